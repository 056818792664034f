package com.syvotix.classtool.pkg;

/**
 * Holds three groups of int constants, each a name mapped to a number. Every field is static final
 * with a literal initializer, so each is a compile-time constant. Java copies such values into the
 * class files of any code that reads them. If a number here changes, every class that uses it must
 * be recompiled, or it keeps the old value without any error. The groups use ranges that do not
 * overlap: id 6787 to 7045, integer 9550 to 9574, layout 10094 to 10282. So no number appears in
 * two groups as shown, and a new entry should stay inside its own group's range.
 */
public final class R2 {

    /**
     * Twenty-five constants, 9550 through 9574 with no gaps (9574 - 9550 + 1 = 25). The numbers
     * rise by one in name order. They only key the names and say nothing about the durations,
     * counts, alpha or line limits the names mention. Reading 9552 as a button count, or 9550 as
     * milliseconds, would be wrong.
     */
    public static final class integer {
        /**
         * The first entry takes the lowest number in the group. A name that sorts earlier cannot
         * be added without shifting every number after it. Shifting numbers means recompiling all
         * readers, because the values are copied into their class files.
         */
        public static final int abc_config_activityDefaultDur = 9550;
        public static final int abc_config_activityShortDur = 9551;
        public static final int abc_max_action_buttons = 9552;
        public static final int animation_default_duration = 9553;
        public static final int app_bar_elevation_anim_duration = 9554;
        public static final int bottom_sheet_slide_duration = 9555;
        public static final int cancel_button_image_alpha = 9556;
        public static final int config_tooltipAnimTime = 9557;
        public static final int design_snackbar_text_max_lines = 9558;
        public static final int design_tab_indicator_anim_duration_ms = 9559;
        public static final int hide_password_duration = 9560;
        public static final int md_grid_width = 9561;
        public static final int mtrl_badge_max_character_count = 9562;
        public static final int mtrl_btn_anim_delay_ms = 9563;
        public static final int mtrl_btn_anim_duration_ms = 9564;
        public static final int mtrl_calendar_header_orientation = 9565;
        public static final int mtrl_calendar_selection_text_lines = 9566;
        public static final int mtrl_calendar_year_selector_span = 9567;
        /**
         * The mtrl_card names sort before mtrl_chip because 'a' comes before 'h'. Numbering
         * follows that plain string order, not any grouping by widget.
         */
        public static final int mtrl_card_anim_delay_ms = 9568;
        public static final int mtrl_card_anim_duration_ms = 9569;
        public static final int mtrl_chip_anim_duration = 9570;
        public static final int mtrl_tab_indicator_anim_duration_ms = 9571;
        public static final int show_password_duration = 9572;
        public static final int status_bar_notification_info_maxnum = 9573;
        /**
         * This is the last integer constant. The next free number before the layout range starts
         * is 9575.
         */
        public static final int ucrop_progress_loading_anim_time = 9574;
    }

