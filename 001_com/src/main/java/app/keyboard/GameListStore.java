/*
 * Loads and saves the game list as a string set under the preference key "load_game_array",
 * leaving the text format to StringListStore.
 */
package app.keyboard;

import android.content.Context;

public class GameListStore {

    private static final String GAME_ARRAY_KEY = "load_game_array";

    public static StringSet<String> loadGameArray(Context context) {
        return StringListStore.loadStringList(context, GAME_ARRAY_KEY);
    }

    public static void saveGameArray(Context context, StringSet<String> array) {
        StringListStore.saveStringList(array, context, GAME_ARRAY_KEY);
    }
}
