/*
 * Process-wide singleton that reads brand, model and SDK level once, when the class loads, and
 * makes a random user id that lasts only as long as the process.
 */
package app.device;

import android.os.Build;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class DeviceInfoManager {

    private static final DeviceInfoManager INSTANCE = new DeviceInfoManager();

    // Sent as JSON when the ad network list is asked for.
    public final Map<String, String> deviceInfo = new LinkedHashMap<>();
    private final String userId = UUID.randomUUID().toString();

    private DeviceInfoManager() {
        deviceInfo.put("brand", Build.BRAND);
        deviceInfo.put("model", Build.MODEL);
        deviceInfo.put("osVersion", String.valueOf(Build.VERSION.SDK_INT));
    }

    public static DeviceInfoManager getInstance() {
        return INSTANCE;
    }

    public String getUserAgent() {
        // Joins release and model: release 13 and model X give "Android 13; X".
        return "Android " + Build.VERSION.RELEASE + "; " + Build.MODEL;
    }

    public String getUserId() {
        return userId;
    }
}
