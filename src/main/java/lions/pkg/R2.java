/*
 * Declares integer constants for named resources, sorted into seven nested holder classes:
 * styleable, style, string, attr, bool, color and anim. Other code reads a value as R2.group.name;
 * for instance, R2.string.app_name gives 3051 and R2.anim.abc_fade_in gives 1. No field depends on
 * another, and no class has a static block, so the only thing the classes share is their fixed
 * numbers. The number ranges of the groups do not overlap, so a value from one group never equals
 * a value from another. The chain anim, attr, bool, color and the chain string, style, styleable
 * each continue one past the previous group's highest value.
 */
package lions.pkg;

// Integer constants of the nested styleable group, which index styleable attributes.
public final class R2 {
    /**
 * Every field in this class is a public static final int set to a literal, so it is a compile-time
 * constant. Java copies such values into each class that reads them when that class is compiled.
 * Changing a number here does not reach a class that is not recompiled, and that class keeps the
 * old number with no error. These constants can also appear in switch case labels and annotation
 * values, because they are constant expressions.
 */
    // Numeric resource ids for the color, bool and attr resource types.
    public static final class styleable {
        /**
         * ActionBarLayout_android_layout_gravity is declared first in this class but holds 4037,
         * which is one more than ActionBar_titleTextStyle's 4036 further down. Numbers here climb
         * through one name prefix at a time, so ActionBar_ (4008 to 4036) comes before
         * ActionBarLayout_ (4037). The shorter prefix therefore takes the lower block even when
         * the longer one is written above it. When looking for a field's numeric neighbor, read
         * the values rather than the field positions.
         */
        public static final int ActionBarLayout_android_layout_gravity = 4037;
        /**
         * ActionBar_background, at 4008, is the lowest value in this class and sits one above the
         * highest style value, video_vertical_progressBar at 4007. The 29 ActionBar_ fields fill
         * 4008 to 4036 with no value skipped. They are ordered by the text after the prefix:
         * background, backgroundSplit and backgroundStacked come first, then the six contentInset
         * names from 4011 to 4016.
         */
        public static final int ActionBar_background = 4008;
        public static final int ActionBar_backgroundSplit = 4009;
        public static final int ActionBar_backgroundStacked = 4010;
        public static final int ActionBar_contentInsetEnd = 4011;
        public static final int ActionBar_contentInsetEndWithActions = 4012;
        public static final int ActionBar_contentInsetLeft = 4013;
        public static final int ActionBar_contentInsetRight = 4014;
        public static final int ActionBar_contentInsetStart = 4015;
        public static final int ActionBar_contentInsetStartWithNavigation = 4016;
        public static final int ActionBar_customNavigationLayout = 4017;
        public static final int ActionBar_displayOptions = 4018;
        public static final int ActionBar_divider = 4019;
        public static final int ActionBar_elevation = 4020;
        public static final int ActionBar_height = 4021;
        public static final int ActionBar_hideOnContentScroll = 4022;
        public static final int ActionBar_homeAsUpIndicator = 4023;
        public static final int ActionBar_homeLayout = 4024;
        public static final int ActionBar_icon = 4025;
        public static final int ActionBar_indeterminateProgressStyle = 4026;
        public static final int ActionBar_itemPadding = 4027;
        public static final int ActionBar_logo = 4028;
        public static final int ActionBar_navigationMode = 4029;
        public static final int ActionBar_popupTheme = 4030;
        public static final int ActionBar_progressBarPadding = 4031;
        public static final int ActionBar_progressBarStyle = 4032;
        public static final int ActionBar_subtitle = 4033;
        public static final int ActionBar_subtitleTextStyle = 4034;
        public static final int ActionBar_title = 4035;
        public static final int ActionBar_titleTextStyle = 4036;
        /**
         * ActionMenuItemView_android_minWidth (4038) follows the single ActionBarLayout_ field
         * (4037), and ActionMode_ then runs from 4039 to 4044. A prefix with one field still takes
         * exactly one number, so the count of fields in a prefix equals the width of its range.
         * For example, ActionMode_ has six fields over 4039 to 4044, because 4044 − 4039 + 1 = 6.
         */
        public static final int ActionMenuItemView_android_minWidth = 4038;
        public static final int ActionMode_background = 4039;
        public static final int ActionMode_backgroundSplit = 4040;
        public static final int ActionMode_closeItemLayout = 4041;
        public static final int ActionMode_height = 4042;
        public static final int ActionMode_subtitleTextStyle = 4043;
        public static final int ActionMode_titleTextStyle = 4044;
        /**
         * ActivityChooserView_ takes 4045 and 4046, and the next prefix, AlbumView_, starts at
         * 4047. Each value is a literal, so a field added to ActivityChooserView_ with 4047 would
         * give AlbumView_isVip's number to two fields. Java accepts that without complaint, but a
         * switch that lists both as case labels then fails to compile with a duplicate-label
         * error.
         */
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 4045;
        public static final int ActivityChooserView_initialActivityCount = 4046;
        /**
         * AlbumView_isVip, AlbumView_poster and AlbumView_title hold 4047 to 4049, in the same
         * letter order as their suffixes. The text after the prefix decides the order, so isVip
         * comes before poster, and poster before title.
         */
        public static final int AlbumView_isVip = 4047;
        public static final int AlbumView_poster = 4048;
        public static final int AlbumView_title = 4049;
        /**
         * AlertDialog_ holds eight fields, 4050 to 4057. AlertDialog_android_layout is first
         * because 'a' sorts before 'b', 'l', 'm' and 's', which begin the other suffixes. A suffix
         * that starts with android_ is placed by its spelling like any other and is not grouped
         * apart.
         */
        public static final int AlertDialog_android_layout = 4050;
        public static final int AlertDialog_buttonIconDimen = 4051;
        public static final int AlertDialog_buttonPanelSideLayout = 4052;
        public static final int AlertDialog_listItemLayout = 4053;
        public static final int AlertDialog_listLayout = 4054;
        public static final int AlertDialog_multiChoiceItemLayout = 4055;
        public static final int AlertDialog_showTitle = 4056;
        public static final int AlertDialog_singleChoiceItemLayout = 4057;
        /**
         * AnimatedStateListDrawableCompat_ fills 4058 to 4063 with six android_ suffixes in letter
         * order: constantSize, dither, enterFadeDuration, exitFadeDuration, variablePadding and
         * visible. The same six suffixes reappear under StateListDrawable_ at 0x13cf to 0x13d4,
         * which is 5071 to 5076. A shared suffix does not mean a shared number, because each
         * prefix owns its own block.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 4058;
        public static final int AnimatedStateListDrawableCompat_android_dither = 4059;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 4060;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 4061;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 4062;
        public static final int AnimatedStateListDrawableCompat_android_visible = 4063;
        /**
         * AnimatedStateListDrawableItem_ (4064, 4065) is numbered before
         * AnimatedStateListDrawableTransition_ (4066 to 4069). At the first character where the
         * two prefixes differ, 'I' (73) sorts before 'T' (84), and here the written order and the
         * numeric order agree.
         */
        public static final int AnimatedStateListDrawableItem_android_drawable = 4064;
        public static final int AnimatedStateListDrawableItem_android_id = 4065;
        public static final int AnimatedStateListDrawableTransition_android_drawable = 4066;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 4067;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 4068;
        public static final int AnimatedStateListDrawableTransition_android_toId = 4069;
        /**
         * AppBarLayout_ runs from 4070 to 4077 and is written before AppBarLayoutStates_, which
         * holds 4078 to 4081. AppBarLayout_Layout_ comes after both, at 4082 and 4083.
         * Numerically, AppBarLayoutStates (with 'S', 83) comes before AppBarLayout_Layout (with
         * '_', 95). Even so, the AppBarLayout_ block with elevation and liftOnScroll is written
         * above the States block, so search by value when the order matters.
         */
        public static final int AppBarLayout_android_background = 4070;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 4071;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 4072;
        public static final int AppBarLayout_elevation = 4073;
        public static final int AppBarLayout_expanded = 4074;
        public static final int AppBarLayout_liftOnScroll = 4075;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 4076;
        public static final int AppBarLayout_statusBarForeground = 4077;
        /**
         * Each AppBarLayoutStates_ field carries a state_ suffix, and there are four of them at
         * 4078 to 4081. The attr class has the bare names state_collapsed, state_collapsible,
         * state_liftable and state_lifted at 804, 805, 807 and 808, with state_dragged at 806
         * between them. The two groups keep separate numbers for matching suffixes, so comparing
         * one with the other never gives a match.
         */
        public static final int AppBarLayoutStates_state_collapsed = 4078;
        public static final int AppBarLayoutStates_state_collapsible = 4079;
        public static final int AppBarLayoutStates_state_liftable = 4080;
        public static final int AppBarLayoutStates_state_lifted = 4081;
        /**
         * AppBarLayout_Layout_ has two fields, 4082 and 4083, and both suffixes start with
         * layout_. The doubled wording is part of the name and is used as it stands.
         * AppCompatImageView_ picks up right after, at 4084.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 4082;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 4083;
        /**
         * AppCompatImageView_ (4084 to 4087) and AppCompatSeekBar_ (4088 to 4091) each hold four
         * fields, with one android_ suffix listed first. AppCompatImageView_tint and
         * AppCompatImageView_tintMode end their run. The attr class also has tint and tintMode, at
         * 906 and 907, with unrelated values.
         */
        public static final int AppCompatImageView_android_src = 4084;
        public static final int AppCompatImageView_srcCompat = 4085;
        public static final int AppCompatImageView_tint = 4086;
        public static final int AppCompatImageView_tintMode = 4087;
        public static final int AppCompatSeekBar_android_thumb = 4088;
        public static final int AppCompatSeekBar_tickMark = 4089;
        public static final int AppCompatSeekBar_tickMarkTint = 4090;
        public static final int AppCompatSeekBar_tickMarkTintMode = 4091;
        /**
         * AppCompatTextHelper_ spans 4092 to 4098 with seven android_ names: six drawable edge
         * names followed by textAppearance. AppCompatTextView_android_textAppearance, at 4099, has
         * the same suffix under a new prefix and takes the next number.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 4092;
        public static final int AppCompatTextHelper_android_drawableEnd = 4093;
        public static final int AppCompatTextHelper_android_drawableLeft = 4094;
        public static final int AppCompatTextHelper_android_drawableRight = 4095;
        public static final int AppCompatTextHelper_android_drawableStart = 4096;
        public static final int AppCompatTextHelper_android_drawableTop = 4097;
        public static final int AppCompatTextHelper_android_textAppearance = 4098;
        /**
         * AppCompatTextView_ runs from 4099 to 4119, which is 21 fields. The Compat-suffixed
         * drawable names and the tint names interleave purely by spelling. drawableTint (4110) and
         * drawableTintMode (4111) fall between drawableStartCompat (4109) and drawableTopCompat
         * (4112), because "Ti" sorts before "To".
         */
        public static final int AppCompatTextView_android_textAppearance = 4099;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 4100;
        public static final int AppCompatTextView_autoSizeMinTextSize = 4101;
        public static final int AppCompatTextView_autoSizePresetSizes = 4102;
        public static final int AppCompatTextView_autoSizeStepGranularity = 4103;
        public static final int AppCompatTextView_autoSizeTextType = 4104;
        public static final int AppCompatTextView_drawableBottomCompat = 4105;
        public static final int AppCompatTextView_drawableEndCompat = 4106;
        public static final int AppCompatTextView_drawableLeftCompat = 4107;
        public static final int AppCompatTextView_drawableRightCompat = 4108;
        public static final int AppCompatTextView_drawableStartCompat = 4109;
        public static final int AppCompatTextView_drawableTint = 4110;
        public static final int AppCompatTextView_drawableTintMode = 4111;
        public static final int AppCompatTextView_drawableTopCompat = 4112;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 4113;
        public static final int AppCompatTextView_fontFamily = 4114;
        public static final int AppCompatTextView_fontVariationSettings = 4115;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 4116;
        public static final int AppCompatTextView_lineHeight = 4117;
        public static final int AppCompatTextView_textAllCaps = 4118;
        public static final int AppCompatTextView_textLocale = 4119;
        /**
         * AppCompatTheme_ is a run of 125 fields, from 4120 to 4244 (4244 − 4120 + 1 = 125). Its
         * two android_ fields, windowAnimationStyle at 4155 and windowIsFloating at 4156, sit by
         * spelling between alertDialogTheme (4154) and autoCompleteTextViewStyle (4157), not at
         * either end of the run.
         */
        public static final int AppCompatTheme_actionBarDivider = 4120;
        public static final int AppCompatTheme_actionBarItemBackground = 4121;
        public static final int AppCompatTheme_actionBarPopupTheme = 4122;
        public static final int AppCompatTheme_actionBarSize = 4123;
        public static final int AppCompatTheme_actionBarSplitStyle = 4124;
        public static final int AppCompatTheme_actionBarStyle = 4125;
        public static final int AppCompatTheme_actionBarTabBarStyle = 4126;
        public static final int AppCompatTheme_actionBarTabStyle = 4127;
        public static final int AppCompatTheme_actionBarTabTextStyle = 4128;
        public static final int AppCompatTheme_actionBarTheme = 4129;
        public static final int AppCompatTheme_actionBarWidgetTheme = 4130;
        public static final int AppCompatTheme_actionButtonStyle = 4131;
        public static final int AppCompatTheme_actionDropDownStyle = 4132;
        public static final int AppCompatTheme_actionMenuTextAppearance = 4133;
        public static final int AppCompatTheme_actionMenuTextColor = 4134;
        public static final int AppCompatTheme_actionModeBackground = 4135;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 4136;
        public static final int AppCompatTheme_actionModeCloseDrawable = 4137;
        public static final int AppCompatTheme_actionModeCopyDrawable = 4138;
        public static final int AppCompatTheme_actionModeCutDrawable = 4139;
        public static final int AppCompatTheme_actionModeFindDrawable = 4140;
        public static final int AppCompatTheme_actionModePasteDrawable = 4141;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 4142;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 4143;
        public static final int AppCompatTheme_actionModeShareDrawable = 4144;
        public static final int AppCompatTheme_actionModeSplitBackground = 4145;
        public static final int AppCompatTheme_actionModeStyle = 4146;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 4147;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 4148;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 4149;
        public static final int AppCompatTheme_activityChooserViewStyle = 4150;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 4151;
        public static final int AppCompatTheme_alertDialogCenterButtons = 4152;
        public static final int AppCompatTheme_alertDialogStyle = 4153;
        public static final int AppCompatTheme_alertDialogTheme = 4154;
        public static final int AppCompatTheme_android_windowAnimationStyle = 4155;
        public static final int AppCompatTheme_android_windowIsFloating = 4156;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 4157;
        public static final int AppCompatTheme_borderlessButtonStyle = 4158;
        public static final int AppCompatTheme_buttonBarButtonStyle = 4159;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 4160;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 4161;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 4162;
        public static final int AppCompatTheme_buttonBarStyle = 4163;
        public static final int AppCompatTheme_buttonStyle = 4164;
        public static final int AppCompatTheme_buttonStyleSmall = 4165;
        public static final int AppCompatTheme_checkboxStyle = 4166;
        public static final int AppCompatTheme_checkedTextViewStyle = 4167;
        /**
         * AppCompatTheme_colorAccent (4168) is a different constant from colorAccent in the color
         * class (1051). Code that switches on one never matches the other, even though both names
         * end in the same word. The same holds for AppCompatTheme_colorPrimary and
         * AppCompatTheme_colorPrimaryDark (4175, 4176) against color's colorPrimary and
         * colorPrimaryDark (1056, 1057), which are 3119 lower.
         */
        public static final int AppCompatTheme_colorAccent = 4168;
        public static final int AppCompatTheme_colorBackgroundFloating = 4169;
        public static final int AppCompatTheme_colorButtonNormal = 4170;
        public static final int AppCompatTheme_colorControlActivated = 4171;
        public static final int AppCompatTheme_colorControlHighlight = 4172;
        public static final int AppCompatTheme_colorControlNormal = 4173;
        public static final int AppCompatTheme_colorError = 4174;
        public static final int AppCompatTheme_colorPrimary = 4175;
        public static final int AppCompatTheme_colorPrimaryDark = 4176;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 4177;
        public static final int AppCompatTheme_controlBackground = 4178;
        public static final int AppCompatTheme_dialogCornerRadius = 4179;
        public static final int AppCompatTheme_dialogPreferredPadding = 4180;
        public static final int AppCompatTheme_dialogTheme = 4181;
        public static final int AppCompatTheme_dividerHorizontal = 4182;
        public static final int AppCompatTheme_dividerVertical = 4183;
        public static final int AppCompatTheme_dropDownListViewStyle = 4184;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 4185;
        public static final int AppCompatTheme_editTextBackground = 4186;
        public static final int AppCompatTheme_editTextColor = 4187;
        public static final int AppCompatTheme_editTextStyle = 4188;
        public static final int AppCompatTheme_homeAsUpIndicator = 4189;
        public static final int AppCompatTheme_imageButtonStyle = 4190;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 4191;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 4192;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 4193;
        public static final int AppCompatTheme_listDividerAlertDialog = 4194;
        public static final int AppCompatTheme_listMenuViewStyle = 4195;
        public static final int AppCompatTheme_listPopupWindowStyle = 4196;
        public static final int AppCompatTheme_listPreferredItemHeight = 4197;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 4198;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 4199;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 4200;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 4201;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 4202;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 4203;
        public static final int AppCompatTheme_panelBackground = 4204;
        public static final int AppCompatTheme_panelMenuListTheme = 4205;
        public static final int AppCompatTheme_panelMenuListWidth = 4206;
        public static final int AppCompatTheme_popupMenuStyle = 4207;
        public static final int AppCompatTheme_popupWindowStyle = 4208;
        public static final int AppCompatTheme_radioButtonStyle = 4209;
        public static final int AppCompatTheme_ratingBarStyle = 4210;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 4211;
        public static final int AppCompatTheme_ratingBarStyleSmall = 4212;
        public static final int AppCompatTheme_searchViewStyle = 4213;
        public static final int AppCompatTheme_seekBarStyle = 4214;
        public static final int AppCompatTheme_selectableItemBackground = 4215;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 4216;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 4217;
        public static final int AppCompatTheme_spinnerStyle = 4218;
        public static final int AppCompatTheme_switchStyle = 4219;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 4220;
        public static final int AppCompatTheme_textAppearanceListItem = 4221;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 4222;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 4223;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 4224;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 4225;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 4226;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 4227;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 4228;
        public static final int AppCompatTheme_textColorSearchUrl = 4229;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 4230;
        public static final int AppCompatTheme_toolbarStyle = 4231;
        public static final int AppCompatTheme_tooltipForegroundColor = 4232;
        public static final int AppCompatTheme_tooltipFrameBackground = 4233;
        public static final int AppCompatTheme_viewInflaterClass = 4234;
        /**
         * The ten window- suffixes from 4235 to 4244 match, name for name, the attr fields
         * windowActionBar to windowNoTitle at 951 to 960. Both sides climb by one in the same
         * order, so each styleable value is exactly 3284 above its attr twin. For example, 4244 −
         * 960 = 3284 for windowNoTitle, and 4235 − 951 = 3284 for windowActionBar.
         */
        public static final int AppCompatTheme_windowActionBar = 4235;
        public static final int AppCompatTheme_windowActionBarOverlay = 4236;
        public static final int AppCompatTheme_windowActionModeOverlay = 4237;
        public static final int AppCompatTheme_windowFixedHeightMajor = 4238;
        public static final int AppCompatTheme_windowFixedHeightMinor = 4239;
        public static final int AppCompatTheme_windowFixedWidthMajor = 4240;
        public static final int AppCompatTheme_windowFixedWidthMinor = 4241;
        public static final int AppCompatTheme_windowMinWidthMajor = 4242;
        public static final int AppCompatTheme_windowMinWidthMinor = 4243;
        public static final int AppCompatTheme_windowNoTitle = 4244;
        /**
         * ArcMotion_ holds three angle-named fields at 4245 to 4247, and
         * AspectRatioFrameLayout_resize_mode alone takes 4248. A prefix may carry camelCase or
         * underscore suffixes. The underscore in resize_mode belongs to the suffix and does not
         * mark a new prefix, so splitting names at the first underscore after the prefix would
         * misread it.
         */
        public static final int ArcMotion_maximumAngle = 4245;
        public static final int ArcMotion_minimumHorizontalAngle = 4246;
        public static final int ArcMotion_minimumVerticalAngle = 4247;
        public static final int AspectRatioFrameLayout_resize_mode = 4248;
        /**
         * Badge_ spans 4249 to 4255, which is seven fields. Badge_number (4254) sits between
         * maxCharacterCount (4253) and verticalOffset (4255) by spelling. Badge_verticalOffset has
         * a bare counterpart, attr.verticalOffset, at 948.
         */
        public static final int Badge_backgroundColor = 4249;
        public static final int Badge_badgeGravity = 4250;
        public static final int Badge_badgeTextColor = 4251;
        public static final int Badge_horizontalOffset = 4252;
        public static final int Badge_maxCharacterCount = 4253;
        public static final int Badge_number = 4254;
        public static final int Badge_verticalOffset = 4255;
        /**
         * BallPulseFooter_ fields carry srl-led suffixes, at 4256 to 4258. The attr class has
         * matching bare names: srlAnimatingColor at 732, srlClassicsSpinnerStyle at 733 and
         * srlNormalColor at 780. The suffix repeats across classes, but the number does not.
         */
        public static final int BallPulseFooter_srlAnimatingColor = 4256;
        public static final int BallPulseFooter_srlClassicsSpinnerStyle = 4257;
        public static final int BallPulseFooter_srlNormalColor = 4258;
        /**
         * BaseRatingBar_ uses srb_ suffixes for 13 fields, from 4259 to 4271. The last three,
         * srb_starPadding, srb_starWidth and srb_stepSize, match attr's 727 to 729. Subtracting
         * gives 3542 for each pair (4269 − 727, 4270 − 728 and 4271 − 729), because both sides
         * climb by one through those three names.
         */
        public static final int BaseRatingBar_srb_clearRatingEnabled = 4259;
        public static final int BaseRatingBar_srb_clickable = 4260;
        public static final int BaseRatingBar_srb_drawableEmpty = 4261;
        public static final int BaseRatingBar_srb_drawableFilled = 4262;
        public static final int BaseRatingBar_srb_isIndicator = 4263;
        public static final int BaseRatingBar_srb_minimumStars = 4264;
        public static final int BaseRatingBar_srb_numStars = 4265;
        public static final int BaseRatingBar_srb_rating = 4266;
        public static final int BaseRatingBar_srb_scrollable = 4267;
        public static final int BaseRatingBar_srb_starHeight = 4268;
        public static final int BaseRatingBar_srb_starPadding = 4269;
        public static final int BaseRatingBar_srb_starWidth = 4270;
        public static final int BaseRatingBar_srb_stepSize = 4271;
        /**
         * BezierRadarHeader_ repeats the srlAccentColor and srlPrimaryColor suffixes at 4272 and
         * 4274, with srlEnableHorizontalDrag between them at 4273. SmartRefreshLayout_ uses the
         * same two color suffixes at 0x139a and 0x13bb, which are 5018 and 5051.
         */
        public static final int BezierRadarHeader_srlAccentColor = 4272;
        public static final int BezierRadarHeader_srlEnableHorizontalDrag = 4273;
        public static final int BezierRadarHeader_srlPrimaryColor = 4274;
        /**
         * BottomAppBar_ runs from 4275 to 4285, which is eleven fields. Its three
         * padding...SystemWindowInsets fields end the run at 4283 to 4285 in Bottom, Left, Right
         * order. That is the letter order of those words, not an order based on screen position.
         */
        public static final int BottomAppBar_backgroundTint = 4275;
        public static final int BottomAppBar_elevation = 4276;
        public static final int BottomAppBar_fabAlignmentMode = 4277;
        public static final int BottomAppBar_fabAnimationMode = 4278;
        public static final int BottomAppBar_fabCradleMargin = 4279;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 4280;
        public static final int BottomAppBar_fabCradleVerticalOffset = 4281;
        public static final int BottomAppBar_hideOnScroll = 4282;
        public static final int BottomAppBar_paddingBottomSystemWindowInsets = 4283;
        public static final int BottomAppBar_paddingLeftSystemWindowInsets = 4284;
        public static final int BottomAppBar_paddingRightSystemWindowInsets = 4285;
        /**
         * BottomNavigationView_ holds twelve fields at 4286 to 4297.
         * BottomNavigationView_backgroundTint and BottomNavigationView_elevation repeat suffixes
         * that BottomAppBar_ already uses at 4275 and 4276, and they sit exactly eleven higher.
         */
        public static final int BottomNavigationView_backgroundTint = 4286;
        public static final int BottomNavigationView_elevation = 4287;
        public static final int BottomNavigationView_itemBackground = 4288;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 4289;
        public static final int BottomNavigationView_itemIconSize = 4290;
        public static final int BottomNavigationView_itemIconTint = 4291;
        public static final int BottomNavigationView_itemRippleColor = 4292;
        public static final int BottomNavigationView_itemTextAppearanceActive = 4293;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 4294;
        public static final int BottomNavigationView_itemTextColor = 4295;
        public static final int BottomNavigationView_labelVisibilityMode = 4296;
        public static final int BottomNavigationView_menu = 4297;
        /**
         * BottomSheetBehavior_Layout_ spans 4298 to 4310, which is thirteen fields. Eight of its
         * suffixes begin with behavior_ and match attr names inside attr's 119 to 129 range. That
         * attr range also holds behavior_autoHide, behavior_autoShrink and behavior_overlapTop,
         * which this prefix does not have.
         */
        public static final int BottomSheetBehavior_Layout_android_elevation = 4298;
        public static final int BottomSheetBehavior_Layout_backgroundTint = 4299;
        public static final int BottomSheetBehavior_Layout_behavior_draggable = 4300;
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 4301;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 4302;
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 4303;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 4304;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 4305;
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 4306;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 4307;
        public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 4308;
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 4309;
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 4310;
        /**
         * ButtonBarLayout_allowStacking is the single field of its prefix, at 4311, while the bare
         * attr.allowStacking is 81.
         */
        public static final int ButtonBarLayout_allowStacking = 4311;
        /**
         * CardView_ holds 13 fields from 4312 to 4324, led by two android_ names. The
         * contentPadding run ends in Bottom, Left, Right, Top order (4321 to 4324), which is the
         * letter order of those words rather than any screen order.
         */
        public static final int CardView_android_minHeight = 4312;
        public static final int CardView_android_minWidth = 4313;
        public static final int CardView_cardBackgroundColor = 4314;
        public static final int CardView_cardCornerRadius = 4315;
        public static final int CardView_cardElevation = 4316;
        public static final int CardView_cardMaxElevation = 4317;
        public static final int CardView_cardPreventCornerOverlap = 4318;
        public static final int CardView_cardUseCompatPadding = 4319;
        public static final int CardView_contentPadding = 4320;
        public static final int CardView_contentPaddingBottom = 4321;
        public static final int CardView_contentPaddingLeft = 4322;
        public static final int CardView_contentPaddingRight = 4323;
        public static final int CardView_contentPaddingTop = 4324;
        /**
         * ChangeBounds_resizeClip (4325) and the two ChangeTransform_ fields (4326, 4327) are the
         * last values before the Chip_ block. reparentWithOverlay follows reparent because a name
         * sorts after any shorter name that it begins with.
         */
        public static final int ChangeBounds_resizeClip = 4325;
        public static final int ChangeTransform_reparent = 4326;
        public static final int ChangeTransform_reparentWithOverlay = 4327;
        /**
         * ChipGroup_ is written before the Chip_ fields, yet it holds 4369 to 4375, above Chip_'s
         * block that starts at 4328. Reading downward, the values jump from 4327 to 4369 and then
         * fall back to 4328. That drop comes from ordering, not from a repeat, because the Chip
         * group name sorts before ChipGroup when numbers are given out.
         */
        public static final int ChipGroup_checkedChip = 4369;
        public static final int ChipGroup_chipSpacing = 4370;
        public static final int ChipGroup_chipSpacingHorizontal = 4371;
        public static final int ChipGroup_chipSpacingVertical = 4372;
        public static final int ChipGroup_selectionRequired = 4373;
        public static final int ChipGroup_singleLine = 4374;
        public static final int ChipGroup_singleSelection = 4375;
        /**
         * Chip_ fields start at 4328 with six android_ suffixes (4328 to 4333) and continue with
         * checkedIcon, checkedIconEnabled and checkedIconTint at 4334 to 4336. The attr class has
         * the same three bare names at 175 to 177, a fixed gap of 4159 for each pair.
         */
        public static final int Chip_android_checkable = 4328;
        public static final int Chip_android_ellipsize = 4329;
        public static final int Chip_android_maxWidth = 4330;
        public static final int Chip_android_text = 4331;
        public static final int Chip_android_textAppearance = 4332;
        public static final int Chip_android_textColor = 4333;
        public static final int Chip_checkedIcon = 4334;
        public static final int Chip_checkedIconEnabled = 4335;
        public static final int Chip_checkedIconTint = 4336;


