/*
 * Holds a fixed table of 553 named int constants in a class that can neither be created nor
 * extended, so all use goes through its static fields. Each field is a compile-time constant, so
 * Java copies the literal into every class that reads it, and code compiled against an older
 * number keeps that number until it is itself recompiled. The values rise strictly in the order
 * listed, and that order is also the ASCII order of the names, so no two fields share a value. The
 * numbers are not contiguous, so nothing here lets one value be derived from another by a fixed
 * step.
 */
package com.weltalia.module_configshare;

/**
 * The class has no instance members and no static initializer, and every field is a constant
 * variable. Reading one of them does not trigger initialization of this class, and no field
 * depends on another, so the order of declarations has no effect at run time. Because each value
 * is a constant expression, any field can serve as a case label in a switch statement or as an
 * annotation element value.
 */
public final class R$string {
  /**
   * This is the lowest value in the table. The gap to Integer.MAX_VALUE is 2147483647 - 2131886082
   * = 15597565. Adding any two fields wraps around: 2131886082 + 2131886097 = 4263772179, which is
   * stored as -31195117. Code that combines these values must not add them in int arithmetic.
   */
  public static final int CfgList_No_Found = 2131886082;

  /**
   * The two names that start with a capital letter come first because ASCII puts 'C' (0x43) and
   * 'H' (0x48) before every lowercase letter. The value jumps by 15 from the one above, so
   * 2131886083 through 2131886096 belong to no field here.
   */
  public static final int Head_CfgFile_No_Exists = 2131886097;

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

  /**
   * The value jumps here from 2131886199 to 2131886300. A loop that counts upward from the abc_
   * values would pass through 100 numbers that no field here names.
   */
  public static final int androidx_startup = 2131886300;

  public static final int app_name = 2131886312;

  public static final int appbar_scrolling_view_behavior = 2131886321;

  public static final int back_pack_set = 2131886328;

  public static final int bottom_sheet_behavior = 2131886346;

  public static final int bottomsheet_action_expand_halfway = 2131886347;

  public static final int box_set = 2131886348;

  /**
   * c_WASD_radius sorts ahead of c_activation_methods because 'W' (0x57) is below 'a' (0x61) in
   * ASCII. Any search over these names that assumes case-insensitive order will place it wrongly.
   * The run from here to c_apply_save holds the consecutive values 2131886357 through 2131886367.
   */
  public static final int c_WASD_radius = 2131886357;

  public static final int c_activation_methods = 2131886358;

  public static final int c_add = 2131886359;

  public static final int c_ai_switch = 2131886360;

  public static final int c_ai_switch_tip = 2131886361;

  public static final int c_all = 2131886362;

  public static final int c_alpha_too_low = 2131886363;

  public static final int c_android_mode = 2131886364;

  public static final int c_android_mode_desc = 2131886365;

  public static final int c_apply = 2131886366;

  public static final int c_apply_save = 2131886367;

  /**
   * 2131886368 is skipped between c_apply_save and c_arrow_key, so no field in the table holds
   * that value. A lookup keyed on it would find nothing here.
   */
  public static final int c_arrow_key = 2131886369;

  public static final int c_auto_press_gun = 2131886370;

  public static final int c_basic_macro = 2131886371;

  public static final int c_bind_keys = 2131886372;

  public static final int c_binding_rocker = 2131886373;

  public static final int c_binding_rocker_desc = 2131886374;

  public static final int c_binding_rocker_desc1 = 2131886375;

  public static final int c_cancel = 2131886376;

  public static final int c_cancel_skill = 2131886377;

  /**
   * The value moves from 2131886377 to 2131886383, so 2131886378 through 2131886382 are not named
   * here. The c_ block does not fill its number range, and the position of a name in the list
   * cannot be turned into its value.
   */
  public static final int c_center_radius = 2131886383;

  public static final int c_click_button = 2131886384;

  public static final int c_click_desc = 2131886385;

  public static final int c_clicks_speed = 2131886386;

  public static final int c_clicks_switch_tip = 2131886387;

  public static final int c_clicks_tip = 2131886388;

  public static final int c_clicks_vibration = 2131886389;

  public static final int c_clicks_vibration_tip = 2131886390;

  public static final int c_close = 2131886391;

  public static final int c_combo = 2131886392;

  public static final int c_combo_input_help = 2131886393;

