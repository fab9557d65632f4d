package com.dordafen.ukrainiancuisine;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.json.JSONObject;

/**
 * The app's screens: they reach the content through application, and show fresh content when it
 * changes.
 */
public class BaseActivity extends AppCompatActivity {

    MyApplication application;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so that fragments restored inside it already find the
        // content.
        application = (MyApplication) getApplication();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        application.visibleActivity = this;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clears only its own entry, so that it never drops a screen that has already taken its
        // place.
        if (application.visibleActivity == this) {
            application.visibleActivity = null;
        }
    }

    /**
     * Puts content, when given, in place of the application's, and with refresh rebuilds the
     * views of this screen's fragments so that they show it.
     */
    void loadContent(boolean refresh, JSONObject content) {
        // A null content keeps the current one, so refresh alone just redraws.
        if (content != null) {
            application.articles = content;
        }
        if (refresh) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            for (Fragment fragment : fragmentManager.getFragments()) {
                // Detaching and attaching destroys and rebuilds each fragment's view, so
                // onCreateView reads the new content; commitNow finishes the detach before the
                // attach.
                fragmentManager.beginTransaction().detach(fragment).commitNow();
                fragmentManager.beginTransaction().attach(fragment).commitNow();
            }
        }
    }

    /** A recipe or step text as the page that the WebViews show, one paragraph a line. */
    static String toHtml(String text) {
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body>");
        // Runs of CR and LF count as one break, so "a\r\n\r\nb" gives <p>a</p><p>b</p>; escaping
        // shows any markup in the text as plain text.
        for (String line : text.split("[\\r\\n]+")) {
            html.append("<p>").append(TextUtils.htmlEncode(line)).append("</p>");
        }
        return html.append("</body></html>").toString();
    }
}
