/*
 * start stops at the first permission not held, files the request in a static map under a fresh id
 * and starts PermissionActivity with that id; the activity, made by the system, can find the
 * request only through that map. The activity removes the entry, so an id is answered at most
 * once, and finishWith clears its field before reporting, so the system's answer followed by
 * onDestroy reports a single time. When all are held, onGranted runs inside start on the caller's
 * thread.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Process;
import android.widget.Toast;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs onGranted at once when every permission is held. Otherwise PermissionActivity shows the
 * rationale, asks the system, and runs onGranted when all were granted, else onDenied, on the main
 * thread.
 */
public class PermissionRequest {
    private static final String EXTRA_ID = "permissionRequestId";
    /**
     * incrementAndGet makes the first id 1, so an intent without the extra reads the default 0 and
     * finds no request.
     */
    private static final AtomicInteger nextId = new AtomicInteger();
    private static final Map<Integer, PermissionRequest> pending = new ConcurrentHashMap<>();

    private final Context context;
    private final String[] permissions;
    private String rationale;
    private Runnable granted;
    private Runnable denied;

    private PermissionRequest(Context context, String[] permissions) {
        this.context = context;
        this.permissions = permissions;
    }

    public static PermissionRequest create(Context context, String[] permissions) {
        return new PermissionRequest(context, permissions);
    }

    public PermissionRequest setRationale(String rationale) {
        this.rationale = rationale;
        return this;
    }

    public PermissionRequest onGranted(Runnable granted) {
        this.granted = granted;
        return this;
    }

    public PermissionRequest onDenied(Runnable denied) {
        this.denied = denied;
        return this;
    }

    public void start() {
        for (String permission : permissions) {
            if (context.checkPermission(permission, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
                int id = nextId.incrementAndGet();
                pending.put(id, this);
                // The context can be the application, and starting an activity from a context that
                // is not an activity needs NEW_TASK.
                context.startActivity(new Intent(context, PermissionActivity.class).putExtra(EXTRA_ID, id)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }
        }
        report(true);
    }

    private void report(boolean allGranted) {
        Runnable callback = allGranted ? granted : denied;
        if (callback != null) {
            callback.run();
        }
    }

    /**
     * Asks the system for one pending request's permissions; leaving without an answer counts as
     * denied.
     */
    public static class PermissionActivity extends Activity {
        private PermissionRequest request;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            request = pending.remove(getIntent().getIntExtra(EXTRA_ID, 0));
            // An id no longer in the map closes the screen with no callback.
            if (request == null) {
                finish();
                return;
            }
            if (request.rationale != null) {
                Toast.makeText(this, request.rationale, Toast.LENGTH_LONG).show();
            }
            // All the request's permissions are asked for, held ones included; the request code is
            // not checked on return.
            requestPermissions(request.permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            // An empty result, as when the request is interrupted, counts as denied; a result of
            // [GRANTED, DENIED] gives false.
            boolean allGranted = grantResults.length > 0;
            for (int result : grantResults) {
                allGranted &= result == PackageManager.PERMISSION_GRANTED;
            }
            finishWith(allGranted);
        }

        @Override
        protected void onDestroy() {
            // Leaving without an answer reports denial; after an answer the request field is
            // already null, so nothing runs twice.
            finishWith(false);
            super.onDestroy();
        }

        private void finishWith(boolean allGranted) {
            if (request != null) {
                PermissionRequest answered = request;
                request = null;
                finish();
                answered.report(allGranted);
            }
        }
    }
}
