/*
 * Downloads a JSON list of notice messages while a BLE device is connected. It shows the first
 * entry that fits this app's versionCode and the device's model and firmware in a dialog. The
 * dialog text is Chinese for a CN/zh locale and English otherwise. The download and matching run
 * on the calling thread; only the dialog is handed to the UI thread.
 */
package app.home;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import app.dialog.ImDialog;

import com.weltalia.library_base.common.LogUtil;

import app.oss.OssClient;

import app.keyboard.AppConfig;
import app.keyboard.LocaleUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ImConfigLoader implements Runnable {

    private final String TAG = "AndroidIMRunnable";
    private String channel = "android_IM";
    private final Activity activity;

    public ImConfigLoader(Activity activity) {
        this.activity = activity;
        // The channel is the folder that run() reads IM.json from.
        if (TextUtils.equals(activity.getPackageName(),"com.pelriren.geekgamer.debug")){
            channel = "android_IM_debug";
        }
    }

    private void dispatchMessage(JSONObject jsonObject) throws JSONException {
        String Im_time = jsonObject.getString("Im_time");
        String message;
        if (TextUtils.equals(LocaleUtils.getCountry(), "CN") && TextUtils.equals(LocaleUtils.getLanguage(), "zh")) {
            //CN zh
            message = jsonObject.getString("zh");
        } else {
            message = jsonObject.getString("en");
        }
        activity.runOnUiThread(() -> showMessage(message, Im_time));
    }

    private void showMessage(String message, String Im_time) {
        new ImDialog(activity).show(message, Im_time);
    }

    @Override
    public void run() {
        // The matching below depends on the connected device's model and firmware, so nothing is
        // fetched without a connection.
        if (!AppConfig.isBleConnected) return;
        OssClient ossClient = new OssClient(activity, "https://oss-cn-shenzhen.aliyuncs.com");
        byte[] finaltxt = ossClient.download("usbdata", channel + "/IM.json");

        try {
            // If the download yields null, new String throws here and the outer catch ends the run
            // without a dialog.
            LogUtil.log(TAG, "run: config-> " + new String(finaltxt));
            PackageManager packageManager = activity.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(activity.getPackageName(), 0);
            LogUtil.log(TAG, "versionCode-> " + packageInfo.versionCode);
            LogUtil.log(TAG, "mode-> " + AppConfig.deviceModel);
            LogUtil.log(TAG, "FirmwareVersion-> " + AppConfig.firmwareVersion);
            JSONObject mObject = new JSONObject(new String(finaltxt));
            JSONArray mArray = mObject.getJSONArray("txtlist");

            for (int k = 0; k < mArray.length(); k++) {
                // a malformed entry ends the scan
                JSONObject jsonObject = mArray.getJSONObject(k);
                try {
                    // A missing or mistyped field, or a failure inside dispatchMessage, is caught
                    // by the inner catch, and the scan moves on to the next entry.
                    int versionCode = jsonObject.getInt("versionCode");
                    String mode = jsonObject.getString("model");
                    String firmwareVersion = jsonObject.getString("FirmwareVersion");
                    // An entry with versionCode 0 applies to every app version. Within an entry
                    // the checks go from exact model and firmware, to model with empty firmware,
                    // to empty model, which fits any device. Entries are tried in array order, and
                    // the first one that fits is shown even if a later one is more specific.
                    if (versionCode == packageInfo.versionCode || versionCode == 0) {
                        if (TextUtils.equals(mode, AppConfig.deviceModel) && TextUtils.equals(firmwareVersion, AppConfig.firmwareVersion)) {
                            dispatchMessage(jsonObject);
                            return;
                        } else if (TextUtils.equals(mode, AppConfig.deviceModel) && TextUtils.equals(firmwareVersion, "")) {
                            dispatchMessage(jsonObject);
                            return;
                        } else if (TextUtils.equals(mode, "")) {
                            dispatchMessage(jsonObject);
                            return;
                        }
                    }

                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }

        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }
}
