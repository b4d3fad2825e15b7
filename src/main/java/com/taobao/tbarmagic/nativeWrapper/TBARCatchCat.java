/*
 * Wraps a native cat-catching scene from the T3dPlus library behind a per-Context singleton that
 * owns one T3dGLSurfaceView tagged with content id 181. getInstance creates the native scene and
 * the view, and it tears down the previous instance when a different Context is passed;
 * destroyInstance tears it down explicitly. Instance methods forward to static native calls.
 * Listeners kept in a static list receive notifications and catch results through the static post
 * methods. A static counter marks the most recently created instance, and only that instance may
 * release the native scene.
 */
package com.taobao.tbarmagic.nativeWrapper;

import android.content.Context;

import com.taobao.t3d.T3dGLSurfaceView;

import java.util.LinkedList;
import java.util.List;

public class TBARCatchCat {
    public static final String AR_POKICAT_ANIMATION_BEGIN = "com.taobao.t3d.ar.PokiCat.anim.begin";
    public static final String AR_POKICAT_ANIMATION_PLAY = "ccom.taobao.t3d.ar.PokiCat.anim.play";
    public static final String AR_POKICAT_ANIMATION_END = "com.taobao.t3d.ar.PokiCat.anim.end";
    public static final String AR_POKICAT_ANIMATION_PAUSE = "com.taobao.t3d.ar.PokiCat.anim.pause";
    private static TBARCatchCat instance;
    private static Context mContext;

    static {
        System.loadLibrary("T3dPlus");
        isPrepared = true;
    }

    private static final String TAG = "TBARCatchCat";
    /**
     * Tag set on the view so isActiveAR can recognise this scene's view; TBART3dShow uses 180.
     */
    private static final int mContentId = 181;
    // Set by the static initializer once the native library is loaded
    private static boolean isPrepared;
    private T3dGLSurfaceView mGLSurfaceView = null;
    private static int mActiveId = 0;
    private final int mId;
    public interface Listener{
        public void onNotification(String notification, int contentId);
        public void notifyCatCatched(boolean isCatched);
    }
    /**
     * Shared by all instances and guarded by its own monitor in every accessor; it may hold null
     * entries, which the notifiers skip.
     */
    private static List<Listener> listenerList = new LinkedList<>();

    private TBARCatchCat(Context context){
        synchronized (this) {
            mActiveId ++;
            mId = mActiveId;
            if(isPrepared == true){
                // On failure, the active game held by T3dGLSurfaceView and this native scene are
                // torn down and creation is retried once. A second failure throws, so getInstance
                // never assigns instance, though mContext already holds the new Context.
                if(nativeCreate(context) == false){
                    T3dGLSurfaceView.destroyActiveGame();
                    nativeDestroy();

                    if(isPrepared == true){
                        if(nativeCreate(context) == false) {
                            throw new IllegalArgumentException("Cat create failed!");
                        }
                    }
                }
            }

            // Names the resource file before the view is built; configShaders goes through this
            // same native call.
            nativeSetT3dResPath(null, "t3d_catchCat.bin");
            mGLSurfaceView = new T3dGLSurfaceView(context, true);
            mGLSurfaceView.setContentId(mContentId);
            mGLSurfaceView.setZOrderOnTop(false);
            mGLSurfaceView.setZOrderMediaOverlay(true);
        }
    }



    public static synchronized TBARCatchCat getInstance(Context context){
        // Reuse needs the very same Context object (reference equality), so any other Context,
        // even one for the same app, destroys the old scene and builds a new one.
        if(instance != null && context == mContext){

        }else{
            synchronized (TBARCatchCat.class) {
                // The method holds the class lock throughout, so no other thread replaces or
                // destroys the instance between these checks and the return.
                if(context != mContext  && instance != null){
                    instance.destroy();
                    instance = null;
                }
                if(instance == null) {
                    mContext = context;
                    instance = new TBARCatchCat(context);
                }
            }
        }

        return instance;
    }