  public static final int c_combo_use_desc = 2131886394;

  public static final int c_config_cloud = 2131886395;

  public static final int c_config_gun_warn = 2131886396;

  public static final int c_config_import = 2131886397;

  public static final int c_config_local = 2131886398;

  public static final int c_config_share = 2131886399;

  public static final int c_configuration_information = 2131886400;

  public static final int c_configuration_instructions = 2131886401;

  public static final int c_confirm = 2131886402;

  public static final int c_continuous_key = 2131886403;

  public static final int c_continuous_switch = 2131886404;

  public static final int c_copy = 2131886405;

  public static final int c_create = 2131886406;

  public static final int c_current_duration = 2131886407;

  public static final int c_cycles = 2131886408;

  public static final int c_default_config = 2131886409;

  public static final int c_default_stand_squat = 2131886410;

  public static final int c_delay_response = 2131886411;

  public static final int c_delay_seconds = 2131886412;

  public static final int c_delay_time = 2131886413;

  public static final int c_delete = 2131886414;

  public static final int c_delete_config = 2131886415;

  public static final int c_delete_config_tip = 2131886416;

  public static final int c_direct_mode = 2131886417;

  public static final int c_direct_mode_desc = 2131886418;

  public static final int c_direction_key = 2131886419;

  public static final int c_dock_click_tip = 2131886420;

  public static final int c_dock_lift_click = 2131886421;

  public static final int c_dock_macro_desc = 2131886422;

  public static final int c_dock_press = 2131886423;

  public static final int c_dock_quick_clicks = 2131886424;

  public static final int c_dock_rocker_tip = 2131886425;

  public static final int c_dock_roller_tip = 2131886426;

  public static final int c_dock_single_click = 2131886427;

  public static final int c_dock_vision_tip = 2131886428;

  public static final int c_down = 2131886429;

  /**
   * 2131886430 is skipped, so c_down_vibration is c_down plus 2 rather than plus 1. This is one of
   * several single-value gaps in the c_ block, along with 439, 453, 480, 499, 524, 531, 592 and
   * 611 after the 2131886000 prefix.
   */
  public static final int c_down_vibration = 2131886431;

  public static final int c_down_vibration_tip = 2131886432;

  public static final int c_download = 2131886433;

  public static final int c_download_cloud = 2131886434;

  public static final int c_download_cover_same = 2131886435;

  public static final int c_download_gun_refresh = 2131886436;

  public static final int c_edit = 2131886437;

  public static final int c_edit_macro = 2131886438;

  public static final int c_exclusive = 2131886440;

  public static final int c_exe_speed_sub = 2131886441;

  public static final int c_exe_times_sub = 2131886442;

  public static final int c_execution_delay = 2131886443;

  public static final int c_execution_delay_sub = 2131886444;

  public static final int c_execution_speed = 2131886445;

  public static final int c_execution_times = 2131886446;

  public static final int c_exit = 2131886447;

  public static final int c_export = 2131886448;

  public static final int c_export_macro = 2131886449;

  public static final int c_fail = 2131886450;

  public static final int c_fire_key = 2131886451;

  public static final int c_fire_tip = 2131886452;

  public static final int c_frequency = 2131886454;

  public static final int c_function_description = 2131886455;

  public static final int c_game = 2131886456;

  public static final int c_genera_macro_help = 2131886457;

  public static final int c_genera_macro_tip = 2131886458;

  public static final int c_general_button_tip = 2131886459;

  public static final int c_general_click_tip = 2131886460;

  public static final int c_gun_parameters = 2131886461;

  public static final int c_gun_parameters_onlyone = 2131886462;

  public static final int c_gun_parameters_tip = 2131886463;

  public static final int c_gun_range = 2131886464;

  public static final int c_gun_switch_tip = 2131886465;

  public static final int c_gyro_gun = 2131886466;

  public static final int c_gyro_gun_tip = 2131886467;

  public static final int c_gyro_help = 2131886468;

  public static final int c_gyro_model = 2131886469;

  public static final int c_gyro_on = 2131886470;

  public static final int c_gyro_on_tip = 2131886471;

  public static final int c_gyro_sensitivity = 2131886472;

  public static final int c_gyro_sensitivity_lr = 2131886473;

  public static final int c_gyro_sensitivity_ud = 2131886474;

  public static final int c_gyro_set = 2131886475;

