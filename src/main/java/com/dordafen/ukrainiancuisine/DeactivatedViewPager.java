/*
 * One flag gates both touch entry points of the pager; setPagingEnabled flips it and it applies
 * from the next touch event.
 */
package com.dordafen.ukrainiancuisine;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping can be switched off; setCurrentItem still moves it.
 */
public class DeactivatedViewPager extends ViewPager {

    private boolean pagingEnabled = true;

    public DeactivatedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When disabled, false comes back without calling the superclass, so the pager neither
        // consumes a swipe nor intercepts it from its children, which still get their touches.
        return pagingEnabled && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }
}
