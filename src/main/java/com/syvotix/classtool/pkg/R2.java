package com.syvotix.classtool.pkg;

/**
 * Holds int constants grouped by owner. Every field is static final and set from a literal, so
 * each is a compile-time constant. Java copies such constants into every class that uses them when
 * that class is compiled. If a value here changes, every user must be recompiled, or it keeps the
 * old number.
 */
public final class R2 {
    /** Resource mappings */
    /**
 * Holds only int constants and has no methods. The class is final, so it cannot be subclassed.
 * Every field is a static final int set from a literal, which makes it a compile-time constant.
 * The compiler copies its value into each class that reads it. A changed number here only reaches
 * callers once they are recompiled.
 */
    /**
 * Holds only int constants that the compiler treats as constant expressions, because each is
 * static final with a literal initializer. The compiler copies the value into every class that
 * reads it, so a changed number reaches callers only after those callers are recompiled. Being
 * constant expressions, they can also be used as switch case labels and annotation arguments,
 * which a non-constant field cannot.
 */
    /**
 * Holds int constants in four nested groups: layout, menu, plurals and string. Every field is
 * public static final and set from a literal, so it is a compile-time constant. The Java compiler
 * copies such values into each class that reads them. A changed value only reaches other classes
 * when they are recompiled too. Being constants, the fields can also be used as case labels and
 * annotation element values. No two constants in this file share a value, across all four groups.
 */
    /**
 * Holds three groups of int constants, each a name mapped to a number. Every field is static final
 * with a literal initializer, so each is a compile-time constant. Java copies such values into the
 * class files of any code that reads them. If a number here changes, every class that uses it must
 * be recompiled, or it keeps the old value without any error. The groups use ranges that do not
 * overlap: id 6787 to 7045, integer 9550 to 9574, layout 10094 to 10282. So no number appears in
 * two groups as shown, and a new entry should stay inside its own group's range.
 */
    /**
 * Holds only integer constants, grouped in the nested class id. Every field is a static final int
 * set from a literal, so javac treats each one as a compile-time constant and copies its value
 * into any class that reads it. Changing a number here therefore reaches a dependent class only
 * once that class is compiled again; until then it keeps the old number.
 */
    /**
 * Resource identifier constants, grouped by resource type.
 */
    /**
 * Resource constants for view ids and drawables.
 */
 /**
  * Every field below is a public static final int with a literal initializer, so it is a
  * compile-time constant. Java copies the value into each class that reads it, so after any value
  * here changes, every class that uses it must be recompiled or it will keep the old number.
  * Because the values are constants, they can appear in switch case labels and in annotation
  * arguments, which a value read from a non-final field cannot.
  */
    /**
 * Resource identifier constants grouped by resource type.
 */
    /**
 * Holds only int constants, grouped in nested classes named after Android resource types. Each
 * field is a constant variable in the Java sense: final, primitive and set from a literal. That
 * means any class using one copies the number into its own code at compile time. If a number here
 * changes, every user must be recompiled, or it keeps the old value without any error.
 */
	public static final class styleable {

	/**
	 * Fields are named Owner_attribute, for example CardView_cardElevation. The same attribute
	 * under two owners gets two separate constants with different values, so the owner prefix
	 * matters when choosing a field. Both runs of values rise by exactly one per line, and no
	 * value appears twice anywhere in this class. That uniqueness lets any two constants sit as
	 * case labels in one switch, since Java rejects duplicate labels at compile time.
	 */
		/**
		 * The values start here at 13421 and end at 13847, across 317 fields. They are not one
		 * unbroken run: see the jump before the ConstraintLayout_Layout block. Code that treats
		 * them as a contiguous range or an array index would be wrong.
		 */
		public static final int BottomNavigationView_itemIconTint = 13421;
		public static final int BottomNavigationView_itemRippleColor = 13422;
		public static final int BottomNavigationView_itemTextAppearanceActive = 13423;
		public static final int BottomNavigationView_itemTextAppearanceInactive = 13424;
		public static final int BottomNavigationView_itemTextColor = 13425;
		public static final int BottomNavigationView_labelVisibilityMode = 13426;
		public static final int BottomNavigationView_menu = 13427;
		/**
		 * The android_ prefix here and elsewhere is part of the name. It gives a separate constant
		 * from any attribute of the same name without it.
		 */
		public static final int BottomSheetBehavior_Layout_android_elevation = 13428;
		public static final int BottomSheetBehavior_Layout_backgroundTint = 13429;
		public static final int BottomSheetBehavior_Layout_behavior_draggable = 13430;
		public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 13431;
		public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 13432;
		public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 13433;
		public static final int BottomSheetBehavior_Layout_behavior_hideable = 13434;
		public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 13435;
		public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 13436;
		public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 13437;
		public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 13438;
		public static final int BottomSheetBehavior_Layout_shapeAppearance = 13439;
		public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 13440;
		public static final int ButtonBarContainerTheme_metaButtonBarButtonStyle = 13441;
		public static final int ButtonBarContainerTheme_metaButtonBarStyle = 13442;
		public static final int ButtonBarLayout_allowStacking = 13443;
		public static final int CardView_android_minHeight = 13444;
		public static final int CardView_android_minWidth = 13445;
		public static final int CardView_cardBackgroundColor = 13446;
		public static final int CardView_cardCornerRadius = 13447;
		public static final int CardView_cardElevation = 13448;
		public static final int CardView_cardMaxElevation = 13449;
		public static final int CardView_cardPreventCornerOverlap = 13450;
		public static final int CardView_cardUseCompatPadding = 13451;
		public static final int CardView_contentPadding = 13452;
		public static final int CardView_contentPaddingBottom = 13453;
		public static final int CardView_contentPaddingLeft = 13454;
		public static final int CardView_contentPaddingRight = 13455;
		public static final int CardView_contentPaddingTop = 13456;
		public static final int ChangeBounds_resizeClip = 13457;
		public static final int ChangeTransform_reparent = 13458;
		public static final int ChangeTransform_reparentWithOverlay = 13459;
		/**
		 * CheckBoxPreference has each of disableDependentsState, summaryOff and summaryOn twice:
		 * once with android_ and once without. For example, summaryOff is 13461 with the prefix
		 * and 13464 without. Code that handles one spelling but not the other will miss half of
		 * these cases.
		 */
		public static final int CheckBoxPreference_android_disableDependentsState = 13460;
		public static final int CheckBoxPreference_android_summaryOff = 13461;
		public static final int CheckBoxPreference_android_summaryOn = 13462;
		public static final int CheckBoxPreference_disableDependentsState = 13463;
		public static final int CheckBoxPreference_summaryOff = 13464;
		public static final int CheckBoxPreference_summaryOn = 13465;
		public static final int Chip_android_checkable = 13466;
		public static final int Chip_android_ellipsize = 13467;
		public static final int Chip_android_maxWidth = 13468;
		public static final int Chip_android_text = 13469;
		public static final int Chip_android_textAppearance = 13470;
		public static final int Chip_android_textColor = 13471;
		public static final int Chip_checkedIcon = 13472;
		public static final int Chip_checkedIconEnabled = 13473;
		public static final int Chip_checkedIconTint = 13474;
		public static final int Chip_checkedIconVisible = 13475;
		public static final int Chip_chipBackgroundColor = 13476;
		public static final int Chip_chipCornerRadius = 13477;
		public static final int Chip_chipEndPadding = 13478;
		public static final int Chip_chipIcon = 13479;
		public static final int Chip_chipIconEnabled = 13480;
		public static final int Chip_chipIconSize = 13481;
		public static final int Chip_chipIconTint = 13482;
		public static final int Chip_chipIconVisible = 13483;
		public static final int Chip_chipMinHeight = 13484;
		public static final int Chip_chipMinTouchTargetSize = 13485;
		public static final int Chip_chipStartPadding = 13486;
		public static final int Chip_chipStrokeColor = 13487;
		public static final int Chip_chipStrokeWidth = 13488;
		public static final int Chip_chipSurfaceColor = 13489;
		public static final int Chip_closeIcon = 13490;
		public static final int Chip_closeIconEnabled = 13491;
		public static final int Chip_closeIconEndPadding = 13492;
		public static final int Chip_closeIconSize = 13493;
		public static final int Chip_closeIconStartPadding = 13494;
		public static final int Chip_closeIconTint = 13495;
		public static final int Chip_closeIconVisible = 13496;
		public static final int Chip_ensureMinTouchTargetSize = 13497;
		public static final int Chip_hideMotionSpec = 13498;
		public static final int Chip_iconEndPadding = 13499;
		public static final int Chip_iconStartPadding = 13500;
		public static final int Chip_rippleColor = 13501;
		public static final int Chip_shapeAppearance = 13502;
		public static final int Chip_shapeAppearanceOverlay = 13503;
		public static final int Chip_showMotionSpec = 13504;
		public static final int Chip_textEndPadding = 13505;
		public static final int Chip_textStartPadding = 13506;
		public static final int ChipGroup_checkedChip = 13507;
		public static final int ChipGroup_chipSpacing = 13508;
		public static final int ChipGroup_chipSpacingHorizontal = 13509;
		public static final int ChipGroup_chipSpacingVertical = 13510;
		public static final int ChipGroup_selectionRequired = 13511;
		public static final int ChipGroup_singleLine = 13512;
		public static final int ChipGroup_singleSelection = 13513;
		public static final int CircleImageView_civ_border_color = 13514;
		public static final int CircleImageView_civ_border_overlay = 13515;
		public static final int CircleImageView_civ_border_width = 13516;
		public static final int CircleImageView_civ_circle_background_color = 13517;
		public static final int CircleImageView_civ_fill_color = 13518;
		public static final int CircleImageView_outCircleColor = 13519;
		public static final int CircleImageView_outCircleWidth = 13520;
		public static final int CirclePercentBar_arcColor = 13521;
		public static final int CirclePercentBar_arcEndColor = 13522;
		public static final int CirclePercentBar_arcStartColor = 13523;
		public static final int CirclePercentBar_arcWidth = 13524;
		public static final int CirclePercentBar_centerTextColor = 13525;
		public static final int CirclePercentBar_centerTextSize = 13526;
		public static final int CirclePercentBar_circleRadius = 13527;
		public static final int ClassRoomColorView_borderColorSize = 13528;
		public static final int ClassRoomColorView_colorPadding = 13529;
		public static final int ClassRoomColorView_defaultBorderColor = 13530;
		public static final int ClassRoomColorView_disableColor = 13531;
		public static final int ClassRoomColorView_disableSize = 13532;
		public static final int ClassRoomColorView_isShowDefaultBorder = 13533;
		public static final int ClassRoomColorView_isShowDisable = 13534;
		public static final int ClassRoomColorView_selectBorderColor = 13535;
		public static final int ClassRoomColorView_showColor = 13536;
		/**
		 * ClassicsFooter and ClassicsHeader share many attribute names, but none of their values
		 * are shared. For example, srlAccentColor is 13537 for the footer and 13555 for the
		 * header. A branch on one owner's constant never matches the other's.
		 */
		public static final int ClassicsFooter_srlAccentColor = 13537;
		public static final int ClassicsFooter_srlClassicsSpinnerStyle = 13538;
		public static final int ClassicsFooter_srlDrawableArrow = 13539;
		public static final int ClassicsFooter_srlDrawableArrowSize = 13540;
		public static final int ClassicsFooter_srlDrawableMarginRight = 13541;
		public static final int ClassicsFooter_srlDrawableProgress = 13542;
		public static final int ClassicsFooter_srlDrawableProgressSize = 13543;
		public static final int ClassicsFooter_srlDrawableSize = 13544;
		public static final int ClassicsFooter_srlFinishDuration = 13545;
		public static final int ClassicsFooter_srlPrimaryColor = 13546;
		public static final int ClassicsFooter_srlTextFailed = 13547;
		public static final int ClassicsFooter_srlTextFinish = 13548;
		public static final int ClassicsFooter_srlTextLoading = 13549;
		public static final int ClassicsFooter_srlTextNothing = 13550;
		public static final int ClassicsFooter_srlTextPulling = 13551;
		public static final int ClassicsFooter_srlTextRefreshing = 13552;
		public static final int ClassicsFooter_srlTextRelease = 13553;
		public static final int ClassicsFooter_srlTextSizeTitle = 13554;
		/**
		 * The header has attributes the footer lacks, such as srlEnableLastTime, srlTextSecondary
		 * and srlTextUpdate. The two blocks differ in length, 19 entries against 18, so an offset
		 * taken in one block does not carry over to the other.
		 */
		public static final int ClassicsHeader_srlAccentColor = 13555;
		public static final int ClassicsHeader_srlClassicsSpinnerStyle = 13556;
		public static final int ClassicsHeader_srlDrawableArrow = 13557;
		public static final int ClassicsHeader_srlDrawableArrowSize = 13558;
		public static final int ClassicsHeader_srlDrawableMarginRight = 13559;
		public static final int ClassicsHeader_srlDrawableProgress = 13560;
		public static final int ClassicsHeader_srlDrawableProgressSize = 13561;
		public static final int ClassicsHeader_srlDrawableSize = 13562;
		public static final int ClassicsHeader_srlEnableLastTime = 13563;
		public static final int ClassicsHeader_srlFinishDuration = 13564;
		public static final int ClassicsHeader_srlPrimaryColor = 13565;
		public static final int ClassicsHeader_srlTextFailed = 13566;
		public static final int ClassicsHeader_srlTextFinish = 13567;
		public static final int ClassicsHeader_srlTextLoading = 13568;
		public static final int ClassicsHeader_srlTextPulling = 13569;
		public static final int ClassicsHeader_srlTextRefreshing = 13570;
		public static final int ClassicsHeader_srlTextRelease = 13571;
		public static final int ClassicsHeader_srlTextSecondary = 13572;
		public static final int ClassicsHeader_srlTextSizeTime = 13573;
		public static final int ClassicsHeader_srlTextSizeTitle = 13574;
		public static final int ClassicsHeader_srlTextTimeMarginTop = 13575;
		public static final int ClassicsHeader_srlTextUpdate = 13576;
		public static final int CollapsingToolbarLayout_collapsedTitleGravity = 13577;
		public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 13578;
		public static final int CollapsingToolbarLayout_contentScrim = 13579;
		public static final int CollapsingToolbarLayout_expandedTitleGravity = 13580;
		public static final int CollapsingToolbarLayout_expandedTitleMargin = 13581;
		public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 13582;
		public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 13583;
		public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 13584;
		public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 13585;
		public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 13586;
		public static final int CollapsingToolbarLayout_maxLines = 13587;
		public static final int CollapsingToolbarLayout_scrimAnimationDuration = 13588;
		public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 13589;
		public static final int CollapsingToolbarLayout_statusBarScrim = 13590;
		public static final int CollapsingToolbarLayout_title = 13591;
		public static final int CollapsingToolbarLayout_titleEnabled = 13592;
		public static final int CollapsingToolbarLayout_toolbarId = 13593;
		/**
		 * The Layout sub-owner follows straight after the owner's own attributes and continues the
		 * same count. 13593 is followed by 13594, so nothing marks where one owner stops and the
		 * next begins except the name.
		 */
		public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 13594;
		public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 13595;
		/**
		 * alpha and android_alpha are distinct constants here, 13596 and 13597.
		 * ColorStateListItem_android_color has no unprefixed twin in this block.
		 */
		public static final int ColorStateListItem_alpha = 13596;
		public static final int ColorStateListItem_android_alpha = 13597;
		public static final int ColorStateListItem_android_color = 13598;
		public static final int CompoundButton_android_button = 13599;
		public static final int CompoundButton_buttonCompat = 13600;
		public static final int CompoundButton_buttonTint = 13601;
		public static final int CompoundButton_buttonTintMode = 13602;
		/**
		 * The count jumps here. CompoundButton_buttonTintMode is 13602 and this is 13713, so the
		 * 110 values from 13603 to 13712 belong to no field in this class. A new field given one
		 * of those numbers would still be unique here. After the jump, values again rise by one
		 * per line.
		 */
		public static final int ConstraintLayout_Layout_android_elevation = 13713;
		public static final int ConstraintLayout_Layout_android_maxHeight = 13714;
		public static final int ConstraintLayout_Layout_android_maxWidth = 13715;
		public static final int ConstraintLayout_Layout_android_minHeight = 13716;
		public static final int ConstraintLayout_Layout_android_minWidth = 13717;
		public static final int ConstraintLayout_Layout_android_orientation = 13718;
		public static final int ConstraintLayout_Layout_android_padding = 13719;
		public static final int ConstraintLayout_Layout_android_paddingBottom = 13720;
		public static final int ConstraintLayout_Layout_android_paddingEnd = 13721;
		public static final int ConstraintLayout_Layout_android_paddingLeft = 13722;
		public static final int ConstraintLayout_Layout_android_paddingRight = 13723;
		public static final int ConstraintLayout_Layout_android_paddingStart = 13724;
		public static final int ConstraintLayout_Layout_android_paddingTop = 13725;
		public static final int ConstraintLayout_Layout_android_visibility = 13726;
		public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 13727;
		public static final int ConstraintLayout_Layout_barrierDirection = 13728;
		public static final int ConstraintLayout_Layout_barrierMargin = 13729;
		public static final int ConstraintLayout_Layout_chainUseRtl = 13730;
		public static final int ConstraintLayout_Layout_constraintSet = 13731;
		public static final int ConstraintLayout_Layout_constraint_referenced_ids = 13732;
		public static final int ConstraintLayout_Layout_constraint_referenced_tags = 13733;
		public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 13734;
		public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 13735;
		public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 13736;
		public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 13737;
		public static final int ConstraintLayout_Layout_flow_horizontalAlign = 13738;
		public static final int ConstraintLayout_Layout_flow_horizontalBias = 13739;
		public static final int ConstraintLayout_Layout_flow_horizontalGap = 13740;
		public static final int ConstraintLayout_Layout_flow_horizontalStyle = 13741;
		public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 13742;
		public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 13743;
		public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 13744;
		public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 13745;
		public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 13746;
		public static final int ConstraintLayout_Layout_flow_verticalAlign = 13747;
		public static final int ConstraintLayout_Layout_flow_verticalBias = 13748;
		public static final int ConstraintLayout_Layout_flow_verticalGap = 13749;
		public static final int ConstraintLayout_Layout_flow_verticalStyle = 13750;
		public static final int ConstraintLayout_Layout_flow_wrapMode = 13751;
		public static final int ConstraintLayout_Layout_layoutDescription = 13752;
		/**
		 * The layout_ prefix after ConstraintLayout_Layout_ is part of the attribute name. It is
		 * distinct from the plain attributes above it, such as constraintSet or barrierDirection.
		 */
		public static final int ConstraintLayout_Layout_layout_constrainedHeight = 13753;
		public static final int ConstraintLayout_Layout_layout_constrainedWidth = 13754;
		public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 13755;
		public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 13756;
		public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 13757;
		public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 13758;
		public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 13759;
		public static final int ConstraintLayout_Layout_layout_constraintCircle = 13760;
		public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 13761;
		public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 13762;
		public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 13763;
		public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 13764;
		public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 13765;
		public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 13766;
		public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 13767;
		public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 13768;
		public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 13769;
		public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 13770;
		public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 13771;
		public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 13772;
		public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 13773;
		public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 13774;
		public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 13775;
		public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 13776;
		public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 13777;
		public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 13778;
		public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 13779;
		public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 13780;
		public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 13781;
		public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 13782;
		public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 13783;
		public static final int ConstraintLayout_Layout_layout_constraintTag = 13784;
		public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 13785;
		public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 13786;
		public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 13787;
		public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 13788;
		public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 13789;
		public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 13790;
		public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 13791;
		public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 13792;
		public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 13793;
		public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 13794;
		public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 13795;
		public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 13796;
		public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 13797;
		public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 13798;
		public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 13799;
		public static final int ConstraintLayout_Layout_layout_goneMarginRight = 13800;
		public static final int ConstraintLayout_Layout_layout_goneMarginStart = 13801;
		public static final int ConstraintLayout_Layout_layout_goneMarginTop = 13802;
		public static final int ConstraintLayout_Layout_layout_optimizationLevel = 13803;
		/**
		 * ConstraintLayout_placeholder_ names have no Layout segment. They form their own owner
		 * group, even though they continue the same count after layout_optimizationLevel at 13803.
		 */
		public static final int ConstraintLayout_placeholder_content = 13804;
		public static final int ConstraintLayout_placeholder_emptyVisibility = 13805;
		/**
		 * This name repeats placeholder_ and has a value distinct from the field above, 13806
		 * against 13805. Both names must be kept exactly as written, because references match the
		 * field name, not the attribute they seem to describe.
		 */
		public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 13806;
		/**
		 * ConstraintSet repeats many ConstraintLayout_Layout attribute names, such as
		 * barrierDirection and constraint_referenced_ids, under new values. For example,
		 * barrierDirection is 13728 under ConstraintLayout_Layout and 13838 under ConstraintSet.
		 * Choosing the wrong owner still compiles, but the value will not match.
		 */
		public static final int ConstraintSet_android_alpha = 13807;
		public static final int ConstraintSet_android_elevation = 13808;
		public static final int ConstraintSet_android_id = 13809;
		public static final int ConstraintSet_android_layout_height = 13810;
		public static final int ConstraintSet_android_layout_marginBottom = 13811;
		public static final int ConstraintSet_android_layout_marginEnd = 13812;
		public static final int ConstraintSet_android_layout_marginLeft = 13813;
		public static final int ConstraintSet_android_layout_marginRight = 13814;
		public static final int ConstraintSet_android_layout_marginStart = 13815;
		public static final int ConstraintSet_android_layout_marginTop = 13816;
		public static final int ConstraintSet_android_layout_width = 13817;
		public static final int ConstraintSet_android_maxHeight = 13818;
		public static final int ConstraintSet_android_maxWidth = 13819;
		public static final int ConstraintSet_android_minHeight = 13820;
		public static final int ConstraintSet_android_minWidth = 13821;
		public static final int ConstraintSet_android_orientation = 13822;
		public static final int ConstraintSet_android_pivotX = 13823;
		public static final int ConstraintSet_android_pivotY = 13824;
		public static final int ConstraintSet_android_rotation = 13825;
		public static final int ConstraintSet_android_rotationX = 13826;
		public static final int ConstraintSet_android_rotationY = 13827;
		public static final int ConstraintSet_android_scaleX = 13828;
		public static final int ConstraintSet_android_scaleY = 13829;
		public static final int ConstraintSet_android_transformPivotX = 13830;
		public static final int ConstraintSet_android_transformPivotY = 13831;
		public static final int ConstraintSet_android_translationX = 13832;
		public static final int ConstraintSet_android_translationY = 13833;
		public static final int ConstraintSet_android_translationZ = 13834;
		public static final int ConstraintSet_android_visibility = 13835;
		public static final int ConstraintSet_animate_relativeTo = 13836;
		public static final int ConstraintSet_barrierAllowsGoneWidgets = 13837;
		public static final int ConstraintSet_barrierDirection = 13838;
		public static final int ConstraintSet_barrierMargin = 13839;
		public static final int ConstraintSet_chainUseRtl = 13840;
		public static final int ConstraintSet_constraint_referenced_ids = 13841;
		public static final int ConstraintSet_constraint_referenced_tags = 13842;
		public static final int ConstraintSet_deriveConstraintsFrom = 13843;
		public static final int ConstraintSet_drawPath = 13844;
		public static final int ConstraintSet_flow_firstHorizontalBias = 13845;
		public static final int ConstraintSet_flow_firstHorizontalStyle = 13846;
		/**
		 * This is the last field, 13847, ConstraintSet_flow_firstVerticalBias. A field appended
		 * after it would be expected to take 13848 to keep the run rising by one. Inserting in the
		 * middle would mean renumbering every later field, or breaking the ascending order the
		 * class keeps elsewhere.
		 */
		public static final int ConstraintSet_flow_firstVerticalBias = 13847;

  /**
   * Within this nested class the values run without gaps from 14079 to 14434, and each number is
   * used exactly once. A switch over any of these fields therefore never has two labels with the
   * same value. Keep that true when adding or renumbering an entry: a repeated number breaks such
   * a switch at compile time, and a reused number makes two names mean the same thing. Declaration
   * order does not follow numeric order, so read the value on each line rather than counting from
   * its neighbours.
   */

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

    /**
     * Static nested class, reached as R2.styleable.Name with no R2 instance. Because each member
     * is a constant expression, it can serve as a switch case label or an annotation argument. Two
     * members with the same value would then clash as duplicate case labels, so every value here
     * is distinct.
     */

