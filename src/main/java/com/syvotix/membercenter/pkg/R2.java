/*
 * Gives each prefixed name one fixed int in a single nested class, so other code can refer to an
 * entry by name rather than by a literal number. Each name joins a group prefix, such as Chip or
 * ConstraintSet, to an attribute suffix with an underscore. Values run from 4168 to 4482 and are
 * all distinct. Within each group they rise by one, and the groups follow one another in ascending
 * blocks. There are no methods, no state and no call order, so the only contract is the pairing of
 * each name with its number.
 */
package com.syvotix.membercenter.pkg;

/**
 * Generated resource class holding style attribute index constants.
 */
public final class R2 {
    /*
 * Holds a fixed table of named int constants, grouped under the nested styleable class, that other
 * code reads by name. Every field is a static final int set from a literal, so each is a
 * compile-time constant: the compiler copies its value into the classes that use it, and it can
 * serve as a switch case label or an annotation value. Nothing here runs or holds mutable state,
 * and no call order matters. Correctness rests only on the names and on every value staying
 * distinct.
 */
    /**
 * Declared final so it cannot be subclassed; it has no members besides the nested class and only
 * qualifies its names, as in R2.styleable.FlowLayout_itemSpacing.
 */
    /*
 * Holds int identifier constants in four nested groups, attr, bool, color and dimen, each field a
 * public static final int with a literal value and no code run beyond class loading. Within each
 * group the values rise by exactly one per entry, in the order the names sort by raw character
 * code. The four groups use disjoint ranges, so each number shown here belongs to only one name.
 * Because every field is a compile-time constant, classes compiled against these fields carry
 * their own copies of the numbers, and a changed value reaches them only when they are recompiled.
 */
    /**
 * Resource ID constants.
 */
    /*
 * Publishes integer keys as compile-time constants, split into the nested anim and attr classes so
 * a caller writes R2.anim.name or R2.attr.name without creating any object. Every field is static
 * final with a literal initializer, so the Java compiler copies its value into each class that
 * reads it, and changing a number here does not reach already-compiled callers until they are
 * rebuilt. The two groups use disjoint ranges, anim 1 to 41 and attr 572 to 962, so a bare int
 * never names entries in both. Within each group the values climb by one in the character-code
 * order of the field names.
 */
    /**
 * Helper class used to reference resources
 */
  public static final class styleable {

