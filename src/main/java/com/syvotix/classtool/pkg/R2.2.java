package com.syvotix.classtool.pkg;

/** Resource mappings */
public final class R2 {

  /**
   * Within this nested class the values run without gaps from 14079 to 14434, and each number is
   * used exactly once. A switch over any of these fields therefore never has two labels with the
   * same value. Keep that true when adding or renumbering an entry: a repeated number breaks such
   * a switch at compile time, and a reused number makes two names mean the same thing. Declaration
   * order does not follow numeric order, so read the value on each line rather than counting from
   * its neighbours.
   */
  public static final class styleable {

    /**
     * This is the lowest number in the nested class. The next free value after the block is 14435,
     * one past the last entry.
     */
    public static final int ForegroundLinearLayout_android_foregroundGravity = 14079;

    public static final int ForegroundLinearLayout_foregroundInsidePadding = 14080;

    /**
     * The FragmentContainerView entries are declared before the Fragment entries but hold higher
     * numbers, 14084 and 14085 against 14081 to 14083. The Fragment entries fill the three numbers
     * between 14080 and 14084.
     */
    public static final int FragmentContainerView_android_name = 14084;

    public static final int FragmentContainerView_android_tag = 14085;

    /**
     * These three take 14081, 14082 and 14083, the gap left between
     * ForegroundLinearLayout_foregroundInsidePadding and FragmentContainerView_android_name.
     */
    public static final int Fragment_android_id = 14081;

    public static final int Fragment_android_name = 14082;

    public static final int Fragment_android_tag = 14083;

    public static final int GPUImageView_gpuimage_show_loading = 14086;

    public static final int GPUImageView_gpuimage_surface_type = 14087;

    public static final int GifTextureView_gifSource = 14088;

    public static final int GifTextureView_isOpaque = 14089;

    public static final int GifView_freezesAnimation = 14090;

    public static final int GifView_loopCount = 14091;

    /**
     * The GradientColorItem pair, 14104 and 14105, is declared ahead of the GradientColor group
     * but numbered after it. The GradientColor group ends at 14103 with
     * GradientColor_android_type.
     */
    public static final int GradientColorItem_android_color = 14104;

    public static final int GradientColorItem_android_offset = 14105;

    /**
     * The twelve GradientColor entries cover 14092 to 14103 in the order declared. This fills the
     * space between GifView_loopCount at 14091 and the GradientColorItem pair.
     */
    public static final int GradientColor_android_centerColor = 14092;

    public static final int GradientColor_android_centerX = 14093;

    public static final int GradientColor_android_centerY = 14094;

    public static final int GradientColor_android_endColor = 14095;

    public static final int GradientColor_android_endX = 14096;

    public static final int GradientColor_android_endY = 14097;

    public static final int GradientColor_android_gradientRadius = 14098;

    public static final int GradientColor_android_startColor = 14099;

    public static final int GradientColor_android_startX = 14100;

    public static final int GradientColor_android_startY = 14101;

    public static final int GradientColor_android_tileMode = 14102;

    public static final int GradientColor_android_type = 14103;

    public static final int HVScrollView_childLayoutCenter = 14106;

    public static final int HVScrollView_fillViewportH = 14107;

    public static final int HVScrollView_fillViewportV = 14108;

    public static final int HVScrollView_scrollOrientation = 14109;

    public static final int HomeWorkRecordAudio_hwFinishImg = 14110;

    public static final int HomeWorkRecordAudio_hwInitImg = 14111;

    public static final int HomeWorkRecordAudio_hwPauseImg = 14112;

    public static final int HomeWorkRecordAudio_hwPlayImg = 14113;

    public static final int HomeWorkRecordAudio_hwProgressImg = 14114;

    public static final int HomeWorkRecordAudio_hwRecordingImg = 14115;

    public static final int HorizonBar_editHint = 14116;

    public static final int HorizonBar_editPadRight = 14117;

    public static final int HorizonBar_endDrawMarginOther = 14118;

    public static final int HorizonBar_endDrawMarginRight = 14119;

    public static final int HorizonBar_end_drawable = 14120;

    public static final int HorizonBar_et_input_type = 14121;

    public static final int HorizonBar_star_paddingBT = 14122;

    public static final int HorizonBar_star_paddingRight = 14123;

    public static final int HorizonBar_star_paddingleft = 14124;

    public static final int HorizonBar_star_padingTop = 14125;

    public static final int HorizonBar_star_text = 14126;

