/*
 * Holds the lookup tables that turn a key name into what is drawn and sent for an on-screen key or
 * controller mapping: a drawable id, an optional display text and an optional numeric code. It
 * also holds fixed, ordered name lists for the different device layouts. The name string is the
 * join key, so one name from a list can fetch its icon from iconResIds and its text from
 * keyLabels. All state lives in this singleton, is built on first access to the object, and is
 * handed out as the live collections rather than copies. After that, only applyModelIconOverrides
 * changes anything: it rewrites the ic_a and ic_b drawables to match the current device model, so
 * run it before icons are read for the result to show.
 */
package com.weltalia.library_base.common

import com.weltalia.library_base.R
import app.keyboard.AppConfig
import z3.PairMaker

/**
 * 按键图标资源与按健标签配置
 * 负责按健图标映射、分组及UI显示与键位组合维护
 */
object KeyIconConfig {

    /**
     * Maps a key name to its drawable resource id. The Pair values passed to mutableMapOf build a
     * LinkedHashMap, so iteration follows this listing order. Keys do not always match drawable
     * names: r_1 gives R.drawable.r1, ic_up gives ic_handle_up, start gives ic_handle_start, and
     * both ic_tab and ic_tab_01 give ic_tab_01. Look entries up by the key, never by the drawable
     * name. The ic_a and ic_b values can be rewritten later by applyModelIconOverrides, so a value
     * read before that call can differ from one read after it.
     */
    private val iconResIds : MutableMap<String, Int> =
        mutableMapOf(
            PairMaker.pair("ic_one",R.drawable.ic_one),
            PairMaker.pair("ic_two",R.drawable.ic_two),
            PairMaker.pair("ic_three",R.drawable.ic_three),
            PairMaker.pair("ic_four",R.drawable.ic_four),
            PairMaker.pair("ic_five",R.drawable.ic_five),
            PairMaker.pair("ic_l_alt",R.drawable.ic_l_alt),
            PairMaker.pair("ic_r_alt",R.drawable.ic_r_alt),
            PairMaker.pair("ic_a",R.drawable.ic_a),
            PairMaker.pair("ic_b",R.drawable.ic_b),
            PairMaker.pair("ic_bolang",R.drawable.ic_bolang),
            PairMaker.pair("ic_c",R.drawable.ic_c),
            PairMaker.pair("ic_caps",R.drawable.ic_caps),
            PairMaker.pair("ic_clear_back",R.drawable.ic_clear_back),
            PairMaker.pair("ic_d",R.drawable.ic_d),
            PairMaker.pair("ic_denghao",R.drawable.ic_denghao),
            PairMaker.pair("ic_douhao",R.drawable.ic_douhao),
            PairMaker.pair("ic_e",R.drawable.ic_e),
            PairMaker.pair("ic_eight",R.drawable.ic_eight),
            PairMaker.pair("ic_enter",R.drawable.ic_enter),
            PairMaker.pair("ic_esc",R.drawable.ic_esc),
            PairMaker.pair("ic_f",R.drawable.ic_f),
            PairMaker.pair("ic_fangxiangjian",R.drawable.ic_fangxiangjian),
            PairMaker.pair("ic_fangxiangjian2",R.drawable.ic_fangxiangjian2),
            PairMaker.pair("ic_fenhao",R.drawable.ic_fenhao),
            PairMaker.pair("ic_f_eight",R.drawable.ic_f_eight),
            PairMaker.pair("ic_f_eleven",R.drawable.ic_f_eleven),
            PairMaker.pair("ic_f_four",R.drawable.ic_f_four),
            PairMaker.pair("ic_f_five",R.drawable.ic_f_five),
            PairMaker.pair("ic_f_nine",R.drawable.ic_f_nine),
            PairMaker.pair("ic_f_one",R.drawable.ic_f_one),
            PairMaker.pair("ic_f_seven",R.drawable.ic_f_seven),
            PairMaker.pair("ic_f_six",R.drawable.ic_f_six),
            PairMaker.pair("ic_f_ten",R.drawable.ic_f_ten),
            PairMaker.pair("ic_f_three",R.drawable.ic_f_three),
            PairMaker.pair("ic_f_twelve",R.drawable.ic_f_twelve),
            PairMaker.pair("ic_f_two",R.drawable.ic_f_two),
            PairMaker.pair("ic_g",R.drawable.ic_g),
            PairMaker.pair("ic_h",R.drawable.ic_h),
            PairMaker.pair("ic_i",R.drawable.ic_i),
            PairMaker.pair("ic_j",R.drawable.ic_j),
            PairMaker.pair("ic_jianhao",R.drawable.ic_jianhao),
            PairMaker.pair("ic_juhao",R.drawable.ic_juhao),
            PairMaker.pair("ic_k",R.drawable.ic_k),
            PairMaker.pair("ic_kongge",R.drawable.ic_kongge),
            PairMaker.pair("ic_l",R.drawable.ic_l),
            PairMaker.pair("ic_lctrl",R.drawable.ic_lctrl),
            PairMaker.pair("ic_lsthift",R.drawable.ic_lshift),
            PairMaker.pair("ic_m",R.drawable.ic_m),
            PairMaker.pair("ic_m1",R.drawable.ic_m1),
            PairMaker.pair("ic_m2",R.drawable.ic_m2),
            PairMaker.pair("ic_m3",R.drawable.ic_m3),
            PairMaker.pair("ic_m4",R.drawable.ic_m4),
            PairMaker.pair("ic_mouse",R.drawable.ic_mouse),
            PairMaker.pair("ic_mouse_left",R.drawable.ic_mouse_left),
            PairMaker.pair("ic_mouse_right",R.drawable.ic_mouse_right),
            PairMaker.pair("ic_mouse_zhong",R.drawable.ic_mouse_zhong),
            PairMaker.pair("ic_mouse_zhong_up",R.drawable.ic_mouse_zhong_up),
            PairMaker.pair("ic_mouse_zhong_down",R.drawable.ic_mouse_zhong_down),
            PairMaker.pair("ic_mouse_zhongshang",R.drawable.ic_mouse_zhongshang),
            PairMaker.pair("ic_mouse_zhongxia",R.drawable.ic_mouse_zhongxia),
            PairMaker.pair("ic_n",R.drawable.ic_n),
            PairMaker.pair("ic_nine",R.drawable.ic_nine),
            PairMaker.pair("ic_o",R.drawable.ic_o),
            PairMaker.pair("ic_p",R.drawable.ic_p),
            PairMaker.pair("ic_q",R.drawable.ic_q),
            PairMaker.pair("ic_r",R.drawable.ic_r),
            PairMaker.pair("ic_rctrl",R.drawable.ic_rctrl),
            PairMaker.pair("ic_rshift",R.drawable.ic_rshift),
            PairMaker.pair("ic_s",R.drawable.ic_s),
            PairMaker.pair("ic_seven",R.drawable.ic_seven),
            PairMaker.pair("ic_six",R.drawable.ic_six),
            PairMaker.pair("ic_t",R.drawable.ic_t),
            PairMaker.pair("ic_tab",R.drawable.ic_tab_01),
            PairMaker.pair("ic_tab_01",R.drawable.ic_tab_01),
            PairMaker.pair("ic_u",R.drawable.ic_u),
            PairMaker.pair("ic_v",R.drawable.ic_v),
            PairMaker.pair("ic_w",R.drawable.ic_w),
            PairMaker.pair("ic_x",R.drawable.ic_x),
            PairMaker.pair("ic_y",R.drawable.ic_y),
            PairMaker.pair("ic_z",R.drawable.ic_z),
            PairMaker.pair("ic_zero",R.drawable.ic_zero),
            PairMaker.pair("ic_zhongkuohao_l",R.drawable.ic_zhongkuohao_l),
            PairMaker.pair("ic_zhongkuohao_r",R.drawable.ic_zhongkuohao_r),
            PairMaker.pair("ic_zuohuaxian",R.drawable.ic_zuohuaxian),
            PairMaker.pair("ic_roller",R.drawable.ic_roller),
            PairMaker.pair("r_1",R.drawable.r1),
            PairMaker.pair("r_2",R.drawable.r2),
            PairMaker.pair("l_1",R.drawable.l1),
            PairMaker.pair("l_2",R.drawable.l2),
            PairMaker.pair("l_4",R.drawable.l4),
            PairMaker.pair("l1_a",R.drawable.l1_a),
            PairMaker.pair("l1_b",R.drawable.l1_b),
            PairMaker.pair("l1_x",R.drawable.l1_x),
            PairMaker.pair("l1_y",R.drawable.l1_y),
            PairMaker.pair("l2_a",R.drawable.l2_a),
            PairMaker.pair("l2_b",R.drawable.l2_b),
            PairMaker.pair("l2_x",R.drawable.l2_x),
            PairMaker.pair("l2_y",R.drawable.l2_y),
            PairMaker.pair("l1_l2",R.drawable.l1_l2),
            PairMaker.pair("l1_l3",R.drawable.l1_l3),
            PairMaker.pair("l1_r1",R.drawable.l1_r1),
            PairMaker.pair("l1_r2",R.drawable.l1_r2),
            PairMaker.pair("l1_r3",R.drawable.l1_r3),
            PairMaker.pair("l1_up",R.drawable.l1_up),
            PairMaker.pair("l1_down",R.drawable.l1_down),
            PairMaker.pair("l1_left",R.drawable.l1_left),
            PairMaker.pair("l1_right",R.drawable.l1_right),
            PairMaker.pair("l1_m1",R.drawable.l1_m1),
            PairMaker.pair("l1_m2",R.drawable.l1_m2),
            PairMaker.pair("l1_m3",R.drawable.l1_m3),
            PairMaker.pair("l1_m4",R.drawable.l1_m4),
            PairMaker.pair("l1_select",R.drawable.l1_select),
            PairMaker.pair("l1_start",R.drawable.l1_start),
            PairMaker.pair("l2_l3",R.drawable.l2_l3),
            PairMaker.pair("l2_r1",R.drawable.l2_r1),
            PairMaker.pair("l2_r2",R.drawable.l2_r2),
            PairMaker.pair("l2_r3",R.drawable.l2_r3),
            PairMaker.pair("l2_up",R.drawable.l2_up),
            PairMaker.pair("l2_down",R.drawable.l2_down),
            PairMaker.pair("l2_left",R.drawable.l2_left),
            PairMaker.pair("l2_right",R.drawable.l2_right),
            PairMaker.pair("l2_m1",R.drawable.l2_m1),
            PairMaker.pair("l2_m2",R.drawable.l2_m2),
            PairMaker.pair("l2_m3",R.drawable.l2_m3),
            PairMaker.pair("l2_m4",R.drawable.l2_m4),
            PairMaker.pair("l2_select",R.drawable.l2_select),
            PairMaker.pair("l2_start",R.drawable.l2_start),
            PairMaker.pair("ic_rocker_l",R.drawable.ic_rocker_l),
            PairMaker.pair("ic_rocker_l_2",R.drawable.ic_rocker_l_1),
            PairMaker.pair("ic_rocker_r",R.drawable.ic_rocker_r),
            PairMaker.pair("ic_rocker_r_2",R.drawable.ic_rocker_r_2),
            PairMaker.pair("ic_rtub",R.drawable.ic_handle_rthumb),
            PairMaker.pair("ic_select",R.drawable.ic_handle_select),
            PairMaker.pair("start",R.drawable.ic_handle_start),
            PairMaker.pair("ic_handle_lthumb",R.drawable.ic_handle_lthumb),
            PairMaker.pair("ic_handle_home",R.drawable.ic_handle_home),
            PairMaker.pair("ic_handle_res",R.drawable.ic_handle_res),
            PairMaker.pair("ic_up",R.drawable.ic_handle_up),
            PairMaker.pair("ic_right",R.drawable.ic_handle_right),
            PairMaker.pair("ic_left",R.drawable.ic_handle_left),
            PairMaker.pair("ic_down",R.drawable.ic_handle_down),
            PairMaker.pair("ic_l_up",R.drawable.ic_l_up),
            PairMaker.pair("ic_l_right",R.drawable.ic_l_right),
            PairMaker.pair("ic_l_left",R.drawable.ic_l_left),
            PairMaker.pair("ic_l_down",R.drawable.ic_l_down),
            PairMaker.pair("ic_r_up",R.drawable.ic_r_up),
            PairMaker.pair("ic_r_right",R.drawable.ic_r_right),
            PairMaker.pair("ic_r_left",R.drawable.ic_r_left),
            PairMaker.pair("ic_r_down",R.drawable.ic_r_down),
            PairMaker.pair("ctrl_plus_a",R.drawable.ctrl_plus_a),
            PairMaker.pair("ctrl_plus_b",R.drawable.ctrl_plus_b),
            PairMaker.pair("ctrl_plus_c",R.drawable.ctrl_plus_c),
            PairMaker.pair("ctrl_plus_d",R.drawable.ctrl_plus_d),
            PairMaker.pair("ctrl_plus_e",R.drawable.ctrl_plus_e),
            PairMaker.pair("ctrl_plus_f",R.drawable.ctrl_plus_f),
            PairMaker.pair("ctrl_plus_g",R.drawable.ctrl_plus_g),
            PairMaker.pair("ctrl_plus_h",R.drawable.ctrl_plus_h),
            PairMaker.pair("ctrl_plus_i",R.drawable.ctrl_plus_i),
            PairMaker.pair("ctrl_plus_j",R.drawable.ctrl_plus_j),
            PairMaker.pair("ctrl_plus_k",R.drawable.ctrl_plus_k),
            PairMaker.pair("ctrl_plus_l",R.drawable.ctrl_plus_l),
            PairMaker.pair("ctrl_plus_m",R.drawable.ctrl_plus_m),
            PairMaker.pair("ctrl_plus_n",R.drawable.ctrl_plus_n),
            PairMaker.pair("ctrl_plus_o",R.drawable.ctrl_plus_o),
            PairMaker.pair("ctrl_plus_p",R.drawable.ctrl_plus_p),
            PairMaker.pair("ctrl_plus_q",R.drawable.ctrl_plus_q),
            PairMaker.pair("ctrl_plus_r",R.drawable.ctrl_plus_r),
            PairMaker.pair("ctrl_plus_s",R.drawable.ctrl_plus_s),
            PairMaker.pair("ctrl_plus_t",R.drawable.ctrl_plus_t),
            PairMaker.pair("ctrl_plus_u",R.drawable.ctrl_plus_u),
            PairMaker.pair("ctrl_plus_v",R.drawable.ctrl_plus_v),
            PairMaker.pair("ctrl_plus_w",R.drawable.ctrl_plus_w),
            PairMaker.pair("ctrl_plus_x",R.drawable.ctrl_plus_x),
            PairMaker.pair("ctrl_plus_y",R.drawable.ctrl_plus_y),
            PairMaker.pair("ctrl_plus_z",R.drawable.ctrl_plus_z),
            PairMaker.pair("ctrl_plus_0",R.drawable.ctrl_plus_0),
            PairMaker.pair("ctrl_plus_1",R.drawable.ctrl_plus_1),
            PairMaker.pair("ctrl_plus_2",R.drawable.ctrl_plus_2),
            PairMaker.pair("ctrl_plus_3",R.drawable.ctrl_plus_3),
            PairMaker.pair("ctrl_plus_4",R.drawable.ctrl_plus_4),
            PairMaker.pair("ctrl_plus_5",R.drawable.ctrl_plus_5),
            PairMaker.pair("ctrl_plus_6",R.drawable.ctrl_plus_6),
            PairMaker.pair("ctrl_plus_7",R.drawable.ctrl_plus_7),
            PairMaker.pair("ctrl_plus_8",R.drawable.ctrl_plus_8),
            PairMaker.pair("ctrl_plus_9",R.drawable.ctrl_plus_9),
            PairMaker.pair("ctrl_plus_esc",R.drawable.ctrl_plus_esc),
            PairMaker.pair("ctrl_plus_kongge",R.drawable.ctrl_plus_kongge),
            PairMaker.pair("alt_plus_a",R.drawable.alt_plus_a),
            PairMaker.pair("alt_plus_b",R.drawable.alt_plus_b),
            PairMaker.pair("alt_plus_c",R.drawable.alt_plus_c),
            PairMaker.pair("alt_plus_d",R.drawable.alt_plus_d),
            PairMaker.pair("alt_plus_e",R.drawable.alt_plus_e),
            PairMaker.pair("alt_plus_f",R.drawable.alt_plus_f),
            PairMaker.pair("alt_plus_g",R.drawable.alt_plus_g),
            PairMaker.pair("alt_plus_h",R.drawable.alt_plus_h),
            PairMaker.pair("alt_plus_i",R.drawable.alt_plus_i),
            PairMaker.pair("alt_plus_j",R.drawable.alt_plus_j),
            PairMaker.pair("alt_plus_k",R.drawable.alt_plus_k),
            PairMaker.pair("alt_plus_l",R.drawable.alt_plus_l),
            PairMaker.pair("alt_plus_m",R.drawable.alt_plus_m),
            PairMaker.pair("alt_plus_n",R.drawable.alt_plus_n),
            PairMaker.pair("alt_plus_o",R.drawable.alt_plus_o),
            PairMaker.pair("alt_plus_p",R.drawable.alt_plus_p),
            PairMaker.pair("alt_plus_q",R.drawable.alt_plus_q),
            PairMaker.pair("alt_plus_r",R.drawable.alt_plus_r),
            PairMaker.pair("alt_plus_s",R.drawable.alt_plus_s),
            PairMaker.pair("alt_plus_t",R.drawable.alt_plus_t),
            PairMaker.pair("alt_plus_u",R.drawable.alt_plus_u),
            PairMaker.pair("alt_plus_v",R.drawable.alt_plus_v),
            PairMaker.pair("alt_plus_w",R.drawable.alt_plus_w),
            PairMaker.pair("alt_plus_x",R.drawable.alt_plus_x),
            PairMaker.pair("alt_plus_y",R.drawable.alt_plus_y),
            PairMaker.pair("alt_plus_z",R.drawable.alt_plus_z),
            PairMaker.pair("alt_plus_0",R.drawable.alt_plus_0),
            PairMaker.pair("alt_plus_1",R.drawable.alt_plus_1),
            PairMaker.pair("alt_plus_2",R.drawable.alt_plus_2),
            PairMaker.pair("alt_plus_3",R.drawable.alt_plus_3),
            PairMaker.pair("alt_plus_4",R.drawable.alt_plus_4),
            PairMaker.pair("alt_plus_5",R.drawable.alt_plus_5),
            PairMaker.pair("alt_plus_6",R.drawable.alt_plus_6),
            PairMaker.pair("alt_plus_7",R.drawable.alt_plus_7),
            PairMaker.pair("alt_plus_8",R.drawable.alt_plus_8),
            PairMaker.pair("alt_plus_9",R.drawable.alt_plus_9),
            PairMaker.pair("alt_plus_esc",R.drawable.alt_plus_esc),
            PairMaker.pair("alt_plus_kongge",R.drawable.alt_plus_kongge),
            PairMaker.pair("ic_sd1",R.drawable.ic_sd1),
            PairMaker.pair("ic_sd2",R.drawable.ic_sd2),
            PairMaker.pair("ic_sd3",R.drawable.ic_sd3),
            PairMaker.pair("ic_sd4",R.drawable.ic_sd4),
            PairMaker.pair("ic_combination",R.drawable.ic_combination),
        )

