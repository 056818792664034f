package com.syvotix.classtool.pkg;

/**
 * Holds only integer constants, grouped in the nested class id. Every field is a static final int
 * set from a literal, so javac treats each one as a compile-time constant and copies its value
 * into any class that reads it. Changing a number here therefore reaches a dependent class only
 * once that class is compiled again; until then it keeps the old number.
 */
public final class R2 {
  /**
   * The lowercase nested name is part of every qualified reference (R2.id.dismiss), so renaming it
   * breaks each caller. The values run without gaps from 7501 to 8042, one per field, which makes
   * 542 entries. Each value equals 7500 plus the entry's position, so the 200th entry,
   * fullscreen_sf_video, is 7700.
   */
  public final static class id {
    /**
     * First and lowest value in the block. Entries are listed in ascending case-sensitive
     * character order of their names, and each one is one greater than the entry above it. If a
     * new name is inserted at its sorted place and that plus-one step is kept, every later value
     * shifts by one. Appending after the last entry and using 8043 leaves all existing values as
     * they are.
     */
    public final static int dialog_url = 7501;

    public final static int difficultResult = 7502;

    public final static int difficultScoreRatingBar = 7503;

    public final static int difficultTitle = 7504;

    public final static int digitDivider = 7505;

    public final static int digitsSplitter = 7506;

    public final static int disableHome = 7507;

    public final static int dismiss = 7508;

    public final static int display_always = 7509;

    public final static int div = 7510;

    public final static int divide = 7511;

    public final static int divider = 7512;

    public final static int divider_view = 7513;

    public final static int document_delete = 7514;

    public final static int document_minimize = 7515;

    public final static int document_title = 7516;

    public final static int down_arr = 7517;

    public final static int download_Progress = 7518;

    public final static int dragDown = 7519;

    public final static int dragEnd = 7520;

    public final static int dragLeft = 7521;

    public final static int dragRight = 7522;

    public final static int dragStart = 7523;

    public final static int dragUp = 7524;

    public final static int drag_layer = 7525;

    public final static int drawerContentContainer = 7526;

    public final static int drawerLayout = 7527;

    public final static int dropdown_menu = 7528;

    public final static int duration_image_tip = 7529;

    public final static int duration_progressbar = 7530;

    public final static int dynamic = 7531;

    public final static int easeIn = 7532;

    public final static int easeInOut = 7533;

    public final static int easeOut = 7534;

    public final static int editBar = 7535;

    public final static int editDrawingView = 7536;

    public final static int editModeView = 7537;

    public final static int edit_input = 7538;

    public final static int edit_query = 7539;

    public final static int edit_scrawl_details_color_gv = 7540;

    public final static int edit_send_msg = 7541;

    public final static int edit_text_details_color_gv = 7542;

    public final static int edt_input_chat = 7543;

    public final static int eeo_shared = 7544;

    public final static int elseDo = 7545;

    public final static int elseText = 7546;

    public final static int emo_send = 7547;

    public final static int emojicon_icon = 7548;

    public final static int emojicon_pager = 7549;

    public final static int emojis_backspace = 7550;

    public final static int emojis_pager = 7551;

    public final static int emojis_tab = 7552;

    public final static int emojis_tab_0_recents = 7553;

    public final static int emojis_tab_1_people = 7554;

    public final static int emojis_tab_2_nature = 7555;

    public final static int emojis_tab_3_objects = 7556;

    public final static int emojis_tab_4_cars = 7557;

    public final static int emojis_tab_5_punctuation = 7558;

    public final static int emotion_FL = 7559;

    public final static int empty = 7560;

    public final static int emptyDataNotice = 7561;

    public final static int emptyView = 7562;

    public final static int empty_btn = 7563;

    public final static int empty_info_tv = 7564;

    public final static int empty_txt = 7565;

    public final static int empty_view = 7566;

    public final static int end = 7567;

    public final static int end_padder = 7568;

    public final static int enterAlways = 7569;

    public final static int enterAlwaysCollapsed = 7570;

    public final static int enter_class = 7571;

    public final static int eoDrawingView = 7572;

    public final static int eo_count_down_button = 7573;

    public final static int eo_date_picker = 7574;

    public final static int eo_input_view = 7575;

    public final static int eo_new_account_area_code_iv = 7576;

