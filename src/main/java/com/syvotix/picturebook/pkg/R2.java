/*
 * Holds two groups of fixed int constants, nested as style and styleable, that other code reads by
 * name instead of writing the numbers itself. Nothing here runs: there are no methods, no mutable
 * state and no required order of calls. The only contract is that each name keeps its value and
 * that values stay distinct within each group. Every field is public static final with a literal
 * initializer, so each is a compile-time constant that javac copies into the code reading it, and
 * a changed value reaches callers only once they are recompiled. The two groups use separate
 * number ranges that do not overlap, so a value alone tells which group it came from.
 */
package com.syvotix.picturebook.pkg;

/**
 * Declared final and holding only nested classes. The implicit public constructor still exists,
 * but an instance has no fields of its own, so callers reach the constants through the nested
 * class name, as R2.style.X or R2.styleable.Y.
 */
public final class R2 {
    /*
 * Holds named int constants in three nested classes, plurals, string and style, so other code can
 * refer to each number by a qualified name such as R2.string.ok instead of writing the literal.
 * Every field is public static final and set from an int literal, which makes it a constant
 * variable in Java. The compiler therefore copies the number into any class that uses it, and the
 * field can serve as a switch case label or an annotation argument. No field depends on another
 * and nothing runs beyond holding the values, so the constants can be used in any order.
 */
    /**
 * The outer class declares no fields of its own and only groups the three nested holders. Because
 * each value is inlined where it is used, changing a number here has no effect on already compiled
 * callers until they are compiled again.
 */
    /*
 * Holds int constants in three nested groups, integer, id and layout, each a public static final
 * field with no methods, state or call order. Within each group names appear in ASCII order and
 * values rise by exactly one per field, so a value equals the group's first value plus the field's
 * position. The shown ranges are 2271 to 2495 for id, 2978 to 2999 for integer and 3000 to 3229
 * for layout; they never overlap, so one int picks out both group and entry. As compile-time
 * constants the values are copied by javac into every reading class, so a change here reaches
 * callers only after they are recompiled.
 */
    /**
 * Generated resource ids for layouts, integers and view ids.
 */
    /*
 * Maps resource names to fixed int values through two nested holders, drawable and id, where every
 * field is a public static final int set from a literal. Each field is a compile-time constant, so
 * javac copies the number into every class that reads it, and the values can be used as switch
 * case labels or annotation arguments, which non-final fields cannot. The fields hold no shared
 * state and need no call order; callers only read the numbers. Because of that copying, a changed
 * value reaches other classes only once they are compiled again, and until then they keep the old
 * number.
 */
    // Resource identifier constants for view ids and drawables.
    /**
 * Holds named int constants grouped into the static nested classes anim and attr, so a caller
 * reads them as R2.anim.rotation or R2.attr.menu without making any instance. Each field is static
 * final with a literal initialiser, which makes it a constant variable in Java terms. The compiler
 * copies its value straight into every class that reads it, so a changed number only reaches those
 * classes once they are recompiled. Such constants may also appear as switch case labels and
 * annotation element values, which a plain static field could not. The class is final, so it
 * cannot be subclassed.
 */
	public static final class style {
	/**
	 * Style constants take one unbroken run of values, from 0x0d55 here to 0x0d8e at the end. That
	 * is 0x8e minus 0x55 plus one, or 58 entries, one per line. In this group the listing order
	 * matches the value order, each name exactly one above the line before it.
	 */
		/**
		 * Being compile-time constants, these can appear in switch case labels and annotation
		 * arguments. Two equal values in one switch would fail to compile there, which is one
		 * place where distinct values matter.
		 */
		public static final int ActivityTranslucent=0x0d55;
		public static final int AlertDialog_AppCompat=0x0d56;
		public static final int AlertDialog_AppCompat_Light=0x0d57;
		public static final int AndroidThemeColorAccentYellow=0x0d58;
		public static final int Animation_AppCompat_Dialog=0x0d59;
		public static final int Animation_AppCompat_DropDownUp=0x0d5a;
		public static final int Animation_AppCompat_Tooltip=0x0d5b;
		public static final int Animation_Design_BottomSheetDialog=0x0d5c;
		public static final int Animation_MaterialComponents_BottomSheetDialog=0x0d5d;
		/**
		 * Numbering ignores name prefixes: AppThemeBase takes 0x0d5e only because it follows
		 * Animation_MaterialComponents_BottomSheetDialog at 0x0d5d in the list, and Base_ entries
		 * continue from 0x0d5f.
		 */
		public static final int AppThemeBase=0x0d5e;
		public static final int Base_AlertDialog_AppCompat=0x0d5f;
		public static final int Base_AlertDialog_AppCompat_Light=0x0d60;
		public static final int Base_Animation_AppCompat_Dialog=0x0d61;
		public static final int Base_Animation_AppCompat_DropDownUp=0x0d62;
		public static final int Base_Animation_AppCompat_Tooltip=0x0d63;
		public static final int Base_CardView=0x0d64;
		public static final int Base_DialogWindowTitleBackground_AppCompat=0x0d65;
		public static final int Base_DialogWindowTitle_AppCompat=0x0d66;
		public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon=0x0d67;
		public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel=0x0d68;
		public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text=0x0d69;
		/**
		 * Each underscore-joined name is one flat identifier that must be matched exactly,
		 * including case. Base_TextAppearance_AppCompat at 0x0d6a and
		 * Base_TextAppearance_AppCompat_Body1 at 0x0d6b are two unrelated fields; the code
		 * enforces no parent and child link between them.
		 */
		public static final int Base_TextAppearance_AppCompat=0x0d6a;
		public static final int Base_TextAppearance_AppCompat_Body1=0x0d6b;
		public static final int Base_TextAppearance_AppCompat_Body2=0x0d6c;
		public static final int Base_TextAppearance_AppCompat_Button=0x0d6d;
		public static final int Base_TextAppearance_AppCompat_Caption=0x0d6e;
		public static final int Base_TextAppearance_AppCompat_Display1=0x0d6f;
		public static final int Base_TextAppearance_AppCompat_Display2=0x0d70;
		public static final int Base_TextAppearance_AppCompat_Display3=0x0d71;
		public static final int Base_TextAppearance_AppCompat_Display4=0x0d72;
		public static final int Base_TextAppearance_AppCompat_Headline=0x0d73;
		public static final int Base_TextAppearance_AppCompat_Inverse=0x0d74;
		public static final int Base_TextAppearance_AppCompat_Large=0x0d75;
		public static final int Base_TextAppearance_AppCompat_Large_Inverse=0x0d76;
		public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=0x0d77;
		public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=0x0d78;
		public static final int Base_TextAppearance_AppCompat_Medium=0x0d79;
		public static final int Base_TextAppearance_AppCompat_Medium_Inverse=0x0d7a;
		public static final int Base_TextAppearance_AppCompat_Menu=0x0d7b;
		public static final int Base_TextAppearance_AppCompat_SearchResult=0x0d7c;
		public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle=0x0d7d;
		public static final int Base_TextAppearance_AppCompat_SearchResult_Title=0x0d7e;
		public static final int Base_TextAppearance_AppCompat_Small=0x0d7f;
		public static final int Base_TextAppearance_AppCompat_Small_Inverse=0x0d80;
		public static final int Base_TextAppearance_AppCompat_Subhead=0x0d81;
		public static final int Base_TextAppearance_AppCompat_Subhead_Inverse=0x0d82;
		public static final int Base_TextAppearance_AppCompat_Title=0x0d83;
		public static final int Base_TextAppearance_AppCompat_Title_Inverse=0x0d84;
		public static final int Base_TextAppearance_AppCompat_Tooltip=0x0d85;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu=0x0d86;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle=0x0d87;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=0x0d88;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title=0x0d89;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=0x0d8a;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle=0x0d8b;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title=0x0d8c;
		public static final int Base_TextAppearance_AppCompat_Widget_Button=0x0d8d;
		/**
		 * Last style constant, 0x0d8e. Nothing in the code checks for clashes, so a repeated value
		 * would compile silently unless both constants land as labels in the same switch.
		 */
		public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored=0x0d8e;
    /**
     * Holds 121 fields, 4039 through 4159, again one apart with no repeats. Most names start with
     * a capital letter and one starts with an underscore; all are ordinary Java identifiers.
     */
        /**
         * Ordering follows character codes here as well. Capitals come first, so every Widget_
         * name precedes XPopupTitle; _XPopup_TransparentDialog comes next because underscore
         * follows X; the lowercase names come last.
         */
        public static final int Widget_AppCompat_TextView_SpinnerItem = 4039;
        public static final int Widget_AppCompat_Toolbar = 4040;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 4041;
        public static final int Widget_Compat_NotificationActionContainer = 4042;
        public static final int Widget_Compat_NotificationActionText = 4043;
        /**
         * Widget_Design_ fields fill 4044 to 4055. Widget_Design_CoordinatorLayout here and
         * Widget_Support_CoordinatorLayout at 4152 share a suffix but are distinct fields with
         * distinct values.
         */
        public static final int Widget_Design_AppBarLayout = 4044;
        public static final int Widget_Design_BottomNavigationView = 4045;
        public static final int Widget_Design_BottomSheet_Modal = 4046;
        public static final int Widget_Design_CollapsingToolbar = 4047;
        public static final int Widget_Design_CoordinatorLayout = 4048;
        public static final int Widget_Design_FloatingActionButton = 4049;
        public static final int Widget_Design_NavigationView = 4050;
        public static final int Widget_Design_ScrimInsetsFrameLayout = 4051;
        public static final int Widget_Design_Snackbar = 4052;
        public static final int Widget_Design_TabLayout = 4053;
        public static final int Widget_Design_TextInputEditText = 4054;
        public static final int Widget_Design_TextInputLayout = 4055;
        /**
         * Widget_MaterialComponents_ is the largest block, 4056 through 4151, ninety-six values.
         * Any fixed arithmetic over it depends on every name in between staying in place.
         */
        public static final int Widget_MaterialComponents_ActionBar_Primary = 4056;
        public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 4057;
        public static final int Widget_MaterialComponents_ActionBar_Solid = 4058;
        public static final int Widget_MaterialComponents_ActionBar_Surface = 4059;
        public static final int Widget_MaterialComponents_AppBarLayout_Primary = 4060;
        public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 4061;
        public static final int Widget_MaterialComponents_AppBarLayout_Surface = 4062;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 4063;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 4064;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 4065;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 4066;
        public static final int Widget_MaterialComponents_Badge = 4067;
        public static final int Widget_MaterialComponents_BottomAppBar = 4068;
        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 4069;
        public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 4070;
        public static final int Widget_MaterialComponents_BottomNavigationView = 4071;
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 4072;
        public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 4073;
        public static final int Widget_MaterialComponents_BottomSheet = 4074;
        public static final int Widget_MaterialComponents_BottomSheet_Modal = 4075;
        public static final int Widget_MaterialComponents_Button = 4076;
        public static final int Widget_MaterialComponents_Button_Icon = 4077;
        public static final int Widget_MaterialComponents_Button_OutlinedButton = 4078;
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 4079;
        public static final int Widget_MaterialComponents_Button_TextButton = 4080;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 4081;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 4082;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 4083;
        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 4084;
        public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 4085;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 4086;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 4087;
        public static final int Widget_MaterialComponents_CardView = 4088;
        public static final int Widget_MaterialComponents_CheckedTextView = 4089;
        /**
         * Widget_MaterialComponents_ChipGroup at 4090 precedes
         * Widget_MaterialComponents_Chip_Action at 4091 because the capital G sorts before the
         * underscore. A group name does not always come after its members.
         */
        public static final int Widget_MaterialComponents_ChipGroup = 4090;
        public static final int Widget_MaterialComponents_Chip_Action = 4091;
        public static final int Widget_MaterialComponents_Chip_Choice = 4092;
        public static final int Widget_MaterialComponents_Chip_Entry = 4093;
        public static final int Widget_MaterialComponents_Chip_Filter = 4094;
        public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 4095;
        public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 4096;
        public static final int Widget_MaterialComponents_CompoundButton_Switch = 4097;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 4098;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 4099;
        public static final int Widget_MaterialComponents_FloatingActionButton = 4100;
        /**
         * Widget_MaterialComponents_Light_ActionBar_Solid at 4101 is separate from
         * Widget_MaterialComponents_ActionBar_Solid at 4058. Its Light_ segment sorts it far from
         * the other ActionBar names.
         */
        public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 4101;
        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 4102;
        /**
         * The MaterialCalendar fields show the same rule.
         * Widget_MaterialComponents_MaterialCalendar_Day is 4104, _DayTextView is 4105 and
         * _Day_Invalid is 4106, because T sorts before underscore, so the Day_ variants are not
         * adjacent to Day.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar = 4103;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day = 4104;
        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 4105;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 4106;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 4107;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 4108;
        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 4109;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 4110;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 4111;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 4112;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 4113;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 4114;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 4115;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 4116;
        public static final int Widget_MaterialComponents_MaterialCalendar_Item = 4117;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 4118;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 4119;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 4120;
        public static final int Widget_MaterialComponents_NavigationView = 4121;
        public static final int Widget_MaterialComponents_PopupMenu = 4122;
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 4123;
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 4124;
        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 4125;
        public static final int Widget_MaterialComponents_ShapeableImageView = 4126;
        public static final int Widget_MaterialComponents_Slider = 4127;
        public static final int Widget_MaterialComponents_Snackbar = 4128;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 4129;
        public static final int Widget_MaterialComponents_Snackbar_TextView = 4130;
        public static final int Widget_MaterialComponents_TabLayout = 4131;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 4132;
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 4133;
        /**
         * Each TextInputEditText and TextInputLayout variant has its own number from 4134 to 4145,
         * so a Dense or ExposedDropdownMenu name is never equal to its shorter base name.
         */
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 4134;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 4135;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 4136;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 4137;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 4138;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 4139;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 4140;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 4141;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 4142;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 4143;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 4144;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 4145;
        public static final int Widget_MaterialComponents_TextView = 4146;
        public static final int Widget_MaterialComponents_Toolbar = 4147;
        public static final int Widget_MaterialComponents_Toolbar_Primary = 4148;
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 4149;
        public static final int Widget_MaterialComponents_Toolbar_Surface = 4150;
        public static final int Widget_MaterialComponents_Tooltip = 4151;
        /**
         * Widget_Support_CoordinatorLayout at 4152 is the last Widget_ name, since Support sorts
         * after MaterialComponents.
         */
        public static final int Widget_Support_CoordinatorLayout = 4152;
        /**
         * XPopupTitle at 4153 and _XPopup_TransparentDialog at 4154 share the XPopup text but are
         * separated only by the underscore rule, not grouped by meaning.
         */
        public static final int XPopupTitle = 4153;
        public static final int _XPopup_TransparentDialog = 4154;
        /**
         * The lowercase names from 4155 to 4159 close the class because lowercase letters have the
         * highest character codes among the first characters used here.
         */
        public static final int customProgressBar = 4155;
        public static final int mypopwindow_anim_style = 4156;
        public static final int video_popup_toast_anim = 4157;
        public static final int video_style_dialog_progress = 4158;
        /**
         * 4159 is the highest value in this class. A new field set by hand must avoid numbers
         * already used in the same switch, because Java rejects duplicate case labels at compile
         * time. Outside a switch, a duplicate would compile without complaint and make two names
         * compare equal.
         */
        public static final int video_vertical_progressBar = 4159;
    }

