package app.keyboard;

/**
 * Global device and session state: plain static fields shared across the process, with no
 * volatile or locking. Callers that need a consistent view synchronize on AppConfig.class.
 */
public class AppConfig {
    // Screen
    public static int screenWidth;
    public static int screenHeight;
    public static int screenDir;
    public static int screenRotation;
    public static int dialogWidth;
    public static boolean screenFlipMode = false;
    public static boolean projectionSizeEnabled = false;
    public static boolean hasProjection = false;
    public static int projectionWidth;
    public static int projectionHeight;
    public static boolean hasDpi = false;
    public static int dpi;
    public static boolean hasAltDpi = false;
    public static int altDpi;

    // Connected device, as reported by the device info (0xE1) and model (0xE2) frames
    public static String deviceModel = "";
    public static String deviceName = "";
    public static String displayName = "";
    public static String usbModelName = "";
    public static String macAddress = "";
    public static String platform = "";
    public static int deviceType;
    public static int deviceAttribute;
    public static byte deviceMode = 0;
    /**
     * deviceMode as reported, except that both mapping modes are stored as 'S'.
     */
    public static int currentMode;
    public static byte deviceSubMode = 0;
    public static byte powerType = 0;
    public static byte handSide = 0;
    public static byte profileMode = 0;
    public static byte bannerMode = 0;
    public static int deviceId;
    public static int deviceFlags;
    public static int chipType;
    public static int mcuOtaType;
    public static int mtu;
    public static int packetSize;
    public static byte extraByte1;
    public static byte extraByte2;
    public static byte extraByte3;
    public static byte extraByte4;
    public static byte extraByte5;
    public static boolean hasHandleKeys = false;
    public static boolean isLargeDevice = false;
    public static boolean deviceReady = false;
    public static boolean addressReady = false;

    // Mode bit masks reported by the device; bit n set means mode n is available
    public static int btModeBits;
    public static int usbModeBits;
    public static int KM_MODE_BITS;
    /** The modes the device offers, from its device info (0xE1): bit 0 direct, 1 mapping, 2 cable. */
    public static int supportedModes;
    public static int bleMode;
    // AI recoil ranges: the current one, and the per-game defaults
    public static app.model.RangeItem[] rangeItems;
    public static java.util.List<app.model.DynamicRangeEntry> dynamicEntries;

    // Versions
    public static String firmwareVersion = "";
    public static String hardwareVersion = "";
    public static String bleVersion = "";
    public static String secondaryBleVersion = "";
    public static String USB_VERSION = "";
    public static String otaVersion = "";
    public static String appVersion = "";
    public static int firmwareVersionCode;
    public static int zkVersion;
    public static int zkmVersion;
    public static int yaqiangVersion;
    public static int modeB7;
    public static int versionCode;
    public static int newVersionCode;
    public static int latestOtaVersion;
    public static int otaServerVersion;

    // Links
    public static boolean isBleConnected = false;
    public static boolean usbConnected = false;
    public static boolean isOtaConnected = false;
    public static boolean hostMode = false;
    public static boolean isPrimaryBle = false;
    public static boolean hasSecondaryBle = false;
    public static boolean primaryDeviceConnected = false;
    public static boolean secondaryDeviceConnected = false;
    public static boolean otherDeviceConnected = false;
    public static String primaryDeviceModel = "";
    public static String primaryDeviceName = "";
    public static String primaryFirmwareVersion = "";
    public static String secondaryDeviceModel = "";
    public static String secondaryDeviceName = "";
    public static String secondaryFirmwareVersion = "";
    public static boolean bleDataReading = false;
    public static boolean usbDataReading = false;
    public static int connectMode;
    public static boolean paused = false;
    public static boolean accessoryBlocked = false;
    public static int logLevel;
    public static String masterAddress = "";

    // Activation (wireless adb port found by mDNS, or 3035 for the wired method)
    public static boolean isActivated = false;
    public static int activatePort;

