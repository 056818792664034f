package com.syvotix.obnovex;

// Integer resource ids, grouped in nested classes by resource type.
public final class R2 {
  /**
   * Each field here is a static final int set from a literal, so it is a compile-time constant.
   * Java copies its value into every class compiled against it, so changing a number here has no
   * effect on those classes until they are recompiled. Being constants, these fields can also
   * serve as switch case labels and annotation values.
   */
  public static final class attr {
    /**
     * The lowest attr id is 99, and no field in this file holds 0.
     */
    public static final int IsBold=99;

    public static final int SelectedTextColor=100;

    public static final int TextColor=101;

    public static final int TextSize=102;

    public static final int TouchBackgroundColor=103;

    public static final int actionBarDivider=104;

    public static final int actionBarItemBackground=105;

    public static final int actionBarPopupTheme=106;

    public static final int actionBarSize=107;

    public static final int actionBarSplitStyle=108;

    public static final int actionBarStyle=109;

    public static final int actionBarTabBarStyle=110;

    public static final int actionBarTabStyle=111;

    public static final int actionBarTabTextStyle=112;

    public static final int actionBarTheme=113;

    public static final int actionBarWidgetTheme=114;

    public static final int actionButtonStyle=115;

    public static final int actionDropDownStyle=116;

    public static final int actionLayout=117;

    public static final int actionMenuTextAppearance=118;

    public static final int actionMenuTextColor=119;

    public static final int actionModeBackground=120;

    public static final int actionModeCloseButtonStyle=121;

    public static final int actionModeCloseDrawable=122;

    public static final int actionModeCopyDrawable=123;

    public static final int actionModeCutDrawable=124;

    public static final int actionModeFindDrawable=125;

    public static final int actionModePasteDrawable=126;

    public static final int actionModePopupWindowStyle=127;

    public static final int actionModeSelectAllDrawable=128;

    public static final int actionModeShareDrawable=129;

    public static final int actionModeSplitBackground=130;

    public static final int actionModeStyle=131;

    public static final int actionModeWebSearchDrawable=132;

    public static final int actionOverflowButtonStyle=133;

    public static final int actionOverflowMenuStyle=134;

    public static final int actionProviderClass=135;

    public static final int actionTextColorAlpha=136;

    public static final int actionViewClass=137;

    /**
     * '_' has a character code between uppercase and lowercase letters. So action_bar_top follows
     * actionViewClass, since 'V' sorts before '_'. It comes before activityChooserViewStyle
     * because their names already differ at "actio" versus "activ".
     */
    public static final int action_bar_top=138;

    public static final int activityChooserViewStyle=139;

    public static final int ad_marker_color=140;

    public static final int ad_marker_width=141;

    public static final int adjustable=142;

    public static final int alertDialogButtonGroupStyle=143;

    public static final int alertDialogCenterButtons=144;

    public static final int alertDialogStyle=145;

    public static final int alertDialogTheme=146;

    public static final int alignment=147;

    public static final int allowDividerAbove=148;

    public static final int allowDividerAfterLastItem=149;

    public static final int allowDividerBelow=150;

    public static final int allowStacking=151;

    public static final int almostFinishedCallbackTimeInSeconds=152;

    public static final int alpha=153;

    public static final int alphabeticModifiers=154;

    public static final int altSrc=155;

    public static final int animate_relativeTo=156;

    /**
     * animationDuration (157) and animation_duration (159) are separate ids. Code that reads one
     * never sees the other, so renaming or merging either one changes which entry its callers
     * resolve to.
     */
    public static final int animationDuration=157;

    public static final int animationMode=158;

    public static final int animation_duration=159;

    public static final int appBarLayoutStyle=160;

    public static final int applyMotionScene=161;

    public static final int arcMode=162;

    public static final int arrowHeadLength=163;

    public static final int arrowShaftLength=164;

    public static final int attributeName=165;

    public static final int autoCompleteTextViewStyle=166;

    public static final int autoSizeMaxTextSize=167;

    public static final int autoSizeMinTextSize=168;

    public static final int autoSizePresetSizes=169;

    public static final int autoSizeStepGranularity=170;

    public static final int autoSizeTextType=171;

    public static final int autoTransition=172;