	public static final class styleable {
	/**
	 * Styleable constants span 0x1421 to 0x1545, and the text before the first underscore marks
	 * groups that each take a consecutive block. Unlike style, listing order and value order part
	 * ways in a few places, so neighbours on the page are not always neighbours in value; read the
	 * literal, never the position.
	 */
		/**
		 * The modifier order public final static here, against public static final in style, makes
		 * no difference in Java. The SmartRefreshLayout_ entries run 0x1421 through 0x1437 with no
		 * gaps, which is 0x16 plus one, or 23 constants.
		 */
		public final static int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull=0x1421;
		public final static int SmartRefreshLayout_srlEnableNestedScrolling=0x1422;
		public final static int SmartRefreshLayout_srlEnableOverScrollBounce=0x1423;
		public final static int SmartRefreshLayout_srlEnableOverScrollDrag=0x1424;
		public final static int SmartRefreshLayout_srlEnablePreviewInEditMode=0x1425;
		public final static int SmartRefreshLayout_srlEnablePureScrollMode=0x1426;
		public final static int SmartRefreshLayout_srlEnableRefresh=0x1427;
		public final static int SmartRefreshLayout_srlEnableScrollContentWhenLoaded=0x1428;
		public final static int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed=0x1429;
		public final static int SmartRefreshLayout_srlFixedFooterViewId=0x142a;
		public final static int SmartRefreshLayout_srlFixedHeaderViewId=0x142b;
		public final static int SmartRefreshLayout_srlFooterHeight=0x142c;
		public final static int SmartRefreshLayout_srlFooterInsetStart=0x142d;
		public final static int SmartRefreshLayout_srlFooterMaxDragRate=0x142e;
		public final static int SmartRefreshLayout_srlFooterTranslationViewId=0x142f;
		public final static int SmartRefreshLayout_srlFooterTriggerRate=0x1430;
		public final static int SmartRefreshLayout_srlHeaderHeight=0x1431;
		public final static int SmartRefreshLayout_srlHeaderInsetStart=0x1432;
		public final static int SmartRefreshLayout_srlHeaderMaxDragRate=0x1433;
		public final static int SmartRefreshLayout_srlHeaderTranslationViewId=0x1434;
		public final static int SmartRefreshLayout_srlHeaderTriggerRate=0x1435;
		public final static int SmartRefreshLayout_srlPrimaryColor=0x1436;
		public final static int SmartRefreshLayout_srlReboundDuration=0x1437;
		/**
		 * SnackbarLayout_ is listed before Snackbar_ yet holds the higher block, 0x143d to 0x1444,
		 * while Snackbar_ a few lines below holds 0x143a to 0x143c.
		 */
		public final static int SnackbarLayout_actionTextColorAlpha=0x143d;
		public final static int SnackbarLayout_android_maxWidth=0x143e;
		public final static int SnackbarLayout_animationMode=0x143f;
		public final static int SnackbarLayout_backgroundOverlayColorAlpha=0x1440;
		public final static int SnackbarLayout_backgroundTint=0x1441;
		public final static int SnackbarLayout_backgroundTintMode=0x1442;
		public final static int SnackbarLayout_elevation=0x1443;
		public final static int SnackbarLayout_maxActionInlineWidth=0x1444;
		/**
		 * Snackbar_ holds 0x143a to 0x143c. The two values just below it, 0x1438 and 0x1439, are
		 * the only numbers in the whole 0x1421 to 0x1545 span that no styleable constant in this
		 * class uses.
		 */
		public final static int Snackbar_snackbarButtonStyle=0x143a;
		public final static int Snackbar_snackbarStyle=0x143b;
		public final static int Snackbar_snackbarTextViewStyle=0x143c;
		/**
		 * Spinner_ continues straight after SnackbarLayout_, taking 0x1445 to 0x1449. The android_
		 * prefix on four of its names does not change how they are numbered.
		 */
		public final static int Spinner_android_dropDownWidth=0x1445;
		public final static int Spinner_android_entries=0x1446;
		public final static int Spinner_android_popupBackground=0x1447;
		public final static int Spinner_android_prompt=0x1448;
		public final static int Spinner_popupTheme=0x1449;
		/**
		 * StateListDrawableItem_ shows the same split as the Snackbar pair. It is listed first but
		 * gets 0x1450, one past the StateListDrawable_ block of 0x144a to 0x144f written below it.
		 */
		public final static int StateListDrawableItem_android_drawable=0x1450;
		public final static int StateListDrawable_android_constantSize=0x144a;
		public final static int StateListDrawable_android_dither=0x144b;
		public final static int StateListDrawable_android_enterFadeDuration=0x144c;
		public final static int StateListDrawable_android_exitFadeDuration=0x144d;
		public final static int StateListDrawable_android_variablePadding=0x144e;
		public final static int StateListDrawable_android_visible=0x144f;
		/**
		 * SwitchButton_ takes 0x1451 to 0x1462, eighteen sb_ entries. SwitchButton_sb_checked at
		 * 0x1454 and SwitchButton_sb_checked_color at 0x1455 are separate fields despite the
		 * shared start of their names.
		 */
		public final static int SwitchButton_sb_background=0x1451;
		public final static int SwitchButton_sb_border_width=0x1452;
		public final static int SwitchButton_sb_button_color=0x1453;
		public final static int SwitchButton_sb_checked=0x1454;
		public final static int SwitchButton_sb_checked_color=0x1455;
		public final static int SwitchButton_sb_checkline_color=0x1456;
		public final static int SwitchButton_sb_checkline_width=0x1457;
		public final static int SwitchButton_sb_effect_duration=0x1458;
		public final static int SwitchButton_sb_enable_effect=0x1459;
		public final static int SwitchButton_sb_shadow_color=0x145a;
		public final static int SwitchButton_sb_shadow_effect=0x145b;
		public final static int SwitchButton_sb_shadow_offset=0x145c;
		public final static int SwitchButton_sb_shadow_radius=0x145d;
		public final static int SwitchButton_sb_show_indicator=0x145e;
		public final static int SwitchButton_sb_uncheck_color=0x145f;
		public final static int SwitchButton_sb_uncheckcircle_color=0x1460;
		public final static int SwitchButton_sb_uncheckcircle_radius=0x1461;
		public final static int SwitchButton_sb_uncheckcircle_width=0x1462;
		/**
		 * SwitchCompat_ mixes android_-prefixed names with plain ones inside one consecutive
		 * block, 0x1463 to 0x1470.
		 */
		public final static int SwitchCompat_android_textOff=0x1463;
		public final static int SwitchCompat_android_textOn=0x1464;
		public final static int SwitchCompat_android_thumb=0x1465;
		public final static int SwitchCompat_showText=0x1466;
		public final static int SwitchCompat_splitTrack=0x1467;
		public final static int SwitchCompat_switchMinWidth=0x1468;
		public final static int SwitchCompat_switchPadding=0x1469;
		public final static int SwitchCompat_switchTextAppearance=0x146a;
		public final static int SwitchCompat_thumbTextPadding=0x146b;
		public final static int SwitchCompat_thumbTint=0x146c;
		public final static int SwitchCompat_thumbTintMode=0x146d;
		public final static int SwitchCompat_track=0x146e;
		public final static int SwitchCompat_trackTint=0x146f;
		public final static int SwitchCompat_trackTintMode=0x1470;
		/**
		 * Single-entry groups such as SwitchMaterial_, TextInputEditText_, TransitionSet_,
		 * ViewPager2_ and VisibilityTransition_ still take exactly one number each in the
		 * sequence.
		 */
		public final static int SwitchMaterial_useMaterialThemeColors=0x1471;
		public final static int TabItem_android_icon=0x1472;
		public final static int TabItem_android_layout=0x1473;
		public final static int TabItem_android_text=0x1474;
		/**
		 * TabLayout_ runs 0x1475 to 0x148d, directly after TabItem_ ends at 0x1474.
		 */
		public final static int TabLayout_tabBackground=0x1475;
		public final static int TabLayout_tabContentStart=0x1476;
		public final static int TabLayout_tabGravity=0x1477;
		public final static int TabLayout_tabIconTint=0x1478;
		public final static int TabLayout_tabIconTintMode=0x1479;
		public final static int TabLayout_tabIndicator=0x147a;
		public final static int TabLayout_tabIndicatorAnimationDuration=0x147b;
		public final static int TabLayout_tabIndicatorColor=0x147c;
		public final static int TabLayout_tabIndicatorFullWidth=0x147d;
		public final static int TabLayout_tabIndicatorGravity=0x147e;
		public final static int TabLayout_tabIndicatorHeight=0x147f;
		public final static int TabLayout_tabInlineLabel=0x1480;
		public final static int TabLayout_tabMaxWidth=0x1481;
		public final static int TabLayout_tabMinWidth=0x1482;
		public final static int TabLayout_tabMode=0x1483;
		public final static int TabLayout_tabPadding=0x1484;
		public final static int TabLayout_tabPaddingBottom=0x1485;
		public final static int TabLayout_tabPaddingEnd=0x1486;
		public final static int TabLayout_tabPaddingStart=0x1487;
		public final static int TabLayout_tabPaddingTop=0x1488;
		public final static int TabLayout_tabRippleColor=0x1489;
		public final static int TabLayout_tabSelectedTextColor=0x148a;
		public final static int TabLayout_tabTextAppearance=0x148b;
		public final static int TabLayout_tabTextColor=0x148c;
		public final static int TabLayout_tabUnboundedRipple=0x148d;
		/**
		 * TagFlowLayout_ holds just 0x148e and 0x148f, between the TabLayout_ block ending at
		 * 0x148d and TextAppearance_ starting at 0x1490.
		 */
		public final static int TagFlowLayout_max_select=0x148e;
		public final static int TagFlowLayout_tag_gravity=0x148f;
		/**
		 * TextAppearance_android_fontFamily at 0x1490 and TextAppearance_fontFamily at 0x149c are
		 * separate constants. Callers must pick the exact spelling, since either one compiles.
		 */
		public final static int TextAppearance_android_fontFamily=0x1490;
		public final static int TextAppearance_android_shadowColor=0x1491;
		public final static int TextAppearance_android_shadowDx=0x1492;
		public final static int TextAppearance_android_shadowDy=0x1493;
		public final static int TextAppearance_android_shadowRadius=0x1494;
		public final static int TextAppearance_android_textColor=0x1495;
		public final static int TextAppearance_android_textColorHint=0x1496;
		public final static int TextAppearance_android_textColorLink=0x1497;
		public final static int TextAppearance_android_textFontWeight=0x1498;
		public final static int TextAppearance_android_textSize=0x1499;
		public final static int TextAppearance_android_textStyle=0x149a;
		public final static int TextAppearance_android_typeface=0x149b;
		public final static int TextAppearance_fontFamily=0x149c;
		public final static int TextAppearance_fontVariationSettings=0x149d;
		public final static int TextAppearance_textAllCaps=0x149e;
		public final static int TextAppearance_textLocale=0x149f;
		public final static int TextInputEditText_textInputLayoutFocusedRectEnabled=0x14a0;
		/**
		 * TextInputLayout_ is the largest block, 0x14a1 to 0x14de. That is 0xde minus 0xa1 plus
		 * one, or 62 constants.
		 */
		public final static int TextInputLayout_android_enabled=0x14a1;
		public final static int TextInputLayout_android_hint=0x14a2;
		public final static int TextInputLayout_android_textColorHint=0x14a3;
		public final static int TextInputLayout_boxBackgroundColor=0x14a4;
		public final static int TextInputLayout_boxBackgroundMode=0x14a5;
		public final static int TextInputLayout_boxCollapsedPaddingTop=0x14a6;
		public final static int TextInputLayout_boxCornerRadiusBottomEnd=0x14a7;
		public final static int TextInputLayout_boxCornerRadiusBottomStart=0x14a8;
		public final static int TextInputLayout_boxCornerRadiusTopEnd=0x14a9;
		public final static int TextInputLayout_boxCornerRadiusTopStart=0x14aa;
		public final static int TextInputLayout_boxStrokeColor=0x14ab;
		public final static int TextInputLayout_boxStrokeErrorColor=0x14ac;
		public final static int TextInputLayout_boxStrokeWidth=0x14ad;
		public final static int TextInputLayout_boxStrokeWidthFocused=0x14ae;
		public final static int TextInputLayout_counterEnabled=0x14af;
		public final static int TextInputLayout_counterMaxLength=0x14b0;
		public final static int TextInputLayout_counterOverflowTextAppearance=0x14b1;
		public final static int TextInputLayout_counterOverflowTextColor=0x14b2;
		public final static int TextInputLayout_counterTextAppearance=0x14b3;
		public final static int TextInputLayout_counterTextColor=0x14b4;
		public final static int TextInputLayout_endIconCheckable=0x14b5;
		public final static int TextInputLayout_endIconContentDescription=0x14b6;
		public final static int TextInputLayout_endIconDrawable=0x14b7;
		public final static int TextInputLayout_endIconMode=0x14b8;
		public final static int TextInputLayout_endIconTint=0x14b9;
		public final static int TextInputLayout_endIconTintMode=0x14ba;
		public final static int TextInputLayout_errorContentDescription=0x14bb;
		public final static int TextInputLayout_errorEnabled=0x14bc;
		public final static int TextInputLayout_errorIconDrawable=0x14bd;
		public final static int TextInputLayout_errorIconTint=0x14be;
		public final static int TextInputLayout_errorIconTintMode=0x14bf;
		public final static int TextInputLayout_errorTextAppearance=0x14c0;
		public final static int TextInputLayout_errorTextColor=0x14c1;
		public final static int TextInputLayout_helperText=0x14c2;
		public final static int TextInputLayout_helperTextEnabled=0x14c3;
		public final static int TextInputLayout_helperTextTextAppearance=0x14c4;
		public final static int TextInputLayout_helperTextTextColor=0x14c5;
		public final static int TextInputLayout_hintAnimationEnabled=0x14c6;
		public final static int TextInputLayout_hintEnabled=0x14c7;
		public final static int TextInputLayout_hintTextAppearance=0x14c8;
		public final static int TextInputLayout_hintTextColor=0x14c9;
		public final static int TextInputLayout_passwordToggleContentDescription=0x14ca;
		public final static int TextInputLayout_passwordToggleDrawable=0x14cb;
		public final static int TextInputLayout_passwordToggleEnabled=0x14cc;
		public final static int TextInputLayout_passwordToggleTint=0x14cd;
		public final static int TextInputLayout_passwordToggleTintMode=0x14ce;
		public final static int TextInputLayout_placeholderText=0x14cf;
		public final static int TextInputLayout_placeholderTextAppearance=0x14d0;
		public final static int TextInputLayout_placeholderTextColor=0x14d1;
		public final static int TextInputLayout_prefixText=0x14d2;
		public final static int TextInputLayout_prefixTextAppearance=0x14d3;
		public final static int TextInputLayout_prefixTextColor=0x14d4;
		public final static int TextInputLayout_shapeAppearance=0x14d5;
		public final static int TextInputLayout_shapeAppearanceOverlay=0x14d6;
		public final static int TextInputLayout_startIconCheckable=0x14d7;
		public final static int TextInputLayout_startIconContentDescription=0x14d8;
		public final static int TextInputLayout_startIconDrawable=0x14d9;
		public final static int TextInputLayout_startIconTint=0x14da;
		public final static int TextInputLayout_startIconTintMode=0x14db;
		public final static int TextInputLayout_suffixText=0x14dc;
		public final static int TextInputLayout_suffixTextAppearance=0x14dd;
		public final static int TextInputLayout_suffixTextColor=0x14de;
		/**
		 * ThemeEnforcement_ takes three values, 0x14df to 0x14e1, ending just before TitleBar_.
		 */
		public final static int ThemeEnforcement_android_textAppearance=0x14df;
		public final static int ThemeEnforcement_enforceMaterialTheme=0x14e0;
		public final static int ThemeEnforcement_enforceTextAppearance=0x14e1;
		/**
		 * TitleBar_ covers 0x14e2 to 0x14f3, eighteen constants, with left, right, line and title
		 * entries interleaved in the listing but still consecutive in value.
		 */
		public final static int TitleBar_backButton=0x14e2;
		public final static int TitleBar_barStyle=0x14e3;
		public final static int TitleBar_leftBackground=0x14e4;
		public final static int TitleBar_leftColor=0x14e5;
		public final static int TitleBar_leftIcon=0x14e6;
		public final static int TitleBar_leftSize=0x14e7;
		public final static int TitleBar_leftTitle=0x14e8;
		public final static int TitleBar_lineColor=0x14e9;
		public final static int TitleBar_lineSize=0x14ea;
		public final static int TitleBar_lineVisible=0x14eb;
		public final static int TitleBar_rightBackground=0x14ec;
		public final static int TitleBar_rightColor=0x14ed;
		public final static int TitleBar_rightIcon=0x14ee;
		public final static int TitleBar_rightSize=0x14ef;
		public final static int TitleBar_rightTitle=0x14f0;
		public final static int TitleBar_title=0x14f1;
		public final static int TitleBar_titleColor=0x14f2;
		public final static int TitleBar_titleSize=0x14f3;
		/**
		 * Toolbar_ runs 0x14f4 to 0x1511. Toolbar_titleMargin at 0x150a and Toolbar_titleMargins
		 * at 0x150f differ by one letter, so a slip in a caller still compiles and picks up the
		 * other value.
		 */
		public final static int Toolbar_android_gravity=0x14f4;
		public final static int Toolbar_android_minHeight=0x14f5;
		public final static int Toolbar_buttonGravity=0x14f6;
		public final static int Toolbar_collapseContentDescription=0x14f7;
		public final static int Toolbar_collapseIcon=0x14f8;
		public final static int Toolbar_contentInsetEnd=0x14f9;
		public final static int Toolbar_contentInsetEndWithActions=0x14fa;
		public final static int Toolbar_contentInsetLeft=0x14fb;
		public final static int Toolbar_contentInsetRight=0x14fc;
		public final static int Toolbar_contentInsetStart=0x14fd;
		public final static int Toolbar_contentInsetStartWithNavigation=0x14fe;
		public final static int Toolbar_logo=0x14ff;
		public final static int Toolbar_logoDescription=0x1500;
		public final static int Toolbar_maxButtonHeight=0x1501;
		public final static int Toolbar_menu=0x1502;
		public final static int Toolbar_navigationContentDescription=0x1503;
		public final static int Toolbar_navigationIcon=0x1504;
		public final static int Toolbar_popupTheme=0x1505;
		public final static int Toolbar_subtitle=0x1506;
		public final static int Toolbar_subtitleTextAppearance=0x1507;
		public final static int Toolbar_subtitleTextColor=0x1508;
		public final static int Toolbar_title=0x1509;
		public final static int Toolbar_titleMargin=0x150a;
		public final static int Toolbar_titleMarginBottom=0x150b;
		public final static int Toolbar_titleMarginEnd=0x150c;
		public final static int Toolbar_titleMarginStart=0x150d;
		public final static int Toolbar_titleMarginTop=0x150e;
		public final static int Toolbar_titleMargins=0x150f;
		public final static int Toolbar_titleTextAppearance=0x1510;
		public final static int Toolbar_titleTextColor=0x1511;
		/**
		 * Tooltip_ takes 0x1512 to 0x1518, and the Transition_ block written further down carries
		 * on from it at 0x1519.
		 */
		public final static int Tooltip_android_layout_margin=0x1512;
		public final static int Tooltip_android_minHeight=0x1513;
		public final static int Tooltip_android_minWidth=0x1514;
		public final static int Tooltip_android_padding=0x1515;
		public final static int Tooltip_android_text=0x1516;
		public final static int Tooltip_android_textAppearance=0x1517;
		public final static int Tooltip_backgroundTint=0x1518;
		/**
		 * TransitionManager_, TransitionSet_ and TransitionTarget_ are listed before Transition_
		 * but hold the higher values, 0x151f to 0x1528. Transition_ below them holds 0x1519 to
		 * 0x151e.
		 */
		public final static int TransitionManager_fromScene=0x151f;
		public final static int TransitionManager_toScene=0x1520;
		public final static int TransitionManager_transition=0x1521;
		public final static int TransitionSet_transitionOrdering=0x1522;
		public final static int TransitionTarget_excludeClass=0x1523;
		public final static int TransitionTarget_excludeId=0x1524;
		public final static int TransitionTarget_excludeName=0x1525;
		public final static int TransitionTarget_targetClass=0x1526;
		public final static int TransitionTarget_targetId=0x1527;
		public final static int TransitionTarget_targetName=0x1528;
		/**
		 * Transition_ block, 0x1519 to 0x151e, numbered straight after the Tooltip_ block that
		 * ends at 0x1518 even though it appears later on the page.
		 */
		public final static int Transition_android_duration=0x1519;
		public final static int Transition_android_interpolator=0x151a;
		public final static int Transition_duration=0x151b;
		public final static int Transition_interpolator=0x151c;
		public final static int Transition_matchOrder=0x151d;
		public final static int Transition_startDelay=0x151e;
		/**
		 * TwoLevelHeader_ resumes the count after TransitionTarget_ ends at 0x1528, running 0x1529
		 * to 0x152e.
		 */
		public final static int TwoLevelHeader_srlEnablePullToCloseTwoLevel=0x1529;
		public final static int TwoLevelHeader_srlEnableTwoLevel=0x152a;
		public final static int TwoLevelHeader_srlFloorDuration=0x152b;
		public final static int TwoLevelHeader_srlFloorRage=0x152c;
		public final static int TwoLevelHeader_srlMaxRage=0x152d;
		public final static int TwoLevelHeader_srlRefreshRage=0x152e;
		/**
		 * View_ takes 0x152f to 0x1533 and comes before ViewBackgroundHelper_, ViewPager2_ and
		 * ViewStubCompat_ in both listing and value. Here page order and number order agree,
		 * unlike the Snackbar, StateListDrawable and Transition groups above.
		 */
		public final static int View_android_focusable=0x152f;
		public final static int View_android_theme=0x1530;
		public final static int View_paddingEnd=0x1531;
		public final static int View_paddingStart=0x1532;
		public final static int View_theme=0x1533;
		/**
		 * ViewBackgroundHelper_ holds 0x1534 to 0x1536, and ViewPager2_ takes the single next
		 * value, 0x1537.
		 */
		public final static int ViewBackgroundHelper_android_background=0x1534;
		public final static int ViewBackgroundHelper_backgroundTint=0x1535;
		public final static int ViewBackgroundHelper_backgroundTintMode=0x1536;
		public final static int ViewPager2_android_orientation=0x1537;
		/**
		 * ViewStubCompat_ takes 0x1538 to 0x153a, followed by the lone VisibilityTransition_ entry
		 * at 0x153b.
		 */
		public final static int ViewStubCompat_android_id=0x1538;
		public final static int ViewStubCompat_android_inflatedId=0x1539;
		public final static int ViewStubCompat_android_layout=0x153a;
		public final static int VisibilityTransition_transitionVisibilityMode=0x153b;
		/**
		 * download_ and play_ are the only groups whose prefix begins in lowercase, and they hold
		 * the top of the range: download_ at 0x153c to 0x1541 and play_ at 0x1542 to 0x1545.
		 */
		public final static int download_download_bg_line_color=0x153c;
		public final static int download_download_bg_line_width=0x153d;
		public final static int download_download_line_color=0x153e;
		public final static int download_download_line_width=0x153f;
		public final static int download_download_text_color=0x1540;
		public final static int download_download_text_size=0x1541;
		public final static int play_play_bg_line_color=0x1542;
		public final static int play_play_bg_line_width=0x1543;
		public final static int play_play_line_color=0x1544;
		/**
		 * Highest styleable value, 0x1545. The span 0x1421 to 0x1545 covers 0x124 plus one, or 293
		 * numbers. Less the two unused values 0x1438 and 0x1439, that leaves 291 constants, one
		 * per line of this group.
		 */
		public final static int play_play_line_width=0x1545;
    }

