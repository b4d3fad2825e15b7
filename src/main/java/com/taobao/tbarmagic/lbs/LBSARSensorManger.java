/*
 * Turns Android sensor events into a 4x4 transform matrix and an orientation reading, both
 * delivered to a SensorListener. start chooses a source by mode: the rotation vector in
 * GYROSCOPE_MODE, or gravity (else the accelerometer) plus the magnetic field in
 * NO_GYROSCOPE_MODE. It falls back from the first mode to the second when the rotation vector or
 * gyroscope is missing, and registers the orientation sensor in both modes. onSensorChanged
 * converts readings through TBARNavi and keeps the latest matrix in currentMatrix. A state flag
 * makes repeated start or stop calls no-ops, and the optional low-pass filter is created in start
 * and destroyed in stop.
 */
package com.taobao.tbarmagic.lbs;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.taobao.tbarmagic.nativeWrapper.TBARNavi;

import unnamed.SensorListener;
import unnamed.TraceLogger;

public class LBSARSensorManger implements SensorEventListener {
    /**
     * Public and static. currentMatrix starts as a separate array with the same values, which lets
     * LBSARManager tell whether any sensor matrix has arrived yet.
     */
    public static float[] defaultMatrix = new float[]{
            0.9986028f, -0.039673164f, 0.03490653f, 0f,
            0.038818978f, 0.10255569f, -0.9939695f, 0f,
            0.03585405f, 0.99393576f, 0.10395253f, 0f,
            0f, 0f, 0f, 1f
    };

    /**
     * Replaced by the array TBARNavi returns on each update. getRotationMatrix hands out this
     * reference, and it is pushed to the listener unchanged when no sensor source can run.
     */
    private float[] currentMatrix = new float[]{
            0.9986028f, -0.039673164f, 0.03490653f, 0f,
            0.038818978f, 0.10255569f, -0.9939695f, 0f,
            0.03585405f, 0.99393576f, 0.10395253f, 0f,
            0f, 0f, 0f, 1f
    };
    private Context context;
    private SensorManager sensorManager;
    private Sensor gyroscopeSensor;
    private Sensor rotationVectorSensor;
    private Sensor gravitySensor;
    private Sensor magneticSensor;
    private Sensor orientationSensor;
    private float rotationVectorValues[] = new float[4];
    private float gravityValues[] = new float[3];
    private float magneticValues[] = new float[3];
    private float orientationValues[] = new float[3];

    /**
     * A matrix is built from a gravity event only after at least one magnetic reading. stop does
     * not clear these flags, so on restart the previous run's magnetic values are used at once.
     */
    private boolean gravityReady = false;
    private boolean magneticReady = false;

    /**
     * A negative value (the default -1) means SENSOR_DELAY_UI for the orientation sensor;
     * otherwise milliseconds are turned into microseconds, so 50 becomes 50000.
     */
    private int sampleIntervalMs = -1;
    /**
     * Read only inside start when filtering is enabled, so changes made while running apply from
     * the next start.
     */
    private int lowpassSampleRate = 30;
    private int lowpassCutoff = 10;

    enum State{
        STOP, START
    }

    public static final int GYROSCOPE_MODE = 1;
    public static final int NO_GYROSCOPE_MODE = 2;
    private int mode = NO_GYROSCOPE_MODE;

    private boolean filterEnabled = false;

    private State state = State.STOP;
    private SensorListener listener;



