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

import com.squareup.picasso.Picasso;

import contentserver.ContentServer;

import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start (README): runs MainActivity under Robolectric through the manifest's
 * MyApplication, with the content and picture addresses pointed at the stand-in content server, lets it settle,
 * prints the texts on screen and writes target/screen.png. Not a test (surefire doesn't pick it).
 * -Dsteps="a,b,..." then acts on the dialog or screen in front as a user would, one step at a time: a view's id name clicks it,
 * "menu:id" picks a menu item, "id@N" clicks a list's row N,
 * "tab:N" picks the recipe's tab N, "page:id=N" swipes a pager to page N, "type:id=text" types and sends text, "BACK" presses the back key, "close" closes a dialog (the interstitial ad, say); after each
 * step the screen in front is printed and written to target/screen-N.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * front is the activity on top. stack holds the controllers with the newest on top, matching
     * push and peek.
     */
    private Activity front;
    private final java.util.ArrayDeque<org.robolectric.android.controller.ActivityController<? extends Activity>> stack = new java.util.ArrayDeque<>();

    @Test
    public void start() throws Exception {
        // -Dcontent picks the content file the server serves.
        ContentServer server = new ContentServer(Paths.get(System.getProperty("content", "src/main/assets/articles.json")));
        // This is stored before MainActivity is built, so the content loads from the server. The
        // Picasso instance is set before any picture loads, because Picasso accepts a singleton
        // only before its first use.
        MyApplication.prefsEditor.putString("content_url", server.url()).commit();
        // The recipe pictures' two addresses point at the stand-in's pictures
        Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication())
                .requestTransformer(request -> request.buildUpon().setUri(android.net.Uri.parse(request.uri.toString()
                        .replaceFirst("^https://(recipes|app-content)\\.example/uploads/img/", server.picturesUrl()))).build())
                .build());
        // -Dlink, when given, becomes the intent's data, as when the app is opened by a link.
        show(Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)
                .setData(System.getProperty("link") == null ? null : android.net.Uri.parse(System.getProperty("link")))));
        settle();
        print("screen");
        // An unset property or a trailing comma gives empty steps, which are skipped. Screen
        // numbers still follow each step's position.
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
        Dialog dialog = ShadowDialog.getLatestDialog();
        View screen = screen();
        if (step.equals("BACK")) {
            // A finishing activity is popped from the stack by settle().
            front.onBackPressed();
        } else if (step.equals("close")) {
            dialog.dismiss();
        } else if (step.startsWith("menu:")) {
            shadowOf(front).clickMenuItem(id(step.substring(5)));
        } else if (step.startsWith("tab:")) {
            ((android.widget.TabHost) find(screen, id("tabHost"))).getTabWidget()
                    .getChildTabViewAt(Integer.parseInt(step.substring(4))).performClick();
        } else if (step.startsWith("page:")) {
            // The id is the text between the prefix and "=", and N is the text after it.
            androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) find(screen, id(step.substring(5, step.indexOf('='))));
            pager.setCurrentItem(Integer.parseInt(step.substring(step.indexOf('=') + 1)), true);
        } else if (step.startsWith("type:")) {
            // The text field is looked up in the front activity's window, not in a dialog or
            // popup.
            EditText field = front.findViewById(id(step.substring(5, step.indexOf('='))));
            field.setText(step.substring(step.indexOf('=') + 1));
            field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        } else {
            String[] name = step.split("@");
            View view = find(screen, id(name[0]));
            if (view instanceof android.widget.AdapterView) {
                // A bare list id clicks row 0.
                int row = name.length > 1 ? Integer.parseInt(name[1]) : 0;
                ((android.widget.AdapterView<?>) view).performItemClick(null, row, row);
            } else {
                // The view is scrolled into sight first, so the printed screen shows what was
                // clicked.
                view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()));
                view.performClick();
            }
        }
    }

    /** The first shown view with the id across the screen (scrolled to), so that a tab's own button wins over a hidden tab's. */
    private static View find(View view, int id) {
        // Views that are hidden or pushed off screen sideways are skipped along with their
        // children. Pager pages other than the current one lie outside the window's width.
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        if (!view.isShown() || at[0] >= view.getRootView().getWidth() || at[0] + view.getWidth() <= 0) {
            return null;
        }
        if (view.getId() == id || (view instanceof androidx.appcompat.view.menu.MenuView.ItemView
                && ((androidx.appcompat.view.menu.MenuView.ItemView) view).getItemData().getItemId() == id)) {
            return view; // a bottom-bar item is found by its menu item's id
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The showing popup, the front activity's showing dialog, or its window. */
    private View screen() {
        // A showing popup lies over everything, so it is checked first.
        android.widget.PopupWindow popup = shadowOf(front.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            return popup.getContentView().getRootView();
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog counts only when it belongs to the front activity, so one left from an earlier
        // activity is passed over.
        return dialog != null && dialog.isShowing() && dialog.getOwnerActivity() == front
                ? dialog.getWindow().getDecorView() : front.getWindow().getDecorView();
    }

    /** An id of the app's, or of Android's as "android:name". */
    private int id(String name) {
        // "android:" is 8 characters long.
        return name.startsWith("android:") ? front.getResources().getIdentifier(name.substring(8), "id", "android")
                : front.getResources().getIdentifier(name, "id", front.getPackageName());
    }

    /** Lets posted work, frames and the network run, and follows an activity that was started. */
    private void settle() throws Exception {
        // 100 rounds of 40 ms is 4 seconds of looper time. Each round also draws the window, and
        // the 5 ms real sleep lets network threads move on.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
            View root = front.getWindow().getDecorView();
            // This needs a laid-out window, because createBitmap rejects a zero width or height.
            root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
            Thread.sleep(5);
            // Robolectric hands the started intents back newest first: follow them in the order started
            java.util.LinkedList<Intent> started = new java.util.LinkedList<>();
            for (Intent next; (next = shadowOf(front).getNextStartedActivity()) != null; ) {
                started.addFirst(next);
            }
            for (Intent next : started) {
                // Only intents naming a component are the app's own and get built. Choosers and
                // outside apps are just printed.
                if (next.getComponent() != null) {
                    // The activity below is paused and stopped, as on a device.
                    stack.peek().pause().stop();
                    show(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next));
                } else {
                    System.out.println("started outside the app: " + next + " " + next.getExtras());
                }
            }
            // A finishing front is destroyed and the one below restarted. The last activity is
            // kept even while finishing, so front always has an activity.
            if (front.isFinishing() && stack.size() > 1) {
                stack.pop().pause().stop().destroy();
                front = stack.peek().restart().resume().get();
            }
        }
    }

    private void show(org.robolectric.android.controller.ActivityController<? extends Activity> controller) {
        // setup() takes the activity through create, start, resume and visible.
        stack.push(controller.setup());
        front = controller.get();
    }

    private void print(String name) throws Exception {
        System.out.println("== " + front.getClass().getSimpleName() + ": " + front.getTitle());
        View root = screen();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        printTexts(root);
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void printTexts(View view) {
        // A shown WebView's loaded text is printed with its tags turned to spaces, even when it
        // lies outside the visible area.
        if (view.isShown() && view instanceof android.webkit.WebView) {
            org.robolectric.shadows.ShadowWebView web = shadowOf((android.webkit.WebView) view);
            System.out.println("(web) " + (web.getLastLoadDataWithBaseURL() == null ? "" : web.getLastLoadDataWithBaseURL().data.replaceAll("<[^>]*>", " ").trim())
                    + " (url) " + web.getLastLoadedUrl());
        }
        // Views outside the visible area are skipped with their children.
        if (!view.isShown() || !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Checkable views print their state before their text.
            String state = view instanceof android.widget.CompoundButton ? (((android.widget.CompoundButton) view).isChecked() ? "[x] " : "[ ] ") : "";
            System.out.println(state + ((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
