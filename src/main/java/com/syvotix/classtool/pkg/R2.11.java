package com.syvotix.classtool.pkg;

/**
 * Resource identifier constants grouped by resource type.
 */
public final class R2 {

    /**
     * Every field in these nested classes is a static final int set from a literal, so each is a
     * compile-time constant. Java copies the number into every class that reads it rather than
     * reading it from here at run time. Changing a value here therefore has no effect on already
     * compiled callers until they are recompiled too. Being constants is also what lets these
     * names be used as case labels and as annotation element values.
     */
    public static final class bool {
        /**
         * The bool values run without gaps from 1675 to 1685, which is eleven values for eleven
         * names, rising in name order. A new entry placed after mtrl_btn_textappearance_all_caps
         * at 1686 keeps the group gap-free without renumbering the others.
         */
        public static final int abc_action_bar_embed_tabs = 1675;
        public static final int abc_action_bar_embed_tabs_pre_jb = 1676;
        public static final int abc_action_bar_expanded_action_views_exclusive = 1677;
        public static final int abc_allow_stacked_button_bar = 1678;
        public static final int abc_config_actionMenuItemAllCaps = 1679;
        public static final int abc_config_allowActionMenuItemTextWithIcon = 1680;
        public static final int abc_config_closeDialogWhenTouchOutside = 1681;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1682;
        public static final int config_materialPreferenceIconSpaceReserved = 1683;
        public static final int isShowNotifications = 1684;
        public static final int mtrl_btn_textappearance_all_caps = 1685;
    }

