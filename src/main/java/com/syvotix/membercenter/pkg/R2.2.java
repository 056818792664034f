/*
 * Holds a fixed table of named int constants, grouped under the nested styleable class, that other
 * code reads by name. Every field is a static final int set from a literal, so each is a
 * compile-time constant: the compiler copies its value into the classes that use it, and it can
 * serve as a switch case label or an annotation value. Nothing here runs or holds mutable state,
 * and no call order matters. Correctness rests only on the names and on every value staying
 * distinct.
 */
package com.syvotix.membercenter.pkg;

/**
 * Declared final so it cannot be subclassed; it has no members besides the nested class and only
 * qualifies its names, as in R2.styleable.FlowLayout_itemSpacing.
 */
public final class R2 {

    /**
     * Each name joins a group prefix to an attribute name. Because the values are inlined at
     * compile time, a changed number reaches already compiled callers only when they are rebuilt.
     * Two fields with the same value would also be rejected as duplicate case labels in one
     * switch.
     */
    public static final class styleable {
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
}
