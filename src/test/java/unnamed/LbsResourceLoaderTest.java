/*
 * Tests that LbsResourceLoader reuses a stored download only when its MD5 matches. A local
 * AssetServer serves the file and records each request path, so the test can count downloads.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.taobao.tbarmagic.AssetServer;
import com.taobao.tbarmagic.Host;
import com.taobao.tbarmagic.model.LBSModelParam;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LbsResourceLoaderTest {
    private final Host host = new Host();

    /**
     * Blocks until onSuccess has run once. onFailure leaves the count at 0, so the wait's
     * condition is never met and the assertion fails.
     */
    private void load(LBSModelParam param) throws InterruptedException {
        AtomicInteger loaded = new AtomicInteger();
        new LbsResourceLoader(host.app).prepare(param, new LbsResourceLoader.LoadCallback() {
            @Override
            public void onSuccess(LBSModelParam result) {
                loaded.incrementAndGet();
            }

            @Override
            public void onFailure() {
            }
        });
        assertTrue(host.waitFor(() -> loaded.get() == 1));
    }

    @Test
    public void aStoredFileIsUsedAgainOnlyWhenItsMd5Matches() throws Exception {
        AssetServer server = new AssetServer();
        try {
            LBSModelParam param = new LBSModelParam();
            param.modelUrl = server.url("cat.bin");
            param.modelMD5 = server.md5("cat.bin");
            load(param);
            // The second load finds the stored file with a matching MD5, so the server still sees
            // one request.
            load(param);
            assertEquals(Arrays.asList("/cat.bin"), server.requests);
            // prepare writes the local path back into the same param object, under an "lbs"
            // folder.
            assertTrue(param.modelLocalPath.endsWith("lbs/cat.bin"));
            // Without an MD5 the stored file is not reused, and a second download follows.
            param.modelMD5 = null;
            load(param);
            assertEquals(2, server.requests.size());
        } finally {
            server.stop();
        }
    }
}
