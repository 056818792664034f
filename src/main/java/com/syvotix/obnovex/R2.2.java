package com.syvotix.obnovex;

/**
 * Every field here is static final with a literal initializer, so each is a compile-time constant.
 * Java copies the number into every class that reads it, so a changed value reaches a caller only
 * after that caller is recompiled. The same property lets these names appear in switch case labels
 * and annotation element values.
 */
public final class R2 {
    /**
     * Names here are in ASCII order, but values are not. ConstraintSet_ sorts ahead of Constraint_
     * because 'S' comes before '_', yet it holds higher numbers. Within each prefix group the
     * values run consecutively with no gaps. Sub-groups such as _Layout, _Behavior_Layout, Style
     * or Item are numbered after their parent group, even where their names sort first. So a new
     * entry's value cannot be taken as the previous line's value plus one. No two constants in
     * this class share a value.
     */
    public static final class styleable {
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
    }
}
