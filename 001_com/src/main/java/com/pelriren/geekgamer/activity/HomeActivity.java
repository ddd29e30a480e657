/*
 * Runs the home screen: a list of the user's games, a panel showing the connected controller's
 * state, a notification banner, and one shared dialog for progress and prompts. The app list comes
 * from AppLister and is handed to a HomeDataLoader running on its own thread; the loader gets the
 * same Vector this activity later edits, and the adapter callbacks below post their work to the UI
 * thread. The device panel is drawn only from static AppConfig fields by bleConnectStateUI and
 * DeviceModeUI. Both run once in onCreate and again whenever mHomeActBDReceiver gets one of the
 * actions registered in initData. Views must be bound in initView before initData and initEvent
 * run, because both use those fields. onDestroy unregisters the receiver and then ends the
 * process.
 */
package com.pelriren.geekgamer.activity;

import android.Manifest;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import app.overlay.FloatToast;

import com.geekgamer.adb.AdbPortDiscoverer;
import com.pelriren.geekgamer.R;
import com.pelriren.geekgamer.application.GeekGamer;
import com.pelriren.geekgamer.bean.NotificationInfoBean;
import com.pelriren.geekgamer.service.BlueToothManagerService;
import com.pelriren.geekgamer.service.FloatViewManagerService;
import com.pelriren.geekgamer.viewmodel.HomeViewModel;
import com.pelriren.geekgamer.widget.webview.WebViewActivity;
import com.pelriren.geekgamerbluetoothnative.utils.JavaParserBLEData;

import app.home.ImConfigLoader;
import app.home.OtaUpdateChecker;
import app.home.HomeDataLoader;

import app.util.BaseTools;
import app.util.ReceiverRegistrar;

import com.pelriren.geekgamer.widget.MyPopWindow;

import com.weltalia.library_base.common.LogUtil;

import java.util.Vector;

import app.keyboard.AppConfig;
import app.keyboard.AppLister;
import app.keyboard.GameListStore;
import app.keyboard.LocaleUtils;
import app.keyboard.PrefsHelper;

/**
 * Overrides the BaseActivity callbacks setListViewAdapter, LoadDataFinish, exception and
 * notifyDataSetChanged, so that the loader's results end up in mLv_show_my_game.
 */
public class HomeActivity extends BaseActivity {


    private static final String TAG = "HomeActivity";

    private GeekGamer geekGamer = null;
    private TextView tv_update;
    private View iv_rotate;
    /**
     * Long-press menu with two buttons, transform and delete, handled in initEvent; it is 400 px
     * wide and its height wraps its content.
     */
    private MyPopWindow mPopWindow;

    private ListView mLv_show_my_game;

    /**
     * Private copy of the most recent touch on the game list. The long-press handler uses it to
     * place mPopWindow, and it stays null until the list has been touched once.
     */
    private MotionEvent motionEvent = null;

    /**
     * Detached spinner layout that is swapped into mAlertDialog for both the reading-data and the
     * switching-device states; tv_update and iv_rotate live inside it.
     */
    private View rotateseekbar;

    //设备详细信息
    private View mDevice_info_style_one;

    /**
     * Shown in place of mDevice_info_style_one only when deviceType is 0x03 and deviceAttribute is
     * 0x20; bleConnectStateUI toggles the pair.
     */
    private View mDevice_info_style_two;
    private TextView mTv_two_device_connectname;
    private TextView mTv_handle_type;
    private TextView mTv_device_connectname;
    private TextView mTv_play_mode;
    /**
     * Row that leads to mode selection. Its visibility is set first in initEvent and then
     * rewritten by DeviceModeUI for each deviceType.
     */
    private View jump;
    private TextView mTv_device_type;
    private TextView mTv_device_connected;
    //配置适配器
    private HomeDataLoader homeLoadDataRunnable;
    /**
     * The one dialog used for the spinner, the switch-Android prompt and the rebond prompt. Each
     * caller dismisses it, shows it, then sets its content view, so the newest request replaces
     * whatever was shown.
     */
    private AlertDialog mAlertDialog;
    public Button mBtnGameAdAction;
    private View switch_android_dialog;
    private View mRebond_bluetooth;

    /**
     * List position of the last long-pressed row, which the popup item handler reads when one of
     * its buttons is tapped.
     */
    private int longclickindex = 0;
    /**
     * Set when AddGameActivity is launched so repeated taps on the add row do not start it twice;
     * onResume clears it.
     */
    private boolean isClickStartAddgame = false;

    private TextView mTv_device_mode;
    private TextView mTv_active;
    private ImageView mIv_acting;
    private TextView mTv_active_txt;
    private View mRl_active;

    // 是否启用 AD 广告
    private final boolean AD_ENABLE = false;
    /**
     * Makes sure HOME_AD_HANDLER is sent at most once per activity instance, on the first
     * firmware-version broadcast that arrives while a device is connected.
     */
    private boolean mIsADHandled = false;

    // 是否有页面正在可见
    public static boolean HomeActIsResume = false;
    /**
     * This class only ever sets it to true, in onCreate.
     */
    public static boolean HomeActIsStart = false;

    /**
     * Rotation animator for mIv_acting; it is replaced on each start and cancelled by
     * stopActivingAnimation.
     */
    private ValueAnimator activingAnimator;
    /**
     * Delay in milliseconds (18 s) before ALERT_TIMEOUT_HANDLER closes the spinner dialog if
     * nothing else has closed it.
     */
    private static final int ALERT_HANDLE_TIMEOUT = 18000;
    private static final int RESEND_ROTATION_FLAG_TO_MINITOUCH = 3;

    /**
     * Launchable apps from initData; the same Vector instance is passed to HomeDataLoader, so
     * changes made here are visible to the loader.
     */
    private Vector<ResolveInfo> mAPPInfoList;

    // 获取位置权限
    private final String[] LOCATION_PERMISSION_ARR = new String[] {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};


    /**
     * Created lazily on the worker thread in wirelessAdbPortCheck and reused on later calls, which
     * only start it again.
     */
    private AdbPortDiscoverer mAdbPortMdns;
    private Animation rotateAnimation;

