/*
 * Maps each layout name to a fixed int identifier in one flat table of constants, so Java code can
 * name a layout while the platform looks it up by number. All 613 values share the upper half
 * 0x7f0c and differ only in the low 16 bits, which count up by one from 0x0000 to 0x0264 with no
 * gaps. That count follows the names in ascending character-code order, so position in the list
 * and value agree everywhere. Nothing here runs at call time: there are no methods, no mutable
 * state and no required call order, and no instance can be made.
 */
package com.pelriren.geekgamer;

/**
 * Declared final, so no subclass can add entries or hide one under the same name. Every member is
 * a static final int set from a constant expression, so Java copies the number itself into each
 * class that uses it. A value edited here only reaches other classes once they are recompiled.
 * Each value is the kind of layout resource identifier that Android's layout-inflating calls, such
 * as setContentView or LayoutInflater.inflate, take as their argument.
 */
public final class R$layout {
  /**
   * Value 0x7f0c0000 opens the table because '_' (0x5F) sorts before every lowercase letter ('a'
   * is 0x61). That is why the underscore-prefixed _xpopup names come ahead of the abc_ block even
   * though "x" would otherwise sort near the end.
   */
  public static final int _xpopup_adapter_text = 0x7f0c0000;

  /**
   * A name that is a prefix of a longer one sorts first, so _xpopup_adapter_text (0x0000) comes
   * just before _xpopup_adapter_text_match (0x0001). The same rule orders later pairs such as
   * abc_screen_simple and its _overlay_action_mode variant.
   */
  public static final int _xpopup_adapter_text_match = 0x7f0c0001;

  public static final int _xpopup_attach_impl_list = 0x7f0c0002;

  /**
   * Within one prefix the next differing character decides the order. attach_impl_list and
   * attach_popup_view share "attach_" and then split on 'i' against 'p', giving 0x0002 and 0x0003.
   */
  public static final int _xpopup_attach_popup_view = 0x7f0c0003;

  public static final int _xpopup_bottom_impl_list = 0x7f0c0004;

  public static final int _xpopup_bottom_popup_view = 0x7f0c0005;

  public static final int _xpopup_bubble_attach_popup_view = 0x7f0c0006;

  public static final int _xpopup_center_impl_confirm = 0x7f0c0007;

  public static final int _xpopup_center_impl_list = 0x7f0c0008;

  public static final int _xpopup_center_impl_loading = 0x7f0c0009;

  public static final int _xpopup_center_popup_view = 0x7f0c000a;

  public static final int _xpopup_divider = 0x7f0c000b;

  public static final int _xpopup_drawer_popup_view = 0x7f0c000c;

  public static final int _xpopup_fullscreen_popup_view = 0x7f0c000d;

  public static final int _xpopup_image_viewer_popup_view = 0x7f0c000e;

  public static final int _xpopup_partshadow_popup_view = 0x7f0c000f;

  /**
   * Last of the _xpopup group at 0x0010, which is 16, so the group holds 17 entries, 0x0000
   * through 0x0010 inclusive.
   */
  public static final int _xpopup_position_popup_view = 0x7f0c0010;

  /**
   * The abc_ group starts at 0x0011, right after the last _xpopup value, and ends at abc_tooltip,
   * 0x002c. That is 44 - 17 + 1 = 28 entries.
   */
  public static final int abc_action_bar_title_item = 0x7f0c0011;

  public static final int abc_action_bar_up_container = 0x7f0c0012;

  /**
   * abc_action_menu_item_layout (0x0013) precedes abc_action_menu_layout (0x0014) because after
   * "abc_action_menu_" the letter 'i' sorts before 'l'. Word length plays no part in the order.
   */
  public static final int abc_action_menu_item_layout = 0x7f0c0013;

  public static final int abc_action_menu_layout = 0x7f0c0014;

  public static final int abc_action_mode_bar = 0x7f0c0015;

  public static final int abc_action_mode_close_item_material = 0x7f0c0016;

  /**
   * abc_activity_chooser_view follows the abc_action_ names because "abc_acti" is shared and then
   * 'o' sorts before 'v'.
   */
  public static final int abc_activity_chooser_view = 0x7f0c0017;

  public static final int abc_activity_chooser_view_list_item = 0x7f0c0018;

  public static final int abc_alert_dialog_button_bar_material = 0x7f0c0019;

  public static final int abc_alert_dialog_material = 0x7f0c001a;

  public static final int abc_alert_dialog_title_material = 0x7f0c001b;

  public static final int abc_cascading_menu_item_layout = 0x7f0c001c;

  public static final int abc_dialog_title_material = 0x7f0c001d;

  public static final int abc_expanded_menu_layout = 0x7f0c001e;

  public static final int abc_list_menu_item_checkbox = 0x7f0c001f;

  public static final int abc_list_menu_item_icon = 0x7f0c0020;

  public static final int abc_list_menu_item_layout = 0x7f0c0021;

  public static final int abc_list_menu_item_radio = 0x7f0c0022;

  public static final int abc_popup_menu_header_item_layout = 0x7f0c0023;

  public static final int abc_popup_menu_item_layout = 0x7f0c0024;

  public static final int abc_screen_content_include = 0x7f0c0025;

  public static final int abc_screen_simple = 0x7f0c0026;

  /**
   * Longer name after its own prefix: abc_screen_simple is 0x0026 and
   * abc_screen_simple_overlay_action_mode is 0x0027.
   */
  public static final int abc_screen_simple_overlay_action_mode = 0x7f0c0027;

  public static final int abc_screen_toolbar = 0x7f0c0028;

  public static final int abc_search_dropdown_item_icons_2line = 0x7f0c0029;

  public static final int abc_search_view = 0x7f0c002a;

  public static final int abc_select_dialog_material = 0x7f0c002b;

  public static final int abc_tooltip = 0x7f0c002c;

  /**
   * about_phone_pager_guide (0x002d) comes before active_config_dialog (0x002e) because the second
   * letters compare as 'b' before 'c'.
   */
  public static final int about_phone_pager_guide = 0x7f0c002d;

  public static final int active_config_dialog = 0x7f0c002e;

  /**
   * activing_rotateseekbar sits between active_ and activity_. Against "active" the names split on
   * 'e' before 'i', and against "activity" on 'n' before 't'.
   */
  public static final int activing_rotateseekbar = 0x7f0c002f;

  /**
   * The activity_ group runs from 0x0030 (48) to activity_xinshouzhiyin at 0x0048 (72), so it
   * holds 72 - 48 + 1 = 25 entries.
   */
  public static final int activity_about_geekgamer = 0x7f0c0030;

  public static final int activity_activatorguild = 0x7f0c0031;

