package com.syvotix.obnovex;

/**
 * The outer class declares nothing but the nested holder. Its constants are reached through both
 * names, as in R2.styleable.HorizonBar_editHint. Because the class is final, it cannot be
 * subclassed.
 */
public final class R2 {
    /**
     * Every field in this holder is a constant variable in the Java sense: it is static, final and
     * primitive, and it is set from a literal. The compiler copies the value into each class that
     * reads it. Changing a number here therefore has no effect on callers that are already
     * compiled until they are rebuilt too. The same property lets these names appear in annotation
     * arguments and switch case labels, where a non-final static field would be rejected.
     */
    public static final class styleable {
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
    }
}
