/*
 * Holds int constants in three nested groups, integer, id and layout, each a public static final
 * field with no methods, state or call order. Within each group names appear in ASCII order and
 * values rise by exactly one per field, so a value equals the group's first value plus the field's
 * position. The shown ranges are 2271 to 2495 for id, 2978 to 2999 for integer and 3000 to 3229
 * for layout; they never overlap, so one int picks out both group and entry. As compile-time
 * constants the values are copied by javac into every reading class, so a change here reaches
 * callers only after they are recompiled.
 */
package com.syvotix.picturebook.pkg;

/**
 * Generated resource ids for layouts, integers and view ids.
 */
public final class R2 {

  /**
   * Twenty-two keys, 2978 to 2999. Each value is a position, not the quantity the name suggests.
   * For example, hide_password_duration is 2987 and show_password_duration is 2998 only because
   * ten names sort between them, giving a gap of 11. Nothing in the code enforces the one-step,
   * sorted pattern: a field added in the middle keeps it only if every later value moves up by
   * one.
   */
  public static final class integer {

    /**
     * First key of the group. Its value, 2978, is the base that every later integer entry counts
     * up from.
     */
    public static final int abc_config_activityDefaultDur = 2978;

    /**
     * Case-sensitive ordering puts activityDefaultDur before activityShortDur because 'D' (68) is
     * less than 'S' (83), which is why this entry is 2979 and not 2978.
     */
    public static final int abc_config_activityShortDur = 2979;

    public static final int abc_max_action_buttons = 2980;

    public static final int app_bar_elevation_anim_duration = 2981;

    public static final int bottom_sheet_slide_duration = 2982;

    public static final int cancel_button_image_alpha = 2983;

    public static final int config_tooltipAnimTime = 2984;

    public static final int design_snackbar_text_max_lines = 2985;

    public static final int design_tab_indicator_anim_duration_ms = 2986;

    public static final int hide_password_duration = 2987;

    /**
     * Eleventh entry, so 2978 + 10 gives 2988. The name mentions a count, but the number is only
     * this entry's place in the sequence.
     */
    public static final int mtrl_badge_max_character_count = 2988;

    public static final int mtrl_btn_anim_delay_ms = 2989;

    public static final int mtrl_btn_anim_duration_ms = 2990;

    public static final int mtrl_calendar_header_orientation = 2991;

    public static final int mtrl_calendar_selection_text_lines = 2992;

    public static final int mtrl_calendar_year_selector_span = 2993;

    public static final int mtrl_card_anim_delay_ms = 2994;

    public static final int mtrl_card_anim_duration_ms = 2995;

    public static final int mtrl_chip_anim_duration = 2996;

    public static final int mtrl_tab_indicator_anim_duration_ms = 2997;

    public static final int show_password_duration = 2998;

    /**
     * Last and twenty-second integer key: 2978 + 21 gives 2999. The layout group starts at the
     * very next number, 3000, so the two groups meet without a gap or an overlap.
     */
    public static final int status_bar_notification_info_maxnum = 2999;
  }

  /**
   * The largest group: 225 keys from 2271 to 2495. No value here falls in the integer or layout
   * ranges, so a name that also appears in layout still maps to a different number.
   */
  public static final class id {

    /**
     * Names that begin with capitals come first because ASCII uppercase letters (65 to 90) sort
     * before lowercase ones (97 to 122). That makes this the base value, 2271.
     */
    public static final int APPUID = 2271;

    public static final int ARGB_4444 = 2272;

    public static final int ARGB_8888 = 2273;

    public static final int BOTTOM_END = 2274;

    public static final int BOTTOM_START = 2275;

    /**
     * BaseQuickAdapter follows BOTTOM_START because the second characters compare as 'O' (79)
     * against 'a' (97). Mixed-case names are ordered purely by character code.
     */
    public static final int BaseQuickAdapter_databinding_support = 2276;

    public static final int BaseQuickAdapter_dragging_support = 2277;

    public static final int BaseQuickAdapter_swiping_support = 2278;

    public static final int BaseQuickAdapter_viewholder_support = 2279;

    /**
     * COID comes after all four BaseQuickAdapter entries, since only the first character matters
     * here: 'B' is less than 'C'.
     */
    public static final int COID = 2280;

    public static final int FixedBehind = 2281;

