/*
 * Checks the connected controller's firmware against a remote JSON manifest and starts the update
 * the device needs. run() reads the firmware version and model from VariableData and downloads the
 * manifest from object storage. It picks the image names and server version for the model, then
 * compares the two halves of the packed version numbers to choose a firmware OTA, an MCU update or
 * an up-to-date notice. The inner listeners carry on asynchronously: OTAUpdateListener downloads
 * an image chosen from the device's reply, and MCUUpdateListener follows MCU progress packets. All
 * dialogs and listener registration go through the shared CheckOTAandMCU instance.
 */
package com.pelriren.geekgamer.runnable;

import android.app.Activity;
import android.content.Intent;

import cn.com.heaton.blelibrary.Interface.NotifyListener;
import cn.com.heaton.blelibrary.Interface.OtaListener;

import app.oss.OssClient;
import com.cutils.utils.CUtils;
import com.pelriren.geekgamer.service.BlueToothManagerService;
import com.pelriren.geekgamer.utils.CheckOTAandMCU;
import app.keyboard.PrefsHelper;
import com.prirario.utils.VariableData;

import org.json.JSONObject;

public class UpdateOTA_MCURunnable implements Runnable{

    private Activity mContext;
    private OssClient aliyuOSS;
    private CheckOTAandMCU checkOTAandMCU;
    /**
     * Manifest folder inside the storage bucket; the constructor picks it from the package name,
     * so the debug build reads a separate folder.
     */
    private String otapath;
    /**
     * Names of the A and B firmware images from the manifest; OTAUpdateListener downloads one of
     * them depending on the device's reply.
     */
    private String aName,bName;
    /**
     * Packed server version from the manifest; after a successful MCU update it becomes the new
     * BleFirmwareVersion string.
     */
    private int server_version;
    /**
     * When true, the stored cancel flag for this server version is ignored and the already-latest
     * dialog may be shown; when false, an up-to-date device gives no feedback.
     */
    private boolean mhidecancle_repeat;

    public UpdateOTA_MCURunnable(Activity context, boolean hidecancle_repeat){
        this.mContext = context;
        if(CUtils.strcmp(this.mContext.getPackageName(),"com.pelriren.geekgamer.debug")){
            otapath = "temp-ota-test";
        }else{
            otapath = "wisega-ota";
        }
        this.checkOTAandMCU = new CheckOTAandMCU(mContext,hidecancle_repeat);
        mhidecancle_repeat = hidecancle_repeat;
    }