    public static final int auto_show=173;

    public static final int awv_centerTextColor=174;

    public static final int awv_dividerTextColor=175;

    public static final int awv_initialPosition=176;

    public static final int awv_isLoop=177;

    public static final int awv_isOmit=178;

    public static final int awv_itemsVisibleCount=179;

    public static final int awv_lineSpace=180;

    public static final int awv_omit_length=181;

    public static final int awv_outerTextColor=182;

    public static final int awv_scaleX=183;

    public static final int awv_textsize=184;

    public static final int background=185;

    public static final int backgroundColor=186;

    public static final int backgroundInsetBottom=187;

    public static final int backgroundInsetEnd=188;

    public static final int backgroundInsetStart=189;

    public static final int backgroundInsetTop=190;

    public static final int backgroundOverlayColorAlpha=191;

    public static final int backgroundSplit=192;

    public static final int backgroundStacked=193;

    public static final int backgroundTint=194;

    public static final int backgroundTintMode=195;

    public static final int badgeGravity=196;

    public static final int badgeStyle=197;

    public static final int badgeTextColor=198;

    public static final int banner_aspectRatio=199;

    public static final int banner_contentBottomMargin=200;

    public static final int banner_indicatorGravity=201;

    public static final int banner_isNeedShowIndicatorOnOnlyOnePage=202;

    public static final int banner_isNumberIndicator=203;

    public static final int banner_numberIndicatorBackground=204;

    public static final int banner_numberIndicatorTextColor=205;

    public static final int banner_numberIndicatorTextSize=206;

    public static final int banner_pageChangeDuration=207;

    public static final int banner_placeholderDrawable=208;

    public static final int banner_pointAutoPlayAble=209;

    public static final int banner_pointAutoPlayInterval=210;

    public static final int banner_pointContainerBackground=211;

    public static final int banner_pointContainerLeftRightPadding=212;

    public static final int banner_pointDrawable=213;

    public static final int banner_pointLeftRightMargin=214;

    public static final int banner_pointTopBottomMargin=215;
  }
  /**
   * The color ids run without gaps from 2098 to 2408, which is 311 entries, in the same name order
   * as attr. The three classes use ranges that do not overlap: attr is 99–215, bool is 1600–1610
   * and color is 2098–2408. Because of that, a single switch over ids of mixed types still has no
   * duplicate case labels. The ranges must stay apart, and values must stay unique within each
   * class, for that to hold.
   */
  public static final class color {
    public static final int mtrl_card_view_foreground=2098;

    public static final int mtrl_card_view_ripple=2099;

    public static final int mtrl_chip_background_color=2100;

    public static final int mtrl_chip_close_icon_tint=2101;

    public static final int mtrl_chip_ripple_color=2102;

    public static final int mtrl_chip_surface_color=2103;

    public static final int mtrl_chip_text_color=2104;

    public static final int mtrl_choice_chip_background_color=2105;

    public static final int mtrl_choice_chip_ripple_color=2106;

    public static final int mtrl_choice_chip_text_color=2107;

    public static final int mtrl_error=2108;

    public static final int mtrl_extended_fab_bg_color_selector=2109;

    public static final int mtrl_extended_fab_ripple_color=2110;

    public static final int mtrl_extended_fab_text_color_selector=2111;

    public static final int mtrl_fab_bg_color_selector=2112;

    public static final int mtrl_fab_icon_text_color_selector=2113;

    public static final int mtrl_fab_ripple_color=2114;

    public static final int mtrl_filled_background_color=2115;

    public static final int mtrl_filled_icon_tint=2116;

    public static final int mtrl_filled_stroke_color=2117;

    public static final int mtrl_indicator_text_color=2118;

    public static final int mtrl_navigation_item_background_color=2119;

    public static final int mtrl_navigation_item_icon_tint=2120;

    public static final int mtrl_navigation_item_text_color=2121;

    public static final int mtrl_on_primary_text_btn_text_color_selector=2122;

    public static final int mtrl_outlined_icon_tint=2123;

    public static final int mtrl_outlined_stroke_color=2124;

    public static final int mtrl_popupmenu_overlay_color=2125;

    public static final int mtrl_scrim_color=2126;

    public static final int mtrl_tabs_colored_ripple_color=2127;