    public static final class plurals {
    /**
     * Holds a single constant. Its value, 3230, is one below the first value in string, 3231, so
     * across these two classes the numbers form one unbroken run.
     */
        /**
         * Shares the mtrl_badge prefix with mtrl_badge_numberless_content_description in string,
         * but the two are separate fields holding 3230 and 3338. Callers tell them apart only by
         * the nested class they qualify the name with.
         */
        public static final int mtrl_badge_content_description = 3230;
    }

    public static final class string {
    /**
     * The lowercase class name string is a legal identifier distinct from java.lang.String,
     * because Java identifiers are case sensitive, so R2.string never clashes with the library
     * type. The class holds 182 fields from 3231 to 3412: 3412 minus 3231 plus one gives 182, and
     * each value is exactly one above the one before it, so no number repeats and none is skipped.
     */
        /**
         * Values rise in the same order as the names sorted by character code, where the
         * underscore comes after capital letters and before lowercase ones. For example, app_name
         * at 3273 precedes appbar_scrolling_view_behavior at 3274 because underscore sorts before
         * the letter b.
         */
        public static final int abc_action_bar_home_description = 3231;
        public static final int abc_action_bar_home_description_format = 3232;
        public static final int abc_action_bar_home_subtitle_description_format = 3233;
        public static final int abc_action_bar_up_description = 3234;
        public static final int abc_action_menu_overflow_description = 3235;
        public static final int abc_action_mode_done = 3236;
        public static final int abc_activity_chooser_view_see_all = 3237;
        public static final int abc_activitychooserview_choose_application = 3238;
        public static final int abc_capital_off = 3239;
        public static final int abc_capital_on = 3240;
        public static final int abc_font_family_body_1_material = 3241;
        public static final int abc_font_family_body_2_material = 3242;
        public static final int abc_font_family_button_material = 3243;
        public static final int abc_font_family_caption_material = 3244;
        public static final int abc_font_family_display_1_material = 3245;
        public static final int abc_font_family_display_2_material = 3246;
        public static final int abc_font_family_display_3_material = 3247;
        public static final int abc_font_family_display_4_material = 3248;
        public static final int abc_font_family_headline_material = 3249;
        public static final int abc_font_family_menu_material = 3250;
        public static final int abc_font_family_subhead_material = 3251;
        public static final int abc_font_family_title_material = 3252;
        public static final int abc_menu_alt_shortcut_label = 3253;
        public static final int abc_menu_ctrl_shortcut_label = 3254;
        public static final int abc_menu_delete_shortcut_label = 3255;
        public static final int abc_menu_enter_shortcut_label = 3256;
        public static final int abc_menu_function_shortcut_label = 3257;
        public static final int abc_menu_meta_shortcut_label = 3258;
        public static final int abc_menu_shift_shortcut_label = 3259;
        public static final int abc_menu_space_shortcut_label = 3260;
        public static final int abc_menu_sym_shortcut_label = 3261;
        public static final int abc_prepend_shortcut_label = 3262;
        public static final int abc_search_hint = 3263;
        public static final int abc_searchview_description_clear = 3264;
        public static final int abc_searchview_description_query = 3265;
        public static final int abc_searchview_description_search = 3266;
        public static final int abc_searchview_description_submit = 3267;
        public static final int abc_searchview_description_voice = 3268;
        public static final int abc_shareactionprovider_share_with = 3269;
        public static final int abc_shareactionprovider_share_with_application = 3270;
        public static final int abc_toolbar_collapse_description = 3271;
        /**
         * These two names sit between the abc_ group and the rest only because of that character
         * ordering, which is why advicefeedback_myfeedback at 3272 follows
         * abc_toolbar_collapse_description at 3271.
         */
        public static final int advicefeedback_myfeedback = 3272;
        public static final int app_name = 3273;
        public static final int appbar_scrolling_view_behavior = 3274;
        public static final int bottom_sheet_behavior = 3275;
        /**
         * The four brvah_ fields hold 3276 to 3279 in name order. Code that treats them as a
         * range, for example by checking value minus 3276 in 0 to 3, depends on this exact
         * numbering and not on the names.
         */
        public static final int brvah_load_complete = 3276;
        public static final int brvah_load_end = 3277;
        public static final int brvah_load_failed = 3278;
        public static final int brvah_loading = 3279;
        /**
         * cancel at 3280 is a different field from xpopup_cancel and tips_not_wifi_cancel further
         * down, so a comparison against one of them never matches the others.
         */
        public static final int cancel = 3280;
        public static final int character_counter_content_description = 3281;
        public static final int character_counter_overflowed_content_description = 3282;
        public static final int character_counter_pattern = 3283;
        public static final int chip_text = 3284;
        public static final int clear_text_end_icon_content_description = 3285;
        /**
         * err_data at 3286 and errdata at 3288 differ only by the underscore. A caller that picks
         * the wrong spelling still compiles and silently gets the other number, so the exact name
         * matters.
         */
        public static final int err_data = 3286;
        public static final int err_ise = 3287;
        public static final int errdata = 3288;
        public static final int erropen = 3289;
        public static final int error_icon_content_description = 3290;
        /**
         * The exo_ fields fill 3291 to 3322, thirty-two consecutive values, twelve of them
         * exo_controls_ entries from 3291 to 3302. Because names with a shared prefix sort
         * together, no other prefix falls inside this block.
         */
        public static final int exo_controls_fastforward_description = 3291;
        public static final int exo_controls_fullscreen_description = 3292;
        public static final int exo_controls_next_description = 3293;
        public static final int exo_controls_pause_description = 3294;
        public static final int exo_controls_play_description = 3295;
        public static final int exo_controls_previous_description = 3296;
        public static final int exo_controls_repeat_all_description = 3297;
        public static final int exo_controls_repeat_off_description = 3298;
        public static final int exo_controls_repeat_one_description = 3299;
        public static final int exo_controls_rewind_description = 3300;
        public static final int exo_controls_shuffle_description = 3301;
        public static final int exo_controls_stop_description = 3302;
        public static final int exo_download_completed = 3303;
        public static final int exo_download_description = 3304;
        public static final int exo_download_downloading = 3305;
        public static final int exo_download_failed = 3306;
        public static final int exo_download_notification_channel_name = 3307;
        public static final int exo_download_removing = 3308;
        public static final int exo_item_list = 3309;
        public static final int exo_track_bitrate = 3310;
        public static final int exo_track_mono = 3311;
        public static final int exo_track_resolution = 3312;
        public static final int exo_track_selection_auto = 3313;
        public static final int exo_track_selection_none = 3314;
        public static final int exo_track_selection_title_audio = 3315;
        public static final int exo_track_selection_title_text = 3316;
        public static final int exo_track_selection_title_video = 3317;
        public static final int exo_track_stereo = 3318;
        public static final int exo_track_surround = 3319;
        public static final int exo_track_surround_5_point_1 = 3320;
        public static final int exo_track_surround_7_point_1 = 3321;
        public static final int exo_track_unknown = 3322;
        public static final int exposed_dropdown_menu_content_description = 3323;
        public static final int fab_transformation_scrim_behavior = 3324;
        public static final int fab_transformation_sheet_behavior = 3325;
        /**
         * The gravity_ fields hold 3326, 3327 and 3328 in the order center, left, right, which
         * follows the names alphabetically rather than any left-to-right layout.
         */
        public static final int gravity_center = 3326;
        public static final int gravity_left = 3327;
        public static final int gravity_right = 3328;
        public static final int hide_bottom_view_on_scroll_behavior = 3329;
        public static final int icon_content_description = 3330;
        public static final int ijkplayer_dummy = 3331;
        public static final int item_view_role_description = 3332;
        public static final int jump_ad = 3333;
        /**
         * logouts1 and logouts2 are consecutive at 3334 and 3335. Nothing beyond that adjacency
         * links them, so stepping from one to the other by adding one relies on the numbering, not
         * the names.
         */
        public static final int logouts1 = 3334;
        public static final int logouts2 = 3335;
        public static final int material_slider_range_end = 3336;
        public static final int material_slider_range_start = 3337;
        public static final int mtrl_badge_numberless_content_description = 3338;
        public static final int mtrl_chip_close_icon_content_description = 3339;
        public static final int mtrl_exceed_max_badge_number_content_description = 3340;
        public static final int mtrl_exceed_max_badge_number_suffix = 3341;
        /**
         * The mtrl_picker_ fields run from 3342 to 3372, thirty-one values. Names that extend
         * another, such as mtrl_picker_invalid_format and mtrl_picker_invalid_format_example, sit
         * next to each other because the shorter name sorts first.
         */
        public static final int mtrl_picker_a11y_next_month = 3342;
        public static final int mtrl_picker_a11y_prev_month = 3343;
        public static final int mtrl_picker_announce_current_selection = 3344;
        public static final int mtrl_picker_cancel = 3345;
        public static final int mtrl_picker_confirm = 3346;
        public static final int mtrl_picker_date_header_selected = 3347;
        public static final int mtrl_picker_date_header_title = 3348;
        public static final int mtrl_picker_date_header_unselected = 3349;
        public static final int mtrl_picker_day_of_week_column_header = 3350;
        public static final int mtrl_picker_invalid_format = 3351;
        public static final int mtrl_picker_invalid_format_example = 3352;
        public static final int mtrl_picker_invalid_format_use = 3353;
        public static final int mtrl_picker_invalid_range = 3354;
        public static final int mtrl_picker_navigate_to_year_description = 3355;
        public static final int mtrl_picker_out_of_range = 3356;
        public static final int mtrl_picker_range_header_only_end_selected = 3357;
        public static final int mtrl_picker_range_header_only_start_selected = 3358;
        public static final int mtrl_picker_range_header_selected = 3359;
        public static final int mtrl_picker_range_header_title = 3360;
        public static final int mtrl_picker_range_header_unselected = 3361;
        public static final int mtrl_picker_save = 3362;
        public static final int mtrl_picker_text_input_date_hint = 3363;
        public static final int mtrl_picker_text_input_date_range_end_hint = 3364;
        public static final int mtrl_picker_text_input_date_range_start_hint = 3365;
        public static final int mtrl_picker_text_input_day_abbr = 3366;
        public static final int mtrl_picker_text_input_month_abbr = 3367;
        public static final int mtrl_picker_text_input_year_abbr = 3368;
        public static final int mtrl_picker_toggle_to_calendar_input_mode = 3369;
        public static final int mtrl_picker_toggle_to_day_selection = 3370;
        public static final int mtrl_picker_toggle_to_text_input_mode = 3371;
        public static final int mtrl_picker_toggle_to_year_selection = 3372;
        public static final int neterrplz = 3373;
        public static final int no_net = 3374;
        public static final int no_url = 3375;
        public static final int nodatanow = 3376;
        /**
         * ok holds 3377, while xpopup_ok holds 3411 and tips_not_wifi_confirm holds 3408, so each
         * confirm-like name keeps its own number.
         */
        public static final int ok = 3377;
        public static final int password_toggle_content_description = 3378;
        public static final int path_password_eye = 3379;
        public static final int path_password_eye_mask_strike_through = 3380;
        public static final int path_password_eye_mask_visible = 3381;
        public static final int path_password_strike_through = 3382;
        public static final int record_error = 3383;
        public static final int save = 3384;
        public static final int search_menu_title = 3385;
        /**
         * The srl_footer_ group has seven fields, 3388 to 3394, and the srl_header_ group has
         * eight, 3395 to 3402, and they do not pair one to one. A fixed offset of 7 maps footer
         * failed at 3388 to header failed at 3395, but footer pulling at 3392 maps to header
         * pulling at 3398, an offset of 6, because srl_footer_nothing has no header counterpart.
         */
        public static final int srl_component_falsify = 3386;
        public static final int srl_content_empty = 3387;
        public static final int srl_footer_failed = 3388;
        public static final int srl_footer_finish = 3389;
        public static final int srl_footer_loading = 3390;
        public static final int srl_footer_nothing = 3391;
        public static final int srl_footer_pulling = 3392;
        public static final int srl_footer_refreshing = 3393;
        public static final int srl_footer_release = 3394;
        public static final int srl_header_failed = 3395;
        public static final int srl_header_finish = 3396;
        public static final int srl_header_loading = 3397;
        public static final int srl_header_pulling = 3398;
        public static final int srl_header_refreshing = 3399;
        public static final int srl_header_release = 3400;
        public static final int srl_header_secondary = 3401;
        public static final int srl_header_update = 3402;
        public static final int status_bar_notification_info_overflow = 3403;
        /**
         * submit at 3404 and submitsucceed_advicefeedback at 3405 are unrelated fields that sit
         * together only because one name is a prefix of the other.
         */
        public static final int submit = 3404;
        public static final int submitsucceed_advicefeedback = 3405;
        public static final int tips_not_wifi = 3406;
        public static final int tips_not_wifi_cancel = 3407;
        public static final int tips_not_wifi_confirm = 3408;
        public static final int toast_no_permission = 3409;
        /**
         * xpopup_cancel, xpopup_ok and xpopup_save hold 3410, 3411 and 3412. These differ from
         * cancel at 3280, ok at 3377 and save at 3384, so an equality test between an xpopup field
         * and its unprefixed namesake is always false.
         */
        public static final int xpopup_cancel = 3410;
        public static final int xpopup_ok = 3411;
        /**
         * 3412 is the highest value in string. The first value in style, 4039, leaves a gap of 626
         * numbers, 4039 minus 3412 minus one, that no field in these classes uses.
         */
        public static final int xpopup_save = 3412;
    }