        /**
         * Values climb by exactly one per line, from 14797 here to 15147 at the end, with no gaps
         * or repeats. That is 15147 - 14797 + 1 = 351 constants. Inserting a name mid-run while
         * keeping the run unbroken shifts every later value by one. Any class compiled against the
         * old numbers keeps them until it is rebuilt.
         */
        public static final int ShadowLayout_sl_dy = 14797;
        public static final int ShadowLayout_sl_shadowColor = 14798;
        public static final int ShadowLayout_sl_shadowRadius = 14799;
        public static final int ShapeAppearance_cornerFamily = 14800;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 14801;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 14802;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 14803;
        public static final int ShapeAppearance_cornerFamilyTopRight = 14804;
        public static final int ShapeAppearance_cornerSize = 14805;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 14806;
        public static final int ShapeAppearance_cornerSizeBottomRight = 14807;
        public static final int ShapeAppearance_cornerSizeTopLeft = 14808;
        public static final int ShapeAppearance_cornerSizeTopRight = 14809;
        public static final int ShapeableImageView_shapeAppearance = 14810;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 14811;
        public static final int ShapeableImageView_strokeColor = 14812;
        public static final int ShapeableImageView_strokeWidth = 14813;
        public static final int SharedView_operate_text_close = 14814;
        public static final int SharedView_operate_text_color = 14815;
        public static final int SharedView_operate_text_open = 14816;
        public static final int SharedView_operate_text_size = 14817;
        public static final int SharedView_shared_src_close = 14818;
        public static final int SharedView_shared_src_open = 14819;
        public static final int SharedView_shared_view_height = 14820;
        public static final int SharedView_shared_view_space = 14821;
        public static final int SharedView_shared_view_width = 14822;
        public static final int SharedView_status_text_close = 14823;
        public static final int SharedView_status_text_color = 14824;
        public static final int SharedView_status_text_open = 14825;
        public static final int SharedView_status_text_size = 14826;
        public static final int Slide_slideEdge = 14827;
        /**
         * Attributes carrying the android_ infix sort ahead of a group's own attributes here. That
         * happens only because "android" sorts before "haloColor" and the rest; it is not a
         * separate rule.
         */
        public static final int Slider_android_enabled = 14828;
        public static final int Slider_android_stepSize = 14829;
        public static final int Slider_android_value = 14830;
        public static final int Slider_android_valueFrom = 14831;
        public static final int Slider_android_valueTo = 14832;
        public static final int Slider_haloColor = 14833;
        public static final int Slider_haloRadius = 14834;
        public static final int Slider_labelBehavior = 14835;
        public static final int Slider_labelStyle = 14836;
        public static final int Slider_thumbColor = 14837;
        public static final int Slider_thumbElevation = 14838;
        public static final int Slider_thumbRadius = 14839;
        public static final int Slider_tickColor = 14840;
        public static final int Slider_tickColorActive = 14841;
        public static final int Slider_tickColorInactive = 14842;
        public static final int Slider_trackColor = 14843;
        public static final int Slider_trackColorActive = 14844;
        public static final int Slider_trackColorInactive = 14845;
        public static final int Slider_trackHeight = 14846;
        public static final int SmartRefreshLayout_android_clipChildren = 14847;
        public static final int SmartRefreshLayout_android_clipToPadding = 14848;
        public static final int SmartRefreshLayout_srlAccentColor = 14849;
        public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 14850;
        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 14851;
        public static final int SmartRefreshLayout_srlDragRate = 14852;
        public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 14853;
        public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 14854;
        public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 14855;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 14856;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 14857;
        public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 14858;
        public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 14859;
        public static final int SmartRefreshLayout_srlEnableLoadMore = 14860;
        public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 14861;
        public static final int SmartRefreshLayout_srlEnableNestedScrolling = 14862;
        public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 14863;
        public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 14864;
        public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 14865;
        public static final int SmartRefreshLayout_srlEnablePureScrollMode = 14866;
        public static final int SmartRefreshLayout_srlEnableRefresh = 14867;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 14868;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 14869;
        public static final int SmartRefreshLayout_srlFixedFooterViewId = 14870;
        public static final int SmartRefreshLayout_srlFixedHeaderViewId = 14871;
        public static final int SmartRefreshLayout_srlFooterHeight = 14872;
        public static final int SmartRefreshLayout_srlFooterInsetStart = 14873;
        public static final int SmartRefreshLayout_srlFooterMaxDragRate = 14874;
        public static final int SmartRefreshLayout_srlFooterTranslationViewId = 14875;
        public static final int SmartRefreshLayout_srlFooterTriggerRate = 14876;
        public static final int SmartRefreshLayout_srlHeaderHeight = 14877;
        public static final int SmartRefreshLayout_srlHeaderInsetStart = 14878;
        public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 14879;
        public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 14880;
        public static final int SmartRefreshLayout_srlHeaderTriggerRate = 14881;
        public static final int SmartRefreshLayout_srlPrimaryColor = 14882;
        public static final int SmartRefreshLayout_srlReboundDuration = 14883;
        /**
         * SmartRefreshLayout_Layout counts as its own group, so it comes after every
         * SmartRefreshLayout_ entry. A plain character sort would not give that order, because 'L'
         * sorts before 's'. Placement follows the group-then-attribute order, not the whole name.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 14884;
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 14885;
        public static final int Snackbar_snackbarButtonStyle = 14886;
        public static final int Snackbar_snackbarStyle = 14887;
        public static final int Snackbar_snackbarTextViewStyle = 14888;
        /**
         * SnackbarLayout_actionTextColorAlpha comes before SnackbarLayout_android_maxWidth because
         * "ac" sorts before "an". An android_ attribute is not always first in its group.
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 14889;
        public static final int SnackbarLayout_android_maxWidth = 14890;
        public static final int SnackbarLayout_animationMode = 14891;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 14892;
        public static final int SnackbarLayout_backgroundTint = 14893;
        public static final int SnackbarLayout_backgroundTintMode = 14894;
        public static final int SnackbarLayout_elevation = 14895;
        public static final int SnackbarLayout_maxActionInlineWidth = 14896;
        public static final int Spinner_android_dropDownWidth = 14897;
        public static final int Spinner_android_entries = 14898;
        public static final int Spinner_android_popupBackground = 14899;
        public static final int Spinner_android_prompt = 14900;
        public static final int Spinner_popupTheme = 14901;
        /**
         * State, StateListDrawable, StateListDrawableItem and StateSet are four separate groups.
         * The shorter group name comes first whenever one name is a prefix of another.
         */
        public static final int State_android_id = 14902;
        public static final int State_constraints = 14903;
        public static final int StateListDrawable_android_constantSize = 14904;
        public static final int StateListDrawable_android_dither = 14905;
        public static final int StateListDrawable_android_enterFadeDuration = 14906;
        public static final int StateListDrawable_android_exitFadeDuration = 14907;
        public static final int StateListDrawable_android_variablePadding = 14908;
        public static final int StateListDrawable_android_visible = 14909;
        public static final int StateListDrawableItem_android_drawable = 14910;
        public static final int StateSet_defaultState = 14911;
        public static final int StrokeTextView_internalColor = 14912;
        public static final int StrokeTextView_outerColor = 14913;
        /**
         * Switch is a different group from SwitchButton, SwitchCompat, SwitchMaterial,
         * SwitchPreference, SwitchPreferenceCompat and SwitchView. Its entries come first because
         * its group name is the shortest.
         */
        public static final int Switch_bg_color = 14914;
        public static final int Switch_checked = 14915;
        public static final int Switch_disable_text = 14916;
        public static final int Switch_disable_text_color = 14917;
        public static final int Switch_enable_text = 14918;
        public static final int Switch_enable_text_color = 14919;
        public static final int Switch_fg_color = 14920;
        public static final int Switch_text_size = 14921;
        public static final int SwitchButton_animation_duration = 14922;
        /**
         * SwitchButton_bg_color (14923) and Switch_bg_color (14914) share an attribute name but
         * have different values. A shared attribute name never shares a value across groups, so
         * each group's constant has to be used.
         */
        public static final int SwitchButton_bg_color = 14923;
        public static final int SwitchButton_border_color = 14924;
        public static final int SwitchButton_border_width = 14925;
        public static final int SwitchButton_button_color = 14926;
        public static final int SwitchButton_checked_color = 14927;
        /**
         * The sb_ entries form a second set within SwitchButton, beside the unprefixed ones.
         * sb_border_width (14929) and border_width (14925) are separate constants. The same holds
         * for button_color, checked_color and shadow_color.
         */
        public static final int SwitchButton_sb_background = 14928;
        public static final int SwitchButton_sb_border_width = 14929;
        public static final int SwitchButton_sb_button_color = 14930;
        public static final int SwitchButton_sb_checked = 14931;
        public static final int SwitchButton_sb_checked_color = 14932;
        public static final int SwitchButton_sb_checkline_color = 14933;
        public static final int SwitchButton_sb_checkline_width = 14934;
        public static final int SwitchButton_sb_effect_duration = 14935;
        public static final int SwitchButton_sb_enable_effect = 14936;
        public static final int SwitchButton_sb_shadow_color = 14937;
        public static final int SwitchButton_sb_shadow_effect = 14938;
        public static final int SwitchButton_sb_shadow_offset = 14939;
        public static final int SwitchButton_sb_shadow_radius = 14940;
        public static final int SwitchButton_sb_show_indicator = 14941;
        public static final int SwitchButton_sb_uncheck_color = 14942;
        public static final int SwitchButton_sb_uncheckcircle_color = 14943;
        public static final int SwitchButton_sb_uncheckcircle_radius = 14944;
        public static final int SwitchButton_sb_uncheckcircle_width = 14945;
        /**
         * SwitchButton_shadow_color (14946) sorts after every sb_ name because 'h' sorts after
         * 'b'. It is not next to SwitchButton_sb_shadow_color (14937).
         */
        public static final int SwitchButton_shadow_color = 14946;
        public static final int SwitchCompat_android_textOff = 14947;
        public static final int SwitchCompat_android_textOn = 14948;
        public static final int SwitchCompat_android_thumb = 14949;
        public static final int SwitchCompat_showText = 14950;
        public static final int SwitchCompat_splitTrack = 14951;
        public static final int SwitchCompat_switchMinWidth = 14952;
        public static final int SwitchCompat_switchPadding = 14953;
        public static final int SwitchCompat_switchTextAppearance = 14954;
        public static final int SwitchCompat_thumbTextPadding = 14955;
        public static final int SwitchCompat_thumbTint = 14956;
        public static final int SwitchCompat_thumbTintMode = 14957;
        public static final int SwitchCompat_track = 14958;
        public static final int SwitchCompat_trackTint = 14959;
        public static final int SwitchCompat_trackTintMode = 14960;
        public static final int SwitchMaterial_useMaterialThemeColors = 14961;
        /**
         * Each android_ entry in SwitchPreference has a plain twin five lines below. For example,
         * android_summaryOff is 14963 and summaryOff is 14968. The two are never the same value,
         * so code that reads both must handle both constants.
         */
        public static final int SwitchPreference_android_disableDependentsState = 14962;
        public static final int SwitchPreference_android_summaryOff = 14963;
        public static final int SwitchPreference_android_summaryOn = 14964;
        public static final int SwitchPreference_android_switchTextOff = 14965;
        public static final int SwitchPreference_android_switchTextOn = 14966;
        public static final int SwitchPreference_disableDependentsState = 14967;
        public static final int SwitchPreference_summaryOff = 14968;
        public static final int SwitchPreference_summaryOn = 14969;
        public static final int SwitchPreference_switchTextOff = 14970;
        public static final int SwitchPreference_switchTextOn = 14971;
        /**
         * SwitchPreferenceCompat repeats SwitchPreference's ten attribute names in the same order,
         * offset by exactly 10. For example, 14972 - 14962 = 10. Each name still has its own value
         * in its own group.
         */
        public static final int SwitchPreferenceCompat_android_disableDependentsState = 14972;
        public static final int SwitchPreferenceCompat_android_summaryOff = 14973;
        public static final int SwitchPreferenceCompat_android_summaryOn = 14974;
        public static final int SwitchPreferenceCompat_android_switchTextOff = 14975;
        public static final int SwitchPreferenceCompat_android_switchTextOn = 14976;
        public static final int SwitchPreferenceCompat_disableDependentsState = 14977;
        public static final int SwitchPreferenceCompat_summaryOff = 14978;
        public static final int SwitchPreferenceCompat_summaryOn = 14979;
        public static final int SwitchPreferenceCompat_switchTextOff = 14980;
        public static final int SwitchPreferenceCompat_switchTextOn = 14981;
        public static final int SwitchView_barColor = 14982;
        public static final int SwitchView_bgColor = 14983;
        public static final int SwitchView_hasShadow = 14984;
        public static final int SwitchView_isOpened = 14985;
        public static final int SwitchView_offColor = 14986;
        public static final int SwitchView_offColorDark = 14987;
        public static final int SwitchView_primaryColor = 14988;
        public static final int SwitchView_primaryColorDark = 14989;
        public static final int SwitchView_ratioAspect = 14990;
        public static final int SwitchView_shadowColor = 14991;
        public static final int TabItem_android_icon = 14992;
        public static final int TabItem_android_layout = 14993;
        public static final int TabItem_android_text = 14994;
        public static final int TabLayout_tabBackground = 14995;
        public static final int TabLayout_tabContentStart = 14996;
        public static final int TabLayout_tabGravity = 14997;
        public static final int TabLayout_tabIconTint = 14998;
        public static final int TabLayout_tabIconTintMode = 14999;
        public static final int TabLayout_tabIndicator = 15000;
        public static final int TabLayout_tabIndicatorAnimationDuration = 15001;
        public static final int TabLayout_tabIndicatorColor = 15002;
        public static final int TabLayout_tabIndicatorFullWidth = 15003;
        public static final int TabLayout_tabIndicatorGravity = 15004;
        public static final int TabLayout_tabIndicatorHeight = 15005;
        public static final int TabLayout_tabInlineLabel = 15006;
        public static final int TabLayout_tabMaxWidth = 15007;
        public static final int TabLayout_tabMinWidth = 15008;
        public static final int TabLayout_tabMode = 15009;
        public static final int TabLayout_tabPadding = 15010;
        public static final int TabLayout_tabPaddingBottom = 15011;
        public static final int TabLayout_tabPaddingEnd = 15012;
        public static final int TabLayout_tabPaddingStart = 15013;
        public static final int TabLayout_tabPaddingTop = 15014;
        public static final int TabLayout_tabRippleColor = 15015;
        public static final int TabLayout_tabSelectedTextColor = 15016;
        public static final int TabLayout_tabTextAppearance = 15017;
        public static final int TabLayout_tabTextColor = 15018;
        public static final int TabLayout_tabUnboundedRipple = 15019;
        public static final int TabPager_indicator_color = 15020;
        public static final int TabPager_indicator_display = 15021;
        public static final int TabPager_indicator_height = 15022;
        public static final int TabPager_indicator_width = 15023;
        public static final int TabPager_title_bar_background = 15024;
        public static final int TabPager_title_bar_need_bottom_divider = 15025;
        public static final int TabPager_title_height = 15026;
        public static final int TabPager_title_text_color = 15027;
        public static final int TabPager_title_text_size = 15028;
        public static final int TagFlowLayout_max_select = 15029;
        public static final int TagFlowLayout_tag_gravity = 15030;
        /**
         * TextAppearance_android_fontFamily (15031) and TextAppearance_fontFamily (15043) are
         * distinct constants 12 apart. In the same way, TextAppearance_android_shadowColor (15032)
         * is separate from ShadowLayout_sl_shadowColor (14798) and SwitchView_shadowColor (14991).
         */
        public static final int TextAppearance_android_fontFamily = 15031;
        public static final int TextAppearance_android_shadowColor = 15032;
        public static final int TextAppearance_android_shadowDx = 15033;
        public static final int TextAppearance_android_shadowDy = 15034;
        public static final int TextAppearance_android_shadowRadius = 15035;
        public static final int TextAppearance_android_textColor = 15036;
        public static final int TextAppearance_android_textColorHint = 15037;
        public static final int TextAppearance_android_textColorLink = 15038;
        public static final int TextAppearance_android_textFontWeight = 15039;
        public static final int TextAppearance_android_textSize = 15040;
        public static final int TextAppearance_android_textStyle = 15041;
        public static final int TextAppearance_android_typeface = 15042;
        public static final int TextAppearance_fontFamily = 15043;
        public static final int TextAppearance_fontVariationSettings = 15044;
        public static final int TextAppearance_textAllCaps = 15045;
        public static final int TextAppearance_textLocale = 15046;
        public static final int TextImageView_bt_text_color = 15047;
        public static final int TextImageView_bt_text_size = 15048;
        public static final int TextImageView_image = 15049;
        public static final int TextImageView_image_padding = 15050;
        public static final int TextImageView_value = 15051;
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 15052;
        /**
         * TextInputLayout's three android_ entries come first. The group's own attributes run from
         * boxBackgroundColor (15056) to suffixText, suffixTextAppearance and suffixTextColor,
         * which end at 15114. That is 62 constants from 15053 to 15114.
         */
        public static final int TextInputLayout_android_enabled = 15053;
        public static final int TextInputLayout_android_hint = 15054;
        public static final int TextInputLayout_android_textColorHint = 15055;
        public static final int TextInputLayout_boxBackgroundColor = 15056;
        public static final int TextInputLayout_boxBackgroundMode = 15057;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 15058;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 15059;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 15060;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 15061;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 15062;
        public static final int TextInputLayout_boxStrokeColor = 15063;
        public static final int TextInputLayout_boxStrokeErrorColor = 15064;
        public static final int TextInputLayout_boxStrokeWidth = 15065;
        public static final int TextInputLayout_boxStrokeWidthFocused = 15066;
        public static final int TextInputLayout_counterEnabled = 15067;
        public static final int TextInputLayout_counterMaxLength = 15068;
        public static final int TextInputLayout_counterOverflowTextAppearance = 15069;
        public static final int TextInputLayout_counterOverflowTextColor = 15070;
        public static final int TextInputLayout_counterTextAppearance = 15071;
        public static final int TextInputLayout_counterTextColor = 15072;
        public static final int TextInputLayout_endIconCheckable = 15073;
        public static final int TextInputLayout_endIconContentDescription = 15074;
        public static final int TextInputLayout_endIconDrawable = 15075;
        public static final int TextInputLayout_endIconMode = 15076;
        public static final int TextInputLayout_endIconTint = 15077;
        public static final int TextInputLayout_endIconTintMode = 15078;
        public static final int TextInputLayout_errorContentDescription = 15079;
        public static final int TextInputLayout_errorEnabled = 15080;
        public static final int TextInputLayout_errorIconDrawable = 15081;
        public static final int TextInputLayout_errorIconTint = 15082;
        public static final int TextInputLayout_errorIconTintMode = 15083;
        public static final int TextInputLayout_errorTextAppearance = 15084;
        public static final int TextInputLayout_errorTextColor = 15085;
        public static final int TextInputLayout_helperText = 15086;
        public static final int TextInputLayout_helperTextEnabled = 15087;
        public static final int TextInputLayout_helperTextTextAppearance = 15088;
        public static final int TextInputLayout_helperTextTextColor = 15089;
        public static final int TextInputLayout_hintAnimationEnabled = 15090;
        public static final int TextInputLayout_hintEnabled = 15091;
        public static final int TextInputLayout_hintTextAppearance = 15092;
        public static final int TextInputLayout_hintTextColor = 15093;
        public static final int TextInputLayout_passwordToggleContentDescription = 15094;
        public static final int TextInputLayout_passwordToggleDrawable = 15095;
        public static final int TextInputLayout_passwordToggleEnabled = 15096;
        public static final int TextInputLayout_passwordToggleTint = 15097;
        public static final int TextInputLayout_passwordToggleTintMode = 15098;
        public static final int TextInputLayout_placeholderText = 15099;
        public static final int TextInputLayout_placeholderTextAppearance = 15100;
        public static final int TextInputLayout_placeholderTextColor = 15101;
        public static final int TextInputLayout_prefixText = 15102;
        public static final int TextInputLayout_prefixTextAppearance = 15103;
        public static final int TextInputLayout_prefixTextColor = 15104;
        /**
         * TextInputLayout_shapeAppearance (15105) is a different constant from
         * ShapeableImageView_shapeAppearance (14810). The same split applies to the
         * shapeAppearanceOverlay pair, 15106 and 14811.
         */
        public static final int TextInputLayout_shapeAppearance = 15105;
        public static final int TextInputLayout_shapeAppearanceOverlay = 15106;
        public static final int TextInputLayout_startIconCheckable = 15107;
        public static final int TextInputLayout_startIconContentDescription = 15108;
        public static final int TextInputLayout_startIconDrawable = 15109;
        public static final int TextInputLayout_startIconTint = 15110;
        public static final int TextInputLayout_startIconTintMode = 15111;
        public static final int TextInputLayout_suffixText = 15112;
        public static final int TextInputLayout_suffixTextAppearance = 15113;
        public static final int TextInputLayout_suffixTextColor = 15114;
        public static final int Theme_md_color_button_text = 15115;
        public static final int ThemeEnforcement_android_textAppearance = 15116;
        public static final int ThemeEnforcement_enforceMaterialTheme = 15117;
        public static final int ThemeEnforcement_enforceTextAppearance = 15118;
        /**
         * All TickSeekBar names carry the tsb_ infix and sort on the text after it. They run from
         * 15119 to 15147, which is 29 constants.
         */
        public static final int TickSeekBar_tsb_clear_default_padding = 15119;
        public static final int TickSeekBar_tsb_max = 15120;
        public static final int TickSeekBar_tsb_min = 15121;
        public static final int TickSeekBar_tsb_only_thumb_draggable = 15122;
        public static final int TickSeekBar_tsb_progress = 15123;
        public static final int TickSeekBar_tsb_progress_value_float = 15124;
        public static final int TickSeekBar_tsb_r2l = 15125;
        public static final int TickSeekBar_tsb_seek_smoothly = 15126;
        public static final int TickSeekBar_tsb_show_thumb_text = 15127;
        public static final int TickSeekBar_tsb_show_tick_marks_type = 15128;
        public static final int TickSeekBar_tsb_show_tick_texts = 15129;
        public static final int TickSeekBar_tsb_thumb_adjust_auto = 15130;
        public static final int TickSeekBar_tsb_thumb_color = 15131;
        public static final int TickSeekBar_tsb_thumb_drawable = 15132;
        public static final int TickSeekBar_tsb_thumb_size = 15133;
        public static final int TickSeekBar_tsb_thumb_text_color = 15134;
        public static final int TickSeekBar_tsb_tick_marks_color = 15135;
        public static final int TickSeekBar_tsb_tick_marks_drawable = 15136;
        public static final int TickSeekBar_tsb_tick_marks_ends_hide = 15137;
        public static final int TickSeekBar_tsb_tick_marks_size = 15138;
        public static final int TickSeekBar_tsb_tick_marks_swept_hide = 15139;
        public static final int TickSeekBar_tsb_tick_texts_array = 15140;
        public static final int TickSeekBar_tsb_tick_texts_color = 15141;
        public static final int TickSeekBar_tsb_tick_texts_size = 15142;
        public static final int TickSeekBar_tsb_tick_texts_typeface = 15143;
        public static final int TickSeekBar_tsb_ticks_count = 15144;
        public static final int TickSeekBar_tsb_track_background_color = 15145;
        public static final int TickSeekBar_tsb_track_background_size = 15146;
        /**
         * Highest value in the class. A constant appended after it would take 15148 to keep the
         * run unbroken.
         */
        public static final int TickSeekBar_tsb_track_progress_color = 15147;
    }

	public final static class style {
	/**
	 * Static nested class, so the fields are read as R2.style.Name without any R2 instance. The
	 * names are in plain ASCII order, and the values rise by exactly one per line, from 12523 to
	 * 12807: 285 names and 285 distinct values, with no gaps or repeats. Keep both orders in step.
	 * Inserting a name in the middle renumbers every name after it. For example, a new entry after
	 * the first line would move ShapeAppearance_MaterialComponents_LargeComponent from 12524 to
	 * 12525. Any class compiled against the old numbers would then match the wrong entry until it
	 * is recompiled.
	 */
        /**
         * The sequence starts at 12523, not at zero. A value's position in this list is the value
         * minus 12523. For example, Theme_AppCompat is 12694 - 12523 = 171, and
         * Widget_AppCompat_ActionBar is 12775 - 12523 = 252.
         */
        public static final int ShapeAppearance_MaterialComponents = 12523;
        public static final int ShapeAppearance_MaterialComponents_LargeComponent = 12524;
        public static final int ShapeAppearance_MaterialComponents_MediumComponent = 12525;
        public static final int ShapeAppearance_MaterialComponents_SmallComponent = 12526;
        public static final int ShapeAppearance_MaterialComponents_Test = 12527;
        public static final int ShapeAppearance_MaterialComponents_Tooltip = 12528;
        public static final int TalkFullScreenTheme = 12529;
        public static final int TalkFullScreenTheme1 = 12530;
        /**
         * These four TestStyle names and the two TestTheme names sort before the Test_ names that
         * follow. Uppercase letters come before the underscore in ASCII, so 'S' and 'T' precede
         * '_' at the fifth character.
         */
        public static final int TestStyleWithLineHeight = 12531;
        public static final int TestStyleWithLineHeightAppearance = 12532;
        public static final int TestStyleWithThemeLineHeightAttribute = 12533;
        public static final int TestStyleWithoutLineHeight = 12534;
        public static final int TestThemeWithLineHeight = 12535;
        public static final int TestThemeWithLineHeightDisabled = 12536;
        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 12537;
        public static final int Test_Theme_MaterialComponents_MaterialCalendar = 12538;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar = 12539;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 12540;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 12541;
        /**
         * The TextAppearance_ block runs from 12542 to 12645 (104 names). Within it, AppCompat
         * sorts before Compat, Design, MaterialComponents, StatusBar and Widget purely by the
         * character after the underscore.
         */
        public static final int TextAppearance_AppCompat = 12542;
        public static final int TextAppearance_AppCompat_Body1 = 12543;
        public static final int TextAppearance_AppCompat_Body2 = 12544;
        public static final int TextAppearance_AppCompat_Button = 12545;
        public static final int TextAppearance_AppCompat_Caption = 12546;
        public static final int TextAppearance_AppCompat_Display1 = 12547;
        public static final int TextAppearance_AppCompat_Display2 = 12548;
        public static final int TextAppearance_AppCompat_Display3 = 12549;
        public static final int TextAppearance_AppCompat_Display4 = 12550;
        public static final int TextAppearance_AppCompat_Headline = 12551;
        public static final int TextAppearance_AppCompat_Inverse = 12552;
        public static final int TextAppearance_AppCompat_Large = 12553;
        public static final int TextAppearance_AppCompat_Large_Inverse = 12554;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 12555;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 12556;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 12557;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 12558;
        public static final int TextAppearance_AppCompat_Medium = 12559;
        public static final int TextAppearance_AppCompat_Medium_Inverse = 12560;
        public static final int TextAppearance_AppCompat_Menu = 12561;
        public static final int TextAppearance_AppCompat_Notification = 12562;
        public static final int TextAppearance_AppCompat_Notification_Info = 12563;
        public static final int TextAppearance_AppCompat_Notification_Info_Media = 12564;
        public static final int TextAppearance_AppCompat_Notification_Line2 = 12565;
        public static final int TextAppearance_AppCompat_Notification_Line2_Media = 12566;
        public static final int TextAppearance_AppCompat_Notification_Media = 12567;
        public static final int TextAppearance_AppCompat_Notification_Time = 12568;
        public static final int TextAppearance_AppCompat_Notification_Time_Media = 12569;
        public static final int TextAppearance_AppCompat_Notification_Title = 12570;
        public static final int TextAppearance_AppCompat_Notification_Title_Media = 12571;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 12572;
        public static final int TextAppearance_AppCompat_SearchResult_Title = 12573;
        public static final int TextAppearance_AppCompat_Small = 12574;
        public static final int TextAppearance_AppCompat_Small_Inverse = 12575;
        public static final int TextAppearance_AppCompat_Subhead = 12576;
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 12577;
        public static final int TextAppearance_AppCompat_Title = 12578;
        public static final int TextAppearance_AppCompat_Title_Inverse = 12579;
        public static final int TextAppearance_AppCompat_Tooltip = 12580;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 12581;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 12582;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 12583;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 12584;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 12585;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 12586;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 12587;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 12588;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 12589;
        public static final int TextAppearance_AppCompat_Widget_Button = 12590;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 12591;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 12592;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 12593;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 12594;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 12595;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 12596;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 12597;
        public static final int TextAppearance_AppCompat_Widget_Switch = 12598;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 12599;
        public static final int TextAppearance_Compat_Notification = 12600;
        public static final int TextAppearance_Compat_Notification_Info = 12601;
        public static final int TextAppearance_Compat_Notification_Info_Media = 12602;
        public static final int TextAppearance_Compat_Notification_Line2 = 12603;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 12604;
        public static final int TextAppearance_Compat_Notification_Media = 12605;
        public static final int TextAppearance_Compat_Notification_Time = 12606;
        public static final int TextAppearance_Compat_Notification_Time_Media = 12607;
        public static final int TextAppearance_Compat_Notification_Title = 12608;
        public static final int TextAppearance_Compat_Notification_Title_Media = 12609;
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 12610;
        public static final int TextAppearance_Design_Counter = 12611;
        public static final int TextAppearance_Design_Counter_Overflow = 12612;
        public static final int TextAppearance_Design_Error = 12613;
        public static final int TextAppearance_Design_HelperText = 12614;
        public static final int TextAppearance_Design_Hint = 12615;
        public static final int TextAppearance_Design_Placeholder = 12616;
        public static final int TextAppearance_Design_Prefix = 12617;
        public static final int TextAppearance_Design_Snackbar_Message = 12618;
        public static final int TextAppearance_Design_Suffix = 12619;
        public static final int TextAppearance_Design_Tab = 12620;
        public static final int TextAppearance_MaterialComponents_Badge = 12621;
        public static final int TextAppearance_MaterialComponents_Body1 = 12622;
        public static final int TextAppearance_MaterialComponents_Body2 = 12623;
        public static final int TextAppearance_MaterialComponents_Button = 12624;
        public static final int TextAppearance_MaterialComponents_Caption = 12625;
        public static final int TextAppearance_MaterialComponents_Chip = 12626;
        public static final int TextAppearance_MaterialComponents_Headline1 = 12627;
        public static final int TextAppearance_MaterialComponents_Headline2 = 12628;
        public static final int TextAppearance_MaterialComponents_Headline3 = 12629;
        public static final int TextAppearance_MaterialComponents_Headline4 = 12630;
        public static final int TextAppearance_MaterialComponents_Headline5 = 12631;
        public static final int TextAppearance_MaterialComponents_Headline6 = 12632;
        public static final int TextAppearance_MaterialComponents_Overline = 12633;
        public static final int TextAppearance_MaterialComponents_Subtitle1 = 12634;
        public static final int TextAppearance_MaterialComponents_Subtitle2 = 12635;
        public static final int TextAppearance_MaterialComponents_Tab = 12636;
        public static final int TextAppearance_MaterialComponents_Tooltip = 12637;
        public static final int TextAppearance_StatusBar_EventContent = 12638;
        public static final int TextAppearance_StatusBar_EventContent_Info = 12639;
        public static final int TextAppearance_StatusBar_EventContent_Line2 = 12640;
        public static final int TextAppearance_StatusBar_EventContent_Time = 12641;
        public static final int TextAppearance_StatusBar_EventContent_Title = 12642;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 12643;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 12644;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 12645;
        /**
         * ThemeOverlayColorAccentRed comes before ThemeOverlay_AppCompat because 'C' precedes '_'
         * in ASCII. Moving it below the underscore names would break the one-per-line numbering of
         * the ThemeOverlay_ block.
         */
        public static final int ThemeOverlayColorAccentRed = 12646;
        public static final int ThemeOverlay_AppCompat = 12647;
        public static final int ThemeOverlay_AppCompat_ActionBar = 12648;
        public static final int ThemeOverlay_AppCompat_Dark = 12649;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 12650;
        public static final int ThemeOverlay_AppCompat_DayNight = 12651;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 12652;
        public static final int ThemeOverlay_AppCompat_Dialog = 12653;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 12654;
        public static final int ThemeOverlay_AppCompat_Light = 12655;
        public static final int ThemeOverlay_Design_TextInputEditText = 12656;
        public static final int ThemeOverlay_MaterialComponents = 12657;
        public static final int ThemeOverlay_MaterialComponents_ActionBar = 12658;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 12659;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 12660;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 12661;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 12662;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 12663;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 12664;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 12665;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 12666;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 12667;
        public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 12668;
        public static final int ThemeOverlay_MaterialComponents_Dark = 12669;
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 12670;
        public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 12671;
        public static final int ThemeOverlay_MaterialComponents_Dialog = 12672;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 12673;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 12674;
        public static final int ThemeOverlay_MaterialComponents_Light = 12675;
        public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog = 12676;
        public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 12677;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 12678;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 12679;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 12680;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 12681;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 12682;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 12683;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 12684;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 12685;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 12686;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 12687;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 12688;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 12689;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 12690;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 12691;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 12692;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 12693;
        /**
         * Every Theme_ name follows every ThemeOverlay name because 'O' precedes '_'. This block
         * runs from 12694 to 12770 (77 names).
         */
        public static final int Theme_AppCompat = 12694;
        public static final int Theme_AppCompat_CompactMenu = 12695;
        public static final int Theme_AppCompat_DayNight = 12696;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 12697;
        public static final int Theme_AppCompat_DayNight_Dialog = 12698;
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 12699;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 12700;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 12701;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 12702;
        public static final int Theme_AppCompat_Dialog = 12703;
        public static final int Theme_AppCompat_DialogWhenLarge = 12704;
        public static final int Theme_AppCompat_Dialog_Alert = 12705;
        public static final int Theme_AppCompat_Dialog_MinWidth = 12706;
        public static final int Theme_AppCompat_Empty = 12707;
        public static final int Theme_AppCompat_Light = 12708;
        public static final int Theme_AppCompat_Light_DarkActionBar = 12709;
        public static final int Theme_AppCompat_Light_Dialog = 12710;
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 12711;
        public static final int Theme_AppCompat_Light_Dialog_Alert = 12712;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 12713;
        public static final int Theme_AppCompat_Light_NoActionBar = 12714;
        public static final int Theme_AppCompat_NoActionBar = 12715;
        public static final int Theme_Design = 12716;
        public static final int Theme_Design_BottomSheetDialog = 12717;
        public static final int Theme_Design_Light = 12718;
        public static final int Theme_Design_Light_BottomSheetDialog = 12719;
        public static final int Theme_Design_Light_NoActionBar = 12720;
        public static final int Theme_Design_NoActionBar = 12721;
        public static final int Theme_MaterialComponents = 12722;
        public static final int Theme_MaterialComponents_BottomSheetDialog = 12723;
        public static final int Theme_MaterialComponents_Bridge = 12724;
        public static final int Theme_MaterialComponents_CompactMenu = 12725;
        public static final int Theme_MaterialComponents_DayNight = 12726;
        public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 12727;
        public static final int Theme_MaterialComponents_DayNight_Bridge = 12728;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 12729;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 12730;
        public static final int Theme_MaterialComponents_DayNight_Dialog = 12731;
        public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 12732;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 12733;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 12734;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 12735;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 12736;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 12737;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 12738;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 12739;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar = 12740;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 12741;
        public static final int Theme_MaterialComponents_Dialog = 12742;
        public static final int Theme_MaterialComponents_DialogWhenLarge = 12743;
        public static final int Theme_MaterialComponents_Dialog_Alert = 12744;
        public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 12745;
        public static final int Theme_MaterialComponents_Dialog_Bridge = 12746;
        public static final int Theme_MaterialComponents_Dialog_FixedSize = 12747;
        public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 12748;
        public static final int Theme_MaterialComponents_Dialog_MinWidth = 12749;
        public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 12750;
        public static final int Theme_MaterialComponents_Light = 12751;
        public static final int Theme_MaterialComponents_Light_BarSize = 12752;
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 12753;
        public static final int Theme_MaterialComponents_Light_Bridge = 12754;
        public static final int Theme_MaterialComponents_Light_DarkActionBar = 12755;
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 12756;
        public static final int Theme_MaterialComponents_Light_Dialog = 12757;
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 12758;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert = 12759;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 12760;
        public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 12761;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 12762;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 12763;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 12764;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 12765;
        public static final int Theme_MaterialComponents_Light_LargeTouch = 12766;
        public static final int Theme_MaterialComponents_Light_NoActionBar = 12767;
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 12768;
        public static final int Theme_MaterialComponents_NoActionBar = 12769;
        public static final int Theme_MaterialComponents_NoActionBar_Bridge = 12770;
        /**
         * TranslucentTheme, Transparent, UpdateAppDialog and UpdateAppNumberProgressBar_Red have
         * no shared prefix. They sit between the Theme_ and Widget_ blocks only because of ASCII
         * order. Their values, 12771 to 12774, follow from that position alone.
         */
        public static final int TranslucentTheme = 12771;
        public static final int Transparent = 12772;
        public static final int UpdateAppDialog = 12773;
        public static final int UpdateAppNumberProgressBar_Red = 12774;
        /**
         * The Widget_AppCompat_ names continue the same count without a break, starting at 12775.
         * The Light_ variants sort after ImageButton because 'L' follows 'I'.
         */
        public static final int Widget_AppCompat_ActionBar = 12775;
        public static final int Widget_AppCompat_ActionBar_Solid = 12776;
        public static final int Widget_AppCompat_ActionBar_TabBar = 12777;
        public static final int Widget_AppCompat_ActionBar_TabText = 12778;
        public static final int Widget_AppCompat_ActionBar_TabView = 12779;
        public static final int Widget_AppCompat_ActionButton = 12780;
        public static final int Widget_AppCompat_ActionButton_CloseMode = 12781;
        public static final int Widget_AppCompat_ActionButton_Overflow = 12782;
        public static final int Widget_AppCompat_ActionMode = 12783;
        public static final int Widget_AppCompat_ActivityChooserView = 12784;
        public static final int Widget_AppCompat_AutoCompleteTextView = 12785;
        public static final int Widget_AppCompat_Button = 12786;
        public static final int Widget_AppCompat_ButtonBar = 12787;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 12788;
        public static final int Widget_AppCompat_Button_Borderless = 12789;
        public static final int Widget_AppCompat_Button_Borderless_Colored = 12790;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 12791;
        public static final int Widget_AppCompat_Button_Colored = 12792;
        public static final int Widget_AppCompat_Button_Small = 12793;
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 12794;
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 12795;
        public static final int Widget_AppCompat_CompoundButton_Switch = 12796;
        public static final int Widget_AppCompat_DrawerArrowToggle = 12797;
        public static final int Widget_AppCompat_DropDownItem_Spinner = 12798;
        public static final int Widget_AppCompat_EditText = 12799;
        public static final int Widget_AppCompat_ImageButton = 12800;
        public static final int Widget_AppCompat_Light_ActionBar = 12801;
        public static final int Widget_AppCompat_Light_ActionBar_Solid = 12802;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 12803;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 12804;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 12805;
        public static final int Widget_AppCompat_Light_ActionBar_TabText = 12806;
        /**
         * This is the highest value in the class. A name that sorts after this one can take 12808
         * without shifting any existing value, so existing compiled readers keep matching. A name
         * that sorts anywhere earlier shifts every value from its position onward.
         */
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 12807;
    }

    public static final class layout {
    /**
     * Values run from 9575 to 9635, one step per field with no gaps. The ids rise in the same
     * order as the names sort by character code. The next group does not start until 10283, so
     * these numbers are not contiguous with menu.
     */
        /**
         * Names starting with an underscore come first because '_' sorts before every lowercase
         * letter. Every name in this file begins with either an underscore or a lowercase letter.
         */
        public static final int _xpopup_adapter_text = 9575;

        public static final int _xpopup_adapter_text_match = 9576;

        public static final int _xpopup_attach_impl_list = 9577;

        public static final int _xpopup_attach_popup_view = 9578;

        public static final int _xpopup_bottom_impl_list = 9579;

        public static final int _xpopup_bottom_popup_view = 9580;

        public static final int _xpopup_center_impl_confirm = 9581;

        public static final int _xpopup_center_impl_list = 9582;

        public static final int _xpopup_center_impl_loading = 9583;

        public static final int _xpopup_center_popup_view = 9584;

        public static final int _xpopup_divider = 9585;

        public static final int _xpopup_drawer_popup_view = 9586;

        public static final int _xpopup_fullscreen_popup_view = 9587;

        public static final int _xpopup_image_viewer_popup_view = 9588;

        public static final int _xpopup_part_shadow_popup_view = 9589;

        /**
         * This follows _xpopup_part_shadow_popup_view (9589) because '_' sorts before 's' at the
         * first differing character. The two names differ only by that underscore, yet they are
         * distinct constants with distinct ids.
         */
        public static final int _xpopup_partshadow_popup_view = 9590;

        public static final int a_details_opencs_lockor = 9591;

        /**
         * The abc_ names start at 9592, right after the last underscore name, 9591 for
         * a_details_opencs_lockor. That name sorts first among the 'a' names because '_' comes
         * before 'b' and 'c'.
         */
        public static final int abc_action_bar_title_item = 9592;

        public static final int abc_action_bar_up_container = 9593;

        public static final int abc_action_bar_view_list_nav_layout = 9594;

        public static final int abc_action_menu_item_layout = 9595;

        public static final int abc_action_menu_layout = 9596;

        public static final int abc_action_mode_bar = 9597;

        public static final int abc_action_mode_close_item_material = 9598;

        public static final int abc_activity_chooser_view = 9599;

        public static final int abc_activity_chooser_view_list_item = 9600;

        public static final int abc_alert_dialog_button_bar_material = 9601;

        public static final int abc_alert_dialog_material = 9602;

        public static final int abc_alert_dialog_title_material = 9603;

        public static final int abc_cascading_menu_item_layout = 9604;

        public static final int abc_dialog_title_material = 9605;

        public static final int abc_expanded_menu_layout = 9606;

        public static final int abc_list_menu_item_checkbox = 9607;

        public static final int abc_list_menu_item_icon = 9608;

        public static final int abc_list_menu_item_layout = 9609;

        public static final int abc_list_menu_item_radio = 9610;

        public static final int abc_popup_menu_header_item_layout = 9611;

        public static final int abc_popup_menu_item_layout = 9612;

        public static final int abc_screen_content_include = 9613;

        public static final int abc_screen_simple = 9614;

        public static final int abc_screen_simple_overlay_action_mode = 9615;

        public static final int abc_screen_toolbar = 9616;

        public static final int abc_search_dropdown_item_icons_2line = 9617;

        public static final int abc_search_view = 9618;

