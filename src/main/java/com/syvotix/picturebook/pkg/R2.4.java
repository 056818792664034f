/*
 * Maps resource names to fixed int values through two nested holders, drawable and id, where every
 * field is a public static final int set from a literal. Each field is a compile-time constant, so
 * javac copies the number into every class that reads it, and the values can be used as switch
 * case labels or annotation arguments, which non-final fields cannot. The fields hold no shared
 * state and need no call order; callers only read the numbers. Because of that copying, a changed
 * value reaches other classes only once they are compiled again, and until then they keep the old
 * number.
 */
package com.syvotix.picturebook.pkg;

// Resource identifier constants for view ids and drawables.
public final class R2 {
    /**
     * Holds 30 drawable constants numbered 1735 to 1764 without gaps (1764 − 1735 + 1 = 30), one
     * per line in name order. Names sort by character code, so the underscore-led _xpopup entries
     * come before abc_ because '_' (95) is below 'a' (97). The whole range lies below 2496, the
     * smallest id value, so no drawable number here equals any id number here, and code that gets
     * an int from these constants can tell by its range which holder it came from.
     */
    public static final class drawable {
        /**
         * The three _xpopup entries take 1735, 1736 and 1737. The dark variant sits right after
         * the plain one because the shared prefix _xpopup_round3_ is followed by 'b' in one name
         * and 'd' in the other.
         */
        public static final int _xpopup_round3_bg=1735;
        public static final int _xpopup_round3_dark_bg=1736;
        public static final int _xpopup_shadow=1737;
        /**
         * The abc_ entries run from 1738 to the end of the class at 1764, which is 27 values (1764
         * − 1738 + 1). Each is exactly one more than the entry above it, so the position of a name
         * in the list fixes its number.
         */
        public static final int abc_ab_share_pack_mtrl_alpha=1738;
        public static final int abc_action_bar_item_background_material=1739;
        public static final int abc_btn_borderless_material=1740;
        public static final int abc_btn_check_material=1741;
        public static final int abc_btn_check_material_anim=1742;
        /**
         * Digit groups in names such as _000 and _015 play no part in the values: these two names
         * are simply 1743 and 1744, adjacent only because the names sort next to each other.
         */
        public static final int abc_btn_check_to_on_mtrl_000=1743;
        public static final int abc_btn_check_to_on_mtrl_015=1744;
        public static final int abc_btn_colored_material=1745;
        public static final int abc_btn_default_mtrl_shape=1746;
        public static final int abc_btn_radio_material=1747;
        public static final int abc_btn_radio_material_anim=1748;
        public static final int abc_btn_radio_to_on_mtrl_000=1749;
        public static final int abc_btn_radio_to_on_mtrl_015=1750;
        public static final int abc_btn_rating_star_off_mtrl_alpha=1751;
        public static final int abc_btn_rating_star_on_mtrl_alpha=1752;
        /**
         * The same holds for _00001 and _00012, which become 1753 and 1754. A reader should not
         * derive a number from a name; only the literal on the line counts.
         */
        public static final int abc_btn_switch_to_on_mtrl_00001=1753;
        public static final int abc_btn_switch_to_on_mtrl_00012=1754;
        public static final int abc_cab_background_internal_bg=1755;
        public static final int abc_cab_background_top_material=1756;
        public static final int abc_cab_background_top_mtrl_alpha=1757;
        public static final int abc_control_background_material=1758;
        public static final int abc_dialog_material_background=1759;
        public static final int abc_dialog_material_background_dark=1760;
        public static final int abc_dialog_material_background_light=1761;
        public static final int abc_edit_text_material=1762;
        public static final int abc_ic_ab_back_material=1763;
        public static final int abc_ic_ab_back_mtrl_am_alpha=1764;
    }
    /**
     * Holds 482 view id constants numbered 2496 to 2977 without gaps (2977 − 2496 + 1 = 482),
     * again one per line, each value one above the previous line. Within this holder no two fields
     * share a value, so they can all appear as distinct case labels in one switch statement; two
     * equal labels would fail to compile.
     */
    public static final class id {
        /**
         * A name that is a prefix of another sorts first, and uppercase letters sort before '_':
         * iv (2496) precedes ivContentBg (2497), which precedes iv_abean_back (2498), because 'C'
         * (67) is below '_' (95).
         */
        public static final int iv=2496;
        public static final int ivContentBg=2497;
        public static final int iv_abean_back=2498;
        /**
         * The iv_ entries run from 2498 to 2549, 52 values in all (2549 − 2498 + 1). Names that
         * differ only slightly, such as iv_bg (2501) and iv_bg2 (2502), still get separate
         * numbers, so picking the wrong one refers to a different view.
         */
        public static final int iv_back=2499;
        public static final int iv_background=2500;
        public static final int iv_bg=2501;
        public static final int iv_bg2=2502;
        public static final int iv_bg_shade=2503;
        public static final int iv_center=2504;
        public static final int iv_close=2505;
        public static final int iv_close_float=2506;
        public static final int iv_code=2507;
        public static final int iv_dismiss=2508;
        public static final int iv_empty=2509;
        public static final int iv_emptyData=2510;
        public static final int iv_errorNet=2511;
        public static final int iv_finish=2512;
        public static final int iv_friend=2513;
        public static final int iv_get=2514;
        public static final int iv_grade_button=2515;
        public static final int iv_header=2516;
        public static final int iv_helper=2517;
        public static final int iv_icon_finish=2518;
        public static final int iv_image=2519;
        public static final int iv_isVip=2520;
        public static final int iv_lanague=2521;
        public static final int iv_lock=2522;
        public static final int iv_lock_state=2523;
        public static final int iv_more=2524;
        public static final int iv_paly_btn=2525;
        public static final int iv_pic=2526;
        public static final int iv_pic_book_image=2527;
        public static final int iv_picbook=2528;
        public static final int iv_play_buttom=2529;
        public static final int iv_play_voice=2530;
        public static final int iv_read=2531;
        public static final int iv_read_again=2532;
        public static final int iv_read_next_book=2533;
        public static final int iv_report=2534;
        public static final int iv_repost=2535;
        public static final int iv_shape=2536;
        public static final int iv_share_circle=2537;
        public static final int iv_share_firends=2538;
        public static final int iv_share_qq=2539;
        public static final int iv_share_qq_zone=2540;
        public static final int iv_share_sina=2541;
        public static final int iv_source_top=2542;
        public static final int iv_speek=2543;
        public static final int iv_start=2544;
        public static final int iv_thume_pic=2545;
        public static final int iv_tip=2546;
        public static final int iv_top=2547;
        public static final int iv_true_or_false=2548;
        public static final int iv_wechat=2549;
        /**
         * jump_ad takes 2550, the value right after iv_wechat at 2549, showing that numbering runs
         * straight across prefix groups with nothing reserved between them.
         */
        public static final int jump_ad=2550;
        public static final int labeled=2551;
        public static final int largeLabel=2552;
        public static final int layout_bottom=2553;
        public static final int layout_top=2554;
        public static final int left=2555;
        public static final int lifecycle_confirm=2556;
        public static final int lifecycle_text=2557;
        public static final int light=2558;
        public static final int line=2559;
        public static final int line1=2560;
        public static final int line3=2561;
        public static final int linearlayoutforwebview=2562;
        public static final int listMode=2563;
        public static final int list_item=2564;
        /**
         * The llt_ entries run from 2565 to 2585, 21 values. lltmain at 2586 comes after llt_wx,
         * not among them, because '_' (95) sorts below 'm' (109).
         */
        public static final int llt_answers=2565;
        public static final int llt_buttom=2566;
        public static final int llt_buttom_view=2567;
        public static final int llt_circle_firend=2568;
        public static final int llt_go_it=2569;
        public static final int llt_main=2570;
        public static final int llt_main_pop=2571;
        public static final int llt_main_share=2572;
        public static final int llt_more=2573;
        public static final int llt_picbook_icon_words_top=2574;
        public static final int llt_point=2575;
        public static final int llt_pop_main=2576;
        public static final int llt_qq_firend=2577;
        public static final int llt_qq_zone=2578;
        public static final int llt_restart=2579;
        public static final int llt_share=2580;
        public static final int llt_sina=2581;
        public static final int llt_top=2582;
        public static final int llt_top_main=2583;
        public static final int llt_try_again=2584;
        public static final int llt_wx=2585;
        public static final int lltmain=2586;
        public static final int lly_result=2587;
        /**
         * The four load_more_ entries take 2588 to 2591. They sort complete, end, fail, loading by
         * their letters, not by any order of states, so the numbers say nothing about sequence.
         */
        public static final int load_more_load_complete_view=2588;
        public static final int load_more_load_end_view=2589;
        public static final int load_more_load_fail_view=2590;
        public static final int load_more_loading_view=2591;
        public static final int load_view=2592;
        public static final int loading=2593;
        public static final int loading_progress=2594;
        public static final int loading_text=2595;
        public static final int lock_screen=2596;
        public static final int mCameraView=2597;
        public static final int mVideoPlayer=2598;
        public static final int masked=2599;
        public static final int media_actions=2600;
        public static final int message=2601;
        public static final int middle=2602;
        public static final int mini=2603;
        public static final int mode_in=2604;
        public static final int mode_out=2605;
        public static final int month_grid=2606;
        public static final int month_navigation_bar=2607;
        public static final int month_navigation_fragment_toggle=2608;
        public static final int month_navigation_next=2609;
        public static final int month_navigation_previous=2610;
        public static final int month_title=2611;
        /**
         * The mtrl_ entries take 2612 to 2632, 21 values, and are followed directly by multiply at
         * 2633.
         */
        public static final int mtrl_calendar_day_selector_frame=2612;
        public static final int mtrl_calendar_days_of_week=2613;
        public static final int mtrl_calendar_frame=2614;
        public static final int mtrl_calendar_main_pane=2615;
        public static final int mtrl_calendar_months=2616;
        public static final int mtrl_calendar_selection_frame=2617;
        public static final int mtrl_calendar_text_input_frame=2618;
        public static final int mtrl_calendar_year_selector_frame=2619;
        public static final int mtrl_card_checked_layer_id=2620;
        public static final int mtrl_child_content_container=2621;
        public static final int mtrl_internal_children_alpha_tag=2622;
        public static final int mtrl_motion_snapshot_view=2623;
        public static final int mtrl_picker_fullscreen=2624;
        public static final int mtrl_picker_header=2625;
        public static final int mtrl_picker_header_selection_text=2626;
        public static final int mtrl_picker_header_title_and_selection=2627;
        public static final int mtrl_picker_header_toggle=2628;
        public static final int mtrl_picker_text_input_date=2629;
        public static final int mtrl_picker_text_input_range_end=2630;
        public static final int mtrl_picker_text_input_range_start=2631;
        public static final int mtrl_picker_title_text=2632;
        public static final int multiply=2633;
        public static final int my_report_view=2634;
        public static final int myreportview=2635;
        public static final int navigation_header_container=2636;
        public static final int never=2637;
        public static final int night=2638;
        public static final int none=2639;
        public static final int normal=2640;
        public static final int notification_background=2641;
        public static final int notification_main_column=2642;
        public static final int notification_main_column_container=2643;
        public static final int off=2644;
        public static final int ok=2645;
        public static final int on=2646;
        public static final int onAttachStateChangeListener=2647;
        public static final int onDateChanged=2648;
        public static final int outline=2649;
        public static final int overlay_layout_params_backup=2650;
        public static final int overlay_view=2651;
        public static final int packed=2652;
        public static final int pager=2653;
        public static final int parallax=2654;
        public static final int parent=2655;
        /**
         * parentMatrix (2656) and parent_matrix (2658) differ only in casing and an underscore yet
         * are separate constants with different values, with parentPanel (2657) sorting between
         * them. Code using one cannot substitute the other.
         */
        public static final int parentMatrix=2656;
        public static final int parentPanel=2657;
        public static final int parent_matrix=2658;
        public static final int password_toggle=2659;
        public static final int pb=2660;
        public static final int percent=2661;
        public static final int photo=2662;
        public static final int photoViewContainer=2663;
        public static final int picbook_title_tv=2664;
        /**
         * The picturebook_ entries take 2665 to 2682, 18 values, directly after picbook_title_tv
         * at 2664, which is a different prefix and so sorts before them.
         */
        public static final int picturebook_any_time_free=2665;
        public static final int picturebook_back_iv=2666;
        public static final int picturebook_coupon_number=2667;
        public static final int picturebook_current_word=2668;
        public static final int picturebook_dropdown_rl=2669;
        public static final int picturebook_icon_tv=2670;
        public static final int picturebook_list_date=2671;
        public static final int picturebook_list_iv=2672;
        public static final int picturebook_list_name=2673;
        public static final int picturebook_list_pop=2674;
        public static final int picturebook_list_rl=2675;
        public static final int picturebook_outshop_tv=2676;
        public static final int picturebook_righttitle_tv=2677;
        public static final int picturebook_selected_ctv=2678;
        public static final int picturebook_selected_ll=2679;
        public static final int picturebook_selected_tv=2680;
        public static final int picturebook_title_rl=2681;
        public static final int picturebook_toshare_iv=2682;
        public static final int pin=2683;
        public static final int placeholderView=2684;
        public static final int preview_layout=2685;
        public static final int progress=2686;
        public static final int progressBar_loading=2687;
        public static final int progress_circular=2688;
        public static final int progress_horizontal=2689;
        public static final int radio=2690;
        /**
         * recycle_view (2691), recyclerView (2692) and recycleview (2693) are three distinct ids,
         * one apart. Which spelling a caller uses decides which number it gets.
         */
        public static final int recycle_view=2691;
        public static final int recyclerView=2692;
        public static final int recycleview=2693;
        public static final int recyclew_commond=2694;
        public static final int releasify=2695;
        public static final int right=2696;
        public static final int right_icon=2697;
        public static final int right_side=2698;
        public static final int ripple=2699;
        /**
         * rll_head (2700) and rll_shareCenter (2701) come before the rlt_ entries, since 'l' sorts
         * below 't'. The rlt_ entries then take 2702 to 2714, 13 values.
         */
        public static final int rll_head=2700;
        public static final int rll_shareCenter=2701;
        public static final int rlt_center=2702;
        public static final int rlt_circle_bg=2703;
        public static final int rlt_get_it=2704;
        public static final int rlt_head=2705;
        public static final int rlt_main=2706;
        public static final int rlt_my_report=2707;
        public static final int rlt_other_view=2708;
        public static final int rlt_pop_main2=2709;
        public static final int rlt_read_id=2710;
        public static final int rlt_share=2711;
        public static final int rlt_top=2712;
        public static final int rlt_top_bg=2713;
        public static final int rlt_top_recoomond=2714;
        public static final int rounded=2715;
        public static final int row_index_key=2716;
        public static final int runningTransitions=2717;
        public static final int rv=2718;
        public static final int rv_background=2719;
        public static final int rv_desc=2720;
        public static final int rv_head=2721;
        public static final int save_image_matrix=2722;
        public static final int save_non_transition_alpha=2723;
        public static final int save_overlay_view=2724;
        public static final int save_scale_type=2725;
        public static final int scale=2726;
        /**
         * scene_layoutid_cache (2727) has a longer twin, transition_scene_layoutid_cache, at 2864.
         * They are unrelated numbers despite the shared suffix.
         */
        public static final int scene_layoutid_cache=2727;
        public static final int screen=2728;
        public static final int scrollIndicatorDown=2729;
        public static final int scrollIndicatorUp=2730;
        public static final int scrollView=2731;
        public static final int scrollable=2732;
        public static final int scroolview=2733;
        public static final int search_badge=2734;
        public static final int search_bar=2735;
        public static final int search_button=2736;
        public static final int search_close_btn=2737;
        public static final int search_edit_frame=2738;
        public static final int search_go_btn=2739;
        public static final int search_mag_icon=2740;
        public static final int search_plate=2741;
        public static final int search_src_text=2742;
        public static final int search_voice_btn=2743;
        public static final int select_dialog_listview=2744;
        public static final int selected=2745;
        /**
         * The sensors_analytics_ entries take 2746 to 2765, 20 values. The four sensorsdata_
         * entries follow at 2766 to 2769 because, at the eighth character, '_' (95) sorts below
         * 'd' (100).
         */
        public static final int sensors_analytics_debug_mode_cancel=2746;
        public static final int sensors_analytics_debug_mode_message=2747;
        public static final int sensors_analytics_debug_mode_only=2748;
        public static final int sensors_analytics_debug_mode_title=2749;
        public static final int sensors_analytics_debug_mode_track=2750;
        public static final int sensors_analytics_loading=2751;
        public static final int sensors_analytics_pairing_code=2752;
        public static final int sensors_analytics_rotate_layout=2753;
        public static final int sensors_analytics_tag_view_activity=2754;
        public static final int sensors_analytics_tag_view_fragment_name=2755;
        public static final int sensors_analytics_tag_view_fragment_name2=2756;
        public static final int sensors_analytics_tag_view_id=2757;
        public static final int sensors_analytics_tag_view_ignored=2758;
        public static final int sensors_analytics_tag_view_onclick_timestamp=2759;
        public static final int sensors_analytics_tag_view_properties=2760;
        public static final int sensors_analytics_tag_view_tree_observer_listeners=2761;
        public static final int sensors_analytics_tag_view_value=2762;
        public static final int sensors_analytics_tag_view_webview=2763;
        public static final int sensors_analytics_tag_view_webview_visual=2764;
        public static final int sensors_analytics_verification_code_title=2765;
        public static final int sensorsdata_analytics_loading_image1=2766;
        public static final int sensorsdata_analytics_loading_image2=2767;
        public static final int sensorsdata_analytics_loading_image3=2768;
        public static final int sensorsdata_analytics_loading_image4=2769;
        public static final int sequential=2770;
        public static final int shortcut=2771;
        public static final int showCustom=2772;
        public static final int showHome=2773;
        public static final int showTitle=2774;
        public static final int slide=2775;
        public static final int smallLabel=2776;
        public static final int small_close=2777;
        public static final int small_id=2778;
        public static final int smartRefreshLayout=2779;
        public static final int snackbar_action=2780;
        public static final int snackbar_text=2781;
        public static final int space_view=2782;
        public static final int spacer=2783;
        public static final int spherical_view=2784;
        /**
         * spinnerBase (2785) sorts before spinnerBase1 to spinnerBase5 (2786 to 2790) because it
         * is their prefix. The suffix digit and the value match only through this offset:
         * spinnerBase3 is 2785 + 3 = 2788.
         */
        public static final int spinnerBase=2785;
        public static final int spinnerBase1=2786;
        public static final int spinnerBase2=2787;
        public static final int spinnerBase3=2788;
        public static final int spinnerBase4=2789;
        public static final int spinnerBase5=2790;
        public static final int split_action_bar=2791;
        public static final int spread=2792;
        public static final int spread_inside=2793;
        public static final int src_atop=2794;
        public static final int src_in=2795;
        public static final int src_over=2796;
        /**
         * The five srl_classics_ entries take 2797 to 2801, ordered arrow, center, progress,
         * title, update by their letters.
         */
        public static final int srl_classics_arrow=2797;
        public static final int srl_classics_center=2798;
        public static final int srl_classics_progress=2799;
        public static final int srl_classics_title=2800;
        public static final int srl_classics_update=2801;
        public static final int start=2802;
        public static final int status_bar_latest_event_content=2803;
        public static final int stretch=2804;
        public static final int submenuarrow=2805;
        public static final int submit_area=2806;
        public static final int surface_container=2807;
        public static final int surface_view=2808;
        public static final int tabMode=2809;
        public static final int tag=2810;
        /**
         * Bare tag (2810) precedes the tag_ entries, which take 2811 to 2818, eight values.
         */
        public static final int tag_accessibility_actions=2811;
        public static final int tag_accessibility_clickable_spans=2812;
        public static final int tag_accessibility_heading=2813;
        public static final int tag_accessibility_pane_title=2814;
        public static final int tag_screen_reader_focusable=2815;
        public static final int tag_transition_group=2816;
        public static final int tag_unhandled_key_event_manager=2817;
        public static final int tag_unhandled_key_listeners=2818;
        /**
         * The four test_ entries take 2819 to 2822 and are plain id constants like every other
         * field here; nothing in this holder marks them apart.
         */
        public static final int test_checkbox_android_button_tint=2819;
        public static final int test_checkbox_app_button_tint=2820;
        public static final int test_radiobutton_android_button_tint=2821;
        public static final int test_radiobutton_app_button_tint=2822;
        public static final int text=2823;
        public static final int text2=2824;
        public static final int textSpacerNoButtons=2825;
        public static final int textSpacerNoTitle=2826;
        public static final int textView_empty=2827;
        public static final int textView_error=2828;
        public static final int textView_loading=2829;
        public static final int textWatcher=2830;
        public static final int text_input_end_icon=2831;
        public static final int text_input_password_toggle=2832;
        public static final int text_input_start_icon=2833;
        public static final int textinput_counter=2834;
        public static final int textinput_error=2835;
        public static final int textinput_helper_text=2836;
        public static final int textinput_placeholder=2837;
        public static final int textinput_prefix_text=2838;
        public static final int textinput_suffix_text=2839;
        public static final int texture_view=2840;
        public static final int thumb=2841;
        public static final int thumbImage=2842;
        public static final int time=2843;
        public static final int title=2844;
        public static final int titleDividerNoCustom=2845;
        public static final int title_template=2846;
        public static final int titlebar=2847;
        public static final int together=2848;
        public static final int top=2849;
        public static final int topPanel=2850;
        public static final int top_icon=2851;
        public static final int top_image=2852;
        public static final int top_line=2853;
        public static final int top_recycleview=2854;
        public static final int total=2855;
        public static final int touch_outside=2856;
        /**
         * transitionAlpha to transitionTransform (2857 to 2860) and transition_current_scene to
         * transition_transform (2861 to 2865) are separate groups. transitionPosition (2859) and
         * transition_position (2863), like transitionTransform (2860) and transition_transform
         * (2865), are different numbers.
         */
        public static final int transitionAlpha=2857;
        public static final int transitionName=2858;
        public static final int transitionPosition=2859;
        public static final int transitionTransform=2860;
        public static final int transition_current_scene=2861;
        public static final int transition_layout_save=2862;
        public static final int transition_position=2863;
        public static final int transition_scene_layoutid_cache=2864;
        public static final int transition_transform=2865;
        public static final int transparent=2866;
        /**
         * tvMessage, tvNeutral and tvTitle (2867 to 2869) come before every tv_ name because
         * uppercase letters sort below '_'.
         */
        public static final int tvMessage=2867;
        public static final int tvNeutral=2868;
        public static final int tvTitle=2869;
        /**
         * The tv_ entries take 2870 to 2946, 77 values (2946 − 2870 + 1), the largest single
         * prefix group in this holder. Pairs such as tv_score (2918) and tv_score2 (2919) are
         * always distinct numbers.
         */
        public static final int tv_abean_unlock=2870;
        public static final int tv_abean_unlock2=2871;
        public static final int tv_bookRead=2872;
        public static final int tv_bookReadTip=2873;
        public static final int tv_buutom=2874;
        public static final int tv_cancel=2875;
        public static final int tv_chinese=2876;
        public static final int tv_chinese_detail=2877;
        public static final int tv_circle=2878;
        public static final int tv_className=2879;
        public static final int tv_confirm=2880;
        public static final int tv_content=2881;
        public static final int tv_current=2882;
        public static final int tv_desc=2883;
        public static final int tv_duration=2884;
        public static final int tv_empty=2885;
        public static final int tv_emptyData=2886;
        public static final int tv_empty_buttom=2887;
        public static final int tv_en_name=2888;
        public static final int tv_engish_word=2889;
        public static final int tv_english=2890;
        public static final int tv_errorNet=2891;
        public static final int tv_get_persent=2892;
        public static final int tv_grade=2893;
        public static final int tv_input=2894;
        public static final int tv_know=2895;
        public static final int tv_lever=2896;
        public static final int tv_message=2897;
        public static final int tv_more=2898;
        public static final int tv_name=2899;
        public static final int tv_nick_name=2900;
        public static final int tv_num_persent=2901;
        public static final int tv_pager_indicator=2902;
        public static final int tv_people_num=2903;
        public static final int tv_pic_age=2904;
        public static final int tv_pic_desc=2905;
        public static final int tv_pic_name=2906;
        public static final int tv_pic_read=2907;
        public static final int tv_pic_read2=2908;
        public static final int tv_pic_title=2909;
        public static final int tv_prompt=2910;
        public static final int tv_publishNum=2911;
        public static final int tv_qq=2912;
        /**
         * tv_read_agin (2913) and tv_read_persent (2914) sort by their fourth segment letters, 'a'
         * before 'p', so the order follows spelling rather than meaning.
         */
        public static final int tv_read_agin=2913;
        public static final int tv_read_persent=2914;
        public static final int tv_read_size=2915;
        public static final int tv_report_source=2916;
        public static final int tv_save=2917;
        public static final int tv_score=2918;
        public static final int tv_score2=2919;
        public static final int tv_scoreThisTime=2920;
        public static final int tv_sina=2921;
        public static final int tv_size=2922;
        public static final int tv_storyUnderstanding=2923;
        public static final int tv_storyUnderstandingTip=2924;
        public static final int tv_story_know=2925;
        public static final int tv_story_know2=2926;
        public static final int tv_tab=2927;
        public static final int tv_text=2928;
        public static final int tv_title=2929;
        public static final int tv_top=2930;
        public static final int tv_unlock_some=2931;
        public static final int tv_wechat=2932;
        public static final int tv_whow_it=2933;
        public static final int tv_wordNum=2934;
        public static final int tv_wordNumTip=2935;
        public static final int tv_word_cn=2936;
        public static final int tv_word_en=2937;
        public static final int tv_word_know=2938;
        public static final int tv_word_know2=2939;
        public static final int tv_word_readed=2940;
        public static final int tv_word_readed2=2941;
        public static final int tv_word_size=2942;
        public static final int tv_words=2943;
        public static final int tv_words_chinese=2944;
        public static final int tv_words_look_all=2945;
        public static final int tv_zone=2946;
        public static final int unchecked=2947;
        public static final int uniform=2948;
        public static final int unlabeled=2949;
        public static final int up=2950;
        public static final int useLogo=2951;
        /**
         * The four utv entries take 2952 to 2955, ordered Bottom, Left, Right, Top by letter.
         */
        public static final int utvBottomIconView=2952;
        public static final int utvLeftIconView=2953;
        public static final int utvRightIconView=2954;
        public static final int utvTopIconView=2955;
        public static final int vertical=2956;
        public static final int viewGroup=2957;
        public static final int viewGroup1=2958;
        public static final int view_1=2959;
        public static final int view_2=2960;
        public static final int view_offset_helper=2961;
        public static final int view_pager=2962;
        public static final int view_pager2=2963;
        public static final int visible=2964;
        public static final int volume_progressbar=2965;
        public static final int when_playing=2966;
        public static final int widget_container=2967;
        public static final int wikipedia=2968;
        public static final int withText=2969;
        public static final int withinBounds=2970;
        public static final int wrap=2971;
        public static final int wrap_content=2972;
        /**
         * xpopup_divider (2973) precedes xpopup_divider1 (2974) and xpopup_divider2 (2975),
         * following the same prefix-first rule as spinnerBase.
         */
        public static final int xpopup_divider=2973;
        public static final int xpopup_divider1=2974;
        public static final int xpopup_divider2=2975;
        public static final int zero_corner_chip=2976;
        /**
         * zoom holds 2977, the highest value in either holder, so the full span of id is 2496 to
         * 2977 and the two holders together cover 1735 to 1764 plus 2496 to 2977.
         */
        public static final int zoom=2977;
    }
}
