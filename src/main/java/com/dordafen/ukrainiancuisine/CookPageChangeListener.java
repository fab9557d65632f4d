/*
 * Listens to the cooking-step pager and asks the application for an interstitial ad when the third
 * page (index 2) is selected; the scroll callbacks do nothing.
 */
package com.dordafen.ukrainiancuisine;

import androidx.viewpager.widget.ViewPager;

class CookPageChangeListener implements ViewPager.OnPageChangeListener {
    final CookPageSetupTask setupTask;
    CookPageChangeListener(CookPageSetupTask setupTask) {
        this.setupTask = setupTask;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Setting the activity's flag first limits this to once per RecipeActivity instance.
        if (position == 2 && setupTask.recipeActivity.interstitialShown == false) {
            setupTask.recipeActivity.interstitialShown = true;
            setupTask.recipeActivity.application
                    .showInterstitial(setupTask.hostActivity);
        }

    }

}
