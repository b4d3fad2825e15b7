/*
 * Tests LBSARSensorManger against Robolectric's shadow sensor manager. Each test registers fake
 * sensors, builds the manager with a listener that records every matrix and orientation it is
 * handed, starts it, sends sensor events and then checks what was recorded. Matrices are stored as
 * given, while orientations are cloned, so a test can compare a recorded matrix by identity with
 * getRotationMatrix(). The field manager is only set in withSensors, so every test must call it
 * before tearDown runs.
 */
package com.taobao.tbarmagic.lbs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;

import com.taobao.tbarmagic.Host;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import unnamed.SensorListener;

@RunWith(RobolectricTestRunner.class)
public class LBSARSensorMangerTest {
    /**
     * Rotation-vector values x, y, z, w; for a 16-element matrix, index 9 is 2(yz + wx) =
     * 2·0.71·0.7 ≈ 0.994, the value the tests expect.
     */
    private static final float[] TILTED = {0.7f, 0f, 0f, 0.71f};
    private final Host host = new Host();
    private final List<float[]> matrices = new ArrayList<>();
    private final List<float[]> orientations = new ArrayList<>();
    private LBSARSensorManger manager;

    @After
    public void tearDown() {
        // This also runs after tests that already called stop(), so stop() must tolerate being
        // called twice.
        manager.stop();
    }

    private void send(Sensor sensor, float... values) {
        shadowOf(host.sensorManager()).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, values).build());
    }

    private LBSARSensorManger withSensors(int... types) {
        for (int type : types) {
            // Sensors are added before the manager is built; with none added, the manager reports
            // no sensor available.
            shadowOf(host.sensorManager()).addSensor(ShadowSensor.newInstance(type));
        }
        manager = new LBSARSensorManger(host.app, new SensorListener() {
            @Override
            public void onOrientationChanged(float[] values) {
                orientations.add(values.clone());
            }

            @Override
            public void onMatrixChanged(float[] matrix) {
                // The array reference is kept rather than a copy, which is what the identity check
                // against getRotationMatrix() relies on.
                matrices.add(matrix);
            }
        });
        return manager;
    }

    /**
     * The orientation sent as (90, -80, 5) must arrive as (-80, 5, 90), and the heading must be
     * its first value, 90 degrees, in radians (π/2).
     */
    @Test
    public void gyroscopeModeTurnsRotationVectorsIntoMatricesAndReordersOrientation() {
        withSensors(Sensor.TYPE_ROTATION_VECTOR, Sensor.TYPE_GYROSCOPE, Sensor.TYPE_ORIENTATION)
                .start(LBSARSensorManger.GYROSCOPE_MODE, false);
        send(host.sensorManager().getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR), TILTED);
        send(host.sensorManager().getDefaultSensor(Sensor.TYPE_ORIENTATION), 90f, -80f, 5f);
        manager.stop();
        assertEquals(1, matrices.size());
        assertEquals(0.994f, matrices.get(0)[9], 1e-3f);
        assertTrue(matrices.get(0) == manager.getRotationMatrix());
        assertArrayEquals(new float[]{-80f, 5f, 90f}, orientations.get(0), 0f);
        assertEquals(Math.PI / 2, manager.getHeading(), 1e-6);
    }

    /**
     * With no rotation-vector sensor, the manager must listen to the accelerometer. The first
     * matrix equals defaultMatrix. The second comes from gravity (0, 9.6, 1.7): index 9 is 9.6 /
     * √95.05 ≈ 0.985.
     */
    @Test
    public void gyroscopeModeFallsBackToAccelerometerAndMagneticField() {
        withSensors(Sensor.TYPE_GYROSCOPE, Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_ACCELEROMETER)
                .start(LBSARSensorManger.GYROSCOPE_MODE, false);
        Sensor accelerometer = host.sensorManager().getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        assertTrue(shadowOf(host.sensorManager()).hasListener(manager, accelerometer));
        send(accelerometer, 0f, 9.6f, 1.7f);
        send(host.sensorManager().getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), -30f, 5f, -40f);
        assertEquals(1, matrices.size());
        send(accelerometer, 0f, 9.6f, 1.7f);
        manager.stop();
        assertEquals(2, matrices.size());
        assertArrayEquals(LBSARSensorManger.defaultMatrix, matrices.get(0), 0f);
        assertEquals(0.985f, matrices.get(1)[9], 1e-3f);
    }

    /**
     * Starting twice without sensors still records only one matrix, the default one.
     */
    @Test
    public void withoutSensorsTheDefaultMatrixIsPushedOncePerStart() {
        withSensors().start(LBSARSensorManger.NO_GYROSCOPE_MODE, false);
        manager.start(LBSARSensorManger.NO_GYROSCOPE_MODE, false);
        assertEquals(1, matrices.size());
        assertArrayEquals(LBSARSensorManger.defaultMatrix, matrices.get(0), 0f);
        assertTrue(!manager.isSensorAvailable());
    }

    /**
     * The identity vector (0, 0, 0, 1) gives 2(0·0 + 1·0) = 0 at index 9. With filtering on, the
     * tilted vector then yields only a fraction of the unfiltered 0.994.
     */
    @Test
    public void lowPassFilterSmoothsMatrixChanges() {
        withSensors(Sensor.TYPE_ROTATION_VECTOR, Sensor.TYPE_GYROSCOPE).setLowpassParams(30, 10);
        manager.start(LBSARSensorManger.GYROSCOPE_MODE, true);
        Sensor rotation = host.sensorManager().getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        send(rotation, 0f, 0f, 0f, 1f);
        send(rotation, TILTED);
        manager.stop();
        assertEquals(0f, matrices.get(0)[9], 1e-6f);
        assertEquals(0.994f * 0.677f, matrices.get(1)[9], 1e-2f);
    }
}
