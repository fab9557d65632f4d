package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for Google Mobile Ads, which no registry here serves: only the members that the app calls. An anchored adaptive banner is the given width and 50 dp high. */
public class AdSize {
    final int width;
    final int height;

    AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Always 50 dp high here; the real height depends on the device.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, 50);
    }
}
