/*
 * Decodes the byte frames a Bluetooth input device sends and turns them into DeviceEventCallback
 * calls, shared AppConfig and StateFlags values, and Android broadcasts. parse reads the frame
 * type from byte 2 and hands the frame to one of the private parse methods, or handles it inline.
 * Some frames configure later ones: the 0xE1 device-info frame sets AppConfig.deviceType, which
 * parseModeSwitch checks, and the 0x0B frame sets AppConfig.zkVersion, which decides whether
 * parseKeyBoard builds modifier combinations. The static maps turn key codes into icon names and
 * icon names back into codes, and the mode constants come from native methods. Virtual taps are
 * posted to a main-thread Handler, so their onTap calls arrive later on the main thread.
 */
package com.pelriren.geekgamerbluetoothnative.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.HashMap;

import event.ParserListener;
import event.DeviceEventCallback;

import com.weltalia.library_base.common.LogUtil;
import com.dorvanor.an_zkm.NativeLib;

import transport.PacketSender;

import app.keyboard.AppConfig;
import app.keyboard.FrameCodec;
import app.keyboard.HexUtil;
import app.keyboard.StateFlags;

import model.TouchPoint;
import model.DeviceSettings;

public class JavaParserBLEData {


    /**
     * Each mode byte is read from a native method while the class initializes. The native library
     * must already be loaded by then, because calling a native method with no loaded
     * implementation throws UnsatisfiedLinkError.
     */
    public static final byte IOS_MT_MODE = iosmtmode();
    public static final byte ANDROID_MT_MODE = androidmtmode();
    public static final byte ANDROID_MAPPING_MODE = androidmappingmode();
    public static final byte ANDROID_MCU_MT_MODE = androidmcumtmode();
    public static final byte ANDROID_CGP_MODE = androidcgpmode();
    // The older names of the same modes, as the screens and overlays use them
    public static final byte BT_USB_MODE = ANDROID_MT_MODE;
    /**
     * BT_USB_MODE and BT_AN_MODE hold the same byte, so a comparison against either name matches
     * the same device mode.
     */
    public static final byte BT_AN_MODE = ANDROID_MT_MODE;
    public static final byte BT_AI_MODE = ANDROID_MAPPING_MODE;
    public static final byte BT_USBAI_MODE = ANDROID_MCU_MT_MODE;
    public static final byte MCU_MT_MODE = ANDROID_MCU_MT_MODE;
    // The wireless receiver's device type: its games start only once the 0xE5 frame gave the address
    public static final int ADDRESS_CHECK_TYPE = 0x03;

    //键盘按键图标映射
    public static HashMap<String, String> keyIconMap = new HashMap<>();
    /**
     * Keys are hex text in the form Integer.toHexString writes it, lowercase and unpadded, because
     * parseHandle07 looks keys up in that form. For example, the byte 0x1c becomes "1c".
     */
    public static HashMap<String, String> handleKeyIconMap = new HashMap<>();//手柄通用key
    /**
     * Filled at the end of the static block by inverting keyIconMap. If two codes ever shared an
     * icon name, the code iterated last would win, and HashMap iteration order is unspecified.
     */
    public static HashMap<String, String> iconToKeyCodeMap = new HashMap<>();
    public static HashMap<String, String> handleIconToKeyMap = new HashMap<>();//手柄key键值对
    // The same maps under the names the key panels use: icon name to key code, key code to icon name
    public static HashMap<String, String> keyCodeByName = iconToKeyCodeMap;
    public static HashMap<String, String> keyNameByCode = keyIconMap;

