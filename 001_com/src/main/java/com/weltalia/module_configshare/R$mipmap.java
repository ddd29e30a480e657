/*
 * Maps Android mipmap resource names to int ids, one compile-time constant per image, and javac
 * inlines each value into the classes that read it. As in the other resource classes, the values
 * rise in the order the names sort as character strings, not in numeric or visual order. The
 * values hold runs of consecutive numbers with gaps between them, and the private constructor
 * keeps the class from being instantiated.
 */
package com.weltalia.module_configshare;

public final class R$mipmap {
    /**
     * a_ic_mouse sorts first because "a_" comes before "ap". Its value, 2131623937, is 76 below
     * app_ic_back (2131624013).
     */
    public static final int a_ic_mouse = 2131623937;
    public static final int app_ic_back = 2131624013;
    public static final int bg_key_config_title = 2131624027;
    public static final int bg_splash_logo = 2131624028;
    public static final int bg_splash_title = 2131624029;
    public static final int bg_splash_version = 2131624030;
    public static final int ic_avatar = 2131624095;
    public static final int ic_avatar_w = 2131624096;
    public static final int ic_c_all = 2131624102;
    public static final int ic_c_del = 2131624103;
    public static final int ic_c_down = 2131624104;
    public static final int ic_c_share = 2131624105;
    public static final int ic_c_upload = 2131624106;
    /**
     * The seven ic_combo_skill_ fields run from 2131624112 to 2131624118 in the string order a,
     * del, e, f, q, r, w, not in any keyboard order.
     */
    public static final int ic_combo_skill_a = 2131624112;
    public static final int ic_combo_skill_del = 2131624113;
    public static final int ic_combo_skill_e = 2131624114;
    public static final int ic_combo_skill_f = 2131624115;
    public static final int ic_combo_skill_q = 2131624116;
    public static final int ic_combo_skill_r = 2131624117;
    public static final int ic_combo_skill_w = 2131624118;
    public static final int ic_config_add = 2131624119;
    public static final int ic_config_check = 2131624120;
    public static final int ic_config_sub = 2131624121;
    public static final int ic_config_uncheck = 2131624122;
    public static final int ic_device_default = 2131624126;
    public static final int ic_dialog_close = 2131624127;
    public static final int ic_fastconfig_check = 2131624149;
    public static final int ic_fastconfig_help = 2131624150;
    public static final int ic_fastconfig_help2 = 2131624151;
    public static final int ic_fastconfig_inputkey = 2131624152;
    public static final int ic_fastconfig_uncheck = 2131624153;
    public static final int ic_import_check = 2131624189;
    public static final int ic_import_uncheck = 2131624190;
    public static final int ic_launcher = 2131624205;
    public static final int ic_local = 2131624207;
    public static final int ic_logo = 2131624208;
    public static final int ic_next = 2131624226;
    public static final int ic_record_del = 2131624259;
    public static final int ic_record_start = 2131624260;
    public static final int ic_record_stop = 2131624261;
    public static final int ic_remote = 2131624263;
    public static final int ic_rocker_relation_check = 2131624266;
    public static final int ic_rocker_relation_uncheck = 2131624267;
    public static final int ic_rv_select = 2131624271;
    public static final int ic_select_config_menu = 2131624277;
    public static final int ic_shadow_key_coordinate = 2131624280;
    /**
     * The 13 iv_ptr_ fields are consecutive from 2131624311 to 2131624323, but they are ordered as
     * strings, so iv_ptr_10 to iv_ptr_12 come between iv_ptr_1 and iv_ptr_2. Worked example:
     * iv_ptr_0 plus 2 is 2131624313, which is iv_ptr_10, not iv_ptr_2 (2131624316). A number n
     * therefore cannot be turned into an id by adding n to iv_ptr_0.
     */
    public static final int iv_ptr_0 = 2131624311;
    public static final int iv_ptr_1 = 2131624312;
    public static final int iv_ptr_10 = 2131624313;
    public static final int iv_ptr_11 = 2131624314;
    public static final int iv_ptr_12 = 2131624315;
    public static final int iv_ptr_2 = 2131624316;
    public static final int iv_ptr_3 = 2131624317;
    public static final int iv_ptr_4 = 2131624318;
    public static final int iv_ptr_5 = 2131624319;
    public static final int iv_ptr_6 = 2131624320;
    public static final int iv_ptr_7 = 2131624321;
    public static final int iv_ptr_8 = 2131624322;
    public static final int iv_ptr_9 = 2131624323;
    public static final int pic_newbie_guide = 2131624357;
    public static final int pic_newbie_guide_en = 2131624358;
    /**
     * The 12 screen_ fields run without a break from 2131624372 to 2131624383. The eight
     * screen_ic_ names sort ahead of the four screen_move_ names.
     */
    public static final int screen_ic_add = 2131624372;
    public static final int screen_ic_check = 2131624373;
    public static final int screen_ic_down = 2131624374;
    public static final int screen_ic_down_next = 2131624375;
    public static final int screen_ic_example = 2131624376;
    public static final int screen_ic_sub = 2131624377;
    public static final int screen_ic_uncheck = 2131624378;
    public static final int screen_ic_up = 2131624379;
    public static final int screen_move_down = 2131624380;
    public static final int screen_move_left = 2131624381;
    public static final int screen_move_right = 2131624382;
    public static final int screen_move_up = 2131624383;

    private R$mipmap() {
    }
}