    public static final int HorizonBar_star_textColor = 14127;

    public static final int HorizonBar_star_textSize = 14128;

    public static final int HorizonBar_star_text_visibility = 14129;

    public static final int HorizonBar_text_title = 14130;

    public static final int HorizonBar_text_value = 14131;

    public static final int HorizonBar_title_text_Color = 14132;

    public static final int HorizonBar_title_text_Size = 14133;

    public static final int HorizonBar_value_hint_Color = 14134;

    public static final int HorizonBar_value_text_Color = 14135;

    public static final int HorizonBar_value_text_Size = 14136;

    public static final int HorizontalActionBar_action_bar_top = 14137;

    public static final int HorizontalActionBar_backgroundColor = 14138;

    public static final int HorizontalActionBar_bottomTipText = 14139;

    public static final int HorizontalActionBar_bottomTipTextColor = 14140;

    public static final int HorizontalActionBar_bottom_divider = 14141;

    public static final int HorizontalActionBar_bottom_divider_color = 14142;

    public static final int HorizontalActionBar_bottom_divider_margin_left = 14143;

    public static final int HorizontalActionBar_bottom_divider_margin_right = 14144;

    public static final int HorizontalActionBar_end_drawable_padding = 14145;

    public static final int HorizontalActionBar_end_drawable_src = 14146;

    public static final int HorizontalActionBar_hint = 14147;

    public static final int HorizontalActionBar_hint_textColor = 14148;

    public static final int HorizontalActionBar_showBottomTip = 14149;

    public static final int HorizontalActionBar_start_drawable_padding = 14150;

    public static final int HorizontalActionBar_start_drawable_src = 14151;

    public static final int HorizontalActionBar_subtitle = 14152;

    public static final int HorizontalActionBar_subtitle_left = 14153;

    public static final int HorizontalActionBar_subtitle_maxLines = 14154;

    public static final int HorizontalActionBar_subtitle_textColor = 14155;

    public static final int HorizontalActionBar_subtitle_textSize = 14156;

    public static final int HorizontalActionBar_subtitle_top = 14157;

    public static final int HorizontalActionBar_title = 14158;

    public static final int HorizontalActionBar_title_bar_height = 14159;

    public static final int HorizontalActionBar_title_bar_margin_bottom = 14160;

    public static final int HorizontalActionBar_title_bar_margin_left = 14161;

    public static final int HorizontalActionBar_title_bar_margin_right = 14162;

    public static final int HorizontalActionBar_title_bar_margin_top = 14163;

    public static final int HorizontalActionBar_title_textColor = 14164;

    public static final int HorizontalActionBar_title_textSize = 14165;

    public static final int HorizontalActionBar_top_divider = 14166;

    public static final int HorizontalActionBar_top_divider_color = 14167;

    public static final int HorizontalActionBar_top_divider_margin_left = 14168;

    public static final int HorizontalActionBar_top_divider_margin_right = 14169;

    public static final int HorizontalActionBar_value = 14170;

    public static final int HorizontalActionBar_value_textColor = 14171;

    public static final int HorizontalActionBar_value_textSize = 14172;

    public static final int HorizontalActionBar_view_tag = 14173;

    public static final int HorizontalCheckBar_check_title = 14174;

    public static final int ImageFilterView_altSrc = 14175;

    public static final int ImageFilterView_brightness = 14176;

    public static final int ImageFilterView_contrast = 14177;

    public static final int ImageFilterView_crossfade = 14178;

    public static final int ImageFilterView_overlay = 14179;

    public static final int ImageFilterView_round = 14180;

    public static final int ImageFilterView_roundPercent = 14181;

    public static final int ImageFilterView_saturation = 14182;

    public static final int ImageFilterView_warmth = 14183;

    public static final int Insets_paddingBottomSystemWindowInsets = 14184;

    public static final int Insets_paddingLeftSystemWindowInsets = 14185;

    public static final int Insets_paddingRightSystemWindowInsets = 14186;

    public static final int JCameraView_duration_max = 14187;

    public static final int JCameraView_iconLeft = 14188;

    public static final int JCameraView_iconMargin = 14189;

    public static final int JCameraView_iconRight = 14190;

    public static final int JCameraView_iconSize = 14191;

    public static final int JCameraView_iconSrc = 14192;

    /**
     * The same attribute suffix gets a separate number in each group. A value therefore identifies
     * a group and attribute together, not the attribute alone. For android_alpha, KeyAttribute
     * uses 14193, KeyCycle 14211 and KeyTimeCycle 14243. Do not compare or replace one group's
     * constant with another's just because the suffixes match.
     */
    public static final int KeyAttribute_android_alpha = 14193;