  public static final class integer {

  /**
   * Twenty-two keys, 2978 to 2999. Each value is a position, not the quantity the name suggests.
   * For example, hide_password_duration is 2987 and show_password_duration is 2998 only because
   * ten names sort between them, giving a gap of 11. Nothing in the code enforces the one-step,
   * sorted pattern: a field added in the middle keeps it only if every later value moves up by
   * one.
   */

    /**
     * First key of the group. Its value, 2978, is the base that every later integer entry counts
     * up from.
     */
    public static final int abc_config_activityDefaultDur = 2978;

    /**
     * Case-sensitive ordering puts activityDefaultDur before activityShortDur because 'D' (68) is
     * less than 'S' (83), which is why this entry is 2979 and not 2978.
     */
    public static final int abc_config_activityShortDur = 2979;

    public static final int abc_max_action_buttons = 2980;

    public static final int app_bar_elevation_anim_duration = 2981;

    public static final int bottom_sheet_slide_duration = 2982;

    public static final int cancel_button_image_alpha = 2983;

    public static final int config_tooltipAnimTime = 2984;

    public static final int design_snackbar_text_max_lines = 2985;

    public static final int design_tab_indicator_anim_duration_ms = 2986;

    public static final int hide_password_duration = 2987;

    /**
     * Eleventh entry, so 2978 + 10 gives 2988. The name mentions a count, but the number is only
     * this entry's place in the sequence.
     */
    public static final int mtrl_badge_max_character_count = 2988;

    public static final int mtrl_btn_anim_delay_ms = 2989;

    public static final int mtrl_btn_anim_duration_ms = 2990;

    public static final int mtrl_calendar_header_orientation = 2991;

    public static final int mtrl_calendar_selection_text_lines = 2992;

    public static final int mtrl_calendar_year_selector_span = 2993;

