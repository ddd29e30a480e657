/*
 * Maps each named piece of UI text to a fixed Android resource id, so other code can ask for a
 * string by a compile-time int instead of a literal. Every member is a static final int whose
 * value packs three parts: 0x7f in the top byte for the app package, 0x12 in the next byte for the
 * string type, and a 16-bit entry index in the low half. The class runs no logic and holds no
 * changing state; it is a read-only lookup table that callers use through the class name. Because
 * each field is a constant variable, javac copies its value into every class that uses it, so a
 * changed value reaches those callers only once they are recompiled as well.
 */
package com.weltalia.module_app;

/**
 * Declared final, with only static fields and a private constructor, so the class can be neither
 * subclassed nor instantiated and serves purely as a namespace for ids. Every value here shares
 * the upper half 0x7f12, so a check such as (id >>> 16) == 0x7f12 holds for each field, and none
 * of them equals 0, the value Resources.ID_NULL uses to mean no resource.
 */
public final class R$string {
  /**
   * Worked split of this value: 0x7f120002 >>> 24 gives 0x7f, (0x7f120002 >>> 16) & 0xff gives
   * 0x12, and 0x7f120002 & 0xffff gives entry 0x0002. Names starting with upper-case letters get
   * the lowest entries, because the ordering compares character codes and 'C' (0x43) and 'H'
   * (0x48) both come before every lower-case letter.
   */
  public static final int CfgList_No_Found = 0x7f120002;

  /**
   * The entry jumps from 0x0002 to 0x0011, so the values are not dense. No code may derive one id
   * by adding an offset to another, or compute a field's value from its position in this list.
   */
  public static final int Head_CfgFile_No_Exists = 0x7f120011;

  /**
   * The a_ group starts at entry 0x28. Each field is a separate id, so passing one of them to
   * Resources.getString(int) or TextView.setText(int) resolves only that entry's text and never a
   * neighbour's.
   */
  public static final int a_activation_recognition = 0x7f120028;

  /**
   * Worked pairing: a_allow_background is 0x7f120029 and a_allow_background_tip is 0x7f12002a. A
   * name that is a prefix of another sorts first, so each base name lands directly before its _tip
   * variant.
   */
  public static final int a_allow_background = 0x7f120029;

  public static final int a_allow_background_tip = 0x7f12002a;

  /**
   * a_application_information takes 0x2b, right after the _tip entry above, because
   * "allow_background_tip" ends where "application" is compared and 'l' (0x6c) sorts before 'p'
   * (0x70).
   */
  public static final int a_application_information = 0x7f12002b;

  public static final int a_floating_window = 0x7f120037;

  public static final int a_floating_window_tip = 0x7f120038;

  /**
   * The same base-then-_tip rule gives a_location_information 0x3c and a_location_information_tip
   * 0x3d, one entry apart.
   */
  public static final int a_location_information = 0x7f12003c;

  public static final int a_location_information_tip = 0x7f12003d;

  public static final int a_look_over = 0x7f12003f;

  /**
   * a_permission_request (0x45) and a_permission_request_subtitle (0x46) are distinct ids, even
   * though the second name merely extends the first.
   */
  public static final int a_permission_request = 0x7f120045;

  public static final int a_permission_request_subtitle = 0x7f120046;

  public static final int a_quick_view_app = 0x7f120048;

  public static final int a_screen_recognition = 0x7f12004b;

  public static final int a_the_model_no_activate = 0x7f12004f;

  public static final int a_to_turn_on = 0x7f120050;

  public static final int a_turned_on = 0x7f120052;

  public static final int a_usage_access = 0x7f12005b;

  public static final int a_usage_access_tip = 0x7f12005c;

  /**
   * The abc_ fields form an unbroken run from 0x5d to 0x77, which is 0x77 - 0x5d + 1 = 27 entries
   * matching the 27 fields through abc_toolbar_collapse_description. These entries share the same
   * 0x7f12 space as the app's own strings, so their values are unique among all fields here as
   * well.
   */
  public static final int abc_action_bar_home_description = 0x7f12005d;

  public static final int abc_action_bar_up_description = 0x7f12005e;

  public static final int abc_action_menu_overflow_description = 0x7f12005f;

  public static final int abc_action_mode_done = 0x7f120060;

  public static final int abc_activity_chooser_view_see_all = 0x7f120061;

  public static final int abc_activitychooserview_choose_application = 0x7f120062;

  public static final int abc_capital_off = 0x7f120063;

  public static final int abc_capital_on = 0x7f120064;

  public static final int abc_menu_alt_shortcut_label = 0x7f120065;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f120066;

  public static final int abc_menu_delete_shortcut_label = 0x7f120067;

  public static final int abc_menu_enter_shortcut_label = 0x7f120068;

  public static final int abc_menu_function_shortcut_label = 0x7f120069;

  public static final int abc_menu_meta_shortcut_label = 0x7f12006a;

  public static final int abc_menu_shift_shortcut_label = 0x7f12006b;

  public static final int abc_menu_space_shortcut_label = 0x7f12006c;

  public static final int abc_menu_sym_shortcut_label = 0x7f12006d;

  public static final int abc_prepend_shortcut_label = 0x7f12006e;

  public static final int abc_search_hint = 0x7f12006f;

  public static final int abc_searchview_description_clear = 0x7f120070;

  public static final int abc_searchview_description_query = 0x7f120071;

  public static final int abc_searchview_description_search = 0x7f120072;

  public static final int abc_searchview_description_submit = 0x7f120073;

  public static final int abc_searchview_description_voice = 0x7f120074;

  public static final int abc_shareactionprovider_share_with = 0x7f120075;

  public static final int abc_shareactionprovider_share_with_application = 0x7f120076;

  public static final int abc_toolbar_collapse_description = 0x7f120077;

  /**
   * androidx_startup jumps to 0xdc from 0x77 just above. The unfilled numbers between them belong
   * to no field of this class, so they must never be used as string ids from here.
   */
  public static final int androidx_startup = 0x7f1200dc;

  /**
   * app_name is an ordinary constant like the rest. Because it is a compile-time constant, it can
   * appear as a case label in a switch over resource ids, which would not compile with a
   * non-constant field.
   */
  public static final int app_name = 0x7f1200e8;

  public static final int appbar_scrolling_view_behavior = 0x7f1200f1;

  public static final int back_pack_set = 0x7f1200f8;

  public static final int bind_email = 0x7f120102;

  public static final int bind_phone = 0x7f120103;

  /**
   * bottom_sheet_behavior (0x10a) sorts before bottomsheet_action_expand_halfway (0x10b) because
   * '_' (0x5f) is lower than 's' (0x73) at the first differing position.
   */
  public static final int bottom_sheet_behavior = 0x7f12010a;

  public static final int bottomsheet_action_expand_halfway = 0x7f12010b;

  public static final int box_set = 0x7f12010c;

  /**
   * c_WASD_radius gets 0x115, one below c_activation_methods at 0x116, because upper-case 'W'
   * (0x57) sorts before lower-case 'a' (0x61). The field name keeps its mixed case, and Java names
   * are case-sensitive, so callers must spell it exactly.
   */
  public static final int c_WASD_radius = 0x7f120115;

  public static final int c_activation_methods = 0x7f120116;

  public static final int c_add = 0x7f120117;

  public static final int c_ai_switch = 0x7f120118;

  public static final int c_ai_switch_tip = 0x7f120119;

  public static final int c_all = 0x7f12011a;

