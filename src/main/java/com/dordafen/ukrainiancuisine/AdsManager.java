package com.dordafen.ukrainiancuisine;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Loads the interstitial ad that MyApplication.showInterstitial shows, and the next one after it.
 */
class AdsManager {

    private final Context context;
    /**
     * Null until a load succeeds, and again from the moment an ad is shown until the next one
     * loads.
     */
    private InterstitialAd interstitialAd;

    AdsManager(Context context) {
        this.context = context;
    }

    void loadAds() {
        InterstitialAd.load(context, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // Only a successful load sets the field; after a failed one, show does
                        // nothing.
                        interstitialAd = ad;
                    }
                });
    }

    /** Shows the loaded interstitial, if one has loaded, and loads the next. */
    void show(Activity activity) {
        if (interstitialAd != null) {
            interstitialAd.show(activity);
            // Cleared first because an interstitial shows only once; the next becomes showable
            // when its load succeeds.
            interstitialAd = null;
            loadAds();
        }
    }
}
