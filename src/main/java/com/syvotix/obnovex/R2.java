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
 * Every field here is static final with a literal initializer, so each is a compile-time constant.
 * Java copies the number into every class that reads it, so a changed value reaches a caller only
 * after that caller is recompiled. The same property lets these names appear in switch case labels
 * and annotation element values.
 */
    /**
 * The outer class declares nothing but the nested holder. Its constants are reached through both
 * names, as in R2.styleable.HorizonBar_editHint. Because the class is final, it cannot be
 * subclassed.
 */
    /**
 * Holds only compile-time int constants. Java copies each value into every class that reads it, so
 * a changed number reaches a caller only when that caller is recompiled too.
 */
    /**
 * Holds only integer constants and is final, so it cannot be subclassed. Its only member is the
 * nested styleable class.
 */
    /**
 * Holds int constants grouped by kind in nested classes and read as R2.style.Name. The class is
 * final, so it cannot be subclassed. The nested class is static, so its fields are reached without
 * any instance of R2.
 */
    /**
 * Every field is a static final int with a literal value, which makes it a compile-time constant
 * that javac copies into each class that uses it. Changing a number here does not reach
 * already-compiled callers until they are recompiled too.
 */
    /**
 * Holds only int constants, all of them compile-time constants. Java copies such values into every
 * class that reads them. A changed value reaches callers only when those callers are recompiled
 * too. The same property lets these fields serve as switch case labels and annotation arguments.
 */
    /**
 * Holds only int constants grouped into nested classes by kind, so callers write R2.string.x,
 * R2.layout.x and so on. Nothing here has state, so no instance is ever needed. Every field is a
 * static final int with a constant initializer, so Java copies the number into each class that
 * reads it when that class is compiled. Editing a value here reaches those callers only after they
 * are recompiled. Until then they keep the old number.
 */
    /**
 * Every field in this class and its nested classes is a public static final int set from a
 * literal, so each one is a compile-time constant. The Java compiler copies the number itself into
 * any class that reads it, not a reference to this field. If a value here changes, every class
 * that uses it must be recompiled, or it will keep the old number. Reading one of these constants
 * also never triggers initialization of this class.
 */
    /**
 * Excerpt of a larger class: this portion holds resource identifier constants
 * for the view ids, from NO_DEBUG through cm_pen_color_rg.
 */
    /**
 * Every field in this class is a static final int with a literal value, so each is a compile-time
 * constant. The compiler copies the number into every class that reads it. Changing a value here
 * has no effect on callers that are already compiled until they are recompiled as well. Because
 * the fields are constants, they can also be used where Java requires a constant expression, such
 * as annotation element values and switch case labels.
 */
    /**
 * Every field here is a static final int with a literal initializer, so each is a compile-time
 * constant. javac copies the number into every class that reads it. A changed value only takes
 * effect in classes recompiled against this file; classes built earlier keep the old number.
 */
    // Integer resource ids, grouped in nested classes by resource type.
    /**
 * Every field in this class is a static final int set to a literal, so each is a compile-time
 * constant. That lets it be used in annotation values and in switch case labels. It also means
 * javac copies the number into every class that reads it. After changing a value here, recompile
 * all users, or they keep the old number.
 */
    public final static class styleable {

    /**
     * A static nested class, so constants are read as R2.styleable.Name without any instance of
     * R2. It holds only constants set from literals and no methods or initializer blocks, so
     * loading it does no work beyond making these values available.
     */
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
    /**
     * Names here are in ASCII order, but values are not. ConstraintSet_ sorts ahead of Constraint_
     * because 'S' comes before '_', yet it holds higher numbers. Within each prefix group the
     * values run consecutively with no gaps. Sub-groups such as _Layout, _Behavior_Layout, Style
     * or Item are numbered after their parent group, even where their names sort first. So a new
     * entry's value cannot be taken as the previous line's value plus one. No two constants in
     * this class share a value.
     */
        /**
         * The ConstraintSet_ group holds 48 consecutive values, 0x32de through 0x330d. It repeats
         * many suffixes of the Constraint_ group with different numbers:
         * layout_constraintCircleAngle is 0x32de here but 0x320f there. A constant from one group
         * never equals its namesake in the other, so they cannot be swapped.
         */
        public static final int ConstraintSet_layout_constraintCircleAngle = 0x32de;
        public static final int ConstraintSet_layout_constraintCircleRadius = 0x32df;
        public static final int ConstraintSet_layout_constraintDimensionRatio = 0x32e0;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 0x32e1;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 0x32e2;
        public static final int ConstraintSet_layout_constraintGuide_begin = 0x32e3;
        public static final int ConstraintSet_layout_constraintGuide_end = 0x32e4;
        public static final int ConstraintSet_layout_constraintGuide_percent = 0x32e5;
        public static final int ConstraintSet_layout_constraintHeight_default = 0x32e6;
        public static final int ConstraintSet_layout_constraintHeight_max = 0x32e7;
        public static final int ConstraintSet_layout_constraintHeight_min = 0x32e8;
        public static final int ConstraintSet_layout_constraintHeight_percent = 0x32e9;
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 0x32ea;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 0x32eb;
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 0x32ec;
        public static final int ConstraintSet_layout_constraintLeft_creator = 0x32ed;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 0x32ee;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 0x32ef;
        public static final int ConstraintSet_layout_constraintRight_creator = 0x32f0;
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 0x32f1;
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 0x32f2;
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 0x32f3;
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 0x32f4;
        public static final int ConstraintSet_layout_constraintTag = 0x32f5;
        public static final int ConstraintSet_layout_constraintTop_creator = 0x32f6;
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 0x32f7;
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 0x32f8;
        public static final int ConstraintSet_layout_constraintVertical_bias = 0x32f9;
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 0x32fa;
        public static final int ConstraintSet_layout_constraintVertical_weight = 0x32fb;
        public static final int ConstraintSet_layout_constraintWidth_default = 0x32fc;
        public static final int ConstraintSet_layout_constraintWidth_max = 0x32fd;
        public static final int ConstraintSet_layout_constraintWidth_min = 0x32fe;
        public static final int ConstraintSet_layout_constraintWidth_percent = 0x32ff;
        public static final int ConstraintSet_layout_editor_absoluteX = 0x3300;
        public static final int ConstraintSet_layout_editor_absoluteY = 0x3301;
        public static final int ConstraintSet_layout_goneMarginBottom = 0x3302;
        public static final int ConstraintSet_layout_goneMarginEnd = 0x3303;
        public static final int ConstraintSet_layout_goneMarginLeft = 0x3304;
        public static final int ConstraintSet_layout_goneMarginRight = 0x3305;
        public static final int ConstraintSet_layout_goneMarginStart = 0x3306;
        public static final int ConstraintSet_layout_goneMarginTop = 0x3307;
        public static final int ConstraintSet_motionProgress = 0x3308;
        public static final int ConstraintSet_motionStagger = 0x3309;
        public static final int ConstraintSet_pathMotionArc = 0x330a;
        public static final int ConstraintSet_pivotAnchor = 0x330b;
        public static final int ConstraintSet_transitionEasing = 0x330c;
        public static final int ConstraintSet_transitionPathRotate = 0x330d;
        /**
         * The Constraint_ group spans 0x31d2 through 0x323f, 110 consecutive values. That is lower
         * than the ConstraintSet_ group, even though these lines are declared after it.
         */
        public static final int Constraint_android_alpha = 0x31d2;
        public static final int Constraint_android_elevation = 0x31d3;
        public static final int Constraint_android_id = 0x31d4;
        public static final int Constraint_android_layout_height = 0x31d5;
        public static final int Constraint_android_layout_marginBottom = 0x31d6;
        public static final int Constraint_android_layout_marginEnd = 0x31d7;
        public static final int Constraint_android_layout_marginLeft = 0x31d8;
        public static final int Constraint_android_layout_marginRight = 0x31d9;
        public static final int Constraint_android_layout_marginStart = 0x31da;
        public static final int Constraint_android_layout_marginTop = 0x31db;
        public static final int Constraint_android_layout_width = 0x31dc;
        public static final int Constraint_android_maxHeight = 0x31dd;
        public static final int Constraint_android_maxWidth = 0x31de;
        public static final int Constraint_android_minHeight = 0x31df;
        public static final int Constraint_android_minWidth = 0x31e0;
        public static final int Constraint_android_orientation = 0x31e1;
        public static final int Constraint_android_rotation = 0x31e2;
        public static final int Constraint_android_rotationX = 0x31e3;
        public static final int Constraint_android_rotationY = 0x31e4;
        public static final int Constraint_android_scaleX = 0x31e5;
        public static final int Constraint_android_scaleY = 0x31e6;
        public static final int Constraint_android_transformPivotX = 0x31e7;
        public static final int Constraint_android_transformPivotY = 0x31e8;
        public static final int Constraint_android_translationX = 0x31e9;
        public static final int Constraint_android_translationY = 0x31ea;
        public static final int Constraint_android_translationZ = 0x31eb;
        public static final int Constraint_android_visibility = 0x31ec;
        public static final int Constraint_animate_relativeTo = 0x31ed;
        public static final int Constraint_barrierAllowsGoneWidgets = 0x31ee;
        public static final int Constraint_barrierDirection = 0x31ef;
        public static final int Constraint_barrierMargin = 0x31f0;
        public static final int Constraint_chainUseRtl = 0x31f1;
        public static final int Constraint_constraint_referenced_ids = 0x31f2;
        public static final int Constraint_constraint_referenced_tags = 0x31f3;
        public static final int Constraint_drawPath = 0x31f4;
        public static final int Constraint_flow_firstHorizontalBias = 0x31f5;
        public static final int Constraint_flow_firstHorizontalStyle = 0x31f6;
        public static final int Constraint_flow_firstVerticalBias = 0x31f7;
        public static final int Constraint_flow_firstVerticalStyle = 0x31f8;
        public static final int Constraint_flow_horizontalAlign = 0x31f9;
        public static final int Constraint_flow_horizontalBias = 0x31fa;
        public static final int Constraint_flow_horizontalGap = 0x31fb;
        public static final int Constraint_flow_horizontalStyle = 0x31fc;
        public static final int Constraint_flow_lastHorizontalBias = 0x31fd;
        public static final int Constraint_flow_lastHorizontalStyle = 0x31fe;
        public static final int Constraint_flow_lastVerticalBias = 0x31ff;
        public static final int Constraint_flow_lastVerticalStyle = 0x3200;
        public static final int Constraint_flow_maxElementsWrap = 0x3201;
        public static final int Constraint_flow_verticalAlign = 0x3202;
        public static final int Constraint_flow_verticalBias = 0x3203;
        public static final int Constraint_flow_verticalGap = 0x3204;
        public static final int Constraint_flow_verticalStyle = 0x3205;
        public static final int Constraint_flow_wrapMode = 0x3206;
        public static final int Constraint_layout_constrainedHeight = 0x3207;
        public static final int Constraint_layout_constrainedWidth = 0x3208;
        public static final int Constraint_layout_constraintBaseline_creator = 0x3209;
        public static final int Constraint_layout_constraintBaseline_toBaselineOf = 0x320a;
        public static final int Constraint_layout_constraintBottom_creator = 0x320b;
        public static final int Constraint_layout_constraintBottom_toBottomOf = 0x320c;
        public static final int Constraint_layout_constraintBottom_toTopOf = 0x320d;
        public static final int Constraint_layout_constraintCircle = 0x320e;
        public static final int Constraint_layout_constraintCircleAngle = 0x320f;
        public static final int Constraint_layout_constraintCircleRadius = 0x3210;
        public static final int Constraint_layout_constraintDimensionRatio = 0x3211;
        public static final int Constraint_layout_constraintEnd_toEndOf = 0x3212;
        public static final int Constraint_layout_constraintEnd_toStartOf = 0x3213;
        public static final int Constraint_layout_constraintGuide_begin = 0x3214;
        public static final int Constraint_layout_constraintGuide_end = 0x3215;
        public static final int Constraint_layout_constraintGuide_percent = 0x3216;
        public static final int Constraint_layout_constraintHeight_default = 0x3217;
        public static final int Constraint_layout_constraintHeight_max = 0x3218;
        public static final int Constraint_layout_constraintHeight_min = 0x3219;
        public static final int Constraint_layout_constraintHeight_percent = 0x321a;
        public static final int Constraint_layout_constraintHorizontal_bias = 0x321b;
        public static final int Constraint_layout_constraintHorizontal_chainStyle = 0x321c;
        public static final int Constraint_layout_constraintHorizontal_weight = 0x321d;
        public static final int Constraint_layout_constraintLeft_creator = 0x321e;
        public static final int Constraint_layout_constraintLeft_toLeftOf = 0x321f;
        public static final int Constraint_layout_constraintLeft_toRightOf = 0x3220;
        public static final int Constraint_layout_constraintRight_creator = 0x3221;
        public static final int Constraint_layout_constraintRight_toLeftOf = 0x3222;
        public static final int Constraint_layout_constraintRight_toRightOf = 0x3223;
        public static final int Constraint_layout_constraintStart_toEndOf = 0x3224;
        public static final int Constraint_layout_constraintStart_toStartOf = 0x3225;
        public static final int Constraint_layout_constraintTag = 0x3226;
        public static final int Constraint_layout_constraintTop_creator = 0x3227;
        public static final int Constraint_layout_constraintTop_toBottomOf = 0x3228;
        public static final int Constraint_layout_constraintTop_toTopOf = 0x3229;
        public static final int Constraint_layout_constraintVertical_bias = 0x322a;
        public static final int Constraint_layout_constraintVertical_chainStyle = 0x322b;
        public static final int Constraint_layout_constraintVertical_weight = 0x322c;
        public static final int Constraint_layout_constraintWidth_default = 0x322d;
        public static final int Constraint_layout_constraintWidth_max = 0x322e;
        public static final int Constraint_layout_constraintWidth_min = 0x322f;
        public static final int Constraint_layout_constraintWidth_percent = 0x3230;
        public static final int Constraint_layout_editor_absoluteX = 0x3231;
        public static final int Constraint_layout_editor_absoluteY = 0x3232;
        public static final int Constraint_layout_goneMarginBottom = 0x3233;
        public static final int Constraint_layout_goneMarginEnd = 0x3234;
        public static final int Constraint_layout_goneMarginLeft = 0x3235;
        public static final int Constraint_layout_goneMarginRight = 0x3236;
        public static final int Constraint_layout_goneMarginStart = 0x3237;
        public static final int Constraint_layout_goneMarginTop = 0x3238;
        public static final int Constraint_motionProgress = 0x3239;
        public static final int Constraint_motionStagger = 0x323a;
        public static final int Constraint_pathMotionArc = 0x323b;
        public static final int Constraint_pivotAnchor = 0x323c;
        public static final int Constraint_transitionEasing = 0x323d;
        public static final int Constraint_transitionPathRotate = 0x323e;
        public static final int Constraint_visibilityMode = 0x323f;
        /**
         * CoordinatorLayout_Layout_ takes 0x3310 through 0x3316. These come after keylines and
         * statusBarBackground (0x330e, 0x330f), which are declared below these lines.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0x3310;
        public static final int CoordinatorLayout_Layout_layout_anchor = 0x3311;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 0x3312;
        public static final int CoordinatorLayout_Layout_layout_behavior = 0x3313;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 0x3314;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 0x3315;
        public static final int CoordinatorLayout_Layout_layout_keyline = 0x3316;
        public static final int CoordinatorLayout_keylines = 0x330e;
        public static final int CoordinatorLayout_statusBarBackground = 0x330f;
        public static final int CountDownClock_almostFinishedCallbackTimeInSeconds = 0x3317;
        public static final int CountDownClock_animationDuration = 0x3318;
        public static final int CountDownClock_countdownTickInterval = 0x3319;
        public static final int CountDownClock_digitBottomDrawable = 0x331a;
        public static final int CountDownClock_digitDividerColor = 0x331b;
        public static final int CountDownClock_digitPadding = 0x331c;
        public static final int CountDownClock_digitSplitterColor = 0x331d;
        public static final int CountDownClock_digitTextColor = 0x331e;
        public static final int CountDownClock_digitTextSize = 0x331f;
        public static final int CountDownClock_digitTopDrawable = 0x3320;
        public static final int CountDownClock_digitWidth = 0x3321;
        public static final int CountDownClock_halfDigitHeight = 0x3322;
        public static final int CountDownClock_resetSymbol = 0x3323;
        public static final int CountDownClock_splitterPadding = 0x3324;
        public static final int CustomAttribute_attributeName = 0x3325;
        public static final int CustomAttribute_customBoolean = 0x3326;
        public static final int CustomAttribute_customColorDrawableValue = 0x3327;
        public static final int CustomAttribute_customColorValue = 0x3328;
        public static final int CustomAttribute_customDimension = 0x3329;
        public static final int CustomAttribute_customFloatValue = 0x332a;
        public static final int CustomAttribute_customIntegerValue = 0x332b;
        public static final int CustomAttribute_customPixelDimension = 0x332c;
        public static final int CustomAttribute_customStringValue = 0x332d;
        public static final int DefaultTimeBar_ad_marker_color = 0x332e;
        public static final int DefaultTimeBar_ad_marker_width = 0x332f;
        public static final int DefaultTimeBar_bar_height = 0x3330;
        public static final int DefaultTimeBar_buffered_color = 0x3331;
        public static final int DefaultTimeBar_played_ad_marker_color = 0x3332;
        public static final int DefaultTimeBar_played_color = 0x3333;
        public static final int DefaultTimeBar_scrubber_color = 0x3334;
        public static final int DefaultTimeBar_scrubber_disabled_size = 0x3335;
        public static final int DefaultTimeBar_scrubber_dragged_size = 0x3336;
        public static final int DefaultTimeBar_scrubber_drawable = 0x3337;
        public static final int DefaultTimeBar_scrubber_enabled_size = 0x3338;
        public static final int DefaultTimeBar_touch_target_height = 0x3339;
        public static final int DefaultTimeBar_unplayed_color = 0x333a;
        public static final int DesignTheme_bottomSheetDialogTheme = 0x333b;
        public static final int DesignTheme_bottomSheetStyle = 0x333c;
        public static final int DesignTheme_textColorError = 0x333d;
        /**
         * The android_-prefixed and unprefixed forms of the same name are separate constants with
         * separate values. For example, android_dialogIcon is 0x333e and dialogIcon is 0x3344.
         * They sit six apart because all six android_ entries are numbered before the six
         * unprefixed ones. A check against one value never matches the other.
         */
        public static final int DialogPreference_android_dialogIcon = 0x333e;
        public static final int DialogPreference_android_dialogLayout = 0x333f;
        public static final int DialogPreference_android_dialogMessage = 0x3340;
        public static final int DialogPreference_android_dialogTitle = 0x3341;
        public static final int DialogPreference_android_negativeButtonText = 0x3342;
        public static final int DialogPreference_android_positiveButtonText = 0x3343;
        public static final int DialogPreference_dialogIcon = 0x3344;
        public static final int DialogPreference_dialogLayout = 0x3345;
        public static final int DialogPreference_dialogMessage = 0x3346;
        public static final int DialogPreference_dialogTitle = 0x3347;
        public static final int DialogPreference_negativeButtonText = 0x3348;
        public static final int DialogPreference_positiveButtonText = 0x3349;
        public static final int DocumentFloatingLayerView_documentType = 0x334a;
        public static final int DrawPenSizeRadioButton_roundRadii = 0x334b;
        public static final int DrawerArrowToggle_arrowHeadLength = 0x334c;
        public static final int DrawerArrowToggle_arrowShaftLength = 0x334d;
        public static final int DrawerArrowToggle_barLength = 0x334e;
        public static final int DrawerArrowToggle_color = 0x334f;
        public static final int DrawerArrowToggle_drawableSize = 0x3350;
        public static final int DrawerArrowToggle_gapBetweenBars = 0x3351;
        public static final int DrawerArrowToggle_spinBars = 0x3352;
        public static final int DrawerArrowToggle_thickness = 0x3353;
        public static final int EOEditView_bar_content_hint_text_color = 0x3354;
        public static final int EOEditView_bar_content_text_color = 0x3355;
        public static final int EOEditView_bar_title_text_color = 0x3356;
        public static final int EOEditView_common_text_size = 0x3357;
        public static final int EOEditView_input_bottom_divider = 0x3358;
        public static final int EOEditView_input_del = 0x3359;
        public static final int EOEditView_input_hint = 0x335a;
        public static final int EOEditView_input_right_is_show = 0x335b;
        public static final int EOEditView_input_title = 0x335c;
        public static final int EOEditView_input_title_auto_hide = 0x335d;
        public static final int EOEditView_input_title_image = 0x335e;
        public static final int EOEditView_input_top_divider = 0x335f;
        public static final int EOEditView_input_type = 0x3360;
        public static final int EOLinearLayout_maxHeight = 0x3361;
        public static final int EditTextPreference_useSimpleSummaryProvider = 0x3362;
        /**
         * EmojiconStyle_emojiconGridViewStyle is 0x3368, one past the five Emojicon_ values 0x3363
         * through 0x3367, although it is declared above them.
         */
        public static final int EmojiconStyle_emojiconGridViewStyle = 0x3368;
        public static final int Emojicon_emojiconAlignment = 0x3363;
        public static final int Emojicon_emojiconSize = 0x3364;
        public static final int Emojicon_emojiconTextLength = 0x3365;
        public static final int Emojicon_emojiconTextStart = 0x3366;
        public static final int Emojicon_emojiconUseSystemDefault = 0x3367;
        public static final int EoNewEditView_new_input_bottom_divider = 0x3369;
        public static final int EoNewEditView_new_input_count_down_str = 0x336a;
        public static final int EoNewEditView_new_input_del = 0x336b;
        public static final int EoNewEditView_new_input_hint = 0x336c;
        public static final int EoNewEditView_new_input_right_is_show = 0x336d;
        public static final int EoNewEditView_new_input_title = 0x336e;
        public static final int EoNewEditView_new_input_title_image = 0x336f;
        public static final int EoNewEditView_new_input_top_divider = 0x3370;
        public static final int EoNewEditView_new_input_type = 0x3371;
        public static final int EoNewEditView_new_type = 0x3372;
        public static final int EoViewMoveHelperView_is_angle_scale = 0x3373;
        public static final int EoViewMoveHelperView_scale_angle_size = 0x3374;
        public static final int EoViewMoveHelperView_touch_move_height = 0x3375;
        public static final int EoWebView_show_top_progress = 0x3376;
        /**
         * The two Behavior_Layout entries take 0x337c and 0x337d, after the five plain
         * ExtendedFloatingActionButton_ values 0x3377 through 0x337b.
         * ExtendedFloatingActionButton_elevation (0x3377) is not the same number as
         * FloatingActionButton_elevation (0x3388).
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 0x337c;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 0x337d;
        public static final int ExtendedFloatingActionButton_elevation = 0x3377;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 0x3378;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 0x3379;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 0x337a;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 0x337b;
        public static final int Fade_fadingMode = 0x337e;
        public static final int FastIndexView_IsBold = 0x337f;
        public static final int FastIndexView_SelectedTextColor = 0x3380;
        public static final int FastIndexView_TextColor = 0x3381;
        public static final int FastIndexView_TextSize = 0x3382;
        public static final int FastIndexView_TouchBackgroundColor = 0x3383;
        /**
         * This single Behavior_Layout entry is 0x3395, following the 17 FloatingActionButton_
         * values 0x3384 through 0x3394 declared below it. It differs from the
         * ExtendedFloatingActionButton_ autoHide constant (0x337c), which has the same suffix.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 0x3395;
        public static final int FloatingActionButton_android_enabled = 0x3384;
        public static final int FloatingActionButton_backgroundTint = 0x3385;
        public static final int FloatingActionButton_backgroundTintMode = 0x3386;
        public static final int FloatingActionButton_borderWidth = 0x3387;
        public static final int FloatingActionButton_elevation = 0x3388;
        public static final int FloatingActionButton_ensureMinTouchTargetSize = 0x3389;
        public static final int FloatingActionButton_fabCustomSize = 0x338a;
        public static final int FloatingActionButton_fabSize = 0x338b;
        public static final int FloatingActionButton_hideMotionSpec = 0x338c;
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 0x338d;
        public static final int FloatingActionButton_maxImageSize = 0x338e;
        public static final int FloatingActionButton_pressedTranslationZ = 0x338f;
        public static final int FloatingActionButton_rippleColor = 0x3390;
        public static final int FloatingActionButton_shapeAppearance = 0x3391;
        public static final int FloatingActionButton_shapeAppearanceOverlay = 0x3392;
        public static final int FloatingActionButton_showMotionSpec = 0x3393;
        public static final int FloatingActionButton_useCompatPadding = 0x3394;
        public static final int FlowLayout_itemSpacing = 0x3396;
        public static final int FlowLayout_lineSpacing = 0x3397;
        /**
         * The FontFamilyFont_ values 0x339e through 0x33a7 come after all six FontFamily_ values,
         * 0x3398 through 0x339d. As with the other paired names, android_font (0x339e) and font
         * (0x33a3) are distinct constants five apart.
         */
        public static final int FontFamilyFont_android_font = 0x339e;
        public static final int FontFamilyFont_android_fontStyle = 0x339f;
        public static final int FontFamilyFont_android_fontVariationSettings = 0x33a0;
        public static final int FontFamilyFont_android_fontWeight = 0x33a1;
        public static final int FontFamilyFont_android_ttcIndex = 0x33a2;
        public static final int FontFamilyFont_font = 0x33a3;
        public static final int FontFamilyFont_fontStyle = 0x33a4;
        public static final int FontFamilyFont_fontVariationSettings = 0x33a5;
        public static final int FontFamilyFont_fontWeight = 0x33a6;
        public static final int FontFamilyFont_ttcIndex = 0x33a7;
        public static final int FontFamily_fontProviderAuthority = 0x3398;
        public static final int FontFamily_fontProviderCerts = 0x3399;
        public static final int FontFamily_fontProviderFetchStrategy = 0x339a;
        public static final int FontFamily_fontProviderFetchTimeout = 0x339b;
        public static final int FontFamily_fontProviderPackage = 0x339c;
        public static final int FontFamily_fontProviderQuery = 0x339d;
        public static final int ForegroundLinearLayout_android_foreground = 0x33a8;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 0x33a9;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 0x33aa;
        /**
         * The FragmentContainerView_ values 0x33ae and 0x33af follow the three Fragment_ values
         * 0x33ab through 0x33ad. FragmentContainerView_android_name (0x33ae) and
         * Fragment_android_name (0x33ac) are therefore different numbers.
         */
        public static final int FragmentContainerView_android_name = 0x33ae;
        public static final int FragmentContainerView_android_tag = 0x33af;
        public static final int Fragment_android_id = 0x33ab;
        public static final int Fragment_android_name = 0x33ac;
        public static final int Fragment_android_tag = 0x33ad;
        public static final int GPUImageView_gpuimage_show_loading = 0x33b0;
        public static final int GPUImageView_gpuimage_surface_type = 0x33b1;
        public static final int GifTextureView_gifSource = 0x33b2;
        public static final int GifTextureView_isOpaque = 0x33b3;
        public static final int GifView_freezesAnimation = 0x33b4;
        public static final int GifView_loopCount = 0x33b5;
        /**
         * GradientColorItem_ takes 0x33c2 and 0x33c3, after the twelve GradientColor_ values
         * 0x33b6 through 0x33c1 declared beneath it.
         */
        public static final int GradientColorItem_android_color = 0x33c2;
        public static final int GradientColorItem_android_offset = 0x33c3;
        public static final int GradientColor_android_centerColor = 0x33b6;
        public static final int GradientColor_android_centerX = 0x33b7;
        public static final int GradientColor_android_centerY = 0x33b8;
        public static final int GradientColor_android_endColor = 0x33b9;
        public static final int GradientColor_android_endX = 0x33ba;
        public static final int GradientColor_android_endY = 0x33bb;
        public static final int GradientColor_android_gradientRadius = 0x33bc;
        public static final int GradientColor_android_startColor = 0x33bd;
        public static final int GradientColor_android_startX = 0x33be;
        public static final int GradientColor_android_startY = 0x33bf;
        public static final int GradientColor_android_tileMode = 0x33c0;
        public static final int GradientColor_android_type = 0x33c1;
        public static final int HVScrollView_childLayoutCenter = 0x33c4;
        public static final int HVScrollView_fillViewportH = 0x33c5;
        public static final int HVScrollView_fillViewportV = 0x33c6;
        public static final int HVScrollView_scrollOrientation = 0x33c7;
        public static final int HomeWorkRecordAudio_hwFinishImg = 0x33c8;
        public static final int HomeWorkRecordAudio_hwInitImg = 0x33c9;
        public static final int HomeWorkRecordAudio_hwPauseImg = 0x33ca;
    /**
     * Every field in this holder is a constant variable in the Java sense: it is static, final and
     * primitive, and it is set from a literal. The compiler copies the value into each class that
     * reads it. Changing a number here therefore has no effect on callers that are already
     * compiled until they are rebuilt too. The same property lets these names appear in annotation
     * arguments and switch case labels, where a non-final static field would be rejected.
     */
        /**
         * Values run without a gap from 13259 on this line to 13606 on the last, one per line,
         * which makes 348 constants (13606 - 13259 + 1 = 348). No value repeats, so a switch with
         * several of these constants as labels compiles. Giving two of them the same number would
         * make it fail with a duplicate case label. Inserting a name in the middle while keeping
         * the run unbroken means raising every later value by one.
         */
        public static final int HomeWorkRecordAudio_hwPlayImg = 13259;
        public static final int HomeWorkRecordAudio_hwProgressImg = 13260;
        public static final int HomeWorkRecordAudio_hwRecordingImg = 13261;
        /**
         * Each name is a group name, an underscore, then an attribute name. Within one group, the
         * attributes are listed in character-code order, so capitals and underscores sort before
         * lowercase letters. For example, HorizonBar_endDrawMarginRight comes before
         * HorizonBar_end_drawable because 'D' (68) is lower than '_' (95).
         */
        public static final int HorizonBar_editHint = 13262;
        public static final int HorizonBar_editPadRight = 13263;
        public static final int HorizonBar_endDrawMarginOther = 13264;
        public static final int HorizonBar_endDrawMarginRight = 13265;
        public static final int HorizonBar_end_drawable = 13266;
        public static final int HorizonBar_et_input_type = 13267;
        public static final int HorizonBar_star_paddingBT = 13268;
        public static final int HorizonBar_star_paddingRight = 13269;
        public static final int HorizonBar_star_paddingleft = 13270;
        public static final int HorizonBar_star_padingTop = 13271;
        public static final int HorizonBar_star_text = 13272;
        public static final int HorizonBar_star_textColor = 13273;
        public static final int HorizonBar_star_textSize = 13274;
        public static final int HorizonBar_star_text_visibility = 13275;
        public static final int HorizonBar_text_title = 13276;
        public static final int HorizonBar_text_value = 13277;
        public static final int HorizonBar_title_text_Color = 13278;
        public static final int HorizonBar_title_text_Size = 13279;
        public static final int HorizonBar_value_hint_Color = 13280;
        public static final int HorizonBar_value_text_Color = 13281;
        public static final int HorizonBar_value_text_Size = 13282;
        /**
         * HorizontalActionBar follows HorizonBar because groups are ordered by their names, and
         * "HorizonB" sorts before "Horizont" since 'B' (66) is lower than 't' (116).
         */
        public static final int HorizontalActionBar_action_bar_top = 13283;
        public static final int HorizontalActionBar_backgroundColor = 13284;
        public static final int HorizontalActionBar_bottomTipText = 13285;
        public static final int HorizontalActionBar_bottomTipTextColor = 13286;
        public static final int HorizontalActionBar_bottom_divider = 13287;
        public static final int HorizontalActionBar_bottom_divider_color = 13288;
        public static final int HorizontalActionBar_bottom_divider_margin_left = 13289;
        public static final int HorizontalActionBar_bottom_divider_margin_right = 13290;
        public static final int HorizontalActionBar_end_drawable_padding = 13291;
        public static final int HorizontalActionBar_end_drawable_src = 13292;
        public static final int HorizontalActionBar_hint = 13293;
        public static final int HorizontalActionBar_hint_textColor = 13294;
        public static final int HorizontalActionBar_showBottomTip = 13295;
        public static final int HorizontalActionBar_start_drawable_padding = 13296;
        public static final int HorizontalActionBar_start_drawable_src = 13297;
        public static final int HorizontalActionBar_subtitle = 13298;
        public static final int HorizontalActionBar_subtitle_left = 13299;
        public static final int HorizontalActionBar_subtitle_maxLines = 13300;
        public static final int HorizontalActionBar_subtitle_textColor = 13301;
        public static final int HorizontalActionBar_subtitle_textSize = 13302;
        public static final int HorizontalActionBar_subtitle_top = 13303;
        public static final int HorizontalActionBar_title = 13304;
        public static final int HorizontalActionBar_title_bar_height = 13305;
        public static final int HorizontalActionBar_title_bar_margin_bottom = 13306;
        public static final int HorizontalActionBar_title_bar_margin_left = 13307;
        public static final int HorizontalActionBar_title_bar_margin_right = 13308;
        public static final int HorizontalActionBar_title_bar_margin_top = 13309;
        public static final int HorizontalActionBar_title_textColor = 13310;
        public static final int HorizontalActionBar_title_textSize = 13311;
        public static final int HorizontalActionBar_top_divider = 13312;
        public static final int HorizontalActionBar_top_divider_color = 13313;
        public static final int HorizontalActionBar_top_divider_margin_left = 13314;
        public static final int HorizontalActionBar_top_divider_margin_right = 13315;
        public static final int HorizontalActionBar_value = 13316;
        public static final int HorizontalActionBar_value_textColor = 13317;
        public static final int HorizontalActionBar_value_textSize = 13318;
        public static final int HorizontalActionBar_view_tag = 13319;
        public static final int HorizontalCheckBar_check_title = 13320;
        public static final int ImageFilterView_altSrc = 13321;
        public static final int ImageFilterView_brightness = 13322;
        public static final int ImageFilterView_contrast = 13323;
        public static final int ImageFilterView_crossfade = 13324;
        public static final int ImageFilterView_overlay = 13325;
        public static final int ImageFilterView_round = 13326;
        public static final int ImageFilterView_roundPercent = 13327;
        public static final int ImageFilterView_saturation = 13328;
        public static final int ImageFilterView_warmth = 13329;
        public static final int Insets_paddingBottomSystemWindowInsets = 13330;
        public static final int Insets_paddingLeftSystemWindowInsets = 13331;
        public static final int Insets_paddingRightSystemWindowInsets = 13332;
        public static final int JCameraView_duration_max = 13333;
        public static final int JCameraView_iconLeft = 13334;
        public static final int JCameraView_iconMargin = 13335;
        public static final int JCameraView_iconRight = 13336;
        public static final int JCameraView_iconSize = 13337;
        public static final int JCameraView_iconSrc = 13338;
        /**
         * The android_ segment after the group name follows the Android naming for attributes
         * taken from the platform namespace. Within a group, a name with that segment and one
         * without it are different constants.
         */
        public static final int KeyAttribute_android_alpha = 13339;
        public static final int KeyAttribute_android_elevation = 13340;
        public static final int KeyAttribute_android_rotation = 13341;
        public static final int KeyAttribute_android_rotationX = 13342;
        public static final int KeyAttribute_android_rotationY = 13343;
        public static final int KeyAttribute_android_scaleX = 13344;
        public static final int KeyAttribute_android_scaleY = 13345;
        public static final int KeyAttribute_android_transformPivotX = 13346;
        public static final int KeyAttribute_android_transformPivotY = 13347;
        public static final int KeyAttribute_android_translationX = 13348;
        public static final int KeyAttribute_android_translationY = 13349;
        public static final int KeyAttribute_android_translationZ = 13350;
        public static final int KeyAttribute_curveFit = 13351;
        public static final int KeyAttribute_framePosition = 13352;
        public static final int KeyAttribute_motionProgress = 13353;
        public static final int KeyAttribute_motionTarget = 13354;
        public static final int KeyAttribute_transitionEasing = 13355;
        public static final int KeyAttribute_transitionPathRotate = 13356;
        public static final int KeyCycle_android_alpha = 13357;
        public static final int KeyCycle_android_elevation = 13358;
        public static final int KeyCycle_android_rotation = 13359;
        public static final int KeyCycle_android_rotationX = 13360;
        public static final int KeyCycle_android_rotationY = 13361;
        public static final int KeyCycle_android_scaleX = 13362;
        public static final int KeyCycle_android_scaleY = 13363;
        public static final int KeyCycle_android_translationX = 13364;
        public static final int KeyCycle_android_translationY = 13365;
        public static final int KeyCycle_android_translationZ = 13366;
        public static final int KeyCycle_curveFit = 13367;
        public static final int KeyCycle_framePosition = 13368;
        public static final int KeyCycle_motionProgress = 13369;
        public static final int KeyCycle_motionTarget = 13370;
        public static final int KeyCycle_transitionEasing = 13371;
        public static final int KeyCycle_transitionPathRotate = 13372;
        public static final int KeyCycle_waveOffset = 13373;
        public static final int KeyCycle_wavePeriod = 13374;
        public static final int KeyCycle_waveShape = 13375;
        public static final int KeyCycle_waveVariesBy = 13376;
        public static final int KeyPosition_curveFit = 13377;
        public static final int KeyPosition_drawPath = 13378;
        public static final int KeyPosition_framePosition = 13379;
        public static final int KeyPosition_keyPositionType = 13380;
        public static final int KeyPosition_motionTarget = 13381;
        public static final int KeyPosition_pathMotionArc = 13382;
        public static final int KeyPosition_percentHeight = 13383;
        public static final int KeyPosition_percentWidth = 13384;
        public static final int KeyPosition_percentX = 13385;
        public static final int KeyPosition_percentY = 13386;
        public static final int KeyPosition_sizePercent = 13387;
        public static final int KeyPosition_transitionEasing = 13388;
        public static final int KeyTimeCycle_android_alpha = 13389;
        public static final int KeyTimeCycle_android_elevation = 13390;
        public static final int KeyTimeCycle_android_rotation = 13391;
        public static final int KeyTimeCycle_android_rotationX = 13392;
        public static final int KeyTimeCycle_android_rotationY = 13393;
        public static final int KeyTimeCycle_android_scaleX = 13394;
        public static final int KeyTimeCycle_android_scaleY = 13395;
        public static final int KeyTimeCycle_android_translationX = 13396;
        public static final int KeyTimeCycle_android_translationY = 13397;
        public static final int KeyTimeCycle_android_translationZ = 13398;
        public static final int KeyTimeCycle_curveFit = 13399;
        public static final int KeyTimeCycle_framePosition = 13400;
        public static final int KeyTimeCycle_motionProgress = 13401;
        public static final int KeyTimeCycle_motionTarget = 13402;
        public static final int KeyTimeCycle_transitionEasing = 13403;
        public static final int KeyTimeCycle_transitionPathRotate = 13404;
        public static final int KeyTimeCycle_waveDecay = 13405;
        public static final int KeyTimeCycle_waveOffset = 13406;
        public static final int KeyTimeCycle_wavePeriod = 13407;
        public static final int KeyTimeCycle_waveShape = 13408;
        public static final int KeyTrigger_framePosition = 13409;
        public static final int KeyTrigger_motionTarget = 13410;
        public static final int KeyTrigger_motion_postLayoutCollision = 13411;
        public static final int KeyTrigger_motion_triggerOnCollision = 13412;
        public static final int KeyTrigger_onCross = 13413;
        public static final int KeyTrigger_onNegativeCross = 13414;
        public static final int KeyTrigger_onPositiveCross = 13415;
        public static final int KeyTrigger_triggerId = 13416;
        public static final int KeyTrigger_triggerReceiver = 13417;
        public static final int KeyTrigger_triggerSlack = 13418;
        public static final int Layout_android_layout_height = 13419;
        public static final int Layout_android_layout_marginBottom = 13420;
        public static final int Layout_android_layout_marginEnd = 13421;
        public static final int Layout_android_layout_marginLeft = 13422;
        public static final int Layout_android_layout_marginRight = 13423;
        public static final int Layout_android_layout_marginStart = 13424;
        public static final int Layout_android_layout_marginTop = 13425;
        public static final int Layout_android_layout_width = 13426;
        public static final int Layout_android_orientation = 13427;
        public static final int Layout_barrierAllowsGoneWidgets = 13428;
        public static final int Layout_barrierDirection = 13429;
        public static final int Layout_barrierMargin = 13430;
        public static final int Layout_chainUseRtl = 13431;
        public static final int Layout_constraint_referenced_ids = 13432;
        public static final int Layout_constraint_referenced_tags = 13433;
        public static final int Layout_layout_constrainedHeight = 13434;
        public static final int Layout_layout_constrainedWidth = 13435;
        public static final int Layout_layout_constraintBaseline_creator = 13436;
        public static final int Layout_layout_constraintBaseline_toBaselineOf = 13437;
        public static final int Layout_layout_constraintBottom_creator = 13438;
        public static final int Layout_layout_constraintBottom_toBottomOf = 13439;
        public static final int Layout_layout_constraintBottom_toTopOf = 13440;
        public static final int Layout_layout_constraintCircle = 13441;
        public static final int Layout_layout_constraintCircleAngle = 13442;
        public static final int Layout_layout_constraintCircleRadius = 13443;
        public static final int Layout_layout_constraintDimensionRatio = 13444;
        public static final int Layout_layout_constraintEnd_toEndOf = 13445;
        public static final int Layout_layout_constraintEnd_toStartOf = 13446;
        public static final int Layout_layout_constraintGuide_begin = 13447;
        public static final int Layout_layout_constraintGuide_end = 13448;
        public static final int Layout_layout_constraintGuide_percent = 13449;
        public static final int Layout_layout_constraintHeight_default = 13450;
        public static final int Layout_layout_constraintHeight_max = 13451;
        public static final int Layout_layout_constraintHeight_min = 13452;
        public static final int Layout_layout_constraintHeight_percent = 13453;
        public static final int Layout_layout_constraintHorizontal_bias = 13454;
        public static final int Layout_layout_constraintHorizontal_chainStyle = 13455;
        public static final int Layout_layout_constraintHorizontal_weight = 13456;
        public static final int Layout_layout_constraintLeft_creator = 13457;
        public static final int Layout_layout_constraintLeft_toLeftOf = 13458;
        public static final int Layout_layout_constraintLeft_toRightOf = 13459;
        public static final int Layout_layout_constraintRight_creator = 13460;
        public static final int Layout_layout_constraintRight_toLeftOf = 13461;
        public static final int Layout_layout_constraintRight_toRightOf = 13462;
        public static final int Layout_layout_constraintStart_toEndOf = 13463;
        public static final int Layout_layout_constraintStart_toStartOf = 13464;
        public static final int Layout_layout_constraintTop_creator = 13465;
        public static final int Layout_layout_constraintTop_toBottomOf = 13466;
        public static final int Layout_layout_constraintTop_toTopOf = 13467;
        public static final int Layout_layout_constraintVertical_bias = 13468;
        public static final int Layout_layout_constraintVertical_chainStyle = 13469;
        public static final int Layout_layout_constraintVertical_weight = 13470;
        public static final int Layout_layout_constraintWidth_default = 13471;
        public static final int Layout_layout_constraintWidth_max = 13472;
        public static final int Layout_layout_constraintWidth_min = 13473;
        public static final int Layout_layout_constraintWidth_percent = 13474;
        public static final int Layout_layout_editor_absoluteX = 13475;
        public static final int Layout_layout_editor_absoluteY = 13476;
        public static final int Layout_layout_goneMarginBottom = 13477;
        public static final int Layout_layout_goneMarginEnd = 13478;
        public static final int Layout_layout_goneMarginLeft = 13479;
        public static final int Layout_layout_goneMarginRight = 13480;
        public static final int Layout_layout_goneMarginStart = 13481;
        public static final int Layout_layout_goneMarginTop = 13482;
        public static final int Layout_maxHeight = 13483;
        public static final int Layout_maxWidth = 13484;
        public static final int Layout_minHeight = 13485;
        public static final int Layout_minWidth = 13486;
        public static final int LinearConstraintLayout_android_orientation = 13487;
        public static final int LinearLayoutCompat_android_baselineAligned = 13488;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 13489;
        public static final int LinearLayoutCompat_android_gravity = 13490;
        public static final int LinearLayoutCompat_android_orientation = 13491;
        public static final int LinearLayoutCompat_android_weightSum = 13492;
        public static final int LinearLayoutCompat_divider = 13493;
        public static final int LinearLayoutCompat_dividerPadding = 13494;
        public static final int LinearLayoutCompat_measureWithLargestChild = 13495;
        public static final int LinearLayoutCompat_showDividers = 13496;
        /**
         * Here the group name itself contains an underscore: it is LinearLayoutCompat_Layout, not
         * LinearLayoutCompat. Splitting a name at its first underscore gives the wrong group.
         * These four entries come after all the plain LinearLayoutCompat entries instead of being
         * mixed in among them by attribute name.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 13497;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 13498;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 13499;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 13500;
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 13501;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 13502;
        /**
         * ListPreference has both android_entries and entries, and likewise android_entryValues
         * and entryValues. These are separate constants with different values, not aliases, so
         * code that tests for one does not match the other.
         */
        public static final int ListPreference_android_entries = 13503;
        public static final int ListPreference_android_entryValues = 13504;
        public static final int ListPreference_entries = 13505;
        public static final int ListPreference_entryValues = 13506;
        public static final int ListPreference_useSimpleSummaryProvider = 13507;
        public static final int MaterialAlertDialog_backgroundInsetBottom = 13508;
        public static final int MaterialAlertDialog_backgroundInsetEnd = 13509;
        public static final int MaterialAlertDialog_backgroundInsetStart = 13510;
        public static final int MaterialAlertDialog_backgroundInsetTop = 13511;
        /**
         * MaterialAlertDialogTheme is its own group, separate from MaterialAlertDialog. Its
         * entries start only after the last MaterialAlertDialog entry because group order is
         * decided on the whole group name, so a shared prefix does not merge them.
         */
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 13512;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 13513;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 13514;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 13515;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 13516;
        public static final int MaterialAutoCompleteTextView_android_inputType = 13517;
        public static final int MaterialButton_android_background = 13518;
        public static final int MaterialButton_android_checkable = 13519;
        public static final int MaterialButton_android_insetBottom = 13520;
        public static final int MaterialButton_android_insetLeft = 13521;
        public static final int MaterialButton_android_insetRight = 13522;
        public static final int MaterialButton_android_insetTop = 13523;
        public static final int MaterialButton_backgroundTint = 13524;
        public static final int MaterialButton_backgroundTintMode = 13525;
        public static final int MaterialButton_cornerRadius = 13526;
        public static final int MaterialButton_elevation = 13527;
        public static final int MaterialButton_icon = 13528;
        public static final int MaterialButton_iconGravity = 13529;
        public static final int MaterialButton_iconPadding = 13530;
        public static final int MaterialButton_iconSize = 13531;
        public static final int MaterialButton_iconTint = 13532;
        public static final int MaterialButton_iconTintMode = 13533;
        public static final int MaterialButton_rippleColor = 13534;
        public static final int MaterialButton_shapeAppearance = 13535;
        public static final int MaterialButton_shapeAppearanceOverlay = 13536;
        public static final int MaterialButton_strokeColor = 13537;
        public static final int MaterialButton_strokeWidth = 13538;
        public static final int MaterialButtonToggleGroup_checkedButton = 13539;
        public static final int MaterialButtonToggleGroup_selectionRequired = 13540;
        public static final int MaterialButtonToggleGroup_singleSelection = 13541;
        public static final int MaterialCalendar_android_windowFullscreen = 13542;
        public static final int MaterialCalendar_dayInvalidStyle = 13543;
        public static final int MaterialCalendar_daySelectedStyle = 13544;
        public static final int MaterialCalendar_dayStyle = 13545;
        public static final int MaterialCalendar_dayTodayStyle = 13546;
        public static final int MaterialCalendar_rangeFillColor = 13547;
        public static final int MaterialCalendar_yearSelectedStyle = 13548;
        public static final int MaterialCalendar_yearStyle = 13549;
        public static final int MaterialCalendar_yearTodayStyle = 13550;
        public static final int MaterialCalendarItem_android_insetBottom = 13551;
        public static final int MaterialCalendarItem_android_insetLeft = 13552;
        public static final int MaterialCalendarItem_android_insetRight = 13553;
        public static final int MaterialCalendarItem_android_insetTop = 13554;
        public static final int MaterialCalendarItem_itemFillColor = 13555;
        public static final int MaterialCalendarItem_itemShapeAppearance = 13556;
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 13557;
        public static final int MaterialCalendarItem_itemStrokeColor = 13558;
        public static final int MaterialCalendarItem_itemStrokeWidth = 13559;
        public static final int MaterialCalendarItem_itemTextColor = 13560;
        public static final int MaterialCardView_android_checkable = 13561;
        public static final int MaterialCardView_cardForegroundColor = 13562;
        public static final int MaterialCardView_checkedIcon = 13563;
        public static final int MaterialCardView_checkedIconTint = 13564;
        public static final int MaterialCardView_rippleColor = 13565;
        public static final int MaterialCardView_shapeAppearance = 13566;
        public static final int MaterialCardView_shapeAppearanceOverlay = 13567;
        public static final int MaterialCardView_state_dragged = 13568;
        public static final int MaterialCardView_strokeColor = 13569;
        public static final int MaterialCardView_strokeWidth = 13570;
        public static final int MaterialCheckBox_buttonTint = 13571;
        public static final int MaterialCheckBox_useMaterialThemeColors = 13572;
        public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 13573;
        public static final int MaterialComponentsTheme_bottomSheetStyle = 13574;
        public static final int MaterialComponentsTheme_chipGroupStyle = 13575;
        public static final int MaterialComponentsTheme_chipStandaloneStyle = 13576;
        public static final int MaterialComponentsTheme_chipStyle = 13577;
        public static final int MaterialComponentsTheme_colorAccent = 13578;
        public static final int MaterialComponentsTheme_colorBackgroundFloating = 13579;
        public static final int MaterialComponentsTheme_colorPrimary = 13580;
        public static final int MaterialComponentsTheme_colorPrimaryDark = 13581;
        public static final int MaterialComponentsTheme_colorSecondary = 13582;
        public static final int MaterialComponentsTheme_editTextStyle = 13583;
        public static final int MaterialComponentsTheme_floatingActionButtonStyle = 13584;
        public static final int MaterialComponentsTheme_materialButtonStyle = 13585;
        public static final int MaterialComponentsTheme_materialCardViewStyle = 13586;
        public static final int MaterialComponentsTheme_navigationViewStyle = 13587;
        public static final int MaterialComponentsTheme_scrimBackground = 13588;
        public static final int MaterialComponentsTheme_snackbarButtonStyle = 13589;
        public static final int MaterialComponentsTheme_tabStyle = 13590;
        public static final int MaterialComponentsTheme_textAppearanceBody1 = 13591;
        public static final int MaterialComponentsTheme_textAppearanceBody2 = 13592;
        public static final int MaterialComponentsTheme_textAppearanceButton = 13593;
        public static final int MaterialComponentsTheme_textAppearanceCaption = 13594;
        public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 13595;
        public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 13596;
        public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 13597;
        public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 13598;
        public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 13599;
        public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 13600;
        public static final int MaterialComponentsTheme_textAppearanceOverline = 13601;
        public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 13602;
        public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 13603;
        public static final int MaterialComponentsTheme_textInputStyle = 13604;
        public static final int MaterialProgressBar_mpb_determinateCircularProgressStyle = 13605;
        /**
         * This is the highest value in the run. A constant appended after this line that continues
         * the sequence would take 13607 without changing any existing line, whereas an insertion
         * elsewhere shifts the values below it.
         */
        public static final int MaterialProgressBar_mpb_indeterminateTint = 13606;
    /**
     * Each name is a group prefix, an underscore, and an attribute name. The values run from 13607
     * up to 13980, one per line in declaration order with no gaps. That gives 13980 - 13607 + 1 =
     * 374 constants. No two of them share a value, so any one of them can serve as a case label in
     * the same switch.
     */
        /**
         * This is the lowest value here, and the MaterialProgressBar_ entries run from it to
         * 13617. Because the block has no gaps, a new constant placed between two others has no
         * free number to take without shifting every later one.
         */
        public static final int MaterialProgressBar_mpb_indeterminateTintMode = 13607;
        public static final int MaterialProgressBar_mpb_progressBackgroundTint = 13608;
        public static final int MaterialProgressBar_mpb_progressBackgroundTintMode = 13609;
        public static final int MaterialProgressBar_mpb_progressStyle = 13610;
        public static final int MaterialProgressBar_mpb_progressTint = 13611;
        public static final int MaterialProgressBar_mpb_progressTintMode = 13612;
        public static final int MaterialProgressBar_mpb_secondaryProgressTint = 13613;
        public static final int MaterialProgressBar_mpb_secondaryProgressTintMode = 13614;
        public static final int MaterialProgressBar_mpb_setBothDrawables = 13615;
        public static final int MaterialProgressBar_mpb_showProgressBackground = 13616;
        public static final int MaterialProgressBar_mpb_useIntrinsicPadding = 13617;
        /**
         * The attribute name buttonTint appears only under this prefix here. The value is unique
         * across the whole class, so it cannot be reused for another group's attribute.
         */
        public static final int MaterialRadioButton_buttonTint = 13618;
        public static final int MaterialRadioButton_useMaterialThemeColors = 13619;
        public static final int MaterialShape_shapeAppearance = 13620;
        public static final int MaterialShape_shapeAppearanceOverlay = 13621;
        /**
         * The android_lineHeight and lineHeight constants differ by one here (13622, 13623). The
         * same pair under MaterialTextView_ is 13624 and 13626. The gap between group members is
         * not fixed, so neither value can be worked out from the other.
         */
        public static final int MaterialTextAppearance_android_lineHeight = 13622;
        public static final int MaterialTextAppearance_lineHeight = 13623;
        public static final int MaterialTextView_android_lineHeight = 13624;
        public static final int MaterialTextView_android_textAppearance = 13625;
        public static final int MaterialTextView_lineHeight = 13626;
        public static final int MaxHeightScrollView_maxHeight = 13627;
        /**
         * MenuGroup_android_enabled is 13629 and MenuItem_android_enabled is 13641. Names that
         * match after the prefix still carry different values. Each constant fits only the group
         * named in its prefix.
         */
        public static final int MenuGroup_android_checkableBehavior = 13628;
        public static final int MenuGroup_android_enabled = 13629;
        public static final int MenuGroup_android_id = 13630;
        public static final int MenuGroup_android_menuCategory = 13631;
        public static final int MenuGroup_android_orderInCategory = 13632;
        public static final int MenuGroup_android_visible = 13633;
        /**
         * The MenuItem_ entries run from 13634 to 13656, which is 23 values. For example,
         * MenuItem_android_id sits 9 above the first one (13643 - 13634). Any count or offset
         * taken from this block changes if an entry is added or removed inside it.
         */
        public static final int MenuItem_actionLayout = 13634;
        public static final int MenuItem_actionProviderClass = 13635;
        public static final int MenuItem_actionViewClass = 13636;
        public static final int MenuItem_alphabeticModifiers = 13637;
        public static final int MenuItem_android_alphabeticShortcut = 13638;
        public static final int MenuItem_android_checkable = 13639;
        public static final int MenuItem_android_checked = 13640;
        public static final int MenuItem_android_enabled = 13641;
        public static final int MenuItem_android_icon = 13642;
        public static final int MenuItem_android_id = 13643;
        public static final int MenuItem_android_menuCategory = 13644;
        public static final int MenuItem_android_numericShortcut = 13645;
        public static final int MenuItem_android_onClick = 13646;
        public static final int MenuItem_android_orderInCategory = 13647;
        public static final int MenuItem_android_title = 13648;
        public static final int MenuItem_android_titleCondensed = 13649;
        public static final int MenuItem_android_visible = 13650;
        public static final int MenuItem_contentDescription = 13651;
        public static final int MenuItem_iconTint = 13652;
        public static final int MenuItem_iconTintMode = 13653;
        public static final int MenuItem_numericModifiers = 13654;
        public static final int MenuItem_showAsAction = 13655;
        public static final int MenuItem_tooltipText = 13656;
        public static final int MenuView_android_headerBackground = 13657;
        public static final int MenuView_android_horizontalDivider = 13658;
        public static final int MenuView_android_itemBackground = 13659;
        public static final int MenuView_android_itemIconDisabledAlpha = 13660;
        public static final int MenuView_android_itemTextAppearance = 13661;
        public static final int MenuView_android_verticalDivider = 13662;
        public static final int MenuView_android_windowAnimationStyle = 13663;
        public static final int MenuView_preserveIconSpacing = 13664;
        public static final int MenuView_subMenuArrow = 13665;
        public static final int MockView_mock_diagonalsColor = 13666;
        public static final int MockView_mock_label = 13667;
        public static final int MockView_mock_labelBackgroundColor = 13668;
        public static final int MockView_mock_labelColor = 13669;
        public static final int MockView_mock_showDiagonals = 13670;
        public static final int MockView_mock_showLabel = 13671;
        /**
         * The Motion_ prefix comes before MotionHelper_, MotionLayout_ and the other Motion
         * groups. Code that picks a group by name prefix has to match up to the underscore.
         * Otherwise Motion would also catch MotionLayout and the rest.
         */
        public static final int Motion_animate_relativeTo = 13672;
        public static final int Motion_drawPath = 13673;
        public static final int Motion_motionPathRotate = 13674;
        public static final int Motion_motionStagger = 13675;
        public static final int Motion_pathMotionArc = 13676;
        public static final int Motion_transitionEasing = 13677;
        public static final int MotionHelper_onHide = 13678;
        public static final int MotionHelper_onShow = 13679;
        public static final int MotionLayout_applyMotionScene = 13680;
        public static final int MotionLayout_currentState = 13681;
        public static final int MotionLayout_layoutDescription = 13682;
        public static final int MotionLayout_motionDebug = 13683;
        public static final int MotionLayout_motionProgress = 13684;
        public static final int MotionLayout_showPaths = 13685;
        public static final int MotionScene_defaultDuration = 13686;
        public static final int MotionScene_layoutDuringTransition = 13687;
        public static final int MotionTelltales_telltales_tailColor = 13688;
        public static final int MotionTelltales_telltales_tailScale = 13689;
        public static final int MotionTelltales_telltales_velocityMode = 13690;
        /**
         * Both android_entries and entries exist here, with different values (13691 and 13693).
         * Likewise android_entryValues and entryValues (13692 and 13694). The two forms of a name
         * are never interchangeable.
         */
        public static final int MultiSelectListPreference_android_entries = 13691;
        public static final int MultiSelectListPreference_android_entryValues = 13692;
        public static final int MultiSelectListPreference_entries = 13693;
        public static final int MultiSelectListPreference_entryValues = 13694;
        public static final int NavigationView_android_background = 13695;
        public static final int NavigationView_android_fitsSystemWindows = 13696;
        public static final int NavigationView_android_maxWidth = 13697;
        public static final int NavigationView_elevation = 13698;
        public static final int NavigationView_headerLayout = 13699;
        public static final int NavigationView_itemBackground = 13700;
        public static final int NavigationView_itemHorizontalPadding = 13701;
        public static final int NavigationView_itemIconPadding = 13702;
        public static final int NavigationView_itemIconSize = 13703;
        public static final int NavigationView_itemIconTint = 13704;
        public static final int NavigationView_itemMaxLines = 13705;
        public static final int NavigationView_itemShapeAppearance = 13706;
        public static final int NavigationView_itemShapeAppearanceOverlay = 13707;
        public static final int NavigationView_itemShapeFillColor = 13708;
        public static final int NavigationView_itemShapeInsetBottom = 13709;
        public static final int NavigationView_itemShapeInsetEnd = 13710;
        public static final int NavigationView_itemShapeInsetStart = 13711;
        public static final int NavigationView_itemShapeInsetTop = 13712;
        public static final int NavigationView_itemTextAppearance = 13713;
        public static final int NavigationView_itemTextColor = 13714;
        public static final int NavigationView_menu = 13715;
        public static final int OnClick_clickAction = 13716;
        public static final int OnClick_targetId = 13717;
        public static final int OnSwipe_dragDirection = 13718;
        public static final int OnSwipe_dragScale = 13719;
        public static final int OnSwipe_dragThreshold = 13720;
        public static final int OnSwipe_limitBoundsTo = 13721;
        public static final int OnSwipe_maxAcceleration = 13722;
        public static final int OnSwipe_maxVelocity = 13723;
        public static final int OnSwipe_moveWhenScrollAtTop = 13724;
        public static final int OnSwipe_nestedScrollFlags = 13725;
        public static final int OnSwipe_onTouchUp = 13726;
        public static final int OnSwipe_touchAnchorId = 13727;
        public static final int OnSwipe_touchAnchorSide = 13728;
        public static final int OnSwipe_touchRegionId = 13729;
        public static final int PDFView_cacheSize = 13730;
        public static final int PDFView_isPageLinesEnable = 13731;
        public static final int PatternPathMotion_patternPathData = 13732;
        /**
         * PlayerControlView_controller_layout_id is 13733 and PlayerView_controller_layout_id is
         * 13740. The same holds for the increment, repeat, shuffle and timeout names. Passing one
         * group's constant where the other is expected gives a different number with no compile
         * error, because both are plain ints.
         */
        public static final int PlayerControlView_controller_layout_id = 13733;
        public static final int PlayerControlView_fastforward_increment = 13734;
        public static final int PlayerControlView_repeat_toggle_modes = 13735;
        public static final int PlayerControlView_rewind_increment = 13736;
        public static final int PlayerControlView_show_shuffle_button = 13737;
        public static final int PlayerControlView_show_timeout = 13738;
        /**
         * The PlayerView_ block runs from 13739 to 13756, which is 18 values, and it directly
         * follows the 6 PlayerControlView_ values.
         */
        public static final int PlayerView_auto_show = 13739;
        public static final int PlayerView_controller_layout_id = 13740;
        public static final int PlayerView_default_artwork = 13741;
        public static final int PlayerView_fastforward_increment = 13742;
        public static final int PlayerView_hide_during_ads = 13743;
        public static final int PlayerView_hide_on_touch = 13744;
        public static final int PlayerView_keep_content_on_player_reset = 13745;
        public static final int PlayerView_player_layout_id = 13746;
        public static final int PlayerView_repeat_toggle_modes = 13747;
        public static final int PlayerView_resize_mode = 13748;
        public static final int PlayerView_rewind_increment = 13749;
        public static final int PlayerView_show_buffering = 13750;
        public static final int PlayerView_show_shuffle_button = 13751;
        public static final int PlayerView_show_timeout = 13752;
        public static final int PlayerView_shutter_background_color = 13753;
        public static final int PlayerView_surface_type = 13754;
        public static final int PlayerView_use_artwork = 13755;
        public static final int PlayerView_use_controller = 13756;
        public static final int PopupWindow_android_popupAnimationStyle = 13757;
        public static final int PopupWindow_android_popupBackground = 13758;
        public static final int PopupWindow_overlapAnchor = 13759;
        public static final int PopupWindowBackgroundState_state_above_anchor = 13760;
        public static final int PorterImageView_siShape = 13761;
        public static final int PorterImageView_siSquare = 13762;
        public static final int Preference_allowDividerAbove = 13763;
        public static final int Preference_allowDividerBelow = 13764;
        /**
         * The Preference_ group repeats most attributes in two forms. Each android_ name sits 16
         * below its plain twin, e.g. android_defaultValue 13765 and defaultValue 13781. The other
         * names break that spacing: enableCopying and isPreferenceVisible have no android_ twin.
         */
        public static final int Preference_android_defaultValue = 13765;
        public static final int Preference_android_dependency = 13766;
        public static final int Preference_android_enabled = 13767;
        public static final int Preference_android_fragment = 13768;
        public static final int Preference_android_icon = 13769;
        public static final int Preference_android_iconSpaceReserved = 13770;
        public static final int Preference_android_key = 13771;
        public static final int Preference_android_layout = 13772;
        public static final int Preference_android_order = 13773;
        public static final int Preference_android_persistent = 13774;
        public static final int Preference_android_selectable = 13775;
        public static final int Preference_android_shouldDisableView = 13776;
        public static final int Preference_android_singleLineTitle = 13777;
        public static final int Preference_android_summary = 13778;
        public static final int Preference_android_title = 13779;
        public static final int Preference_android_widgetLayout = 13780;
        public static final int Preference_defaultValue = 13781;
        public static final int Preference_dependency = 13782;
        public static final int Preference_enableCopying = 13783;
        public static final int Preference_enabled = 13784;
        public static final int Preference_fragment = 13785;
        public static final int Preference_icon = 13786;
        public static final int Preference_iconSpaceReserved = 13787;
        public static final int Preference_isPreferenceVisible = 13788;
        public static final int Preference_key = 13789;
        public static final int Preference_layout = 13790;
        public static final int Preference_order = 13791;
        public static final int Preference_persistent = 13792;
        public static final int Preference_selectable = 13793;
        public static final int Preference_shouldDisableView = 13794;
        public static final int Preference_singleLineTitle = 13795;
        public static final int Preference_summary = 13796;
        public static final int Preference_title = 13797;
        public static final int Preference_widgetLayout = 13798;
        /**
         * The PreferenceFragment_ values are 13799 to 13802, and the matching
         * PreferenceFragmentCompat_ values are exactly 4 higher. Each constant still stands on its
         * own. Nothing here enforces that offset.
         */
        public static final int PreferenceFragment_allowDividerAfterLastItem = 13799;
        public static final int PreferenceFragment_android_divider = 13800;
        public static final int PreferenceFragment_android_dividerHeight = 13801;
        public static final int PreferenceFragment_android_layout = 13802;
        public static final int PreferenceFragmentCompat_allowDividerAfterLastItem = 13803;
        public static final int PreferenceFragmentCompat_android_divider = 13804;
        public static final int PreferenceFragmentCompat_android_dividerHeight = 13805;
        public static final int PreferenceFragmentCompat_android_layout = 13806;
        /**
         * PreferenceGroup_android_orderingFromXml is 13807 and PreferenceGroup_orderingFromXml is
         * 13809. initialExpandedChildrenCount sits between them, so the two forms are not
         * adjacent.
         */
        public static final int PreferenceGroup_android_orderingFromXml = 13807;
        public static final int PreferenceGroup_initialExpandedChildrenCount = 13808;
        public static final int PreferenceGroup_orderingFromXml = 13809;
        /**
         * The maxHeight and maxWidth names appear here in both forms (13810 to 13813).
         * MaxHeightScrollView_maxHeight is a separate value, 13627.
         */
        public static final int PreferenceImageView_android_maxHeight = 13810;
        public static final int PreferenceImageView_android_maxWidth = 13811;
        public static final int PreferenceImageView_maxHeight = 13812;
        public static final int PreferenceImageView_maxWidth = 13813;
        public static final int PreferenceTheme_checkBoxPreferenceStyle = 13814;
        public static final int PreferenceTheme_dialogPreferenceStyle = 13815;
        public static final int PreferenceTheme_dropdownPreferenceStyle = 13816;
        public static final int PreferenceTheme_editTextPreferenceStyle = 13817;
        public static final int PreferenceTheme_preferenceCategoryStyle = 13818;
        public static final int PreferenceTheme_preferenceCategoryTitleTextAppearance = 13819;
        public static final int PreferenceTheme_preferenceFragmentCompatStyle = 13820;
        public static final int PreferenceTheme_preferenceFragmentListStyle = 13821;
        public static final int PreferenceTheme_preferenceFragmentStyle = 13822;
        public static final int PreferenceTheme_preferenceInformationStyle = 13823;
        public static final int PreferenceTheme_preferenceScreenStyle = 13824;
        public static final int PreferenceTheme_preferenceStyle = 13825;
        public static final int PreferenceTheme_preferenceTheme = 13826;
        public static final int PreferenceTheme_seekBarPreferenceStyle = 13827;
        public static final int PreferenceTheme_switchPreferenceCompatStyle = 13828;
        public static final int PreferenceTheme_switchPreferenceStyle = 13829;
        public static final int ProgressWheel_matProg_barColor = 13830;
        public static final int ProgressWheel_matProg_barSpinCycleTime = 13831;
        public static final int ProgressWheel_matProg_barWidth = 13832;
        public static final int ProgressWheel_matProg_circleRadius = 13833;
        public static final int ProgressWheel_matProg_fillRadius = 13834;
        public static final int ProgressWheel_matProg_linearProgress = 13835;
        public static final int ProgressWheel_matProg_progressIndeterminate = 13836;
        public static final int ProgressWheel_matProg_rimColor = 13837;
        public static final int ProgressWheel_matProg_rimWidth = 13838;
        public static final int ProgressWheel_matProg_spinSpeed = 13839;
        public static final int PropertySet_android_alpha = 13840;
        public static final int PropertySet_android_visibility = 13841;
        public static final int PropertySet_layout_constraintTag = 13842;
        public static final int PropertySet_motionProgress = 13843;
        public static final int PropertySet_visibilityMode = 13844;
        public static final int RangeSlider_values = 13845;
        public static final int RatingBar_clickable = 13846;
        public static final int RatingBar_starCount = 13847;
        public static final int RatingBar_starEmpty = 13848;
        public static final int RatingBar_starFill = 13849;
        public static final int RatingBar_starHalf = 13850;
        public static final int RatingBar_starImageSize = 13851;
        public static final int RatingBar_starPadding = 13852;
        public static final int RatingBar_starStep = 13853;
        public static final int RatingBar_stepSize = 13854;
        public static final int RecycleListView_paddingBottomNoButtons = 13855;
        public static final int RecycleListView_paddingTopNoTitle = 13856;
        public static final int RecyclerView_android_clipToPadding = 13857;
        public static final int RecyclerView_android_descendantFocusability = 13858;
        public static final int RecyclerView_android_orientation = 13859;
        public static final int RecyclerView_fastScrollEnabled = 13860;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 13861;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 13862;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 13863;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 13864;
        public static final int RecyclerView_layoutManager = 13865;
        public static final int RecyclerView_reverseLayout = 13866;
        public static final int RecyclerView_spanCount = 13867;
        public static final int RecyclerView_stackFromEnd = 13868;
        /**
         * The RoundProgressBar_ entries run from 13869 to 13885, which is 17 values. The first,
         * second and third arc names each have a color and a width constant.
         */
        public static final int RoundProgressBar_first_arc_color = 13869;
        public static final int RoundProgressBar_first_arc_width = 13870;
        public static final int RoundProgressBar_inner_round_end_color = 13871;
        public static final int RoundProgressBar_inner_round_init_color = 13872;
        public static final int RoundProgressBar_inner_round_radius = 13873;
        public static final int RoundProgressBar_inner_round_start_color = 13874;
        public static final int RoundProgressBar_progress_color = 13875;
        public static final int RoundProgressBar_round_close_text_size = 13876;
        public static final int RoundProgressBar_round_text_end = 13877;
        public static final int RoundProgressBar_round_text_end_color = 13878;
        public static final int RoundProgressBar_round_text_size = 13879;
        public static final int RoundProgressBar_round_text_start = 13880;
        public static final int RoundProgressBar_round_text_start_color = 13881;
        public static final int RoundProgressBar_second_arc_color = 13882;
        public static final int RoundProgressBar_second_arc_width = 13883;
        public static final int RoundProgressBar_third_arc_color = 13884;
        public static final int RoundProgressBar_third_arc_width = 13885;
        public static final int Scale_disappearedScale = 13886;
        public static final int ScrimInsetsFrameLayout_insetForeground = 13887;
        public static final int ScrollBar_sb_handlerColor = 13888;
        public static final int ScrollBar_sb_horizontal = 13889;
        public static final int ScrollBar_sb_indicatorColor = 13890;
        public static final int ScrollBar_sb_indicatorTextColor = 13891;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 13892;
        public static final int SearchView_android_focusable = 13893;
        public static final int SearchView_android_imeOptions = 13894;
        public static final int SearchView_android_inputType = 13895;
        public static final int SearchView_android_maxWidth = 13896;
        public static final int SearchView_closeIcon = 13897;
        public static final int SearchView_commitIcon = 13898;
        public static final int SearchView_defaultQueryHint = 13899;
        public static final int SearchView_goIcon = 13900;
        public static final int SearchView_iconifiedByDefault = 13901;
        public static final int SearchView_layout = 13902;
        public static final int SearchView_queryBackground = 13903;
        public static final int SearchView_queryHint = 13904;
        public static final int SearchView_searchHintIcon = 13905;
        public static final int SearchView_searchIcon = 13906;
        public static final int SearchView_submitBackground = 13907;
        public static final int SearchView_suggestionRowLayout = 13908;
        public static final int SearchView_voiceIcon = 13909;
        public static final int SeekBarPreference_adjustable = 13910;
        public static final int SeekBarPreference_android_layout = 13911;
        public static final int SeekBarPreference_android_max = 13912;
        public static final int SeekBarPreference_min = 13913;
        public static final int SeekBarPreference_seekBarIncrement = 13914;
        public static final int SeekBarPreference_showSeekBarValue = 13915;
        public static final int SeekBarPreference_updatesContinuously = 13916;
        /**
         * The ShadowLayout_ names use two sub-prefixes, hl_ (13917 to 13934) and sl_ (13935 to
         * 13939). A few concepts, such as cornerRadius, dx, dy and shadowColor, appear under both
         * with different values. The constant name has to match the sub-prefix in use.
         */
        public static final int ShadowLayout_hl_bottomShow = 13917;
        public static final int ShadowLayout_hl_cornerRadius = 13918;
        public static final int ShadowLayout_hl_cornerRadius_leftBottom = 13919;
        public static final int ShadowLayout_hl_cornerRadius_leftTop = 13920;
        public static final int ShadowLayout_hl_cornerRadius_rightBottom = 13921;
        /**
         * The name is kept exactly as spelled here. Any code referring to it must use the same
         * spelling to compile.
         */
        public static final int ShadowLayout_hl_cornerRadius_rigthTop = 13922;
        public static final int ShadowLayout_hl_dx = 13923;
        public static final int ShadowLayout_hl_dy = 13924;
        public static final int ShadowLayout_hl_isShowShadow = 13925;
        public static final int ShadowLayout_hl_isSym = 13926;
        public static final int ShadowLayout_hl_leftShow = 13927;
        public static final int ShadowLayout_hl_rightShow = 13928;
        public static final int ShadowLayout_hl_selectorMode = 13929;
        public static final int ShadowLayout_hl_shadowBackColor = 13930;
        public static final int ShadowLayout_hl_shadowBackColorClicked = 13931;
        public static final int ShadowLayout_hl_shadowColor = 13932;
        public static final int ShadowLayout_hl_shadowLimit = 13933;
        public static final int ShadowLayout_hl_topShow = 13934;
        public static final int ShadowLayout_sl_cornerRadius = 13935;
        public static final int ShadowLayout_sl_dx = 13936;
        public static final int ShadowLayout_sl_dy = 13937;
        public static final int ShadowLayout_sl_shadowColor = 13938;
        public static final int ShadowLayout_sl_shadowRadius = 13939;
        /**
         * The ShapeAppearance_ values are 13940 to 13949. ShapeableImageView_shapeAppearance
         * (13950) and MaterialShape_shapeAppearance (13620) are separate constants despite the
         * shared attribute name.
         */
        public static final int ShapeAppearance_cornerFamily = 13940;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 13941;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 13942;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 13943;
        public static final int ShapeAppearance_cornerFamilyTopRight = 13944;
        public static final int ShapeAppearance_cornerSize = 13945;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 13946;
        public static final int ShapeAppearance_cornerSizeBottomRight = 13947;
        public static final int ShapeAppearance_cornerSizeTopLeft = 13948;
        public static final int ShapeAppearance_cornerSizeTopRight = 13949;
        public static final int ShapeableImageView_shapeAppearance = 13950;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 13951;
        public static final int ShapeableImageView_strokeColor = 13952;
        public static final int ShapeableImageView_strokeWidth = 13953;
        public static final int SharedView_operate_text_close = 13954;
        public static final int SharedView_operate_text_color = 13955;
        public static final int SharedView_operate_text_open = 13956;
        public static final int SharedView_operate_text_size = 13957;
        public static final int SharedView_shared_src_close = 13958;
        public static final int SharedView_shared_src_open = 13959;
        public static final int SharedView_shared_view_height = 13960;
        public static final int SharedView_shared_view_space = 13961;
        public static final int SharedView_shared_view_width = 13962;
        public static final int SharedView_status_text_close = 13963;
        public static final int SharedView_status_text_color = 13964;
        public static final int SharedView_status_text_open = 13965;
        public static final int SharedView_status_text_size = 13966;
        public static final int Slide_slideEdge = 13967;
        /**
         * The Slider_ block starts at 13968 and uses the android_ form for enabled, stepSize,
         * value, valueFrom and valueTo. RatingBar_stepSize (13854) is a different value from
         * Slider_android_stepSize.
         */
        public static final int Slider_android_enabled = 13968;
        public static final int Slider_android_stepSize = 13969;
        public static final int Slider_android_value = 13970;
        public static final int Slider_android_valueFrom = 13971;
        public static final int Slider_android_valueTo = 13972;
        public static final int Slider_haloColor = 13973;
        public static final int Slider_haloRadius = 13974;
        public static final int Slider_labelBehavior = 13975;
        public static final int Slider_labelStyle = 13976;
        public static final int Slider_thumbColor = 13977;
        public static final int Slider_thumbElevation = 13978;
        public static final int Slider_thumbRadius = 13979;
        /**
         * This is the highest value, 13980, and the last constant in the class. A new constant
         * given the next number would be 13981.
         */
        public static final int Slider_tickColor = 13980;

    /**
     * Every field is a static final int set from a literal, which makes it a constant expression.
     * javac copies such values into each class that reads them, so a changed number reaches
     * callers only once they are recompiled. Constant expressions can also serve as annotation
     * element values and as switch case labels, which non-final fields cannot.
     */
        /**
         * No two fields in this class share a value. A duplicate would still compile here, but any
         * switch that used both fields as case labels would fail with a duplicate case label
         * error. Check a new value against every existing one, not just its neighbours.
         */
        public static final int Slider_tickColorActive = 13981;
        public static final int Slider_tickColorInactive = 13982;
        public static final int Slider_trackColor = 13983;
        public static final int Slider_trackColorActive = 13984;
        public static final int Slider_trackColorInactive = 13985;
        public static final int Slider_trackHeight = 13986;
        /**
         * Values run without gaps from one prefix group to the next. Slider_trackHeight is 13986
         * and the first SmartRefreshLayout_ field takes 13987.
         */
        public static final int SmartRefreshLayout_android_clipChildren = 13987;
        public static final int SmartRefreshLayout_android_clipToPadding = 13988;
        public static final int SmartRefreshLayout_srlAccentColor = 13989;
        public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 13990;
        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 13991;
        public static final int SmartRefreshLayout_srlDragRate = 13992;
        public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 13993;
        public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 13994;
        public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 13995;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 13996;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 13997;
        public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 13998;
        public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 13999;
        public static final int SmartRefreshLayout_srlEnableLoadMore = 14000;
        public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 14001;
        public static final int SmartRefreshLayout_srlEnableNestedScrolling = 14002;
        public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 14003;
        public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 14004;
        public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 14005;
        public static final int SmartRefreshLayout_srlEnablePureScrollMode = 14006;
        public static final int SmartRefreshLayout_srlEnableRefresh = 14007;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 14008;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 14009;
        public static final int SmartRefreshLayout_srlFixedFooterViewId = 14010;
        public static final int SmartRefreshLayout_srlFixedHeaderViewId = 14011;
        public static final int SmartRefreshLayout_srlFooterHeight = 14012;
        public static final int SmartRefreshLayout_srlFooterInsetStart = 14013;
        public static final int SmartRefreshLayout_srlFooterMaxDragRate = 14014;
        public static final int SmartRefreshLayout_srlFooterTranslationViewId = 14015;
        public static final int SmartRefreshLayout_srlFooterTriggerRate = 14016;
        public static final int SmartRefreshLayout_srlHeaderHeight = 14017;
        public static final int SmartRefreshLayout_srlHeaderInsetStart = 14018;
        public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 14019;
        public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 14020;
        public static final int SmartRefreshLayout_srlHeaderTriggerRate = 14021;
        public static final int SmartRefreshLayout_srlPrimaryColor = 14022;
        public static final int SmartRefreshLayout_srlReboundDuration = 14023;
        /**
         * The SmartRefreshLayout_Layout_ fields are a separate prefix group. They carry on the
         * count directly after SmartRefreshLayout_srlReboundDuration, going from 14023 to 14024
         * and 14025.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 14024;
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 14025;
        /**
         * The Snackbar_ and SnackbarLayout_ groups are contiguous with each other. Snackbar_ runs
         * 14026 to 14028 and SnackbarLayout_ runs 14029 to 14036.
         */
        public static final int Snackbar_snackbarButtonStyle = 14026;
        public static final int Snackbar_snackbarStyle = 14027;
        public static final int Snackbar_snackbarTextViewStyle = 14028;
        public static final int SnackbarLayout_actionTextColorAlpha = 14029;
        public static final int SnackbarLayout_android_maxWidth = 14030;
        public static final int SnackbarLayout_animationMode = 14031;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 14032;
        public static final int SnackbarLayout_backgroundTint = 14033;
        public static final int SnackbarLayout_backgroundTintMode = 14034;
        public static final int SnackbarLayout_elevation = 14035;
        public static final int SnackbarLayout_maxActionInlineWidth = 14036;
        public static final int Spinner_android_dropDownWidth = 14037;
        public static final int Spinner_android_entries = 14038;
        public static final int Spinner_android_popupBackground = 14039;
        public static final int Spinner_android_prompt = 14040;
        public static final int Spinner_popupTheme = 14041;
        public static final int StateListDrawableItem_android_drawable = 14050;
        public static final int StateListDrawable_android_constantSize = 14044;
        public static final int StateListDrawable_android_dither = 14045;
        public static final int StateListDrawable_android_enterFadeDuration = 14046;
        public static final int StateListDrawable_android_exitFadeDuration = 14047;
        public static final int StateListDrawable_android_variablePadding = 14048;
        public static final int StateListDrawable_android_visible = 14049;
        public static final int StateSet_defaultState = 14051;
        /**
         * These two are the lowest values in the State block. They directly follow
         * Spinner_popupTheme at 14041, even though they are declared below the StateListDrawable_
         * fields.
         */
        public static final int State_android_id = 14042;
        public static final int State_constraints = 14043;
        public static final int StrokeTextView_internalColor = 14052;
        public static final int StrokeTextView_outerColor = 14053;
        /**
         * Switch_ (14054 to 14061) and SwitchButton_ (14062 to 14068) repeat some suffixes, such
         * as bg_color. They are still distinct constants with distinct values, so one cannot stand
         * in for the other.
         */
        public static final int Switch_bg_color = 14054;
        public static final int Switch_checked = 14055;
        public static final int Switch_disable_text = 14056;
        public static final int Switch_disable_text_color = 14057;
        public static final int Switch_enable_text = 14058;
        public static final int Switch_enable_text_color = 14059;
        public static final int Switch_fg_color = 14060;
        public static final int Switch_text_size = 14061;
        public static final int SwitchButton_animation_duration = 14062;
        public static final int SwitchButton_bg_color = 14063;
        public static final int SwitchButton_border_color = 14064;
        public static final int SwitchButton_border_width = 14065;
        public static final int SwitchButton_button_color = 14066;
        public static final int SwitchButton_checked_color = 14067;
        public static final int SwitchButton_shadow_color = 14068;
        public static final int SwitchCompat_android_textOff = 14069;
        public static final int SwitchCompat_android_textOn = 14070;
        public static final int SwitchCompat_android_thumb = 14071;
        public static final int SwitchCompat_showText = 14072;
        public static final int SwitchCompat_splitTrack = 14073;
        public static final int SwitchCompat_switchMinWidth = 14074;
        public static final int SwitchCompat_switchPadding = 14075;
        public static final int SwitchCompat_switchTextAppearance = 14076;
        public static final int SwitchCompat_thumbTextPadding = 14077;
        public static final int SwitchCompat_thumbTint = 14078;
        public static final int SwitchCompat_thumbTintMode = 14079;
        public static final int SwitchCompat_track = 14080;
        public static final int SwitchCompat_trackTint = 14081;
        public static final int SwitchCompat_trackTintMode = 14082;
        public static final int SwitchMaterial_useMaterialThemeColors = 14083;
        /**
         * This group is declared before SwitchPreference_, but its values (14094 to 14103) come
         * after that group's (14084 to 14093). SwitchView_barColor at 14104 continues from the
         * last field here.
         */
        public static final int SwitchPreferenceCompat_android_disableDependentsState = 14094;
        public static final int SwitchPreferenceCompat_android_summaryOff = 14095;
        public static final int SwitchPreferenceCompat_android_summaryOn = 14096;
        public static final int SwitchPreferenceCompat_android_switchTextOff = 14097;
        public static final int SwitchPreferenceCompat_android_switchTextOn = 14098;
        public static final int SwitchPreferenceCompat_disableDependentsState = 14099;
        public static final int SwitchPreferenceCompat_summaryOff = 14100;
        public static final int SwitchPreferenceCompat_summaryOn = 14101;
        public static final int SwitchPreferenceCompat_switchTextOff = 14102;
        public static final int SwitchPreferenceCompat_switchTextOn = 14103;
        /**
         * Each SwitchPreference_ suffix also appears in SwitchPreferenceCompat_ with a value ten
         * higher. For example, summaryOn is 14086 here and 14096 there. That offset holds only
         * because both groups list the same ten suffixes in the same order.
         */
        public static final int SwitchPreference_android_disableDependentsState = 14084;
        public static final int SwitchPreference_android_summaryOff = 14085;
        public static final int SwitchPreference_android_summaryOn = 14086;
        public static final int SwitchPreference_android_switchTextOff = 14087;
        public static final int SwitchPreference_android_switchTextOn = 14088;
        public static final int SwitchPreference_disableDependentsState = 14089;
        public static final int SwitchPreference_summaryOff = 14090;
        public static final int SwitchPreference_summaryOn = 14091;
        public static final int SwitchPreference_switchTextOff = 14092;
        public static final int SwitchPreference_switchTextOn = 14093;
        public static final int SwitchView_barColor = 14104;
        public static final int SwitchView_bgColor = 14105;
        public static final int SwitchView_hasShadow = 14106;
        public static final int SwitchView_isOpened = 14107;
        public static final int SwitchView_offColor = 14108;
        public static final int SwitchView_offColorDark = 14109;
        public static final int SwitchView_primaryColor = 14110;
        public static final int SwitchView_primaryColorDark = 14111;
        public static final int SwitchView_ratioAspect = 14112;
        public static final int SwitchView_shadowColor = 14113;
        public static final int TabItem_android_icon = 14114;
        public static final int TabItem_android_layout = 14115;
        public static final int TabItem_android_text = 14116;
        /**
         * Within one prefix the values rise by one per line in declaration order. The 25
         * TabLayout_ fields span 14117 to 14141, so tabUnboundedRipple, the 25th, is 14117 + 24.
         */
        public static final int TabLayout_tabBackground = 14117;
        public static final int TabLayout_tabContentStart = 14118;
        public static final int TabLayout_tabGravity = 14119;
        public static final int TabLayout_tabIconTint = 14120;
        public static final int TabLayout_tabIconTintMode = 14121;
        public static final int TabLayout_tabIndicator = 14122;
        public static final int TabLayout_tabIndicatorAnimationDuration = 14123;
        public static final int TabLayout_tabIndicatorColor = 14124;
        public static final int TabLayout_tabIndicatorFullWidth = 14125;
        public static final int TabLayout_tabIndicatorGravity = 14126;
        public static final int TabLayout_tabIndicatorHeight = 14127;
        public static final int TabLayout_tabInlineLabel = 14128;
        public static final int TabLayout_tabMaxWidth = 14129;
        public static final int TabLayout_tabMinWidth = 14130;
        public static final int TabLayout_tabMode = 14131;
        public static final int TabLayout_tabPadding = 14132;
        public static final int TabLayout_tabPaddingBottom = 14133;
        public static final int TabLayout_tabPaddingEnd = 14134;
        public static final int TabLayout_tabPaddingStart = 14135;
        public static final int TabLayout_tabPaddingTop = 14136;
        public static final int TabLayout_tabRippleColor = 14137;
        public static final int TabLayout_tabSelectedTextColor = 14138;
        public static final int TabLayout_tabTextAppearance = 14139;
        public static final int TabLayout_tabTextColor = 14140;
        public static final int TabLayout_tabUnboundedRipple = 14141;
        public static final int TabPager_indicator_color = 14142;
        public static final int TabPager_indicator_display = 14143;
        public static final int TabPager_indicator_height = 14144;
        public static final int TabPager_indicator_width = 14145;
        public static final int TabPager_title_bar_background = 14146;
        public static final int TabPager_title_bar_need_bottom_divider = 14147;
        public static final int TabPager_title_height = 14148;
        public static final int TabPager_title_text_color = 14149;
        public static final int TabPager_title_text_size = 14150;
        public static final int TagFlowLayout_max_select = 14151;
        public static final int TagFlowLayout_tag_gravity = 14152;
        /**
         * TextAppearance_ mixes android_-prefixed suffixes (14153 to 14164) and unprefixed ones
         * (14165 to 14168) in a single contiguous run. Both fontFamily variants exist as separate
         * values, 14153 and 14165.
         */
        public static final int TextAppearance_android_fontFamily = 14153;
        public static final int TextAppearance_android_shadowColor = 14154;
        public static final int TextAppearance_android_shadowDx = 14155;
        public static final int TextAppearance_android_shadowDy = 14156;
        public static final int TextAppearance_android_shadowRadius = 14157;
        public static final int TextAppearance_android_textColor = 14158;
        public static final int TextAppearance_android_textColorHint = 14159;
        public static final int TextAppearance_android_textColorLink = 14160;
        public static final int TextAppearance_android_textFontWeight = 14161;
        public static final int TextAppearance_android_textSize = 14162;
        public static final int TextAppearance_android_textStyle = 14163;
        public static final int TextAppearance_android_typeface = 14164;
        public static final int TextAppearance_fontFamily = 14165;
        public static final int TextAppearance_fontVariationSettings = 14166;
        public static final int TextAppearance_textAllCaps = 14167;
        public static final int TextAppearance_textLocale = 14168;
        public static final int TextImageView_bt_text_color = 14169;
        public static final int TextImageView_bt_text_size = 14170;
        public static final int TextImageView_image = 14171;
        public static final int TextImageView_image_padding = 14172;
        public static final int TextImageView_value = 14173;
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 14174;
        /**
         * TextInputLayout_ is the largest group in this class, with 62 fields from 14175 to 14236.
         * Inserting a field inside it would shift every later value in this class if the run is
         * kept gapless.
         */
        public static final int TextInputLayout_android_enabled = 14175;
        public static final int TextInputLayout_android_hint = 14176;
        public static final int TextInputLayout_android_textColorHint = 14177;
        public static final int TextInputLayout_boxBackgroundColor = 14178;
        public static final int TextInputLayout_boxBackgroundMode = 14179;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 14180;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 14181;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 14182;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 14183;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 14184;
        public static final int TextInputLayout_boxStrokeColor = 14185;
        public static final int TextInputLayout_boxStrokeErrorColor = 14186;
        public static final int TextInputLayout_boxStrokeWidth = 14187;
        public static final int TextInputLayout_boxStrokeWidthFocused = 14188;
        public static final int TextInputLayout_counterEnabled = 14189;
        public static final int TextInputLayout_counterMaxLength = 14190;
        public static final int TextInputLayout_counterOverflowTextAppearance = 14191;
        public static final int TextInputLayout_counterOverflowTextColor = 14192;
        public static final int TextInputLayout_counterTextAppearance = 14193;
        public static final int TextInputLayout_counterTextColor = 14194;
        public static final int TextInputLayout_endIconCheckable = 14195;
        public static final int TextInputLayout_endIconContentDescription = 14196;
        public static final int TextInputLayout_endIconDrawable = 14197;
        public static final int TextInputLayout_endIconMode = 14198;
        public static final int TextInputLayout_endIconTint = 14199;
        public static final int TextInputLayout_endIconTintMode = 14200;
        public static final int TextInputLayout_errorContentDescription = 14201;
        public static final int TextInputLayout_errorEnabled = 14202;
        public static final int TextInputLayout_errorIconDrawable = 14203;
        public static final int TextInputLayout_errorIconTint = 14204;
        public static final int TextInputLayout_errorIconTintMode = 14205;
        public static final int TextInputLayout_errorTextAppearance = 14206;
        public static final int TextInputLayout_errorTextColor = 14207;
        public static final int TextInputLayout_helperText = 14208;
        public static final int TextInputLayout_helperTextEnabled = 14209;
        public static final int TextInputLayout_helperTextTextAppearance = 14210;
        public static final int TextInputLayout_helperTextTextColor = 14211;
        public static final int TextInputLayout_hintAnimationEnabled = 14212;
        public static final int TextInputLayout_hintEnabled = 14213;
        public static final int TextInputLayout_hintTextAppearance = 14214;
        public static final int TextInputLayout_hintTextColor = 14215;
        public static final int TextInputLayout_passwordToggleContentDescription = 14216;
        public static final int TextInputLayout_passwordToggleDrawable = 14217;
        public static final int TextInputLayout_passwordToggleEnabled = 14218;
        public static final int TextInputLayout_passwordToggleTint = 14219;
        public static final int TextInputLayout_passwordToggleTintMode = 14220;
        public static final int TextInputLayout_placeholderText = 14221;
        public static final int TextInputLayout_placeholderTextAppearance = 14222;
        public static final int TextInputLayout_placeholderTextColor = 14223;
        public static final int TextInputLayout_prefixText = 14224;
        public static final int TextInputLayout_prefixTextAppearance = 14225;
        public static final int TextInputLayout_prefixTextColor = 14226;
        public static final int TextInputLayout_shapeAppearance = 14227;
        public static final int TextInputLayout_shapeAppearanceOverlay = 14228;
        public static final int TextInputLayout_startIconCheckable = 14229;
        public static final int TextInputLayout_startIconContentDescription = 14230;
        public static final int TextInputLayout_startIconDrawable = 14231;
        public static final int TextInputLayout_startIconTint = 14232;
        public static final int TextInputLayout_startIconTintMode = 14233;
        public static final int TextInputLayout_suffixText = 14234;
        public static final int TextInputLayout_suffixTextAppearance = 14235;
        public static final int TextInputLayout_suffixTextColor = 14236;
        public static final int Theme_md_color_button_text = 14237;
        public static final int ThemeEnforcement_android_textAppearance = 14238;
        public static final int ThemeEnforcement_enforceMaterialTheme = 14239;
        public static final int ThemeEnforcement_enforceTextAppearance = 14240;
        public static final int TickSeekBar_tsb_clear_default_padding = 14241;
        public static final int TickSeekBar_tsb_max = 14242;
        public static final int TickSeekBar_tsb_min = 14243;
        public static final int TickSeekBar_tsb_only_thumb_draggable = 14244;
        public static final int TickSeekBar_tsb_progress = 14245;
        public static final int TickSeekBar_tsb_progress_value_float = 14246;
        public static final int TickSeekBar_tsb_r2l = 14247;
        public static final int TickSeekBar_tsb_seek_smoothly = 14248;
        public static final int TickSeekBar_tsb_show_thumb_text = 14249;
        public static final int TickSeekBar_tsb_show_tick_marks_type = 14250;
        public static final int TickSeekBar_tsb_show_tick_texts = 14251;
        public static final int TickSeekBar_tsb_thumb_adjust_auto = 14252;
        public static final int TickSeekBar_tsb_thumb_color = 14253;
        public static final int TickSeekBar_tsb_thumb_drawable = 14254;
        public static final int TickSeekBar_tsb_thumb_size = 14255;
        public static final int TickSeekBar_tsb_thumb_text_color = 14256;
        public static final int TickSeekBar_tsb_tick_marks_color = 14257;
        public static final int TickSeekBar_tsb_tick_marks_drawable = 14258;
        public static final int TickSeekBar_tsb_tick_marks_ends_hide = 14259;
        public static final int TickSeekBar_tsb_tick_marks_size = 14260;
        public static final int TickSeekBar_tsb_tick_marks_swept_hide = 14261;
        public static final int TickSeekBar_tsb_tick_texts_array = 14262;
        public static final int TickSeekBar_tsb_tick_texts_color = 14263;
        public static final int TickSeekBar_tsb_tick_texts_size = 14264;
        public static final int TickSeekBar_tsb_tick_texts_typeface = 14265;
        public static final int TickSeekBar_tsb_ticks_count = 14266;
        public static final int TickSeekBar_tsb_track_background_color = 14267;
        public static final int TickSeekBar_tsb_track_background_size = 14268;
        public static final int TickSeekBar_tsb_track_progress_color = 14269;
        public static final int TickSeekBar_tsb_track_progress_size = 14270;
        public static final int TickSeekBar_tsb_track_rounded_corners = 14271;
        public static final int TickSeekBar_tsb_user_seekable = 14272;
        public static final int ToggleImageButton_contentDescriptionOff = 14273;
        public static final int ToggleImageButton_contentDescriptionOn = 14274;
        public static final int ToggleImageButton_state_toggled_on = 14275;
        public static final int ToggleImageButton_toggleOnClick = 14276;
        /**
         * Toolbar_ runs 14277 to 14306. Toolbar_popupTheme (14294) and Spinner_popupTheme (14041)
         * share a suffix but are unrelated values.
         */
        public static final int Toolbar_android_gravity = 14277;
        public static final int Toolbar_android_minHeight = 14278;
        public static final int Toolbar_buttonGravity = 14279;
        public static final int Toolbar_collapseContentDescription = 14280;
        public static final int Toolbar_collapseIcon = 14281;
        public static final int Toolbar_contentInsetEnd = 14282;
        public static final int Toolbar_contentInsetEndWithActions = 14283;
        public static final int Toolbar_contentInsetLeft = 14284;
        public static final int Toolbar_contentInsetRight = 14285;
        public static final int Toolbar_contentInsetStart = 14286;
        public static final int Toolbar_contentInsetStartWithNavigation = 14287;
        public static final int Toolbar_logo = 14288;
        public static final int Toolbar_logoDescription = 14289;
        public static final int Toolbar_maxButtonHeight = 14290;
        public static final int Toolbar_menu = 14291;
        public static final int Toolbar_navigationContentDescription = 14292;
        public static final int Toolbar_navigationIcon = 14293;
        public static final int Toolbar_popupTheme = 14294;
        public static final int Toolbar_subtitle = 14295;
        public static final int Toolbar_subtitleTextAppearance = 14296;
        public static final int Toolbar_subtitleTextColor = 14297;
        public static final int Toolbar_title = 14298;
        public static final int Toolbar_titleMargin = 14299;
        public static final int Toolbar_titleMarginBottom = 14300;
        public static final int Toolbar_titleMarginEnd = 14301;
        public static final int Toolbar_titleMarginStart = 14302;
        public static final int Toolbar_titleMarginTop = 14303;
        public static final int Toolbar_titleMargins = 14304;
        public static final int Toolbar_titleTextAppearance = 14305;
        public static final int Toolbar_titleTextColor = 14306;
        public static final int Tooltip_android_layout_margin = 14307;
        public static final int Tooltip_android_minHeight = 14308;
        public static final int Tooltip_android_minWidth = 14309;
        public static final int Tooltip_android_padding = 14310;
        public static final int Tooltip_android_text = 14311;
        public static final int Tooltip_android_textAppearance = 14312;
        public static final int Tooltip_backgroundTint = 14313;
        public static final int Transform_android_elevation = 14314;
        public static final int Transform_android_rotation = 14315;
        public static final int Transform_android_rotationX = 14316;
        public static final int Transform_android_rotationY = 14317;
        public static final int Transform_android_scaleX = 14318;
        public static final int Transform_android_scaleY = 14319;
        public static final int Transform_android_transformPivotX = 14320;
        public static final int Transform_android_transformPivotY = 14321;
        public static final int Transform_android_translationX = 14322;
        public static final int Transform_android_translationY = 14323;
        public static final int Transform_android_translationZ = 14324;
        /**
         * Transition_ ends at 14327.
         */
        public static final int Transition_android_duration = 14325;
        public static final int Transition_android_id = 14326;
        public static final int Transition_android_interpolator = 14327;
        /**
         * The numbering jumps from 14327 to 14341 here. No field in this class holds 14328 through
         * 14340, so values are contiguous within each group but not across the whole class.
         */
        public static final int TransitionManager_fromScene = 14341;
        public static final int TransitionManager_toScene = 14342;
        public static final int TransitionManager_transition = 14343;
        public static final int TransitionSet_transitionOrdering = 14344;
        public static final int TransitionTarget_excludeClass = 14345;
        public static final int TransitionTarget_excludeId = 14346;
        public static final int TransitionTarget_excludeName = 14347;
        public static final int TransitionTarget_targetClass = 14348;
        public static final int TransitionTarget_targetId = 14349;
        /**
         * At 14350 this is the highest value in the class. The lowest is Slider_tickColorActive at
         * 13981.
         */
        public static final int TransitionTarget_targetName = 14350;
    }

    public final static class style {
    /**
     * Each name is bound to one int. If a name is inserted while the name order and the step of
     * one are both kept, every entry after the insertion point moves up by one. Any class compiled
     * against the old numbers keeps the old ones until it is rebuilt.
     */
        /**
         * Every field here is a static final int with a constant initializer, so it is a
         * compile-time constant. The compiler copies the number into each class that reads it, and
         * a changed value reaches those classes only after they are recompiled. Because these are
         * constants, they can also be used as annotation arguments and as switch case labels.
         */
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 11770;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 11771;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 11772;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 11773;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 11774;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 11775;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 11776;
        public static final int TextAppearance_AppCompat_Widget_Switch = 11777;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 11778;
        /**
         * TextAppearance_Compat_Notification (11779) follows the TextAppearance_AppCompat entries
         * because 'A' sorts below 'C' at the first differing character.
         */
        public static final int TextAppearance_Compat_Notification = 11779;
        public static final int TextAppearance_Compat_Notification_Info = 11780;
        public static final int TextAppearance_Compat_Notification_Info_Media = 11781;
        public static final int TextAppearance_Compat_Notification_Line2 = 11782;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 11783;
        public static final int TextAppearance_Compat_Notification_Media = 11784;
        public static final int TextAppearance_Compat_Notification_Time = 11785;
        public static final int TextAppearance_Compat_Notification_Time_Media = 11786;
        public static final int TextAppearance_Compat_Notification_Title = 11787;
        public static final int TextAppearance_Compat_Notification_Title_Media = 11788;
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 11789;
        public static final int TextAppearance_Design_Counter = 11790;
        public static final int TextAppearance_Design_Counter_Overflow = 11791;
        public static final int TextAppearance_Design_Error = 11792;
        public static final int TextAppearance_Design_HelperText = 11793;
        public static final int TextAppearance_Design_Hint = 11794;
        public static final int TextAppearance_Design_Placeholder = 11795;
        public static final int TextAppearance_Design_Prefix = 11796;
        public static final int TextAppearance_Design_Snackbar_Message = 11797;
        public static final int TextAppearance_Design_Suffix = 11798;
        public static final int TextAppearance_Design_Tab = 11799;
        public static final int TextAppearance_MaterialComponents_Badge = 11800;
        public static final int TextAppearance_MaterialComponents_Body1 = 11801;
        public static final int TextAppearance_MaterialComponents_Body2 = 11802;
        public static final int TextAppearance_MaterialComponents_Button = 11803;
        public static final int TextAppearance_MaterialComponents_Caption = 11804;
        public static final int TextAppearance_MaterialComponents_Chip = 11805;
        public static final int TextAppearance_MaterialComponents_Headline1 = 11806;
        public static final int TextAppearance_MaterialComponents_Headline2 = 11807;
        public static final int TextAppearance_MaterialComponents_Headline3 = 11808;
        public static final int TextAppearance_MaterialComponents_Headline4 = 11809;
        public static final int TextAppearance_MaterialComponents_Headline5 = 11810;
        public static final int TextAppearance_MaterialComponents_Headline6 = 11811;
        public static final int TextAppearance_MaterialComponents_Overline = 11812;
        public static final int TextAppearance_MaterialComponents_Subtitle1 = 11813;
        public static final int TextAppearance_MaterialComponents_Subtitle2 = 11814;
        public static final int TextAppearance_MaterialComponents_Tab = 11815;
        public static final int TextAppearance_MaterialComponents_Tooltip = 11816;
        public static final int TextAppearance_StatusBar_EventContent = 11817;
        public static final int TextAppearance_StatusBar_EventContent_Info = 11818;
        public static final int TextAppearance_StatusBar_EventContent_Line2 = 11819;
        public static final int TextAppearance_StatusBar_EventContent_Time = 11820;
        public static final int TextAppearance_StatusBar_EventContent_Title = 11821;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 11822;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 11823;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 11824;
        /**
         * Entries are ordered by the character codes of their names, and values are assigned in
         * that order. This name comes before ThemeOverlay_AppCompat (11826) because 'C' (0x43)
         * sorts below '_' (0x5F). Sorting by a case-insensitive or dictionary rule instead would
         * swap them.
         */
        public static final int ThemeOverlayColorAccentRed = 11825;
        public static final int ThemeOverlay_AppCompat = 11826;
        public static final int ThemeOverlay_AppCompat_ActionBar = 11827;
        public static final int ThemeOverlay_AppCompat_Dark = 11828;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 11829;
        public static final int ThemeOverlay_AppCompat_DayNight = 11830;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 11831;
        public static final int ThemeOverlay_AppCompat_Dialog = 11832;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 11833;
        public static final int ThemeOverlay_AppCompat_Light = 11834;
        public static final int ThemeOverlay_Design_TextInputEditText = 11835;
        public static final int ThemeOverlay_MaterialComponents = 11836;
        public static final int ThemeOverlay_MaterialComponents_ActionBar = 11837;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 11838;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 11839;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 11840;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 11841;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 11842;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 11843;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 11844;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 11845;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 11846;
        public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 11847;
        public static final int ThemeOverlay_MaterialComponents_Dark = 11848;
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 11849;
        public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 11850;
        public static final int ThemeOverlay_MaterialComponents_Dialog = 11851;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 11852;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 11853;
        public static final int ThemeOverlay_MaterialComponents_Light = 11854;
        public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog = 11855;
        public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 11856;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 11857;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 11858;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 11859;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 11860;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 11861;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 11862;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 11863;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 11864;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 11865;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 11866;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 11867;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 11868;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 11869;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 11870;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 11871;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 11872;
        /**
         * Theme_AppCompat (11873) follows every ThemeOverlay name because 'O' (0x4F) sorts below
         * '_' (0x5F). As a result, the Theme_ block starts right after
         * ThemeOverlay_MaterialComponents_Toolbar_Surface (11872).
         */
        public static final int Theme_AppCompat = 11873;
        public static final int Theme_AppCompat_CompactMenu = 11874;
        public static final int Theme_AppCompat_DayNight = 11875;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 11876;
        public static final int Theme_AppCompat_DayNight_Dialog = 11877;
        /**
         * DialogWhenLarge (11878) comes before Dialog_Alert (11879) because 'W' (0x57) sorts below
         * '_' (0x5F). A name that extends with an underscore therefore lands after longer
         * letter-only names with the same stem.
         */
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 11878;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 11879;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 11880;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 11881;
        public static final int Theme_AppCompat_Dialog = 11882;
        public static final int Theme_AppCompat_DialogWhenLarge = 11883;
        public static final int Theme_AppCompat_Dialog_Alert = 11884;
        public static final int Theme_AppCompat_Dialog_MinWidth = 11885;
        public static final int Theme_AppCompat_Empty = 11886;
        public static final int Theme_AppCompat_Light = 11887;
        public static final int Theme_AppCompat_Light_DarkActionBar = 11888;
        public static final int Theme_AppCompat_Light_Dialog = 11889;
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 11890;
        public static final int Theme_AppCompat_Light_Dialog_Alert = 11891;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 11892;
        public static final int Theme_AppCompat_Light_NoActionBar = 11893;
        public static final int Theme_AppCompat_NoActionBar = 11894;
        public static final int Theme_Design = 11895;
        public static final int Theme_Design_BottomSheetDialog = 11896;
        public static final int Theme_Design_Light = 11897;
        public static final int Theme_Design_Light_BottomSheetDialog = 11898;
        public static final int Theme_Design_Light_NoActionBar = 11899;
        public static final int Theme_Design_NoActionBar = 11900;
        public static final int Theme_MaterialComponents = 11901;
        public static final int Theme_MaterialComponents_BottomSheetDialog = 11902;
        public static final int Theme_MaterialComponents_Bridge = 11903;
        public static final int Theme_MaterialComponents_CompactMenu = 11904;
        public static final int Theme_MaterialComponents_DayNight = 11905;
        public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 11906;
        public static final int Theme_MaterialComponents_DayNight_Bridge = 11907;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 11908;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 11909;
        public static final int Theme_MaterialComponents_DayNight_Dialog = 11910;
        public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 11911;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 11912;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 11913;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 11914;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 11915;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 11916;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 11917;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 11918;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar = 11919;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 11920;
        public static final int Theme_MaterialComponents_Dialog = 11921;
        public static final int Theme_MaterialComponents_DialogWhenLarge = 11922;
        public static final int Theme_MaterialComponents_Dialog_Alert = 11923;
        public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 11924;
        public static final int Theme_MaterialComponents_Dialog_Bridge = 11925;
        public static final int Theme_MaterialComponents_Dialog_FixedSize = 11926;
        public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 11927;
        public static final int Theme_MaterialComponents_Dialog_MinWidth = 11928;
        public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 11929;
        public static final int Theme_MaterialComponents_Light = 11930;
        public static final int Theme_MaterialComponents_Light_BarSize = 11931;
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 11932;
        public static final int Theme_MaterialComponents_Light_Bridge = 11933;
        public static final int Theme_MaterialComponents_Light_DarkActionBar = 11934;
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 11935;
        public static final int Theme_MaterialComponents_Light_Dialog = 11936;
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 11937;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert = 11938;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 11939;
        public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 11940;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 11941;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 11942;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 11943;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 11944;
        public static final int Theme_MaterialComponents_Light_LargeTouch = 11945;
        public static final int Theme_MaterialComponents_Light_NoActionBar = 11946;
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 11947;
        public static final int Theme_MaterialComponents_NoActionBar = 11948;
        public static final int Theme_MaterialComponents_NoActionBar_Bridge = 11949;
        /**
         * Transparent (11950) follows all Theme_ names because 'h' (0x68) sorts below 'r' (0x72).
         * It therefore gets the next number after Theme_MaterialComponents_NoActionBar_Bridge
         * (11949).
         */
        public static final int Transparent = 11950;
        public static final int UpdateAppDialog = 11951;
        public static final int UpdateAppNumberProgressBar_Red = 11952;
        public static final int Widget_AppCompat_ActionBar = 11953;
        public static final int Widget_AppCompat_ActionBar_Solid = 11954;
        public static final int Widget_AppCompat_ActionBar_TabBar = 11955;
        public static final int Widget_AppCompat_ActionBar_TabText = 11956;
        public static final int Widget_AppCompat_ActionBar_TabView = 11957;
        public static final int Widget_AppCompat_ActionButton = 11958;
        public static final int Widget_AppCompat_ActionButton_CloseMode = 11959;
        public static final int Widget_AppCompat_ActionButton_Overflow = 11960;
        public static final int Widget_AppCompat_ActionMode = 11961;
        public static final int Widget_AppCompat_ActivityChooserView = 11962;
        public static final int Widget_AppCompat_AutoCompleteTextView = 11963;
        public static final int Widget_AppCompat_Button = 11964;
        public static final int Widget_AppCompat_ButtonBar = 11965;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 11966;
        public static final int Widget_AppCompat_Button_Borderless = 11967;
        public static final int Widget_AppCompat_Button_Borderless_Colored = 11968;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 11969;
        public static final int Widget_AppCompat_Button_Colored = 11970;
        public static final int Widget_AppCompat_Button_Small = 11971;
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 11972;
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 11973;
        public static final int Widget_AppCompat_CompoundButton_Switch = 11974;
        public static final int Widget_AppCompat_DrawerArrowToggle = 11975;
        public static final int Widget_AppCompat_DropDownItem_Spinner = 11976;
        public static final int Widget_AppCompat_EditText = 11977;
        public static final int Widget_AppCompat_ImageButton = 11978;
        public static final int Widget_AppCompat_Light_ActionBar = 11979;
        public static final int Widget_AppCompat_Light_ActionBar_Solid = 11980;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 11981;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 11982;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 11983;
        public static final int Widget_AppCompat_Light_ActionBar_TabText = 11984;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 11985;
        public static final int Widget_AppCompat_Light_ActionBar_TabView = 11986;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 11987;
        public static final int Widget_AppCompat_Light_ActionButton = 11988;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 11989;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 11990;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 11991;
        public static final int Widget_AppCompat_Light_ActivityChooserView = 11992;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 11993;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 11994;
        public static final int Widget_AppCompat_Light_ListPopupWindow = 11995;
        public static final int Widget_AppCompat_Light_ListView_DropDown = 11996;
        public static final int Widget_AppCompat_Light_PopupMenu = 11997;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 11998;
        public static final int Widget_AppCompat_Light_SearchView = 11999;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 12000;
        public static final int Widget_AppCompat_ListMenuView = 12001;
        public static final int Widget_AppCompat_ListPopupWindow = 12002;
        public static final int Widget_AppCompat_ListView = 12003;
        public static final int Widget_AppCompat_ListView_DropDown = 12004;
        public static final int Widget_AppCompat_ListView_Menu = 12005;
        public static final int Widget_AppCompat_NotificationActionContainer = 12006;
        public static final int Widget_AppCompat_NotificationActionText = 12007;
        public static final int Widget_AppCompat_PopupMenu = 12008;
        public static final int Widget_AppCompat_PopupMenu_Overflow = 12009;
        public static final int Widget_AppCompat_PopupWindow = 12010;
        public static final int Widget_AppCompat_ProgressBar = 12011;
        public static final int Widget_AppCompat_ProgressBar_Horizontal = 12012;
        public static final int Widget_AppCompat_RatingBar = 12013;
        public static final int Widget_AppCompat_RatingBar_Indicator = 12014;
        public static final int Widget_AppCompat_RatingBar_Small = 12015;
        public static final int Widget_AppCompat_SearchView = 12016;
        public static final int Widget_AppCompat_SearchView_ActionBar = 12017;
        public static final int Widget_AppCompat_SeekBar = 12018;
        public static final int Widget_AppCompat_SeekBar_Discrete = 12019;
        public static final int Widget_AppCompat_Spinner = 12020;
        public static final int Widget_AppCompat_Spinner_DropDown = 12021;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 12022;
        public static final int Widget_AppCompat_Spinner_Underlined = 12023;
        public static final int Widget_AppCompat_TextView = 12024;
        public static final int Widget_AppCompat_TextView_SpinnerItem = 12025;
        public static final int Widget_AppCompat_Toolbar = 12026;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 12027;
        public static final int Widget_Compat_NotificationActionContainer = 12028;
        public static final int Widget_Compat_NotificationActionText = 12029;
        public static final int Widget_Design_AppBarLayout = 12030;
        public static final int Widget_Design_BottomNavigationView = 12031;
        public static final int Widget_Design_BottomSheet_Modal = 12032;
        public static final int Widget_Design_CollapsingToolbar = 12033;
        public static final int Widget_Design_CoordinatorLayout = 12034;
        public static final int Widget_Design_FloatingActionButton = 12035;
        public static final int Widget_Design_NavigationView = 12036;
        public static final int Widget_Design_ScrimInsetsFrameLayout = 12037;
        public static final int Widget_Design_Snackbar = 12038;
        public static final int Widget_Design_TabLayout = 12039;
        public static final int Widget_Design_TextInputEditText = 12040;
        public static final int Widget_Design_TextInputLayout = 12041;
        public static final int Widget_MaterialComponents_ActionBar_Primary = 12042;
        public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 12043;
        public static final int Widget_MaterialComponents_ActionBar_Solid = 12044;
        public static final int Widget_MaterialComponents_ActionBar_Surface = 12045;
        public static final int Widget_MaterialComponents_AppBarLayout_Primary = 12046;
        public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 12047;
        public static final int Widget_MaterialComponents_AppBarLayout_Surface = 12048;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 12049;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 12050;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 12051;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 12052;
        public static final int Widget_MaterialComponents_Badge = 12053;
        public static final int Widget_MaterialComponents_BottomAppBar = 12054;
        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 12055;
        public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 12056;
        public static final int Widget_MaterialComponents_BottomNavigationView = 12057;
        /**
         * Last entry of this block, at 12058. Adding a name that sorts after this one extends the
         * run to 12059 without moving any existing value.
         */
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 12058;
    }

    public static final class string {
    /**
     * Members are reached as R2.string.name and need no instance. Every value in this class is
     * distinct from every other. If two ever matched, a switch using both as case labels would
     * fail to compile, and any lookup by value could not tell the two names apart.
     */
        /**
         * The top of the range, 10101 through 10156, sits here at the start of the class even
         * though it continues from 10100 at the end of the class. Within each block, names ascend
         * alphabetically and values ascend with them. Taken across the whole class, values follow
         * name order, so both blocks have to be checked before a number is picked.
         */
        public static final int eye_care_mode = 10101;
        public static final int fab_transformation_scrim_behavior = 10102;
        public static final int fab_transformation_sheet_behavior = 10103;
        public static final int file_resource = 10104;
        public static final int file_revoked = 10105;
        public static final int file_shielded = 10106;
        public static final int finish_done = 10107;
        public static final int fire_wall_alert = 10108;
        /**
         * first_month, fiveth_month and fourth_month are not adjacent in value (10109, 10110,
         * 10123), because the values follow name order rather than the month number. No month's
         * value can be reached from another by a fixed offset.
         */
        public static final int first_month = 10109;
        public static final int fiveth_month = 10110;
        public static final int flip_lens = 10111;
        public static final int folder_name_cannot_be_empty = 10112;
        public static final int follow_tips = 10113;
        public static final int forbid_page_flip = 10114;
        public static final int forbidden_words = 10115;
        public static final int forenoon = 10116;
        public static final int formate_only_hhmm = 10117;
        public static final int formate_only_md = 10118;
        public static final int formate_only_ymd = 10119;
        public static final int formate_time = 10120;
        public static final int formate_yesterday = 10121;
        public static final int forward = 10122;
        public static final int fourth_month = 10123;
        public static final int fps = 10124;
        public static final int friend_circle = 10125;
        public static final int front = 10126;
        public static final int function_error = 10127;
        public static final int get_channel_attr_failed = 10128;
        public static final int get_verify_code = 10129;
        public static final int getroommessageerror = 10130;
        public static final int go_big_class = 10131;
        public static final int go_small_blackboard = 10132;
        public static final int gravity_center = 10133;
        public static final int gravity_left = 10134;
        public static final int gravity_right = 10135;
        public static final int groupname = 10136;
        public static final int growth_save_pic_name = 10137;
        public static final int growth_save_to_cloudDisk = 10138;
        public static final int growth_share_cloud = 10139;
        public static final int guide_room_student_video_dese = 10140;
        public static final int guide_room_student_video_title = 10141;
        public static final int hand_txt = 10142;
        public static final int hands_up_list = 10143;
        public static final int handsupfailed = 10144;
        public static final int handsupsuccess = 10145;
        public static final int headset = 10146;
        public static final int hello_blank_fragment = 10147;
        public static final int hello_world = 10148;
        public static final int help_loading = 10149;
        public static final int hide_bottom_view_on_scroll_behavior = 10150;
        public static final int hint = 10151;
        public static final int hint_im_message = 10152;
        public static final int hint_please_select = 10153;
        public static final int hint_your_name = 10154;
        public static final int home_work_image_upload_fail = 10155;
        /**
         * This is the highest value. The class covers 9692 to 10156 with no gaps, so 10156 - 9692
         * + 1 = 465 constants. Any new value inside that span collides with an existing name.
         */
        public static final int homework = 10156;
        /**
         * This is the lowest value in the class. From here to the end of the class, each constant
         * is one more than the one above it, running from 9692 to 10100, which is 409 names.
         */
        public static final int boxing_preview = 9692;
        public static final int boxing_select_file_title = 9693;
        public static final int boxing_select_folder_count = 9694;
        public static final int boxing_send = 9695;
        public static final int boxing_source = 9696;
        public static final int boxing_start_pick = 9697;
        public static final int boxing_storage_deny = 9698;
        public static final int boxing_storage_permission_deny = 9699;
        public static final int boxing_too_many_file_fmt = 9700;
        public static final int boxing_too_many_picture_fmt = 9701;
        public static final int boxing_video_title = 9702;
        public static final int brvah_load_complete = 9703;
        public static final int brvah_load_end = 9704;
        public static final int brvah_load_failed = 9705;
        public static final int brvah_loading = 9706;
        public static final int calulate_student = 9707;
        public static final int camera_hint = 9708;
        public static final int camera_permission_prompt = 9709;
        public static final int camera_permission_prompt_desc = 9710;
        public static final int camera_preview_disable = 9711;
        public static final int camera_preview_enable = 9712;
        public static final int camera_turned_off = 9713;
        public static final int camera_turned_on = 9714;
        public static final int can_esktop_sharing = 9715;
        /**
         * can_speak at 9716 and candraw at 9723 sort apart because the underscore places can_
         * names before candraw. Renaming either one would change where it belongs in value order.
         */
        public static final int can_speak = 9716;
        public static final int cancel = 9717;
        public static final int cancel_download = 9718;
        public static final int cancel_sharing = 9719;
        public static final int cancel_small = 9720;
        public static final int cancelhandsupfailed = 9721;
        public static final int cancelhandsupsuccess = 9722;
        public static final int candraw = 9723;
        public static final int carousel_cycle = 9724;
        public static final int cd_start_recording = 9725;
        public static final int cd_stop_recording = 9726;
        public static final int cd_stop_service = 9727;
        public static final int chairman_kick_out = 9728;
        public static final int character_counter_content_description = 9729;
        public static final int character_counter_overflowed_content_description = 9730;
        public static final int character_counter_pattern = 9731;
        public static final int chat = 9732;
        public static final int chat_banned = 9733;
        public static final int chat_hint = 9734;
        public static final int chat_muting = 9735;
        public static final int chat_prompt_no = 9736;
        public static final int chat_prompt_yes = 9737;
        public static final int chat_window = 9738;
        public static final int chat_window_chat_disable = 9739;
        public static final int chat_window_chat_enable = 9740;
        public static final int chat_window_chat_item_me = 9741;
        public static final int chat_window_error_icon = 9742;
        public static final int chat_window_input_hint_disable = 9743;
        public static final int chat_window_input_hint_enable = 9744;
        public static final int chat_window_join_message_format = 9745;
        public static final int chat_window_leave_message_format = 9746;
        public static final int chat_window_role_student = 9747;
        public static final int chat_window_role_teacher = 9748;
        public static final int chat_window_title = 9749;
        public static final int chat_window_translate_fail = 9750;
        /**
         * The digits in these names belong to the name only. The value is set by position in the
         * sequence (9751 here, 9752 for the next), so the suffix and the value bear no arithmetic
         * relation.
         */
        public static final int checkmeeting_error_1502 = 9751;
        public static final int checkmeeting_error_3001 = 9752;
        public static final int checkmeeting_error_3002 = 9753;
        public static final int checkmeeting_error_3003 = 9754;
        public static final int checkmeeting_error_3004 = 9755;
        public static final int checkmeeting_error_4007 = 9756;
        public static final int checkmeeting_error_4008 = 9757;
        public static final int checkmeeting_error_4012 = 9758;
        public static final int checkmeeting_error_4020 = 9759;
        public static final int checkmeeting_error_4103 = 9760;
        public static final int checkmeeting_error_4109 = 9761;
        public static final int checkmeeting_error_4110 = 9762;
        public static final int checkmeeting_error_4112 = 9763;
        public static final int checkmeeting_error_4113 = 9764;
        public static final int checkmeeting_error_4117 = 9765;
        public static final int checkmeeting_error_5001 = 9766;
        public static final int checkmeeting_error_5005 = 9767;
        public static final int checkmeeting_error_63 = 9768;
        public static final int checkmeeting_error_64 = 9769;
        public static final int chip_text = 9770;
        public static final int choose_from_emoticons = 9771;
        public static final int choose_sure = 9772;
        public static final int class_10seconds_finsh = 9773;
        public static final int class_5minutes_finsh = 9774;
        public static final int class_begin = 9775;
        public static final int class_begin_already = 9776;
        public static final int class_cancel = 9777;
        public static final int class_closeed = 9778;
        public static final int class_cloud_file_size = 9779;
        /**
         * Levels 0 through 5 take 9780 through 9785, so level n equals 9780 + n only while these
         * six stay consecutive. A name inserted between them would break that relation.
         */
        public static final int class_evaluate_level_0 = 9780;
        public static final int class_evaluate_level_1 = 9781;
        public static final int class_evaluate_level_2 = 9782;
        public static final int class_evaluate_level_3 = 9783;
        public static final int class_evaluate_level_4 = 9784;
        public static final int class_evaluate_level_5 = 9785;
        public static final int class_evaluate_no = 9786;
        public static final int class_evaluate_please_score = 9787;
        public static final int class_evaluate_send = 9788;
        public static final int class_evaluate_student = 9789;
        public static final int class_evaluate_teacher = 9790;
        public static final int class_evaluate_title = 9791;
        public static final int class_evaluate_yes = 9792;
        public static final int class_file_group = 9793;
        public static final int class_finsh = 9794;
        public static final int class_finsh_tip = 9795;
        public static final int class_hand_up = 9796;
        public static final int class_hand_up_desc = 9797;
        public static final int class_help_teacher = 9798;
        public static final int class_in_session_type_class = 9799;
        public static final int class_in_session_type_group = 9800;
        public static final int class_live_delay = 9801;
        public static final int class_member_invite = 9802;
        public static final int class_member_max_selected = 9803;
        public static final int class_number = 9804;
        public static final int class_room__lost_award_me = 9805;
        public static final int class_room_auth_black_board = 9806;
        public static final int class_room_award_he = 9807;
        public static final int class_room_award_me = 9808;
        public static final int class_room_close_code_edit = 9809;
        public static final int class_room_closed = 9810;
        public static final int class_room_code_view_save_success = 9811;
        public static final int class_room_code_view_sync_scroll = 9812;
        public static final int class_room_dice = 9813;
        public static final int class_room_document_default_time = 9814;
        public static final int class_room_document_load_error = 9815;
        public static final int class_room_double_teacher_tip_message = 9816;
        public static final int class_room_end = 9817;
        public static final int class_room_exit = 9818;
        public static final int class_room_front_info = 9819;
        public static final int class_room_grip_answer_my = 9820;
        public static final int class_room_grip_answer_my_unsubmit = 9821;
        public static final int class_room_grip_answer_repeat = 9822;
        public static final int class_room_grip_answer_right = 9823;
        public static final int class_room_grip_answer_right_radio = 9824;
        public static final int class_room_grip_answer_selects = 9825;
        public static final int class_room_grip_answer_start = 9826;
        public static final int class_room_grip_answer_stn = 9827;
        public static final int class_room_grip_answer_submit = 9828;
        public static final int class_room_grip_answer_submit_person = 9829;
        public static final int class_room_grip_answer_time = 9830;
        public static final int class_room_grip_selects = 9831;
        public static final int class_room_hands_up = 9832;
        public static final int class_room_leader_title = 9833;
        public static final int class_room_lost_award_he = 9834;
        public static final int class_room_media_vol = 9835;
        public static final int class_room_mirror = 9836;
        public static final int class_room_no_talking = 9837;
        public static final int class_room_question = 9838;
        public static final int class_room_remove_forever_hint = 9839;
        public static final int class_room_remove_hint = 9840;
        public static final int class_room_remove_one_times_hint = 9841;
        public static final int class_room_remove_room = 9842;
        public static final int class_room_remove_room_one_time = 9843;
        public static final int class_room_remove_title = 9844;
        public static final int class_room_roster_table_equipment = 9845;
        /**
         * Headers 1 through 7 are 9846 through 9852, so header n equals 9845 + n. equipment at
         * 9845 comes just before them and camera at 9853 just after, so neither one can be used as
         * an end marker without shifting the others.
         */
        public static final int class_room_roster_table_header_1 = 9846;
        public static final int class_room_roster_table_header_2 = 9847;
        public static final int class_room_roster_table_header_3 = 9848;
        public static final int class_room_roster_table_header_4 = 9849;
        public static final int class_room_roster_table_header_5 = 9850;
        public static final int class_room_roster_table_header_6 = 9851;
        public static final int class_room_roster_table_header_7 = 9852;
        public static final int class_room_roster_table_header_camera = 9853;
        public static final int class_room_roster_toast_down = 9854;
        public static final int class_room_roster_toast_up = 9855;
        public static final int class_room_session_count_down = 9856;
        public static final int class_room_setting_vol = 9857;
        public static final int class_room_talking = 9858;
        public static final int class_room_timer = 9859;
        public static final int class_room_tool_no_one_answer = 9860;
        public static final int class_room_tool_responder = 9861;
        public static final int class_room_tool_responder_close = 9862;
        public static final int class_room_tool_responder_ing = 9863;
        public static final int class_room_tool_responder_success = 9864;
        public static final int class_room_tool_responder_wait = 9865;
        public static final int class_room_unauth_black_board = 9866;
        public static final int class_room_voice = 9867;
        public static final int class_room_voice_vol = 9868;
        public static final int class_seconds_finsh_tip = 9869;
        public static final int class_seconds_finsh_tips = 9870;
        public static final int class_started = 9871;
        public static final int class_student_not_become_teacher = 9872;
        public static final int class_teacher = 9873;
        public static final int class_time = 9874;
        public static final int class_weixin = 9875;
        public static final int class_window_class_begins = 9876;
        public static final int class_window_class_id_format = 9877;
        public static final int class_window_class_is_end1 = 9878;
        public static final int class_window_class_not_start_hint = 9879;
        public static final int class_window_leave_text = 9880;
        public static final int classbegin = 9881;
        public static final int classdismiss = 9882;
        public static final int classroom_close_screencast = 9883;
        public static final int classroom_end_text = 9884;
        public static final int classroom_has_sensitive_keys = 9885;
        public static final int classroom_no_talk = 9886;
        public static final int classroom_other_student_tip_can_talk = 9887;
        public static final int classroom_other_student_tip_no_talk = 9888;
        public static final int classroom_part_01 = 9889;
        public static final int classroom_part_02 = 9890;
        public static final int classroom_recording_text = 9891;
        public static final int classroom_start_text = 9892;
        public static final int classroom_student_tip_can_talk = 9893;
        public static final int classroom_student_tip_no_talk = 9894;
        public static final int classroom_teacher_tip_can_talk = 9895;
        public static final int classroom_teacher_tip_no_talk = 9896;
        public static final int classroom_tip_01_01 = 9897;
        public static final int classroom_tip_01_02 = 9898;
        public static final int classroom_tip_02_01 = 9899;
        public static final int classroom_tip_02_02 = 9900;
        public static final int classroom_tip_03_01 = 9901;
        public static final int classroom_tip_03_02 = 9902;
        public static final int classroom_tip_04_01 = 9903;
        public static final int classroom_tip_04_02 = 9904;
        public static final int classroom_tip_04_03 = 9905;
        public static final int classroom_tip_05 = 9906;
        public static final int classroom_two_teacher_can_talk = 9907;
        public static final int classroom_two_teacher_no_talk = 9908;
        public static final int classroomnumber_not_empty = 9909;
        public static final int clear_text_end_icon_content_description = 9910;
        public static final int client_version_too_low = 9911;
        public static final int close = 9912;
        public static final int close_all_microphone = 9913;
        public static final int close_all_ready_microphone = 9914;
        public static final int close_audio = 9915;
        public static final int close_video = 9916;
        public static final int cm_black_board_clear = 9917;
        public static final int cm_black_board_no = 9918;
        public static final int cm_black_board_yes = 9919;
        public static final int cm_content_empty = 9920;
        public static final int cm_document_pdf_sync_scroll = 9921;
        public static final int cm_extend_class_time = 9922;
        public static final int cm_extend_prompt_15 = 9923;
        public static final int cm_extend_prompt_30 = 9924;
        public static final int cm_extend_prompt_prompt = 9925;
        public static final int cm_extend_prompt_thinking = 9926;
        public static final int cm_homework_photo = 9927;
        public static final int cm_memory_hint = 9928;
        public static final int cm_memory_ok = 9929;
        public static final int cm_net_work_hint = 9930;
        public static final int cm_open_edb_error = 9931;
        public static final int cm_open_edb_is_save = 9932;
        public static final int cm_open_edb_select_bg_color_hint = 9933;
        public static final int cm_page_too_many = 9934;
        public static final int cm_question_like = 9935;
        public static final int cm_received_files = 9936;
        public static final int cm_record_hint = 9937;
        public static final int cm_save_file_permissions = 9938;
        public static final int cm_screen_mirror_hint = 9939;
        public static final int cm_screen_mirror_name = 9940;
        public static final int cm_screen_mirror_name_android = 9941;
        public static final int cm_select_cloud_disk_path = 9942;
        public static final int cm_select_cloud_disk_path_new = 9943;
        public static final int cm_send_files = 9944;
        public static final int cm_share_edb_scroll_hint = 9945;
        public static final int cm_share_sms = 9946;
        public static final int cm_share_wx = 9947;
        public static final int cm_teaching_lottery = 9948;
        public static final int cm_teaching_time_continue = 9949;
        public static final int cm_teaching_time_reset = 9950;
        public static final int cm_teaching_time_start = 9951;
        public static final int cm_teaching_time_stop = 9952;
        public static final int cm_teaching_time_title = 9953;
        public static final int cm_time_reset = 9954;
        public static final int color_picker = 9955;
        public static final int com_facebook_device_auth_instructions = 9956;
        public static final int com_facebook_image_download_unknown_error = 9957;
        public static final int com_facebook_internet_permission_error_message = 9958;
        public static final int com_facebook_internet_permission_error_title = 9959;
        public static final int com_facebook_like_button_liked = 9960;
        public static final int com_facebook_like_button_not_liked = 9961;
        public static final int com_facebook_loading = 9962;
        public static final int com_facebook_loginview_cancel_action = 9963;
        public static final int com_facebook_loginview_log_in_button = 9964;
        public static final int com_facebook_loginview_log_in_button_continue = 9965;
        public static final int com_facebook_loginview_log_in_button_long = 9966;
        public static final int com_facebook_loginview_log_out_action = 9967;
        public static final int com_facebook_loginview_log_out_button = 9968;
        public static final int com_facebook_loginview_logged_in_as = 9969;
        public static final int com_facebook_loginview_logged_in_using_facebook = 9970;
        public static final int com_facebook_loginview_logged_in_using_facebook_f1gender = 9971;
        public static final int com_facebook_send_button_text = 9972;
        public static final int com_facebook_share_button_text = 9973;
        public static final int com_facebook_smart_device_instructions = 9974;
        public static final int com_facebook_smart_device_instructions_or = 9975;
        public static final int com_facebook_smart_login_confirmation_cancel = 9976;
        public static final int com_facebook_smart_login_confirmation_continue_as = 9977;
        public static final int com_facebook_smart_login_confirmation_title = 9978;
        public static final int com_facebook_tooltip_default = 9979;
        public static final int complete = 9980;
        public static final int configuration_load_failed = 9981;
        public static final int confirm = 9982;
        public static final int confirm_count = 9983;
        public static final int confirm_invite_onstage = 9984;
        public static final int confirm_leave_room_content = 9985;
        public static final int confirm_removed_from_room_content = 9986;
        public static final int confirm_time = 9987;
        public static final int connect_reuse_clash = 9988;
        public static final int connected = 9989;
        public static final int constellations_info = 9990;
        public static final int control_can_not_use = 9991;
        public static final int copy = 9992;
        /**
         * copy1 and copy are separate names with separate values, 9993 and 9992. Using one in
         * place of the other still compiles but refers to a different entry.
         */
        public static final int copy1 = 9993;
        public static final int copy_success = 9994;
        public static final int country_default = 9995;
        public static final int course_count = 9996;
        public static final int course_hour = 9997;
        public static final int course_minute = 9998;
        public static final int course_resource = 9999;
        /**
         * course_second is 10000 only because of its place in the sequence. Nothing here depends
         * on that being a round number.
         */
        public static final int course_second = 10000;
        public static final int course_today = 10001;
        public static final int courseend = 10002;
        public static final int covideo_abort_interactive = 10003;
        public static final int covideo_accept_interactive = 10004;
        public static final int covideo_reject_interactive = 10005;
        public static final int current_day = 10006;
        public static final int customactivityoncrash_error_activity_close_app = 10007;
        public static final int customactivityoncrash_error_activity_error_details = 10008;
        public static final int customactivityoncrash_error_activity_error_details_clipboard_label = 10009;
        public static final int customactivityoncrash_error_activity_error_details_close = 10010;
        public static final int customactivityoncrash_error_activity_error_details_copied = 10011;
        public static final int customactivityoncrash_error_activity_error_details_copy = 10012;
        public static final int customactivityoncrash_error_activity_error_details_title = 10013;
        public static final int customactivityoncrash_error_activity_error_occurred_explanation = 10014;
        public static final int customactivityoncrash_error_activity_restart_app = 10015;
        public static final int default_file_group = 10016;
        public static final int del_gift = 10017;
        public static final int device_disable = 10018;
        public static final int device_testing_ok = 10019;
        public static final int dialog_cancel = 10020;
        public static final int dialog_class_end_title = 10021;
        public static final int dialog_class_exit = 10022;
        public static final int dialog_class_is_end = 10023;
        public static final int dialog_class_noend_exit = 10024;
        public static final int dialog_quit_class_cancel = 10025;
        public static final int dialog_quit_class_sure = 10026;
        public static final int dialog_sure = 10027;
        public static final int dialog_title = 10028;
        public static final int disband = 10029;
        public static final int dismiss_all_students = 10030;
        public static final int diu_resource = 10031;
        public static final int docDownload = 10032;
        public static final int doc_unzipping = 10033;
        public static final int doclist = 10034;
        public static final int document_close_warn = 10035;
        public static final int double_teacher_reset_class_message = 10036;
        public static final int down_std = 10037;
        public static final int download_success = 10038;
        public static final int downloading = 10039;
        public static final int draw_max_photo_hint = 10040;
        public static final int draw_photo_error_hint = 10041;
        public static final int edit_successful = 10042;
        public static final int editor_handle = 10043;
        public static final int eeo_initialize = 10044;
        public static final int eeo_sdk_lesson_end = 10045;
        public static final int eeo_sdk_lesson_un_find = 10046;
        /**
         * eighth_month and eleven_month are 10047 and 10048, next to each other only because of
         * name order. The other months sit in the later block.
         */
        public static final int eighth_month = 10047;
        public static final int eleven_month = 10048;
        public static final int end_class_time = 10049;
        public static final int end_class_time3 = 10050;
        public static final int end_class_time5 = 10051;
        public static final int end_class_tip_minute = 10052;
        public static final int end_class_tip_second = 10053;
        public static final int enter_class_room_error_hint = 10054;
        public static final int enter_classroom = 10055;
        public static final int enter_playback = 10056;
        public static final int enter_room = 10057;
        /**
         * As with the checkmeeting names, the digits in error_2507 and the three below it have no
         * link to their values, 10058 through 10061.
         */
        public static final int error_2507 = 10058;
        public static final int error_4116 = 10059;
        public static final int error_63 = 10060;
        public static final int error_64 = 10061;
        public static final int error_icon_content_description = 10062;
        public static final int et_default_teach_room_number = 10063;
        public static final int evaluate_most_student = 10064;
        public static final int exit = 10065;
        public static final int exit_app = 10066;
        public static final int exo_controls_fastforward_description = 10067;
        public static final int exo_controls_fullscreen_description = 10068;
        public static final int exo_controls_next_description = 10069;
        public static final int exo_controls_pause_description = 10070;
        public static final int exo_controls_play_description = 10071;
        public static final int exo_controls_previous_description = 10072;
        public static final int exo_controls_repeat_all_description = 10073;
        public static final int exo_controls_repeat_off_description = 10074;
        public static final int exo_controls_repeat_one_description = 10075;
        public static final int exo_controls_rewind_description = 10076;
        public static final int exo_controls_shuffle_description = 10077;
        public static final int exo_controls_stop_description = 10078;
        public static final int exo_download_completed = 10079;
        public static final int exo_download_description = 10080;
        public static final int exo_download_downloading = 10081;
        public static final int exo_download_failed = 10082;
        public static final int exo_download_notification_channel_name = 10083;
        public static final int exo_download_removing = 10084;
        public static final int exo_item_list = 10085;
        public static final int exo_track_bitrate = 10086;
        public static final int exo_track_mono = 10087;
        public static final int exo_track_resolution = 10088;
        public static final int exo_track_selection_auto = 10089;
        public static final int exo_track_selection_none = 10090;
        public static final int exo_track_selection_title_audio = 10091;
        public static final int exo_track_selection_title_text = 10092;
        public static final int exo_track_selection_title_video = 10093;
        public static final int exo_track_stereo = 10094;
        public static final int exo_track_surround = 10095;
        /**
         * The digits in surround_5_point_1 and surround_7_point_1 are part of the names. Their
         * values, 10096 and 10097, come from position alone.
         */
        public static final int exo_track_surround_5_point_1 = 10096;
        public static final int exo_track_surround_7_point_1 = 10097;
        public static final int exo_track_unknown = 10098;
        public static final int expand_button_title = 10099;
        /**
         * 10100 here is followed in value by 10101 at eye_care_mode, the first constant of the
         * class. Read in value order, the names run alphabetically from
         * exposed_dropdown_menu_content_description to eye_care_mode.
         */
        public static final int exposed_dropdown_menu_content_description = 10100;

    /**
     * Every value here is unique. Together the two runs cover 10652 to 11047 with no gaps: 396
     * names for 396 numbers. Keep values distinct. If two fields shared a number, a switch that
     * lists both as case labels would fail to compile. Any lookup keyed by the number would also
     * stop telling those names apart.
     */
        
		/**
		 * This run goes from 11007 to 11047 and continues straight on from ssl_fail = 11006 at the
		 * end of the block. Across both runs, numeric order equals name order, compared character
		 * by character by code. For example, ssl_fail (11006) sorts before start_download (11007)
		 * because 's' is lower than 't'. A name inserted in that order without renumbering its
		 * neighbours breaks the pattern.
		 */
		public static final int start_download = 11007;
		public static final int start_recording = 11008;
		public static final int start_reload = 11009;
		public static final int status_bar_notification_info_overflow = 11010;
		public static final int step_down = 11011;
		public static final int step_up = 11012;
		public static final int stop_recording = 11013;
		public static final int storage_permission_prompt = 11014;
		public static final int storage_permission_prompt_desc = 11015;
		public static final int storge_hint = 11016;
		public static final int str_china = 11017;
		public static final int stu_background = 11018;
		public static final int student = 11019;
		public static final int student_all = 11020;
		public static final int student_not_absent = 11021;
		public static final int submit = 11022;
		public static final int summary_collapsed_preference_list = 11023;
		public static final int sure = 11024;
		public static final int sure_delect_file_media = 11025;
		public static final int sure_get_out_the_people = 11026;
		public static final int swipe_left_to_hide_chat = 11027;
		public static final int switchover_discussionGroup = 11028;
		public static final int switchover_room = 11029;
		public static final int sync_student = 11030;
		public static final int t_selectpicture = 11031;
		public static final int t_uploadphoto = 11032;
		public static final int take_photo = 11033;
		public static final int task_revoked = 11034;
		public static final int task_shielded = 11035;
		public static final int tea_background = 11036;
		public static final int teacher = 11037;
		public static final int teacher_allowed_all_the_students_to_turn_the_page = 11038;
		public static final int teacher_forbids_all_the_students_to_turn_the_page = 11039;
		public static final int teacherinviteaudio = 11040;
		public static final int teacherinvitevideo = 11041;
		public static final int ten_month = 11042;
		public static final int th_only_audio = 11043;
		public static final int the_lesson_is_not_begin = 11044;
		public static final int the_room_is_full = 11045;
		public static final int the_user_is_forbid_speak = 11046;
		public static final int there_is_no_teacher_disable_covideo = 11047;
		/**
		 * The second run starts here at 10652 and ends with ssl_fail = 11006. It is listed after
		 * the 11007 run, so reading down the file does not give ascending numbers. Sort by value
		 * before assuming a neighbour's number.
		 */
		public static final int send_empty_question_max_warn = 10652;
		public static final int send_empty_question_short_warn = 10653;
		public static final int send_gift = 10654;
		public static final int send_gift_all = 10655;
		public static final int send_photo = 10656;
		/**
		 * The serverReturnedErrorCode_ suffixes are ordered as text, not as numbers. That is why
		 * _1, _100, _10001, _10005 and _10006 come before _102. The value cannot be computed from
		 * the suffix. _1 is 10657, but _100 is 10658, not 10657 plus 99. Code that maps a server
		 * code to one of these fields has to name each field, or build the name and look it up.
		 * Offset arithmetic does not work.
		 */
		public static final int serverReturnedErrorCode_1 = 10657;
		public static final int serverReturnedErrorCode_100 = 10658;
		public static final int serverReturnedErrorCode_10001 = 10659;
		public static final int serverReturnedErrorCode_10005 = 10660;
		public static final int serverReturnedErrorCode_10006 = 10661;
		public static final int serverReturnedErrorCode_102 = 10662;
		public static final int serverReturnedErrorCode_1021 = 10663;
		public static final int serverReturnedErrorCode_1022 = 10664;
		public static final int serverReturnedErrorCode_1023 = 10665;
		public static final int serverReturnedErrorCode_1024 = 10666;
		public static final int serverReturnedErrorCode_1025 = 10667;
		public static final int serverReturnedErrorCode_1026 = 10668;
		public static final int serverReturnedErrorCode_1027 = 10669;
		public static final int serverReturnedErrorCode_1028 = 10670;
		public static final int serverReturnedErrorCode_1029 = 10671;
		public static final int serverReturnedErrorCode_103 = 10672;
		public static final int serverReturnedErrorCode_104 = 10673;
		public static final int serverReturnedErrorCode_1041 = 10674;
		public static final int serverReturnedErrorCode_10410 = 10675;
		public static final int serverReturnedErrorCode_10411 = 10676;
		public static final int serverReturnedErrorCode_10412 = 10677;
		public static final int serverReturnedErrorCode_10413 = 10678;
		/**
		 * _104131 = 10679 sits between _10413 (10678) and _10414 (10680). Text order puts "104131"
		 * after its prefix "10413" and before "10414". Numerically it would be far past _10438.
		 */
		public static final int serverReturnedErrorCode_104131 = 10679;
		public static final int serverReturnedErrorCode_10414 = 10680;
		public static final int serverReturnedErrorCode_10415 = 10681;
		public static final int serverReturnedErrorCode_10416 = 10682;
		public static final int serverReturnedErrorCode_10417 = 10683;
		public static final int serverReturnedErrorCode_10418 = 10684;
		public static final int serverReturnedErrorCode_10419 = 10685;
		public static final int serverReturnedErrorCode_1042 = 10686;
		public static final int serverReturnedErrorCode_10420 = 10687;
		public static final int serverReturnedErrorCode_10421 = 10688;
		public static final int serverReturnedErrorCode_10422 = 10689;
		public static final int serverReturnedErrorCode_10423 = 10690;
		public static final int serverReturnedErrorCode_10424 = 10691;
		public static final int serverReturnedErrorCode_10425 = 10692;
		public static final int serverReturnedErrorCode_10426 = 10693;
		public static final int serverReturnedErrorCode_10427 = 10694;
		public static final int serverReturnedErrorCode_10428 = 10695;
		public static final int serverReturnedErrorCode_10429 = 10696;
		public static final int serverReturnedErrorCode_1043 = 10697;
		public static final int serverReturnedErrorCode_10431 = 10698;
		public static final int serverReturnedErrorCode_10432 = 10699;
		public static final int serverReturnedErrorCode_10433 = 10700;
		public static final int serverReturnedErrorCode_10434 = 10701;
		public static final int serverReturnedErrorCode_10435 = 10702;
		public static final int serverReturnedErrorCode_10436 = 10703;
		public static final int serverReturnedErrorCode_10437 = 10704;
		public static final int serverReturnedErrorCode_10438 = 10705;
		public static final int serverReturnedErrorCode_1044 = 10706;
		public static final int serverReturnedErrorCode_1045 = 10707;
		public static final int serverReturnedErrorCode_1046 = 10708;
		public static final int serverReturnedErrorCode_1047 = 10709;
		public static final int serverReturnedErrorCode_1048 = 10710;
		public static final int serverReturnedErrorCode_1049 = 10711;
		public static final int serverReturnedErrorCode_106 = 10712;
		public static final int serverReturnedErrorCode_107 = 10713;
		public static final int serverReturnedErrorCode_108 = 10714;
		public static final int serverReturnedErrorCode_109 = 10715;
		public static final int serverReturnedErrorCode_111 = 10716;
		public static final int serverReturnedErrorCode_113 = 10717;
		public static final int serverReturnedErrorCode_114 = 10718;
		public static final int serverReturnedErrorCode_115 = 10719;
		public static final int serverReturnedErrorCode_116 = 10720;
		public static final int serverReturnedErrorCode_117 = 10721;
		public static final int serverReturnedErrorCode_119 = 10722;
		public static final int serverReturnedErrorCode_120 = 10723;
		public static final int serverReturnedErrorCode_121 = 10724;
		public static final int serverReturnedErrorCode_124 = 10725;
		public static final int serverReturnedErrorCode_125 = 10726;
		public static final int serverReturnedErrorCode_128 = 10727;
		public static final int serverReturnedErrorCode_129 = 10728;
		public static final int serverReturnedErrorCode_130 = 10729;
		public static final int serverReturnedErrorCode_134 = 10730;
		public static final int serverReturnedErrorCode_136 = 10731;
		public static final int serverReturnedErrorCode_139 = 10732;
		public static final int serverReturnedErrorCode_140 = 10733;
		public static final int serverReturnedErrorCode_142 = 10734;
		public static final int serverReturnedErrorCode_143 = 10735;
		public static final int serverReturnedErrorCode_144 = 10736;
		public static final int serverReturnedErrorCode_145 = 10737;
		public static final int serverReturnedErrorCode_147 = 10738;
		public static final int serverReturnedErrorCode_149 = 10739;
		public static final int serverReturnedErrorCode_151 = 10740;
		public static final int serverReturnedErrorCode_152 = 10741;
		public static final int serverReturnedErrorCode_153 = 10742;
		public static final int serverReturnedErrorCode_154 = 10743;
		public static final int serverReturnedErrorCode_157 = 10744;
		public static final int serverReturnedErrorCode_158 = 10745;
		public static final int serverReturnedErrorCode_160 = 10746;
		public static final int serverReturnedErrorCode_161 = 10747;
		public static final int serverReturnedErrorCode_162 = 10748;
		public static final int serverReturnedErrorCode_163 = 10749;
		public static final int serverReturnedErrorCode_164 = 10750;
		public static final int serverReturnedErrorCode_165 = 10751;
		public static final int serverReturnedErrorCode_166 = 10752;
		public static final int serverReturnedErrorCode_168 = 10753;
		public static final int serverReturnedErrorCode_172 = 10754;
		public static final int serverReturnedErrorCode_173 = 10755;
		public static final int serverReturnedErrorCode_193 = 10756;
		/**
		 * Variant names follow their base name at once: _193 = 10756, _193_other = 10757, then
		 * _194 = 10758. The same pattern holds for _4008_join_collection after _4008, _620_sdk
		 * after _620, and _103_sdk in the serverUserReturnedErrorCode_ group.
		 */
		public static final int serverReturnedErrorCode_193_other = 10757;
		public static final int serverReturnedErrorCode_194 = 10758;
		public static final int serverReturnedErrorCode_195 = 10759;
		public static final int serverReturnedErrorCode_196 = 10760;
		public static final int serverReturnedErrorCode_197 = 10761;
		public static final int serverReturnedErrorCode_198 = 10762;
		public static final int serverReturnedErrorCode_199 = 10763;
		public static final int serverReturnedErrorCode_200 = 10764;
		public static final int serverReturnedErrorCode_2001 = 10765;
		public static final int serverReturnedErrorCode_2004 = 10766;
		public static final int serverReturnedErrorCode_2005 = 10767;
		public static final int serverReturnedErrorCode_2006 = 10768;
		public static final int serverReturnedErrorCode_2007 = 10769;
		public static final int serverReturnedErrorCode_201 = 10770;
		public static final int serverReturnedErrorCode_2011 = 10771;
		public static final int serverReturnedErrorCode_2012 = 10772;
		public static final int serverReturnedErrorCode_2014 = 10773;
		public static final int serverReturnedErrorCode_2015 = 10774;
		public static final int serverReturnedErrorCode_2016 = 10775;
		public static final int serverReturnedErrorCode_2017 = 10776;
		public static final int serverReturnedErrorCode_202 = 10777;
		public static final int serverReturnedErrorCode_203 = 10778;
		public static final int serverReturnedErrorCode_204 = 10779;
		public static final int serverReturnedErrorCode_205 = 10780;
		public static final int serverReturnedErrorCode_206 = 10781;
		public static final int serverReturnedErrorCode_207 = 10782;
		public static final int serverReturnedErrorCode_208 = 10783;
		public static final int serverReturnedErrorCode_209 = 10784;
		public static final int serverReturnedErrorCode_210 = 10785;
		public static final int serverReturnedErrorCode_211 = 10786;
		public static final int serverReturnedErrorCode_212 = 10787;
		public static final int serverReturnedErrorCode_215 = 10788;
		public static final int serverReturnedErrorCode_216 = 10789;
		public static final int serverReturnedErrorCode_217 = 10790;
		public static final int serverReturnedErrorCode_218 = 10791;
		public static final int serverReturnedErrorCode_219 = 10792;
		public static final int serverReturnedErrorCode_220 = 10793;
		public static final int serverReturnedErrorCode_221 = 10794;
		public static final int serverReturnedErrorCode_222 = 10795;
		public static final int serverReturnedErrorCode_223 = 10796;
		public static final int serverReturnedErrorCode_233 = 10797;
		public static final int serverReturnedErrorCode_268 = 10798;
		public static final int serverReturnedErrorCode_285 = 10799;
		public static final int serverReturnedErrorCode_286 = 10800;
		public static final int serverReturnedErrorCode_287 = 10801;
		public static final int serverReturnedErrorCode_289 = 10802;
		public static final int serverReturnedErrorCode_290 = 10803;
		public static final int serverReturnedErrorCode_291 = 10804;
		public static final int serverReturnedErrorCode_292 = 10805;
		public static final int serverReturnedErrorCode_293 = 10806;
		public static final int serverReturnedErrorCode_294 = 10807;
		public static final int serverReturnedErrorCode_295 = 10808;
		public static final int serverReturnedErrorCode_296 = 10809;
		public static final int serverReturnedErrorCode_297 = 10810;
		public static final int serverReturnedErrorCode_298 = 10811;
		public static final int serverReturnedErrorCode_299 = 10812;
		public static final int serverReturnedErrorCode_300 = 10813;
		public static final int serverReturnedErrorCode_301 = 10814;
		public static final int serverReturnedErrorCode_302 = 10815;
		public static final int serverReturnedErrorCode_303 = 10816;
		public static final int serverReturnedErrorCode_304 = 10817;
		public static final int serverReturnedErrorCode_305 = 10818;
		public static final int serverReturnedErrorCode_306 = 10819;
		public static final int serverReturnedErrorCode_307 = 10820;
		public static final int serverReturnedErrorCode_308 = 10821;
		public static final int serverReturnedErrorCode_309 = 10822;
		public static final int serverReturnedErrorCode_315 = 10823;
		public static final int serverReturnedErrorCode_316 = 10824;
		public static final int serverReturnedErrorCode_317 = 10825;
		public static final int serverReturnedErrorCode_324 = 10826;
		public static final int serverReturnedErrorCode_328 = 10827;
		public static final int serverReturnedErrorCode_329 = 10828;
		public static final int serverReturnedErrorCode_345 = 10829;
		public static final int serverReturnedErrorCode_347 = 10830;
		public static final int serverReturnedErrorCode_348 = 10831;
		public static final int serverReturnedErrorCode_349 = 10832;
		public static final int serverReturnedErrorCode_350 = 10833;
		public static final int serverReturnedErrorCode_360 = 10834;
		public static final int serverReturnedErrorCode_361 = 10835;
		public static final int serverReturnedErrorCode_367 = 10836;
		public static final int serverReturnedErrorCode_368 = 10837;
		public static final int serverReturnedErrorCode_383 = 10838;
		public static final int serverReturnedErrorCode_385 = 10839;
		public static final int serverReturnedErrorCode_387 = 10840;
		public static final int serverReturnedErrorCode_390 = 10841;
		public static final int serverReturnedErrorCode_4001 = 10842;
		public static final int serverReturnedErrorCode_4002 = 10843;
		public static final int serverReturnedErrorCode_4003 = 10844;
		public static final int serverReturnedErrorCode_4004 = 10845;
		public static final int serverReturnedErrorCode_4005 = 10846;
		public static final int serverReturnedErrorCode_4006 = 10847;
		public static final int serverReturnedErrorCode_4007 = 10848;
		public static final int serverReturnedErrorCode_4008 = 10849;
		public static final int serverReturnedErrorCode_4008_join_collection = 10850;
		public static final int serverReturnedErrorCode_4009 = 10851;
		public static final int serverReturnedErrorCode_4010 = 10852;
		public static final int serverReturnedErrorCode_4012 = 10853;
		public static final int serverReturnedErrorCode_4013 = 10854;
		public static final int serverReturnedErrorCode_4014 = 10855;
		public static final int serverReturnedErrorCode_4015 = 10856;
		public static final int serverReturnedErrorCode_4016 = 10857;
		public static final int serverReturnedErrorCode_4018 = 10858;
		public static final int serverReturnedErrorCode_4019 = 10859;
		public static final int serverReturnedErrorCode_4020 = 10860;
		public static final int serverReturnedErrorCode_4021 = 10861;
		public static final int serverReturnedErrorCode_4022 = 10862;
		public static final int serverReturnedErrorCode_4023 = 10863;
		public static final int serverReturnedErrorCode_4101 = 10864;
		public static final int serverReturnedErrorCode_4102 = 10865;
		public static final int serverReturnedErrorCode_4103 = 10866;
		public static final int serverReturnedErrorCode_4104 = 10867;
		public static final int serverReturnedErrorCode_4120 = 10868;
		public static final int serverReturnedErrorCode_4121 = 10869;
		public static final int serverReturnedErrorCode_4125 = 10870;
		public static final int serverReturnedErrorCode_4126 = 10871;
		public static final int serverReturnedErrorCode_4144 = 10872;
		public static final int serverReturnedErrorCode_4201 = 10873;
		public static final int serverReturnedErrorCode_4205 = 10874;
		public static final int serverReturnedErrorCode_4215 = 10875;
		public static final int serverReturnedErrorCode_4225 = 10876;
		public static final int serverReturnedErrorCode_4301 = 10877;
		public static final int serverReturnedErrorCode_4322 = 10878;
		public static final int serverReturnedErrorCode_4330 = 10879;
		public static final int serverReturnedErrorCode_4601 = 10880;
		public static final int serverReturnedErrorCode_4603 = 10881;
		public static final int serverReturnedErrorCode_4701 = 10882;
		public static final int serverReturnedErrorCode_4705 = 10883;
		public static final int serverReturnedErrorCode_4710 = 10884;
		public static final int serverReturnedErrorCode_601 = 10885;
		public static final int serverReturnedErrorCode_611 = 10886;
		public static final int serverReturnedErrorCode_613 = 10887;
		public static final int serverReturnedErrorCode_620 = 10888;
		/**
		 * _620_sdk (10889) is a separate number from _620 (10888). A code that should show the
		 * variant text has to select this field explicitly. Nothing here derives it from the base
		 * field.
		 */
		public static final int serverReturnedErrorCode_620_sdk = 10889;
		public static final int serverReturnedErrorCode_621 = 10890;
		public static final int serverReturnedErrorCode_622 = 10891;
		public static final int serverReturnedErrorCode_623 = 10892;
		public static final int serverReturnedErrorCode_703 = 10893;
		public static final int serverReturnedErrorCode_711 = 10894;
		public static final int serverReturnedErrorCode_712 = 10895;
		public static final int serverReturnedErrorCode_767 = 10896;
		public static final int serverReturnedErrorCode_768 = 10897;
		public static final int serverReturnedErrorCode_770 = 10898;
		public static final int serverReturnedErrorCode_790 = 10899;
		public static final int serverReturnedErrorCode_800 = 10900;
		public static final int serverReturnedErrorCode_808 = 10901;
		public static final int serverReturnedErrorCode_809 = 10902;
		public static final int serverReturnedErrorCode_829 = 10903;
		public static final int serverReturnedErrorCode_845 = 10904;
		public static final int serverReturnedErrorCode_859 = 10905;
		public static final int serverReturnedErrorCode_863 = 10906;
		public static final int serverReturnedErrorCode_865 = 10907;
		public static final int serverReturnedErrorCode_875 = 10908;
		public static final int serverReturnedErrorCode_876 = 10909;
		public static final int serverReturnedErrorCode_900 = 10910;
		/**
		 * _900201 and _900202 follow _900 and come before _901 for the same text-ordering reason.
		 * Their numbers, 10911 and 10912, are therefore between _900 (10910) and _901 (10913).
		 */
		public static final int serverReturnedErrorCode_900201 = 10911;
		public static final int serverReturnedErrorCode_900202 = 10912;
		public static final int serverReturnedErrorCode_901 = 10913;
		public static final int serverReturnedErrorCode_902 = 10914;
		public static final int serverReturnedErrorCode_903 = 10915;
		/**
		 * This group shares its numeric suffixes with the serverReturnedErrorCode_ group but has
		 * its own values. For example, serverReturnedErrorCode_100 is 10658 and
		 * serverUserReturnedErrorCode_100 is 10916. The two prefixes are not interchangeable.
		 * Choosing the wrong prefix gives a different constant for the same suffix, and the
		 * compiler does not flag it.
		 */
		public static final int serverUserReturnedErrorCode_100 = 10916;
		public static final int serverUserReturnedErrorCode_10001 = 10917;
		public static final int serverUserReturnedErrorCode_1008 = 10918;
		public static final int serverUserReturnedErrorCode_102 = 10919;
		public static final int serverUserReturnedErrorCode_1020 = 10920;
		public static final int serverUserReturnedErrorCode_1021 = 10921;
		public static final int serverUserReturnedErrorCode_1022 = 10922;
		public static final int serverUserReturnedErrorCode_103 = 10923;
		public static final int serverUserReturnedErrorCode_103_sdk = 10924;
		public static final int serverUserReturnedErrorCode_107 = 10925;
		public static final int serverUserReturnedErrorCode_108 = 10926;
		public static final int serverUserReturnedErrorCode_109 = 10927;
		public static final int serverUserReturnedErrorCode_110 = 10928;
		public static final int serverUserReturnedErrorCode_111 = 10929;
		public static final int serverUserReturnedErrorCode_112 = 10930;
		public static final int serverUserReturnedErrorCode_113 = 10931;
		public static final int serverUserReturnedErrorCode_114 = 10932;
		public static final int serverUserReturnedErrorCode_137 = 10933;
		public static final int serverUserReturnedErrorCode_138 = 10934;
		public static final int serverUserReturnedErrorCode_345 = 10935;
		public static final int serverUserReturnedErrorCode_392 = 10936;
		public static final int serverUserReturnedErrorCode_393 = 10937;
		public static final int serverUserReturnedErrorCode_394 = 10938;
		/**
		 * server_list_empty (10939) comes after every serverUserReturnedErrorCode_ field because
		 * '_' has a higher character code than 'U'. Likewise, serverReturnedErrorCode sorts before
		 * serverUserReturnedErrorCode because 'R' is lower than 'U'.
		 */
		public static final int server_list_empty = 10939;
		public static final int setting = 10940;
		/**
		 * setting, settings and settings_now take 10940, 10941 and 10942. A shorter name sorts
		 * before any longer name that starts with it, so each prefix comes first.
		 */
		public static final int settings = 10941;
		public static final int settings_now = 10942;
		public static final int seventh_month = 10943;
		public static final int share_classin_max_count = 10944;
		public static final int share_copy_link = 10945;
		public static final int share_course = 10946;
		public static final int share_facebook = 10947;
		public static final int share_friend = 10948;
		public static final int share_linkedin = 10949;
		public static final int share_open_broswer = 10950;
		public static final int share_pad = 10951;
		public static final int share_qq = 10952;
		public static final int share_qzone = 10953;
		public static final int share_sms_string = 10954;
		public static final int share_system = 10955;
		public static final int share_twitter = 10956;
		public static final int share_wechat_friend = 10957;
		public static final int share_weibo = 10958;
		public static final int show_info = 10959;
		public static final int sixth_month = 10960;
		public static final int small_blackboard = 10961;
		public static final int small_blackboard_answering_state = 10962;
		public static final int small_blackboard_recycle_state = 10963;
		public static final int small_blackboard_reviewing_state = 10964;
		public static final int small_whiteboard = 10965;
		public static final int small_whiteboard_has_been_collected = 10966;
		/**
		 * The sos names with capital letters come after small_whiteboard_has_been_collected
		 * because of the second letter: 'o' is higher than 'm'. Within the sos group, upper-case
		 * letters sort before lower-case ones, so sosClassNoBegin is the first of the group.
		 */
		public static final int sosClassNoBegin = 10967;
		public static final int sosEnterReasonDetail = 10968;
		public static final int sosLess5Word = 10969;
		public static final int sosNoNeedRepeatSubmit = 10970;
		public static final int sosNoUploadPicture = 10971;
		public static final int sosOuterRoomError = 10972;
		public static final int sosOuterRoomErrorRefresh = 10973;
		public static final int sosOuterRoomErrorReport = 10974;
		public static final int sosOuterRoomTitleCut = 10975;
		public static final int sosOuterRoomTitleDescribe = 10976;
		public static final int sosOuterRoomTitleType = 10977;
		public static final int sosReasonLess1 = 10978;
		public static final int sosSubmitFailed = 10979;
		public static final int sosSubmitSucced = 10980;
		public static final int speak = 10981;
		public static final int speaker = 10982;
		public static final int speaker_preview_describe = 10983;
		public static final int speaker_test = 10984;
		public static final int speakers = 10985;
		public static final int speed_model = 10986;
		public static final int speed_model_begin = 10987;
		/**
		 * The srl_ entries come in pairs. The footer and header sets use the same suffixes, e.g.
		 * srl_footer_failed = 10990 and srl_header_failed = 10997. The header set has two extra
		 * names, srl_header_secondary and srl_header_update, so the two sets do not line up one
		 * for one by offset.
		 */
		public static final int srl_component_falsify = 10988;
		public static final int srl_content_empty = 10989;
		public static final int srl_footer_failed = 10990;
		public static final int srl_footer_finish = 10991;
		public static final int srl_footer_loading = 10992;
		public static final int srl_footer_nothing = 10993;
		public static final int srl_footer_pulling = 10994;
		public static final int srl_footer_refreshing = 10995;
		public static final int srl_footer_release = 10996;
		public static final int srl_header_failed = 10997;
		public static final int srl_header_finish = 10998;
		public static final int srl_header_loading = 10999;
		public static final int srl_header_pulling = 11000;
		public static final int srl_header_refreshing = 11001;
		public static final int srl_header_release = 11002;
		public static final int srl_header_secondary = 11003;
		public static final int srl_header_update = 11004;
		/**
		 * ssl_continue and ssl_fail close the lower run at 11006. The next number, 11007, is
		 * start_download at the top of the class. A new value added after this line would clash
		 * with that run unless the upper run is shifted as well.
		 */
		public static final int ssl_continue = 11005;
		public static final int ssl_fail = 11006;

	/**
	 * The 238 constants in this class cover 11048 through 11285 with no gaps and no repeats. The
	 * count checks out: 11285 - 11048 + 1 = 238. A new entry must not reuse any value in this
	 * range, or any value in the layout, menu or plurals ranges below. If it did, two names would
	 * stand for one number, and code that tells them apart by value could not do so.
	 */
		/**
		 * This block is listed first but is numbered in the middle of the range. Numbers follow
		 * the alphabetical order of the names: tv_photograph is 11157, these run from 11158 to
		 * 11175, and twelve_month is 11176. An underscore sorts before a lowercase letter, so
		 * "tw__" comes before "twelve". A name added inside this block must fit that order as
		 * well, or the numbers after it no longer line up with the names.
		 */
		public static final int tw__composer_hint=11158;
		public static final int tw__like_tweet=11159;
		public static final int tw__liked_tweet=11160;
		public static final int tw__loading_tweet=11161;
		public static final int tw__login_btn_txt=11162;
		public static final int tw__max_tweet_chars=11163;
		public static final int tw__pause=11164;
		public static final int tw__play=11165;
		public static final int tw__post_tweet=11166;
		public static final int tw__relative_date_format_long=11167;
		public static final int tw__relative_date_format_short=11168;
		public static final int tw__replay=11169;
		public static final int tw__retweeted_by_format=11170;
		public static final int tw__share_content_format=11171;
		public static final int tw__share_subject_format=11172;
		public static final int tw__share_tweet=11173;
		public static final int tw__tweet_content_description=11174;
		public static final int tw__tweet_media=11175;
		/**
		 * From here the values rise one by one in name order, starting at 11048 and running to
		 * tv_photograph at 11157. The tw__ block above is the only part of this class listed out
		 * of numeric order. So the listing can't be read top to bottom as a numeric sequence, and
		 * the next free number is not simply the one after the previous line.
		 */
		public static final int there_is_no_teacher_disable_whiteboard=11048;
		public static final int there_is_no_teacher_in_this_classroom=11049;
		public static final int third_month=11050;
		public static final int time_default=11051;
		public static final int time_separator=11052;
		public static final int time_statue_desc=11053;
		public static final int timer=11054;
		public static final int timer_cannot_stop=11055;
		public static final int timer_error_tips=11056;
		public static final int timer_start=11057;
		public static final int tip1=11058;
		public static final int tip2=11059;
		public static final int tip3=11060;
		public static final int tip4=11061;
		public static final int tip5=11062;
		public static final int tip6=11063;
		public static final int tip7=11064;
		public static final int tips_camera=11065;
		public static final int tips_image=11066;
		public static final int tips_not_wifi=11067;
		public static final int tips_not_wifi_cancel=11068;
		public static final int tips_not_wifi_confirm=11069;
		public static final int title_chat_room=11070;
		public static final int title_msg=11071;
		public static final int title_settings_dialog=11072;
		public static final int title_student_list=11073;
		public static final int title_teaching_material=11074;
		public static final int tk_assistant_cut_courseware=11075;
		public static final int tk_assistant_del_classbegin=11076;
		public static final int tk_assistant_showpage=11077;
		public static final int tk_beauty=11078;
		public static final int tk_beauty_anim=11079;
		public static final int tk_beauty_bigeyes=11080;
		public static final int tk_beauty_dermabrasion=11081;
		public static final int tk_beauty_err1=11082;
		public static final int tk_beauty_none=11083;
		public static final int tk_beauty_reset=11084;
		public static final int tk_beauty_rutty=11085;
		public static final int tk_beauty_skinwhitening=11086;
		public static final int tk_beauty_thinface=11087;
		public static final int tk_cloud_all=11088;
		public static final int tk_cloud_disk=11089;
		public static final int tk_cloud_file_count=11090;
		public static final int tk_cloud_floder=11091;
		public static final int tk_cloud_select=11092;
		public static final int tk_cloud_success=11093;
		public static final int tk_course_function_guide_0=11094;
		public static final int tk_course_function_guide_1=11095;
		public static final int tk_course_function_guide_2=11096;
		public static final int tk_course_function_guide_3=11097;
		public static final int tk_course_function_guide_4=11098;
		public static final int tk_course_function_guide_5=11099;
		public static final int tk_course_function_guide_6=11100;
		public static final int tk_course_function_guide_7=11101;
		public static final int tk_course_rename_err1=11102;
		public static final int tk_course_rename_err2=11103;
		public static final int tk_course_use1=11104;
		public static final int tk_delect_course=11105;
		public static final int tk_function_control=11106;
		public static final int tk_function_control_desc=11107;
		public static final int tk_hint_inputpop=11108;
		public static final int tk_lasspatrol_del_classbegin=11109;
		public static final int tk_lotteryvideo_err=11110;
		public static final int tk_lotteryvideo_err1=11111;
		public static final int tk_lotteryvideo_err2=11112;
		public static final int tk_name=11113;
		public static final int tk_no_class_state=11114;
		public static final int tk_not_course=11115;
		public static final int tk_not_search_course=11116;
		public static final int tk_not_search_course1=11117;
		public static final int tk_onstage=11118;
		public static final int tk_rename_course=11119;
		public static final int tk_rename_course_err1=11120;
		public static final int tk_rename_course_err2=11121;
		public static final int tk_rename_course_err3=11122;
		public static final int tk_search=11123;
		public static final int tk_search_none=11124;
		public static final int tk_speaker=11125;
		public static final int tk_student_showpage=11126;
		public static final int tk_tv_course_inuse=11127;
		public static final int tk_tv_course_result=11128;
		public static final int tk_tv_course_use=11129;
		public static final int tk_upload_course=11130;
		public static final int tk_userlists=11131;
		public static final int tk_video_control=11132;
		public static final int tk_video_control_desc=11133;
		public static final int tk_video_roulette_end=11134;
		public static final int tk_video_roulette_start=11135;
		public static final int tk_video_roulette_termination=11136;
		public static final int tmp_classroom=11137;
		public static final int toast_classroom_board_permission_false=11138;
		public static final int toast_classroom_board_permission_true=11139;
		public static final int toast_classroom_network_bad=11140;
		public static final int toast_classtime_until_class_close_0=11141;
		public static final int toast_classtime_until_class_close_0_arg=11142;
		public static final int toast_classtime_until_class_close_0_args=11143;
		public static final int toast_classtime_until_class_close_1=11144;
		public static final int toast_classtime_until_class_end=11145;
		public static final int toggle_player=11146;
		public static final int toggle_ratio=11147;
		public static final int toggle_render=11148;
		public static final int tool_window_title=11149;
		public static final int tracks=11150;
		public static final int translate_content=11151;
		public static final int translate_content_tag=11152;
		public static final int turn_the_page=11153;
		public static final int turntable=11154;
		public static final int turntable_video=11155;
		public static final int tv_course_title=11156;
		public static final int tv_photograph=11157;
		/**
		 * This entry picks up right after tw__tweet_media (11175), not after tv_photograph (11157)
		 * on the line above. The values 11158 to 11175 are the tw__ entries listed at the top of
		 * the class.
		 */
		public static final int twelve_month=11176;
		public static final int ucrop_error_input_data_is_absent=11177;
		public static final int ucrop_label_edit_photo=11178;
		public static final int ucrop_label_original=11179;
		public static final int ucrop_menu_crop=11180;
		public static final int ucrop_mutate_exception_hint=11181;
		public static final int udp_alert=11182;
		public static final int udp_break=11183;
		public static final int udp_faild=11184;
		public static final int unable_to_set_speaker=11185;
		public static final int unknown_account_type=11186;
		public static final int unknown_login_error=11187;
		public static final int unmute_all=11188;
		public static final int unsupported_client_type=11189;
		public static final int unsupported_client_version=11190;
		public static final int up_and_down_network=11191;
		public static final int up_file=11192;
		public static final int up_std=11193;
		public static final int update_fail_info=11194;
		public static final int update_failed=11195;
		public static final int update_linkedin_app_cancel=11196;
		public static final int update_linkedin_app_download=11197;
		public static final int update_linkedin_app_message=11198;
		public static final int update_linkedin_app_title=11199;
		public static final int update_now=11200;
		public static final int updateing=11201;
		public static final int upgrade=11202;
		public static final int upload_failed=11203;
		public static final int upload_log=11204;
		public static final int upload_success=11205;
		public static final int uploadlog_success=11206;
		public static final int uploadphoto=11207;
		public static final int user_enter_class_room=11208;
		public static final int user_kick_out_class_room=11209;
		public static final int user_kill_class_room=11210;
		public static final int user_kill_class_room_enter_time=11211;
		public static final int user_not_classroom=11212;
		public static final int userlist=11213;
		public static final int v7_preference_off=11214;
		public static final int v7_preference_on=11215;
		public static final int v_cache=11216;
		public static final int vdec=11217;
		public static final int verify_code=11218;
		public static final int verify_code_reload=11219;
		public static final int version_caption=11220;
		public static final int version_content=11221;
		public static final int video_change=11222;
		public static final int video_compress_failed=11223;
		public static final int video_compress_hint=11224;
		public static final int video_max_duration=11225;
		public static final int video_off=11226;
		public static final int video_on=11227;
		public static final int video_params_invalid=11228;
		public static final int video_path_invalid=11229;
		public static final int video_preview=11230;
		public static final int video_preview_judge=11231;
		public static final int video_window_camera_off=11232;
		public static final int video_window_loading=11233;
		public static final int video_window_no_camera=11234;
		public static final int video_window_preparing=11235;
		public static final int video_window_teacher_leave=11236;
		public static final int video_window_wait_teacher=11237;
		public static final int vnc_share_forbidden_hint=11238;
		public static final int wait_record=11239;
		public static final int watch_playback=11240;
		public static final int week_friday=11241;
		public static final int week_friday_cn=11242;
		public static final int week_monday=11243;
		public static final int week_monday_cn=11244;
		public static final int week_saturday=11245;
		public static final int week_saturday_cn=11246;
		public static final int week_sunday=11247;
		public static final int week_sunday_cn=11248;
		public static final int week_thursday=11249;
		public static final int week_thursday_cn=11250;
		public static final int week_tuesday=11251;
		public static final int week_tuesday_cn=11252;
		public static final int week_wednesday=11253;
		public static final int week_wednesday_cn=11254;
		public static final int white_sdk_name=11255;
		public static final int whiteboard_small_send=11256;
		public static final int whiteboard_small_send_again=11257;
		public static final int whiteboard_small_stu_send=11258;
		public static final int whiteboard_small_stu_take_back=11259;
		public static final int whiteboard_small_take_back=11260;
		public static final int whiteboard_text=11261;
		public static final int whiteboard_window_boardload_failed_dialog_close=11262;
		public static final int whiteboard_window_boardload_failed_dialog_content=11263;
		public static final int whiteboard_window_boardload_failed_dialog_retry=11264;
		public static final int whiteboard_window_boardload_failed_dialog_title=11265;
		public static final int whiteboard_window_boardload_progress_dialog_content=11266;
		public static final int whiteboard_window_boardload_progress_dialog_timeout_jumpover=11267;
		public static final int whiteboard_window_progress_loading_content=11268;
		public static final int widget_service_notification_text=11269;
		public static final int wifi_cha=11270;
		public static final int wifi_delay=11271;
		public static final int wifi_page_lose=11272;
		public static final int wifi_roomid=11273;
		public static final int wifi_state=11274;
		public static final int wifi_you=11275;
		public static final int wifi_zhong=11276;
		public static final int will_start_class=11277;
		public static final int women=11278;
		public static final int write_permissions=11279;
		public static final int xpopup_cancel=11280;
		public static final int xpopup_ok=11281;
		public static final int xpopup_save=11282;
		public static final int yes=11283;
		public static final int you_are_forbidden=11284;
		/**
		 * This is the highest value in the whole class, 11285. A new string placed after this name
		 * alphabetically would take 11286. One placed earlier would shift the numbers of every
		 * entry after it.
		 */
		public static final int your_name_should_not_be_empty=11285;
    }

	public static final class plurals {

	/**
	 * These four values, 9506 to 9509, follow straight after the menu range, which ends at 9505.
	 * Adding a plural here would push into numbers the menu class borders and leave no room for
	 * menu entries to grow. Any new value has to be checked against all four classes, not just
	 * this one.
	 */
		/**
		 * This is the only entry here without the tw__ prefix. It is still numbered in name order:
		 * "mtrl" sorts before "tw", so it gets the lowest value, 9506.
		 */
		public static final int mtrl_badge_content_description=9506;
		public static final int tw__time_hours=9507;
		public static final int tw__time_mins=9508;
		public static final int tw__time_secs=9509;
    }

	public static final class menu {

	/**
	 * The three values here are 9503, 9504 and 9505, in name order. They sit directly below the
	 * plurals range, with no number left between the two classes.
	 */
		public static final int activity_boxing_image_viewer=9503;
		public static final int cancel_menu=9504;
		public static final int ucrop_menu_activity=9505;
    }

	public static final class layout {

	/**
	 * The 221 constants in this class run from 8881 through 9101, again with no gaps. The count
	 * checks out: 9101 - 8881 + 1 = 221. The numbers stop well below the menu range, which begins
	 * at 9503. The values between 9102 and 9502 are not used by any constant in this file.
	 */
		/**
		 * Names beginning with an underscore sort ahead of every letter, so this group takes the
		 * lowest numbers in the class, 8881 through 8896. The names are valid Java identifiers as
		 * written and are used exactly as they stand. Renaming one changes its place in the name
		 * order, and with it the number it is expected to carry.
		 */
		public static final int _xpopup_adapter_text=8881;
		public static final int _xpopup_adapter_text_match=8882;
		public static final int _xpopup_attach_impl_list=8883;
		public static final int _xpopup_attach_popup_view=8884;
		public static final int _xpopup_bottom_impl_list=8885;
		public static final int _xpopup_bottom_popup_view=8886;
		public static final int _xpopup_center_impl_confirm=8887;
		public static final int _xpopup_center_impl_list=8888;
		public static final int _xpopup_center_impl_loading=8889;
		public static final int _xpopup_center_popup_view=8890;
		public static final int _xpopup_divider=8891;
		public static final int _xpopup_drawer_popup_view=8892;
		public static final int _xpopup_fullscreen_popup_view=8893;
		public static final int _xpopup_image_viewer_popup_view=8894;
		public static final int _xpopup_part_shadow_popup_view=8895;
		public static final int _xpopup_partshadow_popup_view=8896;
		/**
		 * From here on the entries are in plain alphabetical order, starting at 8897 directly
		 * after the last underscore-prefixed name. Each line is one more than the line above it.
		 */
		public static final int abc_action_bar_title_item=8897;
		public static final int abc_action_bar_up_container=8898;
		public static final int abc_action_bar_view_list_nav_layout=8899;
		public static final int abc_action_menu_item_layout=8900;
		public static final int abc_action_menu_layout=8901;
		public static final int abc_action_mode_bar=8902;
		public static final int abc_action_mode_close_item_material=8903;
		public static final int abc_activity_chooser_view=8904;
		public static final int abc_activity_chooser_view_list_item=8905;
		public static final int abc_alert_dialog_button_bar_material=8906;
		public static final int abc_alert_dialog_material=8907;
		public static final int abc_alert_dialog_title_material=8908;
		public static final int abc_cascading_menu_item_layout=8909;
		public static final int abc_dialog_title_material=8910;
		public static final int abc_expanded_menu_layout=8911;
		public static final int abc_list_menu_item_checkbox=8912;
		public static final int abc_list_menu_item_icon=8913;
		public static final int abc_list_menu_item_layout=8914;
		public static final int abc_list_menu_item_radio=8915;
		public static final int abc_popup_menu_header_item_layout=8916;
		public static final int abc_popup_menu_item_layout=8917;
		public static final int abc_screen_content_include=8918;
		public static final int abc_screen_simple=8919;
		public static final int abc_screen_simple_overlay_action_mode=8920;
		public static final int abc_screen_toolbar=8921;
		public static final int abc_search_dropdown_item_icons_2line=8922;
		public static final int abc_search_view=8923;
		public static final int abc_select_dialog_material=8924;
		public static final int abc_tooltip=8925;
		public static final int activity_boxing=8926;
		public static final int activity_boxing_bottom_sheet=8927;
		public static final int activity_boxing_view=8928;
		public static final int activity_class_edb=8929;
		public static final int activity_class_room=8930;
		public static final int activity_class_test=8931;
		public static final int activity_custom_error=8932;
		public static final int activity_evaluate=8933;
		public static final int activity_image_edit=8934;
		public static final int activity_large_class_landscape=8935;
		public static final int activity_large_class_portrait=8936;
		public static final int activity_live_play_back=8937;
		public static final int activity_log=8938;
		public static final int activity_one2one_class=8939;
		public static final int activity_one2one_class_phone=8940;
		public static final int activity_replay=8941;
		public static final int activity_setting=8942;
		public static final int activity_small_class=8943;
		public static final int activity_t_k_end_class=8944;
		public static final int activity_text_input=8945;
		public static final int activity_transparent=8946;
		public static final int activity_video=8947;
		public static final int activity_video_view_play=8948;
		public static final int activity_webview=8949;
		public static final int agentweb_error_page=8950;
		public static final int audio_voice_manager_layout=8951;
		public static final int bga_banner_item_image=8952;
		public static final int browser_actions_context_menu_page=8953;
		public static final int browser_actions_context_menu_row=8954;
		public static final int brvah_quick_view_load_more=8955;
		public static final int camera_view=8956;
		public static final int chat_question_item=8957;
		public static final int chat_window_layout=8958;
		public static final int chat_window_message_item_chat_local=8959;
		public static final int chat_window_message_item_chat_remote=8960;
		public static final int chat_window_message_item_sys=8961;
		public static final int check_item_layout=8962;
		public static final int class_finsh_pop=8963;
		public static final int class_over_pop=8964;
		public static final int class_room_cloud_window=8965;
		public static final int class_room_document_audio=8966;
		public static final int class_room_document_browser=8967;
		public static final int class_room_document_code=8968;
		public static final int class_room_document_default_below_layout=8969;
		public static final int class_room_document_default_text_layout=8970;
		public static final int class_room_document_edu=8971;
		public static final int class_room_document_error=8972;
		public static final int class_room_document_excel=8973;
		public static final int class_room_document_frame_layout=8974;
		public static final int class_room_document_full_screen_title=8975;
		public static final int class_room_document_homework=8976;
		public static final int class_room_document_pdf=8977;
		public static final int class_room_document_ppt=8978;
		public static final int class_room_document_screencast=8979;
		public static final int class_room_document_suspended=8980;
		public static final int class_room_document_video=8981;
		public static final int class_room_document_video_controller=8982;
		public static final int class_room_document_web_app=8983;
		public static final int class_room_hand_layout=8984;
		public static final int class_room_question_window=8985;
		public static final int class_room_roster_item_layout=8986;
		public static final int class_room_roster_window_layout=8987;
		public static final int class_room_screen_share=8988;
		public static final int class_room_setting_window_layout=8989;
		public static final int class_room_timer=8990;
		public static final int classroom_chat_fragment=8991;
		public static final int classroom_question_fragment=8992;
		public static final int classroom_system_message=8993;
		public static final int classroom_window_layout=8994;
		public static final int cm_black_board_layout=8995;
		public static final int cm_extend_prompt=8996;
		public static final int cm_game_black_board=8997;
		public static final int cm_pen_color_window_layout=8998;
		public static final int cm_question_layout=8999;
		public static final int cm_record_hint=9000;
		public static final int cm_right_menu_layout=9001;
		public static final int cm_save_edb=9002;
		public static final int cm_save_edb_select_color_item=9003;
		public static final int cm_screen_shared=9004;
		public static final int cm_select_edb_bg_window=9005;
		public static final int cm_share_edb=9006;
		public static final int cm_small_black_board_layout=9007;
		public static final int cm_state_title_layout=9008;
		public static final int cm_text_small_black_board_layout=9009;
		public static final int cm_tool_flip_time_countdown_clock_digit=9010;
		public static final int cm_tool_flip_time_simple_clock=9011;
		public static final int cm_tool_menu_window=9012;
		public static final int cm_tool_teaching_lottery=9013;
		public static final int cm_tool_teaching_time=9014;
		public static final int com_facebook_activity_layout=9015;
		public static final int com_facebook_device_auth_dialog_fragment=9016;
		public static final int com_facebook_login_fragment=9017;
		public static final int com_facebook_smart_device_dialog_fragment=9018;
		public static final int com_facebook_tooltip_bubble=9019;
		public static final int common_title_layout=9020;
		public static final int common_view=9021;
		public static final int control_video=9022;
		public static final int countdown_weight=9023;
		public static final int course_choose_popup=9024;
		public static final int covideo_view_covideo_layout=9025;
		public static final int custom_dialog=9026;
		public static final int custom_dialog_remove_classroom=9027;
		public static final int custom_shard_view=9028;
		public static final int customactivityoncrash_default_error_activity=9029;
		public static final int date_picker_header=9030;
		public static final int design_bottom_navigation_item=9031;
		public static final int design_bottom_sheet_dialog=9032;
		public static final int design_layout_snackbar=9033;
		public static final int design_layout_snackbar_include=9034;
		public static final int design_layout_tab_icon=9035;
		public static final int design_layout_tab_text=9036;
		public static final int design_menu_item_action_area=9037;
		public static final int design_navigation_item=9038;
		public static final int design_navigation_item_header=9039;
		public static final int design_navigation_item_separator=9040;
		public static final int design_navigation_item_subheader=9041;
		public static final int design_navigation_menu=9042;
		public static final int design_navigation_menu_item=9043;
		public static final int design_text_input_end_icon=9044;
		public static final int design_text_input_password_icon=9045;
		public static final int design_text_input_start_icon=9046;
		public static final int dialog_add_type=9047;
		public static final int dialog_area_picker=9048;
		public static final int dialog_check_layout=9049;
		public static final int dialog_datepicker_ext=9050;
		public static final int dialog_datepicker_new_ext=9051;
		public static final int dialog_del_rename=9052;
		public static final int dialog_label_layout=9053;
		public static final int dialog_log=9054;
		public static final int dialog_normal_layout=9055;
		public static final int dialog_option_layout=9056;
		public static final int dialog_page=9057;
		public static final int dialog_picture=9058;
		public static final int dialog_show_picture=9059;
		public static final int dialog_sos_error=9060;
		public static final int dialog_sos_in_room=9061;
		public static final int dialog_sos_outer_room=9062;
		public static final int dialog_sos_outer_room_tag=9063;
		public static final int dialog_tip=9064;
		public static final int dialog_tip1=9065;
		public static final int dialog_title_singlebtn_layout=9066;
		public static final int emojicon_grid=9067;
		public static final int emojicon_item=9068;
		public static final int emojicons=9069;
		public static final int emojicons_view=9070;
		public static final int emojicons_view_tab_item=9071;
		public static final int en_dialog_dapicker=9072;
		public static final int eo_date_dialog=9073;
		public static final int eo_time_dialog=9074;
		public static final int error_toast=9075;
		public static final int evaluate_to_teacher=9076;
		public static final int exo_list_divider=9077;
		public static final int exo_playback_control_view=9078;
		public static final int exo_player_control_view=9079;
		public static final int exo_player_view=9080;
		public static final int exo_simple_player_view=9081;
		public static final int exo_track_selection_dialog=9082;
		public static final int expand_button=9083;
		public static final int foreground_notification_expanded=9084;
		public static final int fragmant_boxing_view=9085;
		public static final int fragment_boxing_bottom_sheet=9086;
		public static final int fragment_boxing_file=9087;
		public static final int fragment_boxing_raw_image=9088;
		public static final int fragment_chatroom=9089;
		public static final int fragment_chatroom_phone=9090;
		public static final int fragment_emojicon_pager=9091;
		public static final int fragment_evaluate_to_student=9092;
		public static final int fragment_evaluate_to_teacher=9093;
		public static final int fragment_func=9094;
		public static final int fragment_replay_board=9095;
		public static final int fragment_user_list=9096;
		public static final int fragment_white_board=9097;
		public static final int fragment_white_board_phone=9098;
		public static final int ijk_media_control=9099;
		public static final int image_chat_item=9100;
		/**
		 * This is the highest value in the class, 9101. Anything added after it by name continues
		 * from 9102. That number falls in the span no other class here uses, so it does not clash
		 * with menu or plurals.
		 */
		public static final int image_frame=9101;

    /**
     * The layout constants run from 9102 to 9502, which makes 401 entries, since 9502 - 9102 + 1 =
     * 401. Each value is exactly one more than the value before it in the sorted list. So a name's
     * position in the list fixes its number. For example, item is the second entry and is 9102 + 1
     * = 9103.
     */
        /**
         * include_pickerview_topbar is the first layout entry and holds the lowest value, 9102.
         * Anything that checks whether a number lies in the layout range must treat 9102 as
         * included.
         */
        public static final int include_pickerview_topbar = 9102;
        /**
         * The field name item is short, but it is a separate constant from item_class_test and the
         * other names that begin with item_. Only the exact name item gives 9103.
         */
        public static final int item = 9103;
        public static final int item_class_test = 9104;
        public static final int item_classroom_chat_image = 9105;
        public static final int item_classroom_chat_image_left = 9106;
        public static final int item_classroom_chat_image_right = 9107;
        public static final int item_classroom_chat_text = 9108;
        public static final int item_classroom_chat_text_left = 9109;
        public static final int item_classroom_chat_text_right = 9110;
        public static final int item_cm_document_switchover = 9111;
        public static final int item_evaluate = 9112;
        public static final int item_leader_award = 9113;
        public static final int item_leader_award_for = 9114;
        public static final int item_list_options_view = 9115;
        public static final int item_log = 9116;
        public static final int item_msg_me = 9117;
        public static final int item_msg_other = 9118;
        public static final int item_session_message_revoke = 9119;
        public static final int item_session_system_notification = 9120;
        public static final int item_session_unknown = 9121;
        public static final int item_sticker_details = 9122;
        public static final int item_thumbnail = 9123;
        public static final int item_txt_list = 9124;
        public static final int item_user_list = 9125;
        public static final int layout_basepickerview = 9126;
        public static final int layout_boxing_album = 9127;
        public static final int layout_boxing_album_item = 9128;
        public static final int layout_boxing_app_bar = 9129;
        public static final int layout_boxing_empty_txt = 9130;
        public static final int layout_boxing_item_file = 9131;
        public static final int layout_boxing_item_folder = 9132;
        public static final int layout_boxing_media_item = 9133;
        public static final int layout_boxing_recycleview_header = 9134;
        public static final int layout_boxing_recycleview_item = 9135;
        public static final int layout_class_room_item_answer_result = 9136;
        public static final int layout_color_picker = 9137;
        public static final int layout_color_selected = 9138;
        public static final int layout_custom_tab_pager = 9139;
        public static final int layout_custom_tab_pager_title_item = 9140;
        public static final int layout_dialog_confirm = 9141;
        public static final int layout_dice = 9142;
        public static final int layout_empty_data = 9143;
        public static final int layout_eo_edit_view = 9144;
        public static final int layout_eo_new_edit_view = 9145;
        public static final int layout_eo_number_dialog = 9146;
        public static final int layout_eo_share = 9147;
        public static final int layout_eo_time_length = 9148;
        public static final int layout_eo_verify_code_input = 9149;
        public static final int layout_error_network = 9150;
        public static final int layout_first_step = 9151;
        public static final int layout_five_step = 9152;
        public static final int layout_grap_answer = 9153;
        public static final int layout_guid_chat = 9154;
        public static final int layout_guide_student_one_to_one = 9155;
        public static final int layout_horizontal_action_bar = 9156;
        public static final int layout_horizontal_check_bar = 9157;
        public static final int layout_live = 9158;
        public static final int layout_long_click_operate = 9159;
        public static final int layout_long_click_text = 9160;
        public static final int layout_material_dialog = 9161;
        public static final int layout_new_screen_share_hint = 9162;
        public static final int layout_page_control = 9163;
        public static final int layout_page_control_phone = 9164;
        public static final int layout_replay_control = 9165;
        public static final int layout_screen_cast_player = 9166;
        public static final int layout_screen_share_player = 9167;
        public static final int layout_search_bar = 9168;
        public static final int layout_second_step = 9169;
        public static final int layout_selects = 9170;
        public static final int layout_share_item = 9171;
        public static final int layout_share_item_revision = 9172;
        public static final int layout_student_list = 9173;
        public static final int layout_student_step = 9174;
        public static final int layout_tab_pager = 9175;
        public static final int layout_tab_pager_title_item = 9176;
        public static final int layout_title_landscape = 9177;
        public static final int layout_title_landscape_phone = 9178;
        public static final int layout_video_large_class = 9179;
        public static final int layout_video_one2one_class = 9180;
        public static final int layout_video_one2one_class_phone = 9181;
        public static final int layout_video_small_class = 9182;
        public static final int lib_update_app_dialog = 9183;
        public static final int live_class_playback_list_pop = 9184;
        public static final int live_class_playback_tip_pop = 9185;
        public static final int load_dialog = 9186;
        public static final int load_image_view = 9187;
        public static final int loading_widget = 9188;
        public static final int md_dialog_base = 9189;
        public static final int md_dialog_base_bottomsheet = 9190;
        public static final int md_dialog_base_no_buttons = 9191;
        public static final int md_dialog_full_screen = 9192;
        public static final int md_dialog_loading = 9193;
        public static final int md_dialog_stub_buttons = 9194;
        public static final int md_dialog_stub_input = 9195;
        public static final int md_dialog_stub_message = 9196;
        public static final int md_dialog_stub_recyclerview = 9197;
        public static final int md_dialog_stub_scrollview = 9198;
        public static final int md_dialog_stub_title = 9199;
        public static final int md_griditem = 9200;
        public static final int md_listitem = 9201;
        public static final int md_listitem_multichoice = 9202;
        public static final int md_listitem_singlechoice = 9203;
        public static final int md_message_layout = 9204;
        public static final int md_progress_layout = 9205;
        public static final int message_center_title = 9206;
        public static final int messenger_button_send_blue_large = 9207;
        public static final int messenger_button_send_blue_round = 9208;
        public static final int messenger_button_send_blue_small = 9209;
        public static final int messenger_button_send_white_large = 9210;
        public static final int messenger_button_send_white_round = 9211;
        public static final int messenger_button_send_white_small = 9212;
        public static final int mtrl_alert_dialog = 9213;
        public static final int mtrl_alert_dialog_actions = 9214;
        public static final int mtrl_alert_dialog_title = 9215;
        public static final int mtrl_alert_select_dialog_item = 9216;
        public static final int mtrl_alert_select_dialog_multichoice = 9217;
        public static final int mtrl_alert_select_dialog_singlechoice = 9218;
        public static final int mtrl_calendar_day = 9219;
        public static final int mtrl_calendar_day_of_week = 9220;
        public static final int mtrl_calendar_days_of_week = 9221;
        public static final int mtrl_calendar_horizontal = 9222;
        public static final int mtrl_calendar_month = 9223;
        public static final int mtrl_calendar_month_labeled = 9224;
        public static final int mtrl_calendar_month_navigation = 9225;
        public static final int mtrl_calendar_months = 9226;
        public static final int mtrl_calendar_vertical = 9227;
        public static final int mtrl_calendar_year = 9228;
        public static final int mtrl_layout_snackbar = 9229;
        public static final int mtrl_layout_snackbar_include = 9230;
        public static final int mtrl_picker_actions = 9231;
        public static final int mtrl_picker_dialog = 9232;
        public static final int mtrl_picker_fullscreen = 9233;
        public static final int mtrl_picker_header_dialog = 9234;
        public static final int mtrl_picker_header_fullscreen = 9235;
        public static final int mtrl_picker_header_selection_text = 9236;
        public static final int mtrl_picker_header_title_text = 9237;
        public static final int mtrl_picker_header_toggle = 9238;
        public static final int mtrl_picker_text_input_date = 9239;
        public static final int mtrl_picker_text_input_date_range = 9240;
        public static final int network_status_adapter = 9241;
        public static final int network_status_dialog_fragment = 9242;
        public static final int new_progress_layout = 9243;
        public static final int normal_chat_item = 9244;
        public static final int notification_action = 9245;
        public static final int notification_action_tombstone = 9246;
        public static final int notification_media_action = 9247;
        public static final int notification_media_cancel_action = 9248;
        public static final int notification_template_big_media = 9249;
        public static final int notification_template_big_media_custom = 9250;
        public static final int notification_template_big_media_narrow = 9251;
        public static final int notification_template_big_media_narrow_custom = 9252;
        public static final int notification_template_custom_big = 9253;
        public static final int notification_template_icon_group = 9254;
        public static final int notification_template_lines = 9255;
        public static final int notification_template_lines_media = 9256;
        public static final int notification_template_media = 9257;
        public static final int notification_template_media_custom = 9258;
        public static final int notification_template_part_chronometer = 9259;
        public static final int notification_template_part_time = 9260;
        public static final int option_item_layout = 9261;
        public static final int page_control_window_layout = 9262;
        public static final int pickerview_options = 9263;
        public static final int pickerview_time = 9264;
        public static final int play_back_list_adapter = 9265;
        public static final int pop_layout = 9266;
        public static final int pop_list = 9267;
        public static final int pop_volume = 9268;
        public static final int popup_menu_item = 9269;
        public static final int popup_menu_main = 9270;
        public static final int popup_window_base_motionevent_view = 9271;
        public static final int popup_window_motionevent_view = 9272;
        public static final int preference = 9273;
        public static final int preference_category = 9274;
        public static final int preference_category_material = 9275;
        public static final int preference_dialog_edittext = 9276;
        public static final int preference_dropdown = 9277;
        public static final int preference_dropdown_material = 9278;
        public static final int preference_information = 9279;
        public static final int preference_information_material = 9280;
        public static final int preference_list_fragment = 9281;
        public static final int preference_material = 9282;
        public static final int preference_recyclerview = 9283;
        public static final int preference_widget_checkbox = 9284;
        public static final int preference_widget_seekbar = 9285;
        public static final int preference_widget_seekbar_material = 9286;
        public static final int preference_widget_switch = 9287;
        public static final int preference_widget_switch_compat = 9288;
        public static final int public_course_share_item = 9289;
        public static final int rating_item = 9290;
        public static final int reward_window_layout = 9291;
        public static final int room_chat_input = 9292;
        public static final int room_window_edv = 9293;
        public static final int scrawl_func_details = 9294;
        public static final int screen_share_load = 9295;
        public static final int select_cloud_disk_folder_item = 9296;
        public static final int select_dialog_item_material = 9297;
        public static final int select_dialog_multichoice_material = 9298;
        public static final int select_dialog_singlechoice_material = 9299;
        public static final int sensors_analytics_debug_mode_dialog_content = 9300;
        public static final int sensors_analytics_dialog_loading = 9301;
        public static final int sensors_analytics_verification_code = 9302;
        /**
         * simple_lauguage_list is spelled this way in its declaration, and every reference must
         * use that exact spelling. Changing the spelling here alone would break those references
         * at compile time.
         */
        public static final int simple_lauguage_list = 9303;
        public static final int simple_switchover_list = 9304;
        public static final int srl_classics_footer = 9305;
        public static final int srl_classics_header = 9306;
        public static final int sticker_func_details = 9307;
        public static final int support_simple_spinner_dropdown_item = 9308;
        public static final int system_chat_item = 9309;
        /**
         * teacher_rase_hand_adapter (9310) and the tk_ names that contain rase_hand follow the
         * same rule. The name as written is the key callers use.
         */
        public static final int teacher_rase_hand_adapter = 9310;
        /**
         * The test_ names that follow (9311 to 9319) are ordinary entries in the same sequence.
         * Removing one would leave a gap in the numbers, or would force every later value down by
         * one if the sequence is kept continuous.
         */
        public static final int test_action_chip = 9311;
        public static final int test_chip_zero_corner_radius = 9312;
        public static final int test_design_checkbox = 9313;
        public static final int test_design_radiobutton = 9314;
        public static final int test_reflow_chipgroup = 9315;
        public static final int test_toolbar = 9316;
        public static final int test_toolbar_custom_background = 9317;
        public static final int test_toolbar_elevation = 9318;
        public static final int test_toolbar_surface = 9319;
        public static final int text_func_details = 9320;
        public static final int text_view_with_line_height_from_appearance = 9321;
        public static final int text_view_with_line_height_from_layout = 9322;
        public static final int text_view_with_line_height_from_style = 9323;
        public static final int text_view_with_theme_line_height = 9324;
        public static final int text_view_without_line_height = 9325;
        public static final int tk_action_bar_item_notice = 9326;
        public static final int tk_action_bar_one = 9327;
        public static final int tk_activity_device_testing = 9328;
        public static final int tk_activity_large_class = 9329;
        public static final int tk_activity_one_to_many = 9330;
        public static final int tk_activity_one_to_one = 9331;
        public static final int tk_beauty = 9332;
        public static final int tk_class_course_item = 9333;
        public static final int tk_course_function_guide = 9334;
        public static final int tk_download_progress_view = 9335;
        public static final int tk_edit_input = 9336;
        public static final int tk_face_image_wb = 9337;
        public static final int tk_fragment_add_course_dialog = 9338;
        public static final int tk_fragment_course_dialog = 9339;
        public static final int tk_fragment_face_share = 9340;
        public static final int tk_fragment_live_user_list_dialog = 9341;
        public static final int tk_fragment_movie = 9342;
        public static final int tk_fragment_screen = 9343;
        public static final int tk_fragment_video = 9344;
        public static final int tk_fragment_white_pad = 9345;
        public static final int tk_fullscreen_videoitem = 9346;
        public static final int tk_identity_selected = 9347;
        public static final int tk_item_answer = 9348;
        public static final int tk_item_answer_details = 9349;
        public static final int tk_item_eraser = 9350;
        public static final int tk_item_fast_reply = 9351;
        public static final int tk_item_font = 9352;
        public static final int tk_item_form = 9353;
        public static final int tk_item_page_leftorright = 9354;
        public static final int tk_item_page_list = 9355;
        public static final int tk_item_page_list_tv = 9356;
        public static final int tk_item_pages = 9357;
        public static final int tk_item_pen = 9358;
        public static final int tk_item_remark = 9359;
        public static final int tk_item_screenshot = 9360;
        /**
         * tk_item_small_buttom keeps its spelling for the same reason. Its value is 9361, one
         * above tk_item_screenshot.
         */
        public static final int tk_item_small_buttom = 9361;
        public static final int tk_item_small_whiteboard = 9362;
        public static final int tk_item_tools = 9363;
        public static final int tk_item_video_frame_many = 9364;
        public static final int tk_item_video_frame_one_to_many = 9365;
        public static final int tk_item_viewlist = 9366;
        public static final int tk_layout_all_action_pop = 9367;
        public static final int tk_layout_beauty_item = 9368;
        public static final int tk_layout_black_list_item = 9369;
        public static final int tk_layout_chat_control = 9370;
        public static final int tk_layout_chat_list_item = 9371;
        public static final int tk_layout_chat_message_edit_input = 9372;
        public static final int tk_layout_chat_pop = 9373;
        public static final int tk_layout_control_dialog = 9374;
        public static final int tk_layout_course_more_rename = 9375;
        public static final int tk_layout_course_popupwindow = 9376;
        public static final int tk_layout_crash_dialog = 9377;
        public static final int tk_layout_default_dialog = 9378;
        public static final int tk_layout_exit_dialog = 9379;
        public static final int tk_layout_file_list_item = 9380;
        public static final int tk_layout_function_control = 9381;
        public static final int tk_layout_guide_student_hand_up = 9382;
        public static final int tk_layout_guide_teacher = 9383;
        public static final int tk_layout_guide_teacher_one_to_one = 9384;
        public static final int tk_layout_image_chat_list_item = 9385;
        public static final int tk_layout_input_pop = 9386;
        public static final int tk_layout_join_black_view = 9387;
        public static final int tk_layout_large_class_live = 9388;
        public static final int tk_layout_live_notice = 9389;
        public static final int tk_layout_live_user_item = 9390;
        public static final int tk_layout_live_user_type_item = 9391;
        public static final int tk_layout_loading = 9392;
        public static final int tk_layout_many_pop = 9393;
        public static final int tk_layout_media_control = 9394;
        public static final int tk_layout_member_list_item = 9395;
        public static final int tk_layout_member_list_popupwindow = 9396;
        public static final int tk_layout_mp3_play_control = 9397;
        public static final int tk_layout_net_dialog = 9398;
        public static final int tk_layout_one_pop = 9399;
        public static final int tk_layout_play_back_seek = 9400;
        public static final int tk_layout_play_speed_item = 9401;
        public static final int tk_layout_send_gift_item = 9402;
        public static final int tk_layout_send_gift_pop = 9403;
        public static final int tk_layout_setting_pop = 9404;
        public static final int tk_layout_student_guide = 9405;
        public static final int tk_layout_system_chat_list_item = 9406;
        public static final int tk_layout_tools_answer = 9407;
        public static final int tk_layout_tools_answer_pad = 9408;
        public static final int tk_layout_tools_group_rotation = 9409;
        public static final int tk_layout_tools_lottery = 9410;
        public static final int tk_layout_tools_lottery_video = 9411;
        public static final int tk_layout_tools_pop = 9412;
        public static final int tk_layout_tools_responder = 9413;
        public static final int tk_layout_tools_timer = 9414;
        public static final int tk_layout_user_more = 9415;
        public static final int tk_layout_video_control = 9416;
        public static final int tk_layout_video_double_control = 9417;
        public static final int tk_layout_wifi_status_pop = 9418;
        public static final int tk_play_back_bar = 9419;
        public static final int tk_pop_teacher_control = 9420;
        public static final int tk_popup_av_control = 9421;
        public static final int tk_popup_course_media_title_layout = 9422;
        public static final int tk_popup_photo_control = 9423;
        public static final int tk_popup_play_speed_layout = 9424;
        public static final int tk_popup_student_control = 9425;
        public static final int tk_popup_student_control_new = 9426;
        public static final int tk_popup_student_control_one_to_one = 9427;
        public static final int tk_popup_student_control_phone = 9428;
        public static final int tk_popup_student_name_list_layout = 9429;
        public static final int tk_popup_title_file_member_layout = 9430;
        public static final int tk_provider_paths = 9431;
        public static final int tk_rase_hand_tip_pop = 9432;
        public static final int tk_search_course_item = 9433;
        public static final int tk_speed_model_pop = 9434;
        public static final int tk_system_msg_item = 9435;
        public static final int tk_teacher_rase_hand_pop = 9436;
        public static final int tk_time_statue_desc = 9437;
        public static final int tk_tools_answer_one = 9438;
        public static final int tk_tools_answer_two = 9439;
        public static final int tk_tools_answer_two_pad = 9440;
        public static final int tk_tools_pop_class = 9441;
        public static final int tk_video_item_pen = 9442;
        public static final int tk_video_item_tools = 9443;
        public static final int tk_view_end_class = 9444;
        /**
         * toast (9445) and toast1 (9446) are two separate constants next to each other. toast1 is
         * not derived from toast, and the two cannot be swapped.
         */
        public static final int toast = 9445;
        public static final int toast1 = 9446;
        public static final int toast_classroom_board_permission_layout = 9447;
        public static final int toast_classtime_countdown_layout = 9448;
        public static final int toast_classtime_layout = 9449;
        public static final int toast_custom = 9450;
        public static final int toast_layout = 9451;
        public static final int toast_layout_define = 9452;
        public static final int toast_pen = 9453;
        public static final int tool_window_layout = 9454;
        public static final int tool_window_option_item_layout = 9455;
        public static final int tool_window_popup_color_item_layout = 9456;
        public static final int tool_window_popup_eraser_layout = 9457;
        public static final int tool_window_popup_font_layout = 9458;
        public static final int tool_window_popup_font_size_item_layout = 9459;
        public static final int tool_window_popup_pencil_layout = 9460;
        public static final int tool_window_popup_pencil_style_item_layout = 9461;
        public static final int tool_window_popup_shape_layout = 9462;
        public static final int tool_window_popup_thickness_item_layout = 9463;
        public static final int tooltip = 9464;
        /**
         * The tw__ names contain a double underscore, and that is part of each identifier.
         * tw__action_bar (9465) and a name with a single underscore would be different fields.
         */
        public static final int tw__action_bar = 9465;
        public static final int tw__activity_composer = 9466;
        public static final int tw__activity_oauth = 9467;
        public static final int tw__composer_view = 9468;
        public static final int tw__gallery_activity = 9469;
        public static final int tw__media_badge = 9470;
        public static final int tw__player_activity = 9471;
        public static final int tw__tweet = 9472;
        public static final int tw__tweet_compact = 9473;
        public static final int tw__tweet_quote = 9474;
        public static final int tw__video_control = 9475;
        public static final int ucrop_activity_photobox = 9476;
        public static final int ucrop_aspect_ratio = 9477;
        public static final int ucrop_controls = 9478;
        public static final int ucrop_layout_rotate_wheel = 9479;
        public static final int ucrop_layout_scale_wheel = 9480;
        public static final int ucrop_view = 9481;
        public static final int utils_toast_view = 9482;
        public static final int video_brightness = 9483;
        public static final int video_layout_ad = 9484;
        public static final int video_layout_custom = 9485;
        public static final int video_layout_normal = 9486;
        public static final int video_layout_sample_ad = 9487;
        public static final int video_layout_standard = 9488;
        public static final int video_progress_dialog = 9489;
        public static final int video_volume_dialog = 9490;
        public static final int video_window_audio_view_layout = 9491;
        public static final int video_window_layout = 9492;
        public static final int view_eowebview_progressbar_layout = 9493;
        public static final int view_load_more = 9494;
        public static final int white_board_window_layout = 9495;
        public static final int whiteboard_window_boardload_failed_dialog_layout = 9496;
        public static final int whiteboard_window_boardload_progress_dialog_layout = 9497;
        public static final int whiteboard_window_boardload_timeout_layout = 9498;
        public static final int whiteboard_window_progress_loading_layout = 9499;
        public static final int window_class_room_select_cluster = 9500;
        public static final int window_cluster_item_layout = 9501;
        /**
         * window_leader_board is the last layout entry, at 9502. It is the highest value in this
         * file, so a new constant given 9503 would not clash with any number here.
         */
        public static final int window_leader_board = 9502;
    }

    public static final class integer {
    /**
     * The nested class is named integer in lower case, and callers reach its fields as
     * R2.integer.name. It is a different identifier from java.lang.Integer because Java names are
     * case-sensitive. Renaming it means changing every qualified reference.
     */
        /**
         * The values in this class run from 8856 to 8880, one apart, in the sorted order of the
         * names. That makes 25 entries, since 8880 - 8856 + 1 = 25. This range does not overlap
         * the id range of 6319 to 6336 or the layout range of 9102 to 9502. So a number from one
         * nested class never equals a number from another.
         */
        public static final int abc_config_activityDefaultDur = 8856;
        public static final int abc_config_activityShortDur = 8857;
        public static final int abc_max_action_buttons = 8858;
        /**
         * animation_default_duration = 8859 sits between abc_max_action_buttons (8858) and
         * app_bar_elevation_anim_duration (8860). This shows the numbers follow alphabetical
         * order, not grouping by meaning. Adding a name in the middle while keeping that order
         * would push every later value up by one.
         */
        public static final int animation_default_duration = 8859;
        public static final int app_bar_elevation_anim_duration = 8860;
        public static final int bottom_sheet_slide_duration = 8861;
        public static final int cancel_button_image_alpha = 8862;
        public static final int config_tooltipAnimTime = 8863;
        public static final int design_snackbar_text_max_lines = 8864;
        public static final int design_tab_indicator_anim_duration_ms = 8865;
        public static final int hide_password_duration = 8866;
        public static final int md_grid_width = 8867;
        public static final int mtrl_badge_max_character_count = 8868;
        public static final int mtrl_btn_anim_delay_ms = 8869;
        /**
         * These numbers are keys, not the quantities the names describe. mtrl_btn_anim_duration_ms
         * is 8870 only because it comes right after mtrl_btn_anim_delay_ms at 8869. It is not a
         * length of 8870 milliseconds. The same holds for names ending in duration, max_lines,
         * alpha or count in this class.
         */
        public static final int mtrl_btn_anim_duration_ms = 8870;
        public static final int mtrl_calendar_header_orientation = 8871;
        public static final int mtrl_calendar_selection_text_lines = 8872;
        public static final int mtrl_calendar_year_selector_span = 8873;
        public static final int mtrl_card_anim_delay_ms = 8874;
        public static final int mtrl_card_anim_duration_ms = 8875;
        public static final int mtrl_chip_anim_duration = 8876;
        public static final int mtrl_tab_indicator_anim_duration_ms = 8877;
        public static final int show_password_duration = 8878;
        public static final int status_bar_notification_info_maxnum = 8879;
        /**
         * This is the last integer entry, at 8880. A new entry added after it in the same pattern
         * would take 8881, which is still below the first layout value of 9102.
         */
        public static final int ucrop_progress_loading_anim_time = 8880;
    }

    public static final class id {
    // ids the @BindView annotations name that the R2 pieces lacked
    public static final int SmartRefreshLayout = 14351;
    public static final int debug = 14352;
    public static final int et_phone_num = 14353;
    public static final int et_pwd = 14354;
    public static final int recycle = 14355;

    /**
     * The id constants run from 6319 to 6336, which makes 18 entries in sorted name order.
     * Upper-case names sort before lower-case ones here, so ALT comes first and MatchLayout comes
     * last. The values are unique within the class. That matters because two ids with the same
     * number used in one switch would give a duplicate case label and fail to compile.
     */
        /**
         * ALT, CTRL, FUNCTION and META are written in capitals, and callers must use exactly this
         * spelling. A field called alt would be a separate constant, not this one.
         */
        public static final int ALT = 6319;
        public static final int BOTTOM_END = 6320;
        public static final int BOTTOM_START = 6321;
        /**
         * These four BaseQuickAdapter_ names keep their mixed case and underscores as they are.
         * Each one is reached as R2.id followed by this exact name.
         */
        public static final int BaseQuickAdapter_databinding_support = 6322;
        public static final int BaseQuickAdapter_dragging_support = 6323;
        public static final int BaseQuickAdapter_swiping_support = 6324;
        public static final int BaseQuickAdapter_viewholder_support = 6325;
        public static final int CTRL = 6326;
        /**
         * CW270 (6327) sorts before CW90 (6328) because names are compared character by character,
         * and '2' comes before '9'. The order is not by numeric size.
         */
        public static final int CW270 = 6327;
        public static final int CW90 = 6328;
        public static final int Emoji_GridView = 6329;
        public static final int FUNCTION = 6330;
        public static final int FixedBehind = 6331;
        public static final int FixedFront = 6332;
        public static final int Full = 6333;
        public static final int Half = 6334;
        public static final int META = 6335;
        /**
         * MatchLayout is the last id, at 6336. The next number, 6337, is not used by any constant
         * shown here.
         */
        public static final int MatchLayout = 6336;
  /**
   * Every field is a compile-time constant, so javac copies its value into each class that reads
   * it. Changing a number here has no effect on those classes until they are rebuilt. The same
   * constancy lets these ids serve as switch case labels, and two fields sharing a value would
   * then fail to compile in one switch.
   */
    /**
     * This first value is the base of the run. Each later field is exactly one more than the field
     * above it.
     */
    public static final int NO_DEBUG=0x18c1;
    public static final int PaintPad_1=0x18c2;
    public static final int PaintPad_Top=0x18c3;
    public static final int SHIFT=0x18c4;
    public static final int SHOW_ALL=0x18c5;
    public static final int SHOW_PATH=0x18c6;
    public static final int SHOW_PROGRESS=0x18c7;
    public static final int SYM=0x18c8;
    public static final int Scale=0x18c9;
    public static final int TOP_END=0x18ca;
    public static final int TOP_START=0x18cb;
    public static final int Translate=0x18cc;
    /**
     * Names sort by character code, so uppercase names come first and '_' (0x5F) falls between 'Z'
     * and 'a'. That places _ll_temp after Translate and before above.
     */
    public static final int _ll_temp=0x18cd;
    public static final int above=0x18ce;
    public static final int accelerate=0x18cf;
    /**
     * The accessibility_custom_action_N entries are ordered as strings, not as numbers. Readers
     * must not assume that id minus a base gives N.
     */
    public static final int accessibility_action_clickable_span=0x18d0;
    public static final int accessibility_custom_action_0=0x18d1;
    public static final int accessibility_custom_action_1=0x18d2;
    /**
     * Because "10" sorts before "2", action_10 is 0x18d3 while action_2 is 0x18dd. An index
     * computed as action_0 + 10 would land on action_17 instead.
     */
    public static final int accessibility_custom_action_10=0x18d3;
    public static final int accessibility_custom_action_11=0x18d4;
    public static final int accessibility_custom_action_12=0x18d5;
    public static final int accessibility_custom_action_13=0x18d6;
    public static final int accessibility_custom_action_14=0x18d7;
    public static final int accessibility_custom_action_15=0x18d8;
    public static final int accessibility_custom_action_16=0x18d9;
    public static final int accessibility_custom_action_17=0x18da;
    public static final int accessibility_custom_action_18=0x18db;
    public static final int accessibility_custom_action_19=0x18dc;
    /**
     * action_2 only comes after the whole 10 to 19 block, which is the cost of the string ordering
     * noted above.
     */
    public static final int accessibility_custom_action_2=0x18dd;
    public static final int accessibility_custom_action_20=0x18de;
    public static final int accessibility_custom_action_21=0x18df;
    public static final int accessibility_custom_action_22=0x18e0;
    public static final int accessibility_custom_action_23=0x18e1;
    public static final int accessibility_custom_action_24=0x18e2;
    public static final int accessibility_custom_action_25=0x18e3;
    public static final int accessibility_custom_action_26=0x18e4;
    public static final int accessibility_custom_action_27=0x18e5;
    public static final int accessibility_custom_action_28=0x18e6;
    public static final int accessibility_custom_action_29=0x18e7;
    public static final int accessibility_custom_action_3=0x18e8;
    public static final int accessibility_custom_action_30=0x18e9;
    public static final int accessibility_custom_action_31=0x18ea;
    public static final int accessibility_custom_action_4=0x18eb;
    public static final int accessibility_custom_action_5=0x18ec;
    public static final int accessibility_custom_action_6=0x18ed;
    public static final int accessibility_custom_action_7=0x18ee;
    public static final int accessibility_custom_action_8=0x18ef;
    /**
     * The block of 32 custom-action ids ends here at 0x18f0, with action_9 last. The value 0x18f0
     * - 0x18d1 + 1 = 32 matches the names 0 through 31.
     */
    public static final int accessibility_custom_action_9=0x18f0;
    public static final int accordion=0x18f1;
    public static final int account_view=0x18f2;
    public static final int action0=0x18f3;
    public static final int action_bar=0x18f4;
    public static final int action_bar_activity_content=0x18f5;
    public static final int action_bar_container=0x18f6;
    public static final int action_bar_root=0x18f7;
    public static final int action_bar_spinner=0x18f8;
    public static final int action_bar_subtitle=0x18f9;
    public static final int action_bar_title=0x18fa;
    public static final int action_container=0x18fb;
    public static final int action_context_bar=0x18fc;
    public static final int action_divider=0x18fd;
    public static final int action_exit=0x18fe;
    public static final int action_image=0x18ff;
    /**
     * The run crosses from 0x18ff to 0x1900 here with no skipped value. A value's position in the
     * list, not its low byte, is what orders it.
     */
    public static final int action_menu_divider=0x1900;
    public static final int action_menu_presenter=0x1901;
    public static final int action_mode_bar=0x1902;
    public static final int action_mode_bar_stub=0x1903;
    public static final int action_mode_close_button=0x1904;
    public static final int action_record=0x1905;
    public static final int action_stop=0x1906;
    public static final int action_text=0x1907;
    public static final int actions=0x1908;
    public static final int activity_chooser_view_content=0x1909;
    public static final int activity_play=0x190a;
    public static final int ad_full_id=0x190b;
    public static final int ad_small_id=0x190c;
    public static final int ad_time=0x190d;
    public static final int add=0x190e;
    public static final int agentweb_webview_id=0x190f;
    public static final int album_checked=0x1910;
    public static final int album_layout=0x1911;
    public static final int album_name=0x1912;
    public static final int album_recycleview=0x1913;
    public static final int album_shadow=0x1914;
    public static final int album_size=0x1915;
    public static final int album_thumbnail=0x1916;
    /**
     * alertTitle sits inside the album_ and aligned names because "ale" sorts after "alb" and
     * before "ali".
     */
    public static final int alertTitle=0x1917;
    public static final int aligned=0x1918;
    public static final int all=0x1919;
    public static final int all_refresh=0x191a;
    public static final int alpha=0x191b;
    public static final int always=0x191c;
    /**
     * The amswer_ names are distinct from the answer_ names further down and have their own ids.
     * Code that looks up one spelling will not find the other.
     */
    public static final int amswer_item_details_answers=0x191d;
    public static final int amswer_item_details_name=0x191e;
    public static final int amswer_item_details_time=0x191f;
    public static final int amswer_nodata=0x1920;
    public static final int animateToEnd=0x1921;
    public static final int animateToStart=0x1922;
    public static final int answer_add=0x1923;
    public static final int answer_btn=0x1924;
    public static final int answer_count=0x1925;
    public static final int answer_delete=0x1926;
    public static final int answer_detail=0x1927;
    public static final int answer_details_img_left=0x1928;
    public static final int answer_details_img_right=0x1929;
    public static final int answer_details_lv=0x192a;
    public static final int answer_details_tv_page=0x192b;
    public static final int answer_details_tv_pagecount=0x192c;
    public static final int answer_gv=0x192d;
    public static final int answer_ll_a=0x192e;
    public static final int answer_ll_b=0x192f;
    public static final int answer_ll_c=0x1930;
    public static final int answer_ll_content=0x1931;
    public static final int answer_ll_d=0x1932;
    public static final int answer_ll_details=0x1933;
    public static final int answer_my=0x1934;
    public static final int answer_one=0x1935;
    public static final int answer_public=0x1936;
    public static final int answer_right=0x1937;
    public static final int answer_rl_a=0x1938;
    public static final int answer_rl_b=0x1939;
    public static final int answer_rl_c=0x193a;
    public static final int answer_rl_d=0x193b;
    public static final int answer_rl_e=0x193c;
    public static final int answer_rl_f=0x193d;
    public static final int answer_rl_g=0x193e;
    public static final int answer_rl_h=0x193f;
    /**
     * The answer_rl_, answer_sbar_ and answer_tv_ groups each take letters a through h in order,
     * so each group holds eight consecutive ids. The answer_ll_ group above has only a through d
     * plus other names mixed in.
     */
    public static final int answer_sbar_a=0x1940;
    public static final int answer_sbar_b=0x1941;
    public static final int answer_sbar_c=0x1942;
    public static final int answer_sbar_d=0x1943;
    public static final int answer_sbar_e=0x1944;
    public static final int answer_sbar_f=0x1945;
    public static final int answer_sbar_g=0x1946;
    public static final int answer_sbar_h=0x1947;
    public static final int answer_stu_btn=0x1948;
    public static final int answer_time=0x1949;
    public static final int answer_time_hint=0x194a;
    public static final int answer_title=0x194b;
    /**
     * In this group each letter's view id is followed directly by its _number id. For example,
     * answer_tv_a is 0x194c and answer_tv_a_number is 0x194d, so the two interleave rather than
     * forming two separate runs.
     */
    public static final int answer_tv_a=0x194c;
    public static final int answer_tv_a_number=0x194d;
    public static final int answer_tv_b=0x194e;
    public static final int answer_tv_b_number=0x194f;
    public static final int answer_tv_c=0x1950;
    public static final int answer_tv_c_number=0x1951;
    public static final int answer_tv_d=0x1952;
    public static final int answer_tv_d_number=0x1953;
    public static final int answer_tv_e=0x1954;
    public static final int answer_tv_e_number=0x1955;
    public static final int answer_tv_f=0x1956;
    public static final int answer_tv_f_number=0x1957;
    public static final int answer_tv_g=0x1958;
    public static final int answer_tv_g_number=0x1959;
    public static final int answer_tv_h=0x195a;
    public static final int answer_tv_h_number=0x195b;
    public static final int answer_two=0x195c;
    public static final int app_video_brightness=0x195d;
    public static final int app_video_brightness_box=0x195e;
    public static final int app_video_brightness_icon=0x195f;
    public static final int appliance_view=0x1960;
    public static final int asConfigured=0x1961;
    public static final int async=0x1962;
    public static final int attachPopupContainer=0x1963;
    public static final int audio=0x1964;
    public static final int auto=0x1965;
    public static final int autoComplete=0x1966;
    public static final int autoCompleteToEnd=0x1967;
    public static final int autoCompleteToStart=0x1968;
    public static final int automatic=0x1969;
    public static final int avm_media_voice_sb=0x196a;
    public static final int avm_talk_voice_sb=0x196b;
    public static final int award=0x196c;
    public static final int back=0x196d;
    public static final int backId=0x196e;
    public static final int backLower=0x196f;
    public static final int backLowerText=0x1970;
    public static final int backUpper=0x1971;
    public static final int backUpperText=0x1972;
    public static final int back_tiny=0x1973;
    public static final int banner_indicatorId=0x1974;
    public static final int baseline=0x1975;
    public static final int beginning=0x1976;
    public static final int below=0x1977;
    public static final int bg_View=0x1978;
    public static final int bg_img_pen=0x1979;
    public static final int bg_video_back=0x197a;
    public static final int blocking=0x197b;
    public static final int both=0x197c;
    public static final int bottom=0x197d;
    public static final int bottomPopupContainer=0x197e;
    public static final int bottom_divider=0x197f;
    public static final int bottom_layout=0x1980;
    public static final int bottom_progressbar=0x1981;
    public static final int bottom_rl=0x1982;
    public static final int bottom_separator=0x1983;
    public static final int bounce=0x1984;
    public static final int box_count=0x1985;
    public static final int boxingViewPlay=0x1986;
    public static final int boxing_file_item_ll=0x1987;
    public static final int boxing_file_iv=0x1988;
    public static final int browser_actions_header_text=0x1989;
    public static final int browser_actions_menu_item_icon=0x198a;
    public static final int browser_actions_menu_item_text=0x198b;
    public static final int browser_actions_menu_items=0x198c;
    public static final int browser_actions_menu_view=0x198d;
    public static final int browser_layout=0x198e;
    public static final int bt_cancel_crash_message=0x198f;
    public static final int bt_cancel_dialog=0x1990;
    public static final int bt_ok_dialog=0x1991;
    public static final int bt_send_crash_message=0x1992;
    public static final int btnCancel=0x1993;
    public static final int btnSubmit=0x1994;
    public static final int btn_back=0x1995;
    public static final int btn_end_classroom=0x1996;
    public static final int btn_exit_classroom=0x1997;
    public static final int btn_login=0x1998;
    public static final int btn_n=0x1999;
    public static final int btn_ok=0x199a;
    public static final int btn_p=0x199b;
    public static final int btn_play=0x199c;
    public static final int btn_play_pause=0x199d;
    public static final int btn_refresh=0x199e;
    public static final int btn_reply_question=0x199f;
    public static final int btn_send_msg=0x19a0;
    public static final int but_jump_over=0x19a1;
    public static final int button=0x19a2;
    public static final int buttonLayout=0x19a3;
    public static final int buttonPanel=0x19a4;
    public static final int call_to_action_view=0x19a5;
    public static final int cameraModeView=0x19a6;
    public static final int camera_group=0x19a7;
    public static final int camera_img=0x19a8;
    public static final int camera_label=0x19a9;
    public static final int camera_layout=0x19aa;
    public static final int camera_side_group=0x19ab;
    public static final int camera_side_toggle=0x19ac;
    public static final int camera_toggle=0x19ad;
    public static final int canNotHearVoice=0x19ae;
    public static final int canNotSeeHandout=0x19af;
    public static final int canNotSeeTeacher=0x19b0;
    public static final int cancel=0x19b1;
    public static final int cancel_action=0x19b2;
    public static final int cancel_btn=0x19b3;
    public static final int cancel_button=0x19b4;
    public static final int capture_layout=0x19b5;
    public static final int cardView=0x19b6;
    public static final int carousel_cycle=0x19b7;
    public static final int cb__evaluate_select=0x19b8;
    public static final int cb_bottom_syn=0x19b9;
    public static final int cb_choose_photo=0x19ba;
    public static final int cb_choose_shut_chat=0x19bb;
    public static final int cb_control=0x19bc;
    public static final int cb_file_person_media_list=0x19bd;
    public static final int cb_guide_remember=0x19be;
    public static final int cb_layout_double=0x19bf;
    public static final int cb_layout_normal=0x19c0;
    public static final int cb_layout_video=0x19c1;
    public static final int cb_layout_video_left=0x19c2;
    public static final int cb_member_list=0x19c3;
    public static final int cb_message=0x19c4;
    public static final int cb_mic=0x19c5;
    public static final int cb_setting=0x19c6;
    public static final int cb_speed_mode=0x19c7;
    public static final int cb_tool_case=0x19c8;
    public static final int cb_tools_datiqi=0x19c9;
    public static final int cb_tools_jishiqi=0x19ca;
    public static final int cb_tools_qiangda=0x19cb;
    public static final int cb_tools_tools_roll_call=0x19cc;
    public static final int cb_tools_xiaobaiban=0x19cd;
    public static final int cb_tools_zhuanpan=0x19ce;
    public static final int cb_tools_zhuanpan_video=0x19cf;
    public static final int center=0x19d0;
    public static final int centerHelpEntryIB=0x19d1;
    public static final int centerPopupContainer=0x19d2;
    public static final int center_horizontal=0x19d3;
    public static final int center_vertical=0x19d4;
    public static final int chain=0x19d5;
    public static final int chart_face_gv=0x19d6;
    public static final int chat=0x19d7;
    /**
     * chat_Window and chat_window differ only in case and carry separate ids, 0x19d8 and 0x19dd.
     * Case-insensitive handling of these names would merge two distinct views.
     */
    public static final int chat_Window=0x19d8;
    public static final int chat_input=0x19d9;
    public static final int chat_iv=0x19da;
    public static final int chat_layout=0x19db;
    public static final int chat_message_number=0x19dc;
    /**
     * This lowercase chat_window comes after chat_message_number because '_' sorts below 'w' while
     * 'W' sorts below '_'. That is why the two spellings are not adjacent.
     */
    public static final int chat_window=0x19dd;
    public static final int chat_window_chat_item_message_text=0x19de;
    public static final int chat_window_chat_item_translate=0x19df;
    public static final int chat_window_content_layout=0x19e0;
    public static final int chat_window_content_title_container=0x19e1;
    public static final int chat_window_content_title_icon=0x19e2;
    public static final int chat_window_content_title_layout=0x19e3;
    public static final int chat_window_content_title_text=0x19e4;
    public static final int chat_window_fold_btn=0x19e5;
    public static final int chat_window_fold_layout=0x19e6;
    public static final int chat_window_fold_message_count=0x19e7;
    public static final int chat_window_input=0x19e8;
    public static final int chat_window_input_layout=0x19e9;
    public static final int chat_window_input_send_btn=0x19ea;
    public static final int chat_window_item_divider=0x19eb;
    public static final int chat_window_item_name=0x19ec;
    public static final int chat_window_item_time=0x19ed;
    public static final int chat_window_message_content_layout=0x19ee;
    public static final int chat_window_message_recycler=0x19ef;
    public static final int chat_window_min=0x19f0;
    public static final int chat_window_unfold_content=0x19f1;
    public static final int chat_window_unfold_space=0x19f2;
    public static final int check_bar_box=0x19f3;
    public static final int check_bar_icon=0x19f4;
    public static final int check_bar_title=0x19f5;
    public static final int check_view=0x19f6;
    public static final int checkbox=0x19f7;
    public static final int checked=0x19f8;
    public static final int chip=0x19f9;
    /**
     * chip1 to chip3 follow chip and come before chip_group, because digits sort below '_'.
     */
    public static final int chip1=0x19fa;
    public static final int chip2=0x19fb;
    public static final int chip3=0x19fc;
    public static final int chip_group=0x19fd;
    public static final int choose_ok_btn=0x19fe;
    public static final int choose_preview_btn=0x19ff;
    public static final int choose_source_cb=0x1a00;
    public static final int chronometer=0x1a01;
    public static final int circular=0x1a02;
    public static final int cl_my_network_status=0x1a03;
    public static final int cl_pen=0x1a04;
    public static final int cl_scale=0x1a05;
    public static final int cl_speed_mode=0x1a06;
    public static final int cl_title1=0x1a07;
    public static final int cl_title2=0x1a08;
    public static final int class_finsh_tip=0x1a09;
    public static final int class_finsh_tip_allow=0x1a0a;
    public static final int class_id=0x1a0b;
    public static final int class_in_document_pdf_pb=0x1a0c;
    public static final int class_in_forbidden_box=0x1a0d;
    public static final int class_in_room=0x1a0e;
    public static final int class_in_room_document_rl=0x1a0f;
    public static final int class_in_room_drawing_area_rl=0x1a10;
    public static final int class_in_room_drawing_delete=0x1a11;
    public static final int class_in_room_drawing_pen=0x1a12;
    public static final int class_in_room_drawing_pen_color=0x1a13;
    public static final int class_in_room_drawing_text_color=0x1a14;
    public static final int class_in_room_laser_pen_fl=0x1a15;
    public static final int class_in_room_question_fl=0x1a16;
    public static final int class_in_room_small_draw_fl=0x1a17;
    public static final int class_in_room_state_area_rl=0x1a18;
    public static final int class_in_room_tools_area_fl=0x1a19;
    public static final int class_in_room_video_area_ll=0x1a1a;
    public static final int class_in_screen_shared=0x1a1b;
    public static final int class_open_edb_title=0x1a1c;
    public static final int class_open_edb_tool_ll=0x1a1d;
    /**
     * class_room_ names come after all class_in_ names, and classroom_ names come after both,
     * because 'i' < 'r' and '_' < 'r'.
     */
    public static final int class_room_basic=0x1a1e;
    public static final int class_room_btn_answer=0x1a1f;
    public static final int class_room_document_audio_cover=0x1a20;
    public static final int class_room_document_audio_playerView=0x1a21;
    public static final int class_room_document_audio_supernatant=0x1a22;
    public static final int class_room_document_below_layout=0x1a23;
    public static final int class_room_document_excel_rl=0x1a24;
    public static final int class_room_document_excel_wv=0x1a25;
    public static final int class_room_document_homework_supernatant=0x1a26;
    public static final int class_room_document_load_error=0x1a27;
    public static final int class_room_document_pdf_draw=0x1a28;
    public static final int class_room_document_pdf_supernatant=0x1a29;
    public static final int class_room_document_pdf_view=0x1a2a;
    public static final int class_room_document_photo_drawing_dv=0x1a2b;
    public static final int class_room_document_photo_edit_iv=0x1a2c;
    public static final int class_room_document_ppt_draw=0x1a2d;
    public static final int class_room_document_ppt_supernatant=0x1a2e;
    public static final int class_room_document_video_ijk=0x1a2f;
    public static final int class_room_document_video_supernatant=0x1a30;
    public static final int class_room_root=0x1a31;
    public static final int class_room_rv_answers=0x1a32;
    public static final int class_room_rv_selects=0x1a33;
    public static final int class_room_tv_answer=0x1a34;
    public static final int class_room_tv_collect_time_time=0x1a35;
    public static final int class_room_unread_tv=0x1a36;
    public static final int classroom_class_state_text=0x1a37;
    public static final int classroom_class_time_icon=0x1a38;
    public static final int classroom_class_time_layout=0x1a39;
    public static final int classroom_class_time_text=0x1a3a;
    public static final int classroom_container=0x1a3b;
    public static final int classroom_customer_service_btn=0x1a3c;
    public static final int classroom_leave_btn_icon=0x1a3d;
    public static final int classroom_leave_btn_layout=0x1a3e;
    public static final int classroom_leave_btn_text=0x1a3f;
    public static final int classroom_network_state_icon=0x1a40;
    public static final int classroom_network_state_layout=0x1a41;
    public static final int classroom_network_state_text=0x1a42;
    public static final int classroom_refresh_btn=0x1a43;
    public static final int classroom_room_id_text=0x1a44;
    public static final int classroom_sos_btn=0x1a45;
    public static final int classroom_switch_camera_btn=0x1a46;
    public static final int classroom_title_bar_layout=0x1a47;
    public static final int clear_text=0x1a48;
    public static final int clip_horizontal=0x1a49;
    public static final int clip_vertical=0x1a4a;
    /**
     * clock_Img and close_Text keep their capitals as given. Lookups by name must match the case
     * exactly.
     */
    public static final int clock_Img=0x1a4b;
    public static final int close=0x1a4c;
    public static final int close_Text=0x1a4d;
    public static final int cluster_rv=0x1a4e;
    public static final int cm_big_draw_page=0x1a4f;
    public static final int cm_document_audio_circulation_cb=0x1a50;
    public static final int cm_document_coder_rl=0x1a51;
    public static final int cm_document_cut_iv=0x1a52;
    public static final int cm_document_default_coder_rl=0x1a53;
    public static final int cm_document_default_ll=0x1a54;
    public static final int cm_document_default_pager_duration=0x1a55;
    public static final int cm_document_default_pager_position=0x1a56;
    public static final int cm_document_default_start_ib=0x1a57;
    public static final int cm_document_default_stop_ib=0x1a58;
    public static final int cm_document_default_sv=0x1a59;
    public static final int cm_document_default_text_left=0x1a5a;
    public static final int cm_document_default_text_right=0x1a5b;
    public static final int cm_document_default_top_or_down_rl=0x1a5c;
    public static final int cm_document_duration_tv=0x1a5d;
    public static final int cm_document_floating_layer_control=0x1a5e;
    public static final int cm_document_homework_adapt=0x1a5f;
    public static final int cm_document_homework_big=0x1a60;
    public static final int cm_document_homework_default_adapt=0x1a61;
    public static final int cm_document_homework_default_big=0x1a62;
    public static final int cm_document_homework_default_pager_left=0x1a63;
    public static final int cm_document_homework_default_pager_ll=0x1a64;
    public static final int cm_document_homework_default_pager_right=0x1a65;
    public static final int cm_document_homework_default_rotating=0x1a66;
    public static final int cm_document_homework_default_small=0x1a67;
    public static final int cm_document_homework_pager_left=0x1a68;
    public static final int cm_document_homework_pager_ll=0x1a69;
    public static final int cm_document_homework_pager_right=0x1a6a;
    public static final int cm_document_homework_rl=0x1a6b;
    public static final int cm_document_homework_rotating=0x1a6c;
    public static final int cm_document_homework_small=0x1a6d;
    public static final int cm_document_little_delete_iv=0x1a6e;
    public static final int cm_document_pager_duration=0x1a6f;
    public static final int cm_document_pager_index=0x1a70;
    public static final int cm_document_pager_left=0x1a71;
    public static final int cm_document_pager_play=0x1a72;
    public static final int cm_document_pager_position=0x1a73;
    public static final int cm_document_pager_right=0x1a74;
    public static final int cm_document_pager_span=0x1a75;
    public static final int cm_document_pager_stop=0x1a76;
    public static final int cm_document_pdf_or_ppt_ll=0x1a77;
    public static final int cm_document_pdf_or_ppt_rl=0x1a78;
    public static final int cm_document_pdf_or_ppt_sv=0x1a79;
    public static final int cm_document_play_flag_rl=0x1a7a;
    public static final int cm_document_play_ib=0x1a7b;
    public static final int cm_document_position_tv=0x1a7c;
    public static final int cm_document_ppt_webView=0x1a7d;
    public static final int cm_document_progress_dt=0x1a7e;
    public static final int cm_document_scale_iv=0x1a7f;
    public static final int cm_document_scroll=0x1a80;
    public static final int cm_document_stop_ib=0x1a81;
    public static final int cm_document_time_flag_ll=0x1a82;
    public static final int cm_document_video_or_audio_rl=0x1a83;
    public static final int cm_document_video_supernatant=0x1a84;
    public static final int cm_document_web_ap_webView=0x1a85;
    public static final int cm_edb_triangle_up_iv=0x1a86;
    public static final int cm_extend_prompt_15_tv=0x1a87;
    public static final int cm_extend_prompt_30_tv=0x1a88;
    public static final int cm_extend_prompt_thinking_tv=0x1a89;
    public static final int cm_extend_prompt_tv=0x1a8a;
    public static final int cm_game_small_black_content=0x1a8b;
    public static final int cm_game_small_black_name_tv=0x1a8c;
    public static final int cm_game_small_black_span=0x1a8d;
    public static final int cm_game_small_black_state_tv=0x1a8e;
    public static final int cm_game_small_black_title=0x1a8f;
    public static final int cm_game_small_black_title_tv=0x1a90;
    public static final int cm_open_edb_camera_iv=0x1a91;
    public static final int cm_open_edb_click_iv=0x1a92;
    public static final int cm_open_edb_delete_iv=0x1a93;
    public static final int cm_open_edb_edit_iv=0x1a94;
    public static final int cm_open_edb_func_details=0x1a95;
    public static final int cm_open_edb_hint_tv=0x1a96;
    public static final int cm_open_edb_pen_iv=0x1a97;
    public static final int cm_open_edb_root_rl=0x1a98;
    public static final int cm_open_edb_select_bg_rl=0x1a99;
    public static final int cm_open_edb_text_iv=0x1a9a;
    public static final int cm_open_edb_tool_ll=0x1a9b;
    public static final int cm_pen_bg_ll=0x1a9c;
    /**
     * The four RadioButton ids are consecutive, 0x1a9d to 0x1aa0, so they can be addressed as
     * 0x1a9d plus 0 to 3. The ids of the colour grid and line that follow are not part of that
     * run.
     */
    public static final int cm_pen_color_RadioButton1=0x1a9d;
    public static final int cm_pen_color_RadioButton2=0x1a9e;
    public static final int cm_pen_color_RadioButton3=0x1a9f;
    public static final int cm_pen_color_RadioButton4=0x1aa0;
    public static final int cm_pen_color_gv=0x1aa1;
    public static final int cm_pen_color_line=0x1aa2;
    /**
     * This is the last id in this range at 0x1aa3. A new name that sorts after it extends the run
     * without moving any existing value.
     */
    public static final int cm_pen_color_rg=0x1aa3;
    /**
     * This nested class is a namespace for view id constants. It holds 478 entries, from 8378 to
     * 8855 (8855 − 8378 + 1 = 478), each one more than the one before and sorted by the character
     * codes of their names. Values must stay unique within the class. If two ids used as case
     * labels in the same switch shared a value, the switch would fail to compile.
     */
      /**
       * Names with the tk_ prefix are separate fields from the unprefixed names that follow. For
       * example, tk_tv_ok is 8393 and tv_ok is 8573, so swapping one for the other still compiles
       * but points to a different id.
       */
      public static final int tk_tv_cloud_photo=8378;
      public static final int tk_tv_cloud_select=8379;
      public static final int tk_tv_cloud_select_all=8380;
      public static final int tk_tv_course_delect=8381;
      public static final int tk_tv_course_name=8382;
      public static final int tk_tv_course_rename=8383;
      public static final int tk_tv_course_rename_cancle=8384;
      public static final int tk_tv_course_rename_commit=8385;
      public static final int tk_tv_course_search_result=8386;
      public static final int tk_tv_course_state=8387;
      public static final int tk_tv_course_type=8388;
      public static final int tk_tv_empty=8389;
      public static final int tk_tv_file_size=8390;
      public static final int tk_tv_file_time=8391;
      public static final int tk_tv_next=8392;
      /**
       * This is 8393. Do not confuse it with tv_ok at 8573, or tk_tv_reset (8394) with tv_reset
       * (8588).
       */
      public static final int tk_tv_ok=8393;
      public static final int tk_tv_reset=8394;
      public static final int tk_tv_roulette_tips=8395;
      public static final int tk_tv_speak=8396;
      public static final int tk_tv_speaker=8397;
      public static final int tk_tv_upload_file=8398;
      public static final int tk_tv_use=8399;
      public static final int tk_tv_use1=8400;
      public static final int tk_tv_use2=8401;
      public static final int tk_tv_user_type=8402;
      public static final int tk_tv_video=8403;
      public static final int tk_view1=8404;
      public static final int tk_view_line=8405;
      public static final int tk_vp_videolist=8406;
      public static final int tk_wifi_jianjiao=8407;
      public static final int toast=8408;
      public static final int toastContent=8409;
      public static final int toast_icon=8410;
      public static final int toast_text=8411;
      public static final int together=8412;
      /**
       * The sort is by character code, not case-insensitive. Uppercase W (0x57) sorts before
       * lowercase c (0x63), so tool_Window (8413) comes before tool_color (8414).
       */
      public static final int tool_Window=8413;
      public static final int tool_color=8414;
      public static final int tool_default=8415;
      public static final int tool_eraser=8416;
      public static final int tool_finger=8417;
      public static final int tool_oval=8418;
      public static final int tool_pencil=8419;
      public static final int tool_rectangle=8420;
      public static final int tool_selector=8421;
      public static final int tool_text=8422;
      public static final int tool_up=8423;
      public static final int tool_window_divider=8424;
      public static final int tool_window_fold_icon=8425;
      public static final int tool_window_fold_icon_layout=8426;
      public static final int tool_window_option_item_icon=8427;
      public static final int tool_window_option_layout=8428;
      public static final int tool_window_option_recycler=8429;
      public static final int tool_window_popup_recycler_color=8430;
      public static final int tool_window_popup_recycler_font_size=8431;
      public static final int tool_window_popup_recycler_icon=8432;
      public static final int tool_window_popup_recycler_style=8433;
      public static final int tool_window_popup_recycler_thickness=8434;
      public static final int tool_window_title=8435;
      public static final int toolbar=8436;
      public static final int toolbar_title=8437;
      /**
       * Here tools follows toolbar_title because the names match up to "tool" and then b sorts
       * before s.
       */
      public static final int tools=8438;
      public static final int tools_cl_group=8439;
      public static final int tools_content_control=8440;
      public static final int tools_content_nums=8441;
      public static final int tools_content_start_timer=8442;
      public static final int tools_content_timing_timer=8443;
      public static final int tools_eraser=8444;
      public static final int tools_font=8445;
      public static final int tools_form=8446;
      public static final int tools_group_ll=8447;
      public static final int tools_icon=8448;
      public static final int tools_img_close=8449;
      public static final int tools_include=8450;
      public static final int tools_lin=8451;
      public static final int tools_lin_root=8452;
      public static final int tools_out=8453;
      public static final int tools_pen=8454;
      public static final int tools_title_group=8455;
      public static final int tools_top=8456;
      public static final int top=8457;
      public static final int topPanel=8458;
      public static final int top_divider=8459;
      public static final int total=8460;
      public static final int touch_outside=8461;
      public static final int transitionAlpha=8462;
      public static final int transitionName=8463;
      /**
       * transitionPosition (8464) and transition_position (8468) are separate fields with
       * different values. The same holds for transitionTransform (8465) and transition_transform
       * (8470). Using the wrong spelling compiles without error and yields the other id.
       */
      public static final int transitionPosition=8464;
      public static final int transitionTransform=8465;
      public static final int transition_current_scene=8466;
      public static final int transition_layout_save=8467;
      public static final int transition_position=8468;
      public static final int transition_scene_layoutid_cache=8469;
      public static final int transition_transform=8470;
      public static final int triangle=8471;
      public static final int trophy_layout=8472;
      public static final int trophy_num_text=8473;
      /**
       * The bare name tv sorts first among its neighbours. Camel-case names such as tvComplete
       * come before every tv_ name because uppercase letters (0x41 to 0x5A) sort below the
       * underscore (0x5F).
       */
      public static final int tv=8474;
      public static final int tvComplete=8475;
      public static final int tvError=8476;
      public static final int tvQuestionDescribeCount=8477;
      public static final int tvTitle=8478;
      /**
       * This is the first of the underscore-separated tv_ names, at 8479. It follows tvTitle
       * (8478) because the underscore sorts after uppercase letters.
       */
      public static final int tv_age=8479;
      public static final int tv_back=8480;
      public static final int tv_back_name=8481;
      public static final int tv_beauty_name=8482;
      public static final int tv_black_list=8483;
      public static final int tv_black_student_equipment=8484;
      public static final int tv_black_student_name=8485;
      public static final int tv_bottom_code_save=8486;
      public static final int tv_camera_state=8487;
      public static final int tv_cancel=8488;
      public static final int tv_caption=8489;
      public static final int tv_class_room_answer_person=8490;
      public static final int tv_class_room_answer_radio=8491;
      public static final int tv_confirm=8492;
      public static final int tv_constellation=8493;
      public static final int tv_content=8494;
      public static final int tv_content_five=8495;
      public static final int tv_content_four=8496;
      public static final int tv_content_one=8497;
      public static final int tv_content_three=8498;
      public static final int tv_content_two=8499;
      public static final int tv_course_search_cancle=8500;
      public static final int tv_course_search_commit=8501;
      public static final int tv_cqt_delay=8502;
      public static final int tv_current=8503;
      public static final int tv_current_time=8504;
      public static final int tv_desc=8505;
      public static final int tv_dialog_cancel=8506;
      public static final int tv_dialog_confirm=8507;
      public static final int tv_dialog_remove_hint=8508;
      public static final int tv_dialog_title=8509;
      public static final int tv_down_network=8510;
      public static final int tv_down_network_delay=8511;
      public static final int tv_down_network_delay_item=8512;
      public static final int tv_down_network_item=8513;
      public static final int tv_down_packet_loss_item=8514;
      public static final int tv_down_packet_loss_rate=8515;
      public static final int tv_duration=8516;
      public static final int tv_end_time=8517;
      public static final int tv_et_rename=8518;
      public static final int tv_evaluate_attendance=8519;
      public static final int tv_evaluate_award=8520;
      public static final int tv_evaluate_comment=8521;
      public static final int tv_evaluate_send=8522;
      public static final int tv_evaluate_student_name=8523;
      public static final int tv_evaluate_text=8524;
      public static final int tv_exit=8525;
      public static final int tv_exit_dialog_message=8526;
      public static final int tv_fail_info=8527;
      public static final int tv_file_state=8528;
      public static final int tv_float_code_save=8529;
      public static final int tv_guide=8530;
      public static final int tv_hand=8531;
      public static final int tv_help_loadding=8532;
      public static final int tv_help_teacher=8533;
      public static final int tv_hint_forms=8534;
      public static final int tv_home=8535;
      public static final int tv_hour_num1_timer=8536;
      public static final int tv_hour_num2_timer=8537;
      public static final int tv_hour_num3_timer=8538;
      public static final int tv_hour_num4_timer=8539;
      public static final int tv_ignore=8540;
      public static final int tv_inback=8541;
      public static final int tv_input=8542;
      public static final int tv_item=8543;
      public static final int tv_item_view=8544;
      public static final int tv_join_black_list=8545;
      public static final int tv_key=8546;
      public static final int tv_language=8547;
      public static final int tv_layout_double=8548;
      public static final int tv_layout_normal=8549;
      public static final int tv_layout_video=8550;
      public static final int tv_layout_video_left=8551;
      public static final int tv_leader_all_student=8552;
      public static final int tv_limit_hint=8553;
      public static final int tv_line=8554;
      public static final int tv_live_notice_btn=8555;
      public static final int tv_live_notice_content=8556;
      public static final int tv_live_status=8557;
      public static final int tv_load=8558;
      public static final int tv_load_dialog=8559;
      public static final int tv_microphone_state_land=8560;
      public static final int tv_msg=8561;
      public static final int tv_my_network_status=8562;
      public static final int tv_my_network_status_roomid=8563;
      public static final int tv_my_ranking=8564;
      public static final int tv_name=8565;
      public static final int tv_net_err=8566;
      public static final int tv_network_item_name=8567;
      public static final int tv_network_status=8568;
      public static final int tv_nickname=8569;
      public static final int tv_no_read_message_number=8570;
      public static final int tv_no_students_on_stage=8571;
      public static final int tv_number_total=8572;
      public static final int tv_ok=8573;
      public static final int tv_operate=8574;
      public static final int tv_other_network_status=8575;
      public static final int tv_page=8576;
      public static final int tv_page_total=8577;
      public static final int tv_pager_indicator=8578;
      public static final int tv_point=8579;
      public static final int tv_popup_title=8580;
      public static final int tv_progress=8581;
      public static final int tv_prompt=8582;
      public static final int tv_quality=8583;
      public static final int tv_question_content=8584;
      public static final int tv_question_count=8585;
      public static final int tv_rase_hand_tip=8586;
      public static final int tv_remove_hint=8587;
      public static final int tv_reset=8588;
      public static final int tv_responds_bottom=8589;
      public static final int tv_responds_top=8590;
      public static final int tv_return=8591;
      public static final int tv_role=8592;
      public static final int tv_room_name=8593;
      public static final int tv_room_need_pwd=8594;
      public static final int tv_save=8595;
      public static final int tv_scale_end=8596;
      public static final int tv_scale_ing=8597;
      public static final int tv_seek_testing_voice_land=8598;
      public static final int tv_select_student_screen=8599;
      public static final int tv_send=8600;
      public static final int tv_setting_anim=8601;
      public static final int tv_setting_beauty=8602;
      public static final int tv_setting_wifi=8603;
      public static final int tv_shared_alert=8604;
      public static final int tv_signal=8605;
      public static final int tv_someone_rush_answer=8606;
      public static final int tv_speaker=8607;
      public static final int tv_st_number=8608;
      public static final int tv_start_timer=8609;
      public static final int tv_statue=8610;
      public static final int tv_status=8611;
      public static final int tv_step=8612;
      public static final int tv_step_five=8613;
      public static final int tv_step_four=8614;
      public static final int tv_step_one=8615;
      public static final int tv_step_three=8616;
      public static final int tv_step_two=8617;
      public static final int tv_student=8618;
      public static final int tv_student_blaclist=8619;
      public static final int tv_student_close_video=8620;
      public static final int tv_student_equipment=8621;
      public static final int tv_student_name=8622;
      public static final int tv_student_out_room=8623;
      public static final int tv_student_screen_tip=8624;
      public static final int tv_student_share=8625;
      public static final int tv_student_speak=8626;
      public static final int tv_student_step_down=8627;
      public static final int tv_student_up_file=8628;
      public static final int tv_sub_title=8629;
      public static final int tv_sync=8630;
      public static final int tv_teacher=8631;
      public static final int tv_text=8632;
      public static final int tv_text_level=8633;
      public static final int tv_time=8634;
      public static final int tv_tip=8635;
      public static final int tv_title=8636;
      public static final int tv_title_chat=8637;
      public static final int tv_title_evaluate=8638;
      public static final int tv_to_teacher_cancel=8639;
      public static final int tv_tools_datiqi=8640;
      public static final int tv_tools_jishiqi=8641;
      public static final int tv_tools_qiangda=8642;
      public static final int tv_tools_tools_roll_call=8643;
      public static final int tv_tools_xiaobaiban=8644;
      public static final int tv_tools_zhuanpan=8645;
      public static final int tv_tools_zhuanpan_video=8646;
      public static final int tv_total_time=8647;
      public static final int tv_up_and_down_network=8648;
      public static final int tv_up_and_down_network_delay=8649;
      public static final int tv_up_and_down_packet_loss_rate=8650;
      public static final int tv_up_network=8651;
      public static final int tv_up_network_delay=8652;
      public static final int tv_up_network_delay_item=8653;
      public static final int tv_up_network_item=8654;
      public static final int tv_up_packet_loss_item=8655;
      public static final int tv_up_packet_loss_rate=8656;
      public static final int tv_update_info=8657;
      public static final int tv_userlist_search_commit=8658;
      public static final int tv_userlists=8659;
      public static final int tv_value=8660;
      public static final int tv_view=8661;
      public static final int tv_wifi_delay=8662;
      public static final int tv_wifi_page_lose=8663;
      public static final int tv_wifi_roomid=8664;
      /**
       * Names with a double underscore after tw sort after every tv and tk entry. The tw__ names
       * run as one unbroken span from 8665 to 8699.
       */
      public static final int tw__aspect_ratio_media_container=8665;
      public static final int tw__author_attribution=8666;
      public static final int tw__author_avatar=8667;
      public static final int tw__char_count=8668;
      public static final int tw__composer_close=8669;
      public static final int tw__composer_header=8670;
      public static final int tw__composer_profile_divider=8671;
      public static final int tw__composer_scroll_view=8672;
      public static final int tw__composer_toolbar=8673;
      public static final int tw__composer_toolbar_divider=8674;
      public static final int tw__composer_view=8675;
      public static final int tw__current_time=8676;
      public static final int tw__duration=8677;
      public static final int tw__edit_tweet=8678;
      public static final int tw__entity_index=8679;
      public static final int tw__gif_badge=8680;
      public static final int tw__image_view=8681;
      public static final int tw__post_tweet=8682;
      public static final int tw__progress=8683;
      public static final int tw__spinner=8684;
      public static final int tw__state_control=8685;
      public static final int tw__tweet_action_bar=8686;
      public static final int tw__tweet_author_avatar=8687;
      public static final int tw__tweet_author_full_name=8688;
      public static final int tw__tweet_author_screen_name=8689;
      public static final int tw__tweet_like_button=8690;
      public static final int tw__tweet_media_badge=8691;
      public static final int tw__tweet_retweeted_by=8692;
      public static final int tw__tweet_share_button=8693;
      public static final int tw__tweet_text=8694;
      public static final int tw__tweet_timestamp=8695;
      public static final int tw__twitter_logo=8696;
      public static final int tw__video_duration=8697;
      public static final int tw__view_pager=8698;
      public static final int tw__web_view=8699;
      public static final int tweet_media_view=8700;
      /**
       * The txt names start here at 8701. Like the others, each is a constant, so code that reads
       * them holds the number itself rather than a reference to this field.
       */
      public static final int txt=8701;
      public static final int txtCenter=8702;
      public static final int txtOption=8703;
      public static final int txt_all_audio=8704;
      public static final int txt_all_flipping=8705;
      public static final int txt_all_fuwei=8706;
      public static final int txt_all_recovery=8707;
      public static final int txt_audio=8708;
      public static final int txt_camera=8709;
      public static final int txt_candraw=8710;
      public static final int txt_ch_msg=8711;
      public static final int txt_change=8712;
      public static final int txt_class_begin=8713;
      public static final int txt_disband=8714;
      public static final int txt_eng_msg=8715;
      public static final int txt_file_name=8716;
      public static final int txt_gift=8717;
      public static final int txt_gift_del=8718;
      public static final int txt_gift_num=8719;
      public static final int txt_go_big_class=8720;
      public static final int txt_goal=8721;
      public static final int txt_hand_content=8722;
      public static final int txt_hand_up=8723;
      public static final int txt_hour=8724;
      public static final int txt_list=8725;
      public static final int txt_mao_01=8726;
      public static final int txt_mao_02=8727;
      public static final int txt_media_name=8728;
      public static final int txt_media_time=8729;
      public static final int txt_min=8730;
      public static final int txt_msg_nickname=8731;
      public static final int txt_mute=8732;
      public static final int txt_name=8733;
      public static final int txt_name_sort=8734;
      public static final int txt_page_flip=8735;
      public static final int txt_play_back_time=8736;
      public static final int txt_preview=8737;
      public static final int txt_review=8738;
      public static final int txt_send=8739;
      public static final int txt_send_gift=8740;
      public static final int txt_share=8741;
      public static final int txt_single_fuwei=8742;
      public static final int txt_ss=8743;
      public static final int txt_testing_beauty=8744;
      public static final int txt_testing_ok=8745;
      public static final int txt_time_sort=8746;
      public static final int txt_ts=8747;
      public static final int txt_type_sort=8748;
      public static final int txt_unmute=8749;
      public static final int txt_up_sd=8750;
      public static final int txt_user_name=8751;
      public static final int txt_video_back=8752;
      public static final int ucrop=8753;
      public static final int ucrop_frame=8754;
      public static final int ucrop_photobox=8755;
      public static final int uid_render=8756;
      public static final int unchecked=8757;
      public static final int undoModeView=8758;
      public static final int unfold_img=8759;
      public static final int unfold_layout=8760;
      public static final int uniform=8761;
      public static final int unknown=8762;
      public static final int unlabeled=8763;
      public static final int up=8764;
      public static final int up_arr=8765;
      public static final int upper=8766;
      public static final int useLogo=8767;
      public static final int user=8768;
      public static final int userName=8769;
      public static final int user_photo=8770;
      public static final int username_layout=8771;
      public static final int utvBottomIconView=8772;
      public static final int utvLeftIconView=8773;
      public static final int utvRightIconView=8774;
      public static final int utvTopIconView=8775;
      public static final int v_bg=8776;
      public static final int v_student_blaclist=8777;
      public static final int v_student_share=8778;
      public static final int v_video_drag=8779;
      public static final int vertical=8780;
      public static final int video=8781;
      public static final int videoContainer=8782;
      public static final int videoPaint=8783;
      public static final int videoPaintTop=8784;
      public static final int video_control_view=8785;
      public static final int video_duration_txt=8786;
      public static final int video_layout=8787;
      public static final int video_off_img=8788;
      public static final int video_off_layout=8789;
      public static final int video_off_text=8790;
      public static final int video_player=8791;
      public static final int video_preview=8792;
      public static final int video_progress_view=8793;
      public static final int video_size_txt=8794;
      public static final int video_timeSpan=8795;
      public static final int video_view=8796;
      public static final int view=8797;
      public static final int view_bg=8798;
      public static final int view_bg_info=8799;
      public static final int view_center=8800;
      public static final int view_changeTartNumber=8801;
      public static final int view_choose_selected=8802;
      public static final int view_divider_bottom=8803;
      public static final int view_fill=8804;
      public static final int view_flipper=8805;
      public static final int view_line=8806;
      public static final int view_offset_helper=8807;
      public static final int view_overlay=8808;
      public static final int view_statue=8809;
      public static final int view_tree_lifecycle_owner=8810;
      public static final int view_tree_saved_state_registry_owner=8811;
      public static final int view_tree_view_model_store_owner=8812;
      public static final int visible=8813;
      public static final int visible_removing_fragment_view_tag=8814;
      public static final int volume=8815;
      /**
       * Java names are case-sensitive, so volume_Layout (8816) and volume_layout (8819) are two
       * different constants. Mixing them up compiles without any warning.
       */
      public static final int volume_Layout=8816;
      public static final int volume_bar=8817;
      public static final int volume_land=8818;
      /**
       * This is the lowercase twin of volume_Layout, and its value is 8819, not 8816. The two land
       * three apart because volume_bar and volume_land fall between them in character-code order.
       */
      public static final int volume_layout=8819;
      public static final int volume_progressbar=8820;
      public static final int vs_play_back=8821;
      public static final int vv_divider=8822;
      public static final int wait_teacher_img=8823;
      public static final int wait_teacher_layout=8824;
      public static final int wait_teacher_text=8825;
      public static final int watermark_layer=8826;
      public static final int wb_container=8827;
      public static final int wb_protogenesis=8828;
      public static final int web_parent_layout_id=8829;
      public static final int whiteBoard_Window=8830;
      public static final int white_board_view=8831;
      public static final int widget_container=8832;
      public static final int width=8833;
      public static final int withText=8834;
      public static final int withinBounds=8835;
      public static final int wp_hour_timer=8836;
      public static final int wp_mintur_timer=8837;
      public static final int wrap=8838;
      public static final int wrap_content=8839;
      public static final int wrapper_controls=8840;
      public static final int wrapper_reset_rotate=8841;
      public static final int wrapper_rotate_by_angle=8842;
      public static final int wrapper_states=8843;
      public static final int xpopup_divider=8844;
      public static final int xpopup_divider1=8845;
      public static final int xpopup_divider2=8846;
      public static final int xwalkWebView=8847;
      public static final int year=8848;
      public static final int yesId=8849;
      public static final int zero_corner_chip=8850;
      public static final int zone_item_parent=8851;
      public static final int zoom=8852;
      public static final int zoomCenter=8853;
      public static final int zoomFade=8854;
      /**
       * This is the last id, at 8855. An id added after it would continue from 8856. Keeping each
       * value unique in this class keeps the switch and annotation uses described above valid.
       */
      public static final int zoomStack=8855;
    }

    public static final class drawable {
    /**
     * This nested class serves only as a namespace for drawable constants; it has no other
     * members. It holds 27 entries, from 4169 to 4195 (4195 − 4169 + 1 = 27). Each value is one
     * more than the one before. The entries are sorted by the character codes of their names.
     */
      /**
       * The leading underscore sorts before lowercase letters (0x5F is below 0x61). That is why
       * this name comes first and takes the lowest value, 4169.
       */
      public static final int _xpopup_shadow=4169;
      public static final int abc_ab_share_pack_mtrl_alpha=4170;
      public static final int abc_action_bar_item_background_material=4171;
      public static final int abc_btn_borderless_material=4172;
      public static final int abc_btn_check_material=4173;
      public static final int abc_btn_check_material_anim=4174;
      public static final int abc_btn_check_to_on_mtrl_000=4175;
      public static final int abc_btn_check_to_on_mtrl_015=4176;
      public static final int abc_btn_colored_material=4177;
      public static final int abc_btn_default_mtrl_shape=4178;
      public static final int abc_btn_radio_material=4179;
      public static final int abc_btn_radio_material_anim=4180;
      public static final int abc_btn_radio_to_on_mtrl_000=4181;
      public static final int abc_btn_radio_to_on_mtrl_015=4182;
      public static final int abc_btn_rating_star_off_mtrl_alpha=4183;
      public static final int abc_btn_rating_star_on_mtrl_alpha=4184;
      public static final int abc_btn_switch_to_on_mtrl_00001=4185;
      public static final int abc_btn_switch_to_on_mtrl_00012=4186;
      public static final int abc_cab_background_internal_bg=4187;
      public static final int abc_cab_background_top_material=4188;
      public static final int abc_cab_background_top_mtrl_alpha=4189;
      public static final int abc_control_background_material=4190;
      public static final int abc_dialog_material_background=4191;
      public static final int abc_dialog_material_background_dark=4192;
      public static final int abc_dialog_material_background_light=4193;
      public static final int abc_edit_text_material=4194;
      /**
       * This is the last drawable, at 4195. A drawable added after it would take 4196, which stays
       * well below the id block, since that block starts at 8378.
       */
      public static final int abc_ic_ab_back_material=4195;
    }

    public static final class color {

    /**
     * Holds 28 constants, 1611 to 1638, each one greater than the field before it.
     */
        /**
         * The field name says nothing about its value. C44A2FC and FF6741 hold small sequential
         * integers (1611, 1612), not anything spelled by the name.
         */
        public static final int C44A2FC = 1611;
        public static final int FF6741 = 1612;
        public static final int FFFFFF_40 = 1613;
        /**
         * '_' sorts after every capital and before every lowercase letter. A new field starting
         * with '_' therefore belongs between FFFFFF_40 and the abc_ entries to keep names and
         * values in step.
         */
        public static final int _ccc = 1614;
        /**
         * The _xpopup_ fields run 1615 to 1621 with no gaps. Inserting one here while keeping the
         * one-step run would move every later color value, and classes holding the old inlined
         * numbers would then point at different entries.
         */
        public static final int _xpopup_content_color = 1615;
        public static final int _xpopup_dark_color = 1616;
        public static final int _xpopup_light_color = 1617;
        public static final int _xpopup_list_dark_divider = 1618;
        public static final int _xpopup_list_divider = 1619;
        public static final int _xpopup_title_color = 1620;
        public static final int _xpopup_white_color = 1621;
        public static final int abc_background_cache_hint_selector_material_dark = 1622;
        public static final int abc_background_cache_hint_selector_material_light = 1623;
        public static final int abc_btn_colored_borderless_text_material = 1624;
        public static final int abc_btn_colored_text_material = 1625;
        public static final int abc_color_highlight_material = 1626;
        public static final int abc_decor_view_status_guard = 1627;
        public static final int abc_decor_view_status_guard_light = 1628;
        public static final int abc_hint_foreground_material_dark = 1629;
        public static final int abc_hint_foreground_material_light = 1630;
        public static final int abc_input_method_navigation_guard = 1631;
        public static final int abc_primary_text_disable_only_material_dark = 1632;
        public static final int abc_primary_text_disable_only_material_light = 1633;
        public static final int abc_primary_text_material_dark = 1634;
        public static final int abc_primary_text_material_light = 1635;
        public static final int abc_search_url_text = 1636;
        public static final int abc_search_url_text_normal = 1637;
        public static final int abc_search_url_text_pressed = 1638;
  /**
   * The color ids run without gaps from 2098 to 2408, which is 311 entries, in the same name order
   * as attr. The three classes use ranges that do not overlap: attr is 99–215, bool is 1600–1610
   * and color is 2098–2408. Because of that, a single switch over ids of mixed types still has no
   * duplicate case labels. The ranges must stay apart, and values must stay unique within each
   * class, for that to hold.
   */
    public static final int mtrl_card_view_foreground=2098;

    public static final int mtrl_card_view_ripple=2099;

    public static final int mtrl_chip_background_color=2100;

    public static final int mtrl_chip_close_icon_tint=2101;

    public static final int mtrl_chip_ripple_color=2102;

    public static final int mtrl_chip_surface_color=2103;

    public static final int mtrl_chip_text_color=2104;

    public static final int mtrl_choice_chip_background_color=2105;

    public static final int mtrl_choice_chip_ripple_color=2106;

    public static final int mtrl_choice_chip_text_color=2107;

    public static final int mtrl_error=2108;

    public static final int mtrl_extended_fab_bg_color_selector=2109;

    public static final int mtrl_extended_fab_ripple_color=2110;

    public static final int mtrl_extended_fab_text_color_selector=2111;

    public static final int mtrl_fab_bg_color_selector=2112;

    public static final int mtrl_fab_icon_text_color_selector=2113;

    public static final int mtrl_fab_ripple_color=2114;

    public static final int mtrl_filled_background_color=2115;

    public static final int mtrl_filled_icon_tint=2116;

    public static final int mtrl_filled_stroke_color=2117;

    public static final int mtrl_indicator_text_color=2118;

    public static final int mtrl_navigation_item_background_color=2119;

    public static final int mtrl_navigation_item_icon_tint=2120;

    public static final int mtrl_navigation_item_text_color=2121;

    public static final int mtrl_on_primary_text_btn_text_color_selector=2122;

    public static final int mtrl_outlined_icon_tint=2123;

    public static final int mtrl_outlined_stroke_color=2124;

    public static final int mtrl_popupmenu_overlay_color=2125;

    public static final int mtrl_scrim_color=2126;

    public static final int mtrl_tabs_colored_ripple_color=2127;

    public static final int mtrl_tabs_icon_color_selector=2128;

    public static final int mtrl_tabs_icon_color_selector_colored=2129;

    public static final int mtrl_tabs_legacy_text_color_selector=2130;

    public static final int mtrl_tabs_ripple_color=2131;

    public static final int mtrl_text_btn_text_color_selector=2132;

    public static final int mtrl_textinput_default_box_stroke_color=2133;

    public static final int mtrl_textinput_disabled_color=2134;

    public static final int mtrl_textinput_filled_box_default_background_color=2135;

    public static final int mtrl_textinput_focused_box_stroke_color=2136;

    public static final int mtrl_textinput_hovered_box_stroke_color=2137;

    public static final int music_size_color=2138;

    public static final int music_time_color=2139;

    public static final int new_line=2140;

    public static final int new_spilt_line_color=2141;

    public static final int nothing=2142;

    public static final int notification_action_color_filter=2143;

    public static final int notification_icon_bg_color=2144;

    public static final int notification_icon_tint=2145;

    public static final int notification_material_background_media_default_color=2146;

    public static final int old_color_file_pressed_background=2147;

    public static final int one_to_many_videolayout_bg=2148;

    public static final int options_unselected_color=2149;

    public static final int pagecontrol_window_bg_solid=2150;

    public static final int pagecontrol_window_page_no_bg_solid=2151;

    public static final int pagecontrol_window_page_no_text=2152;

    public static final int pickerview_bgColor_default=2153;

    public static final int pickerview_bgColor_overlay=2154;

    public static final int pickerview_bg_topbar=2155;

    public static final int pickerview_timebtn_nor=2156;

    public static final int pickerview_timebtn_pre=2157;

    public static final int pickerview_topbar_title=2158;

    public static final int pickerview_wheelview_textcolor_center=2159;

    public static final int pickerview_wheelview_textcolor_divider=2160;

    public static final int pickerview_wheelview_textcolor_out=2161;

    public static final int popup_course_media_title_color=2162;

    public static final int popup_role_title_color=2163;

    public static final int popup_title_color=2164;

    public static final int popup_window_bg_action=2165;

    public static final int popup_window_choose_photo_color=2166;

    public static final int preference_fallback_accent_color=2167;

    public static final int primary_dark_material_dark=2168;

    public static final int primary_dark_material_light=2169;

    public static final int primary_material_dark=2170;

    public static final int primary_material_light=2171;

    public static final int primary_text_default_material_dark=2172;

    public static final int primary_text_default_material_light=2173;

    public static final int primary_text_disabled_material_dark=2174;

    public static final int primary_text_disabled_material_light=2175;

    public static final int public_black_9=2176;

    /**
     * The field holds the id 2177. The hex digits in its name are not the value stored here, so
     * the number must not be used as a colour.
     */
    public static final int purple_C455DF=2177;

    public static final int radiobutton_themeable_attribute_color=2178;

    public static final int record_background=2179;

    public static final int record_start_background_color=2180;

    public static final int record_time_text_color=2181;

    /**
     * As with purple_C455DF, the value is the id 2182, not the digits in the name.
     */
    public static final int red_FF0D19=2182;

    public static final int red_button_enabled_color=2183;

    public static final int red_button_normal_color=2184;

    public static final int red_button_pressed_color=2185;

    public static final int register_background=2186;

    public static final int register_line=2187;

    public static final int remark_bg=2188;

    public static final int remark_txt=2189;

    public static final int report_text=2190;

    public static final int ripple_material_dark=2191;

    public static final int ripple_material_light=2192;

    public static final int screen_border=2193;

    public static final int secondary_text_default_material_dark=2194;

    public static final int secondary_text_default_material_light=2195;

    public static final int secondary_text_disabled_material_dark=2196;

    public static final int secondary_text_disabled_material_light=2197;

    public static final int select_color=2198;

    public static final int selectphoto_line_color=2199;

    public static final int shadow_02=2200;

    public static final int shadow_eye_care=2201;

    public static final int signal_bad=2202;

    public static final int signal_good=2203;

    public static final int signal_normal=2204;

    public static final int small_text_color=2205;

    public static final int small_top_buttom=2206;

    public static final int small_top_buttom_white=2207;

    public static final int speaker_frame=2208;

    public static final int spilt_line_color=2209;

    public static final int student_video_bg=2210;

    public static final int style_color=2211;

    public static final int switch_thumb_disabled_material_dark=2212;

    public static final int switch_thumb_disabled_material_light=2213;

    public static final int switch_thumb_material_dark=2214;

    public static final int switch_thumb_material_light=2215;

    public static final int switch_thumb_normal_material_dark=2216;

    public static final int switch_thumb_normal_material_light=2217;

    public static final int tab_pager_header_background=2218;

    public static final int tab_pager_title_item=2219;

    public static final int tab_pager_title_item_checked=2220;

    public static final int tab_pager_title_item_normal=2221;

    public static final int teacher_video_bg=2222;

    public static final int test_mtrl_calendar_day=2223;

    public static final int test_mtrl_calendar_day_selected=2224;

    public static final int text_bg=2225;

    public static final int text_dark_color=2226;

    public static final int text_dark_gray_color=2227;

    public static final int text_gray_color=2228;

    public static final int text_light_gray_color=2229;

    public static final int text_link_color=2230;

    public static final int three_bg_video_back=2231;

    public static final int three_bg_video_s=2232;

    public static final int three_bg_video_t=2233;

    public static final int three_camera_close=2234;

    public static final int three_color_chat_input=2235;

    public static final int three_color_chat_input_hint=2236;

    public static final int three_color_chat_list_item_line=2237;

    public static final int three_color_chat_time=2238;

    public static final int three_color_chose_number=2239;

    public static final int three_color_system_chat_time=2240;

    public static final int three_gift_num_bg=2241;

    public static final int three_one_class_begin=2242;

    public static final int three_one_outclass=2243;

    public static final int three_popup_center_bg=2244;

    public static final int three_popup_student_name_color=2245;

    public static final int three_popup_student_name_title_color=2246;

    public static final int three_popup_title_bg=2247;

    public static final int three_purper=2248;

    public static final int three_video_name_color=2249;

    public static final int three_vidios_bg=2250;

    public static final int time_red=2251;

    public static final int time_yel=2252;

    public static final int title_text_color=2253;

    /**
     * The value is the id 2254. The eight hex digits in the name play no part in it.
     */
    public static final int tk_4DFFFFFF=2254;

    public static final int tk_chat_bg=2255;

    public static final int tk_chat_name_color=2256;

    public static final int tk_class_no=2257;

    public static final int tk_course_bg=2258;

    public static final int tk_course_line1=2259;

    public static final int tk_course_pop_file_state_color=2260;

    public static final int tk_course_rename=2261;

    public static final int tk_course_renameb3=2262;

    public static final int tk_course_state=2263;

    public static final int tk_function_guide=2264;

    public static final int tk_gift_popup_title_color=2265;

    public static final int tk_liveim_bg=2266;

    public static final int tk_one_2_many_video_bg=2267;

    public static final int tk_page_num_select=2268;

    public static final int tk_roulette_tips_bg_color=2269;

    public static final int tk_roulette_tips_text_color=2270;

    public static final int tk_speed_mode=2271;

    public static final int tk_tools_btn_select=2272;

    public static final int tk_tools_btn_text_select_color=2273;

    public static final int tk_tv_course_bg=2274;

    public static final int toast_classroom_board_permission_bg=2275;

    public static final int toast_classroom_board_permission_content=2276;

    public static final int toast_classtime_countdown_bg=2277;

    public static final int toast_classtime_countdown_time=2278;

    public static final int toast_normal_bg=2279;

    public static final int toast_normal_content_text=2280;

    public static final int tool_window_bg=2281;

    public static final int tool_window_bg_border=2282;

    public static final int tool_window_popup_font_bg=2283;

    public static final int tool_window_popup_font_color=2284;

    public static final int tool_window_popup_font_text_color=2285;

    public static final int tool_window_popup_image_item_bg=2286;

    public static final int toolbar_sub_title_text_color=2287;

    public static final int toolbar_title_text_color=2288;

    public static final int tools_answer_bg=2289;

    public static final int tools_answer_details_page_text=2290;

    public static final int tools_answer_details_text=2291;

    public static final int tools_answer_num=2292;

    public static final int tools_answer_right_text=2293;

    public static final int tools_answer_seebar=2294;

    public static final int tools_answer_seebar_default=2295;

    public static final int tools_answer_text=2296;

    public static final int tools_backgroud=2297;

    public static final int tools_bottom_line=2298;

    public static final int tools_responder_text=2299;

    public static final int tools_timer_line=2300;

    public static final int tools_timer_select=2301;

    public static final int tools_timer_unselect=2302;

    public static final int tools_toop_bg=2303;

    public static final int tooltip_background_dark=2304;

    public static final int tooltip_background_light=2305;

    public static final int translucent_background=2306;

    /**
     * transparant (2307) and transparent (2308) are two distinct ids. Each one is resolved only by
     * the code that names it.
     */
    public static final int transparant=2307;

    /**
     * This entry sorts after transparant because 'a' comes before 'e', and its id is one higher
     * for the same reason.
     */
    public static final int transparent=2308;

    public static final int transparent_6f=2309;

    public static final int tsb_selector_thumb_color=2310;

    public static final int tsb_selector_tick_marks_color=2311;

    public static final int tsb_selector_tick_texts_color=2312;

    public static final int tv_exit_dialog_message=2313;

    /**
     * Names beginning tw__ sort after tv_exit_dialog_message because 'w' comes after 'v'. The
     * double underscore does not affect that.
     */
    public static final int tw__black_opacity_10=2314;

    public static final int tw__blue_default=2315;

    public static final int tw__blue_pressed=2316;

    public static final int tw__composer_black=2317;

    public static final int tw__composer_blue=2318;

    public static final int tw__composer_blue_text=2319;

    public static final int tw__composer_deep_gray=2320;

    public static final int tw__composer_light_gray=2321;

    public static final int tw__composer_red=2322;

    public static final int tw__composer_white=2323;

    public static final int tw__cta_border_color=2324;

    public static final int tw__cta_text_color=2325;

    public static final int tw__light_gray=2326;

    public static final int tw__seekbar_thumb_inner_color=2327;

    public static final int tw__seekbar_thumb_outer_color=2328;

    public static final int tw__solid_white=2329;

    public static final int tw__tweet_action_color=2330;

    public static final int tw__tweet_action_dark_highlight_color=2331;

    public static final int tw__tweet_action_light_highlight_color=2332;

    public static final int tw__tweet_dark_container_bg_color=2333;

    public static final int tw__tweet_dark_primary_text_color=2334;

    public static final int tw__tweet_light_container_bg_color=2335;

    public static final int tw__tweet_light_primary_text_color=2336;

    public static final int txt_gift_num=2337;

    public static final int ucrop_color_crop_background=2338;

    public static final int ucrop_color_default_crop_frame=2339;

    public static final int ucrop_color_default_crop_grid=2340;

    public static final int ucrop_color_default_dimmed=2341;

    public static final int ucrop_color_default_logo=2342;

    public static final int ucrop_color_progress_wheel_line=2343;

    public static final int ucrop_color_statusbar=2344;

    public static final int ucrop_color_toolbar=2345;

    public static final int ucrop_color_toolbar_widget=2346;

    public static final int ucrop_color_widget=2347;

    public static final int ucrop_color_widget_active=2348;

    public static final int ucrop_color_widget_background=2349;

    public static final int ucrop_color_widget_text=2350;

    public static final int ucrop_scale_text_view_selector=2351;

    public static final int unread_bage_bg_color=2352;

    public static final int unselect_action=2353;

    public static final int update_btn_text=2354;

    public static final int update_caption_color=2355;

    public static final int update_title_bg_color1=2356;

    public static final int update_title_bg_color2=2357;

    public static final int update_title_color=2358;

    public static final int url_bg=2359;

    public static final int video_select_bg=2360;

    public static final int video_title_bg=2361;

    public static final int video_unselect_bg=2362;

    public static final int video_window_fold_layout_bg_solid=2363;

    public static final int video_window_fold_layout_bg_stroke=2364;

    public static final int video_window_fold_username_text=2365;

    public static final int video_window_hold_on_bg_solid=2366;

    public static final int video_window_loading_text=2367;

    public static final int video_window_no_camera_text=2368;

    public static final int video_window_teacher_leave_text=2369;

    public static final int video_window_trophy_bg=2370;

    public static final int video_window_trophy_text=2371;

    public static final int video_window_unfold_layout_bg_solid=2372;

    public static final int video_window_unfold_layout_bg_stroke=2373;

    public static final int video_window_username_bg=2374;

    public static final int video_window_username_text=2375;

    public static final int video_window_video_off_text=2376;

    public static final int video_window_wait_teacher_text=2377;

    public static final int web_view_progress=2378;

    public static final int white=2379;

    public static final int white_board_lord=2380;

    public static final int white_f=2381;

    public static final int white_p30=2382;

    public static final int whiteboard_window_bg_solid=2383;

    public static final int whiteboard_window_bg_stroke=2384;

    public static final int whiteboard_window_boardload_failed_dialog_close_text=2385;

    public static final int whiteboard_window_boardload_failed_dialog_content=2386;

    public static final int whiteboard_window_boardload_failed_dialog_line_horizontal=2387;

    public static final int whiteboard_window_boardload_failed_dialog_line_vertical=2388;

    public static final int whiteboard_window_boardload_failed_dialog_retry_text=2389;

    public static final int whiteboard_window_boardload_failed_dialog_title=2390;

    public static final int whiteboard_window_boardload_progress_bg=2391;

    public static final int whiteboard_window_boardload_progress_dialog_bg=2392;

    public static final int whiteboard_window_boardload_progress_dialog_content=2393;

    public static final int whiteboard_window_boardload_progress_dialog_progress_text=2394;

    public static final int whiteboard_window_boardload_progress_dialog_timeout_jumpover_text=2395;

    public static final int whiteboard_window_boardload_progress_dialog_timeout_line=2396;

    public static final int whiteboard_window_boardload_progress_mainprogress_endcolor=2397;

    public static final int whiteboard_window_boardload_progress_mainprogress_startcolor=2398;

    public static final int whiteboard_window_boardload_progress_secondaryprogress=2399;

    public static final int whiteboard_window_progress_loading_bg=2400;

    public static final int whiteboard_window_progress_loading_content=2401;

    public static final int wifi_cha=2402;

    public static final int wifi_you=2403;

    public static final int wifi_zhong=2404;

    public static final int window_back_black=2405;

    public static final int window_in_text_color=2406;

    /**
     * The value is the id 2407, unrelated to the hex digits in the name. The same holds for
     * yellow_FFCA00, which is 2408.
     */
    public static final int yellow_FF8F00=2407;

    /**
     * 2408 is the highest id in color. A new entry placed after it in name order would take 2409
     * without shifting any existing id.
     */
    public static final int yellow_FFCA00=2408;
    }

    public static final class dimen {

    /**
     * Holds 345 constants, 3824 to 4168, rising by exactly one per field in name order with no
     * gaps.
     */
        /**
         * The number in the name is not the field's value. sp_11 holds 3824, and sp_12 holds 3825
         * only because it is next in order.
         */
        public static final int sp_11 = 3824;
        public static final int sp_12 = 3825;
        public static final int sp_13 = 3826;
        public static final int sp_14 = 3827;
        public static final int sp_15 = 3828;
        public static final int sp_16 = 3829;
        public static final int sp_17 = 3830;
        public static final int sp_18 = 3831;
        public static final int sp_19 = 3832;
        public static final int sp_20 = 3833;
        public static final int sp_21 = 3834;
        public static final int sp_22 = 3835;
        public static final int sp_23 = 3836;
        public static final int sp_24 = 3837;
        public static final int sp_25 = 3838;
        /**
         * The sp_ suffixes skip 26, 27 and 29 but the values do not: sp_25 is 3838 and sp_28 is
         * 3839. A gap in the names never leaves a gap in the numbers.
         */
        public static final int sp_28 = 3839;
        public static final int sp_30 = 3840;
        public static final int sp_32 = 3841;
        public static final int sp_34 = 3842;
        public static final int sp_36 = 3843;
        public static final int sp_38 = 3844;
        public static final int sp_40 = 3845;
        public static final int sp_42 = 3846;
        public static final int sp_48 = 3847;
        /**
         * sp_6 through sp_9 come after sp_48 because '6' compares greater than '4' as a character.
         * So sp_6 holds 3848, a larger value than sp_48's 3847.
         */
        public static final int sp_6 = 3848;
        public static final int sp_7 = 3849;
        public static final int sp_8 = 3850;
        public static final int sp_9 = 3851;
        /**
         * space_70 follows the sp_ run because 'a' (97) sorts after 'p' (112)? No: "sp" and "sp"
         * match, then 'a' is 97 and '_' is 95. Every "sp_" name therefore sorts before "space_",
         * and the values follow that order.
         */
        public static final int space_70 = 3852;
        public static final int status_bar_height = 3853;
        public static final int subtitle_corner_radius = 3854;
        public static final int subtitle_outline_width = 3855;
        public static final int subtitle_shadow_offset = 3856;
        public static final int subtitle_shadow_radius = 3857;
        public static final int tab_pager_header_height = 3858;
        public static final int tab_pager_header_item_text_size = 3859;
        public static final int test_mtrl_calendar_day_cornerSize = 3860;
        /**
         * text_size_ has the same character ordering as sp_. text_size_10 (3861) through
         * text_size_32 (3871) come first, then text_size_5, 7 and 8 (3872 to 3874). A one-digit
         * suffix lands after every two-digit suffix that starts with a lower digit.
         */
        public static final int text_size_10 = 3861;
        public static final int text_size_11 = 3862;
        public static final int text_size_12 = 3863;
        public static final int text_size_13 = 3864;
        public static final int text_size_14 = 3865;
        public static final int text_size_15 = 3866;
        public static final int text_size_16 = 3867;
        public static final int text_size_17 = 3868;
        public static final int text_size_18 = 3869;
        public static final int text_size_24 = 3870;
        public static final int text_size_32 = 3871;
        /**
         * text_size_5 holds 3872, higher than text_size_32's 3871. Comparing these values says
         * nothing about comparing the suffixes.
         */
        public static final int text_size_5 = 3872;
        public static final int text_size_7 = 3873;
        public static final int text_size_8 = 3874;
        /**
         * The toast_ fields run 3875 to 3896 in name order. Renaming one so it sorts elsewhere
         * breaks the match between name order and value order unless every value in between shifts
         * too.
         */
        public static final int toast_classroom_board_permission_bg_corner = 3875;
        public static final int toast_classroom_board_permission_content_layout_margin_bottom = 3876;
        public static final int toast_classroom_board_permission_content_layout_margin_start = 3877;
        public static final int toast_classroom_board_permission_content_layout_margin_top = 3878;
        public static final int toast_classroom_board_permission_content_margin_end = 3879;
        public static final int toast_classroom_board_permission_content_margin_start = 3880;
        public static final int toast_classroom_board_permission_content_size = 3881;
        public static final int toast_classroom_board_permission_img_h = 3882;
        public static final int toast_classroom_board_permission_img_w = 3883;
        public static final int toast_classtime_countdown_bg_radius = 3884;
        public static final int toast_classtime_countdown_clock_h = 3885;
        public static final int toast_classtime_countdown_clock_w = 3886;
        public static final int toast_classtime_countdown_content_layout_margin_start = 3887;
        public static final int toast_classtime_countdown_content_text = 3888;
        public static final int toast_classtime_countdown_content_text_margin_end = 3889;
        public static final int toast_classtime_countdown_content_text_margin_start = 3890;
        public static final int toast_normal_bg_radius = 3891;
        public static final int toast_normal_content_margin_bottom = 3892;
        public static final int toast_normal_content_margin_end = 3893;
        public static final int toast_normal_content_margin_start = 3894;
        public static final int toast_normal_content_margin_top = 3895;
        public static final int toast_normal_content_text = 3896;
        public static final int tool_window_bg_corner = 3897;
        public static final int tool_window_bg_width = 3898;
        public static final int tool_window_border_width = 3899;
        public static final int tool_window_content_padding = 3900;
        public static final int tool_window_divider_padding = 3901;
        public static final int tool_window_divider_width = 3902;
        public static final int tool_window_fold_icon_layout_height = 3903;
        public static final int tool_window_icon_size = 3904;
        public static final int tool_window_layout_margin_bottom = 3905;
        public static final int tool_window_option_icon_size = 3906;
        public static final int tool_window_option_layout_height = 3907;
        public static final int tool_window_option_layout_width = 3908;
        public static final int tool_window_option_more_size = 3909;
        public static final int tool_window_popup_color_item_icon_size = 3910;
        public static final int tool_window_popup_color_item_size = 3911;
        public static final int tool_window_popup_content_left_margin = 3912;
        public static final int tool_window_popup_content_padding = 3913;
        public static final int tool_window_popup_corner = 3914;
        public static final int tool_window_popup_font_item_border = 3915;
        public static final int tool_window_popup_font_item_corner = 3916;
        public static final int tool_window_popup_font_item_height = 3917;
        public static final int tool_window_popup_font_item_text_size = 3918;
        public static final int tool_window_popup_font_item_width = 3919;
        public static final int tool_window_popup_font_line_padding = 3920;
        public static final int tool_window_popup_font_padding = 3921;
        public static final int tool_window_popup_height_eraser = 3922;
        public static final int tool_window_popup_height_font = 3923;
        public static final int tool_window_popup_height_pencil = 3924;
        public static final int tool_window_popup_height_shape = 3925;
        public static final int tool_window_popup_image_item_bg_corner = 3926;
        public static final int tool_window_popup_image_item_icon_size = 3927;
        public static final int tool_window_popup_image_item_size = 3928;
        public static final int tool_window_popup_image_item_spacing = 3929;
        public static final int tool_window_popup_line_padding = 3930;
        public static final int tool_window_popup_margin_left = 3931;
        public static final int tool_window_popup_width = 3932;
        public static final int tool_window_title_height = 3933;
        public static final int tooltip_corner_radius = 3934;
        public static final int tooltip_horizontal_padding = 3935;
        public static final int tooltip_margin = 3936;
        public static final int tooltip_precise_anchor_extra_offset = 3937;
        public static final int tooltip_precise_anchor_threshold = 3938;
        public static final int tooltip_vertical_padding = 3939;
        public static final int tooltip_y_offset_non_touch = 3940;
        public static final int tooltip_y_offset_touch = 3941;
        /**
         * The tw__ names have a double underscore. '_' (95) sorts before lowercase letters, so all
         * tw__ entries stay together, between tooltip_ and ucrop_.
         */
        public static final int tw__badge_padding = 3942;
        public static final int tw__compact_tweet_action_bar_offset_left = 3943;
        public static final int tw__compact_tweet_attribution_line_margin_right = 3944;
        public static final int tw__compact_tweet_avatar_margin_left = 3945;
        public static final int tw__compact_tweet_avatar_margin_right = 3946;
        public static final int tw__compact_tweet_avatar_margin_top = 3947;
        public static final int tw__compact_tweet_container_bottom_separator = 3948;
        public static final int tw__compact_tweet_container_padding_top = 3949;
        public static final int tw__compact_tweet_full_name_margin_right = 3950;
        public static final int tw__compact_tweet_full_name_margin_top = 3951;
        public static final int tw__compact_tweet_logo_margin_right = 3952;
        public static final int tw__compact_tweet_logo_margin_top = 3953;
        public static final int tw__compact_tweet_media_margin_bottom = 3954;
        public static final int tw__compact_tweet_media_margin_right = 3955;
        public static final int tw__compact_tweet_media_margin_top = 3956;
        public static final int tw__compact_tweet_quote_tweet_margin_left = 3957;
        public static final int tw__compact_tweet_quote_tweet_margin_right = 3958;
        public static final int tw__compact_tweet_retweeted_by_drawable_padding = 3959;
        public static final int tw__compact_tweet_retweeted_by_margin_bottom = 3960;
        public static final int tw__compact_tweet_retweeted_by_margin_left = 3961;
        public static final int tw__compact_tweet_retweeted_by_margin_top = 3962;
        public static final int tw__compact_tweet_screen_name_layout_width = 3963;
        public static final int tw__compact_tweet_screen_name_margin_bottom = 3964;
        public static final int tw__compact_tweet_screen_name_margin_top = 3965;
        public static final int tw__compact_tweet_screen_name_padding_left = 3966;
        public static final int tw__compact_tweet_text_margin_left = 3967;
        public static final int tw__compact_tweet_text_margin_right = 3968;
        public static final int tw__compact_tweet_text_margin_top = 3969;
        public static final int tw__compact_tweet_timestamp_margin_top = 3970;
        public static final int tw__composer_avatar_size = 3971;
        public static final int tw__composer_char_count_height = 3972;
        public static final int tw__composer_close_size = 3973;
        public static final int tw__composer_divider_height = 3974;
        public static final int tw__composer_font_size_small = 3975;
        public static final int tw__composer_logo_height = 3976;
        public static final int tw__composer_logo_width = 3977;
        public static final int tw__composer_spacing_large = 3978;
        public static final int tw__composer_spacing_medium = 3979;
        public static final int tw__composer_spacing_small = 3980;
        public static final int tw__composer_tweet_btn_height = 3981;
        public static final int tw__composer_tweet_btn_radius = 3982;
        public static final int tw__cta_border_size = 3983;
        public static final int tw__cta_margin_top = 3984;
        public static final int tw__cta_padding = 3985;
        public static final int tw__cta_radius = 3986;
        public static final int tw__gallery_page_margin = 3987;
        public static final int tw__login_btn_drawable_padding = 3988;
        public static final int tw__login_btn_height = 3989;
        public static final int tw__login_btn_left_padding = 3990;
        public static final int tw__login_btn_radius = 3991;
        public static final int tw__login_btn_right_padding = 3992;
        public static final int tw__login_btn_text_size = 3993;
        public static final int tw__media_view_divider_size = 3994;
        public static final int tw__media_view_radius = 3995;
        public static final int tw__quote_tweet_attribution_text_margin_horizontal = 3996;
        public static final int tw__quote_tweet_attribution_text_margin_top = 3997;
        public static final int tw__quote_tweet_border_width = 3998;
        public static final int tw__quote_tweet_media_margin_bottom = 3999;
        public static final int tw__quote_tweet_media_margin_horizontal = 4000;
        public static final int tw__quote_tweet_text_margin_bottom = 4001;
        public static final int tw__quote_tweet_text_margin_horizontal = 4002;
        public static final int tw__seekbar_thumb_inner_padding = 4003;
        public static final int tw__seekbar_thumb_outer_padding = 4004;
        public static final int tw__seekbar_thumb_size = 4005;
        public static final int tw__text_size_large = 4006;
        public static final int tw__text_size_medium = 4007;
        public static final int tw__text_size_small = 4008;
        public static final int tw__tweet_action_bar_offset_bottom = 4009;
        public static final int tw__tweet_action_bar_offset_left = 4010;
        public static final int tw__tweet_action_button_margin_top = 4011;
        public static final int tw__tweet_action_button_spacing = 4012;
        public static final int tw__tweet_action_heart_size = 4013;
        public static final int tw__tweet_action_share_padding = 4014;
        public static final int tw__tweet_avatar_margin_left = 4015;
        public static final int tw__tweet_avatar_margin_right = 4016;
        public static final int tw__tweet_avatar_margin_top = 4017;
        public static final int tw__tweet_avatar_size = 4018;
        public static final int tw__tweet_container_bottom_separator = 4019;
        public static final int tw__tweet_full_name_drawable_padding = 4020;
        public static final int tw__tweet_full_name_margin_right = 4021;
        public static final int tw__tweet_full_name_margin_top = 4022;
        public static final int tw__tweet_logo_margin_right = 4023;
        public static final int tw__tweet_logo_margin_top = 4024;
        public static final int tw__tweet_media_badge_margin = 4025;
        public static final int tw__tweet_quote_tweet_margin_horizontal = 4026;
        public static final int tw__tweet_quote_tweet_margin_top = 4027;
        public static final int tw__tweet_retweeted_by_drawable_padding = 4028;
        public static final int tw__tweet_retweeted_by_margin_bottom = 4029;
        public static final int tw__tweet_retweeted_by_margin_left = 4030;
        public static final int tw__tweet_retweeted_by_margin_top = 4031;
        public static final int tw__tweet_screen_name_margin_bottom = 4032;
        public static final int tw__tweet_screen_name_margin_top = 4033;
        public static final int tw__tweet_text_margin_left = 4034;
        public static final int tw__tweet_text_margin_right = 4035;
        public static final int tw__tweet_text_margin_top = 4036;
        public static final int tw__tweet_timestamp_margin_top = 4037;
        public static final int tw__tweet_timestamp_padding_left = 4038;
        public static final int tw__video_control_height = 4039;
        public static final int tw__video_control_text_size = 4040;
        /**
         * The ucrop_ fields run 3985 +56 to 4058 exactly as the names sort. Names must be used
         * exactly as written, since any respelling is a different field with a different value.
         */
        public static final int ucrop_default_crop_frame_stoke_width = 4041;
        public static final int ucrop_default_crop_grid_stoke_width = 4042;
        public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 4043;
        public static final int ucrop_default_crop_rect_corner_touch_threshold = 4044;
        public static final int ucrop_default_crop_rect_min_size = 4045;
        public static final int ucrop_height_crop_aspect_ratio_text = 4046;
        public static final int ucrop_height_divider_shadow = 4047;
        public static final int ucrop_height_horizontal_wheel_progress_line = 4048;
        public static final int ucrop_height_wrapper_controls = 4049;
        public static final int ucrop_height_wrapper_states = 4050;
        public static final int ucrop_margin_horizontal_wheel_progress_line = 4051;
        public static final int ucrop_margit_top_widget_text = 4052;
        public static final int ucrop_padding_crop_frame = 4053;
        public static final int ucrop_progress_size = 4054;
        public static final int ucrop_size_dot_scale_text_view = 4055;
        public static final int ucrop_size_wrapper_rotate_button = 4056;
        public static final int ucrop_text_size_widget_text = 4057;
        public static final int ucrop_width_horizontal_wheel_progress_line = 4058;
        public static final int uniform_padding = 4059;
        public static final int uniform_spacing = 4060;
        public static final int video_progress_dialog_margin_top = 4061;
        public static final int video_volume_dialog_margin_left = 4062;
        public static final int video_window_audio_img_h = 4063;
        public static final int video_window_audio_img_top_margin = 4064;
        public static final int video_window_audio_img_w = 4065;
        public static final int video_window_audio_volume_img_top_margin = 4066;
        public static final int video_window_fold_img_h = 4067;
        public static final int video_window_fold_img_padding = 4068;
        public static final int video_window_fold_img_w = 4069;
        public static final int video_window_fold_layout_bg_radius = 4070;
        public static final int video_window_fold_layout_height = 4071;
        public static final int video_window_fold_layout_padding = 4072;
        public static final int video_window_fold_layout_stroke_width = 4073;
        public static final int video_window_fold_username_start_padding = 4074;
        public static final int video_window_fold_username_text_size = 4075;
        public static final int video_window_loading_img_h = 4076;
        public static final int video_window_loading_img_w = 4077;
        public static final int video_window_loading_text = 4078;
        public static final int video_window_loading_text_margin_top = 4079;
        public static final int video_window_nocamera_img_h = 4080;
        public static final int video_window_nocamera_img_w = 4081;
        public static final int video_window_nocamera_text = 4082;
        public static final int video_window_nocamera_text_margin_top = 4083;
        public static final int video_window_options_layout_margin = 4084;
        public static final int video_window_teacherleave_img_h = 4085;
        public static final int video_window_teacherleave_img_w = 4086;
        public static final int video_window_teacherleave_text = 4087;
        public static final int video_window_teacherleave_text_margin_top = 4088;
        public static final int video_window_texture_radius = 4089;
        public static final int video_window_trophy_layout_bg_radius = 4090;
        public static final int video_window_trophy_layout_bottom_padding = 4091;
        public static final int video_window_trophy_layout_end_padding = 4092;
        public static final int video_window_trophy_layout_start_padding = 4093;
        public static final int video_window_trophy_layout_top_padding = 4094;
        public static final int video_window_trophy_start_padding = 4095;
        public static final int video_window_trophy_text_size = 4096;
        public static final int video_window_unfold_layout_bg_radius = 4097;
        public static final int video_window_unfold_layout_padding = 4098;
        public static final int video_window_unfold_layout_stroke_width = 4099;
        public static final int video_window_username_img_h = 4100;
        public static final int video_window_username_img_w = 4101;
        public static final int video_window_username_layout_bg_radius = 4102;
        public static final int video_window_username_layout_bottom_padding = 4103;
        public static final int video_window_username_layout_end_padding = 4104;
        public static final int video_window_username_layout_start_padding = 4105;
        public static final int video_window_username_layout_top_padding = 4106;
        public static final int video_window_username_start_padding = 4107;
        public static final int video_window_username_text_size = 4108;
        public static final int video_window_video_img_end_margin = 4109;
        public static final int video_window_video_img_h = 4110;
        public static final int video_window_video_img_w = 4111;
        public static final int video_window_videooff_img_h = 4112;
        public static final int video_window_videooff_img_w = 4113;
        public static final int video_window_videooff_text = 4114;
        public static final int video_window_videooff_text_margin_top = 4115;
        public static final int video_window_waitteacher_img_h = 4116;
        public static final int video_window_waitteacher_img_w = 4117;
        public static final int video_window_waitteacher_text = 4118;
        public static final int video_window_waitteacher_text_margin_top = 4119;
        /**
         * The whiteboard_window_ fields close the class at 4168. A later field with a name that
         * sorts after them would take 4169, with no earlier value moved.
         */
        public static final int whiteboard_window_bg_corner = 4120;
        public static final int whiteboard_window_bg_no_corner = 4121;
        public static final int whiteboard_window_bg_stroke = 4122;
        public static final int whiteboard_window_boardload_failed_dialog_close_text_size = 4123;
        public static final int whiteboard_window_boardload_failed_dialog_content_margin_end = 4124;
        public static final int whiteboard_window_boardload_failed_dialog_content_margin_start = 4125;
        public static final int whiteboard_window_boardload_failed_dialog_content_margin_top = 4126;
        public static final int whiteboard_window_boardload_failed_dialog_content_size = 4127;
        public static final int whiteboard_window_boardload_failed_dialog_line_horizontal_h = 4128;
        public static final int whiteboard_window_boardload_failed_dialog_line_horizontal_margin_top = 4129;
        public static final int whiteboard_window_boardload_failed_dialog_line_vertical_h = 4130;
        public static final int whiteboard_window_boardload_failed_dialog_line_vertical_w = 4131;
        public static final int whiteboard_window_boardload_failed_dialog_retry_text_size = 4132;
        public static final int whiteboard_window_boardload_failed_dialog_title_ic_h = 4133;
        public static final int whiteboard_window_boardload_failed_dialog_title_ic_margin_start = 4134;
        public static final int whiteboard_window_boardload_failed_dialog_title_ic_w = 4135;
        public static final int whiteboard_window_boardload_failed_dialog_title_margin_bottom = 4136;
        public static final int whiteboard_window_boardload_failed_dialog_title_margin_end = 4137;
        public static final int whiteboard_window_boardload_failed_dialog_title_size = 4138;
        public static final int whiteboard_window_boardload_progress_corner = 4139;
        public static final int whiteboard_window_boardload_progress_dialog_content_margin_bottom = 4140;
        public static final int whiteboard_window_boardload_progress_dialog_content_size = 4141;
        public static final int whiteboard_window_boardload_progress_dialog_corner = 4142;
        public static final int whiteboard_window_boardload_progress_dialog_progress_text_margin_bottom = 4143;
        public static final int whiteboard_window_boardload_progress_dialog_progress_text_margin_end = 4144;
        public static final int whiteboard_window_boardload_progress_dialog_progress_text_margin_top = 4145;
        public static final int whiteboard_window_boardload_progress_dialog_progress_text_size = 4146;
        public static final int whiteboard_window_boardload_progress_dialog_progress_text_w = 4147;
        public static final int whiteboard_window_boardload_progress_dialog_progressbar_h = 4148;
        public static final int whiteboard_window_boardload_progress_dialog_progressbar_margin_end = 4149;
        public static final int whiteboard_window_boardload_progress_dialog_progressbar_margin_start = 4150;
        public static final int whiteboard_window_boardload_progress_dialog_progressbar_w = 4151;
        public static final int whiteboard_window_boardload_progress_dialog_shadow_z = 4152;
        public static final int whiteboard_window_boardload_progress_dialog_timeout_jumpover_margin_bottom = 4153;
        public static final int whiteboard_window_boardload_progress_dialog_timeout_jumpover_margin_top = 4154;
        public static final int whiteboard_window_boardload_progress_dialog_timeout_jumpover_text = 4155;
        public static final int whiteboard_window_boardload_progress_dialog_timeout_line_h = 4156;
        public static final int whiteboard_window_boardload_progress_dialog_timeout_line_margin_top = 4157;
        public static final int whiteboard_window_boardload_progress_dialog_timeout_margin_top = 4158;
        public static final int whiteboard_window_content_corner = 4159;
        public static final int whiteboard_window_padding = 4160;
        public static final int whiteboard_window_progress_loading_content_size = 4161;
        public static final int whiteboard_window_progress_loading_corner = 4162;
        public static final int whiteboard_window_progress_loading_img_h = 4163;
        public static final int whiteboard_window_progress_loading_img_w = 4164;
        public static final int whiteboard_window_progress_loading_padding_bottom = 4165;
        public static final int whiteboard_window_progress_loading_padding_end = 4166;
        public static final int whiteboard_window_progress_loading_padding_start = 4167;
        /**
         * Last dimen value. 4168 - 3824 + 1 = 345 fields, which matches the field count because
         * the run has no gaps or repeats.
         */
        public static final int whiteboard_window_progress_loading_padding_top = 4168;
    }

  public static final class attr {
  /**
   * Each field here is a static final int set from a literal, so it is a compile-time constant.
   * Java copies its value into every class compiled against it, so changing a number here has no
   * effect on those classes until they are recompiled. Being constants, these fields can also
   * serve as switch case labels and annotation values.
   */
    /**
     * The lowest attr id is 99, and no field in this file holds 0.
     */
    public static final int IsBold=99;

    public static final int SelectedTextColor=100;

    public static final int TextColor=101;

    public static final int TextSize=102;

    public static final int TouchBackgroundColor=103;

    public static final int actionBarDivider=104;

    public static final int actionBarItemBackground=105;

    public static final int actionBarPopupTheme=106;

    public static final int actionBarSize=107;

    public static final int actionBarSplitStyle=108;

    public static final int actionBarStyle=109;

    public static final int actionBarTabBarStyle=110;

    public static final int actionBarTabStyle=111;

    public static final int actionBarTabTextStyle=112;

    public static final int actionBarTheme=113;

    public static final int actionBarWidgetTheme=114;

    public static final int actionButtonStyle=115;

    public static final int actionDropDownStyle=116;

    public static final int actionLayout=117;

    public static final int actionMenuTextAppearance=118;

    public static final int actionMenuTextColor=119;

    public static final int actionModeBackground=120;

    public static final int actionModeCloseButtonStyle=121;

    public static final int actionModeCloseDrawable=122;

    public static final int actionModeCopyDrawable=123;

    public static final int actionModeCutDrawable=124;

    public static final int actionModeFindDrawable=125;

    public static final int actionModePasteDrawable=126;

    public static final int actionModePopupWindowStyle=127;

    public static final int actionModeSelectAllDrawable=128;

    public static final int actionModeShareDrawable=129;

    public static final int actionModeSplitBackground=130;

    public static final int actionModeStyle=131;

    public static final int actionModeWebSearchDrawable=132;

    public static final int actionOverflowButtonStyle=133;

    public static final int actionOverflowMenuStyle=134;

    public static final int actionProviderClass=135;

    public static final int actionTextColorAlpha=136;

    public static final int actionViewClass=137;

    /**
     * '_' has a character code between uppercase and lowercase letters. So action_bar_top follows
     * actionViewClass, since 'V' sorts before '_'. It comes before activityChooserViewStyle
     * because their names already differ at "actio" versus "activ".
     */
    public static final int action_bar_top=138;

    public static final int activityChooserViewStyle=139;

    public static final int ad_marker_color=140;

    public static final int ad_marker_width=141;

    public static final int adjustable=142;

    public static final int alertDialogButtonGroupStyle=143;

    public static final int alertDialogCenterButtons=144;

    public static final int alertDialogStyle=145;

    public static final int alertDialogTheme=146;

    public static final int alignment=147;

    public static final int allowDividerAbove=148;

    public static final int allowDividerAfterLastItem=149;

    public static final int allowDividerBelow=150;

    public static final int allowStacking=151;

    public static final int almostFinishedCallbackTimeInSeconds=152;

    public static final int alpha=153;

    public static final int alphabeticModifiers=154;

    public static final int altSrc=155;

    public static final int animate_relativeTo=156;

    /**
     * animationDuration (157) and animation_duration (159) are separate ids. Code that reads one
     * never sees the other, so renaming or merging either one changes which entry its callers
     * resolve to.
     */
    public static final int animationDuration=157;

    public static final int animationMode=158;

    public static final int animation_duration=159;

    public static final int appBarLayoutStyle=160;

    public static final int applyMotionScene=161;

    public static final int arcMode=162;

    public static final int arrowHeadLength=163;

    public static final int arrowShaftLength=164;

    public static final int attributeName=165;

    public static final int autoCompleteTextViewStyle=166;

    public static final int autoSizeMaxTextSize=167;

    public static final int autoSizeMinTextSize=168;

    public static final int autoSizePresetSizes=169;

    public static final int autoSizeStepGranularity=170;

    public static final int autoSizeTextType=171;

    public static final int autoTransition=172;

    public static final int auto_show=173;

    public static final int awv_centerTextColor=174;

    public static final int awv_dividerTextColor=175;

    public static final int awv_initialPosition=176;

    public static final int awv_isLoop=177;

    public static final int awv_isOmit=178;

    public static final int awv_itemsVisibleCount=179;

    public static final int awv_lineSpace=180;

    public static final int awv_omit_length=181;

    public static final int awv_outerTextColor=182;

    public static final int awv_scaleX=183;

    public static final int awv_textsize=184;

    public static final int background=185;

    public static final int backgroundColor=186;

    public static final int backgroundInsetBottom=187;

    public static final int backgroundInsetEnd=188;

    public static final int backgroundInsetStart=189;

    public static final int backgroundInsetTop=190;

    public static final int backgroundOverlayColorAlpha=191;

    public static final int backgroundSplit=192;

    public static final int backgroundStacked=193;

    public static final int backgroundTint=194;

    public static final int backgroundTintMode=195;

    public static final int badgeGravity=196;

    public static final int badgeStyle=197;

    public static final int badgeTextColor=198;

    public static final int banner_aspectRatio=199;

    public static final int banner_contentBottomMargin=200;

    public static final int banner_indicatorGravity=201;

    public static final int banner_isNeedShowIndicatorOnOnlyOnePage=202;

    public static final int banner_isNumberIndicator=203;

    public static final int banner_numberIndicatorBackground=204;

    public static final int banner_numberIndicatorTextColor=205;

    public static final int banner_numberIndicatorTextSize=206;

    public static final int banner_pageChangeDuration=207;

    public static final int banner_placeholderDrawable=208;

    public static final int banner_pointAutoPlayAble=209;

    public static final int banner_pointAutoPlayInterval=210;

    public static final int banner_pointContainerBackground=211;

    public static final int banner_pointContainerLeftRightPadding=212;

    public static final int banner_pointDrawable=213;

    public static final int banner_pointLeftRightMargin=214;

    public static final int banner_pointTopBottomMargin=215;
    /**
     * This group holds a gap-free run from 1229 to 1599, 371 entries, all in sorted order. It
     * shares no value with anim (1 to 83) or array (84 to 98), so any one of these ints names a
     * single entry.
     */
        /**
         * The run begins at 1229, not at 1. Code that treats attr values as indexes from zero
         * would be off by 1229.
         */
        public static final int srlEnableLoadMoreWhenContentNotFull=1229;
        public static final int srlEnableNestedScrolling=1230;
        public static final int srlEnableOverScrollBounce=1231;
        public static final int srlEnableOverScrollDrag=1232;
        public static final int srlEnablePreviewInEditMode=1233;
        public static final int srlEnablePullToCloseTwoLevel=1234;
        public static final int srlEnablePureScrollMode=1235;
        public static final int srlEnableRefresh=1236;
        public static final int srlEnableScrollContentWhenLoaded=1237;
        public static final int srlEnableScrollContentWhenRefreshed=1238;
        public static final int srlEnableTwoLevel=1239;
        public static final int srlFinishDuration=1240;
        public static final int srlFixedFooterViewId=1241;
        public static final int srlFixedHeaderViewId=1242;
        public static final int srlFloorDuration=1243;
        public static final int srlFloorRage=1244;
        public static final int srlFooterHeight=1245;
        public static final int srlFooterInsetStart=1246;
        public static final int srlFooterMaxDragRate=1247;
        public static final int srlFooterTranslationViewId=1248;
        public static final int srlFooterTriggerRate=1249;
        public static final int srlHeaderHeight=1250;
        public static final int srlHeaderInsetStart=1251;
        public static final int srlHeaderMaxDragRate=1252;
        public static final int srlHeaderTranslationViewId=1253;
        public static final int srlHeaderTriggerRate=1254;
        public static final int srlMaxRage=1255;
        public static final int srlNormalColor=1256;
        public static final int srlPrimaryColor=1257;
        public static final int srlReboundDuration=1258;
        public static final int srlRefreshRage=1259;
        public static final int srlTextFailed=1260;
        public static final int srlTextFinish=1261;
        public static final int srlTextLoading=1262;
        public static final int srlTextNothing=1263;
        public static final int srlTextPulling=1264;
        public static final int srlTextRefreshing=1265;
        public static final int srlTextRelease=1266;
        public static final int srlTextSecondary=1267;
        public static final int srlTextSizeTime=1268;
        public static final int srlTextSizeTitle=1269;
        public static final int srlTextTimeMarginTop=1270;
        public static final int srlTextUpdate=1271;
        /**
         * Sorting is by raw character code, so stackFromEnd follows the srl names and comes before
         * the star names.
         */
        public static final int stackFromEnd=1272;
        public static final int staggered=1273;
        public static final int starCount=1274;
        public static final int starEmpty=1275;
        public static final int starFill=1276;
        public static final int starHalf=1277;
        public static final int starImageSize=1278;
        public static final int starPadding=1279;
        public static final int starStep=1280;
        /**
         * Uppercase letters sort before the underscore, and the underscore sorts before lowercase
         * letters. That is why starStep (1280) comes before star_paddingBT (1281), and
         * star_paddingRight (1282) before star_paddingleft (1283).
         */
        public static final int star_paddingBT=1281;
        public static final int star_paddingRight=1282;
        public static final int star_paddingleft=1283;
        public static final int star_padingTop=1284;
        public static final int star_text=1285;
        public static final int star_textColor=1286;
        public static final int star_textSize=1287;
        public static final int star_text_visibility=1288;
        public static final int startDelay=1289;
        public static final int startIconCheckable=1290;
        public static final int startIconContentDescription=1291;
        public static final int startIconDrawable=1292;
        public static final int startIconTint=1293;
        public static final int startIconTintMode=1294;
        public static final int start_drawable_padding=1295;
        public static final int start_drawable_src=1296;
        public static final int state_above_anchor=1297;
        public static final int state_collapsed=1298;
        public static final int state_collapsible=1299;
        public static final int state_dragged=1300;
        public static final int state_liftable=1301;
        public static final int state_lifted=1302;
        public static final int state_toggled_on=1303;
        public static final int statusBarBackground=1304;
        public static final int statusBarForeground=1305;
        public static final int statusBarScrim=1306;
        public static final int status_text_close=1307;
        public static final int status_text_color=1308;
        public static final int status_text_open=1309;
        public static final int status_text_size=1310;
        public static final int stepSize=1311;
        public static final int strokeColor=1312;
        public static final int strokeWidth=1313;
        public static final int subMenuArrow=1314;
        public static final int submitBackground=1315;
        public static final int subtitle=1316;
        public static final int subtitleTextAppearance=1317;
        public static final int subtitleTextColor=1318;
        public static final int subtitleTextStyle=1319;
        /**
         * The subtitle_ entries sit after subtitleTextStyle for the same reason: 'T' sorts before
         * '_'.
         */
        public static final int subtitle_left=1320;
        public static final int subtitle_maxLines=1321;
        public static final int subtitle_textColor=1322;
        public static final int subtitle_textSize=1323;
        public static final int subtitle_top=1324;
        public static final int suffixText=1325;
        public static final int suffixTextAppearance=1326;
        public static final int suffixTextColor=1327;
        public static final int suggestionRowLayout=1328;
        public static final int summary=1329;
        public static final int summaryOff=1330;
        public static final int summaryOn=1331;
        public static final int surface_type=1332;
        public static final int switchMinWidth=1333;
        public static final int switchPadding=1334;
        public static final int switchPreferenceCompatStyle=1335;
        public static final int switchPreferenceStyle=1336;
        public static final int switchStyle=1337;
        public static final int switchTextAppearance=1338;
        public static final int switchTextOff=1339;
        public static final int switchTextOn=1340;
        public static final int tabBackground=1341;
        public static final int tabContentStart=1342;
        public static final int tabGravity=1343;
        public static final int tabIconTint=1344;
        public static final int tabIconTintMode=1345;
        public static final int tabIndicator=1346;
        public static final int tabIndicatorAnimationDuration=1347;
        public static final int tabIndicatorColor=1348;
        public static final int tabIndicatorFullWidth=1349;
        public static final int tabIndicatorGravity=1350;
        public static final int tabIndicatorHeight=1351;
        public static final int tabInlineLabel=1352;
        public static final int tabMaxWidth=1353;
        public static final int tabMinWidth=1354;
        public static final int tabMode=1355;
        public static final int tabPadding=1356;
        public static final int tabPaddingBottom=1357;
        public static final int tabPaddingEnd=1358;
        public static final int tabPaddingStart=1359;
        public static final int tabPaddingTop=1360;
        public static final int tabRippleColor=1361;
        public static final int tabSelectedTextColor=1362;
        public static final int tabStyle=1363;
        public static final int tabTextAppearance=1364;
        public static final int tabTextColor=1365;
        public static final int tabUnboundedRipple=1366;
        /**
         * Names written in snake_case and camelCase sit side by side here, and they are all
         * separate constants.
         */
        public static final int tag_gravity=1367;
        public static final int targetClass=1368;
        public static final int targetId=1369;
        public static final int targetName=1370;
        public static final int telltales_tailColor=1371;
        public static final int telltales_tailScale=1372;
        public static final int telltales_velocityMode=1373;
        public static final int textAllCaps=1374;
        public static final int textAppearanceBody1=1375;
        public static final int textAppearanceBody2=1376;
        public static final int textAppearanceButton=1377;
        public static final int textAppearanceCaption=1378;
        public static final int textAppearanceHeadline1=1379;
        public static final int textAppearanceHeadline2=1380;
        public static final int textAppearanceHeadline3=1381;
        public static final int textAppearanceHeadline4=1382;
        public static final int textAppearanceHeadline5=1383;
        public static final int textAppearanceHeadline6=1384;
        public static final int textAppearanceLargePopupMenu=1385;
        public static final int textAppearanceLineHeightEnabled=1386;
        public static final int textAppearanceListItem=1387;
        public static final int textAppearanceListItemSecondary=1388;
        public static final int textAppearanceListItemSmall=1389;
        public static final int textAppearanceOverline=1390;
        public static final int textAppearancePopupMenuHeader=1391;
        public static final int textAppearanceSearchResultSubtitle=1392;
        public static final int textAppearanceSearchResultTitle=1393;
        public static final int textAppearanceSmallPopupMenu=1394;
        public static final int textAppearanceSubtitle1=1395;
        public static final int textAppearanceSubtitle2=1396;
        public static final int textColorAlertDialogListItem=1397;
        public static final int textColorError=1398;
        public static final int textColorSearchUrl=1399;
        public static final int textEndPadding=1400;
        public static final int textGradual=1401;
        public static final int textInputLayoutFocusedRectEnabled=1402;
        public static final int textInputStyle=1403;
        public static final int textLocale=1404;
        public static final int textStartPadding=1405;
        public static final int text_size=1406;
        public static final int text_title=1407;
        public static final int text_value=1408;
        /**
         * theme and themeLineHeight differ only in a suffix, and each has its own value, 1409 and
         * 1410.
         */
        public static final int theme=1409;
        public static final int themeLineHeight=1410;
        public static final int thickness=1411;
        public static final int third_arc_color=1412;
        public static final int third_arc_width=1413;
        public static final int thumbColor=1414;
        public static final int thumbElevation=1415;
        public static final int thumbRadius=1416;
        public static final int thumbTextPadding=1417;
        public static final int thumbTint=1418;
        public static final int thumbTintMode=1419;
        public static final int tickColor=1420;
        public static final int tickColorActive=1421;
        public static final int tickColorInactive=1422;
        public static final int tickMark=1423;
        public static final int tickMarkTint=1424;
        public static final int tickMarkTintMode=1425;
        public static final int tint=1426;
        public static final int tintMode=1427;
        /**
         * title (1428) and titleEnabled (1429) are distinct, and so are the twenty or so
         * title-prefixed names that follow.
         */
        public static final int title=1428;
        public static final int titleEnabled=1429;
        public static final int titleMargin=1430;
        public static final int titleMarginBottom=1431;
        public static final int titleMarginEnd=1432;
        public static final int titleMarginStart=1433;
        public static final int titleMarginTop=1434;
        public static final int titleMargins=1435;
        public static final int titleTextAppearance=1436;
        public static final int titleTextColor=1437;
        public static final int titleTextStyle=1438;
        public static final int title_bar_background=1439;
        public static final int title_bar_height=1440;
        public static final int title_bar_margin_bottom=1441;
        public static final int title_bar_margin_left=1442;
        public static final int title_bar_margin_right=1443;
        public static final int title_bar_margin_top=1444;
        public static final int title_bar_need_bottom_divider=1445;
        public static final int title_header=1446;
        public static final int title_height=1447;
        public static final int title_textColor=1448;
        public static final int title_textSize=1449;
        /**
         * Four names here differ only in letter case: title_text_Color=1450, title_text_Size=1451,
         * title_text_color=1452, title_text_size=1453. Java identifiers are case-sensitive, so all
         * four coexist. Making them match in case would cause a duplicate-field error. The
         * capitalised ones sort first because 'C' and 'S' come before 'c' and 's'.
         */
        public static final int title_text_Color=1450;
        public static final int title_text_Size=1451;
        /**
         * title_textColor (1448) is not the same constant as title_text_color (1452). Reading the
         * wrong one compiles without complaint.
         */
        public static final int title_text_color=1452;
        public static final int title_text_size=1453;
        public static final int toScene=1454;
        public static final int toggleOnClick=1455;
        public static final int toolbarId=1456;
        public static final int toolbarNavigationButtonStyle=1457;
        public static final int toolbarStyle=1458;
        public static final int tooltipForegroundColor=1459;
        public static final int tooltipFrameBackground=1460;
        public static final int tooltipStyle=1461;
        public static final int tooltipText=1462;
        public static final int top_divider=1463;
        public static final int top_divider_color=1464;
        public static final int top_divider_margin_left=1465;
        public static final int top_divider_margin_right=1466;
        public static final int touchAnchorId=1467;
        public static final int touchAnchorSide=1468;
        public static final int touchRegionId=1469;
        public static final int touch_move_height=1470;
        public static final int touch_target_height=1471;
        public static final int track=1472;
        public static final int trackColor=1473;
        public static final int trackColorActive=1474;
        public static final int trackColorInactive=1475;
        public static final int trackHeight=1476;
        public static final int trackTint=1477;
        public static final int trackTintMode=1478;
        public static final int transition=1479;
        public static final int transitionDisable=1480;
        public static final int transitionEasing=1481;
        public static final int transitionFlags=1482;
        public static final int transitionOrdering=1483;
        public static final int transitionPathRotate=1484;
        public static final int transitionShapeAppearance=1485;
        public static final int transitionVisibilityMode=1486;
        public static final int triggerId=1487;
        public static final int triggerReceiver=1488;
        public static final int triggerSlack=1489;
        /**
         * The tsb_ run covers 1490 to 1521, 32 entries. The names ending in _hide keep their
         * sorted slots after the names they extend.
         */
        public static final int tsb_clear_default_padding=1490;
        public static final int tsb_max=1491;
        public static final int tsb_min=1492;
        public static final int tsb_only_thumb_draggable=1493;
        public static final int tsb_progress=1494;
        public static final int tsb_progress_value_float=1495;
        public static final int tsb_r2l=1496;
        public static final int tsb_seek_smoothly=1497;
        public static final int tsb_show_thumb_text=1498;
        public static final int tsb_show_tick_marks_type=1499;
        public static final int tsb_show_tick_texts=1500;
        public static final int tsb_thumb_adjust_auto=1501;
        public static final int tsb_thumb_color=1502;
        public static final int tsb_thumb_drawable=1503;
        public static final int tsb_thumb_size=1504;
        public static final int tsb_thumb_text_color=1505;
        public static final int tsb_tick_marks_color=1506;
        public static final int tsb_tick_marks_drawable=1507;
        public static final int tsb_tick_marks_ends_hide=1508;
        public static final int tsb_tick_marks_size=1509;
        public static final int tsb_tick_marks_swept_hide=1510;
        public static final int tsb_tick_texts_array=1511;
        public static final int tsb_tick_texts_color=1512;
        public static final int tsb_tick_texts_size=1513;
        public static final int tsb_tick_texts_typeface=1514;
        public static final int tsb_ticks_count=1515;
        public static final int tsb_track_background_color=1516;
        public static final int tsb_track_background_size=1517;
        public static final int tsb_track_progress_color=1518;
        public static final int tsb_track_progress_size=1519;
        public static final int tsb_track_rounded_corners=1520;
        public static final int tsb_user_seekable=1521;
        public static final int ttcIndex=1522;
        /**
         * The tw__ names use a double underscore. Since '_' sorts after every letter, tw__ falls
         * after tsb_ and ttcIndex.
         */
        public static final int tw__action_color=1523;
        public static final int tw__action_highlight_color=1524;
        public static final int tw__container_bg_color=1525;
        public static final int tw__frame_layout_aspect_ratio=1526;
        public static final int tw__frame_layout_dimension_to_adjust=1527;
        public static final int tw__primary_text_color=1528;
        public static final int tw__tweet_actions_enabled=1529;
        public static final int tw__tweet_id=1530;
        public static final int tw__twitter_logo=1531;
        public static final int ucrop_artv_ratio_title=1532;
        public static final int ucrop_artv_ratio_x=1533;
        public static final int ucrop_artv_ratio_y=1534;
        public static final int ucrop_aspect_ratio_x=1535;
        public static final int ucrop_aspect_ratio_y=1536;
        public static final int ucrop_circle_dimmed_layer=1537;
        public static final int ucrop_dimmed_color=1538;
        public static final int ucrop_frame_color=1539;
        public static final int ucrop_frame_stroke_size=1540;
        public static final int ucrop_grid_color=1541;
        public static final int ucrop_grid_column_count=1542;
        public static final int ucrop_grid_row_count=1543;
        public static final int ucrop_grid_stroke_size=1544;
        public static final int ucrop_show_frame=1545;
        public static final int ucrop_show_grid=1546;
        public static final int ucrop_show_oval_crop_frame=1547;
        public static final int unplayed_color=1548;
        public static final int updatesContinuously=1549;
        public static final int useCompatPadding=1550;
        public static final int useMaterialThemeColors=1551;
        public static final int useSimpleSummaryProvider=1552;
        public static final int use_artwork=1553;
        public static final int use_controller=1554;
        /**
         * value (1555) and values (1561) are different constants. In between come the value_
         * names, whose case variants follow the same split as the title_text ones:
         * value_text_Color=1559 sorts before value_textColor=1557 would in plain alphabetical
         * order, but here the codes give value_hint_Color, value_textColor, value_textSize,
         * value_text_Color, value_text_Size.
         */
        public static final int value=1555;
        public static final int value_hint_Color=1556;
        public static final int value_textColor=1557;
        public static final int value_textSize=1558;
        public static final int value_text_Color=1559;
        public static final int value_text_Size=1560;
        public static final int values=1561;
        public static final int verticalOffset=1562;
        public static final int viewInflaterClass=1563;
        public static final int view_tag=1564;
        public static final int visibilityMode=1565;
        public static final int voiceIcon=1566;
        public static final int warmth=1567;
        public static final int waveDecay=1568;
        public static final int waveOffset=1569;
        public static final int wavePeriod=1570;
        public static final int waveShape=1571;
        public static final int waveVariesBy=1572;
        public static final int wheelCurtain=1573;
        public static final int wheelCurtainBorder=1574;
        public static final int wheelCurtainBorderColor=1575;
        public static final int wheelCurtainColor=1576;
        public static final int wheelCyclic=1577;
        /**
         * The wheelview_ names follow the camelCase wheel names because 'v' sorts after 'C'.
         */
        public static final int wheelview_dividerColor=1578;
        public static final int wheelview_dividerWidth=1579;
        public static final int wheelview_gravity=1580;
        public static final int wheelview_lineSpacingMultiplier=1581;
        public static final int wheelview_textColorCenter=1582;
        public static final int wheelview_textColorOut=1583;
        public static final int wheelview_textSize=1584;
        public static final int widgetLayout=1585;
        public static final int windowActionBar=1586;
        public static final int windowActionBarOverlay=1587;
        public static final int windowActionModeOverlay=1588;
        public static final int windowFixedHeightMajor=1589;
        public static final int windowFixedHeightMinor=1590;
        public static final int windowFixedWidthMajor=1591;
        public static final int windowFixedWidthMinor=1592;
        public static final int windowMinWidthMajor=1593;
        public static final int windowMinWidthMinor=1594;
        public static final int windowNoTitle=1595;
        public static final int yearSelectedStyle=1596;
        public static final int yearStyle=1597;
        public static final int yearTodayStyle=1598;
        /**
         * This is the last attr value, 1599. A new entry appended after it would take 1600, and an
         * entry inserted earlier would renumber everything below it.
         */
        public static final int zoomInSelectedItem=1599;
    }

  public static final class bool {
  /**
   * The bool ids run from 1600 to 1610, which is 11 entries. This class is declared after color
   * even though its ids are lower. The order of the nested classes in the file does not follow id
   * order, so the numbers, not their position here, decide where a range sits.
   */
    /**
     * Entries starting abc_ come first here because 'a' sorts lowest among the lowercase names in
     * this class.
     */
    public static final int abc_action_bar_embed_tabs=1600;

    public static final int abc_action_bar_embed_tabs_pre_jb=1601;

    public static final int abc_action_bar_expanded_action_views_exclusive=1602;

    public static final int abc_allow_stacked_button_bar=1603;

    public static final int abc_config_actionMenuItemAllCaps=1604;

    public static final int abc_config_allowActionMenuItemTextWithIcon=1605;

    public static final int abc_config_closeDialogWhenTouchOutside=1606;

    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent=1607;

    public static final int config_materialPreferenceIconSpaceReserved=1608;

    /**
     * isShowNotifications sorts after config_materialPreferenceIconSpaceReserved and before
     * mtrl_btn_textappearance_all_caps by its first letter alone. The capital S later in the name
     * does not move it ahead.
     */
    public static final int isShowNotifications=1609;

    /**
     * 1610 is the last bool id. Inserting a name earlier in the order would shift every later id
     * in this class by one. Any class compiled against the old numbers would keep the old values
     * until it is recompiled.
     */
    public static final int mtrl_btn_textappearance_all_caps=1610;
    }

    public static final class array {


    /**
     * Values in this group run from 84 to 98 without gaps, one per entry, 15 in all. They start
     * right after the last anim value (83), so the two groups do not overlap even though this
     * group is declared first. Declaration order of the nested classes has no effect on the
     * numbers.
     */
        /**
         * Entries are listed by name in character-code order, and each value is one more than the
         * one above. Adding a name in its sorted place while keeping the run gap-free shifts every
         * later value in this group.
         */
        public static final int DrawingLayerBorder=84;
        public static final int NewDrawingLayerBorder=85;
        public static final int canlendar_week_day=86;
        public static final int class_window_network_states=87;
        public static final int color_seeds=88;
        /**
         * These three names share a prefix but are separate constants with their own values, 89,
         * 90 and 91.
         */
        public static final int com_google_android_gms_fonts_certs=89;
        public static final int com_google_android_gms_fonts_certs_dev=90;
        public static final int com_google_android_gms_fonts_certs_prod=91;
        public static final int constellations=92;
        public static final int months=93;
        public static final int mycolors=94;
        public static final int photo_preview_menu=95;
        public static final int photo_preview_menu_trans=96;
        public static final int preloaded_fonts=97;
        public static final int tool_window_popup_font_size=98;
    }

    public static final class anim {
    /**
     * This group starts at 1 and ends at 83, one per entry, 83 in all. A value of 0 is never used
     * here.
     */
        /**
         * The abc_ entries come first only because of their sorted position. Their values, 1 to
         * 12, follow from that order alone.
         */
        public static final int abc_fade_in=1;
        public static final int abc_fade_out=2;
        public static final int abc_grow_fade_in_from_bottom=3;
        public static final int abc_popup_enter=4;
        public static final int abc_popup_exit=5;
        public static final int abc_shrink_fade_out_from_bottom=6;
        public static final int abc_slide_in_bottom=7;
        public static final int abc_slide_in_top=8;
        public static final int abc_slide_out_bottom=9;
        public static final int abc_slide_out_top=10;
        public static final int abc_tooltip_enter=11;
        public static final int abc_tooltip_exit=12;
        public static final int anim_marquee_in=13;
        public static final int anim_marquee_out=14;
        public static final int anim_motionevent_popup_window_bottom_left_in=15;
        public static final int anim_motionevent_popup_window_bottom_left_out=16;
        public static final int anim_motionevent_popup_window_bottom_right_in=17;
        public static final int anim_motionevent_popup_window_bottom_right_out=18;
        public static final int anim_motionevent_popup_window_top_left_in=19;
        public static final int anim_motionevent_popup_window_top_left_out=20;
        public static final int anim_motionevent_popup_window_top_right_in=21;
        public static final int anim_motionevent_popup_window_top_right_out=22;
        public static final int animation_bottom_to_top=23;
        public static final int animation_top_to_bottom=24;
        public static final int bottom_dialog_enter=25;
        public static final int bottom_dialog_exit=26;
        public static final int boxing_fade_in=27;
        public static final int boxing_fade_out=28;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation=29;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation=30;
        public static final int btn_checkbox_to_checked_icon_null_animation=31;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation=32;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation=33;
        public static final int btn_checkbox_to_unchecked_icon_null_animation=34;
        public static final int btn_radio_to_off_mtrl_dot_group_animation=35;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation=36;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation=37;
        public static final int btn_radio_to_on_mtrl_dot_group_animation=38;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation=39;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation=40;
        public static final int decelerate_cubic=41;
        public static final int design_bottom_sheet_slide_in=42;
        public static final int design_bottom_sheet_slide_out=43;
        public static final int design_snackbar_in=44;
        public static final int design_snackbar_out=45;
        public static final int fragment_close_enter=46;
        public static final int fragment_close_exit=47;
        public static final int fragment_fade_enter=48;
        public static final int fragment_fade_exit=49;
        public static final int fragment_fast_out_extra_slow_in=50;
        public static final int fragment_open_enter=51;
        public static final int fragment_open_exit=52;
        public static final int mtrl_bottom_sheet_slide_in=53;
        public static final int mtrl_bottom_sheet_slide_out=54;
        public static final int mtrl_card_lowers_interpolator=55;
        public static final int pickerview_dialog_scale_in=56;
        public static final int pickerview_dialog_scale_out=57;
        public static final int pickerview_slide_in_bottom=58;
        public static final int pickerview_slide_out_bottom=59;
        public static final int pophidden_anim=60;
        public static final int popshow_anim=61;
        public static final int popup_enter=62;
        public static final int popup_exit=63;
        public static final int right_dialog_enter=64;
        public static final int right_dialog_exit=65;
        public static final int rotation_image=66;
        public static final int tk_chat_button_hide_anim=67;
        public static final int tk_chat_button_show_anim=68;
        public static final int tk_chatpophide_anim=69;
        public static final int tk_chatpopshow_anim=70;
        public static final int tk_disk_aim=71;
        public static final int tk_popup_enter=72;
        public static final int tk_popup_exit=73;
        /**
         * tooltip_enter and abc_tooltip_enter are distinct constants, 74 and 11. Code that mixes
         * them up still compiles, because both are plain ints.
         */
        public static final int tooltip_enter=74;
        public static final int tooltip_exit=75;
        public static final int translate_dialog_in=76;
        public static final int translate_dialog_out=77;
        public static final int tw__accelerate_cubic=78;
        public static final int tw__slide_out=79;
        public static final int ucrop_loader_circle_path=80;
        public static final int ucrop_loader_circle_scale=81;
        public static final int update_app_window_in=82;
        /**
         * This is the last anim value, 83. array begins at 84, so appending a new anim entry with
         * value 84 would collide with DrawingLayerBorder unless array is renumbered too.
         */
        public static final int update_app_window_out=83;
    }

}
