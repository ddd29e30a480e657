/*
 * Runs firmware over-the-air updates for a connected device. startUpgrade filters requests on
 * AppConfig version and model values. checkAndUpgrade then compares local and server versions on a
 * background thread, downloads images from object storage and hands them to UpgradeManager along a
 * model-dependent path. OtaResponseListener reacts to device replies by command byte: it drops
 * images whose version already matches and starts the matching UpgradeManager step. checkOldMcu
 * separately prompts for an update when the device version is in neither published list, and
 * McuUpdateListener drives that dialog. The version parts, both buffers and the bean are instance
 * fields shared across these threads.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.pelriren.geekgamer.R;
import com.pelriren.geekgamer.activity.BaseActivity;
import com.pelriren.geekgamer.application.GeekGamer;
import com.weltalia.library_base.api.aliyun.OTAListBean;
import com.weltalia.library_base.api.aliyun.OTABean;

import app.oss.OssClient;

import callback.ConnectCallback;
import callback.McuUpdateCallback;

import com.weltalia.library_base.common.LogUtil;

import app.keyboard.AppConfig;

public class OtaUpdater {
    /**
     * This static flag is shared by every instance, so a second startUpgrade call within about 1.5
     * seconds returns at once.
     */
    public static Boolean busy = false;
    private Activity activity;
    private String basePath;
    private OssClient ossClient;
    private UpgradeManager upgradeManager;
    /**
     * Each firmware version integer is split into two parts by /100 and %100. Which part counts as
     * high and which as low depends on the model; see checkAndUpgrade.
     */
    private int localLow, localHigh;
    int serverHigh;
    private int serverVersion;
    private String filePath;
    private OTABean otaBean;
    private int serverLow;
    /**
     * Downloaded images are set in checkAndUpgrade and nulled or replaced by OtaResponseListener
     * when a part needs no update.
     */
    byte[] mcuBuffer = null, btBuffer = null;

    public OtaUpdater(BaseActivity context) {
        activity = context;
        // The release-type base path prefixes every storage object path built later.
        basePath = BaseTools.getReleaseType(context);
        ossClient = new OssClient(activity, "https://oss-cn-shenzhen.aliyuncs.com");
        upgradeManager = new UpgradeManager(context);
    }

    /**
     * This shows a Toast, so it runs on the main thread; background code posts it through a
     * main-looper Handler.
     */
    private void showError(Exception e) {
        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
    }

    public void startUpgrade(OTABean bean) {
        // The flag is set here and cleared by a separate thread after 1.5 seconds whatever the
        // outcome, so rapid repeated calls start only one check.
        synchronized (busy) {
            if (busy) {
                return;
            } else {
                busy = true;
            }
        }

        new Thread() {
            @Override
            public void run() {
                SystemClock.sleep(1500);
                synchronized (busy){
                    busy = false;
                }
            }
        }.start();

        // Without a reported firmware version there is nothing to compare, so return.
        if (AppConfig.firmwareVersion.equals("")) {
            return;
        }
        // Unless upgrades are unlocked, a disabled flag, or one model whose version string differs
        // from a fixed value, stops the upgrade here.
        if (!AppConfig.upgradeUnlocked && AppConfig.upgradeDisabled) {
            return;
        }
        if (!AppConfig.upgradeUnlocked && TextUtils.equals(AppConfig.deviceModel, "CJ007-P13") && !TextUtils.equals(AppConfig.firmwareVersion, "3919")) {
            return;
        }
        int localVer;
        // A non-numeric version string is shown as a toast on the main thread and aborts the
        // upgrade.
        try {
            localVer = Integer.parseInt(AppConfig.firmwareVersion);
        } catch (Exception e) {
            new Handler(Looper.getMainLooper()).post(() -> showError(e));
            e.printStackTrace();
            return;
        }
        // For example, version 3919 gives 3919 % 100 == 19 and passes. Version 3920 gives 20 and
        // returns when the device name and model both match.
        if (localVer % 100 != 19 && AppConfig.deviceName.contains("ZYL-G5") && TextUtils.equals(AppConfig.deviceModel, "CJ007-P13")) {
            return;
        }
        // The bean is kept so OtaResponseListener can later read the A or B image names from it.
        this.otaBean = bean ;
        checkAndUpgrade(bean, localVer);
    }

    /**
     * All network and decision work runs on a new thread, and each toast is posted back through a
     * main-looper Handler.
     */
    private void checkAndUpgrade(OTABean bean, int localVer) {
        new Thread() {
            private void showSameVersionToast() {
                Toast.makeText(activity, R.string.update_to_date, Toast.LENGTH_LONG).show();
            }

            private void showMcuDownloadFailToast() {
                Toast.makeText(activity, activity.getString(R.string.update_cannot_get_OTA_bin) + filePath, Toast.LENGTH_LONG).show();
            }

            private void showBtDownloadFailToast() {

                Toast.makeText(activity, activity.getString(R.string.update_cannot_get_OTA_bin) + filePath, Toast.LENGTH_LONG).show();
            }

            private void showSubBtToast() {
                Toast.makeText(activity, R.string.update_to_date, Toast.LENGTH_LONG).show();
            }

            @Override
            public void run() {
                String mcuFileName;
                try {
                    String model = AppConfig.deviceModel;
                    // The model with '*' removed is used in storage paths and model checks, while
                    // the raw AppConfig.deviceModel is still tested for '*' further down.
                    if (model.contains("*")) {
                        model = AppConfig.deviceModel.replace("*", "");
                    }
                    serverVersion = bean.getVersion();
                    // Equal versions end the check with an up-to-date toast. Otherwise the server
                    // version is recorded and passed to UpgradeManager before any download.
                    if (localVer == serverVersion) {
                        new Handler(Looper.getMainLooper()).post(this::showSameVersionToast);
                        return;
                    } else {
                        LogUtil.log("OtaUpdateUtil", "parserData: mServerVer = " + serverVersion +
                                ", localVer = " + localVer + ", model-> " + AppConfig.deviceModel +
                                ", mcuType = " + AppConfig.mcuOtaType);
                        AppConfig.otaServerVersion = serverVersion;
                        upgradeManager.updatePercentLater(serverVersion);
                    }
                    // Example with server 3921 and local 3919: a ZN model gets high parts 39/39
                    // and low parts 21/19, while other models get high 21/19 and low 39/39. The
                    // high parts decide whether the MCU image is fetched.
                    if (model.contains("ZN")) {
                        serverHigh = serverVersion / 100;
                        localHigh = localVer / 100;
                        serverLow = serverVersion % 100;
                        localLow = localVer % 100;
                    } else {
                        serverHigh = serverVersion % 100;
                        localHigh = localVer % 100;
                        serverLow = serverVersion / 100;
                        localLow = localVer / 100;
                    }
                    mcuFileName = bean.getMcu_bin();
                    LogUtil.log("OtaUpdateUtil", "parserData: " + bean.toString());
                    btBuffer = null;

                    // The MCU image is fetched only when the bean names one and the high parts
                    // differ. Otherwise mcuBuffer is cleared, so an image from an earlier run is
                    // not reused.
                    if (!mcuFileName.equals("")) {
                        if (localHigh != serverHigh) {
                            filePath = basePath + "/" + model + "/" + mcuFileName;
                            // download may return null. A null mcuBuffer later sends the ZJ branch
                            // to the BT-only path or the no-update toast.
                            mcuBuffer = ossClient.download("ota-public", filePath);
                            if (mcuBuffer != null) {
                                LogUtil.log("OtaUpdateUtil", "parserData: Download mcu buffer ok. size = " + mcuBuffer.length);
                            }
                        } else {
                            LogUtil.log("OtaUpdateUtil", "parserData: Mcu version no change.");
                            mcuBuffer = null;
                        }
                    } else {
                        LogUtil.log("OtaUpdateUtil", "parserData: Mcu version no change.");
                        mcuBuffer = null;
                    }

                    // ZN models hand the whole bean to UpgradeManager. CH models download the A
                    // image and send it directly. ZJ models may combine MCU and BT images. Any
                    // other model registers the listener and sends a cancel command.
                    if (model.contains("ZN")) {
                        upgradeManager.startOtaWithBean(bean);
                    } else if (model.contains("CH")) {
                        filePath = basePath + "/" + model + "/" + bean.getOTA_A();
                        LogUtil.log("OtaUpdateUtil", "parserData: bucket-> ota-public, filePath-> " + filePath);
                        btBuffer = ossClient.download("ota-public", filePath);
                        if (btBuffer != null) {
                            upgradeManager.sendBtFirmware(btBuffer);
                        } else {
                            LogUtil.log("OtaUpdateUtil", "parserData: AliyunOSS getObjectBuff failed !!!");
                            // The same failure text, with the attempted path, is used for both MCU
                            // and BT download failures.
                            new Handler(Looper.getMainLooper()).post(this::showMcuDownloadFailToast);
                        }
                    } else if (model.startsWith("ZJ")) {
                        // The BT image is fetched only when the low parts differ and the local low
                        // part is positive; a local low of 0 or less skips it.
                        if (serverLow != localLow && localLow > 0) {
                            filePath = basePath + "/" + model + "/" + bean.getOTA_A();
                            btBuffer = ossClient.download("ota-public", filePath);
                            if (btBuffer == null) {
                                LogUtil.log("OtaUpdateUtil", "parserData: AliyunOSS getObjectBuff failed !!!");
                                new Handler(Looper.getMainLooper()).post(this::showBtDownloadFailToast);
                            } else {
                                LogUtil.log("OtaUpdateUtil", "parserData: Download BT buffer ok. size = " + btBuffer.length);
                            }
                        }
                        // With an MCU image, mcuOtaType 1 runs MCU then BT. Type 2 runs the check
                        // on the MCU image alone when the local low part is not positive, and a
                        // dual update otherwise. A model containing '*' runs the check on the MCU
                        // image. Any other case only logs.
                        if (mcuBuffer != null) {
                            // The listener is registered before any step starts, so device replies
                            // reach OtaResponseListener, which continues the sequence.
                            upgradeManager.setConnectCallback(new OtaResponseListener());

                            LogUtil.log("OtaUpdateUtil", "parserData: To upgrade mcu and bt.");
                            if (AppConfig.mcuOtaType == 1) {
                                upgradeManager.runMcuThenBtOta(btBuffer, mcuBuffer, serverHigh);//进行MCU升级
                            } else if (AppConfig.mcuOtaType == 2) {
                                if (localLow <= 0) {
                                    AppConfig.mcuBtUpgrade = true;
                                    LogUtil.log("OtaUpdateUtil", "parserData: To upgrade mcu bt.");
                                    upgradeManager.runJlOtaCheck(mcuBuffer);
                                } else {
                                    upgradeManager.runDoubleBtOta(btBuffer, mcuBuffer);
                                }
                            } else if (AppConfig.deviceModel.contains("*")) {
                                LogUtil.log("OtaUpdateUtil", "parserData: To upgrade mcu bt.");
                                upgradeManager.runJlOtaCheck(mcuBuffer);
                            } else {
                                LogUtil.log("OtaUpdateUtil", "parserData: No upgrade match, exit.");
                            }
                        } else if (btBuffer != null) {
                            LogUtil.log("OtaUpdateUtil", "parserData: To upgrade bt.");
                            upgradeManager.runJlOtaCheck(btBuffer);
                        } else {
                            LogUtil.log("OtaUpdateUtil", "parserData: Cur connected is sub bt, No need upgrade.");
                            new Handler(Looper.getMainLooper()).post(this::showSubBtToast);
                        }
                    } else {
                        // The listener is set first so any reply after the cancel command is
                        // handled by OtaResponseListener.
                        upgradeManager.setConnectCallback(new OtaResponseListener());
                        upgradeManager.sendCancelCommand();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    new Handler(Looper.getMainLooper()).post(() -> showError(e));
                }
            }
        }.start();

    }

    public void cancelUpgrade() {
        // This only delegates to UpgradeManager; the busy flag is left unchanged.
        upgradeManager.cancelOta();
    }



    /**
     * Byte 2 of a device reply is the command and bytes 3 and 4 carry its data, so frames shorter
     * than 5 bytes are dropped. Each frame is handled on a new thread because some branches
     * download from storage.
     */
    class OtaResponseListener implements ConnectCallback {
        @Override
        public void onReceive(byte[] data) {
            if (data.length < 5 ) {
                return;
            }
            new Thread() {
                @Override
                public void run() {
                    int cmd = data[2] & 0xFF;
                    LogUtil.log("OtaUpdateUtil", "OTAUpdateListener: run start.");
                    if (cmd == 0x88) {
                        LogUtil.log("OTA_Listener", "receive 0x88");
                        // The listener is removed before acting. Byte 3 equal to 0 then resets the
                        // OTA state, and any other value reports failure.
                        upgradeManager.setConnectCallback(null);

                        if (data[3] == 0) {
                            LogUtil.log("OTA_Listener", "receive 0x88, send 0x88 data package success");
                            upgradeManager.resetOtaState();
                        } else {
                            LogUtil.log("OTA_Listener", "receive 0x88, send 0x88 data package fail");
                            upgradeManager.onOtaFailed();
                        }
                    } else if (cmd == 0x86) {
                        // With mcuOtaType 0, images whose version parts already match are dropped
                        // before startBkOta. For example, equal high parts null mcuBuffer and
                        // unregister the listener. Other types only wake a waiting UpgradeManager
                        // step.
                        if (AppConfig.mcuOtaType == 0) {
                            LogUtil.log("OTA_Listener", "receive 0x86, is old mcu ota");
                            if (localLow == serverLow) {
                                btBuffer = null;
                            }
                            if (localHigh == serverHigh) {
                                mcuBuffer = null;
                                upgradeManager.setConnectCallback(null);
                            }
                            upgradeManager.startBkOta(btBuffer, mcuBuffer, serverHigh);
                        } else {
                            LogUtil.log("OTA_Listener", "receive 0x86, is new mcu ota");
                            upgradeManager.wakeWaiter();
                        }
                    } else if (cmd == 0) {
                        LogUtil.log("OTA_Listener", "receive 0x00");
                        // Byte 4 equal to 0x41 selects the B image and any other value selects the
                        // A image. '*' is stripped from the model as in checkAndUpgrade, and
                        // otaBean must already have been set by startUpgrade.
                        if (data[4] == 0x41) {
                            btBuffer = ossClient.download("ota-public", basePath + "/" + AppConfig.deviceModel.replace("*", "") + "/" + otaBean.getOTA_B());
                        } else {
                            btBuffer = ossClient.download("ota-public", basePath + "/" + AppConfig.deviceModel.replace("*", "") + "/" + otaBean.getOTA_A());
                        }
                        if (AppConfig.mcuOtaType == 1) {
                            if (localLow == serverLow) {
                                btBuffer = null;
                            }
                            if (localHigh == serverHigh) {
                                mcuBuffer = null;
                                upgradeManager.setConnectCallback(null);
                            }
                            upgradeManager.startBkOta(btBuffer, mcuBuffer, serverHigh);
                        } else if (AppConfig.deviceModel.equals("ZW-JYVR")) {
                            if (localHigh != serverHigh) {
                                upgradeManager.sendPacketHeader(mcuBuffer, serverHigh);
                            }
                        } else {
                            // All remaining cases drop the listener and start a single-image
                            // update if the download returned data.
                            upgradeManager.setConnectCallback(null);
                            if (btBuffer != null) {
                                upgradeManager.startSingleOta(btBuffer);
                            }
                        }
                    }
                    LogUtil.log("OtaUpdateUtil", "OTAUpdateListener: run done.");
                }
            }.start();
        }

    }

    /**
     * The version is parsed on the calling thread; a non-numeric value only logs and returns.
     */
    public void checkOldMcu() {
        int oldMcuVer;
        try {
            oldMcuVer = Integer.parseInt(AppConfig.firmwareVersion);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        new Thread() {
            @Override
            public void run() {
                byte[] releaseBuffer, trailBuffer;
                Gson gson = new Gson();
                OTAListBean releaseList, trailList;

                LogUtil.log("OtaUpdateUtil", "checkOldMcu: run start.");

                // Both lists must download, or the check ends without prompting. Unlike
                // checkAndUpgrade, the raw device model, '*' included, forms these paths.
                releaseBuffer = ossClient.download("ota-public", basePath + "/" + AppConfig.deviceModel + "/release_ota_update_android.json");

                trailBuffer = ossClient.download("ota-public", basePath + "/" + AppConfig.deviceModel + "/trial_version_ota_update_android.json");

                if (trailBuffer != null && releaseBuffer != null) {
                    // Both buffers are decoded with the platform default charset before Gson maps
                    // them onto OTAListBean.
                    releaseList = gson.fromJson(new String(releaseBuffer), OTAListBean.class);
                    trailList = gson.fromJson(new String(trailBuffer), OTAListBean.class);
                } else {
                    LogUtil.log("OtaUpdateUtil", "checkOldMcu: Release or trial json null !!!");
                    return;
                }

                // A prompt appears only when the version is in neither list, mcuOtaType is 0, and
                // the model contains "ZW" but is not the single excluded model.
                if (!releaseList.getVersion_list().contains(oldMcuVer) && !trailList.getVersion_list().contains(oldMcuVer)) {  //是否包含在以前的版本中
                    if (AppConfig.mcuOtaType == 0 && !AppConfig.deviceModel.equals("ZW-JYVR") && AppConfig.deviceModel.contains("ZW")) {
                        // The scan callback is registered before the dialog opens, so device
                        // events reach McuUpdateListener.
                        upgradeManager.addScanCallback(new McuUpdateListener());
                        upgradeManager.showConfirm();
                    }
                }
                LogUtil.log("OtaUpdateUtil", "checkOldMcu: run done.");
            }
        }.start();
    }

    class McuUpdateListener implements McuUpdateCallback {

        @Override
        public void onChange(byte[] payload) {
            // Only frames of at least 4 bytes with 0xA5 at byte 0 and 0x80 at byte 2 pass. Byte 3
            // then selects waiting (0), success (1) or retry (2), and any other value is ignored.
            if( payload.length < 4 || payload[0]!=(byte)0xA5 ||payload[2]!=(byte)0x80) {
                return;
            }
            LogUtil.log("OtaUpdateUtil", "MCUUpdateListener.onChange: event = " + payload[3]);
            switch (payload[3]) {
                case 0:
                    upgradeManager.showWaiting();
                    break;
                case 1:
                    // On success the callback is removed first. A background thread then re-reads
                    // the characteristic and broadcasts the firmware-version action.
                    upgradeManager.addScanCallback(null);
                    upgradeManager.showOtaSuccess();
                    new Thread() {
                        @Override
                        public void run() {
                            ((GeekGamer) activity.getApplication()).getBlueToothManagerService().retryCharacteristicRead();
                            Intent intent = new Intent("zikway.geekgamer.action.BLE_FirmwareVersion");
                            activity.sendBroadcast(intent);
                        }
                    }.start();
                    break;
                case 2:
                    upgradeManager.showRetry();
                    break;
            }
        }
    }
}
