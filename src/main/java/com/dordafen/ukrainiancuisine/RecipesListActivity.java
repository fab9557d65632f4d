/*
 * Builds the list once in onCreate: every article of the content is tested by matches, the
 * accepted ones are collected into recipes, and that array backs a FavoritesAdapter. The title
 * starts as the "title" extra, is replaced by the chapter's localised title for a chapter search,
 * and falls back to the search name and then to a fixed string. A row click opens RecipeActivity
 * with the recipe's id and this title.
 */
package com.dordafen.ukrainiancuisine;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the recipes of a chapter ("chapter"), of a cooking-time bucket ("searchTime", "1".."8"),
 * whose title holds a name ("searchName"), or that hold every given ingredient ("ingredients");
 * a row opens the recipe.
 */
public class RecipesListActivity extends BaseActivity {

    /** Upper limits in minutes of the first seven cooking-time buckets; the eighth is the rest. */
    static final int[] TIME_BUCKET_LIMITS = {15, 30, 45, 60, 90, 120, 180};

    /**
     * Filled in the order the content's article keys iterate, and read by the click listener, so a
     * row's position indexes straight into it.
     */
    JSONArray recipes = new JSONArray();
    String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(this);
        listView.setId(R.id.list);
        setContentView(listView);

        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        try {
            String chapter = intent.getStringExtra("chapter");
            JSONArray chapters = application.articles.getJSONArray("chapters");
            // The null check in the loop condition skips the scan when no chapter was asked for;
            // with duplicates, the last matching chapter's title wins.
            for (int i = 0; chapter != null && i < chapters.length(); i++) {
                if (chapters.getJSONObject(i).getString("chapter_id").equals(chapter)) {
                    title = application.getLocalizedString(chapters.getJSONObject(i), "chapter_title");
                }
            }
            JSONObject articles = application.articles.getJSONObject("articles");
            for (Iterator<String> ids = articles.keys(); ids.hasNext(); ) {
                JSONObject article = articles.getJSONObject(ids.next());
                if (matches(intent, article)) {
                    recipes.put(article);
                }
            }
            listView.setAdapter(new FavoritesAdapter(this, recipes));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (title == null || title.isEmpty()) {
            title = intent.getStringExtra("searchName");
        }
        if (title == null || title.isEmpty()) {
            title = getString(R.string.title_search);
        }
        setTitle(title);

        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent i = new Intent(this, RecipeActivity.class);
            i.putExtra("recipe", recipes.optJSONObject(position).optString("id"));
            i.putExtra("cn", title);
            startActivity(i);
        });
    }

    /**
     * Only one criterion is applied, checked in the order chapter, searchTime, searchName, then
     * ingredients; an intent with several extras is judged by the first it has. For ingredients,
     * an empty array matches every recipe, because containsAll of nothing is true, and a missing
     * array matches none.
     */
    boolean matches(Intent intent, JSONObject article) throws JSONException {
        if (intent.hasExtra("chapter")) {
            return article.getString("chapter_id").equals(intent.getStringExtra("chapter"));
        }
        if (intent.hasExtra("searchTime")) {
            return String.valueOf(timeBucket(article.getInt("time"))).equals(intent.getStringExtra("searchTime"));
        }
        if (intent.hasExtra("searchName")) {
            // The name is trimmed and compared case-insensitively as a substring of the localised
            // title, so an empty name matches every recipe.
            String name = intent.getStringExtra("searchName").trim().toLowerCase();
            return application.getLocalizedString(article, "title").toLowerCase().contains(name);
        }
        Set<String> held = new HashSet<>();
        JSONArray recipeIngredients = article.getJSONArray("recipe_ingr");
        for (int i = 0; i < recipeIngredients.length(); i++) {
            held.add(recipeIngredients.getJSONObject(i).getString("ingr_id"));
        }
        String[] wanted = intent.getStringArrayExtra("ingredients");
        return wanted != null && held.containsAll(Arrays.asList(wanted));
    }

    /** The cooking-time bucket, 1 to 8, that the search's time buttons name. */
    static int timeBucket(int minutes) {
        // Counts the limits the time exceeds, which with ascending limits gives the bucket: 50
        // minutes passes 15, 30 and 45, so it is bucket 4; exactly 15 stays in bucket 1; 200
        // passes all seven, so it is bucket 8.
        int bucket = 1;
        for (int limit : TIME_BUCKET_LIMITS) {
            if (minutes > limit) {
                bucket++;
            }
        }
        return bucket;
    }
}