    // Upgrades
    public static boolean isOtaUpgrading = false;
    public static boolean mcuUpgrading = false;
    public static boolean subBtUpgrading = false;
    public static boolean jlOtaRunning = false;
    public static boolean mcuBtUpgrade = false;
    public static boolean upgradeDisabled = false;
    public static boolean upgradeUnlocked = false;
    public static boolean otaCheckBlocked = false;

    // Working modes
    public static boolean isHandleMode = false;
    public static boolean isDualHandle = false;
    public static boolean IS_GAMEPAD = false;
    public static boolean IS_COMPAT_MODE = false;
    public static boolean IS_RECORD_SCREEN = false;
    public static boolean GO_STANDARD_HANDLE = false;
    public static boolean forceCompatible = false;
    public static boolean alwaysSwitchGameMode = false;
    public static boolean useConfigDeviceType = false;
    public static int mode;
    public static int runMode;
    public static int controlMode;
    public static int mtMode;
    public static int iconMode;
    public static int touchMode;
    public static int layoutStyle;
    public static int panelMode;
    public static int cfgPageMode;
    public static int status;

    // Game and session
    public static String gamePackage = "";
    public static StringSet<String> gamePackages = new StringSet<>();
    public static String currentGameName = "";
    public static String selectedPkg = "";
    public static boolean startingGame = false;
    public static String lastPackage = "";
    public static int sessionIndex;
    public static String pubgResourceKey = "";
    public static String SESSION_ID = "";
    public static String fileSuffix = "";
    public static String dataDirName = "";
    public static String pendingMessage = "";
    /**
     * Null until a config is chosen.
     */
    public static GameConfig activeConfig;
    /**
     * The recoil keys of kinds 25 (standing), 26 (crouching) and 27 (prone) of the config last parsed
     * (ConfigJNIParser); YaqiangFragment edits them.
     */
    public static KeyboardBtn standGunBtn;
    public static KeyboardBtn crouchGunBtn;
    public static KeyboardBtn proneGunBtn;
    public static int selectedMarcoId = -1;

    // AI gun
    public static boolean aiGunEnabled = false;
    public static int aiGunPosture;
    public static int gunMode;
    public static int adBase;
    public static int configLevel;
    public static boolean dynamicEnabled = false;
    public static boolean sightSlidingEnabled = false;
    public static boolean assistEnabled = false;
    public static float weaponScale = 1.0f;
    public static float peijianScale = 1.0f;
    public static float quickSightScale = 1.0f;
    /**
     * Null means the default list is used.
     */
    public static String aiWeaponScreenList;
    /**
     * -1 means no slot is selected.
     */
    public static int currentSlot = -1;
    public static int[] slotIndexes = new int[8];

    // Settings
    public static boolean aiSightsVibration = false;
    public static boolean straightClickEnabled = false;
    public static boolean hideFloatView = false;
    public static boolean recommendEnabled = false;
    public static boolean otherSettingEnabled = false;
    public static boolean otherSettingSupported = false;
    // The key overlay and the overlays' return when the app goes to the background are on: nothing in
    // the program switches them off.
    public static boolean overlayEnabled = true;
    public static boolean showBlocked = false;
    public static boolean notifyEnabled = false;
    public static boolean notifyForced = false;
    public static boolean hideMenuDisabled = false;
    public static boolean hideMenuEntries = false;
    public static boolean hideMenuEntriesActive = false;
    public static boolean isSettingLocked = false;
    public static boolean isSettingLockActive = false;
    public static boolean featureEnabled = false;
    public static boolean featureReady = false;
    public static boolean backgroundCallbackEnabled = true;
    public static boolean backgroundCallbackReady = true;
    public static boolean batteryOptimizationIgnored = false;
    public static boolean isDebug = false;
    public static int configViewState;
    public static int slideSpeed = 1000;
}
