package unnamed;

import android.app.Application;
import android.taobao.windvane.jsbridge.WVPluginManager;

/**
 * The app's Application: keeps itself for code without a context, and registers the JS-bridge
 * plugins that pages call before any screen opens.
 */
public class AppContextProvider extends Application {
    private static Application application;

    public static Application getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so getApplication is non-null for ServiceContainer; it returns null before
        // onCreate.
        application = this;
        // Pages call the plugins by these registered names.
        WVPluginManager.registerPlugin("TBARLBSPlatform", LbsPlatformPlugin.class);
        WVPluginManager.registerPlugin("LbsArBundle", LbsArBundlePlugin.class);
    }
}