    public final static int eo_new_account_area_code_tv = 7577;

    public final static int eo_new_input_et = 7578;

    public final static int eo_new_right_count_down_icon_tv = 7579;

    public final static int eo_new_right_pwd_icon_iv = 7580;

    public final static int eo_new_title_label_rl = 7581;

    public final static int eo_number_picker = 7582;

    public final static int eo_right_icon_view = 7583;

    public final static int eo_time_picker = 7584;

    public final static int eo_title_label_view = 7585;

    public final static int eo_web_view = 7586;

    public final static int episodes = 7587;

    public final static int error = 7588;

    public final static int error_details = 7589;

    public final static int etEvaluation = 7590;

    public final static int etQuestionDescribe = 7591;

    public final static int et_beat = 7592;

    public final static int et_chat_input = 7593;

    public final static int et_input = 7594;

    public final static int et_number = 7595;

    public final static int et_phoneNum = 7596;

    public final static int et_pwd = 7597;

    public final static int et_question_input = 7598;

    public final static int et_to_teacher = 7599;

    public final static int evaluate_teacher_cancel = 7600;

    public final static int evaluationBack = 7601;

    public final static int evaluationDetailRoot = 7602;

    public final static int evaluationSubmit = 7603;

    public final static int evaluationTotalRatingBar = 7604;

    public final static int evaluationTotalResult = 7605;

    public final static int exitUntilCollapsed = 7606;

    public final static int exo_artwork = 7607;

    public final static int exo_buffering = 7608;

    public final static int exo_content_frame = 7609;

    public final static int exo_controller = 7610;

    public final static int exo_controller_placeholder = 7611;

    public final static int exo_duration = 7612;

    public final static int exo_duration_below = 7613;

    public final static int exo_error_message = 7614;

    public final static int exo_ffwd = 7615;

    public final static int exo_next = 7616;

    public final static int exo_overlay = 7617;

    public final static int exo_pause = 7618;

    public final static int exo_pause_below = 7619;

    public final static int exo_play = 7620;

    public final static int exo_play_below = 7621;

    public final static int exo_position = 7622;

    public final static int exo_position_below = 7623;

    public final static int exo_prev = 7624;

    public final static int exo_progress = 7625;

    public final static int exo_progress_below = 7626;

    public final static int exo_repeat_toggle = 7627;

    public final static int exo_rew = 7628;

    public final static int exo_shuffle = 7629;

    public final static int exo_shutter = 7630;

    public final static int exo_subtitles = 7631;

    public final static int exo_track_selection_view = 7632;

    public final static int expand_activities_button = 7633;

    public final static int expanded_menu = 7634;

    public final static int eye_protection = 7635;

    public final static int face_img = 7636;

    public final static int fade = 7637;

    public final static int fade_in = 7638;

    public final static int fade_in_out = 7639;

    public final static int fade_out = 7640;

    public final static int failedContent = 7641;

    public final static int failedTitle = 7642;

    public final static int failedTitle_Ic = 7643;

    public final static int faster = 7644;

    public final static int fb_view = 7645;

    public final static int fill = 7646;

    public final static int fill_horizontal = 7647;

    public final static int fill_vertical = 7648;

    public final static int filled = 7649;

    public final static int filterTitleContent = 7650;

    public final static int filterTitleImg = 7651;

    public final static int filter_chip = 7652;

    public final static int finish = 7653;

    public final static int finish_txt = 7654;

    public final static int firstDigitMinute = 7655;

    public final static int firstDigitSecond = 7656;

    public final static int fit = 7657;

    public final static int fixed = 7658;

    public final static int fixed_height = 7659;

    public final static int fixed_width = 7660;

    /**
     * This entry comes before fl_content because the order is by character code: uppercase letters
     * sort before the underscore, and the underscore sorts before lowercase letters. A
     * case-insensitive sort would place these two names the other way round.
     */
    public final static int flFuncDetails = 7661;

    public final static int fl_content = 7662;

    public final static int fl_dice_content = 7663;

    public final static int fl_downloadprogress = 7664;

    public final static int fl_drawbackground = 7665;

    public final static int fl_edt = 7666;

    public final static int fl_layout = 7667;

    public final static int fl_play_disk = 7668;

