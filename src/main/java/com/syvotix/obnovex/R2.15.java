package com.syvotix.obnovex;

/**
 * Every field in this class is a static final int set to a literal, so each is a compile-time
 * constant. That lets it be used in annotation values and in switch case labels. It also means
 * javac copies the number into every class that reads it. After changing a value here, recompile
 * all users, or they keep the old number.
 */
public final class R2 {


    /**
     * Values in this group run from 84 to 98 without gaps, one per entry, 15 in all. They start
     * right after the last anim value (83), so the two groups do not overlap even though this
     * group is declared first. Declaration order of the nested classes has no effect on the
     * numbers.
     */
    public static final class array {
        /**
         * Entries are listed by name in character-code order, and each value is one more than the
         * one above. Adding a name in its sorted place while keeping the run gap-free shifts every
         * later value in this group.
         */
        public static final int DrawingLayerBorder=84;
        public static final int NewDrawingLayerBorder=85;
        public static final int canlendar_week_day=86;
        public static final int class_window_network_states=87;
        public static final int color_seeds=88;
        /**
         * These three names share a prefix but are separate constants with their own values, 89,
         * 90 and 91.
         */
        public static final int com_google_android_gms_fonts_certs=89;
        public static final int com_google_android_gms_fonts_certs_dev=90;
        public static final int com_google_android_gms_fonts_certs_prod=91;
        public static final int constellations=92;
        public static final int months=93;
        public static final int mycolors=94;
        public static final int photo_preview_menu=95;
        public static final int photo_preview_menu_trans=96;
        public static final int preloaded_fonts=97;
        public static final int tool_window_popup_font_size=98;
    }
    /**
     * This group starts at 1 and ends at 83, one per entry, 83 in all. A value of 0 is never used
     * here.
     */
    public static final class anim {
        /**
         * The abc_ entries come first only because of their sorted position. Their values, 1 to
         * 12, follow from that order alone.
         */
        public static final int abc_fade_in=1;
        public static final int abc_fade_out=2;
        public static final int abc_grow_fade_in_from_bottom=3;
        public static final int abc_popup_enter=4;
        public static final int abc_popup_exit=5;
        public static final int abc_shrink_fade_out_from_bottom=6;
        public static final int abc_slide_in_bottom=7;
        public static final int abc_slide_in_top=8;
        public static final int abc_slide_out_bottom=9;
        public static final int abc_slide_out_top=10;
        public static final int abc_tooltip_enter=11;
        public static final int abc_tooltip_exit=12;
        public static final int anim_marquee_in=13;
        public static final int anim_marquee_out=14;
        public static final int anim_motionevent_popup_window_bottom_left_in=15;
        public static final int anim_motionevent_popup_window_bottom_left_out=16;
        public static final int anim_motionevent_popup_window_bottom_right_in=17;
        public static final int anim_motionevent_popup_window_bottom_right_out=18;
        public static final int anim_motionevent_popup_window_top_left_in=19;
        public static final int anim_motionevent_popup_window_top_left_out=20;
        public static final int anim_motionevent_popup_window_top_right_in=21;
        public static final int anim_motionevent_popup_window_top_right_out=22;
        public static final int animation_bottom_to_top=23;
        public static final int animation_top_to_bottom=24;
        public static final int bottom_dialog_enter=25;
        public static final int bottom_dialog_exit=26;
        public static final int boxing_fade_in=27;
        public static final int boxing_fade_out=28;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation=29;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation=30;
        public static final int btn_checkbox_to_checked_icon_null_animation=31;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation=32;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation=33;
        public static final int btn_checkbox_to_unchecked_icon_null_animation=34;
        public static final int btn_radio_to_off_mtrl_dot_group_animation=35;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation=36;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation=37;
        public static final int btn_radio_to_on_mtrl_dot_group_animation=38;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation=39;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation=40;
        public static final int decelerate_cubic=41;
        public static final int design_bottom_sheet_slide_in=42;
        public static final int design_bottom_sheet_slide_out=43;
        public static final int design_snackbar_in=44;
        public static final int design_snackbar_out=45;
        public static final int fragment_close_enter=46;
        public static final int fragment_close_exit=47;
        public static final int fragment_fade_enter=48;
        public static final int fragment_fade_exit=49;
        public static final int fragment_fast_out_extra_slow_in=50;
        public static final int fragment_open_enter=51;
        public static final int fragment_open_exit=52;
        public static final int mtrl_bottom_sheet_slide_in=53;
        public static final int mtrl_bottom_sheet_slide_out=54;
        public static final int mtrl_card_lowers_interpolator=55;
        public static final int pickerview_dialog_scale_in=56;
        public static final int pickerview_dialog_scale_out=57;
        public static final int pickerview_slide_in_bottom=58;
        public static final int pickerview_slide_out_bottom=59;
        public static final int pophidden_anim=60;
        public static final int popshow_anim=61;
        public static final int popup_enter=62;
        public static final int popup_exit=63;
        public static final int right_dialog_enter=64;
        public static final int right_dialog_exit=65;
        public static final int rotation_image=66;
        public static final int tk_chat_button_hide_anim=67;
        public static final int tk_chat_button_show_anim=68;
        public static final int tk_chatpophide_anim=69;
        public static final int tk_chatpopshow_anim=70;
        public static final int tk_disk_aim=71;
        public static final int tk_popup_enter=72;
        public static final int tk_popup_exit=73;
        /**
         * tooltip_enter and abc_tooltip_enter are distinct constants, 74 and 11. Code that mixes
         * them up still compiles, because both are plain ints.
         */
        public static final int tooltip_enter=74;
        public static final int tooltip_exit=75;
        public static final int translate_dialog_in=76;
        public static final int translate_dialog_out=77;
        public static final int tw__accelerate_cubic=78;
        public static final int tw__slide_out=79;
        public static final int ucrop_loader_circle_path=80;
        public static final int ucrop_loader_circle_scale=81;
        public static final int update_app_window_in=82;
        /**
         * This is the last anim value, 83. array begins at 84, so appending a new anim entry with
         * value 84 would collide with DrawingLayerBorder unless array is renumbered too.
         */
        public static final int update_app_window_out=83;
    }
    /**
     * This group holds a gap-free run from 1229 to 1599, 371 entries, all in sorted order. It
     * shares no value with anim (1 to 83) or array (84 to 98), so any one of these ints names a
     * single entry.
     */
    public static final class attr {
        /**
         * The run begins at 1229, not at 1. Code that treats attr values as indexes from zero
         * would be off by 1229.
         */
        public static final int srlEnableLoadMoreWhenContentNotFull=1229;
        public static final int srlEnableNestedScrolling=1230;
        public static final int srlEnableOverScrollBounce=1231;
        public static final int srlEnableOverScrollDrag=1232;
        public static final int srlEnablePreviewInEditMode=1233;
        public static final int srlEnablePullToCloseTwoLevel=1234;
        public static final int srlEnablePureScrollMode=1235;
        public static final int srlEnableRefresh=1236;
        public static final int srlEnableScrollContentWhenLoaded=1237;
        public static final int srlEnableScrollContentWhenRefreshed=1238;
        public static final int srlEnableTwoLevel=1239;
        public static final int srlFinishDuration=1240;
        public static final int srlFixedFooterViewId=1241;
        public static final int srlFixedHeaderViewId=1242;
        public static final int srlFloorDuration=1243;
        public static final int srlFloorRage=1244;
        public static final int srlFooterHeight=1245;
        public static final int srlFooterInsetStart=1246;
        public static final int srlFooterMaxDragRate=1247;
        public static final int srlFooterTranslationViewId=1248;
        public static final int srlFooterTriggerRate=1249;
        public static final int srlHeaderHeight=1250;
        public static final int srlHeaderInsetStart=1251;
        public static final int srlHeaderMaxDragRate=1252;
        public static final int srlHeaderTranslationViewId=1253;
        public static final int srlHeaderTriggerRate=1254;
        public static final int srlMaxRage=1255;
        public static final int srlNormalColor=1256;
        public static final int srlPrimaryColor=1257;
        public static final int srlReboundDuration=1258;
        public static final int srlRefreshRage=1259;
        public static final int srlTextFailed=1260;
        public static final int srlTextFinish=1261;
        public static final int srlTextLoading=1262;
        public static final int srlTextNothing=1263;
        public static final int srlTextPulling=1264;
        public static final int srlTextRefreshing=1265;
        public static final int srlTextRelease=1266;
        public static final int srlTextSecondary=1267;
        public static final int srlTextSizeTime=1268;
        public static final int srlTextSizeTitle=1269;
        public static final int srlTextTimeMarginTop=1270;
        public static final int srlTextUpdate=1271;
        /**
         * Sorting is by raw character code, so stackFromEnd follows the srl names and comes before
         * the star names.
         */
        public static final int stackFromEnd=1272;
        public static final int staggered=1273;
        public static final int starCount=1274;
        public static final int starEmpty=1275;
        public static final int starFill=1276;
        public static final int starHalf=1277;
        public static final int starImageSize=1278;
        public static final int starPadding=1279;
        public static final int starStep=1280;
        /**
         * Uppercase letters sort before the underscore, and the underscore sorts before lowercase
         * letters. That is why starStep (1280) comes before star_paddingBT (1281), and
         * star_paddingRight (1282) before star_paddingleft (1283).
         */
        public static final int star_paddingBT=1281;
        public static final int star_paddingRight=1282;
        public static final int star_paddingleft=1283;
        public static final int star_padingTop=1284;
        public static final int star_text=1285;
        public static final int star_textColor=1286;
        public static final int star_textSize=1287;
        public static final int star_text_visibility=1288;
        public static final int startDelay=1289;
        public static final int startIconCheckable=1290;
        public static final int startIconContentDescription=1291;
        public static final int startIconDrawable=1292;
        public static final int startIconTint=1293;
        public static final int startIconTintMode=1294;
        public static final int start_drawable_padding=1295;
        public static final int start_drawable_src=1296;
        public static final int state_above_anchor=1297;
        public static final int state_collapsed=1298;
        public static final int state_collapsible=1299;
        public static final int state_dragged=1300;
        public static final int state_liftable=1301;
        public static final int state_lifted=1302;
        public static final int state_toggled_on=1303;
        public static final int statusBarBackground=1304;
        public static final int statusBarForeground=1305;
        public static final int statusBarScrim=1306;
        public static final int status_text_close=1307;
        public static final int status_text_color=1308;
        public static final int status_text_open=1309;
        public static final int status_text_size=1310;
        public static final int stepSize=1311;
        public static final int strokeColor=1312;
        public static final int strokeWidth=1313;
        public static final int subMenuArrow=1314;
        public static final int submitBackground=1315;
        public static final int subtitle=1316;
        public static final int subtitleTextAppearance=1317;
        public static final int subtitleTextColor=1318;
        public static final int subtitleTextStyle=1319;
        /**
         * The subtitle_ entries sit after subtitleTextStyle for the same reason: 'T' sorts before
         * '_'.
         */
        public static final int subtitle_left=1320;
        public static final int subtitle_maxLines=1321;
        public static final int subtitle_textColor=1322;
        public static final int subtitle_textSize=1323;
        public static final int subtitle_top=1324;
        public static final int suffixText=1325;
        public static final int suffixTextAppearance=1326;
        public static final int suffixTextColor=1327;
        public static final int suggestionRowLayout=1328;
        public static final int summary=1329;
        public static final int summaryOff=1330;
        public static final int summaryOn=1331;
        public static final int surface_type=1332;
        public static final int switchMinWidth=1333;
        public static final int switchPadding=1334;
        public static final int switchPreferenceCompatStyle=1335;
        public static final int switchPreferenceStyle=1336;
        public static final int switchStyle=1337;
        public static final int switchTextAppearance=1338;
        public static final int switchTextOff=1339;
        public static final int switchTextOn=1340;
        public static final int tabBackground=1341;
        public static final int tabContentStart=1342;
        public static final int tabGravity=1343;
        public static final int tabIconTint=1344;
        public static final int tabIconTintMode=1345;
        public static final int tabIndicator=1346;
        public static final int tabIndicatorAnimationDuration=1347;
        public static final int tabIndicatorColor=1348;
        public static final int tabIndicatorFullWidth=1349;
        public static final int tabIndicatorGravity=1350;
        public static final int tabIndicatorHeight=1351;
        public static final int tabInlineLabel=1352;
        public static final int tabMaxWidth=1353;
        public static final int tabMinWidth=1354;
        public static final int tabMode=1355;
        public static final int tabPadding=1356;
        public static final int tabPaddingBottom=1357;
        public static final int tabPaddingEnd=1358;
        public static final int tabPaddingStart=1359;
        public static final int tabPaddingTop=1360;
        public static final int tabRippleColor=1361;
        public static final int tabSelectedTextColor=1362;
        public static final int tabStyle=1363;
        public static final int tabTextAppearance=1364;
        public static final int tabTextColor=1365;
        public static final int tabUnboundedRipple=1366;
        /**
         * Names written in snake_case and camelCase sit side by side here, and they are all
         * separate constants.
         */
        public static final int tag_gravity=1367;
        public static final int targetClass=1368;
        public static final int targetId=1369;
        public static final int targetName=1370;
        public static final int telltales_tailColor=1371;
        public static final int telltales_tailScale=1372;
        public static final int telltales_velocityMode=1373;
        public static final int textAllCaps=1374;
        public static final int textAppearanceBody1=1375;
        public static final int textAppearanceBody2=1376;
        public static final int textAppearanceButton=1377;
        public static final int textAppearanceCaption=1378;
        public static final int textAppearanceHeadline1=1379;
        public static final int textAppearanceHeadline2=1380;
        public static final int textAppearanceHeadline3=1381;
        public static final int textAppearanceHeadline4=1382;
        public static final int textAppearanceHeadline5=1383;
        public static final int textAppearanceHeadline6=1384;
        public static final int textAppearanceLargePopupMenu=1385;
        public static final int textAppearanceLineHeightEnabled=1386;
        public static final int textAppearanceListItem=1387;
        public static final int textAppearanceListItemSecondary=1388;
        public static final int textAppearanceListItemSmall=1389;
        public static final int textAppearanceOverline=1390;
        public static final int textAppearancePopupMenuHeader=1391;
        public static final int textAppearanceSearchResultSubtitle=1392;
        public static final int textAppearanceSearchResultTitle=1393;
        public static final int textAppearanceSmallPopupMenu=1394;
        public static final int textAppearanceSubtitle1=1395;
        public static final int textAppearanceSubtitle2=1396;
        public static final int textColorAlertDialogListItem=1397;
        public static final int textColorError=1398;
        public static final int textColorSearchUrl=1399;
        public static final int textEndPadding=1400;
        public static final int textGradual=1401;
        public static final int textInputLayoutFocusedRectEnabled=1402;
        public static final int textInputStyle=1403;
        public static final int textLocale=1404;
        public static final int textStartPadding=1405;
        public static final int text_size=1406;
        public static final int text_title=1407;
        public static final int text_value=1408;
        /**
         * theme and themeLineHeight differ only in a suffix, and each has its own value, 1409 and
         * 1410.
         */
        public static final int theme=1409;
        public static final int themeLineHeight=1410;
        public static final int thickness=1411;
        public static final int third_arc_color=1412;
        public static final int third_arc_width=1413;
        public static final int thumbColor=1414;
        public static final int thumbElevation=1415;
        public static final int thumbRadius=1416;
        public static final int thumbTextPadding=1417;
        public static final int thumbTint=1418;
        public static final int thumbTintMode=1419;
        public static final int tickColor=1420;
        public static final int tickColorActive=1421;
        public static final int tickColorInactive=1422;
        public static final int tickMark=1423;
        public static final int tickMarkTint=1424;
        public static final int tickMarkTintMode=1425;
        public static final int tint=1426;
        public static final int tintMode=1427;
        /**
         * title (1428) and titleEnabled (1429) are distinct, and so are the twenty or so
         * title-prefixed names that follow.
         */
        public static final int title=1428;
        public static final int titleEnabled=1429;
        public static final int titleMargin=1430;
        public static final int titleMarginBottom=1431;
        public static final int titleMarginEnd=1432;
        public static final int titleMarginStart=1433;
        public static final int titleMarginTop=1434;
        public static final int titleMargins=1435;
        public static final int titleTextAppearance=1436;
        public static final int titleTextColor=1437;
        public static final int titleTextStyle=1438;
        public static final int title_bar_background=1439;
        public static final int title_bar_height=1440;
        public static final int title_bar_margin_bottom=1441;
        public static final int title_bar_margin_left=1442;
        public static final int title_bar_margin_right=1443;
        public static final int title_bar_margin_top=1444;
        public static final int title_bar_need_bottom_divider=1445;
        public static final int title_header=1446;
        public static final int title_height=1447;
        public static final int title_textColor=1448;
        public static final int title_textSize=1449;
        /**
         * Four names here differ only in letter case: title_text_Color=1450, title_text_Size=1451,
         * title_text_color=1452, title_text_size=1453. Java identifiers are case-sensitive, so all
         * four coexist. Making them match in case would cause a duplicate-field error. The
         * capitalised ones sort first because 'C' and 'S' come before 'c' and 's'.
         */
        public static final int title_text_Color=1450;
        public static final int title_text_Size=1451;
        /**
         * title_textColor (1448) is not the same constant as title_text_color (1452). Reading the
         * wrong one compiles without complaint.
         */
        public static final int title_text_color=1452;
        public static final int title_text_size=1453;
        public static final int toScene=1454;
        public static final int toggleOnClick=1455;
        public static final int toolbarId=1456;
        public static final int toolbarNavigationButtonStyle=1457;
        public static final int toolbarStyle=1458;
        public static final int tooltipForegroundColor=1459;
        public static final int tooltipFrameBackground=1460;
        public static final int tooltipStyle=1461;
        public static final int tooltipText=1462;
        public static final int top_divider=1463;
        public static final int top_divider_color=1464;
        public static final int top_divider_margin_left=1465;
        public static final int top_divider_margin_right=1466;
        public static final int touchAnchorId=1467;
        public static final int touchAnchorSide=1468;
        public static final int touchRegionId=1469;
        public static final int touch_move_height=1470;
        public static final int touch_target_height=1471;
        public static final int track=1472;
        public static final int trackColor=1473;
        public static final int trackColorActive=1474;
        public static final int trackColorInactive=1475;
        public static final int trackHeight=1476;
        public static final int trackTint=1477;
        public static final int trackTintMode=1478;
        public static final int transition=1479;
        public static final int transitionDisable=1480;
        public static final int transitionEasing=1481;
        public static final int transitionFlags=1482;
        public static final int transitionOrdering=1483;
        public static final int transitionPathRotate=1484;
        public static final int transitionShapeAppearance=1485;
        public static final int transitionVisibilityMode=1486;
        public static final int triggerId=1487;
        public static final int triggerReceiver=1488;
        public static final int triggerSlack=1489;
        /**
         * The tsb_ run covers 1490 to 1521, 32 entries. The names ending in _hide keep their
         * sorted slots after the names they extend.
         */
        public static final int tsb_clear_default_padding=1490;
        public static final int tsb_max=1491;
        public static final int tsb_min=1492;
        public static final int tsb_only_thumb_draggable=1493;
        public static final int tsb_progress=1494;
        public static final int tsb_progress_value_float=1495;
        public static final int tsb_r2l=1496;
        public static final int tsb_seek_smoothly=1497;
        public static final int tsb_show_thumb_text=1498;
        public static final int tsb_show_tick_marks_type=1499;
        public static final int tsb_show_tick_texts=1500;
        public static final int tsb_thumb_adjust_auto=1501;
        public static final int tsb_thumb_color=1502;
        public static final int tsb_thumb_drawable=1503;
        public static final int tsb_thumb_size=1504;
        public static final int tsb_thumb_text_color=1505;
        public static final int tsb_tick_marks_color=1506;
        public static final int tsb_tick_marks_drawable=1507;
        public static final int tsb_tick_marks_ends_hide=1508;
        public static final int tsb_tick_marks_size=1509;
        public static final int tsb_tick_marks_swept_hide=1510;
        public static final int tsb_tick_texts_array=1511;
        public static final int tsb_tick_texts_color=1512;
        public static final int tsb_tick_texts_size=1513;
        public static final int tsb_tick_texts_typeface=1514;
        public static final int tsb_ticks_count=1515;
        public static final int tsb_track_background_color=1516;
        public static final int tsb_track_background_size=1517;
        public static final int tsb_track_progress_color=1518;
        public static final int tsb_track_progress_size=1519;
        public static final int tsb_track_rounded_corners=1520;
        public static final int tsb_user_seekable=1521;
        public static final int ttcIndex=1522;
        /**
         * The tw__ names use a double underscore. Since '_' sorts after every letter, tw__ falls
         * after tsb_ and ttcIndex.
         */
        public static final int tw__action_color=1523;
        public static final int tw__action_highlight_color=1524;
        public static final int tw__container_bg_color=1525;
        public static final int tw__frame_layout_aspect_ratio=1526;
        public static final int tw__frame_layout_dimension_to_adjust=1527;
        public static final int tw__primary_text_color=1528;
        public static final int tw__tweet_actions_enabled=1529;
        public static final int tw__tweet_id=1530;
        public static final int tw__twitter_logo=1531;
        public static final int ucrop_artv_ratio_title=1532;
        public static final int ucrop_artv_ratio_x=1533;
        public static final int ucrop_artv_ratio_y=1534;
        public static final int ucrop_aspect_ratio_x=1535;
        public static final int ucrop_aspect_ratio_y=1536;
        public static final int ucrop_circle_dimmed_layer=1537;
        public static final int ucrop_dimmed_color=1538;
        public static final int ucrop_frame_color=1539;
        public static final int ucrop_frame_stroke_size=1540;
        public static final int ucrop_grid_color=1541;
        public static final int ucrop_grid_column_count=1542;
        public static final int ucrop_grid_row_count=1543;
        public static final int ucrop_grid_stroke_size=1544;
        public static final int ucrop_show_frame=1545;
        public static final int ucrop_show_grid=1546;
        public static final int ucrop_show_oval_crop_frame=1547;
        public static final int unplayed_color=1548;
        public static final int updatesContinuously=1549;
        public static final int useCompatPadding=1550;
        public static final int useMaterialThemeColors=1551;
        public static final int useSimpleSummaryProvider=1552;
        public static final int use_artwork=1553;
        public static final int use_controller=1554;
        /**
         * value (1555) and values (1561) are different constants. In between come the value_
         * names, whose case variants follow the same split as the title_text ones:
         * value_text_Color=1559 sorts before value_textColor=1557 would in plain alphabetical
         * order, but here the codes give value_hint_Color, value_textColor, value_textSize,
         * value_text_Color, value_text_Size.
         */
        public static final int value=1555;
        public static final int value_hint_Color=1556;
        public static final int value_textColor=1557;
        public static final int value_textSize=1558;
        public static final int value_text_Color=1559;
        public static final int value_text_Size=1560;
        public static final int values=1561;
        public static final int verticalOffset=1562;
        public static final int viewInflaterClass=1563;
        public static final int view_tag=1564;
        public static final int visibilityMode=1565;
        public static final int voiceIcon=1566;
        public static final int warmth=1567;
        public static final int waveDecay=1568;
        public static final int waveOffset=1569;
        public static final int wavePeriod=1570;
        public static final int waveShape=1571;
        public static final int waveVariesBy=1572;
        public static final int wheelCurtain=1573;
        public static final int wheelCurtainBorder=1574;
        public static final int wheelCurtainBorderColor=1575;
        public static final int wheelCurtainColor=1576;
        public static final int wheelCyclic=1577;
        /**
         * The wheelview_ names follow the camelCase wheel names because 'v' sorts after 'C'.
         */
        public static final int wheelview_dividerColor=1578;
        public static final int wheelview_dividerWidth=1579;
        public static final int wheelview_gravity=1580;
        public static final int wheelview_lineSpacingMultiplier=1581;
        public static final int wheelview_textColorCenter=1582;
        public static final int wheelview_textColorOut=1583;
        public static final int wheelview_textSize=1584;
        public static final int widgetLayout=1585;
        public static final int windowActionBar=1586;
        public static final int windowActionBarOverlay=1587;
        public static final int windowActionModeOverlay=1588;
        public static final int windowFixedHeightMajor=1589;
        public static final int windowFixedHeightMinor=1590;
        public static final int windowFixedWidthMajor=1591;
        public static final int windowFixedWidthMinor=1592;
        public static final int windowMinWidthMajor=1593;
        public static final int windowMinWidthMinor=1594;
        public static final int windowNoTitle=1595;
        public static final int yearSelectedStyle=1596;
        public static final int yearStyle=1597;
        public static final int yearTodayStyle=1598;
        /**
         * This is the last attr value, 1599. A new entry appended after it would take 1600, and an
         * entry inserted earlier would renumber everything below it.
         */
        public static final int zoomInSelectedItem=1599;
    }
}
