/*
 * Drives a TBARCatchCat scene through a NONE → INITED → STARTED lifecycle, together with a looping
 * MediaPlayer and an LBSARSensorManger. initScene configures the scene from a package path and
 * returns its view. start turns on the sensors and music and plays the welcome animation, retrying
 * it on a single-thread executor if the first try fails. pause/resume and stop move between
 * STARTED and INITED, and destroy releases everything back to NONE. Sensor callbacks feed every
 * rotation matrix to setTransMatrix, and feed the first orientation reading after each start to
 * setNaviDirection. Most scene calls catch any Throwable, log it and report false instead of
 * throwing.
 */
package com.taobao.tbarmagic.lbs;

import android.content.Context;
import android.media.MediaPlayer;

import com.taobao.t3d.T3dGLSurfaceView;
import com.taobao.tbarmagic.nativeWrapper.TBARCatchCat;
import com.taobao.tbarmagic.nativeWrapper.TBARNavi;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.MatrixUtils;
import unnamed.SensorListener;
import unnamed.TraceLogger;

public class LBSARManager {
    private Context context;
    private TBARCatchCat catCat;
    private MediaPlayer mediaPlayer;
    private LBSARSensorManger sensorManager;
    private TBARCatchCat.Listener catListener;
    /**
     * Overwritten by each initScene and passed to sensorManager.start by both start and resume.
     */
    private int sensorMode = LBSARSensorManger.NO_GYROSCOPE_MODE;
    /**
     * Low-pass flag handed to every sensor start; nothing in this class changes it.
     */
    private boolean filterEnabled = true;
    /**
     * NONE means no scene (before initScene or after destroy), INITED means configured but not
     * running (also the paused state), and STARTED means running.
     */
    enum State{
        NONE,
        INITED,
        STARTED
    }
    private State state = State.NONE;

    /**
     * Runs only the welcome-animation retry loop; destroy shuts it down and initScene replaces it.
     */
    private ExecutorService executor;
    /**
     * Set once the first start has either played the welcome animation or queued its retry; later
     * starts take the single-attempt path.
     */
    private volatile boolean welcomePlayed;
    /**
     * One-shot flag armed by start so that only the first orientation event after it sets the
     * navigation direction.
     */
    private volatile boolean awaitingHeading = false;

    public LBSARManager(Context context){
        this.context = context;
        this.executor  = Executors.newSingleThreadExecutor();
        this.welcomePlayed = false;
        // Matrices are forwarded only while a scene exists, and setTransMatrix still drops them
        // unless the state is STARTED.
        this.sensorManager = new LBSARSensorManger(this.context, new SensorListener(){
            @Override
            public void onMatrixChanged(float[] matrix) {
                if (catCat != null) setTransMatrix(matrix);
            }

            @Override
            public void onOrientationChanged(float[] values) {
                // The flag is cleared before use. values[2] is the azimuth in degrees (the sensor
                // manager moves it there), so 90 becomes about 1.5708 radians.
                if (awaitingHeading){
                    awaitingHeading = false;
                    setNaviDirection((float)(values[2]/180.0*Math.PI));
                }
            }
        });
    }

    /**
     * Accepted only from NONE with a non-null path. Returns null, leaving state NONE and catCat
     * null, if configT3d returns false or anything throws.
     */
    public T3dGLSurfaceView initScene(int sensorMode, String packagePath, TBARCatchCat.Listener listener){
        if (state != State.NONE || packagePath == null){
            return null;
        }
        T3dGLSurfaceView surfaceView = null;
        welcomePlayed = false;
        // A shut-down executor rejects execute, so a manager reused after destroy needs a new one
        // before start can queue the retry.
        if (executor.isShutdown()) executor = Executors.newSingleThreadExecutor();
        this.sensorMode = sensorMode;
        this.catListener = listener;
        try {
            catCat = TBARCatchCat.getInstance(context);
            if (catCat.configT3d(packagePath, null)) {
                state = State.INITED;
                // The listener is added only on success; destroy removes whatever catListener
                // holds.
                if (listener != null) TBARCatchCat.addListener(listener);
                surfaceView = catCat.getView();
            } else
                catCat = null;
        } catch (Throwable th) {
            TraceLogger.logThrowable("LBSARManager", "", th);
            catCat = null;
        }
        return surfaceView;
    }

    public LBSARSensorManger getSensorManager(){
        return sensorManager;
    }

    /**
     * Like playIdle and playAgain, this works in INITED or STARTED and returns true only when a
     * scene exists and the call did not throw.
     */
    public boolean playCatchCat(){
        boolean suc = false;
        if (state != State.STARTED && state != State.INITED){
            return false;
        }
        try {
            if (catCat != null) {
                catCat.playCatchCatAni();
                suc = true;
            }
        } catch (Throwable th) {
            TraceLogger.logThrowable("LBSARManager", "", th);
        }
        return suc;
    }

