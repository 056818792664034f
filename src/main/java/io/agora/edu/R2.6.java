/*
 * Gives each name a fixed int through public static final fields, grouped into three nested holder
 * classes: attr, bool and color. There are no methods, no instances and no mutable state, so
 * nothing has to be set up or called in any order before a field is read. Within each group the
 * numbers rise by one, in the order the names sort by character code. The groups cover 41–134,
 * 967–976 and 977–1282 and share no value. Every field is a compile-time constant, so code that
 * reads one gets the number copied into its own compiled class.
 */
package io.agora.edu;

/**
 * This file holds part of the R2 resource-index class: nested constant classes for colors, booleans and attributes, with their resource IDs. It declares no members from other parts of the class.
 */
public final class R2 {

  /**
   * Holds 94 constants, numbered 41 through 134. The nested class is final and has only static
   * fields, so it serves purely as a namespace: R2.attr.alpha gives 87 without any object being
   * created. Names mix camelCase and snake_case and must be used exactly as written, because Java
   * treats actionBarSize and actionbarsize as different identifiers.
   */
  public static final class attr {

    /**
     * Starts the attr sequence. Each later field is exactly one higher, so a field's value follows
     * from its position: the field at zero-based index n holds 41 + n. For example,
     * actionBarWidgetTheme sits at index 10 and holds 51. No field in any group is zero or
     * negative, so the value 0 never matches any name here.
     */
    public static final int actionBarDivider = 41;
    public static final int actionBarItemBackground = 42;
    public static final int actionBarPopupTheme = 43;
    public static final int actionBarSize = 44;
    public static final int actionBarSplitStyle = 45;
    public static final int actionBarStyle = 46;
    public static final int actionBarTabBarStyle = 47;
    public static final int actionBarTabStyle = 48;
    public static final int actionBarTabTextStyle = 49;
    public static final int actionBarTheme = 50;
    public static final int actionBarWidgetTheme = 51;
    public static final int actionButtonStyle = 52;
    public static final int actionDropDownStyle = 53;
    public static final int actionLayout = 54;
    public static final int actionMenuTextAppearance = 55;
    public static final int actionMenuTextColor = 56;
    public static final int actionModeBackground = 57;
    public static final int actionModeCloseButtonStyle = 58;
    public static final int actionModeCloseDrawable = 59;
    public static final int actionModeCopyDrawable = 60;
    public static final int actionModeCutDrawable = 61;
    public static final int actionModeFindDrawable = 62;
    public static final int actionModePasteDrawable = 63;
    public static final int actionModePopupWindowStyle = 64;
    public static final int actionModeSelectAllDrawable = 65;
    public static final int actionModeShareDrawable = 66;
    public static final int actionModeSplitBackground = 67;
    public static final int actionModeStyle = 68;
    public static final int actionModeWebSearchDrawable = 69;
    public static final int actionOverflowButtonStyle = 70;
    public static final int actionOverflowMenuStyle = 71;
    public static final int actionProviderClass = 72;
    public static final int actionTextColorAlpha = 73;
    public static final int actionViewClass = 74;
    public static final int activityChooserViewStyle = 75;
    /**
     * Comes after activityChooserViewStyle because names are compared by character code. Both
     * begin with 'a', and then 'd' (100) is greater than 'c' (99), so this field takes the next
     * number, 76.
     */
    public static final int ad_marker_color = 76;
    public static final int ad_marker_width = 77;
    public static final int adjustable = 78;
    public static final int alertDialogButtonGroupStyle = 79;
    public static final int alertDialogCenterButtons = 80;
    public static final int alertDialogStyle = 81;
    public static final int alertDialogTheme = 82;
    public static final int allowDividerAbove = 83;
    public static final int allowDividerAfterLastItem = 84;
    public static final int allowDividerBelow = 85;
    public static final int allowStacking = 86;
    public static final int alpha = 87;
    public static final int alphabeticModifiers = 88;
    public static final int altSrc = 89;
    /**
     * Follows altSrc because the third characters differ: 'n' (110) is greater than 'l' (108). The
     * underscore later in the name only matters when two names share everything before it.
     */
    public static final int animate_relativeTo = 90;
    public static final int animationMode = 91;
    public static final int appBarLayoutStyle = 92;
    public static final int applyMotionScene = 93;
    public static final int arcMode = 94;
    public static final int arrowHeadLength = 95;
    public static final int arrowShaftLength = 96;
    public static final int attributeName = 97;
    public static final int autoCompleteTextViewStyle = 98;
    public static final int autoSizeMaxTextSize = 99;
    public static final int autoSizeMinTextSize = 100;
    public static final int autoSizePresetSizes = 101;
    public static final int autoSizeStepGranularity = 102;
    public static final int autoSizeTextType = 103;
    public static final int autoTransition = 104;
    /**
     * Sorts after autoTransition, even though the underscore looks like a separator. At index 4,
     * '_' (95) is greater than 'T' (84), so auto_show gets 105. To insert a new name and keep the
     * one-step sequence, place it by this same character-code rule and raise every later field by
     * one. That changes values which other already-compiled code may still hold inlined until it
     * is recompiled.
     */
    public static final int auto_show = 105;
    public static final int background = 106;
    public static final int backgroundColor = 107;
    public static final int backgroundInsetBottom = 108;
    public static final int backgroundInsetEnd = 109;
    public static final int backgroundInsetStart = 110;
    public static final int backgroundInsetTop = 111;
    public static final int backgroundOverlayColorAlpha = 112;
    public static final int backgroundSplit = 113;
    public static final int backgroundStacked = 114;
    public static final int backgroundTint = 115;
    public static final int backgroundTintMode = 116;
    public static final int badgeGravity = 117;
    public static final int badgeStyle = 118;
    public static final int badgeTextColor = 119;
    public static final int barLength = 120;
    /**
     * Shows the full three-way rule: uppercase sorts before underscore, and underscore before
     * lowercase. barLength (120) comes first because 'L' (76) is less than '_' (95).
     * barrierAllowsGoneWidgets (122) comes after because '_' is less than 'r' (114).
     */
    public static final int bar_height = 121;
    public static final int barrierAllowsGoneWidgets = 122;
    public static final int barrierDirection = 123;
    public static final int barrierMargin = 124;
    /**
     * The behavior_ fields share a prefix and therefore stay together. They are ordered by the
     * text after the underscore, from autoHide at 125 to saveFlags at 134.
     */
    public static final int behavior_autoHide = 125;
    public static final int behavior_autoShrink = 126;
    public static final int behavior_draggable = 127;
    public static final int behavior_expandedOffset = 128;
    public static final int behavior_fitToContents = 129;
    public static final int behavior_halfExpandedRatio = 130;
    public static final int behavior_hideable = 131;
    public static final int behavior_overlapTop = 132;
    public static final int behavior_peekHeight = 133;
    /**
     * Ends the attr range. 134 − 41 + 1 = 94, which matches the number of fields, so the sequence
     * has no skipped or repeated number.
     */
    public static final int behavior_saveFlags = 134;
  }

