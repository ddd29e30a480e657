/*
 * Drives the main device screen: it scans for nearby BLE controllers, reads a model string from
 * their advertising data, and walks the user through the permission, connection, game-mode and
 * AI-recognition dialogs. Scan results flow from scanCallback into DeviceViewModel and come back
 * through the deviceList state to DeviceAdapter. DeviceEvent values from that model trigger the
 * permission tip, the scan start and the connected or failed handling. MainViewModel holds the
 * connection and activation state, and its MainAction values open the mode, OTA and uninstall
 * dialogs; user choices go back to it as MainEvent dispatches. Most dialogs live in their own
 * field, and any showing instance is dismissed before a replacement is built. The layout binding
 * must be inflated in onCreateView before initViewAndData, onResume or any observer touches views.
 */
package com.weltalia.module_app.ui.device

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import model.AppInfo
import model.GameMode
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.pelriren.geekgamerbluetoothnative.utils.JavaParserBLEData
import com.weltalia.library_base.api.aliyun.AppUpgrade
import com.weltalia.library_base.api.aliyun.Model
import com.weltalia.library_base.base.BaseFragment
import com.weltalia.library_base.common.FileLogger
import com.weltalia.library_base.common.GameState
import com.weltalia.library_base.common.LogUtil.log
import com.weltalia.library_base.ext.animateScaleAlpha
import com.weltalia.library_base.ext.canDrawOverlays
import com.weltalia.library_base.ext.hasLocationPermission
import com.weltalia.library_base.ext.isBluetoothEnabled
import com.weltalia.library_base.ext.isChinese
import com.weltalia.library_base.ext.isIgnoringBatteryOptimizations
import com.weltalia.library_base.ext.isSupported
import com.weltalia.library_base.ext.observeEach
import com.weltalia.library_base.ext.observeProp
import com.weltalia.library_base.ext.setTextStroke
import com.weltalia.library_base.ext.showDialog
import com.weltalia.library_base.ui.XBottomDialog
import com.weltalia.library_base.ui.XDialog
import com.weltalia.library_base.ui.show2
import com.weltalia.module_app.R
import com.weltalia.module_app.databinding.DeviceFragmentBinding
import com.weltalia.module_app.databinding.DialogAddGameBinding
import com.weltalia.module_app.databinding.DialogAiResLoadingBinding
import com.weltalia.module_app.databinding.DialogAndroidBinding
import com.weltalia.module_app.databinding.DialogConnectBleBinding
import com.weltalia.module_app.databinding.DialogFoundBleBinding
import com.weltalia.module_app.databinding.DialogScanBleBinding
import com.weltalia.module_app.databinding.DialogSwitchGameModelBinding
import com.weltalia.module_app.databinding.DialogSwitchGamepadModelBinding
import com.weltalia.module_app.ui.DeviceModelActive
import com.weltalia.module_app.ui.MainAction.CloseDialog
import com.weltalia.module_app.ui.MainAction.Retry
import com.weltalia.module_app.ui.MainAction.SwitchGameModelDialog
import com.weltalia.module_app.ui.MainAction.SwitchHandModelDialog
import com.weltalia.module_app.ui.MainAction.UnInstall
import com.weltalia.module_app.ui.MainEvent.ClickStartGame
import com.weltalia.module_app.ui.MainEvent.Confirm
import com.weltalia.module_app.ui.MainEvent.Init
import com.weltalia.module_app.ui.MainEvent.SelectGameModel
import com.weltalia.module_app.ui.MainViewModel
import com.weltalia.module_app.ui.appinfo.AppInfoViewModel
import com.weltalia.module_app.ui.device.adapter.AddGameAdapter
import com.weltalia.module_app.ui.device.adapter.DeviceAdapter
import com.weltalia.module_app.ui.device.adapter.GameListVerticalAdapter
import com.weltalia.module_app.ui.device.adapter.GamePadAdapter
import com.weltalia.module_app.ui.device.devicepage.DevicePageFragment
import com.weltalia.module_app.ui.permission.PermissionViewModel
import com.weltalia.module_app.ui.permission.PermissionViewState
import com.weltalia.module_app.ui.resource.ResourceViewModel
import com.weltalia.module_app.ui.resource.MyViewState
import com.weltalia.module_app.ui.viewModel.AliYunV4ViewModel
import com.weltalia.module_app.ui.viewModel.OfficialConfigViewModel
import com.weltalia.module_configshare.databinding.DialogConfirmBinding
import com.weltalia.module_recordscreen.CaptureSocketService
import com.weltalia.module_recordscreen.RecordScreenService
import com.weltalia.module_recordscreen.SocketService
import com.weltalia.module_recordscreen.helper.MediaHelper
import app.keyboard.GameConstants
import app.settings.DeviceSettings
import app.keyboard.AppConfig
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import recordscreen.SharedRecordScreenData
import app.settings.UserSession
import permissions.PermissionRequester
import java.util.Locale

@SuppressLint("MissingPermission")
@AndroidEntryPoint
class DeviceFragment : BaseFragment() {
    /**
     * App-upgrade dialog, shown at most once per GameState.isInitialized cycle by the appUpgrade
     * observer and dismissed when the device disconnects.
     */
    internal var upgradeDialog: XDialog? = null

    //连接蓝牙中
    internal var connectBleDialog: XDialog? = null

    //没有找到新设备
    internal var notFoundBleDialog: XBottomDialog? = null

    //发现新设备
    internal var foundBleDialog: XBottomDialog? = null

    //扫描设备中
    internal var scanBleDialog: XBottomDialog? = null

    //开启蓝牙
    private var enableBleDialog: XDialog? = null

    //添加游戏
    internal var addGameDialog: XBottomDialog? = null

    //删除其他app的二次确认
    private var confirmDialog: XDialog? = null

    //ota dialog
    private var otaDialog: XDialog? = null

    //切换游戏模式
    internal var gameModelDialog: XBottomDialog? = null

    /**
     * Dialog listing the gamepad modes, filled from getLMode and getMode; it is separate from
     * gameModelDialog, which the keyboard and hand-mode dialogs share.
     */
    private var gamepadModelDialog:XBottomDialog? = null

    //ai 模式
    internal var aiModelDialog: XBottomDialog? = null

    //切换独占
    private var switchAndroidDialog: XDialog? = null

    //权限提示
    internal var tipDialog: XBottomDialog? = null

    /**
     * One-shot flag for showFoundBleDialog: while true, the next call only clears it and shows
     * nothing. initViewAndData resets it to false.
     */
    var noShow: Boolean = false

    /**
     * Assigned in onCreateView; every view access in this class assumes that has already happened.
     */
    private lateinit var binding: DeviceFragmentBinding

    //model
    internal val mainModel: MainViewModel by activityViewModels()
    /**
     * Scoped to the activity, so scanning state and the device list outlive this fragment and are
     * shared with anything else that reads DeviceViewModel from the same activity.
     */
    internal val deviceModel by activityViewModels<DeviceViewModel>()
    internal val appInfoViewModel by viewModels<AppInfoViewModel>()
    internal val v4ViewModel by activityViewModels<AliYunV4ViewModel>()
    private val permissionViewModel by viewModels<PermissionViewModel>()
    internal val resViewModel by viewModels<ResourceViewModel>()
    val officialConfigViewModel by viewModels<OfficialConfigViewModel>()

    //实例
    private var deviceFragments: List<DevicePageFragment> = listOf(DevicePageFragment.create())
    /**
     * Computed once on first access and kept, null included: if the fragment is not attached at
     * that moment, the cached value stays null for the life of the fragment.
     */
    private val mediaProjectionManager by lazy {
        activity?.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as? MediaProjectionManager
    }

    /**
     * Per-model notices from v4ViewModel.notificationModel. The connection observer reads them, so
     * a connection reported before this list arrives finds no matching model and shows no notice.
     */
    private var models: List<Model> = listOf()

    //游戏兼容模式
    var gamemodels: List<GameMode> = arrayListOf()
    //权限集
    private val permissionList: MutableList<String> = mutableListOf()

