/*
 * Wraps a native 3D show from the T3dPlus library, built from the t3d_markerAR.bin resource,
 * behind a per-Context singleton that owns one T3dGLSurfaceView tagged with content id 180.
 * getInstance creates the native scene and the view, and it replaces the previous instance when a
 * different Context is passed; destroyInstance tears it down. Configuration, animation, transform,
 * lighting and display calls forward to static natives. A static listener list receives whatever
 * postNotification is given. A static counter records the newest instance, and only that instance
 * may release the native scene.
 */
package com.taobao.tbarmagic.nativeWrapper;

import android.content.Context;

import com.taobao.t3d.T3dGLSurfaceView;

import java.util.LinkedList;
import java.util.List;

public class TBART3dShow {
    private static TBART3dShow instance;
    private static Context mContext;

    public static final String T3DSHOW_AR_ANIMATION_PLAY="com.taobao.t3d.ar.T3dShow.anim.play";
    public static final String T3DSHOW_AR_ANIMATION_PAUSE="com.taobao.t3d.ar.T3dShow.anim.pause";
    public static final String T3DSHOW_AR_ANIMATION_BEGIN="com.taobao.t3d.ar.T3dShow.anim.begin";
    public static final String T3DSHOW_AR_ANIMATION_END="com.taobao.t3d.ar.T3dShow.anim.end";

    static {
        System.loadLibrary("T3dPlus");
        isPrepared = true;
    }

    private static final String TAG = null;
    /**
     * Lets isActiveAR recognise this scene's view; the value is distinct from the 181 that
     * TBARCatchCat uses.
     */
    private static final int mContentId = 180;
    // Set by the static initializer once the native library is loaded
    private static boolean isPrepared;
    private T3dGLSurfaceView mGLSurfaceView = null;
    /**
     * Raised by every construction and copied into mId; this counter is separate from the one in
     * TBARCatchCat.
     */
    private static int mActiveId = 0;
    private final int mId;
    public interface Listener{
        public void onNotification(String notification, int contentId);
    }
    /**
     * Shared by all instances and guarded by its own monitor; null entries may be added, and they
     * are skipped when notifying.
     */
    private static List<Listener> listenerList = new LinkedList<>();

    private TBART3dShow(Context context){
        synchronized (this) {
            mActiveId ++;
            mId = mActiveId;
            if(isPrepared == true){
                // Unlike TBARCatchCat, the resource file goes straight into creation. On failure,
                // the active game held by T3dGLSurfaceView and this native scene are torn down and
                // creation is retried once. A second failure throws, so getInstance leaves
                // instance null while mContext already holds the new Context.
                if(nativeCreate(null, "t3d_markerAR.bin") == false){
                    T3dGLSurfaceView.destroyActiveGame();
                    nativeDestroy();

                    if(isPrepared == true){
                        if(nativeCreate(null, "t3d_markerAR.bin") == false) {
                            throw new IllegalArgumentException("ARNavi create failed!");
                        }
                    }
                }
            }

            mGLSurfaceView = new T3dGLSurfaceView(context, true);
            mGLSurfaceView.setContentId(mContentId);
            mGLSurfaceView.setZOrderOnTop(false);
            mGLSurfaceView.setZOrderMediaOverlay(true);
        }
    }



    public static synchronized TBART3dShow getInstance(Context context){
        // Reuse requires the very same Context reference, and any other Context destroys the
        // current scene first. Example: getInstance(a) twice returns one object; getInstance(b)
        // then destroys it and returns a new one whose mId is one higher.
        if(instance != null && context == mContext){

        }else{
            synchronized (TBART3dShow.class) {
                // The method holds the class lock throughout, so no other thread swaps or
                // destroys the instance between these checks and the return.
                if(context != mContext  && instance != null){
                    instance.destroy();
                    instance = null;
                }
                if(instance == null) {
                    mContext = context;
                    instance = new TBART3dShow(context);
                }
            }
        }

        return instance;
    }

    public static void destroyInstance(){
        // Does nothing when no instance exists. Otherwise it destroys the instance under the class
        // lock, the same lock getInstance holds, and then clears the field.
        if(instance != null ) {
            synchronized (TBART3dShow.class) {
                if(instance != null){
                    instance.destroy();
                }
                instance = null;
            }
        }
    }

    /**
     * Native teardown runs only if this is still the active instance, so a superseded instance
     * cannot release a scene created after it; the view reference is cleared regardless.
     */
    private void destroy(){
        synchronized (this) {
            if(isActiveAR()){
                mGLSurfaceView.destroyNativeGame(false);
                nativeDestroy();
            }
            mGLSurfaceView = null;
        }
    }