  public static final int c_gyro_visual = 2131886476;

  public static final int c_gyro_visual_tip = 2131886477;

  /**
   * c_hasgun_savecover and the nearby c_ names are each separate fields. Two names that read alike
   * still carry different numbers, for example c_import at 2131886481 and c_import_default at
   * 2131886484.
   */
  public static final int c_hasgun_savecover = 2131886478;

  public static final int c_hold_trigger = 2131886479;

  public static final int c_import = 2131886481;

  public static final int c_import_by_box = 2131886482;

  public static final int c_import_code_err = 2131886483;

  public static final int c_import_default = 2131886484;

  public static final int c_import_method = 2131886485;

  public static final int c_in_turn = 2131886486;

  public static final int c_input_code = 2131886487;

  public static final int c_input_code_here = 2131886488;

  public static final int c_input_combo = 2131886489;

  public static final int c_input_macro_desc = 2131886490;

  public static final int c_input_macro_name = 2131886491;

  public static final int c_joystick_association = 2131886492;

  public static final int c_joystick_radius = 2131886493;

  public static final int c_joystick_sensitivity = 2131886494;

  public static final int c_joystick_sensitivity_lr = 2131886495;

  public static final int c_joystick_sensitivity_ud = 2131886496;

  public static final int c_keep_vibration = 2131886497;

  public static final int c_keep_vibration_tip = 2131886498;

  /**
   * c_key_mode is 2131886500, two above c_keep_vibration_tip at 2131886498. The field that would
   * hold 2131886499 does not exist here, so c_key_mode cannot be reached by stepping from its
   * neighbor.
   */
  public static final int c_key_mode = 2131886500;

  public static final int c_key_property_setting = 2131886501;

  public static final int c_key_too_many = 2131886502;

  public static final int c_key_type = 2131886503;

  public static final int c_left = 2131886504;

  public static final int c_left_down = 2131886505;

  public static final int c_left_joystick = 2131886506;

  public static final int c_left_up = 2131886507;

  public static final int c_lie = 2131886508;

  public static final int c_lift_side = 2131886509;

  public static final int c_load_cloud_failed = 2131886510;

  public static final int c_load_cloud_success = 2131886511;

  public static final int c_local_conflict = 2131886512;

  public static final int c_local_conflict_cover = 2131886513;

  public static final int c_long_press = 2131886514;

  public static final int c_macro_action = 2131886515;

  public static final int c_macro_definition = 2131886516;

  public static final int c_macro_desc = 2131886517;

  public static final int c_macro_name_title = 2131886518;

  public static final int c_main_weapon = 2131886519;

  public static final int c_main_weapon_tip = 2131886520;

  public static final int c_mapping_mode = 2131886521;

  public static final int c_mapping_mode_desc = 2131886522;

  public static final int c_mirror_key = 2131886523;

  public static final int c_mouse_delay = 2131886525;

  public static final int c_mouse_sensitivity = 2131886526;

  public static final int c_mouse_sensitivity_setting = 2131886527;

  public static final int c_my_config = 2131886528;

  public static final int c_my_macro = 2131886529;

  public static final int c_new_config = 2131886530;

  /**
   * c_nomatch_game at 2131886532 follows c_new_config at 2131886530 with 2131886531 unnamed. Field
   * order still matches ASCII order: "new" sorts before "nom" because 'e' is below 'o'.
   */
  public static final int c_nomatch_game = 2131886532;

  public static final int c_normal_button = 2131886533;

  public static final int c_normal_click = 2131886534;

  public static final int c_normal_slide = 2131886535;

  public static final int c_normal_slide_tip = 2131886536;

  public static final int c_ns_mode = 2131886537;

  public static final int c_ns_mode_desc = 2131886538;

  public static final int c_official_configuration = 2131886539;

  public static final int c_official_macro = 2131886540;

  public static final int c_other_login = 2131886541;

  public static final int c_parallel_sliding = 2131886542;

  public static final int c_phone_info = 2131886543;

  public static final int c_please_select_config = 2131886544;

  public static final int c_pointer_binding_key = 2131886545;

  public static final int c_pointer_sensitivity = 2131886546;

  public static final int c_pointer_slide = 2131886547;

  public static final int c_pointer_slide_tip = 2131886548;

  public static final int c_pointer_speed = 2131886549;

  public static final int c_pointer_style = 2131886550;