        /**
         * From here to the end of this class, every value is written in hex rather than decimal.
         * 0x139a is 1 × 4096 + 3 × 256 + 9 × 16 + 10 = 5018, so SmartRefreshLayout_ covers 5018 to
         * 0x13bc, which is 5052, with its 35 fields climbing by one. Java reads the 0x prefix as
         * hex. A literal with a bare leading zero, such as 05018, would be read as octal and is
         * rejected because 8 is not an octal digit.
         */
        public static final int SmartRefreshLayout_srlAccentColor = 0x139a;
        public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 0x139b;
        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 0x139c;
        public static final int SmartRefreshLayout_srlDragRate = 0x139d;
        public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 0x139e;
        public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 0x139f;
        public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 0x13a0;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 0x13a1;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 0x13a2;
        public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 0x13a3;
        public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 0x13a4;
        public static final int SmartRefreshLayout_srlEnableLoadMore = 0x13a5;
        public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 0x13a6;
        public static final int SmartRefreshLayout_srlEnableNestedScrolling = 0x13a7;
        public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 0x13a8;
        public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 0x13a9;
        public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 0x13aa;
        public static final int SmartRefreshLayout_srlEnablePureScrollMode = 0x13ab;
        public static final int SmartRefreshLayout_srlEnableRefresh = 0x13ac;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 0x13ad;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 0x13ae;
        public static final int SmartRefreshLayout_srlFixedFooterViewId = 0x13af;
        public static final int SmartRefreshLayout_srlFixedHeaderViewId = 0x13b0;
        public static final int SmartRefreshLayout_srlFooterHeight = 0x13b1;
        public static final int SmartRefreshLayout_srlFooterInsetStart = 0x13b2;
        public static final int SmartRefreshLayout_srlFooterMaxDragRate = 0x13b3;
        public static final int SmartRefreshLayout_srlFooterTranslationViewId = 0x13b4;
        public static final int SmartRefreshLayout_srlFooterTriggerRate = 0x13b5;
        public static final int SmartRefreshLayout_srlHeaderHeight = 0x13b6;
        public static final int SmartRefreshLayout_srlHeaderInsetStart = 0x13b7;
        public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 0x13b8;
        public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 0x13b9;
        public static final int SmartRefreshLayout_srlHeaderTriggerRate = 0x13ba;
        public static final int SmartRefreshLayout_srlPrimaryColor = 0x13bb;
        /**
         * SmartRefreshLayout_srlReboundDuration, at 0x13bc (5052), ends the prefix, and
         * attr.srlReboundDuration is 782, so the difference is 4270. The gap is not fixed across
         * this prefix. srlAccentColor gives 5018 − 731 = 4287, because attr places extra srl
         * names, such as srlDrawableArrow at 737, between the shared ones.
         */
        public static final int SmartRefreshLayout_srlReboundDuration = 0x13bc;
        /**
         * SnackbarLayout_ is written before Snackbar_ but holds higher numbers. It has 0x13c2 to
         * 0x13c9, which is 5058 to 5065, against Snackbar_'s 0x13bf to 0x13c1, which is 5055 to
         * 5057. The shorter prefix, Snackbar, takes the lower block.
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 0x13c2;
        public static final int SnackbarLayout_android_maxWidth = 0x13c3;
        public static final int SnackbarLayout_animationMode = 0x13c4;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 0x13c5;
        public static final int SnackbarLayout_backgroundTint = 0x13c6;
        public static final int SnackbarLayout_backgroundTintMode = 0x13c7;
        public static final int SnackbarLayout_elevation = 0x13c8;
        public static final int SnackbarLayout_maxActionInlineWidth = 0x13c9;
        /**
         * Snackbar_ carries three style-reference suffixes at 5055 to 5057. Java accepts the hex
         * digits a to f in either case, so 0x13BF would be the same value as 0x13bf. This class
         * writes them in lower case throughout.
         */
        public static final int Snackbar_snackbarButtonStyle = 0x13bf;
        public static final int Snackbar_snackbarStyle = 0x13c0;
        public static final int Snackbar_snackbarTextViewStyle = 0x13c1;
        /**
         * Spinner_ spans 0x13ca to 0x13ce (5066 to 5070): four android_ suffixes, then popupTheme.
         * ActionBar_popupTheme (4030) and Toolbar_popupTheme (0x148a, which is 5258) share that
         * suffix but hold other numbers.
         */
        public static final int Spinner_android_dropDownWidth = 0x13ca;
        public static final int Spinner_android_entries = 0x13cb;
        public static final int Spinner_android_popupBackground = 0x13cc;
        public static final int Spinner_android_prompt = 0x13cd;
        public static final int Spinner_popupTheme = 0x13ce;
        /**
         * StateListDrawableItem_android_drawable is written above the StateListDrawable_ block,
         * yet it holds 0x13d5 (5077), one past StateListDrawable_android_visible at 0x13d4 (5076).
         * AnimatedStateListDrawableItem_android_drawable (4064) carries the same suffix under its
         * own prefix.
         */
        public static final int StateListDrawableItem_android_drawable = 0x13d5;
        public static final int StateListDrawable_android_constantSize = 0x13cf;
        public static final int StateListDrawable_android_dither = 0x13d0;
        public static final int StateListDrawable_android_enterFadeDuration = 0x13d1;
        public static final int StateListDrawable_android_exitFadeDuration = 0x13d2;
        public static final int StateListDrawable_android_variablePadding = 0x13d3;
        public static final int StateListDrawable_android_visible = 0x13d4;
        /**
         * SwitchButton_ uses sb_ suffixes for 18 fields, from 0x13d6 to 0x13e7 (5078 to 5095). The
         * hex values still step by one: 0x13df is followed by 0x13e0, which is 5087 then 5088.
         * sb_checked comes before sb_checked_color, which comes before sb_checkline_color, because
         * a name comes before its longer extensions and 'e' sorts before 'l'.
         */
        public static final int SwitchButton_sb_background = 0x13d6;
        public static final int SwitchButton_sb_border_width = 0x13d7;
        public static final int SwitchButton_sb_button_color = 0x13d8;
        public static final int SwitchButton_sb_checked = 0x13d9;
        public static final int SwitchButton_sb_checked_color = 0x13da;
        public static final int SwitchButton_sb_checkline_color = 0x13db;
        public static final int SwitchButton_sb_checkline_width = 0x13dc;
        public static final int SwitchButton_sb_effect_duration = 0x13dd;
        public static final int SwitchButton_sb_enable_effect = 0x13de;
        public static final int SwitchButton_sb_shadow_color = 0x13df;
        public static final int SwitchButton_sb_shadow_effect = 0x13e0;
        public static final int SwitchButton_sb_shadow_offset = 0x13e1;
        public static final int SwitchButton_sb_shadow_radius = 0x13e2;
        public static final int SwitchButton_sb_show_indicator = 0x13e3;
        public static final int SwitchButton_sb_uncheck_color = 0x13e4;
        public static final int SwitchButton_sb_uncheckcircle_color = 0x13e5;
        public static final int SwitchButton_sb_uncheckcircle_radius = 0x13e6;
        public static final int SwitchButton_sb_uncheckcircle_width = 0x13e7;
        /**
         * SwitchCompat_ has 14 fields at 0x13e8 to 0x13f5 (5096 to 5109). Its thumbTint,
         * thumbTintMode, trackTint and trackTintMode suffixes have attr counterparts at 897, 898,
         * 935 and 936, and the bare track is attr 930. The attr numbers for track and trackTint
         * are not adjacent, even though these styleable ones are.
         */
        public static final int SwitchCompat_android_textOff = 0x13e8;
        public static final int SwitchCompat_android_textOn = 0x13e9;
        public static final int SwitchCompat_android_thumb = 0x13ea;
        public static final int SwitchCompat_showText = 0x13eb;
        public static final int SwitchCompat_splitTrack = 0x13ec;
        public static final int SwitchCompat_switchMinWidth = 0x13ed;
        public static final int SwitchCompat_switchPadding = 0x13ee;
        public static final int SwitchCompat_switchTextAppearance = 0x13ef;
        public static final int SwitchCompat_thumbTextPadding = 0x13f0;
        public static final int SwitchCompat_thumbTint = 0x13f1;
        public static final int SwitchCompat_thumbTintMode = 0x13f2;
        public static final int SwitchCompat_track = 0x13f3;
        public static final int SwitchCompat_trackTint = 0x13f4;
        public static final int SwitchCompat_trackTintMode = 0x13f5;
        /**
         * SwitchMaterial_useMaterialThemeColors is the only field under its prefix, at 0x13f6
         * (5110), while attr.useMaterialThemeColors is 944.
         */
        public static final int SwitchMaterial_useMaterialThemeColors = 0x13f6;
        /**
         * TabItem_ holds three android_ fields, 0x13f7 to 0x13f9 (5111 to 5113), directly before
         * TabLayout_ begins at 0x13fa (5114).
         */
        public static final int TabItem_android_icon = 0x13f7;
        public static final int TabItem_android_layout = 0x13f8;
        public static final int TabItem_android_text = 0x13f9;
        /**
         * TabLayout_ spans 0x13fa to 0x1412. 0x1412 − 0x13fa = 0x18, which is 24, and adding one
         * for the inclusive end gives 25 fields, 5114 to 5138. Each suffix from tabBackground to
         * tabUnboundedRipple also exists as a bare attr name between 829 and 854. That attr range
         * also holds tabStyle at 851, which has no TabLayout_ counterpart.
         */
        public static final int TabLayout_tabBackground = 0x13fa;
        public static final int TabLayout_tabContentStart = 0x13fb;
        public static final int TabLayout_tabGravity = 0x13fc;
        public static final int TabLayout_tabIconTint = 0x13fd;
        public static final int TabLayout_tabIconTintMode = 0x13fe;
        public static final int TabLayout_tabIndicator = 0x13ff;
        public static final int TabLayout_tabIndicatorAnimationDuration = 0x1400;
        public static final int TabLayout_tabIndicatorColor = 0x1401;
        public static final int TabLayout_tabIndicatorFullWidth = 0x1402;
        public static final int TabLayout_tabIndicatorGravity = 0x1403;
        public static final int TabLayout_tabIndicatorHeight = 0x1404;
        public static final int TabLayout_tabInlineLabel = 0x1405;
        public static final int TabLayout_tabMaxWidth = 0x1406;
        public static final int TabLayout_tabMinWidth = 0x1407;
        public static final int TabLayout_tabMode = 0x1408;
        public static final int TabLayout_tabPadding = 0x1409;
        public static final int TabLayout_tabPaddingBottom = 0x140a;
        public static final int TabLayout_tabPaddingEnd = 0x140b;
        public static final int TabLayout_tabPaddingStart = 0x140c;
        public static final int TabLayout_tabPaddingTop = 0x140d;
        public static final int TabLayout_tabRippleColor = 0x140e;
        public static final int TabLayout_tabSelectedTextColor = 0x140f;
        public static final int TabLayout_tabTextAppearance = 0x1410;
        public static final int TabLayout_tabTextColor = 0x1411;
        public static final int TabLayout_tabUnboundedRipple = 0x1412;
        /**
         * TagFlowLayout_ has two fields at 0x1413 and 0x1414 (5139, 5140), max_select and
         * tag_gravity. Its tag_gravity suffix matches attr.tag_gravity at 855.
         */
        public static final int TagFlowLayout_max_select = 0x1413;
        public static final int TagFlowLayout_tag_gravity = 0x1414;
        /**
         * TextAppearance_ spans 16 fields, 0x1415 to 0x1424 (5141 to 5156): twelve android_
         * suffixes followed by fontFamily, fontVariationSettings, textAllCaps and textLocale.
         * Those last four also appear under AppCompatTextView_, for example
         * TextAppearance_fontFamily at 0x1421 (5153) against AppCompatTextView_fontFamily at 4114.
         */
        public static final int TextAppearance_android_fontFamily = 0x1415;
        public static final int TextAppearance_android_shadowColor = 0x1416;
        public static final int TextAppearance_android_shadowDx = 0x1417;
        public static final int TextAppearance_android_shadowDy = 0x1418;
        public static final int TextAppearance_android_shadowRadius = 0x1419;
        public static final int TextAppearance_android_textColor = 0x141a;
        public static final int TextAppearance_android_textColorHint = 0x141b;
        public static final int TextAppearance_android_textColorLink = 0x141c;
        public static final int TextAppearance_android_textFontWeight = 0x141d;
        public static final int TextAppearance_android_textSize = 0x141e;
        public static final int TextAppearance_android_textStyle = 0x141f;
        public static final int TextAppearance_android_typeface = 0x1420;
        public static final int TextAppearance_fontFamily = 0x1421;
        public static final int TextAppearance_fontVariationSettings = 0x1422;
        public static final int TextAppearance_textAllCaps = 0x1423;
        public static final int TextAppearance_textLocale = 0x1424;
        /**
         * TextInputEditText_textInputLayoutFocusedRectEnabled is the only field under its prefix,
         * at 0x1425 (5157), while attr.textInputLayoutFocusedRectEnabled is 886.
         */
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 0x1425;
        /**
         * TextInputLayout_ has 62 fields, 0x1426 to 0x1463 (5158 to 5219), because 0x1463 − 0x1426
         * = 0x3d, which is 61, plus one. It opens with three android_ suffixes. Its eleven box-
         * names at 0x1429 to 0x1433 (5161 to 5171) line up one to one with attr's
         * boxBackgroundColor to boxStrokeWidthFocused at 136 to 146, a constant gap of 5025.
         */
        public static final int TextInputLayout_android_enabled = 0x1426;
        public static final int TextInputLayout_android_hint = 0x1427;
        public static final int TextInputLayout_android_textColorHint = 0x1428;
        public static final int TextInputLayout_boxBackgroundColor = 0x1429;
        public static final int TextInputLayout_boxBackgroundMode = 0x142a;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 0x142b;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 0x142c;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 0x142d;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 0x142e;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 0x142f;
        public static final int TextInputLayout_boxStrokeColor = 0x1430;
        public static final int TextInputLayout_boxStrokeErrorColor = 0x1431;
        public static final int TextInputLayout_boxStrokeWidth = 0x1432;
        public static final int TextInputLayout_boxStrokeWidthFocused = 0x1433;
        public static final int TextInputLayout_counterEnabled = 0x1434;
        public static final int TextInputLayout_counterMaxLength = 0x1435;
        public static final int TextInputLayout_counterOverflowTextAppearance = 0x1436;
        public static final int TextInputLayout_counterOverflowTextColor = 0x1437;
        public static final int TextInputLayout_counterTextAppearance = 0x1438;
        public static final int TextInputLayout_counterTextColor = 0x1439;
        /**
         * The endIcon- suffixes fill 0x143a to 0x143f (5178 to 5183), and errorContentDescription
         * follows at 0x1440 (5184). The last hex digit rolls from f to 0 with a carry, so 0x143f
         * to 0x1440 is a step of one even though two digits change in the text.
         */
        public static final int TextInputLayout_endIconCheckable = 0x143a;
        public static final int TextInputLayout_endIconContentDescription = 0x143b;
        public static final int TextInputLayout_endIconDrawable = 0x143c;
        public static final int TextInputLayout_endIconMode = 0x143d;
        public static final int TextInputLayout_endIconTint = 0x143e;
        public static final int TextInputLayout_endIconTintMode = 0x143f;
        public static final int TextInputLayout_errorContentDescription = 0x1440;
        public static final int TextInputLayout_errorEnabled = 0x1441;
        public static final int TextInputLayout_errorIconDrawable = 0x1442;
        public static final int TextInputLayout_errorIconTint = 0x1443;
        public static final int TextInputLayout_errorIconTintMode = 0x1444;
        public static final int TextInputLayout_errorTextAppearance = 0x1445;
        public static final int TextInputLayout_errorTextColor = 0x1446;
        public static final int TextInputLayout_helperText = 0x1447;
        public static final int TextInputLayout_helperTextEnabled = 0x1448;
        public static final int TextInputLayout_helperTextTextAppearance = 0x1449;
        public static final int TextInputLayout_helperTextTextColor = 0x144a;
        public static final int TextInputLayout_hintAnimationEnabled = 0x144b;
        public static final int TextInputLayout_hintEnabled = 0x144c;
        public static final int TextInputLayout_hintTextAppearance = 0x144d;
        public static final int TextInputLayout_hintTextColor = 0x144e;
        /**
         * The passwordToggle- suffixes hold 0x144f to 0x1453 (5199 to 5203), which is five fields.
         * The placeholder- names then begin at 0x1454 (5204).
         */
        public static final int TextInputLayout_passwordToggleContentDescription = 0x144f;
        public static final int TextInputLayout_passwordToggleDrawable = 0x1450;
        public static final int TextInputLayout_passwordToggleEnabled = 0x1451;
        public static final int TextInputLayout_passwordToggleTint = 0x1452;
        public static final int TextInputLayout_passwordToggleTintMode = 0x1453;
        public static final int TextInputLayout_placeholderText = 0x1454;
        public static final int TextInputLayout_placeholderTextAppearance = 0x1455;
        public static final int TextInputLayout_placeholderTextColor = 0x1456;
        public static final int TextInputLayout_prefixText = 0x1457;
        public static final int TextInputLayout_prefixTextAppearance = 0x1458;
        public static final int TextInputLayout_prefixTextColor = 0x1459;
        public static final int TextInputLayout_shapeAppearance = 0x145a;
        public static final int TextInputLayout_shapeAppearanceOverlay = 0x145b;
        /**
         * The startIcon- suffixes take 0x145c to 0x1460 (5212 to 5216) and match attr's
         * startIconCheckable to startIconTintMode at 798 to 802. Each pair is 4414 apart, for
         * example 5212 − 798.
         */
        public static final int TextInputLayout_startIconCheckable = 0x145c;
        public static final int TextInputLayout_startIconContentDescription = 0x145d;
        public static final int TextInputLayout_startIconDrawable = 0x145e;
        public static final int TextInputLayout_startIconTint = 0x145f;
        public static final int TextInputLayout_startIconTintMode = 0x1460;
        /**
         * suffixText, suffixTextAppearance and suffixTextColor close TextInputLayout_ at 0x1461 to
         * 0x1463 (5217 to 5219). They pair with attr's 820 to 822, and each pair is 4397 apart.
         */
        public static final int TextInputLayout_suffixText = 0x1461;
        public static final int TextInputLayout_suffixTextAppearance = 0x1462;
        public static final int TextInputLayout_suffixTextColor = 0x1463;
        /**
         * ThemeEnforcement_ holds three fields, 0x1464 to 0x1466 (5220 to 5222), starting with an
         * android_ suffix that sorts before the two enforce- names.
         */
        public static final int ThemeEnforcement_android_textAppearance = 0x1464;
        public static final int ThemeEnforcement_enforceMaterialTheme = 0x1465;
        public static final int ThemeEnforcement_enforceTextAppearance = 0x1466;
        /**
         * TitleBar_ covers 18 fields, 0x1467 to 0x1478 (5223 to 5240). By spelling, the left-
         * names (0x1469 to 0x146d) come before the line- names (0x146e to 0x1470) and the right-
         * names (0x1471 to 0x1475). The attr class holds backButton at 99 and barStyle at 115
         * under the same suffixes.
         */
        public static final int TitleBar_backButton = 0x1467;
        public static final int TitleBar_barStyle = 0x1468;
        public static final int TitleBar_leftBackground = 0x1469;
        public static final int TitleBar_leftColor = 0x146a;
        public static final int TitleBar_leftIcon = 0x146b;
        public static final int TitleBar_leftSize = 0x146c;
        public static final int TitleBar_leftTitle = 0x146d;
        public static final int TitleBar_lineColor = 0x146e;
        public static final int TitleBar_lineSize = 0x146f;
        public static final int TitleBar_lineVisible = 0x1470;
        public static final int TitleBar_rightBackground = 0x1471;
        public static final int TitleBar_rightColor = 0x1472;
        public static final int TitleBar_rightIcon = 0x1473;
        public static final int TitleBar_rightSize = 0x1474;
        public static final int TitleBar_rightTitle = 0x1475;
        /**
         * TitleBar_title at 0x1476 (5238), with titleColor and titleSize, ends the prefix. The
         * attr class has title at 908, titleColor at 909 and titleSize at 917, so the attr numbers
         * are not all adjacent although these three are.
         */
        public static final int TitleBar_title = 0x1476;
        public static final int TitleBar_titleColor = 0x1477;
        public static final int TitleBar_titleSize = 0x1478;
        /**
         * Toolbar_ spans 30 fields, 0x1479 to 0x1496 (5241 to 5270), because 0x1496 − 0x1479 =
         * 0x1d, which is 29, plus one. Its six contentInset names at 0x147e to 0x1483 (5246 to
         * 5251) repeat the ActionBar_ suffixes at 4011 to 4016. Each one is exactly 1235 higher.
         */
        public static final int Toolbar_android_gravity = 0x1479;
        public static final int Toolbar_android_minHeight = 0x147a;
        public static final int Toolbar_buttonGravity = 0x147b;
        public static final int Toolbar_collapseContentDescription = 0x147c;
        public static final int Toolbar_collapseIcon = 0x147d;
        public static final int Toolbar_contentInsetEnd = 0x147e;
        public static final int Toolbar_contentInsetEndWithActions = 0x147f;
        public static final int Toolbar_contentInsetLeft = 0x1480;
        public static final int Toolbar_contentInsetRight = 0x1481;
        public static final int Toolbar_contentInsetStart = 0x1482;
        public static final int Toolbar_contentInsetStartWithNavigation = 0x1483;
        public static final int Toolbar_logo = 0x1484;
        public static final int Toolbar_logoDescription = 0x1485;
        public static final int Toolbar_maxButtonHeight = 0x1486;
        public static final int Toolbar_menu = 0x1487;
        public static final int Toolbar_navigationContentDescription = 0x1488;
        public static final int Toolbar_navigationIcon = 0x1489;
        public static final int Toolbar_popupTheme = 0x148a;
        public static final int Toolbar_subtitle = 0x148b;
        public static final int Toolbar_subtitleTextAppearance = 0x148c;
        public static final int Toolbar_subtitleTextColor = 0x148d;
        public static final int Toolbar_title = 0x148e;
        /**
         * titleMargin through titleMargins hold 0x148f to 0x1494 (5263 to 5268). titleMargins,
         * with its trailing lowercase s, sorts after titleMarginTop because 's' (115) follows 'T'
         * (84). The matching attr names, at 911 to 916, are 4352 lower.
         */
        public static final int Toolbar_titleMargin = 0x148f;
        public static final int Toolbar_titleMarginBottom = 0x1490;
        public static final int Toolbar_titleMarginEnd = 0x1491;
        public static final int Toolbar_titleMarginStart = 0x1492;
        public static final int Toolbar_titleMarginTop = 0x1493;
        public static final int Toolbar_titleMargins = 0x1494;
        public static final int Toolbar_titleTextAppearance = 0x1495;
        public static final int Toolbar_titleTextColor = 0x1496;
        /**
         * Tooltip_ has seven fields, 0x1497 to 0x149d (5271 to 5277): six android_ suffixes and
         * backgroundTint. Several other prefixes in this class also carry backgroundTint, each
         * with its own number.
         */
        public static final int Tooltip_android_layout_margin = 0x1497;
        public static final int Tooltip_android_minHeight = 0x1498;
        public static final int Tooltip_android_minWidth = 0x1499;
        public static final int Tooltip_android_padding = 0x149a;
        public static final int Tooltip_android_text = 0x149b;
        public static final int Tooltip_android_textAppearance = 0x149c;
        public static final int Tooltip_backgroundTint = 0x149d;
        /**
         * TransitionManager_ is written above Transition_ but holds 0x14a4 to 0x14a6 (5284 to
         * 5286), after Transition_'s 0x149e to 0x14a3 (5278 to 5283). TransitionSet_ (5287) and
         * TransitionTarget_ (5288 to 5293) follow, in the same order both as written and by
         * number.
         */
        public static final int TransitionManager_fromScene = 0x14a4;
        public static final int TransitionManager_toScene = 0x14a5;
        public static final int TransitionManager_transition = 0x14a6;
        public static final int TransitionSet_transitionOrdering = 0x14a7;
        /**
         * TransitionTarget_ pairs exclude- and target- suffixes for Class, Id and Name, at 0x14a8
         * to 0x14ad. The attr class holds targetClass, targetId and targetName at 856 to 858.
         */
        public static final int TransitionTarget_excludeClass = 0x14a8;
        public static final int TransitionTarget_excludeId = 0x14a9;
        public static final int TransitionTarget_excludeName = 0x14aa;
        public static final int TransitionTarget_targetClass = 0x14ab;
        public static final int TransitionTarget_targetId = 0x14ac;
        public static final int TransitionTarget_targetName = 0x14ad;
        /**
         * Transition_ holds 0x149e to 0x14a3 (5278 to 5283), the lowest block of the Transition
         * names. Transition_android_duration (0x149e) and Transition_duration (0x14a0) are
         * separate fields two apart, and their values are not interchangeable.
         * Transition_startDelay, at 0x14a3 (5283), matches attr.startDelay at 797.
         */
        public static final int Transition_android_duration = 0x149e;
        public static final int Transition_android_interpolator = 0x149f;
        public static final int Transition_duration = 0x14a0;
        public static final int Transition_interpolator = 0x14a1;
        public static final int Transition_matchOrder = 0x14a2;
        public static final int Transition_startDelay = 0x14a3;
        /**
         * TwoLevelHeader_ spans 0x14ae to 0x14b3 (5294 to 5299) with six srl suffixes.
         * srlFloorRage, srlMaxRage and srlRefreshRage are used as they stand and match attr's 768,
         * 779 and 783.
         */
        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 0x14ae;
        public static final int TwoLevelHeader_srlEnableTwoLevel = 0x14af;
        public static final int TwoLevelHeader_srlFloorDuration = 0x14b0;
        public static final int TwoLevelHeader_srlFloorRage = 0x14b1;
        public static final int TwoLevelHeader_srlMaxRage = 0x14b2;
        public static final int TwoLevelHeader_srlRefreshRage = 0x14b3;
        /**
         * ViewBackgroundHelper_ (0x14b9 to 0x14bb) is written before View_ yet numbered after it.
         * View_ holds 0x14b4 to 0x14b8 (5300 to 5304), and ViewBackgroundHelper_ holds 5305 to
         * 5307.
         */
        public static final int ViewBackgroundHelper_android_background = 0x14b9;
        public static final int ViewBackgroundHelper_backgroundTint = 0x14ba;
        public static final int ViewBackgroundHelper_backgroundTintMode = 0x14bb;
        /**
         * ViewPager2_android_orientation is at 0x14bc (5308), and the digit is part of the prefix
         * as it stands. ViewPager2 falls between ViewBackgroundHelper and ViewStubCompat because
         * 'P' sorts between 'B' and 'S'.
         */
        public static final int ViewPager2_android_orientation = 0x14bc;
        /**
         * ViewStubCompat_ has three android_ fields, 0x14bd to 0x14bf (5309 to 5311): id,
         * inflatedId and layout, in that order.
         */
        public static final int ViewStubCompat_android_id = 0x14bd;
        public static final int ViewStubCompat_android_inflatedId = 0x14be;
        public static final int ViewStubCompat_android_layout = 0x14bf;
        /**
         * View_ mixes android_focusable and android_theme (0x14b4, 0x14b5) with the bare suffixes
         * paddingEnd, paddingStart and theme (0x14b6 to 0x14b8). View_android_theme and View_theme
         * are distinct fields three apart, and neither equals attr.theme at 890.
         */
        public static final int View_android_focusable = 0x14b4;
        public static final int View_android_theme = 0x14b5;
        public static final int View_paddingEnd = 0x14b6;
        public static final int View_paddingStart = 0x14b7;
        public static final int View_theme = 0x14b8;
        /**
         * VisibilityTransition_transitionVisibilityMode is the only field under its prefix, at
         * 0x14c0 (5312), the last one whose prefix starts with an uppercase letter.
         * attr.transitionVisibilityMode is 940.
         */
        public static final int VisibilityTransition_transitionVisibilityMode = 0x14c0;
        /**
         * download_ and play_ begin with lowercase letters and come last, both as written and by
         * number, because lowercase letters sort after uppercase ones. download_ holds six fields
         * at 0x14c1 to 0x14c6 (5313 to 5318). Each suffix repeats the word download, and the names
         * are used as they stand.
         */
        public static final int download_download_bg_line_color = 0x14c1;
        public static final int download_download_bg_line_width = 0x14c2;
        public static final int download_download_line_color = 0x14c3;
        public static final int download_download_line_width = 0x14c4;
        public static final int download_download_text_color = 0x14c5;
        public static final int download_download_text_size = 0x14c6;
        /**
         * play_ holds four fields, 0x14c7 to 0x14ca (5319 to 5322), and 0x14ca is the highest
         * value in R2. Its suffixes repeat the first four download_ suffixes, bg_line_color to
         * line_width, and each play_ value is six above its download_ twin.
         */
        public static final int play_play_bg_line_color = 0x14c7;
        public static final int play_play_bg_line_width = 0x14c8;
        public static final int play_play_line_color = 0x14c9;
        public static final int play_play_line_width = 0x14ca;

    }

