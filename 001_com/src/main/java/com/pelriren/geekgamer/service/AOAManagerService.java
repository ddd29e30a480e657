/*
 * Bridges a USB accessory link to the on-screen game overlay: AccessoryEngine delivers the raw
 * bytes, and JavaParserBLEData turns them into ProcessBLE callbacks. Those callbacks pass UI work
 * to mHandler on the main looper, drive a multi-step config write, and update the shared static
 * state in VariableData. A config write starts in writeConfig or writeUseConfig, which go through
 * a config manager that calls back WriteConfig. WriteConfig sends the header packet, and the
 * parser callbacks then send the body, retry, sync and finish. The bound client calls
 * initSelectConfigLoadDataRunnable before loadConfigData, changeusing, deleteLocalConfig or
 * writeConfig can use the runnable.
 */
package com.pelriren.geekgamer.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbAccessory;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.Surface;
import android.widget.Toast;

import com.pelriren.geekgamer.FloatView.FloatViewKeyBoradManager;
import com.pelriren.geekgamer.FloatView.FloatViewMenuManager;
import com.pelriren.geekgamer.FloatView.FloatViewVirtualPointerManager;
import com.pelriren.geekgamer.FloatView.MyToast;
import com.pelriren.geekgamer.Interface.IAdapter;
import com.pelriren.geekgamer.Interface.IWriteConfigStateEvent;
import com.pelriren.geekgamer.R;
import com.pelriren.geekgamer.application.GeekGamer;
import com.pelriren.geekgamer.runnable.SelectConfigLoadDataRunnable;
import com.pelriren.geekgamer.utils.AccessoryEngine;
import com.pelriren.geekgamer.utils.GetRunningAppInfo;
import com.pelriren.geekgamerbluetoothnative.Interface.IBLEParserEvent;
import com.pelriren.geekgamerbluetoothnative.Interface.IConfigCommunication;
import com.pelriren.geekgamerbluetoothnative.Interface.IWriteConfigEvent;
import com.pelriren.geekgamerbluetoothnative.utils.ControlGameSelected;
import com.pelriren.geekgamerbluetoothnative.utils.JavaParserBLEData;
import com.pelriren.geekgamerbluetoothnative.utils.LocalConfigsManager;
import com.pelriren.geekgamerbluetoothnative.utils.OfficialConfigsManager;
import com.umeng.analytics.MobclickAgent;
import com.prirario.utils.BLEDataPackage;
import com.prirario.utils.DownloadOfficialConfigUtils;
import com.prirario.utils.GameConfigProperties;
import com.prirario.utils.KeyboradButton;
import app.keyboard.LocaleUtils;
import app.keyboard.PrefsHelper;
import com.prirario.utils.VariableData;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Vector;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Bound service whose binder hands out the instance itself; it also receives config-write events
 * from the config managers through IWriteConfigEvent.
 */
public class AOAManagerService extends Service implements IWriteConfigEvent {
    private ExecutorService singleThread;
    /**
     * The parser reports decoded events to a ProcessBLE, so every method of that inner class runs
     * as a side effect of parser(data, this) in onDataRecieved.
     */
    private JavaParserBLEData parserBLEData = new JavaParserBLEData(new ProcessBLE());
    private IWriteConfigStateEvent iWriteConfigStateEvent;
    private GetRunningAppInfo getRunningAppName;
    /**
     * True from WriteConfig until SynConfigSuccess or a failed write; the timeout message reports
     * an error only while it is still set.
     */
    public boolean writeConfigstart = false;

    /**
     * Whole config image being written: one header packet at offset 0 and body packets from offset
     * 40, each with its own length in its second byte.
     */
    private byte[] mConfigBledata;
    private GameConfigProperties mGcp;
    private String mConfigpath;
    /**
     * Read position of the next body packet inside mConfigBledata; reset to 40 by WriteConfig and
     * by the single body retry.
     */
    private int bleindex = 40;

    /**
     * Each retry counter starts at 1, which allows exactly one resend; the first retry sets it to
     * 0 and a second retry reports failure.
     */
    private int C0bleretrycount = 1;
    private int C1bleretrycount = 1;
    /**
     * Held from WriteConfig until SynConfigSuccess copies it into VariableData.Device_crc, so the
     * stored checksum changes only after a confirmed write.
     */
    private int crcvalue;

    private final int FLUSH_FLOATVIEW_KEYBORADUI_MSG = 2;

    private final int Show_Keyborad_View = 3;