    public static final int FixedFront = 2282;

    public static final int IPies = 2283;

    /**
     * IPies sorts before IPies4 because a name that is a prefix of another comes first. The
     * suffixed variants 4 and 5 then take the next two values.
     */
    public static final int IPies4 = 2284;

    public static final int IPies5 = 2285;

    public static final int IPm = 2286;

    public static final int IPvideo = 2287;

    public static final int IPwww = 2288;

    public static final int MatchLayout = 2289;

    public static final int RGB_565 = 2290;

    public static final int Scale = 2291;

    /**
     * TOP_END and TOP_START both come before Translate because 'O' (79) is less than 'r' (114) in
     * the second position.
     */
    public static final int TOP_END = 2292;

    public static final int TOP_START = 2293;

    public static final int Translate = 2294;

    public static final int UCUID = 2295;

    public static final int VipifyOr = 2296;

    /**
     * First lowercase-initial id, placed right after the last capitalized name, VipifyOr (2296).
     */
    public static final int accessibility_action_clickable_span = 2297;

    /**
     * Twenty-eighth id entry, so 2271 + 27 gives 2298. The thirty-two numbered custom-action ids
     * run from here to 2329.
     */
    public static final int accessibility_custom_action_0 = 2298;

    public static final int accessibility_custom_action_1 = 2299;

    /**
     * Names are compared as strings, not numbers, so suffixes 10 through 19 sort between _1 and
     * _2. That is why _10 gets 2300 instead of a value after _9.
     */
    public static final int accessibility_custom_action_10 = 2300;

    public static final int accessibility_custom_action_11 = 2301;

    public static final int accessibility_custom_action_12 = 2302;

    public static final int accessibility_custom_action_13 = 2303;

    public static final int accessibility_custom_action_14 = 2304;

    public static final int accessibility_custom_action_15 = 2305;

    public static final int accessibility_custom_action_16 = 2306;

    public static final int accessibility_custom_action_17 = 2307;

    public static final int accessibility_custom_action_18 = 2308;

    public static final int accessibility_custom_action_19 = 2309;

    /**
     * Suffix _2 only appears after all of _10 to _19 have taken 2300 to 2309, so it gets 2310.
     */
    public static final int accessibility_custom_action_2 = 2310;

    public static final int accessibility_custom_action_20 = 2311;

    public static final int accessibility_custom_action_21 = 2312;

    public static final int accessibility_custom_action_22 = 2313;

    public static final int accessibility_custom_action_23 = 2314;

    public static final int accessibility_custom_action_24 = 2315;

    public static final int accessibility_custom_action_25 = 2316;

    public static final int accessibility_custom_action_26 = 2317;

    public static final int accessibility_custom_action_27 = 2318;

    public static final int accessibility_custom_action_28 = 2319;

    public static final int accessibility_custom_action_29 = 2320;

    public static final int accessibility_custom_action_3 = 2321;

    public static final int accessibility_custom_action_30 = 2322;

    public static final int accessibility_custom_action_31 = 2323;

    public static final int accessibility_custom_action_4 = 2324;

    public static final int accessibility_custom_action_5 = 2325;

    public static final int accessibility_custom_action_6 = 2326;

    public static final int accessibility_custom_action_7 = 2327;

    public static final int accessibility_custom_action_8 = 2328;

    /**
     * Last numbered custom-action id. It closes the block of thirty-two values from 2298 to 2329,
     * ordered 0, 1, 10 to 19, 2, 20 to 29, 3, 30, 31, 4 to 9.
     */
    public static final int accessibility_custom_action_9 = 2329;

    /**
     * action0 sorts before action_bar because the digit '0' (48) is less than the underscore (95).
     * It also follows the accessibility block because "acc" is less than "act".
     */
    public static final int action0 = 2330;

    public static final int action_bar = 2331;

    public static final int action_bar_activity_content = 2332;

    public static final int action_bar_container = 2333;

    public static final int action_bar_root = 2334;

    public static final int action_bar_spinner = 2335;

    public static final int action_bar_subtitle = 2336;

    public static final int action_bar_title = 2337;

    public static final int action_container = 2338;

    public static final int action_context_bar = 2339;

    public static final int action_divider = 2340;

    public static final int action_image = 2341;

    public static final int action_menu_divider = 2342;

    public static final int action_menu_presenter = 2343;