    /**
     * style holds 180 constants in two runs. The first is 0x0cb7 to 0x0ce8 (3255 to 3304), written
     * in hex, with 50 fields. The second is 3878 to 4007, written in decimal, with 130 fields.
     * Here the numbers follow the written order, unlike several blocks in styleable.
     */
    public static final class style {


        /**
         * ActivityTranslucent opens the hex run at 0x0cb7. The zero after 0x is only padding, so
         * 0x0cb7 and 0xcb7 are both 12 × 256 + 11 × 16 + 7 = 3255.
         */
        public static final int ActivityTranslucent = 0x0cb7;
        public static final int AlertDialog_AppCompat = 0x0cb8;
        public static final int AlertDialog_AppCompat_Light = 0x0cb9;
        public static final int AndroidThemeColorAccentYellow = 0x0cba;
        public static final int Animation_AppCompat_Dialog = 0x0cbb;
        public static final int Animation_AppCompat_DropDownUp = 0x0cbc;
        public static final int Animation_AppCompat_Tooltip = 0x0cbd;
        public static final int Animation_Design_BottomSheetDialog = 0x0cbe;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 0x0cbf;
        /**
         * AppTheme (0x0cc0, 3264) comes before AppThemeBase (0x0cc1) because a name sorts before
         * any longer name that it begins. In hex, 0x0cbf to 0x0cc0 is a plain step of one, 3263 to
         * 3264.
         */
        public static final int AppTheme = 0x0cc0;
        public static final int AppThemeBase = 0x0cc1;
        /**
         * Base_ style names chain further words with underscores, such as
         * Base_AlertDialog_AppCompat_Light at 0x0cc3 (3267). Each full name is a single field, and
         * the underscores create no inner classes or nesting.
         */
        public static final int Base_AlertDialog_AppCompat = 0x0cc2;
        public static final int Base_AlertDialog_AppCompat_Light = 0x0cc3;
        public static final int Base_Animation_AppCompat_Dialog = 0x0cc4;
        public static final int Base_Animation_AppCompat_DropDownUp = 0x0cc5;
        public static final int Base_Animation_AppCompat_Tooltip = 0x0cc6;
        public static final int Base_CardView = 0x0cc7;
        /**
         * Base_DialogWindowTitleBackground_AppCompat (0x0cc8) comes before
         * Base_DialogWindowTitle_AppCompat (0x0cc9) because 'B' (66) sorts before '_' (95). The
         * name that looks shorter therefore takes the higher number.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 0x0cc8;
        public static final int Base_DialogWindowTitle_AppCompat = 0x0cc9;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 0x0cca;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 0x0ccb;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 0x0ccc;
        /**
         * The Base_TextAppearance_AppCompat names run from 0x0ccd (3277) to 0x0ce8 (3304), which
         * is 28 fields. Display1 to Display4 take 0x0cd2 to 0x0cd5 in digit order.
         */
        public static final int Base_TextAppearance_AppCompat = 0x0ccd;
        public static final int Base_TextAppearance_AppCompat_Body1 = 0x0cce;
        public static final int Base_TextAppearance_AppCompat_Body2 = 0x0ccf;
        public static final int Base_TextAppearance_AppCompat_Button = 0x0cd0;
        public static final int Base_TextAppearance_AppCompat_Caption = 0x0cd1;
        public static final int Base_TextAppearance_AppCompat_Display1 = 0x0cd2;
        public static final int Base_TextAppearance_AppCompat_Display2 = 0x0cd3;
        public static final int Base_TextAppearance_AppCompat_Display3 = 0x0cd4;
        public static final int Base_TextAppearance_AppCompat_Display4 = 0x0cd5;
        public static final int Base_TextAppearance_AppCompat_Headline = 0x0cd6;
        public static final int Base_TextAppearance_AppCompat_Inverse = 0x0cd7;
        public static final int Base_TextAppearance_AppCompat_Large = 0x0cd8;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 0x0cd9;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x0cda;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x0cdb;
        public static final int Base_TextAppearance_AppCompat_Medium = 0x0cdc;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 0x0cdd;
        public static final int Base_TextAppearance_AppCompat_Menu = 0x0cde;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 0x0cdf;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 0x0ce0;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 0x0ce1;
        public static final int Base_TextAppearance_AppCompat_Small = 0x0ce2;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 0x0ce3;
        public static final int Base_TextAppearance_AppCompat_Subhead = 0x0ce4;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 0x0ce5;
        public static final int Base_TextAppearance_AppCompat_Title = 0x0ce6;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 0x0ce7;
        /**
         * Base_TextAppearance_AppCompat_Tooltip, at 0x0ce8 (3304), is the last hex value in style.
         * The next field, Widget_AppCompat_SearchView, is written in decimal as 3878.
         */
        public static final int Base_TextAppearance_AppCompat_Tooltip = 0x0ce8;


