/*
 * Static holder for settings read from the remote config namespace "TBARMagic". init() does the
 * first load and registers a listener, so every change in that namespace reruns reloadConfig().
 * The getters return whatever the latest load assigned. Before init, the BlackList fields are null
 * and the strings keep their field defaults. Each device list is read as a semicolon-separated
 * key, so an empty value yields a list that matches nothing.
 */
package unnamed;

import com.taobao.orange.OrangeConfig;

import java.util.HashMap;
import java.util.Map;

public class LbsConfig {
    private static BlackList blackDevices;
    private static BlackList pngBlackDevices;
    private static BlackList lbsBlackDevices;
    private static BlackList sensorModeGyroDevices;
    private static BlackList jitterDevices;
    /**
     * Emptied on every reload, so values stored here by callers do not outlive a config change.
     */
    public static Map<String, Object> cache = new HashMap<>();
    private static String lbsBlackDeviceHint = "";
    private static String cameraPermissionHint = "";
    private static String animationFailedHint = "";
    private static String jumpUrl = "";
    /**
     * Kept as text; callers parse it if they need a number.
     */
    private static String jitterValue = "1";
    private static String bizCode = "my3dZone";

    public static BlackList getLbsBlackDevices() {
        return lbsBlackDevices;
    }

    public static String getLbsBlackDeviceHint() {
        return lbsBlackDeviceHint;
    }

    public static BlackList getSensorModeGyroDevices() {
        return sensorModeGyroDevices;
    }

    public static void init() {
        OrangeConfig.getInstance().enterForeground();
        // The listener is registered before the first load, so a change that arrives during init
        // still triggers a reload.
        OrangeConfig.getInstance().registerListener(new String[]{"TBARMagic"}, new ConfigChangeListener() {
            public void onConfigChanged(String namespace, boolean flag) {
                LbsConfig.reloadConfig();
            }
        });
        reloadConfig();
    }

    /**
     * The fields are assigned one by one. If a lookup throws partway, the exception is swallowed:
     * fields assigned before the failure hold new values, and the rest keep their previous ones.
     */
    private static void reloadConfig() {
        try {
            cache.clear();
            // Each list key defaults to "", which gives a BlackList with no terms.
            blackDevices = new BlackList(OrangeConfig.getInstance().getConfig("TBARMagic", "blackDevices", ""));
            pngBlackDevices = new BlackList(OrangeConfig.getInstance().getConfig("TBARMagic", "pngBlackDevices", ""));
            lbsBlackDevices = new BlackList(OrangeConfig.getInstance().getConfig("TBARMagic", "lbsBlackDevices", ""));
            sensorModeGyroDevices = new BlackList(OrangeConfig.getInstance().getConfig("TBARMagic", "sensorModeGyroDevices", ""));
            // The hint strings default to built-in user-facing text when the key is absent.
            lbsBlackDeviceHint = OrangeConfig.getInstance().getConfig("TBARMagic", "lbsBlackDeviceHint", "抱歉,您的手机暂时不支持该功能~");
            cameraPermissionHint = OrangeConfig.getInstance().getConfig("TBARMagic", "cameraPermissionHint", "请在设置-应用-示例应用-权限中打开相机权限");
            animationFailedHint = OrangeConfig.getInstance().getConfig("TBARMagic", "animationFailedHint", "可能因为网络原因,部分内容没有加载成功,请刷新下试试吧");
            jumpUrl = OrangeConfig.getInstance().getConfig("TBARMagic", "jumpUrl", "https://m.shop.example");
            jitterDevices = new BlackList(OrangeConfig.getInstance().getConfig("TBARMagic", "jitterDevices", ""));
            jitterValue = OrangeConfig.getInstance().getConfig("TBARMagic", "jitterValue", "1");
            bizCode = OrangeConfig.getInstance().getConfig("TBARMagic", "biz_code", "my3dZone");
        } catch (Exception e) {
        }

    }

    public static String getCameraPermissionHint() {
        return cameraPermissionHint;
    }

    public static String getAnimationFailedHint() {
        return animationFailedHint;
    }

    public static String getJumpUrl() {
        return jumpUrl;
    }

    public static BlackList getJitterDevices() {
        return jitterDevices;
    }

    public static String getJitterValue() {
        return jitterValue;
    }

    public static String getBizCode() {
        return bizCode;
    }
}