        public static final int abc_select_dialog_material = 9619;

        public static final int abc_tooltip = 9620;

        /**
         * This sorts after abc_tooltip (9620) because "ac" comes after "ab". The spelling of the
         * name is kept as is: code refers to the field by this exact identifier.
         */
        public static final int acativity_centert_pic_video = 9621;

        public static final int acsloading_empty_data = 9622;

        public static final int acsloading_load_failed = 9623;

        public static final int acsloading_load_success = 9624;

        public static final int acsloading_loading = 9625;

        public static final int activity_base_mvvm = 9626;

        public static final int activity_boxing = 9627;

        public static final int activity_boxing_bottom_sheet = 9628;

        public static final int activity_boxing_view = 9629;

        public static final int activity_class_edb = 9630;

        public static final int activity_class_room = 9631;

        public static final int activity_class_test = 9632;

        public static final int activity_custom_error = 9633;

        public static final int activity_evaluate = 9634;

        public static final int activity_full_videoplay = 9635;


    /**
     * One hundred eighty-nine constants, 10094 through 10282 with no gaps (10282 - 10094 + 1 =
     * 189). They step by one in the same character order as the names. Two layout fields never
     * share a number. Keep it that way: two equal values in one switch would fail to compile as
     * duplicate case labels.
     */
        /**
         * The layout numbers start here. Names from t onward take the low end of the range because
         * sorting runs by character code.
         */
        public static final int text_view_without_line_height = 10094;
        public static final int titlebar = 10095;
        public static final int tk_action_bar_item_notice = 10096;
        public static final int tk_action_bar_one = 10097;
        public static final int tk_activity_device_testing = 10098;
        public static final int tk_activity_large_class = 10099;
        public static final int tk_activity_one_to_many = 10100;
        public static final int tk_activity_one_to_one = 10101;
        public static final int tk_beauty = 10102;
        public static final int tk_class_course_item = 10103;
        public static final int tk_course_function_guide = 10104;
        public static final int tk_download_progress_view = 10105;
        public static final int tk_edit_input = 10106;
        public static final int tk_face_image_wb = 10107;
        public static final int tk_fragment_add_course_dialog = 10108;
        public static final int tk_fragment_course_dialog = 10109;
        public static final int tk_fragment_face_share = 10110;
        public static final int tk_fragment_live_user_list_dialog = 10111;
        public static final int tk_fragment_movie = 10112;
        public static final int tk_fragment_screen = 10113;
        public static final int tk_fragment_video = 10114;
        public static final int tk_fragment_white_pad = 10115;
        public static final int tk_fullscreen_videoitem = 10116;
        public static final int tk_identity_selected = 10117;
        public static final int tk_item_answer = 10118;
        public static final int tk_item_answer_details = 10119;
        public static final int tk_item_eraser = 10120;
        public static final int tk_item_fast_reply = 10121;
        public static final int tk_item_font = 10122;
        public static final int tk_item_form = 10123;
        public static final int tk_item_page_leftorright = 10124;
        public static final int tk_item_page_list = 10125;
        public static final int tk_item_page_list_tv = 10126;
        public static final int tk_item_pages = 10127;
        public static final int tk_item_pen = 10128;
        public static final int tk_item_remark = 10129;
        public static final int tk_item_screenshot = 10130;
        /**
         * Names are kept exactly as written. Any reference by name elsewhere must use this exact
         * spelling, or the lookup does not compile.
         */
        public static final int tk_item_small_buttom = 10131;
        public static final int tk_item_small_whiteboard = 10132;
        public static final int tk_item_tools = 10133;
        public static final int tk_item_video_frame_many = 10134;
        public static final int tk_item_video_frame_one_to_many = 10135;
        public static final int tk_item_viewlist = 10136;
        public static final int tk_layout_all_action_pop = 10137;
        public static final int tk_layout_beauty_item = 10138;
        public static final int tk_layout_black_list_item = 10139;
        public static final int tk_layout_chat_control = 10140;
        public static final int tk_layout_chat_list_item = 10141;
        public static final int tk_layout_chat_message_edit_input = 10142;
        public static final int tk_layout_chat_pop = 10143;
        public static final int tk_layout_control_dialog = 10144;
        public static final int tk_layout_course_more_rename = 10145;
        public static final int tk_layout_course_popupwindow = 10146;
        public static final int tk_layout_crash_dialog = 10147;
        public static final int tk_layout_default_dialog = 10148;
        public static final int tk_layout_exit_dialog = 10149;
        public static final int tk_layout_file_list_item = 10150;
        public static final int tk_layout_function_control = 10151;
        public static final int tk_layout_guide_student_hand_up = 10152;
        public static final int tk_layout_guide_teacher = 10153;
        public static final int tk_layout_guide_teacher_one_to_one = 10154;
        public static final int tk_layout_image_chat_list_item = 10155;
        public static final int tk_layout_input_pop = 10156;
        public static final int tk_layout_join_black_view = 10157;
        public static final int tk_layout_large_class_live = 10158;
        public static final int tk_layout_live_notice = 10159;
        public static final int tk_layout_live_user_item = 10160;
        public static final int tk_layout_live_user_type_item = 10161;
        public static final int tk_layout_loading = 10162;
        public static final int tk_layout_many_pop = 10163;
        public static final int tk_layout_media_control = 10164;
        public static final int tk_layout_member_list_item = 10165;
        public static final int tk_layout_member_list_popupwindow = 10166;
        public static final int tk_layout_mp3_play_control = 10167;
        public static final int tk_layout_net_dialog = 10168;
        public static final int tk_layout_one_pop = 10169;
        public static final int tk_layout_play_back_seek = 10170;
        public static final int tk_layout_play_speed_item = 10171;
        public static final int tk_layout_send_gift_item = 10172;
        public static final int tk_layout_send_gift_pop = 10173;
        public static final int tk_layout_setting_pop = 10174;
        public static final int tk_layout_student_guide = 10175;
        public static final int tk_layout_system_chat_list_item = 10176;
        public static final int tk_layout_tools_answer = 10177;
        public static final int tk_layout_tools_answer_pad = 10178;
        public static final int tk_layout_tools_group_rotation = 10179;
        public static final int tk_layout_tools_lottery = 10180;
        public static final int tk_layout_tools_lottery_video = 10181;
        public static final int tk_layout_tools_pop = 10182;
        public static final int tk_layout_tools_responder = 10183;
        public static final int tk_layout_tools_timer = 10184;
        public static final int tk_layout_user_more = 10185;
        public static final int tk_layout_video_control = 10186;
        public static final int tk_layout_video_double_control = 10187;
        public static final int tk_layout_wifi_status_pop = 10188;
        public static final int tk_play_back_bar = 10189;
        public static final int tk_pop_teacher_control = 10190;
        public static final int tk_popup_av_control = 10191;
        public static final int tk_popup_course_media_title_layout = 10192;
        public static final int tk_popup_photo_control = 10193;
        public static final int tk_popup_play_speed_layout = 10194;
        public static final int tk_popup_student_control = 10195;
        public static final int tk_popup_student_control_new = 10196;
        public static final int tk_popup_student_control_one_to_one = 10197;
        public static final int tk_popup_student_control_phone = 10198;
        public static final int tk_popup_student_name_list_layout = 10199;
        public static final int tk_popup_title_file_member_layout = 10200;
        public static final int tk_provider_paths = 10201;
        /**
         * The spelling is kept as it stands for the same reason: the field name is the only handle
         * other code has, so renaming it breaks every reference at compile time.
         */
        public static final int tk_rase_hand_tip_pop = 10202;
        public static final int tk_search_course_item = 10203;
        public static final int tk_speed_model_pop = 10204;
        public static final int tk_system_msg_item = 10205;
        public static final int tk_teacher_rase_hand_pop = 10206;
        public static final int tk_time_statue_desc = 10207;
        public static final int tk_tools_answer_one = 10208;
        public static final int tk_tools_answer_two = 10209;
        public static final int tk_tools_answer_two_pad = 10210;
        public static final int tk_tools_pop_class = 10211;
        public static final int tk_video_item_pen = 10212;
        public static final int tk_video_item_tools = 10213;
        public static final int tk_view_end_class = 10214;
        /**
         * Plain toast comes before toast1, and toast1 before every toast_ name. A name is smaller
         * than any longer name it starts, and the digit '1' sorts before '_'. For example, toast
         * is 10215, toast1 is 10216 and toast_classroom_board_permission_layout is 10217.
         */
        public static final int toast = 10215;
        public static final int toast1 = 10216;
        public static final int toast_classroom_board_permission_layout = 10217;
        public static final int toast_classtime_countdown_layout = 10218;
        public static final int toast_classtime_layout = 10219;
        public static final int toast_custom = 10220;
        public static final int toast_layout = 10221;
        public static final int toast_layout_define = 10222;
        public static final int toast_pen = 10223;
        public static final int tool_window_layout = 10224;
        public static final int tool_window_option_item_layout = 10225;
        public static final int tool_window_popup_color_item_layout = 10226;
        public static final int tool_window_popup_eraser_layout = 10227;
        public static final int tool_window_popup_font_layout = 10228;
        public static final int tool_window_popup_font_size_item_layout = 10229;
        public static final int tool_window_popup_pencil_layout = 10230;
        public static final int tool_window_popup_pencil_style_item_layout = 10231;
        public static final int tool_window_popup_shape_layout = 10232;
        public static final int tool_window_popup_thickness_item_layout = 10233;
        public static final int tooltip = 10234;
        /**
         * Names with a double underscore follow tooltip because 'w' sorts after 'o'. The extra
         * underscore matters only when comparing against other tw names.
         */
        public static final int tw__action_bar = 10235;
        public static final int tw__activity_composer = 10236;
        public static final int tw__activity_oauth = 10237;
        public static final int tw__composer_view = 10238;
        public static final int tw__gallery_activity = 10239;
        public static final int tw__media_badge = 10240;
        public static final int tw__player_activity = 10241;
        public static final int tw__tweet = 10242;
        public static final int tw__tweet_compact = 10243;
        public static final int tw__tweet_quote = 10244;
        public static final int tw__video_control = 10245;
        public static final int ucrop_activity_photobox = 10246;
        public static final int ucrop_aspect_ratio = 10247;
        public static final int ucrop_controls = 10248;
        public static final int ucrop_layout_rotate_wheel = 10249;
        public static final int ucrop_layout_scale_wheel = 10250;
        public static final int ucrop_view = 10251;
        public static final int utils_toast_view = 10252;
        public static final int video_brightness = 10253;
        public static final int video_layout_ad = 10254;
        public static final int video_layout_custom = 10255;
        public static final int video_layout_normal = 10256;
        public static final int video_layout_sample_ad = 10257;
        public static final int video_layout_standard = 10258;
        public static final int video_layout_standard_fullscreen = 10259;
        /**
         * The _my name sorts before _my2 because it is a prefix of it. This gives 10260 and 10261.
         */
        public static final int video_layout_standard_my = 10260;
        public static final int video_layout_standard_my2 = 10261;
        public static final int video_progress_dialog = 10262;
        public static final int video_volume_dialog = 10263;
        public static final int video_window_audio_view_layout = 10264;
        public static final int video_window_layout = 10265;
        public static final int view_eowebview_progressbar_layout = 10266;
        public static final int view_global_loading_status = 10267;
        public static final int view_home_banner_item = 10268;
        public static final int view_home_banner_item_new = 10269;
        public static final int view_load_more = 10270;
        public static final int view_loading2 = 10271;
        public static final int view_loading_new = 10272;
        public static final int view_loading_pre_class = 10273;
        public static final int view_thumb_video_lock = 10274;
        public static final int white_board_window_layout = 10275;
        public static final int whiteboard_window_boardload_failed_dialog_layout = 10276;
        public static final int whiteboard_window_boardload_progress_dialog_layout = 10277;
        public static final int whiteboard_window_boardload_timeout_layout = 10278;
        public static final int whiteboard_window_progress_loading_layout = 10279;
        public static final int window_class_room_select_cluster = 10280;
        public static final int window_cluster_item_layout = 10281;
        /**
         * This is the last layout constant. The group ends at 10282 with no gaps, so it holds 189
         * entries in total.
         */
        public static final int window_leader_board = 10282;
    }

    public static final class menu {
    /**
     * Three values, 10283 to 10285. They sit well above the last layout id (9635) and end one
     * below the first plurals id.
     */
        public static final int activity_boxing_image_viewer = 10283;

        public static final int cancel_menu = 10284;

        public static final int ucrop_menu_activity = 10285;

    }

    public static final class plurals {
    /**
     * Values 10286 to 10289 continue straight on from menu's last id, 10285, with no gap. Unlike
     * layout and menu, these two groups share one unbroken run.
     */
        public static final int mtrl_badge_content_description = 10286;

        public static final int tw__time_hours = 10287;

        public static final int tw__time_mins = 10288;

        public static final int tw__time_secs = 10289;

    }

    public static final class string {
    /**
     * Values run from 11707 to 12100, one step per field. That gives 394 ids in unbroken sequence,
     * matching the 394 fields in this group. Ordering is by character code, not by the numeric
     * suffix of a name, as the error-code entries below show.
     */
        public static final int serverReturnedErrorCode_865 = 11707;

        public static final int serverReturnedErrorCode_875 = 11708;

        public static final int serverReturnedErrorCode_876 = 11709;

        public static final int serverReturnedErrorCode_900 = 11710;

        /**
         * _900201 sorts after _900 because a shorter prefix comes first, and before _901 because
         * '0' < '1' at the third digit. So 11710 is _900, 11711 is _900201, 11712 is _900202, and
         * 11713 is _901.
         */
        public static final int serverReturnedErrorCode_900201 = 11711;

        public static final int serverReturnedErrorCode_900202 = 11712;

        public static final int serverReturnedErrorCode_901 = 11713;

        public static final int serverReturnedErrorCode_902 = 11714;

        public static final int serverReturnedErrorCode_903 = 11715;

        public static final int serverUserReturnedErrorCode_100 = 11716;

        /**
         * The numeric suffixes are compared as text. This gives _100 (11716), then _10001 (11717),
         * then _1008 (11718), then _102 (11719), even though 10001 is the largest of those
         * numbers. Code that needs these in numeric order cannot rely on their ids.
         */
        public static final int serverUserReturnedErrorCode_10001 = 11717;

        public static final int serverUserReturnedErrorCode_1008 = 11718;

        public static final int serverUserReturnedErrorCode_102 = 11719;

        public static final int serverUserReturnedErrorCode_1020 = 11720;

        public static final int serverUserReturnedErrorCode_1021 = 11721;

        public static final int serverUserReturnedErrorCode_1022 = 11722;

        public static final int serverUserReturnedErrorCode_103 = 11723;

        /**
         * The _sdk variant sorts right after _103 (11723) because the plain name is a prefix of
         * it, which puts this one at 11724.
         */
        public static final int serverUserReturnedErrorCode_103_sdk = 11724;

        public static final int serverUserReturnedErrorCode_107 = 11725;

        public static final int serverUserReturnedErrorCode_108 = 11726;

        public static final int serverUserReturnedErrorCode_109 = 11727;

        public static final int serverUserReturnedErrorCode_110 = 11728;

        public static final int serverUserReturnedErrorCode_111 = 11729;

        public static final int serverUserReturnedErrorCode_112 = 11730;

        public static final int serverUserReturnedErrorCode_113 = 11731;

        public static final int serverUserReturnedErrorCode_114 = 11732;

        public static final int serverUserReturnedErrorCode_137 = 11733;

        public static final int serverUserReturnedErrorCode_138 = 11734;

        public static final int serverUserReturnedErrorCode_345 = 11735;

        public static final int serverUserReturnedErrorCode_392 = 11736;

        public static final int serverUserReturnedErrorCode_393 = 11737;

        public static final int serverUserReturnedErrorCode_394 = 11738;

        /**
         * server_list_empty follows every serverUser… name because '_' sorts after the uppercase
         * 'R' and 'U' used in the names above. Lowercase 't' in "setting" then follows '_', which
         * is why 11740 comes next.
         */
        public static final int server_list_empty = 11739;

        public static final int setting = 11740;

        /**
         * "settings" comes directly after "setting" (11740) because a name that is a prefix of
         * another sorts first. The two are separate constants with ids one apart.
         */
        public static final int settings = 11741;

        public static final int settings_now = 11742;

        public static final int seventh_month = 11743;

        public static final int share_classin_max_count = 11744;

        public static final int share_copy_link = 11745;

        public static final int share_course = 11746;

        public static final int share_facebook = 11747;

        public static final int share_friend = 11748;

        public static final int share_linkedin = 11749;

        public static final int share_open_broswer = 11750;

        public static final int share_pad = 11751;

        public static final int share_pyq_content = 11752;

        public static final int share_pyq_title = 11753;

        public static final int share_qq = 11754;

        public static final int share_qq_content = 11755;

        public static final int share_qq_title = 11756;

        public static final int share_qzone = 11757;

        public static final int share_qzone_content = 11758;

        public static final int share_qzone_title = 11759;

        public static final int share_sms_string = 11760;

        public static final int share_system = 11761;

        public static final int share_twitter = 11762;

        public static final int share_wechat_friend = 11763;

        public static final int share_weibo = 11764;

        public static final int share_wx_content = 11765;

        public static final int share_wx_title = 11766;

        public static final int share_xlwb_content = 11767;

        public static final int share_xlwb_title = 11768;

        public static final int show_info = 11769;

        public static final int sixth_month = 11770;

        public static final int small_blackboard = 11771;

        public static final int small_blackboard_answering_state = 11772;

        public static final int small_blackboard_recycle_state = 11773;

        public static final int small_blackboard_reviewing_state = 11774;

        public static final int small_whiteboard = 11775;

        public static final int small_whiteboard_has_been_collected = 11776;

        /**
         * Uppercase letters inside a name sort before every lowercase letter. That is why
         * sosClassNoBegin (11777) precedes sosEnterReasonDetail (11778), and both precede
         * sosLess5Word (11779), by their fourth character.
         */
        public static final int sosClassNoBegin = 11777;

        public static final int sosEnterReasonDetail = 11778;

        public static final int sosLess5Word = 11779;

        public static final int sosNoNeedRepeatSubmit = 11780;

        public static final int sosNoUploadPicture = 11781;

        public static final int sosOuterRoomError = 11782;

        public static final int sosOuterRoomErrorRefresh = 11783;

        public static final int sosOuterRoomErrorReport = 11784;

        public static final int sosOuterRoomTitleCut = 11785;

        public static final int sosOuterRoomTitleDescribe = 11786;

        public static final int sosOuterRoomTitleType = 11787;

        public static final int sosReasonLess1 = 11788;

        public static final int sosSubmitFailed = 11789;

        public static final int sosSubmitSucced = 11790;

        /**
         * speak (11791) precedes speaker (11792), which precedes speaker_preview_describe (11793).
         * Each one is a prefix of the next, and '_' sorts before 's', which is why speakers lands
         * at 11795 after speaker_test.
         */
        public static final int speak = 11791;

        public static final int speaker = 11792;

        public static final int speaker_preview_describe = 11793;

        public static final int speaker_test = 11794;

        public static final int speakers = 11795;

        public static final int speed_model = 11796;

        public static final int speed_model_begin = 11797;

        public static final int srl_component_falsify = 11798;

        public static final int srl_content_empty = 11799;

        public static final int srl_footer_failed = 11800;

        public static final int srl_footer_finish = 11801;

        public static final int srl_footer_loading = 11802;

        public static final int srl_footer_nothing = 11803;

        public static final int srl_footer_pulling = 11804;

        public static final int srl_footer_refreshing = 11805;

        public static final int srl_footer_release = 11806;

        public static final int srl_header_failed = 11807;

        public static final int srl_header_finish = 11808;

        public static final int srl_header_loading = 11809;

        public static final int srl_header_pulling = 11810;

        public static final int srl_header_refreshing = 11811;

        public static final int srl_header_release = 11812;

        public static final int srl_header_secondary = 11813;

        public static final int srl_header_update = 11814;

        public static final int ssl_continue = 11815;

        public static final int ssl_fail = 11816;

        public static final int start_download = 11817;

        public static final int start_recording = 11818;

        public static final int start_reload = 11819;

        public static final int status_bar_notification_info_overflow = 11820;

        public static final int step_down = 11821;

        public static final int step_up = 11822;

        public static final int stop_recording = 11823;

        public static final int storage_permission_prompt = 11824;

        public static final int storage_permission_prompt_desc = 11825;

        public static final int storge_hint = 11826;

        public static final int str_china = 11827;

        public static final int stu_background = 11828;

        public static final int student = 11829;

        public static final int student_all = 11830;

        public static final int student_not_absent = 11831;

        public static final int submit = 11832;

        public static final int submitsucceed_advicefeedback = 11833;

        public static final int summary_collapsed_preference_list = 11834;

        public static final int sure = 11835;

        public static final int sure_delect_file_media = 11836;

        public static final int sure_get_out_the_people = 11837;

        public static final int swipe_left_to_hide_chat = 11838;

        public static final int switchover_discussionGroup = 11839;

        public static final int switchover_room = 11840;

        public static final int sync_student = 11841;

        public static final int t_selectpicture = 11842;

        public static final int t_uploadphoto = 11843;

        public static final int take_photo = 11844;

        public static final int task_revoked = 11845;

        public static final int task_shielded = 11846;

        public static final int tea_background = 11847;

        public static final int teacher = 11848;

        public static final int teacher_allowed_all_the_students_to_turn_the_page = 11849;

        public static final int teacher_forbids_all_the_students_to_turn_the_page = 11850;

        public static final int teacherinviteaudio = 11851;

        public static final int teacherinvitevideo = 11852;

        public static final int ten_month = 11853;

        public static final int th_only_audio = 11854;

        public static final int the_lesson_is_not_begin = 11855;

        public static final int the_room_is_full = 11856;

        public static final int the_user_is_forbid_speak = 11857;

        public static final int there_is_no_teacher_disable_covideo = 11858;

        public static final int there_is_no_teacher_disable_whiteboard = 11859;

        public static final int there_is_no_teacher_in_this_classroom = 11860;

        public static final int third_month = 11861;

        public static final int time_default = 11862;

        public static final int time_separator = 11863;

        public static final int time_statue_desc = 11864;

        public static final int timer = 11865;

        public static final int timer_cannot_stop = 11866;

        public static final int timer_error_tips = 11867;

        public static final int timer_start = 11868;

        /**
         * tip1 to tip7 take 11869 to 11875 in digit order. That holds only while each suffix is a
         * single digit: a tip10 would sort between tip1 and tip2.
         */
        public static final int tip1 = 11869;

        public static final int tip2 = 11870;

        public static final int tip3 = 11871;

        public static final int tip4 = 11872;

        public static final int tip5 = 11873;

        public static final int tip6 = 11874;

        public static final int tip7 = 11875;

        public static final int tips_camera = 11876;

        public static final int tips_image = 11877;

        public static final int tips_not_wifi = 11878;

        public static final int tips_not_wifi_cancel = 11879;

        public static final int tips_not_wifi_confirm = 11880;

        public static final int title_chat_room = 11881;

        public static final int title_formeropencsmyunlock = 11882;

        public static final int title_formeropencsplaybacka = 11883;

        public static final int title_msg = 11884;

        public static final int title_opencdetailformer = 11885;

        public static final int title_settings_dialog = 11886;

        public static final int title_student_list = 11887;

        public static final int title_teaching_material = 11888;

        public static final int tk_assistant_cut_courseware = 11889;

        public static final int tk_assistant_del_classbegin = 11890;

        public static final int tk_assistant_showpage = 11891;

        public static final int tk_beauty = 11892;

        public static final int tk_beauty_anim = 11893;

        public static final int tk_beauty_bigeyes = 11894;

        public static final int tk_beauty_dermabrasion = 11895;

        public static final int tk_beauty_err1 = 11896;

        public static final int tk_beauty_none = 11897;

        public static final int tk_beauty_reset = 11898;

        public static final int tk_beauty_rutty = 11899;

        public static final int tk_beauty_skinwhitening = 11900;

        public static final int tk_beauty_thinface = 11901;

        public static final int tk_cloud_all = 11902;

        public static final int tk_cloud_disk = 11903;

        public static final int tk_cloud_file_count = 11904;

        public static final int tk_cloud_floder = 11905;

        public static final int tk_cloud_select = 11906;

        public static final int tk_cloud_success = 11907;

        /**
         * The guide ids 11908 to 11915 follow the suffix digits 0 to 7. Any code that adds the
         * base id 11908 to an index gets the right entry only while suffixes stay single digits.
         */
        public static final int tk_course_function_guide_0 = 11908;

        public static final int tk_course_function_guide_1 = 11909;

        public static final int tk_course_function_guide_2 = 11910;

        public static final int tk_course_function_guide_3 = 11911;

        public static final int tk_course_function_guide_4 = 11912;

        public static final int tk_course_function_guide_5 = 11913;

        public static final int tk_course_function_guide_6 = 11914;

        public static final int tk_course_function_guide_7 = 11915;

        public static final int tk_course_rename_err1 = 11916;

        public static final int tk_course_rename_err2 = 11917;

        public static final int tk_course_use1 = 11918;

        public static final int tk_delect_course = 11919;

        public static final int tk_function_control = 11920;

        public static final int tk_function_control_desc = 11921;

        public static final int tk_hint_inputpop = 11922;

        public static final int tk_lasspatrol_del_classbegin = 11923;

        public static final int tk_lotteryvideo_err = 11924;

        public static final int tk_lotteryvideo_err1 = 11925;

        public static final int tk_lotteryvideo_err2 = 11926;

        public static final int tk_name = 11927;

        public static final int tk_no_class_state = 11928;

        public static final int tk_not_course = 11929;

        public static final int tk_not_search_course = 11930;

        public static final int tk_not_search_course1 = 11931;

        public static final int tk_onstage = 11932;

        public static final int tk_rename_course = 11933;

        public static final int tk_rename_course_err1 = 11934;

        public static final int tk_rename_course_err2 = 11935;

        public static final int tk_rename_course_err3 = 11936;

        public static final int tk_search = 11937;

        public static final int tk_search_none = 11938;

        public static final int tk_speaker = 11939;

        public static final int tk_student_showpage = 11940;

        public static final int tk_tv_course_inuse = 11941;

        public static final int tk_tv_course_result = 11942;

        public static final int tk_tv_course_use = 11943;

        public static final int tk_upload_course = 11944;

        public static final int tk_userlists = 11945;

        public static final int tk_video_control = 11946;

        public static final int tk_video_control_desc = 11947;

        public static final int tk_video_roulette_end = 11948;

        public static final int tk_video_roulette_start = 11949;

        public static final int tk_video_roulette_termination = 11950;

        public static final int tmp_classroom = 11951;

        public static final int toast_classroom_board_permission_false = 11952;

        public static final int toast_classroom_board_permission_true = 11953;

        public static final int toast_classroom_network_bad = 11954;

        /**
         * _0 (11955) precedes _0_arg (11956), which precedes _0_args (11957), each being a prefix
         * of the next. _1 (11958) follows because '1' sorts after '_'? No: '1' (49) sorts before
         * '_' (95). It follows here because the comparison stops at the first differing character,
         * '0' versus '1'.
         */
        public static final int toast_classtime_until_class_close_0 = 11955;

        public static final int toast_classtime_until_class_close_0_arg = 11956;

        public static final int toast_classtime_until_class_close_0_args = 11957;

        public static final int toast_classtime_until_class_close_1 = 11958;

        public static final int toast_classtime_until_class_end = 11959;

        public static final int toast_no_permission = 11960;

        public static final int toggle_player = 11961;

        public static final int toggle_ratio = 11962;

        public static final int toggle_render = 11963;

        public static final int tool_window_title = 11964;

        public static final int tracks = 11965;

        public static final int translate_content = 11966;

        public static final int translate_content_tag = 11967;

        public static final int turn_the_page = 11968;

        public static final int turntable = 11969;

        public static final int turntable_video = 11970;

        public static final int tv_course_title = 11971;

        public static final int tv_photograph = 11972;

        public static final int tw__composer_hint = 11973;

        public static final int tw__like_tweet = 11974;

        public static final int tw__liked_tweet = 11975;

        public static final int tw__loading_tweet = 11976;

        public static final int tw__login_btn_txt = 11977;

        public static final int tw__max_tweet_chars = 11978;

        public static final int tw__pause = 11979;

        public static final int tw__play = 11980;

        public static final int tw__post_tweet = 11981;

        public static final int tw__relative_date_format_long = 11982;

        public static final int tw__relative_date_format_short = 11983;

        public static final int tw__replay = 11984;

        public static final int tw__retweeted_by_format = 11985;

        public static final int tw__share_content_format = 11986;

        public static final int tw__share_subject_format = 11987;

        public static final int tw__share_tweet = 11988;

        public static final int tw__tweet_content_description = 11989;

        public static final int tw__tweet_media = 11990;

        public static final int twelve_month = 11991;

        public static final int ucrop_error_input_data_is_absent = 11992;

        public static final int ucrop_label_edit_photo = 11993;

        public static final int ucrop_label_original = 11994;

        public static final int ucrop_menu_crop = 11995;

        public static final int ucrop_mutate_exception_hint = 11996;

        public static final int udp_alert = 11997;

        public static final int udp_break = 11998;

        public static final int udp_faild = 11999;

        public static final int unable_to_set_speaker = 12000;

        public static final int unknown_account_type = 12001;

        public static final int unknown_login_error = 12002;

        public static final int unmute_all = 12003;

        public static final int unsupported_client_type = 12004;

        public static final int unsupported_client_version = 12005;

        public static final int up_and_down_network = 12006;

        public static final int up_file = 12007;

        public static final int up_std = 12008;

        public static final int update_fail_info = 12009;

        public static final int update_failed = 12010;

        public static final int update_linkedin_app_cancel = 12011;

        public static final int update_linkedin_app_download = 12012;

        public static final int update_linkedin_app_message = 12013;

        public static final int update_linkedin_app_title = 12014;

        public static final int update_now = 12015;

        public static final int updateing = 12016;

        public static final int upgrade = 12017;

        public static final int upload_failed = 12018;

        public static final int upload_log = 12019;

        public static final int upload_success = 12020;

        public static final int uploadlog_success = 12021;

        public static final int uploadphoto = 12022;

        public static final int user_enter_class_room = 12023;

        public static final int user_kick_out_class_room = 12024;

        public static final int user_kill_class_room = 12025;

        public static final int user_kill_class_room_enter_time = 12026;

        public static final int user_not_classroom = 12027;

        public static final int userlist = 12028;

        public static final int v7_preference_off = 12029;

        public static final int v7_preference_on = 12030;

        public static final int v_cache = 12031;

        public static final int vdec = 12032;

        public static final int verify_code = 12033;

        public static final int verify_code_reload = 12034;

        public static final int version_caption = 12035;

        public static final int version_content = 12036;

        public static final int video_change = 12037;

        public static final int video_compress_failed = 12038;

        public static final int video_compress_hint = 12039;

        public static final int video_max_duration = 12040;

        public static final int video_off = 12041;

        public static final int video_on = 12042;

        public static final int video_params_invalid = 12043;

        public static final int video_path_invalid = 12044;

        public static final int video_preview = 12045;

        public static final int video_preview_judge = 12046;

        public static final int video_window_camera_off = 12047;

        public static final int video_window_loading = 12048;

        public static final int video_window_no_camera = 12049;

        public static final int video_window_preparing = 12050;

        public static final int video_window_teacher_leave = 12051;

        public static final int video_window_wait_teacher = 12052;

        public static final int vnc_share_forbidden_hint = 12053;

        public static final int wait_record = 12054;

        public static final int watch_playback = 12055;

        /**
         * Each weekday's _cn name is exactly one above its plain name, for example week_friday
         * 12056 and week_friday_cn 12057. The days appear in alphabetical order, not calendar
         * order, so their ids cannot be used as day offsets.
         */
        public static final int week_friday = 12056;

        public static final int week_friday_cn = 12057;

        public static final int week_monday = 12058;

        public static final int week_monday_cn = 12059;

        public static final int week_saturday = 12060;

        public static final int week_saturday_cn = 12061;

        public static final int week_sunday = 12062;

        public static final int week_sunday_cn = 12063;

        public static final int week_thursday = 12064;

        public static final int week_thursday_cn = 12065;

        public static final int week_tuesday = 12066;

        public static final int week_tuesday_cn = 12067;

        public static final int week_wednesday = 12068;

        public static final int week_wednesday_cn = 12069;

        public static final int white_sdk_name = 12070;

        public static final int whiteboard_small_send = 12071;

        public static final int whiteboard_small_send_again = 12072;

        public static final int whiteboard_small_stu_send = 12073;

        public static final int whiteboard_small_stu_take_back = 12074;

        public static final int whiteboard_small_take_back = 12075;

        public static final int whiteboard_text = 12076;

        public static final int whiteboard_window_boardload_failed_dialog_close = 12077;

        public static final int whiteboard_window_boardload_failed_dialog_content = 12078;

        public static final int whiteboard_window_boardload_failed_dialog_retry = 12079;

        public static final int whiteboard_window_boardload_failed_dialog_title = 12080;

        public static final int whiteboard_window_boardload_progress_dialog_content = 12081;

        public static final int whiteboard_window_boardload_progress_dialog_timeout_jumpover = 12082;

        public static final int whiteboard_window_progress_loading_content = 12083;

        public static final int widget_service_notification_text = 12084;

        public static final int wifi_cha = 12085;

        public static final int wifi_delay = 12086;

        public static final int wifi_page_lose = 12087;

        public static final int wifi_roomid = 12088;

        public static final int wifi_state = 12089;

        public static final int wifi_you = 12090;

        public static final int wifi_zhong = 12091;

        public static final int will_start_class = 12092;

