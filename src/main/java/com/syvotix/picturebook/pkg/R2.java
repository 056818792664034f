/*
 * Holds two groups of fixed int constants, nested as style and styleable, that other code reads by
 * name instead of writing the numbers itself. Nothing here runs: there are no methods, no mutable
 * state and no required order of calls. The only contract is that each name keeps its value and
 * that values stay distinct within each group. Every field is public static final with a literal
 * initializer, so each is a compile-time constant that javac copies into the code reading it, and
 * a changed value reaches callers only once they are recompiled. The two groups use separate
 * number ranges that do not overlap, so a value alone tells which group it came from.
 */
package com.syvotix.picturebook.pkg;

/**
 * Declared final and holding only nested classes. The implicit public constructor still exists,
 * but an instance has no fields of its own, so callers reach the constants through the nested
 * class name, as R2.style.X or R2.styleable.Y.
 */
public final class R2 {
	/**
	 * Style constants take one unbroken run of values, from 0x0d55 here to 0x0d8e at the end. That
	 * is 0x8e minus 0x55 plus one, or 58 entries, one per line. In this group the listing order
	 * matches the value order, each name exactly one above the line before it.
	 */
	public static final class style {
		/**
		 * Being compile-time constants, these can appear in switch case labels and annotation
		 * arguments. Two equal values in one switch would fail to compile there, which is one
		 * place where distinct values matter.
		 */
		public static final int ActivityTranslucent=0x0d55;
		public static final int AlertDialog_AppCompat=0x0d56;
		public static final int AlertDialog_AppCompat_Light=0x0d57;
		public static final int AndroidThemeColorAccentYellow=0x0d58;
		public static final int Animation_AppCompat_Dialog=0x0d59;
		public static final int Animation_AppCompat_DropDownUp=0x0d5a;
		public static final int Animation_AppCompat_Tooltip=0x0d5b;
		public static final int Animation_Design_BottomSheetDialog=0x0d5c;
		public static final int Animation_MaterialComponents_BottomSheetDialog=0x0d5d;
		/**
		 * Numbering ignores name prefixes: AppThemeBase takes 0x0d5e only because it follows
		 * Animation_MaterialComponents_BottomSheetDialog at 0x0d5d in the list, and Base_ entries
		 * continue from 0x0d5f.
		 */
		public static final int AppThemeBase=0x0d5e;
		public static final int Base_AlertDialog_AppCompat=0x0d5f;
		public static final int Base_AlertDialog_AppCompat_Light=0x0d60;
		public static final int Base_Animation_AppCompat_Dialog=0x0d61;
		public static final int Base_Animation_AppCompat_DropDownUp=0x0d62;
		public static final int Base_Animation_AppCompat_Tooltip=0x0d63;
		public static final int Base_CardView=0x0d64;
		public static final int Base_DialogWindowTitleBackground_AppCompat=0x0d65;
		public static final int Base_DialogWindowTitle_AppCompat=0x0d66;
		public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon=0x0d67;
		public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel=0x0d68;
		public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text=0x0d69;
		/**
		 * Each underscore-joined name is one flat identifier that must be matched exactly,
		 * including case. Base_TextAppearance_AppCompat at 0x0d6a and
		 * Base_TextAppearance_AppCompat_Body1 at 0x0d6b are two unrelated fields; the code
		 * enforces no parent and child link between them.
		 */
		public static final int Base_TextAppearance_AppCompat=0x0d6a;
		public static final int Base_TextAppearance_AppCompat_Body1=0x0d6b;
		public static final int Base_TextAppearance_AppCompat_Body2=0x0d6c;
		public static final int Base_TextAppearance_AppCompat_Button=0x0d6d;
		public static final int Base_TextAppearance_AppCompat_Caption=0x0d6e;
		public static final int Base_TextAppearance_AppCompat_Display1=0x0d6f;
		public static final int Base_TextAppearance_AppCompat_Display2=0x0d70;
		public static final int Base_TextAppearance_AppCompat_Display3=0x0d71;
		public static final int Base_TextAppearance_AppCompat_Display4=0x0d72;
		public static final int Base_TextAppearance_AppCompat_Headline=0x0d73;
		public static final int Base_TextAppearance_AppCompat_Inverse=0x0d74;
		public static final int Base_TextAppearance_AppCompat_Large=0x0d75;
		public static final int Base_TextAppearance_AppCompat_Large_Inverse=0x0d76;
		public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=0x0d77;
		public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=0x0d78;
		public static final int Base_TextAppearance_AppCompat_Medium=0x0d79;
		public static final int Base_TextAppearance_AppCompat_Medium_Inverse=0x0d7a;
		public static final int Base_TextAppearance_AppCompat_Menu=0x0d7b;
		public static final int Base_TextAppearance_AppCompat_SearchResult=0x0d7c;
		public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle=0x0d7d;
		public static final int Base_TextAppearance_AppCompat_SearchResult_Title=0x0d7e;
		public static final int Base_TextAppearance_AppCompat_Small=0x0d7f;
		public static final int Base_TextAppearance_AppCompat_Small_Inverse=0x0d80;
		public static final int Base_TextAppearance_AppCompat_Subhead=0x0d81;
		public static final int Base_TextAppearance_AppCompat_Subhead_Inverse=0x0d82;
		public static final int Base_TextAppearance_AppCompat_Title=0x0d83;
		public static final int Base_TextAppearance_AppCompat_Title_Inverse=0x0d84;
		public static final int Base_TextAppearance_AppCompat_Tooltip=0x0d85;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu=0x0d86;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle=0x0d87;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=0x0d88;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title=0x0d89;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=0x0d8a;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle=0x0d8b;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title=0x0d8c;
		public static final int Base_TextAppearance_AppCompat_Widget_Button=0x0d8d;
		/**
		 * Last style constant, 0x0d8e. Nothing in the code checks for clashes, so a repeated value
		 * would compile silently unless both constants land as labels in the same switch.
		 */
		public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored=0x0d8e;
	}
	/**
	 * Styleable constants span 0x1421 to 0x1545, and the text before the first underscore marks
	 * groups that each take a consecutive block. Unlike style, listing order and value order part
	 * ways in a few places, so neighbours on the page are not always neighbours in value; read the
	 * literal, never the position.
	 */
	public static final class styleable {
		/**
		 * The modifier order public final static here, against public static final in style, makes
		 * no difference in Java. The SmartRefreshLayout_ entries run 0x1421 through 0x1437 with no
		 * gaps, which is 0x16 plus one, or 23 constants.
		 */
		public final static int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull=0x1421;
		public final static int SmartRefreshLayout_srlEnableNestedScrolling=0x1422;
		public final static int SmartRefreshLayout_srlEnableOverScrollBounce=0x1423;
		public final static int SmartRefreshLayout_srlEnableOverScrollDrag=0x1424;
		public final static int SmartRefreshLayout_srlEnablePreviewInEditMode=0x1425;
		public final static int SmartRefreshLayout_srlEnablePureScrollMode=0x1426;
		public final static int SmartRefreshLayout_srlEnableRefresh=0x1427;
		public final static int SmartRefreshLayout_srlEnableScrollContentWhenLoaded=0x1428;
		public final static int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed=0x1429;
		public final static int SmartRefreshLayout_srlFixedFooterViewId=0x142a;
		public final static int SmartRefreshLayout_srlFixedHeaderViewId=0x142b;
		public final static int SmartRefreshLayout_srlFooterHeight=0x142c;
		public final static int SmartRefreshLayout_srlFooterInsetStart=0x142d;
		public final static int SmartRefreshLayout_srlFooterMaxDragRate=0x142e;
		public final static int SmartRefreshLayout_srlFooterTranslationViewId=0x142f;
		public final static int SmartRefreshLayout_srlFooterTriggerRate=0x1430;
		public final static int SmartRefreshLayout_srlHeaderHeight=0x1431;
		public final static int SmartRefreshLayout_srlHeaderInsetStart=0x1432;
		public final static int SmartRefreshLayout_srlHeaderMaxDragRate=0x1433;
		public final static int SmartRefreshLayout_srlHeaderTranslationViewId=0x1434;
		public final static int SmartRefreshLayout_srlHeaderTriggerRate=0x1435;
		public final static int SmartRefreshLayout_srlPrimaryColor=0x1436;
		public final static int SmartRefreshLayout_srlReboundDuration=0x1437;
		/**
		 * SnackbarLayout_ is listed before Snackbar_ yet holds the higher block, 0x143d to 0x1444,
		 * while Snackbar_ a few lines below holds 0x143a to 0x143c.
		 */
		public final static int SnackbarLayout_actionTextColorAlpha=0x143d;
		public final static int SnackbarLayout_android_maxWidth=0x143e;
		public final static int SnackbarLayout_animationMode=0x143f;
		public final static int SnackbarLayout_backgroundOverlayColorAlpha=0x1440;
		public final static int SnackbarLayout_backgroundTint=0x1441;
		public final static int SnackbarLayout_backgroundTintMode=0x1442;
		public final static int SnackbarLayout_elevation=0x1443;
		public final static int SnackbarLayout_maxActionInlineWidth=0x1444;
		/**
		 * Snackbar_ holds 0x143a to 0x143c. The two values just below it, 0x1438 and 0x1439, are
		 * the only numbers in the whole 0x1421 to 0x1545 span that no styleable constant in this
		 * class uses.
		 */
		public final static int Snackbar_snackbarButtonStyle=0x143a;
		public final static int Snackbar_snackbarStyle=0x143b;
		public final static int Snackbar_snackbarTextViewStyle=0x143c;
		/**
		 * Spinner_ continues straight after SnackbarLayout_, taking 0x1445 to 0x1449. The android_
		 * prefix on four of its names does not change how they are numbered.
		 */
		public final static int Spinner_android_dropDownWidth=0x1445;
		public final static int Spinner_android_entries=0x1446;
		public final static int Spinner_android_popupBackground=0x1447;
		public final static int Spinner_android_prompt=0x1448;
		public final static int Spinner_popupTheme=0x1449;
		/**
		 * StateListDrawableItem_ shows the same split as the Snackbar pair. It is listed first but
		 * gets 0x1450, one past the StateListDrawable_ block of 0x144a to 0x144f written below it.
		 */
		public final static int StateListDrawableItem_android_drawable=0x1450;
		public final static int StateListDrawable_android_constantSize=0x144a;
		public final static int StateListDrawable_android_dither=0x144b;
		public final static int StateListDrawable_android_enterFadeDuration=0x144c;
		public final static int StateListDrawable_android_exitFadeDuration=0x144d;
		public final static int StateListDrawable_android_variablePadding=0x144e;
		public final static int StateListDrawable_android_visible=0x144f;
		/**
		 * SwitchButton_ takes 0x1451 to 0x1462, eighteen sb_ entries. SwitchButton_sb_checked at
		 * 0x1454 and SwitchButton_sb_checked_color at 0x1455 are separate fields despite the
		 * shared start of their names.
		 */
		public final static int SwitchButton_sb_background=0x1451;
		public final static int SwitchButton_sb_border_width=0x1452;
		public final static int SwitchButton_sb_button_color=0x1453;
		public final static int SwitchButton_sb_checked=0x1454;
		public final static int SwitchButton_sb_checked_color=0x1455;
		public final static int SwitchButton_sb_checkline_color=0x1456;
		public final static int SwitchButton_sb_checkline_width=0x1457;
		public final static int SwitchButton_sb_effect_duration=0x1458;
		public final static int SwitchButton_sb_enable_effect=0x1459;
		public final static int SwitchButton_sb_shadow_color=0x145a;
		public final static int SwitchButton_sb_shadow_effect=0x145b;
		public final static int SwitchButton_sb_shadow_offset=0x145c;
		public final static int SwitchButton_sb_shadow_radius=0x145d;
		public final static int SwitchButton_sb_show_indicator=0x145e;
		public final static int SwitchButton_sb_uncheck_color=0x145f;
		public final static int SwitchButton_sb_uncheckcircle_color=0x1460;
		public final static int SwitchButton_sb_uncheckcircle_radius=0x1461;
		public final static int SwitchButton_sb_uncheckcircle_width=0x1462;
		/**
		 * SwitchCompat_ mixes android_-prefixed names with plain ones inside one consecutive
		 * block, 0x1463 to 0x1470.
		 */
		public final static int SwitchCompat_android_textOff=0x1463;
		public final static int SwitchCompat_android_textOn=0x1464;
		public final static int SwitchCompat_android_thumb=0x1465;
		public final static int SwitchCompat_showText=0x1466;
		public final static int SwitchCompat_splitTrack=0x1467;
		public final static int SwitchCompat_switchMinWidth=0x1468;
		public final static int SwitchCompat_switchPadding=0x1469;
		public final static int SwitchCompat_switchTextAppearance=0x146a;
		public final static int SwitchCompat_thumbTextPadding=0x146b;
		public final static int SwitchCompat_thumbTint=0x146c;
		public final static int SwitchCompat_thumbTintMode=0x146d;
		public final static int SwitchCompat_track=0x146e;
		public final static int SwitchCompat_trackTint=0x146f;
		public final static int SwitchCompat_trackTintMode=0x1470;
		/**
		 * Single-entry groups such as SwitchMaterial_, TextInputEditText_, TransitionSet_,
		 * ViewPager2_ and VisibilityTransition_ still take exactly one number each in the
		 * sequence.
		 */
		public final static int SwitchMaterial_useMaterialThemeColors=0x1471;
		public final static int TabItem_android_icon=0x1472;
		public final static int TabItem_android_layout=0x1473;
		public final static int TabItem_android_text=0x1474;
		/**
		 * TabLayout_ runs 0x1475 to 0x148d, directly after TabItem_ ends at 0x1474.
		 */
		public final static int TabLayout_tabBackground=0x1475;
		public final static int TabLayout_tabContentStart=0x1476;
		public final static int TabLayout_tabGravity=0x1477;
		public final static int TabLayout_tabIconTint=0x1478;
		public final static int TabLayout_tabIconTintMode=0x1479;
		public final static int TabLayout_tabIndicator=0x147a;
		public final static int TabLayout_tabIndicatorAnimationDuration=0x147b;
		public final static int TabLayout_tabIndicatorColor=0x147c;
		public final static int TabLayout_tabIndicatorFullWidth=0x147d;
		public final static int TabLayout_tabIndicatorGravity=0x147e;
		public final static int TabLayout_tabIndicatorHeight=0x147f;
		public final static int TabLayout_tabInlineLabel=0x1480;
		public final static int TabLayout_tabMaxWidth=0x1481;
		public final static int TabLayout_tabMinWidth=0x1482;
		public final static int TabLayout_tabMode=0x1483;
		public final static int TabLayout_tabPadding=0x1484;
		public final static int TabLayout_tabPaddingBottom=0x1485;
		public final static int TabLayout_tabPaddingEnd=0x1486;
		public final static int TabLayout_tabPaddingStart=0x1487;
		public final static int TabLayout_tabPaddingTop=0x1488;
		public final static int TabLayout_tabRippleColor=0x1489;
		public final static int TabLayout_tabSelectedTextColor=0x148a;
		public final static int TabLayout_tabTextAppearance=0x148b;
		public final static int TabLayout_tabTextColor=0x148c;
		public final static int TabLayout_tabUnboundedRipple=0x148d;
		/**
		 * TagFlowLayout_ holds just 0x148e and 0x148f, between the TabLayout_ block ending at
		 * 0x148d and TextAppearance_ starting at 0x1490.
		 */
		public final static int TagFlowLayout_max_select=0x148e;
		public final static int TagFlowLayout_tag_gravity=0x148f;
		/**
		 * TextAppearance_android_fontFamily at 0x1490 and TextAppearance_fontFamily at 0x149c are
		 * separate constants. Callers must pick the exact spelling, since either one compiles.
		 */
		public final static int TextAppearance_android_fontFamily=0x1490;
		public final static int TextAppearance_android_shadowColor=0x1491;
		public final static int TextAppearance_android_shadowDx=0x1492;
		public final static int TextAppearance_android_shadowDy=0x1493;
		public final static int TextAppearance_android_shadowRadius=0x1494;
		public final static int TextAppearance_android_textColor=0x1495;
		public final static int TextAppearance_android_textColorHint=0x1496;
		public final static int TextAppearance_android_textColorLink=0x1497;
		public final static int TextAppearance_android_textFontWeight=0x1498;
		public final static int TextAppearance_android_textSize=0x1499;
		public final static int TextAppearance_android_textStyle=0x149a;
		public final static int TextAppearance_android_typeface=0x149b;
		public final static int TextAppearance_fontFamily=0x149c;
		public final static int TextAppearance_fontVariationSettings=0x149d;
		public final static int TextAppearance_textAllCaps=0x149e;
		public final static int TextAppearance_textLocale=0x149f;
		public final static int TextInputEditText_textInputLayoutFocusedRectEnabled=0x14a0;
		/**
		 * TextInputLayout_ is the largest block, 0x14a1 to 0x14de. That is 0xde minus 0xa1 plus
		 * one, or 62 constants.
		 */
		public final static int TextInputLayout_android_enabled=0x14a1;
		public final static int TextInputLayout_android_hint=0x14a2;
		public final static int TextInputLayout_android_textColorHint=0x14a3;
		public final static int TextInputLayout_boxBackgroundColor=0x14a4;
		public final static int TextInputLayout_boxBackgroundMode=0x14a5;
		public final static int TextInputLayout_boxCollapsedPaddingTop=0x14a6;
		public final static int TextInputLayout_boxCornerRadiusBottomEnd=0x14a7;
		public final static int TextInputLayout_boxCornerRadiusBottomStart=0x14a8;
		public final static int TextInputLayout_boxCornerRadiusTopEnd=0x14a9;
		public final static int TextInputLayout_boxCornerRadiusTopStart=0x14aa;
		public final static int TextInputLayout_boxStrokeColor=0x14ab;
		public final static int TextInputLayout_boxStrokeErrorColor=0x14ac;
		public final static int TextInputLayout_boxStrokeWidth=0x14ad;
		public final static int TextInputLayout_boxStrokeWidthFocused=0x14ae;
		public final static int TextInputLayout_counterEnabled=0x14af;
		public final static int TextInputLayout_counterMaxLength=0x14b0;
		public final static int TextInputLayout_counterOverflowTextAppearance=0x14b1;
		public final static int TextInputLayout_counterOverflowTextColor=0x14b2;
		public final static int TextInputLayout_counterTextAppearance=0x14b3;
		public final static int TextInputLayout_counterTextColor=0x14b4;
		public final static int TextInputLayout_endIconCheckable=0x14b5;
		public final static int TextInputLayout_endIconContentDescription=0x14b6;
		public final static int TextInputLayout_endIconDrawable=0x14b7;
		public final static int TextInputLayout_endIconMode=0x14b8;
		public final static int TextInputLayout_endIconTint=0x14b9;
		public final static int TextInputLayout_endIconTintMode=0x14ba;
		public final static int TextInputLayout_errorContentDescription=0x14bb;
		public final static int TextInputLayout_errorEnabled=0x14bc;
		public final static int TextInputLayout_errorIconDrawable=0x14bd;
		public final static int TextInputLayout_errorIconTint=0x14be;
		public final static int TextInputLayout_errorIconTintMode=0x14bf;
		public final static int TextInputLayout_errorTextAppearance=0x14c0;
		public final static int TextInputLayout_errorTextColor=0x14c1;
		public final static int TextInputLayout_helperText=0x14c2;
		public final static int TextInputLayout_helperTextEnabled=0x14c3;
		public final static int TextInputLayout_helperTextTextAppearance=0x14c4;
		public final static int TextInputLayout_helperTextTextColor=0x14c5;
		public final static int TextInputLayout_hintAnimationEnabled=0x14c6;
		public final static int TextInputLayout_hintEnabled=0x14c7;
		public final static int TextInputLayout_hintTextAppearance=0x14c8;
		public final static int TextInputLayout_hintTextColor=0x14c9;
		public final static int TextInputLayout_passwordToggleContentDescription=0x14ca;
		public final static int TextInputLayout_passwordToggleDrawable=0x14cb;
		public final static int TextInputLayout_passwordToggleEnabled=0x14cc;
		public final static int TextInputLayout_passwordToggleTint=0x14cd;
		public final static int TextInputLayout_passwordToggleTintMode=0x14ce;
		public final static int TextInputLayout_placeholderText=0x14cf;
		public final static int TextInputLayout_placeholderTextAppearance=0x14d0;
		public final static int TextInputLayout_placeholderTextColor=0x14d1;
		public final static int TextInputLayout_prefixText=0x14d2;
		public final static int TextInputLayout_prefixTextAppearance=0x14d3;
		public final static int TextInputLayout_prefixTextColor=0x14d4;
		public final static int TextInputLayout_shapeAppearance=0x14d5;
		public final static int TextInputLayout_shapeAppearanceOverlay=0x14d6;
		public final static int TextInputLayout_startIconCheckable=0x14d7;
		public final static int TextInputLayout_startIconContentDescription=0x14d8;
		public final static int TextInputLayout_startIconDrawable=0x14d9;
		public final static int TextInputLayout_startIconTint=0x14da;
		public final static int TextInputLayout_startIconTintMode=0x14db;
		public final static int TextInputLayout_suffixText=0x14dc;
		public final static int TextInputLayout_suffixTextAppearance=0x14dd;
		public final static int TextInputLayout_suffixTextColor=0x14de;
		/**
		 * ThemeEnforcement_ takes three values, 0x14df to 0x14e1, ending just before TitleBar_.
		 */
		public final static int ThemeEnforcement_android_textAppearance=0x14df;
		public final static int ThemeEnforcement_enforceMaterialTheme=0x14e0;
		public final static int ThemeEnforcement_enforceTextAppearance=0x14e1;
		/**
		 * TitleBar_ covers 0x14e2 to 0x14f3, eighteen constants, with left, right, line and title
		 * entries interleaved in the listing but still consecutive in value.
		 */
		public final static int TitleBar_backButton=0x14e2;
		public final static int TitleBar_barStyle=0x14e3;
		public final static int TitleBar_leftBackground=0x14e4;
		public final static int TitleBar_leftColor=0x14e5;
		public final static int TitleBar_leftIcon=0x14e6;
		public final static int TitleBar_leftSize=0x14e7;
		public final static int TitleBar_leftTitle=0x14e8;
		public final static int TitleBar_lineColor=0x14e9;
		public final static int TitleBar_lineSize=0x14ea;
		public final static int TitleBar_lineVisible=0x14eb;
		public final static int TitleBar_rightBackground=0x14ec;
		public final static int TitleBar_rightColor=0x14ed;
		public final static int TitleBar_rightIcon=0x14ee;
		public final static int TitleBar_rightSize=0x14ef;
		public final static int TitleBar_rightTitle=0x14f0;
		public final static int TitleBar_title=0x14f1;
		public final static int TitleBar_titleColor=0x14f2;
		public final static int TitleBar_titleSize=0x14f3;
		/**
		 * Toolbar_ runs 0x14f4 to 0x1511. Toolbar_titleMargin at 0x150a and Toolbar_titleMargins
		 * at 0x150f differ by one letter, so a slip in a caller still compiles and picks up the
		 * other value.
		 */
		public final static int Toolbar_android_gravity=0x14f4;
		public final static int Toolbar_android_minHeight=0x14f5;
		public final static int Toolbar_buttonGravity=0x14f6;
		public final static int Toolbar_collapseContentDescription=0x14f7;
		public final static int Toolbar_collapseIcon=0x14f8;
		public final static int Toolbar_contentInsetEnd=0x14f9;
		public final static int Toolbar_contentInsetEndWithActions=0x14fa;
		public final static int Toolbar_contentInsetLeft=0x14fb;
		public final static int Toolbar_contentInsetRight=0x14fc;
		public final static int Toolbar_contentInsetStart=0x14fd;
		public final static int Toolbar_contentInsetStartWithNavigation=0x14fe;
		public final static int Toolbar_logo=0x14ff;
		public final static int Toolbar_logoDescription=0x1500;
		public final static int Toolbar_maxButtonHeight=0x1501;
		public final static int Toolbar_menu=0x1502;
		public final static int Toolbar_navigationContentDescription=0x1503;
		public final static int Toolbar_navigationIcon=0x1504;
		public final static int Toolbar_popupTheme=0x1505;
		public final static int Toolbar_subtitle=0x1506;
		public final static int Toolbar_subtitleTextAppearance=0x1507;
		public final static int Toolbar_subtitleTextColor=0x1508;
		public final static int Toolbar_title=0x1509;
		public final static int Toolbar_titleMargin=0x150a;
		public final static int Toolbar_titleMarginBottom=0x150b;
		public final static int Toolbar_titleMarginEnd=0x150c;
		public final static int Toolbar_titleMarginStart=0x150d;
		public final static int Toolbar_titleMarginTop=0x150e;
		public final static int Toolbar_titleMargins=0x150f;
		public final static int Toolbar_titleTextAppearance=0x1510;
		public final static int Toolbar_titleTextColor=0x1511;
		/**
		 * Tooltip_ takes 0x1512 to 0x1518, and the Transition_ block written further down carries
		 * on from it at 0x1519.
		 */
		public final static int Tooltip_android_layout_margin=0x1512;
		public final static int Tooltip_android_minHeight=0x1513;
		public final static int Tooltip_android_minWidth=0x1514;
		public final static int Tooltip_android_padding=0x1515;
		public final static int Tooltip_android_text=0x1516;
		public final static int Tooltip_android_textAppearance=0x1517;
		public final static int Tooltip_backgroundTint=0x1518;
		/**
		 * TransitionManager_, TransitionSet_ and TransitionTarget_ are listed before Transition_
		 * but hold the higher values, 0x151f to 0x1528. Transition_ below them holds 0x1519 to
		 * 0x151e.
		 */
		public final static int TransitionManager_fromScene=0x151f;
		public final static int TransitionManager_toScene=0x1520;
		public final static int TransitionManager_transition=0x1521;
		public final static int TransitionSet_transitionOrdering=0x1522;
		public final static int TransitionTarget_excludeClass=0x1523;
		public final static int TransitionTarget_excludeId=0x1524;
		public final static int TransitionTarget_excludeName=0x1525;
		public final static int TransitionTarget_targetClass=0x1526;
		public final static int TransitionTarget_targetId=0x1527;
		public final static int TransitionTarget_targetName=0x1528;
		/**
		 * Transition_ block, 0x1519 to 0x151e, numbered straight after the Tooltip_ block that
		 * ends at 0x1518 even though it appears later on the page.
		 */
		public final static int Transition_android_duration=0x1519;
		public final static int Transition_android_interpolator=0x151a;
		public final static int Transition_duration=0x151b;
		public final static int Transition_interpolator=0x151c;
		public final static int Transition_matchOrder=0x151d;
		public final static int Transition_startDelay=0x151e;
		/**
		 * TwoLevelHeader_ resumes the count after TransitionTarget_ ends at 0x1528, running 0x1529
		 * to 0x152e.
		 */
		public final static int TwoLevelHeader_srlEnablePullToCloseTwoLevel=0x1529;
		public final static int TwoLevelHeader_srlEnableTwoLevel=0x152a;
		public final static int TwoLevelHeader_srlFloorDuration=0x152b;
		public final static int TwoLevelHeader_srlFloorRage=0x152c;
		public final static int TwoLevelHeader_srlMaxRage=0x152d;
		public final static int TwoLevelHeader_srlRefreshRage=0x152e;
		/**
		 * View_ takes 0x152f to 0x1533 and comes before ViewBackgroundHelper_, ViewPager2_ and
		 * ViewStubCompat_ in both listing and value. Here page order and number order agree,
		 * unlike the Snackbar, StateListDrawable and Transition groups above.
		 */
		public final static int View_android_focusable=0x152f;
		public final static int View_android_theme=0x1530;
		public final static int View_paddingEnd=0x1531;
		public final static int View_paddingStart=0x1532;
		public final static int View_theme=0x1533;
		/**
		 * ViewBackgroundHelper_ holds 0x1534 to 0x1536, and ViewPager2_ takes the single next
		 * value, 0x1537.
		 */
		public final static int ViewBackgroundHelper_android_background=0x1534;
		public final static int ViewBackgroundHelper_backgroundTint=0x1535;
		public final static int ViewBackgroundHelper_backgroundTintMode=0x1536;
		public final static int ViewPager2_android_orientation=0x1537;
		/**
		 * ViewStubCompat_ takes 0x1538 to 0x153a, followed by the lone VisibilityTransition_ entry
		 * at 0x153b.
		 */
		public final static int ViewStubCompat_android_id=0x1538;
		public final static int ViewStubCompat_android_inflatedId=0x1539;
		public final static int ViewStubCompat_android_layout=0x153a;
		public final static int VisibilityTransition_transitionVisibilityMode=0x153b;
		/**
		 * download_ and play_ are the only groups whose prefix begins in lowercase, and they hold
		 * the top of the range: download_ at 0x153c to 0x1541 and play_ at 0x1542 to 0x1545.
		 */
		public final static int download_download_bg_line_color=0x153c;
		public final static int download_download_bg_line_width=0x153d;
		public final static int download_download_line_color=0x153e;
		public final static int download_download_line_width=0x153f;
		public final static int download_download_text_color=0x1540;
		public final static int download_download_text_size=0x1541;
		public final static int play_play_bg_line_color=0x1542;
		public final static int play_play_bg_line_width=0x1543;
		public final static int play_play_line_color=0x1544;
		/**
		 * Highest styleable value, 0x1545. The span 0x1421 to 0x1545 covers 0x124 plus one, or 293
		 * numbers. Less the two unused values 0x1438 and 0x1439, that leaves 291 constants, one
		 * per line of this group.
		 */
		public final static int play_play_line_width=0x1545;
	}
}
