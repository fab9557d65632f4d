package com.google.android.gms.ads.interstitial;

/** Stand-in for Google Mobile Ads, which no registry here serves: only the members that the app calls. */
public abstract class InterstitialAdLoadCallback {
    public abstract void onAdLoaded(InterstitialAd interstitialAd);
}
