package com.dordafen.ukrainiancuisine;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;

/**
 * Robolectric's own TabHost shadow stands in for addTab and never switches the tabs' contents;
 * these empty shadows take its place (robolectric.properties) so that TabHost's real code runs,
 * as on a device.
 */
@Implements(TabHost.class)
public class RealTabHost extends org.robolectric.shadows.ShadowViewGroup {

    /**
     * TabSpec's shadow is replaced by an empty one for the same reason.
     */
    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }
}
