package com.syvotix.classtool.pkg;

/**
 * Resource identifier constants, grouped by resource type.
 */
public final class R2 {
    /**
     * Every constant here is a static final int set from a literal, so each is a compile-time
     * constant. Code that uses one gets the number copied in when it is compiled, and a changed
     * value reaches that code only after it is recompiled. The same property lets these names be
     * used as case labels in a switch.
     */
    public static final class id {


        /**
         * This is the lowest value in the block. Each later entry is exactly one more than the
         * entry above it, and the names run in character-code order. The block therefore spans
         * 0x2189 to 0x237d: 0x237d − 0x2189 = 0x1f4 = 500 steps, giving 501 names with no two
         * sharing a value.
         */
        public static final int rll_options = 0x00002189;

        public static final int rlt_back = 0x0000218a;

        public static final int rlt_bg_lock = 0x0000218b;

        public static final int rlyt_all = 0x0000218c;

        public static final int rlyt_chat_bg = 0x0000218d;

        public static final int rlyt_chat_content = 0x0000218e;

        public static final int rlyt_chat_contents = 0x0000218f;

        public static final int rlyt_content = 0x00002190;

        public static final int rlyt_dialog = 0x00002191;

        public static final int rlyt_five = 0x00002192;

        public static final int rlyt_four = 0x00002193;

        public static final int rlyt_one = 0x00002194;

        public static final int rlyt_three = 0x00002195;

        public static final int rlyt_two = 0x00002196;

        public static final int rlyt_video_back = 0x00002197;

        public static final int roaster_tv_number = 0x00002198;

        public static final int room_chat_rl = 0x00002199;

        public static final int room_edv_move_helper = 0x0000219a;

        public static final int room_edv_title_name_tv = 0x0000219b;

        public static final int room_edv_title_remove_ib = 0x0000219c;

        public static final int room_edv_title_rl = 0x0000219d;

        public static final int room_edv_web_wv = 0x0000219e;

        public static final int room_number = 0x0000219f;

        public static final int room_time = 0x000021a0;

        public static final int room_window_rl = 0x000021a1;

        public static final int root = 0x000021a2;

        /**
         * This differs from root_layout only by case. Java names are case-sensitive, so these are
         * two separate ids, 0x21a3 and 0x21a4. Passing one where the other is meant compiles
         * without complaint. In character-code order, uppercase 'L' (0x4c) comes before lowercase
         * 'l' (0x6c), which is why this one takes the lower value.
         */
        public static final int root_Layout = 0x000021a3;

        public static final int root_layout = 0x000021a4;

        public static final int roster_authorized_iv = 0x000021a5;

        public static final int roster_award = 0x000021a6;

        public static final int roster_award_dc = 0x000021a7;

        public static final int roster_camera_iv = 0x000021a8;

        public static final int roster_chat_banned = 0x000021a9;

        public static final int roster_clientType_iv = 0x000021aa;

        public static final int roster_hand_up_iv = 0x000021ab;

        public static final int roster_iv = 0x000021ac;

        public static final int roster_lv = 0x000021ad;

        public static final int roster_mic_iv = 0x000021ae;

        public static final int roster_remove_iv = 0x000021af;

        public static final int roster_stage_iv = 0x000021b0;

        public static final int rotate = 0x000021b1;

        public static final int rotate_scroll_wheel = 0x000021b2;

        public static final int rotatingModeView = 0x000021b3;

        public static final int rounded = 0x000021b4;

        public static final int row_index_key = 0x000021b5;

        public static final int rule_class = 0x000021b6;

        public static final int runningTransitions = 0x000021b7;

        public static final int rv = 0x000021b8;

        /**
         * This sorts before rv_desc because uppercase letters come before the underscore in
         * character-code order ('A' is 0x41, '_' is 0x5f). The values follow that order, not a
         * case-insensitive one.
         */
        public static final int rvAlbumOfHotCategoryFirst = 0x000021b9;

        public static final int rvAlbumOfHotCategorySecond = 0x000021ba;

        public static final int rvGroup = 0x000021bb;

        public static final int rvSticker = 0x000021bc;

        public static final int rv_desc = 0x000021bd;

        public static final int rv_evaluate_students = 0x000021be;

        public static final int rv_leaders = 0x000021bf;

        public static final int rv_other_network_status = 0x000021c0;

