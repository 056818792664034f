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

  /**
   * Holds every constant and is static, so a value is read as R2.styleable.NAME without any
   * instance of R2. Every field is a compile-time constant, so Java copies its value into each
   * class that reads it when that class is compiled. Changing a number here has no effect on
   * already-compiled readers until they are rebuilt as well.
   */
  public static final class styleable {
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
  }
}
