/*
 * Declares, inside R2.styleable, one public static final int for each pairing of a style name with
 * an attribute name, joined by an underscore, and the values form one unbroken run from 4299 to
 * 4612. No code here reads or changes them. Each is a constant variable, so javac copies its value
 * into every class that names it, and a changed value only reaches those classes once they are
 * recompiled. Values rise first by style name and then by attribute name, even where the
 * declaration order differs. As compile-time constants, the names can serve as switch case labels
 * and annotation element values.
 */
package com.syvotix.yueke.pkg;

/**
 * This file is an excerpt of a much larger generated resource-index class. It shows only the
 * nested styleable index constants for a range of view and widget styles, such as CardView,
 * Chip, ChipGroup, CircleImageView, ConstraintLayout and CoordinatorLayout. The other members
 * of the class are declared elsewhere.
 */
public final class R2 {
  /**
   * All 314 fields hold distinct values, so a switch can use several of them as case labels and
   * still compile; two fields with equal values in one switch would be rejected as duplicate
   * labels. Being a static nested class, it needs no R2 instance, so code writes
   * R2.styleable.Chip_chipIcon directly.
   */
  public static final class styleable {
    /**
     * The four content padding entries take 4299 to 4302 as Bottom, Left, Right, Top, which is
     * their name order rather than any spatial order.
     */
    public static final int CardView_contentPaddingBottom = 4299;
    public static final int CardView_contentPaddingLeft = 4300;
    public static final int CardView_contentPaddingRight = 4301;
    public static final int CardView_contentPaddingTop = 4302;
    /**
     * ChangeBounds has a single entry. ChangeTransform_reparent gets 4304 and reparentWithOverlay
     * gets 4305, because a name that is a prefix of another sorts first.
     */
    public static final int ChangeBounds_resizeClip = 4303;
    public static final int ChangeTransform_reparent = 4304;
    public static final int ChangeTransform_reparentWithOverlay = 4305;
    /**
     * The six android-prefixed Chip entries are declared out of step with their values:
     * textAppearance comes first yet holds 4310, while checkable, declared last, holds the lowest
     * value, 4306. In name order they run checkable 4306, ellipsize 4307, maxWidth 4308, text
     * 4309, textAppearance 4310 and textColor 4311, so the numbers follow the names and not the
     * declarations.
     */
    public static final int Chip_android_textAppearance = 4310;
    public static final int Chip_android_ellipsize = 4307;
    public static final int Chip_android_maxWidth = 4308;
    public static final int Chip_android_text = 4309;
    public static final int Chip_android_checkable = 4306;
    public static final int Chip_android_textColor = 4311;
    /**
     * The other Chip entries continue straight on from 4312 to 4346, so the Chip group spans 41
     * consecutive values from 4306. The android names land before checkedIcon because a sorts
     * before c.
     */
    public static final int Chip_checkedIcon = 4312;
    public static final int Chip_checkedIconEnabled = 4313;
    public static final int Chip_checkedIconTint = 4314;
    public static final int Chip_checkedIconVisible = 4315;
    public static final int Chip_chipBackgroundColor = 4316;
    public static final int Chip_chipCornerRadius = 4317;
    public static final int Chip_chipEndPadding = 4318;
    public static final int Chip_chipIcon = 4319;
    public static final int Chip_chipIconEnabled = 4320;
    public static final int Chip_chipIconSize = 4321;
    public static final int Chip_chipIconTint = 4322;
    public static final int Chip_chipIconVisible = 4323;
    public static final int Chip_chipMinHeight = 4324;
    public static final int Chip_chipMinTouchTargetSize = 4325;
    public static final int Chip_chipStartPadding = 4326;
    public static final int Chip_chipStrokeColor = 4327;
    public static final int Chip_chipStrokeWidth = 4328;
    public static final int Chip_chipSurfaceColor = 4329;
    public static final int Chip_closeIcon = 4330;
    public static final int Chip_closeIconEnabled = 4331;
    public static final int Chip_closeIconEndPadding = 4332;
    public static final int Chip_closeIconSize = 4333;
    public static final int Chip_closeIconStartPadding = 4334;
    public static final int Chip_closeIconTint = 4335;
    public static final int Chip_closeIconVisible = 4336;
    public static final int Chip_ensureMinTouchTargetSize = 4337;
    public static final int Chip_hideMotionSpec = 4338;
    public static final int Chip_iconEndPadding = 4339;
    public static final int Chip_iconStartPadding = 4340;
    public static final int Chip_rippleColor = 4341;
    public static final int Chip_shapeAppearance = 4342;
    public static final int Chip_shapeAppearanceOverlay = 4343;
    public static final int Chip_showMotionSpec = 4344;
    public static final int Chip_textEndPadding = 4345;
    public static final int Chip_textStartPadding = 4346;
    /**
     * ChipGroup starts at 4347, after the whole Chip group rather than among it, because style
     * names are compared first and Chip is a prefix of ChipGroup. chipSpacing,
     * chipSpacingHorizontal and chipSpacingVertical then take 4348, 4349 and 4350.
     */
    public static final int ChipGroup_checkedChip = 4347;
    public static final int ChipGroup_chipSpacing = 4348;
    public static final int ChipGroup_chipSpacingHorizontal = 4349;
    public static final int ChipGroup_chipSpacingVertical = 4350;
    public static final int ChipGroup_selectionRequired = 4351;
    public static final int ChipGroup_singleLine = 4352;
    public static final int ChipGroup_singleSelection = 4353;
    /**
     * CircleImageView takes 4354 to 4359, and its civ_ entries come before outCircleColor and
     * outCircleWidth since c sorts before o.
     */
    public static final int CircleImageView_civ_border_color = 4354;
    public static final int CircleImageView_civ_border_overlay = 4355;
    public static final int CircleImageView_civ_border_width = 4356;
    public static final int CircleImageView_civ_circle_background_color = 4357;
    public static final int CircleImageView_outCircleColor = 4358;
    public static final int CircleImageView_outCircleWidth = 4359;
    public static final int CirclePercentBar_arcColor = 4360;
    public static final int CirclePercentBar_arcEndColor = 4361;
    public static final int CirclePercentBar_arcStartColor = 4362;
    public static final int CirclePercentBar_arcWidth = 4363;
    public static final int CirclePercentBar_centerTextColor = 4364;
    public static final int CirclePercentBar_centerTextSize = 4365;
    public static final int CirclePercentBar_circleRadius = 4366;
    /**
     * ClassicsFooter takes 18 values, 4367 to 4384, and includes srlTextNothing, which
     * ClassicsHeader lacks.
     */
    public static final int ClassicsFooter_srlAccentColor = 4367;
    public static final int ClassicsFooter_srlClassicsSpinnerStyle = 4368;
    public static final int ClassicsFooter_srlDrawableArrow = 4369;
    public static final int ClassicsFooter_srlDrawableArrowSize = 4370;
    public static final int ClassicsFooter_srlDrawableMarginRight = 4371;
    public static final int ClassicsFooter_srlDrawableProgress = 4372;
    public static final int ClassicsFooter_srlDrawableProgressSize = 4373;
    public static final int ClassicsFooter_srlDrawableSize = 4374;
    public static final int ClassicsFooter_srlFinishDuration = 4375;
    public static final int ClassicsFooter_srlPrimaryColor = 4376;
    public static final int ClassicsFooter_srlTextFailed = 4377;
    public static final int ClassicsFooter_srlTextFinish = 4378;
    public static final int ClassicsFooter_srlTextLoading = 4379;
    public static final int ClassicsFooter_srlTextNothing = 4380;
    public static final int ClassicsFooter_srlTextPulling = 4381;
    public static final int ClassicsFooter_srlTextRefreshing = 4382;
    public static final int ClassicsFooter_srlTextRelease = 4383;
    public static final int ClassicsFooter_srlTextSizeTitle = 4384;
    /**
     * The same attribute under a different style is a separate constant:
     * ClassicsHeader_srlAccentColor is 4385 while ClassicsFooter_srlAccentColor is 4367, so
     * neither can stand in for the other. The header group has 22 entries up to 4406, and
     * srlEnableLastTime, srlTextSecondary, srlTextSizeTime, srlTextTimeMarginTop and srlTextUpdate
     * appear only here.
     */
    public static final int ClassicsHeader_srlAccentColor = 4385;
    public static final int ClassicsHeader_srlClassicsSpinnerStyle = 4386;
    public static final int ClassicsHeader_srlDrawableArrow = 4387;
    public static final int ClassicsHeader_srlDrawableArrowSize = 4388;
    public static final int ClassicsHeader_srlDrawableMarginRight = 4389;
    public static final int ClassicsHeader_srlDrawableProgress = 4390;
    public static final int ClassicsHeader_srlDrawableProgressSize = 4391;
    public static final int ClassicsHeader_srlDrawableSize = 4392;
    public static final int ClassicsHeader_srlEnableLastTime = 4393;
    public static final int ClassicsHeader_srlFinishDuration = 4394;
    public static final int ClassicsHeader_srlPrimaryColor = 4395;
    public static final int ClassicsHeader_srlTextFailed = 4396;
    public static final int ClassicsHeader_srlTextFinish = 4397;
    public static final int ClassicsHeader_srlTextLoading = 4398;
    public static final int ClassicsHeader_srlTextPulling = 4399;
    public static final int ClassicsHeader_srlTextRefreshing = 4400;
    public static final int ClassicsHeader_srlTextRelease = 4401;
    public static final int ClassicsHeader_srlTextSecondary = 4402;
    public static final int ClassicsHeader_srlTextSizeTime = 4403;
    public static final int ClassicsHeader_srlTextSizeTitle = 4404;
    public static final int ClassicsHeader_srlTextTimeMarginTop = 4405;
    public static final int ClassicsHeader_srlTextUpdate = 4406;
    /**
     * CollapsingToolbarLayout has 17 entries, 4407 to 4423. expandedTitleMargin at 4411 comes
     * before its Bottom, End, Start and Top variants at 4412 to 4415.
     */
    public static final int CollapsingToolbarLayout_collapsedTitleGravity = 4407;
    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 4408;
    public static final int CollapsingToolbarLayout_contentScrim = 4409;
    public static final int CollapsingToolbarLayout_expandedTitleGravity = 4410;
    public static final int CollapsingToolbarLayout_expandedTitleMargin = 4411;
    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 4412;
    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 4413;
    public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 4414;
    public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 4415;
    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 4416;
    public static final int CollapsingToolbarLayout_maxLines = 4417;
    public static final int CollapsingToolbarLayout_scrimAnimationDuration = 4418;
    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 4419;
    public static final int CollapsingToolbarLayout_statusBarScrim = 4420;
    public static final int CollapsingToolbarLayout_title = 4421;
    public static final int CollapsingToolbarLayout_titleEnabled = 4422;
    public static final int CollapsingToolbarLayout_toolbarId = 4423;
    /**
     * CollapsingToolbarLayout_Layout is a style name of its own that contains an underscore, and
     * it sits after CollapsingToolbarLayout at 4424 and 4425. Splitting a constant name at its
     * first underscore therefore does not always recover the style name.
     */
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 4424;
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 4425;
    /**
     * ColorStateListItem_alpha gets 4426 and ColorStateListItem_android_alpha gets 4427, since l
     * sorts before n at the second letter. The android-prefixed names are not grouped ahead of the
     * rest.
     */
    public static final int ColorStateListItem_alpha = 4426;
    public static final int ColorStateListItem_android_alpha = 4427;
    public static final int ColorStateListItem_android_color = 4428;
    /**
     * CompoundButton takes 4429 to 4432, with buttonTint before buttonTintMode.
     */
    public static final int CompoundButton_android_button = 4429;
    public static final int CompoundButton_buttonCompat = 4430;
    public static final int CompoundButton_buttonTint = 4431;
    public static final int CompoundButton_buttonTintMode = 4432;
    /**
     * As with Chip, the android entries of ConstraintLayout_Layout are declared in a different
     * order from their values. orientation is declared first but holds the highest of them, 4437,
     * and maxHeight, declared third, holds the lowest, 4433.
     */
    public static final int ConstraintLayout_Layout_android_orientation = 4437;
    public static final int ConstraintLayout_Layout_android_maxWidth = 4434;
    public static final int ConstraintLayout_Layout_android_maxHeight = 4433;
    public static final int ConstraintLayout_Layout_android_minWidth = 4436;
    public static final int ConstraintLayout_Layout_android_minHeight = 4435;
    /**
     * From 4438 the group's own attributes run to 4492, 55 values. constraintSet at 4441 precedes
     * constraint_referenced_ids at 4442, which fits an order by character code, where uppercase S
     * comes before an underscore.
     */
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 4438;
    public static final int ConstraintLayout_Layout_barrierDirection = 4439;
    public static final int ConstraintLayout_Layout_chainUseRtl = 4440;
    public static final int ConstraintLayout_Layout_constraintSet = 4441;
    public static final int ConstraintLayout_Layout_constraint_referenced_ids = 4442;
    public static final int ConstraintLayout_Layout_layout_constrainedHeight = 4443;
    public static final int ConstraintLayout_Layout_layout_constrainedWidth = 4444;
    /**
     * Names such as layout_constraintBaseline_creator carry more underscores inside the attribute
     * part, so counting underscores does not show where the style name ends.
     */
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 4445;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 4446;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 4447;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 4448;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 4449;
    public static final int ConstraintLayout_Layout_layout_constraintCircle = 4450;
    public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 4451;
    public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 4452;
    public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 4453;
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 4454;
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 4455;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 4456;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 4457;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 4458;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 4459;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 4460;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 4461;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 4462;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 4463;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 4464;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 4465;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 4466;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 4467;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 4468;
    public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 4469;
    public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 4470;
    public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 4471;
    public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 4472;
    public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 4473;
    public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 4474;
    public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 4475;
    public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 4476;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 4477;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 4478;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 4479;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 4480;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 4481;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 4482;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 4483;
    public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 4484;
    public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 4485;
    public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 4486;
    public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 4487;
    public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 4488;
    public static final int ConstraintLayout_Layout_layout_goneMarginRight = 4489;
    public static final int ConstraintLayout_Layout_layout_goneMarginStart = 4490;
    public static final int ConstraintLayout_Layout_layout_goneMarginTop = 4491;
    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 4492;
    /**
     * ConstraintLayout_placeholder, at 4493 and 4494, follows the 60-entry ConstraintLayout_Layout
     * group because the two style names first differ at L against p.
     */
    public static final int ConstraintLayout_placeholder_content = 4493;
    public static final int ConstraintLayout_placeholder_emptyVisibility = 4494;
    /**
     * The 27 android entries of ConstraintSet hold 4495 to 4521 in name order, from alpha at 4495
     * to visibility at 4521. The declarations follow another order, and orientation is declared
     * first with 4510.
     */
    public static final int ConstraintSet_android_orientation = 4510;
    public static final int ConstraintSet_android_id = 4497;
    public static final int ConstraintSet_android_visibility = 4521;
    public static final int ConstraintSet_android_layout_width = 4505;
    public static final int ConstraintSet_android_layout_height = 4498;
    public static final int ConstraintSet_android_layout_marginLeft = 4501;
    public static final int ConstraintSet_android_layout_marginTop = 4504;
    public static final int ConstraintSet_android_layout_marginRight = 4502;
    public static final int ConstraintSet_android_layout_marginBottom = 4499;
    public static final int ConstraintSet_android_maxWidth = 4507;
    public static final int ConstraintSet_android_maxHeight = 4506;
    public static final int ConstraintSet_android_minWidth = 4509;
    public static final int ConstraintSet_android_minHeight = 4508;
    public static final int ConstraintSet_android_alpha = 4495;
    public static final int ConstraintSet_android_transformPivotX = 4516;
    public static final int ConstraintSet_android_transformPivotY = 4517;
    public static final int ConstraintSet_android_translationX = 4518;
    public static final int ConstraintSet_android_translationY = 4519;
    public static final int ConstraintSet_android_scaleX = 4514;
    public static final int ConstraintSet_android_scaleY = 4515;
    public static final int ConstraintSet_android_rotation = 4511;
    public static final int ConstraintSet_android_rotationX = 4512;
    public static final int ConstraintSet_android_rotationY = 4513;
    /**
     * marginStart (4503) and marginEnd (4500) are declared after the rotation entries. Their
     * values still fall among the other layout margin values, between marginBottom at 4499 and
     * marginTop at 4504.
     */
    public static final int ConstraintSet_android_layout_marginStart = 4503;
    public static final int ConstraintSet_android_layout_marginEnd = 4500;
    public static final int ConstraintSet_android_translationZ = 4520;
    public static final int ConstraintSet_android_elevation = 4496;
    /**
     * ConstraintSet repeats the attribute names of ConstraintLayout_Layout from
     * barrierAllowsGoneWidgets on, leaving out constraintSet and layout_optimizationLevel, so it
     * has 53 values, 4522 to 4574. No fixed offset maps one group onto the other: barrierDirection
     * is 4439 there and 4523 here, a gap of 84, but constraint_referenced_ids is 4442 there and
     * 4525 here, a gap of 83, because the absent constraintSet entry shifts every later one.
     */
    public static final int ConstraintSet_barrierAllowsGoneWidgets = 4522;
    public static final int ConstraintSet_barrierDirection = 4523;
    public static final int ConstraintSet_chainUseRtl = 4524;
    public static final int ConstraintSet_constraint_referenced_ids = 4525;
    public static final int ConstraintSet_layout_constrainedHeight = 4526;
    public static final int ConstraintSet_layout_constrainedWidth = 4527;
    public static final int ConstraintSet_layout_constraintBaseline_creator = 4528;
    public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 4529;
    public static final int ConstraintSet_layout_constraintBottom_creator = 4530;
    public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 4531;
    public static final int ConstraintSet_layout_constraintBottom_toTopOf = 4532;
    public static final int ConstraintSet_layout_constraintCircle = 4533;
    public static final int ConstraintSet_layout_constraintCircleAngle = 4534;
    public static final int ConstraintSet_layout_constraintCircleRadius = 4535;
    public static final int ConstraintSet_layout_constraintDimensionRatio = 4536;
    public static final int ConstraintSet_layout_constraintEnd_toEndOf = 4537;
    public static final int ConstraintSet_layout_constraintEnd_toStartOf = 4538;
    public static final int ConstraintSet_layout_constraintGuide_begin = 4539;
    public static final int ConstraintSet_layout_constraintGuide_end = 4540;
    public static final int ConstraintSet_layout_constraintGuide_percent = 4541;
    public static final int ConstraintSet_layout_constraintHeight_default = 4542;
    public static final int ConstraintSet_layout_constraintHeight_max = 4543;
    public static final int ConstraintSet_layout_constraintHeight_min = 4544;
    public static final int ConstraintSet_layout_constraintHeight_percent = 4545;
    public static final int ConstraintSet_layout_constraintHorizontal_bias = 4546;
    public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 4547;
    public static final int ConstraintSet_layout_constraintHorizontal_weight = 4548;
    public static final int ConstraintSet_layout_constraintLeft_creator = 4549;
    public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 4550;
    public static final int ConstraintSet_layout_constraintLeft_toRightOf = 4551;
    public static final int ConstraintSet_layout_constraintRight_creator = 4552;
    public static final int ConstraintSet_layout_constraintRight_toLeftOf = 4553;
    public static final int ConstraintSet_layout_constraintRight_toRightOf = 4554;
    public static final int ConstraintSet_layout_constraintStart_toEndOf = 4555;
    public static final int ConstraintSet_layout_constraintStart_toStartOf = 4556;
    public static final int ConstraintSet_layout_constraintTop_creator = 4557;
    public static final int ConstraintSet_layout_constraintTop_toBottomOf = 4558;
    public static final int ConstraintSet_layout_constraintTop_toTopOf = 4559;
    public static final int ConstraintSet_layout_constraintVertical_bias = 4560;
    public static final int ConstraintSet_layout_constraintVertical_chainStyle = 4561;
    public static final int ConstraintSet_layout_constraintVertical_weight = 4562;
    public static final int ConstraintSet_layout_constraintWidth_default = 4563;
    public static final int ConstraintSet_layout_constraintWidth_max = 4564;
    public static final int ConstraintSet_layout_constraintWidth_min = 4565;
    public static final int ConstraintSet_layout_constraintWidth_percent = 4566;
    public static final int ConstraintSet_layout_editor_absoluteX = 4567;
    public static final int ConstraintSet_layout_editor_absoluteY = 4568;
    public static final int ConstraintSet_layout_goneMarginBottom = 4569;
    public static final int ConstraintSet_layout_goneMarginEnd = 4570;
    public static final int ConstraintSet_layout_goneMarginLeft = 4571;
    public static final int ConstraintSet_layout_goneMarginRight = 4572;
    public static final int ConstraintSet_layout_goneMarginStart = 4573;
    public static final int ConstraintSet_layout_goneMarginTop = 4574;
    /**
     * CoordinatorLayout begins at 4575, one past the end of ConstraintSet, with keylines and
     * statusBarBackground.
     */
    public static final int CoordinatorLayout_keylines = 4575;
    public static final int CoordinatorLayout_statusBarBackground = 4576;
    /**
     * CoordinatorLayout_Layout takes 4577 to 4583, and android_layout_gravity holds its lowest
     * value. layout_keyline at 4583 is a separate constant from CoordinatorLayout_keylines at
     * 4575.
     */
    public static final int CoordinatorLayout_Layout_android_layout_gravity = 4577;
    public static final int CoordinatorLayout_Layout_layout_anchor = 4578;
    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 4579;
    public static final int CoordinatorLayout_Layout_layout_behavior = 4580;
    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4581;
    public static final int CoordinatorLayout_Layout_layout_insetEdge = 4582;
    public static final int CoordinatorLayout_Layout_layout_keyline = 4583;
    /**
     * DashView has five entries, 4584 to 4588, with lineColor, lineHeight and lineWidth ordered by
     * the letter that follows line.
     */
    public static final int DashView_dashOrientation = 4584;
    public static final int DashView_dashWidth = 4585;
    public static final int DashView_lineColor = 4586;
    public static final int DashView_lineHeight = 4587;
    public static final int DashView_lineWidth = 4588;
    /**
     * DefaultTimeBar takes 13 values, 4589 to 4601, and all its attribute names contain
     * underscores, such as ad_marker_color.
     */
    public static final int DefaultTimeBar_ad_marker_color = 4589;
    public static final int DefaultTimeBar_ad_marker_width = 4590;
    public static final int DefaultTimeBar_bar_height = 4591;
    public static final int DefaultTimeBar_buffered_color = 4592;
    /**
     * played_ad_marker_color (4593) sits between buffered_color and played_color because the whole
     * name is compared, and played_ad sorts before played_color at a against c.
     */
    public static final int DefaultTimeBar_played_ad_marker_color = 4593;
    public static final int DefaultTimeBar_played_color = 4594;
    public static final int DefaultTimeBar_scrubber_color = 4595;
    /**
     * The three scrubber sizes, disabled at 4596, dragged at 4597 and enabled at 4599, are split
     * by scrubber_drawable at 4598, since drawable sorts after dragged (g against w) and before
     * enabled (d against e).
     */
    public static final int DefaultTimeBar_scrubber_disabled_size = 4596;
    public static final int DefaultTimeBar_scrubber_dragged_size = 4597;
    public static final int DefaultTimeBar_scrubber_drawable = 4598;
    public static final int DefaultTimeBar_scrubber_enabled_size = 4599;
    public static final int DefaultTimeBar_touch_target_height = 4600;
    public static final int DefaultTimeBar_unplayed_color = 4601;
    /**
     * DesignTheme holds 4602 to 4604.
     */
    public static final int DesignTheme_bottomSheetDialogTheme = 4602;
    public static final int DesignTheme_bottomSheetStyle = 4603;
    public static final int DesignTheme_textColorError = 4604;
    /**
     * DrawerArrowToggle closes the class with 4605 to 4612, so 4612 is the highest value. Counting
     * 4299 to 4612 inclusive gives 314, which matches the 314 fields, so the run has no gaps.
     */
    public static final int DrawerArrowToggle_arrowHeadLength = 4605;
    public static final int DrawerArrowToggle_arrowShaftLength = 4606;
    public static final int DrawerArrowToggle_barLength = 4607;
    public static final int DrawerArrowToggle_color = 4608;
    public static final int DrawerArrowToggle_drawableSize = 4609;
    public static final int DrawerArrowToggle_gapBetweenBars = 4610;
    public static final int DrawerArrowToggle_spinBars = 4611;
    public static final int DrawerArrowToggle_thickness = 4612;
  }
}
