/*
 * Holds two tables of int constants, one named after view attributes and one named after styles,
 * which other code reads by field name. Every field is static final and set from an int literal,
 * so each is a compile-time constant that javac copies into the classes that use it; those classes
 * must be recompiled before a changed value reaches them. The two nested classes share no state,
 * have no methods, and need no instance or call order. Because the values are constants, they can
 * also serve as switch case labels or annotation arguments, which a value read at run time could
 * not.
 */
package com.syvotix.yueke.pkg;

/**
 * Final, so no subclass can add to or shadow the tables. Its only members are the two nested
 * classes, reached as R2.styleable and R2.style.
 */
public final class R2 {

	/**
	 * Each constant is named as group, underscore, then attribute, and a segment android_ marks an
	 * attribute from the platform namespace. The values shown fill 4958 through 5272 with no gap
	 * and no repeat: 315 fields for 315 numbers. Refer to entries by name rather than by
	 * arithmetic on their values, since the declaration order does not always match the numbering.
	 */
	public static final class styleable {
		/**
		 * Slider entries take 4958 through 4965, eight values, ending with trackHeight just before
		 * the SmartRefreshLayout group starts at 4966.
		 */
		public static final int Slider_thumbRadius = 4958;
		public static final int Slider_tickColor = 4959;
		public static final int Slider_tickColorActive = 4960;
		public static final int Slider_tickColorInactive = 4961;
		public static final int Slider_trackColor = 4962;
		public static final int Slider_trackColorActive = 4963;
		public static final int Slider_trackColorInactive = 4964;
		public static final int Slider_trackHeight = 4965;
		/**
		 * SmartRefreshLayout takes 4966 through 5002, 37 entries. The srl prefix belongs to the
		 * attribute name, not the group, and the two android_ entries come first at 4966 and 4967.
		 */
		public static final int SmartRefreshLayout_android_clipChildren = 4966;
		public static final int SmartRefreshLayout_android_clipToPadding = 4967;
		public static final int SmartRefreshLayout_srlAccentColor = 4968;
		public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 4969;
		public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 4970;
		public static final int SmartRefreshLayout_srlDragRate = 4971;
		public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 4972;
		public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 4973;
		public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 4974;
		public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 4975;
		public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 4976;
		public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 4977;
		public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 4978;
		public static final int SmartRefreshLayout_srlEnableLoadMore = 4979;
		public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 4980;
		public static final int SmartRefreshLayout_srlEnableNestedScrolling = 4981;
		public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 4982;
		public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 4983;
		public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 4984;
		public static final int SmartRefreshLayout_srlEnablePureScrollMode = 4985;
		public static final int SmartRefreshLayout_srlEnableRefresh = 4986;
		public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 4987;
		public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 4988;
		public static final int SmartRefreshLayout_srlFixedFooterViewId = 4989;
		public static final int SmartRefreshLayout_srlFixedHeaderViewId = 4990;
		public static final int SmartRefreshLayout_srlFooterHeight = 4991;
		public static final int SmartRefreshLayout_srlFooterInsetStart = 4992;
		public static final int SmartRefreshLayout_srlFooterMaxDragRate = 4993;
		public static final int SmartRefreshLayout_srlFooterTranslationViewId = 4994;
		public static final int SmartRefreshLayout_srlFooterTriggerRate = 4995;
		public static final int SmartRefreshLayout_srlHeaderHeight = 4996;
		public static final int SmartRefreshLayout_srlHeaderInsetStart = 4997;
		public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 4998;
		public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 4999;
		public static final int SmartRefreshLayout_srlHeaderTriggerRate = 5000;
		public static final int SmartRefreshLayout_srlPrimaryColor = 5001;
		public static final int SmartRefreshLayout_srlReboundDuration = 5002;
		/**
		 * SmartRefreshLayout_Layout is its own group, taking 5003 and 5004 directly after
		 * srlReboundDuration at 5002. Because the group name contains an underscore, splitting a
		 * field name at its first underscore would misread both the group and the attribute.
		 */
		public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 5003;
		public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 5004;
		/**
		 * Snackbar holds three style-reference entries at 5005 through 5007, kept apart from the
		 * SnackbarLayout group that follows.
		 */
		public static final int Snackbar_snackbarButtonStyle = 5005;
		public static final int Snackbar_snackbarStyle = 5006;
		public static final int Snackbar_snackbarTextViewStyle = 5007;
		/**
		 * SnackbarLayout takes 5008 through 5015, but android_maxWidth is declared first with 5009
		 * while actionTextColorAlpha follows with 5008. This is the one place where position in
		 * the list does not predict the value.
		 */
		public static final int SnackbarLayout_android_maxWidth = 5009;
		public static final int SnackbarLayout_actionTextColorAlpha = 5008;
		public static final int SnackbarLayout_animationMode = 5010;
		public static final int SnackbarLayout_backgroundOverlayColorAlpha = 5011;
		public static final int SnackbarLayout_backgroundTint = 5012;
		public static final int SnackbarLayout_backgroundTintMode = 5013;
		public static final int SnackbarLayout_elevation = 5014;
		public static final int SnackbarLayout_maxActionInlineWidth = 5015;
		/**
		 * Spinner takes 5016 through 5020. Spinner_popupTheme at 5020 and Toolbar_popupTheme at
		 * 5208 share an attribute name but are separate constants, because identity comes from the
		 * full field name.
		 */
		public static final int Spinner_android_dropDownWidth = 5016;
		public static final int Spinner_android_entries = 5017;
		public static final int Spinner_android_popupBackground = 5018;
		public static final int Spinner_android_prompt = 5019;
		public static final int Spinner_popupTheme = 5020;
		/**
		 * StateListDrawable takes 5021 through 5026, all android_ entries. StateListDrawableItem
		 * is a separate group with the single value 5027.
		 */
		public static final int StateListDrawable_android_constantSize = 5021;
		public static final int StateListDrawable_android_dither = 5022;
		public static final int StateListDrawable_android_enterFadeDuration = 5023;
		public static final int StateListDrawable_android_exitFadeDuration = 5024;
		public static final int StateListDrawable_android_variablePadding = 5025;
		public static final int StateListDrawable_android_visible = 5026;
		public static final int StateListDrawableItem_android_drawable = 5027;
		/**
		 * SwitchButton takes 5028 through 5045, 18 entries whose attribute names all carry the sb_
		 * prefix. It stays distinct from SwitchCompat at 5046 through 5059 and SwitchMaterial at
		 * 5060, even though all three groups describe switch views.
		 */
		public static final int SwitchButton_sb_background = 5028;
		public static final int SwitchButton_sb_border_width = 5029;
		public static final int SwitchButton_sb_button_color = 5030;
		public static final int SwitchButton_sb_checked = 5031;
		public static final int SwitchButton_sb_checked_color = 5032;
		public static final int SwitchButton_sb_checkline_color = 5033;
		public static final int SwitchButton_sb_checkline_width = 5034;
		public static final int SwitchButton_sb_effect_duration = 5035;
		public static final int SwitchButton_sb_enable_effect = 5036;
		public static final int SwitchButton_sb_shadow_color = 5037;
		public static final int SwitchButton_sb_shadow_effect = 5038;
		public static final int SwitchButton_sb_shadow_offset = 5039;
		public static final int SwitchButton_sb_shadow_radius = 5040;
		public static final int SwitchButton_sb_show_indicator = 5041;
		public static final int SwitchButton_sb_uncheck_color = 5042;
		public static final int SwitchButton_sb_uncheckcircle_color = 5043;
		public static final int SwitchButton_sb_uncheckcircle_radius = 5044;
		public static final int SwitchButton_sb_uncheckcircle_width = 5045;
		/**
		 * SwitchCompat takes 5046 through 5059, 14 entries: three android_ entries first, then the
		 * rest in name order from showText to trackTintMode.
		 */
		public static final int SwitchCompat_android_textOff = 5046;
		public static final int SwitchCompat_android_textOn = 5047;
		public static final int SwitchCompat_android_thumb = 5048;
		public static final int SwitchCompat_showText = 5049;
		public static final int SwitchCompat_splitTrack = 5050;
		public static final int SwitchCompat_switchMinWidth = 5051;
		public static final int SwitchCompat_switchPadding = 5052;
		public static final int SwitchCompat_switchTextAppearance = 5053;
		public static final int SwitchCompat_thumbTextPadding = 5054;
		public static final int SwitchCompat_thumbTint = 5055;
		public static final int SwitchCompat_thumbTintMode = 5056;
		public static final int SwitchCompat_track = 5057;
		public static final int SwitchCompat_trackTint = 5058;
		public static final int SwitchCompat_trackTintMode = 5059;
		public static final int SwitchMaterial_useMaterialThemeColors = 5060;
		/**
		 * TabItem takes 5061 through 5063, three android_ entries, immediately followed by the
		 * TabLayout group.
		 */
		public static final int TabItem_android_icon = 5061;
		public static final int TabItem_android_layout = 5062;
		public static final int TabItem_android_text = 5063;
		/**
		 * TabLayout takes 5064 through 5088, 25 entries. Counting on from tabBackground gives 5064
		 * + 24 = 5088 for tabUnboundedRipple, the last entry in the group.
		 */
		public static final int TabLayout_tabBackground = 5064;
		public static final int TabLayout_tabContentStart = 5065;
		public static final int TabLayout_tabGravity = 5066;
		public static final int TabLayout_tabIconTint = 5067;
		public static final int TabLayout_tabIconTintMode = 5068;
		public static final int TabLayout_tabIndicator = 5069;
		public static final int TabLayout_tabIndicatorAnimationDuration = 5070;
		public static final int TabLayout_tabIndicatorColor = 5071;
		public static final int TabLayout_tabIndicatorFullWidth = 5072;
		public static final int TabLayout_tabIndicatorGravity = 5073;
		public static final int TabLayout_tabIndicatorHeight = 5074;
		public static final int TabLayout_tabInlineLabel = 5075;
		public static final int TabLayout_tabMaxWidth = 5076;
		public static final int TabLayout_tabMinWidth = 5077;
		public static final int TabLayout_tabMode = 5078;
		public static final int TabLayout_tabPadding = 5079;
		public static final int TabLayout_tabPaddingBottom = 5080;
		public static final int TabLayout_tabPaddingEnd = 5081;
		public static final int TabLayout_tabPaddingStart = 5082;
		public static final int TabLayout_tabPaddingTop = 5083;
		public static final int TabLayout_tabRippleColor = 5084;
		public static final int TabLayout_tabSelectedTextColor = 5085;
		public static final int TabLayout_tabTextAppearance = 5086;
		public static final int TabLayout_tabTextColor = 5087;
		public static final int TabLayout_tabUnboundedRipple = 5088;
		/**
		 * TagFlowLayout has two entries, max_select at 5089 and tag_gravity at 5090. Its attribute
		 * names use underscores, so the group name ends at the first underscore here.
		 */
		public static final int TagFlowLayout_max_select = 5089;
		public static final int TagFlowLayout_tag_gravity = 5090;
		/**
		 * TextAppearance takes 5091 through 5106, 16 entries. Both android_fontFamily at 5091 and
		 * fontFamily at 5103 exist, and they are two different constants that differ only by the
		 * android_ segment, so choose the one that matches the namespace being read.
		 */
		public static final int TextAppearance_android_fontFamily = 5091;
		public static final int TextAppearance_android_shadowColor = 5092;
		public static final int TextAppearance_android_shadowDx = 5093;
		public static final int TextAppearance_android_shadowDy = 5094;
		public static final int TextAppearance_android_shadowRadius = 5095;
		public static final int TextAppearance_android_textColor = 5096;
		public static final int TextAppearance_android_textColorHint = 5097;
		public static final int TextAppearance_android_textColorLink = 5098;
		public static final int TextAppearance_android_textFontWeight = 5099;
		public static final int TextAppearance_android_textSize = 5100;
		public static final int TextAppearance_android_textStyle = 5101;
		public static final int TextAppearance_android_typeface = 5102;
		public static final int TextAppearance_fontFamily = 5103;
		public static final int TextAppearance_fontVariationSettings = 5104;
		public static final int TextAppearance_textAllCaps = 5105;
		public static final int TextAppearance_textLocale = 5106;
		/**
		 * TextInputEditText is a single-entry group at 5107, placed just before the
		 * TextInputLayout block.
		 */
		public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 5107;
		/**
		 * TextInputLayout takes 5108 through 5169, 62 entries, the largest group shown. Related
		 * attributes such as prefix, suffix, start icon and end icon each form their own run of
		 * neighbouring values, for example prefixText through prefixTextColor at 5157 through
		 * 5159.
		 */
		public static final int TextInputLayout_android_enabled = 5108;
		public static final int TextInputLayout_android_hint = 5109;
		public static final int TextInputLayout_android_textColorHint = 5110;
		public static final int TextInputLayout_boxBackgroundColor = 5111;
		public static final int TextInputLayout_boxBackgroundMode = 5112;
		public static final int TextInputLayout_boxCollapsedPaddingTop = 5113;
		public static final int TextInputLayout_boxCornerRadiusBottomEnd = 5114;
		public static final int TextInputLayout_boxCornerRadiusBottomStart = 5115;
		public static final int TextInputLayout_boxCornerRadiusTopEnd = 5116;
		public static final int TextInputLayout_boxCornerRadiusTopStart = 5117;
		public static final int TextInputLayout_boxStrokeColor = 5118;
		public static final int TextInputLayout_boxStrokeErrorColor = 5119;
		public static final int TextInputLayout_boxStrokeWidth = 5120;
		public static final int TextInputLayout_boxStrokeWidthFocused = 5121;
		public static final int TextInputLayout_counterEnabled = 5122;
		public static final int TextInputLayout_counterMaxLength = 5123;
		public static final int TextInputLayout_counterOverflowTextAppearance = 5124;
		public static final int TextInputLayout_counterOverflowTextColor = 5125;
		public static final int TextInputLayout_counterTextAppearance = 5126;
		public static final int TextInputLayout_counterTextColor = 5127;
		public static final int TextInputLayout_endIconCheckable = 5128;
		public static final int TextInputLayout_endIconContentDescription = 5129;
		public static final int TextInputLayout_endIconDrawable = 5130;
		public static final int TextInputLayout_endIconMode = 5131;
		public static final int TextInputLayout_endIconTint = 5132;
		public static final int TextInputLayout_endIconTintMode = 5133;
		public static final int TextInputLayout_errorContentDescription = 5134;
		public static final int TextInputLayout_errorEnabled = 5135;
		public static final int TextInputLayout_errorIconDrawable = 5136;
		public static final int TextInputLayout_errorIconTint = 5137;
		public static final int TextInputLayout_errorIconTintMode = 5138;
		public static final int TextInputLayout_errorTextAppearance = 5139;
		public static final int TextInputLayout_errorTextColor = 5140;
		public static final int TextInputLayout_helperText = 5141;
		public static final int TextInputLayout_helperTextEnabled = 5142;
		public static final int TextInputLayout_helperTextTextAppearance = 5143;
		public static final int TextInputLayout_helperTextTextColor = 5144;
		public static final int TextInputLayout_hintAnimationEnabled = 5145;
		public static final int TextInputLayout_hintEnabled = 5146;
		public static final int TextInputLayout_hintTextAppearance = 5147;
		public static final int TextInputLayout_hintTextColor = 5148;
		public static final int TextInputLayout_passwordToggleContentDescription = 5149;
		public static final int TextInputLayout_passwordToggleDrawable = 5150;
		public static final int TextInputLayout_passwordToggleEnabled = 5151;
		public static final int TextInputLayout_passwordToggleTint = 5152;
		public static final int TextInputLayout_passwordToggleTintMode = 5153;
		public static final int TextInputLayout_placeholderText = 5154;
		public static final int TextInputLayout_placeholderTextAppearance = 5155;
		public static final int TextInputLayout_placeholderTextColor = 5156;
		public static final int TextInputLayout_prefixText = 5157;
		public static final int TextInputLayout_prefixTextAppearance = 5158;
		public static final int TextInputLayout_prefixTextColor = 5159;
		public static final int TextInputLayout_shapeAppearance = 5160;
		public static final int TextInputLayout_shapeAppearanceOverlay = 5161;
		public static final int TextInputLayout_startIconCheckable = 5162;
		public static final int TextInputLayout_startIconContentDescription = 5163;
		public static final int TextInputLayout_startIconDrawable = 5164;
		public static final int TextInputLayout_startIconTint = 5165;
		public static final int TextInputLayout_startIconTintMode = 5166;
		public static final int TextInputLayout_suffixText = 5167;
		public static final int TextInputLayout_suffixTextAppearance = 5168;
		public static final int TextInputLayout_suffixTextColor = 5169;
		/**
		 * ThemeEnforcement takes 5170 through 5172. It mixes one android_ entry with two entries
		 * from the other namespace.
		 */
		public static final int ThemeEnforcement_android_textAppearance = 5170;
		public static final int ThemeEnforcement_enforceMaterialTheme = 5171;
		public static final int ThemeEnforcement_enforceTextAppearance = 5172;
		/**
		 * TitleBar takes 5173 through 5190, 18 entries in left, line, right and title sets.
		 * TitleBar_title at 5188 and Toolbar_title at 5212 are different constants for same-named
		 * attributes.
		 */
		public static final int TitleBar_backButton = 5173;
		public static final int TitleBar_barStyle = 5174;
		public static final int TitleBar_leftBackground = 5175;
		public static final int TitleBar_leftColor = 5176;
		public static final int TitleBar_leftIcon = 5177;
		public static final int TitleBar_leftSize = 5178;
		public static final int TitleBar_leftTitle = 5179;
		public static final int TitleBar_lineColor = 5180;
		public static final int TitleBar_lineSize = 5181;
		public static final int TitleBar_lineVisible = 5182;
		public static final int TitleBar_rightBackground = 5183;
		public static final int TitleBar_rightColor = 5184;
		public static final int TitleBar_rightIcon = 5185;
		public static final int TitleBar_rightSize = 5186;
		public static final int TitleBar_rightTitle = 5187;
		public static final int TitleBar_title = 5188;
		public static final int TitleBar_titleColor = 5189;
		public static final int TitleBar_titleSize = 5190;
		/**
		 * Toolbar takes 5191 through 5220, 30 entries. titleMargins at 5218 is a separate entry
		 * from the four single-side titleMargin values at 5214 through 5217 and the plain
		 * titleMargin at 5213.
		 */
		public static final int Toolbar_android_gravity = 5191;
		public static final int Toolbar_android_minHeight = 5192;
		public static final int Toolbar_buttonGravity = 5193;
		public static final int Toolbar_collapseContentDescription = 5194;
		public static final int Toolbar_collapseIcon = 5195;
		public static final int Toolbar_contentInsetEnd = 5196;
		public static final int Toolbar_contentInsetEndWithActions = 5197;
		public static final int Toolbar_contentInsetLeft = 5198;
		public static final int Toolbar_contentInsetRight = 5199;
		public static final int Toolbar_contentInsetStart = 5200;
		public static final int Toolbar_contentInsetStartWithNavigation = 5201;
		public static final int Toolbar_logo = 5202;
		public static final int Toolbar_logoDescription = 5203;
		public static final int Toolbar_maxButtonHeight = 5204;
		public static final int Toolbar_menu = 5205;
		public static final int Toolbar_navigationContentDescription = 5206;
		public static final int Toolbar_navigationIcon = 5207;
		public static final int Toolbar_popupTheme = 5208;
		public static final int Toolbar_subtitle = 5209;
		public static final int Toolbar_subtitleTextAppearance = 5210;
		public static final int Toolbar_subtitleTextColor = 5211;
		public static final int Toolbar_title = 5212;
		public static final int Toolbar_titleMargin = 5213;
		public static final int Toolbar_titleMarginBottom = 5214;
		public static final int Toolbar_titleMarginEnd = 5215;
		public static final int Toolbar_titleMarginStart = 5216;
		public static final int Toolbar_titleMarginTop = 5217;
		public static final int Toolbar_titleMargins = 5218;
		public static final int Toolbar_titleTextAppearance = 5219;
		public static final int Toolbar_titleTextColor = 5220;
		/**
		 * Tooltip takes 5221 through 5227. Its backgroundTint at 5227 is one of three constants
		 * with that attribute name, alongside SnackbarLayout at 5012 and ViewBackgroundHelper at
		 * 5256.
		 */
		public static final int Tooltip_android_layout_margin = 5221;
		public static final int Tooltip_android_minHeight = 5222;
		public static final int Tooltip_android_minWidth = 5223;
		public static final int Tooltip_android_padding = 5224;
		public static final int Tooltip_android_text = 5225;
		public static final int Tooltip_android_textAppearance = 5226;
		public static final int Tooltip_backgroundTint = 5227;
		/**
		 * Transition takes 5228 through 5233 and holds both android_duration and duration, and
		 * both android_interpolator and interpolator, as four separate values. TransitionManager,
		 * TransitionSet and TransitionTarget continue the run from 5234 to 5243.
		 */
		public static final int Transition_android_duration = 5228;
		public static final int Transition_android_interpolator = 5229;
		public static final int Transition_duration = 5230;
		public static final int Transition_interpolator = 5231;
		public static final int Transition_matchOrder = 5232;
		public static final int Transition_startDelay = 5233;
		public static final int TransitionManager_fromScene = 5234;
		public static final int TransitionManager_toScene = 5235;
		public static final int TransitionManager_transition = 5236;
		public static final int TransitionSet_transitionOrdering = 5237;
		public static final int TransitionTarget_excludeClass = 5238;
		public static final int TransitionTarget_excludeId = 5239;
		public static final int TransitionTarget_excludeName = 5240;
		public static final int TransitionTarget_targetClass = 5241;
		public static final int TransitionTarget_targetId = 5242;
		public static final int TransitionTarget_targetName = 5243;
		/**
		 * TwoLevelHeader takes 5244 through 5249, six entries that all carry the srl prefix, like
		 * the SmartRefreshLayout attributes, but under their own group name.
		 */
		public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 5244;
		public static final int TwoLevelHeader_srlEnableTwoLevel = 5245;
		public static final int TwoLevelHeader_srlFloorDuration = 5246;
		public static final int TwoLevelHeader_srlFloorRage = 5247;
		public static final int TwoLevelHeader_srlMaxRage = 5248;
		public static final int TwoLevelHeader_srlRefreshRage = 5249;
		/**
		 * View takes 5250 through 5254, and View_theme at 5254 differs from View_android_theme at
		 * 5251 only by namespace.
		 */
		public static final int View_android_focusable = 5250;
		public static final int View_android_theme = 5251;
		public static final int View_paddingEnd = 5252;
		public static final int View_paddingStart = 5253;
		public static final int View_theme = 5254;
		/**
		 * ViewBackgroundHelper at 5255 through 5257, ViewPager2 at 5258, ViewStubCompat at 5259
		 * through 5261 and VisibilityTransition at 5262 follow one another with no gap.
		 */
		public static final int ViewBackgroundHelper_android_background = 5255;
		public static final int ViewBackgroundHelper_backgroundTint = 5256;
		public static final int ViewBackgroundHelper_backgroundTintMode = 5257;
		public static final int ViewPager2_android_orientation = 5258;
		public static final int ViewStubCompat_android_id = 5259;
		public static final int ViewStubCompat_android_inflatedId = 5260;
		public static final int ViewStubCompat_android_layout = 5261;
		public static final int VisibilityTransition_transitionVisibilityMode = 5262;
		/**
		 * The lowercase download group takes 5263 through 5268. Its attribute names repeat the
		 * group name, giving fields such as download_download_bg_line_color.
		 */
		public static final int download_download_bg_line_color = 5263;
		public static final int download_download_bg_line_width = 5264;
		public static final int download_download_line_color = 5265;
		public static final int download_download_line_width = 5266;
		public static final int download_download_text_color = 5267;
		public static final int download_download_text_size = 5268;
		/**
		 * The play group holds the last four values, 5269 through 5272. It has the same
		 * line-colour and line-width entries as download, without download's text colour and text
		 * size.
		 */
		public static final int play_play_bg_line_color = 5269;
		public static final int play_play_bg_line_width = 5270;
		public static final int play_play_line_color = 5271;
		public static final int play_play_line_width = 5272;
	}