    public static final int action_mode_bar = 2344;

    public static final int action_mode_bar_stub = 2345;

    public static final int action_mode_close_button = 2346;

    public static final int action_text = 2347;

    /**
     * actions comes after every action_ name because the underscore (95) is less than 's' (115),
     * so it lands at 2348 and not next to action0.
     */
    public static final int actions = 2348;

    public static final int activity_chooser_view_content = 2349;

    public static final int ad_full_id = 2350;

    public static final int ad_small_id = 2351;

    public static final int ad_time = 2352;

    public static final int add = 2353;

    public static final int adv_pager = 2354;

    public static final int alertTitle = 2355;

    public static final int always = 2356;

    public static final int app_video_brightness = 2357;

    public static final int app_video_brightness_box = 2358;

    public static final int app_video_brightness_icon = 2359;

    public static final int appbar = 2360;

    public static final int async = 2361;

    public static final int attachPopupContainer = 2362;

    public static final int auto = 2363;

    public static final int back = 2364;

    public static final int back_tiny = 2365;

    public static final int beginning = 2366;

    public static final int blocking = 2367;

    public static final int bottom = 2368;

    public static final int bottomPopupContainer = 2369;

    public static final int bottom_progressbar = 2370;

    public static final int btnNegative = 2371;

    public static final int btnPositive = 2372;

    public static final int btn_auto_page = 2373;

    public static final int btn_background_music = 2374;

    public static final int buttonPanel = 2375;

    public static final int cancel_action = 2376;

    public static final int cancel_button = 2377;

    public static final int center = 2378;

    public static final int centerPopupContainer = 2379;

    public static final int check_view = 2380;

    public static final int checkbox = 2381;

    public static final int checked = 2382;

    public static final int chip = 2383;

    /**
     * chip1, chip2 and chip3 follow chip under the prefix rule, and chip_group follows them
     * because digits sort before the underscore.
     */
    public static final int chip1 = 2384;

    public static final int chip2 = 2385;

    public static final int chip3 = 2386;

    public static final int chip_group = 2387;

    public static final int chronometer = 2388;

    public static final int clear_text = 2389;

    public static final int collapseActionView = 2390;

    public static final int confirm_button = 2391;

    public static final int container = 2392;

    /**
     * containerr is placed directly after container because the shorter prefix sorts first. The
     * two names differ only by the final letter and hold adjacent values, 2392 and 2393.
     */
    public static final int containerr = 2393;

    public static final int content = 2394;

    public static final int contentPanel = 2395;

    public static final int coordinator = 2396;

    public static final int current = 2397;

    public static final int current_scene = 2398;

    public static final int custom = 2399;

    public static final int customPanel = 2400;

    public static final int custom_full_id = 2401;

    public static final int custom_small_id = 2402;

    public static final int cut = 2403;

    public static final int dataBinding = 2404;

    public static final int date_picker_actions = 2405;

    public static final int decor_content_parent = 2406;

    public static final int default_activity_button = 2407;

    public static final int description = 2408;

    public static final int design_bottom_sheet = 2409;

    /**
     * The same name appears in the layout group with the value 3079.
     * R2.id.design_menu_item_action_area and R2.layout.design_menu_item_action_area are therefore
     * different ints, and the nested class named in the reference decides which one is read.
     */
    public static final int design_menu_item_action_area = 2410;

    /**
     * The _stub suffix makes this name longer than the previous one with the same prefix, so it
     * sorts right after it.
     */
    public static final int design_menu_item_action_area_stub = 2411;

    public static final int design_menu_item_text = 2412;

    public static final int design_navigation_view = 2413;

    public static final int detail = 2414;

    public static final int dialog_button = 2415;

    public static final int disableHome = 2416;

    public static final int divider = 2417;

    public static final int drawerContentContainer = 2418;

    public static final int drawerLayout = 2419;

    public static final int dropdown_menu = 2420;

    public static final int duration_image_tip = 2421;

    public static final int duration_progressbar = 2422;

    public static final int edit_query = 2423;

    public static final int empty = 2424;

    public static final int empty_btn = 2425;

    public static final int end = 2426;

    public static final int end_padder = 2427;

    public static final int error = 2428;

    public static final int et_input = 2429;

    public static final int exo_artwork = 2430;

    public static final int exo_buffering = 2431;

