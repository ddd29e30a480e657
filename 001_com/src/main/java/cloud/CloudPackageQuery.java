package cloud;

import android.content.Context;

import org.json.JSONObject;

import java.io.File;
import java.nio.file.Files;
import java.util.Comparator;
import java.util.Vector;

import app.keyboard.AppConfig;
import app.keyboard.BleUuids;
import app.keyboard.GameConfig;

/**
 * The ready-made macros of the active config's game, read from the official config files kept on
 * the phone: <files>/android_official_config_v2/define_config/<pkg>_<id><fileSuffix>.json, the
 * files ImportMarcoFragment imports from. Each becomes a GameConfig with the file's cfg_name and
 * define_introduction, ordered by id.
 */
public class CloudPackageQuery {

    public Vector<GameConfig> query(Context context, String language, String country) {
        Vector<GameConfig> list = new Vector<>();
        String pkg = AppConfig.activeConfig.pkg_name;
        String prefix = pkg + '_';
        String suffix = AppConfig.fileSuffix + ".json";
        File[] files = new File(BleUuids.getFilesPath(context) + "/android_official_config_v2/define_config").listFiles();
        if (files == null) {
            return list;
        }
        for (File file : files) {
            String name = file.getName();
            if (!name.startsWith(prefix) || !name.endsWith(suffix)) {
                continue;
            }
            try {
                int id = Integer.parseInt(name.substring(prefix.length(), name.length() - suffix.length()));
                JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath())));
                list.add(new GameConfig(json.optString("cfg_name", "" + id), pkg, id, json.optString("define_introduction")));
            } catch (Exception e) {
                // another file of the same game (a different suffix) or one that is not JSON
                e.printStackTrace();
            }
        }
        list.sort(Comparator.comparingInt(c -> c.cfg_id));
        return list;
    }
}
