package cloud;

import android.content.Context;

import com.pelriren.geekgamer.application.GeekGamer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.file.Files;
import java.util.Vector;

import app.keyboard.AppConfig;
import app.keyboard.BleUuids;
import app.keyboard.GameConfig;
import db.entity.OfficialConfig;

/**
 * The ready-made macros of the active config's game: the official macros the home fetched from the
 * server for it (OfficialConfig rows of type 1, in their rank order). Each is written where
 * ImportMarcoFragment imports from, <files>/android_official_config_v2/define_config/
 * <pkg>_<id><fileSuffix>.json, its taps as the "define" list of one key, and becomes a GameConfig
 * with the macro's name and description.
 */
public class CloudPackageQuery {

    public Vector<GameConfig> query(Context context, String language, String country) {
        Vector<GameConfig> list = new Vector<>();
        String pkg = AppConfig.activeConfig.pkg_name;
        File dir = new File(BleUuids.getFilesPath(context) + "/android_official_config_v2/define_config");
        dir.mkdirs();
        try {
            for (OfficialConfig macro : GeekGamer.getInstance().getFloatViewManagerService().officialMacros(pkg)) {
                JSONArray taps = new JSONObject(macro.getJson()).getJSONObject("macro").getJSONArray("keyarray");
                JSONObject file = new JSONObject().put("keyarray", new JSONArray().put(new JSONObject().put("define", taps)));
                Files.write(new File(dir, pkg + '_' + macro.getId() + AppConfig.fileSuffix + ".json").toPath(), file.toString().getBytes());
                list.add(new GameConfig(macro.getName(), pkg, macro.getId(), macro.getDesc()));
            }
        } catch (Exception e) {
            // a macro whose JSON holds no taps; the ones before it are listed
            e.printStackTrace();
        }
        return list;
    }
}