  /**
   * Holds every constant and is static, so a value is read as R2.styleable.NAME without any
   * instance of R2. Every field is a compile-time constant, so Java copies its value into each
   * class that reads it when that class is compiled. Changing a number here has no effect on
   * already-compiled readers until they are rebuilt as well.
   */
    /**
     * The Chip group spans 4168 to 4208, which is 41 constants, one per line, rising by one in
     * listed order. That order is alphabetical by suffix, so the android_ entries come first
     * because a sorts before c.
     */
    public static final int Chip_android_checkable = 4168;
    public static final int Chip_android_ellipsize = 4169;
    public static final int Chip_android_maxWidth = 4170;
    public static final int Chip_android_text = 4171;
    public static final int Chip_android_textAppearance = 4172;
    public static final int Chip_android_textColor = 4173;
    /**
     * The suffixes without android_ start here and stay consecutive. checkedIcon is 4168 + 6 =
     * 4174 because six android_ entries come before it.
     */
    public static final int Chip_checkedIcon = 4174;
    public static final int Chip_checkedIconEnabled = 4175;
    public static final int Chip_checkedIconTint = 4176;
    public static final int Chip_checkedIconVisible = 4177;
    public static final int Chip_chipBackgroundColor = 4178;
    public static final int Chip_chipCornerRadius = 4179;
    public static final int Chip_chipEndPadding = 4180;
    public static final int Chip_chipIcon = 4181;
    public static final int Chip_chipIconEnabled = 4182;
    public static final int Chip_chipIconSize = 4183;
    public static final int Chip_chipIconTint = 4184;
    public static final int Chip_chipIconVisible = 4185;
    public static final int Chip_chipMinHeight = 4186;
    public static final int Chip_chipMinTouchTargetSize = 4187;
    public static final int Chip_chipStartPadding = 4188;
    public static final int Chip_chipStrokeColor = 4189;
    public static final int Chip_chipStrokeWidth = 4190;
    public static final int Chip_chipSurfaceColor = 4191;
    public static final int Chip_closeIcon = 4192;
    public static final int Chip_closeIconEnabled = 4193;
    public static final int Chip_closeIconEndPadding = 4194;
    public static final int Chip_closeIconSize = 4195;
    public static final int Chip_closeIconStartPadding = 4196;
    public static final int Chip_closeIconTint = 4197;
    public static final int Chip_closeIconVisible = 4198;
    public static final int Chip_ensureMinTouchTargetSize = 4199;
    /**
     * hideMotionSpec is 4200 here, while ExtendedFloatingActionButton_hideMotionSpec further down
     * is 4477. A suffix shared by two prefixes yields two separate numbers, so the prefix must
     * match the group being read.
     */
    public static final int Chip_hideMotionSpec = 4200;
    public static final int Chip_iconEndPadding = 4201;
    public static final int Chip_iconStartPadding = 4202;
    public static final int Chip_rippleColor = 4203;
    public static final int Chip_shapeAppearance = 4204;
    public static final int Chip_shapeAppearanceOverlay = 4205;
    public static final int Chip_showMotionSpec = 4206;
    public static final int Chip_textEndPadding = 4207;
    public static final int Chip_textStartPadding = 4208;
    /**
     * After Chip_textStartPadding at 4208 the next value is 4214, so no constant in this class
     * holds 4209 through 4213. This is the only jump in the whole sequence, and any arithmetic
     * that steps by offset from the Chip group into the next one crosses it.
     */
    public static final int ChipGroup_singleLine = 4214;
    public static final int ChipGroup_singleSelection = 4215;
    /**
     * CircleImageView takes 4216 to 4221, six values, starting one past ChipGroup_singleSelection
     * at 4215.
     */
    public static final int CircleImageView_civ_border_color = 4216;
    public static final int CircleImageView_civ_border_overlay = 4217;
    public static final int CircleImageView_civ_border_width = 4218;
    public static final int CircleImageView_civ_circle_background_color = 4219;
    public static final int CircleImageView_outCircleColor = 4220;
    public static final int CircleImageView_outCircleWidth = 4221;
    /**
     * CirclePercentBar continues at 4222 with no gap and ends at 4228, seven entries. Each group's
     * first value is the previous group's last value plus one.
     */
    public static final int CirclePercentBar_arcColor = 4222;
    public static final int CirclePercentBar_arcEndColor = 4223;
    public static final int CirclePercentBar_arcStartColor = 4224;
    public static final int CirclePercentBar_arcWidth = 4225;
    public static final int CirclePercentBar_centerTextColor = 4226;
    public static final int CirclePercentBar_centerTextSize = 4227;
    public static final int CirclePercentBar_circleRadius = 4228;
    /**
     * ClassicsFooter (4229 to 4246, 18 entries) and ClassicsHeader (4247 to 4268, 22 entries)
     * share many suffixes such as srlAccentColor, yet each copy has its own value, 4229 versus
     * 4247. The two lists are not parallel: only the footer has srlTextNothing, and only the
     * header has srlEnableLastTime, srlTextSecondary, srlTextSizeTime, srlTextTimeMarginTop and
     * srlTextUpdate.
     */
    public static final int ClassicsFooter_srlAccentColor = 4229;
    public static final int ClassicsFooter_srlClassicsSpinnerStyle = 4230;
    public static final int ClassicsFooter_srlDrawableArrow = 4231;
    public static final int ClassicsFooter_srlDrawableArrowSize = 4232;
    public static final int ClassicsFooter_srlDrawableMarginRight = 4233;
    public static final int ClassicsFooter_srlDrawableProgress = 4234;
    public static final int ClassicsFooter_srlDrawableProgressSize = 4235;
    public static final int ClassicsFooter_srlDrawableSize = 4236;
    public static final int ClassicsFooter_srlFinishDuration = 4237;
    public static final int ClassicsFooter_srlPrimaryColor = 4238;
    public static final int ClassicsFooter_srlTextFailed = 4239;
    public static final int ClassicsFooter_srlTextFinish = 4240;
    public static final int ClassicsFooter_srlTextLoading = 4241;
    public static final int ClassicsFooter_srlTextNothing = 4242;
    public static final int ClassicsFooter_srlTextPulling = 4243;
    public static final int ClassicsFooter_srlTextRefreshing = 4244;
    public static final int ClassicsFooter_srlTextRelease = 4245;
    public static final int ClassicsFooter_srlTextSizeTitle = 4246;
    /**
     * The header's first value follows the footer's last, 4246 + 1 = 4247. Because the suffix
     * lists differ, an offset taken in one group does not carry over to the other. For example,
     * srlTextSizeTitle sits at offset 4246 - 4229 = 17 in the footer but at 4266 - 4247 = 19 in
     * the header.
     */
    public static final int ClassicsHeader_srlAccentColor = 4247;
    public static final int ClassicsHeader_srlClassicsSpinnerStyle = 4248;
    public static final int ClassicsHeader_srlDrawableArrow = 4249;
    public static final int ClassicsHeader_srlDrawableArrowSize = 4250;
    public static final int ClassicsHeader_srlDrawableMarginRight = 4251;
    public static final int ClassicsHeader_srlDrawableProgress = 4252;
    public static final int ClassicsHeader_srlDrawableProgressSize = 4253;
    public static final int ClassicsHeader_srlDrawableSize = 4254;
    public static final int ClassicsHeader_srlEnableLastTime = 4255;
    public static final int ClassicsHeader_srlFinishDuration = 4256;
    public static final int ClassicsHeader_srlPrimaryColor = 4257;
    public static final int ClassicsHeader_srlTextFailed = 4258;
    public static final int ClassicsHeader_srlTextFinish = 4259;
    public static final int ClassicsHeader_srlTextLoading = 4260;
    public static final int ClassicsHeader_srlTextPulling = 4261;
    public static final int ClassicsHeader_srlTextRefreshing = 4262;
    public static final int ClassicsHeader_srlTextRelease = 4263;
    public static final int ClassicsHeader_srlTextSecondary = 4264;
    public static final int ClassicsHeader_srlTextSizeTime = 4265;
    public static final int ClassicsHeader_srlTextSizeTitle = 4266;
    public static final int ClassicsHeader_srlTextTimeMarginTop = 4267;
    public static final int ClassicsHeader_srlTextUpdate = 4268;
    /**
     * These two CollapsingToolbarLayout_Layout entries are listed before the plain
     * CollapsingToolbarLayout ones, yet they carry the higher values 4286 and 4287, right after
     * toolbarId at 4285. The lines are ordered by name, with the uppercase L of Layout ahead of
     * the lowercase suffixes, while the numbering puts this pair after the plain group. Reading
     * these lines top to bottom is therefore not reading their values in order.
     */
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 4286;
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 4287;
    /**
     * The plain group runs from 4269 to 4285, which is 17 values, starting straight after
     * ClassicsHeader_srlTextUpdate at 4268.
     */
    public static final int CollapsingToolbarLayout_collapsedTitleGravity = 4269;
    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 4270;
    public static final int CollapsingToolbarLayout_contentScrim = 4271;
    public static final int CollapsingToolbarLayout_expandedTitleGravity = 4272;
    public static final int CollapsingToolbarLayout_expandedTitleMargin = 4273;
    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 4274;
    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 4275;
    public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 4276;
    public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 4277;
    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 4278;
    public static final int CollapsingToolbarLayout_maxLines = 4279;
    public static final int CollapsingToolbarLayout_scrimAnimationDuration = 4280;
    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 4281;
    public static final int CollapsingToolbarLayout_statusBarScrim = 4282;
    public static final int CollapsingToolbarLayout_title = 4283;
    public static final int CollapsingToolbarLayout_titleEnabled = 4284;
    public static final int CollapsingToolbarLayout_toolbarId = 4285;
    /**
     * alpha (4288) and android_alpha (4289) are separate constants. The android_ part belongs to
     * the name, so one cannot stand in for the other.
     */
    public static final int ColorStateListItem_alpha = 4288;
    public static final int ColorStateListItem_android_alpha = 4289;
    public static final int ColorStateListItem_android_color = 4290;
    public static final int CompoundButton_android_button = 4291;
    public static final int CompoundButton_buttonCompat = 4292;
    public static final int CompoundButton_buttonTint = 4293;
    public static final int CompoundButton_buttonTintMode = 4294;
    /**
     * ConstraintLayout_Layout is one unbroken run of 60 values, 4295 to 4354. It holds both its
     * android_ entries and its layout_ and other suffixes, in alphabetical order.
     */
    public static final int ConstraintLayout_Layout_android_maxHeight = 4295;
    public static final int ConstraintLayout_Layout_android_maxWidth = 4296;
    public static final int ConstraintLayout_Layout_android_minHeight = 4297;
    public static final int ConstraintLayout_Layout_android_minWidth = 4298;
    public static final int ConstraintLayout_Layout_android_orientation = 4299;
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 4300;
    public static final int ConstraintLayout_Layout_barrierDirection = 4301;
    public static final int ConstraintLayout_Layout_chainUseRtl = 4302;
    public static final int ConstraintLayout_Layout_constraintSet = 4303;
    public static final int ConstraintLayout_Layout_constraint_referenced_ids = 4304;
    public static final int ConstraintLayout_Layout_layout_constrainedHeight = 4305;
    public static final int ConstraintLayout_Layout_layout_constrainedWidth = 4306;
    /**
     * The _creator entries sit among the other layout_constraint suffixes only by alphabetical
     * position. For example, Baseline_creator is 4307 and Baseline_toBaselineOf is 4308.
     */
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 4307;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 4308;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 4309;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 4310;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 4311;
    public static final int ConstraintLayout_Layout_layout_constraintCircle = 4312;
    public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 4313;
    public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 4314;
    public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 4315;
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 4316;
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 4317;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 4318;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 4319;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 4320;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 4321;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 4322;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 4323;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 4324;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 4325;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 4326;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 4327;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 4328;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 4329;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 4330;
    public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 4331;
    public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 4332;
    public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 4333;
    public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 4334;
    public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 4335;
    public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 4336;
    public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 4337;
    public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 4338;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 4339;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 4340;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 4341;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 4342;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 4343;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 4344;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 4345;
    public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 4346;
    public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 4347;
    public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 4348;
    public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 4349;
    public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 4350;
    public static final int ConstraintLayout_Layout_layout_goneMarginRight = 4351;
    public static final int ConstraintLayout_Layout_layout_goneMarginStart = 4352;
    public static final int ConstraintLayout_Layout_layout_goneMarginTop = 4353;
    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 4354;
    /**
     * The placeholder_ pair, 4355 and 4356, follows the ConstraintLayout_Layout block in both
     * listed order and value, and ends just before ConstraintSet begins at 4357.
     */
    public static final int ConstraintLayout_placeholder_content = 4355;
    public static final int ConstraintLayout_placeholder_emptyVisibility = 4356;
    /**
     * ConstraintSet repeats most ConstraintLayout_Layout suffixes and adds further android_ ones
     * such as rotation and translationZ. It spans 80 values, 4357 to 4436. The same suffix gets a
     * different number in each group: layout_constraintGuide_percent is 4320 under
     * ConstraintLayout_Layout and 4403 here.
     */
    public static final int ConstraintSet_android_alpha = 4357;
    public static final int ConstraintSet_android_elevation = 4358;
    public static final int ConstraintSet_android_id = 4359;
    public static final int ConstraintSet_android_layout_height = 4360;
    public static final int ConstraintSet_android_layout_marginBottom = 4361;
    public static final int ConstraintSet_android_layout_marginEnd = 4362;
    public static final int ConstraintSet_android_layout_marginLeft = 4363;
    public static final int ConstraintSet_android_layout_marginRight = 4364;
    public static final int ConstraintSet_android_layout_marginStart = 4365;
    public static final int ConstraintSet_android_layout_marginTop = 4366;
    public static final int ConstraintSet_android_layout_width = 4367;
    public static final int ConstraintSet_android_maxHeight = 4368;
    public static final int ConstraintSet_android_maxWidth = 4369;
    public static final int ConstraintSet_android_minHeight = 4370;
    public static final int ConstraintSet_android_minWidth = 4371;
    public static final int ConstraintSet_android_orientation = 4372;
    public static final int ConstraintSet_android_rotation = 4373;
    public static final int ConstraintSet_android_rotationX = 4374;
    public static final int ConstraintSet_android_rotationY = 4375;
    public static final int ConstraintSet_android_scaleX = 4376;
    public static final int ConstraintSet_android_scaleY = 4377;
    public static final int ConstraintSet_android_transformPivotX = 4378;
    public static final int ConstraintSet_android_transformPivotY = 4379;
    public static final int ConstraintSet_android_translationX = 4380;
    public static final int ConstraintSet_android_translationY = 4381;
    public static final int ConstraintSet_android_translationZ = 4382;
    public static final int ConstraintSet_android_visibility = 4383;
    /**
     * The extra android_ entries push every later suffix further into the group. barrierDirection
     * sits at offset 4301 - 4295 = 6 in ConstraintLayout_Layout but at 4385 - 4357 = 28 in
     * ConstraintSet, so positions cannot be mapped between the two groups by a fixed shift.
     */
    public static final int ConstraintSet_barrierAllowsGoneWidgets = 4384;
    public static final int ConstraintSet_barrierDirection = 4385;
    public static final int ConstraintSet_chainUseRtl = 4386;
    public static final int ConstraintSet_constraint_referenced_ids = 4387;
    public static final int ConstraintSet_layout_constrainedHeight = 4388;
    public static final int ConstraintSet_layout_constrainedWidth = 4389;
    public static final int ConstraintSet_layout_constraintBaseline_creator = 4390;
    public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 4391;
    public static final int ConstraintSet_layout_constraintBottom_creator = 4392;
    public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 4393;
    public static final int ConstraintSet_layout_constraintBottom_toTopOf = 4394;
    public static final int ConstraintSet_layout_constraintCircle = 4395;
    public static final int ConstraintSet_layout_constraintCircleAngle = 4396;
    public static final int ConstraintSet_layout_constraintCircleRadius = 4397;
    public static final int ConstraintSet_layout_constraintDimensionRatio = 4398;
    public static final int ConstraintSet_layout_constraintEnd_toEndOf = 4399;
    public static final int ConstraintSet_layout_constraintEnd_toStartOf = 4400;
    public static final int ConstraintSet_layout_constraintGuide_begin = 4401;
    public static final int ConstraintSet_layout_constraintGuide_end = 4402;
    public static final int ConstraintSet_layout_constraintGuide_percent = 4403;
    public static final int ConstraintSet_layout_constraintHeight_default = 4404;
    public static final int ConstraintSet_layout_constraintHeight_max = 4405;
    public static final int ConstraintSet_layout_constraintHeight_min = 4406;
    public static final int ConstraintSet_layout_constraintHeight_percent = 4407;
    public static final int ConstraintSet_layout_constraintHorizontal_bias = 4408;
    public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 4409;
    public static final int ConstraintSet_layout_constraintHorizontal_weight = 4410;
    public static final int ConstraintSet_layout_constraintLeft_creator = 4411;
    public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 4412;
    public static final int ConstraintSet_layout_constraintLeft_toRightOf = 4413;
    public static final int ConstraintSet_layout_constraintRight_creator = 4414;
    public static final int ConstraintSet_layout_constraintRight_toLeftOf = 4415;
    public static final int ConstraintSet_layout_constraintRight_toRightOf = 4416;
    public static final int ConstraintSet_layout_constraintStart_toEndOf = 4417;
    public static final int ConstraintSet_layout_constraintStart_toStartOf = 4418;
    public static final int ConstraintSet_layout_constraintTop_creator = 4419;
    public static final int ConstraintSet_layout_constraintTop_toBottomOf = 4420;
    public static final int ConstraintSet_layout_constraintTop_toTopOf = 4421;
    public static final int ConstraintSet_layout_constraintVertical_bias = 4422;
    public static final int ConstraintSet_layout_constraintVertical_chainStyle = 4423;
    public static final int ConstraintSet_layout_constraintVertical_weight = 4424;
    public static final int ConstraintSet_layout_constraintWidth_default = 4425;
    public static final int ConstraintSet_layout_constraintWidth_max = 4426;
    public static final int ConstraintSet_layout_constraintWidth_min = 4427;
    public static final int ConstraintSet_layout_constraintWidth_percent = 4428;
    public static final int ConstraintSet_layout_editor_absoluteX = 4429;
    public static final int ConstraintSet_layout_editor_absoluteY = 4430;
    public static final int ConstraintSet_layout_goneMarginBottom = 4431;
    public static final int ConstraintSet_layout_goneMarginEnd = 4432;
    public static final int ConstraintSet_layout_goneMarginLeft = 4433;
    public static final int ConstraintSet_layout_goneMarginRight = 4434;
    public static final int ConstraintSet_layout_goneMarginStart = 4435;
    public static final int ConstraintSet_layout_goneMarginTop = 4436;
    /**
     * This is the same split as CollapsingToolbarLayout. The _Layout entries, 4439 to 4445, are
     * listed first but numbered after the two plain CoordinatorLayout entries.
     */
    public static final int CoordinatorLayout_Layout_android_layout_gravity = 4439;
    public static final int CoordinatorLayout_Layout_layout_anchor = 4440;
    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 4441;
    public static final int CoordinatorLayout_Layout_layout_behavior = 4442;
    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4443;
    public static final int CoordinatorLayout_Layout_layout_insetEdge = 4444;
    public static final int CoordinatorLayout_Layout_layout_keyline = 4445;
    /**
     * keylines and statusBarBackground open the CoordinatorLayout numbering at 4437 and 4438,
     * directly after ConstraintSet_layout_goneMarginTop at 4436, even though they appear below the
     * _Layout lines.
     */
    public static final int CoordinatorLayout_keylines = 4437;
    public static final int CoordinatorLayout_statusBarBackground = 4438;
    /**
     * DashView continues at 4446, one past CoordinatorLayout_Layout_layout_keyline at 4445, the
     * highest value of that split group, and runs to 4450.
     */
    public static final int DashView_dashOrientation = 4446;
    public static final int DashView_dashWidth = 4447;
    public static final int DashView_lineColor = 4448;
    public static final int DashView_lineHeight = 4449;
    public static final int DashView_lineWidth = 4450;
    /**
     * DefaultTimeBar spans 13 values, 4451 to 4463. Its suffixes contain underscores of their own,
     * as in ad_marker_color, so a name cannot be split into prefix and suffix at its last
     * underscore.
     */
    public static final int DefaultTimeBar_ad_marker_color = 4451;
    public static final int DefaultTimeBar_ad_marker_width = 4452;
    public static final int DefaultTimeBar_bar_height = 4453;
    public static final int DefaultTimeBar_buffered_color = 4454;
    public static final int DefaultTimeBar_played_ad_marker_color = 4455;
    public static final int DefaultTimeBar_played_color = 4456;
    public static final int DefaultTimeBar_scrubber_color = 4457;
    public static final int DefaultTimeBar_scrubber_disabled_size = 4458;
    public static final int DefaultTimeBar_scrubber_dragged_size = 4459;
    public static final int DefaultTimeBar_scrubber_drawable = 4460;
    public static final int DefaultTimeBar_scrubber_enabled_size = 4461;
    public static final int DefaultTimeBar_touch_target_height = 4462;
    public static final int DefaultTimeBar_unplayed_color = 4463;
    /**
     * DesignTheme takes 4464 to 4466, and DrawerArrowToggle follows without a gap at 4467 through
     * 4474.
     */
    public static final int DesignTheme_bottomSheetDialogTheme = 4464;
    public static final int DesignTheme_bottomSheetStyle = 4465;
    public static final int DesignTheme_textColorError = 4466;
    public static final int DrawerArrowToggle_arrowHeadLength = 4467;
    public static final int DrawerArrowToggle_arrowShaftLength = 4468;
    public static final int DrawerArrowToggle_barLength = 4469;
    public static final int DrawerArrowToggle_color = 4470;
    public static final int DrawerArrowToggle_drawableSize = 4471;
    public static final int DrawerArrowToggle_gapBetweenBars = 4472;
    public static final int DrawerArrowToggle_spinBars = 4473;
    public static final int DrawerArrowToggle_thickness = 4474;
    /**
     * ExtendedFloatingActionButton uses the same nesting pattern. Its Behavior_Layout pair is
     * listed first but numbered 4480 and 4481, after the plain group's 4475 to 4479.
     */
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 4480;
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 4481;
    /**
     * elevation, hideMotionSpec and showMotionSpec each also appear under another prefix.
     * Chip_showMotionSpec is 4206 while this group's showMotionSpec is 4478, so only the full name
     * selects the right value.
     */
    public static final int ExtendedFloatingActionButton_elevation = 4475;
    public static final int ExtendedFloatingActionButton_extendMotionSpec = 4476;
    public static final int ExtendedFloatingActionButton_hideMotionSpec = 4477;
    public static final int ExtendedFloatingActionButton_showMotionSpec = 4478;
    public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 4479;
    /**
     * Fade_fadingMode holds 4482, the highest value here. Every number from 4168 up to it is used
     * exactly once except the 4209 to 4213 jump, so a switch over these constants has no duplicate
     * labels. A field that reused any of these numbers would make such a switch fail to compile.
     */
    public static final int Fade_fadingMode = 4482;

