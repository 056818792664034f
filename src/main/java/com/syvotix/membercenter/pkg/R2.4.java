/*
 * Publishes integer keys as compile-time constants, split into the nested anim and attr classes so
 * a caller writes R2.anim.name or R2.attr.name without creating any object. Every field is static
 * final with a literal initializer, so the Java compiler copies its value into each class that
 * reads it, and changing a number here does not reach already-compiled callers until they are
 * rebuilt. The two groups use disjoint ranges, anim 1 to 41 and attr 572 to 962, so a bare int
 * never names entries in both. Within each group the values climb by one in the character-code
 * order of the field names.
 */
package com.syvotix.membercenter.pkg;

/**
 * Helper class used to reference resources
 */
public final class R2 {
  /**
   * Maps 41 names to the values 1 through 41 with no gaps, so the first field holds 1, the last
   * holds 41, and the count equals the highest value. Because the fields are constant variables,
   * any of them may appear as a case label in a switch, and since no two share a value, mixing
   * them in one switch never produces a duplicate-label compile error.
   */
  public static final class anim {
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

  /**
   * Holds 391 names with values 572 through 962; the count is 962 minus 572 plus 1. Order follows
   * character codes, so uppercase letters sort before the underscore, and the underscore sorts
   * before lowercase letters, which decides several positions below. As with anim, every field is
   * a constant variable usable as a switch label, and all values are distinct across both nested
   * classes.
   */
  public static final class attr {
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
}
