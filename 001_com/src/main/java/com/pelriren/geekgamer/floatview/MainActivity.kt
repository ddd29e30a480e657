/*
 * Runs the app's main screen: it links a game device connected over BLE or USB to the home UI,
 * starts games and mode switches, and drives firmware upgrades. User intents arrive as view-model
 * events in initViewEvents and are routed to private handlers, while device broadcasts arrive in
 * mHomeActBDReceiver and refresh the screen through bleConnectStateUI and deviceModeUI. Device
 * state is read from and written to the global AppConfig object, which is shared with the
 * services. An upgrade runs as a chain: toConnectOTA, preOTA, toNewOTA or toNewOTA2, downloadOTA,
 * then startOTA or startOTA2, with BLE scans in between that reconnect to the device under its
 * next address. Progress is posted to OTADialogViewModel and drawn by the observer set up in
 * showDeviceUpgrade.
 */
package com.pelriren.geekgamer.floatview

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import model.AppInfo
import ble.BluetoothDeviceWrapper
import com.geekgamer.adb.AdbPortDiscoverer
import com.dorvanor.library_ai.api.IMsgResultService
import com.dorvanor.library_ai.api.RecordScreenApi
import com.pelriren.geekgamer.R
import com.pelriren.geekgamer.activity.AboutGeekGamerActivity
import com.pelriren.geekgamer.activity.ActivatorGuildActivity
import com.pelriren.geekgamer.activity.CommonQuestionActivity
import com.pelriren.geekgamer.activity.OTAUpdateActivity
import com.pelriren.geekgamer.activity.OtherSettingActivity
import com.pelriren.geekgamer.activity.SettingActivity
import com.pelriren.geekgamer.activity.Xinshouzhiyin
import com.pelriren.geekgamer.application.GeekGamer
import com.pelriren.geekgamer.fragment.MobileInfoFragment
import com.pelriren.geekgamer.service.BlueToothManagerService
import com.pelriren.geekgamer.service.FloatViewManagerService
import com.pelriren.geekgamer.service.USBManagerService
import com.pelriren.geekgamer.xnew.ota.ChOtaUpdater
import com.pelriren.geekgamer.xnew.ota.OtaEvent
import com.pelriren.geekgamer.xnew.ota.OtaHelper
import com.pelriren.geekgamerbluetoothnative.utils.JavaParserBLEData
import com.umeng.analytics.MobclickAgent
import com.weltalia.library_base.api.aliyun.OTABean
import com.weltalia.library_base.common.DownloadHelper
import download.DownloadResult
import com.weltalia.library_base.common.GameState
import com.weltalia.library_base.common.LogUtil
import com.weltalia.library_base.ext.isChinese
import com.weltalia.library_base.ext.launchApp
import com.weltalia.library_base.ext.observeEach
import com.weltalia.library_base.ext.postReduce
import com.weltalia.library_base.ext.setTextStroke
import com.weltalia.library_base.ext.showDialog
import com.weltalia.library_base.ext.showToast
import com.weltalia.library_base.ui.XDialog
import com.weltalia.module_app.databinding.ActivityMainBinding
import com.weltalia.module_app.databinding.DialogAppUpgradeBinding
import com.weltalia.module_app.databinding.DialogDeviceUpgradeBinding
import com.weltalia.module_app.ui.MainAction
import com.weltalia.module_app.ui.MainEvent
import com.weltalia.module_app.ui.MainViewModel
import com.weltalia.module_app.ui.Notice
import com.weltalia.module_app.ui.device.DeviceAction
import com.weltalia.module_app.ui.device.DeviceEvent
import com.weltalia.module_app.ui.device.DeviceItem
import com.weltalia.module_app.ui.device.DeviceViewModel
import com.weltalia.module_app.ui.device.deviceOTA.DeviceOTAViewModel
import com.weltalia.module_app.ui.device.deviceOTA.otaDialog.OTADialogViewModel
import com.weltalia.module_recordscreen.CaptureSocketService
import com.weltalia.module_recordscreen.RecordScreenService
import com.weltalia.module_recordscreen.SocketService
import app.keyboard.FrameCodec
import app.keyboard.HexUtil
import app.keyboard.PrefsHelper
import app.home.ImConfigLoader
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.overlay.FloatMenuManager
import app.overlay.FloatToast
import app.overlay.KeyboardOverlay
import recordscreen.SharedRecordScreenData
import app.keyboard.AppConfig
import app.settings.OtaDialogPrefs
import app.settings.DeviceSettings
import app.util.BaseTools
import app.util.OtaListLoader
import app.util.ReceiverRegistrar

/**
 * The home activity. Its onCreate order matters: views and the shared alert dialog are created
 * before the broadcast receiver is registered, because several receiver branches use mAlertDialog
 * with a non-null assertion.
 */
open class MainActivity : Hilt_MainActivity() {

    /**
     * Model string of the tapped OTA-mode device with every "*" removed. toNewOTA and toNewOTA2
     * use it to build download paths only when AppConfig.deviceModel is empty.
     */
    private var temConnectModel = ""
    /**
     * Remote download paths and local file names for the MCU and BLE firmware images. toNewOTA and
     * toNewOTA2 fill them in. The scan callback and the OnCancel handler read them later, so they
     * must be set before any scan or reconnect stage of an upgrade begins.
     */
    internal var mcuFilePath = ""
    internal var mcuFileName = ""
    internal var bleFilePath = ""
    internal var bleFileName = ""

    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy {
        ActivityMainBinding.inflate(layoutInflater)
    }

    /**
     * Activity-scoped view models: they outlive configuration changes and are shared by every
     * observer registered in this activity.
     */
    internal val mainViewModel by viewModels<MainViewModel>()

    private val deviceModel by viewModels<DeviceViewModel>()

    internal val otaDialogModel by viewModels<OTADialogViewModel>()

    internal val deviceOTAModel by viewModels<DeviceOTAViewModel>()

    /**
     * Each service reference is fetched from the application object once, on first use. Kotlin's
     * lazy caches whatever it got, including null, so a service that is absent at first access
     * stays null for this activity instance, and every call site uses safe calls or a null check.
     */
    private val blueToothManagerService: BlueToothManagerService? by lazy {
        GeekGamer.getInstance().getBlueToothManagerService()
    }

    private val usbManagerService: USBManagerService? by lazy {
        GeekGamer.getInstance().getUSBManagerService()
    }

    private val floatViewManagerService: FloatViewManagerService? by lazy {
        GeekGamer.getInstance().getFloatViewManagerService()
    }

    /**
     * Requested by toOTA and switchAndroidModel before they continue; the result is handled in
     * onRequestPermissionsResult under REQUEST_LOCATION_PERMISSIONS.
     */
    private val LOCATION_PERMISSION_ARR = arrayOf(
        android.Manifest.permission.ACCESS_COARSE_LOCATION,
        android.Manifest.permission.ACCESS_FINE_LOCATION
    )