        public static final int rv_topbar = 0x000021c1;

        public static final int sans = 0x000021c2;

        public static final int save_image_matrix = 0x000021c3;

        public static final int save_non_transition_alpha = 0x000021c4;

        public static final int save_overlay_view = 0x000021c5;

        public static final int save_scale_type = 0x000021c6;

        public static final int sawtooth = 0x000021c7;

        public static final int sb_dialog_remove_time = 0x000021c8;

        public static final int sb_time = 0x000021c9;

        public static final int scale = 0x000021ca;

        public static final int scale_scroll_wheel = 0x000021cb;

        public static final int scene_layoutid_cache = 0x000021cc;

        public static final int scrawlModeView = 0x000021cd;

        public static final int scrawl_details_ellipse_rb = 0x000021ce;

        public static final int scrawl_details_line_rb = 0x000021cf;

        public static final int scrawl_details_pen_rb = 0x000021d0;

        public static final int scrawl_details_rect_rb = 0x000021d1;

        public static final int scrawl_details_rg = 0x000021d2;

        public static final int scrawl_details_size1_rb = 0x000021d3;

        public static final int scrawl_details_size2_rb = 0x000021d4;

        public static final int scrawl_details_size3_rb = 0x000021d5;

        public static final int scrawl_details_size4_rb = 0x000021d6;

        public static final int scrawl_details_size_rg = 0x000021d7;

        public static final int screen = 0x000021d8;

        public static final int screencast_layout = 0x000021d9;

        public static final int screenpaint_1 = 0x000021da;

        public static final int screenpaint_top = 0x000021db;

        public static final int scroll = 0x000021dc;

        public static final int scrollIndicatorDown = 0x000021dd;

        public static final int scrollIndicatorUp = 0x000021de;

        /**
         * scrollView and scroll_view are separate ids, 0x21df and 0x21e0, despite their
         * near-identical names.
         */
        public static final int scrollView = 0x000021df;

        public static final int scroll_view = 0x000021e0;

        public static final int scrollable = 0x000021e1;

        public static final int search_badge = 0x000021e2;

        public static final int search_bar = 0x000021e3;

        public static final int search_button = 0x000021e4;

        public static final int search_close_btn = 0x000021e5;

        public static final int search_edit_frame = 0x000021e6;

        public static final int search_go_btn = 0x000021e7;

        public static final int search_mag_icon = 0x000021e8;

        public static final int search_plate = 0x000021e9;

        public static final int search_src_text = 0x000021ea;

        public static final int search_voice_btn = 0x000021eb;

        public static final int second = 0x000021ec;

        public static final int secondDigitMinute = 0x000021ed;

        public static final int secondDigitSecond = 0x000021ee;

        public static final int seekBarContainer2 = 0x000021ef;

        public static final int seek_bar = 0x000021f0;

        public static final int seek_testing_voice_land = 0x000021f1;

        public static final int seekbar = 0x000021f2;

        public static final int seekbar_value = 0x000021f3;

        public static final int sek_media = 0x000021f4;

        public static final int sek_media_voice = 0x000021f5;

        public static final int sek_play_back = 0x000021f6;

        public static final int select_btn = 0x000021f7;

        public static final int select_cloud_disk_folder_item = 0x000021f8;

        public static final int select_cloud_disk_folder_iv = 0x000021f9;

        public static final int select_cloud_disk_folder_name_tv = 0x000021fa;

        public static final int select_dialog_listview = 0x000021fb;

        public static final int select_picture = 0x000021fc;

        public static final int select_txt = 0x000021fd;

        public static final int selected = 0x000021fe;

        public static final int send_fail_button = 0x000021ff;

        public static final int sensors_analytics_debug_mode_cancel = 0x00002200;

        public static final int sensors_analytics_debug_mode_message = 0x00002201;

        public static final int sensors_analytics_debug_mode_only = 0x00002202;

        public static final int sensors_analytics_debug_mode_title = 0x00002203;

        public static final int sensors_analytics_debug_mode_track = 0x00002204;

        public static final int sensors_analytics_loading = 0x00002205;

        public static final int sensors_analytics_pairing_code = 0x00002206;

        public static final int sensors_analytics_rotate_layout = 0x00002207;

        public static final int sensors_analytics_tag_view_activity = 0x00002208;

