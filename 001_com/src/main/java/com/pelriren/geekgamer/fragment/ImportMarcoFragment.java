/*
 * Lets the user pick one of the pre-made macro scripts returned by a cloud package query and
 * copies the chosen script's child buttons into the target key. loadKey stores the key and fills a
 * radio group with one button per script, pre-checking the one remembered for the active config.
 * onBack reads the checked script's local JSON file, takes the first keyarray entry with a
 * non-empty define list and rebuilds target.childKbtns from it. onClose returns to the key config
 * panel for the same key, and init empties the list.
 */
package com.pelriren.geekgamer.fragment;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelriren.geekgamer.R;
import com.pelriren.geekgamer.application.GeekGamer;

import panel.ConfigPanel;

import java.io.InputStream;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

import cloud.CloudPackageQuery;

import app.overlay.KeyConfigPanel;

import app.keyboard.AppConfig;
import app.keyboard.BleUuids;
import app.keyboard.GameConfig;
import app.keyboard.KeyboardBtn;
import app.keyboard.LocaleUtils;
import app.keyboard.LocalFile;
import app.keyboard.PrefsHelper;

/*
 * Load custom key macro.
 */
public class ImportMarcoFragment extends RelativeLayout implements ConfigPanel {
    private TextView introText;

    private RadioGroup radioGroup;

    private Service service;
    private View rootView;
    /**
     * List positions match radio button ids, since each button's id is its index. onBack clears
     * and drops the list once a selection has been read.
     */
    private Vector<GameConfig> marcoList;
    private KeyboardBtn target;