    public static final int KeyAttribute_android_elevation = 14194;

    public static final int KeyAttribute_android_rotation = 14195;

    public static final int KeyAttribute_android_rotationX = 14196;

    public static final int KeyAttribute_android_rotationY = 14197;

    public static final int KeyAttribute_android_scaleX = 14198;

    public static final int KeyAttribute_android_scaleY = 14199;

    public static final int KeyAttribute_android_transformPivotX = 14200;

    public static final int KeyAttribute_android_transformPivotY = 14201;

    public static final int KeyAttribute_android_translationX = 14202;

    public static final int KeyAttribute_android_translationY = 14203;

    public static final int KeyAttribute_android_translationZ = 14204;

    public static final int KeyAttribute_curveFit = 14205;

    public static final int KeyAttribute_framePosition = 14206;

    public static final int KeyAttribute_motionProgress = 14207;

    public static final int KeyAttribute_motionTarget = 14208;

    public static final int KeyAttribute_transitionEasing = 14209;

    public static final int KeyAttribute_transitionPathRotate = 14210;

    /**
     * The KeyCycle group has no transformPivot entries, although KeyAttribute does. Its numbers
     * therefore do not line up with KeyAttribute's by a fixed offset. For example, translationX is
     * 14202 in KeyAttribute and 14218 in KeyCycle.
     */
    public static final int KeyCycle_android_alpha = 14211;

    public static final int KeyCycle_android_elevation = 14212;

    public static final int KeyCycle_android_rotation = 14213;

    public static final int KeyCycle_android_rotationX = 14214;

    public static final int KeyCycle_android_rotationY = 14215;

    public static final int KeyCycle_android_scaleX = 14216;

    public static final int KeyCycle_android_scaleY = 14217;

    public static final int KeyCycle_android_translationX = 14218;

    public static final int KeyCycle_android_translationY = 14219;

    public static final int KeyCycle_android_translationZ = 14220;

    public static final int KeyCycle_curveFit = 14221;

    public static final int KeyCycle_framePosition = 14222;

    public static final int KeyCycle_motionProgress = 14223;

    public static final int KeyCycle_motionTarget = 14224;

    public static final int KeyCycle_transitionEasing = 14225;

    public static final int KeyCycle_transitionPathRotate = 14226;

    public static final int KeyCycle_waveOffset = 14227;

    public static final int KeyCycle_wavePeriod = 14228;

    public static final int KeyCycle_waveShape = 14229;

    public static final int KeyCycle_waveVariesBy = 14230;

    public static final int KeyPosition_curveFit = 14231;

    public static final int KeyPosition_drawPath = 14232;

    public static final int KeyPosition_framePosition = 14233;

    public static final int KeyPosition_keyPositionType = 14234;

    public static final int KeyPosition_motionTarget = 14235;

    public static final int KeyPosition_pathMotionArc = 14236;

    public static final int KeyPosition_percentHeight = 14237;

    public static final int KeyPosition_percentWidth = 14238;

    public static final int KeyPosition_percentX = 14239;

    public static final int KeyPosition_percentY = 14240;

    public static final int KeyPosition_sizePercent = 14241;

    public static final int KeyPosition_transitionEasing = 14242;

    /**
     * KeyTimeCycle has waveDecay, which KeyCycle lacks, and KeyCycle has waveVariesBy, which
     * KeyTimeCycle lacks. The two groups share many suffixes but do not share a layout.
     */
    public static final int KeyTimeCycle_android_alpha = 14243;

    public static final int KeyTimeCycle_android_elevation = 14244;

    public static final int KeyTimeCycle_android_rotation = 14245;

    public static final int KeyTimeCycle_android_rotationX = 14246;

    public static final int KeyTimeCycle_android_rotationY = 14247;

    public static final int KeyTimeCycle_android_scaleX = 14248;

    public static final int KeyTimeCycle_android_scaleY = 14249;

    public static final int KeyTimeCycle_android_translationX = 14250;

    public static final int KeyTimeCycle_android_translationY = 14251;

    public static final int KeyTimeCycle_android_translationZ = 14252;

    public static final int KeyTimeCycle_curveFit = 14253;

    public static final int KeyTimeCycle_framePosition = 14254;

    public static final int KeyTimeCycle_motionProgress = 14255;

