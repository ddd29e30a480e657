/*
 * Builds GameConfig entries from the "games_config" array of a JSON object, one entry per config
 * id, and reads each entry's in-use flag from the "ini" preference store. filterbyPkn then prunes
 * such a list to the current game package. outputfile writes a byte array to a file through
 * IOUtils and closes the stream itself.
 */
package com.prirario.utils;

import android.content.Context;
import app.keyboard.AppConfig;
import app.keyboard.GameConfig;
import app.keyboard.PrefsHelper;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParserGameList {

    /**
     * 输出文件
     */
    @SuppressWarnings("unused")
    private static void outputfile(byte[] src, String path, String filename)
            throws IOException {
        IOUtils mIOUtils = new IOUtils(path, filename);
        OutputStream os = mIOUtils.getOstream();
        mIOUtils.write(os, src, src.length);
        os.close();
        mIOUtils.release();
    }


    /**
     * jsonobj :用于解析的json对象
     * idsname : 游戏配置的dpi数组id名称
     * configname : 游戏配置的配置名称
     */
    public static Vector<GameConfig> parser(Context mContext,
                                                      JSONObject jsonobj, String idsname, String configname) {
        // A null object gives an empty vector. A JSONException in the outer try ends parsing, and
        // the entries built so far are returned.
        Vector<GameConfig> gcproperties = new Vector<>();
        if (jsonobj == null) {
            return gcproperties;
        }
        JSONArray jsonArray;
        try {
            jsonArray = jsonobj.getJSONArray("games_config");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonobject = jsonArray.getJSONObject(i);
                String ids = null;
                String name = null;
                // The two keys are read in separate try blocks so that one missing key does not
                // lose the other. An element is skipped only when both are missing.
                try {
                    name = jsonobject.getString(configname);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    ids = jsonobject.getString(idsname);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (name == null && ids == null) {
                    continue;
                }
                // A missing "packagename" throws to the outer catch, which stops the whole loop
                // and not just this element.
                String pkn = jsonobject.getString("packagename");
                String[] cfgids;
                // The ids value is used when present, and the name value is split only as a
                // fallback. For example, "1_3" yields ids "1" and "3"; each id is looked up as a
                // key in the same object for cfg_name and parsed as the integer cfg_id. A
                // non-numeric id throws NumberFormatException out of this method.
                if (ids == null) {
                    cfgids = name.split("_");
                } else {
                    cfgids = ids.split("_");
                }
                for (int j = 0; j < cfgids.length; j++) {
                    String cfgid = cfgids[j];
                    GameConfig gcp = new GameConfig();
                    gcp.cfg_name = jsonobject.getString(cfgid);
                    gcp.pkg_name = pkn;
                    gcp.cfg_id = Integer.parseInt(cfgid);
                    // The preference key joins the package and the id, for example
                    // "com.example.game_configid:3".
                    gcp.is_using = PrefsHelper.getNamed("ini", mContext).getBoolean(
                            "" + gcp.pkg_name + "_configid:"
                                    + gcp.cfg_id);
                    gcproperties.add(gcp);
                }

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return gcproperties;
    }

    /**
     * 按当前使用的包名过滤游戏配置
     */
    public static void filterbyPkn(Vector<GameConfig> list) {
        // Matches are collected first and removed afterwards, because removing from the vector
        // inside the for-each loop would throw ConcurrentModificationException. Example: with
        // gamePackage "com.example.game", an entry with package "com.example" is also kept, since
        // it is a substring of "com.example.game.".
        Vector<GameConfig> list_del = new Vector<>();
        for (GameConfig gcp : list) {
            // An entry is kept when its package name is a substring of AppConfig.gamePackage plus ".".
            // An empty package name always matches.
            if (!(AppConfig.gamePackage + ".").contains(gcp.pkg_name)) {
                list_del.add(gcp);
            }
        }
        list.removeAll(list_del);
        list_del.clear();
    }

}