        public static final int sensors_analytics_tag_view_fragment_name = 0x00002209;

        public static final int sensors_analytics_tag_view_fragment_name2 = 0x0000220a;

        public static final int sensors_analytics_tag_view_id = 0x0000220b;

        public static final int sensors_analytics_tag_view_ignored = 0x0000220c;

        public static final int sensors_analytics_tag_view_onclick_timestamp = 0x0000220d;

        public static final int sensors_analytics_tag_view_properties = 0x0000220e;

        public static final int sensors_analytics_tag_view_tree_observer_listeners = 0x0000220f;

        public static final int sensors_analytics_tag_view_value = 0x00002210;

        public static final int sensors_analytics_tag_view_webview = 0x00002211;

        public static final int sensors_analytics_tag_view_webview_visual = 0x00002212;

        public static final int sensors_analytics_verification_code_title = 0x00002213;

        public static final int sensorsdata_analytics_loading_image1 = 0x00002214;

        public static final int sensorsdata_analytics_loading_image2 = 0x00002215;

        public static final int sensorsdata_analytics_loading_image3 = 0x00002216;

        public static final int sensorsdata_analytics_loading_image4 = 0x00002217;

        public static final int sequential = 0x00002218;

        public static final int serif = 0x00002219;

        public static final int session_chat_layout = 0x0000221a;

        public static final int setting_iv = 0x0000221b;

        public static final int sf_video = 0x0000221c;

        public static final int shadowLayout = 0x0000221d;

        public static final int shape_id = 0x0000221e;

        public static final int share = 0x0000221f;

        public static final int share_app_ll = 0x00002220;

        public static final int share_classin_icon = 0x00002221;

        public static final int share_classin_tv = 0x00002222;

        public static final int share_custom_recycler_view = 0x00002223;

        public static final int share_icon = 0x00002224;

        public static final int share_line = 0x00002225;

        public static final int share_line_1 = 0x00002226;

        public static final int share_line_2 = 0x00002227;

        public static final int share_message_icon = 0x00002228;

        public static final int share_name = 0x00002229;

        public static final int share_paintpad_fl = 0x0000222a;

        public static final int share_sms_ll = 0x0000222b;

        public static final int share_social_recycler_view = 0x0000222c;

        public static final int share_title = 0x0000222d;

        public static final int share_wechat_icon = 0x0000222e;

        public static final int shortcut = 0x0000222f;

        public static final int showCustom = 0x00002230;

        public static final int showHome = 0x00002231;

        public static final int showTitle = 0x00002232;

        public static final int showor = 0x00002233;

        public static final int side_view = 0x00002234;

        public static final int signcount = 0x00002235;

        public static final int simple_switchover_rv = 0x00002236;

        public static final int sin = 0x00002237;

        public static final int slash_Img = 0x00002238;

        public static final int slide = 0x00002239;

        public static final int slower = 0x0000223a;

        public static final int small = 0x0000223b;

        public static final int smallLabel = 0x0000223c;

        public static final int smallPaint = 0x0000223d;

        public static final int smallPaint_top = 0x0000223e;

        public static final int small_close = 0x0000223f;

        public static final int small_dispatcher = 0x00002240;

        public static final int small_eraser = 0x00002241;

        public static final int small_font = 0x00002242;

        public static final int small_id = 0x00002243;

        public static final int small_image = 0x00002244;

        public static final int small_ll = 0x00002245;

        public static final int small_paint_types = 0x00002246;

        public static final int small_pen = 0x00002247;

        public static final int small_recyclerview = 0x00002248;

        public static final int small_user_but = 0x00002249;

        /**
         * smartRefreshLayout (0x224a) and smart_refresh_layout (0x224b) are likewise separate ids.
         */
        public static final int smartRefreshLayout = 0x0000224a;

        public static final int smart_refresh_layout = 0x0000224b;

        public static final int snackbar_action = 0x0000224c;

        public static final int snackbar_text = 0x0000224d;

        public static final int snap = 0x0000224e;

        public static final int sosAddPic = 0x0000224f;

        public static final int sosOtherContent = 0x00002250;

        public static final int sosPicDelete = 0x00002251;

        public static final int sosRadioGroup = 0x00002252;

        public static final int sound_basic = 0x00002253;

        public static final int sound_mark = 0x00002254;