  public static final int c_alpha_too_low = 0x7f12011b;

  public static final int c_android_mode = 0x7f12011c;

  public static final int c_android_mode_desc = 0x7f12011d;

  public static final int c_apply = 0x7f12011e;

  public static final int c_apply_save = 0x7f12011f;

  /**
   * c_arrow_key is 0x121 while c_apply_save is 0x11f. The value 0x7f120120 matches no field here,
   * so such a gap must not be filled in by guessing.
   */
  public static final int c_arrow_key = 0x7f120121;

  public static final int c_auto_press_gun = 0x7f120122;

  public static final int c_basic_macro = 0x7f120123;

  public static final int c_bind_keys = 0x7f120124;

  public static final int c_binding_rocker = 0x7f120125;

  /**
   * c_binding_rocker_desc (0x126) and c_binding_rocker_desc1 (0x127) follow the prefix rule: the
   * shorter name comes first and the digit-suffixed one directly after it.
   */
  public static final int c_binding_rocker_desc = 0x7f120126;

  public static final int c_binding_rocker_desc1 = 0x7f120127;

  /**
   * c_cancel is 0x128. Other cancel-named fields hold different ids: cancel 0x255, m_cancel 0x42d,
   * mtrl_picker_cancel 0x50b, sc_cancel 0x613 and xpopup_cancel 0x753. Code that compares ids by
   * value treats each of these as a different string.
   */
  public static final int c_cancel = 0x7f120128;

  public static final int c_cancel_skill = 0x7f120129;

  /**
   * c_center_radius jumps to 0x12f from c_cancel_skill at 0x129, leaving a gap of five values with
   * no field attached.
   */
  public static final int c_center_radius = 0x7f12012f;

  public static final int c_click_button = 0x7f120130;

  public static final int c_click_desc = 0x7f120131;

  public static final int c_clicks_speed = 0x7f120132;

  public static final int c_clicks_switch_tip = 0x7f120133;

  public static final int c_clicks_tip = 0x7f120134;

  public static final int c_clicks_vibration = 0x7f120135;

  public static final int c_clicks_vibration_tip = 0x7f120136;

  public static final int c_close = 0x7f120137;

  public static final int c_combo = 0x7f120138;

  public static final int c_combo_input_help = 0x7f120139;

  public static final int c_combo_use_desc = 0x7f12013a;

  public static final int c_config_cloud = 0x7f12013b;

  public static final int c_config_gun_warn = 0x7f12013c;

  public static final int c_config_import = 0x7f12013d;

  public static final int c_config_local = 0x7f12013e;

  public static final int c_config_share = 0x7f12013f;

  public static final int c_configuration_information = 0x7f120140;

  public static final int c_configuration_instructions = 0x7f120141;

  public static final int c_confirm = 0x7f120142;

  public static final int c_continuous_key = 0x7f120143;

  public static final int c_continuous_switch = 0x7f120144;

  public static final int c_copy = 0x7f120145;

  public static final int c_create = 0x7f120146;

  public static final int c_current_duration = 0x7f120147;

  public static final int c_cycles = 0x7f120148;

  public static final int c_default_config = 0x7f120149;

  public static final int c_default_stand_squat = 0x7f12014a;

  public static final int c_delay_response = 0x7f12014b;

  public static final int c_delay_seconds = 0x7f12014c;

  public static final int c_delay_time = 0x7f12014d;

  public static final int c_delete = 0x7f12014e;

  public static final int c_delete_config = 0x7f12014f;

  public static final int c_delete_config_tip = 0x7f120150;

  public static final int c_direct_mode = 0x7f120151;

  public static final int c_direct_mode_desc = 0x7f120152;

  public static final int c_direction_key = 0x7f120153;

  public static final int c_dock_click_tip = 0x7f120154;

  public static final int c_dock_lift_click = 0x7f120155;

  public static final int c_dock_macro_desc = 0x7f120156;

  public static final int c_dock_press = 0x7f120157;

  public static final int c_dock_quick_clicks = 0x7f120158;

  public static final int c_dock_rocker_tip = 0x7f120159;

  public static final int c_dock_roller_tip = 0x7f12015a;

  public static final int c_dock_single_click = 0x7f12015b;

  public static final int c_dock_vision_tip = 0x7f12015c;

  /**
   * c_down is 0x15d and c_down_vibration 0x15f. The skipped 0x15e is another value that no field
   * here refers to.
   */
  public static final int c_down = 0x7f12015d;

  public static final int c_down_vibration = 0x7f12015f;

  public static final int c_down_vibration_tip = 0x7f120160;

  public static final int c_download = 0x7f120161;

  public static final int c_download_cloud = 0x7f120162;

  public static final int c_download_cover_same = 0x7f120163;

  public static final int c_download_gun_refresh = 0x7f120164;

  public static final int c_edit = 0x7f120165;

  public static final int c_edit_macro = 0x7f120166;

  public static final int c_exclusive = 0x7f120168;

  public static final int c_exe_speed_sub = 0x7f120169;

  public static final int c_exe_times_sub = 0x7f12016a;

  public static final int c_execution_delay = 0x7f12016b;

  public static final int c_execution_delay_sub = 0x7f12016c;

  public static final int c_execution_speed = 0x7f12016d;

  public static final int c_execution_times = 0x7f12016e;

  public static final int c_exit = 0x7f12016f;

  public static final int c_export = 0x7f120170;

  public static final int c_export_macro = 0x7f120171;

  /**
   * c_fail (0x172), c_fire_key (0x173) and c_fire_tip (0x174) are consecutive because no other
   * name in this class falls between them in sort order.
   */
  public static final int c_fail = 0x7f120172;

  public static final int c_fire_key = 0x7f120173;

  public static final int c_fire_tip = 0x7f120174;

  /**
   * c_frequency skips to 0x176, so 0x175 is unused by this class; adjacent names do not always
   * have adjacent values.
   */
  public static final int c_frequency = 0x7f120176;

  public static final int c_function_description = 0x7f120177;

  public static final int c_game = 0x7f120178;

  public static final int c_genera_macro_help = 0x7f120179;

  public static final int c_genera_macro_tip = 0x7f12017a;

  public static final int c_general_button_tip = 0x7f12017b;

  public static final int c_general_click_tip = 0x7f12017c;

  public static final int c_gun_parameters = 0x7f12017d;

  public static final int c_gun_parameters_onlyone = 0x7f12017e;

  public static final int c_gun_parameters_tip = 0x7f12017f;

  public static final int c_gun_range = 0x7f120180;

  public static final int c_gun_switch_tip = 0x7f120181;

  public static final int c_gyro_gun = 0x7f120182;

  public static final int c_gyro_gun_tip = 0x7f120183;

  public static final int c_gyro_help = 0x7f120184;

  public static final int c_gyro_model = 0x7f120185;

  public static final int c_gyro_on = 0x7f120186;

  public static final int c_gyro_on_tip = 0x7f120187;

  public static final int c_gyro_sensitivity = 0x7f120188;

  public static final int c_gyro_sensitivity_lr = 0x7f120189;

  public static final int c_gyro_sensitivity_ud = 0x7f12018a;

  public static final int c_gyro_set = 0x7f12018b;

  public static final int c_gyro_visual = 0x7f12018c;

  public static final int c_gyro_visual_tip = 0x7f12018d;

