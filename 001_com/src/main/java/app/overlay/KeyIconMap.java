/*
 * Holds two lazily built lookup tables, one from key code and one from icon name, each giving an
 * icon resource ID, and lets the two letter icons be swapped for one device model. Each getter
 * fills its map on the first call and afterwards returns the same static map, so changes made by
 * updateModelIcons are seen by every later lookup. Many codes and names share the same resource,
 * so code-based and name-based callers show matching icons. Keys missing from a table make get
 * return null. updateModelIcons writes into both fields directly, so both getters must have run
 * before it.
 */
package app.overlay;

import java.util.HashMap;

import app.keyboard.AppConfig;

public class KeyIconMap {
    /**
     * Null until getKeyIconsByCode first runs; after that it is one shared instance that is never
     * rebuilt.
     */
    private static HashMap<Integer, Integer> keyIconsByCode;
    /**
     * Null until getKeyIconsByName first runs; updateModelIcons reads this field directly, not
     * through the getter.
     */
    private static HashMap<String, Integer> keyIconsByName;

    // icon resources keyed by key code
    public static HashMap<Integer, Integer> getKeyIconsByCode(){
        // The null check means the table is filled only once. Later calls return the same map,
        // including any replacements made since.
        if(keyIconsByCode == null){
            keyIconsByCode = new HashMap<>();
            // Codes 30 to 39 use the same resources as ic_one through ic_nine and then ic_zero.
            // Code 30 and ic_one both resolve to 2131624230, and code 39 and ic_zero both resolve
            // to 2131624305.
            keyIconsByCode.put(30, 2131624230);
            keyIconsByCode.put(31, 2131624291);
            keyIconsByCode.put(32, 2131624287);
            keyIconsByCode.put(33, 2131624163);
            keyIconsByCode.put(34, 2131624155);
            keyIconsByCode.put(35, 2131624283);
            keyIconsByCode.put(36, 2131624279);
            keyIconsByCode.put(37, 2131624131);
            keyIconsByCode.put(38, 2131624227);
            keyIconsByCode.put(39, 2131624305);

            // Codes 4 to 29 follow the names ic_a to ic_z in order. For example, 4 shares ic_a's
            // resource, 6 shares ic_c's and 29 shares ic_z's. updateModelIcons later rewrites the
            // entries for 4 and 5.
            keyIconsByCode.put(4, 2131624090);
            keyIconsByCode.put(5, 2131624097);
            keyIconsByCode.put(6, 2131624101);
            keyIconsByCode.put(7, 2131624123);
            keyIconsByCode.put(8, 2131624129);
            keyIconsByCode.put(9, 2131624135);
            keyIconsByCode.put(10, 2131624164);
            keyIconsByCode.put(11, 2131624167);
            keyIconsByCode.put(12, 2131624186);
            keyIconsByCode.put(13, 2131624191);
            keyIconsByCode.put(14, 2131624196);
            keyIconsByCode.put(15, 2131624199);
            keyIconsByCode.put(16, 2131624210);
            keyIconsByCode.put(17, 2131624225);
            keyIconsByCode.put(18, 2131624229);
            keyIconsByCode.put(19, 2131624232);
            keyIconsByCode.put(20, 2131624233);
            keyIconsByCode.put(21, 2131624250);
            keyIconsByCode.put(22, 2131624272);
            keyIconsByCode.put(23, 2131624284);
            keyIconsByCode.put(24, 2131624292);
            keyIconsByCode.put(25, 2131624295);
            keyIconsByCode.put(26, 2131624296);
            keyIconsByCode.put(27, 2131624298);
            keyIconsByCode.put(28, 2131624301);
            keyIconsByCode.put(29, 2131624304);

            // This run has gaps: codes 47, 48 and 50 have no entry, so get returns null for them.
            // Codes 40 to 46 share resources with ic_enter, ic_esc, ic_clear_back, ic_tab,
            // ic_kongge, ic_jianhao and ic_denghao, and code 49 with ic_youhuaxian.
            keyIconsByCode.put(40, 2131624132);
            keyIconsByCode.put(41, 2131624133);
            keyIconsByCode.put(42, 2131624110);
            keyIconsByCode.put(43, 2131624285);
            keyIconsByCode.put(44, 2131624197);
            keyIconsByCode.put(45, 2131624192);
            keyIconsByCode.put(46, 2131624124);
            keyIconsByCode.put(49, 2131624303);
            // Codes 51 to 57 reuse, in order, the resources of ic_fenhao, ic_maohao, ic_bolang,
            // ic_douhao, ic_juhao, ic_zuohuaxian and ic_caps.
            keyIconsByCode.put(51, 2131624154);
            keyIconsByCode.put(52, 2131624215);
            keyIconsByCode.put(53, 2131624100);
            keyIconsByCode.put(54, 2131624128);
            keyIconsByCode.put(55, 2131624194);
            keyIconsByCode.put(56, 2131624308);
            keyIconsByCode.put(57, 2131624107);

            // Codes 58 to 69 match ic_f_one to ic_f_twelve in order. The resource IDs are not
            // ascending, though: 58 gets 2131624141 and 65 gets 2131624136. So no ID can be worked
            // out from a code by arithmetic; each one must be listed.
            keyIconsByCode.put(58, 2131624141);
            keyIconsByCode.put(59, 2131624147);
            keyIconsByCode.put(60, 2131624145);
            keyIconsByCode.put(61, 2131624139);
            keyIconsByCode.put(62, 2131624138);
            keyIconsByCode.put(63, 2131624143);
            keyIconsByCode.put(64, 2131624142);
            keyIconsByCode.put(65, 2131624136);
            keyIconsByCode.put(66, 2131624140);
            keyIconsByCode.put(67, 2131624144);
            keyIconsByCode.put(68, 2131624137);
            keyIconsByCode.put(69, 2131624146);

            // Codes 79 to 82 share resources with ic_right, ic_left, ic_down and ic_up, which are
            // the same IDs the name table lists near its end.
            keyIconsByCode.put(79, 2131624179);
            keyIconsByCode.put(80, 2131624174);
            keyIconsByCode.put(81, 2131624171);
            keyIconsByCode.put(82, 2131624184);

            // Codes 224 to 230 reuse, in order, ic_lctrl, ic_lsthift, ic_l_alt, ic_win_menu,
            // ic_rctrl, ic_rshift and ic_r_alt.
            keyIconsByCode.put(224, 2131624206);
            keyIconsByCode.put(225, 2131624209);
            keyIconsByCode.put(226, 2131624200);
            keyIconsByCode.put(227, 2131624297);
            keyIconsByCode.put(228, 2131624258);
            keyIconsByCode.put(229, 2131624270);
            keyIconsByCode.put(230, 2131624251);

            // Codes 240 to 246 map onto the ic_mouse_ resources. 240 uses ic_mouse_left, 241
            // ic_mouse_right, 243 ic_mouse_zhongxia and 244 ic_mouse_zhongshang. Codes 242, 245
            // and 246 all share ic_mouse_zhong's resource 2131624221, so those three show one
            // icon.
            keyIconsByCode.put(240, 2131624219);
            keyIconsByCode.put(241, 2131624220);
            keyIconsByCode.put(242, 2131624221);
            keyIconsByCode.put(243, 2131624223);
            keyIconsByCode.put(244, 2131624222);
            keyIconsByCode.put(245, 2131624221);
            keyIconsByCode.put(246, 2131624221);
        }
        // Returns the map itself, so a caller's put or replace changes what every other caller
        // sees.
        return keyIconsByCode;
    }
    // icon resources keyed by icon name
    public static HashMap<String, Integer> getKeyIconsByName(){
        // Uses the same build-once pattern as the code table. Names are looked up as exact
        // strings, with no prefix or case handling.
        if(keyIconsByName == null){
            keyIconsByName = new HashMap<>();
            // The first five names share resources with codes 30 to 34. ic_six to ic_nine and
            // ic_zero appear further down, so this table is not grouped in key order.
            keyIconsByName.put("ic_one", 2131624230);
            keyIconsByName.put("ic_two", 2131624291);
            keyIconsByName.put("ic_three", 2131624287);
            keyIconsByName.put("ic_four", 2131624163);
            keyIconsByName.put("ic_five", 2131624155);

            // Modifier keys
            keyIconsByName.put("ic_l_alt", 2131624200);
            // Together with ic_l_alt above, these two names share IDs with codes 226 and 230.
            keyIconsByName.put("ic_r_alt", 2131624251);

            // From here the names run roughly alphabetically. Each single-letter name has the same
            // ID as its code entry; for example, ic_c and code 6 both give 2131624101.
            keyIconsByName.put("ic_a", 2131624090);
            keyIconsByName.put("ic_b", 2131624097);
            keyIconsByName.put("ic_bolang", 2131624100);
            keyIconsByName.put("ic_c", 2131624101);
            keyIconsByName.put("ic_caps", 2131624107);
            keyIconsByName.put("ic_clear_back", 2131624110);

            keyIconsByName.put("ic_d", 2131624123);
            keyIconsByName.put("ic_denghao", 2131624124);
            keyIconsByName.put("ic_douhao", 2131624128);
            keyIconsByName.put("ic_e", 2131624129);
            keyIconsByName.put("ic_eight", 2131624131);
            keyIconsByName.put("ic_enter", 2131624132);
            keyIconsByName.put("ic_esc", 2131624133);
            keyIconsByName.put("ic_f", 2131624135);
            keyIconsByName.put("ic_fangxiangjian", 2131624148);
            keyIconsByName.put("ic_fenhao", 2131624154);
            // The twelve ic_f_ names carry the same IDs as codes 58 to 69, but are listed here in
            // name order rather than number order.
            keyIconsByName.put("ic_f_eight", 2131624136);
            keyIconsByName.put("ic_f_eleven", 2131624137);
            keyIconsByName.put("ic_f_four", 2131624139);
            keyIconsByName.put("ic_f_five", 2131624138);
            keyIconsByName.put("ic_f_nine", 2131624140);
            keyIconsByName.put("ic_f_one", 2131624141);
            keyIconsByName.put("ic_f_seven", 2131624142);
            keyIconsByName.put("ic_f_six", 2131624143);
            keyIconsByName.put("ic_f_ten", 2131624144);
            keyIconsByName.put("ic_f_three", 2131624145);
            keyIconsByName.put("ic_f_twelve", 2131624146);
            keyIconsByName.put("ic_f_two", 2131624147);

            keyIconsByName.put("ic_g", 2131624164);
            keyIconsByName.put("ic_h", 2131624167);
            keyIconsByName.put("ic_i", 2131624186);
            keyIconsByName.put("ic_j", 2131624191);
            keyIconsByName.put("ic_jianhao", 2131624192);
            keyIconsByName.put("ic_juhao", 2131624194);

            keyIconsByName.put("ic_k", 2131624196);
            keyIconsByName.put("ic_kongge", 2131624197);
            keyIconsByName.put("ic_l", 2131624199);
            // ic_lctrl, ic_lsthift and, further down, ic_rctrl and ic_rshift hold the same IDs as
            // codes 224, 225, 228 and 229.
            keyIconsByName.put("ic_lctrl", 2131624206);
            keyIconsByName.put("ic_lsthift", 2131624209);

            keyIconsByName.put("ic_m", 2131624210);
            // ic_m1, ic_m2, ic_mark, ic_mouse, ic_tab_01, ic_fangxiangjian and the two
            // ic_zhongkuohao_ names have no code entry, so only name lookups reach them.
            keyIconsByName.put("ic_m1", 2131624211);
            keyIconsByName.put("ic_m2", 2131624212);

            keyIconsByName.put("ic_maohao", 2131624215);
            keyIconsByName.put("ic_mark", 2131624216);
            keyIconsByName.put("ic_mouse", 2131624218);
            // These five ic_mouse_ names pair with codes 240 to 246. ic_mouse_zhong is the
            // resource shared by codes 242, 245 and 246.
            keyIconsByName.put("ic_mouse_left", 2131624219);
            keyIconsByName.put("ic_mouse_right", 2131624220);
            keyIconsByName.put("ic_mouse_zhong", 2131624221);
            keyIconsByName.put("ic_mouse_zhongshang", 2131624222);
            keyIconsByName.put("ic_mouse_zhongxia", 2131624223);
            keyIconsByName.put("ic_n", 2131624225);
            keyIconsByName.put("ic_nine", 2131624227);
            keyIconsByName.put("ic_o", 2131624229);
            keyIconsByName.put("ic_p", 2131624232);
            keyIconsByName.put("ic_q", 2131624233);
            keyIconsByName.put("ic_r", 2131624250);
            keyIconsByName.put("ic_rctrl", 2131624258);
            keyIconsByName.put("ic_rshift", 2131624270);
            keyIconsByName.put("ic_s", 2131624272);

            keyIconsByName.put("ic_seven", 2131624279);
            keyIconsByName.put("ic_six", 2131624283);
            // ic_win_menu sits out of alphabetical place but still matches code 227.
            keyIconsByName.put("ic_win_menu", 2131624297);
            keyIconsByName.put("ic_t", 2131624284);
            keyIconsByName.put("ic_tab", 2131624285);
            keyIconsByName.put("ic_tab_01", 2131624286);
            keyIconsByName.put("ic_u", 2131624292);
            keyIconsByName.put("ic_v", 2131624295);
            keyIconsByName.put("ic_w", 2131624296);
            keyIconsByName.put("ic_x", 2131624298);
            keyIconsByName.put("ic_y", 2131624301);
            keyIconsByName.put("ic_youhuaxian", 2131624303);
            keyIconsByName.put("ic_z", 2131624304);
            keyIconsByName.put("ic_zero", 2131624305);
            keyIconsByName.put("ic_zhongkuohao_l", 2131624306);
            keyIconsByName.put("ic_zhongkuohao_r", 2131624307);
            keyIconsByName.put("ic_zuohuaxian", 2131624308);

            // The entries from here to the end have no code counterpart, except the four direction
            // names ic_up, ic_right, ic_left and ic_down.
            keyIconsByName.put("ic_roller", 2131624268);
            keyIconsByName.put("r_1", 2131624361);
            keyIconsByName.put("r_2", 2131624366);
            keyIconsByName.put("l_1", 2131624327);
            keyIconsByName.put("l_2", 2131624334);
            keyIconsByName.put("l_3", 2131624341);
            keyIconsByName.put("l_4", 2131624342);

            // Two-part names such as l1_a or l1_r1 are whole keys. The map does not split or
            // combine them, so each pairing needs its own entry.
            keyIconsByName.put("l1_a", 2131624328);
            keyIconsByName.put("l1_b", 2131624329);
            keyIconsByName.put("l1_x", 2131624332);
            keyIconsByName.put("l1_y", 2131624333);

            keyIconsByName.put("l2_a", 2131624335);
            keyIconsByName.put("l2_b", 2131624336);
            keyIconsByName.put("l2_x", 2131624339);
            keyIconsByName.put("l2_y", 2131624340);

            keyIconsByName.put("r1_a", 2131624362);
            keyIconsByName.put("r1_b", 2131624363);
            keyIconsByName.put("r1_x", 2131624364);
            keyIconsByName.put("r1_y", 2131624365);

            keyIconsByName.put("r2_a", 2131624367);
            keyIconsByName.put("r2_b", 2131624368);
            keyIconsByName.put("r2_x", 2131624369);
            keyIconsByName.put("r2_y", 2131624370);

            keyIconsByName.put("l1_r1", 2131624330);
            keyIconsByName.put("l1_r2", 2131624331);
            keyIconsByName.put("l2_r1", 2131624337);
            keyIconsByName.put("l2_r2", 2131624338);

            keyIconsByName.put("ic_rocker_l", 2131624264);
            keyIconsByName.put("ic_rocker_r", 2131624265);
            keyIconsByName.put("ic_rtub", 2131624180);
            keyIconsByName.put("ic_select", 2131624181);
            // start and back have no ic_ prefix, unlike their neighbours, so they must be looked
            // up under exactly these strings.
            keyIconsByName.put("start", 2131624182);

            keyIconsByName.put("back", 2131624169);
            keyIconsByName.put("ic_handle_auto", 2131624168);
            keyIconsByName.put("ic_handle_lthumb", 2131624175);
            keyIconsByName.put("ic_handle_clean", 2131624170);
            keyIconsByName.put("ic_handle_home", 2131624173);
            keyIconsByName.put("ic_handle_menu", 2131624176);
            keyIconsByName.put("ic_handle_help", 2131624172);
            keyIconsByName.put("ic_handle_mode", 2131624177);
            keyIconsByName.put("ic_handle_res", 2131624178);
            keyIconsByName.put("ic_handle_turbo", 2131624183);
            // These four names share IDs with codes 82, 79, 80 and 81, so a code lookup and a name
            // lookup give the same icon.
            keyIconsByName.put("ic_up", 2131624184);
            keyIconsByName.put("ic_right", 2131624179);
            keyIconsByName.put("ic_left", 2131624174);
            keyIconsByName.put("ic_down", 2131624171);

            // Only the listed letters and digits have a ctrl_plus_ entry. b, s and t, and the
            // digits 3 to 6, are absent, so get returns null for them.
            keyIconsByName.put("ctrl_plus_a", 2131624042);
            keyIconsByName.put("ctrl_plus_c", 2131624044);
            keyIconsByName.put("ctrl_plus_d", 2131624045);
            keyIconsByName.put("ctrl_plus_e", 2131624046);
            keyIconsByName.put("ctrl_plus_f", 2131624048);
            keyIconsByName.put("ctrl_plus_g", 2131624049);
            keyIconsByName.put("ctrl_plus_h", 2131624050);
            keyIconsByName.put("ctrl_plus_i", 2131624051);
            keyIconsByName.put("ctrl_plus_j", 2131624052);
            keyIconsByName.put("ctrl_plus_k", 2131624053);
            keyIconsByName.put("ctrl_plus_l", 2131624054);
            keyIconsByName.put("ctrl_plus_m", 2131624055);
            keyIconsByName.put("ctrl_plus_n", 2131624056);
            keyIconsByName.put("ctrl_plus_o", 2131624057);
            keyIconsByName.put("ctrl_plus_p", 2131624058);
            keyIconsByName.put("ctrl_plus_q", 2131624059);
            keyIconsByName.put("ctrl_plus_r", 2131624060);
            keyIconsByName.put("ctrl_plus_u", 2131624064);
            keyIconsByName.put("ctrl_plus_v", 2131624065);
            keyIconsByName.put("ctrl_plus_w", 2131624066);
            keyIconsByName.put("ctrl_plus_x", 2131624067);
            keyIconsByName.put("ctrl_plus_y", 2131624068);
            keyIconsByName.put("ctrl_plus_z", 2131624069);
            keyIconsByName.put("ctrl_plus_0", 2131624036);
            keyIconsByName.put("ctrl_plus_1", 2131624037);
            keyIconsByName.put("ctrl_plus_2", 2131624038);
            keyIconsByName.put("ctrl_plus_7", 2131624039);
            keyIconsByName.put("ctrl_plus_8", 2131624040);
            keyIconsByName.put("ctrl_plus_9", 2131624041);
            keyIconsByName.put("ctrl_plus_space", 2131624062);

            // The alt_plus_ set covers every digit and space but has no entries for b and s.
            keyIconsByName.put("alt_plus_a", 2131623981);
            keyIconsByName.put("alt_plus_c", 2131623983);
            keyIconsByName.put("alt_plus_d", 2131623984);
            keyIconsByName.put("alt_plus_e", 2131623985);
            keyIconsByName.put("alt_plus_f", 2131623987);
            keyIconsByName.put("alt_plus_g", 2131623988);
            keyIconsByName.put("alt_plus_h", 2131623989);
            keyIconsByName.put("alt_plus_i", 2131623990);
            keyIconsByName.put("alt_plus_j", 2131623991);
            keyIconsByName.put("alt_plus_k", 2131623992);
            keyIconsByName.put("alt_plus_l", 2131623993);
            keyIconsByName.put("alt_plus_m", 2131623994);
            keyIconsByName.put("alt_plus_n", 2131623995);
            keyIconsByName.put("alt_plus_o", 2131623996);
            keyIconsByName.put("alt_plus_p", 2131623997);
            keyIconsByName.put("alt_plus_q", 2131623998);
            keyIconsByName.put("alt_plus_r", 2131623999);
            keyIconsByName.put("alt_plus_t", 2131624002);
            keyIconsByName.put("alt_plus_u", 2131624003);
            keyIconsByName.put("alt_plus_v", 2131624004);
            keyIconsByName.put("alt_plus_w", 2131624005);
            keyIconsByName.put("alt_plus_x", 2131624006);
            keyIconsByName.put("alt_plus_y", 2131624007);
            keyIconsByName.put("alt_plus_z", 2131624008);
            keyIconsByName.put("alt_plus_0", 2131623971);
            keyIconsByName.put("alt_plus_1", 2131623972);
            keyIconsByName.put("alt_plus_2", 2131623973);
            keyIconsByName.put("alt_plus_3", 2131623974);
            keyIconsByName.put("alt_plus_4", 2131623975);
            keyIconsByName.put("alt_plus_5", 2131623976);
            keyIconsByName.put("alt_plus_6", 2131623977);
            keyIconsByName.put("alt_plus_7", 2131623978);
            keyIconsByName.put("alt_plus_8", 2131623979);
            keyIconsByName.put("alt_plus_9", 2131623980);
            keyIconsByName.put("alt_plus_space", 2131624001);

            // The left and right direction sets are separate names with their own IDs, distinct
            // from ic_up, ic_down, ic_left and ic_right.
            keyIconsByName.put("ic_l_up", 2131624204);
            keyIconsByName.put("ic_l_right", 2131624203);
            keyIconsByName.put("ic_l_left", 2131624202);
            keyIconsByName.put("ic_l_down", 2131624201);

            keyIconsByName.put("ic_r_up", 2131624255);
            keyIconsByName.put("ic_r_right", 2131624254);
            keyIconsByName.put("ic_r_left", 2131624253);
            keyIconsByName.put("ic_r_down", 2131624252);

            // These four IDs lie in a different numeric range from the rest of both tables; the
            // map treats them like any other resource ID.
            keyIconsByName.put("ic_sd1", 2131231197);
            keyIconsByName.put("ic_sd2", 2131231198);
            keyIconsByName.put("ic_sd3", 2131231199);
            keyIconsByName.put("ic_sd4", 2131231200);
        }
        return keyIconsByName;
    }
    /**
     * Keeps the ic_a and ic_b icons in step across both tables. For models starting with the
     * checked prefix, both change to alternate resources. Otherwise both go back to the values the
     * getters first stored, so calling this again after a model change restores the defaults.
     * replace only changes keys that already exist, and the direct field access throws if either
     * getter has not run yet.
     */
    public static void updateModelIcons(){
        if(AppConfig.deviceModel.startsWith("ZJ-MB03")){
            // Name and code entries change as pairs, ic_a with 4 and ic_b with 5, so both lookup
            // paths keep showing the same icon.
            keyIconsByName.replace("ic_a", 2131624165);
            keyIconsByName.replace("ic_b", 2131624166);

            keyIconsByCode.replace(4, 2131624165);
            keyIconsByCode.replace(5, 2131624166);
        }else{
            keyIconsByName.replace("ic_a", 2131624090);
            keyIconsByName.replace("ic_b", 2131624097);

            keyIconsByCode.replace(4, 2131624090);
            keyIconsByCode.replace(5, 2131624097);
        }
    }
}
