/*
 * Lists the device's launchable apps on a background thread and puts apps that match the cloud
 * game list first, with the other apps after them. It then hands the result to the activity's list
 * view. Tapping an entry returns that app's ResolveInfo to the caller through the activity result.
 * run(), release() and the posted UI task share the activity, adapter and app list, so each works
 * under the lock on this object. Each also rechecks activity for null, because release() can clear
 * everything while run() is still working.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.SystemClock;
import android.text.TextUtils;

import com.pelriren.geekgamer.Interface.IGameItemBtClick;
import com.pelriren.geekgamer.activity.BaseActivity;

import app.adapter.AppItem;
import app.adapter.AppListAdapter;

import app.keyboard.AppConfig;
import app.keyboard.AppLister;
import app.keyboard.GameConfig;
import app.keyboard.LocaleUtils;

import app.cloud.CloudPackageQuery;

import java.util.Vector;

public class AppListLoader implements IGameItemBtClick, Runnable {
    private BaseActivity activity;
    private AppListAdapter adapter;
    Vector<AppItem> items;
    private Vector<ResolveInfo> apps;

    public AppListLoader(BaseActivity activity) {
        this.adapter = new AppListAdapter();
        this.items = new Vector<>();
        this.activity = activity;
        activity.setListViewAdapter(adapter);
    }

    /**
     * Clearing activity first makes every later locked step in run(), and the posted UI task, stop
     * early instead of using the released adapter.
     */
    public void release() {
        synchronized (this) {
            activity = null;
            if (apps != null) {
                apps.clear();
                apps = null;
            }
            adapter.clear();
            adapter.notifyDataSetChanged();
            adapter = null;
        }
    }

    @Override
    public void onGameItemBtClick(int position) {
        Intent intent = new Intent();
        AppItem item = items.get(position);
        // items holds the matched games first and the other apps after, in the same order given to
        // the adapter, so position picks the tapped entry. If no ResolveInfo shares its package,
        // the result carries no extra.
        for (ResolveInfo info : apps) {
            if (TextUtils.equals(info.activityInfo.packageName, item.packageName)) {
                intent.putExtra("ResolveInfo", info);
                break;
            }
        }
        activity.setResult(6666, intent);
        activity.finish();
    }

    @Override
    public void run() {
        if (activity == null)
            return;

        Vector<AppItem> nGameList = new Vector<>();
        Context context = null;

        int appCount = 0;
        synchronized (this) {
            if (activity == null)
                return;
            context = activity.getApplicationContext();
            apps = AppLister.listLaunchableApps(context, true);
            adapter.setItemClickListener(this);
            SystemClock.sleep(200);
            appCount = apps.size();
        }


        //查询游戏列表
        Vector<GameConfig> GameList = CloudPackageQuery.queryGames(context, LocaleUtils.getCountry(), LocaleUtils.getLanguage(), false);
        //检查游戏
        for (int i = 0; i < appCount; i++) {
            // The lock is taken for each app rather than for the whole loop, so release() can run
            // between apps; once it has, the loop stops and no UI update is posted.
            synchronized (this) {
                if (activity == null)
                    break;
                ResolveInfo info = apps.get(i);
                AppItem item = new AppItem();
                item.icon = AppLister.getAppIcon(info, context);
                item.label = AppLister.getAppLabel(info, context);
                if (AppConfig.gamePackages.contains(info.activityInfo.packageName))
                    item.added = true;
                item.packageName = info.activityInfo.packageName;
                // With an empty cloud list nothing counts as a game, and every app goes into the
                // second group in the order AppLister returned it.
                if (GameList.size() != 0) {
                    boolean find = false;
                    for (GameConfig Game_type : GameList) {
                        // This is a substring test on the package name plus a trailing dot. For
                        // example, "com.a.b" becomes "com.a.b.", which contains both "com.a.b."
                        // and "com.a.".
                        if ((item.packageName + ".").contains(Game_type.pkg_name)) {
                            items.add(item);
                            find = true;
                            break;
                        }
                    }
                    if (!find)
                        nGameList.add(item);
                } else
                    nGameList.add(item);
            }
        }
        GameList.clear();
        //将工具放到后面
        items.addAll(nGameList);
        synchronized (this) {
            if (activity != null) {
                final Context appContext = context;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // release() may have run between posting and running this task, hence the
                        // second null check under the same lock.
                        synchronized (AppListLoader.this) {
                            if (activity == null)
                                return;
                            adapter.setData(items, appContext);
                            activity.notifyDataSetChanged(adapter);
                            activity.LoadDataFinish();
                        }
                    }
                });
            }
        }
    }

}
