/*
 * Turns a set of keyboard buttons into a UTF-8 JSON byte array holding a "keyarray" list and a
 * "data_count" total. Each button becomes one object of its fields. Buttons whose M is 31 nest
 * their children under "define", and buttons whose M is 50, 51 or 54 nest them under "lkmouse".
 */
package app.util;

import java.io.UnsupportedEncodingException;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.keyboard.KeyboardBtn;

public class KeyboardConfigSerializer {

    // 将按键集合序列化为 JSON 字节数组
    public static byte[] serialize(Set<KeyboardBtn> kbtns) throws UnsupportedEncodingException, JSONException {
        JSONObject root = new JSONObject();
        JSONArray keyarray = new JSONArray();
        // Counts every node written, both top-level and nested. For example, two buttons, one of
        // them with three children under "define", give data_count 5. Children of buttons with any
        // other M value are neither written nor counted.
        int dataCount = 0;

        // The array order follows the iteration order of the Set implementation passed in.
        for (KeyboardBtn kb : kbtns) {
            dataCount++;

            JSONObject keynode = new JSONObject();
            keynode.put("keyname_icon", kb.keyNameIcon);
            keynode.put("P", kb.P);
            keynode.put("M", kb.M);
            keynode.put("X", kb.X);
            keynode.put("Y", kb.Y);
            keynode.put("R", kb.R);
            keynode.put("D", kb.D);
            keynode.put("pageindex", kb.pageIndex);
            keynode.put("shadowKey", kb.shadowKey);

            // Child objects carry the same fields as their parent except shadowKey.
            if (kb.M == 31) {
                JSONArray definenode = new JSONArray();

                for (KeyboardBtn ckb : kb.childKbtns) {
                    dataCount++;
                    JSONObject cnode = new JSONObject();
                    cnode.put("keyname_icon", ckb.keyNameIcon);
                    cnode.put("P", ckb.P);
                    cnode.put("M", ckb.M);
                    cnode.put("X", ckb.X);
                    cnode.put("Y", ckb.Y);
                    cnode.put("R", ckb.R);
                    cnode.put("D", ckb.D);
                    cnode.put("pageindex", ckb.pageIndex);

                    definenode.put(cnode);
                }

                keynode.put("define", definenode);
            } else if (kb.M == 51 || kb.M == 54 || kb.M == 50) {
                JSONArray lkmousenode = new JSONArray();

                for (KeyboardBtn ckb : kb.childKbtns) {
                    dataCount++;
                    JSONObject cnode = new JSONObject();
                    cnode.put("keyname_icon", ckb.keyNameIcon);
                    cnode.put("P", ckb.P);
                    cnode.put("M", ckb.M);
                    cnode.put("X", ckb.X);
                    cnode.put("Y", ckb.Y);
                    cnode.put("R", ckb.R);
                    cnode.put("D", ckb.D);
                    cnode.put("pageindex", ckb.pageIndex);

                    lkmousenode.put(cnode);
                }

                keynode.put("lkmouse", lkmousenode);
            }

            keyarray.put(keynode);
        }

        root.put("keyarray", keyarray);
        root.put("data_count", dataCount);

        // An empty set still yields a root with an empty keyarray and data_count 0.
        return root.toString().getBytes("utf-8");
    }

}