  public static final int activity_add_game = 0x7f0c0032;

  public static final int activity_commitlog = 0x7f0c0033;

  public static final int activity_common_question = 0x7f0c0034;

  public static final int activity_debug = 0x7f0c0035;

  public static final int activity_device_info = 0x7f0c0036;

  public static final int activity_home = 0x7f0c0037;

  public static final int activity_login = 0x7f0c0038;

  public static final int activity_main = 0x7f0c0039;

  public static final int activity_mobile_info = 0x7f0c003a;

  public static final int activity_my_config = 0x7f0c003b;

  public static final int activity_ota_update = 0x7f0c003c;

  public static final int activity_other_setting = 0x7f0c003d;

  public static final int activity_privacy_dlg = 0x7f0c003e;

  public static final int activity_recommend_manage = 0x7f0c003f;

  public static final int activity_select_handle = 0x7f0c0040;

  public static final int activity_select_mode = 0x7f0c0041;

  public static final int activity_setting = 0x7f0c0042;

  public static final int activity_splash = 0x7f0c0043;

  public static final int activity_start = 0x7f0c0044;

  public static final int activity_trial_version = 0x7f0c0045;

  public static final int activity_user_setting = 0x7f0c0046;

  public static final int activity_web_view = 0x7f0c0047;

  public static final int activity_xinshouzhiyin = 0x7f0c0048;

  /**
   * adb_active_pair (0x0049) comes before add_config_item (0x004a) because after "ad" the letter
   * 'b' sorts before 'd'.
   */
  public static final int adb_active_pair = 0x7f0c0049;

  public static final int add_config_item = 0x7f0c004a;

  public static final int add_game_item = 0x7f0c004b;

  /**
   * The adsuyi_ group holds 7 entries, 0x004c (76) through 0x0052 (82). adsuyi_dialog comes before
   * adsuyi_gdt because 'd' sorts before 'g'.
   */
  public static final int adsuyi_dialog_inner_notice_style3 = 0x7f0c004c;

  public static final int adsuyi_dialog_inner_notice_style4 = 0x7f0c004d;

  public static final int adsuyi_gdt_dialog_inner_notice_style = 0x7f0c004e;

  public static final int adsuyi_gdt_download_apk_layout = 0x7f0c004f;

  public static final int adsuyi_gdt_download_confirm_dialog = 0x7f0c0050;

  public static final int adsuyi_gdt_native_draw_ad = 0x7f0c0051;

  public static final int adsuyi_gdt_native_draw_ad_info = 0x7f0c0052;

  /**
   * ai_weapon_dynamic_ad (0x0053) precedes all aigun_ names because '_' sorts before 'g' after the
   * shared "ai".
   */
  public static final int ai_weapon_dynamic_ad = 0x7f0c0053;

  public static final int aigun_active_prompt = 0x7f0c0054;

  public static final int aigun_identify_rect = 0x7f0c0055;

  public static final int aigun_prompt = 0x7f0c0056;

  public static final int aigun_status_bar = 0x7f0c0057;

  public static final int aigun_touch_rect = 0x7f0c0058;

  public static final int android_im = 0x7f0c0059;

  public static final int banner = 0x7f0c005a;

  public static final int close_account_fragment = 0x7f0c005b;

  /**
   * The config_ group runs from 0x005c (92) to config_vibration at 0x0068 (104), giving 13
   * entries. config_combo_macro_input follows config_combo_macro by the prefix rule.
   */
  public static final int config_click = 0x7f0c005c;

  public static final int config_combo_macro = 0x7f0c005d;

  public static final int config_combo_macro_input = 0x7f0c005e;

  public static final int config_dock = 0x7f0c005f;

  public static final int config_dock_quick = 0x7f0c0060;

  public static final int config_fast_config = 0x7f0c0061;

  public static final int config_gyro = 0x7f0c0062;

  public static final int config_macro_key = 0x7f0c0063;

  public static final int config_select_config = 0x7f0c0064;

  public static final int config_shadow_key_coordinate = 0x7f0c0065;

  public static final int config_shadow_key_edit = 0x7f0c0066;

  public static final int config_shadow_key_switch = 0x7f0c0067;

  public static final int config_vibration = 0x7f0c0068;

  public static final int custom_dialog = 0x7f0c0069;

  public static final int custom_seekbar = 0x7f0c006a;

  public static final int datareading_rotateseekbar = 0x7f0c006b;

  /**
   * The design_ group covers 0x006c (108) through design_text_input_start_icon at 0x007a (122), 15
   * entries.
   */
  public static final int design_bottom_navigation_item = 0x7f0c006c;

  public static final int design_bottom_sheet_dialog = 0x7f0c006d;

  public static final int design_layout_snackbar = 0x7f0c006e;

  public static final int design_layout_snackbar_include = 0x7f0c006f;

  public static final int design_layout_tab_icon = 0x7f0c0070;

  public static final int design_layout_tab_text = 0x7f0c0071;

  public static final int design_menu_item_action_area = 0x7f0c0072;

  public static final int design_navigation_item = 0x7f0c0073;

  public static final int design_navigation_item_header = 0x7f0c0074;

  public static final int design_navigation_item_separator = 0x7f0c0075;

  public static final int design_navigation_item_subheader = 0x7f0c0076;

  /**
   * design_navigation_menu follows design_navigation_item_subheader because, after
   * "design_navigation_", 'i' sorts before 'm'.
   */
  public static final int design_navigation_menu = 0x7f0c0077;

  public static final int design_navigation_menu_item = 0x7f0c0078;

  public static final int design_text_input_end_icon = 0x7f0c0079;

  public static final int design_text_input_start_icon = 0x7f0c007a;

  /**
   * developer_pager_guide falls between design_ and device_. "des" against "dev" splits on 's'
   * before 'v', and "deve" against "devi" splits on 'e' before 'i'.
   */
  public static final int developer_pager_guide = 0x7f0c007b;

  public static final int device_fragment = 0x7f0c007c;

  public static final int device_info_fragment = 0x7f0c007d;

  public static final int device_ota_fragment = 0x7f0c007e;

  public static final int device_page_fragment = 0x7f0c007f;

  /**
   * The dialog_ group is the largest group outside the ksad_ and tianmu_ blocks. It runs from
   * 0x0080 (128) to dialog_webview at 0x00a7 (167), so it has 167 - 128 + 1 = 40 entries.
   */
  public static final int dialog_activator = 0x7f0c0080;

  public static final int dialog_add_game = 0x7f0c0081;

  public static final int dialog_ai_res_loading = 0x7f0c0082;

  public static final int dialog_android = 0x7f0c0083;

