/*
 * Stand-in for the location SDK's listener.
 */
package com.tmall.wireless.location;

public interface ITMLocationListener {
    void onLocationChanged(TMLocation location);
}