    public static final int mtrl_tabs_icon_color_selector=2128;

    public static final int mtrl_tabs_icon_color_selector_colored=2129;

    public static final int mtrl_tabs_legacy_text_color_selector=2130;

    public static final int mtrl_tabs_ripple_color=2131;

    public static final int mtrl_text_btn_text_color_selector=2132;

    public static final int mtrl_textinput_default_box_stroke_color=2133;

    public static final int mtrl_textinput_disabled_color=2134;

    public static final int mtrl_textinput_filled_box_default_background_color=2135;

    public static final int mtrl_textinput_focused_box_stroke_color=2136;

    public static final int mtrl_textinput_hovered_box_stroke_color=2137;

    public static final int music_size_color=2138;

    public static final int music_time_color=2139;

    public static final int new_line=2140;

    public static final int new_spilt_line_color=2141;

    public static final int nothing=2142;

    public static final int notification_action_color_filter=2143;

    public static final int notification_icon_bg_color=2144;

    public static final int notification_icon_tint=2145;

    public static final int notification_material_background_media_default_color=2146;

    public static final int old_color_file_pressed_background=2147;

    public static final int one_to_many_videolayout_bg=2148;

    public static final int options_unselected_color=2149;

    public static final int pagecontrol_window_bg_solid=2150;

    public static final int pagecontrol_window_page_no_bg_solid=2151;

    public static final int pagecontrol_window_page_no_text=2152;

    public static final int pickerview_bgColor_default=2153;

    public static final int pickerview_bgColor_overlay=2154;

    public static final int pickerview_bg_topbar=2155;

    public static final int pickerview_timebtn_nor=2156;

    public static final int pickerview_timebtn_pre=2157;

    public static final int pickerview_topbar_title=2158;

    public static final int pickerview_wheelview_textcolor_center=2159;

    public static final int pickerview_wheelview_textcolor_divider=2160;

    public static final int pickerview_wheelview_textcolor_out=2161;

    public static final int popup_course_media_title_color=2162;

    public static final int popup_role_title_color=2163;

    public static final int popup_title_color=2164;

    public static final int popup_window_bg_action=2165;

    public static final int popup_window_choose_photo_color=2166;

    public static final int preference_fallback_accent_color=2167;

    public static final int primary_dark_material_dark=2168;

    public static final int primary_dark_material_light=2169;

    public static final int primary_material_dark=2170;

    public static final int primary_material_light=2171;

    public static final int primary_text_default_material_dark=2172;

    public static final int primary_text_default_material_light=2173;

    public static final int primary_text_disabled_material_dark=2174;

    public static final int primary_text_disabled_material_light=2175;

    public static final int public_black_9=2176;

    /**
     * The field holds the id 2177. The hex digits in its name are not the value stored here, so
     * the number must not be used as a colour.
     */
    public static final int purple_C455DF=2177;

    public static final int radiobutton_themeable_attribute_color=2178;

    public static final int record_background=2179;

    public static final int record_start_background_color=2180;

    public static final int record_time_text_color=2181;

    /**
     * As with purple_C455DF, the value is the id 2182, not the digits in the name.
     */
    public static final int red_FF0D19=2182;

    public static final int red_button_enabled_color=2183;

    public static final int red_button_normal_color=2184;

    public static final int red_button_pressed_color=2185;

    public static final int register_background=2186;

    public static final int register_line=2187;

    public static final int remark_bg=2188;

    public static final int remark_txt=2189;

    public static final int report_text=2190;

    public static final int ripple_material_dark=2191;

    public static final int ripple_material_light=2192;

    public static final int screen_border=2193;

    public static final int secondary_text_default_material_dark=2194;

    public static final int secondary_text_default_material_light=2195;

    public static final int secondary_text_disabled_material_dark=2196;

    public static final int secondary_text_disabled_material_light=2197;

    public static final int select_color=2198;

    public static final int selectphoto_line_color=2199;

    public static final int shadow_02=2200;

    public static final int shadow_eye_care=2201;

    public static final int signal_bad=2202;

    public static final int signal_good=2203;

    public static final int signal_normal=2204;

    public static final int small_text_color=2205;

    public static final int small_top_buttom=2206;

