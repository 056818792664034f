/*
 * Holds a flat table of named integer constants, grouped by name prefix, with no methods, state or
 * required call order. Each field is a static final int set from a literal, so it is a
 * compile-time constant: javac copies the number into every class that reads it, and the field is
 * allowed in switch case labels and annotation arguments, where a plain static field is rejected.
 * Code that reads these fields sees the same fixed numbers on every run, and nothing in the class
 * computes or changes them.
 */
package io.agora.edu;

/**
 * Declared final, so it cannot be subclassed. It has only a static nested class and no fields of
 * its own, so callers reach the constants as R2.styleable.NAME and never need an R2 instance.
 */
public final class R2 {

    /**
     * Static nested holder, so each constant is read through the class name alone. Every value
     * declared here is distinct: the groups cover 4854 to 4913, 5119 to 5397 and 5405 to 5408
     * without overlap. Any number of these fields can therefore share one switch without a
     * duplicate-label compile error.
     */
    public static final class styleable {
        /**
         * Declared first, but its value continues the numeric sequence that appears near the end
         * of the class. Layout_minWidth is 5395, this field is 5396 and
         * LinearLayoutCompat_android_baselineAlignedChildIndex is 5397. Java assigns only the
         * literal, never a position, so moving a line changes nothing, and code must not rely on
         * declaration order to find a neighbour's value.
         */
        public static final int LinearLayoutCompat_android_baselineAligned = 5396;
        /**
         * The Constraint_ group runs without gaps from 4854 here to Constraint_visibilityMode at
         * 4913, which is 60 consecutive values for 60 fields. The next value in the class is
         * CoordinatorLayout_keylines at 5119, and no field in this class uses the numbers in
         * between.
         */
        public static final int Constraint_flow_verticalGap = 4854;
        public static final int Constraint_flow_verticalStyle = 4855;
        public static final int Constraint_flow_wrapMode = 4856;
        /**
         * Layout_layout_constrainedHeight has the same suffix as this field but the value 5343.
         * That differs from this 4857 by 486, so the two groups must never be swapped for one
         * another.
         */
        public static final int Constraint_layout_constrainedHeight = 4857;
        public static final int Constraint_layout_constrainedWidth = 4858;
        public static final int Constraint_layout_constraintBaseline_creator = 4859;
        public static final int Constraint_layout_constraintBaseline_toBaselineOf = 4860;
        public static final int Constraint_layout_constraintBottom_creator = 4861;
        public static final int Constraint_layout_constraintBottom_toBottomOf = 4862;
        public static final int Constraint_layout_constraintBottom_toTopOf = 4863;
        public static final int Constraint_layout_constraintCircle = 4864;
        public static final int Constraint_layout_constraintCircleAngle = 4865;
        public static final int Constraint_layout_constraintCircleRadius = 4866;
        public static final int Constraint_layout_constraintDimensionRatio = 4867;
        public static final int Constraint_layout_constraintEnd_toEndOf = 4868;
        public static final int Constraint_layout_constraintEnd_toStartOf = 4869;
        public static final int Constraint_layout_constraintGuide_begin = 4870;
        public static final int Constraint_layout_constraintGuide_end = 4871;
        public static final int Constraint_layout_constraintGuide_percent = 4872;
        public static final int Constraint_layout_constraintHeight_default = 4873;
        public static final int Constraint_layout_constraintHeight_max = 4874;
        public static final int Constraint_layout_constraintHeight_min = 4875;
        public static final int Constraint_layout_constraintHeight_percent = 4876;
        public static final int Constraint_layout_constraintHorizontal_bias = 4877;
        public static final int Constraint_layout_constraintHorizontal_chainStyle = 4878;
        public static final int Constraint_layout_constraintHorizontal_weight = 4879;
        public static final int Constraint_layout_constraintLeft_creator = 4880;
        public static final int Constraint_layout_constraintLeft_toLeftOf = 4881;
        public static final int Constraint_layout_constraintLeft_toRightOf = 4882;
        public static final int Constraint_layout_constraintRight_creator = 4883;
        public static final int Constraint_layout_constraintRight_toLeftOf = 4884;
        public static final int Constraint_layout_constraintRight_toRightOf = 4885;
        public static final int Constraint_layout_constraintStart_toEndOf = 4886;
        public static final int Constraint_layout_constraintStart_toStartOf = 4887;
        /**
         * This suffix has no counterpart among the Layout_layout_ fields. Because of that, the gap
         * between matching names shrinks from 486 to 485 after this point: constraintTop_creator
         * is 4889 here and 5374 under Layout_. No fixed offset converts a Constraint_ value into
         * its Layout_ twin, so each value must be read from its own field.
         */
        public static final int Constraint_layout_constraintTag = 4888;
        public static final int Constraint_layout_constraintTop_creator = 4889;
        public static final int Constraint_layout_constraintTop_toBottomOf = 4890;
        public static final int Constraint_layout_constraintTop_toTopOf = 4891;
        public static final int Constraint_layout_constraintVertical_bias = 4892;
        public static final int Constraint_layout_constraintVertical_chainStyle = 4893;
        public static final int Constraint_layout_constraintVertical_weight = 4894;
        public static final int Constraint_layout_constraintWidth_default = 4895;
        public static final int Constraint_layout_constraintWidth_max = 4896;
        public static final int Constraint_layout_constraintWidth_min = 4897;
        public static final int Constraint_layout_constraintWidth_percent = 4898;
        public static final int Constraint_layout_editor_absoluteX = 4899;
        public static final int Constraint_layout_editor_absoluteY = 4900;
        public static final int Constraint_layout_goneMarginBottom = 4901;
        public static final int Constraint_layout_goneMarginEnd = 4902;
        public static final int Constraint_layout_goneMarginLeft = 4903;
        public static final int Constraint_layout_goneMarginRight = 4904;
        public static final int Constraint_layout_goneMarginStart = 4905;
        public static final int Constraint_layout_goneMarginTop = 4906;
        /**
         * The last eight Constraint_ fields, from here to 4913, carry suffixes outside the layout_
         * family. They still sit in the same unbroken run as the fields above.
         */
        public static final int Constraint_motionProgress = 4907;
        public static final int Constraint_motionStagger = 4908;
        public static final int Constraint_pathMotionArc = 4909;
        public static final int Constraint_pivotAnchor = 4910;
        public static final int Constraint_transitionEasing = 4911;
        public static final int Constraint_transitionPathRotate = 4912;
        public static final int Constraint_visibilityMode = 4913;
        /**
         * The CoordinatorLayout_Layout_ fields hold 5121 to 5127, yet they are declared before
         * CoordinatorLayout_keylines and statusBarBackground, which hold 5119 and 5120. Sorting by
         * name and sorting by value therefore give different orders.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 5121;
        public static final int CoordinatorLayout_Layout_layout_anchor = 5122;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 5123;
        public static final int CoordinatorLayout_Layout_layout_behavior = 5124;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 5125;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 5126;
        public static final int CoordinatorLayout_Layout_layout_keyline = 5127;
        /**
         * With the two fields below, the CoordinatorLayout prefix covers 5119 to 5127 without a
         * gap. CustomAttribute_ then picks up at 5128.
         */
        public static final int CoordinatorLayout_keylines = 5119;
        public static final int CoordinatorLayout_statusBarBackground = 5120;
        /**
         * Nine consecutive values, 5128 to 5136, one for each CustomAttribute_ name. The last is
         * 5136, and DefaultTimeBar_ begins at 5137.
         */
        public static final int CustomAttribute_attributeName = 5128;
        public static final int CustomAttribute_customBoolean = 5129;
        public static final int CustomAttribute_customColorDrawableValue = 5130;
        public static final int CustomAttribute_customColorValue = 5131;
        public static final int CustomAttribute_customDimension = 5132;
        public static final int CustomAttribute_customFloatValue = 5133;
        public static final int CustomAttribute_customIntegerValue = 5134;
        public static final int CustomAttribute_customPixelDimension = 5135;
        public static final int CustomAttribute_customStringValue = 5136;
        /**
         * Thirteen DefaultTimeBar_ fields take 5137 to 5149, one apart in the order listed.
         */
        public static final int DefaultTimeBar_ad_marker_color = 5137;
        public static final int DefaultTimeBar_ad_marker_width = 5138;
        public static final int DefaultTimeBar_bar_height = 5139;
        public static final int DefaultTimeBar_buffered_color = 5140;
        public static final int DefaultTimeBar_played_ad_marker_color = 5141;
        public static final int DefaultTimeBar_played_color = 5142;
        public static final int DefaultTimeBar_scrubber_color = 5143;
        public static final int DefaultTimeBar_scrubber_disabled_size = 5144;
        public static final int DefaultTimeBar_scrubber_dragged_size = 5145;
        public static final int DefaultTimeBar_scrubber_drawable = 5146;
        public static final int DefaultTimeBar_scrubber_enabled_size = 5147;
        public static final int DefaultTimeBar_touch_target_height = 5148;
        public static final int DefaultTimeBar_unplayed_color = 5149;
        /**
         * The android_-prefixed DialogPreference fields take 5150 to 5155. The plain versions of
         * the same six suffixes follow at 5156 to 5161, so each plain field is its android_ twin
         * plus 6. For example, android_dialogIcon is 5150 and dialogIcon is 5156. Picking the
         * wrong one of a pair yields a valid but different constant, and the compiler cannot catch
         * that.
         */
        public static final int DialogPreference_android_dialogIcon = 5150;
        public static final int DialogPreference_android_dialogLayout = 5151;
        public static final int DialogPreference_android_dialogMessage = 5152;
        public static final int DialogPreference_android_dialogTitle = 5153;
        public static final int DialogPreference_android_negativeButtonText = 5154;
        public static final int DialogPreference_android_positiveButtonText = 5155;
        /**
         * The plain set of the six suffixes, each exactly 6 above the android_ field of the same
         * suffix declared earlier.
         */
        public static final int DialogPreference_dialogIcon = 5156;
        public static final int DialogPreference_dialogLayout = 5157;
        public static final int DialogPreference_dialogMessage = 5158;
        public static final int DialogPreference_dialogTitle = 5159;
        public static final int DialogPreference_negativeButtonText = 5160;
        public static final int DialogPreference_positiveButtonText = 5161;
        /**
         * Eight DrawerArrowToggle_ fields take 5162 to 5169. The lone EditTextPreference_ field
         * then takes 5170.
         */
        public static final int DrawerArrowToggle_arrowHeadLength = 5162;
        public static final int DrawerArrowToggle_arrowShaftLength = 5163;
        public static final int DrawerArrowToggle_barLength = 5164;
        public static final int DrawerArrowToggle_color = 5165;
        public static final int DrawerArrowToggle_drawableSize = 5166;
        public static final int DrawerArrowToggle_gapBetweenBars = 5167;
        public static final int DrawerArrowToggle_spinBars = 5168;
        public static final int DrawerArrowToggle_thickness = 5169;
        public static final int EditTextPreference_useSimpleSummaryProvider = 5170;
        /**
         * The two Behavior_Layout_ fields hold 5176 and 5177, after the five plain
         * ExtendedFloatingActionButton_ fields at 5171 to 5175, even though they are declared
         * first. Their elevation value, 5171, is not FloatingActionButton_elevation, which is
         * 5182. Equal suffixes under different prefixes never share a number.
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 5176;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 5177;
        public static final int ExtendedFloatingActionButton_elevation = 5171;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 5172;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 5173;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 5174;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 5175;
        /**
         * FloatingActionButton_Behavior_Layout_behavior_autoHide closes the group at 5195, yet it
         * is declared before the seventeen plain fields at 5178 to 5194. The plain fields step by
         * one from android_enabled to useCompatPadding.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 5195;
        public static final int FloatingActionButton_android_enabled = 5178;
        public static final int FloatingActionButton_backgroundTint = 5179;
        public static final int FloatingActionButton_backgroundTintMode = 5180;
        public static final int FloatingActionButton_borderWidth = 5181;
        public static final int FloatingActionButton_elevation = 5182;
        public static final int FloatingActionButton_ensureMinTouchTargetSize = 5183;
        public static final int FloatingActionButton_fabCustomSize = 5184;
        public static final int FloatingActionButton_fabSize = 5185;
        public static final int FloatingActionButton_hideMotionSpec = 5186;
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 5187;
        public static final int FloatingActionButton_maxImageSize = 5188;
        public static final int FloatingActionButton_pressedTranslationZ = 5189;
        public static final int FloatingActionButton_rippleColor = 5190;
        public static final int FloatingActionButton_shapeAppearance = 5191;
        public static final int FloatingActionButton_shapeAppearanceOverlay = 5192;
        public static final int FloatingActionButton_showMotionSpec = 5193;
        public static final int FloatingActionButton_useCompatPadding = 5194;
        /**
         * Two values, 5196 and 5197, which sit between the FloatingActionButton_ block and the
         * FontFamily_ block.
         */
        public static final int FlowLayout_itemSpacing = 5196;
        public static final int FlowLayout_lineSpacing = 5197;
        /**
         * FontFamilyFont_ fields hold 5204 to 5213 but are declared ahead of FontFamily_ at 5198
         * to 5203. Inside this group each plain field is its android_ twin plus 5, for example
         * android_font 5204 and font 5209.
         */
        public static final int FontFamilyFont_android_font = 5204;
        public static final int FontFamilyFont_android_fontStyle = 5205;
        public static final int FontFamilyFont_android_fontVariationSettings = 5206;
        public static final int FontFamilyFont_android_fontWeight = 5207;
        public static final int FontFamilyFont_android_ttcIndex = 5208;
        public static final int FontFamilyFont_font = 5209;
        public static final int FontFamilyFont_fontStyle = 5210;
        public static final int FontFamilyFont_fontVariationSettings = 5211;
        public static final int FontFamilyFont_fontWeight = 5212;
        public static final int FontFamilyFont_ttcIndex = 5213;
        /**
         * Six FontFamily_ fields fill 5198 to 5203, the values just before
         * FontFamilyFont_android_font.
         */
        public static final int FontFamily_fontProviderAuthority = 5198;
        public static final int FontFamily_fontProviderCerts = 5199;
        public static final int FontFamily_fontProviderFetchStrategy = 5200;
        public static final int FontFamily_fontProviderFetchTimeout = 5201;
        public static final int FontFamily_fontProviderPackage = 5202;
        public static final int FontFamily_fontProviderQuery = 5203;
        /**
         * ForegroundLinearLayout_ takes 5214 to 5216. Fragment_ follows at 5217 to 5219 and
         * FragmentContainerView_ at 5220 to 5221.
         */
        public static final int ForegroundLinearLayout_android_foreground = 5214;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 5215;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 5216;
        /**
         * Fragment_ and FragmentContainerView_ both have android_name and android_tag suffixes,
         * with different values: android_name is 5218 in one and 5220 in the other.
         */
        public static final int Fragment_android_id = 5217;
        public static final int Fragment_android_name = 5218;
        public static final int Fragment_android_tag = 5219;
        public static final int FragmentContainerView_android_name = 5220;
        public static final int FragmentContainerView_android_tag = 5221;
        /**
         * Twelve GradientColor_ fields take 5222 to 5233. GradientColorItem_ continues at 5234 and
         * 5235.
         */
        public static final int GradientColor_android_centerColor = 5222;
        public static final int GradientColor_android_centerX = 5223;
        public static final int GradientColor_android_centerY = 5224;
        public static final int GradientColor_android_endColor = 5225;
        public static final int GradientColor_android_endX = 5226;
        public static final int GradientColor_android_endY = 5227;
        public static final int GradientColor_android_gradientRadius = 5228;
        public static final int GradientColor_android_startColor = 5229;
        public static final int GradientColor_android_startX = 5230;
        public static final int GradientColor_android_startY = 5231;
        public static final int GradientColor_android_tileMode = 5232;
        public static final int GradientColor_android_type = 5233;
        public static final int GradientColorItem_android_color = 5234;
        public static final int GradientColorItem_android_offset = 5235;
        /**
         * Nine ImageFilterView_ fields take 5236 to 5244 in the listed order.
         */
        public static final int ImageFilterView_altSrc = 5236;
        public static final int ImageFilterView_brightness = 5237;
        public static final int ImageFilterView_contrast = 5238;
        public static final int ImageFilterView_crossfade = 5239;
        public static final int ImageFilterView_overlay = 5240;
        public static final int ImageFilterView_round = 5241;
        public static final int ImageFilterView_roundPercent = 5242;
        public static final int ImageFilterView_saturation = 5243;
        public static final int ImageFilterView_warmth = 5244;
        /**
         * Three Insets_ fields take 5245 to 5247. KeyAttribute_ starts at the next value, 5248.
         */
        public static final int Insets_paddingBottomSystemWindowInsets = 5245;
        public static final int Insets_paddingLeftSystemWindowInsets = 5246;
        public static final int Insets_paddingRightSystemWindowInsets = 5247;
        /**
         * Eighteen KeyAttribute_ fields span 5248 to 5265. The twelve android_ names come first,
         * at 5248 to 5259, and the six plain names follow at 5260 to 5265.
         */
        public static final int KeyAttribute_android_alpha = 5248;
        public static final int KeyAttribute_android_elevation = 5249;
        public static final int KeyAttribute_android_rotation = 5250;
        public static final int KeyAttribute_android_rotationX = 5251;
        public static final int KeyAttribute_android_rotationY = 5252;
        public static final int KeyAttribute_android_scaleX = 5253;
        public static final int KeyAttribute_android_scaleY = 5254;
        public static final int KeyAttribute_android_transformPivotX = 5255;
        public static final int KeyAttribute_android_transformPivotY = 5256;
        public static final int KeyAttribute_android_translationX = 5257;
        public static final int KeyAttribute_android_translationY = 5258;
        public static final int KeyAttribute_android_translationZ = 5259;
        public static final int KeyAttribute_curveFit = 5260;
        public static final int KeyAttribute_framePosition = 5261;
        public static final int KeyAttribute_motionProgress = 5262;
        public static final int KeyAttribute_motionTarget = 5263;
        public static final int KeyAttribute_transitionEasing = 5264;
        public static final int KeyAttribute_transitionPathRotate = 5265;
        /**
         * Twenty KeyCycle_ fields span 5266 to 5285. KeyTimeCycle_ reuses many of the same
         * suffixes 32 higher: android_alpha is 5266 here and 5298 there.
         */
        public static final int KeyCycle_android_alpha = 5266;
        public static final int KeyCycle_android_elevation = 5267;
        public static final int KeyCycle_android_rotation = 5268;
        public static final int KeyCycle_android_rotationX = 5269;
        public static final int KeyCycle_android_rotationY = 5270;
        public static final int KeyCycle_android_scaleX = 5271;
        public static final int KeyCycle_android_scaleY = 5272;
        public static final int KeyCycle_android_translationX = 5273;
        public static final int KeyCycle_android_translationY = 5274;
        public static final int KeyCycle_android_translationZ = 5275;
        public static final int KeyCycle_curveFit = 5276;
        public static final int KeyCycle_framePosition = 5277;
        public static final int KeyCycle_motionProgress = 5278;
        public static final int KeyCycle_motionTarget = 5279;
        public static final int KeyCycle_transitionEasing = 5280;
        public static final int KeyCycle_transitionPathRotate = 5281;
        public static final int KeyCycle_waveOffset = 5282;
        public static final int KeyCycle_wavePeriod = 5283;
        public static final int KeyCycle_waveShape = 5284;
        public static final int KeyCycle_waveVariesBy = 5285;
        /**
         * Twelve KeyPosition_ fields span 5286 to 5297. curveFit is 5286 here, while it is 5260
         * under KeyAttribute_, 5276 under KeyCycle_ and 5308 under KeyTimeCycle_.
         */
        public static final int KeyPosition_curveFit = 5286;
        public static final int KeyPosition_drawPath = 5287;
        public static final int KeyPosition_framePosition = 5288;
        public static final int KeyPosition_keyPositionType = 5289;
        public static final int KeyPosition_motionTarget = 5290;
        public static final int KeyPosition_pathMotionArc = 5291;
        public static final int KeyPosition_percentHeight = 5292;
        public static final int KeyPosition_percentWidth = 5293;
        public static final int KeyPosition_percentX = 5294;
        public static final int KeyPosition_percentY = 5295;
        public static final int KeyPosition_sizePercent = 5296;
        public static final int KeyPosition_transitionEasing = 5297;
        /**
         * Twenty KeyTimeCycle_ fields span 5298 to 5317. The suffix list differs from KeyCycle_:
         * waveDecay appears here, and KeyCycle_ has waveVariesBy, which this group does not.
         */
        public static final int KeyTimeCycle_android_alpha = 5298;
        public static final int KeyTimeCycle_android_elevation = 5299;
        public static final int KeyTimeCycle_android_rotation = 5300;
        public static final int KeyTimeCycle_android_rotationX = 5301;
        public static final int KeyTimeCycle_android_rotationY = 5302;
        public static final int KeyTimeCycle_android_scaleX = 5303;
        public static final int KeyTimeCycle_android_scaleY = 5304;
        public static final int KeyTimeCycle_android_translationX = 5305;
        public static final int KeyTimeCycle_android_translationY = 5306;
        public static final int KeyTimeCycle_android_translationZ = 5307;
        public static final int KeyTimeCycle_curveFit = 5308;
        public static final int KeyTimeCycle_framePosition = 5309;
        public static final int KeyTimeCycle_motionProgress = 5310;
        public static final int KeyTimeCycle_motionTarget = 5311;
        public static final int KeyTimeCycle_transitionEasing = 5312;
        public static final int KeyTimeCycle_transitionPathRotate = 5313;
        public static final int KeyTimeCycle_waveDecay = 5314;
        public static final int KeyTimeCycle_waveOffset = 5315;
        public static final int KeyTimeCycle_wavePeriod = 5316;
        public static final int KeyTimeCycle_waveShape = 5317;
        /**
         * Ten KeyTrigger_ fields span 5318 to 5327. Layout_ then starts at 5328.
         */
        public static final int KeyTrigger_framePosition = 5318;
        public static final int KeyTrigger_motionTarget = 5319;
        public static final int KeyTrigger_motion_postLayoutCollision = 5320;
        public static final int KeyTrigger_motion_triggerOnCollision = 5321;
        public static final int KeyTrigger_onCross = 5322;
        public static final int KeyTrigger_onNegativeCross = 5323;
        public static final int KeyTrigger_onPositiveCross = 5324;
        public static final int KeyTrigger_triggerId = 5325;
        public static final int KeyTrigger_triggerReceiver = 5326;
        public static final int KeyTrigger_triggerSlack = 5327;
        /**
         * The Layout_ prefix is the largest block: 68 fields over 5328 to 5395. Its android_ names
         * come first at 5328 to 5336, and the plain names run up to minWidth at 5395.
         */
        public static final int Layout_android_layout_height = 5328;
        public static final int Layout_android_layout_marginBottom = 5329;
        public static final int Layout_android_layout_marginEnd = 5330;
        public static final int Layout_android_layout_marginLeft = 5331;
        public static final int Layout_android_layout_marginRight = 5332;
        public static final int Layout_android_layout_marginStart = 5333;
        public static final int Layout_android_layout_marginTop = 5334;
        public static final int Layout_android_layout_width = 5335;
        public static final int Layout_android_orientation = 5336;
        public static final int Layout_barrierAllowsGoneWidgets = 5337;
        public static final int Layout_barrierDirection = 5338;
        public static final int Layout_barrierMargin = 5339;
        public static final int Layout_chainUseRtl = 5340;
        public static final int Layout_constraint_referenced_ids = 5341;
        public static final int Layout_constraint_referenced_tags = 5342;
        /**
         * From here to goneMarginTop at 5391, each field repeats a Constraint_layout_ suffix. The
         * value is 486 above its twin before constraintTag and 485 above it after. For example,
         * constrainedHeight is 4857 there and 5343 here.
         */
        public static final int Layout_layout_constrainedHeight = 5343;
        public static final int Layout_layout_constrainedWidth = 5344;
        public static final int Layout_layout_constraintBaseline_creator = 5345;
        public static final int Layout_layout_constraintBaseline_toBaselineOf = 5346;
        public static final int Layout_layout_constraintBottom_creator = 5347;
        public static final int Layout_layout_constraintBottom_toBottomOf = 5348;
        public static final int Layout_layout_constraintBottom_toTopOf = 5349;
        public static final int Layout_layout_constraintCircle = 5350;
        public static final int Layout_layout_constraintCircleAngle = 5351;
        public static final int Layout_layout_constraintCircleRadius = 5352;
        public static final int Layout_layout_constraintDimensionRatio = 5353;
        public static final int Layout_layout_constraintEnd_toEndOf = 5354;
        public static final int Layout_layout_constraintEnd_toStartOf = 5355;
        public static final int Layout_layout_constraintGuide_begin = 5356;
        public static final int Layout_layout_constraintGuide_end = 5357;
        public static final int Layout_layout_constraintGuide_percent = 5358;
        public static final int Layout_layout_constraintHeight_default = 5359;
        public static final int Layout_layout_constraintHeight_max = 5360;
        public static final int Layout_layout_constraintHeight_min = 5361;
        public static final int Layout_layout_constraintHeight_percent = 5362;
        public static final int Layout_layout_constraintHorizontal_bias = 5363;
        public static final int Layout_layout_constraintHorizontal_chainStyle = 5364;
        public static final int Layout_layout_constraintHorizontal_weight = 5365;
        public static final int Layout_layout_constraintLeft_creator = 5366;
        public static final int Layout_layout_constraintLeft_toLeftOf = 5367;
        public static final int Layout_layout_constraintLeft_toRightOf = 5368;
        public static final int Layout_layout_constraintRight_creator = 5369;
        public static final int Layout_layout_constraintRight_toLeftOf = 5370;
        public static final int Layout_layout_constraintRight_toRightOf = 5371;
        public static final int Layout_layout_constraintStart_toEndOf = 5372;
        public static final int Layout_layout_constraintStart_toStartOf = 5373;
        /**
         * This is where the offset to the Constraint_ twin becomes 485:
         * Constraint_layout_constraintTop_creator is 4889 and this one is 5374.
         */
        public static final int Layout_layout_constraintTop_creator = 5374;
        public static final int Layout_layout_constraintTop_toBottomOf = 5375;
        public static final int Layout_layout_constraintTop_toTopOf = 5376;
        public static final int Layout_layout_constraintVertical_bias = 5377;
        public static final int Layout_layout_constraintVertical_chainStyle = 5378;
        public static final int Layout_layout_constraintVertical_weight = 5379;
        public static final int Layout_layout_constraintWidth_default = 5380;
        public static final int Layout_layout_constraintWidth_max = 5381;
        public static final int Layout_layout_constraintWidth_min = 5382;
        public static final int Layout_layout_constraintWidth_percent = 5383;
        public static final int Layout_layout_editor_absoluteX = 5384;
        public static final int Layout_layout_editor_absoluteY = 5385;
        public static final int Layout_layout_goneMarginBottom = 5386;
        public static final int Layout_layout_goneMarginEnd = 5387;
        public static final int Layout_layout_goneMarginLeft = 5388;
        public static final int Layout_layout_goneMarginRight = 5389;
        public static final int Layout_layout_goneMarginStart = 5390;
        public static final int Layout_layout_goneMarginTop = 5391;
        /**
         * The four max and min fields close Layout_ at 5392 to 5395. The number after them, 5396,
         * belongs to LinearLayoutCompat_android_baselineAligned, which is declared at the top of
         * the class.
         */
        public static final int Layout_maxHeight = 5392;
        public static final int Layout_maxWidth = 5393;
        public static final int Layout_minHeight = 5394;
        public static final int Layout_minWidth = 5395;
        /**
         * LinearLayoutCompat_Layout_ takes 5405 to 5408. No field in this class holds 5398 to
         * 5404, so the largest value declared here is 5408.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 5405;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 5406;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 5407;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 5408;
        /**
         * Pairs with the first field of the class: 5396 and 5397 are consecutive even though the
         * two declarations sit at opposite ends of the class. Because every field is a
         * compile-time constant, changing any number here requires recompiling the classes that
         * read it. Until then, those classes keep the old inlined value.
         */
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 5397;

    }
}