    /**
     * Each name joins a group prefix to an attribute name. Because the values are inlined at
     * compile time, a changed number reaches already compiled callers only when they are rebuilt.
     * Two fields with the same value would also be rejected as duplicate case labels in one
     * switch.
     */
        /**
         * Written first because the names are sorted, yet its value 4500 comes after
         * FloatingActionButton_useCompatPadding at 4499, so text order does not predict numeric
         * order.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 4500;
        /**
         * Opens the FloatingActionButton run of 17 consecutive values, 4483 through 4499, where
         * the android_enabled entry and the plain attributes such as elevation share one sequence.
         */
        public static final int FloatingActionButton_android_enabled = 4483;
        public static final int FloatingActionButton_backgroundTint = 4484;
        public static final int FloatingActionButton_backgroundTintMode = 4485;
        public static final int FloatingActionButton_borderWidth = 4486;
        public static final int FloatingActionButton_elevation = 4487;
        public static final int FloatingActionButton_ensureMinTouchTargetSize = 4488;
        public static final int FloatingActionButton_fabCustomSize = 4489;
        public static final int FloatingActionButton_fabSize = 4490;
        public static final int FloatingActionButton_hideMotionSpec = 4491;
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 4492;
        public static final int FloatingActionButton_maxImageSize = 4493;
        public static final int FloatingActionButton_pressedTranslationZ = 4494;
        public static final int FloatingActionButton_rippleColor = 4495;
        public static final int FloatingActionButton_shapeAppearance = 4496;
        public static final int FloatingActionButton_shapeAppearanceOverlay = 4497;
        public static final int FloatingActionButton_showMotionSpec = 4498;
        public static final int FloatingActionButton_useCompatPadding = 4499;
        /**
         * FlowLayout has two values, 4501 and 4502, directly after the 4500 above, so numbering
         * continues across groups without a break here.
         */
        public static final int FlowLayout_itemSpacing = 4501;
        public static final int FlowLayout_lineSpacing = 4502;
        /**
         * FontFamily runs 4503 to 4508, six values in name order, ending just before
         * FontFamilyFont starts at 4509.
         */
        public static final int FontFamily_fontProviderAuthority = 4503;
        public static final int FontFamily_fontProviderCerts = 4504;
        public static final int FontFamily_fontProviderFetchStrategy = 4505;
        public static final int FontFamily_fontProviderFetchTimeout = 4506;
        public static final int FontFamily_fontProviderPackage = 4507;
        public static final int FontFamily_fontProviderQuery = 4508;
        /**
         * The android_ and plain forms of each attribute are separate constants: android_font is
         * 4509 while font is 4514, and android_fontWeight is 4512 while fontWeight is 4517. Code
         * that accepts both forms must test both values. Each plain form sits exactly five above
         * its android_ twin.
         */
        public static final int FontFamilyFont_android_font = 4509;
        public static final int FontFamilyFont_android_fontStyle = 4510;
        public static final int FontFamilyFont_android_fontVariationSettings = 4511;
        public static final int FontFamilyFont_android_fontWeight = 4512;
        public static final int FontFamilyFont_android_ttcIndex = 4513;
        public static final int FontFamilyFont_font = 4514;
        public static final int FontFamilyFont_fontStyle = 4515;
        public static final int FontFamilyFont_fontVariationSettings = 4516;
        public static final int FontFamilyFont_fontWeight = 4517;
        public static final int FontFamilyFont_ttcIndex = 4518;
        /**
         * ForegroundLinearLayout takes 4519 to 4521, with the two android_ entries before
         * foregroundInsidePadding, matching name order.
         */
        public static final int ForegroundLinearLayout_android_foreground = 4519;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 4520;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 4521;
        /**
         * GifTextureView (4522, 4523) and GifView (4524, 4525) are separate groups with adjacent
         * runs. Their shared name start does not merge them.
         */
        public static final int GifTextureView_gifSource = 4522;
        public static final int GifTextureView_isOpaque = 4523;
        public static final int GifView_freezesAnimation = 4524;
        public static final int GifView_loopCount = 4525;
        public static final int GradientColorItem_android_color = 4538;
        public static final int GradientColorItem_android_offset = 4539;
        /**
         * GradientColor spans twelve values, 4526 through 4537. endX is 4530 and startX is 4534,
         * so the values follow alphabetical names, not start and end pairs.
         */
        public static final int GradientColor_android_centerColor = 4526;
        public static final int GradientColor_android_centerX = 4527;
        public static final int GradientColor_android_centerY = 4528;
        public static final int GradientColor_android_endColor = 4529;
        public static final int GradientColor_android_endX = 4530;
        public static final int GradientColor_android_endY = 4531;
        public static final int GradientColor_android_gradientRadius = 4532;
        public static final int GradientColor_android_startColor = 4533;
        public static final int GradientColor_android_startX = 4534;
        public static final int GradientColor_android_startY = 4535;
        public static final int GradientColor_android_tileMode = 4536;
        public static final int GradientColor_android_type = 4537;
        /**
         * Insets occupies 4540 to 4542 in name order: Bottom, Left, Right.
         */
        public static final int Insets_paddingBottomSystemWindowInsets = 4540;
        public static final int Insets_paddingLeftSystemWindowInsets = 4541;
        public static final int Insets_paddingRightSystemWindowInsets = 4542;
        /**
         * A single value, 4543. It differs from LinearLayoutCompat_android_orientation (4547) and
         * RecyclerView_android_orientation (4758) even though the attribute name is the same.
         */
        public static final int LinearConstraintLayout_android_orientation = 4543;
        /**
         * The Layout sub-group is written first but numbered 4553 to 4556, after the
         * LinearLayoutCompat run 4544 to 4552 that follows it in the text.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 4553;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 4554;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 4555;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 4556;
        /**
         * Nine values, 4544 to 4552: the android_ entries first, then divider, dividerPadding,
         * measureWithLargestChild and showDividers.
         */
        public static final int LinearLayoutCompat_android_baselineAligned = 4544;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 4545;
        public static final int LinearLayoutCompat_android_gravity = 4546;
        public static final int LinearLayoutCompat_android_orientation = 4547;
        public static final int LinearLayoutCompat_android_weightSum = 4548;
        public static final int LinearLayoutCompat_divider = 4549;
        public static final int LinearLayoutCompat_dividerPadding = 4550;
        public static final int LinearLayoutCompat_measureWithLargestChild = 4551;
        public static final int LinearLayoutCompat_showDividers = 4552;
        /**
         * The two dropdown offsets are 4557 and 4558, horizontal before vertical.
         */
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 4557;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 4558;
        /**
         * MaterialAlertDialogTheme, 4563 to 4567, is written ahead of MaterialAlertDialog but
         * numbered after that group's 4559 to 4562, again because the longer prefix sorts first in
         * the text.
         */
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 4563;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 4564;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 4565;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 4566;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 4567;
        /**
         * The four background insets are numbered Bottom, End, Start, Top, 4559 to 4562. That is
         * name order, not a start-to-end or clockwise order.
         */
        public static final int MaterialAlertDialog_backgroundInsetBottom = 4559;
        public static final int MaterialAlertDialog_backgroundInsetEnd = 4560;
        public static final int MaterialAlertDialog_backgroundInsetStart = 4561;
        public static final int MaterialAlertDialog_backgroundInsetTop = 4562;
        /**
         * A one-value group, 4568, between the dialog theme run and the MaterialButton run.
         */
        public static final int MaterialAutoCompleteTextView_android_inputType = 4568;
        /**
         * MaterialButtonToggleGroup takes 4590 to 4592, the values right after
         * MaterialButton_strokeWidth at 4589, though its lines come first.
         */
        public static final int MaterialButtonToggleGroup_checkedButton = 4590;
        public static final int MaterialButtonToggleGroup_selectionRequired = 4591;
        public static final int MaterialButtonToggleGroup_singleSelection = 4592;
        /**
         * MaterialButton runs 21 values, 4569 to 4589. Its backgroundTint (4575), elevation (4578)
         * and rippleColor (4585) differ from FloatingActionButton's 4484, 4487 and 4495, so one
         * group's constant never matches another group's attribute of the same name.
         */
        public static final int MaterialButton_android_background = 4569;
        public static final int MaterialButton_android_checkable = 4570;
        public static final int MaterialButton_android_insetBottom = 4571;
        public static final int MaterialButton_android_insetLeft = 4572;
        public static final int MaterialButton_android_insetRight = 4573;
        public static final int MaterialButton_android_insetTop = 4574;
        public static final int MaterialButton_backgroundTint = 4575;
        public static final int MaterialButton_backgroundTintMode = 4576;
        public static final int MaterialButton_cornerRadius = 4577;
        public static final int MaterialButton_elevation = 4578;
        public static final int MaterialButton_icon = 4579;
        public static final int MaterialButton_iconGravity = 4580;
        public static final int MaterialButton_iconPadding = 4581;
        public static final int MaterialButton_iconSize = 4582;
        public static final int MaterialButton_iconTint = 4583;
        public static final int MaterialButton_iconTintMode = 4584;
        public static final int MaterialButton_rippleColor = 4585;
        public static final int MaterialButton_shapeAppearance = 4586;
        public static final int MaterialButton_shapeAppearanceOverlay = 4587;
        public static final int MaterialButton_strokeColor = 4588;
        public static final int MaterialButton_strokeWidth = 4589;
        /**
         * MaterialCalendarItem, 4602 to 4611, follows MaterialCalendar's 4593 to 4601 in value
         * while preceding it in the text. Its android_inset entries repeat MaterialButton's names
         * with their own numbers.
         */
        public static final int MaterialCalendarItem_android_insetBottom = 4602;
        public static final int MaterialCalendarItem_android_insetLeft = 4603;
        public static final int MaterialCalendarItem_android_insetRight = 4604;
        public static final int MaterialCalendarItem_android_insetTop = 4605;
        public static final int MaterialCalendarItem_itemFillColor = 4606;
        public static final int MaterialCalendarItem_itemShapeAppearance = 4607;
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 4608;
        public static final int MaterialCalendarItem_itemStrokeColor = 4609;
        public static final int MaterialCalendarItem_itemStrokeWidth = 4610;
        public static final int MaterialCalendarItem_itemTextColor = 4611;
        /**
         * rangeFillColor at 4598 sits between the day styles (4594 to 4597) and the year styles
         * (4599 to 4601) purely because of name order.
         */
        public static final int MaterialCalendar_android_windowFullscreen = 4593;
        public static final int MaterialCalendar_dayInvalidStyle = 4594;
        public static final int MaterialCalendar_daySelectedStyle = 4595;
        public static final int MaterialCalendar_dayStyle = 4596;
        public static final int MaterialCalendar_dayTodayStyle = 4597;
        public static final int MaterialCalendar_rangeFillColor = 4598;
        public static final int MaterialCalendar_yearSelectedStyle = 4599;
        public static final int MaterialCalendar_yearStyle = 4600;
        public static final int MaterialCalendar_yearTodayStyle = 4601;
        /**
         * MaterialCardView covers 4612 to 4621. Its android_checkable at 4612 is a third checkable
         * constant, besides MaterialButton's 4570 and MenuItem's 4676.
         */
        public static final int MaterialCardView_android_checkable = 4612;
        public static final int MaterialCardView_cardForegroundColor = 4613;
        public static final int MaterialCardView_checkedIcon = 4614;
        public static final int MaterialCardView_checkedIconTint = 4615;
        public static final int MaterialCardView_rippleColor = 4616;
        public static final int MaterialCardView_shapeAppearance = 4617;
        public static final int MaterialCardView_shapeAppearanceOverlay = 4618;
        public static final int MaterialCardView_state_dragged = 4619;
        public static final int MaterialCardView_strokeColor = 4620;
        public static final int MaterialCardView_strokeWidth = 4621;
        /**
         * MaterialCheckBox (4622, 4623) and MaterialRadioButton (4656, 4657) declare the same two
         * attribute names. Only the prefix tells them apart, and their values are 34 apart.
         */
        public static final int MaterialCheckBox_buttonTint = 4622;
        public static final int MaterialCheckBox_useMaterialThemeColors = 4623;
        /**
         * MaterialComponentsTheme is a 32-value run, 4624 to 4655. textAppearanceHeadline1 to
         * Headline6 are 4646 to 4651, so HeadlineN equals 4645 plus N.
         */
        public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 4624;
        public static final int MaterialComponentsTheme_bottomSheetStyle = 4625;
        public static final int MaterialComponentsTheme_chipGroupStyle = 4626;
        public static final int MaterialComponentsTheme_chipStandaloneStyle = 4627;
        public static final int MaterialComponentsTheme_chipStyle = 4628;
        public static final int MaterialComponentsTheme_colorAccent = 4629;
        public static final int MaterialComponentsTheme_colorBackgroundFloating = 4630;
        public static final int MaterialComponentsTheme_colorPrimary = 4631;
        public static final int MaterialComponentsTheme_colorPrimaryDark = 4632;
        public static final int MaterialComponentsTheme_colorSecondary = 4633;
        public static final int MaterialComponentsTheme_editTextStyle = 4634;
        public static final int MaterialComponentsTheme_floatingActionButtonStyle = 4635;
        public static final int MaterialComponentsTheme_materialButtonStyle = 4636;
        public static final int MaterialComponentsTheme_materialCardViewStyle = 4637;
        public static final int MaterialComponentsTheme_navigationViewStyle = 4638;
        public static final int MaterialComponentsTheme_scrimBackground = 4639;
        public static final int MaterialComponentsTheme_snackbarButtonStyle = 4640;
        public static final int MaterialComponentsTheme_tabStyle = 4641;
        public static final int MaterialComponentsTheme_textAppearanceBody1 = 4642;
        public static final int MaterialComponentsTheme_textAppearanceBody2 = 4643;
        public static final int MaterialComponentsTheme_textAppearanceButton = 4644;
        public static final int MaterialComponentsTheme_textAppearanceCaption = 4645;
        public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 4646;
        public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 4647;
        public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 4648;
        public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 4649;
        public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 4650;
        public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 4651;
        public static final int MaterialComponentsTheme_textAppearanceOverline = 4652;
        public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 4653;
        public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 4654;
        public static final int MaterialComponentsTheme_textInputStyle = 4655;
        public static final int MaterialRadioButton_buttonTint = 4656;
        public static final int MaterialRadioButton_useMaterialThemeColors = 4657;
        /**
         * MaterialShape numbers shapeAppearance and its overlay 4658 and 4659, a pair that
         * MaterialButton, MaterialCardView and ShapeableImageView each number separately.
         */
        public static final int MaterialShape_shapeAppearance = 4658;
        public static final int MaterialShape_shapeAppearanceOverlay = 4659;
        /**
         * Line height appears in both android_ and plain forms under MaterialTextAppearance (4660,
         * 4661) and MaterialTextView (4662, 4664). MaterialTextView_android_textAppearance at 4663
         * falls between the latter two because of name order.
         */
        public static final int MaterialTextAppearance_android_lineHeight = 4660;
        public static final int MaterialTextAppearance_lineHeight = 4661;
        public static final int MaterialTextView_android_lineHeight = 4662;
        public static final int MaterialTextView_android_textAppearance = 4663;
        public static final int MaterialTextView_lineHeight = 4664;
        /**
         * MenuGroup runs 4665 to 4670, all android_. Its enabled, id, menuCategory,
         * orderInCategory and visible values differ from the same-named MenuItem constants.
         */
        public static final int MenuGroup_android_checkableBehavior = 4665;
        public static final int MenuGroup_android_enabled = 4666;
        public static final int MenuGroup_android_id = 4667;
        public static final int MenuGroup_android_menuCategory = 4668;
        public static final int MenuGroup_android_orderInCategory = 4669;
        public static final int MenuGroup_android_visible = 4670;
        /**
         * MenuItem spans 23 values, 4671 to 4693, with plain and android_ names sorted together.
         * alphabeticModifiers (4674) precedes android_alphabeticShortcut (4675) because "al" sorts
         * before "an".
         */
        public static final int MenuItem_actionLayout = 4671;
        public static final int MenuItem_actionProviderClass = 4672;
        public static final int MenuItem_actionViewClass = 4673;
        public static final int MenuItem_alphabeticModifiers = 4674;
        public static final int MenuItem_android_alphabeticShortcut = 4675;
        public static final int MenuItem_android_checkable = 4676;
        public static final int MenuItem_android_checked = 4677;
        public static final int MenuItem_android_enabled = 4678;
        public static final int MenuItem_android_icon = 4679;
        public static final int MenuItem_android_id = 4680;
        public static final int MenuItem_android_menuCategory = 4681;
        public static final int MenuItem_android_numericShortcut = 4682;
        public static final int MenuItem_android_onClick = 4683;
        public static final int MenuItem_android_orderInCategory = 4684;
        public static final int MenuItem_android_title = 4685;
        public static final int MenuItem_android_titleCondensed = 4686;
        public static final int MenuItem_android_visible = 4687;
        public static final int MenuItem_contentDescription = 4688;
        public static final int MenuItem_iconTint = 4689;
        public static final int MenuItem_iconTintMode = 4690;
        public static final int MenuItem_numericModifiers = 4691;
        public static final int MenuItem_showAsAction = 4692;
        public static final int MenuItem_tooltipText = 4693;
        /**
         * MenuView takes 4694 to 4702: seven android_ entries, then preserveIconSpacing and
         * subMenuArrow.
         */
        public static final int MenuView_android_headerBackground = 4694;
        public static final int MenuView_android_horizontalDivider = 4695;
        public static final int MenuView_android_itemBackground = 4696;
        public static final int MenuView_android_itemIconDisabledAlpha = 4697;
        public static final int MenuView_android_itemTextAppearance = 4698;
        public static final int MenuView_android_verticalDivider = 4699;
        public static final int MenuView_android_windowAnimationStyle = 4700;
        public static final int MenuView_preserveIconSpacing = 4701;
        public static final int MenuView_subMenuArrow = 4702;
        /**
         * NavigationView spans 21 values, 4703 to 4723. Its itemShapeInset entries, 4717 to 4720,
         * run Bottom, End, Start, Top, the same name order as MaterialAlertDialog's insets.
         */
        public static final int NavigationView_android_background = 4703;
        public static final int NavigationView_android_fitsSystemWindows = 4704;
        public static final int NavigationView_android_maxWidth = 4705;
        public static final int NavigationView_elevation = 4706;
        public static final int NavigationView_headerLayout = 4707;
        public static final int NavigationView_itemBackground = 4708;
        public static final int NavigationView_itemHorizontalPadding = 4709;
        public static final int NavigationView_itemIconPadding = 4710;
        public static final int NavigationView_itemIconSize = 4711;
        public static final int NavigationView_itemIconTint = 4712;
        public static final int NavigationView_itemMaxLines = 4713;
        public static final int NavigationView_itemShapeAppearance = 4714;
        public static final int NavigationView_itemShapeAppearanceOverlay = 4715;
        public static final int NavigationView_itemShapeFillColor = 4716;
        public static final int NavigationView_itemShapeInsetBottom = 4717;
        public static final int NavigationView_itemShapeInsetEnd = 4718;
        public static final int NavigationView_itemShapeInsetStart = 4719;
        public static final int NavigationView_itemShapeInsetTop = 4720;
        public static final int NavigationView_itemTextAppearance = 4721;
        public static final int NavigationView_itemTextColor = 4722;
        public static final int NavigationView_menu = 4723;
        /**
         * A single value, 4724.
         */
        public static final int PatternPathMotion_patternPathData = 4724;
        /**
         * PlayerControlView (4725 to 4730) and PlayerView (4731 to 4748) share six attribute
         * names, each numbered per group. For example, show_timeout is 4730 here and 4744 under
         * PlayerView.
         */
        public static final int PlayerControlView_controller_layout_id = 4725;
        public static final int PlayerControlView_fastforward_increment = 4726;
        public static final int PlayerControlView_repeat_toggle_modes = 4727;
        public static final int PlayerControlView_rewind_increment = 4728;
        public static final int PlayerControlView_show_shuffle_button = 4729;
        public static final int PlayerControlView_show_timeout = 4730;
        /**
         * PlayerView covers 18 values, 4731 to 4748. Its underscored attribute names are kept
         * exactly as written.
         */
        public static final int PlayerView_auto_show = 4731;
        public static final int PlayerView_controller_layout_id = 4732;
        public static final int PlayerView_default_artwork = 4733;
        public static final int PlayerView_fastforward_increment = 4734;
        public static final int PlayerView_hide_during_ads = 4735;
        public static final int PlayerView_hide_on_touch = 4736;
        public static final int PlayerView_keep_content_on_player_reset = 4737;
        public static final int PlayerView_player_layout_id = 4738;
        public static final int PlayerView_repeat_toggle_modes = 4739;
        public static final int PlayerView_resize_mode = 4740;
        public static final int PlayerView_rewind_increment = 4741;
        public static final int PlayerView_show_buffering = 4742;
        public static final int PlayerView_show_shuffle_button = 4743;
        public static final int PlayerView_show_timeout = 4744;
        public static final int PlayerView_shutter_background_color = 4745;
        public static final int PlayerView_surface_type = 4746;
        public static final int PlayerView_use_artwork = 4747;
        public static final int PlayerView_use_controller = 4748;
        /**
         * Written first but numbered 4752, one past PopupWindow's 4749 to 4751, the same
         * text-versus-number reversal seen with GradientColorItem.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 4752;
        public static final int PopupWindow_android_popupAnimationStyle = 4749;
        public static final int PopupWindow_android_popupBackground = 4750;
        public static final int PopupWindow_overlapAnchor = 4751;
        /**
         * A single value, 4753, separate from the Slider run that starts at 4809.
         */
        public static final int RangeSlider_values = 4753;
        /**
         * RecycleListView (4754, 4755) and RecyclerView (4756 to 4767) are distinct groups whose
         * names differ by one letter. Using the wrong one yields a different number.
         */
        public static final int RecycleListView_paddingBottomNoButtons = 4754;
        public static final int RecycleListView_paddingTopNoTitle = 4755;
        public static final int RecyclerView_android_clipToPadding = 4756;
        public static final int RecyclerView_android_descendantFocusability = 4757;
        public static final int RecyclerView_android_orientation = 4758;
        public static final int RecyclerView_fastScrollEnabled = 4759;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4760;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4761;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 4762;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 4763;
        public static final int RecyclerView_layoutManager = 4764;
        public static final int RecyclerView_reverseLayout = 4765;
        public static final int RecyclerView_spanCount = 4766;
        public static final int RecyclerView_stackFromEnd = 4767;
        /**
         * RoundRectImageView spans 4768 to 4773: radius, round_all, then the four corners in name
         * order.
         */
        public static final int RoundRectImageView_radius = 4768;
        public static final int RoundRectImageView_round_all = 4769;
        public static final int RoundRectImageView_round_left_bottom = 4770;
        public static final int RoundRectImageView_round_left_top = 4771;
        public static final int RoundRectImageView_round_right_bottom = 4772;
        public static final int RoundRectImageView_round_right_top = 4773;
        /**
         * Scale, ScrimInsetsFrameLayout and ScrollingViewBehavior_Layout each hold one value:
         * 4774, 4775 and 4776.
         */
        public static final int Scale_disappearedScale = 4774;
        public static final int ScrimInsetsFrameLayout_insetForeground = 4775;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 4776;
        /**
         * SearchView spans 17 values, 4777 to 4793. Its android_maxWidth at 4780 differs from
         * NavigationView_android_maxWidth at 4705.
         */
        public static final int SearchView_android_focusable = 4777;
        public static final int SearchView_android_imeOptions = 4778;
        public static final int SearchView_android_inputType = 4779;
        public static final int SearchView_android_maxWidth = 4780;
        public static final int SearchView_closeIcon = 4781;
        public static final int SearchView_commitIcon = 4782;
        public static final int SearchView_defaultQueryHint = 4783;
        public static final int SearchView_goIcon = 4784;
        public static final int SearchView_iconifiedByDefault = 4785;
        public static final int SearchView_layout = 4786;
        public static final int SearchView_queryBackground = 4787;
        public static final int SearchView_queryHint = 4788;
        public static final int SearchView_searchHintIcon = 4789;
        public static final int SearchView_searchIcon = 4790;
        public static final int SearchView_submitBackground = 4791;
        public static final int SearchView_suggestionRowLayout = 4792;
        public static final int SearchView_voiceIcon = 4793;
        /**
         * Ten values, 4794 to 4803. First comes cornerFamily and its four corners, then cornerSize
         * and its four corners. Each corner set follows the name order BottomLeft, BottomRight,
         * TopLeft, TopRight.
         */
        public static final int ShapeAppearance_cornerFamily = 4794;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 4795;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 4796;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 4797;
        public static final int ShapeAppearance_cornerFamilyTopRight = 4798;
        public static final int ShapeAppearance_cornerSize = 4799;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 4800;
        public static final int ShapeAppearance_cornerSizeBottomRight = 4801;
        public static final int ShapeAppearance_cornerSizeTopLeft = 4802;
        public static final int ShapeAppearance_cornerSizeTopRight = 4803;
        /**
         * ShapeableImageView, 4804 to 4807, repeats shape and stroke names already numbered under
         * other groups, with its own values.
         */
        public static final int ShapeableImageView_shapeAppearance = 4804;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 4805;
        public static final int ShapeableImageView_strokeColor = 4806;
        public static final int ShapeableImageView_strokeWidth = 4807;
        /**
         * Slide_slideEdge at 4808 is its own group and not part of the Slider run that begins at
         * 4809.
         */
        public static final int Slide_slideEdge = 4808;
        /**
         * Slider spans 19 values, 4809 to 4827, starting with five android_ entries. The tick and
         * track colors come as base, Active and Inactive, for example trackColor 4824,
         * trackColorActive 4825 and trackColorInactive 4826.
         */
        public static final int Slider_android_enabled = 4809;
        public static final int Slider_android_stepSize = 4810;
        public static final int Slider_android_value = 4811;
        public static final int Slider_android_valueFrom = 4812;
        public static final int Slider_android_valueTo = 4813;
        public static final int Slider_haloColor = 4814;
        public static final int Slider_haloRadius = 4815;
        public static final int Slider_labelBehavior = 4816;
        public static final int Slider_labelStyle = 4817;
        public static final int Slider_thumbColor = 4818;
        public static final int Slider_thumbElevation = 4819;
        public static final int Slider_thumbRadius = 4820;
        public static final int Slider_tickColor = 4821;
        public static final int Slider_tickColorActive = 4822;
        public static final int Slider_tickColorInactive = 4823;
        public static final int Slider_trackColor = 4824;
        public static final int Slider_trackColorActive = 4825;
        public static final int Slider_trackColorInactive = 4826;
        public static final int Slider_trackHeight = 4827;
        /**
         * Stands apart from the consecutive runs above: 4865 is 38 past Slider_trackHeight at
         * 4827. A new constant cannot be numbered by adding one to the line above it, and must be
         * checked against every existing value.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 4865;
    }

  public static final class attr {

  /**
   * Attribute identifiers run from 42 through 84, forty-three entries with no gaps. An entry's
   * position is its value minus 42, so actionBarDivider is position 0 and alpha, at 84, is
   * position 42.
   */