    public final static int fl_screen = 7669;

    public final static int fl_share_screen = 7670;

    public final static int flip = 7671;

    public final static int flip_camera = 7672;

    public final static int floating = 7673;

    public final static int fold_layout = 7674;

    public final static int font_color_select = 7675;

    public final static int footer = 7676;

    public final static int forever = 7677;

    public final static int fouce_view = 7678;

    public final static int fr_white_board_view = 7679;

    public final static int fragment = 7680;

    public final static int fragmentRoot = 7681;

    public final static int fragment_container_view_tag = 7682;

    public final static int frame_bottom_arrows = 7683;

    public final static int frame_eraser_bottom = 7684;

    public final static int frame_eraser_right = 7685;

    public final static int frame_font_bottom = 7686;

    public final static int frame_font_right = 7687;

    public final static int frame_ll = 7688;

    public final static int frame_pens_top = 7689;

    public final static int frame_right_arrows = 7690;

    public final static int frontLower = 7691;

    public final static int frontLowerText = 7692;

    public final static int frontUpper = 7693;

    public final static int frontUpperText = 7694;

    public final static int fullPopupContainer = 7695;

    public final static int full_id = 7696;

    public final static int fullscreen = 7697;

    public final static int fullscreen_bg_video_back = 7698;

    public final static int fullscreen_img_video_back = 7699;

    public final static int fullscreen_sf_video = 7700;

    public final static int getid = 7701;

    public final static int ghost_view = 7702;

    public final static int ghost_view_holder = 7703;

    public final static int gifView = 7704;

    public final static int glide_custom_view_target_tag = 7705;

    public final static int goal_li = 7706;

    public final static int gone = 7707;

    public final static int grid = 7708;

    public final static int grid_view = 7709;

    public final static int groupDouble = 7710;

    public final static int groupItem = 7711;

    public final static int groupSingle = 7712;

    public final static int group_all_cameras = 7713;

    public final static int group_divider = 7714;

    public final static int group_layouttransition_backup = 7715;

    public final static int group_non_all_cameras = 7716;

    public final static int group_title = 7717;

    public final static int guide_line = 7718;

    public final static int gv_send_gift = 7719;

    public final static int handImg = 7720;

    public final static int hand_iv = 7721;

    public final static int head = 7722;

    public final static int header = 7723;

    public final static int heart_off = 7724;

    public final static int heart_on = 7725;

    public final static int height = 7726;

    public final static int help_camera_view = 7727;

    public final static int help_down_view = 7728;

    public final static int help_mute_view = 7729;

    public final static int hint = 7730;

    public final static int home = 7731;

    public final static int homeAsUp = 7732;

    public final static int homework = 7733;

    public final static int honorRequest = 7734;

    public final static int horizontal = 7735;

    public final static int hour = 7736;

    public final static int hour_number_picker = 7737;

    public final static int ic_audio = 7738;

    public final static int ic_audio_Img = 7739;

    public final static int ic_fold = 7740;

    public final static int ic_networkWeak = 7741;

    public final static int ic_video = 7742;

    public final static int icon = 7743;

    public final static int icon_frame = 7744;

    public final static int icon_full = 7745;

    public final static int icon_gif = 7746;

    public final static int icon_group = 7747;

    public final static int identity_picker = 7748;

    public final static int ifRoom = 7749;

    public final static int igm_media_full_screen = 7750;

    public final static int ignore = 7751;

    public final static int ignoreRequest = 7752;

    public final static int ijkLib__relativeLayout = 7753;

    public final static int im_to_left = 7754;

    public final static int im_to_right = 7755;

    public final static int im_type = 7756;

    public final static int image = 7757;

    /**
     * imageView_empty sorts before image_flash because 'V' has a lower code than '_'. The same
     * rule places imageview after image_view_state_scale further down.
     */
    public final static int imageView_empty = 7758;

    public final static int imageView_error = 7759;

    public final static int image_flash = 7760;

    public final static int image_item_edit = 7761;

    public final static int image_items_ok = 7762;

    public final static int image_layout = 7763;

    public final static int image_photo = 7764;

    public final static int image_switch = 7765;

    public final static int image_view_crop = 7766;

    public final static int image_view_logo = 7767;

    public final static int image_view_state_aspect_ratio = 7768;