        public static final int women = 12093;

        public static final int write_permissions = 12094;

        public static final int xpopup_cancel = 12095;

        public static final int xpopup_ok = 12096;

        public static final int xpopup_save = 12097;

        public static final int yes = 12098;

        public static final int you_are_forbidden = 12099;

        /**
         * This is the last and highest id in the file, 12100.
         */
        public static final int your_name_should_not_be_empty = 12100;

    }

    public static final class integer {

    /**
     * Twenty-five constants, 9550 through 9574 with no gaps (9574 - 9550 + 1 = 25). The numbers
     * rise by one in name order. They only key the names and say nothing about the durations,
     * counts, alpha or line limits the names mention. Reading 9552 as a button count, or 9550 as
     * milliseconds, would be wrong.
     */
        /**
         * The first entry takes the lowest number in the group. A name that sorts earlier cannot
         * be added without shifting every number after it. Shifting numbers means recompiling all
         * readers, because the values are copied into their class files.
         */
        public static final int abc_config_activityDefaultDur = 9550;
        public static final int abc_config_activityShortDur = 9551;
        public static final int abc_max_action_buttons = 9552;
        public static final int animation_default_duration = 9553;
        public static final int app_bar_elevation_anim_duration = 9554;
        public static final int bottom_sheet_slide_duration = 9555;
        public static final int cancel_button_image_alpha = 9556;
        public static final int config_tooltipAnimTime = 9557;
        public static final int design_snackbar_text_max_lines = 9558;
        public static final int design_tab_indicator_anim_duration_ms = 9559;
        public static final int hide_password_duration = 9560;
        public static final int md_grid_width = 9561;
        public static final int mtrl_badge_max_character_count = 9562;
        public static final int mtrl_btn_anim_delay_ms = 9563;
        public static final int mtrl_btn_anim_duration_ms = 9564;
        public static final int mtrl_calendar_header_orientation = 9565;
        public static final int mtrl_calendar_selection_text_lines = 9566;
        public static final int mtrl_calendar_year_selector_span = 9567;
        /**
         * The mtrl_card names sort before mtrl_chip because 'a' comes before 'h'. Numbering
         * follows that plain string order, not any grouping by widget.
         */
        public static final int mtrl_card_anim_delay_ms = 9568;
        public static final int mtrl_card_anim_duration_ms = 9569;
        public static final int mtrl_chip_anim_duration = 9570;
        public static final int mtrl_tab_indicator_anim_duration_ms = 9571;
        public static final int show_password_duration = 9572;
        public static final int status_bar_notification_info_maxnum = 9573;
        /**
         * This is the last integer constant. The next free number before the layout range starts
         * is 9575.
         */
        public static final int ucrop_progress_loading_anim_time = 9574;
    }

    public static final class id {
    // ids the @BindView annotations name that the R2 pieces lacked
    public static final int amduserphone = 15148;
    public static final int classPrice = 15149;
    public static final int classTime = 15150;
    public static final int classroom_title_tv = 15151;
    public static final int cover_opencs = 15152;
    public static final int enterclassroom = 15154;
    public static final int id_txt_usual = 15155;
    public static final int imageView = 15156;
    public static final int imgTeacher = 15158;
    public static final int img_to_wx = 15160;
    public static final int introClass = 15161;
    public static final int introTeacher = 15162;
    public static final int introduce_class = 15163;
    public static final int introduce_teacher = 15164;
    public static final int linearLayout6 = 15165;
    public static final int mCoverOpencs = 15166;
    public static final int mHowmanyjoined = 15167;
    public static final int mScrollView = 15168;
    public static final int mShowor = 15169;
    public static final int mToPlaybackOr = 15170;
    public static final int mVp = 15171;
    public static final int operatorOfChaptersProfile = 15172;
    public static final int operatorOfSelfProfile = 15173;
    public static final int recyclerView = 15174;
    public static final int reservationAlbumChaptersCount = 15175;
    public static final int reservationAlbumChaptersTimes = 15176;
    public static final int reservationAlbumCost = 15177;
    public static final int reservationAlbumTitle = 15178;
    public static final int reservationAlbumYourLeaveAbeanCount = 15179;
    public static final int reservationDo = 15180;
    public static final int reservationRoot = 15181;
    public static final int reservationThink = 15182;
    public static final int send_opcd = 15183;
    public static final int tagsLayout = 15184;
    public static final int txtTeacher = 15185;
    public static final int txt_opencdetailformer = 15186;
    public static final int txt_times = 15187;

    /**
     * Two hundred fifty-nine constants, 6787 through 7045 with no gaps (7045 - 6787 + 1 = 259).
     * This is the lowest of the three ranges. Sorting is by character code, so every name that
     * starts with an uppercase letter comes before any name that starts with '_' or a lowercase
     * letter.
     */
        /**
         * Uppercase names such as ALT, CTRL and SHIFT take the first numbers only because capitals
         * sort before lowercase letters. The position says nothing about any link between them.
         */
        public static final int ALT = 6787;
        public static final int APPUID = 6788;
        public static final int BOTTOM_END = 6789;
        public static final int BOTTOM_START = 6790;
        /**
         * Names that start with an uppercase letter followed by lowercase text still sort among
         * the capitals. BaseQuickAdapter comes after BOTTOM_START because 'O' sorts before 'a'.
         */
        public static final int BaseQuickAdapter_databinding_support = 6791;
        public static final int BaseQuickAdapter_dragging_support = 6792;
        public static final int BaseQuickAdapter_swiping_support = 6793;
        public static final int BaseQuickAdapter_viewholder_support = 6794;
        public static final int COID = 6795;
        public static final int CTRL = 6796;
        public static final int CW270 = 6797;
        public static final int CW90 = 6798;
        public static final int Emoji_GridView = 6799;
        public static final int FUNCTION = 6800;
        public static final int FixedBehind = 6801;
        public static final int FixedFront = 6802;
        public static final int Full = 6803;
        public static final int Half = 6804;
        public static final int IPies = 6805;
        public static final int IPies4 = 6806;
        public static final int IPies5 = 6807;
        public static final int IPm = 6808;
        public static final int IPvideo = 6809;
        public static final int IPwww = 6810;
        public static final int META = 6811;
        public static final int MatchLayout = 6812;
        public static final int NO_DEBUG = 6813;
        public static final int PaintPad_1 = 6814;
        public static final int PaintPad_Top = 6815;
        public static final int SHIFT = 6816;
        public static final int SHOW_ALL = 6817;
        public static final int SHOW_PATH = 6818;
        public static final int SHOW_PROGRESS = 6819;
        public static final int SYM = 6820;
        public static final int Scale = 6821;
        public static final int TOP_END = 6822;
        public static final int TOP_START = 6823;
        public static final int Translate = 6824;
        public static final int UCUID = 6825;
        public static final int VipifyOr = 6826;
        /**
         * The leading underscore places this name after every uppercase name and before every
         * lowercase one. This gives it 6827, between VipifyOr at 6826 and above at 6828.
         */
        public static final int _ll_temp = 6827;
        public static final int above = 6828;
        public static final int accelerate = 6829;
        public static final int accessibility_action_clickable_span = 6830;
        /**
         * The numeric suffixes sort as text, not as numbers. After _0 and _1 come _10 through _19,
         * and only then _2. The suffix therefore does not match the offset from the first entry.
         * For example, _2 is 6843, not 6833, and _9 is 6862. Computing one of these ids as the _0
         * value plus the suffix would give the wrong field.
         */
        public static final int accessibility_custom_action_0 = 6831;
        public static final int accessibility_custom_action_1 = 6832;
        public static final int accessibility_custom_action_10 = 6833;
        public static final int accessibility_custom_action_11 = 6834;
        public static final int accessibility_custom_action_12 = 6835;
        public static final int accessibility_custom_action_13 = 6836;
        public static final int accessibility_custom_action_14 = 6837;
        public static final int accessibility_custom_action_15 = 6838;
        public static final int accessibility_custom_action_16 = 6839;
        public static final int accessibility_custom_action_17 = 6840;
        public static final int accessibility_custom_action_18 = 6841;
        public static final int accessibility_custom_action_19 = 6842;
        /**
         * Here _2 lands twelve places after _0 (6843 - 6831 = 12), after _0, _1 and the ten _1x
         * names.
         */
        public static final int accessibility_custom_action_2 = 6843;
        public static final int accessibility_custom_action_20 = 6844;
        public static final int accessibility_custom_action_21 = 6845;
        public static final int accessibility_custom_action_22 = 6846;
        public static final int accessibility_custom_action_23 = 6847;
        public static final int accessibility_custom_action_24 = 6848;
        public static final int accessibility_custom_action_25 = 6849;
        public static final int accessibility_custom_action_26 = 6850;
        public static final int accessibility_custom_action_27 = 6851;
        public static final int accessibility_custom_action_28 = 6852;
        public static final int accessibility_custom_action_29 = 6853;
        public static final int accessibility_custom_action_3 = 6854;
        public static final int accessibility_custom_action_30 = 6855;
        public static final int accessibility_custom_action_31 = 6856;
        /**
         * Here _4 is 6857, the twenty-seventh entry of the run, not the fifth.
         */
        public static final int accessibility_custom_action_4 = 6857;
        public static final int accessibility_custom_action_5 = 6858;
        public static final int accessibility_custom_action_6 = 6859;
        public static final int accessibility_custom_action_7 = 6860;
        public static final int accessibility_custom_action_8 = 6861;
        /**
         * This closes the run of thirty-two accessibility_custom_action entries, 6831 through 6862
         * (6862 - 6831 + 1 = 32). The suffixes cover 0 to 31 with each used once.
         */
        public static final int accessibility_custom_action_9 = 6862;
        public static final int accordion = 6863;
        public static final int account_view = 6864;
        public static final int action0 = 6865;
        public static final int action_bar = 6866;
        public static final int action_bar_activity_content = 6867;
        public static final int action_bar_container = 6868;
        public static final int action_bar_root = 6869;
        public static final int action_bar_spinner = 6870;
        public static final int action_bar_subtitle = 6871;
        public static final int action_bar_title = 6872;
        public static final int action_container = 6873;
        public static final int action_context_bar = 6874;
        public static final int action_divider = 6875;
        public static final int action_exit = 6876;
        public static final int action_image = 6877;
        public static final int action_menu_divider = 6878;
        public static final int action_menu_presenter = 6879;
        public static final int action_mode_bar = 6880;
        public static final int action_mode_bar_stub = 6881;
        public static final int action_mode_close_button = 6882;
        public static final int action_record = 6883;
        public static final int action_stop = 6884;
        public static final int action_text = 6885;
        public static final int actions = 6886;
        public static final int activity_chooser_view_content = 6887;
        public static final int activity_play = 6888;
        public static final int ad_full_id = 6889;
        public static final int ad_small_id = 6890;
        public static final int ad_time = 6891;
        public static final int add = 6892;
        public static final int adv_pager = 6893;
        public static final int agentweb_webview_id = 6894;
        /**
         * Names in camelCase sort with the other lowercase names by their first letters. Every
         * albumX name therefore comes before album_ because uppercase letters sort before '_'.
         */
        public static final int albumBack = 6895;
        public static final int albumCategoryName = 6896;
        public static final int albumCostAbean = 6897;
        public static final int albumDetailProfile = 6898;
        public static final int albumDetailProfileContent = 6899;
        public static final int albumImg = 6900;
        public static final int albumItemRoot = 6901;
        public static final int albumLabels = 6902;
        public static final int albumReservation = 6903;
        public static final int albumReviewCount = 6904;
        public static final int albumShare = 6905;
        public static final int albumTag = 6906;
        public static final int albumTitle = 6907;
        public static final int album_checked = 6908;
        public static final int album_layout = 6909;
        public static final int album_name = 6910;
        public static final int album_recycleview = 6911;
        public static final int album_shadow = 6912;
        public static final int album_size = 6913;
        public static final int album_thumbnail = 6914;
        public static final int alertTitle = 6915;
        public static final int aligned = 6916;
        public static final int all = 6917;
        public static final int all_refresh = 6918;
        public static final int alpha = 6919;
        public static final int always = 6920;
        /**
         * This spelling is kept as it stands. It sorts between always and animateToEnd, which
         * fixes these four entries at 6921 through 6924.
         */
        public static final int amswer_item_details_answers = 6921;
        public static final int amswer_item_details_name = 6922;
        public static final int amswer_item_details_time = 6923;
        public static final int amswer_nodata = 6924;
        public static final int animateToEnd = 6925;
        public static final int animateToStart = 6926;
        public static final int answer_add = 6927;
        public static final int answer_btn = 6928;
        public static final int answer_count = 6929;
        public static final int answer_delete = 6930;
        public static final int answer_detail = 6931;
        public static final int answer_details_img_left = 6932;
        public static final int answer_details_img_right = 6933;
        public static final int answer_details_lv = 6934;
        public static final int answer_details_tv_page = 6935;
        public static final int answer_details_tv_pagecount = 6936;
        public static final int answer_gv = 6937;
        public static final int answer_ll_a = 6938;
        public static final int answer_ll_b = 6939;
        public static final int answer_ll_c = 6940;
        public static final int answer_ll_content = 6941;
        public static final int answer_ll_d = 6942;
        public static final int answer_ll_details = 6943;
        public static final int answer_my = 6944;
        public static final int answer_one = 6945;
        public static final int answer_public = 6946;
        public static final int answer_right = 6947;
        public static final int answer_rl_a = 6948;
        public static final int answer_rl_b = 6949;
        public static final int answer_rl_c = 6950;
        public static final int answer_rl_d = 6951;
        public static final int answer_rl_e = 6952;
        public static final int answer_rl_f = 6953;
        public static final int answer_rl_g = 6954;
        public static final int answer_rl_h = 6955;
        public static final int answer_sbar_a = 6956;
        public static final int answer_sbar_b = 6957;
        public static final int answer_sbar_c = 6958;
        public static final int answer_sbar_d = 6959;
        public static final int answer_sbar_e = 6960;
        public static final int answer_sbar_f = 6961;
        public static final int answer_sbar_g = 6962;
        public static final int answer_sbar_h = 6963;
        public static final int answer_stu_btn = 6964;
        public static final int answer_time = 6965;
        public static final int answer_time_hint = 6966;
        public static final int answer_title = 6967;
        /**
         * The letter and _number pairs alternate: a, a_number, b, b_number and so on. The letter
         * alone is a prefix of its _number name, so it always sorts first. Each _number field is
         * exactly one above its letter, for example 6968 and 6969.
         */
        public static final int answer_tv_a = 6968;
        public static final int answer_tv_a_number = 6969;
        public static final int answer_tv_b = 6970;
        public static final int answer_tv_b_number = 6971;
        public static final int answer_tv_c = 6972;
        public static final int answer_tv_c_number = 6973;
        public static final int answer_tv_d = 6974;
        public static final int answer_tv_d_number = 6975;
        public static final int answer_tv_e = 6976;
        public static final int answer_tv_e_number = 6977;
        public static final int answer_tv_f = 6978;
        public static final int answer_tv_f_number = 6979;
        public static final int answer_tv_g = 6980;
        public static final int answer_tv_g_number = 6981;
        public static final int answer_tv_h = 6982;
        public static final int answer_tv_h_number = 6983;
        public static final int answer_two = 6984;
        public static final int appBar = 6985;
        public static final int app_video_brightness = 6986;
        public static final int app_video_brightness_box = 6987;
        public static final int app_video_brightness_icon = 6988;
        public static final int appliance_view = 6989;
        public static final int asConfigured = 6990;
        public static final int async = 6991;
        public static final int attachPopupContainer = 6992;
        public static final int audio = 6993;
        public static final int auto = 6994;
        public static final int autoComplete = 6995;
        public static final int autoCompleteToEnd = 6996;
        public static final int autoCompleteToStart = 6997;
        public static final int automatic = 6998;
        public static final int avm_media_voice_sb = 6999;
        public static final int avm_talk_voice_sb = 7000;
        public static final int award = 7001;
        /**
         * The back names show prefix sorting: back, backId, backLower, backLowerText, backUpper,
         * backUpperText, back_tiny. The underscore name comes last because '_' sorts after
         * uppercase letters.
         */
        public static final int back = 7002;
        public static final int backId = 7003;
        public static final int backLower = 7004;
        public static final int backLowerText = 7005;
        public static final int backUpper = 7006;
        public static final int backUpperText = 7007;
        public static final int back_tiny = 7008;
        public static final int banner_indicatorId = 7009;
        public static final int baseline = 7010;
        public static final int beginning = 7011;
        public static final int below = 7012;
        public static final int bg = 7013;
        public static final int bg_View = 7014;
        public static final int bg_img_pen = 7015;
        public static final int bg_video_back = 7016;
        public static final int blocking = 7017;
        public static final int both = 7018;
        public static final int bottom = 7019;
        public static final int bottomList = 7020;
        public static final int bottomPopupContainer = 7021;
        public static final int bottom_divider = 7022;
        public static final int bottom_layout = 7023;
        public static final int bottom_progressbar = 7024;
        public static final int bottom_rl = 7025;
        public static final int bottom_separator = 7026;
        public static final int bounce = 7027;
        public static final int box_count = 7028;
        public static final int boxingViewPlay = 7029;
        public static final int boxing_file_item_ll = 7030;
        public static final int boxing_file_iv = 7031;
        public static final int browser_actions_header_text = 7032;
        public static final int browser_actions_menu_item_icon = 7033;
        public static final int browser_actions_menu_item_text = 7034;
        public static final int browser_actions_menu_items = 7035;
        public static final int browser_actions_menu_view = 7036;
        public static final int browser_layout = 7037;
        public static final int bt_cancel_crash_message = 7038;
        public static final int bt_cancel_dialog = 7039;
        public static final int bt_ok_dialog = 7040;
        public static final int bt_send_crash_message = 7041;
        public static final int btnCancel = 7042;
        public static final int btnNegative = 7043;
        public static final int btnPositive = 7044;
        /**
         * This is the last id constant. It ends the group at 7045. Because the values are
         * compile-time constants, they can be used where Java requires a constant expression, such
         * as case labels and annotation values. Reading one does not trigger initialization of the
         * nested class.
         */
        public static final int btnSubmit = 7045;
  /**
   * The lowercase nested name is part of every qualified reference (R2.id.dismiss), so renaming it
   * breaks each caller. The values run without gaps from 7501 to 8042, one per field, which makes
   * 542 entries. Each value equals 7500 plus the entry's position, so the 200th entry,
   * fullscreen_sf_video, is 7700.
   */
    /**
     * First and lowest value in the block. Entries are listed in ascending case-sensitive
     * character order of their names, and each one is one greater than the entry above it. If a
     * new name is inserted at its sorted place and that plus-one step is kept, every later value
     * shifts by one. Appending after the last entry and using 8043 leaves all existing values as
     * they are.
     */
    public final static int dialog_url = 7501;

    public final static int difficultResult = 7502;

    public final static int difficultScoreRatingBar = 7503;

    public final static int difficultTitle = 7504;

    public final static int digitDivider = 7505;

    public final static int digitsSplitter = 7506;

    public final static int disableHome = 7507;

    public final static int dismiss = 7508;

    public final static int display_always = 7509;

    public final static int div = 7510;

    public final static int divide = 7511;

    public final static int divider = 7512;

    public final static int divider_view = 7513;

    public final static int document_delete = 7514;

    public final static int document_minimize = 7515;

    public final static int document_title = 7516;

    public final static int down_arr = 7517;

    public final static int download_Progress = 7518;

    public final static int dragDown = 7519;

    public final static int dragEnd = 7520;

    public final static int dragLeft = 7521;

    public final static int dragRight = 7522;

    public final static int dragStart = 7523;

    public final static int dragUp = 7524;

    public final static int drag_layer = 7525;

    public final static int drawerContentContainer = 7526;

    public final static int drawerLayout = 7527;

    public final static int dropdown_menu = 7528;

    public final static int duration_image_tip = 7529;

    public final static int duration_progressbar = 7530;

    public final static int dynamic = 7531;

    public final static int easeIn = 7532;

    public final static int easeInOut = 7533;

    public final static int easeOut = 7534;

    public final static int editBar = 7535;

    public final static int editDrawingView = 7536;

    public final static int editModeView = 7537;

    public final static int edit_input = 7538;

    public final static int edit_query = 7539;

    public final static int edit_scrawl_details_color_gv = 7540;

    public final static int edit_send_msg = 7541;

    public final static int edit_text_details_color_gv = 7542;

    public final static int edt_input_chat = 7543;

    public final static int eeo_shared = 7544;

    public final static int elseDo = 7545;

    public final static int elseText = 7546;

    public final static int emo_send = 7547;

    public final static int emojicon_icon = 7548;

    public final static int emojicon_pager = 7549;

    public final static int emojis_backspace = 7550;

    public final static int emojis_pager = 7551;

    public final static int emojis_tab = 7552;

    public final static int emojis_tab_0_recents = 7553;

    public final static int emojis_tab_1_people = 7554;

    public final static int emojis_tab_2_nature = 7555;

    public final static int emojis_tab_3_objects = 7556;

    public final static int emojis_tab_4_cars = 7557;

    public final static int emojis_tab_5_punctuation = 7558;

    public final static int emotion_FL = 7559;

    public final static int empty = 7560;

    public final static int emptyDataNotice = 7561;

    public final static int emptyView = 7562;

    public final static int empty_btn = 7563;

    public final static int empty_info_tv = 7564;

    public final static int empty_txt = 7565;

    public final static int empty_view = 7566;

    public final static int end = 7567;

    public final static int end_padder = 7568;

    public final static int enterAlways = 7569;

    public final static int enterAlwaysCollapsed = 7570;

    public final static int enter_class = 7571;

    public final static int eoDrawingView = 7572;

    public final static int eo_count_down_button = 7573;

    public final static int eo_date_picker = 7574;

    public final static int eo_input_view = 7575;

    public final static int eo_new_account_area_code_iv = 7576;

    public final static int eo_new_account_area_code_tv = 7577;

    public final static int eo_new_input_et = 7578;

    public final static int eo_new_right_count_down_icon_tv = 7579;

    public final static int eo_new_right_pwd_icon_iv = 7580;

    public final static int eo_new_title_label_rl = 7581;

    public final static int eo_number_picker = 7582;

    public final static int eo_right_icon_view = 7583;

    public final static int eo_time_picker = 7584;

    public final static int eo_title_label_view = 7585;

    public final static int eo_web_view = 7586;

    public final static int episodes = 7587;

    public final static int error = 7588;

    public final static int error_details = 7589;

    public final static int etEvaluation = 7590;

    public final static int etQuestionDescribe = 7591;

    public final static int et_beat = 7592;

    public final static int et_chat_input = 7593;

    public final static int et_input = 7594;

    public final static int et_number = 7595;

    public final static int et_phoneNum = 7596;

    public final static int et_pwd = 7597;

    public final static int et_question_input = 7598;

    public final static int et_to_teacher = 7599;

    public final static int evaluate_teacher_cancel = 7600;

    public final static int evaluationBack = 7601;

    public final static int evaluationDetailRoot = 7602;

    public final static int evaluationSubmit = 7603;

    public final static int evaluationTotalRatingBar = 7604;

    public final static int evaluationTotalResult = 7605;

    public final static int exitUntilCollapsed = 7606;

    public final static int exo_artwork = 7607;

    public final static int exo_buffering = 7608;

    public final static int exo_content_frame = 7609;

    public final static int exo_controller = 7610;

    public final static int exo_controller_placeholder = 7611;

    public final static int exo_duration = 7612;

    public final static int exo_duration_below = 7613;

    public final static int exo_error_message = 7614;

    public final static int exo_ffwd = 7615;

    public final static int exo_next = 7616;

    public final static int exo_overlay = 7617;

    public final static int exo_pause = 7618;

    public final static int exo_pause_below = 7619;

    public final static int exo_play = 7620;

    public final static int exo_play_below = 7621;

    public final static int exo_position = 7622;

    public final static int exo_position_below = 7623;

    public final static int exo_prev = 7624;

    public final static int exo_progress = 7625;

    public final static int exo_progress_below = 7626;

    public final static int exo_repeat_toggle = 7627;

    public final static int exo_rew = 7628;

    public final static int exo_shuffle = 7629;

    public final static int exo_shutter = 7630;

    public final static int exo_subtitles = 7631;

    public final static int exo_track_selection_view = 7632;

    public final static int expand_activities_button = 7633;

    public final static int expanded_menu = 7634;

    public final static int eye_protection = 7635;

    public final static int face_img = 7636;

    public final static int fade = 7637;

    public final static int fade_in = 7638;

    public final static int fade_in_out = 7639;

    public final static int fade_out = 7640;

    public final static int failedContent = 7641;

    public final static int failedTitle = 7642;

    public final static int failedTitle_Ic = 7643;

    public final static int faster = 7644;

    public final static int fb_view = 7645;

    public final static int fill = 7646;

    public final static int fill_horizontal = 7647;

    public final static int fill_vertical = 7648;

    public final static int filled = 7649;

    public final static int filterTitleContent = 7650;

    public final static int filterTitleImg = 7651;

    public final static int filter_chip = 7652;

    public final static int finish = 7653;

    public final static int finish_txt = 7654;

    public final static int firstDigitMinute = 7655;

    public final static int firstDigitSecond = 7656;

    public final static int fit = 7657;

    public final static int fixed = 7658;

    public final static int fixed_height = 7659;

    public final static int fixed_width = 7660;

    /**
     * This entry comes before fl_content because the order is by character code: uppercase letters
     * sort before the underscore, and the underscore sorts before lowercase letters. A
     * case-insensitive sort would place these two names the other way round.
     */
    public final static int flFuncDetails = 7661;

    public final static int fl_content = 7662;

    public final static int fl_dice_content = 7663;

    public final static int fl_downloadprogress = 7664;

    public final static int fl_drawbackground = 7665;

    public final static int fl_edt = 7666;

    public final static int fl_layout = 7667;

    public final static int fl_play_disk = 7668;

    public final static int fl_screen = 7669;

    public final static int fl_share_screen = 7670;

    public final static int flip = 7671;

    public final static int flip_camera = 7672;

    public final static int floating = 7673;

    public final static int fold_layout = 7674;

    public final static int font_color_select = 7675;

    public final static int footer = 7676;

    public final static int forever = 7677;

    public final static int fouce_view = 7678;

    public final static int fr_white_board_view = 7679;

    public final static int fragment = 7680;

    public final static int fragmentRoot = 7681;

    public final static int fragment_container_view_tag = 7682;

    public final static int frame_bottom_arrows = 7683;

    public final static int frame_eraser_bottom = 7684;

    public final static int frame_eraser_right = 7685;

    public final static int frame_font_bottom = 7686;

    public final static int frame_font_right = 7687;

    public final static int frame_ll = 7688;

    public final static int frame_pens_top = 7689;

    public final static int frame_right_arrows = 7690;

    public final static int frontLower = 7691;

    public final static int frontLowerText = 7692;

    public final static int frontUpper = 7693;

    public final static int frontUpperText = 7694;

    public final static int fullPopupContainer = 7695;

    public final static int full_id = 7696;

    public final static int fullscreen = 7697;

    public final static int fullscreen_bg_video_back = 7698;

    public final static int fullscreen_img_video_back = 7699;

    public final static int fullscreen_sf_video = 7700;

    public final static int getid = 7701;

    public final static int ghost_view = 7702;

    public final static int ghost_view_holder = 7703;

    public final static int gifView = 7704;

    public final static int glide_custom_view_target_tag = 7705;

    public final static int goal_li = 7706;

    public final static int gone = 7707;

    public final static int grid = 7708;

    public final static int grid_view = 7709;

    public final static int groupDouble = 7710;

    public final static int groupItem = 7711;

    public final static int groupSingle = 7712;

    public final static int group_all_cameras = 7713;

    public final static int group_divider = 7714;

    public final static int group_layouttransition_backup = 7715;

    public final static int group_non_all_cameras = 7716;

    public final static int group_title = 7717;

    public final static int guide_line = 7718;

    public final static int gv_send_gift = 7719;

    public final static int handImg = 7720;

    public final static int hand_iv = 7721;

    public final static int head = 7722;

    public final static int header = 7723;

    public final static int heart_off = 7724;

    public final static int heart_on = 7725;

    public final static int height = 7726;

    public final static int help_camera_view = 7727;

    public final static int help_down_view = 7728;

    public final static int help_mute_view = 7729;

    public final static int hint = 7730;

    public final static int home = 7731;

    public final static int homeAsUp = 7732;

    public final static int homework = 7733;

    public final static int honorRequest = 7734;

    public final static int horizontal = 7735;

    public final static int hour = 7736;

    public final static int hour_number_picker = 7737;

    public final static int ic_audio = 7738;

    public final static int ic_audio_Img = 7739;

    public final static int ic_fold = 7740;

    public final static int ic_networkWeak = 7741;

    public final static int ic_video = 7742;

    public final static int icon = 7743;

    public final static int icon_frame = 7744;

    public final static int icon_full = 7745;

    public final static int icon_gif = 7746;

    public final static int icon_group = 7747;

    public final static int identity_picker = 7748;

    public final static int ifRoom = 7749;

    public final static int igm_media_full_screen = 7750;

    public final static int ignore = 7751;

    public final static int ignoreRequest = 7752;

    public final static int ijkLib__relativeLayout = 7753;

    public final static int im_to_left = 7754;

    public final static int im_to_right = 7755;

    public final static int im_type = 7756;

    public final static int image = 7757;

    /**
     * imageView_empty sorts before image_flash because 'V' has a lower code than '_'. The same
     * rule places imageview after image_view_state_scale further down.
     */
    public final static int imageView_empty = 7758;

    public final static int imageView_error = 7759;

    public final static int image_flash = 7760;

    public final static int image_item_edit = 7761;

    public final static int image_items_ok = 7762;

    public final static int image_layout = 7763;

    public final static int image_photo = 7764;

    public final static int image_switch = 7765;

    public final static int image_view_crop = 7766;

    public final static int image_view_logo = 7767;

    public final static int image_view_state_aspect_ratio = 7768;

    public final static int image_view_state_rotate = 7769;

    public final static int image_view_state_scale = 7770;

    /**
     * Differs from image_view only in its underscores and sorts after all the image_view_* names,
     * since '_' has a lower code than 'v'. Both spellings are separate fields with separate
     * values, so a reference must use exactly one of them.
     */
    public final static int imageview = 7771;

    public final static int img = 7772;

    public final static int imgCloseWriteEvaluation = 7773;

    public final static int imgErrorNetwork = 7774;

    public final static int imgLion = 7775;

    public final static int imgWriteEvaluation = 7776;

    public final static int img_all_fuwei = 7777;

    public final static int img_audio = 7778;

    public final static int img_back = 7779;

    public final static int img_camera = 7780;

    public final static int img_candraw = 7781;

    public final static int img_change = 7782;

    public final static int img_close = 7783;

    public final static int img_close_group = 7784;

    public final static int img_close_mp3 = 7785;

    public final static int img_close_mp4 = 7786;

    public final static int img_close_timer = 7787;

    public final static int img_delete = 7788;

    public final static int img_disk = 7789;

    public final static int img_draw = 7790;

    public final static int img_emptyview = 7791;

    public final static int img_eye = 7792;

    public final static int img_file_type = 7793;

    public final static int img_gift = 7794;

    public final static int img_gift_del = 7795;

    public final static int img_goal = 7796;

    public final static int img_hand_up = 7797;

    public final static int img_media_voice = 7798;

    public final static int img_mic = 7799;

    public final static int img_page_flip = 7800;

    public final static int img_pause_stu_timer = 7801;

    public final static int img_pause_timer = 7802;

    public final static int img_pen = 7803;

    public final static int img_play = 7804;

    public final static int img_play_back = 7805;

    public final static int img_play_back_out = 7806;

    public final static int img_preview = 7807;

    public final static int img_review = 7808;

    public final static int img_share = 7809;

    public final static int img_single_fuwei = 7810;

    public final static int img_sos = 7811;

    public final static int img_stop_timer = 7812;

    public final static int img_teacher = 7813;

    public final static int img_testing_voice_land = 7814;

    public final static int img_translation = 7815;

    public final static int img_up_sd = 7816;

    public final static int img_video = 7817;

    public final static int img_video_assistant = 7818;

    public final static int img_video_back = 7819;

    public final static int img_video_status = 7820;

    public final static int info = 7821;

    public final static int inline = 7822;

    public final static int input_text_blank_ll = 7823;

    public final static int input_text_bt = 7824;

    public final static int input_text_et = 7825;

    public final static int intro_class = 7826;

    public final static int intro_teacher = 7827;

    public final static int invisible = 7828;

    public final static int italic = 7829;

    public final static int itemFilterContent = 7830;

    public final static int item_choose_layout = 7831;

    public final static int item_cm_document_sw_text = 7832;

    public final static int item_file_check_cb = 7833;

    public final static int item_file_name_tv = 7834;

    public final static int item_folder_count_tv = 7835;

    public final static int item_folder_ll = 7836;

    public final static int item_folder_name_tv = 7837;

    public final static int item_iv_award = 7838;

    public final static int item_list = 7839;

    public final static int item_pagers = 7840;

    public final static int item_student_answer = 7841;

    public final static int item_student_name = 7842;

    public final static int item_student_time = 7843;

    public final static int item_touch_helper_previous_elevation = 7844;

    public final static int item_tv_number = 7845;

    public final static int item_tv_ranking = 7846;

    public final static int iv = 7847;

    public final static int ivContentBg = 7848;

    public final static int ivSimpleSticker = 7849;

    public final static int iv_all_audio = 7850;

    public final static int iv_all_flipping = 7851;

    public final static int iv_all_recovery = 7852;

    public final static int iv_answer_status = 7853;

    public final static int iv_back = 7854;

