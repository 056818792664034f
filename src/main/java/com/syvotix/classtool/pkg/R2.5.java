package com.syvotix.classtool.pkg;

/**
 * Holds int constants in four nested groups: layout, menu, plurals and string. Every field is
 * public static final and set from a literal, so it is a compile-time constant. The Java compiler
 * copies such values into each class that reads them. A changed value only reaches other classes
 * when they are recompiled too. Being constants, the fields can also be used as case labels and
 * annotation element values. No two constants in this file share a value, across all four groups.
 */
public final class R2 {
    /**
     * Values run from 9575 to 9635, one step per field with no gaps. The ids rise in the same
     * order as the names sort by character code. The next group does not start until 10283, so
     * these numbers are not contiguous with menu.
     */
    public static final class layout {
        /**
         * Names starting with an underscore come first because '_' sorts before every lowercase
         * letter. Every name in this file begins with either an underscore or a lowercase letter.
         */
        public static final int _xpopup_adapter_text = 9575;

        public static final int _xpopup_adapter_text_match = 9576;

        public static final int _xpopup_attach_impl_list = 9577;

        public static final int _xpopup_attach_popup_view = 9578;

        public static final int _xpopup_bottom_impl_list = 9579;

        public static final int _xpopup_bottom_popup_view = 9580;

        public static final int _xpopup_center_impl_confirm = 9581;

        public static final int _xpopup_center_impl_list = 9582;

        public static final int _xpopup_center_impl_loading = 9583;

        public static final int _xpopup_center_popup_view = 9584;

        public static final int _xpopup_divider = 9585;

        public static final int _xpopup_drawer_popup_view = 9586;

        public static final int _xpopup_fullscreen_popup_view = 9587;

        public static final int _xpopup_image_viewer_popup_view = 9588;

        public static final int _xpopup_part_shadow_popup_view = 9589;

        /**
         * This follows _xpopup_part_shadow_popup_view (9589) because '_' sorts before 's' at the
         * first differing character. The two names differ only by that underscore, yet they are
         * distinct constants with distinct ids.
         */
        public static final int _xpopup_partshadow_popup_view = 9590;

        public static final int a_details_opencs_lockor = 9591;

        /**
         * The abc_ names start at 9592, right after the last underscore name, 9591 for
         * a_details_opencs_lockor. That name sorts first among the 'a' names because '_' comes
         * before 'b' and 'c'.
         */
        public static final int abc_action_bar_title_item = 9592;

        public static final int abc_action_bar_up_container = 9593;

        public static final int abc_action_bar_view_list_nav_layout = 9594;

        public static final int abc_action_menu_item_layout = 9595;

        public static final int abc_action_menu_layout = 9596;

        public static final int abc_action_mode_bar = 9597;

        public static final int abc_action_mode_close_item_material = 9598;

        public static final int abc_activity_chooser_view = 9599;

        public static final int abc_activity_chooser_view_list_item = 9600;

        public static final int abc_alert_dialog_button_bar_material = 9601;

        public static final int abc_alert_dialog_material = 9602;

        public static final int abc_alert_dialog_title_material = 9603;

        public static final int abc_cascading_menu_item_layout = 9604;

        public static final int abc_dialog_title_material = 9605;

        public static final int abc_expanded_menu_layout = 9606;

        public static final int abc_list_menu_item_checkbox = 9607;

        public static final int abc_list_menu_item_icon = 9608;

        public static final int abc_list_menu_item_layout = 9609;

        public static final int abc_list_menu_item_radio = 9610;

        public static final int abc_popup_menu_header_item_layout = 9611;

        public static final int abc_popup_menu_item_layout = 9612;

        public static final int abc_screen_content_include = 9613;

        public static final int abc_screen_simple = 9614;

        public static final int abc_screen_simple_overlay_action_mode = 9615;

        public static final int abc_screen_toolbar = 9616;

        public static final int abc_search_dropdown_item_icons_2line = 9617;

        public static final int abc_search_view = 9618;

