package lions.pkg;

/**
 * Each nested class holds a table of int keys, one per name. Every field is a static final int set
 * to a literal, so the compiler copies the value into any class that uses it. Changing a number
 * here has no effect on already-compiled callers until they are rebuilt, and those callers keep
 * the old number until then. Because the values are compile-time constants, they can also be used
 * as switch case labels.
 */
public final class R2 {
    /**
     * The anim keys run without gaps from 1 to 39, giving 39 entries. Names are in ascending
     * character order, with values rising by one from each entry to the next. A new name placed in
     * that order takes the value of the entry after it, so every later value must shift up by one
     * to keep both the order and the uniqueness. Appending past 39 avoids that shift.
     */
    public static final class anim {
        /**
         * The run starts at 1, not 0. So 0 never names an anim entry here, and a zero key can be
         * treated as unset without colliding with a real entry.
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
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 13;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 14;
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
        public static final int design_bottom_sheet_slide_in = 25;
        public static final int design_bottom_sheet_slide_out = 26;
        public static final int design_snackbar_in = 27;
        public static final int design_snackbar_out = 28;
        public static final int menu_show = 29;
        public static final int mtrl_bottom_sheet_slide_in = 30;
        public static final int mtrl_bottom_sheet_slide_out = 31;
        public static final int mtrl_card_lowers_interpolator = 32;
        public static final int push_bottom_in = 33;
        public static final int push_bottom_out = 34;
        public static final int rotation = 35;
        public static final int scale_down = 36;
        public static final int scale_up = 37;
        public static final int tooltip_enter = 38;
        /**
         * 39 is the highest anim value. Values 40 through 726 are unused by either table in this
         * class. That keeps the anim range well clear of the attr range that begins at 727.
         */
        public static final int tooltip_exit = 39;
    }

    /**
     * The attr keys run without gaps from 727 to 963, giving 963 - 727 + 1 = 237 entries. They use
     * the same ordering rule as anim: names sort by character code, so capitals come before
     * lowercase and before '_'. That is why useMaterialThemeColors (944) comes ahead of
     * use_artwork (945), and toScene (921) ahead of toolbarId (922). Keep that ordering when
     * inserting names, or the value sequence stops matching the name sequence.
     */
    public static final class attr {
        /**
         * Because the attr range 727–963 never overlaps the anim range 1–39, any single int value
         * maps to at most one name across both tables. Code that mixes keys from the two tables
         * can still tell them apart by range alone. Keep that true when extending either table.
         */
        public static final int srb_starPadding = 727;
        public static final int srb_starWidth = 728;
        public static final int srb_stepSize = 729;
        /**
         * srcCompat sorts between the srb_ and srl names because 'c' comes before 'l'. Moving it,
         * or any other entry, out of its sorted spot breaks the one-step value sequence.
         */
        public static final int srcCompat = 730;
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
         * This is where the srl-prefixed run ends at 795. Any further srl name added in sorted
         * order would land at or before 796 and push stackFromEnd and every later attr value up by
         * one. That would also move the top of the range past 963.
         */
        public static final int stackFromEnd = 796;
        public static final int startDelay = 797;
        public static final int startIconCheckable = 798;
        public static final int startIconContentDescription = 799;
        public static final int startIconDrawable = 800;
        public static final int startIconTint = 801;
        public static final int startIconTintMode = 802;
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
        public static final int time_bar_min_update_interval = 905;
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
        public static final int ttcIndex = 941;
        public static final int unplayed_color = 942;
        public static final int useCompatPadding = 943;
        public static final int useMaterialThemeColors = 944;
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
         * 963 is the last attr value. A name sorting after yearTodayStyle can take 964 without
         * renumbering anything above, since no entry above it exists.
         */
        public static final int yearTodayStyle = 963;
    }
}
