package com.taobao.tbarmagic;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: mvn -B test -Dtest=LbsLauncher -Dlbs.uri='tbarmagic://lbs?direction=1.57' opens
 * LBSActivity with that URI, then makes the bridge calls of the file -Dlbs.calls (a line a call:
 * PluginName.action {json}) as the page would, answering each permission request, and prints every
 * reply and page event and what the screen shows. -Dlbs.deny=true denies the permissions,
 * -Dlbs.location=lat,lng is the last GPS fix, -Dlbs.sensors=true gives the device its sensors,
 * -Dlbs.wait is the seconds to wait for background work after each step (default 5).
 */
@RunWith(RobolectricTestRunner.class)
public class LbsLauncher {
    private final Host host = new Host();
    /**
     * Seconds. A value that is not a number fails when the launcher is created.
     */
    private final double wait = Double.parseDouble(System.getProperty("lbs.wait", "5"));

    @Test
    public void run() throws Exception {
        String location = System.getProperty("lbs.location");
        if (location != null) {
            // Expects "lat,lng". Without a comma, latLng[1] throws.
            String[] latLng = location.split(",");
            host.setLocation(Double.parseDouble(latLng[0]), Double.parseDouble(latLng[1]));
        }
        if (Boolean.getBoolean("lbs.sensors")) {
            host.addSensors();
        }
        // This one choice answers the opening request and every later permission request.
        boolean grant = !Boolean.getBoolean("lbs.deny");
        String uri = System.getProperty("lbs.uri", "tbarmagic://lbs");
        host.open(uri, grant);
        step("open " + uri);
        String calls = System.getProperty("lbs.calls");
        List<String> lines = calls == null ? Collections.<String>emptyList() : Files.readAllLines(Paths.get(calls));
        for (String line : lines) {
            if (line.trim().isEmpty()) {
                continue;
            }
            // "TBARLBSPlatform.getModel {}" gives the plugin "TBARLBSPlatform", the action
            // "getModel" and the params "{}". The params default to "{}". A name with no dot makes
            // substring throw.
            String[] call = line.trim().split(" ", 2);
            int dot = call[0].lastIndexOf('.');
            host.call(call[0].substring(0, dot), call[0].substring(dot + 1), call.length > 1 ? call[1] : "{}");
            // Any call may ask for a permission, so requests are answered after each one.
            host.answerPermissions(grant);
            step(line.trim());
        }
    }

    /** Waits until the page has had nothing new for half a second, or for the wait, then prints. */
    private void step(String title) throws InterruptedException {
        if (Boolean.getBoolean("lbs.sensors")) {
            host.sendReadings();
        }
        // Arrays, so the lambda can update them. The -1 makes the first poll count as a change and
        // start the quiet timer.
        int[] seen = {-1};
        long[] quietSince = {0};
        host.waitFor(() -> {
            if (host.page().getMessages().size() != seen[0]) {
                seen[0] = host.page().getMessages().size();
                quietSince[0] = System.currentTimeMillis();
            }
            // Quiet means 500 ms with no new page message. waitFor gives up after wait seconds if
            // that never happens.
            return System.currentTimeMillis() - quietSince[0] >= 500;
        }, wait);
        System.out.println("== " + title);
        for (String message : host.newMessages()) {
            System.out.println("page <- " + message);
        }
        System.out.println(host.screen());
    }
}