        /**
         * Widget_AppCompat_SearchView opens a decimal run at 3878 that climbs by one to 4007. The
         * run has 130 fields, and no value in it repeats.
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
        /**
         * Widget_Compat_ (3890, 3891) falls between Widget_AppCompat_ and Widget_Design_ by
         * spelling, because 'A', 'C' and 'D' are in that order at the word after Widget_.
         */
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
        /**
         * Widget_MaterialComponents_ covers 3904 to 3999, which is 96 fields. The Chip_ style
         * names follow ChipGroup (3938) at 3939 to 3942, the order that 'G' before '_' gives. Here
         * the number order agrees with the written order, unlike the Chip and ChipGroup blocks in
         * styleable.
         */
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
        /**
         * The MaterialCalendar style names span 3951 to 3968. Day_Invalid (3954) comes after
         * DayTextView (3953) because 'T' sorts before '_'. Year_Selected and Year_Today close the
         * block at 3967 and 3968.
         */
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
        /**
         * The TextInputLayout style names combine FilledBox or OutlinedBox with optional Dense and
         * ExposedDropdownMenu parts, giving eight fields, 3986 to 3993. Within each box the order
         * is plain, Dense, Dense_ExposedDropdownMenu, then ExposedDropdownMenu, because 'D' sorts
         * before 'E'.
         */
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
        /**
         * Widget_Support_CoordinatorLayout, at 4000, ends the Widget_ names. XPopupTitle (4001)
         * follows it because 'X' sorts after 'W'.
         */
        public static final int Widget_Support_CoordinatorLayout = 4000;
        public static final int XPopupTitle = 4001;
        /**
         * _XPopup_TransparentDialog (4002) begins with an underscore, which is legal for a Java
         * name. A lone underscore is a reserved word, but a longer name that starts with one is
         * allowed. It sorts after the uppercase-led names and before customProgressBar (4003) and
         * the other lowercase-led names.
         */
        public static final int _XPopup_TransparentDialog = 4002;
        public static final int customProgressBar = 4003;
        public static final int mypopwindow_anim_style = 4004;
        /**
         * video_popup_toast_anim and video_style_dialog_progress take 4005 and 4006, ordered by
         * the letter after video_: 'p' before 's' before 'v'.
         */
        public static final int video_popup_toast_anim = 4005;
        public static final int video_style_dialog_progress = 4006;
        public static final int video_vertical_progressBar = 4007;
    }