    public static final int exo_content_frame = 2432;

    /**
     * exo_controller sorts before exo_controller_placeholder under the prefix rule, giving the
     * pair 2433 and 2434.
     */
    public static final int exo_controller = 2433;

    public static final int exo_controller_placeholder = 2434;

    public static final int exo_duration = 2435;

    public static final int exo_error_message = 2436;

    public static final int exo_ffwd = 2437;

    public static final int exo_next = 2438;

    public static final int exo_overlay = 2439;

    public static final int exo_pause = 2440;

    public static final int exo_play = 2441;

    public static final int exo_position = 2442;

    public static final int exo_prev = 2443;

    public static final int exo_progress = 2444;

    public static final int exo_repeat_toggle = 2445;

    public static final int exo_rew = 2446;

    public static final int exo_shuffle = 2447;

    public static final int exo_shutter = 2448;

    public static final int exo_subtitles = 2449;

    public static final int exo_track_selection_view = 2450;

    public static final int expand_activities_button = 2451;

    public static final int expanded_menu = 2452;

    public static final int fade = 2453;

    /**
     * The fade family is ordered fade, fade_in, fade_in_out, fade_out. Each name longer than its
     * prefix follows that prefix, and "in" sorts before "out".
     */
    public static final int fade_in = 2454;

    public static final int fade_in_out = 2455;

    public static final int fade_out = 2456;

    public static final int fill = 2457;

    public static final int filled = 2458;

    public static final int fit = 2459;

    public static final int fixed = 2460;

    public static final int fixed_height = 2461;

    public static final int fixed_width = 2462;

    public static final int floating = 2463;

    public static final int flt_finish = 2464;

    public static final int footer = 2465;

    public static final int forever = 2466;

    public static final int fragmentRoot = 2467;

    public static final int fullPopupContainer = 2468;

    public static final int full_id = 2469;

    public static final int fullscreen = 2470;

    public static final int ghost_view = 2471;

    public static final int ghost_view_holder = 2472;

    public static final int gifView = 2473;

    public static final int glide_custom_view_target_tag = 2474;

    public static final int gone = 2475;

    public static final int grid_view = 2476;

    public static final int groupDouble = 2477;

    public static final int groupSingle = 2478;

    public static final int group_divider = 2479;

    public static final int group_layouttransition_backup = 2480;

    public static final int home = 2481;

    public static final int homeAsUp = 2482;

    public static final int horizontal = 2483;

    public static final int icon = 2484;

    public static final int icon_encourage = 2485;

    public static final int icon_group = 2486;

    public static final int id_more = 2487;

    public static final int ifRoom = 2488;

    public static final int image = 2489;

    public static final int imageView_empty = 2490;

    public static final int imageView_error = 2491;

    public static final int info = 2492;

    public static final int invisible = 2493;

    public static final int italic = 2494;

    /**
     * Last id entry and the 225th: 2271 + 224 gives 2495.
     */
    public static final int item_touch_helper_previous_elevation = 2495;
  }

  /**
   * 230 keys from 3000 to 3229, starting right after the integer group's last value. These values
   * can be used wherever a compile-time int is required, such as a switch case label or an
   * annotation argument.
   */
  public static final class layout {

    /**
     * Underscore-initial names open the group because the underscore (95) sorts before every
     * lowercase letter, and this group has no capitalized names. That makes this entry the base,
     * 3000.
     */
    public static final int _xpopup_adapter_text = 3000;

    public static final int _xpopup_adapter_text_match = 3001;

    public static final int _xpopup_attach_impl_list = 3002;

    public static final int _xpopup_attach_popup_view = 3003;

    public static final int _xpopup_bottom_impl_list = 3004;

    public static final int _xpopup_bottom_popup_view = 3005;

    public static final int _xpopup_center_impl_confirm = 3006;

    public static final int _xpopup_center_impl_list = 3007;

    public static final int _xpopup_center_impl_loading = 3008;

    public static final int _xpopup_center_popup_view = 3009;

    public static final int _xpopup_divider = 3010;

    public static final int _xpopup_drawer_popup_view = 3011;

    public static final int _xpopup_fullscreen_popup_view = 3012;

    public static final int _xpopup_image_viewer_popup_view = 3013;

