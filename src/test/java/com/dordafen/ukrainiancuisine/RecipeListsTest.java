/*
 * Tests of every path into RecipesListActivity: a chapter button, the eight time buttons on the
 * search tab, search by name, search by two ingredients, and deep links given to MainActivity.
 * titles reads the list's JSON items in adapter order, so each expected list fixes the order as
 * well as the content. The deep-link test reads the started intents back and checks their extras.
 */
package com.dordafen.ukrainiancuisine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

public class RecipeListsTest extends AppTestSupport {

    private static List<String> titles(RecipesListActivity list) {
        ListView view = list.findViewById(R.id.list);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < view.getAdapter().getCount(); i++) {
            titles.add(((JSONObject) view.getAdapter().getItem(i)).optString("title"));
        }
        return titles;
    }

    @Test
    public void aChapterButtonListsItsRecipesAndARowOpensTheRecipe() {
        MainActivity main = startOnTabs().get();
        // button1 on the menu tab opens the "Soups" chapter; the list takes the chapter's name as
        // its title, and the recipe opened from it keeps that title.
        tab(main, MenuFragment.class).getView().findViewById(R.id.button1).performClick();
        RecipesListActivity list = next(main, RecipesListActivity.class);
        assertEquals("Soups", list.getTitle().toString());
        assertEquals(Arrays.asList("Borscht", "Green borscht"), titles(list));

        ListView rows = list.findViewById(R.id.list);
        // Row 1 is "Green borscht", whose id is "102".
        rows.performItemClick(null, 1, 1);
        RecipeActivity recipe = next(list, RecipeActivity.class);
        assertEquals("102", recipe.getIntent().getStringExtra("recipe"));
        assertEquals("Soups", recipe.getTitle().toString());
    }

    @Test
    public void eachTimeButtonListsTheRecipesInItsBucket() {
        MainActivity main = startOnTabs().get();
        View search = tab(main, SearchFragment.class).getView();
        // buckets[i] holds the titles expected for button i+1. For example, button1 lists only
        // "Salo with garlic" and button8 lists "Paska" and "Uzvar".
        String[][] buckets = {{"Salo with garlic"}, {"Halushky", "Buckwheat porridge", "Syrnyky"}, {"Vinegret"},
                {"Green borscht", "Varenyky with cherries"}, {"Chicken Kyiv"}, {"Holubtsi", "Pampushky"}, {"Borscht"},
                {"Paska", "Uzvar"}};
        for (int i = 0; i < 8; i++) {
            search.findViewById(main.getResources().getIdentifier("button" + (i + 1), "id", main.getPackageName())).performClick();
            RecipesListActivity list = next(main, RecipesListActivity.class);
            assertEquals(Arrays.asList(buckets[i]), titles(list));
        }
    }

    @Test
    public void timeBucketsEndAtTheirLimits() {
        // Each bucket ends at its limit inclusively: 15 is still in bucket 1 and 16 starts bucket
        // 2, while 180 is the last value in bucket 7 and 181 falls in bucket 8.
        assertEquals(1, RecipesListActivity.timeBucket(15));
        assertEquals(2, RecipesListActivity.timeBucket(16));
        assertEquals(7, RecipesListActivity.timeBucket(180));
        assertEquals(8, RecipesListActivity.timeBucket(181));
    }

    @Test
    public void aNameFindsItsRecipesAndAnEmptyNameListsAll() {
        MainActivity main = startOnTabs().get();
        EditText byName = tab(main, SearchFragment.class).getView().findViewById(R.id.byname);
        // "BORSCHT " still finds "Borscht" and "Green borscht", so the name is matched without
        // regard to case, and the trailing space doesn't stop the match inside "Green borscht".
        byName.setText("BORSCHT ");
        byName.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(Arrays.asList("Borscht", "Green borscht"), titles(next(main, RecipesListActivity.class)));

        byName.setText("");
        byName.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // An empty name matches every recipe, 13 in all.
        assertEquals(13, titles(next(main, RecipesListActivity.class)).size());

        byName.setText("Borscht");
        // An action code other than IME_ACTION_DONE runs the search too.
        byName.onEditorAction(KeyEvent.KEYCODE_ENTER);
        assertEquals("the keyboard's Search key", 2, titles(next(main, RecipesListActivity.class)).size());
    }

    @Test
    public void twoIngredientsFindOnlyTheRecipesWithBoth() {
        MainActivity main = startOnTabs().get();
        tab(main, SearchFragment.class).getView().findViewById(R.id.byingr).performClick();
        SearchByIngredientsActivity search = next(main, SearchByIngredientsActivity.class);
        ListView ingredients = search.findViewById(R.id.list);
        // The ingredient list starts with "Beetroot". The loop selects rows by position, clicking
        // only those whose item is one of the two names.
        assertEquals("Beetroot", ingredients.getAdapter().getItem(0));
        for (int i = 0; i < ingredients.getAdapter().getCount(); i++) {
            if (Arrays.asList("Beetroot", "Potatoes").contains(ingredients.getAdapter().getItem(i))) {
                ingredients.performItemClick(null, i, i);
            }
        }
        search.findViewById(R.id.search).performClick();
        // Only recipes that use both Beetroot and Potatoes are listed.
        assertEquals(Arrays.asList("Borscht", "Vinegret"), titles(next(search, RecipesListActivity.class)));
    }

    @Test
    public void deepLinksOpenTheChaptersListThenTheRecipeOrTheRecipe() {
        MyApplication.prefsEditor.putLong("interval_intro", System.currentTimeMillis()).commit();
        MainActivity main = start(Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://recipes.example/recipes/salads/202-salo")))).get();
        // Started intents come back newest first, so the recipe is read before the chapter list:
        // the link started the list for chapter "1" and then recipe 202 on top of it.
        Intent recipe = shadowOf(main).getNextStartedActivity();
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals("1", list.getStringExtra("chapter"));
        assertEquals(RecipeActivity.class.getName(), recipe.getComponent().getClassName());
        assertEquals("202", recipe.getStringExtra("recipe"));
        // On this path "cn" carries the chapter's name, while a /link/ address carries the
        // recipe's own title and starts no list, as the null shows.
        assertEquals("Salads and starters", recipe.getStringExtra("cn"));

        main = start(Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://recipes.example/link/302-holubtsi")))).get();
        recipe = shadowOf(main).getNextStartedActivity();
        assertEquals("302", recipe.getStringExtra("recipe"));
        assertEquals("Holubtsi", recipe.getStringExtra("cn"));
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
