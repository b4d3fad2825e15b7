/*
 * Bridges JS calls to device orientation and location. execute dispatches on the action name.
 * Queries are answered at once, while start and stop actions set static flags that the sensor
 * listener and the location polling loop check. Orientation events come from a per-instance sensor
 * manager built on the first call. Location polling repeats through a static handler on its own
 * thread; each round asks for one fix and fires it as an event. Location actions first pass a
 * permission request. Flag changes are made under the class lock, and the pause, resume and
 * destroy hooks stop, restore or tear down both streams.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;
import android.taobao.windvane.jsbridge.WVApiPlugin;
import android.taobao.windvane.jsbridge.WVCallBackContext;

import com.taobao.tbarmagic.jsbridge.TBLocationOption;
import com.taobao.tbarmagic.lbs.LBSARSensorManger;
import com.tmall.wireless.location.TMLocation;

import org.json.JSONException;
import org.json.JSONObject;

public class LbsPlatformPlugin extends WVApiPlugin {
    /**
     * Built by initLocation only after the location permission is granted; null until then, and
     * null again if creation fails.
     */
    private LocationService locationService;
    private TBLocationOption locationOption;
    private LBSARSensorManger sensorManager;
    /**
     * The last callbackContext given to execute; onResume uses it to restart location polling.
     */
    private WVCallBackContext callback;
    /**
     * Static, so every plugin instance shares one polling handler and its thread. initLocation
     * creates them once, and onDestroy drops them.
     */
    private static Handler handler;
    private static HandlerThread handlerThread;

    /**
     * These flags are shared across instances and guarded by the class lock. orientationListening
     * gates sensor events, locationListening keeps the polling loop rescheduling, and
     * resumeLocationPending marks polling that onPause interrupted.
     */
    private static boolean orientationListening = false;
    private static boolean locationListening = false;
    private static boolean resumeLocationPending = false;
    /**
     * The polling delay in milliseconds, reset to Integer.MAX_VALUE whenever polling stops.
     */
    private static int interval = Integer.MAX_VALUE;

    public boolean execute(final String action, String params, final WVCallBackContext callbackContext) {
        try {
            // This is the only path that returns false; every other path returns true, even after
            // an error or a caught exception.
            if (callbackContext == null || AppContextProvider.getApplication() == null) {
                return false;
            }

            callback = callbackContext;

            synchronized (LbsPlatformPlugin.class) {
                // Runs on every call but builds the sensor manager only once. The sensor listener
                // keeps the callbackContext of the call that built it, so orientation events keep
                // going to that first context.
                this.initSensor(callbackContext);
            }

            if ("getModel".equals(action)) {
                JSONObject jsonResult = new JSONObject();
                try {
                    // The answer is Build.MODEL wrapped as a JSON object under "model".
                    jsonResult.put("model", Build.MODEL);
                } catch (Exception e) {
                    TraceLogger.logException("TBARLBSPlatform", "", e);
                    callbackContext.error();
                }

                callbackContext.success(jsonResult.toString());
            } else if ("isARSensorAvailable".equals(action)) {
                JSONObject jsonResult = new JSONObject();
                try {
                    if (this.sensorManager != null && this.sensorManager.isSensorAvailable()) {
                        jsonResult.put("result", true);
                    } else {
                        jsonResult.put("result", false);
                    }
                } catch (JSONException e) {
                    TraceLogger.logException("TBARLBSPlatform", "", e);
                    callbackContext.error();
                }

                callbackContext.success(jsonResult.toString());
            } else {
                int sampleInterval;
                // params must be JSON with an integer "interval", such as {"interval":50}. A
                // missing or null interval is an error. A second start while orientation events
                // are on is also an error, until stop is called.
                if ("startListenDeviceOrientation".equals(action)) {
                    if (this.sensorManager == null) {
                        callbackContext.error();
                    } else {
                        try {
                            JSONObject jsonParams = new JSONObject(params);
                            if (!jsonParams.isNull("interval") && this.sensorManager != null) {
                                sampleInterval = jsonParams.getInt("interval");
                                synchronized (LbsPlatformPlugin.class) {
                                    if (orientationListening) {
                                        callbackContext.error();
                                        return true;
                                    }

                                    // The sample interval is set before start so the first events
                                    // already use it.
                                    this.sensorManager.setSampleInterval(sampleInterval);
                                    this.sensorManager.start(3, false);
                                    orientationListening = true;
                                }

                                callbackContext.success();
                            } else {
                                callbackContext.error();
                            }
                        } catch (JSONException e) {
                            TraceLogger.logException("TBARLBSPlatform", "", e);
                            callbackContext.error();
                        }
                    }
                } else if ("stopListenDeviceOrientation".equals(action)) {
                    if (this.sensorManager == null) {
                        callbackContext.error();
                    } else if (this.sensorManager != null) {
                        synchronized (LbsPlatformPlugin.class) {
                            // Stopping always succeeds, even if nothing was listening.
                            this.sensorManager.stop();
                            orientationListening = false;
                        }

                        callbackContext.success();
                    } else {
                        callbackContext.error();
                    }
                } else if ("isDeviceOrientationAvailable".equals(action)) {
                    if (this.sensorManager == null) {
                        callbackContext.error();
                    } else {
                        JSONObject jsonResult = new JSONObject();
                        // Availability depends only on whether the manager found an orientation
                        // sensor.
                        boolean result = this.sensorManager.getOrientationSensor() != null;

                        try {
                            if (result) {
                                jsonResult.put("result", true);
                            } else {
                                jsonResult.put("result", false);
                            }
                        } catch (JSONException e) {
                            TraceLogger.logException("TBARLBSPlatform", "", e);
                            callbackContext.error();
                            return true;
                        }

                        callbackContext.success(jsonResult.toString());
                    }
                } else {
                    // All remaining actions need the location permission first.
                    PermissionRequest.create(AppContextProvider.getApplication(), new String[] { "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION" }).setRationale("示例商城需要获取您位置的权限").onGranted(new Runnable() {
                        @Override
                        public void run() {
                            synchronized (LbsPlatformPlugin.class) {
                                // Runs on each granted call, but the service and option are built
                                // once; the handler thread is also started here if absent.
                                LbsPlatformPlugin.this.initLocation();
                            }

                            if ("isLocationAvailable".equals(action)) {
                                JSONObject jsonResult = new JSONObject();
                                try {
                                    // True once initLocation managed to create the location
                                    // service.
                                    if (LbsPlatformPlugin.this.locationService != null) {
                                        jsonResult.put("result", true);
                                    } else {
                                        jsonResult.put("result", false);
                                    }
                                } catch (JSONException e) {
                                    TraceLogger.logException("TBARLBSPlatform", "", e);
                                    callbackContext.error();
                                    return;
                                }

                                callbackContext.success(jsonResult.toString());
                            } else if ("getGPSStatus".equals(action)) {
                                // Reported as status 1 when GPS is on and 0 when it is off. It
                                // reads 0 before any LocationService.create and after release,
                                // because then no context is held.
                                boolean result = LocationService.isGpsEnabled();
                                JSONObject jsonResult = new JSONObject();
                                try {
                                    if (result) {
                                        jsonResult.put("status", 1);
                                    } else {
                                        jsonResult.put("status", 0);
                                    }
                                } catch (JSONException e) {
                                    TraceLogger.logException("TBARLBSPlatform", "", e);
                                    callbackContext.error();
                                    return;
                                }

                                callbackContext.success(jsonResult.toString());
                            } else if ("startListenLocation".equals(action)) {
                                if (LbsPlatformPlugin.this.locationService == null) {
                                    callbackContext.error();
                                } else {
                                    try {
                                        JSONObject jsonParams = new JSONObject(params);
                                        // Expects params like {"interval":1000}, meaning one
                                        // request about every second. getInt runs before the flag
                                        // is set, so a non-integer interval lands in the
                                        // JSONException branch with polling still off.
                                        if (!jsonParams.isNull("interval")) {
                                            synchronized (LbsPlatformPlugin.class) {
                                                if (LbsPlatformPlugin.locationListening) {
                                                    callbackContext.error();
                                                    return;
                                                }

                                                LbsPlatformPlugin.interval = jsonParams.getInt("interval");
                                                // The flag is set before the first round so that
                                                // round reschedules itself.
                                                LbsPlatformPlugin.locationListening = true;
                                            }

                                            // Success is reported once the first request is
                                            // issued, not when a fix arrives; fixes come later as
                                            // onLocationUpdated events.
                                            LbsPlatformPlugin.this.startLocationUpdates(callbackContext);
                                            callbackContext.success();
                                        } else {
                                            callbackContext.error();
                                        }
                                    } catch (JSONException e) {
                                        TraceLogger.logException("TBARLBSPlatform", "", e);
                                        callbackContext.error();
                                    }
                                }
                            } else if ("stopListenLocation".equals(action)) {
                                if (LbsPlatformPlugin.this.locationService == null) {
                                    callbackContext.error();
                                } else {
                                    synchronized (LbsPlatformPlugin.class) {
                                        // The pending handler round is not removed. It still runs
                                        // once, issues one more request, sees the flag off and
                                        // stops rescheduling.
                                        LbsPlatformPlugin.locationListening = false;
                                        LbsPlatformPlugin.interval = Integer.MAX_VALUE;
                                    }

                                    callbackContext.success();
                                }
                            } else if ("queryCurrentLocation".equals(action)) {
                                if (LbsPlatformPlugin.this.locationService != null && LbsPlatformPlugin.this.locationOption != null) {
                                    // A one-shot fix. LocationService.requestLocation removes all
                                    // other listeners, so while polling is on, this callback
                                    // replaces the polling listener until the next polling round
                                    // registers its own again.
                                    LbsPlatformPlugin.this.locationService.requestLocation(LbsPlatformPlugin.this.locationOption, new LocationCallback() {
                                        public void onLocationChanged(TMLocation tmLocation) {
                                            this.handleLocation(new LocationInfo(tmLocation));
                                        }

                                        public void handleLocation(LocationInfo locInfo) {
                                            // A null or unsuccessful fix is answered with error.
                                            if (locInfo != null && locInfo.isSuccess()) {
                                                JSONObject jsonResult = new JSONObject();

                                                try {
                                                    jsonResult.put("lat", locInfo.getLatitude());
                                                    jsonResult.put("lng", locInfo.getLongitude());
                                                    jsonResult.put("accuracy", locInfo.getAccuracy());
                                                } catch (Exception e) {
                                                    TraceLogger.logException("TBARLBSPlatform", "", e);
                                                    callbackContext.error();
                                                    return;
                                                }

                                                try {
                                                    callbackContext.success(jsonResult.toString());
                                                } catch (Exception e) {
                                                    TraceLogger.logException("TBARLBSPlatform", "", e);
                                                    callbackContext.error();
                                                }
                                            } else {
                                                callbackContext.error();
                                            }
                                        }
                                    }, null);
                                } else {
                                    callbackContext.error();
                                }
                            } else if ("openGPSSetting".equals(action)) {
                                // Success means only that GPS is on or that the settings screen
                                // was opened. The answer does not wait for the user to turn GPS
                                // on.
                                if (LocationService.isGpsEnabled()) {
                                    callbackContext.success();
                                } else if (AppContextProvider.getApplication() != null) {
                                    Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                                    // Required to start an activity from the application context.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    AppContextProvider.getApplication().startActivity(intent);
                                    callbackContext.success();
                                } else {
                                    callbackContext.error();
                                }
                            } else {
                                // Unknown actions reach this branch only after the permission was
                                // granted.
                                callbackContext.error();
                            }

                        }
                    }).onDenied(new Runnable() {
                        @Override
                        public void run() {
                            // A denied permission is answered as success with {"result":false} for
                            // every location action, including start and stop, rather than as an
                            // error.
                            JSONObject jsonResult = new JSONObject();

                            try {
                                jsonResult.put("result", false);
                            } catch (JSONException e) {
                                TraceLogger.logException("TBARLBSPlatform", "", e);
                            }

                            callbackContext.success(jsonResult.toString());
                        }
                    }).start();
                }
            }
        } catch (Exception e) {
            // The exception is logged and true is returned without answering the callback.
            TraceLogger.logException("TBARLBSPlatform", "", e);
        }

        return true;
    }

    /**
     * Runs one polling round: it registers a listener, asks for a fix and then schedules the next
     * round. A successful fix fires onLocationUpdated with lat, lng and accuracy; an unsuccessful
     * one is ignored. If firing the event throws, the polling flags are cleared so the loop ends
     * at its next check. With interval 1000 and listening still on, requests go out at roughly t,
     * t+1000, t+2000 and so on.
     */
    private void startLocationUpdates(final WVCallBackContext callbackContext) {
        try {
            if (this.locationService != null && this.locationOption != null) {
                this.locationService.requestLocation(this.locationOption, new LocationCallback() {
                    public void onLocationChanged(TMLocation tmLocation) {
                        this.handleLocation(new LocationInfo(tmLocation));
                    }

                    public void handleLocation(LocationInfo locInfo) {
                        if (locInfo != null && locInfo.isSuccess()) {
                            JSONObject jsonResult = new JSONObject();

                            try {
                                jsonResult.put("lat", locInfo.getLatitude());
                                jsonResult.put("lng", locInfo.getLongitude());
                                jsonResult.put("accuracy", locInfo.getAccuracy());
                            } catch (Exception e) {
                                TraceLogger.logException("TBARLBSPlatform", "", e);
                            }

                            try {
                                callbackContext.fireEvent("TBARLBSPlatform.Event.onLocationUpdated", jsonResult.toString());
                            } catch (Exception e) {
                                TraceLogger.logException("TBARLBSPlatform", "", e);

                                synchronized (LbsPlatformPlugin.class) {
                                    LbsPlatformPlugin.locationListening = false;
                                    LbsPlatformPlugin.interval = Integer.MAX_VALUE;
                                }
                            }

                        }
                    }
                }, null);
                // Schedule the next request while location listening stays on, in place of any
                // poll still pending, so a restart within one interval keeps a single loop.
                synchronized (LbsPlatformPlugin.class) {
                    if (locationListening) {
                        handler.removeCallbacksAndMessages(null);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                LbsPlatformPlugin.this.startLocationUpdates(callbackContext);
                            }
                        }, interval);
                    }

                }
            }
        } catch (Exception e) {
            TraceLogger.logException("TBARLBSPlatform", "", e);
        }
    }

    /**
     * The lazy init is guarded by locationService being null, so the option is built only once.
     */
    private void initLocation() {
        // The guard checks the application, but the service is built from mContext. If mContext is
        // null, create returns null, locationService stays null, location actions answer error,
        // and the next granted call tries again.
        if (this.locationService == null && AppContextProvider.getApplication() != null) {
            this.locationService = LocationService.create(this.mContext);
            this.locationOption = new TBLocationOption();
        }

        // After onDestroy nulls the handler, the next initLocation starts a fresh thread.
        if (handler == null) {
            this.startHandler();
        }

    }

    /**
     * Builds the sensor manager only on the first call. Its listener turns orientation callbacks
     * into onDeviceOrientationChanged events for the callbackContext captured here.
     */
    private void initSensor(final WVCallBackContext callbackContext) {
        if (this.sensorManager == null && AppContextProvider.getApplication() != null) {
            this.sensorManager = new LBSARSensorManger(AppContextProvider.getApplication(), new SensorListener() {
                @Override
                public void onOrientationChanged(float[] orientations) {
                    // Fewer than three values, or listening turned off, drops the sample.
                    if (LbsPlatformPlugin.orientationListening && orientations != null && orientations.length >= 3) {
                        JSONObject jsonResult = new JSONObject();

                        // Degrees to radians.
                        try {
                            jsonResult.put("alpha", orientations[0] / 180.0 * Math.PI);
                            jsonResult.put("beta", orientations[1] / 180.0 * Math.PI);
                            // Gamma is also negated. Angles {90, 30, 45} become alpha ≈ 1.571,
                            // beta ≈ 0.524 and gamma ≈ -0.785.
                            jsonResult.put("gamma", -orientations[2] / 180.0 * Math.PI);
                        } catch (JSONException e) {
                            TraceLogger.logException("TBARLBSPlatform", "", e);
                        }

                        try {
                            if (callbackContext != null) {
                                callbackContext.fireEvent("TBARLBSPlatform.Event.onDeviceOrientationChanged", jsonResult.toString());
                            }
                        } catch (Exception e) {
                            // If the event cannot be delivered, the sensor is stopped and the flag
                            // cleared, so later samples are not sent.
                            TraceLogger.logException("TBARLBSPlatform", "", e);

                            synchronized (LbsPlatformPlugin.class) {
                                if (LbsPlatformPlugin.this.sensorManager != null) {
                                    LbsPlatformPlugin.this.sensorManager.stop();
                                    LbsPlatformPlugin.orientationListening = false;
                                }
                            }
                        }

                    }
                }

                @Override
                public void onMatrixChanged(float[] orientationMatrix) {
                }
            });
        }

    }

    protected void startHandler() {
        // Type 2 puts polling on a new thread at THREAD_PRIORITY_URGENT_DISPLAY.
        handler = new Handler(this.createLooper(2));
    }

    protected Looper createLooper(int type) {
        // Quitting the previous thread stops any handler still bound to its looper, so at most one
        // such thread exists at a time.
        if (handlerThread != null) {
            handlerThread.quit();
            handlerThread = null;
        }

        // Type 1 uses the main looper; the others get a new thread with the mapped priority.
        int priority = Process.THREAD_PRIORITY_DEFAULT;
        switch (type) {
            case 1:
                return Looper.getMainLooper();
            case 2:
                priority = Process.THREAD_PRIORITY_URGENT_DISPLAY;
                break;
            case 3:
                priority = Process.THREAD_PRIORITY_LOWEST;
        }

        // The thread is named after its priority; type 2 gives "AR Handler Thread #-8".
        String name = "AR Handler Thread #" + priority;
        handlerThread = new HandlerThread(name, priority);
        handlerThread.start();
        return handlerThread.getLooper();
    }

    @Override
    public void onPause() {
        try {
            synchronized (LbsPlatformPlugin.class) {
                // The sensor is stopped, but orientationListening stays true so onResume knows to
                // start it again. Location polling is turned into a pending state, so its loop
                // stops rescheduling at its next round.
                if (orientationListening && this.sensorManager != null) {
                    this.sensorManager.stop();
                }

                if (locationListening) {
                    locationListening = false;
                    resumeLocationPending = true;
                }
            }
        } catch (Exception e) {
            TraceLogger.logException("TBARLBSPlatform", "", e);
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        try {
            synchronized (LbsPlatformPlugin.class) {
                if (orientationListening && this.sensorManager != null) {
                    this.sensorManager.start(3, false);
                }

                // Polling restarts with the last stored callback and the unchanged interval. With
                // no callback, the pending mark is still cleared and polling stays off.
                if (resumeLocationPending) {
                    resumeLocationPending = false;
                    if (this.callback != null) {
                        locationListening = true;
                        this.startLocationUpdates(this.callback);
                    }
                }
            }
        } catch (Exception e) {
            TraceLogger.logException("TBARLBSPlatform", "", e);
        }

        super.onResume();
    }

    @Override
    public void onDestroy() {
        try {
            // Both flags are cleared before the sensor and location service are released. Quitting
            // the thread drops any pending polling round.
            orientationListening = false;
            locationListening = false;
            if (this.sensorManager != null) {
                this.sensorManager.stop();
            }

            if (this.locationService != null) {
                this.locationService.release();
            }

            handler = null;
            if (handlerThread != null) {
                handlerThread.quit();
            }

            handlerThread = null;
        } catch (Exception e) {
            TraceLogger.logException("TBARLBSPlatform", "", e);
        }

        super.onDestroy();
    }
}
