package app.util;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.keyboard.AppConfig;
import app.model.DynamicRangeEntry;

/**
 * The AI recoil configuration: the per-game default ranges (AppConfig.dynamicEntries) and the tags
 * under which adjusted ranges are stored.
 */
public class AiConfig {

    /** The per-game default ranges; never null. */
    public static List<DynamicRangeEntry> loadAiConfig(Context context) {
        if (AppConfig.dynamicEntries == null) {
            AppConfig.dynamicEntries = new ArrayList<>();
        }
        return AppConfig.dynamicEntries;
    }

    /** The default ranges of one game, or null. */
    public static app.model.RangeItem[] getRangeItems(String pkg) {
        if (AppConfig.dynamicEntries != null) {
            for (DynamicRangeEntry entry : AppConfig.dynamicEntries) {
                if (entry.getPackageName().equals(pkg)) {
                    return entry.getRangeItems();
                }
            }
        }
        return null;
    }

    /**
     * How finely the stored ranges are told apart: 0 when dynamic adjusting is off (type 0), else
     * the config level, kept within 1..4.
     */
    public static int computeAdjustLevel(int type, int configLevel) {
        if (type == 0) {
            return 0;
        }
        return Math.max(1, Math.min(4, configLevel));
    }

    /**
     * The tag of a stored range: the package, then as the level rises the adjust type, the
     * ad base and the config level.
     */
    public static String buildAdTag(String pkg, int type, int adBase, int configLevel, int level) {
        StringBuilder tag = new StringBuilder(String.valueOf(pkg));
        if (level >= 1) tag.append('_').append(type);
        if (level >= 3) tag.append('_').append(adBase);
        if (level >= 4) tag.append('_').append(configLevel);
        return tag.toString();
    }

    /** Slots 6 and 8 keep their own adjust type; no game maps them otherwise. */
    public static int convertAdjustType(String pkg, int slot) {
        return slot;
    }
}