    public static void destroyInstance(){
        if(instance != null ) {
            synchronized (TBARCatchCat.class) {
                if(instance != null){
                    instance.destroy();
                }

                instance = null;
            }
        }
    }

    public T3dGLSurfaceView getView() {
        return mGLSurfaceView;
    }


    /**
     * Native teardown happens only while this instance is still the active one, so a superseded
     * instance cannot release a scene created after it. The view reference is dropped either way,
     * after which getView returns null.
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
     * True only for the newest instance whose view still reports id 181. Example: the first build
     * sets mActiveId and mId to 1; a second build raises mActiveId to 2, so the first instance now
     * returns false and the second returns true.
     */
    public boolean isActiveAR() {
        return (mGLSurfaceView != null) && (mGLSurfaceView.getContentId() == mContentId) && (mId == mActiveId);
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
     * Callbacks run on the caller's thread while the list lock is held and during iteration, so a
     * listener that adds or removes listeners from inside a callback makes the iterator throw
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

    public static void notifyCatCatched(boolean result){
        synchronized (listenerList) {
            for (Listener l : listenerList) {
                if (l != null) {
                    l.notifyCatCatched(result);
                }
            }
        }
    }

    /**
     * These wrappers call static natives directly, pass no instance state, and do not check
     * isActiveAR or whether the view still exists; each returns the native boolean unchanged.
     */
    public boolean configShaders(String shaderPath, String shaderName) {
        return nativeSetT3dResPath(shaderPath, shaderName);
    }

    public boolean setCameraTrans(float x, float y, float z) {
        return nativeSetCameraTrans(x,y,z);
    }

    public boolean pauseAnimation() {
        return nativePausePlayAnim();
    }

    public boolean resumeAnimation() {
        return nativeResumePlayAnim();
    }

    public boolean configT3d(String modelpath, String path) {
        return nativeUpdateScenePath(modelpath);
    }

    public boolean playWelcomeAni() {
        return nativePlayWelcomeAni();
    }

    public boolean playCatchCatAni() {
        return nativePlayCatchCatAni();
    }
    public boolean  playIdleAni() {
        return nativePlayIdleAni();
    }

    public boolean playAgain() {
        return nativePlayAgain();
    }

    public boolean setMapImage(String imagePath) {
        return nativeSetCatDiffuseTexture(imagePath);
    }

    public boolean setModelScale(float scale) {
        return nativeSetModelScale(scale);
    }

    public boolean  setModelTranslation(float x, float y, float z) {
        return nativeSetModelTranslation(x,y,z);
    }

    public boolean setTransMatrix(float[] m) {
        return nativeSetCatNaviMatrix(m);
    }

    public boolean playCatEscape() {
        return nativeSetCatEscape();
    }

    public boolean setCameraLerpExponent(float fValue) {
        return nativeCameraLerpExponent(fValue);
    }

    public static native boolean nativeCreate(Context context);
    public static native boolean nativeDestroy();

    public static native boolean nativeSetT3dResPath(String path, String name);

    public static native boolean nativeSetCameraTrans(float x, float y, float z);

    public static native boolean nativePausePlayAnim();

    public static native boolean nativeResumePlayAnim();

    public static native boolean nativeUpdateScenePath(String modelpath);

    public static native boolean nativePlayWelcomeAni();

    public static native boolean nativePlayCatchCatAni();

    public static native boolean nativePlayIdleAni();

    public static native boolean nativePlayAgain();

    public static native boolean nativeSetCatDiffuseTexture(String imagePath);

    public static native boolean nativeSetModelScale(float scale);

    public static native boolean nativeSetModelTranslation(float x, float y, float z);

    public static native boolean nativeSetCatNaviMatrix(float[] m);

    public static native boolean nativeSetCatEscape();

    public static native boolean nativeCameraLerpExponent(float fValue);
}
