package com.syvotix.picturebook.pkg;

/**
 * Holds named int constants grouped into the static nested classes anim and attr, so a caller
 * reads them as R2.anim.rotation or R2.attr.menu without making any instance. Each field is static
 * final with a literal initialiser, which makes it a constant variable in Java terms. The compiler
 * copies its value straight into every class that reads it, so a changed number only reaches those
 * classes once they are recompiled. Such constants may also appear as switch case labels and
 * annotation element values, which a plain static field could not. The class is final, so it
 * cannot be subclassed.
 */
public final class R2 {
    /**
     * Numbers its 40 names contiguously from 1 to 40 with no gaps or repeats. The numbers rise by
     * one in code-point order of the names, which puts an uppercase letter before an underscore
     * and an underscore before a lowercase letter.
     */
    public static final class anim {
        /**
         * The first constant is 1 and none is 0 or negative, so 0 never matches any anim constant
         * in a comparison or a switch. Since the numbers run from 1, a constant's position in the
         * list is its value, so abc_tooltip_exit = 12 is the twelfth name.
         */
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        /**
         * The btn_checkbox_to_* names keep the pattern. At their first difference "checked" comes
         * before "unchecked" because 'c' sorts before 'u', so the three checked variants take 13
         * to 15 and the three unchecked ones take 16 to 18.
         */
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 13;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 14;
        public static final int btn_checkbox_to_checked_icon_null_animation = 15;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 16;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 17;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 18;
        /**
         * In the btn_radio_to_* block "off" sorts before "on" because 'f' comes before 'n', so the
         * off variants hold 19 to 21 and the on variants 22 to 24. Within each three, "dot" sorts
         * before "ring", and "ring_outer_animation" before "ring_outer_path_animation" because 'a'
         * comes before 'p'.
         */
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 19;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 20;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 21;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 22;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 23;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 24;
        public static final int design_bottom_sheet_slide_in = 25;
        public static final int design_bottom_sheet_slide_out = 26;
        public static final int design_snackbar_in = 27;
        public static final int design_snackbar_out = 28;
        /**
         * push_bottom_in is 34 and push_bottom_out is 35 because "in" sorts before "out". A name
         * added between two existing ones, with each value kept one above its predecessor, would
         * shift every later value, including rotation (36) and the tooltip pair (39 and 40).
         */
        public static final int enter_from_right = 29;
        public static final int exit_from_right = 30;
        public static final int mtrl_bottom_sheet_slide_in = 31;
        public static final int mtrl_bottom_sheet_slide_out = 32;
        public static final int mtrl_card_lowers_interpolator = 33;
        public static final int push_bottom_in = 34;
        public static final int push_bottom_out = 35;
        public static final int rotation = 36;
        /**
         * scale_down (37) comes before scale_up (38) because 'd' sorts before 'u'. Code that tests
         * a value against both can rely on them differing by exactly one, but only for as long as
         * the numbering stays contiguous.
         */
        public static final int scale_down = 37;
        public static final int scale_up = 38;
        public static final int tooltip_enter = 39;
        /**
         * The last anim value is 40, which is well below the first attr value of 529. A single
         * switch can therefore use constants from both nested classes as case labels without a
         * duplicate-label compile error.
         */
        public static final int tooltip_exit = 40;
    }

