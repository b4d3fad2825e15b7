/*
 * Stand-in for the remote settings service: a setting <namespace>.<key> is read from the Java
 * system property of that name, else the default is returned. System properties are read live,
 * so there is nothing to fetch and no change to announce.
 */
package com.taobao.orange;

public class OrangeConfig {
    private static final OrangeConfig instance = new OrangeConfig();

    public static OrangeConfig getInstance() {
        return instance;
    }

    public void enterForeground() {
    }

    public void registerListener(String[] namespaces, OrangeConfigListener listener) {
    }

    public String getConfig(String namespace, String key, String defaultValue) {
        return System.getProperty(namespace + "." + key, defaultValue);
    }
}