        public static final int spacer = 0x00002255;

        public static final int speak_rl_zhanwei = 0x00002256;

        public static final int speaker_bg = 0x00002257;

        public static final int speaker_tv = 0x00002258;

        public static final int speaker_type_tv = 0x00002259;

        public static final int special_effects_controller_view_tag = 0x0000225a;

        public static final int speed_iv = 0x0000225b;

        public static final int speed_mode_cb = 0x0000225c;

        public static final int speed_mode_cl = 0x0000225d;

        public static final int speed_mode_iv = 0x0000225e;

        public static final int speed_mode_tv = 0x0000225f;

        public static final int speed_mode_tv_know = 0x00002260;

        public static final int speed_mode_tv_tip = 0x00002261;

        public static final int spherical_view = 0x00002262;

        public static final int spinner = 0x00002263;

        public static final int spinnerBase = 0x00002264;

        public static final int spinnerBase1 = 0x00002265;

        public static final int spinnerBase2 = 0x00002266;

        public static final int spinnerBase3 = 0x00002267;

        public static final int spinnerBase4 = 0x00002268;

        public static final int spinnerBase5 = 0x00002269;

        public static final int spline = 0x0000226a;

        public static final int split_action_bar = 0x0000226b;

        public static final int spread = 0x0000226c;

        public static final int spread_inside = 0x0000226d;

        public static final int square = 0x0000226e;

        public static final int src_atop = 0x0000226f;

        public static final int src_in = 0x00002270;

        public static final int src_over = 0x00002271;

        public static final int srl_classics_arrow = 0x00002272;

        public static final int srl_classics_center = 0x00002273;

        public static final int srl_classics_progress = 0x00002274;

        public static final int srl_classics_title = 0x00002275;

        public static final int srl_classics_update = 0x00002276;

        public static final int stack = 0x00002277;

        public static final int standard = 0x00002278;

        public static final int start = 0x00002279;

        public static final int startAndEnd = 0x0000227a;

        public static final int startHorizontal = 0x0000227b;

        public static final int startVertical = 0x0000227c;

        public static final int start_class_tip_ll = 0x0000227d;

        public static final int start_class_tip_rl = 0x0000227e;

        public static final int start_class_tip_tv = 0x0000227f;

        public static final int start_time = 0x00002280;

        public static final int state_aspect_ratio = 0x00002281;

        public static final int state_rotate = 0x00002282;

        public static final int state_scale = 0x00002283;

        public static final int staticLayout = 0x00002284;

        public static final int staticPostLayout = 0x00002285;

        public static final int status = 0x00002286;

        public static final int status_bar_latest_event_content = 0x00002287;

        public static final int status_jump = 0x00002288;

        public static final int statusbarutil_fake_status_bar_view = 0x00002289;

        public static final int statusbarutil_translucent_view = 0x0000228a;

        public static final int stickerIconModeView = 0x0000228b;

        public static final int stop = 0x0000228c;

        public static final int stretch = 0x0000228d;

        public static final int stu_name_scale = 0x0000228e;

        public static final int student_window = 0x0000228f;

        public static final int subject = 0x00002290;

        public static final int subject_name = 0x00002291;

        public static final int submenuarrow = 0x00002292;

        public static final int submit = 0x00002293;

        public static final int submit_area = 0x00002294;

        public static final int submit_btn = 0x00002295;

        public static final int subtitle = 0x00002296;

        public static final int suf_mp4 = 0x00002297;

        public static final int sure = 0x00002298;

        public static final int surface_container = 0x00002299;

        public static final int surface_view = 0x0000229a;

        public static final int sv_live = 0x0000229b;

        public static final int sv_network_status = 0x0000229c;

        public static final int switchWidget = 0x0000229d;

        public static final int switch_eye_care = 0x0000229e;

        public static final int switchpop = 0x0000229f;

        public static final int sync_switch_button = 0x000022a0;

        public static final int t_title = 0x000022a1;

        public static final int tabMode = 0x000022a2;

        public static final int tab_indicator = 0x000022a3;

        public static final int tab_layout = 0x000022a4;

        public static final int tab_pager = 0x000022a5;

        public static final int tab_text = 0x000022a6;

        public static final int tab_title_bar = 0x000022a7;

        public static final int tag = 0x000022a8;

