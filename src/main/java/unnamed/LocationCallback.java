/*
 * Listener type that LocationService.requestLocation registers; it adds no members.
 */
package unnamed;

import com.tmall.wireless.location.ITMLocationListener;

public interface LocationCallback extends ITMLocationListener {
}
