/*
 * Checks that the LbsArBundle plugin answers success to loadLBSARBundle and error to
 * unloadLBSARBundle.
 */
package com.taobao.tbarmagic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LbsArBundlePluginTest {
    private final Host host = new Host();

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void loadingTheBundleAnswersSuccessAndOtherActionsError() throws Exception {
        host.call("LbsArBundle", "loadLBSARBundle", "{}");
        // Waiting for the reply first means the drain after it holds exactly that one message.
        assertTrue(host.pageGot("success"));
        assertEquals(Arrays.asList("success"), host.newMessages());
        host.call("LbsArBundle", "unloadLBSARBundle", "{}");
        assertEquals(Arrays.asList("error"), host.newMessages());
    }
}
