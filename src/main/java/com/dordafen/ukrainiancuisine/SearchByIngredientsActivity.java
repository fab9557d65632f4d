/*
 * One SelectableItem is made for each ingredient in the content's "ingr" object and the items are
 * sorted, and their names fill a multiple-choice list in that sorted order. Checking a row copies
 * its checked state into the item at the same position. The search button collects the ids of the
 * selected items and passes them to RecipesListActivity as "ingredients".
 */
package com.dordafen.ukrainiancuisine;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The content's ingredients by name, each selectable; the search lists the recipes that hold
 * every selected one.
 */
public class SearchByIngredientsActivity extends BaseActivity {

    final List<SelectableItem> items = new ArrayList<>();
    /**
     * Keeps each item's ingredient id beside the list, since only the name is set on the item and
     * the id is needed when searching.
     */
    final Map<SelectableItem, String> ingredientIds = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_by_ingredients);
        setTitle(R.string.search_by_ingredients);

        JSONObject ingredients = application.articles.optJSONObject("ingr");
        for (Iterator<String> ids = ingredients.keys(); ids.hasNext(); ) {
            String id = ids.next();
            SelectableItem item = new SelectableItem();
            item.setName(application.getLocalizedString(ingredients.optJSONObject(id), "ingr_name"));
            items.add(item);
            ingredientIds.put(item, id);
        }
        // The names are taken after sorting, so list position i always shows items.get(i); taking
        // them before the sort would tie checks to the wrong ingredients.
        Collections.sort(items);
        List<String> names = new ArrayList<>();
        for (SelectableItem item : items) {
            names.add(item.getName());
        }

        ListView listView = findViewById(R.id.list);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        // The list has already toggled the row's check when this runs, so its current state is
        // copied into the item.
        listView.setOnItemClickListener((parent, view, position, id) ->
                items.get(position).setSelected(listView.isItemChecked(position)));

        findViewById(R.id.search).setOnClickListener(v -> {
            // The ids follow the sorted order; with nothing selected an empty array is sent, and
            // RecipesListActivity then lists every recipe.
            List<String> selected = new ArrayList<>();
            for (SelectableItem item : items) {
                if (item.isSelected()) {
                    selected.add(ingredientIds.get(item));
                }
            }
            // The "title" extra is set as well, since an ingredient search has no chapter or
            // search name for the list to take its title from.
            Intent intent = new Intent(this, RecipesListActivity.class);
            intent.putExtra("ingredients", selected.toArray(new String[0]));
            intent.putExtra("title", getString(R.string.search_by_ingredients));
            startActivity(intent);
        });
    }
}
