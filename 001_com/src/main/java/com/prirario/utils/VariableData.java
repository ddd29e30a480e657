/*
 * Holds process-wide state as public static fields: device identity and mode, connection and
 * reading flags, screen size and rotation, app version numbers, installed apps and game
 * configurations. The fields have no synchronization, so each reader sees whatever value was last
 * assigned.
 */
package com.prirario.utils;

import android.content.pm.ResolveInfo;

import app.keyboard.GameConfig;
import app.keyboard.KeyboardBtn;

import java.util.Vector;

/**
 * 全局变量
 */
public class VariableData {
    /**
     * Never assigned, so it stays empty; the current game's package is AppConfig.gamePackage.
     */
    public static String USE_PACKAGENAME = "";//USE_PACKAGENAME封装当前使用的包名
    public static String ModelName = "";
    public static String BleName = "";
    public static String BleDeviceVersion = "";
    /**
     * Unset int fields start at 0, so a zero screen size means it has not been measured yet.
     */
    public static int screenWidth;
    public static int screenHeight;
    public static boolean IOSMODE = false;
    public static int Device_crc;

    public static int screen_dir;//0横屏，1竖屏
    public static int ScreenRotationType;//屏幕旋转方向

    public static String BleFirmwareVersion = "";//蓝牙固件版本

    /**
     * Static object fields such as these vectors and useGcp start as null until assigned, so
     * readers must check for null.
     */
    public static Vector<ResolveInfo> applicationInfos;//所有已安装的app信息

    public static Vector<GameConfig> gcproperties;//所有游戏的配置文件

    public static GameConfig useGcp;//当前使用游戏的游戏配置文件

    public static Vector<String> useGameInfo;//当前使用游戏配置文件分解后的数据
    public static int mode = 0;

    public static boolean isGameing;//是否在游戏中

    /**
     * Starts at -1 rather than the int default 0.
     */
    public static int marcoid = -1;

    public static String AppName = "";
    public static int AppServerVersionCode;
    public static int AppVersionCode;
    public static String AppVersionName;
    public static int server_ota_version;

    public static String scareen_symbol = "";

    public static boolean USB_Connect = false;
    public static boolean Ble_connected = false;
    public static boolean BluetoothDataReading = false;
    public static boolean USBDataReading = false;
    public static String ConfigPath = "";

    //电竞盒
    public static byte DEVICE_MODE = 0;//设备的模式:0 键鼠  1 手柄
    /**
     * Starts at 7 unless the value is changed at runtime.
     */
    public static byte SUM_MODE = 7;//可切换的模式总量
    public static byte DEVICE_TYPE = 0;//设备的类型,决定是wired,dongle,ble
    public static byte DEV_ATT = 0;

    /**
     * Null until assigned.
     */
    public static KeyboardBtn GUNPA;

}
