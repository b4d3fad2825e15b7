/*
 * One eagerly made instance reads the ttid meta-data of the app's own package through the
 * Application kept by AppContextProvider, so it works only after that Application's onCreate.
 */
package unnamed;

import android.app.Application;
import android.content.pm.PackageManager;

public class ServiceContainer {
    private static final ServiceContainer instance = new ServiceContainer();

    public static ServiceContainer getInstance() {
        return instance;
    }

    /**
     * The channel id that the manifest's meta-data "ttid" holds.
     */
    public String getTtid() {
        Application application = AppContextProvider.getApplication();
        try {
            return application.getPackageManager().getApplicationInfo(application.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.getString("ttid");
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup is logged and answered with null.
            TraceLogger.logException("ServiceContainer", "", e);
            return null;
        }
    }
}
