package com.syvotix.obnovex;

/**
 * Holds only int constants grouped into nested classes by kind, so callers write R2.string.x,
 * R2.layout.x and so on. Nothing here has state, so no instance is ever needed. Every field is a
 * static final int with a constant initializer, so Java copies the number into each class that
 * reads it when that class is compiled. Editing a value here reaches those callers only after they
 * are recompiled. Until then they keep the old number.
 */
public final class R2 {

	/**
	 * The 238 constants in this class cover 11048 through 11285 with no gaps and no repeats. The
	 * count checks out: 11285 - 11048 + 1 = 238. A new entry must not reuse any value in this
	 * range, or any value in the layout, menu or plurals ranges below. If it did, two names would
	 * stand for one number, and code that tells them apart by value could not do so.
	 */
	public static final class string {
		/**
		 * This block is listed first but is numbered in the middle of the range. Numbers follow
		 * the alphabetical order of the names: tv_photograph is 11157, these run from 11158 to
		 * 11175, and twelve_month is 11176. An underscore sorts before a lowercase letter, so
		 * "tw__" comes before "twelve". A name added inside this block must fit that order as
		 * well, or the numbers after it no longer line up with the names.
		 */
		public static final int tw__composer_hint=11158;
		public static final int tw__like_tweet=11159;
		public static final int tw__liked_tweet=11160;
		public static final int tw__loading_tweet=11161;
		public static final int tw__login_btn_txt=11162;
		public static final int tw__max_tweet_chars=11163;
		public static final int tw__pause=11164;
		public static final int tw__play=11165;
		public static final int tw__post_tweet=11166;
		public static final int tw__relative_date_format_long=11167;
		public static final int tw__relative_date_format_short=11168;
		public static final int tw__replay=11169;
		public static final int tw__retweeted_by_format=11170;
		public static final int tw__share_content_format=11171;
		public static final int tw__share_subject_format=11172;
		public static final int tw__share_tweet=11173;
		public static final int tw__tweet_content_description=11174;
		public static final int tw__tweet_media=11175;
		/**
		 * From here the values rise one by one in name order, starting at 11048 and running to
		 * tv_photograph at 11157. The tw__ block above is the only part of this class listed out
		 * of numeric order. So the listing can't be read top to bottom as a numeric sequence, and
		 * the next free number is not simply the one after the previous line.
		 */
		public static final int there_is_no_teacher_disable_whiteboard=11048;
		public static final int there_is_no_teacher_in_this_classroom=11049;
		public static final int third_month=11050;
		public static final int time_default=11051;
		public static final int time_separator=11052;
		public static final int time_statue_desc=11053;
		public static final int timer=11054;
		public static final int timer_cannot_stop=11055;
		public static final int timer_error_tips=11056;
		public static final int timer_start=11057;
		public static final int tip1=11058;
		public static final int tip2=11059;
		public static final int tip3=11060;
		public static final int tip4=11061;
		public static final int tip5=11062;
		public static final int tip6=11063;
		public static final int tip7=11064;
		public static final int tips_camera=11065;
		public static final int tips_image=11066;
		public static final int tips_not_wifi=11067;
		public static final int tips_not_wifi_cancel=11068;
		public static final int tips_not_wifi_confirm=11069;
		public static final int title_chat_room=11070;
		public static final int title_msg=11071;
		public static final int title_settings_dialog=11072;
		public static final int title_student_list=11073;
		public static final int title_teaching_material=11074;
		public static final int tk_assistant_cut_courseware=11075;
		public static final int tk_assistant_del_classbegin=11076;
		public static final int tk_assistant_showpage=11077;
		public static final int tk_beauty=11078;
		public static final int tk_beauty_anim=11079;
		public static final int tk_beauty_bigeyes=11080;
		public static final int tk_beauty_dermabrasion=11081;
		public static final int tk_beauty_err1=11082;
		public static final int tk_beauty_none=11083;
		public static final int tk_beauty_reset=11084;
		public static final int tk_beauty_rutty=11085;
		public static final int tk_beauty_skinwhitening=11086;
		public static final int tk_beauty_thinface=11087;
		public static final int tk_cloud_all=11088;
		public static final int tk_cloud_disk=11089;
		public static final int tk_cloud_file_count=11090;
		public static final int tk_cloud_floder=11091;
		public static final int tk_cloud_select=11092;
		public static final int tk_cloud_success=11093;
		public static final int tk_course_function_guide_0=11094;
		public static final int tk_course_function_guide_1=11095;
		public static final int tk_course_function_guide_2=11096;
		public static final int tk_course_function_guide_3=11097;
		public static final int tk_course_function_guide_4=11098;
		public static final int tk_course_function_guide_5=11099;
		public static final int tk_course_function_guide_6=11100;
		public static final int tk_course_function_guide_7=11101;
		public static final int tk_course_rename_err1=11102;
		public static final int tk_course_rename_err2=11103;
		public static final int tk_course_use1=11104;
		public static final int tk_delect_course=11105;
		public static final int tk_function_control=11106;
		public static final int tk_function_control_desc=11107;
		public static final int tk_hint_inputpop=11108;
		public static final int tk_lasspatrol_del_classbegin=11109;
		public static final int tk_lotteryvideo_err=11110;
		public static final int tk_lotteryvideo_err1=11111;
		public static final int tk_lotteryvideo_err2=11112;
		public static final int tk_name=11113;
		public static final int tk_no_class_state=11114;
		public static final int tk_not_course=11115;
		public static final int tk_not_search_course=11116;
		public static final int tk_not_search_course1=11117;
		public static final int tk_onstage=11118;
		public static final int tk_rename_course=11119;
		public static final int tk_rename_course_err1=11120;
		public static final int tk_rename_course_err2=11121;
		public static final int tk_rename_course_err3=11122;
		public static final int tk_search=11123;
		public static final int tk_search_none=11124;
		public static final int tk_speaker=11125;
		public static final int tk_student_showpage=11126;
		public static final int tk_tv_course_inuse=11127;
		public static final int tk_tv_course_result=11128;
		public static final int tk_tv_course_use=11129;
		public static final int tk_upload_course=11130;
		public static final int tk_userlists=11131;
		public static final int tk_video_control=11132;
		public static final int tk_video_control_desc=11133;
		public static final int tk_video_roulette_end=11134;
		public static final int tk_video_roulette_start=11135;
		public static final int tk_video_roulette_termination=11136;
		public static final int tmp_classroom=11137;
		public static final int toast_classroom_board_permission_false=11138;
		public static final int toast_classroom_board_permission_true=11139;
		public static final int toast_classroom_network_bad=11140;
		public static final int toast_classtime_until_class_close_0=11141;
		public static final int toast_classtime_until_class_close_0_arg=11142;
		public static final int toast_classtime_until_class_close_0_args=11143;
		public static final int toast_classtime_until_class_close_1=11144;
		public static final int toast_classtime_until_class_end=11145;
		public static final int toggle_player=11146;
		public static final int toggle_ratio=11147;
		public static final int toggle_render=11148;
		public static final int tool_window_title=11149;
		public static final int tracks=11150;
		public static final int translate_content=11151;
		public static final int translate_content_tag=11152;
		public static final int turn_the_page=11153;
		public static final int turntable=11154;
		public static final int turntable_video=11155;
		public static final int tv_course_title=11156;
		public static final int tv_photograph=11157;
		/**
		 * This entry picks up right after tw__tweet_media (11175), not after tv_photograph (11157)
		 * on the line above. The values 11158 to 11175 are the tw__ entries listed at the top of
		 * the class.
		 */
		public static final int twelve_month=11176;
		public static final int ucrop_error_input_data_is_absent=11177;
		public static final int ucrop_label_edit_photo=11178;
		public static final int ucrop_label_original=11179;
		public static final int ucrop_menu_crop=11180;
		public static final int ucrop_mutate_exception_hint=11181;
		public static final int udp_alert=11182;
		public static final int udp_break=11183;
		public static final int udp_faild=11184;
		public static final int unable_to_set_speaker=11185;
		public static final int unknown_account_type=11186;
		public static final int unknown_login_error=11187;
		public static final int unmute_all=11188;
		public static final int unsupported_client_type=11189;
		public static final int unsupported_client_version=11190;
		public static final int up_and_down_network=11191;
		public static final int up_file=11192;
		public static final int up_std=11193;
		public static final int update_fail_info=11194;
		public static final int update_failed=11195;
		public static final int update_linkedin_app_cancel=11196;
		public static final int update_linkedin_app_download=11197;
		public static final int update_linkedin_app_message=11198;
		public static final int update_linkedin_app_title=11199;
		public static final int update_now=11200;
		public static final int updateing=11201;
		public static final int upgrade=11202;
		public static final int upload_failed=11203;
		public static final int upload_log=11204;
		public static final int upload_success=11205;
		public static final int uploadlog_success=11206;
		public static final int uploadphoto=11207;
		public static final int user_enter_class_room=11208;
		public static final int user_kick_out_class_room=11209;
		public static final int user_kill_class_room=11210;
		public static final int user_kill_class_room_enter_time=11211;
		public static final int user_not_classroom=11212;
		public static final int userlist=11213;
		public static final int v7_preference_off=11214;
		public static final int v7_preference_on=11215;
		public static final int v_cache=11216;
		public static final int vdec=11217;
		public static final int verify_code=11218;
		public static final int verify_code_reload=11219;
		public static final int version_caption=11220;
		public static final int version_content=11221;
		public static final int video_change=11222;
		public static final int video_compress_failed=11223;
		public static final int video_compress_hint=11224;
		public static final int video_max_duration=11225;
		public static final int video_off=11226;
		public static final int video_on=11227;
		public static final int video_params_invalid=11228;
		public static final int video_path_invalid=11229;
		public static final int video_preview=11230;
		public static final int video_preview_judge=11231;
		public static final int video_window_camera_off=11232;
		public static final int video_window_loading=11233;
		public static final int video_window_no_camera=11234;
		public static final int video_window_preparing=11235;
		public static final int video_window_teacher_leave=11236;
		public static final int video_window_wait_teacher=11237;
		public static final int vnc_share_forbidden_hint=11238;
		public static final int wait_record=11239;
		public static final int watch_playback=11240;
		public static final int week_friday=11241;
		public static final int week_friday_cn=11242;
		public static final int week_monday=11243;
		public static final int week_monday_cn=11244;
		public static final int week_saturday=11245;
		public static final int week_saturday_cn=11246;
		public static final int week_sunday=11247;
		public static final int week_sunday_cn=11248;
		public static final int week_thursday=11249;
		public static final int week_thursday_cn=11250;
		public static final int week_tuesday=11251;
		public static final int week_tuesday_cn=11252;
		public static final int week_wednesday=11253;
		public static final int week_wednesday_cn=11254;
		public static final int white_sdk_name=11255;
		public static final int whiteboard_small_send=11256;
		public static final int whiteboard_small_send_again=11257;
		public static final int whiteboard_small_stu_send=11258;
		public static final int whiteboard_small_stu_take_back=11259;
		public static final int whiteboard_small_take_back=11260;
		public static final int whiteboard_text=11261;
		public static final int whiteboard_window_boardload_failed_dialog_close=11262;
		public static final int whiteboard_window_boardload_failed_dialog_content=11263;
		public static final int whiteboard_window_boardload_failed_dialog_retry=11264;
		public static final int whiteboard_window_boardload_failed_dialog_title=11265;
		public static final int whiteboard_window_boardload_progress_dialog_content=11266;
		public static final int whiteboard_window_boardload_progress_dialog_timeout_jumpover=11267;
		public static final int whiteboard_window_progress_loading_content=11268;
		public static final int widget_service_notification_text=11269;
		public static final int wifi_cha=11270;
		public static final int wifi_delay=11271;
		public static final int wifi_page_lose=11272;
		public static final int wifi_roomid=11273;
		public static final int wifi_state=11274;
		public static final int wifi_you=11275;
		public static final int wifi_zhong=11276;
		public static final int will_start_class=11277;
		public static final int women=11278;
		public static final int write_permissions=11279;
		public static final int xpopup_cancel=11280;
		public static final int xpopup_ok=11281;
		public static final int xpopup_save=11282;
		public static final int yes=11283;
		public static final int you_are_forbidden=11284;
		/**
		 * This is the highest value in the whole class, 11285. A new string placed after this name
		 * alphabetically would take 11286. One placed earlier would shift the numbers of every
		 * entry after it.
		 */
		public static final int your_name_should_not_be_empty=11285;
	}

