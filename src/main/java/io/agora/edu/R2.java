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
    /*
 * Holds named integer constants, grouped under the nested styleable class, that other code reads
 * by name as R2.styleable.<name> instead of writing the numbers out. Every field is a public
 * static final int set from a literal, so each one is a compile-time constant. javac copies its
 * value into whatever class refers to it, which lets these names appear where Java accepts only
 * constants, such as annotation element values and switch case labels. There is no logic, no
 * mutable state and no call order; the only contract is the mapping from name to number. Because
 * values are copied at compile time, editing a number here reaches a using class only after that
 * class is recompiled.
 */
    /**
 * Declared final so nothing can extend it. It carries no fields of its own and serves only as the
 * outer name through which the styleable constants are reached.
 */
    /*
 * Holds a flat table of named integer constants, grouped by name prefix, with no methods, state or
 * required call order. Each field is a static final int set from a literal, so it is a
 * compile-time constant: javac copies the number into every class that reads it, and the field is
 * allowed in switch case labels and annotation arguments, where a plain static field is rejected.
 * Code that reads these fields sees the same fixed numbers on every run, and nothing in the class
 * computes or changes them.
 */
    /**
 * Declared final, so it cannot be subclassed. It has only a static nested class and no fields of
 * its own, so callers reach the constants as R2.styleable.NAME and never need an R2 instance.
 */
    /*
 * Declares named int constants, one per layout or widget style attribute, under the nested
 * styleable class. Each name is a group name, an underscore and an attribute name. Every field is
 * static final with a literal initializer, so each is a compile-time constant. Java copies such a
 * value into every class that refers to it, and it can serve as an annotation value or a switch
 * case label. Changing a number therefore takes effect elsewhere only after those classes are
 * recompiled. Within these declarations the values rise from 5398 to 5761, are all distinct, and
 * skip only 5405 through 5408.
 */
    /**
 * Holds the nested styleable class, which declares the integer ids for the
 * layout and widget style attributes.
 */
    /*
 * Declares integer constants grouped under two nested holders, styleable and style, with no
 * methods and no mutable state. Each field is a static final int set from a literal, so it is a
 * compile-time constant that the Java compiler copies into every class that reads it. Editing a
 * value here therefore changes nothing in already-built callers until they are recompiled. Within
 * styleable the values run without gaps or repeats from 5762 to 6012, and within style from 3678
 * to 3760, so the two ranges never overlap. Callers read them as R2.styleable.X or R2.style.X,
 * with no instance or setup call needed.
 */
    /**
 * R2 and both nested holders are final, so nothing can subclass them to add or shadow constants.
 * Every member is static, so there is no object state and the order of access never matters. A
 * field name is scoped to its own holder, so a name declared under style cannot clash with one
 * under styleable.
 */
    /*
 * Gives each name a fixed int through public static final fields, grouped into three nested holder
 * classes: attr, bool and color. There are no methods, no instances and no mutable state, so
 * nothing has to be set up or called in any order before a field is read. Within each group the
 * numbers rise by one, in the order the names sort by character code. The groups cover 41–134,
 * 967–976 and 977–1282 and share no value. Every field is a compile-time constant, so code that
 * reads one gets the number copied into its own compiled class.
 */
    /**
 * This file holds part of the R2 resource-index class: nested constant classes for colors, booleans and attributes, with their resource IDs. It declares no members from other parts of the class.
 */
    public static final class styleable {

    /**
     * This is a static nested class, so its fields are reached without any R2 instance, and
     * callers must spell its lowercase name as it stands. Every field is a public static final int
     * with a literal initializer, which makes each one usable as a switch case label or an
     * annotation element value.
     */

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
    /**
     * The lowercase class name is part of every reference, so callers spell it
     * R2.styleable.Chip_closeIcon. Renaming this class or any field breaks every such reference
     * when the code is compiled, not when it runs. No two fields declared here share a value, and
     * each name prefix owns a run of consecutive numbers. That lets a switch use any mix of these
     * names as case labels, because javac rejects duplicate case labels and none arise.
     */
/**
 * The Chip_ group fills the unbroken run 4747 through 4770, which is 4770 - 4747 + 1 = 24
 * constants, each one higher than the line above. Starting at column zero does not move this field
 * out of styleable, because Java ignores indentation and only the nested class's braces decide
 * membership. Giving a new entry a number already used by another field would still compile, but a
 * switch naming both would then fail as a duplicate case label.
 */
public static final int Chip_chipIconVisible = 4747;
    public static final int Chip_chipMinHeight = 4748;
    public static final int Chip_chipMinTouchTargetSize = 4749;
    public static final int Chip_chipStartPadding = 4750;
    public static final int Chip_chipStrokeColor = 4751;
    public static final int Chip_chipStrokeWidth = 4752;
    public static final int Chip_chipSurfaceColor = 4753;
    public static final int Chip_closeIcon = 4754;
    public static final int Chip_closeIconEnabled = 4755;
    public static final int Chip_closeIconEndPadding = 4756;
    public static final int Chip_closeIconSize = 4757;
    public static final int Chip_closeIconStartPadding = 4758;
    public static final int Chip_closeIconTint = 4759;
    public static final int Chip_closeIconVisible = 4760;
    public static final int Chip_ensureMinTouchTargetSize = 4761;
    public static final int Chip_hideMotionSpec = 4762;
    public static final int Chip_iconEndPadding = 4763;
    public static final int Chip_iconStartPadding = 4764;
    public static final int Chip_rippleColor = 4765;
    public static final int Chip_shapeAppearance = 4766;
    public static final int Chip_shapeAppearanceOverlay = 4767;
    public static final int Chip_showMotionSpec = 4768;
    public static final int Chip_textEndPadding = 4769;
    public static final int Chip_textStartPadding = 4770;
    /**
     * This field is declared ahead of the rest of its prefix, yet its value 4795 comes right after
     * CollapsingToolbarLayout_toolbarId (4794) and just before
     * CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier (4796). Declaration order
     * has no effect on the values or on how they are used; only the literal matters, so moving
     * this line leaves every reference unchanged.
     */
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 4795;

    /**
     * The CollapsingToolbarLayout_ names run from 4778 to 4794 in the order listed, and the two
     * CollapsingToolbarLayout_Layout_ names continue the run at 4795 and 4796. That gives 4796 -
     * 4778 + 1 = 19 consecutive values for the whole prefix.
     */
    public static final int CollapsingToolbarLayout_collapsedTitleGravity = 4778;
    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 4779;
    public static final int CollapsingToolbarLayout_contentScrim = 4780;
    public static final int CollapsingToolbarLayout_expandedTitleGravity = 4781;
    public static final int CollapsingToolbarLayout_expandedTitleMargin = 4782;
    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 4783;
    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 4784;
    public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 4785;
    public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 4786;
    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 4787;
    public static final int CollapsingToolbarLayout_maxLines = 4788;
    public static final int CollapsingToolbarLayout_scrimAnimationDuration = 4789;
    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 4790;
    public static final int CollapsingToolbarLayout_statusBarScrim = 4791;
    public static final int CollapsingToolbarLayout_title = 4792;
    public static final int CollapsingToolbarLayout_titleEnabled = 4793;
    public static final int CollapsingToolbarLayout_toolbarId = 4794;
    /**
     * Its value 4796 is one above the collapseMode entry declared near the top of the group, so
     * the pair stays adjacent in number even though their lines are far apart.
     */
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 4796;
    /**
     * ColorStateListItem_ takes three values, 4797 to 4799, directly after the last
     * CollapsingToolbarLayout_ number, and CompoundButton_ then picks up at 4800.
     */
    public static final int ColorStateListItem_alpha = 4797;
    public static final int ColorStateListItem_android_alpha = 4798;
    public static final int ColorStateListItem_android_color = 4799;
    /**
     * CompoundButton_ covers 4800 through 4803, four constants. The next number, 4804, belongs to
     * Constraint_android_alpha, which is declared near the bottom of this class rather than here.
     */
    public static final int CompoundButton_android_button = 4800;
    public static final int CompoundButton_buttonCompat = 4801;
    public static final int CompoundButton_buttonTint = 4802;
    public static final int CompoundButton_buttonTintMode = 4803;
    /**
     * ConstraintLayout_Layout_ spans 4914 to 5004 without a gap, 5004 - 4914 + 1 = 91 constants.
     * Names that differ only by side, such as the goneMargin Left, Right, Start and End entries,
     * each keep their own value, so code must pick the exact name it needs. None of them is an
     * alias for another.
     */
    public static final int ConstraintLayout_Layout_android_elevation = 4914;
    public static final int ConstraintLayout_Layout_android_maxHeight = 4915;
    public static final int ConstraintLayout_Layout_android_maxWidth = 4916;
    public static final int ConstraintLayout_Layout_android_minHeight = 4917;
    public static final int ConstraintLayout_Layout_android_minWidth = 4918;
    public static final int ConstraintLayout_Layout_android_orientation = 4919;
    public static final int ConstraintLayout_Layout_android_padding = 4920;
    public static final int ConstraintLayout_Layout_android_paddingBottom = 4921;
    public static final int ConstraintLayout_Layout_android_paddingEnd = 4922;
    public static final int ConstraintLayout_Layout_android_paddingLeft = 4923;
    public static final int ConstraintLayout_Layout_android_paddingRight = 4924;
    public static final int ConstraintLayout_Layout_android_paddingStart = 4925;
    public static final int ConstraintLayout_Layout_android_paddingTop = 4926;
    public static final int ConstraintLayout_Layout_android_visibility = 4927;
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 4928;
    public static final int ConstraintLayout_Layout_barrierDirection = 4929;
    public static final int ConstraintLayout_Layout_barrierMargin = 4930;
    public static final int ConstraintLayout_Layout_chainUseRtl = 4931;
    public static final int ConstraintLayout_Layout_constraintSet = 4932;
    public static final int ConstraintLayout_Layout_constraint_referenced_ids = 4933;
    public static final int ConstraintLayout_Layout_constraint_referenced_tags = 4934;
    public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 4935;
    public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 4936;
    public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 4937;
    public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 4938;
    public static final int ConstraintLayout_Layout_flow_horizontalAlign = 4939;
    public static final int ConstraintLayout_Layout_flow_horizontalBias = 4940;
    public static final int ConstraintLayout_Layout_flow_horizontalGap = 4941;
    public static final int ConstraintLayout_Layout_flow_horizontalStyle = 4942;
    public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 4943;
    public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 4944;
    public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 4945;
    public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 4946;
    public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 4947;
    public static final int ConstraintLayout_Layout_flow_verticalAlign = 4948;
    public static final int ConstraintLayout_Layout_flow_verticalBias = 4949;
    public static final int ConstraintLayout_Layout_flow_verticalGap = 4950;
    public static final int ConstraintLayout_Layout_flow_verticalStyle = 4951;
    public static final int ConstraintLayout_Layout_flow_wrapMode = 4952;
    public static final int ConstraintLayout_Layout_layoutDescription = 4953;
    public static final int ConstraintLayout_Layout_layout_constrainedHeight = 4954;
    public static final int ConstraintLayout_Layout_layout_constrainedWidth = 4955;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 4956;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 4957;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 4958;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 4959;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 4960;
    public static final int ConstraintLayout_Layout_layout_constraintCircle = 4961;
    public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 4962;
    public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 4963;
    public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 4964;
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 4965;
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 4966;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 4967;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 4968;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 4969;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 4970;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 4971;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 4972;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 4973;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 4974;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 4975;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 4976;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 4977;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 4978;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 4979;
    public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 4980;
    public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 4981;
    public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 4982;
    public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 4983;
    public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 4984;
    public static final int ConstraintLayout_Layout_layout_constraintTag = 4985;
    public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 4986;
    public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 4987;
    public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 4988;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 4989;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 4990;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 4991;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 4992;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 4993;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 4994;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 4995;
    /**
     * The editor_absoluteX and editor_absoluteY pair also appears under ConstraintSet_ as 5105 and
     * 5106. Each prefix keeps its own number for the same suffix.
     */
    public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 4996;
    public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 4997;
    public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 4998;
    public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 4999;
    public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 5000;
    public static final int ConstraintLayout_Layout_layout_goneMarginRight = 5001;
    public static final int ConstraintLayout_Layout_layout_goneMarginStart = 5002;
    public static final int ConstraintLayout_Layout_layout_goneMarginTop = 5003;
    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 5004;
    /**
     * The two ConstraintLayout_placeholder_ names take 5005 and 5006, continuing straight from the
     * last ConstraintLayout_Layout_ value at 5004, and ConstraintSet_ then starts at 5007.
     */
    public static final int ConstraintLayout_placeholder_content = 5005;
    public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 5006;
    /**
     * ConstraintSet_ is the largest group here, running 5007 through 5118, or 112 constants. Many
     * of its names repeat a suffix found under ConstraintLayout_Layout_ or Constraint_. For
     * example, layout_constraintTop_toTopOf is 4988 under ConstraintLayout_Layout_ but 5097 here.
     * The prefix must therefore match the group being read, because swapping one prefix for
     * another still compiles but yields a different number.
     */
    public static final int ConstraintSet_android_alpha = 5007;
    public static final int ConstraintSet_android_elevation = 5008;
    public static final int ConstraintSet_android_id = 5009;
    public static final int ConstraintSet_android_layout_height = 5010;
    public static final int ConstraintSet_android_layout_marginBottom = 5011;
    public static final int ConstraintSet_android_layout_marginEnd = 5012;
    public static final int ConstraintSet_android_layout_marginLeft = 5013;
    public static final int ConstraintSet_android_layout_marginRight = 5014;
    public static final int ConstraintSet_android_layout_marginStart = 5015;
    public static final int ConstraintSet_android_layout_marginTop = 5016;
    public static final int ConstraintSet_android_layout_width = 5017;
    public static final int ConstraintSet_android_maxHeight = 5018;
    public static final int ConstraintSet_android_maxWidth = 5019;
    public static final int ConstraintSet_android_minHeight = 5020;
    public static final int ConstraintSet_android_minWidth = 5021;
    public static final int ConstraintSet_android_orientation = 5022;
    public static final int ConstraintSet_android_pivotX = 5023;
    public static final int ConstraintSet_android_pivotY = 5024;
    public static final int ConstraintSet_android_rotation = 5025;
    public static final int ConstraintSet_android_rotationX = 5026;
    public static final int ConstraintSet_android_rotationY = 5027;
    public static final int ConstraintSet_android_scaleX = 5028;
    public static final int ConstraintSet_android_scaleY = 5029;
    public static final int ConstraintSet_android_transformPivotX = 5030;
    public static final int ConstraintSet_android_transformPivotY = 5031;
    public static final int ConstraintSet_android_translationX = 5032;
    public static final int ConstraintSet_android_translationY = 5033;
    public static final int ConstraintSet_android_translationZ = 5034;
    public static final int ConstraintSet_android_visibility = 5035;
    public static final int ConstraintSet_animate_relativeTo = 5036;
    public static final int ConstraintSet_barrierAllowsGoneWidgets = 5037;
    public static final int ConstraintSet_barrierDirection = 5038;
    public static final int ConstraintSet_barrierMargin = 5039;
    public static final int ConstraintSet_chainUseRtl = 5040;
    public static final int ConstraintSet_constraint_referenced_ids = 5041;
    public static final int ConstraintSet_constraint_referenced_tags = 5042;
    public static final int ConstraintSet_deriveConstraintsFrom = 5043;
    public static final int ConstraintSet_drawPath = 5044;
    public static final int ConstraintSet_flow_firstHorizontalBias = 5045;
    public static final int ConstraintSet_flow_firstHorizontalStyle = 5046;
    public static final int ConstraintSet_flow_firstVerticalBias = 5047;
    public static final int ConstraintSet_flow_firstVerticalStyle = 5048;
    public static final int ConstraintSet_flow_horizontalAlign = 5049;
    public static final int ConstraintSet_flow_horizontalBias = 5050;
    public static final int ConstraintSet_flow_horizontalGap = 5051;
    public static final int ConstraintSet_flow_horizontalStyle = 5052;
    public static final int ConstraintSet_flow_lastHorizontalBias = 5053;
    public static final int ConstraintSet_flow_lastHorizontalStyle = 5054;
    public static final int ConstraintSet_flow_lastVerticalBias = 5055;
    public static final int ConstraintSet_flow_lastVerticalStyle = 5056;
    public static final int ConstraintSet_flow_maxElementsWrap = 5057;
    public static final int ConstraintSet_flow_verticalAlign = 5058;
    public static final int ConstraintSet_flow_verticalBias = 5059;
    public static final int ConstraintSet_flow_verticalGap = 5060;
    public static final int ConstraintSet_flow_verticalStyle = 5061;
    public static final int ConstraintSet_flow_wrapMode = 5062;
    /**
     * From here through ConstraintSet_layout_goneMarginTop, the 50 layout_ names follow the same
     * order as the ConstraintLayout_Layout_layout_ names, and each value is exactly 109 higher.
     * For example, 4954 + 109 = 5063 for constrainedHeight, and 5003 + 109 = 5112 for
     * goneMarginTop. Inserting a name into only one of the two runs would break that fixed offset
     * for every later entry.
     */
    public static final int ConstraintSet_layout_constrainedHeight = 5063;
    public static final int ConstraintSet_layout_constrainedWidth = 5064;
    public static final int ConstraintSet_layout_constraintBaseline_creator = 5065;
    public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 5066;
    public static final int ConstraintSet_layout_constraintBottom_creator = 5067;
    public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 5068;
    public static final int ConstraintSet_layout_constraintBottom_toTopOf = 5069;
    public static final int ConstraintSet_layout_constraintCircle = 5070;
    public static final int ConstraintSet_layout_constraintCircleAngle = 5071;
    public static final int ConstraintSet_layout_constraintCircleRadius = 5072;
    public static final int ConstraintSet_layout_constraintDimensionRatio = 5073;
    public static final int ConstraintSet_layout_constraintEnd_toEndOf = 5074;
    public static final int ConstraintSet_layout_constraintEnd_toStartOf = 5075;
    public static final int ConstraintSet_layout_constraintGuide_begin = 5076;
    public static final int ConstraintSet_layout_constraintGuide_end = 5077;
    public static final int ConstraintSet_layout_constraintGuide_percent = 5078;
    public static final int ConstraintSet_layout_constraintHeight_default = 5079;
    public static final int ConstraintSet_layout_constraintHeight_max = 5080;
    public static final int ConstraintSet_layout_constraintHeight_min = 5081;
    public static final int ConstraintSet_layout_constraintHeight_percent = 5082;
    public static final int ConstraintSet_layout_constraintHorizontal_bias = 5083;
    public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 5084;
    public static final int ConstraintSet_layout_constraintHorizontal_weight = 5085;
    public static final int ConstraintSet_layout_constraintLeft_creator = 5086;
    public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 5087;
    public static final int ConstraintSet_layout_constraintLeft_toRightOf = 5088;
    public static final int ConstraintSet_layout_constraintRight_creator = 5089;
    public static final int ConstraintSet_layout_constraintRight_toLeftOf = 5090;
    public static final int ConstraintSet_layout_constraintRight_toRightOf = 5091;
    public static final int ConstraintSet_layout_constraintStart_toEndOf = 5092;
    public static final int ConstraintSet_layout_constraintStart_toStartOf = 5093;
    public static final int ConstraintSet_layout_constraintTag = 5094;
    public static final int ConstraintSet_layout_constraintTop_creator = 5095;
    public static final int ConstraintSet_layout_constraintTop_toBottomOf = 5096;
    public static final int ConstraintSet_layout_constraintTop_toTopOf = 5097;
    public static final int ConstraintSet_layout_constraintVertical_bias = 5098;
    public static final int ConstraintSet_layout_constraintVertical_chainStyle = 5099;
    public static final int ConstraintSet_layout_constraintVertical_weight = 5100;
    public static final int ConstraintSet_layout_constraintWidth_default = 5101;
    public static final int ConstraintSet_layout_constraintWidth_max = 5102;
    public static final int ConstraintSet_layout_constraintWidth_min = 5103;
    public static final int ConstraintSet_layout_constraintWidth_percent = 5104;
    public static final int ConstraintSet_layout_editor_absoluteX = 5105;
    public static final int ConstraintSet_layout_editor_absoluteY = 5106;
    public static final int ConstraintSet_layout_goneMarginBottom = 5107;
    public static final int ConstraintSet_layout_goneMarginEnd = 5108;
    public static final int ConstraintSet_layout_goneMarginLeft = 5109;
    public static final int ConstraintSet_layout_goneMarginRight = 5110;
    public static final int ConstraintSet_layout_goneMarginStart = 5111;
    public static final int ConstraintSet_layout_goneMarginTop = 5112;
    /**
     * The last six ConstraintSet_ entries, 5113 to 5118, close the group. 5118 is also the highest
     * value in the class, so any number above it equals no value declared here.
     */
    public static final int ConstraintSet_motionProgress = 5113;
    public static final int ConstraintSet_motionStagger = 5114;
    public static final int ConstraintSet_pathMotionArc = 5115;
    public static final int ConstraintSet_pivotAnchor = 5116;
    public static final int ConstraintSet_transitionEasing = 5117;
    public static final int ConstraintSet_transitionPathRotate = 5118;
        /**
         * Despite the deeper indentation, the Constraint_ fields still belong to styleable, since
         * that class's closing brace comes only after the final field. Their values, from 4804
         * upward, fall between CompoundButton_ and ConstraintLayout_Layout_. Numeric order and
         * listing order therefore differ here, so anyone searching by number should not rely on a
         * field's position in the file.
         */
        public static final int Constraint_android_alpha = 4804;
        public static final int Constraint_android_elevation = 4805;
        public static final int Constraint_android_id = 4806;
        public static final int Constraint_android_layout_height = 4807;
        public static final int Constraint_android_layout_marginBottom = 4808;
        public static final int Constraint_android_layout_marginEnd = 4809;
        public static final int Constraint_android_layout_marginLeft = 4810;
        public static final int Constraint_android_layout_marginRight = 4811;
        public static final int Constraint_android_layout_marginStart = 4812;
        public static final int Constraint_android_layout_marginTop = 4813;
        public static final int Constraint_android_layout_width = 4814;
        public static final int Constraint_android_maxHeight = 4815;
        public static final int Constraint_android_maxWidth = 4816;
        public static final int Constraint_android_minHeight = 4817;
        public static final int Constraint_android_minWidth = 4818;
        public static final int Constraint_android_orientation = 4819;

        /**
         * The blank line above is only spacing. Numbering continues from
         * Constraint_android_orientation at 4819 to 4820 here, with no value skipped.
         */
        public static final int Constraint_android_rotation = 4820;
        public static final int Constraint_android_rotationX = 4821;
        public static final int Constraint_android_rotationY = 4822;
        public static final int Constraint_android_scaleX = 4823;
        public static final int Constraint_android_scaleY = 4824;
        public static final int Constraint_android_transformPivotX = 4825;
        public static final int Constraint_android_transformPivotY = 4826;
        public static final int Constraint_android_translationX = 4827;
        public static final int Constraint_android_translationY = 4828;
        public static final int Constraint_android_translationZ = 4829;
        public static final int Constraint_android_visibility = 4830;
        /**
         * Constraint_animate_relativeTo at 4831 shares its suffix with
         * ConstraintSet_animate_relativeTo at 5036. As with the other shared suffixes, each name
         * keeps its own number.
         */
        public static final int Constraint_animate_relativeTo = 4831;
        public static final int Constraint_barrierAllowsGoneWidgets = 4832;
        public static final int Constraint_barrierDirection = 4833;
        public static final int Constraint_barrierMargin = 4834;
        public static final int Constraint_chainUseRtl = 4835;
        public static final int Constraint_constraint_referenced_ids = 4836;
        public static final int Constraint_constraint_referenced_tags = 4837;
        public static final int Constraint_drawPath = 4838;
        public static final int Constraint_flow_firstHorizontalBias = 4839;
        public static final int Constraint_flow_firstHorizontalStyle = 4840;
        public static final int Constraint_flow_firstVerticalBias = 4841;
        public static final int Constraint_flow_firstVerticalStyle = 4842;
        public static final int Constraint_flow_horizontalAlign = 4843;
        public static final int Constraint_flow_horizontalBias = 4844;
        public static final int Constraint_flow_horizontalGap = 4845;
        public static final int Constraint_flow_horizontalStyle = 4846;
        public static final int Constraint_flow_lastHorizontalBias = 4847;
        public static final int Constraint_flow_lastHorizontalStyle = 4848;
        public static final int Constraint_flow_lastVerticalBias = 4849;
        public static final int Constraint_flow_lastVerticalStyle = 4850;
        public static final int Constraint_flow_maxElementsWrap = 4851;
        public static final int Constraint_flow_verticalAlign = 4852;
        /**
         * This final Constraint_ entry is 4853, so the group holds 4853 - 4804 + 1 = 50
         * consecutive constants. The next value declared in the class is 4914, so any number from
         * 4854 to 4913 matches no field declared here.
         */
        public static final int Constraint_flow_verticalBias = 4853;

    /**
     * Static nested holder, so each constant is read through the class name alone. Every value
     * declared here is distinct: the groups cover 4854 to 4913, 5119 to 5397 and 5405 to 5408
     * without overlap. Any number of these fields can therefore share one switch without a
     * duplicate-label compile error.
     */
        /**
         * Declared first, but its value continues the numeric sequence that appears near the end
         * of the class. Layout_minWidth is 5395, this field is 5396 and
         * LinearLayoutCompat_android_baselineAlignedChildIndex is 5397. Java assigns only the
         * literal, never a position, so moving a line changes nothing, and code must not rely on
         * declaration order to find a neighbour's value.
         */
        public static final int LinearLayoutCompat_android_baselineAligned = 5396;
        /**
         * The Constraint_ group runs without gaps from 4854 here to Constraint_visibilityMode at
         * 4913, which is 60 consecutive values for 60 fields. The next value in the class is
         * CoordinatorLayout_keylines at 5119, and no field in this class uses the numbers in
         * between.
         */
        public static final int Constraint_flow_verticalGap = 4854;
        public static final int Constraint_flow_verticalStyle = 4855;
        public static final int Constraint_flow_wrapMode = 4856;
        /**
         * Layout_layout_constrainedHeight has the same suffix as this field but the value 5343.
         * That differs from this 4857 by 486, so the two groups must never be swapped for one
         * another.
         */
        public static final int Constraint_layout_constrainedHeight = 4857;
        public static final int Constraint_layout_constrainedWidth = 4858;
        public static final int Constraint_layout_constraintBaseline_creator = 4859;
        public static final int Constraint_layout_constraintBaseline_toBaselineOf = 4860;
        public static final int Constraint_layout_constraintBottom_creator = 4861;
        public static final int Constraint_layout_constraintBottom_toBottomOf = 4862;
        public static final int Constraint_layout_constraintBottom_toTopOf = 4863;
        public static final int Constraint_layout_constraintCircle = 4864;
        public static final int Constraint_layout_constraintCircleAngle = 4865;
        public static final int Constraint_layout_constraintCircleRadius = 4866;
        public static final int Constraint_layout_constraintDimensionRatio = 4867;
        public static final int Constraint_layout_constraintEnd_toEndOf = 4868;
        public static final int Constraint_layout_constraintEnd_toStartOf = 4869;
        public static final int Constraint_layout_constraintGuide_begin = 4870;
        public static final int Constraint_layout_constraintGuide_end = 4871;
        public static final int Constraint_layout_constraintGuide_percent = 4872;
        public static final int Constraint_layout_constraintHeight_default = 4873;
        public static final int Constraint_layout_constraintHeight_max = 4874;
        public static final int Constraint_layout_constraintHeight_min = 4875;
        public static final int Constraint_layout_constraintHeight_percent = 4876;
        public static final int Constraint_layout_constraintHorizontal_bias = 4877;
        public static final int Constraint_layout_constraintHorizontal_chainStyle = 4878;
        public static final int Constraint_layout_constraintHorizontal_weight = 4879;
        public static final int Constraint_layout_constraintLeft_creator = 4880;
        public static final int Constraint_layout_constraintLeft_toLeftOf = 4881;
        public static final int Constraint_layout_constraintLeft_toRightOf = 4882;
        public static final int Constraint_layout_constraintRight_creator = 4883;
        public static final int Constraint_layout_constraintRight_toLeftOf = 4884;
        public static final int Constraint_layout_constraintRight_toRightOf = 4885;
        public static final int Constraint_layout_constraintStart_toEndOf = 4886;
        public static final int Constraint_layout_constraintStart_toStartOf = 4887;
        /**
         * This suffix has no counterpart among the Layout_layout_ fields. Because of that, the gap
         * between matching names shrinks from 486 to 485 after this point: constraintTop_creator
         * is 4889 here and 5374 under Layout_. No fixed offset converts a Constraint_ value into
         * its Layout_ twin, so each value must be read from its own field.
         */
        public static final int Constraint_layout_constraintTag = 4888;
        public static final int Constraint_layout_constraintTop_creator = 4889;
        public static final int Constraint_layout_constraintTop_toBottomOf = 4890;
        public static final int Constraint_layout_constraintTop_toTopOf = 4891;
        public static final int Constraint_layout_constraintVertical_bias = 4892;
        public static final int Constraint_layout_constraintVertical_chainStyle = 4893;
        public static final int Constraint_layout_constraintVertical_weight = 4894;
        public static final int Constraint_layout_constraintWidth_default = 4895;
        public static final int Constraint_layout_constraintWidth_max = 4896;
        public static final int Constraint_layout_constraintWidth_min = 4897;
        public static final int Constraint_layout_constraintWidth_percent = 4898;
        public static final int Constraint_layout_editor_absoluteX = 4899;
        public static final int Constraint_layout_editor_absoluteY = 4900;
        public static final int Constraint_layout_goneMarginBottom = 4901;
        public static final int Constraint_layout_goneMarginEnd = 4902;
        public static final int Constraint_layout_goneMarginLeft = 4903;
        public static final int Constraint_layout_goneMarginRight = 4904;
        public static final int Constraint_layout_goneMarginStart = 4905;
        public static final int Constraint_layout_goneMarginTop = 4906;
        /**
         * The last eight Constraint_ fields, from here to 4913, carry suffixes outside the layout_
         * family. They still sit in the same unbroken run as the fields above.
         */
        public static final int Constraint_motionProgress = 4907;
        public static final int Constraint_motionStagger = 4908;
        public static final int Constraint_pathMotionArc = 4909;
        public static final int Constraint_pivotAnchor = 4910;
        public static final int Constraint_transitionEasing = 4911;
        public static final int Constraint_transitionPathRotate = 4912;
        public static final int Constraint_visibilityMode = 4913;
        /**
         * The CoordinatorLayout_Layout_ fields hold 5121 to 5127, yet they are declared before
         * CoordinatorLayout_keylines and statusBarBackground, which hold 5119 and 5120. Sorting by
         * name and sorting by value therefore give different orders.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 5121;
        public static final int CoordinatorLayout_Layout_layout_anchor = 5122;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 5123;
        public static final int CoordinatorLayout_Layout_layout_behavior = 5124;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 5125;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 5126;
        public static final int CoordinatorLayout_Layout_layout_keyline = 5127;
        /**
         * With the two fields below, the CoordinatorLayout prefix covers 5119 to 5127 without a
         * gap. CustomAttribute_ then picks up at 5128.
         */
        public static final int CoordinatorLayout_keylines = 5119;
        public static final int CoordinatorLayout_statusBarBackground = 5120;
        /**
         * Nine consecutive values, 5128 to 5136, one for each CustomAttribute_ name. The last is
         * 5136, and DefaultTimeBar_ begins at 5137.
         */
        public static final int CustomAttribute_attributeName = 5128;
        public static final int CustomAttribute_customBoolean = 5129;
        public static final int CustomAttribute_customColorDrawableValue = 5130;
        public static final int CustomAttribute_customColorValue = 5131;
        public static final int CustomAttribute_customDimension = 5132;
        public static final int CustomAttribute_customFloatValue = 5133;
        public static final int CustomAttribute_customIntegerValue = 5134;
        public static final int CustomAttribute_customPixelDimension = 5135;
        public static final int CustomAttribute_customStringValue = 5136;
        /**
         * Thirteen DefaultTimeBar_ fields take 5137 to 5149, one apart in the order listed.
         */
        public static final int DefaultTimeBar_ad_marker_color = 5137;
        public static final int DefaultTimeBar_ad_marker_width = 5138;
        public static final int DefaultTimeBar_bar_height = 5139;
        public static final int DefaultTimeBar_buffered_color = 5140;
        public static final int DefaultTimeBar_played_ad_marker_color = 5141;
        public static final int DefaultTimeBar_played_color = 5142;
        public static final int DefaultTimeBar_scrubber_color = 5143;
        public static final int DefaultTimeBar_scrubber_disabled_size = 5144;
        public static final int DefaultTimeBar_scrubber_dragged_size = 5145;
        public static final int DefaultTimeBar_scrubber_drawable = 5146;
        public static final int DefaultTimeBar_scrubber_enabled_size = 5147;
        public static final int DefaultTimeBar_touch_target_height = 5148;
        public static final int DefaultTimeBar_unplayed_color = 5149;
        /**
         * The android_-prefixed DialogPreference fields take 5150 to 5155. The plain versions of
         * the same six suffixes follow at 5156 to 5161, so each plain field is its android_ twin
         * plus 6. For example, android_dialogIcon is 5150 and dialogIcon is 5156. Picking the
         * wrong one of a pair yields a valid but different constant, and the compiler cannot catch
         * that.
         */
        public static final int DialogPreference_android_dialogIcon = 5150;
        public static final int DialogPreference_android_dialogLayout = 5151;
        public static final int DialogPreference_android_dialogMessage = 5152;
        public static final int DialogPreference_android_dialogTitle = 5153;
        public static final int DialogPreference_android_negativeButtonText = 5154;
        public static final int DialogPreference_android_positiveButtonText = 5155;
        /**
         * The plain set of the six suffixes, each exactly 6 above the android_ field of the same
         * suffix declared earlier.
         */
        public static final int DialogPreference_dialogIcon = 5156;
        public static final int DialogPreference_dialogLayout = 5157;
        public static final int DialogPreference_dialogMessage = 5158;
        public static final int DialogPreference_dialogTitle = 5159;
        public static final int DialogPreference_negativeButtonText = 5160;
        public static final int DialogPreference_positiveButtonText = 5161;
        /**
         * Eight DrawerArrowToggle_ fields take 5162 to 5169. The lone EditTextPreference_ field
         * then takes 5170.
         */
        public static final int DrawerArrowToggle_arrowHeadLength = 5162;
        public static final int DrawerArrowToggle_arrowShaftLength = 5163;
        public static final int DrawerArrowToggle_barLength = 5164;
        public static final int DrawerArrowToggle_color = 5165;
        public static final int DrawerArrowToggle_drawableSize = 5166;
        public static final int DrawerArrowToggle_gapBetweenBars = 5167;
        public static final int DrawerArrowToggle_spinBars = 5168;
        public static final int DrawerArrowToggle_thickness = 5169;
        public static final int EditTextPreference_useSimpleSummaryProvider = 5170;
        /**
         * The two Behavior_Layout_ fields hold 5176 and 5177, after the five plain
         * ExtendedFloatingActionButton_ fields at 5171 to 5175, even though they are declared
         * first. Their elevation value, 5171, is not FloatingActionButton_elevation, which is
         * 5182. Equal suffixes under different prefixes never share a number.
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 5176;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 5177;
        public static final int ExtendedFloatingActionButton_elevation = 5171;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 5172;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 5173;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 5174;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 5175;
        /**
         * FloatingActionButton_Behavior_Layout_behavior_autoHide closes the group at 5195, yet it
         * is declared before the seventeen plain fields at 5178 to 5194. The plain fields step by
         * one from android_enabled to useCompatPadding.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 5195;
        public static final int FloatingActionButton_android_enabled = 5178;
        public static final int FloatingActionButton_backgroundTint = 5179;
        public static final int FloatingActionButton_backgroundTintMode = 5180;
        public static final int FloatingActionButton_borderWidth = 5181;
        public static final int FloatingActionButton_elevation = 5182;
        public static final int FloatingActionButton_ensureMinTouchTargetSize = 5183;
        public static final int FloatingActionButton_fabCustomSize = 5184;
        public static final int FloatingActionButton_fabSize = 5185;
        public static final int FloatingActionButton_hideMotionSpec = 5186;
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 5187;
        public static final int FloatingActionButton_maxImageSize = 5188;
        public static final int FloatingActionButton_pressedTranslationZ = 5189;
        public static final int FloatingActionButton_rippleColor = 5190;
        public static final int FloatingActionButton_shapeAppearance = 5191;
        public static final int FloatingActionButton_shapeAppearanceOverlay = 5192;
        public static final int FloatingActionButton_showMotionSpec = 5193;
        public static final int FloatingActionButton_useCompatPadding = 5194;
        /**
         * Two values, 5196 and 5197, which sit between the FloatingActionButton_ block and the
         * FontFamily_ block.
         */
        public static final int FlowLayout_itemSpacing = 5196;
        public static final int FlowLayout_lineSpacing = 5197;
        /**
         * FontFamilyFont_ fields hold 5204 to 5213 but are declared ahead of FontFamily_ at 5198
         * to 5203. Inside this group each plain field is its android_ twin plus 5, for example
         * android_font 5204 and font 5209.
         */
        public static final int FontFamilyFont_android_font = 5204;
        public static final int FontFamilyFont_android_fontStyle = 5205;
        public static final int FontFamilyFont_android_fontVariationSettings = 5206;
        public static final int FontFamilyFont_android_fontWeight = 5207;
        public static final int FontFamilyFont_android_ttcIndex = 5208;
        public static final int FontFamilyFont_font = 5209;
        public static final int FontFamilyFont_fontStyle = 5210;
        public static final int FontFamilyFont_fontVariationSettings = 5211;
        public static final int FontFamilyFont_fontWeight = 5212;
        public static final int FontFamilyFont_ttcIndex = 5213;
        /**
         * Six FontFamily_ fields fill 5198 to 5203, the values just before
         * FontFamilyFont_android_font.
         */
        public static final int FontFamily_fontProviderAuthority = 5198;
        public static final int FontFamily_fontProviderCerts = 5199;
        public static final int FontFamily_fontProviderFetchStrategy = 5200;
        public static final int FontFamily_fontProviderFetchTimeout = 5201;
        public static final int FontFamily_fontProviderPackage = 5202;
        public static final int FontFamily_fontProviderQuery = 5203;
        /**
         * ForegroundLinearLayout_ takes 5214 to 5216. Fragment_ follows at 5217 to 5219 and
         * FragmentContainerView_ at 5220 to 5221.
         */
        public static final int ForegroundLinearLayout_android_foreground = 5214;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 5215;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 5216;
        /**
         * Fragment_ and FragmentContainerView_ both have android_name and android_tag suffixes,
         * with different values: android_name is 5218 in one and 5220 in the other.
         */
        public static final int Fragment_android_id = 5217;
        public static final int Fragment_android_name = 5218;
        public static final int Fragment_android_tag = 5219;
        public static final int FragmentContainerView_android_name = 5220;
        public static final int FragmentContainerView_android_tag = 5221;
        /**
         * Twelve GradientColor_ fields take 5222 to 5233. GradientColorItem_ continues at 5234 and
         * 5235.
         */
        public static final int GradientColor_android_centerColor = 5222;
        public static final int GradientColor_android_centerX = 5223;
        public static final int GradientColor_android_centerY = 5224;
        public static final int GradientColor_android_endColor = 5225;
        public static final int GradientColor_android_endX = 5226;
        public static final int GradientColor_android_endY = 5227;
        public static final int GradientColor_android_gradientRadius = 5228;
        public static final int GradientColor_android_startColor = 5229;
        public static final int GradientColor_android_startX = 5230;
        public static final int GradientColor_android_startY = 5231;
        public static final int GradientColor_android_tileMode = 5232;
        public static final int GradientColor_android_type = 5233;
        public static final int GradientColorItem_android_color = 5234;
        public static final int GradientColorItem_android_offset = 5235;
        /**
         * Nine ImageFilterView_ fields take 5236 to 5244 in the listed order.
         */
        public static final int ImageFilterView_altSrc = 5236;
        public static final int ImageFilterView_brightness = 5237;
        public static final int ImageFilterView_contrast = 5238;
        public static final int ImageFilterView_crossfade = 5239;
        public static final int ImageFilterView_overlay = 5240;
        public static final int ImageFilterView_round = 5241;
        public static final int ImageFilterView_roundPercent = 5242;
        public static final int ImageFilterView_saturation = 5243;
        public static final int ImageFilterView_warmth = 5244;
        /**
         * Three Insets_ fields take 5245 to 5247. KeyAttribute_ starts at the next value, 5248.
         */
        public static final int Insets_paddingBottomSystemWindowInsets = 5245;
        public static final int Insets_paddingLeftSystemWindowInsets = 5246;
        public static final int Insets_paddingRightSystemWindowInsets = 5247;
        /**
         * Eighteen KeyAttribute_ fields span 5248 to 5265. The twelve android_ names come first,
         * at 5248 to 5259, and the six plain names follow at 5260 to 5265.
         */
        public static final int KeyAttribute_android_alpha = 5248;
        public static final int KeyAttribute_android_elevation = 5249;
        public static final int KeyAttribute_android_rotation = 5250;
        public static final int KeyAttribute_android_rotationX = 5251;
        public static final int KeyAttribute_android_rotationY = 5252;
        public static final int KeyAttribute_android_scaleX = 5253;
        public static final int KeyAttribute_android_scaleY = 5254;
        public static final int KeyAttribute_android_transformPivotX = 5255;
        public static final int KeyAttribute_android_transformPivotY = 5256;
        public static final int KeyAttribute_android_translationX = 5257;
        public static final int KeyAttribute_android_translationY = 5258;
        public static final int KeyAttribute_android_translationZ = 5259;
        public static final int KeyAttribute_curveFit = 5260;
        public static final int KeyAttribute_framePosition = 5261;
        public static final int KeyAttribute_motionProgress = 5262;
        public static final int KeyAttribute_motionTarget = 5263;
        public static final int KeyAttribute_transitionEasing = 5264;
        public static final int KeyAttribute_transitionPathRotate = 5265;
        /**
         * Twenty KeyCycle_ fields span 5266 to 5285. KeyTimeCycle_ reuses many of the same
         * suffixes 32 higher: android_alpha is 5266 here and 5298 there.
         */
        public static final int KeyCycle_android_alpha = 5266;
        public static final int KeyCycle_android_elevation = 5267;
        public static final int KeyCycle_android_rotation = 5268;
        public static final int KeyCycle_android_rotationX = 5269;
        public static final int KeyCycle_android_rotationY = 5270;
        public static final int KeyCycle_android_scaleX = 5271;
        public static final int KeyCycle_android_scaleY = 5272;
        public static final int KeyCycle_android_translationX = 5273;
        public static final int KeyCycle_android_translationY = 5274;
        public static final int KeyCycle_android_translationZ = 5275;
        public static final int KeyCycle_curveFit = 5276;
        public static final int KeyCycle_framePosition = 5277;
        public static final int KeyCycle_motionProgress = 5278;
        public static final int KeyCycle_motionTarget = 5279;
        public static final int KeyCycle_transitionEasing = 5280;
        public static final int KeyCycle_transitionPathRotate = 5281;
        public static final int KeyCycle_waveOffset = 5282;
        public static final int KeyCycle_wavePeriod = 5283;
        public static final int KeyCycle_waveShape = 5284;
        public static final int KeyCycle_waveVariesBy = 5285;
        /**
         * Twelve KeyPosition_ fields span 5286 to 5297. curveFit is 5286 here, while it is 5260
         * under KeyAttribute_, 5276 under KeyCycle_ and 5308 under KeyTimeCycle_.
         */
        public static final int KeyPosition_curveFit = 5286;
        public static final int KeyPosition_drawPath = 5287;
        public static final int KeyPosition_framePosition = 5288;
        public static final int KeyPosition_keyPositionType = 5289;
        public static final int KeyPosition_motionTarget = 5290;
        public static final int KeyPosition_pathMotionArc = 5291;
        public static final int KeyPosition_percentHeight = 5292;
        public static final int KeyPosition_percentWidth = 5293;
        public static final int KeyPosition_percentX = 5294;
        public static final int KeyPosition_percentY = 5295;
        public static final int KeyPosition_sizePercent = 5296;
        public static final int KeyPosition_transitionEasing = 5297;
        /**
         * Twenty KeyTimeCycle_ fields span 5298 to 5317. The suffix list differs from KeyCycle_:
         * waveDecay appears here, and KeyCycle_ has waveVariesBy, which this group does not.
         */
        public static final int KeyTimeCycle_android_alpha = 5298;
        public static final int KeyTimeCycle_android_elevation = 5299;
        public static final int KeyTimeCycle_android_rotation = 5300;
        public static final int KeyTimeCycle_android_rotationX = 5301;
        public static final int KeyTimeCycle_android_rotationY = 5302;
        public static final int KeyTimeCycle_android_scaleX = 5303;
        public static final int KeyTimeCycle_android_scaleY = 5304;
        public static final int KeyTimeCycle_android_translationX = 5305;
        public static final int KeyTimeCycle_android_translationY = 5306;
        public static final int KeyTimeCycle_android_translationZ = 5307;
        public static final int KeyTimeCycle_curveFit = 5308;
        public static final int KeyTimeCycle_framePosition = 5309;
        public static final int KeyTimeCycle_motionProgress = 5310;
        public static final int KeyTimeCycle_motionTarget = 5311;
        public static final int KeyTimeCycle_transitionEasing = 5312;
        public static final int KeyTimeCycle_transitionPathRotate = 5313;
        public static final int KeyTimeCycle_waveDecay = 5314;
        public static final int KeyTimeCycle_waveOffset = 5315;
        public static final int KeyTimeCycle_wavePeriod = 5316;
        public static final int KeyTimeCycle_waveShape = 5317;
        /**
         * Ten KeyTrigger_ fields span 5318 to 5327. Layout_ then starts at 5328.
         */
        public static final int KeyTrigger_framePosition = 5318;
        public static final int KeyTrigger_motionTarget = 5319;
        public static final int KeyTrigger_motion_postLayoutCollision = 5320;
        public static final int KeyTrigger_motion_triggerOnCollision = 5321;
        public static final int KeyTrigger_onCross = 5322;
        public static final int KeyTrigger_onNegativeCross = 5323;
        public static final int KeyTrigger_onPositiveCross = 5324;
        public static final int KeyTrigger_triggerId = 5325;
        public static final int KeyTrigger_triggerReceiver = 5326;
        public static final int KeyTrigger_triggerSlack = 5327;
        /**
         * The Layout_ prefix is the largest block: 68 fields over 5328 to 5395. Its android_ names
         * come first at 5328 to 5336, and the plain names run up to minWidth at 5395.
         */
        public static final int Layout_android_layout_height = 5328;
        public static final int Layout_android_layout_marginBottom = 5329;
        public static final int Layout_android_layout_marginEnd = 5330;
        public static final int Layout_android_layout_marginLeft = 5331;
        public static final int Layout_android_layout_marginRight = 5332;
        public static final int Layout_android_layout_marginStart = 5333;
        public static final int Layout_android_layout_marginTop = 5334;
        public static final int Layout_android_layout_width = 5335;
        public static final int Layout_android_orientation = 5336;
        public static final int Layout_barrierAllowsGoneWidgets = 5337;
        public static final int Layout_barrierDirection = 5338;
        public static final int Layout_barrierMargin = 5339;
        public static final int Layout_chainUseRtl = 5340;
        public static final int Layout_constraint_referenced_ids = 5341;
        public static final int Layout_constraint_referenced_tags = 5342;
        /**
         * From here to goneMarginTop at 5391, each field repeats a Constraint_layout_ suffix. The
         * value is 486 above its twin before constraintTag and 485 above it after. For example,
         * constrainedHeight is 4857 there and 5343 here.
         */
        public static final int Layout_layout_constrainedHeight = 5343;
        public static final int Layout_layout_constrainedWidth = 5344;
        public static final int Layout_layout_constraintBaseline_creator = 5345;
        public static final int Layout_layout_constraintBaseline_toBaselineOf = 5346;
        public static final int Layout_layout_constraintBottom_creator = 5347;
        public static final int Layout_layout_constraintBottom_toBottomOf = 5348;
        public static final int Layout_layout_constraintBottom_toTopOf = 5349;
        public static final int Layout_layout_constraintCircle = 5350;
        public static final int Layout_layout_constraintCircleAngle = 5351;
        public static final int Layout_layout_constraintCircleRadius = 5352;
        public static final int Layout_layout_constraintDimensionRatio = 5353;
        public static final int Layout_layout_constraintEnd_toEndOf = 5354;
        public static final int Layout_layout_constraintEnd_toStartOf = 5355;
        public static final int Layout_layout_constraintGuide_begin = 5356;
        public static final int Layout_layout_constraintGuide_end = 5357;
        public static final int Layout_layout_constraintGuide_percent = 5358;
        public static final int Layout_layout_constraintHeight_default = 5359;
        public static final int Layout_layout_constraintHeight_max = 5360;
        public static final int Layout_layout_constraintHeight_min = 5361;
        public static final int Layout_layout_constraintHeight_percent = 5362;
        public static final int Layout_layout_constraintHorizontal_bias = 5363;
        public static final int Layout_layout_constraintHorizontal_chainStyle = 5364;
        public static final int Layout_layout_constraintHorizontal_weight = 5365;
        public static final int Layout_layout_constraintLeft_creator = 5366;
        public static final int Layout_layout_constraintLeft_toLeftOf = 5367;
        public static final int Layout_layout_constraintLeft_toRightOf = 5368;
        public static final int Layout_layout_constraintRight_creator = 5369;
        public static final int Layout_layout_constraintRight_toLeftOf = 5370;
        public static final int Layout_layout_constraintRight_toRightOf = 5371;
        public static final int Layout_layout_constraintStart_toEndOf = 5372;
        public static final int Layout_layout_constraintStart_toStartOf = 5373;
        /**
         * This is where the offset to the Constraint_ twin becomes 485:
         * Constraint_layout_constraintTop_creator is 4889 and this one is 5374.
         */
        public static final int Layout_layout_constraintTop_creator = 5374;
        public static final int Layout_layout_constraintTop_toBottomOf = 5375;
        public static final int Layout_layout_constraintTop_toTopOf = 5376;
        public static final int Layout_layout_constraintVertical_bias = 5377;
        public static final int Layout_layout_constraintVertical_chainStyle = 5378;
        public static final int Layout_layout_constraintVertical_weight = 5379;
        public static final int Layout_layout_constraintWidth_default = 5380;
        public static final int Layout_layout_constraintWidth_max = 5381;
        public static final int Layout_layout_constraintWidth_min = 5382;
        public static final int Layout_layout_constraintWidth_percent = 5383;
        public static final int Layout_layout_editor_absoluteX = 5384;
        public static final int Layout_layout_editor_absoluteY = 5385;
        public static final int Layout_layout_goneMarginBottom = 5386;
        public static final int Layout_layout_goneMarginEnd = 5387;
        public static final int Layout_layout_goneMarginLeft = 5388;
        public static final int Layout_layout_goneMarginRight = 5389;
        public static final int Layout_layout_goneMarginStart = 5390;
        public static final int Layout_layout_goneMarginTop = 5391;
        /**
         * The four max and min fields close Layout_ at 5392 to 5395. The number after them, 5396,
         * belongs to LinearLayoutCompat_android_baselineAligned, which is declared at the top of
         * the class.
         */
        public static final int Layout_maxHeight = 5392;
        public static final int Layout_maxWidth = 5393;
        public static final int Layout_minHeight = 5394;
        public static final int Layout_minWidth = 5395;
        /**
         * LinearLayoutCompat_Layout_ takes 5405 to 5408. No field in this class holds 5398 to
         * 5404, so the largest value declared here is 5408.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 5405;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 5406;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 5407;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 5408;
        /**
         * Pairs with the first field of the class: 5396 and 5397 are consecutive even though the
         * two declarations sit at opposite ends of the class. Because every field is a
         * compile-time constant, changing any number here requires recompiling the classes that
         * read it. Until then, those classes keep the old inlined value.
         */
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 5397;


    /**
     * Static, so the fields are reached as R2.styleable.Name with no R2 instance. Final, so the
     * class cannot be extended. Inside each group the names appear in character order, and the
     * values climb by one with each name. This lets a maintainer find where a new name would fall.
     * An attribute written with an android_ prefix has its own constant, separate from the
     * unprefixed one.
     */

        /**
         * Seven constants run from 5398 to 5404 in written order. The seventh name, showDividers,
         * therefore gets 5398 + 6 = 5404. The android_ names sort ahead of divider because
         * uppercase and underscore characters compare below lowercase letters.
         */
        public static final int LinearLayoutCompat_android_gravity = 5398;
        public static final int LinearLayoutCompat_android_orientation = 5399;
        public static final int LinearLayoutCompat_android_weightSum = 5400;
        public static final int LinearLayoutCompat_divider = 5401;
        public static final int LinearLayoutCompat_dividerPadding = 5402;
        public static final int LinearLayoutCompat_measureWithLargestChild = 5403;
        public static final int LinearLayoutCompat_showDividers = 5404;

        /**
         * The values jump here from 5404 to 5409, so no constant in this class holds 5405 through
         * 5408. Any offset computed from 5398 is four larger than the count of constants declared
         * before this point. For example, ListPopupWindow_android_dropDownHorizontalOffset is 5409
         * - 5398 = 11 above the start, but only seven constants come before it.
         */
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 5409;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 5410;

        /**
         * android_entries (5411) and entries (5413) are distinct values. A comparison or case
         * label written for one never matches the other. The same holds for android_entryValues
         * (5412) and entryValues (5414).
         */
        public static final int ListPreference_android_entries = 5411;
        public static final int ListPreference_android_entryValues = 5412;
        public static final int ListPreference_entries = 5413;
        public static final int ListPreference_entryValues = 5414;
        public static final int ListPreference_useSimpleSummaryProvider = 5415;

        /**
         * Four constants, 5416 to 5419, one for each inset side. They sort as Bottom, End, Start,
         * Top, not in any on-screen order.
         */
        public static final int MaterialAlertDialog_backgroundInsetBottom = 5416;
        public static final int MaterialAlertDialog_backgroundInsetEnd = 5417;
        public static final int MaterialAlertDialog_backgroundInsetStart = 5418;
        public static final int MaterialAlertDialog_backgroundInsetTop = 5419;

        /**
         * This is a separate group name, not part of MaterialAlertDialog. Its five values, 5420 to
         * 5424, continue right after 5419 because the longer name sorts after the shorter one it
         * begins with.
         */
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 5420;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 5421;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 5422;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 5423;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 5424;

        /**
         * This group has a single constant, 5425, which sits between the dialog theme group ending
         * at 5424 and MaterialButton starting at 5426.
         */
        public static final int MaterialAutoCompleteTextView_android_inputType = 5425;

        /**
         * Twenty-one constants run from 5426 to 5446 (5446 - 5426 + 1 = 21). android_checkable
         * here is 5427, while the same suffix is 5469 under MaterialCardView and 5501 under
         * MenuItem. A matching suffix under a different group never shares a value, so the group
         * name must match as well.
         */
        public static final int MaterialButton_android_background = 5426;
        public static final int MaterialButton_android_checkable = 5427;
        public static final int MaterialButton_android_insetBottom = 5428;
        public static final int MaterialButton_android_insetLeft = 5429;
        public static final int MaterialButton_android_insetRight = 5430;
        public static final int MaterialButton_android_insetTop = 5431;
        public static final int MaterialButton_backgroundTint = 5432;
        public static final int MaterialButton_backgroundTintMode = 5433;
        public static final int MaterialButton_cornerRadius = 5434;
        public static final int MaterialButton_elevation = 5435;
        public static final int MaterialButton_icon = 5436;
        public static final int MaterialButton_iconGravity = 5437;
        public static final int MaterialButton_iconPadding = 5438;
        public static final int MaterialButton_iconSize = 5439;
        public static final int MaterialButton_iconTint = 5440;
        public static final int MaterialButton_iconTintMode = 5441;
        public static final int MaterialButton_rippleColor = 5442;
        public static final int MaterialButton_shapeAppearance = 5443;
        public static final int MaterialButton_shapeAppearanceOverlay = 5444;
        public static final int MaterialButton_strokeColor = 5445;
        public static final int MaterialButton_strokeWidth = 5446;

        /**
         * Three constants, 5447 to 5449, begin right after MaterialButton's last value, 5446.
         */
        public static final int MaterialButtonToggleGroup_checkedButton = 5447;
        public static final int MaterialButtonToggleGroup_selectionRequired = 5448;
        public static final int MaterialButtonToggleGroup_singleSelection = 5449;

        /**
         * Nine constants run from 5450 to 5458. The one android_ name, windowFullscreen, sorts
         * first and so takes the lowest value.
         */
        public static final int MaterialCalendar_android_windowFullscreen = 5450;
        public static final int MaterialCalendar_dayInvalidStyle = 5451;
        public static final int MaterialCalendar_daySelectedStyle = 5452;
        public static final int MaterialCalendar_dayStyle = 5453;
        public static final int MaterialCalendar_dayTodayStyle = 5454;
        public static final int MaterialCalendar_rangeFillColor = 5455;
        public static final int MaterialCalendar_yearSelectedStyle = 5456;
        public static final int MaterialCalendar_yearStyle = 5457;
        public static final int MaterialCalendar_yearTodayStyle = 5458;

        /**
         * MaterialCalendarItem is its own group, distinct from MaterialCalendar. Its ten values,
         * 5459 to 5468, start one past MaterialCalendar's last, 5458. The four android_inset names
         * repeat suffixes found under MaterialButton but have different numbers, for example
         * insetBottom is 5428 there and 5459 here.
         */
        public static final int MaterialCalendarItem_android_insetBottom = 5459;
        public static final int MaterialCalendarItem_android_insetLeft = 5460;
        public static final int MaterialCalendarItem_android_insetRight = 5461;
        public static final int MaterialCalendarItem_android_insetTop = 5462;
        public static final int MaterialCalendarItem_itemFillColor = 5463;
        public static final int MaterialCalendarItem_itemShapeAppearance = 5464;
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 5465;
        public static final int MaterialCalendarItem_itemStrokeColor = 5466;
        public static final int MaterialCalendarItem_itemStrokeWidth = 5467;
        public static final int MaterialCalendarItem_itemTextColor = 5468;

        /**
         * Ten constants run from 5469 to 5478. rippleColor, shapeAppearance,
         * shapeAppearanceOverlay, strokeColor and strokeWidth repeat MaterialButton suffixes, each
         * with a value of its own.
         */
        public static final int MaterialCardView_android_checkable = 5469;
        public static final int MaterialCardView_cardForegroundColor = 5470;
        public static final int MaterialCardView_checkedIcon = 5471;
        public static final int MaterialCardView_checkedIconTint = 5472;
        public static final int MaterialCardView_rippleColor = 5473;
        public static final int MaterialCardView_shapeAppearance = 5474;
        public static final int MaterialCardView_shapeAppearanceOverlay = 5475;
        public static final int MaterialCardView_state_dragged = 5476;
        public static final int MaterialCardView_strokeColor = 5477;
        public static final int MaterialCardView_strokeWidth = 5478;

        /**
         * Two constants, 5479 and 5480. The next group repeats both suffixes one step later at
         * 5481 and 5482, so code that checks buttonTint must use the constant of the matching
         * group.
         */
        public static final int MaterialCheckBox_buttonTint = 5479;
        public static final int MaterialCheckBox_useMaterialThemeColors = 5480;

        /**
         * Same two suffixes as MaterialCheckBox, offset by two: buttonTint is 5481 here against
         * 5479 there.
         */
        public static final int MaterialRadioButton_buttonTint = 5481;
        public static final int MaterialRadioButton_useMaterialThemeColors = 5482;

        /**
         * The pair 5483 and 5484 carries the same two suffixes that also appear under
         * MaterialButton, MaterialCardView and ShapeableImageView, all with different values.
         */
        public static final int MaterialShape_shapeAppearance = 5483;
        public static final int MaterialShape_shapeAppearanceOverlay = 5484;

        /**
         * Both an android_lineHeight (5485) and a plain lineHeight (5486) exist. They are separate
         * values, so each must be handled on its own.
         */
        public static final int MaterialTextAppearance_android_lineHeight = 5485;
        public static final int MaterialTextAppearance_lineHeight = 5486;

        /**
         * Three constants run from 5487 to 5489. android_textAppearance sorts between the two
         * lineHeight names, so the plain lineHeight takes 5489, not 5488.
         */
        public static final int MaterialTextView_android_lineHeight = 5487;
        public static final int MaterialTextView_android_textAppearance = 5488;
        public static final int MaterialTextView_lineHeight = 5489;

        /**
         * Six constants, 5490 to 5495, all with the android_ prefix, so no unprefixed twins appear
         * in this group.
         */
        public static final int MenuGroup_android_checkableBehavior = 5490;
        public static final int MenuGroup_android_enabled = 5491;
        public static final int MenuGroup_android_id = 5492;
        public static final int MenuGroup_android_menuCategory = 5493;
        public static final int MenuGroup_android_orderInCategory = 5494;
        public static final int MenuGroup_android_visible = 5495;

        /**
         * Twenty-three constants run from 5496 to 5518. Lowercase names such as actionLayout sort
         * before android_alphabeticShortcut, while contentDescription and later names follow the
         * android_ run. This is why the android_ names sit in the middle of the group rather than
         * at one end.
         */
        public static final int MenuItem_actionLayout = 5496;
        public static final int MenuItem_actionProviderClass = 5497;
        public static final int MenuItem_actionViewClass = 5498;
        public static final int MenuItem_alphabeticModifiers = 5499;
        public static final int MenuItem_android_alphabeticShortcut = 5500;
        public static final int MenuItem_android_checkable = 5501;
        public static final int MenuItem_android_checked = 5502;
        public static final int MenuItem_android_enabled = 5503;
        public static final int MenuItem_android_icon = 5504;
        public static final int MenuItem_android_id = 5505;
        public static final int MenuItem_android_menuCategory = 5506;
        public static final int MenuItem_android_numericShortcut = 5507;
        public static final int MenuItem_android_onClick = 5508;
        public static final int MenuItem_android_orderInCategory = 5509;
        public static final int MenuItem_android_title = 5510;
        public static final int MenuItem_android_titleCondensed = 5511;
        public static final int MenuItem_android_visible = 5512;
        public static final int MenuItem_contentDescription = 5513;
        public static final int MenuItem_iconTint = 5514;
        public static final int MenuItem_iconTintMode = 5515;
        public static final int MenuItem_numericModifiers = 5516;
        public static final int MenuItem_showAsAction = 5517;
        public static final int MenuItem_tooltipText = 5518;

        /**
         * Nine constants run from 5519 to 5527. The seven android_ names come first, then
         * preserveIconSpacing and subMenuArrow.
         */
        public static final int MenuView_android_headerBackground = 5519;
        public static final int MenuView_android_horizontalDivider = 5520;
        public static final int MenuView_android_itemBackground = 5521;
        public static final int MenuView_android_itemIconDisabledAlpha = 5522;
        public static final int MenuView_android_itemTextAppearance = 5523;
        public static final int MenuView_android_verticalDivider = 5524;
        public static final int MenuView_android_windowAnimationStyle = 5525;
        public static final int MenuView_preserveIconSpacing = 5526;
        public static final int MenuView_subMenuArrow = 5527;

        /**
         * Six constants run from 5528 to 5533. Every attribute name here carries the mock_ segment
         * after the group name.
         */
        public static final int MockView_mock_diagonalsColor = 5528;
        public static final int MockView_mock_label = 5529;
        public static final int MockView_mock_labelBackgroundColor = 5530;
        public static final int MockView_mock_labelColor = 5531;
        public static final int MockView_mock_showDiagonals = 5532;
        public static final int MockView_mock_showLabel = 5533;

        /**
         * Six constants run from 5534 to 5539. Motion is a separate group from MotionHelper,
         * MotionLayout, MotionScene and MotionTelltales that follow, even though they share the
         * same start.
         */
        public static final int Motion_animate_relativeTo = 5534;
        public static final int Motion_drawPath = 5535;
        public static final int Motion_motionPathRotate = 5536;
        public static final int Motion_motionStagger = 5537;
        public static final int Motion_pathMotionArc = 5538;
        public static final int Motion_transitionEasing = 5539;

        /**
         * Two constants, 5540 and 5541. onHide sorts before onShow and so gets the lower value.
         */
        public static final int MotionHelper_onHide = 5540;
        public static final int MotionHelper_onShow = 5541;

        /**
         * Six constants run from 5542 to 5547, following MotionHelper's last value, 5541.
         */
        public static final int MotionLayout_applyMotionScene = 5542;
        public static final int MotionLayout_currentState = 5543;
        public static final int MotionLayout_layoutDescription = 5544;
        public static final int MotionLayout_motionDebug = 5545;
        public static final int MotionLayout_motionProgress = 5546;
        public static final int MotionLayout_showPaths = 5547;

        /**
         * Two constants, 5548 and 5549, sit between MotionLayout's 5547 and MotionTelltales' 5550.
         */
        public static final int MotionScene_defaultDuration = 5548;
        public static final int MotionScene_layoutDuringTransition = 5549;

        /**
         * Three constants run from 5550 to 5552. Each attribute name repeats the telltales_
         * segment.
         */
        public static final int MotionTelltales_telltales_tailColor = 5550;
        public static final int MotionTelltales_telltales_tailScale = 5551;
        public static final int MotionTelltales_telltales_velocityMode = 5552;

        /**
         * These are the same four suffixes as ListPreference, but here they take 5553 to 5556
         * instead of 5411 to 5414. The two groups cannot share case labels.
         */
        public static final int MultiSelectListPreference_android_entries = 5553;
        public static final int MultiSelectListPreference_android_entryValues = 5554;
        public static final int MultiSelectListPreference_entries = 5555;
        public static final int MultiSelectListPreference_entryValues = 5556;

        /**
         * Twenty-one constants run from 5557 to 5577 (5577 - 5557 + 1 = 21). Three android_ names
         * lead, then the plain names in character order through menu.
         */
        public static final int NavigationView_android_background = 5557;
        public static final int NavigationView_android_fitsSystemWindows = 5558;
        public static final int NavigationView_android_maxWidth = 5559;
        public static final int NavigationView_elevation = 5560;
        public static final int NavigationView_headerLayout = 5561;
        public static final int NavigationView_itemBackground = 5562;
        public static final int NavigationView_itemHorizontalPadding = 5563;
        public static final int NavigationView_itemIconPadding = 5564;
        public static final int NavigationView_itemIconSize = 5565;
        public static final int NavigationView_itemIconTint = 5566;
        public static final int NavigationView_itemMaxLines = 5567;
        public static final int NavigationView_itemShapeAppearance = 5568;
        public static final int NavigationView_itemShapeAppearanceOverlay = 5569;
        public static final int NavigationView_itemShapeFillColor = 5570;
        public static final int NavigationView_itemShapeInsetBottom = 5571;
        public static final int NavigationView_itemShapeInsetEnd = 5572;
        public static final int NavigationView_itemShapeInsetStart = 5573;
        public static final int NavigationView_itemShapeInsetTop = 5574;
        public static final int NavigationView_itemTextAppearance = 5575;
        public static final int NavigationView_itemTextColor = 5576;
        public static final int NavigationView_menu = 5577;

        /**
         * Two constants, 5578 and 5579. OnClick sorts before OnSwipe, so this pair precedes the
         * swipe group.
         */
        public static final int OnClick_clickAction = 5578;
        public static final int OnClick_targetId = 5579;

        /**
         * Twelve constants run from 5580 to 5591, from dragDirection through touchRegionId.
         */
        public static final int OnSwipe_dragDirection = 5580;
        public static final int OnSwipe_dragScale = 5581;
        public static final int OnSwipe_dragThreshold = 5582;
        public static final int OnSwipe_limitBoundsTo = 5583;
        public static final int OnSwipe_maxAcceleration = 5584;
        public static final int OnSwipe_maxVelocity = 5585;
        public static final int OnSwipe_moveWhenScrollAtTop = 5586;
        public static final int OnSwipe_nestedScrollFlags = 5587;
        public static final int OnSwipe_onTouchUp = 5588;
        public static final int OnSwipe_touchAnchorId = 5589;
        public static final int OnSwipe_touchAnchorSide = 5590;
        public static final int OnSwipe_touchRegionId = 5591;

        /**
         * Six constants run from 5592 to 5597. controller_layout_id is 5592 here but 5599 under
         * PlayerView, so the two groups need their own checks.
         */
        public static final int PlayerControlView_controller_layout_id = 5592;
        public static final int PlayerControlView_fastforward_increment = 5593;
        public static final int PlayerControlView_repeat_toggle_modes = 5594;
        public static final int PlayerControlView_rewind_increment = 5595;
        public static final int PlayerControlView_show_shuffle_button = 5596;
        public static final int PlayerControlView_show_timeout = 5597;

        /**
         * Eighteen constants run from 5598 to 5615. fastforward_increment, repeat_toggle_modes,
         * rewind_increment, show_shuffle_button and show_timeout repeat PlayerControlView
         * suffixes, each with a value of its own.
         */
        public static final int PlayerView_auto_show = 5598;
        public static final int PlayerView_controller_layout_id = 5599;
        public static final int PlayerView_default_artwork = 5600;
        public static final int PlayerView_fastforward_increment = 5601;
        public static final int PlayerView_hide_during_ads = 5602;
        public static final int PlayerView_hide_on_touch = 5603;
        public static final int PlayerView_keep_content_on_player_reset = 5604;
        public static final int PlayerView_player_layout_id = 5605;
        public static final int PlayerView_repeat_toggle_modes = 5606;
        public static final int PlayerView_resize_mode = 5607;
        public static final int PlayerView_rewind_increment = 5608;
        public static final int PlayerView_show_buffering = 5609;
        public static final int PlayerView_show_shuffle_button = 5610;
        public static final int PlayerView_show_timeout = 5611;
        public static final int PlayerView_shutter_background_color = 5612;
        public static final int PlayerView_surface_type = 5613;
        public static final int PlayerView_use_artwork = 5614;
        public static final int PlayerView_use_controller = 5615;

        /**
         * Three constants run from 5616 to 5618. The two android_ names come before overlapAnchor.
         */
        public static final int PopupWindow_android_popupAnimationStyle = 5616;
        public static final int PopupWindow_android_popupBackground = 5617;
        public static final int PopupWindow_overlapAnchor = 5618;

        /**
         * This group has one constant, 5619, placed between PopupWindow's 5618 and Preference's
         * 5620.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 5619;

        /**
         * Thirty-six constants run from 5620 to 5655. Most attributes appear twice, once with
         * android_ and once without. For example, android_key is 5628 and key is 5646, 18 apart,
         * so the two forms are separate values throughout the group.
         */
        public static final int Preference_allowDividerAbove = 5620;
        public static final int Preference_allowDividerBelow = 5621;
        public static final int Preference_android_defaultValue = 5622;
        public static final int Preference_android_dependency = 5623;
        public static final int Preference_android_enabled = 5624;
        public static final int Preference_android_fragment = 5625;
        public static final int Preference_android_icon = 5626;
        public static final int Preference_android_iconSpaceReserved = 5627;
        public static final int Preference_android_key = 5628;
        public static final int Preference_android_layout = 5629;
        public static final int Preference_android_order = 5630;
        public static final int Preference_android_persistent = 5631;
        public static final int Preference_android_selectable = 5632;
        public static final int Preference_android_shouldDisableView = 5633;
        public static final int Preference_android_singleLineTitle = 5634;
        public static final int Preference_android_summary = 5635;
        public static final int Preference_android_title = 5636;
        public static final int Preference_android_widgetLayout = 5637;
        public static final int Preference_defaultValue = 5638;
        public static final int Preference_dependency = 5639;
        public static final int Preference_enableCopying = 5640;
        public static final int Preference_enabled = 5641;
        public static final int Preference_fragment = 5642;
        public static final int Preference_icon = 5643;
        public static final int Preference_iconSpaceReserved = 5644;
        public static final int Preference_isPreferenceVisible = 5645;
        public static final int Preference_key = 5646;
        public static final int Preference_layout = 5647;
        public static final int Preference_order = 5648;
        public static final int Preference_persistent = 5649;
        public static final int Preference_selectable = 5650;
        public static final int Preference_shouldDisableView = 5651;
        public static final int Preference_singleLineTitle = 5652;
        public static final int Preference_summary = 5653;
        public static final int Preference_title = 5654;
        public static final int Preference_widgetLayout = 5655;

        /**
         * Four constants run from 5656 to 5659. The next group repeats the same four suffixes at
         * 5660 to 5663, exactly four higher each.
         */
        public static final int PreferenceFragment_allowDividerAfterLastItem = 5656;
        public static final int PreferenceFragment_android_divider = 5657;
        public static final int PreferenceFragment_android_dividerHeight = 5658;
        public static final int PreferenceFragment_android_layout = 5659;

        /**
         * These mirror PreferenceFragment's suffixes, offset by four. allowDividerAfterLastItem is
         * 5660 here against 5656 there.
         */
        public static final int PreferenceFragmentCompat_allowDividerAfterLastItem = 5660;
        public static final int PreferenceFragmentCompat_android_divider = 5661;
        public static final int PreferenceFragmentCompat_android_dividerHeight = 5662;
        public static final int PreferenceFragmentCompat_android_layout = 5663;

        /**
         * Three constants run from 5664 to 5666. android_orderingFromXml and orderingFromXml are
         * separate values with initialExpandedChildrenCount between them.
         */
        public static final int PreferenceGroup_android_orderingFromXml = 5664;
        public static final int PreferenceGroup_initialExpandedChildrenCount = 5665;
        public static final int PreferenceGroup_orderingFromXml = 5666;

        /**
         * Four constants run from 5667 to 5670. The android_ maxHeight and maxWidth come first,
         * then their unprefixed twins.
         */
        public static final int PreferenceImageView_android_maxHeight = 5667;
        public static final int PreferenceImageView_android_maxWidth = 5668;
        public static final int PreferenceImageView_maxHeight = 5669;
        public static final int PreferenceImageView_maxWidth = 5670;

        /**
         * Sixteen constants run from 5671 to 5686, in character order from checkBoxPreferenceStyle
         * to switchPreferenceStyle.
         */
        public static final int PreferenceTheme_checkBoxPreferenceStyle = 5671;
        public static final int PreferenceTheme_dialogPreferenceStyle = 5672;
        public static final int PreferenceTheme_dropdownPreferenceStyle = 5673;
        public static final int PreferenceTheme_editTextPreferenceStyle = 5674;
        public static final int PreferenceTheme_preferenceCategoryStyle = 5675;
        public static final int PreferenceTheme_preferenceCategoryTitleTextAppearance = 5676;
        public static final int PreferenceTheme_preferenceFragmentCompatStyle = 5677;
        public static final int PreferenceTheme_preferenceFragmentListStyle = 5678;
        public static final int PreferenceTheme_preferenceFragmentStyle = 5679;
        public static final int PreferenceTheme_preferenceInformationStyle = 5680;
        public static final int PreferenceTheme_preferenceScreenStyle = 5681;
        public static final int PreferenceTheme_preferenceStyle = 5682;
        public static final int PreferenceTheme_preferenceTheme = 5683;
        public static final int PreferenceTheme_seekBarPreferenceStyle = 5684;
        public static final int PreferenceTheme_switchPreferenceCompatStyle = 5685;
        public static final int PreferenceTheme_switchPreferenceStyle = 5686;

        /**
         * Five constants run from 5687 to 5691. layout_constraintTag and motionProgress sit
         * between the android_ names and visibilityMode.
         */
        public static final int PropertySet_android_alpha = 5687;
        public static final int PropertySet_android_visibility = 5688;
        public static final int PropertySet_layout_constraintTag = 5689;
        public static final int PropertySet_motionProgress = 5690;
        public static final int PropertySet_visibilityMode = 5691;

        /**
         * This group has a single constant, 5692.
         */
        public static final int RangeSlider_values = 5692;

        /**
         * Two constants, 5693 and 5694. RecycleListView sorts before RecyclerView, so it takes the
         * lower values.
         */
        public static final int RecycleListView_paddingBottomNoButtons = 5693;
        public static final int RecycleListView_paddingTopNoTitle = 5694;

        /**
         * Twelve constants run from 5695 to 5706, with the three android_ names first.
         */
        public static final int RecyclerView_android_clipToPadding = 5695;
        public static final int RecyclerView_android_descendantFocusability = 5696;
        public static final int RecyclerView_android_orientation = 5697;
        public static final int RecyclerView_fastScrollEnabled = 5698;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 5699;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5700;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5701;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 5702;
        public static final int RecyclerView_layoutManager = 5703;
        public static final int RecyclerView_reverseLayout = 5704;
        public static final int RecyclerView_spanCount = 5705;
        public static final int RecyclerView_stackFromEnd = 5706;

        /**
         * This group has a single constant, 5707.
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 5707;

        /**
         * The group name itself contains an underscore, so the full name cannot be split at its
         * first underscore to separate group from attribute. It holds a single value, 5708.
         */
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 5708;

        /**
         * Seventeen constants run from 5709 to 5725. The four android_ names take 5709 to 5712
         * before closeIcon.
         */
        public static final int SearchView_android_focusable = 5709;
        public static final int SearchView_android_imeOptions = 5710;
        public static final int SearchView_android_inputType = 5711;
        public static final int SearchView_android_maxWidth = 5712;
        public static final int SearchView_closeIcon = 5713;
        public static final int SearchView_commitIcon = 5714;
        public static final int SearchView_defaultQueryHint = 5715;
        public static final int SearchView_goIcon = 5716;
        public static final int SearchView_iconifiedByDefault = 5717;
        public static final int SearchView_layout = 5718;
        public static final int SearchView_queryBackground = 5719;
        public static final int SearchView_queryHint = 5720;
        public static final int SearchView_searchHintIcon = 5721;
        public static final int SearchView_searchIcon = 5722;
        public static final int SearchView_submitBackground = 5723;
        public static final int SearchView_suggestionRowLayout = 5724;
        public static final int SearchView_voiceIcon = 5725;

        /**
         * Seven constants run from 5726 to 5732. android_layout and android_max fall between
         * adjustable and min, so their values are 5727 and 5728.
         */
        public static final int SeekBarPreference_adjustable = 5726;
        public static final int SeekBarPreference_android_layout = 5727;
        public static final int SeekBarPreference_android_max = 5728;
        public static final int SeekBarPreference_min = 5729;
        public static final int SeekBarPreference_seekBarIncrement = 5730;
        public static final int SeekBarPreference_showSeekBarValue = 5731;
        public static final int SeekBarPreference_updatesContinuously = 5732;

        /**
         * These four values, 5743 to 5746, come after ShapeAppearance's 5733 to 5742 even though
         * this group is written first. The numbers follow a character-by-character order where
         * uppercase A in ShapeAppearance sorts below lowercase a in Shapeable.
         */
        public static final int ShapeableImageView_shapeAppearance = 5743;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 5744;
        public static final int ShapeableImageView_strokeColor = 5745;
        public static final int ShapeableImageView_strokeWidth = 5746;

        /**
         * Ten constants run from 5733 to 5742, numbered ahead of ShapeableImageView despite
         * appearing below it. Reordering these declarations changes nothing, because each value is
         * written out explicitly.
         */
        public static final int ShapeAppearance_cornerFamily = 5733;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 5734;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 5735;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 5736;
        public static final int ShapeAppearance_cornerFamilyTopRight = 5737;
        public static final int ShapeAppearance_cornerSize = 5738;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 5739;
        public static final int ShapeAppearance_cornerSizeBottomRight = 5740;
        public static final int ShapeAppearance_cornerSizeTopLeft = 5741;
        public static final int ShapeAppearance_cornerSizeTopRight = 5742;

        /**
         * Fifteen constants run from 5747 to 5761, the highest value here. They start one past
         * ShapeableImageView's 5746, continuing the run after the ShapeAppearance block.
         */
        public static final int Slider_android_enabled = 5747;
        public static final int Slider_android_stepSize = 5748;
        public static final int Slider_android_value = 5749;
        public static final int Slider_android_valueFrom = 5750;
        public static final int Slider_android_valueTo = 5751;
        public static final int Slider_haloColor = 5752;
        public static final int Slider_haloRadius = 5753;
        public static final int Slider_labelBehavior = 5754;
        public static final int Slider_labelStyle = 5755;
        public static final int Slider_thumbColor = 5756;
        public static final int Slider_thumbElevation = 5757;
        public static final int Slider_thumbRadius = 5758;
        public static final int Slider_tickColor = 5759;
        public static final int Slider_tickColorActive = 5760;
        public static final int Slider_tickColorInactive = 5761;
    /**
     * Holds 251 constants, 5762 through 6012 inclusive, and uses each value exactly once. Field
     * names join a group prefix and a member name with an underscore, as in Toolbar_title. Some
     * member names carry an android_ segment, which is part of the name and is kept as written.
     * Because every value here is distinct, any of these constants can sit together as case labels
     * in one switch without a duplicate-label compile error.
     */
        /**
         * The Slider group takes 5762 to 5765, the lowest values in this holder.
         */
        public static final int Slider_trackColor = 5762;
        public static final int Slider_trackColorActive = 5763;
        public static final int Slider_trackColorInactive = 5764;
        public static final int Slider_trackHeight = 5765;
        /**
         * Listing order and numeric order disagree here. The SnackbarLayout group is written first
         * but holds 5769 to 5776, while the Snackbar group below it holds the smaller 5766 to
         * 5768. Read each value from its own declaration, never from where it sits in the file.
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 5769;
        public static final int SnackbarLayout_android_maxWidth = 5770;
        public static final int SnackbarLayout_animationMode = 5771;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 5772;
        public static final int SnackbarLayout_backgroundTint = 5773;
        public static final int SnackbarLayout_backgroundTintMode = 5774;
        public static final int SnackbarLayout_elevation = 5775;
        public static final int SnackbarLayout_maxActionInlineWidth = 5776;
        /**
         * The Snackbar group has three constants, 5766 to 5768, filling the gap between Slider's
         * last value 5765 and SnackbarLayout's first value 5769.
         */
        public static final int Snackbar_snackbarButtonStyle = 5766;
        public static final int Snackbar_snackbarStyle = 5767;
        public static final int Snackbar_snackbarTextViewStyle = 5768;
        /**
         * The Spinner group spans 5777 to 5781. It starts right after
         * SnackbarLayout_maxActionInlineWidth at 5776, so the sequence stays gapless across the
         * Snackbar reordering.
         */
        public static final int Spinner_android_dropDownWidth = 5777;
        public static final int Spinner_android_entries = 5778;
        public static final int Spinner_android_popupBackground = 5779;
        public static final int Spinner_android_prompt = 5780;
        public static final int Spinner_popupTheme = 5781;
        /**
         * This is another order mismatch. StateListDrawableItem_android_drawable is listed before
         * the StateListDrawable group, yet it holds 5790, one above that group's last value 5789.
         * Taken with State at 5782 to 5783 and StateSet at 5791, the numeric order is State,
         * StateListDrawable, StateListDrawableItem, StateSet.
         */
        public static final int StateListDrawableItem_android_drawable = 5790;
        public static final int StateListDrawable_android_constantSize = 5784;
        public static final int StateListDrawable_android_dither = 5785;
        public static final int StateListDrawable_android_enterFadeDuration = 5786;
        public static final int StateListDrawable_android_exitFadeDuration = 5787;
        public static final int StateListDrawable_android_variablePadding = 5788;
        public static final int StateListDrawable_android_visible = 5789;
        /**
         * StateSet_defaultState is written above the State group but holds 5791, whereas
         * State_android_id and State_constraints below it hold 5782 and 5783.
         */
        public static final int StateSet_defaultState = 5791;
        public static final int State_android_id = 5782;
        public static final int State_constraints = 5783;
        /**
         * The SwitchCompat group runs 5792 to 5805: fourteen constants in alphabetical order, each
         * one above the last.
         */
        public static final int SwitchCompat_android_textOff = 5792;
        public static final int SwitchCompat_android_textOn = 5793;
        public static final int SwitchCompat_android_thumb = 5794;
        public static final int SwitchCompat_showText = 5795;
        public static final int SwitchCompat_splitTrack = 5796;
        public static final int SwitchCompat_switchMinWidth = 5797;
        public static final int SwitchCompat_switchPadding = 5798;
        public static final int SwitchCompat_switchTextAppearance = 5799;
        public static final int SwitchCompat_thumbTextPadding = 5800;
        public static final int SwitchCompat_thumbTint = 5801;
        public static final int SwitchCompat_thumbTintMode = 5802;
        public static final int SwitchCompat_track = 5803;
        public static final int SwitchCompat_trackTint = 5804;
        public static final int SwitchCompat_trackTintMode = 5805;
        /**
         * This single-member group takes 5806, between the end of SwitchCompat at 5805 and the
         * start of SwitchPreference at 5807.
         */
        public static final int SwitchMaterial_useMaterialThemeColors = 5806;
        /**
         * SwitchPreferenceCompat holds 5817 to 5826, ten values, yet it is written before
         * SwitchPreference, which holds 5807 to 5816. The two groups have the same ten member
         * names in the same order. So each matching pair differs by exactly 10, for example
         * summaryOn at 5824 versus 5814.
         */
        public static final int SwitchPreferenceCompat_android_disableDependentsState = 5817;
        public static final int SwitchPreferenceCompat_android_summaryOff = 5818;
        public static final int SwitchPreferenceCompat_android_summaryOn = 5819;
        public static final int SwitchPreferenceCompat_android_switchTextOff = 5820;
        public static final int SwitchPreferenceCompat_android_switchTextOn = 5821;
        public static final int SwitchPreferenceCompat_disableDependentsState = 5822;
        public static final int SwitchPreferenceCompat_summaryOff = 5823;
        public static final int SwitchPreferenceCompat_summaryOn = 5824;
        public static final int SwitchPreferenceCompat_switchTextOff = 5825;
        public static final int SwitchPreferenceCompat_switchTextOn = 5826;
        /**
         * The SwitchPreference group takes the lower ten values of the paired blocks, 5807 to
         * 5816, starting right after SwitchMaterial at 5806.
         */
        public static final int SwitchPreference_android_disableDependentsState = 5807;
        public static final int SwitchPreference_android_summaryOff = 5808;
        public static final int SwitchPreference_android_summaryOn = 5809;
        public static final int SwitchPreference_android_switchTextOff = 5810;
        public static final int SwitchPreference_android_switchTextOn = 5811;
        public static final int SwitchPreference_disableDependentsState = 5812;
        public static final int SwitchPreference_summaryOff = 5813;
        public static final int SwitchPreference_summaryOn = 5814;
        public static final int SwitchPreference_switchTextOff = 5815;
        public static final int SwitchPreference_switchTextOn = 5816;
        /**
         * TabItem takes 5827 to 5829, following the last SwitchPreferenceCompat value, 5826.
         */
        public static final int TabItem_android_icon = 5827;
        public static final int TabItem_android_layout = 5828;
        public static final int TabItem_android_text = 5829;
        /**
         * TabLayout is a block of 25 values, 5830 through 5854. The count is 5854 minus 5830 plus
         * 1, which matches the number of fields listed.
         */
        public static final int TabLayout_tabBackground = 5830;
        public static final int TabLayout_tabContentStart = 5831;
        public static final int TabLayout_tabGravity = 5832;
        public static final int TabLayout_tabIconTint = 5833;
        public static final int TabLayout_tabIconTintMode = 5834;
        public static final int TabLayout_tabIndicator = 5835;
        public static final int TabLayout_tabIndicatorAnimationDuration = 5836;
        public static final int TabLayout_tabIndicatorColor = 5837;
        public static final int TabLayout_tabIndicatorFullWidth = 5838;
        public static final int TabLayout_tabIndicatorGravity = 5839;
        public static final int TabLayout_tabIndicatorHeight = 5840;
        public static final int TabLayout_tabInlineLabel = 5841;
        public static final int TabLayout_tabMaxWidth = 5842;
        public static final int TabLayout_tabMinWidth = 5843;
        public static final int TabLayout_tabMode = 5844;
        public static final int TabLayout_tabPadding = 5845;
        public static final int TabLayout_tabPaddingBottom = 5846;
        public static final int TabLayout_tabPaddingEnd = 5847;
        public static final int TabLayout_tabPaddingStart = 5848;
        public static final int TabLayout_tabPaddingTop = 5849;
        public static final int TabLayout_tabRippleColor = 5850;
        public static final int TabLayout_tabSelectedTextColor = 5851;
        public static final int TabLayout_tabTextAppearance = 5852;
        public static final int TabLayout_tabTextColor = 5853;
        public static final int TabLayout_tabUnboundedRipple = 5854;
        /**
         * TextAppearance spans 5855 to 5870. The android_ members come first, 5855 to 5866, then
         * the unprefixed ones from fontFamily at 5867 onward. So TextAppearance_android_fontFamily
         * and TextAppearance_fontFamily are separate constants, 12 apart.
         */
        public static final int TextAppearance_android_fontFamily = 5855;
        public static final int TextAppearance_android_shadowColor = 5856;
        public static final int TextAppearance_android_shadowDx = 5857;
        public static final int TextAppearance_android_shadowDy = 5858;
        public static final int TextAppearance_android_shadowRadius = 5859;
        public static final int TextAppearance_android_textColor = 5860;
        public static final int TextAppearance_android_textColorHint = 5861;
        public static final int TextAppearance_android_textColorLink = 5862;
        public static final int TextAppearance_android_textFontWeight = 5863;
        public static final int TextAppearance_android_textSize = 5864;
        public static final int TextAppearance_android_textStyle = 5865;
        public static final int TextAppearance_android_typeface = 5866;
        public static final int TextAppearance_fontFamily = 5867;
        public static final int TextAppearance_fontVariationSettings = 5868;
        public static final int TextAppearance_textAllCaps = 5869;
        public static final int TextAppearance_textLocale = 5870;
        /**
         * This lone constant takes 5871, between TextAppearance ending at 5870 and TextInputLayout
         * starting at 5872.
         */
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 5871;
        /**
         * TextInputLayout is the largest group: 62 constants from 5872 to 5933 (5933 minus 5872
         * plus 1). Inserting a member in its middle would shift every later value, through 6012,
         * if the holder is to stay gapless.
         */
        public static final int TextInputLayout_android_enabled = 5872;
        public static final int TextInputLayout_android_hint = 5873;
        public static final int TextInputLayout_android_textColorHint = 5874;
        public static final int TextInputLayout_boxBackgroundColor = 5875;
        public static final int TextInputLayout_boxBackgroundMode = 5876;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 5877;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 5878;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 5879;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 5880;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 5881;
        public static final int TextInputLayout_boxStrokeColor = 5882;
        public static final int TextInputLayout_boxStrokeErrorColor = 5883;
        public static final int TextInputLayout_boxStrokeWidth = 5884;
        public static final int TextInputLayout_boxStrokeWidthFocused = 5885;
        public static final int TextInputLayout_counterEnabled = 5886;
        public static final int TextInputLayout_counterMaxLength = 5887;
        public static final int TextInputLayout_counterOverflowTextAppearance = 5888;
        public static final int TextInputLayout_counterOverflowTextColor = 5889;
        public static final int TextInputLayout_counterTextAppearance = 5890;
        public static final int TextInputLayout_counterTextColor = 5891;
        public static final int TextInputLayout_endIconCheckable = 5892;
        public static final int TextInputLayout_endIconContentDescription = 5893;
        public static final int TextInputLayout_endIconDrawable = 5894;
        public static final int TextInputLayout_endIconMode = 5895;
        public static final int TextInputLayout_endIconTint = 5896;
        public static final int TextInputLayout_endIconTintMode = 5897;
        public static final int TextInputLayout_errorContentDescription = 5898;
        public static final int TextInputLayout_errorEnabled = 5899;
        public static final int TextInputLayout_errorIconDrawable = 5900;
        public static final int TextInputLayout_errorIconTint = 5901;
        public static final int TextInputLayout_errorIconTintMode = 5902;
        public static final int TextInputLayout_errorTextAppearance = 5903;
        public static final int TextInputLayout_errorTextColor = 5904;
        public static final int TextInputLayout_helperText = 5905;
        public static final int TextInputLayout_helperTextEnabled = 5906;
        public static final int TextInputLayout_helperTextTextAppearance = 5907;
        public static final int TextInputLayout_helperTextTextColor = 5908;
        public static final int TextInputLayout_hintAnimationEnabled = 5909;
        public static final int TextInputLayout_hintEnabled = 5910;
        public static final int TextInputLayout_hintTextAppearance = 5911;
        public static final int TextInputLayout_hintTextColor = 5912;
        public static final int TextInputLayout_passwordToggleContentDescription = 5913;
        public static final int TextInputLayout_passwordToggleDrawable = 5914;
        public static final int TextInputLayout_passwordToggleEnabled = 5915;
        public static final int TextInputLayout_passwordToggleTint = 5916;
        public static final int TextInputLayout_passwordToggleTintMode = 5917;
        public static final int TextInputLayout_placeholderText = 5918;
        public static final int TextInputLayout_placeholderTextAppearance = 5919;
        public static final int TextInputLayout_placeholderTextColor = 5920;
        public static final int TextInputLayout_prefixText = 5921;
        public static final int TextInputLayout_prefixTextAppearance = 5922;
        public static final int TextInputLayout_prefixTextColor = 5923;
        public static final int TextInputLayout_shapeAppearance = 5924;
        public static final int TextInputLayout_shapeAppearanceOverlay = 5925;
        public static final int TextInputLayout_startIconCheckable = 5926;
        public static final int TextInputLayout_startIconContentDescription = 5927;
        public static final int TextInputLayout_startIconDrawable = 5928;
        public static final int TextInputLayout_startIconTint = 5929;
        public static final int TextInputLayout_startIconTintMode = 5930;
        public static final int TextInputLayout_suffixText = 5931;
        public static final int TextInputLayout_suffixTextAppearance = 5932;
        public static final int TextInputLayout_suffixTextColor = 5933;
        /**
         * ThemeEnforcement takes three values, 5934 to 5936.
         */
        public static final int ThemeEnforcement_android_textAppearance = 5934;
        public static final int ThemeEnforcement_enforceMaterialTheme = 5935;
        public static final int ThemeEnforcement_enforceTextAppearance = 5936;
        /**
         * Toolbar holds 30 constants, 5937 to 5966. Toolbar_titleMargin (5959) and
         * Toolbar_titleMargins (5964) are separate fields five apart, so similar names here do not
         * mean adjacent values.
         */
        public static final int Toolbar_android_gravity = 5937;
        public static final int Toolbar_android_minHeight = 5938;
        public static final int Toolbar_buttonGravity = 5939;
        public static final int Toolbar_collapseContentDescription = 5940;
        public static final int Toolbar_collapseIcon = 5941;
        public static final int Toolbar_contentInsetEnd = 5942;
        public static final int Toolbar_contentInsetEndWithActions = 5943;
        public static final int Toolbar_contentInsetLeft = 5944;
        public static final int Toolbar_contentInsetRight = 5945;
        public static final int Toolbar_contentInsetStart = 5946;
        public static final int Toolbar_contentInsetStartWithNavigation = 5947;
        public static final int Toolbar_logo = 5948;
        public static final int Toolbar_logoDescription = 5949;
        public static final int Toolbar_maxButtonHeight = 5950;
        public static final int Toolbar_menu = 5951;
        public static final int Toolbar_navigationContentDescription = 5952;
        public static final int Toolbar_navigationIcon = 5953;
        public static final int Toolbar_popupTheme = 5954;
        public static final int Toolbar_subtitle = 5955;
        public static final int Toolbar_subtitleTextAppearance = 5956;
        public static final int Toolbar_subtitleTextColor = 5957;
        public static final int Toolbar_title = 5958;
        public static final int Toolbar_titleMargin = 5959;
        public static final int Toolbar_titleMarginBottom = 5960;
        public static final int Toolbar_titleMarginEnd = 5961;
        public static final int Toolbar_titleMarginStart = 5962;
        public static final int Toolbar_titleMarginTop = 5963;
        public static final int Toolbar_titleMargins = 5964;
        public static final int Toolbar_titleTextAppearance = 5965;
        public static final int Toolbar_titleTextColor = 5966;
        /**
         * Tooltip spans 5967 to 5973. Tooltip_backgroundTint at 5973 is its own constant, distinct
         * from SnackbarLayout_backgroundTint at 5773 and ViewBackgroundHelper_backgroundTint at
         * 6007. Each group owns its values even when a member name repeats across groups.
         */
        public static final int Tooltip_android_layout_margin = 5967;
        public static final int Tooltip_android_minHeight = 5968;
        public static final int Tooltip_android_minWidth = 5969;
        public static final int Tooltip_android_padding = 5970;
        public static final int Tooltip_android_text = 5971;
        public static final int Tooltip_android_textAppearance = 5972;
        public static final int Tooltip_backgroundTint = 5973;
        /**
         * Transform has eleven values, 5974 to 5984, and every one carries the android_ segment.
         */
        public static final int Transform_android_elevation = 5974;
        public static final int Transform_android_rotation = 5975;
        public static final int Transform_android_rotationX = 5976;
        public static final int Transform_android_rotationY = 5977;
        public static final int Transform_android_scaleX = 5978;
        public static final int Transform_android_scaleY = 5979;
        public static final int Transform_android_transformPivotX = 5980;
        public static final int Transform_android_transformPivotY = 5981;
        public static final int Transform_android_translationX = 5982;
        public static final int Transform_android_translationY = 5983;
        public static final int Transform_android_translationZ = 5984;
        /**
         * Transition spans 5985 to 5995, also eleven values. Transition_android_id at 5985 is
         * distinct from State_android_id at 5782 and ViewStubCompat_android_id at 6010.
         */
        public static final int Transition_android_id = 5985;
        public static final int Transition_autoTransition = 5986;
        public static final int Transition_constraintSetEnd = 5987;
        public static final int Transition_constraintSetStart = 5988;
        public static final int Transition_duration = 5989;
        public static final int Transition_layoutDuringTransition = 5990;
        public static final int Transition_motionInterpolator = 5991;
        public static final int Transition_pathMotionArc = 5992;
        public static final int Transition_staggered = 5993;
        public static final int Transition_transitionDisable = 5994;
        public static final int Transition_transitionFlags = 5995;
        /**
         * The Variant group has five values, 5996 to 6000.
         */
        public static final int Variant_constraints = 5996;
        public static final int Variant_region_heightLessThan = 5997;
        public static final int Variant_region_heightMoreThan = 5998;
        public static final int Variant_region_widthLessThan = 5999;
        public static final int Variant_region_widthMoreThan = 6000;
        /**
         * The View group spans 6001 to 6005. View_android_theme (6002) and View_theme (6005) are
         * two separate constants.
         */
        public static final int View_android_focusable = 6001;
        public static final int View_android_theme = 6002;
        public static final int View_paddingEnd = 6003;
        public static final int View_paddingStart = 6004;
        public static final int View_theme = 6005;
        /**
         * ViewBackgroundHelper follows at 6006 to 6008. Unlike the Snackbar and SwitchPreference
         * pairs, listing order and numeric order agree for the View groups.
         */
        public static final int ViewBackgroundHelper_android_background = 6006;
        public static final int ViewBackgroundHelper_backgroundTint = 6007;
        public static final int ViewBackgroundHelper_backgroundTintMode = 6008;
        /**
         * ViewPager2 has a single constant, 6009.
         */
        public static final int ViewPager2_android_orientation = 6009;
        /**
         * ViewStubCompat closes the holder at 6010 to 6012. ViewStubCompat_android_layout at 6012
         * is the largest styleable value, so a constant appended after it would take 6013 to keep
         * the run gapless.
         */
        public static final int ViewStubCompat_android_id = 6010;
        public static final int ViewStubCompat_android_inflatedId = 6011;
        public static final int ViewStubCompat_android_layout = 6012;
    }

    public static final class style {

    /**
     * Holds 83 constants, 3678 through 3760 inclusive. Here text order and numeric order match
     * throughout: each field is exactly one above the one before it. All these values lie below
     * the 5762 start of styleable, so the two holders never share a number.
     */
        /**
         * This is the smallest style value, 3678. The first ten entries, up to AppThemeFullScreen
         * at 3687, have no Base_ prefix.
         */
        public static final int AlertDialog_AppCompat = 3678;
        public static final int AlertDialog_AppCompat_Light = 3679;
        public static final int AndroidThemeColorAccentYellow = 3680;
        public static final int Animation_AppCompat_Dialog = 3681;
        public static final int Animation_AppCompat_DropDownUp = 3682;
        public static final int Animation_AppCompat_Tooltip = 3683;
        public static final int Animation_Design_BottomSheetDialog = 3684;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 3685;
        /**
         * AppTheme and AppThemeFullScreen take 3686 and 3687, the last two entries before the
         * Base_ block begins.
         */
        public static final int AppTheme = 3686;
        public static final int AppThemeFullScreen = 3687;
        /**
         * Base_ entries start here at 3688 and run to the end of the holder. That makes 73 of the
         * 83 style constants carry the prefix (3760 minus 3688 plus 1).
         */
        public static final int Base_AlertDialog_AppCompat = 3688;
        public static final int Base_AlertDialog_AppCompat_Light = 3689;
        public static final int Base_Animation_AppCompat_Dialog = 3690;
        public static final int Base_Animation_AppCompat_DropDownUp = 3691;
        public static final int Base_Animation_AppCompat_Tooltip = 3692;
        public static final int Base_CardView = 3693;
        /**
         * Base_DialogWindowTitleBackground_AppCompat (3694) comes before
         * Base_DialogWindowTitle_AppCompat (3695), so a longer name can hold the lower value. As
         * elsewhere, read each value from its declaration rather than deducing it from the name.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 3694;
        public static final int Base_DialogWindowTitle_AppCompat = 3695;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 3696;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 3697;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 3698;
        /**
         * Base_TextAppearance_AppCompat and its longer variants fill 3699 to 3743, 45 values. The
         * MaterialComponents text appearances follow at 3744 to 3747, then the Widget ones at 3748
         * to 3750.
         */
        public static final int Base_TextAppearance_AppCompat = 3699;
        public static final int Base_TextAppearance_AppCompat_Body1 = 3700;
        public static final int Base_TextAppearance_AppCompat_Body2 = 3701;
        public static final int Base_TextAppearance_AppCompat_Button = 3702;
        public static final int Base_TextAppearance_AppCompat_Caption = 3703;
        public static final int Base_TextAppearance_AppCompat_Display1 = 3704;
        public static final int Base_TextAppearance_AppCompat_Display2 = 3705;
        public static final int Base_TextAppearance_AppCompat_Display3 = 3706;
        public static final int Base_TextAppearance_AppCompat_Display4 = 3707;
        public static final int Base_TextAppearance_AppCompat_Headline = 3708;
        public static final int Base_TextAppearance_AppCompat_Inverse = 3709;
        public static final int Base_TextAppearance_AppCompat_Large = 3710;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 3711;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 3712;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 3713;
        public static final int Base_TextAppearance_AppCompat_Medium = 3714;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 3715;
        public static final int Base_TextAppearance_AppCompat_Menu = 3716;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 3717;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 3718;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 3719;
        public static final int Base_TextAppearance_AppCompat_Small = 3720;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 3721;
        public static final int Base_TextAppearance_AppCompat_Subhead = 3722;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 3723;
        public static final int Base_TextAppearance_AppCompat_Title = 3724;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 3725;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 3726;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 3727;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 3728;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 3729;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 3730;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 3731;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 3732;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 3733;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 3734;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 3735;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 3736;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 3737;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 3738;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 3739;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 3740;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 3741;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 3742;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 3743;
        public static final int Base_TextAppearance_MaterialComponents_Badge = 3744;
        public static final int Base_TextAppearance_MaterialComponents_Button = 3745;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 3746;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 3747;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 3748;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 3749;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 3750;
        /**
         * Base_ThemeOverlay entries take 3751 to 3760, the final ten values of this holder.
         */
        public static final int Base_ThemeOverlay_AppCompat = 3751;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 3752;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 3753;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 3754;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 3755;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 3756;
        public static final int Base_ThemeOverlay_AppCompat_Light = 3757;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 3758;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 3759;
        /**
         * This is the largest style value, 3760. A constant appended after it would take 3761 to
         * keep the style run gapless, still far below the 5762 start of styleable.
         */
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 3760;
    }

  public static final class attr {

  /**
   * Holds 94 constants, numbered 41 through 134. The nested class is final and has only static
   * fields, so it serves purely as a namespace: R2.attr.alpha gives 87 without any object being
   * created. Names mix camelCase and snake_case and must be used exactly as written, because Java
   * treats actionBarSize and actionbarsize as different identifiers.
   */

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

  public static final class bool {

  /**
   * Ten constants, 967 through 976. Despite the class name, the fields hold int numbers, not
   * boolean values, and nothing in this class says which true or false value any of them maps to.
   * The lowercase class name compiles because bool is not a Java keyword, unlike boolean.
   */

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

  public static final class color {

  /**
   * The largest group: 306 constants from 977 to 1282 (1282 − 977 + 1). Names with hex-looking
   * suffixes are ordinary identifiers. The suffix text only affects the sort position, and each
   * field's value is its place in the sequence, not anything taken from its name.
   */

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
