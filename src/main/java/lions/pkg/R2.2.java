package lions.pkg;

/**
 * Every field is a public static final int with a literal initializer, so each is a compile-time
 * constant. The compiler copies the number into any class that uses it, and that class keeps the
 * old number until it is itself recompiled. Being constants is also what lets these fields appear
 * as switch case labels and annotation arguments, where a value read at runtime would be rejected.
 * Within each nested class no two fields share a value, and the two ranges do not overlap: 0x0cb7
 * to 0x0ce8 here, and 0x139a to 0x14ca.
 */
public final class R2 {

    /**
     * Lines are in plain character order of the full name. In the values, though, the part before
     * the first underscore decides first, and only then the rest. The two orders split wherever
     * one group name is a prefix of another. "SnackbarLayout_" sorts above "Snackbar_" because 'L'
     * (0x4c) comes before '_' (0x5f), yet Snackbar_ holds 0x13bf to 0x13c1 and SnackbarLayout_
     * follows at 0x13c2 to 0x13c9. So a field's value cannot be taken as one more than the line
     * above it.
     */
    public static final class styleable {

        /**
         * The 35 SmartRefreshLayout_ fields run from 0x139a to 0x13bc, one apart each: 0x13bc
         * minus 0x139a is 34, plus the first.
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
        public static final int SmartRefreshLayout_srlReboundDuration = 0x13bc;
        /**
         * No field in this class holds 0x13bd or 0x13be, so the run jumps from 0x13bc to 0x13bf.
         * That is the only hole in the whole range here. SnackbarLayout_ then starts at 0x13c2,
         * three past the first Snackbar_ value listed below it.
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
         * These three values, 0x13bf to 0x13c1, sit below every SnackbarLayout_ value even though
         * the lines come after them.
         */
        public static final int Snackbar_snackbarButtonStyle = 0x13bf;
        public static final int Snackbar_snackbarStyle = 0x13c0;
        public static final int Snackbar_snackbarTextViewStyle = 0x13c1;
        public static final int Spinner_android_dropDownWidth = 0x13ca;
        public static final int Spinner_android_entries = 0x13cb;
        public static final int Spinner_android_popupBackground = 0x13cc;
        public static final int Spinner_android_prompt = 0x13cd;
        public static final int Spinner_popupTheme = 0x13ce;
        /**
         * Listed first by name, yet it takes 0x13d5, one past the last StateListDrawable_ field
         * (0x13d4).
         */
        public static final int StateListDrawableItem_android_drawable = 0x13d5;
        public static final int StateListDrawable_android_constantSize = 0x13cf;
        public static final int StateListDrawable_android_dither = 0x13d0;
        public static final int StateListDrawable_android_enterFadeDuration = 0x13d1;
        public static final int StateListDrawable_android_exitFadeDuration = 0x13d2;
        public static final int StateListDrawable_android_variablePadding = 0x13d3;
        public static final int StateListDrawable_android_visible = 0x13d4;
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
        public static final int SwitchMaterial_useMaterialThemeColors = 0x13f6;
        public static final int TabItem_android_icon = 0x13f7;
        public static final int TabItem_android_layout = 0x13f8;
        public static final int TabItem_android_text = 0x13f9;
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
        public static final int TagFlowLayout_max_select = 0x1413;
        public static final int TagFlowLayout_tag_gravity = 0x1414;
        /**
         * TextAppearance_android_* sorts before TextAppearance_fontFamily because 'a' precedes
         * 'f'. Within this one group the values follow that same line order, 0x1415 to 0x1424.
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
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 0x1425;
        /**
         * The 62 TextInputLayout_ fields run from 0x1426 through 0x1463: 0x3d, plus the first.
         * That is the longest unbroken run in this class.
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
        public static final int TextInputLayout_startIconCheckable = 0x145c;
        public static final int TextInputLayout_startIconContentDescription = 0x145d;
        public static final int TextInputLayout_startIconDrawable = 0x145e;
        public static final int TextInputLayout_startIconTint = 0x145f;
        public static final int TextInputLayout_startIconTintMode = 0x1460;
        public static final int TextInputLayout_suffixText = 0x1461;
        public static final int TextInputLayout_suffixTextAppearance = 0x1462;
        public static final int TextInputLayout_suffixTextColor = 0x1463;
        public static final int ThemeEnforcement_android_textAppearance = 0x1464;
        public static final int ThemeEnforcement_enforceMaterialTheme = 0x1465;
        public static final int ThemeEnforcement_enforceTextAppearance = 0x1466;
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
        public static final int TitleBar_title = 0x1476;
        public static final int TitleBar_titleColor = 0x1477;
        public static final int TitleBar_titleSize = 0x1478;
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
        public static final int Toolbar_titleMargin = 0x148f;
        public static final int Toolbar_titleMarginBottom = 0x1490;
        public static final int Toolbar_titleMarginEnd = 0x1491;
        public static final int Toolbar_titleMarginStart = 0x1492;
        public static final int Toolbar_titleMarginTop = 0x1493;
        public static final int Toolbar_titleMargins = 0x1494;
        public static final int Toolbar_titleTextAppearance = 0x1495;
        public static final int Toolbar_titleTextColor = 0x1496;
        public static final int Tooltip_android_layout_margin = 0x1497;
        public static final int Tooltip_android_minHeight = 0x1498;
        public static final int Tooltip_android_minWidth = 0x1499;
        public static final int Tooltip_android_padding = 0x149a;
        public static final int Tooltip_android_text = 0x149b;
        public static final int Tooltip_android_textAppearance = 0x149c;
        public static final int Tooltip_backgroundTint = 0x149d;
        /**
         * TransitionManager_, TransitionSet_ and TransitionTarget_ sort above Transition_ by name,
         * but their values 0x14a4 to 0x14ad come after Transition_'s 0x149e to 0x14a3.
         */
        public static final int TransitionManager_fromScene = 0x14a4;
        public static final int TransitionManager_toScene = 0x14a5;
        public static final int TransitionManager_transition = 0x14a6;
        public static final int TransitionSet_transitionOrdering = 0x14a7;
        public static final int TransitionTarget_excludeClass = 0x14a8;
        public static final int TransitionTarget_excludeId = 0x14a9;
        public static final int TransitionTarget_excludeName = 0x14aa;
        public static final int TransitionTarget_targetClass = 0x14ab;
        public static final int TransitionTarget_targetId = 0x14ac;
        public static final int TransitionTarget_targetName = 0x14ad;
        /**
         * Transition_ starts at 0x149e, directly after Tooltip_backgroundTint at 0x149d, even
         * though four other groups are listed between them.
         */
        public static final int Transition_android_duration = 0x149e;
        public static final int Transition_android_interpolator = 0x149f;
        public static final int Transition_duration = 0x14a0;
        public static final int Transition_interpolator = 0x14a1;
        public static final int Transition_matchOrder = 0x14a2;
        public static final int Transition_startDelay = 0x14a3;
        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 0x14ae;
        public static final int TwoLevelHeader_srlEnableTwoLevel = 0x14af;
        public static final int TwoLevelHeader_srlFloorDuration = 0x14b0;
        public static final int TwoLevelHeader_srlFloorRage = 0x14b1;
        public static final int TwoLevelHeader_srlMaxRage = 0x14b2;
        public static final int TwoLevelHeader_srlRefreshRage = 0x14b3;
        /**
         * ViewBackgroundHelper_, ViewPager2_ and ViewStubCompat_ are listed above View_, but View_
         * holds the lower values, 0x14b4 to 0x14b8. These three groups continue from 0x14b9 to
         * 0x14bf.
         */
        public static final int ViewBackgroundHelper_android_background = 0x14b9;
        public static final int ViewBackgroundHelper_backgroundTint = 0x14ba;
        public static final int ViewBackgroundHelper_backgroundTintMode = 0x14bb;
        public static final int ViewPager2_android_orientation = 0x14bc;
        public static final int ViewStubCompat_android_id = 0x14bd;
        public static final int ViewStubCompat_android_inflatedId = 0x14be;
        public static final int ViewStubCompat_android_layout = 0x14bf;
        public static final int View_android_focusable = 0x14b4;
        public static final int View_android_theme = 0x14b5;
        public static final int View_paddingEnd = 0x14b6;
        public static final int View_paddingStart = 0x14b7;
        public static final int View_theme = 0x14b8;
        public static final int VisibilityTransition_transitionVisibilityMode = 0x14c0;
        /**
         * Lowercase names come last because every lowercase letter sorts after every uppercase
         * one: 'd' is 0x64, past 'Z' at 0x5a. Their values carry straight on from
         * VisibilityTransition_ at 0x14c0 and end at 0x14ca.
         */
        public static final int download_download_bg_line_color = 0x14c1;
        public static final int download_download_bg_line_width = 0x14c2;
        public static final int download_download_line_color = 0x14c3;
        public static final int download_download_line_width = 0x14c4;
        public static final int download_download_text_color = 0x14c5;
        public static final int download_download_text_size = 0x14c6;
        public static final int play_play_bg_line_color = 0x14c7;
        public static final int play_play_bg_line_width = 0x14c8;
        public static final int play_play_line_color = 0x14c9;
        public static final int play_play_line_width = 0x14ca;

    }

