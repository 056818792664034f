/*
 * Holds int identifier constants in four nested groups, attr, bool, color and dimen, each field a
 * public static final int with a literal value and no code run beyond class loading. Within each
 * group the values rise by exactly one per entry, in the order the names sort by raw character
 * code. The four groups use disjoint ranges, so each number shown here belongs to only one name.
 * Because every field is a compile-time constant, classes compiled against these fields carry
 * their own copies of the numbers, and a changed value reaches them only when they are recompiled.
 */
package com.syvotix.membercenter.pkg;

/**
 * Resource ID constants.
 */
public final class R2 {

  /**
   * Attribute identifiers run from 42 through 84, forty-three entries with no gaps. An entry's
   * position is its value minus 42, so actionBarDivider is position 0 and alpha, at 84, is
   * position 42.
   */
  public static final class attr {

    /**
     * The lowest number in the whole file. The bool group does not begin until 963, so 85 through
     * 962 belong to none of these constants.
     */
    public static final int actionBarDivider = 42;

    /**
     * Each field is a constant variable, so reading it does not initialise attr, and its value can
     * serve as a switch case label.
     */
    public static final int actionBarItemBackground = 43;

    public static final int actionBarPopupTheme = 44;

    public static final int actionBarSize = 45;

    public static final int actionBarSplitStyle = 46;

    public static final int actionBarStyle = 47;

    public static final int actionBarTabBarStyle = 48;

    public static final int actionBarTabStyle = 49;

    public static final int actionBarTabTextStyle = 50;

    public static final int actionBarTheme = 51;

    public static final int actionBarWidgetTheme = 52;

    public static final int actionButtonStyle = 53;

    /**
     * actionBarWidgetTheme (52), actionButtonStyle (53) and this entry (54) follow each other
     * because 'B' < 'D' in character order after the shared prefix actionB... versus actionD...,
     * the same comparison that places every neighbouring pair in this group.
     */
    public static final int actionDropDownStyle = 54;

    public static final int actionLayout = 55;

    public static final int actionMenuTextAppearance = 56;

    public static final int actionMenuTextColor = 57;

    public static final int actionModeBackground = 58;

    public static final int actionModeCloseButtonStyle = 59;

    public static final int actionModeCloseDrawable = 60;

    public static final int actionModeCopyDrawable = 61;

    public static final int actionModeCutDrawable = 62;

    public static final int actionModeFindDrawable = 63;

    public static final int actionModePasteDrawable = 64;

    public static final int actionModePopupWindowStyle = 65;

    public static final int actionModeSelectAllDrawable = 66;

    public static final int actionModeShareDrawable = 67;

    public static final int actionModeSplitBackground = 68;

    /**
     * actionModeStyle at 69 comes after actionModeSplitBackground at 68 because 'p' < 't' at the
     * second character after actionModeS.
     */
    public static final int actionModeStyle = 69;

    public static final int actionModeWebSearchDrawable = 70;

    public static final int actionOverflowButtonStyle = 71;

    public static final int actionOverflowMenuStyle = 72;

    public static final int actionProviderClass = 73;

    /**
     * actionTextColorAlpha at 74 lands between actionProviderClass and actionViewClass because 'P'
     * < 'T' < 'V' after the shared action prefix.
     */
    public static final int actionTextColorAlpha = 74;

    public static final int actionViewClass = 75;

    public static final int activityChooserViewStyle = 76;

    /**
     * The underscore-separated name follows activityChooserViewStyle because the second character
     * 'd' sorts after 'c'. A different naming style in the same group does not change the
     * ordering.
     */
    public static final int ad_marker_color = 77;

    public static final int ad_marker_width = 78;

    public static final int alertDialogButtonGroupStyle = 79;

    public static final int alertDialogCenterButtons = 80;

    public static final int alertDialogStyle = 81;

    public static final int alertDialogTheme = 82;

    public static final int allowStacking = 83;

    /**
     * allowStacking at 83 precedes alpha at 84 because "all" sorts before "alp". As the last
     * attribute, alpha marks the upper end of this group's range.
     */
    public static final int alpha = 84;
  }

  /**
   * Nine identifiers occupy 963 through 971. The range ends one below the first color value, so
   * bool and color sit back to back, and a new entry here numbered 972 would share its value with
   * BDBFBD.
   */
  public static final class bool {