        public static final int tagQuestion = 0x000022a9;

        public static final int tag_accessibility_actions = 0x000022aa;

        public static final int tag_accessibility_clickable_spans = 0x000022ab;

        public static final int tag_accessibility_heading = 0x000022ac;

        public static final int tag_accessibility_pane_title = 0x000022ad;

        public static final int tag_first = 0x000022ae;

        public static final int tag_screen_reader_focusable = 0x000022af;

        public static final int tag_transition_group = 0x000022b0;

        public static final int tag_unhandled_key_event_manager = 0x000022b1;

        public static final int tag_unhandled_key_listeners = 0x000022b2;

        public static final int target_language = 0x000022b3;

        public static final int target_language_layout = 0x000022b4;

        public static final int tea_name_scale = 0x000022b5;

        public static final int teacherInfoArrow = 0x000022b6;

        public static final int teacherTitle = 0x000022b7;

        public static final int teacherVoiceScoreRatingBar = 0x000022b8;

        public static final int teacherVoiceScoreResult = 0x000022b9;

        public static final int teacherVoiceTitle = 0x000022ba;

        public static final int teacher_leave_img = 0x000022bb;

        public static final int teacher_leave_layout = 0x000022bc;

        public static final int teacher_leave_text = 0x000022bd;

        public static final int teacher_name = 0x000022be;

        public static final int teacher_name_value = 0x000022bf;

        public static final int teacher_rase_hand_adapter_adiuo = 0x000022c0;

        public static final int teacher_rase_hand_adapter_name = 0x000022c1;

        public static final int teacher_rase_hand_adapter_pen = 0x000022c2;

        public static final int teacher_rase_hand_adapter_status = 0x000022c3;

        public static final int teacher_rase_hand_adapter_up = 0x000022c4;

        public static final int teacher_rase_hand_pop_cl = 0x000022c5;

        public static final int teacher_rase_hand_pop_rv = 0x000022c6;

        public static final int teacher_rase_hand_pop_tv = 0x000022c7;

        public static final int teacher_window = 0x000022c8;

        public static final int test = 0x000022c9;

        public static final int test_checkbox_android_button_tint = 0x000022ca;

        public static final int test_checkbox_app_button_tint = 0x000022cb;

        public static final int test_radiobutton_android_button_tint = 0x000022cc;

        public static final int test_radiobutton_app_button_tint = 0x000022cd;

        public static final int text = 0x000022ce;

        public static final int text2 = 0x000022cf;

        public static final int textModeView = 0x000022d0;

        public static final int textSpacerNoButtons = 0x000022d1;

        public static final int textSpacerNoTitle = 0x000022d2;

        public static final int textView = 0x000022d3;

        public static final int textView_empty = 0x000022d4;

        public static final int textView_error = 0x000022d5;

        public static final int textView_loading = 0x000022d6;

        public static final int textWatcher = 0x000022d7;

        public static final int text_big_a = 0x000022d8;

        public static final int text_details_tickSeekBar = 0x000022d9;

        public static final int text_input_end_icon = 0x000022da;

        public static final int text_input_password_toggle = 0x000022db;

        public static final int text_input_start_icon = 0x000022dc;

        public static final int text_small_a = 0x000022dd;

        public static final int text_view_rotate = 0x000022de;

        public static final int text_view_scale = 0x000022df;

        public static final int textinput_counter = 0x000022e0;

        public static final int textinput_error = 0x000022e1;

        public static final int textinput_helper_text = 0x000022e2;

        public static final int textinput_placeholder = 0x000022e3;

        public static final int textinput_prefix_text = 0x000022e4;

        public static final int textinput_suffix_text = 0x000022e5;

        public static final int texture_view = 0x000022e6;

        public static final int themeoption = 0x000022e7;

        public static final int themetxt = 0x000022e8;

        public static final int themeview = 0x000022e9;

        public static final int thumb = 0x000022ea;

        public static final int thumbImage = 0x000022eb;

        public static final int time = 0x000022ec;

        public static final int timeAndHint = 0x000022ed;

        public static final int time_value = 0x000022ee;

        public static final int time_view = 0x000022ef;

        public static final int timeout_Layout = 0x000022f0;

        public static final int timepicker = 0x000022f1;

        public static final int timer_class_room = 0x000022f2;