    static {
        //A-Z        
        keyIconMap.put(String.valueOf(0x04), "ic_a");
        // Keys are the decimal text of the code, because String.valueOf receives an int: 0x05 is
        // stored as "5". parseKeyBoard looks codes up with keyCode + "", which produces the same
        // form.
        keyIconMap.put(String.valueOf(0x05), "ic_b");
        keyIconMap.put(String.valueOf(0x06), "ic_c");
        keyIconMap.put(String.valueOf(0x07), "ic_d");
        keyIconMap.put(String.valueOf(0x08), "ic_e");
        keyIconMap.put(String.valueOf(0x09), "ic_f");
        keyIconMap.put(String.valueOf(0x0A), "ic_g");
        keyIconMap.put(String.valueOf(0x0B), "ic_h");
        keyIconMap.put(String.valueOf(0x0C), "ic_i");
        keyIconMap.put(String.valueOf(0x0D), "ic_j");
        keyIconMap.put(String.valueOf(0x0E), "ic_k");
        keyIconMap.put(String.valueOf(0x0F), "ic_l");
        keyIconMap.put(String.valueOf(0x10), "ic_m");
        keyIconMap.put(String.valueOf(0x11), "ic_n");
        keyIconMap.put(String.valueOf(0x12), "ic_o");
        keyIconMap.put(String.valueOf(0x13), "ic_p");
        keyIconMap.put(String.valueOf(0x14), "ic_q");
        keyIconMap.put(String.valueOf(0x15), "ic_r");
        keyIconMap.put(String.valueOf(0x16), "ic_s");
        keyIconMap.put(String.valueOf(0x17), "ic_t");
        keyIconMap.put(String.valueOf(0x18), "ic_u");
        keyIconMap.put(String.valueOf(0x19), "ic_v");
        keyIconMap.put(String.valueOf(0x1A), "ic_w");
        keyIconMap.put(String.valueOf(0x1B), "ic_x");
        keyIconMap.put(String.valueOf(0x1C), "ic_y");
        keyIconMap.put(String.valueOf(0x1D), "ic_z");
        //1-0
        keyIconMap.put(String.valueOf(0x1E), "ic_one");
        keyIconMap.put(String.valueOf(0x1F), "ic_two");
        keyIconMap.put(String.valueOf(0x20), "ic_three");
        keyIconMap.put(String.valueOf(0x21), "ic_four");
        keyIconMap.put(String.valueOf(0x22), "ic_five");
        keyIconMap.put(String.valueOf(0x23), "ic_six");
        keyIconMap.put(String.valueOf(0x24), "ic_seven");
        keyIconMap.put(String.valueOf(0x25), "ic_eight");
        keyIconMap.put(String.valueOf(0x26), "ic_nine");
        keyIconMap.put(String.valueOf(0x27), "ic_zero");
        //回车键
        keyIconMap.put(String.valueOf(0x28), "ic_enter");
        //ESC
        keyIconMap.put(String.valueOf(0x29), "ic_esc");
        //退格键
        keyIconMap.put(String.valueOf(0x2A), "ic_clear_back");
        //TAB
        keyIconMap.put(String.valueOf(0x2B), "ic_tab");
        //空格
        keyIconMap.put(String.valueOf(0x2C), "ic_kongge");
        //减号
        keyIconMap.put(String.valueOf(0x2D), "ic_jianhao");
        //等号
        keyIconMap.put(String.valueOf(0x2E), "ic_denghao");
        //右中括号
        keyIconMap.put(String.valueOf(0x2F), "ic_zhongkuohao_r");
        //左中括号
        keyIconMap.put(String.valueOf(0x30), "ic_zhongkuohao_l");
        //右花线
        keyIconMap.put(String.valueOf(0x31), "ic_youhuaxian");
        //分号
        keyIconMap.put(String.valueOf(0x33), "ic_fenhao");
        //Grave
        keyIconMap.put(String.valueOf(0x35), "ic_bolang");
        //逗号
        keyIconMap.put(String.valueOf(0x36), "ic_douhao");
        //句号
        keyIconMap.put(String.valueOf(0x37), "ic_juhao");
        //左花线
        keyIconMap.put(String.valueOf(0x38), "ic_zuohuaxian");
        //大写Key
        keyIconMap.put(String.valueOf(0x39), "ic_caps");
        //F1-F12Key
        keyIconMap.put(String.valueOf(0x3A), "ic_f_one");
        keyIconMap.put(String.valueOf(0x3B), "ic_f_two");
        keyIconMap.put(String.valueOf(0x3C), "ic_f_three");
        keyIconMap.put(String.valueOf(0x3D), "ic_f_four");
        keyIconMap.put(String.valueOf(0x3E), "ic_f_five");
        keyIconMap.put(String.valueOf(0x3F), "ic_f_six");
        keyIconMap.put(String.valueOf(0x40), "ic_f_seven");
        keyIconMap.put(String.valueOf(0x41), "ic_f_eight");
        keyIconMap.put(String.valueOf(0x42), "ic_f_nine");
        keyIconMap.put(String.valueOf(0x43), "ic_f_ten");
        keyIconMap.put(String.valueOf(0x44), "ic_f_eleven");
        keyIconMap.put(String.valueOf(0x45), "ic_f_twelve");
        //右箭头
        keyIconMap.put(String.valueOf(0x4F), "ic_right");
        //左箭头
        keyIconMap.put(String.valueOf(0x50), "ic_left");
        //下箭头
        keyIconMap.put(String.valueOf(0x51), "ic_down");
        //上箭头
        keyIconMap.put(String.valueOf(0x52), "ic_up");

        //ctrl + a-z
        keyIconMap.put(String.valueOf(0x84), "ctrl_plus_a");
        // Ctrl combinations are 0x80 plus the base key code: 0x86 is 0x80 + 0x06, the code of
        // ic_c. Codes with no entry, such as 0x85, make keyIconMap.get return null.
        keyIconMap.put(String.valueOf(0x86), "ctrl_plus_c");
        keyIconMap.put(String.valueOf(0x87), "ctrl_plus_d");
        keyIconMap.put(String.valueOf(0x88), "ctrl_plus_e");
        keyIconMap.put(String.valueOf(0x89), "ctrl_plus_f");

        keyIconMap.put(String.valueOf(0x8A), "ctrl_plus_g");
        keyIconMap.put(String.valueOf(0x8B), "ctrl_plus_h");
        keyIconMap.put(String.valueOf(0x8C), "ctrl_plus_i");
        keyIconMap.put(String.valueOf(0x8D), "ctrl_plus_j");
        keyIconMap.put(String.valueOf(0x8E), "ctrl_plus_k");


        keyIconMap.put(String.valueOf(0x8F), "ctrl_plus_l");
        keyIconMap.put(String.valueOf(0x90), "ctrl_plus_m");
        keyIconMap.put(String.valueOf(0x91), "ctrl_plus_n");
        keyIconMap.put(String.valueOf(0x92), "ctrl_plus_o");
        keyIconMap.put(String.valueOf(0x93), "ctrl_plus_p");
        keyIconMap.put(String.valueOf(0x94), "ctrl_plus_q");
        keyIconMap.put(String.valueOf(0x95), "ctrl_plus_r");


        keyIconMap.put(String.valueOf(0x98), "ctrl_plus_u");
        keyIconMap.put(String.valueOf(0x99), "ctrl_plus_v");
        keyIconMap.put(String.valueOf(0x9A), "ctrl_plus_w");

        keyIconMap.put(String.valueOf(0x9C), "ctrl_plus_y");
        keyIconMap.put(String.valueOf(0x9D), "ctrl_plus_z");

        //ctrl + 1-0
        keyIconMap.put(String.valueOf(0x9E), "ctrl_plus_1");
        // Digits follow the same rule: 0x9F is 0x80 + 0x1F, the code of ic_two.
        keyIconMap.put(String.valueOf(0x9F), "ctrl_plus_2");
        keyIconMap.put(String.valueOf(0xA0), "ctrl_plus_3");
        keyIconMap.put(String.valueOf(0xA1), "ctrl_plus_4");
        keyIconMap.put(String.valueOf(0xA2), "ctrl_plus_5");
        keyIconMap.put(String.valueOf(0xA3), "ctrl_plus_6");
        keyIconMap.put(String.valueOf(0xA4), "ctrl_plus_7");
        keyIconMap.put(String.valueOf(0xA5), "ctrl_plus_8");
        keyIconMap.put(String.valueOf(0xA6), "ctrl_plus_9");
        keyIconMap.put(String.valueOf(0xA7), "ctrl_plus_0");
        //ctrl + space
        keyIconMap.put(String.valueOf(0xAC), "ctrl_plus_space");

        //alt + a-z
        keyIconMap.put(String.valueOf(0xB4), "alt_plus_a");
        // Alt combinations are 0xB0 plus the base key code: 0xB6 is 0xB0 + 0x06, the code of ic_c.
        // This matches the 0xB0 offset that parseKeyBoard adds.
        keyIconMap.put(String.valueOf(0xB6), "alt_plus_c");
        keyIconMap.put(String.valueOf(0xB7), "alt_plus_d");
        keyIconMap.put(String.valueOf(0xB8), "alt_plus_e");
        keyIconMap.put(String.valueOf(0xB9), "alt_plus_f");

        keyIconMap.put(String.valueOf(0xBA), "alt_plus_g");
        keyIconMap.put(String.valueOf(0xBB), "alt_plus_h");
        keyIconMap.put(String.valueOf(0xBC), "alt_plus_i");
        keyIconMap.put(String.valueOf(0xBD), "alt_plus_j");
        keyIconMap.put(String.valueOf(0xBE), "alt_plus_k");

        keyIconMap.put(String.valueOf(0xBF), "alt_plus_l");
        keyIconMap.put(String.valueOf(0xC0), "alt_plus_m");
        keyIconMap.put(String.valueOf(0xC1), "alt_plus_n");
        keyIconMap.put(String.valueOf(0xC2), "alt_plus_o");
        keyIconMap.put(String.valueOf(0xC3), "alt_plus_p");


        keyIconMap.put(String.valueOf(0xC4), "alt_plus_q");
        keyIconMap.put(String.valueOf(0xC5), "alt_plus_r");
        keyIconMap.put(String.valueOf(0xC7), "alt_plus_t");
        keyIconMap.put(String.valueOf(0xC8), "alt_plus_u");
        keyIconMap.put(String.valueOf(0xC9), "alt_plus_v");

        keyIconMap.put(String.valueOf(0xCA), "alt_plus_w");
        keyIconMap.put(String.valueOf(0xCB), "alt_plus_x");
        keyIconMap.put(String.valueOf(0xCC), "alt_plus_y");
        keyIconMap.put(String.valueOf(0xCD), "alt_plus_z");

        //alt + 1-0
        keyIconMap.put(String.valueOf(0xCE), "alt_plus_1");
        // 0xCF is 0xB0 + 0x1F, the code of ic_two.
        keyIconMap.put(String.valueOf(0xCF), "alt_plus_2");
        keyIconMap.put(String.valueOf(0xD0), "alt_plus_3");
        keyIconMap.put(String.valueOf(0xD1), "alt_plus_4");
        keyIconMap.put(String.valueOf(0xD2), "alt_plus_5");

        keyIconMap.put(String.valueOf(0xD3), "alt_plus_6");
        keyIconMap.put(String.valueOf(0xD4), "alt_plus_7");
        keyIconMap.put(String.valueOf(0xD5), "alt_plus_8");
        keyIconMap.put(String.valueOf(0xD6), "alt_plus_9");

        keyIconMap.put(String.valueOf(0xD7), "alt_plus_0");
        //alt + space
        keyIconMap.put(String.valueOf(0xDC), "alt_plus_space");


        //gui按键
        //lctrl
        keyIconMap.put(String.valueOf(0xE0), "ic_lctrl");
        //lshift
        keyIconMap.put(String.valueOf(0xE1), "ic_lsthift");
        //l-alt
        keyIconMap.put(String.valueOf(0xE2), "ic_l_alt");
        //win键
        keyIconMap.put(String.valueOf(0xE3), "ic_win_menu");
        //r-ctrl
        keyIconMap.put(String.valueOf(0xE4), "ic_rctrl");
        //r-shift
        keyIconMap.put(String.valueOf(0xE5), "ic_rshift");
        //r-alt---altgr
        keyIconMap.put(String.valueOf(0xE6), "ic_r_alt");

        //鼠标左键
        keyIconMap.put(String.valueOf(0xF0), "ic_mouse_left");
        //鼠标右键
        keyIconMap.put(String.valueOf(0xF1), "ic_mouse_right");
        //鼠标中键
        keyIconMap.put(String.valueOf(0xF2), "ic_mouse_zhong");
        //鼠标中键下
        keyIconMap.put(String.valueOf(0xF3), "ic_mouse_zhongxia");
        //鼠标中键上
        keyIconMap.put(String.valueOf(0xF4), "ic_mouse_zhongshang");

        // parseKeyBoard reaches the mouse entries by adding 240 (0xF0) to the index of the highest
        // set button bit. Bit 0 gives 0xF0, bit 2 gives 0xF2, and bit 5 gives 0xF5 here.
        keyIconMap.put(String.valueOf(0xF5), "ic_mouse_zhong_down");
        keyIconMap.put(String.valueOf(0xF6), "ic_mouse_zhong_up");

        // Gamepad keys: parseHandle07 looks up the hex text of the received byte. For example, the
        // byte 0x0a arrives as "a" and selects r_2.
        handleKeyIconMap.put("1", "ic_a");
        handleKeyIconMap.put("2", "ic_b");
        handleKeyIconMap.put("3", "ic_c");
        handleKeyIconMap.put("4", "ic_x");
        handleKeyIconMap.put("5", "ic_y");
        handleKeyIconMap.put("6", "ic_z");
        handleKeyIconMap.put("7", "l_1");
        handleKeyIconMap.put("8", "r_1");
        handleKeyIconMap.put("9", "l_2");
        handleKeyIconMap.put("a", "r_2");
        handleKeyIconMap.put("b", "ic_select");
        handleKeyIconMap.put("c", "start");
        handleKeyIconMap.put("d", "ic_handle_home");
        handleKeyIconMap.put("e", "ic_handle_lthumb");
        handleKeyIconMap.put("f", "ic_rtub");
        handleKeyIconMap.put("10", "ic_handle_res");

        handleKeyIconMap.put("11", "ic_up");
        handleKeyIconMap.put("12", "ic_down");
        handleKeyIconMap.put("13", "ic_left");
        handleKeyIconMap.put("14", "ic_right");

        handleKeyIconMap.put("15", "back");
        handleKeyIconMap.put("16", "l_4");
        handleKeyIconMap.put("17", "ic_handle_menu");
        handleKeyIconMap.put("18", "ic_m1");
        handleKeyIconMap.put("19", "ic_m2");

        handleKeyIconMap.put("1c", "ic_handle_auto");
        handleKeyIconMap.put("1d", "ic_handle_turbo");
        handleKeyIconMap.put("1e", "ic_handle_clean");

        handleKeyIconMap.put("a0", "ic_sd1");
        handleKeyIconMap.put("a1", "ic_sd2");
        handleKeyIconMap.put("a2", "ic_sd3");
        handleKeyIconMap.put("a3", "ic_sd4");

        //0x21
        handleKeyIconMap.put("21", "l1_a");
        handleKeyIconMap.put("22", "l1_b");
        //0x24
        handleKeyIconMap.put("24", "l1_x");
        handleKeyIconMap.put("25", "l1_y");

        handleKeyIconMap.put("38", "l1_m1");
        handleKeyIconMap.put("39", "l1_m2");
        //0xb8
        handleKeyIconMap.put("b8", "l1_m3");
        handleKeyIconMap.put("b9", "l1_m4");

        //0x31
        handleKeyIconMap.put("31", "l1_up");
        handleKeyIconMap.put("32", "l1_down");
        handleKeyIconMap.put("33", "l1_left");
        handleKeyIconMap.put("34", "l1_right");

        handleKeyIconMap.put("29", "l1_l2");
        handleKeyIconMap.put("2e", "l1_l3");
        handleKeyIconMap.put("28", "l1_r1");
        handleKeyIconMap.put("2a", "l1_r2");
        handleKeyIconMap.put("2f", "l1_r3");

        //0x2b
        handleKeyIconMap.put("2b", "l1_select");
        handleKeyIconMap.put("2c", "l1_start");

        //0x61
        handleKeyIconMap.put("61", "l2_a");
        handleKeyIconMap.put("62", "l2_b");
        //0x64
        handleKeyIconMap.put("64", "l2_x");
        handleKeyIconMap.put("65", "l2_y");
        handleKeyIconMap.put("78", "l2_m1");
        handleKeyIconMap.put("79", "l2_m2");
        //0xf8
        handleKeyIconMap.put("f8", "l2_m3");
        handleKeyIconMap.put("f9", "l2_m4");

        //0x71
        handleKeyIconMap.put("71", "l2_up");
        handleKeyIconMap.put("72", "l2_down");
        handleKeyIconMap.put("73", "l2_left");
        handleKeyIconMap.put("74", "l2_right");

        handleKeyIconMap.put("6e", "l2_l3");
        handleKeyIconMap.put("68", "l2_r1");
        handleKeyIconMap.put("6a", "l2_r2");
        handleKeyIconMap.put("6f", "l2_r3");

        handleKeyIconMap.put("6b", "l2_select");
        handleKeyIconMap.put("6c", "l2_start");


        //摇杆左右
        handleKeyIconMap.put("FD", "ic_rocker_l");
        handleKeyIconMap.put("FE", "ic_rocker_r");

        handleKeyIconMap.put("90", "ic_l_up");
        handleKeyIconMap.put("91", "ic_l_down");
        handleKeyIconMap.put("92", "ic_l_left");
        handleKeyIconMap.put("93", "ic_l_right");

        handleKeyIconMap.put("94", "ic_r_up");
        handleKeyIconMap.put("95", "ic_r_down");
        handleKeyIconMap.put("96", "ic_r_left");
        handleKeyIconMap.put("97", "ic_r_right");

        // Both reverse maps are built only after every put above, so they contain all entries.
        // Each icon name becomes a key whose value is the code text in the same form as the
        // forward map.
        for (String key : keyIconMap.keySet()) {
            iconToKeyCodeMap.put(keyIconMap.get(key), key);
        }
        for (String key : handleKeyIconMap.keySet()) {
            handleIconToKeyMap.put(handleKeyIconMap.get(key), key);
        }
    }

