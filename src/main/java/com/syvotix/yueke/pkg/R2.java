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
    /*
 * Holds two tables of int constants, one named after view attributes and one named after styles,
 * which other code reads by field name. Every field is static final and set from an int literal,
 * so each is a compile-time constant that javac copies into the classes that use it; those classes
 * must be recompiled before a changed value reaches them. The two nested classes share no state,
 * have no methods, and need no instance or call order. Because the values are constants, they can
 * also serve as switch case labels or annotation arguments, which a value read at run time could
 * not.
 */
    /**
 * Final, so no subclass can add to or shadow the tables. Its only members are the two nested
 * classes, reached as R2.styleable and R2.style.
 */
    /*
 * Holds named int constants in two nested groups, a pair and a long gap-free run, so other code
 * can refer to each number by name instead of writing it bare. Every field is public static final
 * with a literal initializer, which makes it a constant variable. Code that reads one gets the
 * number copied into its own class when it is built, and such values can be used as switch case
 * labels and annotation arguments. Nothing is computed or changed at run time, no state is shared
 * between callers, and no call order matters.
 */
    /**
 * Declared final, so no subclass can add to or shadow these groups. It has no instance fields, so
 * an instance offers nothing the static fields do not already give.
 */
    /*
 * Holds two tables of named int constants, each in its own nested class, with no logic and no
 * state beyond these compile-time values. Other code reads a value as R2.anim.name or R2.attr.name
 * and uses the int as a key, so nothing here is called and no call order exists. Within each table
 * the names run in ascending character-code order and the values climb by exactly one per line, so
 * a value can be read off a name's position. The anim values cover 1 to 44 and the attr values 570
 * to 981, so the two ranges never meet and no value appears twice in the file.
 */
    /**
 * Serves only as a namespace for the nested tables. Being final, it cannot be subclassed. It
 * declares no constructor, so Java supplies a public no-argument one, yet no instance is ever
 * needed because every member is static.
 */
  public static final class styleable {
  /**
   * All 314 fields hold distinct values, so a switch can use several of them as case labels and
   * still compile; two fields with equal values in one switch would be rejected as duplicate
   * labels. Being a static nested class, it needs no R2 instance, so code writes
   * R2.styleable.Chip_chipIcon directly.
   */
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

	/**
	 * Each constant is named as group, underscore, then attribute, and a segment android_ marks an
	 * attribute from the platform namespace. The values shown fill 4958 through 5272 with no gap
	 * and no repeat: 315 fields for 315 numbers. Refer to entries by name rather than by
	 * arithmetic on their values, since the declaration order does not always match the numbering.
	 */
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

	public static final class style {

	/**
	 * Style-named constants fill 3222 through 3256, 35 fields for 35 values with no gap. This
	 * range does not overlap the 4958 to 5272 range of styleable, yet both are plain int, so the
	 * compiler will not reject a style constant passed where a styleable one is expected.
	 */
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

    public static final class dimen {
    
    /**
     * The group has two values, 1270 and 1271, which sit well below the other group's range. No
     * number is used twice across the whole class: 1271 is less than 1770, the first value of the
     * other group.
     */
        /**
         * Because this is a constant variable, any class that reads it holds its own copy of 1270.
         * If the number here changes, those classes keep the old value until they are rebuilt. A
         * build that recompiles only this class would leave the two out of step.
         */
        public static final int ConfirmDialogY = 1270;
        /**
         * The value is one more than the line above, so this group's order and numbering match.
         * The next group starts at 1770, which leaves 1770 - 1271 - 1 = 498 numbers unused between
         * the two groups.
         */
        public static final int HomeRoundRectRadius = 1271;
    }

    public static final class drawable {

    /**
     * The values rise by exactly one per line from 1770, with no gaps or repeats. The names are
     * sorted by character code, and the underscore sorts before lowercase letters, which is why
     * the first three entries start with one. The position of an entry follows from its value:
     * offset = value - 1770. Adding a name in the middle while keeping the run gap-free would
     * renumber every later entry. Any code still holding an old copied number would then point at
     * the wrong name.
     */
        /**
         * The first entry has offset 0, since 1770 - 1770 = 0. The leading underscore is part of
         * the identifier and is legal in Java. It places this entry and the next two ahead of
         * every name that begins with a letter.
         */
        public static final int _xpopup_round3_bg = 1770;
        public static final int _xpopup_round3_dark_bg = 1771;
        public static final int _xpopup_shadow = 1772;
        public static final int abc_ab_share_pack_mtrl_alpha = 1773;
        public static final int abc_action_bar_item_background_material = 1774;
        public static final int abc_btn_borderless_material = 1775;
        public static final int abc_btn_check_material = 1776;
        public static final int abc_btn_check_material_anim = 1777;
        /**
         * The trailing digits here and on the next line are compared as characters, not as
         * numbers. "000" sorts before "015" because '0' is less than '1' at the second digit, so
         * 1778 comes before 1779.
         */
        public static final int abc_btn_check_to_on_mtrl_000 = 1778;
        public static final int abc_btn_check_to_on_mtrl_015 = 1779;
        public static final int abc_btn_colored_material = 1780;
        public static final int abc_btn_default_mtrl_shape = 1781;
        public static final int abc_btn_radio_material = 1782;
        public static final int abc_btn_radio_material_anim = 1783;
        public static final int abc_btn_radio_to_on_mtrl_000 = 1784;
        public static final int abc_btn_radio_to_on_mtrl_015 = 1785;
        public static final int abc_btn_rating_star_off_mtrl_alpha = 1786;
        public static final int abc_btn_rating_star_on_mtrl_alpha = 1787;
        /**
         * This pair follows the same character-by-character rule as the earlier numbered pairs.
         * "00001" and "00012" first differ at the fourth digit, where '0' < '1', so 1788 comes
         * before 1789.
         */
        public static final int abc_btn_switch_to_on_mtrl_00001 = 1788;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 1789;
        public static final int abc_cab_background_internal_bg = 1790;
        public static final int abc_cab_background_top_material = 1791;
        public static final int abc_cab_background_top_mtrl_alpha = 1792;
        public static final int abc_control_background_material = 1793;
        public static final int abc_dialog_material_background = 1794;
        public static final int abc_dialog_material_background_dark = 1795;
        public static final int abc_dialog_material_background_light = 1796;
        public static final int abc_edit_text_material = 1797;
        public static final int abc_ic_ab_back_material = 1798;
        public static final int abc_ic_ab_back_mtrl_am_alpha = 1799;
        public static final int abc_ic_arrow_drop_right_black_24dp = 1800;
        public static final int abc_ic_clear_material = 1801;
        public static final int abc_ic_clear_mtrl_alpha = 1802;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 1803;
        public static final int abc_ic_go_search_api_material = 1804;
        public static final int abc_ic_go_search_api_mtrl_alpha = 1805;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 1806;
        public static final int abc_ic_menu_cut_mtrl_alpha = 1807;
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 1808;
        public static final int abc_ic_menu_overflow_material = 1809;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 1810;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 1811;
        public static final int abc_ic_menu_share_mtrl_alpha = 1812;
        public static final int abc_ic_search_api_material = 1813;
        public static final int abc_ic_search_api_mtrl_alpha = 1814;
        public static final int abc_ic_star_black_16dp = 1815;
        public static final int abc_ic_star_black_36dp = 1816;
        public static final int abc_ic_star_black_48dp = 1817;
        public static final int abc_ic_star_half_black_16dp = 1818;
        public static final int abc_ic_star_half_black_36dp = 1819;
        public static final int abc_ic_star_half_black_48dp = 1820;
        public static final int abc_ic_voice_search_api_material = 1821;
        public static final int abc_ic_voice_search_api_mtrl_alpha = 1822;
        public static final int abc_item_background_holo_dark = 1823;
        public static final int abc_item_background_holo_light = 1824;
        public static final int abc_list_divider_material = 1825;
        public static final int abc_list_divider_mtrl_alpha = 1826;
        public static final int abc_list_focused_holo = 1827;
        public static final int abc_list_longpressed_holo = 1828;
        public static final int abc_list_pressed_holo_dark = 1829;
        public static final int abc_list_pressed_holo_light = 1830;
        public static final int abc_list_selector_background_transition_holo_dark = 1831;
        public static final int abc_list_selector_background_transition_holo_light = 1832;
        public static final int abc_list_selector_disabled_holo_dark = 1833;
        public static final int abc_list_selector_disabled_holo_light = 1834;
        public static final int abc_list_selector_holo_dark = 1835;
        public static final int abc_list_selector_holo_light = 1836;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 1837;
        public static final int abc_popup_background_mtrl_mult = 1838;
        public static final int abc_ratingbar_full_material = 1839;
        public static final int abc_ratingbar_indicator_material = 1840;
        public static final int abc_ratingbar_material = 1841;
        public static final int abc_ratingbar_small_material = 1842;
        public static final int abc_scrubber_control_off_mtrl_alpha = 1843;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 1844;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 1845;
        public static final int abc_scrubber_primary_mtrl_alpha = 1846;
        public static final int abc_scrubber_track_mtrl_alpha = 1847;
        public static final int abc_seekbar_thumb_material = 1848;
        public static final int abc_seekbar_tick_mark_material = 1849;
        public static final int abc_seekbar_track_material = 1850;
        public static final int abc_spinner_mtrl_am_alpha = 1851;
        public static final int abc_spinner_textfield_background_material = 1852;
        public static final int abc_switch_thumb_material = 1853;
        public static final int abc_switch_track_mtrl_alpha = 1854;
        public static final int abc_tab_indicator_material = 1855;
        public static final int abc_tab_indicator_mtrl_alpha = 1856;
        public static final int abc_text_cursor_material = 1857;
        public static final int abc_text_select_handle_left_mtrl_dark = 1858;
        public static final int abc_text_select_handle_left_mtrl_light = 1859;
        public static final int abc_text_select_handle_middle_mtrl_dark = 1860;
        public static final int abc_text_select_handle_middle_mtrl_light = 1861;
        public static final int abc_text_select_handle_right_mtrl_dark = 1862;
        public static final int abc_text_select_handle_right_mtrl_light = 1863;
        public static final int abc_textfield_activated_mtrl_alpha = 1864;
        public static final int abc_textfield_default_mtrl_alpha = 1865;
        public static final int abc_textfield_search_activated_mtrl_alpha = 1866;
        public static final int abc_textfield_search_default_mtrl_alpha = 1867;
        public static final int abc_textfield_search_material = 1868;
        /**
         * Tracing the offset rule gives 1869 - 1770 = 99. That makes this the hundredth entry and
         * the last one whose name starts with the shared three-letter prefix above. The next line
         * moves on to names starting with a different letter.
         */
        public static final int abc_vector_test = 1869;
        public static final int advicefeedback_qtagchecked = 1870;
        public static final int advicefeedback_qtagdefault = 1871;
        public static final int arrow_right = 1872;
        public static final int arrow_right2 = 1873;
        public static final int avd_hide_password = 1874;
        public static final int avd_show_password = 1875;
        public static final int back_black = 1876;
        public static final int back_white = 1877;
        public static final int bg_btn_accept_privacy = 1878;
        public static final int bg_btn_phone_pop_vip = 1879;
        public static final int bg_evaluate_btn = 1880;
        public static final int bg_evaluate_input = 1881;
        public static final int bg_item_spokenhistory = 1882;
        public static final int bg_round = 1883;
        public static final int brvah_sample_footer_loading = 1884;
        public static final int brvah_sample_footer_loading_progress = 1885;
        public static final int btn_checkbox_checked_mtrl = 1886;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 1887;
        public static final int btn_checkbox_unchecked_mtrl = 1888;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 1889;
        public static final int btn_radio_off_mtrl = 1890;
        public static final int btn_radio_off_to_on_mtrl_animation = 1891;
        public static final int btn_radio_on_mtrl = 1892;
        public static final int btn_radio_on_to_off_mtrl_animation = 1893;
        public static final int cancelround = 1894;
        public static final int design_bottom_navigation_item_background = 1895;
        public static final int design_fab_background = 1896;
        public static final int design_ic_visibility = 1897;
        public static final int design_ic_visibility_off = 1898;
        public static final int design_password_eye = 1899;
        public static final int design_snackbar_background = 1900;
        public static final int dialog_accept_bg = 1901;
        public static final int dialog_live_exit_bg = 1902;
        public static final int dialog_live_exit_container_bg = 1903;
        public static final int dialog_mint_negative_bg = 1904;
        public static final int dialog_phuket_positive_bg = 1905;
        /**
         * The offset here is 1906 - 1770 = 136. A name that is a plain prefix of others, like this
         * one, sorts before every longer name that starts with it. That is why the next entry,
         * which adds a suffix, gets 1907.
         */
        public static final int empty = 1906;
        public static final int empty_drawable = 1907;
        /**
         * Four entries that differ only in their last digit take four consecutive values, 1908 to
         * 1911. Code that steps through them can rely on value = 1908 + (n - 1) for n from 1 to 4.
         * That holds only while nothing is added between them.
         */
        public static final int empty_loading_1 = 1908;
        public static final int empty_loading_2 = 1909;
        public static final int empty_loading_3 = 1910;
        public static final int empty_loading_4 = 1911;
        public static final int et_cursor2 = 1912;
        public static final int exo_controls_fastforward = 1913;
        public static final int exo_controls_fullscreen_enter = 1914;
        public static final int exo_controls_fullscreen_exit = 1915;
        public static final int exo_controls_next = 1916;
        public static final int exo_controls_pause = 1917;
        public static final int exo_controls_play = 1918;
        public static final int exo_controls_previous = 1919;
        public static final int exo_controls_repeat_all = 1920;
        public static final int exo_controls_repeat_off = 1921;
        public static final int exo_controls_repeat_one = 1922;
        public static final int exo_controls_rewind = 1923;
        public static final int exo_controls_shuffle = 1924;
        public static final int exo_edit_mode_logo = 1925;
        public static final int exo_icon_fastforward = 1926;
        public static final int exo_icon_next = 1927;
        public static final int exo_icon_pause = 1928;
        public static final int exo_icon_play = 1929;
        public static final int exo_icon_previous = 1930;
        public static final int exo_icon_rewind = 1931;
        public static final int exo_icon_stop = 1932;
        public static final int exo_notification_fastforward = 1933;
        public static final int exo_notification_next = 1934;
        public static final int exo_notification_pause = 1935;
        public static final int exo_notification_play = 1936;
        public static final int exo_notification_previous = 1937;
        public static final int exo_notification_rewind = 1938;
        public static final int exo_notification_small_icon = 1939;
        public static final int exo_notification_stop = 1940;
        /**
         * The offset is 1941 - 1770 = 171. Single-word names are not grouped apart from compound
         * ones; they fall wherever their letters place them.
         */
        public static final int filled = 1941;
        public static final int freshman_custom_progress_bar = 1942;
        public static final int home_banner_index_icon = 1943;
        public static final int home_banner_index_icon_select = 1944;
        public static final int ic_launcher_background = 1945;
        public static final int ic_mtrl_checked_circle = 1946;
        public static final int ic_mtrl_chip_checked_black = 1947;
        public static final int ic_mtrl_chip_checked_circle = 1948;
        public static final int ic_mtrl_chip_close_circle = 1949;
        public static final int icon_abean_name_bg = 1950;
        public static final int icon_absent = 1951;
        public static final int icon_ai_yueke_bg = 1952;
        public static final int icon_aiyueke_progress = 1953;
        public static final int icon_allow_flow = 1954;
        public static final int icon_back_right = 1955;
        public static final int icon_base_ereor2 = 1956;
        public static final int icon_book_class_must = 1957;
        public static final int icon_change_orgine_hor = 1958;
        public static final int icon_change_orgine_vis = 1959;
        public static final int icon_class_all = 1960;
        public static final int icon_close_picvideo = 1961;
        public static final int icon_close_vip_pop = 1962;
        public static final int icon_code = 1963;
        public static final int icon_del_2 = 1964;
        public static final int icon_delete_pic2 = 1965;
        public static final int icon_dialog_close = 1966;
        public static final int icon_empty_prclass = 1967;
        public static final int icon_excellent_course = 1968;
        public static final int icon_failed = 1969;
        public static final int icon_finish_pop = 1970;
        public static final int icon_finish_pop2 = 1971;
        public static final int icon_freshmantask = 1972;
        public static final int icon_full_scrend = 1973;
        public static final int icon_get_it_btn = 1974;
        public static final int icon_guild_message = 1975;
        public static final int icon_head_boy = 1976;
        public static final int icon_head_girl = 1977;
        public static final int icon_home_ai_img = 1978;
        public static final int icon_horien_line = 1979;
        public static final int icon_left_size = 1980;
        public static final int icon_line_guild = 1981;
        public static final int icon_mine_guild = 1982;
        public static final int icon_more = 1983;
        public static final int icon_mytask = 1984;
        public static final int icon_mytask_notop = 1985;
        public static final int icon_mytask_top = 1986;
        /**
         * The trailing underscore is part of the name as it stands, and any reference must spell
         * it exactly. It sorts before the next name because the two first differ at their seventh
         * character, where 'i' comes before 'l'.
         */
        public static final int icon_pic_delete_ = 1987;
        public static final int icon_played = 1988;
        public static final int icon_qq_zone = 1989;
        public static final int icon_read_again = 1990;
        public static final int icon_recommend = 1991;
        public static final int icon_seyyhh = 1992;
        public static final int icon_share_qq = 1993;
        public static final int icon_sinlan = 1994;
        public static final int icon_star_teacher_center2 = 1995;
        public static final int icon_star_teacher_selected2 = 1996;
        public static final int icon_star_teacher_unstare2 = 1997;
        public static final int icon_stioped = 1998;
        public static final int icon_video = 1999;
        public static final int icon_vip_del_hint = 2000;
        public static final int icon_vip_loser = 2001;
        public static final int icon_vip_overder = 2002;
        public static final int icon_vip_overder2 = 2003;
        public static final int icon_vip_selected_time_del = 2004;
        public static final int icon_vip_spit_line = 2005;
        public static final int icon_yueke_selected = 2006;
        public static final int indicatoropnecshomeselected = 2007;
        public static final int indicatoropnecshomeselectednot = 2008;
        public static final int invisable_pw = 2009;
        public static final int levelhape = 2010;
        public static final int loading = 2011;
        public static final int lock = 2012;
        public static final int material_ic_calendar_black_24dp = 2013;
        public static final int material_ic_clear_black_24dp = 2014;
        public static final int material_ic_edit_black_24dp = 2015;
        public static final int material_ic_keyboard_arrow_left_black_24dp = 2016;
        public static final int material_ic_keyboard_arrow_right_black_24dp = 2017;
        public static final int material_ic_menu_arrow_down_black_24dp = 2018;
        public static final int material_ic_menu_arrow_up_black_24dp = 2019;
        public static final int mint_bg = 2020;
        public static final int mtrl_dialog_background = 2021;
        public static final int mtrl_dropdown_arrow = 2022;
        public static final int mtrl_ic_arrow_drop_down = 2023;
        public static final int mtrl_ic_arrow_drop_up = 2024;
        public static final int mtrl_ic_cancel = 2025;
        public static final int mtrl_ic_error = 2026;
        public static final int mtrl_popupmenu_background = 2027;
        public static final int mtrl_popupmenu_background_dark = 2028;
        public static final int mtrl_snackbar_background = 2029;
        public static final int mtrl_tabs_default_indicator = 2030;
        /**
         * The offset is 2031 - 1770 = 261. The next entry is the same name with a '2' appended, so
         * as a strict prefix this one comes first and takes the lower value.
         */
        public static final int n_ic_launcher = 2031;
        public static final int n_ic_launcher2 = 2032;
        public static final int navigation_empty_icon = 2033;
        public static final int notification_action_background = 2034;
        public static final int notification_bg = 2035;
        public static final int notification_bg_low = 2036;
        public static final int notification_bg_low_normal = 2037;
        public static final int notification_bg_low_pressed = 2038;
        public static final int notification_bg_normal = 2039;
        public static final int notification_bg_normal_pressed = 2040;
        public static final int notification_icon_background = 2041;
        public static final int notification_template_icon_bg = 2042;
        public static final int notification_template_icon_low_bg = 2043;
        public static final int notification_tile_bg = 2044;
        public static final int notify_panel_notification_icon_bg = 2045;
        public static final int openclass_detail_arraw_down = 2046;
        public static final int openclass_detail_arraw_up = 2047;
        public static final int openclass_share = 2048;
        public static final int orallanguage_icon_animation = 2049;
        public static final int orallanguage_icon_speech = 2050;
        public static final int orallanguage_icon_travel = 2051;
        public static final int orderclass_star_dark = 2052;
        public static final int orderclass_star_light = 2053;
        public static final int orderclass_star_teacher_selected2 = 2054;
        public static final int orderclass_star_teacher_unstare2 = 2055;
        public static final int orderclass_tab_selector_color = 2056;
        /**
         * The offset is 2057 - 1770 = 287. The next line extends this name with a suffix, so by
         * the prefix rule this shorter name takes the lower value.
         */
        public static final int pic_syvotix = 2057;
        public static final int pic_syvotix_round = 2058;
        public static final int picbook_icon_abean = 2059;
        public static final int picbook_icon_conpumn = 2060;
        public static final int picbook_restart = 2061;
        public static final int po_seekbar2 = 2062;
        public static final int progressback = 2063;
        public static final int progressbar_drawable = 2064;
        public static final int progressforeground = 2065;
        public static final int ratingbar_full = 2066;
        public static final int ratingbar_orderclass = 2067;
        public static final int roundbigcornerwhite = 2068;
        public static final int selector_edt_code_gray_bg = 2069;
        public static final int selector_order_book_btn = 2070;
        public static final int selector_orderclass_focus = 2071;
        public static final int shadow_bg = 2072;
        public static final int shape_bg_vip_current_meal = 2073;
        public static final int shape_bg_vip_free_state = 2074;
        public static final int shape_bg_vip_mea_nomal = 2075;
        public static final int shape_bg_vip_meal = 2076;
        public static final int shape_bg_vip_meal_current_lose = 2077;
        public static final int shape_bg_vip_meal_uncliable = 2078;
        public static final int shape_bg_vip_notime_state = 2079;
        public static final int shape_blue_meal_btn = 2080;
        public static final int shape_blue_meal_nomal_btn = 2081;
        public static final int shape_ege_greend_bg = 2082;
        public static final int shape_gray_meal_nomal_btn = 2083;
        public static final int shape_line_gray = 2084;
        public static final int shape_line_share = 2085;
        public static final int shape_line_share2 = 2086;
        public static final int shape_list_label = 2087;
        public static final int shape_little_gray = 2088;
        public static final int shape_main_blue_btn = 2089;
        public static final int shape_main_blue_btn2 = 2090;
        public static final int shape_main_blue_btn_strok = 2091;
        public static final int shape_openclass_tag = 2092;
        public static final int shape_openclass_tag1 = 2093;
        public static final int shape_orderclass = 2094;
        public static final int shape_orderclass_check = 2095;
        public static final int shape_orderclass_error_data = 2096;
        public static final int shape_orderclass_follow = 2097;
        public static final int shape_orderclass_must_watch = 2098;
        public static final int shape_orderclass_per = 2099;
        public static final int shape_orderclass_rencent_class = 2100;
        public static final int shape_orderclass_rencent_class_good = 2101;
        public static final int shape_orderclass_tab_ind_blue = 2102;
        public static final int shape_orderclass_un_cliable = 2103;
        public static final int shape_orderclass_uncheck = 2104;
        public static final int shape_orderclass_unfollow = 2105;
        public static final int shape_orderclass_unstar = 2106;
        public static final int shape_orderclass_unstar_other_reason = 2107;
        public static final int shape_pop_open_class_bg = 2108;
        public static final int shape_round_green_all = 2109;
        public static final int shape_round_green_all_new = 2110;
        /**
         * The names in this stretch carry numeric suffixes, but the order still depends only on
         * characters. The comparison is settled at the first position where two names differ,
         * whatever follows.
         */
        public static final int shape_round_half_15 = 2111;
        public static final int shape_round_violet_all = 2112;
        public static final int shape_round_white8 = 2113;
        public static final int shape_round_white_10 = 2114;
        public static final int shape_round_yellow_all = 2115;
        /**
         * These three names differ only in their numbers. Comparing characters puts "10" and "15"
         * before "5", because '1' < '5' at the first digit. As a result, 2116, 2117 and 2118 are
         * not in the numeric order of the suffixes.
         */
        public static final int shape_roung_white10 = 2116;
        public static final int shape_roung_white15 = 2117;
        public static final int shape_roung_white5 = 2118;
        public static final int shape_white_solid_round = 2119;
        public static final int shape_white_stroke_round = 2120;
        public static final int shape_yellow_round = 2121;
        public static final int shape_yueke_button = 2122;
        public static final int shape_yueke_button2 = 2123;
        public static final int shape_yueke_button3 = 2124;
        public static final int shape_yueke_button_jump = 2125;
        public static final int shape_yueke_pop = 2126;
        public static final int shape_yueke_pop_buttom = 2127;
        public static final int share_qzone = 2128;
        public static final int share_report_card = 2129;
        public static final int share_wechat_fired = 2130;
        public static final int share_wechet_circle = 2131;
        public static final int sharepyq = 2132;
        public static final int shareqq = 2133;
        public static final int sharewx = 2134;
        public static final int sure_homepop_btnbg = 2135;
        public static final int test_custom_background = 2136;
        public static final int themehape = 2137;
        public static final int tooltip_frame_dark = 2138;
        public static final int tooltip_frame_light = 2139;
        public static final int tutor_man = 2140;
        public static final int tutor_woman = 2141;
        /**
         * The offset is 2142 - 1770 = 372. Entries that look like opposites are not kept side by
         * side; each one's value comes only from where its letters sort.
         */
        public static final int unlock = 2142;
        public static final int utils_toast_bg = 2143;
        public static final int video_back = 2144;
        public static final int video_backward_icon = 2145;
        public static final int video_brightness_6_white_36dp = 2146;
        public static final int video_button_bg2 = 2147;
        public static final int video_click_error_selector = 2148;
        public static final int video_click_pause_selector = 2149;
        public static final int video_click_pause_selector2 = 2150;
        public static final int video_click_play_selector = 2151;
        public static final int video_click_play_selector2 = 2152;
        public static final int video_dialog_progress = 2153;
        public static final int video_dialog_progress_bg = 2154;
        public static final int video_enlarge = 2155;
        public static final int video_error_normal = 2156;
        public static final int video_error_pressed = 2157;
        public static final int video_forward_icon = 2158;
        public static final int video_jump_btn_bg = 2159;
        public static final int video_loading = 2160;
        public static final int video_loading_bg = 2161;
        public static final int video_pause_normal = 2162;
        public static final int video_pause_pressed = 2163;
        public static final int video_play_normal = 2164;
        public static final int video_play_pressed = 2165;
        public static final int video_progress = 2166;
        public static final int video_seek_progress = 2167;
        /**
         * Here the prefix rule gives the shorter name on the line above 2167 and this extended one
         * 2168.
         */
        public static final int video_seek_progress_class2 = 2168;
        public static final int video_seek_thumb = 2169;
        public static final int video_seek_thumb2 = 2170;
        public static final int video_seek_thumb_dubbing = 2171;
        public static final int video_seek_thumb_normal = 2172;
        public static final int video_seek_thumb_normal2 = 2173;
        public static final int video_seek_thumb_pressed = 2174;
        public static final int video_seek_thumb_pressed2 = 2175;
        public static final int video_shrink = 2176;
        public static final int video_small_close = 2177;
        public static final int video_title_bg = 2178;
        public static final int video_title_bg2 = 2179;
        public static final int video_title_bg3 = 2180;
        public static final int video_volume_icon = 2181;
        public static final int video_volume_progress_bg = 2182;
        public static final int visable_pw = 2183;
        /**
         * This is the last entry, with offset 2184 - 1770 = 414, so the group holds 415 values in
         * all. A name that sorts after every existing one can be added after this line without
         * changing any value above. Inserting one anywhere else shifts the values that follow it.
         */
        public static final int yuke_selector = 2184;
    }

    public static final class anim {

    /**
     * Forty-four constants valued 1 through 44 with no gaps: the first line holds 1 and each later
     * line adds one, so the n-th name in declaration order has value n. For example, the twelfth
     * name, abc_tooltip_exit, is 12. No constant in this table is 0 or negative.
     */
        /**
         * Every field here is static final with a constant initializer, so javac copies the number
         * into each class that reads it. After a value changes here, every user must be recompiled
         * or it keeps the old number. The same property lets these fields serve as switch case
         * labels and annotation element values.
         */
        public static final int abc_fade_in                                  = 1;
        public static final int abc_fade_out                                 = 2;
        public static final int abc_grow_fade_in_from_bottom                 = 3;
        public static final int abc_popup_enter                              = 4;
        public static final int abc_popup_exit                               = 5;
        public static final int abc_shrink_fade_out_from_bottom              = 6;
        /**
         * The btn_checkbox_ names take 13 to 18 and the btn_radio_ names take 19 to 24. In the
         * radio run, "off" sorts before "on" because 'f' precedes 'n', so the to_off entries get
         * the lower numbers 19 to 21 and the to_on entries get 22 to 24.
         */
        public static final int abc_slide_in_bottom                          = 7;
        public static final int abc_slide_in_top                             = 8;
        public static final int abc_slide_out_bottom                         = 9;
        public static final int abc_slide_out_top                            = 10;
        public static final int abc_tooltip_enter                            = 11;
        public static final int abc_tooltip_exit                             = 12;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 13;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 14;
        public static final int btn_checkbox_to_checked_icon_null_animation  = 15;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 16;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 17;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 18;
        /**
         * The four design_ names fill 25 to 28. Because values follow position, adding a name that
         * sorts above this point while keeping both the sorted order and the one-step sequence
         * would push each of these, and everything below, up by one.
         */
        public static final int btn_radio_to_off_mtrl_dot_group_animation    = 19;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation   = 20;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 21;
        public static final int btn_radio_to_on_mtrl_dot_group_animation     = 22;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation    = 23;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 24;
        public static final int design_bottom_sheet_slide_in                 = 25;
        public static final int design_bottom_sheet_slide_out                = 26;
        public static final int design_snackbar_in                           = 27;
        public static final int design_snackbar_out                          = 28;
        /**
         * The in and out variants sit next to each other at 29 and 30, since "in" sorts before
         * "out". The same in-before-out pairing gives push_bottom_in 34 and push_bottom_out 35.
         */
        public static final int fade_in_center                               = 29;
        public static final int fade_out_center                              = 30;
        /**
         * The mtrl_ names take 31 to 33, and mtrl_bottom_sheet_slide_in (31) is a separate value
         * from design_bottom_sheet_slide_in (25). Names that differ only in their prefix never
         * share a number in this table.
         */
        public static final int mtrl_bottom_sheet_slide_in                   = 31;
        public static final int mtrl_bottom_sheet_slide_out                  = 32;
        public static final int mtrl_card_lowers_interpolator                = 33;
        public static final int push_bottom_in                               = 34;
        public static final int push_bottom_out                              = 35;
        /**
         * rotation stands alone at 36, between push_bottom_out at 35 and scale_down at 37.
         * scale_down precedes scale_up because 'd' sorts before 'u'.
         */
        public static final int rotation                                     = 36;
        public static final int scale_down                                   = 37;
        public static final int scale_up                                     = 38;
        /**
         * The four slide_ names take 39 to 42, while the abc_slide_ names with the same endings
         * hold 7 to 10. Each pair therefore differs by exactly 32, and the abc_ prefix must be
         * kept when picking one.
         */
        public static final int slide_in_bottom                              = 39;
        public static final int slide_in_top                                 = 40;
        public static final int slide_out_bottom                             = 41;
        public static final int slide_out_top                                = 42;
        /**
         * The two tooltip_ names close the table at 43 and 44; abc_tooltip_enter and
         * abc_tooltip_exit are the separate values 11 and 12. Since the values start at 1 and have
         * no gaps, the last value, 44, also equals the number of constants.
         */
        public static final int tooltip_enter                                = 43;
        public static final int tooltip_exit                                 = 44;
    }

    public static final class attr {

    /**
     * 412 constants from 570 to 981 with no gaps, where the n-th name in declaration order has
     * value 569 plus n. The first, materialCalendarFullscreenTheme, is 570, and the 412th, zsl, is
     * 981. The lowest value is 526 above the anim table's highest, 44, so no value below 570 names
     * anything in this class.
     */
        /**
         * Nine materialCalendar names fill 570 to 578. materialCardViewStyle (579) and
         * materialThemeOverlay (580) follow them because "Card" and "Theme" sort after "Calendar".
         */
        public static final int materialCalendarFullscreenTheme              = 570;
        public static final int materialCalendarHeaderConfirmButton          = 571;
        public static final int materialCalendarHeaderDivider                = 572;
        public static final int materialCalendarHeaderLayout                 = 573;
        public static final int materialCalendarHeaderSelection              = 574;
        public static final int materialCalendarHeaderTitle                  = 575;
        public static final int materialCalendarHeaderToggleButton           = 576;
        public static final int materialCalendarStyle                        = 577;
        public static final int materialCalendarTheme                        = 578;
        public static final int materialCardViewStyle                        = 579;
        public static final int materialThemeOverlay                         = 580;
        /**
         * The max names show the case-sensitive order used throughout: maxLines is 585, max_select
         * is 586 and maximumAngle is 587. That order holds because 'L' (76) sorts before '_' (95),
         * which sorts before 'i' (105).
         */
        public static final int maxActionInlineWidth                         = 581;
        public static final int maxButtonHeight                              = 582;
        public static final int maxCharacterCount                            = 583;
        public static final int maxImageSize                                 = 584;
        public static final int maxLines                                     = 585;
        public static final int max_select                                   = 586;
        public static final int maximumAngle                                 = 587;
        public static final int measureWithLargestChild                      = 588;
        /**
         * minTouchTargetSize (590) comes before minimumHorizontalAngle (591) because the uppercase
         * 'T' sorts before the lowercase 'i'. An alphabet that ignored case would reverse these
         * two and shift both values.
         */
        public static final int menu                                         = 589;
        public static final int minTouchTargetSize                           = 590;
        public static final int minimumHorizontalAngle                       = 591;
        public static final int minimumVerticalAngle                         = 592;
        public static final int multiChoiceItemLayout                       = 593;
        /**
         * The four navigation names fill 594 to 597 and sit between multiChoiceItemLayout (593)
         * and noiseReduction (598).
         */
        public static final int navigationContentDescription                 = 594;
        public static final int navigationIcon                               = 595;
        public static final int navigationMode                               = 596;
        public static final int navigationViewStyle                          = 597;
        /**
         * number (599) comes before numericModifiers (600) because "numb" sorts ahead of "nume" at
         * the fourth character, 'b' before 'e'.
         */
        public static final int noiseReduction                               = 598;
        public static final int number                                       = 599;
        public static final int numericModifiers                             = 600;
        public static final int opticalStabilization                         = 601;
        /**
         * outCircleColor and outCircleWidth (602, 603) come before outputFormat (604) because the
         * uppercase 'C' sorts ahead of the lowercase 'p' at the fourth character.
         */
        public static final int outCircleColor                               = 602;
        public static final int outCircleWidth                               = 603;
        public static final int outputFormat                                 = 604;
        public static final int overlapAnchor                                = 605;
        /**
         * Seven padding names fill 606 to 612, from paddingBottomNoButtons to paddingTopNoTitle.
         * paddingEnd (608) and paddingStart (611) are separate from tabPaddingEnd (863) and
         * tabPaddingStart (864) further down.
         */
        public static final int paddingBottomNoButtons                       = 606;
        public static final int paddingBottomSystemWindowInsets              = 607;
        public static final int paddingEnd                                   = 608;
        public static final int paddingLeftSystemWindowInsets                = 609;
        public static final int paddingRightSystemWindowInsets               = 610;
        public static final int paddingStart                                 = 611;
        public static final int paddingTopNoTitle                            = 612;
        public static final int panelBackground                              = 613;
        public static final int panelMenuListTheme                           = 614;
        public static final int panelMenuListWidth                           = 615;
        /**
         * The five passwordToggle names fill 616 to 620. A name that is a prefix of another sorts
         * first, so passwordToggleTint (619) comes just before passwordToggleTintMode (620).
         */
        public static final int passwordToggleContentDescription             = 616;
        public static final int passwordToggleDrawable                       = 617;
        public static final int passwordToggleEnabled                        = 618;
        public static final int passwordToggleTint                           = 619;
        public static final int passwordToggleTintMode                       = 620;
        public static final int patternPathData                              = 621;
        public static final int pinchToZoom                                  = 622;
        /**
         * placeholderText, prefixText and suffixText each head a run of three in the same order
         * (the bare name, then Appearance, then Color). This yields 623 to 625, 637 to 639 and 837
         * to 839.
         */
        public static final int placeholderText                              = 623;
        public static final int placeholderTextAppearance                    = 624;
        public static final int placeholderTextColor                         = 625;
        /**
         * The play_, played_ and player_ names fill 626 to 632. play_line_width (629) comes before
         * played_ad_marker_color (630) because '_' (95) sorts ahead of 'e' (101) at the fifth
         * character.
         */
        public static final int play_bg_line_color                           = 626;
        public static final int play_bg_line_width                           = 627;
        public static final int play_line_color                              = 628;
        public static final int play_line_width                              = 629;
        public static final int played_ad_marker_color                       = 630;
        public static final int played_color                                 = 631;
        public static final int player_layout_id                             = 632;
        /**
         * The four popup names fill 633 to 636, from popupMenuBackground to popupWindowStyle.
         */
        public static final int popupMenuBackground                          = 633;
        public static final int popupMenuStyle                               = 634;
        public static final int popupTheme                                   = 635;
        public static final int popupWindowStyle                             = 636;
        public static final int prefixText                                   = 637;
        public static final int prefixTextAppearance                         = 638;
        public static final int prefixTextColor                              = 639;
        /**
         * preserveIconSpacing (640) comes before pressedTranslationZ (641) because, after the
         * shared "pres", 'e' sorts ahead of 's'.
         */
        public static final int preserveIconSpacing                          = 640;
        public static final int pressedTranslationZ                          = 641;
        public static final int progressBarPadding                           = 642;
        public static final int progressBarStyle                             = 643;
        public static final int queryBackground                              = 644;
        public static final int queryHint                                    = 645;
        /**
         * radioButtonStyle (646) comes before radius (647) because "radio" and "radiu" differ at
         * the fifth character, where 'o' sorts ahead of 'u'.
         */
        public static final int radioButtonStyle                             = 646;
        public static final int radius                                       = 647;
        public static final int rangeFillColor                               = 648;
        /**
         * The three ratingBarStyle names fill 649 to 651, with the bare name first by the prefix
         * rule.
         */
        public static final int ratingBarStyle                               = 649;
        public static final int ratingBarStyleIndicator                      = 650;
        public static final int ratingBarStyleSmall                          = 651;
        public static final int recyclerViewStyle                            = 652;
        /**
         * Two prefix pairs sit here: reparent (653) comes before reparentWithOverlay (654), and
         * resizeClip (656) comes before resize_mode (657) because 'C' sorts ahead of '_'.
         */
        public static final int reparent                                     = 653;
        public static final int reparentWithOverlay                          = 654;
        public static final int repeat_toggle_modes                          = 655;
        public static final int resizeClip                                   = 656;
        public static final int resize_mode                                  = 657;
        public static final int reverseLayout                                = 658;
        public static final int rewind_increment                             = 659;
        /**
         * The five right names fill 660 to 664 in the order Background, Color, Icon, Size, Title.
         */
        public static final int rightBackground                              = 660;
        public static final int rightColor                                   = 661;
        public static final int rightIcon                                    = 662;
        public static final int rightSize                                    = 663;
        public static final int rightTitle                                   = 664;
        public static final int rippleColor                                  = 665;
        /**
         * The five round_ names fill 666 to 670, with round_all first because 'a' sorts ahead of
         * 'l' and 'r'.
         */
        public static final int round_all                                    = 666;
        public static final int round_left_bottom                            = 667;
        public static final int round_left_top                               = 668;
        public static final int round_right_bottom                           = 669;
        public static final int round_right_top                              = 670;
        /**
         * The eighteen sb_ names fill 671 to 688, the longest snake_case run in the table. Within
         * it, sb_checked (674) comes just before sb_checked_color (675) by the prefix rule.
         */
        public static final int sb_background                                = 671;
        public static final int sb_border_width                              = 672;
        public static final int sb_button_color                              = 673;
        public static final int sb_checked                                   = 674;
        public static final int sb_checked_color                             = 675;
        public static final int sb_checkline_color                           = 676;
        public static final int sb_checkline_width                           = 677;
        public static final int sb_effect_duration                           = 678;
        public static final int sb_enable_effect                             = 679;
        public static final int sb_shadow_color                              = 680;
        public static final int sb_shadow_effect                             = 681;
        public static final int sb_shadow_offset                             = 682;
        public static final int sb_shadow_radius                             = 683;
        public static final int sb_show_indicator                            = 684;
        public static final int sb_uncheck_color                             = 685;
        public static final int sb_uncheckcircle_color                       = 686;
        public static final int sb_uncheckcircle_radius                      = 687;
        public static final int sb_uncheckcircle_width                       = 688;
        /**
         * The three scrim names (689 to 691) come before the five scrubber_ names (692 to 696)
         * because "scri" sorts ahead of "scru".
         */
        public static final int scrimAnimationDuration                       = 689;
        public static final int scrimBackground                              = 690;
        public static final int scrimVisibleHeightTrigger                    = 691;
        public static final int scrubber_color                               = 692;
        public static final int scrubber_disabled_size                       = 693;
        public static final int scrubber_dragged_size                        = 694;
        public static final int scrubber_drawable                            = 695;
        public static final int scrubber_enabled_size                        = 696;
        /**
         * The search names take 697 to 699 and the selectable names take 701 to 702.
         * selectionRequired (703) follows them because "selecta" sorts ahead of "selecti".
         */
        public static final int searchHintIcon                               = 697;
        public static final int searchIcon                                   = 698;
        public static final int searchViewStyle                              = 699;
        public static final int seekBarStyle                                 = 700;
        public static final int selectableItemBackground                     = 701;
        public static final int selectableItemBackgroundBorderless           = 702;
        public static final int selectionRequired                             = 703;
        /**
         * shapeAppearance (704) leads four longer names at 705 to 708. The Overlay entry (707)
         * falls between Medium and Small purely by character order.
         */
        public static final int shapeAppearance                              = 704;
        public static final int shapeAppearanceLargeComponent                = 705;
        public static final int shapeAppearanceMediumComponent               = 706;
        public static final int shapeAppearanceOverlay                       = 707;
        public static final int shapeAppearanceSmallComponent                = 708;
        /**
         * The eight show names fill 709 to 716. The camelCase names showAsAction through showTitle
         * (709 to 713) come before show_buffering through show_timeout (714 to 716) because every
         * uppercase letter sorts ahead of '_'.
         */
        public static final int showAsAction                                 = 709;
        public static final int showDividers                                 = 710;
        public static final int showMotionSpec                               = 711;
        public static final int showText                                     = 712;
        public static final int showTitle                                    = 713;
        public static final int show_buffering                               = 714;
        public static final int show_shuffle_button                          = 715;
        public static final int show_timeout                                 = 716;
        public static final int shrinkMotionSpec                             = 717;
        /**
         * shutter (718) comes before shutter_background_color (719) by the prefix rule, and
         * shrinkMotionSpec (717) precedes both because 'r' sorts ahead of 'u'.
         */
        public static final int shutter                                      = 718;
        public static final int shutter_background_color                     = 719;
        public static final int singleCaptureSize                            = 720;
        public static final int singleChoiceItemLayout                       = 721;
        public static final int singleLine                                   = 722;
        public static final int singleSelection                              = 723;
        /**
         * slideEdge (724) comes before sliderStyle (725) because the uppercase 'E' sorts ahead of
         * the lowercase 'r' at the sixth character.
         */
        public static final int slideEdge                                    = 724;
        public static final int sliderStyle                                  = 725;
        public static final int snackbarButtonStyle                          = 726;
        public static final int snackbarStyle                                = 727;
        public static final int snackbarTextViewStyle                        = 728;
        public static final int spanCount                                    = 729;
        public static final int spinBars                                     = 730;
        public static final int spinnerDropDownItemStyle                     = 731;
        public static final int spinnerStyle                                 = 732;
        public static final int splitTrack                                   = 733;
        /**
         * The thirteen srb_ names fill 734 to 746. srcCompat (747) separates them from the srl
         * names because 'b' sorts ahead of 'c', which sorts ahead of 'l'.
         */
        public static final int srb_clearRatingEnabled                       = 734;
        public static final int srb_clickable                                = 735;
        public static final int srb_drawableEmpty                            = 736;
        public static final int srb_drawableFilled                           = 737;
        public static final int srb_isIndicator                              = 738;
        public static final int srb_minimumStars                             = 739;
        public static final int srb_numStars                                 = 740;
        public static final int srb_rating                                   = 741;
        public static final int srb_scrollable                               = 742;
        public static final int srb_starHeight                               = 743;
        public static final int srb_starPadding                              = 744;
        public static final int srb_starWidth                                = 745;
        public static final int srb_stepSize                                 = 746;
        public static final int srcCompat                                    = 747;
        /**
         * The srl names fill 748 to 812, which is 65 of the 412 values in this class. Adding a
         * name inside this run while keeping sorted order and the one-step sequence would move
         * every later value, through zsl at 981.
         */
        public static final int srlAccentColor                               = 748;
        public static final int srlAnimatingColor                            = 749;
        public static final int srlClassicsSpinnerStyle                      = 750;
        public static final int srlDisableContentWhenLoading                 = 751;
        public static final int srlDisableContentWhenRefresh                 = 752;
        public static final int srlDragRate                                  = 753;
        public static final int srlDrawableArrow                             = 754;
        public static final int srlDrawableArrowSize                         = 755;
        public static final int srlDrawableMarginRight                       = 756;
        public static final int srlDrawableProgress                          = 757;
        public static final int srlDrawableProgressSize                      = 758;
        public static final int srlDrawableSize                              = 759;
        /**
         * Twenty-one srlEnable names fill 760 to 780. Within them, srlEnableLoadMore (769) comes
         * just before srlEnableLoadMoreWhenContentNotFull (770) by the prefix rule.
         */
        public static final int srlEnableAutoLoadMore                        = 760;
        public static final int srlEnableClipFooterWhenFixedBehind           = 761;
        public static final int srlEnableClipHeaderWhenFixedBehind           = 762;
        public static final int srlEnableFooterFollowWhenLoadFinished        = 763;
        public static final int srlEnableFooterFollowWhenNoMoreData           = 764;
        public static final int srlEnableFooterTranslationContent             = 765;
        public static final int srlEnableHeaderTranslationContent             = 766;
        public static final int srlEnableHorizontalDrag                      = 767;
        public static final int srlEnableLastTime                            = 768;
        public static final int srlEnableLoadMore                            = 769;
        public static final int srlEnableLoadMoreWhenContentNotFull          = 770;
        public static final int srlEnableNestedScrolling                     = 771;
        public static final int srlEnableOverScrollBounce                    = 772;
        public static final int srlEnableOverScrollDrag                      = 773;
        public static final int srlEnablePreviewInEditMode                   = 774;
        public static final int srlEnablePullToCloseTwoLevel                 = 775;
        public static final int srlEnablePureScrollMode                      = 776;
        public static final int srlEnableRefresh                             = 777;
        public static final int srlEnableScrollContentWhenLoaded              = 778;
        public static final int srlEnableScrollContentWhenRefreshed            = 779;
        public static final int srlEnableTwoLevel                            = 780;
        public static final int srlFinishDuration                            = 781;
        /**
         * srlFixedFooterViewId (782) comes before srlFixedHeaderViewId (783) because 'F' sorts
         * ahead of 'H'.
         */
        public static final int srlFixedFooterViewId                         = 782;
        public static final int srlFixedHeaderViewId                         = 783;
        public static final int srlFloorDuration                             = 784;
        public static final int srlFloorRage                                 = 785;
        /**
         * The five srlFooter names (786 to 790) and the five srlHeader names (791 to 795) share
         * the same suffixes in the same order. Each Header value is therefore its Footer
         * counterpart plus 5: srlFooterHeight 786 pairs with srlHeaderHeight 791.
         */
        public static final int srlFooterHeight                              = 786;
        public static final int srlFooterInsetStart                          = 787;
        public static final int srlFooterMaxDragRate                         = 788;
        public static final int srlFooterTranslationViewId                   = 789;
        public static final int srlFooterTriggerRate                         = 790;
        public static final int srlHeaderHeight                              = 791;
        public static final int srlHeaderInsetStart                          = 792;
        public static final int srlHeaderMaxDragRate                         = 793;
        public static final int srlHeaderTranslationViewId                   = 794;
        public static final int srlHeaderTriggerRate                         = 795;
        public static final int srlMaxRage                                   = 796;
        public static final int srlNormalColor                               = 797;
        public static final int srlPrimaryColor                              = 798;
        public static final int srlReboundDuration                           = 799;
        public static final int srlRefreshRage                               = 800;
        /**
         * Twelve srlText names fill 801 to 812. srlTextSizeTime (809) comes before
         * srlTextSizeTitle (810) because 'm' sorts ahead of 't' at the first differing character.
         */
        public static final int srlTextFailed                                = 801;
        public static final int srlTextFinish                                = 802;
        public static final int srlTextLoading                               = 803;
        public static final int srlTextNothing                               = 804;
        public static final int srlTextPulling                               = 805;
        public static final int srlTextRefreshing                            = 806;
        public static final int srlTextRelease                               = 807;
        public static final int srlTextSecondary                             = 808;
        public static final int srlTextSizeTime                              = 809;
        public static final int srlTextSizeTitle                             = 810;
        public static final int srlTextTimeMarginTop                         = 811;
        public static final int srlTextUpdate                                = 812;
        public static final int stackFromEnd                                 = 813;
        public static final int startDelay                                   = 814;
        /**
         * The five startIcon names fill 815 to 819. stackFromEnd (813) and startDelay (814)
         * precede them, and "star" sorts ahead of "stat", so the state_ names follow.
         */
        public static final int startIconCheckable                           = 815;
        public static final int startIconContentDescription                  = 816;
        public static final int startIconDrawable                            = 817;
        public static final int startIconTint                                = 818;
        public static final int startIconTintMode                            = 819;
        /**
         * The six state_ names fill 820 to 825, then the three statusBar names take 826 to 828
         * because "state" sorts ahead of "statu".
         */
        public static final int state_above_anchor                           = 820;
        public static final int state_collapsed                              = 821;
        public static final int state_collapsible                            = 822;
        public static final int state_dragged                                = 823;
        public static final int state_liftable                               = 824;
        public static final int state_lifted                                 = 825;
        public static final int statusBarBackground                          = 826;
        public static final int statusBarForeground                          = 827;
        public static final int statusBarScrim                               = 828;
        public static final int strokeColor                                  = 829;
        public static final int strokeWidth                                  = 830;
        /**
         * subMenuArrow (831) comes before submitBackground (832) because the uppercase 'M' (77)
         * sorts ahead of the lowercase 'm' (109).
         */
        public static final int subMenuArrow                                 = 831;
        public static final int submitBackground                             = 832;
        public static final int subtitle                                     = 833;
        public static final int subtitleTextAppearance                       = 834;
        public static final int subtitleTextColor                            = 835;
        public static final int subtitleTextStyle                            = 836;
        public static final int suffixText                                   = 837;
        public static final int suffixTextAppearance                         = 838;
        public static final int suffixTextColor                              = 839;
        public static final int suggestionRowLayout                          = 840;
        public static final int surface_type                                 = 841;
        /**
         * The four switch names fill 842 to 845, just after surface_type (841).
         */
        public static final int switchMinWidth                               = 842;
        public static final int switchPadding                                = 843;
        public static final int switchStyle                                  = 844;
        public static final int switchTextAppearance                         = 845;
        /**
         * Twenty-six tab names fill 846 to 871. tabPadding (861) precedes its four side variants,
         * which take 862 to 865.
         */
        public static final int tabBackground                                = 846;
        public static final int tabContentStart                              = 847;
        public static final int tabGravity                                   = 848;
        public static final int tabIconTint                                  = 849;
        public static final int tabIconTintMode                              = 850;
        public static final int tabIndicator                                 = 851;
        public static final int tabIndicatorAnimationDuration                = 852;
        public static final int tabIndicatorColor                            = 853;
        public static final int tabIndicatorFullWidth                        = 854;
        public static final int tabIndicatorGravity                          = 855;
        public static final int tabIndicatorHeight                           = 856;
        public static final int tabInlineLabel                               = 857;
        public static final int tabMaxWidth                                  = 858;
        public static final int tabMinWidth                                  = 859;
        public static final int tabMode                                      = 860;
        public static final int tabPadding                                   = 861;
        public static final int tabPaddingBottom                             = 862;
        public static final int tabPaddingEnd                                = 863;
        public static final int tabPaddingStart                              = 864;
        public static final int tabPaddingTop                                = 865;
        public static final int tabRippleColor                               = 866;
        public static final int tabSelectedTextColor                         = 867;
        public static final int tabStyle                                     = 868;
        public static final int tabTextAppearance                            = 869;
        public static final int tabTextColor                                 = 870;
        public static final int tabUnboundedRipple                           = 871;
        /**
         * tag_gravity (872) follows the tab run because 'b' sorts ahead of 'g', and the three
         * target names then take 873 to 875.
         */
        public static final int tag_gravity                                  = 872;
        public static final int targetClass                                  = 873;
        public static final int targetId                                     = 874;
        public static final int targetName                                   = 875;
        /**
         * Twenty-two textAppearance names fill 877 to 898. Headline1 through Headline6 sit at 881
         * to 886, so HeadlineN equals 880 plus N.
         */
        public static final int textAllCaps                                  = 876;
        public static final int textAppearanceBody1                          = 877;
        public static final int textAppearanceBody2                          = 878;
        public static final int textAppearanceButton                         = 879;
        public static final int textAppearanceCaption                        = 880;
        public static final int textAppearanceHeadline1                      = 881;
        public static final int textAppearanceHeadline2                      = 882;
        public static final int textAppearanceHeadline3                      = 883;
        public static final int textAppearanceHeadline4                      = 884;
        public static final int textAppearanceHeadline5                      = 885;
        public static final int textAppearanceHeadline6                      = 886;
        public static final int textAppearanceLargePopupMenu                 = 887;
        public static final int textAppearanceLineHeightEnabled              = 888;
        public static final int textAppearanceListItem                       = 889;
        public static final int textAppearanceListItemSecondary              = 890;
        public static final int textAppearanceListItemSmall                  = 891;
        public static final int textAppearanceOverline                       = 892;
        public static final int textAppearancePopupMenuHeader                = 893;
        public static final int textAppearanceSearchResultSubtitle           = 894;
        public static final int textAppearanceSearchResultTitle              = 895;
        public static final int textAppearanceSmallPopupMenu                 = 896;
        public static final int textAppearanceSubtitle1                      = 897;
        public static final int textAppearanceSubtitle2                      = 898;
        /**
         * The three textColor names take 899 to 901. The remaining text names, from textEndPadding
         * to textStartPadding, fill 902 to 906.
         */
        public static final int textColorAlertDialogListItem                 = 899;
        public static final int textColorError                               = 900;
        public static final int textColorSearchUrl                           = 901;
        public static final int textEndPadding                               = 902;
        public static final int textInputLayoutFocusedRectEnabled            = 903;
        public static final int textInputStyle                               = 904;
        public static final int textLocale                                   = 905;
        public static final int textStartPadding                             = 906;
        public static final int theme                                        = 907;
        public static final int themeLineHeight                              = 908;
        public static final int thickness                                    = 909;
        /**
         * The six thumb names fill 910 to 915, and the six tick names fill 916 to 921. tint and
         * tintMode follow at 922 and 923.
         */
        public static final int thumbColor                                   = 910;
        public static final int thumbElevation                               = 911;
        public static final int thumbRadius                                  = 912;
        public static final int thumbTextPadding                             = 913;
        public static final int thumbTint                                    = 914;
        public static final int thumbTintMode                                = 915;
        public static final int tickColor                                    = 916;
        public static final int tickColorActive                              = 917;
        public static final int tickColorInactive                            = 918;
        public static final int tickMark                                     = 919;
        public static final int tickMarkTint                                 = 920;
        public static final int tickMarkTintMode                             = 921;
        public static final int tint                                         = 922;
        public static final int tintMode                                     = 923;
        /**
         * Thirteen title names fill 924 to 936. titleMargins (932) falls after titleMarginTop
         * (931), not beside titleMargin (927), because 'T' (84) sorts ahead of 's' (115).
         */
        public static final int title                                        = 924;
        public static final int titleColor                                   = 925;
        public static final int titleEnabled                                 = 926;
        public static final int titleMargin                                  = 927;
        public static final int titleMarginBottom                            = 928;
        public static final int titleMarginEnd                               = 929;
        public static final int titleMarginStart                             = 930;
        public static final int titleMarginTop                               = 931;
        public static final int titleMargins                                 = 932;
        public static final int titleSize                                    = 933;
        public static final int titleTextAppearance                          = 934;
        public static final int titleTextColor                               = 935;
        public static final int titleTextStyle                               = 936;
        /**
         * toScene (937) comes before toolbarId (938) because the uppercase 'S' sorts ahead of the
         * lowercase 'o' at the third character.
         */
        public static final int toScene                                      = 937;
        public static final int toolbarId                                    = 938;
        public static final int toolbarNavigationButtonStyle                 = 939;
        public static final int toolbarStyle                                 = 940;
        public static final int tooltipForegroundColor                       = 941;
        public static final int tooltipFrameBackground                       = 942;
        public static final int tooltipStyle                                 = 943;
        public static final int tooltipText                                  = 944;
        /**
         * touchToFocus (945) comes before touch_target_height (946) because 'T' sorts ahead of
         * '_'. The track names then fill 947 to 953, with the bare track first.
         */
        public static final int touchToFocus                                 = 945;
        public static final int touch_target_height                          = 946;
        public static final int track                                        = 947;
        public static final int trackColor                                   = 948;
        public static final int trackColorActive                             = 949;
        public static final int trackColorInactive                           = 950;
        public static final int trackHeight                                  = 951;
        public static final int trackTint                                    = 952;
        public static final int trackTintMode                                = 953;
        /**
         * The four transition names fill 954 to 957, and ttcIndex (958) follows them because 'r'
         * sorts ahead of 't'.
         */
        public static final int transition                                   = 954;
        public static final int transitionOrdering                           = 955;
        public static final int transitionShapeAppearance                    = 956;
        public static final int transitionVisibilityMode                     = 957;
        public static final int ttcIndex                                     = 958;
        public static final int unplayed_color                               = 959;
        /**
         * Among the use names, useCompatPadding (960) and useMaterialThemeColors (961) come before
         * use_artwork (962) and use_controller (963) because uppercase letters sort ahead of '_'.
         */
        public static final int useCompatPadding                             = 960;
        public static final int useMaterialThemeColors                       = 961;
        public static final int use_artwork                                  = 962;
        public static final int use_controller                               = 963;
        public static final int values                                       = 964;
        public static final int verticalOffset                               = 965;
        public static final int viewInflaterClass                            = 966;
        public static final int voiceIcon                                    = 967;
        /**
         * Ten window names fill 968 to 977. windowActionBar (968) comes just before
         * windowActionBarOverlay (969) by the prefix rule.
         */
        public static final int windowActionBar                              = 968;
        public static final int windowActionBarOverlay                       = 969;
        public static final int windowActionModeOverlay                      = 970;
        public static final int windowFixedHeightMajor                       = 971;
        public static final int windowFixedHeightMinor                       = 972;
        public static final int windowFixedWidthMajor                        = 973;
        public static final int windowFixedWidthMinor                        = 974;
        public static final int windowMinWidthMajor                          = 975;
        public static final int windowMinWidthMinor                          = 976;
        public static final int windowNoTitle                                = 977;
        /**
         * The three year names take 978 to 980 and sit just above the window run.
         */
        public static final int yearSelectedStyle                            = 978;
        public static final int yearStyle                                    = 979;
        public static final int yearTodayStyle                               = 980;
        /**
         * This is the last and largest value in the file. Since 981 minus 570 plus 1 is 412, the
         * attr run has no gap, and any int from 45 to 569 or above 981 matches no constant here.
         */
        public static final int zsl                                          = 981;
    }

}