    public LBSARSensorManger(Context context, SensorListener listener){
        this.context = context;
        sensorManager = (SensorManager) this.context.getSystemService(Context.SENSOR_SERVICE);
        this.listener = listener;
        gravitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY);
        magneticSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        rotationVectorSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        orientationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        gyroscopeSensor = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
    }

    /**
     * True if either full source pair exists; the accelerometer substitute used by start is not
     * counted.
     */
    public boolean isSensorAvailable(){
        return rotationVectorSensor != null && gyroscopeSensor != null
                || gravitySensor != null && magneticSensor != null;
    }

    public float[] getRotationMatrix(){
        return currentMatrix;
    }

    public void setSampleInterval(int intervalMS){
         this.sampleIntervalMs = intervalMS;
    }
    
    public Sensor getOrientationSensor(){
        return orientationSensor;
    }

    public void setLowpassParams(int sampleRate, int cutoffFrequency){
        lowpassSampleRate = sampleRate;
        lowpassCutoff = cutoffFrequency;
    }

    /**
     *
     * @param mode sensor mode, NO_GYROSCOPE_MODE or GYROSCOPE_MODE
     * @param filterEnabled low-pass filter or not
     */
    public void start(int mode, boolean filterEnabled){
        if (state == State.START){
            return;
        }
        state = State.START;
        this.mode = mode;
        this.filterEnabled = filterEnabled;
        if (this.filterEnabled){
            // The filter is initialized before any listener is registered.
            TBARNavi.initLowpassFilter(lowpassSampleRate, lowpassCutoff);
        }
        //start sensor event listener
        if (this.mode == GYROSCOPE_MODE) {
            TraceLogger.log("LBSARSensorManger", "GYROSCOPE_MODE");
            // Nulling the rotation-vector sensor and switching mode lets the NO_GYROSCOPE_MODE
            // block below run in the same call.
            if (rotationVectorSensor == null || gyroscopeSensor == null) {
                rotationVectorSensor = null;
                this.mode = NO_GYROSCOPE_MODE;
                TraceLogger.log("LBSARSensorManger", "mRotationVectorSensor or gyroscope sensor is null.");
            }
            if (sensorManager == null || rotationVectorSensor == null)   {
                TraceLogger.log("LBSARSensorManger", "GYROSCOPE_MODE can't work.");
                // With no working source, the listener still gets the current matrix once so it
                // has a value.
                if (listener != null) listener.onMatrixChanged(currentMatrix);
            } else {
                sensorManager.registerListener(this, rotationVectorSensor, SensorManager.SENSOR_DELAY_GAME);
            }
        }

        if (this.mode == NO_GYROSCOPE_MODE) {
            TraceLogger.log("LBSARSensorManger", "NO_GYROSCOPE_MODE");
            if (gravitySensor == null && sensorManager!=null) {
                // The accelerometer is stored in gravitySensor and stays there for later starts.
                gravitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                TraceLogger.log("LBSARSensorManger", "no found gravity sensor. use accelerometer.");
            }
            if (sensorManager == null || gravitySensor == null || magneticSensor == null) {
                TraceLogger.log("LBSARSensorManger", "NO_GYROSCOPE_MODE can't work.");
                if (listener != null) listener.onMatrixChanged(currentMatrix);
            } else {
                // 30000 µs is a 30 ms sampling period for both sensors.
                sensorManager.registerListener(this, gravitySensor, 30000);
                sensorManager.registerListener(this, magneticSensor, 30000);
            }
        }

        // The orientation sensor is registered in either mode, when present.
        if (orientationSensor != null && sensorManager != null) {
            if (sampleIntervalMs < 0){
                sensorManager.registerListener(this, orientationSensor, SensorManager.SENSOR_DELAY_UI);
            }else
                sensorManager.registerListener(this, orientationSensor, sampleIntervalMs * 1000);
        }
    }

    public void stop(){
        if (state == State.STOP){
            return;
        }
        state = State.STOP;
        if (sensorManager != null) sensorManager.unregisterListener(this);
        // Destroys the filter only if this run created it in start.
        if (filterEnabled)
            TBARNavi.destroyLowpassFilter();
    }

    @Override
    public void onSensorChanged(SensorEvent event){
        // Dispatches by sensor type, and any event with too few values is ignored.
        if (event.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR) {
            if (event.values != null && event.values.length >= 4) {
                rotationVectorValues[0] = event.values[0];
                rotationVectorValues[1] = event.values[1];
                rotationVectorValues[2] = event.values[2];
                rotationVectorValues[3] = event.values[3];
                currentMatrix = TBARNavi.getTransMatrix(rotationVectorValues);
                if (listener != null) listener.onMatrixChanged(currentMatrix);
            }
        } else if (event.sensor.getType() == Sensor.TYPE_GRAVITY ||
                event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {// gravity
            if (event.values != null && event.values.length >= 3) {
                gravityValues[0] = event.values[0];
                gravityValues[1] = event.values[1];
                gravityValues[2] = event.values[2];
                gravityReady = true;
                // The matrix is recomputed only on gravity or accelerometer events; magnetic
                // events just store values.
                if (magneticReady) {
                    currentMatrix = TBARNavi.getTransMatrixByMagneticAndGravity(gravityValues, magneticValues);
                    if (listener != null) listener.onMatrixChanged(currentMatrix);
                }
            }
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {// geomagnetic
            if (event.values != null && event.values.length >= 3) {
                magneticValues[0] = event.values[0];
                magneticValues[1] = event.values[1];
                magneticValues[2] = event.values[2];
                magneticReady = true;
            }
        } else if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            // values: azimuth, pitch, roll
            if (event.values != null && event.values.length >= 3) {
                // Reorders the event to pitch, roll, azimuth: an event of (90, 10, -5) becomes
                // {10, -5, 90}. The same array is reused and passed to the listener each time.
                orientationValues[0] = event.values[1];
                orientationValues[1] = event.values[2];
                orientationValues[2] = event.values[0];
                if (listener != null) listener.onOrientationChanged(orientationValues);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Returns the live array that onSensorChanged overwrites, not a copy.
     */
    public float[] getOrientation(){
        return  orientationValues;
    }

    /**
     * Azimuth in radians, converted as LBSARManager converts it for setNaviDirection.
     */
    public float getHeading(){
        // An azimuth of 180 degrees gives π, and 45 gives about 0.785.
        return (float)(orientationValues[2]/180.0*Math.PI);
    }
}
