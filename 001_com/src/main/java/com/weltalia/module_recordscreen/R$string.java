/*
 * Holds the int identifiers of this package's string resources, one public static final field per
 * resource name. Code passes one of these numbers to an Android resource lookup such as
 * Context.getString or TextView.setText(int), and Android returns the text that matches the
 * current configuration. The class keeps no state and needs no call order; it only groups
 * constants. Within this listing the values are all distinct and rise strictly from top to bottom.
 */
package com.weltalia.module_recordscreen;

/**
 * Every field is a constant variable, so Java copies its value into each class that reads it. A
 * class that was built against an older value keeps using that old number until it is rebuilt. The
 * values must stay unique, because the lookup goes by number and not by field name.
 */
public final class R$string {
    /**
     * The two names that start with a capital letter come before the lowercase ones because the
     * order here follows character codes: 'C' is 67 and 'a' is 97. Their values, 2131886082 and
     * 2131886097, are likewise the lowest in the class.
     */
    public static final int CfgList_No_Found = 2131886082;
    public static final int Head_CfgFile_No_Exists = 2131886097;
    /**
     * The abc_ entries form one unbroken run of 27 consecutive ids, from 2131886173 to 2131886199
     * (2131886199 - 2131886173 + 1 = 27).
     */
    public static final int abc_action_bar_home_description = 2131886173;
    public static final int abc_action_bar_up_description = 2131886174;
    public static final int abc_action_menu_overflow_description = 2131886175;
    public static final int abc_action_mode_done = 2131886176;
    public static final int abc_activity_chooser_view_see_all = 2131886177;
    public static final int abc_activitychooserview_choose_application = 2131886178;
    public static final int abc_capital_off = 2131886179;
    public static final int abc_capital_on = 2131886180;
    public static final int abc_menu_alt_shortcut_label = 2131886181;
    public static final int abc_menu_ctrl_shortcut_label = 2131886182;
    public static final int abc_menu_delete_shortcut_label = 2131886183;
    public static final int abc_menu_enter_shortcut_label = 2131886184;
    public static final int abc_menu_function_shortcut_label = 2131886185;
    public static final int abc_menu_meta_shortcut_label = 2131886186;
    public static final int abc_menu_shift_shortcut_label = 2131886187;
    public static final int abc_menu_space_shortcut_label = 2131886188;
    public static final int abc_menu_sym_shortcut_label = 2131886189;
    public static final int abc_prepend_shortcut_label = 2131886190;
    public static final int abc_search_hint = 2131886191;
    public static final int abc_searchview_description_clear = 2131886192;
    public static final int abc_searchview_description_query = 2131886193;
    public static final int abc_searchview_description_search = 2131886194;
    public static final int abc_searchview_description_submit = 2131886195;
    public static final int abc_searchview_description_voice = 2131886196;
    public static final int abc_shareactionprovider_share_with = 2131886197;
    public static final int abc_shareactionprovider_share_with_application = 2131886198;
    public static final int abc_toolbar_collapse_description = 2131886199;
    public static final int androidx_startup = 2131886300;
    public static final int app_name = 2131886312;
    public static final int appbar_scrolling_view_behavior = 2131886321;
    public static final int back_pack_set = 2131886328;
    public static final int bottom_sheet_behavior = 2131886346;
    public static final int bottomsheet_action_expand_halfway = 2131886347;
    public static final int box_set = 2131886348;
    /**
     * cancel, confirm and save are separate fields from sc_cancel, sc_sure, sc_apply,
     * xpopup_cancel, xpopup_ok and xpopup_save, and each has its own id. Passing one in place of
     * another looks up a different resource entry, even where the names suggest the same action.
     */
    public static final int cancel = 2131886677;
    public static final int character_counter_content_description = 2131886695;
    public static final int character_counter_overflowed_content_description = 2131886696;
    public static final int character_counter_pattern = 2131886697;
    public static final int chip_text = 2131886702;
    public static final int clear_text_end_icon_content_description = 2131886705;
    /**
     * The four config_remote_ ids are consecutive, 2131886754 to 2131886757, and confirm follows
     * at 2131886760, so the run has a gap.
     */
    public static final int config_remote_gun = 2131886754;
    public static final int config_remote_item_desc = 2131886755;
    public static final int config_remote_key = 2131886756;
    public static final int config_remote_macro = 2131886757;
    public static final int confirm = 2131886760;
    public static final int error_icon_content_description = 2131886857;
    public static final int exposed_dropdown_menu_content_description = 2131886871;
    public static final int fab_transformation_scrim_behavior = 2131886876;
    public static final int fab_transformation_sheet_behavior = 2131886877;
    public static final int footer_retry = 2131886894;
    public static final int hide_bottom_view_on_scroll_behavior = 2131886929;
    public static final int icon_content_description = 2131886967;
    public static final int item_view_role_description = 2131886976;
    public static final int loading = 2131887092;
    /**
     * The m3_ entries take 25 consecutive ids, from 2131887101 to 2131887125. Some of these names
     * end in _font or start with m3_sys_motion_easing, but they are still string resources, so
     * they must be read with a string lookup.
     */
    public static final int m3_ref_typeface_brand_display_regular = 2131887101;
    public static final int m3_ref_typeface_brand_medium = 2131887102;
    public static final int m3_ref_typeface_brand_regular = 2131887103;
    public static final int m3_ref_typeface_plain_medium = 2131887104;
    public static final int m3_ref_typeface_plain_regular = 2131887105;
    public static final int m3_sys_motion_easing_accelerated = 2131887106;
    public static final int m3_sys_motion_easing_decelerated = 2131887107;
    public static final int m3_sys_motion_easing_emphasized = 2131887108;
    public static final int m3_sys_motion_easing_linear = 2131887109;
    public static final int m3_sys_motion_easing_standard = 2131887110;
    public static final int m3_sys_typescale_body_large_font = 2131887111;
    public static final int m3_sys_typescale_body_medium_font = 2131887112;
    public static final int m3_sys_typescale_body_small_font = 2131887113;
    public static final int m3_sys_typescale_display_large_font = 2131887114;
    public static final int m3_sys_typescale_display_medium_font = 2131887115;
    public static final int m3_sys_typescale_display_small_font = 2131887116;
    public static final int m3_sys_typescale_headline_large_font = 2131887117;
    public static final int m3_sys_typescale_headline_medium_font = 2131887118;
    public static final int m3_sys_typescale_headline_small_font = 2131887119;
    public static final int m3_sys_typescale_label_large_font = 2131887120;
    public static final int m3_sys_typescale_label_medium_font = 2131887121;
    public static final int m3_sys_typescale_label_small_font = 2131887122;
    public static final int m3_sys_typescale_title_large_font = 2131887123;
    public static final int m3_sys_typescale_title_medium_font = 2131887124;
    public static final int m3_sys_typescale_title_small_font = 2131887125;
    /**
     * The material_ entries run unbroken over 20 ids, 2131887303 to 2131887322, and then the list
     * jumps to 2131887364 for the mtrl_ group.
     */
    public static final int material_clock_display_divider = 2131887303;
    public static final int material_clock_toggle_content_description = 2131887304;
    public static final int material_hour_selection = 2131887305;
    public static final int material_hour_suffix = 2131887306;
    public static final int material_minute_selection = 2131887307;
    public static final int material_minute_suffix = 2131887308;
    public static final int material_motion_easing_accelerated = 2131887309;
    public static final int material_motion_easing_decelerated = 2131887310;
    public static final int material_motion_easing_emphasized = 2131887311;
    public static final int material_motion_easing_linear = 2131887312;
    public static final int material_motion_easing_standard = 2131887313;
    public static final int material_slider_range_end = 2131887314;
    public static final int material_slider_range_start = 2131887315;
    public static final int material_timepicker_am = 2131887316;
    public static final int material_timepicker_clock_mode_description = 2131887317;
    public static final int material_timepicker_hour = 2131887318;
    public static final int material_timepicker_minute = 2131887319;
    public static final int material_timepicker_pm = 2131887320;
    public static final int material_timepicker_select_time = 2131887321;
    public static final int material_timepicker_text_input_mode_description = 2131887322;
    /**
     * The mtrl_ entries cover 36 consecutive ids, from 2131887364 to 2131887399 (2131887399 -
     * 2131887364 + 1 = 36).
     */
    public static final int mtrl_badge_numberless_content_description = 2131887364;
    public static final int mtrl_chip_close_icon_content_description = 2131887365;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131887366;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131887367;
    public static final int mtrl_picker_a11y_next_month = 2131887368;
    public static final int mtrl_picker_a11y_prev_month = 2131887369;
    public static final int mtrl_picker_announce_current_selection = 2131887370;
    public static final int mtrl_picker_cancel = 2131887371;
    public static final int mtrl_picker_confirm = 2131887372;
    public static final int mtrl_picker_date_header_selected = 2131887373;
    public static final int mtrl_picker_date_header_title = 2131887374;
    public static final int mtrl_picker_date_header_unselected = 2131887375;
    public static final int mtrl_picker_day_of_week_column_header = 2131887376;
    public static final int mtrl_picker_invalid_format = 2131887377;
    public static final int mtrl_picker_invalid_format_example = 2131887378;
    public static final int mtrl_picker_invalid_format_use = 2131887379;
    public static final int mtrl_picker_invalid_range = 2131887380;
    public static final int mtrl_picker_navigate_to_year_description = 2131887381;
    public static final int mtrl_picker_out_of_range = 2131887382;
    public static final int mtrl_picker_range_header_only_end_selected = 2131887383;
    public static final int mtrl_picker_range_header_only_start_selected = 2131887384;
    public static final int mtrl_picker_range_header_selected = 2131887385;
    public static final int mtrl_picker_range_header_title = 2131887386;
    public static final int mtrl_picker_range_header_unselected = 2131887387;
    public static final int mtrl_picker_save = 2131887388;
    public static final int mtrl_picker_text_input_date_hint = 2131887389;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131887390;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131887391;
    public static final int mtrl_picker_text_input_day_abbr = 2131887392;
    public static final int mtrl_picker_text_input_month_abbr = 2131887393;
    public static final int mtrl_picker_text_input_year_abbr = 2131887394;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131887395;
    public static final int mtrl_picker_toggle_to_day_selection = 2131887396;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131887397;
    public static final int mtrl_picker_toggle_to_year_selection = 2131887398;
    public static final int mtrl_timepicker_confirm = 2131887399;
    public static final int nav_app_bar_navigate_up_description = 2131887410;
    public static final int nav_app_bar_open_drawer_description = 2131887411;
    public static final int network_err = 2131887414;
    public static final int password_toggle_content_description = 2131887478;
    /**
     * The path_ fields sit in this string class, so their values are only valid as string resource
     * ids even though the names mention paths.
     */
    public static final int path_password_eye = 2131887479;
    public static final int path_password_eye_mask_strike_through = 2131887480;
    public static final int path_password_eye_mask_visible = 2131887481;
    public static final int path_password_strike_through = 2131887482;
    public static final int save = 2131887589;
    /**
     * The sc_ entries form the largest unbroken run in the class: 72 consecutive ids, from
     * 2131887593 to 2131887664. Names such as sc_30_ and sc_m_ end in an underscore, which is a
     * legal Java identifier, and a reference has to match them exactly.
     */
    public static final int sc_30_ = 2131887593;
    public static final int sc_30_sensitivity = 2131887594;
    /**
     * sc_Identification_box sorts between sc_30_sensitivity and sc_accessories_frame_selection
     * because '3' (51) < 'I' (73) < 'a' (97). That character-code order is why its capitalised
     * name sits here and not further down.
     */
    public static final int sc_Identification_box = 2131887595;
    public static final int sc_accessories_frame_selection = 2131887596;
    public static final int sc_adjust_size = 2131887597;
    /**
     * The sc_ai_ entries sit inside the sc_ run as 35 consecutive ids, 2131887598 to 2131887632.
     * The on and off pairs, such as sc_ai_backpack_off and sc_ai_backpack_on, are two separate
     * resources with adjacent ids.
     */
    public static final int sc_ai_backpack_off = 2131887598;
    public static final int sc_ai_backpack_on = 2131887599;
    public static final int sc_ai_bcq = 2131887600;
    public static final int sc_ai_bjswb = 2131887601;
    public static final int sc_ai_czwb = 2131887602;
    public static final int sc_ai_db = 2131887603;
    public static final int sc_ai_gxue = 2131887604;
    public static final int sc_ai_jd = 2131887605;
    public static final int sc_ai_jguang = 2131887606;
    public static final int sc_ai_lie = 2131887607;
    public static final int sc_ai_lprobe = 2131887608;
    public static final int sc_ai_mzwb = 2131887609;
    public static final int sc_ai_none = 2131887610;
    public static final int sc_ai_qguan = 2131887611;
    public static final int sc_ai_qt = 2131887612;
    public static final int sc_ai_qxwb = 2131887613;
    public static final int sc_ai_reload = 2131887614;
    public static final int sc_ai_rprobe = 2131887615;
    public static final int sc_ai_scope = 2131887616;
    public static final int sc_ai_scope_off = 2131887617;
    public static final int sc_ai_scope_on = 2131887618;
    public static final int sc_ai_squat = 2131887619;
    public static final int sc_ai_ssq = 2131887620;
    public static final int sc_ai_stand = 2131887621;
    public static final int sc_ai_touch_box = 2131887622;
    public static final int sc_ai_touch_title = 2131887623;
    public static final int sc_ai_tsb = 2131887624;
    public static final int sc_ai_xyang = 2131887625;
    public static final int sc_ai_xying = 2131887626;
    public static final int sc_ai_yz = 2131887627;
    public static final int sc_ai_zdd = 2131887628;
    public static final int sc_ai_zjqwb = 2131887629;
    public static final int sc_ai_zsqt = 2131887630;
    public static final int sc_ai_ztui = 2131887631;
    public static final int sc_ai_zx = 2131887632;
    public static final int sc_apply = 2131887633;
    public static final int sc_backpack_selection = 2131887634;
    public static final int sc_cancel = 2131887635;
    public static final int sc_continuous_click = 2131887636;
    public static final int sc_example = 2131887637;
    public static final int sc_fire_sensitivity = 2131887638;
    public static final int sc_fire_sensitivity_tip = 2131887639;
    public static final int sc_gun_identification = 2131887640;
    public static final int sc_gun_parameters = 2131887641;
    /**
     * sc_m_ (2131887642) and sc_m_sensitivity (2131887643) are distinct fields, and so are sc_30_
     * and sc_30_sensitivity. The shorter name is not a prefix that finds the longer one.
     */
    public static final int sc_m_ = 2131887642;
    public static final int sc_m_sensitivity = 2131887643;
    public static final int sc_magnification_frame_selection = 2131887644;
    public static final int sc_matters_needing_attention = 2131887645;
    public static final int sc_medium = 2131887646;
    public static final int sc_mirror_recognition = 2131887647;
    public static final int sc_pad = 2131887648;
    public static final int sc_parameter_selection = 2131887649;
    public static final int sc_phone = 2131887650;
    public static final int sc_position_adjustment = 2131887651;
    public static final int sc_probe_mirror_recognition = 2131887652;
    public static final int sc_recognition_speed = 2131887653;
    public static final int sc_reset = 2131887654;
    public static final int sc_reset_gun_parameter = 2131887655;
    public static final int sc_reset_gun_parameter_tip = 2131887656;
    public static final int sc_reset_identification_box = 2131887657;
    public static final int sc_reset_identification_box_tip = 2131887658;
    public static final int sc_sure = 2131887659;
    public static final int sc_terminal_type = 2131887660;
    public static final int sc_terminal_type_tip = 2131887661;
    public static final int sc_tip_dialog_content = 2131887662;
    public static final int sc_touch_down_area = 2131887663;
    public static final int sc_vibration = 2131887664;
    public static final int search_menu_title = 2131887674;
    /**
     * speed_1 to speed_5 are consecutive, so speed_1 + (n - 1) equals speed_n for n from 1 to 5.
     * For example, n = 3 gives 2131887721 + 2 = 2131887723, which is speed_3. Such arithmetic only
     * holds while the five values stay adjacent, and any n outside 1..5 lands on a different
     * resource or none.
     */
    public static final int speed_1 = 2131887721;
    public static final int speed_2 = 2131887722;
    public static final int speed_3 = 2131887723;
    public static final int speed_4 = 2131887724;
    public static final int speed_5 = 2131887725;
    /**
     * status_bar_notification_info_overflow and timeout are 51 ids apart (2131887729 and
     * 2131887780), unlike the tight runs around them, so no offset arithmetic can be used across
     * them.
     */
    public static final int status_bar_notification_info_overflow = 2131887729;
    public static final int timeout = 2131887780;
    /**
     * The six xpopup_ entries are the last and highest ids here, 2131887955 to 2131887960, and are
     * consecutive.
     */
    public static final int xpopup_cancel = 2131887955;
    public static final int xpopup_image_not_exist = 2131887956;
    public static final int xpopup_ok = 2131887957;
    public static final int xpopup_save = 2131887958;
    public static final int xpopup_saved_fail = 2131887959;
    public static final int xpopup_saved_to_gallery = 2131887960;

    /**
     * Every member is static, so the class never needs an instance. Making the constructor private
     * means new R$string() does not compile outside this class.
     */
    private R$string() {
    }
}