    public boolean playIdle(){
        boolean suc = false;
        if (state != State.STARTED && state != State.INITED){
            return false;
        }
        try {
            if (catCat != null) {
                catCat.playIdleAni();
                suc = true;
            }
        } catch (Throwable th) {
            TraceLogger.logThrowable("LBSARManager", "", th);
        }
        return suc;
    }

    public boolean playAgain(){
        boolean suc = false;
        if (state != State.STARTED && state != State.INITED){
            return false;
        }
        try {
            if (catCat != null) {
                catCat.playAgain();
                suc = true;
            }
        } catch (Throwable th) {
            TraceLogger.logThrowable("LBSARManager", "", th);
        }
        return suc;
    }

    public boolean playEscape(){
        boolean suc = false;
        if (state != State.STARTED && state != State.INITED){
            return false;
        }
        try {
            if (catCat != null) {
                // Unlike the other play methods, the result comes from playCatEscape itself.
                suc = catCat.playCatEscape();
            }
        } catch (Throwable th) {
            TraceLogger.logThrowable("LBSARManager", "", th);
        }
        return suc;
    }

    /**
     * Only allowed in INITED. With play false the player is just prepared, and a later start or
     * resume begins it.
     */
    public boolean playMusic(String musicFile, boolean play){
        if (state != State.INITED || musicFile == null){
            return false;
        }
        // The old player, playing or not, is stopped and released before it is replaced.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(musicFile);
            mediaPlayer.prepare();
            // Looping is set only after prepare() succeeds; any failure releases the player and
            // returns false.
            mediaPlayer.setLooping(true);
        }catch (Exception e){
            TraceLogger.logThrowable("LBSARManager", "", e);
            mediaPlayer.release();
            mediaPlayer = null;
            return false;
        }
        if (play && mediaPlayer != null) mediaPlayer.start();
        return true;
    }

    /**
     * Expects radians and does no state check; it is called from the orientation callback right
     * after start.
     */
    public void setNaviDirection(float yaw){
        TBARNavi.setDirection(yaw, true);
    }

    /**
     * Requires INITED and sets STARTED before any animation runs. On the first start it returns
     * true even when the welcome animation is only queued, because the outcome reaches
     * resultListener later, possibly on the executor thread.
     */
    public boolean start(final ResultListener resultListener){
        if (state != State.INITED){
            return false;
        }
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) mediaPlayer.start();
        if (sensorManager != null){
            sensorManager.start(sensorMode, filterEnabled);
            // Armed only when a sensor manager exists, so the next orientation event sets the
            // heading once.
            awaitingHeading = true;
        }
        state = State.STARTED;

        if (catCat != null){
            if (!welcomePlayed) {
                if (catCat.playWelcomeAni()) {
                    if (resultListener != null) resultListener.onSuccess();
                } else {
                    // The loop makes up to 50 attempts, 100 ms apart. Each failure decrements cnt,
                    // and after the 50th failure cnt reaches 0, so onFailure follows after about 5
                    // s. A success on, say, the 3rd attempt leaves cnt at 48 and calls onSuccess.
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // retry the welcome animation up to 50 times, 100 ms apart
                                int cnt = 50;
                                while (!catCat.playWelcomeAni()) {
                                    try {
                                        Thread.sleep(100);
                                    } catch (InterruptedException e) {
                                        TraceLogger.logThrowable("LBSARManager", "thread error", e);
                                    }
                                    if (--cnt <= 0) {
                                        break;
                                    }
                                }
                                TraceLogger.log("LBSARManager", "start playAnimation");
                                if (resultListener!=null) {
                                    if (cnt > 0) resultListener.onSuccess();
                                    else resultListener.onFailure();
                                }
                            } catch (Throwable th) {
                                TraceLogger.logThrowable("LBSARManager", "", th);
                                if (resultListener!=null) resultListener.onFailure();
                            }
                        }
                    });
                }
                // Set as soon as the retry is queued, not when it succeeds, so a later start never
                // queues another retry.
                welcomePlayed = true;
            }else {
                // Later starts make a single synchronous attempt, and the return value reflects
                // it.
                try {
                    if (!catCat.playWelcomeAni()) {
                        if (resultListener != null) resultListener.onFailure();
                        return false;
                    }else if (resultListener != null) resultListener.onSuccess();
                    return true;
                } catch (Throwable th) {
                    TraceLogger.logThrowable("LBSARManager", "", th);
                    if (resultListener!=null) resultListener.onFailure();
                    return false;
                }
            }
        }else if (resultListener!=null) resultListener.onFailure();
        return true;
    }

    /**
     * Moves INITED → STARTED only when resumeAnimation returns true, but music restarts either
     * way. Unlike start, it does not arm the one-shot heading update.
     */
    public boolean resume(){
        if (state != State.INITED){
            return false;
        }
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) mediaPlayer.start();

        boolean suc = false;
        try {
            if (catCat != null) {
                if (catCat.resumeAnimation()){
                    state = State.STARTED;
                    if (sensorManager != null) sensorManager.start(sensorMode, filterEnabled);
                    suc = true;
                }
            }
        } catch (Throwable th) {
            TraceLogger.logThrowable("LBSARManager", "", th);
        }
        return suc;
    }

    /**
     * Mirror of resume: music is paused first, and sensors stop and the state drops to INITED only
     * when pauseAnimation returns true.
     */
    public boolean pause(){
        if (state != State.STARTED){
            return false;
        }
        if (mediaPlayer != null && mediaPlayer.isPlaying()) mediaPlayer.pause();

        boolean suc = false;
        try {
            if (catCat != null) {
                if (catCat.pauseAnimation()){
                    state = State.INITED;
                    if (sensorManager != null) sensorManager.stop();
                    suc = true;
                }
            }
        } catch (Throwable th) {
            TraceLogger.logThrowable("LBSARManager", "", th);
        }
        return suc;
    }

    /**
     * Unlike pause, this stops sensors and leaves STARTED whatever pauseAnimation returns. It
     * returns false only if that call throws, in which case the state stays STARTED.
     */
    public boolean stop(){
        if (state != State.STARTED){
            return false;
        }
        if (sensorManager != null) sensorManager.stop();
        // Paused and rewound rather than stopped, so the player stays prepared for the next
        // start().
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            mediaPlayer.seekTo(0);
        }

        try {
            if (catCat != null) {
                catCat.pauseAnimation();
            }
        } catch (Throwable th) {
            TraceLogger.logThrowable("LBSARManager", "", th);
            return false;
        }
        state = State.INITED;
        return true;
    }

    /**
     * Works from INITED or STARTED, stopping first. If removing the listener or destroying the
     * instance throws, it returns false with catCat null but the state not reset to NONE.
     */
    public boolean destroy(){
        if (state == State.NONE){
            return false;
        }
        if (state == State.STARTED){
            stop();
        }
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = null;
        // initScene makes a new executor if the manager is used again.
        executor.shutdown();
        try {
            if (catListener != null) TBARCatchCat.removeListener(catListener);
            TBARCatchCat.destroyInstance();
            catCat = null;
        } catch (Throwable th) {
            TraceLogger.logThrowable("LBSARManager", "", th);
            catCat = null;
            return false;
        }
        state = State.NONE;
        return true;
    }

    /**
     * Each start ends in at most one of these calls, and none is made when start returns false at
     * its state check.
     */
    public interface ResultListener {
        void onSuccess();
        void onFailure();
    }

    /**
     * A silent no-op in NONE, without a scene, or with a null path.
     */
    public void setMapImage(String mapImagePath){
        if (state == State.NONE){
            return;
        }
        try {
            if (catCat!=null && mapImagePath!=null)
                catCat.setMapImage(mapImagePath);
        }catch (Throwable throwable){
            TraceLogger.logThrowable("LBSARManager", "", throwable);
        }
    }

    /**
     * Only in STARTED; it returns true even when there is no scene to receive the matrix.
     */
    public boolean setTransMatrix(float[] matrix){
        if (state != State.STARTED){
            return false;
        }
        boolean suc = false;
        try {
            if (catCat != null){
                catCat.setTransMatrix(matrix);
            }
            suc = true;
        } catch (Throwable t) {
            TraceLogger.logThrowable("LBSARManager", "", t);
        }
        return suc;
    }

    public void setCameraTranslation(float x, float y, float z){
        if (state == State.NONE){
            return;
        }
        try {
            if (catCat != null){
                catCat.setCameraTrans(x, y, z);
            }
        } catch (Throwable t) {
            TraceLogger.logThrowable("LBSARManager", "", t);
        }
    }

    /**
     * Refused unless the sensors are available and MatrixUtils.isEqual reports the current
     * rotation matrix as different from defaultMatrix. The current matrix starts with those same
     * values and changes only after a sensor-derived matrix arrives.
     */
    public boolean setModelTranslation(float x, float y, float z){
        if (state == State.NONE){
            return false;
        }
        boolean suc = false;
        try {
            if (catCat != null && sensorManager!=null &&
                    sensorManager.isSensorAvailable() &&
                    !MatrixUtils.isEqual(sensorManager.getRotationMatrix(), LBSARSensorManger.defaultMatrix)){
                catCat.setModelTranslation(x, y, z);
                suc = true;
            } else {
                TraceLogger.logMessage("setModelTranslation is refused");
            }
        } catch (Throwable t) {
            TraceLogger.logThrowable("LBSARManager", "", t);
        }
        return suc;
    }

    /**
     * Allowed in any state but NONE; true only when a scene exists and setModelScale did not
     * throw.
     */
    public boolean setModelScale(float scale){
        if (state == State.NONE){
            return false;
        }
        boolean suc = false;
        try {
            if (catCat != null){
                catCat.setModelScale(scale);
                suc = true;
            }
        } catch (Throwable t) {
            TraceLogger.logThrowable("LBSARManager", "", t);
        }
        return suc;
    }
}
