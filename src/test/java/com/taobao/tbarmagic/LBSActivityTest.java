package com.taobao.tbarmagic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.taobao.t3d.T3dGLSurfaceView;
import com.taobao.tbarmagic.camera.CameraGLSurfaceView;
import com.taobao.tbarmagic.lbs.LBSARSensorManger;
import com.taobao.tbarmagic.nativeWrapper.TBARCatchCat;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import unnamed.AppResources;

@RunWith(RobolectricTestRunner.class)
public class LBSActivityTest {
    private static final String PAGE = "http://localhost/cat.html";
    private static final String CAT = "TBARCatchCatPlatform";
    /**
     * Page events arrive as "event <plugin>.Event.<name> <json>", so expected messages are built
     * by appending the event name and its JSON to this prefix.
     */
    private static final String EVENT = "event TBARCatchCatPlatform.Event.";
    private static final String XYZ = "{\"x\":1,\"y\":2,\"z\":3}";
    /**
     * JUnit builds a new instance for every test, so each test has its own host, and tearDown
     * closes it.
     */
    private final Host host = new Host();
    private AssetServer server;

    @Before
    public void setUp() throws Exception {
        // A new server per test keeps its request list empty at the start, which the retry test
        // depends on when it counts exactly two requests.
        server = new AssetServer();
    }

    @After
    public void tearDown() {
        host.close();
        server.stop();
        // Device settings are read from these system properties, and they stay set for the rest of
        // the JVM unless they are cleared here.
        for (String key : new String[]{"lbsBlackDevices", "jumpUrl", "sensorModeGyroDevices", "jitterDevices", "jitterValue"}) {
            System.clearProperty("TBARMagic." + key);
        }
    }

    /**
     * Opens with permissions granted and autoPlay on, so loading starts at once. The query part
     * comes from the server for the given digest, and a digest that does not match cat.bin makes
     * the download fail.
     */
    private LBSActivity openCat(String modelMD5) throws Exception {
        host.addSensors();
        return host.open("tbarmagic://lbs?loadUrl=" + PAGE + "&autoPlay=true&" + server.cat(modelMD5), true);
    }

    /**
     * Waits for a successful init and then drains the messages, so the first reply() in a test
     * sees only what its own call produced.
     */
    private LBSActivity openCat() throws Exception {
        LBSActivity activity = openCat(server.md5("cat.bin"));
        assertTrue(host.pageGot(EVENT + "onInitFinished {\"errorCode\":0}"));
        host.newMessages();
        return activity;
    }

    /**
     * Returns every message since the previous drain: the reply to this call plus any events it
     * triggered.
     */
    private List<String> reply(String action, String params) throws Exception {
        host.call(CAT, action, params);
        return host.newMessages();
    }

    /**
     * For example, status(0, END) gives EVENT + "onAnimationStatus {"clipId":0,"notify":"…"}",
     * with END's text in the quotes.
     */
    private static String status(int clipId, String notify) {
        return EVENT + "onAnimationStatus {\"clipId\":" + clipId + ",\"notify\":\"" + notify + "\"}";
    }

    private static ViewGroup container(LBSActivity activity, int id) {
        return (ViewGroup) activity.findViewById(id);
    }

    /**
     * The preview view is the first child of the camera container. Its camera field is set on the
     * camera thread, so the test polls for it before idling that thread's looper.
     */
    private Camera openedCamera(LBSActivity activity) throws Exception {
        CameraGLSurfaceView view = (CameraGLSurfaceView) container(activity, AppResources.Id.camera_container).getChildAt(0);
        assertTrue(host.waitFor(() -> ReflectionHelpers.getField(view, "camera") != null));
        // The camera thread finishes opening (buffers, preview callback) before the camera is used.
        shadowOf(((Handler) ReflectionHelpers.getField(view, "cameraHandler")).getLooper()).idle();
        return ReflectionHelpers.getField(view, "camera");
    }