    public final static int iv_background = 7855;

    public final static int iv_bg = 7856;

    public final static int iv_big = 7857;

    public final static int iv_black_student_speak = 7858;

    public final static int iv_broad = 7859;

    public final static int iv_btn_grant_board = 7860;

    public final static int iv_btn_mute_audio = 7861;

    public final static int iv_btn_mute_video = 7862;

    public final static int iv_camera_state = 7863;

    public final static int iv_cancel = 7864;

    public final static int iv_chat = 7865;

    public final static int iv_class_room_close = 7866;

    public final static int iv_class_room_dice_close = 7867;

    public final static int iv_class_room_leader_close = 7868;

    public final static int iv_class_room_select_tool_close = 7869;

    public final static int iv_click_info = 7870;

    public final static int iv_close = 7871;

    public final static int iv_close_popup = 7872;

    public final static int iv_close_window = 7873;

    public final static int iv_course_icon_tag = 7874;

    public final static int iv_dismiss = 7875;

    public final static int iv_emptyData = 7876;

    public final static int iv_end = 7877;

    public final static int iv_enlarge = 7878;

    public final static int iv_errorNet = 7879;

    public final static int iv_exit = 7880;

    public final static int iv_fast_reply = 7881;

    public final static int iv_finger = 7882;

    public final static int iv_float = 7883;

    public final static int iv_frame_arrows = 7884;

    public final static int iv_frame_fountainPen = 7885;

    public final static int iv_frame_hollow_circle = 7886;

    public final static int iv_frame_hollow_rectangle = 7887;

    public final static int iv_frame_line = 7888;

    public final static int iv_frame_nitePen = 7889;

    public final static int iv_frame_solie_circle = 7890;

    public final static int iv_frame_solie_rectangle = 7891;

    public final static int iv_hand = 7892;

    public final static int iv_hand_up = 7893;

    public final static int iv_help = 7894;

    public final static int iv_image = 7895;

    public final static int iv_image_course = 7896;

    public final static int iv_image_more = 7897;

    public final static int iv_image_stu_course = 7898;

    public final static int iv_input_clear = 7899;

    public final static int iv_live_notice_arrow = 7900;

    public final static int iv_live_teabg = 7901;

    public final static int iv_load_mask = 7902;

    public final static int iv_loading = 7903;

    public final static int iv_lock_play = 7904;

    public final static int iv_mask = 7905;

    public final static int iv_message = 7906;

    public final static int iv_microphone_state_land = 7907;

    public final static int iv_more = 7908;

    public final static int iv_msg_error = 7909;

    public final static int iv_mute = 7910;

    public final static int iv_name_sort = 7911;

    public final static int iv_narrow = 7912;

    public final static int iv_next = 7913;

    public final static int iv_no_speak = 7914;

    public final static int iv_only_audio = 7915;

    public final static int iv_open_input = 7916;

    public final static int iv_open_pic = 7917;

    public final static int iv_open_video = 7918;

    public final static int iv_out_room = 7919;

    public final static int iv_photo = 7920;

    public final static int iv_policy = 7921;

    public final static int iv_popup_close = 7922;

    public final static int iv_previous = 7923;

    public final static int iv_quality = 7924;

    public final static int iv_rase_hand_tip = 7925;

    public final static int iv_red_dot = 7926;

    public final static int iv_reduce = 7927;

    public final static int iv_refresh = 7928;

    public final static int iv_refresh_window = 7929;

    public final static int iv_root_bg = 7930;

    public final static int iv_scale = 7931;

    public final static int iv_screen = 7932;

    public final static int iv_screenshots_pre = 7933;

    public final static int iv_select_course = 7934;

    public final static int iv_select_photo = 7935;

    public final static int iv_send_gift = 7936;

    public final static int iv_send_gift_item = 7937;

    public final static int iv_share_screen_icon = 7938;

    public final static int iv_shared = 7939;

    public final static int iv_small = 7940;

    public final static int iv_small_page_left = 7941;

    public final static int iv_small_page_right = 7942;

    public final static int iv_snapshot = 7943;

    public final static int iv_sos = 7944;

    public final static int iv_sperker = 7945;

    public final static int iv_start = 7946;

    public final static int iv_student_audio = 7947;

    public final static int iv_student_more = 7948;

    public final static int iv_student_pen = 7949;

    public final static int iv_student_scale = 7950;

    public final static int iv_student_speaker = 7951;

    public final static int iv_switch = 7952;

    public final static int iv_teacher_scale = 7953;

    public final static int iv_temp = 7954;

    public final static int iv_thumb = 7955;

    public final static int iv_thume_bg = 7956;

    public final static int iv_thume_pic = 7957;

    public final static int iv_time_sort = 7958;

    public final static int iv_title_chat = 7959;

    public final static int iv_tools_close = 7960;

    public final static int iv_tools_start = 7961;

    public final static int iv_tools_stu_circle = 7962;

    public final static int iv_tools_stu_ring = 7963;

    public final static int iv_tools_table = 7964;

    public final static int iv_top_arrows = 7965;

    public final static int iv_type_sort = 7966;

    public final static int iv_unmute = 7967;

    public final static int iv_upload_fail = 7968;

    public final static int iv_user = 7969;

    public final static int iv_video_change = 7970;

    public final static int iv_zoom = 7971;

    public final static int joinCount = 7972;

    public final static int jumpOver_Text = 7973;

    public final static int jumpToEnd = 7974;

    public final static int jumpToStart = 7975;

    public final static int jump_ad = 7976;

    public final static int label = 7977;

    public final static int label_txt = 7978;

    public final static int labeled = 7979;

    public final static int large = 7980;

    public final static int largeLabel = 7981;

    public final static int layout = 7982;

    public final static int layout_aspect_ratio = 7983;

    public final static int layout_bottom = 7984;

    public final static int layout_bottom_loack = 7985;

    public final static int layout_chat_room = 7986;

    public final static int layout_choose = 7987;

    public final static int layout_eye_care = 7988;

    public final static int layout_hand_up = 7989;

    public final static int layout_im = 7990;

    public final static int layout_materials = 7991;

    public final static int layout_place_holder = 7992;

    public final static int layout_policy = 7993;

    public final static int layout_preview = 7994;

    public final static int layout_review = 7995;

    public final static int layout_rotate_wheel = 7996;

    public final static int layout_rule = 7997;

    public final static int layout_scale_wheel = 7998;

    public final static int layout_share_video = 7999;

    /**
     * Position 500 in the block: 7500 + 500 = 8000. This makes a convenient check that no entry
     * above has been skipped or doubled.
     */
    public final static int layout_status = 8000;

    public final static int layout_tab = 8001;

    public final static int layout_tool = 8002;

    public final static int layout_top = 8003;

    public final static int layout_video = 8004;

    public final static int layout_video_student = 8005;

    public final static int layout_video_student_fra = 8006;

    public final static int layout_video_student_scale = 8007;

    public final static int layout_video_teacher = 8008;

    public final static int layout_video_teacher_fra = 8009;

    public final static int layout_video_teacher_scale = 8010;

    public final static int layout_whiteboard = 8011;

    public final static int left = 8012;

    public final static int left_arr = 8013;

    public final static int left_content = 8014;

    public final static int levelOpencs = 8015;

    /**
     * Differs from levelOpencs by letter case, and Java names are case-sensitive, so the two are
     * distinct fields. It sorts after levelOpencs because 'O' has a lower code than 'o'.
     */
    public final static int leveloption = 8016;

    public final static int leveltxt = 8017;

    public final static int levelview = 8018;

    public final static int li_cancel_dialog = 8019;

    public final static int li_goal = 8020;

    public final static int lifecycle_confirm = 8021;

    public final static int lifecycle_text = 8022;

    public final static int light = 8023;

    public final static int lin_all_fuwe = 8024;

    public final static int lin_audio = 8025;

    public final static int lin_audio_control = 8026;

    public final static int lin_audio_seek = 8027;

    public final static int lin_bottom_chat = 8028;

    public final static int lin_candraw = 8029;

    public final static int lin_center = 8030;

    public final static int lin_change = 8031;

    public final static int lin_gift = 8032;

    public final static int lin_gift_del = 8033;

    public final static int lin_input_chat = 8034;

    public final static int lin_lay = 8035;

    public final static int lin_menu = 8036;

    public final static int lin_name_label = 8037;

    public final static int lin_normal = 8038;

    public final static int lin_page_flip = 8039;

    public final static int lin_share = 8040;

    public final static int lin_single_fuwe = 8041;

    /**
     * Last and highest value, 8042. A value used twice would still compile as a field, but a
     * switch that names both constants in case labels would not compile, because two case labels
     * with the same constant are a compile error. Keeping every value unique avoids this.
     */
    public final static int lin_up_sd = 8042;

    /**
     * Every constant here is a static final int set from a literal, so each is a compile-time
     * constant. Code that uses one gets the number copied in when it is compiled, and a changed
     * value reaches that code only after it is recompiled. The same property lets these names be
     * used as case labels in a switch.
     */


        /**
         * This is the lowest value in the block. Each later entry is exactly one more than the
         * entry above it, and the names run in character-code order. The block therefore spans
         * 0x2189 to 0x237d: 0x237d − 0x2189 = 0x1f4 = 500 steps, giving 501 names with no two
         * sharing a value.
         */
        public static final int rll_options = 0x00002189;

        public static final int rlt_back = 0x0000218a;

        public static final int rlt_bg_lock = 0x0000218b;

        public static final int rlyt_all = 0x0000218c;

        public static final int rlyt_chat_bg = 0x0000218d;

        public static final int rlyt_chat_content = 0x0000218e;

        public static final int rlyt_chat_contents = 0x0000218f;

        public static final int rlyt_content = 0x00002190;

        public static final int rlyt_dialog = 0x00002191;

        public static final int rlyt_five = 0x00002192;

        public static final int rlyt_four = 0x00002193;

        public static final int rlyt_one = 0x00002194;

        public static final int rlyt_three = 0x00002195;

        public static final int rlyt_two = 0x00002196;

        public static final int rlyt_video_back = 0x00002197;

        public static final int roaster_tv_number = 0x00002198;

        public static final int room_chat_rl = 0x00002199;

        public static final int room_edv_move_helper = 0x0000219a;

        public static final int room_edv_title_name_tv = 0x0000219b;

        public static final int room_edv_title_remove_ib = 0x0000219c;

        public static final int room_edv_title_rl = 0x0000219d;

        public static final int room_edv_web_wv = 0x0000219e;

        public static final int room_number = 0x0000219f;

        public static final int room_time = 0x000021a0;

        public static final int room_window_rl = 0x000021a1;

        public static final int root = 0x000021a2;

        /**
         * This differs from root_layout only by case. Java names are case-sensitive, so these are
         * two separate ids, 0x21a3 and 0x21a4. Passing one where the other is meant compiles
         * without complaint. In character-code order, uppercase 'L' (0x4c) comes before lowercase
         * 'l' (0x6c), which is why this one takes the lower value.
         */
        public static final int root_Layout = 0x000021a3;

        public static final int root_layout = 0x000021a4;

        public static final int roster_authorized_iv = 0x000021a5;

        public static final int roster_award = 0x000021a6;

        public static final int roster_award_dc = 0x000021a7;

        public static final int roster_camera_iv = 0x000021a8;

        public static final int roster_chat_banned = 0x000021a9;

        public static final int roster_clientType_iv = 0x000021aa;

        public static final int roster_hand_up_iv = 0x000021ab;

        public static final int roster_iv = 0x000021ac;

        public static final int roster_lv = 0x000021ad;

        public static final int roster_mic_iv = 0x000021ae;

        public static final int roster_remove_iv = 0x000021af;

        public static final int roster_stage_iv = 0x000021b0;

        public static final int rotate = 0x000021b1;

        public static final int rotate_scroll_wheel = 0x000021b2;

        public static final int rotatingModeView = 0x000021b3;

        public static final int rounded = 0x000021b4;

        public static final int row_index_key = 0x000021b5;

        public static final int rule_class = 0x000021b6;

        public static final int runningTransitions = 0x000021b7;

        public static final int rv = 0x000021b8;

        /**
         * This sorts before rv_desc because uppercase letters come before the underscore in
         * character-code order ('A' is 0x41, '_' is 0x5f). The values follow that order, not a
         * case-insensitive one.
         */
        public static final int rvAlbumOfHotCategoryFirst = 0x000021b9;

        public static final int rvAlbumOfHotCategorySecond = 0x000021ba;

        public static final int rvGroup = 0x000021bb;

        public static final int rvSticker = 0x000021bc;

        public static final int rv_desc = 0x000021bd;

        public static final int rv_evaluate_students = 0x000021be;

        public static final int rv_leaders = 0x000021bf;

        public static final int rv_other_network_status = 0x000021c0;

        public static final int rv_topbar = 0x000021c1;

        public static final int sans = 0x000021c2;

        public static final int save_image_matrix = 0x000021c3;

        public static final int save_non_transition_alpha = 0x000021c4;

        public static final int save_overlay_view = 0x000021c5;

        public static final int save_scale_type = 0x000021c6;

        public static final int sawtooth = 0x000021c7;

        public static final int sb_dialog_remove_time = 0x000021c8;

        public static final int sb_time = 0x000021c9;

        public static final int scale = 0x000021ca;

        public static final int scale_scroll_wheel = 0x000021cb;

        public static final int scene_layoutid_cache = 0x000021cc;

        public static final int scrawlModeView = 0x000021cd;

        public static final int scrawl_details_ellipse_rb = 0x000021ce;

        public static final int scrawl_details_line_rb = 0x000021cf;

        public static final int scrawl_details_pen_rb = 0x000021d0;

        public static final int scrawl_details_rect_rb = 0x000021d1;

        public static final int scrawl_details_rg = 0x000021d2;

        public static final int scrawl_details_size1_rb = 0x000021d3;

        public static final int scrawl_details_size2_rb = 0x000021d4;

        public static final int scrawl_details_size3_rb = 0x000021d5;

        public static final int scrawl_details_size4_rb = 0x000021d6;

        public static final int scrawl_details_size_rg = 0x000021d7;

        public static final int screen = 0x000021d8;

        public static final int screencast_layout = 0x000021d9;

        public static final int screenpaint_1 = 0x000021da;

        public static final int screenpaint_top = 0x000021db;

        public static final int scroll = 0x000021dc;

        public static final int scrollIndicatorDown = 0x000021dd;

        public static final int scrollIndicatorUp = 0x000021de;

        /**
         * scrollView and scroll_view are separate ids, 0x21df and 0x21e0, despite their
         * near-identical names.
         */
        public static final int scrollView = 0x000021df;

        public static final int scroll_view = 0x000021e0;

        public static final int scrollable = 0x000021e1;

        public static final int search_badge = 0x000021e2;

        public static final int search_bar = 0x000021e3;

        public static final int search_button = 0x000021e4;

        public static final int search_close_btn = 0x000021e5;

        public static final int search_edit_frame = 0x000021e6;

        public static final int search_go_btn = 0x000021e7;

        public static final int search_mag_icon = 0x000021e8;

        public static final int search_plate = 0x000021e9;

        public static final int search_src_text = 0x000021ea;

        public static final int search_voice_btn = 0x000021eb;

        public static final int second = 0x000021ec;

        public static final int secondDigitMinute = 0x000021ed;

        public static final int secondDigitSecond = 0x000021ee;

        public static final int seekBarContainer2 = 0x000021ef;

        public static final int seek_bar = 0x000021f0;

        public static final int seek_testing_voice_land = 0x000021f1;

        public static final int seekbar = 0x000021f2;

        public static final int seekbar_value = 0x000021f3;

        public static final int sek_media = 0x000021f4;

        public static final int sek_media_voice = 0x000021f5;

        public static final int sek_play_back = 0x000021f6;

        public static final int select_btn = 0x000021f7;

        public static final int select_cloud_disk_folder_item = 0x000021f8;

        public static final int select_cloud_disk_folder_iv = 0x000021f9;

        public static final int select_cloud_disk_folder_name_tv = 0x000021fa;

        public static final int select_dialog_listview = 0x000021fb;

        public static final int select_picture = 0x000021fc;

        public static final int select_txt = 0x000021fd;

        public static final int selected = 0x000021fe;

        public static final int send_fail_button = 0x000021ff;

        public static final int sensors_analytics_debug_mode_cancel = 0x00002200;

        public static final int sensors_analytics_debug_mode_message = 0x00002201;

        public static final int sensors_analytics_debug_mode_only = 0x00002202;

        public static final int sensors_analytics_debug_mode_title = 0x00002203;

        public static final int sensors_analytics_debug_mode_track = 0x00002204;

        public static final int sensors_analytics_loading = 0x00002205;

        public static final int sensors_analytics_pairing_code = 0x00002206;

        public static final int sensors_analytics_rotate_layout = 0x00002207;

        public static final int sensors_analytics_tag_view_activity = 0x00002208;

        public static final int sensors_analytics_tag_view_fragment_name = 0x00002209;

        public static final int sensors_analytics_tag_view_fragment_name2 = 0x0000220a;

        public static final int sensors_analytics_tag_view_id = 0x0000220b;

        public static final int sensors_analytics_tag_view_ignored = 0x0000220c;

        public static final int sensors_analytics_tag_view_onclick_timestamp = 0x0000220d;

        public static final int sensors_analytics_tag_view_properties = 0x0000220e;

        public static final int sensors_analytics_tag_view_tree_observer_listeners = 0x0000220f;

        public static final int sensors_analytics_tag_view_value = 0x00002210;

        public static final int sensors_analytics_tag_view_webview = 0x00002211;

        public static final int sensors_analytics_tag_view_webview_visual = 0x00002212;

        public static final int sensors_analytics_verification_code_title = 0x00002213;

        public static final int sensorsdata_analytics_loading_image1 = 0x00002214;

        public static final int sensorsdata_analytics_loading_image2 = 0x00002215;

        public static final int sensorsdata_analytics_loading_image3 = 0x00002216;

        public static final int sensorsdata_analytics_loading_image4 = 0x00002217;

        public static final int sequential = 0x00002218;

        public static final int serif = 0x00002219;

        public static final int session_chat_layout = 0x0000221a;

        public static final int setting_iv = 0x0000221b;

        public static final int sf_video = 0x0000221c;

        public static final int shadowLayout = 0x0000221d;

        public static final int shape_id = 0x0000221e;

        public static final int share = 0x0000221f;

        public static final int share_app_ll = 0x00002220;

        public static final int share_classin_icon = 0x00002221;

        public static final int share_classin_tv = 0x00002222;

        public static final int share_custom_recycler_view = 0x00002223;

        public static final int share_icon = 0x00002224;

        public static final int share_line = 0x00002225;

        public static final int share_line_1 = 0x00002226;

        public static final int share_line_2 = 0x00002227;

        public static final int share_message_icon = 0x00002228;

        public static final int share_name = 0x00002229;

        public static final int share_paintpad_fl = 0x0000222a;

        public static final int share_sms_ll = 0x0000222b;

        public static final int share_social_recycler_view = 0x0000222c;

        public static final int share_title = 0x0000222d;

        public static final int share_wechat_icon = 0x0000222e;

        public static final int shortcut = 0x0000222f;

        public static final int showCustom = 0x00002230;

        public static final int showHome = 0x00002231;

        public static final int showTitle = 0x00002232;

        public static final int showor = 0x00002233;

        public static final int side_view = 0x00002234;

        public static final int signcount = 0x00002235;

        public static final int simple_switchover_rv = 0x00002236;

        public static final int sin = 0x00002237;

        public static final int slash_Img = 0x00002238;

        public static final int slide = 0x00002239;

        public static final int slower = 0x0000223a;

        public static final int small = 0x0000223b;

        public static final int smallLabel = 0x0000223c;

        public static final int smallPaint = 0x0000223d;

        public static final int smallPaint_top = 0x0000223e;

        public static final int small_close = 0x0000223f;

        public static final int small_dispatcher = 0x00002240;

        public static final int small_eraser = 0x00002241;

        public static final int small_font = 0x00002242;

        public static final int small_id = 0x00002243;

        public static final int small_image = 0x00002244;

        public static final int small_ll = 0x00002245;

        public static final int small_paint_types = 0x00002246;

        public static final int small_pen = 0x00002247;

        public static final int small_recyclerview = 0x00002248;

        public static final int small_user_but = 0x00002249;

        /**
         * smartRefreshLayout (0x224a) and smart_refresh_layout (0x224b) are likewise separate ids.
         */
        public static final int smartRefreshLayout = 0x0000224a;

        public static final int smart_refresh_layout = 0x0000224b;

        public static final int snackbar_action = 0x0000224c;

        public static final int snackbar_text = 0x0000224d;

        public static final int snap = 0x0000224e;

        public static final int sosAddPic = 0x0000224f;

        public static final int sosOtherContent = 0x00002250;

        public static final int sosPicDelete = 0x00002251;

        public static final int sosRadioGroup = 0x00002252;

        public static final int sound_basic = 0x00002253;

        public static final int sound_mark = 0x00002254;

        public static final int spacer = 0x00002255;

        public static final int speak_rl_zhanwei = 0x00002256;

        public static final int speaker_bg = 0x00002257;

        public static final int speaker_tv = 0x00002258;

        public static final int speaker_type_tv = 0x00002259;

        public static final int special_effects_controller_view_tag = 0x0000225a;

        public static final int speed_iv = 0x0000225b;

        public static final int speed_mode_cb = 0x0000225c;

        public static final int speed_mode_cl = 0x0000225d;

        public static final int speed_mode_iv = 0x0000225e;

        public static final int speed_mode_tv = 0x0000225f;

        public static final int speed_mode_tv_know = 0x00002260;

        public static final int speed_mode_tv_tip = 0x00002261;

        public static final int spherical_view = 0x00002262;

        public static final int spinner = 0x00002263;

        public static final int spinnerBase = 0x00002264;

        public static final int spinnerBase1 = 0x00002265;

        public static final int spinnerBase2 = 0x00002266;

        public static final int spinnerBase3 = 0x00002267;

        public static final int spinnerBase4 = 0x00002268;

        public static final int spinnerBase5 = 0x00002269;

        public static final int spline = 0x0000226a;

        public static final int split_action_bar = 0x0000226b;

        public static final int spread = 0x0000226c;

        public static final int spread_inside = 0x0000226d;

        public static final int square = 0x0000226e;

        public static final int src_atop = 0x0000226f;

        public static final int src_in = 0x00002270;

        public static final int src_over = 0x00002271;

        public static final int srl_classics_arrow = 0x00002272;

        public static final int srl_classics_center = 0x00002273;

        public static final int srl_classics_progress = 0x00002274;

        public static final int srl_classics_title = 0x00002275;

        public static final int srl_classics_update = 0x00002276;

        public static final int stack = 0x00002277;

        public static final int standard = 0x00002278;

        public static final int start = 0x00002279;

        public static final int startAndEnd = 0x0000227a;

        public static final int startHorizontal = 0x0000227b;

        public static final int startVertical = 0x0000227c;

        public static final int start_class_tip_ll = 0x0000227d;

        public static final int start_class_tip_rl = 0x0000227e;

        public static final int start_class_tip_tv = 0x0000227f;

        public static final int start_time = 0x00002280;

        public static final int state_aspect_ratio = 0x00002281;

        public static final int state_rotate = 0x00002282;

        public static final int state_scale = 0x00002283;

        public static final int staticLayout = 0x00002284;

        public static final int staticPostLayout = 0x00002285;

        public static final int status = 0x00002286;

        public static final int status_bar_latest_event_content = 0x00002287;

        public static final int status_jump = 0x00002288;

        public static final int statusbarutil_fake_status_bar_view = 0x00002289;

        public static final int statusbarutil_translucent_view = 0x0000228a;

        public static final int stickerIconModeView = 0x0000228b;

        public static final int stop = 0x0000228c;

        public static final int stretch = 0x0000228d;

        public static final int stu_name_scale = 0x0000228e;

        public static final int student_window = 0x0000228f;

        public static final int subject = 0x00002290;

        public static final int subject_name = 0x00002291;

        public static final int submenuarrow = 0x00002292;

        public static final int submit = 0x00002293;

        public static final int submit_area = 0x00002294;

        public static final int submit_btn = 0x00002295;

        public static final int subtitle = 0x00002296;

        public static final int suf_mp4 = 0x00002297;

        public static final int sure = 0x00002298;

        public static final int surface_container = 0x00002299;

        public static final int surface_view = 0x0000229a;

        public static final int sv_live = 0x0000229b;

        public static final int sv_network_status = 0x0000229c;

        public static final int switchWidget = 0x0000229d;

        public static final int switch_eye_care = 0x0000229e;

        public static final int switchpop = 0x0000229f;

        public static final int sync_switch_button = 0x000022a0;

        public static final int t_title = 0x000022a1;

        public static final int tabMode = 0x000022a2;

        public static final int tab_indicator = 0x000022a3;

        public static final int tab_layout = 0x000022a4;

        public static final int tab_pager = 0x000022a5;

        public static final int tab_text = 0x000022a6;

        public static final int tab_title_bar = 0x000022a7;

        public static final int tag = 0x000022a8;

        public static final int tagQuestion = 0x000022a9;

        public static final int tag_accessibility_actions = 0x000022aa;

        public static final int tag_accessibility_clickable_spans = 0x000022ab;

        public static final int tag_accessibility_heading = 0x000022ac;

        public static final int tag_accessibility_pane_title = 0x000022ad;

        public static final int tag_first = 0x000022ae;

        public static final int tag_screen_reader_focusable = 0x000022af;

        public static final int tag_transition_group = 0x000022b0;

        public static final int tag_unhandled_key_event_manager = 0x000022b1;

        public static final int tag_unhandled_key_listeners = 0x000022b2;

        public static final int target_language = 0x000022b3;

        public static final int target_language_layout = 0x000022b4;

        public static final int tea_name_scale = 0x000022b5;

        public static final int teacherInfoArrow = 0x000022b6;

        public static final int teacherTitle = 0x000022b7;

        public static final int teacherVoiceScoreRatingBar = 0x000022b8;

        public static final int teacherVoiceScoreResult = 0x000022b9;

        public static final int teacherVoiceTitle = 0x000022ba;

        public static final int teacher_leave_img = 0x000022bb;

        public static final int teacher_leave_layout = 0x000022bc;

        public static final int teacher_leave_text = 0x000022bd;

        public static final int teacher_name = 0x000022be;

        public static final int teacher_name_value = 0x000022bf;

        public static final int teacher_rase_hand_adapter_adiuo = 0x000022c0;

        public static final int teacher_rase_hand_adapter_name = 0x000022c1;

        public static final int teacher_rase_hand_adapter_pen = 0x000022c2;

        public static final int teacher_rase_hand_adapter_status = 0x000022c3;

        public static final int teacher_rase_hand_adapter_up = 0x000022c4;

        public static final int teacher_rase_hand_pop_cl = 0x000022c5;

        public static final int teacher_rase_hand_pop_rv = 0x000022c6;

        public static final int teacher_rase_hand_pop_tv = 0x000022c7;

        public static final int teacher_window = 0x000022c8;

        public static final int test = 0x000022c9;

        public static final int test_checkbox_android_button_tint = 0x000022ca;

        public static final int test_checkbox_app_button_tint = 0x000022cb;

        public static final int test_radiobutton_android_button_tint = 0x000022cc;

        public static final int test_radiobutton_app_button_tint = 0x000022cd;

        public static final int text = 0x000022ce;

        public static final int text2 = 0x000022cf;

        public static final int textModeView = 0x000022d0;

        public static final int textSpacerNoButtons = 0x000022d1;

        public static final int textSpacerNoTitle = 0x000022d2;

        public static final int textView = 0x000022d3;

        public static final int textView_empty = 0x000022d4;

        public static final int textView_error = 0x000022d5;

        public static final int textView_loading = 0x000022d6;

        public static final int textWatcher = 0x000022d7;

        public static final int text_big_a = 0x000022d8;

        public static final int text_details_tickSeekBar = 0x000022d9;

        public static final int text_input_end_icon = 0x000022da;

        public static final int text_input_password_toggle = 0x000022db;

        public static final int text_input_start_icon = 0x000022dc;

        public static final int text_small_a = 0x000022dd;

        public static final int text_view_rotate = 0x000022de;

        public static final int text_view_scale = 0x000022df;

        public static final int textinput_counter = 0x000022e0;

        public static final int textinput_error = 0x000022e1;

        public static final int textinput_helper_text = 0x000022e2;

        public static final int textinput_placeholder = 0x000022e3;

        public static final int textinput_prefix_text = 0x000022e4;

        public static final int textinput_suffix_text = 0x000022e5;

        public static final int texture_view = 0x000022e6;

        public static final int themeoption = 0x000022e7;

        public static final int themetxt = 0x000022e8;

        public static final int themeview = 0x000022e9;

        public static final int thumb = 0x000022ea;

        public static final int thumbImage = 0x000022eb;

        public static final int time = 0x000022ec;

        public static final int timeAndHint = 0x000022ed;

        public static final int time_value = 0x000022ee;

        public static final int time_view = 0x000022ef;

        public static final int timeout_Layout = 0x000022f0;

        public static final int timepicker = 0x000022f1;

        public static final int timer_class_room = 0x000022f2;

        public static final int timer_title = 0x000022f3;

        public static final int title = 0x000022f4;

        public static final int titleDividerNoCustom = 0x000022f5;

        public static final int titleId = 0x000022f6;

        public static final int titleLayoutId = 0x000022f7;

        public static final int titleOpencs = 0x000022f8;

        public static final int title_LinearLayout = 0x000022f9;

        public static final int title_action_bar = 0x000022fa;

        public static final int title_activity_bt = 0x000022fb;

        public static final int title_activity_tv = 0x000022fc;

        public static final int title_bar = 0x000022fd;

        public static final int title_center = 0x000022fe;

        public static final int title_chat_room = 0x000022ff;

        public static final int title_container = 0x00002300;

        public static final int title_left_activity_back = 0x00002301;

        public static final int title_left_back = 0x00002302;

        public static final int title_leftgroup = 0x00002303;

        public static final int title_middlegroup = 0x00002304;

        public static final int title_middlegroupForAdd = 0x00002305;

        public static final int title_right_activity_iv = 0x00002306;

        public static final int title_rightgroup = 0x00002307;

        public static final int title_template = 0x00002308;

        public static final int title_tv = 0x00002309;

        public static final int title_view = 0x0000230a;

        public static final int titlebar = 0x0000230b;

        public static final int tk_beauty_cl = 0x0000230c;

        public static final int tk_beauty_ic = 0x0000230d;

        public static final int tk_beauty_seek = 0x0000230e;

        public static final int tk_beauty_type = 0x0000230f;

        public static final int tk_cb_jump = 0x00002310;

        public static final int tk_cl_cloud_bt = 0x00002311;

        public static final int tk_cl_content = 0x00002312;

        public static final int tk_cl_course = 0x00002313;

        public static final int tk_cl_layout1 = 0x00002314;

        public static final int tk_cl_layout2 = 0x00002315;

        public static final int tk_cl_use_course = 0x00002316;

        public static final int tk_devicetest_tv1 = 0x00002317;

        public static final int tk_devicetest_tv2 = 0x00002318;

        public static final int tk_dp_progress = 0x00002319;

        public static final int tk_dp_text = 0x0000231a;

        public static final int tk_end_nav_bar = 0x0000231b;

        public static final int tk_end_rl = 0x0000231c;

        public static final int tk_et_course = 0x0000231d;

        public static final int tk_et_userlist = 0x0000231e;

        public static final int tk_help_web = 0x0000231f;

        public static final int tk_ic_anim_bg = 0x00002320;

        public static final int tk_ic_clear = 0x00002321;

        public static final int tk_ic_close_beauty = 0x00002322;

        public static final int tk_iv_cloud_close = 0x00002323;

        public static final int tk_iv_cloud_open_folder = 0x00002324;

        public static final int tk_iv_cloud_select_all = 0x00002325;

        public static final int tk_iv_course_add = 0x00002326;

        public static final int tk_iv_course_clear_search = 0x00002327;

        public static final int tk_iv_course_more = 0x00002328;

        public static final int tk_iv_course_pre = 0x00002329;

        public static final int tk_iv_course_search = 0x0000232a;

        public static final int tk_iv_download_beauty = 0x0000232b;

        public static final int tk_iv_empty = 0x0000232c;

        public static final int tk_iv_icon1 = 0x0000232d;

        public static final int tk_iv_icon2 = 0x0000232e;

        public static final int tk_iv_icon_buttom = 0x0000232f;

        public static final int tk_iv_icon_right = 0x00002330;

        public static final int tk_iv_reversal = 0x00002331;

        public static final int tk_iv_speak = 0x00002332;

        public static final int tk_iv_speaker = 0x00002333;

        public static final int tk_iv_upload_file = 0x00002334;

        public static final int tk_iv_use1 = 0x00002335;

        public static final int tk_iv_use2 = 0x00002336;

        public static final int tk_iv_use_del1 = 0x00002337;

        public static final int tk_iv_use_del2 = 0x00002338;

        public static final int tk_iv_userlist_clear_search = 0x00002339;

        public static final int tk_iv_video = 0x0000233a;

        public static final int tk_ll_empty = 0x0000233b;

        public static final int tk_pb_load_beauty = 0x0000233c;

        public static final int tk_pb_loadding = 0x0000233d;

        public static final int tk_rel_parent = 0x0000233e;

        public static final int tk_rl_anim = 0x0000233f;

        public static final int tk_rl_beauty = 0x00002340;

        public static final int tk_rl_content = 0x00002341;

        public static final int tk_rl_content_parent = 0x00002342;

        public static final int tk_rl_zhanwei = 0x00002343;

        public static final int tk_rv_beauty_list = 0x00002344;

