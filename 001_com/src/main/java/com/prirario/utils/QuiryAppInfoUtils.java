/*
 * Asks the package manager for launcher activities and filters them in one of two ways: it keeps
 * the non-system apps, optionally skipping this app's own package, or it keeps the apps whose
 * package is in a given list. Two small helpers load the icon and label of a ResolveInfo through
 * the package manager on each call, with no caching.
 */
package com.prirario.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

import com.cutils.utils.CUtils;

import java.util.List;
import java.util.Vector;

public class QuiryAppInfoUtils {

    /**
     * 获得所有非系统的可启动应用程序
     */
    public static Vector<ResolveInfo> queryUserAppInfo(Context context,
                                                       boolean hideEdgelessWelfareGameApp) {
        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        final List<ResolveInfo> apps = packageManager.queryIntentActivities(
                intent, 0);
        Vector<ResolveInfo> applicationInfos = new Vector<>();
        for (ResolveInfo appinfo : apps) {
            // When the flag is set, an entry is skipped when CUtils.strcmp returns true for its
            // package and this app's own package name.
            if (hideEdgelessWelfareGameApp) {
                if (CUtils.strcmp(appinfo.activityInfo.packageName,
                        context.getPackageName()))
                    continue;
            }
            // An app whose FLAG_SYSTEM bit is set is skipped. If the package lookup fails, the
            // error is only printed and the entry is still added.
            ApplicationInfo appInfo = null;
            try {
                appInfo = packageManager.getPackageInfo(
                        appinfo.activityInfo.packageName, 0).applicationInfo;
                int flags = appInfo.flags;
                if ((flags & ApplicationInfo.FLAG_SYSTEM) > 0) {
                    continue;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            applicationInfos.add(appinfo);
        }
        // The query result is cleared only after its ResolveInfo objects have been copied into the
        // returned vector.
        apps.clear();
        return applicationInfos;
    }

    /**
     * 获得应用图标
     */
    public static Drawable getIconDrawable(ResolveInfo appinfo, Context context) {
        return appinfo.loadIcon(context.getPackageManager());
    }

    /**
     * 获得应用名字
     */
    public static String getAppName(ResolveInfo appinfo, Context context) {
        return appinfo.loadLabel(context.getPackageManager()).toString();
    }

    /**
     * 根据多个包名获得应用信息
     */
    public static Vector<ResolveInfo> getAppInfoListbyPackageName(Context context,
                                                                  Vector<String> pns) {
        Vector<ResolveInfo> result = new Vector<>();
        PackageManager pckManager = context.getPackageManager();
        // Results are per launcher activity, so a listed package with two launcher activities
        // appears twice. Packages in the list that have no launcher activity are simply absent,
        // and the order follows the query.
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        final List<ResolveInfo> apps = pckManager
                .queryIntentActivities(intent, 0);
        for (ResolveInfo appinfo : apps) {
            if (pns.contains(appinfo.activityInfo.packageName)) {
                result.add(appinfo);
            }
        }
        apps.clear();
        return result;
    }

}
