/*
 * Shows a full-screen overlay window from a service where the user browses official and own game
 * key-mapping configs, chooses the one in use, deletes own configs, and activates or uploads the
 * selected config. show() must run first: initData reads the stored configs to pick the starting
 * tab, fetches the Bluetooth, USB and float-view services and registers the "ActiveConfig"
 * receiver, then initEvent wires the listeners before the root view is added. Each action goes to
 * whichever of the Bluetooth and USB links is connected, possibly both, and those services fill
 * the list through the IAdapter callbacks. A broadcast or a commit button calls ActiveConfig, and
 * the services answer through WriteConfigState, which closes the window and may upload the config
 * file.
 */
package com.pelriren.geekgamer.FloatView;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.oss.OssClient;
import com.pelriren.geekgamer.Interface.IAdapter;
import com.pelriren.geekgamer.Interface.IWriteConfigStateEvent;
import com.pelriren.geekgamer.R;
import com.pelriren.geekgamer.adapter.SelectConfigAdapter;
import com.pelriren.geekgamer.application.GeekGamer;
import com.pelriren.geekgamer.service.AOAManagerService;
import com.pelriren.geekgamer.service.BlueToothManagerService;
import com.pelriren.geekgamer.service.FloatViewManagerService;
import com.pelriren.geekgamer.widget.MyPopWindow;
import com.pelriren.geekgamerbluetoothnative.utils.LocalConfigsManager;
import com.pelriren.geekgamerbluetoothnative.utils.OfficialConfigsManager;
import com.prirario.utils.BLEDataPackage;
import com.prirario.utils.FinalData;
import com.prirario.utils.GameConfigProperties;
import com.prirario.utils.IOUtils;
import com.prirario.utils.KeyboradButton;
import app.keyboard.LocaleUtils;
import com.prirario.utils.VariableData;

import java.io.File;
import java.io.InputStream;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Receives list adapters from the connection services through IAdapter and config write results
 * through IWriteConfigStateEvent.
 */
public class FloatViveSelectConfigsManager implements IWriteConfigStateEvent, IAdapter {

    /**
     * Used for resources, the window manager, broadcast registration and, cast through
     * getApplication, for reaching the shared services.
     */
    private Service mContext;

    private WindowManager mWm;
    /**
     * Tab selector passed to loadConfigData: 1 for official configs, 2 for the user's own. The tab
     * click listeners reload only when the tab really changes, and the item click treats the last
     * row as the add-new row only when this is 2.
     */
    private int flag = 1;
    private RelativeLayout root;
    private ListView mLv;
    private TextView mTv_my_config;
    private TextView mTv_official_config;
    private MyPopWindow mPopWindow;
    private BlueToothManagerService btmservice;
    private AOAManagerService aoaManagerService;
    /**
     * List position of the config picked for deletion by long-press, -1 when the pressed item is
     * not deletable; passed to deleteLocalConfig when the dialog is confirmed.
     */
    private int longclickindex = -1;
    private WindowManager.LayoutParams rootlp, enterlp;
    /**
     * Item under the last long-press; its isusing value is checked when deletion is confirmed and
     * again in back().
     */
    private GameConfigProperties delete_item;
    private View mEnter_dialog;
    private FloatViewManagerService fvmservice;
    /**
     * Copy of the latest touch on the list, kept so the delete popup can be placed at the finger;
     * the previous copy is recycled before it is replaced.
     */
    private MotionEvent motionEvent = null;
    /**
     * Set from the result in WriteConfigState and reset in initData; once true, ActiveConfig does
     * nothing until the window is shown again.
     */
    private boolean isWriteConfigSuccess = false;
    /**
     * True once the in-use config has been deleted in this session, which makes back() write an
     * empty use-config.
     */
    private boolean delete_using = false;
    private TextView toast_tv;
    /**
     * Guards ActiveConfig against starting a second write while one is pending; cleared when
     * WriteConfigState arrives.
     */
    private boolean activing = false;
    private ActiveConfigReceiver activeConfigReceiver;

    /**
     * Set by Commit together with mCommit_path so that the next successful write also uploads the
     * config file into that server folder.
     */
    private boolean iscommit = false;
    private String mCommit_path = "";
    /**
     * Single-thread executor, so uploads run off the main thread and one after another in
     * submission order.
     */
    private ExecutorService commitThread = Executors.newSingleThreadExecutor();

