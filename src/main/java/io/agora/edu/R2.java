/*
 * Holds a fixed table of named int constants inside R2.styleable. Each name joins a group label
 * and an attribute label with underscores, as in ActionBar_title or
 * AppBarLayout_Layout_layout_scrollFlags. There are no methods and no changing state: every field
 * is a compile-time constant that callers read as a plain number. Values climb by exactly one down
 * the listing from 4430 to 4746, then resume at 4771 and end at 4777, so no number appears twice.
 * Groups follow one another by name, and within a group the attribute labels are sorted
 * alphabetically.
 */
package io.agora.edu;

/**
 * Being final, R2 cannot be extended. Its values are reached only through the qualified path
 * R2.styleable.Name, since the outer class declares nothing of its own besides the nested holder.
 */
public final class R2 {

    /**
     * This is a static nested class, so its fields are reached without any R2 instance, and
     * callers must spell its lowercase name as it stands. Every field is a public static final int
     * with a literal initializer, which makes each one usable as a switch case label or an
     * annotation element value.
     */
    public static final class styleable {

        /**
         * Each constant here is a constant variable, so the Java compiler copies 4430 and its
         * neighbours into every class that names them. Changing a value in this class leaves
         * already-compiled callers holding the old number until they are rebuilt. The ActionBar
         * group spans 4430 to 4458, which is 29 values, with labels in alphabetical order.
         */
        public static final int ActionBar_background = 4430;
        public static final int ActionBar_backgroundSplit = 4431;
        public static final int ActionBar_backgroundStacked = 4432;
        public static final int ActionBar_contentInsetEnd = 4433;
        public static final int ActionBar_contentInsetEndWithActions = 4434;
        public static final int ActionBar_contentInsetLeft = 4435;
        public static final int ActionBar_contentInsetRight = 4436;
        public static final int ActionBar_contentInsetStart = 4437;
        public static final int ActionBar_contentInsetStartWithNavigation = 4438;
        public static final int ActionBar_customNavigationLayout = 4439;
        public static final int ActionBar_displayOptions = 4440;
        public static final int ActionBar_divider = 4441;
        /**
         * ActionBar_elevation (4442) is distinct from AppBarLayout_elevation (4492),
         * BottomAppBar_elevation (4675) and BottomNavigationView_elevation (4686). The same
         * attribute label gets a separate number in each group, so code must pick the constant of
         * the group it is handling.
         */
        public static final int ActionBar_elevation = 4442;
        public static final int ActionBar_height = 4443;
        public static final int ActionBar_hideOnContentScroll = 4444;
        /**
         * The label homeAsUpIndicator appears twice in this class: here as 4445 and under
         * AppCompatTheme as 4608. The two values are not interchangeable.
         */
        public static final int ActionBar_homeAsUpIndicator = 4445;
        public static final int ActionBar_homeLayout = 4446;
        public static final int ActionBar_icon = 4447;
        public static final int ActionBar_indeterminateProgressStyle = 4448;
        public static final int ActionBar_itemPadding = 4449;
        public static final int ActionBar_logo = 4450;
        public static final int ActionBar_navigationMode = 4451;
        public static final int ActionBar_popupTheme = 4452;
        public static final int ActionBar_progressBarPadding = 4453;
        public static final int ActionBar_progressBarStyle = 4454;
        public static final int ActionBar_subtitle = 4455;
        public static final int ActionBar_subtitleTextStyle = 4456;
        public static final int ActionBar_title = 4457;
        public static final int ActionBar_titleTextStyle = 4458;

        /**
         * A group with a single member still gets its own number. ActionBarLayout follows
         * ActionBar because a name that is a prefix of another sorts first, so it takes 4459,
         * right after ActionBar_titleTextStyle at 4458.
         */
        public static final int ActionBarLayout_android_layout_gravity = 4459;

        /**
         * ActionMenuItemView_android_minWidth is 4460, and the android_ infix is part of the
         * attribute label. CardView_android_minWidth at 4712 is a separate value.
         */
        public static final int ActionMenuItemView_android_minWidth = 4460;