    /**
     * string holds 250 constants from 3005 to 3254 in one unbroken decimal run, in the written
     * order. That lets a field's position be found by subtraction: app_name is 3051, so it is the
     * 47th field, since 3051 − 3005 + 1 = 47.
     */
    public static final class string {
        /**
         * The abc_ names fill 3005 to 3045, which is 41 fields, before ad_get at 3046.
         * abc_action_bar_home_description sorts before its _format variant because it is shorter
         * and begins that name.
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
         * ad_get and ad_h5 (3046, 3047) sort before add_favourite (3048). "ad_" and "add" differ
         * at the third character, where '_' (95) comes before 'd' (100). A digit inside a name, as
         * in ad_h5, is legal anywhere except the first character.
         */
        public static final int ad_get = 3046;
        public static final int ad_h5 = 3047;
        public static final int add_favourite = 3048;
        public static final int add_favourite_album = 3049;
        public static final int advicefeedback_myfeedback = 3050;
        public static final int app_name = 3051;
        public static final int appbar_scrolling_view_behavior = 3052;
        public static final int bottom_sheet_behavior = 3053;
        /**
         * The brvah_ names take 3054 to 3057: load_complete, load_end, load_failed, then loading.
         * loading comes after load_failed because '_' (95) sorts before 'i' (105).
         */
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
         * err_data (3074), err_ise (3075), errdata (3076) and erropen (3077) are four separate
         * names, and the first two sort ahead because '_' comes before 'd'. Choosing one of these
         * near-identical spellings by mistake still compiles and quietly yields a different
         * number.
         */
        public static final int err_data = 3074;
        public static final int err_ise = 3075;
        public static final int errdata = 3076;
        public static final int erropen = 3077;
        public static final int error_icon_content_description = 3078;
        /**
         * The exo_ names run from 3079 to 3115, which is 37 fields. exo_track_surround (3112)
         * comes before exo_track_surround_5_point_1 (3113) and exo_track_surround_7_point_1
         * (3114), with '5' before '7' in character order.
         */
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
        /**
         * The forest_ names take 3121 to 3123, and the frag_ names take 3124 to 3127. "fo" sorts
         * before "fr" because 'o' comes before 'r'.
         */
        public static final int forest_invite_get_vip = 3121;
        public static final int forest_open_class = 3122;
        public static final int forest_sign = 3123;
        public static final int frag_ad_h5 = 3124;
        public static final int frag_favourite = 3125;
        public static final int frag_history = 3126;
        public static final int frag_vip = 3127;
        /**
         * The get_class_ names hold 3128 to 3131. Each failed or success form is followed directly
         * by its _hint variant, because a name sorts right before its own longer extensions.
         */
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
        /**
         * The hint_ names run from 3139 to 3144. hint_login (3141) and login_hint (3152) are
         * different fields eleven apart. Likewise, empty_code_hint (3071) and empty_hint (3072)
         * are two fields, with the longer name first because 'c' sorts before 'h'.
         */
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
         * logouts1 and logouts2 (3153, 3154) differ only in their final digit, and that digit
         * alone sets their order.
         */
        public static final int logouts1 = 3153;
        public static final int logouts2 = 3154;
        public static final int material_slider_range_end = 3155;
        public static final int material_slider_range_start = 3156;
        public static final int media_introduce = 3157;
        public static final int media_next_video = 3158;
        public static final int media_pre_video = 3159;
        /**
         * The mtrl_ names fill 3160 to 3194, which is 35 fields, and 31 of them begin with
         * mtrl_picker_ from 3164. mtrl_picker_text_input_day_abbr, month_abbr and year_abbr take
         * 3188 to 3190 in letter order.
         */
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
        /**
         * neterrplz (3196), network_error (3197), no_net (3198), no_url (3199) and nodatanow
         * (3200) are separate names. "neterr" comes before "netwo" because 'e' sorts before 'w',
         * and the no_ names come before nodatanow because '_' sorts before 'd'.
         */
        public static final int neterrplz = 3196;
        public static final int network_error = 3197;
        public static final int no_net = 3198;
        public static final int no_url = 3199;
        public static final int nodatanow = 3200;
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
        /**
         * The srl_ names run from 3214 to 3230: one component name, one content name, seven
         * footer_ names from 3216 to 3222 and eight header_ names from 3223 to 3230.
         * footer_nothing has no header_ twin, and header_secondary and header_update have no
         * footer_ twin.
         */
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
        /**
         * The tag_ names (3234 to 3239) and title_ names (3243 to 3250) share the words cartoon,
         * early_edu, recommend, school, song and vip. The pairs are ten apart for cartoon and
         * early_edu, and eleven apart for the rest, because title_newly (3246) sits between them.
         */
        public static final int tag_cartoon = 3234;
        public static final int tag_early_edu = 3235;
        public static final int tag_recommend = 3236;
        public static final int tag_school = 3237;
        public static final int tag_song = 3238;
        public static final int tag_vip = 3239;
        /**
         * tips_not_wifi (3240) comes before its _cancel and _confirm forms (3241, 3242), which in
         * turn follow the letter order of their last word.
         */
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
        /**
         * The xpopup_ names close string at 3252 to 3254. The _xpopup_ names in color (993 to 999)
         * hold unrelated numbers despite the shared word, since they are fields of a different
         * class.
         */
        public static final int xpopup_cancel = 3252;
        public static final int xpopup_ok = 3253;
        public static final int xpopup_save = 3254;
    }