    /**
     * One hundred eighty-nine constants, 10094 through 10282 with no gaps (10282 - 10094 + 1 =
     * 189). They step by one in the same character order as the names. Two layout fields never
     * share a number. Keep it that way: two equal values in one switch would fail to compile as
     * duplicate case labels.
     */
    public static final class layout {
        /**
         * The layout numbers start here. Names from t onward take the low end of the range because
         * sorting runs by character code.
         */
        public static final int text_view_without_line_height = 10094;
        public static final int titlebar = 10095;
        public static final int tk_action_bar_item_notice = 10096;
        public static final int tk_action_bar_one = 10097;
        public static final int tk_activity_device_testing = 10098;
        public static final int tk_activity_large_class = 10099;
        public static final int tk_activity_one_to_many = 10100;
        public static final int tk_activity_one_to_one = 10101;
        public static final int tk_beauty = 10102;
        public static final int tk_class_course_item = 10103;
        public static final int tk_course_function_guide = 10104;
        public static final int tk_download_progress_view = 10105;
        public static final int tk_edit_input = 10106;
        public static final int tk_face_image_wb = 10107;
        public static final int tk_fragment_add_course_dialog = 10108;
        public static final int tk_fragment_course_dialog = 10109;
        public static final int tk_fragment_face_share = 10110;
        public static final int tk_fragment_live_user_list_dialog = 10111;
        public static final int tk_fragment_movie = 10112;
        public static final int tk_fragment_screen = 10113;
        public static final int tk_fragment_video = 10114;
        public static final int tk_fragment_white_pad = 10115;
        public static final int tk_fullscreen_videoitem = 10116;
        public static final int tk_identity_selected = 10117;
        public static final int tk_item_answer = 10118;
        public static final int tk_item_answer_details = 10119;
        public static final int tk_item_eraser = 10120;
        public static final int tk_item_fast_reply = 10121;
        public static final int tk_item_font = 10122;
        public static final int tk_item_form = 10123;
        public static final int tk_item_page_leftorright = 10124;
        public static final int tk_item_page_list = 10125;
        public static final int tk_item_page_list_tv = 10126;
        public static final int tk_item_pages = 10127;
        public static final int tk_item_pen = 10128;
        public static final int tk_item_remark = 10129;
        public static final int tk_item_screenshot = 10130;
        /**
         * Names are kept exactly as written. Any reference by name elsewhere must use this exact
         * spelling, or the lookup does not compile.
         */
        public static final int tk_item_small_buttom = 10131;
        public static final int tk_item_small_whiteboard = 10132;
        public static final int tk_item_tools = 10133;
        public static final int tk_item_video_frame_many = 10134;
        public static final int tk_item_video_frame_one_to_many = 10135;
        public static final int tk_item_viewlist = 10136;
        public static final int tk_layout_all_action_pop = 10137;
        public static final int tk_layout_beauty_item = 10138;
        public static final int tk_layout_black_list_item = 10139;
        public static final int tk_layout_chat_control = 10140;
        public static final int tk_layout_chat_list_item = 10141;
        public static final int tk_layout_chat_message_edit_input = 10142;
        public static final int tk_layout_chat_pop = 10143;
        public static final int tk_layout_control_dialog = 10144;
        public static final int tk_layout_course_more_rename = 10145;
        public static final int tk_layout_course_popupwindow = 10146;
        public static final int tk_layout_crash_dialog = 10147;
        public static final int tk_layout_default_dialog = 10148;
        public static final int tk_layout_exit_dialog = 10149;
        public static final int tk_layout_file_list_item = 10150;
        public static final int tk_layout_function_control = 10151;
        public static final int tk_layout_guide_student_hand_up = 10152;
        public static final int tk_layout_guide_teacher = 10153;
        public static final int tk_layout_guide_teacher_one_to_one = 10154;
        public static final int tk_layout_image_chat_list_item = 10155;
        public static final int tk_layout_input_pop = 10156;
        public static final int tk_layout_join_black_view = 10157;
        public static final int tk_layout_large_class_live = 10158;
        public static final int tk_layout_live_notice = 10159;
        public static final int tk_layout_live_user_item = 10160;
        public static final int tk_layout_live_user_type_item = 10161;
        public static final int tk_layout_loading = 10162;
        public static final int tk_layout_many_pop = 10163;
        public static final int tk_layout_media_control = 10164;
        public static final int tk_layout_member_list_item = 10165;
        public static final int tk_layout_member_list_popupwindow = 10166;
        public static final int tk_layout_mp3_play_control = 10167;
        public static final int tk_layout_net_dialog = 10168;
        public static final int tk_layout_one_pop = 10169;
        public static final int tk_layout_play_back_seek = 10170;
        public static final int tk_layout_play_speed_item = 10171;
        public static final int tk_layout_send_gift_item = 10172;
        public static final int tk_layout_send_gift_pop = 10173;
        public static final int tk_layout_setting_pop = 10174;
        public static final int tk_layout_student_guide = 10175;
        public static final int tk_layout_system_chat_list_item = 10176;
        public static final int tk_layout_tools_answer = 10177;
        public static final int tk_layout_tools_answer_pad = 10178;
        public static final int tk_layout_tools_group_rotation = 10179;
        public static final int tk_layout_tools_lottery = 10180;
        public static final int tk_layout_tools_lottery_video = 10181;
        public static final int tk_layout_tools_pop = 10182;
        public static final int tk_layout_tools_responder = 10183;
        public static final int tk_layout_tools_timer = 10184;
        public static final int tk_layout_user_more = 10185;
        public static final int tk_layout_video_control = 10186;
        public static final int tk_layout_video_double_control = 10187;
        public static final int tk_layout_wifi_status_pop = 10188;
        public static final int tk_play_back_bar = 10189;
        public static final int tk_pop_teacher_control = 10190;
        public static final int tk_popup_av_control = 10191;
        public static final int tk_popup_course_media_title_layout = 10192;
        public static final int tk_popup_photo_control = 10193;
        public static final int tk_popup_play_speed_layout = 10194;
        public static final int tk_popup_student_control = 10195;
        public static final int tk_popup_student_control_new = 10196;
        public static final int tk_popup_student_control_one_to_one = 10197;
        public static final int tk_popup_student_control_phone = 10198;
        public static final int tk_popup_student_name_list_layout = 10199;
        public static final int tk_popup_title_file_member_layout = 10200;
        public static final int tk_provider_paths = 10201;
        /**
         * The spelling is kept as it stands for the same reason: the field name is the only handle
         * other code has, so renaming it breaks every reference at compile time.
         */
        public static final int tk_rase_hand_tip_pop = 10202;
        public static final int tk_search_course_item = 10203;
        public static final int tk_speed_model_pop = 10204;
        public static final int tk_system_msg_item = 10205;
        public static final int tk_teacher_rase_hand_pop = 10206;
        public static final int tk_time_statue_desc = 10207;
        public static final int tk_tools_answer_one = 10208;
        public static final int tk_tools_answer_two = 10209;
        public static final int tk_tools_answer_two_pad = 10210;
        public static final int tk_tools_pop_class = 10211;
        public static final int tk_video_item_pen = 10212;
        public static final int tk_video_item_tools = 10213;
        public static final int tk_view_end_class = 10214;
        /**
         * Plain toast comes before toast1, and toast1 before every toast_ name. A name is smaller
         * than any longer name it starts, and the digit '1' sorts before '_'. For example, toast
         * is 10215, toast1 is 10216 and toast_classroom_board_permission_layout is 10217.
         */
        public static final int toast = 10215;
        public static final int toast1 = 10216;
        public static final int toast_classroom_board_permission_layout = 10217;
        public static final int toast_classtime_countdown_layout = 10218;
        public static final int toast_classtime_layout = 10219;
        public static final int toast_custom = 10220;
        public static final int toast_layout = 10221;
        public static final int toast_layout_define = 10222;
        public static final int toast_pen = 10223;
        public static final int tool_window_layout = 10224;
        public static final int tool_window_option_item_layout = 10225;
        public static final int tool_window_popup_color_item_layout = 10226;
        public static final int tool_window_popup_eraser_layout = 10227;
        public static final int tool_window_popup_font_layout = 10228;
        public static final int tool_window_popup_font_size_item_layout = 10229;
        public static final int tool_window_popup_pencil_layout = 10230;
        public static final int tool_window_popup_pencil_style_item_layout = 10231;
        public static final int tool_window_popup_shape_layout = 10232;
        public static final int tool_window_popup_thickness_item_layout = 10233;
        public static final int tooltip = 10234;
        /**
         * Names with a double underscore follow tooltip because 'w' sorts after 'o'. The extra
         * underscore matters only when comparing against other tw names.
         */
        public static final int tw__action_bar = 10235;
        public static final int tw__activity_composer = 10236;
        public static final int tw__activity_oauth = 10237;
        public static final int tw__composer_view = 10238;
        public static final int tw__gallery_activity = 10239;
        public static final int tw__media_badge = 10240;
        public static final int tw__player_activity = 10241;
        public static final int tw__tweet = 10242;
        public static final int tw__tweet_compact = 10243;
        public static final int tw__tweet_quote = 10244;
        public static final int tw__video_control = 10245;
        public static final int ucrop_activity_photobox = 10246;
        public static final int ucrop_aspect_ratio = 10247;
        public static final int ucrop_controls = 10248;
        public static final int ucrop_layout_rotate_wheel = 10249;
        public static final int ucrop_layout_scale_wheel = 10250;
        public static final int ucrop_view = 10251;
        public static final int utils_toast_view = 10252;
        public static final int video_brightness = 10253;
        public static final int video_layout_ad = 10254;
        public static final int video_layout_custom = 10255;
        public static final int video_layout_normal = 10256;
        public static final int video_layout_sample_ad = 10257;
        public static final int video_layout_standard = 10258;
        public static final int video_layout_standard_fullscreen = 10259;
        /**
         * The _my name sorts before _my2 because it is a prefix of it. This gives 10260 and 10261.
         */
        public static final int video_layout_standard_my = 10260;
        public static final int video_layout_standard_my2 = 10261;
        public static final int video_progress_dialog = 10262;
        public static final int video_volume_dialog = 10263;
        public static final int video_window_audio_view_layout = 10264;
        public static final int video_window_layout = 10265;
        public static final int view_eowebview_progressbar_layout = 10266;
        public static final int view_global_loading_status = 10267;
        public static final int view_home_banner_item = 10268;
        public static final int view_home_banner_item_new = 10269;
        public static final int view_load_more = 10270;
        public static final int view_loading2 = 10271;
        public static final int view_loading_new = 10272;
        public static final int view_loading_pre_class = 10273;
        public static final int view_thumb_video_lock = 10274;
        public static final int white_board_window_layout = 10275;
        public static final int whiteboard_window_boardload_failed_dialog_layout = 10276;
        public static final int whiteboard_window_boardload_progress_dialog_layout = 10277;
        public static final int whiteboard_window_boardload_timeout_layout = 10278;
        public static final int whiteboard_window_progress_loading_layout = 10279;
        public static final int window_class_room_select_cluster = 10280;
        public static final int window_cluster_item_layout = 10281;
        /**
         * This is the last layout constant. The group ends at 10282 with no gaps, so it holds 189
         * entries in total.
         */
        public static final int window_leader_board = 10282;
    }

