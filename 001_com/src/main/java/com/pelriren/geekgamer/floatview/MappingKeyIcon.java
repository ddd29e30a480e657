/*
 * Builds a lookup table from icon key strings to mipmap drawable resource ids, so a stored icon
 * name can be turned into an image. Each call builds and returns a new HashMap, so callers get
 * their own mutable copy, and nothing is cached between calls. Keys are matched exactly and
 * case-sensitively. Most keys equal their resource name, but several differ, so callers must use
 * the key strings as written here.
 */
package com.pelriren.geekgamer.FloatView;

import com.pelriren.geekgamer.R;

import java.util.HashMap;

public class MappingKeyIcon {

    /**
     * Looking up a key that is not in the map returns null. Assigning that result to an int
     * unboxes it and throws NullPointerException, so callers should check containsKey or handle
     * null first.
     */
    public static HashMap<String, Integer> getKeyIconMap() {
        HashMap<String, Integer> keyIconMap = new HashMap<>();
        // In this first block the key string is the same as the resource field name, e.g. "ic_one"
        // maps to R.mipmap.ic_one.
        keyIconMap.put("ic_one", R.mipmap.ic_one);
        keyIconMap.put("ic_two", R.mipmap.ic_two);
        keyIconMap.put("ic_three", R.mipmap.ic_three);
        keyIconMap.put("ic_four", R.mipmap.ic_four);
        keyIconMap.put("ic_five", R.mipmap.ic_five);
        keyIconMap.put("ic_l_alt", R.mipmap.ic_l_alt);
        keyIconMap.put("ic_r_alt", R.mipmap.ic_r_alt);
        keyIconMap.put("ic_a", R.mipmap.ic_a);
        keyIconMap.put("ic_b", R.mipmap.ic_b);
        keyIconMap.put("ic_bolang", R.mipmap.ic_bolang);
        keyIconMap.put("ic_c", R.mipmap.ic_c);
        keyIconMap.put("ic_caps", R.mipmap.ic_caps);
        keyIconMap.put("ic_clear_back", R.mipmap.ic_clear_back);
        keyIconMap.put("ic_d", R.mipmap.ic_d);
        keyIconMap.put("ic_denghao", R.mipmap.ic_denghao);
        keyIconMap.put("ic_douhao", R.mipmap.ic_douhao);
        keyIconMap.put("ic_e", R.mipmap.ic_e);
        keyIconMap.put("ic_eight", R.mipmap.ic_eight);
        keyIconMap.put("ic_enter", R.mipmap.ic_enter);
        keyIconMap.put("ic_esc", R.mipmap.ic_esc);
        keyIconMap.put("ic_f", R.mipmap.ic_f);
        keyIconMap.put("ic_fangxiangjian", R.mipmap.ic_fangxiangjian);
        keyIconMap.put("ic_fenhao", R.mipmap.ic_fenhao);
        keyIconMap.put("ic_f_eight", R.mipmap.ic_f_eight);
        keyIconMap.put("ic_f_eleven", R.mipmap.ic_f_eleven);
        keyIconMap.put("ic_f_four", R.mipmap.ic_f_four);
        keyIconMap.put("ic_f_five", R.mipmap.ic_f_five);
        keyIconMap.put("ic_f_nine", R.mipmap.ic_f_nine);
        keyIconMap.put("ic_f_one", R.mipmap.ic_f_one);
        keyIconMap.put("ic_f_seven", R.mipmap.ic_f_seven);
        keyIconMap.put("ic_f_six", R.mipmap.ic_f_six);
        keyIconMap.put("ic_f_ten", R.mipmap.ic_f_ten);
        keyIconMap.put("ic_f_three", R.mipmap.ic_f_three);
        keyIconMap.put("ic_f_twelve", R.mipmap.ic_f_twelve);
        keyIconMap.put("ic_f_two", R.mipmap.ic_f_two);
        keyIconMap.put("ic_g", R.mipmap.ic_g);
        keyIconMap.put("ic_h", R.mipmap.ic_h);
        keyIconMap.put("ic_i", R.mipmap.ic_i);
        keyIconMap.put("ic_j", R.mipmap.ic_j);
        keyIconMap.put("ic_jianhao", R.mipmap.ic_jianhao);
        keyIconMap.put("ic_juhao", R.mipmap.ic_juhao);
        keyIconMap.put("ic_k", R.mipmap.ic_k);
        keyIconMap.put("ic_kongge", R.mipmap.ic_kongge);
        keyIconMap.put("ic_l", R.mipmap.ic_l);
        keyIconMap.put("ic_lctrl", R.mipmap.ic_lctrl);
        // The key string differs from the resource name R.mipmap.ic_lshift, so a lookup must use
        // "ic_lsthift" exactly. Renaming either side alone breaks existing lookups.
        keyIconMap.put("ic_lsthift", R.mipmap.ic_lshift);
        keyIconMap.put("ic_m", R.mipmap.ic_m);
        keyIconMap.put("ic_maohao", R.mipmap.ic_maohao);
        keyIconMap.put("ic_mark", R.mipmap.ic_mark);
        keyIconMap.put("ic_mouse", R.mipmap.ic_mouse);
        keyIconMap.put("ic_mouse_left", R.mipmap.ic_mouse_left);
        keyIconMap.put("ic_mouse_right", R.mipmap.ic_mouse_right);
        keyIconMap.put("ic_mouse_zhong", R.mipmap.ic_mouse_zhong);
        keyIconMap.put("ic_mouse_zhongshang", R.mipmap.ic_mouse_zhongshang);
        keyIconMap.put("ic_mouse_zhongxia", R.mipmap.ic_mouse_zhongxia);
        keyIconMap.put("ic_n", R.mipmap.ic_n);
        keyIconMap.put("ic_nine", R.mipmap.ic_nine);
        keyIconMap.put("ic_o", R.mipmap.ic_o);
        keyIconMap.put("ic_p", R.mipmap.ic_p);
        keyIconMap.put("ic_q", R.mipmap.ic_q);
        keyIconMap.put("ic_r", R.mipmap.ic_r);
        keyIconMap.put("ic_rctrl", R.mipmap.ic_rctrl);
        keyIconMap.put("ic_rshift", R.mipmap.ic_rshift);
        keyIconMap.put("ic_s", R.mipmap.ic_s);
        keyIconMap.put("ic_seven", R.mipmap.ic_seven);
        keyIconMap.put("ic_six", R.mipmap.ic_six);
        keyIconMap.put("ic_win_menu", R.mipmap.ic_win_menu);
        keyIconMap.put("ic_t", R.mipmap.ic_t);
        keyIconMap.put("ic_tab", R.mipmap.ic_tab);
        keyIconMap.put("ic_tab_01", R.mipmap.ic_tab_01);
        keyIconMap.put("ic_u", R.mipmap.ic_u);
        keyIconMap.put("ic_v", R.mipmap.ic_v);
        keyIconMap.put("ic_w", R.mipmap.ic_w);
        keyIconMap.put("ic_x", R.mipmap.ic_x);
        keyIconMap.put("ic_y", R.mipmap.ic_y);
        keyIconMap.put("ic_youhuaxian", R.mipmap.ic_youhuaxian);
        keyIconMap.put("ic_z", R.mipmap.ic_z);
        keyIconMap.put("ic_zero", R.mipmap.ic_zero);
        keyIconMap.put("ic_zhongkuohao_l", R.mipmap.ic_zhongkuohao_l);
        keyIconMap.put("ic_zhongkuohao_r", R.mipmap.ic_zhongkuohao_r);
        keyIconMap.put("ic_zuohuaxian", R.mipmap.ic_zuohuaxian);
        // From here on, several keys no longer equal their resource names.
        keyIconMap.put("ic_roller", R.mipmap.ic_roller);
        // These keys carry an underscore the resources lack, e.g. "r_1" maps to R.mipmap.r1 and
        // "l_2" to R.mipmap.l2.
        keyIconMap.put("r_1", R.mipmap.r1);
        keyIconMap.put("r_2", R.mipmap.r2);
        keyIconMap.put("l_1", R.mipmap.l1);
        keyIconMap.put("l_2", R.mipmap.l2);
        // The combination keys that follow match their resource names exactly, e.g. "l1_a" maps to
        // R.mipmap.l1_a.
        keyIconMap.put("l1_a", R.mipmap.l1_a);
        keyIconMap.put("l1_b", R.mipmap.l1_b);
        keyIconMap.put("l1_x", R.mipmap.l1_x);
        keyIconMap.put("l1_y", R.mipmap.l1_y);
        keyIconMap.put("l2_a", R.mipmap.l2_a);
        keyIconMap.put("l2_b", R.mipmap.l2_b);
        keyIconMap.put("l2_x", R.mipmap.l2_x);
        keyIconMap.put("l2_y", R.mipmap.l2_y);
        keyIconMap.put("r1_a", R.mipmap.r1_a);
        keyIconMap.put("r1_b", R.mipmap.r1_b);
        keyIconMap.put("r1_x", R.mipmap.r1_x);
        keyIconMap.put("r1_y", R.mipmap.r1_y);
        keyIconMap.put("r2_a", R.mipmap.r2_a);
        keyIconMap.put("r2_b", R.mipmap.r2_b);
        keyIconMap.put("r2_x", R.mipmap.r2_x);
        keyIconMap.put("r2_y", R.mipmap.r2_y);
        keyIconMap.put("l1_r1", R.mipmap.l1_r1);
        keyIconMap.put("l1_r2", R.mipmap.l1_r2);
        keyIconMap.put("l2_r1", R.mipmap.l2_r1);
        keyIconMap.put("l2_r2", R.mipmap.l2_r2);
        // The two rocker keys match their resource names exactly.
        keyIconMap.put("ic_rocker_l", R.mipmap.ic_rocker_l);
        keyIconMap.put("ic_rocker_r", R.mipmap.ic_rocker_r);
        // This key differs from its resource: "ic_rtub" resolves to R.mipmap.ic_handle_rthumb.
        keyIconMap.put("ic_rtub", R.mipmap.ic_handle_rthumb);
        // The key drops the "handle" segment that the resource name has.
        keyIconMap.put("ic_select",R.mipmap.ic_handle_select);
        // "start" and "back" have no "ic_" prefix, unlike most keys, so lookups with "ic_start" or
        // "ic_back" return null.
        keyIconMap.put("start",R.mipmap.ic_handle_start);
        keyIconMap.put("back",R.mipmap.ic_handle_back);
        // These handle keys match their resource names, unlike the start, back and direction
        // entries around them.
        keyIconMap.put("ic_handle_auto",R.mipmap.ic_handle_auto);
        keyIconMap.put("ic_handle_lthumb",R.mipmap.ic_handle_lthumb);
        keyIconMap.put("ic_handle_clean",R.mipmap.ic_handle_clean);
        keyIconMap.put("ic_handle_home",R.mipmap.ic_handle_home);
        keyIconMap.put("ic_handle_menu",R.mipmap.ic_handle_menu);
        keyIconMap.put("ic_handle_help",R.mipmap.ic_handle_help);
        keyIconMap.put("ic_handle_mode",R.mipmap.ic_handle_mode);
        keyIconMap.put("ic_handle_res",R.mipmap.ic_handle_res);
        keyIconMap.put("ic_handle_turbo",R.mipmap.ic_handle_turbo);
        // The direction keys omit "handle": "ic_up" maps to R.mipmap.ic_handle_up, and the same
        // holds for right, left and down.
        keyIconMap.put("ic_up",R.mipmap.ic_handle_up);
        keyIconMap.put("ic_right",R.mipmap.ic_handle_right);
        keyIconMap.put("ic_left",R.mipmap.ic_handle_left);
        keyIconMap.put("ic_down",R.mipmap.ic_handle_down);

        // A HashMap does not keep insertion order, so iterating it does not follow the order of
        // the puts. Generated R ids can change between builds, so anything persisted should hold
        // the key string rather than the int.
        return keyIconMap;
    }


}
