package com.taobao.tbarmagic;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.taobao.windvane.extra.uc.WVUCWebView;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.taobao.tbarmagic.nativeWrapper.TBARNavi;
import com.tmall.wireless.location.TMLocation;
import com.tmall.wireless.location.TMLocationManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

import unnamed.AppResources;
import unnamed.PermissionRequest;

/**
 * The host's, the page's and the device's part, for the launcher and the tests: opens LBSActivity
 * from a URI, answers the permission request as the system does, calls the JS bridge as the page
 * does, and gives the device sensors, a location fix and audio playback.
 */
public class Host {
    /** A reading for each sensor type: orientation is azimuth 90, pitch -80, roll 0 in degrees. */
    static final int[] SENSOR_TYPES = {Sensor.TYPE_ORIENTATION, Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_GRAVITY,
            Sensor.TYPE_ROTATION_VECTOR, Sensor.TYPE_GYROSCOPE};
    static final float[][] READINGS = {{90f, -80f, 0f}, {-30f, 5f, -40f}, {0f, 9.6f, 1.7f},
            {0.7f, 0f, 0f, 0.71f}, {0f, 0f, 0f}};

    public final Application app = RuntimeEnvironment.getApplication();
    public ActivityController<LBSActivity> controller;
    public LBSActivity activity;
    private WVUCWebView ownPage;
    private int printed = 0;

    public Host() {
        // A new process: the location stand-in has nothing cached yet.
        ReflectionHelpers.setField(TMLocationManager.getInstance(), "cachedLocation", new TMLocation());
        // Every data source is given a duration of 1000 ms and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    public void addSensors() {
        for (int type : SENSOR_TYPES) {
            // The shadow has no sensors until they are added; sendReadings skips the types that
            // are missing.
            shadowOf(sensorManager()).addSensor(ShadowSensor.newInstance(type));
        }
    }

    public void sendReadings() {
        for (int i = 0; i < SENSOR_TYPES.length; i++) {
            Sensor sensor = sensorManager().getDefaultSensor(SENSOR_TYPES[i]);
            if (sensor != null) {
                shadowOf(sensorManager()).sendSensorEventToListeners(
                        SensorEventBuilder.newBuilder(sensor, READINGS[i].clone()).build());
            }
        }
    }

    public SensorManager sensorManager() {
        return (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
    }

    public void setLocation(double lat, double lng) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Enabled, so GpsChecker reports GPS on.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** Opens the screen with the URI and answers its permission request. */
    public LBSActivity open(String uri, boolean grant) {
        // setup runs the screen through resume. The permission request it starts stays queued
        // until it is answered next.
        controller = Robolectric.buildActivity(LBSActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(uri))).setup();
        activity = controller.get();
        answerPermissions(grant);
        return activity;
    }

    /**
     * As the system does while its permission screen is in front of this one: pauses the screen,
     * answers, and resumes it, for each permission request waiting, passing over other started
     * intents. Does nothing when no permission request is waiting.
     */
    public void answerPermissions(boolean grant) {
        ComponentName asker = new ComponentName(app, PermissionRequest.PermissionActivity.class);
        // Each started intent is taken off the queue, so intents for other screens are dropped.
        for (Intent request; (request = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (!asker.equals(request.getComponent())) {
                continue;
            }
            if (controller != null) {
                controller.pause();
            }
            PermissionRequest.PermissionActivity asking = Robolectric.buildActivity(PermissionRequest.PermissionActivity.class,
                    request).setup().get();
            String[] permissions = shadowOf(asking).getLastRequestedPermission().requestedPermissions;
            int[] results = new int[permissions.length];
            Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
            if (grant) {
                // Granted on the application too, so later permission checks find the permissions
                // held.
                shadowOf(app).grantPermissions(permissions);
            }
            // Delivered directly, with the request code 1 that the screen uses.
            asking.onRequestPermissionsResult(1, permissions, results);
            if (controller != null) {
                controller.resume();
            }
            // Runs the callbacks that the answer posted.
            idle();
        }
    }

    /** The screen's H5 page when it has one, else a page of the host's own. */
    public WVUCWebView page() {
        ViewGroup container = activity == null ? null : (ViewGroup) activity.findViewById(AppResources.Id.lbs_h5_container);
        if (container != null && container.getChildCount() > 0) {
            // The support fragment manager wraps the fragment's view in a frame of its own.
            return (WVUCWebView) ((ViewGroup) container.getChildAt(0)).getChildAt(0);
        }
        if (ownPage == null) {
            ownPage = new WVUCWebView(app);
        }
        return ownPage;
    }

    public void call(String plugin, String action, String params) throws ReflectiveOperationException {
        page().callPlugin(plugin, action, params);
        idle();
    }

    /** Messages to the page since the last call of this method. */
    public List<String> newMessages() {
        List<String> messages = page().getMessages();
        synchronized (messages) {
            // The minimum keeps the start in range when the page's list is shorter than the count
            // already returned.
            List<String> fresh = new ArrayList<>(messages.subList(Math.min(printed, messages.size()), messages.size()));
            printed = messages.size();
            return fresh;
        }
    }

    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper, with the clock of delayed work following real time, until the condition
     * holds, for up to seconds; returns the condition.
     */
    public boolean waitFor(BooleanSupplier condition, double seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        while (true) {
            // Moves the looper's clock 20 ms per 20 ms of real sleep, so delayed work keeps pace
            // with real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean() || System.currentTimeMillis() > end) {
                // Checked once more after the time is up, so a condition that just became true
                // still counts.
                return condition.getAsBoolean();
            }
            Thread.sleep(20);
        }
    }

    public boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        return waitFor(condition, 5);
    }

    public boolean pageGot(String message) throws InterruptedException {
        return waitFor(() -> page().getMessages().contains(message));
    }

    /** Closes the pages and the screen, as the host does when it leaves. */
    public void close() {
        // Fetched while the screen still holds the page.
        WVUCWebView page = page();
        // A screen the test destroyed itself is not destroyed again.
        if (controller != null && !activity.isDestroyed()) {
            controller.pause().stop().destroy();
        }
        page.destroy();
        if (ownPage != null) {
            ownPage.destroy();
        }
    }

    /** The navigation direction that TBARNavi holds, in radians. */
    public static double naviDirection() {
        TBARNavi.destroyLowpassFilter();
        float[] m = TBARNavi.getTransMatrix(new float[]{0f, 0f, 0f, 1f});
        // E.g. m[0] = 0 and m[4] = 1 give π/2.
        return Math.atan2(m[4], m[0]);
    }

    public AlertDialog dialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // A latest dialog that was dismissed counts as none.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    public String screen() {
        AlertDialog dialog = dialog();
        StringBuilder screen = new StringBuilder(dialog == null ? "dialog: none"
                : "dialog: " + shadowOf(dialog).getTitle() + " / " + shadowOf(dialog).getMessage());
        String[] names = {"camera_container", "t3dview_container", "lbs_h5_container"};
        int[] ids = {AppResources.Id.camera_container, AppResources.Id.t3dview_container, AppResources.Id.lbs_h5_container};
        for (int i = 0; activity != null && i < ids.length; i++) {
            ViewGroup container = (ViewGroup) activity.findViewById(ids[i]);
            // One line per container, e.g. "camera_container: empty". For the H5 container the
            // page's class is named, not the fragment's wrapping frame.
            screen.append("\n").append(names[i]).append(": ")
                    .append(container.getChildCount() == 0 ? "empty"
                            : (ids[i] == AppResources.Id.lbs_h5_container ? page() : container.getChildAt(0)).getClass().getSimpleName());
        }
        return screen.toString();
    }
}