  /**
   * attr holds 414 constants in two runs, 40 to 216 (177 fields) and 727 to 963 (237 fields). Each
   * run climbs by one in the written order, and the first run starts one past anim's top value of
   * 39.
   */
  public static final class attr {
    /**
     * actionBarDivider (40) through actionViewClass (73) take the action- names. ad_marker_color,
     * at 75, follows activityChooserViewStyle (74) because the second characters 'c' and 'd'
     * decide the order.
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
     * auto_show (98) comes after autoSizeTextType (97) because '_' (95) sorts after uppercase 'S'
     * (83). Underscore names and camelCase names mix freely in this class, placed only by
     * character values.
     */
    public static final int auto_show=98;
    public static final int backButton=99;
    /**
     * background (100) begins a run of eleven background- names ending at backgroundTintMode
     * (110). Several styleable prefixes carry a backgroundTint suffix, such as
     * BottomAppBar_backgroundTint at 4275, and each of those differs from attr's 109.
     */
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
     * bar_height (116) follows barStyle (115) and comes before barrierAllowsGoneWidgets (117),
     * because 'S' (83), '_' (95) and 'r' (114) sort in that order.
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
    /**
     * buffered_color (147) sits before buttonBarButtonStyle (148), because 'f' comes before 't' at
     * the third character.
     */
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
    /**
     * checkedButton (173) through checkedTextViewStyle (179) gather checked- names from several
     * styleable prefixes. checkedIcon to checkedIconVisible take 175 to 178.
     */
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
    /**
     * The civ_ names take 201 to 204, and the prefix is used as it stands.
     * civ_circle_background_color (204) follows civ_border_width (203) because 'c' comes after
     * 'b'.
     */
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
     * collapsedTitleTextAppearance, at 216, is the last value of attr's first run. The second run
     * begins at srb_starPadding with 727.
     */
    public static final int collapsedTitleTextAppearance=216;

