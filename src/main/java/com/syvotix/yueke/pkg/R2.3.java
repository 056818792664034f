/*
 * Holds named int constants in two nested groups, a pair and a long gap-free run, so other code
 * can refer to each number by name instead of writing it bare. Every field is public static final
 * with a literal initializer, which makes it a constant variable. Code that reads one gets the
 * number copied into its own class when it is built, and such values can be used as switch case
 * labels and annotation arguments. Nothing is computed or changed at run time, no state is shared
 * between callers, and no call order matters.
 */
package com.syvotix.yueke.pkg;

/**
 * Declared final, so no subclass can add to or shadow these groups. It has no instance fields, so
 * an instance offers nothing the static fields do not already give.
 */
public final class R2 {
    
    /**
     * The group has two values, 1270 and 1271, which sit well below the other group's range. No
     * number is used twice across the whole class: 1271 is less than 1770, the first value of the
     * other group.
     */
    public static final class dimen {
        /**
         * Because this is a constant variable, any class that reads it holds its own copy of 1270.
         * If the number here changes, those classes keep the old value until they are rebuilt. A
         * build that recompiles only this class would leave the two out of step.
         */
        public static final int ConfirmDialogY = 1270;
        /**
         * The value is one more than the line above, so this group's order and numbering match.
         * The next group starts at 1770, which leaves 1770 - 1271 - 1 = 498 numbers unused between
         * the two groups.
         */
        public static final int HomeRoundRectRadius = 1271;
    }