    private RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);


    public ImportMarcoFragment(Context context) {
        this(context, null);
    }

    public ImportMarcoFragment(Context context, AttributeSet attrs) {
        super(context, attrs);

        service = (Service) context;
        rootView = View.inflate(context, R.layout.fragment_import, null);
        rootView.setLayoutParams(layoutParams);
        addView(rootView);

        radioGroup = (RadioGroup) rootView.findViewById(R.id.import_radioGroup);
        introText = (TextView) rootView.findViewById(R.id.import_text_introduction);

        resetView();
    }

    /*
     * Clean state.
     */
    private void resetView() {
        introText.setText(R.string.text_daoru_shuoming);
        radioGroup.clearCheck();
        radioGroup.removeAllViews();
    }

    /**
     * Does nothing without an active config. The remembered macro id is read from the "ini"
     * preferences under a key built from the config id (cfg_id 7 gives "configid:7_marcoid"). When
     * that key is absent (-1), AppConfig.selectedMarcoId is used instead.
     */
    private void loadMarcoList() {
        if (AppConfig.activeConfig == null) {
            return;
        }

        /* Load last selected marco. */
        String configId = "configid:" + AppConfig.activeConfig.cfg_id + "_marcoid";
        int selectedMarcoId = PrefsHelper.getNamed("ini", service).getInt(configId, -1);
        if (selectedMarcoId == -1) {
            selectedMarcoId = AppConfig.selectedMarcoId;    // From AppConfig.
        }

        /* Load list of pre-made marcos. */
        CloudPackageQuery query = new CloudPackageQuery();
        marcoList = query.query(service, LocaleUtils.getLanguage(), LocaleUtils.getCountry());

        // Registered before the buttons are added, so the setChecked call in the loop below
        // already highlights the remembered macro and shows its introduction.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Index of the highlighted row, kept so the previous highlight can be cleared on the
            // next change. It belongs to this listener instance only.
            private int lastChecked = -1;

            @Override
            @SuppressLint("ResourceType")
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (marcoList == null) {
                    return;
                }

                // clearCheck reports -1, which is ignored here.
                if (checkedId < 0) {
                    return;
                }

                // Ids equal list positions, so checkedId works as both the child index and the
                // marcoList index.
                if (lastChecked > -1) {
                    radioGroup.getChildAt(lastChecked).setBackgroundColor(0);
                }

                /* Mark selected marco. */
                radioGroup.getChildAt(checkedId).setBackgroundColor(0x0fffffff);
                lastChecked = checkedId;

                GameConfig cfg = marcoList.get(lastChecked);
                introText.setText(cfg.define_introduction);
            }
        });

        /* Fill radio group with pre-made marcos. */
        int index;
        // Each button gets its index as id, full width, a height of 200 px and white text (-1 is
        // opaque white). It is checked if its cfg_id matches the remembered id.
        for (index = 0; index < marcoList.size(); ++index) {
            GameConfig item = marcoList.get(index);
            RadioButton radioButton = new RadioButton(service);
            radioButton.setId(index);
            radioButton.setLayoutParams(new RelativeLayout.LayoutParams(-1, 200));
            radioButton.setTextColor(-1);
            radioButton.setText(item.cfg_name);
            radioGroup.addView(radioButton);
            if (item.cfg_id == selectedMarcoId) {
                radioButton.setChecked(true);
            }
        }
    }

    /*
     * ConfigPanel =======================================================
     */

    @Override
    public void loadKey(KeyboardBtn kb, int pageIndex) {
        // The page index is not used by this panel.
        target = kb;
        loadMarcoList();
    }

    @Override
    public void init() {
        resetView();
    }

    @Override
    public void onBack() {
        // Acts only when a macro is checked. The file name joins package name, '_', cfg_id,
        // AppConfig.fileSuffix and ".json" inside define_config; package p with id 12 gives p_12
        // followed by the suffix and .json.
        int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
        if (checkedRadioButtonId != -1) {
            // Path to macro configs.
            String basePath = BleUuids.getFilesPath(service) + "/android_official_config_v2";
            String configPath = basePath + "/define_config";

            GameConfig config = marcoList.get(checkedRadioButtonId);
            String configFile = config.pkg_name + '_' + config.cfg_id + AppConfig.fileSuffix + ".json";
            LocalFile file = new LocalFile(configPath, configFile);
            InputStream inputStream = file.openInput();

            try {
                byte[] data = file.readAll(inputStream);
                String content = new String(data);

                // Convert to JSON object.
                JSONObject jsonObject = new JSONObject(content);
                JSONArray jsonArray = jsonObject.getJSONArray("keyarray");
                JSONObject keyElement = null;
                JSONArray defineList = null;

                // Stops at the first keyarray entry whose define array is non-empty. Entries
                // without a define array throw, are logged and skipped.
                for (int i = 0; i < jsonArray.length(); ++i) {
                    keyElement = jsonArray.getJSONObject(i);
                    try {
                        defineList = keyElement.getJSONArray("define");
                        if (defineList.length() != 0) {
                            break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Existing children are dropped first, so the target ends up holding only the
                // imported script.
                target.childKbtns.clear(); // 清空宏群组列表

                for (int i = 0; i < defineList.length(); i++) {
                    JSONObject define = defineList.getJSONObject(i);
                    KeyboardBtn childKbtn = new KeyboardBtn();
                    // Each child shares the parent's key icon and takes M, P, R, D, X, Y and
                    // pageindex straight from the JSON entry. A missing field throws and ends the
                    // import with the list only partly filled.
                    childKbtn.keyNameIcon = target.keyNameIcon;
                    childKbtn.M = define.getInt("M");
                    childKbtn.P = define.getInt("P");
                    childKbtn.R = define.getInt("R");
                    childKbtn.D = define.getInt("D");
                    childKbtn.X = define.getInt("X");
                    childKbtn.Y = define.getInt("Y");
                    childKbtn.pageIndex = define.getInt("pageindex");
                    target.childKbtns.add(childKbtn); // 加载脚本
                }

                // Remembered only after every child has parsed, so loadMarcoList pre-checks this
                // macro when no stored preference exists.
                AppConfig.selectedMarcoId = config.cfg_id;
                inputStream.close();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Runs after the try block, so the file is closed even when parsing failed.
            file.close();

            // With the list gone, the radio listener ignores later changes until loadKey queries
            // again.
            marcoList.clear();
            marcoList = null;
        }
    }

    @Override
    public void onClose() {
        KeyConfigPanel panel = ((GeekGamer) service.getApplication()).getFloatViewManagerService().getKeyConfigPanel();
        panel.showForKey(target);
    }
}