  /**
   * c_hasgun_savecover keeps its run-together spelling. Its value 0x18e sits between
   * c_gyro_visual_tip (0x18d) and c_hold_trigger (0x18f), consistent with comparing "has" and "ho"
   * character by character, where 'a' sorts before 'o'.
   */
  public static final int c_hasgun_savecover = 0x7f12018e;

  public static final int c_hold_trigger = 0x7f12018f;

  public static final int c_import = 0x7f120191;

  public static final int c_import_by_box = 0x7f120192;

  public static final int c_import_code_err = 0x7f120193;

  public static final int c_import_default = 0x7f120194;

  public static final int c_import_method = 0x7f120195;

  public static final int c_in_turn = 0x7f120196;

  public static final int c_input_code = 0x7f120197;

  public static final int c_input_code_here = 0x7f120198;

  public static final int c_input_combo = 0x7f120199;

  public static final int c_input_macro_desc = 0x7f12019a;

  public static final int c_input_macro_name = 0x7f12019b;

  public static final int c_joystick_association = 0x7f12019c;

  public static final int c_joystick_radius = 0x7f12019d;

  public static final int c_joystick_sensitivity = 0x7f12019e;

  public static final int c_joystick_sensitivity_lr = 0x7f12019f;

  public static final int c_joystick_sensitivity_ud = 0x7f1201a0;

  public static final int c_keep_vibration = 0x7f1201a1;

  public static final int c_keep_vibration_tip = 0x7f1201a2;

  public static final int c_key_mode = 0x7f1201a4;

  public static final int c_key_property_setting = 0x7f1201a5;

  public static final int c_key_too_many = 0x7f1201a6;

  public static final int c_key_type = 0x7f1201a7;

  public static final int c_left = 0x7f1201a8;

  public static final int c_left_down = 0x7f1201a9;

  public static final int c_left_joystick = 0x7f1201aa;

  public static final int c_left_up = 0x7f1201ab;

  public static final int c_lie = 0x7f1201ac;

  public static final int c_lift_side = 0x7f1201ad;

  public static final int c_load_cloud_failed = 0x7f1201ae;

  public static final int c_load_cloud_success = 0x7f1201af;

  public static final int c_local_conflict = 0x7f1201b0;

  public static final int c_local_conflict_cover = 0x7f1201b1;

  public static final int c_long_press = 0x7f1201b2;

  public static final int c_macro_action = 0x7f1201b3;

  public static final int c_macro_definition = 0x7f1201b4;

  public static final int c_macro_desc = 0x7f1201b5;

  public static final int c_macro_name_title = 0x7f1201b6;

  public static final int c_main_weapon = 0x7f1201b7;

  public static final int c_main_weapon_tip = 0x7f1201b8;

  public static final int c_mapping_mode = 0x7f1201b9;

  public static final int c_mapping_mode_desc = 0x7f1201ba;

  /**
   * c_mirror_key (0x1bb) and c_mouse_delay (0x1bd) are two apart. Their relative order still
   * follows the names, since 'i' sorts before 'o'.
   */
  public static final int c_mirror_key = 0x7f1201bb;

  public static final int c_mouse_delay = 0x7f1201bd;

  public static final int c_mouse_sensitivity = 0x7f1201be;

  public static final int c_mouse_sensitivity_setting = 0x7f1201bf;

  public static final int c_my_config = 0x7f1201c0;

  public static final int c_my_macro = 0x7f1201c1;

  public static final int c_new_config = 0x7f1201c2;

  public static final int c_nomatch_game = 0x7f1201c4;

  public static final int c_normal_button = 0x7f1201c5;

  public static final int c_normal_click = 0x7f1201c6;

  public static final int c_normal_slide = 0x7f1201c7;

  public static final int c_normal_slide_tip = 0x7f1201c8;

  public static final int c_ns_mode = 0x7f1201c9;

  public static final int c_ns_mode_desc = 0x7f1201ca;

  public static final int c_official_configuration = 0x7f1201cb;

  public static final int c_official_macro = 0x7f1201cc;

  public static final int c_other_login = 0x7f1201cd;

  public static final int c_parallel_sliding = 0x7f1201ce;

  public static final int c_phone_info = 0x7f1201cf;

  public static final int c_please_select_config = 0x7f1201d0;

  public static final int c_pointer_binding_key = 0x7f1201d1;

  public static final int c_pointer_sensitivity = 0x7f1201d2;

  public static final int c_pointer_slide = 0x7f1201d3;

  public static final int c_pointer_slide_tip = 0x7f1201d4;

  public static final int c_pointer_speed = 0x7f1201d5;

  public static final int c_pointer_style = 0x7f1201d6;

  public static final int c_position_mode = 0x7f1201d7;

  public static final int c_press_lift = 0x7f1201d8;

  public static final int c_press_repeat = 0x7f1201d9;

  public static final int c_press_trigger = 0x7f1201da;

  public static final int c_preview = 0x7f1201db;

  public static final int c_preview_record = 0x7f1201dc;

  public static final int c_previous_intervals = 0x7f1201dd;

  public static final int c_ps_mode = 0x7f1201de;

  public static final int c_ps_mode_desc = 0x7f1201df;

  public static final int c_quick_settings = 0x7f1201e0;

  public static final int c_raise_trigger = 0x7f1201e1;

  public static final int c_re_record = 0x7f1201e2;

  public static final int c_record_macro = 0x7f1201e3;

  public static final int c_record_macro_edit_speed = 0x7f1201e4;

  public static final int c_record_macro_help = 0x7f1201e5;

  /**
   * c_record_macro_tip is 0x1e6 and the fields before it climb by one from c_record_macro at
   * 0x1e3. Suffixes such as _edit_speed, _help and _tip are ordered alphabetically, not by how
   * they are meant to be shown.
   */
  public static final int c_record_macro_tip = 0x7f1201e6;

  public static final int c_recording_not_started = 0x7f1201e7;

  public static final int c_relation_direction = 0x7f1201e8;

  public static final int c_relation_pointer = 0x7f1201e9;

  public static final int c_relation_vision = 0x7f1201ea;

  public static final int c_replace = 0x7f1201eb;

  public static final int c_reset_shadow_key = 0x7f1201ec;

  public static final int c_reset_shadow_key_tip = 0x7f1201ed;

  public static final int c_reverse = 0x7f1201ee;

  public static final int c_rifle = 0x7f1201ef;

  public static final int c_right = 0x7f1201f0;

  /**
   * c_right_Joystick (0x1f1) comes before c_right_down (0x1f2) because 'J' (0x4a) is lower than
   * 'd' (0x64). Its counterpart is spelled c_left_joystick, so the two names are not a simple case
   * swap of one another.
   */
  public static final int c_right_Joystick = 0x7f1201f1;

  public static final int c_right_down = 0x7f1201f2;

  public static final int c_right_up = 0x7f1201f3;

  public static final int c_rocker_effect_tip = 0x7f1201f4;

  public static final int c_rocker_key_tip = 0x7f1201f5;

  public static final int c_rocker_monopoly = 0x7f1201f6;

  public static final int c_rocker_radius = 0x7f1201f7;

  public static final int c_rocker_radius_setting = 0x7f1201f8;

  public static final int c_rocker_relation_help = 0x7f1201f9;

  public static final int c_rocker_reverse = 0x7f1201fa;

  public static final int c_rocker_switch_tip = 0x7f1201fb;

  public static final int c_rocker_tip = 0x7f1201fc;

  public static final int c_rocker_vision_tip = 0x7f1201fd;