    /**
     * part_shadow comes before partshadow because at the first differing character the underscore
     * (95) is less than 's' (115). The two near-identical names are separate keys, 3014 and 3015.
     */
    public static final int _xpopup_part_shadow_popup_view = 3014;

    public static final int _xpopup_partshadow_popup_view = 3015;

    /**
     * First lowercase-initial layout, placed after the sixteen underscore-initial entries that
     * hold 3000 to 3015.
     */
    public static final int abc_action_bar_title_item = 3016;

    public static final int abc_action_bar_up_container = 3017;

    public static final int abc_action_bar_view_list_nav_layout = 3018;

    public static final int abc_action_menu_item_layout = 3019;

    public static final int abc_action_menu_layout = 3020;

    public static final int abc_action_mode_bar = 3021;

    public static final int abc_action_mode_close_item_material = 3022;

    public static final int abc_activity_chooser_view = 3023;

    public static final int abc_activity_chooser_view_list_item = 3024;

    public static final int abc_alert_dialog_button_bar_material = 3025;

    public static final int abc_alert_dialog_material = 3026;

    public static final int abc_alert_dialog_title_material = 3027;

    public static final int abc_cascading_menu_item_layout = 3028;

    public static final int abc_dialog_title_material = 3029;

    public static final int abc_expanded_menu_layout = 3030;

    public static final int abc_list_menu_item_checkbox = 3031;

    public static final int abc_list_menu_item_icon = 3032;

    public static final int abc_list_menu_item_layout = 3033;

    public static final int abc_list_menu_item_radio = 3034;

    public static final int abc_popup_menu_header_item_layout = 3035;

    public static final int abc_popup_menu_item_layout = 3036;

    public static final int abc_screen_content_include = 3037;

    public static final int abc_screen_simple = 3038;

    public static final int abc_screen_simple_overlay_action_mode = 3039;

    public static final int abc_screen_toolbar = 3040;

    public static final int abc_search_dropdown_item_icons_2line = 3041;

    public static final int abc_search_view = 3042;

    public static final int abc_select_dialog_material = 3043;

    public static final int abc_tooltip = 3044;

    /**
     * Sorts after every abc_ name because the second characters compare as 'b' against 'c'. The
     * spelling is kept exactly as it appears, since callers refer to the field by this exact name.
     */
    public static final int acativity_centert_pic_video = 3045;

    public static final int acativity_my_bookpiclist = 3046;

    public static final int acativity_my_bookpiclist_new = 3047;

    public static final int acsloading_empty_data = 3048;

    public static final int acsloading_load_failed = 3049;

    public static final int acsloading_load_success = 3050;

    public static final int acsloading_loading = 3051;

    /**
     * Placed before the activity_ entries because, after the shared "acti", 't' (116) is less than
     * 'v' (118).
     */
    public static final int actity_read_pic_helper = 3052;

    public static final int activity_base_mvvm = 3053;

    public static final int activity_booke_question = 3054;

    public static final int activity_bookpic_pass = 3055;

    public static final int activity_bookpic_pass_new = 3056;

    public static final int activity_bookpic_word_list = 3057;

    public static final int activity_full_videoplay = 3058;

    public static final int activity_mypic_report = 3059;

    public static final int activity_mypic_report_new = 3060;

    public static final int activity_picbook_detail = 3061;

    public static final int activity_picture_book_coupon = 3062;

    public static final int activity_picture_book_report = 3063;

    public static final int activity_study_report = 3064;

    public static final int activity_web_pic_book = 3065;

    public static final int ad_cycle_view = 3066;

    public static final int advicefeedback_item_myfeedbacks = 3067;

    public static final int brvah_quick_view_load_more = 3068;

    public static final int buttom_view = 3069;

    public static final int camera = 3070;

    public static final int complex1 = 3071;

    public static final int custom_dialog = 3072;

    public static final int design_bottom_navigation_item = 3073;

    public static final int design_bottom_sheet_dialog = 3074;

    public static final int design_layout_snackbar = 3075;

    public static final int design_layout_snackbar_include = 3076;

    public static final int design_layout_tab_icon = 3077;

    public static final int design_layout_tab_text = 3078;

    /**
     * Same name as an id entry that holds 2410, but here it is 3079. Reading the wrong nested
     * class therefore yields a different number with no compile error, since both are plain ints.
     */
    public static final int design_menu_item_action_area = 3079;