    /**
     * abc_action_bar_embed_tabs at 963 comes before abc_action_bar_embed_tabs_pre_jb at 964
     * because a name that is a prefix of another sorts first.
     */
    public static final int abc_action_bar_embed_tabs = 963;

    public static final int abc_action_bar_embed_tabs_pre_jb = 964;

    public static final int abc_action_bar_expanded_action_views_exclusive = 965;

    public static final int abc_allow_stacked_button_bar = 966;

    public static final int abc_config_actionMenuItemAllCaps = 967;

    public static final int abc_config_allowActionMenuItemTextWithIcon = 968;

    public static final int abc_config_closeDialogWhenTouchOutside = 969;

    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 970;

    /**
     * The one entry in this group without the abc_ prefix comes last, since 'm' sorts after 'a'.
     */
    public static final int mtrl_btn_textappearance_all_caps = 971;
  }

  /**
   * The largest group: 264 identifiers from 972 through 1235. Ordering is by raw character code,
   * so names starting with an uppercase letter come first, then names starting with an underscore,
   * then lowercase names, because 'Z' < '_' < 'a'.
   */
  public static final class color {

    /**
     * The first uppercase-led name, at 972. Its spelling has no bearing on its number; only its
     * sorted position does.
     */
    public static final int BDBFBD = 972;

    public static final int F66919191 = 973;

    public static final int FF010001 = 974;

    public static final int FF162D78 = 975;

    public static final int FF192E79 = 976;

    public static final int FF262C26 = 977;

    /**
     * Java names are case-sensitive, so FF2E3437 here (978) and ff2e3437 further down (1107) are
     * two separate constants with different numbers. Code that refers to either must match the
     * case exactly.
     */
    public static final int FF2E3437 = 978;

    public static final int FF313337 = 979;

    public static final int FF3A3C3E = 980;

    public static final int FF828587 = 981;

    /**
     * FF9139 at 982 sits between FF828587 (981) and FFB81C25 (983) because comparison stops at the
     * first differing character, '8' < '9' < 'B'. Name length plays no part, so the shorter name
     * is not placed first.
     */
    public static final int FF9139 = 982;

    public static final int FFB81C25 = 983;

    public static final int FFB9BBBC = 984;

    public static final int FFCCCCCC = 985;

    public static final int FFD9DCE6 = 986;

    /**
     * FFE0CB8C at 987 precedes FFEE4E63 at 988 because '0' < 'E' at the fourth character. Its
     * lowercase twin ffe0cb8c has the separate value 1114.
     */
    public static final int FFE0CB8C = 987;

    public static final int FFEE4E63 = 988;

    public static final int FFF14242 = 989;

    public static final int FFF6F6F9 = 990;

    public static final int FFFC6269 = 991;

    /**
     * Underscore-led names start at 992, right after the last uppercase name FFFC6269 at 991. They
     * run through 998, and the lowercase abc_ names begin at 999.
     */
    public static final int _xpopup_content_color = 992;

    public static final int _xpopup_dark_color = 993;

    public static final int _xpopup_light_color = 994;

    public static final int _xpopup_list_dark_divider = 995;

    public static final int _xpopup_list_divider = 996;

    public static final int _xpopup_title_color = 997;

    public static final int _xpopup_white_color = 998;

    /**
     * The lowercase run begins here at 999 and continues to the end of the group at 1235.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 999;

    public static final int abc_background_cache_hint_selector_material_light = 1000;

    public static final int abc_btn_colored_borderless_text_material = 1001;

    public static final int abc_btn_colored_text_material = 1002;

    public static final int abc_color_highlight_material = 1003;

    public static final int abc_decor_view_status_guard = 1004;

    public static final int abc_decor_view_status_guard_light = 1005;

    public static final int abc_hint_foreground_material_dark = 1006;

    public static final int abc_hint_foreground_material_light = 1007;

    public static final int abc_input_method_navigation_guard = 1008;

    public static final int abc_primary_text_disable_only_material_dark = 1009;

    public static final int abc_primary_text_disable_only_material_light = 1010;

    public static final int abc_primary_text_material_dark = 1011;

    public static final int abc_primary_text_material_light = 1012;

    public static final int abc_search_url_text = 1013;

    public static final int abc_search_url_text_normal = 1014;

    public static final int abc_search_url_text_pressed = 1015;

    public static final int abc_search_url_text_selected = 1016;

    public static final int abc_secondary_text_material_dark = 1017;

    public static final int abc_secondary_text_material_light = 1018;

    public static final int abc_tint_btn_checkable = 1019;

    public static final int abc_tint_default = 1020;

    public static final int abc_tint_edittext = 1021;

    public static final int abc_tint_seek_thumb = 1022;

    public static final int abc_tint_spinner = 1023;

    public static final int abc_tint_switch_track = 1024;

    /**
     * syvotix_1abc9c at 1025 follows abc_tint_switch_track at 1024 because the second character
     * 'c' sorts after 'b'.
     */
    public static final int syvotix_1abc9c = 1025;

