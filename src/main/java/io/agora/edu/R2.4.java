/*
 * Declares named int constants, one per layout or widget style attribute, under the nested
 * styleable class. Each name is a group name, an underscore and an attribute name. Every field is
 * static final with a literal initializer, so each is a compile-time constant. Java copies such a
 * value into every class that refers to it, and it can serve as an annotation value or a switch
 * case label. Changing a number therefore takes effect elsewhere only after those classes are
 * recompiled. Within these declarations the values rise from 5398 to 5761, are all distinct, and
 * skip only 5405 through 5408.
 */
package io.agora.edu;

/**
 * Holds the nested styleable class, which declares the integer ids for the
 * layout and widget style attributes.
 */
public final class R2 {

    /**
     * Static, so the fields are reached as R2.styleable.Name with no R2 instance. Final, so the
     * class cannot be extended. Inside each group the names appear in character order, and the
     * values climb by one with each name. This lets a maintainer find where a new name would fall.
     * An attribute written with an android_ prefix has its own constant, separate from the
     * unprefixed one.
     */
    public static final class styleable {

        /**
         * Seven constants run from 5398 to 5404 in written order. The seventh name, showDividers,
         * therefore gets 5398 + 6 = 5404. The android_ names sort ahead of divider because
         * uppercase and underscore characters compare below lowercase letters.
         */
        public static final int LinearLayoutCompat_android_gravity = 5398;
        public static final int LinearLayoutCompat_android_orientation = 5399;
        public static final int LinearLayoutCompat_android_weightSum = 5400;
        public static final int LinearLayoutCompat_divider = 5401;
        public static final int LinearLayoutCompat_dividerPadding = 5402;
        public static final int LinearLayoutCompat_measureWithLargestChild = 5403;
        public static final int LinearLayoutCompat_showDividers = 5404;

        /**
         * The values jump here from 5404 to 5409, so no constant in this class holds 5405 through
         * 5408. Any offset computed from 5398 is four larger than the count of constants declared
         * before this point. For example, ListPopupWindow_android_dropDownHorizontalOffset is 5409
         * - 5398 = 11 above the start, but only seven constants come before it.
         */
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 5409;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 5410;

        /**
         * android_entries (5411) and entries (5413) are distinct values. A comparison or case
         * label written for one never matches the other. The same holds for android_entryValues
         * (5412) and entryValues (5414).
         */
        public static final int ListPreference_android_entries = 5411;
        public static final int ListPreference_android_entryValues = 5412;
        public static final int ListPreference_entries = 5413;
        public static final int ListPreference_entryValues = 5414;
        public static final int ListPreference_useSimpleSummaryProvider = 5415;

        /**
         * Four constants, 5416 to 5419, one for each inset side. They sort as Bottom, End, Start,
         * Top, not in any on-screen order.
         */
        public static final int MaterialAlertDialog_backgroundInsetBottom = 5416;
        public static final int MaterialAlertDialog_backgroundInsetEnd = 5417;
        public static final int MaterialAlertDialog_backgroundInsetStart = 5418;
        public static final int MaterialAlertDialog_backgroundInsetTop = 5419;

        /**
         * This is a separate group name, not part of MaterialAlertDialog. Its five values, 5420 to
         * 5424, continue right after 5419 because the longer name sorts after the shorter one it
         * begins with.
         */
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 5420;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 5421;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 5422;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 5423;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 5424;

        /**
         * This group has a single constant, 5425, which sits between the dialog theme group ending
         * at 5424 and MaterialButton starting at 5426.
         */
        public static final int MaterialAutoCompleteTextView_android_inputType = 5425;

