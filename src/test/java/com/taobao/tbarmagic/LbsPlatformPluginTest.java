/*
 * Exercises the TBARLBSPlatform bridge plugin through the shared Host: the device queries,
 * orientation listening, location polling, the GPS settings jump, and permission denial.
 * Orientation events are produced by host.sendReadings. Location events come from a polling loop
 * set by the interval parameter, so the tests wait for them and count them rather than reading
 * them once. Page onPause and onResume must stop and restart both kinds of listening.
 */
package com.taobao.tbarmagic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.LocationManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LbsPlatformPluginTest {
    private static final String LBS = "TBARLBSPlatform";
    /**
     * This is the exact text the page gets after host.sendReadings, so any change in number
     * formatting breaks the comparison.
     */
    private static final String ORIENTATION = "event TBARLBSPlatform.Event.onDeviceOrientationChanged"
            + " {\"alpha\":-1.3962634015954636,\"beta\":0,\"gamma\":-1.5707963267948966}";
    /**
     * Accuracy 0 is what the plugin reports for the fix set by host.setLocation(30.25, 120.16).
     */
    private static final String LOCATION = "{\"lat\":30.25,\"lng\":120.16,\"accuracy\":0}";
    private static final String LOCATION_EVENT = "event TBARLBSPlatform.Event.onLocationUpdated " + LOCATION;
    private final Host host = new Host();

    @After
    public void tearDown() {
        host.close();
    }

    private List<String> reply(String action, String params) throws Exception {
        host.call(LBS, action, params);
        return host.newMessages();
    }

    /**
     * Counts across the whole page history, not since the last drain, so polling can be measured
     * over time.
     */
    private int locationEvents() {
        return Collections.frequency(host.page().getMessages(), LOCATION_EVENT);
    }

    /** True when no location event comes for a while. */
    private boolean pollingStopped() throws InterruptedException {
        // The first wait lets an in-flight poll land. The count is then taken, and an unchanged
        // count after the second wait means no poll ran.
        host.waitFor(() -> false, 0.2);
        int events = locationEvents();
        host.waitFor(() -> false, 0.4);
        return locationEvents() == events;
    }

    @Test
    public void listensToDeviceOrientationUntilStoppedOrPaused() throws Exception {
        host.addSensors();
        assertEquals(Arrays.asList("success {\"model\":\"robolectric\"}"), reply("getModel", "{}"));
        assertEquals(Arrays.asList("success {\"result\":true}"), reply("isARSensorAvailable", "{}"));
        assertEquals(Arrays.asList("success {\"result\":true}"), reply("isDeviceOrientationAvailable", "{}"));
        assertEquals(Arrays.asList("success"), reply("startListenDeviceOrientation", "{\"interval\":100}"));
        // A second start while already listening answers error.
        assertEquals(Arrays.asList("error"), reply("startListenDeviceOrientation", "{\"interval\":100}"));
        host.sendReadings();
        assertEquals(Arrays.asList(ORIENTATION), host.newMessages());
        // While the page is paused, readings produce no events, and after resume they produce
        // events again.
        host.page().onPause();
        host.sendReadings();
        assertEquals(Collections.emptyList(), host.newMessages());
        host.page().onResume();
        host.sendReadings();
        assertEquals(Arrays.asList(ORIENTATION), host.newMessages());
        assertEquals(Arrays.asList("success"), reply("stopListenDeviceOrientation", "{}"));
        host.sendReadings();
        assertEquals(Collections.emptyList(), host.newMessages());
    }

    @Test
    public void answersLocationQueriesAndPollsUntilStoppedOrPaused() throws Exception {
        // Permissions are granted on the app up front, so the location calls never prompt.
        shadowOf(host.app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        host.setLocation(30.25, 120.16);
        assertEquals(Arrays.asList("success {\"result\":true}"), reply("isLocationAvailable", "{}"));
        assertEquals(Arrays.asList("success {\"status\":1}"), reply("getGPSStatus", "{}"));
        assertEquals(Arrays.asList("success " + LOCATION), reply("queryCurrentLocation", "{}"));
        // Starting to listen emits one location event at once, ahead of the success reply.
        assertEquals(Arrays.asList(LOCATION_EVENT, "success"), reply("startListenLocation", "{\"interval\":50}"));
        assertTrue(host.waitFor(() -> locationEvents() >= 3));
        host.page().onPause();
        assertTrue(pollingStopped());
        int paused = locationEvents();
        host.page().onResume();
        // More than one new event shows the loop itself restarted, not just a single extra report.
        assertTrue(host.waitFor(() -> locationEvents() > paused + 1));
        host.call(LBS, "stopListenLocation", "{}");
        assertTrue(pollingStopped());
        assertTrue(host.page().getMessages().contains("success"));
        // Pausing and resuming at once after a 500 ms start must leave one loop. That loop gives
        // at most three events in 1.2 s (at about 0, 500 and 1000 ms), while two loops would give
        // more.
        host.call(LBS, "startListenLocation", "{\"interval\":500}");
        host.page().onPause();
        host.page().onResume();
        int restarted = locationEvents();
        host.waitFor(() -> false, 1.2);
        assertTrue("one polling loop after a restart within the interval", locationEvents() - restarted <= 3);
        host.call(LBS, "stopListenLocation", "{}");

        LocationManager locationManager = (LocationManager) host.app.getSystemService(Context.LOCATION_SERVICE);
        // The GPS provider is disabled before openGPSSetting, which answers success and opens the
        // location source settings screen.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        host.newMessages();
        assertEquals(Arrays.asList("success"), reply("openGPSSetting", "{}"));
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", shadowOf(host.app).getNextStartedActivity().getAction());
    }

    @Test
    public void deniedLocationPermissionAnswersResultFalse() throws Exception {
        // A denied permission still answers success, with result false rather than error.
        host.call(LBS, "queryCurrentLocation", "{}");
        host.answerPermissions(false);
        assertEquals(Arrays.asList("success {\"result\":false}"), host.newMessages());
    }
}