        public static final int timer_title = 0x000022f3;

        public static final int title = 0x000022f4;

        public static final int titleDividerNoCustom = 0x000022f5;

        public static final int titleId = 0x000022f6;

        public static final int titleLayoutId = 0x000022f7;

        public static final int titleOpencs = 0x000022f8;

        public static final int title_LinearLayout = 0x000022f9;

        public static final int title_action_bar = 0x000022fa;

        public static final int title_activity_bt = 0x000022fb;

        public static final int title_activity_tv = 0x000022fc;

        public static final int title_bar = 0x000022fd;

        public static final int title_center = 0x000022fe;

        public static final int title_chat_room = 0x000022ff;

        public static final int title_container = 0x00002300;

        public static final int title_left_activity_back = 0x00002301;

        public static final int title_left_back = 0x00002302;

        public static final int title_leftgroup = 0x00002303;

        public static final int title_middlegroup = 0x00002304;

        public static final int title_middlegroupForAdd = 0x00002305;

        public static final int title_right_activity_iv = 0x00002306;

        public static final int title_rightgroup = 0x00002307;

        public static final int title_template = 0x00002308;

        public static final int title_tv = 0x00002309;

        public static final int title_view = 0x0000230a;

        public static final int titlebar = 0x0000230b;

        public static final int tk_beauty_cl = 0x0000230c;

        public static final int tk_beauty_ic = 0x0000230d;

        public static final int tk_beauty_seek = 0x0000230e;

        public static final int tk_beauty_type = 0x0000230f;

        public static final int tk_cb_jump = 0x00002310;

        public static final int tk_cl_cloud_bt = 0x00002311;

        public static final int tk_cl_content = 0x00002312;

        public static final int tk_cl_course = 0x00002313;

        public static final int tk_cl_layout1 = 0x00002314;

        public static final int tk_cl_layout2 = 0x00002315;

        public static final int tk_cl_use_course = 0x00002316;

        public static final int tk_devicetest_tv1 = 0x00002317;

        public static final int tk_devicetest_tv2 = 0x00002318;

        public static final int tk_dp_progress = 0x00002319;

        public static final int tk_dp_text = 0x0000231a;

        public static final int tk_end_nav_bar = 0x0000231b;

        public static final int tk_end_rl = 0x0000231c;

        public static final int tk_et_course = 0x0000231d;

        public static final int tk_et_userlist = 0x0000231e;

        public static final int tk_help_web = 0x0000231f;

        public static final int tk_ic_anim_bg = 0x00002320;

        public static final int tk_ic_clear = 0x00002321;

        public static final int tk_ic_close_beauty = 0x00002322;

        public static final int tk_iv_cloud_close = 0x00002323;

        public static final int tk_iv_cloud_open_folder = 0x00002324;

        public static final int tk_iv_cloud_select_all = 0x00002325;

        public static final int tk_iv_course_add = 0x00002326;

        public static final int tk_iv_course_clear_search = 0x00002327;

        public static final int tk_iv_course_more = 0x00002328;

        public static final int tk_iv_course_pre = 0x00002329;

        public static final int tk_iv_course_search = 0x0000232a;

        public static final int tk_iv_download_beauty = 0x0000232b;

        public static final int tk_iv_empty = 0x0000232c;

        public static final int tk_iv_icon1 = 0x0000232d;

        public static final int tk_iv_icon2 = 0x0000232e;

        public static final int tk_iv_icon_buttom = 0x0000232f;

        public static final int tk_iv_icon_right = 0x00002330;

        public static final int tk_iv_reversal = 0x00002331;

        public static final int tk_iv_speak = 0x00002332;

        public static final int tk_iv_speaker = 0x00002333;

        public static final int tk_iv_upload_file = 0x00002334;

        public static final int tk_iv_use1 = 0x00002335;

        public static final int tk_iv_use2 = 0x00002336;

        public static final int tk_iv_use_del1 = 0x00002337;

        public static final int tk_iv_use_del2 = 0x00002338;

        public static final int tk_iv_userlist_clear_search = 0x00002339;

        public static final int tk_iv_video = 0x0000233a;

        public static final int tk_ll_empty = 0x0000233b;

        public static final int tk_pb_load_beauty = 0x0000233c;

        public static final int tk_pb_loadding = 0x0000233d;