    /**
     * The lowest number in the whole file. The bool group does not begin until 963, so 85 through
     * 962 belong to none of these constants.
     */
    public static final int actionBarDivider = 42;

    /**
     * Each field is a constant variable, so reading it does not initialise attr, and its value can
     * serve as a switch case label.
     */
    public static final int actionBarItemBackground = 43;

    public static final int actionBarPopupTheme = 44;

    public static final int actionBarSize = 45;

    public static final int actionBarSplitStyle = 46;

    public static final int actionBarStyle = 47;

    public static final int actionBarTabBarStyle = 48;

    public static final int actionBarTabStyle = 49;

    public static final int actionBarTabTextStyle = 50;

    public static final int actionBarTheme = 51;

    public static final int actionBarWidgetTheme = 52;

    public static final int actionButtonStyle = 53;

    /**
     * actionBarWidgetTheme (52), actionButtonStyle (53) and this entry (54) follow each other
     * because 'B' < 'D' in character order after the shared prefix actionB... versus actionD...,
     * the same comparison that places every neighbouring pair in this group.
     */
    public static final int actionDropDownStyle = 54;

    public static final int actionLayout = 55;

    public static final int actionMenuTextAppearance = 56;

    public static final int actionMenuTextColor = 57;

    public static final int actionModeBackground = 58;