    /**
     * The attr values run without gaps from 108 to 304, which is 197 values for 197 names. Names
     * that start with an uppercase letter come first because they sort before lowercase ones, and
     * the values keep rising in that same order. To add a name in the middle and keep this
     * pattern, every later entry must be renumbered. Adding one at the end avoids renumbering but
     * breaks the name order.
     */
    public static final class attr {
        public static final int IsBold = 108;
        public static final int SelectedTextColor = 109;
        public static final int TextColor = 110;
        public static final int TextSize = 111;
        public static final int TouchBackgroundColor = 112;
        public static final int actionBarDivider = 113;
        public static final int actionBarItemBackground = 114;
        public static final int actionBarPopupTheme = 115;
        public static final int actionBarSize = 116;
        public static final int actionBarSplitStyle = 117;
        public static final int actionBarStyle = 118;
        public static final int actionBarTabBarStyle = 119;
        public static final int actionBarTabStyle = 120;
        public static final int actionBarTabTextStyle = 121;
        public static final int actionBarTheme = 122;
        public static final int actionBarWidgetTheme = 123;
        public static final int actionButtonStyle = 124;
        public static final int actionDropDownStyle = 125;
        public static final int actionLayout = 126;
        public static final int actionMenuTextAppearance = 127;
        public static final int actionMenuTextColor = 128;
        public static final int actionModeBackground = 129;
        public static final int actionModeCloseButtonStyle = 130;
        public static final int actionModeCloseDrawable = 131;
        public static final int actionModeCopyDrawable = 132;
        public static final int actionModeCutDrawable = 133;
        public static final int actionModeFindDrawable = 134;
        public static final int actionModePasteDrawable = 135;
        public static final int actionModePopupWindowStyle = 136;
        public static final int actionModeSelectAllDrawable = 137;
        public static final int actionModeShareDrawable = 138;
        public static final int actionModeSplitBackground = 139;
        public static final int actionModeStyle = 140;
        public static final int actionModeWebSearchDrawable = 141;
        public static final int actionOverflowButtonStyle = 142;
        public static final int actionOverflowMenuStyle = 143;
        public static final int actionProviderClass = 144;
        public static final int actionTextColorAlpha = 145;
        public static final int actionViewClass = 146;
        public static final int action_bar_top = 147;
        public static final int activityChooserViewStyle = 148;
        public static final int ad_marker_color = 149;
        public static final int ad_marker_width = 150;
        public static final int adjustable = 151;
        public static final int alertDialogButtonGroupStyle = 152;
        public static final int alertDialogCenterButtons = 153;
        public static final int alertDialogStyle = 154;
        public static final int alertDialogTheme = 155;
        public static final int alignment = 156;
        public static final int allowDividerAbove = 157;
        public static final int allowDividerAfterLastItem = 158;
        public static final int allowDividerBelow = 159;
        public static final int allowStacking = 160;
        public static final int almostFinishedCallbackTimeInSeconds = 161;
        public static final int alpha = 162;
        public static final int alphabeticModifiers = 163;
        public static final int altSrc = 164;
        public static final int animate_relativeTo = 165;
        public static final int animationDuration = 166;
        public static final int animationMode = 167;
        /**
         * animation_duration (168) and animationDuration (166) are distinct constants with
         * different values. Neither stands in for the other.
         */
        public static final int animation_duration = 168;
        public static final int appBarLayoutStyle = 169;
        public static final int applyMotionScene = 170;
        public static final int arcColor = 171;
        public static final int arcEndColor = 172;
        public static final int arcMode = 173;
        public static final int arcStartColor = 174;
        public static final int arcWidth = 175;
        public static final int arrowHeadLength = 176;
        public static final int arrowShaftLength = 177;
        public static final int attributeName = 178;
        public static final int autoCompleteTextViewStyle = 179;
        public static final int autoSizeMaxTextSize = 180;
        public static final int autoSizeMinTextSize = 181;
        public static final int autoSizePresetSizes = 182;
        public static final int autoSizeStepGranularity = 183;
        public static final int autoSizeTextType = 184;
        public static final int autoTransition = 185;
        public static final int auto_show = 186;
        public static final int awv_centerTextColor = 187;
        public static final int awv_dividerTextColor = 188;
        public static final int awv_initialPosition = 189;
        public static final int awv_isLoop = 190;
        public static final int awv_isOmit = 191;
        public static final int awv_itemsVisibleCount = 192;
        public static final int awv_lineSpace = 193;
        public static final int awv_omit_length = 194;
        public static final int awv_outerTextColor = 195;
        public static final int awv_scaleX = 196;
        public static final int awv_textsize = 197;
        public static final int backButton = 198;
        public static final int background = 199;
        public static final int backgroundColor = 200;
        public static final int backgroundInsetBottom = 201;
        public static final int backgroundInsetEnd = 202;
        public static final int backgroundInsetStart = 203;
        public static final int backgroundInsetTop = 204;
        public static final int backgroundOverlayColorAlpha = 205;
        public static final int backgroundSplit = 206;
        public static final int backgroundStacked = 207;
        public static final int backgroundTint = 208;
        public static final int backgroundTintMode = 209;
        public static final int badgeGravity = 210;
        public static final int badgeStyle = 211;
        public static final int badgeTextColor = 212;
        public static final int banner_aspectRatio = 213;
        public static final int banner_contentBottomMargin = 214;
        public static final int banner_indicatorGravity = 215;
        public static final int banner_isNeedShowIndicatorOnOnlyOnePage = 216;
        public static final int banner_isNumberIndicator = 217;
        public static final int banner_numberIndicatorBackground = 218;
        public static final int banner_numberIndicatorTextColor = 219;
        public static final int banner_numberIndicatorTextSize = 220;
        public static final int banner_pageChangeDuration = 221;
        public static final int banner_placeholderDrawable = 222;
        public static final int banner_pointAutoPlayAble = 223;
        public static final int banner_pointAutoPlayInterval = 224;
        public static final int banner_pointContainerBackground = 225;
        public static final int banner_pointContainerLeftRightPadding = 226;
        public static final int banner_pointDrawable = 227;
        public static final int banner_pointLeftRightMargin = 228;
        public static final int banner_pointTopBottomMargin = 229;
        public static final int banner_tipTextColor = 230;
        public static final int banner_tipTextSize = 231;
        public static final int banner_transitionEffect = 232;
        public static final int barColor = 233;
        public static final int barLength = 234;
        public static final int barStyle = 235;
        public static final int bar_content_hint_text_color = 236;
        public static final int bar_content_text_color = 237;
        public static final int bar_height = 238;
        public static final int bar_title_text_color = 239;
        public static final int barrierAllowsGoneWidgets = 240;
        public static final int barrierDirection = 241;
        public static final int barrierMargin = 242;
        public static final int behavior_autoHide = 243;
        public static final int behavior_autoShrink = 244;
        public static final int behavior_draggable = 245;
        public static final int behavior_expandedOffset = 246;
        public static final int behavior_fitToContents = 247;
        public static final int behavior_halfExpandedRatio = 248;
        public static final int behavior_hideable = 249;
        public static final int behavior_overlapTop = 250;
        public static final int behavior_peekHeight = 251;
        public static final int behavior_saveFlags = 252;
        public static final int behavior_skipCollapsed = 253;
        public static final int bgColor = 254;
        /**
         * bg_color (255) and bgColor (254) are distinct constants. The underscore spelling is not
         * an alias for the camel-case one.
         */
        public static final int bg_color = 255;
        public static final int borderColorSize = 256;
        public static final int borderWidth = 257;
        /**
         * border_color (258) and border_width (259) are separate from borderWidth (257). Mixing
         * the underscore and camel-case spellings selects a different identifier.
         */
        public static final int border_color = 258;
        public static final int border_width = 259;
        public static final int borderlessButtonStyle = 260;
        public static final int bottomAppBarStyle = 261;
        public static final int bottomNavigationStyle = 262;
        public static final int bottomSheetDialogTheme = 263;
        public static final int bottomSheetStyle = 264;
        public static final int bottomTipText = 265;
        public static final int bottomTipTextColor = 266;
        public static final int bottom_divider = 267;
        public static final int bottom_divider_color = 268;
        public static final int bottom_divider_margin_left = 269;
        public static final int bottom_divider_margin_right = 270;
        public static final int boxBackgroundColor = 271;
        public static final int boxBackgroundMode = 272;
        public static final int boxCollapsedPaddingTop = 273;
        public static final int boxCornerRadiusBottomEnd = 274;
        public static final int boxCornerRadiusBottomStart = 275;
        public static final int boxCornerRadiusTopEnd = 276;
        public static final int boxCornerRadiusTopStart = 277;
        public static final int boxStrokeColor = 278;
        public static final int boxStrokeErrorColor = 279;
        public static final int boxStrokeWidth = 280;
        public static final int boxStrokeWidthFocused = 281;
        public static final int brightness = 282;
        public static final int bt_text_color = 283;
        public static final int bt_text_size = 284;
        public static final int buffered_color = 285;
        public static final int buttonBarButtonStyle = 286;
        public static final int buttonBarNegativeButtonStyle = 287;
        public static final int buttonBarNeutralButtonStyle = 288;
        public static final int buttonBarPositiveButtonStyle = 289;
        public static final int buttonBarStyle = 290;
        public static final int buttonCompat = 291;
        public static final int buttonGravity = 292;
        public static final int buttonIconDimen = 293;
        public static final int buttonPanelSideLayout = 294;
        public static final int buttonStyle = 295;
        public static final int buttonStyleSmall = 296;
        public static final int buttonTint = 297;
        public static final int buttonTintMode = 298;
        public static final int button_color = 299;
        public static final int bvAspectRatio = 300;
        public static final int bvBarColor = 301;
        public static final int bvBarPaddingBottom = 302;
        public static final int bvBarPaddingLeft = 303;
        public static final int bvBarPaddingRight = 304;
    }

