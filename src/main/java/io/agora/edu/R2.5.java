/*
 * Declares integer constants grouped under two nested holders, styleable and style, with no
 * methods and no mutable state. Each field is a static final int set from a literal, so it is a
 * compile-time constant that the Java compiler copies into every class that reads it. Editing a
 * value here therefore changes nothing in already-built callers until they are recompiled. Within
 * styleable the values run without gaps or repeats from 5762 to 6012, and within style from 3678
 * to 3760, so the two ranges never overlap. Callers read them as R2.styleable.X or R2.style.X,
 * with no instance or setup call needed.
 */
package io.agora.edu;

/**
 * R2 and both nested holders are final, so nothing can subclass them to add or shadow constants.
 * Every member is static, so there is no object state and the order of access never matters. A
 * field name is scoped to its own holder, so a name declared under style cannot clash with one
 * under styleable.
 */
public final class R2 {
    /**
     * Holds 251 constants, 5762 through 6012 inclusive, and uses each value exactly once. Field
     * names join a group prefix and a member name with an underscore, as in Toolbar_title. Some
     * member names carry an android_ segment, which is part of the name and is kept as written.
     * Because every value here is distinct, any of these constants can sit together as case labels
     * in one switch without a duplicate-label compile error.
     */
    public static final class styleable {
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

    /**
     * Holds 83 constants, 3678 through 3760 inclusive. Here text order and numeric order match
     * throughout: each field is exactly one above the one before it. All these values lie below
     * the 5762 start of styleable, so the two holders never share a number.
     */
    public static final class style {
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
}