    public static final int actionModeCloseButtonStyle = 59;

    public static final int actionModeCloseDrawable = 60;

    public static final int actionModeCopyDrawable = 61;

    public static final int actionModeCutDrawable = 62;

    public static final int actionModeFindDrawable = 63;

    public static final int actionModePasteDrawable = 64;

    public static final int actionModePopupWindowStyle = 65;

    public static final int actionModeSelectAllDrawable = 66;

    public static final int actionModeShareDrawable = 67;

    public static final int actionModeSplitBackground = 68;

    /**
     * actionModeStyle at 69 comes after actionModeSplitBackground at 68 because 'p' < 't' at the
     * second character after actionModeS.
     */
    public static final int actionModeStyle = 69;

    public static final int actionModeWebSearchDrawable = 70;

    public static final int actionOverflowButtonStyle = 71;

    public static final int actionOverflowMenuStyle = 72;

    public static final int actionProviderClass = 73;

    /**
     * actionTextColorAlpha at 74 lands between actionProviderClass and actionViewClass because 'P'
     * < 'T' < 'V' after the shared action prefix.
     */
    public static final int actionTextColorAlpha = 74;

    public static final int actionViewClass = 75;

    public static final int activityChooserViewStyle = 76;

    /**
     * The underscore-separated name follows activityChooserViewStyle because the second character
     * 'd' sorts after 'c'. A different naming style in the same group does not change the
     * ordering.
     */
    public static final int ad_marker_color = 77;

    public static final int ad_marker_width = 78;

    public static final int alertDialogButtonGroupStyle = 79;

    public static final int alertDialogCenterButtons = 80;

    public static final int alertDialogStyle = 81;

    public static final int alertDialogTheme = 82;

    public static final int allowStacking = 83;

    /**
     * allowStacking at 83 precedes alpha at 84 because "all" sorts before "alp". As the last
     * attribute, alpha marks the upper end of this group's range.
     */
    public static final int alpha = 84;

  /**
   * Holds 391 names with values 572 through 962; the count is 962 minus 572 plus 1. Order follows
   * character codes, so uppercase letters sort before the underscore, and the underscore sorts
   * before lowercase letters, which decides several positions below. As with anim, every field is
   * a constant variable usable as a switch label, and all values are distinct across both nested
   * classes.
   */
    /**
     * First attr value, 572. The numbers 42 through 571 belong to neither nested class, so an int
     * in that span is never a key from this class.
     */
    public static final int maxCharacterCount = 572;

    public static final int maxImageSize = 573;

    /**
     * maxLines (574) precedes max_select (575) because uppercase 'L' has a lower code than '_',
     * and max_select in turn precedes maximumAngle (576) because '_' sorts before lowercase 'i'.
     */
    public static final int maxLines = 574;

    public static final int max_select = 575;

    public static final int maximumAngle = 576;

    public static final int measureWithLargestChild = 577;

    public static final int menu = 578;

    public static final int minTouchTargetSize = 579;

    public static final int minimumHorizontalAngle = 580;

    public static final int minimumVerticalAngle = 581;

    public static final int multiChoiceItemLayout = 582;

    public static final int navigationContentDescription = 583;

    public static final int navigationIcon = 584;

    public static final int navigationMode = 585;

    public static final int navigationViewStyle = 586;

    public static final int number = 587;

    public static final int numericModifiers = 588;

    public static final int outCircleColor = 589;

    public static final int outCircleWidth = 590;

    public static final int overlapAnchor = 591;

    public static final int paddingBottomNoButtons = 592;

    public static final int paddingBottomSystemWindowInsets = 593;

    /**
     * paddingEnd (594) sorts ahead of paddingLeftSystemWindowInsets (595) on 'E' versus 'L', while
     * paddingStart (597) lands after the Right entry because 'S' follows 'R'.
     */
    public static final int paddingEnd = 594;

    public static final int paddingLeftSystemWindowInsets = 595;

    public static final int paddingRightSystemWindowInsets = 596;

    public static final int paddingStart = 597;

    public static final int paddingTopNoTitle = 598;

    public static final int panelBackground = 599;

    public static final int panelMenuListTheme = 600;

    public static final int panelMenuListWidth = 601;

    public static final int passwordToggleContentDescription = 602;

    public static final int passwordToggleDrawable = 603;

    public static final int passwordToggleEnabled = 604;

    public static final int passwordToggleTint = 605;

    public static final int passwordToggleTintMode = 606;

    public static final int patternPathData = 607;

    public static final int placeholderText = 608;

    public static final int placeholderTextAppearance = 609;

    public static final int placeholderTextColor = 610;

    /**
     * The play_ entries (611 to 614) precede played_ad_marker_color (615) because '_' has a lower
     * code than 'e', and played_color (616) then precedes player_layout_id (617) on 'd' versus
     * 'r'.
     */
    public static final int play_bg_line_color = 611;

    public static final int play_bg_line_width = 612;

    public static final int play_line_color = 613;

    public static final int play_line_width = 614;

    public static final int played_ad_marker_color = 615;

    public static final int played_color = 616;

    public static final int player_layout_id = 617;

    public static final int popupMenuBackground = 618;

    public static final int popupMenuStyle = 619;

    public static final int popupTheme = 620;

    public static final int popupWindowStyle = 621;

    public static final int prefixText = 622;

    public static final int prefixTextAppearance = 623;

    public static final int prefixTextColor = 624;

    public static final int preserveIconSpacing = 625;

    public static final int pressedTranslationZ = 626;

    public static final int progressBarPadding = 627;

    public static final int progressBarStyle = 628;

    public static final int queryBackground = 629;

    public static final int queryHint = 630;

    public static final int radioButtonStyle = 631;

    /**
     * radius (632) follows radioButtonStyle (631) because the two names match through "radi" and
     * then 'o' precedes 'u'; it precedes rangeFillColor (633) because 'd' precedes 'n' at the
     * third character.
     */
    public static final int radius = 632;

    public static final int rangeFillColor = 633;

    public static final int ratingBarStyle = 634;

    public static final int ratingBarStyleIndicator = 635;

    public static final int ratingBarStyleSmall = 636;

    public static final int recyclerViewStyle = 637;

    public static final int reparent = 638;

    public static final int reparentWithOverlay = 639;

    public static final int repeat_toggle_modes = 640;

    public static final int resizeClip = 641;

    public static final int resize_mode = 642;

    public static final int reverseLayout = 643;

    public static final int rewind_increment = 644;

    public static final int rightBackground = 645;

    public static final int rightColor = 646;

    public static final int rightIcon = 647;

    public static final int rightSize = 648;

    public static final int rightTitle = 649;

    public static final int rippleColor = 650;

    /**
     * round_all (651) leads the round_ run, and the four corner entries follow as left_bottom,
     * left_top, right_bottom and right_top, values 652 to 655, ordered first by left versus right
     * and then by bottom versus top.
     */
    public static final int round_all = 651;

    public static final int round_left_bottom = 652;

    public static final int round_left_top = 653;

    public static final int round_right_bottom = 654;

    public static final int round_right_top = 655;

    /**
     * The sb_ entries form one unbroken run from 656 to 673, eighteen values, because names
     * sharing a prefix sort together. sb_uncheck_color (670) precedes sb_uncheckcircle_color (671)
     * since '_' sorts before 'c'.
     */
    public static final int sb_background = 656;

    public static final int sb_border_width = 657;

    public static final int sb_button_color = 658;

    public static final int sb_checked = 659;

    public static final int sb_checked_color = 660;

    public static final int sb_checkline_color = 661;

    public static final int sb_checkline_width = 662;

    public static final int sb_effect_duration = 663;

    public static final int sb_enable_effect = 664;

    public static final int sb_shadow_color = 665;

    public static final int sb_shadow_effect = 666;

    public static final int sb_shadow_offset = 667;

    public static final int sb_shadow_radius = 668;

    public static final int sb_show_indicator = 669;

    public static final int sb_uncheck_color = 670;

    public static final int sb_uncheckcircle_color = 671;

    public static final int sb_uncheckcircle_radius = 672;

    public static final int sb_uncheckcircle_width = 673;

    public static final int scrimAnimationDuration = 674;

    public static final int scrimBackground = 675;

    public static final int scrimVisibleHeightTrigger = 676;

    /**
     * scrimAnimationDuration through scrimVisibleHeightTrigger (674 to 676) precede the scrubber_
     * run because 'i' precedes 'r'. Within the scrubber_ run, dragged_size (679) precedes drawable
     * (680) on 'g' versus 'w'.
     */
    public static final int scrubber_color = 677;

    public static final int scrubber_disabled_size = 678;

    public static final int scrubber_dragged_size = 679;

    public static final int scrubber_drawable = 680;

    public static final int scrubber_enabled_size = 681;

    public static final int searchHintIcon = 682;

    public static final int searchIcon = 683;

    public static final int searchViewStyle = 684;

    public static final int seekBarStyle = 685;

    public static final int selectableItemBackground = 686;

    public static final int selectableItemBackgroundBorderless = 687;

    public static final int selectionRequired = 688;

    public static final int shapeAppearance = 689;

    public static final int shapeAppearanceLargeComponent = 690;

    public static final int shapeAppearanceMediumComponent = 691;

    public static final int shapeAppearanceOverlay = 692;

    public static final int shapeAppearanceSmallComponent = 693;

    public static final int showAsAction = 694;

    public static final int showDividers = 695;

    public static final int showMotionSpec = 696;

    public static final int showText = 697;

    public static final int showTitle = 698;

    public static final int show_buffering = 699;

    public static final int show_shuffle_button = 700;

    public static final int show_timeout = 701;

    public static final int shrinkMotionSpec = 702;

    public static final int shutter_background_color = 703;

    public static final int singleChoiceItemLayout = 704;

    public static final int singleLine = 705;

    public static final int singleSelection = 706;

    public static final int slideEdge = 707;

    public static final int sliderStyle = 708;

    public static final int snackbarButtonStyle = 709;

    public static final int snackbarStyle = 710;

    public static final int snackbarTextViewStyle = 711;

    public static final int spanCount = 712;

    public static final int spinBars = 713;

    public static final int spinnerDropDownItemStyle = 714;

    public static final int spinnerStyle = 715;

    public static final int splitTrack = 716;

    /**
     * The srb_ entries take 717 through 729, thirteen values. srcCompat (730) sits between them
     * and the srl entries because at the third character 'b' precedes 'c' and 'c' precedes 'l'.
     */
    public static final int srb_clearRatingEnabled = 717;

    public static final int srb_clickable = 718;

    public static final int srb_drawableEmpty = 719;

    public static final int srb_drawableFilled = 720;

    public static final int srb_isIndicator = 721;

    public static final int srb_minimumStars = 722;

    public static final int srb_numStars = 723;

    public static final int srb_rating = 724;

    public static final int srb_scrollable = 725;

    public static final int srb_starHeight = 726;

    public static final int srb_starPadding = 727;

    public static final int srb_starWidth = 728;

    public static final int srb_stepSize = 729;

    public static final int srcCompat = 730;

    /**
     * The srl entries run from 731 to 795, sixty-five values, the longest shared-prefix run in the
     * document. Within it the srlEnable names are ordered by the text after Enable, so
     * srlEnableAutoLoadMore (743) opens that sub-run and srlEnableTwoLevel (763) closes it.
     */
    public static final int srlAccentColor = 731;

    public static final int srlAnimatingColor = 732;

    public static final int srlClassicsSpinnerStyle = 733;

    public static final int srlDisableContentWhenLoading = 734;

    public static final int srlDisableContentWhenRefresh = 735;

    public static final int srlDragRate = 736;

    public static final int srlDrawableArrow = 737;

    public static final int srlDrawableArrowSize = 738;

    public static final int srlDrawableMarginRight = 739;

    public static final int srlDrawableProgress = 740;

    public static final int srlDrawableProgressSize = 741;

    public static final int srlDrawableSize = 742;

    public static final int srlEnableAutoLoadMore = 743;

    public static final int srlEnableClipFooterWhenFixedBehind = 744;

    public static final int srlEnableClipHeaderWhenFixedBehind = 745;

    public static final int srlEnableFooterFollowWhenLoadFinished = 746;

    public static final int srlEnableFooterFollowWhenNoMoreData = 747;

    public static final int srlEnableFooterTranslationContent = 748;

    public static final int srlEnableHeaderTranslationContent = 749;

    public static final int srlEnableHorizontalDrag = 750;

    public static final int srlEnableLastTime = 751;

    public static final int srlEnableLoadMore = 752;

    public static final int srlEnableLoadMoreWhenContentNotFull = 753;

    public static final int srlEnableNestedScrolling = 754;

    public static final int srlEnableOverScrollBounce = 755;

    public static final int srlEnableOverScrollDrag = 756;