  public static final int c_roller_radius = 0x7f1201fe;

  /**
   * c_save is 0x1ff and c_save_configuration is 0x201. The value 0x200 between them is not
   * assigned to any field in this class.
   */
  public static final int c_save = 0x7f1201ff;

  public static final int c_save_configuration = 0x7f120201;

  public static final int c_screenshot = 0x7f120202;

  public static final int c_screenshot_tip = 0x7f120203;

  public static final int c_second = 0x7f120204;

  public static final int c_secondary_weapon = 0x7f120205;

  public static final int c_select_configuration = 0x7f120206;

  public static final int c_sensitivity = 0x7f120207;

  public static final int c_sensitivity_lr = 0x7f120208;

  public static final int c_sensitivity_ud = 0x7f120209;

  public static final int c_shadow_key = 0x7f12020a;

  public static final int c_share = 0x7f12020b;

  public static final int c_sharer = 0x7f12020c;

  public static final int c_sharing_failed = 0x7f12020d;

  public static final int c_single_click = 0x7f12020e;

  public static final int c_skill_map_box = 0x7f12020f;

  public static final int c_slide_back_forth = 0x7f120210;

  public static final int c_slide_back_forth_tip = 0x7f120211;

  public static final int c_slide_button = 0x7f120212;

  /**
   * c_slide_mode is 0x214 after c_slide_button at 0x212; 0x213 is unused here. The c_slide_tip_
   * entries that follow run without gaps from 0x215 to 0x21c.
   */
  public static final int c_slide_mode = 0x7f120214;

  public static final int c_slide_tip_down = 0x7f120215;

  public static final int c_slide_tip_left = 0x7f120216;

  public static final int c_slide_tip_left_down = 0x7f120217;

  public static final int c_slide_tip_left_up = 0x7f120218;

  public static final int c_slide_tip_right = 0x7f120219;

  public static final int c_slide_tip_right_down = 0x7f12021a;

  public static final int c_slide_tip_right_up = 0x7f12021b;

  public static final int c_slide_tip_up = 0x7f12021c;

  public static final int c_sliding_direction = 0x7f12021d;

  public static final int c_sliding_distance = 0x7f12021e;

  public static final int c_sliding_mode = 0x7f12021f;

  public static final int c_speed = 0x7f120220;

  public static final int c_sprint = 0x7f120221;

  public static final int c_squat = 0x7f120222;

  public static final int c_stand = 0x7f120223;

  public static final int c_stand_squat_lie_settings = 0x7f120224;

  public static final int c_stand_squat_lie_tip = 0x7f120225;

  public static final int c_standard_mode = 0x7f120226;

  public static final int c_standard_mode_desc = 0x7f120227;

  public static final int c_start_recording = 0x7f120228;

  public static final int c_stop_gun = 0x7f120229;

  public static final int c_stop_key = 0x7f12022a;

  public static final int c_submachine_gun = 0x7f12022b;

  public static final int c_success = 0x7f12022c;

  public static final int c_swipe_direction = 0x7f12022d;

  public static final int c_swipe_mode = 0x7f12022e;

  public static final int c_swipe_radius = 0x7f12022f;

  public static final int c_swipe_screen_tip = 0x7f120230;

  public static final int c_swipe_time = 0x7f120231;

  public static final int c_times = 0x7f120232;

  public static final int c_tips = 0x7f120233;

  public static final int c_toggle_key = 0x7f120234;

  /**
   * c_toggle_vison_sensitivity keeps the spelling "vison", as do c_vison_sensitivity and
   * c_vison_sensitivity2. References must use these exact identifiers rather than a corrected
   * form, or they will not compile.
   */
  public static final int c_toggle_vison_sensitivity = 0x7f120235;

  public static final int c_touch = 0x7f120236;

  public static final int c_transition_effect = 0x7f120237;

  public static final int c_trigger_method = 0x7f120238;

  public static final int c_turn_trigger = 0x7f120239;

  public static final int c_unmodified_recording = 0x7f12023a;

  public static final int c_up = 0x7f12023b;

  public static final int c_up_vibration = 0x7f12023c;

  public static final int c_up_vibration_tip = 0x7f12023d;

  public static final int c_upload = 0x7f12023e;

  public static final int c_upload_cover_same = 0x7f12023f;

  public static final int c_upload_local_config = 0x7f120240;

  public static final int c_vibration_key = 0x7f120241;

  public static final int c_vibration_switch = 0x7f120242;

  public static final int c_view_map = 0x7f120243;

  public static final int c_view_map_desc = 0x7f120244;

  public static final int c_view_mode = 0x7f120245;

  public static final int c_virtual_joystick = 0x7f120246;

  public static final int c_vision_radius = 0x7f120247;

  public static final int c_vision_switch_tip = 0x7f120248;

  public static final int c_vison_sensitivity = 0x7f120249;

  /**
   * c_vison_sensitivity2 is 0x24a, directly after c_vison_sensitivity at 0x249, because the digit
   * suffix only extends the shorter name.
   */
  public static final int c_vison_sensitivity2 = 0x7f12024a;

  public static final int c_walk_quietly = 0x7f12024b;

  /**
   * c_weapon_F1, F2 and F3 take 0x24c, 0x24d and 0x24e. The ids step by one here only because the
   * names sort that way, not because the digit is encoded in the value.
   */
  public static final int c_weapon_F1 = 0x7f12024c;

  public static final int c_weapon_F2 = 0x7f12024d;

  public static final int c_weapon_F3 = 0x7f12024e;

  public static final int c_wheel_key = 0x7f12024f;

  public static final int c_wired_mode = 0x7f120250;

  public static final int c_wired_mode_desc = 0x7f120251;

  /**
   * cancel is 0x255, higher than every c_ field up to c_wired_mode_desc at 0x251. Comparing "c_"
   * with "ca", '_' (0x5f) is lower than 'a' (0x61), so the whole c_ group sorts ahead of it.
   */
  public static final int cancel = 0x7f120255;

  public static final int change_nick = 0x7f120265;

  public static final int change_pwd = 0x7f120266;

  /**
   * The three character_counter_ fields run 0x267 to 0x269. Nothing in this class shows whether
   * any of them expects format arguments, so callers should check the string itself before using
   * getString(int, Object...).
   */
  public static final int character_counter_content_description = 0x7f120267;

  public static final int character_counter_overflowed_content_description = 0x7f120268;

  public static final int character_counter_pattern = 0x7f120269;

  public static final int chip_text = 0x7f12026e;

  public static final int clear_text_end_icon_content_description = 0x7f120271;

  /**
   * combo_skill_1 through combo_skill_4 take 0x27e to 0x281, and combo_skill_attack and
   * combo_skill_blink follow at 0x282 and 0x283, because digits (0x31 to 0x34) sort before
   * lower-case letters.
   */
  public static final int combo_skill_1 = 0x7f12027e;

  public static final int combo_skill_2 = 0x7f12027f;

  public static final int combo_skill_3 = 0x7f120280;

  public static final int combo_skill_4 = 0x7f120281;

  public static final int combo_skill_attack = 0x7f120282;

  public static final int combo_skill_blink = 0x7f120283;

  /**
   * The config_remote_ group runs 0x2a2 to 0x2a5, in alphabetical order of gun, item_desc, key and
   * macro.
   */
  public static final int config_remote_gun = 0x7f1202a2;

  public static final int config_remote_item_desc = 0x7f1202a3;

