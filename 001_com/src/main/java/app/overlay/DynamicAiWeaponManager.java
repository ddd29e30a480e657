package app.overlay;

import java.util.ArrayList;
import java.util.List;

import app.keyboard.AppConfig;
import app.model.DynamicRangeEntry;
import app.model.RangeItem;

/**
 * The AI weapon ranges as the device takes them.
 */
public class DynamicAiWeaponManager {

    /**
     * The default ranges of the current game as (start, percent) pairs, flattened, or an empty
     * list when the game has none.
     */
    public static ArrayList<Integer> getDefaultRangePercentageList(List<DynamicRangeEntry> entries) {
        ArrayList<Integer> list = new ArrayList<>();
        if (entries == null) {
            return list;
        }
        for (DynamicRangeEntry entry : entries) {
            if (entry.getPackageName().equals(AppConfig.gamePackage) && entry.getRangeItems() != null) {
                for (RangeItem item : entry.getRangeItems()) {
                    list.add(item.start);
                    list.add(item.percent);
                }
                break;
            }
        }
        return list;
    }
}
