/*
 * Holds two tables of named int constants, each in its own nested class, with no logic and no
 * state beyond these compile-time values. Other code reads a value as R2.anim.name or R2.attr.name
 * and uses the int as a key, so nothing here is called and no call order exists. Within each table
 * the names run in ascending character-code order and the values climb by exactly one per line, so
 * a value can be read off a name's position. The anim values cover 1 to 44 and the attr values 570
 * to 981, so the two ranges never meet and no value appears twice in the file.
 */
package com.syvotix.yueke.pkg;

/**
 * Serves only as a namespace for the nested tables. Being final, it cannot be subclassed. It
 * declares no constructor, so Java supplies a public no-argument one, yet no instance is ever
 * needed because every member is static.
 */
public final class R2 {

    /**
     * Forty-four constants valued 1 through 44 with no gaps: the first line holds 1 and each later
     * line adds one, so the n-th name in declaration order has value n. For example, the twelfth
     * name, abc_tooltip_exit, is 12. No constant in this table is 0 or negative.
     */
    public static final class anim {
        /**
         * Every field here is static final with a constant initializer, so javac copies the number
         * into each class that reads it. After a value changes here, every user must be recompiled
         * or it keeps the old number. The same property lets these fields serve as switch case
         * labels and annotation element values.
         */
        public static final int abc_fade_in                                  = 1;
        public static final int abc_fade_out                                 = 2;
        public static final int abc_grow_fade_in_from_bottom                 = 3;
        public static final int abc_popup_enter                              = 4;
        public static final int abc_popup_exit                               = 5;
        public static final int abc_shrink_fade_out_from_bottom              = 6;
        /**
         * The btn_checkbox_ names take 13 to 18 and the btn_radio_ names take 19 to 24. In the
         * radio run, "off" sorts before "on" because 'f' precedes 'n', so the to_off entries get
         * the lower numbers 19 to 21 and the to_on entries get 22 to 24.
         */
        public static final int abc_slide_in_bottom                          = 7;
        public static final int abc_slide_in_top                             = 8;
        public static final int abc_slide_out_bottom                         = 9;
        public static final int abc_slide_out_top                            = 10;
        public static final int abc_tooltip_enter                            = 11;
        public static final int abc_tooltip_exit                             = 12;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 13;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 14;
        public static final int btn_checkbox_to_checked_icon_null_animation  = 15;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 16;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 17;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 18;
        /**
         * The four design_ names fill 25 to 28. Because values follow position, adding a name that
         * sorts above this point while keeping both the sorted order and the one-step sequence
         * would push each of these, and everything below, up by one.
         */
        public static final int btn_radio_to_off_mtrl_dot_group_animation    = 19;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation   = 20;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 21;
        public static final int btn_radio_to_on_mtrl_dot_group_animation     = 22;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation    = 23;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 24;
        public static final int design_bottom_sheet_slide_in                 = 25;
        public static final int design_bottom_sheet_slide_out                = 26;
        public static final int design_snackbar_in                           = 27;
        public static final int design_snackbar_out                          = 28;
        /**
         * The in and out variants sit next to each other at 29 and 30, since "in" sorts before
         * "out". The same in-before-out pairing gives push_bottom_in 34 and push_bottom_out 35.
         */
        public static final int fade_in_center                               = 29;
        public static final int fade_out_center                              = 30;
        /**
         * The mtrl_ names take 31 to 33, and mtrl_bottom_sheet_slide_in (31) is a separate value
         * from design_bottom_sheet_slide_in (25). Names that differ only in their prefix never
         * share a number in this table.
         */
        public static final int mtrl_bottom_sheet_slide_in                   = 31;
        public static final int mtrl_bottom_sheet_slide_out                  = 32;
        public static final int mtrl_card_lowers_interpolator                = 33;
        public static final int push_bottom_in                               = 34;
        public static final int push_bottom_out                              = 35;
        /**
         * rotation stands alone at 36, between push_bottom_out at 35 and scale_down at 37.
         * scale_down precedes scale_up because 'd' sorts before 'u'.
         */
        public static final int rotation                                     = 36;
        public static final int scale_down                                   = 37;
        public static final int scale_up                                     = 38;
        /**
         * The four slide_ names take 39 to 42, while the abc_slide_ names with the same endings
         * hold 7 to 10. Each pair therefore differs by exactly 32, and the abc_ prefix must be
         * kept when picking one.
         */
        public static final int slide_in_bottom                              = 39;
        public static final int slide_in_top                                 = 40;
        public static final int slide_out_bottom                             = 41;
        public static final int slide_out_top                                = 42;
        /**
         * The two tooltip_ names close the table at 43 and 44; abc_tooltip_enter and
         * abc_tooltip_exit are the separate values 11 and 12. Since the values start at 1 and have
         * no gaps, the last value, 44, also equals the number of constants.
         */
        public static final int tooltip_enter                                = 43;
        public static final int tooltip_exit                                 = 44;
    }