  public static final int dialog_app_update_log = 0x7f0c0084;

  public static final int dialog_app_upgrade = 0x7f0c0085;

  public static final int dialog_ble_rename = 0x7f0c0086;

  public static final int dialog_config = 0x7f0c0087;

  /**
   * dialog_configs comes directly after dialog_config by the prefix rule. dialog_confirm comes
   * next because "dialog_confi" splits on 'g' before 'r'.
   */
  public static final int dialog_configs = 0x7f0c0088;

  public static final int dialog_confirm = 0x7f0c0089;

  public static final int dialog_connect_ble = 0x7f0c008a;

  public static final int dialog_delete_macro = 0x7f0c008b;

  public static final int dialog_device_upgrade = 0x7f0c008c;

  public static final int dialog_edit_bluetoothname = 0x7f0c008d;

  public static final int dialog_enter = 0x7f0c008e;

  public static final int dialog_export_macro = 0x7f0c008f;

  public static final int dialog_found_ble = 0x7f0c0090;

  public static final int dialog_game_debug = 0x7f0c0091;

  public static final int dialog_id_cover = 0x7f0c0092;

  public static final int dialog_input_confirm = 0x7f0c0093;

  public static final int dialog_logout = 0x7f0c0094;

  public static final int dialog_no_game = 0x7f0c0095;

  /**
   * dialog_notfound_ble (0x0096) follows dialog_no_game (0x0095) because after "dialog_no" the '_'
   * sorts before 't'.
   */
  public static final int dialog_notfound_ble = 0x7f0c0096;

  public static final int dialog_open_about_phone = 0x7f0c0097;

  public static final int dialog_open_bluetooth = 0x7f0c0098;

  public static final int dialog_ota_enter = 0x7f0c0099;

  public static final int dialog_ota_failed = 0x7f0c009a;

  public static final int dialog_ota_noversion = 0x7f0c009b;

  public static final int dialog_ota_update_log = 0x7f0c009c;

  public static final int dialog_permission_tip = 0x7f0c009d;

  public static final int dialog_record = 0x7f0c009e;

  public static final int dialog_scan_ble = 0x7f0c009f;

  public static final int dialog_switch_ai_model = 0x7f0c00a0;

  public static final int dialog_switch_android = 0x7f0c00a1;

  public static final int dialog_switch_game_model = 0x7f0c00a2;

  /**
   * dialog_switch_gamepad_model follows dialog_switch_game_model because after "game" the '_'
   * sorts before 'p'.
   */
  public static final int dialog_switch_gamepad_model = 0x7f0c00a3;

  public static final int dialog_switch_hands_model = 0x7f0c00a4;

  public static final int dialog_track = 0x7f0c00a5;

  public static final int dialog_wait_loading = 0x7f0c00a6;

  public static final int dialog_webview = 0x7f0c00a7;

  /**
   * The dock_ group covers 0x00a8 (168) through dock_vision at 0x00b5 (181), 14 entries.
   */
  public static final int dock_click = 0x7f0c00a8;

  public static final int dock_macro = 0x7f0c00a9;

  public static final int dock_macro_click = 0x7f0c00aa;

  public static final int dock_macro_slide = 0x7f0c00ab;

  public static final int dock_push_gun = 0x7f0c00ac;

  public static final int dock_quick_pointer = 0x7f0c00ad;

  public static final int dock_quick_push_gun = 0x7f0c00ae;

  public static final int dock_quick_wasd = 0x7f0c00af;

  public static final int dock_rocker = 0x7f0c00b0;

  public static final int dock_roller = 0x7f0c00b1;

  public static final int dock_roller_click = 0x7f0c00b2;

  public static final int dock_slide = 0x7f0c00b3;

  /**
   * dock_slide2 (0x00b4) follows dock_slide (0x00b3) under the prefix rule. A trailing digit adds
   * a character, so the longer name sorts second.
   */
  public static final int dock_slide2 = 0x7f0c00b4;

  public static final int dock_vision = 0x7f0c00b5;

  public static final int dynamic_ai_weapon = 0x7f0c00b6;

  public static final int edit_keyboard_add_key_tips_view = 0x7f0c00b7;

  public static final int edit_keyboard_manager_view = 0x7f0c00b8;

  public static final int edit_macro_manager_view = 0x7f0c00b9;

  public static final int fast_binding_rocker = 0x7f0c00ba;

  /**
   * fast_config_ runs from 0x00bb (187) to fast_config_view_map at 0x00cf (207), 21 entries.
   * fast_binding_rocker (0x00ba) sits just before it because 'b' sorts before 'c'.
   */
  public static final int fast_config_cancel_skill = 0x7f0c00bb;

  public static final int fast_config_clicks_button = 0x7f0c00bc;

  public static final int fast_config_clicks_switch = 0x7f0c00bd;

  public static final int fast_config_combo_help = 0x7f0c00be;

  public static final int fast_config_fire_button = 0x7f0c00bf;

  public static final int fast_config_genera_macro = 0x7f0c00c0;

  public static final int fast_config_genera_macro_help = 0x7f0c00c1;

  /**
   * fast_config_general_button follows both fast_config_genera_macro entries because after
   * "genera" the '_' (0x5F) sorts before 'l' (0x6C).
   */
  public static final int fast_config_general_button = 0x7f0c00c2;

  public static final int fast_config_general_click = 0x7f0c00c3;

  public static final int fast_config_gyro_help = 0x7f0c00c4;

  public static final int fast_config_pushgun_switch = 0x7f0c00c5;

  public static final int fast_config_record_macro = 0x7f0c00c6;

  public static final int fast_config_record_macro_help = 0x7f0c00c7;

  public static final int fast_config_rocker = 0x7f0c00c8;

  public static final int fast_config_rocker_key = 0x7f0c00c9;

  public static final int fast_config_rocker_relation = 0x7f0c00ca;

  public static final int fast_config_rocker_relation_help = 0x7f0c00cb;

  public static final int fast_config_rocker_vision = 0x7f0c00cc;

  public static final int fast_config_screenshot = 0x7f0c00cd;

  public static final int fast_config_swipe_screen = 0x7f0c00ce;

  public static final int fast_config_view_map = 0x7f0c00cf;

  /**
   * fast_slide (0x00d0) comes after every fast_config_ name because 'c' sorts before 's' following
   * "fast_".
   */
  public static final int fast_slide = 0x7f0c00d0;

  public static final int firmware_version_item = 0x7f0c00d1;

  public static final int float_key_switch = 0x7f0c00d2;

  public static final int float_view_menu = 0x7f0c00d3;

  public static final int float_view_toast = 0x7f0c00d4;