    public static final int accent_material_dark = 1026;

    public static final int accent_material_light = 1027;

    public static final int androidx_core_ripple_material_light = 1028;

    public static final int androidx_core_secondary_text_default_material_light = 1029;

    public static final int background_floating_material_dark = 1030;

    public static final int background_floating_material_light = 1031;

    public static final int background_material_dark = 1032;

    public static final int background_material_light = 1033;

    public static final int black = 1034;

    public static final int blue_main_new = 1035;

    public static final int bottom_container_bg = 1036;

    public static final int bright_foreground_disabled_material_dark = 1037;

    public static final int bright_foreground_disabled_material_light = 1038;

    public static final int bright_foreground_inverse_material_dark = 1039;

    public static final int bright_foreground_inverse_material_light = 1040;

    public static final int bright_foreground_material_dark = 1041;

    public static final int bright_foreground_material_light = 1042;

    public static final int button_material_dark = 1043;

    public static final int button_material_light = 1044;

    public static final int cardview_dark_background = 1045;

    public static final int cardview_light_background = 1046;

    public static final int cardview_shadow_end_color = 1047;

    public static final int cardview_shadow_start_color = 1048;

    public static final int checkbox_themeable_attribute_color = 1049;

    public static final int colorAccentBlue = 1050;

    /**
     * Uppercase letters inside a name still follow character order. colorAccentBlue (1050)
     * precedes colorAccentGold (1051) because 'B' < 'G', and colorCirclebg, colorEnd and
     * colorStart follow in C, E, S order.
     */
    public static final int colorAccentGold = 1051;

    public static final int colorCirclebg = 1052;

    public static final int colorEnd = 1053;

    public static final int colorStart = 1054;

    /**
     * design_ names begin at 1055 after colorStart at 1054 because "co" sorts before "de".
     */
    public static final int design_bottom_navigation_shadow_color = 1055;

    public static final int design_box_stroke_color = 1056;

    public static final int design_dark_default_color_background = 1057;

    public static final int design_dark_default_color_error = 1058;

    public static final int design_dark_default_color_on_background = 1059;

    public static final int design_dark_default_color_on_error = 1060;

    public static final int design_dark_default_color_on_primary = 1061;

    public static final int design_dark_default_color_on_secondary = 1062;

    public static final int design_dark_default_color_on_surface = 1063;

    public static final int design_dark_default_color_primary = 1064;

    public static final int design_dark_default_color_primary_dark = 1065;

    public static final int design_dark_default_color_primary_variant = 1066;

    public static final int design_dark_default_color_secondary = 1067;

    public static final int design_dark_default_color_secondary_variant = 1068;

    public static final int design_dark_default_color_surface = 1069;

    /**
     * The design_default_ run at 1070 follows the design_dark_default_ run because "da" sorts
     * before "de" after the shared design_ prefix.
     */
    public static final int design_default_color_background = 1070;

    public static final int design_default_color_error = 1071;

    public static final int design_default_color_on_background = 1072;

    public static final int design_default_color_on_error = 1073;

    public static final int design_default_color_on_primary = 1074;

    public static final int design_default_color_on_secondary = 1075;

    public static final int design_default_color_on_surface = 1076;

    public static final int design_default_color_primary = 1077;

    public static final int design_default_color_primary_dark = 1078;

    public static final int design_default_color_primary_variant = 1079;

    public static final int design_default_color_secondary = 1080;

    public static final int design_default_color_secondary_variant = 1081;

    public static final int design_default_color_surface = 1082;

    public static final int design_error = 1083;

    public static final int design_fab_shadow_end_color = 1084;

    public static final int design_fab_shadow_mid_color = 1085;

    public static final int design_fab_shadow_start_color = 1086;

