package lions.pkg;

// Numeric resource ids for the color, bool and attr resource types.
public final class R2 {
  /**
   * The ids in this class run from 40 to 216 in steps of one, one for each of the 177 names (216 -
   * 40 + 1 = 177). Names are in ASCII order, so uppercase letters sort before '_' and '_' sorts
   * before lowercase letters. Every id follows from the one before it. Inserting a name in its
   * sorted place therefore moves every later id up by one if the pattern is kept.
   */
  public static final class attr {
    /**
     * Each field is a static final int with a literal value, which makes it a compile-time
     * constant. Code that reads it gets the number 40 copied into its own class file. If a value
     * here changes, every class that uses it must be recompiled, or it keeps the old number. The
     * same holds for every field in this file.
     */
    public static final int actionBarDivider=40;
    public static final int actionBarItemBackground=41;
    public static final int actionBarPopupTheme=42;
    public static final int actionBarSize=43;
    public static final int actionBarSplitStyle=44;
    public static final int actionBarStyle=45;
    public static final int actionBarTabBarStyle=46;
    public static final int actionBarTabStyle=47;
    public static final int actionBarTabTextStyle=48;
    public static final int actionBarTheme=49;
    public static final int actionBarWidgetTheme=50;
    public static final int actionButtonStyle=51;
    public static final int actionDropDownStyle=52;
    public static final int actionLayout=53;
    public static final int actionMenuTextAppearance=54;
    public static final int actionMenuTextColor=55;
    public static final int actionModeBackground=56;
    public static final int actionModeCloseButtonStyle=57;
    public static final int actionModeCloseDrawable=58;
    public static final int actionModeCopyDrawable=59;
    public static final int actionModeCutDrawable=60;
    public static final int actionModeFindDrawable=61;
    public static final int actionModePasteDrawable=62;
    public static final int actionModePopupWindowStyle=63;
    public static final int actionModeSelectAllDrawable=64;
    public static final int actionModeShareDrawable=65;
    public static final int actionModeSplitBackground=66;
    public static final int actionModeStyle=67;
    public static final int actionModeWebSearchDrawable=68;
    public static final int actionOverflowButtonStyle=69;
    public static final int actionOverflowMenuStyle=70;
    public static final int actionProviderClass=71;
    public static final int actionTextColorAlpha=72;
    public static final int actionViewClass=73;
    public static final int activityChooserViewStyle=74;
    /**
     * Underscore names sort after every name that reaches the same position with an uppercase
     * letter. That is why ad_marker_color follows activityChooserViewStyle and not the other way
     * round.
     */
    public static final int ad_marker_color=75;
    public static final int ad_marker_width=76;
    public static final int alertDialogButtonGroupStyle=77;
    public static final int alertDialogCenterButtons=78;
    public static final int alertDialogStyle=79;
    public static final int alertDialogTheme=80;
    public static final int allowStacking=81;
    public static final int alpha=82;
    public static final int alphabeticModifiers=83;
    public static final int animationMode=84;
    public static final int appBarLayoutStyle=85;
    public static final int arcColor=86;
    public static final int arcEndColor=87;
    public static final int arcStartColor=88;
    public static final int arcWidth=89;
    public static final int arrowHeadLength=90;
    public static final int arrowShaftLength=91;
    public static final int autoCompleteTextViewStyle=92;
    public static final int autoSizeMaxTextSize=93;
    public static final int autoSizeMinTextSize=94;
    public static final int autoSizePresetSizes=95;
    public static final int autoSizeStepGranularity=96;
    public static final int autoSizeTextType=97;
    /**
     * auto_show comes after autoSizeTextType because 'S' (0x53) sorts below '_' (0x5F) in ASCII.
     * Reordering by a case-insensitive or underscore-ignoring rule would break the id sequence.
     */
    public static final int auto_show=98;
    public static final int backButton=99;
    public static final int background=100;
    public static final int backgroundColor=101;
    public static final int backgroundInsetBottom=102;
    public static final int backgroundInsetEnd=103;
    public static final int backgroundInsetStart=104;
    public static final int backgroundInsetTop=105;
    public static final int backgroundOverlayColorAlpha=106;
    public static final int backgroundSplit=107;
    public static final int backgroundStacked=108;
    public static final int backgroundTint=109;
    public static final int backgroundTintMode=110;
    public static final int badgeGravity=111;
    public static final int badgeStyle=112;
    public static final int badgeTextColor=113;
    public static final int barLength=114;
    public static final int barStyle=115;
    /**
     * bar_height sits between barStyle (115) and barrierAllowsGoneWidgets (117). '_' sorts after
     * 'S' but before 'r', so it takes 116.
     */
    public static final int bar_height=116;
    public static final int barrierAllowsGoneWidgets=117;
    public static final int barrierDirection=118;
    public static final int behavior_autoHide=119;
    public static final int behavior_autoShrink=120;
    public static final int behavior_draggable=121;
    public static final int behavior_expandedOffset=122;
    public static final int behavior_fitToContents=123;
    public static final int behavior_halfExpandedRatio=124;
    public static final int behavior_hideable=125;
    public static final int behavior_overlapTop=126;
    public static final int behavior_peekHeight=127;
    public static final int behavior_saveFlags=128;
    public static final int behavior_skipCollapsed=129;
    public static final int borderWidth=130;
    public static final int borderlessButtonStyle=131;
    public static final int bottomAppBarStyle=132;
    public static final int bottomNavigationStyle=133;
    public static final int bottomSheetDialogTheme=134;
    public static final int bottomSheetStyle=135;
    public static final int boxBackgroundColor=136;
    public static final int boxBackgroundMode=137;
    public static final int boxCollapsedPaddingTop=138;
    public static final int boxCornerRadiusBottomEnd=139;
    public static final int boxCornerRadiusBottomStart=140;
    public static final int boxCornerRadiusTopEnd=141;
    public static final int boxCornerRadiusTopStart=142;
    public static final int boxStrokeColor=143;
    public static final int boxStrokeErrorColor=144;
    public static final int boxStrokeWidth=145;
    public static final int boxStrokeWidthFocused=146;
    public static final int buffered_color=147;
    public static final int buttonBarButtonStyle=148;
    public static final int buttonBarNegativeButtonStyle=149;
    public static final int buttonBarNeutralButtonStyle=150;
    public static final int buttonBarPositiveButtonStyle=151;
    public static final int buttonBarStyle=152;
    public static final int buttonCompat=153;
    public static final int buttonGravity=154;
    public static final int buttonIconDimen=155;
    public static final int buttonPanelSideLayout=156;
    public static final int buttonStyle=157;
    public static final int buttonStyleSmall=158;
    public static final int buttonTint=159;
    public static final int buttonTintMode=160;
    public static final int cardBackgroundColor=161;
    public static final int cardCornerRadius=162;
    public static final int cardElevation=163;
    public static final int cardForegroundColor=164;
    public static final int cardMaxElevation=165;
    public static final int cardPreventCornerOverlap=166;
    public static final int cardUseCompatPadding=167;
    public static final int cardViewStyle=168;
    public static final int centerTextColor=169;
    public static final int centerTextSize=170;
    public static final int chainUseRtl=171;
    public static final int checkboxStyle=172;
    public static final int checkedButton=173;
    public static final int checkedChip=174;
    public static final int checkedIcon=175;
    public static final int checkedIconEnabled=176;
    public static final int checkedIconTint=177;
    public static final int checkedIconVisible=178;
    public static final int checkedTextViewStyle=179;
    public static final int chipBackgroundColor=180;
    public static final int chipCornerRadius=181;
    public static final int chipEndPadding=182;
    public static final int chipGroupStyle=183;
    public static final int chipIcon=184;
    public static final int chipIconEnabled=185;
    public static final int chipIconSize=186;
    public static final int chipIconTint=187;
    public static final int chipIconVisible=188;
    public static final int chipMinHeight=189;
    public static final int chipMinTouchTargetSize=190;
    public static final int chipSpacing=191;
    public static final int chipSpacingHorizontal=192;
    public static final int chipSpacingVertical=193;
    public static final int chipStandaloneStyle=194;
    public static final int chipStartPadding=195;
    public static final int chipStrokeColor=196;
    public static final int chipStrokeWidth=197;
    public static final int chipStyle=198;
    public static final int chipSurfaceColor=199;
    public static final int circleRadius=200;
    public static final int civ_border_color=201;
    public static final int civ_border_overlay=202;
    public static final int civ_border_width=203;
    public static final int civ_circle_background_color=204;
    public static final int closeIcon=205;
    public static final int closeIconEnabled=206;
    public static final int closeIconEndPadding=207;
    public static final int closeIconSize=208;
    public static final int closeIconStartPadding=209;
    public static final int closeIconTint=210;
    public static final int closeIconVisible=211;
    public static final int closeItemLayout=212;
    public static final int collapseContentDescription=213;
    public static final int collapseIcon=214;
    public static final int collapsedTitleGravity=215;
    /**
     * This is the last attr id, 216. Nothing else in this file uses ids from 217 to 963, so all
     * three classes stay free of clashes.
     */
    public static final int collapsedTitleTextAppearance=216;
  }
  