  /**
   * floatview_ai_press_gun (0x00d5) follows the float_ names because after "float" the '_' sorts
   * before 'v'. The floatview_ group then holds 9 entries up to 0x00dd.
   */
  public static final int floatview_ai_press_gun = 0x7f0c00d5;

  public static final int floatview_changeconfig = 0x7f0c00d6;

  public static final int floatview_dialog_layout = 0x7f0c00d7;

  public static final int floatview_edit_define = 0x7f0c00d8;

  public static final int floatview_menu_background = 0x7f0c00d9;

  public static final int floatview_properties = 0x7f0c00da;

  public static final int floatview_save_configname = 0x7f0c00db;

  public static final int floatview_select_config = 0x7f0c00dc;

  public static final int floatview_testview = 0x7f0c00dd;

  public static final int forget_pwd_fragment = 0x7f0c00de;

  /**
   * The fragment_ group spans 0x00df (223) to fragment_ya_qiang at 0x00f3 (243), 21 entries.
   */
  public static final int fragment_activate_select = 0x7f0c00df;

  public static final int fragment_activatorguildsteptwo = 0x7f0c00e0;

  /**
   * fragment_activatorstepone follows fragment_activatorguildsteptwo because after "activator" the
   * 'g' sorts before 's'. Word meaning plays no part in the order.
   */
  public static final int fragment_activatorstepone = 0x7f0c00e1;

  public static final int fragment_banner = 0x7f0c00e2;

  public static final int fragment_devices_handle_common = 0x7f0c00e3;

  public static final int fragment_devices_mouse_keyboard = 0x7f0c00e4;

  public static final int fragment_fps_key = 0x7f0c00e5;

  public static final int fragment_hongdingyi = 0x7f0c00e6;

  public static final int fragment_import_marco = 0x7f0c00e7;

  public static final int fragment_keyboard_moba = 0x7f0c00e8;

  public static final int fragment_macro_key = 0x7f0c00e9;

  public static final int fragment_moba_key = 0x7f0c00ea;

  public static final int fragment_mouse_weight = 0x7f0c00eb;

  public static final int fragment_normal_key = 0x7f0c00ec;

  public static final int fragment_perspective = 0x7f0c00ed;

  public static final int fragment_position_of_characters = 0x7f0c00ee;

  public static final int fragment_request_permission = 0x7f0c00ef;

  public static final int fragment_rocker = 0x7f0c00f0;

  public static final int fragment_roller = 0x7f0c00f1;

  public static final int fragment_slidingscreen = 0x7f0c00f2;

  public static final int fragment_ya_qiang = 0x7f0c00f3;

  public static final int game_item = 0x7f0c00f4;

  public static final int info_dialog = 0x7f0c00f5;

  /**
   * The item_ group runs from 0x00f6 (246) to item_remote_list at 0x0105 (261), 16 entries. It
   * crosses from 0x00ff to 0x0100 partway through.
   */
  public static final int item_add_game = 0x7f0c00f6;

  public static final int item_cfg_list = 0x7f0c00f7;

  public static final int item_config_dock_config = 0x7f0c00f8;

  public static final int item_config_fast_config = 0x7f0c00f9;

  public static final int item_config_select_config = 0x7f0c00fa;

  public static final int item_config_select_config_detail = 0x7f0c00fb;

  public static final int item_crop = 0x7f0c00fc;

  public static final int item_device = 0x7f0c00fd;

  public static final int item_game_config = 0x7f0c00fe;

  public static final int item_game_list_horizontal = 0x7f0c00ff;

  /**
   * At 0x0100 the low half rolls into its second byte, but it stays a 16-bit field. The shared
   * upper half 0x7f0c is unchanged, and the next value is still one more.
   */
  public static final int item_game_list_vertical = 0x7f0c0100;

  /**
   * item_gamepad_mode follows both item_game_list_ names because after "item_game" the '_' sorts
   * before 'p'.
   */
  public static final int item_gamepad_mode = 0x7f0c0101;

  public static final int item_icon_lib = 0x7f0c0102;

  public static final int item_import_config = 0x7f0c0103;

  public static final int item_ota = 0x7f0c0104;

  public static final int item_remote_list = 0x7f0c0105;

  public static final int key_edit_background = 0x7f0c0106;

  public static final int key_edit_fast = 0x7f0c0107;

  public static final int key_edit_list_item = 0x7f0c0108;

  public static final int key_edit_root = 0x7f0c0109;

  public static final int key_edit_simple = 0x7f0c010a;

  /**
   * The ksad_ block is the largest in the table. It runs from 0x010b (267) to
   * ksad_web_exit_intercept_content_layout at 0x01a0 (416), so it holds 416 - 267 + 1 = 150
   * entries, nearly a quarter of all 613.
   */
  public static final int ksad_activity_ad_land_page = 0x7f0c010b;

  public static final int ksad_activity_ad_video_webview = 0x7f0c010c;

  public static final int ksad_activity_ad_webview = 0x7f0c010d;

  public static final int ksad_activity_apk_info_landscape = 0x7f0c010e;

  public static final int ksad_activity_feed_download = 0x7f0c010f;

  public static final int ksad_activity_fullscreen_native = 0x7f0c0110;

  public static final int ksad_activity_fullscreen_tk = 0x7f0c0111;

  public static final int ksad_activity_fullscreen_video_legacy = 0x7f0c0112;

  public static final int ksad_activity_land_page_horizontal = 0x7f0c0113;

  public static final int ksad_activity_landpage = 0x7f0c0114;

  public static final int ksad_activity_playable = 0x7f0c0115;

  public static final int ksad_activity_preview_topbar = 0x7f0c0116;

  public static final int ksad_activity_reward_neo = 0x7f0c0117;

  public static final int ksad_activity_reward_neo_native = 0x7f0c0118;

  public static final int ksad_activity_reward_preview = 0x7f0c0119;

  public static final int ksad_activity_reward_video_legacy = 0x7f0c011a;

  public static final int ksad_activity_simple_ad_webview = 0x7f0c011b;

  public static final int ksad_activity_title_bar = 0x7f0c011c;

  /**
   * ksad_ad_land_page_native comes after every ksad_activity_ name because "ksad_ac" sorts before
   * "ksad_ad" ('c' before 'd').
   */
  public static final int ksad_ad_land_page_native = 0x7f0c011d;

  /**
   * ksad_ad_landingpage_layout follows ksad_ad_land_page_native because after "land" the '_' sorts
   * before 'i'.
   */
  public static final int ksad_ad_landingpage_layout = 0x7f0c011e;

  public static final int ksad_ad_web_card_layout = 0x7f0c011f;