    public static final int design_fab_stroke_end_inner_color = 1087;

    public static final int design_fab_stroke_end_outer_color = 1088;

    public static final int design_fab_stroke_top_inner_color = 1089;

    public static final int design_fab_stroke_top_outer_color = 1090;

    public static final int design_icon_tint = 1091;

    public static final int design_snackbar_background_color = 1092;

    public static final int design_tint_password_toggle = 1093;

    public static final int dim_foreground_disabled_material_dark = 1094;

    public static final int dim_foreground_disabled_material_light = 1095;

    public static final int dim_foreground_material_dark = 1096;

    public static final int dim_foreground_material_light = 1097;

    public static final int error_color_material = 1098;

    public static final int error_color_material_dark = 1099;

    public static final int error_color_material_light = 1100;

    /**
     * exo_edit_mode_background_color at 1101 follows error_color_material_light at 1100 because
     * 'x' sorts after 'r' at the second character.
     */
    public static final int exo_edit_mode_background_color = 1101;

    public static final int exo_error_message_background_color = 1102;

    /**
     * f1f1f1 (1103) and f666666 (1104) precede ff15181a (1105) because their second characters,
     * '1' and '6', sort before 'f'. The differing lengths of these names do not affect their
     * order.
     */
    public static final int f1f1f1 = 1103;

    public static final int f666666 = 1104;

    public static final int ff15181a = 1105;

    /**
     * ff172E77 at 1106 mixes lowercase and uppercase letters and follows ff15181a because '5' <
     * '7' at the fourth character. Only this exact spelling names the field.
     */
    public static final int ff172E77 = 1106;

    public static final int ff2e3437 = 1107;

    public static final int ff333333 = 1108;

    public static final int ff444444 = 1109;

    public static final int ff4b4b4b = 1110;

    public static final int ff777777 = 1111;

    public static final int ff999999 = 1112;

    public static final int ffafafaf = 1113;

    public static final int ffe0cb8c = 1114;

    /**
     * ffeeeeee at 1115 follows ffe0cb8c at 1114 because '0' < 'e' at the fourth character, the
     * same rule that orders their uppercase-led counterparts near the top of the group.
     */
    public static final int ffeeeeee = 1115;

    public static final int ffffbe5c = 1116;

    public static final int foreground_material_dark = 1117;

    public static final int foreground_material_light = 1118;

    public static final int highlighted_text_material_dark = 1119;

    public static final int highlighted_text_material_light = 1120;

    public static final int hint_foreground_material_dark = 1121;

    public static final int hint_foreground_material_light = 1122;

    /**
     * The material_ names start at 1123 after hint_foreground_material_light at 1122 because 'm'
     * follows 'h'. Within the run, material_grey_50 at 1130 sits after material_grey_300 because
     * '3' < '5'.
     */
    public static final int material_blue_grey_800 = 1123;

    public static final int material_blue_grey_900 = 1124;

    public static final int material_blue_grey_950 = 1125;

    public static final int material_deep_teal_200 = 1126;

    public static final int material_deep_teal_500 = 1127;

    public static final int material_grey_100 = 1128;

    public static final int material_grey_300 = 1129;

    public static final int material_grey_50 = 1130;

    public static final int material_grey_600 = 1131;

    public static final int material_grey_800 = 1132;

    public static final int material_grey_850 = 1133;

    public static final int material_grey_900 = 1134;

    public static final int material_on_background_disabled = 1135;

    public static final int material_on_background_emphasis_high_type = 1136;

    public static final int material_on_background_emphasis_medium = 1137;

    public static final int material_on_primary_disabled = 1138;

    public static final int material_on_primary_emphasis_high_type = 1139;

    public static final int material_on_primary_emphasis_medium = 1140;

    public static final int material_on_surface_disabled = 1141;

    public static final int material_on_surface_emphasis_high_type = 1142;

    public static final int material_on_surface_emphasis_medium = 1143;

    public static final int material_on_surface_stroke = 1144;

    public static final int material_slider_active_tick_marks_color = 1145;

    public static final int material_slider_active_track_color = 1146;

    public static final int material_slider_halo_color = 1147;

    public static final int material_slider_inactive_tick_marks_color = 1148;

    public static final int material_slider_inactive_track_color = 1149;

    public static final int material_slider_thumb_color = 1150;