        /**
         * ActionMode reuses several ActionBar labels (background, backgroundSplit, height,
         * subtitleTextStyle, titleTextStyle) but numbers them 4461 to 4466. For example,
         * ActionMode_height at 4464 is not ActionBar_height at 4443.
         */
        public static final int ActionMode_background = 4461;
        public static final int ActionMode_backgroundSplit = 4462;
        public static final int ActionMode_closeItemLayout = 4463;
        public static final int ActionMode_height = 4464;
        public static final int ActionMode_subtitleTextStyle = 4465;
        public static final int ActionMode_titleTextStyle = 4466;

        /**
         * ActivityChooserView takes the two numbers 4467 and 4468, sorting after ActionMode
         * because "Activ" follows "Action".
         */
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 4467;
        public static final int ActivityChooserView_initialActivityCount = 4468;

        /**
         * AlertDialog covers 4469 to 4476, eight values. AlertDialog_android_layout comes first
         * because "android" precedes "buttonIconDimen" alphabetically.
         */
        public static final int AlertDialog_android_layout = 4469;
        public static final int AlertDialog_buttonIconDimen = 4470;
        public static final int AlertDialog_buttonPanelSideLayout = 4471;
        public static final int AlertDialog_listItemLayout = 4472;
        public static final int AlertDialog_listLayout = 4473;
        public static final int AlertDialog_multiChoiceItemLayout = 4474;
        public static final int AlertDialog_showTitle = 4475;
        public static final int AlertDialog_singleChoiceItemLayout = 4476;

        public static final int AnimatedStateListDrawableCompat_android_constantSize = 4477;
        public static final int AnimatedStateListDrawableCompat_android_dither = 4478;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 4479;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 4480;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 4481;
        public static final int AnimatedStateListDrawableCompat_android_visible = 4482;

        public static final int AnimatedStateListDrawableItem_android_drawable = 4483;
        public static final int AnimatedStateListDrawableItem_android_id = 4484;

        /**
         * The Transition labels drawable, fromId, reversible and toId sort alphabetically. That is
         * why fromId (4486) and toId (4488) are not adjacent numbers.
         */
        public static final int AnimatedStateListDrawableTransition_android_drawable = 4485;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 4486;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 4487;
        public static final int AnimatedStateListDrawableTransition_android_toId = 4488;

        /**
         * AppBarLayout takes 4489 to 4496, and the next two groups continue from it:
         * AppBarLayoutStates at 4497 to 4500, then AppBarLayout_Layout at 4501 and 4502. States
         * sorts ahead of _Layout because an uppercase letter has a lower character code than the
         * underscore.
         */
        public static final int AppBarLayout_android_background = 4489;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 4490;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 4491;
        public static final int AppBarLayout_elevation = 4492;
        public static final int AppBarLayout_expanded = 4493;
        public static final int AppBarLayout_liftOnScroll = 4494;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 4495;
        public static final int AppBarLayout_statusBarForeground = 4496;

        public static final int AppBarLayoutStates_state_collapsed = 4497;
        public static final int AppBarLayoutStates_state_collapsible = 4498;
        public static final int AppBarLayoutStates_state_liftable = 4499;
        public static final int AppBarLayoutStates_state_lifted = 4500;

        /**
         * In AppBarLayout_Layout_layout_scrollFlags the group label itself contains an underscore:
         * the group is AppBarLayout_Layout and the attribute is layout_scrollFlags. Splitting a
         * name at its first underscore would therefore give the wrong group.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 4501;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 4502;

        /**
         * AppCompatImageView spans 4503 to 4506. Its srcCompat (4504) is kept separate from
         * android_src (4503).
         */
        public static final int AppCompatImageView_android_src = 4503;
        public static final int AppCompatImageView_srcCompat = 4504;
        public static final int AppCompatImageView_tint = 4505;
        public static final int AppCompatImageView_tintMode = 4506;

        /**
         * AppCompatSeekBar takes 4507 to 4510, four values. The three tickMark labels are ordered
         * tickMark, tickMarkTint, tickMarkTintMode, because a shorter prefix sorts first.
         */
        public static final int AppCompatSeekBar_android_thumb = 4507;
        public static final int AppCompatSeekBar_tickMark = 4508;
        public static final int AppCompatSeekBar_tickMarkTint = 4509;
        public static final int AppCompatSeekBar_tickMarkTintMode = 4510;