  public static final int ksad_app_score = 0x7f0c0120;

  public static final int ksad_author_icon = 0x7f0c0121;

  public static final int ksad_auto_close = 0x7f0c0122;

  public static final int ksad_card_tips = 0x7f0c0123;

  public static final int ksad_common_app_card = 0x7f0c0124;

  public static final int ksad_common_app_card_land = 0x7f0c0125;

  public static final int ksad_content_alliance_toast = 0x7f0c0126;

  /**
   * ksad_content_alliance_toast_2 (0x0127) precedes the _light variant (0x0128) because the digit
   * '2' (0x32) sorts before any letter.
   */
  public static final int ksad_content_alliance_toast_2 = 0x7f0c0127;

  public static final int ksad_content_alliance_toast_light = 0x7f0c0128;

  public static final int ksad_datail_webview_container = 0x7f0c0129;

  public static final int ksad_detail_webview = 0x7f0c012a;

  public static final int ksad_download_dialog_layout = 0x7f0c012b;

  public static final int ksad_download_progress_bar = 0x7f0c012c;

  public static final int ksad_download_progress_layout = 0x7f0c012d;

  public static final int ksad_draw_card_app = 0x7f0c012e;

  public static final int ksad_draw_card_h5 = 0x7f0c012f;

  public static final int ksad_draw_download_bar = 0x7f0c0130;

  public static final int ksad_draw_layout = 0x7f0c0131;

  public static final int ksad_draw_video_tailframe = 0x7f0c0132;

  public static final int ksad_endcard_close_view = 0x7f0c0133;

  public static final int ksad_feed_app_download = 0x7f0c0134;

  public static final int ksad_feed_label_dislike = 0x7f0c0135;

  public static final int ksad_feed_open_h5 = 0x7f0c0136;

  public static final int ksad_feed_shake = 0x7f0c0137;

  public static final int ksad_feed_text_above_group_image = 0x7f0c0138;

  public static final int ksad_feed_text_above_image = 0x7f0c0139;

  public static final int ksad_feed_text_above_video = 0x7f0c013a;

  public static final int ksad_feed_text_below_image = 0x7f0c013b;

  public static final int ksad_feed_text_below_video = 0x7f0c013c;

  public static final int ksad_feed_text_immerse_image = 0x7f0c013d;

  public static final int ksad_feed_text_left_image = 0x7f0c013e;

  public static final int ksad_feed_text_right_image = 0x7f0c013f;

  public static final int ksad_feed_tkview = 0x7f0c0140;

  public static final int ksad_feed_video = 0x7f0c0141;

  public static final int ksad_feed_video_palyer_controller = 0x7f0c0142;

  public static final int ksad_feed_webview = 0x7f0c0143;

  public static final int ksad_fullscreen_detail_top_toolbar = 0x7f0c0144;

  public static final int ksad_fullscreen_end_top_toolbar = 0x7f0c0145;

  public static final int ksad_hand_slide = 0x7f0c0146;

  public static final int ksad_image_player_sweep = 0x7f0c0147;

  /**
   * The ksad_install_ names come before ksad_interstitial because "ins" and "int" split on 's'
   * before 't'.
   */
  public static final int ksad_install_dialog = 0x7f0c0148;

  public static final int ksad_install_tips = 0x7f0c0149;

  public static final int ksad_install_tips_bottom = 0x7f0c014a;

  public static final int ksad_interstitial = 0x7f0c014b;

  public static final int ksad_interstitial_aggregate_manual_tips = 0x7f0c014c;

  public static final int ksad_interstitial_download = 0x7f0c014d;

  public static final int ksad_interstitial_exit_intercept_dialog = 0x7f0c014e;

  public static final int ksad_interstitial_left_slide_to_next = 0x7f0c014f;

  public static final int ksad_interstitial_multi_ad = 0x7f0c0150;

  public static final int ksad_interstitial_native = 0x7f0c0151;

  public static final int ksad_interstitial_native_above = 0x7f0c0152;

  public static final int ksad_interstitial_native_element = 0x7f0c0153;

  public static final int ksad_interstitial_right_slide_to_return = 0x7f0c0154;

  public static final int ksad_interstitial_toast_layout = 0x7f0c0155;

  public static final int ksad_layout_splash_slideview = 0x7f0c0156;

  public static final int ksad_live_origin_dialog = 0x7f0c0157;

  public static final int ksad_live_subscribe_card = 0x7f0c0158;

  public static final int ksad_live_subscribe_dialog = 0x7f0c0159;

  public static final int ksad_live_subscribe_end_dialog = 0x7f0c015a;

  public static final int ksad_logo_layout = 0x7f0c015b;

  public static final int ksad_native_live_layout = 0x7f0c015c;

  public static final int ksad_native_video_layout = 0x7f0c015d;

  public static final int ksad_no_title_common_dialog_content_layout = 0x7f0c015e;

  public static final int ksad_notification_download_completed = 0x7f0c015f;

  public static final int ksad_notification_download_progress_with_control = 0x7f0c0160;

  /**
   * The _without_control entry follows _with_control because after "with" the '_' sorts before
   * 'o'.
   */
  public static final int ksad_notification_download_progress_without_control = 0x7f0c0161;

  public static final int ksad_playable_end_info = 0x7f0c0162;

  public static final int ksad_playable_pre_tips = 0x7f0c0163;

  public static final int ksad_promote_ad_click = 0x7f0c0164;

  public static final int ksad_push_ad_container = 0x7f0c0165;

  public static final int ksad_reward_actionbar_live_shop = 0x7f0c0166;

  public static final int ksad_reward_actionbar_origin_live_base = 0x7f0c0167;

  public static final int ksad_reward_apk_info_card = 0x7f0c0168;

  public static final int ksad_reward_apk_info_card_native = 0x7f0c0169;

  public static final int ksad_reward_apk_info_card_tag_item = 0x7f0c016a;

  public static final int ksad_reward_apk_info_card_tag_white_item = 0x7f0c016b;

  public static final int ksad_reward_coupon_dialog = 0x7f0c016c;

  public static final int ksad_reward_detail_top_toolbar = 0x7f0c016d;

  public static final int ksad_reward_end_top_toolbar = 0x7f0c016e;

  public static final int ksad_reward_jinniu_dialog = 0x7f0c016f;

  public static final int ksad_reward_jinniu_end = 0x7f0c0170;

  public static final int ksad_reward_live_end_page = 0x7f0c0171;

  public static final int ksad_reward_order_card = 0x7f0c0172;

  public static final int ksad_reward_order_card_coupon = 0x7f0c0173;

  public static final int ksad_reward_order_dialog = 0x7f0c0174;

