/* Stand-in for the Tapsell Plus SDK's utilities (not served): error report body, class check, blank check. */
package ir.tapsell.plus;

import android.content.Context;
import android.os.Build;

import java.util.LinkedHashMap;
import java.util.Map;

public final class y_2 {

    private y_2() {
    }

    public static Map<String, String> a(Context context, String loggerName, String errorMessage) {
        Map<String, String> report = new LinkedHashMap<>();
        report.put("packageName", context.getPackageName());
        report.put("sdkVersion", String.valueOf(Build.VERSION.SDK_INT));
        report.put("logger", loggerName);
        report.put("message", errorMessage);
        return report;
    }

    // Whether the class can be loaded, that is whether the SDK that holds it is in the app.
    public static boolean g(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public static boolean h(String s) {
        return s == null || s.trim().isEmpty();
    }
}