    public static final int srlEnablePreviewInEditMode = 757;

    public static final int srlEnablePullToCloseTwoLevel = 758;

    public static final int srlEnablePureScrollMode = 759;

    public static final int srlEnableRefresh = 760;

    public static final int srlEnableScrollContentWhenLoaded = 761;

    public static final int srlEnableScrollContentWhenRefreshed = 762;

    public static final int srlEnableTwoLevel = 763;

    public static final int srlFinishDuration = 764;

    public static final int srlFixedFooterViewId = 765;

    public static final int srlFixedHeaderViewId = 766;

    public static final int srlFloorDuration = 767;

    public static final int srlFloorRage = 768;

    public static final int srlFooterHeight = 769;

    public static final int srlFooterInsetStart = 770;

    public static final int srlFooterMaxDragRate = 771;

    public static final int srlFooterTranslationViewId = 772;

    public static final int srlFooterTriggerRate = 773;

    public static final int srlHeaderHeight = 774;

    public static final int srlHeaderInsetStart = 775;

    public static final int srlHeaderMaxDragRate = 776;

    public static final int srlHeaderTranslationViewId = 777;

    public static final int srlHeaderTriggerRate = 778;

    public static final int srlMaxRage = 779;

    public static final int srlNormalColor = 780;

    public static final int srlPrimaryColor = 781;

    public static final int srlReboundDuration = 782;

    public static final int srlRefreshRage = 783;

    public static final int srlTextFailed = 784;

    public static final int srlTextFinish = 785;

    public static final int srlTextLoading = 786;

    public static final int srlTextNothing = 787;

    public static final int srlTextPulling = 788;

    public static final int srlTextRefreshing = 789;

    public static final int srlTextRelease = 790;

    public static final int srlTextSecondary = 791;

    public static final int srlTextSizeTime = 792;

    public static final int srlTextSizeTitle = 793;

    public static final int srlTextTimeMarginTop = 794;

    public static final int srlTextUpdate = 795;

    /**
     * stackFromEnd (796) and startDelay (797) follow the srl run because "ta" sorts after "rl",
     * and the startIcon entries continue from 798 to 802.
     */
    public static final int stackFromEnd = 796;

    public static final int startDelay = 797;

    public static final int startIconCheckable = 798;

    public static final int startIconContentDescription = 799;

    public static final int startIconDrawable = 800;

    public static final int startIconTint = 801;

    public static final int startIconTintMode = 802;

    /**
     * The state_ entries (803 to 808) come before the statusBar entries (809 to 811) because both
     * begin with "stat" and then 'e' precedes 'u'.
     */
    public static final int state_above_anchor = 803;

    public static final int state_collapsed = 804;

    public static final int state_collapsible = 805;

    public static final int state_dragged = 806;

    public static final int state_liftable = 807;

    public static final int state_lifted = 808;

    public static final int statusBarBackground = 809;

    public static final int statusBarForeground = 810;

    public static final int statusBarScrim = 811;

    public static final int strokeColor = 812;

    public static final int strokeWidth = 813;

    public static final int subMenuArrow = 814;

    public static final int submitBackground = 815;

    public static final int subtitle = 816;

    public static final int subtitleTextAppearance = 817;

    public static final int subtitleTextColor = 818;

    public static final int subtitleTextStyle = 819;

    public static final int suffixText = 820;

    public static final int suffixTextAppearance = 821;

    public static final int suffixTextColor = 822;

    public static final int suggestionRowLayout = 823;

    public static final int surface_type = 824;

    public static final int switchMinWidth = 825;

    public static final int switchPadding = 826;

    public static final int switchStyle = 827;

    public static final int switchTextAppearance = 828;

    /**
     * Every tab-prefixed entry lies in 829 to 854, twenty-six values; tag_gravity (855) follows
     * them because 'g' comes after 'b' at the third character.
     */
    public static final int tabBackground = 829;

    public static final int tabContentStart = 830;

    public static final int tabGravity = 831;

    public static final int tabIconTint = 832;

    public static final int tabIconTintMode = 833;

    public static final int tabIndicator = 834;

    public static final int tabIndicatorAnimationDuration = 835;

    public static final int tabIndicatorColor = 836;

    public static final int tabIndicatorFullWidth = 837;

    public static final int tabIndicatorGravity = 838;

    public static final int tabIndicatorHeight = 839;

    public static final int tabInlineLabel = 840;

    public static final int tabMaxWidth = 841;

    public static final int tabMinWidth = 842;

    public static final int tabMode = 843;

    public static final int tabPadding = 844;

    public static final int tabPaddingBottom = 845;

    public static final int tabPaddingEnd = 846;

    public static final int tabPaddingStart = 847;

    public static final int tabPaddingTop = 848;

    public static final int tabRippleColor = 849;

    public static final int tabSelectedTextColor = 850;

    public static final int tabStyle = 851;

    public static final int tabTextAppearance = 852;

    public static final int tabTextColor = 853;

    public static final int tabUnboundedRipple = 854;

    public static final int tag_gravity = 855;

    public static final int targetClass = 856;

    public static final int targetId = 857;

    public static final int targetName = 858;

    public static final int textAllCaps = 859;

    /**
     * The textAppearance entries span 860 to 881. Body1 and Body2 are ordered by their trailing
     * digit, and Headline1 to Headline6 take 864 to 869 in digit order.
     */
    public static final int textAppearanceBody1 = 860;

    public static final int textAppearanceBody2 = 861;

    public static final int textAppearanceButton = 862;

    public static final int textAppearanceCaption = 863;

    public static final int textAppearanceHeadline1 = 864;

    public static final int textAppearanceHeadline2 = 865;

    public static final int textAppearanceHeadline3 = 866;

    public static final int textAppearanceHeadline4 = 867;

    public static final int textAppearanceHeadline5 = 868;

    public static final int textAppearanceHeadline6 = 869;

    public static final int textAppearanceLargePopupMenu = 870;

    public static final int textAppearanceLineHeightEnabled = 871;

    public static final int textAppearanceListItem = 872;

    public static final int textAppearanceListItemSecondary = 873;

    public static final int textAppearanceListItemSmall = 874;

    public static final int textAppearanceOverline = 875;

    public static final int textAppearancePopupMenuHeader = 876;

    public static final int textAppearanceSearchResultSubtitle = 877;

    public static final int textAppearanceSearchResultTitle = 878;

    public static final int textAppearanceSmallPopupMenu = 879;

    public static final int textAppearanceSubtitle1 = 880;

    public static final int textAppearanceSubtitle2 = 881;

    public static final int textColorAlertDialogListItem = 882;

    public static final int textColorError = 883;

    public static final int textColorSearchUrl = 884;

    public static final int textEndPadding = 885;

    public static final int textInputLayoutFocusedRectEnabled = 886;

    public static final int textInputStyle = 887;

    public static final int textLocale = 888;

    public static final int textStartPadding = 889;

    /**
     * theme (890) precedes themeLineHeight (891) because a name that is a full prefix of another
     * sorts first. The same rule puts transition (936) ahead of transitionOrdering (937).
     */
    public static final int theme = 890;

    public static final int themeLineHeight = 891;

    public static final int thickness = 892;

    public static final int thumbColor = 893;

    public static final int thumbElevation = 894;

    public static final int thumbRadius = 895;

    public static final int thumbTextPadding = 896;

    public static final int thumbTint = 897;

    public static final int thumbTintMode = 898;

    public static final int tickColor = 899;

    public static final int tickColorActive = 900;

    public static final int tickColorInactive = 901;

    public static final int tickMark = 902;

    public static final int tickMarkTint = 903;

    public static final int tickMarkTintMode = 904;

    public static final int tint = 905;

    public static final int tintMode = 906;

    /**
     * title (907) opens a run through titleTextStyle (919). titleMargin (910) precedes
     * titleMarginBottom (911), and titleMargins (915) comes after titleMarginTop (914) since
     * lowercase 's' has a higher code than uppercase 'T'.
     */
    public static final int title = 907;

    public static final int titleColor = 908;

    public static final int titleEnabled = 909;

    public static final int titleMargin = 910;

    public static final int titleMarginBottom = 911;

    public static final int titleMarginEnd = 912;

    public static final int titleMarginStart = 913;

    public static final int titleMarginTop = 914;

    public static final int titleMargins = 915;

    public static final int titleSize = 916;

    public static final int titleTextAppearance = 917;

    public static final int titleTextColor = 918;

    public static final int titleTextStyle = 919;

    public static final int toScene = 920;

    public static final int toolbarId = 921;

    public static final int toolbarNavigationButtonStyle = 922;

    public static final int toolbarStyle = 923;

    public static final int tooltipForegroundColor = 924;

    public static final int tooltipFrameBackground = 925;

    public static final int tooltipStyle = 926;

    public static final int tooltipText = 927;

    public static final int touch_target_height = 928;

    public static final int track = 929;

    public static final int trackColor = 930;

    public static final int trackColorActive = 931;

    public static final int trackColorInactive = 932;

    public static final int trackHeight = 933;

    public static final int trackTint = 934;

    public static final int trackTintMode = 935;

    public static final int transition = 936;

    public static final int transitionOrdering = 937;

    public static final int transitionShapeAppearance = 938;

    public static final int transitionVisibilityMode = 939;

    public static final int ttcIndex = 940;

    /**
     * unplayed_color (941) precedes the use entries because "un" sorts before "us".
     * useCompatPadding (942) and useMaterialThemeColors (943) precede use_artwork (944) because
     * uppercase 'C' and 'M' sort ahead of '_'.
     */
    public static final int unplayed_color = 941;

    public static final int useCompatPadding = 942;

    public static final int useMaterialThemeColors = 943;

    public static final int use_artwork = 944;

    public static final int use_controller = 945;

    public static final int values = 946;

    public static final int verticalOffset = 947;

    public static final int viewInflaterClass = 948;

    public static final int voiceIcon = 949;

    /**
     * The window entries take 950 to 959. windowActionBar precedes windowActionBarOverlay because
     * it is a full prefix. Each Fixed and Min pair puts Major before Minor because 'a' precedes
     * 'i'.
     */
    public static final int windowActionBar = 950;

    public static final int windowActionBarOverlay = 951;

    public static final int windowActionModeOverlay = 952;

    public static final int windowFixedHeightMajor = 953;

    public static final int windowFixedHeightMinor = 954;

    public static final int windowFixedWidthMajor = 955;

    public static final int windowFixedWidthMinor = 956;

    public static final int windowMinWidthMajor = 957;

    public static final int windowMinWidthMinor = 958;

    public static final int windowNoTitle = 959;

    public static final int yearSelectedStyle = 960;

    public static final int yearStyle = 961;

    /**
     * Highest value in the document. It equals the group's start, 572, plus the 390 attr entries
     * before it, so every value here fits easily in an int.
     */
    public static final int yearTodayStyle = 962;
    }

  public static final class bool {

  /**
   * Nine identifiers occupy 963 through 971. The range ends one below the first color value, so
   * bool and color sit back to back, and a new entry here numbered 972 would share its value with
   * BDBFBD.
   */

    /**
     * abc_action_bar_embed_tabs at 963 comes before abc_action_bar_embed_tabs_pre_jb at 964
     * because a name that is a prefix of another sorts first.
     */
    public static final int abc_action_bar_embed_tabs = 963;

    public static final int abc_action_bar_embed_tabs_pre_jb = 964;

    public static final int abc_action_bar_expanded_action_views_exclusive = 965;

    public static final int abc_allow_stacked_button_bar = 966;

    public static final int abc_config_actionMenuItemAllCaps = 967;

    public static final int abc_config_allowActionMenuItemTextWithIcon = 968;

    public static final int abc_config_closeDialogWhenTouchOutside = 969;

    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 970;

    /**
     * The one entry in this group without the abc_ prefix comes last, since 'm' sorts after 'a'.
     */
    public static final int mtrl_btn_textappearance_all_caps = 971;
    }

  public static final class color {

  /**
   * The largest group: 264 identifiers from 972 through 1235. Ordering is by raw character code,
   * so names starting with an uppercase letter come first, then names starting with an underscore,
   * then lowercase names, because 'Z' < '_' < 'a'.
   */

    /**
     * The first uppercase-led name, at 972. Its spelling has no bearing on its number; only its
     * sorted position does.
     */
    public static final int BDBFBD = 972;

    public static final int F66919191 = 973;

    public static final int FF010001 = 974;

    public static final int FF162D78 = 975;

    public static final int FF192E79 = 976;

    public static final int FF262C26 = 977;

    /**
     * Java names are case-sensitive, so FF2E3437 here (978) and ff2e3437 further down (1107) are
     * two separate constants with different numbers. Code that refers to either must match the
     * case exactly.
     */
    public static final int FF2E3437 = 978;

    public static final int FF313337 = 979;

    public static final int FF3A3C3E = 980;

    public static final int FF828587 = 981;

    /**
     * FF9139 at 982 sits between FF828587 (981) and FFB81C25 (983) because comparison stops at the
     * first differing character, '8' < '9' < 'B'. Name length plays no part, so the shorter name
     * is not placed first.
     */
    public static final int FF9139 = 982;

    public static final int FFB81C25 = 983;

    public static final int FFB9BBBC = 984;

    public static final int FFCCCCCC = 985;

    public static final int FFD9DCE6 = 986;