    /**
     * Registered for the "ActiveConfig" action in initData and unregistered in dismiss; each
     * broadcast tries to activate the selected config.
     */
    class ActiveConfigReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            ActiveConfig();
        }
    }

    @Override
    public void LoadDataFinish() {
    }

    /**
     * Posts to the main looper because a ListView may only be changed on the UI thread, whatever
     * thread the calling service uses.
     */
    @Override
    public void setListViewAdapter(final BaseAdapter baseAdapter) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                mLv.setAdapter(baseAdapter);
            }
        });

    }

    /**
     * Same main-thread posting as setListViewAdapter, for refreshing rows after the service
     * changes the adapter's data.
     */
    @Override
    public void notifyDataSetChanged(final BaseAdapter baseAdapter) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                baseAdapter.notifyDataSetChanged();
            }
        });

    }


    /**
     * Only builds the window parameters and inflates the views; services, data and listeners are
     * attached later in show().
     */
    public FloatViveSelectConfigsManager(Service context) {
        this.mContext = context;
        mWm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        initLayout();
        initView();
    }

    /**
     * Builds rootlp for the list window and enterlp for the delete confirmation dialog; both are
     * full-screen, centered overlay windows and differ only in their flags.
     */
    private void initLayout() {
        rootlp = new WindowManager.LayoutParams();
        if (android.os.Build.VERSION.SDK_INT >= 19) {
            GeekGamer.setHUAWEIFullScreenWindowLayoutInDisplayCutout(rootlp);
        }

        // On API 28 and later lets the window extend into the display cutout on the short edges,
        // so the overlay also covers notched screens.
        if (android.os.Build.VERSION.SDK_INT >= 28) {
            rootlp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        // From API 26 an overlay window must use TYPE_APPLICATION_OVERLAY; older versions use the
        // system error type.
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            rootlp.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            rootlp.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
        }
        rootlp.format = PixelFormat.RGBA_8888;
        rootlp.flags = 268435456;
        rootlp.gravity = Gravity.CENTER;
        rootlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        rootlp.height = WindowManager.LayoutParams.MATCH_PARENT;

        enterlp = new WindowManager.LayoutParams();
        if (android.os.Build.VERSION.SDK_INT >= 19) {
            GeekGamer.setHUAWEIFullScreenWindowLayoutInDisplayCutout(enterlp);
        }

        if (android.os.Build.VERSION.SDK_INT >= 28) {
            enterlp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            enterlp.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            enterlp.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
        }
        enterlp.format = PixelFormat.RGBA_8888;
        enterlp.flags = 17105192;
        enterlp.gravity = Gravity.CENTER;
        enterlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        enterlp.height = WindowManager.LayoutParams.MATCH_PARENT;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initEvent() {
        // Acts only when switching from own configs (2) to official (1): it reloads the list over
        // each connected link and swaps the tab colors so the active tab has light text.
        mTv_official_config.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (flag == 2) {
                    flag = 1;
                    if (VariableData.Ble_connected) {
                        btmservice.loadConfigData(flag);
                    }
                    if (VariableData.USB_Connect) {
                        aoaManagerService.loadConfigData(flag);
                    }

                    mTv_my_config.setTextColor(mContext.getResources().getColor(R.color.dark));
                    mTv_official_config.setTextColor(mContext.getResources().getColor(android.R.color.background_light));
                }
            }
        });
        // Mirror of the official tab handler, switching from 1 to 2.
        mTv_my_config.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (flag == 1) {
                    flag = 2;
                    if (VariableData.Ble_connected) {
                        btmservice.loadConfigData(flag);
                    }
                    if (VariableData.USB_Connect) {
                        aoaManagerService.loadConfigData(flag);
                    }
                    mTv_official_config.setTextColor(mContext.getResources().getColor(R.color.dark));
                    mTv_my_config.setTextColor(mContext.getResources().getColor(android.R.color.background_light));
                }
            }
        });
        mLv.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The last entry of the "my configs" list creates a new config
                if (flag == 2 && position == mLv.getCount() - 1) {
                    // Closes this window and puts the keyboard editor into new-config mode with
                    // cleared data and cache. It then tells the receiver device to open its
                    // keyboard over each connected link on a background thread.
                    fvmservice.getFloatViewKeyBoradManager().openSelectConfig(false);
                    dismiss();

                    VariableData.GUNPA = null;
                    FloatViewKeyBoradManager f = fvmservice.getFloatViewKeyBoradManager();
                    f.clearData();
                    f.clearcacheData();
                    f.setNewConfig(true);
                    f.showKeyboard(true, true);

                    new Thread() {
                        @Override
                        public void run() {
                            if (VariableData.Ble_connected) {
                                btmservice.sendBleData(BLEDataPackage.open_receiver_keyboard_data, 10);
                            }
                            if (VariableData.USB_Connect) {
                                aoaManagerService.WriteData(BLEDataPackage.open_receiver_keyboard_data);
                            }

                        }
                    }.start();
                } else {
                    // Any other row, including the last row of the official tab, asks each
                    // connected service to make the config at that position the one in use.
                    if (VariableData.Ble_connected) {
                        btmservice.changeusing(position);
                    }
                    if (VariableData.USB_Connect) {
                        aoaManagerService.changeusing(position);
                    }
                }

            }

        });


        mLv.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

                // The last row is never deletable; returning false leaves the event unconsumed.
                if (position == mLv.getCount() - 1) {
                    return false;
                }
                SelectConfigAdapter adapter = (SelectConfigAdapter) mLv.getAdapter();
                delete_item = adapter.getItem(position);

                // Only user configs (ids above this bound) can be deleted
                if (delete_item.configid <= 1073741823) {
                    longclickindex = -1;
                    return false;
                }
                // Without a recorded touch the popup position is unknown, so the long-press is
                // ignored.
                if (motionEvent == null) return false;

                longclickindex = position;

                // Centers the popup horizontally on the finger and puts its bottom edge at the
                // touch point. For example, a popup width of 400 and a touch at x 500 put the left
                // edge at 300.
                int width = mPopWindow.getWidth();
                int height = mPopWindow.getHeight();
                mPopWindow.showAtLocation(view, Gravity.NO_GRAVITY,
                        (int) motionEvent.getX() - width / 2, (int) motionEvent.getY() - height);
                return true;
            }
        });
        // Copies every touch because the event passed to a listener must not be kept after
        // dispatch; returning false lets scrolling and clicks on the list proceed normally.
        mLv.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (motionEvent != null) {
                    motionEvent.recycle();
                }
                motionEvent = MotionEvent.obtain(event);
                return false;
            }
        });
        // Only the delete entry opens the confirmation dialog, which is a separate overlay window
        // using enterlp.
        mPopWindow.addIPopWindowItemClickListener(new MyPopWindow.IPopWindowItemClick() {

            @Override
            public void onPopWindowItemClick(View view) {
                mPopWindow.dismiss();
                if (view.getId() == R.id.tv_delete) {
                    mWm.addView(mEnter_dialog, enterlp);
                }
            }
        });
        mEnter_dialog.findViewById(R.id.tv_dialog_positive).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Deleting the config that is in use clears the global in-use config and records
                // this, so that back() later writes an empty use-config.
                if (delete_item.isusing) {
                    delete_using = true;
                    VariableData.useGcp = null;
                }
                if (VariableData.Ble_connected) {
                    btmservice.deleteLocalConfig(longclickindex);
                }
                if (VariableData.USB_Connect) {
                    aoaManagerService.deleteLocalConfig(longclickindex);
                }

                // The dialog is its own window, so each button has to remove it from the window
                // manager.
                mWm.removeView(mEnter_dialog);

            }
        });
        mEnter_dialog.findViewById(R.id.tv_dialog_negative).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                mWm.removeView(mEnter_dialog);
            }
        });
        root.findViewById(R.id.iv_back).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                back();
            }
        });

        // The two commit buttons are only made visible in the commit package builds (see
        // initView).
        root.findViewById(R.id.CommitOfficialConfig).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                CommitOfficialConfig();
            }
        });

        root.findViewById(R.id.CommitMarcoConfig).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                CommitMarcoConfig();
            }
        });
    }


    private void initView() {
        // Inflated without a parent because the view is added straight to the WindowManager in
        // show().
        root = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.floatview_select_config, null);
        mEnter_dialog = View.inflate(mContext, R.layout.enter_dialog, null);
        TextView tv_dialog_title = (TextView) mEnter_dialog.findViewById(R.id.tv_dialog_title);
        tv_dialog_title.setText(R.string.delete_or_not);

        mLv = (ListView) root.findViewById(R.id.lv_configs);

        String packagename = mContext.getPackageName();

        // The first commit package name shows both commit buttons, the user one only the official
        // commit button, and any other package shows neither.
        if (packagename.equals("com.pelriren.geekgamer.commitconfig")) {
            root.findViewById(R.id.CommitOfficialConfig).setVisibility(View.VISIBLE);
            root.findViewById(R.id.CommitMarcoConfig).setVisibility(View.VISIBLE);
        } else if (packagename.equals("com.pelriren.geekgamer.commitconfig.user")) {
            root.findViewById(R.id.CommitOfficialConfig).setVisibility(View.VISIBLE);
        }

        mTv_official_config = (TextView) root.findViewById(R.id.tv_official_config);
        mTv_my_config = (TextView) root.findViewById(R.id.tv_my_config);

        View pop_top = View.inflate(mContext, R.layout.pop_top_delete_view, null);
        // Hides the move-to-top entry, leaving delete as the only visible popup action.
        pop_top.findViewById(R.id.tv_toTop).setVisibility(View.GONE);
        int[] pop_to_delete = new int[]{R.id.tv_toTop, R.id.tv_delete};
        mPopWindow = new MyPopWindow(pop_top, pop_to_delete, 400, -2, true);
    }

    /**
     * Merges the official configs for the current country and language with the local ones, then
     * finds the in-use config for the current game: the global useGcp when its package matches,
     * otherwise the first merged entry whose package matches and is marked in use. That config's
     * id picks the starting tab, using the same bound as the long-press check.
     */
    private void initData() {
        isWriteConfigSuccess = false;
        delete_using = false;
        GeekGamer application = (GeekGamer) mContext.getApplication();
        GameConfigProperties gcp = null;
        OfficialConfigsManager ocm = new OfficialConfigsManager();
        LocalConfigsManager lcm = new LocalConfigsManager();
        Vector<GameConfigProperties> officialConfigsInfo = ocm.getOfficialConfigsInfo(application, LocaleUtils.getCountry(), LocaleUtils.getLanguage(), true);
        officialConfigsInfo.addAll(lcm.getLocalConfigsInfo(application, true));
        if (VariableData.useGcp != null) {
            // Matches when the config's package name appears anywhere in the current package name
            // with a dot appended; for USE_PACKAGENAME com.x.game, both com.x.game and com.x.game.
            // match.
            if ((VariableData.USE_PACKAGENAME + ".").contains(VariableData.useGcp.packagename)) {
                gcp = VariableData.useGcp;
            } else {

                for (GameConfigProperties g : officialConfigsInfo) {
                    if ((VariableData.USE_PACKAGENAME + ".").contains(g.packagename) && g.isusing) {
                        gcp = g;
                        break;
                    }
                }
            }
        } else {
            for (GameConfigProperties g : officialConfigsInfo) {
                if ((VariableData.USE_PACKAGENAME + ".").contains(g.packagename) && g.isusing) {
                    gcp = g;
                    break;
                }
            }
        }

        // When no matching in-use config is found, flag and the tab colors keep their previous
        // values: 1 on the first show, or the last tab used.
        if (gcp != null) {
            if (gcp.configid > 1073741823) {
                flag = 2;
                mTv_official_config.setTextColor(mContext.getResources().getColor(R.color.dark));
                mTv_my_config.setTextColor(mContext.getResources().getColor(android.R.color.background_light));
            } else {
                flag = 1;
                mTv_my_config.setTextColor(mContext.getResources().getColor(R.color.dark));
                mTv_official_config.setTextColor(mContext.getResources().getColor(android.R.color.background_light));
            }
        }
        btmservice = application.getBlueToothManagerService();
        aoaManagerService = application.getAoaManagerService();
        fvmservice = application.getFloatViewManagerService();

        // Hands this object to each connected service as the adapter sink, then starts loading the
        // chosen tab.
        if (VariableData.Ble_connected) {
            btmservice.initSelectConfigLoadDataRunnable(mContext, this);
            btmservice.loadConfigData(flag);
        }
        if (VariableData.USB_Connect) {
            aoaManagerService.initSelectConfigLoadDataRunnable(mContext, this);
            aoaManagerService.loadConfigData(flag);
        }

        // Registered on every show and unregistered in dismiss, so each show pairs with one
        // dismiss.
        IntentFilter mIntentFilter = new IntentFilter("ActiveConfig");
        activeConfigReceiver = new ActiveConfigReceiver();
        mContext.registerReceiver(activeConfigReceiver, mIntentFilter);

    }

    /**
     * Closes the window and returns to the root menu, then decides what the device uses next. An
     * empty use-config is written when nothing is in use, when the in-use config was deleted, or
     * when the keyboard has no buttons or only the GUNPA button; otherwise the keyboard is shown
     * again.
     */
    private void back() {
        fvmservice.getFloatViewKeyBoradManager().openSelectConfig(false);
        dismiss();
        fvmservice.getFloatMenuManager().showRootMenu();

        if (VariableData.useGcp == null) {
            if (VariableData.Ble_connected) {
                btmservice.writeUseConfig(null, 0);
            }
            if (VariableData.USB_Connect) {
                aoaManagerService.writeUseConfig(null, 0);
            }
        } else if ((delete_item != null && delete_item.isusing && delete_using) || (delete_using)) {
            VariableData.useGcp = null;
            if (VariableData.Ble_connected) {
                btmservice.writeUseConfig(null, 0);
            }
            if (VariableData.USB_Connect) {
                aoaManagerService.writeUseConfig(null, 0);
            }

        } else {
            FloatViewKeyBoradManager f = fvmservice.getFloatViewKeyBoradManager();
            Set<KeyboradButton> set = f.getKeyboradButtons();

            // For example, two mapped buttons show the keyboard again, while a single button that
            // is GUNPA counts as an empty layout.
            if (set.size() > 1) {
                f.showKeyboard(false, false);
            } else if (set.size() == 1) {
                if (set.contains(VariableData.GUNPA)) {
                    if (VariableData.Ble_connected) {
                        btmservice.writeUseConfig(null, 0);
                    }
                    if (VariableData.USB_Connect) {
                        aoaManagerService.writeUseConfig(null, 0);
                    }
                } else {
                    f.showKeyboard(false, false);
                }

            } else {
                if (VariableData.Ble_connected) {
                    btmservice.writeUseConfig(null, 0);
                }
                if (VariableData.USB_Connect) {
                    aoaManagerService.writeUseConfig(null, 0);
                }
            }

        }
    }


    /**
     * Returns without writing while a write is pending, after a successful write in this session,
     * or when no link is connected. Otherwise it marks a write as pending and asks each connected
     * service to write the config; the result comes back through WriteConfigState.
     */
    public void ActiveConfig() {
        if (activing) {
            return;
        }
        if (isWriteConfigSuccess) {
            return;
        }
        if (!VariableData.Ble_connected && !VariableData.USB_Connect) {
            return;
        }
        activing = true;
        if (VariableData.Ble_connected) {
            btmservice.writeConfig(this);
        }
        if (VariableData.USB_Connect) {
            aoaManagerService.writeConfig(this);
        }

    }


    /**
     * Clears the pending mark and records the result; on success the root menu is shown and the
     * window is closed on the main thread. The upload step is queued on commitThread and does
     * something only when Commit has armed it.
     */
    @Override
    public void WriteConfigState(final boolean issuccess, String packagename) {
        activing = false;
        isWriteConfigSuccess = issuccess;
        new Handler(Looper.getMainLooper()).post(new Runnable() {

            @Override
            public void run() {
                if (issuccess) {
                    fvmservice.getFloatMenuManager().showRootMenu();
                    dismiss();
                }

            }
        });


        commitThread.execute(new Runnable() {
            @Override
            public void run() {
                if (issuccess) {
                    if (iscommit) {
                        // The flag is reset before uploading, so one commit request leads to at
                        // most one upload.
                        iscommit = false;

                        GameConfigProperties gcp = VariableData.useGcp;

                        try {
                            // For the folder config and the config name Aim, the server key is
                            // android_official_configs_root/config/Aim.
                            String serverconfigpath = "android_official_configs_root" + "/" +
                                    mCommit_path + "/" + gcp.configname;
                            String USER_DEFINE_DIR = FinalData.getDataPath(mContext) +
                                    "/my_configs";
                            String myconfigdirpath = USER_DEFINE_DIR + "/" + gcp.packagename;
                            String countrydirpath = myconfigdirpath + "/" + LocaleUtils.getCountry();
                            String languagedirpath = countrydirpath + "/" + LocaleUtils.getLanguage();
                            // The local file lives under the data path in
                            // my_configs/package/country/language, and its name joins the config
                            // name, id and device type with spaces; name Aim, id 5 and device type
                            // 3 give "Aim 5 3".
                            String configname = gcp.configname + " " + gcp.configid + " " + (int) VariableData.DEVICE_TYPE;
                            File configfileobj = new File(languagedirpath, configname);
                            IOUtils io = new IOUtils(languagedirpath, configfileobj.getName());
                            InputStream istream = io.getIstream();
                            byte[] fullbytes = io.readIO(istream);
                            istream.close();
                            io.release();

                            // upload returns whether it succeeded; the result is shown as a toast
                            // posted to the main thread.
                            final boolean commitfile = new OssClient(mContext, "https://oss-cn-shenzhen.aliyuncs.com")
                                    .upload("usbdata",
                                            serverconfigpath.trim(), fullbytes);
                            System.out.println("serverconfigpath:" + serverconfigpath);
                            new Handler(Looper.getMainLooper()).post(new Runnable() {

                                @Override
                                public void run() {
                                    int stringid = commitfile ? R.string.commit_success : R.string.commit_fail;
                                    MyToast.makeText(mContext, stringid, Toast.LENGTH_LONG).show();
                                }
                            });


                        } catch (Exception e) {
                            // Any failure while reading or uploading is only printed, and no toast
                            // is shown.
                            e.printStackTrace();
                        }
                    }


                }


            }
        });


    }

    /**
     * The user commit build uploads into a different server folder than the other builds.
     */
    public void CommitOfficialConfig() {
        String packagename = mContext.getPackageName();
        if (!packagename.contains("com.pelriren.geekgamer.commitconfig.user")) {
            Commit("config");
        } else {
            Commit("kehu_commit_config");
        }

    }

    public void CommitMarcoConfig() {
        Commit("define_config");
    }

    /**
     * Refuses with an on-window message when a connected link's loader is on the official tab
     * (flag 1). Otherwise it stores the folder, arms the upload and starts activation, so the file
     * is uploaded only after the config write succeeds.
     */
    private void Commit(String path) {
        if (VariableData.Ble_connected && btmservice.mSelectConfigLoadDataRunnable.flag == 1) {
            ToastID(R.string.Official_Config_cannot_commit, 500);
            return;
        }

        if (VariableData.USB_Connect && aoaManagerService.mSelectConfigLoadDataRunnable.flag == 1) {
            ToastID(R.string.Official_Config_cannot_commit, 500);
            return;
        }

        mCommit_path = path;
        iscommit = true;
        ActiveConfig();
    }


    /**
     * initData runs first so that the services and the starting tab are set before the listeners
     * are wired and the window appears.
     */
    public void show() {
        initData();
        initEvent();
        mWm.addView(root, rootlp);
    }

    /**
     * Exceptions, for example when the view is not attached or the receiver is not registered, are
     * printed rather than thrown; dismiss is reached from back, the new-config row and a
     * successful write.
     */
    public void dismiss() {
        try {
            mContext.unregisterReceiver(activeConfigReceiver);
            activeConfigReceiver = null;
            mWm.removeView(root);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows a white text message at the bottom of the window for time milliseconds instead of a
     * system toast; any earlier message view is removed first.
     */
    private void ToastStr(String str, int time) {
        try {
            root.removeView(toast_tv);
        } catch (Exception e) {
            e.printStackTrace();
        }

        toast_tv = new TextView(mContext);
        toast_tv.setTextSize(16);
        toast_tv.setTextColor(Color.WHITE);
        toast_tv.setText(str);
        RelativeLayout.LayoutParams toastparams = new RelativeLayout.LayoutParams(-2, -2);
        toastparams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        toastparams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        toastparams.bottomMargin = 20;
        toast_tv.setLayoutParams(toastparams);

        root.addView(toast_tv);

        // Removes the message on the main thread once time milliseconds have passed.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    root.removeView(toast_tv);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, time);
    }

    /**
     * Resolves the string resource and shows it through ToastStr.
     */
    private void ToastID(final int id, final int time) {
        ToastStr(mContext.getString(id), time);
    }
}