        /**
         * Twenty-one constants run from 5426 to 5446 (5446 - 5426 + 1 = 21). android_checkable
         * here is 5427, while the same suffix is 5469 under MaterialCardView and 5501 under
         * MenuItem. A matching suffix under a different group never shares a value, so the group
         * name must match as well.
         */
        public static final int MaterialButton_android_background = 5426;
        public static final int MaterialButton_android_checkable = 5427;
        public static final int MaterialButton_android_insetBottom = 5428;
        public static final int MaterialButton_android_insetLeft = 5429;
        public static final int MaterialButton_android_insetRight = 5430;
        public static final int MaterialButton_android_insetTop = 5431;
        public static final int MaterialButton_backgroundTint = 5432;
        public static final int MaterialButton_backgroundTintMode = 5433;
        public static final int MaterialButton_cornerRadius = 5434;
        public static final int MaterialButton_elevation = 5435;
        public static final int MaterialButton_icon = 5436;
        public static final int MaterialButton_iconGravity = 5437;
        public static final int MaterialButton_iconPadding = 5438;
        public static final int MaterialButton_iconSize = 5439;
        public static final int MaterialButton_iconTint = 5440;
        public static final int MaterialButton_iconTintMode = 5441;
        public static final int MaterialButton_rippleColor = 5442;
        public static final int MaterialButton_shapeAppearance = 5443;
        public static final int MaterialButton_shapeAppearanceOverlay = 5444;
        public static final int MaterialButton_strokeColor = 5445;
        public static final int MaterialButton_strokeWidth = 5446;

        /**
         * Three constants, 5447 to 5449, begin right after MaterialButton's last value, 5446.
         */
        public static final int MaterialButtonToggleGroup_checkedButton = 5447;
        public static final int MaterialButtonToggleGroup_selectionRequired = 5448;
        public static final int MaterialButtonToggleGroup_singleSelection = 5449;

        /**
         * Nine constants run from 5450 to 5458. The one android_ name, windowFullscreen, sorts
         * first and so takes the lowest value.
         */
        public static final int MaterialCalendar_android_windowFullscreen = 5450;
        public static final int MaterialCalendar_dayInvalidStyle = 5451;
        public static final int MaterialCalendar_daySelectedStyle = 5452;
        public static final int MaterialCalendar_dayStyle = 5453;
        public static final int MaterialCalendar_dayTodayStyle = 5454;
        public static final int MaterialCalendar_rangeFillColor = 5455;
        public static final int MaterialCalendar_yearSelectedStyle = 5456;
        public static final int MaterialCalendar_yearStyle = 5457;
        public static final int MaterialCalendar_yearTodayStyle = 5458;

        /**
         * MaterialCalendarItem is its own group, distinct from MaterialCalendar. Its ten values,
         * 5459 to 5468, start one past MaterialCalendar's last, 5458. The four android_inset names
         * repeat suffixes found under MaterialButton but have different numbers, for example
         * insetBottom is 5428 there and 5459 here.
         */
        public static final int MaterialCalendarItem_android_insetBottom = 5459;
        public static final int MaterialCalendarItem_android_insetLeft = 5460;
        public static final int MaterialCalendarItem_android_insetRight = 5461;
        public static final int MaterialCalendarItem_android_insetTop = 5462;
        public static final int MaterialCalendarItem_itemFillColor = 5463;
        public static final int MaterialCalendarItem_itemShapeAppearance = 5464;
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 5465;
        public static final int MaterialCalendarItem_itemStrokeColor = 5466;
        public static final int MaterialCalendarItem_itemStrokeWidth = 5467;
        public static final int MaterialCalendarItem_itemTextColor = 5468;

        /**
         * Ten constants run from 5469 to 5478. rippleColor, shapeAppearance,
         * shapeAppearanceOverlay, strokeColor and strokeWidth repeat MaterialButton suffixes, each
         * with a value of its own.
         */
        public static final int MaterialCardView_android_checkable = 5469;
        public static final int MaterialCardView_cardForegroundColor = 5470;
        public static final int MaterialCardView_checkedIcon = 5471;
        public static final int MaterialCardView_checkedIconTint = 5472;
        public static final int MaterialCardView_rippleColor = 5473;
        public static final int MaterialCardView_shapeAppearance = 5474;
        public static final int MaterialCardView_shapeAppearanceOverlay = 5475;
        public static final int MaterialCardView_state_dragged = 5476;
        public static final int MaterialCardView_strokeColor = 5477;
        public static final int MaterialCardView_strokeWidth = 5478;

        /**
         * Two constants, 5479 and 5480. The next group repeats both suffixes one step later at
         * 5481 and 5482, so code that checks buttonTint must use the constant of the matching
         * group.
         */
        public static final int MaterialCheckBox_buttonTint = 5479;
        public static final int MaterialCheckBox_useMaterialThemeColors = 5480;

        /**
         * Same two suffixes as MaterialCheckBox, offset by two: buttonTint is 5481 here against
         * 5479 there.
         */
        public static final int MaterialRadioButton_buttonTint = 5481;
        public static final int MaterialRadioButton_useMaterialThemeColors = 5482;