    private final int MOVE_MOUSE_MSG = 6;
    private final int HIDE_MOUSE_MSG = 7;
    private final int Write_Config_TimeOut = 9;
    /**
     * Runs on the main looper, so background threads and parser callbacks can post UI work here by
     * message code. The float view managers are fetched again for each message, because
     * FloatViewManagerService may not exist yet.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {
            FloatViewManagerService fvmservice = geekGamer.getFloatViewManagerService();
            FloatViewKeyBoradManager fvkbm = null;
            FloatViewVirtualPointerManager fvvpm = null;
            if (fvmservice != null) {
                fvkbm = fvmservice.getFloatViewKeyBoradManager();
                fvvpm = fvmservice.getFloatViewVirtualPointerManager();
            }
            switch (msg.what) {
                case FLUSH_FLOATVIEW_KEYBORADUI_MSG:
                    if (fvkbm == null)
                        break;
                    // A null icon means the parser sent no icon name for the key, so a toast
                    // replaces the mark update.
                    if(msg.obj==null){
                        MyToast.makeText(AOAManagerService.this,R.string.key_exception,Toast.LENGTH_SHORT).show();
                        break;
                    }
                    fvkbm.changemark((String) msg.obj);
                    // Since 0xFD and 0xFE are themselves nonzero, this broadcasts only when arg1
                    // is nonzero. MouseWeight and Roller messages carry arg1 0, so they update the
                    // mark without a broadcast.
                    if (msg.arg1 != 0 || (msg.arg1 == 0xFD || msg.arg1 == 0xFE)) {
                        Intent intentkey = new Intent("zikway.geekgamer.action.KEY");
                        intentkey.putExtra("keycode", msg.arg1);
                        intentkey.putExtra("icon", (String) msg.obj);
                        sendBroadcast(intentkey);
                    }

                    break;
                case Show_Keyborad_View:
                    if (fvkbm == null)
                        break;
                    // The path must be set before showKeyboard, which draws the layout of the
                    // config that was just chosen or written.
                    fvkbm.setConfigPath(mConfigpath);
                    fvkbm.setChange(false);
                    fvkbm.showKeyboard(false, false);
                    break;
                case MOVE_MOUSE_MSG:
                    if (fvvpm != null)
                        fvvpm.moveWindowView(msg.arg1, msg.arg2);
                    break;
                case HIDE_MOUSE_MSG:
                    if (fvvpm != null)
                        fvvpm.hidePointer();
                    break;
                // Posted ten seconds ahead by WriteConfig and removed on success or on a write
                // exception, so it reaches here only when the device never confirmed the write.
                case Write_Config_TimeOut:
                    if (writeConfigstart) {
                        fvkbm.clearData();
                        fvkbm.clearcacheData();
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                MyToast.makeText(geekGamer, R.string.Config_write_exception, Toast.LENGTH_SHORT).show();
                                geekGamer.getFloatViewManagerService().getFloatViewActivingConfigManager().dismiss();
                            }
                        });
                        if (iWriteConfigStateEvent != null)
                            iWriteConfigStateEvent.WriteConfigState(false, getString(R.string.Config_write_exception));
                    }
                    break;
            }
        }
    };
    private AccessoryEngine accessoryEngine;
    private GeekGamer geekGamer;

    /**
     * The engine is created at bind time rather than in onCreate, so the polling thread in
     * onCreate does nothing until a client binds.
     */
    @Override
    public IBinder onBind(Intent arg0) {
        accessoryEngine = new AccessoryEngine(getApplicationContext(), new AOACallback());
        return new MyBinder();
    }

