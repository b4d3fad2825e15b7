/*
 * Wraps one location result and reads its latitude, longitude, accuracy and area code. isSuccess
 * is true when the status's a field equals 0.
 */
package unnamed;

import com.tmall.wireless.location.TMLocation;

public class LocationInfo {
    private TMLocation location;

    public LocationInfo(TMLocation tmLocation) {
        this.location = tmLocation;
    }

    public boolean isSuccess() {
        return this.location.mStatus.a == 0;
    }

    public double getLatitude() {
        return this.location.mLatitude;
    }

    public double getLongitude() {
        return this.location.mLongitude;
    }

    public double getAccuracy() {
        return this.location.mAccuracy;
    }

    public String getAreaCode() {
        return this.location.mAreaCode;
    }
}