        /**
         * AppCompatTextHelper ends with android_textAppearance at 4517, and AppCompatTextView
         * begins with a label of the same spelling at 4518. The numbers are adjacent, but they are
         * two different constants.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 4511;
        public static final int AppCompatTextHelper_android_drawableEnd = 4512;
        public static final int AppCompatTextHelper_android_drawableLeft = 4513;
        public static final int AppCompatTextHelper_android_drawableRight = 4514;
        public static final int AppCompatTextHelper_android_drawableStart = 4515;
        public static final int AppCompatTextHelper_android_drawableTop = 4516;
        public static final int AppCompatTextHelper_android_textAppearance = 4517;

        /**
         * AppCompatTextView spans 4518 to 4538, 21 values, and its eight drawable labels run from
         * 4524 to 4531. drawableTint and drawableTintMode, at 4529 and 4530, sit between
         * drawableStartCompat and drawableTopCompat because "i" sorts before "o".
         */
        public static final int AppCompatTextView_android_textAppearance = 4518;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 4519;
        public static final int AppCompatTextView_autoSizeMinTextSize = 4520;
        public static final int AppCompatTextView_autoSizePresetSizes = 4521;
        public static final int AppCompatTextView_autoSizeStepGranularity = 4522;
        public static final int AppCompatTextView_autoSizeTextType = 4523;
        public static final int AppCompatTextView_drawableBottomCompat = 4524;
        public static final int AppCompatTextView_drawableEndCompat = 4525;
        public static final int AppCompatTextView_drawableLeftCompat = 4526;
        public static final int AppCompatTextView_drawableRightCompat = 4527;
        public static final int AppCompatTextView_drawableStartCompat = 4528;
        public static final int AppCompatTextView_drawableTint = 4529;
        public static final int AppCompatTextView_drawableTintMode = 4530;
        public static final int AppCompatTextView_drawableTopCompat = 4531;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 4532;
        public static final int AppCompatTextView_fontFamily = 4533;
        public static final int AppCompatTextView_fontVariationSettings = 4534;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 4535;
        public static final int AppCompatTextView_lineHeight = 4536;
        public static final int AppCompatTextView_textAllCaps = 4537;
        public static final int AppCompatTextView_textLocale = 4538;