	/**
	 * These four values, 9506 to 9509, follow straight after the menu range, which ends at 9505.
	 * Adding a plural here would push into numbers the menu class borders and leave no room for
	 * menu entries to grow. Any new value has to be checked against all four classes, not just
	 * this one.
	 */
	public static final class plurals {
		/**
		 * This is the only entry here without the tw__ prefix. It is still numbered in name order:
		 * "mtrl" sorts before "tw", so it gets the lowest value, 9506.
		 */
		public static final int mtrl_badge_content_description=9506;
		public static final int tw__time_hours=9507;
		public static final int tw__time_mins=9508;
		public static final int tw__time_secs=9509;
	}

	/**
	 * The three values here are 9503, 9504 and 9505, in name order. They sit directly below the
	 * plurals range, with no number left between the two classes.
	 */
	public static final class menu {
		public static final int activity_boxing_image_viewer=9503;
		public static final int cancel_menu=9504;
		public static final int ucrop_menu_activity=9505;
	}

	/**
	 * The 221 constants in this class run from 8881 through 9101, again with no gaps. The count
	 * checks out: 9101 - 8881 + 1 = 221. The numbers stop well below the menu range, which begins
	 * at 9503. The values between 9102 and 9502 are not used by any constant in this file.
	 */
	public static final class layout {
		/**
		 * Names beginning with an underscore sort ahead of every letter, so this group takes the
		 * lowest numbers in the class, 8881 through 8896. The names are valid Java identifiers as
		 * written and are used exactly as they stand. Renaming one changes its place in the name
		 * order, and with it the number it is expected to carry.
		 */
		public static final int _xpopup_adapter_text=8881;
		public static final int _xpopup_adapter_text_match=8882;
		public static final int _xpopup_attach_impl_list=8883;
		public static final int _xpopup_attach_popup_view=8884;
		public static final int _xpopup_bottom_impl_list=8885;
		public static final int _xpopup_bottom_popup_view=8886;
		public static final int _xpopup_center_impl_confirm=8887;
		public static final int _xpopup_center_impl_list=8888;
		public static final int _xpopup_center_impl_loading=8889;
		public static final int _xpopup_center_popup_view=8890;
		public static final int _xpopup_divider=8891;
		public static final int _xpopup_drawer_popup_view=8892;
		public static final int _xpopup_fullscreen_popup_view=8893;
		public static final int _xpopup_image_viewer_popup_view=8894;
		public static final int _xpopup_part_shadow_popup_view=8895;
		public static final int _xpopup_partshadow_popup_view=8896;
		/**
		 * From here on the entries are in plain alphabetical order, starting at 8897 directly
		 * after the last underscore-prefixed name. Each line is one more than the line above it.
		 */
		public static final int abc_action_bar_title_item=8897;
		public static final int abc_action_bar_up_container=8898;
		public static final int abc_action_bar_view_list_nav_layout=8899;
		public static final int abc_action_menu_item_layout=8900;
		public static final int abc_action_menu_layout=8901;
		public static final int abc_action_mode_bar=8902;
		public static final int abc_action_mode_close_item_material=8903;
		public static final int abc_activity_chooser_view=8904;
		public static final int abc_activity_chooser_view_list_item=8905;
		public static final int abc_alert_dialog_button_bar_material=8906;
		public static final int abc_alert_dialog_material=8907;
		public static final int abc_alert_dialog_title_material=8908;
		public static final int abc_cascading_menu_item_layout=8909;
		public static final int abc_dialog_title_material=8910;
		public static final int abc_expanded_menu_layout=8911;
		public static final int abc_list_menu_item_checkbox=8912;
		public static final int abc_list_menu_item_icon=8913;
		public static final int abc_list_menu_item_layout=8914;
		public static final int abc_list_menu_item_radio=8915;
		public static final int abc_popup_menu_header_item_layout=8916;
		public static final int abc_popup_menu_item_layout=8917;
		public static final int abc_screen_content_include=8918;
		public static final int abc_screen_simple=8919;
		public static final int abc_screen_simple_overlay_action_mode=8920;
		public static final int abc_screen_toolbar=8921;
		public static final int abc_search_dropdown_item_icons_2line=8922;
		public static final int abc_search_view=8923;
		public static final int abc_select_dialog_material=8924;
		public static final int abc_tooltip=8925;
		public static final int activity_boxing=8926;
		public static final int activity_boxing_bottom_sheet=8927;
		public static final int activity_boxing_view=8928;
		public static final int activity_class_edb=8929;
		public static final int activity_class_room=8930;
		public static final int activity_class_test=8931;
		public static final int activity_custom_error=8932;
		public static final int activity_evaluate=8933;
		public static final int activity_image_edit=8934;
		public static final int activity_large_class_landscape=8935;
		public static final int activity_large_class_portrait=8936;
		public static final int activity_live_play_back=8937;
		public static final int activity_log=8938;
		public static final int activity_one2one_class=8939;
		public static final int activity_one2one_class_phone=8940;
		public static final int activity_replay=8941;
		public static final int activity_setting=8942;
		public static final int activity_small_class=8943;
		public static final int activity_t_k_end_class=8944;
		public static final int activity_text_input=8945;
		public static final int activity_transparent=8946;
		public static final int activity_video=8947;
		public static final int activity_video_view_play=8948;
		public static final int activity_webview=8949;
		public static final int agentweb_error_page=8950;
		public static final int audio_voice_manager_layout=8951;
		public static final int bga_banner_item_image=8952;
		public static final int browser_actions_context_menu_page=8953;
		public static final int browser_actions_context_menu_row=8954;
		public static final int brvah_quick_view_load_more=8955;
		public static final int camera_view=8956;
		public static final int chat_question_item=8957;
		public static final int chat_window_layout=8958;
		public static final int chat_window_message_item_chat_local=8959;
		public static final int chat_window_message_item_chat_remote=8960;
		public static final int chat_window_message_item_sys=8961;
		public static final int check_item_layout=8962;
		public static final int class_finsh_pop=8963;
		public static final int class_over_pop=8964;
		public static final int class_room_cloud_window=8965;
		public static final int class_room_document_audio=8966;
		public static final int class_room_document_browser=8967;
		public static final int class_room_document_code=8968;
		public static final int class_room_document_default_below_layout=8969;
		public static final int class_room_document_default_text_layout=8970;
		public static final int class_room_document_edu=8971;
		public static final int class_room_document_error=8972;
		public static final int class_room_document_excel=8973;
		public static final int class_room_document_frame_layout=8974;
		public static final int class_room_document_full_screen_title=8975;
		public static final int class_room_document_homework=8976;
		public static final int class_room_document_pdf=8977;
		public static final int class_room_document_ppt=8978;
		public static final int class_room_document_screencast=8979;
		public static final int class_room_document_suspended=8980;
		public static final int class_room_document_video=8981;
		public static final int class_room_document_video_controller=8982;
		public static final int class_room_document_web_app=8983;
		public static final int class_room_hand_layout=8984;
		public static final int class_room_question_window=8985;
		public static final int class_room_roster_item_layout=8986;
		public static final int class_room_roster_window_layout=8987;
		public static final int class_room_screen_share=8988;
		public static final int class_room_setting_window_layout=8989;
		public static final int class_room_timer=8990;
		public static final int classroom_chat_fragment=8991;
		public static final int classroom_question_fragment=8992;
		public static final int classroom_system_message=8993;
		public static final int classroom_window_layout=8994;
		public static final int cm_black_board_layout=8995;
		public static final int cm_extend_prompt=8996;
		public static final int cm_game_black_board=8997;
		public static final int cm_pen_color_window_layout=8998;
		public static final int cm_question_layout=8999;
		public static final int cm_record_hint=9000;
		public static final int cm_right_menu_layout=9001;
		public static final int cm_save_edb=9002;
		public static final int cm_save_edb_select_color_item=9003;
		public static final int cm_screen_shared=9004;
		public static final int cm_select_edb_bg_window=9005;
		public static final int cm_share_edb=9006;
		public static final int cm_small_black_board_layout=9007;
		public static final int cm_state_title_layout=9008;
		public static final int cm_text_small_black_board_layout=9009;
		public static final int cm_tool_flip_time_countdown_clock_digit=9010;
		public static final int cm_tool_flip_time_simple_clock=9011;
		public static final int cm_tool_menu_window=9012;
		public static final int cm_tool_teaching_lottery=9013;
		public static final int cm_tool_teaching_time=9014;
		public static final int com_facebook_activity_layout=9015;
		public static final int com_facebook_device_auth_dialog_fragment=9016;
		public static final int com_facebook_login_fragment=9017;
		public static final int com_facebook_smart_device_dialog_fragment=9018;
		public static final int com_facebook_tooltip_bubble=9019;
		public static final int common_title_layout=9020;
		public static final int common_view=9021;
		public static final int control_video=9022;
		public static final int countdown_weight=9023;
		public static final int course_choose_popup=9024;
		public static final int covideo_view_covideo_layout=9025;
		public static final int custom_dialog=9026;
		public static final int custom_dialog_remove_classroom=9027;
		public static final int custom_shard_view=9028;
		public static final int customactivityoncrash_default_error_activity=9029;
		public static final int date_picker_header=9030;
		public static final int design_bottom_navigation_item=9031;
		public static final int design_bottom_sheet_dialog=9032;
		public static final int design_layout_snackbar=9033;
		public static final int design_layout_snackbar_include=9034;
		public static final int design_layout_tab_icon=9035;
		public static final int design_layout_tab_text=9036;
		public static final int design_menu_item_action_area=9037;
		public static final int design_navigation_item=9038;
		public static final int design_navigation_item_header=9039;
		public static final int design_navigation_item_separator=9040;
		public static final int design_navigation_item_subheader=9041;
		public static final int design_navigation_menu=9042;
		public static final int design_navigation_menu_item=9043;
		public static final int design_text_input_end_icon=9044;
		public static final int design_text_input_password_icon=9045;
		public static final int design_text_input_start_icon=9046;
		public static final int dialog_add_type=9047;
		public static final int dialog_area_picker=9048;
		public static final int dialog_check_layout=9049;
		public static final int dialog_datepicker_ext=9050;
		public static final int dialog_datepicker_new_ext=9051;
		public static final int dialog_del_rename=9052;
		public static final int dialog_label_layout=9053;
		public static final int dialog_log=9054;
		public static final int dialog_normal_layout=9055;
		public static final int dialog_option_layout=9056;
		public static final int dialog_page=9057;
		public static final int dialog_picture=9058;
		public static final int dialog_show_picture=9059;
		public static final int dialog_sos_error=9060;
		public static final int dialog_sos_in_room=9061;
		public static final int dialog_sos_outer_room=9062;
		public static final int dialog_sos_outer_room_tag=9063;
		public static final int dialog_tip=9064;
		public static final int dialog_tip1=9065;
		public static final int dialog_title_singlebtn_layout=9066;
		public static final int emojicon_grid=9067;
		public static final int emojicon_item=9068;
		public static final int emojicons=9069;
		public static final int emojicons_view=9070;
		public static final int emojicons_view_tab_item=9071;
		public static final int en_dialog_dapicker=9072;
		public static final int eo_date_dialog=9073;
		public static final int eo_time_dialog=9074;
		public static final int error_toast=9075;
		public static final int evaluate_to_teacher=9076;
		public static final int exo_list_divider=9077;
		public static final int exo_playback_control_view=9078;
		public static final int exo_player_control_view=9079;
		public static final int exo_player_view=9080;
		public static final int exo_simple_player_view=9081;
		public static final int exo_track_selection_dialog=9082;
		public static final int expand_button=9083;
		public static final int foreground_notification_expanded=9084;
		public static final int fragmant_boxing_view=9085;
		public static final int fragment_boxing_bottom_sheet=9086;
		public static final int fragment_boxing_file=9087;
		public static final int fragment_boxing_raw_image=9088;
		public static final int fragment_chatroom=9089;
		public static final int fragment_chatroom_phone=9090;
		public static final int fragment_emojicon_pager=9091;
		public static final int fragment_evaluate_to_student=9092;
		public static final int fragment_evaluate_to_teacher=9093;
		public static final int fragment_func=9094;
		public static final int fragment_replay_board=9095;
		public static final int fragment_user_list=9096;
		public static final int fragment_white_board=9097;
		public static final int fragment_white_board_phone=9098;
		public static final int ijk_media_control=9099;
		public static final int image_chat_item=9100;
		/**
		 * This is the highest value in the class, 9101. Anything added after it by name continues
		 * from 9102. That number falls in the span no other class here uses, so it does not clash
		 * with menu or plurals.
		 */
		public static final int image_frame=9101;
	}
}
