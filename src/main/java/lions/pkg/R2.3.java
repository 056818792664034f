package lions.pkg;

/**
 * Every field in this class is a public static final int set to a literal, so it is a compile-time
 * constant. Java copies such values into each class that reads them when that class is compiled.
 * Changing a number here does not reach a class that is not recompiled, and that class keeps the
 * old number with no error. These constants can also appear in switch case labels and annotation
 * values, because they are constant expressions.
 */
public final class R2 {
    /**
     * The values here run consecutively from 3005 to 3254 with no gaps or repeats, which is 3254 -
     * 3005 + 1 = 250 entries. They follow the alphabetical order of the field names, so adding a
     * name in the middle means either renumbering every later entry or breaking that order.
     */
    public static final class string {
        /**
         * The block starts at 3005, and no value in this file falls below it. Any other code that
         * assumes a starting point would have to agree with this number.
         */
        public static final int abc_action_bar_home_description = 3005;
        public static final int abc_action_bar_home_description_format = 3006;
        public static final int abc_action_bar_home_subtitle_description_format = 3007;
        public static final int abc_action_bar_up_description = 3008;
        public static final int abc_action_menu_overflow_description = 3009;
        public static final int abc_action_mode_done = 3010;
        public static final int abc_activity_chooser_view_see_all = 3011;
        public static final int abc_activitychooserview_choose_application = 3012;
        public static final int abc_capital_off = 3013;
        public static final int abc_capital_on = 3014;
        public static final int abc_font_family_body_1_material = 3015;
        public static final int abc_font_family_body_2_material = 3016;
        public static final int abc_font_family_button_material = 3017;
        public static final int abc_font_family_caption_material = 3018;
        public static final int abc_font_family_display_1_material = 3019;
        public static final int abc_font_family_display_2_material = 3020;
        public static final int abc_font_family_display_3_material = 3021;
        public static final int abc_font_family_display_4_material = 3022;
        public static final int abc_font_family_headline_material = 3023;
        public static final int abc_font_family_menu_material = 3024;
        public static final int abc_font_family_subhead_material = 3025;
        public static final int abc_font_family_title_material = 3026;
        public static final int abc_menu_alt_shortcut_label = 3027;
        public static final int abc_menu_ctrl_shortcut_label = 3028;
        public static final int abc_menu_delete_shortcut_label = 3029;
        public static final int abc_menu_enter_shortcut_label = 3030;
        public static final int abc_menu_function_shortcut_label = 3031;
        public static final int abc_menu_meta_shortcut_label = 3032;
        public static final int abc_menu_shift_shortcut_label = 3033;
        public static final int abc_menu_space_shortcut_label = 3034;
        public static final int abc_menu_sym_shortcut_label = 3035;
        public static final int abc_prepend_shortcut_label = 3036;
        public static final int abc_search_hint = 3037;
        public static final int abc_searchview_description_clear = 3038;
        public static final int abc_searchview_description_query = 3039;
        public static final int abc_searchview_description_search = 3040;
        public static final int abc_searchview_description_submit = 3041;
        public static final int abc_searchview_description_voice = 3042;
        public static final int abc_shareactionprovider_share_with = 3043;
        public static final int abc_shareactionprovider_share_with_application = 3044;
        public static final int abc_toolbar_collapse_description = 3045;
        /**
         * The numbering continues straight on from the previous entry (3045 to 3046) even though
         * the name prefix changes. Entries are ordered only by name, not grouped by prefix.
         */
        public static final int ad_get = 3046;
        public static final int ad_h5 = 3047;
        public static final int add_favourite = 3048;
        public static final int add_favourite_album = 3049;
        public static final int advicefeedback_myfeedback = 3050;
        public static final int app_name = 3051;
        public static final int appbar_scrolling_view_behavior = 3052;
        public static final int bottom_sheet_behavior = 3053;
        public static final int brvah_load_complete = 3054;
        public static final int brvah_load_end = 3055;
        public static final int brvah_load_failed = 3056;
        public static final int brvah_loading = 3057;
        public static final int call_phone = 3058;
        public static final int cancel = 3059;
        public static final int cancel_favourite = 3060;
        public static final int cancel_favourite_failed = 3061;
        public static final int cancel_favourite_success = 3062;
        public static final int character_counter_content_description = 3063;
        public static final int character_counter_overflowed_content_description = 3064;
        public static final int character_counter_pattern = 3065;
        public static final int chip_text = 3066;
        public static final int clear_text_end_icon_content_description = 3067;
        public static final int confirm = 3068;
        public static final int default_media_duration = 3069;
        public static final int ed_input_phone = 3070;
        public static final int empty_code_hint = 3071;
        public static final int empty_hint = 3072;
        public static final int empty_phone_hint = 3073;
        /**
         * err_data (3074) and errdata (3076) are separate constants with different values. Using
         * one where the other is meant still compiles, so the mistake only shows up at runtime.
         */
        public static final int err_data = 3074;
        public static final int err_ise = 3075;
        public static final int errdata = 3076;
        public static final int erropen = 3077;
        public static final int error_icon_content_description = 3078;
        public static final int exo_controls_fastforward_description = 3079;
        public static final int exo_controls_fullscreen_description = 3080;
        public static final int exo_controls_next_description = 3081;
        public static final int exo_controls_pause_description = 3082;
        public static final int exo_controls_play_description = 3083;
        public static final int exo_controls_previous_description = 3084;
        public static final int exo_controls_repeat_all_description = 3085;
        public static final int exo_controls_repeat_off_description = 3086;
        public static final int exo_controls_repeat_one_description = 3087;
        public static final int exo_controls_rewind_description = 3088;
        public static final int exo_controls_shuffle_description = 3089;
        public static final int exo_controls_stop_description = 3090;
        public static final int exo_controls_vr_description = 3091;
        public static final int exo_download_completed = 3092;
        public static final int exo_download_description = 3093;
        public static final int exo_download_downloading = 3094;
        public static final int exo_download_failed = 3095;
        public static final int exo_download_notification_channel_name = 3096;
        public static final int exo_download_removing = 3097;
        public static final int exo_item_list = 3098;
        public static final int exo_track_bitrate = 3099;
        public static final int exo_track_mono = 3100;
        public static final int exo_track_resolution = 3101;
        public static final int exo_track_role_alternate = 3102;
        public static final int exo_track_role_closed_captions = 3103;
        public static final int exo_track_role_commentary = 3104;
        public static final int exo_track_role_supplementary = 3105;
        public static final int exo_track_selection_auto = 3106;
        public static final int exo_track_selection_none = 3107;
        public static final int exo_track_selection_title_audio = 3108;
        public static final int exo_track_selection_title_text = 3109;
        public static final int exo_track_selection_title_video = 3110;
        public static final int exo_track_stereo = 3111;
        public static final int exo_track_surround = 3112;
        public static final int exo_track_surround_5_point_1 = 3113;
        public static final int exo_track_surround_7_point_1 = 3114;
        public static final int exo_track_unknown = 3115;
        public static final int exposed_dropdown_menu_content_description = 3116;
        public static final int fab_transformation_scrim_behavior = 3117;
        public static final int fab_transformation_sheet_behavior = 3118;
        public static final int favourite_failed = 3119;
        public static final int favourite_success = 3120;
        public static final int forest_invite_get_vip = 3121;
        public static final int forest_open_class = 3122;
        public static final int forest_sign = 3123;
        public static final int frag_ad_h5 = 3124;
        public static final int frag_favourite = 3125;
        public static final int frag_history = 3126;
        public static final int frag_vip = 3127;
        public static final int get_class_failed = 3128;
        public static final int get_class_failed_hint = 3129;
        public static final int get_class_success = 3130;
        public static final int get_class_success_hint = 3131;
        public static final int get_code_success = 3132;
        public static final int get_register_code = 3133;
        public static final int get_vip = 3134;
        public static final int gravity_center = 3135;
        public static final int gravity_left = 3136;
        public static final int gravity_right = 3137;
        public static final int hide_bottom_view_on_scroll_behavior = 3138;
        public static final int hint_first_play = 3139;
        public static final int hint_last_play = 3140;
        public static final int hint_login = 3141;
        public static final int hint_play_completed = 3142;
        public static final int hint_server_data_error = 3143;
        public static final int hint_vip_video = 3144;
        public static final int history_play = 3145;
        public static final int icon_content_description = 3146;
        public static final int ijkplayer_dummy = 3147;
        public static final int item_view_role_description = 3148;
        public static final int jump_ad = 3149;
        public static final int load_data_failed = 3150;
        public static final int load_data_failed_hint = 3151;
        public static final int login_hint = 3152;
        /**
         * logouts1 and logouts2 are distinct values one apart. Nothing in this file links them
         * beyond their adjacent position.
         */
        public static final int logouts1 = 3153;
        public static final int logouts2 = 3154;
        public static final int material_slider_range_end = 3155;
        public static final int material_slider_range_start = 3156;
        public static final int media_introduce = 3157;
        public static final int media_next_video = 3158;
        public static final int media_pre_video = 3159;
        public static final int mtrl_badge_numberless_content_description = 3160;
        public static final int mtrl_chip_close_icon_content_description = 3161;
        public static final int mtrl_exceed_max_badge_number_content_description = 3162;
        public static final int mtrl_exceed_max_badge_number_suffix = 3163;
        public static final int mtrl_picker_a11y_next_month = 3164;
        public static final int mtrl_picker_a11y_prev_month = 3165;
        public static final int mtrl_picker_announce_current_selection = 3166;
        public static final int mtrl_picker_cancel = 3167;
        public static final int mtrl_picker_confirm = 3168;
        public static final int mtrl_picker_date_header_selected = 3169;
        public static final int mtrl_picker_date_header_title = 3170;
        public static final int mtrl_picker_date_header_unselected = 3171;
        public static final int mtrl_picker_day_of_week_column_header = 3172;
        public static final int mtrl_picker_invalid_format = 3173;
        public static final int mtrl_picker_invalid_format_example = 3174;
        public static final int mtrl_picker_invalid_format_use = 3175;
        public static final int mtrl_picker_invalid_range = 3176;
        public static final int mtrl_picker_navigate_to_year_description = 3177;
        public static final int mtrl_picker_out_of_range = 3178;
        public static final int mtrl_picker_range_header_only_end_selected = 3179;
        public static final int mtrl_picker_range_header_only_start_selected = 3180;
        public static final int mtrl_picker_range_header_selected = 3181;
        public static final int mtrl_picker_range_header_title = 3182;
        public static final int mtrl_picker_range_header_unselected = 3183;
        public static final int mtrl_picker_save = 3184;
        public static final int mtrl_picker_text_input_date_hint = 3185;
        public static final int mtrl_picker_text_input_date_range_end_hint = 3186;
        public static final int mtrl_picker_text_input_date_range_start_hint = 3187;
        public static final int mtrl_picker_text_input_day_abbr = 3188;
        public static final int mtrl_picker_text_input_month_abbr = 3189;
        public static final int mtrl_picker_text_input_year_abbr = 3190;
        public static final int mtrl_picker_toggle_to_calendar_input_mode = 3191;
        public static final int mtrl_picker_toggle_to_day_selection = 3192;
        public static final int mtrl_picker_toggle_to_text_input_mode = 3193;
        public static final int mtrl_picker_toggle_to_year_selection = 3194;
        public static final int my_favourite = 3195;
        public static final int neterrplz = 3196;
        public static final int network_error = 3197;
        public static final int no_net = 3198;
        public static final int no_url = 3199;
        public static final int nodatanow = 3200;
        /**
         * ok (3201), confirm (3068) and xpopup_ok (3253) are three different numbers. Code that
         * compares against one will not match the others.
         */
        public static final int ok = 3201;
        public static final int password_toggle_content_description = 3202;
        public static final int path_password_eye = 3203;
        public static final int path_password_eye_mask_strike_through = 3204;
        public static final int path_password_eye_mask_visible = 3205;
        public static final int path_password_strike_through = 3206;
        public static final int recommend_album = 3207;
        public static final int record_error = 3208;
        public static final int register_ad_hint = 3209;
        public static final int register_success = 3210;
        public static final int save = 3211;
        public static final int search_menu_title = 3212;
        public static final int server_error = 3213;
        public static final int srl_component_falsify = 3214;
        public static final int srl_content_empty = 3215;
        public static final int srl_footer_failed = 3216;
        public static final int srl_footer_finish = 3217;
        public static final int srl_footer_loading = 3218;
        public static final int srl_footer_nothing = 3219;
        public static final int srl_footer_pulling = 3220;
        public static final int srl_footer_refreshing = 3221;
        public static final int srl_footer_release = 3222;
        public static final int srl_header_failed = 3223;
        public static final int srl_header_finish = 3224;
        public static final int srl_header_loading = 3225;
        public static final int srl_header_pulling = 3226;
        public static final int srl_header_refreshing = 3227;
        public static final int srl_header_release = 3228;
        public static final int srl_header_secondary = 3229;
        public static final int srl_header_update = 3230;
        public static final int status_bar_notification_info_overflow = 3231;
        public static final int submit = 3232;
        public static final int submitsucceed_advicefeedback = 3233;
        public static final int tag_cartoon = 3234;
        public static final int tag_early_edu = 3235;
        public static final int tag_recommend = 3236;
        public static final int tag_school = 3237;
        public static final int tag_song = 3238;
        public static final int tag_vip = 3239;
        public static final int tips_not_wifi = 3240;
        public static final int tips_not_wifi_cancel = 3241;
        public static final int tips_not_wifi_confirm = 3242;
        public static final int title_all = 3243;
        public static final int title_cartoon = 3244;
        public static final int title_early_edu = 3245;
        public static final int title_newly = 3246;
        public static final int title_recommend = 3247;
        public static final int title_school = 3248;
        public static final int title_song = 3249;
        public static final int title_vip = 3250;
        public static final int toast_no_permission = 3251;
        public static final int xpopup_cancel = 3252;
        public static final int xpopup_ok = 3253;
        /**
         * This is the last string value, 3254. The style block starts at 3878, so the numbers from
         * 3255 to 3877 are not used in this file. Extending this block past 3254 does not collide
         * with anything shown here, but it must stay below 3878 to keep the two blocks apart.
         */
        public static final int xpopup_save = 3254;
    }