        /**
         * AppCompatTheme is the largest group, running from 4539 to 4663: 4663 minus 4539 plus one
         * gives 125 values. Its two android_ labels sit among the "a" labels after
         * alertDialogTheme, not beside the other window labels at the end, because sorting uses
         * the full label including the android prefix.
         */
        public static final int AppCompatTheme_actionBarDivider = 4539;
        public static final int AppCompatTheme_actionBarItemBackground = 4540;
        public static final int AppCompatTheme_actionBarPopupTheme = 4541;
        public static final int AppCompatTheme_actionBarSize = 4542;
        public static final int AppCompatTheme_actionBarSplitStyle = 4543;
        public static final int AppCompatTheme_actionBarStyle = 4544;
        public static final int AppCompatTheme_actionBarTabBarStyle = 4545;
        public static final int AppCompatTheme_actionBarTabStyle = 4546;
        public static final int AppCompatTheme_actionBarTabTextStyle = 4547;
        public static final int AppCompatTheme_actionBarTheme = 4548;
        public static final int AppCompatTheme_actionBarWidgetTheme = 4549;
        public static final int AppCompatTheme_actionButtonStyle = 4550;
        public static final int AppCompatTheme_actionDropDownStyle = 4551;
        public static final int AppCompatTheme_actionMenuTextAppearance = 4552;
        public static final int AppCompatTheme_actionMenuTextColor = 4553;
        public static final int AppCompatTheme_actionModeBackground = 4554;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 4555;
        public static final int AppCompatTheme_actionModeCloseDrawable = 4556;
        public static final int AppCompatTheme_actionModeCopyDrawable = 4557;
        public static final int AppCompatTheme_actionModeCutDrawable = 4558;
        public static final int AppCompatTheme_actionModeFindDrawable = 4559;
        public static final int AppCompatTheme_actionModePasteDrawable = 4560;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 4561;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 4562;
        public static final int AppCompatTheme_actionModeShareDrawable = 4563;
        public static final int AppCompatTheme_actionModeSplitBackground = 4564;
        public static final int AppCompatTheme_actionModeStyle = 4565;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 4566;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 4567;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 4568;
        public static final int AppCompatTheme_activityChooserViewStyle = 4569;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 4570;
        public static final int AppCompatTheme_alertDialogCenterButtons = 4571;
        public static final int AppCompatTheme_alertDialogStyle = 4572;
        public static final int AppCompatTheme_alertDialogTheme = 4573;
        /**
         * android_windowAnimationStyle (4574) and android_windowIsFloating (4575) sit far from
         * windowActionBar (4654) for that reason, so related window settings are not in one
         * contiguous range.
         */
        public static final int AppCompatTheme_android_windowAnimationStyle = 4574;
        public static final int AppCompatTheme_android_windowIsFloating = 4575;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 4576;
        public static final int AppCompatTheme_borderlessButtonStyle = 4577;
        public static final int AppCompatTheme_buttonBarButtonStyle = 4578;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 4579;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 4580;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 4581;
        public static final int AppCompatTheme_buttonBarStyle = 4582;
        public static final int AppCompatTheme_buttonStyle = 4583;
        public static final int AppCompatTheme_buttonStyleSmall = 4584;
        public static final int AppCompatTheme_checkboxStyle = 4585;
        public static final int AppCompatTheme_checkedTextViewStyle = 4586;
        public static final int AppCompatTheme_colorAccent = 4587;
        public static final int AppCompatTheme_colorBackgroundFloating = 4588;
        public static final int AppCompatTheme_colorButtonNormal = 4589;
        public static final int AppCompatTheme_colorControlActivated = 4590;
        public static final int AppCompatTheme_colorControlHighlight = 4591;
        public static final int AppCompatTheme_colorControlNormal = 4592;
        public static final int AppCompatTheme_colorError = 4593;
        public static final int AppCompatTheme_colorPrimary = 4594;
        public static final int AppCompatTheme_colorPrimaryDark = 4595;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 4596;
        public static final int AppCompatTheme_controlBackground = 4597;
        public static final int AppCompatTheme_dialogCornerRadius = 4598;
        public static final int AppCompatTheme_dialogPreferredPadding = 4599;
        public static final int AppCompatTheme_dialogTheme = 4600;
        public static final int AppCompatTheme_dividerHorizontal = 4601;
        public static final int AppCompatTheme_dividerVertical = 4602;
        public static final int AppCompatTheme_dropDownListViewStyle = 4603;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 4604;
        public static final int AppCompatTheme_editTextBackground = 4605;
        public static final int AppCompatTheme_editTextColor = 4606;
        public static final int AppCompatTheme_editTextStyle = 4607;
        public static final int AppCompatTheme_homeAsUpIndicator = 4608;
        public static final int AppCompatTheme_imageButtonStyle = 4609;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 4610;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 4611;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 4612;
        public static final int AppCompatTheme_listDividerAlertDialog = 4613;
        public static final int AppCompatTheme_listMenuViewStyle = 4614;
        public static final int AppCompatTheme_listPopupWindowStyle = 4615;
        public static final int AppCompatTheme_listPreferredItemHeight = 4616;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 4617;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 4618;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 4619;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 4620;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 4621;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 4622;
        public static final int AppCompatTheme_panelBackground = 4623;
        public static final int AppCompatTheme_panelMenuListTheme = 4624;
        public static final int AppCompatTheme_panelMenuListWidth = 4625;
        public static final int AppCompatTheme_popupMenuStyle = 4626;
        public static final int AppCompatTheme_popupWindowStyle = 4627;
        public static final int AppCompatTheme_radioButtonStyle = 4628;
        public static final int AppCompatTheme_ratingBarStyle = 4629;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 4630;
        public static final int AppCompatTheme_ratingBarStyleSmall = 4631;
        public static final int AppCompatTheme_searchViewStyle = 4632;
        public static final int AppCompatTheme_seekBarStyle = 4633;
        /**
         * AppCompatTheme_selectableItemBackground (4634) is one of three constants with this
         * label. BackgroundStyle has its own at 4666 and an android_ form at 4665.
         */
        public static final int AppCompatTheme_selectableItemBackground = 4634;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 4635;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 4636;
        public static final int AppCompatTheme_spinnerStyle = 4637;
        public static final int AppCompatTheme_switchStyle = 4638;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 4639;
        public static final int AppCompatTheme_textAppearanceListItem = 4640;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 4641;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 4642;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 4643;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 4644;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 4645;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 4646;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 4647;
        public static final int AppCompatTheme_textColorSearchUrl = 4648;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 4649;
        public static final int AppCompatTheme_toolbarStyle = 4650;
        public static final int AppCompatTheme_tooltipForegroundColor = 4651;
        public static final int AppCompatTheme_tooltipFrameBackground = 4652;
        public static final int AppCompatTheme_viewInflaterClass = 4653;
        public static final int AppCompatTheme_windowActionBar = 4654;
        public static final int AppCompatTheme_windowActionBarOverlay = 4655;
        public static final int AppCompatTheme_windowActionModeOverlay = 4656;
        public static final int AppCompatTheme_windowFixedHeightMajor = 4657;
        public static final int AppCompatTheme_windowFixedHeightMinor = 4658;
        public static final int AppCompatTheme_windowFixedWidthMajor = 4659;
        public static final int AppCompatTheme_windowFixedWidthMinor = 4660;
        public static final int AppCompatTheme_windowMinWidthMajor = 4661;
        public static final int AppCompatTheme_windowMinWidthMinor = 4662;
        public static final int AppCompatTheme_windowNoTitle = 4663;

