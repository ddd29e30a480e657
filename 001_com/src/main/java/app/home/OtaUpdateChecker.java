/*
 * Checks whether newer firmware exists for the connected device and, if so, offers a dialog with
 * update, skip and close actions. run() first returns early for devices and states that should not
 * be checked, then fetches the release list. The success callback rejects firmware on the
 * unsupported list, and checkNewVersion compares against the first listed version and posts the
 * dialog to the main thread. Skipping stores a preference marker for that version, which
 * suppresses the dialog until OtaDownloader removes it.
 */
package app.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.pelriren.geekgamer.Interface.IOtaListStatus;
import com.pelriren.geekgamer.R;
import com.pelriren.geekgamer.activity.BaseActivity;
import com.pelriren.geekgamer.activity.OTAUpdateActivity;
import com.pelriren.geekgamer.application.GeekGamer;
import com.weltalia.library_base.api.aliyun.OTAListBean;
import com.pelriren.geekgamer.service.BlueToothManagerService;

import app.util.BaseTools;
import app.util.OtaListLoader;

import app.keyboard.AppConfig;
import app.keyboard.PrefsHelper;

/**
 * 检查是否有OTA更新
 */
public class OtaUpdateChecker implements Runnable {

    private final String[] locationPermissions = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};
    private BaseActivity activity;
    private String deviceId;
    private AlertDialog dialog;
    private TextView skipView;

    private View contentView;
    private View closeView;

    public OtaUpdateChecker(BaseActivity activity) {
        this.activity = activity;
        deviceId = BaseTools.getReleaseType(activity);
        configureDialog(this.activity);
        contentView = View.inflate(activity, R.layout.dialog_update, null);
        ((TextView) contentView.findViewById(R.id.update_text)).setText(R.string.is_ota_update);
        skipView = contentView.findViewById(R.id.skip_text);
        skipView.setVisibility(View.VISIBLE);
        closeView = contentView.findViewById(R.id.close_img);
        closeView.setBackgroundResource(R.drawable.splash_close);
        bindClicks();
    }

    private void configureDialog(Activity activity) {
        // The dialog is built once and reused. It is not cancelable and dims the screen behind it
        // to 0.2.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.myselectDialog);
        AlertDialog dialog1 = builder.create();
        dialog = dialog1;
        Window window = dialog1.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0.2f;
        window.setAttributes(lp);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.setCancelable(false);
    }

    private void bindClicks() {
        contentView.findViewById(R.id.update_btn).setOnClickListener(this::onUpdateClick);
        closeView.setOnClickListener(this::onCloseClick);
        skipView.setOnClickListener(this::onSkipClick);
    }

    private void onUpdateClick(View v) {
        // Until the "locationPermissionTag" preference is true, the button only requests the two
        // location permissions with request code 1100 and leaves the dialog open.
        boolean result = PrefsHelper.getNamed("ini", GeekGamer.appContext).getBooleanOr("locationPermissionTag", false);
        if (!result) {
            activity.requestPermissions(locationPermissions, 1100);
        } else {
            Intent intent = new Intent(activity, OTAUpdateActivity.class);
            activity.startActivity(intent);
            dialog.dismiss();
        }
    }

    private void onCloseClick(View v) {
        dialog.dismiss();
    }

    private void onSkipClick(View view) {
        // The key combines app version, device model and latest OTA version, so the skip covers
        // only that combination and a newer release shows the dialog again.
        PrefsHelper.getNamed("ini", activity).putBoolean2("Version:" + AppConfig.appVersion + ";" + AppConfig.deviceModel + "_cancel_ota:version:" + AppConfig.latestOtaVersion, true);
        dialog.dismiss();
    }

    private void showDialog() {
        try {
            // The content view is set after show(); any exception from either call is only
            // printed.
            dialog.show();
            dialog.setContentView(contentView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void checkNewVersion(OTAListBean otaListBeanList, int finalVersion) {
        if (!activity.isResume)
            return;
        try {
            synchronized (BlueToothManagerService.class) {

                // The first entry of the version list is taken as the latest release. An empty
                // list throws here, and the catch swallows it.
                AppConfig.latestOtaVersion = (Integer) otaListBeanList.getVersion_list().get(0);
                if (PrefsHelper.getNamed("ini", activity).contains("Version:" + AppConfig.appVersion + ";" + AppConfig.deviceModel + "_cancel_ota:version:" + AppConfig.latestOtaVersion))
                    return;

                // Example: firmware 3919 with latest 3921 posts the dialog; an equal or higher
                // firmware shows nothing.
                if (finalVersion < AppConfig.latestOtaVersion) {
                    new Handler(Looper.getMainLooper()).post(this::showDialog);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void run() {
        // Each guard returns without fetching: when no firmware version is known, when
        // disconnected while OTA checks are blocked, or when a disconnected CJ007-P13 has firmware
        // other than "3919".
        if (AppConfig.firmwareVersion.equals(""))
            return;
        if (!AppConfig.isBleConnected && AppConfig.otaCheckBlocked) {
            return;
        }
        if (!AppConfig.isBleConnected && TextUtils.equals(AppConfig.deviceModel, "CJ007-P13") && !TextUtils.equals(AppConfig.firmwareVersion, "3919"))
            return;
        int finalVersion;
        try {
            // A firmware string that is not a plain integer ends the check.
            finalVersion = Integer.parseInt(AppConfig.firmwareVersion);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // For CJ007-P13 devices whose name contains "ZYL-G5", only firmware whose last two decimal
        // digits are 19 goes on. For example, 3919 passes (3919 % 100 = 19) and 3920 stops.
        if (finalVersion % 100 != 19 && AppConfig.deviceName.contains("ZYL-G5") && TextUtils.equals(AppConfig.deviceModel, "CJ007-P13"))
            return;
        OtaListLoader.downloadReleaseList(deviceId, AppConfig.deviceModel, new IOtaListStatus() {
            @Override
            public void downloadSuccess(OTAListBean otaListBeanList) {
                // The broadcast is sent before the unsupported-version test, so listeners hear of
                // every successful fetch.
                activity.sendBroadcast(new Intent("zikway.geekgamer.action.OTAListBeandownloadSuccess"));
                if (otaListBeanList.getUnsupported_version_list().contains(finalVersion)) {
                    return;
                }
                checkNewVersion(otaListBeanList, finalVersion);
            }

            @Override
            public void downloadFailed(Throwable throwable) {
            }
        });
    }

}