    public static final int KeyTimeCycle_motionTarget = 14256;

    public static final int KeyTimeCycle_transitionEasing = 14257;

    public static final int KeyTimeCycle_transitionPathRotate = 14258;

    public static final int KeyTimeCycle_waveDecay = 14259;

    public static final int KeyTimeCycle_waveOffset = 14260;

    public static final int KeyTimeCycle_wavePeriod = 14261;

    public static final int KeyTimeCycle_waveShape = 14262;

    public static final int KeyTrigger_framePosition = 14263;

    public static final int KeyTrigger_motionTarget = 14264;

    public static final int KeyTrigger_motion_postLayoutCollision = 14265;

    public static final int KeyTrigger_motion_triggerOnCollision = 14266;

    public static final int KeyTrigger_onCross = 14267;

    public static final int KeyTrigger_onNegativeCross = 14268;

    public static final int KeyTrigger_onPositiveCross = 14269;

    public static final int KeyTrigger_triggerId = 14270;

    public static final int KeyTrigger_triggerReceiver = 14271;

    public static final int KeyTrigger_triggerSlack = 14272;

    public static final int Layout_android_layout_height = 14273;

    public static final int Layout_android_layout_marginBottom = 14274;

    public static final int Layout_android_layout_marginEnd = 14275;

    public static final int Layout_android_layout_marginLeft = 14276;

    public static final int Layout_android_layout_marginRight = 14277;

    public static final int Layout_android_layout_marginStart = 14278;

    public static final int Layout_android_layout_marginTop = 14279;

    public static final int Layout_android_layout_width = 14280;

    /**
     * Three groups carry an android_orientation entry, each with its own number. Layout uses
     * 14281, LinearConstraintLayout 14341 and LinearLayoutCompat 14345.
     */
    public static final int Layout_android_orientation = 14281;

    public static final int Layout_barrierAllowsGoneWidgets = 14282;

    public static final int Layout_barrierDirection = 14283;

    public static final int Layout_barrierMargin = 14284;

    public static final int Layout_chainUseRtl = 14285;

    public static final int Layout_constraint_referenced_ids = 14286;

    public static final int Layout_constraint_referenced_tags = 14287;

    public static final int Layout_layout_constrainedHeight = 14288;

    public static final int Layout_layout_constrainedWidth = 14289;

    public static final int Layout_layout_constraintBaseline_creator = 14290;

    public static final int Layout_layout_constraintBaseline_toBaselineOf = 14291;

    public static final int Layout_layout_constraintBottom_creator = 14292;

    public static final int Layout_layout_constraintBottom_toBottomOf = 14293;

    public static final int Layout_layout_constraintBottom_toTopOf = 14294;

    public static final int Layout_layout_constraintCircle = 14295;

    public static final int Layout_layout_constraintCircleAngle = 14296;

    public static final int Layout_layout_constraintCircleRadius = 14297;

    public static final int Layout_layout_constraintDimensionRatio = 14298;

    public static final int Layout_layout_constraintEnd_toEndOf = 14299;

    public static final int Layout_layout_constraintEnd_toStartOf = 14300;

    public static final int Layout_layout_constraintGuide_begin = 14301;

    public static final int Layout_layout_constraintGuide_end = 14302;

    public static final int Layout_layout_constraintGuide_percent = 14303;

    public static final int Layout_layout_constraintHeight_default = 14304;

    public static final int Layout_layout_constraintHeight_max = 14305;

    public static final int Layout_layout_constraintHeight_min = 14306;

    public static final int Layout_layout_constraintHeight_percent = 14307;

    public static final int Layout_layout_constraintHorizontal_bias = 14308;

    public static final int Layout_layout_constraintHorizontal_chainStyle = 14309;

    public static final int Layout_layout_constraintHorizontal_weight = 14310;

    public static final int Layout_layout_constraintLeft_creator = 14311;

    public static final int Layout_layout_constraintLeft_toLeftOf = 14312;

    public static final int Layout_layout_constraintLeft_toRightOf = 14313;

    public static final int Layout_layout_constraintRight_creator = 14314;

    public static final int Layout_layout_constraintRight_toLeftOf = 14315;

    public static final int Layout_layout_constraintRight_toRightOf = 14316;

    public static final int Layout_layout_constraintStart_toEndOf = 14317;

    public static final int Layout_layout_constraintStart_toStartOf = 14318;

    public static final int Layout_layout_constraintTop_creator = 14319;

    public static final int Layout_layout_constraintTop_toBottomOf = 14320;