  /**
   * Ten constants, 967 through 976. Despite the class name, the fields hold int numbers, not
   * boolean values, and nothing in this class says which true or false value any of them maps to.
   * The lowercase class name compiles because bool is not a Java keyword, unlike boolean.
   */
  public static final class bool {

    public static final int abc_action_bar_embed_tabs = 967;
    public static final int abc_action_bar_embed_tabs_pre_jb = 968;
    public static final int abc_action_bar_expanded_action_views_exclusive = 969;
    public static final int abc_allow_stacked_button_bar = 970;
    public static final int abc_config_actionMenuItemAllCaps = 971;
    public static final int abc_config_allowActionMenuItemTextWithIcon = 972;
    public static final int abc_config_closeDialogWhenTouchOutside = 973;
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 974;
    public static final int config_materialPreferenceIconSpaceReserved = 975;
    /**
     * Ends the bool range at 976, and color starts at the next number, 977. Because values stay
     * unique across the groups, a single switch can use bool and color fields together as case
     * labels without a duplicate-label compile error. This works because each field is a constant
     * variable.
     */
    public static final int mtrl_btn_textappearance_all_caps = 976;
  }

  /**
   * The largest group: 306 constants from 977 to 1282 (1282 − 977 + 1). Names with hex-looking
   * suffixes are ordinary identifiers. The suffix text only affects the sort position, and each
   * field's value is its place in the sequence, not anything taken from its name.
   */
  public static final class color {