        public static final int tk_rv_course_list = 0x00002345;

        public static final int tk_rv_user_list = 0x00002346;

        public static final int tk_srl_course_list = 0x00002347;

        public static final int tk_srl_user_list = 0x00002348;

        public static final int tk_test = 0x00002349;

        public static final int tk_tools_frame_rl = 0x0000234a;

        public static final int tk_tv = 0x0000234b;

        /**
         * tk_tv1 (0x234c) and tk_tv_1 (0x234e) are different ids. Digits (0x31 for '1') sort
         * before the underscore, which places tk_tv2 between them at 0x234d.
         */
        public static final int tk_tv1 = 0x0000234c;

        public static final int tk_tv2 = 0x0000234d;

        public static final int tk_tv_1 = 0x0000234e;

        public static final int tk_tv_2 = 0x0000234f;

        public static final int tk_tv_class_state = 0x00002350;

        public static final int tk_tv_cloud = 0x00002351;

        public static final int tk_tv_cloud_album = 0x00002352;

        public static final int tk_tv_cloud_photo = 0x00002353;

        public static final int tk_tv_cloud_select = 0x00002354;

        public static final int tk_tv_cloud_select_all = 0x00002355;

        public static final int tk_tv_course_delect = 0x00002356;

        public static final int tk_tv_course_name = 0x00002357;

        public static final int tk_tv_course_rename = 0x00002358;

        public static final int tk_tv_course_rename_cancle = 0x00002359;

        public static final int tk_tv_course_rename_commit = 0x0000235a;

        public static final int tk_tv_course_search_result = 0x0000235b;

        public static final int tk_tv_course_state = 0x0000235c;

        public static final int tk_tv_course_type = 0x0000235d;

        public static final int tk_tv_empty = 0x0000235e;

        public static final int tk_tv_file_size = 0x0000235f;

        public static final int tk_tv_file_time = 0x00002360;

        public static final int tk_tv_next = 0x00002361;

        public static final int tk_tv_ok = 0x00002362;

        public static final int tk_tv_reset = 0x00002363;

        public static final int tk_tv_roulette_tips = 0x00002364;

        public static final int tk_tv_speak = 0x00002365;

        public static final int tk_tv_speaker = 0x00002366;

        public static final int tk_tv_upload_file = 0x00002367;

        public static final int tk_tv_use = 0x00002368;

        public static final int tk_tv_use1 = 0x00002369;

        public static final int tk_tv_use2 = 0x0000236a;

        public static final int tk_tv_user_type = 0x0000236b;

        public static final int tk_tv_video = 0x0000236c;

        public static final int tk_view1 = 0x0000236d;

        public static final int tk_view_line = 0x0000236e;

        public static final int tk_vp_videolist = 0x0000236f;

        public static final int tk_wifi_jianjiao = 0x00002370;

        public static final int toast = 0x00002371;

        public static final int toastContent = 0x00002372;

        public static final int toast_icon = 0x00002373;

        public static final int toast_text = 0x00002374;

        public static final int together = 0x00002375;

        /**
         * Uppercase 'W' (0x57) sorts before lowercase 'c' (0x63), so this mixed-case name comes
         * before tool_color and takes the lower value, 0x2376.
         */
        public static final int tool_Window = 0x00002376;

        public static final int tool_color = 0x00002377;

        public static final int tool_default = 0x00002378;

        public static final int tool_eraser = 0x00002379;

        public static final int tool_finger = 0x0000237a;

        public static final int tool_oval = 0x0000237b;

        public static final int tool_pencil = 0x0000237c;

        /**
         * This is the highest value in the block, 0x237d. Inserting a name inside the sorted run
         * while keeping the one-step sequence means raising every later value by one, and every
         * caller using those names must then be recompiled. Values must also stay unique within
         * the block: a switch with two case labels of equal value does not compile.
         */
        public static final int tool_rectangle = 0x0000237d;


    /**
     * Id values run from 9086 to 9549 with no gap, one per field. They stay above the drawable
     * range of 4362 to 4399, so no number is shared within either nested class or between them.
     * Because all are distinct constants, any mix of them can be case labels in one switch without
     * a duplicate-label error.
     */
        /**
         * Names rise with their values in character-code order, not dictionary order. Uppercase
         * letters come before the underscore, which comes before lowercase letters, so
         * tvAlbumOfHot (9144) precedes tv_age (9152), and topPanel (9124) precedes top_divider
         * (9125). A name inserted mid-list keeps that pairing only if every later value moves up
         * by one.
         */
        public static final int tool_selector = 9086;
        public static final int tool_text = 9087;
        public static final int tool_up = 9088;
        public static final int tool_window_divider = 9089;
        public static final int tool_window_fold_icon = 9090;
        public static final int tool_window_fold_icon_layout = 9091;
        public static final int tool_window_option_item_icon = 9092;
        public static final int tool_window_option_layout = 9093;
        public static final int tool_window_option_recycler = 9094;
        public static final int tool_window_popup_recycler_color = 9095;
        public static final int tool_window_popup_recycler_font_size = 9096;
        public static final int tool_window_popup_recycler_icon = 9097;
        public static final int tool_window_popup_recycler_style = 9098;
        public static final int tool_window_popup_recycler_thickness = 9099;
        public static final int tool_window_title = 9100;
        public static final int toolbar = 9101;
        public static final int toolbar_title = 9102;
        public static final int tools = 9103;
        public static final int tools_cl_group = 9104;
        public static final int tools_content_control = 9105;
        public static final int tools_content_nums = 9106;
        public static final int tools_content_start_timer = 9107;
        public static final int tools_content_timing_timer = 9108;
        public static final int tools_eraser = 9109;
        public static final int tools_font = 9110;
        public static final int tools_form = 9111;
        public static final int tools_group_ll = 9112;
        public static final int tools_icon = 9113;
        public static final int tools_img_close = 9114;
        public static final int tools_include = 9115;
        public static final int tools_lin = 9116;
        public static final int tools_lin_root = 9117;
        public static final int tools_out = 9118;
        public static final int tools_pen = 9119;
        public static final int tools_title_group = 9120;
        public static final int tools_top = 9121;
        /**
         * A bare name comes before any longer name that starts with it. So top (9122) precedes
         * topImage (9123), and tv (9143) precedes tvAlbumOfHot (9144).
         */
        public static final int top = 9122;
        public static final int topImage = 9123;
        public static final int topPanel = 9124;
        public static final int top_divider = 9125;
        public static final int top_icon = 9126;
        public static final int top_line = 9127;
        public static final int total = 9128;
        public static final int touch_outside = 9129;
        public static final int transitionAlpha = 9130;
        public static final int transitionName = 9131;
        public static final int transitionPosition = 9132;
        public static final int transitionTransform = 9133;
        public static final int transition_current_scene = 9134;
        public static final int transition_layout_save = 9135;
        public static final int transition_position = 9136;
        public static final int transition_scene_layoutid_cache = 9137;
        public static final int transition_transform = 9138;
        public static final int transparent = 9139;
        public static final int triangle = 9140;
        public static final int trophy_layout = 9141;
        public static final int trophy_num_text = 9142;
        public static final int tv = 9143;
        public static final int tvAlbumOfHot = 9144;
        public static final int tvAlbumOfMine = 9145;
        public static final int tvComplete = 9146;
        public static final int tvError = 9147;
        public static final int tvMessage = 9148;
        public static final int tvNeutral = 9149;
        public static final int tvQuestionDescribeCount = 9150;
        public static final int tvTitle = 9151;
        public static final int tv_age = 9152;
        public static final int tv_back = 9153;
        public static final int tv_back_name = 9154;
        public static final int tv_beauty_name = 9155;
        public static final int tv_black_list = 9156;
        public static final int tv_black_student_equipment = 9157;
        public static final int tv_black_student_name = 9158;
        public static final int tv_bottom_code_save = 9159;
        public static final int tv_camera_state = 9160;
        public static final int tv_cancel = 9161;
        public static final int tv_caption = 9162;
        public static final int tv_class_room_answer_person = 9163;
        public static final int tv_class_room_answer_radio = 9164;
        public static final int tv_confirm = 9165;
        public static final int tv_constellation = 9166;
        public static final int tv_content = 9167;
        public static final int tv_content_five = 9168;
        public static final int tv_content_four = 9169;
        public static final int tv_content_one = 9170;
        public static final int tv_content_three = 9171;
        public static final int tv_content_two = 9172;
        public static final int tv_course_search_cancle = 9173;
        public static final int tv_course_search_commit = 9174;
        public static final int tv_cqt_delay = 9175;
        public static final int tv_current = 9176;
        public static final int tv_current_time = 9177;
        public static final int tv_desc = 9178;
        public static final int tv_dialog_cancel = 9179;
        public static final int tv_dialog_confirm = 9180;
        public static final int tv_dialog_remove_hint = 9181;
        public static final int tv_dialog_title = 9182;
        public static final int tv_down_network = 9183;
        public static final int tv_down_network_delay = 9184;
        public static final int tv_down_network_delay_item = 9185;
        public static final int tv_down_network_item = 9186;
        public static final int tv_down_packet_loss_item = 9187;
        public static final int tv_down_packet_loss_rate = 9188;
        public static final int tv_duration = 9189;
        public static final int tv_emptyData = 9190;
        public static final int tv_empty_buttom = 9191;
        public static final int tv_end_time = 9192;
        public static final int tv_errorNet = 9193;
        public static final int tv_et_rename = 9194;
        public static final int tv_evaluate_attendance = 9195;
        public static final int tv_evaluate_award = 9196;
        public static final int tv_evaluate_comment = 9197;
        public static final int tv_evaluate_send = 9198;
        public static final int tv_evaluate_student_name = 9199;
        public static final int tv_evaluate_text = 9200;
        public static final int tv_exit = 9201;
        public static final int tv_exit_dialog_message = 9202;
        public static final int tv_fail_info = 9203;
        public static final int tv_file_state = 9204;
        public static final int tv_float_code_save = 9205;
        public static final int tv_guide = 9206;
        public static final int tv_hand = 9207;
        public static final int tv_help_loadding = 9208;
        public static final int tv_help_teacher = 9209;
        public static final int tv_hint_forms = 9210;
        public static final int tv_home = 9211;
        public static final int tv_hour_num1_timer = 9212;
        public static final int tv_hour_num2_timer = 9213;
        public static final int tv_hour_num3_timer = 9214;
        public static final int tv_hour_num4_timer = 9215;
        public static final int tv_ignore = 9216;
        public static final int tv_inback = 9217;
        public static final int tv_input = 9218;
        public static final int tv_item = 9219;
        public static final int tv_item_view = 9220;
        public static final int tv_join_black_list = 9221;
        public static final int tv_key = 9222;
        public static final int tv_know = 9223;
        public static final int tv_language = 9224;
        public static final int tv_layout_double = 9225;
        public static final int tv_layout_normal = 9226;
        public static final int tv_layout_video = 9227;
        public static final int tv_layout_video_left = 9228;
        public static final int tv_leader_all_student = 9229;
        public static final int tv_limit_hint = 9230;
        public static final int tv_line = 9231;
        public static final int tv_live_notice_btn = 9232;
        public static final int tv_live_notice_content = 9233;
        public static final int tv_live_status = 9234;
        public static final int tv_load = 9235;
        public static final int tv_load_dialog = 9236;
        public static final int tv_message = 9237;
        public static final int tv_microphone_state_land = 9238;
        public static final int tv_more = 9239;
        public static final int tv_msg = 9240;
        public static final int tv_my_network_status = 9241;
        public static final int tv_my_network_status_roomid = 9242;
        public static final int tv_my_ranking = 9243;
        public static final int tv_name = 9244;
        public static final int tv_net_err = 9245;
        public static final int tv_network_item_name = 9246;
        public static final int tv_network_status = 9247;
        public static final int tv_nickname = 9248;
        public static final int tv_no_read_message_number = 9249;
        public static final int tv_no_students_on_stage = 9250;
        public static final int tv_number_total = 9251;
        public static final int tv_ok = 9252;
        public static final int tv_operate = 9253;
        public static final int tv_other_network_status = 9254;
        public static final int tv_page = 9255;
        public static final int tv_page_total = 9256;
        public static final int tv_pager_indicator = 9257;
        public static final int tv_pic_age = 9258;
        public static final int tv_pic_desc = 9259;
        public static final int tv_pic_title = 9260;
        public static final int tv_point = 9261;
        public static final int tv_popup_title = 9262;
        public static final int tv_progress = 9263;
        public static final int tv_prompt = 9264;
        public static final int tv_quality = 9265;
        public static final int tv_question_content = 9266;
        public static final int tv_question_count = 9267;
        public static final int tv_rase_hand_tip = 9268;
        public static final int tv_remove_hint = 9269;
        public static final int tv_reset = 9270;
        public static final int tv_responds_bottom = 9271;
        public static final int tv_responds_top = 9272;
        public static final int tv_return = 9273;
        public static final int tv_role = 9274;
        public static final int tv_room_name = 9275;
        public static final int tv_room_need_pwd = 9276;
        public static final int tv_save = 9277;
        public static final int tv_scale_end = 9278;
        public static final int tv_scale_ing = 9279;
        public static final int tv_seek_testing_voice_land = 9280;
        public static final int tv_select_student_screen = 9281;
        public static final int tv_send = 9282;
        public static final int tv_setting_anim = 9283;
        public static final int tv_setting_beauty = 9284;
        public static final int tv_setting_wifi = 9285;
        public static final int tv_shared_alert = 9286;
        public static final int tv_signal = 9287;
        public static final int tv_size = 9288;
        public static final int tv_someone_rush_answer = 9289;
        public static final int tv_speaker = 9290;
        public static final int tv_st_number = 9291;
        public static final int tv_start_timer = 9292;
        public static final int tv_statue = 9293;
        public static final int tv_status = 9294;
        public static final int tv_step = 9295;
        public static final int tv_step_five = 9296;
        public static final int tv_step_four = 9297;
        public static final int tv_step_one = 9298;
        public static final int tv_step_three = 9299;
        public static final int tv_step_two = 9300;
        public static final int tv_student = 9301;
        public static final int tv_student_blaclist = 9302;
        public static final int tv_student_close_video = 9303;
        public static final int tv_student_equipment = 9304;
        public static final int tv_student_name = 9305;
        public static final int tv_student_out_room = 9306;
        public static final int tv_student_screen_tip = 9307;
        public static final int tv_student_share = 9308;
        public static final int tv_student_speak = 9309;
        public static final int tv_student_step_down = 9310;
        public static final int tv_student_up_file = 9311;
        public static final int tv_sub_title = 9312;
        public static final int tv_sync = 9313;
        public static final int tv_teacher = 9314;
        public static final int tv_text = 9315;
        public static final int tv_text_level = 9316;
        public static final int tv_time = 9317;
        public static final int tv_tip = 9318;
        public static final int tv_title = 9319;
        public static final int tv_title_chat = 9320;
        public static final int tv_title_evaluate = 9321;
        public static final int tv_to_teacher_cancel = 9322;
        public static final int tv_tools_datiqi = 9323;
        public static final int tv_tools_jishiqi = 9324;
        public static final int tv_tools_qiangda = 9325;
        public static final int tv_tools_tools_roll_call = 9326;
        public static final int tv_tools_xiaobaiban = 9327;
        public static final int tv_tools_zhuanpan = 9328;
        public static final int tv_tools_zhuanpan_video = 9329;
        public static final int tv_total_time = 9330;
        public static final int tv_up_and_down_network = 9331;
        public static final int tv_up_and_down_network_delay = 9332;
        public static final int tv_up_and_down_packet_loss_rate = 9333;
        public static final int tv_up_network = 9334;
        public static final int tv_up_network_delay = 9335;
        public static final int tv_up_network_delay_item = 9336;
        public static final int tv_up_network_item = 9337;
        public static final int tv_up_packet_loss_item = 9338;
        public static final int tv_up_packet_loss_rate = 9339;
        public static final int tv_update_info = 9340;
        public static final int tv_userlist_search_commit = 9341;
        public static final int tv_userlists = 9342;
        public static final int tv_value = 9343;
        public static final int tv_view = 9344;
        public static final int tv_wifi_delay = 9345;
        public static final int tv_wifi_page_lose = 9346;
        public static final int tv_wifi_roomid = 9347;
        /**
         * The tw__ names follow every tv_ name because 'w' is above 'v'. They precede
         * tweet_media_view (9383) because the underscore is below 'e'.
         */
        public static final int tw__aspect_ratio_media_container = 9348;
        public static final int tw__author_attribution = 9349;
        public static final int tw__author_avatar = 9350;
        public static final int tw__char_count = 9351;
        public static final int tw__composer_close = 9352;
        public static final int tw__composer_header = 9353;
        public static final int tw__composer_profile_divider = 9354;
        public static final int tw__composer_scroll_view = 9355;
        public static final int tw__composer_toolbar = 9356;
        public static final int tw__composer_toolbar_divider = 9357;
        public static final int tw__composer_view = 9358;
        public static final int tw__current_time = 9359;
        public static final int tw__duration = 9360;
        public static final int tw__edit_tweet = 9361;
        public static final int tw__entity_index = 9362;
        public static final int tw__gif_badge = 9363;
        public static final int tw__image_view = 9364;
        public static final int tw__post_tweet = 9365;
        public static final int tw__progress = 9366;
        public static final int tw__spinner = 9367;
        public static final int tw__state_control = 9368;
        public static final int tw__tweet_action_bar = 9369;
        public static final int tw__tweet_author_avatar = 9370;
        public static final int tw__tweet_author_full_name = 9371;
        public static final int tw__tweet_author_screen_name = 9372;
        public static final int tw__tweet_like_button = 9373;
        public static final int tw__tweet_media_badge = 9374;
        public static final int tw__tweet_retweeted_by = 9375;
        public static final int tw__tweet_share_button = 9376;
        public static final int tw__tweet_text = 9377;
        public static final int tw__tweet_timestamp = 9378;
        public static final int tw__twitter_logo = 9379;
        public static final int tw__video_duration = 9380;
        public static final int tw__view_pager = 9381;
        public static final int tw__web_view = 9382;
        public static final int tweet_media_view = 9383;
        public static final int txt = 9384;
        public static final int txtCenter = 9385;
        public static final int txtOption = 9386;
        public static final int txt_all_audio = 9387;
        public static final int txt_all_flipping = 9388;
        public static final int txt_all_fuwei = 9389;
        public static final int txt_all_recovery = 9390;
        public static final int txt_audio = 9391;
        public static final int txt_camera = 9392;
        public static final int txt_candraw = 9393;
        public static final int txt_ch_msg = 9394;
        public static final int txt_change = 9395;
        public static final int txt_class_begin = 9396;
        public static final int txt_disband = 9397;
        public static final int txt_eng_msg = 9398;
        public static final int txt_file_name = 9399;
        public static final int txt_gift = 9400;
        public static final int txt_gift_del = 9401;
        public static final int txt_gift_num = 9402;
        public static final int txt_go_big_class = 9403;
        public static final int txt_goal = 9404;
        public static final int txt_hand_content = 9405;
        public static final int txt_hand_up = 9406;
        public static final int txt_hour = 9407;
        public static final int txt_list = 9408;
        public static final int txt_mao_01 = 9409;
        public static final int txt_mao_02 = 9410;
        public static final int txt_media_name = 9411;
        public static final int txt_media_time = 9412;
        public static final int txt_min = 9413;
        public static final int txt_msg_nickname = 9414;
        public static final int txt_mute = 9415;
        public static final int txt_name = 9416;
        public static final int txt_name_sort = 9417;
        public static final int txt_page_flip = 9418;
        public static final int txt_play_back_time = 9419;
        public static final int txt_preview = 9420;
        public static final int txt_review = 9421;
        public static final int txt_send = 9422;
        public static final int txt_send_gift = 9423;
        public static final int txt_share = 9424;
        public static final int txt_single_fuwei = 9425;
        public static final int txt_ss = 9426;
        public static final int txt_teacher = 9427;
        public static final int txt_testing_beauty = 9428;
        public static final int txt_testing_ok = 9429;
        public static final int txt_time_sort = 9430;
        public static final int txt_ts = 9431;
        public static final int txt_type_sort = 9432;
        public static final int txt_unmute = 9433;
        public static final int txt_up_sd = 9434;
        public static final int txt_user_name = 9435;
        public static final int txt_video_back = 9436;
        public static final int ucrop = 9437;
        public static final int ucrop_frame = 9438;
        public static final int ucrop_photobox = 9439;
        public static final int uid_render = 9440;
        public static final int unchecked = 9441;
        public static final int undoModeView = 9442;
        public static final int unfold_img = 9443;
        public static final int unfold_layout = 9444;
        public static final int uniform = 9445;
        public static final int unknown = 9446;
        public static final int unlabeled = 9447;
        public static final int up = 9448;
        public static final int up_arr = 9449;
        public static final int upper = 9450;
        public static final int useLogo = 9451;
        public static final int user = 9452;
        public static final int userName = 9453;
        public static final int user_photo = 9454;
        public static final int username_layout = 9455;
        public static final int utvBottomIconView = 9456;
        public static final int utvLeftIconView = 9457;
        public static final int utvRightIconView = 9458;
        public static final int utvTopIconView = 9459;
        public static final int v_bg = 9460;
        public static final int v_student_blaclist = 9461;
        public static final int v_student_share = 9462;
        public static final int v_video_drag = 9463;
        public static final int vertical = 9464;
        public static final int video = 9465;
        public static final int videoContainer = 9466;
        public static final int videoPaint = 9467;
        public static final int videoPaintTop = 9468;
        public static final int video_control_view = 9469;
        public static final int video_duration_txt = 9470;
        public static final int video_layout = 9471;
        public static final int video_off_img = 9472;
        public static final int video_off_layout = 9473;
        public static final int video_off_text = 9474;
        public static final int video_player = 9475;
        public static final int video_preview = 9476;
        public static final int video_progress_view = 9477;
        public static final int video_size_txt = 9478;
        public static final int video_timeSpan = 9479;
        public static final int video_view = 9480;
        public static final int view = 9481;
        public static final int viewGroup = 9482;
        /**
         * viewGroup1 follows viewGroup directly (9483 after 9482) because the shorter name sorts
         * first. view_1 then follows at 9484, since '_' comes after 'G'.
         */
        public static final int viewGroup1 = 9483;
        public static final int view_1 = 9484;
        public static final int view_2 = 9485;
        public static final int view_bg = 9486;
        public static final int view_bg_info = 9487;
        public static final int view_center = 9488;
        public static final int view_changeTartNumber = 9489;
        public static final int view_choose_selected = 9490;
        public static final int view_divider_bottom = 9491;
        public static final int view_field = 9492;
        public static final int view_fill = 9493;
        public static final int view_flipper = 9494;
        public static final int view_line = 9495;
        public static final int view_offset_helper = 9496;
        public static final int view_overlay = 9497;
        public static final int view_statue = 9498;
        public static final int view_tree_lifecycle_owner = 9499;
        public static final int view_tree_saved_state_registry_owner = 9500;
        public static final int view_tree_view_model_store_owner = 9501;
        public static final int visible = 9502;
        public static final int visible_removing_fragment_view_tag = 9503;
        public static final int volume = 9504;
        public static final int volume_Layout = 9505;
        public static final int volume_bar = 9506;
        public static final int volume_land = 9507;
        /**
         * Java names are case-sensitive, so volume_layout (9508) and volume_Layout (9505) are two
         * separate constants. Picking the wrong one still compiles and yields the other number.
         */
        public static final int volume_layout = 9508;
        public static final int volume_progressbar = 9509;
        public static final int vs_play_back = 9510;
        public static final int vv_divider = 9511;
        public static final int wait_teacher_img = 9512;
        public static final int wait_teacher_layout = 9513;
        public static final int wait_teacher_text = 9514;
        public static final int warningClose = 9515;
        public static final int warningContent = 9516;
        public static final int warningGoto = 9517;
        public static final int watermark_layer = 9518;
        public static final int wb_container = 9519;
        public static final int wb_protogenesis = 9520;
        public static final int web_parent_layout_id = 9521;
        public static final int when_playing = 9522;
        public static final int whiteBoard_Window = 9523;
        public static final int white_board_view = 9524;
        public static final int widget_container = 9525;
        public static final int width = 9526;
        public static final int withText = 9527;
        public static final int withinBounds = 9528;
        public static final int wp_hour_timer = 9529;
        public static final int wp_mintur_timer = 9530;
        public static final int wrap = 9531;
        public static final int wrap_content = 9532;
        public static final int wrapper_controls = 9533;
        public static final int wrapper_reset_rotate = 9534;
        public static final int wrapper_rotate_by_angle = 9535;
        public static final int wrapper_states = 9536;
        public static final int writeEvaluationRoot = 9537;
        public static final int xpopup_divider = 9538;
        public static final int xpopup_divider1 = 9539;
        public static final int xpopup_divider2 = 9540;
        public static final int xwalkWebView = 9541;
        public static final int year = 9542;
        public static final int yesId = 9543;
        public static final int zero_corner_chip = 9544;
        public static final int zone_item_parent = 9545;
        public static final int zoom = 9546;
        public static final int zoomCenter = 9547;
        public static final int zoomFade = 9548;
        public static final int zoomStack = 9549;
    }