    /**
     * mtrl_ names start at 1151 after the material_ run because "mt" sorts after "ma". They
     * continue without interruption up to 1202.
     */
    public static final int mtrl_bottom_nav_colored_item_tint = 1151;

    public static final int mtrl_bottom_nav_colored_ripple_color = 1152;

    public static final int mtrl_bottom_nav_item_tint = 1153;

    public static final int mtrl_bottom_nav_ripple_color = 1154;

    public static final int mtrl_btn_bg_color_disabled = 1155;

    public static final int mtrl_btn_bg_color_selector = 1156;

    public static final int mtrl_btn_ripple_color = 1157;

    public static final int mtrl_btn_stroke_color_selector = 1158;

    public static final int mtrl_btn_text_btn_bg_color_selector = 1159;

    public static final int mtrl_btn_text_btn_ripple_color = 1160;

    public static final int mtrl_btn_text_color_disabled = 1161;

    public static final int mtrl_btn_text_color_selector = 1162;

    public static final int mtrl_btn_transparent_bg_color = 1163;

    public static final int mtrl_calendar_item_stroke_color = 1164;

    public static final int mtrl_calendar_selected_range = 1165;

    public static final int mtrl_card_view_foreground = 1166;

    public static final int mtrl_card_view_ripple = 1167;

    public static final int mtrl_chip_background_color = 1168;

    public static final int mtrl_chip_close_icon_tint = 1169;

    public static final int mtrl_chip_ripple_color = 1170;

    public static final int mtrl_chip_surface_color = 1171;

    public static final int mtrl_chip_text_color = 1172;

    public static final int mtrl_choice_chip_background_color = 1173;

    public static final int mtrl_choice_chip_ripple_color = 1174;

    public static final int mtrl_choice_chip_text_color = 1175;

    public static final int mtrl_error = 1176;

    public static final int mtrl_fab_bg_color_selector = 1177;

    public static final int mtrl_fab_icon_text_color_selector = 1178;

    public static final int mtrl_fab_ripple_color = 1179;

    public static final int mtrl_filled_background_color = 1180;

    public static final int mtrl_filled_icon_tint = 1181;

    public static final int mtrl_filled_stroke_color = 1182;

    public static final int mtrl_indicator_text_color = 1183;

    public static final int mtrl_navigation_item_background_color = 1184;

    public static final int mtrl_navigation_item_icon_tint = 1185;

    public static final int mtrl_navigation_item_text_color = 1186;

    public static final int mtrl_on_primary_text_btn_text_color_selector = 1187;

    public static final int mtrl_outlined_icon_tint = 1188;

    public static final int mtrl_outlined_stroke_color = 1189;

    public static final int mtrl_popupmenu_overlay_color = 1190;

    public static final int mtrl_scrim_color = 1191;

    public static final int mtrl_tabs_colored_ripple_color = 1192;

    public static final int mtrl_tabs_icon_color_selector = 1193;

    public static final int mtrl_tabs_icon_color_selector_colored = 1194;

    public static final int mtrl_tabs_legacy_text_color_selector = 1195;

    public static final int mtrl_tabs_ripple_color = 1196;

    public static final int mtrl_text_btn_text_color_selector = 1197;

    public static final int mtrl_textinput_default_box_stroke_color = 1198;

    public static final int mtrl_textinput_disabled_color = 1199;

    public static final int mtrl_textinput_filled_box_default_background_color = 1200;

    public static final int mtrl_textinput_focused_box_stroke_color = 1201;

    public static final int mtrl_textinput_hovered_box_stroke_color = 1202;

    /**
     * notification_ names occupy 1203 through 1205, between the mtrl_ run and primary_ names, in
     * n-before-p order.
     */
    public static final int notification_action_color_filter = 1203;

    public static final int notification_icon_bg_color = 1204;

    public static final int notification_material_background_media_default_color = 1205;

    public static final int primary_dark_material_dark = 1206;

    public static final int primary_dark_material_light = 1207;

    public static final int primary_material_dark = 1208;

    public static final int primary_material_light = 1209;

    public static final int primary_text_default_material_dark = 1210;

    public static final int primary_text_default_material_light = 1211;

    public static final int primary_text_disabled_material_dark = 1212;

    public static final int primary_text_disabled_material_light = 1213;

    public static final int radiobutton_themeable_attribute_color = 1214;

    public static final int ripple_material_dark = 1215;

    public static final int ripple_material_light = 1216;