    /**
     * Final outcome reported by a config manager: the toast and the dialog dismissal are posted to
     * the main thread, while the registered listener is called at once on the current thread.
     */
    @Override
    public void WriteConfigState(final boolean isOK, final String msg) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                MyToast.makeText(geekGamer, msg, Toast.LENGTH_SHORT).show();
                geekGamer.getFloatViewManagerService().getFloatViewActivingConfigManager().dismiss();
            }
        });
        if (iWriteConfigStateEvent != null)
            iWriteConfigStateEvent.WriteConfigState(isOK, msg);
    }

    /**
     * Reports a missing config file as a failed write, closing the activating dialog and notifying
     * the listener with the same message.
     */
    @Override
    public void ConfigFileNoExists() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                MyToast.makeText(geekGamer, R.string.Config_File_No_Exists, Toast.LENGTH_SHORT).show();
                geekGamer.getFloatViewManagerService().getFloatViewActivingConfigManager().dismiss();
            }
        });
        if (iWriteConfigStateEvent != null)
            iWriteConfigStateEvent.WriteConfigState(false, getString(R.string.Config_File_No_Exists));
    }

    /**
     * Called for each button parsed from a config, adding its view to the keyboard overlay without
     * marking the layout as changed.
     */
    @Override
    public void ParserConfigKBtn(KeyboradButton kb) {
        geekGamer.getFloatViewManagerService().getFloatViewKeyBoradManager().addkeyboradView(kb, false);
    }

    /**
     * Starts a write session: it resets the packet cursor and both retry counters, arms the
     * ten-second timeout and sends the header. The rest of the body is sent only when the parser
     * calls start_writeConfig, so nothing more is written here.
     */
    @Override
    public void WriteConfig(byte[] bledata, GameConfigProperties gcp, String configpath, int crcvalue) {
        this.mGcp = gcp;
        // Marks the chosen config as the one in use before the device has confirmed it.
        mGcp.isusing = true;
        writeConfigstart = true;
        mHandler.sendEmptyMessageDelayed(Write_Config_TimeOut, 10000);
        this.crcvalue = crcvalue;
        bleindex = 40;
        C1bleretrycount = 1;
        C0bleretrycount = 1;
        mConfigBledata = bledata;
        mConfigpath = configpath;
        sendC0();
    }

    /**
     * Reports that the config has more buttons than can be written, with the generic write-failure
     * text.
     */
    @Override
    public void ConfigBtnMorethan() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                MyToast.makeText(geekGamer, R.string.Config_write_fail, Toast.LENGTH_SHORT).show();
                geekGamer.getFloatViewManagerService().getFloatViewActivingConfigManager().dismiss();
            }
        });
        if (iWriteConfigStateEvent != null)
            iWriteConfigStateEvent.WriteConfigState(false, getString(R.string.Config_write_fail));
    }

    /**
     * Closes the activating dialog, then shows the keyboard through mHandler so that showKeyboard
     * runs on the main looper with this path.
     */
    @Override
    public void ShowKeyboradView(final String configpath) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                geekGamer.getFloatViewManagerService().getFloatViewActivingConfigManager().dismiss();
            }
        });
        mConfigpath = configpath;
        mHandler.obtainMessage(Show_Keyborad_View, 0, 0).sendToTarget();
    }

    /**
     * Writes the config picked in the selection list. The UI is shown at once, and the device work
     * runs on a new thread that holds the GeekGamer class lock, so it never overlaps
     * writeUseConfig. It exits early, only dismissing the dialog, when USB is not connected or
     * when initSelectConfigLoadDataRunnable has not run yet.
     */
    public void writeConfig(final IWriteConfigStateEvent iWriteConfigStateEvent) {
        geekGamer.getFloatViewManagerService().getFloatViewActivingConfigManager().show();
        this.iWriteConfigStateEvent = iWriteConfigStateEvent;
        new Thread() {
            public void run() {

                synchronized (GeekGamer.class) {
                    final FloatViewKeyBoradManager fvkbm = geekGamer.getFloatViewManagerService().getFloatViewKeyBoradManager();
                    fvkbm.openSelectConfig(false);

                    // Overlay key data is cleared before the connection check, so even a write
                    // that is refused starts from an empty keyboard.
                    fvkbm.clearData();
                    fvkbm.clearcacheData();
                    if (!VariableData.USB_Connect) {

                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                MyToast.makeText(geekGamer, R.string.please_connect_device, Toast.LENGTH_SHORT).show();
                                geekGamer.getFloatViewManagerService().getFloatViewActivingConfigManager().dismiss();
                            }
                        });
                        if (AOAManagerService.this.iWriteConfigStateEvent != null)
                            AOAManagerService.this.iWriteConfigStateEvent.WriteConfigState(false, getString(R.string.please_connect_device));
                        return;
                    }

                    if (mSelectConfigLoadDataRunnable == null) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                geekGamer.getFloatViewManagerService().getFloatViewActivingConfigManager().dismiss();
                            }
                        });
                        return;
                    }
                    // Passes this service as the IWriteConfigEvent sink, so the runnable's result
                    // comes back through WriteConfig or one of the failure callbacks above.
                    mSelectConfigLoadDataRunnable.writeConfig(AOAManagerService.this);
                    // If the link dropped during the write, the partial key data loaded for it is
                    // cleared again.
                    if (!VariableData.USB_Connect) {
                        fvkbm.clearData();
                        fvkbm.clearcacheData();
                    }

                }
            }
        }.start();

    }

    /**
     * Writes the config remembered for the game in the foreground, with write_type passed to the
     * config manager. Showing the dialog is posted to the main looper, because this can be called
     * from initLoadBlueToothkeyboard, not only from UI code.
     */
    public void writeUseConfig(final IWriteConfigStateEvent iWriteConfigStateEvent, final int write_type) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                geekGamer.getFloatViewManagerService().getFloatViewActivingConfigManager().show();
            }
        });
        this.iWriteConfigStateEvent = iWriteConfigStateEvent;
        new Thread() {
            public void run() {
                synchronized (GeekGamer.class) {
                    final FloatViewKeyBoradManager fvkbm = geekGamer.getFloatViewManagerService().getFloatViewKeyBoradManager();
                    fvkbm.openSelectConfig(false);

                    fvkbm.clearData();
                    fvkbm.clearcacheData();
                    if (!VariableData.USB_Connect) {

                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                MyToast.makeText(geekGamer, R.string.please_connect_device, Toast.LENGTH_SHORT).show();
                                geekGamer.getFloatViewManagerService().getFloatViewActivingConfigManager().dismiss();
                            }
                        });

                        if (AOAManagerService.this.iWriteConfigStateEvent != null)
                            AOAManagerService.this.iWriteConfigStateEvent.WriteConfigState(false, getString(R.string.please_connect_device));
                        return;
                    }
                    // Refreshes VariableData.USE_PACKAGENAME before the check below; writing goes
                    // on only if that package is in useGameInfo.
                    getRunningAppName.quiryRunningApp(600);
                    System.out.println("VariableData.USE_PACKAGENAME1:" + VariableData.USE_PACKAGENAME);
                    synchronized (VariableData.class) {
                        if (!VariableData.useGameInfo.contains(VariableData.USE_PACKAGENAME)) {
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    geekGamer.getFloatViewManagerService().getFloatViewActivingConfigManager().dismiss();
                                }
                            });
                            return;
                        }
                    }

                    OfficialConfigsManager ocfm = new OfficialConfigsManager();
                    LocalConfigsManager lcfm = new LocalConfigsManager();
                    // Candidate list: official configs for the current locale first, then local
                    // ones, so configs.get(0) is the first official entry if there is one.
                    Vector<GameConfigProperties> configs = ocfm.getOfficialConfigsInfo(AOAManagerService.this, LocaleUtils.getCountry(), LocaleUtils.getLanguage(), true);
                    configs.addAll(lcfm.getLocalConfigsInfo(AOAManagerService.this, true));
                    PrefsHelper mSPUtils = PrefsHelper.getNamed("ini", AOAManagerService.this);
                    String key = null;
                    // The preference key is packagename + "_VariableData.DEVICE_TYPE:" + device
                    // type, the same key SynConfigSuccess writes with mGcp.toString(). A config
                    // that was confirmed before is therefore rebuilt from that string. Each
                    // candidate without a saved entry sets useGcp to configs.get(0) and the scan
                    // goes on; the first saved entry found wins and stops the scan.
                    if (VariableData.useGcp == null) {
                        for (GameConfigProperties gcpc : configs) {
                            key = mSPUtils.getString(gcpc.packagename + "_VariableData.DEVICE_TYPE:" + (int) VariableData.DEVICE_TYPE);
                            if (!key.equals("")) {
                                VariableData.useGcp = new GameConfigProperties(key);
                                VariableData.Device_crc = 0;
                                break;
                            } else {
                                VariableData.useGcp = configs.get(0);
                                VariableData.Device_crc = 0;
                            }
                        }
                    } else {
                        // The current config is kept while the foreground package name, with a dot
                        // appended, contains its package name. For example, a config for
                        // "com.x.game" stays in use while "com.x.game" is in front, and the
                        // candidates are searched again when another game is in front.
                        if (!(VariableData.USE_PACKAGENAME + ".").contains(VariableData.useGcp.packagename)) {
                            boolean found = false;
                            for (GameConfigProperties gcpc : configs) {
                                key = mSPUtils.getString(gcpc.packagename + "_VariableData.DEVICE_TYPE:" + (int) VariableData.DEVICE_TYPE);
                                if (!key.equals("")) {
                                    VariableData.useGcp = new GameConfigProperties(key);
                                    VariableData.Device_crc = 0;
                                    found = true;
                                    break;
                                } else {
                                    VariableData.useGcp = configs.get(0);
                                    VariableData.Device_crc = 0;
                                    found = true;
                                }
                            }
                            // no configs at all: nothing can be written
                            if (!found) {
                                VariableData.useGcp = null;
                            }
                        }
                    }

                    // Reached with null when the search left nothing to write; only the dialog is
                    // closed and no listener is told.
                    if (VariableData.useGcp == null) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                geekGamer.getFloatViewManagerService().getFloatViewActivingConfigManager().dismiss();
                            }
                        });
                        return;
                    }
                    GameConfigProperties gcp = VariableData.useGcp;
                    IConfigCommunication mcofm = null;
                    // Config ids up to 0x3FFFFFFF belong to official configs and larger ids to
                    // local ones. For example, id 5 uses OfficialConfigsManager and logs 1, while
                    // id 0x40000000 uses LocalConfigsManager and logs 0.
                    if (gcp.configid <= 0x40000000 - 1) {
                        mcofm = new OfficialConfigsManager();
                    } else {
                        mcofm = new LocalConfigsManager();
                    }
                    HashMap<String, Object> mUseWithKey = new HashMap<String, Object>();
                    mUseWithKey.put(VariableData.ModelName + "_UseConfig", gcp.configid <= 0x40000000 - 1 ? 1 : 0);
                    MobclickAgent.onEventObject(AOAManagerService.this, "Android", mUseWithKey);
                    mcofm.writeConfig(gcp, AOAManagerService.this, AOAManagerService.this, write_type);
                    if (!VariableData.USB_Connect) {
                        fvkbm.clearData();
                        fvkbm.clearcacheData();
                    }

                }
            }
        }.start();

    }

    /**
     * Sends raw bytes to the accessory; exceptions are only printed, so callers get no signal that
     * a write failed.
     */
    public void WriteData(byte[] data) {
        try {
            accessoryEngine.write(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the header packet whose length is stored in byte 1 of the image. For example, a value
     * of 20 there sends bytes 0 to 19. On failure it ends the session at once: it clears the flag
     * and the timeout, clears the key data and notifies the user and the listener.
     */
    private void sendC0() {
        int len = mConfigBledata[1];
        byte[] data = new byte[len];
        System.arraycopy(mConfigBledata, 0, data, 0, data.length);
        try {
            accessoryEngine.write(data);
        } catch (Exception e) {
            e.printStackTrace();
            writeConfigstart = false;
            mHandler.removeMessages(Write_Config_TimeOut);
            FloatViewKeyBoradManager fvkbm = geekGamer.getFloatViewManagerService().getFloatViewKeyBoradManager();
            fvkbm.clearData();
            fvkbm.clearcacheData();
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    MyToast.makeText(geekGamer, R.string.Config_write_exception, Toast.LENGTH_SHORT).show();
                    geekGamer.getFloatViewManagerService().getFloatViewActivingConfigManager().dismiss();
                }
            });
            if (iWriteConfigStateEvent != null)
                iWriteConfigStateEvent.WriteConfigState(false, getString(R.string.Config_write_exception));
        }
    }

    /**
     * Turns parser events into UI messages and into the steps of a config write; its methods run
     * on whatever thread the parser uses, so UI work goes through mHandler.
     */
    class ProcessBLE implements IBLEParserEvent {

        /**
         * All four key callbacks post the same message, so how the mark is updated depends only on
         * keycode and icon.
         */
        @Override
        public void Normalkey(short keycode, String icon) {
            mHandler.obtainMessage(FLUSH_FLOATVIEW_KEYBORADUI_MSG, keycode, 0, icon).sendToTarget();
        }

        @Override
        public void Funkey(short keycode, String icon) {
            mHandler.obtainMessage(FLUSH_FLOATVIEW_KEYBORADUI_MSG, keycode, 0, icon).sendToTarget();
        }

        @Override
        public void Mousekey(short keycode, String icon) {
            mHandler.obtainMessage(FLUSH_FLOATVIEW_KEYBORADUI_MSG, keycode, 0, icon).sendToTarget();
        }

        @Override
        public void HandlerKeyIconName(int keycode, String icon) {
            mHandler.obtainMessage(FLUSH_FLOATVIEW_KEYBORADUI_MSG, keycode, 0, icon).sendToTarget();
        }

        @Override
        public void MouseWeight() {
            mHandler.obtainMessage(FLUSH_FLOATVIEW_KEYBORADUI_MSG, "ic_mouse").sendToTarget();
        }

        @Override
        public void Roller() {
            mHandler.obtainMessage(FLUSH_FLOATVIEW_KEYBORADUI_MSG, "ic_roller").sendToTarget();
        }

        @Override
        public void quiryB7() {

        }

        /**
         * Called when the device rejects the header: one resend is allowed, then the write is
         * reported as failed. The timeout is left armed, and writeConfigstart stays true.
         */
        @Override
        public void retrywriteC0() {
            if (C0bleretrycount > 0) {
                C0bleretrycount = 0;
                sendC0();
            } else {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        MyToast.makeText(geekGamer, R.string.Config_write_fail, Toast.LENGTH_SHORT).show();
                        geekGamer.getFloatViewManagerService().getFloatViewActivingConfigManager().dismiss();
                    }
                });
                if (iWriteConfigStateEvent != null)
                    iWriteConfigStateEvent.WriteConfigState(false, getString(R.string.Config_write_fail));
            }
        }

        @Override
        public void start_writeConfig() {
            // Packets from offset 40 on are sent back to back. Each packet's length is in its
            // second byte, and bleindex advances by that length. The count assumes packets of up
            // to 64 bytes, so a 200-byte buffer gives (200 - 40 + 63) / 64 = 3 writes.
            int count = (mConfigBledata.length - 40 + 63) / 64;
            for (int i = 0; i < count; i++) {
                int len = mConfigBledata[bleindex + 1];
                byte[] data = new byte[len];
                System.arraycopy(mConfigBledata, bleindex, data, 0, len);
                try {
                    accessoryEngine.write(data);
                } catch (Exception e) {
                    e.printStackTrace();
                    writeConfigstart = false;
                    mHandler.removeMessages(Write_Config_TimeOut);
                    FloatViewKeyBoradManager fvkbm = geekGamer.getFloatViewManagerService().getFloatViewKeyBoradManager();
                    fvkbm.openSelectConfig(false);
                    fvkbm.clearData();
                    fvkbm.clearcacheData();
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            MyToast.makeText(geekGamer, R.string.Config_write_exception, Toast.LENGTH_SHORT).show();
                            geekGamer.getFloatViewManagerService().getFloatViewActivingConfigManager().dismiss();
                        }
                    });
                    if (iWriteConfigStateEvent != null)
                        iWriteConfigStateEvent.WriteConfigState(false, getString(R.string.Config_write_exception));
                    return;
                }
                // Advances by the packet's own length, so packets of different sizes are read one
                // after another from the image.
                bleindex += len;
            }

        }

        /**
         * Requests that the device commit the written config; SynConfigSuccess is expected to
         * follow.
         */
        @Override
        public void start_writeSynConfig() {
            try {
                accessoryEngine.write(BLEDataPackage.syn_config);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * A rejected body is resent once from offset 40, since start_writeConfig reads from
         * bleindex and would otherwise continue past the end.
         */
        @Override
        public void retry_writeConfig() {
            if (C1bleretrycount > 0) {
                C1bleretrycount = 0;
                bleindex = 40;
                start_writeConfig();
            } else {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        MyToast.makeText(geekGamer, R.string.Config_write_fail, Toast.LENGTH_SHORT).show();
                        geekGamer.getFloatViewManagerService().getFloatViewActivingConfigManager().dismiss();
                    }
                });
                if (iWriteConfigStateEvent != null)
                    iWriteConfigStateEvent.WriteConfigState(false, getString(R.string.Config_write_fail));
            }
        }

        /**
         * Finishes a write. It stops the timeout, makes mGcp and its path the active config, and
         * saves it under the package and device-type key that writeUseConfig searches. Official
         * configs are flagged under their own package name, local ones under the foreground
         * package. Finally it shows the keyboard for the new layout.
         */
        @Override
        public void SynConfigSuccess() {
            writeConfigstart = false;
            mHandler.removeMessages(Write_Config_TimeOut);
            VariableData.useGcp = mGcp;
            VariableData.ConfigPath = mConfigpath;
            PrefsHelper mSPUtils = PrefsHelper.getNamed("ini", AOAManagerService.this);
            ControlGameSelected.setGameConfigFileNoSelected(AOAManagerService.this);
            System.out.println("key: mGcp:" + mGcp);
            if (mGcp.configid <= 0x40000000 - 1) {
                mSPUtils.putBoolean2(mGcp.packagename + "_configid:" + mGcp.configid, true);
            } else {
                mSPUtils.putBoolean2(VariableData.USE_PACKAGENAME + "_configid:" + mGcp.configid, true);
            }
            mSPUtils.putString2(mGcp.packagename + "_VariableData.DEVICE_TYPE:" + (int) VariableData.DEVICE_TYPE, mGcp.toString());
            VariableData.Device_crc = crcvalue;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    MyToast.makeText(geekGamer, R.string.Config_write_over, Toast.LENGTH_SHORT).show();
                    geekGamer.getFloatViewManagerService().getFloatViewActivingConfigManager().dismiss();
                }
            });
            if (iWriteConfigStateEvent != null)
                iWriteConfigStateEvent.WriteConfigState(true, getString(R.string.Config_write_over));

            mHandler.obtainMessage(Show_Keyborad_View, 0, 0).sendToTarget();
        }

        @Override
        public void BT_AN_MODE() {
        }

        @Override
        public void BT_AN_MT_MODE() {

        }

        @Override
        public void BT_IOS_MT_MODE() {

        }

        @Override
        public void MCU_MT_MODE() {


        }

        /**
         * Marks the USB link ready, which is what the writes in writeConfig and writeUseConfig
         * check. During a game it then rewrites the remembered config at once, with no listener
         * and type 0.
         */
        @Override
        public void initLoadBlueToothkeyboard() {
            synchronized (VariableData.class) {
                VariableData.USB_Connect = true;
                VariableData.USBDataReading = false;
            }
            FloatViewMenuManager fvmm = geekGamer.getFloatViewManagerService().getFloatMenuManager();
            if (fvmm != null && fvmm.isGameing())
                writeUseConfig(null, 0);
            Intent intent = new Intent("zikway.geekgamer.action.BLE_FirmwareVersion");
            sendBroadcast(intent);
        }

        @Override
        public void hideMouse() {
            mHandler.obtainMessage(HIDE_MOUSE_MSG).sendToTarget();
        }

        /**
         * Maps device coordinates on a 0 to 4096 scale to screen pixels and flips y. For example,
         * on a 1080 by 1920 screen, x 2048 becomes 540 and y 1024 becomes 1920 - 480 = 1440.
         */
        @Override
        public void drawmouse(int y, int x) {

            x = x * VariableData.screenWidth / 4096;
            y = VariableData.screenHeight - y * VariableData.screenHeight / 4096;

            mHandler.obtainMessage(MOVE_MOUSE_MSG, x, y).sendToTarget();
        }

        /**
         * Forces device type 0 and the MCU mode before downloading official configs. The config
         * list is reread even if the download throws.
         */
        @Override
        public void DownLoadServiceConfig() {
            try {
                VariableData.DEVICE_TYPE = 0;
                VariableData.DEVICE_MODE = JavaParserBLEData.MCU_MT_MODE;
                DownloadOfficialConfigUtils.down(AOAManagerService.this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            initAllConfigProperties();
        }

        @Override
        public void MiniTouchCmd(String cmd) {

        }

        /**
         * Keeps byte 3 of the rotation reply in step with the screen: 0 at 90 degrees and 1 at 270
         * degrees, both only while byte 4 is 0. Byte 5 moves by the same step, and the edited
         * buffer is sent back to the device.
         */
        @Override
        public void ConfigRotateResult() {

            if (VariableData.ScreenRotationType == Surface.ROTATION_90 && BLEDataPackage.quiry_config_rotate_result[3] == 1 && BLEDataPackage.quiry_config_rotate_result[4] == 0) {
                BLEDataPackage.quiry_config_rotate_result[3] = 0;
                BLEDataPackage.quiry_config_rotate_result[5]--;
                System.out.println("AOA onOrientationChanged");
                WriteData(BLEDataPackage.quiry_config_rotate_result);
            }
            if (VariableData.ScreenRotationType == Surface.ROTATION_270 && BLEDataPackage.quiry_config_rotate_result[3] == 0 && BLEDataPackage.quiry_config_rotate_result[4] == 0) {
                BLEDataPackage.quiry_config_rotate_result[3] = 1;
                BLEDataPackage.quiry_config_rotate_result[5]++;
                System.out.println("AOA onOrientationChanged");
                WriteData(BLEDataPackage.quiry_config_rotate_result);
            }
        }
    }

    public class MyBinder extends Binder {
        public AOAManagerService getservice() {
            return AOAManagerService.this;
        }
    }

    /**
     * Starts two endless background threads: one gives the accessory engine a chance every second
     * to pick up a device, and the other watches the screen rotation.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        geekGamer = (GeekGamer) getApplication();
        getRunningAppName = new GetRunningAppInfo(geekGamer);
        singleThread = Executors.newSingleThreadExecutor();
        initAllConfigProperties();
        new Thread() {
            @Override
            public void run() {
                while (true) {
                    if (accessoryEngine != null) {
                        accessoryEngine.onNewIntent();
                    }
                    SystemClock.sleep(1000);
                }
            }
        }.start();

        // While USB is connected, this sends the rotation query every 200 ms for as long as the
        // display rotation differs from VariableData.ScreenRotationType. The thread ends for good
        // the first time the two match.
        new Thread() {
            public void run() {
                int rotation;
                while (true) {
                    if (VariableData.USB_Connect) {
                        rotation = geekGamer.getDisplay().getRotation();
                        if (VariableData.ScreenRotationType != rotation) {
                            WriteData(BLEDataPackage.quiry_config_rotate);
                        } else {
                            return;
                        }
                    }
                    SystemClock.sleep(200);
                }
            }
        }.start();
    }

    /**
     * Set only by initSelectConfigLoadDataRunnable; loadConfigData, changeusing and
     * deleteLocalConfig use it without a null check.
     */
    public SelectConfigLoadDataRunnable mSelectConfigLoadDataRunnable;

    public void initSelectConfigLoadDataRunnable(Context context, IAdapter mAdapter) {
        mSelectConfigLoadDataRunnable = new SelectConfigLoadDataRunnable(context, mAdapter);
    }

    /**
     * Runs on the single-thread executor, so successive loads run one at a time in the order they
     * were asked for.
     */
    public void loadConfigData(int index) {
        mSelectConfigLoadDataRunnable.setFlag(index);
        singleThread.execute(mSelectConfigLoadDataRunnable);
    }

    public void changeusing(int pos) {
        mSelectConfigLoadDataRunnable.changeusing(pos);
    }

    public void deleteLocalConfig(int pos) {
        mSelectConfigLoadDataRunnable.delete(pos);
    }

    /**
     * Rebuilds the global config list as the official configs for the current locale followed by
     * the local ones; it runs at creation and again after a download.
     */
    private void initAllConfigProperties() {
        OfficialConfigsManager ocf = new OfficialConfigsManager();
        LocalConfigsManager lcf = new LocalConfigsManager();
        VariableData.gcproperties = ocf.getOfficialConfigsInfo(AOAManagerService.this, LocaleUtils.getCountry(), LocaleUtils.getLanguage(), false);
        VariableData.gcproperties.addAll(lcf.getLocalConfigsInfo(AOAManagerService.this, false));
    }

    /**
     * Receives connection events and raw data from the accessory engine and feeds the data to the
     * parser.
     */
    class AOACallback implements AccessoryEngine.IEngineCallback {
        @Override
        public void onConnectionEstablished(UsbAccessory mAccessory) {

            synchronized (VariableData.class) {
                if (!VariableData.Ble_connected) {
                    VariableData.BleName = mAccessory.getModel();
                    VariableData.ModelName = mAccessory.getModel();
                    VariableData.BleFirmwareVersion = mAccessory.getVersion();
                    VariableData.DEVICE_MODE = JavaParserBLEData.MCU_MT_MODE;
                } else {
                    if (VariableData.DEVICE_MODE != JavaParserBLEData.MCU_MT_MODE) {
                        VariableData.BleName = mAccessory.getModel();
                        VariableData.ModelName = mAccessory.getModel();
                        VariableData.BleFirmwareVersion = mAccessory.getVersion();
                        VariableData.DEVICE_MODE = JavaParserBLEData.MCU_MT_MODE;
                    }
                }
                // USB_Connect stays false until the device answers and initLoadBlueToothkeyboard
                // sets it, so no config write starts during the handshake.
                VariableData.USB_Connect = false;
                VariableData.USBDataReading = true;
            }

            {
                //运营统计
                HashMap<String, Object> map = new HashMap<String, Object>();
                // Logs one analytics event per connection, keyed by model, with the time formatted
                // to the hour.
                SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH时");
                Date t = new Date(System.currentTimeMillis());
                map.put(VariableData.ModelName, format.format(t));
                MobclickAgent.onEventObject(AOAManagerService.this, "Android", map);
            }

            if (!VariableData.isGameing) {
                Intent intent = new Intent("zikway.geekgamer.action.BLE_Data_Reading");
                sendBroadcast(intent);
            }

            // Mode is requested before info, and if the first write throws, the second is skipped.
            try {
                accessoryEngine.write(BLEDataPackage.getDevice_mode);
                accessoryEngine.write(BLEDataPackage.getDevice_info);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Zeroes the saved rotation reply, so the checks in ConfigRotateResult on bytes 3 and 4
         * start from zero on the next connection.
         */
        @Override
        public void onDeviceDisconnected() {
            synchronized (VariableData.class) {
                VariableData.USB_Connect = false;
                VariableData.USBDataReading = false;
            }

            for (int i = 0; i < BLEDataPackage.quiry_config_rotate_result.length; i++) {
                BLEDataPackage.quiry_config_rotate_result[i] = 0;
            }

            Intent intent = new Intent("zikway.geekgamer.action.BLE_FirmwareVersion");
            sendBroadcast(intent);
        }

        /**
         * Same state reset as a disconnect, but the saved rotation reply is kept.
         */
        @Override
        public void onConnectionClosed() {
            synchronized (VariableData.class) {
                VariableData.USB_Connect = false;
                VariableData.USBDataReading = false;
            }
            Intent intent = new Intent("zikway.geekgamer.action.BLE_FirmwareVersion");
            sendBroadcast(intent);
        }

        @Override
        public void onDataRecieved(byte[] data) {
            parserBLEData.parser(data, AOAManagerService.this);
        }

    }
}