    public final static int image_view_state_rotate = 7769;

    public final static int image_view_state_scale = 7770;

    /**
     * Differs from image_view only in its underscores and sorts after all the image_view_* names,
     * since '_' has a lower code than 'v'. Both spellings are separate fields with separate
     * values, so a reference must use exactly one of them.
     */
    public final static int imageview = 7771;

    public final static int img = 7772;

    public final static int imgCloseWriteEvaluation = 7773;

    public final static int imgErrorNetwork = 7774;

    public final static int imgLion = 7775;

    public final static int imgWriteEvaluation = 7776;

    public final static int img_all_fuwei = 7777;

    public final static int img_audio = 7778;

    public final static int img_back = 7779;

    public final static int img_camera = 7780;

    public final static int img_candraw = 7781;

    public final static int img_change = 7782;

    public final static int img_close = 7783;

    public final static int img_close_group = 7784;

    public final static int img_close_mp3 = 7785;

    public final static int img_close_mp4 = 7786;

    public final static int img_close_timer = 7787;

    public final static int img_delete = 7788;

    public final static int img_disk = 7789;

    public final static int img_draw = 7790;

    public final static int img_emptyview = 7791;

    public final static int img_eye = 7792;

    public final static int img_file_type = 7793;

    public final static int img_gift = 7794;

    public final static int img_gift_del = 7795;

    public final static int img_goal = 7796;

    public final static int img_hand_up = 7797;

    public final static int img_media_voice = 7798;

    public final static int img_mic = 7799;

    public final static int img_page_flip = 7800;

    public final static int img_pause_stu_timer = 7801;

    public final static int img_pause_timer = 7802;

    public final static int img_pen = 7803;

    public final static int img_play = 7804;

    public final static int img_play_back = 7805;

    public final static int img_play_back_out = 7806;

    public final static int img_preview = 7807;

    public final static int img_review = 7808;

    public final static int img_share = 7809;

    public final static int img_single_fuwei = 7810;

    public final static int img_sos = 7811;

    public final static int img_stop_timer = 7812;

    public final static int img_teacher = 7813;

    public final static int img_testing_voice_land = 7814;

    public final static int img_translation = 7815;

    public final static int img_up_sd = 7816;

    public final static int img_video = 7817;

    public final static int img_video_assistant = 7818;

    public final static int img_video_back = 7819;

    public final static int img_video_status = 7820;

    public final static int info = 7821;

    public final static int inline = 7822;

    public final static int input_text_blank_ll = 7823;

    public final static int input_text_bt = 7824;

    public final static int input_text_et = 7825;

    public final static int intro_class = 7826;

    public final static int intro_teacher = 7827;

    public final static int invisible = 7828;

    public final static int italic = 7829;

    public final static int itemFilterContent = 7830;

    public final static int item_choose_layout = 7831;

    public final static int item_cm_document_sw_text = 7832;

    public final static int item_file_check_cb = 7833;

    public final static int item_file_name_tv = 7834;

    public final static int item_folder_count_tv = 7835;

    public final static int item_folder_ll = 7836;

    public final static int item_folder_name_tv = 7837;

    public final static int item_iv_award = 7838;

    public final static int item_list = 7839;

    public final static int item_pagers = 7840;

    public final static int item_student_answer = 7841;

    public final static int item_student_name = 7842;

    public final static int item_student_time = 7843;

    public final static int item_touch_helper_previous_elevation = 7844;

    public final static int item_tv_number = 7845;

    public final static int item_tv_ranking = 7846;

    public final static int iv = 7847;

    public final static int ivContentBg = 7848;

    public final static int ivSimpleSticker = 7849;

    public final static int iv_all_audio = 7850;

    public final static int iv_all_flipping = 7851;

    public final static int iv_all_recovery = 7852;

    public final static int iv_answer_status = 7853;

    public final static int iv_back = 7854;

    public final static int iv_background = 7855;

    public final static int iv_bg = 7856;

    public final static int iv_big = 7857;

    public final static int iv_black_student_speak = 7858;

    public final static int iv_broad = 7859;

    public final static int iv_btn_grant_board = 7860;

    public final static int iv_btn_mute_audio = 7861;

    public final static int iv_btn_mute_video = 7862;

    public final static int iv_camera_state = 7863;