        /**
         * AspectRatioFrameLayout holds one value, 4664, immediately after the last AppCompatTheme
         * entry at 4663.
         */
        public static final int AspectRatioFrameLayout_resize_mode = 4664;

        /**
         * BackgroundStyle comes before Badge because "Bac" sorts before "Bad". Its pair takes 4665
         * and 4666, with the android_ form first.
         */
        public static final int BackgroundStyle_android_selectableItemBackground = 4665;
        public static final int BackgroundStyle_selectableItemBackground = 4666;

        /**
         * Badge spans 4667 to 4673, seven values, from backgroundColor through verticalOffset.
         */
        public static final int Badge_backgroundColor = 4667;
        public static final int Badge_badgeGravity = 4668;
        public static final int Badge_badgeTextColor = 4669;
        public static final int Badge_horizontalOffset = 4670;
        public static final int Badge_maxCharacterCount = 4671;
        public static final int Badge_number = 4672;
        public static final int Badge_verticalOffset = 4673;

        /**
         * BottomAppBar spans 4674 to 4684, eleven values. The three fabCradle labels run from 4678
         * to 4680, and the three padding...SystemWindowInsets labels run from 4682 to 4684.
         */
        public static final int BottomAppBar_backgroundTint = 4674;
        public static final int BottomAppBar_elevation = 4675;
        public static final int BottomAppBar_fabAlignmentMode = 4676;
        public static final int BottomAppBar_fabAnimationMode = 4677;
        public static final int BottomAppBar_fabCradleMargin = 4678;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 4679;
        public static final int BottomAppBar_fabCradleVerticalOffset = 4680;
        public static final int BottomAppBar_hideOnScroll = 4681;
        public static final int BottomAppBar_paddingBottomSystemWindowInsets = 4682;
        public static final int BottomAppBar_paddingLeftSystemWindowInsets = 4683;
        public static final int BottomAppBar_paddingRightSystemWindowInsets = 4684;

        /**
         * BottomNavigationView spans 4685 to 4696, twelve values, ending with menu. Its
         * backgroundTint (4685) differs from BottomAppBar_backgroundTint (4674).
         */
        public static final int BottomNavigationView_backgroundTint = 4685;
        public static final int BottomNavigationView_elevation = 4686;
        public static final int BottomNavigationView_itemBackground = 4687;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 4688;
        public static final int BottomNavigationView_itemIconSize = 4689;
        public static final int BottomNavigationView_itemIconTint = 4690;
        public static final int BottomNavigationView_itemRippleColor = 4691;
        public static final int BottomNavigationView_itemTextAppearanceActive = 4692;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 4693;
        public static final int BottomNavigationView_itemTextColor = 4694;
        public static final int BottomNavigationView_labelVisibilityMode = 4695;
        public static final int BottomNavigationView_menu = 4696;

