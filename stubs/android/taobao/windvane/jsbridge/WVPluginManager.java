/*
 * Stand-in for the page host's plugin registry: plugin classes by the names pages call them by.
 */
package android.taobao.windvane.jsbridge;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class WVPluginManager {
    private static final Map<String, Class<? extends WVApiPlugin>> plugins = new HashMap<>();

    public static synchronized void registerPlugin(String name, Class<? extends WVApiPlugin> pluginClass) {
        plugins.put(name, pluginClass);
    }

    /**
     * Host's part: a new plugin of the class registered under name, bound to context; null when no
     * class is registered under it.
     */
    public static synchronized WVApiPlugin createPlugin(String name, Context context) throws ReflectiveOperationException {
        Class<? extends WVApiPlugin> pluginClass = plugins.get(name);
        if (pluginClass == null) {
            return null;
        }
        WVApiPlugin plugin = pluginClass.getDeclaredConstructor().newInstance();
        plugin.mContext = context;
        return plugin;
    }
}
