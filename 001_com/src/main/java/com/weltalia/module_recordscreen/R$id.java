/*
 * Maps each id name used by this module's views, layouts and tags to a fixed int, so Java code can
 * look up or compare an id by number rather than by its string name. The class holds no state and
 * runs no logic: all 575 members are static final int fields with literal values, and the private
 * constructor leaves static field access as the only way in. Values rise strictly from the first
 * field to the last, so no two names share a number. The names run in character-code order, which
 * puts uppercase names first and names starting with an underscore before lowercase ones.
 */
package com.weltalia.module_recordscreen;

/**
 * Each field here is a constant variable in the Java sense, because it is static, final, of
 * primitive type and set from a literal. Code that reads such a field gets the literal copied into
 * its own compiled form, so changing a value here does not reach callers until they are compiled
 * again. Reading one of these fields does not trigger initialization of this class. The same
 * property lets these fields serve as case labels in a switch statement, where a non-constant int
 * would be rejected.
 */
public final class R$id {
    /**
     * Uppercase names lead the list because capital letters have lower character codes than the
     * underscore and the lowercase letters. BOTTOM_END and BOTTOM_START first differ at their
     * eighth character, E against S, so BOTTOM_END comes first and gets the smaller value,
     * 2131296257 against 2131296258.
     */
    public static final int BOTTOM_END = 2131296257;
    public static final int BOTTOM_START = 2131296258;
    public static final int NO_DEBUG = 2131296264;
    /**
     * The three SHOW_ names share the prefix SHOW_ and split at the next character: A first, then
     * PA, then PR. Their values 2131296267, 2131296268 and 2131296269 are consecutive, so these
     * three alone fill the range from SHOW_ALL to SHOW_PROGRESS.
     */
    public static final int SHOW_ALL = 2131296267;
    public static final int SHOW_PATH = 2131296268;
    public static final int SHOW_PROGRESS = 2131296269;
    public static final int TOP_END = 2131296272;
    public static final int TOP_START = 2131296273;
    /**
     * A leading underscore places this name after every uppercase name and before every lowercase
     * one, since the underscore code, 95, sits between Z at 90 and a at 97. Its value, 2131296274,
     * likewise falls between TOP_START at 2131296273 and accelerate at 2131296275.
     */
    public static final int _ll_temp = 2131296274;
    public static final int accelerate = 2131296275;
    /**
     * accessibility_action_clickable_span comes ahead of the custom-action run because, after the
     * shared accessibility_ prefix, a is lower than c.
     */
    public static final int accessibility_action_clickable_span = 2131296276;
    /**
     * The 32 custom-action ids from here through accessibility_custom_action_9 take every value
     * from 2131296277 to 2131296308 with no gap. They are ordered by string, not by the number in
     * the name, so the digits after the last underscore are compared as characters. This is why
     * accessibility_custom_action_10 directly follows accessibility_custom_action_1.
     */
    public static final int accessibility_custom_action_0 = 2131296277;
    public static final int accessibility_custom_action_1 = 2131296278;
    public static final int accessibility_custom_action_10 = 2131296279;
    public static final int accessibility_custom_action_11 = 2131296280;
    public static final int accessibility_custom_action_12 = 2131296281;
    public static final int accessibility_custom_action_13 = 2131296282;
    public static final int accessibility_custom_action_14 = 2131296283;
    public static final int accessibility_custom_action_15 = 2131296284;
    public static final int accessibility_custom_action_16 = 2131296285;
    public static final int accessibility_custom_action_17 = 2131296286;
    public static final int accessibility_custom_action_18 = 2131296287;
    public static final int accessibility_custom_action_19 = 2131296288;
    /**
     * String order places _2 after the whole run _10 through _19, because the character 2 is
     * greater than 1. The int for custom action n therefore cannot be found by adding n to
     * accessibility_custom_action_0. For n equal to 2 that sum gives 2131296279, which is the
     * value of accessibility_custom_action_10, while the field for 2 holds 2131296289.
     */
    public static final int accessibility_custom_action_2 = 2131296289;
    public static final int accessibility_custom_action_20 = 2131296290;
    public static final int accessibility_custom_action_21 = 2131296291;
    public static final int accessibility_custom_action_22 = 2131296292;
    public static final int accessibility_custom_action_23 = 2131296293;
    public static final int accessibility_custom_action_24 = 2131296294;
    public static final int accessibility_custom_action_25 = 2131296295;
    public static final int accessibility_custom_action_26 = 2131296296;
    public static final int accessibility_custom_action_27 = 2131296297;
    public static final int accessibility_custom_action_28 = 2131296298;
    public static final int accessibility_custom_action_29 = 2131296299;
    public static final int accessibility_custom_action_3 = 2131296300;
    public static final int accessibility_custom_action_30 = 2131296301;
    public static final int accessibility_custom_action_31 = 2131296302;
    public static final int accessibility_custom_action_4 = 2131296303;
    public static final int accessibility_custom_action_5 = 2131296304;
    public static final int accessibility_custom_action_6 = 2131296305;
    public static final int accessibility_custom_action_7 = 2131296306;
    public static final int accessibility_custom_action_8 = 2131296307;
    public static final int accessibility_custom_action_9 = 2131296308;
    /**
     * actionDown sorts ahead of action_bar because the uppercase D, code 68, is lower than the
     * underscore, code 95, at the seventh character. The three gesture names here therefore hold
     * 2131296310 to 2131296312, below the action_ names that start at 2131296314.
     */
    public static final int actionDown = 2131296310;
    public static final int actionDownUp = 2131296311;
    public static final int actionUp = 2131296312;
    /**
     * action_bar and its six longer forms take 2131296314 through 2131296320 without a gap. Each
     * longer name follows the bare action_bar because a name that is a prefix of another always
     * sorts first.
     */
    public static final int action_bar = 2131296314;
    public static final int action_bar_activity_content = 2131296315;
    public static final int action_bar_container = 2131296316;
    public static final int action_bar_root = 2131296317;
    public static final int action_bar_spinner = 2131296318;
    public static final int action_bar_subtitle = 2131296319;
    public static final int action_bar_title = 2131296320;
    public static final int action_container = 2131296322;
    public static final int action_context_bar = 2131296323;
    public static final int action_divider = 2131296327;
    public static final int action_image = 2131296331;
    public static final int action_menu_divider = 2131296342;
    public static final int action_menu_presenter = 2131296343;
    public static final int action_mode_bar = 2131296344;
    public static final int action_mode_bar_stub = 2131296345;
    public static final int action_mode_close_button = 2131296346;
    public static final int action_text = 2131296350;
    public static final int actions = 2131296354;
    public static final int activity_chooser_view_content = 2131296356;
    public static final int add = 2131296357;
    public static final int adjust = 2131296359;
    /**
     * A name that is a full prefix of another comes first, so ai_speed at 2131296404 precedes
     * ai_speed_seekbar at 2131296405. The same rule orders pairs such as auto and autoComplete,
     * chain and chain2, and line and line1 further down.
     */
    public static final int ai_speed = 2131296404;
    public static final int ai_speed_seekbar = 2131296405;
    public static final int alertTitle = 2131296422;
    public static final int aligned = 2131296425;
    public static final int allStates = 2131296427;
    public static final int animateToEnd = 2131296431;
    public static final int animateToStart = 2131296432;
    public static final int antiClockwise = 2131296433;
    public static final int anticipate = 2131296434;
    public static final int any = 2131296435;
    public static final int apply = 2131296438;
    public static final int arc = 2131296439;
    public static final int asConfigured = 2131296440;
    public static final int async = 2131296441;
    public static final int attachPopupContainer = 2131296442;
    public static final int auto = 2131296443;
    public static final int autoComplete = 2131296444;
    public static final int autoCompleteToEnd = 2131296445;
    public static final int autoCompleteToStart = 2131296446;
    public static final int back = 2131296447;
    public static final int backpack_box = 2131296448;
    public static final int barrier = 2131296461;
    public static final int baseline = 2131296462;
    public static final int bestChoice = 2131296465;
    public static final int blocking = 2131296467;
    public static final int bottom = 2131296469;
    public static final int bottomPopupContainer = 2131296470;
    public static final int bounce = 2131296472;
    /**
     * The 21 box_ names from here through box_tip hold every value from 2131296476 to 2131296496
     * in turn. Within the run, a name ending in 1 sits just before its partner ending in 2, as
     * box_butt1 at 2131296479 and box_butt2 at 2131296480. box_sight, with no digit, comes before
     * box_sight1 because it is a prefix of it.
     */
    public static final int box_accessory1 = 2131296476;
    public static final int box_accessory2 = 2131296477;
    public static final int box_backpack = 2131296478;
    public static final int box_butt1 = 2131296479;
    public static final int box_butt2 = 2131296480;
    public static final int box_grip1 = 2131296481;
    public static final int box_grip2 = 2131296482;
    public static final int box_gun1 = 2131296483;
    public static final int box_gun2 = 2131296484;
    public static final int box_lie = 2131296485;
    public static final int box_lprobe = 2131296486;
    public static final int box_mirror = 2131296487;
    public static final int box_muzzle1 = 2131296488;
    public static final int box_muzzle2 = 2131296489;
    public static final int box_rprobe = 2131296490;
    public static final int box_select = 2131296491;
    public static final int box_sight = 2131296492;
    public static final int box_sight1 = 2131296493;
    public static final int box_sight2 = 2131296494;
    public static final int box_squat = 2131296495;
    public static final int box_tip = 2131296496;
    public static final int bubbleContainer = 2131296510;
    public static final int buttonPanel = 2131296512;
    public static final int callMeasure = 2131296514;
    public static final int cancel = 2131296515;
    public static final int cancel_button = 2131296517;
    public static final int carryVelocity = 2131296519;
    /**
     * The cb_ names are ordered by string, which is why cb_vibartion_range, 2131296543, lands
     * before cb_vibration, 2131296544. The two first differ at their seventh character, a against
     * r, and a has the lower code.
     */
    public static final int cb_accessory = 2131296520;
    public static final int cb_backpack = 2131296527;
    public static final int cb_clicks = 2131296529;
    public static final int cb_firing_interval = 2131296532;
    public static final int cb_probe = 2131296536;
    public static final int cb_sight = 2131296539;
    public static final int cb_vibartion_range = 2131296543;
    public static final int cb_vibration = 2131296544;
    public static final int center = 2131296545;
    public static final int centerPopupContainer = 2131296546;
    public static final int chain = 2131296552;
    public static final int chain2 = 2131296553;
    public static final int check_view = 2131296561;
    public static final int checkbox = 2131296562;
    public static final int checked = 2131296563;
    public static final int chip = 2131296564;
    public static final int chip1 = 2131296565;
    public static final int chip2 = 2131296566;
    public static final int chip3 = 2131296567;
    public static final int chip_group = 2131296568;
    public static final int chronometer = 2131296570;
    public static final int circle_center = 2131296572;
    /**
     * The cl_ names precede clear_text because the underscore, 95, is lower than e, 101. cl_box,
     * cl_menu and cl_parameter hold 2131296574, 2131296588 and 2131296592.
     */
    public static final int cl_box = 2131296574;
    public static final int cl_menu = 2131296588;
    public static final int cl_parameter = 2131296592;
    public static final int clear_text = 2131296605;
    /**
     * Names of the form prefix_add, prefix_seekbar and prefix_sub sort in that order, since a
     * comes before se and se before su. For clicks the three values are 2131296607, 2131296609 and
     * 2131296610, so the add id is not always one less than the seekbar id. Each lookup has to use
     * the named field rather than an offset.
     */
    public static final int clicks_add = 2131296607;
    public static final int clicks_seekbar = 2131296609;
    public static final int clicks_sub = 2131296610;
    public static final int clockwise = 2131296613;
    public static final int close = 2131296614;
    public static final int closest = 2131296616;
    public static final int coil_request_manager = 2131296617;
    public static final int compress = 2131296627;
    public static final int confirm_button = 2131296630;
    public static final int constraint = 2131296632;
    public static final int container = 2131296633;
    public static final int content = 2131296634;
    public static final int contentPanel = 2131296635;
    public static final int contiguous = 2131296636;
    public static final int continuousVelocity = 2131296638;
    public static final int coordinator = 2131296640;
    public static final int cos = 2131296641;
    public static final int counterclockwise = 2131296642;
    public static final int currentState = 2131296643;
    public static final int custom = 2131296644;
    public static final int customPanel = 2131296645;
    public static final int cut = 2131296646;
    public static final int dataBinding = 2131296650;
    public static final int date_picker_actions = 2131296651;
    public static final int decelerate = 2131296652;
    public static final int decelerateAndComplete = 2131296653;
    public static final int decor_content_parent = 2131296654;
    public static final int default_activity_button = 2131296655;
    public static final int deltaRelative = 2131296659;
    public static final int design_bottom_sheet = 2131296661;
    public static final int design_menu_item_action_area = 2131296662;
    public static final int design_menu_item_action_area_stub = 2131296663;
    public static final int design_menu_item_text = 2131296664;
    public static final int design_navigation_view = 2131296665;
    public static final int dialog_button = 2131296685;
    public static final int disjoint = 2131296692;
    public static final int down = 2131296708;
    public static final int dragAnticlockwise = 2131296710;
    public static final int dragClockwise = 2131296711;
    public static final int dragDown = 2131296712;
    public static final int dragEnd = 2131296713;
    public static final int dragLeft = 2131296714;
    public static final int dragRight = 2131296715;
    public static final int dragStart = 2131296716;
    public static final int dragUp = 2131296717;
    public static final int drawerContentContainer = 2131296722;
    public static final int drawerLayout = 2131296723;
    public static final int dropdown_menu = 2131296724;
    public static final int easeIn = 2131296729;
    public static final int easeInOut = 2131296730;
    public static final int easeOut = 2131296731;
    public static final int east = 2131296732;
    public static final int edit_query = 2131296733;
    public static final int elastic = 2131296747;
    public static final int end = 2131296748;
    public static final int endToStart = 2131296749;
    public static final int errorMsg = 2131296754;
    public static final int et_input = 2131296760;
    public static final int expand_activities_button = 2131296774;
    public static final int expanded_menu = 2131296775;
    public static final int fade = 2131296776;
    public static final int fill = 2131296832;
    public static final int filled = 2131296835;
    /**
     * The firing_interval trio follows the same add, seekbar, sub order, and here the values are
     * consecutive: 2131296836, 2131296837 and 2131296838.
     */
    public static final int firing_interval_add = 2131296836;
    public static final int firing_interval_seekbar = 2131296837;
    public static final int firing_interval_sub = 2131296838;
    public static final int fixed = 2131296844;
    public static final int flip = 2131296866;
    public static final int floating = 2131296867;
    public static final int forever = 2131296869;
    public static final int fragment_container_view_tag = 2131296873;
    public static final int front = 2131296874;
    public static final int frost = 2131296875;
    public static final int fullPopupContainer = 2131296876;
    /**
     * The g_ names open the g section because, at the second character, the underscore, code 95,
     * is lower than h, code 104. g_clicks at 2131296877 therefore precedes ghost_view at
     * 2131296888.
     */
    public static final int g_clicks = 2131296877;
    public static final int g_fire_interval = 2131296879;
    public static final int g_speed = 2131296883;
    public static final int g_vibration_range = 2131296886;
    public static final int ghost_view = 2131296888;
    public static final int ghost_view_holder = 2131296889;
    public static final int glide_custom_view_target_tag = 2131296893;
    public static final int gone = 2131296894;
    public static final int group_divider = 2131296915;
    public static final int guideline = 2131296924;
    /**
     * Between gun_add, 2131296925, and gun_seekbar, 2131296928, string order slots in
     * gun_name_title and gun_parameter, since n and p fall between a and s. Unlike
     * firing_interval, this trio therefore does not occupy three neighbouring values.
     */
    public static final int gun_add = 2131296925;
    public static final int gun_name_title = 2131296926;
    public static final int gun_parameter = 2131296927;
    public static final int gun_seekbar = 2131296928;
    public static final int gun_sub = 2131296929;
    public static final int header_title = 2131296975;
    public static final int home = 2131296979;
    public static final int honorRequest = 2131296981;
    public static final int horizontal_only = 2131296983;
    public static final int icon = 2131296984;
    public static final int icon_group = 2131296985;
    public static final int ignore = 2131296988;
    public static final int ignoreRequest = 2131296989;
    public static final int image = 2131296991;
    public static final int immediateStop = 2131296995;
    public static final int included = 2131296996;
    public static final int info = 2131296999;
    public static final int invisible = 2131297001;
    public static final int inward = 2131297002;
    public static final int italic = 2131297003;
    public static final int item1 = 2131297004;
    public static final int item2 = 2131297005;
    public static final int item3 = 2131297006;
    public static final int item4 = 2131297007;
    public static final int item_touch_helper_previous_elevation = 2131297008;
    public static final int iv_back = 2131297036;
    public static final int iv_close = 2131297051;
    public static final int iv_image = 2131297103;
    public static final int iv_open = 2131297152;
    public static final int jumpToEnd = 2131297283;
    public static final int jumpToStart = 2131297284;
    public static final int labeled = 2131297872;
    public static final int layout = 2131297873;
    public static final int layout_box = 2131297874;
    public static final int layout_root = 2131297875;
    public static final int left = 2131297878;
    public static final int leftToRight = 2131297879;
    public static final int line = 2131297885;
    public static final int line1 = 2131297886;
    public static final int line3 = 2131297888;
    public static final int linear = 2131297901;
    public static final int listMode = 2131297904;
    public static final int list_item = 2131297905;
    public static final int ll_device_type = 2131297938;
    public static final int loadProgress = 2131297984;
    public static final int loadview = 2131297985;
    public static final int masked = 2131298004;
    public static final int match_constraint = 2131298005;
    public static final int match_parent = 2131298006;
    /**
     * The 19 material_ names here run without a gap from 2131298007 to 2131298025.
     * material_clock_period_am_button comes before material_clock_period_pm_button only because a
     * precedes p.
     */
    public static final int material_clock_display = 2131298007;
    public static final int material_clock_face = 2131298008;
    public static final int material_clock_hand = 2131298009;
    public static final int material_clock_period_am_button = 2131298010;
    public static final int material_clock_period_pm_button = 2131298011;
    public static final int material_clock_period_toggle = 2131298012;
    public static final int material_hour_text_input = 2131298013;
    public static final int material_hour_tv = 2131298014;
    public static final int material_label = 2131298015;
    public static final int material_minute_text_input = 2131298016;
    public static final int material_minute_tv = 2131298017;
    public static final int material_textinput_timepicker = 2131298018;
    public static final int material_timepicker_cancel_button = 2131298019;
    public static final int material_timepicker_container = 2131298020;
    public static final int material_timepicker_edit_text = 2131298021;
    public static final int material_timepicker_mode_button = 2131298022;
    public static final int material_timepicker_ok_button = 2131298023;
    public static final int material_timepicker_view = 2131298024;
    public static final int material_value_index = 2131298025;
    public static final int message = 2131298028;
    public static final int middle = 2131298030;
    public static final int mini = 2131298031;
    public static final int month_grid = 2131298061;
    public static final int month_navigation_bar = 2131298062;
    public static final int month_navigation_fragment_toggle = 2131298063;
    public static final int month_navigation_next = 2131298064;
    public static final int month_navigation_previous = 2131298065;
    public static final int month_title = 2131298066;
    public static final int motion_base = 2131298067;
    /**
     * The 23 mtrl_ names cover every value from 2131298075 to 2131298097. mtrl sorts after
     * motion_base because its second character, t, is greater than o.
     */
    public static final int mtrl_anchor_parent = 2131298075;
    public static final int mtrl_calendar_day_selector_frame = 2131298076;
    public static final int mtrl_calendar_days_of_week = 2131298077;
    public static final int mtrl_calendar_frame = 2131298078;
    public static final int mtrl_calendar_main_pane = 2131298079;
    public static final int mtrl_calendar_months = 2131298080;
    public static final int mtrl_calendar_selection_frame = 2131298081;
    public static final int mtrl_calendar_text_input_frame = 2131298082;
    public static final int mtrl_calendar_year_selector_frame = 2131298083;
    public static final int mtrl_card_checked_layer_id = 2131298084;
    public static final int mtrl_child_content_container = 2131298085;
    public static final int mtrl_internal_children_alpha_tag = 2131298086;
    public static final int mtrl_motion_snapshot_view = 2131298087;
    public static final int mtrl_picker_fullscreen = 2131298088;
    public static final int mtrl_picker_header = 2131298089;
    public static final int mtrl_picker_header_selection_text = 2131298090;
    public static final int mtrl_picker_header_title_and_selection = 2131298091;
    public static final int mtrl_picker_header_toggle = 2131298092;
    public static final int mtrl_picker_text_input_date = 2131298093;
    public static final int mtrl_picker_text_input_range_end = 2131298094;
    public static final int mtrl_picker_text_input_range_start = 2131298095;
    public static final int mtrl_picker_title_text = 2131298096;
    public static final int mtrl_view_tag_bottom_padding = 2131298097;
    public static final int multiply = 2131298099;
    public static final int nav_controller_view_tag = 2131298102;
    public static final int nav_host_fragment_container = 2131298103;
    public static final int navigation_bar_item_active_indicator_view = 2131298111;
    public static final int navigation_bar_item_icon_container = 2131298112;
    public static final int navigation_bar_item_icon_view = 2131298113;
    public static final int navigation_bar_item_labels_group = 2131298114;
    public static final int navigation_bar_item_large_label_view = 2131298115;
    public static final int navigation_bar_item_small_label_view = 2131298116;
    public static final int navigation_header_container = 2131298117;
    public static final int neverCompleteToEnd = 2131298119;
    public static final int neverCompleteToStart = 2131298120;
    /**
     * noState comes before none, even though s follows n in the alphabet, because the uppercase S,
     * code 83, is compared against the lowercase n, code 110. The values are 2131298125 and
     * 2131298126.
     */
    public static final int noState = 2131298125;
    public static final int none = 2131298126;
    public static final int normal = 2131298127;
    public static final int north = 2131298128;
    public static final int notification_background = 2131298130;
    public static final int notification_main_column = 2131298131;
    public static final int notification_main_column_container = 2131298132;
    public static final int off = 2131298135;
    /**
     * on precedes onAttachStateChangeListener and onDateChanged as their prefix, holding
     * 2131298140 against 2131298141 and 2131298142. off sorts before all three at 2131298135 since
     * f, code 102, is lower than n, code 110.
     */
    public static final int on = 2131298140;
    public static final int onAttachStateChangeListener = 2131298141;
    public static final int onDateChanged = 2131298142;
    public static final int outline = 2131298146;
    public static final int outward = 2131298147;
    public static final int overshoot = 2131298148;
    public static final int packed = 2131298149;
    public static final int pager = 2131298150;
    public static final int parallax = 2131298151;
    public static final int parameter_selection = 2131298152;
    /**
     * parent, parentPanel, parentRelative and parent_matrix show the full ordering rule in one
     * place. The bare prefix comes first at 2131298153, then the uppercase continuations P and R,
     * then the underscore continuation at 2131298156.
     */
    public static final int parent = 2131298153;
    public static final int parentPanel = 2131298154;
    public static final int parentRelative = 2131298155;
    public static final int parent_matrix = 2131298156;
    public static final int password_toggle = 2131298157;
    public static final int path = 2131298158;
    public static final int pathRelative = 2131298159;
    public static final int percent = 2131298163;
    public static final int photoViewContainer = 2131298166;
    public static final int pin = 2131298167;
    public static final int placeholderView = 2131298168;
    public static final int position = 2131298171;
    public static final int positionPopupContainer = 2131298172;
    public static final int position_adjustment = 2131298173;
    public static final int postLayout = 2131298174;
    public static final int progress = 2131298176;
    public static final int progress_circular = 2131298178;
    public static final int progress_horizontal = 2131298179;
    public static final int radio = 2131298195;
    public static final int rectangles = 2131298222;
    public static final int recyclerView = 2131298223;
    public static final int reset = 2131298227;
    public static final int retryButton = 2131298234;
    public static final int reverseSawtooth = 2131298236;
    public static final int right = 2131298247;
    public static final int rightToLeft = 2131298248;
    public static final int right_icon = 2131298250;
    public static final int right_side = 2131298253;
    public static final int rounded = 2131298370;
    public static final int row_index_key = 2131298371;
    public static final int save = 2131298394;
    public static final int save_non_transition_alpha = 2131298395;
    public static final int save_overlay_view = 2131298396;
    public static final int sawtooth = 2131298397;
    public static final int sb_thresh = 2131298409;
    public static final int scale = 2131298410;
    public static final int screen = 2131298411;
    public static final int scrollIndicatorDown = 2131298413;
    public static final int scrollIndicatorUp = 2131298414;
    /**
     * scrollView, scrollable and scrollview are three separate fields, because Java names are
     * case-sensitive. They sort as V, then a, then v, since uppercase V at 86 precedes lowercase a
     * at 97, which precedes lowercase v at 118. That gives 2131298415, 2131298416 and 2131298417.
     * Using one case variant of scrollview in place of the other would silently select a different
     * id.
     */
    public static final int scrollView = 2131298415;
    public static final int scrollable = 2131298416;
    public static final int scrollview = 2131298417;
    public static final int search_badge = 2131298418;
    public static final int search_bar = 2131298419;
    public static final int search_button = 2131298420;
    public static final int search_close_btn = 2131298421;
    public static final int search_edit_frame = 2131298422;
    public static final int search_go_btn = 2131298423;
    public static final int search_mag_icon = 2131298424;
    public static final int search_plate = 2131298425;
    public static final int search_src_text = 2131298426;
    public static final int search_voice_btn = 2131298427;
    public static final int seekbar = 2131298428;
    /**
     * select_dialog_listview precedes selected because the underscore is lower than e. selected
     * then precedes selection_type because, after the shared selecte... wait, after selecti versus
     * selecte, e is lower than i.
     */
    public static final int select_dialog_listview = 2131298432;
    public static final int selected = 2131298433;
    public static final int selection_type = 2131298434;
    public static final int sharedValueSet = 2131298441;
    public static final int sharedValueUnset = 2131298442;
    public static final int shortcut = 2131298444;
    public static final int sin = 2131298480;
    /**
     * size_adjustment sits inside the size trio, between size_add at 2131298481 and size_seekbar
     * at 2131298483. After the shared size_ad, the d of add is lower than the j of adjustment.
     */
    public static final int size_add = 2131298481;
    public static final int size_adjustment = 2131298482;
    public static final int size_seekbar = 2131298483;
    public static final int size_sub = 2131298484;
    public static final int skipped = 2131298487;
    public static final int slide = 2131298488;
    public static final int sliding_pane_detail_container = 2131298491;
    public static final int sliding_pane_layout = 2131298492;
    public static final int snackbar_action = 2131298493;
    public static final int snackbar_text = 2131298494;
    public static final int south = 2131298497;
    public static final int spacer = 2131298500;
    public static final int special_effects_controller_view_tag = 2131298501;
    public static final int spline = 2131298506;
    public static final int split_action_bar = 2131298507;
    public static final int spread = 2131298508;
    public static final int spread_inside = 2131298509;
    public static final int spring = 2131298510;
    public static final int square = 2131298511;
    public static final int src_atop = 2131298512;
    public static final int src_in = 2131298513;
    public static final int src_over = 2131298514;
    public static final int standard = 2131298515;
    public static final int start = 2131298516;
    /**
     * startHorizontal, startToEnd and startVertical follow start in the order of their capital
     * letters H, T and V, at 2131298517, 2131298518 and 2131298519.
     */
    public static final int startHorizontal = 2131298517;
    public static final int startToEnd = 2131298518;
    public static final int startVertical = 2131298519;
    public static final int staticLayout = 2131298520;
    public static final int staticPostLayout = 2131298521;
    public static final int stop = 2131298523;
    public static final int stretch = 2131298524;
    public static final int submenuarrow = 2131298526;
    public static final int submit_area = 2131298527;
    public static final int tabMode = 2131298554;
    /**
     * The 13 tag_ names run without a gap from 2131298555 to 2131298567. tag_ sorts after tabMode
     * because g is greater than b at the third character.
     */
    public static final int tag_accessibility_actions = 2131298555;
    public static final int tag_accessibility_clickable_spans = 2131298556;
    public static final int tag_accessibility_heading = 2131298557;
    public static final int tag_accessibility_pane_title = 2131298558;
    public static final int tag_on_apply_window_listener = 2131298559;
    public static final int tag_on_receive_content_listener = 2131298560;
    public static final int tag_on_receive_content_mime_types = 2131298561;
    public static final int tag_screen_reader_focusable = 2131298562;
    public static final int tag_state_description = 2131298563;
    public static final int tag_transition_group = 2131298564;
    public static final int tag_unhandled_key_event_manager = 2131298565;
    public static final int tag_unhandled_key_listeners = 2131298566;
    public static final int tag_window_insets_animation_callback = 2131298567;
    public static final int test_checkbox_android_button_tint = 2131298568;
    public static final int test_checkbox_app_button_tint = 2131298569;
    public static final int test_radiobutton_android_button_tint = 2131298570;
    public static final int test_radiobutton_app_button_tint = 2131298571;
    /**
     * text opens a run ordered by the character after its four letters: no character at all, then
     * the digit 2, then uppercase S and W, then the underscore, then the lowercase i of textinput.
     * That yields text at 2131298572, text2 at 2131298573, textSpacerNoButtons at 2131298575,
     * textWatcher at 2131298579, text_input_end_icon at 2131298580 and textinput_counter at
     * 2131298583.
     */
    public static final int text = 2131298572;
    public static final int text2 = 2131298573;
    public static final int textSpacerNoButtons = 2131298575;
    public static final int textSpacerNoTitle = 2131298576;
    public static final int textWatcher = 2131298579;
    public static final int text_input_end_icon = 2131298580;
    public static final int text_input_error_icon = 2131298581;
    public static final int text_input_start_icon = 2131298582;
    /**
     * The six textinput_ names hold consecutive values from 2131298583 to 2131298588.
     */
    public static final int textinput_counter = 2131298583;
    public static final int textinput_error = 2131298584;
    public static final int textinput_helper_text = 2131298585;
    public static final int textinput_placeholder = 2131298586;
    public static final int textinput_prefix_text = 2131298587;
    public static final int textinput_suffix_text = 2131298588;
    public static final int time = 2131298781;
    public static final int tip = 2131298783;
    public static final int title = 2131298784;
    public static final int titleDividerNoCustom = 2131298785;
    public static final int title_template = 2131298788;
    public static final int top = 2131298792;
    public static final int topPanel = 2131298793;
    public static final int touch_box = 2131298795;
    public static final int touch_box_line = 2131298796;
    public static final int touch_outside = 2131298797;
    public static final int transition_current_scene = 2131298801;
    public static final int transition_layout_save = 2131298802;
    public static final int transition_position = 2131298803;
    public static final int transition_scene_layoutid_cache = 2131298804;
    public static final int transition_transform = 2131298805;
    public static final int triangle = 2131298807;
    /**
     * The tv_ names span 2131298857 to 2131299507, with wide gaps between some neighbours. For
     * example, tv_backpack at 2131298896 is 39 above tv_ai_speed, so no tv_ value can be computed
     * from another.
     */
    public static final int tv_ai_speed = 2131298857;
    public static final int tv_backpack = 2131298896;
    public static final int tv_box = 2131298902;
    public static final int tv_butt = 2131298903;
    public static final int tv_cancel = 2131298908;
    public static final int tv_clear = 2131298915;
    public static final int tv_clicks = 2131298918;
    public static final int tv_confirm = 2131298932;
    public static final int tv_content = 2131298933;
    public static final int tv_count = 2131298936;
    public static final int tv_device_type = 2131298970;
    public static final int tv_firing_interval = 2131299017;
    public static final int tv_grip = 2131299063;
    public static final int tv_gun = 2131299067;
    public static final int tv_gun_name = 2131299068;
    public static final int tv_gun_parameter = 2131299069;
    public static final int tv_left = 2131299132;
    public static final int tv_mirror = 2131299167;
    public static final int tv_muzzle = 2131299176;
    public static final int tv_ok = 2131299209;
    public static final int tv_pager_indicator = 2131299216;
    public static final int tv_posture = 2131299236;
    public static final int tv_qiangkou = 2131299265;
    public static final int tv_qiangtuo = 2131299266;
    public static final int tv_range = 2131299272;
    public static final int tv_right = 2131299333;
    public static final int tv_save = 2131299350;
    public static final int tv_sensitivity = 2131299369;
    public static final int tv_show = 2131299382;
    public static final int tv_sight = 2131299386;
    public static final int tv_text = 2131299431;
    public static final int tv_thresh = 2131299433;
    public static final int tv_title = 2131299444;
    public static final int tv_vibartion_range = 2131299491;
    public static final int tv_woba = 2131299507;
    public static final int unchecked = 2131299515;
    public static final int uniform = 2131299516;
    public static final int unlabeled = 2131299517;
    public static final int up = 2131299518;
    public static final int vb = 2131299527;
    public static final int vertical_only = 2131299530;
    /**
     * The vibartion_range trio again holds three neighbouring values, 2131299531, 2131299532 and
     * 2131299533, in add, seekbar, sub order.
     */
    public static final int vibartion_range_add = 2131299531;
    public static final int vibartion_range_seekbar = 2131299532;
    public static final int vibartion_range_sub = 2131299533;
    public static final int view_bottom = 2131299537;
    public static final int view_left = 2131299538;
    public static final int view_offset_helper = 2131299540;
    public static final int view_right = 2131299544;
    public static final int view_top = 2131299547;
    public static final int view_transition = 2131299548;
    public static final int view_tree_lifecycle_owner = 2131299549;
    public static final int view_tree_saved_state_registry_owner = 2131299550;
    public static final int view_tree_view_model_store_owner = 2131299551;
    public static final int visible = 2131299552;
    public static final int visible_removing_fragment_view_tag = 2131299553;
    public static final int vl = 2131299558;
    public static final int vr = 2131299559;
    public static final int vt = 2131299560;
    public static final int vv_divider = 2131299561;
    public static final int webView = 2131299563;
    public static final int west = 2131299566;
    public static final int withinBounds = 2131299568;
    public static final int wrap = 2131299569;
    public static final int wrap_content = 2131299570;
    public static final int wrap_content_constrained = 2131299571;
    /**
     * x_left and x_right sort before xpopup_divider because the underscore is lower than p. The
     * xpopup_divider run then puts the bare name ahead of its 1 and 2 variants, at values from
     * 2131299574 to 2131299576.
     */
    public static final int x_left = 2131299572;
    public static final int x_right = 2131299573;
    public static final int xpopup_divider = 2131299574;
    public static final int xpopup_divider1 = 2131299575;
    public static final int xpopup_divider2 = 2131299576;
    /**
     * zero_corner_chip holds the largest value, 2131299577, and BOTTOM_END the smallest,
     * 2131296257. Both lie well inside the positive int range, so every field here is positive and
     * none equals 0 or View.NO_ID, which is -1.
     */
    public static final int zero_corner_chip = 2131299577;

    /**
     * Because this constructor is private, code outside the class can neither create an instance
     * nor subclass it. The fields are therefore only reached statically, as in R$id.tv_title.
     */
    private R$id() {
    }
}