        public static final int abc_select_dialog_material = 9619;

        public static final int abc_tooltip = 9620;

        /**
         * This sorts after abc_tooltip (9620) because "ac" comes after "ab". The spelling of the
         * name is kept as is: code refers to the field by this exact identifier.
         */
        public static final int acativity_centert_pic_video = 9621;

        public static final int acsloading_empty_data = 9622;

        public static final int acsloading_load_failed = 9623;

        public static final int acsloading_load_success = 9624;

        public static final int acsloading_loading = 9625;

        public static final int activity_base_mvvm = 9626;

        public static final int activity_boxing = 9627;

        public static final int activity_boxing_bottom_sheet = 9628;

        public static final int activity_boxing_view = 9629;

        public static final int activity_class_edb = 9630;

        public static final int activity_class_room = 9631;

        public static final int activity_class_test = 9632;

        public static final int activity_custom_error = 9633;

        public static final int activity_evaluate = 9634;

        public static final int activity_full_videoplay = 9635;

    }
    /**
     * Three values, 10283 to 10285. They sit well above the last layout id (9635) and end one
     * below the first plurals id.
     */
    public static final class menu {
        public static final int activity_boxing_image_viewer = 10283;

        public static final int cancel_menu = 10284;

        public static final int ucrop_menu_activity = 10285;

    }
    /**
     * Values 10286 to 10289 continue straight on from menu's last id, 10285, with no gap. Unlike
     * layout and menu, these two groups share one unbroken run.
     */
    public static final class plurals {
        public static final int mtrl_badge_content_description = 10286;

        public static final int tw__time_hours = 10287;

        public static final int tw__time_mins = 10288;

        public static final int tw__time_secs = 10289;

    }
    /**
     * Values run from 11707 to 12100, one step per field. That gives 394 ids in unbroken sequence,
     * matching the 394 fields in this group. Ordering is by character code, not by the numeric
     * suffix of a name, as the error-code entries below show.
     */
    public static final class string {
        public static final int serverReturnedErrorCode_865 = 11707;

        public static final int serverReturnedErrorCode_875 = 11708;

        public static final int serverReturnedErrorCode_876 = 11709;

        public static final int serverReturnedErrorCode_900 = 11710;

        /**
         * _900201 sorts after _900 because a shorter prefix comes first, and before _901 because
         * '0' < '1' at the third digit. So 11710 is _900, 11711 is _900201, 11712 is _900202, and
         * 11713 is _901.
         */
        public static final int serverReturnedErrorCode_900201 = 11711;

        public static final int serverReturnedErrorCode_900202 = 11712;

        public static final int serverReturnedErrorCode_901 = 11713;

        public static final int serverReturnedErrorCode_902 = 11714;

        public static final int serverReturnedErrorCode_903 = 11715;

        public static final int serverUserReturnedErrorCode_100 = 11716;

        /**
         * The numeric suffixes are compared as text. This gives _100 (11716), then _10001 (11717),
         * then _1008 (11718), then _102 (11719), even though 10001 is the largest of those
         * numbers. Code that needs these in numeric order cannot rely on their ids.
         */
        public static final int serverUserReturnedErrorCode_10001 = 11717;

        public static final int serverUserReturnedErrorCode_1008 = 11718;

        public static final int serverUserReturnedErrorCode_102 = 11719;

        public static final int serverUserReturnedErrorCode_1020 = 11720;

        public static final int serverUserReturnedErrorCode_1021 = 11721;

        public static final int serverUserReturnedErrorCode_1022 = 11722;

        public static final int serverUserReturnedErrorCode_103 = 11723;

        /**
         * The _sdk variant sorts right after _103 (11723) because the plain name is a prefix of
         * it, which puts this one at 11724.
         */
        public static final int serverUserReturnedErrorCode_103_sdk = 11724;

        public static final int serverUserReturnedErrorCode_107 = 11725;

        public static final int serverUserReturnedErrorCode_108 = 11726;

        public static final int serverUserReturnedErrorCode_109 = 11727;

