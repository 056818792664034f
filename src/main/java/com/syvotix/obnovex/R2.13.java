package com.syvotix.obnovex;

/**
 * Every field here is a static final int with a literal initializer, so each is a compile-time
 * constant. javac copies the number into every class that reads it. A changed value only takes
 * effect in classes recompiled against this file; classes built earlier keep the old number.
 */
public final class R2 {

    /**
     * Holds 28 constants, 1611 to 1638, each one greater than the field before it.
     */
    public static final class color {
        /**
         * The field name says nothing about its value. C44A2FC and FF6741 hold small sequential
         * integers (1611, 1612), not anything spelled by the name.
         */
        public static final int C44A2FC = 1611;
        public static final int FF6741 = 1612;
        public static final int FFFFFF_40 = 1613;
        /**
         * '_' sorts after every capital and before every lowercase letter. A new field starting
         * with '_' therefore belongs between FFFFFF_40 and the abc_ entries to keep names and
         * values in step.
         */
        public static final int _ccc = 1614;
        /**
         * The _xpopup_ fields run 1615 to 1621 with no gaps. Inserting one here while keeping the
         * one-step run would move every later color value, and classes holding the old inlined
         * numbers would then point at different entries.
         */
        public static final int _xpopup_content_color = 1615;
        public static final int _xpopup_dark_color = 1616;
        public static final int _xpopup_light_color = 1617;
        public static final int _xpopup_list_dark_divider = 1618;
        public static final int _xpopup_list_divider = 1619;
        public static final int _xpopup_title_color = 1620;
        public static final int _xpopup_white_color = 1621;
        public static final int abc_background_cache_hint_selector_material_dark = 1622;
        public static final int abc_background_cache_hint_selector_material_light = 1623;
        public static final int abc_btn_colored_borderless_text_material = 1624;
        public static final int abc_btn_colored_text_material = 1625;
        public static final int abc_color_highlight_material = 1626;
        public static final int abc_decor_view_status_guard = 1627;
        public static final int abc_decor_view_status_guard_light = 1628;
        public static final int abc_hint_foreground_material_dark = 1629;
        public static final int abc_hint_foreground_material_light = 1630;
        public static final int abc_input_method_navigation_guard = 1631;
        public static final int abc_primary_text_disable_only_material_dark = 1632;
        public static final int abc_primary_text_disable_only_material_light = 1633;
        public static final int abc_primary_text_material_dark = 1634;
        public static final int abc_primary_text_material_light = 1635;
        public static final int abc_search_url_text = 1636;
        public static final int abc_search_url_text_normal = 1637;
        public static final int abc_search_url_text_pressed = 1638;
    }