    public final static int iv_cancel = 7864;

    public final static int iv_chat = 7865;

    public final static int iv_class_room_close = 7866;

    public final static int iv_class_room_dice_close = 7867;

    public final static int iv_class_room_leader_close = 7868;

    public final static int iv_class_room_select_tool_close = 7869;

    public final static int iv_click_info = 7870;

    public final static int iv_close = 7871;

    public final static int iv_close_popup = 7872;

    public final static int iv_close_window = 7873;

    public final static int iv_course_icon_tag = 7874;

    public final static int iv_dismiss = 7875;

    public final static int iv_emptyData = 7876;

    public final static int iv_end = 7877;

    public final static int iv_enlarge = 7878;

    public final static int iv_errorNet = 7879;

    public final static int iv_exit = 7880;

    public final static int iv_fast_reply = 7881;

    public final static int iv_finger = 7882;

    public final static int iv_float = 7883;

    public final static int iv_frame_arrows = 7884;

    public final static int iv_frame_fountainPen = 7885;

    public final static int iv_frame_hollow_circle = 7886;

    public final static int iv_frame_hollow_rectangle = 7887;

    public final static int iv_frame_line = 7888;

    public final static int iv_frame_nitePen = 7889;

    public final static int iv_frame_solie_circle = 7890;

    public final static int iv_frame_solie_rectangle = 7891;

    public final static int iv_hand = 7892;

    public final static int iv_hand_up = 7893;

    public final static int iv_help = 7894;

    public final static int iv_image = 7895;

    public final static int iv_image_course = 7896;

    public final static int iv_image_more = 7897;

    public final static int iv_image_stu_course = 7898;

    public final static int iv_input_clear = 7899;

    public final static int iv_live_notice_arrow = 7900;

    public final static int iv_live_teabg = 7901;

    public final static int iv_load_mask = 7902;

    public final static int iv_loading = 7903;

    public final static int iv_lock_play = 7904;

    public final static int iv_mask = 7905;

    public final static int iv_message = 7906;

    public final static int iv_microphone_state_land = 7907;

    public final static int iv_more = 7908;

    public final static int iv_msg_error = 7909;

    public final static int iv_mute = 7910;

    public final static int iv_name_sort = 7911;

    public final static int iv_narrow = 7912;

    public final static int iv_next = 7913;

    public final static int iv_no_speak = 7914;

    public final static int iv_only_audio = 7915;

    public final static int iv_open_input = 7916;

    public final static int iv_open_pic = 7917;

    public final static int iv_open_video = 7918;

    public final static int iv_out_room = 7919;

    public final static int iv_photo = 7920;

    public final static int iv_policy = 7921;

    public final static int iv_popup_close = 7922;

    public final static int iv_previous = 7923;

    public final static int iv_quality = 7924;

    public final static int iv_rase_hand_tip = 7925;

    public final static int iv_red_dot = 7926;

    public final static int iv_reduce = 7927;

    public final static int iv_refresh = 7928;

    public final static int iv_refresh_window = 7929;

    public final static int iv_root_bg = 7930;

    public final static int iv_scale = 7931;

    public final static int iv_screen = 7932;

    public final static int iv_screenshots_pre = 7933;

    public final static int iv_select_course = 7934;

    public final static int iv_select_photo = 7935;

    public final static int iv_send_gift = 7936;

    public final static int iv_send_gift_item = 7937;

    public final static int iv_share_screen_icon = 7938;

    public final static int iv_shared = 7939;

    public final static int iv_small = 7940;

    public final static int iv_small_page_left = 7941;

    public final static int iv_small_page_right = 7942;

    public final static int iv_snapshot = 7943;

    public final static int iv_sos = 7944;

    public final static int iv_sperker = 7945;

    public final static int iv_start = 7946;

    public final static int iv_student_audio = 7947;

    public final static int iv_student_more = 7948;

    public final static int iv_student_pen = 7949;

    public final static int iv_student_scale = 7950;

    public final static int iv_student_speaker = 7951;

    public final static int iv_switch = 7952;

    public final static int iv_teacher_scale = 7953;

    public final static int iv_temp = 7954;

    public final static int iv_thumb = 7955;

    public final static int iv_thume_bg = 7956;

