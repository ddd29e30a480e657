/*
 * Shows the saved macro records as a radio list inside a config panel and copies the chosen
 * record's keys into the button being edited. loadKey stores the target button and asks the float
 * view manager service to load the records; its callback builds one GameConfig entry and one
 * RadioButton per record, with each button id equal to its list index. Checking a button
 * highlights it and shows its entry's text, and a long press asks for confirmation, removes the
 * record and rebuilds the list. onBack parses the checked record's JSON into the button's child
 * keys, and onClose opens the key editor on that button.
 */
package com.pelriren.geekgamer.fragment;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pelriren.geekgamer.R;
import com.pelriren.geekgamer.application.GeekGamer;

import panel.ConfigPanel;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import app.keyboard.GameConfig;
import app.keyboard.KeyboardBtn;
import app.keyboard.AppConfig;
import app.overlay.FloatKeyEditor;

import com.google.gson.reflect.TypeToken;

import db.entity.MacroConfig;

import kotlin.Unit;

/**
 * Lists the saved macro records as radio buttons. A long press asks to remove a record. onBack()
 * copies the key list of the checked record into the button being edited.
 */
public class ImportMarcoMyFragment extends RelativeLayout implements ConfigPanel {
    private RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
    private View rootView;
    private TextView descriptionView;
    /**
     * The context passed to the constructor, cast to a Service; new RadioButtons are built with it
     * and onClose gets the application from it.
     */
    private Service service;
    private RadioGroup buttonGroup;

    /**
     * Button being edited, set by loadKey; onBack and onClose both use it, so loadKey must run
     * first.
     */
    private KeyboardBtn config;
    /**
     * Records from the last load callback, in the same order as the buttons, so a button id
     * indexes this list directly.
     */
    private List<MacroConfig> records;
    /**
     * One entry per record at the same index; replaced by each initList and set to null by onBack
     * after a checked import.
     */
    private Vector<GameConfig> entries;

    public ImportMarcoMyFragment(Context context) {
        this(context, null);
    }

    /**
     * Returns the panel to its empty state: default warning text, no checked id and no buttons.
     * Only initList fills it again.
     */
    private void resetViews() {
        this.descriptionView.setText(R.string.desc_warning_navigate_you_macro);
        this.buttonGroup.clearCheck(); // 清除选中
        this.buttonGroup.removeAllViews();
    }


    /**
     * Without resetViews first, initList would append a second set of buttons after the old ones,
     * and their ids would start from 0 again.
     */
    private void refreshList() {
        this.resetViews();
        this.initList();
    }

    /**
     * Confirm action for a long press: removes the record through the float view manager service.
     */
    private Unit applyRecord(final MacroConfig record) {
        GeekGamer.instance.getFloatViewManagerService().removeMacro(record);
        // The list is rebuilt one second after the removal call. The null return is the Unit
        // result handed back to the dialog callback.
        postDelayed(() -> refreshList(), 1000);  // 延迟刷新列表
        return null;
    }

    private boolean onButtonLongClick(final View view) {
        int groupIndex = ((RadioButton) view).getId(); // 根据按钮找到按钮表中对应的项
        // The id is the button's index, so an id outside records (id 5 when there are 5 records)
        // ends here without a dialog.
        if (groupIndex < 0 || groupIndex > this.records.size() - 1) {
            return false;
        }

        MacroConfig record = this.records.get(groupIndex);
        if (record != null) {
            final ImportMarcoMyFragment fragment = this;
            GeekGamer.instance.getFloatViewManagerService().getConfirmDialog()
                    .show(() -> fragment.applyRecord(record));
        }
        // Returning false leaves the long click unconsumed, whether or not the dialog was shown.
        return false;
    }