    /**
     * The values rise by exactly one per line from 1770, with no gaps or repeats. The names are
     * sorted by character code, and the underscore sorts before lowercase letters, which is why
     * the first three entries start with one. The position of an entry follows from its value:
     * offset = value - 1770. Adding a name in the middle while keeping the run gap-free would
     * renumber every later entry. Any code still holding an old copied number would then point at
     * the wrong name.
     */
    public static final class drawable {
        /**
         * The first entry has offset 0, since 1770 - 1770 = 0. The leading underscore is part of
         * the identifier and is legal in Java. It places this entry and the next two ahead of
         * every name that begins with a letter.
         */
        public static final int _xpopup_round3_bg = 1770;
        public static final int _xpopup_round3_dark_bg = 1771;
        public static final int _xpopup_shadow = 1772;
        public static final int abc_ab_share_pack_mtrl_alpha = 1773;
        public static final int abc_action_bar_item_background_material = 1774;
        public static final int abc_btn_borderless_material = 1775;
        public static final int abc_btn_check_material = 1776;
        public static final int abc_btn_check_material_anim = 1777;
        /**
         * The trailing digits here and on the next line are compared as characters, not as
         * numbers. "000" sorts before "015" because '0' is less than '1' at the second digit, so
         * 1778 comes before 1779.
         */
        public static final int abc_btn_check_to_on_mtrl_000 = 1778;
        public static final int abc_btn_check_to_on_mtrl_015 = 1779;
        public static final int abc_btn_colored_material = 1780;
        public static final int abc_btn_default_mtrl_shape = 1781;
        public static final int abc_btn_radio_material = 1782;
        public static final int abc_btn_radio_material_anim = 1783;
        public static final int abc_btn_radio_to_on_mtrl_000 = 1784;
        public static final int abc_btn_radio_to_on_mtrl_015 = 1785;
        public static final int abc_btn_rating_star_off_mtrl_alpha = 1786;
        public static final int abc_btn_rating_star_on_mtrl_alpha = 1787;
        /**
         * This pair follows the same character-by-character rule as the earlier numbered pairs.
         * "00001" and "00012" first differ at the fourth digit, where '0' < '1', so 1788 comes
         * before 1789.
         */
        public static final int abc_btn_switch_to_on_mtrl_00001 = 1788;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 1789;
        public static final int abc_cab_background_internal_bg = 1790;
        public static final int abc_cab_background_top_material = 1791;
        public static final int abc_cab_background_top_mtrl_alpha = 1792;
        public static final int abc_control_background_material = 1793;
        public static final int abc_dialog_material_background = 1794;
        public static final int abc_dialog_material_background_dark = 1795;
        public static final int abc_dialog_material_background_light = 1796;
        public static final int abc_edit_text_material = 1797;
        public static final int abc_ic_ab_back_material = 1798;
        public static final int abc_ic_ab_back_mtrl_am_alpha = 1799;
        public static final int abc_ic_arrow_drop_right_black_24dp = 1800;
        public static final int abc_ic_clear_material = 1801;
        public static final int abc_ic_clear_mtrl_alpha = 1802;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 1803;
        public static final int abc_ic_go_search_api_material = 1804;
        public static final int abc_ic_go_search_api_mtrl_alpha = 1805;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 1806;
        public static final int abc_ic_menu_cut_mtrl_alpha = 1807;
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 1808;
        public static final int abc_ic_menu_overflow_material = 1809;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 1810;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 1811;
        public static final int abc_ic_menu_share_mtrl_alpha = 1812;
        public static final int abc_ic_search_api_material = 1813;
        public static final int abc_ic_search_api_mtrl_alpha = 1814;
        public static final int abc_ic_star_black_16dp = 1815;
        public static final int abc_ic_star_black_36dp = 1816;
        public static final int abc_ic_star_black_48dp = 1817;
        public static final int abc_ic_star_half_black_16dp = 1818;
        public static final int abc_ic_star_half_black_36dp = 1819;
        public static final int abc_ic_star_half_black_48dp = 1820;
        public static final int abc_ic_voice_search_api_material = 1821;
        public static final int abc_ic_voice_search_api_mtrl_alpha = 1822;
        public static final int abc_item_background_holo_dark = 1823;
        public static final int abc_item_background_holo_light = 1824;
        public static final int abc_list_divider_material = 1825;
        public static final int abc_list_divider_mtrl_alpha = 1826;
        public static final int abc_list_focused_holo = 1827;
        public static final int abc_list_longpressed_holo = 1828;
        public static final int abc_list_pressed_holo_dark = 1829;
        public static final int abc_list_pressed_holo_light = 1830;
        public static final int abc_list_selector_background_transition_holo_dark = 1831;
        public static final int abc_list_selector_background_transition_holo_light = 1832;
        public static final int abc_list_selector_disabled_holo_dark = 1833;
        public static final int abc_list_selector_disabled_holo_light = 1834;
        public static final int abc_list_selector_holo_dark = 1835;
        public static final int abc_list_selector_holo_light = 1836;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 1837;
        public static final int abc_popup_background_mtrl_mult = 1838;
        public static final int abc_ratingbar_full_material = 1839;
        public static final int abc_ratingbar_indicator_material = 1840;
        public static final int abc_ratingbar_material = 1841;
        public static final int abc_ratingbar_small_material = 1842;
        public static final int abc_scrubber_control_off_mtrl_alpha = 1843;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 1844;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 1845;
        public static final int abc_scrubber_primary_mtrl_alpha = 1846;
        public static final int abc_scrubber_track_mtrl_alpha = 1847;
        public static final int abc_seekbar_thumb_material = 1848;
        public static final int abc_seekbar_tick_mark_material = 1849;
        public static final int abc_seekbar_track_material = 1850;
        public static final int abc_spinner_mtrl_am_alpha = 1851;
        public static final int abc_spinner_textfield_background_material = 1852;
        public static final int abc_switch_thumb_material = 1853;
        public static final int abc_switch_track_mtrl_alpha = 1854;
        public static final int abc_tab_indicator_material = 1855;
        public static final int abc_tab_indicator_mtrl_alpha = 1856;
        public static final int abc_text_cursor_material = 1857;
        public static final int abc_text_select_handle_left_mtrl_dark = 1858;
        public static final int abc_text_select_handle_left_mtrl_light = 1859;
        public static final int abc_text_select_handle_middle_mtrl_dark = 1860;
        public static final int abc_text_select_handle_middle_mtrl_light = 1861;
        public static final int abc_text_select_handle_right_mtrl_dark = 1862;
        public static final int abc_text_select_handle_right_mtrl_light = 1863;
        public static final int abc_textfield_activated_mtrl_alpha = 1864;
        public static final int abc_textfield_default_mtrl_alpha = 1865;
        public static final int abc_textfield_search_activated_mtrl_alpha = 1866;
        public static final int abc_textfield_search_default_mtrl_alpha = 1867;
        public static final int abc_textfield_search_material = 1868;
        /**
         * Tracing the offset rule gives 1869 - 1770 = 99. That makes this the hundredth entry and
         * the last one whose name starts with the shared three-letter prefix above. The next line
         * moves on to names starting with a different letter.
         */
        public static final int abc_vector_test = 1869;
        public static final int advicefeedback_qtagchecked = 1870;
        public static final int advicefeedback_qtagdefault = 1871;
        public static final int arrow_right = 1872;
        public static final int arrow_right2 = 1873;
        public static final int avd_hide_password = 1874;
        public static final int avd_show_password = 1875;
        public static final int back_black = 1876;
        public static final int back_white = 1877;
        public static final int bg_btn_accept_privacy = 1878;
        public static final int bg_btn_phone_pop_vip = 1879;
        public static final int bg_evaluate_btn = 1880;
        public static final int bg_evaluate_input = 1881;
        public static final int bg_item_spokenhistory = 1882;
        public static final int bg_round = 1883;
        public static final int brvah_sample_footer_loading = 1884;
        public static final int brvah_sample_footer_loading_progress = 1885;
        public static final int btn_checkbox_checked_mtrl = 1886;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 1887;
        public static final int btn_checkbox_unchecked_mtrl = 1888;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 1889;
        public static final int btn_radio_off_mtrl = 1890;
        public static final int btn_radio_off_to_on_mtrl_animation = 1891;
        public static final int btn_radio_on_mtrl = 1892;
        public static final int btn_radio_on_to_off_mtrl_animation = 1893;
        public static final int cancelround = 1894;
        public static final int design_bottom_navigation_item_background = 1895;
        public static final int design_fab_background = 1896;
        public static final int design_ic_visibility = 1897;
        public static final int design_ic_visibility_off = 1898;
        public static final int design_password_eye = 1899;
        public static final int design_snackbar_background = 1900;
        public static final int dialog_accept_bg = 1901;
        public static final int dialog_live_exit_bg = 1902;
        public static final int dialog_live_exit_container_bg = 1903;
        public static final int dialog_mint_negative_bg = 1904;
        public static final int dialog_phuket_positive_bg = 1905;
        /**
         * The offset here is 1906 - 1770 = 136. A name that is a plain prefix of others, like this
         * one, sorts before every longer name that starts with it. That is why the next entry,
         * which adds a suffix, gets 1907.
         */
        public static final int empty = 1906;
        public static final int empty_drawable = 1907;
        /**
         * Four entries that differ only in their last digit take four consecutive values, 1908 to
         * 1911. Code that steps through them can rely on value = 1908 + (n - 1) for n from 1 to 4.
         * That holds only while nothing is added between them.
         */
        public static final int empty_loading_1 = 1908;
        public static final int empty_loading_2 = 1909;
        public static final int empty_loading_3 = 1910;
        public static final int empty_loading_4 = 1911;
        public static final int et_cursor2 = 1912;
        public static final int exo_controls_fastforward = 1913;
        public static final int exo_controls_fullscreen_enter = 1914;
        public static final int exo_controls_fullscreen_exit = 1915;
        public static final int exo_controls_next = 1916;
        public static final int exo_controls_pause = 1917;
        public static final int exo_controls_play = 1918;
        public static final int exo_controls_previous = 1919;
        public static final int exo_controls_repeat_all = 1920;
        public static final int exo_controls_repeat_off = 1921;
        public static final int exo_controls_repeat_one = 1922;
        public static final int exo_controls_rewind = 1923;
        public static final int exo_controls_shuffle = 1924;
        public static final int exo_edit_mode_logo = 1925;
        public static final int exo_icon_fastforward = 1926;
        public static final int exo_icon_next = 1927;
        public static final int exo_icon_pause = 1928;
        public static final int exo_icon_play = 1929;
        public static final int exo_icon_previous = 1930;
        public static final int exo_icon_rewind = 1931;
        public static final int exo_icon_stop = 1932;
        public static final int exo_notification_fastforward = 1933;
        public static final int exo_notification_next = 1934;
        public static final int exo_notification_pause = 1935;
        public static final int exo_notification_play = 1936;
        public static final int exo_notification_previous = 1937;
        public static final int exo_notification_rewind = 1938;
        public static final int exo_notification_small_icon = 1939;
        public static final int exo_notification_stop = 1940;
        /**
         * The offset is 1941 - 1770 = 171. Single-word names are not grouped apart from compound
         * ones; they fall wherever their letters place them.
         */
        public static final int filled = 1941;
        public static final int freshman_custom_progress_bar = 1942;
        public static final int home_banner_index_icon = 1943;
        public static final int home_banner_index_icon_select = 1944;
        public static final int ic_launcher_background = 1945;
        public static final int ic_mtrl_checked_circle = 1946;
        public static final int ic_mtrl_chip_checked_black = 1947;
        public static final int ic_mtrl_chip_checked_circle = 1948;
        public static final int ic_mtrl_chip_close_circle = 1949;
        public static final int icon_abean_name_bg = 1950;
        public static final int icon_absent = 1951;
        public static final int icon_ai_yueke_bg = 1952;
        public static final int icon_aiyueke_progress = 1953;
        public static final int icon_allow_flow = 1954;
        public static final int icon_back_right = 1955;
        public static final int icon_base_ereor2 = 1956;
        public static final int icon_book_class_must = 1957;
        public static final int icon_change_orgine_hor = 1958;
        public static final int icon_change_orgine_vis = 1959;
        public static final int icon_class_all = 1960;
        public static final int icon_close_picvideo = 1961;
        public static final int icon_close_vip_pop = 1962;
        public static final int icon_code = 1963;
        public static final int icon_del_2 = 1964;
        public static final int icon_delete_pic2 = 1965;
        public static final int icon_dialog_close = 1966;
        public static final int icon_empty_prclass = 1967;
        public static final int icon_excellent_course = 1968;
        public static final int icon_failed = 1969;
        public static final int icon_finish_pop = 1970;
        public static final int icon_finish_pop2 = 1971;
        public static final int icon_freshmantask = 1972;
        public static final int icon_full_scrend = 1973;
        public static final int icon_get_it_btn = 1974;
        public static final int icon_guild_message = 1975;
        public static final int icon_head_boy = 1976;
        public static final int icon_head_girl = 1977;
        public static final int icon_home_ai_img = 1978;
        public static final int icon_horien_line = 1979;
        public static final int icon_left_size = 1980;
        public static final int icon_line_guild = 1981;
        public static final int icon_mine_guild = 1982;
        public static final int icon_more = 1983;
        public static final int icon_mytask = 1984;
        public static final int icon_mytask_notop = 1985;
        public static final int icon_mytask_top = 1986;
        /**
         * The trailing underscore is part of the name as it stands, and any reference must spell
         * it exactly. It sorts before the next name because the two first differ at their seventh
         * character, where 'i' comes before 'l'.
         */
        public static final int icon_pic_delete_ = 1987;
        public static final int icon_played = 1988;
        public static final int icon_qq_zone = 1989;
        public static final int icon_read_again = 1990;
        public static final int icon_recommend = 1991;
        public static final int icon_seyyhh = 1992;
        public static final int icon_share_qq = 1993;
        public static final int icon_sinlan = 1994;
        public static final int icon_star_teacher_center2 = 1995;
        public static final int icon_star_teacher_selected2 = 1996;
        public static final int icon_star_teacher_unstare2 = 1997;
        public static final int icon_stioped = 1998;
        public static final int icon_video = 1999;
        public static final int icon_vip_del_hint = 2000;
        public static final int icon_vip_loser = 2001;
        public static final int icon_vip_overder = 2002;
        public static final int icon_vip_overder2 = 2003;
        public static final int icon_vip_selected_time_del = 2004;
        public static final int icon_vip_spit_line = 2005;
        public static final int icon_yueke_selected = 2006;
        public static final int indicatoropnecshomeselected = 2007;
        public static final int indicatoropnecshomeselectednot = 2008;
        public static final int invisable_pw = 2009;
        public static final int levelhape = 2010;
        public static final int loading = 2011;
        public static final int lock = 2012;
        public static final int material_ic_calendar_black_24dp = 2013;
        public static final int material_ic_clear_black_24dp = 2014;
        public static final int material_ic_edit_black_24dp = 2015;
        public static final int material_ic_keyboard_arrow_left_black_24dp = 2016;
        public static final int material_ic_keyboard_arrow_right_black_24dp = 2017;
        public static final int material_ic_menu_arrow_down_black_24dp = 2018;
        public static final int material_ic_menu_arrow_up_black_24dp = 2019;
        public static final int mint_bg = 2020;
        public static final int mtrl_dialog_background = 2021;
        public static final int mtrl_dropdown_arrow = 2022;
        public static final int mtrl_ic_arrow_drop_down = 2023;
        public static final int mtrl_ic_arrow_drop_up = 2024;
        public static final int mtrl_ic_cancel = 2025;
        public static final int mtrl_ic_error = 2026;
        public static final int mtrl_popupmenu_background = 2027;
        public static final int mtrl_popupmenu_background_dark = 2028;
        public static final int mtrl_snackbar_background = 2029;
        public static final int mtrl_tabs_default_indicator = 2030;
        /**
         * The offset is 2031 - 1770 = 261. The next entry is the same name with a '2' appended, so
         * as a strict prefix this one comes first and takes the lower value.
         */
        public static final int n_ic_launcher = 2031;
        public static final int n_ic_launcher2 = 2032;
        public static final int navigation_empty_icon = 2033;
        public static final int notification_action_background = 2034;
        public static final int notification_bg = 2035;
        public static final int notification_bg_low = 2036;
        public static final int notification_bg_low_normal = 2037;
        public static final int notification_bg_low_pressed = 2038;
        public static final int notification_bg_normal = 2039;
        public static final int notification_bg_normal_pressed = 2040;
        public static final int notification_icon_background = 2041;
        public static final int notification_template_icon_bg = 2042;
        public static final int notification_template_icon_low_bg = 2043;
        public static final int notification_tile_bg = 2044;
        public static final int notify_panel_notification_icon_bg = 2045;
        public static final int openclass_detail_arraw_down = 2046;
        public static final int openclass_detail_arraw_up = 2047;
        public static final int openclass_share = 2048;
        public static final int orallanguage_icon_animation = 2049;
        public static final int orallanguage_icon_speech = 2050;
        public static final int orallanguage_icon_travel = 2051;
        public static final int orderclass_star_dark = 2052;
        public static final int orderclass_star_light = 2053;
        public static final int orderclass_star_teacher_selected2 = 2054;
        public static final int orderclass_star_teacher_unstare2 = 2055;
        public static final int orderclass_tab_selector_color = 2056;
        /**
         * The offset is 2057 - 1770 = 287. The next line extends this name with a suffix, so by
         * the prefix rule this shorter name takes the lower value.
         */
        public static final int pic_syvotix = 2057;
        public static final int pic_syvotix_round = 2058;
        public static final int picbook_icon_abean = 2059;
        public static final int picbook_icon_conpumn = 2060;
        public static final int picbook_restart = 2061;
        public static final int po_seekbar2 = 2062;
        public static final int progressback = 2063;
        public static final int progressbar_drawable = 2064;
        public static final int progressforeground = 2065;
        public static final int ratingbar_full = 2066;
        public static final int ratingbar_orderclass = 2067;
        public static final int roundbigcornerwhite = 2068;
        public static final int selector_edt_code_gray_bg = 2069;
        public static final int selector_order_book_btn = 2070;
        public static final int selector_orderclass_focus = 2071;
        public static final int shadow_bg = 2072;
        public static final int shape_bg_vip_current_meal = 2073;
        public static final int shape_bg_vip_free_state = 2074;
        public static final int shape_bg_vip_mea_nomal = 2075;
        public static final int shape_bg_vip_meal = 2076;
        public static final int shape_bg_vip_meal_current_lose = 2077;
        public static final int shape_bg_vip_meal_uncliable = 2078;
        public static final int shape_bg_vip_notime_state = 2079;
        public static final int shape_blue_meal_btn = 2080;
        public static final int shape_blue_meal_nomal_btn = 2081;
        public static final int shape_ege_greend_bg = 2082;
        public static final int shape_gray_meal_nomal_btn = 2083;
        public static final int shape_line_gray = 2084;
        public static final int shape_line_share = 2085;
        public static final int shape_line_share2 = 2086;
        public static final int shape_list_label = 2087;
        public static final int shape_little_gray = 2088;
        public static final int shape_main_blue_btn = 2089;
        public static final int shape_main_blue_btn2 = 2090;
        public static final int shape_main_blue_btn_strok = 2091;
        public static final int shape_openclass_tag = 2092;
        public static final int shape_openclass_tag1 = 2093;
        public static final int shape_orderclass = 2094;
        public static final int shape_orderclass_check = 2095;
        public static final int shape_orderclass_error_data = 2096;
        public static final int shape_orderclass_follow = 2097;
        public static final int shape_orderclass_must_watch = 2098;
        public static final int shape_orderclass_per = 2099;
        public static final int shape_orderclass_rencent_class = 2100;
        public static final int shape_orderclass_rencent_class_good = 2101;
        public static final int shape_orderclass_tab_ind_blue = 2102;
        public static final int shape_orderclass_un_cliable = 2103;
        public static final int shape_orderclass_uncheck = 2104;
        public static final int shape_orderclass_unfollow = 2105;
        public static final int shape_orderclass_unstar = 2106;
        public static final int shape_orderclass_unstar_other_reason = 2107;
        public static final int shape_pop_open_class_bg = 2108;
        public static final int shape_round_green_all = 2109;
        public static final int shape_round_green_all_new = 2110;
        /**
         * The names in this stretch carry numeric suffixes, but the order still depends only on
         * characters. The comparison is settled at the first position where two names differ,
         * whatever follows.
         */
        public static final int shape_round_half_15 = 2111;
        public static final int shape_round_violet_all = 2112;
        public static final int shape_round_white8 = 2113;
        public static final int shape_round_white_10 = 2114;
        public static final int shape_round_yellow_all = 2115;
        /**
         * These three names differ only in their numbers. Comparing characters puts "10" and "15"
         * before "5", because '1' < '5' at the first digit. As a result, 2116, 2117 and 2118 are
         * not in the numeric order of the suffixes.
         */
        public static final int shape_roung_white10 = 2116;
        public static final int shape_roung_white15 = 2117;
        public static final int shape_roung_white5 = 2118;
        public static final int shape_white_solid_round = 2119;
        public static final int shape_white_stroke_round = 2120;
        public static final int shape_yellow_round = 2121;
        public static final int shape_yueke_button = 2122;
        public static final int shape_yueke_button2 = 2123;
        public static final int shape_yueke_button3 = 2124;
        public static final int shape_yueke_button_jump = 2125;
        public static final int shape_yueke_pop = 2126;
        public static final int shape_yueke_pop_buttom = 2127;
        public static final int share_qzone = 2128;
        public static final int share_report_card = 2129;
        public static final int share_wechat_fired = 2130;
        public static final int share_wechet_circle = 2131;
        public static final int sharepyq = 2132;
        public static final int shareqq = 2133;
        public static final int sharewx = 2134;
        public static final int sure_homepop_btnbg = 2135;
        public static final int test_custom_background = 2136;
        public static final int themehape = 2137;
        public static final int tooltip_frame_dark = 2138;
        public static final int tooltip_frame_light = 2139;
        public static final int tutor_man = 2140;
        public static final int tutor_woman = 2141;
        /**
         * The offset is 2142 - 1770 = 372. Entries that look like opposites are not kept side by
         * side; each one's value comes only from where its letters sort.
         */
        public static final int unlock = 2142;
        public static final int utils_toast_bg = 2143;
        public static final int video_back = 2144;
        public static final int video_backward_icon = 2145;
        public static final int video_brightness_6_white_36dp = 2146;
        public static final int video_button_bg2 = 2147;
        public static final int video_click_error_selector = 2148;
        public static final int video_click_pause_selector = 2149;
        public static final int video_click_pause_selector2 = 2150;
        public static final int video_click_play_selector = 2151;
        public static final int video_click_play_selector2 = 2152;
        public static final int video_dialog_progress = 2153;
        public static final int video_dialog_progress_bg = 2154;
        public static final int video_enlarge = 2155;
        public static final int video_error_normal = 2156;
        public static final int video_error_pressed = 2157;
        public static final int video_forward_icon = 2158;
        public static final int video_jump_btn_bg = 2159;
        public static final int video_loading = 2160;
        public static final int video_loading_bg = 2161;
        public static final int video_pause_normal = 2162;
        public static final int video_pause_pressed = 2163;
        public static final int video_play_normal = 2164;
        public static final int video_play_pressed = 2165;
        public static final int video_progress = 2166;
        public static final int video_seek_progress = 2167;
        /**
         * Here the prefix rule gives the shorter name on the line above 2167 and this extended one
         * 2168.
         */
        public static final int video_seek_progress_class2 = 2168;
        public static final int video_seek_thumb = 2169;
        public static final int video_seek_thumb2 = 2170;
        public static final int video_seek_thumb_dubbing = 2171;
        public static final int video_seek_thumb_normal = 2172;
        public static final int video_seek_thumb_normal2 = 2173;
        public static final int video_seek_thumb_pressed = 2174;
        public static final int video_seek_thumb_pressed2 = 2175;
        public static final int video_shrink = 2176;
        public static final int video_small_close = 2177;
        public static final int video_title_bg = 2178;
        public static final int video_title_bg2 = 2179;
        public static final int video_title_bg3 = 2180;
        public static final int video_volume_icon = 2181;
        public static final int video_volume_progress_bg = 2182;
        public static final int visable_pw = 2183;
        /**
         * This is the last entry, with offset 2184 - 1770 = 414, so the group holds 415 values in
         * all. A name that sorts after every existing one can be added after this line without
         * changing any value above. Inserting one anywhere else shifts the values that follow it.
         */
        public static final int yuke_selector = 2184;
    }
}
