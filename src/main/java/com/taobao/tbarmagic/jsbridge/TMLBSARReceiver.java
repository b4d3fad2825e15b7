package com.taobao.tbarmagic.jsbridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.BroadcastRegistry;
import unnamed.LbsArBundlePlugin;

/**
 * Answers a request to load the LBS AR bundle. The bundle is this module, which is loaded
 * already, so the answer is always that loading finished.
 */
public class TMLBSARReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Only receivers registered in BroadcastRegistry with this action get the reply, and they
        // get it on the main thread.
        Intent callback = new Intent("com.taobao.tbarmagic.jsbridge.TMLBSARReceiver.Callback");
        callback.putExtra("action", LbsArBundlePlugin.loadBundleCallbackAction);
        BroadcastRegistry.getInstance(context).send(callback);
    }
}