        /**
         * The pair 5483 and 5484 carries the same two suffixes that also appear under
         * MaterialButton, MaterialCardView and ShapeableImageView, all with different values.
         */
        public static final int MaterialShape_shapeAppearance = 5483;
        public static final int MaterialShape_shapeAppearanceOverlay = 5484;

        /**
         * Both an android_lineHeight (5485) and a plain lineHeight (5486) exist. They are separate
         * values, so each must be handled on its own.
         */
        public static final int MaterialTextAppearance_android_lineHeight = 5485;
        public static final int MaterialTextAppearance_lineHeight = 5486;

        /**
         * Three constants run from 5487 to 5489. android_textAppearance sorts between the two
         * lineHeight names, so the plain lineHeight takes 5489, not 5488.
         */
        public static final int MaterialTextView_android_lineHeight = 5487;
        public static final int MaterialTextView_android_textAppearance = 5488;
        public static final int MaterialTextView_lineHeight = 5489;

        /**
         * Six constants, 5490 to 5495, all with the android_ prefix, so no unprefixed twins appear
         * in this group.
         */
        public static final int MenuGroup_android_checkableBehavior = 5490;
        public static final int MenuGroup_android_enabled = 5491;
        public static final int MenuGroup_android_id = 5492;
        public static final int MenuGroup_android_menuCategory = 5493;
        public static final int MenuGroup_android_orderInCategory = 5494;
        public static final int MenuGroup_android_visible = 5495;

        /**
         * Twenty-three constants run from 5496 to 5518. Lowercase names such as actionLayout sort
         * before android_alphabeticShortcut, while contentDescription and later names follow the
         * android_ run. This is why the android_ names sit in the middle of the group rather than
         * at one end.
         */
        public static final int MenuItem_actionLayout = 5496;
        public static final int MenuItem_actionProviderClass = 5497;
        public static final int MenuItem_actionViewClass = 5498;
        public static final int MenuItem_alphabeticModifiers = 5499;
        public static final int MenuItem_android_alphabeticShortcut = 5500;
        public static final int MenuItem_android_checkable = 5501;
        public static final int MenuItem_android_checked = 5502;
        public static final int MenuItem_android_enabled = 5503;
        public static final int MenuItem_android_icon = 5504;
        public static final int MenuItem_android_id = 5505;
        public static final int MenuItem_android_menuCategory = 5506;
        public static final int MenuItem_android_numericShortcut = 5507;
        public static final int MenuItem_android_onClick = 5508;
        public static final int MenuItem_android_orderInCategory = 5509;
        public static final int MenuItem_android_title = 5510;
        public static final int MenuItem_android_titleCondensed = 5511;
        public static final int MenuItem_android_visible = 5512;
        public static final int MenuItem_contentDescription = 5513;
        public static final int MenuItem_iconTint = 5514;
        public static final int MenuItem_iconTintMode = 5515;
        public static final int MenuItem_numericModifiers = 5516;
        public static final int MenuItem_showAsAction = 5517;
        public static final int MenuItem_tooltipText = 5518;

        /**
         * Nine constants run from 5519 to 5527. The seven android_ names come first, then
         * preserveIconSpacing and subMenuArrow.
         */
        public static final int MenuView_android_headerBackground = 5519;
        public static final int MenuView_android_horizontalDivider = 5520;
        public static final int MenuView_android_itemBackground = 5521;
        public static final int MenuView_android_itemIconDisabledAlpha = 5522;
        public static final int MenuView_android_itemTextAppearance = 5523;
        public static final int MenuView_android_verticalDivider = 5524;
        public static final int MenuView_android_windowAnimationStyle = 5525;
        public static final int MenuView_preserveIconSpacing = 5526;
        public static final int MenuView_subMenuArrow = 5527;

        /**
         * Six constants run from 5528 to 5533. Every attribute name here carries the mock_ segment
         * after the group name.
         */
        public static final int MockView_mock_diagonalsColor = 5528;
        public static final int MockView_mock_label = 5529;
        public static final int MockView_mock_labelBackgroundColor = 5530;
        public static final int MockView_mock_labelColor = 5531;
        public static final int MockView_mock_showDiagonals = 5532;
        public static final int MockView_mock_showLabel = 5533;

