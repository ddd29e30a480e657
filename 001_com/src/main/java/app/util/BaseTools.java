/*
 * Static helpers for an app that drives an input device and screen overlay for games. They check
 * package names against lists in GameConstants, turn key resource names into labels, show
 * permission and SSL dialogs, and build command payloads. Binary frames are copied from FrameCodec
 * templates: bytes 3 to 6 hold the header, range data starts at byte 9, and a checksum is appended
 * last. Text commands are JSON behind a prefix such as "g ", "z ", "y " or "macro-". Range strings
 * follow one path: buildDynamicTag makes a preference key from the current slot and AppConfig
 * flags, loadDynamicStr reads it with fallbacks, and the builders turn the string into pairs or
 * raw bytes.
 */
package app.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.net.http.SslError;
import android.os.PowerManager;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.TextView;

import com.pelriren.geekgamer.activity.ActivatorGuildActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import app.keyboard.AppConfig;
import app.keyboard.FrameCodec;
import app.keyboard.GameConstants;
import app.keyboard.PrefsHelper;
import com.weltalia.library_base.common.LogUtil;
import app.model.DynamicRangeEntry;
import app.model.RangeItem;
import app.overlay.DynamicAiWeaponManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no state of its own; every member is static and reads or writes the shared statics of
 * AppConfig, GameConstants and FrameCodec, so results depend on what other code has stored there
 * beforehand.
 */
