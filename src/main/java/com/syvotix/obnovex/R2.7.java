package com.syvotix.obnovex;

/**
 * Every field is a static final int with a literal value, which makes it a compile-time constant
 * that javac copies into each class that uses it. Changing a number here does not reach
 * already-compiled callers until they are recompiled too.
 */
public final class R2 {
    /**
     * Members are reached as R2.string.name and need no instance. Every value in this class is
     * distinct from every other. If two ever matched, a switch using both as case labels would
     * fail to compile, and any lookup by value could not tell the two names apart.
     */
    public static final class string {
        /**
         * The top of the range, 10101 through 10156, sits here at the start of the class even
         * though it continues from 10100 at the end of the class. Within each block, names ascend
         * alphabetically and values ascend with them. Taken across the whole class, values follow
         * name order, so both blocks have to be checked before a number is picked.
         */
        public static final int eye_care_mode = 10101;
        public static final int fab_transformation_scrim_behavior = 10102;
        public static final int fab_transformation_sheet_behavior = 10103;
        public static final int file_resource = 10104;
        public static final int file_revoked = 10105;
        public static final int file_shielded = 10106;
        public static final int finish_done = 10107;
        public static final int fire_wall_alert = 10108;
        /**
         * first_month, fiveth_month and fourth_month are not adjacent in value (10109, 10110,
         * 10123), because the values follow name order rather than the month number. No month's
         * value can be reached from another by a fixed offset.
         */
        public static final int first_month = 10109;
        public static final int fiveth_month = 10110;
        public static final int flip_lens = 10111;
        public static final int folder_name_cannot_be_empty = 10112;
        public static final int follow_tips = 10113;
        public static final int forbid_page_flip = 10114;
        public static final int forbidden_words = 10115;
        public static final int forenoon = 10116;
        public static final int formate_only_hhmm = 10117;
        public static final int formate_only_md = 10118;
        public static final int formate_only_ymd = 10119;
        public static final int formate_time = 10120;
        public static final int formate_yesterday = 10121;
        public static final int forward = 10122;
        public static final int fourth_month = 10123;
        public static final int fps = 10124;
        public static final int friend_circle = 10125;
        public static final int front = 10126;
        public static final int function_error = 10127;
        public static final int get_channel_attr_failed = 10128;
        public static final int get_verify_code = 10129;
        public static final int getroommessageerror = 10130;
        public static final int go_big_class = 10131;
        public static final int go_small_blackboard = 10132;
        public static final int gravity_center = 10133;
        public static final int gravity_left = 10134;
        public static final int gravity_right = 10135;
        public static final int groupname = 10136;
        public static final int growth_save_pic_name = 10137;
        public static final int growth_save_to_cloudDisk = 10138;
        public static final int growth_share_cloud = 10139;
        public static final int guide_room_student_video_dese = 10140;
        public static final int guide_room_student_video_title = 10141;
        public static final int hand_txt = 10142;
        public static final int hands_up_list = 10143;
        public static final int handsupfailed = 10144;
        public static final int handsupsuccess = 10145;
        public static final int headset = 10146;
        public static final int hello_blank_fragment = 10147;
        public static final int hello_world = 10148;
        public static final int help_loading = 10149;
        public static final int hide_bottom_view_on_scroll_behavior = 10150;
        public static final int hint = 10151;
        public static final int hint_im_message = 10152;
        public static final int hint_please_select = 10153;
        public static final int hint_your_name = 10154;
        public static final int home_work_image_upload_fail = 10155;
        /**
         * This is the highest value. The class covers 9692 to 10156 with no gaps, so 10156 - 9692
         * + 1 = 465 constants. Any new value inside that span collides with an existing name.
         */
        public static final int homework = 10156;
        /**
         * This is the lowest value in the class. From here to the end of the class, each constant
         * is one more than the one above it, running from 9692 to 10100, which is 409 names.
         */
        public static final int boxing_preview = 9692;
        public static final int boxing_select_file_title = 9693;
        public static final int boxing_select_folder_count = 9694;
        public static final int boxing_send = 9695;
        public static final int boxing_source = 9696;
        public static final int boxing_start_pick = 9697;
        public static final int boxing_storage_deny = 9698;
        public static final int boxing_storage_permission_deny = 9699;
        public static final int boxing_too_many_file_fmt = 9700;
        public static final int boxing_too_many_picture_fmt = 9701;
        public static final int boxing_video_title = 9702;
        public static final int brvah_load_complete = 9703;
        public static final int brvah_load_end = 9704;
        public static final int brvah_load_failed = 9705;
        public static final int brvah_loading = 9706;
        public static final int calulate_student = 9707;
        public static final int camera_hint = 9708;
        public static final int camera_permission_prompt = 9709;
        public static final int camera_permission_prompt_desc = 9710;
        public static final int camera_preview_disable = 9711;
        public static final int camera_preview_enable = 9712;
        public static final int camera_turned_off = 9713;
        public static final int camera_turned_on = 9714;
        public static final int can_esktop_sharing = 9715;
        /**
         * can_speak at 9716 and candraw at 9723 sort apart because the underscore places can_
         * names before candraw. Renaming either one would change where it belongs in value order.
         */
        public static final int can_speak = 9716;
        public static final int cancel = 9717;
        public static final int cancel_download = 9718;
        public static final int cancel_sharing = 9719;
        public static final int cancel_small = 9720;
        public static final int cancelhandsupfailed = 9721;
        public static final int cancelhandsupsuccess = 9722;
        public static final int candraw = 9723;
        public static final int carousel_cycle = 9724;
        public static final int cd_start_recording = 9725;
        public static final int cd_stop_recording = 9726;
        public static final int cd_stop_service = 9727;
        public static final int chairman_kick_out = 9728;
        public static final int character_counter_content_description = 9729;
        public static final int character_counter_overflowed_content_description = 9730;
        public static final int character_counter_pattern = 9731;
        public static final int chat = 9732;
        public static final int chat_banned = 9733;
        public static final int chat_hint = 9734;
        public static final int chat_muting = 9735;
        public static final int chat_prompt_no = 9736;
        public static final int chat_prompt_yes = 9737;
        public static final int chat_window = 9738;
        public static final int chat_window_chat_disable = 9739;
        public static final int chat_window_chat_enable = 9740;
        public static final int chat_window_chat_item_me = 9741;
        public static final int chat_window_error_icon = 9742;
        public static final int chat_window_input_hint_disable = 9743;
        public static final int chat_window_input_hint_enable = 9744;
        public static final int chat_window_join_message_format = 9745;
        public static final int chat_window_leave_message_format = 9746;
        public static final int chat_window_role_student = 9747;
        public static final int chat_window_role_teacher = 9748;
        public static final int chat_window_title = 9749;
        public static final int chat_window_translate_fail = 9750;
        /**
         * The digits in these names belong to the name only. The value is set by position in the
         * sequence (9751 here, 9752 for the next), so the suffix and the value bear no arithmetic
         * relation.
         */
        public static final int checkmeeting_error_1502 = 9751;
        public static final int checkmeeting_error_3001 = 9752;
        public static final int checkmeeting_error_3002 = 9753;
        public static final int checkmeeting_error_3003 = 9754;
        public static final int checkmeeting_error_3004 = 9755;
        public static final int checkmeeting_error_4007 = 9756;
        public static final int checkmeeting_error_4008 = 9757;
        public static final int checkmeeting_error_4012 = 9758;
        public static final int checkmeeting_error_4020 = 9759;
        public static final int checkmeeting_error_4103 = 9760;
        public static final int checkmeeting_error_4109 = 9761;
        public static final int checkmeeting_error_4110 = 9762;
        public static final int checkmeeting_error_4112 = 9763;
        public static final int checkmeeting_error_4113 = 9764;
        public static final int checkmeeting_error_4117 = 9765;
        public static final int checkmeeting_error_5001 = 9766;
        public static final int checkmeeting_error_5005 = 9767;
        public static final int checkmeeting_error_63 = 9768;
        public static final int checkmeeting_error_64 = 9769;
        public static final int chip_text = 9770;
        public static final int choose_from_emoticons = 9771;
        public static final int choose_sure = 9772;
        public static final int class_10seconds_finsh = 9773;
        public static final int class_5minutes_finsh = 9774;
        public static final int class_begin = 9775;
        public static final int class_begin_already = 9776;
        public static final int class_cancel = 9777;
        public static final int class_closeed = 9778;
        public static final int class_cloud_file_size = 9779;
        /**
         * Levels 0 through 5 take 9780 through 9785, so level n equals 9780 + n only while these
         * six stay consecutive. A name inserted between them would break that relation.
         */
        public static final int class_evaluate_level_0 = 9780;
        public static final int class_evaluate_level_1 = 9781;
        public static final int class_evaluate_level_2 = 9782;
        public static final int class_evaluate_level_3 = 9783;
        public static final int class_evaluate_level_4 = 9784;
        public static final int class_evaluate_level_5 = 9785;
        public static final int class_evaluate_no = 9786;
        public static final int class_evaluate_please_score = 9787;
        public static final int class_evaluate_send = 9788;
        public static final int class_evaluate_student = 9789;
        public static final int class_evaluate_teacher = 9790;
        public static final int class_evaluate_title = 9791;
        public static final int class_evaluate_yes = 9792;
        public static final int class_file_group = 9793;
        public static final int class_finsh = 9794;
        public static final int class_finsh_tip = 9795;
        public static final int class_hand_up = 9796;
        public static final int class_hand_up_desc = 9797;
        public static final int class_help_teacher = 9798;
        public static final int class_in_session_type_class = 9799;
        public static final int class_in_session_type_group = 9800;
        public static final int class_live_delay = 9801;
        public static final int class_member_invite = 9802;
        public static final int class_member_max_selected = 9803;
        public static final int class_number = 9804;
        public static final int class_room__lost_award_me = 9805;
        public static final int class_room_auth_black_board = 9806;
        public static final int class_room_award_he = 9807;
        public static final int class_room_award_me = 9808;
        public static final int class_room_close_code_edit = 9809;
        public static final int class_room_closed = 9810;
        public static final int class_room_code_view_save_success = 9811;
        public static final int class_room_code_view_sync_scroll = 9812;
        public static final int class_room_dice = 9813;
        public static final int class_room_document_default_time = 9814;
        public static final int class_room_document_load_error = 9815;
        public static final int class_room_double_teacher_tip_message = 9816;
        public static final int class_room_end = 9817;
        public static final int class_room_exit = 9818;
        public static final int class_room_front_info = 9819;
        public static final int class_room_grip_answer_my = 9820;
        public static final int class_room_grip_answer_my_unsubmit = 9821;
        public static final int class_room_grip_answer_repeat = 9822;
        public static final int class_room_grip_answer_right = 9823;
        public static final int class_room_grip_answer_right_radio = 9824;
        public static final int class_room_grip_answer_selects = 9825;
        public static final int class_room_grip_answer_start = 9826;
        public static final int class_room_grip_answer_stn = 9827;
        public static final int class_room_grip_answer_submit = 9828;
        public static final int class_room_grip_answer_submit_person = 9829;
        public static final int class_room_grip_answer_time = 9830;
        public static final int class_room_grip_selects = 9831;
        public static final int class_room_hands_up = 9832;
        public static final int class_room_leader_title = 9833;
        public static final int class_room_lost_award_he = 9834;
        public static final int class_room_media_vol = 9835;
        public static final int class_room_mirror = 9836;
        public static final int class_room_no_talking = 9837;
        public static final int class_room_question = 9838;
        public static final int class_room_remove_forever_hint = 9839;
        public static final int class_room_remove_hint = 9840;
        public static final int class_room_remove_one_times_hint = 9841;
        public static final int class_room_remove_room = 9842;
        public static final int class_room_remove_room_one_time = 9843;
        public static final int class_room_remove_title = 9844;
        public static final int class_room_roster_table_equipment = 9845;
        /**
         * Headers 1 through 7 are 9846 through 9852, so header n equals 9845 + n. equipment at
         * 9845 comes just before them and camera at 9853 just after, so neither one can be used as
         * an end marker without shifting the others.
         */
        public static final int class_room_roster_table_header_1 = 9846;
        public static final int class_room_roster_table_header_2 = 9847;
        public static final int class_room_roster_table_header_3 = 9848;
        public static final int class_room_roster_table_header_4 = 9849;
        public static final int class_room_roster_table_header_5 = 9850;
        public static final int class_room_roster_table_header_6 = 9851;
        public static final int class_room_roster_table_header_7 = 9852;
        public static final int class_room_roster_table_header_camera = 9853;
        public static final int class_room_roster_toast_down = 9854;
        public static final int class_room_roster_toast_up = 9855;
        public static final int class_room_session_count_down = 9856;
        public static final int class_room_setting_vol = 9857;
        public static final int class_room_talking = 9858;
        public static final int class_room_timer = 9859;
        public static final int class_room_tool_no_one_answer = 9860;
        public static final int class_room_tool_responder = 9861;
        public static final int class_room_tool_responder_close = 9862;
        public static final int class_room_tool_responder_ing = 9863;
        public static final int class_room_tool_responder_success = 9864;
        public static final int class_room_tool_responder_wait = 9865;
        public static final int class_room_unauth_black_board = 9866;
        public static final int class_room_voice = 9867;
        public static final int class_room_voice_vol = 9868;
        public static final int class_seconds_finsh_tip = 9869;
        public static final int class_seconds_finsh_tips = 9870;
        public static final int class_started = 9871;
        public static final int class_student_not_become_teacher = 9872;
        public static final int class_teacher = 9873;
        public static final int class_time = 9874;
        public static final int class_weixin = 9875;
        public static final int class_window_class_begins = 9876;
        public static final int class_window_class_id_format = 9877;
        public static final int class_window_class_is_end1 = 9878;
        public static final int class_window_class_not_start_hint = 9879;
        public static final int class_window_leave_text = 9880;
        public static final int classbegin = 9881;
        public static final int classdismiss = 9882;
        public static final int classroom_close_screencast = 9883;
        public static final int classroom_end_text = 9884;
        public static final int classroom_has_sensitive_keys = 9885;
        public static final int classroom_no_talk = 9886;
        public static final int classroom_other_student_tip_can_talk = 9887;
        public static final int classroom_other_student_tip_no_talk = 9888;
        public static final int classroom_part_01 = 9889;
        public static final int classroom_part_02 = 9890;
        public static final int classroom_recording_text = 9891;
        public static final int classroom_start_text = 9892;
        public static final int classroom_student_tip_can_talk = 9893;
        public static final int classroom_student_tip_no_talk = 9894;
        public static final int classroom_teacher_tip_can_talk = 9895;
        public static final int classroom_teacher_tip_no_talk = 9896;
        public static final int classroom_tip_01_01 = 9897;
        public static final int classroom_tip_01_02 = 9898;
        public static final int classroom_tip_02_01 = 9899;
        public static final int classroom_tip_02_02 = 9900;
        public static final int classroom_tip_03_01 = 9901;
        public static final int classroom_tip_03_02 = 9902;
        public static final int classroom_tip_04_01 = 9903;
        public static final int classroom_tip_04_02 = 9904;
        public static final int classroom_tip_04_03 = 9905;
        public static final int classroom_tip_05 = 9906;
        public static final int classroom_two_teacher_can_talk = 9907;
        public static final int classroom_two_teacher_no_talk = 9908;
        public static final int classroomnumber_not_empty = 9909;
        public static final int clear_text_end_icon_content_description = 9910;
        public static final int client_version_too_low = 9911;
        public static final int close = 9912;
        public static final int close_all_microphone = 9913;
        public static final int close_all_ready_microphone = 9914;
        public static final int close_audio = 9915;
        public static final int close_video = 9916;
        public static final int cm_black_board_clear = 9917;
        public static final int cm_black_board_no = 9918;
        public static final int cm_black_board_yes = 9919;
        public static final int cm_content_empty = 9920;
        public static final int cm_document_pdf_sync_scroll = 9921;
        public static final int cm_extend_class_time = 9922;
        public static final int cm_extend_prompt_15 = 9923;
        public static final int cm_extend_prompt_30 = 9924;
        public static final int cm_extend_prompt_prompt = 9925;
        public static final int cm_extend_prompt_thinking = 9926;
        public static final int cm_homework_photo = 9927;
        public static final int cm_memory_hint = 9928;
        public static final int cm_memory_ok = 9929;
        public static final int cm_net_work_hint = 9930;
        public static final int cm_open_edb_error = 9931;
        public static final int cm_open_edb_is_save = 9932;
        public static final int cm_open_edb_select_bg_color_hint = 9933;
        public static final int cm_page_too_many = 9934;
        public static final int cm_question_like = 9935;
        public static final int cm_received_files = 9936;
        public static final int cm_record_hint = 9937;
        public static final int cm_save_file_permissions = 9938;
        public static final int cm_screen_mirror_hint = 9939;
        public static final int cm_screen_mirror_name = 9940;
        public static final int cm_screen_mirror_name_android = 9941;
        public static final int cm_select_cloud_disk_path = 9942;
        public static final int cm_select_cloud_disk_path_new = 9943;
        public static final int cm_send_files = 9944;
        public static final int cm_share_edb_scroll_hint = 9945;
        public static final int cm_share_sms = 9946;
        public static final int cm_share_wx = 9947;
        public static final int cm_teaching_lottery = 9948;
        public static final int cm_teaching_time_continue = 9949;
        public static final int cm_teaching_time_reset = 9950;
        public static final int cm_teaching_time_start = 9951;
        public static final int cm_teaching_time_stop = 9952;
        public static final int cm_teaching_time_title = 9953;
        public static final int cm_time_reset = 9954;
        public static final int color_picker = 9955;
        public static final int com_facebook_device_auth_instructions = 9956;
        public static final int com_facebook_image_download_unknown_error = 9957;
        public static final int com_facebook_internet_permission_error_message = 9958;
        public static final int com_facebook_internet_permission_error_title = 9959;
        public static final int com_facebook_like_button_liked = 9960;
        public static final int com_facebook_like_button_not_liked = 9961;
        public static final int com_facebook_loading = 9962;
        public static final int com_facebook_loginview_cancel_action = 9963;
        public static final int com_facebook_loginview_log_in_button = 9964;
        public static final int com_facebook_loginview_log_in_button_continue = 9965;
        public static final int com_facebook_loginview_log_in_button_long = 9966;
        public static final int com_facebook_loginview_log_out_action = 9967;
        public static final int com_facebook_loginview_log_out_button = 9968;
        public static final int com_facebook_loginview_logged_in_as = 9969;
        public static final int com_facebook_loginview_logged_in_using_facebook = 9970;
        public static final int com_facebook_loginview_logged_in_using_facebook_f1gender = 9971;
        public static final int com_facebook_send_button_text = 9972;
        public static final int com_facebook_share_button_text = 9973;
        public static final int com_facebook_smart_device_instructions = 9974;
        public static final int com_facebook_smart_device_instructions_or = 9975;
        public static final int com_facebook_smart_login_confirmation_cancel = 9976;
        public static final int com_facebook_smart_login_confirmation_continue_as = 9977;
        public static final int com_facebook_smart_login_confirmation_title = 9978;
        public static final int com_facebook_tooltip_default = 9979;
        public static final int complete = 9980;
        public static final int configuration_load_failed = 9981;
        public static final int confirm = 9982;
        public static final int confirm_count = 9983;
        public static final int confirm_invite_onstage = 9984;
        public static final int confirm_leave_room_content = 9985;
        public static final int confirm_removed_from_room_content = 9986;
        public static final int confirm_time = 9987;
        public static final int connect_reuse_clash = 9988;
        public static final int connected = 9989;
        public static final int constellations_info = 9990;
        public static final int control_can_not_use = 9991;
        public static final int copy = 9992;
        /**
         * copy1 and copy are separate names with separate values, 9993 and 9992. Using one in
         * place of the other still compiles but refers to a different entry.
         */
        public static final int copy1 = 9993;
        public static final int copy_success = 9994;
        public static final int country_default = 9995;
        public static final int course_count = 9996;
        public static final int course_hour = 9997;
        public static final int course_minute = 9998;
        public static final int course_resource = 9999;
        /**
         * course_second is 10000 only because of its place in the sequence. Nothing here depends
         * on that being a round number.
         */
        public static final int course_second = 10000;
        public static final int course_today = 10001;
        public static final int courseend = 10002;
        public static final int covideo_abort_interactive = 10003;
        public static final int covideo_accept_interactive = 10004;
        public static final int covideo_reject_interactive = 10005;
        public static final int current_day = 10006;
        public static final int customactivityoncrash_error_activity_close_app = 10007;
        public static final int customactivityoncrash_error_activity_error_details = 10008;
        public static final int customactivityoncrash_error_activity_error_details_clipboard_label = 10009;
        public static final int customactivityoncrash_error_activity_error_details_close = 10010;
        public static final int customactivityoncrash_error_activity_error_details_copied = 10011;
        public static final int customactivityoncrash_error_activity_error_details_copy = 10012;
        public static final int customactivityoncrash_error_activity_error_details_title = 10013;
        public static final int customactivityoncrash_error_activity_error_occurred_explanation = 10014;
        public static final int customactivityoncrash_error_activity_restart_app = 10015;
        public static final int default_file_group = 10016;
        public static final int del_gift = 10017;
        public static final int device_disable = 10018;
        public static final int device_testing_ok = 10019;
        public static final int dialog_cancel = 10020;
        public static final int dialog_class_end_title = 10021;
        public static final int dialog_class_exit = 10022;
        public static final int dialog_class_is_end = 10023;
        public static final int dialog_class_noend_exit = 10024;
        public static final int dialog_quit_class_cancel = 10025;
        public static final int dialog_quit_class_sure = 10026;
        public static final int dialog_sure = 10027;
        public static final int dialog_title = 10028;
        public static final int disband = 10029;
        public static final int dismiss_all_students = 10030;
        public static final int diu_resource = 10031;
        public static final int docDownload = 10032;
        public static final int doc_unzipping = 10033;
        public static final int doclist = 10034;
        public static final int document_close_warn = 10035;
        public static final int double_teacher_reset_class_message = 10036;
        public static final int down_std = 10037;
        public static final int download_success = 10038;
        public static final int downloading = 10039;
        public static final int draw_max_photo_hint = 10040;
        public static final int draw_photo_error_hint = 10041;
        public static final int edit_successful = 10042;
        public static final int editor_handle = 10043;
        public static final int eeo_initialize = 10044;
        public static final int eeo_sdk_lesson_end = 10045;
        public static final int eeo_sdk_lesson_un_find = 10046;
        /**
         * eighth_month and eleven_month are 10047 and 10048, next to each other only because of
         * name order. The other months sit in the later block.
         */
        public static final int eighth_month = 10047;
        public static final int eleven_month = 10048;
        public static final int end_class_time = 10049;
        public static final int end_class_time3 = 10050;
        public static final int end_class_time5 = 10051;
        public static final int end_class_tip_minute = 10052;
        public static final int end_class_tip_second = 10053;
        public static final int enter_class_room_error_hint = 10054;
        public static final int enter_classroom = 10055;
        public static final int enter_playback = 10056;
        public static final int enter_room = 10057;
        /**
         * As with the checkmeeting names, the digits in error_2507 and the three below it have no
         * link to their values, 10058 through 10061.
         */
        public static final int error_2507 = 10058;
        public static final int error_4116 = 10059;
        public static final int error_63 = 10060;
        public static final int error_64 = 10061;
        public static final int error_icon_content_description = 10062;
        public static final int et_default_teach_room_number = 10063;
        public static final int evaluate_most_student = 10064;
        public static final int exit = 10065;
        public static final int exit_app = 10066;
        public static final int exo_controls_fastforward_description = 10067;
        public static final int exo_controls_fullscreen_description = 10068;
        public static final int exo_controls_next_description = 10069;
        public static final int exo_controls_pause_description = 10070;
        public static final int exo_controls_play_description = 10071;
        public static final int exo_controls_previous_description = 10072;
        public static final int exo_controls_repeat_all_description = 10073;
        public static final int exo_controls_repeat_off_description = 10074;
        public static final int exo_controls_repeat_one_description = 10075;
        public static final int exo_controls_rewind_description = 10076;
        public static final int exo_controls_shuffle_description = 10077;
        public static final int exo_controls_stop_description = 10078;
        public static final int exo_download_completed = 10079;
        public static final int exo_download_description = 10080;
        public static final int exo_download_downloading = 10081;
        public static final int exo_download_failed = 10082;
        public static final int exo_download_notification_channel_name = 10083;
        public static final int exo_download_removing = 10084;
        public static final int exo_item_list = 10085;
        public static final int exo_track_bitrate = 10086;
        public static final int exo_track_mono = 10087;
        public static final int exo_track_resolution = 10088;
        public static final int exo_track_selection_auto = 10089;
        public static final int exo_track_selection_none = 10090;
        public static final int exo_track_selection_title_audio = 10091;
        public static final int exo_track_selection_title_text = 10092;
        public static final int exo_track_selection_title_video = 10093;
        public static final int exo_track_stereo = 10094;
        public static final int exo_track_surround = 10095;
        /**
         * The digits in surround_5_point_1 and surround_7_point_1 are part of the names. Their
         * values, 10096 and 10097, come from position alone.
         */
        public static final int exo_track_surround_5_point_1 = 10096;
        public static final int exo_track_surround_7_point_1 = 10097;
        public static final int exo_track_unknown = 10098;
        public static final int expand_button_title = 10099;
        /**
         * 10100 here is followed in value by 10101 at eye_care_mode, the first constant of the
         * class. Read in value order, the names run alphabetically from
         * exposed_dropdown_menu_content_description to eye_care_mode.
         */
        public static final int exposed_dropdown_menu_content_description = 10100;
    }
}
