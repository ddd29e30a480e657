/*
 * Turns a games list in JSON into GameConfig entries and filters them against the current game
 * package. parseGameConfigs walks the "games_config" array. For each game it takes the id list
 * under primaryKey, or under fallbackKey when the primary is absent, and creates one config per id
 * with its in-use flag read from the "ini" preferences. removeUnsupported then prunes such a
 * vector in place.
 */
package app.keyboard;

import android.content.Context;
import android.text.TextUtils;

import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GameConfigParser {
    public static Vector<GameConfig> parseGameConfigs(Context context, JSONObject json, String primaryKey, String fallbackKey) {
        Vector<GameConfig> gameConfigArrayList = new Vector<>();
        // A null json or an empty primaryKey returns an empty vector without any parsing.
        if (json != null && !TextUtils.isEmpty(primaryKey)) {
            try {
                int index = 0;
                JSONArray gamesArray = json.getJSONArray("games_config");
                while (index < gamesArray.length()) {
                    JSONObject gameObject = gamesArray.getJSONObject(index);
                    String primaryIds = null;
                    String fallbackIds = null;
                    try {
                        fallbackIds = gameObject.getString(fallbackKey);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        primaryIds = gameObject.getString(primaryKey);
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                    }
                    // A game that has neither key is skipped; when both keys exist, the primary
                    // list wins.
                    if (!(fallbackIds == null && primaryIds == null)) {
                        String packageName = gameObject.getString("packagename");
                        // Ids are joined with underscores, and each id is also a key of the same
                        // object that holds that config's name. For example, a primary value of
                        // "3_7" yields configs 3 and 7, named by the game's "3" and "7" entries.
                        String[] split = primaryIds == null ? fallbackIds.split("_") : primaryIds.split("_");
                        for (int i = 0; i < split.length; i++) {
                            String cfgId = split[i];
                            GameConfig gameConfig = new GameConfig();
                            gameConfig.cfg_name = gameObject.getString(cfgId);
                            gameConfig.pkg_name = packageName;
                            gameConfig.cfg_id = Integer.parseInt(cfgId);
                            // The flag is stored per package and id, e.g. "com.x_configid:3", and
                            // reads false when absent.
                            gameConfig.is_using = PrefsHelper.getNamed("ini", context).getBoolean(gameConfig.pkg_name + "_configid:" + gameConfig.cfg_id);
                            gameConfigArrayList.add(gameConfig);
                        }
                    }
                    index += 1;
                }
            } catch (JSONException e3) {
                e3.printStackTrace();
            }
        }
        return gameConfigArrayList;
    }

    /**
     * Keeps only configs whose pkg_name occurs as a substring of AppConfig.gamePackage plus
     * "."; an empty pkg_name always matches.
     */
    public static void removeUnsupported(Vector<GameConfig> gameConfigArrayList) {
        Vector<GameConfig> arrayList = new Vector<>();
        for (GameConfig next : gameConfigArrayList) {
            if (!(AppConfig.gamePackage + ".").contains(next.pkg_name)) {
                arrayList.add(next);
            }
        }
        // Matches are collected first and removed afterwards, because removing while iterating
        // would throw ConcurrentModificationException. removeAll uses equals, which GameConfig
        // does not override, so object identity decides what is removed.
        gameConfigArrayList.removeAll(arrayList);
        arrayList.clear();
    }
}