        public static final int serverUserReturnedErrorCode_110 = 11728;

        public static final int serverUserReturnedErrorCode_111 = 11729;

        public static final int serverUserReturnedErrorCode_112 = 11730;

        public static final int serverUserReturnedErrorCode_113 = 11731;

        public static final int serverUserReturnedErrorCode_114 = 11732;

        public static final int serverUserReturnedErrorCode_137 = 11733;

        public static final int serverUserReturnedErrorCode_138 = 11734;

        public static final int serverUserReturnedErrorCode_345 = 11735;

        public static final int serverUserReturnedErrorCode_392 = 11736;

        public static final int serverUserReturnedErrorCode_393 = 11737;

        public static final int serverUserReturnedErrorCode_394 = 11738;

        /**
         * server_list_empty follows every serverUser… name because '_' sorts after the uppercase
         * 'R' and 'U' used in the names above. Lowercase 't' in "setting" then follows '_', which
         * is why 11740 comes next.
         */
        public static final int server_list_empty = 11739;

        public static final int setting = 11740;

        /**
         * "settings" comes directly after "setting" (11740) because a name that is a prefix of
         * another sorts first. The two are separate constants with ids one apart.
         */
        public static final int settings = 11741;

        public static final int settings_now = 11742;

        public static final int seventh_month = 11743;

        public static final int share_classin_max_count = 11744;

        public static final int share_copy_link = 11745;

        public static final int share_course = 11746;

        public static final int share_facebook = 11747;

        public static final int share_friend = 11748;

        public static final int share_linkedin = 11749;

        public static final int share_open_broswer = 11750;

        public static final int share_pad = 11751;

        public static final int share_pyq_content = 11752;

        public static final int share_pyq_title = 11753;

        public static final int share_qq = 11754;

        public static final int share_qq_content = 11755;

        public static final int share_qq_title = 11756;

        public static final int share_qzone = 11757;

        public static final int share_qzone_content = 11758;

        public static final int share_qzone_title = 11759;

        public static final int share_sms_string = 11760;

        public static final int share_system = 11761;

        public static final int share_twitter = 11762;

        public static final int share_wechat_friend = 11763;

        public static final int share_weibo = 11764;

        public static final int share_wx_content = 11765;

        public static final int share_wx_title = 11766;

        public static final int share_xlwb_content = 11767;

        public static final int share_xlwb_title = 11768;

        public static final int show_info = 11769;

        public static final int sixth_month = 11770;

        public static final int small_blackboard = 11771;

        public static final int small_blackboard_answering_state = 11772;

        public static final int small_blackboard_recycle_state = 11773;

        public static final int small_blackboard_reviewing_state = 11774;

        public static final int small_whiteboard = 11775;

        public static final int small_whiteboard_has_been_collected = 11776;

        /**
         * Uppercase letters inside a name sort before every lowercase letter. That is why
         * sosClassNoBegin (11777) precedes sosEnterReasonDetail (11778), and both precede
         * sosLess5Word (11779), by their fourth character.
         */
        public static final int sosClassNoBegin = 11777;

        public static final int sosEnterReasonDetail = 11778;

        public static final int sosLess5Word = 11779;

        public static final int sosNoNeedRepeatSubmit = 11780;

        public static final int sosNoUploadPicture = 11781;

        public static final int sosOuterRoomError = 11782;

        public static final int sosOuterRoomErrorRefresh = 11783;

        public static final int sosOuterRoomErrorReport = 11784;

        public static final int sosOuterRoomTitleCut = 11785;

        public static final int sosOuterRoomTitleDescribe = 11786;

        public static final int sosOuterRoomTitleType = 11787;

        public static final int sosReasonLess1 = 11788;

        public static final int sosSubmitFailed = 11789;

        public static final int sosSubmitSucced = 11790;

        /**
         * speak (11791) precedes speaker (11792), which precedes speaker_preview_describe (11793).
         * Each one is a prefix of the next, and '_' sorts before 's', which is why speakers lands
         * at 11795 after speaker_test.
         */
        public static final int speak = 11791;

