package com.dordafen.ukrainiancuisine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.android.billingclient.api.BillingClient;
import com.google.android.ump.UserMessagingPlatform;
import com.squareup.picasso.PicassoProvider;

import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts the app's screens under Robolectric as Android would, and lets them run. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {

    @Before
    public void startApp() {
        // Picasso.get needs the context that PicassoProvider holds, and no provider runs on its
        // own here.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // Statics outlive a test in Robolectric's sandbox
        MainActivity.introFinished = false;
        // These statics are read by the screens, and each test starts with nothing owned and no
        // privacy options.
        BillingClient.ownedPurchases.clear();
        UserMessagingPlatform.privacyOptionsRequired = false;
    }

    static MyApplication app() {
        return (MyApplication) RuntimeEnvironment.getApplication();
    }

    /** Starts MainActivity as a start within 8 hours of the last does: on the tab page. */
    static ActivityController<MainActivity> startOnTabs() {
        // Marks the intro interval as just elapsed, so MainActivity skips the intro.
        MyApplication.prefsEditor.putLong("interval_intro", System.currentTimeMillis()).commit();
        return start(Robolectric.buildActivity(MainActivity.class));
    }

    static <T extends Activity> ActivityController<T> start(ActivityController<T> controller) {
        // setup takes the activity through create, start, post-create, resume and visible.
        controller.setup();
        settle(controller.get());
        return controller;
    }

    static ActivityController<RecipeActivity> openRecipe(String id) {
        return start(Robolectric.buildActivity(RecipeActivity.class,
                new Intent(app(), RecipeActivity.class).putExtra("recipe", id).putExtra("cn", "Chapter").putExtra("nr", "1")));
    }

    /** Runs what is due over a second, drawing frames as a screen would (pagers scroll as they draw). */
    static void settle(Activity activity) {
        // 25 steps of 40 ms, one second of main-looper time; drawing waits until the window has a
        // size.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
            View root = activity.getWindow().getDecorView();
            if (root.getWidth() > 0) {
                root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
            }
        }
    }

    /** The activity that the given one started last, created and shown. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Each call takes the next started intent off the queue, so a second call sees a later
        // start.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(Robolectric.buildActivity(type, intent)).get();
    }

    /** The tab bar page's fragment of the given type. */
    static <T extends Fragment> T tab(MainActivity activity, Class<T> type) {
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            // Tabs sit one level down, in each page's child fragments.
            for (Fragment fragment : page.getChildFragmentManager().getFragments()) {
                if (type.isInstance(fragment)) {
                    return type.cast(fragment);
                }
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
