/*
 * Holds named int constants in three nested classes, plurals, string and style, so other code can
 * refer to each number by a qualified name such as R2.string.ok instead of writing the literal.
 * Every field is public static final and set from an int literal, which makes it a constant
 * variable in Java. The compiler therefore copies the number into any class that uses it, and the
 * field can serve as a switch case label or an annotation argument. No field depends on another
 * and nothing runs beyond holding the values, so the constants can be used in any order.
 */
package com.syvotix.picturebook.pkg;

/**
 * The outer class declares no fields of its own and only groups the three nested holders. Because
 * each value is inlined where it is used, changing a number here has no effect on already compiled
 * callers until they are compiled again.
 */
public final class R2 {
    /**
     * Holds a single constant. Its value, 3230, is one below the first value in string, 3231, so
     * across these two classes the numbers form one unbroken run.
     */
    public static final class plurals {
        /**
         * Shares the mtrl_badge prefix with mtrl_badge_numberless_content_description in string,
         * but the two are separate fields holding 3230 and 3338. Callers tell them apart only by
         * the nested class they qualify the name with.
         */
        public static final int mtrl_badge_content_description = 3230;
    }
    /**
     * The lowercase class name string is a legal identifier distinct from java.lang.String,
     * because Java identifiers are case sensitive, so R2.string never clashes with the library
     * type. The class holds 182 fields from 3231 to 3412: 3412 minus 3231 plus one gives 182, and
     * each value is exactly one above the one before it, so no number repeats and none is skipped.
     */
    public static final class string {
        /**
         * Values rise in the same order as the names sorted by character code, where the
         * underscore comes after capital letters and before lowercase ones. For example, app_name
         * at 3273 precedes appbar_scrolling_view_behavior at 3274 because underscore sorts before
         * the letter b.
         */
        public static final int abc_action_bar_home_description = 3231;
        public static final int abc_action_bar_home_description_format = 3232;
        public static final int abc_action_bar_home_subtitle_description_format = 3233;
        public static final int abc_action_bar_up_description = 3234;
        public static final int abc_action_menu_overflow_description = 3235;
        public static final int abc_action_mode_done = 3236;
        public static final int abc_activity_chooser_view_see_all = 3237;
        public static final int abc_activitychooserview_choose_application = 3238;
        public static final int abc_capital_off = 3239;
        public static final int abc_capital_on = 3240;
        public static final int abc_font_family_body_1_material = 3241;
        public static final int abc_font_family_body_2_material = 3242;
        public static final int abc_font_family_button_material = 3243;
        public static final int abc_font_family_caption_material = 3244;
        public static final int abc_font_family_display_1_material = 3245;
        public static final int abc_font_family_display_2_material = 3246;
        public static final int abc_font_family_display_3_material = 3247;
        public static final int abc_font_family_display_4_material = 3248;
        public static final int abc_font_family_headline_material = 3249;
        public static final int abc_font_family_menu_material = 3250;
        public static final int abc_font_family_subhead_material = 3251;
        public static final int abc_font_family_title_material = 3252;
        public static final int abc_menu_alt_shortcut_label = 3253;
        public static final int abc_menu_ctrl_shortcut_label = 3254;
        public static final int abc_menu_delete_shortcut_label = 3255;
        public static final int abc_menu_enter_shortcut_label = 3256;
        public static final int abc_menu_function_shortcut_label = 3257;
        public static final int abc_menu_meta_shortcut_label = 3258;
        public static final int abc_menu_shift_shortcut_label = 3259;
        public static final int abc_menu_space_shortcut_label = 3260;
        public static final int abc_menu_sym_shortcut_label = 3261;
        public static final int abc_prepend_shortcut_label = 3262;
        public static final int abc_search_hint = 3263;
        public static final int abc_searchview_description_clear = 3264;
        public static final int abc_searchview_description_query = 3265;
        public static final int abc_searchview_description_search = 3266;
        public static final int abc_searchview_description_submit = 3267;
        public static final int abc_searchview_description_voice = 3268;
        public static final int abc_shareactionprovider_share_with = 3269;
        public static final int abc_shareactionprovider_share_with_application = 3270;
        public static final int abc_toolbar_collapse_description = 3271;
        /**
         * These two names sit between the abc_ group and the rest only because of that character
         * ordering, which is why advicefeedback_myfeedback at 3272 follows
         * abc_toolbar_collapse_description at 3271.
         */
        public static final int advicefeedback_myfeedback = 3272;
        public static final int app_name = 3273;
        public static final int appbar_scrolling_view_behavior = 3274;
        public static final int bottom_sheet_behavior = 3275;
        /**
         * The four brvah_ fields hold 3276 to 3279 in name order. Code that treats them as a
         * range, for example by checking value minus 3276 in 0 to 3, depends on this exact
         * numbering and not on the names.
         */
        public static final int brvah_load_complete = 3276;
        public static final int brvah_load_end = 3277;
        public static final int brvah_load_failed = 3278;
        public static final int brvah_loading = 3279;
        /**
         * cancel at 3280 is a different field from xpopup_cancel and tips_not_wifi_cancel further
         * down, so a comparison against one of them never matches the others.
         */
        public static final int cancel = 3280;
        public static final int character_counter_content_description = 3281;
        public static final int character_counter_overflowed_content_description = 3282;
        public static final int character_counter_pattern = 3283;
        public static final int chip_text = 3284;
        public static final int clear_text_end_icon_content_description = 3285;
        /**
         * err_data at 3286 and errdata at 3288 differ only by the underscore. A caller that picks
         * the wrong spelling still compiles and silently gets the other number, so the exact name
         * matters.
         */
        public static final int err_data = 3286;
        public static final int err_ise = 3287;
        public static final int errdata = 3288;
        public static final int erropen = 3289;
        public static final int error_icon_content_description = 3290;
        /**
         * The exo_ fields fill 3291 to 3322, thirty-two consecutive values, twelve of them
         * exo_controls_ entries from 3291 to 3302. Because names with a shared prefix sort
         * together, no other prefix falls inside this block.
         */
        public static final int exo_controls_fastforward_description = 3291;
        public static final int exo_controls_fullscreen_description = 3292;
        public static final int exo_controls_next_description = 3293;
        public static final int exo_controls_pause_description = 3294;
        public static final int exo_controls_play_description = 3295;
        public static final int exo_controls_previous_description = 3296;
        public static final int exo_controls_repeat_all_description = 3297;
        public static final int exo_controls_repeat_off_description = 3298;
        public static final int exo_controls_repeat_one_description = 3299;
        public static final int exo_controls_rewind_description = 3300;
        public static final int exo_controls_shuffle_description = 3301;
        public static final int exo_controls_stop_description = 3302;
        public static final int exo_download_completed = 3303;
        public static final int exo_download_description = 3304;
        public static final int exo_download_downloading = 3305;
        public static final int exo_download_failed = 3306;
        public static final int exo_download_notification_channel_name = 3307;
        public static final int exo_download_removing = 3308;
        public static final int exo_item_list = 3309;
        public static final int exo_track_bitrate = 3310;
        public static final int exo_track_mono = 3311;
        public static final int exo_track_resolution = 3312;
        public static final int exo_track_selection_auto = 3313;
        public static final int exo_track_selection_none = 3314;
        public static final int exo_track_selection_title_audio = 3315;
        public static final int exo_track_selection_title_text = 3316;
        public static final int exo_track_selection_title_video = 3317;
        public static final int exo_track_stereo = 3318;
        public static final int exo_track_surround = 3319;
        public static final int exo_track_surround_5_point_1 = 3320;
        public static final int exo_track_surround_7_point_1 = 3321;
        public static final int exo_track_unknown = 3322;
        public static final int exposed_dropdown_menu_content_description = 3323;
        public static final int fab_transformation_scrim_behavior = 3324;
        public static final int fab_transformation_sheet_behavior = 3325;
        /**
         * The gravity_ fields hold 3326, 3327 and 3328 in the order center, left, right, which
         * follows the names alphabetically rather than any left-to-right layout.
         */
        public static final int gravity_center = 3326;
        public static final int gravity_left = 3327;
        public static final int gravity_right = 3328;
        public static final int hide_bottom_view_on_scroll_behavior = 3329;
        public static final int icon_content_description = 3330;
        public static final int ijkplayer_dummy = 3331;
        public static final int item_view_role_description = 3332;
        public static final int jump_ad = 3333;
        /**
         * logouts1 and logouts2 are consecutive at 3334 and 3335. Nothing beyond that adjacency
         * links them, so stepping from one to the other by adding one relies on the numbering, not
         * the names.
         */
        public static final int logouts1 = 3334;
        public static final int logouts2 = 3335;
        public static final int material_slider_range_end = 3336;
        public static final int material_slider_range_start = 3337;
        public static final int mtrl_badge_numberless_content_description = 3338;
        public static final int mtrl_chip_close_icon_content_description = 3339;
        public static final int mtrl_exceed_max_badge_number_content_description = 3340;
        public static final int mtrl_exceed_max_badge_number_suffix = 3341;
        /**
         * The mtrl_picker_ fields run from 3342 to 3372, thirty-one values. Names that extend
         * another, such as mtrl_picker_invalid_format and mtrl_picker_invalid_format_example, sit
         * next to each other because the shorter name sorts first.
         */
        public static final int mtrl_picker_a11y_next_month = 3342;
        public static final int mtrl_picker_a11y_prev_month = 3343;
        public static final int mtrl_picker_announce_current_selection = 3344;
        public static final int mtrl_picker_cancel = 3345;
        public static final int mtrl_picker_confirm = 3346;
        public static final int mtrl_picker_date_header_selected = 3347;
        public static final int mtrl_picker_date_header_title = 3348;
        public static final int mtrl_picker_date_header_unselected = 3349;
        public static final int mtrl_picker_day_of_week_column_header = 3350;
        public static final int mtrl_picker_invalid_format = 3351;
        public static final int mtrl_picker_invalid_format_example = 3352;
        public static final int mtrl_picker_invalid_format_use = 3353;
        public static final int mtrl_picker_invalid_range = 3354;
        public static final int mtrl_picker_navigate_to_year_description = 3355;
        public static final int mtrl_picker_out_of_range = 3356;
        public static final int mtrl_picker_range_header_only_end_selected = 3357;
        public static final int mtrl_picker_range_header_only_start_selected = 3358;
        public static final int mtrl_picker_range_header_selected = 3359;
        public static final int mtrl_picker_range_header_title = 3360;
        public static final int mtrl_picker_range_header_unselected = 3361;
        public static final int mtrl_picker_save = 3362;
        public static final int mtrl_picker_text_input_date_hint = 3363;
        public static final int mtrl_picker_text_input_date_range_end_hint = 3364;
        public static final int mtrl_picker_text_input_date_range_start_hint = 3365;
        public static final int mtrl_picker_text_input_day_abbr = 3366;
        public static final int mtrl_picker_text_input_month_abbr = 3367;
        public static final int mtrl_picker_text_input_year_abbr = 3368;
        public static final int mtrl_picker_toggle_to_calendar_input_mode = 3369;
        public static final int mtrl_picker_toggle_to_day_selection = 3370;
        public static final int mtrl_picker_toggle_to_text_input_mode = 3371;
        public static final int mtrl_picker_toggle_to_year_selection = 3372;
        public static final int neterrplz = 3373;
        public static final int no_net = 3374;
        public static final int no_url = 3375;
        public static final int nodatanow = 3376;
        /**
         * ok holds 3377, while xpopup_ok holds 3411 and tips_not_wifi_confirm holds 3408, so each
         * confirm-like name keeps its own number.
         */
        public static final int ok = 3377;
        public static final int password_toggle_content_description = 3378;
        public static final int path_password_eye = 3379;
        public static final int path_password_eye_mask_strike_through = 3380;
        public static final int path_password_eye_mask_visible = 3381;
        public static final int path_password_strike_through = 3382;
        public static final int record_error = 3383;
        public static final int save = 3384;
        public static final int search_menu_title = 3385;
        /**
         * The srl_footer_ group has seven fields, 3388 to 3394, and the srl_header_ group has
         * eight, 3395 to 3402, and they do not pair one to one. A fixed offset of 7 maps footer
         * failed at 3388 to header failed at 3395, but footer pulling at 3392 maps to header
         * pulling at 3398, an offset of 6, because srl_footer_nothing has no header counterpart.
         */
        public static final int srl_component_falsify = 3386;
        public static final int srl_content_empty = 3387;
        public static final int srl_footer_failed = 3388;
        public static final int srl_footer_finish = 3389;
        public static final int srl_footer_loading = 3390;
        public static final int srl_footer_nothing = 3391;
        public static final int srl_footer_pulling = 3392;
        public static final int srl_footer_refreshing = 3393;
        public static final int srl_footer_release = 3394;
        public static final int srl_header_failed = 3395;
        public static final int srl_header_finish = 3396;
        public static final int srl_header_loading = 3397;
        public static final int srl_header_pulling = 3398;
        public static final int srl_header_refreshing = 3399;
        public static final int srl_header_release = 3400;
        public static final int srl_header_secondary = 3401;
        public static final int srl_header_update = 3402;
        public static final int status_bar_notification_info_overflow = 3403;
        /**
         * submit at 3404 and submitsucceed_advicefeedback at 3405 are unrelated fields that sit
         * together only because one name is a prefix of the other.
         */
        public static final int submit = 3404;
        public static final int submitsucceed_advicefeedback = 3405;
        public static final int tips_not_wifi = 3406;
        public static final int tips_not_wifi_cancel = 3407;
        public static final int tips_not_wifi_confirm = 3408;
        public static final int toast_no_permission = 3409;
        /**
         * xpopup_cancel, xpopup_ok and xpopup_save hold 3410, 3411 and 3412. These differ from
         * cancel at 3280, ok at 3377 and save at 3384, so an equality test between an xpopup field
         * and its unprefixed namesake is always false.
         */
        public static final int xpopup_cancel = 3410;
        public static final int xpopup_ok = 3411;
        /**
         * 3412 is the highest value in string. The first value in style, 4039, leaves a gap of 626
         * numbers, 4039 minus 3412 minus one, that no field in these classes uses.
         */
        public static final int xpopup_save = 3412;
    }
    /**
     * Holds 121 fields, 4039 through 4159, again one apart with no repeats. Most names start with
     * a capital letter and one starts with an underscore; all are ordinary Java identifiers.
     */
    public static final class style {
        /**
         * Ordering follows character codes here as well. Capitals come first, so every Widget_
         * name precedes XPopupTitle; _XPopup_TransparentDialog comes next because underscore
         * follows X; the lowercase names come last.
         */
        public static final int Widget_AppCompat_TextView_SpinnerItem = 4039;
        public static final int Widget_AppCompat_Toolbar = 4040;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 4041;
        public static final int Widget_Compat_NotificationActionContainer = 4042;
        public static final int Widget_Compat_NotificationActionText = 4043;
        /**
         * Widget_Design_ fields fill 4044 to 4055. Widget_Design_CoordinatorLayout here and
         * Widget_Support_CoordinatorLayout at 4152 share a suffix but are distinct fields with
         * distinct values.
         */
        public static final int Widget_Design_AppBarLayout = 4044;
        public static final int Widget_Design_BottomNavigationView = 4045;
        public static final int Widget_Design_BottomSheet_Modal = 4046;
        public static final int Widget_Design_CollapsingToolbar = 4047;
        public static final int Widget_Design_CoordinatorLayout = 4048;
        public static final int Widget_Design_FloatingActionButton = 4049;
        public static final int Widget_Design_NavigationView = 4050;
        public static final int Widget_Design_ScrimInsetsFrameLayout = 4051;
        public static final int Widget_Design_Snackbar = 4052;
        public static final int Widget_Design_TabLayout = 4053;
        public static final int Widget_Design_TextInputEditText = 4054;
        public static final int Widget_Design_TextInputLayout = 4055;
        /**
         * Widget_MaterialComponents_ is the largest block, 4056 through 4151, ninety-six values.
         * Any fixed arithmetic over it depends on every name in between staying in place.
         */
        public static final int Widget_MaterialComponents_ActionBar_Primary = 4056;
        public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 4057;
        public static final int Widget_MaterialComponents_ActionBar_Solid = 4058;
        public static final int Widget_MaterialComponents_ActionBar_Surface = 4059;
        public static final int Widget_MaterialComponents_AppBarLayout_Primary = 4060;
        public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 4061;
        public static final int Widget_MaterialComponents_AppBarLayout_Surface = 4062;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 4063;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 4064;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 4065;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 4066;
        public static final int Widget_MaterialComponents_Badge = 4067;
        public static final int Widget_MaterialComponents_BottomAppBar = 4068;
        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 4069;
        public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 4070;
        public static final int Widget_MaterialComponents_BottomNavigationView = 4071;
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 4072;
        public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 4073;
        public static final int Widget_MaterialComponents_BottomSheet = 4074;
        public static final int Widget_MaterialComponents_BottomSheet_Modal = 4075;
        public static final int Widget_MaterialComponents_Button = 4076;
        public static final int Widget_MaterialComponents_Button_Icon = 4077;
        public static final int Widget_MaterialComponents_Button_OutlinedButton = 4078;
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 4079;
        public static final int Widget_MaterialComponents_Button_TextButton = 4080;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 4081;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 4082;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 4083;
        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 4084;
        public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 4085;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 4086;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 4087;
        public static final int Widget_MaterialComponents_CardView = 4088;
        public static final int Widget_MaterialComponents_CheckedTextView = 4089;
        /**
         * Widget_MaterialComponents_ChipGroup at 4090 precedes
         * Widget_MaterialComponents_Chip_Action at 4091 because the capital G sorts before the
         * underscore. A group name does not always come after its members.
         */
        public static final int Widget_MaterialComponents_ChipGroup = 4090;
        public static final int Widget_MaterialComponents_Chip_Action = 4091;
        public static final int Widget_MaterialComponents_Chip_Choice = 4092;
        public static final int Widget_MaterialComponents_Chip_Entry = 4093;
        public static final int Widget_MaterialComponents_Chip_Filter = 4094;
        public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 4095;
        public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 4096;
        public static final int Widget_MaterialComponents_CompoundButton_Switch = 4097;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 4098;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 4099;
        public static final int Widget_MaterialComponents_FloatingActionButton = 4100;
        /**
         * Widget_MaterialComponents_Light_ActionBar_Solid at 4101 is separate from
         * Widget_MaterialComponents_ActionBar_Solid at 4058. Its Light_ segment sorts it far from
         * the other ActionBar names.
         */
        public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 4101;
        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 4102;
        /**
         * The MaterialCalendar fields show the same rule.
         * Widget_MaterialComponents_MaterialCalendar_Day is 4104, _DayTextView is 4105 and
         * _Day_Invalid is 4106, because T sorts before underscore, so the Day_ variants are not
         * adjacent to Day.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar = 4103;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day = 4104;
        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 4105;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 4106;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 4107;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 4108;
        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 4109;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 4110;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 4111;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 4112;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 4113;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 4114;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 4115;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 4116;
        public static final int Widget_MaterialComponents_MaterialCalendar_Item = 4117;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 4118;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 4119;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 4120;
        public static final int Widget_MaterialComponents_NavigationView = 4121;
        public static final int Widget_MaterialComponents_PopupMenu = 4122;
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 4123;
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 4124;
        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 4125;
        public static final int Widget_MaterialComponents_ShapeableImageView = 4126;
        public static final int Widget_MaterialComponents_Slider = 4127;
        public static final int Widget_MaterialComponents_Snackbar = 4128;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 4129;
        public static final int Widget_MaterialComponents_Snackbar_TextView = 4130;
        public static final int Widget_MaterialComponents_TabLayout = 4131;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 4132;
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 4133;
        /**
         * Each TextInputEditText and TextInputLayout variant has its own number from 4134 to 4145,
         * so a Dense or ExposedDropdownMenu name is never equal to its shorter base name.
         */
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 4134;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 4135;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 4136;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 4137;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 4138;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 4139;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 4140;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 4141;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 4142;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 4143;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 4144;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 4145;
        public static final int Widget_MaterialComponents_TextView = 4146;
        public static final int Widget_MaterialComponents_Toolbar = 4147;
        public static final int Widget_MaterialComponents_Toolbar_Primary = 4148;
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 4149;
        public static final int Widget_MaterialComponents_Toolbar_Surface = 4150;
        public static final int Widget_MaterialComponents_Tooltip = 4151;
        /**
         * Widget_Support_CoordinatorLayout at 4152 is the last Widget_ name, since Support sorts
         * after MaterialComponents.
         */
        public static final int Widget_Support_CoordinatorLayout = 4152;
        /**
         * XPopupTitle at 4153 and _XPopup_TransparentDialog at 4154 share the XPopup text but are
         * separated only by the underscore rule, not grouped by meaning.
         */
        public static final int XPopupTitle = 4153;
        public static final int _XPopup_TransparentDialog = 4154;
        /**
         * The lowercase names from 4155 to 4159 close the class because lowercase letters have the
         * highest character codes among the first characters used here.
         */
        public static final int customProgressBar = 4155;
        public static final int mypopwindow_anim_style = 4156;
        public static final int video_popup_toast_anim = 4157;
        public static final int video_style_dialog_progress = 4158;
        /**
         * 4159 is the highest value in this class. A new field set by hand must avoid numbers
         * already used in the same switch, because Java rejects duplicate case labels at compile
         * time. Outside a switch, a duplicate would compile without complaint and make two names
         * compare equal.
         */
        public static final int video_vertical_progressBar = 4159;
    }
}