  public static final int c_position_mode = 2131886551;

  public static final int c_press_lift = 2131886552;

  public static final int c_press_repeat = 2131886553;

  public static final int c_press_trigger = 2131886554;

  public static final int c_preview = 2131886555;

  public static final int c_preview_record = 2131886556;

  public static final int c_previous_intervals = 2131886557;

  public static final int c_ps_mode = 2131886558;

  public static final int c_ps_mode_desc = 2131886559;

  public static final int c_quick_settings = 2131886560;

  public static final int c_raise_trigger = 2131886561;

  public static final int c_re_record = 2131886562;

  public static final int c_record_macro = 2131886563;

  public static final int c_record_macro_edit_speed = 2131886564;

  public static final int c_record_macro_help = 2131886565;

  public static final int c_record_macro_tip = 2131886566;

  public static final int c_recording_not_started = 2131886567;

  public static final int c_relation_direction = 2131886568;

  public static final int c_relation_pointer = 2131886569;

  public static final int c_relation_vision = 2131886570;

  public static final int c_replace = 2131886571;

  public static final int c_reset_shadow_key = 2131886572;

  public static final int c_reset_shadow_key_tip = 2131886573;

  public static final int c_reverse = 2131886574;

  public static final int c_rifle = 2131886575;

  public static final int c_right = 2131886576;

  /**
   * c_right_Joystick sorts before c_right_down because 'J' (0x4A) is below 'd' (0x64). Java names
   * are case-sensitive, so any reference must use the capital J exactly as written.
   */
  public static final int c_right_Joystick = 2131886577;

  public static final int c_right_down = 2131886578;

  public static final int c_right_up = 2131886579;

  public static final int c_rocker_effect_tip = 2131886580;

  public static final int c_rocker_key_tip = 2131886581;

  public static final int c_rocker_monopoly = 2131886582;

  public static final int c_rocker_radius = 2131886583;

  public static final int c_rocker_radius_setting = 2131886584;

  public static final int c_rocker_relation_help = 2131886585;

  public static final int c_rocker_reverse = 2131886586;

  public static final int c_rocker_switch_tip = 2131886587;

  public static final int c_rocker_tip = 2131886588;

  public static final int c_rocker_vision_tip = 2131886589;

  public static final int c_roller_radius = 2131886590;

  public static final int c_save = 2131886591;

  /**
   * c_save_configuration is 2131886593, two above c_save, with 2131886592 unnamed. The two fields
   * are distinct, so reading one in place of the other yields a different value.
   */
  public static final int c_save_configuration = 2131886593;

  public static final int c_screenshot = 2131886594;

  public static final int c_screenshot_tip = 2131886595;

  public static final int c_second = 2131886596;

  public static final int c_secondary_weapon = 2131886597;

  public static final int c_select_configuration = 2131886598;

  public static final int c_sensitivity = 2131886599;

  public static final int c_sensitivity_lr = 2131886600;

  public static final int c_sensitivity_ud = 2131886601;

  public static final int c_shadow_key = 2131886602;

  public static final int c_share = 2131886603;

  public static final int c_sharer = 2131886604;

  public static final int c_sharing_failed = 2131886605;

  public static final int c_single_click = 2131886606;

  public static final int c_skill_map_box = 2131886607;

  public static final int c_slide_back_forth = 2131886608;

  public static final int c_slide_back_forth_tip = 2131886609;

  public static final int c_slide_button = 2131886610;

  /**
   * c_slide_mode jumps to 2131886612 from c_slide_button at 2131886610. The eight c_slide_tip_
   * fields that follow run consecutively from 2131886613 to 2131886620, ordered by ASCII name
   * rather than by direction.
   */
  public static final int c_slide_mode = 2131886612;

  public static final int c_slide_tip_down = 2131886613;

  public static final int c_slide_tip_left = 2131886614;

  public static final int c_slide_tip_left_down = 2131886615;

  public static final int c_slide_tip_left_up = 2131886616;

  public static final int c_slide_tip_right = 2131886617;

  public static final int c_slide_tip_right_down = 2131886618;

  public static final int c_slide_tip_right_up = 2131886619;

  public static final int c_slide_tip_up = 2131886620;

  public static final int c_sliding_direction = 2131886621;

  public static final int c_sliding_distance = 2131886622;

  public static final int c_sliding_mode = 2131886623;