        /**
         * srb_starPadding, srb_starWidth and srb_stepSize (727 to 729) open the second run.
         * srcCompat, at 730, follows them because 'b' in "srb" sorts before 'c' in "src".
         */
        public static final int srb_starPadding = 727;
        public static final int srb_starWidth = 728;
        public static final int srb_stepSize = 729;
        public static final int srcCompat = 730;
        /**
         * The srl- names fill 731 to 795, which is 65 fields, more than the 35 SmartRefreshLayout_
         * fields in styleable. Names such as srlDrawableArrow (737) and srlTextFailed (784) have
         * no styleable field with the same suffix.
         */
        public static final int srlAccentColor = 731;
        public static final int srlAnimatingColor = 732;
        public static final int srlClassicsSpinnerStyle = 733;
        public static final int srlDisableContentWhenLoading = 734;
        public static final int srlDisableContentWhenRefresh = 735;
        public static final int srlDragRate = 736;
        public static final int srlDrawableArrow = 737;
        public static final int srlDrawableArrowSize = 738;
        public static final int srlDrawableMarginRight = 739;
        public static final int srlDrawableProgress = 740;
        public static final int srlDrawableProgressSize = 741;
        public static final int srlDrawableSize = 742;
        public static final int srlEnableAutoLoadMore = 743;
        public static final int srlEnableClipFooterWhenFixedBehind = 744;
        public static final int srlEnableClipHeaderWhenFixedBehind = 745;
        public static final int srlEnableFooterFollowWhenLoadFinished = 746;
        public static final int srlEnableFooterFollowWhenNoMoreData = 747;
        public static final int srlEnableFooterTranslationContent = 748;
        public static final int srlEnableHeaderTranslationContent = 749;
        public static final int srlEnableHorizontalDrag = 750;
        public static final int srlEnableLastTime = 751;
        public static final int srlEnableLoadMore = 752;
        public static final int srlEnableLoadMoreWhenContentNotFull = 753;
        public static final int srlEnableNestedScrolling = 754;
        public static final int srlEnableOverScrollBounce = 755;
        public static final int srlEnableOverScrollDrag = 756;
        public static final int srlEnablePreviewInEditMode = 757;
        public static final int srlEnablePullToCloseTwoLevel = 758;
        public static final int srlEnablePureScrollMode = 759;
        public static final int srlEnableRefresh = 760;
        public static final int srlEnableScrollContentWhenLoaded = 761;
        public static final int srlEnableScrollContentWhenRefreshed = 762;
        public static final int srlEnableTwoLevel = 763;
        public static final int srlFinishDuration = 764;
        public static final int srlFixedFooterViewId = 765;
        public static final int srlFixedHeaderViewId = 766;
        public static final int srlFloorDuration = 767;
        public static final int srlFloorRage = 768;
        public static final int srlFooterHeight = 769;
        public static final int srlFooterInsetStart = 770;
        public static final int srlFooterMaxDragRate = 771;
        public static final int srlFooterTranslationViewId = 772;
        public static final int srlFooterTriggerRate = 773;
        public static final int srlHeaderHeight = 774;
        public static final int srlHeaderInsetStart = 775;
        public static final int srlHeaderMaxDragRate = 776;
        public static final int srlHeaderTranslationViewId = 777;
        public static final int srlHeaderTriggerRate = 778;
        public static final int srlMaxRage = 779;
        public static final int srlNormalColor = 780;
        public static final int srlPrimaryColor = 781;
        public static final int srlReboundDuration = 782;
        public static final int srlRefreshRage = 783;
        public static final int srlTextFailed = 784;
        public static final int srlTextFinish = 785;
        public static final int srlTextLoading = 786;
        public static final int srlTextNothing = 787;
        public static final int srlTextPulling = 788;
        public static final int srlTextRefreshing = 789;
        public static final int srlTextRelease = 790;
        public static final int srlTextSecondary = 791;
        public static final int srlTextSizeTime = 792;
        public static final int srlTextSizeTitle = 793;
        public static final int srlTextTimeMarginTop = 794;
        public static final int srlTextUpdate = 795;
        public static final int stackFromEnd = 796;
        public static final int startDelay = 797;
        public static final int startIconCheckable = 798;
        public static final int startIconContentDescription = 799;
        public static final int startIconDrawable = 800;
        public static final int startIconTint = 801;
        public static final int startIconTintMode = 802;
        /**
         * The state_ names run from 803 to 808, and the statusBar- names from 809 to 811. "state_"
         * comes before "statu" because 'e' sorts before 'u'.
         */
        public static final int state_above_anchor = 803;
        public static final int state_collapsed = 804;
        public static final int state_collapsible = 805;
        public static final int state_dragged = 806;
        public static final int state_liftable = 807;
        public static final int state_lifted = 808;
        public static final int statusBarBackground = 809;
        public static final int statusBarForeground = 810;
        public static final int statusBarScrim = 811;
        public static final int strokeColor = 812;
        public static final int strokeWidth = 813;
        public static final int subMenuArrow = 814;
        public static final int submitBackground = 815;
        public static final int subtitle = 816;
        public static final int subtitleTextAppearance = 817;
        public static final int subtitleTextColor = 818;
        public static final int subtitleTextStyle = 819;
        public static final int suffixText = 820;
        public static final int suffixTextAppearance = 821;
        public static final int suffixTextColor = 822;
        public static final int suggestionRowLayout = 823;
        public static final int surface_type = 824;
        public static final int switchMinWidth = 825;
        public static final int switchPadding = 826;
        public static final int switchStyle = 827;
        public static final int switchTextAppearance = 828;
        public static final int tabBackground = 829;
        public static final int tabContentStart = 830;
        public static final int tabGravity = 831;
        public static final int tabIconTint = 832;
        public static final int tabIconTintMode = 833;
        public static final int tabIndicator = 834;
        public static final int tabIndicatorAnimationDuration = 835;
        public static final int tabIndicatorColor = 836;
        public static final int tabIndicatorFullWidth = 837;
        public static final int tabIndicatorGravity = 838;
        public static final int tabIndicatorHeight = 839;
        public static final int tabInlineLabel = 840;
        public static final int tabMaxWidth = 841;
        public static final int tabMinWidth = 842;
        public static final int tabMode = 843;
        public static final int tabPadding = 844;
        public static final int tabPaddingBottom = 845;
        public static final int tabPaddingEnd = 846;
        public static final int tabPaddingStart = 847;
        public static final int tabPaddingTop = 848;
        public static final int tabRippleColor = 849;
        public static final int tabSelectedTextColor = 850;
        public static final int tabStyle = 851;
        public static final int tabTextAppearance = 852;
        public static final int tabTextColor = 853;
        public static final int tabUnboundedRipple = 854;
        public static final int tag_gravity = 855;
        public static final int targetClass = 856;
        public static final int targetId = 857;
        public static final int targetName = 858;
        /**
         * textAllCaps (859) leads the text- names, which run to textStartPadding (889), 31 fields.
         * The numbered textAppearanceHeadline1 to textAppearanceHeadline6 take 864 to 869 in digit
         * order.
         */
        public static final int textAllCaps = 859;
        public static final int textAppearanceBody1 = 860;
        public static final int textAppearanceBody2 = 861;
        public static final int textAppearanceButton = 862;
        public static final int textAppearanceCaption = 863;
        public static final int textAppearanceHeadline1 = 864;
        public static final int textAppearanceHeadline2 = 865;
        public static final int textAppearanceHeadline3 = 866;
        public static final int textAppearanceHeadline4 = 867;
        public static final int textAppearanceHeadline5 = 868;
        public static final int textAppearanceHeadline6 = 869;
        public static final int textAppearanceLargePopupMenu = 870;
        public static final int textAppearanceLineHeightEnabled = 871;
        public static final int textAppearanceListItem = 872;
        public static final int textAppearanceListItemSecondary = 873;
        public static final int textAppearanceListItemSmall = 874;
        public static final int textAppearanceOverline = 875;
        public static final int textAppearancePopupMenuHeader = 876;
        public static final int textAppearanceSearchResultSubtitle = 877;
        public static final int textAppearanceSearchResultTitle = 878;
        public static final int textAppearanceSmallPopupMenu = 879;
        public static final int textAppearanceSubtitle1 = 880;
        public static final int textAppearanceSubtitle2 = 881;
        public static final int textColorAlertDialogListItem = 882;
        public static final int textColorError = 883;
        public static final int textColorSearchUrl = 884;
        public static final int textEndPadding = 885;
        public static final int textInputLayoutFocusedRectEnabled = 886;
        public static final int textInputStyle = 887;
        public static final int textLocale = 888;
        public static final int textStartPadding = 889;
        /**
         * theme through thumbTintMode (890 to 898) are followed by the tick- names at 899 to 904.
         * thickness (892) lands between themeLineHeight and thumbColor because 'i' sorts between
         * 'e' and 'u'.
         */
        public static final int theme = 890;
        public static final int themeLineHeight = 891;
        public static final int thickness = 892;
        public static final int thumbColor = 893;
        public static final int thumbElevation = 894;
        public static final int thumbRadius = 895;
        public static final int thumbTextPadding = 896;
        public static final int thumbTint = 897;
        public static final int thumbTintMode = 898;
        public static final int tickColor = 899;
        public static final int tickColorActive = 900;
        public static final int tickColorInactive = 901;
        public static final int tickMark = 902;
        public static final int tickMarkTint = 903;
        public static final int tickMarkTintMode = 904;
        /**
         * time_bar_min_update_interval (905) sits between tickMarkTintMode (904) and tint (906),
         * because 'c', 'm' and 'n' are in that order at the third character.
         */
        public static final int time_bar_min_update_interval = 905;
        public static final int tint = 906;
        public static final int tintMode = 907;
        public static final int title = 908;
        public static final int titleColor = 909;
        public static final int titleEnabled = 910;
        public static final int titleMargin = 911;
        public static final int titleMarginBottom = 912;
        public static final int titleMarginEnd = 913;
        public static final int titleMarginStart = 914;
        public static final int titleMarginTop = 915;
        public static final int titleMargins = 916;
        public static final int titleSize = 917;
        public static final int titleTextAppearance = 918;
        public static final int titleTextColor = 919;
        public static final int titleTextStyle = 920;
        public static final int toScene = 921;
        public static final int toolbarId = 922;
        public static final int toolbarNavigationButtonStyle = 923;
        public static final int toolbarStyle = 924;
        public static final int tooltipForegroundColor = 925;
        public static final int tooltipFrameBackground = 926;
        public static final int tooltipStyle = 927;
        public static final int tooltipText = 928;
        /**
         * touch_target_height (929) comes before track (930) because 'o' sorts before 'r'. The
         * track- names then take 930 to 936, and the transition names take 937 to 940.
         */
        public static final int touch_target_height = 929;
        public static final int track = 930;
        public static final int trackColor = 931;
        public static final int trackColorActive = 932;
        public static final int trackColorInactive = 933;
        public static final int trackHeight = 934;
        public static final int trackTint = 935;
        public static final int trackTintMode = 936;
        public static final int transition = 937;
        public static final int transitionOrdering = 938;
        public static final int transitionShapeAppearance = 939;
        public static final int transitionVisibilityMode = 940;
        public static final int ttcIndex = 941;
        public static final int unplayed_color = 942;
        public static final int useCompatPadding = 943;
        public static final int useMaterialThemeColors = 944;
        /**
         * use_artwork and use_controller (945, 946) follow useMaterialThemeColors (944), because
         * the uppercase 'C' and 'M' after "use" sort before '_'.
         */
        public static final int use_artwork = 945;
        public static final int use_controller = 946;
        /**
         * values (947) is not a Java keyword, so it is a legal field name, as are title, theme and
         * track.
         */
        public static final int values = 947;
        public static final int verticalOffset = 948;
        public static final int viewInflaterClass = 949;
        public static final int voiceIcon = 950;
        public static final int windowActionBar = 951;
        public static final int windowActionBarOverlay = 952;
        public static final int windowActionModeOverlay = 953;
        public static final int windowFixedHeightMajor = 954;
        public static final int windowFixedHeightMinor = 955;
        public static final int windowFixedWidthMajor = 956;
        public static final int windowFixedWidthMinor = 957;
        public static final int windowMinWidthMajor = 958;
        public static final int windowMinWidthMinor = 959;
        public static final int windowNoTitle = 960;
        /**
         * yearSelectedStyle, yearStyle and yearTodayStyle (961 to 963) are ordered by the letter
         * after "year": 'S' before 'T'.
         */
        public static final int yearSelectedStyle = 961;
        public static final int yearStyle = 962;
        public static final int yearTodayStyle = 963;
    }