  public static final int config_remote_key = 0x7f1202a4;

  public static final int config_remote_macro = 0x7f1202a5;

  public static final int confirm = 0x7f1202a8;

  /**
   * d_closeDebug (0x2b2) and d_openDebug (0x2b3) keep their camel-case names as they stand; the
   * ordering compares 'c' with 'o' at the first differing character.
   */
  public static final int d_closeDebug = 0x7f1202b2;

  public static final int d_openDebug = 0x7f1202b3;

  public static final int device_name_concat = 0x7f1202c9;

  /**
   * err_1, err_2 and err_3 take 0x306 to 0x308. The digit in each name has no arithmetic link to
   * its entry index, which only happens to rise by one here.
   */
  public static final int err_1 = 0x7f120306;

  public static final int err_2 = 0x7f120307;

  public static final int err_3 = 0x7f120308;

  public static final int error_icon_content_description = 0x7f120309;

  public static final int exposed_dropdown_menu_content_description = 0x7f120317;

  public static final int fab_transformation_scrim_behavior = 0x7f12031c;

  public static final int fab_transformation_sheet_behavior = 0x7f12031d;

  public static final int footer_retry = 0x7f12032e;

  public static final int forget_pwd = 0x7f12032f;

  public static final int get_sms = 0x7f120343;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f120351;

  public static final int hint_nick = 0x7f120353;

  public static final int hint_phone = 0x7f120354;

  public static final int icon_content_description = 0x7f120377;

  public static final int icp_filing_number = 0x7f120378;

  public static final int input_pwd = 0x7f12037d;

  public static final int input_sms = 0x7f12037e;

  public static final int item_view_role_description = 0x7f120380;

  public static final int l_and = 0x7f1203b8;

  public static final int l_close_account = 0x7f1203b9;

  public static final int l_close_account_info = 0x7f1203ba;

  public static final int l_email = 0x7f1203bb;

  public static final int l_fail_edit = 0x7f1203bc;

  public static final int l_failed = 0x7f1203bd;

  public static final int l_login_failed = 0x7f1203be;

  public static final int l_login_incorrect = 0x7f1203bf;

  public static final int l_login_lock = 0x7f1203c0;

  public static final int l_login_success = 0x7f1203c1;

  public static final int l_logout = 0x7f1203c2;

  public static final int l_logout_tip = 0x7f1203c3;

  public static final int l_modified_relogin = 0x7f1203c4;

  public static final int l_no_user = 0x7f1203c5;

  public static final int l_notice_users = 0x7f1203c6;

  public static final int l_password_hit = 0x7f1203c7;

  public static final int l_password_len_tip = 0x7f1203c8;

  public static final int l_privacy_policy = 0x7f1203c9;

  public static final int l_read_agreen = 0x7f1203ca;

  public static final int l_registration_failed = 0x7f1203cb;

  public static final int l_registration_success = 0x7f1203cc;

  public static final int l_risks_confirm = 0x7f1203cd;

  public static final int l_successflu = 0x7f1203ce;

  public static final int l_successfully_modified = 0x7f1203cf;

  public static final int l_user_agreement = 0x7f1203d0;

  public static final int l_user_exists = 0x7f1203d1;

  public static final int l_verification_code_failed = 0x7f1203d2;

  public static final int l_verification_code_successfully = 0x7f1203d3;

  public static final int loading = 0x7f1203f4;

  public static final int login = 0x7f1203fa;

  public static final int logout_fail = 0x7f1203fb;

  public static final int logout_success = 0x7f1203fc;

  /**
   * The m3_ fields start at 0x3fd, before m__bilateral_handle and the m_ group, because '3' (0x33)
   * is lower than '_' (0x5f). Names from different groups therefore interleave in one shared
   * numbering.
   */
  public static final int m3_ref_typeface_brand_display_regular = 0x7f1203fd;

  public static final int m3_ref_typeface_brand_medium = 0x7f1203fe;

  public static final int m3_ref_typeface_brand_regular = 0x7f1203ff;

  public static final int m3_ref_typeface_plain_medium = 0x7f120400;

  public static final int m3_ref_typeface_plain_regular = 0x7f120401;

  public static final int m3_sys_motion_easing_accelerated = 0x7f120402;

  public static final int m3_sys_motion_easing_decelerated = 0x7f120403;

  public static final int m3_sys_motion_easing_emphasized = 0x7f120404;

  public static final int m3_sys_motion_easing_linear = 0x7f120405;

  public static final int m3_sys_motion_easing_standard = 0x7f120406;

  public static final int m3_sys_typescale_body_large_font = 0x7f120407;

  public static final int m3_sys_typescale_body_medium_font = 0x7f120408;

  public static final int m3_sys_typescale_body_small_font = 0x7f120409;

  public static final int m3_sys_typescale_display_large_font = 0x7f12040a;

  public static final int m3_sys_typescale_display_medium_font = 0x7f12040b;

  public static final int m3_sys_typescale_display_small_font = 0x7f12040c;

  public static final int m3_sys_typescale_headline_large_font = 0x7f12040d;

  public static final int m3_sys_typescale_headline_medium_font = 0x7f12040e;

  public static final int m3_sys_typescale_headline_small_font = 0x7f12040f;

  public static final int m3_sys_typescale_label_large_font = 0x7f120410;

  public static final int m3_sys_typescale_label_medium_font = 0x7f120411;

  public static final int m3_sys_typescale_label_small_font = 0x7f120412;

  public static final int m3_sys_typescale_title_large_font = 0x7f120413;

  public static final int m3_sys_typescale_title_medium_font = 0x7f120414;

  public static final int m3_sys_typescale_title_small_font = 0x7f120415;

  /**
   * m__bilateral_handle, with a doubled underscore, gets 0x416, one below m_about at 0x417. At the
   * third character '_' (0x5f) is lower than 'a' (0x61).
   */
  public static final int m__bilateral_handle = 0x7f120416;

  public static final int m_about = 0x7f120417;

  public static final int m_about_device = 0x7f120418;

  public static final int m_accessories = 0x7f120419;

  public static final int m_accessories_resources = 0x7f12041a;

  public static final int m_activate_mode = 0x7f12041b;

  public static final int m_activated = 0x7f12041c;

  public static final int m_actived_desc1 = 0x7f12041d;

  public static final int m_actived_desc2 = 0x7f12041e;

  public static final int m_actived_desc3 = 0x7f12041f;

  /**
   * m_add_success appears in the class above m_add_device, but its value 0x423 is higher than
   * m_add_device (0x420), m_add_game (0x421) and m_add_game_tip (0x422). The numbers follow name
   * order, where 's' sorts after 'd' and 'g', rather than the order of lines here.
   */
  public static final int m_add_success = 0x7f120423;

  public static final int m_add_device = 0x7f120420;

  public static final int m_add_game = 0x7f120421;

  public static final int m_add_game_tip = 0x7f120422;

  public static final int m_ai_mode_switch = 0x7f120424;

  public static final int m_all_devices = 0x7f120425;

  public static final int m_app_uninstall = 0x7f120426;

  public static final int m_ble_dis_re = 0x7f120427;

  public static final int m_ble_new_name = 0x7f120428;

  public static final int m_ble_off = 0x7f120429;

  public static final int m_ble_on = 0x7f12042a;

  public static final int m_bluetooth_mapping_mode = 0x7f12042b;

  public static final int m_bluetooth_mapping_mode_tip = 0x7f12042c;

  public static final int m_cancel = 0x7f12042d;