    public static final int design_navigation_item = 3080;

    public static final int design_navigation_item_header = 3081;

    public static final int design_navigation_item_separator = 3082;

    public static final int design_navigation_item_subheader = 3083;

    public static final int design_navigation_menu = 3084;

    public static final int design_navigation_menu_item = 3085;

    public static final int design_text_input_end_icon = 3086;

    public static final int design_text_input_password_icon = 3087;

    public static final int design_text_input_start_icon = 3088;

    public static final int dialog_mint = 3089;

    public static final int empty_control_video = 3090;

    public static final int exo_list_divider = 3091;

    public static final int exo_playback_control_view = 3092;

    public static final int exo_player_control_view = 3093;

    public static final int exo_player_view = 3094;

    public static final int exo_simple_player_view = 3095;

    public static final int exo_track_selection_dialog = 3096;

    /**
     * head_book_pic sorts among the h names. Names that share prefixes, such as the
     * item_bookpic_list variants next in the sequence, follow the same prefix and underscore rules
     * as the id group.
     */
    public static final int head_book_pic = 3097;

    public static final int item_answer = 3098;

    public static final int item_banner_tab = 3099;

    public static final int item_bookpic_grade = 3100;

    public static final int item_bookpic_grade2 = 3101;

    /**
     * item_bookpic_list comes before item_bookpic_list_4, item_bookpic_list_new and
     * item_bookpic_list_package. The digit '4' sorts before 'n' and 'p', and each longer name
     * follows its shorter prefix.
     */
    public static final int item_bookpic_list = 3102;

    public static final int item_bookpic_list_4 = 3103;

    public static final int item_bookpic_list_new = 3104;

    public static final int item_bookpic_list_package = 3105;

    public static final int item_bookpic_list_package_background = 3106;

    public static final int item_bookpic_list_report = 3107;

    public static final int item_coupon_list = 3108;

    public static final int item_empty_view = 3109;

    public static final int item_pic_vdieo_bookall = 3110;

    public static final int item_pic_video_list_new = 3111;

    public static final int item_pic_video_list_pop = 3112;

    public static final int item_picbook = 3113;

    public static final int item_picbook_page = 3114;

    public static final int item_picbookall = 3115;

    public static final int item_picturebook_sele_pop = 3116;

    public static final int item_recycleview = 3117;

    public static final int item_selected_book_pop = 3118;

    public static final int item_selected_pop = 3119;

    public static final int item_word_list = 3120;

    public static final int mtrl_alert_dialog = 3121;

    public static final int mtrl_alert_dialog_actions = 3122;

    public static final int mtrl_alert_dialog_title = 3123;

    public static final int mtrl_alert_select_dialog_item = 3124;

    public static final int mtrl_alert_select_dialog_multichoice = 3125;

    public static final int mtrl_alert_select_dialog_singlechoice = 3126;

    public static final int mtrl_calendar_day = 3127;

    public static final int mtrl_calendar_day_of_week = 3128;

    public static final int mtrl_calendar_days_of_week = 3129;

    public static final int mtrl_calendar_horizontal = 3130;

    public static final int mtrl_calendar_month = 3131;

    public static final int mtrl_calendar_month_labeled = 3132;

    public static final int mtrl_calendar_month_navigation = 3133;

    public static final int mtrl_calendar_months = 3134;

    public static final int mtrl_calendar_vertical = 3135;

    public static final int mtrl_calendar_year = 3136;

    public static final int mtrl_layout_snackbar = 3137;

    public static final int mtrl_layout_snackbar_include = 3138;

    public static final int mtrl_picker_actions = 3139;

    public static final int mtrl_picker_dialog = 3140;

    public static final int mtrl_picker_fullscreen = 3141;

    public static final int mtrl_picker_header_dialog = 3142;

    public static final int mtrl_picker_header_fullscreen = 3143;

    public static final int mtrl_picker_header_selection_text = 3144;

    public static final int mtrl_picker_header_title_text = 3145;

    public static final int mtrl_picker_header_toggle = 3146;

    public static final int mtrl_picker_text_input_date = 3147;

    public static final int mtrl_picker_text_input_date_range = 3148;

    public static final int notification_action = 3149;

    public static final int notification_action_tombstone = 3150;

    public static final int notification_media_action = 3151;

    public static final int notification_media_cancel_action = 3152;