  public static final int c_speed = 2131886624;

  public static final int c_sprint = 2131886625;

  public static final int c_squat = 2131886626;

  public static final int c_stand = 2131886627;

  public static final int c_stand_squat_lie_settings = 2131886628;

  public static final int c_stand_squat_lie_tip = 2131886629;

  public static final int c_standard_mode = 2131886630;

  public static final int c_standard_mode_desc = 2131886631;

  public static final int c_start_recording = 2131886632;

  public static final int c_stop_gun = 2131886633;

  public static final int c_stop_key = 2131886634;

  public static final int c_submachine_gun = 2131886635;

  public static final int c_success = 2131886636;

  public static final int c_swipe_direction = 2131886637;

  public static final int c_swipe_mode = 2131886638;

  public static final int c_swipe_radius = 2131886639;

  public static final int c_swipe_screen_tip = 2131886640;

  public static final int c_swipe_time = 2131886641;

  public static final int c_times = 2131886642;

  public static final int c_tips = 2131886643;

  public static final int c_toggle_key = 2131886644;

  public static final int c_toggle_vison_sensitivity = 2131886645;

  public static final int c_touch = 2131886646;

  public static final int c_transition_effect = 2131886647;

  public static final int c_trigger_method = 2131886648;

  public static final int c_turn_trigger = 2131886649;

  public static final int c_unmodified_recording = 2131886650;

  public static final int c_up = 2131886651;

  public static final int c_up_vibration = 2131886652;

  public static final int c_up_vibration_tip = 2131886653;

  public static final int c_upload = 2131886654;

  public static final int c_upload_cover_same = 2131886655;

  public static final int c_upload_local_config = 2131886656;

  public static final int c_vibration_key = 2131886657;

  public static final int c_vibration_switch = 2131886658;

  public static final int c_view_map = 2131886659;

  public static final int c_view_map_desc = 2131886660;

  public static final int c_view_mode = 2131886661;

  public static final int c_virtual_joystick = 2131886662;

  public static final int c_vision_radius = 2131886663;

  public static final int c_vision_switch_tip = 2131886664;

  public static final int c_vison_sensitivity = 2131886665;

  public static final int c_vison_sensitivity2 = 2131886666;

  public static final int c_walk_quietly = 2131886667;

  /**
   * The three c_weapon_F fields follow the digit in their names: 2131886667 + N gives F1 =
   * 2131886668, F2 = 2131886669 and F3 = 2131886670. This relation holds only for these three
   * values as listed.
   */
  public static final int c_weapon_F1 = 2131886668;

  public static final int c_weapon_F2 = 2131886669;

  public static final int c_weapon_F3 = 2131886670;

  public static final int c_wheel_key = 2131886671;

  public static final int c_wired_mode = 2131886672;

  public static final int c_wired_mode_desc = 2131886673;

  /**
   * cancel, c_cancel, sc_cancel and xpopup_cancel are four separate fields with the distinct
   * values 2131886677, 2131886376, 2131887635 and 2131887955. Likewise save, c_save and
   * xpopup_save are all different. Swapping one for another changes which entry a reader gets.
   */
  public static final int cancel = 2131886677;

  public static final int character_counter_content_description = 2131886695;

  public static final int character_counter_overflowed_content_description = 2131886696;

  public static final int character_counter_pattern = 2131886697;

  public static final int chip_text = 2131886702;

  public static final int clear_text_end_icon_content_description = 2131886705;

  /**
   * The four numbered combo_skill fields satisfy value = 2131886717 + N, so combo_skill_3 is
   * 2131886717 + 3 = 2131886720. combo_skill_attack and combo_skill_blink follow at 2131886722 and
   * 2131886723 only because they sort after the digits.
   */
  public static final int combo_skill_1 = 2131886718;

  public static final int combo_skill_2 = 2131886719;

  public static final int combo_skill_3 = 2131886720;

  public static final int combo_skill_4 = 2131886721;

  public static final int combo_skill_attack = 2131886722;

  public static final int combo_skill_blink = 2131886723;

