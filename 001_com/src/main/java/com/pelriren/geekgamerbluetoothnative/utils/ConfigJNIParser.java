/*
 * Reads a JSON key-mapping configuration, from a file path or from raw bytes, and turns each entry
 * and its nested children into KeyboardBtn objects that are reported to a ConfigCallback. A
 * keycode is resolved for each key from its icon name and the key is passed to native code, which
 * builds the byte buffers handed back through the callback. parseConfig stores the device, path,
 * callback and mode in static fields that writeConfigFile then reads, so a call must finish before
 * the next one starts. In the file path, keys are streamed one by one into a native array.
 * writeConfigData instead gathers MtKey objects in the shared mtKeys list and asks NativeLib for
 * two result buffers.
 */
package com.pelriren.geekgamerbluetoothnative.utils;

import android.text.TextUtils;

import com.dorvanor.an_zkm.MtKey;
import com.dorvanor.an_zkm.NativeLib;
import com.dorvanor.an_zkm.Result;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.zip.CRC32;

import app.keyboard.AppConfig;
import app.keyboard.GameConfig;
import app.keyboard.HexUtil;
import app.keyboard.KeyboardBtn;
import app.keyboard.LocalFile;

import limits.KeyLimits;

import listener.ConfigCallback;

import com.weltalia.library_base.common.LogUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigJNIParser {
    /**
     * Set only by parseConfig; writeConfigData also passes it to onResult, so it holds whatever
     * the last parseConfig stored, or null if none has run.
     */
    private static GameConfig bleDevice;
    /**
     * Read by writeConfigFile only; writeConfigData uses its own callback parameter instead.
     */
    private static ConfigCallback callback;
    private static String configPath;
    /**
     * With mode 1 the native streaming path runs regardless of AppConfig.mtMode; writeConfigData
     * sets this to 1, and that value stays for later calls.
     */
    private static int mode;
    /**
     * Static and shared across calls: cleared at the start of each writeConfigData and filled by
     * addMtKey in key order, parent before its children.
     */
    static ArrayList<MtKey> mtKeys = new ArrayList<>();

    /**
     * Returns the R value of the first child with M 51, but only when the parent itself has M 51;
     * otherwise 0. For example, children [M 49 R 5, M 51 R 12, M 51 R 30] give 12. Callers replace
     * keycode 254 only when the result is above 0.
     */
    private static int findSensitivityKeycode(KeyboardBtn btn) {
        int sensitivityKeycode = 0;
        if (btn.M == 51 && btn.childKbtns.size() > 0) {
            Iterator<KeyboardBtn> it = btn.childKbtns.iterator();
            // Walks the children until the first M 51 match or the end of the list; this is
            // equivalent to a for-each loop with a break.
            while (true) {
                if (it.hasNext()) {
                    KeyboardBtn kb = it.next();
                    if (kb.M == 51) {
                        int sensitivityKeycode2 = kb.R;
                        sensitivityKeycode = sensitivityKeycode2;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        return sensitivityKeycode;
    }

    /**
     * Stores its arguments in the static fields before anything else, because writeConfigFile
     * reads them from there rather than taking them as parameters.
     */
    public static void parseConfig(GameConfig device, String configFilePath, ConfigCallback callback2, int mode2) {
        bleDevice = device;
        configPath = configFilePath;
        callback = callback2;
        mode = mode2;
        LogUtil.log("ConfigJNIParser", "parserConfig: mConfigfilepath-> " + configPath);
        File configFile = new File(configPath);
        // A missing file reports onConfigMissing and stops; nothing else on the callback is
        // called.
        if (!configFile.exists()) {
            callback.onConfigMissing();
            LogUtil.log("ConfigJNIParser", "parserConfig: ConfigFileNoExists !!!");
            return;
        }
        try {
            writeConfigFile(configFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sized from data_count before any NativeaddKbtn call in the streaming path.
     */
    private static native void initNativeArray(int length);

    /**
     * Argument order here is keycode, P, M, X, Y, R, D, which differs from the order of the MtKey
     * constructor used in addMtKey.
     */
    private static native void NativeaddKbtn(int keycode, int p, int m, int x, int y, int r, int d);

    /**
     * mousewhilekeycode and mousexykeycode supply the codes that keycodeForIcon returns for the
     * roller and mouse icons.
     */
    private static native int mousewhilekeycode();

    private static native int laltkeycode();

    private static native int raltkeycode();

    private static native int lshiftkeycode();

    private static native int rshiftkeycode();

    private static native int lctrlkeycode();

    private static native int rctrlkeycode();

    private static native int lwinkeycode();

    private static native int mouseleftkeycode();

    private static native int mouserightkeycode();

    private static native int mousemiddlekeycode();

    private static native int mousesidupkeycode();

    private static native int mousesiddownkeycode();

    private static native int mousexykeycode();

    /**
     * keyboradLength receives data_count, isBoot bit 0 of AppConfig.deviceFlags, crc32 the
     * checksum of the config file name, and max_gear the value of KeyLimits.maxKeyDataLength().
     */
    private static native byte[] getKeyboradBleData(int keyboradLength, int isBoot, int screenWidth, int screenHeight, int screenDir, int crc32, int mtu, int radius, int max_radius, int max_gear);

    public static native int MLKCANCEL();

    public static native int MLKMOUSE();

    public static native int MLKL();

    public static native int MLKR();

    public static native int MLKRUN();

    public static native int MLKXY();

    public static native int MSLIDE();

    public static native int MWHEEL();

    public static native int MGUNOFF();

    public static native int MGUNON();

    public static native int MGUN1();

    public static native int MGUN2();

    public static native int MGUNPA();

    public static native int MGUNSHOT();

    public static native int MROCKER();

    public static native int MROCKERKEY();

    public static native int MROCKERVISUAL();

    public static native int MKEYNORMAL();

    public static native int MKEYTRI();

    public static native int MKEYAUTO();

    public static native int MVDEAD();

    public static native int MASSOCIATEMOUSEPOINTING();

    public static native int MASSOCIATEWASD();

    public static native int MWASD();

    public static native int MWASDKEY();

    public static native int MRIGHTMAP();

    public static native int MSIGROCKER();

    public static native int ATTLR();

    public static native int ATTUD();

    public static native int ATTEXCLUSIVE();

    public static native int ATTNEATIVE();

    public static native int ATTUP();

    public static native int ATTDOWN();

    public static native int ATTHOLD();

    public static native int ATTIntelligentcastingskills();

    public static native int ATTDEFINE();

    /**
     * The whole file is read into memory, and the stream and file are closed before parsing
     * begins. A JSONException is only printed, so by then the callback may already have received
     * onReset and some onKeyParsed calls.
     */
    private static void writeConfigFile(File configFile) throws IOException {
        LocalFile localFile = new LocalFile(configFile);
        InputStream stream = localFile.openInput();
        byte[] fileData = localFile.readAll(stream);
        stream.close();
        localFile.close();
        try {
            // Bytes are decoded with the platform default charset.
            JSONObject jsonObject = new JSONObject(new String(fileData));
            JSONArray keyArray = jsonObject.getJSONArray("keyarray");
            // data_count is taken as given and sent to native code as the key count; it is not
            // checked against keyArray.length().
            int keyLength = jsonObject.getInt("data_count");
            // The size check runs before onReset, so a rejected config leaves the callback's
            // earlier state untouched.
            if (exceedsKeyLimit(keyArray)) {
                callback.onKeyLimitExceeded();
                return;
            }
            callback.onReset();
            // Native keys are streamed only when mode is 1 or mtMode is 0; otherwise keys are only
            // parsed and reported.
            if (mode == 1 || AppConfig.mtMode == 0) {
                initNativeArray(keyLength);
            }
            for (int i = 0; i < keyArray.length(); i++) {
                JSONObject jobj = keyArray.getJSONObject(i);
                KeyboardBtn mKbtn01 = new KeyboardBtn();
                mKbtn01.keyNameIcon = jobj.getString("keyname_icon");
                mKbtn01.pageIndex = jobj.getInt("pageindex");
                mKbtn01.P = jobj.getInt("P");
                mKbtn01.R = jobj.getInt("R");
                mKbtn01.X = jobj.getInt("X");
                mKbtn01.Y = jobj.getInt("Y");
                mKbtn01.D = jobj.getInt("D");
                mKbtn01.M = jobj.getInt("M");
                if (mKbtn01.M == 31) {
                    // For M 31, "define" is required: if it is missing, getJSONArray throws and
                    // the whole parse stops.
                    JSONArray defineArray = jobj.getJSONArray("define");
                    for (int j = 0; j < defineArray.length(); j++) {
                        JSONObject childJobj = defineArray.getJSONObject(j);
                        KeyboardBtn childKbtn = new KeyboardBtn();
                        childKbtn.keyNameIcon = childJobj.getString("keyname_icon");
                        childKbtn.pageIndex = childJobj.getInt("pageindex");
                        childKbtn.P = childJobj.getInt("P");
                        childKbtn.R = childJobj.getInt("R");
                        childKbtn.X = childJobj.getInt("X");
                        childKbtn.Y = childJobj.getInt("Y");
                        childKbtn.D = childJobj.getInt("D");
                        childKbtn.M = childJobj.getInt("M");
                        mKbtn01.childKbtns.add(childKbtn);
                    }
                } else if (mKbtn01.M == 51 || mKbtn01.M == 54 || mKbtn01.M == 50) {
                    // For M 51, 54 and 50, "lkmouse" is optional: a missing array or a bad child
                    // is caught here, and any children already added are kept.
                    try {
                        JSONArray lkmouseArray = jobj.getJSONArray("lkmouse");
                        for (int j2 = 0; j2 < lkmouseArray.length(); j2++) {
                            JSONObject childJobj2 = lkmouseArray.getJSONObject(j2);
                            KeyboardBtn childKbtn2 = new KeyboardBtn();
                            childKbtn2.keyNameIcon = childJobj2.getString("keyname_icon");
                            childKbtn2.pageIndex = childJobj2.getInt("pageindex");
                            childKbtn2.P = childJobj2.getInt("P");
                            childKbtn2.R = childJobj2.getInt("R");
                            childKbtn2.X = childJobj2.getInt("X");
                            childKbtn2.Y = childJobj2.getInt("Y");
                            childKbtn2.D = childJobj2.getInt("D");
                            childKbtn2.M = childJobj2.getInt("M");
                            mKbtn01.childKbtns.add(childKbtn2);
                        }
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                }
                // The button is reported with its children already attached.
                callback.onKeyParsed(mKbtn01);
                String iconMapped = null;
                // 255 is the keycode used whenever no mapping is found.
                int keycode = 255;
                // M 25, 26 and 27 are stored in their AppConfig slots and keep keycode 255,
                // skipping the icon lookup.
                if (mKbtn01.M == 26 || mKbtn01.M == 25 || mKbtn01.M == 27) {
                    switch (mKbtn01.M) {
                        case 25:
                            AppConfig.standGunBtn = mKbtn01;
                            break;
                        case 26:
                            AppConfig.crouchGunBtn = mKbtn01;
                            break;
                        case 27:
                            AppConfig.proneGunBtn = mKbtn01;
                            break;
                    }
                } else {
                    // The special icons come first. When keycodeForIcon returns -1, the map chosen
                    // by iconMode supplies a string, which is decimal for mode 0 and hex for modes
                    // 1 to 3.
                    keycode = keycodeForIcon(mKbtn01.keyNameIcon);
                    if (keycode == -1) {
                        if (AppConfig.iconMode == 0) {
                            iconMapped = JavaParserBLEData.iconToKeyCodeMap.get(mKbtn01.keyNameIcon);
                            // In icon mode 0, "ic_fangxiangjian" is forced to "4" on page 0 and
                            // "80" on any other page, even if the map has no entry for it.
                            if (TextUtils.equals(mKbtn01.keyNameIcon, "ic_fangxiangjian")) {
                                if (mKbtn01.pageIndex == 0) {
                                    iconMapped = "4";
                                } else {
                                    iconMapped = "80";
                                }
                            }
                        }
                        // Any iconMode other than 0 to 3 leaves iconMapped null, so the keycode
                        // falls back to 255.
                        if (AppConfig.iconMode == 1 || AppConfig.iconMode == 2 || AppConfig.iconMode == 3) {
                            iconMapped = JavaParserBLEData.handleIconToKeyMap.get(mKbtn01.keyNameIcon);
                        }
                        if (iconMapped != null) {
                            if (AppConfig.iconMode == 0) {
                                // A mapped string that is not a number throws
                                // NumberFormatException; writeConfigFile and parseConfig do not
                                // catch it, so it reaches the caller.
                                keycode = Integer.parseInt(iconMapped);
                            } else if (AppConfig.iconMode == 1 || AppConfig.iconMode == 2 || AppConfig.iconMode == 3) {
                                // "ic_i" is forced to 21 only when handleIconToKeyMap has an entry
                                // for it; otherwise the value is hex-parsed, for example "1A"
                                // becomes 26.
                                if (TextUtils.equals(mKbtn01.keyNameIcon, "ic_i")) {
                                    keycode = 21;
                                } else {
                                    keycode = Integer.parseInt(iconMapped, 16);
                                }
                            }
                        } else {
                            keycode = 255;
                        }
                    }
                }
                if (mode == 1 || AppConfig.mtMode == 0) {
                    // Only an M 51 parent can turn 254 into a child's R value; for every other
                    // parent, 254 is sent unchanged.
                    if (keycode == 254) {
                        LogUtil.log("ConfigJNIParser", "writeConfig: To get sensitivity switch key.");
                        int findKeycode = findSensitivityKeycode(mKbtn01);
                        if (findKeycode > 0) {
                            keycode = findKeycode;
                        }
                    }
                    // The parent goes first, and its children follow in list order.
                    NativeaddKbtn(keycode, mKbtn01.P, mKbtn01.M, mKbtn01.X, mKbtn01.Y, mKbtn01.R, mKbtn01.D);
                    if (mKbtn01.M == 31) {
                        for (KeyboardBtn kb : mKbtn01.childKbtns) {
                            // Children of an M 31 key reuse the parent's resolved keycode.
                            NativeaddKbtn(keycode, kb.P, kb.M, kb.X, kb.Y, kb.R, kb.D);
                        }
                    } else if (mKbtn01.M == 51 || mKbtn01.M == 54 || mKbtn01.M == 50) {
                        LogUtil.log("ConfigJNIParser", "writeConfig: keyNameIcon-> " + mKbtn01.keyNameIcon + ", keycode = " + keycode
                                + ", M = " + mKbtn01.M + " (" + mKbtn01.X + ", " + mKbtn01.Y + "), childKbtnSize = "
                                + mKbtn01.childKbtns.size());
                        // Each mouse-link child resolves its own keycode, without the
                        // "ic_fangxiangjian" and "ic_i" overrides that parents get.
                        for (KeyboardBtn kb2 : mKbtn01.childKbtns) {
                            String iconMapped2 = null;
                            int keycode2 = keycodeForIcon(kb2.keyNameIcon);
                            if (keycode2 == -1) {
                                if (AppConfig.iconMode == 0) {
                                    iconMapped2 = JavaParserBLEData.iconToKeyCodeMap.get(kb2.keyNameIcon);
                                }
                                if (AppConfig.iconMode == 1 || AppConfig.iconMode == 2 || AppConfig.iconMode == 3) {
                                    iconMapped2 = JavaParserBLEData.handleIconToKeyMap.get(kb2.keyNameIcon);
                                }
                                if (iconMapped2 == null) {
                                    // A child whose icon maps to nothing is skipped silently,
                                    // before the log line below.
                                    continue;
                                }
                                if (AppConfig.iconMode == 0) {
                                    keycode2 = Integer.parseInt(iconMapped2);
                                } else if (AppConfig.iconMode == 1 || AppConfig.iconMode == 2 || AppConfig.iconMode == 3) {
                                    keycode2 = Integer.parseInt(iconMapped2, 16);
                                }
                            }
                            // M 51 children are not sent, but they are still logged; their R value
                            // may already have been used by findSensitivityKeycode.
                            if (kb2.M != 51) {
                                NativeaddKbtn(keycode2, kb2.P, kb2.M, kb2.X, kb2.Y, kb2.R, kb2.D);
                            }
                            LogUtil.log("ConfigJNIParser", "writeConfig: keyNameIcon-> " + kb2.keyNameIcon + ", keycode = " + keycode2
                                    + ", M = " + kb2.M);
                        }
                    }
                }
            }
            // Outside the streaming mode, only the file path is reported and no byte data is
            // built.
            if (mode != 1 && AppConfig.mtMode != 0) {
                callback.onConfigParsed(configFile.getAbsolutePath());
                return;
            }
            // The checksum covers the file name, not its contents. The cast to int makes values
            // above 2^31-1 negative, so 0xFFFFFFFF becomes -1.
            CRC32 crc32 = new CRC32();
            crc32.update(configFile.getName().getBytes("utf-8"));
            int crc = (int) crc32.getValue();
            LogUtil.log("ConfigJNIParser", "writeConfig: screen(" + AppConfig.screenWidth + ", " + AppConfig.screenHeight
                    + "), screen_dir = " + AppConfig.screenDir + ", projection(" + AppConfig.projectionWidth + ", "
                    + AppConfig.projectionHeight + ")");
            // The value defaults to 20, dpi replaces it when hasDpi is set, and altDpi overrides
            // both when hasAltDpi is set.
            int mtu = AppConfig.hasDpi ? AppConfig.dpi : 20;
            if (AppConfig.hasAltDpi) {
                mtu = AppConfig.altDpi;
            }
            int radius = 0;
            int max_radius = 0;
            // With a 1920x1080 projection, radius is 1080 and max_radius is 1920; without a
            // projection, both stay 0.
            if (AppConfig.hasProjection) {
                radius = Math.min(AppConfig.projectionWidth, AppConfig.projectionHeight);
                max_radius = Math.max(AppConfig.projectionWidth, AppConfig.projectionHeight);
            }
            // deviceFlags & 1 passes 0 or 1 as the isBoot flag.
            byte[] bleData = getKeyboradBleData(keyLength, AppConfig.deviceFlags & 1, AppConfig.screenWidth, AppConfig.screenHeight,
                    AppConfig.screenDir, crc, mtu, radius, max_radius, KeyLimits.maxKeyDataLength());
            callback.onBleDataReady(bleData, bleDevice, configFile.getAbsolutePath(), crc);
            LogUtil.log("ConfigJNIParser", "writeConfig: bleData-> " + HexUtil.toHexString(bleData));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // Sums 7 for every key without R and D and 11 for every other key, children included
    private static boolean exceedsKeyLimit(JSONArray keyArray) {
        int dataSize = 0;
        // Any exception stops the count, and the partial sum reached so far is then compared.
        try {
            for (int i = 0; i < keyArray.length(); i++) {
                JSONObject jobj = keyArray.getJSONObject(i);
                int r = jobj.getInt("R");
                int d = jobj.getInt("D");
                int m = jobj.getInt("M");
                if (r == 0 && d == 0) {
                    dataSize += 7;
                } else {
                    dataSize += 11;
                }
                if (m == 31) {
                    JSONArray defineArray = jobj.getJSONArray("define");
                    for (int j = 0; j < defineArray.length(); j++) {
                        JSONObject childJobj = defineArray.getJSONObject(j);
                        int childR = childJobj.getInt("R");
                        int childD = childJobj.getInt("D");
                        if (childR == 0 && childD == 0) {
                            dataSize += 7;
                        } else {
                            dataSize += 11;
                        }
                    }
                } else if (m == 51 || m == 54 || m == 50) {
                    // Unlike the parsers, a missing "lkmouse" array adds nothing here instead of
                    // throwing.
                    JSONArray lkmouseArray = jobj.optJSONArray("lkmouse");
                    for (int j = 0; lkmouseArray != null && j < lkmouseArray.length(); j++) {
                        JSONObject childJobj = lkmouseArray.getJSONObject(j);
                        int childR = childJobj.getInt("R");
                        int childD = childJobj.getInt("D");
                        if (childR == 0 && childD == 0) {
                            dataSize += 7;
                        } else {
                            dataSize += 11;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The comparison is strict: a total equal to the limit is accepted. For example, two keys
        // with R set and one with R and D both 0 total 29.
        return dataSize > KeyLimits.maxKeyDataLength();
    }

    /**
     * Returns -1 for every other name, which tells callers to consult the icon maps. A null name
     * would throw in the switch, but callers pass values from getString.
     */
    private static int keycodeForIcon(String keyNameIcon) {
        switch (keyNameIcon) {
            case "ic_roller":
                return mousewhilekeycode();
            case "ic_mouse":
                return mousexykeycode();
            default:
                return -1;
        }
    }

    /**
     * For M 0 the fourth argument is P >> 8, so a P of 0x0305 gives 3; every other M passes 0
     * there.
     */
    private static void addMtKey(int keycode, KeyboardBtn kbtn) {
        if (kbtn.M == 0) {
            MtKey mItem = new MtKey(keycode, kbtn.M, kbtn.P, kbtn.P >> 8, kbtn.X, kbtn.Y, kbtn.R, kbtn.D);
            mtKeys.add(mItem);
        } else {
            MtKey mItem2 = new MtKey(keycode, kbtn.M, kbtn.P, 0, kbtn.X, kbtn.Y, kbtn.R, kbtn.D);
            mtKeys.add(mItem2);
        }
    }

    private static void clearMtKeys() {
        mtKeys.clear();
    }

    /**
     * Parses the config from raw bytes and sets mode to 1 and AppConfig.mtMode to 0 globally, so
     * later parseConfig calls also take the streaming path.
     */
    public static void writeConfigData(byte[] banData, String devName, ConfigCallback callback2, Boolean big_screen_protrait) {
        try {
            JSONObject jsonObject = new JSONObject(new String(banData));
            JSONArray keyArray = jsonObject.getJSONArray("keyarray");
            int keyLength = jsonObject.getInt("data_count");
            // The same size check as the file path, again run before onReset and before mtKeys is
            // cleared.
            if (exceedsKeyLimit(keyArray)) {
                callback2.onKeyLimitExceeded();
                return;
            }
            callback2.onReset();
            mode = 1;
            AppConfig.mtMode = 0;
            // The list is cleared only after the size check passes, so a rejected config leaves
            // the previous keys in mtKeys.
            clearMtKeys();
            for (int i = 0; i < keyArray.length(); i++) {
                JSONObject jobj = keyArray.getJSONObject(i);
                KeyboardBtn mKbtn01 = new KeyboardBtn();
                mKbtn01.keyNameIcon = jobj.getString("keyname_icon");
                mKbtn01.pageIndex = jobj.getInt("pageindex");
                mKbtn01.P = jobj.getInt("P");
                mKbtn01.R = jobj.getInt("R");
                mKbtn01.X = jobj.getInt("X");
                mKbtn01.Y = jobj.getInt("Y");
                mKbtn01.D = jobj.getInt("D");
                mKbtn01.M = jobj.getInt("M");
                // "shadowKey" is optional; when it is missing, the button keeps its default value.
                try {
                    String shadowKey = jobj.getString("shadowKey");
                    mKbtn01.shadowKey = shadowKey;
                } catch (JSONException e2) {
                }
                if (mKbtn01.M == 31) {
                    JSONArray defineArray = jobj.getJSONArray("define");
                    for (int j = 0; j < defineArray.length(); j++) {
                        JSONObject childJobj = defineArray.getJSONObject(j);
                        KeyboardBtn childKbtn = new KeyboardBtn();
                        childKbtn.keyNameIcon = childJobj.getString("keyname_icon");
                        childKbtn.pageIndex = childJobj.getInt("pageindex");
                        childKbtn.P = childJobj.getInt("P");
                        childKbtn.R = childJobj.getInt("R");
                        childKbtn.X = childJobj.getInt("X");
                        childKbtn.Y = childJobj.getInt("Y");
                        childKbtn.D = childJobj.getInt("D");
                        childKbtn.M = childJobj.getInt("M");
                        mKbtn01.childKbtns.add(childKbtn);
                    }
                } else if (mKbtn01.M == 51 || mKbtn01.M == 54 || mKbtn01.M == 50) {
                    try {
                        JSONArray lkmouseArray = jobj.getJSONArray("lkmouse");
                        for (int j2 = 0; j2 < lkmouseArray.length(); j2++) {
                            JSONObject childJobj2 = lkmouseArray.getJSONObject(j2);
                            KeyboardBtn childKbtn2 = new KeyboardBtn();
                            childKbtn2.keyNameIcon = childJobj2.getString("keyname_icon");
                            childKbtn2.pageIndex = childJobj2.getInt("pageindex");
                            childKbtn2.P = childJobj2.getInt("P");
                            childKbtn2.R = childJobj2.getInt("R");
                            childKbtn2.X = childJobj2.getInt("X");
                            childKbtn2.Y = childJobj2.getInt("Y");
                            childKbtn2.D = childJobj2.getInt("D");
                            childKbtn2.M = childJobj2.getInt("M");
                            mKbtn01.childKbtns.add(childKbtn2);
                        }
                    } catch (Exception e3) {
                        // Unlike the file path, only the exception message is logged here.
                        LogUtil.log("ConfigJNIParser", "" + e3.getMessage());
                    }
                }
                callback2.onKeyParsed(mKbtn01);
                String iconMapped = null;
                int keycode = 255;
                if (mKbtn01.M == 26 || mKbtn01.M == 25 || mKbtn01.M == 27) {
                    switch (mKbtn01.M) {
                        case 25:
                            AppConfig.standGunBtn = mKbtn01;
                            break;
                        case 26:
                            AppConfig.crouchGunBtn = mKbtn01;
                            break;
                        case 27:
                            AppConfig.proneGunBtn = mKbtn01;
                            break;
                    }
                } else {
                    keycode = keycodeForIcon(mKbtn01.keyNameIcon);
                    if (keycode == -1) {
                        if (AppConfig.iconMode == 0) {
                            iconMapped = JavaParserBLEData.iconToKeyCodeMap.get(mKbtn01.keyNameIcon);
                            if (TextUtils.equals(mKbtn01.keyNameIcon, "ic_fangxiangjian")) {
                                if (mKbtn01.pageIndex == 0) {
                                    iconMapped = "4";
                                } else {
                                    iconMapped = "80";
                                }
                            }
                        }
                        if (AppConfig.iconMode == 1 || AppConfig.iconMode == 2 || AppConfig.iconMode == 3) {
                            iconMapped = JavaParserBLEData.handleIconToKeyMap.get(mKbtn01.keyNameIcon);
                        }
                        if (iconMapped != null) {
                            if (AppConfig.iconMode == 0) {
                                keycode = Integer.parseInt(iconMapped);
                            } else if (AppConfig.iconMode == 1 || AppConfig.iconMode == 2 || AppConfig.iconMode == 3) {
                                if (TextUtils.equals(mKbtn01.keyNameIcon, "ic_i")) {
                                    keycode = 21;
                                } else {
                                    keycode = Integer.parseInt(iconMapped, 16);
                                }
                            }
                        } else {
                            keycode = 255;
                        }
                    }
                }
                // Here the 254 replacement always applies, with no mode check.
                if (keycode == 254) {
                    LogUtil.log("ConfigJNIParser", "writeConfig: To get sensitivity switch key.");
                    int findKeycode = findSensitivityKeycode(mKbtn01);
                    if (findKeycode > 0) {
                        keycode = findKeycode;
                    }
                }
                // The parent is added first; for M 31, children share its keycode.
                addMtKey(keycode, mKbtn01);
                if (mKbtn01.M == 31) {
                    for (KeyboardBtn kb : mKbtn01.childKbtns) {
                        addMtKey(keycode, kb);
                    }
                } else if (mKbtn01.M == 51 || mKbtn01.M == 54 || mKbtn01.M == 50) {
                    for (KeyboardBtn kb2 : mKbtn01.childKbtns) {
                        // An M 49 child takes the current keycode, which is the parent's or that
                        // of the last sibling resolved before it.
                        if (kb2.M == 49) {
                            addMtKey(keycode, kb2);
                        } else {
                            String iconMapped2 = null;
                            // keycode now takes this child's code, which later children with M == 49 also get
                            keycode = keycodeForIcon(kb2.keyNameIcon);
                            if (keycode == -1) {
                                if (AppConfig.iconMode == 0) {
                                    iconMapped2 = JavaParserBLEData.iconToKeyCodeMap.get(kb2.keyNameIcon);
                                }
                                if (AppConfig.iconMode == 1 || AppConfig.iconMode == 2 || AppConfig.iconMode == 3) {
                                    iconMapped2 = JavaParserBLEData.handleIconToKeyMap.get(kb2.keyNameIcon);
                                }
                                if (iconMapped2 == null) {
                                    // An unmapped child is skipped without changing keyLength.
                                    continue;
                                }
                                if (AppConfig.iconMode == 0) {
                                    keycode = Integer.parseInt(iconMapped2);
                                } else if (AppConfig.iconMode == 1 || AppConfig.iconMode == 2 || AppConfig.iconMode == 3) {
                                    keycode = Integer.parseInt(iconMapped2, 16);
                                }
                            }
                            if (kb2.M != 51) {
                                addMtKey(keycode, kb2);
                            } else {
                                // Each M 51 child is left out of mtKeys and lowers the count
                                // passed to mtCfgWrite; data_count 10 with one such child gives 9.
                                keyLength--;
                            }
                        }
                    }
                }
            }
            // Here the checksum covers devName, not a file name.
            CRC32 crc32 = new CRC32();
            crc32.update(devName.getBytes("utf-8"));
            int crc = (int) crc32.getValue();
            int mtu = AppConfig.hasDpi ? AppConfig.dpi : 20;
            if (AppConfig.hasAltDpi) {
                mtu = AppConfig.altDpi;
            }
            int radius = 0;
            int max_radius = 0;
            if (AppConfig.hasProjection) {
                radius = Math.min(AppConfig.projectionWidth, AppConfig.projectionHeight);
                max_radius = Math.max(AppConfig.projectionWidth, AppConfig.projectionHeight);
            }
            LogUtil.log("ckcc", "screenWidth:" + AppConfig.screenWidth);
            LogUtil.log("ckcc", "screenHeight:" + AppConfig.screenHeight);
            LogUtil.log("ckcc", "listKey size:" + mtKeys.size());
            NativeLib nativeLib = NativeLib.INSTANCE;
            // The sum and length are computed from the same mtKeys contents; each call gets a
            // fresh array copy of the list.
            int keySum = nativeLib.mtKeysSum(mtKeys.toArray(new MtKey[0]), AppConfig.screenWidth, AppConfig.screenHeight, big_screen_protrait);
            int keyLen = nativeLib.mtKeysLen(mtKeys.toArray(new MtKey[0]), big_screen_protrait);
            LogUtil.log("ckcc", "keySum:" + keySum);
            LogUtil.log("ckcc", "keyLen:" + keyLen);
            // c0 is returned directly, while mtCfgWrite fills c1 through its last argument.
            Result c0 = nativeLib.mtDeviceSetting(mtu, AppConfig.deviceFlags & 1, keySum, keyLen, AppConfig.screenWidth, AppConfig.screenHeight, radius, max_radius);
            Result c1 = new Result();
            nativeLib.mtCfgWrite(big_screen_protrait, mtu, AppConfig.screenWidth, AppConfig.screenHeight, mtKeys.toArray(new MtKey[0]), keyLength, c1);
            // onResult fires only when both buffers are non-empty; otherwise the call ends without
            // notifying the callback.
            if (c0.getLen() > 0 && c1.getLen() > 0) {
                LogUtil.log("ckcc", "mtu:" + mtu);
                LogUtil.log("ckcc", "zkm:" + AppConfig.zkmVersion);
                LogUtil.log("ckcc", "c0:" + HexUtil.toHexString(c0.getBuf()));
                LogUtil.log("ckcc", "c1:" + HexUtil.toHexString(c1.getBuf()));
                callback2.onResult(c0.getBuf(), c1.getBuf(), bleDevice, "file.getAbsolutePath()", crc);
            }
        } catch (Exception e4) {
            LogUtil.log("ConfigJNIParser", "" + e4.getMessage());
        }
    }
}