    /**
     * The values here run consecutively from 3878 to 4007, which is 4007 - 3878 + 1 = 130 entries.
     * They never overlap the string block, so an int from one class cannot equal an int from the
     * other. Mixing them up in a switch or a comparison therefore misses rather than matching the
     * wrong entry.
     */
    public static final class style {
        /**
         * The ordering is plain character order. Names starting with an uppercase letter come
         * first, then the name that starts with an underscore, then names starting with a
         * lowercase letter. That is why XPopupTitle follows the Widget_ names, and
         * customProgressBar comes after _XPopup_TransparentDialog.
         */
        public static final int Widget_AppCompat_SearchView = 3878;
        public static final int Widget_AppCompat_SearchView_ActionBar = 3879;
        public static final int Widget_AppCompat_SeekBar = 3880;
        public static final int Widget_AppCompat_SeekBar_Discrete = 3881;
        public static final int Widget_AppCompat_Spinner = 3882;
        public static final int Widget_AppCompat_Spinner_DropDown = 3883;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 3884;
        public static final int Widget_AppCompat_Spinner_Underlined = 3885;
        public static final int Widget_AppCompat_TextView = 3886;
        public static final int Widget_AppCompat_TextView_SpinnerItem = 3887;
        public static final int Widget_AppCompat_Toolbar = 3888;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 3889;
        public static final int Widget_Compat_NotificationActionContainer = 3890;
        public static final int Widget_Compat_NotificationActionText = 3891;
        public static final int Widget_Design_AppBarLayout = 3892;
        public static final int Widget_Design_BottomNavigationView = 3893;
        public static final int Widget_Design_BottomSheet_Modal = 3894;
        public static final int Widget_Design_CollapsingToolbar = 3895;
        public static final int Widget_Design_CoordinatorLayout = 3896;
        public static final int Widget_Design_FloatingActionButton = 3897;
        public static final int Widget_Design_NavigationView = 3898;
        public static final int Widget_Design_ScrimInsetsFrameLayout = 3899;
        public static final int Widget_Design_Snackbar = 3900;
        public static final int Widget_Design_TabLayout = 3901;
        public static final int Widget_Design_TextInputEditText = 3902;
        public static final int Widget_Design_TextInputLayout = 3903;
        public static final int Widget_MaterialComponents_ActionBar_Primary = 3904;
        public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 3905;
        public static final int Widget_MaterialComponents_ActionBar_Solid = 3906;
        public static final int Widget_MaterialComponents_ActionBar_Surface = 3907;
        public static final int Widget_MaterialComponents_AppBarLayout_Primary = 3908;
        public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 3909;
        public static final int Widget_MaterialComponents_AppBarLayout_Surface = 3910;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 3911;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 3912;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 3913;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 3914;
        public static final int Widget_MaterialComponents_Badge = 3915;
        public static final int Widget_MaterialComponents_BottomAppBar = 3916;
        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 3917;
        public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 3918;
        public static final int Widget_MaterialComponents_BottomNavigationView = 3919;
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 3920;
        public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 3921;
        public static final int Widget_MaterialComponents_BottomSheet = 3922;
        public static final int Widget_MaterialComponents_BottomSheet_Modal = 3923;
        public static final int Widget_MaterialComponents_Button = 3924;
        public static final int Widget_MaterialComponents_Button_Icon = 3925;
        public static final int Widget_MaterialComponents_Button_OutlinedButton = 3926;
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 3927;
        public static final int Widget_MaterialComponents_Button_TextButton = 3928;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 3929;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 3930;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 3931;
        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 3932;
        public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 3933;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 3934;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 3935;
        public static final int Widget_MaterialComponents_CardView = 3936;
        public static final int Widget_MaterialComponents_CheckedTextView = 3937;
        public static final int Widget_MaterialComponents_ChipGroup = 3938;
        public static final int Widget_MaterialComponents_Chip_Action = 3939;
        public static final int Widget_MaterialComponents_Chip_Choice = 3940;
        public static final int Widget_MaterialComponents_Chip_Entry = 3941;
        public static final int Widget_MaterialComponents_Chip_Filter = 3942;
        public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 3943;
        public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 3944;
        public static final int Widget_MaterialComponents_CompoundButton_Switch = 3945;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 3946;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 3947;
        public static final int Widget_MaterialComponents_FloatingActionButton = 3948;
        public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 3949;
        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 3950;
        public static final int Widget_MaterialComponents_MaterialCalendar = 3951;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day = 3952;
        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 3953;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 3954;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 3955;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 3956;
        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 3957;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 3958;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 3959;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 3960;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 3961;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 3962;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 3963;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 3964;
        public static final int Widget_MaterialComponents_MaterialCalendar_Item = 3965;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 3966;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 3967;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 3968;
        public static final int Widget_MaterialComponents_NavigationView = 3969;
        public static final int Widget_MaterialComponents_PopupMenu = 3970;
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 3971;
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 3972;
        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 3973;
        public static final int Widget_MaterialComponents_ShapeableImageView = 3974;
        public static final int Widget_MaterialComponents_Slider = 3975;
        public static final int Widget_MaterialComponents_Snackbar = 3976;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 3977;
        public static final int Widget_MaterialComponents_Snackbar_TextView = 3978;
        public static final int Widget_MaterialComponents_TabLayout = 3979;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 3980;
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 3981;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 3982;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 3983;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 3984;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 3985;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 3986;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 3987;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 3988;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 3989;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 3990;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 3991;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 3992;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 3993;
        public static final int Widget_MaterialComponents_TextView = 3994;
        public static final int Widget_MaterialComponents_Toolbar = 3995;
        public static final int Widget_MaterialComponents_Toolbar_Primary = 3996;
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 3997;
        public static final int Widget_MaterialComponents_Toolbar_Surface = 3998;
        public static final int Widget_MaterialComponents_Tooltip = 3999;
        public static final int Widget_Support_CoordinatorLayout = 4000;
        /**
         * XPopupTitle sorts after every Widget_ name because 'X' comes after 'W'. Its number,
         * 4001, follows straight on from Widget_Support_CoordinatorLayout at 4000.
         */
        public static final int XPopupTitle = 4001;
        /**
         * A leading underscore is legal in a Java identifier, so this name is used exactly as
         * written. The underscore sorts after uppercase letters and before lowercase ones, which
         * places this entry between XPopupTitle and customProgressBar.
         */
        public static final int _XPopup_TransparentDialog = 4002;
        /**
         * The lowercase-led names start here and keep counting from 4003. Changing an initial
         * letter's case moves the name to a different place in the order, and the numbers would
         * need to be redone to stay sorted.
         */
        public static final int customProgressBar = 4003;
        public static final int mypopwindow_anim_style = 4004;
        public static final int video_popup_toast_anim = 4005;
        public static final int video_style_dialog_progress = 4006;
        /**
         * This is the last value in the file, 4007. All values here are small positive ints, well
         * within int range. Within each nested class every value is unique, so any two of them can
         * sit together as case labels in one switch without a duplicate-label compile error.
         */
        public static final int video_vertical_progressBar = 4007;
    }
}
