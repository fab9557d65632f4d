/*
 * Shows the recipes the user marked as favorites in a list over a tilting parallax background, and
 * opens a recipe when a row is tapped. onCreateView builds the view with an empty adapter.
 * onResume then reloads the saved id array from preferences into app.favoriteIds, looks each id up
 * in the shared articles JSON and hands the matching records to the adapter. The click handler
 * reads the same favorites array the adapter was last given, so row positions and array indexes
 * match.
 */
package com.dordafen.ukrainiancuisine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FavoritesFragment extends Fragment {

    /**
     * Article records shown in the list, in the order of the saved ids; rebuilt on every resume.
     */
    JSONArray favorites;
    MyApplication app;
    ListView listView;
    FavoritesAdapter adapter;
    View rootView;
    ParallaxImageView parallaxView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final Context context = this.getContext();

        rootView = inflater.inflate(R.layout.fragment_main_favorites, container, false);
        app = (MyApplication)getContext().getApplicationContext();

        // Enable Parallax Background
        parallaxView = (ParallaxImageView)rootView.findViewById(R.id.parallax);
        // Started here and again in onResume, and stopped in onPause, so sensor-driven tilting
        // only runs while the fragment is in the foreground.
        parallaxView.startParallax();
        parallaxView.setParallaxIntensity(1.3f);
        parallaxView.setTiltSensitivity(1.5f);

        // Starts empty; the real records arrive in onResume, which runs after the view is created.
        favorites = new JSONArray();
        adapter = null;
        try{
            adapter = new FavoritesAdapter(this.getActivity(), favorites);
        }catch (JSONException e){
            e.printStackTrace();
        }

        listView = (ListView) rootView.findViewById(R.id.list);
        listView.setAdapter(adapter);
        // The tapped position indexes favorites directly, and the recipe screen receives that
        // record's "id" field plus "Favorites" as the "cn" extra.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                try {
                    Intent i = new Intent(context, RecipeActivity.class);
                    i.putExtra("recipe", favorites.getJSONObject(position).getString("id"));
                    i.putExtra("cn", "Favorites");
                    startActivity(i);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });



        return rootView;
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

            // A fresh array each resume, so ids removed while the fragment was paused do not
            // linger in the list.
            favorites = new JSONArray();

            String fav = MyApplication.prefs.getString("favorites", "[]");
            // The default "[]" gives an empty list when nothing is saved. For example, saved
            // ["12","40"] with only "12" among the articles yields one row, and position 0 opens
            // "12".
            app.favoriteIds = new JSONArray(fav);
            for (int i = 0; i < app.favoriteIds.length(); i++){

                // An id with no matching article is left out of the list.
                JSONObject articleRecord = app.articles.getJSONObject("articles").optJSONObject(app.favoriteIds.getString(i));
                if (articleRecord != null) {
                    favorites.put(articleRecord);
                }

            }

            // A JSON error thrown earlier skips this call, so the adapter keeps the rows it showed
            // before.
            adapter.setData(favorites);
            adapter.notifyDataSetChanged();

        } catch (JSONException e) {

            e.printStackTrace();

        }

    }

}
