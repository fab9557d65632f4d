package com.dordafen.ukrainiancuisine;

import android.content.Context;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.view.Surface;
import android.view.WindowManager;

/**
 * Turns rotation-vector events into three tilt angles relative to a stored baseline, each scaled
 * and clamped to [-1, 1].
 */
class TiltDetector {

    private float[] tiltAngles;
    private boolean hasBaseline;
    private float[] baselineMatrix;
    private float[] rotationMatrix;
    private float[] remappedMatrix;
    private float[] remappedBaseline;
    private float sensitivity;

    private float[] truncatedValues;

    public TiltDetector() {
        tiltAngles = new float[3];
        hasBaseline = false;
        baselineMatrix = new float[16];
        rotationMatrix = new float[16];
        remappedMatrix = new float[16];
        remappedBaseline = new float[16];
        // Default sensitivity 2 maps a change of π/2 radians to the full value 1.
        sensitivity = 2f;
    }

    /**
     * Truncates the array of sensor values to four values.
     *
     * @param event The sensor event whose array should be cut down to four elements.
     * @return The array of values from the trimmed array.
     */
    float[] truncateValues(SensorEvent event) {
        float[] eventValues = event.values;

        if (eventValues.length > 4) {
            // Initialize the storage for the cropped array
            if (truncatedValues == null) {
                // Allocated once and reused, so the returned array is overwritten by the next
                // event longer than four values.
                truncatedValues = new float[4];
            }

            // Copy the four values we care about
            System.arraycopy(eventValues, 0, truncatedValues, 0, 4);
            eventValues = truncatedValues;
        }

        return eventValues;
    }

    /**
     * Returns the sensitivity used to calculate tilt angles.
     *
     * @return Tilt sensitivity, where higher numbers indicate a more sensitive reponse to tilt.
     * @see #setSensitivity(float)
     */
    public float getSensitivity() {
        return sensitivity;
    }

    /**
     * Calculates the change in rotation between the event's rotation vector and the baseline,
     * taking the display rotation into account. Each angle is divided by π, multiplied by the
     * sensitivity set with {@link #setSensitivity(float)} and clamped to [-1, 1].
     * <p>
     * If no baseline is set yet, the event is used as the baseline and null is returned.
     *
     * @param event A rotation vector sensor event.
     * @return A three-element array with the scaled angle changes, or null.
     */
    public float[] getTiltAngles(Context context, SensorEvent event) {
        // Bail if the event is null
        if (event == null) {
            return null;
        }

        // Clamp the array to four elements max
        float[] values = truncateValues(event);

        // The first event only sets the baseline
        if (!hasBaseline) {
            // The baseline is kept unremapped and remapped with each event for its display rotation.
            setBaseline(values);
            return null;
        }

        // Calculate the rotation matrix
        SensorManager.getRotationMatrixFromVector(rotationMatrix, values);

        // Figure out the device's current orientation
        final WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int rotation = wm.getDefaultDisplay().getRotation();

        // Remap the coordinates for the current display rotation
        switch (rotation) {
            case Surface.ROTATION_0:
                SensorManager.getAngleChange(
                        tiltAngles, rotationMatrix, baselineMatrix
                );
                break;
            case Surface.ROTATION_90:
                SensorManager.remapCoordinateSystem(
                        rotationMatrix, SensorManager.AXIS_Y, SensorManager.AXIS_MINUS_X,
                        remappedMatrix
                );
                SensorManager.remapCoordinateSystem(
                        baselineMatrix, SensorManager.AXIS_Y, SensorManager.AXIS_MINUS_X,
                        remappedBaseline
                );

                SensorManager.getAngleChange(
                        tiltAngles, remappedMatrix, remappedBaseline
                );
                break;
            case Surface.ROTATION_180:
                SensorManager.remapCoordinateSystem(
                        rotationMatrix, SensorManager.AXIS_MINUS_X, SensorManager.AXIS_MINUS_Y,
                        remappedMatrix
                );
                SensorManager.remapCoordinateSystem(
                        baselineMatrix, SensorManager.AXIS_MINUS_X, SensorManager.AXIS_MINUS_Y,
                        remappedBaseline
                );

                SensorManager.getAngleChange(
                        tiltAngles, remappedMatrix, remappedBaseline
                );
                break;
            case Surface.ROTATION_270:
                SensorManager.remapCoordinateSystem(
                        rotationMatrix, SensorManager.AXIS_MINUS_Y, SensorManager.AXIS_X,
                        remappedMatrix
                );
                SensorManager.remapCoordinateSystem(
                        baselineMatrix, SensorManager.AXIS_MINUS_Y, SensorManager.AXIS_X,
                        remappedBaseline
                );

                SensorManager.getAngleChange(
                        tiltAngles, remappedMatrix, remappedBaseline
                );
                break;
            default:
                // Any other rotation value reuses the last remapped matrices
                SensorManager.getAngleChange(
                        tiltAngles, remappedMatrix, remappedBaseline
                );
        }

        // Scale the angles based on the sensitivity
        for (int i = 0; i < tiltAngles.length; i++) {
            // Example: 0.5 rad / π × 2 ≈ 0.318; any change past π/2 at sensitivity 2 clamps to 1.
            tiltAngles[i] /= Math.PI;
            tiltAngles[i] *= sensitivity;

            // Clamp to [-1, 1]
            if (tiltAngles[i] > 1) {
                tiltAngles[i] = 1;
            } else if (tiltAngles[i] < -1) {
                tiltAngles[i] = -1;
            }
        }

        // The same array is returned on every call and overwritten by the next one.
        return tiltAngles;
    }

    /**
     * Clears the baseline. A new one will be set before calculating the next tilt angle.
     */
    public void resetBaseline() {
        // Only the flag is cleared; the next event passed to getTiltAngles becomes the new
        // baseline and returns null.
        hasBaseline = false;
    }

    /**
     * Sets a baseline for the tilt angle calculation.
     *
     * @param baselineRotationVector The rotation vector to use as a baseline.
     */
    protected void setBaseline(float[] baselineRotationVector) {
        SensorManager.getRotationMatrixFromVector(baselineMatrix, baselineRotationVector);
        hasBaseline = true;
    }

    /**
     * Sets the sensitivity of the tilt angle calculation.
     * <p/>
     * The angles returned by {@link #getTiltAngles} are multiplied by this value before
     * clamping.
     *
     * @param sensitivity The tilt sensitivity. Must be positive; greater than zero.
     * @throws IllegalArgumentException If the sensitivity value isn't positive (> 0)
     * @see #getTiltAngles
     */
    public void setSensitivity(float sensitivity) throws IllegalArgumentException {
        if (sensitivity <= 0) {
            throw new IllegalArgumentException("Tilt sensitivity must be positive");
        }

        this.sensitivity = sensitivity;
    }
}