  /**
   * bool holds nine constants, 964 to 972. bool is not a Java keyword (boolean is), so it works as
   * a nested class name without conflict.
   */
  public static final class bool {
  
    /**
     * abc_action_bar_embed_tabs (964) and its _pre_jb variant (965) are distinct fields, and the
     * longer name follows the name it extends.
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
     * mtrl_btn_textappearance_all_caps, at 972, is the only bool name not starting with abc_, and
     * it holds the top value of the class.
     */
    public static final int mtrl_btn_textappearance_all_caps=972;
    }

  /**
   * color holds 269 constants from 973 to 1241, in bands by first character: twenty names led by
   * an uppercase letter (973 to 992), seven _xpopup_ names (993 to 999), and the rest.
   */
  public static final class color {
  
    /**
     * BDBFBD and the names after it through FFFC6269 are used as they stand. Each begins with a
     * letter, as it must, because a Java name cannot start with a digit. Renaming one breaks every
     * reference to it at compile time.
     */
    public static final int BDBFBD=973;
    public static final int F66919191=974;
    public static final int FF010001=975;
    public static final int FF162D78=976;
    public static final int FF192E79=977;
    public static final int FF262C26=978;
    public static final int FF2E3437=979;
    public static final int FF313337=980;
    public static final int FF3A3C3E=981;
    public static final int FF828587=982;
    /**
     * FF9139 (983) is shorter than its neighbors. It sorts between FF828587 and FFB81C25 because
     * '9' (57) comes after '8' and before 'B' (66) in character order.
     */
    public static final int FF9139=983;
    public static final int FFB81C25=984;
    public static final int FFB9BBBC=985;
    public static final int FFCCCCCC=986;
    public static final int FFD9DCE6=987;
    public static final int FFE0CB8C=988;
    public static final int FFEE4E63=989;
    public static final int FFF14242=990;
    public static final int FFF6F6F9=991;
    public static final int FFFC6269=992;
    public static final int _xpopup_content_color=993;
    public static final int _xpopup_dark_color=994;
    public static final int _xpopup_light_color=995;
    public static final int _xpopup_list_dark_divider=996;
    /**
     * _xpopup_list_dark_divider (996) comes before _xpopup_list_divider (997) because 'a' sorts
     * before 'i' after "list_d".
     */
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
    /**
     * black, at 1035, sits between the background_ names and blue_main_new because "bla" sorts
     * before "blu" and after "bac".
     */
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
     * colorAccent to colorStart (1051 to 1058) include colorAccentBlue and colorAccentGold, which
     * follow colorAccent as longer names do. colorCirclebg comes before colorEnd because 'C' sorts
     * before 'E'.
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
    /**
     * The design_ names span 1059 to 1097. The design_dark_default_color_ names (1061 to 1073)
     * come before the design_default_color_ names (1074 to 1086), because 'a' in "dark" sorts
     * before 'e' in "default".
     */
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
     * f1f1f1, f666666 and the ff-led names from 1109 to 1120 mix lengths and letter case. ff172E77
     * has an uppercase E inside a lowercase name and is placed by character value, after ff15181a
     * because '7' follows '5'.
     */
    public static final int f1f1f1=1107;
    public static final int f666666=1108;
    public static final int ff15181a=1109;
    public static final int ff172E77=1110;
    public static final int ff2e3437=1111;
    public static final int ff333333=1112;
    public static final int ff444444=1113;
    public static final int ff4b4b4b=1114;
    public static final int ff777777=1115;
    public static final int ff999999=1116;
    public static final int ffafafaf=1117;
    /**
     * ffe0cb8c here (1118) and FFE0CB8C among the uppercase names (988) differ only in letter
     * case. Java names are case-sensitive, so they are two fields with two numbers, and the same
     * applies to ff2e3437 (1111) and FF2E3437 (979).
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
    /**
     * The material_ names span 1128 to 1155. material_grey_50 (1135) falls after material_grey_300
     * (1134) because names compare character by character, '3' before '5', not by numeric size.
     */
    public static final int material_blue_grey_800=1128;
    public static final int material_blue_grey_900=1129;
    public static final int material_blue_grey_950=1130;
    public static final int material_deep_teal_200=1131;
    public static final int material_deep_teal_500=1132;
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
    /**
     * The mtrl_ names cover 1157 to 1208, which is 52 fields. mtrl_tabs_icon_color_selector (1199)
     * comes directly before its _colored variant (1200).
     */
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
    /**
     * test_mtrl_calendar_day and its _selected form take 1234 and 1235, and
     * tooltip_background_dark and tooltip_background_light follow at 1236 and 1237.
     */
    public static final int test_mtrl_calendar_day=1234;
    public static final int test_mtrl_calendar_day_selected=1235;
    public static final int tooltip_background_dark=1236;
    public static final int tooltip_background_light=1237;
    public static final int transparent_white=1238;
    public static final int user_info_text=1239;
    public static final int user_info_value=1240;
    /**
     * white, at 1241, holds the highest value in color, and transparent_white sits three below it
     * at 1238.
     */
    public static final int white=1241;
    }

    /**
     * anim holds 39 constants, 1 to 39, the lowest values in R2. Each fits in a byte, so Java lets
     * a byte variable take one without a cast. Values above 127, as in the other groups, need at
     * least a short, and every value in R2 fits in a short.
     */
    public static final class anim {
        /**
         * The abc_ animation names take 1 to 12 in name order: fade_in, fade_out and
         * grow_fade_in_from_bottom, then the popup, shrink, slide and tooltip names.
         */
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        /**
         * The btn_checkbox_ names (13 to 18) come before the btn_radio_ names (19 to 24). Within
         * them, to_checked comes before to_unchecked ('c' before 'u'), and to_off comes before
         * to_on ('f' before 'n').
         */
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 13;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 14;
        public static final int btn_checkbox_to_checked_icon_null_animation = 15;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 16;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 17;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 18;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 19;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 20;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 21;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 22;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 23;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 24;
        /**
         * The design_ slide and snackbar names take 25 to 28. mtrl_bottom_sheet_slide_in and
         * mtrl_bottom_sheet_slide_out (30, 31) share suffixes with design_bottom_sheet_slide_in
         * and design_bottom_sheet_slide_out (25, 26) but hold their own numbers.
         */
        public static final int design_bottom_sheet_slide_in = 25;
        public static final int design_bottom_sheet_slide_out = 26;
        public static final int design_snackbar_in = 27;
        public static final int design_snackbar_out = 28;
        public static final int menu_show = 29;
        public static final int mtrl_bottom_sheet_slide_in = 30;
        public static final int mtrl_bottom_sheet_slide_out = 31;
        public static final int mtrl_card_lowers_interpolator = 32;
        public static final int push_bottom_in = 33;
        public static final int push_bottom_out = 34;
        public static final int rotation = 35;
        /**
         * scale_down (36) comes before scale_up (37) because 'd' sorts before 'u', and both follow
         * rotation at 35.
         */
        public static final int scale_down = 36;
        public static final int scale_up = 37;
        public static final int tooltip_enter = 38;
        /**
         * tooltip_exit, at 39, is the top anim value. tooltip_enter and tooltip_exit (38, 39) are
         * separate from abc_tooltip_enter and abc_tooltip_exit (11, 12).
         */
        public static final int tooltip_exit = 39;
    }

}
