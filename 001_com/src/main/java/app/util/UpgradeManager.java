/*
 * Runs firmware upgrades on the connected Bluetooth device and shows their progress in one
 * reusable full-screen dialog whose content view is swapped per state. The upgrade paths are raw
 * BT frames sent in MTU-sized chunks, jlOtaCore flows, JlOtaManager flows for BT-only, MCU-then-BT
 * and dual-BT devices, and Nordic DFU. Their callbacks, a CH_OTA_STATE broadcast receiver and a
 * DFU listener post state codes or UI updates to a main-looper Handler. Only that handler switches
 * screens, sets the step label and wires the retry buttons. The firmware arrays, the step counters
 * and btUpgradeOk are shared between the entry methods, the callbacks and the retry listener, so a
 * failed stage can be run again with the stored images.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.keyboard.AppConfig;
import app.keyboard.FrameCodec;
import app.keyboard.PrefsHelper;
import app.overlay.FloatToast;

import callback.ConnectCallback;
import callback.DfuCallback;
import callback.McuUpdateCallback;

import cn.com.heaton.blelibrary.ble.a_2;

import com.pelriren.geekgamer.R;
import com.pelriren.geekgamer.activity.BaseActivity;
import com.pelriren.geekgamer.application.GeekGamer;
import com.weltalia.library_base.api.aliyun.OTABean;
import com.pelriren.geekgamer.service.BlueToothManagerService;
import com.pelriren.geekgamer.service.DFUService;

import device.OtaCallback;

import jlota.JlOtaCallback;
import jlota.JlOtaManager;

import com.weltalia.library_base.common.LogUtil;

import no.nordicsemi.android.dfu.DfuProgressListener;
import no.nordicsemi.android.dfu.DfuServiceInitiator;
import no.nordicsemi.android.dfu.DfuServiceListenerHelper;

import ota.jlOtaCore;
import ota.otaDeviceInfo;

public class UpgradeManager {
    public AlertDialog otaDialog;
    private final BaseActivity context;
    private Animation rotateAnimation;
    private View mainView;
    private View failView;
    public View progressView;
    public View checkView;
    private View waitView;
    private View spinView;
    private View resultView;
    private View errorView;
    private TextView titleText;//弹窗显示OTA
    private TextView okText;
    private TextView retryText;//重试连接
    private TextView hintText;
    private TextView messageText;
    private TextView dismissText;//取消升级
    private TextView actionText;//任务升级后重新操作按钮(连接或者升级)
    private SeekBar progressBar;
    private TextView percentText;
    private TextView statusText;
    private TextView otaPercentText;
    private TextView stepText;
    public TextView versionText;
    private View extraView;
    private ImageView iconImage;//升级图标
    /**
     * Dialog states are Handler message codes (msg.what); handleMessage stores the last one in
     * currentState and picks the content view from it.
     */
    private final int stateConfirm = 1;
    private final int stateProgress = 2;
    private final int stateResult = 3;
    private final int stateMessage = 4;
    private final int stateWaiting = 5;
    private final int stateRetry = 6;
    private final int stateError = 7;
    private final int stateStep = 8;
    private final int stateSpin = 9;
    private final int stateUnhandled = 10;
    private final int stateTimeout = 11;
    /**
     * Action codes travel as arg1 of a stateResult message and choose what the fail view's retry
     * button does in ActionClickListener; actionMcuOta is 3, the same value as stateResult, so
     * messages sent with what = actionMcuOta are handled as stateResult.
     */
    private final int actionDisconnect = 0;
    private final int actionBtOta = 1;
    private final int actionRetryDevice = 2;
    private final int actionMcuOta = 3;
    /**
     * Last handled state code; retryOnClick re-posts it to redraw the current screen.
     */
    private int currentState = 0;
    private BlueToothManagerService bluetoothService;
    private a_2<OtaCallback> bleConnection;
    private jlOtaCore otaCore;
    private JlOtaManager jlOtaManager;
    /**
     * Firmware images are kept between calls so ActionClickListener can retry a failed stage with
     * the same bytes; runMcuThenBtOta clears mcuFirmware after a successful MCU stage.
     */
    private byte[] btFirmware;
    private byte[] mcuFirmware;
    private int mcuType;
    /**
     * Result of the sub-BT stage in runDoubleBtOta, written by JlOtaStatusListener only while
     * AppConfig.subBtUpgrading is set and read after that flag clears; it starts true.
     */
    private boolean btUpgradeOk = true;
    private otaDeviceInfo otaDevice;
    private JlOtaStatusListener jlStatusListener;
    /**
     * All dialog changes go through this main-looper handler, so worker threads and callbacks post
     * codes here instead of touching the views themselves.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(Message msg) {
            // While the activity is not resumed, messages are dropped rather than deferred, so a
            // state posted in the background is lost.
            if (!context.isResume) {
                return;
            }
            currentState = msg.what;
            // stateTimeout only shows a toast, so it does not bring back a hidden dialog.
            if (currentState != stateTimeout) {
                try {
                    otaDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Hidden on every message and shown again only by the progress and step cases, so the
            // step label never lingers on another screen.
            stepText.setVisibility(View.GONE);
            LogUtil.log("CheckOTAandMCU", "handleMessage: what = " + currentState);
            switch (currentState) {
                case stateConfirm:
                    otaDialog.setCancelable(false);
                    // On the confirm screen the retry_text button starts the upgrade, while okText
                    // only dismisses.
                    retryText.setOnClickListener(new StartOtaClickListener());
                    titleText.setText(R.string.upgrade_new_version);
                    hintText.setVisibility(View.GONE);
                    otaDialog.setContentView(mainView);
                    break;
                case stateWaiting:
                    otaDialog.setCancelable(false);
                    otaDialog.setContentView(checkView);
                    break;
                case stateRetry:
                    otaDialog.setCancelable(false);
                    actionText.setOnClickListener(new StartOtaClickListener());
                    messageText.setText(R.string.connect_failed);
                    otaDialog.setContentView(failView);
                    break;
                case stateSpin:
                    otaDialog.setCancelable(false);
                    spinView.setAnimation(rotateAnimation);
                    otaDialog.setContentView(waitView);
                    break;
                case stateMessage:
                    // arg1 0 marks success, as sent by showOtaSuccess; onOtaStop sends 1.
                    int outcome = msg.arg1;
                    String OtaMessage = (String) msg.obj;
                    statusText.setText(OtaMessage);
                    if (outcome == 0) {//Ota Success
                        // Two seconds after a success, the firmware version characteristic is read
                        // again and the BLE_FirmwareVersion action is broadcast.
                        postDelayed(() -> this.sendFirmwareVersion(), 2000);
                    }
                    // The result screen is the only case that makes the dialog cancelable.
                    otaDialog.setCancelable(true);
                    otaDialog.setContentView(resultView);
                    break;
                case stateResult:
                    otaDialog.setCancelable(false);
                    otaDeviceInfo device = null;
                    // arg1 is an action code; only actionDisconnect and actionRetryDevice take a
                    // device from obj, so for codes 1 and 3 the listener gets null. Example: a
                    // failed chunk write in sendBtFirmware posts what 3 with arg1 1, so the retry
                    // resends the BT image.
                    int action = msg.arg1;
                    if (action == actionDisconnect || action == actionRetryDevice) {
                        device = (otaDeviceInfo) msg.obj;
                    }
                    actionText.setOnClickListener(new ActionClickListener(msg.arg1, device));
                    messageText.setText(R.string.upgrade_failed);
                    otaDialog.setContentView(failView);
                    break;
                case stateError:
                    otaDialog.setCancelable(false);
                    otaDialog.setContentView(errorView);
                    break;
                case stateProgress:
                    otaDialog.setCancelable(false);
                    // arg1 is the bar maximum: the image length in bytes for sendBtFirmware, 100
                    // for DFU percentages, or the total given to BleCallback.onStart.
                    progressBar.setMax(msg.arg1);
                    progressBar.setProgress(0);
                    percentText.setText("0%");
                    // The step label appears only once a multi-step flow has set stepTotal above
                    // zero.
                    if (stepTotal > 0) {
                        stepText.setVisibility(View.VISIBLE);
                        String stepText2 = context.getString(R.string.upgrade_step_tips) + "(" + stepDone + "/" + stepTotal + ")";
                        stepText.setText(stepText2);
                    }
                    otaDialog.setContentView(progressView);
                    break;
                case stateTimeout:
                    FloatToast.makeText(context, R.string.ota_timeout, Toast.LENGTH_LONG).show();
                    break;
                case stateStep:
                    otaDialog.setCancelable(false);
                    // Every stateStep sender passes 100 as arg1; arg2 is not read, the label uses
                    // the stepDone field instead.
                    progressBar.setMax(msg.arg1);
                    progressBar.setProgress(0);
                    percentText.setText("0%");
                    stepText.setVisibility(View.VISIBLE);
                    // Raises stepTotal so the label never shows more steps done than total;
                    // stepDone 3 with stepTotal 2 is shown as (3/3).
                    if (stepTotal < stepDone) {
                        stepTotal = stepDone;
                    }
                    String stepText2 = context.getString(R.string.upgrade_step_tips) + "(" + stepDone + "/" + stepTotal + ")";
                    stepText.setText(stepText2);
                    otaDialog.setContentView(progressView);
                    break;
            }
        }

        // Uses the app-wide service from GeekGamer.instance rather than the bluetoothService
        // field, and runs on a new thread.
        private void sendFirmwareVersion() {
            new Thread() {
                @Override
                public void run() {
                    GeekGamer.instance.getBlueToothManagerService().retryCharacteristicRead();
                    Intent intent = new Intent("zikway.geekgamer.action.BLE_FirmwareVersion");
                    context.sendBroadcast(intent);
                }
            }.start();
        }
    };
    /**
     * Step counters shown as (stepDone/stepTotal); the entry methods and JlOtaStatusListener write
     * them on their own threads, and the handler reads them when a step or progress message
     * arrives.
     */
    private int stepTotal = 0;
    private int stepDone = 0;
    /**
     * Nordic DFU listener registered by startDfuService for each run; progress is posted to the
     * handler before the bar is touched.
     */
    private DfuProgressListener dfuListener = new DfuProgressListener() {
        @Override
        public void onDeviceConnected(String deviceAddress) {
            LogUtil.log("CheckOTAandMCU", "DfuProgressListener:onDeviceConnected");
        }

        @Override
        public void onDfuProcessStarting(String deviceAddress) {
            LogUtil.log("CheckOTAandMCU", "DfuProgressListener:onDfuProcessStarting");
        }

        @Override
        public void onDfuProcessStarted(String deviceAddress) {
            LogUtil.log("CheckOTAandMCU", "DfuProgressListener:onDfuProcessStarted");
        }

        @Override
        public void onEnablingDfuMode(String deviceAddress) {
            LogUtil.log("CheckOTAandMCU", "DfuProgressListener:onEnablingDfuMode");
        }

        @Override
        public void onProgressChanged(String deviceAddress, int percent, float speed, float avgSpeed, int currentPart, int partsTotal) {
            LogUtil.log("CheckOTAandMCU", "DfuProgressListener:" + percent);
            handler.post(() -> this.updateProgress(percent));
        }

        private void updateProgress(int percent) {
            progressBar.setProgress(percent);
        }

        @Override
        public void onFirmwareValidating(String deviceAddress) {
            LogUtil.log("CheckOTAandMCU", "DfuProgressListener:onFirmwareValidating");
        }

        @Override
        public void onDeviceDisconnecting(String deviceAddress) {
            LogUtil.log("CheckOTAandMCU", "DfuProgressListener:onDeviceDisconnecting");
        }

        @Override
        public void onDeviceDisconnected(String deviceAddress) {
            LogUtil.log("CheckOTAandMCU", "DfuProgressListener:onDeviceDisconnected");
            // The listener unregisters itself on disconnect, completion, abort and error.
            DfuServiceListenerHelper.unregisterProgressListener(context, this);
        }

        @Override
        public void onDfuCompleted(String deviceAddress) {
            LogUtil.log("CheckOTAandMCU", "DfuProgressListener:onDfuCompleted");
            DfuServiceListenerHelper.unregisterProgressListener(context, dfuListener);
            // Completion goes through showOtaSuccess, which also schedules the firmware-version
            // refresh.
            showOtaSuccess();
        }

        @Override
        public void onDfuAborted(String deviceAddress) {
            LogUtil.log("CheckOTAandMCU", "DfuProgressListener:onDfuAborted");
            DfuServiceListenerHelper.unregisterProgressListener(context, dfuListener);
            // Abort and error both end on errorView, whose retry_text button only dismisses the
            // dialog.
            handler.obtainMessage(stateError).sendToTarget();
        }

        @Override
        public void onError(String deviceAddress, int error, int errorType, String message) {
            LogUtil.log("CheckOTAandMCU", "DfuProgressListener onError:" + error + " " + errorType + " " + message);
            DfuServiceListenerHelper.unregisterProgressListener(context, dfuListener);
            handler.obtainMessage(stateError).sendToTarget();
        }

        @Override
        public void onDeviceConnecting(String deviceAddress) {
            LogUtil.log("CheckOTAandMCU", "DfuProgressListener:onDeviceConnecting");
        }
    };
    /**
     * Sums into a byte, so the total wraps modulo 256: bytes 0xFF and 0x02 give 0x01.
     * sendBtFirmware writes this value to header byte 7.
     */
    private byte checksum() {
        byte sum = 0;
        for (byte b : btFirmware) {
            sum += b;
        }
        return sum;
    }
    /**
     * Order matters: initViews must run before bindListeners, which attaches listeners to those
     * views, and initServices must create otaCore before bindListeners gives it a callback.
     */
    public UpgradeManager(BaseActivity activity) {
        context = activity;
        jlStatusListener = new JlOtaStatusListener();

        this.initDialog(context);
        this.initViews(context);
        this.initServices(context);
        this.bindListeners();
    }

    private void initDialog(Activity activity) {
        // One dialog instance is reused for every screen; handleMessage replaces its content view
        // per state.
        otaDialog = new AlertDialog.Builder(activity, R.style.DialogFullscreen).create();
        //add background dim
        WindowManager.LayoutParams lp = otaDialog.getWindow().getAttributes();
        // A dim of 0.2 on the 0 to 1 scale darkens the activity behind the dialog only lightly.
        lp.dimAmount = 0.2f;
        otaDialog.getWindow().setAttributes(lp);
        otaDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        otaDialog.setOnShowListener(di -> this.onDialogShown(di));
    }

    private void initServices(Activity activity) {
        // The service may not exist yet; bleConnection then stays null, and addScanCallback and
        // setConnectCallback try to fetch it again.
        bluetoothService = GeekGamer.instance.getBlueToothManagerService();
        if (bluetoothService != null) {
            bleConnection = bluetoothService.getBleManager();
        }

        otaCore = new jlOtaCore();
        // otaDevice comes from otaCore and is shared with it: it is passed to the jlOtaCore calls
        // and used as the monitor in wakeWaiter.
        otaDevice = (otaCore).getDeviceInfo();
        IntentFilter filter = new IntentFilter("CH_OTA_STATE");
        ReceiverRegistrar.registerReceiverCompat(activity, new OtaStateReceiver(), filter);

        jlOtaManager = JlOtaManager.getInstance(activity.getApplicationContext());

        rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate_animation);
    }

    private void bindListeners() {
        otaCore.setCallback(new BleCallback());
        //进度变化时更新百分比
        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Percent of the bar maximum with two decimals: progress 512 of a 1024-byte max
                // shows 50.00%; with max 100 it is the progress value itself.
                float t = (float) progress * 100 / seekBar.getMax();
                percentText.setText(String.format("%.2f", t) + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        okText.setOnClickListener(view -> this.dismissOnClick(view));
        dismissText.setOnClickListener(view -> this.dismissOnClickB(view));
        // The error screen's retry button closes the dialog without restarting anything.
        errorView.findViewById(R.id.retry_text)
                .setOnClickListener(view -> this.dismissOnClickC(view));
        // extraView's retry button redraws the last state through retryOnClick.
        extraView.findViewById(R.id.btn_retry)
                .setOnClickListener(view -> this.retryOnClick(view));
        resultView.findViewById(R.id.btn_success)
                .setOnClickListener(view -> this.dismissSafely(view));
    }

    private void initViews(Activity activity) {
        // Each screen is inflated once and kept; handleMessage only switches which one is the
        // dialog content.
        mainView = View.inflate(activity, R.layout.approveview_main, null);// 升级
        failView = View.inflate(activity, R.layout.approveview_fail, null);// 连接
        //升级进度提示
        progressView = View.inflate(activity, R.layout.upgrade_progress_view, null);
        progressView.findViewById(R.id.check_text)
                .setVisibility(View.VISIBLE);
        otaPercentText = progressView.findViewById(R.id.txt_percent_ota);
        stepText = progressView.findViewById(R.id.txt_upgrade_step);
        //正在连接
        checkView = View.inflate(activity, R.layout.iosloadingapprove_connect, null);
        checkView.findViewById(R.id.check_text).setVisibility(View.VISIBLE);
        //正在升级
        waitView = View.inflate(activity, R.layout.iosloadingapprove_connect, null);
        ((TextView) waitView
                .findViewById(R.id.text))
                .setText(R.string.upgrade_wait_tip);
        // checkView and waitView are separate instances of the same layout; spinView is waitView's
        // icon, which the spin case animates with rotateAnimation.
        spinView = waitView.findViewById(R.id.icon);
        //升级成功/失败提示
        resultView = View.inflate(activity, R.layout.upgrade_result_view, null);
        //升级错误
        errorView = View.inflate(activity, R.layout.approveview_error, null);
        ((TextView) errorView
                .findViewById(R.id.txt_confirm3))
                .setText(R.string.error_retry);
        // iconImage and versionText both belong to checkView; StartOtaClickListener spins the
        // icon.
        iconImage = checkView.findViewById(R.id.icon);
        titleText = mainView.findViewById(R.id.txt_confirm3);
        okText = mainView.findViewById(R.id.button1_confirm);
        retryText = mainView.findViewById(R.id.retry_text);

        hintText = mainView.findViewById(R.id.txt_message);
        progressBar = progressView.findViewById(R.id.seek_bar_ota);
        percentText = progressView.findViewById(R.id.percent_ota);
        statusText = resultView.findViewById(R.id.txt_status_ota);
        versionText = checkView.findViewById(R.id.text);
        extraView = View.inflate(activity, R.layout.approveview_general, null);

        // The bar is display-only; disabling it keeps drags from changing progress, so percentText
        // follows only the code's updates.
        progressBar.setClickable(false);
        progressBar.setEnabled(false);
        progressBar.setSelected(false);
        progressBar.setFocusable(false);
        // The fail view serves both connect and upgrade failures; handleMessage sets its message
        // text and actionText's listener every time it is shown.
        messageText = failView.findViewById(R.id.txt_confirm3);
        dismissText = failView.findViewById(R.id.button1_confirm);
        actionText = failView.findViewById(R.id.retry_text);
        actionText.setText(R.string.retry);
        messageText.setTextColor(Color.parseColor("#808080"));
        dismissText.setTextColor(Color.parseColor("#808080"));
        actionText.setTextColor(Color.parseColor("#808080"));
    }

    private void onDialogShown(DialogInterface dialog) {
        new Thread() {
            @Override
            public void run() {
                // Runs each time the dialog goes from hidden to shown, clearing
                // OtaFlags.otaPending one second later on a background thread.
                SystemClock.sleep(1000);
                synchronized (OtaFlags.otaPending) {
                    OtaFlags.otaPending = false;
                }
            }
        }.start();
    }

    private void dismissOnClick(View view) {
        otaDialog.dismiss();
    }

    private void dismissOnClickB(View view) {
        otaDialog.dismiss();
    }

    private void dismissOnClickC(View view) {
        otaDialog.dismiss();
    }

    private void retryOnClick(View view) {
        otaDialog.dismiss();
        // Re-posts the stored state with no arguments, so cases that read arg1 get 0: a
        // stateResult redraw picks actionDisconnect with a null device, and stateProgress sets the
        // bar max to 0.
        handler.obtainMessage(currentState).sendToTarget();
    }

    private void dismissSafely(View view) {
        // Any exception from dismiss is printed and swallowed.
        try {
            otaDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showPercent(int percent) {
        // Concatenation with an empty string turns the int into text; onVersionCode shows the
        // version code here through updatePercentLater.
        otaPercentText.setText("" + percent);
    }

    /**
     * Counts each byte as unsigned 0..255: 0xFF adds -1 and then 256, giving 255, so bytes 0x01
     * and 0xFF total 256.
     */
    private int unsignedSum(byte[] data) {
        int sum = 0;
        for (byte b : data) {
            sum += b;
            if (b < 0) {
                sum += 256;
            }
        }
        return sum;
    }

    public void sendCancelCommand() {
        // Sent with sendOtaInstructions, the call used for firmware chunks, rather than
        // sendBleData.
        bluetoothService.sendOtaInstructions(FrameCodec.singleZero);
    }

    public void sendPacketHeader(byte[] packet, int type) {
        // Only the low 16 bits of the sum and of the length fit, big-endian: a sum of 70000
        // (0x11170) is written as 0x11, 0x70, and a length of 300 as 0x01, 0x2C.
        int sum = unsignedSum(packet);
        // tmp is the same array as FrameCodec.frame86, not a copy, so these fields stay
        // written in it for later senders.
        byte[] tmp = FrameCodec.frame86;
        tmp[3] = (byte) type;
        tmp[4] = (byte) (sum >> 8);
        tmp[5] = (byte) sum;
        tmp[6] = (byte) (packet.length >> 8);
        tmp[7] = (byte) packet.length;
        // appendChecksum works on the fields written above, so they must be set before it is
        // called.
        byte[] message = FrameCodec.appendChecksum(tmp);
        bluetoothService.sendBleData(message);
    }

    public void startBkOta(byte[] firmwareBt, byte[] firmwareMcu, int mcuType) {
        LogUtil.log("CheckOTAandMCU", "BKNewOtaStart");
        this.btFirmware = firmwareBt;
        this.mcuFirmware = firmwareMcu;
        // The mcuType argument, not the field, is passed on; this method leaves the mcuType field
        // unchanged.
        otaCore.startBkOta(otaDevice, bluetoothService.getConnectedDevice(), bleConnection, btFirmware, mcuFirmware, mcuType);
    }

    public void startSingleOta(byte[] file) {
        this.btFirmware = file;
        // Removes the stored key built from app version, device model and firmware version with
        // the _cancel_ota marker before the single-image upgrade starts.
        PrefsHelper.getNamed("ini", context)
                .removeKey("Version:" + AppConfig.appVersion + ";" + AppConfig.deviceModel + "_cancel_ota:version:" + AppConfig.firmwareVersion);
       otaCore.startOta(otaDevice, bluetoothService.getConnectedDevice(), bleConnection, this.btFirmware);
    }

    /**
     * 发送蓝牙升级文件
     *
     * @param btBin 蓝牙bin文件
     */
    public void sendBtFirmware(byte[] btBin) {
        if (btBin == null) {
            return;
        }
        this.btFirmware = btBin;
        // The bar maximum is the image length, so the progress set below counts bytes sent.
        handler.obtainMessage(stateProgress, this.btFirmware.length, 0).sendToTarget();
        new Thread() {
            int sentBytes = 0;

            @Override
            public void run() {
                // Without a BLE manager the thread returns after the progress screen is shown, and
                // nothing is sent.
                if (bleConnection == null) {
                    return;
                }
                bleConnection.i().P();
                // Header: image length as four little-endian bytes at 3..6 and the wrapped byte
                // sum at 7; 70000 bytes (0x011170) are written as 0x70, 0x11, 0x01, 0x00.
                byte[] packet = FrameCodec.frame23;
                packet[3] = (byte) btFirmware.length;
                packet[4] = (byte) (btFirmware.length >> 8);
                packet[5] = (byte) (btFirmware.length >> 16);
                packet[6] = (byte) (btFirmware.length >> 24);
                packet[7] = checksum();

                byte[] sendMessage = FrameCodec.appendChecksum(packet);
                bluetoothService.sendBleData(sendMessage);
                sentBytes = 0;
                // Chunks are the MTU minus the 3-byte ATT write overhead; with mtu 23 each chunk
                // is 20 bytes, so 1005 bytes go as 50 full chunks plus a 5-byte tail.
                int width = AppConfig.mtu - 3;
                byte[] data = new byte[width];
                for (int i = 0; i < btFirmware.length / width; i++) {
                    sentBytes += width;
                    System.arraycopy(btFirmware, width * i, data, 0, width);
                    // A failed write posts what 3, which is stateResult, with arg1 actionBtOta, so
                    // the retry button resends the whole image.
                    if (!bluetoothService.sendOtaInstructions(data)) {
                        handler.obtainMessage(actionMcuOta, 1, 0, null).sendToTarget();
                        return;
                    }
                    handler.post(() -> this.reportProgress());
                }
                if (btFirmware.length - sentBytes > 0) {
                    byte[] remaining = new byte[btFirmware.length - sentBytes];
                    System.arraycopy(btFirmware, sentBytes, remaining, 0, btFirmware.length - sentBytes);
                    sentBytes = btFirmware.length;
                    if (!bluetoothService.sendOtaInstructions(remaining)) {
                        handler.obtainMessage(actionMcuOta, 1, 0, null).sendToTarget();
                        return;
                    }
                    handler.post(() -> this.reportFinalProgress());
                }
                sendMessage[2] = (byte) 0x24;//蓝牙bin文件最后一个升级指令
                // Byte 8 of the sent frame is raised by one along with the command change, and the
                // same frame is then sent again as the closing instruction.
                sendMessage[8] += 1;
                // The failure screen is queued 3 seconds ahead; a CH_OTA_STATE broadcast before
                // then removes it in OtaStateReceiver and shows its own result instead.
                handler.sendMessageDelayed(handler.obtainMessage(actionMcuOta, 1, 0, null), 3000);
                bluetoothService.sendBleData(sendMessage);
            }

            private void reportProgress() {
                progressBar.setProgress(sentBytes);
            }

            private void reportFinalProgress() {
                progressBar.setProgress(sentBytes);
            }
        }.start();

    }

    /**
     * MCU和BT都要进行更新
     *
     * @param firmwareBt  JieLi蓝牙bin文件
     * @param firmwareMcu JieLiMCU bin文件
     * @param mcuType     mcu型号
     */
    public void runMcuThenBtOta(byte[] firmwareBt, byte[] firmwareMcu, int mcuType) {
        LogUtil.log("CheckOTAandMCU", "JLOtaAndMucCheck: Enter.");
        this.btFirmware = firmwareBt;
        this.mcuType = mcuType;
        this.mcuFirmware = firmwareMcu;
        // Steps count from 1: MCU only is (1/1); with a BT image the label goes (1/3) then (2/3),
        // and onOtaUpdate can raise stepDone to 3.
        stepTotal = 1;
        stepDone = 1;
        if (firmwareBt != null) {
            stepTotal = 3;
        }
        boolean mcuOtaSuccess = true;
        if (firmwareMcu != null) {
            LogUtil.log("CheckOTAandMCU", "JLOtaAndMucCheck: mcuBin size " + firmwareMcu.length);
            // The MCU result decides whether the BT stage runs at all.
            mcuOtaSuccess = otaCore.upgradeMcu(otaDevice, bluetoothService.getConnectedDevice(), bleConnection, mcuFirmware, mcuType);
        } else {
            LogUtil.log("CheckOTAandMCU", "JLOtaAndMucCheck: mcuBin is null !!!");
        }
        if (mcuOtaSuccess) {
            if (firmwareMcu != null) {
                LogUtil.log("CheckOTAandMCU", "JLOtaAndMucCheck: MCU upgrade success, now to check BT upgrade.");
                // Clearing mcuFirmware means a later retry through actionMcuOta repeats only the
                // BT stage.
                mcuFirmware = null;
            }
            if (firmwareBt != null) {
                LogUtil.log("CheckOTAandMCU", "JLOtaAndMucCheck: jlBtBin size " + firmwareBt.length);
                stepDone++;
                // arg1 100 sets the bar for the percentage values jlStatusListener writes to it.
                handler.obtainMessage(stateStep, 100, stepDone).sendToTarget();
                jlOtaManager.startOta(btFirmware, jlStatusListener, AppConfig.deviceModel);
            } else {
                LogUtil.log("CheckOTAandMCU", "JLOtaAndMucCheck: Bt version no change.");
                // With no BT image, the flow ends after the MCU stage with the success screen.
                showOtaSuccess();
            }
        } else {
            LogUtil.log("CheckOTAandMCU", "JLOtaAndMucCheck: MCU upgrade failed !!!");
            // what 3 is stateResult and arg1 3 is actionMcuOta, so the retry calls this method
            // again with the stored images; obj is not read for that action.
            handler.obtainMessage(actionMcuOta, 3, 0, otaDevice).sendToTarget();
        }
        LogUtil.log("CheckOTAandMCU", "JLOtaAndMucCheck: Exit.");
    }

    /**
     * @param btBin JieLi蓝牙bin文件
     */
    public void runJlOtaCheck(byte[] btBin) {
        LogUtil.log("CheckOTAandMCU", "JLOtaCheck: Enter.");
        mcuFirmware = null;
        btFirmware = btBin;
        // BT-only run: the label starts at (1/2) and onOtaUpdate moves it to (2/2).
        stepTotal = 2;
        stepDone = 1;
        handler.obtainMessage(stateStep, 100, stepDone).sendToTarget();
        jlOtaManager.startOta(btBin, jlStatusListener, AppConfig.deviceModel);
        LogUtil.log("CheckOTAandMCU", "JLOtaCheck: Exit.");
    }

    /**
     * 双路蓝牙升级
     *
     * @param mainBin  主BT蓝牙升级文件
     * @param subBtBin 从mcu蓝牙升级文件
     */
    public void runDoubleBtOta(byte[] mainBin, byte[] subBtBin) {
        LogUtil.log("CheckOTAandMCU", "JLOtaDoubleBt: Enter.");
        btFirmware = mainBin;
        mcuFirmware = subBtBin;
        // stepTotal is 4 with a main image and 2 without; onOtaSuccess and onOtaUpdate advance
        // stepDone along the way.
        if (mainBin == null) {
            stepTotal = 2;
        } else {
            stepTotal = 4;
        }
        stepDone = 1;
        LogUtil.log("CheckOTAandMCU", "JLOtaDoubleBt: mJlOtaStepTotal = " + stepTotal);
        // With no sub image nothing is sent and the method only logs.
        if (mcuFirmware != null) {
            handler.obtainMessage(stateStep, 100, stepDone).sendToTarget();
            bluetoothService.sendBleData(FrameCodec.appendChecksum(FrameCodec.subBtFrame));
            // This method sleeps repeatedly, for more than a minute in the worst case, so it
            // blocks the thread that calls it.
            SystemClock.sleep(3000);
            String subBtMode = AppConfig.deviceModel;
            // The sub device is looked up under the model name with a * suffix; a name that
            // already holds * is used as it is.
            if (!subBtMode.contains("*")) {
                subBtMode = AppConfig.deviceModel + "*";
            }
            // subBtUpgrading marks the sub-device run; JlOtaStatusListener clears it on success or
            // stop, which ends the wait loop below.
            AppConfig.subBtUpgrading = true;
            AppConfig.masterAddress = bluetoothService.getConnectedDevice().getAddress();
            LogUtil.log("CheckOTAandMCU", "JLOtaDoubleBt: To close master Gatt by address-> " + AppConfig.masterAddress);
            bluetoothService.getBleManager().g(AppConfig.masterAddress);
            SystemClock.sleep(600);
            bluetoothService.startOtaScan(null, null,
                    subBtMode);
            LogUtil.log("CheckOTAandMCU", "JLOtaDoubleBt: To wait connect MCU BT. subBtMode-> " + subBtMode);
            int connectWaited = 0;
            // Polls once a second and gives up after 101 empty checks, about 101 seconds.
            while (bluetoothService.connectedDevice == null) {
                SystemClock.sleep(1000);
                connectWaited++;
                if (connectWaited > 100) {
                    break;
                }
            }
            if (bluetoothService.connectedDevice == null) {
                LogUtil.log("CheckOTAandMCU", "JLOtaDoubleBt: Connect MCU BT failed !!!");
                AppConfig.subBtUpgrading = false;
                // Reported as a stop, which shows the BT failure message with this reason.
                jlStatusListener.onOtaStop("Connect MCU BT Failed");
                return;
            } else {
                LogUtil.log("CheckOTAandMCU", "JLOtaDoubleBt: MCU BT connected, now to OTA. model");
                jlOtaManager.startOta(mcuFirmware, jlStatusListener, subBtMode);
            }
            if (mainBin != null) {
                // This loop has no time limit; it ends only when the listener clears
                // subBtUpgrading.
                while (AppConfig.subBtUpgrading) {
                    LogUtil.log("CheckOTAandMCU", "JLOtaDoubleBt: Wait mcu ota.");
                    SystemClock.sleep(1000);
                }
                LogUtil.log("CheckOTAandMCU", "JLOtaDoubleBt: mSubBtUpgradeOk = " + btUpgradeOk);
                if (btUpgradeOk) {
                    LogUtil.log("CheckOTAandMCU", "JLOtaDoubleBt: Wait master BT connect.");
                    int loopIndex = 0;
                    // Waits for the master to reconnect, seen as a non-empty model name without *;
                    // at most 11 two-second waits, about 22 seconds, then 2 seconds more.
                    while (AppConfig.deviceModel.contains("*") || TextUtils.isEmpty(AppConfig.deviceModel)) {
                        LogUtil.log("CheckOTAandMCU", "JLOtaDoubleBt: Wait master BT connect.");
                        SystemClock.sleep(2000);
                        loopIndex++;
                        if (loopIndex > 10) {
                            break;
                        }
                    }
                    SystemClock.sleep(2000);
                    LogUtil.log("CheckOTAandMCU", "JLOtaDoubleBt: DataReading = " + AppConfig.bleDataReading + ", modelName-> " + AppConfig.deviceModel);
                    // If the model still carries *, the master did not come back in time and the
                    // run is stopped with a failure message.
                    if (!AppConfig.deviceModel.contains("*")) {
                        LogUtil.log("CheckOTAandMCU", "JLOtaDoubleBt: Now to start master BT OTA.");
                        jlOtaManager.startOta(mainBin, jlStatusListener, AppConfig.deviceModel);
                    } else {
                        LogUtil.log("CheckOTAandMCU", "JLOtaDoubleBt: Master BT reconnect timeout !!!");
                        jlStatusListener.onOtaStop("Reconnect Master BT Timeout");
                    }
                }
            } else {
                LogUtil.log("CheckOTAandMCU", "JLOtaDoubleBt: Master BT no need OTA.");
            }
        }
        LogUtil.log("CheckOTAandMCU", "JLOtaDoubleBt: Exit.");
    }

    public void cancelOta() {
        jlOtaManager.cancel();
    }

    public void onOtaFailed() {
        // Marks the shared device info failed, then shows the failure screen: ZJ models retry the
        // MCU-then-BT flow (arg1 3), others retry the device through otaCore (arg1 2 with
        // otaDevice).
        otaDevice.markFailed();
        if (AppConfig.deviceModel.contains("ZJ")) {
            handler.obtainMessage(actionMcuOta, 3, 0, otaDevice).sendToTarget();
        } else {
            handler.obtainMessage(actionMcuOta, 2, 0, otaDevice).sendToTarget();
        }
    }

    public void resetOtaState() {
        otaDevice.reset();
    }

    public void addScanCallback(McuUpdateCallback bleGattCallback) {
        // Fetches the service and BLE manager lazily if the constructor could not; when both are
        // still missing, the callback is not registered.
        if (bleConnection == null) {
            bluetoothService = GeekGamer.instance.getBlueToothManagerService();
            if (bluetoothService != null) {
                bleConnection = bluetoothService.getBleManager();
            }
        }
        if (bleConnection != null) {
            bleConnection.i().N(bleGattCallback);
        }
    }

    public void startOtaWithBean(OTABean bean) {
        // startOtaFrame goes out before the scan starts, with an empty model string where
        // runDoubleBtOta passes the sub-device model.
        bluetoothService.sendBleData(FrameCodec.startOtaFrame);
        bluetoothService.startOtaScan(context, bean, "");
    }

    public void setConnectCallback(ConnectCallback myConnectCallback) {
        if (bleConnection == null) {
            bluetoothService = GeekGamer.instance.getBlueToothManagerService();
            if (bluetoothService != null) {
                bleConnection = bluetoothService.getBleManager();
            }
        }
        if (bleConnection != null) {
            bleConnection.i().O(myConnectCallback);
        }
    }

    public void scanJlOtaDevice() {
        LogUtil.log("CheckOTAandMCU", "ScanJLOtaDevice.");
        jlOtaManager.scanDevice(jlStatusListener);
    }

    public void updatePercentLater(int percent) {
        // Posting to the handler lets callers on any thread update the text.
        handler.post(() -> this.showPercent(percent));
    }

    public void showConfirm() {
        handler.obtainMessage(stateConfirm).sendToTarget();
    }

    public void showRetry() {
        handler.obtainMessage(stateRetry).sendToTarget();
    }

    public void showWaiting() {
        handler.obtainMessage(stateWaiting).sendToTarget();
    }

    public void startDfuService(String macAddress, String deviceName, String filePath) {
        // Nordic DFU setup: keep the bond, take the image from a zip file, never resume a partial
        // transfer, allow experimental buttonless secure DFU, and run without a foreground service
        // or notification.
        final DfuServiceInitiator starter = new DfuServiceInitiator(macAddress)
                .setDeviceName(deviceName)
                .setKeepBond(true);
        starter.setZip(filePath);
        starter.disableResume();
        starter.setUnsafeExperimentalButtonlessServiceInSecureDfuEnabled(true);
        starter.setForeground(false);
        starter.setDisableNotification(true);
        // Shows the progress screen with max 100, matching the percent values dfuListener writes
        // to the bar.
        handler.obtainMessage(stateProgress, 100, 0).sendToTarget();
        // The listener is registered before the service starts, so events from the first moment
        // reach it.
        DfuServiceListenerHelper.registerProgressListener(context, dfuListener);
        DFUService.activity = context;
        starter.start(context, DFUService.class);
    }

    public void wakeWaiter() {
        // notify wakes at most one thread waiting on otaDevice and requires holding its monitor,
        // hence the synchronized block.
        synchronized (otaDevice) {
            otaDevice.notify();
        }
    }

    public void showOtaSuccess() {
        // arg1 0 selects the success branch of stateMessage, which also schedules the
        // firmware-version refresh.
        String info = context.getString(R.string.ota_success);
        Message message = handler.obtainMessage(stateMessage);
        message.obj = info;
        message.arg1 = 0;
        handler.sendMessage(message);
    }

    /**
     * Receives JlOtaManager events for every JieLi flow, keeps AppConfig.jlOtaRunning and the step
     * counters current and posts screens to the handler.
     */
    class JlOtaStatusListener implements JlOtaCallback {
        /**
         * Last logged whole percent, shared by check and send progress so each value is logged
         * once.
         */
        private int lastReportedPercent;

        @Override
        public void onOtaSuccess() {
            LogUtil.log("CheckOTAandMCU", "MyJLOtaStatus.JLOtaSuccess.");
            AppConfig.jlOtaRunning = false;
            // During the sub-BT stage of runDoubleBtOta, success clears the wait flag; when a
            // master image remains, the step label advances instead of showing success.
            if (AppConfig.subBtUpgrading) {
                AppConfig.subBtUpgrading = false;
                btUpgradeOk = true;
                if (btFirmware == null) {
                    showOtaSuccess();
                } else {
                    stepDone++;
                    handler.obtainMessage(stateStep, 100, stepDone).sendToTarget();
                }
            } else {
                showOtaSuccess();
            }
        }

        @Override
        public void onCheckProgress(float progress) {
            int intProgress = (int) progress;
            if (progress > 0 && !AppConfig.jlOtaRunning) {
                AppConfig.jlOtaRunning = true;
            }
            // Logs only multiples of 5 and values above 95, once each: 37 is skipped, and 40 is
            // logged the first time only.
            if ((intProgress % 5 == 0 || intProgress > 95)) {
                if (lastReportedPercent != intProgress) {
                    lastReportedPercent = intProgress;
                    LogUtil.log("CheckOTAandMCU", "MyJLOtaStatus.checkJLOta: progress = " + intProgress);
                }
            }
            // Every value still reaches the bar; only logging is thinned. The cast truncates, so
            // 99.9 shows as 99.
            handler.post(() -> this.setProgressValue(intProgress));
        }

        @Override
        public void onSendProgress(float progress) {
            int intProgress = (int) progress;
            if (progress > 0 && !AppConfig.jlOtaRunning) {
                AppConfig.jlOtaRunning = true;
            }
            if (intProgress % 5 == 0 || intProgress > 95) {
                if (lastReportedPercent != intProgress) {
                    lastReportedPercent = intProgress;
                    LogUtil.log("CheckOTAandMCU", "MyJLOtaStatus.sendJLOtaProgress: progress = " + progress);
                }
            }
            handler.post(() -> this.setProgressValueAlt(intProgress));
        }

        @Override
        public void onOtaUpdate() {
            LogUtil.log("CheckOTAandMCU", "MyJLOtaStatus.JLOtaUpdate.");
            // Cancels the timeout toast queued 10 seconds earlier by onConnectBootDevice.
            handler.removeMessages(stateTimeout);
            handler.post(this::showOtaDoneToast);
            stepDone++;
            // arg2 0 is not read; the label uses the incremented stepDone, for example (2/2) in
            // runJlOtaCheck.
            handler.obtainMessage(stateStep, 100, 0).sendToTarget();
        }

        private void showOtaDoneToast() {
            FloatToast.makeText(context, R.string.ota_done, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onVersionCode(int verCode) {
            LogUtil.log("CheckOTAandMCU", "MyJLOtaStatus.JLOtaUpdate: verCode = " + verCode);
            // The version code is shown in otaPercentText, and the label resets to (1/1).
            updatePercentLater(verCode);
            stepDone = 1;
            stepTotal = 1;
            handler.obtainMessage(stateStep, 100, 0).sendToTarget();
        }

        @Override
        public void onConnectBootDevice() {
            LogUtil.log("CheckOTAandMCU", "MyJLOtaStatus.onConnectJLBootDevice.");
            // If onOtaUpdate does not arrive within 10 seconds, stateTimeout shows the timeout
            // toast.
            handler.sendEmptyMessageDelayed(stateTimeout, 10000);
        }

        @Override
        public void onOtaStop(String message) {
            LogUtil.log("CheckOTAandMCU", "MyJLOtaStatus.JLOtaStop.");
            // A stop during the sub-BT stage records failure and ends runDoubleBtOta's wait, so
            // the master stage is skipped.
            if (AppConfig.subBtUpgrading) {
                AppConfig.subBtUpgrading = false;
                btUpgradeOk = false;
            }
            AppConfig.jlOtaRunning = false;
            Message msg = handler.obtainMessage(stateMessage);
            // The stop reason is added on a second line when one is given.
            String showMessage = message != null ? context.getString(R.string.upgrade_bt_failed) + "\n"
                    + message : context.getString(R.string.upgrade_bt_failed);
            msg.obj = showMessage;
            // arg1 1 keeps stateMessage from scheduling the firmware-version refresh.
            msg.arg1 = 1;
            handler.sendMessage(msg);
        }

        private void setProgressValue(int progressValue) {
            progressBar.setProgress(progressValue);
        }

        private void setProgressValueAlt(int progressValue) {
            progressBar.setProgress(progressValue);
        }
    }

    class StartOtaClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Without a connected device it only warns and leaves the dialog open.
            if (!AppConfig.isBleConnected) {
                FloatToast.makeText(context, R.string.device_disconnect, Toast.LENGTH_LONG).show();
                return;
            }
            otaDialog.dismiss();
            // The connecting icon starts spinning and frame80 is sent on a background thread.
            iconImage.setAnimation(rotateAnimation);
            new Thread() {
                @Override
                public void run() {
                    bluetoothService.sendBleData(FrameCodec.frame80);
                }
            }.start();
        }
    }

    class OtaStateReceiver extends BroadcastReceiver {
        public OtaStateReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Drops a stateResult still queued, such as the 3-second failure fallback from
            // sendBtFirmware, before the broadcast result is shown.
            handler.removeMessages(stateResult);
            // 0 = 升级成功, 1 = 升级失败
            byte state = intent.getByteExtra("state", (byte) 1);
            LogUtil.log("CheckOTAandMCU", "CHOtaState.onReceive: state = " + state);
            // A missing extra reads as 1, failure; values other than 0 and 1 are ignored.
            switch (state) {
                case 1:
                    // what 3 is stateResult and arg1 1 is actionBtOta, so the retry resends the BT
                    // image.
                    handler.obtainMessage(actionMcuOta, 1, 0, null)
                            .sendToTarget();
                    break;
                case 0:
                    showOtaSuccess();
                    break;
            }
        }
    }

    class BleCallback implements DfuCallback {
        @Override
        public void onSuccess() {
            showOtaSuccess();
        }

        @Override
        public void onFailed(otaDeviceInfo deviceInfo) {
            // arg1 0 is actionDisconnect, so the retry button hands this device to
            // otaCore.handleDisconnect.
            handler.obtainMessage(stateResult, 0, 0, deviceInfo).sendToTarget();
        }

        @Override
        public void onStart(int max) {
            // The bar maximum is the total jlOtaCore reports at start.
            handler.obtainMessage(stateProgress, max, 0).sendToTarget();
        }

        @Override
        public void onProgress(int progress) {
            // One is added to the reported value, so progress 0 shows as 1 of max.
            progressBar.setProgress(progress + 1);
        }
    }

    class ActionClickListener implements View.OnClickListener {
        /**
         * Fixed when the fail screen is drawn; each later stateResult installs a new listener with
         * its own action.
         */
        int actionType;
        private otaDeviceInfo actionDevice;

        public ActionClickListener(int type, otaDeviceInfo deviceInfo) {
            this.actionType = type;
            this.actionDevice = deviceInfo;
        }

        @Override
        public void onClick(View view) {
            // Every retry first requires a connected device.
            if (!AppConfig.isBleConnected) {
                FloatToast.makeText(context, R.string.device_disconnect, Toast.LENGTH_LONG).show();
                return;
            }
            switch (actionType) {
                case actionMcuOta:
                    // Uses the stored images; after a successful MCU stage mcuFirmware is null, so
                    // only BT is redone.
                    runMcuThenBtOta(btFirmware, mcuFirmware, mcuType);
                    break;
                case actionRetryDevice:
                    // actionDevice here is the otaDevice posted by onOtaFailed.
                    otaCore.handleRetryDevice(actionDevice);
                    break;
                case actionBtOta:
                    sendBtFirmware(btFirmware);
                    break;
                case actionDisconnect:
                    otaCore.handleDisconnect(actionDevice);
                    break;
            }
        }
    }
}