    /**
     * Holds 345 constants, 3824 to 4168, rising by exactly one per field in name order with no
     * gaps.
     */
    public static final class dimen {
        /**
         * The number in the name is not the field's value. sp_11 holds 3824, and sp_12 holds 3825
         * only because it is next in order.
         */
        public static final int sp_11 = 3824;
        public static final int sp_12 = 3825;
        public static final int sp_13 = 3826;
        public static final int sp_14 = 3827;
        public static final int sp_15 = 3828;
        public static final int sp_16 = 3829;
        public static final int sp_17 = 3830;
        public static final int sp_18 = 3831;
        public static final int sp_19 = 3832;
        public static final int sp_20 = 3833;
        public static final int sp_21 = 3834;
        public static final int sp_22 = 3835;
        public static final int sp_23 = 3836;
        public static final int sp_24 = 3837;
        public static final int sp_25 = 3838;
        /**
         * The sp_ suffixes skip 26, 27 and 29 but the values do not: sp_25 is 3838 and sp_28 is
         * 3839. A gap in the names never leaves a gap in the numbers.
         */
        public static final int sp_28 = 3839;
        public static final int sp_30 = 3840;
        public static final int sp_32 = 3841;
        public static final int sp_34 = 3842;
        public static final int sp_36 = 3843;
        public static final int sp_38 = 3844;
        public static final int sp_40 = 3845;
        public static final int sp_42 = 3846;
        public static final int sp_48 = 3847;
        /**
         * sp_6 through sp_9 come after sp_48 because '6' compares greater than '4' as a character.
         * So sp_6 holds 3848, a larger value than sp_48's 3847.
         */
        public static final int sp_6 = 3848;
        public static final int sp_7 = 3849;
        public static final int sp_8 = 3850;
        public static final int sp_9 = 3851;
        /**
         * space_70 follows the sp_ run because 'a' (97) sorts after 'p' (112)? No: "sp" and "sp"
         * match, then 'a' is 97 and '_' is 95. Every "sp_" name therefore sorts before "space_",
         * and the values follow that order.
         */
        public static final int space_70 = 3852;
        public static final int status_bar_height = 3853;
        public static final int subtitle_corner_radius = 3854;
        public static final int subtitle_outline_width = 3855;
        public static final int subtitle_shadow_offset = 3856;
        public static final int subtitle_shadow_radius = 3857;
        public static final int tab_pager_header_height = 3858;
        public static final int tab_pager_header_item_text_size = 3859;
        public static final int test_mtrl_calendar_day_cornerSize = 3860;
        /**
         * text_size_ has the same character ordering as sp_. text_size_10 (3861) through
         * text_size_32 (3871) come first, then text_size_5, 7 and 8 (3872 to 3874). A one-digit
         * suffix lands after every two-digit suffix that starts with a lower digit.
         */
        public static final int text_size_10 = 3861;
        public static final int text_size_11 = 3862;
        public static final int text_size_12 = 3863;
        public static final int text_size_13 = 3864;
        public static final int text_size_14 = 3865;
        public static final int text_size_15 = 3866;
        public static final int text_size_16 = 3867;
        public static final int text_size_17 = 3868;
        public static final int text_size_18 = 3869;
        public static final int text_size_24 = 3870;
        public static final int text_size_32 = 3871;
        /**
         * text_size_5 holds 3872, higher than text_size_32's 3871. Comparing these values says
         * nothing about comparing the suffixes.
         */
        public static final int text_size_5 = 3872;
        public static final int text_size_7 = 3873;
        public static final int text_size_8 = 3874;
        /**
         * The toast_ fields run 3875 to 3896 in name order. Renaming one so it sorts elsewhere
         * breaks the match between name order and value order unless every value in between shifts
         * too.
         */
        public static final int toast_classroom_board_permission_bg_corner = 3875;
        public static final int toast_classroom_board_permission_content_layout_margin_bottom = 3876;
        public static final int toast_classroom_board_permission_content_layout_margin_start = 3877;
        public static final int toast_classroom_board_permission_content_layout_margin_top = 3878;
        public static final int toast_classroom_board_permission_content_margin_end = 3879;
        public static final int toast_classroom_board_permission_content_margin_start = 3880;
        public static final int toast_classroom_board_permission_content_size = 3881;
        public static final int toast_classroom_board_permission_img_h = 3882;
        public static final int toast_classroom_board_permission_img_w = 3883;
        public static final int toast_classtime_countdown_bg_radius = 3884;
        public static final int toast_classtime_countdown_clock_h = 3885;
        public static final int toast_classtime_countdown_clock_w = 3886;
        public static final int toast_classtime_countdown_content_layout_margin_start = 3887;
        public static final int toast_classtime_countdown_content_text = 3888;
        public static final int toast_classtime_countdown_content_text_margin_end = 3889;
        public static final int toast_classtime_countdown_content_text_margin_start = 3890;
        public static final int toast_normal_bg_radius = 3891;
        public static final int toast_normal_content_margin_bottom = 3892;
        public static final int toast_normal_content_margin_end = 3893;
        public static final int toast_normal_content_margin_start = 3894;
        public static final int toast_normal_content_margin_top = 3895;
        public static final int toast_normal_content_text = 3896;
        public static final int tool_window_bg_corner = 3897;
        public static final int tool_window_bg_width = 3898;
        public static final int tool_window_border_width = 3899;
        public static final int tool_window_content_padding = 3900;
        public static final int tool_window_divider_padding = 3901;
        public static final int tool_window_divider_width = 3902;
        public static final int tool_window_fold_icon_layout_height = 3903;
        public static final int tool_window_icon_size = 3904;
        public static final int tool_window_layout_margin_bottom = 3905;
        public static final int tool_window_option_icon_size = 3906;
        public static final int tool_window_option_layout_height = 3907;
        public static final int tool_window_option_layout_width = 3908;
        public static final int tool_window_option_more_size = 3909;
        public static final int tool_window_popup_color_item_icon_size = 3910;
        public static final int tool_window_popup_color_item_size = 3911;
        public static final int tool_window_popup_content_left_margin = 3912;
        public static final int tool_window_popup_content_padding = 3913;
        public static final int tool_window_popup_corner = 3914;
        public static final int tool_window_popup_font_item_border = 3915;
        public static final int tool_window_popup_font_item_corner = 3916;
        public static final int tool_window_popup_font_item_height = 3917;
        public static final int tool_window_popup_font_item_text_size = 3918;
        public static final int tool_window_popup_font_item_width = 3919;
        public static final int tool_window_popup_font_line_padding = 3920;
        public static final int tool_window_popup_font_padding = 3921;
        public static final int tool_window_popup_height_eraser = 3922;
        public static final int tool_window_popup_height_font = 3923;
        public static final int tool_window_popup_height_pencil = 3924;
        public static final int tool_window_popup_height_shape = 3925;
        public static final int tool_window_popup_image_item_bg_corner = 3926;
        public static final int tool_window_popup_image_item_icon_size = 3927;
        public static final int tool_window_popup_image_item_size = 3928;
        public static final int tool_window_popup_image_item_spacing = 3929;
        public static final int tool_window_popup_line_padding = 3930;
        public static final int tool_window_popup_margin_left = 3931;
        public static final int tool_window_popup_width = 3932;
        public static final int tool_window_title_height = 3933;
        public static final int tooltip_corner_radius = 3934;
        public static final int tooltip_horizontal_padding = 3935;
        public static final int tooltip_margin = 3936;
        public static final int tooltip_precise_anchor_extra_offset = 3937;
        public static final int tooltip_precise_anchor_threshold = 3938;
        public static final int tooltip_vertical_padding = 3939;
        public static final int tooltip_y_offset_non_touch = 3940;
        public static final int tooltip_y_offset_touch = 3941;
        /**
         * The tw__ names have a double underscore. '_' (95) sorts before lowercase letters, so all
         * tw__ entries stay together, between tooltip_ and ucrop_.
         */
        public static final int tw__badge_padding = 3942;
        public static final int tw__compact_tweet_action_bar_offset_left = 3943;
        public static final int tw__compact_tweet_attribution_line_margin_right = 3944;
        public static final int tw__compact_tweet_avatar_margin_left = 3945;
        public static final int tw__compact_tweet_avatar_margin_right = 3946;
        public static final int tw__compact_tweet_avatar_margin_top = 3947;
        public static final int tw__compact_tweet_container_bottom_separator = 3948;
        public static final int tw__compact_tweet_container_padding_top = 3949;
        public static final int tw__compact_tweet_full_name_margin_right = 3950;
        public static final int tw__compact_tweet_full_name_margin_top = 3951;
        public static final int tw__compact_tweet_logo_margin_right = 3952;
        public static final int tw__compact_tweet_logo_margin_top = 3953;
        public static final int tw__compact_tweet_media_margin_bottom = 3954;
        public static final int tw__compact_tweet_media_margin_right = 3955;
        public static final int tw__compact_tweet_media_margin_top = 3956;
        public static final int tw__compact_tweet_quote_tweet_margin_left = 3957;
        public static final int tw__compact_tweet_quote_tweet_margin_right = 3958;
        public static final int tw__compact_tweet_retweeted_by_drawable_padding = 3959;
        public static final int tw__compact_tweet_retweeted_by_margin_bottom = 3960;
        public static final int tw__compact_tweet_retweeted_by_margin_left = 3961;
        public static final int tw__compact_tweet_retweeted_by_margin_top = 3962;
        public static final int tw__compact_tweet_screen_name_layout_width = 3963;
        public static final int tw__compact_tweet_screen_name_margin_bottom = 3964;
        public static final int tw__compact_tweet_screen_name_margin_top = 3965;
        public static final int tw__compact_tweet_screen_name_padding_left = 3966;
        public static final int tw__compact_tweet_text_margin_left = 3967;
        public static final int tw__compact_tweet_text_margin_right = 3968;
        public static final int tw__compact_tweet_text_margin_top = 3969;
        public static final int tw__compact_tweet_timestamp_margin_top = 3970;
        public static final int tw__composer_avatar_size = 3971;
        public static final int tw__composer_char_count_height = 3972;
        public static final int tw__composer_close_size = 3973;
        public static final int tw__composer_divider_height = 3974;
        public static final int tw__composer_font_size_small = 3975;
        public static final int tw__composer_logo_height = 3976;
        public static final int tw__composer_logo_width = 3977;
        public static final int tw__composer_spacing_large = 3978;
        public static final int tw__composer_spacing_medium = 3979;
        public static final int tw__composer_spacing_small = 3980;
        public static final int tw__composer_tweet_btn_height = 3981;
        public static final int tw__composer_tweet_btn_radius = 3982;
        public static final int tw__cta_border_size = 3983;
        public static final int tw__cta_margin_top = 3984;
        public static final int tw__cta_padding = 3985;
        public static final int tw__cta_radius = 3986;
        public static final int tw__gallery_page_margin = 3987;
        public static final int tw__login_btn_drawable_padding = 3988;
        public static final int tw__login_btn_height = 3989;
        public static final int tw__login_btn_left_padding = 3990;
        public static final int tw__login_btn_radius = 3991;
        public static final int tw__login_btn_right_padding = 3992;
        public static final int tw__login_btn_text_size = 3993;
        public static final int tw__media_view_divider_size = 3994;
        public static final int tw__media_view_radius = 3995;
        public static final int tw__quote_tweet_attribution_text_margin_horizontal = 3996;
        public static final int tw__quote_tweet_attribution_text_margin_top = 3997;
        public static final int tw__quote_tweet_border_width = 3998;
        public static final int tw__quote_tweet_media_margin_bottom = 3999;
        public static final int tw__quote_tweet_media_margin_horizontal = 4000;
        public static final int tw__quote_tweet_text_margin_bottom = 4001;
        public static final int tw__quote_tweet_text_margin_horizontal = 4002;
        public static final int tw__seekbar_thumb_inner_padding = 4003;
        public static final int tw__seekbar_thumb_outer_padding = 4004;
        public static final int tw__seekbar_thumb_size = 4005;
        public static final int tw__text_size_large = 4006;
        public static final int tw__text_size_medium = 4007;
        public static final int tw__text_size_small = 4008;
        public static final int tw__tweet_action_bar_offset_bottom = 4009;
        public static final int tw__tweet_action_bar_offset_left = 4010;
        public static final int tw__tweet_action_button_margin_top = 4011;
        public static final int tw__tweet_action_button_spacing = 4012;
        public static final int tw__tweet_action_heart_size = 4013;
        public static final int tw__tweet_action_share_padding = 4014;
        public static final int tw__tweet_avatar_margin_left = 4015;
        public static final int tw__tweet_avatar_margin_right = 4016;
        public static final int tw__tweet_avatar_margin_top = 4017;
        public static final int tw__tweet_avatar_size = 4018;
        public static final int tw__tweet_container_bottom_separator = 4019;
        public static final int tw__tweet_full_name_drawable_padding = 4020;
        public static final int tw__tweet_full_name_margin_right = 4021;
        public static final int tw__tweet_full_name_margin_top = 4022;
        public static final int tw__tweet_logo_margin_right = 4023;
        public static final int tw__tweet_logo_margin_top = 4024;
        public static final int tw__tweet_media_badge_margin = 4025;
        public static final int tw__tweet_quote_tweet_margin_horizontal = 4026;
        public static final int tw__tweet_quote_tweet_margin_top = 4027;
        public static final int tw__tweet_retweeted_by_drawable_padding = 4028;
        public static final int tw__tweet_retweeted_by_margin_bottom = 4029;
        public static final int tw__tweet_retweeted_by_margin_left = 4030;
        public static final int tw__tweet_retweeted_by_margin_top = 4031;
        public static final int tw__tweet_screen_name_margin_bottom = 4032;
        public static final int tw__tweet_screen_name_margin_top = 4033;
        public static final int tw__tweet_text_margin_left = 4034;
        public static final int tw__tweet_text_margin_right = 4035;
        public static final int tw__tweet_text_margin_top = 4036;
        public static final int tw__tweet_timestamp_margin_top = 4037;
        public static final int tw__tweet_timestamp_padding_left = 4038;
        public static final int tw__video_control_height = 4039;
        public static final int tw__video_control_text_size = 4040;
        /**
         * The ucrop_ fields run 3985 +56 to 4058 exactly as the names sort. Names must be used
         * exactly as written, since any respelling is a different field with a different value.
         */
        public static final int ucrop_default_crop_frame_stoke_width = 4041;
        public static final int ucrop_default_crop_grid_stoke_width = 4042;
        public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 4043;
        public static final int ucrop_default_crop_rect_corner_touch_threshold = 4044;
        public static final int ucrop_default_crop_rect_min_size = 4045;
        public static final int ucrop_height_crop_aspect_ratio_text = 4046;
        public static final int ucrop_height_divider_shadow = 4047;
        public static final int ucrop_height_horizontal_wheel_progress_line = 4048;
        public static final int ucrop_height_wrapper_controls = 4049;
        public static final int ucrop_height_wrapper_states = 4050;
        public static final int ucrop_margin_horizontal_wheel_progress_line = 4051;
        public static final int ucrop_margit_top_widget_text = 4052;
        public static final int ucrop_padding_crop_frame = 4053;
        public static final int ucrop_progress_size = 4054;
        public static final int ucrop_size_dot_scale_text_view = 4055;
        public static final int ucrop_size_wrapper_rotate_button = 4056;
        public static final int ucrop_text_size_widget_text = 4057;
        public static final int ucrop_width_horizontal_wheel_progress_line = 4058;
        public static final int uniform_padding = 4059;
        public static final int uniform_spacing = 4060;
        public static final int video_progress_dialog_margin_top = 4061;
        public static final int video_volume_dialog_margin_left = 4062;
        public static final int video_window_audio_img_h = 4063;
        public static final int video_window_audio_img_top_margin = 4064;
        public static final int video_window_audio_img_w = 4065;
        public static final int video_window_audio_volume_img_top_margin = 4066;
        public static final int video_window_fold_img_h = 4067;
        public static final int video_window_fold_img_padding = 4068;
        public static final int video_window_fold_img_w = 4069;
        public static final int video_window_fold_layout_bg_radius = 4070;
        public static final int video_window_fold_layout_height = 4071;
        public static final int video_window_fold_layout_padding = 4072;
        public static final int video_window_fold_layout_stroke_width = 4073;
        public static final int video_window_fold_username_start_padding = 4074;
        public static final int video_window_fold_username_text_size = 4075;
        public static final int video_window_loading_img_h = 4076;
        public static final int video_window_loading_img_w = 4077;
        public static final int video_window_loading_text = 4078;
        public static final int video_window_loading_text_margin_top = 4079;
        public static final int video_window_nocamera_img_h = 4080;
        public static final int video_window_nocamera_img_w = 4081;
        public static final int video_window_nocamera_text = 4082;
        public static final int video_window_nocamera_text_margin_top = 4083;
        public static final int video_window_options_layout_margin = 4084;
        public static final int video_window_teacherleave_img_h = 4085;
        public static final int video_window_teacherleave_img_w = 4086;
        public static final int video_window_teacherleave_text = 4087;
        public static final int video_window_teacherleave_text_margin_top = 4088;
        public static final int video_window_texture_radius = 4089;
        public static final int video_window_trophy_layout_bg_radius = 4090;
        public static final int video_window_trophy_layout_bottom_padding = 4091;
        public static final int video_window_trophy_layout_end_padding = 4092;
        public static final int video_window_trophy_layout_start_padding = 4093;
        public static final int video_window_trophy_layout_top_padding = 4094;
        public static final int video_window_trophy_start_padding = 4095;
        public static final int video_window_trophy_text_size = 4096;
        public static final int video_window_unfold_layout_bg_radius = 4097;
        public static final int video_window_unfold_layout_padding = 4098;
        public static final int video_window_unfold_layout_stroke_width = 4099;
        public static final int video_window_username_img_h = 4100;
        public static final int video_window_username_img_w = 4101;
        public static final int video_window_username_layout_bg_radius = 4102;
        public static final int video_window_username_layout_bottom_padding = 4103;
        public static final int video_window_username_layout_end_padding = 4104;
        public static final int video_window_username_layout_start_padding = 4105;
        public static final int video_window_username_layout_top_padding = 4106;
        public static final int video_window_username_start_padding = 4107;
        public static final int video_window_username_text_size = 4108;
        public static final int video_window_video_img_end_margin = 4109;
        public static final int video_window_video_img_h = 4110;
        public static final int video_window_video_img_w = 4111;
        public static final int video_window_videooff_img_h = 4112;
        public static final int video_window_videooff_img_w = 4113;
        public static final int video_window_videooff_text = 4114;
        public static final int video_window_videooff_text_margin_top = 4115;
        public static final int video_window_waitteacher_img_h = 4116;
        public static final int video_window_waitteacher_img_w = 4117;
        public static final int video_window_waitteacher_text = 4118;
        public static final int video_window_waitteacher_text_margin_top = 4119;
        /**
         * The whiteboard_window_ fields close the class at 4168. A later field with a name that
         * sorts after them would take 4169, with no earlier value moved.
         */
        public static final int whiteboard_window_bg_corner = 4120;
        public static final int whiteboard_window_bg_no_corner = 4121;
        public static final int whiteboard_window_bg_stroke = 4122;
        public static final int whiteboard_window_boardload_failed_dialog_close_text_size = 4123;
        public static final int whiteboard_window_boardload_failed_dialog_content_margin_end = 4124;
        public static final int whiteboard_window_boardload_failed_dialog_content_margin_start = 4125;
        public static final int whiteboard_window_boardload_failed_dialog_content_margin_top = 4126;
        public static final int whiteboard_window_boardload_failed_dialog_content_size = 4127;
        public static final int whiteboard_window_boardload_failed_dialog_line_horizontal_h = 4128;
        public static final int whiteboard_window_boardload_failed_dialog_line_horizontal_margin_top = 4129;
        public static final int whiteboard_window_boardload_failed_dialog_line_vertical_h = 4130;
        public static final int whiteboard_window_boardload_failed_dialog_line_vertical_w = 4131;
        public static final int whiteboard_window_boardload_failed_dialog_retry_text_size = 4132;
        public static final int whiteboard_window_boardload_failed_dialog_title_ic_h = 4133;
        public static final int whiteboard_window_boardload_failed_dialog_title_ic_margin_start = 4134;
        public static final int whiteboard_window_boardload_failed_dialog_title_ic_w = 4135;
        public static final int whiteboard_window_boardload_failed_dialog_title_margin_bottom = 4136;
        public static final int whiteboard_window_boardload_failed_dialog_title_margin_end = 4137;
        public static final int whiteboard_window_boardload_failed_dialog_title_size = 4138;
        public static final int whiteboard_window_boardload_progress_corner = 4139;
        public static final int whiteboard_window_boardload_progress_dialog_content_margin_bottom = 4140;
        public static final int whiteboard_window_boardload_progress_dialog_content_size = 4141;
        public static final int whiteboard_window_boardload_progress_dialog_corner = 4142;
        public static final int whiteboard_window_boardload_progress_dialog_progress_text_margin_bottom = 4143;
        public static final int whiteboard_window_boardload_progress_dialog_progress_text_margin_end = 4144;
        public static final int whiteboard_window_boardload_progress_dialog_progress_text_margin_top = 4145;
        public static final int whiteboard_window_boardload_progress_dialog_progress_text_size = 4146;
        public static final int whiteboard_window_boardload_progress_dialog_progress_text_w = 4147;
        public static final int whiteboard_window_boardload_progress_dialog_progressbar_h = 4148;
        public static final int whiteboard_window_boardload_progress_dialog_progressbar_margin_end = 4149;
        public static final int whiteboard_window_boardload_progress_dialog_progressbar_margin_start = 4150;
        public static final int whiteboard_window_boardload_progress_dialog_progressbar_w = 4151;
        public static final int whiteboard_window_boardload_progress_dialog_shadow_z = 4152;
        public static final int whiteboard_window_boardload_progress_dialog_timeout_jumpover_margin_bottom = 4153;
        public static final int whiteboard_window_boardload_progress_dialog_timeout_jumpover_margin_top = 4154;
        public static final int whiteboard_window_boardload_progress_dialog_timeout_jumpover_text = 4155;
        public static final int whiteboard_window_boardload_progress_dialog_timeout_line_h = 4156;
        public static final int whiteboard_window_boardload_progress_dialog_timeout_line_margin_top = 4157;
        public static final int whiteboard_window_boardload_progress_dialog_timeout_margin_top = 4158;
        public static final int whiteboard_window_content_corner = 4159;
        public static final int whiteboard_window_padding = 4160;
        public static final int whiteboard_window_progress_loading_content_size = 4161;
        public static final int whiteboard_window_progress_loading_corner = 4162;
        public static final int whiteboard_window_progress_loading_img_h = 4163;
        public static final int whiteboard_window_progress_loading_img_w = 4164;
        public static final int whiteboard_window_progress_loading_padding_bottom = 4165;
        public static final int whiteboard_window_progress_loading_padding_end = 4166;
        public static final int whiteboard_window_progress_loading_padding_start = 4167;
        /**
         * Last dimen value. 4168 - 3824 + 1 = 345 fields, which matches the field count because
         * the run has no gaps or repeats.
         */
        public static final int whiteboard_window_progress_loading_padding_top = 4168;
    }
}