  public static final int ksad_reward_order_end_dialog = 0x7f0c0175;

  public static final int ksad_reward_order_jinniu = 0x7f0c0176;

  public static final int ksad_reward_playend_native = 0x7f0c0177;

  public static final int ksad_reward_task_dialog_dash = 0x7f0c0178;

  public static final int ksad_reward_task_launch_app_dialog = 0x7f0c0179;

  public static final int ksad_reward_task_step_item_checked = 0x7f0c017a;

  public static final int ksad_reward_task_step_item_unchecked = 0x7f0c017b;

  public static final int ksad_reward_time_close_dialog = 0x7f0c017c;

  public static final int ksad_reward_video_area = 0x7f0c017d;

  public static final int ksad_seconed_confirm_dialog_layout = 0x7f0c017e;

  public static final int ksad_shake_center = 0x7f0c017f;

  public static final int ksad_shake_tips_title = 0x7f0c0180;

  public static final int ksad_skip_view = 0x7f0c0181;

  public static final int ksad_splash_action_native = 0x7f0c0182;

  public static final int ksad_splash_bottom_view = 0x7f0c0183;

  public static final int ksad_splash_end_card_native = 0x7f0c0184;

  public static final int ksad_splash_rotate_layout = 0x7f0c0185;

  public static final int ksad_splash_screen_layout = 0x7f0c0186;

  public static final int ksad_splash_shake_layout = 0x7f0c0187;

  public static final int ksad_splash_slidelayout = 0x7f0c0188;

  public static final int ksad_split_land_page = 0x7f0c0189;

  public static final int ksad_split_mini_video = 0x7f0c018a;

  public static final int ksad_tk_page = 0x7f0c018b;

  public static final int ksad_toast_corner = 0x7f0c018c;

  public static final int ksad_video_action_bar_landscape_layout = 0x7f0c018d;

  public static final int ksad_video_action_bar_portrait_layout = 0x7f0c018e;

  /**
   * ksad_video_actionbar_ names follow ksad_video_action_bar_ ones because '_' sorts before 'b'
   * after "action".
   */
  public static final int ksad_video_actionbar_app_landscape = 0x7f0c018f;

  public static final int ksad_video_actionbar_app_portrait = 0x7f0c0190;

  public static final int ksad_video_actionbar_h5 = 0x7f0c0191;

  public static final int ksad_video_close_dialog = 0x7f0c0192;

  public static final int ksad_video_close_extend_dialog = 0x7f0c0193;

  public static final int ksad_video_play_bar_app_portrait_for_live = 0x7f0c0194;

  public static final int ksad_video_tf_bar_app_landscape = 0x7f0c0195;

  public static final int ksad_video_tf_bar_app_portrait_horizontal = 0x7f0c0196;

  public static final int ksad_video_tf_bar_app_portrait_vertical = 0x7f0c0197;

  public static final int ksad_video_tf_bar_h5_landscape = 0x7f0c0198;

  public static final int ksad_video_tf_bar_h5_portrait_horizontal = 0x7f0c0199;

  public static final int ksad_video_tf_bar_h5_portrait_vertical = 0x7f0c019a;

  public static final int ksad_video_tf_view_landscape_horizontal = 0x7f0c019b;

  public static final int ksad_video_tf_view_landscape_vertical = 0x7f0c019c;

  public static final int ksad_video_tf_view_portrait_horizontal = 0x7f0c019d;

  public static final int ksad_video_tf_view_portrait_vertical = 0x7f0c019e;

  public static final int ksad_video_tk_dialog_layout = 0x7f0c019f;

  public static final int ksad_web_exit_intercept_content_layout = 0x7f0c01a0;

  /**
   * From here the table returns to short single names between prefix groups. Each one still takes
   * the next value in sequence.
   */
  public static final int layout_tab = 0x7f0c01a1;

  public static final int listitem = 0x7f0c01a2;

  public static final int live_init_progress_dialog = 0x7f0c01a3;

  public static final int ll_history_ota = 0x7f0c01a4;

  public static final int local_config_fragment = 0x7f0c01a5;

  public static final int login_fragment = 0x7f0c01a6;

  public static final int lol_zouwei = 0x7f0c01a7;

  /**
   * m3_alert_dialog (0x01a8) precedes main_fragment (0x01ab) because the digit '3' sorts before
   * 'a' after the shared "m".
   */
  public static final int m3_alert_dialog = 0x7f0c01a8;

  public static final int m3_alert_dialog_actions = 0x7f0c01a9;

  public static final int m3_alert_dialog_title = 0x7f0c01aa;

  public static final int main_fragment = 0x7f0c01ab;

  /**
   * The material_ group spans 0x01ac (428) to 0x01b9 (441), 14 entries. material_clockface_ names
   * follow material_clock_ ones because '_' sorts before 'f'.
   */
  public static final int material_chip_input_combo = 0x7f0c01ac;

  public static final int material_clock_display = 0x7f0c01ad;

  public static final int material_clock_display_divider = 0x7f0c01ae;

  public static final int material_clock_period_toggle = 0x7f0c01af;

  public static final int material_clock_period_toggle_land = 0x7f0c01b0;

  public static final int material_clockface_textview = 0x7f0c01b1;

  public static final int material_clockface_view = 0x7f0c01b2;

  public static final int material_radial_view_group = 0x7f0c01b3;

  public static final int material_textinput_timepicker = 0x7f0c01b4;

  public static final int material_time_chip = 0x7f0c01b5;

  public static final int material_time_input = 0x7f0c01b6;

  public static final int material_timepicker = 0x7f0c01b7;

  public static final int material_timepicker_dialog = 0x7f0c01b8;

  public static final int material_timepicker_textinput_display = 0x7f0c01b9;

  /**
   * The mtrl_ group runs from 0x01ba (442) to mtrl_picker_text_input_date_range at 0x01d6 (470),
   * 29 entries.
   */
  public static final int mtrl_alert_dialog = 0x7f0c01ba;

  public static final int mtrl_alert_dialog_actions = 0x7f0c01bb;

  public static final int mtrl_alert_dialog_title = 0x7f0c01bc;

  public static final int mtrl_alert_select_dialog_item = 0x7f0c01bd;

  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0c01be;

  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0c01bf;

  public static final int mtrl_calendar_day = 0x7f0c01c0;

  public static final int mtrl_calendar_day_of_week = 0x7f0c01c1;

  /**
   * mtrl_calendar_days_of_week follows mtrl_calendar_day_of_week because after "day" the '_' sorts
   * before 's'.
   */
  public static final int mtrl_calendar_days_of_week = 0x7f0c01c2;

  public static final int mtrl_calendar_horizontal = 0x7f0c01c3;

