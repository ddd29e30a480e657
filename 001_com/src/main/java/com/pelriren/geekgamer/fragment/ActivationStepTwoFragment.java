/*
 * Builds the instruction text and guide picture for the second activation step, once, when the
 * view is created: onCreateView binds three views and then calls initData. The text is assembled
 * as HTML joined with <br /> and rendered through Html.fromHtml. The picture goes either to the
 * GIFView as an animation or, after that view is stopped and its movie cleared, to the ImageView
 * as a static image. isDoubleChipDevice decides which text set chip type 0 uses, and reads
 * GameConstants' cached device list when one exists.
 */
package com.pelriren.geekgamer.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pelriren.geekgamer.R;
import com.pelriren.geekgamer.widget.GIFView;

import app.keyboard.GameConstants;
import app.keyboard.LocaleUtils;
import app.keyboard.AppConfig;

/**
 * Second activation step. It builds the HTML instruction text and picks the guide animation or
 * still image from AppConfig.chipType, the device model, and the current country and
 * language.
 */
public class ActivationStepTwoFragment extends Fragment {
    private static final String TAG = "ActTwoStep";

    private TextView mTv_step_one;//激活步骤一
    /**
     * Animated guide view. Branches that show a static picture stop it and null its movie, then
     * put the picture on iv_activator_step_two.
     */
    private GIFView mGif_activator_guild;
    private ImageView iv_activator_step_two;

