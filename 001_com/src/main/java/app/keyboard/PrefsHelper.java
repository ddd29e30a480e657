/*
 * Gives typed access to one SharedPreferences file through a lazily created single instance.
 * getNamed builds that instance on its first call, naming the file by the given name or by "ini"
 * when the name is null or only whitespace. Afterwards it returns the same instance whatever name
 * is passed, and getDefault asks for "ini". Reads fall back to a caller default, to false or to
 * "", and every write commits synchronously.
 */
package app.keyboard;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

public final class PrefsHelper {

    private static PrefsHelper instance;
    private SharedPreferences prefs;

    private PrefsHelper(final String saveFilename, final Context context) {
        // The application context is used so that the instance does not keep an Activity alive,
        // and MODE_PRIVATE keeps the file private to this app.
        this.prefs = context.getApplicationContext().getSharedPreferences(saveFilename,
                Context.MODE_PRIVATE);
    }

    public static PrefsHelper getDefault(final Context context) {
        return getNamed("ini", context);
    }

    public static PrefsHelper getNamed(final String name, final Context context) {
        if (null == instance) {
            instance = new PrefsHelper(isBlank(name) ? "ini" : name,
                    context);
        }
        return instance;
    }

    /**
     * Returns true for null, for "" and for strings made only of whitespace, such as "  \t".
     */
    private static boolean isBlank(final String charSeq) {
        if (null == charSeq) {
            return true;
        }

        final int len = charSeq.length();
        for (int i = 0; i < len; i++) {
            if (!Character.isWhitespace(charSeq.charAt(i))) {
                return false;
            }
        }

        return true;
    }

    public boolean getBoolean( @NonNull final String key) {
        return getBooleanOr(key, false);
    }

    public boolean getBooleanOr(
            @NonNull final String key, final boolean value) {
        // As with any SharedPreferences read, a key stored with a different type throws
        // ClassCastException.
        return prefs.getBoolean(key, value);
    }

    public float getFloat( @NonNull final String key, final float value) {
        return prefs.getFloat(key, value);
    }

    public int getInt(@NonNull final String key, final int value) {
        return prefs.getInt(key, value);
    }

    public String getString(@NonNull final String key) {
        return getStringOr(key, "");
    }

    public String getStringOr(
            @NonNull final String key, @NonNull final String value) {
        return prefs.getString(key, value);
    }

    public void putFloat2(@NonNull final String key, final float val) {
        // commit writes to disk before returning, so each put blocks the calling thread; its
        // success result is not checked.
        prefs.edit().putFloat(key, val).commit();
    }

    public void putInt2(@NonNull final String key, final int val) {
        prefs.edit().putInt(key, val).commit();
    }

    public void putString2(
            @NonNull final String key, @NonNull final String value) {
        prefs.edit().putString(key, value).commit();
    }

    public void putBoolean2(@NonNull final String key, final boolean val) {
        prefs.edit().putBoolean(key, val).commit();
    }

    public void removeKey(@NonNull final String key) {
        prefs.edit().remove(key).commit();
    }

    public boolean contains(@NonNull final String key) {
        return prefs.contains(key);
    }


}
