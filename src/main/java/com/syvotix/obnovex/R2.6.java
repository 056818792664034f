package com.syvotix.obnovex;

/**
 * Holds int constants grouped by kind in nested classes and read as R2.style.Name. The class is
 * final, so it cannot be subclassed. The nested class is static, so its fields are reached without
 * any instance of R2.
 */
public final class R2 {
    /**
     * Each name is bound to one int. If a name is inserted while the name order and the step of
     * one are both kept, every entry after the insertion point moves up by one. Any class compiled
     * against the old numbers keeps the old ones until it is rebuilt.
     */
    public final static class style {
        /**
         * Every field here is a static final int with a constant initializer, so it is a
         * compile-time constant. The compiler copies the number into each class that reads it, and
         * a changed value reaches those classes only after they are recompiled. Because these are
         * constants, they can also be used as annotation arguments and as switch case labels.
         */
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 11770;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 11771;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 11772;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 11773;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 11774;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 11775;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 11776;
        public static final int TextAppearance_AppCompat_Widget_Switch = 11777;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 11778;
        /**
         * TextAppearance_Compat_Notification (11779) follows the TextAppearance_AppCompat entries
         * because 'A' sorts below 'C' at the first differing character.
         */
        public static final int TextAppearance_Compat_Notification = 11779;
        public static final int TextAppearance_Compat_Notification_Info = 11780;
        public static final int TextAppearance_Compat_Notification_Info_Media = 11781;
        public static final int TextAppearance_Compat_Notification_Line2 = 11782;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 11783;
        public static final int TextAppearance_Compat_Notification_Media = 11784;
        public static final int TextAppearance_Compat_Notification_Time = 11785;
        public static final int TextAppearance_Compat_Notification_Time_Media = 11786;
        public static final int TextAppearance_Compat_Notification_Title = 11787;
        public static final int TextAppearance_Compat_Notification_Title_Media = 11788;
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 11789;
        public static final int TextAppearance_Design_Counter = 11790;
        public static final int TextAppearance_Design_Counter_Overflow = 11791;
        public static final int TextAppearance_Design_Error = 11792;
        public static final int TextAppearance_Design_HelperText = 11793;
        public static final int TextAppearance_Design_Hint = 11794;
        public static final int TextAppearance_Design_Placeholder = 11795;
        public static final int TextAppearance_Design_Prefix = 11796;
        public static final int TextAppearance_Design_Snackbar_Message = 11797;
        public static final int TextAppearance_Design_Suffix = 11798;
        public static final int TextAppearance_Design_Tab = 11799;
        public static final int TextAppearance_MaterialComponents_Badge = 11800;
        public static final int TextAppearance_MaterialComponents_Body1 = 11801;
        public static final int TextAppearance_MaterialComponents_Body2 = 11802;
        public static final int TextAppearance_MaterialComponents_Button = 11803;
        public static final int TextAppearance_MaterialComponents_Caption = 11804;
        public static final int TextAppearance_MaterialComponents_Chip = 11805;
        public static final int TextAppearance_MaterialComponents_Headline1 = 11806;
        public static final int TextAppearance_MaterialComponents_Headline2 = 11807;
        public static final int TextAppearance_MaterialComponents_Headline3 = 11808;
        public static final int TextAppearance_MaterialComponents_Headline4 = 11809;
        public static final int TextAppearance_MaterialComponents_Headline5 = 11810;
        public static final int TextAppearance_MaterialComponents_Headline6 = 11811;
        public static final int TextAppearance_MaterialComponents_Overline = 11812;
        public static final int TextAppearance_MaterialComponents_Subtitle1 = 11813;
        public static final int TextAppearance_MaterialComponents_Subtitle2 = 11814;
        public static final int TextAppearance_MaterialComponents_Tab = 11815;
        public static final int TextAppearance_MaterialComponents_Tooltip = 11816;
        public static final int TextAppearance_StatusBar_EventContent = 11817;
        public static final int TextAppearance_StatusBar_EventContent_Info = 11818;
        public static final int TextAppearance_StatusBar_EventContent_Line2 = 11819;
        public static final int TextAppearance_StatusBar_EventContent_Time = 11820;
        public static final int TextAppearance_StatusBar_EventContent_Title = 11821;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 11822;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 11823;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 11824;
        /**
         * Entries are ordered by the character codes of their names, and values are assigned in
         * that order. This name comes before ThemeOverlay_AppCompat (11826) because 'C' (0x43)
         * sorts below '_' (0x5F). Sorting by a case-insensitive or dictionary rule instead would
         * swap them.
         */
        public static final int ThemeOverlayColorAccentRed = 11825;
        public static final int ThemeOverlay_AppCompat = 11826;
        public static final int ThemeOverlay_AppCompat_ActionBar = 11827;
        public static final int ThemeOverlay_AppCompat_Dark = 11828;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 11829;
        public static final int ThemeOverlay_AppCompat_DayNight = 11830;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 11831;
        public static final int ThemeOverlay_AppCompat_Dialog = 11832;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 11833;
        public static final int ThemeOverlay_AppCompat_Light = 11834;
        public static final int ThemeOverlay_Design_TextInputEditText = 11835;
        public static final int ThemeOverlay_MaterialComponents = 11836;
        public static final int ThemeOverlay_MaterialComponents_ActionBar = 11837;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 11838;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 11839;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 11840;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 11841;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 11842;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 11843;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 11844;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 11845;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 11846;
        public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 11847;
        public static final int ThemeOverlay_MaterialComponents_Dark = 11848;
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 11849;
        public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 11850;
        public static final int ThemeOverlay_MaterialComponents_Dialog = 11851;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 11852;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 11853;
        public static final int ThemeOverlay_MaterialComponents_Light = 11854;
        public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog = 11855;
        public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 11856;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 11857;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 11858;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 11859;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 11860;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 11861;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 11862;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 11863;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 11864;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 11865;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 11866;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 11867;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 11868;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 11869;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 11870;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 11871;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 11872;
        /**
         * Theme_AppCompat (11873) follows every ThemeOverlay name because 'O' (0x4F) sorts below
         * '_' (0x5F). As a result, the Theme_ block starts right after
         * ThemeOverlay_MaterialComponents_Toolbar_Surface (11872).
         */
        public static final int Theme_AppCompat = 11873;
        public static final int Theme_AppCompat_CompactMenu = 11874;
        public static final int Theme_AppCompat_DayNight = 11875;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 11876;
        public static final int Theme_AppCompat_DayNight_Dialog = 11877;
        /**
         * DialogWhenLarge (11878) comes before Dialog_Alert (11879) because 'W' (0x57) sorts below
         * '_' (0x5F). A name that extends with an underscore therefore lands after longer
         * letter-only names with the same stem.
         */
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 11878;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 11879;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 11880;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 11881;
        public static final int Theme_AppCompat_Dialog = 11882;
        public static final int Theme_AppCompat_DialogWhenLarge = 11883;
        public static final int Theme_AppCompat_Dialog_Alert = 11884;
        public static final int Theme_AppCompat_Dialog_MinWidth = 11885;
        public static final int Theme_AppCompat_Empty = 11886;
        public static final int Theme_AppCompat_Light = 11887;
        public static final int Theme_AppCompat_Light_DarkActionBar = 11888;
        public static final int Theme_AppCompat_Light_Dialog = 11889;
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 11890;
        public static final int Theme_AppCompat_Light_Dialog_Alert = 11891;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 11892;
        public static final int Theme_AppCompat_Light_NoActionBar = 11893;
        public static final int Theme_AppCompat_NoActionBar = 11894;
        public static final int Theme_Design = 11895;
        public static final int Theme_Design_BottomSheetDialog = 11896;
        public static final int Theme_Design_Light = 11897;
        public static final int Theme_Design_Light_BottomSheetDialog = 11898;
        public static final int Theme_Design_Light_NoActionBar = 11899;
        public static final int Theme_Design_NoActionBar = 11900;
        public static final int Theme_MaterialComponents = 11901;
        public static final int Theme_MaterialComponents_BottomSheetDialog = 11902;
        public static final int Theme_MaterialComponents_Bridge = 11903;
        public static final int Theme_MaterialComponents_CompactMenu = 11904;
        public static final int Theme_MaterialComponents_DayNight = 11905;
        public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 11906;
        public static final int Theme_MaterialComponents_DayNight_Bridge = 11907;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 11908;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 11909;
        public static final int Theme_MaterialComponents_DayNight_Dialog = 11910;
        public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 11911;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 11912;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 11913;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 11914;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 11915;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 11916;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 11917;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 11918;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar = 11919;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 11920;
        public static final int Theme_MaterialComponents_Dialog = 11921;
        public static final int Theme_MaterialComponents_DialogWhenLarge = 11922;
        public static final int Theme_MaterialComponents_Dialog_Alert = 11923;
        public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 11924;
        public static final int Theme_MaterialComponents_Dialog_Bridge = 11925;
        public static final int Theme_MaterialComponents_Dialog_FixedSize = 11926;
        public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 11927;
        public static final int Theme_MaterialComponents_Dialog_MinWidth = 11928;
        public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 11929;
        public static final int Theme_MaterialComponents_Light = 11930;
        public static final int Theme_MaterialComponents_Light_BarSize = 11931;
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 11932;
        public static final int Theme_MaterialComponents_Light_Bridge = 11933;
        public static final int Theme_MaterialComponents_Light_DarkActionBar = 11934;
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 11935;
        public static final int Theme_MaterialComponents_Light_Dialog = 11936;
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 11937;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert = 11938;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 11939;
        public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 11940;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 11941;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 11942;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 11943;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 11944;
        public static final int Theme_MaterialComponents_Light_LargeTouch = 11945;
        public static final int Theme_MaterialComponents_Light_NoActionBar = 11946;
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 11947;
        public static final int Theme_MaterialComponents_NoActionBar = 11948;
        public static final int Theme_MaterialComponents_NoActionBar_Bridge = 11949;
        /**
         * Transparent (11950) follows all Theme_ names because 'h' (0x68) sorts below 'r' (0x72).
         * It therefore gets the next number after Theme_MaterialComponents_NoActionBar_Bridge
         * (11949).
         */
        public static final int Transparent = 11950;
        public static final int UpdateAppDialog = 11951;
        public static final int UpdateAppNumberProgressBar_Red = 11952;
        public static final int Widget_AppCompat_ActionBar = 11953;
        public static final int Widget_AppCompat_ActionBar_Solid = 11954;
        public static final int Widget_AppCompat_ActionBar_TabBar = 11955;
        public static final int Widget_AppCompat_ActionBar_TabText = 11956;
        public static final int Widget_AppCompat_ActionBar_TabView = 11957;
        public static final int Widget_AppCompat_ActionButton = 11958;
        public static final int Widget_AppCompat_ActionButton_CloseMode = 11959;
        public static final int Widget_AppCompat_ActionButton_Overflow = 11960;
        public static final int Widget_AppCompat_ActionMode = 11961;
        public static final int Widget_AppCompat_ActivityChooserView = 11962;
        public static final int Widget_AppCompat_AutoCompleteTextView = 11963;
        public static final int Widget_AppCompat_Button = 11964;
        public static final int Widget_AppCompat_ButtonBar = 11965;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 11966;
        public static final int Widget_AppCompat_Button_Borderless = 11967;
        public static final int Widget_AppCompat_Button_Borderless_Colored = 11968;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 11969;
        public static final int Widget_AppCompat_Button_Colored = 11970;
        public static final int Widget_AppCompat_Button_Small = 11971;
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 11972;
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 11973;
        public static final int Widget_AppCompat_CompoundButton_Switch = 11974;
        public static final int Widget_AppCompat_DrawerArrowToggle = 11975;
        public static final int Widget_AppCompat_DropDownItem_Spinner = 11976;
        public static final int Widget_AppCompat_EditText = 11977;
        public static final int Widget_AppCompat_ImageButton = 11978;
        public static final int Widget_AppCompat_Light_ActionBar = 11979;
        public static final int Widget_AppCompat_Light_ActionBar_Solid = 11980;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 11981;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 11982;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 11983;
        public static final int Widget_AppCompat_Light_ActionBar_TabText = 11984;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 11985;
        public static final int Widget_AppCompat_Light_ActionBar_TabView = 11986;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 11987;
        public static final int Widget_AppCompat_Light_ActionButton = 11988;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 11989;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 11990;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 11991;
        public static final int Widget_AppCompat_Light_ActivityChooserView = 11992;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 11993;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 11994;
        public static final int Widget_AppCompat_Light_ListPopupWindow = 11995;
        public static final int Widget_AppCompat_Light_ListView_DropDown = 11996;
        public static final int Widget_AppCompat_Light_PopupMenu = 11997;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 11998;
        public static final int Widget_AppCompat_Light_SearchView = 11999;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 12000;
        public static final int Widget_AppCompat_ListMenuView = 12001;
        public static final int Widget_AppCompat_ListPopupWindow = 12002;
        public static final int Widget_AppCompat_ListView = 12003;
        public static final int Widget_AppCompat_ListView_DropDown = 12004;
        public static final int Widget_AppCompat_ListView_Menu = 12005;
        public static final int Widget_AppCompat_NotificationActionContainer = 12006;
        public static final int Widget_AppCompat_NotificationActionText = 12007;
        public static final int Widget_AppCompat_PopupMenu = 12008;
        public static final int Widget_AppCompat_PopupMenu_Overflow = 12009;
        public static final int Widget_AppCompat_PopupWindow = 12010;
        public static final int Widget_AppCompat_ProgressBar = 12011;
        public static final int Widget_AppCompat_ProgressBar_Horizontal = 12012;
        public static final int Widget_AppCompat_RatingBar = 12013;
        public static final int Widget_AppCompat_RatingBar_Indicator = 12014;
        public static final int Widget_AppCompat_RatingBar_Small = 12015;
        public static final int Widget_AppCompat_SearchView = 12016;
        public static final int Widget_AppCompat_SearchView_ActionBar = 12017;
        public static final int Widget_AppCompat_SeekBar = 12018;
        public static final int Widget_AppCompat_SeekBar_Discrete = 12019;
        public static final int Widget_AppCompat_Spinner = 12020;
        public static final int Widget_AppCompat_Spinner_DropDown = 12021;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 12022;
        public static final int Widget_AppCompat_Spinner_Underlined = 12023;
        public static final int Widget_AppCompat_TextView = 12024;
        public static final int Widget_AppCompat_TextView_SpinnerItem = 12025;
        public static final int Widget_AppCompat_Toolbar = 12026;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 12027;
        public static final int Widget_Compat_NotificationActionContainer = 12028;
        public static final int Widget_Compat_NotificationActionText = 12029;
        public static final int Widget_Design_AppBarLayout = 12030;
        public static final int Widget_Design_BottomNavigationView = 12031;
        public static final int Widget_Design_BottomSheet_Modal = 12032;
        public static final int Widget_Design_CollapsingToolbar = 12033;
        public static final int Widget_Design_CoordinatorLayout = 12034;
        public static final int Widget_Design_FloatingActionButton = 12035;
        public static final int Widget_Design_NavigationView = 12036;
        public static final int Widget_Design_ScrimInsetsFrameLayout = 12037;
        public static final int Widget_Design_Snackbar = 12038;
        public static final int Widget_Design_TabLayout = 12039;
        public static final int Widget_Design_TextInputEditText = 12040;
        public static final int Widget_Design_TextInputLayout = 12041;
        public static final int Widget_MaterialComponents_ActionBar_Primary = 12042;
        public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 12043;
        public static final int Widget_MaterialComponents_ActionBar_Solid = 12044;
        public static final int Widget_MaterialComponents_ActionBar_Surface = 12045;
        public static final int Widget_MaterialComponents_AppBarLayout_Primary = 12046;
        public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 12047;
        public static final int Widget_MaterialComponents_AppBarLayout_Surface = 12048;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 12049;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 12050;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 12051;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 12052;
        public static final int Widget_MaterialComponents_Badge = 12053;
        public static final int Widget_MaterialComponents_BottomAppBar = 12054;
        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 12055;
        public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 12056;
        public static final int Widget_MaterialComponents_BottomNavigationView = 12057;
        /**
         * Last entry of this block, at 12058. Adding a name that sorts after this one extends the
         * run to 12059 without moving any existing value.
         */
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 12058;
    }
}
