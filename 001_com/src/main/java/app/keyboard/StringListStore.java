/*
 * Stores a set of strings as one preference string in the "ini" file and parses it back.
 */
package app.keyboard;

import android.content.Context;

public class StringListStore {
    /**
     * Strips every bracket, splits on commas, trims each part and skips empty ones: "[a, b]" gives
     * {"a", "b"}, and a missing key, read as "", gives an empty set. An element that contains a
     * comma or a bracket does not come back intact.
     */
    public static StringSet<String> loadStringList(Context context, String str) {
        String defaultInstance = PrefsHelper.getNamed("ini", context).getString( str);
        StringSet<String> arrayList = new StringSet<>();
        String[] stringArray = defaultInstance.replace("[", "").replace("]", "").trim().split(",");
        for (int i = 0; i < stringArray.length; i++) {
            if (!stringArray[i].equals("")) {
                arrayList.add(stringArray[i].trim());
            }
        }
        return arrayList;
    }

    public static void saveStringList(StringSet<?> stringSet, Context context, String str) {
        PrefsHelper.getNamed("ini", context).putString2(str, stringSet.toString());
    }
}