    /**
     * True only for the most recently built instance whose view still reports id 180; after
     * destroy, the null view makes it false.
     */
    public boolean isActiveAR() {
        return (mGLSurfaceView != null) && (mGLSurfaceView.getContentId() == mContentId) && (mId == mActiveId);
    }

    public T3dGLSurfaceView getView() {
        return mGLSurfaceView;
    }

    /**
     * Each wrapper returns the native boolean unchanged and checks neither isActiveAR nor whether
     * the view exists, so calls on a reference kept after destroyInstance still reach native code.
     */
    public boolean configT3d(String modelpath, String backgroundMusicNames) {
        return nativeConfigT3d(modelpath, backgroundMusicNames);
    }

    public boolean configShaders(String shaderPath, String shaderName) {
        return nativeConfigShaders(shaderPath, shaderName);
    }

    public boolean playAnimation(int animationIndex, boolean withReverse, float speed) {
        return nativePlayAnimation(animationIndex, withReverse, speed);
    }

    public boolean pauseAnimation() {
        return nativePauseAnimation();
    }

    public boolean resumeAnimation() {
        return nativeResumeAnimation();
    }

    public boolean setTransMatrix(float[] f_transMatrix) {
        return nativeSetTransMatrix(f_transMatrix);
    }

    public  boolean setCameraTrans(float x, float y, float z) {
        return nativeSetCameraTrans(x,y,z);
    }

    public  boolean setMapImage(String imagePath) {
        return nativeSetMapImage(imagePath);
    }

    public boolean updateProjection(float[] mat) {
        return nativeUpdateProjection(mat);
    }

    public boolean setModelScale(float scale) {
        return nativeSetModelScale(scale);
    }

    public boolean setModelRotation(float vecX, float vecY, float vecZ, float radius) {
        return nativeSetModelRotation(vecX,vecY,vecZ,radius);
    }

    public boolean  setModelTranslation(float x, float y, float z) {
        return nativesetModelTranslation(x,y,z);
    }

    public boolean setDisplayParameters(int height, int width, int contentFlag) {
        return nativeSetDisplayParameters(height, width, contentFlag);
    }

    public boolean congfigLightParam(float[] lightPram, float[] lightPos, float[] ambientParam) {
        return nativeCongfigLightParam(lightPram, lightPos, ambientParam);
    }

    public boolean switchAnimation(int animationIndex, boolean withReverse, float speed) {
        return nativeSwitchAnimation(animationIndex, withReverse, speed);
    }

    public static void addListener(Listener l){
        synchronized (listenerList) {
            listenerList.add(l);
        }
    }

    public static void removeListener(Listener l){
        synchronized (listenerList) {
            listenerList.remove(l);
        }
    }

    /**
     * Listeners run on the caller's thread inside the list lock and during iteration, so adding or
     * removing a listener from within onNotification makes the iterator throw
     * ConcurrentModificationException.
     */
    public static void postNotification(String notification, int contentId){
        synchronized (listenerList) {
            for (Listener l : listenerList) {
                if (l != null) {
                    l.onNotification(notification, contentId);
                }
            }
        }
    }



    private static native boolean nativeCreate(String path, String name);
    private static native boolean nativeDestroy();

    private static native boolean nativeConfigT3d(String modelpath, String backgroundMusicPath);
    private static native boolean nativePlayAnimation(int animationIndex, boolean withReverse, float speed);
    private static native boolean nativePauseAnimation();
    private static native boolean nativeResumeAnimation();
    /**
     * The only native here that is public, so it can be called without going through an instance.
     */
    public static native boolean nativeConfigShaders(String shaderPath, String shaderName);

    private static native boolean nativeSetTransMatrix(float[] f_transMatrix);
    private static native boolean nativeSetCameraTrans(float x, float y, float z);
    private static native boolean nativeSetMapImage(String mapImage);
    private static native boolean nativeUpdateProjection(float[] mat);
    private static native boolean nativeSetModelScale(float scale);
    private static native boolean nativeSetModelRotation(float vecX, float vecY, float vecZ, float radius);
    private static native boolean nativesetModelTranslation(float x, float y, float z);
    private static native boolean nativeSetDisplayParameters(int height, int width, int contentFlag);
    private static native boolean nativeCongfigLightParam(float[] lightPram, float[] lightPos,
                                                          float[] ambientParam);
    private static native boolean nativeSwitchAnimation(int animationIndex, boolean withReverse,
                                                        float speed);
}
