package com.syvotix.obnovex;

/**
 * Every field in this class and its nested classes is a public static final int set from a
 * literal, so each one is a compile-time constant. The Java compiler copies the number itself into
 * any class that reads it, not a reference to this field. If a value here changes, every class
 * that uses it must be recompiled, or it will keep the old number. Reading one of these constants
 * also never triggers initialization of this class.
 */
public final class R2 {
    /**
     * The nested class is named integer in lower case, and callers reach its fields as
     * R2.integer.name. It is a different identifier from java.lang.Integer because Java names are
     * case-sensitive. Renaming it means changing every qualified reference.
     */
    public static final class integer {
        /**
         * The values in this class run from 8856 to 8880, one apart, in the sorted order of the
         * names. That makes 25 entries, since 8880 - 8856 + 1 = 25. This range does not overlap
         * the id range of 6319 to 6336 or the layout range of 9102 to 9502. So a number from one
         * nested class never equals a number from another.
         */
        public static final int abc_config_activityDefaultDur = 8856;
        public static final int abc_config_activityShortDur = 8857;
        public static final int abc_max_action_buttons = 8858;
        /**
         * animation_default_duration = 8859 sits between abc_max_action_buttons (8858) and
         * app_bar_elevation_anim_duration (8860). This shows the numbers follow alphabetical
         * order, not grouping by meaning. Adding a name in the middle while keeping that order
         * would push every later value up by one.
         */
        public static final int animation_default_duration = 8859;
        public static final int app_bar_elevation_anim_duration = 8860;
        public static final int bottom_sheet_slide_duration = 8861;
        public static final int cancel_button_image_alpha = 8862;
        public static final int config_tooltipAnimTime = 8863;
        public static final int design_snackbar_text_max_lines = 8864;
        public static final int design_tab_indicator_anim_duration_ms = 8865;
        public static final int hide_password_duration = 8866;
        public static final int md_grid_width = 8867;
        public static final int mtrl_badge_max_character_count = 8868;
        public static final int mtrl_btn_anim_delay_ms = 8869;
        /**
         * These numbers are keys, not the quantities the names describe. mtrl_btn_anim_duration_ms
         * is 8870 only because it comes right after mtrl_btn_anim_delay_ms at 8869. It is not a
         * length of 8870 milliseconds. The same holds for names ending in duration, max_lines,
         * alpha or count in this class.
         */
        public static final int mtrl_btn_anim_duration_ms = 8870;
        public static final int mtrl_calendar_header_orientation = 8871;
        public static final int mtrl_calendar_selection_text_lines = 8872;
        public static final int mtrl_calendar_year_selector_span = 8873;
        public static final int mtrl_card_anim_delay_ms = 8874;
        public static final int mtrl_card_anim_duration_ms = 8875;
        public static final int mtrl_chip_anim_duration = 8876;
        public static final int mtrl_tab_indicator_anim_duration_ms = 8877;
        public static final int show_password_duration = 8878;
        public static final int status_bar_notification_info_maxnum = 8879;
        /**
         * This is the last integer entry, at 8880. A new entry added after it in the same pattern
         * would take 8881, which is still below the first layout value of 9102.
         */
        public static final int ucrop_progress_loading_anim_time = 8880;
    }