        public static final int speaker = 11792;

        public static final int speaker_preview_describe = 11793;

        public static final int speaker_test = 11794;

        public static final int speakers = 11795;

        public static final int speed_model = 11796;

        public static final int speed_model_begin = 11797;

        public static final int srl_component_falsify = 11798;

        public static final int srl_content_empty = 11799;

        public static final int srl_footer_failed = 11800;

        public static final int srl_footer_finish = 11801;

        public static final int srl_footer_loading = 11802;

        public static final int srl_footer_nothing = 11803;

        public static final int srl_footer_pulling = 11804;

        public static final int srl_footer_refreshing = 11805;

        public static final int srl_footer_release = 11806;

        public static final int srl_header_failed = 11807;

        public static final int srl_header_finish = 11808;

        public static final int srl_header_loading = 11809;

        public static final int srl_header_pulling = 11810;

        public static final int srl_header_refreshing = 11811;

        public static final int srl_header_release = 11812;

        public static final int srl_header_secondary = 11813;

        public static final int srl_header_update = 11814;

        public static final int ssl_continue = 11815;

        public static final int ssl_fail = 11816;

        public static final int start_download = 11817;

        public static final int start_recording = 11818;

        public static final int start_reload = 11819;

        public static final int status_bar_notification_info_overflow = 11820;

        public static final int step_down = 11821;

        public static final int step_up = 11822;

        public static final int stop_recording = 11823;

        public static final int storage_permission_prompt = 11824;

        public static final int storage_permission_prompt_desc = 11825;

        public static final int storge_hint = 11826;

        public static final int str_china = 11827;

        public static final int stu_background = 11828;

        public static final int student = 11829;

        public static final int student_all = 11830;

        public static final int student_not_absent = 11831;

        public static final int submit = 11832;

        public static final int submitsucceed_advicefeedback = 11833;

        public static final int summary_collapsed_preference_list = 11834;

        public static final int sure = 11835;

        public static final int sure_delect_file_media = 11836;

        public static final int sure_get_out_the_people = 11837;

        public static final int swipe_left_to_hide_chat = 11838;

        public static final int switchover_discussionGroup = 11839;

        public static final int switchover_room = 11840;

        public static final int sync_student = 11841;

        public static final int t_selectpicture = 11842;

        public static final int t_uploadphoto = 11843;

        public static final int take_photo = 11844;

        public static final int task_revoked = 11845;

        public static final int task_shielded = 11846;

        public static final int tea_background = 11847;

        public static final int teacher = 11848;

        public static final int teacher_allowed_all_the_students_to_turn_the_page = 11849;

        public static final int teacher_forbids_all_the_students_to_turn_the_page = 11850;

        public static final int teacherinviteaudio = 11851;

        public static final int teacherinvitevideo = 11852;

        public static final int ten_month = 11853;

        public static final int th_only_audio = 11854;

        public static final int the_lesson_is_not_begin = 11855;

        public static final int the_room_is_full = 11856;

        public static final int the_user_is_forbid_speak = 11857;

        public static final int there_is_no_teacher_disable_covideo = 11858;

        public static final int there_is_no_teacher_disable_whiteboard = 11859;

        public static final int there_is_no_teacher_in_this_classroom = 11860;

        public static final int third_month = 11861;

        public static final int time_default = 11862;

        public static final int time_separator = 11863;

        public static final int time_statue_desc = 11864;

        public static final int timer = 11865;

        public static final int timer_cannot_stop = 11866;

        public static final int timer_error_tips = 11867;

        public static final int timer_start = 11868;

        /**
         * tip1 to tip7 take 11869 to 11875 in digit order. That holds only while each suffix is a
         * single digit: a tip10 would sort between tip1 and tip2.
         */
        public static final int tip1 = 11869;

        public static final int tip2 = 11870;

        public static final int tip3 = 11871;

        public static final int tip4 = 11872;