    /**
     * Maps a key name to the short text shown for it, using the same names as iconResIds. Letters,
     * digits, shoulder buttons and M1 to M4 get plain text. The space key and the directional,
     * select and start buttons get single glyphs, such as ic_up giving △. Many names have no
     * entry, for example ic_enter, ic_f_one and l_4. For those, Map.get returns null and a caller
     * has to fall back to the icon alone.
     */
    private val keyLabels : MutableMap<String, String> =
        mutableMapOf(
            PairMaker.pair("l_1","L1"),PairMaker.pair("l_2","L2"),PairMaker.pair("ic_lctrl","LCtrl"),PairMaker.pair("ic_l_alt","LAlt")
        ,PairMaker.pair("ic_one","1"),PairMaker.pair("ic_two","2"),PairMaker.pair("ic_three","3"),PairMaker.pair("ic_four","4")
        ,PairMaker.pair("ic_five","5"),PairMaker.pair("ic_six","6"),PairMaker.pair("ic_seven","7"),PairMaker.pair("ic_eight","8"),PairMaker.pair("ic_nine","9")
        ,PairMaker.pair("ic_zero","0"),PairMaker.pair("ic_a","A"),PairMaker.pair("ic_b","B"),PairMaker.pair("ic_c","C"),PairMaker.pair("ic_d","D")
        ,PairMaker.pair("ic_e","E"),PairMaker.pair("ic_f","F"),PairMaker.pair("ic_g","G"),PairMaker.pair("ic_h","H"),PairMaker.pair("ic_i","I"),PairMaker.pair("ic_j","J")
        ,PairMaker.pair("ic_k","K"),PairMaker.pair("ic_l","L"),PairMaker.pair("ic_m","M"),PairMaker.pair("ic_n","N"),PairMaker.pair("ic_o","O")
        ,PairMaker.pair("ic_p","P"),PairMaker.pair("ic_q","Q"),PairMaker.pair("ic_r","R"),PairMaker.pair("ic_s","S"),PairMaker.pair("ic_t","T")
        ,PairMaker.pair("ic_u","U"),PairMaker.pair("ic_v","V"),PairMaker.pair("ic_w","W"),PairMaker.pair("ic_x","X"),PairMaker.pair("ic_y","Y")
        ,PairMaker.pair("ic_z","Z"),PairMaker.pair("ic_esc","ESC"),PairMaker.pair("ic_kongge","⎵"),PairMaker.pair("r_1","R1"),PairMaker.pair("r_2","R2")
        ,PairMaker.pair("ic_up","△"),PairMaker.pair("ic_down","▽"),PairMaker.pair("ic_left","◁"),PairMaker.pair("ic_right","▷"),PairMaker.pair("ic_handle_lthumb","L3")
        ,PairMaker.pair("ic_rtub","R3"),PairMaker.pair("ic_select","❏"),PairMaker.pair("start","☰"),PairMaker.pair("ic_m1","M1"),PairMaker.pair("ic_m2","M2")
        ,PairMaker.pair("ic_m3","M3"),PairMaker.pair("ic_m4","M4"))