        /**
         * Six constants run from 5534 to 5539. Motion is a separate group from MotionHelper,
         * MotionLayout, MotionScene and MotionTelltales that follow, even though they share the
         * same start.
         */
        public static final int Motion_animate_relativeTo = 5534;
        public static final int Motion_drawPath = 5535;
        public static final int Motion_motionPathRotate = 5536;
        public static final int Motion_motionStagger = 5537;
        public static final int Motion_pathMotionArc = 5538;
        public static final int Motion_transitionEasing = 5539;

        /**
         * Two constants, 5540 and 5541. onHide sorts before onShow and so gets the lower value.
         */
        public static final int MotionHelper_onHide = 5540;
        public static final int MotionHelper_onShow = 5541;

        /**
         * Six constants run from 5542 to 5547, following MotionHelper's last value, 5541.
         */
        public static final int MotionLayout_applyMotionScene = 5542;
        public static final int MotionLayout_currentState = 5543;
        public static final int MotionLayout_layoutDescription = 5544;
        public static final int MotionLayout_motionDebug = 5545;
        public static final int MotionLayout_motionProgress = 5546;
        public static final int MotionLayout_showPaths = 5547;

        /**
         * Two constants, 5548 and 5549, sit between MotionLayout's 5547 and MotionTelltales' 5550.
         */
        public static final int MotionScene_defaultDuration = 5548;
        public static final int MotionScene_layoutDuringTransition = 5549;

        /**
         * Three constants run from 5550 to 5552. Each attribute name repeats the telltales_
         * segment.
         */
        public static final int MotionTelltales_telltales_tailColor = 5550;
        public static final int MotionTelltales_telltales_tailScale = 5551;
        public static final int MotionTelltales_telltales_velocityMode = 5552;

        /**
         * These are the same four suffixes as ListPreference, but here they take 5553 to 5556
         * instead of 5411 to 5414. The two groups cannot share case labels.
         */
        public static final int MultiSelectListPreference_android_entries = 5553;
        public static final int MultiSelectListPreference_android_entryValues = 5554;
        public static final int MultiSelectListPreference_entries = 5555;
        public static final int MultiSelectListPreference_entryValues = 5556;

        /**
         * Twenty-one constants run from 5557 to 5577 (5577 - 5557 + 1 = 21). Three android_ names
         * lead, then the plain names in character order through menu.
         */
        public static final int NavigationView_android_background = 5557;
        public static final int NavigationView_android_fitsSystemWindows = 5558;
        public static final int NavigationView_android_maxWidth = 5559;
        public static final int NavigationView_elevation = 5560;
        public static final int NavigationView_headerLayout = 5561;
        public static final int NavigationView_itemBackground = 5562;
        public static final int NavigationView_itemHorizontalPadding = 5563;
        public static final int NavigationView_itemIconPadding = 5564;
        public static final int NavigationView_itemIconSize = 5565;
        public static final int NavigationView_itemIconTint = 5566;
        public static final int NavigationView_itemMaxLines = 5567;
        public static final int NavigationView_itemShapeAppearance = 5568;
        public static final int NavigationView_itemShapeAppearanceOverlay = 5569;
        public static final int NavigationView_itemShapeFillColor = 5570;
        public static final int NavigationView_itemShapeInsetBottom = 5571;
        public static final int NavigationView_itemShapeInsetEnd = 5572;
        public static final int NavigationView_itemShapeInsetStart = 5573;
        public static final int NavigationView_itemShapeInsetTop = 5574;
        public static final int NavigationView_itemTextAppearance = 5575;
        public static final int NavigationView_itemTextColor = 5576;
        public static final int NavigationView_menu = 5577;

        /**
         * Two constants, 5578 and 5579. OnClick sorts before OnSwipe, so this pair precedes the
         * swipe group.
         */
        public static final int OnClick_clickAction = 5578;
        public static final int OnClick_targetId = 5579;

        /**
         * Twelve constants run from 5580 to 5591, from dragDirection through touchRegionId.
         */
        public static final int OnSwipe_dragDirection = 5580;
        public static final int OnSwipe_dragScale = 5581;
        public static final int OnSwipe_dragThreshold = 5582;
        public static final int OnSwipe_limitBoundsTo = 5583;
        public static final int OnSwipe_maxAcceleration = 5584;
        public static final int OnSwipe_maxVelocity = 5585;
        public static final int OnSwipe_moveWhenScrollAtTop = 5586;
        public static final int OnSwipe_nestedScrollFlags = 5587;
        public static final int OnSwipe_onTouchUp = 5588;
        public static final int OnSwipe_touchAnchorId = 5589;
        public static final int OnSwipe_touchAnchorSide = 5590;
        public static final int OnSwipe_touchRegionId = 5591;