  /**
   * m_close (0x42e), m_close2 (0x42f) and m_close_ (0x430) are three separate ids. The digit '2'
   * (0x32) sorts before '_' (0x5f), which puts m_close2 in the middle.
   */
  public static final int m_close = 0x7f12042e;

  public static final int m_close2 = 0x7f12042f;

  public static final int m_close_ = 0x7f120430;

  public static final int m_collect_log = 0x7f120431;

  public static final int m_common_question = 0x7f120432;

  public static final int m_confirm = 0x7f120433;

  public static final int m_conn_failed = 0x7f120434;

  public static final int m_conn_start = 0x7f120435;

  public static final int m_conn_toactive = 0x7f120436;

  public static final int m_connecting = 0x7f120437;

  public static final int m_current_mode = 0x7f120438;

  public static final int m_developer_required = 0x7f120439;

  public static final int m_device_info = 0x7f12043a;

  public static final int m_device_manager = 0x7f12043b;

  public static final int m_device_type = 0x7f12043c;

  public static final int m_device_upgrade = 0x7f12043d;

  public static final int m_directly_mode = 0x7f12043e;

  public static final int m_directly_mode_tip = 0x7f12043f;

  public static final int m_download = 0x7f120440;

  public static final int m_dual_control_mode = 0x7f120441;

  public static final int m_firearms = 0x7f120442;

  /**
   * m_firearms_esources keeps its spelling and holds 0x443, directly after m_firearms at 0x442
   * under the prefix rule.
   */
  public static final int m_firearms_esources = 0x7f120443;

  public static final int m_firmware_version = 0x7f120444;

  public static final int m_found_new_version = 0x7f120445;

  public static final int m_free_mode = 0x7f120446;

  public static final int m_game_mode = 0x7f120447;

  public static final int m_game_start = 0x7f120448;

  public static final int m_goto = 0x7f120449;

  public static final int m_gun_device_use = 0x7f12044a;

  public static final int m_gun_paramters = 0x7f12044b;

  public static final int m_handle_not_support = 0x7f12044c;

  public static final int m_historic_version = 0x7f12044d;

  public static final int m_inactive = 0x7f12044e;

  public static final int m_input_ble_name = 0x7f12044f;

  public static final int m_input_ble_name_hit = 0x7f120450;

  public static final int m_intelligent_firearm_identification = 0x7f120451;

  public static final int m_international = 0x7f120452;

  /**
   * m_isupgrade_toota keeps its name as written. Its value 0x453 sits between m_international
   * (0x452) and m_keep_flash (0x454).
   */
  public static final int m_isupgrade_toota = 0x7f120453;

  public static final int m_keep_flash = 0x7f120454;

  public static final int m_keep_power_on = 0x7f120455;

  public static final int m_keep_power_on_sub = 0x7f120456;

  public static final int m_km_device = 0x7f120457;

  public static final int m_left_hand_mode = 0x7f120458;

  public static final int m_left_hand_mode_tip = 0x7f120459;

  public static final int m_local_information = 0x7f12045a;

  public static final int m_log = 0x7f12045b;

  public static final int m_log_file = 0x7f12045c;

  public static final int m_login_toast1 = 0x7f12045d;

  public static final int m_mapping_need_enable = 0x7f12045e;

  public static final int m_mirror = 0x7f12045f;

  public static final int m_mirror_res = 0x7f120460;

  public static final int m_mirror_res_tip = 0x7f120461;

  public static final int m_mode_not_support = 0x7f120462;

  public static final int m_mode_switching = 0x7f120463;

  public static final int m_more_settings = 0x7f120464;

  public static final int m_my_config = 0x7f120465;

  public static final int m_my_game = 0x7f120466;

  public static final int m_national = 0x7f120467;

  public static final int m_nav_device = 0x7f120468;

  public static final int m_nav_my = 0x7f120469;

  public static final int m_new_noupgrade = 0x7f12046a;

  public static final int m_new_version = 0x7f12046b;

  public static final int m_new_version_desc = 0x7f12046c;

  public static final int m_newbie_guide = 0x7f12046d;

  public static final int m_no_add_game = 0x7f12046e;

  public static final int m_no_found_device = 0x7f12046f;

  public static final int m_no_game = 0x7f120470;

  public static final int m_no_grant = 0x7f120471;

  public static final int m_no_login = 0x7f120472;

  public static final int m_no_rename = 0x7f120473;

  public static final int m_no_tip = 0x7f120474;

  public static final int m_no_trial_version = 0x7f120475;

  /**
   * m_nofound_title1 is 0x476, m_nofound_title11 is 0x477 and m_nofound_title2 is 0x478. The
   * ordering compares text rather than numbers, so "11" falls between "1" and "2", and the pattern
   * repeats for the 2/22 and 3/33 pairs.
   */
  public static final int m_nofound_title1 = 0x7f120476;

  public static final int m_nofound_title11 = 0x7f120477;

  public static final int m_nofound_title2 = 0x7f120478;

  public static final int m_nofound_title22 = 0x7f120479;

  public static final int m_nofound_title3 = 0x7f12047a;

  public static final int m_nofound_title33 = 0x7f12047b;

  public static final int m_nohistorical_version = 0x7f12047c;

  public static final int m_none = 0x7f12047d;

  public static final int m_not_download = 0x7f12047e;

  public static final int m_notice = 0x7f12047f;

  public static final int m_ns_mode = 0x7f120480;

  public static final int m_open = 0x7f120481;

  public static final int m_open2 = 0x7f120482;

  public static final int m_open_gps = 0x7f120483;

  public static final int m_ota_version_info = 0x7f120484;

  public static final int m_parameter_update_restart = 0x7f120485;

  public static final int m_permission_request = 0x7f120486;

  /**
   * m_persion_failed (0x487) and m_perssion_denied (0x488) use different spellings. Each is its
   * own identifier, so one cannot be referred to by the other's name.
   */
  public static final int m_persion_failed = 0x7f120487;

  public static final int m_perssion_denied = 0x7f120488;

  public static final int m_please_activate = 0x7f120489;

  public static final int m_please_connect = 0x7f12048a;

  public static final int m_please_connect_device = 0x7f12048b;

  public static final int m_recognition_accessories = 0x7f12048c;

  public static final int m_register_login = 0x7f12048d;

  public static final int m_remove_nowork = 0x7f12048e;

  public static final int m_remove_ok = 0x7f12048f;

  public static final int m_request_ble_permission = 0x7f120490;

  public static final int m_request_permission_ins = 0x7f120491;

  public static final int m_res_manager = 0x7f120492;

  public static final int m_rescan = 0x7f120493;

  public static final int m_resolution = 0x7f120494;

  public static final int m_right_hand_mode = 0x7f120495;

  public static final int m_right_hand_mode_tip = 0x7f120496;

  public static final int m_saved = 0x7f120497;

  public static final int m_scan_device = 0x7f120498;

  public static final int m_scanning_device = 0x7f120499;

  public static final int m_screen_record_mode = 0x7f12049a;

  public static final int m_select_game = 0x7f12049b;

  public static final int m_sight = 0x7f12049c;

  public static final int m_sight_res = 0x7f12049d;

  public static final int m_sight_res_tip = 0x7f12049e;

  public static final int m_single_handle = 0x7f12049f;

  /**
   * m_sleep_30 is simply an id, 0x7f1204a0. The number in the name has no link to the value or to
   * any timing code in this class.
   */
  public static final int m_sleep_30 = 0x7f1204a0;