    /**
     * The codes follow fixed runs. ctrl_plus_a to ctrl_plus_z are 132 to 157 (132 + 25), then
     * ctrl_plus_1 to ctrl_plus_9 are 158 to 166, and ctrl_plus_0 is 167, after 9 rather than
     * before 1. The alt_plus_ run does the same from 180: z is 205, 1 to 9 are 206 to 214, and 0
     * is 215. Each l2_ code is the matching l1_ code plus 64, for example l1_a 33 and l2_a 97, or
     * l1_m3 184 and l2_m3 248. Codes are not unique across keys (184, 185, 172 and 220 each appear twice),
     * so going from a code back to a name is not one-to-one.
     */
    private val keyCodes : MutableMap<String, Int> =
        mutableMapOf(
            PairMaker.pair("l1_a",33),PairMaker.pair("l1_b",34),PairMaker.pair("l1_x",36),PairMaker.pair("l1_y",37),PairMaker.pair("l1_m1",56),
            PairMaker.pair("l1_m2",57),PairMaker.pair("l1_m3",184),PairMaker.pair("l1_m4",185),PairMaker.pair("l1_up",49),PairMaker.pair("l1_down",50),
            PairMaker.pair("l1_left",51),PairMaker.pair("l1_right",52),PairMaker.pair("l1_l2",41),PairMaker.pair("l1_l3",46),PairMaker.pair("l1_r1",40),
            PairMaker.pair("l1_r2",42),PairMaker.pair("l1_r3",47),PairMaker.pair("l1_select",43),PairMaker.pair("l1_start",44),PairMaker.pair("l2_a",97),
            PairMaker.pair("l2_b",98),PairMaker.pair("l2_x",100),PairMaker.pair("l2_y",101),PairMaker.pair("l2_m1",120),PairMaker.pair("l2_m2",121),
            PairMaker.pair("l2_m3",248),PairMaker.pair("l2_m4",249),PairMaker.pair("l2_up",113),PairMaker.pair("l2_down",114),PairMaker.pair("l2_left",115),
            PairMaker.pair("l2_right",116),PairMaker.pair("l2_l3",110),PairMaker.pair("l2_r1",104),PairMaker.pair("l2_r2",106),PairMaker.pair("l2_r3",111),
            PairMaker.pair("l2_select",107),PairMaker.pair("l2_start",108),PairMaker.pair("ctrl_plus_a",132),PairMaker.pair("ctrl_plus_b",133),PairMaker.pair("ctrl_plus_c",134),
            PairMaker.pair("ctrl_plus_d",135),PairMaker.pair("ctrl_plus_e",136),PairMaker.pair("ctrl_plus_f",137),PairMaker.pair("ctrl_plus_g",138),PairMaker.pair("ctrl_plus_h",139),
            PairMaker.pair("ctrl_plus_i",140),PairMaker.pair("ctrl_plus_j",141),PairMaker.pair("ctrl_plus_k",142),PairMaker.pair("ctrl_plus_l",143),PairMaker.pair("ctrl_plus_m",144),
            PairMaker.pair("ctrl_plus_n",145),PairMaker.pair("ctrl_plus_o",146),PairMaker.pair("ctrl_plus_p",147),PairMaker.pair("ctrl_plus_q",148),PairMaker.pair("ctrl_plus_r",149),
            PairMaker.pair("ctrl_plus_s",150),PairMaker.pair("ctrl_plus_t",151),PairMaker.pair("ctrl_plus_u",152),PairMaker.pair("ctrl_plus_v",153),PairMaker.pair("ctrl_plus_w",154),
            PairMaker.pair("ctrl_plus_x",155),PairMaker.pair("ctrl_plus_y",156),PairMaker.pair("ctrl_plus_z",157),PairMaker.pair("ctrl_plus_1",158),PairMaker.pair("ctrl_plus_2",159),
            PairMaker.pair("ctrl_plus_3",160),PairMaker.pair("ctrl_plus_4",161),PairMaker.pair("ctrl_plus_5",162),PairMaker.pair("ctrl_plus_6",163),PairMaker.pair("ctrl_plus_7",164),
            PairMaker.pair("ctrl_plus_8",165),PairMaker.pair("ctrl_plus_9",166),PairMaker.pair("ctrl_plus_0",167),PairMaker.pair("ctrl_plus_esc",170),PairMaker.pair("ctrl_plus_space",172),PairMaker.pair("ctrl_plus_kongge",172),
            PairMaker.pair("alt_plus_a",180),PairMaker.pair("alt_plus_b",181),PairMaker.pair("alt_plus_c",182),PairMaker.pair("alt_plus_d",183),PairMaker.pair("alt_plus_e",184),
            PairMaker.pair("alt_plus_f",185),PairMaker.pair("alt_plus_g",186),PairMaker.pair("alt_plus_h",187),PairMaker.pair("alt_plus_i",188),PairMaker.pair("alt_plus_j",189),
            PairMaker.pair("alt_plus_k",190),PairMaker.pair("alt_plus_l",191),PairMaker.pair("alt_plus_m",192),PairMaker.pair("alt_plus_n",193),PairMaker.pair("alt_plus_o",194),
            PairMaker.pair("alt_plus_p",195),PairMaker.pair("alt_plus_q",196),PairMaker.pair("alt_plus_r",197),PairMaker.pair("alt_plus_s",198),PairMaker.pair("alt_plus_t",199),
            PairMaker.pair("alt_plus_u",200),PairMaker.pair("alt_plus_v",201),PairMaker.pair("alt_plus_w",202),PairMaker.pair("alt_plus_x",203),PairMaker.pair("alt_plus_y",204),
            PairMaker.pair("alt_plus_z",205),PairMaker.pair("alt_plus_1",206),PairMaker.pair("alt_plus_2",207),PairMaker.pair("alt_plus_3",208),PairMaker.pair("alt_plus_4",209),
            PairMaker.pair("alt_plus_5",210),PairMaker.pair("alt_plus_6",211),PairMaker.pair("alt_plus_7",212),PairMaker.pair("alt_plus_8",213),PairMaker.pair("alt_plus_9",214),
            PairMaker.pair("alt_plus_0",215),PairMaker.pair("alt_plus_esc",217),PairMaker.pair("alt_plus_space",220),PairMaker.pair("alt_plus_kongge",220),
        )