    public static final int Layout_layout_constraintTop_toTopOf = 14321;

    public static final int Layout_layout_constraintVertical_bias = 14322;

    public static final int Layout_layout_constraintVertical_chainStyle = 14323;

    public static final int Layout_layout_constraintVertical_weight = 14324;

    public static final int Layout_layout_constraintWidth_default = 14325;

    public static final int Layout_layout_constraintWidth_max = 14326;

    public static final int Layout_layout_constraintWidth_min = 14327;

    public static final int Layout_layout_constraintWidth_percent = 14328;

    public static final int Layout_layout_editor_absoluteX = 14329;

    public static final int Layout_layout_editor_absoluteY = 14330;

    public static final int Layout_layout_goneMarginBottom = 14331;

    public static final int Layout_layout_goneMarginEnd = 14332;

    public static final int Layout_layout_goneMarginLeft = 14333;

    public static final int Layout_layout_goneMarginRight = 14334;

    public static final int Layout_layout_goneMarginStart = 14335;

    public static final int Layout_layout_goneMarginTop = 14336;

    public static final int Layout_maxHeight = 14337;

    public static final int Layout_maxWidth = 14338;

    public static final int Layout_minHeight = 14339;

    public static final int Layout_minWidth = 14340;

    /**
     * This single-entry group takes 14341. That number sits between the last Layout entry,
     * Layout_minWidth at 14340, and the first LinearLayoutCompat entry at 14342.
     */
    public static final int LinearConstraintLayout_android_orientation = 14341;

    /**
     * The LinearLayoutCompat_Layout entries are declared first but numbered last, 14351 to 14354.
     * They come after LinearLayoutCompat_showDividers at 14350. Their height and width entries
     * differ from Layout_android_layout_height at 14273 and Layout_android_layout_width at 14280.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 14351;

    public static final int LinearLayoutCompat_Layout_android_layout_height = 14352;

    public static final int LinearLayoutCompat_Layout_android_layout_weight = 14353;

    public static final int LinearLayoutCompat_Layout_android_layout_width = 14354;

    /**
     * The plain LinearLayoutCompat entries run from 14342 to 14350, below the
     * LinearLayoutCompat_Layout entries declared above them.
     */
    public static final int LinearLayoutCompat_android_baselineAligned = 14342;

    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 14343;

    public static final int LinearLayoutCompat_android_gravity = 14344;

    public static final int LinearLayoutCompat_android_orientation = 14345;

    public static final int LinearLayoutCompat_android_weightSum = 14346;

    public static final int LinearLayoutCompat_divider = 14347;

    public static final int LinearLayoutCompat_dividerPadding = 14348;

    public static final int LinearLayoutCompat_measureWithLargestChild = 14349;

    public static final int LinearLayoutCompat_showDividers = 14350;

    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 14355;

    public static final int ListPopupWindow_android_dropDownVerticalOffset = 14356;

    public static final int ListPreference_android_entries = 14357;

    public static final int ListPreference_android_entryValues = 14358;

    /**
     * ListPreference has both a prefixed and an unprefixed form of entries and entryValues. They
     * are four distinct constants, 14357 to 14360, and they are not interchangeable.
     */
    public static final int ListPreference_entries = 14359;

    public static final int ListPreference_entryValues = 14360;

    public static final int ListPreference_useSimpleSummaryProvider = 14361;

    /**
     * The four MaterialAlertDialog entries, 14362 to 14365, come directly before the
     * MaterialAlertDialogTheme entries, which start at 14366. The two groups share a name prefix
     * but are separate sets of numbers.
     */
    public static final int MaterialAlertDialog_backgroundInsetBottom = 14362;

    public static final int MaterialAlertDialog_backgroundInsetEnd = 14363;

    public static final int MaterialAlertDialog_backgroundInsetStart = 14364;

    public static final int MaterialAlertDialog_backgroundInsetTop = 14365;

    public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 14366;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 14367;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 14368;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 14369;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 14370;

    public static final int MaterialAutoCompleteTextView_android_inputType = 14371;

    public static final int MaterialButton_android_background = 14372;

    /**
     * android_checkable appears in MaterialButton as 14373 and in MaterialCardView as 14415. A
     * check against one value does not match the other.
     */
    public static final int MaterialButton_android_checkable = 14373;

    public static final int MaterialButton_android_insetBottom = 14374;

    public static final int MaterialButton_android_insetLeft = 14375;