    public final static int iv_thume_pic = 7957;

    public final static int iv_time_sort = 7958;

    public final static int iv_title_chat = 7959;

    public final static int iv_tools_close = 7960;

    public final static int iv_tools_start = 7961;

    public final static int iv_tools_stu_circle = 7962;

    public final static int iv_tools_stu_ring = 7963;

    public final static int iv_tools_table = 7964;

    public final static int iv_top_arrows = 7965;

    public final static int iv_type_sort = 7966;

    public final static int iv_unmute = 7967;

    public final static int iv_upload_fail = 7968;

    public final static int iv_user = 7969;

    public final static int iv_video_change = 7970;

    public final static int iv_zoom = 7971;

    public final static int joinCount = 7972;

    public final static int jumpOver_Text = 7973;

    public final static int jumpToEnd = 7974;

    public final static int jumpToStart = 7975;

    public final static int jump_ad = 7976;

    public final static int label = 7977;

    public final static int label_txt = 7978;

    public final static int labeled = 7979;

    public final static int large = 7980;

    public final static int largeLabel = 7981;

    public final static int layout = 7982;

    public final static int layout_aspect_ratio = 7983;

    public final static int layout_bottom = 7984;

    public final static int layout_bottom_loack = 7985;

    public final static int layout_chat_room = 7986;

    public final static int layout_choose = 7987;

    public final static int layout_eye_care = 7988;

    public final static int layout_hand_up = 7989;

    public final static int layout_im = 7990;

    public final static int layout_materials = 7991;

    public final static int layout_place_holder = 7992;

    public final static int layout_policy = 7993;

    public final static int layout_preview = 7994;

    public final static int layout_review = 7995;

    public final static int layout_rotate_wheel = 7996;

    public final static int layout_rule = 7997;

    public final static int layout_scale_wheel = 7998;

    public final static int layout_share_video = 7999;

    /**
     * Position 500 in the block: 7500 + 500 = 8000. This makes a convenient check that no entry
     * above has been skipped or doubled.
     */
    public final static int layout_status = 8000;

    public final static int layout_tab = 8001;

    public final static int layout_tool = 8002;

    public final static int layout_top = 8003;

    public final static int layout_video = 8004;

    public final static int layout_video_student = 8005;

    public final static int layout_video_student_fra = 8006;

    public final static int layout_video_student_scale = 8007;

    public final static int layout_video_teacher = 8008;

    public final static int layout_video_teacher_fra = 8009;

    public final static int layout_video_teacher_scale = 8010;

    public final static int layout_whiteboard = 8011;

    public final static int left = 8012;

    public final static int left_arr = 8013;

    public final static int left_content = 8014;

    public final static int levelOpencs = 8015;

    /**
     * Differs from levelOpencs by letter case, and Java names are case-sensitive, so the two are
     * distinct fields. It sorts after levelOpencs because 'O' has a lower code than 'o'.
     */
    public final static int leveloption = 8016;

    public final static int leveltxt = 8017;

    public final static int levelview = 8018;

    public final static int li_cancel_dialog = 8019;

    public final static int li_goal = 8020;

    public final static int lifecycle_confirm = 8021;

    public final static int lifecycle_text = 8022;

    public final static int light = 8023;

    public final static int lin_all_fuwe = 8024;

    public final static int lin_audio = 8025;

    public final static int lin_audio_control = 8026;

    public final static int lin_audio_seek = 8027;

    public final static int lin_bottom_chat = 8028;

    public final static int lin_candraw = 8029;

    public final static int lin_center = 8030;

    public final static int lin_change = 8031;

    public final static int lin_gift = 8032;

    public final static int lin_gift_del = 8033;

    public final static int lin_input_chat = 8034;

    public final static int lin_lay = 8035;

    public final static int lin_menu = 8036;

    public final static int lin_name_label = 8037;

    public final static int lin_normal = 8038;

    public final static int lin_page_flip = 8039;

    public final static int lin_share = 8040;

    public final static int lin_single_fuwe = 8041;

    /**
     * Last and highest value, 8042. A value used twice would still compile as a field, but a
     * switch that names both constants in case labels would not compile, because two case labels
     * with the same constant are a compile error. Keeping every value unique avoids this.
     */
    public final static int lin_up_sd = 8042;

  }
}