    /**
     * FFE0CB8C at 987 precedes FFEE4E63 at 988 because '0' < 'E' at the fourth character. Its
     * lowercase twin ffe0cb8c has the separate value 1114.
     */
    public static final int FFE0CB8C = 987;

    public static final int FFEE4E63 = 988;

    public static final int FFF14242 = 989;

    public static final int FFF6F6F9 = 990;

    public static final int FFFC6269 = 991;

    /**
     * Underscore-led names start at 992, right after the last uppercase name FFFC6269 at 991. They
     * run through 998, and the lowercase abc_ names begin at 999.
     */
    public static final int _xpopup_content_color = 992;

    public static final int _xpopup_dark_color = 993;

    public static final int _xpopup_light_color = 994;

    public static final int _xpopup_list_dark_divider = 995;

    public static final int _xpopup_list_divider = 996;

    public static final int _xpopup_title_color = 997;

    public static final int _xpopup_white_color = 998;

    /**
     * The lowercase run begins here at 999 and continues to the end of the group at 1235.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 999;

    public static final int abc_background_cache_hint_selector_material_light = 1000;

    public static final int abc_btn_colored_borderless_text_material = 1001;

    public static final int abc_btn_colored_text_material = 1002;

    public static final int abc_color_highlight_material = 1003;

    public static final int abc_decor_view_status_guard = 1004;

    public static final int abc_decor_view_status_guard_light = 1005;

    public static final int abc_hint_foreground_material_dark = 1006;

    public static final int abc_hint_foreground_material_light = 1007;

    public static final int abc_input_method_navigation_guard = 1008;

    public static final int abc_primary_text_disable_only_material_dark = 1009;

    public static final int abc_primary_text_disable_only_material_light = 1010;

    public static final int abc_primary_text_material_dark = 1011;

    public static final int abc_primary_text_material_light = 1012;

    public static final int abc_search_url_text = 1013;

    public static final int abc_search_url_text_normal = 1014;

    public static final int abc_search_url_text_pressed = 1015;

    public static final int abc_search_url_text_selected = 1016;

    public static final int abc_secondary_text_material_dark = 1017;

    public static final int abc_secondary_text_material_light = 1018;

    public static final int abc_tint_btn_checkable = 1019;

    public static final int abc_tint_default = 1020;

    public static final int abc_tint_edittext = 1021;

    public static final int abc_tint_seek_thumb = 1022;

    public static final int abc_tint_spinner = 1023;

    public static final int abc_tint_switch_track = 1024;

    /**
     * syvotix_1abc9c at 1025 follows abc_tint_switch_track at 1024 because the second character
     * 'c' sorts after 'b'.
     */
    public static final int syvotix_1abc9c = 1025;

    public static final int accent_material_dark = 1026;

    public static final int accent_material_light = 1027;

    public static final int androidx_core_ripple_material_light = 1028;

    public static final int androidx_core_secondary_text_default_material_light = 1029;

    public static final int background_floating_material_dark = 1030;

    public static final int background_floating_material_light = 1031;

    public static final int background_material_dark = 1032;

    public static final int background_material_light = 1033;

    public static final int black = 1034;

    public static final int blue_main_new = 1035;

    public static final int bottom_container_bg = 1036;

    public static final int bright_foreground_disabled_material_dark = 1037;

    public static final int bright_foreground_disabled_material_light = 1038;

    public static final int bright_foreground_inverse_material_dark = 1039;

    public static final int bright_foreground_inverse_material_light = 1040;

    public static final int bright_foreground_material_dark = 1041;

    public static final int bright_foreground_material_light = 1042;

    public static final int button_material_dark = 1043;

    public static final int button_material_light = 1044;

    public static final int cardview_dark_background = 1045;

    public static final int cardview_light_background = 1046;

    public static final int cardview_shadow_end_color = 1047;

    public static final int cardview_shadow_start_color = 1048;

    public static final int checkbox_themeable_attribute_color = 1049;

    public static final int colorAccentBlue = 1050;

    /**
     * Uppercase letters inside a name still follow character order. colorAccentBlue (1050)
     * precedes colorAccentGold (1051) because 'B' < 'G', and colorCirclebg, colorEnd and
     * colorStart follow in C, E, S order.
     */
    public static final int colorAccentGold = 1051;

    public static final int colorCirclebg = 1052;

    public static final int colorEnd = 1053;

    public static final int colorStart = 1054;

    /**
     * design_ names begin at 1055 after colorStart at 1054 because "co" sorts before "de".
     */
    public static final int design_bottom_navigation_shadow_color = 1055;

    public static final int design_box_stroke_color = 1056;

    public static final int design_dark_default_color_background = 1057;

    public static final int design_dark_default_color_error = 1058;

    public static final int design_dark_default_color_on_background = 1059;

    public static final int design_dark_default_color_on_error = 1060;

    public static final int design_dark_default_color_on_primary = 1061;

    public static final int design_dark_default_color_on_secondary = 1062;

    public static final int design_dark_default_color_on_surface = 1063;

    public static final int design_dark_default_color_primary = 1064;

    public static final int design_dark_default_color_primary_dark = 1065;

    public static final int design_dark_default_color_primary_variant = 1066;

    public static final int design_dark_default_color_secondary = 1067;

    public static final int design_dark_default_color_secondary_variant = 1068;

    public static final int design_dark_default_color_surface = 1069;

    /**
     * The design_default_ run at 1070 follows the design_dark_default_ run because "da" sorts
     * before "de" after the shared design_ prefix.
     */
    public static final int design_default_color_background = 1070;

    public static final int design_default_color_error = 1071;

    public static final int design_default_color_on_background = 1072;

    public static final int design_default_color_on_error = 1073;

    public static final int design_default_color_on_primary = 1074;

    public static final int design_default_color_on_secondary = 1075;

    public static final int design_default_color_on_surface = 1076;

    public static final int design_default_color_primary = 1077;

    public static final int design_default_color_primary_dark = 1078;

    public static final int design_default_color_primary_variant = 1079;

    public static final int design_default_color_secondary = 1080;

    public static final int design_default_color_secondary_variant = 1081;

    public static final int design_default_color_surface = 1082;

    public static final int design_error = 1083;

    public static final int design_fab_shadow_end_color = 1084;

    public static final int design_fab_shadow_mid_color = 1085;

    public static final int design_fab_shadow_start_color = 1086;

    public static final int design_fab_stroke_end_inner_color = 1087;

    public static final int design_fab_stroke_end_outer_color = 1088;

    public static final int design_fab_stroke_top_inner_color = 1089;

    public static final int design_fab_stroke_top_outer_color = 1090;

    public static final int design_icon_tint = 1091;

    public static final int design_snackbar_background_color = 1092;

    public static final int design_tint_password_toggle = 1093;

    public static final int dim_foreground_disabled_material_dark = 1094;

    public static final int dim_foreground_disabled_material_light = 1095;

    public static final int dim_foreground_material_dark = 1096;

    public static final int dim_foreground_material_light = 1097;

    public static final int error_color_material = 1098;

    public static final int error_color_material_dark = 1099;

    public static final int error_color_material_light = 1100;

    /**
     * exo_edit_mode_background_color at 1101 follows error_color_material_light at 1100 because
     * 'x' sorts after 'r' at the second character.
     */
    public static final int exo_edit_mode_background_color = 1101;

    public static final int exo_error_message_background_color = 1102;

    /**
     * f1f1f1 (1103) and f666666 (1104) precede ff15181a (1105) because their second characters,
     * '1' and '6', sort before 'f'. The differing lengths of these names do not affect their
     * order.
     */
    public static final int f1f1f1 = 1103;

    public static final int f666666 = 1104;

    public static final int ff15181a = 1105;

    /**
     * ff172E77 at 1106 mixes lowercase and uppercase letters and follows ff15181a because '5' <
     * '7' at the fourth character. Only this exact spelling names the field.
     */
    public static final int ff172E77 = 1106;

    public static final int ff2e3437 = 1107;

    public static final int ff333333 = 1108;

    public static final int ff444444 = 1109;

    public static final int ff4b4b4b = 1110;

    public static final int ff777777 = 1111;

    public static final int ff999999 = 1112;

    public static final int ffafafaf = 1113;

    public static final int ffe0cb8c = 1114;

    /**
     * ffeeeeee at 1115 follows ffe0cb8c at 1114 because '0' < 'e' at the fourth character, the
     * same rule that orders their uppercase-led counterparts near the top of the group.
     */
    public static final int ffeeeeee = 1115;

    public static final int ffffbe5c = 1116;

    public static final int foreground_material_dark = 1117;

    public static final int foreground_material_light = 1118;

    public static final int highlighted_text_material_dark = 1119;

    public static final int highlighted_text_material_light = 1120;

    public static final int hint_foreground_material_dark = 1121;

    public static final int hint_foreground_material_light = 1122;

    /**
     * The material_ names start at 1123 after hint_foreground_material_light at 1122 because 'm'
     * follows 'h'. Within the run, material_grey_50 at 1130 sits after material_grey_300 because
     * '3' < '5'.
     */
    public static final int material_blue_grey_800 = 1123;

    public static final int material_blue_grey_900 = 1124;

    public static final int material_blue_grey_950 = 1125;

    public static final int material_deep_teal_200 = 1126;

    public static final int material_deep_teal_500 = 1127;

    public static final int material_grey_100 = 1128;

    public static final int material_grey_300 = 1129;

    public static final int material_grey_50 = 1130;

    public static final int material_grey_600 = 1131;

    public static final int material_grey_800 = 1132;

    public static final int material_grey_850 = 1133;

    public static final int material_grey_900 = 1134;

    public static final int material_on_background_disabled = 1135;

    public static final int material_on_background_emphasis_high_type = 1136;

    public static final int material_on_background_emphasis_medium = 1137;

    public static final int material_on_primary_disabled = 1138;

    public static final int material_on_primary_emphasis_high_type = 1139;

    public static final int material_on_primary_emphasis_medium = 1140;

    public static final int material_on_surface_disabled = 1141;

    public static final int material_on_surface_emphasis_high_type = 1142;

    public static final int material_on_surface_emphasis_medium = 1143;

    public static final int material_on_surface_stroke = 1144;

    public static final int material_slider_active_tick_marks_color = 1145;

    public static final int material_slider_active_track_color = 1146;

    public static final int material_slider_halo_color = 1147;

    public static final int material_slider_inactive_tick_marks_color = 1148;

    public static final int material_slider_inactive_track_color = 1149;

    public static final int material_slider_thumb_color = 1150;

    /**
     * mtrl_ names start at 1151 after the material_ run because "mt" sorts after "ma". They
     * continue without interruption up to 1202.
     */
    public static final int mtrl_bottom_nav_colored_item_tint = 1151;

    public static final int mtrl_bottom_nav_colored_ripple_color = 1152;

    public static final int mtrl_bottom_nav_item_tint = 1153;

    public static final int mtrl_bottom_nav_ripple_color = 1154;

    public static final int mtrl_btn_bg_color_disabled = 1155;

    public static final int mtrl_btn_bg_color_selector = 1156;

    public static final int mtrl_btn_ripple_color = 1157;

    public static final int mtrl_btn_stroke_color_selector = 1158;

    public static final int mtrl_btn_text_btn_bg_color_selector = 1159;

    public static final int mtrl_btn_text_btn_ripple_color = 1160;

    public static final int mtrl_btn_text_color_disabled = 1161;

    public static final int mtrl_btn_text_color_selector = 1162;

    public static final int mtrl_btn_transparent_bg_color = 1163;

    public static final int mtrl_calendar_item_stroke_color = 1164;

    public static final int mtrl_calendar_selected_range = 1165;

    public static final int mtrl_card_view_foreground = 1166;

    public static final int mtrl_card_view_ripple = 1167;

    public static final int mtrl_chip_background_color = 1168;

    public static final int mtrl_chip_close_icon_tint = 1169;

    public static final int mtrl_chip_ripple_color = 1170;

    public static final int mtrl_chip_surface_color = 1171;

    public static final int mtrl_chip_text_color = 1172;

    public static final int mtrl_choice_chip_background_color = 1173;

    public static final int mtrl_choice_chip_ripple_color = 1174;

    public static final int mtrl_choice_chip_text_color = 1175;

    public static final int mtrl_error = 1176;

    public static final int mtrl_fab_bg_color_selector = 1177;

    public static final int mtrl_fab_icon_text_color_selector = 1178;

    public static final int mtrl_fab_ripple_color = 1179;

    public static final int mtrl_filled_background_color = 1180;

    public static final int mtrl_filled_icon_tint = 1181;

    public static final int mtrl_filled_stroke_color = 1182;

    public static final int mtrl_indicator_text_color = 1183;

    public static final int mtrl_navigation_item_background_color = 1184;

    public static final int mtrl_navigation_item_icon_tint = 1185;

    public static final int mtrl_navigation_item_text_color = 1186;

    public static final int mtrl_on_primary_text_btn_text_color_selector = 1187;

    public static final int mtrl_outlined_icon_tint = 1188;

    public static final int mtrl_outlined_stroke_color = 1189;

    public static final int mtrl_popupmenu_overlay_color = 1190;

    public static final int mtrl_scrim_color = 1191;

    public static final int mtrl_tabs_colored_ripple_color = 1192;

    public static final int mtrl_tabs_icon_color_selector = 1193;

    public static final int mtrl_tabs_icon_color_selector_colored = 1194;

    public static final int mtrl_tabs_legacy_text_color_selector = 1195;

    public static final int mtrl_tabs_ripple_color = 1196;

