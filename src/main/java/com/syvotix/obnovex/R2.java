package com.syvotix.obnovex;

/**
 * Every field below is a static final int set from a literal, so each is a compile-time constant.
 * The Java compiler copies such values into each class that uses them instead of reading this
 * class at run time. If a value here changes, every class using it must be recompiled too, or it
 * keeps the old number. Being constant expressions is also what lets these fields serve as switch
 * case labels and annotation arguments, where ordinary fields are rejected.
 */
public final class R2 {

    /**
     * A static nested class, so constants are read as R2.styleable.Name without any instance of
     * R2. It holds only constants set from literals and no methods or initializer blocks, so
     * loading it does no work beyond making these values available.
     */
    public final static class styleable {
        /**
         * This is the first field declared but not the smallest value. ActionBarLayout sorts
         * before ActionBar_ by name, while the ActionBar group holds the lowest block, 0x2fea to
         * 0x3006, and ActionBarLayout follows at 0x3007. Across the class the values fill 0x2fea
         * through 0x3132 with no gaps and no repeats: one value per field, 329 in all, so any new
         * value inside that range would repeat one already used.
         */
        public static final int ActionBarLayout_android_layout_gravity = 0x00003007;
        public static final int ActionBar_background = 0x00002fea;
        public static final int ActionBar_backgroundSplit = 0x00002feb;
        public static final int ActionBar_backgroundStacked = 0x00002fec;
        public static final int ActionBar_contentInsetEnd = 0x00002fed;
        public static final int ActionBar_contentInsetEndWithActions = 0x00002fee;
        public static final int ActionBar_contentInsetLeft = 0x00002fef;
        public static final int ActionBar_contentInsetRight = 0x00002ff0;
        public static final int ActionBar_contentInsetStart = 0x00002ff1;
        public static final int ActionBar_contentInsetStartWithNavigation = 0x00002ff2;
        public static final int ActionBar_customNavigationLayout = 0x00002ff3;
        public static final int ActionBar_displayOptions = 0x00002ff4;
        public static final int ActionBar_divider = 0x00002ff5;
        public static final int ActionBar_elevation = 0x00002ff6;
        public static final int ActionBar_height = 0x00002ff7;
        public static final int ActionBar_hideOnContentScroll = 0x00002ff8;
        public static final int ActionBar_homeAsUpIndicator = 0x00002ff9;
        public static final int ActionBar_homeLayout = 0x00002ffa;
        public static final int ActionBar_icon = 0x00002ffb;
        public static final int ActionBar_indeterminateProgressStyle = 0x00002ffc;
        public static final int ActionBar_itemPadding = 0x00002ffd;
        public static final int ActionBar_logo = 0x00002ffe;
        public static final int ActionBar_navigationMode = 0x00002fff;
        /**
         * Values run straight across the 0x2fff to 0x3000 boundary. No round number is set aside,
         * so ActionBar_navigationMode and ActionBar_popupTheme are simply consecutive.
         */
        public static final int ActionBar_popupTheme = 0x00003000;
        public static final int ActionBar_progressBarPadding = 0x00003001;
        public static final int ActionBar_progressBarStyle = 0x00003002;
        public static final int ActionBar_subtitle = 0x00003003;
        public static final int ActionBar_subtitleTextStyle = 0x00003004;
        public static final int ActionBar_title = 0x00003005;
        public static final int ActionBar_titleTextStyle = 0x00003006;
        public static final int ActionMenuItemView_android_minWidth = 0x00003008;
        public static final int ActionMode_background = 0x00003009;
        public static final int ActionMode_backgroundSplit = 0x0000300a;
        public static final int ActionMode_closeItemLayout = 0x0000300b;
        public static final int ActionMode_height = 0x0000300c;
        public static final int ActionMode_subtitleTextStyle = 0x0000300d;
        public static final int ActionMode_titleTextStyle = 0x0000300e;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 0x0000300f;
        public static final int ActivityChooserView_initialActivityCount = 0x00003010;
        public static final int AlertDialog_android_layout = 0x00003011;
        public static final int AlertDialog_buttonIconDimen = 0x00003012;
        public static final int AlertDialog_buttonPanelSideLayout = 0x00003013;
        public static final int AlertDialog_listItemLayout = 0x00003014;
        public static final int AlertDialog_listLayout = 0x00003015;
        public static final int AlertDialog_multiChoiceItemLayout = 0x00003016;
        public static final int AlertDialog_showTitle = 0x00003017;
        public static final int AlertDialog_singleChoiceItemLayout = 0x00003018;
        public static final int AlignedTextView_alignment = 0x00003019;
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 0x0000301a;
        public static final int AnimatedStateListDrawableCompat_android_dither = 0x0000301b;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 0x0000301c;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 0x0000301d;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 0x0000301e;
        public static final int AnimatedStateListDrawableCompat_android_visible = 0x0000301f;
        public static final int AnimatedStateListDrawableItem_android_drawable = 0x00003020;
        public static final int AnimatedStateListDrawableItem_android_id = 0x00003021;
        public static final int AnimatedStateListDrawableTransition_android_drawable = 0x00003022;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 0x00003023;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 0x00003024;
        public static final int AnimatedStateListDrawableTransition_android_toId = 0x00003025;
        /**
         * Declaration order is not value order. Fields are sorted by full name, and 'S' sorts
         * before '_', so AppBarLayoutStates is declared ahead of the AppBarLayout_ fields. Its
         * values, 0x302e to 0x3031, still come after that group's 0x3026 to 0x302d. Values are
         * handed out group by group: AppBarLayout, then AppBarLayoutStates, then
         * AppBarLayout_Layout, and by attribute name inside each group. A value can't be read off
         * a neighbour's position here.
         */
        public static final int AppBarLayoutStates_state_collapsed = 0x0000302e;
        public static final int AppBarLayoutStates_state_collapsible = 0x0000302f;
        public static final int AppBarLayoutStates_state_liftable = 0x00003030;
        public static final int AppBarLayoutStates_state_lifted = 0x00003031;
        /**
         * The group here is AppBarLayout_Layout, not AppBarLayout. Its two values, 0x3032 and
         * 0x3033, sit after the AppBarLayoutStates block rather than inside the AppBarLayout
         * block. So a name can't be split into group and attribute at its first underscore;
         * BottomSheetBehavior_Layout below follows the same pattern.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 0x00003032;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 0x00003033;
        /**
         * This is the lowest value of the AppBarLayout group, 0x3026, even though it is declared
         * after the AppBarLayout_Layout fields. Inside a group, values rise by one in
         * attribute-name order. So android_background, android_keyboardNavigationCluster and
         * android_touchscreenBlocksFocus take 0x3026 to 0x3028, and statusBarForeground closes the
         * block at 0x302d.
         */
        public static final int AppBarLayout_android_background = 0x00003026;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 0x00003027;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 0x00003028;
        public static final int AppBarLayout_elevation = 0x00003029;
        public static final int AppBarLayout_expanded = 0x0000302a;
        public static final int AppBarLayout_liftOnScroll = 0x0000302b;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 0x0000302c;
        public static final int AppBarLayout_statusBarForeground = 0x0000302d;
        public static final int AppCompatImageView_android_src = 0x00003034;
        public static final int AppCompatImageView_srcCompat = 0x00003035;
        public static final int AppCompatImageView_tint = 0x00003036;
        public static final int AppCompatImageView_tintMode = 0x00003037;
        public static final int AppCompatSeekBar_android_thumb = 0x00003038;
        public static final int AppCompatSeekBar_tickMark = 0x00003039;
        public static final int AppCompatSeekBar_tickMarkTint = 0x0000303a;
        public static final int AppCompatSeekBar_tickMarkTintMode = 0x0000303b;
        public static final int AppCompatTextHelper_android_drawableBottom = 0x0000303c;
        public static final int AppCompatTextHelper_android_drawableEnd = 0x0000303d;
        public static final int AppCompatTextHelper_android_drawableLeft = 0x0000303e;
        public static final int AppCompatTextHelper_android_drawableRight = 0x0000303f;
        public static final int AppCompatTextHelper_android_drawableStart = 0x00003040;
        public static final int AppCompatTextHelper_android_drawableTop = 0x00003041;
        public static final int AppCompatTextHelper_android_textAppearance = 0x00003042;
        public static final int AppCompatTextView_android_textAppearance = 0x00003043;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 0x00003044;
        public static final int AppCompatTextView_autoSizeMinTextSize = 0x00003045;
        public static final int AppCompatTextView_autoSizePresetSizes = 0x00003046;
        public static final int AppCompatTextView_autoSizeStepGranularity = 0x00003047;
        public static final int AppCompatTextView_autoSizeTextType = 0x00003048;
        public static final int AppCompatTextView_drawableBottomCompat = 0x00003049;
        public static final int AppCompatTextView_drawableEndCompat = 0x0000304a;
        public static final int AppCompatTextView_drawableLeftCompat = 0x0000304b;
        public static final int AppCompatTextView_drawableRightCompat = 0x0000304c;
        public static final int AppCompatTextView_drawableStartCompat = 0x0000304d;
        public static final int AppCompatTextView_drawableTint = 0x0000304e;
        public static final int AppCompatTextView_drawableTintMode = 0x0000304f;
        public static final int AppCompatTextView_drawableTopCompat = 0x00003050;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 0x00003051;
        public static final int AppCompatTextView_fontFamily = 0x00003052;
        public static final int AppCompatTextView_fontVariationSettings = 0x00003053;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 0x00003054;
        public static final int AppCompatTextView_lineHeight = 0x00003055;
        public static final int AppCompatTextView_textAllCaps = 0x00003056;
        public static final int AppCompatTextView_textLocale = 0x00003057;
        /**
         * AppCompatTheme is the largest group, 125 constants running from 0x3058 to 0x30d4 with
         * one step per attribute. Inserting or removing an attribute here would shift every later
         * value in the class if the numbering were regenerated.
         */
        public static final int AppCompatTheme_actionBarDivider = 0x00003058;
        public static final int AppCompatTheme_actionBarItemBackground = 0x00003059;
        public static final int AppCompatTheme_actionBarPopupTheme = 0x0000305a;
        public static final int AppCompatTheme_actionBarSize = 0x0000305b;
        public static final int AppCompatTheme_actionBarSplitStyle = 0x0000305c;
        public static final int AppCompatTheme_actionBarStyle = 0x0000305d;
        public static final int AppCompatTheme_actionBarTabBarStyle = 0x0000305e;
        public static final int AppCompatTheme_actionBarTabStyle = 0x0000305f;
        public static final int AppCompatTheme_actionBarTabTextStyle = 0x00003060;
        public static final int AppCompatTheme_actionBarTheme = 0x00003061;
        public static final int AppCompatTheme_actionBarWidgetTheme = 0x00003062;
        public static final int AppCompatTheme_actionButtonStyle = 0x00003063;
        public static final int AppCompatTheme_actionDropDownStyle = 0x00003064;
        public static final int AppCompatTheme_actionMenuTextAppearance = 0x00003065;
        public static final int AppCompatTheme_actionMenuTextColor = 0x00003066;
        public static final int AppCompatTheme_actionModeBackground = 0x00003067;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 0x00003068;
        public static final int AppCompatTheme_actionModeCloseDrawable = 0x00003069;
        public static final int AppCompatTheme_actionModeCopyDrawable = 0x0000306a;
        public static final int AppCompatTheme_actionModeCutDrawable = 0x0000306b;
        public static final int AppCompatTheme_actionModeFindDrawable = 0x0000306c;
        public static final int AppCompatTheme_actionModePasteDrawable = 0x0000306d;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 0x0000306e;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 0x0000306f;
        public static final int AppCompatTheme_actionModeShareDrawable = 0x00003070;
        public static final int AppCompatTheme_actionModeSplitBackground = 0x00003071;
        public static final int AppCompatTheme_actionModeStyle = 0x00003072;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 0x00003073;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 0x00003074;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 0x00003075;
        public static final int AppCompatTheme_activityChooserViewStyle = 0x00003076;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 0x00003077;
        public static final int AppCompatTheme_alertDialogCenterButtons = 0x00003078;
        public static final int AppCompatTheme_alertDialogStyle = 0x00003079;
        public static final int AppCompatTheme_alertDialogTheme = 0x0000307a;
        /**
         * An android_ segment is part of the attribute name, following the usual Android naming in
         * which the platform's android: namespace prefix becomes android_. These attributes sort
         * alphabetically along with the group's own ones, so here they fall between
         * alertDialogTheme and autoCompleteTextViewStyle, at 0x307b and 0x307c.
         */
        public static final int AppCompatTheme_android_windowAnimationStyle = 0x0000307b;
        public static final int AppCompatTheme_android_windowIsFloating = 0x0000307c;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 0x0000307d;
        public static final int AppCompatTheme_borderlessButtonStyle = 0x0000307e;
        public static final int AppCompatTheme_buttonBarButtonStyle = 0x0000307f;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 0x00003080;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 0x00003081;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 0x00003082;
        public static final int AppCompatTheme_buttonBarStyle = 0x00003083;
        public static final int AppCompatTheme_buttonStyle = 0x00003084;
        public static final int AppCompatTheme_buttonStyleSmall = 0x00003085;
        public static final int AppCompatTheme_checkboxStyle = 0x00003086;
        public static final int AppCompatTheme_checkedTextViewStyle = 0x00003087;
        public static final int AppCompatTheme_colorAccent = 0x00003088;
        public static final int AppCompatTheme_colorBackgroundFloating = 0x00003089;
        public static final int AppCompatTheme_colorButtonNormal = 0x0000308a;
        public static final int AppCompatTheme_colorControlActivated = 0x0000308b;
        public static final int AppCompatTheme_colorControlHighlight = 0x0000308c;
        public static final int AppCompatTheme_colorControlNormal = 0x0000308d;
        public static final int AppCompatTheme_colorError = 0x0000308e;
        public static final int AppCompatTheme_colorPrimary = 0x0000308f;
        public static final int AppCompatTheme_colorPrimaryDark = 0x00003090;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 0x00003091;
        public static final int AppCompatTheme_controlBackground = 0x00003092;
        public static final int AppCompatTheme_dialogCornerRadius = 0x00003093;
        public static final int AppCompatTheme_dialogPreferredPadding = 0x00003094;
        public static final int AppCompatTheme_dialogTheme = 0x00003095;
        public static final int AppCompatTheme_dividerHorizontal = 0x00003096;
        public static final int AppCompatTheme_dividerVertical = 0x00003097;
        public static final int AppCompatTheme_dropDownListViewStyle = 0x00003098;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 0x00003099;
        public static final int AppCompatTheme_editTextBackground = 0x0000309a;
        public static final int AppCompatTheme_editTextColor = 0x0000309b;
        public static final int AppCompatTheme_editTextStyle = 0x0000309c;
        public static final int AppCompatTheme_homeAsUpIndicator = 0x0000309d;
        public static final int AppCompatTheme_imageButtonStyle = 0x0000309e;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 0x0000309f;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 0x000030a0;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 0x000030a1;
        public static final int AppCompatTheme_listDividerAlertDialog = 0x000030a2;
        public static final int AppCompatTheme_listMenuViewStyle = 0x000030a3;
        public static final int AppCompatTheme_listPopupWindowStyle = 0x000030a4;
        public static final int AppCompatTheme_listPreferredItemHeight = 0x000030a5;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 0x000030a6;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 0x000030a7;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 0x000030a8;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 0x000030a9;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 0x000030aa;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 0x000030ab;
        public static final int AppCompatTheme_panelBackground = 0x000030ac;
        public static final int AppCompatTheme_panelMenuListTheme = 0x000030ad;
        public static final int AppCompatTheme_panelMenuListWidth = 0x000030ae;
        public static final int AppCompatTheme_popupMenuStyle = 0x000030af;
        public static final int AppCompatTheme_popupWindowStyle = 0x000030b0;
        public static final int AppCompatTheme_radioButtonStyle = 0x000030b1;
        public static final int AppCompatTheme_ratingBarStyle = 0x000030b2;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 0x000030b3;
        public static final int AppCompatTheme_ratingBarStyleSmall = 0x000030b4;
        public static final int AppCompatTheme_searchViewStyle = 0x000030b5;
        public static final int AppCompatTheme_seekBarStyle = 0x000030b6;
        public static final int AppCompatTheme_selectableItemBackground = 0x000030b7;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 0x000030b8;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 0x000030b9;
        public static final int AppCompatTheme_spinnerStyle = 0x000030ba;
        public static final int AppCompatTheme_switchStyle = 0x000030bb;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 0x000030bc;
        public static final int AppCompatTheme_textAppearanceListItem = 0x000030bd;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 0x000030be;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 0x000030bf;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 0x000030c0;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 0x000030c1;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 0x000030c2;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 0x000030c3;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 0x000030c4;
        public static final int AppCompatTheme_textColorSearchUrl = 0x000030c5;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 0x000030c6;
        public static final int AppCompatTheme_toolbarStyle = 0x000030c7;
        public static final int AppCompatTheme_tooltipForegroundColor = 0x000030c8;
        public static final int AppCompatTheme_tooltipFrameBackground = 0x000030c9;
        public static final int AppCompatTheme_viewInflaterClass = 0x000030ca;
        public static final int AppCompatTheme_windowActionBar = 0x000030cb;
        public static final int AppCompatTheme_windowActionBarOverlay = 0x000030cc;
        public static final int AppCompatTheme_windowActionModeOverlay = 0x000030cd;
        public static final int AppCompatTheme_windowFixedHeightMajor = 0x000030ce;
        public static final int AppCompatTheme_windowFixedHeightMinor = 0x000030cf;
        public static final int AppCompatTheme_windowFixedWidthMajor = 0x000030d0;
        public static final int AppCompatTheme_windowFixedWidthMinor = 0x000030d1;
        public static final int AppCompatTheme_windowMinWidthMajor = 0x000030d2;
        public static final int AppCompatTheme_windowMinWidthMinor = 0x000030d3;
        public static final int AppCompatTheme_windowNoTitle = 0x000030d4;
        public static final int ArcMotion_maximumAngle = 0x000030d5;
        public static final int ArcMotion_minimumHorizontalAngle = 0x000030d6;
        public static final int ArcMotion_minimumVerticalAngle = 0x000030d7;
        public static final int AspectRatioFrameLayout_resize_mode = 0x000030d8;
        /**
         * Names keep their segments exactly as written, including the double underscore. The
         * attribute part is everything after AspectRatioFrameLayout_, and these values, 0x30d9 and
         * 0x30da, follow resize_mode at 0x30d8 in name order.
         */
        public static final int AspectRatioFrameLayout_tw__frame_layout_aspect_ratio = 0x000030d9;
        public static final int AspectRatioFrameLayout_tw__frame_layout_dimension_to_adjust = 0x000030da;
        public static final int BGABanner_android_scaleType = 0x000030db;
        public static final int BGABanner_banner_aspectRatio = 0x000030dc;
        public static final int BGABanner_banner_contentBottomMargin = 0x000030dd;
        public static final int BGABanner_banner_indicatorGravity = 0x000030de;
        public static final int BGABanner_banner_isNeedShowIndicatorOnOnlyOnePage = 0x000030df;
        public static final int BGABanner_banner_isNumberIndicator = 0x000030e0;
        public static final int BGABanner_banner_numberIndicatorBackground = 0x000030e1;
        public static final int BGABanner_banner_numberIndicatorTextColor = 0x000030e2;
        public static final int BGABanner_banner_numberIndicatorTextSize = 0x000030e3;
        public static final int BGABanner_banner_pageChangeDuration = 0x000030e4;
        public static final int BGABanner_banner_placeholderDrawable = 0x000030e5;
        public static final int BGABanner_banner_pointAutoPlayAble = 0x000030e6;
        public static final int BGABanner_banner_pointAutoPlayInterval = 0x000030e7;
        public static final int BGABanner_banner_pointContainerBackground = 0x000030e8;
        public static final int BGABanner_banner_pointContainerLeftRightPadding = 0x000030e9;
        public static final int BGABanner_banner_pointDrawable = 0x000030ea;
        public static final int BGABanner_banner_pointLeftRightMargin = 0x000030eb;
        public static final int BGABanner_banner_pointTopBottomMargin = 0x000030ec;
        public static final int BGABanner_banner_tipTextColor = 0x000030ed;
        public static final int BGABanner_banner_tipTextSize = 0x000030ee;
        public static final int BGABanner_banner_transitionEffect = 0x000030ef;
        /**
         * The platform attribute and the group's own attribute of the same name are separate
         * constants: 0x30f0 for android_selectableItemBackground and 0x30f1 for
         * selectableItemBackground. Adding or dropping the android_ segment refers to a different
         * entry.
         */
        public static final int BackgroundStyle_android_selectableItemBackground = 0x000030f0;
        public static final int BackgroundStyle_selectableItemBackground = 0x000030f1;
        public static final int Badge_backgroundColor = 0x000030f2;
        public static final int Badge_badgeGravity = 0x000030f3;
        public static final int Badge_badgeTextColor = 0x000030f4;
        public static final int Badge_horizontalOffset = 0x000030f5;
        public static final int Badge_maxCharacterCount = 0x000030f6;
        public static final int Badge_number = 0x000030f7;
        public static final int Badge_verticalOffset = 0x000030f8;
        public static final int BallPulseFooter_srlAnimatingColor = 0x000030f9;
        public static final int BallPulseFooter_srlClassicsSpinnerStyle = 0x000030fa;
        public static final int BallPulseFooter_srlNormalColor = 0x000030fb;
        public static final int BannerView_bvAspectRatio = 0x000030fc;
        public static final int BannerView_bvBarColor = 0x000030fd;
        public static final int BannerView_bvBarPaddingBottom = 0x000030fe;
        public static final int BannerView_bvBarPaddingLeft = 0x000030ff;
        public static final int BannerView_bvBarPaddingRight = 0x00003100;
        public static final int BannerView_bvBarPaddingTop = 0x00003101;
        public static final int BannerView_bvBarVisibleWhenLast = 0x00003102;
        public static final int BannerView_bvDelay = 0x00003103;
        public static final int BannerView_bvIndicatorColor = 0x00003104;
        public static final int BannerView_bvIndicatorColorSelected = 0x00003105;
        public static final int BannerView_bvIndicatorDrawable = 0x00003106;
        public static final int BannerView_bvIndicatorDrawableSelected = 0x00003107;
        public static final int BannerView_bvIndicatorGap = 0x00003108;
        public static final int BannerView_bvIndicatorGravity = 0x00003109;
        public static final int BannerView_bvIndicatorHeight = 0x0000310a;
        public static final int BannerView_bvIndicatorVisible = 0x0000310b;
        public static final int BannerView_bvIndicatorWidth = 0x0000310c;
        public static final int BannerView_bvInterval = 0x0000310d;
        public static final int BannerView_bvIsAuto = 0x0000310e;
        public static final int BannerView_bvIsLoop = 0x0000310f;
        public static final int BannerView_bvTitleColor = 0x00003110;
        public static final int BannerView_bvTitleSize = 0x00003111;
        public static final int BannerView_bvTitleVisible = 0x00003112;
        public static final int BezierRadarHeader_srlAccentColor = 0x00003113;
        public static final int BezierRadarHeader_srlEnableHorizontalDrag = 0x00003114;
        public static final int BezierRadarHeader_srlPrimaryColor = 0x00003115;
        /**
         * Attribute names repeat across groups with different values. elevation is 0x2ff6 under
         * ActionBar, 0x3029 under AppBarLayout, 0x3117 here and 0x3122 under BottomNavigationView;
         * background is 0x2fea under ActionBar but 0x3009 under ActionMode. Each constant belongs
         * to one group, so use the one whose prefix names the group being read; another group's
         * constant for the same attribute name is a different number.
         */
        public static final int BottomAppBar_backgroundTint = 0x00003116;
        public static final int BottomAppBar_elevation = 0x00003117;
        public static final int BottomAppBar_fabAlignmentMode = 0x00003118;
        public static final int BottomAppBar_fabAnimationMode = 0x00003119;
        public static final int BottomAppBar_fabCradleMargin = 0x0000311a;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 0x0000311b;
        public static final int BottomAppBar_fabCradleVerticalOffset = 0x0000311c;
        public static final int BottomAppBar_hideOnScroll = 0x0000311d;
        public static final int BottomAppBar_paddingBottomSystemWindowInsets = 0x0000311e;
        public static final int BottomAppBar_paddingLeftSystemWindowInsets = 0x0000311f;
        public static final int BottomAppBar_paddingRightSystemWindowInsets = 0x00003120;
        public static final int BottomNavigationView_backgroundTint = 0x00003121;
        public static final int BottomNavigationView_elevation = 0x00003122;
        public static final int BottomNavigationView_itemBackground = 0x00003123;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 0x00003124;
        public static final int BottomNavigationView_itemIconSize = 0x00003125;
        public static final int BottomNavigationView_itemIconTint = 0x00003126;
        public static final int BottomNavigationView_itemRippleColor = 0x00003127;
        public static final int BottomNavigationView_itemTextAppearanceActive = 0x00003128;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 0x00003129;
        public static final int BottomNavigationView_itemTextColor = 0x0000312a;
        public static final int BottomNavigationView_labelVisibilityMode = 0x0000312b;
        public static final int BottomNavigationView_menu = 0x0000312c;
        public static final int BottomSheetBehavior_Layout_android_elevation = 0x0000312d;
        public static final int BottomSheetBehavior_Layout_backgroundTint = 0x0000312e;
        public static final int BottomSheetBehavior_Layout_behavior_draggable = 0x0000312f;
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 0x00003130;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 0x00003131;
        /**
         * This is the highest value in the class, 0x3132. BottomSheetBehavior_Layout starts at
         * 0x312d, directly after BottomNavigationView_menu at 0x312c, so the last groups are
         * contiguous as well.
         */
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 0x00003132;
    }
}
