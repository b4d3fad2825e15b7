/*
 * Stand-in for the remote settings service's change listener.
 */
package com.taobao.orange;

public interface OrangeConfigListener {
    void onConfigChanged(String namespace, boolean fromCache);
}
