/*
 * Builds the home screen's favourite-games list from the saved packages in AppConfig.gamePackages
 * and the launchable apps passed in, and launches a game when its entry is tapped. run() inserts
 * each installed saved package at the front of items, so the list shows gamePackages in reverse
 * order. The other methods rely on this mirror: list position p maps to gamePackages[size - p -
 * 1]. The editing methods and run() are synchronized on this object, and they save gamePackages
 * through GameListStore after changing it.
 */
package app.home;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;
import android.widget.Toast;

import app.overlay.FloatMenuManager;
import app.overlay.FloatToast;
import app.overlay.KeyboardOverlay;

import com.pelriren.geekgamer.Interface.IGameItemBtClick;
import com.pelriren.geekgamer.Interface.IWriteConfigStateEvent;
import com.pelriren.geekgamer.R;
import com.pelriren.geekgamer.activity.BaseActivity;
import com.pelriren.geekgamer.application.GeekGamer;
import com.pelriren.geekgamerbluetoothnative.utils.JavaParserBLEData;

import app.adapter.AppDataAdapter;
import app.adapter.AppItem;

import app.keyboard.AppConfig;
import app.keyboard.AppLister;
import app.keyboard.GameListStore;
import app.keyboard.StringSet;

import com.weltalia.library_base.common.LogUtil;

import java.util.AbstractCollection;
import java.util.Vector;

public class HomeDataLoader implements Runnable, IGameItemBtClick, IWriteConfigStateEvent {
    private final String tag = "HomeLoadDataRunnable";
    private Vector<AppItem> items;
    private BaseActivity activity;
    private AppDataAdapter adapter;
    private Vector<ResolveInfo> resolveInfos;

    public HomeDataLoader(BaseActivity activity, Vector<ResolveInfo> list) {
        items = new Vector<AppItem>();
        this.adapter = new AppDataAdapter();
        this.activity = activity;
        this.resolveInfos = list;
    }

    /**
     * Inserting at index 0 instead of at the end is what keeps items in reverse gamePackages
     * order. The return value tells run() it can stop scanning for this package.
     */
    private boolean addIfPackageMatches(ResolveInfo info, String pkgName, Context context) {
        if (TextUtils.equals(pkgName, info.activityInfo.packageName)) {
            AppItem item = new AppItem();
            item.icon = AppLister.getAppIcon(info, context);
            item.label = AppLister.getAppLabel(info, context);
            items.add(0, item);
            return true;
        }
        return false;
    }

    private ResolveInfo findResolveInfo(String pkgName) {
        for (ResolveInfo info : resolveInfos) {
            if (TextUtils.equals(info.activityInfo.packageName, pkgName))
                return info;
        }
        return null;
    }

    @Override
    public void WriteConfigState(boolean b, String s) {

    }

    /**
     * The package goes to the end of gamePackages and its item to the front of items, so position
     * 0 still maps to the last saved package.
     */
    public synchronized void addFavorite(ResolveInfo info) {
        Context context = activity.getApplicationContext();
        AppConfig.gamePackages.add(info.activityInfo.packageName);
        GameListStore.saveGameArray(context, AppConfig.gamePackages);
        addIfPackageMatches(info, info.activityInfo.packageName, context);
        activity.notifyDataSetChanged(this.adapter);
    }

    /**
     * Example: gamePackages [A, B, C] is shown as [C, B, A]. Removing index 1 drops B from items
     * and looks up gamePackages[3 - 1 - 1] = B. The lookup runs after items shrinks but before
     * gamePackages does, so it still uses the old size.
     */
    public synchronized void removeItem(int index) {
        items.remove(index);
        activity.notifyDataSetChanged(this.adapter);
        String packName = AppConfig.gamePackages.get(AppConfig.gamePackages.size() - index - 1);
        AppConfig.gamePackages.remove(packName);
        GameListStore.saveGameArray(activity.getApplicationContext(), AppConfig.gamePackages);
    }

    public synchronized void moveItemToTop(int selectedIndex) {
        AppItem item = items.get(selectedIndex);
        items.remove(item);
        items.add(0, item);
        activity.notifyDataSetChanged(this.adapter);

        // Moving an entry to the list top means moving its package to the end of gamePackages.
        // With [A, B, C] and selectedIndex 2, A is taken from index 0 and re-added, giving [B, C,
        // A], and items becomes [A, C, B].
        String packName = AppConfig.gamePackages.get(AppConfig.gamePackages.size() - selectedIndex - 1);
        AppConfig.gamePackages.remove(packName);
        AppConfig.gamePackages.add(packName);
        GameListStore.saveGameArray(activity.getApplicationContext(), AppConfig.gamePackages);
    }

    @Override
    public void onGameItemBtClick(int position) {
        final GeekGamer geekGamer = (GeekGamer) activity.getApplication();
        if (AppConfig.deviceType == JavaParserBLEData.ADDRESS_CHECK_TYPE && !AppConfig.addressReady) {
            FloatToast.makeText(geekGamer, R.string.btn_address_error, Toast.LENGTH_SHORT).show();
            return;
        }
        String packName = AppConfig.gamePackages.get(AppConfig.gamePackages.size() - position - 1);
        ResolveInfo info = findResolveInfo(packName);
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(packName, info.activityInfo.name));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The current game's package and name are set together under the AppConfig class lock, so
        // other code locking on that class sees a matching pair.
        synchronized (AppConfig.class) {
            AppConfig.gamePackage = packName;
            AppConfig.currentGameName = AppLister.getAppLabel(info, geekGamer);
        }
        FloatMenuManager.setSharedMenuEnabled(false);
        KeyboardOverlay.setPaused(false);
        try {
            activity.startActivity(intent);
            LogUtil.log(tag, "success");
        } catch (Exception e) {
            LogUtil.log(tag, "failure");
            e.printStackTrace();
            //不能启动此游戏
            items.remove(position);
            AppConfig.gamePackages.remove(packName);
            activity.notifyDataSetChanged(this.adapter);
            activity.exception(R.string.game_exception);
            AppConfig.gamePackage = "";
            AppConfig.currentGameName = "";
        }
    }

    @Override
    synchronized public void run() {
        Context context = activity.getApplicationContext();
        adapter.setData(items, activity);
        adapter.setItemClickListener(this);
        // Missing packages are collected first and removed after the loop, because removing them
        // during the for-each over gamePackages could fail.
        AbstractCollection<String> strings = new StringSet<>();
        loop:
        for (String packName : AppConfig.gamePackages) {
            boolean find = false;
            for (ResolveInfo info : resolveInfos) {
                find = addIfPackageMatches(info, packName, context);
                if (find)
                    continue loop;
            }
            if (!find) {
                strings.add(packName);
            }
        }
        AppConfig.gamePackages.removeAll(strings);
        GameListStore.saveGameArray(context, AppConfig.gamePackages);
        activity.setListViewAdapter(adapter);
    }
}
