/*
 * Holds one game key-map configuration with a name, a package, an id, an in-use flag, a device
 * type and a description. It can be built empty, from four values, or from a JSON string whose
 * keys match the field names.
 */
package app.keyboard;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class GameConfig implements Serializable {
    public String cfg_name = "";
    public String pkg_name = "";
    public int cfg_id = -1;
    public boolean is_using = false;
    public int device_type = -1;
    public String define_introduction = "";

    public GameConfig() {
    }

    /**
     * is_using and device_type keep their defaults, false and -1.
     */
    public GameConfig(String cfgName, String pkgName, int cfgId, String configDefine) {
        cfg_name = cfgName;
        pkg_name = pkgName;
        cfg_id = cfgId;
        define_introduction = configDefine;
    }

    /**
     * Keys are read in order, and the first missing or mistyped key aborts the rest. For example,
     * JSON lacking "is_using" keeps the parsed name, package and id, but leaves is_using false,
     * define_introduction "" and device_type -1.
     */
    public GameConfig(String str) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            cfg_name = jsonObject.getString("cfg_name");
            pkg_name = jsonObject.getString("pkg_name");
            cfg_id = jsonObject.getInt("cfg_id");
            is_using = jsonObject.getBoolean("is_using");
            define_introduction = jsonObject.getString("define_introduction");
            device_type = jsonObject.getInt("device_type");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String toString() {
        return "{" +
                "cfg_name='" + cfg_name + '\'' +
                ", pkg_name='" + pkg_name + '\'' +
                ", cfg_id=" + cfg_id +
                ", is_using=" + is_using +
                ", device_type=" + device_type +
                ", define_introduction='" + define_introduction + '\'' +
                '}';
    }
}
