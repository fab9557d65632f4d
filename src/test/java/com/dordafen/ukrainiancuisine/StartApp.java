package com.dordafen.ukrainiancuisine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import contentserver.ContentServer;

import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start (README): runs MainActivity under Robolectric through the manifest's
 * MyApplication, with the content address pointed at the stand-in content server, lets it settle,
 * prints the texts on screen and writes target/screen.png. Not a test (surefire doesn't pick it).
 * -Dsteps="a,b,..." then acts as a user would, one step at a time: a view's id name clicks it,
 * "menu:id" picks a menu item, "id@N" clicks a list's row N,
 * "page:id=N" swipes a pager to page N, "type:id=text" types and sends text, "back" goes back; after each
 * step the screen in front is printed and written to target/screen-N.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private Activity front;

    @Test
    public void start() throws Exception {
        ContentServer server = new ContentServer(Paths.get(System.getProperty("content", "src/main/assets/articles.json")));
        MyApplication.prefsEditor.putString("content_url", server.url()).commit();
        Robolectric.setupContentProvider(PicassoProvider.class);
        show(Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)
                .setData(System.getProperty("link") == null ? null : android.net.Uri.parse(System.getProperty("link")))).setup().get());
        settle();
        print("screen");
        String[] steps = System.getProperty("steps", "").split(",");
        for (int i = 0; i < steps.length; i++) {
            if (steps[i].isEmpty()) {
                continue;
            }
            System.out.println("\n> " + steps[i]);
            step(steps[i].trim());
            settle();
            print("screen-" + (i + 1));
        }
        server.stop();
    }

    private void step(String step) {
        if (step.equals("back")) {
            front.onBackPressed();
        } else if (step.startsWith("menu:")) {
            shadowOf(front).clickMenuItem(id(step.substring(5)));
        } else if (step.startsWith("page:")) {
            androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) find(front.getWindow().getDecorView(), id(step.substring(5, step.indexOf('='))));
            pager.setCurrentItem(Integer.parseInt(step.substring(step.indexOf('=') + 1)), true);
        } else if (step.startsWith("type:")) {
            EditText field = front.findViewById(id(step.substring(5, step.indexOf('='))));
            field.setText(step.substring(step.indexOf('=') + 1));
            field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        } else {
            String[] name = step.split("@");
            View view = find(front.getWindow().getDecorView(), id(name[0]));
            if (view instanceof android.widget.AdapterView) {
                int row = name.length > 1 ? Integer.parseInt(name[1]) : 0;
                ((android.widget.AdapterView<?>) view).performItemClick(null, row, row);
            } else {
                view.performClick();
            }
        }
    }

    /** The first shown view with the id, so that a tab's own button wins over a hidden tab's. */
    private static View find(View view, int id) {
        if (!view.isShown()) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private int id(String name) {
        int id = front.getResources().getIdentifier(name, "id", front.getPackageName());
        return id != 0 ? id : front.getResources().getIdentifier(name, "id", "android");
    }

    /** Lets posted work and the network run, and follows an activity that was started. */
    private void settle() throws Exception {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
            Intent next = shadowOf(front).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                show(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get());
            } else if (next != null) {
                System.out.println("started outside the app: " + next + " " + next.getExtras());
            }
        }
        if (front.isFinishing()) {
            System.out.println("(" + front.getClass().getSimpleName() + " finished)");
        }
    }

    private void show(Activity activity) {
        front = activity;
    }

    private void print(String name) throws Exception {
        System.out.println("== " + front.getClass().getSimpleName() + ": " + front.getTitle());
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : front.getWindow().getDecorView();
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void printTexts(View view) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String state = view instanceof android.widget.CompoundButton ? (((android.widget.CompoundButton) view).isChecked() ? "[x] " : "[ ] ") : "";
            System.out.println(state + ((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
