package com.syvotix.classtool.pkg;

 /**
  * Every field below is a public static final int with a literal initializer, so it is a
  * compile-time constant. Java copies the value into each class that reads it, so after any value
  * here changes, every class that uses it must be recompiled or it will keep the old number.
  * Because the values are constants, they can appear in switch case labels and in annotation
  * arguments, which a value read from a non-final field cannot.
  */
 public final class R2 {
    /**
     * The name of this nested class is lowercase and stays that way. Code elsewhere refers to it
     * as R2.drawable.<name>, so renaming it breaks every such reference.
     */
    public final static class drawable {
        /**
         * The values start at 5271 and go up by exactly one per line, in the order the names
         * appear, with no gaps or repeats in this block. A field's value is 5271 plus its position
         * from the top. For example, ic_tool_eraser is 24 entries down, so it is 5271 + 24 = 5295.
         */
        public final static int ic_share_32dp = 5271;
        public final static int ic_share_black_24dp = 5272;
        public final static int ic_show = 5273;
        public final static int ic_signal_bad = 5274;
        public final static int ic_signal_good = 5275;
        public final static int ic_signal_normal = 5276;
        public final static int ic_small = 5277;
        public final static int ic_small_screen = 5278;
        public final static int ic_speaker = 5279;
        /**
         * ic_speaker and ic_speaker1 through ic_speaker5 are six separate constants, 5279 to 5284.
         * A digit suffix picks a different id, so it cannot be left off.
         */
        public final static int ic_speaker1 = 5280;
        public final static int ic_speaker2 = 5281;
        public final static int ic_speaker3 = 5282;
        public final static int ic_speaker4 = 5283;
        public final static int ic_speaker5 = 5284;
        public final static int ic_speaker_off = 5285;
        public final static int ic_stop_32dp = 5286;
        public final static int ic_student = 5287;
        public final static int ic_switch = 5288;
        public final static int ic_teacher = 5289;
        public final static int ic_theme_description = 5290;
        public final static int ic_theme_folder = 5291;
        public final static int ic_theme_play_arrow = 5292;
        public final static int ic_time = 5293;
        public final static int ic_tool_color = 5294;
        /**
         * Each ic_tool_* group has three separate constants: the plain name, then _n, then _p.
         * They are consecutive, for example 5295, 5296 and 5297 for the eraser. Code that works
         * out one of them by adding an offset to another depends on this order staying the same.
         */
        public final static int ic_tool_eraser = 5295;
        public final static int ic_tool_eraser_n = 5296;
        public final static int ic_tool_eraser_p = 5297;
        public final static int ic_tool_oval = 5298;
        public final static int ic_tool_oval_n = 5299;
        public final static int ic_tool_oval_p = 5300;
        public final static int ic_tool_pencil = 5301;
        public final static int ic_tool_pencil_n = 5302;
        public final static int ic_tool_pencil_p = 5303;
        public final static int ic_tool_rectangle = 5304;
        public final static int ic_tool_rectangle_n = 5305;
        public final static int ic_tool_rectangle_p = 5306;
        public final static int ic_tool_selector = 5307;
        public final static int ic_tool_selector_n = 5308;
        public final static int ic_tool_selector_p = 5309;
        public final static int ic_tool_text = 5310;
        public final static int ic_tool_text_n = 5311;
        public final static int ic_tool_text_p = 5312;
        public final static int ic_tool_up = 5313;
        public final static int ic_tool_up_phone = 5314;
        public final static int ic_upgrade_cancel = 5315;
        public final static int ic_video_32dp = 5316;
        public final static int ic_video_mute = 5317;
        public final static int ic_your_name = 5318;
        /**
         * The names are in ascending alphabetical order, and the numbers follow that order. Adding
         * a name in the middle while keeping the numbering continuous would shift every later
         * value up by one. Because the values are inlined, that means recompiling every class that
         * uses any of the shifted constants.
         */
        public final static int icon_abean_name_bg = 5319;
        public final static int icon_absent = 5320;
        public final static int icon_allow_flow = 5321;
        public final static int icon_arrow_down_white = 5322;
        public final static int icon_arrow_up = 5323;
        public final static int icon_arrow_white_left = 5324;
        public final static int icon_back_black = 5325;
        public final static int icon_back_right = 5326;
        public final static int icon_back_white = 5327;
        public final static int icon_base_ereor2 = 5328;
        public final static int icon_book_class_must = 5329;
        public final static int icon_camera_close = 5330;
        public final static int icon_change_orgine_hor = 5331;
        public final static int icon_change_orgine_vis = 5332;
        public final static int icon_class_all = 5333;
        public final static int icon_clear = 5334;
        public final static int icon_close_all_microphone = 5335;
        public final static int icon_close_picvideo = 5336;
        public final static int icon_close_vip_pop = 5337;
        public final static int icon_code = 5338;
        public final static int icon_del_2 = 5339;
        public final static int icon_delete_pic2 = 5340;
        public final static int icon_dialog_close = 5341;
        public final static int icon_empty_prclass = 5342;
        public final static int icon_excellent_course = 5343;
        public final static int icon_facebook = 5344;
        public final static int icon_failed = 5345;
        public final static int icon_finish_pop = 5346;
        public final static int icon_freshmantask = 5347;
        public final static int icon_full_scrend = 5348;
        public final static int icon_get_it_btn = 5349;
        public final static int icon_guide_chat = 5350;
        public final static int icon_guild_message = 5351;
        public final static int icon_head_boy = 5352;
        public final static int icon_head_girl = 5353;
        public final static int icon_horien_line = 5354;
        public final static int icon_ipad_tips = 5355;
        public final static int icon_leaveroom = 5356;
        public final static int icon_left_size = 5357;
        public final static int icon_line_guild = 5358;
        public final static int icon_linkedin = 5359;
        public final static int icon_mine_guild = 5360;
        public final static int icon_more = 5361;
        public final static int icon_mytask = 5362;
        public final static int icon_mytask_notop = 5363;
        public final static int icon_mytask_top = 5364;
        public final static int icon_new_message = 5365;
        public final static int icon_new_message_no_bg = 5366;
        public final static int icon_no_camera = 5367;
        public final static int icon_open_all_microphone = 5368;
        /**
         * This name ends with an underscore, and the underscore is part of the identifier. It must
         * be written exactly as shown.
         */
        public final static int icon_pic_delete_ = 5369;
        public final static int icon_played = 5370;
        public final static int icon_popup_close = 5371;
        public final static int icon_qq_zone = 5372;
        public final static int icon_read_again = 5373;
        public final static int icon_recommend = 5374;
        public final static int icon_reward_all = 5375;
        public final static int icon_seyyhh = 5376;
        public final static int icon_share_qq = 5377;
        public final static int icon_share_white = 5378;
        public final static int icon_sinlan = 5379;
        public final static int icon_star_teacher_center2 = 5380;
        public final static int icon_star_teacher_selected2 = 5381;
        public final static int icon_star_teacher_unstare2 = 5382;
        public final static int icon_stioped = 5383;
        public final static int icon_syatem_msg = 5384;
        public final static int icon_timer = 5385;
        public final static int icon_video = 5386;
        public final static int icon_vip_del_hint = 5387;
        public final static int icon_vip_loser = 5388;
        public final static int icon_vip_overder = 5389;
        public final static int icon_vip_overder2 = 5390;
        public final static int icon_vip_selected_time_del = 5391;
        public final static int icon_vip_spit_line = 5392;
        public final static int icon_waitroom = 5393;
        public final static int icon_zhanwei_student = 5394;
        public final static int icon_zhanwei_teacher = 5395;
        public final static int image_loading_fail = 5396;
        public final static int img_circle_checked = 5397;
        public final static int img_circle_unchecked = 5398;
        public final static int img_class_in_friendly_hint = 5399;
        public final static int img_message = 5400;
        public final static int imgload = 5401;
        public final static int indicatoropnecshomeselected = 5402;
        public final static int indicatoropnecshomeselectednot = 5403;
        public final static int invisable_pw = 5404;
        public final static int item_small_top_buttom_white = 5405;
        public final static int iv_finish = 5406;
        public final static int keyboard_background_holo = 5407;
        public final static int leader_award_ranking = 5408;
        public final static int leave_img = 5409;
        public final static int level_bg = 5410;
        public final static int levelhape = 5411;
        public final static int lib_update_app_btn_bg = 5412;
        public final static int lib_update_app_btn_bg_press = 5413;
        public final static int lib_update_app_btn_bg_unforce = 5414;
        public final static int lib_update_app_btn_selector = 5415;
        public final static int lib_update_app_btn_unforce_selector = 5416;
        public final static int lib_update_app_content_bg = 5417;
        public final static int lib_update_app_info_bg = 5418;
        public final static int lib_update_app_title_bg = 5419;
        public final static int lib_update_scroll_bar = 5420;
        public final static int line_upgrade = 5421;
        public final static int linear_click_bg = 5422;
        public final static int list_item_selector = 5423;
        public final static int list_item_selector_window = 5424;
        public final static int list_time_shape = 5425;
        public final static int list_time_shape_over = 5426;
        public final static int live_room_audio = 5427;
        public final static int live_room_seek_bar_point = 5428;
        public final static int livelabel = 5429;
        public final static int loading = 5430;
        public final static int lock = 5431;
        public final static int lockbig = 5432;
        public final static int login_account_delete_icon = 5433;
        public final static int material_card = 5434;
        public final static int material_dialog_window = 5435;
        public final static int material_ic_calendar_black_24dp = 5436;
        public final static int material_ic_clear_black_24dp = 5437;
        public final static int material_ic_edit_black_24dp = 5438;
        /**
         * Wrapping the initializer onto the next line does not change anything. The value is still
         * one more than the line before, 5438 + 1 = 5439.
         */
        public final static int material_ic_keyboard_arrow_left_black_24dp =
                5439;
        public final static int material_ic_keyboard_arrow_right_black_24dp =
                5440;
        public final static int material_ic_menu_arrow_down_black_24dp = 5441;
        public final static int material_ic_menu_arrow_up_black_24dp = 5442;
        public final static int md_btn_selected = 5443;
        public final static int md_btn_selected_dark = 5444;
        public final static int md_btn_selector = 5445;
        public final static int md_btn_selector_dark = 5446;
        public final static int md_btn_shape = 5447;
        public final static int md_item_selected = 5448;
        public final static int md_item_selected_dark = 5449;
        public final static int md_item_selector = 5450;
        public final static int md_item_selector_dark = 5451;
        public final static int md_item_shape = 5452;
        public final static int md_loading = 5453;
        public final static int md_loading_bg = 5454;
        public final static int md_nav_back = 5455;
        public final static int md_transparent = 5456;
        public final static int meeting_add_member_normal_icon = 5457;
        public final static int meeting_add_member_selected_icon = 5458;
        public final static int meeting_avatar_icon = 5459;
        public final static int member_list_item_bg = 5460;
        public final static int member_list_search_bg = 5461;
        public final static int messenger_bubble_large_blue = 5462;
        public final static int messenger_bubble_large_white = 5463;
        public final static int messenger_bubble_small_blue = 5464;
        public final static int messenger_bubble_small_white = 5465;
        public final static int messenger_button_blue_bg_round = 5466;
        public final static int messenger_button_blue_bg_selector = 5467;
        public final static int messenger_button_send_round_shadow = 5468;
        public final static int messenger_button_white_bg_round = 5469;
        public final static int messenger_button_white_bg_selector = 5470;
        public final static int mint_bg = 5471;
        public final static int msg_number_bg = 5472;
        public final static int msg_send = 5473;
        public final static int mtrl_dialog_background = 5474;
        public final static int mtrl_dropdown_arrow = 5475;
        public final static int mtrl_ic_arrow_drop_down = 5476;
        public final static int mtrl_ic_arrow_drop_up = 5477;
        public final static int mtrl_ic_cancel = 5478;
        public final static int mtrl_ic_error = 5479;
        public final static int mtrl_popupmenu_background = 5480;
        public final static int mtrl_popupmenu_background_dark = 5481;
        public final static int mtrl_snackbar_background = 5482;
        public final static int mtrl_tabs_default_indicator = 5483;
        /**
         * n_ic_launcher and n_ic_launcher2 are distinct values, 5484 and 5485. They cannot be
         * swapped without changing which id the calling code gets.
         */
        public final static int n_ic_launcher = 5484;
        public final static int n_ic_launcher2 = 5485;
        public final static int navigation_empty_icon = 5486;
        public final static int no_turning_pages = 5487;
        public final static int notification_action_background = 5488;
        public final static int notification_bg = 5489;
        public final static int notification_bg_low = 5490;
        public final static int notification_bg_low_normal = 5491;
        public final static int notification_bg_low_pressed = 5492;
        public final static int notification_bg_normal = 5493;
        public final static int notification_bg_normal_pressed = 5494;
        public final static int notification_icon_background = 5495;
        public final static int notification_template_icon_bg = 5496;
        public final static int notification_template_icon_low_bg = 5497;
        public final static int notification_tile_bg = 5498;
        public final static int notify_panel_notification_icon_bg = 5499;
        public final static int objectbox_notification = 5500;
        public final static int objectbox_stop = 5501;
        public final static int one_2_one_audio_zw = 5502;
        public final static int one_2_one_camera_zw = 5503;
        public final static int one_2_one_no_camera_zw = 5504;
        public final static int one_2_one_student_zw = 5505;
        public final static int one_2_one_teacher_zw = 5506;
        public final static int one_to_one = 5507;
        public final static int open_class_is_full_close = 5508;
        public final static int open_class_is_full_goto = 5509;
        public final static int open_class_is_full_top = 5510;
        /**
         * The long names in this area are wrapped only because of their length. The numbering rule
         * still holds here: 5510 + 1 = 5511.
         */
        public final static int openc_class_evaluation_rating_bar_selector =
                5511;
        public final static int openc_class_evaluation_rating_bar_small_selector =
                5512;
        public final static int openc_detail_bottom_shape = 5513;
        public final static int openc_hot_album_normal = 5514;
        public final static int openc_hot_album_selected = 5515;
        public final static int openc_my_album_normal = 5516;
        public final static int openc_my_album_selected = 5517;
        public final static int openc_top_shape = 5518;
        public final static int openclass_detail_arraw_down = 5519;
        public final static int openclass_detail_arraw_up = 5520;
        public final static int openclass_filter = 5521;
        public final static int openclass_new_empty_data = 5522;
        public final static int openclass_recorder = 5523;
        public final static int openclass_share = 5524;
        public final static int option_list_item_selector = 5525;
        public final static int option_shape = 5526;
        public final static int orallanguage_icon_animation = 5527;
        public final static int orallanguage_icon_speech = 5528;
        public final static int orallanguage_icon_travel = 5529;
        public final static int orange_default = 5530;
        public final static int orange_selected = 5531;
        public final static int orca_composer_divider_horizontal = 5532;
        public final static int orca_composer_divider_vertical = 5533;
        public final static int orca_composer_tab = 5534;
        public final static int orca_composer_tab_active = 5535;
        public final static int orca_composer_tab_dark = 5536;
        public final static int orca_composer_tab_pressed = 5537;
        public final static int orca_composer_top_divider = 5538;
        public final static int orderclass_star_dark = 5539;
        public final static int orderclass_star_light = 5540;
        public final static int orderclass_star_teacher_selected2 = 5541;
        public final static int orderclass_star_teacher_unstare2 = 5542;
        public final static int orderclass_tab_selector_color = 5543;
        public final static int pagecontrol_window_bg = 5544;
        public final static int pagecontrol_window_ic_enlarge = 5545;
        public final static int pagecontrol_window_ic_fit_screen = 5546;
        public final static int pagecontrol_window_ic_full_screen = 5547;
        public final static int pagecontrol_window_ic_narrow = 5548;
        public final static int pagecontrol_window_ic_next = 5549;
        public final static int pagecontrol_window_ic_next_disable = 5550;
        public final static int pagecontrol_window_ic_next_enable = 5551;
        public final static int pagecontrol_window_ic_previous = 5552;
        public final static int pagecontrol_window_ic_previous_disable = 5553;
        public final static int pagecontrol_window_ic_previous_enable = 5554;
        public final static int pagecontrol_window_ic_reduce = 5555;
        public final static int pagecontrol_window_ic_scale = 5556;
        public final static int pagecontrol_window_ic_slash = 5557;
        public final static int pagecontrol_window_page_no_bg = 5558;
        public final static int pdf_scroll_icon = 5559;
        public final static int people = 5560;
        public final static int photo_edit_image_loading_fail_max = 5561;
        /**
         * pic_syvotix and pic_syvotix_ differ only by the trailing underscore, yet they are
         * separate ids, 5562 and 5563. A wrong choice compiles without error and silently picks
         * the other one.
         */
        public final static int pic_syvotix = 5562;
        public final static int pic_syvotix_ = 5563;
        public final static int pic_syvotix_round = 5564;
        public final static int pic_send = 5565;
        public final static int picbook_icon_abean = 5566;
        public final static int picbook_icon_conpumn = 5567;
        public final static int picbook_restart = 5568;
        /**
         * po_seekbar2 is a single identifier, and the 2 is part of the name. There is no
         * po_seekbar constant in this block.
         */
        public final static int po_seekbar2 = 5569;
        public final static int pop_bg = 5570;
        public final static int pop_bg1 = 5571;
        public final static int pop_window_divider = 5572;
        public final static int popupwindow_bg = 5573;
        public final static int popupwindow_bg_small = 5574;
        public final static int preference_list_divider_material = 5575;
        public final static int presseddd = 5576;
        public final static int progress = 5577;
        public final static int progress_bar_states2 = 5578;
        public final static int progress_bg = 5579;
        public final static int progressback = 5580;
        public final static int progressforeground = 5581;
        public final static int public_course_dot_bg = 5582;
        public final static int public_course_photo = 5583;
        public final static int purple_default = 5584;
        public final static int purple_finger_default = 5585;
        public final static int purple_finger_press = 5586;
        public final static int purple_selected = 5587;
        public final static int pwd_hide = 5588;
        public final static int pwd_show = 5589;
        public final static int qq = 5590;
        public final static int qrcode_bg = 5591;
        public final static int question_edti_selector = 5592;
        public final static int qzone = 5593;
        public final static int radio_button_bg = 5594;
        public final static int ratingbar_full = 5595;
        public final static int ratingbar_orderclass = 5596;
        public final static int recengle = 5597;
        public final static int red_button_enabled_shape = 5598;
        public final static int red_button_normal_shape = 5599;
        public final static int red_button_pressed_shape = 5600;
        public final static int red_default = 5601;
        public final static int red_dot = 5602;
        public final static int red_selected = 5603;
        public final static int report_icon_share_nor = 5604;
        public final static int return_back = 5605;
        public final static int return_before_new_normal = 5606;
        public final static int reward_window_reward_anim = 5607;
        public final static int reward_window_reward_icon = 5608;
        public final static int rightarrow = 5609;
        public final static int room_camera = 5610;
        public final static int roundbigcornerwhite = 5611;
        public final static int roundcornergreens = 5612;
        public final static int roundcornerwhite = 5613;
        public final static int roundcorneryellow = 5614;
        public final static int rshape_toast = 5615;
        public final static int save_picture = 5616;
        public final static int screen_sharing = 5617;
        public final static int scrool_top = 5618;
        public final static int scrubber_control_disabled_holo = 5619;
        public final static int scrubber_control_focused_holo = 5620;
        public final static int scrubber_control_normal_holo = 5621;
        public final static int scrubber_control_pressed_holo = 5622;
        public final static int scrubber_control_selector_holo = 5623;
        public final static int scrubber_primary_holo = 5624;
        public final static int scrubber_progress_horizontal_holo_dark = 5625;
        public final static int scrubber_secondary_holo = 5626;
        public final static int scrubber_track_holo_dark = 5627;
        public final static int search_bar_shape = 5628;
        public final static int seek_bar_style = 5629;
        public final static int selector_boxing_btn_solid = 5630;
        public final static int selector_boxing_btn_text_color = 5631;
        public final static int selector_boxing_file_check = 5632;
        public final static int selector_boxing_green_btn_solid = 5633;
        public final static int selector_edt_code_gray_bg = 5634;
        public final static int selector_order_book_btn = 5635;
        public final static int selector_orderclass_focus = 5636;
        public final static int selector_pickerview_btn = 5637;
        public final static int selector_radio_button = 5638;
        public final static int selector_sos_outer_room_tag = 5639;
        public final static int selector_sos_outer_room_tag_text_color = 5640;
        public final static int shadow_bg = 5641;
        /**
         * This name includes digits and is used exactly as written. Its value, 5642, still follows
         * the one-per-line rule.
         */
        public final static int shape000000_27 = 5642;
        public final static int shape_album_category = 5643;
        public final static int shape_bg_album_reservation_dialog = 5644;
        public final static int shape_bg_vip_current_meal = 5645;
        public final static int shape_bg_vip_free_state = 5646;
        public final static int shape_bg_vip_mea_nomal = 5647;
        public final static int shape_bg_vip_meal = 5648;
        public final static int shape_bg_vip_meal_current_lose = 5649;
        public final static int shape_bg_vip_meal_uncliable = 5650;
        public final static int shape_bg_vip_notime_state = 5651;
        public final static int shape_blue_meal_btn = 5652;
        public final static int shape_blue_meal_nomal_btn = 5653;
        public final static int shape_boxing_popup_background = 5654;
        public final static int shape_boxing_unchecked = 5655;
        public final static int shape_class_evaluation_bg_solid_gray = 5656;
        public final static int shape_class_evaluation_bg_solid_white = 5657;
        public final static int shape_corner_12_solid_white = 5658;
        public final static int shape_ege_greend_bg = 5659;
        public final static int shape_filter_confirm = 5660;
        public final static int shape_filter_item_normal = 5661;
        public final static int shape_filter_item_selected = 5662;
        public final static int shape_filter_reset = 5663;
        public final static int shape_gray_meal_nomal_btn = 5664;
        public final static int shape_gray_submit = 5665;
        public final static int shape_line_share = 5666;
        public final static int shape_line_share2 = 5667;
        public final static int shape_list_label = 5668;
        public final static int shape_main_blue_btn = 5669;
        public final static int shape_main_blue_btn2 = 5670;
        public final static int shape_main_blue_btn_strok = 5671;
        public final static int shape_openclass_album_detail_abean = 5672;
        /**
         * The same wrapping applies here. The value stays one more than the line before, 5672 + 1
         * = 5673. The next field, whose name only adds _locked, is 5674.
         */
        public final static int shape_openclass_album_detail_chapter_item =
                5673;
        public final static int shape_openclass_album_detail_chapter_item_locked =
                5674;
        public final static int shape_openclass_album_selected = 5675;
        public final static int shape_openclass_album_selected_conor_40dp =
                5676;
        public final static int shape_openclass_evaluation_submit_enable_false =
                5677;
        public final static int shape_openclass_evaluation_submit_enable_true =
                5678;
        public final static int shape_openclass_tag = 5679;
        public final static int shape_openclass_tag1 = 5680;
        public final static int shape_orderclass = 5681;
        public final static int shape_orderclass_check = 5682;
        public final static int shape_orderclass_error_data = 5683;
        public final static int shape_orderclass_follow = 5684;
        public final static int shape_orderclass_must_watch = 5685;
        public final static int shape_orderclass_per = 5686;
        public final static int shape_orderclass_rencent_class = 5687;
        public final static int shape_orderclass_rencent_class_good = 5688;
        public final static int shape_orderclass_tab_ind_blue = 5689;
        public final static int shape_orderclass_un_cliable = 5690;
        public final static int shape_orderclass_uncheck = 5691;
        public final static int shape_orderclass_unfollow = 5692;
        public final static int shape_orderclass_unstar = 5693;
        public final static int shape_orderclass_unstar_other_reason = 5694;
        public final static int shape_pop_bg_corner_4 = 5695;
        public final static int shape_pop_notify_btn = 5696;
        public final static int shape_pop_open_class_bg = 5697;
        public final static int shape_red_alpha = 5698;
        public final static int shape_round_green_all = 5699;
        public final static int shape_round_green_all_new = 5700;
        public final static int shape_round_half_15 = 5701;
        public final static int shape_round_violet_all = 5702;
        public final static int shape_round_white8 = 5703;
        public final static int shape_round_white_10 = 5704;
        public final static int shape_round_yellow_all = 5705;
        /**
         * shape_roung_white10 and shape_round_white_10 are different constants, 5706 and 5704.
         * They also sit in different places in the alphabetical order.
         */
        public final static int shape_roung_white10 = 5706;
        public final static int shape_roung_white15 = 5707;
        public final static int shape_roung_white5 = 5708;
        public final static int shape_sos_dialog_bg = 5709;
        public final static int shape_sos_edite = 5710;
        public final static int shape_sos_outer_room_eddite_bg = 5711;
        public final static int shape_sos_outer_room_tag_normal = 5712;
        public final static int shape_sos_outer_room_tag_selected = 5713;
        public final static int shape_sos_room_outer_dialog_bg = 5714;
        public final static int shape_sos_room_outer_dialog_white_bg = 5715;
        /**
         * The same wrapping applies here. The value is 5715 + 1 = 5716.
         */
        public final static int shape_stroke_blue_solid_white_conor_40dp =
                5716;
        public final static int shape_video_roulette = 5717;
        public final static int shape_wb_bg = 5718;
        public final static int shape_wb_phone_bg = 5719;
        public final static int shape_white_circle = 5720;
        public final static int shape_white_solid_round = 5721;
        /**
         * This is the last entry at 5722. The block therefore holds 5722 − 5271 + 1 = 452
         * constants. A new entry added after it and continuing the sequence would be 5723. That
         * assumes no other constant in this class already uses that number.
         */
        public final static int shape_white_stroke_round = 5722;
    }
}