  public static final int m_space_station = 0x7f1204a1;

  public static final int m_standard_mode = 0x7f1204a2;

  public static final int m_standard_mode_tip = 0x7f1204a3;

  public static final int m_switch_android_mode = 0x7f1204a4;

  public static final int m_switch_device_mode = 0x7f1204a5;

  public static final int m_switch_game_mode = 0x7f1204a6;

  public static final int m_switch_mode_tip = 0x7f1204a7;

  public static final int m_test = 0x7f1204a8;

  public static final int m_tips = 0x7f1204a9;

  public static final int m_to_request = 0x7f1204aa;

  public static final int m_to_turn_on = 0x7f1204ab;

  public static final int m_to_upgrade = 0x7f1204ac;

  public static final int m_trial_version = 0x7f1204ad;

  public static final int m_trial_version_tip = 0x7f1204ae;

  public static final int m_two_point_handle = 0x7f1204af;

  public static final int m_unpair = 0x7f1204b0;

  public static final int m_upgrad_tip = 0x7f1204b1;

  public static final int m_upgrade = 0x7f1204b2;

  public static final int m_upgrade_immediately = 0x7f1204b3;

  public static final int m_upgrade_now = 0x7f1204b4;

  public static final int m_upgrade_state = 0x7f1204b5;

  public static final int m_upgrade_tip1 = 0x7f1204b6;

  public static final int m_upgrade_tip2 = 0x7f1204b7;

  public static final int m_upgrading = 0x7f1204b8;

  public static final int m_version_info = 0x7f1204b9;

  public static final int m_waiting = 0x7f1204ba;

  public static final int m_wired_mode = 0x7f1204bb;

  public static final int m_wired_mode_tip = 0x7f1204bc;

  /**
   * The material_ fields run 0x4c7 to 0x4da without gaps, 20 entries in all, from
   * material_clock_display_divider through material_timepicker_text_input_mode_description.
   */
  public static final int material_clock_display_divider = 0x7f1204c7;

  public static final int material_clock_toggle_content_description = 0x7f1204c8;

  public static final int material_hour_selection = 0x7f1204c9;

  public static final int material_hour_suffix = 0x7f1204ca;

  public static final int material_minute_selection = 0x7f1204cb;

  public static final int material_minute_suffix = 0x7f1204cc;

  public static final int material_motion_easing_accelerated = 0x7f1204cd;

  public static final int material_motion_easing_decelerated = 0x7f1204ce;

  public static final int material_motion_easing_emphasized = 0x7f1204cf;

  public static final int material_motion_easing_linear = 0x7f1204d0;

  public static final int material_motion_easing_standard = 0x7f1204d1;

  public static final int material_slider_range_end = 0x7f1204d2;

  public static final int material_slider_range_start = 0x7f1204d3;

  public static final int material_timepicker_am = 0x7f1204d4;

  public static final int material_timepicker_clock_mode_description = 0x7f1204d5;

  public static final int material_timepicker_hour = 0x7f1204d6;

  public static final int material_timepicker_minute = 0x7f1204d7;

  public static final int material_timepicker_pm = 0x7f1204d8;

  public static final int material_timepicker_select_time = 0x7f1204d9;

  public static final int material_timepicker_text_input_mode_description = 0x7f1204da;

  /**
   * The mtrl_ fields run 0x504 to 0x527, which is 0x527 - 0x504 + 1 = 36 entries, matching the 36
   * fields from mtrl_badge_numberless_content_description through mtrl_timepicker_confirm.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f120504;

  public static final int mtrl_chip_close_icon_content_description = 0x7f120505;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f120506;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f120507;

  public static final int mtrl_picker_a11y_next_month = 0x7f120508;

  public static final int mtrl_picker_a11y_prev_month = 0x7f120509;

  public static final int mtrl_picker_announce_current_selection = 0x7f12050a;

  public static final int mtrl_picker_cancel = 0x7f12050b;

  public static final int mtrl_picker_confirm = 0x7f12050c;

  public static final int mtrl_picker_date_header_selected = 0x7f12050d;

  public static final int mtrl_picker_date_header_title = 0x7f12050e;

  public static final int mtrl_picker_date_header_unselected = 0x7f12050f;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f120510;

  public static final int mtrl_picker_invalid_format = 0x7f120511;

  public static final int mtrl_picker_invalid_format_example = 0x7f120512;

  public static final int mtrl_picker_invalid_format_use = 0x7f120513;

  public static final int mtrl_picker_invalid_range = 0x7f120514;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f120515;

  public static final int mtrl_picker_out_of_range = 0x7f120516;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f120517;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f120518;

  public static final int mtrl_picker_range_header_selected = 0x7f120519;

  public static final int mtrl_picker_range_header_title = 0x7f12051a;

  public static final int mtrl_picker_range_header_unselected = 0x7f12051b;

  public static final int mtrl_picker_save = 0x7f12051c;

  public static final int mtrl_picker_text_input_date_hint = 0x7f12051d;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f12051e;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f12051f;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f120520;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f120521;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f120522;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f120523;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f120524;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f120525;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f120526;

  public static final int mtrl_timepicker_confirm = 0x7f120527;

  /**
   * name_exit jumps to 0x531 from mtrl_timepicker_confirm at 0x527. The nav_app_bar_ pair follows
   * at 0x532 and 0x533, and network_err skips to 0x536.
   */
  public static final int name_exit = 0x7f120531;

  public static final int nav_app_bar_navigate_up_description = 0x7f120532;

  public static final int nav_app_bar_open_drawer_description = 0x7f120533;

  public static final int network_err = 0x7f120536;

  public static final int newbie_guide = 0x7f120537;

  public static final int nick = 0x7f120539;

  public static final int no_chinese = 0x7f12053a;

  public static final int office_mode = 0x7f12054b;

  public static final int password_toggle_content_description = 0x7f120576;

  /**
   * The path_password_ fields take 0x577 to 0x57a. path_password_eye comes first, and
   * path_password_strike_through last, because "eye..." sorts before "strike...".
   */
  public static final int path_password_eye = 0x7f120577;

  public static final int path_password_eye_mask_strike_through = 0x7f120578;

  public static final int path_password_eye_mask_visible = 0x7f120579;

  public static final int path_password_strike_through = 0x7f12057a;

  public static final int read_agree = 0x7f1205bf;

  public static final int record_log = 0x7f1205c2;

  public static final int register = 0x7f1205c6;

  public static final int save = 0x7f1205e5;

  /**
   * sc_30_ (0x5e9) and sc_30_sensitivity (0x5ea) come before sc_Identification_box (0x5eb), which
   * comes before sc_accessories_frame_selection (0x5ec). The characters compared are '3' (0x33),
   * 'I' (0x49) and 'a' (0x61).
   */
  public static final int sc_30_ = 0x7f1205e9;

  public static final int sc_30_sensitivity = 0x7f1205ea;

  public static final int sc_Identification_box = 0x7f1205eb;

  public static final int sc_accessories_frame_selection = 0x7f1205ec;

  public static final int sc_adjust_size = 0x7f1205ed;

  /**
   * The sc_ai_ fields run without gaps from 0x5ee to 0x610, which is 35 entries matching the 35
   * fields through sc_ai_zx. Their short suffixes must be used exactly as spelled; nothing in this
   * class gives them any further meaning.
   */
  public static final int sc_ai_backpack_off = 0x7f1205ee;

