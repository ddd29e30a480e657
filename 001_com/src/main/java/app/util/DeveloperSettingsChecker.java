package app.util;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * The phone's debugging switches, read as the activation pages read them: developer options and
 * USB debugging from the system settings (HUAWEI: the adbd service state), and the MIUI
 * "USB debugging (security settings)" switch from persist.security.adbinput.
 */
public class DeveloperSettingsChecker {
    private final ContentResolver resolver;

    private DeveloperSettingsChecker(Context context) {
        resolver = context.getApplicationContext().getContentResolver();
    }

    public static DeveloperSettingsChecker getInstance(Context context) {
        return new DeveloperSettingsChecker(context);
    }

    public boolean isDeveloperOptionsEnabled() {
        return Settings.Global.getInt(resolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) > 0;
    }

    public boolean isUsbDebuggingEnabled() {
        if ("HUAWEI".equals(Build.MANUFACTURER)) {
            return "running".equals(getprop("init.svc.adbd"));
        }
        return Settings.Global.getInt(resolver, Settings.Global.ADB_ENABLED, 0) > 0;
    }

    public boolean isUsbDebuggingSecurityEnabled() {
        return "1".equals(getprop("persist.security.adbinput"));
    }

    private static String getprop(String name) {
        try {
            Process process = Runtime.getRuntime().exec(new String[]{"getprop", name});
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                return reader.readLine();
            } finally {
                process.destroy();
            }
        } catch (Exception e) {
            return null;
        }
    }
}