	/**
	 * Style-named constants fill 3222 through 3256, 35 fields for 35 values with no gap. This
	 * range does not overlap the 4958 to 5272 range of styleable, yet both are plain int, so the
	 * compiler will not reject a style constant passed where a styleable one is expected.
	 */
	public static final class style {
		/**
		 * ActivityTranslucent holds the lowest value, 3222. The entries from here to AppThemeBase
		 * at 3232 run in name order.
		 */
		public static final int ActivityTranslucent = 3222;
		public static final int AlertDialog_AppCompat = 3223;
		public static final int AlertDialog_AppCompat_Light = 3224;
		public static final int AndroidThemeColorAccentYellow = 3225;
		public static final int Animation_AppCompat_Dialog = 3226;
		public static final int Animation_AppCompat_DropDownUp = 3227;
		public static final int Animation_AppCompat_Tooltip = 3228;
		public static final int Animation_Design_BottomSheetDialog = 3229;
		public static final int Animation_MaterialComponents_BottomSheetDialog = 3230;
		public static final int AppTheme = 3231;
		public static final int AppThemeBase = 3232;
		/**
		 * The Base_ entries take 3233 through 3256, 24 values. Base_AlertDialog_AppCompat at 3233
		 * and AlertDialog_AppCompat at 3223 are separate constants that are 10 apart.
		 */
		public static final int Base_AlertDialog_AppCompat = 3233;
		public static final int Base_AlertDialog_AppCompat_Light = 3234;
		public static final int Base_Animation_AppCompat_Dialog = 3235;
		public static final int Base_Animation_AppCompat_DropDownUp = 3236;
		public static final int Base_Animation_AppCompat_Tooltip = 3237;
		public static final int Base_CardView = 3238;
		public static final int Base_DialogWindowTitleBackground_AppCompat = 3239;
		public static final int Base_DialogWindowTitle_AppCompat = 3240;
		public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 3241;
		public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 3242;
		public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 3243;
		/**
		 * Base_TextAppearance_AppCompat and its variants take 3244 through 3256, 13 entries,
		 * ending with Large_Inverse at 3256, the highest style value.
		 */
		public static final int Base_TextAppearance_AppCompat = 3244;
		public static final int Base_TextAppearance_AppCompat_Body1 = 3245;
		public static final int Base_TextAppearance_AppCompat_Body2 = 3246;
		public static final int Base_TextAppearance_AppCompat_Button = 3247;
		public static final int Base_TextAppearance_AppCompat_Caption = 3248;
		public static final int Base_TextAppearance_AppCompat_Display1 = 3249;
		public static final int Base_TextAppearance_AppCompat_Display2 = 3250;
		public static final int Base_TextAppearance_AppCompat_Display3 = 3251;
		public static final int Base_TextAppearance_AppCompat_Display4 = 3252;
		public static final int Base_TextAppearance_AppCompat_Headline = 3253;
		public static final int Base_TextAppearance_AppCompat_Inverse = 3254;
		public static final int Base_TextAppearance_AppCompat_Large = 3255;
		public static final int Base_TextAppearance_AppCompat_Large_Inverse = 3256;
	}
}