    /**
     * Only a positive port is kept: it goes into AppConfig.activatePort and into the "ini"
     * preferences as ActivatePort, which initData reads back on the next launch. A port of 0 or
     * less is only logged.
     */
    public AdbPortDiscoverer.PortListener mPortListener = (serviceName, port) -> {
        LogUtil.log(TAG, "mPortListener: MDNS Adb connect port " + port);
        if (port > 0)
        {
            AppConfig.activatePort = port;
            PrefsHelper.getNamed("ini", GeekGamer.appContext).putInt2("ActivatePort", port);
        }
    };

    /**
     * Banner views bound in initView; the HomeViewModel observer fills them in and sets their
     * visibility.
     */
    public TextView notificationClick;
    public TextView notificationContent;
    public TextView notificationTitle;
    public RelativeLayout notificationContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.log(TAG, "onCreate.");
        geekGamer = GeekGamer.getInstance();
        HomeActIsStart =  true;

        // The layout must be set before initView, because every findViewById there looks up ids in
        // activity_home.
        setContentView(View.inflate(this, R.layout.activity_home, null));

        // Order matters: initView binds the fields that initData's receiver and initEvent's
        // listeners use, and the two state refreshes below need the device views to exist.
        initView();
        initTitle();
        initData();
        initEvent();

