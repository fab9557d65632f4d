/*
 * Tests of RecipeActivity as opened by openRecipe with a recipe id: its header fields and time
 * format, the gallery and cooking-step pagers inside its TabHost, and the share menu item. Checked
 * ingredients are stored under the "buy" preference as a JSON object mapping recipe ids to arrays
 * of string entries. The favourite star keeps a JSON array of ids under "favorites". setCurrentTab
 * really switches content because RealTabHost lets TabHost's own code run.
 */
package com.dordafen.ukrainiancuisine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;

public class RecipeScreenTest extends AppTestSupport {

    private static String text(RecipeActivity recipe, int id) {
        return ((TextView) recipe.findViewById(id)).getText().toString();
    }

    @Test
    public void aRecipeShowsItsTitleTextPersonsTimeAndCalories() {
        RecipeActivity recipe = openRecipe("101").get();
        assertEquals("Borscht", text(recipe, R.id.title));
        // The body is loaded into a WebView, so its HTML is read from the shadow's last
        // loadDataWithBaseURL call.
        assertTrue(shadowOf((WebView) recipe.findViewById(R.id.text)).getLastLoadDataWithBaseURL().data
                .contains("<p>Best on the second day.</p>"));
        assertEquals("6", text(recipe, R.id.s));
        // Times are shown as hours and two-digit minutes, e.g. "2:30" here and "0:10" for recipe
        // 202.
        assertEquals("2:30", text(recipe, R.id.t));
        assertEquals("high", text(recipe, R.id.k));
    }

    @Test
    public void timesShowAsHoursAndMinutesUpToThreeHours() {
        RecipeActivity salo = openRecipe("202").get();
        assertEquals("0:10", text(salo, R.id.t));
        // Recipe 202 shows an empty calories field.
        assertEquals("", text(salo, R.id.k));
        // A time longer than three hours is shown as ">3:00" instead of its value.
        assertEquals(">3:00", text(openRecipe("601").get(), R.id.t));
    }

    @Test
    public void theGalleryAndTheCookingStepsPage() {
        RecipeActivity recipe = openRecipe("302").get();
        ViewPager gallery = recipe.findViewById(R.id.galleryPager);
        // Recipe 302 has two gallery pictures and three cooking steps.
        assertEquals(2, gallery.getAdapter().getCount());
        gallery.setCurrentItem(1);
        assertEquals(1, gallery.getCurrentItem());

        ((TabHost) recipe.findViewById(R.id.tabHost)).setCurrentTab(2);
        ViewPager steps = recipe.findViewById(R.id.cookPager);
        assertEquals(3, steps.getAdapter().getCount());
        steps.setCurrentItem(2);
        settle(recipe);
        // A page's fragment is found by the tag FragmentPagerAdapter gives it,
        // "android:switcher:<pager id>:<position>", once settle has let the pager create it.
        RecipeActivity.CookStepFragment third = (RecipeActivity.CookStepFragment) recipe.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.cookPager + ":2");
        // Step numbers are shown one-based: position 2 shows "3".
        assertEquals("3", ((TextView) third.getView().findViewById(R.id.n)).getText().toString());
        assertTrue(shadowOf((WebView) third.getView().findViewById(R.id.text)).getLastLoadDataWithBaseURL().data
                .contains("Stew in tomato sauce for an hour."));
    }

    @Test
    public void checkedIngredientsAreStoredUnderBuyAndSurviveReopening() {
        RecipeActivity recipe = openRecipe("101").get();
        LinearLayout ingredients = recipe.findViewById(R.id.ingredients);
        assertEquals("Beetroot x 2 pcs", ((CheckBox) ingredients.getChildAt(1)).getText().toString());
        ((CheckBox) ingredients.getChildAt(1)).setChecked(true);
        assertEquals("{\"101\":[\"1\"]}", MyApplication.prefs.getString("buy", null));

        app().ingredients = null; // as after a restart: read again from "buy"
        LinearLayout reopened = openRecipe("101").get().findViewById(R.id.ingredients);
        assertTrue(((CheckBox) reopened.getChildAt(1)).isChecked());
        assertFalse(((CheckBox) reopened.getChildAt(0)).isChecked());
        ((CheckBox) reopened.getChildAt(1)).setChecked(false);
        // Unchecking the only entry left drops recipe 101's key entirely, leaving "{}".
        assertEquals("{}", MyApplication.prefs.getString("buy", null));
    }

    @Test
    public void checkAllChecksEveryIngredient() {
        RecipeActivity recipe = openRecipe("202").get();
        ((CheckBox) recipe.findViewById(R.id.checkBox)).setChecked(true);
        LinearLayout ingredients = recipe.findViewById(R.id.ingredients);
        for (int i = 0; i < ingredients.getChildCount(); i++) {
            assertTrue(((CheckBox) ingredients.getChildAt(i)).isChecked());
        }
        assertEquals("{\"202\":[\"12\",\"14\",\"13\"]}", MyApplication.prefs.getString("buy", null));
    }

    @Test
    public void theStarAddsAndRemovesTheFavourite() {
        RecipeActivity recipe = openRecipe("101").get();
        ImageButton star = recipe.findViewById(R.id.add2fav);
        // The star's drawable resource shows the state. The first click adds "101" to favorites
        // and swaps the icon, and the second click leaves an empty array.
        assertEquals(R.drawable.ic_action_not_favorite, shadowOf(star.getDrawable()).getCreatedFromResId());
        star.performClick();
        assertEquals("[\"101\"]", MyApplication.prefs.getString("favorites", null));
        assertEquals(R.drawable.ic_action_favorite, shadowOf(star.getDrawable()).getCreatedFromResId());
        star.performClick();
        assertEquals("[]", MyApplication.prefs.getString("favorites", null));
    }

    @Test
    public void shareSendsTheTextsFirstLineAndTheRecipesLink() {
        RecipeActivity recipe = openRecipe("101").get();
        shadowOf(recipe).clickMenuItem(R.id.share);
        Intent send = shadowOf(recipe).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Borscht", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The text is the first line of the recipe text, a blank line, and the recipe's link
        // ending in a newline.
        assertEquals("The red soup of every Ukrainian home: beetroot, cabbage and pork, served with sour cream...."
                + "\n\nhttps://recipes.example/link/101\n", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
