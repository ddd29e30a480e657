package app.model;

/**
 * One step of an AI recoil range: from position start on, the pull is percent of the full value.
 */
public class RangeItem {
    public int start;
    public int percent;

    @Override
    public String toString() {
        return start + "-" + percent;
    }
}