    /**
     * Handles BLE scan results in one of two modes, chosen on each result from
     * OtaHelper.isMcuUpgradeNeeded. In MCU mode it reconnects to the main device after toNewOTA
     * disconnected it. Otherwise it looks for the device under the address reported by an
     * OnReconnect event. In both modes a match stops the scan first, so later results from the
     * same scan cannot start a second connect.
     */
    private val scanCallback: ScanCallback = object : ScanCallback() {
        @SuppressLint("MissingPermission")
        override fun onScanResult(callbackType: Int, result: ScanResult?) {
            super.onScanResult(callbackType, result)
            // Results with no device name or no address are dropped before any matching.
            val scanName = result?.device?.name?:return
            val scanAddress =  result.device?.address?:return
            LogUtil.log(TAG, "扫描name:$scanName $scanAddress")
            val isMcuUpgradeNeed = OtaHelper.isMcuUpgradeNeeded

            if (isMcuUpgradeNeed){
                LogUtil.log(TAG, "扫描MCU")
                // Matches a device at the saved master address, or any device whose name ends in
                // "OTA"; the early return fires only when neither is true. A non-matching result
                // leaves the scan running until its 20 s auto-stop.
                if (scanAddress != AppConfig.masterAddress && !scanName.endsWith("OTA")){
                    return
                }
                stopScan()
                LogUtil.log(TAG, "扫描MCU成功 name:$scanName $scanAddress")
                GeekGamer.getInstance().getBlueToothManagerService()?.connectDevice(BluetoothDeviceWrapper(result.device))
                // Cancelling the previous job leaves at most one pending MCU download. The 1 s
                // delay separates connectDevice from the start of downloadOTA, and downloadOTA
                // then picks the updater from downType.
                mcuJob?.cancel()
                mcuJob = lifecycleScope.launchWhenCreated {
                    delay(1000)
                    downloadOTA(mcuFilePath, mcuFileName)
                }
            }else{
                // Without a pending MCU stage only names ending in "OTA" count, and nothing
                // happens until otaConnect has stored otaAddress.
                if (scanName.endsWith("OTA")) {
                    LogUtil.log(TAG, "扫描OTA")
                    LogUtil.log("扫描",scanName)
                    if (otaAddress==null){
                        return
                    }
                    // Both addresses must have the 17-character colon-separated form. Only the
                    // first 8 characters, the first three octets, are compared, so any device
                    // sharing that prefix with otaAddress is accepted, not just an exact address
                    // match.
                    if (scanAddress.length==17 && otaAddress?.length==17){
                        LogUtil.log(TAG, "address[$scanAddress]  otaAddress[$otaAddress]")
                        try {
                            val addr1 = scanAddress.substring(0, 8)
                            val addr2 = otaAddress!!.substring(0, 8)
                            LogUtil.log(TAG, "addr1[$addr1]  addr2[$addr2]")
                            if (addr1 == addr2) {
                                stopScan()
                                GeekGamer.getInstance().getBlueToothManagerService()?.connectDevice(BluetoothDeviceWrapper(result.device))
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        }
    }

    /**
     * Low-latency mode, built once and reused for every startScan call.
     */
    private val scanSetting: ScanSettings by lazy {
        ScanSettings.Builder()
            .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
            .build()
    }

    /**
     * Firmware version passed to ChOtaUpdater.flashMcu. toNewOTA2 sets it to the bean version mod
     * 100.
     */
    var netMcuVersion = 0
    /**
     * Address reported by OtaEvent.OnReconnect and stored by otaConnect. The scan callback
     * compares scan results against its first three octets.
     */
    private var otaAddress: String? = null

    /**
     * Spinner layout used as the content of mAlertDialog while data loads or the mode switches.
     * tv_update holds the label that the timeout handler reads to choose its toast.
     */
    private var rotateseekbar: View? = null

    private var tv_update: TextView? = null
    private var iv_rotate: View? = null
    private var rotateAnimation: Animation? = null
    private var mRebond_bluetooth: View? = null
    private var openBluetoothDialog: View? = null

    /**
     * One shared, non-cancelable dialog whose content view is swapped between the spinner and the
     * open-Bluetooth prompt. The timeout handler dismisses it, and so do the connection-state
     * updates.
     */
    private var mAlertDialog: AlertDialog? = null
    /**
     * The firmware progress dialog built by showDeviceUpgrade and the upgrade prompt built by
     * showOTAUpgrade. Each is dismissed and replaced when shown again.
     */
    internal var otaDialog: XDialog? = null
    private var upgradeDialog: XDialog? = null
    /**
     * Makes HOME_AD_HANDLER fire at most once per activity instance, on the first firmware-version
     * broadcast that arrives while a device is connected.
     */
    private var mIsADHandled = false
    /**
     * True when the OTA device name contains the literal "*_OTA". It is forwarded to
     * OtaHelper.checkVersions, and when true it stops toConnectOTA from opening a GATT connection.
     */
    private var isx = false
    /**
     * Picks the updater once a download succeeds: true runs startOTA2 (MCU image through
     * ChOtaUpdater), false runs startOTA (image through OtaHelper).
     */
    internal var downType = false

    /**
     * Delayed MCU download started by the scan callback. It is cancelled before each relaunch.
     */
    private var mcuJob: Job? = null

    /**
     * Preparation coroutine of toNewOTA or toNewOTA2. A new call cancels the previous one, so only
     * the latest OTABean is processed.
     */
    private var otaJob: Job? = null

    //连接时间超时协程
    private var timeoutJob: Job? = null

    //扫描mcu和otA使用的协程
    private var delayJob: Job? = null

    /**
     * Binding of the upgrade dialog that is currently shown. The close button sets it to null, and
     * from then on the state observer changes nothing.
     */
    private var otaBinding: DialogDeviceUpgradeBinding? = null

    //AdbPort Discover
    private var mAdbPortMdns: AdbPortDiscoverer? = null

    /**
     * Listener used by wirelessAdbPortCheck. The service type is ignored. A positive port goes
     * both to AppConfig.activatePort and to the "ini" preferences under "ActivatePort", where
     * initData reads it back on the next launch. Unlike the adbPort callback, it leaves the
     * discoverer running.
     */
    var mPortListener: AdbPortDiscoverer.PortListener =
        AdbPortDiscoverer.PortListener { serviceType, port ->
            LogUtil.log(TAG, "MDNS Adb connect port $port")
            LogUtil.log(TAG, "mPortListener adb port $port")
            if (port > 0) {
                AppConfig.activatePort = port

                PrefsHelper.getNamed("ini", GeekGamer.instance)
                    .putInt2("ActivatePort",port)
            }
        }

    //连接ota的流程
    private fun toConnectOTA(deviceItem: DeviceItem) {
        // The literal "*_OTA" marks the variant that skips the direct GATT connect below.
        val otaName = deviceItem.device.name
        isx = otaName.contains("*_OTA")

        LogUtil.log(TAG, "toConnectOTA isx:$isx")

        // Stored so that toNewOTA/toNewOTA2 can build download paths while AppConfig.deviceModel
        // is still empty.
        temConnectModel = deviceItem.model.replace("*", "")
        // Clears observers from earlier taps, so each tap leaves one observer on scanOTABean.
        otaDialogModel.scanOTABean.removeObservers(this)
        var requested = false
        // LiveData delivers its current value as soon as an observer is added to an active owner.
        // That stale value arrives while requested is false and is ignored, so only the answer to
        // getScanOta below is acted on.
        otaDialogModel.scanOTABean.observe(this) {
            if (!requested) return@observe
            // A null bean or version 0 is treated as a failed lookup: a connect-failed toast is
            // shown and no upgrade starts.
            if (it == null || it.version == 0) {
                LogUtil.log(TAG, "otaBean null")
                Toast.makeText(this, getString(R.string.connect_failed), Toast.LENGTH_SHORT).show()
                return@observe
            }
            LogUtil.log(TAG, it.toString())

            // The bean goes to the view model as MainEvent.ToOTA; preOTA runs from the
            // MainAction.ToOTA branch of initViewEvents.
            mainViewModel.dispatch(MainEvent.ToOTA(it))

            // For the plain OTA variant the GATT link opens here with no name prefix. For the
            // "*_OTA" variant no connect is made here.
            if (!isx) {
                blueToothManagerService?.connectDeviceGatt(
                    BluetoothDeviceWrapper(deviceItem.device), null
                )
            }

        }

        requested = true
        otaDialogModel.getScanOta(temConnectModel)
    }

    /**
     * Starts a connection to a device picked in the list. OTA-mode names go to toConnectOTA. For
     * other devices a name prefix is resolved, and GATT is used directly when one exists;
     * otherwise the bond state decides the next step. In both non-OTA cases a 20 s timeout is
     * armed that disconnects and reports failure unless readBluetoothDataDialog cancels it first.
     */
    @SuppressLint("MissingPermission")
    private fun toConnect(deviceItem: DeviceItem) {
        //2秒内重复点击忽略
        if (GameState.isThrottled(2000)) return
        val bt = deviceItem.device
        LogUtil.log(TAG, "toConnect " + bt.name)
        // A device with no name is treated as not being in OTA mode.
        val isOta = bt.name?.endsWith("OTA")?:false
        if (isOta) {
            toConnectOTA(deviceItem)
        } else {
            val prex510: String = if (bt.name.startsWith("ARMOR-X")) {
                "ZJ-XT"
            } else {
                ""
            }

             // Later checks override earlier ones. A name that starts with the longer "... Pro"
             // form also starts with the shorter form, so this second assignment is what separates
             // the two. The third check then replaces both results for its two name prefixes.
             var prefix = if (bt.name.startsWith("ARMOR-X Pro")) {
                "ZJ-XTS"
            } else prex510

             prefix = if (bt.name.startsWith("GameSir-VX2")) {
                "ZJ-VXBOXP"
            } else if (bt.name.startsWith("LEADJOY-VX2")) {
                "ZJ-VXBOXP"
            } else {
                prefix
            }

            // With no prefix the bond state decides. BONDED connects GATT now. BONDING only logs
            // and waits. NONE calls createBond without starting a connection here, so the
            // connection happens later, outside this method.
            if (TextUtils.isEmpty(prefix)) {
                if (bt.bondState == BluetoothDevice.BOND_BONDED) {
                    LogUtil.log(TAG, "BOND_BONDED")
                    blueToothManagerService?.connectDeviceGatt(
                        BluetoothDeviceWrapper(bt), null
                    )
                }
                if (bt.bondState == BluetoothDevice.BOND_BONDING) {
                    LogUtil.log(TAG, "BOND_BONDING")
                }
                if (bt.bondState == BluetoothDevice.BOND_NONE) {
                    bt.createBond()
                    LogUtil.log(TAG, "BOND_NONE")
                }
            } else {
                // Prefixed devices skip the bond-state checks and connect GATT with the prefix at
                // once.
                blueToothManagerService?.connectDeviceGatt(
                    BluetoothDeviceWrapper(bt), prefix
                )
            }
            //连不上时 20s后 有新事件
            timeoutJob = lifecycleScope.launchWhenResumed {
                delay(20000)
                blueToothManagerService?.disconnectBle(bt)
                deviceModel.dispatch(DeviceAction.ConnectFailAction)
            }
        }
    }

    /**
     * Starts mDNS discovery of the wireless-debugging ADB port, at most once until
     * setActivateCheck(false) clears the guard. The guard is a companion field, so it is shared by
     * every instance of this activity. A positive port is saved to AppConfig and the "ini"
     * preferences. The discoverer then stops and is dropped, and a later run creates a fresh one.
     */
    private fun adbPort() {
        if (activateCheck) {
            return
        }
        activateCheck = true
        // Only on API 30 and above; on older versions the guard is still set but no discovery
        // starts.
        if (Build.VERSION.SDK_INT > 29) {
            if (mAdbPortMdns == null) {
                mAdbPortMdns = AdbPortDiscoverer(this, "_adb-tls-connect._tcp") { _, port ->
                    LogUtil.log(TAG, "mAdbPortMdns adbport: $port")
                    if (port > 0) {
                        AppConfig.activatePort = port
                        PrefsHelper.getNamed("ini", GeekGamer.instance)
                            .putInt2("ActivatePort", port)
                        mAdbPortMdns?.stop()
                        mAdbPortMdns = null
                    }
                }
            }
            mAdbPortMdns?.start()
        }
    }

    /**
     * Starts the same discovery on a new thread with mPortListener. It has no activateCheck guard
     * and reuses an existing discoverer. Because mPortListener never stops the discoverer,
     * discovery keeps running after a port is found.
     */
    fun wirelessAdbPortCheck() {
        if (Build.VERSION.SDK_INT > 29) {
            LogUtil.log(TAG, "wirelessAdbPortCheck: Now to request ADB connect port.")
            Thread {
                if (mAdbPortMdns == null) {
                    mAdbPortMdns = AdbPortDiscoverer(this, "_adb-tls-connect._tcp", mPortListener)
                }
                mAdbPortMdns!!.start()
            }.start()
        }
    }

    /**
     * Registers mHomeActBDReceiver for the app's device broadcasts and for Bluetooth adapter state
     * changes; onDestroy unregisters it. It then restores the last saved ADB port.
     */
    private fun initData() {
        val filter = IntentFilter()
        filter.addAction("zikway.geekgamer.action.BLE_FirmwareVersion")
        filter.addAction("zikway.geekgamer.action.BLE_Disconnect")
        filter.addAction("zikway.geekgamer.action.ADB_state_change")
        filter.addAction("zikway.geekgamer.action.Switch_Android")
        filter.addAction("zikway.geekgamer.action.BLE_Data_Reading")
        filter.addAction("zikway.geekgamer.action.BT_REBOND")
        filter.addAction("zikway.geekgamer.action.activeDeviceReport")
        filter.addAction("zikway.geekgamer.action.AIProcess.Status")
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)

        ReceiverRegistrar.registerReceiverCompat(
            this@MainActivity,
            mHomeActBDReceiver,
            filter
        )

        // On API 30 and above a saved port is restored, and only a positive value replaces
        // AppConfig.activatePort, so the default 0 leaves the current value alone.
        if (Build.VERSION.SDK_INT > 29) {
            val savedPort = PrefsHelper.getNamed("ini", GeekGamer.instance)
                .getInt("ActivatePort", 0)

            LogUtil.log(TAG, "initData adbport: $savedPort")
            if (savedPort > 0) {
                AppConfig.activatePort = savedPort
            }
        }
        LogUtil.log(TAG, "initData: port-> " + AppConfig.activatePort)
    }

    /**
     * Wires the rebond layout inflated in initView: the text button opens the system Bluetooth
     * settings and the image button dismisses the shared dialog. A failed settings launch is only
     * printed.
     */
    private fun initEvent() {
        val mBtnExit = mRebond_bluetooth?.findViewById<TextView>(R.id.btnExit)
        mBtnExit?.setOnClickListener(View.OnClickListener {
            val intent = Intent(Settings.ACTION_BLUETOOTH_SETTINGS)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
        val mImg_btn_exit = mRebond_bluetooth?.findViewById<ImageView>(R.id.alert_img_btn_exit)
        mImg_btn_exit?.setOnClickListener(View.OnClickListener { mAlertDialog?.dismiss() })
    }

    /**
     * Inflates each dialog layout once and keeps references to the spinner's image and label for
     * reuse by readBluetoothDataDialog and switchAndroidModel. It ends by creating mAlertDialog,
     * so it must run before anything that shows that dialog.
     */
    private fun initView() {
        rotateseekbar = View.inflate(this, R.layout.rotateseekbar, null)
        mRebond_bluetooth = View.inflate(this, R.layout.new_rebond_bluetooth, null)
        iv_rotate = rotateseekbar?.findViewById(R.id.iv_rotate)
        tv_update = rotateseekbar?.findViewById(R.id.tv_update)
        rotateAnimation = AnimationUtils.loadAnimation(
            this@MainActivity,
            R.anim.rotate_anim
        )

        openBluetoothDialog = View.inflate(this, R.layout.open_bluetooth_alert, null)

        // The rebond illustration follows the app language, chosen by isChinese.
        if (isChinese()) {
            (mRebond_bluetooth?.findViewById<View>(R.id.imageViewBle) as? ImageView)?.setImageResource(R.mipmap.rebond_bluetooth_ch)
        } else {
            (mRebond_bluetooth?.findViewById<View>(R.id.imageViewBle) as? ImageView)?.setImageResource(R.mipmap.rebond_bluetooth_en)
        }

        initDialog()
    }

    /**
     * Runs on the main looper, so its branches can touch views and dialogs.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        @SuppressLint("ShowToast")
        override fun handleMessage(msg: Message) {
            // While an OTA upgrade is running every message is dropped, including a pending load
            // timeout, so the spinner is not dismissed mid-upgrade by this path.
            if (AppConfig.isOtaUpgrading) {
                return
            }
            when (msg.what) {
                // Fires ALERT_HANDLE_TIMEOUT ms after the spinner was shown. If the dialog is
                // still up it is dismissed, and the label text picks the toast: the load-data
                // label gives a load error and the mode-switching label gives a switch error. Any
                // other label dismisses silently.
                ALERT_TIMEOUT_HANDLER -> {
                    val alertMsg: String? = tv_update!!.text.toString()
                    if (alertMsg == null) {
                        LogUtil.log(TAG, "alertMsg is null !!! ")
                        return
                    }
                    if (mAlertDialog?.isShowing == true) {
                        mAlertDialog?.dismiss()
                        var toast: Toast? = null
                        if (alertMsg == getString(R.string.loaddata)) {
                            LogUtil.log(TAG, "加载数据失败")

                            toast = Toast.makeText(
                                applicationContext,
                                R.string.loaddataerror,
                                Toast.LENGTH_SHORT
                            )
                        } else if (alertMsg == getString(R.string.modeswitching)) {
                            LogUtil.log(TAG, "切换模式失败")
                            toast = Toast.makeText(
                                applicationContext,
                                R.string.modeswitchingerror,
                                Toast.LENGTH_SHORT
                            )
                        }
                        if (toast != null) {
                            toast.setGravity(Gravity.CENTER, 0, 0)
                            toast.show()
                        }
                    }
                }
                // Runs ImConfigLoader on a plain background thread; mIsADHandled keeps this to
                // once per instance.
                HOME_AD_HANDLER -> Thread(
                    ImConfigLoader(
                        this@MainActivity
                    )
                ).start()
            }
        }
    }

    override fun LoadDataFinish() {
    }

    private var isClickStartAddgame = false
    /**
     * Back on the main page sends the task to the background instead of finishing the activity.
     * With false, moveTaskToBack only acts when this activity is the root of its task. Other keys,
     * or Back on other pages, get the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK && mainViewModel.getIsMain()) {
            moveTaskToBack(false)
            true
        } else super.onKeyDown(keyCode, event)
    }

    /**
     * The call order is required: initView creates the dialog and views, initData then registers
     * the receiver that uses them, and the UI refreshes and observers follow. checkOTAVersion
     * starts a lifecycle-bound loop and initCallback registers the record-screen listener.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        statusBarTextColor(binding.root, false)

        // Static flag readable from Java code; it is set once here and never cleared in this
        // activity.
        HomeActIsStart = true
        initView()
        initData()
        initEvent()
        bleConnectStateUI()
        deviceModeUI()
        initViewEvents()
        checkOTAVersion()

        initCallback()
    }

    /**
     * Registers a listener with RecordScreenApi under the key TAG. Activation changes are posted
     * to the main looper because they update UI state. Outgoing message bytes are forwarded to the
     * device link.
     */
    private fun initCallback(){
        RecordScreenApi.addBleListener(TAG, object :IMsgResultService{
            override fun onActivate(activate: Boolean) {
                Handler(Looper.getMainLooper()).post {
                    updateActiveState()
                    // On activation the float view is reset, ADB discovery is stopped, and the
                    // guard is cleared so a later deactivation can start discovery again. On
                    // deactivation adbPort starts discovery unless its guard is already set.
                    if (activate){
                        GeekGamer.getInstance().getFloatViewManagerService()?.resetFloat()
                        mAdbPortMdns?.stop()
                        mAdbPortMdns = null
                        setActivateCheck(false)
                    }else{
                        adbPort()
                    }
                }
            }

            // BLE takes priority over USB. When neither is connected the bytes are dropped.
            override fun onMsgResult(byteArray: ByteArray) {
                if (AppConfig.isBleConnected){
                    GeekGamer.getInstance().getBlueToothManagerService()?.sendBleData(byteArray)
                }else if (AppConfig.usbConnected){
                    GeekGamer.getInstance().getUSBManagerService()?.writeData(byteArray)
                }
            }
        })
    }

    /**
     * Dims the screen behind it at 0.2. setCancelable(false) stops Back or outside taps from
     * closing it, so only the code paths that call dismiss close it.
     */
    private fun initDialog() {
        mAlertDialog = AlertDialog.Builder(
            this@MainActivity,
            R.style.RotateseekBarDialog
        ).create()
        val attributes = mAlertDialog?.window!!.attributes
        attributes.dimAmount = 0.2f
        mAlertDialog?.window!!.attributes = attributes
        mAlertDialog?.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        mAlertDialog?.setCancelable(false)
    }

    /**
     * Reached through MainAction.Reset; the bond removal itself is done by the Bluetooth service.
     */
    private fun unBond() {
        blueToothManagerService?.removeBond()
    }

    /**
     * Marks the screen as resumed for the static flag and for the receiver's isResume checks, then
     * refreshes the loading dialog, activation state and hand-side UI.
     */
    public override fun onResume() {
        super.onResume()
        HomeActIsResume = true
        isResume = true

        isClickStartAddgame = false
        LogUtil.log(TAG, "onResume")
        MobclickAgent.onResume(this)

        // Clears any game picked before leaving, under the shared AppConfig lock.
        synchronized(AppConfig::class.java) {
            AppConfig.gamePackage = ""
        }
        // Besides showing the loading spinner when data is being read, this cancels a pending
        // connect timeout and dispatches ConnectedAction on every resume.
        readBluetoothDataDialog()
        updateActiveState()
        updateUI()

        // In dual-handle handle mode the floating view is refreshed on each return to this screen.
        if (AppConfig.isHandleMode && AppConfig.isDualHandle) {
            GeekGamer.instance.getFloatViewManagerService()?.refreshFloat()
        }
    }

    override fun onStop() {
        super.onStop()
        HomeActIsResume = false
        LogUtil.log(TAG, "onStop")
    }


    /**
     * Handles only REQUEST_LOCATION_PERMISSIONS. Kotlin's all is true for an empty array, so a
     * request that comes back with no results still sets the granted flag.
     */
    override fun onRequestPermissionsResult(permsRequestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(permsRequestCode, permissions, grantResults)
        LogUtil.log(TAG, "onRequestPermissionsResult: requestCode = $permsRequestCode, length = ${grantResults.size}")

        when (permsRequestCode) {
            REQUEST_LOCATION_PERMISSIONS -> {
                val res = grantResults.all { it == PackageManager.PERMISSION_GRANTED }
                if (res) {
                    // Stored in the default preferences, where toOTA looks for it before asking
                    // again.
                    PrefsHelper.getDefault(this)
                        .putBoolean2("locationPermissionTag", true)
                }else{
                    // Posting defers the toast until the permission callback has returned.
                    Handler(Looper.getMainLooper()).post {
                        Toast.makeText(this, R.string.alert_auth_ota_prompt,Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

    override fun setListViewAdapter(baseAdapter: BaseAdapter?) {
    }

    fun loadAd() {
    }

    override fun notifyDataSetChanged(baseAdapter: BaseAdapter?) {
    }

    fun refreshGameAdView(baseAdapter: BaseAdapter?) {
    }

    fun showAd() {
    }

    /**
     * Safe to call from any thread: the FloatToast is always created on the UI thread.
     */
    override fun exception(resId: Int) {
        runOnUiThread { FloatToast.makeText(this@MainActivity, resId, Toast.LENGTH_LONG).show() }
    }

    fun initAd() {
    }

    /**
     * Returns the AssetManager of the activity's resources.
     */
    override fun getAssets(): AssetManager {
        return resources.assets
    }

    /**
     * 获取文件数据
     *
     * @param filePath
     * @return
     */
    @Throws(FileNotFoundException::class)
    open fun getContent(filePath: String): ByteArray? {
        // Reads the whole file into one byte array. FileInputStream throws FileNotFoundException
        // for a missing path, and the stream is closed in the finally block.
        val file = File(filePath)
        val fileSize = file.length()
        // A file too large for an Int-sized array gives null instead of a buffer; startOTA2
        // asserts non-null, so there it becomes an exception.
        if (fileSize > Int.MAX_VALUE) {
            println("file too big...")
            return null
        }
        val fi = FileInputStream(file)
        try {
            val buffer = ByteArray(fileSize.toInt())
            var offset = 0
            var numRead = 0
            // read may return fewer bytes than asked, so the loop advances offset by each count
            // until the buffer is full or read returns -1 at end of stream.
            while (offset < buffer.size && fi.read(buffer, offset, buffer.size - offset).also {
                    numRead = it
                } >= 0) {
                offset += numRead
            }
            // Ending with fewer bytes than the recorded length, for example a file shrinking
            // during the read, raises IOException.
            if (offset != buffer.size) {
                throw IOException("Could not completely read file " + file.name)
            }
            return buffer
        } finally {
            fi.close()
        }
    }

    /**
     * True when AppConfig.usbModelName exactly equals one entry of the comma-separated list from
     * DeviceSettings.
     */
    private fun isUsbDevice(): Boolean {
        for (model in DeviceSettings.getUsbConnectedDevices().split(",")) {
            if (AppConfig.usbModelName == model) {
                return true
            }
        }
        return false
    }

    /**
     * Tests one bit of a mode mask. With btModeBits 50 (binary 110010), index 4 gives 50 shr 4 =
     * 3, and 3 and 1 = 1, so true; index 0 gives 50 and 1 = 0, so false.
     */
    private fun getBtModeBit(index: Int): Boolean {
        return (AppConfig.btModeBits shr index and 1) == 1
    }

    private fun getUsbModeBit(index: Int): Boolean {
        return (AppConfig.usbModeBits shr index and 1) == 1
    }

    /**
     * Starts an unfiltered, low-latency LE scan, so every advertiser reaches scanCallback and the
     * matching is done there. A missing Bluetooth manager, adapter or scanner makes the call do
     * nothing.
     */
    @SuppressLint("ServiceCast", "MissingPermission")
    private fun startScan(): Unit {
        LogUtil.log("OTAHelper", "OTA startScan ")
        val bluetoothManager = getSystemService(BLUETOOTH_SERVICE) as? BluetoothManager
        bluetoothManager?.adapter?.bluetoothLeScanner?.startScan(null, scanSetting,scanCallback)

        // Restarts the 20 s auto-stop, so each call extends the scan from now. launchWhenResumed
        // holds the stop while the activity is paused, but onPause stops the scan directly.
        delayJob?.cancel()
        delayJob = lifecycleScope.launchWhenResumed {
            delay(20000)
            stopScan()
        }
    }

    /**
     * Cancels the auto-stop job before stopping, so a later startScan is not cut short by an old
     * timer.
     */
    @SuppressLint("MissingPermission")
    private fun stopScan(): Unit {
        delayJob?.cancel()
        val bluetoothManager = getSystemService(BLUETOOTH_SERVICE) as? BluetoothManager
        bluetoothManager?.adapter?.bluetoothLeScanner?.stopScan(scanCallback)
    }

    /**
     * Progress state shared by the OTA callbacks. curStep is the percentage at which the current
     * stage starts, and curProcess is the value shown, which is truncated to an Int when posted.
     */
    internal var curProcess = 0f
    internal var curStep = 0

    /**
     * Runs a firmware upgrade through OtaHelper and turns its events into dialog states. Each
     * stage fills an equal share of 100 percent, with OtaHelper.steps stages in all; stage offsets
     * depend on AppConfig.mcuUpgrading and on the event type.
     */
    internal fun startOTA(filepath: String): Unit {
        LogUtil.log(TAG, "startOTA： filePath:$filepath")

        OtaHelper.startUpgrade(filepath) {
            when (it) {

                is OtaEvent.OnReconnect ->{                    // 当前固件连接下一个固件的连接地址
                    // A reconnect means the MCU stage is over for the scan callback, so later scan
                    // results use the OTA-address branch.
                    OtaHelper.isMcuUpgradeNeeded = false
                    // With 4 steps the bar jumps to 25 during an MCU upgrade and to 75 otherwise.
                    // With 2 steps it jumps to 50.
                    curStep = when (OtaHelper.steps > 2){
                        true -> when(AppConfig.mcuUpgrading){
                            true -> 100 / OtaHelper.steps
                            else -> 100 / OtaHelper.steps * 3
                        }
                        else -> 100 / OtaHelper.steps
                    }

                    // The progress is posted before the scan starts, so the dialog shows the stage
                    // boundary while it reconnects.
                    otaDialogModel._otaStates.postReduce{ copy(progress = curStep, showProgress = true) }
                    otaConnect(it.address)

                }
                is OtaEvent.OnProgress ->{
                    // With more than two steps: during the MCU upgrade, type 0 maps to 0–25 and
                    // other types to 25–50; after it, type 0 maps to 50–75 and other types to
                    // 75–100. For example, with 4 steps and progress 60 of type 0 after the MCU
                    // stage, the result is 50 + 15 = 65.
                    if (OtaHelper.steps > 2) {
                        curProcess =  if (AppConfig.mcuUpgrading){
                            if(it.type == 0){
                                curStep = 0
                                (it.progress / OtaHelper.steps)
                            }else{
                                curStep = 100 / OtaHelper.steps
                                curStep + (it.progress / OtaHelper.steps)
                            }
                        }else{
                            if(it.type == 0){
                                curStep = 100 / OtaHelper.steps * 2
                                curStep + (it.progress / OtaHelper.steps)
                            }else{
                                curStep = 100 / OtaHelper.steps * 3
                                curStep + (it.progress / OtaHelper.steps)
                            }
                        }


                    }else{
                        // With two steps or fewer, type 0 maps to the first half and other types
                        // to the second half: with 2 steps, progress 60 of type 1 gives 50 + 30 =
                        // 80.
                        curProcess = if(it.type == 0){
                            curStep = 0
                            (it.progress / OtaHelper.steps)
                        }else{
                            curStep = 100 / OtaHelper.steps
                            curStep + (it.progress / OtaHelper.steps)
                        }
                    }
                    otaDialogModel._otaStates.postReduce{ copy(progress = curProcess.toInt(), showProgress = true) }
                }
                is OtaEvent.OnCancel ->{
                    // Cancel is handled as the end of a stage. If an MCU upgrade was running, it
                    // is marked done. With more than two steps the bar moves to 2/steps (50 with 4
                    // steps) and the BLE image is downloaded after 1 s; otherwise, or when no MCU
                    // upgrade was running, success is shown.
                    if (AppConfig.mcuUpgrading){
                        AppConfig.mcuUpgrading = false
                        LogUtil.log(TAG,"mcu升级成功")
                        if (OtaHelper.steps > 2) {
                            curStep = 100 / OtaHelper.steps * 2
                            otaDialogModel._otaStates.postReduce{ copy(progress = curStep, showProgress = true) }

                            lifecycleScope.launchWhenCreated {
                                delay(1000)
                                // downloadOTA chooses the updater from downType, so that flag
                                // decides which updater flashes this image.
                                downloadOTA(bleFilePath, bleFileName)
                            }
                        }else{
                            otaDialogModel._otaStates.postReduce{
                                copy(progress = 100, content = getString(R.string.upgrade_success), showProgress = false)
                            }

                        }
                    }else{
                        otaDialogModel._otaStates.postReduce{
                            copy(progress = 100, content = getString(R.string.upgrade_success), showProgress = false)
                        }
                    }
                }
                is OtaEvent.OnStop ->{
                    // A stop always shows the generic failure text and hides the progress bar.
                    otaDialogModel._otaStates.postReduce{
                        copy(content = getString(R.string.upgrade_failed), showProgress = false)
                    }
                }
                is OtaEvent.OnError ->{
                    // Three checks run in order on the same message. The last one posts, for every
                    // message, either the generic failure text (when it contains "waiting for
                    // response timeout") or the raw message, so it follows any state posted by the
                    // two checks before it.
                    if ((it.message ?: "")=="bluetooth device not connect."){
                        otaDialogModel._otaStates.postReduce{
                            copy(content = getString(R.string.upgrade_failed), showProgress = false)
                        }
                    }
                    // Exact messages that are shown to the user verbatim.
                    val isKnownOtaError = when (it.message ?: "") {
                        "OTA update timeout",
                        "receive cmd timeout.",
                        "OTA is continuing,please stop it at first.",
                        "check upgrade file error.",
                        "send data failed.",
                            -> true
                        else -> false
                    }

                    if (isKnownOtaError){
                        otaDialogModel._otaStates.postReduce{ copy(content = it.message ?: "", showProgress = false) }
                    }

                    if ((it.message ?: "").contains("waiting for response timeout")) {
                        otaDialogModel._otaStates.postReduce{
                            copy(content = getString(R.string.upgrade_failed), showProgress = false)
                        }
                    }else{
                        otaDialogModel._otaStates.postReduce{ copy(content = it.message ?: "", showProgress = false) }
                    }
                }
            }

        }
    }

    /**
     * Stores the next device address for the scan callback's prefix match and starts a scan that
     * auto-stops after 20 s.
     */
    private fun otaConnect(address: String): Unit {
        //固件连接地址
        otaAddress = address
        startScan()
    }

    /**
     * Flashes the MCU image through ChOtaUpdater using netMcuVersion, mapping progress callbacks
     * to dialog states. A missing file propagates FileNotFoundException, and a file too large for
     * getContent fails its non-null assertion.
     */
    @Throws(FileNotFoundException::class)
    internal suspend fun startOTA2(filepath: String){
        LogUtil.log(TAG, "startOTA2： filePath:$filepath  netMcuVersion:$netMcuVersion")
        LogUtil.log(TAG,"getStepCount:" + OtaHelper.steps)
        ChOtaUpdater.flashMcu(getContent(filepath)!!, netMcuVersion) { progress: Float ->
            LogUtil.log(TAG, "progress:$progress")
            curProcess = progress

            when {
                // -1 reports failure.
                progress == -1f->{
                    otaDialogModel._otaStates.postReduce{
                        copy(content = getString(R.string.upgrade_failed), showProgress = false)
                    }
                }
                // Values 0 through 99 are shown. With more than two steps they are halved to fill
                // the first half of the bar, so 80 shows as 40. Values strictly between 99 and
                // 100, or other negatives, only update curProcess.
                progress in 0f..99f -> {
                    if (OtaHelper.steps > 2) {
                        curProcess = progress / 2
                    }
                    otaDialogModel._otaStates.postReduce{ copy(progress = curProcess.toInt(), showProgress = true) }
                }

                // Completion clears mcuUpgrading. With more than two steps the MCU need is cleared
                // and toNewOTA runs again with the stored bean; it now takes its BLE-only branch
                // and resets the dialog to 0 percent. With fewer steps success is shown and the
                // device is told to leave OTA.
                progress == 100f -> {
                    AppConfig.mcuUpgrading = false
                    if (OtaHelper.steps > 2) {
                        OtaHelper.isMcuUpgradeNeeded = false
                        toNewOTA(temOTABean)
                    }else{
                        otaDialogModel._otaStates.postReduce{
                            copy(progress = 100, content = getString(R.string.upgrade_success), showProgress = false)
                        }
                        GeekGamer.getInstance().getBlueToothManagerService().sendBleData(FrameCodec.OTA_EXIT)
                    }

                }
            }
        }

    }

    /**
     * Set by preOTA and read by startOTA2 on completion. Reading it before any preOTA call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var temOTABean: OTABean
    /**
     * Decides which upgrade needs exist for this bean and device variant, keeps the bean for the
     * second stage, then picks toNewOTA for JL devices and toNewOTA2 for others. checkVersions
     * must run first because both paths read the need flags it sets.
     */
    private fun preOTA(otaBean:OTABean){

        OtaHelper.checkVersions(otaBean,isx)
        temOTABean = otaBean

        if (OtaHelper.isJlDevice){
            toNewOTA(otaBean)
        }else{
            toNewOTA2(otaBean)
        }
    }

    /**
     * Sends the new name as UTF-8 bytes; framing and length limits are left to the service.
     */
    private fun reName(name: String){
        blueToothManagerService?.sendNameBytes(name.toByteArray(Charsets.UTF_8))
    }

    /**
     * Sends the sleep-on or sleep-off frame, logged in hex.
     */
    private fun setSleep(flag: Boolean){
        val cmd = when(flag){
            true-> FrameCodec.SLEEP_ON
            else-> FrameCodec.SLEEP_OFF
        }
        LogUtil.log(TAG,"发送 cmd" + HexUtil.toHexString(cmd))
        blueToothManagerService?.sendBleData(cmd)
    }

    /**
     * Sends the sleep query frame; it is reached through MainAction.Close in initViewEvents.
     */
    private fun getSleep(){
        val cmd =  FrameCodec.SLEEP_QUERY
        LogUtil.log(TAG,"发送 cmd" + HexUtil.toHexString(cmd))
        blueToothManagerService?.sendBleData(cmd)
    }

    /**
     * Recomputes the connection panel from AppConfig. With no BLE or USB link it clears the
     * view-model state, closes the dialog, hides and clears the float view, and returns. The
     * two-point handle with attribute 32 gets its own layout and returns early. Other devices get
     * a connection label and a device name.
     */
    fun bleConnectStateUI() {
        LogUtil.log(TAG,"bleConnectStateUI: DEVICE_TYPE = " + AppConfig.deviceType + ", DEV_ATT = " + AppConfig.deviceAttribute + ", ModelName = " + AppConfig.deviceModel)

        if (!AppConfig.isBleConnected && !AppConfig.usbConnected) {
            LogUtil.log(TAG,"未连接 bleConnectStateUI")

            mainViewModel.clearState()
            mAlertDialog?.dismiss()

            floatViewManagerService?.setVisibleState(false)

            GeekGamer.instance.getFloatViewManagerService()?.clearFloat()
            return
        }

        // The USB model name is used only when USB is the sole link; whenever BLE is connected its
        // model wins.
        val modelName: String = if (!AppConfig.isBleConnected && AppConfig.usbConnected) {
            AppConfig.usbModelName
        } else {
            AppConfig.deviceModel
        }

        mainViewModel.updateModelName(modelName)

        var deviceName = ""
        // Device type 3 with attribute 32: the hand side picks the label, 1 for left and 2 for
        // right, and any other value leaves it empty.
        if (AppConfig.deviceType == 3 && AppConfig.deviceAttribute == 32) {
            val sideState = AppConfig.handSide
            val connectName: String = getString(R.string.hand_device)
            val bleName: String = AppConfig.deviceName

            if (sideState.toInt() == 1) {
                deviceName = getString(R.string.left_handle)
            }
            if (sideState.toInt() == 2) {
                deviceName = getString(R.string.right_handle)
            }

            mainViewModel.updateIsConnectState(true)
            mainViewModel.updateDeviceType(
                3,
                3,
                true,
                AppConfig.handSide.toInt(),
                connectName,
                deviceName,
                bleName
            )

            floatViewManagerService?.setVisibleState(true)
            return
        }

        if (!AppConfig.isBleConnected && !AppConfig.usbConnected && !AppConfig.deviceModel.contains("CJ007")){
            mAlertDialog?.dismiss()

            floatViewManagerService?.setVisibleState(false)
            mainViewModel.updateIsConnectState(false)
            return
        }

        if (!AppConfig.deviceModel.contains("CJ007")) {
            floatViewManagerService?.setVisibleState(true)
        }

        // The USB label starts as the default and is cleared when USB is not connected; the type
        // check below may replace it.
        var connectName = getString(R.string.usb_device)
        if (!AppConfig.usbConnected) connectName = ""

        // With BLE connected, a model containing the checked id, or any mode other than
        // ANDROID_MCU_MT_MODE, the name comes from BLE or USB and the label from the device type:
        // 0 keyboard-and-mouse, 1–3 handle, 16 host. Other types keep the earlier label.
        if (AppConfig.isBleConnected || AppConfig.deviceModel.contains("CJ007")
            || AppConfig.deviceMode != JavaParserBLEData.ANDROID_MCU_MT_MODE
        ) {
            deviceName = if (AppConfig.isBleConnected) AppConfig.deviceName else AppConfig.usbModelName
            when (AppConfig.deviceType) {
                0 -> connectName = getString(R.string.km_device)
                1, 2, 3 -> connectName = getString(R.string.hand_device)
                16 -> connectName = getString(R.string.host_device)
            }
        }

        // Types 13 and 12 get fixed labels; any other type uses connectName.
        val handsName = when (AppConfig.deviceType) {
            13 -> "主机手柄"
            12 -> "主机键鼠"
            else -> connectName
        }

        mainViewModel.updateIsConnectState(true)
        mainViewModel.updateDeviceTypeName(deviceName, handsName)
    }

    /**
     * Called on resume and on the data-reading broadcast. It always cancels the connect timeout
     * and dispatches ConnectedAction, then, unless an OTA is running, shows the spinner while BLE
     * or USB data is being read.
     */
    fun readBluetoothDataDialog() {
        timeoutJob?.cancel()
        deviceModel.dispatch(DeviceAction.ConnectedAction)

        if (AppConfig.isOtaUpgrading){
            return
        }

        LogUtil.log(
            TAG, "readBluetoothDataDialog. BLEDataReading = " + AppConfig.bleDataReading +
                    " , USBDataReading = " + AppConfig.usbDataReading
        )

        // The read flags are checked under the AppConfig class lock. Re-showing the dialog puts
        // the spinner back as content, and the timeout is re-armed, so it fires 18 s after the
        // latest call.
        synchronized(AppConfig::class.java) {
            if (AppConfig.bleDataReading || AppConfig.usbDataReading) {
                mAlertDialog?.dismiss()
                mAlertDialog?.show()
                mAlertDialog?.setContentView(rotateseekbar!!)
                tv_update?.setText(R.string.loaddata)
                iv_rotate?.clearAnimation()
                iv_rotate?.startAnimation(rotateAnimation)
                mHandler.removeMessages(ALERT_TIMEOUT_HANDLER)
                mHandler.sendEmptyMessageDelayed(
                    ALERT_TIMEOUT_HANDLER,
                    ALERT_HANDLE_TIMEOUT.toLong()
                )
            }
        }
    }

    private fun toGuide() {
        startActivity(Intent(this@MainActivity, Xinshouzhiyin::class.java))
    }

    private fun toQA() {
        startActivity(Intent(this@MainActivity, CommonQuestionActivity::class.java))
    }

    /**
     * Prepares an upgrade for JL devices. The file paths come from the bean and the model. If no
     * MCU stage is needed, the BLE image is downloaded and flashed through startOTA. If an MCU
     * stage is needed, the device is told to enter it and is disconnected, and a scan is started
     * so the scan callback can reconnect and download the MCU image.
     */
    private fun toNewOTA(bean: OTABean) {
        LogUtil.log("toNewOTA", "" + bean)

        // The dialog is shown and set to "connecting" at 0 percent before any work, and this also
        // happens when startOTA2 calls back for the second stage.
        showDeviceUpgrade()
        otaDialogModel._otaStates.postReduce{
            copy(
                title = getString(R.string.a_connecting),
                showProgress = true,
                progress = 0
            )
        }

        otaJob?.cancel()
        otaJob = lifecycleScope.launchWhenCreated {
            // Falls back to the tapped OTA model when no device model is known yet. The files live
            // under "beta-ota/<model>/" followed by the path from the bean.
            val model = if (TextUtils.isEmpty(AppConfig.deviceModel)) temConnectModel else AppConfig.deviceModel
            val otaA = bean.OTA_A
            val mcuBin = bean.mcu_bin
            bleFilePath = "beta-ota/$model/$otaA"
            mcuFilePath = "beta-ota/$model/$mcuBin"
            LogUtil.log(TAG, "bleFilePath:$bleFilePath mcuFilePath:$mcuFilePath")
            // The file name is the second "/"-separated part: "a/b.bin" gives "b.bin". A path
            // without "/" throws and gives an empty name, which later shows failure.
            bleFileName = try {
                otaA.split("/")[1]
            } catch (e: Exception) {
                ""
            }
            mcuFileName = try {
                mcuBin.split("/")[1]
            } catch (e: Exception) {
                ""
            }

            // With no MCU stage only the BLE image is flashed, and only when checkVersions asked
            // for it; if neither is needed the job just ends, leaving the dialog at "connecting".
            if (!OtaHelper.isMcuUpgradeNeeded) {
                if (OtaHelper.isBleUpgradeNeeded) {
                    if (TextUtils.isEmpty(bleFileName)) {
                        otaDialogModel._otaStates.postReduce{
                            copy(content = getString(R.string.upgrade_failed), showProgress = false)
                        }
                        return@launchWhenCreated
                    }
                    LogUtil.log(TAG, "主芯片升级")
                    // the BLE image goes through startOTA, also after an MCU flash of this session
                    downType = false
                    downloadOTA(bleFilePath, bleFileName)
                }
                return@launchWhenCreated
            }

            if (TextUtils.isEmpty(mcuFileName)) {
                otaDialogModel._otaStates.postReduce{
                    copy(content = getString(R.string.upgrade_failed), showProgress = false)
                }
                return@launchWhenCreated
            }
            LogUtil.log(TAG, "从芯片升级")
            // For a non-JL bean the job ends here with no further dialog update.
            if (!OtaHelper.isJlDevice) {
                return@launchWhenCreated
            }
            // The two MCU entry frames are sent 100 ms apart, and 100 ms after the second the
            // master address is saved for the scan callback's match.
            GeekGamer.getInstance().getBlueToothManagerService().sendBleData(FrameCodec.buildFrame(FrameCodec.MCU_UPGRADE_STEP1))
            delay(100)
            GeekGamer.getInstance().getBlueToothManagerService().sendBleData(FrameCodec.buildFrame(FrameCodec.MCU_UPGRADE_STEP2))
            delay(100)
            // The address must be read before the disconnect. After the link drops the method
            // waits 1 s, then scans so the MCU-mode branch of the scan callback can find the
            // device again.
            AppConfig.mcuUpgrading = true
            AppConfig.masterAddress = GeekGamer.getInstance().getBlueToothManagerService()?.getConnectedDevice()?.address
            GeekGamer.getInstance().getBlueToothManagerService()?.disconnectGattByAddress(AppConfig.masterAddress)
            delay(1000)
            LogUtil.log(TAG, "mcu地址:" + AppConfig.masterAddress)
            startScan()
        }
    }

    /**
     * Prepares an upgrade for non-JL devices. netMcuVersion becomes the bean version mod 100,
     * which Kotlin keeps non-negative: 1234 gives 34 and -7 gives 93. The MCU image is downloaded
     * first and flashed by startOTA2; its completion triggers the BLE stage through toNewOTA. With
     * no MCU need the BLE image goes straight to startOTA.
     */
    private fun toNewOTA2( bean: OTABean) {

        LogUtil.log("toNewOTA2", "" + bean)
        // 取非负余数
        netMcuVersion = bean.version.mod(100)

        showDeviceUpgrade()
        otaDialogModel._otaStates.postReduce{
            copy(
                title = getString(R.string.a_connecting),
                showProgress = true,
                progress = 0
            )
        }

        otaJob?.cancel()
        otaJob = lifecycleScope.launchWhenCreated {
            val model = if (TextUtils.isEmpty(AppConfig.deviceModel)) temConnectModel else AppConfig.deviceModel
            // This runs checkVersions again with only the bean, after preOTA's call with isx, and
            // the need flags it leaves are what the branches below read.
            OtaHelper.checkVersions(bean)
            val otaA = bean.OTA_A
            val mcuBin = bean.mcu_bin
            bleFilePath = "beta-ota/$model/$otaA"
            mcuFilePath = "beta-ota/$model/$mcuBin"
            LogUtil.log(TAG, "bleFilePath:$bleFilePath mcuFilePath:$mcuFilePath")
            bleFileName = try {
                otaA.split("/")[1]
            } catch (e: Exception) {
                ""
            }
            mcuFileName = try {
                mcuBin.split("/")[1]
            } catch (e: Exception) {
                ""
            }

            // The MCU stage comes first and returns after starting its download, so only one image
            // is handled per call.
            if (OtaHelper.isMcuUpgradeNeeded) {
                if (TextUtils.isEmpty(mcuFileName)) {
                    otaDialogModel._otaStates.postReduce{
                        copy(content = getString(R.string.upgrade_failed), showProgress = false)
                    }
                    return@launchWhenCreated
                }
                LogUtil.log(TAG, "从芯片升级")
                AppConfig.mcuUpgrading = true
                downType = true
                downloadOTA(mcuFilePath, mcuFileName)
                return@launchWhenCreated
            }

            // Reached only when no MCU stage is needed.
            if (OtaHelper.isBleUpgradeNeeded) {
                if (TextUtils.isEmpty(bleFileName)) {
                    otaDialogModel._otaStates.postReduce{
                        copy(content = getString(R.string.upgrade_failed), showProgress = false)
                    }
                    return@launchWhenCreated
                }
                LogUtil.log(TAG, "主芯片升级")
                downType = false
                downloadOTA(bleFilePath, bleFileName)
            }
        }

    }

    private fun toAboutMe() {
        startActivity(Intent(this@MainActivity, AboutGeekGamerActivity::class.java))
    }

    /**
     * Opens the extra settings only once a device model is known; otherwise a connect-first toast
     * is shown.
     */
    private fun toMorePlay() {
        if (!TextUtils.isEmpty(AppConfig.deviceModel)) {
            startActivity(Intent(this@MainActivity, OtherSettingActivity::class.java))
        } else {
            showToast(resources.getString(R.string.please_connect_device))
        }
    }

    private fun toPhoneInfo() {
        // Shown as a dialog fragment tagged "Permission_Dialog".
        MobileInfoFragment().show(supportFragmentManager, "Permission_Dialog")
    }

    private fun toSetting() {
        startActivity(Intent(this@MainActivity, SettingActivity::class.java))
    }

    /**
     * Entry to the OTA screen. The location permission flag must be set first, or the permission
     * is requested and nothing else happens. A specific USB model without BLE first shows the
     * open-Bluetooth prompt. The release list then decides between opening OTAUpdateActivity and
     * showing a toast.
     */
    private fun toOTA() {
        LogUtil.log(
            TAG, "CheckOTA: modelName-> " + AppConfig.usbModelName
                    + ", fwVer-> " + AppConfig.firmwareVersion
        )

        if (!PrefsHelper.getDefault(this)
                .getBooleanOr("locationPermissionTag", false)
        ) {
            requestPermissions(
                LOCATION_PERMISSION_ARR,
                REQUEST_LOCATION_PERMISSIONS
            )
            return
        }

        // The prompt's first button sends the open-Bluetooth frame over USB and opens the system
        // Bluetooth settings. The method does not return after showing the prompt, so the
        // release-list checks below still run.
        if (AppConfig.usbModelName == "CH-AAB" && !AppConfig.isBleConnected) {
            mAlertDialog!!.show()
            mAlertDialog?.setContentView(openBluetoothDialog!!)


            openBluetoothDialog?.findViewById<View>(R.id.redialog_BleDisconnectTv)
                ?.setOnClickListener {
                    mAlertDialog!!.dismiss()
                    GeekGamer.instance.getUSBManagerService().usbPort?.send(FrameCodec.OPEN_BLUETOOTH)
                    val intent = Intent(Settings.ACTION_BLUETOOTH_SETTINGS)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)

                }
            openBluetoothDialog?.findViewById<View>(R.id.redialog_BleConnectTv)
                ?.setOnClickListener {
                    mAlertDialog!!.dismiss()
                }

        }

        val otaBean = OtaListLoader.releaseList
        if (otaBean != null) {
            val otaList = otaBean.ota_list
            if (otaList != null) {
                LogUtil.log(TAG, "OTA list size ${otaList.size}")
            } else {
                LogUtil.log(TAG, "OTA list null !!!")
            }

            // A firmware version that does not parse as an Int becomes -1, which counts as
            // unsupported.
            val verId = try {
                AppConfig.firmwareVersion.toInt()
            } catch (e: Exception) {
                e.printStackTrace()
                -1
            }

            // Only a parsed version outside the unsupported list opens the OTA screen, and only
            // with BLE connected; otherwise a toast is shown.
            if (!otaBean.unsupported_version_list.contains(verId) && verId != -1) {
                if (AppConfig.isBleConnected) {
                    startActivity(
                        Intent(
                            this,
                            OTAUpdateActivity::class.java
                        )
                    )
                } else {
                    FloatToast.makeText(
                        this,
                        R.string.please_connect_device,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }else{
                FloatToast.makeText(
                    this,
                    R.string.alert_future_work,
                    Toast.LENGTH_SHORT
                ).show()
            }


        } else {
            LogUtil.log(
                TAG,
                "OTA list is null !!!"
            )

            // With no release list, the update error toast appears only when USB is not connected.
            if (!AppConfig.usbConnected) {
                LogUtil.log(TAG, "USB Mode.")

                Toast.makeText(this, R.string.getupdateerror, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Requires a BLE or USB link. It acts only when the Bluetooth service exists and the device is
     * not yet activated. Overlay permission, usage access and battery-optimization exemption must
     * all be granted to open the activation guide; otherwise hint dialog type 3 is shown.
     */
    private fun toActive() {
        if (!AppConfig.isBleConnected && !AppConfig.usbConnected) {
            showToast(getString(R.string.m_conn_toactive))
            return
        }

        if (blueToothManagerService != null && !AppConfig.isActivated) {

            if (Settings.canDrawOverlays(this)
                && BaseTools.hasUsageAccess(this)
                && BaseTools.isIgnoringBatteryOptimizations2(this)
            ) {
                val intent = Intent(this, ActivatorGuildActivity::class.java)
                startActivity(intent)
            } else {
                BaseTools.showHintDialog(this, this, 3)
            }
        }
    }

    private fun toNotice(notice: Notice) {
    }

    /**
     * Needs the same three grants as toActive. In record-screen mode the game is launched directly
     * with startingGame set. Otherwise startGame applies the activation check.
     */
    private fun preStartGame(appInfo: AppInfo) {
        if (Settings.canDrawOverlays(this) && BaseTools.hasUsageAccess(this)
            && BaseTools.isIgnoringBatteryOptimizations2(this)
        ) {
            // In record-screen mode the game package and activity are written under the AppConfig
            // class lock, then the shared float menu is disabled and the keyboard overlay resumed
            // before launch.
            if (SharedRecordScreenData.isRecordScreenFlag()) {
                // Written under the AppConfig class lock, the same one used in onResume and
                // readBluetoothDataDialog.
                synchronized(AppConfig::class.java) {
                    AppConfig.startingGame = true
                    AppConfig.gamePackage = appInfo.packageName
                    AppConfig.selectedPkg = appInfo.activityName
                }

                FloatMenuManager.setSharedMenuEnabled(false)
                KeyboardOverlay.setPaused(false)
                try {
                    launchApp(appInfo.packageName)
                } catch (e: java.lang.Exception) {
                    AppConfig.gamePackage = ""
                    AppConfig.selectedPkg = ""
                    exception(R.string.noNameCN)
                    mainViewModel.dispatch(MainEvent.UnInstall(appInfo.packageName))
                    e.printStackTrace()
                }
            }else{
                AppConfig.startingGame = false
                startGame(appInfo)
            }
        } else {
            BaseTools.showHintDialog(this, this, 3)
        }
    }

    /**
     * Repeats the three grant checks. In ANDROID_MAPPING_MODE an unactivated device gets an
     * activate-first toast instead of a launch. Otherwise the package is recorded under the
     * AppConfig lock and launched, with the same failure cleanup as preStartGame.
     */
    private fun startGame(appInfo: AppInfo) {
        if (Settings.canDrawOverlays(this) && BaseTools.hasUsageAccess(this)
            && BaseTools.isIgnoringBatteryOptimizations2(this)
        ) {
            if (AppConfig.deviceMode
                == JavaParserBLEData.ANDROID_MAPPING_MODE && !AppConfig.isActivated
            ) {
                FloatToast.makeText(
                    this@MainActivity,
                    R.string.active_first,
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                synchronized(AppConfig::class.java) {
                    AppConfig.gamePackage = appInfo.packageName
                    AppConfig.selectedPkg = appInfo.activityName
                }

                FloatMenuManager.setSharedMenuEnabled(false)
                KeyboardOverlay.setPaused(false)
                try {
                    launchApp(appInfo.packageName)
                } catch (e: java.lang.Exception) {
                    AppConfig.gamePackage = ""
                    AppConfig.selectedPkg = ""
                    exception(R.string.noNameCN)
                    mainViewModel.dispatch(MainEvent.UnInstall(appInfo.packageName))
                    e.printStackTrace()
                }
            }
        } else {
            BaseTools.showHintDialog(this, this, 3)
        }
    }

    /**
     * BLE is preferred over USB. With neither connected the request is ignored.
     */
    private fun preSwitchGameModel(gameModelType: Int){
        when{
            AppConfig.isBleConnected->{
                switchGameModel(gameModelType)
            }
            AppConfig.usbConnected->{
                switchGameModel2(gameModelType)
            }
        }
    }

    /**
     * Maps a UI mode index to a command over BLE. 0–2 switch the Android mode and rescan. 3 and
     * 5–8 send fixed setting codes and values, and 4 sends a value chosen from the supported-mode
     * bits. Indexes outside 0–8 send nothing.
     */
    private fun switchGameModel(gameModelType: Int) { //校准 MT 切换模式
        LogUtil.log(TAG,"switchGameModel $gameModelType")

        when (gameModelType) {
            0 -> {
                blueToothManagerService?.sendSwitchModeAndScan(
                    JavaParserBLEData.ANDROID_MT_MODE.toInt(), AppConfig.deviceModel
                )
            }
            1 -> {
                blueToothManagerService?.sendSwitchModeAndScan(
                    JavaParserBLEData.ANDROID_MAPPING_MODE.toInt(), AppConfig.deviceModel
                )
            }
            2 -> {
                blueToothManagerService?.sendSwitchModeAndScan(
                    JavaParserBLEData.ANDROID_MCU_MT_MODE.toInt(), AppConfig.deviceModel
                )
            }
            3 -> {
                blueToothManagerService?.sendAiGunSettingAsync(125, 0, AppConfig.deviceModel)
            }
            // Bits from both the BT and USB masks count. With btModeBits 34 (binary 100010) and
            // usbModeBits 0, bit 4 is 0 and bit 1 is 1, so value 1 is sent. If none of bits 4, 1
            // and 5 is set, nothing is sent.
            4 -> {
                // 按设备支持的模式位依次选择 4、1、5
                if (getBtModeBit(4) || getUsbModeBit(4)) {
                    blueToothManagerService?.sendAiGunSettingAsync(125, 4, AppConfig.deviceModel)
                } else if (getBtModeBit(1) || getUsbModeBit(1)) {
                    blueToothManagerService?.sendAiGunSettingAsync(125, 1, AppConfig.deviceModel)
                } else if (getBtModeBit(5) || getUsbModeBit(5)) {
                    blueToothManagerService?.sendAiGunSettingAsync(125, 5, AppConfig.deviceModel)
                }
            }
            5 -> {
                blueToothManagerService?.sendAiGunSettingAsync(125, 6, AppConfig.deviceModel)
            }
            6 -> {
                blueToothManagerService?.sendAiGunSettingAsync(125, 7, AppConfig.deviceModel)
            }
            7 -> {
                blueToothManagerService?.sendAiGunSettingAsync(123, 0, AppConfig.deviceModel)
            }
            8 -> {
                blueToothManagerService?.sendAiGunSettingAsync(91, 0, AppConfig.deviceModel)
            }
        }
    }

    /**
     * The USB version of switchGameModel, with the same index table: mode changes go through
     * sendModeCommandAsync and settings through sendSettingCommandAsync.
     */
    private fun switchGameModel2(gameModelType: Int){

        LogUtil.log(TAG,"switchGameModel $gameModelType")
        when (gameModelType) {
            0 -> {
                usbManagerService?.sendModeCommandAsync(
                    JavaParserBLEData.ANDROID_MT_MODE.toInt()
                )
            }
            1 -> {
                usbManagerService?.sendModeCommandAsync(
                    JavaParserBLEData.ANDROID_MAPPING_MODE.toInt()
                )
            }
            2 -> {
                usbManagerService?.sendModeCommandAsync(
                    JavaParserBLEData.ANDROID_MCU_MT_MODE.toInt()
                )
            }
            3 -> {
                usbManagerService?.sendSettingCommandAsync(125, 0)
            }
            4 -> {
                // 按设备支持的模式位依次选择 4、1、5
                if (getBtModeBit(4) || getUsbModeBit(4)) {
                    usbManagerService?.sendSettingCommandAsync(125, 4)
                } else if (getBtModeBit(1) || getUsbModeBit(1)) {
                    usbManagerService?.sendSettingCommandAsync(125, 1)
                } else if (getBtModeBit(5) || getUsbModeBit(5)) {
                    usbManagerService?.sendSettingCommandAsync(125, 5)
                }
            }
            5 -> {
                usbManagerService?.sendSettingCommandAsync(125, 6)
            }
            6 -> {
                usbManagerService?.sendSettingCommandAsync(125, 7)
            }
            7 -> {
                usbManagerService?.sendSettingCommandAsync(123, 0)
            }
            8 -> {
                usbManagerService?.sendSettingCommandAsync(91, 0)
            }
        }
    }

    /**
     * 1 sends the left-hand frame and 2 the right-hand frame, recording the side in
     * AppConfig.handSide. Other values only refresh the UI.
     */
    private fun switchHandModel(handModeType: Int) {
        LogUtil.log(TAG, "switchHandModel $handModeType")
        if (handModeType == 1) {
            blueToothManagerService?.sendBleData(FrameCodec.HAND_LEFT)
            AppConfig.handSide = 0x01
        } else if (handModeType == 2) {
            blueToothManagerService?.sendBleData(FrameCodec.HAND_RIGHT)
            AppConfig.handSide = 0x02
        }
        updateUI()
    }

    /**
     * Asks the device to switch into an Android mode. It needs the location flag in the "ini"
     * preferences, otherwise it requests the permission and returns. The spinner is shown with the
     * mode-switching label so that the 18 s timeout can report a failed switch.
     */
    private fun switchAndroidModel() {
        if (!PrefsHelper.getNamed("ini", GeekGamer.instance)
                .getBooleanOr("locationPermissionTag", false)
        ) {
            requestPermissions(
                LOCATION_PERMISSION_ARR,
                REQUEST_LOCATION_PERMISSIONS
            )
            return
        }

        mAlertDialog?.dismiss()
        mAlertDialog?.show()
        mAlertDialog?.setContentView(rotateseekbar!!)
        tv_update?.setText(R.string.modeswitching)
        iv_rotate?.clearAnimation()
        iv_rotate?.startAnimation(rotateAnimation)
        mHandler.removeMessages(ALERT_TIMEOUT_HANDLER)
        mHandler.sendEmptyMessageDelayed(
            ALERT_TIMEOUT_HANDLER,
            ALERT_HANDLE_TIMEOUT.toLong()
        )

        // Device types other than 1 and 3 switch to ANDROID_MT_MODE. Types 1 and 3 switch to
        // ANDROID_MAPPING_MODE over BLE only, and use a fixed byte value while USB is connected.
        val btModeType = when (AppConfig.deviceType != 0x01 && AppConfig.deviceType != 0x03){
            true->JavaParserBLEData.ANDROID_MT_MODE
            else->when(AppConfig.usbConnected){
                true->0x53.toByte()
                else->JavaParserBLEData.ANDROID_MAPPING_MODE
            }
        }

        blueToothManagerService?.sendSwitchModeAndScan(
            btModeType.toInt(), AppConfig.deviceModel
        )
    }

    /**
     * Refreshes only the two-point handle with attribute 32, labelling handSide 1 as left and 2 as
     * right; other devices are left alone.
     */
    private fun updateUI() {
        if (AppConfig.deviceType == 0x03 && AppConfig.deviceAttribute == 32) {
            LogUtil.log("DEVICE_TYPE", "两点手柄")
            val connectName = getString(R.string.hand_device)
            val deviceName: String = AppConfig.deviceName
            val handSide = AppConfig.handSide
            var model = ""
            if (handSide == 0x01.toByte()) model =
                getString(R.string.left_handle)

            if (handSide == 0x02.toByte()) model =
                getString(R.string.right_handle)

            mainViewModel.updateDeviceType(3, 3, true, AppConfig.handSide.toInt(), connectName, model, deviceName)
        }
    }

    /**
     * Clears isResume so the receiver skips its resume-only branches, and reports the pause to
     * MobclickAgent.
     */
    override fun onPause() {
        super.onPause()

        LogUtil.log(TAG,  "onPause")
        isResume = false
        MobclickAgent.onPause(this)

        if (blueToothManagerService != null) {
            // The OTA scan stops when the screen leaves the foreground.
            stopScan()
        }
    }

    /**
     * Pairs with the registration in initData.
     */
    override fun onDestroy() {
        super.onDestroy()
        LogUtil.log(TAG,"onDestroy")
        unregisterReceiver(mHomeActBDReceiver)
    }

    /**
     * Routes the app's device broadcasts to UI refreshes. A null action is ignored. Some branches
     * act only while isResume is set.
     */
    private val mHomeActBDReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action ?: return) {
                "zikway.geekgamer.action.BLE_FirmwareVersion" -> {
                    // On a firmware-version broadcast outside an OTA, the spinner closes. With BLE
                    // the device is marked connected and the OTA list is fetched, and the first
                    // broadcast with any link triggers HOME_AD_HANDLER once.
                    LogUtil.log(TAG,  "固件升级")
                    bleConnectStateUI()
                    deviceModeUI()

                    if (!AppConfig.isOtaUpgrading) {// 显示ota更新入口
                        mAlertDialog!!.dismiss()

                        if (AppConfig.isBleConnected) {
                            deviceModel.dispatch(DeviceAction.ConnectedAction)
                            deviceOTAModel.getOTAList()
                        }

                        if ((AppConfig.isBleConnected || AppConfig.usbConnected) && !mIsADHandled) {
                            mHandler.sendEmptyMessage(HOME_AD_HANDLER)
                            mIsADHandled = true
                        }
                    }
                }
                "zikway.geekgamer.action.BLE_Disconnect" -> {
                    // The view model is marked disconnected before the full refresh reads
                    // AppConfig.
                    LogUtil.log(TAG,  "蓝牙断开")
                    mainViewModel.updateIsConnectState(false)
                    bleConnectStateUI()
                    deviceModeUI()
                }
                "zikway.geekgamer.action.ADB_state_change" -> {
                    LogUtil.log(TAG,  "adb连接状态")
                    deviceModeUI()
                }
                "zikway.geekgamer.action.Switch_Android" -> {
                    LogUtil.log(TAG,  "切换Android设备模式")

                    // A refresh is requested only while this screen is resumed.
                    if (isResume) {
                        mainViewModel.dispatch(MainEvent.Refresh)
                    }
                }
                "zikway.geekgamer.action.BT_REBOND" -> {
                    LogUtil.log(TAG,  "蓝牙重新绑定")

                    if (isResume) {
                        deviceModel.dispatch(DeviceAction.ConnectFailAction)
                    }
                }
                // When the adapter turns off, the UI and float view are cleared, the BLE flag is
                // reset, and the GATT link for the last known address is dropped. Other adapter
                // states are ignored.
                BluetoothAdapter.ACTION_STATE_CHANGED -> {
                    val blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, Int.MIN_VALUE)
                    if (blueState == BluetoothAdapter.STATE_OFF) {
                        LogUtil.log(TAG,  "蓝牙关闭")

                        mainViewModel.clearState()
                        mAlertDialog?.dismiss()

                        floatViewManagerService?.setVisibleState(false)

                        AppConfig.isBleConnected = false
                        blueToothManagerService?.disconnectGattByAddress(blueToothManagerService?.getBleAddress()?:"")
                    }
                }
                "zikway.geekgamer.action.BLE_Data_Reading" -> {
                    LogUtil.log(TAG,  "读蓝牙数据")
                    readBluetoothDataDialog()
                }
                "zikway.geekgamer.action.AIProcess.Status" ->{
                    LogUtil.log(TAG,  "AI进程运行状态")
                    deviceModeUI()
                }
                "zikway.geekgamer.action.activeDeviceReport"->{
                    LogUtil.log(TAG,  "设备统计")
                    activeDeviceReport()
                }
            }
        }
    }

    /**
     * Sends analytics events for supported models only. "Active_" plus the model is sent on each
     * broadcast, and "NewUser_" plus the model only while the "NewUserFlag" preference is still
     * true, after which it is set to false. launchWhenResumed holds this until the activity is
     * resumed.
     */
    private fun activeDeviceReport() {

        if (!GameState.isSupportedModel()) {
            return
        }

        lifecycleScope.launchWhenResumed {

            val pref = PrefsHelper.getNamed("ini", GeekGamer.instance)

            val isNew = pref.getBooleanOr("NewUserFlag", true)

            LogUtil.log(TAG,  "activeDeviceReport: Enter.")

            val eventId = "Active_" + AppConfig.deviceModel
            LogUtil.log(TAG,  "activeDeviceReport: eventId-> $eventId")

            MobclickAgent.onEvent(
                this@MainActivity, eventId
            )

            LogUtil.log(TAG,  "activeDeviceReport: isNew = $isNew")
            if (isNew) {

                val eventId2: String = "NewUser_" + AppConfig.deviceModel
                MobclickAgent.onEvent(this@MainActivity, eventId2)
                pref.putBoolean2("NewUserFlag", false)
            }
        }
    }

    /**
     * repeatOnLifecycle runs the check each time the activity reaches STARTED and cancels it on
     * stop, so the check repeats every time the screen comes back to the foreground.
     */
    private fun checkOTAVersion() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                checkOtaVersionCoroutine(this@MainActivity)
            }
        }
    }

    /**
     * Sets the device and mode panel from AppConfig and starts or stops the AI recognition
     * services. It does nothing without the Bluetooth service. With no link it stops all three AI
     * services and returns. In dual-handle handle mode only the panel is updated.
     */
    private fun deviceModeUI() {
        LogUtil.log(TAG,  "deviceModeUI")
        if (blueToothManagerService === null) {
            return
        }

        if (!AppConfig.isBleConnected && !AppConfig.usbConnected) {
            if (RecordScreenService.getInstance() != null){
                RecordScreenService.stopRecognition(GeekGamer.instance)
            }
            if (SocketService.getInstance() != null){
                SocketService.getInstance()?.stopAi(true)
            }
            if (CaptureSocketService.getInstance() != null){
                CaptureSocketService.getInstance()?.stopAi(true)
            }
            return
        }

        updateActiveState()

        var modeName = ""

        // In dual-handle handle mode the label depends on the device type (0; 1, 4, 5; 2, 6; 7),
        // and any other type leaves it empty. The method returns before both the per-type panel
        // and the AI section.
        if (AppConfig.isHandleMode && AppConfig.isDualHandle) {
            LogUtil.log(TAG,  "主机手柄")

            val connectName = getString(R.string.hand_device)

            val deviceName: String = if (AppConfig.isBleConnected) {
                AppConfig.deviceName
            } else {
                AppConfig.usbModelName
            }
            when (AppConfig.deviceType) {
                0 -> modeName = getString(R.string.c_ns_mode)
                1, 4, 5 -> modeName = getString(R.string.c_ps_mode)
                2, 6 -> modeName = getString(R.string.c_standard_mode)
                7 -> modeName = getString(R.string.c_android_mode)
            }

            mainViewModel.updateDeviceType(
                AppConfig.deviceType, 4, true,
                deviceTypeName = connectName, gameModelTypeName = modeName, deviceName = deviceName
            )
            return
        }

        // Types other than 0–3 leave the panel unchanged but still reach the AI section.
        when (AppConfig.deviceType) {
            0 -> {
                LogUtil.log(TAG,  "王座")

                val isBle = AppConfig.isBleConnected
                val connectName = getString(R.string.km_device)

                // Over BLE only the MT and mapping modes update the panel (mode index 0 or 1).
                // Over USB the cable-play label is used with index 2.
                if (isBle) {
                    val deviceName: String = AppConfig.deviceName
                    if (AppConfig.deviceMode == JavaParserBLEData.ANDROID_MT_MODE) {
                        val gameModeName = getString(R.string.calibration) + " >"
                        mainViewModel.updateDeviceType(
                            0, 0, isBle,
                            deviceTypeName = connectName, gameModelTypeName = gameModeName, deviceName = deviceName
                        )
                    } else if (AppConfig.deviceMode == JavaParserBLEData.ANDROID_MAPPING_MODE) {
                        val gameModeName = getString(R.string.mapping) + " >"
                        mainViewModel.updateDeviceType(
                            0, 1, isBle,
                            deviceTypeName = connectName, gameModelTypeName = gameModeName, deviceName = deviceName
                        )
                    }
                } else {
                    val deviceName: String = AppConfig.usbModelName
                    val gameModeName = getString(R.string.cable_play_model)
                    mainViewModel.updateDeviceType(
                        0, 2, isBle,
                        deviceTypeName = connectName, gameModelTypeName = gameModeName, deviceName = deviceName
                    )
                }
            }
            1 -> {
                LogUtil.log(TAG,  "单边手柄")

                val connectName = getString(R.string.hand_device)
                val gameModeName = getString(R.string.mut_contorl_mode)
                val deviceName: String = AppConfig.deviceName

                mainViewModel.updateDeviceType(
                    1, 3, true,
                    deviceTypeName = connectName, gameModelTypeName = gameModeName, deviceName = deviceName
                )
            }
            2 -> {
                LogUtil.log(TAG,  "双边手柄")

                val isBle = AppConfig.isBleConnected
                val connectName = getString(R.string.hand_device)
                // Over BLE the mode index is 1 only in ANDROID_MAPPING_MODE, with the
                // multi-control label. Any other mode gives index 0, and ANDROID_MT_MODE also gets
                // the calibration label. Over USB the panel reports type 0 with index 2.
                if (isBle) {
                    var modelType = 1
                    if (AppConfig.deviceMode == JavaParserBLEData.ANDROID_MT_MODE) {
                        modeName = getString(R.string.calibration) + " >"
                    }
                    if (AppConfig.deviceMode == JavaParserBLEData.ANDROID_MAPPING_MODE) {
                        modeName = getString(R.string.mut_contorl_mode)
                    } else {
                        modelType = 0
                    }
                    val deviceName: String = AppConfig.deviceName
                    mainViewModel.updateDeviceType(
                        2, modelType, isBle,
                        deviceTypeName = connectName, gameModelTypeName = modeName, deviceName = deviceName
                    )
                } else {
                    val deviceName: String = AppConfig.usbModelName
                    val gameModeName = getString(R.string.cable_play_model)
                    mainViewModel.updateDeviceType(
                        0, 2, false,
                        deviceTypeName = connectName, gameModelTypeName = gameModeName, deviceName = deviceName
                    )
                }
            }
            3 -> {
                LogUtil.log(TAG,  "两点手柄")

                val connectName = getString(R.string.hand_device)
                val deviceName: String = AppConfig.deviceName
                // Attribute 32 shows the hand side as 1 for left and 2 for right; other attributes
                // show the multi-control label with side 0.
                if (AppConfig.deviceAttribute == 32) {
                    val handSide = AppConfig.handSide
                    if (handSide.toInt() == 1) {
                        modeName = getString(R.string.left_handle)
                    }
                    if (handSide.toInt() == 2) {
                        modeName = getString(R.string.right_handle)
                    }
                    mainViewModel.updateDeviceType(3, 3, true, AppConfig.handSide.toInt(), connectName, modeName, deviceName)
                } else {
                    val gameModeName = getString(R.string.mut_contorl_mode) + " >"
                    mainViewModel.updateDeviceType(3, 3, true, 0, connectName, gameModeName, deviceName)
                }
            }
        }

        if (AppConfig.isHandleMode && AppConfig.isDualHandle) {
            return
        }

        //AI
        LogUtil.log(TAG,  "------------------------- AI ------------------------")
        // The AI section depends on GameState.isDeviceTypeTwo and the record-screen flag. With
        // both true, the socket AI and screen recognition are stopped and the capture socket
        // service is started if not already running. Otherwise recognition and capture services
        // are stopped when running.
        if (GameState.isDeviceTypeTwo()) {
            if (SharedRecordScreenData.isRecordScreenFlag()) {
                if (SocketService.getInstance() != null) {
                    GameState.appContext?.let { SocketService.startAiStop(it) }
                }

                if (RecordScreenService.getInstance() != null) {
                    GameState.appContext?.let { RecordScreenService.stopRecognition( it) }
                }

                //判断UDP 是否开启用于安卓录屏
                if (CaptureSocketService.getInstance() == null) {
                    GameState.appContext?.let { CaptureSocketService.startRecognition( it) }
                }
            } else {
                if (RecordScreenService.getInstance() != null) {
                    GameState.appContext?.let { RecordScreenService.stopRecognition( it) }
                }

                if (CaptureSocketService.getInstance() != null) {
                    GameState.appContext?.let { CaptureSocketService.stopRecognition( it) }
                }

                if (SocketService.getInstance() == null) {
                    GameState.appContext?.let { SocketService.stopRecognition( it) }
                }
            }
        } else {
            if (RecordScreenService.getInstance() != null) {
                GameState.appContext?.let { RecordScreenService.stopRecognition( it) }
            }

            if (SocketService.getInstance() != null) {
                GameState.appContext?.let { SocketService.startAiStop( it) }
            }

            //判断UDP 是否开启用于安卓录屏
            if (CaptureSocketService.getInstance() != null) {
                GameState.appContext?.let { CaptureSocketService.stopRecognition( it) }
            }
        }

        //录屏状态
        mainViewModel.updateRecordScreen(SharedRecordScreenData.isRecordScreenFlag())

    }

    /**
     * Gives 2 when the BLE service reports bleActive, 1 when AppConfig says activated, and 0
     * otherwise. It does nothing without the service.
     */
    private fun updateActiveState() {
        if (blueToothManagerService === null) {
            return
        }

        if (blueToothManagerService?.bleActive == true) {
            mainViewModel.updateDeviceActiveState(2)
        } else if (AppConfig.isActivated) {
            mainViewModel.updateDeviceActiveState(1)
        } else {
            mainViewModel.updateDeviceActiveState(0)
        }
    }

    /**
     * Replaces any visible upgrade dialog with a new one and keeps its binding in otaBinding.
     * Closing it drops the binding, dismisses the dialog and sends the OTA exit frame. Each call
     * adds one more otaStates observer, and every observer writes to the binding held at that
     * moment.
     */
    private fun showDeviceUpgrade() {
        otaDialog?.takeIf { it.isShow }?.dismiss()
        otaDialog = XDialog(this, R.layout.dialog_device_upgrade){ view ->
            val binding = view as DialogDeviceUpgradeBinding

            otaBinding = binding

            binding.tvTitle.setTextStroke()

            binding.tvClose.setOnClickListener {
                otaBinding = null
                otaDialog?.dismiss()
                GeekGamer.getInstance().getBlueToothManagerService().sendBleData(FrameCodec.OTA_EXIT)
            }
        }
        otaDialog?.showDialog()

        // 订阅状态
        otaDialogModel.otaStates.observe(this){  state ->
                otaBinding?.apply {
                    // 更新标题和内容
                    tvTitle.text = state.title

                    // While progress is shown the close button is hidden, so the dialog cannot be
                    // closed until a state with showProgress false arrives.
                    when {
                        // 显示进度条时隐藏内容文本
                        state.showProgress -> {
                            tvContent.visibility = View.GONE
                            tvClose.visibility = View.GONE
                            llUpgrade.visibility = View.VISIBLE
                            tvProgress.text = "${state.progress}%"
                            progress.progress = state.progress
                        }
                        // 显示内容文本
                        else -> {
                            tvContent.text = state.content
                            tvContent.visibility = View.VISIBLE
                            tvClose.visibility = View.VISIBLE
                            llUpgrade.visibility = View.GONE
                            tvContent.text = state.content
                        }
                    }
                }

        }
    }

    /**
     * Shows the upgrade prompt for a bean, with "V" in front of its version, so version 12 reads
     * "V12". A null bean shows "V" and an empty changelog. Confirm dispatches MainEvent.Reset.
     */
    internal fun showOTAUpgrade(bean: OTABean?){
        upgradeDialog?.takeIf { it.isShow }?.dismiss()
        upgradeDialog = XDialog(this, R.layout.dialog_app_upgrade){ view ->
            val binding = view as DialogAppUpgradeBinding
            binding.tvNoTips.visibility = View.VISIBLE
            binding.tvCancel.visibility = View.VISIBLE

            binding.tvTitle.setTextStroke()
            binding.tvVersionName.setTextStroke()
            binding.tvContentTitle.setTextStroke()

            binding.tvTitle.text = getString(R.string.new_version_title)
            binding.tvVersionName.text = "V${bean?.version?:"" }"
            binding.tvContent.text = bean?.journal_cn?:""

            // Records via OtaDialogPrefs that the prompt was already shown before closing it.
            binding.tvNoTips.setOnClickListener {
                OtaDialogPrefs.markOtaDialogShown()
                upgradeDialog?.dismiss()
            }
            binding.tvCancel.setOnClickListener {
                upgradeDialog?.dismiss()
            }

            binding.tvConfirm.setOnClickListener {
                upgradeDialog?.dismiss()
                mainViewModel.dispatch(MainEvent.Reset)
            }
        }
        upgradeDialog?.showDialog()
    }

    /**
     * Downloads a firmware image into the app's external files directory and, on each Success
     * result, flashes it with the updater chosen by downType. It suspends while the download flow
     * is collected, and an empty path or name returns without any dialog update.
     */
    internal suspend fun downloadOTA(filePath:String,fileName:String){

        LogUtil.log("downloadOTA","filePath:$filePath fileName:$fileName")

        if (TextUtils.isEmpty(filePath) ||
            TextUtils.isEmpty(fileName)){
            return
        }

        // The local name is the last part of the remote path. An existing file is deleted before
        // the download; a missing one is created empty.
        val  file =  File(getExternalFilesDir(""), fileName)
        LogUtil.log("file","path "+file.absolutePath)

        if (file.exists()){
            file.delete()
        }else{
            file.createNewFile()
        }
        DownloadHelper.download(filePath,file).collect { state ->
            if (state is DownloadResult.Success) {
                LogUtil.log("startOTA","state:$state")

                // downType must already be set by the caller, as toNewOTA2 does, because it is
                // read only when Success arrives.
                if (downType) {
                    startOTA2(file.absolutePath)
                } else {
                    startOTA(file.absolutePath)
                }
            }
        }

    }

    /**
     * Makes both system bars transparent and sets their icon appearance. isBlack false, as
     * onCreate passes, sets both isAppearanceLight flags to true. The divider color needs API 28
     * and above.
     */
    protected fun statusBarTextColor(view: View, isBlack: Boolean) {
        WindowCompat.setDecorFitsSystemWindows(window, true)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.navigationBarDividerColor = Color.TRANSPARENT
        }
        ViewCompat.requestApplyInsets(window.decorView)
        ViewCompat.getWindowInsetsController(view)?.apply {
            isAppearanceLightStatusBars = !isBlack
            isAppearanceLightNavigationBars = !isBlack
        }
    }

    /**
     * Connects view-model events to handlers. As written, SwitchGameModel, SwitchHandModel,
     * StartGame, ToOTA, ReName and SetSleep carry data. Back runs switchAndroidModel, Dismiss
     * toActive, ShowLoading toSetting, Confirm toGuide, Cancel toQA, Refresh toMorePlay, Exit
     * toPhoneInfo, OpenSettings toAboutMe, Reset unBond and Close getSleep. Other events are
     * ignored.
     */
    private fun initViewEvents() {

        mainViewModel.mainViewEvents.observeEach(this) {
            when (it) {
                is MainAction.SwitchGameModel -> {
                    preSwitchGameModel(it.gameModelType)
                }
                is MainAction.SwitchHandModel -> {
                    switchHandModel(it.handModeType)
                }
                is MainAction.Back -> {
                    switchAndroidModel()
                }
                is MainAction.Dismiss -> {
                    toActive()
                }
                is MainAction.ShowLoading -> {
                    toSetting()
                }
                is MainAction.ToNotice -> {
                    toNotice(it.notice)
                }
                is MainAction.StartGame -> {
                    preStartGame(it.appInfo)
                }
                is MainAction.Confirm -> {
                    toGuide()
                }
                is MainAction.Cancel -> {
                    toQA()
                }
                is MainAction.Refresh -> {
                    toMorePlay()
                }
                is MainAction.Exit -> {
                    toPhoneInfo()
                }
                is MainAction.OpenSettings -> {
                    toAboutMe()
                }
                is MainAction.ToOTA -> {
                    preOTA(it.otaBean)
                }
                is MainAction.Reset -> {
                    unBond()
                }
                is MainAction.ReName -> {
                    reName(it.name)
                }
                is MainAction.SetSleep -> {
                    setSleep(it.flag)
                }
                is MainAction.Close -> {
                    getSleep()
                }
                else -> {
                }
            }
        }

        // Device-list connect requests go to toConnect; every other device event is ignored here.
        deviceModel.viewEvents.observeEach(this) {
            when (it) {
                is DeviceEvent.ConnectEvent -> {
                    toConnect(it.device)
                }
                else -> {}
            }
        }
    }

    /**
     * The JvmField flags are plain static fields readable from Java. activateCheck is shared by
     * all instances and guards adbPort until setActivateCheck(false) clears it.
     */
    companion object {
        const val TAG = "MainActivity"
        @JvmField
        var HomeActIsStart = false
        @JvmField
        var HomeActIsResume = false
        private var activateCheck = false

        fun setActivateCheck(value: Boolean) {
            activateCheck = value
        }
        private const val HOME_AD_HANDLER = 1
        private const val ALERT_TIMEOUT_HANDLER = 0
        /**
         * Milliseconds before the spinner timeout fires, 18 s; the two handler message ids keep
         * the timeout and the one-time config load apart in mHandler.
         */
        private const val ALERT_HANDLE_TIMEOUT = 18000
        private const val REQUEST_LOCATION_PERMISSIONS = 1100
    }

}