    /**
     * The five left-stick variants share the base ic_rocker_l and l_1. A has l_2 and the left
     * thumb button. B is A without l_2. C is A with ic_a added before the thumb. D is A without
     * the thumb. E is A with l_4, ic_a and ic_b added.
     */
    private val leftStickKeysA = arrayListOf("ic_rocker_l","l_1","l_2","ic_handle_lthumb")
    private val leftStickKeysB = arrayListOf("ic_rocker_l","l_1","ic_handle_lthumb")
    private val leftStickKeysC = arrayListOf("ic_rocker_l","l_1","l_2","ic_a","ic_handle_lthumb")
    private val leftStickKeysD = arrayListOf("ic_rocker_l","l_1","l_2")
    private val leftStickKeysE = arrayListOf("ic_rocker_l","l_1","l_2","ic_handle_lthumb","l_4","ic_a","ic_b")
    /**
     * Four shoulder buttons. Each of them has both an icon and a label, L1, L2, R1 or R2.
     */
    private val shoulderKeys = arrayListOf("l_1","l_2","r_1","r_2")
    /**
     * The 20 names of gamepadKeys followed by ic_combination and the eight l1_ and l2_
     * combinations of a, b, x and y, 29 entries in all. Those eight combination names also have
     * numeric codes in keyCodes, for example l1_a 33 and l2_a 97.
     */
    private val gamepadFullKeys = arrayListOf("ic_rocker_l","l_1","l_2","ic_rocker_r","r_1","r_2","ic_a","ic_b","ic_x","ic_y",
        "ic_up","ic_down","ic_left","ic_right","ic_handle_lthumb","ic_rtub","ic_select","start","ic_m1","ic_m2","ic_combination",
        "l1_a","l1_b","l1_x","l1_y","l2_a","l2_b","l2_x","l2_y")
    /**
     * The base gamepad layout of 20 entries: two sticks, four shoulder buttons, the a, b, x and y
     * face buttons, four directions, the two thumb buttons, select, start, M1 and M2. ic_a and
     * ic_b are shared with the keyboard lists, so a model override of their icons shows up in both
     * kinds of layout.
     */
    private val gamepadKeys = arrayListOf("ic_rocker_l","l_1","l_2","ic_rocker_r","r_1","r_2","ic_a","ic_b","ic_x","ic_y",
        "ic_up","ic_down","ic_left","ic_right","ic_handle_lthumb","ic_rtub","ic_select","start","ic_m1","ic_m2")
    private val gamepadExtendedKeys = arrayListOf("ic_rocker_l","l_1","l_2","ic_rocker_r","r_1","r_2","ic_a","ic_b","ic_x","ic_y",
        "ic_up","ic_down","ic_left","ic_right","ic_handle_lthumb","ic_rtub","ic_select","start","ic_m1","ic_m2","ic_m3","ic_m4")
    /**
     * The keyboard layout, starting with the direction pad and the mouse and wheel controls, then
     * ic_combination, then keys roughly in row order. The names ic_w, ic_a, ic_s and ic_d are left
     * out of their rows and come last, after the four arrows. Callers that place keys by index
     * depend on this exact order.
     */
    private val keyboardKeys = arrayListOf("ic_fangxiangjian","ic_mouse","ic_mouse_left","ic_mouse_right","ic_roller",
        "ic_mouse_zhong","ic_mouse_zhongshang","ic_mouse_zhongxia","ic_combination","ic_esc","ic_f_one","ic_f_two","ic_f_three",
        "ic_f_four","ic_f_five","ic_f_six","ic_f_seven","ic_f_eight","ic_f_nine","ic_f_ten","ic_f_eleven","ic_f_twelve","ic_one",
        "ic_two","ic_three","ic_four","ic_five","ic_six","ic_seven","ic_eight","ic_nine","ic_zero","ic_bolang","ic_jianhao",
        "ic_denghao","ic_clear_back","ic_tab","ic_q","ic_e","ic_r","ic_t","ic_y","ic_u","ic_i","ic_o","ic_p","ic_zhongkuohao_l",
        "ic_zhongkuohao_r","ic_enter","ic_caps","ic_f","ic_g","ic_h","ic_j","ic_k","ic_l","ic_fenhao","ic_lsthift","ic_z","ic_x",
        "ic_c","ic_v","ic_b","ic_n","ic_m","ic_douhao","ic_juhao","ic_zuohuaxian","ic_rshift","ic_lctrl","ic_l_alt","ic_kongge",
        "ic_r_alt","ic_rctrl","ic_up","ic_down","ic_left","ic_right","ic_w","ic_a","ic_s","ic_d")
    /**
     * The same as keyboardKeys, with ic_mouse_zhong_up and ic_mouse_zhong_down inserted after
     * ic_mouse_zhong. Every later index is therefore two higher than in the basic list.
     */
    private val keyboardExtendedKeys = arrayListOf("ic_fangxiangjian","ic_mouse","ic_mouse_left","ic_mouse_right","ic_roller",
        "ic_mouse_zhong","ic_mouse_zhong_up","ic_mouse_zhong_down","ic_mouse_zhongshang","ic_mouse_zhongxia","ic_combination",
        "ic_esc","ic_f_one","ic_f_two","ic_f_three","ic_f_four","ic_f_five","ic_f_six","ic_f_seven","ic_f_eight","ic_f_nine",
        "ic_f_ten","ic_f_eleven","ic_f_twelve","ic_one","ic_two","ic_three","ic_four","ic_five","ic_six","ic_seven","ic_eight",
        "ic_nine","ic_zero","ic_bolang","ic_jianhao","ic_denghao","ic_clear_back","ic_tab","ic_q","ic_e","ic_r","ic_t","ic_y",
        "ic_u","ic_i","ic_o","ic_p","ic_zhongkuohao_l","ic_zhongkuohao_r","ic_enter","ic_caps","ic_f","ic_g","ic_h","ic_j","ic_k",
        "ic_l","ic_fenhao","ic_lsthift","ic_z","ic_x","ic_c","ic_v","ic_b","ic_n","ic_m","ic_douhao","ic_juhao","ic_zuohuaxian",
        "ic_rshift","ic_lctrl","ic_l_alt","ic_kongge","ic_r_alt","ic_rctrl","ic_up","ic_down","ic_left","ic_right","ic_w",
        "ic_a","ic_s","ic_d")
    /**
     * The four ic_sd names. Each has an icon, but none has a label or a code.
     */
    private val sdCardKeys = arrayListOf("ic_sd1","ic_sd2","ic_sd3","ic_sd4")
    private val mouseDeviceKeys = arrayListOf("ic_fangxiangjian","ic_rocker_l","ic_rocker_r","ic_roller","ic_mouse",
        "ic_sd1","ic_sd2","ic_sd3","ic_sd4")
    /**
     * Only the two left shoulder buttons, with labels L1 and L2.
     */
    private val l1l2Keys = arrayListOf("l_1","l_2")
    /**
     * The right-hand layout of 19 entries, beginning with l_2. It also holds the left thumb button
     * ic_handle_lthumb together with ic_rtub.
     */
    private val rightHandleKeys = arrayListOf("l_2","r_1","r_2","ic_a","ic_b","ic_x","ic_y","ic_handle_lthumb","ic_rtub",
        "ic_m1","ic_m2","ic_m3","ic_m4","ic_up","ic_down","ic_left","ic_right","ic_select","start")
    /**
     * The same 18 trailing entries as rightHandleKeys, without the leading l_2.
     */
    private val rightHandleAltKeys = arrayListOf("r_1","r_2","ic_a","ic_b","ic_x","ic_y","ic_handle_lthumb","ic_rtub",
        "ic_m1","ic_m2","ic_m3","ic_m4","ic_up","ic_down","ic_left","ic_right","ic_select","start")
    /**
     * Left Ctrl and left Alt, labelled LCtrl and LAlt in keyLabels.
     */
    private val modifierKeys = arrayListOf("ic_lctrl","ic_l_alt")
    /**
     * Digits 0 to 9 and the letters except b, s, t and x, followed by ic_esc and ic_kongge. Each
     * entry has a text in keyLabels, so a caller can show this set as text without the icon
     * fallback.
     */
    private val keyboardBasicKeys = arrayListOf("ic_one","ic_two","ic_three","ic_four","ic_five","ic_six","ic_seven","ic_eight","ic_nine",
        "ic_zero","ic_a","ic_c","ic_d","ic_e","ic_f","ic_g","ic_h","ic_i","ic_j","ic_k","ic_l","ic_m","ic_n","ic_o","ic_p","ic_q",
        "ic_r","ic_u","ic_v","ic_w","ic_y","ic_z","ic_esc","ic_kongge")
    /**
     * Returns the live map itself, typed as read-only. Because it is the same object, later
     * changes to the field are seen through this reference. Since codes repeat, a reverse lookup
     * has to choose among several names.
     */
    fun getKeyCodes(): Map<String, Int> {
        return keyCodes
    }