  /**
   * The four config_remote_ fields are consecutive, 2131886754 through 2131886757. confirm then
   * follows at 2131886760, with 2131886758 and 2131886759 unnamed.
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

  /**
   * loading at 2131887092 is 116 above item_view_role_description at 2131886976, the widest gap in
   * this part of the table. It is followed by the m3_ run of 25 consecutive values, 2131887101
   * through 2131887125.
   */
  public static final int loading = 2131887092;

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
   * The double underscore puts m__bilateral_handle before m_all_devices, since '_' (0x5F) is below
   * 'a' (0x61). The m_ fields after it are far from consecutive, ranging from 2131887141 to
   * 2131887279 across only eight names.
   */
  public static final int m__bilateral_handle = 2131887126;

  public static final int m_all_devices = 2131887141;

  public static final int m_gun_device_use = 2131887178;

  public static final int m_gun_paramters = 2131887179;

  public static final int m_km_device = 2131887191;

  public static final int m_parameter_update_restart = 2131887237;

  public static final int m_please_connect = 2131887242;

  public static final int m_single_handle = 2131887263;

  public static final int m_two_point_handle = 2131887279;

  /**
   * These 20 material_ fields hold the consecutive values 2131887303 through 2131887322, so each
   * is one more than the one above.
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

  public static final int mtrl_badge_numberless_content_description = 2131887364;

  public static final int mtrl_chip_close_icon_content_description = 2131887365;

  public static final int mtrl_exceed_max_badge_number_content_description = 2131887366;

  public static final int mtrl_exceed_max_badge_number_suffix = 2131887367;

  /**
   * The mtrl_picker_ run from here to mtrl_picker_toggle_to_year_selection holds the consecutive
   * values 2131887368 through 2131887398. mtrl_timepicker_confirm continues the sequence at
   * 2131887399.
   */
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

  public static final int name_exit = 2131887409;

  public static final int nav_app_bar_navigate_up_description = 2131887410;

  public static final int nav_app_bar_open_drawer_description = 2131887411;

  public static final int network_err = 2131887414;

  public static final int password_toggle_content_description = 2131887478;

  public static final int path_password_eye = 2131887479;

  public static final int path_password_eye_mask_strike_through = 2131887480;

  public static final int path_password_eye_mask_visible = 2131887481;

  public static final int path_password_strike_through = 2131887482;

  public static final int save = 2131887589;

  /**
   * sc_30_ sorts before sc_30_sensitivity because it is a prefix of it. sc_Identification_box
   * comes next because uppercase 'I' sorts before every lowercase sc_ name.
   */
  public static final int sc_30_ = 2131887593;

  public static final int sc_30_sensitivity = 2131887594;

  public static final int sc_Identification_box = 2131887595;

  public static final int sc_accessories_frame_selection = 2131887596;

  public static final int sc_adjust_size = 2131887597;

  public static final int sc_ai_backpack_off = 2131887598;

  public static final int sc_ai_backpack_on = 2131887599;

  /**
   * The sc_ai_ block of 33 names holds the consecutive values 2131887600 through 2131887632. Its
   * order is the ASCII order of the suffixes, so a position in it gives the value as 2131887600
   * plus that zero-based position, but nothing more.
   */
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

  public static final int simple_key_edit_direction_tips = 2131887697;

  /**
   * The five speed_ fields satisfy value = 2131887720 + N, so speed_4 is 2131887724. As with the
   * other numbered groups, this holds only for the literals written here.
   */
  public static final int speed_1 = 2131887721;

  public static final int speed_2 = 2131887722;

  public static final int speed_3 = 2131887723;

  public static final int speed_4 = 2131887724;

  public static final int speed_5 = 2131887725;

  public static final int status_bar_notification_info_overflow = 2131887729;

  public static final int timeout = 2131887780;

  public static final int tv_cancel_skill_desc = 2131887840;

  public static final int tv_vison_sensitivity_tip2 = 2131887842;

  /**
   * The xpopup_ fields take the six highest values, 2131887955 through 2131887960. The whole table
   * spans 2131887960 - 2131886082 = 1878, so subtracting any two fields never overflows an int,
   * even though adding them always does.
   */
  public static final int xpopup_cancel = 2131887955;

  public static final int xpopup_image_not_exist = 2131887956;

  public static final int xpopup_ok = 2131887957;

  public static final int xpopup_save = 2131887958;

  public static final int xpopup_saved_fail = 2131887959;

  public static final int xpopup_saved_to_gallery = 2131887960;

  /**
   * The private constructor is the only constructor, so no code outside this class can create an
   * instance, and no subclass can exist.
   */
  private R$string() {}
}