    @Override
    public void run() {
        // An empty version means the device has reported nothing yet, so there is nothing to
        // compare.
        if(VariableData.BleFirmwareVersion.equals("")){
            return;
        }else{
            // Without Bluetooth, a USB connection stops the check, and model CJ007-P13 may go on
            // only when it reports 3919.
            if(!VariableData.Ble_connected){
                if(VariableData.USB_Connect){
                    return;
                }else if(CUtils.strcmp(VariableData.ModelName, "CJ007-P13") && !CUtils.strcmp(VariableData.BleFirmwareVersion, "3919")) {
                    return;
                }//CJ007-P13只允许3919USB升级
            }
        }
        int FirmwareVersion;
        try {
            // A non-numeric version ends the check silently.
            FirmwareVersion = Integer.parseInt(VariableData.BleFirmwareVersion);
        }catch (Exception e){
            e.printStackTrace();
            return;
        }
        // For a CJ007-P13 whose name contains "ZYL-G5", only versions ending in 19 go on: 3919 %
        // 100 = 19 continues, while 3920 stops here.
        if((FirmwareVersion % 100 != 19) && VariableData.BleName.contains("ZYL-G5") && CUtils.strcmp(VariableData.ModelName, "CJ007-P13")){
            return;
        }
        System.out.println("otapathotapathotapath:"+otapath);
        aliyuOSS = new OssClient(mContext,"https://oss-cn-beijing.aliyuncs.com");
        String jsonpathpath = otapath+"/OTAUpdate.json";//json路径
        // If the download gives null, new String(buff) throws, and the outer catch ends the check.
        byte[] buff = aliyuOSS.download("wisega-public",jsonpathpath);
        try {
            // The manifest parsing and the dialog decision run under the lock on
            // BlueToothManagerService.class, so they are serialized with any other code that locks
            // that class.
            synchronized (BlueToothManagerService.class){
                String str = new String(buff);
                // The manifest is keyed by model name; a missing model throws JSONException, which
                // is caught below and ends the check.
                JSONObject jobj = new JSONObject(str).getJSONObject(VariableData.ModelName);
                if(VariableData.ModelName.contains("CJ007")){
                    // CJ007 models look up entries by the device's BleDeviceVersion X, using keys
                    // X+"A", X+"B" and X; other models use the fixed V3 keys.
                    aName = jobj.getString(VariableData.BleDeviceVersion+"A");
                    bName = jobj.getString(VariableData.BleDeviceVersion+"B");
                    server_version = jobj.getInt(VariableData.BleDeviceVersion);
                }else {
                    aName = jobj.getString("V3A");
                    bName = jobj.getString("V3B");
                    server_version = jobj.getInt("V3");
                }
                // The changelog file names are optional; if they are missing, the failure is only
                // logged and the check goes on.
                try{
                    String enFilename = jobj.getString("en");
                    String zhFilename = jobj.getString("zh");
                    checkOTAandMCU.setLogcatPath(enFilename,zhFilename);
                }catch (Exception e){
                    e.printStackTrace();
                }
                VariableData.server_ota_version = server_version;
                // Skips the check when a cancel flag is stored for this app version code, model
                // and server version, unless mhidecancle_repeat is set.
                if(!mhidecancle_repeat && PrefsHelper.getNamed("ini",mContext).getBoolean("Version:"+ VariableData.AppVersionCode+";"+VariableData.ModelName+"_cancel_ota:version:"+ VariableData.server_ota_version)){
                    return;
                }
                int ota_ver,mcu_ver,server_ota_ver,server_mcu_ver;
                // Versions pack two parts as value/100 and value%100; ZN models keep the MCU part
                // in the high digits, others the OTA part. Example: server 3920 and firmware 3919
                // on a non-ZN model give OTA 39 vs 39 and MCU 20 vs 19, so an MCU update; on ZN
                // they give OTA 20 vs 19, so an OTA update.
                if(VariableData.ModelName.contains("ZN")){
                    server_ota_ver = server_version%100;
                    server_mcu_ver = server_version/100;
                    ota_ver = FirmwareVersion%100;
                    mcu_ver = FirmwareVersion/100;
                }else {
                    server_ota_ver = server_version/100;
                    server_mcu_ver = server_version%100;
                    ota_ver = FirmwareVersion/100;
                    mcu_ver = FirmwareVersion%100;
                }
                // The OTA part wins; the MCU part is compared only when the OTA part is not newer.
                if(server_ota_ver>ota_ver){
                    if(VariableData.ModelName.contains("ZN")){
                        checkOTAandMCU.showNordicOTADialog();//Nordic升级
                    }else if(VariableData.ModelName.contains("CH")){//CH芯片升级
                        // CH models download the A image straight away; a null download shows no
                        // dialog.
                        byte[] mbuff = aliyuOSS.download("wisega-public",otapath+"/"+aName);
                        if(mbuff != null){
                            checkOTAandMCU.showCHOtaDialog(mbuff);
                        }
                    }else {
                        // The listener is registered before checkOTA so the device's answer
                        // reaches OTAUpdateListener, which picks the image.
                        checkOTAandMCU.setOtaListener(new OTAUpdateListener());//蓝牙透传升级
                        checkOTAandMCU.checkOTA();
                    }
                }else if(server_mcu_ver>mcu_ver){
                    checkOTAandMCU.setNotifyListener(new MCUUpdateListener());
                    checkOTAandMCU.showMcuUpdate();
                }else {
                    if(mhidecancle_repeat)checkOTAandMCU.showIsNewDialog();//不自动检测才显示已是新版本
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Receives the device's reply after checkOTA; byte 4 equal to 0x41 selects the B image, and
     * any other value selects the A image.
     */
    class OTAUpdateListener implements OtaListener {

        @Override
        public void onChange(final byte[] data) {
            // A reply shorter than 5 bytes has no byte 4, so it is ignored and the listener stays
            // registered for the next reply.
            if(data.length<5)return;
            // Cleared before the download starts, so later replies no longer reach this listener.
            checkOTAandMCU.setOtaListener(null);
            // The download runs on its own thread, so the callback returns without waiting for the
            // network.
            new Thread(){
                @Override
                public void run() {
                    byte[] mbuff;
                    if (data[4] == 0x41) {
                        mbuff = aliyuOSS.download("wisega-public", otapath+"/"+bName);
                    } else
                        mbuff = aliyuOSS.download("wisega-public", otapath+"/"+aName);
                    // Cleared again after the download; later replies no longer reach this listener.
                    checkOTAandMCU.setOtaListener(null);
                    // A failed download (null) shows no dialog.
                    if(mbuff != null){
                        checkOTAandMCU.showBKOTADialog(mbuff);
                    }
                }
            }.start();

        }

        @Override
        public void onWrite() {

        }
    }

    /**
     * Tracks MCU update packets: it handles only packets with 0xa5 in byte 0 and 0x80 in byte 2,
     * and byte 3 gives the stage.
     */
    class MCUUpdateListener implements NotifyListener{

        @Override
        public void onChange(byte[] data) {
            if(data[0] == (byte)0xa5 && data[2] == (byte)0x80){
                switch (data[3]){
                    case 0://开始
                        checkOTAandMCU.showMcuSeekbar();
                        break;
                    case 1://成功
                        // The listener is removed only on success; after a failure it stays
                        // registered.
                        checkOTAandMCU.setNotifyListener(null);
                        checkOTAandMCU.showMcuUpdateSuccess();
                        // Records the server version as the current firmware, so the next check
                        // finds nothing newer, then broadcasts the version change.
                        VariableData.BleFirmwareVersion = ""+server_version;
                        Intent intent = new Intent("zikway.geekgamer.action.BLE_FirmwareVersion");
                        mContext.sendBroadcast(intent);
                        break;
                    case 2://失败
                        checkOTAandMCU.showMcuFailed();
                        break;
                }
            }
        }
    }
}
