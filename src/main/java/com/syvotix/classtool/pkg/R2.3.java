package com.syvotix.classtool.pkg;

/**
 * Holds only int constants and has no methods. The class is final, so it cannot be subclassed.
 * Every field is a static final int set from a literal, which makes it a compile-time constant.
 * The compiler copies its value into each class that reads it. A changed number here only reaches
 * callers once they are recompiled.
 */
public final class R2 {

    /**
     * Static nested class, reached as R2.styleable.Name with no R2 instance. Because each member
     * is a constant expression, it can serve as a switch case label or an annotation argument. Two
     * members with the same value would then clash as duplicate case labels, so every value here
     * is distinct.
     */
    public final static class styleable {

        /**
         * Values climb by exactly one per line, from 14797 here to 15147 at the end, with no gaps
         * or repeats. That is 15147 - 14797 + 1 = 351 constants. Inserting a name mid-run while
         * keeping the run unbroken shifts every later value by one. Any class compiled against the
         * old numbers keeps them until it is rebuilt.
         */
        public static final int ShadowLayout_sl_dy = 14797;
        public static final int ShadowLayout_sl_shadowColor = 14798;
        public static final int ShadowLayout_sl_shadowRadius = 14799;
        public static final int ShapeAppearance_cornerFamily = 14800;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 14801;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 14802;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 14803;
        public static final int ShapeAppearance_cornerFamilyTopRight = 14804;
        public static final int ShapeAppearance_cornerSize = 14805;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 14806;
        public static final int ShapeAppearance_cornerSizeBottomRight = 14807;
        public static final int ShapeAppearance_cornerSizeTopLeft = 14808;
        public static final int ShapeAppearance_cornerSizeTopRight = 14809;
        public static final int ShapeableImageView_shapeAppearance = 14810;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 14811;
        public static final int ShapeableImageView_strokeColor = 14812;
        public static final int ShapeableImageView_strokeWidth = 14813;
        public static final int SharedView_operate_text_close = 14814;
        public static final int SharedView_operate_text_color = 14815;
        public static final int SharedView_operate_text_open = 14816;
        public static final int SharedView_operate_text_size = 14817;
        public static final int SharedView_shared_src_close = 14818;
        public static final int SharedView_shared_src_open = 14819;
        public static final int SharedView_shared_view_height = 14820;
        public static final int SharedView_shared_view_space = 14821;
        public static final int SharedView_shared_view_width = 14822;
        public static final int SharedView_status_text_close = 14823;
        public static final int SharedView_status_text_color = 14824;
        public static final int SharedView_status_text_open = 14825;
        public static final int SharedView_status_text_size = 14826;
        public static final int Slide_slideEdge = 14827;
        /**
         * Attributes carrying the android_ infix sort ahead of a group's own attributes here. That
         * happens only because "android" sorts before "haloColor" and the rest; it is not a
         * separate rule.
         */
        public static final int Slider_android_enabled = 14828;
        public static final int Slider_android_stepSize = 14829;
        public static final int Slider_android_value = 14830;
        public static final int Slider_android_valueFrom = 14831;
        public static final int Slider_android_valueTo = 14832;
        public static final int Slider_haloColor = 14833;
        public static final int Slider_haloRadius = 14834;
        public static final int Slider_labelBehavior = 14835;
        public static final int Slider_labelStyle = 14836;
        public static final int Slider_thumbColor = 14837;
        public static final int Slider_thumbElevation = 14838;
        public static final int Slider_thumbRadius = 14839;
        public static final int Slider_tickColor = 14840;
        public static final int Slider_tickColorActive = 14841;
        public static final int Slider_tickColorInactive = 14842;
        public static final int Slider_trackColor = 14843;
        public static final int Slider_trackColorActive = 14844;
        public static final int Slider_trackColorInactive = 14845;
        public static final int Slider_trackHeight = 14846;
        public static final int SmartRefreshLayout_android_clipChildren = 14847;
        public static final int SmartRefreshLayout_android_clipToPadding = 14848;
        public static final int SmartRefreshLayout_srlAccentColor = 14849;
        public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 14850;
        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 14851;
        public static final int SmartRefreshLayout_srlDragRate = 14852;
        public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 14853;
        public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 14854;
        public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 14855;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 14856;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 14857;
        public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 14858;
        public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 14859;
        public static final int SmartRefreshLayout_srlEnableLoadMore = 14860;
        public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 14861;
        public static final int SmartRefreshLayout_srlEnableNestedScrolling = 14862;
        public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 14863;
        public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 14864;
        public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 14865;
        public static final int SmartRefreshLayout_srlEnablePureScrollMode = 14866;
        public static final int SmartRefreshLayout_srlEnableRefresh = 14867;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 14868;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 14869;
        public static final int SmartRefreshLayout_srlFixedFooterViewId = 14870;
        public static final int SmartRefreshLayout_srlFixedHeaderViewId = 14871;
        public static final int SmartRefreshLayout_srlFooterHeight = 14872;
        public static final int SmartRefreshLayout_srlFooterInsetStart = 14873;
        public static final int SmartRefreshLayout_srlFooterMaxDragRate = 14874;
        public static final int SmartRefreshLayout_srlFooterTranslationViewId = 14875;
        public static final int SmartRefreshLayout_srlFooterTriggerRate = 14876;
        public static final int SmartRefreshLayout_srlHeaderHeight = 14877;
        public static final int SmartRefreshLayout_srlHeaderInsetStart = 14878;
        public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 14879;
        public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 14880;
        public static final int SmartRefreshLayout_srlHeaderTriggerRate = 14881;
        public static final int SmartRefreshLayout_srlPrimaryColor = 14882;
        public static final int SmartRefreshLayout_srlReboundDuration = 14883;
        /**
         * SmartRefreshLayout_Layout counts as its own group, so it comes after every
         * SmartRefreshLayout_ entry. A plain character sort would not give that order, because 'L'
         * sorts before 's'. Placement follows the group-then-attribute order, not the whole name.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 14884;
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 14885;
        public static final int Snackbar_snackbarButtonStyle = 14886;
        public static final int Snackbar_snackbarStyle = 14887;
        public static final int Snackbar_snackbarTextViewStyle = 14888;
        /**
         * SnackbarLayout_actionTextColorAlpha comes before SnackbarLayout_android_maxWidth because
         * "ac" sorts before "an". An android_ attribute is not always first in its group.
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 14889;
        public static final int SnackbarLayout_android_maxWidth = 14890;
        public static final int SnackbarLayout_animationMode = 14891;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 14892;
        public static final int SnackbarLayout_backgroundTint = 14893;
        public static final int SnackbarLayout_backgroundTintMode = 14894;
        public static final int SnackbarLayout_elevation = 14895;
        public static final int SnackbarLayout_maxActionInlineWidth = 14896;
        public static final int Spinner_android_dropDownWidth = 14897;
        public static final int Spinner_android_entries = 14898;
        public static final int Spinner_android_popupBackground = 14899;
        public static final int Spinner_android_prompt = 14900;
        public static final int Spinner_popupTheme = 14901;
        /**
         * State, StateListDrawable, StateListDrawableItem and StateSet are four separate groups.
         * The shorter group name comes first whenever one name is a prefix of another.
         */
        public static final int State_android_id = 14902;
        public static final int State_constraints = 14903;
        public static final int StateListDrawable_android_constantSize = 14904;
        public static final int StateListDrawable_android_dither = 14905;
        public static final int StateListDrawable_android_enterFadeDuration = 14906;
        public static final int StateListDrawable_android_exitFadeDuration = 14907;
        public static final int StateListDrawable_android_variablePadding = 14908;
        public static final int StateListDrawable_android_visible = 14909;
        public static final int StateListDrawableItem_android_drawable = 14910;
        public static final int StateSet_defaultState = 14911;
        public static final int StrokeTextView_internalColor = 14912;
        public static final int StrokeTextView_outerColor = 14913;
        /**
         * Switch is a different group from SwitchButton, SwitchCompat, SwitchMaterial,
         * SwitchPreference, SwitchPreferenceCompat and SwitchView. Its entries come first because
         * its group name is the shortest.
         */
        public static final int Switch_bg_color = 14914;
        public static final int Switch_checked = 14915;
        public static final int Switch_disable_text = 14916;
        public static final int Switch_disable_text_color = 14917;
        public static final int Switch_enable_text = 14918;
        public static final int Switch_enable_text_color = 14919;
        public static final int Switch_fg_color = 14920;
        public static final int Switch_text_size = 14921;
        public static final int SwitchButton_animation_duration = 14922;
        /**
         * SwitchButton_bg_color (14923) and Switch_bg_color (14914) share an attribute name but
         * have different values. A shared attribute name never shares a value across groups, so
         * each group's constant has to be used.
         */
        public static final int SwitchButton_bg_color = 14923;
        public static final int SwitchButton_border_color = 14924;
        public static final int SwitchButton_border_width = 14925;
        public static final int SwitchButton_button_color = 14926;
        public static final int SwitchButton_checked_color = 14927;
        /**
         * The sb_ entries form a second set within SwitchButton, beside the unprefixed ones.
         * sb_border_width (14929) and border_width (14925) are separate constants. The same holds
         * for button_color, checked_color and shadow_color.
         */
        public static final int SwitchButton_sb_background = 14928;
        public static final int SwitchButton_sb_border_width = 14929;
        public static final int SwitchButton_sb_button_color = 14930;
        public static final int SwitchButton_sb_checked = 14931;
        public static final int SwitchButton_sb_checked_color = 14932;
        public static final int SwitchButton_sb_checkline_color = 14933;
        public static final int SwitchButton_sb_checkline_width = 14934;
        public static final int SwitchButton_sb_effect_duration = 14935;
        public static final int SwitchButton_sb_enable_effect = 14936;
        public static final int SwitchButton_sb_shadow_color = 14937;
        public static final int SwitchButton_sb_shadow_effect = 14938;
        public static final int SwitchButton_sb_shadow_offset = 14939;
        public static final int SwitchButton_sb_shadow_radius = 14940;
        public static final int SwitchButton_sb_show_indicator = 14941;
        public static final int SwitchButton_sb_uncheck_color = 14942;
        public static final int SwitchButton_sb_uncheckcircle_color = 14943;
        public static final int SwitchButton_sb_uncheckcircle_radius = 14944;
        public static final int SwitchButton_sb_uncheckcircle_width = 14945;
        /**
         * SwitchButton_shadow_color (14946) sorts after every sb_ name because 'h' sorts after
         * 'b'. It is not next to SwitchButton_sb_shadow_color (14937).
         */
        public static final int SwitchButton_shadow_color = 14946;
        public static final int SwitchCompat_android_textOff = 14947;
        public static final int SwitchCompat_android_textOn = 14948;
        public static final int SwitchCompat_android_thumb = 14949;
        public static final int SwitchCompat_showText = 14950;
        public static final int SwitchCompat_splitTrack = 14951;
        public static final int SwitchCompat_switchMinWidth = 14952;
        public static final int SwitchCompat_switchPadding = 14953;
        public static final int SwitchCompat_switchTextAppearance = 14954;
        public static final int SwitchCompat_thumbTextPadding = 14955;
        public static final int SwitchCompat_thumbTint = 14956;
        public static final int SwitchCompat_thumbTintMode = 14957;
        public static final int SwitchCompat_track = 14958;
        public static final int SwitchCompat_trackTint = 14959;
        public static final int SwitchCompat_trackTintMode = 14960;
        public static final int SwitchMaterial_useMaterialThemeColors = 14961;
        /**
         * Each android_ entry in SwitchPreference has a plain twin five lines below. For example,
         * android_summaryOff is 14963 and summaryOff is 14968. The two are never the same value,
         * so code that reads both must handle both constants.
         */
        public static final int SwitchPreference_android_disableDependentsState = 14962;
        public static final int SwitchPreference_android_summaryOff = 14963;
        public static final int SwitchPreference_android_summaryOn = 14964;
        public static final int SwitchPreference_android_switchTextOff = 14965;
        public static final int SwitchPreference_android_switchTextOn = 14966;
        public static final int SwitchPreference_disableDependentsState = 14967;
        public static final int SwitchPreference_summaryOff = 14968;
        public static final int SwitchPreference_summaryOn = 14969;
        public static final int SwitchPreference_switchTextOff = 14970;
        public static final int SwitchPreference_switchTextOn = 14971;
        /**
         * SwitchPreferenceCompat repeats SwitchPreference's ten attribute names in the same order,
         * offset by exactly 10. For example, 14972 - 14962 = 10. Each name still has its own value
         * in its own group.
         */
        public static final int SwitchPreferenceCompat_android_disableDependentsState = 14972;
        public static final int SwitchPreferenceCompat_android_summaryOff = 14973;
        public static final int SwitchPreferenceCompat_android_summaryOn = 14974;
        public static final int SwitchPreferenceCompat_android_switchTextOff = 14975;
        public static final int SwitchPreferenceCompat_android_switchTextOn = 14976;
        public static final int SwitchPreferenceCompat_disableDependentsState = 14977;
        public static final int SwitchPreferenceCompat_summaryOff = 14978;
        public static final int SwitchPreferenceCompat_summaryOn = 14979;
        public static final int SwitchPreferenceCompat_switchTextOff = 14980;
        public static final int SwitchPreferenceCompat_switchTextOn = 14981;
        public static final int SwitchView_barColor = 14982;
        public static final int SwitchView_bgColor = 14983;
        public static final int SwitchView_hasShadow = 14984;
        public static final int SwitchView_isOpened = 14985;
        public static final int SwitchView_offColor = 14986;
        public static final int SwitchView_offColorDark = 14987;
        public static final int SwitchView_primaryColor = 14988;
        public static final int SwitchView_primaryColorDark = 14989;
        public static final int SwitchView_ratioAspect = 14990;
        public static final int SwitchView_shadowColor = 14991;
        public static final int TabItem_android_icon = 14992;
        public static final int TabItem_android_layout = 14993;
        public static final int TabItem_android_text = 14994;
        public static final int TabLayout_tabBackground = 14995;
        public static final int TabLayout_tabContentStart = 14996;
        public static final int TabLayout_tabGravity = 14997;
        public static final int TabLayout_tabIconTint = 14998;
        public static final int TabLayout_tabIconTintMode = 14999;
        public static final int TabLayout_tabIndicator = 15000;
        public static final int TabLayout_tabIndicatorAnimationDuration = 15001;
        public static final int TabLayout_tabIndicatorColor = 15002;
        public static final int TabLayout_tabIndicatorFullWidth = 15003;
        public static final int TabLayout_tabIndicatorGravity = 15004;
        public static final int TabLayout_tabIndicatorHeight = 15005;
        public static final int TabLayout_tabInlineLabel = 15006;
        public static final int TabLayout_tabMaxWidth = 15007;
        public static final int TabLayout_tabMinWidth = 15008;
        public static final int TabLayout_tabMode = 15009;
        public static final int TabLayout_tabPadding = 15010;
        public static final int TabLayout_tabPaddingBottom = 15011;
        public static final int TabLayout_tabPaddingEnd = 15012;
        public static final int TabLayout_tabPaddingStart = 15013;
        public static final int TabLayout_tabPaddingTop = 15014;
        public static final int TabLayout_tabRippleColor = 15015;
        public static final int TabLayout_tabSelectedTextColor = 15016;
        public static final int TabLayout_tabTextAppearance = 15017;
        public static final int TabLayout_tabTextColor = 15018;
        public static final int TabLayout_tabUnboundedRipple = 15019;
        public static final int TabPager_indicator_color = 15020;
        public static final int TabPager_indicator_display = 15021;
        public static final int TabPager_indicator_height = 15022;
        public static final int TabPager_indicator_width = 15023;
        public static final int TabPager_title_bar_background = 15024;
        public static final int TabPager_title_bar_need_bottom_divider = 15025;
        public static final int TabPager_title_height = 15026;
        public static final int TabPager_title_text_color = 15027;
        public static final int TabPager_title_text_size = 15028;
        public static final int TagFlowLayout_max_select = 15029;
        public static final int TagFlowLayout_tag_gravity = 15030;
        /**
         * TextAppearance_android_fontFamily (15031) and TextAppearance_fontFamily (15043) are
         * distinct constants 12 apart. In the same way, TextAppearance_android_shadowColor (15032)
         * is separate from ShadowLayout_sl_shadowColor (14798) and SwitchView_shadowColor (14991).
         */
        public static final int TextAppearance_android_fontFamily = 15031;
        public static final int TextAppearance_android_shadowColor = 15032;
        public static final int TextAppearance_android_shadowDx = 15033;
        public static final int TextAppearance_android_shadowDy = 15034;
        public static final int TextAppearance_android_shadowRadius = 15035;
        public static final int TextAppearance_android_textColor = 15036;
        public static final int TextAppearance_android_textColorHint = 15037;
        public static final int TextAppearance_android_textColorLink = 15038;
        public static final int TextAppearance_android_textFontWeight = 15039;
        public static final int TextAppearance_android_textSize = 15040;
        public static final int TextAppearance_android_textStyle = 15041;
        public static final int TextAppearance_android_typeface = 15042;
        public static final int TextAppearance_fontFamily = 15043;
        public static final int TextAppearance_fontVariationSettings = 15044;
        public static final int TextAppearance_textAllCaps = 15045;
        public static final int TextAppearance_textLocale = 15046;
        public static final int TextImageView_bt_text_color = 15047;
        public static final int TextImageView_bt_text_size = 15048;
        public static final int TextImageView_image = 15049;
        public static final int TextImageView_image_padding = 15050;
        public static final int TextImageView_value = 15051;
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 15052;
        /**
         * TextInputLayout's three android_ entries come first. The group's own attributes run from
         * boxBackgroundColor (15056) to suffixText, suffixTextAppearance and suffixTextColor,
         * which end at 15114. That is 62 constants from 15053 to 15114.
         */
        public static final int TextInputLayout_android_enabled = 15053;
        public static final int TextInputLayout_android_hint = 15054;
        public static final int TextInputLayout_android_textColorHint = 15055;
        public static final int TextInputLayout_boxBackgroundColor = 15056;
        public static final int TextInputLayout_boxBackgroundMode = 15057;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 15058;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 15059;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 15060;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 15061;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 15062;
        public static final int TextInputLayout_boxStrokeColor = 15063;
        public static final int TextInputLayout_boxStrokeErrorColor = 15064;
        public static final int TextInputLayout_boxStrokeWidth = 15065;
        public static final int TextInputLayout_boxStrokeWidthFocused = 15066;
        public static final int TextInputLayout_counterEnabled = 15067;
        public static final int TextInputLayout_counterMaxLength = 15068;
        public static final int TextInputLayout_counterOverflowTextAppearance = 15069;
        public static final int TextInputLayout_counterOverflowTextColor = 15070;
        public static final int TextInputLayout_counterTextAppearance = 15071;
        public static final int TextInputLayout_counterTextColor = 15072;
        public static final int TextInputLayout_endIconCheckable = 15073;
        public static final int TextInputLayout_endIconContentDescription = 15074;
        public static final int TextInputLayout_endIconDrawable = 15075;
        public static final int TextInputLayout_endIconMode = 15076;
        public static final int TextInputLayout_endIconTint = 15077;
        public static final int TextInputLayout_endIconTintMode = 15078;
        public static final int TextInputLayout_errorContentDescription = 15079;
        public static final int TextInputLayout_errorEnabled = 15080;
        public static final int TextInputLayout_errorIconDrawable = 15081;
        public static final int TextInputLayout_errorIconTint = 15082;
        public static final int TextInputLayout_errorIconTintMode = 15083;
        public static final int TextInputLayout_errorTextAppearance = 15084;
        public static final int TextInputLayout_errorTextColor = 15085;
        public static final int TextInputLayout_helperText = 15086;
        public static final int TextInputLayout_helperTextEnabled = 15087;
        public static final int TextInputLayout_helperTextTextAppearance = 15088;
        public static final int TextInputLayout_helperTextTextColor = 15089;
        public static final int TextInputLayout_hintAnimationEnabled = 15090;
        public static final int TextInputLayout_hintEnabled = 15091;
        public static final int TextInputLayout_hintTextAppearance = 15092;
        public static final int TextInputLayout_hintTextColor = 15093;
        public static final int TextInputLayout_passwordToggleContentDescription = 15094;
        public static final int TextInputLayout_passwordToggleDrawable = 15095;
        public static final int TextInputLayout_passwordToggleEnabled = 15096;
        public static final int TextInputLayout_passwordToggleTint = 15097;
        public static final int TextInputLayout_passwordToggleTintMode = 15098;
        public static final int TextInputLayout_placeholderText = 15099;
        public static final int TextInputLayout_placeholderTextAppearance = 15100;
        public static final int TextInputLayout_placeholderTextColor = 15101;
        public static final int TextInputLayout_prefixText = 15102;
        public static final int TextInputLayout_prefixTextAppearance = 15103;
        public static final int TextInputLayout_prefixTextColor = 15104;
        /**
         * TextInputLayout_shapeAppearance (15105) is a different constant from
         * ShapeableImageView_shapeAppearance (14810). The same split applies to the
         * shapeAppearanceOverlay pair, 15106 and 14811.
         */
        public static final int TextInputLayout_shapeAppearance = 15105;
        public static final int TextInputLayout_shapeAppearanceOverlay = 15106;
        public static final int TextInputLayout_startIconCheckable = 15107;
        public static final int TextInputLayout_startIconContentDescription = 15108;
        public static final int TextInputLayout_startIconDrawable = 15109;
        public static final int TextInputLayout_startIconTint = 15110;
        public static final int TextInputLayout_startIconTintMode = 15111;
        public static final int TextInputLayout_suffixText = 15112;
        public static final int TextInputLayout_suffixTextAppearance = 15113;
        public static final int TextInputLayout_suffixTextColor = 15114;
        public static final int Theme_md_color_button_text = 15115;
        public static final int ThemeEnforcement_android_textAppearance = 15116;
        public static final int ThemeEnforcement_enforceMaterialTheme = 15117;
        public static final int ThemeEnforcement_enforceTextAppearance = 15118;
        /**
         * All TickSeekBar names carry the tsb_ infix and sort on the text after it. They run from
         * 15119 to 15147, which is 29 constants.
         */
        public static final int TickSeekBar_tsb_clear_default_padding = 15119;
        public static final int TickSeekBar_tsb_max = 15120;
        public static final int TickSeekBar_tsb_min = 15121;
        public static final int TickSeekBar_tsb_only_thumb_draggable = 15122;
        public static final int TickSeekBar_tsb_progress = 15123;
        public static final int TickSeekBar_tsb_progress_value_float = 15124;
        public static final int TickSeekBar_tsb_r2l = 15125;
        public static final int TickSeekBar_tsb_seek_smoothly = 15126;
        public static final int TickSeekBar_tsb_show_thumb_text = 15127;
        public static final int TickSeekBar_tsb_show_tick_marks_type = 15128;
        public static final int TickSeekBar_tsb_show_tick_texts = 15129;
        public static final int TickSeekBar_tsb_thumb_adjust_auto = 15130;
        public static final int TickSeekBar_tsb_thumb_color = 15131;
        public static final int TickSeekBar_tsb_thumb_drawable = 15132;
        public static final int TickSeekBar_tsb_thumb_size = 15133;
        public static final int TickSeekBar_tsb_thumb_text_color = 15134;
        public static final int TickSeekBar_tsb_tick_marks_color = 15135;
        public static final int TickSeekBar_tsb_tick_marks_drawable = 15136;
        public static final int TickSeekBar_tsb_tick_marks_ends_hide = 15137;
        public static final int TickSeekBar_tsb_tick_marks_size = 15138;
        public static final int TickSeekBar_tsb_tick_marks_swept_hide = 15139;
        public static final int TickSeekBar_tsb_tick_texts_array = 15140;
        public static final int TickSeekBar_tsb_tick_texts_color = 15141;
        public static final int TickSeekBar_tsb_tick_texts_size = 15142;
        public static final int TickSeekBar_tsb_tick_texts_typeface = 15143;
        public static final int TickSeekBar_tsb_ticks_count = 15144;
        public static final int TickSeekBar_tsb_track_background_color = 15145;
        public static final int TickSeekBar_tsb_track_background_size = 15146;
        /**
         * Highest value in the class. A constant appended after it would take 15148 to keep the
         * run unbroken.
         */
        public static final int TickSeekBar_tsb_track_progress_color = 15147;
    }

}
