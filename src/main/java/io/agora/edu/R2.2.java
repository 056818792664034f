/*
 * Holds named integer constants, grouped under the nested styleable class, that other code reads
 * by name as R2.styleable.<name> instead of writing the numbers out. Every field is a public
 * static final int set from a literal, so each one is a compile-time constant. javac copies its
 * value into whatever class refers to it, which lets these names appear where Java accepts only
 * constants, such as annotation element values and switch case labels. There is no logic, no
 * mutable state and no call order; the only contract is the mapping from name to number. Because
 * values are copied at compile time, editing a number here reaches a using class only after that
 * class is recompiled.
 */
package io.agora.edu;

/**
 * Declared final so nothing can extend it. It carries no fields of its own and serves only as the
 * outer name through which the styleable constants are reached.
 */
public final class R2 {
    /**
     * The lowercase class name is part of every reference, so callers spell it
     * R2.styleable.Chip_closeIcon. Renaming this class or any field breaks every such reference
     * when the code is compiled, not when it runs. No two fields declared here share a value, and
     * each name prefix owns a run of consecutive numbers. That lets a switch use any mix of these
     * names as case labels, because javac rejects duplicate case labels and none arise.
     */
    public static final class styleable {
/**
 * The Chip_ group fills the unbroken run 4747 through 4770, which is 4770 - 4747 + 1 = 24
 * constants, each one higher than the line above. Starting at column zero does not move this field
 * out of styleable, because Java ignores indentation and only the nested class's braces decide
 * membership. Giving a new entry a number already used by another field would still compile, but a
 * switch naming both would then fail as a duplicate case label.
 */
public static final int Chip_chipIconVisible = 4747;
    public static final int Chip_chipMinHeight = 4748;
    public static final int Chip_chipMinTouchTargetSize = 4749;
    public static final int Chip_chipStartPadding = 4750;
    public static final int Chip_chipStrokeColor = 4751;
    public static final int Chip_chipStrokeWidth = 4752;
    public static final int Chip_chipSurfaceColor = 4753;
    public static final int Chip_closeIcon = 4754;
    public static final int Chip_closeIconEnabled = 4755;
    public static final int Chip_closeIconEndPadding = 4756;
    public static final int Chip_closeIconSize = 4757;
    public static final int Chip_closeIconStartPadding = 4758;
    public static final int Chip_closeIconTint = 4759;
    public static final int Chip_closeIconVisible = 4760;
    public static final int Chip_ensureMinTouchTargetSize = 4761;
    public static final int Chip_hideMotionSpec = 4762;
    public static final int Chip_iconEndPadding = 4763;
    public static final int Chip_iconStartPadding = 4764;
    public static final int Chip_rippleColor = 4765;
    public static final int Chip_shapeAppearance = 4766;
    public static final int Chip_shapeAppearanceOverlay = 4767;
    public static final int Chip_showMotionSpec = 4768;
    public static final int Chip_textEndPadding = 4769;
    public static final int Chip_textStartPadding = 4770;
    /**
     * This field is declared ahead of the rest of its prefix, yet its value 4795 comes right after
     * CollapsingToolbarLayout_toolbarId (4794) and just before
     * CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier (4796). Declaration order
     * has no effect on the values or on how they are used; only the literal matters, so moving
     * this line leaves every reference unchanged.
     */
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 4795;

