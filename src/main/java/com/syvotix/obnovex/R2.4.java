package com.syvotix.obnovex;

/**
 * Holds only compile-time int constants. Java copies each value into every class that reads it, so
 * a changed number reaches a caller only when that caller is recompiled too.
 */
public final class R2 {
    /**
     * Each name is a group prefix, an underscore, and an attribute name. The values run from 13607
     * up to 13980, one per line in declaration order with no gaps. That gives 13980 - 13607 + 1 =
     * 374 constants. No two of them share a value, so any one of them can serve as a case label in
     * the same switch.
     */
    public static final class styleable {
        /**
         * This is the lowest value here, and the MaterialProgressBar_ entries run from it to
         * 13617. Because the block has no gaps, a new constant placed between two others has no
         * free number to take without shifting every later one.
         */
        public static final int MaterialProgressBar_mpb_indeterminateTintMode = 13607;
        public static final int MaterialProgressBar_mpb_progressBackgroundTint = 13608;
        public static final int MaterialProgressBar_mpb_progressBackgroundTintMode = 13609;
        public static final int MaterialProgressBar_mpb_progressStyle = 13610;
        public static final int MaterialProgressBar_mpb_progressTint = 13611;
        public static final int MaterialProgressBar_mpb_progressTintMode = 13612;
        public static final int MaterialProgressBar_mpb_secondaryProgressTint = 13613;
        public static final int MaterialProgressBar_mpb_secondaryProgressTintMode = 13614;
        public static final int MaterialProgressBar_mpb_setBothDrawables = 13615;
        public static final int MaterialProgressBar_mpb_showProgressBackground = 13616;
        public static final int MaterialProgressBar_mpb_useIntrinsicPadding = 13617;
        /**
         * The attribute name buttonTint appears only under this prefix here. The value is unique
         * across the whole class, so it cannot be reused for another group's attribute.
         */
        public static final int MaterialRadioButton_buttonTint = 13618;
        public static final int MaterialRadioButton_useMaterialThemeColors = 13619;
        public static final int MaterialShape_shapeAppearance = 13620;
        public static final int MaterialShape_shapeAppearanceOverlay = 13621;
        /**
         * The android_lineHeight and lineHeight constants differ by one here (13622, 13623). The
         * same pair under MaterialTextView_ is 13624 and 13626. The gap between group members is
         * not fixed, so neither value can be worked out from the other.
         */
        public static final int MaterialTextAppearance_android_lineHeight = 13622;
        public static final int MaterialTextAppearance_lineHeight = 13623;
        public static final int MaterialTextView_android_lineHeight = 13624;
        public static final int MaterialTextView_android_textAppearance = 13625;
        public static final int MaterialTextView_lineHeight = 13626;
        public static final int MaxHeightScrollView_maxHeight = 13627;
        /**
         * MenuGroup_android_enabled is 13629 and MenuItem_android_enabled is 13641. Names that
         * match after the prefix still carry different values. Each constant fits only the group
         * named in its prefix.
         */
        public static final int MenuGroup_android_checkableBehavior = 13628;
        public static final int MenuGroup_android_enabled = 13629;
        public static final int MenuGroup_android_id = 13630;
        public static final int MenuGroup_android_menuCategory = 13631;
        public static final int MenuGroup_android_orderInCategory = 13632;
        public static final int MenuGroup_android_visible = 13633;
        /**
         * The MenuItem_ entries run from 13634 to 13656, which is 23 values. For example,
         * MenuItem_android_id sits 9 above the first one (13643 - 13634). Any count or offset
         * taken from this block changes if an entry is added or removed inside it.
         */
        public static final int MenuItem_actionLayout = 13634;
        public static final int MenuItem_actionProviderClass = 13635;
        public static final int MenuItem_actionViewClass = 13636;
        public static final int MenuItem_alphabeticModifiers = 13637;
        public static final int MenuItem_android_alphabeticShortcut = 13638;
        public static final int MenuItem_android_checkable = 13639;
        public static final int MenuItem_android_checked = 13640;
        public static final int MenuItem_android_enabled = 13641;
        public static final int MenuItem_android_icon = 13642;
        public static final int MenuItem_android_id = 13643;
        public static final int MenuItem_android_menuCategory = 13644;
        public static final int MenuItem_android_numericShortcut = 13645;
        public static final int MenuItem_android_onClick = 13646;
        public static final int MenuItem_android_orderInCategory = 13647;
        public static final int MenuItem_android_title = 13648;
        public static final int MenuItem_android_titleCondensed = 13649;
        public static final int MenuItem_android_visible = 13650;
        public static final int MenuItem_contentDescription = 13651;
        public static final int MenuItem_iconTint = 13652;
        public static final int MenuItem_iconTintMode = 13653;
        public static final int MenuItem_numericModifiers = 13654;
        public static final int MenuItem_showAsAction = 13655;
        public static final int MenuItem_tooltipText = 13656;
        public static final int MenuView_android_headerBackground = 13657;
        public static final int MenuView_android_horizontalDivider = 13658;
        public static final int MenuView_android_itemBackground = 13659;
        public static final int MenuView_android_itemIconDisabledAlpha = 13660;
        public static final int MenuView_android_itemTextAppearance = 13661;
        public static final int MenuView_android_verticalDivider = 13662;
        public static final int MenuView_android_windowAnimationStyle = 13663;
        public static final int MenuView_preserveIconSpacing = 13664;
        public static final int MenuView_subMenuArrow = 13665;
        public static final int MockView_mock_diagonalsColor = 13666;
        public static final int MockView_mock_label = 13667;
        public static final int MockView_mock_labelBackgroundColor = 13668;
        public static final int MockView_mock_labelColor = 13669;
        public static final int MockView_mock_showDiagonals = 13670;
        public static final int MockView_mock_showLabel = 13671;
        /**
         * The Motion_ prefix comes before MotionHelper_, MotionLayout_ and the other Motion
         * groups. Code that picks a group by name prefix has to match up to the underscore.
         * Otherwise Motion would also catch MotionLayout and the rest.
         */
        public static final int Motion_animate_relativeTo = 13672;
        public static final int Motion_drawPath = 13673;
        public static final int Motion_motionPathRotate = 13674;
        public static final int Motion_motionStagger = 13675;
        public static final int Motion_pathMotionArc = 13676;
        public static final int Motion_transitionEasing = 13677;
        public static final int MotionHelper_onHide = 13678;
        public static final int MotionHelper_onShow = 13679;
        public static final int MotionLayout_applyMotionScene = 13680;
        public static final int MotionLayout_currentState = 13681;
        public static final int MotionLayout_layoutDescription = 13682;
        public static final int MotionLayout_motionDebug = 13683;
        public static final int MotionLayout_motionProgress = 13684;
        public static final int MotionLayout_showPaths = 13685;
        public static final int MotionScene_defaultDuration = 13686;
        public static final int MotionScene_layoutDuringTransition = 13687;
        public static final int MotionTelltales_telltales_tailColor = 13688;
        public static final int MotionTelltales_telltales_tailScale = 13689;
        public static final int MotionTelltales_telltales_velocityMode = 13690;
        /**
         * Both android_entries and entries exist here, with different values (13691 and 13693).
         * Likewise android_entryValues and entryValues (13692 and 13694). The two forms of a name
         * are never interchangeable.
         */
        public static final int MultiSelectListPreference_android_entries = 13691;
        public static final int MultiSelectListPreference_android_entryValues = 13692;
        public static final int MultiSelectListPreference_entries = 13693;
        public static final int MultiSelectListPreference_entryValues = 13694;
        public static final int NavigationView_android_background = 13695;
        public static final int NavigationView_android_fitsSystemWindows = 13696;
        public static final int NavigationView_android_maxWidth = 13697;
        public static final int NavigationView_elevation = 13698;
        public static final int NavigationView_headerLayout = 13699;
        public static final int NavigationView_itemBackground = 13700;
        public static final int NavigationView_itemHorizontalPadding = 13701;
        public static final int NavigationView_itemIconPadding = 13702;
        public static final int NavigationView_itemIconSize = 13703;
        public static final int NavigationView_itemIconTint = 13704;
        public static final int NavigationView_itemMaxLines = 13705;
        public static final int NavigationView_itemShapeAppearance = 13706;
        public static final int NavigationView_itemShapeAppearanceOverlay = 13707;
        public static final int NavigationView_itemShapeFillColor = 13708;
        public static final int NavigationView_itemShapeInsetBottom = 13709;
        public static final int NavigationView_itemShapeInsetEnd = 13710;
        public static final int NavigationView_itemShapeInsetStart = 13711;
        public static final int NavigationView_itemShapeInsetTop = 13712;
        public static final int NavigationView_itemTextAppearance = 13713;
        public static final int NavigationView_itemTextColor = 13714;
        public static final int NavigationView_menu = 13715;
        public static final int OnClick_clickAction = 13716;
        public static final int OnClick_targetId = 13717;
        public static final int OnSwipe_dragDirection = 13718;
        public static final int OnSwipe_dragScale = 13719;
        public static final int OnSwipe_dragThreshold = 13720;
        public static final int OnSwipe_limitBoundsTo = 13721;
        public static final int OnSwipe_maxAcceleration = 13722;
        public static final int OnSwipe_maxVelocity = 13723;
        public static final int OnSwipe_moveWhenScrollAtTop = 13724;
        public static final int OnSwipe_nestedScrollFlags = 13725;
        public static final int OnSwipe_onTouchUp = 13726;
        public static final int OnSwipe_touchAnchorId = 13727;
        public static final int OnSwipe_touchAnchorSide = 13728;
        public static final int OnSwipe_touchRegionId = 13729;
        public static final int PDFView_cacheSize = 13730;
        public static final int PDFView_isPageLinesEnable = 13731;
        public static final int PatternPathMotion_patternPathData = 13732;
        /**
         * PlayerControlView_controller_layout_id is 13733 and PlayerView_controller_layout_id is
         * 13740. The same holds for the increment, repeat, shuffle and timeout names. Passing one
         * group's constant where the other is expected gives a different number with no compile
         * error, because both are plain ints.
         */
        public static final int PlayerControlView_controller_layout_id = 13733;
        public static final int PlayerControlView_fastforward_increment = 13734;
        public static final int PlayerControlView_repeat_toggle_modes = 13735;
        public static final int PlayerControlView_rewind_increment = 13736;
        public static final int PlayerControlView_show_shuffle_button = 13737;
        public static final int PlayerControlView_show_timeout = 13738;
        /**
         * The PlayerView_ block runs from 13739 to 13756, which is 18 values, and it directly
         * follows the 6 PlayerControlView_ values.
         */
        public static final int PlayerView_auto_show = 13739;
        public static final int PlayerView_controller_layout_id = 13740;
        public static final int PlayerView_default_artwork = 13741;
        public static final int PlayerView_fastforward_increment = 13742;
        public static final int PlayerView_hide_during_ads = 13743;
        public static final int PlayerView_hide_on_touch = 13744;
        public static final int PlayerView_keep_content_on_player_reset = 13745;
        public static final int PlayerView_player_layout_id = 13746;
        public static final int PlayerView_repeat_toggle_modes = 13747;
        public static final int PlayerView_resize_mode = 13748;
        public static final int PlayerView_rewind_increment = 13749;
        public static final int PlayerView_show_buffering = 13750;
        public static final int PlayerView_show_shuffle_button = 13751;
        public static final int PlayerView_show_timeout = 13752;
        public static final int PlayerView_shutter_background_color = 13753;
        public static final int PlayerView_surface_type = 13754;
        public static final int PlayerView_use_artwork = 13755;
        public static final int PlayerView_use_controller = 13756;
        public static final int PopupWindow_android_popupAnimationStyle = 13757;
        public static final int PopupWindow_android_popupBackground = 13758;
        public static final int PopupWindow_overlapAnchor = 13759;
        public static final int PopupWindowBackgroundState_state_above_anchor = 13760;
        public static final int PorterImageView_siShape = 13761;
        public static final int PorterImageView_siSquare = 13762;
        public static final int Preference_allowDividerAbove = 13763;
        public static final int Preference_allowDividerBelow = 13764;
        /**
         * The Preference_ group repeats most attributes in two forms. Each android_ name sits 16
         * below its plain twin, e.g. android_defaultValue 13765 and defaultValue 13781. The other
         * names break that spacing: enableCopying and isPreferenceVisible have no android_ twin.
         */
        public static final int Preference_android_defaultValue = 13765;
        public static final int Preference_android_dependency = 13766;
        public static final int Preference_android_enabled = 13767;
        public static final int Preference_android_fragment = 13768;
        public static final int Preference_android_icon = 13769;
        public static final int Preference_android_iconSpaceReserved = 13770;
        public static final int Preference_android_key = 13771;
        public static final int Preference_android_layout = 13772;
        public static final int Preference_android_order = 13773;
        public static final int Preference_android_persistent = 13774;
        public static final int Preference_android_selectable = 13775;
        public static final int Preference_android_shouldDisableView = 13776;
        public static final int Preference_android_singleLineTitle = 13777;
        public static final int Preference_android_summary = 13778;
        public static final int Preference_android_title = 13779;
        public static final int Preference_android_widgetLayout = 13780;
        public static final int Preference_defaultValue = 13781;
        public static final int Preference_dependency = 13782;
        public static final int Preference_enableCopying = 13783;
        public static final int Preference_enabled = 13784;
        public static final int Preference_fragment = 13785;
        public static final int Preference_icon = 13786;
        public static final int Preference_iconSpaceReserved = 13787;
        public static final int Preference_isPreferenceVisible = 13788;
        public static final int Preference_key = 13789;
        public static final int Preference_layout = 13790;
        public static final int Preference_order = 13791;
        public static final int Preference_persistent = 13792;
        public static final int Preference_selectable = 13793;
        public static final int Preference_shouldDisableView = 13794;
        public static final int Preference_singleLineTitle = 13795;
        public static final int Preference_summary = 13796;
        public static final int Preference_title = 13797;
        public static final int Preference_widgetLayout = 13798;
        /**
         * The PreferenceFragment_ values are 13799 to 13802, and the matching
         * PreferenceFragmentCompat_ values are exactly 4 higher. Each constant still stands on its
         * own. Nothing here enforces that offset.
         */
        public static final int PreferenceFragment_allowDividerAfterLastItem = 13799;
        public static final int PreferenceFragment_android_divider = 13800;
        public static final int PreferenceFragment_android_dividerHeight = 13801;
        public static final int PreferenceFragment_android_layout = 13802;
        public static final int PreferenceFragmentCompat_allowDividerAfterLastItem = 13803;
        public static final int PreferenceFragmentCompat_android_divider = 13804;
        public static final int PreferenceFragmentCompat_android_dividerHeight = 13805;
        public static final int PreferenceFragmentCompat_android_layout = 13806;
        /**
         * PreferenceGroup_android_orderingFromXml is 13807 and PreferenceGroup_orderingFromXml is
         * 13809. initialExpandedChildrenCount sits between them, so the two forms are not
         * adjacent.
         */
        public static final int PreferenceGroup_android_orderingFromXml = 13807;
        public static final int PreferenceGroup_initialExpandedChildrenCount = 13808;
        public static final int PreferenceGroup_orderingFromXml = 13809;
        /**
         * The maxHeight and maxWidth names appear here in both forms (13810 to 13813).
         * MaxHeightScrollView_maxHeight is a separate value, 13627.
         */
        public static final int PreferenceImageView_android_maxHeight = 13810;
        public static final int PreferenceImageView_android_maxWidth = 13811;
        public static final int PreferenceImageView_maxHeight = 13812;
        public static final int PreferenceImageView_maxWidth = 13813;
        public static final int PreferenceTheme_checkBoxPreferenceStyle = 13814;
        public static final int PreferenceTheme_dialogPreferenceStyle = 13815;
        public static final int PreferenceTheme_dropdownPreferenceStyle = 13816;
        public static final int PreferenceTheme_editTextPreferenceStyle = 13817;
        public static final int PreferenceTheme_preferenceCategoryStyle = 13818;
        public static final int PreferenceTheme_preferenceCategoryTitleTextAppearance = 13819;
        public static final int PreferenceTheme_preferenceFragmentCompatStyle = 13820;
        public static final int PreferenceTheme_preferenceFragmentListStyle = 13821;
        public static final int PreferenceTheme_preferenceFragmentStyle = 13822;
        public static final int PreferenceTheme_preferenceInformationStyle = 13823;
        public static final int PreferenceTheme_preferenceScreenStyle = 13824;
        public static final int PreferenceTheme_preferenceStyle = 13825;
        public static final int PreferenceTheme_preferenceTheme = 13826;
        public static final int PreferenceTheme_seekBarPreferenceStyle = 13827;
        public static final int PreferenceTheme_switchPreferenceCompatStyle = 13828;
        public static final int PreferenceTheme_switchPreferenceStyle = 13829;
        public static final int ProgressWheel_matProg_barColor = 13830;
        public static final int ProgressWheel_matProg_barSpinCycleTime = 13831;
        public static final int ProgressWheel_matProg_barWidth = 13832;
        public static final int ProgressWheel_matProg_circleRadius = 13833;
        public static final int ProgressWheel_matProg_fillRadius = 13834;
        public static final int ProgressWheel_matProg_linearProgress = 13835;
        public static final int ProgressWheel_matProg_progressIndeterminate = 13836;
        public static final int ProgressWheel_matProg_rimColor = 13837;
        public static final int ProgressWheel_matProg_rimWidth = 13838;
        public static final int ProgressWheel_matProg_spinSpeed = 13839;
        public static final int PropertySet_android_alpha = 13840;
        public static final int PropertySet_android_visibility = 13841;
        public static final int PropertySet_layout_constraintTag = 13842;
        public static final int PropertySet_motionProgress = 13843;
        public static final int PropertySet_visibilityMode = 13844;
        public static final int RangeSlider_values = 13845;
        public static final int RatingBar_clickable = 13846;
        public static final int RatingBar_starCount = 13847;
        public static final int RatingBar_starEmpty = 13848;
        public static final int RatingBar_starFill = 13849;
        public static final int RatingBar_starHalf = 13850;
        public static final int RatingBar_starImageSize = 13851;
        public static final int RatingBar_starPadding = 13852;
        public static final int RatingBar_starStep = 13853;
        public static final int RatingBar_stepSize = 13854;
        public static final int RecycleListView_paddingBottomNoButtons = 13855;
        public static final int RecycleListView_paddingTopNoTitle = 13856;
        public static final int RecyclerView_android_clipToPadding = 13857;
        public static final int RecyclerView_android_descendantFocusability = 13858;
        public static final int RecyclerView_android_orientation = 13859;
        public static final int RecyclerView_fastScrollEnabled = 13860;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 13861;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 13862;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 13863;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 13864;
        public static final int RecyclerView_layoutManager = 13865;
        public static final int RecyclerView_reverseLayout = 13866;
        public static final int RecyclerView_spanCount = 13867;
        public static final int RecyclerView_stackFromEnd = 13868;
        /**
         * The RoundProgressBar_ entries run from 13869 to 13885, which is 17 values. The first,
         * second and third arc names each have a color and a width constant.
         */
        public static final int RoundProgressBar_first_arc_color = 13869;
        public static final int RoundProgressBar_first_arc_width = 13870;
        public static final int RoundProgressBar_inner_round_end_color = 13871;
        public static final int RoundProgressBar_inner_round_init_color = 13872;
        public static final int RoundProgressBar_inner_round_radius = 13873;
        public static final int RoundProgressBar_inner_round_start_color = 13874;
        public static final int RoundProgressBar_progress_color = 13875;
        public static final int RoundProgressBar_round_close_text_size = 13876;
        public static final int RoundProgressBar_round_text_end = 13877;
        public static final int RoundProgressBar_round_text_end_color = 13878;
        public static final int RoundProgressBar_round_text_size = 13879;
        public static final int RoundProgressBar_round_text_start = 13880;
        public static final int RoundProgressBar_round_text_start_color = 13881;
        public static final int RoundProgressBar_second_arc_color = 13882;
        public static final int RoundProgressBar_second_arc_width = 13883;
        public static final int RoundProgressBar_third_arc_color = 13884;
        public static final int RoundProgressBar_third_arc_width = 13885;
        public static final int Scale_disappearedScale = 13886;
        public static final int ScrimInsetsFrameLayout_insetForeground = 13887;
        public static final int ScrollBar_sb_handlerColor = 13888;
        public static final int ScrollBar_sb_horizontal = 13889;
        public static final int ScrollBar_sb_indicatorColor = 13890;
        public static final int ScrollBar_sb_indicatorTextColor = 13891;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 13892;
        public static final int SearchView_android_focusable = 13893;
        public static final int SearchView_android_imeOptions = 13894;
        public static final int SearchView_android_inputType = 13895;
        public static final int SearchView_android_maxWidth = 13896;
        public static final int SearchView_closeIcon = 13897;
        public static final int SearchView_commitIcon = 13898;
        public static final int SearchView_defaultQueryHint = 13899;
        public static final int SearchView_goIcon = 13900;
        public static final int SearchView_iconifiedByDefault = 13901;
        public static final int SearchView_layout = 13902;
        public static final int SearchView_queryBackground = 13903;
        public static final int SearchView_queryHint = 13904;
        public static final int SearchView_searchHintIcon = 13905;
        public static final int SearchView_searchIcon = 13906;
        public static final int SearchView_submitBackground = 13907;
        public static final int SearchView_suggestionRowLayout = 13908;
        public static final int SearchView_voiceIcon = 13909;
        public static final int SeekBarPreference_adjustable = 13910;
        public static final int SeekBarPreference_android_layout = 13911;
        public static final int SeekBarPreference_android_max = 13912;
        public static final int SeekBarPreference_min = 13913;
        public static final int SeekBarPreference_seekBarIncrement = 13914;
        public static final int SeekBarPreference_showSeekBarValue = 13915;
        public static final int SeekBarPreference_updatesContinuously = 13916;
        /**
         * The ShadowLayout_ names use two sub-prefixes, hl_ (13917 to 13934) and sl_ (13935 to
         * 13939). A few concepts, such as cornerRadius, dx, dy and shadowColor, appear under both
         * with different values. The constant name has to match the sub-prefix in use.
         */
        public static final int ShadowLayout_hl_bottomShow = 13917;
        public static final int ShadowLayout_hl_cornerRadius = 13918;
        public static final int ShadowLayout_hl_cornerRadius_leftBottom = 13919;
        public static final int ShadowLayout_hl_cornerRadius_leftTop = 13920;
        public static final int ShadowLayout_hl_cornerRadius_rightBottom = 13921;
        /**
         * The name is kept exactly as spelled here. Any code referring to it must use the same
         * spelling to compile.
         */
        public static final int ShadowLayout_hl_cornerRadius_rigthTop = 13922;
        public static final int ShadowLayout_hl_dx = 13923;
        public static final int ShadowLayout_hl_dy = 13924;
        public static final int ShadowLayout_hl_isShowShadow = 13925;
        public static final int ShadowLayout_hl_isSym = 13926;
        public static final int ShadowLayout_hl_leftShow = 13927;
        public static final int ShadowLayout_hl_rightShow = 13928;
        public static final int ShadowLayout_hl_selectorMode = 13929;
        public static final int ShadowLayout_hl_shadowBackColor = 13930;
        public static final int ShadowLayout_hl_shadowBackColorClicked = 13931;
        public static final int ShadowLayout_hl_shadowColor = 13932;
        public static final int ShadowLayout_hl_shadowLimit = 13933;
        public static final int ShadowLayout_hl_topShow = 13934;
        public static final int ShadowLayout_sl_cornerRadius = 13935;
        public static final int ShadowLayout_sl_dx = 13936;
        public static final int ShadowLayout_sl_dy = 13937;
        public static final int ShadowLayout_sl_shadowColor = 13938;
        public static final int ShadowLayout_sl_shadowRadius = 13939;
        /**
         * The ShapeAppearance_ values are 13940 to 13949. ShapeableImageView_shapeAppearance
         * (13950) and MaterialShape_shapeAppearance (13620) are separate constants despite the
         * shared attribute name.
         */
        public static final int ShapeAppearance_cornerFamily = 13940;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 13941;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 13942;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 13943;
        public static final int ShapeAppearance_cornerFamilyTopRight = 13944;
        public static final int ShapeAppearance_cornerSize = 13945;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 13946;
        public static final int ShapeAppearance_cornerSizeBottomRight = 13947;
        public static final int ShapeAppearance_cornerSizeTopLeft = 13948;
        public static final int ShapeAppearance_cornerSizeTopRight = 13949;
        public static final int ShapeableImageView_shapeAppearance = 13950;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 13951;
        public static final int ShapeableImageView_strokeColor = 13952;
        public static final int ShapeableImageView_strokeWidth = 13953;
        public static final int SharedView_operate_text_close = 13954;
        public static final int SharedView_operate_text_color = 13955;
        public static final int SharedView_operate_text_open = 13956;
        public static final int SharedView_operate_text_size = 13957;
        public static final int SharedView_shared_src_close = 13958;
        public static final int SharedView_shared_src_open = 13959;
        public static final int SharedView_shared_view_height = 13960;
        public static final int SharedView_shared_view_space = 13961;
        public static final int SharedView_shared_view_width = 13962;
        public static final int SharedView_status_text_close = 13963;
        public static final int SharedView_status_text_color = 13964;
        public static final int SharedView_status_text_open = 13965;
        public static final int SharedView_status_text_size = 13966;
        public static final int Slide_slideEdge = 13967;
        /**
         * The Slider_ block starts at 13968 and uses the android_ form for enabled, stepSize,
         * value, valueFrom and valueTo. RatingBar_stepSize (13854) is a different value from
         * Slider_android_stepSize.
         */
        public static final int Slider_android_enabled = 13968;
        public static final int Slider_android_stepSize = 13969;
        public static final int Slider_android_value = 13970;
        public static final int Slider_android_valueFrom = 13971;
        public static final int Slider_android_valueTo = 13972;
        public static final int Slider_haloColor = 13973;
        public static final int Slider_haloRadius = 13974;
        public static final int Slider_labelBehavior = 13975;
        public static final int Slider_labelStyle = 13976;
        public static final int Slider_thumbColor = 13977;
        public static final int Slider_thumbElevation = 13978;
        public static final int Slider_thumbRadius = 13979;
        /**
         * This is the highest value, 13980, and the last constant in the class. A new constant
         * given the next number would be 13981.
         */
        public static final int Slider_tickColor = 13980;
    }
}