        public static final int tip5 = 11873;

        public static final int tip6 = 11874;

        public static final int tip7 = 11875;

        public static final int tips_camera = 11876;

        public static final int tips_image = 11877;

        public static final int tips_not_wifi = 11878;

        public static final int tips_not_wifi_cancel = 11879;

        public static final int tips_not_wifi_confirm = 11880;

        public static final int title_chat_room = 11881;

        public static final int title_formeropencsmyunlock = 11882;

        public static final int title_formeropencsplaybacka = 11883;

        public static final int title_msg = 11884;

        public static final int title_opencdetailformer = 11885;

        public static final int title_settings_dialog = 11886;

        public static final int title_student_list = 11887;

        public static final int title_teaching_material = 11888;

        public static final int tk_assistant_cut_courseware = 11889;

        public static final int tk_assistant_del_classbegin = 11890;

        public static final int tk_assistant_showpage = 11891;

        public static final int tk_beauty = 11892;

        public static final int tk_beauty_anim = 11893;

        public static final int tk_beauty_bigeyes = 11894;

        public static final int tk_beauty_dermabrasion = 11895;

        public static final int tk_beauty_err1 = 11896;

        public static final int tk_beauty_none = 11897;

        public static final int tk_beauty_reset = 11898;

        public static final int tk_beauty_rutty = 11899;

        public static final int tk_beauty_skinwhitening = 11900;

        public static final int tk_beauty_thinface = 11901;

        public static final int tk_cloud_all = 11902;

        public static final int tk_cloud_disk = 11903;

        public static final int tk_cloud_file_count = 11904;

        public static final int tk_cloud_floder = 11905;

        public static final int tk_cloud_select = 11906;

        public static final int tk_cloud_success = 11907;

        /**
         * The guide ids 11908 to 11915 follow the suffix digits 0 to 7. Any code that adds the
         * base id 11908 to an index gets the right entry only while suffixes stay single digits.
         */
        public static final int tk_course_function_guide_0 = 11908;

        public static final int tk_course_function_guide_1 = 11909;

        public static final int tk_course_function_guide_2 = 11910;

        public static final int tk_course_function_guide_3 = 11911;

        public static final int tk_course_function_guide_4 = 11912;

        public static final int tk_course_function_guide_5 = 11913;

        public static final int tk_course_function_guide_6 = 11914;

        public static final int tk_course_function_guide_7 = 11915;

        public static final int tk_course_rename_err1 = 11916;

        public static final int tk_course_rename_err2 = 11917;

        public static final int tk_course_use1 = 11918;

        public static final int tk_delect_course = 11919;

        public static final int tk_function_control = 11920;

        public static final int tk_function_control_desc = 11921;

        public static final int tk_hint_inputpop = 11922;

        public static final int tk_lasspatrol_del_classbegin = 11923;

        public static final int tk_lotteryvideo_err = 11924;

        public static final int tk_lotteryvideo_err1 = 11925;

        public static final int tk_lotteryvideo_err2 = 11926;

        public static final int tk_name = 11927;

        public static final int tk_no_class_state = 11928;

        public static final int tk_not_course = 11929;

        public static final int tk_not_search_course = 11930;

        public static final int tk_not_search_course1 = 11931;

        public static final int tk_onstage = 11932;

        public static final int tk_rename_course = 11933;

        public static final int tk_rename_course_err1 = 11934;

        public static final int tk_rename_course_err2 = 11935;

        public static final int tk_rename_course_err3 = 11936;

        public static final int tk_search = 11937;

        public static final int tk_search_none = 11938;

        public static final int tk_speaker = 11939;

        public static final int tk_student_showpage = 11940;

        public static final int tk_tv_course_inuse = 11941;

        public static final int tk_tv_course_result = 11942;

        public static final int tk_tv_course_use = 11943;

        public static final int tk_upload_course = 11944;

        public static final int tk_userlists = 11945;

        public static final int tk_video_control = 11946;

        public static final int tk_video_control_desc = 11947;

