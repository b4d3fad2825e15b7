/*
 * Turns a JS bridge call into an app broadcast and answers the call when a reply broadcast
 * arrives. On the first execute with a context, it registers a receiver for the callback intent
 * action through BroadcastRegistry. A "loadLBSARBundle" call then sends the load broadcast. When a
 * broadcast whose "action" extra equals "loadLBSARBundle_callback" reaches the receiver, the
 * stored callback gets success. onDestroy unregisters the receiver.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.taobao.windvane.jsbridge.WVApiPlugin;
import android.taobao.windvane.jsbridge.WVCallBackContext;

public class LbsArBundlePlugin extends WVApiPlugin {
    public static String loadBundleAction = "loadLBSARBundle";
    public static String loadBundleCallbackAction = "loadLBSARBundle_callback";
    private WVCallBackContext callback;
    private boolean registered = false;
    private IntentFilter intentFilter;
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String action = intent.getStringExtra("action");
                // callback holds the context from the latest execute, so a reply completes only
                // the most recent call.
                if (action.equals(LbsArBundlePlugin.loadBundleCallbackAction) && callback != null) {
                    callback.success();
                }
            }

        }
    };

    public boolean execute(String action, String params, WVCallBackContext callbackContext) {
        // Each call overwrites the stored callback, even when the call itself ends in an error.
        this.callback = callbackContext;
        // The registered flag limits registration to one per plugin instance. Registration waits
        // until mContext is set.
        if (!this.registered && this.mContext != null) {
            this.registered = true;
            this.intentFilter = new IntentFilter();
            this.intentFilter.addAction("com.taobao.tbarmagic.jsbridge.TMLBSARReceiver.Callback");
            BroadcastRegistry.getInstance(this.mContext).register(this.receiver, this.intentFilter);
        }

        // Any other action, or a missing context, is answered with error at once.
        if (loadBundleAction.equals(action) && this.mContext != null) {
            Intent intent = new Intent("com.taobao.tbarmagic.jsbridge.TMLBSARReceiver.LOAD_LBSAR_BUNDLE");
            intent.putExtra("action", action);
            this.mContext.sendBroadcast(intent);
        } else {
            callbackContext.error();
        }

        // Returns true on every path, including the error one.
        return true;
    }

    @Override
    public void onDestroy() {
        try {
            if (this.mContext != null) {
                BroadcastRegistry.getInstance(this.mContext).unregister(this.receiver);
            }
        } catch (Exception e) {
        }

        super.onDestroy();
    }
}
