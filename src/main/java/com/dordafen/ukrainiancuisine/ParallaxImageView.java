package com.dordafen.ukrainiancuisine;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A background image, enlarged by the parallax intensity, that moves against the device's tilt as
 * TiltDetector reads it from the rotation-vector sensor.
 */
public class ParallaxImageView extends AppCompatImageView implements SensorEventListener {

    /**
     * Its baseline is reset in stopParallax, so it starts over on the next start.
     */
    private final TiltDetector tiltDetector = new TiltDetector();
    private final SensorManager sensorManager;
    private float parallaxIntensity = 1.2f;
    /** Horizontal and vertical tilt, each in [-1, 1]. */
    private float tiltX, tiltY;

    public ParallaxImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // MATRIX makes the view draw with exactly the matrix from updateImageMatrix.
        setScaleType(ScaleType.MATRIX);
    }

    public void startParallax() {
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        if (sensor != null) {
            // Without a rotation-vector sensor, the tilt stays 0 and the image stays centred.
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public void stopParallax() {
        sensorManager.unregisterListener(this);
        tiltDetector.resetBaseline();
    }

    /** How much larger than the view the image is drawn, so that it has room to move. */
    public void setParallaxIntensity(float intensity) {
        parallaxIntensity = intensity;
        updateImageMatrix();
    }

    public void setTiltSensitivity(float sensitivity) {
        tiltDetector.setSensitivity(sensitivity);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // A null result means no tilt reading yet, and the image stays where it is.
        float[] angles = tiltDetector.getTiltAngles(getContext(), event);
        if (angles != null) {
            // getAngleChange gives azimuth, pitch and roll: roll moves across, pitch up and down
            tiltX = angles[2];
            tiltY = angles[1];
            updateImageMatrix();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        // Recomputes on every layout, since scale and room depend on the view's size.
        updateImageMatrix();
        return changed;
    }

    private void updateImageMatrix() {
        Drawable drawable = getDrawable();
        // No drawable, no layout yet, or no intrinsic size (-1) leaves the matrix as it is and
        // avoids dividing by zero.
        if (drawable == null || getWidth() == 0 || drawable.getIntrinsicWidth() <= 0) {
            return;
        }
        float width = drawable.getIntrinsicWidth(), height = drawable.getIntrinsicHeight();
        // View 1000x500, image 500x500, intensity 1.2: scale max(2, 1) * 1.2 = 2.4, drawn
        // 1200x1200, roomX 100, roomY 350.
        float scale = Math.max(getWidth() / width, getHeight() / height) * parallaxIntensity;
        // The spare room on each side; a tilt of -1 to 1 moves the image across all of it
        float roomX = (width * scale - getWidth()) / 2, roomY = (height * scale - getHeight()) / 2;
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        // Tilt 0 shifts by -room, which centres the image; tiltX -1 gives 0 and 1 gives -200, each
        // showing one edge. The scale is set first so the shift is in view pixels.
        matrix.postTranslate(-roomX * (1 + tiltX), -roomY * (1 + tiltY));
        setImageMatrix(matrix);
    }
}
