/*
 * Wraps a shared location manager behind static state. create stores the context and the manager,
 * and each call replaces the previous instance. requestLocation registers exactly one listener and
 * asks for a fix. release clears the shared state for every instance.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.taobao.tbarmagic.jsbridge.TBLocationOption;
import com.tmall.wireless.location.TMLocation;
import com.tmall.wireless.location.TMLocationManager;

public class LocationService {
    public static TMLocationManager locationManager = null;
    public static LocationService instance;
    private static Context context;

    private LocationService() {
    }

    public static LocationService create(Context context) {
        if (context == null) {
            return null;
        } else {
            LocationService.context = context;
            locationManager = TMLocationManager.getInstance();
            instance = new LocationService();
            return instance;
        }
    }

    public static boolean isGpsEnabled() {
        // Reads false before create and after release, since both leave the context null.
        return context != null ? GpsChecker.isGpsEnabled(context) : false;
    }

    /**
     * Every other listener is unregistered first, so only the latest callback receives the next
     * fix. The handlerLoop argument is not passed on.
     */
    public void requestLocation(TBLocationOption option, LocationCallback callback, Looper handlerLoop) {
        if (locationManager != null) {
            locationManager.init(context);
            locationManager.unRegisterAllListeners();
            locationManager.registerLocationListener(callback);
            locationManager.requestLocation();
        }

    }

    public void release() {
        if (locationManager != null) {
            locationManager.unRegisterAllListeners();
        }

        // Because the fields are static, a release makes requestLocation a no-op and
        // getCachedLocation return null for all instances until create runs again.
        context = null;
        locationManager = null;
    }

    public LocationInfo getCachedLocation() {
        LocationInfo info = null;
        if (locationManager != null) {
            TMLocation tmLocation = locationManager.getCachedLocation();
            info = new LocationInfo(tmLocation);
        }

        return info;
    }
}