        public static final int tk_video_roulette_end = 11948;

        public static final int tk_video_roulette_start = 11949;

        public static final int tk_video_roulette_termination = 11950;

        public static final int tmp_classroom = 11951;

        public static final int toast_classroom_board_permission_false = 11952;

        public static final int toast_classroom_board_permission_true = 11953;

        public static final int toast_classroom_network_bad = 11954;

        /**
         * _0 (11955) precedes _0_arg (11956), which precedes _0_args (11957), each being a prefix
         * of the next. _1 (11958) follows because '1' sorts after '_'? No: '1' (49) sorts before
         * '_' (95). It follows here because the comparison stops at the first differing character,
         * '0' versus '1'.
         */
        public static final int toast_classtime_until_class_close_0 = 11955;

        public static final int toast_classtime_until_class_close_0_arg = 11956;

        public static final int toast_classtime_until_class_close_0_args = 11957;

        public static final int toast_classtime_until_class_close_1 = 11958;

        public static final int toast_classtime_until_class_end = 11959;

        public static final int toast_no_permission = 11960;

        public static final int toggle_player = 11961;

        public static final int toggle_ratio = 11962;

        public static final int toggle_render = 11963;

        public static final int tool_window_title = 11964;

        public static final int tracks = 11965;

        public static final int translate_content = 11966;

        public static final int translate_content_tag = 11967;

        public static final int turn_the_page = 11968;

        public static final int turntable = 11969;

        public static final int turntable_video = 11970;

        public static final int tv_course_title = 11971;

        public static final int tv_photograph = 11972;

        public static final int tw__composer_hint = 11973;

        public static final int tw__like_tweet = 11974;

        public static final int tw__liked_tweet = 11975;

        public static final int tw__loading_tweet = 11976;

        public static final int tw__login_btn_txt = 11977;

        public static final int tw__max_tweet_chars = 11978;

        public static final int tw__pause = 11979;

        public static final int tw__play = 11980;

        public static final int tw__post_tweet = 11981;

        public static final int tw__relative_date_format_long = 11982;

        public static final int tw__relative_date_format_short = 11983;

        public static final int tw__replay = 11984;

        public static final int tw__retweeted_by_format = 11985;

        public static final int tw__share_content_format = 11986;

        public static final int tw__share_subject_format = 11987;

        public static final int tw__share_tweet = 11988;

        public static final int tw__tweet_content_description = 11989;

        public static final int tw__tweet_media = 11990;

        public static final int twelve_month = 11991;

        public static final int ucrop_error_input_data_is_absent = 11992;

        public static final int ucrop_label_edit_photo = 11993;

        public static final int ucrop_label_original = 11994;

        public static final int ucrop_menu_crop = 11995;

        public static final int ucrop_mutate_exception_hint = 11996;

        public static final int udp_alert = 11997;

        public static final int udp_break = 11998;

        public static final int udp_faild = 11999;

        public static final int unable_to_set_speaker = 12000;

        public static final int unknown_account_type = 12001;

        public static final int unknown_login_error = 12002;

        public static final int unmute_all = 12003;

        public static final int unsupported_client_type = 12004;

        public static final int unsupported_client_version = 12005;

        public static final int up_and_down_network = 12006;

        public static final int up_file = 12007;

        public static final int up_std = 12008;

        public static final int update_fail_info = 12009;

        public static final int update_failed = 12010;

        public static final int update_linkedin_app_cancel = 12011;

        public static final int update_linkedin_app_download = 12012;

        public static final int update_linkedin_app_message = 12013;

        public static final int update_linkedin_app_title = 12014;

        public static final int update_now = 12015;

        public static final int updateing = 12016;

        public static final int upgrade = 12017;

        public static final int upload_failed = 12018;

        public static final int upload_log = 12019;

        public static final int upload_success = 12020;

        public static final int uploadlog_success = 12021;

        public static final int uploadphoto = 12022;

        public static final int user_enter_class_room = 12023;