  public static final int sc_ai_backpack_on = 0x7f1205ef;

  /**
   * sc_ai_bcq (0x5f0) follows sc_ai_backpack_on (0x5ef) because 'c' sorts after 'a' at the first
   * differing character, not because of any grouping by meaning.
   */
  public static final int sc_ai_bcq = 0x7f1205f0;

  public static final int sc_ai_bjswb = 0x7f1205f1;

  public static final int sc_ai_czwb = 0x7f1205f2;

  public static final int sc_ai_db = 0x7f1205f3;

  public static final int sc_ai_gxue = 0x7f1205f4;

  public static final int sc_ai_jd = 0x7f1205f5;

  public static final int sc_ai_jguang = 0x7f1205f6;

  public static final int sc_ai_lie = 0x7f1205f7;

  public static final int sc_ai_lprobe = 0x7f1205f8;

  public static final int sc_ai_mzwb = 0x7f1205f9;

  public static final int sc_ai_none = 0x7f1205fa;

  public static final int sc_ai_qguan = 0x7f1205fb;

  public static final int sc_ai_qt = 0x7f1205fc;

  public static final int sc_ai_qxwb = 0x7f1205fd;

  public static final int sc_ai_reload = 0x7f1205fe;

  public static final int sc_ai_rprobe = 0x7f1205ff;

  /**
   * sc_ai_scope (0x600), sc_ai_scope_off (0x601) and sc_ai_scope_on (0x602) follow the prefix
   * rule, and "off" sorts before "on" because 'f' is lower than 'n'.
   */
  public static final int sc_ai_scope = 0x7f120600;

  public static final int sc_ai_scope_off = 0x7f120601;

  public static final int sc_ai_scope_on = 0x7f120602;

  public static final int sc_ai_squat = 0x7f120603;

  public static final int sc_ai_ssq = 0x7f120604;

  public static final int sc_ai_stand = 0x7f120605;

  public static final int sc_ai_touch_box = 0x7f120606;

  public static final int sc_ai_touch_title = 0x7f120607;

  public static final int sc_ai_tsb = 0x7f120608;

  public static final int sc_ai_xyang = 0x7f120609;

  public static final int sc_ai_xying = 0x7f12060a;

  public static final int sc_ai_yz = 0x7f12060b;

  public static final int sc_ai_zdd = 0x7f12060c;

  public static final int sc_ai_zjqwb = 0x7f12060d;

  public static final int sc_ai_zsqt = 0x7f12060e;

  public static final int sc_ai_ztui = 0x7f12060f;

  public static final int sc_ai_zx = 0x7f120610;

  public static final int sc_apply = 0x7f120611;

  public static final int sc_backpack_selection = 0x7f120612;

  public static final int sc_cancel = 0x7f120613;

  public static final int sc_continuous_click = 0x7f120614;

  public static final int sc_example = 0x7f120615;

  public static final int sc_fire_sensitivity = 0x7f120616;

  public static final int sc_fire_sensitivity_tip = 0x7f120617;

  public static final int sc_gun_identification = 0x7f120618;

  public static final int sc_gun_parameters = 0x7f120619;

  /**
   * sc_m_ (0x61a) and sc_m_sensitivity (0x61b) pair up under the prefix rule, in the same way as
   * sc_30_ and sc_30_sensitivity above.
   */
  public static final int sc_m_ = 0x7f12061a;

  public static final int sc_m_sensitivity = 0x7f12061b;

  public static final int sc_magnification_frame_selection = 0x7f12061c;

  public static final int sc_matters_needing_attention = 0x7f12061d;

  public static final int sc_medium = 0x7f12061e;

  public static final int sc_mirror_recognition = 0x7f12061f;

  public static final int sc_pad = 0x7f120620;

  public static final int sc_parameter_selection = 0x7f120621;

  public static final int sc_phone = 0x7f120622;

  public static final int sc_position_adjustment = 0x7f120623;

  public static final int sc_probe_mirror_recognition = 0x7f120624;

  public static final int sc_recognition_speed = 0x7f120625;

  public static final int sc_reset = 0x7f120626;

  public static final int sc_reset_gun_parameter = 0x7f120627;

  public static final int sc_reset_gun_parameter_tip = 0x7f120628;

  public static final int sc_reset_identification_box = 0x7f120629;

  public static final int sc_reset_identification_box_tip = 0x7f12062a;

  public static final int sc_sure = 0x7f12062b;

  /**
   * sc_terminal_type (0x62c) and sc_terminal_type_tip (0x62d) are adjacent. sc_tip_dialog_content
   * follows at 0x62e because "te" sorts before "ti".
   */
  public static final int sc_terminal_type = 0x7f12062c;

  public static final int sc_terminal_type_tip = 0x7f12062d;

  public static final int sc_tip_dialog_content = 0x7f12062e;

  public static final int sc_touch_down_area = 0x7f12062f;

  public static final int sc_vibration = 0x7f120630;

  public static final int search_menu_title = 0x7f12063a;

  public static final int simple_key_edit_direction_tips = 0x7f120651;

  /**
   * speed_1 through speed_5 take 0x669 to 0x66d, one apart. A caller choosing among them by level
   * has to map each level to the named field; adding the level to speed_1 is not supported by any
   * guarantee in this class.
   */
  public static final int speed_1 = 0x7f120669;

  public static final int speed_2 = 0x7f12066a;

  public static final int speed_3 = 0x7f12066b;

  public static final int speed_4 = 0x7f12066c;

  public static final int speed_5 = 0x7f12066d;

  public static final int status_bar_notification_info_overflow = 0x7f120671;

  /**
   * timeout (0x6a4) lies well after status_bar_notification_info_overflow (0x671). The range
   * between them is not assigned to any field here.
   */
  public static final int timeout = 0x7f1206a4;

  /**
   * toast_1 (0x6a8) and toast_2 (0x6a9) are adjacent only through sort order.
   */
  public static final int toast_1 = 0x7f1206a8;

  public static final int toast_2 = 0x7f1206a9;

  /**
   * tv_cancel_skill_desc (0x6e0) and tv_vison_sensitivity_tip2 (0x6e2) are the only tv_ fields.
   * The latter keeps the "vison" spelling used by the c_ fields.
   */
  public static final int tv_cancel_skill_desc = 0x7f1206e0;

  public static final int tv_vison_sensitivity_tip2 = 0x7f1206e2;

  public static final int user_info = 0x7f120700;

  public static final int user_register = 0x7f120701;

  /**
   * wired_office is 0x72f and wireless_office is 0x734. Comparing "wired" with "wirel", 'd' sorts
   * before 'l', so the wired name comes first.
   */
  public static final int wired_office = 0x7f12072f;

  public static final int wireless_office = 0x7f120734;

  /**
   * The xpopup_ fields close the table with a consecutive run from 0x753 to 0x758, six entries,
   * and hold the highest values in this class.
   */
  public static final int xpopup_cancel = 0x7f120753;

  public static final int xpopup_image_not_exist = 0x7f120754;

  public static final int xpopup_ok = 0x7f120755;

  public static final int xpopup_save = 0x7f120756;

  public static final int xpopup_saved_fail = 0x7f120757;

  public static final int xpopup_saved_to_gallery = 0x7f120758;

  /**
   * The only non-static member. Being private, it blocks instantiation from outside, and the class
   * never calls it itself, so the fields are always read statically as R$string.name.
   */
  private R$string() {}
}