        /**
         * As with AppBarLayout_Layout, the group label BottomSheetBehavior_Layout includes an
         * underscore. Its 13 values run from 4697 to 4709.
         */
        public static final int BottomSheetBehavior_Layout_android_elevation = 4697;
        public static final int BottomSheetBehavior_Layout_backgroundTint = 4698;
        public static final int BottomSheetBehavior_Layout_behavior_draggable = 4699;
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 4700;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 4701;
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 4702;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 4703;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 4704;
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 4705;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 4706;
        public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 4707;
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 4708;
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 4709;

        /**
         * ButtonBarLayout_allowStacking stands alone at 4710.
         */
        public static final int ButtonBarLayout_allowStacking = 4710;

        /**
         * CardView is split by a blank line, but the numbering does not break: android_minWidth at
         * 4712 is followed directly by cardBackgroundColor at 4713. The two blocks form one group
         * of 13 values, 4711 to 4723.
         */
        public static final int CardView_android_minHeight = 4711;
        public static final int CardView_android_minWidth = 4712;

        public static final int CardView_cardBackgroundColor = 4713;
        public static final int CardView_cardCornerRadius = 4714;
        public static final int CardView_cardElevation = 4715;
        public static final int CardView_cardMaxElevation = 4716;
        public static final int CardView_cardPreventCornerOverlap = 4717;
        public static final int CardView_cardUseCompatPadding = 4718;
        public static final int CardView_contentPadding = 4719;
        public static final int CardView_contentPaddingBottom = 4720;
        public static final int CardView_contentPaddingLeft = 4721;
        public static final int CardView_contentPaddingRight = 4722;
        public static final int CardView_contentPaddingTop = 4723;

        /**
         * CheckBoxPreference holds both android_ and plain forms of the same three labels.
         * android_summaryOff is 4725 while summaryOff is 4728, three apart, because all android_
         * labels sort before the plain ones.
         */
        public static final int CheckBoxPreference_android_disableDependentsState = 4724;
        public static final int CheckBoxPreference_android_summaryOff = 4725;
        public static final int CheckBoxPreference_android_summaryOn = 4726;
        public static final int CheckBoxPreference_disableDependentsState = 4727;
        public static final int CheckBoxPreference_summaryOff = 4728;
        public static final int CheckBoxPreference_summaryOn = 4729;

        /**
         * Chip spans 4730 to 4746, seventeen values, and its six android_ labels occupy the first
         * six of those numbers.
         */
        public static final int Chip_android_checkable = 4730;
        public static final int Chip_android_ellipsize = 4731;
        public static final int Chip_android_maxWidth = 4732;
        public static final int Chip_android_text = 4733;
        public static final int Chip_android_textAppearance = 4734;
        public static final int Chip_android_textColor = 4735;
        public static final int Chip_checkedIcon = 4736;
        public static final int Chip_checkedIconEnabled = 4737;
        public static final int Chip_checkedIconTint = 4738;
        public static final int Chip_checkedIconVisible = 4739;
        public static final int Chip_chipBackgroundColor = 4740;
        public static final int Chip_chipCornerRadius = 4741;
        public static final int Chip_chipEndPadding = 4742;
        public static final int Chip_chipIcon = 4743;
        public static final int Chip_chipIconEnabled = 4744;
        public static final int Chip_chipIconSize = 4745;
        public static final int Chip_chipIconTint = 4746;

        /**
         * Here the climb by one stops: Chip_chipIconTint is 4746 but ChipGroup_checkedChip is
         * 4771, so no field of this class holds 4747 through 4770. Code that walks these values as
         * a range must not assume they are contiguous across this point. ChipGroup itself runs
         * from 4771 to 4777 without a gap.
         */
        public static final int ChipGroup_checkedChip = 4771;
        public static final int ChipGroup_chipSpacing = 4772;
        public static final int ChipGroup_chipSpacingHorizontal = 4773;
        public static final int ChipGroup_chipSpacingVertical = 4774;
        public static final int ChipGroup_selectionRequired = 4775;
        public static final int ChipGroup_singleLine = 4776;
        /**
         * ChipGroup_singleSelection, at 4777, is the highest value in the class.
         */
        public static final int ChipGroup_singleSelection = 4777;
    }
}
