package com.syvotix.classtool.pkg;

/**
 * Holds int constants grouped by owner. Every field is static final and set from a literal, so
 * each is a compile-time constant. Java copies such constants into every class that uses them when
 * that class is compiled. If a value here changes, every user must be recompiled, or it keeps the
 * old number.
 */
public final class R2 {

	/**
	 * Fields are named Owner_attribute, for example CardView_cardElevation. The same attribute
	 * under two owners gets two separate constants with different values, so the owner prefix
	 * matters when choosing a field. Both runs of values rise by exactly one per line, and no
	 * value appears twice anywhere in this class. That uniqueness lets any two constants sit as
	 * case labels in one switch, since Java rejects duplicate labels at compile time.
	 */
	public static final class styleable {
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
	}
}
