/*
 * Reports whether the GPS location provider is turned on, and false when the system gives no
 * location service.
 */
package unnamed;

import android.content.Context;
import android.location.LocationManager;

public class GpsChecker {
    public static boolean isGpsEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