    public static final class drawable {
    /**
     * Every field here is a compile-time constant, so javac copies its number into each class that
     * reads it. A changed value reaches a reader only after that reader is recompiled as well.
     */
        /**
         * The leading underscore puts this name first: the underscore's code is below that of 'a',
         * so it takes the lowest drawable value, 4362, ahead of a_bean at 4365.
         */
        public static final int _xpopup_round3_bg = 4362;
        public static final int _xpopup_round3_dark_bg = 4363;
        public static final int _xpopup_shadow = 4364;
        /**
         * Drawable and id fields share the int type. The compiler therefore accepts a drawable
         * constant where an id is expected, and the reverse; only the nested class name tells them
         * apart.
         */
        public static final int a_bean = 4365;
        public static final int abc_ab_share_pack_mtrl_alpha = 4366;
        public static final int abc_action_bar_item_background_material = 4367;
        public static final int abc_btn_borderless_material = 4368;
        public static final int abc_btn_check_material = 4369;
        public static final int abc_btn_check_material_anim = 4370;
        public static final int abc_btn_check_to_on_mtrl_000 = 4371;
        public static final int abc_btn_check_to_on_mtrl_015 = 4372;
        public static final int abc_btn_colored_material = 4373;
        public static final int abc_btn_default_mtrl_shape = 4374;
        public static final int abc_btn_radio_material = 4375;
        public static final int abc_btn_radio_material_anim = 4376;
        public static final int abc_btn_radio_to_on_mtrl_000 = 4377;
        public static final int abc_btn_radio_to_on_mtrl_015 = 4378;
        public static final int abc_btn_rating_star_off_mtrl_alpha = 4379;
        public static final int abc_btn_rating_star_on_mtrl_alpha = 4380;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 4381;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 4382;
        public static final int abc_cab_background_internal_bg = 4383;
        public static final int abc_cab_background_top_material = 4384;
        public static final int abc_cab_background_top_mtrl_alpha = 4385;
        public static final int abc_control_background_material = 4386;
        public static final int abc_dialog_material_background = 4387;
        public static final int abc_dialog_material_background_dark = 4388;
        public static final int abc_dialog_material_background_light = 4389;
        public static final int abc_edit_text_material = 4390;
        public static final int abc_ic_ab_back_material = 4391;
        public static final int abc_ic_ab_back_mtrl_am_alpha = 4392;
        public static final int abc_ic_arrow_drop_right_black_24dp = 4393;
        public static final int abc_ic_clear_material = 4394;
        public static final int abc_ic_clear_mtrl_alpha = 4395;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 4396;
        public static final int abc_ic_go_search_api_material = 4397;
        public static final int abc_ic_go_search_api_mtrl_alpha = 4398;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 4399;
    /**
     * The name of this nested class is lowercase and stays that way. Code elsewhere refers to it
     * as R2.drawable.<name>, so renaming it breaks every such reference.
     */
        /**
         * The values start at 5271 and go up by exactly one per line, in the order the names
         * appear, with no gaps or repeats in this block. A field's value is 5271 plus its position
         * from the top. For example, ic_tool_eraser is 24 entries down, so it is 5271 + 24 = 5295.
         */
        public final static int ic_share_32dp = 5271;
        public final static int ic_share_black_24dp = 5272;
        public final static int ic_show = 5273;
        public final static int ic_signal_bad = 5274;
        public final static int ic_signal_good = 5275;
        public final static int ic_signal_normal = 5276;
        public final static int ic_small = 5277;
        public final static int ic_small_screen = 5278;
        public final static int ic_speaker = 5279;
        /**
         * ic_speaker and ic_speaker1 through ic_speaker5 are six separate constants, 5279 to 5284.
         * A digit suffix picks a different id, so it cannot be left off.
         */
        public final static int ic_speaker1 = 5280;
        public final static int ic_speaker2 = 5281;
        public final static int ic_speaker3 = 5282;
        public final static int ic_speaker4 = 5283;
        public final static int ic_speaker5 = 5284;
        public final static int ic_speaker_off = 5285;
        public final static int ic_stop_32dp = 5286;
        public final static int ic_student = 5287;
        public final static int ic_switch = 5288;
        public final static int ic_teacher = 5289;
        public final static int ic_theme_description = 5290;
        public final static int ic_theme_folder = 5291;
        public final static int ic_theme_play_arrow = 5292;
        public final static int ic_time = 5293;
        public final static int ic_tool_color = 5294;
        /**
         * Each ic_tool_* group has three separate constants: the plain name, then _n, then _p.
         * They are consecutive, for example 5295, 5296 and 5297 for the eraser. Code that works
         * out one of them by adding an offset to another depends on this order staying the same.
         */
        public final static int ic_tool_eraser = 5295;
        public final static int ic_tool_eraser_n = 5296;
        public final static int ic_tool_eraser_p = 5297;
        public final static int ic_tool_oval = 5298;
        public final static int ic_tool_oval_n = 5299;
        public final static int ic_tool_oval_p = 5300;
        public final static int ic_tool_pencil = 5301;
        public final static int ic_tool_pencil_n = 5302;
        public final static int ic_tool_pencil_p = 5303;
        public final static int ic_tool_rectangle = 5304;
        public final static int ic_tool_rectangle_n = 5305;
        public final static int ic_tool_rectangle_p = 5306;
        public final static int ic_tool_selector = 5307;
        public final static int ic_tool_selector_n = 5308;
        public final static int ic_tool_selector_p = 5309;
        public final static int ic_tool_text = 5310;
        public final static int ic_tool_text_n = 5311;
        public final static int ic_tool_text_p = 5312;
        public final static int ic_tool_up = 5313;
        public final static int ic_tool_up_phone = 5314;
        public final static int ic_upgrade_cancel = 5315;
        public final static int ic_video_32dp = 5316;
        public final static int ic_video_mute = 5317;
        public final static int ic_your_name = 5318;
        /**
         * The names are in ascending alphabetical order, and the numbers follow that order. Adding
         * a name in the middle while keeping the numbering continuous would shift every later
         * value up by one. Because the values are inlined, that means recompiling every class that
         * uses any of the shifted constants.
         */
        public final static int icon_abean_name_bg = 5319;
        public final static int icon_absent = 5320;
        public final static int icon_allow_flow = 5321;
        public final static int icon_arrow_down_white = 5322;
        public final static int icon_arrow_up = 5323;
        public final static int icon_arrow_white_left = 5324;
        public final static int icon_back_black = 5325;
        public final static int icon_back_right = 5326;
        public final static int icon_back_white = 5327;
        public final static int icon_base_ereor2 = 5328;
        public final static int icon_book_class_must = 5329;
        public final static int icon_camera_close = 5330;
        public final static int icon_change_orgine_hor = 5331;
        public final static int icon_change_orgine_vis = 5332;
        public final static int icon_class_all = 5333;
        public final static int icon_clear = 5334;
        public final static int icon_close_all_microphone = 5335;
        public final static int icon_close_picvideo = 5336;
        public final static int icon_close_vip_pop = 5337;
        public final static int icon_code = 5338;
        public final static int icon_del_2 = 5339;
        public final static int icon_delete_pic2 = 5340;
        public final static int icon_dialog_close = 5341;
        public final static int icon_empty_prclass = 5342;
        public final static int icon_excellent_course = 5343;
        public final static int icon_facebook = 5344;
        public final static int icon_failed = 5345;
        public final static int icon_finish_pop = 5346;
        public final static int icon_freshmantask = 5347;
        public final static int icon_full_scrend = 5348;
        public final static int icon_get_it_btn = 5349;
        public final static int icon_guide_chat = 5350;
        public final static int icon_guild_message = 5351;
        public final static int icon_head_boy = 5352;
        public final static int icon_head_girl = 5353;
        public final static int icon_horien_line = 5354;
        public final static int icon_ipad_tips = 5355;
        public final static int icon_leaveroom = 5356;
        public final static int icon_left_size = 5357;
        public final static int icon_line_guild = 5358;
        public final static int icon_linkedin = 5359;
        public final static int icon_mine_guild = 5360;
        public final static int icon_more = 5361;
        public final static int icon_mytask = 5362;
        public final static int icon_mytask_notop = 5363;
        public final static int icon_mytask_top = 5364;
        public final static int icon_new_message = 5365;
        public final static int icon_new_message_no_bg = 5366;
        public final static int icon_no_camera = 5367;
        public final static int icon_open_all_microphone = 5368;
        /**
         * This name ends with an underscore, and the underscore is part of the identifier. It must
         * be written exactly as shown.
         */
        public final static int icon_pic_delete_ = 5369;
        public final static int icon_played = 5370;
        public final static int icon_popup_close = 5371;
        public final static int icon_qq_zone = 5372;
        public final static int icon_read_again = 5373;
        public final static int icon_recommend = 5374;
        public final static int icon_reward_all = 5375;
        public final static int icon_seyyhh = 5376;
        public final static int icon_share_qq = 5377;
        public final static int icon_share_white = 5378;
        public final static int icon_sinlan = 5379;
        public final static int icon_star_teacher_center2 = 5380;
        public final static int icon_star_teacher_selected2 = 5381;
        public final static int icon_star_teacher_unstare2 = 5382;
        public final static int icon_stioped = 5383;
        public final static int icon_syatem_msg = 5384;
        public final static int icon_timer = 5385;
        public final static int icon_video = 5386;
        public final static int icon_vip_del_hint = 5387;
        public final static int icon_vip_loser = 5388;
        public final static int icon_vip_overder = 5389;
        public final static int icon_vip_overder2 = 5390;
        public final static int icon_vip_selected_time_del = 5391;
        public final static int icon_vip_spit_line = 5392;
        public final static int icon_waitroom = 5393;
        public final static int icon_zhanwei_student = 5394;
        public final static int icon_zhanwei_teacher = 5395;
        public final static int image_loading_fail = 5396;
        public final static int img_circle_checked = 5397;
        public final static int img_circle_unchecked = 5398;
        public final static int img_class_in_friendly_hint = 5399;
        public final static int img_message = 5400;
        public final static int imgload = 5401;
        public final static int indicatoropnecshomeselected = 5402;
        public final static int indicatoropnecshomeselectednot = 5403;
        public final static int invisable_pw = 5404;
        public final static int item_small_top_buttom_white = 5405;
        public final static int iv_finish = 5406;
        public final static int keyboard_background_holo = 5407;
        public final static int leader_award_ranking = 5408;
        public final static int leave_img = 5409;
        public final static int level_bg = 5410;
        public final static int levelhape = 5411;
        public final static int lib_update_app_btn_bg = 5412;
        public final static int lib_update_app_btn_bg_press = 5413;
        public final static int lib_update_app_btn_bg_unforce = 5414;
        public final static int lib_update_app_btn_selector = 5415;
        public final static int lib_update_app_btn_unforce_selector = 5416;
        public final static int lib_update_app_content_bg = 5417;
        public final static int lib_update_app_info_bg = 5418;
        public final static int lib_update_app_title_bg = 5419;
        public final static int lib_update_scroll_bar = 5420;
        public final static int line_upgrade = 5421;
        public final static int linear_click_bg = 5422;
        public final static int list_item_selector = 5423;
        public final static int list_item_selector_window = 5424;
        public final static int list_time_shape = 5425;
        public final static int list_time_shape_over = 5426;
        public final static int live_room_audio = 5427;
        public final static int live_room_seek_bar_point = 5428;
        public final static int livelabel = 5429;
        public final static int loading = 5430;
        public final static int lock = 5431;
        public final static int lockbig = 5432;
        public final static int login_account_delete_icon = 5433;
        public final static int material_card = 5434;
        public final static int material_dialog_window = 5435;
        public final static int material_ic_calendar_black_24dp = 5436;
        public final static int material_ic_clear_black_24dp = 5437;
        public final static int material_ic_edit_black_24dp = 5438;
        /**
         * Wrapping the initializer onto the next line does not change anything. The value is still
         * one more than the line before, 5438 + 1 = 5439.
         */
        public final static int material_ic_keyboard_arrow_left_black_24dp =
                5439;
        public final static int material_ic_keyboard_arrow_right_black_24dp =
                5440;
        public final static int material_ic_menu_arrow_down_black_24dp = 5441;
        public final static int material_ic_menu_arrow_up_black_24dp = 5442;
        public final static int md_btn_selected = 5443;
        public final static int md_btn_selected_dark = 5444;
        public final static int md_btn_selector = 5445;
        public final static int md_btn_selector_dark = 5446;
        public final static int md_btn_shape = 5447;
        public final static int md_item_selected = 5448;
        public final static int md_item_selected_dark = 5449;
        public final static int md_item_selector = 5450;
        public final static int md_item_selector_dark = 5451;
        public final static int md_item_shape = 5452;
        public final static int md_loading = 5453;
        public final static int md_loading_bg = 5454;
        public final static int md_nav_back = 5455;
        public final static int md_transparent = 5456;
        public final static int meeting_add_member_normal_icon = 5457;
        public final static int meeting_add_member_selected_icon = 5458;
        public final static int meeting_avatar_icon = 5459;
        public final static int member_list_item_bg = 5460;
        public final static int member_list_search_bg = 5461;
        public final static int messenger_bubble_large_blue = 5462;
        public final static int messenger_bubble_large_white = 5463;
        public final static int messenger_bubble_small_blue = 5464;
        public final static int messenger_bubble_small_white = 5465;
        public final static int messenger_button_blue_bg_round = 5466;
        public final static int messenger_button_blue_bg_selector = 5467;
        public final static int messenger_button_send_round_shadow = 5468;
        public final static int messenger_button_white_bg_round = 5469;
        public final static int messenger_button_white_bg_selector = 5470;
        public final static int mint_bg = 5471;
        public final static int msg_number_bg = 5472;
        public final static int msg_send = 5473;
        public final static int mtrl_dialog_background = 5474;
        public final static int mtrl_dropdown_arrow = 5475;
        public final static int mtrl_ic_arrow_drop_down = 5476;
        public final static int mtrl_ic_arrow_drop_up = 5477;
        public final static int mtrl_ic_cancel = 5478;
        public final static int mtrl_ic_error = 5479;
        public final static int mtrl_popupmenu_background = 5480;
        public final static int mtrl_popupmenu_background_dark = 5481;
        public final static int mtrl_snackbar_background = 5482;
        public final static int mtrl_tabs_default_indicator = 5483;
        /**
         * n_ic_launcher and n_ic_launcher2 are distinct values, 5484 and 5485. They cannot be
         * swapped without changing which id the calling code gets.
         */
        public final static int n_ic_launcher = 5484;
        public final static int n_ic_launcher2 = 5485;
        public final static int navigation_empty_icon = 5486;
        public final static int no_turning_pages = 5487;
        public final static int notification_action_background = 5488;
        public final static int notification_bg = 5489;
        public final static int notification_bg_low = 5490;
        public final static int notification_bg_low_normal = 5491;
        public final static int notification_bg_low_pressed = 5492;
        public final static int notification_bg_normal = 5493;
        public final static int notification_bg_normal_pressed = 5494;
        public final static int notification_icon_background = 5495;
        public final static int notification_template_icon_bg = 5496;
        public final static int notification_template_icon_low_bg = 5497;
        public final static int notification_tile_bg = 5498;
        public final static int notify_panel_notification_icon_bg = 5499;
        public final static int objectbox_notification = 5500;
        public final static int objectbox_stop = 5501;
        public final static int one_2_one_audio_zw = 5502;
        public final static int one_2_one_camera_zw = 5503;
        public final static int one_2_one_no_camera_zw = 5504;
        public final static int one_2_one_student_zw = 5505;
        public final static int one_2_one_teacher_zw = 5506;
        public final static int one_to_one = 5507;
        public final static int open_class_is_full_close = 5508;
        public final static int open_class_is_full_goto = 5509;
        public final static int open_class_is_full_top = 5510;
        /**
         * The long names in this area are wrapped only because of their length. The numbering rule
         * still holds here: 5510 + 1 = 5511.
         */
        public final static int openc_class_evaluation_rating_bar_selector =
                5511;
        public final static int openc_class_evaluation_rating_bar_small_selector =
                5512;
        public final static int openc_detail_bottom_shape = 5513;
        public final static int openc_hot_album_normal = 5514;
        public final static int openc_hot_album_selected = 5515;
        public final static int openc_my_album_normal = 5516;
        public final static int openc_my_album_selected = 5517;
        public final static int openc_top_shape = 5518;
        public final static int openclass_detail_arraw_down = 5519;
        public final static int openclass_detail_arraw_up = 5520;
        public final static int openclass_filter = 5521;
        public final static int openclass_new_empty_data = 5522;
        public final static int openclass_recorder = 5523;
        public final static int openclass_share = 5524;
        public final static int option_list_item_selector = 5525;
        public final static int option_shape = 5526;
        public final static int orallanguage_icon_animation = 5527;
        public final static int orallanguage_icon_speech = 5528;
        public final static int orallanguage_icon_travel = 5529;
        public final static int orange_default = 5530;
        public final static int orange_selected = 5531;
        public final static int orca_composer_divider_horizontal = 5532;
        public final static int orca_composer_divider_vertical = 5533;
        public final static int orca_composer_tab = 5534;
        public final static int orca_composer_tab_active = 5535;
        public final static int orca_composer_tab_dark = 5536;
        public final static int orca_composer_tab_pressed = 5537;
        public final static int orca_composer_top_divider = 5538;
        public final static int orderclass_star_dark = 5539;
        public final static int orderclass_star_light = 5540;
        public final static int orderclass_star_teacher_selected2 = 5541;
        public final static int orderclass_star_teacher_unstare2 = 5542;
        public final static int orderclass_tab_selector_color = 5543;
        public final static int pagecontrol_window_bg = 5544;
        public final static int pagecontrol_window_ic_enlarge = 5545;
        public final static int pagecontrol_window_ic_fit_screen = 5546;
        public final static int pagecontrol_window_ic_full_screen = 5547;
        public final static int pagecontrol_window_ic_narrow = 5548;
        public final static int pagecontrol_window_ic_next = 5549;
        public final static int pagecontrol_window_ic_next_disable = 5550;
        public final static int pagecontrol_window_ic_next_enable = 5551;
        public final static int pagecontrol_window_ic_previous = 5552;
        public final static int pagecontrol_window_ic_previous_disable = 5553;
        public final static int pagecontrol_window_ic_previous_enable = 5554;
        public final static int pagecontrol_window_ic_reduce = 5555;
        public final static int pagecontrol_window_ic_scale = 5556;
        public final static int pagecontrol_window_ic_slash = 5557;
        public final static int pagecontrol_window_page_no_bg = 5558;
        public final static int pdf_scroll_icon = 5559;
        public final static int people = 5560;
        public final static int photo_edit_image_loading_fail_max = 5561;
        /**
         * pic_syvotix and pic_syvotix_ differ only by the trailing underscore, yet they are
         * separate ids, 5562 and 5563. A wrong choice compiles without error and silently picks
         * the other one.
         */
        public final static int pic_syvotix = 5562;
        public final static int pic_syvotix_ = 5563;
        public final static int pic_syvotix_round = 5564;
        public final static int pic_send = 5565;
        public final static int picbook_icon_abean = 5566;
        public final static int picbook_icon_conpumn = 5567;
        public final static int picbook_restart = 5568;
        /**
         * po_seekbar2 is a single identifier, and the 2 is part of the name. There is no
         * po_seekbar constant in this block.
         */
        public final static int po_seekbar2 = 5569;
        public final static int pop_bg = 5570;
        public final static int pop_bg1 = 5571;
        public final static int pop_window_divider = 5572;
        public final static int popupwindow_bg = 5573;
        public final static int popupwindow_bg_small = 5574;
        public final static int preference_list_divider_material = 5575;
        public final static int presseddd = 5576;
        public final static int progress = 5577;
        public final static int progress_bar_states2 = 5578;
        public final static int progress_bg = 5579;
        public final static int progressback = 5580;
        public final static int progressforeground = 5581;
        public final static int public_course_dot_bg = 5582;
        public final static int public_course_photo = 5583;
        public final static int purple_default = 5584;
        public final static int purple_finger_default = 5585;
        public final static int purple_finger_press = 5586;
        public final static int purple_selected = 5587;
        public final static int pwd_hide = 5588;
        public final static int pwd_show = 5589;
        public final static int qq = 5590;
        public final static int qrcode_bg = 5591;
        public final static int question_edti_selector = 5592;
        public final static int qzone = 5593;
        public final static int radio_button_bg = 5594;
        public final static int ratingbar_full = 5595;
        public final static int ratingbar_orderclass = 5596;
        public final static int recengle = 5597;
        public final static int red_button_enabled_shape = 5598;
        public final static int red_button_normal_shape = 5599;
        public final static int red_button_pressed_shape = 5600;
        public final static int red_default = 5601;
        public final static int red_dot = 5602;
        public final static int red_selected = 5603;
        public final static int report_icon_share_nor = 5604;
        public final static int return_back = 5605;
        public final static int return_before_new_normal = 5606;
        public final static int reward_window_reward_anim = 5607;
        public final static int reward_window_reward_icon = 5608;
        public final static int rightarrow = 5609;
        public final static int room_camera = 5610;
        public final static int roundbigcornerwhite = 5611;
        public final static int roundcornergreens = 5612;
        public final static int roundcornerwhite = 5613;
        public final static int roundcorneryellow = 5614;
        public final static int rshape_toast = 5615;
        public final static int save_picture = 5616;
        public final static int screen_sharing = 5617;
        public final static int scrool_top = 5618;
        public final static int scrubber_control_disabled_holo = 5619;
        public final static int scrubber_control_focused_holo = 5620;
        public final static int scrubber_control_normal_holo = 5621;
        public final static int scrubber_control_pressed_holo = 5622;
        public final static int scrubber_control_selector_holo = 5623;
        public final static int scrubber_primary_holo = 5624;
        public final static int scrubber_progress_horizontal_holo_dark = 5625;
        public final static int scrubber_secondary_holo = 5626;
        public final static int scrubber_track_holo_dark = 5627;
        public final static int search_bar_shape = 5628;
        public final static int seek_bar_style = 5629;
        public final static int selector_boxing_btn_solid = 5630;
        public final static int selector_boxing_btn_text_color = 5631;
        public final static int selector_boxing_file_check = 5632;
        public final static int selector_boxing_green_btn_solid = 5633;
        public final static int selector_edt_code_gray_bg = 5634;
        public final static int selector_order_book_btn = 5635;
        public final static int selector_orderclass_focus = 5636;
        public final static int selector_pickerview_btn = 5637;
        public final static int selector_radio_button = 5638;
        public final static int selector_sos_outer_room_tag = 5639;
        public final static int selector_sos_outer_room_tag_text_color = 5640;
        public final static int shadow_bg = 5641;
        /**
         * This name includes digits and is used exactly as written. Its value, 5642, still follows
         * the one-per-line rule.
         */
        public final static int shape000000_27 = 5642;
        public final static int shape_album_category = 5643;
        public final static int shape_bg_album_reservation_dialog = 5644;
        public final static int shape_bg_vip_current_meal = 5645;
        public final static int shape_bg_vip_free_state = 5646;
        public final static int shape_bg_vip_mea_nomal = 5647;
        public final static int shape_bg_vip_meal = 5648;
        public final static int shape_bg_vip_meal_current_lose = 5649;
        public final static int shape_bg_vip_meal_uncliable = 5650;
        public final static int shape_bg_vip_notime_state = 5651;
        public final static int shape_blue_meal_btn = 5652;
        public final static int shape_blue_meal_nomal_btn = 5653;
        public final static int shape_boxing_popup_background = 5654;
        public final static int shape_boxing_unchecked = 5655;
        public final static int shape_class_evaluation_bg_solid_gray = 5656;
        public final static int shape_class_evaluation_bg_solid_white = 5657;
        public final static int shape_corner_12_solid_white = 5658;
        public final static int shape_ege_greend_bg = 5659;
        public final static int shape_filter_confirm = 5660;
        public final static int shape_filter_item_normal = 5661;
        public final static int shape_filter_item_selected = 5662;
        public final static int shape_filter_reset = 5663;
        public final static int shape_gray_meal_nomal_btn = 5664;
        public final static int shape_gray_submit = 5665;
        public final static int shape_line_share = 5666;
        public final static int shape_line_share2 = 5667;
        public final static int shape_list_label = 5668;
        public final static int shape_main_blue_btn = 5669;
        public final static int shape_main_blue_btn2 = 5670;
        public final static int shape_main_blue_btn_strok = 5671;
        public final static int shape_openclass_album_detail_abean = 5672;
        /**
         * The same wrapping applies here. The value stays one more than the line before, 5672 + 1
         * = 5673. The next field, whose name only adds _locked, is 5674.
         */
        public final static int shape_openclass_album_detail_chapter_item =
                5673;
        public final static int shape_openclass_album_detail_chapter_item_locked =
                5674;
        public final static int shape_openclass_album_selected = 5675;
        public final static int shape_openclass_album_selected_conor_40dp =
                5676;
        public final static int shape_openclass_evaluation_submit_enable_false =
                5677;
        public final static int shape_openclass_evaluation_submit_enable_true =
                5678;
        public final static int shape_openclass_tag = 5679;
        public final static int shape_openclass_tag1 = 5680;
        public final static int shape_orderclass = 5681;
        public final static int shape_orderclass_check = 5682;
        public final static int shape_orderclass_error_data = 5683;
        public final static int shape_orderclass_follow = 5684;
        public final static int shape_orderclass_must_watch = 5685;
        public final static int shape_orderclass_per = 5686;
        public final static int shape_orderclass_rencent_class = 5687;
        public final static int shape_orderclass_rencent_class_good = 5688;
        public final static int shape_orderclass_tab_ind_blue = 5689;
        public final static int shape_orderclass_un_cliable = 5690;
        public final static int shape_orderclass_uncheck = 5691;
        public final static int shape_orderclass_unfollow = 5692;
        public final static int shape_orderclass_unstar = 5693;
        public final static int shape_orderclass_unstar_other_reason = 5694;
        public final static int shape_pop_bg_corner_4 = 5695;
        public final static int shape_pop_notify_btn = 5696;
        public final static int shape_pop_open_class_bg = 5697;
        public final static int shape_red_alpha = 5698;
        public final static int shape_round_green_all = 5699;
        public final static int shape_round_green_all_new = 5700;
        public final static int shape_round_half_15 = 5701;
        public final static int shape_round_violet_all = 5702;
        public final static int shape_round_white8 = 5703;
        public final static int shape_round_white_10 = 5704;
        public final static int shape_round_yellow_all = 5705;
        /**
         * shape_roung_white10 and shape_round_white_10 are different constants, 5706 and 5704.
         * They also sit in different places in the alphabetical order.
         */
        public final static int shape_roung_white10 = 5706;
        public final static int shape_roung_white15 = 5707;
        public final static int shape_roung_white5 = 5708;
        public final static int shape_sos_dialog_bg = 5709;
        public final static int shape_sos_edite = 5710;
        public final static int shape_sos_outer_room_eddite_bg = 5711;
        public final static int shape_sos_outer_room_tag_normal = 5712;
        public final static int shape_sos_outer_room_tag_selected = 5713;
        public final static int shape_sos_room_outer_dialog_bg = 5714;
        public final static int shape_sos_room_outer_dialog_white_bg = 5715;
        /**
         * The same wrapping applies here. The value is 5715 + 1 = 5716.
         */
        public final static int shape_stroke_blue_solid_white_conor_40dp =
                5716;
        public final static int shape_video_roulette = 5717;
        public final static int shape_wb_bg = 5718;
        public final static int shape_wb_phone_bg = 5719;
        public final static int shape_white_circle = 5720;
        public final static int shape_white_solid_round = 5721;
        /**
         * This is the last entry at 5722. The block therefore holds 5722 − 5271 + 1 = 452
         * constants. A new entry added after it and continuing the sequence would be 5723. That
         * assumes no other constant in this class already uses that number.
         */
        public final static int shape_white_stroke_round = 5722;
    }

    public static final class bool {

    /**
     * Every field in these nested classes is a static final int set from a literal, so each is a
     * compile-time constant. Java copies the number into every class that reads it rather than
     * reading it from here at run time. Changing a value here therefore has no effect on already
     * compiled callers until they are recompiled too. Being constants is also what lets these
     * names be used as case labels and as annotation element values.
     */
        /**
         * The bool values run without gaps from 1675 to 1685, which is eleven values for eleven
         * names, rising in name order. A new entry placed after mtrl_btn_textappearance_all_caps
         * at 1686 keeps the group gap-free without renumbering the others.
         */
        public static final int abc_action_bar_embed_tabs = 1675;
        public static final int abc_action_bar_embed_tabs_pre_jb = 1676;
        public static final int abc_action_bar_expanded_action_views_exclusive = 1677;
        public static final int abc_allow_stacked_button_bar = 1678;
        public static final int abc_config_actionMenuItemAllCaps = 1679;
        public static final int abc_config_allowActionMenuItemTextWithIcon = 1680;
        public static final int abc_config_closeDialogWhenTouchOutside = 1681;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1682;
        public static final int config_materialPreferenceIconSpaceReserved = 1683;
        public static final int isShowNotifications = 1684;
        public static final int mtrl_btn_textappearance_all_caps = 1685;
    }

    public static final class attr {

    /**
     * The attr values run without gaps from 108 to 304, which is 197 values for 197 names. Names
     * that start with an uppercase letter come first because they sort before lowercase ones, and
     * the values keep rising in that same order. To add a name in the middle and keep this
     * pattern, every later entry must be renumbered. Adding one at the end avoids renumbering but
     * breaks the name order.
     */
        public static final int IsBold = 108;
        public static final int SelectedTextColor = 109;
        public static final int TextColor = 110;
        public static final int TextSize = 111;
        public static final int TouchBackgroundColor = 112;
        public static final int actionBarDivider = 113;
        public static final int actionBarItemBackground = 114;
        public static final int actionBarPopupTheme = 115;
        public static final int actionBarSize = 116;
        public static final int actionBarSplitStyle = 117;
        public static final int actionBarStyle = 118;
        public static final int actionBarTabBarStyle = 119;
        public static final int actionBarTabStyle = 120;
        public static final int actionBarTabTextStyle = 121;
        public static final int actionBarTheme = 122;
        public static final int actionBarWidgetTheme = 123;
        public static final int actionButtonStyle = 124;
        public static final int actionDropDownStyle = 125;
        public static final int actionLayout = 126;
        public static final int actionMenuTextAppearance = 127;
        public static final int actionMenuTextColor = 128;
        public static final int actionModeBackground = 129;
        public static final int actionModeCloseButtonStyle = 130;
        public static final int actionModeCloseDrawable = 131;
        public static final int actionModeCopyDrawable = 132;
        public static final int actionModeCutDrawable = 133;
        public static final int actionModeFindDrawable = 134;
        public static final int actionModePasteDrawable = 135;
        public static final int actionModePopupWindowStyle = 136;
        public static final int actionModeSelectAllDrawable = 137;
        public static final int actionModeShareDrawable = 138;
        public static final int actionModeSplitBackground = 139;
        public static final int actionModeStyle = 140;
        public static final int actionModeWebSearchDrawable = 141;
        public static final int actionOverflowButtonStyle = 142;
        public static final int actionOverflowMenuStyle = 143;
        public static final int actionProviderClass = 144;
        public static final int actionTextColorAlpha = 145;
        public static final int actionViewClass = 146;
        public static final int action_bar_top = 147;
        public static final int activityChooserViewStyle = 148;
        public static final int ad_marker_color = 149;
        public static final int ad_marker_width = 150;
        public static final int adjustable = 151;
        public static final int alertDialogButtonGroupStyle = 152;
        public static final int alertDialogCenterButtons = 153;
        public static final int alertDialogStyle = 154;
        public static final int alertDialogTheme = 155;
        public static final int alignment = 156;
        public static final int allowDividerAbove = 157;
        public static final int allowDividerAfterLastItem = 158;
        public static final int allowDividerBelow = 159;
        public static final int allowStacking = 160;
        public static final int almostFinishedCallbackTimeInSeconds = 161;
        public static final int alpha = 162;
        public static final int alphabeticModifiers = 163;
        public static final int altSrc = 164;
        public static final int animate_relativeTo = 165;
        public static final int animationDuration = 166;
        public static final int animationMode = 167;
        /**
         * animation_duration (168) and animationDuration (166) are distinct constants with
         * different values. Neither stands in for the other.
         */
        public static final int animation_duration = 168;
        public static final int appBarLayoutStyle = 169;
        public static final int applyMotionScene = 170;
        public static final int arcColor = 171;
        public static final int arcEndColor = 172;
        public static final int arcMode = 173;
        public static final int arcStartColor = 174;
        public static final int arcWidth = 175;
        public static final int arrowHeadLength = 176;
        public static final int arrowShaftLength = 177;
        public static final int attributeName = 178;
        public static final int autoCompleteTextViewStyle = 179;
        public static final int autoSizeMaxTextSize = 180;
        public static final int autoSizeMinTextSize = 181;
        public static final int autoSizePresetSizes = 182;
        public static final int autoSizeStepGranularity = 183;
        public static final int autoSizeTextType = 184;
        public static final int autoTransition = 185;
        public static final int auto_show = 186;
        public static final int awv_centerTextColor = 187;
        public static final int awv_dividerTextColor = 188;
        public static final int awv_initialPosition = 189;
        public static final int awv_isLoop = 190;
        public static final int awv_isOmit = 191;
        public static final int awv_itemsVisibleCount = 192;
        public static final int awv_lineSpace = 193;
        public static final int awv_omit_length = 194;
        public static final int awv_outerTextColor = 195;
        public static final int awv_scaleX = 196;
        public static final int awv_textsize = 197;
        public static final int backButton = 198;
        public static final int background = 199;
        public static final int backgroundColor = 200;
        public static final int backgroundInsetBottom = 201;
        public static final int backgroundInsetEnd = 202;
        public static final int backgroundInsetStart = 203;
        public static final int backgroundInsetTop = 204;
        public static final int backgroundOverlayColorAlpha = 205;
        public static final int backgroundSplit = 206;
        public static final int backgroundStacked = 207;
        public static final int backgroundTint = 208;
        public static final int backgroundTintMode = 209;
        public static final int badgeGravity = 210;
        public static final int badgeStyle = 211;
        public static final int badgeTextColor = 212;
        public static final int banner_aspectRatio = 213;
        public static final int banner_contentBottomMargin = 214;
        public static final int banner_indicatorGravity = 215;
        public static final int banner_isNeedShowIndicatorOnOnlyOnePage = 216;
        public static final int banner_isNumberIndicator = 217;
        public static final int banner_numberIndicatorBackground = 218;
        public static final int banner_numberIndicatorTextColor = 219;
        public static final int banner_numberIndicatorTextSize = 220;
        public static final int banner_pageChangeDuration = 221;
        public static final int banner_placeholderDrawable = 222;
        public static final int banner_pointAutoPlayAble = 223;
        public static final int banner_pointAutoPlayInterval = 224;
        public static final int banner_pointContainerBackground = 225;
        public static final int banner_pointContainerLeftRightPadding = 226;
        public static final int banner_pointDrawable = 227;
        public static final int banner_pointLeftRightMargin = 228;
        public static final int banner_pointTopBottomMargin = 229;
        public static final int banner_tipTextColor = 230;
        public static final int banner_tipTextSize = 231;
        public static final int banner_transitionEffect = 232;
        public static final int barColor = 233;
        public static final int barLength = 234;
        public static final int barStyle = 235;
        public static final int bar_content_hint_text_color = 236;
        public static final int bar_content_text_color = 237;
        public static final int bar_height = 238;
        public static final int bar_title_text_color = 239;
        public static final int barrierAllowsGoneWidgets = 240;
        public static final int barrierDirection = 241;
        public static final int barrierMargin = 242;
        public static final int behavior_autoHide = 243;
        public static final int behavior_autoShrink = 244;
        public static final int behavior_draggable = 245;
        public static final int behavior_expandedOffset = 246;
        public static final int behavior_fitToContents = 247;
        public static final int behavior_halfExpandedRatio = 248;
        public static final int behavior_hideable = 249;
        public static final int behavior_overlapTop = 250;
        public static final int behavior_peekHeight = 251;
        public static final int behavior_saveFlags = 252;
        public static final int behavior_skipCollapsed = 253;
        public static final int bgColor = 254;
        /**
         * bg_color (255) and bgColor (254) are distinct constants. The underscore spelling is not
         * an alias for the camel-case one.
         */
        public static final int bg_color = 255;
        public static final int borderColorSize = 256;
        public static final int borderWidth = 257;
        /**
         * border_color (258) and border_width (259) are separate from borderWidth (257). Mixing
         * the underscore and camel-case spellings selects a different identifier.
         */
        public static final int border_color = 258;
        public static final int border_width = 259;
        public static final int borderlessButtonStyle = 260;
        public static final int bottomAppBarStyle = 261;
        public static final int bottomNavigationStyle = 262;
        public static final int bottomSheetDialogTheme = 263;
        public static final int bottomSheetStyle = 264;
        public static final int bottomTipText = 265;
        public static final int bottomTipTextColor = 266;
        public static final int bottom_divider = 267;
        public static final int bottom_divider_color = 268;
        public static final int bottom_divider_margin_left = 269;
        public static final int bottom_divider_margin_right = 270;
        public static final int boxBackgroundColor = 271;
        public static final int boxBackgroundMode = 272;
        public static final int boxCollapsedPaddingTop = 273;
        public static final int boxCornerRadiusBottomEnd = 274;
        public static final int boxCornerRadiusBottomStart = 275;
        public static final int boxCornerRadiusTopEnd = 276;
        public static final int boxCornerRadiusTopStart = 277;
        public static final int boxStrokeColor = 278;
        public static final int boxStrokeErrorColor = 279;
        public static final int boxStrokeWidth = 280;
        public static final int boxStrokeWidthFocused = 281;
        public static final int brightness = 282;
        public static final int bt_text_color = 283;
        public static final int bt_text_size = 284;
        public static final int buffered_color = 285;
        public static final int buttonBarButtonStyle = 286;
        public static final int buttonBarNegativeButtonStyle = 287;
        public static final int buttonBarNeutralButtonStyle = 288;
        public static final int buttonBarPositiveButtonStyle = 289;
        public static final int buttonBarStyle = 290;
        public static final int buttonCompat = 291;
        public static final int buttonGravity = 292;
        public static final int buttonIconDimen = 293;
        public static final int buttonPanelSideLayout = 294;
        public static final int buttonStyle = 295;
        public static final int buttonStyleSmall = 296;
        public static final int buttonTint = 297;
        public static final int buttonTintMode = 298;
        public static final int button_color = 299;
        public static final int bvAspectRatio = 300;
        public static final int bvBarColor = 301;
        public static final int bvBarPaddingBottom = 302;
        public static final int bvBarPaddingLeft = 303;
        public static final int bvBarPaddingRight = 304;

  /**
   * Unlike the earlier classes, this one does not follow on directly: array ends at 107 and this
   * class starts at 1312. The numbers 108 through 1311 are not used anywhere in this file.
   */
    /**
     * The same ASCII ordering holds here. Every srl-prefixed name sorts before stackFromEnd
     * because 'r' sorts below 't', so the srl group ends at 1344 and stackFromEnd takes 1345.
     */
    public static final int srlEnableTwoLevel=1312;

    public static final int srlFinishDuration=1313;

    public static final int srlFixedFooterViewId=1314;

    public static final int srlFixedHeaderViewId=1315;

    public static final int srlFloorDuration=1316;

    public static final int srlFloorRage=1317;

    public static final int srlFooterHeight=1318;

    public static final int srlFooterInsetStart=1319;

    public static final int srlFooterMaxDragRate=1320;

    public static final int srlFooterTranslationViewId=1321;

    public static final int srlFooterTriggerRate=1322;

    public static final int srlHeaderHeight=1323;

    public static final int srlHeaderInsetStart=1324;

    public static final int srlHeaderMaxDragRate=1325;

    public static final int srlHeaderTranslationViewId=1326;

    public static final int srlHeaderTriggerRate=1327;

    public static final int srlMaxRage=1328;

    public static final int srlNormalColor=1329;

    public static final int srlPrimaryColor=1330;

    public static final int srlReboundDuration=1331;

    public static final int srlRefreshRage=1332;

    public static final int srlTextFailed=1333;

    public static final int srlTextFinish=1334;

    public static final int srlTextLoading=1335;

    public static final int srlTextNothing=1336;

    public static final int srlTextPulling=1337;

    public static final int srlTextRefreshing=1338;

    public static final int srlTextRelease=1339;

    public static final int srlTextSecondary=1340;

    public static final int srlTextSizeTime=1341;

    public static final int srlTextSizeTitle=1342;

    public static final int srlTextTimeMarginTop=1343;

    public static final int srlTextUpdate=1344;

    /**
     * stackFromEnd, staggered and starCount follow each other because 'c' < 'g' < 'r' at the third
     * letter. Each one's value is exactly one above the previous field.
     */
    public static final int stackFromEnd=1345;

    public static final int staggered=1346;

    public static final int starCount=1347;

    public static final int starEmpty=1348;

    public static final int starFill=1349;

    public static final int starHalf=1350;

    public static final int starImageSize=1351;

    public static final int starPadding=1352;

    public static final int starStep=1353;

    /**
     * star_paddingBT comes after starStep because '_' (95) sorts above 'S' (83) in ASCII. That is
     * why every underscore-joined star_ name sits after the camel-case star names.
     */
    public static final int star_paddingBT=1354;

    public static final int star_paddingRight=1355;

    public static final int star_paddingleft=1356;

    public static final int star_padingTop=1357;

    public static final int star_text=1358;

    public static final int star_textColor=1359;

    public static final int star_textSize=1360;

    public static final int star_text_visibility=1361;

    public static final int startDelay=1362;

    public static final int startIconCheckable=1363;

    public static final int startIconContentDescription=1364;

    public static final int startIconDrawable=1365;

    public static final int startIconTint=1366;

    public static final int startIconTintMode=1367;

    public static final int start_drawable_padding=1368;

    public static final int start_drawable_src=1369;

    public static final int state_above_anchor=1370;

    public static final int state_collapsed=1371;

    public static final int state_collapsible=1372;

    public static final int state_dragged=1373;