    public static final int secondary_text_default_material_dark = 1217;

    public static final int secondary_text_default_material_light = 1218;

    public static final int secondary_text_disabled_material_dark = 1219;

    public static final int secondary_text_disabled_material_light = 1220;

    public static final int style_color = 1221;

    public static final int switch_thumb_disabled_material_dark = 1222;

    public static final int switch_thumb_disabled_material_light = 1223;

    public static final int switch_thumb_material_dark = 1224;

    public static final int switch_thumb_material_light = 1225;

    public static final int switch_thumb_normal_material_dark = 1226;

    public static final int switch_thumb_normal_material_light = 1227;

    /**
     * test_mtrl_calendar_day (1228) precedes test_mtrl_calendar_day_selected (1229), again placing
     * a prefix ahead of its longer form.
     */
    public static final int test_mtrl_calendar_day = 1228;

    public static final int test_mtrl_calendar_day_selected = 1229;

    public static final int tooltip_background_dark = 1230;

    public static final int tooltip_background_light = 1231;

    public static final int transparent_white = 1232;

    public static final int user_info_text = 1233;

    public static final int user_info_value = 1234;

    /**
     * The last color value. The dimen group starts at 1636, so 1236 through 1635 belong to none of
     * these constants.
     */
    public static final int white = 1235;
  }

  /**
   * Ninety-eight identifiers from 1636 through 1733, the highest numbers here. The first entry is
   * an mtrl_ name rather than one starting with 'a', but the run keeps the sorted, step-of-one
   * pattern to its end.
   */
  public static final class dimen {

    /**
     * The lowest dimen value. Every other entry's value is 1636 plus its position in the group, so
     * zoom_view_width at 1733 is position 97.
     */
    public static final int mtrl_min_touch_target_size = 1636;

    public static final int mtrl_navigation_elevation = 1637;

    public static final int mtrl_navigation_item_horizontal_padding = 1638;

    public static final int mtrl_navigation_item_icon_padding = 1639;

    public static final int mtrl_navigation_item_icon_size = 1640;

    public static final int mtrl_navigation_item_shape_horizontal_margin = 1641;

    public static final int mtrl_navigation_item_shape_vertical_margin = 1642;

    public static final int mtrl_shape_corner_size_large_component = 1643;

    public static final int mtrl_shape_corner_size_medium_component = 1644;

    public static final int mtrl_shape_corner_size_small_component = 1645;

    public static final int mtrl_slider_halo_radius = 1646;

    public static final int mtrl_slider_label_padding = 1647;

    public static final int mtrl_slider_label_radius = 1648;

    public static final int mtrl_slider_label_square_side = 1649;

    public static final int mtrl_slider_thumb_elevation = 1650;

    public static final int mtrl_slider_thumb_radius = 1651;

    public static final int mtrl_slider_track_height = 1652;

    public static final int mtrl_slider_track_side_padding = 1653;

    public static final int mtrl_slider_track_top = 1654;

    public static final int mtrl_slider_widget_height = 1655;

    public static final int mtrl_snackbar_action_text_color_alpha = 1656;

    public static final int mtrl_snackbar_background_corner_radius = 1657;

    public static final int mtrl_snackbar_background_overlay_color_alpha = 1658;

    public static final int mtrl_snackbar_margin = 1659;

    public static final int mtrl_switch_thumb_elevation = 1660;

    public static final int mtrl_textinput_box_bottom_offset = 1661;

    public static final int mtrl_textinput_box_corner_radius_medium = 1662;

    public static final int mtrl_textinput_box_corner_radius_small = 1663;

    public static final int mtrl_textinput_box_label_cutout_padding = 1664;

    public static final int mtrl_textinput_box_padding_end = 1665;

    public static final int mtrl_textinput_box_stroke_width_default = 1666;

    public static final int mtrl_textinput_box_stroke_width_focused = 1667;

    public static final int mtrl_textinput_counter_margin_start = 1668;

    public static final int mtrl_textinput_end_icon_margin_start = 1669;

    public static final int mtrl_textinput_outline_box_expanded_padding = 1670;

    public static final int mtrl_textinput_start_icon_margin_end = 1671;

    public static final int mtrl_toolbar_default_height = 1672;

    public static final int mtrl_tooltip_arrowSize = 1673;

    public static final int mtrl_tooltip_cornerSize = 1674;