    /**
     * The id constants run from 6319 to 6336, which makes 18 entries in sorted name order.
     * Upper-case names sort before lower-case ones here, so ALT comes first and MatchLayout comes
     * last. The values are unique within the class. That matters because two ids with the same
     * number used in one switch would give a duplicate case label and fail to compile.
     */
    public static final class id {
        /**
         * ALT, CTRL, FUNCTION and META are written in capitals, and callers must use exactly this
         * spelling. A field called alt would be a separate constant, not this one.
         */
        public static final int ALT = 6319;
        public static final int BOTTOM_END = 6320;
        public static final int BOTTOM_START = 6321;
        /**
         * These four BaseQuickAdapter_ names keep their mixed case and underscores as they are.
         * Each one is reached as R2.id followed by this exact name.
         */
        public static final int BaseQuickAdapter_databinding_support = 6322;
        public static final int BaseQuickAdapter_dragging_support = 6323;
        public static final int BaseQuickAdapter_swiping_support = 6324;
        public static final int BaseQuickAdapter_viewholder_support = 6325;
        public static final int CTRL = 6326;
        /**
         * CW270 (6327) sorts before CW90 (6328) because names are compared character by character,
         * and '2' comes before '9'. The order is not by numeric size.
         */
        public static final int CW270 = 6327;
        public static final int CW90 = 6328;
        public static final int Emoji_GridView = 6329;
        public static final int FUNCTION = 6330;
        public static final int FixedBehind = 6331;
        public static final int FixedFront = 6332;
        public static final int Full = 6333;
        public static final int Half = 6334;
        public static final int META = 6335;
        /**
         * MatchLayout is the last id, at 6336. The next number, 6337, is not used by any constant
         * shown here.
         */
        public static final int MatchLayout = 6336;
    }

