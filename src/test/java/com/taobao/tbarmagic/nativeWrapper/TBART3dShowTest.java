/*
 * Tests TBART3dShow, one instance per Context, over the stub 3D view. The test writes a one-byte
 * model file and records each static notification as "notification id". It then checks the result
 * of configuring, animation and setter calls, and checks that asking with another Context makes
 * the new instance the active one. The listener is removed in finally because the registry is
 * static and would otherwise reach other tests.
 */
package com.taobao.tbarmagic.nativeWrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ContextWrapper;

import com.taobao.tbarmagic.Host;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TBART3dShowTest {
    private final Host host = new Host();

    @Test
    public void showsTheMarkerSceneOncePerContextAndReportsItsAnimations() throws Exception {
        File model = new File(host.app.getFilesDir(), "marker.bin");
        try (FileOutputStream out = new FileOutputStream(model)) {
            out.write(1);
        }
        List<String> notifications = new ArrayList<>();
        // In the notifications expected here, the second value is the animation number passed to
        // play or switch.
        TBART3dShow.Listener listener = (notification, contentId) -> notifications.add(notification + " " + contentId);
        TBART3dShow.addListener(listener);
        try {
            TBART3dShow show = TBART3dShow.getInstance(host.app);
            assertSame(show, TBART3dShow.getInstance(host.app));
            assertEquals(180, show.getView().getContentId());
            // Both calls run, because the first returns false, and neither may succeed before a
            // model path that exists has been configured.
            assertFalse(show.configT3d(model.getPath() + ".missing", null) || show.playAnimation(1, false, 1f));
            assertTrue(show.configT3d(model.getPath(), null));
            assertTrue(show.playAnimation(4, false, 1f) && show.switchAnimation(5, true, 1f));
            // Each animation must report its begin and its end before the next call returns.
            assertEquals(Arrays.asList(TBART3dShow.T3DSHOW_AR_ANIMATION_BEGIN + " 4", TBART3dShow.T3DSHOW_AR_ANIMATION_END + " 4",
                    TBART3dShow.T3DSHOW_AR_ANIMATION_BEGIN + " 5", TBART3dShow.T3DSHOW_AR_ANIMATION_END + " 5"), notifications);
            assertTrue(show.pauseAnimation() && show.resumeAnimation() && show.setMapImage(model.getPath())
                    && show.setTransMatrix(new float[16]) && show.updateProjection(new float[16]) && show.setModelScale(2f)
                    && show.setModelRotation(0f, 1f, 0f, 1f) && show.setModelTranslation(1f, 2f, 3f)
                    && show.setCameraTrans(1f, 2f, 3f) && show.setDisplayParameters(1920, 1080, 0)
                    && show.congfigLightParam(new float[3], new float[3], new float[3]));
            assertFalse(show.setMapImage(model.getPath() + ".missing"));

            // A ContextWrapper is a different Context object, so it gets a new instance, which
            // takes the active role from the old one.
            TBART3dShow other = TBART3dShow.getInstance(new ContextWrapper(host.app));
            assertNotSame(show, other);
            assertFalse(show.isActiveAR());
            assertTrue(other.isActiveAR());
            // This instance has had no configT3d call, and the test expects playing to fail.
            assertFalse(other.playAnimation(4, false, 1f));
            TBART3dShow.destroyInstance();
            assertFalse(other.isActiveAR());
        } finally {
            TBART3dShow.removeListener(listener);
        }
    }
}