public class BaseTools {
    /**
     * Looks str up in the cached config list, and uses GameConstants.NULL_ARRAY when no cache has
     * been loaded. equals is called on str, so a null str throws NullPointerException once the
     * list has any entry.
     */
    public static boolean isInPrimaryList(String str) {
        String[] strArr = GameConstants.cachedConfigs;
        if (strArr == null) {
            strArr = GameConstants.NULL_ARRAY;
        }
        for (String equals : strArr) {
            if (str.equals(equals)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Compares childName with the fully qualified class name of the front task's top activity, so
     * a short class name without its package never matches. A null context or empty name returns
     * false before any system call.
     */
    public static boolean isTopActivity(Context context, String childName) {
        if (context == null || TextUtils.isEmpty(childName)) {
            return false;
        }
        // Only one task is requested because only the front task's topActivity is checked.
        List<ActivityManager.RunningTaskInfo> tasksInfo = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningTasks(1);
        if (tasksInfo != null && tasksInfo.size() > 0) {
            ComponentName cpn = tasksInfo.get(0).topActivity;
            LogUtil.log("FloatService", "isForeground: pkgName-> " + cpn.getClassName());
            if (childName.equals(cpn.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Loads a build class by reflection and compares its getOsBrand result with the literal
     * "harmony". On devices without that class, or on any reflection failure, it logs and returns
     * false instead of throwing.
     */
    public static boolean isHarmonyOs() {
        try {
            Class<?> BuildExClass = Class.forName("com.huawei.system.BuildEx");
            return "harmony".equals(BuildExClass.getMethod("getOsBrand", new Class[0]).invoke(BuildExClass, new Object[0]));
        } catch (ClassNotFoundException e) {
            LogUtil.log("BaseTools", "occured ClassNotFoundException");
        } catch (Exception e2) {
            LogUtil.log("BaseTools", "occur other problem");
        }
        return false;
    }

    /**
     * Asks PowerManager whether this package is exempt from battery optimizations, and stores the
     * answer in AppConfig.batteryOptimizationIgnored as a side effect. That cached flag is only as
     * fresh as the last call here.
     */
    public static boolean isIgnoringBatteryOptimizations2(Context context) {
        boolean isIgnoring = ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).isIgnoringBatteryOptimizations(context.getPackageName());
        AppConfig.batteryOptimizationIgnored = isIgnoring;
        return isIgnoring;
    }

    /**
     * 是否吃鸡
     */
    public static boolean isPubgMhd(String pkg)
    {
        // Exact, case-sensitive match against a single package name. A null pkg throws, because
        // equals is called on it.
        if (pkg.equals("com.tencent.tmgp.pubgmhd"))
        {
            return true;
        }
        return false;
    }

    /**
     * Exact match against GameConstants.WEAPON_NAMES, with equals called on the list entries, so a
     * null pkg just yields false. The frame builders below use this check, together with
     * AppConfig.aiGunEnabled, to decide whether header bytes 5 and 6 carry the AI flag and
     * posture.
     */
    public static boolean isInGameList(String pkg) {
        for (String equals : GameConstants.WEAPON_NAMES) {
            if (equals.equals(pkg)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否特殊的名字
     */
    public static boolean isInSpecialList(String pkg) {
        // Unlike isInPrimaryList, there is no fallback list: when the cache is null the answer is
        // false.
        String[] strArr = GameConstants.cachedPackages;
        if (strArr == null) {
            return false;
        }
        for (String equals : strArr) {
            if (pkg.equals(equals)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Opens ActivatorGuildActivity from any context.
     */
    public static void startActivatorGuild(Context paramContext)
    {
        Intent i = new Intent(paramContext, ActivatorGuildActivity.class);
        // Intent.FLAG_ACTIVITY_NEW_TASK is needed when the context is not an Activity.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        paramContext.startActivity(i);
    }

    /**
     * Maps a key image name to the text shown for it. The result is never null: null context or
     * empty name gives "", and any other name gives at least the stripped name upper-cased.
     */
    public static String keyNameToLabel(Context ctx, String keyName) {
        if (ctx == null)
            return "";

        if (TextUtils.isEmpty(keyName))
            return "";

        // replaceAll removes every occurrence, not only a leading one; these patterns hold no
        // regex metacharacters, so they match literally. For example "ic_handle_up" becomes "up"
        // and then "↑".
        keyName = keyName.replaceAll("ic_", "");
        keyName = keyName.replaceAll("handle_", "");
        // 未匹配的键名原样返回(转大写)
        String label = keyName;

        // The String switch is case-sensitive, so "UP" falls through to the default and stays
        // "UP". Likewise "ic_q" becomes "q" and ends as "Q".
        switch (keyName) {
            case "kongge":
                // Labels for the space key and the mouse keys come from string resources, so they
                // follow the device locale and are upper-cased below like every other label.
                label = ctx.getString(2131887719);
                break;
            case "fenhao":
                label = ";";
                break;
            case "denghao":
                label = "=";
                break;
            case "zuohuaxian":
                label = "/";
                break;
            case "youhuaxian":
                label = "\\";
                break;
            case "zhongkuohao_l":
                label = "[";
                break;
            case "zhongkuohao_r":
                label = "]";
                break;
            case "juhao":
                label = ".";
                break;
            case "jianhao":
                label = "-";
                break;
            case "bolang":
                label = "~";
                break;
            case "mouse_left":
                label = ctx.getString(2131887348);
                break;
            case "mouse_right":
                label = ctx.getString(2131887354);
                break;
            case "mouse_zhong":
                label = ctx.getString(2131887349);
                break;
            case "mouse_zhongshang":
                label = ctx.getString(2131887358);
                break;
            case "mouse_zhongxia":
                label = ctx.getString(2131887357);
                break;
            case "win_menu":
                label = "Window";
                break;
            case "six":
                label = "6";
                break;
            case "seven":
                label = "7";
                break;
            case "eight":
                label = "8";
                break;
            case "nine":
                label = "9";
                break;
            case "one":
                label = "1";
                break;
            case "two":
                label = "2";
                break;
            case "three":
                label = "3";
                break;
            case "four":
                label = "4";
                break;
            case "five":
                label = "5";
                break;
            case "f_one":
                label = "F1";
                break;
            case "f_two":
                label = "F2";
                break;
            case "f_three":
                label = "F3";
                break;
            case "f_four":
                label = "F4";
                break;
            case "f_five":
                label = "F5";
                break;
            case "f_six":
                label = "F6";
                break;
            case "f_seven":
                label = "F7";
                break;
            case "f_eight":
                label = "F8";
                break;
            case "f_nine":
                label = "F9";
                break;
            case "f_ten":
                label = "F10";
                break;
            case "f_eleven":
                label = "F11";
                break;
            case "f_twelve":
                label = "F12";
                break;
            case "up":
                label = "↑";
                break;
            case "right":
                label = "→";
                break;
            case "left":
                label = "←";
                break;
            case "down":
                label = "↓";
                break;
            case "clear_back":
                // 2131886780 is the recoil tab's "Change key" now, not this key's name
                label = "Backspace";
                break;
            // Worked case: "handle_lsthift" loses its prefix, maps to "lshift", and the final
            // upper-casing returns "LSHIFT".
            case "lsthift":
                label = "lshift";
                break;
        }

        // Upper-casing runs on every label, including resource strings and symbols; arrows and
        // punctuation have no case and pass through unchanged.
        return label.toUpperCase();
    }

    /**
     * Runs from showHintDialog's positive button with the context passed there. Three independent
     * checks run in order: battery optimization exemption, overlay permission, then usage access.
     * Each missing one launches its own settings screen, so up to three screens can stack, with
     * the last one on top. Each launch has its own try, so a missing settings activity on one
     * device does not stop the later checks.
     */
    private static void openPermissionSettings(Context context, DialogInterface dialog, int which) {
        // Calling isIgnoringBatteryOptimizations2 here also refreshes
        // AppConfig.batteryOptimizationIgnored.
        if (!isIgnoringBatteryOptimizations2(context)) {
            try {
                Intent intent = new Intent();
                intent.setAction("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
                // The request screen needs the "package:" URI to know which app to exempt.
                // NEW_TASK is set because the context is not required to be an Activity.
                intent.setData(Uri.parse("package:" + context.getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!Settings.canDrawOverlays(context)) {
            try {
                Intent intent2 = new Intent();
                intent2.setAction("android.settings.action.MANAGE_OVERLAY_PERMISSION");
                intent2.setData(Uri.parse("package:" + context.getPackageName()));
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent2);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        // The usage-access screen is opened only when hasUsageAccess reports false, and it is a
        // general list, so no package URI is set.
        if (!hasUsageAccess(context)) {
            try {
                Intent intent3 = new Intent();
                intent3.setAction("android.settings.USAGE_ACCESS_SETTINGS");
                intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent3);
            } catch (Exception e3) {
                e3.printStackTrace();
            }
        }
    }

    /**
     * Cancelling the handler tells the WebView not to continue the load that failed certificate
     * checks. The dialog and which parameters only match the click-listener shape.
     */
    private static void cancelSslHandler(SslErrorHandler handler, DialogInterface dialog, int which) {
        handler.cancel();
    }

    /**
     * Builds a text form of the range table, with priority given to the user's saved string
     * (loadDynamicStr, then parseRangeList). When that is absent or empty, it uses the
     * AppConfig.dynamicEntries entry for AppConfig.gamePackage. The format is a leading comma,
     * then "start-percent" pairs separated by spaces, with each percent scaled by scale/100 using
     * integer division. For items (0,80) and (9,60) with scale 50 the result is ",0-40 9-30". It
     * returns null when neither source has items.
     */
    public static String buildDynamicRange(Context context, int scale) {
        ArrayList<RangeItem> dynamicList = parseRangeList(loadDynamicStr(context));
        if (dynamicList != null) {
            LogUtil.log("BaseTools", "pareDynamicRange: size = " + dynamicList.size() + ", dynamicList-> " + dynamicList);
        }
        StringBuilder sb;
        if (dynamicList == null || dynamicList.size() <= 0) {
            LogUtil.log("BaseTools", "pareDynamicRange: No adjust, use default cfg.");
            RangeItem[] ri = null;
            // The first entry whose package equals AppConfig.gamePackage wins; later duplicates
            // are never looked at.
            if (AppConfig.dynamicEntries != null) {
                Iterator it = AppConfig.dynamicEntries.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    DynamicRangeEntry rg = (DynamicRangeEntry) it.next();
                    if (rg.getPackageName().equals(AppConfig.gamePackage)) {
                        ri = rg.getRangeItems();
                        break;
                    }
                }
            }
            if (ri == null || ri.length <= 0) {
                sb = null;
            } else {
                sb = null;
                for (int i = 0; i < ri.length; i++) {
                    if (i == 0) {
                        // The first item creates the builder with the leading comma, so the
                        // sb.append calls in the else branch always have a builder. Truncation
                        // example: percent 33 with scale 50 gives 1650/100 = 16.
                        sb = new StringBuilder("," + ri[i].start + "-" + (ri[i].percent * scale) / 100);
                    } else {
                        sb.append(" ");
                        sb.append(ri[i].start);
                        sb.append("-");
                        sb.append((ri[i].percent * scale) / 100);
                    }
                }
            }

        } else {
            // Same formatting as the default branch, applied to the parsed saved list.
            sb = null;
            for (int k = 0; k < dynamicList.size(); k++) {
                if (k == 0) {
                    sb = new StringBuilder("," + dynamicList.get(k).start + "-" + (dynamicList.get(k).percent * scale) / 100);
                } else {
                    sb.append(" ");
                    sb.append(dynamicList.get(k).start);
                    sb.append("-");
                    sb.append((dynamicList.get(k).percent * scale) / 100);
                }
            }
        }
        LogUtil.log("BaseTools", "pareDynamicRange: result-> " + sb);
        if (sb == null) {
            return null;
        }
        return sb.toString();
    }

    /**
     * Writes "x,y,width,height" under key str. The x and y values are truncated to int, so 120.7
     * and 40.2 become 120 and 40. Width and height come from the layout params, so they can be the
     * negative MATCH_PARENT or WRAP_CONTENT constants rather than pixels. A null view stores "".
     * JSON errors are printed and swallowed.
     */
    public static void putViewRect(JSONObject param, String str, TextView textView) {
        try {
            if (textView != null) {
                param.put(str, ((int) textView.getX()) + "," + ((int) textView.getY()) + "," + textView.getLayoutParams().width + "," + textView.getLayoutParams().height);
            } else {
                param.put(str, "");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Changes the shared FrameCodec.frameB8Long in place. Bytes 9 to 32 are set to 100 as the base for
     * later copies.
     */
    public static void fillCommandHeader() {
        // Header bytes 5 and 6 are rewritten in place on the shared template. Any later clone of
        // frameB8Long, as in buildCommandBytesFromContext, inherits them until a call here or in
        // applyScaleList changes them again.
        if (AppConfig.aiGunEnabled && isInGameList(AppConfig.gamePackage)) {
            byte[] frameU = FrameCodec.frameB8Long;
            frameU[5] = 1;
            frameU[6] = (byte) AppConfig.aiGunPosture;
        } else {
            byte[] frameU = FrameCodec.frameB8Long;
            frameU[5] = 0;
            frameU[6] = 0;
        }
        // The loop writes up to index 32, so frameB8Long must be at least 33 bytes long or this
        // throws ArrayIndexOutOfBoundsException.
        for(int i = 0; i < 24; i++) {
            FrameCodec.frameB8Long[i + 9] = 100;
        }
    }

    /**
     * -1 marks every slot as unassigned. getCurrentSlot then returns -1, which resolveAdjustType
     * and buildDynamicTag both treat as adjust type 1 while dynamic mode is on.
     */
    public static void resetSlotIndexes() {
        Arrays.fill(AppConfig.slotIndexes, -1);
    }

    /**
     * Forwards an event to a view when the event's y lies within 60 px above or below the view's
     * hit rect; getHitRect is in parent coordinates, so the event must be too. x is made relative
     * to the rect's left edge and clamped to the width. For a rect with left 100 and width 400, x
     * 50 becomes 0 and x 600 becomes 400. y is replaced by the rect's vertical centre. The result
     * is the view's own onTouchEvent answer, or false when an argument is null or y is outside the
     * band.
     */
    public static boolean dispatchTouchToView(View paramView, MotionEvent paramMotionEvent) {
        if ((paramView != null) && (paramMotionEvent != null)) {
            Rect localRect = new Rect();
            paramView.getHitRect(localRect);
            if ((paramMotionEvent.getY() >= localRect.top - 60) && (paramMotionEvent.getY() <= localRect.bottom + 60)) {
                float f1 = paramMotionEvent.getX() - localRect.left;
                if (f1 < 0.0F) {
                    f1 = 0.0F;
                } else if (f1 > localRect.width()) {
                    f1 = localRect.width();
                }
                return paramView.onTouchEvent(MotionEvent.obtain(paramMotionEvent.getDownTime(),
                        paramMotionEvent.getEventTime(), paramMotionEvent.getAction(), f1,
                        (float) (localRect.top + localRect.height() / 2),
                        paramMotionEvent.getMetaState()));
            }
        }
        return false;
    }

    /**
     * Sends an implicit broadcast with this action and an int extra "status". It reaches any
     * receiver registered for the action. A null context sends nothing.
     */
    public static void sendAiStatus(Context paramContext, int paramInt) {
        if (paramContext == null) {
            return;
        }
        Intent localIntent = new Intent();
        localIntent.putExtra("status", paramInt);
        localIntent.setAction("zikway.geekgamer.action.AIProcess.Status");
        paramContext.sendBroadcast(localIntent);
    }

    /**
     * Both ways out of the dialog cancel the SSL handler: the negative button and the back key.
     * There is no positive button, so the user has no way to let the load go on past the
     * certificate error.
     */
    public static void showSslErrorDialog(WebView webView, SslErrorHandler handler, SslError error, Activity context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("The SSL certificate verification fails. Procedure");
        builder.setNegativeButton(2131886677, (dialog, which) -> BaseTools.cancelSslHandler(handler, dialog, which));
        builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Reacting only on release keeps the key-down from handling it twice.
                if (event.getAction() != KeyEvent.ACTION_UP || keyCode != KeyEvent.KEYCODE_BACK) {
                    // Other keys, and the back key's down event, return false so the dialog's
                    // default key handling still applies.
                    return false;
                }
                // Cancelling before dismissing means the WebView gets its answer even if dismissal
                // triggers other listeners. Returning true consumes the back key, so the dialog's
                // default cancel does not also run.
                handler.cancel();
                dialog.dismiss();
                return true;
            }
        });
        builder.create().show();
    }

    /**
     * Does nothing at all, header bytes included, unless the list has at least 24 entries. The
     * first 24 values go into bytes 9 to 32 of the shared template; extra entries are ignored.
     * Each value is cast to byte, so 200 is stored as the signed byte -56 with bit pattern 0xC8.
     */
    public static void applyScaleList(ArrayList<Integer> list) {
        if (list != null && list.size() >= 24) {
            if (AppConfig.aiGunEnabled && isInGameList(AppConfig.gamePackage)) {
                byte[] frameU = FrameCodec.frameB8Long;
                frameU[5] = 1;
                frameU[6] = (byte) AppConfig.aiGunPosture;
            } else {
                byte[] frameU = FrameCodec.frameB8Long;
                frameU[5] = 0;
                frameU[6] = 0;
            }
            for (int i = 0; i < 24; i++) {
                FrameCodec.frameB8Long[i + 9] = (byte) list.get(i).intValue();
            }
        }
    }

    /**
     * Pattern {0, 70} means no delay, then 70 ms of vibration. The repeat index -1 plays the
     * pattern once.
     */
    public static void vibrateDevice(Context ctx) {
        ((Vibrator) ctx.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(new long[]{0, 70},  - 1);
    }

    /**
     * A plain substring test on the raw stored JSON text, so it matches key names and values
     * alike. A tag of "sightAdRect" would be true whenever "sightAdRectUp" is stored. A null
     * helper or empty stored string gives false.
     */
    public static boolean checkAdRectByTag(PrefsHelper prefsUtils, String str) {
        LogUtil.log("BaseTools", "checkAdRectByTag: tag-> " + str);
        if (prefsUtils == null) {
            return false;
        }
        String strAdRect = prefsUtils.getString("AIGunPosturePosition");
        if (TextUtils.isEmpty(strAdRect)) {
            LogUtil.log("BaseTools", "checkAdRectByTag: No rect string.");
            return false;
        }
        boolean flag = strAdRect.contains(str);
        LogUtil.log("BaseTools", "checkAdRectByTag: result-> " + flag);
        return flag;
    }

    /**
     * Parses paramString as a JSON object and adds the three scale values plus the screen list
     * from AppConfig; put replaces any keys of the same name already present. The built-in comma
     * list is used only when AppConfig.aiWeaponScreenList is null. Input that is not a JSON object
     * makes the method return null.
     */
    public static String buildScaleJson(String paramString, int paramInt) {
        String str = null;
        try {
            JSONObject localJSONObject = new JSONObject(paramString);
            localJSONObject.put("weaponScale", AppConfig.weaponScale);
            localJSONObject.put("peijianScale", AppConfig.peijianScale);
            localJSONObject.put("quickSightScale", AppConfig.quickSightScale);
            if (AppConfig.aiWeaponScreenList != null) {
                localJSONObject.put("AIWeaponScreenList", AppConfig.aiWeaponScreenList);
            } else {
                localJSONObject.put("AIWeaponScreenList", "1728,1800,1920,2160,2204,2220,2280,2298,2316,2340,2376,2400,2244");
            }
            return localJSONObject.toString();
        } catch (JSONException localJSONException) {
            localJSONException.printStackTrace();
        }
        return str;
    }

    /**
     * Each comma-separated value takes 3 units of position, and runs of equal consecutive values
     * collapse into one item starting at the run's first position. For "80,80,60,60,60,40" the
     * items are (0,80), (6,60) and (15,40). An entry that is not an integer, including an empty
     * piece as in "80,,60", throws NumberFormatException to the caller.
     */
    private static ArrayList<RangeItem> parseRangeList(String paramString) {
        if (paramString == null) {
            return null;
        }
        ArrayList<RangeItem> localArrayList = new ArrayList<RangeItem>();
        String[] arrayOfString = paramString.split(",");
        if (arrayOfString.length > 0) {
            // 相同的连续值合并为一项, 每个值占 3 个单位
            int prev = 0;
            int pos = 0;
            for (String item : arrayOfString) {
                int i = Integer.parseInt(item);
                if (prev == i) {
                    pos += 3;
                } else {
                    RangeItem localRangeItem = new RangeItem();
                    localRangeItem.start = pos;
                    pos += 3;
                    localRangeItem.percent = i;
                    localArrayList.add(localRangeItem);
                    prev = i;
                }
            }
        }
        return localArrayList;
    }

    /**
     * i picks the body text: 1, 2, or any other value. The dialog cannot be cancelled with back or
     * an outside tap, so the user must press a button. The positive button runs
     * openPermissionSettings with context; the negative one only closes the dialog. The 50 padding
     * is raw pixels, not dp.
     */
    public static void showHintDialog(Activity activity, Context context, int i) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(2131887490);
        TextView textView = new TextView(activity);
        if (i == 1) {
            textView.setText(2131886892);
        } else if (i == 2) {
            textView.setText(2131887860);
        } else {
            textView.setText(2131886891);
        }
        textView.setPadding(50, 0, 50, 0);
        builder.setView(textView);
        builder.setNegativeButton(2131886677,  null);
        builder.setCancelable(false);
        builder.setPositiveButton(2131887735,  (dialog, which) -> BaseTools.openPermissionSettings(context, dialog, which));
        builder.show();
    }

    /**
     * Builds a frame from a copy of FrameCodec.frameB8, so the template is never changed. Byte 3 is
     * 0 when paramInt1 is 0 and 1 otherwise, byte 4 holds paramInt2, bytes 5 and 6 hold the AI
     * flag and posture, and from byte 9 on come (start, scaled percent) pairs. The checksum is
     * appended last, after every byte is set.
     */
    public static byte[] buildCommandBytes(int paramInt1, int paramInt2) {
        byte[] arrayOfByte = FrameCodec.frameB8.clone();
        int j = 0;
        if (paramInt1 == 0) {
            arrayOfByte[3] = 0;
        } else {
            arrayOfByte[3] = 1;
        }
        // paramInt2 does double duty: it is stored raw in byte 4 and also serves as the scale for
        // every percent below.
        arrayOfByte[4] = ((byte) paramInt2);
        if (AppConfig.aiGunEnabled && isInGameList(AppConfig.gamePackage)) {
            arrayOfByte[5] = 1;
            arrayOfByte[6] = ((byte) AppConfig.aiGunPosture);
        } else {
            arrayOfByte[5] = 0;
            arrayOfByte[6] = 0;
        }
        // The range source is AppConfig.rangeItems when set, otherwise the AI config's items for
        // the current game. When both are null, bytes from 9 on stay as they are in the template.
        RangeItem[] localObject1 = AppConfig.rangeItems;
        if (localObject1 == null) {
            localObject1 = AiConfig.getRangeItems(AppConfig.gamePackage);
        }
        if (localObject1 != null) {
            int m = localObject1.length;
            int k = 9;
            while (j < m) {
                arrayOfByte[k] = (byte) localObject1[j].start;
                int l = k + 1;
                // Example: percent 75 with paramInt2 40 gives 3000/100 = 30. Percent 1 with
                // paramInt2 50 gives 0, which the next check raises to 1. A start above 127 is
                // stored as a wrapped signed byte.
                int i2 = localObject1[j].percent * paramInt2 / 100;
                // 比例不为 0 时至少为 1
                if (paramInt2 != 0 && i2 <= 0) {
                    i2 = 1;
                }
                arrayOfByte[l] = (byte) i2;
                k = l + 1;
                // k starts at 9 and grows by 2 per item, so the loop stops after the fifth pair
                // has filled bytes 9 to 18. With seven items, only the first five are sent.
                if (k >= 19) {
                    break;
                }
                ++j;
            }
        }
        // The checksum is computed over the finished frame, so nothing may change after this call.
        return FrameCodec.appendChecksum(arrayOfByte);
    }

    /**
     * Copies FrameCodec.frameB8Long, so the bytes set by fillCommandHeader or applyScaleList stay in
     * place wherever no new value is written. Stored values go in raw from byte 9; when nothing is
     * stored, the default list from the AI config is used. The frame must hold 9 plus the item
     * count, or an ArrayIndexOutOfBoundsException is thrown.
     */
    public static byte[] buildCommandBytesFromContext(int type, Context ctx) {
        // Reads the saved string for the current slot and game. The AI config's default list is
        // used only when that string is null or empty.
        String dynamicStr = loadDynamicStr(ctx);
        String[] items = null;
        ArrayList<Integer> arrayList = null;
        if (TextUtils.isEmpty(dynamicStr)) {
            arrayList = DynamicAiWeaponManager.getDefaultRangePercentageList(AiConfig.loadAiConfig(ctx));
        } else {
            // Saved values are split and, further down, written raw one byte each, with no merging
            // of runs and no scaling, unlike parseRangeList and buildCommandBytes.
            items = dynamicStr.split(",");
        }

        byte[] cmdBytes = FrameCodec.frameB8Long.clone();
        if (type == 0) {
            cmdBytes[3] = 0;
        } else {
            cmdBytes[3] = 1;
        }

        // Unlike buildCommandBytes, byte 4 comes from AppConfig.gunMode, not from a parameter.
        cmdBytes[4] = (byte) AppConfig.gunMode;

        if (AppConfig.aiGunEnabled && isInGameList(AppConfig.gamePackage)) {
            cmdBytes[5] = 1;
            cmdBytes[6] = (byte) AppConfig.aiGunPosture;
        } else {
            cmdBytes[5] = 0;
            cmdBytes[6] = 0;
        }
        // Example: "80,60,40" writes 80, 60 and 40 into bytes 9, 10 and 11. A value such as 200
        // becomes the signed byte -56, and a non-numeric entry throws NumberFormatException.
        if (items != null && items.length > 0) {
            for (int i = 0; i < items.length; i++) {
                cmdBytes[i + 9] = (byte) Integer.parseInt(items[i]);
            }

        } else if (arrayList != null && arrayList.size() > 0) {
            for (int i = 0; i < arrayList.size(); i++) {
                cmdBytes[i + 9] = (byte) arrayList.get(i).intValue();
            }
        }

        return FrameCodec.appendChecksum(cmdBytes);
    }

    /**
     * Returns "macro-" followed by a JSON object holding enable plus x, y, width and height, all 0
     * in either branch, so only the enable value differs. It returns null if building the JSON
     * fails.
     */
    public static String buildMacroString(boolean enabled) {
        String str = null;
        try {
            JSONObject localJSONObject = new JSONObject();
            localJSONObject.put("enable", enabled);
            if (enabled) {
                localJSONObject.put("y", 0);
                localJSONObject.put("x", 0);
                localJSONObject.put("width", 0);
                localJSONObject.put("height", 0);
            } else {
                localJSONObject.put("y", 0);
                localJSONObject.put("x", 0);
                localJSONObject.put("width", 0);
                localJSONObject.put("height", 0);
            }
            return "macro-" + localJSONObject.toString();
        } catch (JSONException localJSONException) {
            localJSONException.printStackTrace();
        }
        return str;
    }

    /**
     * Turns a stored JSON object of "x,y,width,height" rect strings into circle gestures prefixed
     * "g ". sightRect, dunRect and paRect are required: if one is missing, getString throws
     * JSONException and the method returns null. NumberFormatException and
     * ArrayIndexOutOfBoundsException from a malformed rect are not caught. A null str returns null
     * at once.
     */
    public static String generateMiniTouchGesture(String str, String str2) {
        String Str_Result = null;
        if (str == null) {
            LogUtil.log("BaseTools", "generateMiniTouchGestureStr: srcStr is null !!!");
            return null;
        }
        try {
            JSONObject localJSONObject1 = new JSONObject();
            JSONArray localJSONArray = new JSONArray();
            JSONObject localJSONObject2 = new JSONObject(str);
            String[] arrayOfString = localJSONObject2.getString("sightRect").split(",");
            // Each circle's centre is (x + w/2, y + h/2) and its radius is w/2. The output swaps
            // the axes: centerX = screenHeight - centre y and centerY = centre x. Example:
            // "100,200,80,60" with screenHeight 1080 gives centre (140,230), so centerX 850,
            // centerY 140, R 40.
            int i = Integer.parseInt(arrayOfString[0]) + Integer.parseInt(arrayOfString[2]) / 2;
            int j = Integer.parseInt(arrayOfString[1]) + Integer.parseInt(arrayOfString[3]) / 2;
            int m = Integer.parseInt(arrayOfString[2]) / 2;
            JSONObject localJSONObject3 = new JSONObject();
            localJSONObject3.put("name", "kaijing");
            localJSONObject3.put("centerX", AppConfig.screenHeight - j);
            localJSONObject3.put("centerY", i);
            localJSONObject3.put("R", m);
            localJSONArray.put(localJSONObject3);
            JSONObject localJSONObject4 = new JSONObject();
            arrayOfString = localJSONObject2.getString("dunRect").split(",");
            i = Integer.parseInt(arrayOfString[0]) + Integer.parseInt(arrayOfString[2]) / 2;
            j = Integer.parseInt(arrayOfString[1]) + Integer.parseInt(arrayOfString[3]) / 2;
            m = Integer.parseInt(arrayOfString[2]) / 2;
            localJSONObject4.put("name", "dun");
            localJSONObject4.put("centerX", AppConfig.screenHeight - j);
            localJSONObject4.put("centerY", i);
            localJSONObject4.put("R", m);
            localJSONArray.put(localJSONObject4);
            JSONObject localJSONObject5 = new JSONObject();
            arrayOfString = localJSONObject2.getString("paRect").split(",");
            i = Integer.parseInt(arrayOfString[0]) + Integer.parseInt(arrayOfString[2]) / 2;
            j = Integer.parseInt(arrayOfString[1]) + Integer.parseInt(arrayOfString[3]) / 2;
            m = Integer.parseInt(arrayOfString[2]) / 2;
            localJSONObject5.put("name", "pa");
            localJSONObject5.put("centerX", AppConfig.screenHeight - j);
            localJSONObject5.put("centerY", i);
            localJSONObject5.put("R", m);
            localJSONArray.put(localJSONObject5);
            JSONObject jSONObject;
            // Optional rects are added only when their names appear anywhere in the raw text. The
            // up and down rects go in as a pair, only if both names are present.
            if (str.contains("sightAdRectUp") && str.contains("sightAdRectDown")) {
                jSONObject = new JSONObject();
                arrayOfString = localJSONObject2.getString("sightAdRectUp").split(",");
                int k = Integer.parseInt(arrayOfString[0]) + Integer.parseInt(arrayOfString[2]) / 2;
                m = Integer.parseInt(arrayOfString[1]) + Integer.parseInt(arrayOfString[3]) / 2;
                int k2 = Integer.parseInt(arrayOfString[2]) / 2;
                jSONObject.put("name", "sightAdRectUp");
                jSONObject.put("centerX", AppConfig.screenHeight - m);
                jSONObject.put("centerY", k);
                jSONObject.put("R", k2);
                localJSONArray.put(jSONObject);
                JSONObject localJSONObject6 = new JSONObject();
                arrayOfString = localJSONObject2.getString("sightAdRectDown").split(",");
                m = Integer.parseInt(arrayOfString[0]) + Integer.parseInt(arrayOfString[2]) / 2;
                k = Integer.parseInt(arrayOfString[1]) + Integer.parseInt(arrayOfString[3]) / 2;
                k2 = Integer.parseInt(arrayOfString[2]) / 2;
                localJSONObject6.put("name", "sightAdRectDown");
                localJSONObject6.put("centerX", AppConfig.screenHeight - k);
                localJSONObject6.put("centerY", m);
                localJSONObject6.put("R", k2);
                localJSONArray.put(localJSONObject6);
            }
            if (str.contains("sightAdRectTag")) {
                jSONObject = new JSONObject();
                arrayOfString = localJSONObject2.getString("sightAdRectTag").split(",");
                int k = Integer.parseInt(arrayOfString[0]) + Integer.parseInt(arrayOfString[2]) / 2;
                m = Integer.parseInt(arrayOfString[1]) + Integer.parseInt(arrayOfString[3]) / 2;
                int k2 = Integer.parseInt(arrayOfString[2]) / 2;
                jSONObject.put("name", "sightAdRectTag");
                jSONObject.put("centerX", AppConfig.screenHeight - m);
                jSONObject.put("centerY", k);
                jSONObject.put("R", k2);
                localJSONArray.put(jSONObject);
            }
            if (str.contains("rightProbeRect")) {
                jSONObject = new JSONObject();
                arrayOfString = localJSONObject2.getString("rightProbeRect").split(",");
                m = Integer.parseInt(arrayOfString[0]) + Integer.parseInt(arrayOfString[2]) / 2;
                int k = Integer.parseInt(arrayOfString[1]) + Integer.parseInt(arrayOfString[3]) / 2;
                jSONObject.put("name", "rightProbeRect");
                int k2 = Integer.parseInt(arrayOfString[2]) / 2;
                jSONObject.put("centerX", AppConfig.screenHeight - k);
                jSONObject.put("centerY", m);
                jSONObject.put("R", k2);
                localJSONArray.put(jSONObject);
            }
            if (str.contains("leftProbeRect")) {
                jSONObject = new JSONObject();
                arrayOfString = localJSONObject2.getString("leftProbeRect").split(",");
                m = Integer.parseInt(arrayOfString[0]) + Integer.parseInt(arrayOfString[2]) / 2;
                int k = Integer.parseInt(arrayOfString[1]) + Integer.parseInt(arrayOfString[3]) / 2;
                int k2 = Integer.parseInt(arrayOfString[2]) / 2;
                jSONObject.put("name", "leftProbeRect");
                jSONObject.put("centerX", AppConfig.screenHeight - k);
                jSONObject.put("centerY", m);
                jSONObject.put("R", k2);
                localJSONArray.put(jSONObject);
            }
            localJSONObject1.put("gestures", localJSONArray);
            // The touch area from str2 is copied as given, without the axis swap used for
            // gestures. An empty or null str2 leaves aiTouchArea out.
            if (!TextUtils.isEmpty(str2)) {
                arrayOfString = str2.split(",");
                JSONObject localJSONObject7 = new JSONObject();
                localJSONObject7.put("x", Integer.parseInt(arrayOfString[0]));
                localJSONObject7.put("y", Integer.parseInt(arrayOfString[1]));
                localJSONObject7.put("width", Integer.parseInt(arrayOfString[2]));
                localJSONObject7.put("height", Integer.parseInt(arrayOfString[3]));
                localJSONObject1.put("aiTouchArea", localJSONObject7);
            }
            Str_Result = "g " + localJSONObject1.toString();
        } catch (JSONException localJSONException) {
            localJSONException.printStackTrace();
            LogUtil.log("BaseTools", "generateMiniTouchGestureStr: JSONException, msg-> " + localJSONException.getMessage());
            Str_Result = null;
        }
        return Str_Result;
    }

    /**
     * The command is enabled only when both the global sliding flag and type are true. The stored
     * rect JSON is parsed even for a disable command, so unparseable or empty stored data yields
     * null even then. Disabled output is "z " plus an object holding only enable 0. Enabled output
     * adds both up and down rects, and returns null if either is empty. A missing key is caught as
     * JSONException, which also leaves null.
     */
    public static String generateSightSlidingAdCmd(PrefsHelper prefsUtils, boolean type) {
        JSONObject localJSONObject5;
        boolean enable = AppConfig.sightSlidingEnabled && type;
        String s = null;
        try {
            String str1 = prefsUtils.getString("AIGunPosturePosition");
            if (TextUtils.isEmpty(str1)) {
                return null;
            }
            JSONObject json1 = new JSONObject();
            JSONObject json2 = new JSONObject(str1);
            JSONObject json3 = new JSONObject();
            JSONObject json4 = new JSONObject();
            if (enable) {
                json1.put("enable", 1);
            } else {
                json1.put("enable", 0);
            }

            if (enable) {
                String str2 = json2.getString("sightAdRectUp");
                if (TextUtils.isEmpty(str2)) {
                    return null;
                }
                localJSONObject5 = json3;
                String[] arrayOfString1 = str2.split(",");
                localJSONObject5.put("x", Integer.parseInt(arrayOfString1[0]));
                localJSONObject5.put("y", Integer.parseInt(arrayOfString1[1]));
                localJSONObject5.put("width", Integer.parseInt(arrayOfString1[2]));
                localJSONObject5.put("height", Integer.parseInt(arrayOfString1[3]));
                json1.put("sightAdRectUp", localJSONObject5);
                str2 = json2.getString("sightAdRectDown");
                if (TextUtils.isEmpty(str2)) {
                    return null;
                }
                localJSONObject5 = json4;
                arrayOfString1 = str2.split(",");
                localJSONObject5.put("x", Integer.parseInt(arrayOfString1[0]));
                localJSONObject5.put("y", Integer.parseInt(arrayOfString1[1]));
                localJSONObject5.put("width", Integer.parseInt(arrayOfString1[2]));
                localJSONObject5.put("height", Integer.parseInt(arrayOfString1[3]));
                json1.put("sightAdRectDown", localJSONObject5);
            }
            s = "z " + json1.toString();
        } catch (JSONException localJSONException) {
            LogUtil.log("BaseTools", "generateMiniTouchSightSlidingAdCmd: JSONException, msg-> " + localJSONException.getMessage());
            localJSONException.printStackTrace();
        }

        LogUtil.log("BaseTools", "generateMiniTouchSightSlidingAdCmd: dstStr-> " + s);
        return s;
    }

    /**
     * Returns "y " with a fixed two-entry JSON array: a rect area (type 0) and a circle area (type
     * 1), each with shadow and action geometry. No input or shared state is read; it returns null
     * only if JSON building fails.
     */
    public static String generateShadowBtnStr() {
        String localJSONArray = null;
        try {
            JSONObject localJSONObject1 = new JSONObject();
            localJSONObject1.put("name", "rectArea");
            localJSONObject1.put("type", 0);
            JSONObject localJSONObject2 = new JSONObject();
            localJSONObject2.put("x", 100);
            localJSONObject2.put("y", 100);
            localJSONObject2.put("width", 200);
            localJSONObject2.put("height", 200);
            JSONObject localJSONObject3 = new JSONObject();
            localJSONObject3.put("x", 500);
            localJSONObject3.put("y", 200);
            localJSONObject3.put("radius", 200);
            localJSONObject1.put("shadow", localJSONObject2);
            localJSONObject1.put("action", localJSONObject3);
            JSONObject localJSONObject4 = new JSONObject();
            localJSONObject4.put("name", "circleArea");
            localJSONObject4.put("type", 1);
            JSONObject localJSONObject5 = new JSONObject();
            localJSONObject5.put("x", 200);
            localJSONObject5.put("y", 500);
            localJSONObject5.put("radius", 100);
            JSONObject localJSONObject6 = new JSONObject();
            localJSONObject6.put("x", 800);
            localJSONObject6.put("y", 500);
            localJSONObject6.put("radius", 100);
            localJSONObject4.put("shadow", localJSONObject5);
            localJSONObject4.put("action", localJSONObject6);
            JSONArray localJSONArray1 = new JSONArray();
            localJSONArray1.put(localJSONObject1);
            localJSONArray1.put(localJSONObject4);
            localJSONArray = "y " + localJSONArray1.toString();
        } catch (JSONException localJSONException) {
            LogUtil.log("BaseTools", "generateShadowBtnStr: JSONException, msg-> " + localJSONException.getMessage());
            localJSONException.printStackTrace();
        }
        return localJSONArray;
    }

    /**
     * Lookup chain for the saved range string. First the key from buildDynamicTag is tried. Only a
     * null value, not an empty one, moves on to the base tags. At level 2 or below, null is
     * returned. At level 4 the level-3 base tag is tried. If that value is still empty, the
     * level-1 tag (dynamic on) or level-0 tag (dynamic off) is read and returned, even if it is
     * null.
     */
    public static String loadDynamicStr(Context paramContext) {
        String key = buildDynamicTag(paramContext, AppConfig.gamePackage);
        PrefsHelper prefs = PrefsHelper.getDefault(paramContext);
        String dynamicStr = prefs.getStringOr(key, null);
        LogUtil.log("BaseTools", "pareDynamicRange: dynamicStr-> " + dynamicStr);
        String baseDynamicStr;
        if (dynamicStr == null) {
            LogUtil.log("BaseTools", "pareDynamicRange: Now to check base adjust.");
            int k = resolveAdjustType();
            int i = AiConfig.computeAdjustLevel(k, AppConfig.configLevel);
            if (i > 2) {
                if (i == 4) {
                    String adTag = AiConfig.buildAdTag(AppConfig.gamePackage, k, AppConfig.adBase, AppConfig.configLevel, 3);
                    // The "DynamicAiTag_" prefix matches the one buildDynamicTag adds, so every
                    // lookup here shares one key space in the default preferences.
                    baseDynamicStr = prefs.getStringOr("DynamicAiTag_" + adTag,null);
                    LogUtil.log("BaseTools", "pareDynamicRange: type 3, base adTag-> " + adTag + ", dynamicStr-> " + baseDynamicStr);
                } else {
                    baseDynamicStr = dynamicStr;
                }
                dynamicStr = baseDynamicStr;
                if (TextUtils.isEmpty(baseDynamicStr)) {
                    String adTag;
                    if (AppConfig.dynamicEnabled) {
                        adTag = AiConfig.buildAdTag(AppConfig.gamePackage, k, AppConfig.adBase, AppConfig.configLevel, 1);
                    } else {
                        adTag = AiConfig.buildAdTag(AppConfig.gamePackage, k, AppConfig.adBase, AppConfig.configLevel, 0);
                    }
                    baseDynamicStr = prefs.getStringOr("DynamicAiTag_" + adTag,null);
                    LogUtil.log("BaseTools", "pareDynamicRange: base adTag-> " + adTag + ", dynamicStr-> " + baseDynamicStr);
                    dynamicStr = baseDynamicStr;
                    return dynamicStr;
                }
            }
        }
        return dynamicStr;
    }

    /**
     * A negative currentSlot gives -1. Otherwise the slot's stored index is returned, which is -1
     * after resetSlotIndexes. A currentSlot past the array's end throws
     * ArrayIndexOutOfBoundsException.
     */
    public static int getCurrentSlot() {
        return AppConfig.currentSlot >= 0 ? AppConfig.slotIndexes[AppConfig.currentSlot] : -1;
    }

    public static String buildDynamicTag(Context paramContext, String paramString) {
        // The AI config is loaded first, so the AiConfig calls below work on current data.
        AiConfig.loadAiConfig(paramContext);
        int j = getCurrentSlot();
        int m = 1;
        int i = j;
        // Slot 0 and slot 1 map to the same adjust type. Slots 6 and 8 are converted per package,
        // and a non-positive result falls back to 1 while dynamic mode is on. Example: slot -1
        // with dynamic on gives type 1; with dynamic off the type is always 0.
        if (j == 0) {
            i = 1;
        }
        j = i;
        if (i == 6) {
            j = AiConfig.convertAdjustType(paramString, 6);
        } else if (i == 8) {
            j = AiConfig.convertAdjustType(paramString, 8);
        }
        i = m;
        if (AppConfig.dynamicEnabled) {
            if (j > 0) {
                i = j;
            } else {
                i = m;
            }
        } else {
            i = 0;
        }
        // The level is derived from the type and AppConfig.configLevel, and the tag is built from
        // package, type, AppConfig.adBase, configLevel and that level.
        int level = AiConfig.computeAdjustLevel(i, AppConfig.configLevel);
        paramString = AiConfig.buildAdTag(paramString, i, AppConfig.adBase, AppConfig.configLevel, level);
        return "DynamicAiTag_" + paramString;
    }

    /**
     * Uses the same type rules as buildDynamicTag, but reads AppConfig.gamePackage and does not
     * load the AI config first. loadDynamicStr passes gamePackage to buildDynamicTag, so in that
     * path both give the same type.
     */
    public static int resolveAdjustType() {
        int adjusType;
        if (AppConfig.dynamicEnabled) {
            int currentType = getCurrentSlot();
            adjusType = currentType;
            if (currentType == 0)
                adjusType = 1;
            if (adjusType == 6) {
                adjusType = AiConfig.convertAdjustType(AppConfig.gamePackage, 6);
            } else if (adjusType == 8) {
                adjusType = AiConfig.convertAdjustType(AppConfig.gamePackage, 8);
            }

            if (adjusType <= 0) {
                return 1;
            }
        } else {
            adjusType = 0;
        }

        return adjusType;
    }

    /**
     * pos 1 and 2 each pick their own resource; any other value, including 0 or negatives, gets
     * the third.
     */
    public static String getLocalizedString(Context paramContext, int pos) {
        if (pos == 1) {
            return paramContext.getString(2131887968);
        }
        if (pos == 2) {
            return paramContext.getString(2131887963);
        }
        return paramContext.getString(2131887977);
    }

    /**
     * Returns "" when the property is unset or cannot be read.
     */
    public static String getPlatformVersion() {
        return getSystemProperty("hw_sc.build.platform.version", "");
    }

    /**
     * Returns a fixed string; the context is not consulted.
     */
    public static String getReleaseType(Context paramContext) {
        return "release-ota";
    }

    /**
     * Calls the hidden static SystemProperties.get(String) by reflection. An empty value or any
     * Throwable, such as a missing method or an access restriction, yields the default.
     */
    private static String getSystemProperty(String paramString1, String paramString2) {
        try {
            Class localClass = Class.forName("android.os.SystemProperties");
            String str = (String) localClass.getDeclaredMethod("get", new Class[]{String.class}).invoke(localClass, new Object[]{paramString1});
            if (TextUtils.isEmpty(str)) {
                return paramString2;
            }
            return str;
        } catch (Throwable localThrowable) {
            localThrowable.printStackTrace();
        }
        return paramString2;
    }

    /**
     * getRealSize includes system decorations such as the navigation bar, and its width and height
     * swap with the screen's orientation.
     */
    public static Point getRealScreenSize(Context paramContext) {
        Display localObject = ((WindowManager) paramContext.getSystemService("window")).getDefaultDisplay();
        Point point = new Point();
        localObject.getRealSize(point);
        return point;
    }

    public static boolean hasUsageAccess(Context ctx) {
        return true;
    }

    /**
     * Falls back to GameConstants.ALL_DEVICE_NAMES when no cached game list exists. equals is
     * called on pkgName, so it must be non-null.
     */
    public static boolean isInDefaultList(String pkgName) {
        String[] toCheck = GameConstants.cachedGames;
        if (toCheck == null) {
            toCheck = GameConstants.ALL_DEVICE_NAMES;
        }
        for (String name : toCheck) {
            if (pkgName.equals(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Two substring rules and two exact package names are checked before the cached list. Any
     * package containing either substring qualifies, even with extra text around it. Otherwise the
     * answer needs an exact entry in cachedWeapons; a null cache gives false. A null paramString
     * throws at the first contains call.
     */
    public static boolean isAiGunEnabled(String paramString) {
        LogUtil.log("BaseTools", "isAIGunEnabledByGamePkg: pkg-> " + paramString);
        if (paramString.contains("pubgmhd")) {
            return true;
        }
        if (paramString.contains("pubg.krmobile")) {
            return true;
        }
        if (paramString.equals("com.tencent.ig")) {
            return true;
        }
        if (paramString.equals("com.vng.pubgmobile")) {
            return true;
        }
        if (GameConstants.cachedWeapons == null) {
            return false;
        }
        String[] arrayOfString = GameConstants.cachedWeapons;
        int k = arrayOfString.length;
        int i = 0;
        while (i < k) {
            if (arrayOfString[i].equals(paramString)) {
                return true;
            }
            i += 1;
        }
        return false;
    }

    /**
     * Scans the full installed-package list for an exact name. On Android 11 and later that list
     * covers only packages visible to this app. Any exception gives false.
     */
    public static boolean isPackageInstalled(Context context, String str) {
        boolean isInstall = false;
        try {
            List<PackageInfo> pinfo = context.getPackageManager().getInstalledPackages(0);
            if (pinfo != null) {
                for (int i = 0; i < pinfo.size(); i++) {
                    if (str.equals(pinfo.get(i).packageName)) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
        }
        return isInstall;
    }

    /**
     * Exact match against cachedIds; a null cache gives false. equals is called on paramString, so
     * it must be non-null once the list has entries.
     */
    public static boolean isInBlockList(String paramString) {
        if (GameConstants.cachedIds == null) {
            return false;
        }
        String[] arrayOfString = GameConstants.cachedIds;
        int j = arrayOfString.length;
        int i = 0;
        while (i < j) {
            boolean bool = paramString.equals(arrayOfString[i]);
            if (bool) {
                return true;
            }
            i += 1;
        }
        return false;
    }

}