    /**
     * Per-instance state carried across 0x07 frames. It holds the hex text of the pending gamepad
     * key, and parseHandle07 resets it to "0" after a frame that ends in 0xBE.
     */
    String firstHandlekey = "0";
    String thirdHandlekey = "0";
    /**
     * Static, so one listener is shared by every instance, and setListener replaces it for all of
     * them.
     */
    private static ParserListener listener = null;
    /**
     * Message codes for the tap handler. Both codes end in callback.onTap(msg.arg1). Keeping them
     * separate lets parse cancel a pending down or a pending up independently with removeMessages.
     */
    private final int MSG_TAP_UP = 0;
    private final int MSG_TAP_DOWN = 1;
    private Handler handler;

    public JavaParserBLEData(DeviceEventCallback cb) {
        // Bound to the main looper, so onTap runs on the main thread whichever thread calls parse.
        // Messages are delivered after the constructor has returned, by which time callback has
        // been assigned.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_TAP_UP:
                    case MSG_TAP_DOWN:
                        if (callback != null) {
                            callback.onTap(msg.arg1);
                        }
                        break;
                }
            }
        };
        callback = cb;
    }

    /**
     * Returns high nibble * 16 + low nibble. The masks drop sign extension, so 0x25 gives 37 and
     * 0x95 gives 149.
     */
    public static int bcdToInt(byte bcd) {
        return ((bcd >> 4) & 0x0F) * 16 + (bcd & 0x0F);
    }

    /**
     * Frames shorter than 9 bytes are ignored. Bytes 3 to 8 are read as unsigned values, 0 to 255,
     * and become the six DeviceSettings fields in order.
     */
    private void parseAxisData(byte[] value) {
        if (value.length < 9) {
            return;
        }
        DeviceSettings deviceSettings = new DeviceSettings(
                value[3] & 0xff,
                value[4] & 0xff,
                value[5] & 0xff,
                value[6] & 0xff,
                value[7] & 0xff,
                value[8] & 0xff
        );

        callback.onDeviceSettings(deviceSettings);
    }

    /**
     * The caller guarantees at least 4 bytes. Only the value 0xE4 in byte 3 clears the settings,
     * by reporting null. Both the 0x02 frame and the 0xFF frame come through here.
     */
    private void parseClearState(byte[] value) {
        short state = (short) (value[3] & 0xFF);
        if (state == 0xE4) {
            callback.onDeviceSettings(null);
        }
    }

    /**
     * Sends the whole frame unchanged, header bytes included.
     */
    private void forwardPacket(byte[] value) {
        PacketSender.Companion.send(value);
    }

    /**
     * Does nothing until a 0xE1 frame has set a non-zero device type. When StateFlags.flagThree is
     * set, byte 3 decides flagTwo and the report uses StateFlags.counter. Otherwise byte 4
     * supplies the number: for example, bytes 3 and 4 = 0x01 and 0x12 give bcdToInt 18 and the
     * text "f 1 18".
     */
    private void parseModeSwitch(byte[] value) {
        if (AppConfig.deviceType == 0) {
            return;
        }
        String mode = "f 0";
        int headMode = 0;
        if (StateFlags.flagThree) {
            // flagTwo is static state shared with other code. parse calls this method under the
            // class lock so that this write and the report that follows stay together.
            StateFlags.flagTwo = value[3] == 1;
            if (StateFlags.flagTwo) {
                mode = "f 1 " + StateFlags.counter;
                headMode = 1;
                callback.onKeyEvent(mode, headMode, StateFlags.counter);
            } else {
                headMode = 2;
                callback.onKeyEvent(mode, headMode, StateFlags.counter);
            }

        } else {
            if (value[3] == 1) {
                if (value.length < 5) {
                    return;
                }
                int mode2 = bcdToInt(value[4]);
                mode = "f 1 " + mode2;
                callback.onKeyEvent(mode, 0, mode2);
            } else {
                mode = "f 0";
                callback.onKeyEvent(mode, 0, 0);
            }
        }
    }

    /**
     * Frame layout: byte 3 holds the mouse-button bits, bytes 4-5 and 6-7 are big-endian 16-bit
     * values, byte 8 is a single byte, byte 9 holds the modifier bits and byte 10 the key code.
     * parse calls this only with 18-byte frames. The first matching case reports and returns, in
     * this order: modifier combination, plain key, modifier alone, mouse button, byte 8, and
     * finally release.
     */
    private void parseKeyBoard(byte[] value, Context context) {
        short mouseButtons = (short) (value[3] & 0xFF);
        short mouseMove = (short) (((value[4] & 0xFF) << 8) | (value[5] & 0xFF));
        short joystickRelated1 = (short) (((value[6] & 0xFF) << 8) | (value[7] & 0xFF));
        byte joystickRelated2 = value[8];
        short modifierBits = (short) (value[9] & 0xFF);
        short keyCode = (short) (value[10] & 0xFF);
        // Combinations need zkVersion at 0x21 or above, which comes from the 0x0B frame. They also
        // need a held modifier and a key code in 0x01 to 0x27 or equal to 0x2C. Any other key with
        // a modifier falls through to the plain-key path, where the modifier is ignored.
        if (AppConfig.zkVersion >= 0x21 && modifierBits != 0 && ((keyCode > 0 && keyCode < 0x28) || keyCode == 0x2C)) {
            // This ends up as the index of the highest set bit in modifierBits. For example 0x01
            // gives 0 and 0x04 gives 2. Only that one modifier counts when several are held.
            int GuiPosition = -1;
            while (modifierBits != 0) {
                modifierBits = (short) (modifierBits >> 1);
                GuiPosition++;
            }

            // Bit 0 adds 0x80 and bit 2 adds 0xB0. For example, modifierBits = 0x01 with
            // keyCode = 0x04 gives 0x84 ("ctrl_plus_a"), and modifierBits = 0x04 with keyCode =
            // 0x2C gives 0xDC ("alt_plus_space").
            // Any other modifier bit leaves keyNum at 0, so the frame is dropped.
            short keyNum = 0;
            if (GuiPosition == 0) {
                keyNum = (short) (keyCode + 0x80);
            } else if (GuiPosition == 2) {
                keyNum = (short) (keyCode + 0xB0);
            }

            LogUtil.log("JavaParserBLEData", "parseKeyBoard: Union key, keyCode-> " + keyNum);
            // With keyCode at most 0x2C, the largest value is 0xB0 + 0x2C = 0xDC. This check
            // therefore mainly rejects the keyNum of 0 that unsupported modifiers leave.
            if (keyNum > 0x80 && keyNum < 0xE0) {
                String iconName = keyIconMap.get(keyNum + "");
                callback.onKeyPressed(keyNum, iconName);
            }
            return;
        }

        // A plain key is reported even when modifier or mouse bits are also set. For example, 0x28
        // is looked up as "40" and yields ic_enter.
        if (keyCode != 0) {
            String iconName = keyIconMap.get(keyCode + "");
            LogUtil.log("JavaParserBLEData", "parseKeyBoard: common key, iconName-> " + iconName + ", key = " + keyCode);
            callback.onKeyPressed(keyCode, iconName);
            return;
        }

        // Starting at -1 makes each loop below end at the index of the highest set bit. The
        // modifier branch and the mouse branch both use this variable.
        int BitKeyPosition = -1;
        if (modifierBits != 0) {
            while (modifierBits != 0) {
                modifierBits = (short) (modifierBits >> 1);
                BitKeyPosition++;
            }
            LogUtil.log("JavaParserBLEData", "parseKeyBoard: common key, bitCount = " + BitKeyPosition);
            // A modifier alone maps to 0xE0 plus its bit index. For example, 0x02 gives index 1,
            // so 0xE1 and ic_lsthift. Bit 7 gives 0xE7, which has no entry, so iconName is null.
            short keyNum = (short) (0xE0 + BitKeyPosition);
            String iconName = keyIconMap.get(keyNum + "");
            LogUtil.log("JavaParserBLEData", "parseKeyBoard: control key, iconName-> " + iconName + ", keyNum = " + keyNum);
            callback.onControlKeyPressed(keyNum, iconName);
            return;

        } else if (mouseButtons != 0) {
            while (mouseButtons != 0) {
                mouseButtons = (short) (mouseButtons >> 1);
                BitKeyPosition++;
            }
            // 240 is 0xF0. Buttons 0x01 give ic_mouse_left and 0x04 give 0xF2, ic_mouse_zhong.
            short keyNum = (short) (BitKeyPosition + 240);
            String iconName = keyIconMap.get(keyNum + "");
            callback.onMouseKeyPressed(keyNum, iconName);
            return;

        } else if (joystickRelated2 != 0) {
            callback.onFunctionKey();
            return;
        }

        // Both values are signed shorts, so only 0x0001 to 0x7FFF count as positive: 0x8000
        // becomes -32768 and reports nothing. A frame with every field zero produces no callback.
        if (mouseMove > 0 || joystickRelated1 > 0) {
            callback.onAllKeysReleased();
        }
    }


    /**
     * Needs at least 5 bytes: byte 3 is the mode and byte 4 is the type. The defaults assigned
     * below replace values left by an earlier frame. The frame length then selects how the
     * optional fields are read, and lengths outside 8 to 13 keep the defaults. The iOS mode skips
     * the optional fields entirely.
     */
    private void parseDeviceInfo(byte[] value) {
        try {
            if (value.length < 5) {
                LogUtil.log("JavaParserBLEData", "parserDeviceInfo: Param length error !!!");
                return;
            }
            AppConfig.deviceType = value[4];
            // deviceMode keeps the raw byte. The mapping branch below may overwrite currentMode
            // with 'S'.
            AppConfig.currentMode = AppConfig.deviceMode = value[3];
            AppConfig.supportedModes = 0x07;
            AppConfig.deviceAttribute = 0x00;
            AppConfig.hasHandleKeys = false;
            AppConfig.isLargeDevice = false;
            LogUtil.log("JavaParserBLEData", "parserDeviceInfo: deviceType = " + AppConfig.deviceType
                    + ", mode = " + AppConfig.deviceMode);

            if (AppConfig.deviceMode != IOS_MT_MODE) {
                if (value.length == 8) {
                    AppConfig.supportedModes = value[5];
                    AppConfig.deviceAttribute = value[6];
                } else if (value.length == 9) {
                    // Little-endian 16-bit value. Shift binds tighter than |, so bytes 5 and 6 =
                    // 0x07 and 0x01 give 0x0107.
                    AppConfig.supportedModes = (value[5] & 0xFF) | (value[6] & 0xFF) << 8;
                    AppConfig.deviceAttribute = value[7];
                } else if (value.length == 10) {
                    AppConfig.supportedModes = (value[5] & 0xFF) | (value[6] & 0xFF) << 8;
                    AppConfig.deviceAttribute = (value[7] & 0xFF) | (value[8] & 0xFF) << 8;
                } else if (value.length == 11 || value.length == 12) {
                    AppConfig.supportedModes = (value[5] & 0xFF) | (value[6] & 0xFF) << 8;
                    AppConfig.extraByte1 = value[7];
                    AppConfig.extraByte2 = value[8];
                    AppConfig.extraByte3 = value[9];
                    AppConfig.extraByte4 = value[10];
                    // True when any of the first three extra bytes is non-zero. isLargeDevice
                    // tests the low nibble of the mode byte: 0x19 gives 9, which is greater than
                    // 8, so true.
                    AppConfig.hasHandleKeys = (AppConfig.extraByte1 | AppConfig.extraByte2 | AppConfig.extraByte3) != 0;
                    AppConfig.isLargeDevice = (value[3] & 0xf) > 8;
                } else if (value.length == 13) {
                    AppConfig.supportedModes = (value[5] & 0xFF) | (value[6] & 0xFF) << 8;
                    AppConfig.extraByte1 = value[7];
                    AppConfig.extraByte2 = value[8];
                    AppConfig.extraByte3 = value[9];
                    AppConfig.extraByte4 = value[10];
                    AppConfig.extraByte5 = value[11];
                    AppConfig.hasHandleKeys = (AppConfig.extraByte1 | AppConfig.extraByte2 | AppConfig.extraByte3) != 0;
                    AppConfig.isLargeDevice = (value[3] & 0xf) > 8;
                }
            }

            // The first matching branch wins: mapping, then Android, then iOS, then MCU. Because
            // hasHandleKeys is part of the Android test, a device with handle keys is routed to
            // onAndroidMode unless its mode is the mapping mode. 'S' is the char value 83.
            if (AppConfig.deviceMode == ANDROID_MAPPING_MODE || AppConfig.deviceMode == 'S') { // USB MAPPING MODE
                AppConfig.currentMode = 'S';
                callback.onMappingMode();
                callback.onRefreshMode();
                LogUtil.log("JavaParserBLEData", "parserDeviceInfo: USB_MAPPING_MODE");
            } else

            //安卓手机模式
            if (AppConfig.deviceMode == ANDROID_MT_MODE
                    || AppConfig.deviceMode == '}'    //=125
            || AppConfig.deviceMode == '|'    //=124
            || AppConfig.deviceMode == '{'    //=123
            || AppConfig.deviceMode == ANDROID_CGP_MODE
            || AppConfig.hasHandleKeys) {
                callback.onAndroidMode();
                callback.onRefreshMode();
                LogUtil.log("JavaParserBLEData", "parserDeviceInfo: BT_AN_MT_MODE");
            } else

            //iOS模式
            if (AppConfig.deviceMode == IOS_MT_MODE
                    || AppConfig.deviceMode == 0x18) { //BT_iOS_MT_MODE
                // Of the matched modes, only the iOS branch skips onRefreshMode.
                callback.onIosMode();
                LogUtil.log("JavaParserBLEData", "parserDeviceInfo: BT_IOS_MT_MODE");
            } else

            //MCU_MT_MODE
            if (AppConfig.deviceMode == ANDROID_MCU_MT_MODE) {
                callback.onMcuMode();
                callback.onRefreshMode();
                LogUtil.log("JavaParserBLEData", "parserDeviceInfo: MCU_MT_MODE");
            } else {
                LogUtil.log("JavaParserBLEData", "parserDeviceInfo: Device mode no match !!!");
            }

            // Only a device type of 0 clears deviceReady. Any other type leaves it unchanged.
            if (AppConfig.deviceType == 0) {
                AppConfig.deviceReady = false;
            }
        } catch (Exception e) {
            // Any exception, including one thrown from a callback, is logged and swallowed, so the
            // frame is simply dropped.
            e.printStackTrace();
            LogUtil.log("JavaParserBLEData", "parserDeviceInfo: Exception !!! msg-> " + e.getMessage());
        }
    }

    /**
     * Gamepad frames are handled as a small state machine across calls. A non-zero byte 3 records
     * the key, with byte 5 as an optional second key. If byte 3 is 0 and the frame is longer than
     * 16 bytes, bytes 13 to 16 are treated as stick data centred at 0x80. Whenever the last byte
     * is 0xBE and a key is pending, that key is reported and the state is cleared. For example,
     * byte 3 = 0x1c with last byte 0xbe reports 28 and ic_handle_auto.
     */
    private void parseHandle07(byte[] value) {
        if (value[3] != 0) {
            firstHandlekey = Integer.toHexString(value[3] & 0xFF);
            if (value.length > 5 && value[5] != 0) {
                thirdHandlekey = Integer.toHexString(value[5] & 0xFF);
            }
        } else if (value.length > 16) {
            //判断是左摇杆还是右摇杆
            if ((value[13] & 0xFF) == 0x80 && (value[15] & 0xFF) == 0x80) {
                // When bytes 13 and 15 are centred but byte 14 or 16 is not, ic_rocker_r is
                // reported, and only for device type 2. Any frame with byte 13 or 15 off centre
                // reports ic_rocker_l.
                if ((value[14] & 0xFF) != 0x80 || (value[16] & 0xFF) != 0x80) {
                    if (AppConfig.deviceType == 2) {
                        callback.onHandleKey(Integer.parseInt(firstHandlekey, 16), "ic_rocker_r");
                    }
                }
            } else {
                callback.onHandleKey(Integer.parseInt(firstHandlekey, 16), "ic_rocker_l");
            }
        }
        LogUtil.log("JavaParserBLEData", "parserHandle07: firstHandlekey-> " + firstHandlekey + ", thirdHandlekey-> " + thirdHandlekey);
        // Hex text of the last byte, so 0xBE becomes "be" and matches the test below.
        String stopMag = Integer.toHexString(value[value.length - 1] & 0xFF);
        if (TextUtils.equals(stopMag, "be") && (!TextUtils.equals(firstHandlekey, "0") || !TextUtils.equals(thirdHandlekey, "0"))) {
            String key = firstHandlekey;
            // The second key takes precedence over the first whenever it is set.
            if(!TextUtils.equals(thirdHandlekey, "0")){
                key = thirdHandlekey;
            }
            LogUtil.log("JavaParserBLEData", "parserHandle07: key-> " + key);
            // A key that is not in the map is not reported, but both keys are still reset.
            if(handleKeyIconMap.containsKey(key)){
                callback.onHandleKey(Integer.parseInt(key, 16), handleKeyIconMap.get(key));
            }
            firstHandlekey = "0";
            thirdHandlekey = "0";
        }
    }

    public static void setListener(ParserListener listener) {
        JavaParserBLEData.listener = listener;
    }

    /**
     * Set once in the constructor. Most branches call it without a null check, so parse expects it
     * to be non-null.
     */
    private DeviceEventCallback callback;

    /**
     * Runs on the caller's thread and calls the callback synchronously, except for taps, which go
     * through handler. Null frames and frames shorter than 4 bytes are ignored. context is used
     * only to send broadcasts.
     */
    public void parse(byte[] value, Context context) {
        if (value == null) {
            return;
        }

        if (value.length < 4) {
            return;
        }

        // The mask makes the type unsigned so that cases such as 0xE1 match. Without it the byte
        // 0xE1 would read as -31.
        short head = (short) (value[2] & 0xFF);
        LogUtil.log("JavaParserBLEData", "parser: value-> " + HexUtil.toHexString(value));

        switch (head) {
            case 0x01://key code
                if (value.length != 18) {
                    break;
                }

                parseKeyBoard(value, context);
                break;
            case 0x02:// mt
                // A touch frame reports its point and then checks byte 3 for the clear-settings
                // value.
                TouchPoint touchPoint = new TouchPoint(FrameCodec.findSetBitIndex(value), FrameCodec.parseStatus(value));
                callback.onTouchPoint(touchPoint);

                parseClearState(value);
                break;
            case 0x03:// virtual
                if (value.length < 8) {
                    break;
                }
                // x and y are unsigned big-endian 16-bit values. type is the high nibble of byte
                // 3, but the shift is signed, so 0x30 gives 3 while 0xF0 gives -1.
                int x = ((value[4] & 0xFF) << 8) | (value[5] & 0xFF);
                int y = ((value[6] & 0xFF) << 8) | (value[7] & 0xFF);
                int type = value[3] >> 4;
                LogUtil.log("JavaParserBLEData", "virtual x:" + x + " y:" + y + ", type = " + type);
                // (0, 0) cancels any pending up, sends an immediate tap with arg1 4, and skips
                // onVirtualTouch.
                if (x == 0 && y == 0) {
                    handler.removeMessages(MSG_TAP_UP);
                    handler.sendMessage(handler.obtainMessage(MSG_TAP_UP, 4, 0));
                    break;
                }
                // Removing the pending message first makes repeated frames restart the timer. Only
                // the last type-3 tap fires, 250 ms after it arrived, and only the last type-4 tap
                // fires, 3000 ms after.
                if (type == 3) {
                    handler.removeMessages(MSG_TAP_DOWN);
                    handler.sendMessageDelayed(handler.obtainMessage(MSG_TAP_DOWN, type, 0), 250);
                } else if (type == 4) {
                    handler.removeMessages(MSG_TAP_UP);
                    handler.sendMessageDelayed(handler.obtainMessage(MSG_TAP_UP, type, 0), 3000);
                }
                callback.onVirtualTouch(type, x, y);
                break;
            case 0x07://handle
                parseHandle07(value);
                break;
            case 0x08://mt
                // Up to three 4-byte points, at offsets 3, 7 and 11. Each point also needs one
                // more byte after it, so the first needs at least 8 bytes. A frame too short for
                // the next point ends parse at that point, and any earlier points have already
                // been sent.
                byte[] point = new byte[4];
                // 多点触控数据

                for (int i = 0; i < 3; i++) {
                    if (i * 4 + 3 + 4 >= value.length) {
                        return;
                    }
                    System.arraycopy(value, i * 4 + 3, point, 0, 4);
                    boolean isAllZero = true;
                    for (int j = 0; j < 4; j++) {
                        if (point[j] != 0x00) {
                            isAllZero = false;
                            break;
                        }
                    }
                    if (!isAllZero) {
                        // Width and height are passed as the short and long sides of the screen,
                        // whichever way it is rotated. An empty result is skipped.
                        String minitouch = getMiniTouchCMD(point, Math.min(AppConfig.screenWidth, AppConfig.screenHeight),
                                Math.max(AppConfig.screenWidth, AppConfig.screenHeight),
                                System.currentTimeMillis());
                        if (!TextUtils.equals(minitouch, "")) {
                            // 增加延迟时间
                            if (i != 0) {
                                // Blocks the calling thread for 4 ms between the second and third
                                // points. The first point is not delayed.
                                SystemClock.sleep(4);
                            }
                            callback.onKeyEvent(minitouch, 0, 0);
                        }
                    }
                }
                break;
            case 0x0A://forward packet
                // The 5-byte minimum covers the two bytes that are logged. The whole frame is then
                // forwarded.
                if (value.length < 5) {
                    break;
                }
                LogUtil.log("JavaParserBLEData", "msg1-> " + value[3] + ", msg2-> " + value[4]);
                forwardPacket(value);
                break;
            case 0x0B:
                // zkVersion comes from byte 3, and parseKeyBoard compares it with 0x21. The native
                // method derives zkmVersion from the whole frame.
                AppConfig.zkVersion = value[3];
                AppConfig.zkmVersion = NativeLib.INSTANCE.parseZkmVersion(value);
                LogUtil.log("JavaParserBLEData", "Parser: zkVersion-> " + Integer.toHexString(AppConfig.zkVersion));
                break;
            case 0x24: {
                Intent otaIntent = new Intent("CH_OTA_STATE");
                // The extra is the raw byte from byte 3.
                otaIntent.putExtra("state", value[3]);
                context.sendBroadcast(otaIntent);
                break;
            }
            case 0xb6:
                if (value.length < 5) {
                    break;
                }
                LogUtil.log("JavaParserBLEData", "parser: B6 byte array length is " + value.length);
                LogUtil.log("JavaParserBLEData", "parser: B6 byte array direction is "+value[3] );
                LogUtil.log("JavaParserBLEData", "parser: B6 byte array mode is "+ value[4]);
                // sixZeroBytes is shared through FrameCodec. A frame longer than sixZeroBytes is rejected. A
                // shorter frame overwrites only its own length, so the bytes after it keep the
                // previous frame's contents.
                if(value.length > FrameCodec.sixZeroBytes.length) {
                    LogUtil.log("JavaParserBLEData", "data length error !!!");
                    break;
                }
                System.arraycopy(value, 0, FrameCodec.sixZeroBytes, 0, value.length );
                // Called after the copy, so the callback sees the new frame in the shared buffer.
                callback.onRawDataReceived();             
                break;


            case 0xb7:
                LogUtil.log("JavaParserBLEData", "parser: " + HexUtil.toHexString(value));
                // Stored before the broadcast and the callback so that receivers read the new
                // value.
                AppConfig.modeB7 = value[3];
                LogUtil.log("JavaParserBLEData", "VariableData.mode b7:" + AppConfig.modeB7);
                Intent intent = new Intent("mode");
                context.sendBroadcast(intent);
                callback.onModeBroadcast();
                break;

            case 0xf0://BluetoothConnectionState
                // Only the value 1 means connected. Every other value reports false.
                callback.onConnectionState(value[3] == 1);
                break;

            case 0xB4:
                // Only the value 1 in byte 3 counts as a press.
                if (value[3] != 1) {
                    break;
                }
                if (callback != null) callback.onButtonPressed();

                break;

            case 0xE3: {
                // The id is taken only from frames of exactly 5 bytes.
                if (value.length == 5) AppConfig.deviceId = value[3];
                break;
            }
            case 0xE1: {//device info
                LogUtil.log("JavaParserBLEData", "parser: " + HexUtil.toHexString(value));
                parseDeviceInfo(value);
                break;
            }

            case 0xE2://设备型号
                LogUtil.log("JavaParserBLEData", "Parser: " + HexUtil.toHexString(value));

                // Needs 16 bytes: bytes 3 to 5, plus a name area up to byte 14.
                if (value.length < 16) return;

                int firmwareVersion = 0;
                try {
                    // The hex text of each byte is read back as decimal. Bytes 0x01 and 0x23 give
                    // "1" and "23", so 1 * 100 + 23 = 123. A byte with a hex letter, such as 0x1A
                    // ("1a"), makes parseInt throw, and the version stays 0.
                    String a = Integer.toHexString(value[3] & 0xFF);
                    String b = Integer.toHexString(value[4] & 0xFF);

                    firmwareVersion = Integer.parseInt(a) * 100 + Integer.parseInt(b);
                } catch (Exception e) {
                }
                // All three version fields get the same number.
                AppConfig.firmwareVersion = String.valueOf(firmwareVersion);
                AppConfig.firmwareVersionCode = firmwareVersion;
                AppConfig.hardwareVersion = String.valueOf(firmwareVersion);
                AppConfig.mcuOtaType = value[5];

                // model name: non-zero bytes from index 6, at most 9
                int nameLength = 0;
                // The name runs from byte 6 up to byte 14 and stops at the first zero byte, so it
                // is at most 9 bytes. new String uses the platform default charset.
                for (int i = 6; i < 15 && value[i] != 0; i++) {
                    nameLength++;
                }
                if (nameLength != 0) {
                    String modelName = new String(value, 6, nameLength);
                    // Only a name that both starts with this prefix and contains an asterisk
                    // forces OTA type 2.
                    if (modelName.contains("*") && modelName.startsWith("JZ-")) {
                        LogUtil.log("JavaParserBLEData", "0Xe2 set ota type 2. originalType = " + AppConfig.mcuOtaType);
                        AppConfig.mcuOtaType = 2;
                    }

                    // The three name fields and the two broadcasts are updated only when a
                    // non-empty name was read.
                    AppConfig.deviceModel = modelName;
                    AppConfig.displayName = AppConfig.deviceModel;
                    AppConfig.deviceName = AppConfig.deviceModel;

                    context.sendBroadcast(new Intent("zikway.geekgamer.action.activeDeviceReport"));
                    context.sendBroadcast(new Intent("zikway.geekgamer.action.ScreenRotateSet"));
                    LogUtil.log("JavaParserBLEData", "0XE2 modelName-> " + AppConfig.deviceModel + ", mcuOtaType = " + AppConfig.mcuOtaType);
                }

                break;
            case 0xFF:
                // A frame of type 0xFF only goes through the clear-settings check.
                parseClearState(value);
                break;
            case 0xE4://current axis data
                parseAxisData(value);
                break;
            case 0xE5://mac
                // Only a byte 3 of 0x80 is accepted. Bytes 9 down to 4 are written in reverse
                // order as two-digit hex, separated by colons. For example, bytes 4 to 9 = 01 02
                // 03 04 05 06 give "06:05:04:03:02:01".
                if ((short) (value[3] & 0xFF) != 0x80) {
                    return;
                }
                String macTmp = "";
                try {
                    for (int i = 9; i > 3; i--) {
                        // %2s pads to width 2 with a space, and the replace turns that space into
                        // a leading zero: 0x5 becomes "05".
                        macTmp += String.format("%2s", Integer.toHexString(value[i] & 0xFF)).replace(" ", "0");
                        if (i > 4) {
                            macTmp += ":";
                        }
                    }
                    AppConfig.macAddress = macTmp.toUpperCase();
                    // Set only after all six bytes were read. A frame shorter than 10 bytes throws
                    // inside the try, which leaves the address and the flag unchanged.
                    AppConfig.addressReady = true;
                } catch (Exception e) {
                }
                break;
            case 0xB8:
                // The class lock serializes mode-switch frames across every instance and thread,
                // because parseModeSwitch reads and writes shared StateFlags.
                synchronized (JavaParserBLEData.class) {
                    parseModeSwitch(value);
                }
                break;

            case 0xC0:
                // Byte 3 = 0 means success, and any other value means failure. The 0xC1 frame
                // below follows the same rule.
                if (value[3] == 0) LogUtil.log("JavaParserBLEData", "C0 写入成功.");
                else LogUtil.log("JavaParserBLEData", "C0 写入失败.");

                if (value[3] == 0) {
                    callback.onC0Success();
                } else {
                    callback.onC0Failed();
                }
                break;
            case 0xC1:
                if (value[3] == 0) LogUtil.log("JavaParserBLEData", "C1 写入成功.");
                else LogUtil.log("JavaParserBLEData", "C1 写入失败.");

                if (value[3] == 0) {
                    callback.onC1Success();
                } else {
                    callback.onC1Failed();
                }
                break;
        }
    }

    /**
     * get ios mt mode
     */
    private static native byte iosmtmode();

    /**
     * get android mt mode
     */
    private static native byte androidmtmode();

    /**
     * get android mapping mode
     */
    private static native byte androidmappingmode();

    /**
     * get android mcu mt mode
     */
    private static native byte androidmcumtmode();

    /**
     * get android cgp mode
     */
    private static native byte androidcgpmode();

    /**
     * convert point data to minitouch command
     */
    public static native String getMiniTouchCMD(byte[] data, int projectW, int projectH, long nowTime);

    /**
     * init minitouch.
     */
    public static native void initMiniTouch();
}