        public static final int user_kick_out_class_room = 12024;

        public static final int user_kill_class_room = 12025;

        public static final int user_kill_class_room_enter_time = 12026;

        public static final int user_not_classroom = 12027;

        public static final int userlist = 12028;

        public static final int v7_preference_off = 12029;

        public static final int v7_preference_on = 12030;

        public static final int v_cache = 12031;

        public static final int vdec = 12032;

        public static final int verify_code = 12033;

        public static final int verify_code_reload = 12034;

        public static final int version_caption = 12035;

        public static final int version_content = 12036;

        public static final int video_change = 12037;

        public static final int video_compress_failed = 12038;

        public static final int video_compress_hint = 12039;

        public static final int video_max_duration = 12040;

        public static final int video_off = 12041;

        public static final int video_on = 12042;

        public static final int video_params_invalid = 12043;

        public static final int video_path_invalid = 12044;

        public static final int video_preview = 12045;

        public static final int video_preview_judge = 12046;

        public static final int video_window_camera_off = 12047;

        public static final int video_window_loading = 12048;

        public static final int video_window_no_camera = 12049;

        public static final int video_window_preparing = 12050;

        public static final int video_window_teacher_leave = 12051;

        public static final int video_window_wait_teacher = 12052;

        public static final int vnc_share_forbidden_hint = 12053;

        public static final int wait_record = 12054;

        public static final int watch_playback = 12055;

        /**
         * Each weekday's _cn name is exactly one above its plain name, for example week_friday
         * 12056 and week_friday_cn 12057. The days appear in alphabetical order, not calendar
         * order, so their ids cannot be used as day offsets.
         */
        public static final int week_friday = 12056;

        public static final int week_friday_cn = 12057;

        public static final int week_monday = 12058;

        public static final int week_monday_cn = 12059;

        public static final int week_saturday = 12060;

        public static final int week_saturday_cn = 12061;

        public static final int week_sunday = 12062;

        public static final int week_sunday_cn = 12063;

        public static final int week_thursday = 12064;

        public static final int week_thursday_cn = 12065;

        public static final int week_tuesday = 12066;

        public static final int week_tuesday_cn = 12067;

        public static final int week_wednesday = 12068;

        public static final int week_wednesday_cn = 12069;

        public static final int white_sdk_name = 12070;

        public static final int whiteboard_small_send = 12071;

        public static final int whiteboard_small_send_again = 12072;

        public static final int whiteboard_small_stu_send = 12073;

        public static final int whiteboard_small_stu_take_back = 12074;

        public static final int whiteboard_small_take_back = 12075;

        public static final int whiteboard_text = 12076;

        public static final int whiteboard_window_boardload_failed_dialog_close = 12077;

        public static final int whiteboard_window_boardload_failed_dialog_content = 12078;

        public static final int whiteboard_window_boardload_failed_dialog_retry = 12079;

        public static final int whiteboard_window_boardload_failed_dialog_title = 12080;

        public static final int whiteboard_window_boardload_progress_dialog_content = 12081;

        public static final int whiteboard_window_boardload_progress_dialog_timeout_jumpover = 12082;

        public static final int whiteboard_window_progress_loading_content = 12083;

        public static final int widget_service_notification_text = 12084;

        public static final int wifi_cha = 12085;

        public static final int wifi_delay = 12086;

        public static final int wifi_page_lose = 12087;

        public static final int wifi_roomid = 12088;

        public static final int wifi_state = 12089;

        public static final int wifi_you = 12090;

        public static final int wifi_zhong = 12091;

        public static final int will_start_class = 12092;

        public static final int women = 12093;

        public static final int write_permissions = 12094;

        public static final int xpopup_cancel = 12095;

        public static final int xpopup_ok = 12096;

        public static final int xpopup_save = 12097;

        public static final int yes = 12098;

        public static final int you_are_forbidden = 12099;

        /**
         * This is the last and highest id in the file, 12100.
         */
        public static final int your_name_should_not_be_empty = 12100;

    }
}
