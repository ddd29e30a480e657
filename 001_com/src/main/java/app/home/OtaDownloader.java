/*
 * Downloads a firmware package for the given model from the "ota-public" bucket and writes it to
 * the app's external cache. It then starts the update service for the device whose address and
 * name the callback gives. With no OTABean supplied, run() first fetches the release list and uses
 * its first entry. downloadAndInstall relies on ossClient, which is only created at the start of
 * run().
 */
package app.home;

import com.pelriren.geekgamer.Interface.IOtaListStatus;
import com.pelriren.geekgamer.activity.BaseActivity;
import com.weltalia.library_base.api.aliyun.OTAListBean;
import com.weltalia.library_base.api.aliyun.OTABean;
import com.pelriren.geekgamer.service.BlueToothManagerService;

import app.oss.OssClient;

import app.util.BaseTools;
import app.util.UpgradeManager;
import app.util.OtaListLoader;

import app.keyboard.AppConfig;
import app.keyboard.LocalFile;
import app.keyboard.PrefsHelper;

import device.OtaCallback;

import java.io.File;
import java.io.OutputStream;

public class OtaDownloader implements Runnable {

    private BaseActivity activity;
    private String deviceId;
    private OtaCallback callback;
    private OTABean otaBean;
    private String modelName;
    private UpgradeManager installer;
    OssClient ossClient;

    public OtaDownloader(BaseActivity activity, OtaCallback callback, String mode, OTABean otaBean) {
        this.modelName = mode;
        this.activity = activity;
        this.callback = callback;
        this.otaBean = otaBean;
        this.deviceId = BaseTools.getReleaseType(activity);
        installer = new UpgradeManager(this.activity);
    }

    private void downloadAndInstall(OTABean otaBean) {
        // Deletes the skip marker that OtaUpdateChecker's skip button writes with the same key
        // format, so choosing to install clears an earlier skip of this version.
        PrefsHelper.getNamed("ini", activity).removeKey("Version:" + AppConfig.appVersion + ";" + modelName + "_cancel_ota:version:" + otaBean.getVersion());
        try {
            // Takes the same class lock as OtaUpdateChecker.checkNewVersion, so a download and a
            // version check never hold it at once.
            synchronized (BlueToothManagerService.class) {

                byte[] mBytes = ossClient.download("ota-public", deviceId + "/" + modelName + "/" + otaBean.getOTA_A());
                LocalFile localFile = new LocalFile(activity.getExternalCacheDir().getPath() + "/.geekgamer", "nordic.zip");
                try {
                    File file = localFile.getFile();
                    // The update starts only when bytes came back and a file was obtained;
                    // otherwise nothing happens and no error is reported.
                    if (file != null && mBytes != null) {
                        OutputStream outputStream = localFile.openOutput();
                        try {
                            localFile.writeBytes(outputStream, mBytes, mBytes.length);
                        } finally {
                            outputStream.close();
                        }
                        installer.updatePercentLater(otaBean.getVersion());
                        // The stream has already been closed here, so all bytes are written before
                        // the service is given the file path.
                        installer.startDfuService(callback.getAddress(), callback.getName(), file.getAbsolutePath());
                    }
                } finally {
                    localFile.close();
                }
            }
        } catch (Exception e) {
            // Any failure is only printed; the callback is not told.
            e.printStackTrace();
        }
    }

    @Override
    public void run() {
        ossClient = new OssClient(activity, "https://oss-cn-shenzhen.aliyuncs.com");
        if (otaBean == null) {
            OtaListLoader.downloadReleaseList(deviceId, modelName, new IOtaListStatus() {
                @Override
                public void downloadSuccess(OTAListBean otaListBeanList) {
                    if (otaListBeanList == null)
                        return;
                    if (otaListBeanList.getOta_list().size() == 0)
                        return;
                    downloadAndInstall((OTABean) otaListBeanList.getOta_list().get(0));
                }

                @Override
                public void downloadFailed(Throwable throwable) {

                }
            });
        } else {
            downloadAndInstall(otaBean);
        }
    }
}