    /**
     * Returns the shared label map. Absent names give null, not an empty string.
     */
    fun getKeyLabels(): Map<String, String> {
        return keyLabels
    }

    /**
     * Returns the shared list instance, not a copy. Adding to, removing from or reordering it
     * changes the list for every later caller.
     */
    fun getGamepadFullKeys(): ArrayList<String> {
        return gamepadFullKeys
    }

    /**
     * Shared instance. Editing it also changes what every other caller sees.
     */
    fun getGamepadKeys(): ArrayList<String> {
        return gamepadKeys
    }

    /**
     * Shared instance, holding l_1 then l_2.
     */
    fun getL1L2Keys(): ArrayList<String> {
        return l1l2Keys
    }

    /**
     * Shared instance. Its first element is l_2, and the alternate list drops that element.
     */
    fun getRightHandleKeys(): ArrayList<String> {
        return rightHandleKeys
    }

    /**
     * Shared instance. It is one element shorter than getRightHandleKeys and has the same order
     * after that first element.
     */
    fun getRightHandleAltKeys(): ArrayList<String> {
        return rightHandleAltKeys
    }

    /**
     * Exposes the mutable map that applyModelIconOverrides writes to. Any put or replace made
     * through this reference changes the icon every caller resolves.
     */
    fun getIconResIds(): MutableMap<String, Int> {
        return iconResIds
    }
    /**
     * Shared instance of the keyboard order without the two extra wheel entries.
     */
    fun getKeyboardKeys(): ArrayList<String> {
        return keyboardKeys
    }
    /**
     * Shared instance. Positions after ic_mouse_zhong are offset by two compared with
     * getKeyboardKeys.
     */
    fun getKeyboardExtendedKeys(): ArrayList<String> {
        return keyboardExtendedKeys
    }
    /**
     * Shared instance holding the left Ctrl and left Alt names.
     */
    fun getModifierKeys(): ArrayList<String> {
        return modifierKeys
    }
    /**
     * Shared instance. All of its entries have labels.
     */
    fun getKeyboardBasicKeys(): ArrayList<String> {
        return keyboardBasicKeys
    }
    /**
     * Shared instance of the four ic_sd names.
     */
    fun getSdCardKeys(): ArrayList<String> {
        return sdCardKeys
    }
    /**
     * Shared instance of variant A: stick, L1, L2 and the left thumb button.
     */
    fun getLeftStickKeysA(): ArrayList<String> {
        return leftStickKeysA
    }