        /**
         * Six constants run from 5592 to 5597. controller_layout_id is 5592 here but 5599 under
         * PlayerView, so the two groups need their own checks.
         */
        public static final int PlayerControlView_controller_layout_id = 5592;
        public static final int PlayerControlView_fastforward_increment = 5593;
        public static final int PlayerControlView_repeat_toggle_modes = 5594;
        public static final int PlayerControlView_rewind_increment = 5595;
        public static final int PlayerControlView_show_shuffle_button = 5596;
        public static final int PlayerControlView_show_timeout = 5597;

        /**
         * Eighteen constants run from 5598 to 5615. fastforward_increment, repeat_toggle_modes,
         * rewind_increment, show_shuffle_button and show_timeout repeat PlayerControlView
         * suffixes, each with a value of its own.
         */
        public static final int PlayerView_auto_show = 5598;
        public static final int PlayerView_controller_layout_id = 5599;
        public static final int PlayerView_default_artwork = 5600;
        public static final int PlayerView_fastforward_increment = 5601;
        public static final int PlayerView_hide_during_ads = 5602;
        public static final int PlayerView_hide_on_touch = 5603;
        public static final int PlayerView_keep_content_on_player_reset = 5604;
        public static final int PlayerView_player_layout_id = 5605;
        public static final int PlayerView_repeat_toggle_modes = 5606;
        public static final int PlayerView_resize_mode = 5607;
        public static final int PlayerView_rewind_increment = 5608;
        public static final int PlayerView_show_buffering = 5609;
        public static final int PlayerView_show_shuffle_button = 5610;
        public static final int PlayerView_show_timeout = 5611;
        public static final int PlayerView_shutter_background_color = 5612;
        public static final int PlayerView_surface_type = 5613;
        public static final int PlayerView_use_artwork = 5614;
        public static final int PlayerView_use_controller = 5615;

        /**
         * Three constants run from 5616 to 5618. The two android_ names come before overlapAnchor.
         */
        public static final int PopupWindow_android_popupAnimationStyle = 5616;
        public static final int PopupWindow_android_popupBackground = 5617;
        public static final int PopupWindow_overlapAnchor = 5618;

        /**
         * This group has one constant, 5619, placed between PopupWindow's 5618 and Preference's
         * 5620.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 5619;

        /**
         * Thirty-six constants run from 5620 to 5655. Most attributes appear twice, once with
         * android_ and once without. For example, android_key is 5628 and key is 5646, 18 apart,
         * so the two forms are separate values throughout the group.
         */
        public static final int Preference_allowDividerAbove = 5620;
        public static final int Preference_allowDividerBelow = 5621;
        public static final int Preference_android_defaultValue = 5622;
        public static final int Preference_android_dependency = 5623;
        public static final int Preference_android_enabled = 5624;
        public static final int Preference_android_fragment = 5625;
        public static final int Preference_android_icon = 5626;
        public static final int Preference_android_iconSpaceReserved = 5627;
        public static final int Preference_android_key = 5628;
        public static final int Preference_android_layout = 5629;
        public static final int Preference_android_order = 5630;
        public static final int Preference_android_persistent = 5631;
        public static final int Preference_android_selectable = 5632;
        public static final int Preference_android_shouldDisableView = 5633;
        public static final int Preference_android_singleLineTitle = 5634;
        public static final int Preference_android_summary = 5635;
        public static final int Preference_android_title = 5636;
        public static final int Preference_android_widgetLayout = 5637;
        public static final int Preference_defaultValue = 5638;
        public static final int Preference_dependency = 5639;
        public static final int Preference_enableCopying = 5640;
        public static final int Preference_enabled = 5641;
        public static final int Preference_fragment = 5642;
        public static final int Preference_icon = 5643;
        public static final int Preference_iconSpaceReserved = 5644;
        public static final int Preference_isPreferenceVisible = 5645;
        public static final int Preference_key = 5646;
        public static final int Preference_layout = 5647;
        public static final int Preference_order = 5648;
        public static final int Preference_persistent = 5649;
        public static final int Preference_selectable = 5650;
        public static final int Preference_shouldDisableView = 5651;
        public static final int Preference_singleLineTitle = 5652;
        public static final int Preference_summary = 5653;
        public static final int Preference_title = 5654;
        public static final int Preference_widgetLayout = 5655;