    /**
     * The CollapsingToolbarLayout_ names run from 4778 to 4794 in the order listed, and the two
     * CollapsingToolbarLayout_Layout_ names continue the run at 4795 and 4796. That gives 4796 -
     * 4778 + 1 = 19 consecutive values for the whole prefix.
     */
    public static final int CollapsingToolbarLayout_collapsedTitleGravity = 4778;
    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 4779;
    public static final int CollapsingToolbarLayout_contentScrim = 4780;
    public static final int CollapsingToolbarLayout_expandedTitleGravity = 4781;
    public static final int CollapsingToolbarLayout_expandedTitleMargin = 4782;
    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 4783;
    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 4784;
    public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 4785;
    public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 4786;
    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 4787;
    public static final int CollapsingToolbarLayout_maxLines = 4788;
    public static final int CollapsingToolbarLayout_scrimAnimationDuration = 4789;
    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 4790;
    public static final int CollapsingToolbarLayout_statusBarScrim = 4791;
    public static final int CollapsingToolbarLayout_title = 4792;
    public static final int CollapsingToolbarLayout_titleEnabled = 4793;
    public static final int CollapsingToolbarLayout_toolbarId = 4794;
    /**
     * Its value 4796 is one above the collapseMode entry declared near the top of the group, so
     * the pair stays adjacent in number even though their lines are far apart.
     */
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 4796;
    /**
     * ColorStateListItem_ takes three values, 4797 to 4799, directly after the last
     * CollapsingToolbarLayout_ number, and CompoundButton_ then picks up at 4800.
     */
    public static final int ColorStateListItem_alpha = 4797;
    public static final int ColorStateListItem_android_alpha = 4798;
    public static final int ColorStateListItem_android_color = 4799;
    /**
     * CompoundButton_ covers 4800 through 4803, four constants. The next number, 4804, belongs to
     * Constraint_android_alpha, which is declared near the bottom of this class rather than here.
     */
    public static final int CompoundButton_android_button = 4800;
    public static final int CompoundButton_buttonCompat = 4801;
    public static final int CompoundButton_buttonTint = 4802;
    public static final int CompoundButton_buttonTintMode = 4803;
    /**
     * ConstraintLayout_Layout_ spans 4914 to 5004 without a gap, 5004 - 4914 + 1 = 91 constants.
     * Names that differ only by side, such as the goneMargin Left, Right, Start and End entries,
     * each keep their own value, so code must pick the exact name it needs. None of them is an
     * alias for another.
     */
    public static final int ConstraintLayout_Layout_android_elevation = 4914;
    public static final int ConstraintLayout_Layout_android_maxHeight = 4915;
    public static final int ConstraintLayout_Layout_android_maxWidth = 4916;
    public static final int ConstraintLayout_Layout_android_minHeight = 4917;
    public static final int ConstraintLayout_Layout_android_minWidth = 4918;
    public static final int ConstraintLayout_Layout_android_orientation = 4919;
    public static final int ConstraintLayout_Layout_android_padding = 4920;
    public static final int ConstraintLayout_Layout_android_paddingBottom = 4921;
    public static final int ConstraintLayout_Layout_android_paddingEnd = 4922;
    public static final int ConstraintLayout_Layout_android_paddingLeft = 4923;
    public static final int ConstraintLayout_Layout_android_paddingRight = 4924;
    public static final int ConstraintLayout_Layout_android_paddingStart = 4925;
    public static final int ConstraintLayout_Layout_android_paddingTop = 4926;
    public static final int ConstraintLayout_Layout_android_visibility = 4927;
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 4928;
    public static final int ConstraintLayout_Layout_barrierDirection = 4929;
    public static final int ConstraintLayout_Layout_barrierMargin = 4930;
    public static final int ConstraintLayout_Layout_chainUseRtl = 4931;
    public static final int ConstraintLayout_Layout_constraintSet = 4932;
    public static final int ConstraintLayout_Layout_constraint_referenced_ids = 4933;
    public static final int ConstraintLayout_Layout_constraint_referenced_tags = 4934;
    public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 4935;
    public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 4936;
    public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 4937;
    public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 4938;
    public static final int ConstraintLayout_Layout_flow_horizontalAlign = 4939;
    public static final int ConstraintLayout_Layout_flow_horizontalBias = 4940;
    public static final int ConstraintLayout_Layout_flow_horizontalGap = 4941;
    public static final int ConstraintLayout_Layout_flow_horizontalStyle = 4942;
    public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 4943;
    public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 4944;
    public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 4945;
    public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 4946;
    public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 4947;
    public static final int ConstraintLayout_Layout_flow_verticalAlign = 4948;
    public static final int ConstraintLayout_Layout_flow_verticalBias = 4949;
    public static final int ConstraintLayout_Layout_flow_verticalGap = 4950;
    public static final int ConstraintLayout_Layout_flow_verticalStyle = 4951;
    public static final int ConstraintLayout_Layout_flow_wrapMode = 4952;
    public static final int ConstraintLayout_Layout_layoutDescription = 4953;
    public static final int ConstraintLayout_Layout_layout_constrainedHeight = 4954;
    public static final int ConstraintLayout_Layout_layout_constrainedWidth = 4955;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 4956;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 4957;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 4958;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 4959;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 4960;
    public static final int ConstraintLayout_Layout_layout_constraintCircle = 4961;
    public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 4962;
    public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 4963;
    public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 4964;
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 4965;
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 4966;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 4967;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 4968;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 4969;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 4970;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 4971;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 4972;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 4973;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 4974;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 4975;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 4976;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 4977;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 4978;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 4979;
    public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 4980;
    public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 4981;
    public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 4982;
    public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 4983;
    public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 4984;
    public static final int ConstraintLayout_Layout_layout_constraintTag = 4985;
    public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 4986;
    public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 4987;
    public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 4988;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 4989;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 4990;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 4991;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 4992;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 4993;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 4994;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 4995;
    /**
     * The editor_absoluteX and editor_absoluteY pair also appears under ConstraintSet_ as 5105 and
     * 5106. Each prefix keeps its own number for the same suffix.
     */
    public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 4996;
    public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 4997;
    public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 4998;
    public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 4999;
    public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 5000;
    public static final int ConstraintLayout_Layout_layout_goneMarginRight = 5001;
    public static final int ConstraintLayout_Layout_layout_goneMarginStart = 5002;
    public static final int ConstraintLayout_Layout_layout_goneMarginTop = 5003;
    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 5004;
    /**
     * The two ConstraintLayout_placeholder_ names take 5005 and 5006, continuing straight from the
     * last ConstraintLayout_Layout_ value at 5004, and ConstraintSet_ then starts at 5007.
     */
    public static final int ConstraintLayout_placeholder_content = 5005;
    public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 5006;
    /**
     * ConstraintSet_ is the largest group here, running 5007 through 5118, or 112 constants. Many
     * of its names repeat a suffix found under ConstraintLayout_Layout_ or Constraint_. For
     * example, layout_constraintTop_toTopOf is 4988 under ConstraintLayout_Layout_ but 5097 here.
     * The prefix must therefore match the group being read, because swapping one prefix for
     * another still compiles but yields a different number.
     */
    public static final int ConstraintSet_android_alpha = 5007;
    public static final int ConstraintSet_android_elevation = 5008;
    public static final int ConstraintSet_android_id = 5009;
    public static final int ConstraintSet_android_layout_height = 5010;
    public static final int ConstraintSet_android_layout_marginBottom = 5011;
    public static final int ConstraintSet_android_layout_marginEnd = 5012;
    public static final int ConstraintSet_android_layout_marginLeft = 5013;
    public static final int ConstraintSet_android_layout_marginRight = 5014;
    public static final int ConstraintSet_android_layout_marginStart = 5015;
    public static final int ConstraintSet_android_layout_marginTop = 5016;
    public static final int ConstraintSet_android_layout_width = 5017;
    public static final int ConstraintSet_android_maxHeight = 5018;
    public static final int ConstraintSet_android_maxWidth = 5019;
    public static final int ConstraintSet_android_minHeight = 5020;
    public static final int ConstraintSet_android_minWidth = 5021;
    public static final int ConstraintSet_android_orientation = 5022;
    public static final int ConstraintSet_android_pivotX = 5023;
    public static final int ConstraintSet_android_pivotY = 5024;
    public static final int ConstraintSet_android_rotation = 5025;
    public static final int ConstraintSet_android_rotationX = 5026;
    public static final int ConstraintSet_android_rotationY = 5027;
    public static final int ConstraintSet_android_scaleX = 5028;
    public static final int ConstraintSet_android_scaleY = 5029;
    public static final int ConstraintSet_android_transformPivotX = 5030;
    public static final int ConstraintSet_android_transformPivotY = 5031;
    public static final int ConstraintSet_android_translationX = 5032;
    public static final int ConstraintSet_android_translationY = 5033;
    public static final int ConstraintSet_android_translationZ = 5034;
    public static final int ConstraintSet_android_visibility = 5035;
    public static final int ConstraintSet_animate_relativeTo = 5036;
    public static final int ConstraintSet_barrierAllowsGoneWidgets = 5037;
    public static final int ConstraintSet_barrierDirection = 5038;
    public static final int ConstraintSet_barrierMargin = 5039;
    public static final int ConstraintSet_chainUseRtl = 5040;
    public static final int ConstraintSet_constraint_referenced_ids = 5041;
    public static final int ConstraintSet_constraint_referenced_tags = 5042;
    public static final int ConstraintSet_deriveConstraintsFrom = 5043;
    public static final int ConstraintSet_drawPath = 5044;
    public static final int ConstraintSet_flow_firstHorizontalBias = 5045;
    public static final int ConstraintSet_flow_firstHorizontalStyle = 5046;
    public static final int ConstraintSet_flow_firstVerticalBias = 5047;
    public static final int ConstraintSet_flow_firstVerticalStyle = 5048;
    public static final int ConstraintSet_flow_horizontalAlign = 5049;
    public static final int ConstraintSet_flow_horizontalBias = 5050;
    public static final int ConstraintSet_flow_horizontalGap = 5051;
    public static final int ConstraintSet_flow_horizontalStyle = 5052;
    public static final int ConstraintSet_flow_lastHorizontalBias = 5053;
    public static final int ConstraintSet_flow_lastHorizontalStyle = 5054;
    public static final int ConstraintSet_flow_lastVerticalBias = 5055;
    public static final int ConstraintSet_flow_lastVerticalStyle = 5056;
    public static final int ConstraintSet_flow_maxElementsWrap = 5057;
    public static final int ConstraintSet_flow_verticalAlign = 5058;
    public static final int ConstraintSet_flow_verticalBias = 5059;
    public static final int ConstraintSet_flow_verticalGap = 5060;
    public static final int ConstraintSet_flow_verticalStyle = 5061;
    public static final int ConstraintSet_flow_wrapMode = 5062;
    /**
     * From here through ConstraintSet_layout_goneMarginTop, the 50 layout_ names follow the same
     * order as the ConstraintLayout_Layout_layout_ names, and each value is exactly 109 higher.
     * For example, 4954 + 109 = 5063 for constrainedHeight, and 5003 + 109 = 5112 for
     * goneMarginTop. Inserting a name into only one of the two runs would break that fixed offset
     * for every later entry.
     */
    public static final int ConstraintSet_layout_constrainedHeight = 5063;
    public static final int ConstraintSet_layout_constrainedWidth = 5064;
    public static final int ConstraintSet_layout_constraintBaseline_creator = 5065;
    public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 5066;
    public static final int ConstraintSet_layout_constraintBottom_creator = 5067;
    public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 5068;
    public static final int ConstraintSet_layout_constraintBottom_toTopOf = 5069;
    public static final int ConstraintSet_layout_constraintCircle = 5070;
    public static final int ConstraintSet_layout_constraintCircleAngle = 5071;
    public static final int ConstraintSet_layout_constraintCircleRadius = 5072;
    public static final int ConstraintSet_layout_constraintDimensionRatio = 5073;
    public static final int ConstraintSet_layout_constraintEnd_toEndOf = 5074;
    public static final int ConstraintSet_layout_constraintEnd_toStartOf = 5075;
    public static final int ConstraintSet_layout_constraintGuide_begin = 5076;
    public static final int ConstraintSet_layout_constraintGuide_end = 5077;
    public static final int ConstraintSet_layout_constraintGuide_percent = 5078;
    public static final int ConstraintSet_layout_constraintHeight_default = 5079;
    public static final int ConstraintSet_layout_constraintHeight_max = 5080;
    public static final int ConstraintSet_layout_constraintHeight_min = 5081;
    public static final int ConstraintSet_layout_constraintHeight_percent = 5082;
    public static final int ConstraintSet_layout_constraintHorizontal_bias = 5083;
    public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 5084;
    public static final int ConstraintSet_layout_constraintHorizontal_weight = 5085;
    public static final int ConstraintSet_layout_constraintLeft_creator = 5086;
    public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 5087;
    public static final int ConstraintSet_layout_constraintLeft_toRightOf = 5088;
    public static final int ConstraintSet_layout_constraintRight_creator = 5089;
    public static final int ConstraintSet_layout_constraintRight_toLeftOf = 5090;
    public static final int ConstraintSet_layout_constraintRight_toRightOf = 5091;
    public static final int ConstraintSet_layout_constraintStart_toEndOf = 5092;
    public static final int ConstraintSet_layout_constraintStart_toStartOf = 5093;
    public static final int ConstraintSet_layout_constraintTag = 5094;
    public static final int ConstraintSet_layout_constraintTop_creator = 5095;
    public static final int ConstraintSet_layout_constraintTop_toBottomOf = 5096;
    public static final int ConstraintSet_layout_constraintTop_toTopOf = 5097;
    public static final int ConstraintSet_layout_constraintVertical_bias = 5098;
    public static final int ConstraintSet_layout_constraintVertical_chainStyle = 5099;
    public static final int ConstraintSet_layout_constraintVertical_weight = 5100;
    public static final int ConstraintSet_layout_constraintWidth_default = 5101;
    public static final int ConstraintSet_layout_constraintWidth_max = 5102;
    public static final int ConstraintSet_layout_constraintWidth_min = 5103;
    public static final int ConstraintSet_layout_constraintWidth_percent = 5104;
    public static final int ConstraintSet_layout_editor_absoluteX = 5105;
    public static final int ConstraintSet_layout_editor_absoluteY = 5106;
    public static final int ConstraintSet_layout_goneMarginBottom = 5107;
    public static final int ConstraintSet_layout_goneMarginEnd = 5108;
    public static final int ConstraintSet_layout_goneMarginLeft = 5109;
    public static final int ConstraintSet_layout_goneMarginRight = 5110;
    public static final int ConstraintSet_layout_goneMarginStart = 5111;
    public static final int ConstraintSet_layout_goneMarginTop = 5112;
    /**
     * The last six ConstraintSet_ entries, 5113 to 5118, close the group. 5118 is also the highest
     * value in the class, so any number above it equals no value declared here.
     */
    public static final int ConstraintSet_motionProgress = 5113;
    public static final int ConstraintSet_motionStagger = 5114;
    public static final int ConstraintSet_pathMotionArc = 5115;
    public static final int ConstraintSet_pivotAnchor = 5116;
    public static final int ConstraintSet_transitionEasing = 5117;
    public static final int ConstraintSet_transitionPathRotate = 5118;
        /**
         * Despite the deeper indentation, the Constraint_ fields still belong to styleable, since
         * that class's closing brace comes only after the final field. Their values, from 4804
         * upward, fall between CompoundButton_ and ConstraintLayout_Layout_. Numeric order and
         * listing order therefore differ here, so anyone searching by number should not rely on a
         * field's position in the file.
         */
        public static final int Constraint_android_alpha = 4804;
        public static final int Constraint_android_elevation = 4805;
        public static final int Constraint_android_id = 4806;
        public static final int Constraint_android_layout_height = 4807;
        public static final int Constraint_android_layout_marginBottom = 4808;
        public static final int Constraint_android_layout_marginEnd = 4809;
        public static final int Constraint_android_layout_marginLeft = 4810;
        public static final int Constraint_android_layout_marginRight = 4811;
        public static final int Constraint_android_layout_marginStart = 4812;
        public static final int Constraint_android_layout_marginTop = 4813;
        public static final int Constraint_android_layout_width = 4814;
        public static final int Constraint_android_maxHeight = 4815;
        public static final int Constraint_android_maxWidth = 4816;
        public static final int Constraint_android_minHeight = 4817;
        public static final int Constraint_android_minWidth = 4818;
        public static final int Constraint_android_orientation = 4819;

