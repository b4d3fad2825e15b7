/*
 * Tests LBSARManager directly as a state machine. Every call returns false when made in a state
 * that does not allow it, and the ResultListener records each start outcome in results. A one-byte
 * model file stands in as the scene path, so initScene succeeds only for a file that exists. The
 * second test makes the native scene path unavailable and checks that the welcome step is retried
 * until a path is set.
 */
package com.taobao.tbarmagic.lbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import com.taobao.tbarmagic.Host;
import com.taobao.tbarmagic.nativeWrapper.TBARCatchCat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LBSARManagerTest {
    private final Host host = new Host();
    /**
     * Callbacks may arrive off the test thread, as the second test waits for them with
     * host.waitFor, so the list needs to be thread-safe.
     */
    private final List<String> results = new CopyOnWriteArrayList<>();
    private final LBSARManager.ResultListener listener = new LBSARManager.ResultListener() {
        @Override
        public void onSuccess() {
            results.add("success");
        }

        @Override
        public void onFailure() {
            results.add("failure");
        }
    };

    private File model() throws IOException {
        File model = new File(host.app.getFilesDir(), "cat.bin");
        try (FileOutputStream out = new FileOutputStream(model)) {
            out.write(1);
        }
        return model;
    }

    @Test
    public void callsAreRefusedInTheWrongState() throws Exception {
        File model = model();
        LBSARManager manager = new LBSARManager(host.app);
        // Before initScene, every control call is refused.
        assertFalse(manager.start(listener) || manager.playCatchCat() || manager.pause() || manager.resume()
                || manager.stop() || manager.destroy() || manager.setModelScale(2f));
        // A missing file gives null, the first valid init returns a scene, and a second init on
        // the same manager gives null.
        assertNull(manager.initScene(LBSARSensorManger.NO_GYROSCOPE_MODE, model.getPath() + ".missing", null));
        assertNotNull(manager.initScene(LBSARSensorManger.NO_GYROSCOPE_MODE, model.getPath(), null));
        assertNull(manager.initScene(LBSARSensorManger.NO_GYROSCOPE_MODE, model.getPath(), null));
        assertFalse(manager.pause() || manager.setTransMatrix(LBSARSensorManger.defaultMatrix));
        assertTrue(manager.playMusic(model.getPath(), false));
        MediaPlayer music = ReflectionHelpers.getField(manager, "mediaPlayer");
        // With ASSERT behaviour, any MediaPlayer call made in an invalid player state fails the
        // test, so start, stop and destroy must respect the player's state.
        shadowOf(music).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
        assertTrue(manager.start(listener));
        // The listener has already reported once by the time start returns here.
        assertEquals(1, results.size());
        // Once started, neither start nor playMusic is accepted.
        assertFalse(manager.start(listener) || manager.playMusic(model.getPath(), false));
        assertTrue(manager.setTransMatrix(LBSARSensorManger.defaultMatrix) && manager.playCatchCat());
        assertTrue(manager.pause());
        assertFalse(manager.pause() || manager.setTransMatrix(LBSARSensorManger.defaultMatrix));
        assertTrue(manager.resume());
        assertFalse(manager.resume());
        assertTrue(manager.stop());
        assertFalse(manager.stop());
        // A stopped manager can start again, and the music resumes.
        assertTrue(manager.start(listener));
        assertTrue(music.isPlaying());
        assertTrue(manager.destroy());
        assertFalse(manager.destroy() || manager.playIdle() || manager.setModelScale(2f));
        // Exactly two successes, one for each start, and no failure.
        assertEquals("[success, success]", results.toString());
    }

    @Test
    public void welcomeIsRetriedUntilTheSceneCanPlayIt() throws Exception {
        File model = model();
        LBSARManager manager = new LBSARManager(host.app);
        manager.initScene(LBSARSensorManger.NO_GYROSCOPE_MODE, model.getPath(), null);
        // With no scene path, start still returns true, but no result arrives until a path is set.
        TBARCatchCat.nativeUpdateScenePath(null);
        assertTrue(manager.start(listener));
        // No result may arrive during the 300 ms without a scene path.
        Thread.sleep(300);
        assertTrue(results.isEmpty());
        TBARCatchCat.nativeUpdateScenePath(model.getPath());
        assertTrue(host.waitFor(() -> results.size() == 1));
        assertEquals("[success]", results.toString());
        manager.destroy();
    }
}
