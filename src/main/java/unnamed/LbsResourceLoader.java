package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.taobao.tbarmagic.model.LBSModelParam;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Fetches the model, texture and music that a param names into the app's own storage, off the
 * main thread, fills their local paths and answers on the main thread. A stored file whose MD5 matches the given one is used
 * again without a fetch; a fetched file whose MD5 differs is removed and fails the whole load.
 */
public class LbsResourceLoader {
    private static final String TAG = "LbsResourceLoader";
    private final File dir;
    /**
     * One thread runs the loads one at a time, in the order submitted, so two prepares never write
     * the same file at once.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set on the caller's thread and read on the main thread.
     */
    private volatile boolean released = false;

    public interface LoadCallback {
        void onSuccess(LBSModelParam param);

        void onFailure();
    }

    public LbsResourceLoader(Context context) {
        dir = new File(context.getFilesDir(), "lbs");
    }

    public void prepare(final LBSModelParam param, final LoadCallback callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                boolean loaded;
                try {
                    // Fetched in this order. The first failure stops the rest, and the paths
                    // already filled stay on param.
                    param.modelLocalPath = fetch(param.modelUrl, param.modelName, param.modelMD5);
                    param.textureLocalPath = fetch(param.textureUrl, param.textureName, param.textureMD5);
                    param.musicLocalPath = fetch(param.musicUrl, param.musicName, param.musicMD5);
                    loaded = true;
                } catch (Exception e) {
                    TraceLogger.logException(TAG, "", e);
                    loaded = false;
                }
                final boolean success = loaded;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Checked at delivery time, so a result posted before release is dropped
                        // too.
                        if (released) {
                            return;
                        }
                        if (success) {
                            callback.onSuccess(param);
                        } else {
                            callback.onFailure();
                        }
                    }
                });
            }
        });
    }

    /**
     * Stops what is pending; no callback comes after this.
     */
    public void release() {
        released = true;
        // Queued prepares never run, and the running one is interrupted.
        executor.shutdownNow();
    }

    /**
     * Returns the stored file's path, or null when there is no URL; the file is named after name,
     * else after the URL's last path segment.
     */
    private String fetch(String url, String name, String md5) throws IOException, NoSuchAlgorithmException {
        if (url == null) {
            return null;
        }
        // With no name, the URL ".../cat.bin" gives "cat.bin". Two params that resolve to one name
        // share one file.
        File file = new File(dir, name != null ? name : Uri.parse(url).getLastPathSegment());
        // Without an MD5 a stored file is never used again; it is always fetched anew.
        if (md5 != null && file.exists() && md5.equalsIgnoreCase(md5Of(file))) {
            return file.getPath();
        }
        // If the folder can't be made, the FileOutputStream below throws and the load fails.
        dir.mkdirs();
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // On an error HTTP status, getInputStream throws, and the whole load fails.
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } finally {
            connection.disconnect();
        }
        // The file that fails the check is deleted, so nothing that failed it stays under the
        // name.
        if (md5 != null && !md5.equalsIgnoreCase(md5Of(file))) {
            FileUtils.deleteRecursively(file);
            throw new IOException("MD5 mismatch: " + url);
        }
        return file.getPath();
    }

    private static String md5Of(File file) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                digest.update(buffer, 0, n);
            }
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest.digest()) {
            // Two lower-case hex digits per byte, 32 characters in all. The checks above ignore
            // case, so an upper-case MD5 matches too.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