        /**
         * Four constants run from 5656 to 5659. The next group repeats the same four suffixes at
         * 5660 to 5663, exactly four higher each.
         */
        public static final int PreferenceFragment_allowDividerAfterLastItem = 5656;
        public static final int PreferenceFragment_android_divider = 5657;
        public static final int PreferenceFragment_android_dividerHeight = 5658;
        public static final int PreferenceFragment_android_layout = 5659;

        /**
         * These mirror PreferenceFragment's suffixes, offset by four. allowDividerAfterLastItem is
         * 5660 here against 5656 there.
         */
        public static final int PreferenceFragmentCompat_allowDividerAfterLastItem = 5660;
        public static final int PreferenceFragmentCompat_android_divider = 5661;
        public static final int PreferenceFragmentCompat_android_dividerHeight = 5662;
        public static final int PreferenceFragmentCompat_android_layout = 5663;

        /**
         * Three constants run from 5664 to 5666. android_orderingFromXml and orderingFromXml are
         * separate values with initialExpandedChildrenCount between them.
         */
        public static final int PreferenceGroup_android_orderingFromXml = 5664;
        public static final int PreferenceGroup_initialExpandedChildrenCount = 5665;
        public static final int PreferenceGroup_orderingFromXml = 5666;

        /**
         * Four constants run from 5667 to 5670. The android_ maxHeight and maxWidth come first,
         * then their unprefixed twins.
         */
        public static final int PreferenceImageView_android_maxHeight = 5667;
        public static final int PreferenceImageView_android_maxWidth = 5668;
        public static final int PreferenceImageView_maxHeight = 5669;
        public static final int PreferenceImageView_maxWidth = 5670;

        /**
         * Sixteen constants run from 5671 to 5686, in character order from checkBoxPreferenceStyle
         * to switchPreferenceStyle.
         */
        public static final int PreferenceTheme_checkBoxPreferenceStyle = 5671;
        public static final int PreferenceTheme_dialogPreferenceStyle = 5672;
        public static final int PreferenceTheme_dropdownPreferenceStyle = 5673;
        public static final int PreferenceTheme_editTextPreferenceStyle = 5674;
        public static final int PreferenceTheme_preferenceCategoryStyle = 5675;
        public static final int PreferenceTheme_preferenceCategoryTitleTextAppearance = 5676;
        public static final int PreferenceTheme_preferenceFragmentCompatStyle = 5677;
        public static final int PreferenceTheme_preferenceFragmentListStyle = 5678;
        public static final int PreferenceTheme_preferenceFragmentStyle = 5679;
        public static final int PreferenceTheme_preferenceInformationStyle = 5680;
        public static final int PreferenceTheme_preferenceScreenStyle = 5681;
        public static final int PreferenceTheme_preferenceStyle = 5682;
        public static final int PreferenceTheme_preferenceTheme = 5683;
        public static final int PreferenceTheme_seekBarPreferenceStyle = 5684;
        public static final int PreferenceTheme_switchPreferenceCompatStyle = 5685;
        public static final int PreferenceTheme_switchPreferenceStyle = 5686;

        /**
         * Five constants run from 5687 to 5691. layout_constraintTag and motionProgress sit
         * between the android_ names and visibilityMode.
         */
        public static final int PropertySet_android_alpha = 5687;
        public static final int PropertySet_android_visibility = 5688;
        public static final int PropertySet_layout_constraintTag = 5689;
        public static final int PropertySet_motionProgress = 5690;
        public static final int PropertySet_visibilityMode = 5691;

        /**
         * This group has a single constant, 5692.
         */
        public static final int RangeSlider_values = 5692;

        /**
         * Two constants, 5693 and 5694. RecycleListView sorts before RecyclerView, so it takes the
         * lower values.
         */
        public static final int RecycleListView_paddingBottomNoButtons = 5693;
        public static final int RecycleListView_paddingTopNoTitle = 5694;

