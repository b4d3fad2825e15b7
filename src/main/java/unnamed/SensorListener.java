/*
 * Callback that the sensor manager calls with orientation angles and orientation matrices.
 */
package unnamed;

public interface SensorListener {
    void onOrientationChanged(float[] orientations);

    void onMatrixChanged(float[] matrix);
}
