/*
 * Shared static tables: device model name lists, weapon names, a placeholder array holding the
 * string "null", six cache arrays that start null, and the preference key names and version string
 * for the stored game list. Every field except the final arrays is a mutable static, so any write
 * changes it for the whole process. Even the final arrays can have their elements replaced.
 */
package app.keyboard;

public class GameConstants {

    public static final String[] ALL_DEVICE_NAMES = {"ZW-F1X", "ZJ-F1", "ZW-F1", "ZW-RZ2PRO", "ZW-F6", "ZW-F6X", "CH-SMART", "ZW-G5PS", "ZJ-F1pro", "CH-G9PRO", "CH-G20", "ZJ-F1XP", "ZJ-LZ2P"};
    public static final String[] ZJ_DEVICES = {"ZJ-F1", "ZJ-F1XP", "ZJ-F1PRO", "ZJ-LZ2", "ZJ-LZ2P", "ZW-JYVR", "ZW-PZ2PRO", "ZJ-LRP"};
    public static final String[] F6_LIKE_DEVICES = {"ZW-F6", "ZW-F6X", "ZW-G5PS", "CH-SMART", "CH-G9PRO", "CH-G20"};
    public static final String[] NULL_ARRAY = new String[]{"null"};
    public static final String[] WEAPON_NAMES = {"M16A4", "SKS", "Mini14", "Mk47", "SLR", "QBU", "Mk14", "S1897", "Spas-12", "S686", "DBS", "Mk12", "S12K"};
    public static String[] cachedConfigs = null;
    public static String[] cachedPackages = null;
    public static String[] cachedIds = null;
    public static String[] cachedDevices = null;
    public static String[] cachedGames = null;
    public static String[] cachedWeapons = null;

    public static String NO_BULLET_LABEL = "No Bullet";

    public static String GAME_LIST_VERSION = "2023032901";

    public static String GAME_LIST_VERSION_KEY = "sp_gameList_version";
    public static String GAME_LANGUAGE_KEY = "sp_gameList_version_language";
    public static String cachedLanguage = null;

    public static boolean languageLoaded = false;
}