  public static final int mtrl_calendar_month = 0x7f0c01c4;

  public static final int mtrl_calendar_month_labeled = 0x7f0c01c5;

  public static final int mtrl_calendar_month_navigation = 0x7f0c01c6;

  public static final int mtrl_calendar_months = 0x7f0c01c7;

  public static final int mtrl_calendar_vertical = 0x7f0c01c8;

  public static final int mtrl_calendar_year = 0x7f0c01c9;

  public static final int mtrl_layout_snackbar = 0x7f0c01ca;

  public static final int mtrl_layout_snackbar_include = 0x7f0c01cb;

  public static final int mtrl_navigation_rail_item = 0x7f0c01cc;

  public static final int mtrl_picker_actions = 0x7f0c01cd;

  public static final int mtrl_picker_dialog = 0x7f0c01ce;

  public static final int mtrl_picker_fullscreen = 0x7f0c01cf;

  public static final int mtrl_picker_header_dialog = 0x7f0c01d0;

  public static final int mtrl_picker_header_fullscreen = 0x7f0c01d1;

  public static final int mtrl_picker_header_selection_text = 0x7f0c01d2;

  public static final int mtrl_picker_header_title_text = 0x7f0c01d3;

  public static final int mtrl_picker_header_toggle = 0x7f0c01d4;

  public static final int mtrl_picker_text_input_date = 0x7f0c01d5;

  public static final int mtrl_picker_text_input_date_range = 0x7f0c01d6;

  public static final int my_fragment = 0x7f0c01d7;

  /**
   * myseekbar and mytoast follow my_fragment because after "my" the '_' sorts before any lowercase
   * letter.
   */
  public static final int myseekbar = 0x7f0c01d8;

  public static final int mytoast = 0x7f0c01d9;

  public static final int network_state = 0x7f0c01da;

  public static final int newbie_guide_fragment = 0x7f0c01db;

  public static final int notice_fragment = 0x7f0c01dc;

  /**
   * notification_ spans 0x01dd (477) to 0x01eb (491), 15 entries. It comes after notice_fragment
   * because "notic" and "notif" split on 'c' before 'f'.
   */
  public static final int notification_action = 0x7f0c01dd;

  public static final int notification_action_tombstone = 0x7f0c01de;

  public static final int notification_media_action = 0x7f0c01df;

  public static final int notification_media_cancel_action = 0x7f0c01e0;

  public static final int notification_template_big_media = 0x7f0c01e1;

  public static final int notification_template_big_media_custom = 0x7f0c01e2;

  public static final int notification_template_big_media_narrow = 0x7f0c01e3;

  public static final int notification_template_big_media_narrow_custom = 0x7f0c01e4;

  public static final int notification_template_custom_big = 0x7f0c01e5;

  public static final int notification_template_icon_group = 0x7f0c01e6;

  public static final int notification_template_lines_media = 0x7f0c01e7;

  public static final int notification_template_media = 0x7f0c01e8;

  public static final int notification_template_media_custom = 0x7f0c01e9;

  public static final int notification_template_part_chronometer = 0x7f0c01ea;

  public static final int notification_template_part_time = 0x7f0c01eb;

  public static final int open_gps_dialog = 0x7f0c01ec;

  public static final int ota_list_fragment = 0x7f0c01ed;

  public static final int permission_fragment = 0x7f0c01ee;

  public static final int pop_top_delete_view = 0x7f0c01ef;

  public static final int pressgunseekbar = 0x7f0c01f0;

  public static final int rebond_bluetooth = 0x7f0c01f1;

  public static final int record_macro_edit = 0x7f0c01f2;

  public static final int record_macro_save = 0x7f0c01f3;

  public static final int register_fragment = 0x7f0c01f4;

  public static final int remote_config_fragment = 0x7f0c01f5;

  public static final int resource_fragment = 0x7f0c01f6;

  public static final int rotateseekbar = 0x7f0c01f7;

  /**
   * The screen_ group runs from 0x01f8 (504) to screen_tip_dialog at 0x0205 (517), 14 entries.
   */
  public static final int screen_accessory = 0x7f0c01f8;

  public static final int screen_ai_touch = 0x7f0c01f9;

  public static final int screen_backpack_set = 0x7f0c01fa;

  public static final int screen_box = 0x7f0c01fb;

  public static final int screen_box_adjust = 0x7f0c01fc;

  public static final int screen_box_set = 0x7f0c01fd;

  public static final int screen_crop = 0x7f0c01fe;

  public static final int screen_menu = 0x7f0c01ff;

  public static final int screen_mouse = 0x7f0c0200;

  public static final int screen_parameter = 0x7f0c0201;

  public static final int screen_select_dialog = 0x7f0c0202;

  public static final int screen_shift = 0x7f0c0203;

  public static final int screen_state = 0x7f0c0204;

  public static final int screen_tip_dialog = 0x7f0c0205;

  public static final int select_dialog_item_material = 0x7f0c0206;

  public static final int select_dialog_multichoice_material = 0x7f0c0207;

  public static final int select_dialog_singlechoice_material = 0x7f0c0208;

  public static final int set_nick_fragment = 0x7f0c0209;

  public static final int sight_switch_btn = 0x7f0c020a;

  public static final int spinner_item = 0x7f0c020b;

  public static final int support_simple_spinner_dropdown_item = 0x7f0c020c;

  /**
   * The test_ group covers 0x020d (525) through 0x0216 (534), 10 entries, followed directly by 5
   * text_view_ entries up to 0x021b.
   */
  public static final int test_action_chip = 0x7f0c020d;

  public static final int test_chip_zero_corner_radius = 0x7f0c020e;

  public static final int test_design_checkbox = 0x7f0c020f;

  public static final int test_design_radiobutton = 0x7f0c0210;

  public static final int test_navigation_bar_item_layout = 0x7f0c0211;

  public static final int test_reflow_chipgroup = 0x7f0c0212;

  public static final int test_toolbar = 0x7f0c0213;

  public static final int test_toolbar_custom_background = 0x7f0c0214;

  public static final int test_toolbar_elevation = 0x7f0c0215;

  public static final int test_toolbar_surface = 0x7f0c0216;

  public static final int text_view_with_line_height_from_appearance = 0x7f0c0217;

  public static final int text_view_with_line_height_from_layout = 0x7f0c0218;

  public static final int text_view_with_line_height_from_style = 0x7f0c0219;

  public static final int text_view_with_theme_line_height = 0x7f0c021a;

  /**
   * text_view_without_line_height follows text_view_with_theme_line_height because after
   * "text_view_with" the '_' sorts before 'o'.
   */
  public static final int text_view_without_line_height = 0x7f0c021b;