    public static final int mtrl_card_anim_delay_ms = 2994;

    public static final int mtrl_card_anim_duration_ms = 2995;

    public static final int mtrl_chip_anim_duration = 2996;

    public static final int mtrl_tab_indicator_anim_duration_ms = 2997;

    public static final int show_password_duration = 2998;

    /**
     * Last and twenty-second integer key: 2978 + 21 gives 2999. The layout group starts at the
     * very next number, 3000, so the two groups meet without a gap or an overlap.
     */
    public static final int status_bar_notification_info_maxnum = 2999;
    }

  public static final class id {

  /**
   * The largest group: 225 keys from 2271 to 2495. No value here falls in the integer or layout
   * ranges, so a name that also appears in layout still maps to a different number.
   */

    /**
     * Names that begin with capitals come first because ASCII uppercase letters (65 to 90) sort
     * before lowercase ones (97 to 122). That makes this the base value, 2271.
     */
    public static final int APPUID = 2271;

    public static final int ARGB_4444 = 2272;

    public static final int ARGB_8888 = 2273;

    public static final int BOTTOM_END = 2274;

    public static final int BOTTOM_START = 2275;

    /**
     * BaseQuickAdapter follows BOTTOM_START because the second characters compare as 'O' (79)
     * against 'a' (97). Mixed-case names are ordered purely by character code.
     */
    public static final int BaseQuickAdapter_databinding_support = 2276;

    public static final int BaseQuickAdapter_dragging_support = 2277;

    public static final int BaseQuickAdapter_swiping_support = 2278;

    public static final int BaseQuickAdapter_viewholder_support = 2279;

    /**
     * COID comes after all four BaseQuickAdapter entries, since only the first character matters
     * here: 'B' is less than 'C'.
     */
    public static final int COID = 2280;

    public static final int FixedBehind = 2281;

    public static final int FixedFront = 2282;

    public static final int IPies = 2283;

    /**
     * IPies sorts before IPies4 because a name that is a prefix of another comes first. The
     * suffixed variants 4 and 5 then take the next two values.
     */
    public static final int IPies4 = 2284;

    public static final int IPies5 = 2285;

    public static final int IPm = 2286;

    public static final int IPvideo = 2287;

    public static final int IPwww = 2288;

    public static final int MatchLayout = 2289;

    public static final int RGB_565 = 2290;

    public static final int Scale = 2291;

    /**
     * TOP_END and TOP_START both come before Translate because 'O' (79) is less than 'r' (114) in
     * the second position.
     */
    public static final int TOP_END = 2292;

    public static final int TOP_START = 2293;

    public static final int Translate = 2294;

    public static final int UCUID = 2295;

    public static final int VipifyOr = 2296;

    /**
     * First lowercase-initial id, placed right after the last capitalized name, VipifyOr (2296).
     */
    public static final int accessibility_action_clickable_span = 2297;

    /**
     * Twenty-eighth id entry, so 2271 + 27 gives 2298. The thirty-two numbered custom-action ids
     * run from here to 2329.
     */
    public static final int accessibility_custom_action_0 = 2298;

    public static final int accessibility_custom_action_1 = 2299;

    /**
     * Names are compared as strings, not numbers, so suffixes 10 through 19 sort between _1 and
     * _2. That is why _10 gets 2300 instead of a value after _9.
     */
    public static final int accessibility_custom_action_10 = 2300;

    public static final int accessibility_custom_action_11 = 2301;

    public static final int accessibility_custom_action_12 = 2302;

    public static final int accessibility_custom_action_13 = 2303;

    public static final int accessibility_custom_action_14 = 2304;

    public static final int accessibility_custom_action_15 = 2305;

    public static final int accessibility_custom_action_16 = 2306;

    public static final int accessibility_custom_action_17 = 2307;

    public static final int accessibility_custom_action_18 = 2308;

    public static final int accessibility_custom_action_19 = 2309;

    /**
     * Suffix _2 only appears after all of _10 to _19 have taken 2300 to 2309, so it gets 2310.
     */
    public static final int accessibility_custom_action_2 = 2310;

    public static final int accessibility_custom_action_20 = 2311;

    public static final int accessibility_custom_action_21 = 2312;

    public static final int accessibility_custom_action_22 = 2313;

    public static final int accessibility_custom_action_23 = 2314;

    public static final int accessibility_custom_action_24 = 2315;

    public static final int accessibility_custom_action_25 = 2316;

    public static final int accessibility_custom_action_26 = 2317;

    public static final int accessibility_custom_action_27 = 2318;

    public static final int accessibility_custom_action_28 = 2319;

    public static final int accessibility_custom_action_29 = 2320;

    public static final int accessibility_custom_action_3 = 2321;

    public static final int accessibility_custom_action_30 = 2322;

    public static final int accessibility_custom_action_31 = 2323;

    public static final int accessibility_custom_action_4 = 2324;

    public static final int accessibility_custom_action_5 = 2325;

    public static final int accessibility_custom_action_6 = 2326;

    public static final int accessibility_custom_action_7 = 2327;

    public static final int accessibility_custom_action_8 = 2328;

    /**
     * Last numbered custom-action id. It closes the block of thirty-two values from 2298 to 2329,
     * ordered 0, 1, 10 to 19, 2, 20 to 29, 3, 30, 31, 4 to 9.
     */
    public static final int accessibility_custom_action_9 = 2329;

    /**
     * action0 sorts before action_bar because the digit '0' (48) is less than the underscore (95).
     * It also follows the accessibility block because "acc" is less than "act".
     */
    public static final int action0 = 2330;

    public static final int action_bar = 2331;

    public static final int action_bar_activity_content = 2332;

    public static final int action_bar_container = 2333;

    public static final int action_bar_root = 2334;

    public static final int action_bar_spinner = 2335;

    public static final int action_bar_subtitle = 2336;

    public static final int action_bar_title = 2337;

    public static final int action_container = 2338;

    public static final int action_context_bar = 2339;

    public static final int action_divider = 2340;

    public static final int action_image = 2341;

    public static final int action_menu_divider = 2342;

    public static final int action_menu_presenter = 2343;

    public static final int action_mode_bar = 2344;

    public static final int action_mode_bar_stub = 2345;

    public static final int action_mode_close_button = 2346;

    public static final int action_text = 2347;

    /**
     * actions comes after every action_ name because the underscore (95) is less than 's' (115),
     * so it lands at 2348 and not next to action0.
     */
    public static final int actions = 2348;

    public static final int activity_chooser_view_content = 2349;

    public static final int ad_full_id = 2350;

    public static final int ad_small_id = 2351;

    public static final int ad_time = 2352;

    public static final int add = 2353;

    public static final int adv_pager = 2354;

    public static final int alertTitle = 2355;

    public static final int always = 2356;

    public static final int app_video_brightness = 2357;

    public static final int app_video_brightness_box = 2358;

    public static final int app_video_brightness_icon = 2359;

    public static final int appbar = 2360;

    public static final int async = 2361;

    public static final int attachPopupContainer = 2362;

    public static final int auto = 2363;

    public static final int back = 2364;

    public static final int back_tiny = 2365;

    public static final int beginning = 2366;

    public static final int blocking = 2367;

    public static final int bottom = 2368;

    public static final int bottomPopupContainer = 2369;

    public static final int bottom_progressbar = 2370;

    public static final int btnNegative = 2371;

    public static final int btnPositive = 2372;

    public static final int btn_auto_page = 2373;

    public static final int btn_background_music = 2374;

    public static final int buttonPanel = 2375;

    public static final int cancel_action = 2376;

    public static final int cancel_button = 2377;

    public static final int center = 2378;

    public static final int centerPopupContainer = 2379;

    public static final int check_view = 2380;

    public static final int checkbox = 2381;

    public static final int checked = 2382;

    public static final int chip = 2383;

    /**
     * chip1, chip2 and chip3 follow chip under the prefix rule, and chip_group follows them
     * because digits sort before the underscore.
     */
    public static final int chip1 = 2384;

    public static final int chip2 = 2385;

    public static final int chip3 = 2386;

    public static final int chip_group = 2387;

    public static final int chronometer = 2388;

    public static final int clear_text = 2389;

    public static final int collapseActionView = 2390;

    public static final int confirm_button = 2391;

    public static final int container = 2392;

    /**
     * containerr is placed directly after container because the shorter prefix sorts first. The
     * two names differ only by the final letter and hold adjacent values, 2392 and 2393.
     */
    public static final int containerr = 2393;

    public static final int content = 2394;

    public static final int contentPanel = 2395;

    public static final int coordinator = 2396;

    public static final int current = 2397;

    public static final int current_scene = 2398;

    public static final int custom = 2399;

    public static final int customPanel = 2400;

    public static final int custom_full_id = 2401;

    public static final int custom_small_id = 2402;

    public static final int cut = 2403;

    public static final int dataBinding = 2404;

    public static final int date_picker_actions = 2405;

    public static final int decor_content_parent = 2406;

    public static final int default_activity_button = 2407;

    public static final int description = 2408;

    public static final int design_bottom_sheet = 2409;

    /**
     * The same name appears in the layout group with the value 3079.
     * R2.id.design_menu_item_action_area and R2.layout.design_menu_item_action_area are therefore
     * different ints, and the nested class named in the reference decides which one is read.
     */
    public static final int design_menu_item_action_area = 2410;

    /**
     * The _stub suffix makes this name longer than the previous one with the same prefix, so it
     * sorts right after it.
     */
    public static final int design_menu_item_action_area_stub = 2411;

    public static final int design_menu_item_text = 2412;

    public static final int design_navigation_view = 2413;

    public static final int detail = 2414;

    public static final int dialog_button = 2415;

    public static final int disableHome = 2416;

    public static final int divider = 2417;

    public static final int drawerContentContainer = 2418;

    public static final int drawerLayout = 2419;

    public static final int dropdown_menu = 2420;

    public static final int duration_image_tip = 2421;

    public static final int duration_progressbar = 2422;

    public static final int edit_query = 2423;

    public static final int empty = 2424;

    public static final int empty_btn = 2425;

    public static final int end = 2426;

    public static final int end_padder = 2427;

    public static final int error = 2428;

    public static final int et_input = 2429;

    public static final int exo_artwork = 2430;

    public static final int exo_buffering = 2431;

    public static final int exo_content_frame = 2432;

    /**
     * exo_controller sorts before exo_controller_placeholder under the prefix rule, giving the
     * pair 2433 and 2434.
     */
    public static final int exo_controller = 2433;

    public static final int exo_controller_placeholder = 2434;

    public static final int exo_duration = 2435;

    public static final int exo_error_message = 2436;

    public static final int exo_ffwd = 2437;

    public static final int exo_next = 2438;

    public static final int exo_overlay = 2439;

    public static final int exo_pause = 2440;

    public static final int exo_play = 2441;

    public static final int exo_position = 2442;

    public static final int exo_prev = 2443;

    public static final int exo_progress = 2444;

    public static final int exo_repeat_toggle = 2445;

    public static final int exo_rew = 2446;

    public static final int exo_shuffle = 2447;

    public static final int exo_shutter = 2448;

    public static final int exo_subtitles = 2449;

    public static final int exo_track_selection_view = 2450;

    public static final int expand_activities_button = 2451;

    public static final int expanded_menu = 2452;

    public static final int fade = 2453;

    /**
     * The fade family is ordered fade, fade_in, fade_in_out, fade_out. Each name longer than its
     * prefix follows that prefix, and "in" sorts before "out".
     */
    public static final int fade_in = 2454;

    public static final int fade_in_out = 2455;

    public static final int fade_out = 2456;

    public static final int fill = 2457;

    public static final int filled = 2458;

    public static final int fit = 2459;

    public static final int fixed = 2460;

    public static final int fixed_height = 2461;

    public static final int fixed_width = 2462;

    public static final int floating = 2463;

    public static final int flt_finish = 2464;

    public static final int footer = 2465;

    public static final int forever = 2466;

    public static final int fragmentRoot = 2467;

    public static final int fullPopupContainer = 2468;

    public static final int full_id = 2469;

    public static final int fullscreen = 2470;

    public static final int ghost_view = 2471;

    public static final int ghost_view_holder = 2472;

    public static final int gifView = 2473;

    public static final int glide_custom_view_target_tag = 2474;

    public static final int gone = 2475;

    public static final int grid_view = 2476;

    public static final int groupDouble = 2477;

    public static final int groupSingle = 2478;

    public static final int group_divider = 2479;

    public static final int group_layouttransition_backup = 2480;

    public static final int home = 2481;

    public static final int homeAsUp = 2482;

    public static final int horizontal = 2483;

    public static final int icon = 2484;

    public static final int icon_encourage = 2485;

    public static final int icon_group = 2486;

    public static final int id_more = 2487;

    public static final int ifRoom = 2488;

    public static final int image = 2489;

    public static final int imageView_empty = 2490;

    public static final int imageView_error = 2491;

    public static final int info = 2492;

    public static final int invisible = 2493;

    public static final int italic = 2494;