    public static final int mtrl_tooltip_minHeight = 1675;

    public static final int mtrl_tooltip_minWidth = 1676;

    public static final int mtrl_tooltip_padding = 1677;

    public static final int mtrl_transition_shared_axis_slide_distance = 1678;

    /**
     * notification_action_icon_size at 1679 takes the next value after
     * mtrl_transition_shared_axis_slide_distance at 1678, where the mtrl_ run ends.
     */
    public static final int notification_action_icon_size = 1679;

    public static final int notification_action_text_size = 1680;

    public static final int notification_big_circle_margin = 1681;

    public static final int notification_content_margin_start = 1682;

    public static final int notification_large_icon_height = 1683;

    public static final int notification_large_icon_width = 1684;

    public static final int notification_main_column_padding_top = 1685;

    public static final int notification_media_narrow_margin = 1686;

    public static final int notification_right_icon_size = 1687;

    public static final int notification_right_side_padding_top = 1688;

    public static final int notification_small_icon_background_padding = 1689;

    public static final int notification_small_icon_size_as_large = 1690;

    public static final int notification_subtext_size = 1691;

    public static final int notification_top_pad = 1692;

    public static final int notification_top_pad_large_text = 1693;

    /**
     * outSide at 1694 falls after notification_top_pad_large_text and before px_1 because 'o' lies
     * between 'n' and 'p'. The capital S inside the name does not change that position.
     */
    public static final int outSide = 1694;

    public static final int px_1 = 1695;

    public static final int seek_bar_image = 1696;

    public static final int selection_table_time_width = 1697;

    /**
     * The sp_ entries are sorted as text, not by the number in the name. sp_10 through sp_18 take
     * 1698 through 1706, then sp_30 takes 1707 and sp_6 takes 1708, because '1' < '3' < '6' at the
     * fourth character.
     */
    public static final int sp_10 = 1698;

    public static final int sp_11 = 1699;

    public static final int sp_12 = 1700;

    public static final int sp_13 = 1701;

    public static final int sp_14 = 1702;

    public static final int sp_15 = 1703;

    public static final int sp_16 = 1704;

    public static final int sp_17 = 1705;

    public static final int sp_18 = 1706;

    public static final int sp_30 = 1707;

    /**
     * sp_6 comes last in the sp_ run although its name holds the smallest number, so a field's
     * value cannot be worked out from its suffix; refer to the field itself.
     */
    public static final int sp_6 = 1708;

    public static final int subtitle_corner_radius = 1709;

    public static final int subtitle_outline_width = 1710;

    public static final int subtitle_shadow_offset = 1711;

    public static final int subtitle_shadow_radius = 1712;

    public static final int test_mtrl_calendar_day_cornerSize = 1713;

    /**
     * text_size_12 through text_size_18 occupy 1714 to 1717, and text_size_small follows at 1718
     * because digits sort before lowercase letters.
     */
    public static final int text_size_12 = 1714;

    public static final int text_size_14 = 1715;

    public static final int text_size_16 = 1716;

    public static final int text_size_18 = 1717;

    public static final int text_size_small = 1718;

    /**
     * tooltip_ names start at 1719 after text_size_small at 1718 because "te" sorts before "to".
     */
    public static final int tooltip_corner_radius = 1719;

    public static final int tooltip_horizontal_padding = 1720;

    public static final int tooltip_margin = 1721;

    public static final int tooltip_precise_anchor_extra_offset = 1722;

    public static final int tooltip_precise_anchor_threshold = 1723;

    public static final int tooltip_vertical_padding = 1724;

    public static final int tooltip_y_offset_non_touch = 1725;

    public static final int tooltip_y_offset_touch = 1726;

    /**
     * topSide_header at 1727 follows tooltip_y_offset_touch because "top" sorts after "too" at the
     * third character. The capital S again plays no part in where the name falls.
     */
    public static final int topSide_header = 1727;

    public static final int translate_menu_margin = 1728;

    public static final int video_progress_dialog_margin_top = 1729;

    public static final int video_volume_dialog_margin_left = 1730;

    public static final int zoom_view_height = 1731;

    public static final int zoom_view_padding = 1732;

    /**
     * The highest value in the file. zoom_view_height, zoom_view_padding and zoom_view_width take
     * 1731 to 1733 in h, p, w order, closing the last group.
     */
    public static final int zoom_view_width = 1733;
  }
}