    public static final int MaterialButton_android_insetRight = 14376;

    public static final int MaterialButton_android_insetTop = 14377;

    public static final int MaterialButton_backgroundTint = 14378;

    public static final int MaterialButton_backgroundTintMode = 14379;

    public static final int MaterialButton_cornerRadius = 14380;

    public static final int MaterialButton_elevation = 14381;

    public static final int MaterialButton_icon = 14382;

    public static final int MaterialButton_iconGravity = 14383;

    public static final int MaterialButton_iconPadding = 14384;

    public static final int MaterialButton_iconSize = 14385;

    public static final int MaterialButton_iconTint = 14386;

    public static final int MaterialButton_iconTintMode = 14387;

    /**
     * MaterialButton_rippleColor is 14388, while MaterialCardView_rippleColor is 14419. The same
     * holds for shapeAppearance (14389 and 14420), strokeColor (14391 and 14423) and strokeWidth
     * (14392 and 14424).
     */
    public static final int MaterialButton_rippleColor = 14388;

    public static final int MaterialButton_shapeAppearance = 14389;

    public static final int MaterialButton_shapeAppearanceOverlay = 14390;

    public static final int MaterialButton_strokeColor = 14391;

    public static final int MaterialButton_strokeWidth = 14392;

    public static final int MaterialButtonToggleGroup_checkedButton = 14393;

    public static final int MaterialButtonToggleGroup_selectionRequired = 14394;

    public static final int MaterialButtonToggleGroup_singleSelection = 14395;

    public static final int MaterialCalendar_android_windowFullscreen = 14396;

    public static final int MaterialCalendar_dayInvalidStyle = 14397;

    public static final int MaterialCalendar_daySelectedStyle = 14398;

    public static final int MaterialCalendar_dayStyle = 14399;

    public static final int MaterialCalendar_dayTodayStyle = 14400;

    public static final int MaterialCalendar_rangeFillColor = 14401;

    public static final int MaterialCalendar_yearSelectedStyle = 14402;

    public static final int MaterialCalendar_yearStyle = 14403;

    public static final int MaterialCalendar_yearTodayStyle = 14404;

    /**
     * MaterialCalendarItem repeats the four android_inset names used by MaterialButton, but with
     * its own numbers. For insetBottom these are 14405 here and 14374 in MaterialButton.
     */
    public static final int MaterialCalendarItem_android_insetBottom = 14405;

    public static final int MaterialCalendarItem_android_insetLeft = 14406;

    public static final int MaterialCalendarItem_android_insetRight = 14407;

    public static final int MaterialCalendarItem_android_insetTop = 14408;

    public static final int MaterialCalendarItem_itemFillColor = 14409;

    public static final int MaterialCalendarItem_itemShapeAppearance = 14410;

    public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 14411;

    public static final int MaterialCalendarItem_itemStrokeColor = 14412;

    public static final int MaterialCalendarItem_itemStrokeWidth = 14413;

    public static final int MaterialCalendarItem_itemTextColor = 14414;

    public static final int MaterialCardView_android_checkable = 14415;

    public static final int MaterialCardView_cardForegroundColor = 14416;

    public static final int MaterialCardView_checkedIcon = 14417;

    public static final int MaterialCardView_checkedIconTint = 14418;

    public static final int MaterialCardView_rippleColor = 14419;

    public static final int MaterialCardView_shapeAppearance = 14420;

    public static final int MaterialCardView_shapeAppearanceOverlay = 14421;

    public static final int MaterialCardView_state_dragged = 14422;

    public static final int MaterialCardView_strokeColor = 14423;

    public static final int MaterialCardView_strokeWidth = 14424;

    public static final int MaterialCheckBox_buttonTint = 14425;

    public static final int MaterialCheckBox_useMaterialThemeColors = 14426;

    public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 14427;

    public static final int MaterialComponentsTheme_bottomSheetStyle = 14428;

    public static final int MaterialComponentsTheme_chipGroupStyle = 14429;

    public static final int MaterialComponentsTheme_chipStandaloneStyle = 14430;

    public static final int MaterialComponentsTheme_chipStyle = 14431;

    public static final int MaterialComponentsTheme_colorAccent = 14432;

    public static final int MaterialComponentsTheme_colorBackgroundFloating = 14433;

    /**
     * This is the highest number in the nested class. New entries that must not collide with
     * existing ones need values outside 14079 to 14434.
     */
    public static final int MaterialComponentsTheme_colorPrimary = 14434;
  }
}
