package app.adapter;

import android.graphics.drawable.Drawable;

/**
 * One installed app in a list: its icon, label, package, and whether it is already added.
 */
public class AppItem {
    public Drawable icon;
    public String label;
    public String packageName;
    public boolean added;
}
