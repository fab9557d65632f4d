/*
 * Binds a JSONArray of recipe objects to list rows: count and items come straight from the array,
 * each row's title goes through the application's localisation, and its picture is fetched by
 * Picasso into the row's image view.
 */
package com.dordafen.ukrainiancuisine;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Rows of recipes, each with its title and picture, in the order of the array it is given.
 */
class FavoritesAdapter extends BaseAdapter {

    private final Activity activity;
    private final MyApplication app;
    private JSONArray data;

    FavoritesAdapter(Activity activity, JSONArray data) throws JSONException {
        this.activity = activity;
        this.app = (MyApplication) activity.getApplication();
        this.data = data;
    }

    /**
     * Only swaps the array; the caller calls notifyDataSetChanged for the list to redraw.
     */
    void setData(JSONArray data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.length();
    }

    @Override
    public Object getItem(int position) {
        return data.optJSONObject(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids follow the array order and change when the data
        // does.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled row is reused as is; title and image are both set again below, so nothing of
        // the row's previous recipe stays.
        if (view == null) {
            view = activity.getLayoutInflater().inflate(R.layout.cell_purchase_title, parent, false);
        }
        JSONObject article = data.optJSONObject(position);
        ((TextView) view.findViewById(R.id.title)).setText(app.getLocalizedString(article, "title"));
        // The picture address is a fixed prefix plus the recipe's "img" field, or just the prefix
        // when that field is missing.
        Picasso.get()
                .load("https://recipes.example/uploads/img/x" + article.optString("img"))
                .into((ImageView) view.findViewById(R.id.img));
        return view;
    }
}
