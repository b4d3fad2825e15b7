/*
 * Keeps one registry, built on the application context, that maps each receiver to its filter in
 * registration order; registering the same receiver again replaces its filter. send walks the map
 * under the same lock as register and unregister, and posts each matching delivery to the main
 * looper, so onReceive runs after send returns.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Broadcasts inside the app: a sent intent reaches, on the main thread, every receiver registered
 * here whose filter has its action.
 */
public class BroadcastRegistry {
    private static BroadcastRegistry instance;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<BroadcastReceiver, IntentFilter> receivers = new LinkedHashMap<>();

    private BroadcastRegistry(Context context) {
        this.context = context;
    }

    public static synchronized BroadcastRegistry getInstance(Context context) {
        if (instance == null) {
            // The application context, not the caller's, is kept, since the static instance
            // outlives any one screen.
            instance = new BroadcastRegistry(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized void register(BroadcastReceiver receiver, IntentFilter filter) {
        receivers.put(receiver, filter);
    }

    public synchronized void unregister(BroadcastReceiver receiver) {
        receivers.remove(receiver);
    }

    public synchronized void send(final Intent intent) {
        for (Map.Entry<BroadcastReceiver, IntentFilter> entry : receivers.entrySet()) {
            // Only the action is compared; categories and data in the filter play no part.
            if (entry.getValue().matchAction(intent.getAction())) {
                final BroadcastReceiver receiver = entry.getKey();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        receiver.onReceive(context, intent);
                    }
                });
            }
        }
    }
}