    @Test
    public void opensFullScreenWithThePageAndTheDirection() {
        // A direction of 1.57 in the URI reaches the native direction unchanged, to within 1e-4.
        LBSActivity activity = host.open("tbarmagic://lbs?direction=1.57&loadUrl=" + PAGE, true);
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(PAGE, shadowOf(host.page()).getLastLoadedUrl());
        assertEquals(1.57, Host.naviDirection(), 1e-4);
        activity.findViewById(AppResources.Id.lbs_back_btn).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deviceOnTheBlackListGetsADialogThatSendsElsewhere() {
        // The blacklist pattern matches the Robolectric device, and the positive button opens the
        // jump URL and finishes the activity.
        System.setProperty("TBARMagic.lbsBlackDevices", "ROBO.*");
        System.setProperty("TBARMagic.jumpUrl", "https://elsewhere.example/");
        LBSActivity activity = host.open("tbarmagic://lbs", true);
        AlertDialog dialog = host.dialog();
        assertEquals("不支持的设备", shadowOf(dialog).getTitle());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the click so that the started activity and the finish are
        // recorded.
        host.idle();
        assertEquals(Uri.parse("https://elsewhere.example/"), shadowOf(host.app).getNextStartedActivity().getData());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deviceSettingsPickGyroscopeModeAndFilterCutoff() throws Exception {
        // Both device lists name this device, so the sensor manager registers on the rotation
        // vector and takes its low-pass cutoff from jitterValue, with "5.0" read as 5.
        System.setProperty("TBARMagic.sensorModeGyroDevices", "robolectric");
        System.setProperty("TBARMagic.jitterDevices", "robolectric");
        System.setProperty("TBARMagic.jitterValue", "5.0");
        LBSARSensorManger sensors = openCat().getLbsARManger().getSensorManager();
        Sensor rotation = host.sensorManager().getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        assertTrue(shadowOf(host.sensorManager()).hasListener(sensors, rotation));
        assertEquals(5, (int) ReflectionHelpers.getField(sensors, "lowpassCutoff"));
    }

    @Test
    public void grantedPermissionPreviewsTheCameraWithBuffersHandedBack() throws Exception {
        Camera camera = openedCamera(host.open("tbarmagic://lbs", true));
        List<byte[]> buffers = shadowOf(camera).getAddedCallbackBuffers();
        int added = buffers.size();
        byte[] frame = buffers.get(0);
        // Delivering one frame must hand the same array back to the camera. The list grows by one,
        // and the new entry is checked by identity, not by content.
        shadowOf(camera).invokePreviewCallback(frame);
        assertEquals(added + 1, buffers.size());
        assertTrue(buffers.get(added) == frame);
    }

    @Test
    public void deniedPermissionShowsADialogThatFinishes() {
        // With permissions denied, no camera view is ever added, and confirming the dialog
        // finishes the activity.
        LBSActivity activity = host.open("tbarmagic://lbs", false);
        AlertDialog dialog = host.dialog();
        assertEquals("无法使用相机或位置", shadowOf(dialog).getTitle());
        assertEquals(0, container(activity, AppResources.Id.camera_container).getChildCount());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void autoPlayLoadsTheCatIntoTheScene() throws Exception {
        // A successful auto-play sends init code 0 and the end of clip 0, mounts the 3D view,
        // hides the mask, extracts cat.png under files/lbs, and loops the music.
        LBSActivity activity = openCat(server.md5("cat.bin"));
        assertTrue(host.pageGot(EVENT + "onInitFinished {\"errorCode\":0}"));
        assertTrue(host.page().getMessages().contains(status(0, TBARCatchCat.AR_POKICAT_ANIMATION_END)));
        assertTrue(container(activity, AppResources.Id.t3dview_container).getChildAt(0) instanceof T3dGLSurfaceView);
        assertEquals(View.GONE, activity.findViewById(AppResources.Id.mask_layout).getVisibility());
        assertTrue(new File(activity.getFilesDir(), "lbs/cat.png").exists());
        MediaPlayer music = ReflectionHelpers.getField(activity.getLbsARManger(), "mediaPlayer");
        assertTrue(music.isPlaying() && music.isLooping());
    }

    @Test
    public void failedDownloadReportsErrorCode1AndOffersRetry() throws Exception {
        // The digest does not match the served file, so the download reports code 1 and the bad
        // cat.bin is not kept.
        LBSActivity activity = openCat("0123456789abcdef0123456789abcdef");
        assertTrue(host.pageGot(EVENT + "onInitFinished {\"errorCode\":1}"));
        AlertDialog dialog = host.dialog();
        assertEquals("形象加载未成功", shadowOf(dialog).getTitle());
        assertFalse(new File(activity.getFilesDir(), "lbs/cat.bin").exists());
        // The loader's executor is captured before retrying so the test can check afterwards that
        // the retry shut it down.
        ExecutorService firstLoader = ReflectionHelpers.getField(ReflectionHelpers.getField(activity, "mLbsResource"), "executor");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The retry makes a second request and shows a new dialog instance, which is told apart
        // from the first by reference.
        assertTrue(host.waitFor(() -> server.requests.size() == 2 && host.dialog() != null && host.dialog() != dialog));
        assertTrue(firstLoader.isShutdown());
        host.dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        host.idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sceneThatCannotStartReportsErrorCode2() throws Exception {
        // The server holds the /cat.mp3 request. The downloaded model is deleted while that
        // request waits, so scene start fails once it is released and reports code 2.
        server.heldPath = "/cat.mp3";
        LBSActivity activity = openCat(server.md5("cat.bin"));
        assertTrue(host.waitFor(() -> server.requests.contains("/cat.mp3")));
        assertTrue(new File(activity.getFilesDir(), "lbs/cat.bin").delete());
        server.release();
        assertTrue(host.pageGot(EVENT + "onInitFinished {\"errorCode\":2}"));
        assertEquals("形象加载未成功", shadowOf(host.dialog()).getTitle());
    }

    @Test
    public void pageSteersTheCat() throws Exception {
        LBSActivity activity = openCat();
        // startThrowBox reports result 1 by default, 0 after setCatEscape, and 1 again after
        // playAgain.
        String catched = EVENT + "onCatCatched {\"result\":";
        // setModelTranslation answers error until sensor readings have arrived, and success after
        // sendReadings.
        assertEquals(Arrays.asList("error"), reply("setModelTranslation", XYZ));
        assertTrue(reply("startThrowBox", "{}").contains(catched + "1}"));
        reply("setCatEscape", "{}");
        assertTrue(reply("startThrowBox", "{}").contains(catched + "0}"));
        reply("playAgain", "{}");
        assertTrue(reply("startThrowBox", "{}").contains(catched + "1}"));
        assertTrue(reply("playIdleAnim", "{}").contains(status(2, TBARCatchCat.AR_POKICAT_ANIMATION_BEGIN)));
        host.sendReadings();
        assertEquals(Arrays.asList("success"), reply("setModelTranslation", XYZ));
        String orientation = reply("getDeviceOrientation", "{}").get(0);
        // The reply is "success " followed by JSON, so that prefix is cut off before parsing. The
        // readings give z = π/2.
        assertEquals(Math.PI / 2, new JSONObject(orientation.substring("success ".length())).getDouble("z"), 1e-6);
        assertEquals(Arrays.asList("success"), reply("setModelDirection", "{\"direction\":45}"));
        // The direction is given in degrees: 45 × π / 180 = π/4 ≈ 0.785.
        assertEquals(Math.PI / 4, Host.naviDirection(), 1e-4);
        assertEquals(Arrays.asList("success"), reply("setCameraTranslation", XYZ));
        assertEquals(Arrays.asList("success"), reply("setModelScale", "{\"scale\":2}"));
        assertEquals(Arrays.asList("success {\"model\":\"robolectric\"}"), reply("getModel", "{}"));
        View scene = container(activity, AppResources.Id.t3dview_container).getChildAt(0);
        // pauseAnim hides the 3D view and resumeAnim shows it again.
        reply("pauseAnim", "{}");
        assertEquals(View.GONE, scene.getVisibility());
        reply("resumeAnim", "{}");
        assertEquals(View.VISIBLE, scene.getVisibility());
        assertEquals(Arrays.asList("success"), reply("nativeBack", "{}"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sceneNotificationsReachThePageAndClip0EndReAims() throws Exception {
        openCat();
        host.sendReadings();
        // With the direction set to 0, the end of clip 1 leaves it at 0, while the end of clip 0
        // turns it to π/2 from the readings. Both notifications reach the page, in order.
        reply("setModelDirection", "{\"direction\":0}");
        TBARCatchCat.postNotification(TBARCatchCat.AR_POKICAT_ANIMATION_END, 1);
        assertEquals(0, Host.naviDirection(), 1e-4);
        TBARCatchCat.postNotification(TBARCatchCat.AR_POKICAT_ANIMATION_END, 0);
        assertEquals(Math.PI / 2, Host.naviDirection(), 1e-4);
        assertEquals(Arrays.asList(status(1, TBARCatchCat.AR_POKICAT_ANIMATION_END),
                status(0, TBARCatchCat.AR_POKICAT_ANIMATION_END)), host.newMessages());
    }

    @Test
    public void lifecycleReachesCameraSceneLoaderAndPage() throws Exception {
        LBSActivity activity = openCat();
        List<String> page = host.page().getMessages();
        Camera camera = openedCamera(activity);
        host.controller.pause();
        assertTrue(host.waitFor(() -> shadowOf(camera).isReleased()));
        // The activity's pause has already paused the manager, so a second pause returns false.
        // The same holds for resume below.
        assertFalse(activity.getLbsARManger().pause());
        host.controller.resume();
        // Resuming opens a new camera rather than reusing the released one.
        assertTrue(openedCamera(activity) != camera);
        assertFalse(activity.getLbsARManger().resume());
        host.controller.pause().stop();
        // Stopping removes the camera view from its container.
        assertEquals(0, container(activity, AppResources.Id.camera_container).getChildCount());
        HandlerThread cameraThread = ReflectionHelpers.getField(activity, "mHandlerThread");
        host.controller.destroy();
        // The join is bounded, so a camera thread that never ends fails the assertion below
        // instead of hanging the test.
        cameraThread.join(5000);
        assertFalse(cameraThread.isAlive());
        // The last four page events must follow the lifecycle order exactly.
        assertEquals(Arrays.asList(EVENT + "onPaused", EVENT + "onResume", EVENT + "onPaused", EVENT + "onDestroyed"),
                page.subList(page.size() - 4, page.size()));
        // The activity has already destroyed the manager, so this call returns false, and the
        // resource holder has been released.
        assertFalse(activity.getLbsARManger().destroy());
        assertTrue((boolean) ReflectionHelpers.getField(ReflectionHelpers.getField(activity, "mLbsResource"), "released"));
    }
}