    /**
     * Numbers its 435 names contiguously from 529 to 963, one per name in the same code-point name
     * order as anim. A name's offset in the list is its value minus 529. For example, menu = 578
     * gives 578 − 529 = 49, so it is the fiftieth attr constant.
     */
    public static final class attr {
        /**
         * The smallest attr value is 529, so no attr constant equals 0 or any anim value from 1 to
         * 40.
         */
        public static final int lineVisible = 529;
        public static final int lineWidth = 530;
        public static final int listChoiceBackgroundIndicator = 531;
        public static final int listChoiceIndicatorMultipleAnimated = 532;
        public static final int listChoiceIndicatorSingleAnimated = 533;
        public static final int listDividerAlertDialog = 534;
        public static final int listItemLayout = 535;
        public static final int listLayout = 536;
        public static final int listMenuViewStyle = 537;
        public static final int listPopupWindowStyle = 538;
        public static final int listPreferredItemHeight = 539;
        public static final int listPreferredItemHeightLarge = 540;
        public static final int listPreferredItemHeightSmall = 541;
        public static final int listPreferredItemPaddingEnd = 542;
        public static final int listPreferredItemPaddingLeft = 543;
        public static final int listPreferredItemPaddingRight = 544;
        public static final int listPreferredItemPaddingStart = 545;
        public static final int logo = 546;
        public static final int logoDescription = 547;
        public static final int loopCount = 548;
        public static final int matchOrder = 549;
        public static final int materialAlertDialogBodyTextStyle = 550;
        public static final int materialAlertDialogTheme = 551;
        public static final int materialAlertDialogTitleIconStyle = 552;
        public static final int materialAlertDialogTitlePanelStyle = 553;
        public static final int materialAlertDialogTitleTextStyle = 554;
        public static final int materialButtonOutlinedStyle = 555;
        public static final int materialButtonStyle = 556;
        public static final int materialButtonToggleGroupStyle = 557;
        public static final int materialCalendarDay = 558;
        public static final int materialCalendarFullscreenTheme = 559;
        public static final int materialCalendarHeaderConfirmButton = 560;
        public static final int materialCalendarHeaderDivider = 561;
        public static final int materialCalendarHeaderLayout = 562;
        public static final int materialCalendarHeaderSelection = 563;
        public static final int materialCalendarHeaderTitle = 564;
        public static final int materialCalendarHeaderToggleButton = 565;
        public static final int materialCalendarStyle = 566;
        public static final int materialCalendarTheme = 567;
        public static final int materialCardViewStyle = 568;
        public static final int materialThemeOverlay = 569;
        public static final int maxActionInlineWidth = 570;
        public static final int maxButtonHeight = 571;
        public static final int maxCharacterCount = 572;
        public static final int maxImageSize = 573;
        public static final int maxLines = 574;
        /**
         * This line shows the ordering rule: after the shared "max", the next characters are 'L'
         * (76), '_' (95) and 'i' (105). That is why maxLines is 574, max_select is 575 and
         * maximumAngle is 576.
         */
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
        public static final int orientation = 589;
        public static final int outCircleColor = 590;
        public static final int outCircleWidth = 591;
        public static final int overlapAnchor = 592;
        public static final int paddingBottomNoButtons = 593;
        public static final int paddingBottomSystemWindowInsets = 594;
        public static final int paddingEnd = 595;
        public static final int paddingLeftSystemWindowInsets = 596;
        public static final int paddingRightSystemWindowInsets = 597;
        public static final int paddingStart = 598;
        public static final int paddingTopNoTitle = 599;
        public static final int panelBackground = 600;
        public static final int panelMenuListTheme = 601;
        public static final int panelMenuListWidth = 602;
        public static final int passwordToggleContentDescription = 603;
        public static final int passwordToggleDrawable = 604;
        public static final int passwordToggleEnabled = 605;
        public static final int passwordToggleTint = 606;
        public static final int passwordToggleTintMode = 607;
        public static final int patternPathData = 608;
        public static final int placeholderText = 609;
        public static final int placeholderTextAppearance = 610;
        public static final int placeholderTextColor = 611;
        public static final int play_bg_line_color = 612;
        public static final int play_bg_line_width = 613;
        public static final int play_line_color = 614;
        public static final int play_line_width = 615;
        /**
         * played_ad_marker_color (616) precedes played_color (617) because 'a' sorts before 'c'.
         * Both follow play_line_width (615) because "play_" sorts before "playe", since '_' (95)
         * is below 'e' (101).
         */
        public static final int played_ad_marker_color = 616;
        public static final int played_color = 617;
        public static final int player_layout_id = 618;
        public static final int popupMenuBackground = 619;
        public static final int popupMenuStyle = 620;
        public static final int popupTheme = 621;
        public static final int popupWindowStyle = 622;
        public static final int prefixText = 623;
        public static final int prefixTextAppearance = 624;
        public static final int prefixTextColor = 625;
        public static final int preserveIconSpacing = 626;
        public static final int pressedTranslationZ = 627;
        public static final int progressBarPadding = 628;
        public static final int progressBarStyle = 629;
        public static final int queryBackground = 630;
        public static final int queryHint = 631;
        public static final int radioButtonStyle = 632;
        public static final int radius = 633;
        public static final int rangeFillColor = 634;
        public static final int ratingBarStyle = 635;
        public static final int ratingBarStyleIndicator = 636;
        public static final int ratingBarStyleSmall = 637;
        public static final int recyclerViewStyle = 638;
        public static final int reparent = 639;
        public static final int reparentWithOverlay = 640;
        public static final int repeat_toggle_modes = 641;
        public static final int resizeClip = 642;
        public static final int resize_mode = 643;
        public static final int reverseLayout = 644;
        public static final int rewind_increment = 645;
        public static final int rightBackground = 646;
        public static final int rightColor = 647;
        public static final int rightIcon = 648;
        public static final int rightSize = 649;
        public static final int rightTitle = 650;
        public static final int rippleColor = 651;
        /**
         * The round_* run is contiguous from 652 to 656. round_all comes first because 'a' is
         * below 'l' and 'r', then the left and right pairs follow with "bottom" before "top".
         */
        public static final int round_all = 652;
        public static final int round_left_bottom = 653;
        public static final int round_left_top = 654;
        public static final int round_right_bottom = 655;
        public static final int round_right_top = 656;
        /**
         * The sb_* names fill 657 to 674, which is eighteen values for eighteen names. Inside the
         * run, sb_uncheck_color (671) precedes sb_uncheckcircle_color (672) because '_' (95) sorts
         * before 'c' (99).
         */
        public static final int sb_background = 657;
        public static final int sb_border_width = 658;
        public static final int sb_button_color = 659;
        public static final int sb_checked = 660;
        public static final int sb_checked_color = 661;
        public static final int sb_checkline_color = 662;
        public static final int sb_checkline_width = 663;
        public static final int sb_effect_duration = 664;
        public static final int sb_enable_effect = 665;
        public static final int sb_shadow_color = 666;
        public static final int sb_shadow_effect = 667;
        public static final int sb_shadow_offset = 668;
        public static final int sb_shadow_radius = 669;
        public static final int sb_show_indicator = 670;
        public static final int sb_uncheck_color = 671;
        public static final int sb_uncheckcircle_color = 672;
        public static final int sb_uncheckcircle_radius = 673;
        public static final int sb_uncheckcircle_width = 674;
        public static final int scrimAnimationDuration = 675;
        public static final int scrimBackground = 676;
        public static final int scrimVisibleHeightTrigger = 677;
        public static final int scrubber_color = 678;
        public static final int scrubber_disabled_size = 679;
        public static final int scrubber_dragged_size = 680;
        public static final int scrubber_drawable = 681;
        public static final int scrubber_enabled_size = 682;
        public static final int searchHintIcon = 683;
        public static final int searchIcon = 684;
        public static final int searchViewStyle = 685;
        public static final int seekBarStyle = 686;
        public static final int selectableItemBackground = 687;
        public static final int selectableItemBackgroundBorderless = 688;
        public static final int selectionRequired = 689;
        public static final int shapeAppearance = 690;
        public static final int shapeAppearanceLargeComponent = 691;
        public static final int shapeAppearanceMediumComponent = 692;
        public static final int shapeAppearanceOverlay = 693;
        public static final int shapeAppearanceSmallComponent = 694;
        public static final int showAsAction = 695;
        public static final int showDividers = 696;
        public static final int showMotionSpec = 697;
        public static final int showText = 698;
        public static final int showTitle = 699;
        /**
         * show_buffering (700) follows showTitle (699) because at the fifth character 'T' (84) is
         * below '_' (95). The underscore-style and camel-case names are mixed in a single
         * ordering, not kept in two separate runs.
         */
        public static final int show_buffering = 700;
        public static final int show_shuffle_button = 701;
        public static final int show_timeout = 702;
        public static final int shrinkMotionSpec = 703;
        public static final int shutter_background_color = 704;
        public static final int singleChoiceItemLayout = 705;
        public static final int singleLine = 706;
        public static final int singleSelection = 707;
        public static final int slideEdge = 708;
        public static final int sliderStyle = 709;
        public static final int snackbarButtonStyle = 710;
        public static final int snackbarStyle = 711;
        public static final int snackbarTextViewStyle = 712;
        public static final int spanCount = 713;
        public static final int spinBars = 714;
        public static final int spinnerDropDownItemStyle = 715;
        public static final int spinnerStyle = 716;
        public static final int splitTrack = 717;
        /**
         * The srb_* names run from 718 to 730 and come before srcCompat (731) because 'b' sorts
         * before 'c'. srcCompat in turn comes before the whole srl* run starting at 732.
         */
        public static final int srb_clearRatingEnabled = 718;
        public static final int srb_clickable = 719;
        public static final int srb_drawableEmpty = 720;
        public static final int srb_drawableFilled = 721;
        public static final int srb_isIndicator = 722;
        public static final int srb_minimumStars = 723;
        public static final int srb_numStars = 724;
        public static final int srb_rating = 725;
        public static final int srb_scrollable = 726;
        public static final int srb_starHeight = 727;
        public static final int srb_starPadding = 728;
        public static final int srb_starWidth = 729;
        public static final int srb_stepSize = 730;
        public static final int srcCompat = 731;
        /**
         * The srl* names take the contiguous range 732 to 796. That is 65 values for 65 names, so
         * srlTextUpdate, the last of them, is 732 + 64 = 796.
         */
        public static final int srlAccentColor = 732;
        public static final int srlAnimatingColor = 733;
        public static final int srlClassicsSpinnerStyle = 734;
        public static final int srlDisableContentWhenLoading = 735;
        public static final int srlDisableContentWhenRefresh = 736;
        public static final int srlDragRate = 737;
        public static final int srlDrawableArrow = 738;
        public static final int srlDrawableArrowSize = 739;
        public static final int srlDrawableMarginRight = 740;
        public static final int srlDrawableProgress = 741;
        public static final int srlDrawableProgressSize = 742;
        public static final int srlDrawableSize = 743;
        public static final int srlEnableAutoLoadMore = 744;
        public static final int srlEnableClipFooterWhenFixedBehind = 745;
        public static final int srlEnableClipHeaderWhenFixedBehind = 746;
        public static final int srlEnableFooterFollowWhenLoadFinished = 747;
        public static final int srlEnableFooterFollowWhenNoMoreData = 748;
        public static final int srlEnableFooterTranslationContent = 749;
        public static final int srlEnableHeaderTranslationContent = 750;
        public static final int srlEnableHorizontalDrag = 751;
        public static final int srlEnableLastTime = 752;
        public static final int srlEnableLoadMore = 753;
        public static final int srlEnableLoadMoreWhenContentNotFull = 754;
        public static final int srlEnableNestedScrolling = 755;
        public static final int srlEnableOverScrollBounce = 756;
        public static final int srlEnableOverScrollDrag = 757;
        public static final int srlEnablePreviewInEditMode = 758;
        public static final int srlEnablePullToCloseTwoLevel = 759;
        public static final int srlEnablePureScrollMode = 760;
        public static final int srlEnableRefresh = 761;
        public static final int srlEnableScrollContentWhenLoaded = 762;
        public static final int srlEnableScrollContentWhenRefreshed = 763;
        public static final int srlEnableTwoLevel = 764;
        public static final int srlFinishDuration = 765;
        public static final int srlFixedFooterViewId = 766;
        public static final int srlFixedHeaderViewId = 767;
        public static final int srlFloorDuration = 768;
        public static final int srlFloorRage = 769;
        public static final int srlFooterHeight = 770;
        public static final int srlFooterInsetStart = 771;
        public static final int srlFooterMaxDragRate = 772;
        public static final int srlFooterTranslationViewId = 773;
        public static final int srlFooterTriggerRate = 774;
        public static final int srlHeaderHeight = 775;
        public static final int srlHeaderInsetStart = 776;
        public static final int srlHeaderMaxDragRate = 777;
        public static final int srlHeaderTranslationViewId = 778;
        public static final int srlHeaderTriggerRate = 779;
        /**
         * srlMaxRage (780) sits between srlHeaderTriggerRate (779) and srlNormalColor (781) purely
         * by name order. Its value says nothing about any relation to the other srl* constants
         * beyond that position.
         */
        public static final int srlMaxRage = 780;
        public static final int srlNormalColor = 781;
        public static final int srlPrimaryColor = 782;
        public static final int srlReboundDuration = 783;
        public static final int srlRefreshRage = 784;
        public static final int srlTextFailed = 785;
        public static final int srlTextFinish = 786;
        public static final int srlTextLoading = 787;
        public static final int srlTextNothing = 788;
        public static final int srlTextPulling = 789;
        public static final int srlTextRefreshing = 790;
        public static final int srlTextRelease = 791;
        public static final int srlTextSecondary = 792;
        public static final int srlTextSizeTime = 793;
        public static final int srlTextSizeTitle = 794;
        public static final int srlTextTimeMarginTop = 795;
        public static final int srlTextUpdate = 796;
        /**
         * stackFromEnd (797) follows srlTextUpdate (796) because "st" sorts after "sr". startDelay
         * (798) and the startIcon* names follow, then state_above_anchor at 804, since "stat"
         * sorts after "star".
         */
        public static final int stackFromEnd = 797;
        public static final int startDelay = 798;
        public static final int startIconCheckable = 799;
        public static final int startIconContentDescription = 800;
        public static final int startIconDrawable = 801;
        public static final int startIconTint = 802;
        public static final int startIconTintMode = 803;
        /**
         * The state_* names fill 804 to 809. state_liftable (808) precedes state_lifted (809)
         * because 'a' sorts before 'e' at their first difference.
         */
        public static final int state_above_anchor = 804;
        public static final int state_collapsed = 805;
        public static final int state_collapsible = 806;
        public static final int state_dragged = 807;
        public static final int state_liftable = 808;
        public static final int state_lifted = 809;
        public static final int statusBarBackground = 810;
        public static final int statusBarForeground = 811;
        public static final int statusBarScrim = 812;
        public static final int strokeColor = 813;
        public static final int strokeWidth = 814;
        public static final int subMenuArrow = 815;
        public static final int submitBackground = 816;
        public static final int subtitle = 817;
        public static final int subtitleTextAppearance = 818;
        public static final int subtitleTextColor = 819;
        public static final int subtitleTextStyle = 820;
        public static final int suffixText = 821;
        public static final int suffixTextAppearance = 822;
        public static final int suffixTextColor = 823;
        public static final int suggestionRowLayout = 824;
        public static final int surface_type = 825;
        public static final int switchMinWidth = 826;
        public static final int switchPadding = 827;
        public static final int switchStyle = 828;
        public static final int switchTextAppearance = 829;
        public static final int tabBackground = 830;
        public static final int tabContentStart = 831;
        public static final int tabGravity = 832;
        public static final int tabIconTint = 833;
        public static final int tabIconTintMode = 834;
        public static final int tabIndicator = 835;
        public static final int tabIndicatorAnimationDuration = 836;
        public static final int tabIndicatorColor = 837;
        public static final int tabIndicatorFullWidth = 838;
        public static final int tabIndicatorGravity = 839;
        public static final int tabIndicatorHeight = 840;
        public static final int tabInlineLabel = 841;
        public static final int tabMaxWidth = 842;
        public static final int tabMinWidth = 843;
        public static final int tabMode = 844;
        public static final int tabPadding = 845;
        public static final int tabPaddingBottom = 846;
        public static final int tabPaddingEnd = 847;
        public static final int tabPaddingStart = 848;
        public static final int tabPaddingTop = 849;
        public static final int tabRippleColor = 850;
        public static final int tabSelectedTextColor = 851;
        public static final int tabStyle = 852;
        public static final int tabTextAppearance = 853;
        public static final int tabTextColor = 854;
        public static final int tabUnboundedRipple = 855;
        /**
         * tag_gravity (856) follows tabUnboundedRipple (855) because "tag" sorts after "tab". The
         * targetClass, targetId and targetName names then follow at 857 to 859.
         */
        public static final int tag_gravity = 856;
        public static final int targetClass = 857;
        public static final int targetId = 858;
        public static final int targetName = 859;
        public static final int textAllCaps = 860;
        public static final int textAppearanceBody1 = 861;
        public static final int textAppearanceBody2 = 862;
        public static final int textAppearanceButton = 863;
        public static final int textAppearanceCaption = 864;
        public static final int textAppearanceHeadline1 = 865;
        public static final int textAppearanceHeadline2 = 866;
        public static final int textAppearanceHeadline3 = 867;
        public static final int textAppearanceHeadline4 = 868;
        public static final int textAppearanceHeadline5 = 869;
        public static final int textAppearanceHeadline6 = 870;
        public static final int textAppearanceLargePopupMenu = 871;
        /**
         * textAppearanceLineHeightEnabled (872) falls inside the textAppearance* run purely by its
         * letters, between LargePopupMenu (871) and ListItem (873). That is because "Lin" sorts
         * after "Lar" and before "Lis".
         */
        public static final int textAppearanceLineHeightEnabled = 872;
        public static final int textAppearanceListItem = 873;
        public static final int textAppearanceListItemSecondary = 874;
        public static final int textAppearanceListItemSmall = 875;
        public static final int textAppearanceOverline = 876;
        public static final int textAppearancePopupMenuHeader = 877;
        public static final int textAppearanceSearchResultSubtitle = 878;
        public static final int textAppearanceSearchResultTitle = 879;
        public static final int textAppearanceSmallPopupMenu = 880;
        public static final int textAppearanceSubtitle1 = 881;
        public static final int textAppearanceSubtitle2 = 882;
        public static final int textColorAlertDialogListItem = 883;
        public static final int textColorError = 884;
        public static final int textColorSearchUrl = 885;
        public static final int textEndPadding = 886;
        public static final int textInputLayoutFocusedRectEnabled = 887;
        public static final int textInputStyle = 888;
        public static final int textLocale = 889;
        public static final int textStartPadding = 890;
        public static final int theme = 891;
        public static final int themeLineHeight = 892;
        public static final int thickness = 893;
        public static final int thumbColor = 894;
        public static final int thumbElevation = 895;
        public static final int thumbRadius = 896;
        public static final int thumbTextPadding = 897;
        public static final int thumbTint = 898;
        public static final int thumbTintMode = 899;
        public static final int tickColor = 900;
        public static final int tickColorActive = 901;
        public static final int tickColorInactive = 902;
        public static final int tickMark = 903;
        public static final int tickMarkTint = 904;
        public static final int tickMarkTintMode = 905;
        public static final int tint = 906;
        public static final int tintMode = 907;
        public static final int title = 908;
        public static final int titleColor = 909;
        public static final int titleEnabled = 910;
        public static final int titleMargin = 911;
        public static final int titleMarginBottom = 912;
        public static final int titleMarginEnd = 913;
        public static final int titleMarginStart = 914;
        public static final int titleMarginTop = 915;
        public static final int titleMargins = 916;
        public static final int titleSize = 917;
        public static final int titleTextAppearance = 918;
        public static final int titleTextColor = 919;
        public static final int titleTextStyle = 920;
        public static final int toScene = 921;
        public static final int toolbarId = 922;
        public static final int toolbarNavigationButtonStyle = 923;
        public static final int toolbarStyle = 924;
        public static final int tooltipForegroundColor = 925;
        public static final int tooltipFrameBackground = 926;
        public static final int tooltipStyle = 927;
        public static final int tooltipText = 928;
        public static final int touch_target_height = 929;
        public static final int track = 930;
        public static final int trackColor = 931;
        public static final int trackColorActive = 932;
        public static final int trackColorInactive = 933;
        public static final int trackHeight = 934;
        public static final int trackTint = 935;
        public static final int trackTintMode = 936;
        public static final int transition = 937;
        public static final int transitionOrdering = 938;
        public static final int transitionShapeAppearance = 939;
        public static final int transitionVisibilityMode = 940;
        /**
         * ttcIndex (941) follows transitionVisibilityMode (940) because 't' is above 'r' at the
         * second character. This is also why the next value is 942, which goes to unplayed_color.
         */
        public static final int ttcIndex = 941;
        public static final int unplayed_color = 942;
        public static final int useCompatPadding = 943;
        public static final int useMaterialThemeColors = 944;
        /**
         * use_artwork (945) and use_controller (946) follow useMaterialThemeColors (944) because
         * 'M' (77) sorts before '_' (95) at the fourth character.
         */
        public static final int use_artwork = 945;
        public static final int use_controller = 946;
        public static final int values = 947;
        public static final int verticalOffset = 948;
        public static final int viewInflaterClass = 949;
        public static final int voiceIcon = 950;
        public static final int windowActionBar = 951;
        public static final int windowActionBarOverlay = 952;
        public static final int windowActionModeOverlay = 953;
        public static final int windowFixedHeightMajor = 954;
        public static final int windowFixedHeightMinor = 955;
        public static final int windowFixedWidthMajor = 956;
        public static final int windowFixedWidthMinor = 957;
        public static final int windowMinWidthMajor = 958;
        public static final int windowMinWidthMinor = 959;
        public static final int windowNoTitle = 960;
        public static final int yearSelectedStyle = 961;
        public static final int yearStyle = 962;
        /**
         * yearTodayStyle is the highest attr value at 963, which equals 529 + 434 and matches 435
         * contiguous names. Any value above 963 or below 529 therefore matches no attr constant.
         */
        public static final int yearTodayStyle = 963;
    }
}
