package lions.pkg;

// Integer constants of the nested styleable group, which index styleable attributes.
public final class R2 {
    /**
     * Every field is a static final int set from a literal, so each is a compile-time constant.
     * The compiler copies the number into every class that reads it, and those classes keep the
     * old number until they are recompiled after a change here. Because they are constants, they
     * can also serve as switch case labels or annotation values. No two fields in this class share
     * a value, and that must hold: two equal constants as case labels in one switch will not
     * compile, and elsewhere the two names could not be told apart.
     */
    public static final class styleable {
        /**
         * This is one of the places where line order and value order differ. The entry is listed
         * first but holds 4037, one past the last ActionBar_ value (ActionBar_titleTextStyle,
         * 4036). Code that walks these values must go by the numbers, not by the order of the
         * lines.
         */
        public static final int ActionBarLayout_android_layout_gravity = 4037;
        /**
         * The ActionBar_ group runs from 4008 to 4036 in steps of one: 29 entries in
         * attribute-name order. Adding an attribute in the middle while keeping the run contiguous
         * pushes every later value up by one. The last would then reach 4037 and collide with
         * ActionBarLayout_android_layout_gravity.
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
        /**
         * The same attribute name under different groups gets its own value. Elevation is 4020
         * here, 4073 under AppBarLayout, 4276 under BottomAppBar and 4287 under
         * BottomNavigationView. One group's constant cannot stand in for another's.
         */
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
         * The ActionMenuItemView group has a single entry, 4038, which lies between
         * ActionBarLayout (4037) and ActionMode (4039 onward).
         */
        public static final int ActionMenuItemView_android_minWidth = 4038;
        public static final int ActionMode_background = 4039;
        public static final int ActionMode_backgroundSplit = 4040;
        public static final int ActionMode_closeItemLayout = 4041;
        public static final int ActionMode_height = 4042;
        public static final int ActionMode_subtitleTextStyle = 4043;
        public static final int ActionMode_titleTextStyle = 4044;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 4045;
        public static final int ActivityChooserView_initialActivityCount = 4046;
        /**
         * AlbumView occupies 4047 to 4049, directly after ActivityChooserView_initialActivityCount
         * at 4046.
         */
        public static final int AlbumView_isVip = 4047;
        public static final int AlbumView_poster = 4048;
        public static final int AlbumView_title = 4049;
        public static final int AlertDialog_android_layout = 4050;
        public static final int AlertDialog_buttonIconDimen = 4051;
        public static final int AlertDialog_buttonPanelSideLayout = 4052;
        public static final int AlertDialog_listItemLayout = 4053;
        public static final int AlertDialog_listLayout = 4054;
        public static final int AlertDialog_multiChoiceItemLayout = 4055;
        public static final int AlertDialog_showTitle = 4056;
        public static final int AlertDialog_singleChoiceItemLayout = 4057;
        /**
         * This group's six entries run from 4058 to 4063. The two AnimatedStateListDrawable groups
         * that follow continue the run without a gap, ending at 4069.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 4058;
        public static final int AnimatedStateListDrawableCompat_android_dither = 4059;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 4060;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 4061;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 4062;
        public static final int AnimatedStateListDrawableCompat_android_visible = 4063;
        public static final int AnimatedStateListDrawableItem_android_drawable = 4064;
        public static final int AnimatedStateListDrawableItem_android_id = 4065;
        public static final int AnimatedStateListDrawableTransition_android_drawable = 4066;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 4067;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 4068;
        public static final int AnimatedStateListDrawableTransition_android_toId = 4069;
        public static final int AppBarLayout_android_background = 4070;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 4071;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 4072;
        public static final int AppBarLayout_elevation = 4073;
        public static final int AppBarLayout_expanded = 4074;
        public static final int AppBarLayout_liftOnScroll = 4075;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 4076;
        public static final int AppBarLayout_statusBarForeground = 4077;
        /**
         * AppBarLayoutStates (4078 to 4081) sits between AppBarLayout_ (ending at 4077) and
         * AppBarLayout_Layout (from 4082). The three groups that share this prefix therefore form
         * one unbroken range, 4070 to 4083.
         */
        public static final int AppBarLayoutStates_state_collapsed = 4078;
        public static final int AppBarLayoutStates_state_collapsible = 4079;
        public static final int AppBarLayoutStates_state_liftable = 4080;
        public static final int AppBarLayoutStates_state_lifted = 4081;
        public static final int AppBarLayout_Layout_layout_scrollFlags = 4082;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 4083;
        public static final int AppCompatImageView_android_src = 4084;
        public static final int AppCompatImageView_srcCompat = 4085;
        public static final int AppCompatImageView_tint = 4086;
        public static final int AppCompatImageView_tintMode = 4087;
        public static final int AppCompatSeekBar_android_thumb = 4088;
        public static final int AppCompatSeekBar_tickMark = 4089;
        public static final int AppCompatSeekBar_tickMarkTint = 4090;
        public static final int AppCompatSeekBar_tickMarkTintMode = 4091;
        public static final int AppCompatTextHelper_android_drawableBottom = 4092;
        public static final int AppCompatTextHelper_android_drawableEnd = 4093;
        public static final int AppCompatTextHelper_android_drawableLeft = 4094;
        public static final int AppCompatTextHelper_android_drawableRight = 4095;
        public static final int AppCompatTextHelper_android_drawableStart = 4096;
        public static final int AppCompatTextHelper_android_drawableTop = 4097;
        public static final int AppCompatTextHelper_android_textAppearance = 4098;
        /**
         * AppCompatTextView_android_textAppearance (4099) and
         * AppCompatTextHelper_android_textAppearance (4098) share an attribute name but hold
         * adjacent, different values.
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
         * AppCompatTheme is the largest group here: 4120 to 4244 inclusive, which is 125 entries.
         * A new attribute added at its end would take 4245, the value now held by
         * ArcMotion_maximumAngle.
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
        public static final int ArcMotion_maximumAngle = 4245;
        public static final int ArcMotion_minimumHorizontalAngle = 4246;
        public static final int ArcMotion_minimumVerticalAngle = 4247;
        /**
         * AspectRatioFrameLayout has a single entry, 4248, between ArcMotion (ending at 4247) and
         * Badge (from 4249).
         */
        public static final int AspectRatioFrameLayout_resize_mode = 4248;
        public static final int Badge_backgroundColor = 4249;
        public static final int Badge_badgeGravity = 4250;
        public static final int Badge_badgeTextColor = 4251;
        public static final int Badge_horizontalOffset = 4252;
        public static final int Badge_maxCharacterCount = 4253;
        public static final int Badge_number = 4254;
        public static final int Badge_verticalOffset = 4255;
        public static final int BallPulseFooter_srlAnimatingColor = 4256;
        public static final int BallPulseFooter_srlClassicsSpinnerStyle = 4257;
        public static final int BallPulseFooter_srlNormalColor = 4258;
        /**
         * BaseRatingBar's thirteen entries occupy 4259 to 4271. Their names keep the srb_ prefix
         * as written.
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
        public static final int BezierRadarHeader_srlAccentColor = 4272;
        public static final int BezierRadarHeader_srlEnableHorizontalDrag = 4273;
        public static final int BezierRadarHeader_srlPrimaryColor = 4274;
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
         * BottomSheetBehavior_Layout continues from BottomNavigationView_menu (4297) with 4298 and
         * runs to 4310.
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
        public static final int ButtonBarLayout_allowStacking = 4311;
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
        public static final int ChangeBounds_resizeClip = 4325;
        public static final int ChangeTransform_reparent = 4326;
        public static final int ChangeTransform_reparentWithOverlay = 4327;
        /**
         * This is the second place where line order and value order differ. ChipGroup is listed
         * before Chip_, yet its values, 4369 to 4375, are higher than every Chip_ value. Sorting
         * these lines by value would move this group below the Chip_ entries.
         */
        public static final int ChipGroup_checkedChip = 4369;
        public static final int ChipGroup_chipSpacing = 4370;
        public static final int ChipGroup_chipSpacingHorizontal = 4371;
        public static final int ChipGroup_chipSpacingVertical = 4372;
        public static final int ChipGroup_selectionRequired = 4373;
        public static final int ChipGroup_singleLine = 4374;
        public static final int ChipGroup_singleSelection = 4375;
        /**
         * Chip_ values begin at 4328, directly after ChangeTransform_reparentWithOverlay (4327),
         * and rise by one per line through 4336.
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
    }

}