        //初始化BLE设备状态
        bleConnectStateUI();
        DeviceModeUI();
        // 每次打开都请求数据
        HomeViewModel homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);

        homeViewModel.setLifecycleOwner(HomeActivity.this);

        // 获取通知ui
        homeViewModel.getNotificationInfo();
        // 获取首页状态通知
        homeViewModel.getHomeLiveData().observe(HomeActivity.this, o -> {
            String country = LocaleUtils.getCountry();
            String language = LocaleUtils.getLanguage();

            switch (Build.MANUFACTURER.toLowerCase()) {
                case "huawei":
                    // 华为
                    if (o.getHuawei().isShow()) {
                        // Chinese texts are used only when the country is "CN" and the language is
                        // "zh"; for example, country "TW" with language "zh" fails the test and
                        // falls to the _en title, content and URL.
                        if (TextUtils.equals(country, "CN") && TextUtils.equals(language, "zh")) {
                            notificationContainer.setVisibility(View.VISIBLE);
                            notificationTitle.setText(o.getHuawei().getTitle());
                            notificationContent.setText(o.getHuawei().getContent());
                            // The listener is rebuilt on every emission, so a click always opens
                            // the URL and title from the latest data in WebViewActivity.
                            notificationClick.setOnClickListener(v -> {
                                WebViewActivity.loadUrl(this, o.getHuawei().getUrl(), o.getHuawei().getTitle());
                            });
                        } else {
                            notificationContainer.setVisibility(View.VISIBLE);
                            notificationTitle.setText(o.getHuawei().getTitle_en());
                            notificationContent.setText(o.getHuawei().getContent_en());
                            notificationClick.setOnClickListener(v -> {
                                WebViewActivity.loadUrl(this, o.getHuawei().getUrl_en(), o.getHuawei().getTitle_en());
                            });
                        }
                    }else {
                        // A section whose isShow is false hides the whole banner, even if an
                        // earlier emission had shown it.
                        notificationContainer.setVisibility(View.GONE);
                    }
                    break;
                case "xiaomi":
                    // 小米
                    if (o.getXiaomi().isShow()) {
                        if (TextUtils.equals(country, "CN") && TextUtils.equals(language, "zh")) {
                            notificationContainer.setVisibility(View.VISIBLE);
                            notificationTitle.setText(o.getXiaomi().getTitle());
                            notificationContent.setText(o.getXiaomi().getContent());
                            notificationClick.setOnClickListener(v -> {
                                WebViewActivity.loadUrl(this, o.getXiaomi().getUrl(), o.getXiaomi().getTitle());
                            });
                        } else {
                            notificationContainer.setVisibility(View.VISIBLE);
                            notificationTitle.setText(o.getXiaomi().getTitle_en());
                            notificationContent.setText(o.getXiaomi().getContent_en());
                            notificationClick.setOnClickListener(v -> {
                                WebViewActivity.loadUrl(this, o.getXiaomi().getUrl_en(), o.getXiaomi().getTitle_en());
                            });
                        }
                    }else {
                        notificationContainer.setVisibility(View.GONE);
                    }
                    break;
                case "oppo":
                    // oppo
                    if (o.getOppo().isShow()) {
                        if (TextUtils.equals(country, "CN") && TextUtils.equals(language, "zh")) {
                            notificationContainer.setVisibility(View.VISIBLE);
                            notificationTitle.setText(o.getOppo().getTitle());
                            notificationContent.setText(o.getOppo().getContent());
                            notificationClick.setOnClickListener(v -> {
                                WebViewActivity.loadUrl(this, o.getOppo().getUrl(), o.getOppo().getTitle());
                            });
                        } else {
                            notificationContainer.setVisibility(View.VISIBLE);
                            notificationTitle.setText(o.getOppo().getTitle_en());
                            notificationContent.setText(o.getOppo().getContent_en());
                            notificationClick.setOnClickListener(v -> {
                                WebViewActivity.loadUrl(this, o.getOppo().getUrl_en(), o.getOppo().getTitle_en());
                            });
                        }
                    }else {
                        notificationContainer.setVisibility(View.GONE);
                    }
                    break;
                case "vivo":
                    // vivo
                    if (o.getVivo().isShow()) {
                        if (TextUtils.equals(country, "CN") && TextUtils.equals(language, "zh")) {
                            notificationContainer.setVisibility(View.VISIBLE);
                            notificationTitle.setText(o.getVivo().getTitle());
                            notificationContent.setText(o.getVivo().getContent());
                            notificationClick.setOnClickListener(v -> {
                                WebViewActivity.loadUrl(this, o.getVivo().getUrl(), o.getVivo().getTitle());
                            });
                        } else {
                            notificationContainer.setVisibility(View.VISIBLE);
                            notificationTitle.setText(o.getVivo().getTitle_en());
                            notificationContent.setText(o.getVivo().getContent_en());
                            notificationClick.setOnClickListener(v -> {
                                WebViewActivity.loadUrl(this, o.getVivo().getUrl_en(), o.getVivo().getTitle_en());
                            });
                        }
                    }else {
                        notificationContainer.setVisibility(View.GONE);
                    }
                    break;
                // Any manufacturer string not matched above, including an empty one, uses the
                // getOther section.
                default:
                    // 其他
                    if (o.getOther().isShow()) {
                        if (TextUtils.equals(country, "CN") && TextUtils.equals(language, "zh")) {
                            notificationContainer.setVisibility(View.VISIBLE);
                            notificationTitle.setText(o.getOther().getTitle());
                            notificationContent.setText(o.getOther().getContent());
                            notificationClick.setOnClickListener(v -> {
                                WebViewActivity.loadUrl(this, o.getOther().getUrl(), o.getOther().getTitle());
                            });
                        } else {
                            notificationContainer.setVisibility(View.VISIBLE);
                            notificationTitle.setText(o.getOther().getTitle_en());
                            notificationContent.setText(o.getOther().getContent_en());
                            notificationClick.setOnClickListener(v -> {
                                WebViewActivity.loadUrl(this, o.getOther().getUrl_en(), o.getOther().getTitle_en());
                            });
                        }
                    }else {
                        notificationContainer.setVisibility(View.GONE);
                    }
                    break;
            }
        });


        // 初始化广告
        initAd();
    }

    /**
     * Picks the title string by an exact package-name match; any package not listed keeps
     * R.string.app_name.
     */
    private void initTitle() {
        TextView tv_app_name = findViewById(R.id.tv_app_name);
        int resid = R.string.app_name;
        if (TextUtils.equals(getPackageName(), "com.pelriren.geekgamer.debug"))
            resid = R.string.app_name_debug;
        else if (TextUtils.equals(getPackageName(), "com.pelriren.geekgamer.global"))
            resid = R.string.app_name_global;
        else if (TextUtils.equals(getPackageName(), "com.pelriren.geekgamer.internal_measurement"))
            resid = R.string.app_name_performance;
        tv_app_name.setText(resid);
    }


    /**
     *   加载广告
     */
    private void loadAd() {

    }


    private void refreshGameAdView(BaseAdapter adapter) {

    }

    private void initAd() {

    }


    /**
     * 展示广告
     * */
    private void showAd() {

    }



    private void wirelessAdbPortCheck() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {// 大于此版本才需这个方式处理
            LogUtil.log(TAG, "wirelessAdbPortCheck: Now to request ADB connect port.");
            new Thread(() -> {
                if (mAdbPortMdns == null)
                    mAdbPortMdns = new AdbPortDiscoverer(this, "_adb-tls-connect._tcp", mPortListener);

                mAdbPortMdns.start();
            }).start();
        }
    }

    @Override
    public void setListViewAdapter(BaseAdapter adapter) {
        runOnUiThread(() -> mLv_show_my_game.setAdapter(adapter));
    }

    @Override
    public void LoadDataFinish() {
    }

    @Override
    public void exception(int modeId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FloatToast.makeText(HomeActivity.this, modeId, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public AssetManager getAssets() {
        return getResources().getAssets();
    }

    @Override
    public void notifyDataSetChanged(BaseAdapter adapter) {
        runOnUiThread(adapter::notifyDataSetChanged);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == 6666) {
            // 添加游戏返回
            ResolveInfo resolveInfo = intent.getParcelableExtra("ResolveInfo");
            // Removes any entry equal to the returned one, then appends it, so an equal entry is
            // not listed twice and the item ends up at the end before the loader records it as a
            // favorite.
            mAPPInfoList.remove(resolveInfo);
            mAPPInfoList.add(resolveInfo);
            homeLoadDataRunnable.addFavorite(resolveInfo);
        }
    }

    /**
     * 数据初始化
     */
    private void initData() {
        // The Vector built here is the one handed to HomeDataLoader, and onActivityResult edits it
        // later.
        mAPPInfoList = AppLister.listLaunchableApps(getApplicationContext(), true);
        AppConfig.gamePackages = GameListStore.loadGameArray(geekGamer);

        //添加应用程序
        homeLoadDataRunnable = new HomeDataLoader(this, mAPPInfoList);
        //开始加载数据
        new Thread(homeLoadDataRunnable).start();

        //注册广播接收器
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("zikway.geekgamer.action.BLE_FirmwareVersion");
        intentFilter.addAction("zikway.geekgamer.action.BLE_Disconnect");
        intentFilter.addAction("zikway.geekgamer.action.ADB_state_change");
        intentFilter.addAction("zikway.geekgamer.action.Switch_Android");
        intentFilter.addAction("zikway.geekgamer.action.BLE_Data_Reading");
        intentFilter.addAction("zikway.geekgamer.action.BT_REBOND");
        intentFilter.addAction("zikway.geekgamer.action.activeDeviceReport");
        intentFilter.addAction("zikway.geekgamer.action.AIProcess.Status");



        // Registered here and unregistered in onDestroy, so the receiver lives for the whole
        // activity instance.
        ReceiverRegistrar.registerReceiverCompat(this, mHomeActBDReceiver, intentFilter);
        // The channel service is attached for every package except the one named here.
        if (!getPackageName().equals("com.pelriren.geekgamer.google.overseas"))
            geekGamer.channelService.attach(this);

        // 用来 wireless adb mdns 检测的手机端口
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            // A stored port of 0, or none at all, leaves AppConfig.activatePort unchanged.
            PrefsHelper iniPref = PrefsHelper.getNamed("ini", GeekGamer.appContext);
            int port = iniPref.getInt("ActivatePort", 0);
            if (port > 0) AppConfig.activatePort = port;
        }
        LogUtil.log(TAG, "initData: port-> " + AppConfig.activatePort);
    }


    /**
     * 事件
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initEvent() {
        //禁止listview获得焦点
        mLv_show_my_game.setDescendantFocusability(ListView.FOCUS_BLOCK_DESCENDANTS);
        // 点击listview
        mLv_show_my_game.setOnItemClickListener((parent, view, position, id) -> {
            // The last row is the add button; for example, with 5 rows only position 4 opens
            // AddGameActivity, using request code 1000.
            if (position == mLv_show_my_game.getCount() - 1) {
                if (isClickStartAddgame) {
                    return;
                }
                isClickStartAddgame = true;

                Intent intent = new Intent(HomeActivity.this, AddGameActivity.class);
                startActivityForResult(intent, 1000);
            }
        });

        //替换手柄
        mRebond_bluetooth.findViewById(R.id.bt_cancle_rebond).setOnClickListener(v -> {
            mAlertDialog.dismiss();
            Intent bondIntent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
            bondIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try { startActivity(bondIntent); }
            catch (ActivityNotFoundException e) { e.printStackTrace(); }
            catch (Exception e) { e.printStackTrace(); }
        });

        //长按设置按钮
        mLv_show_my_game.setOnItemLongClickListener((parent, view, position, id) -> {
            // The add row gets no popup, and no popup appears until a touch has been recorded in
            // motionEvent.
            if (position == mLv_show_my_game.getCount() - 1) {//添加的按钮
                return false;
            }

            if (motionEvent == null) {
                return false;
            }
            longclickindex = position;

            int w = mPopWindow.getWidth();
            int h = mPopWindow.getHeight();

            // Centres the popup on the touch point horizontally and puts its bottom edge at the
            // touch point; for example, w=400, h=200 and a touch at (500, 800) place it at (300,
            // 600).
            mPopWindow.showAtLocation(view,
                    Gravity.NO_GRAVITY,
                    (int) motionEvent.getX() - w / 2,
                    (int) motionEvent.getY() - h);

            return false;
        });

        // MotionEvent.obtain copies the event because the framework may recycle the original after
        // dispatch; the previous copy is recycled first so only one is held. Returning false lets
        // the list still scroll and click.
        mLv_show_my_game.setOnTouchListener((v, event) -> {
                    if (motionEvent != null) {
                        motionEvent.recycle();
                    }
                    motionEvent = MotionEvent.obtain(event);
                    return false;
        });

        // 监听pop周边
        mPopWindow.addIPopWindowItemClickListener(v -> {
            int viewId = v.getId();
            if (viewId == R.id.but_delete_show) {
                homeLoadDataRunnable.removeItem(longclickindex);
                refreshGameAdView((BaseAdapter) mLv_show_my_game.getAdapter());
            } else if (viewId == R.id.bt_pop_transform) {
                // Index 0 is already the top row, so transform is refused with a toast, and the
                // early return leaves the popup open.
                if (longclickindex <= 0) {
                    FloatToast.makeText(HomeActivity.this, R.string.can_not_transform_to_outer, Toast.LENGTH_SHORT).show();
                    return;
                }

                homeLoadDataRunnable.moveItemToTop(longclickindex);
            }
            mPopWindow.dismiss();
        });


        //配对
        findViewById(R.id.bt_go_rebond_bluetooth).setOnClickListener(v -> {
            Intent bondIntent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
            bondIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try { startActivity(bondIntent); }
            catch (ActivityNotFoundException e) { e.printStackTrace(); }
            catch (Exception e) { e.printStackTrace(); }
        });

        // 初始化 JUMP 按钮状态
        if (AppConfig.deviceType != 0x01 && AppConfig.deviceType != 0x03)
            jump.setVisibility(View.VISIBLE);
        else
            jump.setVisibility(View.GONE);

        // 激活电脑模式
        mRl_active.setOnClickListener(v -> {
            // Taps are ignored while the Bluetooth service reports that activation is in progress;
            // if the service does not exist yet, the check is skipped.
            if (geekGamer.getBlueToothManagerService() != null)
                if (geekGamer.getBlueToothManagerService().mWisegaActiving) return;

            // When already activated a tap does nothing. Otherwise ActivatorGuildActivity opens
            // only if overlay, usage-access and battery-optimization checks all pass; if any
            // fails, hint dialog 3 is shown instead.
            if (!AppConfig.isActivated) {
                // 需要 overlay usage_stats and battery permissions
                if (Settings.canDrawOverlays(HomeActivity.this) && BaseTools.hasUsageAccess(HomeActivity.this)
                        && BaseTools.isIgnoringBatteryOptimizations2(HomeActivity.this))
                    startActivity(new Intent(HomeActivity.this, ActivatorGuildActivity.class));
                else
                    BaseTools.showHintDialog(HomeActivity.this, HomeActivity.this, 3);
            }
        });

        // 切换安卓模式按钮
        switch_android_dialog.findViewById(R.id.bt_switch_android).setOnClickListener(v -> {
            // The first tap only asks for the location permissions with request code 1100 and
            // returns; the switch runs on a later tap once locationPermissionTag reads true.
            PrefsHelper sharedPreferences = PrefsHelper.getNamed("ini", GeekGamer.appContext);
            boolean isRequest = sharedPreferences.getBooleanOr("locationPermissionTag", false);
            // 先申请权限
            if (!isRequest) {
                requestPermissions(LOCATION_PERMISSION_ARR, 1100);//自定义的code
                return;
            }

            // Shows the spinner with the switching_device text and arms a fresh 18 s timeout. The
            // timeout handler compares this exact text to choose the hava_no_response toast.
            mAlertDialog.dismiss();
            mAlertDialog.show();
            mAlertDialog.setContentView(rotateseekbar);
            tv_update.setText(R.string.switching_device);
            iv_rotate.clearAnimation();
            iv_rotate.startAnimation(rotateAnimation);
            mHandler.removeMessages(ALERT_TIMEOUT_HANDLER);
            mHandler.sendEmptyMessageDelayed(ALERT_TIMEOUT_HANDLER, ALERT_HANDLE_TIMEOUT);

            // 发送切换安卓的指令
            byte mode = JavaParserBLEData.BT_USB_MODE;
            if (AppConfig.deviceType == 0x01 || AppConfig.deviceType == 0x03) {
                if (AppConfig.usbConnected)
                    mode = 0x53;
                else
                    mode = JavaParserBLEData.BT_AI_MODE;
            }
            // With no Bluetooth service, no command is sent, and the spinner stays until the
            // timeout closes it.
            if (geekGamer.getBlueToothManagerService() != null) {
                geekGamer.getBlueToothManagerService().switchMode(mode, AppConfig.deviceModel);
            }
        });

        // 换模式/设置手柄
        findViewById(R.id.rl_modechange).setOnClickListener(v -> {
            // With neither USB nor BLE connected, a toast explains why nothing opens.
            if (!AppConfig.usbConnected && !AppConfig.isBleConnected) {
                Toast.makeText(HomeActivity.this, getResources().getString(R.string.bt_tv_setting_handle_prompt), Toast.LENGTH_LONG).show();
                return;
            }
            LogUtil.log(TAG, "To jump mode select activity.");
            // SelectModeActivity opens only for a BLE connection with deviceType 0x00 or 0x02; a
            // USB-only connection or any other type falls through and does nothing.
            if (AppConfig.isBleConnected && (AppConfig.deviceType == 0x00 || AppConfig.deviceType == 0x02))
                startActivity(new Intent(HomeActivity.this, SelectModeActivity.class));
        });

        // Power 模式/设置手柄
        mTv_handle_type.setOnClickListener(v -> {
            startActivity(new Intent(HomeActivity.this, SelectHandleActivity.class));
        });


        mBtnGameAdAction.setOnClickListener(view -> {
        });

    }


    /**
     * 界面初始化
     */
    private void initView() {
        // These layouts are inflated without a parent, so each can later be placed into
        // mAlertDialog with setContentView.
        rotateseekbar = View.inflate(this, R.layout.customer_seekbar_rotate, null);
        mRebond_bluetooth = View.inflate(this, R.layout.device_bond_bluetooth, null);
        iv_rotate = rotateseekbar.findViewById(R.id.iv_rotate);
        tv_update = rotateseekbar.findViewById(R.id.tv_update);
        // Loaded once and restarted on iv_rotate each time the spinner dialog is shown.
        rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_rotate);
        // Ble设备显示
        mDevice_info_style_one = findViewById(R.id.ll_device_info_style_one);
        mDevice_info_style_two = findViewById(R.id.ll_device_info_style_two);
        mTv_two_device_connectname = findViewById(R.id.tv_two_device_connectname);
        mTv_handle_type = findViewById(R.id.tv_handle_type);
        jump = findViewById(R.id.rl_jump_device_mode_select);
        mTv_device_connectname = findViewById(R.id.tv_device_connectname);
        mTv_play_mode = findViewById(R.id.tv_play_mode);
        mTv_device_mode = findViewById(R.id.tv_device_mode);
        mTv_active = findViewById(R.id.tv_active);
        mRl_active = findViewById(R.id.rl_active);
        mIv_acting = findViewById(R.id.iv_acting);
        mTv_active_txt = findViewById(R.id.tv_active_txt);
        mTv_device_type = findViewById(R.id.tv_device_type);
        mTv_device_connected = findViewById(R.id.tv_device_connected);


        View rlv_longclick_menu = View.inflate(this, R.layout.pop_custom_first, null);
        int[] a = new int[]{R.id.bt_pop_transform, R.id.but_delete_show};
        // The id array lists the two popup buttons whose clicks reach the listener set in
        // initEvent.
        mPopWindow = new MyPopWindow(rlv_longclick_menu, a, 400, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mLv_show_my_game = findViewById(R.id.lv_show_my_game);


        //切换安卓的弹窗
        switch_android_dialog = View.inflate(this, R.layout.dialog_adapter_switch_android, null);
        //更新中的dialog

        mAlertDialog = new AlertDialog.Builder(this, R.style.CustomerDialog).create();
        //底部弹出背景阴影
        WindowManager.LayoutParams params = mAlertDialog.getWindow().getAttributes();
        // Sets a light 0.2 dim behind the dialog, and FLAG_DIM_BEHIND turns the dimming on.
        params.dimAmount = 0.2f;
        mAlertDialog.getWindow().setAttributes(params);
        mAlertDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Not cancelable, so the back key cannot close it; only the code closes it (button
        // handlers, the timeout and the receiver).
        mAlertDialog.setCancelable(false);
        // 通知
        notificationContainer = findViewById(R.id.rl_container);
        notificationTitle = findViewById(R.id.tv_title);
        notificationContent = findViewById(R.id.tv_content);
        notificationClick = findViewById(R.id.tv_click);

        mBtnGameAdAction = findViewById(R.id.switch_android);
    }

    /**
     * Opens SettingActivity; launch failures are caught and only printed.
     */
    public void onClickSetting(View v) {
        try {
            Intent intent = new Intent(this, SettingActivity.class);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Message code that starts ImConfigLoader on a worker thread; it is sent once per instance
     * from the receiver.
     */
    private static final int HOME_AD_HANDLER = 1;

    @SuppressLint("ShowToast")
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Every message is dropped while an OTA upgrade runs, so a pending timeout is lost
            // rather than deferred.
            if (AppConfig.isOtaUpgrading) return;

            switch (msg.what) {
                case HOME_AD_HANDLER:
                    // 检测 IM 设备信息
                    new Thread(new ImConfigLoader(HomeActivity.this)).start();
                    break;
                case ALERT_TIMEOUT_HANDLER:// 切换安卓/读取数据超时处理
                    // The dialog's current spinner text tells which operation timed out; both the
                    // reading and the switching paths set it just before arming this message.
                    String alertMsg = HomeActivity.this.tv_update.getText().toString();
                    if (alertMsg == null) {
                        LogUtil.log(TAG, "alertMsg is null !!! ");
                        return;
                    }

                    // Acts only while the dialog is still showing, so a dialog closed earlier by
                    // another path makes the timeout a no-op.
                    if (mAlertDialog.isShowing()) {
                        mAlertDialog.dismiss();
                        Toast toast = null;
                        // reading_data maps to the reading_data_fail toast and switching_device to
                        // hava_no_response; any other text closes the dialog without a toast.
                        if (alertMsg.equals(getString(R.string.reading_data))) {
                            // 显示读取数据信息超时
                            toast = Toast.makeText(getApplicationContext(), R.string.reading_data_fail, Toast.LENGTH_SHORT);
                        } else if (alertMsg.equals(getString(R.string.switching_device))) {
                            // 显示切换安卓信息超时
                            toast = Toast.makeText(getApplicationContext(), R.string.hava_no_response, Toast.LENGTH_SHORT);
                        }

                        if (toast != null) {
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }
                    }
                    break;

                default:
                    break;
            }
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.log(TAG, "onResume.");
        HomeActIsResume = true;

        // The rebond image uses the Chinese artwork only for country "CN" with language "zh", the
        // same locale test as the banner.
        String country =  LocaleUtils.getCountry();
        String language = LocaleUtils.getLanguage();
        if (TextUtils.equals(country, "CN") && TextUtils.equals(language, "zh")) {
            ((ImageView) mRebond_bluetooth.findViewById(R.id.iv_rebond)).setImageResource(R.drawable.bond_android_cn);
        } else {
            ((ImageView) mRebond_bluetooth.findViewById(R.id.iv_rebond)).setImageResource(R.drawable.bond_android_en);
        }

        // Clears the guard so the add row works again after returning from AddGameActivity.
        isClickStartAddgame = false;

        // Uses the same AppConfig.class lock as readBluetoothDataDialog.
        synchronized (AppConfig.class) {
            AppConfig.pendingMessage = "";
        }

        // Shows the reading spinner again if a BLE or USB data read is still running on resume.
        readBluetoothDataDialog();

        BlueToothManagerService scmService = geekGamer.getBlueToothManagerService();

        // Refreshes only the activation row; the other device views keep what the last
        // bleConnectStateUI and DeviceModeUI drew.
        if (scmService != null && scmService.mWisegaActiving) {
            mTv_active_txt.setText(com.pelriren.geekgamer.R.string.active_ok);
            mIv_acting.setVisibility(View.VISIBLE);
            startActivingAnimation();
        } else {
            mIv_acting.setVisibility(View.GONE);
            stopActivingAnimation();
            if (AppConfig.isActivated)
                mTv_active_txt.setText(R.string.computer_mode_active);
            else
                mTv_active_txt.setText(R.string.computer_mode_activate);
        }

        if (AppConfig.deviceType == 0x03 && AppConfig.deviceAttribute == 0x20) {
            // powerType 1 shows XB and 2 shows PS; any other value leaves the label as it was.
            switch (AppConfig.powerType) {
                case 1:
                    mTv_handle_type.setText(R.string.XB);
                    break;
                case 2:
                    mTv_handle_type.setText(R.string.PS);
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogUtil.log(TAG, "onRequestPermissionsResult: requestCode = " + requestCode + ", length = " + grantResults.length);
        // 1100 is the code used by the switch-Android button's location request.
        if (requestCode == 1100) {
            // 位置权限是否全部授予
            boolean allGranted = true;
            for (int result : grantResults) {
                // 0 is PackageManager.PERMISSION_GRANTED, so any other value counts as a denial.
                if (result != 0) {
                    allGranted = false;
                    break;
                }
            }
            if (allGranted) {
                // Once the flag is stored, the next tap on the switch-Android button skips the
                // permission request.
                PrefsHelper.getDefault(this).putBoolean2("locationPermissionTag", true);
                return;
            }
            // On denial, a long toast is posted to the main looper.
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(this, 2131887094, Toast.LENGTH_LONG).show());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtil.log(TAG, "onPause");
        BlueToothManagerService sv = geekGamer.getBlueToothManagerService();
        // Nothing to pause if the Bluetooth service or its BLE manager does not exist yet.
        if (sv == null || sv.getBleManager() == null)
            return;
        sv.getBleManager().pause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtil.log(TAG, "onStop");

        // Cleared here rather than in onPause, so the flag tracks visibility rather than focus.
        HomeActIsResume = false;
    }

    /**
     * 销毁事件
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.log(TAG, "onDestroy");

        //销毁广播接收器
        unregisterReceiver(mHomeActBDReceiver);

        // Ends the whole process, so every other component running in it stops along with this
        // activity.
        System.exit(0);

    }


    /**
     * 读数据交互框
     */
    private void readBluetoothDataDialog() {
        // Skipped during OTA upgrades, just as mHandler drops its messages then.
        if (AppConfig.isOtaUpgrading) return;
        LogUtil.log(TAG, "readBluetoothDataDialog. BLEDataReading = " + AppConfig.bleDataReading + ", USBDataReading = " + AppConfig.usbDataReading);
        synchronized (AppConfig.class) {
            // Checked under the AppConfig.class lock so the two reading flags are read together.
            if (AppConfig.bleDataReading || AppConfig.usbDataReading) {
                // Dismiss followed by show resets a dialog that may be showing other content;
                // setContentView then puts the spinner in the window that show created.
                mAlertDialog.dismiss();
                mAlertDialog.show();
                mAlertDialog.setContentView(rotateseekbar);
                tv_update.setText(R.string.reading_data);
                iv_rotate.clearAnimation();
                iv_rotate.startAnimation(rotateAnimation);
                // Clears any pending timeout first, so only one is queued and the 18 s count
                // starts from this call.
                mHandler.removeMessages(ALERT_TIMEOUT_HANDLER);
                mHandler.sendEmptyMessageDelayed(ALERT_TIMEOUT_HANDLER, ALERT_HANDLE_TIMEOUT);
            }
        }
    }

    /**
     * 启动激活安卓设备的转圈圈动画
     */
    private void startActivingAnimation() {

        // Cancels any running animator first so that only one ever drives mIv_acting.
        stopActivingAnimation();
        // Seven keyframes in 60-degree steps over 500 ms, repeated forever, give one full turn
        // every half second.
        activingAnimator = ValueAnimator.ofFloat(0f, 60f, 120f, 180f, 240f, 300f, 360f);

        activingAnimator.setDuration(500);
        activingAnimator.setRepeatCount(ValueAnimator.INFINITE);
        activingAnimator.addUpdateListener(animation -> {
            float current = (float) animation.getAnimatedValue();
            mIv_acting.setRotation(current);
        });

        activingAnimator.start();
    }

    /**
     * 停止设备激活动画
     */
    private void stopActivingAnimation() {

        // Before the first start there is nothing to cancel; the cancelled animator stays
        // referenced until the next start replaces it.
        if (activingAnimator == null) return;
        activingAnimator.cancel();
    }

    /**
     * 设备加载
     */
    private void bleConnectStateUI() {
        LogUtil.log(TAG, "bleConnectStateUI: DEVICE_TYPE = " + AppConfig.deviceType + ", DEV_ATT = " + AppConfig.deviceAttribute);

        // deviceType 0x03 with attribute 0x20 uses the second layout and always counts as
        // connected, whatever the BLE or USB flags say.
        if (AppConfig.deviceType == 0x03 && AppConfig.deviceAttribute == 0x20) {
            mDevice_info_style_one.setVisibility(View.GONE);
            mDevice_info_style_two.setVisibility(View.VISIBLE);
            // The label starts with the wifi_connected text and the device name is appended after
            // it.
            mTv_two_device_connectname.setText(R.string.wifi_connected);
            mTv_two_device_connectname.append(AppConfig.deviceName);

            switch (AppConfig.powerType) {
                case 1:
                    mTv_handle_type.setText(R.string.XB);
                    break;
                case 2:
                    mTv_handle_type.setText(R.string.PS);
                    break;
            }

            FloatViewManagerService fva = geekGamer.getFloatViewManagerService();
            if (fva != null) {
                fva.setDeviceConnected(true);
            }
            mTv_device_connected.setText(getString(R.string.device_connected));
        } else {
            mDevice_info_style_one.setVisibility(View.VISIBLE);
            mDevice_info_style_two.setVisibility(View.GONE);
            mTv_device_connectname.setText(R.string.wifi_connected);
            // Counts as connected when BLE or USB is up, or when deviceModel contains the model
            // tag checked here. For that tag, the float view service is not told that a device is
            // connected.
            if (AppConfig.isBleConnected || AppConfig.usbConnected || AppConfig.deviceModel.contains("CJ007")) {
                if (!AppConfig.deviceModel.contains("CJ007") && geekGamer.getFloatViewManagerService() != null)
                    geekGamer.getFloatViewManagerService().setDeviceConnected(true);

                String tmp = getString(R.string.computer_mode_twoline);
                // deviceTypeText starts as the computer_mode_twoline text when USB is connected
                // and as empty otherwise; the type switch below may replace it.
                String deviceTypeText = AppConfig.usbConnected ? tmp : "";
                // USB-only in BT_USBAI_MODE shows the two-line text in place of a device name and
                // keeps the initial deviceTypeText.
                if (!AppConfig.isBleConnected && !AppConfig.deviceModel.contains("CJ007") && AppConfig.deviceMode == JavaParserBLEData.BT_USBAI_MODE) {
                    mTv_device_connectname.append(tmp);
                } else {
                    if (AppConfig.isBleConnected) {
                        mTv_device_connectname.append(AppConfig.deviceName);
                    } else {
                        mTv_device_connectname.append(AppConfig.usbModelName);
                    }

                    // 0x00 maps to mobilephone, 0x01 to 0x03 to simplified and 0x10 to hand; any
                    // other type keeps the initial text. For example, USB only with type 0x10
                    // shows usbModelName and select_mode_hand.
                    switch (AppConfig.deviceType) {
                        case 0x00:
                            deviceTypeText = getString(R.string.select_mode_mobilephone);
                            break;
                        case 0x01:
                        case 0x02:
                        case 0x03:
                            deviceTypeText = getString(R.string.select_mode_simplified);
                            break;
                        case 0x10:
                            deviceTypeText = getString(R.string.select_mode_hand);
                            break;
                        default:
                            break;
                    }
                }

                mTv_device_connected.setText(getString(R.string.device_connected));
                mTv_device_type.setText(deviceTypeText);
            } else {
                //取消弹出框
                mAlertDialog.dismiss();
                // 设备未连接
                FloatViewManagerService fva = geekGamer.getFloatViewManagerService();
                if (fva != null) {
                    fva.setDeviceConnected(false);
                } else {
                    LogUtil.log(TAG, "bleConnectStateUI: Fload Service handler is null !!!");
                }
                mTv_device_connected.setText(getString(R.string.device_connect_hint));
            }
        }
    }

    /**
     * 设备模式UI
     */
    private void DeviceModeUI() {
        LogUtil.log(TAG, "DeviceModeUI: Enter.");

        BlueToothManagerService service = geekGamer.getBlueToothManagerService();
        // Without the Bluetooth service, every mode and activation view keeps its previous state.
        if (service == null)
            return;
        LogUtil.log(TAG, "DeviceModeUI: mWisegaActiving = " + service.mWisegaActiving + ", isActived = " + AppConfig.isActivated);

        // 准备开始激活
        if (service.mWisegaActiving) {
            mTv_active_txt.setText(R.string.active_ok);
            mIv_acting.setVisibility(View.VISIBLE);
            startActivingAnimation();
        } else {
            stopActivingAnimation();
            if (AppConfig.isActivated) {// 已经激活
                mTv_active_txt.setText(com.pelriren.geekgamer.R.string.computer_mode_active);
                mTv_active.setText(R.string.ok);
                mIv_acting.setVisibility(View.GONE);
            } else {// 点击激活
                mIv_acting.setVisibility(View.GONE);
                mTv_active_txt.setText(R.string.computer_mode_activate);
                mTv_active.setText(R.string.args_active);
            }
        }

        // Type 0x00 shows the jump row only over BLE, then picks labels from deviceMode and
        // deviceSubMode; a mode that matches no branch hides the jump row.
        if (AppConfig.deviceType == 0x00) {
            if (AppConfig.isBleConnected)
                jump.setVisibility(View.VISIBLE);
            else
                jump.setVisibility(View.GONE);

            // 是否启用了安卓
            if (AppConfig.deviceMode == JavaParserBLEData.BT_USB_MODE) {
                mTv_play_mode.setText(R.string.select_mode_usb_mode);
                mTv_device_mode.setVisibility(View.VISIBLE);
                mTv_active.setVisibility(View.GONE);
                mRl_active.setVisibility(View.GONE);
                mTv_device_mode.setText(R.string.android_mode_active);
            } else if (AppConfig.deviceMode == JavaParserBLEData.BT_AI_MODE || AppConfig.deviceSubMode == 0x53) {
                mTv_play_mode.setText(R.string.ai_mode);
                mTv_device_mode.setVisibility(View.GONE);
                mTv_active.setVisibility(View.VISIBLE);
                mRl_active.setVisibility(View.VISIBLE);
            } else if (AppConfig.deviceSubMode == JavaParserBLEData.BT_USBAI_MODE || AppConfig.deviceMode == JavaParserBLEData.BT_USBAI_MODE) {
                mTv_play_mode.setText(2131886342);
                mTv_device_mode.setVisibility(View.VISIBLE);
                mTv_active.setVisibility(View.GONE);
                mRl_active.setVisibility(View.GONE);
                mTv_device_mode.setText(R.string.android_mode_active);
            } else {// 没有激活安卓
                jump.setVisibility(View.GONE);
            }
        } else if (AppConfig.deviceType == 0x01 || AppConfig.deviceType == 0x03) {
            jump.setVisibility(View.GONE);
            mTv_play_mode.setText(R.string.smart_tv_activate);
            mTv_device_mode.setVisibility(View.GONE);
            mTv_active.setVisibility(View.VISIBLE);
            mRl_active.setVisibility(View.VISIBLE);
        } else if (AppConfig.deviceType == 0x02) {
            if (AppConfig.isBleConnected)
                jump.setVisibility(View.VISIBLE);
            else
                jump.setVisibility(View.GONE);

            // Type 0x02 tests deviceSubMode for USB mode, unlike type 0x00, which tests
            // deviceMode. If neither branch matches, the earlier labels stay.
            if (AppConfig.deviceSubMode == JavaParserBLEData.BT_USB_MODE) {// 是否是激活状态下
                mTv_play_mode.setText(R.string.select_mode_usb_mode);
                mRl_active.setVisibility(View.GONE);
                mTv_active.setVisibility(View.GONE);
                mTv_device_mode.setVisibility(View.VISIBLE);
                mTv_device_mode.setText(R.string.android_mode_active);
            } else if (AppConfig.deviceMode == JavaParserBLEData.BT_AI_MODE || AppConfig.deviceSubMode == 0x53) {
                mTv_play_mode.setText(R.string.ai_mode);
                mTv_device_mode.setVisibility(View.GONE);
                mTv_active.setVisibility(View.VISIBLE);
                mRl_active.setVisibility(View.VISIBLE);
            }
        }

        // Runs after the type-specific branches and overrides them: USB-only with sub-mode
        // BT_USBAI_MODE always shows the smart AI labels and hides the jump and activation rows.
        if (!AppConfig.isBleConnected && (AppConfig.usbConnected && AppConfig.deviceSubMode == JavaParserBLEData.BT_USBAI_MODE)) {
            jump.setVisibility(View.GONE);
            mTv_play_mode.setText(R.string.bt_tv_smart_ai);
            mTv_device_mode.setVisibility(View.VISIBLE);
            mRl_active.setVisibility(View.GONE);
            mTv_active.setVisibility(View.GONE);
            mTv_device_mode.setText(R.string.bt_tv_smart_ai_mode);
        } else if (!AppConfig.usbConnected && TextUtils.equals(mTv_play_mode.getText().toString(), getString(R.string.bt_tv_smart_ai))) {
            mTv_device_mode.setVisibility(View.VISIBLE);
            mTv_device_mode.setText(R.string.bt_tv_smart_mode);
        }
    }

    /**
     * 激活安卓设备的上报
     */
    private void activeDeviceReport() {
        // Reports only models that BaseTools.isInSpecialList accepts, and never in debug builds.
        if (!BaseTools.isInSpecialList(AppConfig.deviceModel))
            return;
        if (AppConfig.isDebug) {
            LogUtil.log(TAG, "activeDeviceReport: Geekgamer is debug, no need to report.");
            return;
        }

        new Thread() {
            @Override
            public void run() {
                PrefsHelper sharedPreferences = PrefsHelper.getNamed("ini", GeekGamer.appContext);
                // A missing NewUserFlag counts as true, so the first report after install takes
                // the new-user branch and writes false for later runs.
                boolean isNew = sharedPreferences.getBooleanOr("NewUserFlag", true);
                LogUtil.log(TAG, "activeDeviceReport: Enter.");

                // The event id is built from the device model and, in this method, only logged.
                String eventId = "Active_" + AppConfig.deviceModel;
                LogUtil.log(TAG, "activeDeviceReport: eventId-> " + eventId);
                LogUtil.log(TAG, "activeDeviceReport: isNew = " + isNew);

                if (isNew) {
                    byte powerType = AppConfig.powerType;
                    sharedPreferences.putBoolean2("NewUserFlag", false);
                }
            }
        }.start();
    }

    /**
     * Message code for the dialog timeout; it differs from HOME_AD_HANDLER (1) so both can be
     * pending in mHandler without clashing.
     */
    private static final int ALERT_TIMEOUT_HANDLER = 0;

    /**
     * 广播接收 OTA 检测升级 和 ADB 状态改变
     */
    private final BroadcastReceiver mHomeActBDReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A null intent is logged and ignored.
            if (intent == null) {
                LogUtil.log(TAG, "mHomeActBDReceiver: intent == null !!!");
                return;
            }
            String action = intent.getAction();
            LogUtil.log(TAG, "mHomeActBDReceiver: action-> " + action);

            if (action.equals("zikway.geekgamer.action.BLE_FirmwareVersion")) {// 固件升级检测byte

                // Both panels are refreshed before the OTA check, so the device state is updated
                // even during an upgrade.
                bleConnectStateUI();// 设备状态信息
                DeviceModeUI();

                if (AppConfig.isOtaUpgrading) return;

                // Closes any open dialog, including the reading spinner, and then starts the OTA
                // check on a worker thread.
                mAlertDialog.dismiss();

                // OTA 检测升级
                new Thread(new OtaUpdateChecker(HomeActivity.this)).start();

                // 显示广告
                if (AppConfig.isBleConnected || AppConfig.usbConnected)
                    if (!mIsADHandled) {
                        mHandler.sendEmptyMessage(HOME_AD_HANDLER);
                        mIsADHandled = true;
                    }
            } else if (action.equals("zikway.geekgamer.action.ADB_state_change")) {
                DeviceModeUI();// 设备状态信息
            } else if (action.equals("zikway.geekgamer.action.BLE_Disconnect")) {
                bleConnectStateUI();
                DeviceModeUI();
            } else if (action.equals("zikway.geekgamer.action.Switch_Android")) {// 弹出切换安卓的dialog
                // Prompts are shown only while isResume is set; otherwise the broadcast is
                // dropped, not queued.
                if (isResume) {
                    mAlertDialog.dismiss();
                    mAlertDialog.show();
                    mAlertDialog.setContentView(switch_android_dialog);
                }
            } else if (action.equals("zikway.geekgamer.action.BLE_Data_Reading")) {// 弹出读取数据的对话框
                // Shows the spinner again only if a read is still flagged in AppConfig.
                readBluetoothDataDialog();
            } else if (action.equals("zikway.geekgamer.action.BT_REBOND")) {// 弹出替换手柄
                if (isResume) {
                    mAlertDialog.dismiss();
                    mAlertDialog.show();
                    mAlertDialog.setContentView(mRebond_bluetooth);
                }
            } else if (action.equals("zikway.geekgamer.action.activeDeviceReport")) {
                activeDeviceReport();
            } else if (action.equals("zikway.geekgamer.action.AIProcess.Status")) {
                // 切换安卓返回的数据变化调用界面
                DeviceModeUI();
            }
        }
    };
}