    /**
     * Two hundred fifty-nine constants, 6787 through 7045 with no gaps (7045 - 6787 + 1 = 259).
     * This is the lowest of the three ranges. Sorting is by character code, so every name that
     * starts with an uppercase letter comes before any name that starts with '_' or a lowercase
     * letter.
     */
    public static final class id {
        /**
         * Uppercase names such as ALT, CTRL and SHIFT take the first numbers only because capitals
         * sort before lowercase letters. The position says nothing about any link between them.
         */
        public static final int ALT = 6787;
        public static final int APPUID = 6788;
        public static final int BOTTOM_END = 6789;
        public static final int BOTTOM_START = 6790;
        /**
         * Names that start with an uppercase letter followed by lowercase text still sort among
         * the capitals. BaseQuickAdapter comes after BOTTOM_START because 'O' sorts before 'a'.
         */
        public static final int BaseQuickAdapter_databinding_support = 6791;
        public static final int BaseQuickAdapter_dragging_support = 6792;
        public static final int BaseQuickAdapter_swiping_support = 6793;
        public static final int BaseQuickAdapter_viewholder_support = 6794;
        public static final int COID = 6795;
        public static final int CTRL = 6796;
        public static final int CW270 = 6797;
        public static final int CW90 = 6798;
        public static final int Emoji_GridView = 6799;
        public static final int FUNCTION = 6800;
        public static final int FixedBehind = 6801;
        public static final int FixedFront = 6802;
        public static final int Full = 6803;
        public static final int Half = 6804;
        public static final int IPies = 6805;
        public static final int IPies4 = 6806;
        public static final int IPies5 = 6807;
        public static final int IPm = 6808;
        public static final int IPvideo = 6809;
        public static final int IPwww = 6810;
        public static final int META = 6811;
        public static final int MatchLayout = 6812;
        public static final int NO_DEBUG = 6813;
        public static final int PaintPad_1 = 6814;
        public static final int PaintPad_Top = 6815;
        public static final int SHIFT = 6816;
        public static final int SHOW_ALL = 6817;
        public static final int SHOW_PATH = 6818;
        public static final int SHOW_PROGRESS = 6819;
        public static final int SYM = 6820;
        public static final int Scale = 6821;
        public static final int TOP_END = 6822;
        public static final int TOP_START = 6823;
        public static final int Translate = 6824;
        public static final int UCUID = 6825;
        public static final int VipifyOr = 6826;
        /**
         * The leading underscore places this name after every uppercase name and before every
         * lowercase one. This gives it 6827, between VipifyOr at 6826 and above at 6828.
         */
        public static final int _ll_temp = 6827;
        public static final int above = 6828;
        public static final int accelerate = 6829;
        public static final int accessibility_action_clickable_span = 6830;
        /**
         * The numeric suffixes sort as text, not as numbers. After _0 and _1 come _10 through _19,
         * and only then _2. The suffix therefore does not match the offset from the first entry.
         * For example, _2 is 6843, not 6833, and _9 is 6862. Computing one of these ids as the _0
         * value plus the suffix would give the wrong field.
         */
        public static final int accessibility_custom_action_0 = 6831;
        public static final int accessibility_custom_action_1 = 6832;
        public static final int accessibility_custom_action_10 = 6833;
        public static final int accessibility_custom_action_11 = 6834;
        public static final int accessibility_custom_action_12 = 6835;
        public static final int accessibility_custom_action_13 = 6836;
        public static final int accessibility_custom_action_14 = 6837;
        public static final int accessibility_custom_action_15 = 6838;
        public static final int accessibility_custom_action_16 = 6839;
        public static final int accessibility_custom_action_17 = 6840;
        public static final int accessibility_custom_action_18 = 6841;
        public static final int accessibility_custom_action_19 = 6842;
        /**
         * Here _2 lands twelve places after _0 (6843 - 6831 = 12), after _0, _1 and the ten _1x
         * names.
         */
        public static final int accessibility_custom_action_2 = 6843;
        public static final int accessibility_custom_action_20 = 6844;
        public static final int accessibility_custom_action_21 = 6845;
        public static final int accessibility_custom_action_22 = 6846;
        public static final int accessibility_custom_action_23 = 6847;
        public static final int accessibility_custom_action_24 = 6848;
        public static final int accessibility_custom_action_25 = 6849;
        public static final int accessibility_custom_action_26 = 6850;
        public static final int accessibility_custom_action_27 = 6851;
        public static final int accessibility_custom_action_28 = 6852;
        public static final int accessibility_custom_action_29 = 6853;
        public static final int accessibility_custom_action_3 = 6854;
        public static final int accessibility_custom_action_30 = 6855;
        public static final int accessibility_custom_action_31 = 6856;
        /**
         * Here _4 is 6857, the twenty-seventh entry of the run, not the fifth.
         */
        public static final int accessibility_custom_action_4 = 6857;
        public static final int accessibility_custom_action_5 = 6858;
        public static final int accessibility_custom_action_6 = 6859;
        public static final int accessibility_custom_action_7 = 6860;
        public static final int accessibility_custom_action_8 = 6861;
        /**
         * This closes the run of thirty-two accessibility_custom_action entries, 6831 through 6862
         * (6862 - 6831 + 1 = 32). The suffixes cover 0 to 31 with each used once.
         */
        public static final int accessibility_custom_action_9 = 6862;
        public static final int accordion = 6863;
        public static final int account_view = 6864;
        public static final int action0 = 6865;
        public static final int action_bar = 6866;
        public static final int action_bar_activity_content = 6867;
        public static final int action_bar_container = 6868;
        public static final int action_bar_root = 6869;
        public static final int action_bar_spinner = 6870;
        public static final int action_bar_subtitle = 6871;
        public static final int action_bar_title = 6872;
        public static final int action_container = 6873;
        public static final int action_context_bar = 6874;
        public static final int action_divider = 6875;
        public static final int action_exit = 6876;
        public static final int action_image = 6877;
        public static final int action_menu_divider = 6878;
        public static final int action_menu_presenter = 6879;
        public static final int action_mode_bar = 6880;
        public static final int action_mode_bar_stub = 6881;
        public static final int action_mode_close_button = 6882;
        public static final int action_record = 6883;
        public static final int action_stop = 6884;
        public static final int action_text = 6885;
        public static final int actions = 6886;
        public static final int activity_chooser_view_content = 6887;
        public static final int activity_play = 6888;
        public static final int ad_full_id = 6889;
        public static final int ad_small_id = 6890;
        public static final int ad_time = 6891;
        public static final int add = 6892;
        public static final int adv_pager = 6893;
        public static final int agentweb_webview_id = 6894;
        /**
         * Names in camelCase sort with the other lowercase names by their first letters. Every
         * albumX name therefore comes before album_ because uppercase letters sort before '_'.
         */
        public static final int albumBack = 6895;
        public static final int albumCategoryName = 6896;
        public static final int albumCostAbean = 6897;
        public static final int albumDetailProfile = 6898;
        public static final int albumDetailProfileContent = 6899;
        public static final int albumImg = 6900;
        public static final int albumItemRoot = 6901;
        public static final int albumLabels = 6902;
        public static final int albumReservation = 6903;
        public static final int albumReviewCount = 6904;
        public static final int albumShare = 6905;
        public static final int albumTag = 6906;
        public static final int albumTitle = 6907;
        public static final int album_checked = 6908;
        public static final int album_layout = 6909;
        public static final int album_name = 6910;
        public static final int album_recycleview = 6911;
        public static final int album_shadow = 6912;
        public static final int album_size = 6913;
        public static final int album_thumbnail = 6914;
        public static final int alertTitle = 6915;
        public static final int aligned = 6916;
        public static final int all = 6917;
        public static final int all_refresh = 6918;
        public static final int alpha = 6919;
        public static final int always = 6920;
        /**
         * This spelling is kept as it stands. It sorts between always and animateToEnd, which
         * fixes these four entries at 6921 through 6924.
         */
        public static final int amswer_item_details_answers = 6921;
        public static final int amswer_item_details_name = 6922;
        public static final int amswer_item_details_time = 6923;
        public static final int amswer_nodata = 6924;
        public static final int animateToEnd = 6925;
        public static final int animateToStart = 6926;
        public static final int answer_add = 6927;
        public static final int answer_btn = 6928;
        public static final int answer_count = 6929;
        public static final int answer_delete = 6930;
        public static final int answer_detail = 6931;
        public static final int answer_details_img_left = 6932;
        public static final int answer_details_img_right = 6933;
        public static final int answer_details_lv = 6934;
        public static final int answer_details_tv_page = 6935;
        public static final int answer_details_tv_pagecount = 6936;
        public static final int answer_gv = 6937;
        public static final int answer_ll_a = 6938;
        public static final int answer_ll_b = 6939;
        public static final int answer_ll_c = 6940;
        public static final int answer_ll_content = 6941;
        public static final int answer_ll_d = 6942;
        public static final int answer_ll_details = 6943;
        public static final int answer_my = 6944;
        public static final int answer_one = 6945;
        public static final int answer_public = 6946;
        public static final int answer_right = 6947;
        public static final int answer_rl_a = 6948;
        public static final int answer_rl_b = 6949;
        public static final int answer_rl_c = 6950;
        public static final int answer_rl_d = 6951;
        public static final int answer_rl_e = 6952;
        public static final int answer_rl_f = 6953;
        public static final int answer_rl_g = 6954;
        public static final int answer_rl_h = 6955;
        public static final int answer_sbar_a = 6956;
        public static final int answer_sbar_b = 6957;
        public static final int answer_sbar_c = 6958;
        public static final int answer_sbar_d = 6959;
        public static final int answer_sbar_e = 6960;
        public static final int answer_sbar_f = 6961;
        public static final int answer_sbar_g = 6962;
        public static final int answer_sbar_h = 6963;
        public static final int answer_stu_btn = 6964;
        public static final int answer_time = 6965;
        public static final int answer_time_hint = 6966;
        public static final int answer_title = 6967;
        /**
         * The letter and _number pairs alternate: a, a_number, b, b_number and so on. The letter
         * alone is a prefix of its _number name, so it always sorts first. Each _number field is
         * exactly one above its letter, for example 6968 and 6969.
         */
        public static final int answer_tv_a = 6968;
        public static final int answer_tv_a_number = 6969;
        public static final int answer_tv_b = 6970;
        public static final int answer_tv_b_number = 6971;
        public static final int answer_tv_c = 6972;
        public static final int answer_tv_c_number = 6973;
        public static final int answer_tv_d = 6974;
        public static final int answer_tv_d_number = 6975;
        public static final int answer_tv_e = 6976;
        public static final int answer_tv_e_number = 6977;
        public static final int answer_tv_f = 6978;
        public static final int answer_tv_f_number = 6979;
        public static final int answer_tv_g = 6980;
        public static final int answer_tv_g_number = 6981;
        public static final int answer_tv_h = 6982;
        public static final int answer_tv_h_number = 6983;
        public static final int answer_two = 6984;
        public static final int appBar = 6985;
        public static final int app_video_brightness = 6986;
        public static final int app_video_brightness_box = 6987;
        public static final int app_video_brightness_icon = 6988;
        public static final int appliance_view = 6989;
        public static final int asConfigured = 6990;
        public static final int async = 6991;
        public static final int attachPopupContainer = 6992;
        public static final int audio = 6993;
        public static final int auto = 6994;
        public static final int autoComplete = 6995;
        public static final int autoCompleteToEnd = 6996;
        public static final int autoCompleteToStart = 6997;
        public static final int automatic = 6998;
        public static final int avm_media_voice_sb = 6999;
        public static final int avm_talk_voice_sb = 7000;
        public static final int award = 7001;
        /**
         * The back names show prefix sorting: back, backId, backLower, backLowerText, backUpper,
         * backUpperText, back_tiny. The underscore name comes last because '_' sorts after
         * uppercase letters.
         */
        public static final int back = 7002;
        public static final int backId = 7003;
        public static final int backLower = 7004;
        public static final int backLowerText = 7005;
        public static final int backUpper = 7006;
        public static final int backUpperText = 7007;
        public static final int back_tiny = 7008;
        public static final int banner_indicatorId = 7009;
        public static final int baseline = 7010;
        public static final int beginning = 7011;
        public static final int below = 7012;
        public static final int bg = 7013;
        public static final int bg_View = 7014;
        public static final int bg_img_pen = 7015;
        public static final int bg_video_back = 7016;
        public static final int blocking = 7017;
        public static final int both = 7018;
        public static final int bottom = 7019;
        public static final int bottomList = 7020;
        public static final int bottomPopupContainer = 7021;
        public static final int bottom_divider = 7022;
        public static final int bottom_layout = 7023;
        public static final int bottom_progressbar = 7024;
        public static final int bottom_rl = 7025;
        public static final int bottom_separator = 7026;
        public static final int bounce = 7027;
        public static final int box_count = 7028;
        public static final int boxingViewPlay = 7029;
        public static final int boxing_file_item_ll = 7030;
        public static final int boxing_file_iv = 7031;
        public static final int browser_actions_header_text = 7032;
        public static final int browser_actions_menu_item_icon = 7033;
        public static final int browser_actions_menu_item_text = 7034;
        public static final int browser_actions_menu_items = 7035;
        public static final int browser_actions_menu_view = 7036;
        public static final int browser_layout = 7037;
        public static final int bt_cancel_crash_message = 7038;
        public static final int bt_cancel_dialog = 7039;
        public static final int bt_ok_dialog = 7040;
        public static final int bt_send_crash_message = 7041;
        public static final int btnCancel = 7042;
        public static final int btnNegative = 7043;
        public static final int btnPositive = 7044;
        /**
         * This is the last id constant. It ends the group at 7045. Because the values are
         * compile-time constants, they can be used where Java requires a constant expression, such
         * as case labels and annotation values. Reading one does not trigger initialization of the
         * nested class.
         */
        public static final int btnSubmit = 7045;
    }
}
