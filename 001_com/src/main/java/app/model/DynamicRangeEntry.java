package app.model;

/**
 * The default AI recoil ranges of one game, found by its package name.
 */
public class DynamicRangeEntry {
    private final String packageName;
    private final RangeItem[] rangeItems;

    public DynamicRangeEntry(String packageName, RangeItem[] rangeItems) {
        this.packageName = packageName;
        this.rangeItems = rangeItems;
    }

    public String getPackageName() {
        return packageName;
    }

    public RangeItem[] getRangeItems() {
        return rangeItems;
    }
}