    /**
     * Builds the text in one of three shapes: chip type 0 with a model that is not double-chip,
     * chip type 0 with a double-chip model, or any other chip type. For example, chip type 0 on a
     * single-chip model and an ordinary manufacturer gives activatorGuild_1 through
     * activatorGuild_5, joined by <br />.
     */
    private void initData(){
        String manufacturer = Build.MANUFACTURER;

        String activatorGuildTips;
        if(AppConfig.chipType == 0){
            // isDoubleChipDevice returns false for a null or empty model, so such models get the
            // single-chip text.
            if(!isDoubleChipDevice(AppConfig.deviceModel)){
                activatorGuildTips = getString(R.string.activatorGuild_1)+"<br />"+getString(R.string.activatorGuild_2);
                // Only the third line depends on the manufacturer; the one manufacturer string
                // checked here gets the _variant string.
                if(!manufacturer.equals("HUAWEI")){
                    activatorGuildTips += "<br />"+getString(R.string.activatorGuild_3);
                } else {
                    activatorGuildTips += "<br />"+getString(R.string.activatorGuild_3_variant);
                }
                activatorGuildTips += "<br />"+getString(R.string.activatorGuild_4);
                activatorGuildTips += "<br />"+getString(R.string.activatorGuild_5);
            } else {
                activatorGuildTips = getString(R.string.activatorGuild_1_double_chip)+"<br />";
                if(!manufacturer.equals("HUAWEI")){
                    activatorGuildTips += getString(R.string.activatorGuild_3_double_chip);
                } else {
                    activatorGuildTips += getString(R.string.activatorGuild_3_double_chip_variant);
                }
                activatorGuildTips += "<br />"+getString(R.string.activatorGuild_4_double_chip);
                activatorGuildTips += "<br />"+getString(R.string.activatorGuild_5_double_chip);
            }
        } else {
            // Other chip types choose the headline by AppConfig.deviceModel.
            // TextUtils.equals accepts null, so a null model falls through to the default
            // headline.
            String headline;
            // Headlines are picked by exact, case-sensitive model matches against three groups. A
            // model code that differs only in case, for example, falls through to the default
            // headline.
            if(TextUtils.equals(AppConfig.deviceModel, "CH-AAB")) {
                headline = getString(R.string.activatorGuild_for_HRM_type_AAB);
            } else if(TextUtils.equals(AppConfig.deviceModel,"ZJ-AH")||
                    TextUtils.equals(AppConfig.deviceModel,"ZJ-TH07")||
                    TextUtils.equals(AppConfig.deviceModel,"CH-GP-TH")||
                    TextUtils.equals(AppConfig.deviceModel,"ZJ-MYPRO")||
                    TextUtils.equals(AppConfig.deviceModel,"ZJ-TH05")){
                headline = getString(R.string.activatorGuild_for_Xbox_eJoy_Xbox_one);
            } else if(TextUtils.equals(AppConfig.deviceModel,"ZJ-TH15")|| TextUtils.equals(AppConfig.deviceModel,"ZJ-G15")||
                    TextUtils.equals(AppConfig.deviceModel,"ZJ-SK") || TextUtils.equals(AppConfig.deviceModel,"ZJ-D02") ||
                    TextUtils.equals(AppConfig.deviceModel,"ZJ-Aob") || TextUtils.equals(AppConfig.deviceModel,"ZJ-V03")||
                    TextUtils.equals(AppConfig.deviceModel,"ZJ-S07")|| TextUtils.equals(AppConfig.deviceModel,"ZJ-S07P")||
                    TextUtils.equals(AppConfig.deviceModel,"ZJ-MEMO")|| TextUtils.equals(AppConfig.deviceModel,"ZJ-SL")||
                    TextUtils.equals(AppConfig.deviceModel,"ZJ-H17")|| TextUtils.equals(AppConfig.deviceModel,"ZJ-AH17")||
                    TextUtils.equals(AppConfig.deviceModel,"ZJ-H18")|| TextUtils.equals(AppConfig.deviceModel,"ZJ-AH18")||
                    TextUtils.equals(AppConfig.deviceModel,"ZJ-LZC1")|| TextUtils.equals(AppConfig.deviceModel,"ZJ-ALZC1")||
                    TextUtils.equals(AppConfig.deviceModel,"ZJ-YX")|| TextUtils.equals(AppConfig.deviceModel,"ZJ-AYX")||
                    TextUtils.equals(AppConfig.deviceModel,"ZJ-MINI")|| TextUtils.equals(AppConfig.deviceModel,"ZJ-AMINI")||
                    TextUtils.equals(AppConfig.deviceModel,"ZJ-MINIP")|| TextUtils.equals(AppConfig.deviceModel,"ZJ-AMNP")||
                    TextUtils.equals(AppConfig.deviceModel,"ZJ-JS65")|| TextUtils.equals(AppConfig.deviceModel,"ZJ-AJS65")||
                    TextUtils.equals(AppConfig.deviceModel,"ZJ-MB02")|| TextUtils.equals(AppConfig.deviceModel,"ZJ-AMB02")||
                    TextUtils.equals(AppConfig.deviceModel,"ZJ-SJ002")|| TextUtils.equals(AppConfig.deviceModel,"ZJ-S1")){
                headline = getString(R.string.activatorGuild_for_Xbox_one);
            } else {
                // Every model not listed above gets this default headline, which is referenced by
                // raw resource id.
                headline = getString(2131886210);
            }

            // Four guide lines follow the headline in a fixed order; only the first has a
            // manufacturer-specific version.
            if(!manufacturer.equals("HUAWEI")){
                headline += "<br />"+getString(R.string.activatorGuide_1);
            } else {
                headline += "<br />"+getString(R.string.activatorGuide_1_phone_for_HUAWEI);
            }
            headline += "<br />"+getString(R.string.activatorGuide_2);
            headline += "<br />"+getString(R.string.activatorGuide_3);
            headline += "<br />"+getString(R.string.activatorGuide_4);
            activatorGuildTips = headline;
        }

        // The two breaks leave a blank line between the steps and the text appended below.
        activatorGuildTips += "<br />"+"<br />";

        // The appended resource, given by raw id, is parsed in the same HTML pass, so any markup
        // it contains is rendered as well.
        Spanned spanned = Html.fromHtml(activatorGuildTips+ getString(2131887550));

        mTv_step_one.setText(spanned);

        // Read once and compared with case-sensitive equals in every branch below. For example,
        // country "TW" with language "zh" gets the non-Chinese assets.
        String country = LocaleUtils.getCountry();
        String language = LocaleUtils.getLanguage();

        // Images are chosen by AppConfig.deviceModel. Chinese assets are used only when country is
        // "CN" and language is "zh" together. Chip types other than 0, 1 and 3 set no image, so
        // the views keep their layout state.
        switch (AppConfig.chipType) {
            // Chip type 0 shows the step-1 animation for every model; only the locale picks which
            // version.
            case 0:
                if(country.equals("CN") && language.equals("zh")){
                    mGif_activator_guild.setSource(R.drawable.gif_activator_step_1_cn);
                } else {
                    mGif_activator_guild.setSource(R.drawable.gif_activator_step_1);
                }
                break;
            // Chip types 1 and 3 call equals on AppConfig.deviceModel directly, so it must be
            // non-null here.
            case 1:
                if(country.equals("CN") && language.equals("zh")){
                    // This generic animation is set first. The model branches below may
                    // replace it.
                    if(!TextUtils.equals(AppConfig.deviceModel,"CH-AAB")){
                        mGif_activator_guild.setSource(R.drawable.gif_activator_step_multiple_cn);
                    } else {
                        mGif_activator_guild.setSource(R.drawable.gif_activator_step_multiple_cn_hrm);
                    }

                } else {
                    if(!TextUtils.equals(AppConfig.deviceModel,"CH-AAB")){
                        mGif_activator_guild.setSource(R.drawable.gif_activator_step_multiple);
                    } else {
                        mGif_activator_guild.setSource(R.drawable.gif_activator_step_multiple_hrm);
                    }
                }

                // The model branches are tested in order and the first match wins. Only the first
                // two branches keep an animation. Every later branch, including the final else,
                // stops the GIFView, clears its movie and shows a static picture, so an unlisted
                // model gets the pic_activator_guild_h17 pair.
                if(AppConfig.deviceModel.equals("ZJ-AH")){
                    if(country.equals("CN") && language.equals("zh")){
                        mGif_activator_guild.setSource(R.drawable.gif_activator_ah_new_gif_cn);
                    } else {
                        mGif_activator_guild.setSource(R.drawable.gif_activator_ah_new_gif);
                    }
                } else if(AppConfig.deviceModel.equals("ZJ-D02") || AppConfig.deviceModel.equals("ZJ-Aob")) {
                    // Replaces the generic animation with one that is referenced by raw resource
                    // id.
                    mGif_activator_guild.setSource(2131623943);
                } else if(AppConfig.deviceModel.equals("ZJ-V03")){
                    // Stopping the view and clearing its movie drops the generic animation set
                    // above before the static picture goes on the ImageView. The same pair of
                    // calls begins every following branch.
                    mGif_activator_guild.stop();
                    mGif_activator_guild.setMovie(null);
                    iv_activator_step_two.setImageResource(R.drawable.pic_zj_v03_activate);
                } else if(AppConfig.deviceModel.equals("ZJ-MEMO")){
                    mGif_activator_guild.stop();
                    mGif_activator_guild.setMovie(null);
                    iv_activator_step_two.setImageResource(R.drawable.pic_zj_memo_activate);
                } else if(AppConfig.deviceModel.equals("ZJ-SL")) {
                    mGif_activator_guild.stop();
                    mGif_activator_guild.setMovie(null);
                    iv_activator_step_two.setImageResource(R.drawable.pic_zj_sl_activate);
                } else if(AppConfig.deviceModel.equals("ZJ-H17") || AppConfig.deviceModel.equals("ZJ-AH17")) {
                    mGif_activator_guild.stop();
                    mGif_activator_guild.setMovie(null);
                    if(country.equals("CN") && language.equals("zh"))
                        iv_activator_step_two.setImageResource(R.drawable.pic_activator_guild_h17_cn);
                    else
                        iv_activator_step_two.setImageResource(R.drawable.pic_activator_guild_h17_en);
                } else if(AppConfig.deviceModel.equals("ZJ-LZC1") || AppConfig.deviceModel.equals("ZJ-ALZC1")){
                    mGif_activator_guild.stop();
                    mGif_activator_guild.setMovie(null);
                    if(country.equals("CN") && language.equals("zh"))
                        iv_activator_step_two.setImageResource(R.drawable.pic_activator_guild_ch_zadu_cn);
                    else
                        iv_activator_step_two.setImageResource(R.drawable.pic_activator_guild_ch_zadu_en);
                } else if(AppConfig.deviceModel.equals("ZJ-YX") || AppConfig.deviceModel.equals("ZJ-AYX")){
                    mGif_activator_guild.stop();
                    mGif_activator_guild.setMovie(null);
                    if(country.equals("CN") && language.equals("zh"))
                        iv_activator_step_two.setImageResource(R.drawable.pic_zj_yx_step_1_cn);
                    else
                        iv_activator_step_two.setImageResource(R.drawable.pic_zj_yx_step_1_en);
                } else if(AppConfig.deviceModel.equals("ZJ-MINI") || AppConfig.deviceModel.equals("ZJ-AMINI") ||
                        AppConfig.deviceModel.equals("ZJ-MINIP") || AppConfig.deviceModel.equals("ZJ-AMNP")){
                    mGif_activator_guild.stop();
                    mGif_activator_guild.setMovie(null);
                    if(country.equals("CN") && language.equals("zh"))
                        iv_activator_step_two.setImageResource(R.drawable.pic_ch_zj_mini_activate_cn);
                    else
                        iv_activator_step_two.setImageResource(R.drawable.pic_ch_zj_mini_activate_en);
                } else if(AppConfig.deviceModel.equals("ZJ-MB02") || AppConfig.deviceModel.equals("ZJ-AMB02") || AppConfig.deviceModel.equals("ZJ-SJ002")){
                    mGif_activator_guild.stop();
                    mGif_activator_guild.setMovie(null);
                    if(country.equals("CN") && language.equals("zh"))
                        iv_activator_step_two.setImageResource(R.drawable.pic_ch_zj_mb02_activate_easystart_cn);
                    else
                        iv_activator_step_two.setImageResource(R.drawable.pic_ch_zj_mb02_activate_easystart_en);
                } else if(AppConfig.deviceModel.equals("ZJ-S1")){
                    mGif_activator_guild.stop();
                    mGif_activator_guild.setMovie(null);
                    if(country.equals("CN") && language.equals("zh"))
                        iv_activator_step_two.setImageResource(R.drawable.pic_activator_ch_zj_s1_step_one);
                    else
                        iv_activator_step_two.setImageResource(R.drawable.pic_activator_ch_zj_s1_step_one_en);
                } else {
                    mGif_activator_guild.stop();
                    mGif_activator_guild.setMovie(null);
                    if(country.equals("CN") && language.equals("zh"))
                        iv_activator_step_two.setImageResource(R.drawable.pic_activator_guild_h17_cn);
                    else
                        iv_activator_step_two.setImageResource(R.drawable.pic_activator_guild_h17_en);
                }

                break;
            case 3:
                // Chip type 3 uses no generic default set beforehand; each model branch sets its
                // own asset, and unmatched models reach the final else.
                if(AppConfig.deviceModel.equals("ZJ-TH05")){
                    if (country.equals("CN") && language.equals("zh")) {
                        mGif_activator_guild.setSource(R.drawable.select_th05);
                    } else {
                        mGif_activator_guild.setSource(R.drawable.select_th05_en);
                    }
                } else if(AppConfig.deviceModel.equals("ZJ-TH07") || AppConfig.deviceModel.equals("CH-GP-TH") || AppConfig.deviceModel.equals("ZJ-MYPRO")){
                    if (country.equals("CN") && language.equals("zh")) {
                        mGif_activator_guild.setSource(R.drawable.switch_wire_activator_cn);
                    } else {
                        mGif_activator_guild.setSource(R.drawable.switch_wire_activator);
                    }
                } else if(AppConfig.deviceModel.equals("ZJ-TH15")){
                    if (country.equals("CN") && language.equals("zh")) {
                        mGif_activator_guild.setSource(R.drawable.th15_gif_connect_usb_cn);
                    } else {
                        mGif_activator_guild.setSource(R.drawable.th15_gif_connect_usb);
                    }
                } else if(AppConfig.deviceModel.equals("ZJ-G15") || AppConfig.deviceModel.equals("ZJ-SK")){
                    if (country.equals("CN") && language.equals("zh")) {
                        mGif_activator_guild.setSource(R.drawable.pic_activator_guild_ch_zj_g15_cn);
                    } else {
                        mGif_activator_guild.setSource(R.drawable.pic_activator_guild_ch_zj_g15);
                    }
                } else if(AppConfig.deviceModel.equals("ZJ-JS65") || AppConfig.deviceModel.equals("ZJ-AJS65")){
                    // This is the only chip-3 branch that stops the GIFView and clears its movie
                    // before showing a static picture.
                    mGif_activator_guild.stop();
                    mGif_activator_guild.setMovie(null);
                    if(country.equals("CN") && language.equals("zh"))
                        iv_activator_step_two.setImageResource(R.drawable.pic_activator_guild_ch_zj_js65_cn);
                    else
                        iv_activator_step_two.setImageResource(R.drawable.pic_activator_guild_ch_zj_js65_en);
                } else if(AppConfig.deviceModel.equals("ZJ-S07")){
                    // Sets only the ImageView, with a single picture for every locale; the GIFView
                    // is not touched, so it keeps whatever state the layout gave it.
                    iv_activator_step_two.setImageResource(R.drawable.pic_activator_guild_ch_zj_s07);
                } else if(AppConfig.deviceModel.equals("ZJ-S07P")){
                    // Like the branch above, this sets only the ImageView and leaves the GIFView
                    // as it was, but it picks the picture by locale.
                    if(country.equals("CN") && language.equals("zh"))
                        iv_activator_step_two.setImageResource(R.drawable.pic_activator_guild_ch_zj_s07p_activate_cn);
                    else
                        iv_activator_step_two.setImageResource(R.drawable.pic_activator_guild_ch_zj_s07p_activate_en);
                } else {
                    // Chip-3 models not matched above get the generic USB-connection animation.
                    if (country.equals("CN") && language.equals("zh")) {
                        mGif_activator_guild.setSource(R.drawable.gif_switch_connect_usb_cn);
                    } else {
                        mGif_activator_guild.setSource(R.drawable.gif_switch_connect_usb);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Linear, exact-match search. A non-null GameConstants.cachedDevices replaces ZJ_DEVICES
     * completely, so a model that appears only in ZJ_DEVICES is then not found, and an empty
     * cached array matches nothing. A null or empty code returns false without reading either
     * list.
     */
    private boolean isDoubleChipDevice(String deviceCode){
        if(deviceCode != null && !deviceCode.equals("")){
            String[] mList = GameConstants.ZJ_DEVICES;
            if(GameConstants.cachedDevices != null){
                mList = GameConstants.cachedDevices;
            }
            for(int i=0;i<mList.length;i++){
                if(deviceCode.equals(mList[i])){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The same exact-match search, but over GameConstants.F6_LIKE_DEVICES only, with no cached
     * list taking its place; a null or empty code returns false.
     */
    private boolean isSupportMappingMode(String deviceCode){
        if(deviceCode != null && !deviceCode.equals("")){
            for(int i=0;i<GameConstants.F6_LIKE_DEVICES.length;i++){
                if(deviceCode.equals(GameConstants.F6_LIKE_DEVICES[i])){
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root view's layout_ attributes have no parent to
        // resolve against.
        View view = inflater.inflate(R.layout.fragment_activation_step_two, null);

        mTv_step_one = view.findViewById(R.id.tv_activator_guild_step_one);
        mGif_activator_guild = view.findViewById(R.id.gif_activator_guild);
        iv_activator_step_two = view.findViewById(R.id.iv_activator_step_two);

        // Must follow the three findViewById calls, because initData writes to the text view and
        // to one or both picture views.
        initData();

        return view;
    }
}