    /**
     * Last id entry and the 225th: 2271 + 224 gives 2495.
     */
    public static final int item_touch_helper_previous_elevation = 2495;
    /**
     * Holds 482 view id constants numbered 2496 to 2977 without gaps (2977 − 2496 + 1 = 482),
     * again one per line, each value one above the previous line. Within this holder no two fields
     * share a value, so they can all appear as distinct case labels in one switch statement; two
     * equal labels would fail to compile.
     */
        /**
         * A name that is a prefix of another sorts first, and uppercase letters sort before '_':
         * iv (2496) precedes ivContentBg (2497), which precedes iv_abean_back (2498), because 'C'
         * (67) is below '_' (95).
         */
        public static final int iv=2496;
        public static final int ivContentBg=2497;
        public static final int iv_abean_back=2498;
        /**
         * The iv_ entries run from 2498 to 2549, 52 values in all (2549 − 2498 + 1). Names that
         * differ only slightly, such as iv_bg (2501) and iv_bg2 (2502), still get separate
         * numbers, so picking the wrong one refers to a different view.
         */
        public static final int iv_back=2499;
        public static final int iv_background=2500;
        public static final int iv_bg=2501;
        public static final int iv_bg2=2502;
        public static final int iv_bg_shade=2503;
        public static final int iv_center=2504;
        public static final int iv_close=2505;
        public static final int iv_close_float=2506;
        public static final int iv_code=2507;
        public static final int iv_dismiss=2508;
        public static final int iv_empty=2509;
        public static final int iv_emptyData=2510;
        public static final int iv_errorNet=2511;
        public static final int iv_finish=2512;
        public static final int iv_friend=2513;
        public static final int iv_get=2514;
        public static final int iv_grade_button=2515;
        public static final int iv_header=2516;
        public static final int iv_helper=2517;
        public static final int iv_icon_finish=2518;
        public static final int iv_image=2519;
        public static final int iv_isVip=2520;
        public static final int iv_lanague=2521;
        public static final int iv_lock=2522;
        public static final int iv_lock_state=2523;
        public static final int iv_more=2524;
        public static final int iv_paly_btn=2525;
        public static final int iv_pic=2526;
        public static final int iv_pic_book_image=2527;
        public static final int iv_picbook=2528;
        public static final int iv_play_buttom=2529;
        public static final int iv_play_voice=2530;
        public static final int iv_read=2531;
        public static final int iv_read_again=2532;
        public static final int iv_read_next_book=2533;
        public static final int iv_report=2534;
        public static final int iv_repost=2535;
        public static final int iv_shape=2536;
        public static final int iv_share_circle=2537;
        public static final int iv_share_firends=2538;
        public static final int iv_share_qq=2539;
        public static final int iv_share_qq_zone=2540;
        public static final int iv_share_sina=2541;
        public static final int iv_source_top=2542;
        public static final int iv_speek=2543;
        public static final int iv_start=2544;
        public static final int iv_thume_pic=2545;
        public static final int iv_tip=2546;
        public static final int iv_top=2547;
        public static final int iv_true_or_false=2548;
        public static final int iv_wechat=2549;
        /**
         * jump_ad takes 2550, the value right after iv_wechat at 2549, showing that numbering runs
         * straight across prefix groups with nothing reserved between them.
         */
        public static final int jump_ad=2550;
        public static final int labeled=2551;
        public static final int largeLabel=2552;
        public static final int layout_bottom=2553;
        public static final int layout_top=2554;
        public static final int left=2555;
        public static final int lifecycle_confirm=2556;
        public static final int lifecycle_text=2557;
        public static final int light=2558;
        public static final int line=2559;
        public static final int line1=2560;
        public static final int line3=2561;
        public static final int linearlayoutforwebview=2562;
        public static final int listMode=2563;
        public static final int list_item=2564;
        /**
         * The llt_ entries run from 2565 to 2585, 21 values. lltmain at 2586 comes after llt_wx,
         * not among them, because '_' (95) sorts below 'm' (109).
         */
        public static final int llt_answers=2565;
        public static final int llt_buttom=2566;
        public static final int llt_buttom_view=2567;
        public static final int llt_circle_firend=2568;
        public static final int llt_go_it=2569;
        public static final int llt_main=2570;
        public static final int llt_main_pop=2571;
        public static final int llt_main_share=2572;
        public static final int llt_more=2573;
        public static final int llt_picbook_icon_words_top=2574;
        public static final int llt_point=2575;
        public static final int llt_pop_main=2576;
        public static final int llt_qq_firend=2577;
        public static final int llt_qq_zone=2578;
        public static final int llt_restart=2579;
        public static final int llt_share=2580;
        public static final int llt_sina=2581;
        public static final int llt_top=2582;
        public static final int llt_top_main=2583;
        public static final int llt_try_again=2584;
        public static final int llt_wx=2585;
        public static final int lltmain=2586;
        public static final int lly_result=2587;
        /**
         * The four load_more_ entries take 2588 to 2591. They sort complete, end, fail, loading by
         * their letters, not by any order of states, so the numbers say nothing about sequence.
         */
        public static final int load_more_load_complete_view=2588;
        public static final int load_more_load_end_view=2589;
        public static final int load_more_load_fail_view=2590;
        public static final int load_more_loading_view=2591;
        public static final int load_view=2592;
        public static final int loading=2593;
        public static final int loading_progress=2594;
        public static final int loading_text=2595;
        public static final int lock_screen=2596;
        public static final int mCameraView=2597;
        public static final int mVideoPlayer=2598;
        public static final int masked=2599;
        public static final int media_actions=2600;
        public static final int message=2601;
        public static final int middle=2602;
        public static final int mini=2603;
        public static final int mode_in=2604;
        public static final int mode_out=2605;
        public static final int month_grid=2606;
        public static final int month_navigation_bar=2607;
        public static final int month_navigation_fragment_toggle=2608;
        public static final int month_navigation_next=2609;
        public static final int month_navigation_previous=2610;
        public static final int month_title=2611;
        /**
         * The mtrl_ entries take 2612 to 2632, 21 values, and are followed directly by multiply at
         * 2633.
         */
        public static final int mtrl_calendar_day_selector_frame=2612;
        public static final int mtrl_calendar_days_of_week=2613;
        public static final int mtrl_calendar_frame=2614;
        public static final int mtrl_calendar_main_pane=2615;
        public static final int mtrl_calendar_months=2616;
        public static final int mtrl_calendar_selection_frame=2617;
        public static final int mtrl_calendar_text_input_frame=2618;
        public static final int mtrl_calendar_year_selector_frame=2619;
        public static final int mtrl_card_checked_layer_id=2620;
        public static final int mtrl_child_content_container=2621;
        public static final int mtrl_internal_children_alpha_tag=2622;
        public static final int mtrl_motion_snapshot_view=2623;
        public static final int mtrl_picker_fullscreen=2624;
        public static final int mtrl_picker_header=2625;
        public static final int mtrl_picker_header_selection_text=2626;
        public static final int mtrl_picker_header_title_and_selection=2627;
        public static final int mtrl_picker_header_toggle=2628;
        public static final int mtrl_picker_text_input_date=2629;
        public static final int mtrl_picker_text_input_range_end=2630;
        public static final int mtrl_picker_text_input_range_start=2631;
        public static final int mtrl_picker_title_text=2632;
        public static final int multiply=2633;
        public static final int my_report_view=2634;
        public static final int myreportview=2635;
        public static final int navigation_header_container=2636;
        public static final int never=2637;
        public static final int night=2638;
        public static final int none=2639;
        public static final int normal=2640;
        public static final int notification_background=2641;
        public static final int notification_main_column=2642;
        public static final int notification_main_column_container=2643;
        public static final int off=2644;
        public static final int ok=2645;
        public static final int on=2646;
        public static final int onAttachStateChangeListener=2647;
        public static final int onDateChanged=2648;
        public static final int outline=2649;
        public static final int overlay_layout_params_backup=2650;
        public static final int overlay_view=2651;
        public static final int packed=2652;
        public static final int pager=2653;
        public static final int parallax=2654;
        public static final int parent=2655;
        /**
         * parentMatrix (2656) and parent_matrix (2658) differ only in casing and an underscore yet
         * are separate constants with different values, with parentPanel (2657) sorting between
         * them. Code using one cannot substitute the other.
         */
        public static final int parentMatrix=2656;
        public static final int parentPanel=2657;
        public static final int parent_matrix=2658;
        public static final int password_toggle=2659;
        public static final int pb=2660;
        public static final int percent=2661;
        public static final int photo=2662;
        public static final int photoViewContainer=2663;
        public static final int picbook_title_tv=2664;
        /**
         * The picturebook_ entries take 2665 to 2682, 18 values, directly after picbook_title_tv
         * at 2664, which is a different prefix and so sorts before them.
         */
        public static final int picturebook_any_time_free=2665;
        public static final int picturebook_back_iv=2666;
        public static final int picturebook_coupon_number=2667;
        public static final int picturebook_current_word=2668;
        public static final int picturebook_dropdown_rl=2669;
        public static final int picturebook_icon_tv=2670;
        public static final int picturebook_list_date=2671;
        public static final int picturebook_list_iv=2672;
        public static final int picturebook_list_name=2673;
        public static final int picturebook_list_pop=2674;
        public static final int picturebook_list_rl=2675;
        public static final int picturebook_outshop_tv=2676;
        public static final int picturebook_righttitle_tv=2677;
        public static final int picturebook_selected_ctv=2678;
        public static final int picturebook_selected_ll=2679;
        public static final int picturebook_selected_tv=2680;
        public static final int picturebook_title_rl=2681;
        public static final int picturebook_toshare_iv=2682;
        public static final int pin=2683;
        public static final int placeholderView=2684;
        public static final int preview_layout=2685;
        public static final int progress=2686;
        public static final int progressBar_loading=2687;
        public static final int progress_circular=2688;
        public static final int progress_horizontal=2689;
        public static final int radio=2690;
        /**
         * recycle_view (2691), recyclerView (2692) and recycleview (2693) are three distinct ids,
         * one apart. Which spelling a caller uses decides which number it gets.
         */
        public static final int recycle_view=2691;
        public static final int recyclerView=2692;
        public static final int recycleview=2693;
        public static final int recyclew_commond=2694;
        public static final int releasify=2695;
        public static final int right=2696;
        public static final int right_icon=2697;
        public static final int right_side=2698;
        public static final int ripple=2699;
        /**
         * rll_head (2700) and rll_shareCenter (2701) come before the rlt_ entries, since 'l' sorts
         * below 't'. The rlt_ entries then take 2702 to 2714, 13 values.
         */
        public static final int rll_head=2700;
        public static final int rll_shareCenter=2701;
        public static final int rlt_center=2702;
        public static final int rlt_circle_bg=2703;
        public static final int rlt_get_it=2704;
        public static final int rlt_head=2705;
        public static final int rlt_main=2706;
        public static final int rlt_my_report=2707;
        public static final int rlt_other_view=2708;
        public static final int rlt_pop_main2=2709;
        public static final int rlt_read_id=2710;
        public static final int rlt_share=2711;
        public static final int rlt_top=2712;
        public static final int rlt_top_bg=2713;
        public static final int rlt_top_recoomond=2714;
        public static final int rounded=2715;
        public static final int row_index_key=2716;
        public static final int runningTransitions=2717;
        public static final int rv=2718;
        public static final int rv_background=2719;
        public static final int rv_desc=2720;
        public static final int rv_head=2721;
        public static final int save_image_matrix=2722;
        public static final int save_non_transition_alpha=2723;
        public static final int save_overlay_view=2724;
        public static final int save_scale_type=2725;
        public static final int scale=2726;
        /**
         * scene_layoutid_cache (2727) has a longer twin, transition_scene_layoutid_cache, at 2864.
         * They are unrelated numbers despite the shared suffix.
         */
        public static final int scene_layoutid_cache=2727;
        public static final int screen=2728;
        public static final int scrollIndicatorDown=2729;
        public static final int scrollIndicatorUp=2730;
        public static final int scrollView=2731;
        public static final int scrollable=2732;
        public static final int scroolview=2733;
        public static final int search_badge=2734;
        public static final int search_bar=2735;
        public static final int search_button=2736;
        public static final int search_close_btn=2737;
        public static final int search_edit_frame=2738;
        public static final int search_go_btn=2739;
        public static final int search_mag_icon=2740;
        public static final int search_plate=2741;
        public static final int search_src_text=2742;
        public static final int search_voice_btn=2743;
        public static final int select_dialog_listview=2744;
        public static final int selected=2745;
        /**
         * The sensors_analytics_ entries take 2746 to 2765, 20 values. The four sensorsdata_
         * entries follow at 2766 to 2769 because, at the eighth character, '_' (95) sorts below
         * 'd' (100).
         */
        public static final int sensors_analytics_debug_mode_cancel=2746;
        public static final int sensors_analytics_debug_mode_message=2747;
        public static final int sensors_analytics_debug_mode_only=2748;
        public static final int sensors_analytics_debug_mode_title=2749;
        public static final int sensors_analytics_debug_mode_track=2750;
        public static final int sensors_analytics_loading=2751;
        public static final int sensors_analytics_pairing_code=2752;
        public static final int sensors_analytics_rotate_layout=2753;
        public static final int sensors_analytics_tag_view_activity=2754;
        public static final int sensors_analytics_tag_view_fragment_name=2755;
        public static final int sensors_analytics_tag_view_fragment_name2=2756;
        public static final int sensors_analytics_tag_view_id=2757;
        public static final int sensors_analytics_tag_view_ignored=2758;
        public static final int sensors_analytics_tag_view_onclick_timestamp=2759;
        public static final int sensors_analytics_tag_view_properties=2760;
        public static final int sensors_analytics_tag_view_tree_observer_listeners=2761;
        public static final int sensors_analytics_tag_view_value=2762;
        public static final int sensors_analytics_tag_view_webview=2763;
        public static final int sensors_analytics_tag_view_webview_visual=2764;
        public static final int sensors_analytics_verification_code_title=2765;
        public static final int sensorsdata_analytics_loading_image1=2766;
        public static final int sensorsdata_analytics_loading_image2=2767;
        public static final int sensorsdata_analytics_loading_image3=2768;
        public static final int sensorsdata_analytics_loading_image4=2769;
        public static final int sequential=2770;
        public static final int shortcut=2771;
        public static final int showCustom=2772;
        public static final int showHome=2773;
        public static final int showTitle=2774;
        public static final int slide=2775;
        public static final int smallLabel=2776;
        public static final int small_close=2777;
        public static final int small_id=2778;
        public static final int smartRefreshLayout=2779;
        public static final int snackbar_action=2780;
        public static final int snackbar_text=2781;
        public static final int space_view=2782;
        public static final int spacer=2783;
        public static final int spherical_view=2784;
        /**
         * spinnerBase (2785) sorts before spinnerBase1 to spinnerBase5 (2786 to 2790) because it
         * is their prefix. The suffix digit and the value match only through this offset:
         * spinnerBase3 is 2785 + 3 = 2788.
         */
        public static final int spinnerBase=2785;
        public static final int spinnerBase1=2786;
        public static final int spinnerBase2=2787;
        public static final int spinnerBase3=2788;
        public static final int spinnerBase4=2789;
        public static final int spinnerBase5=2790;
        public static final int split_action_bar=2791;
        public static final int spread=2792;
        public static final int spread_inside=2793;
        public static final int src_atop=2794;
        public static final int src_in=2795;
        public static final int src_over=2796;
        /**
         * The five srl_classics_ entries take 2797 to 2801, ordered arrow, center, progress,
         * title, update by their letters.
         */
        public static final int srl_classics_arrow=2797;
        public static final int srl_classics_center=2798;
        public static final int srl_classics_progress=2799;
        public static final int srl_classics_title=2800;
        public static final int srl_classics_update=2801;
        public static final int start=2802;
        public static final int status_bar_latest_event_content=2803;
        public static final int stretch=2804;
        public static final int submenuarrow=2805;
        public static final int submit_area=2806;
        public static final int surface_container=2807;
        public static final int surface_view=2808;
        public static final int tabMode=2809;
        public static final int tag=2810;
        /**
         * Bare tag (2810) precedes the tag_ entries, which take 2811 to 2818, eight values.
         */
        public static final int tag_accessibility_actions=2811;
        public static final int tag_accessibility_clickable_spans=2812;
        public static final int tag_accessibility_heading=2813;
        public static final int tag_accessibility_pane_title=2814;
        public static final int tag_screen_reader_focusable=2815;
        public static final int tag_transition_group=2816;
        public static final int tag_unhandled_key_event_manager=2817;
        public static final int tag_unhandled_key_listeners=2818;
        /**
         * The four test_ entries take 2819 to 2822 and are plain id constants like every other
         * field here; nothing in this holder marks them apart.
         */
        public static final int test_checkbox_android_button_tint=2819;
        public static final int test_checkbox_app_button_tint=2820;
        public static final int test_radiobutton_android_button_tint=2821;
        public static final int test_radiobutton_app_button_tint=2822;
        public static final int text=2823;
        public static final int text2=2824;
        public static final int textSpacerNoButtons=2825;
        public static final int textSpacerNoTitle=2826;
        public static final int textView_empty=2827;
        public static final int textView_error=2828;
        public static final int textView_loading=2829;
        public static final int textWatcher=2830;
        public static final int text_input_end_icon=2831;
        public static final int text_input_password_toggle=2832;
        public static final int text_input_start_icon=2833;
        public static final int textinput_counter=2834;
        public static final int textinput_error=2835;
        public static final int textinput_helper_text=2836;
        public static final int textinput_placeholder=2837;
        public static final int textinput_prefix_text=2838;
        public static final int textinput_suffix_text=2839;
        public static final int texture_view=2840;
        public static final int thumb=2841;
        public static final int thumbImage=2842;
        public static final int time=2843;
        public static final int title=2844;
        public static final int titleDividerNoCustom=2845;
        public static final int title_template=2846;
        public static final int titlebar=2847;
        public static final int together=2848;
        public static final int top=2849;
        public static final int topPanel=2850;
        public static final int top_icon=2851;
        public static final int top_image=2852;
        public static final int top_line=2853;
        public static final int top_recycleview=2854;
        public static final int total=2855;
        public static final int touch_outside=2856;
        /**
         * transitionAlpha to transitionTransform (2857 to 2860) and transition_current_scene to
         * transition_transform (2861 to 2865) are separate groups. transitionPosition (2859) and
         * transition_position (2863), like transitionTransform (2860) and transition_transform
         * (2865), are different numbers.
         */
        public static final int transitionAlpha=2857;
        public static final int transitionName=2858;
        public static final int transitionPosition=2859;
        public static final int transitionTransform=2860;
        public static final int transition_current_scene=2861;
        public static final int transition_layout_save=2862;
        public static final int transition_position=2863;
        public static final int transition_scene_layoutid_cache=2864;
        public static final int transition_transform=2865;
        public static final int transparent=2866;
        /**
         * tvMessage, tvNeutral and tvTitle (2867 to 2869) come before every tv_ name because
         * uppercase letters sort below '_'.
         */
        public static final int tvMessage=2867;
        public static final int tvNeutral=2868;
        public static final int tvTitle=2869;
        /**
         * The tv_ entries take 2870 to 2946, 77 values (2946 − 2870 + 1), the largest single
         * prefix group in this holder. Pairs such as tv_score (2918) and tv_score2 (2919) are
         * always distinct numbers.
         */
        public static final int tv_abean_unlock=2870;
        public static final int tv_abean_unlock2=2871;
        public static final int tv_bookRead=2872;
        public static final int tv_bookReadTip=2873;
        public static final int tv_buutom=2874;
        public static final int tv_cancel=2875;
        public static final int tv_chinese=2876;
        public static final int tv_chinese_detail=2877;
        public static final int tv_circle=2878;
        public static final int tv_className=2879;
        public static final int tv_confirm=2880;
        public static final int tv_content=2881;
        public static final int tv_current=2882;
        public static final int tv_desc=2883;
        public static final int tv_duration=2884;
        public static final int tv_empty=2885;
        public static final int tv_emptyData=2886;
        public static final int tv_empty_buttom=2887;
        public static final int tv_en_name=2888;
        public static final int tv_engish_word=2889;
        public static final int tv_english=2890;
        public static final int tv_errorNet=2891;
        public static final int tv_get_persent=2892;
        public static final int tv_grade=2893;
        public static final int tv_input=2894;
        public static final int tv_know=2895;
        public static final int tv_lever=2896;
        public static final int tv_message=2897;
        public static final int tv_more=2898;
        public static final int tv_name=2899;
        public static final int tv_nick_name=2900;
        public static final int tv_num_persent=2901;
        public static final int tv_pager_indicator=2902;
        public static final int tv_people_num=2903;
        public static final int tv_pic_age=2904;
        public static final int tv_pic_desc=2905;
        public static final int tv_pic_name=2906;
        public static final int tv_pic_read=2907;
        public static final int tv_pic_read2=2908;
        public static final int tv_pic_title=2909;
        public static final int tv_prompt=2910;
        public static final int tv_publishNum=2911;
        public static final int tv_qq=2912;
        /**
         * tv_read_agin (2913) and tv_read_persent (2914) sort by their fourth segment letters, 'a'
         * before 'p', so the order follows spelling rather than meaning.
         */
        public static final int tv_read_agin=2913;
        public static final int tv_read_persent=2914;
        public static final int tv_read_size=2915;
        public static final int tv_report_source=2916;
        public static final int tv_save=2917;
        public static final int tv_score=2918;
        public static final int tv_score2=2919;
        public static final int tv_scoreThisTime=2920;
        public static final int tv_sina=2921;
        public static final int tv_size=2922;
        public static final int tv_storyUnderstanding=2923;
        public static final int tv_storyUnderstandingTip=2924;
        public static final int tv_story_know=2925;
        public static final int tv_story_know2=2926;
        public static final int tv_tab=2927;
        public static final int tv_text=2928;
        public static final int tv_title=2929;
        public static final int tv_top=2930;
        public static final int tv_unlock_some=2931;
        public static final int tv_wechat=2932;
        public static final int tv_whow_it=2933;
        public static final int tv_wordNum=2934;
        public static final int tv_wordNumTip=2935;
        public static final int tv_word_cn=2936;
        public static final int tv_word_en=2937;
        public static final int tv_word_know=2938;
        public static final int tv_word_know2=2939;
        public static final int tv_word_readed=2940;
        public static final int tv_word_readed2=2941;
        public static final int tv_word_size=2942;
        public static final int tv_words=2943;
        public static final int tv_words_chinese=2944;
        public static final int tv_words_look_all=2945;
        public static final int tv_zone=2946;
        public static final int unchecked=2947;
        public static final int uniform=2948;
        public static final int unlabeled=2949;
        public static final int up=2950;
        public static final int useLogo=2951;
        /**
         * The four utv entries take 2952 to 2955, ordered Bottom, Left, Right, Top by letter.
         */
        public static final int utvBottomIconView=2952;
        public static final int utvLeftIconView=2953;
        public static final int utvRightIconView=2954;
        public static final int utvTopIconView=2955;
        public static final int vertical=2956;
        public static final int viewGroup=2957;
        public static final int viewGroup1=2958;
        public static final int view_1=2959;
        public static final int view_2=2960;
        public static final int view_offset_helper=2961;
        public static final int view_pager=2962;
        public static final int view_pager2=2963;
        public static final int visible=2964;
        public static final int volume_progressbar=2965;
        public static final int when_playing=2966;
        public static final int widget_container=2967;
        public static final int wikipedia=2968;
        public static final int withText=2969;
        public static final int withinBounds=2970;
        public static final int wrap=2971;
        public static final int wrap_content=2972;
        /**
         * xpopup_divider (2973) precedes xpopup_divider1 (2974) and xpopup_divider2 (2975),
         * following the same prefix-first rule as spinnerBase.
         */
        public static final int xpopup_divider=2973;
        public static final int xpopup_divider1=2974;
        public static final int xpopup_divider2=2975;
        public static final int zero_corner_chip=2976;
        /**
         * zoom holds 2977, the highest value in either holder, so the full span of id is 2496 to
         * 2977 and the two holders together cover 1735 to 1764 plus 2496 to 2977.
         */
        public static final int zoom=2977;
    }