    public static final int small_top_buttom_white=2207;

    public static final int speaker_frame=2208;

    public static final int spilt_line_color=2209;

    public static final int student_video_bg=2210;

    public static final int style_color=2211;

    public static final int switch_thumb_disabled_material_dark=2212;

    public static final int switch_thumb_disabled_material_light=2213;

    public static final int switch_thumb_material_dark=2214;

    public static final int switch_thumb_material_light=2215;

    public static final int switch_thumb_normal_material_dark=2216;

    public static final int switch_thumb_normal_material_light=2217;

    public static final int tab_pager_header_background=2218;

    public static final int tab_pager_title_item=2219;

    public static final int tab_pager_title_item_checked=2220;

    public static final int tab_pager_title_item_normal=2221;

    public static final int teacher_video_bg=2222;

    public static final int test_mtrl_calendar_day=2223;

    public static final int test_mtrl_calendar_day_selected=2224;

    public static final int text_bg=2225;

    public static final int text_dark_color=2226;

    public static final int text_dark_gray_color=2227;

    public static final int text_gray_color=2228;

    public static final int text_light_gray_color=2229;

    public static final int text_link_color=2230;

    public static final int three_bg_video_back=2231;

    public static final int three_bg_video_s=2232;

    public static final int three_bg_video_t=2233;

    public static final int three_camera_close=2234;

    public static final int three_color_chat_input=2235;

    public static final int three_color_chat_input_hint=2236;

    public static final int three_color_chat_list_item_line=2237;

    public static final int three_color_chat_time=2238;

    public static final int three_color_chose_number=2239;

    public static final int three_color_system_chat_time=2240;

    public static final int three_gift_num_bg=2241;

    public static final int three_one_class_begin=2242;

    public static final int three_one_outclass=2243;

    public static final int three_popup_center_bg=2244;

    public static final int three_popup_student_name_color=2245;

    public static final int three_popup_student_name_title_color=2246;

    public static final int three_popup_title_bg=2247;

    public static final int three_purper=2248;

    public static final int three_video_name_color=2249;

    public static final int three_vidios_bg=2250;

    public static final int time_red=2251;

    public static final int time_yel=2252;

    public static final int title_text_color=2253;

    /**
     * The value is the id 2254. The eight hex digits in the name play no part in it.
     */
    public static final int tk_4DFFFFFF=2254;

    public static final int tk_chat_bg=2255;

    public static final int tk_chat_name_color=2256;

    public static final int tk_class_no=2257;

    public static final int tk_course_bg=2258;

    public static final int tk_course_line1=2259;

    public static final int tk_course_pop_file_state_color=2260;

    public static final int tk_course_rename=2261;

    public static final int tk_course_renameb3=2262;

    public static final int tk_course_state=2263;

    public static final int tk_function_guide=2264;

    public static final int tk_gift_popup_title_color=2265;

    public static final int tk_liveim_bg=2266;

    public static final int tk_one_2_many_video_bg=2267;

    public static final int tk_page_num_select=2268;

    public static final int tk_roulette_tips_bg_color=2269;

    public static final int tk_roulette_tips_text_color=2270;

    public static final int tk_speed_mode=2271;

    public static final int tk_tools_btn_select=2272;

    public static final int tk_tools_btn_text_select_color=2273;

    public static final int tk_tv_course_bg=2274;

    public static final int toast_classroom_board_permission_bg=2275;

    public static final int toast_classroom_board_permission_content=2276;

    public static final int toast_classtime_countdown_bg=2277;

    public static final int toast_classtime_countdown_time=2278;

    public static final int toast_normal_bg=2279;

    public static final int toast_normal_content_text=2280;

    public static final int tool_window_bg=2281;

    public static final int tool_window_bg_border=2282;

    public static final int tool_window_popup_font_bg=2283;

    public static final int tool_window_popup_font_color=2284;

    public static final int tool_window_popup_font_text_color=2285;

    public static final int tool_window_popup_image_item_bg=2286;

    public static final int toolbar_sub_title_text_color=2287;

    public static final int toolbar_title_text_color=2288;

    public static final int tools_answer_bg=2289;

    public static final int tools_answer_details_page_text=2290;

    public static final int tools_answer_details_text=2291;

