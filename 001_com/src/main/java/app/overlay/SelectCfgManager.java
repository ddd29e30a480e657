/*
 * Runs the floating config-selection overlay and reacts when a config write to the device
 * finishes. The constructor builds two sets of full-screen window parameters and inflates the
 * views without adding them to the window. WriteConfigState splits work between two threads: the
 * main looper runs the success path (optional aim-assist start, hiding the float menu, removing
 * the overlay), while a single-thread executor may upload the active config's local file and then
 * post a result toast. The adapter callbacks only post list updates to the main looper, so they
 * can be called from any thread.
 */
package app.overlay;

import android.app.Service;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelriren.geekgamer.Interface.IAdapter;
import com.pelriren.geekgamer.Interface.IWriteConfigStateEvent;
import com.pelriren.geekgamer.R;
import com.pelriren.geekgamer.application.GeekGamer;
import com.pelriren.geekgamer.service.FloatViewManagerService;
import com.pelriren.geekgamerbluetoothnative.utils.JavaParserBLEData;

import app.util.BaseTools;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.weltalia.library_base.common.LogUtil;

import app.keyboard.GameConfig;
import app.keyboard.LocalFile;
import app.keyboard.BleUuids;
import app.keyboard.LocaleUtils;
import app.keyboard.AppConfig;

import app.oss.OssClient;

/**
 * Each callback that touches views or toasts posts that work to a main-looper Handler instead of
 * running it directly.
 */
public class SelectCfgManager implements IWriteConfigStateEvent, IAdapter {
    private final Service service;
    private final WindowManager windowManager;

    private FloatViewManagerService floatService;
    private RelativeLayout rootLayout;
    private View tipView;
    private ListView listView;
    private WindowManager.LayoutParams mainParams;
    private WindowManager.LayoutParams maskParams;
    private TextView titleView;
    private TextView countView;
    private TextView hintView;
    private View closeButton;

    private int mode = 1;
    private int selectedIndex = -1;
    private boolean writeOk = false;
    private boolean ready = false;
    private boolean writing = false;
    /**
     * Gates uploadConfig, which clears it before uploading, so one pending request yields at most
     * one upload.
     */
    private boolean uploadPending = false;
    /**
     * Used as a path segment of the remote object key; while empty the key looks like
     * "commit_official_config//A".
     */
    private String userId = "";

    /**
     * Having a single worker keeps uploads off the main thread and runs them one at a time, in the
     * order they were queued.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public SelectCfgManager(Service service) {
        this.service = service;
        this.windowManager = (WindowManager) service.getSystemService(Service.WINDOW_SERVICE);
        initLayoutParams();
        initViews();
    }

    /**
     * Main and mask parameters are built the same way and differ only in their flags value.
     */
    private void initLayoutParams() {
        mainParams = new WindowManager.LayoutParams();
        int sdk = Build.VERSION.SDK_INT;
        GeekGamer.prepareLayoutParams(mainParams);
        // layoutInDisplayCutoutMode exists only from API 28, so older devices skip the cutout
        // setting.
        if (sdk >= 28) {
            DisplayCutoutHelper.setLayoutInDisplayCutoutMode(mainParams, 1);
        }
        mainParams.type = 2038;
        mainParams.format = 1;
        mainParams.flags = 17105192;
        mainParams.gravity = 17;
        mainParams.width = -1;
        mainParams.height = -1;

        maskParams = new WindowManager.LayoutParams();
        GeekGamer.prepareLayoutParams(maskParams);
        if (sdk >= 28) {
            DisplayCutoutHelper.setLayoutInDisplayCutoutMode(maskParams, 1);
        }
        maskParams.type = 2038;
        maskParams.format = 1;
        maskParams.flags = 8;
        maskParams.gravity = 17;
        maskParams.width = -1;
        maskParams.height = -1;
    }

    private void initViews() {
        // 1. inflate 主界面
        rootLayout = (RelativeLayout) LayoutInflater.from(service).inflate(R.layout.layout_select_cfg, null);
        // 2. inflate 提示视图
        tipView = View.inflate(service, R.layout.layout_setcfg, null);
        ((TextView) tipView.findViewById(R.id.tv_tip))
                .setText(R.string.enter_the_gamepad_mode_description);
        // ListView
        listView = rootLayout.findViewById(R.id.lv);
        // 按包名决定上传按钮、提交按钮可见性
        String pkgName = service.getPackageName();
        // Exact string match: any other package leaves both buttons at whatever visibility the
        // layout gives them.
        if (pkgName.equals("com.pelriren.geekgamer.commitconfig")) {
            // 上传按钮可见
            rootLayout.findViewById(R.id.btn_upload).setVisibility(View.VISIBLE);
            // 提交按钮可见
            rootLayout.findViewById(R.id.btn_submit).setVisibility(View.VISIBLE);
        } else if (pkgName.equals("com.pelriren.geekgamer.commitconfig.user")) {
            // 仅上传按钮可见
            rootLayout.findViewById(R.id.btn_upload).setVisibility(View.VISIBLE);
        }
        // 关闭按钮、标题、说明、数量
        closeButton = rootLayout.findViewById(R.id.btn_close);
        titleView = rootLayout.findViewById(R.id.title);
        hintView = rootLayout.findViewById(R.id.hintTv);
        countView = rootLayout.findViewById(R.id.tv_cfg_num);
        // 释放按钮
        View btnRelease = View.inflate(service, R.layout.layout_release_btn, null);
        View releaseBtn = btnRelease.findViewById(R.id.release_btn_3);
        releaseBtn.setVisibility(View.GONE);
    }