  public static final class layout {

  /**
   * 230 keys from 3000 to 3229, starting right after the integer group's last value. These values
   * can be used wherever a compile-time int is required, such as a switch case label or an
   * annotation argument.
   */

    /**
     * Underscore-initial names open the group because the underscore (95) sorts before every
     * lowercase letter, and this group has no capitalized names. That makes this entry the base,
     * 3000.
     */
    public static final int _xpopup_adapter_text = 3000;

    public static final int _xpopup_adapter_text_match = 3001;

    public static final int _xpopup_attach_impl_list = 3002;

    public static final int _xpopup_attach_popup_view = 3003;

    public static final int _xpopup_bottom_impl_list = 3004;

    public static final int _xpopup_bottom_popup_view = 3005;

    public static final int _xpopup_center_impl_confirm = 3006;

    public static final int _xpopup_center_impl_list = 3007;

    public static final int _xpopup_center_impl_loading = 3008;

    public static final int _xpopup_center_popup_view = 3009;

    public static final int _xpopup_divider = 3010;

    public static final int _xpopup_drawer_popup_view = 3011;

    public static final int _xpopup_fullscreen_popup_view = 3012;

    public static final int _xpopup_image_viewer_popup_view = 3013;

    /**
     * part_shadow comes before partshadow because at the first differing character the underscore
     * (95) is less than 's' (115). The two near-identical names are separate keys, 3014 and 3015.
     */
    public static final int _xpopup_part_shadow_popup_view = 3014;

    public static final int _xpopup_partshadow_popup_view = 3015;

    /**
     * First lowercase-initial layout, placed after the sixteen underscore-initial entries that
     * hold 3000 to 3015.
     */
    public static final int abc_action_bar_title_item = 3016;

    public static final int abc_action_bar_up_container = 3017;

    public static final int abc_action_bar_view_list_nav_layout = 3018;

    public static final int abc_action_menu_item_layout = 3019;

    public static final int abc_action_menu_layout = 3020;

    public static final int abc_action_mode_bar = 3021;

    public static final int abc_action_mode_close_item_material = 3022;

    public static final int abc_activity_chooser_view = 3023;

    public static final int abc_activity_chooser_view_list_item = 3024;

    public static final int abc_alert_dialog_button_bar_material = 3025;

    public static final int abc_alert_dialog_material = 3026;

    public static final int abc_alert_dialog_title_material = 3027;

    public static final int abc_cascading_menu_item_layout = 3028;

    public static final int abc_dialog_title_material = 3029;

    public static final int abc_expanded_menu_layout = 3030;

    public static final int abc_list_menu_item_checkbox = 3031;

    public static final int abc_list_menu_item_icon = 3032;

    public static final int abc_list_menu_item_layout = 3033;

    public static final int abc_list_menu_item_radio = 3034;

    public static final int abc_popup_menu_header_item_layout = 3035;

    public static final int abc_popup_menu_item_layout = 3036;

    public static final int abc_screen_content_include = 3037;

    public static final int abc_screen_simple = 3038;

    public static final int abc_screen_simple_overlay_action_mode = 3039;

    public static final int abc_screen_toolbar = 3040;

    public static final int abc_search_dropdown_item_icons_2line = 3041;

    public static final int abc_search_view = 3042;

    public static final int abc_select_dialog_material = 3043;

    public static final int abc_tooltip = 3044;

    /**
     * Sorts after every abc_ name because the second characters compare as 'b' against 'c'. The
     * spelling is kept exactly as it appears, since callers refer to the field by this exact name.
     */
    public static final int acativity_centert_pic_video = 3045;

    public static final int acativity_my_bookpiclist = 3046;

    public static final int acativity_my_bookpiclist_new = 3047;

    public static final int acsloading_empty_data = 3048;

    public static final int acsloading_load_failed = 3049;