  /**
   * The tianmu_ block runs from 0x021c (540) to tianmu_widget_teetertotter_view_landscape at
   * 0x0253 (595). That makes 595 - 540 + 1 = 56 entries, the second largest after ksad_.
   */
  public static final int tianmu_activity_app_permissions = 0x7f0c021c;

  public static final int tianmu_activity_detail = 0x7f0c021d;

  public static final int tianmu_activity_download_list = 0x7f0c021e;

  public static final int tianmu_activity_interstitial = 0x7f0c021f;

  public static final int tianmu_activity_normal_web = 0x7f0c0220;

  public static final int tianmu_activity_reward_vod = 0x7f0c0221;

  public static final int tianmu_banner_template_style_left_pic = 0x7f0c0222;

  public static final int tianmu_banner_template_style_pic = 0x7f0c0223;

  public static final int tianmu_download_confirm_dialog_landscape = 0x7f0c0224;

  public static final int tianmu_download_confirm_dialog_portrait = 0x7f0c0225;

  public static final int tianmu_include_interaction_tips_view = 0x7f0c0226;

  public static final int tianmu_include_interaction_tips_view2 = 0x7f0c0227;

  public static final int tianmu_include_normal_action_bar = 0x7f0c0228;

  public static final int tianmu_include_reward_vod_action_bar = 0x7f0c0229;

  public static final int tianmu_interstitial_app_info = 0x7f0c022a;

  public static final int tianmu_interstitial_template_style_action_bar = 0x7f0c022b;

  public static final int tianmu_interstitial_template_style_envelope = 0x7f0c022c;

  public static final int tianmu_interstitial_template_style_envelope_paper = 0x7f0c022d;

  public static final int tianmu_interstitial_template_style_pic = 0x7f0c022e;

  public static final int tianmu_interstitial_template_style_pic_landscape = 0x7f0c022f;

  public static final int tianmu_interstitial_template_style_top_pic = 0x7f0c0230;

  public static final int tianmu_interstitial_template_style_top_pic_landscape = 0x7f0c0231;

  public static final int tianmu_interstitial_template_style_video = 0x7f0c0232;

  public static final int tianmu_interstitial_template_style_video_landscape = 0x7f0c0233;

  public static final int tianmu_item_download_task = 0x7f0c0234;

  public static final int tianmu_layout_download_status = 0x7f0c0235;

  public static final int tianmu_layout_interstitial_end_card = 0x7f0c0236;

  public static final int tianmu_layout_reward_detention_dialog = 0x7f0c0237;

  public static final int tianmu_layout_reward_vod_dialog = 0x7f0c0238;

  public static final int tianmu_native_template_style_bottom_pic_flow = 0x7f0c0239;

  public static final int tianmu_native_template_style_left_pic_flow = 0x7f0c023a;

  public static final int tianmu_native_template_style_pic_flow = 0x7f0c023b;

  public static final int tianmu_native_template_style_right_pic_flow = 0x7f0c023c;

  public static final int tianmu_native_template_style_top_pic_flow = 0x7f0c023d;

  public static final int tianmu_notice_download_progress = 0x7f0c023e;

  public static final int tianmu_notice_install_remind = 0x7f0c023f;

  public static final int tianmu_splash_view = 0x7f0c0240;

  public static final int tianmu_splash_view_hot_area = 0x7f0c0241;

  public static final int tianmu_video_layout_complete_view = 0x7f0c0242;

  public static final int tianmu_video_layout_error_view = 0x7f0c0243;

  public static final int tianmu_video_layout_pause_view = 0x7f0c0244;

  public static final int tianmu_video_layout_prepare_view = 0x7f0c0245;

  public static final int tianmu_video_layout_standard_controller = 0x7f0c0246;

  public static final int tianmu_video_layout_video_status_view = 0x7f0c0247;

  public static final int tianmu_view_native_adapter_splash = 0x7f0c0248;

  public static final int tianmu_widget_give_polish = 0x7f0c0249;

  public static final int tianmu_widget_shake_view = 0x7f0c024a;

  public static final int tianmu_widget_skip_view = 0x7f0c024b;

  public static final int tianmu_widget_slide_animal_view = 0x7f0c024c;

  public static final int tianmu_widget_slide_circle_view = 0x7f0c024d;

  public static final int tianmu_widget_slide_four_direction_view = 0x7f0c024e;

  public static final int tianmu_widget_slide_view = 0x7f0c024f;

  public static final int tianmu_widget_splash_arc_view = 0x7f0c0250;

  public static final int tianmu_widget_swag_view = 0x7f0c0251;

  public static final int tianmu_widget_teetertotter_view = 0x7f0c0252;

  public static final int tianmu_widget_teetertotter_view_landscape = 0x7f0c0253;

  /**
   * titlebar (0x0254) falls between the tianmu_ names and the tt names because "tia" < "tit" <
   * "tt" by their second and third characters.
   */
  public static final int titlebar = 0x7f0c0254;

  /**
   * tt_appdownloader_notification_layout comes before every ttdownloader_ name because after "tt"
   * the '_' sorts before 'd'. The five ttdownloader_ entries follow at 0x0256 through 0x025a.
   */
  public static final int tt_appdownloader_notification_layout = 0x7f0c0255;

  public static final int ttdownloader_activity_app_detail_info = 0x7f0c0256;

  public static final int ttdownloader_activity_app_privacy_policy = 0x7f0c0257;

  public static final int ttdownloader_dialog_appinfo = 0x7f0c0258;

  public static final int ttdownloader_dialog_select_operation = 0x7f0c0259;

  public static final int ttdownloader_item_permission = 0x7f0c025a;

  public static final int tv_peijian = 0x7f0c025b;

  public static final int updateover = 0x7f0c025c;

  public static final int updateseekbar = 0x7f0c025d;

  public static final int user_info_fragment = 0x7f0c025e;

  public static final int user_material_layout = 0x7f0c025f;

  public static final int video_loading_progress = 0x7f0c0260;

  public static final int view_combination_key = 0x7f0c0261;

  public static final int view_key_map = 0x7f0c0262;

  public static final int view_key_map_edit = 0x7f0c0263;

  /**
   * Last value, 0x0264, which is 612. Counting from 0 that gives 613 constants, one for each name
   * in the table. Any added constant must use a number not already taken here, since two names
   * sharing one value would resolve to the same layout.
   */
  public static final int web_fragment = 0x7f0c0264;

  /**
   * Only code inside this class could call this constructor, and none does, so no object of this
   * type is ever made. An instance would carry nothing anyway, since every field is static.
   */
  private R$layout() {}
}
