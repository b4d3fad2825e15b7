/*
 * Tests three helpers: BlackList pattern matching, LbsConfig defaults and overrides, and FileUtils
 * file deletion. Overrides reach LbsConfig as system properties named "TBARMagic.<key>", which the
 * settings stub reads, and init is called again after setting them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsAndFilesTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void blackListMatchesWholeModelsInAnyCase() {
        // Entries are split on ';' and each must match the whole model, ignoring case. So
        // "sm-g9.*" matches "SM-G950F", while "MI 6" does not match "MI 65". The empty entry
        // between ";;" does not match "".
        BlackList list = new BlackList("MI 6;;sm-g9.*");
        assertTrue(list.matches("MI 6"));
        assertTrue(list.matches("mi 6"));
        assertTrue(list.matches("SM-G950F"));
        assertFalse(list.matches("MI 65"));
        assertFalse(list.matches(""));
        assertFalse(new BlackList(null).matches("MI 6"));
        assertFalse(new BlackList("").matches("MI 6"));
    }

    @Test
    public void lbsConfigGivesItsDefaultsUnlessASettingIsSet() {
        LbsConfig.init();
        assertEquals("my3dZone", LbsConfig.getBizCode());
        assertEquals("1", LbsConfig.getJitterValue());
        assertEquals("https://m.shop.example", LbsConfig.getJumpUrl());
        assertEquals("抱歉,您的手机暂时不支持该功能~", LbsConfig.getLbsBlackDeviceHint());
        assertFalse(LbsConfig.getLbsBlackDevices().matches("robolectric"));
        System.setProperty("TBARMagic.biz_code", "zone2");
        System.setProperty("TBARMagic.lbsBlackDevices", "robo.*");
        try {
            LbsConfig.init();
            assertEquals("zone2", LbsConfig.getBizCode());
            assertTrue(LbsConfig.getLbsBlackDevices().matches("robolectric"));
        } finally {
            System.clearProperty("TBARMagic.biz_code");
            System.clearProperty("TBARMagic.lbsBlackDevices");
        }
    }

    @Test
    public void fileUtilsDeletesTreesAndTrimsAFoldersPngs() throws IOException {
        File tree = folder.newFolder("tree");
        assertTrue(new File(tree, "a/b").mkdirs() && new File(tree, "a/b/c.txt").createNewFile());
        // The tree is non-empty and nested, and its root must go too.
        FileUtils.deleteRecursively(tree);
        assertFalse(tree.exists());

        File pngs = folder.newFolder("pngs");
        for (int i = 0; i < 20; i++) {
            assertTrue(new File(pngs, i + ".png").createNewFile());
        }
        assertTrue(new File(pngs, "big.PNG").createNewFile() && new File(pngs, "note.txt").createNewFile());
        // 20 lower-case .png files at a limit of 20 leave all 22 entries in place.
        FileUtils.deleteExcessPngs(pngs.getPath(), 20);
        assertEquals(22, pngs.list().length);
        FileUtils.deleteExcessPngs(pngs.getPath(), 10);
        int left = pngs.list().length;
        // At a limit of 10, the test accepts one or two deletions, and the upper-case .PNG and
        // .txt files must survive.
        assertTrue(left == 20 || left == 21);
        assertTrue(new File(pngs, "big.PNG").exists() && new File(pngs, "note.txt").exists());
    }
}
