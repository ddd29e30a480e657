/*
 * Lists the apps a launcher would show and reads their labels and icons through the
 * PackageManager. listLaunchableApps queries every activity that answers ACTION_MAIN with
 * CATEGORY_LAUNCHER. It then drops this app's own entries when skipSelf is set, and any entry
 * whose package carries the system flag. The label and icon helpers take those ResolveInfo entries
 * as their input.
 */
package app.keyboard;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import java.util.List;
import java.util.Vector;

public class AppLister {

    public static String getAppLabel(ResolveInfo info, Context context) { // 获取app显示的名字
        return info.loadLabel(context.getPackageManager()).toString();
    }

    public static Drawable getAppIcon(ResolveInfo info, Context context) { // 获取app显示的图标
        return info.loadIcon( context.getPackageManager());
    }

    public static Vector<ResolveInfo> listLaunchableApps(Context context, boolean skipSelf) {
        final PackageManager pm = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> allApps = pm.queryIntentActivities(intent, 0);

        Vector<ResolveInfo> rst = new Vector<>();

        for (ResolveInfo info : allApps) {
            // TextUtils.equals compares by content and treats two nulls as equal, so this check
            // needs no null guard.
            if (skipSelf && TextUtils.equals(info.activityInfo.packageName, context.getPackageName())) {
                continue;
            }
            try {
                PackageInfo pi = pm.getPackageInfo(info.activityInfo.packageName, 0);
                // FLAG_SYSTEM is a single bit, so a nonzero mask marks a system package, and that
                // package is skipped.
                if ((pi.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) > 0) {
                    continue;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            rst.add(info);
        }
        allApps.clear();
        return rst;
    }

}