    /**
     * 412 constants from 570 to 981 with no gaps, where the n-th name in declaration order has
     * value 569 plus n. The first, materialCalendarFullscreenTheme, is 570, and the 412th, zsl, is
     * 981. The lowest value is 526 above the anim table's highest, 44, so no value below 570 names
     * anything in this class.
     */
    public static final class attr {
        /**
         * Nine materialCalendar names fill 570 to 578. materialCardViewStyle (579) and
         * materialThemeOverlay (580) follow them because "Card" and "Theme" sort after "Calendar".
         */
        public static final int materialCalendarFullscreenTheme              = 570;
        public static final int materialCalendarHeaderConfirmButton          = 571;
        public static final int materialCalendarHeaderDivider                = 572;
        public static final int materialCalendarHeaderLayout                 = 573;
        public static final int materialCalendarHeaderSelection              = 574;
        public static final int materialCalendarHeaderTitle                  = 575;
        public static final int materialCalendarHeaderToggleButton           = 576;
        public static final int materialCalendarStyle                        = 577;
        public static final int materialCalendarTheme                        = 578;
        public static final int materialCardViewStyle                        = 579;
        public static final int materialThemeOverlay                         = 580;
        /**
         * The max names show the case-sensitive order used throughout: maxLines is 585, max_select
         * is 586 and maximumAngle is 587. That order holds because 'L' (76) sorts before '_' (95),
         * which sorts before 'i' (105).
         */
        public static final int maxActionInlineWidth                         = 581;
        public static final int maxButtonHeight                              = 582;
        public static final int maxCharacterCount                            = 583;
        public static final int maxImageSize                                 = 584;
        public static final int maxLines                                     = 585;
        public static final int max_select                                   = 586;
        public static final int maximumAngle                                 = 587;
        public static final int measureWithLargestChild                      = 588;
        /**
         * minTouchTargetSize (590) comes before minimumHorizontalAngle (591) because the uppercase
         * 'T' sorts before the lowercase 'i'. An alphabet that ignored case would reverse these
         * two and shift both values.
         */
        public static final int menu                                         = 589;
        public static final int minTouchTargetSize                           = 590;
        public static final int minimumHorizontalAngle                       = 591;
        public static final int minimumVerticalAngle                         = 592;
        public static final int multiChoiceItemLayout                       = 593;
        /**
         * The four navigation names fill 594 to 597 and sit between multiChoiceItemLayout (593)
         * and noiseReduction (598).
         */
        public static final int navigationContentDescription                 = 594;
        public static final int navigationIcon                               = 595;
        public static final int navigationMode                               = 596;
        public static final int navigationViewStyle                          = 597;
        /**
         * number (599) comes before numericModifiers (600) because "numb" sorts ahead of "nume" at
         * the fourth character, 'b' before 'e'.
         */
        public static final int noiseReduction                               = 598;
        public static final int number                                       = 599;
        public static final int numericModifiers                             = 600;
        public static final int opticalStabilization                         = 601;
        /**
         * outCircleColor and outCircleWidth (602, 603) come before outputFormat (604) because the
         * uppercase 'C' sorts ahead of the lowercase 'p' at the fourth character.
         */
        public static final int outCircleColor                               = 602;
        public static final int outCircleWidth                               = 603;
        public static final int outputFormat                                 = 604;
        public static final int overlapAnchor                                = 605;
        /**
         * Seven padding names fill 606 to 612, from paddingBottomNoButtons to paddingTopNoTitle.
         * paddingEnd (608) and paddingStart (611) are separate from tabPaddingEnd (863) and
         * tabPaddingStart (864) further down.
         */
        public static final int paddingBottomNoButtons                       = 606;
        public static final int paddingBottomSystemWindowInsets              = 607;
        public static final int paddingEnd                                   = 608;
        public static final int paddingLeftSystemWindowInsets                = 609;
        public static final int paddingRightSystemWindowInsets               = 610;
        public static final int paddingStart                                 = 611;
        public static final int paddingTopNoTitle                            = 612;
        public static final int panelBackground                              = 613;
        public static final int panelMenuListTheme                           = 614;
        public static final int panelMenuListWidth                           = 615;
        /**
         * The five passwordToggle names fill 616 to 620. A name that is a prefix of another sorts
         * first, so passwordToggleTint (619) comes just before passwordToggleTintMode (620).
         */
        public static final int passwordToggleContentDescription             = 616;
        public static final int passwordToggleDrawable                       = 617;
        public static final int passwordToggleEnabled                        = 618;
        public static final int passwordToggleTint                           = 619;
        public static final int passwordToggleTintMode                       = 620;
        public static final int patternPathData                              = 621;
        public static final int pinchToZoom                                  = 622;
        /**
         * placeholderText, prefixText and suffixText each head a run of three in the same order
         * (the bare name, then Appearance, then Color). This yields 623 to 625, 637 to 639 and 837
         * to 839.
         */
        public static final int placeholderText                              = 623;
        public static final int placeholderTextAppearance                    = 624;
        public static final int placeholderTextColor                         = 625;
        /**
         * The play_, played_ and player_ names fill 626 to 632. play_line_width (629) comes before
         * played_ad_marker_color (630) because '_' (95) sorts ahead of 'e' (101) at the fifth
         * character.
         */
        public static final int play_bg_line_color                           = 626;
        public static final int play_bg_line_width                           = 627;
        public static final int play_line_color                              = 628;
        public static final int play_line_width                              = 629;
        public static final int played_ad_marker_color                       = 630;
        public static final int played_color                                 = 631;
        public static final int player_layout_id                             = 632;
        /**
         * The four popup names fill 633 to 636, from popupMenuBackground to popupWindowStyle.
         */
        public static final int popupMenuBackground                          = 633;
        public static final int popupMenuStyle                               = 634;
        public static final int popupTheme                                   = 635;
        public static final int popupWindowStyle                             = 636;
        public static final int prefixText                                   = 637;
        public static final int prefixTextAppearance                         = 638;
        public static final int prefixTextColor                              = 639;
        /**
         * preserveIconSpacing (640) comes before pressedTranslationZ (641) because, after the
         * shared "pres", 'e' sorts ahead of 's'.
         */
        public static final int preserveIconSpacing                          = 640;
        public static final int pressedTranslationZ                          = 641;
        public static final int progressBarPadding                           = 642;
        public static final int progressBarStyle                             = 643;
        public static final int queryBackground                              = 644;
        public static final int queryHint                                    = 645;
        /**
         * radioButtonStyle (646) comes before radius (647) because "radio" and "radiu" differ at
         * the fifth character, where 'o' sorts ahead of 'u'.
         */
        public static final int radioButtonStyle                             = 646;
        public static final int radius                                       = 647;
        public static final int rangeFillColor                               = 648;
        /**
         * The three ratingBarStyle names fill 649 to 651, with the bare name first by the prefix
         * rule.
         */
        public static final int ratingBarStyle                               = 649;
        public static final int ratingBarStyleIndicator                      = 650;
        public static final int ratingBarStyleSmall                          = 651;
        public static final int recyclerViewStyle                            = 652;
        /**
         * Two prefix pairs sit here: reparent (653) comes before reparentWithOverlay (654), and
         * resizeClip (656) comes before resize_mode (657) because 'C' sorts ahead of '_'.
         */
        public static final int reparent                                     = 653;
        public static final int reparentWithOverlay                          = 654;
        public static final int repeat_toggle_modes                          = 655;
        public static final int resizeClip                                   = 656;
        public static final int resize_mode                                  = 657;
        public static final int reverseLayout                                = 658;
        public static final int rewind_increment                             = 659;
        /**
         * The five right names fill 660 to 664 in the order Background, Color, Icon, Size, Title.
         */
        public static final int rightBackground                              = 660;
        public static final int rightColor                                   = 661;
        public static final int rightIcon                                    = 662;
        public static final int rightSize                                    = 663;
        public static final int rightTitle                                   = 664;
        public static final int rippleColor                                  = 665;
        /**
         * The five round_ names fill 666 to 670, with round_all first because 'a' sorts ahead of
         * 'l' and 'r'.
         */
        public static final int round_all                                    = 666;
        public static final int round_left_bottom                            = 667;
        public static final int round_left_top                               = 668;
        public static final int round_right_bottom                           = 669;
        public static final int round_right_top                              = 670;
        /**
         * The eighteen sb_ names fill 671 to 688, the longest snake_case run in the table. Within
         * it, sb_checked (674) comes just before sb_checked_color (675) by the prefix rule.
         */
        public static final int sb_background                                = 671;
        public static final int sb_border_width                              = 672;
        public static final int sb_button_color                              = 673;
        public static final int sb_checked                                   = 674;
        public static final int sb_checked_color                             = 675;
        public static final int sb_checkline_color                           = 676;
        public static final int sb_checkline_width                           = 677;
        public static final int sb_effect_duration                           = 678;
        public static final int sb_enable_effect                             = 679;
        public static final int sb_shadow_color                              = 680;
        public static final int sb_shadow_effect                             = 681;
        public static final int sb_shadow_offset                             = 682;
        public static final int sb_shadow_radius                             = 683;
        public static final int sb_show_indicator                            = 684;
        public static final int sb_uncheck_color                             = 685;
        public static final int sb_uncheckcircle_color                       = 686;
        public static final int sb_uncheckcircle_radius                      = 687;
        public static final int sb_uncheckcircle_width                       = 688;
        /**
         * The three scrim names (689 to 691) come before the five scrubber_ names (692 to 696)
         * because "scri" sorts ahead of "scru".
         */
        public static final int scrimAnimationDuration                       = 689;
        public static final int scrimBackground                              = 690;
        public static final int scrimVisibleHeightTrigger                    = 691;
        public static final int scrubber_color                               = 692;
        public static final int scrubber_disabled_size                       = 693;
        public static final int scrubber_dragged_size                        = 694;
        public static final int scrubber_drawable                            = 695;
        public static final int scrubber_enabled_size                        = 696;
        /**
         * The search names take 697 to 699 and the selectable names take 701 to 702.
         * selectionRequired (703) follows them because "selecta" sorts ahead of "selecti".
         */
        public static final int searchHintIcon                               = 697;
        public static final int searchIcon                                   = 698;
        public static final int searchViewStyle                              = 699;
        public static final int seekBarStyle                                 = 700;
        public static final int selectableItemBackground                     = 701;
        public static final int selectableItemBackgroundBorderless           = 702;
        public static final int selectionRequired                             = 703;
        /**
         * shapeAppearance (704) leads four longer names at 705 to 708. The Overlay entry (707)
         * falls between Medium and Small purely by character order.
         */
        public static final int shapeAppearance                              = 704;
        public static final int shapeAppearanceLargeComponent                = 705;
        public static final int shapeAppearanceMediumComponent               = 706;
        public static final int shapeAppearanceOverlay                       = 707;
        public static final int shapeAppearanceSmallComponent                = 708;
        /**
         * The eight show names fill 709 to 716. The camelCase names showAsAction through showTitle
         * (709 to 713) come before show_buffering through show_timeout (714 to 716) because every
         * uppercase letter sorts ahead of '_'.
         */
        public static final int showAsAction                                 = 709;
        public static final int showDividers                                 = 710;
        public static final int showMotionSpec                               = 711;
        public static final int showText                                     = 712;
        public static final int showTitle                                    = 713;
        public static final int show_buffering                               = 714;
        public static final int show_shuffle_button                          = 715;
        public static final int show_timeout                                 = 716;
        public static final int shrinkMotionSpec                             = 717;
        /**
         * shutter (718) comes before shutter_background_color (719) by the prefix rule, and
         * shrinkMotionSpec (717) precedes both because 'r' sorts ahead of 'u'.
         */
        public static final int shutter                                      = 718;
        public static final int shutter_background_color                     = 719;
        public static final int singleCaptureSize                            = 720;
        public static final int singleChoiceItemLayout                       = 721;
        public static final int singleLine                                   = 722;
        public static final int singleSelection                              = 723;
        /**
         * slideEdge (724) comes before sliderStyle (725) because the uppercase 'E' sorts ahead of
         * the lowercase 'r' at the sixth character.
         */
        public static final int slideEdge                                    = 724;
        public static final int sliderStyle                                  = 725;
        public static final int snackbarButtonStyle                          = 726;
        public static final int snackbarStyle                                = 727;
        public static final int snackbarTextViewStyle                        = 728;
        public static final int spanCount                                    = 729;
        public static final int spinBars                                     = 730;
        public static final int spinnerDropDownItemStyle                     = 731;
        public static final int spinnerStyle                                 = 732;
        public static final int splitTrack                                   = 733;
        /**
         * The thirteen srb_ names fill 734 to 746. srcCompat (747) separates them from the srl
         * names because 'b' sorts ahead of 'c', which sorts ahead of 'l'.
         */
        public static final int srb_clearRatingEnabled                       = 734;
        public static final int srb_clickable                                = 735;
        public static final int srb_drawableEmpty                            = 736;
        public static final int srb_drawableFilled                           = 737;
        public static final int srb_isIndicator                              = 738;
        public static final int srb_minimumStars                             = 739;
        public static final int srb_numStars                                 = 740;
        public static final int srb_rating                                   = 741;
        public static final int srb_scrollable                               = 742;
        public static final int srb_starHeight                               = 743;
        public static final int srb_starPadding                              = 744;
        public static final int srb_starWidth                                = 745;
        public static final int srb_stepSize                                 = 746;
        public static final int srcCompat                                    = 747;
        /**
         * The srl names fill 748 to 812, which is 65 of the 412 values in this class. Adding a
         * name inside this run while keeping sorted order and the one-step sequence would move
         * every later value, through zsl at 981.
         */
        public static final int srlAccentColor                               = 748;
        public static final int srlAnimatingColor                            = 749;
        public static final int srlClassicsSpinnerStyle                      = 750;
        public static final int srlDisableContentWhenLoading                 = 751;
        public static final int srlDisableContentWhenRefresh                 = 752;
        public static final int srlDragRate                                  = 753;
        public static final int srlDrawableArrow                             = 754;
        public static final int srlDrawableArrowSize                         = 755;
        public static final int srlDrawableMarginRight                       = 756;
        public static final int srlDrawableProgress                          = 757;
        public static final int srlDrawableProgressSize                      = 758;
        public static final int srlDrawableSize                              = 759;
        /**
         * Twenty-one srlEnable names fill 760 to 780. Within them, srlEnableLoadMore (769) comes
         * just before srlEnableLoadMoreWhenContentNotFull (770) by the prefix rule.
         */
        public static final int srlEnableAutoLoadMore                        = 760;
        public static final int srlEnableClipFooterWhenFixedBehind           = 761;
        public static final int srlEnableClipHeaderWhenFixedBehind           = 762;
        public static final int srlEnableFooterFollowWhenLoadFinished        = 763;
        public static final int srlEnableFooterFollowWhenNoMoreData           = 764;
        public static final int srlEnableFooterTranslationContent             = 765;
        public static final int srlEnableHeaderTranslationContent             = 766;
        public static final int srlEnableHorizontalDrag                      = 767;
        public static final int srlEnableLastTime                            = 768;
        public static final int srlEnableLoadMore                            = 769;
        public static final int srlEnableLoadMoreWhenContentNotFull          = 770;
        public static final int srlEnableNestedScrolling                     = 771;
        public static final int srlEnableOverScrollBounce                    = 772;
        public static final int srlEnableOverScrollDrag                      = 773;
        public static final int srlEnablePreviewInEditMode                   = 774;
        public static final int srlEnablePullToCloseTwoLevel                 = 775;
        public static final int srlEnablePureScrollMode                      = 776;
        public static final int srlEnableRefresh                             = 777;
        public static final int srlEnableScrollContentWhenLoaded              = 778;
        public static final int srlEnableScrollContentWhenRefreshed            = 779;
        public static final int srlEnableTwoLevel                            = 780;
        public static final int srlFinishDuration                            = 781;
        /**
         * srlFixedFooterViewId (782) comes before srlFixedHeaderViewId (783) because 'F' sorts
         * ahead of 'H'.
         */
        public static final int srlFixedFooterViewId                         = 782;
        public static final int srlFixedHeaderViewId                         = 783;
        public static final int srlFloorDuration                             = 784;
        public static final int srlFloorRage                                 = 785;
        /**
         * The five srlFooter names (786 to 790) and the five srlHeader names (791 to 795) share
         * the same suffixes in the same order. Each Header value is therefore its Footer
         * counterpart plus 5: srlFooterHeight 786 pairs with srlHeaderHeight 791.
         */
        public static final int srlFooterHeight                              = 786;
        public static final int srlFooterInsetStart                          = 787;
        public static final int srlFooterMaxDragRate                         = 788;
        public static final int srlFooterTranslationViewId                   = 789;
        public static final int srlFooterTriggerRate                         = 790;
        public static final int srlHeaderHeight                              = 791;
        public static final int srlHeaderInsetStart                          = 792;
        public static final int srlHeaderMaxDragRate                         = 793;
        public static final int srlHeaderTranslationViewId                   = 794;
        public static final int srlHeaderTriggerRate                         = 795;
        public static final int srlMaxRage                                   = 796;
        public static final int srlNormalColor                               = 797;
        public static final int srlPrimaryColor                              = 798;
        public static final int srlReboundDuration                           = 799;
        public static final int srlRefreshRage                               = 800;
        /**
         * Twelve srlText names fill 801 to 812. srlTextSizeTime (809) comes before
         * srlTextSizeTitle (810) because 'm' sorts ahead of 't' at the first differing character.
         */
        public static final int srlTextFailed                                = 801;
        public static final int srlTextFinish                                = 802;
        public static final int srlTextLoading                               = 803;
        public static final int srlTextNothing                               = 804;
        public static final int srlTextPulling                               = 805;
        public static final int srlTextRefreshing                            = 806;
        public static final int srlTextRelease                               = 807;
        public static final int srlTextSecondary                             = 808;
        public static final int srlTextSizeTime                              = 809;
        public static final int srlTextSizeTitle                             = 810;
        public static final int srlTextTimeMarginTop                         = 811;
        public static final int srlTextUpdate                                = 812;
        public static final int stackFromEnd                                 = 813;
        public static final int startDelay                                   = 814;
        /**
         * The five startIcon names fill 815 to 819. stackFromEnd (813) and startDelay (814)
         * precede them, and "star" sorts ahead of "stat", so the state_ names follow.
         */
        public static final int startIconCheckable                           = 815;
        public static final int startIconContentDescription                  = 816;
        public static final int startIconDrawable                            = 817;
        public static final int startIconTint                                = 818;
        public static final int startIconTintMode                            = 819;
        /**
         * The six state_ names fill 820 to 825, then the three statusBar names take 826 to 828
         * because "state" sorts ahead of "statu".
         */
        public static final int state_above_anchor                           = 820;
        public static final int state_collapsed                              = 821;
        public static final int state_collapsible                            = 822;
        public static final int state_dragged                                = 823;
        public static final int state_liftable                               = 824;
        public static final int state_lifted                                 = 825;
        public static final int statusBarBackground                          = 826;
        public static final int statusBarForeground                          = 827;
        public static final int statusBarScrim                               = 828;
        public static final int strokeColor                                  = 829;
        public static final int strokeWidth                                  = 830;
        /**
         * subMenuArrow (831) comes before submitBackground (832) because the uppercase 'M' (77)
         * sorts ahead of the lowercase 'm' (109).
         */
        public static final int subMenuArrow                                 = 831;
        public static final int submitBackground                             = 832;
        public static final int subtitle                                     = 833;
        public static final int subtitleTextAppearance                       = 834;
        public static final int subtitleTextColor                            = 835;
        public static final int subtitleTextStyle                            = 836;
        public static final int suffixText                                   = 837;
        public static final int suffixTextAppearance                         = 838;
        public static final int suffixTextColor                              = 839;
        public static final int suggestionRowLayout                          = 840;
        public static final int surface_type                                 = 841;
        /**
         * The four switch names fill 842 to 845, just after surface_type (841).
         */
        public static final int switchMinWidth                               = 842;
        public static final int switchPadding                                = 843;
        public static final int switchStyle                                  = 844;
        public static final int switchTextAppearance                         = 845;
        /**
         * Twenty-six tab names fill 846 to 871. tabPadding (861) precedes its four side variants,
         * which take 862 to 865.
         */
        public static final int tabBackground                                = 846;
        public static final int tabContentStart                              = 847;
        public static final int tabGravity                                   = 848;
        public static final int tabIconTint                                  = 849;
        public static final int tabIconTintMode                              = 850;
        public static final int tabIndicator                                 = 851;
        public static final int tabIndicatorAnimationDuration                = 852;
        public static final int tabIndicatorColor                            = 853;
        public static final int tabIndicatorFullWidth                        = 854;
        public static final int tabIndicatorGravity                          = 855;
        public static final int tabIndicatorHeight                           = 856;
        public static final int tabInlineLabel                               = 857;
        public static final int tabMaxWidth                                  = 858;
        public static final int tabMinWidth                                  = 859;
        public static final int tabMode                                      = 860;
        public static final int tabPadding                                   = 861;
        public static final int tabPaddingBottom                             = 862;
        public static final int tabPaddingEnd                                = 863;
        public static final int tabPaddingStart                              = 864;
        public static final int tabPaddingTop                                = 865;
        public static final int tabRippleColor                               = 866;
        public static final int tabSelectedTextColor                         = 867;
        public static final int tabStyle                                     = 868;
        public static final int tabTextAppearance                            = 869;
        public static final int tabTextColor                                 = 870;
        public static final int tabUnboundedRipple                           = 871;
        /**
         * tag_gravity (872) follows the tab run because 'b' sorts ahead of 'g', and the three
         * target names then take 873 to 875.
         */
        public static final int tag_gravity                                  = 872;
        public static final int targetClass                                  = 873;
        public static final int targetId                                     = 874;
        public static final int targetName                                   = 875;
        /**
         * Twenty-two textAppearance names fill 877 to 898. Headline1 through Headline6 sit at 881
         * to 886, so HeadlineN equals 880 plus N.
         */
        public static final int textAllCaps                                  = 876;
        public static final int textAppearanceBody1                          = 877;
        public static final int textAppearanceBody2                          = 878;
        public static final int textAppearanceButton                         = 879;
        public static final int textAppearanceCaption                        = 880;
        public static final int textAppearanceHeadline1                      = 881;
        public static final int textAppearanceHeadline2                      = 882;
        public static final int textAppearanceHeadline3                      = 883;
        public static final int textAppearanceHeadline4                      = 884;
        public static final int textAppearanceHeadline5                      = 885;
        public static final int textAppearanceHeadline6                      = 886;
        public static final int textAppearanceLargePopupMenu                 = 887;
        public static final int textAppearanceLineHeightEnabled              = 888;
        public static final int textAppearanceListItem                       = 889;
        public static final int textAppearanceListItemSecondary              = 890;
        public static final int textAppearanceListItemSmall                  = 891;
        public static final int textAppearanceOverline                       = 892;
        public static final int textAppearancePopupMenuHeader                = 893;
        public static final int textAppearanceSearchResultSubtitle           = 894;
        public static final int textAppearanceSearchResultTitle              = 895;
        public static final int textAppearanceSmallPopupMenu                 = 896;
        public static final int textAppearanceSubtitle1                      = 897;
        public static final int textAppearanceSubtitle2                      = 898;
        /**
         * The three textColor names take 899 to 901. The remaining text names, from textEndPadding
         * to textStartPadding, fill 902 to 906.
         */
        public static final int textColorAlertDialogListItem                 = 899;
        public static final int textColorError                               = 900;
        public static final int textColorSearchUrl                           = 901;
        public static final int textEndPadding                               = 902;
        public static final int textInputLayoutFocusedRectEnabled            = 903;
        public static final int textInputStyle                               = 904;
        public static final int textLocale                                   = 905;
        public static final int textStartPadding                             = 906;
        public static final int theme                                        = 907;
        public static final int themeLineHeight                              = 908;
        public static final int thickness                                    = 909;
        /**
         * The six thumb names fill 910 to 915, and the six tick names fill 916 to 921. tint and
         * tintMode follow at 922 and 923.
         */
        public static final int thumbColor                                   = 910;
        public static final int thumbElevation                               = 911;
        public static final int thumbRadius                                  = 912;
        public static final int thumbTextPadding                             = 913;
        public static final int thumbTint                                    = 914;
        public static final int thumbTintMode                                = 915;
        public static final int tickColor                                    = 916;
        public static final int tickColorActive                              = 917;
        public static final int tickColorInactive                            = 918;
        public static final int tickMark                                     = 919;
        public static final int tickMarkTint                                 = 920;
        public static final int tickMarkTintMode                             = 921;
        public static final int tint                                         = 922;
        public static final int tintMode                                     = 923;
        /**
         * Thirteen title names fill 924 to 936. titleMargins (932) falls after titleMarginTop
         * (931), not beside titleMargin (927), because 'T' (84) sorts ahead of 's' (115).
         */
        public static final int title                                        = 924;
        public static final int titleColor                                   = 925;
        public static final int titleEnabled                                 = 926;
        public static final int titleMargin                                  = 927;
        public static final int titleMarginBottom                            = 928;
        public static final int titleMarginEnd                               = 929;
        public static final int titleMarginStart                             = 930;
        public static final int titleMarginTop                               = 931;
        public static final int titleMargins                                 = 932;
        public static final int titleSize                                    = 933;
        public static final int titleTextAppearance                          = 934;
        public static final int titleTextColor                               = 935;
        public static final int titleTextStyle                               = 936;
        /**
         * toScene (937) comes before toolbarId (938) because the uppercase 'S' sorts ahead of the
         * lowercase 'o' at the third character.
         */
        public static final int toScene                                      = 937;
        public static final int toolbarId                                    = 938;
        public static final int toolbarNavigationButtonStyle                 = 939;
        public static final int toolbarStyle                                 = 940;
        public static final int tooltipForegroundColor                       = 941;
        public static final int tooltipFrameBackground                       = 942;
        public static final int tooltipStyle                                 = 943;
        public static final int tooltipText                                  = 944;
        /**
         * touchToFocus (945) comes before touch_target_height (946) because 'T' sorts ahead of
         * '_'. The track names then fill 947 to 953, with the bare track first.
         */
        public static final int touchToFocus                                 = 945;
        public static final int touch_target_height                          = 946;
        public static final int track                                        = 947;
        public static final int trackColor                                   = 948;
        public static final int trackColorActive                             = 949;
        public static final int trackColorInactive                           = 950;
        public static final int trackHeight                                  = 951;
        public static final int trackTint                                    = 952;
        public static final int trackTintMode                                = 953;
        /**
         * The four transition names fill 954 to 957, and ttcIndex (958) follows them because 'r'
         * sorts ahead of 't'.
         */
        public static final int transition                                   = 954;
        public static final int transitionOrdering                           = 955;
        public static final int transitionShapeAppearance                    = 956;
        public static final int transitionVisibilityMode                     = 957;
        public static final int ttcIndex                                     = 958;
        public static final int unplayed_color                               = 959;
        /**
         * Among the use names, useCompatPadding (960) and useMaterialThemeColors (961) come before
         * use_artwork (962) and use_controller (963) because uppercase letters sort ahead of '_'.
         */
        public static final int useCompatPadding                             = 960;
        public static final int useMaterialThemeColors                       = 961;
        public static final int use_artwork                                  = 962;
        public static final int use_controller                               = 963;
        public static final int values                                       = 964;
        public static final int verticalOffset                               = 965;
        public static final int viewInflaterClass                            = 966;
        public static final int voiceIcon                                    = 967;
        /**
         * Ten window names fill 968 to 977. windowActionBar (968) comes just before
         * windowActionBarOverlay (969) by the prefix rule.
         */
        public static final int windowActionBar                              = 968;
        public static final int windowActionBarOverlay                       = 969;
        public static final int windowActionModeOverlay                      = 970;
        public static final int windowFixedHeightMajor                       = 971;
        public static final int windowFixedHeightMinor                       = 972;
        public static final int windowFixedWidthMajor                        = 973;
        public static final int windowFixedWidthMinor                        = 974;
        public static final int windowMinWidthMajor                          = 975;
        public static final int windowMinWidthMinor                          = 976;
        public static final int windowNoTitle                                = 977;
        /**
         * The three year names take 978 to 980 and sit just above the window run.
         */
        public static final int yearSelectedStyle                            = 978;
        public static final int yearStyle                                    = 979;
        public static final int yearTodayStyle                               = 980;
        /**
         * This is the last and largest value in the file. Since 981 minus 570 plus 1 is 412, the
         * attr run has no gap, and any int from 45 to 569 or above 981 matches no constant here.
         */
        public static final int zsl                                          = 981;
    }
}