    /**
     * Unlike the other nested class, line order and value order agree here. There are 50 fields,
     * each one above the last, from 0x0cb7 to 0x0ce8: 0x31, plus the first. For example,
     * Base_DialogWindowTitleBackground_AppCompat (0x0cc8) precedes
     * Base_DialogWindowTitle_AppCompat (0x0cc9) both by line and by value, since 'B' (0x42) comes
     * before '_'.
     */
    public static final class style {

        public static final int ActivityTranslucent = 0x0cb7;
        public static final int AlertDialog_AppCompat = 0x0cb8;
        public static final int AlertDialog_AppCompat_Light = 0x0cb9;
        public static final int AndroidThemeColorAccentYellow = 0x0cba;
        public static final int Animation_AppCompat_Dialog = 0x0cbb;
        public static final int Animation_AppCompat_DropDownUp = 0x0cbc;
        public static final int Animation_AppCompat_Tooltip = 0x0cbd;
        public static final int Animation_Design_BottomSheetDialog = 0x0cbe;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 0x0cbf;
        public static final int AppTheme = 0x0cc0;
        public static final int AppThemeBase = 0x0cc1;
        public static final int Base_AlertDialog_AppCompat = 0x0cc2;
        public static final int Base_AlertDialog_AppCompat_Light = 0x0cc3;
        public static final int Base_Animation_AppCompat_Dialog = 0x0cc4;
        public static final int Base_Animation_AppCompat_DropDownUp = 0x0cc5;
        public static final int Base_Animation_AppCompat_Tooltip = 0x0cc6;
        public static final int Base_CardView = 0x0cc7;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 0x0cc8;
        public static final int Base_DialogWindowTitle_AppCompat = 0x0cc9;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 0x0cca;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 0x0ccb;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 0x0ccc;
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
        public static final int Base_TextAppearance_AppCompat_Tooltip = 0x0ce8;

    }

}