    public static final int state_liftable=1374;

    public static final int state_lifted=1375;

    public static final int state_toggled_on=1376;

    public static final int statusBarBackground=1377;

    public static final int statusBarForeground=1378;

    public static final int statusBarScrim=1379;

    public static final int status_text_close=1380;

    public static final int status_text_color=1381;

    public static final int status_text_open=1382;

    public static final int status_text_size=1383;

    public static final int stepSize=1384;

    public static final int strokeColor=1385;

    public static final int strokeWidth=1386;

    public static final int subMenuArrow=1387;

    public static final int submitBackground=1388;

    public static final int subtitle=1389;

    public static final int subtitleTextAppearance=1390;

    public static final int subtitleTextColor=1391;

    public static final int subtitleTextStyle=1392;

    public static final int subtitle_left=1393;

    public static final int subtitle_maxLines=1394;

    public static final int subtitle_textColor=1395;

    public static final int subtitle_textSize=1396;

    public static final int subtitle_top=1397;

    public static final int suffixText=1398;

    public static final int suffixTextAppearance=1399;

    public static final int suffixTextColor=1400;

    public static final int suggestionRowLayout=1401;

    public static final int summary=1402;

    public static final int summaryOff=1403;

    public static final int summaryOn=1404;

    public static final int surface_type=1405;

    public static final int switchMinWidth=1406;

    public static final int switchPadding=1407;

    public static final int switchPreferenceCompatStyle=1408;

    public static final int switchPreferenceStyle=1409;

    public static final int switchStyle=1410;

    public static final int switchTextAppearance=1411;

    public static final int switchTextOff=1412;

    public static final int switchTextOn=1413;

    public static final int tabBackground=1414;

    public static final int tabContentStart=1415;

    public static final int tabGravity=1416;

    public static final int tabIconTint=1417;

    public static final int tabIconTintMode=1418;

    public static final int tabIndicator=1419;

    public static final int tabIndicatorAnimationDuration=1420;

    public static final int tabIndicatorColor=1421;

    public static final int tabIndicatorFullWidth=1422;

    public static final int tabIndicatorGravity=1423;

    public static final int tabIndicatorHeight=1424;

    public static final int tabInlineLabel=1425;

    public static final int tabMaxWidth=1426;

    public static final int tabMinWidth=1427;

    public static final int tabMode=1428;

    public static final int tabPadding=1429;

    public static final int tabPaddingBottom=1430;

    public static final int tabPaddingEnd=1431;

    public static final int tabPaddingStart=1432;

    public static final int tabPaddingTop=1433;

    public static final int tabRippleColor=1434;

    public static final int tabSelectedTextColor=1435;

    public static final int tabStyle=1436;

    public static final int tabTextAppearance=1437;

    public static final int tabTextColor=1438;

    public static final int tabUnboundedRipple=1439;

    public static final int tag_gravity=1440;

    public static final int targetClass=1441;

    public static final int targetId=1442;

    public static final int targetName=1443;

    public static final int telltales_tailColor=1444;

    public static final int telltales_tailScale=1445;

    public static final int telltales_velocityMode=1446;

    public static final int textAllCaps=1447;

    public static final int textAppearanceBody1=1448;

    public static final int textAppearanceBody2=1449;

    public static final int textAppearanceButton=1450;

    public static final int textAppearanceCaption=1451;

    public static final int textAppearanceHeadline1=1452;

    public static final int textAppearanceHeadline2=1453;

    public static final int textAppearanceHeadline3=1454;

    public static final int textAppearanceHeadline4=1455;

    public static final int textAppearanceHeadline5=1456;

    public static final int textAppearanceHeadline6=1457;

    public static final int textAppearanceLargePopupMenu=1458;

    public static final int textAppearanceLineHeightEnabled=1459;

    public static final int textAppearanceListItem=1460;

    public static final int textAppearanceListItemSecondary=1461;

    public static final int textAppearanceListItemSmall=1462;

    public static final int textAppearanceOverline=1463;

    public static final int textAppearancePopupMenuHeader=1464;

    public static final int textAppearanceSearchResultSubtitle=1465;

    public static final int textAppearanceSearchResultTitle=1466;

    public static final int textAppearanceSmallPopupMenu=1467;

    public static final int textAppearanceSubtitle1=1468;

    public static final int textAppearanceSubtitle2=1469;

    public static final int textColorAlertDialogListItem=1470;

    public static final int textColorError=1471;

    public static final int textColorSearchUrl=1472;

    public static final int textEndPadding=1473;

    public static final int textGradual=1474;

    public static final int textInputLayoutFocusedRectEnabled=1475;

    public static final int textInputStyle=1476;

    public static final int textLocale=1477;

    public static final int textStartPadding=1478;

    public static final int text_size=1479;

    public static final int text_title=1480;

    public static final int text_value=1481;

    public static final int theme=1482;

    public static final int themeLineHeight=1483;

    public static final int thickness=1484;

    public static final int third_arc_color=1485;

    public static final int third_arc_width=1486;

    public static final int thumbColor=1487;

    public static final int thumbElevation=1488;

    public static final int thumbRadius=1489;

    public static final int thumbTextPadding=1490;

    public static final int thumbTint=1491;

    public static final int thumbTintMode=1492;

    public static final int tickColor=1493;

    public static final int tickColorActive=1494;

    public static final int tickColorInactive=1495;

    public static final int tickMark=1496;

    public static final int tickMarkTint=1497;

    public static final int tickMarkTintMode=1498;

    public static final int tint=1499;

    public static final int tintMode=1500;

    public static final int title=1501;

    public static final int titleColor=1502;

    public static final int titleEnabled=1503;

    public static final int titleMargin=1504;

    public static final int titleMarginBottom=1505;

    public static final int titleMarginEnd=1506;

    public static final int titleMarginStart=1507;

    public static final int titleMarginTop=1508;

    public static final int titleMargins=1509;

    public static final int titleSize=1510;

    /**
     * titleTextAppearance, titleTextColor and titleTextStyle take 1511 to 1513. The
     * underscore-joined title_ names follow from 1514, for the same '_' above uppercase reason.
     */
    public static final int titleTextAppearance=1511;

    public static final int titleTextColor=1512;

    public static final int titleTextStyle=1513;

    public static final int title_bar_background=1514;

    public static final int title_bar_height=1515;

    public static final int title_bar_margin_bottom=1516;

    public static final int title_bar_margin_left=1517;

    public static final int title_bar_margin_right=1518;

    public static final int title_bar_margin_top=1519;

    public static final int title_bar_need_bottom_divider=1520;

    public static final int title_header=1521;

    public static final int title_height=1522;

    public static final int title_textColor=1523;

    public static final int title_textSize=1524;

    /**
     * Java identifiers are case-sensitive, so title_text_Color (1525), title_text_color (1527) and
     * title_textColor (1523) are three separate constants. A caller gets a different number
     * depending on which spelling it uses.
     */
    public static final int title_text_Color=1525;

    public static final int title_text_Size=1526;

    /**
     * Differs from title_text_Color only in letter case, and holds a different value, 1527 rather
     * than 1525. Swapping one spelling for the other in a caller changes the number that gets
     * compiled in.
     */
    public static final int title_text_color=1527;

    public static final int title_text_size=1528;

    public static final int toScene=1529;

    public static final int toggleOnClick=1530;

    public static final int toolbarId=1531;

    public static final int toolbarNavigationButtonStyle=1532;

    public static final int toolbarStyle=1533;

    public static final int tooltipForegroundColor=1534;

    public static final int tooltipFrameBackground=1535;

    public static final int tooltipStyle=1536;

    public static final int tooltipText=1537;

    public static final int top_divider=1538;

    public static final int top_divider_color=1539;

    public static final int top_divider_margin_left=1540;

    public static final int top_divider_margin_right=1541;

    public static final int touchAnchorId=1542;

    public static final int touchAnchorSide=1543;

    public static final int touchRegionId=1544;

    public static final int touch_move_height=1545;

    public static final int touch_target_height=1546;

    public static final int track=1547;

    public static final int trackColor=1548;

    public static final int trackColorActive=1549;

    public static final int trackColorInactive=1550;

    public static final int trackHeight=1551;

    public static final int trackTint=1552;

    public static final int trackTintMode=1553;

    public static final int transition=1554;

    public static final int transitionDisable=1555;

    public static final int transitionEasing=1556;

    public static final int transitionFlags=1557;

    public static final int transitionOrdering=1558;

    public static final int transitionPathRotate=1559;

    public static final int transitionShapeAppearance=1560;

    public static final int transitionVisibilityMode=1561;

    public static final int triggerId=1562;

    public static final int triggerReceiver=1563;

    public static final int triggerSlack=1564;

    public static final int tsb_clear_default_padding=1565;

    public static final int tsb_max=1566;

    public static final int tsb_min=1567;

    public static final int tsb_only_thumb_draggable=1568;

    public static final int tsb_progress=1569;

    public static final int tsb_progress_value_float=1570;

    public static final int tsb_r2l=1571;

    public static final int tsb_seek_smoothly=1572;

    public static final int tsb_show_thumb_text=1573;

    public static final int tsb_show_tick_marks_type=1574;

    public static final int tsb_show_tick_texts=1575;

    public static final int tsb_thumb_adjust_auto=1576;

    public static final int tsb_thumb_color=1577;

    public static final int tsb_thumb_drawable=1578;

    public static final int tsb_thumb_size=1579;

    public static final int tsb_thumb_text_color=1580;

    public static final int tsb_tick_marks_color=1581;

    public static final int tsb_tick_marks_drawable=1582;

    public static final int tsb_tick_marks_ends_hide=1583;

    public static final int tsb_tick_marks_size=1584;

    public static final int tsb_tick_marks_swept_hide=1585;

    public static final int tsb_tick_texts_array=1586;

    public static final int tsb_tick_texts_color=1587;

    public static final int tsb_tick_texts_size=1588;

    public static final int tsb_tick_texts_typeface=1589;

    public static final int tsb_ticks_count=1590;

    public static final int tsb_track_background_color=1591;

    public static final int tsb_track_background_size=1592;

    public static final int tsb_track_progress_color=1593;

    public static final int tsb_track_progress_size=1594;

    public static final int tsb_track_rounded_corners=1595;

    public static final int tsb_user_seekable=1596;

    public static final int ttcIndex=1597;

    public static final int tw__action_color=1598;

    public static final int tw__action_highlight_color=1599;

    public static final int tw__container_bg_color=1600;

    public static final int tw__frame_layout_aspect_ratio=1601;

    public static final int tw__frame_layout_dimension_to_adjust=1602;

    public static final int tw__primary_text_color=1603;

    public static final int tw__tweet_actions_enabled=1604;

    public static final int tw__tweet_id=1605;

    public static final int tw__twitter_logo=1606;

    public static final int ucrop_artv_ratio_title=1607;

    public static final int ucrop_artv_ratio_x=1608;

    public static final int ucrop_artv_ratio_y=1609;

    public static final int ucrop_aspect_ratio_x=1610;

    public static final int ucrop_aspect_ratio_y=1611;

    public static final int ucrop_circle_dimmed_layer=1612;

    public static final int ucrop_dimmed_color=1613;

    public static final int ucrop_frame_color=1614;

    public static final int ucrop_frame_stroke_size=1615;

    public static final int ucrop_grid_color=1616;

    public static final int ucrop_grid_column_count=1617;

    public static final int ucrop_grid_row_count=1618;

    public static final int ucrop_grid_stroke_size=1619;

    public static final int ucrop_show_frame=1620;

    public static final int ucrop_show_grid=1621;

    public static final int ucrop_show_oval_crop_frame=1622;

    public static final int unplayed_color=1623;

    public static final int updatesContinuously=1624;

    public static final int useCompatPadding=1625;

    public static final int useMaterialThemeColors=1626;

    public static final int useSimpleSummaryProvider=1627;

    public static final int use_artwork=1628;

    public static final int use_controller=1629;

    public static final int value=1630;

    /**
     * value_hint_Color, value_textColor, value_text_Color and value_text_Size are four different
     * names with four different numbers, 1631 to 1635 with value_textSize in between. Names that
     * look alike do not share a value.
     */
    public static final int value_hint_Color=1631;

    public static final int value_textColor=1632;

    public static final int value_textSize=1633;

    /**
     * value_text_Color (1634) sorts after value_textSize (1633) because '_' sorts above 'S'. It is
     * also distinct from value_textColor at 1632.
     */
    public static final int value_text_Color=1634;

    public static final int value_text_Size=1635;

    public static final int values=1636;

    public static final int verticalOffset=1637;

    public static final int viewInflaterClass=1638;

    public static final int view_tag=1639;

    public static final int visibilityMode=1640;

    public static final int voiceIcon=1641;

    public static final int warmth=1642;

    public static final int waveDecay=1643;

    public static final int waveOffset=1644;

    public static final int wavePeriod=1645;

    public static final int waveShape=1646;

    public static final int waveVariesBy=1647;

    public static final int wheelCurtain=1648;

    public static final int wheelCurtainBorder=1649;

    public static final int wheelCurtainBorderColor=1650;

    public static final int wheelCurtainColor=1651;

    public static final int wheelCyclic=1652;

    public static final int wheelview_dividerColor=1653;

    public static final int wheelview_dividerWidth=1654;

    public static final int wheelview_gravity=1655;

    public static final int wheelview_lineSpacingMultiplier=1656;

    public static final int wheelview_textColorCenter=1657;

    public static final int wheelview_textColorOut=1658;

    public static final int wheelview_textSize=1659;

    public static final int widgetLayout=1660;

    public static final int windowActionBar=1661;

    public static final int windowActionBarOverlay=1662;

    public static final int windowActionModeOverlay=1663;

    public static final int windowFixedHeightMajor=1664;

    public static final int windowFixedHeightMinor=1665;

    public static final int windowFixedWidthMajor=1666;

    public static final int windowFixedWidthMinor=1667;

    public static final int windowMinWidthMajor=1668;

    public static final int windowMinWidthMinor=1669;

    public static final int windowNoTitle=1670;

    public static final int yearSelectedStyle=1671;

    public static final int yearStyle=1672;

    public static final int yearTodayStyle=1673;

    /**
     * Last constant in this class and the highest number in the file. Any new field added after it
     * in sorted order would take 1675 to keep the run unbroken.
     */
    public static final int zoomInSelectedItem=1674;
    }

    public static final class color {

    /**
     * The color values run without gaps from 2291 to 2541, which is 251 values for 251 names,
     * rising in name order. The attr range (108 to 304), the bool range (1675 to 1685) and this
     * range do not overlap. A value taken from any one group never equals a value from another, so
     * one switch can mix labels from all three without duplicate-label errors.
     */
        public static final int primary_dark_material_dark = 2291;
        public static final int primary_dark_material_light = 2292;
        public static final int primary_material_dark = 2293;
        public static final int primary_material_light = 2294;
        public static final int primary_text_default_material_dark = 2295;
        public static final int primary_text_default_material_light = 2296;
        public static final int primary_text_disabled_material_dark = 2297;
        public static final int primary_text_disabled_material_light = 2298;
        public static final int public_black_9 = 2299;
        /**
         * Hex digits in a name, as in purple_C455DF, are not the constant's value. This field
         * holds the identifier 2300, and code that needs the color itself must resolve it from
         * this identifier.
         */
        public static final int purple_C455DF = 2300;
        public static final int radiobutton_themeable_attribute_color = 2301;
        public static final int record_background = 2302;
        public static final int record_start_background_color = 2303;
        public static final int record_time_text_color = 2304;
        public static final int red_FF0D19 = 2305;
        public static final int red_button_enabled_color = 2306;
        public static final int red_button_normal_color = 2307;
        public static final int red_button_pressed_color = 2308;
        public static final int register_background = 2309;
        public static final int register_line = 2310;
        public static final int remark_bg = 2311;
        public static final int remark_txt = 2312;
        public static final int report_text = 2313;
        public static final int ripple_material_dark = 2314;
        public static final int ripple_material_light = 2315;
        public static final int screen_border = 2316;
        public static final int secondary_text_default_material_dark = 2317;
        public static final int secondary_text_default_material_light = 2318;
        public static final int secondary_text_disabled_material_dark = 2319;
        public static final int secondary_text_disabled_material_light = 2320;
        public static final int select_color = 2321;
        public static final int selectphoto_line_color = 2322;
        public static final int shadow_02 = 2323;
        public static final int shadow_eye_care = 2324;
        public static final int signal_bad = 2325;
        public static final int signal_good = 2326;
        public static final int signal_normal = 2327;
        public static final int small_text_color = 2328;
        public static final int small_top_buttom = 2329;
        public static final int small_top_buttom_white = 2330;
        public static final int speaker_frame = 2331;
        public static final int spilt_line_color = 2332;
        public static final int status_yellow = 2333;
        public static final int student_video_bg = 2334;
        public static final int style_color = 2335;
        public static final int switch_thumb_disabled_material_dark = 2336;
        public static final int switch_thumb_disabled_material_light = 2337;
        public static final int switch_thumb_material_dark = 2338;
        public static final int switch_thumb_material_light = 2339;
        public static final int switch_thumb_normal_material_dark = 2340;
        public static final int switch_thumb_normal_material_light = 2341;
        public static final int tab_blue = 2342;
        public static final int tab_pager_header_background = 2343;
        public static final int tab_pager_title_item = 2344;
        public static final int tab_pager_title_item_checked = 2345;
        public static final int tab_pager_title_item_normal = 2346;
        public static final int tab_transparent = 2347;
        public static final int teacher_video_bg = 2348;
        public static final int test_mtrl_calendar_day = 2349;
        public static final int test_mtrl_calendar_day_selected = 2350;
        public static final int textBlack = 2351;
        public static final int textBlackAlpha45 = 2352;
        public static final int textBlackAlpha65 = 2353;
        public static final int text_bg = 2354;
        public static final int text_dark_color = 2355;
        public static final int text_dark_gray_color = 2356;
        public static final int text_gray_color = 2357;
        public static final int text_light_gray_color = 2358;
        public static final int text_link_color = 2359;
        public static final int three_bg_video_back = 2360;
        public static final int three_bg_video_s = 2361;
        public static final int three_bg_video_t = 2362;
        public static final int three_camera_close = 2363;
        public static final int three_color_chat_input = 2364;
        public static final int three_color_chat_input_hint = 2365;
        public static final int three_color_chat_list_item_line = 2366;
        public static final int three_color_chat_time = 2367;
        public static final int three_color_chose_number = 2368;
        public static final int three_color_system_chat_time = 2369;
        public static final int three_gift_num_bg = 2370;
        public static final int three_one_class_begin = 2371;
        public static final int three_one_outclass = 2372;
        public static final int three_popup_center_bg = 2373;
        public static final int three_popup_student_name_color = 2374;
        public static final int three_popup_student_name_title_color = 2375;
        public static final int three_popup_title_bg = 2376;
        public static final int three_purper = 2377;
        public static final int three_video_name_color = 2378;
        public static final int three_vidios_bg = 2379;
        public static final int time_red = 2380;
        public static final int time_yel = 2381;
        public static final int title_text_color = 2382;
        /**
         * The hex-like part of this name is also only part of the name. The field's value is the
         * identifier 2383.
         */
        public static final int tk_4DFFFFFF = 2383;
        public static final int tk_chat_bg = 2384;
        public static final int tk_chat_name_color = 2385;
        public static final int tk_class_no = 2386;
        public static final int tk_course_bg = 2387;
        public static final int tk_course_line1 = 2388;
        public static final int tk_course_pop_file_state_color = 2389;
        public static final int tk_course_rename = 2390;
        public static final int tk_course_renameb3 = 2391;
        public static final int tk_course_state = 2392;
        public static final int tk_function_guide = 2393;
        public static final int tk_gift_popup_title_color = 2394;
        public static final int tk_liveim_bg = 2395;
        public static final int tk_one_2_many_video_bg = 2396;
        public static final int tk_page_num_select = 2397;
        public static final int tk_roulette_tips_bg_color = 2398;
        public static final int tk_roulette_tips_text_color = 2399;
        public static final int tk_speed_mode = 2400;
        public static final int tk_tools_btn_select = 2401;
        public static final int tk_tools_btn_text_select_color = 2402;
        public static final int tk_tv_course_bg = 2403;
        public static final int toast_classroom_board_permission_bg = 2404;
        public static final int toast_classroom_board_permission_content = 2405;
        public static final int toast_classtime_countdown_bg = 2406;
        public static final int toast_classtime_countdown_time = 2407;
        public static final int toast_normal_bg = 2408;
        public static final int toast_normal_content_text = 2409;
        public static final int tool_window_bg = 2410;
        public static final int tool_window_bg_border = 2411;
        public static final int tool_window_popup_font_bg = 2412;
        public static final int tool_window_popup_font_color = 2413;
        public static final int tool_window_popup_font_text_color = 2414;
        public static final int tool_window_popup_image_item_bg = 2415;
        public static final int toolbar_sub_title_text_color = 2416;
        public static final int toolbar_title_text_color = 2417;
        public static final int tools_answer_bg = 2418;
        public static final int tools_answer_details_page_text = 2419;
        public static final int tools_answer_details_text = 2420;
        public static final int tools_answer_num = 2421;
        public static final int tools_answer_right_text = 2422;
        public static final int tools_answer_seebar = 2423;
        public static final int tools_answer_seebar_default = 2424;
        public static final int tools_answer_text = 2425;
        public static final int tools_backgroud = 2426;
        public static final int tools_bottom_line = 2427;
        public static final int tools_responder_text = 2428;
        public static final int tools_timer_line = 2429;
        public static final int tools_timer_select = 2430;
        public static final int tools_timer_unselect = 2431;
        public static final int tools_toop_bg = 2432;
        public static final int tooltip_background_dark = 2433;
        public static final int tooltip_background_light = 2434;
        public static final int translucent_background = 2435;
        /**
         * transparant (2436) and transparent (2437) are separate constants with different values.
         * Writing one in place of the other refers to a different entry even though the names
         * differ by a single letter.
         */
        public static final int transparant = 2436;
        public static final int transparent = 2437;
        public static final int transparent_6f = 2438;
        public static final int transparent_white = 2439;
        public static final int tsb_selector_thumb_color = 2440;
        public static final int tsb_selector_tick_marks_color = 2441;
        public static final int tsb_selector_tick_texts_color = 2442;
        public static final int tv_exit_dialog_message = 2443;
        public static final int tw__black_opacity_10 = 2444;
        public static final int tw__blue_default = 2445;
        public static final int tw__blue_pressed = 2446;
        public static final int tw__composer_black = 2447;
        public static final int tw__composer_blue = 2448;
        public static final int tw__composer_blue_text = 2449;
        public static final int tw__composer_deep_gray = 2450;
        public static final int tw__composer_light_gray = 2451;
        public static final int tw__composer_red = 2452;
        public static final int tw__composer_white = 2453;
        public static final int tw__cta_border_color = 2454;
        public static final int tw__cta_text_color = 2455;
        public static final int tw__light_gray = 2456;
        public static final int tw__seekbar_thumb_inner_color = 2457;
        public static final int tw__seekbar_thumb_outer_color = 2458;
        public static final int tw__solid_white = 2459;
        public static final int tw__tweet_action_color = 2460;
        public static final int tw__tweet_action_dark_highlight_color = 2461;
        public static final int tw__tweet_action_light_highlight_color = 2462;
        public static final int tw__tweet_dark_container_bg_color = 2463;
        public static final int tw__tweet_dark_primary_text_color = 2464;
        public static final int tw__tweet_light_container_bg_color = 2465;
        public static final int tw__tweet_light_primary_text_color = 2466;
        public static final int txt_gift_num = 2467;
        public static final int ucrop_color_crop_background = 2468;
        public static final int ucrop_color_default_crop_frame = 2469;
        public static final int ucrop_color_default_crop_grid = 2470;
        public static final int ucrop_color_default_dimmed = 2471;
        public static final int ucrop_color_default_logo = 2472;
        public static final int ucrop_color_progress_wheel_line = 2473;
        public static final int ucrop_color_statusbar = 2474;
        public static final int ucrop_color_toolbar = 2475;
        public static final int ucrop_color_toolbar_widget = 2476;
        public static final int ucrop_color_widget = 2477;
        public static final int ucrop_color_widget_active = 2478;
        public static final int ucrop_color_widget_background = 2479;
        public static final int ucrop_color_widget_text = 2480;
        public static final int ucrop_scale_text_view_selector = 2481;
        public static final int umeng_comm_color_666666 = 2482;
        public static final int unread_bage_bg_color = 2483;
        public static final int unselect_action = 2484;
        public static final int update_btn_text = 2485;
        public static final int update_caption_color = 2486;
        public static final int update_title_bg_color1 = 2487;
        public static final int update_title_bg_color2 = 2488;
        public static final int update_title_color = 2489;
        public static final int url_bg = 2490;
        public static final int user_info_text = 2491;
        public static final int user_info_value = 2492;
        public static final int video_select_bg = 2493;
        public static final int video_title_bg = 2494;
        public static final int video_unselect_bg = 2495;
        public static final int video_window_fold_layout_bg_solid = 2496;
        public static final int video_window_fold_layout_bg_stroke = 2497;
        public static final int video_window_fold_username_text = 2498;
        public static final int video_window_hold_on_bg_solid = 2499;
        public static final int video_window_loading_text = 2500;
        public static final int video_window_no_camera_text = 2501;
        public static final int video_window_teacher_leave_text = 2502;
        public static final int video_window_trophy_bg = 2503;
        public static final int video_window_trophy_text = 2504;
        public static final int video_window_unfold_layout_bg_solid = 2505;
        public static final int video_window_unfold_layout_bg_stroke = 2506;
        public static final int video_window_username_bg = 2507;
        public static final int video_window_username_text = 2508;
        public static final int video_window_video_off_text = 2509;
        public static final int video_window_wait_teacher_text = 2510;
        public static final int web_view_progress = 2511;
        public static final int white = 2512;
        public static final int white_board_lord = 2513;
        public static final int white_f = 2514;
        public static final int white_p30 = 2515;
        public static final int whiteboard_window_bg_solid = 2516;
        public static final int whiteboard_window_bg_stroke = 2517;
        public static final int whiteboard_window_boardload_failed_dialog_close_text = 2518;
        public static final int whiteboard_window_boardload_failed_dialog_content = 2519;
        public static final int whiteboard_window_boardload_failed_dialog_line_horizontal = 2520;
        public static final int whiteboard_window_boardload_failed_dialog_line_vertical = 2521;
        public static final int whiteboard_window_boardload_failed_dialog_retry_text = 2522;
        public static final int whiteboard_window_boardload_failed_dialog_title = 2523;
        public static final int whiteboard_window_boardload_progress_bg = 2524;
        public static final int whiteboard_window_boardload_progress_dialog_bg = 2525;
        public static final int whiteboard_window_boardload_progress_dialog_content = 2526;
        public static final int whiteboard_window_boardload_progress_dialog_progress_text = 2527;
        public static final int whiteboard_window_boardload_progress_dialog_timeout_jumpover_text = 2528;
        public static final int whiteboard_window_boardload_progress_dialog_timeout_line = 2529;
        public static final int whiteboard_window_boardload_progress_mainprogress_endcolor = 2530;
        public static final int whiteboard_window_boardload_progress_mainprogress_startcolor = 2531;
        public static final int whiteboard_window_boardload_progress_secondaryprogress = 2532;
        public static final int whiteboard_window_progress_loading_bg = 2533;
        public static final int whiteboard_window_progress_loading_content = 2534;
        public static final int wifi_cha = 2535;
        public static final int wifi_you = 2536;
        public static final int wifi_zhong = 2537;
        public static final int window_back_black = 2538;
        public static final int window_in_text_color = 2539;
        public static final int yellow_FF8F00 = 2540;
        public static final int yellow_FFCA00 = 2541;
    }

  public static final class anim {
  /**
   * Numbers in this class run from 1 to 92 with no gaps, one per field. Each field's value equals
   * its position in the list.
   */
    /**
     * Nothing in this file reads these numbers. The only properties it sets up are that each one
     * is distinct and that they ascend.
     */
    public static final int abc_fade_in=1;

    public static final int abc_fade_out=2;

    public static final int abc_grow_fade_in_from_bottom=3;

    public static final int abc_popup_enter=4;

    public static final int abc_popup_exit=5;

    public static final int abc_shrink_fade_out_from_bottom=6;

    public static final int abc_slide_in_bottom=7;

    public static final int abc_slide_in_top=8;

    public static final int abc_slide_out_bottom=9;

    public static final int abc_slide_out_top=10;

    public static final int abc_tooltip_enter=11;

    public static final int abc_tooltip_exit=12;

    public static final int actionsheet_dialog_in=13;

    public static final int actionsheet_dialog_out=14;

    public static final int anim_marquee_in=15;

    public static final int anim_marquee_out=16;

    public static final int anim_motionevent_popup_window_bottom_left_in=17;

    public static final int anim_motionevent_popup_window_bottom_left_out=18;

    public static final int anim_motionevent_popup_window_bottom_right_in=19;

    public static final int anim_motionevent_popup_window_bottom_right_out=20;

    public static final int anim_motionevent_popup_window_top_left_in=21;

    public static final int anim_motionevent_popup_window_top_left_out=22;

    public static final int anim_motionevent_popup_window_top_right_in=23;

    public static final int anim_motionevent_popup_window_top_right_out=24;

    public static final int animation_bottom_to_top=25;

    public static final int animation_top_to_bottom=26;

    public static final int bottom_dialog_enter=27;

    public static final int bottom_dialog_exit=28;

    public static final int boxing_fade_in=29;

    public static final int boxing_fade_out=30;

    public static final int btn_checkbox_to_checked_box_inner_merged_animation=31;

    public static final int btn_checkbox_to_checked_box_outer_merged_animation=32;

    public static final int btn_checkbox_to_checked_icon_null_animation=33;

    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation=34;

    public static final int btn_checkbox_to_unchecked_check_path_merged_animation=35;

    public static final int btn_checkbox_to_unchecked_icon_null_animation=36;

    public static final int btn_radio_to_off_mtrl_dot_group_animation=37;

    public static final int btn_radio_to_off_mtrl_ring_outer_animation=38;

    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation=39;

    public static final int btn_radio_to_on_mtrl_dot_group_animation=40;

    public static final int btn_radio_to_on_mtrl_ring_outer_animation=41;

    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation=42;

    public static final int decelerate_cubic=43;

    public static final int design_bottom_sheet_slide_in=44;

    public static final int design_bottom_sheet_slide_out=45;

    public static final int design_snackbar_in=46;

    public static final int design_snackbar_out=47;

    public static final int fragment_close_enter=48;

    public static final int fragment_close_exit=49;

    public static final int fragment_fade_enter=50;

    public static final int fragment_fade_exit=51;

    public static final int fragment_fast_out_extra_slow_in=52;

    public static final int fragment_open_enter=53;

    public static final int fragment_open_exit=54;

    public static final int mtrl_bottom_sheet_slide_in=55;

    public static final int mtrl_bottom_sheet_slide_out=56;

    public static final int mtrl_card_lowers_interpolator=57;

    public static final int pickerview_dialog_scale_in=58;

    public static final int pickerview_dialog_scale_out=59;

    public static final int pickerview_slide_in_bottom=60;

    public static final int pickerview_slide_out_bottom=61;

    public static final int pophidden_anim=62;

    public static final int popshow_anim=63;

    public static final int popup_enter=64;

    public static final int popup_exit=65;

    public static final int push_bottom_in=66;

    public static final int push_bottom_out=67;

    public static final int right_dialog_enter=68;

    public static final int right_dialog_exit=69;

    public static final int right_in=70;

    public static final int right_out=71;

    public static final int rotation=72;

    public static final int rotation_image=73;

    public static final int scale_down=74;

    public static final int scale_up=75;

    public static final int tk_chat_button_hide_anim=76;

    public static final int tk_chat_button_show_anim=77;

    public static final int tk_chatpophide_anim=78;

    public static final int tk_chatpopshow_anim=79;

    public static final int tk_disk_aim=80;

    public static final int tk_popup_enter=81;

    public static final int tk_popup_exit=82;

    public static final int tooltip_enter=83;

    public static final int tooltip_exit=84;

    public static final int translate_dialog_in=85;

    public static final int translate_dialog_out=86;

    public static final int tw__accelerate_cubic=87;

    public static final int tw__slide_out=88;

    public static final int ucrop_loader_circle_path=89;

    public static final int ucrop_loader_circle_scale=90;

    public static final int update_app_window_in=91;

    public static final int update_app_window_out=92;
    }

  public static final class array {

  /**
   * Continues straight on from anim: anim ends at 92 and this class starts at 93. No number here
   * repeats one in anim.
   */
    /**
     * Names starting with an uppercase letter come first because ASCII uppercase letters sort
     * below lowercase ones. So DrawingLayerBorder and NewDrawingLayerBorder get 93 and 94, ahead
     * of canlendar_week_day at 95.
     */
    public static final int DrawingLayerBorder=93;

    public static final int NewDrawingLayerBorder=94;

    public static final int canlendar_week_day=95;

    public static final int class_window_network_states=96;

    public static final int color_seeds=97;

    /**
     * These three names differ only in suffix. They are separate constants with consecutive values
     * 98, 99 and 100, and one cannot stand in for another.
     */
    public static final int com_google_android_gms_fonts_certs=98;

    public static final int com_google_android_gms_fonts_certs_dev=99;

    public static final int com_google_android_gms_fonts_certs_prod=100;

    public static final int constellations=101;

    public static final int months=102;

    public static final int mycolors=103;

    public static final int photo_preview_menu=104;

    public static final int photo_preview_menu_trans=105;

    public static final int preloaded_fonts=106;

    public static final int tool_window_popup_font_size=107;
    }

}