    /**
     * The layout constants run from 9102 to 9502, which makes 401 entries, since 9502 - 9102 + 1 =
     * 401. Each value is exactly one more than the value before it in the sorted list. So a name's
     * position in the list fixes its number. For example, item is the second entry and is 9102 + 1
     * = 9103.
     */
    public static final class layout {
        /**
         * include_pickerview_topbar is the first layout entry and holds the lowest value, 9102.
         * Anything that checks whether a number lies in the layout range must treat 9102 as
         * included.
         */
        public static final int include_pickerview_topbar = 9102;
        /**
         * The field name item is short, but it is a separate constant from item_class_test and the
         * other names that begin with item_. Only the exact name item gives 9103.
         */
        public static final int item = 9103;
        public static final int item_class_test = 9104;
        public static final int item_classroom_chat_image = 9105;
        public static final int item_classroom_chat_image_left = 9106;
        public static final int item_classroom_chat_image_right = 9107;
        public static final int item_classroom_chat_text = 9108;
        public static final int item_classroom_chat_text_left = 9109;
        public static final int item_classroom_chat_text_right = 9110;
        public static final int item_cm_document_switchover = 9111;
        public static final int item_evaluate = 9112;
        public static final int item_leader_award = 9113;
        public static final int item_leader_award_for = 9114;
        public static final int item_list_options_view = 9115;
        public static final int item_log = 9116;
        public static final int item_msg_me = 9117;
        public static final int item_msg_other = 9118;
        public static final int item_session_message_revoke = 9119;
        public static final int item_session_system_notification = 9120;
        public static final int item_session_unknown = 9121;
        public static final int item_sticker_details = 9122;
        public static final int item_thumbnail = 9123;
        public static final int item_txt_list = 9124;
        public static final int item_user_list = 9125;
        public static final int layout_basepickerview = 9126;
        public static final int layout_boxing_album = 9127;
        public static final int layout_boxing_album_item = 9128;
        public static final int layout_boxing_app_bar = 9129;
        public static final int layout_boxing_empty_txt = 9130;
        public static final int layout_boxing_item_file = 9131;
        public static final int layout_boxing_item_folder = 9132;
        public static final int layout_boxing_media_item = 9133;
        public static final int layout_boxing_recycleview_header = 9134;
        public static final int layout_boxing_recycleview_item = 9135;
        public static final int layout_class_room_item_answer_result = 9136;
        public static final int layout_color_picker = 9137;
        public static final int layout_color_selected = 9138;
        public static final int layout_custom_tab_pager = 9139;
        public static final int layout_custom_tab_pager_title_item = 9140;
        public static final int layout_dialog_confirm = 9141;
        public static final int layout_dice = 9142;
        public static final int layout_empty_data = 9143;
        public static final int layout_eo_edit_view = 9144;
        public static final int layout_eo_new_edit_view = 9145;
        public static final int layout_eo_number_dialog = 9146;
        public static final int layout_eo_share = 9147;
        public static final int layout_eo_time_length = 9148;
        public static final int layout_eo_verify_code_input = 9149;
        public static final int layout_error_network = 9150;
        public static final int layout_first_step = 9151;
        public static final int layout_five_step = 9152;
        public static final int layout_grap_answer = 9153;
        public static final int layout_guid_chat = 9154;
        public static final int layout_guide_student_one_to_one = 9155;
        public static final int layout_horizontal_action_bar = 9156;
        public static final int layout_horizontal_check_bar = 9157;
        public static final int layout_live = 9158;
        public static final int layout_long_click_operate = 9159;
        public static final int layout_long_click_text = 9160;
        public static final int layout_material_dialog = 9161;
        public static final int layout_new_screen_share_hint = 9162;
        public static final int layout_page_control = 9163;
        public static final int layout_page_control_phone = 9164;
        public static final int layout_replay_control = 9165;
        public static final int layout_screen_cast_player = 9166;
        public static final int layout_screen_share_player = 9167;
        public static final int layout_search_bar = 9168;
        public static final int layout_second_step = 9169;
        public static final int layout_selects = 9170;
        public static final int layout_share_item = 9171;
        public static final int layout_share_item_revision = 9172;
        public static final int layout_student_list = 9173;
        public static final int layout_student_step = 9174;
        public static final int layout_tab_pager = 9175;
        public static final int layout_tab_pager_title_item = 9176;
        public static final int layout_title_landscape = 9177;
        public static final int layout_title_landscape_phone = 9178;
        public static final int layout_video_large_class = 9179;
        public static final int layout_video_one2one_class = 9180;
        public static final int layout_video_one2one_class_phone = 9181;
        public static final int layout_video_small_class = 9182;
        public static final int lib_update_app_dialog = 9183;
        public static final int live_class_playback_list_pop = 9184;
        public static final int live_class_playback_tip_pop = 9185;
        public static final int load_dialog = 9186;
        public static final int load_image_view = 9187;
        public static final int loading_widget = 9188;
        public static final int md_dialog_base = 9189;
        public static final int md_dialog_base_bottomsheet = 9190;
        public static final int md_dialog_base_no_buttons = 9191;
        public static final int md_dialog_full_screen = 9192;
        public static final int md_dialog_loading = 9193;
        public static final int md_dialog_stub_buttons = 9194;
        public static final int md_dialog_stub_input = 9195;
        public static final int md_dialog_stub_message = 9196;
        public static final int md_dialog_stub_recyclerview = 9197;
        public static final int md_dialog_stub_scrollview = 9198;
        public static final int md_dialog_stub_title = 9199;
        public static final int md_griditem = 9200;
        public static final int md_listitem = 9201;
        public static final int md_listitem_multichoice = 9202;
        public static final int md_listitem_singlechoice = 9203;
        public static final int md_message_layout = 9204;
        public static final int md_progress_layout = 9205;
        public static final int message_center_title = 9206;
        public static final int messenger_button_send_blue_large = 9207;
        public static final int messenger_button_send_blue_round = 9208;
        public static final int messenger_button_send_blue_small = 9209;
        public static final int messenger_button_send_white_large = 9210;
        public static final int messenger_button_send_white_round = 9211;
        public static final int messenger_button_send_white_small = 9212;
        public static final int mtrl_alert_dialog = 9213;
        public static final int mtrl_alert_dialog_actions = 9214;
        public static final int mtrl_alert_dialog_title = 9215;
        public static final int mtrl_alert_select_dialog_item = 9216;
        public static final int mtrl_alert_select_dialog_multichoice = 9217;
        public static final int mtrl_alert_select_dialog_singlechoice = 9218;
        public static final int mtrl_calendar_day = 9219;
        public static final int mtrl_calendar_day_of_week = 9220;
        public static final int mtrl_calendar_days_of_week = 9221;
        public static final int mtrl_calendar_horizontal = 9222;
        public static final int mtrl_calendar_month = 9223;
        public static final int mtrl_calendar_month_labeled = 9224;
        public static final int mtrl_calendar_month_navigation = 9225;
        public static final int mtrl_calendar_months = 9226;
        public static final int mtrl_calendar_vertical = 9227;
        public static final int mtrl_calendar_year = 9228;
        public static final int mtrl_layout_snackbar = 9229;
        public static final int mtrl_layout_snackbar_include = 9230;
        public static final int mtrl_picker_actions = 9231;
        public static final int mtrl_picker_dialog = 9232;
        public static final int mtrl_picker_fullscreen = 9233;
        public static final int mtrl_picker_header_dialog = 9234;
        public static final int mtrl_picker_header_fullscreen = 9235;
        public static final int mtrl_picker_header_selection_text = 9236;
        public static final int mtrl_picker_header_title_text = 9237;
        public static final int mtrl_picker_header_toggle = 9238;
        public static final int mtrl_picker_text_input_date = 9239;
        public static final int mtrl_picker_text_input_date_range = 9240;
        public static final int network_status_adapter = 9241;
        public static final int network_status_dialog_fragment = 9242;
        public static final int new_progress_layout = 9243;
        public static final int normal_chat_item = 9244;
        public static final int notification_action = 9245;
        public static final int notification_action_tombstone = 9246;
        public static final int notification_media_action = 9247;
        public static final int notification_media_cancel_action = 9248;
        public static final int notification_template_big_media = 9249;
        public static final int notification_template_big_media_custom = 9250;
        public static final int notification_template_big_media_narrow = 9251;
        public static final int notification_template_big_media_narrow_custom = 9252;
        public static final int notification_template_custom_big = 9253;
        public static final int notification_template_icon_group = 9254;
        public static final int notification_template_lines = 9255;
        public static final int notification_template_lines_media = 9256;
        public static final int notification_template_media = 9257;
        public static final int notification_template_media_custom = 9258;
        public static final int notification_template_part_chronometer = 9259;
        public static final int notification_template_part_time = 9260;
        public static final int option_item_layout = 9261;
        public static final int page_control_window_layout = 9262;
        public static final int pickerview_options = 9263;
        public static final int pickerview_time = 9264;
        public static final int play_back_list_adapter = 9265;
        public static final int pop_layout = 9266;
        public static final int pop_list = 9267;
        public static final int pop_volume = 9268;
        public static final int popup_menu_item = 9269;
        public static final int popup_menu_main = 9270;
        public static final int popup_window_base_motionevent_view = 9271;
        public static final int popup_window_motionevent_view = 9272;
        public static final int preference = 9273;
        public static final int preference_category = 9274;
        public static final int preference_category_material = 9275;
        public static final int preference_dialog_edittext = 9276;
        public static final int preference_dropdown = 9277;
        public static final int preference_dropdown_material = 9278;
        public static final int preference_information = 9279;
        public static final int preference_information_material = 9280;
        public static final int preference_list_fragment = 9281;
        public static final int preference_material = 9282;
        public static final int preference_recyclerview = 9283;
        public static final int preference_widget_checkbox = 9284;
        public static final int preference_widget_seekbar = 9285;
        public static final int preference_widget_seekbar_material = 9286;
        public static final int preference_widget_switch = 9287;
        public static final int preference_widget_switch_compat = 9288;
        public static final int public_course_share_item = 9289;
        public static final int rating_item = 9290;
        public static final int reward_window_layout = 9291;
        public static final int room_chat_input = 9292;
        public static final int room_window_edv = 9293;
        public static final int scrawl_func_details = 9294;
        public static final int screen_share_load = 9295;
        public static final int select_cloud_disk_folder_item = 9296;
        public static final int select_dialog_item_material = 9297;
        public static final int select_dialog_multichoice_material = 9298;
        public static final int select_dialog_singlechoice_material = 9299;
        public static final int sensors_analytics_debug_mode_dialog_content = 9300;
        public static final int sensors_analytics_dialog_loading = 9301;
        public static final int sensors_analytics_verification_code = 9302;
        /**
         * simple_lauguage_list is spelled this way in its declaration, and every reference must
         * use that exact spelling. Changing the spelling here alone would break those references
         * at compile time.
         */
        public static final int simple_lauguage_list = 9303;
        public static final int simple_switchover_list = 9304;
        public static final int srl_classics_footer = 9305;
        public static final int srl_classics_header = 9306;
        public static final int sticker_func_details = 9307;
        public static final int support_simple_spinner_dropdown_item = 9308;
        public static final int system_chat_item = 9309;
        /**
         * teacher_rase_hand_adapter (9310) and the tk_ names that contain rase_hand follow the
         * same rule. The name as written is the key callers use.
         */
        public static final int teacher_rase_hand_adapter = 9310;
        /**
         * The test_ names that follow (9311 to 9319) are ordinary entries in the same sequence.
         * Removing one would leave a gap in the numbers, or would force every later value down by
         * one if the sequence is kept continuous.
         */
        public static final int test_action_chip = 9311;
        public static final int test_chip_zero_corner_radius = 9312;
        public static final int test_design_checkbox = 9313;
        public static final int test_design_radiobutton = 9314;
        public static final int test_reflow_chipgroup = 9315;
        public static final int test_toolbar = 9316;
        public static final int test_toolbar_custom_background = 9317;
        public static final int test_toolbar_elevation = 9318;
        public static final int test_toolbar_surface = 9319;
        public static final int text_func_details = 9320;
        public static final int text_view_with_line_height_from_appearance = 9321;
        public static final int text_view_with_line_height_from_layout = 9322;
        public static final int text_view_with_line_height_from_style = 9323;
        public static final int text_view_with_theme_line_height = 9324;
        public static final int text_view_without_line_height = 9325;
        public static final int tk_action_bar_item_notice = 9326;
        public static final int tk_action_bar_one = 9327;
        public static final int tk_activity_device_testing = 9328;
        public static final int tk_activity_large_class = 9329;
        public static final int tk_activity_one_to_many = 9330;
        public static final int tk_activity_one_to_one = 9331;
        public static final int tk_beauty = 9332;
        public static final int tk_class_course_item = 9333;
        public static final int tk_course_function_guide = 9334;
        public static final int tk_download_progress_view = 9335;
        public static final int tk_edit_input = 9336;
        public static final int tk_face_image_wb = 9337;
        public static final int tk_fragment_add_course_dialog = 9338;
        public static final int tk_fragment_course_dialog = 9339;
        public static final int tk_fragment_face_share = 9340;
        public static final int tk_fragment_live_user_list_dialog = 9341;
        public static final int tk_fragment_movie = 9342;
        public static final int tk_fragment_screen = 9343;
        public static final int tk_fragment_video = 9344;
        public static final int tk_fragment_white_pad = 9345;
        public static final int tk_fullscreen_videoitem = 9346;
        public static final int tk_identity_selected = 9347;
        public static final int tk_item_answer = 9348;
        public static final int tk_item_answer_details = 9349;
        public static final int tk_item_eraser = 9350;
        public static final int tk_item_fast_reply = 9351;
        public static final int tk_item_font = 9352;
        public static final int tk_item_form = 9353;
        public static final int tk_item_page_leftorright = 9354;
        public static final int tk_item_page_list = 9355;
        public static final int tk_item_page_list_tv = 9356;
        public static final int tk_item_pages = 9357;
        public static final int tk_item_pen = 9358;
        public static final int tk_item_remark = 9359;
        public static final int tk_item_screenshot = 9360;
        /**
         * tk_item_small_buttom keeps its spelling for the same reason. Its value is 9361, one
         * above tk_item_screenshot.
         */
        public static final int tk_item_small_buttom = 9361;
        public static final int tk_item_small_whiteboard = 9362;
        public static final int tk_item_tools = 9363;
        public static final int tk_item_video_frame_many = 9364;
        public static final int tk_item_video_frame_one_to_many = 9365;
        public static final int tk_item_viewlist = 9366;
        public static final int tk_layout_all_action_pop = 9367;
        public static final int tk_layout_beauty_item = 9368;
        public static final int tk_layout_black_list_item = 9369;
        public static final int tk_layout_chat_control = 9370;
        public static final int tk_layout_chat_list_item = 9371;
        public static final int tk_layout_chat_message_edit_input = 9372;
        public static final int tk_layout_chat_pop = 9373;
        public static final int tk_layout_control_dialog = 9374;
        public static final int tk_layout_course_more_rename = 9375;
        public static final int tk_layout_course_popupwindow = 9376;
        public static final int tk_layout_crash_dialog = 9377;
        public static final int tk_layout_default_dialog = 9378;
        public static final int tk_layout_exit_dialog = 9379;
        public static final int tk_layout_file_list_item = 9380;
        public static final int tk_layout_function_control = 9381;
        public static final int tk_layout_guide_student_hand_up = 9382;
        public static final int tk_layout_guide_teacher = 9383;
        public static final int tk_layout_guide_teacher_one_to_one = 9384;
        public static final int tk_layout_image_chat_list_item = 9385;
        public static final int tk_layout_input_pop = 9386;
        public static final int tk_layout_join_black_view = 9387;
        public static final int tk_layout_large_class_live = 9388;
        public static final int tk_layout_live_notice = 9389;
        public static final int tk_layout_live_user_item = 9390;
        public static final int tk_layout_live_user_type_item = 9391;
        public static final int tk_layout_loading = 9392;
        public static final int tk_layout_many_pop = 9393;
        public static final int tk_layout_media_control = 9394;
        public static final int tk_layout_member_list_item = 9395;
        public static final int tk_layout_member_list_popupwindow = 9396;
        public static final int tk_layout_mp3_play_control = 9397;
        public static final int tk_layout_net_dialog = 9398;
        public static final int tk_layout_one_pop = 9399;
        public static final int tk_layout_play_back_seek = 9400;
        public static final int tk_layout_play_speed_item = 9401;
        public static final int tk_layout_send_gift_item = 9402;
        public static final int tk_layout_send_gift_pop = 9403;
        public static final int tk_layout_setting_pop = 9404;
        public static final int tk_layout_student_guide = 9405;
        public static final int tk_layout_system_chat_list_item = 9406;
        public static final int tk_layout_tools_answer = 9407;
        public static final int tk_layout_tools_answer_pad = 9408;
        public static final int tk_layout_tools_group_rotation = 9409;
        public static final int tk_layout_tools_lottery = 9410;
        public static final int tk_layout_tools_lottery_video = 9411;
        public static final int tk_layout_tools_pop = 9412;
        public static final int tk_layout_tools_responder = 9413;
        public static final int tk_layout_tools_timer = 9414;
        public static final int tk_layout_user_more = 9415;
        public static final int tk_layout_video_control = 9416;
        public static final int tk_layout_video_double_control = 9417;
        public static final int tk_layout_wifi_status_pop = 9418;
        public static final int tk_play_back_bar = 9419;
        public static final int tk_pop_teacher_control = 9420;
        public static final int tk_popup_av_control = 9421;
        public static final int tk_popup_course_media_title_layout = 9422;
        public static final int tk_popup_photo_control = 9423;
        public static final int tk_popup_play_speed_layout = 9424;
        public static final int tk_popup_student_control = 9425;
        public static final int tk_popup_student_control_new = 9426;
        public static final int tk_popup_student_control_one_to_one = 9427;
        public static final int tk_popup_student_control_phone = 9428;
        public static final int tk_popup_student_name_list_layout = 9429;
        public static final int tk_popup_title_file_member_layout = 9430;
        public static final int tk_provider_paths = 9431;
        public static final int tk_rase_hand_tip_pop = 9432;
        public static final int tk_search_course_item = 9433;
        public static final int tk_speed_model_pop = 9434;
        public static final int tk_system_msg_item = 9435;
        public static final int tk_teacher_rase_hand_pop = 9436;
        public static final int tk_time_statue_desc = 9437;
        public static final int tk_tools_answer_one = 9438;
        public static final int tk_tools_answer_two = 9439;
        public static final int tk_tools_answer_two_pad = 9440;
        public static final int tk_tools_pop_class = 9441;
        public static final int tk_video_item_pen = 9442;
        public static final int tk_video_item_tools = 9443;
        public static final int tk_view_end_class = 9444;
        /**
         * toast (9445) and toast1 (9446) are two separate constants next to each other. toast1 is
         * not derived from toast, and the two cannot be swapped.
         */
        public static final int toast = 9445;
        public static final int toast1 = 9446;
        public static final int toast_classroom_board_permission_layout = 9447;
        public static final int toast_classtime_countdown_layout = 9448;
        public static final int toast_classtime_layout = 9449;
        public static final int toast_custom = 9450;
        public static final int toast_layout = 9451;
        public static final int toast_layout_define = 9452;
        public static final int toast_pen = 9453;
        public static final int tool_window_layout = 9454;
        public static final int tool_window_option_item_layout = 9455;
        public static final int tool_window_popup_color_item_layout = 9456;
        public static final int tool_window_popup_eraser_layout = 9457;
        public static final int tool_window_popup_font_layout = 9458;
        public static final int tool_window_popup_font_size_item_layout = 9459;
        public static final int tool_window_popup_pencil_layout = 9460;
        public static final int tool_window_popup_pencil_style_item_layout = 9461;
        public static final int tool_window_popup_shape_layout = 9462;
        public static final int tool_window_popup_thickness_item_layout = 9463;
        public static final int tooltip = 9464;
        /**
         * The tw__ names contain a double underscore, and that is part of each identifier.
         * tw__action_bar (9465) and a name with a single underscore would be different fields.
         */
        public static final int tw__action_bar = 9465;
        public static final int tw__activity_composer = 9466;
        public static final int tw__activity_oauth = 9467;
        public static final int tw__composer_view = 9468;
        public static final int tw__gallery_activity = 9469;
        public static final int tw__media_badge = 9470;
        public static final int tw__player_activity = 9471;
        public static final int tw__tweet = 9472;
        public static final int tw__tweet_compact = 9473;
        public static final int tw__tweet_quote = 9474;
        public static final int tw__video_control = 9475;
        public static final int ucrop_activity_photobox = 9476;
        public static final int ucrop_aspect_ratio = 9477;
        public static final int ucrop_controls = 9478;
        public static final int ucrop_layout_rotate_wheel = 9479;
        public static final int ucrop_layout_scale_wheel = 9480;
        public static final int ucrop_view = 9481;
        public static final int utils_toast_view = 9482;
        public static final int video_brightness = 9483;
        public static final int video_layout_ad = 9484;
        public static final int video_layout_custom = 9485;
        public static final int video_layout_normal = 9486;
        public static final int video_layout_sample_ad = 9487;
        public static final int video_layout_standard = 9488;
        public static final int video_progress_dialog = 9489;
        public static final int video_volume_dialog = 9490;
        public static final int video_window_audio_view_layout = 9491;
        public static final int video_window_layout = 9492;
        public static final int view_eowebview_progressbar_layout = 9493;
        public static final int view_load_more = 9494;
        public static final int white_board_window_layout = 9495;
        public static final int whiteboard_window_boardload_failed_dialog_layout = 9496;
        public static final int whiteboard_window_boardload_progress_dialog_layout = 9497;
        public static final int whiteboard_window_boardload_timeout_layout = 9498;
        public static final int whiteboard_window_progress_loading_layout = 9499;
        public static final int window_class_room_select_cluster = 9500;
        public static final int window_cluster_item_layout = 9501;
        /**
         * window_leader_board is the last layout entry, at 9502. It is the highest value in this
         * file, so a new constant given 9503 would not clash with any number here.
         */
        public static final int window_leader_board = 9502;
    }
}
