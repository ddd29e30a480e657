/*
 * Saves a set of keyboard button mappings as a new user config file. The main outputConfigFile
 * rejects a name already used in the locale's config folder and finds the game config matching the
 * current package. It then reserves an unused numeric id in the "ini" preferences, fills
 * VariableData.useGcp and ConfigPath, and writes the data through the IOUtils overload.
 * createKBtnData turns the buttons into JSON, with child buttons nested and a total count.
 */
package com.pelriren.geekgamer.utils;

import android.content.Context;

import com.cutils.utils.CUtils;
import com.pelriren.geekgamerbluetoothnative.utils.ConfigJNIParser;
import com.pelriren.geekgamerbluetoothnative.utils.LocalConfigsManager;
import com.pelriren.geekgamerbluetoothnative.utils.OfficialConfigsManager;
import com.prirario.utils.FinalData;
import com.prirario.utils.GameConfigProperties;
import com.prirario.utils.IOUtils;
import com.prirario.utils.KeyboradButton;
import app.keyboard.LocaleUtils;
import app.keyboard.PrefsHelper;
import com.prirario.utils.VariableData;

import java.io.File;
import java.io.OutputStream;
import java.util.Set;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfigFileManager {

    /**
     * Return codes of outputConfigFile; Configid_was_Morethan means no free id was found.
     */
    public static final int ConfigName_is_exit = 2;
    public static final int Output_success = 3;
    public static final int Configid_was_Morethan = 1;

    /**
     * Writes into dataPath/my_configs/package/country/language, where file names have the form
     * "name id devicetype".
     */
    public static int outputConfigFile (Set<KeyboradButton> KBtnData, Context ctx, String ConfigName)throws Exception{
        String path
                = FinalData.getDataPath(ctx)+"/my_configs"
                +"/"+VariableData.USE_PACKAGENAME
                +"/"+ LocaleUtils.getCountry()
                +"/"+ LocaleUtils.getLanguage();

        File f = new File(path);
        String [] srcnames = f.list();
        // Only the text before the first space of each file name is compared, which is the config
        // name part of "name id devicetype".
        if(srcnames != null)for(String s:srcnames) {
            String srcname = s.split(" ")[0];
            if(CUtils.strcmp(srcname,ConfigName)){
                 return ConfigName_is_exit;}
        }

        GameConfigProperties mGameConfigProperties = null;
        OfficialConfigsManager ocm = new OfficialConfigsManager();
        LocalConfigsManager lcm = new LocalConfigsManager();
        // Official configs for the current locale come first, then local ones; the first whose
        // packagename appears inside USE_PACKAGENAME+"." is used.
        Vector<GameConfigProperties> gcps = ocm.getOfficialConfigsInfo(ctx, LocaleUtils.getCountry(), LocaleUtils.getLanguage(),true);
        gcps.addAll(lcm.getLocalConfigsInfo(ctx,true));
        for(GameConfigProperties gcp:gcps){
            if((VariableData.USE_PACKAGENAME+".").contains(gcp.packagename)){
                mGameConfigProperties = gcp;
                break;
            }
        }
        // With no match, a bare config carrying the current package name stands in.
        if(mGameConfigProperties == null){
            mGameConfigProperties = new GameConfigProperties();
            mGameConfigProperties.packagename = VariableData.USE_PACKAGENAME;
        }
        PrefsHelper mSPUtils = PrefsHelper.getNamed("ini",ctx);
        String USER_CONFIGS = VariableData.USE_PACKAGENAME+"_userconfig";
        // The id list is stored as a Vector's toString, for example "[1073741824, 1073741825]"; an
        // empty "[]" becomes the empty string.
        String userconfigstr = mSPUtils.getStringOr(USER_CONFIGS,"").
                replace("[]","").trim();
        int configid = 0;
        Vector<String> userConfigs = new Vector<>();
        if(!userconfigstr.equals("")) {
            String [] configs = userconfigstr.replace('[',' ').replace(']',' ').trim().split(",");
            for(String str:configs)userConfigs.add(str);
            // For each stored id in order, id+1 is tried first and then id-1, the latter only if
            // it stays above 1073741823; an id is taken if its decimal text appears nowhere in the
            // stored string. Example: "[1073741824, 1073741825]" rejects 1073741825, rejects
            // 1073741823 by the bound, then takes 1073741826.
            for(String s:configs){
                int mconfigid = Integer.parseInt(s.trim());
                if(mconfigid+1<Integer.MAX_VALUE && !userconfigstr.contains(""+(mconfigid+1))){
                    configid = mconfigid+1;
                    break;}
                if(mconfigid-1>1073741823 && !userconfigstr.contains(""+(mconfigid-1))){
                    configid = mconfigid-1;
                    break;}
            }
        }else {
            // The first config gets 1<<30 = 1073741824.
            configid = 1<<30;
        }
        // Zero means every candidate was already taken.
        if(configid == 0 ) return Configid_was_Morethan;
        userConfigs.add(""+configid);
        // The id is saved before the file is written, so it stays reserved even if the write
        // throws.
        mSPUtils.putString2(USER_CONFIGS, userConfigs.toString());
        VariableData.useGcp = new GameConfigProperties();
        VariableData.useGcp.configid = configid;
        // Ids up to 1073741823 take the matched game's package name; higher ids take
        // USE_PACKAGENAME.
        if(configid<=1073741823){
            VariableData.useGcp.packagename = mGameConfigProperties.packagename;//属于游戏
        }else {
            VariableData.useGcp.packagename = VariableData.USE_PACKAGENAME;
        }
        VariableData.useGcp.isusing = true;
        VariableData.useGcp.configname = ConfigName;
        IOUtils ioUtils = new IOUtils(path, VariableData.useGcp.configname+" "+configid+" "+(int)VariableData.DEVICE_TYPE);
        VariableData.ConfigPath = path+"/"+VariableData.useGcp.configname+" "+configid+" "+(int)VariableData.DEVICE_TYPE;
        // The IOUtils resources are released in finally, whether the write succeeds or fails.
        try {
            outputConfigFile(KBtnData,ioUtils);
        } finally {
            ioUtils.release();
        }
        return Output_success;
    }

    /**
     * Writes the whole JSON byte array to the stream from ioUtils and closes that stream even on
     * failure; releasing ioUtils is left to the caller.
     */
    public  static void outputConfigFile (Set<KeyboradButton> KBtnData, IOUtils ioUtils) throws Exception {
        byte[] KBtnDataByte = createKBtnData(KBtnData);
        OutputStream os;
        os = ioUtils.getOstream();
        try {
            ioUtils.write(os, KBtnDataByte, KBtnDataByte.length);
        } finally {
            os.close();
        }
    }

    /**
     * Produces {"keyarray":[...],"data_count":n}, where n counts top-level buttons plus nested
     * children; two buttons, one of them MDEFINE with three children, give 5.
     */
    public static byte[] createKBtnData(Set<KeyboradButton> KBtnData) throws Exception {
        JSONObject job = new JSONObject();
        JSONArray keyarray = new JSONArray();
        JSONObject keyJson;
        int dataCount = 0;
        for (KeyboradButton Kbtn : KBtnData) {
            dataCount++;
            keyJson = new JSONObject();
            keyJson.put("keyname_icon", Kbtn.keyname_icon);
            keyJson.put("P", Kbtn.P);
            keyJson.put("M", Kbtn.M);
            keyJson.put("X", Kbtn.X);
            keyJson.put("Y", Kbtn.Y);
            keyJson.put("R", Kbtn.R);
            keyJson.put("D", Kbtn.D);
            keyJson.put("pageindex",Kbtn.pageindex);
            // Children are written only for MDEFINE buttons (under "define") and MVISUAL buttons
            // (under "lkmouse"); the children of other modes are neither written nor counted.
            if (Kbtn.M == ConfigJNIParser.MDEFINE()) {
                JSONArray defineJSONArray = new JSONArray();
                for(KeyboradButton child:Kbtn.childKbtns){
                    dataCount++;
                    JSONObject definechild_oob = new JSONObject();
                    definechild_oob.put("keyname_icon", child.keyname_icon);
                    definechild_oob.put("P", child.P);
                    definechild_oob.put("M", child.M);
                    definechild_oob.put("X", child.X);
                    definechild_oob.put("Y", child.Y);
                    definechild_oob.put("R", child.R);
                    definechild_oob.put("D", child.D);
                    definechild_oob.put("pageindex",child.pageindex);
                    defineJSONArray.put(definechild_oob);
                }
                keyJson.put("define",defineJSONArray);
            }else if(Kbtn.M == ConfigJNIParser.MVISUAL()){
                JSONArray lkmouseJSONArray = new JSONArray();
                for(KeyboradButton child:Kbtn.childKbtns){
                    dataCount++;
                    JSONObject lkmousechild_oob = new JSONObject();
                    lkmousechild_oob.put("keyname_icon", child.keyname_icon);
                    lkmousechild_oob.put("P", child.P);
                    lkmousechild_oob.put("M", child.M);
                    lkmousechild_oob.put("X", child.X);
                    lkmousechild_oob.put("Y", child.Y);
                    lkmousechild_oob.put("R", child.R);
                    lkmousechild_oob.put("D", child.D);
                    lkmousechild_oob.put("pageindex",child.pageindex);
                    lkmouseJSONArray.put(lkmousechild_oob);
                }
                keyJson.put("lkmouse",lkmouseJSONArray);
            }
            keyarray.put(keyJson);
        }
        job.put("keyarray",keyarray);
        job.put("data_count",dataCount);

        return job.toString().getBytes("utf-8");
    }
}