    /**
     * Callback target for loadMacroConfigs. Entries are appended, so initList must have set a
     * fresh entries vector first; entry i and button id i both refer to records[i].
     */
    private void populateButtons(final List records) {
        this.records = records;
        for (int i = 0; i < records.size(); i++) {
            this.entries.add(new GameConfig(
                    ((MacroConfig) records.get(i)).getName(), ((MacroConfig) records.get(i)).getPkg(), i, ((MacroConfig) records.get(i)).getDesc()
            ));
        }
        for (int i = 0; i < entries.size(); i++) {
            GameConfig entry = entries.get(i);
            RadioButton button = new RadioButton(this.service);
            // onBack(), onButtonLongClick and onCheckedChanged all read this id back as a list
            // index.
            button.setId(i);
            button.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 200));
            button.setTextColor(Color.WHITE);
            button.setText(entry.cfg_name);
            button.setOnLongClickListener(view -> this.onButtonLongClick(view));
            this.buttonGroup.addView(button);
        }
    }

    /**
     * Each call starts a load and attaches a new checked-change listener, so lastCheckedIndex
     * starts at -1 for every rebuilt list.
     */
    private void initList() {
        // When AppConfig.activeConfig is null, no list is built and no checked-change listener is attached.
        if (AppConfig.activeConfig == null) {
            return;
        }

        this.entries = new Vector();
        final ImportMarcoMyFragment fragment = this;
        GeekGamer.instance.getFloatViewManagerService().loadMacroConfigs((records) -> { fragment.populateButtons(records); return Unit.INSTANCE; });

        this.buttonGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            private int lastCheckedIndex = -1;

            @Override
            @SuppressLint({"ResourceType"})
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // entries is null after onBack has used a selection, so later check events are
                // ignored.
                if (ImportMarcoMyFragment.this.entries == null) {
                    return;
                }

                // clearCheck in resetViews reports -1, and there is nothing to highlight.
                if (checkedId < 0) {
                    return;
                }

                int buttonIndex = checkedId;
                // Only one button is highlighted at a time: the previously checked child gets
                // background 0 before the new one is painted.
                if (this.lastCheckedIndex > -1) {
                    ImportMarcoMyFragment.this.buttonGroup.getChildAt(this.lastCheckedIndex).setBackgroundColor(0);
                }

                ImportMarcoMyFragment.this.buttonGroup.getChildAt(buttonIndex).setBackgroundColor(268435455);
                this.lastCheckedIndex = buttonIndex;
                if (buttonIndex >= 0 && buttonIndex <= ImportMarcoMyFragment.this.entries.size() - 1) {
                    GameConfig game = (GameConfig) ImportMarcoMyFragment.this.entries.get(buttonIndex);
                    ImportMarcoMyFragment.this.descriptionView.setText(game.define_introduction);
                }
            }
        });
    }

    @Override
    public void loadKey(KeyboardBtn config, int pageIndex) {
        this.config = config;
        this.initList();
    }

    @Override
    public void onBack() {
        // The checked id is the list index, or -1 when nothing is checked; in that case the
        // button's keys are left untouched.
        int index = this.buttonGroup.getCheckedRadioButtonId();
        if (index != -1) {
            try {
                GameConfig game = this.entries.get(index);
                // The old child keys are dropped before parsing. If parsing throws, the exception
                // is printed and the button keeps only the keys added before the failure.
                this.config.childKbtns.clear();
                Gson gson = new Gson();

                for (MacroConfig record : this.records) {
                    // Every record whose name is the same reference as the entry's cfg_name adds
                    // its keys, so two matching records would both be appended.
                    if (game.cfg_name == record.getName()) {
                        List slots = gson.fromJson(record.getJson(), (new TypeToken<ArrayList<KeyboardBtn>>() {
                        }).getType());
                        this.config.childKbtns.addAll(slots);
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            // With entries null, the checked-change listener ignores events until initList builds
            // a new vector.
            this.entries.clear();
            this.entries = null;
        }
    }

    @Override
    public void onClose() {
        // The macro editor opens with the imported taps.
        FloatKeyEditor editor = ((GeekGamer) this.service.getApplication()).getFloatViewManagerService().getFloatKeyEditor();
        editor.setProfile(this.config);
        editor.show();
    }

    @Override
    public void init() {
        this.resetViews();
    }

    /**
     * The context must be a Service, or the cast throws ClassCastException.
     */
    public ImportMarcoMyFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.service = (Service) context;
        this.rootView = View.inflate(context, R.layout.fragment_config_import_macro_my, null);
        this.rootView.setLayoutParams(this.layoutParams);
        this.addView(this.rootView);
        this.buttonGroup = (RadioGroup) this.rootView.findViewById(R.id.macro_my_Text_MyRadioGroup);
        this.descriptionView = (TextView) this.rootView.findViewById(R.id.macro_my_Text_Description);
        this.resetViews();
    }
}
