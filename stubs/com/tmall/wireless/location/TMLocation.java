/*
 * Stand-in for the location SDK's location: mStatus.a is 0 for a fix and -1 without one.
 */
package com.tmall.wireless.location;

public class TMLocation {
    public Status mStatus = new Status();
    public double mLatitude;
    public double mLongitude;
    public double mAccuracy;
    public String mAreaCode;

    public static class Status {
        public int a = -1;
    }
}
