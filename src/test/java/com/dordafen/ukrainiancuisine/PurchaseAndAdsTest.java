/*
 * Tests of the remove-ads purchase and of ad display. BillingClient.ownedPurchases is a static
 * list that a test fills before MainActivity starts. Outcomes are read from the
 * "removeadspurchased" preference, from log messages tagged FirebaseAnalytics and MobileAds
 * through ShadowLog, from a freshly built options menu, from the info tab's premium row, and from
 * the count of dialogs shown, which stands for interstitials.
 */
package com.dordafen.ukrainiancuisine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TabHost;

import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

public class PurchaseAndAdsTest extends AppTestSupport {

    /**
     * Returns the messages logged under the tag in logging order, so a whole event sequence can be
     * compared as a list.
     */
    private static List<String> events(String tag) {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            events.add(item.msg);
        }
        return events;
    }

    /** Whether the options menu, as the action bar builds it again, shows the remove-ads item. */
    private static boolean removeAdsItemShown(MainActivity main) {
        // A new MenuBuilder is filled through onCreateOptionsMenu, so the result reflects the
        // activity's state at the moment of the call.
        android.view.Menu menu = new androidx.appcompat.view.menu.MenuBuilder(main);
        main.onCreateOptionsMenu(menu);
        return menu.findItem(R.id.action_remove_ads).isVisible();
    }

    private static int premiumRow(MainActivity main) {
        return tab(main, InfoFragment.class).getView().findViewById(R.id.premium).getVisibility();
    }

    private static void own(boolean acknowledged) throws Exception {
        // The purchase JSON has purchaseState 1 for the remove_ads product, and its acknowledged
        // flag comes from the argument.
        BillingClient.ownedPurchases.add(new Purchase("{\"productId\":\"remove_ads\",\"purchaseState\":1,"
                + "\"purchaseToken\":\"token-1\",\"acknowledged\":" + acknowledged + "}", "signature"));
    }

    @Test
    public void theMenuItemAndThePremiumButtonStartTheFlowWhichAnswersUnpaid() {
        MainActivity main = startOnTabs().get();
        // The menu item and the premium button both start the flow. With nothing owned, each
        // attempt logs "purchase_canceled", so two attempts give two events and nothing changes.
        shadowOf(main).clickMenuItem(R.id.action_remove_ads);
        settle(main);
        tab(main, InfoFragment.class).getView().findViewById(R.id.premium_button).performClick();
        settle(main);

        assertEquals(List.of("purchase_canceled", "purchase_canceled"), events("FirebaseAnalytics"));
        assertFalse(MyApplication.prefs.getBoolean("removeadspurchased", false));
        assertTrue(removeAdsItemShown(main));
        assertEquals(View.VISIBLE, premiumRow(main));
    }

    @Test
    public void anUnacknowledgedPurchaseIsAcknowledgedAndRemovesTheAds() throws Exception {
        own(false);
        MainActivity main = startOnTabs().get();

        // A purchase owned but unacknowledged at start gets acknowledged, is logged once as
        // "purchase_completed", and sets the flag to true.
        assertTrue(BillingClient.ownedPurchases.get(0).isAcknowledged());
        assertEquals(List.of("purchase_completed"), events("FirebaseAnalytics"));
        assertTrue(MyApplication.prefs.getBoolean("removeadspurchased", false));
        assertFalse(removeAdsItemShown(main));
        assertEquals(View.GONE, premiumRow(main));
        // A recipe opened after the purchase hides its banner container and shows no dialog.
        RecipeActivity recipe = start(Robolectric.buildActivity(RecipeActivity.class,
                new Intent(main, RecipeActivity.class).putExtra("recipe", "101"))).get();
        assertEquals(View.GONE, recipe.findViewById(R.id.adContainerView).getVisibility());
        assertTrue("no interstitial after the purchase", ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void anAcknowledgedPurchaseRemovesTheAdsUntilAResumeFindsNone() throws Exception {
        own(true);
        ActivityController<MainActivity> main = startOnTabs();
        assertTrue(MyApplication.prefs.getBoolean("removeadspurchased", false));
        assertFalse(removeAdsItemShown(main.get()));

        // With the owned list emptied, a pause and resume queries again, finds nothing, clears the
        // flag, and brings back the menu item and the premium row.
        BillingClient.ownedPurchases.clear();
        main.pause().resume();
        settle(main.get());
        assertFalse(MyApplication.prefs.getBoolean("removeadspurchased", false));
        assertTrue(removeAdsItemShown(main.get()));
        assertEquals(View.VISIBLE, premiumRow(main.get()));
    }

    @Test
    public void consentStartsTheAdsOnce() {
        startOnTabs();
        // Exactly one "initialize" message, however the start runs.
        assertEquals(List.of("initialize"), events("MobileAds"));
    }

    @Test
    public void openingARecipeShowsAnInterstitialUnlessLinkedAndTheThirdStepShowsOneOnce() {
        startOnTabs();
        // Launched with only the "recipe" extra, the recipe shows one interstitial dialog and a
        // visible banner.
        RecipeActivity recipe = start(Robolectric.buildActivity(RecipeActivity.class,
                new Intent(app(), RecipeActivity.class).putExtra("recipe", "101"))).get();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals(View.VISIBLE, recipe.findViewById(R.id.adContainerView).getVisibility());

        recipe = openRecipe("101").get(); // with "nr"
        // No new dialog for this launch.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        ((TabHost) recipe.findViewById(R.id.tabHost)).setCurrentTab(2);
        ViewPager steps = recipe.findViewById(R.id.cookPager);
        steps.setCurrentItem(2);
        settle(recipe);
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        steps.setCurrentItem(1);
        steps.setCurrentItem(2);
        settle(recipe);
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }
}