    @Override
    public void LoadDataFinish() {
    }

    @Override
    public void exception(int messageRes) {
        // Toasts must be shown from the main looper, so the message resource is posted there.
        new Handler(Looper.getMainLooper()).post(() -> FloatToast.makeText(service, messageRes, Toast.LENGTH_SHORT).show());
    }

    @Override
    public void WriteConfigState(boolean writeState, String result) {
        // The state is updated before either task is queued, so both tasks run after writing is
        // already false.
        writing = false;
        writeOk = writeState;
        // The UI task and the upload task run on different threads with no set order between them.
        new Handler(Looper.getMainLooper()).post(() -> onWriteSuccess(writeState));
        executor.execute(() -> uploadConfig(writeState));
    }

    /**
     * A failed write changes nothing on screen here; the result toast comes only from the upload
     * path.
     */
    private void onWriteSuccess(boolean writeState) {
        if (writeState) {
            syncIfNeeded();
            // The service is fetched from the application instance again on every success rather
            // than cached.
            floatService = GeekGamer.instance.getFloatViewManagerService();
            floatService.getFloatMenuManager().hideMenu(true);
            removeOverlay();
        }
    }

    private void showResultToast(boolean writeState) {
        int nameRef = writeState ? R.string.submit_official_configuration_successd
                                   : R.string.submit_official_configuration_failed;
        FloatToast.makeText(service, nameRef, Toast.LENGTH_LONG).show();
    }

    /**
     * The local file path is built from the active config. With pkg_name "p", cfg_name "A", cfg_id
     * 5 and connectMode 1, it reads files/my_configs/p/<language>/<country>/"A 5 1" and uploads it
     * as "commit_official_config/<userId>/A". Any exception is only printed, so a failed read or
     * upload shows no toast.
     */
    private void uploadConfig(boolean writeState) {
        if (!(writeState && uploadPending)) return;
        uploadPending = false;
        GameConfig cfg = AppConfig.activeConfig;
        try {
            String ossPath = "commit_official_config/" + userId + "/" + cfg.cfg_name;
            String configFilePath = BleUuids.getFilesPath(service) + "/my_configs";
            String pkgPath = configFilePath + "/" + cfg.pkg_name;
            String slotPath = pkgPath + "/" + LocaleUtils.getLanguage();

            String realPath = slotPath + "/" + LocaleUtils.getCountry();
            // The File object only builds the file name, which LocalFile then opens inside
            // realPath.
            File configPath = new File(realPath, cfg.cfg_name + " " + cfg.cfg_id + " " + AppConfig.connectMode);
            LocalFile configFile = new LocalFile(realPath, configPath.getName());
            InputStream inputStream = configFile.openInput();
            byte[] data = configFile.readAll(inputStream);
            inputStream.close();
            configFile.close();

            OssClient client = new OssClient(service, "https://oss-cn-shenzhen.aliyuncs.com");
            // trim removes only leading and trailing whitespace, such as a trailing space in
            // cfg_name.
            boolean success = client.upload("usbdata", ossPath.trim(), data);
            new Handler(Looper.getMainLooper()).post(() -> showResultToast(success));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts aim assist with no delay only if all of these hold: BLE is connected, the float menu
     * is disabled, the device is in mixed or wired mode as computed below, and aim assist is
     * enabled for the current game package. For example, deviceMode 83 with connectMode 3, a live
     * BLE link and the menu disabled reaches the final check.
     */
    private void syncIfNeeded() {
        boolean isBluetoothV31 = (AppConfig.deviceMode == JavaParserBLEData.ANDROID_MAPPING_MODE);
        // Mixed mode needs the mapping device mode; wired needs deviceMode 83. Both accept only
        // connectMode 1 or 3.
        boolean isMixMode = isBluetoothV31 && (AppConfig.connectMode == 1 || AppConfig.connectMode == 3);
        boolean isWired = (AppConfig.deviceMode == 83) && (AppConfig.connectMode == 1 || AppConfig.connectMode == 3);

        if (!(AppConfig.isBleConnected && !FloatMenuManager.sFloatMenuEnabled)) return;
        // Sync also requires connectMode 1 or 3, with either a BLE device or deviceMode 83.
        if (!(isMixMode || isWired)) return;

        if (BaseTools.isAiGunEnabled(AppConfig.gamePackage)) {
            GeekGamer.instance.getFloatViewManagerService().gunAssist.startDelayed(0L);
        }
    }

    /**
     * Any exception from either call is printed and swallowed, so the success path always
     * continues after this call.
     */
    public void removeOverlay() {
        try {
            windowManager.removeView(rootLayout);
            service.unregisterReceiver(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyDataSetChanged(final BaseAdapter adapter) {
        LogUtil.log("SelectCfgManager", "notifyDataSetChanged.");
        // The log line runs on the caller's thread, while the refresh itself is deferred to the
        // main looper.
        new Handler(Looper.getMainLooper()).post(() -> refreshAdapter(adapter));
    }

    private static void refreshAdapter(BaseAdapter adapter) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setListViewAdapter(final BaseAdapter adapter) {
        LogUtil.log("SelectCfgManager", "setListViewAdapter.");
        new Handler(Looper.getMainLooper()).post(() -> applyAdapter(adapter));
    }

    private void applyAdapter(BaseAdapter adapter) {
        // listView is assigned in initViews during construction, so it is set before any posted
        // adapter change runs.
        listView.setAdapter(adapter);
    }
}