    public static final int mtrl_text_btn_text_color_selector = 1197;

    public static final int mtrl_textinput_default_box_stroke_color = 1198;

    public static final int mtrl_textinput_disabled_color = 1199;

    public static final int mtrl_textinput_filled_box_default_background_color = 1200;

    public static final int mtrl_textinput_focused_box_stroke_color = 1201;

    public static final int mtrl_textinput_hovered_box_stroke_color = 1202;

    /**
     * notification_ names occupy 1203 through 1205, between the mtrl_ run and primary_ names, in
     * n-before-p order.
     */
    public static final int notification_action_color_filter = 1203;

    public static final int notification_icon_bg_color = 1204;

    public static final int notification_material_background_media_default_color = 1205;

    public static final int primary_dark_material_dark = 1206;

    public static final int primary_dark_material_light = 1207;

    public static final int primary_material_dark = 1208;

    public static final int primary_material_light = 1209;

    public static final int primary_text_default_material_dark = 1210;

    public static final int primary_text_default_material_light = 1211;

    public static final int primary_text_disabled_material_dark = 1212;

    public static final int primary_text_disabled_material_light = 1213;

    public static final int radiobutton_themeable_attribute_color = 1214;

    public static final int ripple_material_dark = 1215;

    public static final int ripple_material_light = 1216;

    public static final int secondary_text_default_material_dark = 1217;

    public static final int secondary_text_default_material_light = 1218;

    public static final int secondary_text_disabled_material_dark = 1219;

    public static final int secondary_text_disabled_material_light = 1220;

    public static final int style_color = 1221;

    public static final int switch_thumb_disabled_material_dark = 1222;

    public static final int switch_thumb_disabled_material_light = 1223;

    public static final int switch_thumb_material_dark = 1224;

    public static final int switch_thumb_material_light = 1225;

    public static final int switch_thumb_normal_material_dark = 1226;

    public static final int switch_thumb_normal_material_light = 1227;

    /**
     * test_mtrl_calendar_day (1228) precedes test_mtrl_calendar_day_selected (1229), again placing
     * a prefix ahead of its longer form.
     */
    public static final int test_mtrl_calendar_day = 1228;

    public static final int test_mtrl_calendar_day_selected = 1229;

    public static final int tooltip_background_dark = 1230;

    public static final int tooltip_background_light = 1231;

    public static final int transparent_white = 1232;

    public static final int user_info_text = 1233;

    public static final int user_info_value = 1234;

    /**
     * The last color value. The dimen group starts at 1636, so 1236 through 1635 belong to none of
     * these constants.
     */
    public static final int white = 1235;
    }

  public static final class dimen {

  /**
   * Ninety-eight identifiers from 1636 through 1733, the highest numbers here. The first entry is
   * an mtrl_ name rather than one starting with 'a', but the run keeps the sorted, step-of-one
   * pattern to its end.
   */

    /**
     * The lowest dimen value. Every other entry's value is 1636 plus its position in the group, so
     * zoom_view_width at 1733 is position 97.
     */
    public static final int mtrl_min_touch_target_size = 1636;

    public static final int mtrl_navigation_elevation = 1637;

    public static final int mtrl_navigation_item_horizontal_padding = 1638;

    public static final int mtrl_navigation_item_icon_padding = 1639;

    public static final int mtrl_navigation_item_icon_size = 1640;

    public static final int mtrl_navigation_item_shape_horizontal_margin = 1641;

    public static final int mtrl_navigation_item_shape_vertical_margin = 1642;

    public static final int mtrl_shape_corner_size_large_component = 1643;

    public static final int mtrl_shape_corner_size_medium_component = 1644;

    public static final int mtrl_shape_corner_size_small_component = 1645;

    public static final int mtrl_slider_halo_radius = 1646;

    public static final int mtrl_slider_label_padding = 1647;

    public static final int mtrl_slider_label_radius = 1648;

    public static final int mtrl_slider_label_square_side = 1649;

    public static final int mtrl_slider_thumb_elevation = 1650;

    public static final int mtrl_slider_thumb_radius = 1651;

    public static final int mtrl_slider_track_height = 1652;

    public static final int mtrl_slider_track_side_padding = 1653;

    public static final int mtrl_slider_track_top = 1654;

    public static final int mtrl_slider_widget_height = 1655;

    public static final int mtrl_snackbar_action_text_color_alpha = 1656;

    public static final int mtrl_snackbar_background_corner_radius = 1657;

    public static final int mtrl_snackbar_background_overlay_color_alpha = 1658;

    public static final int mtrl_snackbar_margin = 1659;

    public static final int mtrl_switch_thumb_elevation = 1660;

    public static final int mtrl_textinput_box_bottom_offset = 1661;

    public static final int mtrl_textinput_box_corner_radius_medium = 1662;

    public static final int mtrl_textinput_box_corner_radius_small = 1663;

    public static final int mtrl_textinput_box_label_cutout_padding = 1664;

    public static final int mtrl_textinput_box_padding_end = 1665;

    public static final int mtrl_textinput_box_stroke_width_default = 1666;

    public static final int mtrl_textinput_box_stroke_width_focused = 1667;

    public static final int mtrl_textinput_counter_margin_start = 1668;

    public static final int mtrl_textinput_end_icon_margin_start = 1669;

    public static final int mtrl_textinput_outline_box_expanded_padding = 1670;

    public static final int mtrl_textinput_start_icon_margin_end = 1671;

    public static final int mtrl_toolbar_default_height = 1672;

    public static final int mtrl_tooltip_arrowSize = 1673;

    public static final int mtrl_tooltip_cornerSize = 1674;

    public static final int mtrl_tooltip_minHeight = 1675;

    public static final int mtrl_tooltip_minWidth = 1676;

    public static final int mtrl_tooltip_padding = 1677;

    public static final int mtrl_transition_shared_axis_slide_distance = 1678;

    /**
     * notification_action_icon_size at 1679 takes the next value after
     * mtrl_transition_shared_axis_slide_distance at 1678, where the mtrl_ run ends.
     */
    public static final int notification_action_icon_size = 1679;

    public static final int notification_action_text_size = 1680;

    public static final int notification_big_circle_margin = 1681;

    public static final int notification_content_margin_start = 1682;

    public static final int notification_large_icon_height = 1683;

    public static final int notification_large_icon_width = 1684;

    public static final int notification_main_column_padding_top = 1685;

    public static final int notification_media_narrow_margin = 1686;

    public static final int notification_right_icon_size = 1687;

    public static final int notification_right_side_padding_top = 1688;

    public static final int notification_small_icon_background_padding = 1689;

    public static final int notification_small_icon_size_as_large = 1690;

    public static final int notification_subtext_size = 1691;

    public static final int notification_top_pad = 1692;

    public static final int notification_top_pad_large_text = 1693;

    /**
     * outSide at 1694 falls after notification_top_pad_large_text and before px_1 because 'o' lies
     * between 'n' and 'p'. The capital S inside the name does not change that position.
     */
    public static final int outSide = 1694;

    public static final int px_1 = 1695;

    public static final int seek_bar_image = 1696;

    public static final int selection_table_time_width = 1697;

    /**
     * The sp_ entries are sorted as text, not by the number in the name. sp_10 through sp_18 take
     * 1698 through 1706, then sp_30 takes 1707 and sp_6 takes 1708, because '1' < '3' < '6' at the
     * fourth character.
     */
    public static final int sp_10 = 1698;

    public static final int sp_11 = 1699;

    public static final int sp_12 = 1700;

    public static final int sp_13 = 1701;

    public static final int sp_14 = 1702;

    public static final int sp_15 = 1703;

    public static final int sp_16 = 1704;

    public static final int sp_17 = 1705;

    public static final int sp_18 = 1706;

    public static final int sp_30 = 1707;

    /**
     * sp_6 comes last in the sp_ run although its name holds the smallest number, so a field's
     * value cannot be worked out from its suffix; refer to the field itself.
     */
    public static final int sp_6 = 1708;

    public static final int subtitle_corner_radius = 1709;

    public static final int subtitle_outline_width = 1710;

    public static final int subtitle_shadow_offset = 1711;

    public static final int subtitle_shadow_radius = 1712;

    public static final int test_mtrl_calendar_day_cornerSize = 1713;

    /**
     * text_size_12 through text_size_18 occupy 1714 to 1717, and text_size_small follows at 1718
     * because digits sort before lowercase letters.
     */
    public static final int text_size_12 = 1714;

    public static final int text_size_14 = 1715;

    public static final int text_size_16 = 1716;

    public static final int text_size_18 = 1717;

    public static final int text_size_small = 1718;

    /**
     * tooltip_ names start at 1719 after text_size_small at 1718 because "te" sorts before "to".
     */
    public static final int tooltip_corner_radius = 1719;

    public static final int tooltip_horizontal_padding = 1720;

    public static final int tooltip_margin = 1721;

    public static final int tooltip_precise_anchor_extra_offset = 1722;

    public static final int tooltip_precise_anchor_threshold = 1723;

    public static final int tooltip_vertical_padding = 1724;

    public static final int tooltip_y_offset_non_touch = 1725;

    public static final int tooltip_y_offset_touch = 1726;

    /**
     * topSide_header at 1727 follows tooltip_y_offset_touch because "top" sorts after "too" at the
     * third character. The capital S again plays no part in where the name falls.
     */
    public static final int topSide_header = 1727;

    public static final int translate_menu_margin = 1728;

    public static final int video_progress_dialog_margin_top = 1729;

    public static final int video_volume_dialog_margin_left = 1730;

    public static final int zoom_view_height = 1731;

    public static final int zoom_view_padding = 1732;

    /**
     * The highest value in the file. zoom_view_height, zoom_view_padding and zoom_view_width take
     * 1731 to 1733 in h, p, w order, closing the last group.
     */
    public static final int zoom_view_width = 1733;
    }

  public static final class anim {
  /**
   * Maps 41 names to the values 1 through 41 with no gaps, so the first field holds 1, the last
   * holds 41, and the count equals the highest value. Because the fields are constant variables,
   * any of them may appear as a case label in a switch, and since no two share a value, mixing
   * them in one switch never produces a duplicate-label compile error.
   */
    /**
     * Lowest value in the document. No field here holds 0, so a zero int can never match an entry
     * of this class.
     */
    public static final int abc_fade_in = 1;

    public static final int abc_fade_out = 2;

    /**
     * The btn_checkbox entries come before the btn_radio entries because 'c' sorts before 'r', so
     * the six checkbox fields take 13 to 18 and the six radio fields take 19 to 24.
     */
    public static final int abc_grow_fade_in_from_bottom = 3;

    public static final int abc_popup_enter = 4;

    public static final int abc_popup_exit = 5;

    public static final int abc_shrink_fade_out_from_bottom = 6;

    public static final int abc_slide_in_bottom = 7;

    public static final int abc_slide_in_top = 8;

    public static final int abc_slide_out_bottom = 9;

    public static final int abc_slide_out_top = 10;

    /**
     * The three membercenter_float_ctrl entries sit between the design_ and mtrl_ entries only by
     * name order, taking 29, 30 and 31. pickuprotate precedes pickuprotateback because a name that
     * is a full prefix of another sorts first.
     */
    public static final int abc_tooltip_enter = 11;

    public static final int abc_tooltip_exit = 12;

    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 13;

    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 14;

    /**
     * rotation (37) follows push_bottom_out (36) because 'r' comes after 'p', and precedes
     * scale_down (38). Inserting another name here in order would shift every later anim value by
     * one, and the unused span up to 572 keeps such a shift from colliding with attr values.
     */
    public static final int btn_checkbox_to_checked_icon_null_animation = 15;

    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 16;

    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 17;

    public static final int btn_checkbox_to_unchecked_icon_null_animation = 18;

    public static final int btn_radio_to_off_mtrl_dot_group_animation = 19;

    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 20;

    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 21;

    public static final int btn_radio_to_on_mtrl_dot_group_animation = 22;

    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 23;

    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 24;

    /**
     * The design_ entries take 25 to 28, with bottom_sheet before snackbar on 'b' versus 's'; the
     * matching mtrl_bottom_sheet pair lands later, at 32 and 33, because its prefix sorts after
     * design_.
     */
    public static final int design_bottom_sheet_slide_in = 25;

    public static final int design_bottom_sheet_slide_out = 26;

    public static final int design_snackbar_in = 27;

    public static final int design_snackbar_out = 28;

    public static final int membercenter_float_ctrl_coverrotate = 29;

    public static final int membercenter_float_ctrl_pickuprotate = 30;

    public static final int membercenter_float_ctrl_pickuprotateback = 31;

    public static final int mtrl_bottom_sheet_slide_in = 32;

    public static final int mtrl_bottom_sheet_slide_out = 33;

    public static final int mtrl_card_lowers_interpolator = 34;

    public static final int push_bottom_in = 35;

    public static final int push_bottom_out = 36;

    public static final int rotation = 37;

    public static final int scale_down = 38;

    public static final int scale_up = 39;

    /**
     * tooltip_enter and tooltip_exit (40, 41) are distinct from abc_tooltip_enter and
     * abc_tooltip_exit (11, 12). The prefix changes both sort position and value, so code must use
     * the exact field it needs.
     */
    public static final int tooltip_enter = 40;

    /**
     * Last anim entry; its value 41 equals the start value 1 plus the 40 entries before it.
     */
    public static final int tooltip_exit = 41;
    }

}