    public static final int acsloading_load_success = 3050;

    public static final int acsloading_loading = 3051;

    /**
     * Placed before the activity_ entries because, after the shared "acti", 't' (116) is less than
     * 'v' (118).
     */
    public static final int actity_read_pic_helper = 3052;

    public static final int activity_base_mvvm = 3053;

    public static final int activity_booke_question = 3054;

    public static final int activity_bookpic_pass = 3055;

    public static final int activity_bookpic_pass_new = 3056;

    public static final int activity_bookpic_word_list = 3057;

    public static final int activity_full_videoplay = 3058;

    public static final int activity_mypic_report = 3059;

    public static final int activity_mypic_report_new = 3060;

    public static final int activity_picbook_detail = 3061;

    public static final int activity_picture_book_coupon = 3062;

    public static final int activity_picture_book_report = 3063;

    public static final int activity_study_report = 3064;

    public static final int activity_web_pic_book = 3065;

    public static final int ad_cycle_view = 3066;

    public static final int advicefeedback_item_myfeedbacks = 3067;

    public static final int brvah_quick_view_load_more = 3068;

    public static final int buttom_view = 3069;

    public static final int camera = 3070;

    public static final int complex1 = 3071;

    public static final int custom_dialog = 3072;

    public static final int design_bottom_navigation_item = 3073;

    public static final int design_bottom_sheet_dialog = 3074;

    public static final int design_layout_snackbar = 3075;

    public static final int design_layout_snackbar_include = 3076;

    public static final int design_layout_tab_icon = 3077;

    public static final int design_layout_tab_text = 3078;

    /**
     * Same name as an id entry that holds 2410, but here it is 3079. Reading the wrong nested
     * class therefore yields a different number with no compile error, since both are plain ints.
     */
    public static final int design_menu_item_action_area = 3079;

    public static final int design_navigation_item = 3080;

    public static final int design_navigation_item_header = 3081;

    public static final int design_navigation_item_separator = 3082;

    public static final int design_navigation_item_subheader = 3083;

    public static final int design_navigation_menu = 3084;

    public static final int design_navigation_menu_item = 3085;

    public static final int design_text_input_end_icon = 3086;

    public static final int design_text_input_password_icon = 3087;

    public static final int design_text_input_start_icon = 3088;

    public static final int dialog_mint = 3089;

    public static final int empty_control_video = 3090;

    public static final int exo_list_divider = 3091;

    public static final int exo_playback_control_view = 3092;

    public static final int exo_player_control_view = 3093;

    public static final int exo_player_view = 3094;

    public static final int exo_simple_player_view = 3095;

    public static final int exo_track_selection_dialog = 3096;

    /**
     * head_book_pic sorts among the h names. Names that share prefixes, such as the
     * item_bookpic_list variants next in the sequence, follow the same prefix and underscore rules
     * as the id group.
     */
    public static final int head_book_pic = 3097;

    public static final int item_answer = 3098;

    public static final int item_banner_tab = 3099;

    public static final int item_bookpic_grade = 3100;

    public static final int item_bookpic_grade2 = 3101;

    /**
     * item_bookpic_list comes before item_bookpic_list_4, item_bookpic_list_new and
     * item_bookpic_list_package. The digit '4' sorts before 'n' and 'p', and each longer name
     * follows its shorter prefix.
     */
    public static final int item_bookpic_list = 3102;

    public static final int item_bookpic_list_4 = 3103;

    public static final int item_bookpic_list_new = 3104;

    public static final int item_bookpic_list_package = 3105;

    public static final int item_bookpic_list_package_background = 3106;

    public static final int item_bookpic_list_report = 3107;

    public static final int item_coupon_list = 3108;

    public static final int item_empty_view = 3109;

    public static final int item_pic_vdieo_bookall = 3110;

    public static final int item_pic_video_list_new = 3111;

    public static final int item_pic_video_list_pop = 3112;

    public static final int item_picbook = 3113;

    public static final int item_picbook_page = 3114;

    public static final int item_picbookall = 3115;

    public static final int item_picturebook_sele_pop = 3116;

    public static final int item_recycleview = 3117;

    public static final int item_selected_book_pop = 3118;

    public static final int item_selected_pop = 3119;

    public static final int item_word_list = 3120;

    public static final int mtrl_alert_dialog = 3121;

    public static final int mtrl_alert_dialog_actions = 3122;

    public static final int mtrl_alert_dialog_title = 3123;

    public static final int mtrl_alert_select_dialog_item = 3124;

    public static final int mtrl_alert_select_dialog_multichoice = 3125;

    public static final int mtrl_alert_select_dialog_singlechoice = 3126;

    public static final int mtrl_calendar_day = 3127;

    public static final int mtrl_calendar_day_of_week = 3128;

    public static final int mtrl_calendar_days_of_week = 3129;

    public static final int mtrl_calendar_horizontal = 3130;

    public static final int mtrl_calendar_month = 3131;

    public static final int mtrl_calendar_month_labeled = 3132;

    public static final int mtrl_calendar_month_navigation = 3133;

    public static final int mtrl_calendar_months = 3134;

    public static final int mtrl_calendar_vertical = 3135;

    public static final int mtrl_calendar_year = 3136;

    public static final int mtrl_layout_snackbar = 3137;

    public static final int mtrl_layout_snackbar_include = 3138;

    public static final int mtrl_picker_actions = 3139;

    public static final int mtrl_picker_dialog = 3140;

    public static final int mtrl_picker_fullscreen = 3141;

    public static final int mtrl_picker_header_dialog = 3142;

    public static final int mtrl_picker_header_fullscreen = 3143;

    public static final int mtrl_picker_header_selection_text = 3144;

    public static final int mtrl_picker_header_title_text = 3145;

    public static final int mtrl_picker_header_toggle = 3146;

    public static final int mtrl_picker_text_input_date = 3147;

    public static final int mtrl_picker_text_input_date_range = 3148;

    public static final int notification_action = 3149;

    public static final int notification_action_tombstone = 3150;

    public static final int notification_media_action = 3151;

    public static final int notification_media_cancel_action = 3152;

    public static final int notification_template_big_media = 3153;

    public static final int notification_template_big_media_custom = 3154;

    public static final int notification_template_big_media_narrow = 3155;

    public static final int notification_template_big_media_narrow_custom = 3156;

    public static final int notification_template_custom_big = 3157;

    public static final int notification_template_icon_group = 3158;

    public static final int notification_template_lines = 3159;

    public static final int notification_template_lines_media = 3160;

    public static final int notification_template_media = 3161;

    public static final int notification_template_media_custom = 3162;

    public static final int notification_template_part_chronometer = 3163;

    public static final int notification_template_part_time = 3164;

    public static final int picturebook_selected_pop = 3165;

    /**
     * pop_base_confirm_cancle_hor follows this entry because it extends the same name, giving the
     * pair 3166 and 3167.
     */
    public static final int pop_base_confirm_cancle = 3166;

    public static final int pop_base_confirm_cancle_hor = 3167;

    public static final int pop_main_study_report = 3168;

    public static final int pop_open_vip = 3169;

    public static final int pop_pic_video_desc = 3170;

    public static final int pop_pic_vido_guide = 3171;

    public static final int pop_picbookmessage = 3172;

    public static final int pop_picture_book_report = 3173;

    public static final int pop_question_finish = 3174;

    public static final int pop_question_right = 3175;

    public static final int pop_read_again = 3176;

    public static final int pop_read_package_again = 3177;

    public static final int pop_selected_bookpic = 3178;

    public static final int pop_share_picbook = 3179;

    public static final int pop_shared_view2 = 3180;

    public static final int pop_show_wifi = 3181;

    public static final int pop_test = 3182;

    public static final int relogin_dialog = 3183;

    public static final int select_dialog_item_material = 3184;

    public static final int select_dialog_multichoice_material = 3185;

    public static final int select_dialog_singlechoice_material = 3186;

    public static final int sensors_analytics_debug_mode_dialog_content = 3187;

    public static final int sensors_analytics_dialog_loading = 3188;

    public static final int sensors_analytics_verification_code = 3189;

    public static final int srl_classics_footer = 3190;

    public static final int srl_classics_header = 3191;

    public static final int support_simple_spinner_dropdown_item = 3192;

    /**
     * tag_openclass sorts before tag_openclass1 under the prefix rule.
     */
    public static final int tag_openclass = 3193;

    public static final int tag_openclass1 = 3194;

    public static final int test_action_chip = 3195;

    public static final int test_chip_zero_corner_radius = 3196;

    public static final int test_design_checkbox = 3197;

    public static final int test_design_radiobutton = 3198;

    public static final int test_reflow_chipgroup = 3199;

    public static final int test_toolbar = 3200;

    public static final int test_toolbar_custom_background = 3201;

    public static final int test_toolbar_elevation = 3202;

    public static final int test_toolbar_surface = 3203;

    public static final int text_view_with_line_height_from_appearance = 3204;

    public static final int text_view_with_line_height_from_layout = 3205;

    public static final int text_view_with_line_height_from_style = 3206;

    public static final int text_view_with_theme_line_height = 3207;

    public static final int text_view_without_line_height = 3208;

    public static final int tooltip = 3209;

    public static final int utils_toast_view = 3210;

    public static final int video_brightness = 3211;

    public static final int video_layout_ad = 3212;

    public static final int video_layout_custom = 3213;

    public static final int video_layout_normal = 3214;

    public static final int video_layout_sample_ad = 3215;

    public static final int video_layout_standard = 3216;

    public static final int video_layout_standard_fullscreen = 3217;

    public static final int video_layout_standard_my = 3218;

    public static final int video_layout_standard_my2 = 3219;

    public static final int video_progress_dialog = 3220;

    public static final int video_volume_dialog = 3221;

    public static final int view_banner_viewpager = 3222;

    public static final int view_global_loading_status = 3223;

    public static final int view_home_banner_item = 3224;

    public static final int view_home_banner_item_new = 3225;

    public static final int view_loading2 = 3226;

    public static final int view_loading_new = 3227;

    public static final int view_loading_pic_book = 3228;

    /**
     * Last layout entry and the 230th: 3000 + 229 gives 3229, the highest value in the three
     * groups.
     */
    public static final int view_loading_pre_class = 3229;
    }

    public static final class drawable {
    /**
     * Holds 30 drawable constants numbered 1735 to 1764 without gaps (1764 − 1735 + 1 = 30), one
     * per line in name order. Names sort by character code, so the underscore-led _xpopup entries
     * come before abc_ because '_' (95) is below 'a' (97). The whole range lies below 2496, the
     * smallest id value, so no drawable number here equals any id number here, and code that gets
     * an int from these constants can tell by its range which holder it came from.
     */
        /**
         * The three _xpopup entries take 1735, 1736 and 1737. The dark variant sits right after
         * the plain one because the shared prefix _xpopup_round3_ is followed by 'b' in one name
         * and 'd' in the other.
         */
        public static final int _xpopup_round3_bg=1735;
        public static final int _xpopup_round3_dark_bg=1736;
        public static final int _xpopup_shadow=1737;
        /**
         * The abc_ entries run from 1738 to the end of the class at 1764, which is 27 values (1764
         * − 1738 + 1). Each is exactly one more than the entry above it, so the position of a name
         * in the list fixes its number.
         */
        public static final int abc_ab_share_pack_mtrl_alpha=1738;
        public static final int abc_action_bar_item_background_material=1739;
        public static final int abc_btn_borderless_material=1740;
        public static final int abc_btn_check_material=1741;
        public static final int abc_btn_check_material_anim=1742;
        /**
         * Digit groups in names such as _000 and _015 play no part in the values: these two names
         * are simply 1743 and 1744, adjacent only because the names sort next to each other.
         */
        public static final int abc_btn_check_to_on_mtrl_000=1743;
        public static final int abc_btn_check_to_on_mtrl_015=1744;
        public static final int abc_btn_colored_material=1745;
        public static final int abc_btn_default_mtrl_shape=1746;
        public static final int abc_btn_radio_material=1747;
        public static final int abc_btn_radio_material_anim=1748;
        public static final int abc_btn_radio_to_on_mtrl_000=1749;
        public static final int abc_btn_radio_to_on_mtrl_015=1750;
        public static final int abc_btn_rating_star_off_mtrl_alpha=1751;
        public static final int abc_btn_rating_star_on_mtrl_alpha=1752;
        /**
         * The same holds for _00001 and _00012, which become 1753 and 1754. A reader should not
         * derive a number from a name; only the literal on the line counts.
         */
        public static final int abc_btn_switch_to_on_mtrl_00001=1753;
        public static final int abc_btn_switch_to_on_mtrl_00012=1754;
        public static final int abc_cab_background_internal_bg=1755;
        public static final int abc_cab_background_top_material=1756;
        public static final int abc_cab_background_top_mtrl_alpha=1757;
        public static final int abc_control_background_material=1758;
        public static final int abc_dialog_material_background=1759;
        public static final int abc_dialog_material_background_dark=1760;
        public static final int abc_dialog_material_background_light=1761;
        public static final int abc_edit_text_material=1762;
        public static final int abc_ic_ab_back_material=1763;
        public static final int abc_ic_ab_back_mtrl_am_alpha=1764;
    }

    public static final class anim {
    /**
     * Numbers its 40 names contiguously from 1 to 40 with no gaps or repeats. The numbers rise by
     * one in code-point order of the names, which puts an uppercase letter before an underscore
     * and an underscore before a lowercase letter.
     */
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

    public static final class attr {

    /**
     * Numbers its 435 names contiguously from 529 to 963, one per name in the same code-point name
     * order as anim. A name's offset in the list is its value minus 529. For example, menu = 578
     * gives 578 − 529 = 49, so it is the fiftieth attr constant.
     */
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