    /**
     * Shared instance of variant D, which has no thumb button.
     */
    fun getLeftStickKeysD(): ArrayList<String> {
        return leftStickKeysD
    }

    /**
     * Shared instance of variant B, which has no L2.
     */
    fun getLeftStickKeysB(): ArrayList<String> {
        return leftStickKeysB
    }

    /**
     * Shared instance of variant E, the only left-stick list with l_4 and ic_b.
     */
    fun getLeftStickKeysE(): ArrayList<String> {
        return leftStickKeysE
    }

    /**
     * Shared instance of variant C, which puts ic_a before the thumb button.
     */
    fun getLeftStickKeysC(): ArrayList<String> {
        return leftStickKeysC
    }

    /**
     * Shared instance of L1, L2, R1 and R2, in that order.
     */
    fun getShoulderKeys(): ArrayList<String> {
        return shoulderKeys
    }

    /** 按当前手柄型号切换 ic_a / ic_b 与 ic_g1 / ic_g2 的映射 */
    fun applyModelIconOverrides() {
        // Reads the model once, so both replacements in a branch are decided by the same value.
        val currentModel = AppConfig.deviceModel
        // A case-sensitive substring match. Any model string that contains this text, even with a
        // prefix or suffix, takes the first branch.
        if (currentModel.contains("ZJ-MB03")) {
            // MutableMap.replace writes only when the key already exists. ic_a and ic_b are in the
            // initial table, so the swap takes effect unless someone has removed them through
            // getIconResIds. keyLabels is not touched, so the text for these keys stays A and B.
            iconResIds.replace("ic_a", R.drawable.ic_g1)
            // Changes ic_b in the same way. Keyboard layouts that use ic_b also get the new
            // drawable, because both kinds of layout share the map.
            iconResIds.replace("ic_b", R.drawable.ic_g2)
        } else {
            // Writes the default drawables back instead of doing nothing. Calling the method again
            // after the model changes therefore undoes an earlier override, and repeated calls
            // with the same model leave the same result.
            iconResIds.replace("ic_a", R.drawable.ic_a)
            // Restores the default ic_b drawable in the same way.
            iconResIds.replace("ic_b", R.drawable.ic_b)
        }
    }
}
