package com.syvotix.obnovex;

/**
 * Every field in this class is a static final int with a literal value, so each is a compile-time
 * constant. The compiler copies the number into every class that reads it. Changing a value here
 * has no effect on callers that are already compiled until they are recompiled as well. Because
 * the fields are constants, they can also be used where Java requires a constant expression, such
 * as annotation element values and switch case labels.
 */
public final class R2 {
    /**
     * This nested class serves only as a namespace for drawable constants; it has no other
     * members. It holds 27 entries, from 4169 to 4195 (4195 − 4169 + 1 = 27). Each value is one
     * more than the one before. The entries are sorted by the character codes of their names.
     */
    public static final class drawable {
      /**
       * The leading underscore sorts before lowercase letters (0x5F is below 0x61). That is why
       * this name comes first and takes the lowest value, 4169.
       */
      public static final int _xpopup_shadow=4169;
      public static final int abc_ab_share_pack_mtrl_alpha=4170;
      public static final int abc_action_bar_item_background_material=4171;
      public static final int abc_btn_borderless_material=4172;
      public static final int abc_btn_check_material=4173;
      public static final int abc_btn_check_material_anim=4174;
      public static final int abc_btn_check_to_on_mtrl_000=4175;
      public static final int abc_btn_check_to_on_mtrl_015=4176;
      public static final int abc_btn_colored_material=4177;
      public static final int abc_btn_default_mtrl_shape=4178;
      public static final int abc_btn_radio_material=4179;
      public static final int abc_btn_radio_material_anim=4180;
      public static final int abc_btn_radio_to_on_mtrl_000=4181;
      public static final int abc_btn_radio_to_on_mtrl_015=4182;
      public static final int abc_btn_rating_star_off_mtrl_alpha=4183;
      public static final int abc_btn_rating_star_on_mtrl_alpha=4184;
      public static final int abc_btn_switch_to_on_mtrl_00001=4185;
      public static final int abc_btn_switch_to_on_mtrl_00012=4186;
      public static final int abc_cab_background_internal_bg=4187;
      public static final int abc_cab_background_top_material=4188;
      public static final int abc_cab_background_top_mtrl_alpha=4189;
      public static final int abc_control_background_material=4190;
      public static final int abc_dialog_material_background=4191;
      public static final int abc_dialog_material_background_dark=4192;
      public static final int abc_dialog_material_background_light=4193;
      public static final int abc_edit_text_material=4194;
      /**
       * This is the last drawable, at 4195. A drawable added after it would take 4196, which stays
       * well below the id block, since that block starts at 8378.
       */
      public static final int abc_ic_ab_back_material=4195;
    }
    /**
     * This nested class is a namespace for view id constants. It holds 478 entries, from 8378 to
     * 8855 (8855 − 8378 + 1 = 478), each one more than the one before and sorted by the character
     * codes of their names. Values must stay unique within the class. If two ids used as case
     * labels in the same switch shared a value, the switch would fail to compile.
     */
    public static final class id {
      /**
       * Names with the tk_ prefix are separate fields from the unprefixed names that follow. For
       * example, tk_tv_ok is 8393 and tv_ok is 8573, so swapping one for the other still compiles
       * but points to a different id.
       */
      public static final int tk_tv_cloud_photo=8378;
      public static final int tk_tv_cloud_select=8379;
      public static final int tk_tv_cloud_select_all=8380;
      public static final int tk_tv_course_delect=8381;
      public static final int tk_tv_course_name=8382;
      public static final int tk_tv_course_rename=8383;
      public static final int tk_tv_course_rename_cancle=8384;
      public static final int tk_tv_course_rename_commit=8385;
      public static final int tk_tv_course_search_result=8386;
      public static final int tk_tv_course_state=8387;
      public static final int tk_tv_course_type=8388;
      public static final int tk_tv_empty=8389;
      public static final int tk_tv_file_size=8390;
      public static final int tk_tv_file_time=8391;
      public static final int tk_tv_next=8392;
      /**
       * This is 8393. Do not confuse it with tv_ok at 8573, or tk_tv_reset (8394) with tv_reset
       * (8588).
       */
      public static final int tk_tv_ok=8393;
      public static final int tk_tv_reset=8394;
      public static final int tk_tv_roulette_tips=8395;
      public static final int tk_tv_speak=8396;
      public static final int tk_tv_speaker=8397;
      public static final int tk_tv_upload_file=8398;
      public static final int tk_tv_use=8399;
      public static final int tk_tv_use1=8400;
      public static final int tk_tv_use2=8401;
      public static final int tk_tv_user_type=8402;
      public static final int tk_tv_video=8403;
      public static final int tk_view1=8404;
      public static final int tk_view_line=8405;
      public static final int tk_vp_videolist=8406;
      public static final int tk_wifi_jianjiao=8407;
      public static final int toast=8408;
      public static final int toastContent=8409;
      public static final int toast_icon=8410;
      public static final int toast_text=8411;
      public static final int together=8412;
      /**
       * The sort is by character code, not case-insensitive. Uppercase W (0x57) sorts before
       * lowercase c (0x63), so tool_Window (8413) comes before tool_color (8414).
       */
      public static final int tool_Window=8413;
      public static final int tool_color=8414;
      public static final int tool_default=8415;
      public static final int tool_eraser=8416;
      public static final int tool_finger=8417;
      public static final int tool_oval=8418;
      public static final int tool_pencil=8419;
      public static final int tool_rectangle=8420;
      public static final int tool_selector=8421;
      public static final int tool_text=8422;
      public static final int tool_up=8423;
      public static final int tool_window_divider=8424;
      public static final int tool_window_fold_icon=8425;
      public static final int tool_window_fold_icon_layout=8426;
      public static final int tool_window_option_item_icon=8427;
      public static final int tool_window_option_layout=8428;
      public static final int tool_window_option_recycler=8429;
      public static final int tool_window_popup_recycler_color=8430;
      public static final int tool_window_popup_recycler_font_size=8431;
      public static final int tool_window_popup_recycler_icon=8432;
      public static final int tool_window_popup_recycler_style=8433;
      public static final int tool_window_popup_recycler_thickness=8434;
      public static final int tool_window_title=8435;
      public static final int toolbar=8436;
      public static final int toolbar_title=8437;
      /**
       * Here tools follows toolbar_title because the names match up to "tool" and then b sorts
       * before s.
       */
      public static final int tools=8438;
      public static final int tools_cl_group=8439;
      public static final int tools_content_control=8440;
      public static final int tools_content_nums=8441;
      public static final int tools_content_start_timer=8442;
      public static final int tools_content_timing_timer=8443;
      public static final int tools_eraser=8444;
      public static final int tools_font=8445;
      public static final int tools_form=8446;
      public static final int tools_group_ll=8447;
      public static final int tools_icon=8448;
      public static final int tools_img_close=8449;
      public static final int tools_include=8450;
      public static final int tools_lin=8451;
      public static final int tools_lin_root=8452;
      public static final int tools_out=8453;
      public static final int tools_pen=8454;
      public static final int tools_title_group=8455;
      public static final int tools_top=8456;
      public static final int top=8457;
      public static final int topPanel=8458;
      public static final int top_divider=8459;
      public static final int total=8460;
      public static final int touch_outside=8461;
      public static final int transitionAlpha=8462;
      public static final int transitionName=8463;
      /**
       * transitionPosition (8464) and transition_position (8468) are separate fields with
       * different values. The same holds for transitionTransform (8465) and transition_transform
       * (8470). Using the wrong spelling compiles without error and yields the other id.
       */
      public static final int transitionPosition=8464;
      public static final int transitionTransform=8465;
      public static final int transition_current_scene=8466;
      public static final int transition_layout_save=8467;
      public static final int transition_position=8468;
      public static final int transition_scene_layoutid_cache=8469;
      public static final int transition_transform=8470;
      public static final int triangle=8471;
      public static final int trophy_layout=8472;
      public static final int trophy_num_text=8473;
      /**
       * The bare name tv sorts first among its neighbours. Camel-case names such as tvComplete
       * come before every tv_ name because uppercase letters (0x41 to 0x5A) sort below the
       * underscore (0x5F).
       */
      public static final int tv=8474;
      public static final int tvComplete=8475;
      public static final int tvError=8476;
      public static final int tvQuestionDescribeCount=8477;
      public static final int tvTitle=8478;
      /**
       * This is the first of the underscore-separated tv_ names, at 8479. It follows tvTitle
       * (8478) because the underscore sorts after uppercase letters.
       */
      public static final int tv_age=8479;
      public static final int tv_back=8480;
      public static final int tv_back_name=8481;
      public static final int tv_beauty_name=8482;
      public static final int tv_black_list=8483;
      public static final int tv_black_student_equipment=8484;
      public static final int tv_black_student_name=8485;
      public static final int tv_bottom_code_save=8486;
      public static final int tv_camera_state=8487;
      public static final int tv_cancel=8488;
      public static final int tv_caption=8489;
      public static final int tv_class_room_answer_person=8490;
      public static final int tv_class_room_answer_radio=8491;
      public static final int tv_confirm=8492;
      public static final int tv_constellation=8493;
      public static final int tv_content=8494;
      public static final int tv_content_five=8495;
      public static final int tv_content_four=8496;
      public static final int tv_content_one=8497;
      public static final int tv_content_three=8498;
      public static final int tv_content_two=8499;
      public static final int tv_course_search_cancle=8500;
      public static final int tv_course_search_commit=8501;
      public static final int tv_cqt_delay=8502;
      public static final int tv_current=8503;
      public static final int tv_current_time=8504;
      public static final int tv_desc=8505;
      public static final int tv_dialog_cancel=8506;
      public static final int tv_dialog_confirm=8507;
      public static final int tv_dialog_remove_hint=8508;
      public static final int tv_dialog_title=8509;
      public static final int tv_down_network=8510;
      public static final int tv_down_network_delay=8511;
      public static final int tv_down_network_delay_item=8512;
      public static final int tv_down_network_item=8513;
      public static final int tv_down_packet_loss_item=8514;
      public static final int tv_down_packet_loss_rate=8515;
      public static final int tv_duration=8516;
      public static final int tv_end_time=8517;
      public static final int tv_et_rename=8518;
      public static final int tv_evaluate_attendance=8519;
      public static final int tv_evaluate_award=8520;
      public static final int tv_evaluate_comment=8521;
      public static final int tv_evaluate_send=8522;
      public static final int tv_evaluate_student_name=8523;
      public static final int tv_evaluate_text=8524;
      public static final int tv_exit=8525;
      public static final int tv_exit_dialog_message=8526;
      public static final int tv_fail_info=8527;
      public static final int tv_file_state=8528;
      public static final int tv_float_code_save=8529;
      public static final int tv_guide=8530;
      public static final int tv_hand=8531;
      public static final int tv_help_loadding=8532;
      public static final int tv_help_teacher=8533;
      public static final int tv_hint_forms=8534;
      public static final int tv_home=8535;
      public static final int tv_hour_num1_timer=8536;
      public static final int tv_hour_num2_timer=8537;
      public static final int tv_hour_num3_timer=8538;
      public static final int tv_hour_num4_timer=8539;
      public static final int tv_ignore=8540;
      public static final int tv_inback=8541;
      public static final int tv_input=8542;
      public static final int tv_item=8543;
      public static final int tv_item_view=8544;
      public static final int tv_join_black_list=8545;
      public static final int tv_key=8546;
      public static final int tv_language=8547;
      public static final int tv_layout_double=8548;
      public static final int tv_layout_normal=8549;
      public static final int tv_layout_video=8550;
      public static final int tv_layout_video_left=8551;
      public static final int tv_leader_all_student=8552;
      public static final int tv_limit_hint=8553;
      public static final int tv_line=8554;
      public static final int tv_live_notice_btn=8555;
      public static final int tv_live_notice_content=8556;
      public static final int tv_live_status=8557;
      public static final int tv_load=8558;
      public static final int tv_load_dialog=8559;
      public static final int tv_microphone_state_land=8560;
      public static final int tv_msg=8561;
      public static final int tv_my_network_status=8562;
      public static final int tv_my_network_status_roomid=8563;
      public static final int tv_my_ranking=8564;
      public static final int tv_name=8565;
      public static final int tv_net_err=8566;
      public static final int tv_network_item_name=8567;
      public static final int tv_network_status=8568;
      public static final int tv_nickname=8569;
      public static final int tv_no_read_message_number=8570;
      public static final int tv_no_students_on_stage=8571;
      public static final int tv_number_total=8572;
      public static final int tv_ok=8573;
      public static final int tv_operate=8574;
      public static final int tv_other_network_status=8575;
      public static final int tv_page=8576;
      public static final int tv_page_total=8577;
      public static final int tv_pager_indicator=8578;
      public static final int tv_point=8579;
      public static final int tv_popup_title=8580;
      public static final int tv_progress=8581;
      public static final int tv_prompt=8582;
      public static final int tv_quality=8583;
      public static final int tv_question_content=8584;
      public static final int tv_question_count=8585;
      public static final int tv_rase_hand_tip=8586;
      public static final int tv_remove_hint=8587;
      public static final int tv_reset=8588;
      public static final int tv_responds_bottom=8589;
      public static final int tv_responds_top=8590;
      public static final int tv_return=8591;
      public static final int tv_role=8592;
      public static final int tv_room_name=8593;
      public static final int tv_room_need_pwd=8594;
      public static final int tv_save=8595;
      public static final int tv_scale_end=8596;
      public static final int tv_scale_ing=8597;
      public static final int tv_seek_testing_voice_land=8598;
      public static final int tv_select_student_screen=8599;
      public static final int tv_send=8600;
      public static final int tv_setting_anim=8601;
      public static final int tv_setting_beauty=8602;
      public static final int tv_setting_wifi=8603;
      public static final int tv_shared_alert=8604;
      public static final int tv_signal=8605;
      public static final int tv_someone_rush_answer=8606;
      public static final int tv_speaker=8607;
      public static final int tv_st_number=8608;
      public static final int tv_start_timer=8609;
      public static final int tv_statue=8610;
      public static final int tv_status=8611;
      public static final int tv_step=8612;
      public static final int tv_step_five=8613;
      public static final int tv_step_four=8614;
      public static final int tv_step_one=8615;
      public static final int tv_step_three=8616;
      public static final int tv_step_two=8617;
      public static final int tv_student=8618;
      public static final int tv_student_blaclist=8619;
      public static final int tv_student_close_video=8620;
      public static final int tv_student_equipment=8621;
      public static final int tv_student_name=8622;
      public static final int tv_student_out_room=8623;
      public static final int tv_student_screen_tip=8624;
      public static final int tv_student_share=8625;
      public static final int tv_student_speak=8626;
      public static final int tv_student_step_down=8627;
      public static final int tv_student_up_file=8628;
      public static final int tv_sub_title=8629;
      public static final int tv_sync=8630;
      public static final int tv_teacher=8631;
      public static final int tv_text=8632;
      public static final int tv_text_level=8633;
      public static final int tv_time=8634;
      public static final int tv_tip=8635;
      public static final int tv_title=8636;
      public static final int tv_title_chat=8637;
      public static final int tv_title_evaluate=8638;
      public static final int tv_to_teacher_cancel=8639;
      public static final int tv_tools_datiqi=8640;
      public static final int tv_tools_jishiqi=8641;
      public static final int tv_tools_qiangda=8642;
      public static final int tv_tools_tools_roll_call=8643;
      public static final int tv_tools_xiaobaiban=8644;
      public static final int tv_tools_zhuanpan=8645;
      public static final int tv_tools_zhuanpan_video=8646;
      public static final int tv_total_time=8647;
      public static final int tv_up_and_down_network=8648;
      public static final int tv_up_and_down_network_delay=8649;
      public static final int tv_up_and_down_packet_loss_rate=8650;
      public static final int tv_up_network=8651;
      public static final int tv_up_network_delay=8652;
      public static final int tv_up_network_delay_item=8653;
      public static final int tv_up_network_item=8654;
      public static final int tv_up_packet_loss_item=8655;
      public static final int tv_up_packet_loss_rate=8656;
      public static final int tv_update_info=8657;
      public static final int tv_userlist_search_commit=8658;
      public static final int tv_userlists=8659;
      public static final int tv_value=8660;
      public static final int tv_view=8661;
      public static final int tv_wifi_delay=8662;
      public static final int tv_wifi_page_lose=8663;
      public static final int tv_wifi_roomid=8664;
      /**
       * Names with a double underscore after tw sort after every tv and tk entry. The tw__ names
       * run as one unbroken span from 8665 to 8699.
       */
      public static final int tw__aspect_ratio_media_container=8665;
      public static final int tw__author_attribution=8666;
      public static final int tw__author_avatar=8667;
      public static final int tw__char_count=8668;
      public static final int tw__composer_close=8669;
      public static final int tw__composer_header=8670;
      public static final int tw__composer_profile_divider=8671;
      public static final int tw__composer_scroll_view=8672;
      public static final int tw__composer_toolbar=8673;
      public static final int tw__composer_toolbar_divider=8674;
      public static final int tw__composer_view=8675;
      public static final int tw__current_time=8676;
      public static final int tw__duration=8677;
      public static final int tw__edit_tweet=8678;
      public static final int tw__entity_index=8679;
      public static final int tw__gif_badge=8680;
      public static final int tw__image_view=8681;
      public static final int tw__post_tweet=8682;
      public static final int tw__progress=8683;
      public static final int tw__spinner=8684;
      public static final int tw__state_control=8685;
      public static final int tw__tweet_action_bar=8686;
      public static final int tw__tweet_author_avatar=8687;
      public static final int tw__tweet_author_full_name=8688;
      public static final int tw__tweet_author_screen_name=8689;
      public static final int tw__tweet_like_button=8690;
      public static final int tw__tweet_media_badge=8691;
      public static final int tw__tweet_retweeted_by=8692;
      public static final int tw__tweet_share_button=8693;
      public static final int tw__tweet_text=8694;
      public static final int tw__tweet_timestamp=8695;
      public static final int tw__twitter_logo=8696;
      public static final int tw__video_duration=8697;
      public static final int tw__view_pager=8698;
      public static final int tw__web_view=8699;
      public static final int tweet_media_view=8700;
      /**
       * The txt names start here at 8701. Like the others, each is a constant, so code that reads
       * them holds the number itself rather than a reference to this field.
       */
      public static final int txt=8701;
      public static final int txtCenter=8702;
      public static final int txtOption=8703;
      public static final int txt_all_audio=8704;
      public static final int txt_all_flipping=8705;
      public static final int txt_all_fuwei=8706;
      public static final int txt_all_recovery=8707;
      public static final int txt_audio=8708;
      public static final int txt_camera=8709;
      public static final int txt_candraw=8710;
      public static final int txt_ch_msg=8711;
      public static final int txt_change=8712;
      public static final int txt_class_begin=8713;
      public static final int txt_disband=8714;
      public static final int txt_eng_msg=8715;
      public static final int txt_file_name=8716;
      public static final int txt_gift=8717;
      public static final int txt_gift_del=8718;
      public static final int txt_gift_num=8719;
      public static final int txt_go_big_class=8720;
      public static final int txt_goal=8721;
      public static final int txt_hand_content=8722;
      public static final int txt_hand_up=8723;
      public static final int txt_hour=8724;
      public static final int txt_list=8725;
      public static final int txt_mao_01=8726;
      public static final int txt_mao_02=8727;
      public static final int txt_media_name=8728;
      public static final int txt_media_time=8729;
      public static final int txt_min=8730;
      public static final int txt_msg_nickname=8731;
      public static final int txt_mute=8732;
      public static final int txt_name=8733;
      public static final int txt_name_sort=8734;
      public static final int txt_page_flip=8735;
      public static final int txt_play_back_time=8736;
      public static final int txt_preview=8737;
      public static final int txt_review=8738;
      public static final int txt_send=8739;
      public static final int txt_send_gift=8740;
      public static final int txt_share=8741;
      public static final int txt_single_fuwei=8742;
      public static final int txt_ss=8743;
      public static final int txt_testing_beauty=8744;
      public static final int txt_testing_ok=8745;
      public static final int txt_time_sort=8746;
      public static final int txt_ts=8747;
      public static final int txt_type_sort=8748;
      public static final int txt_unmute=8749;
      public static final int txt_up_sd=8750;
      public static final int txt_user_name=8751;
      public static final int txt_video_back=8752;
      public static final int ucrop=8753;
      public static final int ucrop_frame=8754;
      public static final int ucrop_photobox=8755;
      public static final int uid_render=8756;
      public static final int unchecked=8757;
      public static final int undoModeView=8758;
      public static final int unfold_img=8759;
      public static final int unfold_layout=8760;
      public static final int uniform=8761;
      public static final int unknown=8762;
      public static final int unlabeled=8763;
      public static final int up=8764;
      public static final int up_arr=8765;
      public static final int upper=8766;
      public static final int useLogo=8767;
      public static final int user=8768;
      public static final int userName=8769;
      public static final int user_photo=8770;
      public static final int username_layout=8771;
      public static final int utvBottomIconView=8772;
      public static final int utvLeftIconView=8773;
      public static final int utvRightIconView=8774;
      public static final int utvTopIconView=8775;
      public static final int v_bg=8776;
      public static final int v_student_blaclist=8777;
      public static final int v_student_share=8778;
      public static final int v_video_drag=8779;
      public static final int vertical=8780;
      public static final int video=8781;
      public static final int videoContainer=8782;
      public static final int videoPaint=8783;
      public static final int videoPaintTop=8784;
      public static final int video_control_view=8785;
      public static final int video_duration_txt=8786;
      public static final int video_layout=8787;
      public static final int video_off_img=8788;
      public static final int video_off_layout=8789;
      public static final int video_off_text=8790;
      public static final int video_player=8791;
      public static final int video_preview=8792;
      public static final int video_progress_view=8793;
      public static final int video_size_txt=8794;
      public static final int video_timeSpan=8795;
      public static final int video_view=8796;
      public static final int view=8797;
      public static final int view_bg=8798;
      public static final int view_bg_info=8799;
      public static final int view_center=8800;
      public static final int view_changeTartNumber=8801;
      public static final int view_choose_selected=8802;
      public static final int view_divider_bottom=8803;
      public static final int view_fill=8804;
      public static final int view_flipper=8805;
      public static final int view_line=8806;
      public static final int view_offset_helper=8807;
      public static final int view_overlay=8808;
      public static final int view_statue=8809;
      public static final int view_tree_lifecycle_owner=8810;
      public static final int view_tree_saved_state_registry_owner=8811;
      public static final int view_tree_view_model_store_owner=8812;
      public static final int visible=8813;
      public static final int visible_removing_fragment_view_tag=8814;
      public static final int volume=8815;
      /**
       * Java names are case-sensitive, so volume_Layout (8816) and volume_layout (8819) are two
       * different constants. Mixing them up compiles without any warning.
       */
      public static final int volume_Layout=8816;
      public static final int volume_bar=8817;
      public static final int volume_land=8818;
      /**
       * This is the lowercase twin of volume_Layout, and its value is 8819, not 8816. The two land
       * three apart because volume_bar and volume_land fall between them in character-code order.
       */
      public static final int volume_layout=8819;
      public static final int volume_progressbar=8820;
      public static final int vs_play_back=8821;
      public static final int vv_divider=8822;
      public static final int wait_teacher_img=8823;
      public static final int wait_teacher_layout=8824;
      public static final int wait_teacher_text=8825;
      public static final int watermark_layer=8826;
      public static final int wb_container=8827;
      public static final int wb_protogenesis=8828;
      public static final int web_parent_layout_id=8829;
      public static final int whiteBoard_Window=8830;
      public static final int white_board_view=8831;
      public static final int widget_container=8832;
      public static final int width=8833;
      public static final int withText=8834;
      public static final int withinBounds=8835;
      public static final int wp_hour_timer=8836;
      public static final int wp_mintur_timer=8837;
      public static final int wrap=8838;
      public static final int wrap_content=8839;
      public static final int wrapper_controls=8840;
      public static final int wrapper_reset_rotate=8841;
      public static final int wrapper_rotate_by_angle=8842;
      public static final int wrapper_states=8843;
      public static final int xpopup_divider=8844;
      public static final int xpopup_divider1=8845;
      public static final int xpopup_divider2=8846;
      public static final int xwalkWebView=8847;
      public static final int year=8848;
      public static final int yesId=8849;
      public static final int zero_corner_chip=8850;
      public static final int zone_item_parent=8851;
      public static final int zoom=8852;
      public static final int zoomCenter=8853;
      public static final int zoomFade=8854;
      /**
       * This is the last id, at 8855. An id added after it would continue from 8856. Keeping each
       * value unique in this class keeps the switch and annotation uses described above valid.
       */
      public static final int zoomStack=8855;
    }

}