    /**
     * Picks the runtime permissions for BLE scanning: Android 12 (API 31) and later ask for the
     * nearby-device permissions, and older versions ask for location, which they require for a BLE
     * scan. beforeScan and permissionTipDialog both use this list.
     */
    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissionList.add(Manifest.permission.BLUETOOTH_SCAN)
            permissionList.add(Manifest.permission.BLUETOOTH_CONNECT)
        } else {
            permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION)
            permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    //游戏列表
    private val gameAdapter: GameListVerticalAdapter by lazy {
        // Both handlers receive this fragment, so row actions on the game list call back into it;
        // for example, a remove request can reach showConfirmDialog.
        GameListVerticalAdapter(
            ConfirmDialogHandler(this),
            AppSelectHandler(this)
        )
    }

    //添加游戏
    private val addGameAdapter: AddGameAdapter by lazy { AddGameAdapter(AddOtherAppHandler(this)) }

    //发现设备
    private val deviceAdapter by lazy {
        DeviceAdapter(FoundDeviceHandler(this))
    }

    //gamepad
    private val gamepadAdapter by lazy {
        GamePadAdapter(GamepadSelectHandler(this))
    }

    /**
     * Cached result of the screen-capture permission request. startIntent reuses it instead of
     * asking again, and it stays 0 and null until the user grants capture once.
     */
    private var projectionResultCode: Int = 0
    private var projectionData: Intent? = null

    /**
     * The game waiting to start. startIntent and the capture-result callback dispatch
     * ClickStartGame with it, and nothing is dispatched while it is null.
     */
    var appInfo: AppInfo? = null

    /**
     * foundJob runs scanDelayAction after the first accepted scan result. delayJob is the
     * 20-second no-result timeout that startScan starts and stopScan cancels.
     */
    private var foundJob: Job? = null
    private var delayJob: Job? = null

    /**
     * Kept so stopScan can stop the same scanner instance that startScan started with
     * scanCallback.
     */
    private var bleScanner: BluetoothLeScanner? = null
    /**
     * Low-latency mode scans at the highest duty cycle, which finds devices quickly at the cost of
     * battery while a scan runs.
     */
    private val scanSetting: ScanSettings by lazy {
        ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build()
    }

    /**
     * True until the first accepted device in a scan; stopScan sets it back to true, so each new
     * scan handles its first hit again.
     */
    private var isFirst = true

    /**
     * 获取配置
     */
    private fun getALiYunConfig() {
        // 获取支持的设备
        v4ViewModel.getSupportDevice()
        // 获取版本
        v4ViewModel.getAliYunVersion()
        //应用更新
        v4ViewModel.getAppUpgrade()
        //游戏优化
        v4ViewModel.getGameUseControl()
        v4ViewModel.getAppNotification()
        // A stored AI log time older than 600000 ms (10 minutes) turns off file logging and the
        // screen-record debug flag and clears the time. For example, a time set 11 minutes ago is
        // cleared, and a stored 0 skips the check.
        val lastLog = SharedRecordScreenData.getAiLogTime()
        if (lastLog > 0) {
            val timePassed = System.currentTimeMillis() - lastLog
            if (timePassed > 600000) {
                //超过10分钟
                SharedRecordScreenData.setLogTime(0)
                FileLogger.getInstance().setEnabled(false)
                SharedRecordScreenData.setRecordScreenDebugFlag(false)
            }
        }
    }


    /**
     * Gathers four checks (overlay, BLE support, location, battery-optimisation exemption) and
     * hands them to PermissionViewModel, whose allGranted state drives updatePermissionBtn. A
     * detached fragment counts each check as false.
     */
    private fun initPermission(initView: Boolean = false) {
        val isOverlay =
            context?.let { it.canDrawOverlays() } ?: false
        val isBleRequire = context?.let { it.isSupported() } ?: false
        // Android 12 and later scan with the nearby-device permissions instead of location, so
        // location always counts as granted there.
        val isLocationAuthed = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            true
        } else {
            context?.let { it.hasLocationPermission() } ?: false
        }
        val isIgnoreOp = context?.let { it.isIgnoringBatteryOptimizations() } ?: false

        // Only the call from updatePermissionBtn2 passes true, so the permission card is shown
        // here only after a connection; in that case it appears when any one of the four checks is
        // false.
        if (initView){
            binding.clPermission.isVisible = !isOverlay || !isLocationAuthed || !isBleRequire || !isIgnoreOp
        }
        // The four flags go positionally, in the order overlay, BLE support, location, battery
        // optimisation; swapping two of them would change which permission reports as missing.
        permissionViewModel.dispatch(
            isOverlay,
            isBleRequire,
            isLocationAuthed,
            isIgnoreOp
        )
    }

    /**
     * Runs on every return to this screen: marks the main and device pages active, reloads app
     * state and re-checks permissions, since the user may have changed them in system settings
     * while away.
     */
    override fun onResume() {
        super.onResume()
        AppConfig.GO_STANDARD_HANDLE = false
        mainModel.updateIsMain(true)
        mainModel.updateIsDevicePage(true)
        appInfoViewModel.checkApp()
        initPermission()
        // The stored record-screen flag picks the AI button label, so the label matches whichever
        // mode aiService last saved.
        val isAIRecognitionModel = SharedRecordScreenData.isRecordScreenFlag()
        val res =
            if (isAIRecognitionModel) R.string.a_screen_recognition else R.string.a_activation_recognition
        binding.tvAiModel.text = getString(res)
        updateActivateBtn()
        // The standard-handle card is hidden on every resume; nothing else in this class sets it
        // visible again except updateSpaceStationBtn.
        binding.clStandardHandle.isVisible = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    /**
     * Clears the main/device page flags that onResume set and closes the add-game sheet, so it is
     * not left open when the user comes back.
     */
    override fun onPause() {
        super.onPause()
        mainModel.updateIsMain(false)
        mainModel.updateIsDevicePage(false)
        dismissDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, before the fragment is started, because the activity-result API
        // refuses registrations made later. On RESULT_OK it caches the grant, starts MediaHelper
        // and dispatches the pending game; a refusal or cancel does nothing.
        startMediaProjection =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
            ) { result ->
                if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
                // Caching the data and code lets startIntent skip the system capture prompt the
                // next time.
                projectionData = result.data
                projectionResultCode = result.resultCode
                MediaHelper.init(result.data, result.resultCode, mediaProjectionManager)//获取对象
                appInfo?.let {
                    mainModel.dispatch(ClickStartGame(it))
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        log(TAG, "onCreateView")
        binding = DeviceFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * 初始化
     */
    override fun initViewAndData(view: View) {
        // Views are wired first, then data, then observers. initViewState therefore subscribes
        // only after the adapters and click handlers exist.
        super.initViewAndData(view)
        log(TAG, "initViewAndData")
        // The record-screen flag is pushed into MainViewModel so that bound views start from the
        // stored mode.
        initView()
        initData()
        initViewState()
        mainModel.updateRecordScreen(SharedRecordScreenData.isRecordScreenFlag())
        AppConfig.GO_STANDARD_HANDLE = false
        noShow = false
        // Remote config is fetched only while GameState.isInitialized is true. The appUpgrade
        // observer sets it to false after showing the upgrade once, so later view recreations skip
        // both.
        if (GameState.isInitialized) {
            getALiYunConfig()
        }
    }


    /**
     * 初始化view
     *
     */
    private fun initView() {
        // The data-binding layout reads mainModel directly, and giving it viewLifecycleOwner lets
        // its LiveData expressions update and stop with the view.
        binding.mainViewModel = mainModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.tvTitle.setTextStroke()
        binding.tvMyGame.setTextStroke()
        binding.tvAiModel.setTextStroke()

        // Opens an external filing page in whatever app handles ACTION_VIEW.
        binding.tvIcpFiling.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://beian.miit.gov.cn")
                )
            )
        }
        binding.tvAdd.setOnClickListener {
            navController.navigate(R.id.action_mainFragment_to_deviceInfoFragment)
        }
        //添加游戏
        binding.tvAddGame.setOnClickListener {
            it.animateScaleAlpha()
            addGame()
        }
        // Activation is requested only when activeState is not 1 and the device is not reported as
        // disconnected. A null active state passes both checks and still dispatches Confirm.
        binding.tvActiveGo.setOnClickListener {
            val deviceModelActive = mainModel.deviceModelActive.value
            if (deviceModelActive?.activeState == 1) {
                return@setOnClickListener
            }
            it.animateScaleAlpha()
            val deviceModel = mainModel.deviceModelActive.value
            if (deviceModel?.isConnect == false) {
                val str = getString(R.string.m_conn_toactive)
                showToast(str)
                return@setOnClickListener
            }
            mainModel.dispatch(Confirm)
        }
        binding.tvPermissionGo.setOnClickListener {
            navController.navigate(R.id.action_mainFragment_to_permissionFragment)
        }
        //游戏列表
        binding.recyclerView.adapter = gameAdapter
        initViewPager()
        binding.tvDebug.isVisible = false

        binding.tvAiModel.setOnClickListener {
            // GameState.isThrottled guards against repeated taps, and the AI mode can only be
            // switched while a BLE or USB device is connected.
            if (GameState.isThrottled()) return@setOnClickListener
            //开启ai识别，需要弹窗，切换识别方式
            if (AppConfig.isBleConnected || AppConfig.usbConnected) {
                switchAiModel()
            } else {
                GameState.showToast(GameState.getString(R.string.m_please_connect_device))
            }
        }
        // A long press on the title toggles the screen-record debug flag, which getALiYunConfig
        // also clears once its stored log time is older than 10 minutes.
        binding.tvTitle.setOnLongClickListener {
            if (SharedRecordScreenData.isRecordScreenDebugFlag()) {
                showToast("关闭调试模式")
                SharedRecordScreenData.setRecordScreenDebugFlag(false)
            } else {
                showToast("打开调试模式")
                SharedRecordScreenData.setRecordScreenDebugFlag(true)
            }
            true
        }
        //通知
        binding.clNotic.setOnClickListener {
            // Missing notice fields are passed as empty strings, so the notice page always
            // receives both keys.
            val title = mainModel.showNotice.value?.title ?: ""
            val content = mainModel.showNotice.value?.content ?: ""
            navController.navigate(
                R.id.action_mainFragment_to_noticeFragment,
                bundleOf("title" to title, "content" to content)
            )
        }
        //蓝牙
        binding.clNotic2.setOnClickListener {
            val title = mainModel.showNotice2.value?.title ?: ""
            val content = mainModel.showNotice2.value?.content ?: ""
            navController.navigate(
                R.id.action_mainFragment_to_noticeFragment,
                bundleOf("title" to title, "content" to content)
            )
        }

        // Sets GO_STANDARD_HANDLE, which onResume and initViewAndData reset to false, and makes
        // sure a user UUID exists.
        binding.tvStandardHandleGo.setOnClickListener {
            AppConfig.GO_STANDARD_HANDLE = true
            val sessionId = AppConfig.SESSION_ID
            UserSession.ensureUserUuid()
            TextUtils.isEmpty(sessionId)
        }
    }

    /**
     * 预切换 游戏模式
     */
    private fun preSwitchGameModel(mode: Int) {
        // Gamepad devices get the list-based gamepad dialog and all others get the radio-button
        // dialog; both receive the current mode as the preselection.
        if (AppConfig.IS_GAMEPAD) {
            switchGamePadModel(mode)
        } else {
            switchGameModel(mode)
        }
    }

    /**
     * 进入ota页面
     */
    private fun toOTAPage() {
        navController.navigate(R.id.action_mainFragment_to_deviceOTAFragment)
    }

    /**
     * 初始化viewPager
     */
    private fun initViewPager() {
        // The pager shows the pre-built DevicePageFragment instances; deviceFragments holds one,
        // so there is a single page.
        binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL

        // The adapter hands out existing instances instead of creating new ones, so the page keeps
        // whatever state that single fragment object holds.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return deviceFragments[position]
            }

            override fun getItemCount(): Int {
                return deviceFragments.size
            }
        }

    }


    /**
     * 初始化viewState
     *
     */
    private fun initViewState() {
        // Turns one-shot MainAction values into UI: mode dialogs, the Android-mode dialog,
        // uninstall and OTA navigation. Other action types are ignored here.
        mainModel.mainViewEvents.observeEach(viewLifecycleOwner) {
            when (it) {
                is SwitchGameModelDialog -> {
                    //游戏模式
                    preSwitchGameModel(it.gameModelType)
                }

                is SwitchHandModelDialog -> {
                    switchHandModel(it.handModeType)
                }

                is CloseDialog -> {
                    switchAndroidModel()
                }

                is UnInstall -> {
                    unInstall(it.packageName)
                }

                is Retry -> {
                    //跳转ota 页面
                    toOTAPage()
                }
                else -> {}
            }
        }
        // DeviceEvent values from DeviceViewModel drive the scan flow: BeforeScanEvent leads to
        // the permission checks, and StartScanEvent, ConnectedEvent and ConnectFailEvent start,
        // end or fail the connection.
        deviceModel.viewEvents.observeEach(viewLifecycleOwner) {
            log("接收", it.toString())
            when (it) {
                is DeviceEvent.BeforeScanEvent -> {
                    permissionTipDialog()
                }

                is DeviceEvent.StartScanEvent -> {
                    startScan()
                }

                is DeviceEvent.ConnectedEvent -> {
                    connected()
                }

                is DeviceEvent.ConnectFailEvent -> {
                    connectFail()
                }

                else -> {}
            }
        }
        // The list is resubmitted only when its size changes; an update that keeps the same count
        // is not passed to deviceAdapter.
        deviceModel.viewStates.observeProp(viewLifecycleOwner, DeviceViewState::deviceList) {
            if (it.size != deviceAdapter.itemCount) {
                log("scanList", "" + it.size)
                deviceAdapter.submitList(it)
            }
        }
        // Consumes the upgrade result once: showing it clears GameState.isInitialized, so later
        // emissions during the same session do not open the dialog again.
        v4ViewModel.appUpgrade.observe(viewLifecycleOwner) {
            if (GameState.isInitialized) {
                showUpgrade(it)
                GameState.isInitialized = false
            }

        }
        // On connect, looks up the notice for the connected model and refreshes the activate, AI
        // and permission controls. On disconnect it closes the upgrade dialog, clears the notice
        // and hides those controls.
        mainModel.deviceModelActive.observeProp(viewLifecycleOwner, DeviceModelActive::isConnect) {
            log(TAG, "stand- isConnect:$it")
            if (it) {
                val isChinese = isChinese()
                // singleOrNull gives null when no model or more than one model matches, and in
                // either case no notice is shown.
                val model = models.singleOrNull { m -> m.name == AppConfig.deviceModel }
                model?.let {
                    // USB firmware is used only when USB is connected and BLE is not; every other
                    // case uses the BLE version.
                    val version = if (!AppConfig.isBleConnected && AppConfig.usbConnected) {
                        AppConfig.USB_VERSION
                    } else {
                        AppConfig.bleVersion
                    }
                    // The notice targets firmware at or below the model's version. For example,
                    // device version 12 against model version 15 shows it, while 16 does not; an
                    // empty title hides the notice.
                    if (version.toInt() <= model.version.toInt()) {
                        val title = if (isChinese) model.title else model.title_en
                        val content = if (isChinese) model.content else model.content_en
                        val isShow = !TextUtils.isEmpty(title)
                        mainModel.updateNotice2(isShow, title, content)
                    }
                }

                // These refresh in order, and updatePermissionBtn2 runs last, so its permission
                // check can still hide clActive through updatePermissionBtn.
                updateActivateBtn()
                updateRecognizeBtn()
                updatePermissionBtn2()
            } else {
                // Closing the upgrade dialog and hiding these controls keeps disconnected devices
                // from offering activation, AI mode or permission prompts.
                upgradeDialog?.dismiss()
                mainModel.updateNotice2(false, "", "")
                binding.clStandardHandle.isVisible = false
                binding.tvAiModel.isVisible = false
                binding.clActive.isVisible = false
                binding.clPermission.isVisible = false
            }
        }

        // 权限申请
        permissionViewModel.viewStates.observeProp(viewLifecycleOwner, PermissionViewState::allGranted) { hasAll ->
            updatePermissionBtn(hasAll)
        }

        // 激活
        mainModel.deviceModelActive.observeProp(viewLifecycleOwner, DeviceModelActive::activeState) { isSuccess ->
            if (isSuccess == 1) {
                log(TAG, "activate success")
            }
        }
        // 下载资源
        resViewModel.viewStates.observeProp(viewLifecycleOwner, MyViewState::isDownload) { isDownload ->
            if (isDownload) {
                log(TAG, "download success")
            }
        }
        // Picks the notice for this phone's manufacturer. Lower-cased names found in the list are
        // used as-is and every other maker maps to "other"; the text follows the app language.
        v4ViewModel.notificationBrand.observe(viewLifecycleOwner) { brands ->
            val isChinese = isChinese()
            // Locale.ROOT keeps the lowercase conversion independent of the user's language, so
            // the comparison against the list does not change with locale.
            val manufacturer = Build.MANUFACTURER
            val manufacturerLower = manufacturer.lowercase(Locale.ROOT)
            val allowedValues = "huawei xiaomi oppo vivo realme oneplus"
            val brandValue =
                if (allowedValues.contains(manufacturerLower)) manufacturerLower else "other"

            // A brand list with no match, or with duplicate names, gives null and leaves the
            // current notice unchanged.
            val brand = brands.singleOrNull { it.name == brandValue }

            brand?.let {
                val title = if (isChinese) brand.title else brand.title_en
                val content = if (isChinese) brand.content else brand.content_en
                val isShow = !TextUtils.isEmpty(title)
                mainModel.updateNotice(isShow, title, content)
            }
        }

        // Stored only; the isConnect observer reads this list when the next connection comes in.
        v4ViewModel.notificationModel.observe(viewLifecycleOwner) {
            models = it
        }
    }

    /**
     * 初始化数据
     *
     */
    private fun initData() {
        // queryApp fills the app lists, and the observer then mirrors the added apps into the game
        // list and tells MainViewModel whether any game exists.
        appInfoViewModel.queryApp()
        appInfoViewModel.addApps.observe(viewLifecycleOwner){
            // Only a change in count refreshes the list, so an edit that keeps the size the same
            // does not reach gameAdapter.
            if (it.size != gameAdapter.itemCount){
                log("gameAdapter" , "刷新${it.size}")
                gameAdapter.submitList(it)
                mainModel.updateHasGameApp(it.isNotEmpty())
            }
        }
    }

    /**
     * 添加游戏
     */
    private fun addGame() {
        // Adding games is blocked for gamepads in compat mode. Otherwise any showing sheet is
        // closed and a new one is built with the apps that are not yet added.
        activity?.let {
            val enableKeyboard = AppConfig.IS_GAMEPAD
            if (enableKeyboard && AppConfig.IS_COMPAT_MODE) {
                val str = getString(R.string.m_mode_not_support)
                showToast(str)
                return
            }
            addGameDialog?.apply {
                if (isShow) {
                    dismiss()
                }
            }
            addGameDialog = XBottomDialog(it, R.layout.dialog_add_game) {
                val viewBinding = it as DialogAddGameBinding
                viewBinding.run {
                    tvTitle.setTextStroke()
                    rvAddGame.adapter = addGameAdapter
                    // The list is read once when the sheet is built; later changes to notAddApps
                    // do not update a sheet that is already open.
                    val apps = appInfoViewModel.notAddApps.value
                    addGameAdapter.submitList(apps)
                    ivClose.setOnClickListener {
                        addGameDialog?.apply {
                            if (isShow) {
                                dismiss()
                            }
                        }
                    }
                }
            }
            addGameDialog?.show2()
        }
    }


    /**
     * 权限提示
     */
    private fun permissionTipDialog() {
        activity?.let {
            // The explanatory tip is shown only below Android 12, and only when isGranted returns
            // false for permissionList. Otherwise it goes straight to the location and permission
            // steps.
            val disable =
                !PermissionRequester.isGranted(it, permissionList) && Build.VERSION.SDK_INT < Build.VERSION_CODES.S
            if (disable) {
                tipDialog?.dismiss()

                val title = "为了添加蓝牙设备，我们需要申请您设备的位置信息和附近的设备权限"
                tipDialog = XBottomDialog(
                    it,
                    R.layout.dialog_permission_tip,
                    PermissionTipBinder(title, this)
                )
                tipDialog?.show2()
                return
            }
            beforeScan()
        }
    }

    /**
     * 关闭资源加载弹窗
     */
    private fun checkAiRes() {
        // Closes the AI resource dialog if one exists; it is a no-op when the field is null.
        aiReslDialog?.dismiss()
    }

    private var aiReslDialog: XDialog? = null

    /**
     * 资源加载弹窗
     *
     */
    internal fun showAiResDialog() {
        // Needs an attached activity; any showing resource dialog is closed before a new one is
        // created and shown through showDialog.
        val context = activity ?: return
        aiReslDialog?.apply {
            if (isShow) {
                dismiss()
            }
        }

        aiReslDialog = XDialog(context, R.layout.dialog_ai_res_loading) {
            val viewBinding = it as DialogAiResLoadingBinding
            viewBinding.run {
                tvTitle.setTextStroke()
                checkAiRes()
            }
        }
        showDialog(aiReslDialog)
    }

    /**
     * 删除其他app
     *
     */
    private fun unInstall(packageName: String) {
        // Removal is delegated to AppInfoViewModel by package name, as requested by a
        // MainAction.UnInstall.
        appInfoViewModel.uninstall(packageName)
    }

    /**
     * 删除其他app的二次确认
     */
    internal fun showConfirmDialog(appInfo: AppInfo) {
        // Asks before removing an app from the game list. Only the confirm button calls
        // removeOtherApp, and both buttons close the dialog first.
        activity?.let {
            confirmDialog?.apply {
                if (isShow) dismiss()
            }

            confirmDialog = XDialog(it, R.layout.dialog_confirm) {
                val viewBinding = it as DialogConfirmBinding
                viewBinding.run {
                    tvTitle.setTextStroke()
                    // The title is the removal prompt plus the app name, with a different closing
                    // mark for Chinese and non-Chinese UI.
                    if (isChinese()) {
                        tvTitle.text = getString(R.string.m_remove_ok) + appInfo.name + "吗？"
                    } else {
                        tvTitle.text = getString(R.string.m_remove_ok) + appInfo.name + "？"
                    }

                    tvContent.text = getString(R.string.m_remove_nowork)
                    tvCancel.setOnClickListener {
                        confirmDialog?.dismiss()
                    }
                    tvConfirm.setOnClickListener {
                        confirmDialog?.dismiss()
                        appInfoViewModel.removeOtherApp(appInfo)
                    }
                }
            }
            showDialog(confirmDialog)
        }
    }

    /**
     * 关闭添加游戏弹窗
     */
    private fun dismissDialog() {
        // Only the add-game sheet is closed here; onPause relies on this, and the other dialogs
        // stay as they are.
        addGameDialog?.apply {
            if (isShow) {
                dismiss()
            }
        }
    }

    /**
     * 开始游戏
     */
    internal fun startIntent() {
        // Devices absent from the comma-separated screenshot list start the game at once. Listed
        // devices need screen capture, so they reuse a cached grant or ask the system, and the
        // result callback registered in onCreate then starts the game.
        if (!DeviceSettings.getScreenshotDevices().split(",").contains(AppConfig.deviceModel)) {
            appInfo?.let {
                mainModel.dispatch(ClickStartGame(it))
            }
            return
        }
        //有了 ai模式
        this.projectionData?.let {
            // A capture grant is cached only when the result was RESULT_OK, and that code is
            // nonzero. A nonzero projectionResultCode therefore means an earlier grant can be
            // reused without asking the user again.
            if (this.projectionResultCode != 0) {
                //有值，设置 录屏相关
                MediaHelper.init(
                    it,
                    this.projectionResultCode,
                    mediaProjectionManager
                )//获取对象
                // The game starts here only after MediaHelper has been set up with the cached
                // grant, so capture is ready before ClickStartGame is handled.
                appInfo?.let { info ->
                    mainModel.dispatch(ClickStartGame(info))
                }
                return
            }
        }
        //没有值
        this.startMediaProjection?.launch(mediaProjectionManager?.createScreenCaptureIntent())
    }

    /**
     * 获取录屏的意图
     */
    private var startMediaProjection: ActivityResultLauncher<Intent>? = null

    /**
     * 开始扫描
     *
     */
    @SuppressLint("MissingPermission")
    internal fun startScan() {
        // Every call clears the device list first. If no scan is running it starts one with no
        // filters plus a 20-second timeout; otherwise it restarts, which calls back here once
        // scanning is off.
        deviceModel.clearDevice()
        log(TAG, "startScan ${deviceModel.isScanning}")
        // The scanning flag lives in DeviceViewModel, so it survives view recreation and keeps a
        // second call from starting a duplicate scan on the same callback.
        if (!deviceModel.isScanning) {
            deviceModel.setScanning(true)
            showScanBleDialog()
            val bluetoothManager =
                activity?.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
            bleScanner = bluetoothManager?.adapter?.bluetoothLeScanner
            // A null filter list reports every advertiser; scanCallback itself drops devices
            // without a name or a recognised model prefix.
            bleScanner?.startScan(null, scanSetting, scanCallback)

            //20s 没有扫描到
            delayJob?.cancel()
            // launchWhenResumed pauses the timer while the screen is not resumed. If no accepted
            // device cancels it within 20 s, scanning stops and the not-found sheet opens.
            delayJob = lifecycleScope.launchWhenResumed {
                delay(20000L)

                //没有扫描到
                stopScan()

                showNotFoundBleDialog()
            }
        } else {
            // While a scan is active, a new request is turned into a stop, a 500 ms pause and a
            // fresh start.
            reStartScan()
        }
    }

    @SuppressLint("MissingPermission")
    internal fun stopScan() {
        // Resetting isFirst and cancelling the timeout happen even when nothing is scanning, so a
        // late timeout cannot fire after the user has cancelled.
        isFirst = true
        delayJob?.cancel()
        log(TAG, "stopScan ${deviceModel.isScanning}")
        if (deviceModel.isScanning) {
            // An exception from the platform stopScan is caught and ignored, so the scanning flag
            // is still cleared and the dialog still closes.
            try {
                bleScanner?.stopScan(scanCallback)
            } catch (e: Exception) {

            }
            // Clearing the flag before the next startScan is what lets reStartScan begin a new
            // scan instead of looping back into a restart.
            deviceModel.setScanning(false)
            scanBleDialog?.dismiss()
        }
    }

    /**
     * 重开扫描
     */
    @SuppressLint("MissingPermission")
    private fun reStartScan() {
        // The stop, the wait and the start run inside one coroutine, so the 500 ms gap only passes
        // while resumed and startScan then sees scanning already off.
        log(TAG, "reStartScan ${deviceModel.isScanning}")
        lifecycleScope.launchWhenResumed {
            stopScan()
            delay(500)
            startScan()
        }
    }

    /**
     * 扫描到的设备
     *
     */
    private val scanCallback = object : ScanCallback() {

        @SuppressLint("MissingPermission")
        override fun onScanResult(callbackType: Int, result: ScanResult?) {
            // Each result needs a device name and a manufacturer-data model that starts with one
            // of four prefixes. The first match in a scan swaps the 20 s timeout for
            // scanDelayAction, and every match goes into DeviceViewModel.
            super.onScanResult(callbackType, result)

            // Results and devices that are null, and devices without an advertised name, are
            // dropped before any parsing.
            if (result == null) {
                return
            }
            val device = result.device ?: return
            val name = device.name ?: return
            var model = ""
            try {
                // Walks the raw advertising payload as standard BLE AD structures, each made of a
                // length byte, a type byte and length-1 data bytes. An exception during the walk
                // leaves model empty, so the device is then rejected.
                result.scanRecord?.bytes?.also { data ->
                    var found = ""
                    var i = 0
                    // A zero length byte marks the end of the significant data, so parsing stops
                    // there even if padding follows.
                    while (i < data.size) {
                        val len = data[i].toInt()
                        if (len == 0) break // adv packet is over
                        val type = data[i + 1] // ad type
                        // The length counts the type byte, so the data runs from i+2 to i+len+1.
                        // For example, len = 6 at i = 0 gives type data[1] and data bytes 2..6.
                        val ad = data.copyOfRange(i + 2, i + len + 1) // ad data
                        // 0xFF is the manufacturer-specific data type; its first two bytes are a
                        // company identifier, so the text starts at offset 2, and structures of
                        // two bytes or fewer are skipped.
                        if (ad.size > 2 && type == 0xFF.toByte()) {
                            found = String(ad, 2, ad.size - 2)
                            // A manufacturer string containing one of the four markers ends the
                            // walk at once. Otherwise the last manufacturer string seen is kept
                            // and later tested with startsWith.
                            if (found.contains("ZJ") || found.contains("CH") || found.contains(
                                    "ZN"
                                ) || found.contains("ZW")
                            ) {
                                break
                            }
                        }
                        // Moves to the next structure: the length byte itself plus len bytes.
                        i += len + 1
                    }
                    // Runs only after the walk finishes without an exception; until then model
                    // stays empty.
                    model = found
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            log(TAG, "扫描 name:$name model:$model")

            // contains is used while scanning but startsWith here. A string that only has a marker
            // in the middle is therefore found by the walk and then rejected.
            val isBle = model.startsWith("ZJ") || model.startsWith("CH")|| model.startsWith("ZN")|| model.startsWith("ZW")
            if (!isBle) {
                return
            }
            // The first accepted device cancels the 20 s not-found timeout and starts
            // scanDelayAction once; stopScan re-arms this.
            if (isFirst) {
                isFirst = false
                delayJob?.cancel()
                foundJob = lifecycleScope.launchWhenResumed { scanDelayAction() }
            }
            log("onScanResult ok", name)

            // Each accepted result is handed to DeviceViewModel together with the model's image
            // lookup; the resulting list comes back through the deviceList observer.
            deviceModel.addDevice(
                DeviceItem(
                    result.device,
                    result.rssi,
                    image = GameState.getSupportDeviceImage(model),
                    model = model,
                )
            )
        }
    }

    /**
     * 开启蓝牙
     */
    val requestBleEnable =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Starts a scan only when the user accepted and Bluetooth now reports on. A cancelled
            // request shows nothing, and an accepted one with the adapter still off shows the off
            // toast.
            if (it.resultCode == Activity.RESULT_OK) {
                if (activity?.isBluetoothEnabled() == true) {
                    showToast(getString(R.string.m_ble_on))
                    deviceModel.dispatch(DeviceAction.StartScanAction)
                } else {
                    showToast(getString(R.string.m_ble_off))
                }
            }
        }

    /**
     * 定位开启检测
     *
     * @return
     */
    fun isLocationEnabled(): Boolean {
        // Reads the system location mode; a missing setting is treated as off.
        return try {
            val locationMode =
                Settings.Secure.getInt(activity?.contentResolver, Settings.Secure.LOCATION_MODE)
            locationMode != Settings.Secure.LOCATION_MODE_OFF
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 之前扫描
     *
     */
    internal fun beforeScan() {
        // Location services must be on before permissions are requested; if they are off, the user
        // is sent to the location settings and the scan does not start.
        if (isLocationEnabled().not()) {
            val permStr = getString(R.string.m_open_gps)
            showToast(permStr)
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            return
        }
        // BlePermissionCallback receives this fragment and the activity, so the grant result can
        // continue the scan flow from there.
        activity?.let {
            PermissionRequester.with(it).permission(permissionList).request(BlePermissionCallback(it, this))
        }
    }

    /**
     * 连接失败
     *
     */
    private fun connectFail() {
        // The connect-failed variant of the not-found sheet replaces the connecting dialog.
        connectBleDialog?.dismiss()

        showNotFoundBleDialog(true)
    }


    private fun connected() {
        // Stops scanning and closes every scan, connect and AI dialog, then cancels both scan jobs
        // so neither the found action nor the not-found timeout fires after connecting.
        stopScan()
        scanBleDialog?.dismiss()
        foundBleDialog?.dismiss()
        notFoundBleDialog?.dismiss()
        connectBleDialog?.dismiss()
        switchAndroidDialog?.dismiss()
        aiModelDialog?.dismiss()
        aiReslDialog?.dismiss()
        foundJob?.cancel()
        delayJob?.cancel()
    }

    /**
     * 用户没有激活
     */
    private fun updateActivateBtn() {
        // The activation card is shown exactly when GameState.isDeviceTypeTwo is true.
        log(TAG, "updateActivateBtn :${GameState.isDeviceTypeTwo()}")
        log(TAG, " VariableData.DEVICE_TYPE :${AppConfig.deviceType}")
        if (GameState.isDeviceTypeTwo()) {
            binding.clActive.isVisible = true
        } else {
            binding.clActive.isVisible = false
        }
    }

    /**
     * 是否有空间站权限
     */
    private fun updateSpaceStationBtn() {
        log(TAG, "updateSpaceStationBtn :${GameState.isFeatureReady()}")
        // The standard-handle card needs the feature flag on and the current device model not in
        // GameState's name list.
        if (GameState.isFeatureReady() && !GameState.isNameListed(AppConfig.deviceModel)) {
            binding.clStandardHandle.isVisible = true
        } else {
            binding.clStandardHandle.isVisible = false
        }
    }

    /**
     * 是否可以使用ai识别
     */
    private fun updateRecognizeBtn() {
        // AI recognition needs both a supported model and device type two; otherwise the button is
        // hidden.
        log(TAG, "updateRecognizeBtn :${GameState.isSupportedModel()}")
        if (GameState.isSupportedModel() && GameState.isDeviceTypeTwo()) {
            binding.tvAiModel.isVisible = true
        } else {
            binding.tvAiModel.isVisible = false
        }
    }

    /**
     * 没有权限
     */
    private fun updatePermissionBtn(hasAll: Boolean) {
        log(TAG, "updatePermissionBtn:$hasAll || isSpaceStation: ${GameState.isFeatureReady()}")
        // With all permissions granted, or the feature flag on, the permission card is hidden and
        // activation is re-evaluated. Otherwise the card appears only while connected and
        // activation stays hidden.
        if (hasAll || GameState.isFeatureReady()) {
            binding.clPermission.isVisible = false

            updateActivateBtn()
        } else {
            // A null active state counts as not connected, so the card is not shown for it.
            val deviceModelActive = this.mainModel.deviceModelActive.value
            if (deviceModelActive?.isConnect == true) {
                binding.clPermission.isVisible = true
            }
            binding.clActive.isVisible = false
        }
    }

    /**
     * 没有权限
     */
    private fun updatePermissionBtn2() {
        // Passing true lets initPermission show the card directly when any of the four checks
        // fails, before the PermissionViewModel state arrives.
        initPermission(true)
    }

    /**
     * 切换hand 游戏模式
     *
     * @param mode
     */
    private fun switchHandModel(mode: Int) {
        activity?.let {
            // Shares the gameModelDialog field with switchGameModel, so opening either one closes
            // the other.
            gameModelDialog?.dismiss()
            gameModelDialog = XBottomDialog(it,
                R.layout.dialog_switch_hands_model,
                HandModelDialogBinder(mode, this))

            gameModelDialog?.show2()
        }
    }

    /**
     * 切换独占
     */
    private fun switchAndroidModel() {
        // Any showing Android-mode dialog is closed and replaced; confirming dispatches Init to
        // MainViewModel.
        activity?.let {
            switchAndroidDialog?.apply {
                if (isShow) {
                    dismiss()
                }
            }
            switchAndroidDialog = XDialog(it, R.layout.dialog_android) {
                val viewBinding = it as DialogAndroidBinding
                viewBinding.run {
                    tvTitle.setTextStroke()
                    tvConfirm.setOnClickListener {
                        switchAndroidDialog?.dismiss()
                        mainModel.dispatch(Init)
                    }
                }
            }

            // Shown through the dialog's own showDialog method rather than this fragment's
            // showDialog helper.
            switchAndroidDialog?.showDialog()
        }

    }

    /**
     * ai服务
     *
     * @param isAIRecognitionModel 切换模式
     */
    fun aiService(isAIRecognitionModel: Boolean) {
        // The choice is stored persistently, in AppConfig and in the view model before the
        // services are switched. Services are switched only for device type two.
        SharedRecordScreenData.setRecordScreenFlag(isAIRecognitionModel)
        // The same flag is written in three places, SharedRecordScreenData, AppConfig and
        // MainViewModel, so readers of any one see the new mode.
        AppConfig.IS_RECORD_SCREEN = isAIRecognitionModel
        mainModel.updateRecordScreen(isAIRecognitionModel)
        // Services change only for device type two; other types just record the choice.
        if (GameState.isDeviceTypeTwo()) {
            // Screen-recognition mode: SocketService is stopped if running,
            // RecordScreenService.start is called if an instance exists, and CaptureSocketService
            // recognition is started if it is not running.
            if (SharedRecordScreenData.isRecordScreenFlag()) {
                // 切换模式
                if (SocketService.getInstance() != null) {
                    GameState.appContext?.let { SocketService.stop(it) }
                }
                if (RecordScreenService.getInstance() != null) {
                    GameState.appContext?.let { RecordScreenService.start(it) }
                }
                if (CaptureSocketService.getInstance() == null) {
                    GameState.appContext
                        ?.let { CaptureSocketService.startRecognition(it) }
                }

            } else {
                // 切换模式
                if (RecordScreenService.getInstance() != null) {
                    // Other mode: RecordScreenService.start is called if an instance exists,
                    // capture recognition is stopped if running, and SocketService is started
                    // through start2 if it is not running.
                    GameState.appContext?.let { RecordScreenService.start(it) }
                }
                if (CaptureSocketService.getInstance() != null) {
                    GameState.appContext
                        ?.let { CaptureSocketService.stopRecognition(it) }
                }
                if (SocketService.getInstance() == null) {
                    GameState.appContext?.let { SocketService.start2(it) }
                }
            }
        }
    }

    // 判断是否为安卓模式
    private fun isSystem(): Boolean {
        // True for any USB connection, or for BLE when the reported device mode equals
        // JavaParserBLEData.ANDROID_MT_MODE.
        return AppConfig.usbConnected || (AppConfig.isBleConnected && AppConfig.deviceMode == JavaParserBLEData.ANDROID_MT_MODE)
    }

    /**
     * 切换游戏模式
     */
    private fun switchGameModel(defaultMode: Int) {
        // The dialog opens only when at least one of supportedModes bits 0–2 is set. For example,
        // supportedModes = 4 opens it with only the cable option visible, while 8 returns at once.
        val isDialog =  !((AppConfig.supportedModes and 1) != 1 && (AppConfig.supportedModes and 2) != 2 && (AppConfig.supportedModes and 4) != 4)

        if (!isDialog) return

        // Rebuilds the keyboard game-mode sheet: radio rows appear only for the supported bits,
        // defaultMode preselects one, and confirm dispatches the last selection.
        activity?.let {
            gameModelDialog?.dismiss()
            gameModelDialog = XBottomDialog(it, R.layout.dialog_switch_game_model) {
                val viewBinding = it as DialogSwitchGameModelBinding
                viewBinding.run {
                    tvTitle.setTextStroke()
                    // For device type 2, the right-hand label is changed to the dual-control text.
                    if (AppConfig.deviceType == 2) {//双模式
                        tvRightHands.text = getString(R.string.m_dual_control_mode)
                    }

                    // A defaultMode outside 0–2, such as an office code, leaves every radio
                    // unchecked, while gameModelType still starts from it.
                    when (defaultMode) {
                        0 -> rbGameDirect.isChecked = true
                        1 -> rbGameMapping.isChecked = true
                        2 -> rbGameCable.isChecked = true
                    }

                    if (AppConfig.supportedModes and 1 == 1) {
                        groupDirect.isVisible = true
                    }
                    if (AppConfig.supportedModes and 2 == 2) {
                        groupMapping.isVisible = true

                    }
                    if (AppConfig.supportedModes and 4 == 4) {
                        groupCable.isVisible = true
                    }

                    // The office rows use KM_MODE_BITS, with bit 0 for BLE and bit 1 for USB,
                    // independently of supportedModes.
                    if (AppConfig.KM_MODE_BITS and 1 == 1) {
                        groupOfficeBle.isVisible = true
                    }
                    if (AppConfig.KM_MODE_BITS and 2 == 2) {
                        groupOfficeUsb.isVisible = true
                    }

                    // Holds the selection until confirm; cancelling leaves it unused, so only
                    // confirm reaches MainViewModel.
                    var gameModelType = defaultMode

                    // The buttons are not in one group, so each listener unchecks the others
                    // itself. The office buttons are cleared only when DeviceViewModel reports an
                    // office device.
                    rbGameDirect.setOnCheckedChangeListener { compoundButton, b ->

                        if (b) {
                            gameModelType = 0
                            rbGameMapping.isChecked = false
                            rbGameCable.isChecked = false
                            if (deviceModel.isOfficeDevice) {
                                rbUsbOffice.isChecked = false
                                rbBleOffice.isChecked = false
                            }
                        }
                    }
                    rbGameMapping.setOnCheckedChangeListener { compoundButton, b ->
                        if (b) {
                            gameModelType = 1
                            rbGameDirect.isChecked = false
                            rbGameCable.isChecked = false
                            if (deviceModel.isOfficeDevice) {
                                rbUsbOffice.isChecked = false
                                rbBleOffice.isChecked = false
                            }
                        }
                    }
                    rbGameCable.setOnCheckedChangeListener { compoundButton, b ->
                        if (b) {
                            gameModelType = 2
                            rbGameDirect.isChecked = false
                            rbGameMapping.isChecked = false
                            if (deviceModel.isOfficeDevice) {
                                rbUsbOffice.isChecked = false
                                rbBleOffice.isChecked = false
                            }
                        }
                    }

                    // The office buttons map to codes 7 for USB and 8 for BLE, which differ from
                    // the 0 and 1 indexes used for their bits.
                    rbUsbOffice.setOnCheckedChangeListener { compoundButton, b ->
                        if (b) {
                            gameModelType = 7
                            rbGameDirect.isChecked = false
                            rbGameMapping.isChecked = false
                            rbGameCable.isChecked = false
                            rbBleOffice.isChecked = false
                        }
                    }

                    rbBleOffice.setOnCheckedChangeListener { compoundButton, b ->
                        if (b) {
                            gameModelType = 8
                            rbGameDirect.isChecked = false
                            rbGameMapping.isChecked = false
                            rbGameCable.isChecked = false
                            rbUsbOffice.isChecked = false
                        }
                    }
                    tvCancel.setOnClickListener {
                        gameModelDialog?.dismiss()
                    }
                    // Dispatches the current gameModelType even when the user never changed
                    // anything, which re-sends defaultMode.
                    tvConfirm.setOnClickListener {
                        mainModel.dispatch(SelectGameModel(gameModelType))
                        //关闭弹窗
                        gameModelDialog?.dismiss()
                    }
                }
            }
            gameModelDialog?.show2()
        }
    }

    /**
     * 切换手柄游戏模式
     */
    private fun switchGamePadModel(defaultMode: Int) {
        // Builds the gamepad sheet from the direct modes followed by the compatibility modes;
        // confirm dispatches the checked entry's mode code.
        log(TAG, "switchGamePadModel $defaultMode")

        activity?.let {
            gamepadModelDialog?.dismiss()
            gamepadModelDialog = XBottomDialog(it, R.layout.dialog_switch_gamepad_model) {
                val viewBinding = it as DialogSwitchGamepadModelBinding
                viewBinding.run {
                    tvTitle.setTextStroke()
                    recyclerView.adapter = gamepadAdapter

                    // Compat mode decides which half may be pre-checked: the direct modes outside
                    // compat mode, the compatibility modes inside it.
                    val l = getLMode(defaultMode,!AppConfig.IS_COMPAT_MODE)
                    val cModels = getMode(AppConfig.IS_COMPAT_MODE)

                    // Stored in gamemodels so updateGameModel can resubmit the same list later.
                    gamemodels = l + cModels
                    gamepadAdapter.submitList(gamemodels)

                    tvCancel.setOnClickListener {
                        gamepadModelDialog?.dismiss()
                    }
                    tvConfirm.setOnClickListener {

                        // Exactly one checked entry is dispatched. With none, or with more than
                        // one, nothing is dispatched, but the sheet still closes.
                        val selectedGameModel = gamepadAdapter.currentList.singleOrNull {
                            it.isChecked
                        }

                        selectedGameModel?.apply {
                            mainModel.dispatch(SelectGameModel(mode))
                        }
                        //关闭弹窗
                        gamepadModelDialog?.dismiss()
                    }
                }
            }
            gamepadModelDialog?.show2()
        }
    }

    /**
     * 更新游戏模式
     */
    fun updateGameModel(){
        // Resubmits the list stored in gamemodels, which holds the entries from the last gamepad
        // sheet and is empty before one has been opened.
        gamepadAdapter.submitList(gamemodels)
    }

    /**
     * Exposes the permission list chosen in init by API level.
     */
    fun getPermissionList(): List<String> {
        return permissionList
    }

    /**
     * 连接ble弹窗
     *
     * @param device
     */
    private fun showConnectBleDialog(device: DeviceItem) {
        // The connecting dialog is built with ConnectBleDialogBinder, which receives the device
        // and this fragment; any showing instance is closed first.
        activity?.let {
            connectBleDialog?.apply {
                if (isShow) {
                    dismiss()
                }
            }
            connectBleDialog =
                XDialog(it, R.layout.dialog_connect_ble, ConnectBleDialogBinder(device, this))
            showDialog(connectBleDialog)
        }
    }

    /**
     * 没有开蓝牙
     *
     */
    private fun showEnableBleDialog() {
        activity?.let {
            enableBleDialog?.apply {
                if (isShow) {
                    dismiss()
                }
            }
            // Reuses the generic confirm layout and overwrites its texts; both buttons only close
            // the dialog.
            enableBleDialog = XDialog(it, R.layout.dialog_confirm) {
                val viewBinding = it as DialogConfirmBinding
                viewBinding.run {
                    tvTitle.setTextStroke()
                    tvTitle.text = "蓝牙未开启"
                    tvContent.text = "蓝牙未开启，无法发现设备，请开启蓝牙"
                    tvConfirm.text = "开启"
                    tvCancel.setOnClickListener {
                        enableBleDialog?.dismiss()
                    }
                    tvConfirm.setOnClickListener {
                        enableBleDialog?.dismiss()
                    }
                }

            }
            showDialog(enableBleDialog)
        }
    }

    /**
     * 发现新设备
     *
     */
    internal fun showFoundBleDialog() {
        // Opens the found-devices sheet with the shared deviceAdapter, so rows keep updating from
        // the deviceList observer while it is open.
        log(TAG, "showFoundBleDialog")
        if (noShow) {
            noShow = false
            return
        }
        activity?.let {
            foundBleDialog?.apply {
                if (isShow) {
                    dismiss()
                }
            }
            foundBleDialog = XBottomDialog(it, R.layout.dialog_found_ble) {
                val viewBinding = it as DialogFoundBleBinding
                viewBinding.run {
                    tvTitle.setTextStroke()
                    recyclerView.adapter = deviceAdapter
                    tvCancel.setOnClickListener {
                        foundBleDialog?.apply {
                            if (isShow) {
                                dismiss()
                            }
                        }
                        // Cancelling both closes the sheet and stops the running scan.
                        stopScan()
                    }
                    tvConfirm.setOnClickListener {
                        foundBleDialog?.apply {
                            if (isShow) {
                                dismiss()
                            }
                        }
                        // The confirm button rescans: reStartScan stops, waits 500 ms and starts
                        // again, which also clears the list.
                        reStartScan()
                    }
                }
            }
            foundBleDialog?.show2()
        }
    }

    /**
     * 没有找到蓝牙
     *
     */
    private fun showNotFoundBleDialog(isConnectBle: Boolean = false) {
        // isConnectBle is passed on to NotFoundBleDialogBinder: connectFail passes true, and the
        // scan timeout uses the default false.
        activity?.let {
            notFoundBleDialog?.dismiss()
            notFoundBleDialog = XBottomDialog(
                it,
                R.layout.dialog_notfound_ble,
                NotFoundBleDialogBinder(isConnectBle, this)
            )
            notFoundBleDialog?.show2()
        }
    }

    /**
     * 扫描蓝牙
     *
     */
    private fun showScanBleDialog() {
        // Opened when a scan starts. Cancel stops the scan, and confirm restarts it.
        activity?.let {
            scanBleDialog?.dismiss()
            scanBleDialog = XBottomDialog(it, R.layout.dialog_scan_ble) {
                val viewBinding = it as DialogScanBleBinding
                viewBinding.run {
                    tvTitle.setTextStroke()
                    tvCancel.setOnClickListener {
                        scanBleDialog?.dismiss()
                        stopScan()
                    }
                    tvConfirm.setOnClickListener {
                        scanBleDialog?.dismiss()
                        reStartScan()
                    }
                }
            }
            scanBleDialog?.show2()
        }
    }

    /**
     * ota升级
     *
     * @param device
     */
    internal fun showOTADialog(device: DeviceItem) {
        // Upgrade notice with cancel hidden, so confirm is the only way out and it goes on to
        // toConnect with the same device.
        activity?.let {
            otaDialog?.apply {
                if (isShow) {
                    dismiss()
                }
            }

            otaDialog = XDialog(it, R.layout.dialog_confirm) {
                val viewBinding = it as DialogConfirmBinding
                viewBinding.run {
                    tvTitle.setTextStroke()
                    tvCancel.isVisible = false
                    tvTitle.text = getString(R.string.m_upgrad_tip)
                    tvContent.text = getString(R.string.m_upgrade_state)
                    tvConfirm.text = getString(R.string.m_confirm)
                    tvConfirm.setOnClickListener {
                        otaDialog?.dismiss()
                        toConnect(device)
                    }
                }
            }
            showDialog(otaDialog)
        }
    }

    /**
     * 是否含有更新
     *
     * @param upgrade
     */
    private fun showUpgrade(upgrade: AppUpgrade) {
        // Replaces any showing upgrade dialog; UpgradeDialogBinder fills in the content of the
        // upgrade object.
        activity?.let {
            upgradeDialog?.apply {
                if (isShow) {
                    dismiss()
                }
            }
            upgradeDialog = XDialog(it, R.layout.dialog_app_upgrade, UpgradeDialogBinder(upgrade, this))
            showDialog(upgradeDialog)
        }
    }

    /**
     * 设备图标
     *
     * @param binding
     * @param model
     */
    internal fun updateDeviceIcon(binding: DialogConnectBleBinding, model: String) {
        // An empty image path leaves ivLogo as it is. Otherwise Glide shows the default icon while
        // loading and on failure, and rounds the corners by 16 px.
        val image = GameState.getSupportDeviceImage(model)
        if (image.isNotEmpty()) {
            Glide.with(this).load(image)
                .placeholder(R.mipmap.ic_device_default)
                .error(R.mipmap.ic_device_default)
                .apply(RequestOptions().transform(RoundedCorners(16)))
                .into(binding.ivLogo)
        }
    }

    /**
     * 是否存在设备
     *
     * @param model
     * @return
     */
    private fun filterDevice(model: String): Boolean {
        // Linear search over the displayed devices for an exact model match; an empty list returns
        // false.
        var exit = false
        for (item in deviceAdapter.currentList) {
            if (model == item.model) {
                exit = true
                break
            }
        }
        return exit
    }

    /**
     * 去连接
     *
     * @param device
     */
    internal fun toConnect(device: DeviceItem) {
        // Devices whose name does not end in "OTA" are refused when the list also holds the same
        // model with a trailing "*", and the user is told to upgrade. Names ending in "OTA" skip
        // the check and the connecting dialog.
        val deviceName = device.device.name
        if (!deviceName.endsWith("OTA")) {
            // For example, a device with model "ZJ1" is blocked when an entry with model "ZJ1*" is
            // in the list.
            val model = device.model + "*"
            val exit = filterDevice(model)
            if (exit) {
                val str = getString(R.string.m_isupgrade_toota)
                showToast(str)
                return
            }
            showConnectBleDialog(device)
        }

        // Every path that is not refused closes the found sheet and asks DeviceViewModel to
        // connect.
        foundBleDialog?.dismiss()
        deviceModel.dispatch(DeviceAction.ConnectAction(device))
    }

    /**
     * 办公模式
     */
    private fun getKMMode(): MutableList<GameMode> {
        // Office mode entries: KM bit 0 adds wireless office as code 0 and bit 1 adds wired office
        // as code 1, neither pre-checked.
        val models: MutableList<GameMode> = mutableListOf()
        if (getKmBit(0)) {
            models.add(GameMode(GameState.getString(R.string.wireless_office), "", 0, false))
        }
        if (getKmBit(1)) {
            models.add(GameMode(GameState.getString(R.string.wired_office), "", 1, false))
        }
        return models
    }

    /**
     * 直连模式
     *
     */
    private fun getLMode(gameType: Int, isChecked: Boolean): MutableList<GameMode> {
        // Direct-mode entries come from supportedModes bits 0–2 and keep codes 0–2; an entry is
        // checked only when isChecked is true and gameType equals its code.
        val models: MutableList<GameMode> = mutableListOf()
        if (getLModeBit(0)) {
            models.add(
                GameMode(
                    GameState.getString(R.string.c_direct_mode),
                    GameState.getString(R.string.c_direct_mode_desc),
                    0,
                    isChecked && gameType == 0
                )
            )
        }
        if (getLModeBit(1)) {
            models.add(
                GameMode(
                    GameState.getString(R.string.c_mapping_mode),
                    GameState.getString(R.string.c_mapping_mode_desc),
                    1,
                    isChecked && gameType == 1
                )
            )
        }
        if (getLModeBit(2)) {
            models.add(
                GameMode(
                    GameState.getString(R.string.c_wired_mode),
                    GameState.getString(R.string.c_wired_mode_desc),
                    2,
                    isChecked && gameType == 2
                )
            )
        }
        return models
    }
    /**
     * lmode
     */
    private fun getLModeBit(index: Int): Boolean {
        // shr and `and` are infix calls of equal precedence read left to right, so this is
        // (supportedModes shr index) and 1. For example, supportedModes = 5 enables indexes 0 and 2.
        return (AppConfig.supportedModes shr index and 1) >=  1
    }

    /**
     * 蓝牙兼容模式
     */
    private fun getBtModeBit(index: Int): Boolean {
        // Same bit test as getLModeBit, applied to btModeBits.
        return (AppConfig.btModeBits shr index and 1) >= 1
    }

    /**
     * usb兼容模式
     */
    private fun getUsbModeBit(index: Int): Boolean {
        // Same bit test, applied to usbModeBits.
        return (AppConfig.usbModeBits shr index and 1) >= 1
    }


    /**
     * Km可用模式
     */
    private fun getKmBit(index: Int): Boolean {
        // Same bit test, applied to KM_MODE_BITS.
        return (AppConfig.KM_MODE_BITS shr index and 1) >= 1
    }
    /**
     * Maps the compatibility bits from BT or USB onto mode codes 3–6. Bit 0 gives NS (3); bits 1,
     * 4 or 5 give PS (4); bits 2 or 6 give standard (5); bit 7 gives Android (6). An entry is
     * pre-checked when deviceType equals one of the bits that produced it.
     */
    private fun getMode(isChecked: Boolean): MutableList<GameMode> {
        val models: MutableList<GameMode> = mutableListOf()
        if (getBtModeBit(0) || getUsbModeBit(0)) {
            models.add(GameMode(
                GameState.getString(R.string.c_ns_mode),
                GameState.getString(R.string.c_ns_mode_desc),
                3,
                isChecked && AppConfig.deviceType == 0
            ))
        }
        if (getBtModeBit(1) || getUsbModeBit(1) ||  getBtModeBit(4) || getUsbModeBit(4) || getBtModeBit(5) || getUsbModeBit(5)) {
            models.add(GameMode(
                GameState.getString(R.string.c_ps_mode),
                GameState.getString(R.string.c_ps_mode_desc),
                4,
                isChecked && AppConfig.deviceType in setOf(1,4,5)
            ))
        }
        if (getBtModeBit(2) || getUsbModeBit(2) || getBtModeBit(6) || getUsbModeBit(6)) {
            models.add(GameMode(
                GameState.getString(R.string.c_standard_mode),
                GameState.getString(R.string.c_standard_mode_desc),
                5,
                isChecked && AppConfig.deviceType in setOf(2,6)
            ))
        }
        if (getBtModeBit(7) || getUsbModeBit(7)) {
            models.add(GameMode(
                GameState.getString(R.string.c_android_mode),
                GameState.getString(R.string.c_android_mode_desc),
                6,
                isChecked && AppConfig.deviceType == 7
            ))
        }
        return models
    }
    /**
     * 切换ai模型
     *
     */
    private fun switchAiModel() {
        // The current stored mode is wrapped in a BooleanRef so that AiModelDialogBinder can
        // change it inside the dialog and hand the result on.
        val isAIRecognitionModel = SharedRecordScreenData.isRecordScreenFlag()
        activity?.let {
            aiModelDialog?.dismiss()
            aiModelDialog = XBottomDialog(
                it,
                R.layout.dialog_switch_ai_model,
                AiModelDialogBinder(kotlin.jvm.internal.Ref.BooleanRef().apply { element = isAIRecognitionModel }, this)
            )
            aiModelDialog?.show2()
        }
    }

    companion object {

        /**
         * Returns a plain instance with no arguments; nothing is bundled.
         */
        fun newInstance(): DeviceFragment {
            return DeviceFragment()
        }
    }
}
