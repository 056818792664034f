package com.syvotix.classtool.pkg;

/**
 * Holds only int constants that the compiler treats as constant expressions, because each is
 * static final with a literal initializer. The compiler copies the value into every class that
 * reads it, so a changed number reaches callers only after those callers are recompiled. Being
 * constant expressions, they can also be used as switch case labels and annotation arguments,
 * which a non-constant field cannot.
 */
public final class R2 {
	/**
	 * Static nested class, so the fields are read as R2.style.Name without any R2 instance. The
	 * names are in plain ASCII order, and the values rise by exactly one per line, from 12523 to
	 * 12807: 285 names and 285 distinct values, with no gaps or repeats. Keep both orders in step.
	 * Inserting a name in the middle renumbers every name after it. For example, a new entry after
	 * the first line would move ShapeAppearance_MaterialComponents_LargeComponent from 12524 to
	 * 12525. Any class compiled against the old numbers would then match the wrong entry until it
	 * is recompiled.
	 */
	public final static class style {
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

}
