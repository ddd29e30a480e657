/*
 * Settings screen with one switch for personalised recommendations, started from
 * AppConfig.recommendEnabled. Each toggle writes the choice to the "ini" preferences under
 * "recommendEnableTag", updates the in-memory flag and passes the value to the ad SDK, keeping all
 * three in step.
 */
package com.pelriren.geekgamer.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.Switch;

import cn.admobiletop.adsuyi.ADSuyiSdk;

import com.pelriren.geekgamer.R;
import com.pelriren.geekgamer.application.GeekGamer;

import app.util.TitleBarUtil;

import app.keyboard.AppConfig;
import app.keyboard.PrefsHelper;

public class RecommendManage extends Activity {
    private PrefsHelper iniConfig;
    private Switch recommendSwitch;

    private void onRecommendToggled(CompoundButton v, boolean checked) {
        iniConfig.putBoolean2("recommendEnableTag", checked);
        AppConfig.recommendEnabled = checked;
        ADSuyiSdk.setPersonalizedAdEnabled(checked);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend_manage);
        TitleBarUtil.setupTitleBar(this, getString(R.string.app_ad_recommend_manage), true);
        iniConfig = PrefsHelper.getNamed("ini", GeekGamer.appContext);
        recommendSwitch = findViewById(R.id.recommend_switch);
        // The state is set before the listener is attached, so the initial value does not trigger
        // a write.
        recommendSwitch.setChecked(AppConfig.recommendEnabled);
        recommendSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onRecommendToggled(buttonView, isChecked));
    }
}
