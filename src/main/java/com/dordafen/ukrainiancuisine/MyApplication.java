package com.dordafen.ukrainiancuisine;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the recipe content, the favourites, the shopping list and the preferences that every
 * screen reads, and keeps the content up to date from the content address.
 */
public class MyApplication extends Application {

    /** The content shipped in the assets, and the name under which a fetched update is saved. */
    static final String CONTENT_FILE = "articles.json";
    /** The content is fetched at most once a day. */
    static final long UPDATE_INTERVAL = 24 * 60 * 60 * 1000L;

    /**
     * Static so that any component can reach them; they stay null until onCreate. The one editor
     * is shared, and every put here is followed by commit.
     */
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor prefsEditor;
    public static AdsConsentManager consentManager;
    public static AdsManager adsManager;

    /** The content: chapters, articles, ingr and units. */
    public JSONObject articles;
    /** The favourite recipe ids, read from prefs under "favorites" on first use. */
    public JSONArray favoriteIds;
    /** The shopping list: recipe id to its checked ingredient ids, read from "buy" on first use. */
    public JSONObject ingredients;
    /** The screen in front, which shows fresh content when an update arrives. */
    BaseActivity visibleActivity;

    private boolean adsInitialized = false;
    private RequestQueue requestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        prefsEditor = prefs.edit();
        consentManager = new AdsConsentManager(this);
        adsManager = new AdsManager(this);
        // Throws when neither the saved update nor the shipped asset parses, so the app stops
        // rather than running without content.
        articles = readContent();
    }

    /**
     * The field in the language chosen in the settings ("language" holds the field's suffix),
     * or the field itself where the content has no such translation.
     */
    public String getLocalizedString(JSONObject object, String field) {
        // With "language" "_uk", field "title" reads "title_uk"; a missing or empty one falls back
        // to "title". The default "" reads the field itself.
        String localized = object.optString(field + prefs.getString("language", ""));
        return localized.isEmpty() ? object.optString(field) : localized;
    }

    /**
     * True when ms have passed since the last time this said true for key, and the first time.
     */
    public boolean isIntervalElapsed(String key, long ms) {
        long now = System.currentTimeMillis();
        // A missing key reads as 0, so the first call is true; if the clock goes back, this stays
        // false until it passes the stored time plus ms.
        if (now - prefs.getLong("interval_" + key, 0) < ms) {
            return false;
        }
        // commit writes synchronously, so the time is stored before true is returned.
        prefsEditor.putLong("interval_" + key, now);
        prefsEditor.commit();
        return true;
    }

    /**
     * Loads the stored content and, once its interval has elapsed, fetches the content address;
     * a valid answer is saved and shown, anything else leaves the content as it was.
     */
    public void updateArticles() {
        articles = readContent();
        // The interval is marked before the fetch, so a failed fetch also waits a full day.
        if (!isIntervalElapsed("update", UPDATE_INTERVAL)) {
            return;
        }
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        // A "content_url" in prefs takes precedence over the resource.
        String url = prefs.getString("content_url", getString(R.string.content_url));
        // A body that does not parse reaches the error listener, so nothing is saved and the
        // content stays as it was.
        requestQueue.add(new CompressedJsonRequest(Request.Method.GET, url, response -> {
            // A failed write is only logged; the response is still shown for this session.
            try (FileOutputStream out = openFileOutput(CONTENT_FILE, MODE_PRIVATE)) {
                out.write(response.toString().getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                e.printStackTrace();
            }
            // loadContent also sets articles, so either branch leaves the new content in place.
            if (visibleActivity != null) {
                visibleActivity.loadContent(true, response);
            } else {
                articles = response;
            }
        }, error -> Log.w("content", "update failed: " + error)));
    }

    /** The saved update if there is one, else the shipped content. */
    JSONObject readContent() {
        // Bytes are collected before decoding, so a UTF-8 character split across two 8 KB reads
        // stays whole.
        try (InputStream in = openStoredContent()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int len; (len = in.read(buf)) != -1; ) {
                bytes.write(buf, 0, len);
            }
            return new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("content unreadable", e);
        }
    }

    private InputStream openStoredContent() throws IOException {
        try {
            // Only a missing file falls back to the asset; other read errors propagate.
            return openFileInput(CONTENT_FILE);
        } catch (FileNotFoundException e) {
            return getAssets().open(CONTENT_FILE);
        }
    }

    public void onAdsInitialized() {
        adsInitialized = true;
    }

    /** Shows the loaded interstitial once ads are initialised, unless ads were bought. */
    public void showInterstitial(Activity activity) {
        // A loaded ad waits until onAdsInitialized; "removeadspurchased" true stops all
        // interstitials.
        if (adsInitialized && !prefs.getBoolean("removeadspurchased", false)) {
            adsManager.show(activity);
        }
    }
}
