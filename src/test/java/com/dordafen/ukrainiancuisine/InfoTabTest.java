/*
 * Tests of the info tab. Each test opens the tab through the bottom bar, clicks one of its buttons
 * and inspects what follows: a language dialog whose choice changes the recipe texts, chooser
 * intents for share and contact, a privacy row shown only when
 * UserMessagingPlatform.privacyOptionsRequired is set, a policy popup holding a WebView, and a
 * rating dialog that opens the store page. For the chooser cases, getNextStartedActivity returns
 * the chooser, and the intent under test is read from its EXTRA_INTENT.
 */
package com.dordafen.ukrainiancuisine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.ump.UserMessagingPlatform;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

public class InfoTabTest extends AppTestSupport {

    private static MainActivity startOnInfoTab() {
        MainActivity main = startOnTabs().get();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_info);
        settle(main);
        return main;
    }

    private static View info(MainActivity main) {
        return tab(main, InfoFragment.class).getView();
    }

    @Test
    public void aLanguageChosenInTheSettingsIsTheRecipeTextsLanguage() {
        MainActivity main = startOnInfoTab();
        info(main).findViewById(R.id.settings_button).performClick();
        settle(main);
        AlertDialog settings = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picks the list's second entry (position 1). The dialog must then close itself, and both
        // the menu tab's chapter label and a newly opened recipe show Ukrainian text.
        settings.getListView().performItemClick(null, 1, 1);
        settle(main);

        assertFalse(settings.isShowing());
        assertEquals("Перші страви",
                ((TextView) tab(main, MenuFragment.class).getView().findViewById(R.id.label1)).getText().toString());
        assertEquals("Борщ", ((TextView) openRecipe("101").get().findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void shareOffersTheStoreLink() {
        MainActivity main = startOnInfoTab();
        info(main).findViewById(R.id.share_button).performClick();
        Intent send = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the store link followed by a newline.
        assertEquals("https://play.google.com/store/apps/details?id=com.dordafen.ukrainiancuisine\n",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void thePrivacyRowShowsOnlyWhenTheConsentHelperRequiresIt() {
        // With the flag unset the row is gone. After setting it, a fresh activity shows the row,
        // so the flag is read each time the tab is built.
        assertEquals(View.GONE, info(startOnInfoTab()).findViewById(R.id.gdpr).getVisibility());
        UserMessagingPlatform.privacyOptionsRequired = true;
        assertEquals(View.VISIBLE, info(startOnInfoTab()).findViewById(R.id.gdpr).getVisibility());
    }

    @Test
    public void thePolicyPopupLoadsThePolicyAndBackClosesIt() {
        MainActivity main = startOnInfoTab();
        info(main).findViewById(R.id.policy_button).performClick();
        // Runs the click's posted work so that the popup is showing before it is looked up.
        ShadowLooper.idleMainLooper();
        PopupWindow popup = shadowOf(main.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        WebView web = popup.getContentView().findViewById(R.id.web);
        // The WebView first gets HTML containing "Loading...", and only after a further second of
        // looper time does it load the policy URL, so the URL load is delayed.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("Loading..."));
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("https://policy.example/privacy-policy?app", shadowOf(web).getLastLoadedUrl());

        // The popup's own back button dismisses it.
        popup.getContentView().findViewById(R.id.back).performClick();
        assertFalse(popup.isShowing());
    }

    @Test
    public void contactOffersAnEmailWithTheDeviceDetails() {
        MainActivity main = startOnInfoTab();
        info(main).findViewById(R.id.contact_button).performClick();
        Intent email = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // A mailto-style ACTION_SENDTO, whose URI's scheme-specific part is the address itself.
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("info@contact.example", email.getData().getSchemeSpecificPart());
        // The body carries the app's details; only the package-name line is checked.
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).contains("APP Package Name: com.dordafen.ukrainiancuisine"));
    }

    @Test
    public void rateAsksForARatingAndOpensTheStorePage() {
        MainActivity main = startOnInfoTab();
        info(main).findViewById(R.id.rate_button).performClick();
        settle(main);
        AlertDialog rate = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        // Only the positive button is tried, and it must start an ACTION_VIEW on the store page
        // for this package.
        rate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(main);
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.dordafen.ukrainiancuisine", store.getData().toString());
    }
}
