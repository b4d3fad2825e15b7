package unnamed;

import com.taobao.orange.OrangeConfigListener;

/**
 * Marker type so this package's settings callbacks can be passed where the library expects its
 * listener.
 */
public interface ConfigChangeListener extends OrangeConfigListener {
}
