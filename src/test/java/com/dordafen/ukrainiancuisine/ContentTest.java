/*
 * Tests the content update path end to end: a local server serves a body written to a temporary
 * file, its address is stored as "content_url" before MainActivity starts, and the test polls the
 * main looper until the changed content shows or the wait runs out. Other tests cover the interval
 * bookkeeping behind the daily fetch and the language fallback of getLocalizedString.
 */
package com.dordafen.ukrainiancuisine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import contentserver.ContentServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;

public class ContentTest extends AppTestSupport {

    private ContentServer server;

    /**
     * Stops the server after each test, so every test starts its own.
     */
    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    private MainActivity startServing(String content) throws Exception {
        Path file = Files.createTempFile("articles", ".json");
        Files.write(file, content.getBytes(StandardCharsets.UTF_8));
        server = new ContentServer(file);
        // Stored before the activity starts, since updateArticles reads "content_url" only when it
        // fetches.
        MyApplication.prefsEditor.putString("content_url", server.url()).commit();
        return startOnTabs().get();
    }

    private static String shipped() throws Exception {
        return new String(Files.readAllBytes(Paths.get("src/main/assets/articles.json")), StandardCharsets.UTF_8);
    }

    /**
     * Polls up to 100 times, 30 ms apart, for about three seconds in all, idling the main looper
     * each time so that Volley's response, delivered on the main thread, gets to run. A check that
     * stays false takes the whole wait.
     */
    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return condition.getAsBoolean();
    }

    private static String firstChapterLabel(MainActivity activity) {
        return ((TextView) tab(activity, MenuFragment.class).getView().findViewById(R.id.label1)).getText().toString();
    }

    @Test
    public void anUpdateIsSavedAndShownOnTheScreenInFront() throws Exception {
        // The second check goes through readContent, which prefers the saved file, so it shows
        // that the update was written to disk as well as shown.
        MainActivity activity = startServing(shipped().replace("\"Soups\"", "\"Soups and borscht\""));

        assertTrue(waitFor(() -> firstChapterLabel(activity).equals("Soups and borscht")));
        assertEquals("Soups and borscht",
                app().readContent().getJSONArray("chapters").getJSONObject(0).getString("chapter_title"));
    }

    @Test
    public void aBodyThatIsNotJsonLeavesTheContentAsItWas() throws Exception {
        // The fetch still happens, since the interval has elapsed, but this body must neither be
        // saved nor change the label.
        MainActivity activity = startServing("<html>busy</html>");

        assertFalse(waitFor(() -> new File(app().getFilesDir(), MyApplication.CONTENT_FILE).exists()));
        assertEquals("Soups", firstChapterLabel(activity));
    }

    @Test
    public void noFetchBeforeTheIntervalElapsed() throws Exception {
        // A fresh "interval_update" stamp makes isIntervalElapsed false, so updateArticles returns
        // before sending any request.
        MyApplication.prefsEditor.putLong("interval_update", System.currentTimeMillis()).commit();
        MainActivity activity = startServing(shipped().replace("\"Soups\"", "\"Soups and borscht\""));

        assertFalse(waitFor(() -> firstChapterLabel(activity).equals("Soups and borscht")));
    }

    @Test
    public void intervalsElapseOncePerPeriod() {
        // True at first because the stamp defaults to 0, false on a second call within 1000 ms,
        // and true again once the stamp is moved back 2000 ms.
        assertTrue(app().isIntervalElapsed("intro", 1000));
        assertFalse(app().isIntervalElapsed("intro", 1000));
        MyApplication.prefsEditor.putLong("interval_intro", System.currentTimeMillis() - 2000).commit();
        assertTrue(app().isIntervalElapsed("intro", 1000));
    }

    @Test
    public void textsComeInTheChosenLanguageOrElseTheirOwn() throws Exception {
        JSONObject chapter = app().articles.getJSONArray("chapters").getJSONObject(0);
        // The suffix "_uk" is appended to the field name: "chapter_title_uk" exists and is
        // returned, while "chapter_url_uk" is absent, so the plain "chapter_url" comes back.
        MyApplication.prefsEditor.putString("language", "_uk").commit();
        assertEquals("Перші страви", app().getLocalizedString(chapter, "chapter_title"));
        assertEquals("soups", app().getLocalizedString(chapter, "chapter_url"));
    }
}
