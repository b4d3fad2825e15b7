/*
 * Stand-in for the page host's JS-bridge plugin base class. The page host (WVUCWebView) creates
 * one instance per registered name, sets mContext and calls execute as the page asks.
 */
package android.taobao.windvane.jsbridge;

import android.content.Context;

public abstract class WVApiPlugin {
    protected Context mContext;

    public abstract boolean execute(String action, String params, WVCallBackContext callbackContext);

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }
}