        public static final int tk_rel_parent = 0x0000233e;

        public static final int tk_rl_anim = 0x0000233f;

        public static final int tk_rl_beauty = 0x00002340;

        public static final int tk_rl_content = 0x00002341;

        public static final int tk_rl_content_parent = 0x00002342;

        public static final int tk_rl_zhanwei = 0x00002343;

        public static final int tk_rv_beauty_list = 0x00002344;

        public static final int tk_rv_course_list = 0x00002345;

        public static final int tk_rv_user_list = 0x00002346;

        public static final int tk_srl_course_list = 0x00002347;

        public static final int tk_srl_user_list = 0x00002348;

        public static final int tk_test = 0x00002349;

        public static final int tk_tools_frame_rl = 0x0000234a;

        public static final int tk_tv = 0x0000234b;

        /**
         * tk_tv1 (0x234c) and tk_tv_1 (0x234e) are different ids. Digits (0x31 for '1') sort
         * before the underscore, which places tk_tv2 between them at 0x234d.
         */
        public static final int tk_tv1 = 0x0000234c;

        public static final int tk_tv2 = 0x0000234d;

        public static final int tk_tv_1 = 0x0000234e;

        public static final int tk_tv_2 = 0x0000234f;

        public static final int tk_tv_class_state = 0x00002350;

        public static final int tk_tv_cloud = 0x00002351;

        public static final int tk_tv_cloud_album = 0x00002352;

        public static final int tk_tv_cloud_photo = 0x00002353;

        public static final int tk_tv_cloud_select = 0x00002354;

        public static final int tk_tv_cloud_select_all = 0x00002355;

        public static final int tk_tv_course_delect = 0x00002356;

        public static final int tk_tv_course_name = 0x00002357;

        public static final int tk_tv_course_rename = 0x00002358;

        public static final int tk_tv_course_rename_cancle = 0x00002359;

        public static final int tk_tv_course_rename_commit = 0x0000235a;

        public static final int tk_tv_course_search_result = 0x0000235b;

        public static final int tk_tv_course_state = 0x0000235c;

        public static final int tk_tv_course_type = 0x0000235d;

        public static final int tk_tv_empty = 0x0000235e;

        public static final int tk_tv_file_size = 0x0000235f;

        public static final int tk_tv_file_time = 0x00002360;

        public static final int tk_tv_next = 0x00002361;

        public static final int tk_tv_ok = 0x00002362;

        public static final int tk_tv_reset = 0x00002363;

        public static final int tk_tv_roulette_tips = 0x00002364;

        public static final int tk_tv_speak = 0x00002365;

        public static final int tk_tv_speaker = 0x00002366;

        public static final int tk_tv_upload_file = 0x00002367;

        public static final int tk_tv_use = 0x00002368;

        public static final int tk_tv_use1 = 0x00002369;

        public static final int tk_tv_use2 = 0x0000236a;

        public static final int tk_tv_user_type = 0x0000236b;

        public static final int tk_tv_video = 0x0000236c;

        public static final int tk_view1 = 0x0000236d;

        public static final int tk_view_line = 0x0000236e;

        public static final int tk_vp_videolist = 0x0000236f;

        public static final int tk_wifi_jianjiao = 0x00002370;

        public static final int toast = 0x00002371;

        public static final int toastContent = 0x00002372;

        public static final int toast_icon = 0x00002373;

        public static final int toast_text = 0x00002374;

        public static final int together = 0x00002375;

        /**
         * Uppercase 'W' (0x57) sorts before lowercase 'c' (0x63), so this mixed-case name comes
         * before tool_color and takes the lower value, 0x2376.
         */
        public static final int tool_Window = 0x00002376;

        public static final int tool_color = 0x00002377;

        public static final int tool_default = 0x00002378;

        public static final int tool_eraser = 0x00002379;

        public static final int tool_finger = 0x0000237a;

        public static final int tool_oval = 0x0000237b;

        public static final int tool_pencil = 0x0000237c;

        /**
         * This is the highest value in the block, 0x237d. Inserting a name inside the sorted run
         * while keeping the one-step sequence means raising every later value by one, and every
         * caller using those names must then be recompiled. Values must also stay unique within
         * the block: a switch with two case labels of equal value does not compile.
         */
        public static final int tool_rectangle = 0x0000237d;

    }

}
