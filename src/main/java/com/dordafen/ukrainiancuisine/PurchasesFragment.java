/*
 * Shopping list tab that shows, for each recipe, a header row followed by the ingredients still to
 * buy. The data come from app.ingredients, an object that maps article ids to arrays of ingredient
 * ids. It is loaded from the "buy" preference only while it is null and is otherwise kept in
 * memory. The options menu either toggles every check mark or removes the checked ingredients.
 * Removing rebuilds app.ingredients from the flat items list, saves it back to "buy" and calls
 * onResume to rebuild the rows. The rebuild depends on each header sitting directly before its own
 * ingredients in items.
 */
package com.dordafen.ukrainiancuisine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PurchasesFragment extends Fragment {

    MyApplication app;
    ListView listView;
    private ArrayList<PurchaseItem> items;
    PurchaseAdapter adapter;
    View rootView;
    ParallaxImageView parallaxView;
    /**
     * State of the select-all toggle; rebuilding the rows does not reset it.
     */
    boolean allSelected = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        inflater.inflate(R.menu.purchase_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_main_purchases, container, false);

        // Enable Parallax Background
        parallaxView = (ParallaxImageView)rootView.findViewById(R.id.parallax);
        parallaxView.startParallax();
        parallaxView.setParallaxIntensity(1.3f);
        parallaxView.setTiltSensitivity(1.5f);

        app = (MyApplication)getContext().getApplicationContext();
        // Without this, onCreateOptionsMenu is not called and the select and remove actions do not
        // appear.
        setHasOptionsMenu(true);

        listView = (ListView) rootView.findViewById(R.id.list);
        items = new ArrayList<>();
        adapter = new PurchaseAdapter(this.getActivity(), items);
        listView.setAdapter(adapter);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);




        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Flips the flag, so the first tap checks every row and the next tap clears them; header
        // rows receive the flag too.
        if (item.getItemId() == R.id.selall) {

            allSelected = !allSelected;
            for (Iterator<PurchaseItem> it=items.iterator();it.hasNext();) {
                it.next().setChecked(allSelected);
            }
            adapter.notifyDataSetChanged();

        } else if (item.getItemId() == R.id.rmsel) {

            try {

                // Rebuilt from scratch, so only the groups collected below survive.
                app.ingredients = new JSONObject();

                String currentheader = null;
                JSONArray currentingredients = null;

                // Keep the unchecked ingredients of each recipe
                for (Iterator<PurchaseItem> it=items.iterator();it.hasNext();) {

                    PurchaseItem pi = it.next();

                    // A header closes the previous group. For example, [header a, x checked, y,
                    // header b, z checked] gives {"a":["y"]}, and b is dropped because none of its
                    // ingredients remain.
                    if (pi.isHeader()) {

                        if (currentheader != null) {

                            if (currentingredients.length() > 0) {

                                app.ingredients.put(currentheader, currentingredients);

                            }

                        }

                        // Reset for next iteration
                        currentheader = pi.getId();
                        currentingredients = new JSONArray();

                    } else {

                        if (!pi.isChecked()) {
                            currentingredients.put(pi.getId());
                        }

                    }

                }

                // Save the last one
                if (currentheader != null) {
                    if (currentingredients.length() > 0) {
                        app.ingredients.put(currentheader, currentingredients);
                    }
                }

                // apply() saves to disk in the background, while app.ingredients already holds the
                // new data for the onResume call below.
                MyApplication.prefsEditor.putString("buy", app.ingredients.toString());
                MyApplication.prefsEditor.apply();

            } catch(JSONException e) {
                e.printStackTrace();
            }

            // Calling onResume directly rebuilds the rows from the new app.ingredients; it also
            // restarts the parallax, which is already running.
            onResume();

        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        parallaxView.stopParallax();
    }

    @Override
    public void onResume() {
        super.onResume();
        parallaxView.startParallax();

        try {

            // Cleared first, so the rows always mirror app.ingredients exactly, with no duplicates
            // from an earlier pass.
            items.clear();

            // Reads preferences only the first time; afterwards the in-memory object, changed by
            // removal, takes precedence. The default "{}" gives an empty list.
            if (app.ingredients == null) {
                app.ingredients = new JSONObject();
                String buy = MyApplication.prefs.getString("buy", "{}");
                app.ingredients = new JSONObject(buy);
            }

            for (Iterator<String> s= app.ingredients.keys();s.hasNext();) {
                String key = s.next();

                JSONArray ingredients = app.ingredients.getJSONArray(key);

                // Keys are article ids; an unknown article or ingredient id is left out of the list.
                JSONObject article = app.articles.getJSONObject("articles").optJSONObject(key);
                if (article == null) {
                    continue;
                }
                PurchaseItem item = new PurchaseItem();
                item.setHeaderTitle(app.getLocalizedString(article, "title"));
                item.setId(key);
                item.setImageUrl(article.getString("img"));
                items.add(item);

                // Every ingredient row starts unchecked, so check marks do not survive a rebuild.
                for (int i = 0; i < ingredients.length(); i++) {

                    JSONObject ingr = app.articles.getJSONObject("ingr").optJSONObject(ingredients.getString(i));
                    if (ingr == null) {
                        continue;
                    }
                    item = new PurchaseItem();
                    item.setChecked(false);
                    item.setText(app.getLocalizedString(ingr, "ingr_name"));
                    item.setId(ingredients.getString(i));
                    items.add(item);

                }

            }

        } catch (JSONException e) {

            e.printStackTrace();

        }

        // Runs even after a JSON error, so the rows built before the error are still shown.
        adapter.notifyDataSetChanged();

    }

}
