/*
 * Stand-in for the page host's WebView. It loads the page as a WebView does, hands events to the
 * page as DOM events, and keeps every reply and event sent to the page, in order. Host's part:
 * callPlugin calls a registered JS-bridge plugin as the page would, one plugin instance per name,
 * and the page's pause, resume and destroy reach those plugins.
 */
package android.taobao.windvane.extra.uc;

import android.content.Context;
import android.taobao.windvane.jsbridge.WVApiPlugin;
import android.taobao.windvane.jsbridge.WVCallBackContext;
import android.taobao.windvane.jsbridge.WVPluginManager;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WVUCWebView extends WebView {
    private final List<String> messages = Collections.synchronizedList(new ArrayList<String>());
    private final Map<String, WVApiPlugin> plugins = new HashMap<>();

    public WVUCWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
    }

    public void fireEvent(String event) {
        fireEvent(event, null);
    }

    public void fireEvent(final String event, final String data) {
        messages.add(data == null ? "event " + event : "event " + event + " " + data);
        post(new Runnable() {
            @Override
            public void run() {
                evaluateJavascript("document.dispatchEvent(new CustomEvent('" + event + "',{detail:" + data + "}))", null);
            }
        });
    }

    public List<String> getMessages() {
        return messages;
    }

    /**
     * Host's part: returns what the plugin's execute returns, or false when no plugin is
     * registered under name.
     */
    public boolean callPlugin(String name, String action, String params) throws ReflectiveOperationException {
        WVApiPlugin plugin = plugins.get(name);
        if (plugin == null) {
            plugin = WVPluginManager.createPlugin(name, getContext());
            if (plugin == null) {
                return false;
            }
            plugins.put(name, plugin);
        }
        return plugin.execute(action, params, new WVCallBackContext(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        for (WVApiPlugin plugin : plugins.values()) {
            plugin.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        for (WVApiPlugin plugin : plugins.values()) {
            plugin.onResume();
        }
    }

    @Override
    public void destroy() {
        for (WVApiPlugin plugin : plugins.values()) {
            plugin.onDestroy();
        }
        super.destroy();
    }
}