        /**
         * Twelve constants run from 5695 to 5706, with the three android_ names first.
         */
        public static final int RecyclerView_android_clipToPadding = 5695;
        public static final int RecyclerView_android_descendantFocusability = 5696;
        public static final int RecyclerView_android_orientation = 5697;
        public static final int RecyclerView_fastScrollEnabled = 5698;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 5699;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5700;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5701;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 5702;
        public static final int RecyclerView_layoutManager = 5703;
        public static final int RecyclerView_reverseLayout = 5704;
        public static final int RecyclerView_spanCount = 5705;
        public static final int RecyclerView_stackFromEnd = 5706;

        /**
         * This group has a single constant, 5707.
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 5707;

        /**
         * The group name itself contains an underscore, so the full name cannot be split at its
         * first underscore to separate group from attribute. It holds a single value, 5708.
         */
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 5708;

        /**
         * Seventeen constants run from 5709 to 5725. The four android_ names take 5709 to 5712
         * before closeIcon.
         */
        public static final int SearchView_android_focusable = 5709;
        public static final int SearchView_android_imeOptions = 5710;
        public static final int SearchView_android_inputType = 5711;
        public static final int SearchView_android_maxWidth = 5712;
        public static final int SearchView_closeIcon = 5713;
        public static final int SearchView_commitIcon = 5714;
        public static final int SearchView_defaultQueryHint = 5715;
        public static final int SearchView_goIcon = 5716;
        public static final int SearchView_iconifiedByDefault = 5717;
        public static final int SearchView_layout = 5718;
        public static final int SearchView_queryBackground = 5719;
        public static final int SearchView_queryHint = 5720;
        public static final int SearchView_searchHintIcon = 5721;
        public static final int SearchView_searchIcon = 5722;
        public static final int SearchView_submitBackground = 5723;
        public static final int SearchView_suggestionRowLayout = 5724;
        public static final int SearchView_voiceIcon = 5725;

        /**
         * Seven constants run from 5726 to 5732. android_layout and android_max fall between
         * adjustable and min, so their values are 5727 and 5728.
         */
        public static final int SeekBarPreference_adjustable = 5726;
        public static final int SeekBarPreference_android_layout = 5727;
        public static final int SeekBarPreference_android_max = 5728;
        public static final int SeekBarPreference_min = 5729;
        public static final int SeekBarPreference_seekBarIncrement = 5730;
        public static final int SeekBarPreference_showSeekBarValue = 5731;
        public static final int SeekBarPreference_updatesContinuously = 5732;

        /**
         * These four values, 5743 to 5746, come after ShapeAppearance's 5733 to 5742 even though
         * this group is written first. The numbers follow a character-by-character order where
         * uppercase A in ShapeAppearance sorts below lowercase a in Shapeable.
         */
        public static final int ShapeableImageView_shapeAppearance = 5743;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 5744;
        public static final int ShapeableImageView_strokeColor = 5745;
        public static final int ShapeableImageView_strokeWidth = 5746;

        /**
         * Ten constants run from 5733 to 5742, numbered ahead of ShapeableImageView despite
         * appearing below it. Reordering these declarations changes nothing, because each value is
         * written out explicitly.
         */
        public static final int ShapeAppearance_cornerFamily = 5733;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 5734;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 5735;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 5736;
        public static final int ShapeAppearance_cornerFamilyTopRight = 5737;
        public static final int ShapeAppearance_cornerSize = 5738;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 5739;
        public static final int ShapeAppearance_cornerSizeBottomRight = 5740;
        public static final int ShapeAppearance_cornerSizeTopLeft = 5741;
        public static final int ShapeAppearance_cornerSizeTopRight = 5742;

        /**
         * Fifteen constants run from 5747 to 5761, the highest value here. They start one past
         * ShapeableImageView's 5746, continuing the run after the ShapeAppearance block.
         */
        public static final int Slider_android_enabled = 5747;
        public static final int Slider_android_stepSize = 5748;
        public static final int Slider_android_value = 5749;
        public static final int Slider_android_valueFrom = 5750;
        public static final int Slider_android_valueTo = 5751;
        public static final int Slider_haloColor = 5752;
        public static final int Slider_haloRadius = 5753;
        public static final int Slider_labelBehavior = 5754;
        public static final int Slider_labelStyle = 5755;
        public static final int Slider_thumbColor = 5756;
        public static final int Slider_thumbElevation = 5757;
        public static final int Slider_thumbRadius = 5758;
        public static final int Slider_tickColor = 5759;
        public static final int Slider_tickColorActive = 5760;
        public static final int Slider_tickColorInactive = 5761;
    }
}
