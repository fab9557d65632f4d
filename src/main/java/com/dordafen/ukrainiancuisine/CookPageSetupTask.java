/*
 * Builds the cooking tab once the recipe layout is up: a step pager sized to the computed image
 * dimensions, its underline indicator, and one checkbox per recipe ingredient, with saved
 * shopping-list state restored. RecipeActivity.onCreate posts it, and it writes its views back
 * into that activity's fields. The page listener, the check-all listener and the activity's own
 * checkbox handler then use those fields. The ingredient list is shared through the application's
 * ingredients object, keyed by recipe id, and its JSON string is kept in preferences under "buy".
 */
package com.dordafen.ukrainiancuisine;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.viewpagerindicator.UnderlinePageIndicator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CookPageSetupTask implements Runnable {
    final RecipeActivity recipeActivity;
    final Activity hostActivity;
    final Context context;
    /**
     * Receives every ingredient checkbox's changes; in the task RecipeActivity posts, this is the
     * activity itself, which saves the list.
     */
    final CompoundButton.OnCheckedChangeListener checkedListener;
    CookPageSetupTask(RecipeActivity recipeActivity, Activity hostActivity, 
            Context context, CompoundButton.OnCheckedChangeListener checkedListener) {
        this.recipeActivity = recipeActivity;
        this.hostActivity = hostActivity;
        this.context = context;
        this.checkedListener = checkedListener;
    }

    @Override
    public void run() {
        
        recipeActivity.cookAdapter = recipeActivity.new CookStepPagerAdapter(recipeActivity.getSupportFragmentManager());
        recipeActivity.cookPager = (WrapContentHeightViewPager) recipeActivity.findViewById(R.id.cookPager);
        recipeActivity.cookPager.setAdapter(recipeActivity.cookAdapter);
        // Pager size matches the gallery images, e.g. 1080 × 606 px on a 1080 px wide screen.
        recipeActivity.cookPager.setLayoutParams(new FrameLayout.LayoutParams(
                RecipeActivity.imageWidth, RecipeActivity.imageHeight));
        
        recipeActivity.cookPager.addOnPageChangeListener(new CookPageChangeListener(this));
        
        UnderlinePageIndicator cookIndicator = (UnderlinePageIndicator) recipeActivity.findViewById(R.id.cookIndicator);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) cookIndicator.getLayoutParams();
        // A top margin equal to the image height places the indicator just under the pager in the
        // FrameLayout.
        lp.setMargins(0, RecipeActivity.imageHeight, 10, 0);
        cookIndicator.setLayoutParams(lp);
        cookIndicator.setViewPager(recipeActivity.cookPager);

        recipeActivity.ingredientsLayout = (LinearLayout) recipeActivity
                .findViewById(R.id.ingredients);
        try {
            if (recipeActivity.application.ingredients == null) {
                // If the stored string fails to parse, the next assignment never happens and this
                // empty object stays, so later code doesn't meet null.
                recipeActivity.application.ingredients = new JSONObject();
                String localIngredients = MyApplication.prefs.getString(
                        "buy", "{}");
                recipeActivity.application.ingredients = new JSONObject(
                        localIngredients);
            }

            for (int i = 0; i < recipeActivity.recipe
                    .getJSONArray("recipe_ingr").length(); i++) {
                CheckBox ingredientBox = new CheckBox(context);
                JSONObject obj = recipeActivity.recipe
                        .getJSONArray("recipe_ingr")
                        .getJSONObject(i);
                JSONObject ingr = recipeActivity.application.articles
                        .getJSONObject("ingr").optJSONObject(
                                obj.getString("ingr_id"));
                JSONObject unit = recipeActivity.application.articles
                        .getJSONObject("units").optJSONObject(
                                obj.getString("unit_id"));
                // An ingredient whose ingredient or unit is missing from the content is left out.
                if (ingr == null || unit == null)
                    continue;
                String count = "";
                // The count is added only when positive, so 2 gives "<name> x 2 <unit>" and 0
                // gives "<name> <unit>".
                if (obj.getInt("count") > 0)
                    count = " x " + obj.getString("count");

                ingredientBox.setText(recipeActivity.application.getLocalizedString(
                        ingr, "ingr_name")
                        + count
                        + " "
                        + recipeActivity.application.getLocalizedString(unit,
                                "unit_name"));
                ingredientBox.setTypeface(null, Typeface.ITALIC);
                ingredientBox.setTextSize(18);

                boolean contains = false;
                if (recipeActivity.application.ingredients.has(recipeActivity.recipe.getString("id"))) {
                    JSONArray jsonArray = recipeActivity.application.ingredients
                            .getJSONArray(recipeActivity.recipe.getString("id"));
                    for (int j = 0; j < jsonArray.length(); j++) {
                        if (jsonArray.getString(j).equals(
                                obj.getString("ingr_id"))) {
                            contains = true;
                            break;
                        }
                    }
                    // The checked state is restored before the listener is attached, so restoring
                    // it doesn't fire a save.
                    if (contains)
                        ingredientBox.setChecked(true);
                }

                ingredientBox.setOnCheckedChangeListener(checkedListener);
                // The ingredient id in the tag is what the checkbox handler stores in or removes
                // from the list.
                ingredientBox.setTag(obj.getString("ingr_id"));
                recipeActivity.ingredientsLayout.addView(ingredientBox);
                LinearLayout.LayoutParams lpi = (LinearLayout.LayoutParams) ingredientBox
                        .getLayoutParams();
                // Margins are read back after addView, since only then does the box have
                // LinearLayout params.
                lpi.setMargins(0, 5, 10, 5);
                ingredientBox.setLayoutParams(lpi);
            }
        } catch (JSONException e) {
            // A JSON error stops the loop; boxes already added stay, and the check-all box below
            // is still wired.
            e.printStackTrace();
        }

        ((CheckBox) recipeActivity.findViewById(R.id.checkBox))
        .setOnCheckedChangeListener(new IngredientCheckAllListener(this));
    }
}