        /**
         * The blank line above is only spacing. Numbering continues from
         * Constraint_android_orientation at 4819 to 4820 here, with no value skipped.
         */
        public static final int Constraint_android_rotation = 4820;
        public static final int Constraint_android_rotationX = 4821;
        public static final int Constraint_android_rotationY = 4822;
        public static final int Constraint_android_scaleX = 4823;
        public static final int Constraint_android_scaleY = 4824;
        public static final int Constraint_android_transformPivotX = 4825;
        public static final int Constraint_android_transformPivotY = 4826;
        public static final int Constraint_android_translationX = 4827;
        public static final int Constraint_android_translationY = 4828;
        public static final int Constraint_android_translationZ = 4829;
        public static final int Constraint_android_visibility = 4830;
        /**
         * Constraint_animate_relativeTo at 4831 shares its suffix with
         * ConstraintSet_animate_relativeTo at 5036. As with the other shared suffixes, each name
         * keeps its own number.
         */
        public static final int Constraint_animate_relativeTo = 4831;
        public static final int Constraint_barrierAllowsGoneWidgets = 4832;
        public static final int Constraint_barrierDirection = 4833;
        public static final int Constraint_barrierMargin = 4834;
        public static final int Constraint_chainUseRtl = 4835;
        public static final int Constraint_constraint_referenced_ids = 4836;
        public static final int Constraint_constraint_referenced_tags = 4837;
        public static final int Constraint_drawPath = 4838;
        public static final int Constraint_flow_firstHorizontalBias = 4839;
        public static final int Constraint_flow_firstHorizontalStyle = 4840;
        public static final int Constraint_flow_firstVerticalBias = 4841;
        public static final int Constraint_flow_firstVerticalStyle = 4842;
        public static final int Constraint_flow_horizontalAlign = 4843;
        public static final int Constraint_flow_horizontalBias = 4844;
        public static final int Constraint_flow_horizontalGap = 4845;
        public static final int Constraint_flow_horizontalStyle = 4846;
        public static final int Constraint_flow_lastHorizontalBias = 4847;
        public static final int Constraint_flow_lastHorizontalStyle = 4848;
        public static final int Constraint_flow_lastVerticalBias = 4849;
        public static final int Constraint_flow_lastVerticalStyle = 4850;
        public static final int Constraint_flow_maxElementsWrap = 4851;
        public static final int Constraint_flow_verticalAlign = 4852;
        /**
         * This final Constraint_ entry is 4853, so the group holds 4853 - 4804 + 1 = 50
         * consecutive constants. The next value declared in the class is 4914, so any number from
         * 4854 to 4913 matches no field declared here.
         */
        public static final int Constraint_flow_verticalBias = 4853;
    }
}
