package com.dordafen.ukrainiancuisine;

import androidx.viewpager.widget.ViewPager;

/**
 * Listens to the cooking-step pager to show an interstitial.
 */
class CookPageChangeListener implements ViewPager.OnPageChangeListener {
    final CookPageSetupTask setupTask;
    CookPageChangeListener(CookPageSetupTask wCookPageSetupTask) {
        setupTask = wCookPageSetupTask;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int arg0) {
        // Fires the first time the user reaches the third step (index 2), and only once per
        // activity.
        if (arg0 == 2 && setupTask.recipeActivity.interstitialShown == false) {
            setupTask.recipeActivity.interstitialShown = true;
            setupTask.recipeActivity.application
                    .showInterstitial(setupTask.hostActivity);
        }

    }

}