    /**
     * The color values run without gaps from 2291 to 2541, which is 251 values for 251 names,
     * rising in name order. The attr range (108 to 304), the bool range (1675 to 1685) and this
     * range do not overlap. A value taken from any one group never equals a value from another, so
     * one switch can mix labels from all three without duplicate-label errors.
     */
    public static final class color {
        public static final int primary_dark_material_dark = 2291;
        public static final int primary_dark_material_light = 2292;
        public static final int primary_material_dark = 2293;
        public static final int primary_material_light = 2294;
        public static final int primary_text_default_material_dark = 2295;
        public static final int primary_text_default_material_light = 2296;
        public static final int primary_text_disabled_material_dark = 2297;
        public static final int primary_text_disabled_material_light = 2298;
        public static final int public_black_9 = 2299;
        /**
         * Hex digits in a name, as in purple_C455DF, are not the constant's value. This field
         * holds the identifier 2300, and code that needs the color itself must resolve it from
         * this identifier.
         */
        public static final int purple_C455DF = 2300;
        public static final int radiobutton_themeable_attribute_color = 2301;
        public static final int record_background = 2302;
        public static final int record_start_background_color = 2303;
        public static final int record_time_text_color = 2304;
        public static final int red_FF0D19 = 2305;
        public static final int red_button_enabled_color = 2306;
        public static final int red_button_normal_color = 2307;
        public static final int red_button_pressed_color = 2308;
        public static final int register_background = 2309;
        public static final int register_line = 2310;
        public static final int remark_bg = 2311;
        public static final int remark_txt = 2312;
        public static final int report_text = 2313;
        public static final int ripple_material_dark = 2314;
        public static final int ripple_material_light = 2315;
        public static final int screen_border = 2316;
        public static final int secondary_text_default_material_dark = 2317;
        public static final int secondary_text_default_material_light = 2318;
        public static final int secondary_text_disabled_material_dark = 2319;
        public static final int secondary_text_disabled_material_light = 2320;
        public static final int select_color = 2321;
        public static final int selectphoto_line_color = 2322;
        public static final int shadow_02 = 2323;
        public static final int shadow_eye_care = 2324;
        public static final int signal_bad = 2325;
        public static final int signal_good = 2326;
        public static final int signal_normal = 2327;
        public static final int small_text_color = 2328;
        public static final int small_top_buttom = 2329;
        public static final int small_top_buttom_white = 2330;
        public static final int speaker_frame = 2331;
        public static final int spilt_line_color = 2332;
        public static final int status_yellow = 2333;
        public static final int student_video_bg = 2334;
        public static final int style_color = 2335;
        public static final int switch_thumb_disabled_material_dark = 2336;
        public static final int switch_thumb_disabled_material_light = 2337;
        public static final int switch_thumb_material_dark = 2338;
        public static final int switch_thumb_material_light = 2339;
        public static final int switch_thumb_normal_material_dark = 2340;
        public static final int switch_thumb_normal_material_light = 2341;
        public static final int tab_blue = 2342;
        public static final int tab_pager_header_background = 2343;
        public static final int tab_pager_title_item = 2344;
        public static final int tab_pager_title_item_checked = 2345;
        public static final int tab_pager_title_item_normal = 2346;
        public static final int tab_transparent = 2347;
        public static final int teacher_video_bg = 2348;
        public static final int test_mtrl_calendar_day = 2349;
        public static final int test_mtrl_calendar_day_selected = 2350;
        public static final int textBlack = 2351;
        public static final int textBlackAlpha45 = 2352;
        public static final int textBlackAlpha65 = 2353;
        public static final int text_bg = 2354;
        public static final int text_dark_color = 2355;
        public static final int text_dark_gray_color = 2356;
        public static final int text_gray_color = 2357;
        public static final int text_light_gray_color = 2358;
        public static final int text_link_color = 2359;
        public static final int three_bg_video_back = 2360;
        public static final int three_bg_video_s = 2361;
        public static final int three_bg_video_t = 2362;
        public static final int three_camera_close = 2363;
        public static final int three_color_chat_input = 2364;
        public static final int three_color_chat_input_hint = 2365;
        public static final int three_color_chat_list_item_line = 2366;
        public static final int three_color_chat_time = 2367;
        public static final int three_color_chose_number = 2368;
        public static final int three_color_system_chat_time = 2369;
        public static final int three_gift_num_bg = 2370;
        public static final int three_one_class_begin = 2371;
        public static final int three_one_outclass = 2372;
        public static final int three_popup_center_bg = 2373;
        public static final int three_popup_student_name_color = 2374;
        public static final int three_popup_student_name_title_color = 2375;
        public static final int three_popup_title_bg = 2376;
        public static final int three_purper = 2377;
        public static final int three_video_name_color = 2378;
        public static final int three_vidios_bg = 2379;
        public static final int time_red = 2380;
        public static final int time_yel = 2381;
        public static final int title_text_color = 2382;
        /**
         * The hex-like part of this name is also only part of the name. The field's value is the
         * identifier 2383.
         */
        public static final int tk_4DFFFFFF = 2383;
        public static final int tk_chat_bg = 2384;
        public static final int tk_chat_name_color = 2385;
        public static final int tk_class_no = 2386;
        public static final int tk_course_bg = 2387;
        public static final int tk_course_line1 = 2388;
        public static final int tk_course_pop_file_state_color = 2389;
        public static final int tk_course_rename = 2390;
        public static final int tk_course_renameb3 = 2391;
        public static final int tk_course_state = 2392;
        public static final int tk_function_guide = 2393;
        public static final int tk_gift_popup_title_color = 2394;
        public static final int tk_liveim_bg = 2395;
        public static final int tk_one_2_many_video_bg = 2396;
        public static final int tk_page_num_select = 2397;
        public static final int tk_roulette_tips_bg_color = 2398;
        public static final int tk_roulette_tips_text_color = 2399;
        public static final int tk_speed_mode = 2400;
        public static final int tk_tools_btn_select = 2401;
        public static final int tk_tools_btn_text_select_color = 2402;
        public static final int tk_tv_course_bg = 2403;
        public static final int toast_classroom_board_permission_bg = 2404;
        public static final int toast_classroom_board_permission_content = 2405;
        public static final int toast_classtime_countdown_bg = 2406;
        public static final int toast_classtime_countdown_time = 2407;
        public static final int toast_normal_bg = 2408;
        public static final int toast_normal_content_text = 2409;
        public static final int tool_window_bg = 2410;
        public static final int tool_window_bg_border = 2411;
        public static final int tool_window_popup_font_bg = 2412;
        public static final int tool_window_popup_font_color = 2413;
        public static final int tool_window_popup_font_text_color = 2414;
        public static final int tool_window_popup_image_item_bg = 2415;
        public static final int toolbar_sub_title_text_color = 2416;
        public static final int toolbar_title_text_color = 2417;
        public static final int tools_answer_bg = 2418;
        public static final int tools_answer_details_page_text = 2419;
        public static final int tools_answer_details_text = 2420;
        public static final int tools_answer_num = 2421;
        public static final int tools_answer_right_text = 2422;
        public static final int tools_answer_seebar = 2423;
        public static final int tools_answer_seebar_default = 2424;
        public static final int tools_answer_text = 2425;
        public static final int tools_backgroud = 2426;
        public static final int tools_bottom_line = 2427;
        public static final int tools_responder_text = 2428;
        public static final int tools_timer_line = 2429;
        public static final int tools_timer_select = 2430;
        public static final int tools_timer_unselect = 2431;
        public static final int tools_toop_bg = 2432;
        public static final int tooltip_background_dark = 2433;
        public static final int tooltip_background_light = 2434;
        public static final int translucent_background = 2435;
        /**
         * transparant (2436) and transparent (2437) are separate constants with different values.
         * Writing one in place of the other refers to a different entry even though the names
         * differ by a single letter.
         */
        public static final int transparant = 2436;
        public static final int transparent = 2437;
        public static final int transparent_6f = 2438;
        public static final int transparent_white = 2439;
        public static final int tsb_selector_thumb_color = 2440;
        public static final int tsb_selector_tick_marks_color = 2441;
        public static final int tsb_selector_tick_texts_color = 2442;
        public static final int tv_exit_dialog_message = 2443;
        public static final int tw__black_opacity_10 = 2444;
        public static final int tw__blue_default = 2445;
        public static final int tw__blue_pressed = 2446;
        public static final int tw__composer_black = 2447;
        public static final int tw__composer_blue = 2448;
        public static final int tw__composer_blue_text = 2449;
        public static final int tw__composer_deep_gray = 2450;
        public static final int tw__composer_light_gray = 2451;
        public static final int tw__composer_red = 2452;
        public static final int tw__composer_white = 2453;
        public static final int tw__cta_border_color = 2454;
        public static final int tw__cta_text_color = 2455;
        public static final int tw__light_gray = 2456;
        public static final int tw__seekbar_thumb_inner_color = 2457;
        public static final int tw__seekbar_thumb_outer_color = 2458;
        public static final int tw__solid_white = 2459;
        public static final int tw__tweet_action_color = 2460;
        public static final int tw__tweet_action_dark_highlight_color = 2461;
        public static final int tw__tweet_action_light_highlight_color = 2462;
        public static final int tw__tweet_dark_container_bg_color = 2463;
        public static final int tw__tweet_dark_primary_text_color = 2464;
        public static final int tw__tweet_light_container_bg_color = 2465;
        public static final int tw__tweet_light_primary_text_color = 2466;
        public static final int txt_gift_num = 2467;
        public static final int ucrop_color_crop_background = 2468;
        public static final int ucrop_color_default_crop_frame = 2469;
        public static final int ucrop_color_default_crop_grid = 2470;
        public static final int ucrop_color_default_dimmed = 2471;
        public static final int ucrop_color_default_logo = 2472;
        public static final int ucrop_color_progress_wheel_line = 2473;
        public static final int ucrop_color_statusbar = 2474;
        public static final int ucrop_color_toolbar = 2475;
        public static final int ucrop_color_toolbar_widget = 2476;
        public static final int ucrop_color_widget = 2477;
        public static final int ucrop_color_widget_active = 2478;
        public static final int ucrop_color_widget_background = 2479;
        public static final int ucrop_color_widget_text = 2480;
        public static final int ucrop_scale_text_view_selector = 2481;
        public static final int umeng_comm_color_666666 = 2482;
        public static final int unread_bage_bg_color = 2483;
        public static final int unselect_action = 2484;
        public static final int update_btn_text = 2485;
        public static final int update_caption_color = 2486;
        public static final int update_title_bg_color1 = 2487;
        public static final int update_title_bg_color2 = 2488;
        public static final int update_title_color = 2489;
        public static final int url_bg = 2490;
        public static final int user_info_text = 2491;
        public static final int user_info_value = 2492;
        public static final int video_select_bg = 2493;
        public static final int video_title_bg = 2494;
        public static final int video_unselect_bg = 2495;
        public static final int video_window_fold_layout_bg_solid = 2496;
        public static final int video_window_fold_layout_bg_stroke = 2497;
        public static final int video_window_fold_username_text = 2498;
        public static final int video_window_hold_on_bg_solid = 2499;
        public static final int video_window_loading_text = 2500;
        public static final int video_window_no_camera_text = 2501;
        public static final int video_window_teacher_leave_text = 2502;
        public static final int video_window_trophy_bg = 2503;
        public static final int video_window_trophy_text = 2504;
        public static final int video_window_unfold_layout_bg_solid = 2505;
        public static final int video_window_unfold_layout_bg_stroke = 2506;
        public static final int video_window_username_bg = 2507;
        public static final int video_window_username_text = 2508;
        public static final int video_window_video_off_text = 2509;
        public static final int video_window_wait_teacher_text = 2510;
        public static final int web_view_progress = 2511;
        public static final int white = 2512;
        public static final int white_board_lord = 2513;
        public static final int white_f = 2514;
        public static final int white_p30 = 2515;
        public static final int whiteboard_window_bg_solid = 2516;
        public static final int whiteboard_window_bg_stroke = 2517;
        public static final int whiteboard_window_boardload_failed_dialog_close_text = 2518;
        public static final int whiteboard_window_boardload_failed_dialog_content = 2519;
        public static final int whiteboard_window_boardload_failed_dialog_line_horizontal = 2520;
        public static final int whiteboard_window_boardload_failed_dialog_line_vertical = 2521;
        public static final int whiteboard_window_boardload_failed_dialog_retry_text = 2522;
        public static final int whiteboard_window_boardload_failed_dialog_title = 2523;
        public static final int whiteboard_window_boardload_progress_bg = 2524;
        public static final int whiteboard_window_boardload_progress_dialog_bg = 2525;
        public static final int whiteboard_window_boardload_progress_dialog_content = 2526;
        public static final int whiteboard_window_boardload_progress_dialog_progress_text = 2527;
        public static final int whiteboard_window_boardload_progress_dialog_timeout_jumpover_text = 2528;
        public static final int whiteboard_window_boardload_progress_dialog_timeout_line = 2529;
        public static final int whiteboard_window_boardload_progress_mainprogress_endcolor = 2530;
        public static final int whiteboard_window_boardload_progress_mainprogress_startcolor = 2531;
        public static final int whiteboard_window_boardload_progress_secondaryprogress = 2532;
        public static final int whiteboard_window_progress_loading_bg = 2533;
        public static final int whiteboard_window_progress_loading_content = 2534;
        public static final int wifi_cha = 2535;
        public static final int wifi_you = 2536;
        public static final int wifi_zhong = 2537;
        public static final int window_back_black = 2538;
        public static final int window_in_text_color = 2539;
        public static final int yellow_FF8F00 = 2540;
        public static final int yellow_FFCA00 = 2541;
    }
}
