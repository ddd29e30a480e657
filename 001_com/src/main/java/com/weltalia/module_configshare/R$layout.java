/*
 * Maps Android layout resource names to the int ids that the resource system uses, with one public
 * static final int per layout, so Java code can name a layout instead of writing a raw number.
 * Each field is a constant expression, so javac copies its number into every class that reads it,
 * and a changed value reaches those classes only once they are recompiled too. The values rise in
 * the same order as the names sort as plain character strings. Fields that share a prefix often
 * hold consecutive values, but the table has gaps, so no id can be worked out from another by
 * arithmetic.
 */
package com.weltalia.module_configshare;

/**
 * The class has only static fields and a private constructor, so it is used purely as a namespace,
 * as R$layout.name. The fields are plain ints, so the compiler does not stop a value from R$mipmap
 * or R$menu being passed where a layout id is expected. Across the five classes the shown ranges
 * do not overlap: layout ids lie between 2131492864 and 2131493476, and mipmap ids start at
 * 2131623937.
 */
public final class R$layout {
    /**
     * Names starting with an underscore sort before every lowercase name, because '_' is 0x5F and
     * 'a' is 0x61. That is why these 17 fields come first and hold the lowest values, from
     * 2131492864 up to 2131492880 in steps of one.
     */
    public static final int _xpopup_adapter_text = 2131492864;
    public static final int _xpopup_adapter_text_match = 2131492865;
    public static final int _xpopup_attach_impl_list = 2131492866;
    public static final int _xpopup_attach_popup_view = 2131492867;
    public static final int _xpopup_bottom_impl_list = 2131492868;
    public static final int _xpopup_bottom_popup_view = 2131492869;
    public static final int _xpopup_bubble_attach_popup_view = 2131492870;
    public static final int _xpopup_center_impl_confirm = 2131492871;
    public static final int _xpopup_center_impl_list = 2131492872;
    public static final int _xpopup_center_impl_loading = 2131492873;
    public static final int _xpopup_center_popup_view = 2131492874;
    public static final int _xpopup_divider = 2131492875;
    public static final int _xpopup_drawer_popup_view = 2131492876;
    public static final int _xpopup_fullscreen_popup_view = 2131492877;
    public static final int _xpopup_image_viewer_popup_view = 2131492878;
    public static final int _xpopup_partshadow_popup_view = 2131492879;
    public static final int _xpopup_position_popup_view = 2131492880;
    /**
     * These 28 abc_ fields carry on straight from _xpopup_position_popup_view (2131492880): the
     * first is 2131492881 and the last is 2131492908. So the 45 values from the first field of the
     * class down to abc_tooltip form one unbroken run.
     */
    public static final int abc_action_bar_title_item = 2131492881;
    public static final int abc_action_bar_up_container = 2131492882;
    public static final int abc_action_menu_item_layout = 2131492883;
    public static final int abc_action_menu_layout = 2131492884;
    public static final int abc_action_mode_bar = 2131492885;
    public static final int abc_action_mode_close_item_material = 2131492886;
    public static final int abc_activity_chooser_view = 2131492887;
    public static final int abc_activity_chooser_view_list_item = 2131492888;
    public static final int abc_alert_dialog_button_bar_material = 2131492889;
    public static final int abc_alert_dialog_material = 2131492890;
    public static final int abc_alert_dialog_title_material = 2131492891;
    public static final int abc_cascading_menu_item_layout = 2131492892;
    public static final int abc_dialog_title_material = 2131492893;
    public static final int abc_expanded_menu_layout = 2131492894;
    public static final int abc_list_menu_item_checkbox = 2131492895;
    public static final int abc_list_menu_item_icon = 2131492896;
    public static final int abc_list_menu_item_layout = 2131492897;
    public static final int abc_list_menu_item_radio = 2131492898;
    public static final int abc_popup_menu_header_item_layout = 2131492899;
    public static final int abc_popup_menu_item_layout = 2131492900;
    public static final int abc_screen_content_include = 2131492901;
    public static final int abc_screen_simple = 2131492902;
    public static final int abc_screen_simple_overlay_action_mode = 2131492903;
    public static final int abc_screen_toolbar = 2131492904;
    public static final int abc_search_dropdown_item_icons_2line = 2131492905;
    public static final int abc_search_view = 2131492906;
    public static final int abc_select_dialog_material = 2131492907;
    public static final int abc_tooltip = 2131492908;
    /**
     * This value is 15 above abc_tooltip (2131492908 to 2131492923). Adding one to an id therefore
     * does not give the field that follows it.
     */
    public static final int activity_my_config = 2131492923;
    /**
     * The 13 config_ fields run from 2131492956 to 2131492968, a jump of 33 after
     * activity_my_config. custom_dialog continues the run at 2131492969, because "config_" sorts
     * before "custom" ('o' comes before 'u').
     */
    public static final int config_click = 2131492956;
    public static final int config_combo_macro = 2131492957;
    public static final int config_combo_macro_input = 2131492958;
    public static final int config_dock = 2131492959;
    public static final int config_dock_quick = 2131492960;
    public static final int config_fast_config = 2131492961;
    public static final int config_gyro = 2131492962;
    public static final int config_macro_key = 2131492963;
    public static final int config_select_config = 2131492964;
    public static final int config_shadow_key_coordinate = 2131492965;
    public static final int config_shadow_key_edit = 2131492966;
    public static final int config_shadow_key_switch = 2131492967;
    public static final int config_vibration = 2131492968;
    public static final int custom_dialog = 2131492969;
    /**
     * These 15 design_ fields are consecutive, from 2131492972 to 2131492986, three above
     * custom_dialog.
     */
    public static final int design_bottom_navigation_item = 2131492972;
    public static final int design_bottom_sheet_dialog = 2131492973;
    public static final int design_layout_snackbar = 2131492974;
    public static final int design_layout_snackbar_include = 2131492975;
    public static final int design_layout_tab_icon = 2131492976;
    public static final int design_layout_tab_text = 2131492977;
    public static final int design_menu_item_action_area = 2131492978;
    public static final int design_navigation_item = 2131492979;
    public static final int design_navigation_item_header = 2131492980;
    public static final int design_navigation_item_separator = 2131492981;
    public static final int design_navigation_item_subheader = 2131492982;
    public static final int design_navigation_menu = 2131492983;
    public static final int design_navigation_menu_item = 2131492984;
    public static final int design_text_input_end_icon = 2131492985;
    public static final int design_text_input_start_icon = 2131492986;
    /**
     * Even within one prefix the dialog_ values are not consecutive: 2131492999, 2131493000,
     * 2131493001, then 2131493003, 2131493007 and so on up to 2131493029. dialog_config and
     * dialog_configs differ by one letter and their ids differ by one. Picking the wrong one still
     * compiles, because both are ints.
     */
    public static final int dialog_config = 2131492999;
    public static final int dialog_configs = 2131493000;
    public static final int dialog_confirm = 2131493001;
    public static final int dialog_delete_macro = 2131493003;
    public static final int dialog_export_macro = 2131493007;
    public static final int dialog_id_cover = 2131493010;
    public static final int dialog_input_confirm = 2131493011;
    public static final int dialog_record = 2131493022;
    public static final int dialog_track = 2131493029;
    /**
     * The 14 dock_ fields run without a break from 2131493032 to 2131493045. dock_slide2 comes
     * straight after dock_slide because a string sorts before any longer string that starts with
     * it.
     */
    public static final int dock_click = 2131493032;
    public static final int dock_macro = 2131493033;
    public static final int dock_macro_click = 2131493034;
    public static final int dock_macro_slide = 2131493035;
    public static final int dock_push_gun = 2131493036;
    public static final int dock_quick_pointer = 2131493037;
    public static final int dock_quick_push_gun = 2131493038;
    public static final int dock_quick_wasd = 2131493039;
    public static final int dock_rocker = 2131493040;
    public static final int dock_roller = 2131493041;
    public static final int dock_roller_click = 2131493042;
    public static final int dock_slide = 2131493043;
    public static final int dock_slide2 = 2131493044;
    public static final int dock_vision = 2131493045;
    /**
     * The 23 fast_ fields are consecutive, from 2131493050 to 2131493072. fast_config_genera_macro
     * and its _help form come before fast_config_general_button because '_' sorts before 'l'.
     */
    public static final int fast_binding_rocker = 2131493050;
    public static final int fast_config_cancel_skill = 2131493051;
    public static final int fast_config_clicks_button = 2131493052;
    public static final int fast_config_clicks_switch = 2131493053;
    public static final int fast_config_combo_help = 2131493054;
    public static final int fast_config_fire_button = 2131493055;
    public static final int fast_config_genera_macro = 2131493056;
    public static final int fast_config_genera_macro_help = 2131493057;
    public static final int fast_config_general_button = 2131493058;
    public static final int fast_config_general_click = 2131493059;
    public static final int fast_config_gyro_help = 2131493060;
    public static final int fast_config_pushgun_switch = 2131493061;
    public static final int fast_config_record_macro = 2131493062;
    public static final int fast_config_record_macro_help = 2131493063;
    public static final int fast_config_rocker = 2131493064;
    public static final int fast_config_rocker_key = 2131493065;
    public static final int fast_config_rocker_relation = 2131493066;
    public static final int fast_config_rocker_relation_help = 2131493067;
    public static final int fast_config_rocker_vision = 2131493068;
    public static final int fast_config_screenshot = 2131493069;
    public static final int fast_config_swipe_screen = 2131493070;
    public static final int fast_config_view_map = 2131493071;
    public static final int fast_slide = 2131493072;
    /**
     * This value is four above fast_slide (2131493072 to 2131493076), so the fast_ run ends one
     * field earlier.
     */
    public static final int float_view_toast = 2131493076;
    /**
     * The item_ values are irregular: 2131493112 through 2131493116, then 2131493118, 2131493122,
     * 2131493123 and 2131493125.
     */
    public static final int item_config_dock_config = 2131493112;
    public static final int item_config_fast_config = 2131493113;
    public static final int item_config_select_config = 2131493114;
    public static final int item_config_select_config_detail = 2131493115;
    public static final int item_crop = 2131493116;
    public static final int item_game_config = 2131493118;
    public static final int item_icon_lib = 2131493122;
    public static final int item_import_config = 2131493123;
    public static final int item_remote_list = 2131493125;
    /**
     * This is the widest gap in the table, 160 above item_remote_list (2131493125 to 2131493285).
     */
    public static final int local_config_fragment = 2131493285;
    /**
     * m3_ sorts before material_ because the digit '3' (0x33) comes before any letter. These three
     * fields take 2131493288 to 2131493290.
     */
    public static final int m3_alert_dialog = 2131493288;
    public static final int m3_alert_dialog_actions = 2131493289;
    public static final int m3_alert_dialog_title = 2131493290;
    /**
     * The 14 material_ fields and the 29 mtrl_ fields that follow form one unbroken run of 43
     * values, from 2131493292 to 2131493334.
     */
    public static final int material_chip_input_combo = 2131493292;
    public static final int material_clock_display = 2131493293;
    public static final int material_clock_display_divider = 2131493294;
    public static final int material_clock_period_toggle = 2131493295;
    public static final int material_clock_period_toggle_land = 2131493296;
    public static final int material_clockface_textview = 2131493297;
    public static final int material_clockface_view = 2131493298;
    public static final int material_radial_view_group = 2131493299;
    public static final int material_textinput_timepicker = 2131493300;
    public static final int material_time_chip = 2131493301;
    public static final int material_time_input = 2131493302;
    public static final int material_timepicker = 2131493303;
    public static final int material_timepicker_dialog = 2131493304;
    public static final int material_timepicker_textinput_display = 2131493305;
    public static final int mtrl_alert_dialog = 2131493306;
    public static final int mtrl_alert_dialog_actions = 2131493307;
    public static final int mtrl_alert_dialog_title = 2131493308;
    public static final int mtrl_alert_select_dialog_item = 2131493309;
    public static final int mtrl_alert_select_dialog_multichoice = 2131493310;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131493311;
    public static final int mtrl_calendar_day = 2131493312;
    public static final int mtrl_calendar_day_of_week = 2131493313;
    public static final int mtrl_calendar_days_of_week = 2131493314;
    public static final int mtrl_calendar_horizontal = 2131493315;
    public static final int mtrl_calendar_month = 2131493316;
    public static final int mtrl_calendar_month_labeled = 2131493317;
    public static final int mtrl_calendar_month_navigation = 2131493318;
    public static final int mtrl_calendar_months = 2131493319;
    public static final int mtrl_calendar_vertical = 2131493320;
    public static final int mtrl_calendar_year = 2131493321;
    public static final int mtrl_layout_snackbar = 2131493322;
    public static final int mtrl_layout_snackbar_include = 2131493323;
    public static final int mtrl_navigation_rail_item = 2131493324;
    public static final int mtrl_picker_actions = 2131493325;
    public static final int mtrl_picker_dialog = 2131493326;
    public static final int mtrl_picker_fullscreen = 2131493327;
    public static final int mtrl_picker_header_dialog = 2131493328;
    public static final int mtrl_picker_header_fullscreen = 2131493329;
    public static final int mtrl_picker_header_selection_text = 2131493330;
    public static final int mtrl_picker_header_title_text = 2131493331;
    public static final int mtrl_picker_header_toggle = 2131493332;
    public static final int mtrl_picker_text_input_date = 2131493333;
    public static final int mtrl_picker_text_input_date_range = 2131493334;
    /**
     * network_state is 2131493338. The 15 notification_ fields after it run from 2131493341 to
     * 2131493355 in steps of one.
     */
    public static final int network_state = 2131493338;
    public static final int notification_action = 2131493341;
    public static final int notification_action_tombstone = 2131493342;
    public static final int notification_media_action = 2131493343;
    public static final int notification_media_cancel_action = 2131493344;
    public static final int notification_template_big_media = 2131493345;
    public static final int notification_template_big_media_custom = 2131493346;
    public static final int notification_template_big_media_narrow = 2131493347;
    public static final int notification_template_big_media_narrow_custom = 2131493348;
    public static final int notification_template_custom_big = 2131493349;
    public static final int notification_template_icon_group = 2131493350;
    public static final int notification_template_lines_media = 2131493351;
    public static final int notification_template_media = 2131493352;
    public static final int notification_template_media_custom = 2131493353;
    public static final int notification_template_part_chronometer = 2131493354;
    public static final int notification_template_part_time = 2131493355;
    /**
     * These three fields are 2131493362, 2131493363 and 2131493365. remote_config_fragment skips a
     * value, so record_macro_save plus one is not a field here.
     */
    public static final int record_macro_edit = 2131493362;
    public static final int record_macro_save = 2131493363;
    public static final int remote_config_fragment = 2131493365;
    /**
     * The 14 screen_ fields run from 2131493368 to 2131493381. The three select_dialog_ fields
     * carry on at 2131493382 to 2131493384 because "screen" sorts before "select".
     */
    public static final int screen_accessory = 2131493368;
    public static final int screen_ai_touch = 2131493369;
    public static final int screen_backpack_set = 2131493370;
    public static final int screen_box = 2131493371;
    public static final int screen_box_adjust = 2131493372;
    public static final int screen_box_set = 2131493373;
    public static final int screen_crop = 2131493374;
    public static final int screen_menu = 2131493375;
    public static final int screen_mouse = 2131493376;
    public static final int screen_parameter = 2131493377;
    public static final int screen_select_dialog = 2131493378;
    public static final int screen_shift = 2131493379;
    public static final int screen_state = 2131493380;
    public static final int screen_tip_dialog = 2131493381;
    public static final int select_dialog_item_material = 2131493382;
    public static final int select_dialog_multichoice_material = 2131493383;
    public static final int select_dialog_singlechoice_material = 2131493384;
    /**
     * From support_simple_spinner_dropdown_item (2131493388), through the ten test_ fields, to the
     * five text_view_ fields (ending at 2131493403), the 16 values are consecutive.
     */
    public static final int support_simple_spinner_dropdown_item = 2131493388;
    public static final int test_action_chip = 2131493389;
    public static final int test_chip_zero_corner_radius = 2131493390;
    public static final int test_design_checkbox = 2131493391;
    public static final int test_design_radiobutton = 2131493392;
    public static final int test_navigation_bar_item_layout = 2131493393;
    public static final int test_reflow_chipgroup = 2131493394;
    public static final int test_toolbar = 2131493395;
    public static final int test_toolbar_custom_background = 2131493396;
    public static final int test_toolbar_elevation = 2131493397;
    public static final int test_toolbar_surface = 2131493398;
    public static final int text_view_with_line_height_from_appearance = 2131493399;
    public static final int text_view_with_line_height_from_layout = 2131493400;
    public static final int text_view_with_line_height_from_style = 2131493401;
    public static final int text_view_with_theme_line_height = 2131493402;
    public static final int text_view_without_line_height = 2131493403;
    /**
     * web_fragment holds the largest value in the class, 2131493476, 73 above
     * text_view_without_line_height.
     */
    public static final int web_fragment = 2131493476;

    /**
     * Being private, the constructor keeps outside code from creating an R$layout. Together with
     * the final class, this means the fields are only ever read statically.
     */
    private R$layout() {
    }
}
