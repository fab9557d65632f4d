/*
 * Robolectric tests check two things: stars set on a recipe screen show up in the favourites tab,
 * and the shopping tab renders the "buy" preference as one header row per recipe followed by that
 * recipe's ingredient rows. toggleStarAndReturn drives the lifecycle by hand, so MainActivity sits
 * paused and stopped while the recipe is used and is restarted afterwards. rows flattens the
 * shopping list to strings so that a whole list compares in one assertion. The select-all and
 * remove-selected menu items are checked against both the list on screen and the stored
 * preference.
 */
package com.dordafen.ukrainiancuisine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class FavoritesAndShoppingTest extends AppTestSupport {

    /** Opens a recipe from the main screen, stars it, and comes back. */
    private static void toggleStarAndReturn(ActivityController<MainActivity> main, RecipeActivity recipe) {
        // MainActivity is paused and stopped first, as when a recipe is launched on top of it, so
        // that the restart and resume afterwards are what bring the favourites tab up to date.
        main.pause().stop();
        recipe.findViewById(R.id.add2fav).performClick();
        recipe.finish();
        // A stopped controller must go through restart before resume; settle then lets the tab's
        // refresh finish before the adapter is read.
        main.restart().resume();
        settle(main.get());
    }

    @Test
    public void starredRecipesShowInFavouritesOnReturnAndARowOpensIt() {
        ActivityController<MainActivity> main = startOnTabs();
        ListView favourites = tab(main.get(), FavoritesFragment.class).listView;
        // The test expects no favourites before any star is set.
        assertEquals(0, favourites.getAdapter().getCount());

        toggleStarAndReturn(main, openRecipe("302").get());
        assertEquals(1, favourites.getAdapter().getCount());
        // The adapter's items are recipe JSON objects, and recipe 302's title is "Holubtsi".
        assertEquals("Holubtsi", ((JSONObject) favourites.getAdapter().getItem(0)).optString("title"));

        // Row 0 opens recipe 302 again, and starring it a second time unstars it, so the list
        // drops back to zero rows.
        favourites.performItemClick(null, 0, 0);
        RecipeActivity recipe = next(main.get(), RecipeActivity.class);
        assertEquals("302", recipe.getIntent().getStringExtra("recipe"));
        toggleStarAndReturn(main, recipe);
        assertEquals(0, favourites.getAdapter().getCount());
    }

    private static List<String> rows(PurchasesFragment shopping) {
        List<String> rows = new ArrayList<>();
        ListView list = shopping.listView;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            PurchaseItem item = (PurchaseItem) list.getAdapter().getItem(i);
            // Header rows become "# title" and ingredient rows become "[x] " or "[ ] " plus their
            // text, e.g. "[ ] Beetroot".
            rows.add(item.isHeader() ? "# " + item.getHeaderTitle() : (item.isChecked() ? "[x] " : "[ ] ") + item.getText());
        }
        return rows;
    }

    private static ActivityController<MainActivity> startOnShoppingTab() {
        // Seeds the shopping list before the activity starts: recipe 101 with two entries and
        // recipe 202 with one. commit() writes synchronously, so the value is there when
        // MainActivity reads it.
        MyApplication.prefsEditor.putString("buy", "{\"101\":[\"1\",\"3\"],\"202\":[\"12\"]}").commit();
        ActivityController<MainActivity> main = startOnTabs();
        ((BottomNavigationView) main.get().findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_purchases);
        settle(main.get());
        return main;
    }

    @Test
    public void theShoppingTabShowsEachRecipeWithItsCheckedIngredients() {
        PurchasesFragment shopping = tab(startOnShoppingTab().get(), PurchasesFragment.class);
        // Recipe 101 is shown as "Borscht" with Beetroot and Potatoes, and 202 as "Salo with
        // garlic" with Salo; the seeded rows start unchecked.
        assertEquals(List.of("# Borscht", "[ ] Beetroot", "[ ] Potatoes", "# Salo with garlic", "[ ] Salo"), rows(shopping));
    }

    @Test
    public void selectAllTogglesEveryRow() {
        MainActivity main = startOnShoppingTab().get();
        PurchasesFragment shopping = tab(main, PurchasesFragment.class);
        // The same menu item clicked twice checks every ingredient row and then unchecks them all,
        // while the headers stay as they are.
        shadowOf(main).clickMenuItem(R.id.selall);
        assertEquals(List.of("# Borscht", "[x] Beetroot", "[x] Potatoes", "# Salo with garlic", "[x] Salo"), rows(shopping));
        shadowOf(main).clickMenuItem(R.id.selall);
        assertEquals(List.of("# Borscht", "[ ] Beetroot", "[ ] Potatoes", "# Salo with garlic", "[ ] Salo"), rows(shopping));
    }

    @Test
    public void removeSelectedDropsCheckedRowsAndRecipesLeftWithNone() {
        MainActivity main = startOnShoppingTab().get();
        PurchasesFragment shopping = tab(main, PurchasesFragment.class);
        ListView list = shopping.listView;
        // In [Borscht, Beetroot, Potatoes, Salo with garlic, Salo], rows 2 and 4 are Potatoes and
        // Salo. getView builds a fresh row view, and clicking its checkbox is expected to mark the
        // underlying item.
        for (int row : new int[] {2, 4}) {
            ((CheckBox) list.getAdapter().getView(row, null, list).findViewById(R.id.cb)).performClick();
        }
        shadowOf(main).clickMenuItem(R.id.rmsel);

        // Salo was recipe 202's only item, so its header goes too, and the preference keeps only
        // 101's remaining entry.
        assertEquals(List.of("# Borscht", "[ ] Beetroot"), rows(shopping));
        assertEquals("{\"101\":[\"1\"]}", MyApplication.prefs.getString("buy", null));
        // Reopening recipe 101 shows that the removal reaches the recipe screen: Beetroot (child
        // 1) stays checked and Potatoes (child 3) does not.
        LinearLayout ingredients = openRecipe("101").get().findViewById(R.id.ingredients);
        assertTrue(((CheckBox) ingredients.getChildAt(1)).isChecked());
        assertFalse("potatoes left the list", ((CheckBox) ingredients.getChildAt(3)).isChecked());
    }
}