    /**
     * Comes first in the group because uppercase 'C' (67) sorts before lowercase 'a' (97). It is a
     * separate constant from blue_44A2FC: 977 here against 1019 there. Code that reads one never
     * gets the other's number.
     */
    public static final int C44A2FC = 977;
    public static final int abc_background_cache_hint_selector_material_dark = 978;
    public static final int abc_background_cache_hint_selector_material_light = 979;
    public static final int abc_btn_colored_borderless_text_material = 980;
    public static final int abc_btn_colored_text_material = 981;
    public static final int abc_color_highlight_material = 982;
    public static final int abc_decor_view_status_guard = 983;
    public static final int abc_decor_view_status_guard_light = 984;
    public static final int abc_hint_foreground_material_dark = 985;
    public static final int abc_hint_foreground_material_light = 986;
    public static final int abc_input_method_navigation_guard = 987;
    public static final int abc_primary_text_disable_only_material_dark = 988;
    public static final int abc_primary_text_disable_only_material_light = 989;
    public static final int abc_primary_text_material_dark = 990;
    public static final int abc_primary_text_material_light = 991;
    public static final int abc_search_url_text = 992;
    public static final int abc_search_url_text_normal = 993;
    public static final int abc_search_url_text_pressed = 994;
    public static final int abc_search_url_text_selected = 995;
    public static final int abc_secondary_text_material_dark = 996;
    public static final int abc_secondary_text_material_light = 997;
    public static final int abc_tint_btn_checkable = 998;
    public static final int abc_tint_default = 999;
    public static final int abc_tint_edittext = 1000;
    public static final int abc_tint_seek_thumb = 1001;
    public static final int abc_tint_spinner = 1002;
    public static final int abc_tint_switch_track = 1003;
    public static final int accent_material_dark = 1004;
    public static final int accent_material_light = 1005;
    public static final int androidx_core_ripple_material_light = 1006;
    public static final int androidx_core_secondary_text_default_material_light = 1007;
    public static final int background_floating_material_dark = 1008;
    public static final int background_floating_material_light = 1009;
    public static final int background_material_dark = 1010;
    public static final int background_material_light = 1011;
    /**
     * black is a prefix of the three fields after it, so it sorts first. Next, '6' is less than
     * '7'. Then black_79 comes before black_7F because '9' (57) is less than 'F' (70). That gives
     * the run 1012, 1013, 1014, 1015.
     */
    public static final int black = 1012;
    public static final int black_66 = 1013;
    public static final int black_79 = 1014;
    public static final int black_7F = 1015;
    public static final int blue_007AFF = 1016;
    public static final int blue_007CFF = 1017;
    public static final int blue_1F3DE8 = 1018;
    public static final int blue_44A2FC = 1019;
    public static final int blue_E7F6FF = 1020;
    public static final int bright_foreground_disabled_material_dark = 1021;
    public static final int bright_foreground_disabled_material_light = 1022;
    public static final int bright_foreground_inverse_material_dark = 1023;
    public static final int bright_foreground_inverse_material_light = 1024;
    public static final int bright_foreground_material_dark = 1025;
    public static final int bright_foreground_material_light = 1026;
    public static final int button_material_dark = 1027;
    public static final int button_material_light = 1028;
    public static final int cardview_dark_background = 1029;
    public static final int cardview_light_background = 1030;
    public static final int cardview_shadow_end_color = 1031;
    public static final int cardview_shadow_start_color = 1032;
    /**
     * Sorts ahead of every chat_window_ field because at index 3, '_' (95) is less than 't' (116).
     * A text search for the chat_window prefix does not match this name, so look for it separately
     * when gathering those fields.
     */
    public static final int cha_window_message_time_text_color = 1033;
    public static final int chat_window_bg = 1034;
    public static final int chat_window_input_hint_color = 1035;
    public static final int chat_window_item_bg = 1036;
    public static final int chat_window_message_item_divider = 1037;
    public static final int chat_window_message_system_text = 1038;
    public static final int chat_window_new_message_bg = 1039;
    public static final int chat_window_text_white = 1040;
    public static final int checkbox_themeable_attribute_color = 1041;
    public static final int classroom_leave_btn_bg = 1042;
    public static final int classroom_title_bar_bg = 1043;
    /**
     * These camelCase names sort among the snake_case ones by the same character-code rule. They
     * follow classroom_title_bar_bg because 'o' is greater than 'l' at index 1, and they come
     * before design_ because 'c' is less than 'd'.
     */
    public static final int colorAccent = 1044;
    public static final int colorPrimary = 1045;
    public static final int colorPrimaryDark = 1046;
    public static final int design_bottom_navigation_shadow_color = 1047;
    public static final int design_box_stroke_color = 1048;
    public static final int design_dark_default_color_background = 1049;
    public static final int design_dark_default_color_error = 1050;
    public static final int design_dark_default_color_on_background = 1051;
    public static final int design_dark_default_color_on_error = 1052;
    public static final int design_dark_default_color_on_primary = 1053;
    public static final int design_dark_default_color_on_secondary = 1054;
    public static final int design_dark_default_color_on_surface = 1055;
    public static final int design_dark_default_color_primary = 1056;
    public static final int design_dark_default_color_primary_dark = 1057;
    public static final int design_dark_default_color_primary_variant = 1058;
    public static final int design_dark_default_color_secondary = 1059;
    public static final int design_dark_default_color_secondary_variant = 1060;
    public static final int design_dark_default_color_surface = 1061;
    public static final int design_default_color_background = 1062;
    public static final int design_default_color_error = 1063;
    public static final int design_default_color_on_background = 1064;
    public static final int design_default_color_on_error = 1065;
    public static final int design_default_color_on_primary = 1066;
    public static final int design_default_color_on_secondary = 1067;
    public static final int design_default_color_on_surface = 1068;
    public static final int design_default_color_primary = 1069;
    public static final int design_default_color_primary_dark = 1070;
    public static final int design_default_color_primary_variant = 1071;
    public static final int design_default_color_secondary = 1072;
    public static final int design_default_color_secondary_variant = 1073;
    public static final int design_default_color_surface = 1074;
    public static final int design_error = 1075;
    public static final int design_fab_shadow_end_color = 1076;
    public static final int design_fab_shadow_mid_color = 1077;
    public static final int design_fab_shadow_start_color = 1078;
    public static final int design_fab_stroke_end_inner_color = 1079;
    public static final int design_fab_stroke_end_outer_color = 1080;
    public static final int design_fab_stroke_top_inner_color = 1081;
    public static final int design_fab_stroke_top_outer_color = 1082;
    public static final int design_icon_tint = 1083;
    public static final int design_snackbar_background_color = 1084;
    public static final int dialog_bg_solid = 1085;
    public static final int dialog_bg_stroke = 1086;
    public static final int dialog_btn_cancel_bg = 1087;
    public static final int dialog_btn_cancel_text = 1088;
    public static final int dialog_btn_sure_bg = 1089;
    public static final int dialog_btn_sure_text = 1090;
    public static final int dialog_content_bg = 1091;
    public static final int dialog_content_text = 1092;
    public static final int dialog_title_text = 1093;
    public static final int dim_foreground_disabled_material_dark = 1094;
    public static final int dim_foreground_disabled_material_light = 1095;
    public static final int dim_foreground_material_dark = 1096;
    public static final int dim_foreground_material_light = 1097;
    public static final int error_color_material_dark = 1098;
    public static final int error_color_material_light = 1099;
    public static final int exo_edit_mode_background_color = 1100;
    public static final int exo_error_message_background_color = 1101;
    public static final int eye_care_color = 1102;
    public static final int foreground_material_dark = 1103;
    public static final int foreground_material_light = 1104;
    public static final int gray_141414 = 1105;
    public static final int gray_191919 = 1106;
    public static final int gray_333333 = 1107;
    public static final int gray_565656 = 1108;
    public static final int gray_666666 = 1109;
    public static final int gray_CCCCCC = 1110;
    public static final int gray_D8D8D8 = 1111;
    public static final int gray_DBE2E5 = 1112;
    public static final int gray_EEEEEE = 1113;
    public static final int gray_F5F7F8 = 1114;
    public static final int green_00DD52 = 1115;
    public static final int highlighted_text_material_dark = 1116;
    public static final int highlighted_text_material_light = 1117;
    public static final int hint_foreground_material_dark = 1118;
    public static final int hint_foreground_material_light = 1119;
    public static final int material_blue_grey_800 = 1120;
    public static final int material_blue_grey_900 = 1121;
    public static final int material_blue_grey_950 = 1122;
    public static final int material_deep_teal_200 = 1123;
    public static final int material_deep_teal_500 = 1124;
    /**
     * The material_grey_ suffixes are compared as text, not as numbers, so the order is 100
     * (1125), 300 (1126), 50 (1127), 600 (1128), then 800, 850, 900. 50 comes after 300 because
     * '5' is greater than '3'. Counting up from 50 to find a value would give the wrong number.
     */
    public static final int material_grey_100 = 1125;
    public static final int material_grey_300 = 1126;
    public static final int material_grey_50 = 1127;
    public static final int material_grey_600 = 1128;
    public static final int material_grey_800 = 1129;
    public static final int material_grey_850 = 1130;
    public static final int material_grey_900 = 1131;
    public static final int material_on_background_disabled = 1132;
    public static final int material_on_background_emphasis_high_type = 1133;
    public static final int material_on_background_emphasis_medium = 1134;
    public static final int material_on_primary_disabled = 1135;
    public static final int material_on_primary_emphasis_high_type = 1136;
    public static final int material_on_primary_emphasis_medium = 1137;
    public static final int material_on_surface_disabled = 1138;
    public static final int material_on_surface_emphasis_high_type = 1139;
    public static final int material_on_surface_emphasis_medium = 1140;
    public static final int material_on_surface_stroke = 1141;
    public static final int material_slider_active_tick_marks_color = 1142;
    public static final int material_slider_active_track_color = 1143;
    public static final int material_slider_halo_color = 1144;
    public static final int material_slider_inactive_tick_marks_color = 1145;
    public static final int material_slider_inactive_track_color = 1146;
    public static final int material_slider_thumb_color = 1147;
    public static final int mtrl_bottom_nav_colored_item_tint = 1148;
    public static final int mtrl_bottom_nav_colored_ripple_color = 1149;
    public static final int mtrl_bottom_nav_item_tint = 1150;
    public static final int mtrl_bottom_nav_ripple_color = 1151;
    public static final int mtrl_btn_bg_color_selector = 1152;
    public static final int mtrl_btn_ripple_color = 1153;
    public static final int mtrl_btn_stroke_color_selector = 1154;
    public static final int mtrl_btn_text_btn_bg_color_selector = 1155;
    public static final int mtrl_btn_text_btn_ripple_color = 1156;
    public static final int mtrl_btn_text_color_disabled = 1157;
    public static final int mtrl_btn_text_color_selector = 1158;
    public static final int mtrl_btn_transparent_bg_color = 1159;
    public static final int mtrl_calendar_item_stroke_color = 1160;
    public static final int mtrl_calendar_selected_range = 1161;
    public static final int mtrl_card_view_foreground = 1162;
    public static final int mtrl_card_view_ripple = 1163;
    public static final int mtrl_chip_background_color = 1164;
    public static final int mtrl_chip_close_icon_tint = 1165;
    public static final int mtrl_chip_ripple_color = 1166;
    public static final int mtrl_chip_surface_color = 1167;
    public static final int mtrl_chip_text_color = 1168;
    public static final int mtrl_choice_chip_background_color = 1169;
    public static final int mtrl_choice_chip_ripple_color = 1170;
    public static final int mtrl_choice_chip_text_color = 1171;
    public static final int mtrl_error = 1172;
    public static final int mtrl_fab_bg_color_selector = 1173;
    public static final int mtrl_fab_icon_text_color_selector = 1174;
    public static final int mtrl_fab_ripple_color = 1175;
    public static final int mtrl_filled_background_color = 1176;
    public static final int mtrl_filled_icon_tint = 1177;
    public static final int mtrl_filled_stroke_color = 1178;
    public static final int mtrl_indicator_text_color = 1179;
    public static final int mtrl_navigation_item_background_color = 1180;
    public static final int mtrl_navigation_item_icon_tint = 1181;
    public static final int mtrl_navigation_item_text_color = 1182;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 1183;
    public static final int mtrl_outlined_icon_tint = 1184;
    public static final int mtrl_outlined_stroke_color = 1185;
    public static final int mtrl_popupmenu_overlay_color = 1186;
    public static final int mtrl_scrim_color = 1187;
    public static final int mtrl_tabs_colored_ripple_color = 1188;
    public static final int mtrl_tabs_icon_color_selector = 1189;
    public static final int mtrl_tabs_icon_color_selector_colored = 1190;
    public static final int mtrl_tabs_legacy_text_color_selector = 1191;
    public static final int mtrl_tabs_ripple_color = 1192;
    public static final int mtrl_text_btn_text_color_selector = 1193;
    public static final int mtrl_textinput_default_box_stroke_color = 1194;
    public static final int mtrl_textinput_disabled_color = 1195;
    public static final int mtrl_textinput_filled_box_default_background_color = 1196;
    public static final int mtrl_textinput_focused_box_stroke_color = 1197;
    public static final int mtrl_textinput_hovered_box_stroke_color = 1198;
    public static final int notification_action_color_filter = 1199;
    public static final int notification_icon_bg_color = 1200;
    public static final int notification_material_background_media_default_color = 1201;
    public static final int pagecontrol_window_bg_solid = 1202;
    public static final int pagecontrol_window_page_no_bg_solid = 1203;
    public static final int pagecontrol_window_page_no_text = 1204;
    public static final int preference_fallback_accent_color = 1205;
    public static final int primary_dark_material_dark = 1206;
    public static final int primary_dark_material_light = 1207;
    public static final int primary_material_dark = 1208;
    public static final int primary_material_light = 1209;
    public static final int primary_text_default_material_dark = 1210;
    public static final int primary_text_default_material_light = 1211;
    public static final int primary_text_disabled_material_dark = 1212;
    public static final int primary_text_disabled_material_light = 1213;
    public static final int purple_C455DF = 1214;
    public static final int radiobutton_themeable_attribute_color = 1215;
    public static final int red_FF0D19 = 1216;
    public static final int ripple_material_dark = 1217;
    public static final int ripple_material_light = 1218;
    public static final int secondary_text_default_material_dark = 1219;
    public static final int secondary_text_default_material_light = 1220;
    public static final int secondary_text_disabled_material_dark = 1221;
    public static final int secondary_text_disabled_material_light = 1222;
    public static final int switch_thumb_disabled_material_dark = 1223;
    public static final int switch_thumb_disabled_material_light = 1224;
    public static final int switch_thumb_material_dark = 1225;
    public static final int switch_thumb_material_light = 1226;
    public static final int switch_thumb_normal_material_dark = 1227;
    public static final int switch_thumb_normal_material_light = 1228;
    public static final int test_mtrl_calendar_day = 1229;
    public static final int test_mtrl_calendar_day_selected = 1230;
    public static final int toast_classroom_board_permission_bg = 1231;
    public static final int toast_classroom_board_permission_content = 1232;
    public static final int toast_classtime_countdown_bg = 1233;
    public static final int toast_classtime_countdown_time = 1234;
    public static final int toast_normal_bg = 1235;
    public static final int toast_normal_content_text = 1236;
    public static final int tool_window_bg = 1237;
    public static final int tool_window_bg_border = 1238;
    public static final int tool_window_popup_font_bg = 1239;
    public static final int tool_window_popup_font_color = 1240;
    public static final int tool_window_popup_font_text_color = 1241;
    public static final int tool_window_popup_image_item_bg = 1242;
    public static final int tooltip_background_dark = 1243;
    public static final int tooltip_background_light = 1244;
    public static final int transparent = 1245;
    /**
     * The video_window_ fields run together from 1246 to 1260 because of their shared prefix. Each
     * still takes its value only from its sorted position: fold_ comes before hold_on, and unfold_
     * before username_.
     */
    public static final int video_window_fold_layout_bg_solid = 1246;
    public static final int video_window_fold_layout_bg_stroke = 1247;
    public static final int video_window_fold_username_text = 1248;
    public static final int video_window_hold_on_bg_solid = 1249;
    public static final int video_window_loading_text = 1250;
    public static final int video_window_no_camera_text = 1251;
    public static final int video_window_teacher_leave_text = 1252;
    public static final int video_window_trophy_bg = 1253;
    public static final int video_window_trophy_text = 1254;
    public static final int video_window_unfold_layout_bg_solid = 1255;
    public static final int video_window_unfold_layout_bg_stroke = 1256;
    public static final int video_window_username_bg = 1257;
    public static final int video_window_username_text = 1258;
    public static final int video_window_video_off_text = 1259;
    public static final int video_window_wait_teacher_text = 1260;
    /**
     * Like transparent at 1245, this field holds only its sequence number, 1261. No color value is
     * stored anywhere in this class.
     */
    public static final int white = 1261;
    public static final int whiteboard_window_bg_solid = 1262;
    public static final int whiteboard_window_bg_stroke = 1263;
    public static final int whiteboard_window_boardload_failed_dialog_close_text = 1264;
    public static final int whiteboard_window_boardload_failed_dialog_content = 1265;
    public static final int whiteboard_window_boardload_failed_dialog_line_horizontal = 1266;
    public static final int whiteboard_window_boardload_failed_dialog_line_vertical = 1267;
    public static final int whiteboard_window_boardload_failed_dialog_retry_text = 1268;
    public static final int whiteboard_window_boardload_failed_dialog_title = 1269;
    /**
     * Comes before whiteboard_window_boardload_progress_dialog_bg (1271). After the shared prefix,
     * 'b' is less than 'd', so the shorter name wins on its first differing character, not on its
     * length.
     */
    public static final int whiteboard_window_boardload_progress_bg = 1270;
    public static final int whiteboard_window_boardload_progress_dialog_bg = 1271;
    public static final int whiteboard_window_boardload_progress_dialog_content = 1272;
    public static final int whiteboard_window_boardload_progress_dialog_progress_text = 1273;
    public static final int whiteboard_window_boardload_progress_dialog_timeout_jumpover_text = 1274;
    public static final int whiteboard_window_boardload_progress_dialog_timeout_line = 1275;
    public static final int whiteboard_window_boardload_progress_mainprogress_endcolor = 1276;
    public static final int whiteboard_window_boardload_progress_mainprogress_startcolor = 1277;
    public static final int whiteboard_window_boardload_progress_secondaryprogress = 1278;
    public static final int whiteboard_window_progress_loading_bg = 1279;
    public static final int whiteboard_window_progress_loading_content = 1280;
    public static final int yellow_FF8F00 = 1281;
    /**
     * The last constant in the class, 1282. A new name takes 1283 only if it sorts after
     * yellow_FFCA00. If it sorts earlier, it lands inside the sequence and every field after it
     * moves up by one.
     */
    public static final int yellow_FFCA00 = 1282;
  }
}