    public static final int tools_answer_num=2292;

    public static final int tools_answer_right_text=2293;

    public static final int tools_answer_seebar=2294;

    public static final int tools_answer_seebar_default=2295;

    public static final int tools_answer_text=2296;

    public static final int tools_backgroud=2297;

    public static final int tools_bottom_line=2298;

    public static final int tools_responder_text=2299;

    public static final int tools_timer_line=2300;

    public static final int tools_timer_select=2301;

    public static final int tools_timer_unselect=2302;

    public static final int tools_toop_bg=2303;

    public static final int tooltip_background_dark=2304;

    public static final int tooltip_background_light=2305;

    public static final int translucent_background=2306;

    /**
     * transparant (2307) and transparent (2308) are two distinct ids. Each one is resolved only by
     * the code that names it.
     */
    public static final int transparant=2307;

    /**
     * This entry sorts after transparant because 'a' comes before 'e', and its id is one higher
     * for the same reason.
     */
    public static final int transparent=2308;

    public static final int transparent_6f=2309;

    public static final int tsb_selector_thumb_color=2310;

    public static final int tsb_selector_tick_marks_color=2311;

    public static final int tsb_selector_tick_texts_color=2312;

    public static final int tv_exit_dialog_message=2313;

    /**
     * Names beginning tw__ sort after tv_exit_dialog_message because 'w' comes after 'v'. The
     * double underscore does not affect that.
     */
    public static final int tw__black_opacity_10=2314;

    public static final int tw__blue_default=2315;

    public static final int tw__blue_pressed=2316;

    public static final int tw__composer_black=2317;

    public static final int tw__composer_blue=2318;

    public static final int tw__composer_blue_text=2319;

    public static final int tw__composer_deep_gray=2320;

    public static final int tw__composer_light_gray=2321;

    public static final int tw__composer_red=2322;

    public static final int tw__composer_white=2323;

    public static final int tw__cta_border_color=2324;

    public static final int tw__cta_text_color=2325;

    public static final int tw__light_gray=2326;

    public static final int tw__seekbar_thumb_inner_color=2327;

    public static final int tw__seekbar_thumb_outer_color=2328;

    public static final int tw__solid_white=2329;

    public static final int tw__tweet_action_color=2330;

    public static final int tw__tweet_action_dark_highlight_color=2331;

    public static final int tw__tweet_action_light_highlight_color=2332;

    public static final int tw__tweet_dark_container_bg_color=2333;

    public static final int tw__tweet_dark_primary_text_color=2334;

    public static final int tw__tweet_light_container_bg_color=2335;

    public static final int tw__tweet_light_primary_text_color=2336;

    public static final int txt_gift_num=2337;

    public static final int ucrop_color_crop_background=2338;

    public static final int ucrop_color_default_crop_frame=2339;

    public static final int ucrop_color_default_crop_grid=2340;

    public static final int ucrop_color_default_dimmed=2341;

    public static final int ucrop_color_default_logo=2342;

    public static final int ucrop_color_progress_wheel_line=2343;

    public static final int ucrop_color_statusbar=2344;

    public static final int ucrop_color_toolbar=2345;

    public static final int ucrop_color_toolbar_widget=2346;

    public static final int ucrop_color_widget=2347;

    public static final int ucrop_color_widget_active=2348;

    public static final int ucrop_color_widget_background=2349;

    public static final int ucrop_color_widget_text=2350;

    public static final int ucrop_scale_text_view_selector=2351;

    public static final int unread_bage_bg_color=2352;

    public static final int unselect_action=2353;

    public static final int update_btn_text=2354;

    public static final int update_caption_color=2355;

    public static final int update_title_bg_color1=2356;

    public static final int update_title_bg_color2=2357;

    public static final int update_title_color=2358;

    public static final int url_bg=2359;

    public static final int video_select_bg=2360;

    public static final int video_title_bg=2361;

    public static final int video_unselect_bg=2362;

    public static final int video_window_fold_layout_bg_solid=2363;

    public static final int video_window_fold_layout_bg_stroke=2364;

    public static final int video_window_fold_username_text=2365;

    public static final int video_window_hold_on_bg_solid=2366;

    public static final int video_window_loading_text=2367;

    public static final int video_window_no_camera_text=2368;

