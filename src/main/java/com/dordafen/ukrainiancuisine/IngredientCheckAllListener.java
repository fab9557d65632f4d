/*
 * Makes the "check all" box set every row of the ingredients layout to its own state; each box
 * whose state changes then reports to its own listener, which updates the saved list.
 */
package com.dordafen.ukrainiancuisine;

import android.widget.CheckBox;
import android.widget.CompoundButton;

class IngredientCheckAllListener implements
        CompoundButton.OnCheckedChangeListener {
    final CookPageSetupTask setupTask;
    IngredientCheckAllListener(CookPageSetupTask setupTask) {
        this.setupTask = setupTask;
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            for (int i = 0; i < setupTask.recipeActivity.ingredientsLayout
                    .getChildCount(); i++) {
                CheckBox cb = (CheckBox) setupTask.recipeActivity.ingredientsLayout
                        .getChildAt(i);
                cb.setChecked(isChecked);
            }
    }
}