    public static final int notification_template_big_media = 3153;

    public static final int notification_template_big_media_custom = 3154;

    public static final int notification_template_big_media_narrow = 3155;

    public static final int notification_template_big_media_narrow_custom = 3156;

    public static final int notification_template_custom_big = 3157;

    public static final int notification_template_icon_group = 3158;

    public static final int notification_template_lines = 3159;

    public static final int notification_template_lines_media = 3160;

    public static final int notification_template_media = 3161;

    public static final int notification_template_media_custom = 3162;

    public static final int notification_template_part_chronometer = 3163;

    public static final int notification_template_part_time = 3164;

    public static final int picturebook_selected_pop = 3165;

    /**
     * pop_base_confirm_cancle_hor follows this entry because it extends the same name, giving the
     * pair 3166 and 3167.
     */
    public static final int pop_base_confirm_cancle = 3166;

    public static final int pop_base_confirm_cancle_hor = 3167;

    public static final int pop_main_study_report = 3168;

    public static final int pop_open_vip = 3169;

    public static final int pop_pic_video_desc = 3170;

    public static final int pop_pic_vido_guide = 3171;

    public static final int pop_picbookmessage = 3172;

    public static final int pop_picture_book_report = 3173;

    public static final int pop_question_finish = 3174;

    public static final int pop_question_right = 3175;

    public static final int pop_read_again = 3176;

    public static final int pop_read_package_again = 3177;

    public static final int pop_selected_bookpic = 3178;

    public static final int pop_share_picbook = 3179;

    public static final int pop_shared_view2 = 3180;

    public static final int pop_show_wifi = 3181;

    public static final int pop_test = 3182;

    public static final int relogin_dialog = 3183;

    public static final int select_dialog_item_material = 3184;

    public static final int select_dialog_multichoice_material = 3185;

    public static final int select_dialog_singlechoice_material = 3186;

    public static final int sensors_analytics_debug_mode_dialog_content = 3187;

    public static final int sensors_analytics_dialog_loading = 3188;

    public static final int sensors_analytics_verification_code = 3189;

    public static final int srl_classics_footer = 3190;

    public static final int srl_classics_header = 3191;

    public static final int support_simple_spinner_dropdown_item = 3192;

    /**
     * tag_openclass sorts before tag_openclass1 under the prefix rule.
     */
    public static final int tag_openclass = 3193;

    public static final int tag_openclass1 = 3194;

    public static final int test_action_chip = 3195;

    public static final int test_chip_zero_corner_radius = 3196;

    public static final int test_design_checkbox = 3197;

    public static final int test_design_radiobutton = 3198;

    public static final int test_reflow_chipgroup = 3199;

    public static final int test_toolbar = 3200;

    public static final int test_toolbar_custom_background = 3201;

    public static final int test_toolbar_elevation = 3202;

    public static final int test_toolbar_surface = 3203;

    public static final int text_view_with_line_height_from_appearance = 3204;

    public static final int text_view_with_line_height_from_layout = 3205;

    public static final int text_view_with_line_height_from_style = 3206;

    public static final int text_view_with_theme_line_height = 3207;

    public static final int text_view_without_line_height = 3208;

    public static final int tooltip = 3209;

    public static final int utils_toast_view = 3210;

    public static final int video_brightness = 3211;

    public static final int video_layout_ad = 3212;

    public static final int video_layout_custom = 3213;

    public static final int video_layout_normal = 3214;

    public static final int video_layout_sample_ad = 3215;

    public static final int video_layout_standard = 3216;

    public static final int video_layout_standard_fullscreen = 3217;

    public static final int video_layout_standard_my = 3218;

    public static final int video_layout_standard_my2 = 3219;

    public static final int video_progress_dialog = 3220;

    public static final int video_volume_dialog = 3221;

    public static final int view_banner_viewpager = 3222;

    public static final int view_global_loading_status = 3223;

    public static final int view_home_banner_item = 3224;

    public static final int view_home_banner_item_new = 3225;

    public static final int view_loading2 = 3226;

    public static final int view_loading_new = 3227;

    public static final int view_loading_pic_book = 3228;

    /**
     * Last layout entry and the 230th: 3000 + 229 gives 3229, the highest value in the three
     * groups.
     */
    public static final int view_loading_pre_class = 3229;
  }
}