    public static final int video_window_teacher_leave_text=2369;

    public static final int video_window_trophy_bg=2370;

    public static final int video_window_trophy_text=2371;

    public static final int video_window_unfold_layout_bg_solid=2372;

    public static final int video_window_unfold_layout_bg_stroke=2373;

    public static final int video_window_username_bg=2374;

    public static final int video_window_username_text=2375;

    public static final int video_window_video_off_text=2376;

    public static final int video_window_wait_teacher_text=2377;

    public static final int web_view_progress=2378;

    public static final int white=2379;

    public static final int white_board_lord=2380;

    public static final int white_f=2381;

    public static final int white_p30=2382;

    public static final int whiteboard_window_bg_solid=2383;

    public static final int whiteboard_window_bg_stroke=2384;

    public static final int whiteboard_window_boardload_failed_dialog_close_text=2385;

    public static final int whiteboard_window_boardload_failed_dialog_content=2386;

    public static final int whiteboard_window_boardload_failed_dialog_line_horizontal=2387;

    public static final int whiteboard_window_boardload_failed_dialog_line_vertical=2388;

    public static final int whiteboard_window_boardload_failed_dialog_retry_text=2389;

    public static final int whiteboard_window_boardload_failed_dialog_title=2390;

    public static final int whiteboard_window_boardload_progress_bg=2391;

    public static final int whiteboard_window_boardload_progress_dialog_bg=2392;

    public static final int whiteboard_window_boardload_progress_dialog_content=2393;

    public static final int whiteboard_window_boardload_progress_dialog_progress_text=2394;

    public static final int whiteboard_window_boardload_progress_dialog_timeout_jumpover_text=2395;

    public static final int whiteboard_window_boardload_progress_dialog_timeout_line=2396;

    public static final int whiteboard_window_boardload_progress_mainprogress_endcolor=2397;

    public static final int whiteboard_window_boardload_progress_mainprogress_startcolor=2398;

    public static final int whiteboard_window_boardload_progress_secondaryprogress=2399;

    public static final int whiteboard_window_progress_loading_bg=2400;

    public static final int whiteboard_window_progress_loading_content=2401;

    public static final int wifi_cha=2402;

    public static final int wifi_you=2403;

    public static final int wifi_zhong=2404;

    public static final int window_back_black=2405;

    public static final int window_in_text_color=2406;

    /**
     * The value is the id 2407, unrelated to the hex digits in the name. The same holds for
     * yellow_FFCA00, which is 2408.
     */
    public static final int yellow_FF8F00=2407;

    /**
     * 2408 is the highest id in color. A new entry placed after it in name order would take 2409
     * without shifting any existing id.
     */
    public static final int yellow_FFCA00=2408;
  }
  /**
   * The bool ids run from 1600 to 1610, which is 11 entries. This class is declared after color
   * even though its ids are lower. The order of the nested classes in the file does not follow id
   * order, so the numbers, not their position here, decide where a range sits.
   */
  public static final class bool {
    /**
     * Entries starting abc_ come first here because 'a' sorts lowest among the lowercase names in
     * this class.
     */
    public static final int abc_action_bar_embed_tabs=1600;

    public static final int abc_action_bar_embed_tabs_pre_jb=1601;

    public static final int abc_action_bar_expanded_action_views_exclusive=1602;

    public static final int abc_allow_stacked_button_bar=1603;

    public static final int abc_config_actionMenuItemAllCaps=1604;

    public static final int abc_config_allowActionMenuItemTextWithIcon=1605;

    public static final int abc_config_closeDialogWhenTouchOutside=1606;

    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent=1607;

    public static final int config_materialPreferenceIconSpaceReserved=1608;

    /**
     * isShowNotifications sorts after config_materialPreferenceIconSpaceReserved and before
     * mtrl_btn_textappearance_all_caps by its first letter alone. The capital S later in the name
     * does not move it ahead.
     */
    public static final int isShowNotifications=1609;

    /**
     * 1610 is the last bool id. Inserting a name earlier in the order would shift every later id
     * in this class by one. Any class compiled against the old numbers would keep the old values
     * until it is recompiled.
     */
    public static final int mtrl_btn_textappearance_all_caps=1610;
  }
}