  /**
   * The bool ids run from 964 to 972, 9 names (972 - 964 + 1 = 9). They end exactly one below the
   * first color id, 973. Adding a bool in sorted order while keeping the sequence would push the
   * first color id up as well.
   */
  public static final class bool {
    /**
     * Ids in this file are unique across all three classes because the ranges are disjoint: attr
     * 40..216, bool 964..972, color 973..1241. A given number maps back to only one name and one
     * type here.
     */
    public static final int abc_action_bar_embed_tabs=964;
    public static final int abc_action_bar_embed_tabs_pre_jb=965;
    public static final int abc_action_bar_expanded_action_views_exclusive=966;
    public static final int abc_allow_stacked_button_bar=967;
    public static final int abc_config_actionMenuItemAllCaps=968;
    public static final int abc_config_allowActionMenuItemTextWithIcon=969;
    public static final int abc_config_closeDialogWhenTouchOutside=970;
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent=971;
    /**
     * 972 is the last bool id. The color sequence continues at 973, so both types form a single
     * run of consecutive numbers.
     */
    public static final int mtrl_btn_textappearance_all_caps=972;
  }
  
  /**
   * The color ids run from 973 to 1241, 269 names (1241 - 973 + 1 = 269). The names are used as
   * they stand. Each must still be a legal Java identifier, meaning it starts with a letter, '_'
   * or '$'. A color name that would begin with a digit cannot appear here in that form.
   */
  public static final class color {
    /**
     * Names made only of uppercase letters and digits come first, because uppercase letters sort
     * below '_' and below lowercase letters in ASCII.
     */
    public static final int BDBFBD=973;
    public static final int F66919191=974;
    public static final int FF010001=975;
    public static final int FF162D78=976;
    public static final int FF192E79=977;
    public static final int FF262C26=978;
    public static final int FF2E3437=979;
    /**
     * FF2E3437 (979) and ff2e3437 (1111) are another pair that differs only in case. Each resolves
     * to its own id.
     */
    public static final int FF313337=980;
    public static final int FF3A3C3E=981;
    public static final int FF828587=982;
    /**
     * FF9139 follows FF828587 because ordering is character by character: at the third character,
     * '9' is greater than '8'. The length of the name plays no part.
     */
    public static final int FF9139=983;
    public static final int FFB81C25=984;
    public static final int FFB9BBBC=985;
    public static final int FFCCCCCC=986;
    public static final int FFD9DCE6=987;
    /**
     * FFE0CB8C (988) and ffe0cb8c (1118) differ only in case. Java identifiers are case-sensitive,
     * so they are separate constants with separate ids. Writing the other case in a reference
     * compiles without error and yields the other id.
     */
    public static final int FFE0CB8C=988;
    public static final int FFEE4E63=989;
    public static final int FFF14242=990;
    public static final int FFF6F6F9=991;
    public static final int FFFC6269=992;
    /**
     * The _xpopup names (993 to 999) sit between the uppercase-only names and the lowercase names,
     * because '_' lies between the two letter cases in ASCII.
     */
    public static final int _xpopup_content_color=993;
    public static final int _xpopup_dark_color=994;
    public static final int _xpopup_light_color=995;
    public static final int _xpopup_list_dark_divider=996;
    public static final int _xpopup_list_divider=997;
    public static final int _xpopup_title_color=998;
    public static final int _xpopup_white_color=999;
    /**
     * The lowercase names start here at 1000 and run to the end of the class in ASCII order.
     * Digits sort before letters, so abc_tint_btn_checkable (1020) still precedes syvotix_1abc9c
     * (1026), since 'b' sorts before 'c' at the second character.
     */
    public static final int abc_background_cache_hint_selector_material_dark=1000;
    public static final int abc_background_cache_hint_selector_material_light=1001;
    public static final int abc_btn_colored_borderless_text_material=1002;
    public static final int abc_btn_colored_text_material=1003;
    public static final int abc_color_highlight_material=1004;
    public static final int abc_decor_view_status_guard=1005;
    public static final int abc_decor_view_status_guard_light=1006;
    public static final int abc_hint_foreground_material_dark=1007;
    public static final int abc_hint_foreground_material_light=1008;
    public static final int abc_input_method_navigation_guard=1009;
    public static final int abc_primary_text_disable_only_material_dark=1010;
    public static final int abc_primary_text_disable_only_material_light=1011;
    public static final int abc_primary_text_material_dark=1012;
    public static final int abc_primary_text_material_light=1013;
    public static final int abc_search_url_text=1014;
    public static final int abc_search_url_text_normal=1015;
    public static final int abc_search_url_text_pressed=1016;
    public static final int abc_search_url_text_selected=1017;
    public static final int abc_secondary_text_material_dark=1018;
    public static final int abc_secondary_text_material_light=1019;
    public static final int abc_tint_btn_checkable=1020;
    public static final int abc_tint_default=1021;
    public static final int abc_tint_edittext=1022;
    public static final int abc_tint_seek_thumb=1023;
    public static final int abc_tint_spinner=1024;
    public static final int abc_tint_switch_track=1025;
    public static final int syvotix_1abc9c=1026;
    public static final int accent_material_dark=1027;
    public static final int accent_material_light=1028;
    public static final int androidx_core_ripple_material_light=1029;
    public static final int androidx_core_secondary_text_default_material_light=1030;
    public static final int background_floating_material_dark=1031;
    public static final int background_floating_material_light=1032;
    public static final int background_material_dark=1033;
    public static final int background_material_light=1034;
    public static final int black=1035;
    public static final int blue_main_new=1036;
    public static final int bottom_container_bg=1037;
    public static final int bright_foreground_disabled_material_dark=1038;
    public static final int bright_foreground_disabled_material_light=1039;
    public static final int bright_foreground_inverse_material_dark=1040;
    public static final int bright_foreground_inverse_material_light=1041;
    public static final int bright_foreground_material_dark=1042;
    public static final int bright_foreground_material_light=1043;
    public static final int button_material_dark=1044;
    public static final int button_material_light=1045;
    public static final int cardview_dark_background=1046;
    public static final int cardview_light_background=1047;
    public static final int cardview_shadow_end_color=1048;
    public static final int cardview_shadow_start_color=1049;
    public static final int checkbox_themeable_attribute_color=1050;
    /**
     * colorAccent through colorStart mix in uppercase letters after a lowercase start. Within that
     * run they still sort by ASCII, so colorAccentBlue follows colorAccent (a prefix sorts first)
     * and colorEnd precedes colorPrimary.
     */
    public static final int colorAccent=1051;
    public static final int colorAccentBlue=1052;
    public static final int colorAccentGold=1053;
    public static final int colorCirclebg=1054;
    public static final int colorEnd=1055;
    public static final int colorPrimary=1056;
    public static final int colorPrimaryDark=1057;
    public static final int colorStart=1058;
    public static final int design_bottom_navigation_shadow_color=1059;
    public static final int design_box_stroke_color=1060;
    public static final int design_dark_default_color_background=1061;
    public static final int design_dark_default_color_error=1062;
    public static final int design_dark_default_color_on_background=1063;
    public static final int design_dark_default_color_on_error=1064;
    public static final int design_dark_default_color_on_primary=1065;
    public static final int design_dark_default_color_on_secondary=1066;
    public static final int design_dark_default_color_on_surface=1067;
    public static final int design_dark_default_color_primary=1068;
    public static final int design_dark_default_color_primary_dark=1069;
    public static final int design_dark_default_color_primary_variant=1070;
    public static final int design_dark_default_color_secondary=1071;
    public static final int design_dark_default_color_secondary_variant=1072;
    public static final int design_dark_default_color_surface=1073;
    public static final int design_default_color_background=1074;
    public static final int design_default_color_error=1075;
    public static final int design_default_color_on_background=1076;
    public static final int design_default_color_on_error=1077;
    public static final int design_default_color_on_primary=1078;
    public static final int design_default_color_on_secondary=1079;
    public static final int design_default_color_on_surface=1080;
    public static final int design_default_color_primary=1081;
    public static final int design_default_color_primary_dark=1082;
    public static final int design_default_color_primary_variant=1083;
    public static final int design_default_color_secondary=1084;
    public static final int design_default_color_secondary_variant=1085;
    public static final int design_default_color_surface=1086;
    public static final int design_error=1087;
    public static final int design_fab_shadow_end_color=1088;
    public static final int design_fab_shadow_mid_color=1089;
    public static final int design_fab_shadow_start_color=1090;
    public static final int design_fab_stroke_end_inner_color=1091;
    public static final int design_fab_stroke_end_outer_color=1092;
    public static final int design_fab_stroke_top_inner_color=1093;
    public static final int design_fab_stroke_top_outer_color=1094;
    public static final int design_icon_tint=1095;
    public static final int design_snackbar_background_color=1096;
    public static final int design_tint_password_toggle=1097;
    public static final int dim_foreground_disabled_material_dark=1098;
    public static final int dim_foreground_disabled_material_light=1099;
    public static final int dim_foreground_material_dark=1100;
    public static final int dim_foreground_material_light=1101;
    public static final int error_color_material=1102;
    public static final int error_color_material_dark=1103;
    public static final int error_color_material_light=1104;
    public static final int exo_edit_mode_background_color=1105;
    public static final int exo_error_message_background_color=1106;
    /**
     * f1f1f1 and f666666 come before ff15181a: at the second character, the digits '1' and '6'
     * sort below the letter 'f'.
     */
    public static final int f1f1f1=1107;
    public static final int f666666=1108;
    public static final int ff15181a=1109;
    public static final int ff172E77=1110;
    /**
     * ff2e3437 (1111) is the lowercase twin of FF2E3437 (979); see that entry. Keeping both means
     * callers must match the exact case they intend.
     */
    public static final int ff2e3437=1111;
    public static final int ff333333=1112;
    public static final int ff444444=1113;
    public static final int ff4b4b4b=1114;
    public static final int ff777777=1115;
    public static final int ff999999=1116;
    public static final int ffafafaf=1117;
    /**
     * ffe0cb8c (1118) is the lowercase twin of FFE0CB8C (988). The two are separate constants.
     */
    public static final int ffe0cb8c=1118;
    public static final int ffeeeeee=1119;
    public static final int ffffbe5c=1120;
    public static final int foreground_material_dark=1121;
    public static final int foreground_material_light=1122;
    public static final int highlighted_text_material_dark=1123;
    public static final int highlighted_text_material_light=1124;
    public static final int hint_foreground_material_dark=1125;
    public static final int hint_foreground_material_light=1126;
    public static final int main_bg=1127;
    public static final int material_blue_grey_800=1128;
    public static final int material_blue_grey_900=1129;
    public static final int material_blue_grey_950=1130;
    public static final int material_deep_teal_200=1131;
    public static final int material_deep_teal_500=1132;
    /**
     * material_grey_100, _300, _50, _600 sort as text, not as numbers. '5' falls between '3' and
     * '6', so material_grey_50 (1135) comes after material_grey_300 (1134).
     */
    public static final int material_grey_100=1133;
    public static final int material_grey_300=1134;
    public static final int material_grey_50=1135;
    public static final int material_grey_600=1136;
    public static final int material_grey_800=1137;
    public static final int material_grey_850=1138;
    public static final int material_grey_900=1139;
    public static final int material_on_background_disabled=1140;
    public static final int material_on_background_emphasis_high_type=1141;
    public static final int material_on_background_emphasis_medium=1142;
    public static final int material_on_primary_disabled=1143;
    public static final int material_on_primary_emphasis_high_type=1144;
    public static final int material_on_primary_emphasis_medium=1145;
    public static final int material_on_surface_disabled=1146;
    public static final int material_on_surface_emphasis_high_type=1147;
    public static final int material_on_surface_emphasis_medium=1148;
    public static final int material_on_surface_stroke=1149;
    public static final int material_slider_active_tick_marks_color=1150;
    public static final int material_slider_active_track_color=1151;
    public static final int material_slider_halo_color=1152;
    public static final int material_slider_inactive_tick_marks_color=1153;
    public static final int material_slider_inactive_track_color=1154;
    public static final int material_slider_thumb_color=1155;
    public static final int media_menu_bg=1156;
    public static final int mtrl_bottom_nav_colored_item_tint=1157;
    public static final int mtrl_bottom_nav_colored_ripple_color=1158;
    public static final int mtrl_bottom_nav_item_tint=1159;
    public static final int mtrl_bottom_nav_ripple_color=1160;
    public static final int mtrl_btn_bg_color_disabled=1161;
    public static final int mtrl_btn_bg_color_selector=1162;
    public static final int mtrl_btn_ripple_color=1163;
    public static final int mtrl_btn_stroke_color_selector=1164;
    public static final int mtrl_btn_text_btn_bg_color_selector=1165;
    public static final int mtrl_btn_text_btn_ripple_color=1166;
    public static final int mtrl_btn_text_color_disabled=1167;
    public static final int mtrl_btn_text_color_selector=1168;
    public static final int mtrl_btn_transparent_bg_color=1169;
    public static final int mtrl_calendar_item_stroke_color=1170;
    public static final int mtrl_calendar_selected_range=1171;
    public static final int mtrl_card_view_foreground=1172;
    public static final int mtrl_card_view_ripple=1173;
    public static final int mtrl_chip_background_color=1174;
    public static final int mtrl_chip_close_icon_tint=1175;
    public static final int mtrl_chip_ripple_color=1176;
    public static final int mtrl_chip_surface_color=1177;
    public static final int mtrl_chip_text_color=1178;
    public static final int mtrl_choice_chip_background_color=1179;
    public static final int mtrl_choice_chip_ripple_color=1180;
    public static final int mtrl_choice_chip_text_color=1181;
    public static final int mtrl_error=1182;
    public static final int mtrl_fab_bg_color_selector=1183;
    public static final int mtrl_fab_icon_text_color_selector=1184;
    public static final int mtrl_fab_ripple_color=1185;
    public static final int mtrl_filled_background_color=1186;
    public static final int mtrl_filled_icon_tint=1187;
    public static final int mtrl_filled_stroke_color=1188;
    public static final int mtrl_indicator_text_color=1189;
    public static final int mtrl_navigation_item_background_color=1190;
    public static final int mtrl_navigation_item_icon_tint=1191;
    public static final int mtrl_navigation_item_text_color=1192;
    public static final int mtrl_on_primary_text_btn_text_color_selector=1193;
    public static final int mtrl_outlined_icon_tint=1194;
    public static final int mtrl_outlined_stroke_color=1195;
    public static final int mtrl_popupmenu_overlay_color=1196;
    public static final int mtrl_scrim_color=1197;
    public static final int mtrl_tabs_colored_ripple_color=1198;
    public static final int mtrl_tabs_icon_color_selector=1199;
    public static final int mtrl_tabs_icon_color_selector_colored=1200;
    public static final int mtrl_tabs_legacy_text_color_selector=1201;
    public static final int mtrl_tabs_ripple_color=1202;
    public static final int mtrl_text_btn_text_color_selector=1203;
    public static final int mtrl_textinput_default_box_stroke_color=1204;
    public static final int mtrl_textinput_disabled_color=1205;
    public static final int mtrl_textinput_filled_box_default_background_color=1206;
    public static final int mtrl_textinput_focused_box_stroke_color=1207;
    public static final int mtrl_textinput_hovered_box_stroke_color=1208;
    public static final int notification_action_color_filter=1209;
    public static final int notification_icon_bg_color=1210;
    public static final int notification_material_background_media_default_color=1211;
    public static final int primary_dark_material_dark=1212;
    public static final int primary_dark_material_light=1213;
    public static final int primary_material_dark=1214;
    public static final int primary_material_light=1215;
    public static final int primary_text_default_material_dark=1216;
    public static final int primary_text_default_material_light=1217;
    public static final int primary_text_disabled_material_dark=1218;
    public static final int primary_text_disabled_material_light=1219;
    public static final int radiobutton_themeable_attribute_color=1220;
    public static final int ripple_material_dark=1221;
    public static final int ripple_material_light=1222;
    public static final int secondary_text_default_material_dark=1223;
    public static final int secondary_text_default_material_light=1224;
    public static final int secondary_text_disabled_material_dark=1225;
    public static final int secondary_text_disabled_material_light=1226;
    public static final int style_color=1227;
    public static final int switch_thumb_disabled_material_dark=1228;
    public static final int switch_thumb_disabled_material_light=1229;
    public static final int switch_thumb_material_dark=1230;
    public static final int switch_thumb_material_light=1231;
    public static final int switch_thumb_normal_material_dark=1232;
    public static final int switch_thumb_normal_material_light=1233;
    public static final int test_mtrl_calendar_day=1234;
    public static final int test_mtrl_calendar_day_selected=1235;
    public static final int tooltip_background_dark=1236;
    public static final int tooltip_background_light=1237;
    public static final int transparent_white=1238;
    public static final int user_info_text=1239;
    public static final int user_info_value=1240;
    /**
     * 1241 is the highest id in this file. A color added after white in sorted order would take
     * 1242 under the same pattern.
     */
    public static final int white=1241;
  }
}
