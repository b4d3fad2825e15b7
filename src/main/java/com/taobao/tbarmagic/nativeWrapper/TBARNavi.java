/*
 * Declares static entry points into the native ARNavi library, which is loaded when the class is
 * first initialized, so the first use throws an error if the library cannot be loaded. Values go
 * in as primitives or arrays and come back as primitives or a float array. No state is kept on the
 * Java side, since every member is a static native method.
 */
package com.taobao.tbarmagic.nativeWrapper;

public class TBARNavi {
    static {
        System.loadLibrary("ARNavi");
    }

    public static native void setPath(String path);

    public static native void updateGPSPosition(double[] position);

    public static native void updateQuaternion(float[] quaternion);

    public static native double getDistanceFromDestination();
    public static native void setDirection(float direction, boolean enableDirectionCorrection);
    public static native void freePath();
    public static native void setGPSErrorRange(double error);
    public static native float[] getTransMatrix(float[] angleAndPosition);
    public static native float[] getTransMatrixByMagneticAndGravity(float[] magnetic, float[] gravity);
    public static native void initLowpassFilter(int sampleRate, int cutoff);
    public static native void destroyLowpassFilter();
    public static native int getCurrentPolylineIndex();
    public static native double getDistanceToNextStep();
    public static native double getWalkDirection();
    public static native boolean needReplanRoute();
    public static native boolean isArrived();
    public static native int getCurrentStepIndex();
}
