package com.syvotix.obnovex;

/**
 * Holds only integer constants and is final, so it cannot be subclassed. Its only member is the
 * nested styleable class.
 */
public final class R2 {

    /**
     * Every field is a static final int set from a literal, which makes it a constant expression.
     * javac copies such values into each class that reads them, so a changed number reaches
     * callers only once they are recompiled. Constant expressions can also serve as annotation
     * element values and as switch case labels, which non-final fields cannot.
     */
    public static final class styleable {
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
}
