/*
 * Tests of MainActivity's top level: the intro shown on a first start, the move to the tabs, the
 * bottom bar's mapping to tab pages, and the sensor-driven background motion. The outer pager
 * (container) holds the intro at page 0 and the tabs at page 1, and a second pager (pager) holds
 * the five tabs. A rotation-vector sensor is registered with the shadow SensorManager so that
 * readings reach ParallaxImageView, and TiltDetector is also called directly with a rotated
 * display.
 */
package com.dordafen.ukrainiancuisine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Matrix;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

public class MainScreenTest extends AppTestSupport {

    @Test
    public void firstStartShowsTheFlippingIntroThenSettlingOnTheTabsLocksPaging() {
        // Built without startOnTabs, so the activity opens on intro page 0 with the action bar
        // hidden.
        MainActivity activity = start(Robolectric.buildActivity(MainActivity.class)).get();
        DeactivatedViewPager pager = activity.findViewById(R.id.container);
        assertFalse(activity.getSupportActionBar().isShowing());
        assertEquals(0, pager.getCurrentItem());
        assertNotNull(((ImageView) activity.findViewById(R.id.img14)).getDrawable());
        settle(activity);
        boolean turned = false;
        // Looks up the tiles limg0 to limg14 by name; any nonzero rotationY after settle means at
        // least one tile has flipped.
        for (int i = 0; i < 15; i++) {
            turned |= activity.findViewById(activity.getResources().getIdentifier("limg" + i, "id", activity.getPackageName()))
                    .getRotationY() != 0;
        }
        assertTrue("no tile flipped", turned);

        pager.setCurrentItem(1, true);
        settle(activity);

        assertEquals(1, pager.getCurrentItem());
        assertTrue(activity.getSupportActionBar().isShowing());
        // Once on the tabs page, DeactivatedViewPager returns false for a touch, so the user
        // cannot swipe back to the intro.
        assertFalse("paging stays on", pager.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0)));
    }

    @Test
    public void startWithinEightHoursGoesStraightToTheTabs() {
        MainActivity activity = startOnTabs().get();
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.container)).getCurrentItem());
        assertTrue(activity.getSupportActionBar().isShowing());
    }

    @Test
    public void eachBottomBarItemShowsItsTab() {
        MainActivity activity = startOnTabs().get();
        BottomNavigationView navigation = activity.findViewById(R.id.navigation);
        ViewPager tabs = activity.findViewById(R.id.pager);
        // items is indexed by tab page: recipes 0, favorites 1, search 2, purchases 3, info 4.
        // Visiting them in the mixed order 4, 2, 3, 1, 0 shows that each item goes to its own page
        // wherever the pager was before.
        int[] items = {R.id.navigation_recipes, R.id.navigation_favorites, R.id.navigation_search,
                R.id.navigation_purchases, R.id.navigation_info};
        for (int page : new int[] {4, 2, 3, 1, 0}) {
            navigation.setSelectedItemId(items[page]);
            settle(activity);
            assertEquals(page, tabs.getCurrentItem());
        }
    }

    @Test
    public void aRotationVectorReadingMovesATabsBackground() {
        SensorManager sensors = (SensorManager) app().getSystemService(Context.SENSOR_SERVICE);
        // The sensor is added before the activity starts so that it is available when the activity
        // looks for it.
        Sensor rotation = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR);
        shadowOf(sensors).addSensor(rotation);
        MainActivity activity = startOnTabs().get();
        ParallaxImageView background = tab(activity, MenuFragment.class).parallaxView;
        Matrix before = new Matrix(background.getImageMatrix());

        // (0,0,0,1) is the identity rotation. The first reading only sets the baseline and leaves
        // the matrix as it was, and the second, rotated reading must then move it.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(rotation, new float[] {0, 0, 0, 1}).build());
        assertEquals("the first reading is the baseline", before, background.getImageMatrix());
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(rotation, new float[] {0.2f, 0.1f, 0, 0.97f}).build());
        assertNotEquals(before, background.getImageMatrix());
    }

    @Test
    public void aStillDeviceReadsNoTiltInLandscape() {
        // Turns the default display to ROTATION_90, i.e. landscape.
        shadowOf(((WindowManager) app().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay())
                .setRotation(Surface.ROTATION_90);
        TiltDetector detector = new TiltDetector();
        SensorEvent still = SensorEventBuilder.newBuilder(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR),
                new float[] {0.6f, 0, 0, 0.8f}).build();
        // The first call takes this reading as the baseline. The second call with the same reading
        // must give zero for all three angles within 1e-4, so the landscape handling adds no tilt
        // of its own.
        detector.getTiltAngles(app(), still);
        assertArrayEquals(new float[3], detector.getTiltAngles(app(), still), 1e-4f);
    }
}
