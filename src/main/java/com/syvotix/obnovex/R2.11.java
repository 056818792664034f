package com.syvotix.obnovex;

/**
 * Excerpt of a larger class: this portion holds resource identifier constants
 * for the view ids, from NO_DEBUG through cm_pen_color_rg.
 */
public final class R2 {
  /**
   * Every field is a compile-time constant, so javac copies its value into each class that reads
   * it. Changing a number here has no effect on those classes until they are rebuilt. The same
   * constancy lets these ids serve as switch case labels, and two fields sharing a value would
   * then fail to compile in one switch.
   */
  public static final class id {
    /**
     * This first value is the base of the run. Each later field is exactly one more than the field
     * above it.
     */
    public static final int NO_DEBUG=0x18c1;
    public static final int PaintPad_1=0x18c2;
    public static final int PaintPad_Top=0x18c3;
    public static final int SHIFT=0x18c4;
    public static final int SHOW_ALL=0x18c5;
    public static final int SHOW_PATH=0x18c6;
    public static final int SHOW_PROGRESS=0x18c7;
    public static final int SYM=0x18c8;
    public static final int Scale=0x18c9;
    public static final int TOP_END=0x18ca;
    public static final int TOP_START=0x18cb;
    public static final int Translate=0x18cc;
    /**
     * Names sort by character code, so uppercase names come first and '_' (0x5F) falls between 'Z'
     * and 'a'. That places _ll_temp after Translate and before above.
     */
    public static final int _ll_temp=0x18cd;
    public static final int above=0x18ce;
    public static final int accelerate=0x18cf;
    /**
     * The accessibility_custom_action_N entries are ordered as strings, not as numbers. Readers
     * must not assume that id minus a base gives N.
     */
    public static final int accessibility_action_clickable_span=0x18d0;
    public static final int accessibility_custom_action_0=0x18d1;
    public static final int accessibility_custom_action_1=0x18d2;
    /**
     * Because "10" sorts before "2", action_10 is 0x18d3 while action_2 is 0x18dd. An index
     * computed as action_0 + 10 would land on action_17 instead.
     */
    public static final int accessibility_custom_action_10=0x18d3;
    public static final int accessibility_custom_action_11=0x18d4;
    public static final int accessibility_custom_action_12=0x18d5;
    public static final int accessibility_custom_action_13=0x18d6;
    public static final int accessibility_custom_action_14=0x18d7;
    public static final int accessibility_custom_action_15=0x18d8;
    public static final int accessibility_custom_action_16=0x18d9;
    public static final int accessibility_custom_action_17=0x18da;
    public static final int accessibility_custom_action_18=0x18db;
    public static final int accessibility_custom_action_19=0x18dc;
    /**
     * action_2 only comes after the whole 10 to 19 block, which is the cost of the string ordering
     * noted above.
     */
    public static final int accessibility_custom_action_2=0x18dd;
    public static final int accessibility_custom_action_20=0x18de;
    public static final int accessibility_custom_action_21=0x18df;
    public static final int accessibility_custom_action_22=0x18e0;
    public static final int accessibility_custom_action_23=0x18e1;
    public static final int accessibility_custom_action_24=0x18e2;
    public static final int accessibility_custom_action_25=0x18e3;
    public static final int accessibility_custom_action_26=0x18e4;
    public static final int accessibility_custom_action_27=0x18e5;
    public static final int accessibility_custom_action_28=0x18e6;
    public static final int accessibility_custom_action_29=0x18e7;
    public static final int accessibility_custom_action_3=0x18e8;
    public static final int accessibility_custom_action_30=0x18e9;
    public static final int accessibility_custom_action_31=0x18ea;
    public static final int accessibility_custom_action_4=0x18eb;
    public static final int accessibility_custom_action_5=0x18ec;
    public static final int accessibility_custom_action_6=0x18ed;
    public static final int accessibility_custom_action_7=0x18ee;
    public static final int accessibility_custom_action_8=0x18ef;
    /**
     * The block of 32 custom-action ids ends here at 0x18f0, with action_9 last. The value 0x18f0
     * - 0x18d1 + 1 = 32 matches the names 0 through 31.
     */
    public static final int accessibility_custom_action_9=0x18f0;
    public static final int accordion=0x18f1;
    public static final int account_view=0x18f2;
    public static final int action0=0x18f3;
    public static final int action_bar=0x18f4;
    public static final int action_bar_activity_content=0x18f5;
    public static final int action_bar_container=0x18f6;
    public static final int action_bar_root=0x18f7;
    public static final int action_bar_spinner=0x18f8;
    public static final int action_bar_subtitle=0x18f9;
    public static final int action_bar_title=0x18fa;
    public static final int action_container=0x18fb;
    public static final int action_context_bar=0x18fc;
    public static final int action_divider=0x18fd;
    public static final int action_exit=0x18fe;
    public static final int action_image=0x18ff;
    /**
     * The run crosses from 0x18ff to 0x1900 here with no skipped value. A value's position in the
     * list, not its low byte, is what orders it.
     */
    public static final int action_menu_divider=0x1900;
    public static final int action_menu_presenter=0x1901;
    public static final int action_mode_bar=0x1902;
    public static final int action_mode_bar_stub=0x1903;
    public static final int action_mode_close_button=0x1904;
    public static final int action_record=0x1905;
    public static final int action_stop=0x1906;
    public static final int action_text=0x1907;
    public static final int actions=0x1908;
    public static final int activity_chooser_view_content=0x1909;
    public static final int activity_play=0x190a;
    public static final int ad_full_id=0x190b;
    public static final int ad_small_id=0x190c;
    public static final int ad_time=0x190d;
    public static final int add=0x190e;
    public static final int agentweb_webview_id=0x190f;
    public static final int album_checked=0x1910;
    public static final int album_layout=0x1911;
    public static final int album_name=0x1912;
    public static final int album_recycleview=0x1913;
    public static final int album_shadow=0x1914;
    public static final int album_size=0x1915;
    public static final int album_thumbnail=0x1916;
    /**
     * alertTitle sits inside the album_ and aligned names because "ale" sorts after "alb" and
     * before "ali".
     */
    public static final int alertTitle=0x1917;
    public static final int aligned=0x1918;
    public static final int all=0x1919;
    public static final int all_refresh=0x191a;
    public static final int alpha=0x191b;
    public static final int always=0x191c;
    /**
     * The amswer_ names are distinct from the answer_ names further down and have their own ids.
     * Code that looks up one spelling will not find the other.
     */
    public static final int amswer_item_details_answers=0x191d;
    public static final int amswer_item_details_name=0x191e;
    public static final int amswer_item_details_time=0x191f;
    public static final int amswer_nodata=0x1920;
    public static final int animateToEnd=0x1921;
    public static final int animateToStart=0x1922;
    public static final int answer_add=0x1923;
    public static final int answer_btn=0x1924;
    public static final int answer_count=0x1925;
    public static final int answer_delete=0x1926;
    public static final int answer_detail=0x1927;
    public static final int answer_details_img_left=0x1928;
    public static final int answer_details_img_right=0x1929;
    public static final int answer_details_lv=0x192a;
    public static final int answer_details_tv_page=0x192b;
    public static final int answer_details_tv_pagecount=0x192c;
    public static final int answer_gv=0x192d;
    public static final int answer_ll_a=0x192e;
    public static final int answer_ll_b=0x192f;
    public static final int answer_ll_c=0x1930;
    public static final int answer_ll_content=0x1931;
    public static final int answer_ll_d=0x1932;
    public static final int answer_ll_details=0x1933;
    public static final int answer_my=0x1934;
    public static final int answer_one=0x1935;
    public static final int answer_public=0x1936;
    public static final int answer_right=0x1937;
    public static final int answer_rl_a=0x1938;
    public static final int answer_rl_b=0x1939;
    public static final int answer_rl_c=0x193a;
    public static final int answer_rl_d=0x193b;
    public static final int answer_rl_e=0x193c;
    public static final int answer_rl_f=0x193d;
    public static final int answer_rl_g=0x193e;
    public static final int answer_rl_h=0x193f;
    /**
     * The answer_rl_, answer_sbar_ and answer_tv_ groups each take letters a through h in order,
     * so each group holds eight consecutive ids. The answer_ll_ group above has only a through d
     * plus other names mixed in.
     */
    public static final int answer_sbar_a=0x1940;
    public static final int answer_sbar_b=0x1941;
    public static final int answer_sbar_c=0x1942;
    public static final int answer_sbar_d=0x1943;
    public static final int answer_sbar_e=0x1944;
    public static final int answer_sbar_f=0x1945;
    public static final int answer_sbar_g=0x1946;
    public static final int answer_sbar_h=0x1947;
    public static final int answer_stu_btn=0x1948;
    public static final int answer_time=0x1949;
    public static final int answer_time_hint=0x194a;
    public static final int answer_title=0x194b;
    /**
     * In this group each letter's view id is followed directly by its _number id. For example,
     * answer_tv_a is 0x194c and answer_tv_a_number is 0x194d, so the two interleave rather than
     * forming two separate runs.
     */
    public static final int answer_tv_a=0x194c;
    public static final int answer_tv_a_number=0x194d;
    public static final int answer_tv_b=0x194e;
    public static final int answer_tv_b_number=0x194f;
    public static final int answer_tv_c=0x1950;
    public static final int answer_tv_c_number=0x1951;
    public static final int answer_tv_d=0x1952;
    public static final int answer_tv_d_number=0x1953;
    public static final int answer_tv_e=0x1954;
    public static final int answer_tv_e_number=0x1955;
    public static final int answer_tv_f=0x1956;
    public static final int answer_tv_f_number=0x1957;
    public static final int answer_tv_g=0x1958;
    public static final int answer_tv_g_number=0x1959;
    public static final int answer_tv_h=0x195a;
    public static final int answer_tv_h_number=0x195b;
    public static final int answer_two=0x195c;
    public static final int app_video_brightness=0x195d;
    public static final int app_video_brightness_box=0x195e;
    public static final int app_video_brightness_icon=0x195f;
    public static final int appliance_view=0x1960;
    public static final int asConfigured=0x1961;
    public static final int async=0x1962;
    public static final int attachPopupContainer=0x1963;
    public static final int audio=0x1964;
    public static final int auto=0x1965;
    public static final int autoComplete=0x1966;
    public static final int autoCompleteToEnd=0x1967;
    public static final int autoCompleteToStart=0x1968;
    public static final int automatic=0x1969;
    public static final int avm_media_voice_sb=0x196a;
    public static final int avm_talk_voice_sb=0x196b;
    public static final int award=0x196c;
    public static final int back=0x196d;
    public static final int backId=0x196e;
    public static final int backLower=0x196f;
    public static final int backLowerText=0x1970;
    public static final int backUpper=0x1971;
    public static final int backUpperText=0x1972;
    public static final int back_tiny=0x1973;
    public static final int banner_indicatorId=0x1974;
    public static final int baseline=0x1975;
    public static final int beginning=0x1976;
    public static final int below=0x1977;
    public static final int bg_View=0x1978;
    public static final int bg_img_pen=0x1979;
    public static final int bg_video_back=0x197a;
    public static final int blocking=0x197b;
    public static final int both=0x197c;
    public static final int bottom=0x197d;
    public static final int bottomPopupContainer=0x197e;
    public static final int bottom_divider=0x197f;
    public static final int bottom_layout=0x1980;
    public static final int bottom_progressbar=0x1981;
    public static final int bottom_rl=0x1982;
    public static final int bottom_separator=0x1983;
    public static final int bounce=0x1984;
    public static final int box_count=0x1985;
    public static final int boxingViewPlay=0x1986;
    public static final int boxing_file_item_ll=0x1987;
    public static final int boxing_file_iv=0x1988;
    public static final int browser_actions_header_text=0x1989;
    public static final int browser_actions_menu_item_icon=0x198a;
    public static final int browser_actions_menu_item_text=0x198b;
    public static final int browser_actions_menu_items=0x198c;
    public static final int browser_actions_menu_view=0x198d;
    public static final int browser_layout=0x198e;
    public static final int bt_cancel_crash_message=0x198f;
    public static final int bt_cancel_dialog=0x1990;
    public static final int bt_ok_dialog=0x1991;
    public static final int bt_send_crash_message=0x1992;
    public static final int btnCancel=0x1993;
    public static final int btnSubmit=0x1994;
    public static final int btn_back=0x1995;
    public static final int btn_end_classroom=0x1996;
    public static final int btn_exit_classroom=0x1997;
    public static final int btn_login=0x1998;
    public static final int btn_n=0x1999;
    public static final int btn_ok=0x199a;
    public static final int btn_p=0x199b;
    public static final int btn_play=0x199c;
    public static final int btn_play_pause=0x199d;
    public static final int btn_refresh=0x199e;
    public static final int btn_reply_question=0x199f;
    public static final int btn_send_msg=0x19a0;
    public static final int but_jump_over=0x19a1;
    public static final int button=0x19a2;
    public static final int buttonLayout=0x19a3;
    public static final int buttonPanel=0x19a4;
    public static final int call_to_action_view=0x19a5;
    public static final int cameraModeView=0x19a6;
    public static final int camera_group=0x19a7;
    public static final int camera_img=0x19a8;
    public static final int camera_label=0x19a9;
    public static final int camera_layout=0x19aa;
    public static final int camera_side_group=0x19ab;
    public static final int camera_side_toggle=0x19ac;
    public static final int camera_toggle=0x19ad;
    public static final int canNotHearVoice=0x19ae;
    public static final int canNotSeeHandout=0x19af;
    public static final int canNotSeeTeacher=0x19b0;
    public static final int cancel=0x19b1;
    public static final int cancel_action=0x19b2;
    public static final int cancel_btn=0x19b3;
    public static final int cancel_button=0x19b4;
    public static final int capture_layout=0x19b5;
    public static final int cardView=0x19b6;
    public static final int carousel_cycle=0x19b7;
    public static final int cb__evaluate_select=0x19b8;
    public static final int cb_bottom_syn=0x19b9;
    public static final int cb_choose_photo=0x19ba;
    public static final int cb_choose_shut_chat=0x19bb;
    public static final int cb_control=0x19bc;
    public static final int cb_file_person_media_list=0x19bd;
    public static final int cb_guide_remember=0x19be;
    public static final int cb_layout_double=0x19bf;
    public static final int cb_layout_normal=0x19c0;
    public static final int cb_layout_video=0x19c1;
    public static final int cb_layout_video_left=0x19c2;
    public static final int cb_member_list=0x19c3;
    public static final int cb_message=0x19c4;
    public static final int cb_mic=0x19c5;
    public static final int cb_setting=0x19c6;
    public static final int cb_speed_mode=0x19c7;
    public static final int cb_tool_case=0x19c8;
    public static final int cb_tools_datiqi=0x19c9;
    public static final int cb_tools_jishiqi=0x19ca;
    public static final int cb_tools_qiangda=0x19cb;
    public static final int cb_tools_tools_roll_call=0x19cc;
    public static final int cb_tools_xiaobaiban=0x19cd;
    public static final int cb_tools_zhuanpan=0x19ce;
    public static final int cb_tools_zhuanpan_video=0x19cf;
    public static final int center=0x19d0;
    public static final int centerHelpEntryIB=0x19d1;
    public static final int centerPopupContainer=0x19d2;
    public static final int center_horizontal=0x19d3;
    public static final int center_vertical=0x19d4;
    public static final int chain=0x19d5;
    public static final int chart_face_gv=0x19d6;
    public static final int chat=0x19d7;
    /**
     * chat_Window and chat_window differ only in case and carry separate ids, 0x19d8 and 0x19dd.
     * Case-insensitive handling of these names would merge two distinct views.
     */
    public static final int chat_Window=0x19d8;
    public static final int chat_input=0x19d9;
    public static final int chat_iv=0x19da;
    public static final int chat_layout=0x19db;
    public static final int chat_message_number=0x19dc;
    /**
     * This lowercase chat_window comes after chat_message_number because '_' sorts below 'w' while
     * 'W' sorts below '_'. That is why the two spellings are not adjacent.
     */
    public static final int chat_window=0x19dd;
    public static final int chat_window_chat_item_message_text=0x19de;
    public static final int chat_window_chat_item_translate=0x19df;
    public static final int chat_window_content_layout=0x19e0;
    public static final int chat_window_content_title_container=0x19e1;
    public static final int chat_window_content_title_icon=0x19e2;
    public static final int chat_window_content_title_layout=0x19e3;
    public static final int chat_window_content_title_text=0x19e4;
    public static final int chat_window_fold_btn=0x19e5;
    public static final int chat_window_fold_layout=0x19e6;
    public static final int chat_window_fold_message_count=0x19e7;
    public static final int chat_window_input=0x19e8;
    public static final int chat_window_input_layout=0x19e9;
    public static final int chat_window_input_send_btn=0x19ea;
    public static final int chat_window_item_divider=0x19eb;
    public static final int chat_window_item_name=0x19ec;
    public static final int chat_window_item_time=0x19ed;
    public static final int chat_window_message_content_layout=0x19ee;
    public static final int chat_window_message_recycler=0x19ef;
    public static final int chat_window_min=0x19f0;
    public static final int chat_window_unfold_content=0x19f1;
    public static final int chat_window_unfold_space=0x19f2;
    public static final int check_bar_box=0x19f3;
    public static final int check_bar_icon=0x19f4;
    public static final int check_bar_title=0x19f5;
    public static final int check_view=0x19f6;
    public static final int checkbox=0x19f7;
    public static final int checked=0x19f8;
    public static final int chip=0x19f9;
    /**
     * chip1 to chip3 follow chip and come before chip_group, because digits sort below '_'.
     */
    public static final int chip1=0x19fa;
    public static final int chip2=0x19fb;
    public static final int chip3=0x19fc;
    public static final int chip_group=0x19fd;
    public static final int choose_ok_btn=0x19fe;
    public static final int choose_preview_btn=0x19ff;
    public static final int choose_source_cb=0x1a00;
    public static final int chronometer=0x1a01;
    public static final int circular=0x1a02;
    public static final int cl_my_network_status=0x1a03;
    public static final int cl_pen=0x1a04;
    public static final int cl_scale=0x1a05;
    public static final int cl_speed_mode=0x1a06;
    public static final int cl_title1=0x1a07;
    public static final int cl_title2=0x1a08;
    public static final int class_finsh_tip=0x1a09;
    public static final int class_finsh_tip_allow=0x1a0a;
    public static final int class_id=0x1a0b;
    public static final int class_in_document_pdf_pb=0x1a0c;
    public static final int class_in_forbidden_box=0x1a0d;
    public static final int class_in_room=0x1a0e;
    public static final int class_in_room_document_rl=0x1a0f;
    public static final int class_in_room_drawing_area_rl=0x1a10;
    public static final int class_in_room_drawing_delete=0x1a11;
    public static final int class_in_room_drawing_pen=0x1a12;
    public static final int class_in_room_drawing_pen_color=0x1a13;
    public static final int class_in_room_drawing_text_color=0x1a14;
    public static final int class_in_room_laser_pen_fl=0x1a15;
    public static final int class_in_room_question_fl=0x1a16;
    public static final int class_in_room_small_draw_fl=0x1a17;
    public static final int class_in_room_state_area_rl=0x1a18;
    public static final int class_in_room_tools_area_fl=0x1a19;
    public static final int class_in_room_video_area_ll=0x1a1a;
    public static final int class_in_screen_shared=0x1a1b;
    public static final int class_open_edb_title=0x1a1c;
    public static final int class_open_edb_tool_ll=0x1a1d;
    /**
     * class_room_ names come after all class_in_ names, and classroom_ names come after both,
     * because 'i' < 'r' and '_' < 'r'.
     */
    public static final int class_room_basic=0x1a1e;
    public static final int class_room_btn_answer=0x1a1f;
    public static final int class_room_document_audio_cover=0x1a20;
    public static final int class_room_document_audio_playerView=0x1a21;
    public static final int class_room_document_audio_supernatant=0x1a22;
    public static final int class_room_document_below_layout=0x1a23;
    public static final int class_room_document_excel_rl=0x1a24;
    public static final int class_room_document_excel_wv=0x1a25;
    public static final int class_room_document_homework_supernatant=0x1a26;
    public static final int class_room_document_load_error=0x1a27;
    public static final int class_room_document_pdf_draw=0x1a28;
    public static final int class_room_document_pdf_supernatant=0x1a29;
    public static final int class_room_document_pdf_view=0x1a2a;
    public static final int class_room_document_photo_drawing_dv=0x1a2b;
    public static final int class_room_document_photo_edit_iv=0x1a2c;
    public static final int class_room_document_ppt_draw=0x1a2d;
    public static final int class_room_document_ppt_supernatant=0x1a2e;
    public static final int class_room_document_video_ijk=0x1a2f;
    public static final int class_room_document_video_supernatant=0x1a30;
    public static final int class_room_root=0x1a31;
    public static final int class_room_rv_answers=0x1a32;
    public static final int class_room_rv_selects=0x1a33;
    public static final int class_room_tv_answer=0x1a34;
    public static final int class_room_tv_collect_time_time=0x1a35;
    public static final int class_room_unread_tv=0x1a36;
    public static final int classroom_class_state_text=0x1a37;
    public static final int classroom_class_time_icon=0x1a38;
    public static final int classroom_class_time_layout=0x1a39;
    public static final int classroom_class_time_text=0x1a3a;
    public static final int classroom_container=0x1a3b;
    public static final int classroom_customer_service_btn=0x1a3c;
    public static final int classroom_leave_btn_icon=0x1a3d;
    public static final int classroom_leave_btn_layout=0x1a3e;
    public static final int classroom_leave_btn_text=0x1a3f;
    public static final int classroom_network_state_icon=0x1a40;
    public static final int classroom_network_state_layout=0x1a41;
    public static final int classroom_network_state_text=0x1a42;
    public static final int classroom_refresh_btn=0x1a43;
    public static final int classroom_room_id_text=0x1a44;
    public static final int classroom_sos_btn=0x1a45;
    public static final int classroom_switch_camera_btn=0x1a46;
    public static final int classroom_title_bar_layout=0x1a47;
    public static final int clear_text=0x1a48;
    public static final int clip_horizontal=0x1a49;
    public static final int clip_vertical=0x1a4a;
    /**
     * clock_Img and close_Text keep their capitals as given. Lookups by name must match the case
     * exactly.
     */
    public static final int clock_Img=0x1a4b;
    public static final int close=0x1a4c;
    public static final int close_Text=0x1a4d;
    public static final int cluster_rv=0x1a4e;
    public static final int cm_big_draw_page=0x1a4f;
    public static final int cm_document_audio_circulation_cb=0x1a50;
    public static final int cm_document_coder_rl=0x1a51;
    public static final int cm_document_cut_iv=0x1a52;
    public static final int cm_document_default_coder_rl=0x1a53;
    public static final int cm_document_default_ll=0x1a54;
    public static final int cm_document_default_pager_duration=0x1a55;
    public static final int cm_document_default_pager_position=0x1a56;
    public static final int cm_document_default_start_ib=0x1a57;
    public static final int cm_document_default_stop_ib=0x1a58;
    public static final int cm_document_default_sv=0x1a59;
    public static final int cm_document_default_text_left=0x1a5a;
    public static final int cm_document_default_text_right=0x1a5b;
    public static final int cm_document_default_top_or_down_rl=0x1a5c;
    public static final int cm_document_duration_tv=0x1a5d;
    public static final int cm_document_floating_layer_control=0x1a5e;
    public static final int cm_document_homework_adapt=0x1a5f;
    public static final int cm_document_homework_big=0x1a60;
    public static final int cm_document_homework_default_adapt=0x1a61;
    public static final int cm_document_homework_default_big=0x1a62;
    public static final int cm_document_homework_default_pager_left=0x1a63;
    public static final int cm_document_homework_default_pager_ll=0x1a64;
    public static final int cm_document_homework_default_pager_right=0x1a65;
    public static final int cm_document_homework_default_rotating=0x1a66;
    public static final int cm_document_homework_default_small=0x1a67;
    public static final int cm_document_homework_pager_left=0x1a68;
    public static final int cm_document_homework_pager_ll=0x1a69;
    public static final int cm_document_homework_pager_right=0x1a6a;
    public static final int cm_document_homework_rl=0x1a6b;
    public static final int cm_document_homework_rotating=0x1a6c;
    public static final int cm_document_homework_small=0x1a6d;
    public static final int cm_document_little_delete_iv=0x1a6e;
    public static final int cm_document_pager_duration=0x1a6f;
    public static final int cm_document_pager_index=0x1a70;
    public static final int cm_document_pager_left=0x1a71;
    public static final int cm_document_pager_play=0x1a72;
    public static final int cm_document_pager_position=0x1a73;
    public static final int cm_document_pager_right=0x1a74;
    public static final int cm_document_pager_span=0x1a75;
    public static final int cm_document_pager_stop=0x1a76;
    public static final int cm_document_pdf_or_ppt_ll=0x1a77;
    public static final int cm_document_pdf_or_ppt_rl=0x1a78;
    public static final int cm_document_pdf_or_ppt_sv=0x1a79;
    public static final int cm_document_play_flag_rl=0x1a7a;
    public static final int cm_document_play_ib=0x1a7b;
    public static final int cm_document_position_tv=0x1a7c;
    public static final int cm_document_ppt_webView=0x1a7d;
    public static final int cm_document_progress_dt=0x1a7e;
    public static final int cm_document_scale_iv=0x1a7f;
    public static final int cm_document_scroll=0x1a80;
    public static final int cm_document_stop_ib=0x1a81;
    public static final int cm_document_time_flag_ll=0x1a82;
    public static final int cm_document_video_or_audio_rl=0x1a83;
    public static final int cm_document_video_supernatant=0x1a84;
    public static final int cm_document_web_ap_webView=0x1a85;
    public static final int cm_edb_triangle_up_iv=0x1a86;
    public static final int cm_extend_prompt_15_tv=0x1a87;
    public static final int cm_extend_prompt_30_tv=0x1a88;
    public static final int cm_extend_prompt_thinking_tv=0x1a89;
    public static final int cm_extend_prompt_tv=0x1a8a;
    public static final int cm_game_small_black_content=0x1a8b;
    public static final int cm_game_small_black_name_tv=0x1a8c;
    public static final int cm_game_small_black_span=0x1a8d;
    public static final int cm_game_small_black_state_tv=0x1a8e;
    public static final int cm_game_small_black_title=0x1a8f;
    public static final int cm_game_small_black_title_tv=0x1a90;
    public static final int cm_open_edb_camera_iv=0x1a91;
    public static final int cm_open_edb_click_iv=0x1a92;
    public static final int cm_open_edb_delete_iv=0x1a93;
    public static final int cm_open_edb_edit_iv=0x1a94;
    public static final int cm_open_edb_func_details=0x1a95;
    public static final int cm_open_edb_hint_tv=0x1a96;
    public static final int cm_open_edb_pen_iv=0x1a97;
    public static final int cm_open_edb_root_rl=0x1a98;
    public static final int cm_open_edb_select_bg_rl=0x1a99;
    public static final int cm_open_edb_text_iv=0x1a9a;
    public static final int cm_open_edb_tool_ll=0x1a9b;
    public static final int cm_pen_bg_ll=0x1a9c;
    /**
     * The four RadioButton ids are consecutive, 0x1a9d to 0x1aa0, so they can be addressed as
     * 0x1a9d plus 0 to 3. The ids of the colour grid and line that follow are not part of that
     * run.
     */
    public static final int cm_pen_color_RadioButton1=0x1a9d;
    public static final int cm_pen_color_RadioButton2=0x1a9e;
    public static final int cm_pen_color_RadioButton3=0x1a9f;
    public static final int cm_pen_color_RadioButton4=0x1aa0;
    public static final int cm_pen_color_gv=0x1aa1;
    public static final int cm_pen_color_line=0x1aa2;
    /**
     * This is the last id in this range at 0x1aa3. A new name that sorts after it extends the run
     * without moving any existing value.
     */
    public static final int cm_pen_color_rg=0x1aa3;
  }
}
