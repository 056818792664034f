package com.syvotix.classtool.pkg;

/**
 * Holds only int constants, grouped in nested classes named after Android resource types. Each
 * field is a constant variable in the Java sense: final, primitive and set from a literal. That
 * means any class using one copies the number into its own code at compile time. If a number here
 * changes, every user must be recompiled, or it keeps the old value without any error.
 */
public final class R2 {
  /**
   * Numbers in this class run from 1 to 92 with no gaps, one per field. Each field's value equals
   * its position in the list.
   */
  public static final class anim {
    /**
     * Nothing in this file reads these numbers. The only properties it sets up are that each one
     * is distinct and that they ascend.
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

    public static final int actionsheet_dialog_in=13;

    public static final int actionsheet_dialog_out=14;

    public static final int anim_marquee_in=15;

    public static final int anim_marquee_out=16;

    public static final int anim_motionevent_popup_window_bottom_left_in=17;

    public static final int anim_motionevent_popup_window_bottom_left_out=18;

    public static final int anim_motionevent_popup_window_bottom_right_in=19;

    public static final int anim_motionevent_popup_window_bottom_right_out=20;

    public static final int anim_motionevent_popup_window_top_left_in=21;

    public static final int anim_motionevent_popup_window_top_left_out=22;

    public static final int anim_motionevent_popup_window_top_right_in=23;

    public static final int anim_motionevent_popup_window_top_right_out=24;

    public static final int animation_bottom_to_top=25;

    public static final int animation_top_to_bottom=26;

    public static final int bottom_dialog_enter=27;

    public static final int bottom_dialog_exit=28;

    public static final int boxing_fade_in=29;

    public static final int boxing_fade_out=30;

    public static final int btn_checkbox_to_checked_box_inner_merged_animation=31;

    public static final int btn_checkbox_to_checked_box_outer_merged_animation=32;

    public static final int btn_checkbox_to_checked_icon_null_animation=33;

    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation=34;

    public static final int btn_checkbox_to_unchecked_check_path_merged_animation=35;

    public static final int btn_checkbox_to_unchecked_icon_null_animation=36;

    public static final int btn_radio_to_off_mtrl_dot_group_animation=37;

    public static final int btn_radio_to_off_mtrl_ring_outer_animation=38;

    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation=39;

    public static final int btn_radio_to_on_mtrl_dot_group_animation=40;

    public static final int btn_radio_to_on_mtrl_ring_outer_animation=41;

    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation=42;

    public static final int decelerate_cubic=43;

    public static final int design_bottom_sheet_slide_in=44;

    public static final int design_bottom_sheet_slide_out=45;

    public static final int design_snackbar_in=46;

    public static final int design_snackbar_out=47;

    public static final int fragment_close_enter=48;

    public static final int fragment_close_exit=49;

    public static final int fragment_fade_enter=50;

    public static final int fragment_fade_exit=51;

    public static final int fragment_fast_out_extra_slow_in=52;

    public static final int fragment_open_enter=53;

    public static final int fragment_open_exit=54;

    public static final int mtrl_bottom_sheet_slide_in=55;

    public static final int mtrl_bottom_sheet_slide_out=56;

    public static final int mtrl_card_lowers_interpolator=57;

    public static final int pickerview_dialog_scale_in=58;

    public static final int pickerview_dialog_scale_out=59;

    public static final int pickerview_slide_in_bottom=60;

    public static final int pickerview_slide_out_bottom=61;

    public static final int pophidden_anim=62;

    public static final int popshow_anim=63;

    public static final int popup_enter=64;

    public static final int popup_exit=65;

    public static final int push_bottom_in=66;

    public static final int push_bottom_out=67;

    public static final int right_dialog_enter=68;

    public static final int right_dialog_exit=69;

    public static final int right_in=70;

    public static final int right_out=71;

    public static final int rotation=72;

    public static final int rotation_image=73;

    public static final int scale_down=74;

    public static final int scale_up=75;

    public static final int tk_chat_button_hide_anim=76;

    public static final int tk_chat_button_show_anim=77;

    public static final int tk_chatpophide_anim=78;

    public static final int tk_chatpopshow_anim=79;

    public static final int tk_disk_aim=80;

    public static final int tk_popup_enter=81;

    public static final int tk_popup_exit=82;

    public static final int tooltip_enter=83;

    public static final int tooltip_exit=84;

    public static final int translate_dialog_in=85;

    public static final int translate_dialog_out=86;

    public static final int tw__accelerate_cubic=87;

    public static final int tw__slide_out=88;

    public static final int ucrop_loader_circle_path=89;

    public static final int ucrop_loader_circle_scale=90;

    public static final int update_app_window_in=91;

    public static final int update_app_window_out=92;
  }

  /**
   * Continues straight on from anim: anim ends at 92 and this class starts at 93. No number here
   * repeats one in anim.
   */
  public static final class array {
    /**
     * Names starting with an uppercase letter come first because ASCII uppercase letters sort
     * below lowercase ones. So DrawingLayerBorder and NewDrawingLayerBorder get 93 and 94, ahead
     * of canlendar_week_day at 95.
     */
    public static final int DrawingLayerBorder=93;

    public static final int NewDrawingLayerBorder=94;

    public static final int canlendar_week_day=95;

    public static final int class_window_network_states=96;

    public static final int color_seeds=97;

    /**
     * These three names differ only in suffix. They are separate constants with consecutive values
     * 98, 99 and 100, and one cannot stand in for another.
     */
    public static final int com_google_android_gms_fonts_certs=98;

    public static final int com_google_android_gms_fonts_certs_dev=99;

    public static final int com_google_android_gms_fonts_certs_prod=100;

    public static final int constellations=101;

    public static final int months=102;

    public static final int mycolors=103;

    public static final int photo_preview_menu=104;

    public static final int photo_preview_menu_trans=105;

    public static final int preloaded_fonts=106;

    public static final int tool_window_popup_font_size=107;
  }

  /**
   * Unlike the earlier classes, this one does not follow on directly: array ends at 107 and this
   * class starts at 1312. The numbers 108 through 1311 are not used anywhere in this file.
   */
  public static final class attr {
    /**
     * The same ASCII ordering holds here. Every srl-prefixed name sorts before stackFromEnd
     * because 'r' sorts below 't', so the srl group ends at 1344 and stackFromEnd takes 1345.
     */
    public static final int srlEnableTwoLevel=1312;

    public static final int srlFinishDuration=1313;

    public static final int srlFixedFooterViewId=1314;

    public static final int srlFixedHeaderViewId=1315;

    public static final int srlFloorDuration=1316;

    public static final int srlFloorRage=1317;

    public static final int srlFooterHeight=1318;

    public static final int srlFooterInsetStart=1319;

    public static final int srlFooterMaxDragRate=1320;

    public static final int srlFooterTranslationViewId=1321;

    public static final int srlFooterTriggerRate=1322;

    public static final int srlHeaderHeight=1323;

    public static final int srlHeaderInsetStart=1324;

    public static final int srlHeaderMaxDragRate=1325;

    public static final int srlHeaderTranslationViewId=1326;

    public static final int srlHeaderTriggerRate=1327;

    public static final int srlMaxRage=1328;

    public static final int srlNormalColor=1329;

    public static final int srlPrimaryColor=1330;

    public static final int srlReboundDuration=1331;

    public static final int srlRefreshRage=1332;

    public static final int srlTextFailed=1333;

    public static final int srlTextFinish=1334;

    public static final int srlTextLoading=1335;

    public static final int srlTextNothing=1336;

    public static final int srlTextPulling=1337;

    public static final int srlTextRefreshing=1338;

    public static final int srlTextRelease=1339;

    public static final int srlTextSecondary=1340;

    public static final int srlTextSizeTime=1341;

    public static final int srlTextSizeTitle=1342;

    public static final int srlTextTimeMarginTop=1343;

    public static final int srlTextUpdate=1344;

    /**
     * stackFromEnd, staggered and starCount follow each other because 'c' < 'g' < 'r' at the third
     * letter. Each one's value is exactly one above the previous field.
     */
    public static final int stackFromEnd=1345;

    public static final int staggered=1346;

    public static final int starCount=1347;

    public static final int starEmpty=1348;

    public static final int starFill=1349;

    public static final int starHalf=1350;

    public static final int starImageSize=1351;

    public static final int starPadding=1352;

    public static final int starStep=1353;

    /**
     * star_paddingBT comes after starStep because '_' (95) sorts above 'S' (83) in ASCII. That is
     * why every underscore-joined star_ name sits after the camel-case star names.
     */
    public static final int star_paddingBT=1354;

    public static final int star_paddingRight=1355;

    public static final int star_paddingleft=1356;

    public static final int star_padingTop=1357;

    public static final int star_text=1358;

    public static final int star_textColor=1359;

    public static final int star_textSize=1360;

    public static final int star_text_visibility=1361;

    public static final int startDelay=1362;

    public static final int startIconCheckable=1363;

    public static final int startIconContentDescription=1364;

    public static final int startIconDrawable=1365;

    public static final int startIconTint=1366;

    public static final int startIconTintMode=1367;

    public static final int start_drawable_padding=1368;

    public static final int start_drawable_src=1369;

    public static final int state_above_anchor=1370;

    public static final int state_collapsed=1371;

    public static final int state_collapsible=1372;

    public static final int state_dragged=1373;

    public static final int state_liftable=1374;

    public static final int state_lifted=1375;

    public static final int state_toggled_on=1376;

    public static final int statusBarBackground=1377;

    public static final int statusBarForeground=1378;

    public static final int statusBarScrim=1379;

    public static final int status_text_close=1380;

    public static final int status_text_color=1381;

    public static final int status_text_open=1382;

    public static final int status_text_size=1383;

    public static final int stepSize=1384;

    public static final int strokeColor=1385;

    public static final int strokeWidth=1386;

    public static final int subMenuArrow=1387;

    public static final int submitBackground=1388;

    public static final int subtitle=1389;

    public static final int subtitleTextAppearance=1390;

    public static final int subtitleTextColor=1391;

    public static final int subtitleTextStyle=1392;

    public static final int subtitle_left=1393;

    public static final int subtitle_maxLines=1394;

    public static final int subtitle_textColor=1395;

    public static final int subtitle_textSize=1396;

    public static final int subtitle_top=1397;

    public static final int suffixText=1398;

    public static final int suffixTextAppearance=1399;

    public static final int suffixTextColor=1400;

    public static final int suggestionRowLayout=1401;

    public static final int summary=1402;

    public static final int summaryOff=1403;

    public static final int summaryOn=1404;

    public static final int surface_type=1405;

    public static final int switchMinWidth=1406;

    public static final int switchPadding=1407;

    public static final int switchPreferenceCompatStyle=1408;

    public static final int switchPreferenceStyle=1409;

    public static final int switchStyle=1410;

    public static final int switchTextAppearance=1411;

    public static final int switchTextOff=1412;

    public static final int switchTextOn=1413;

    public static final int tabBackground=1414;

    public static final int tabContentStart=1415;

    public static final int tabGravity=1416;

    public static final int tabIconTint=1417;

    public static final int tabIconTintMode=1418;

    public static final int tabIndicator=1419;

    public static final int tabIndicatorAnimationDuration=1420;

    public static final int tabIndicatorColor=1421;

    public static final int tabIndicatorFullWidth=1422;

    public static final int tabIndicatorGravity=1423;

    public static final int tabIndicatorHeight=1424;

    public static final int tabInlineLabel=1425;

    public static final int tabMaxWidth=1426;

    public static final int tabMinWidth=1427;

    public static final int tabMode=1428;

    public static final int tabPadding=1429;

    public static final int tabPaddingBottom=1430;

    public static final int tabPaddingEnd=1431;

    public static final int tabPaddingStart=1432;

    public static final int tabPaddingTop=1433;

    public static final int tabRippleColor=1434;

    public static final int tabSelectedTextColor=1435;

    public static final int tabStyle=1436;

    public static final int tabTextAppearance=1437;

    public static final int tabTextColor=1438;

    public static final int tabUnboundedRipple=1439;

    public static final int tag_gravity=1440;

    public static final int targetClass=1441;

    public static final int targetId=1442;

    public static final int targetName=1443;

    public static final int telltales_tailColor=1444;

    public static final int telltales_tailScale=1445;

    public static final int telltales_velocityMode=1446;

    public static final int textAllCaps=1447;

    public static final int textAppearanceBody1=1448;

    public static final int textAppearanceBody2=1449;

    public static final int textAppearanceButton=1450;

    public static final int textAppearanceCaption=1451;

    public static final int textAppearanceHeadline1=1452;

    public static final int textAppearanceHeadline2=1453;

    public static final int textAppearanceHeadline3=1454;

    public static final int textAppearanceHeadline4=1455;

    public static final int textAppearanceHeadline5=1456;

    public static final int textAppearanceHeadline6=1457;

    public static final int textAppearanceLargePopupMenu=1458;

    public static final int textAppearanceLineHeightEnabled=1459;

    public static final int textAppearanceListItem=1460;

    public static final int textAppearanceListItemSecondary=1461;

    public static final int textAppearanceListItemSmall=1462;

    public static final int textAppearanceOverline=1463;

    public static final int textAppearancePopupMenuHeader=1464;

    public static final int textAppearanceSearchResultSubtitle=1465;

    public static final int textAppearanceSearchResultTitle=1466;

    public static final int textAppearanceSmallPopupMenu=1467;

    public static final int textAppearanceSubtitle1=1468;

    public static final int textAppearanceSubtitle2=1469;

    public static final int textColorAlertDialogListItem=1470;

    public static final int textColorError=1471;

    public static final int textColorSearchUrl=1472;

    public static final int textEndPadding=1473;

    public static final int textGradual=1474;

    public static final int textInputLayoutFocusedRectEnabled=1475;

    public static final int textInputStyle=1476;

    public static final int textLocale=1477;

    public static final int textStartPadding=1478;

    public static final int text_size=1479;

    public static final int text_title=1480;

    public static final int text_value=1481;

    public static final int theme=1482;

    public static final int themeLineHeight=1483;

    public static final int thickness=1484;

    public static final int third_arc_color=1485;

    public static final int third_arc_width=1486;

    public static final int thumbColor=1487;

    public static final int thumbElevation=1488;

    public static final int thumbRadius=1489;

    public static final int thumbTextPadding=1490;

    public static final int thumbTint=1491;

    public static final int thumbTintMode=1492;

    public static final int tickColor=1493;

    public static final int tickColorActive=1494;

    public static final int tickColorInactive=1495;

    public static final int tickMark=1496;

    public static final int tickMarkTint=1497;

    public static final int tickMarkTintMode=1498;

    public static final int tint=1499;

    public static final int tintMode=1500;

    public static final int title=1501;

    public static final int titleColor=1502;

    public static final int titleEnabled=1503;

    public static final int titleMargin=1504;

    public static final int titleMarginBottom=1505;

    public static final int titleMarginEnd=1506;

    public static final int titleMarginStart=1507;

    public static final int titleMarginTop=1508;

    public static final int titleMargins=1509;

    public static final int titleSize=1510;

    /**
     * titleTextAppearance, titleTextColor and titleTextStyle take 1511 to 1513. The
     * underscore-joined title_ names follow from 1514, for the same '_' above uppercase reason.
     */
    public static final int titleTextAppearance=1511;

    public static final int titleTextColor=1512;

    public static final int titleTextStyle=1513;

    public static final int title_bar_background=1514;

    public static final int title_bar_height=1515;

    public static final int title_bar_margin_bottom=1516;

    public static final int title_bar_margin_left=1517;

    public static final int title_bar_margin_right=1518;

    public static final int title_bar_margin_top=1519;

    public static final int title_bar_need_bottom_divider=1520;

    public static final int title_header=1521;

    public static final int title_height=1522;

    public static final int title_textColor=1523;

    public static final int title_textSize=1524;

    /**
     * Java identifiers are case-sensitive, so title_text_Color (1525), title_text_color (1527) and
     * title_textColor (1523) are three separate constants. A caller gets a different number
     * depending on which spelling it uses.
     */
    public static final int title_text_Color=1525;

    public static final int title_text_Size=1526;

    /**
     * Differs from title_text_Color only in letter case, and holds a different value, 1527 rather
     * than 1525. Swapping one spelling for the other in a caller changes the number that gets
     * compiled in.
     */
    public static final int title_text_color=1527;

    public static final int title_text_size=1528;

    public static final int toScene=1529;

    public static final int toggleOnClick=1530;

    public static final int toolbarId=1531;

    public static final int toolbarNavigationButtonStyle=1532;

    public static final int toolbarStyle=1533;

    public static final int tooltipForegroundColor=1534;

    public static final int tooltipFrameBackground=1535;

    public static final int tooltipStyle=1536;

    public static final int tooltipText=1537;

    public static final int top_divider=1538;

    public static final int top_divider_color=1539;

    public static final int top_divider_margin_left=1540;

    public static final int top_divider_margin_right=1541;

    public static final int touchAnchorId=1542;

    public static final int touchAnchorSide=1543;

    public static final int touchRegionId=1544;

    public static final int touch_move_height=1545;

    public static final int touch_target_height=1546;

    public static final int track=1547;

    public static final int trackColor=1548;

    public static final int trackColorActive=1549;

    public static final int trackColorInactive=1550;

    public static final int trackHeight=1551;

    public static final int trackTint=1552;

    public static final int trackTintMode=1553;

    public static final int transition=1554;

    public static final int transitionDisable=1555;

    public static final int transitionEasing=1556;

    public static final int transitionFlags=1557;

    public static final int transitionOrdering=1558;

    public static final int transitionPathRotate=1559;

    public static final int transitionShapeAppearance=1560;

    public static final int transitionVisibilityMode=1561;

    public static final int triggerId=1562;

    public static final int triggerReceiver=1563;

    public static final int triggerSlack=1564;

    public static final int tsb_clear_default_padding=1565;

    public static final int tsb_max=1566;

    public static final int tsb_min=1567;

    public static final int tsb_only_thumb_draggable=1568;

    public static final int tsb_progress=1569;

    public static final int tsb_progress_value_float=1570;

    public static final int tsb_r2l=1571;

    public static final int tsb_seek_smoothly=1572;

    public static final int tsb_show_thumb_text=1573;

    public static final int tsb_show_tick_marks_type=1574;

    public static final int tsb_show_tick_texts=1575;

    public static final int tsb_thumb_adjust_auto=1576;

    public static final int tsb_thumb_color=1577;

    public static final int tsb_thumb_drawable=1578;

    public static final int tsb_thumb_size=1579;

    public static final int tsb_thumb_text_color=1580;

    public static final int tsb_tick_marks_color=1581;

    public static final int tsb_tick_marks_drawable=1582;

    public static final int tsb_tick_marks_ends_hide=1583;

    public static final int tsb_tick_marks_size=1584;

    public static final int tsb_tick_marks_swept_hide=1585;

    public static final int tsb_tick_texts_array=1586;

    public static final int tsb_tick_texts_color=1587;

    public static final int tsb_tick_texts_size=1588;

    public static final int tsb_tick_texts_typeface=1589;

    public static final int tsb_ticks_count=1590;

    public static final int tsb_track_background_color=1591;

    public static final int tsb_track_background_size=1592;

    public static final int tsb_track_progress_color=1593;

    public static final int tsb_track_progress_size=1594;

    public static final int tsb_track_rounded_corners=1595;

    public static final int tsb_user_seekable=1596;

    public static final int ttcIndex=1597;

    public static final int tw__action_color=1598;

    public static final int tw__action_highlight_color=1599;

    public static final int tw__container_bg_color=1600;

    public static final int tw__frame_layout_aspect_ratio=1601;

    public static final int tw__frame_layout_dimension_to_adjust=1602;

    public static final int tw__primary_text_color=1603;

    public static final int tw__tweet_actions_enabled=1604;

    public static final int tw__tweet_id=1605;

    public static final int tw__twitter_logo=1606;

    public static final int ucrop_artv_ratio_title=1607;

    public static final int ucrop_artv_ratio_x=1608;

    public static final int ucrop_artv_ratio_y=1609;

    public static final int ucrop_aspect_ratio_x=1610;

    public static final int ucrop_aspect_ratio_y=1611;

    public static final int ucrop_circle_dimmed_layer=1612;

    public static final int ucrop_dimmed_color=1613;

    public static final int ucrop_frame_color=1614;

    public static final int ucrop_frame_stroke_size=1615;

    public static final int ucrop_grid_color=1616;

    public static final int ucrop_grid_column_count=1617;

    public static final int ucrop_grid_row_count=1618;

    public static final int ucrop_grid_stroke_size=1619;

    public static final int ucrop_show_frame=1620;

    public static final int ucrop_show_grid=1621;

    public static final int ucrop_show_oval_crop_frame=1622;

    public static final int unplayed_color=1623;

    public static final int updatesContinuously=1624;

    public static final int useCompatPadding=1625;

    public static final int useMaterialThemeColors=1626;

    public static final int useSimpleSummaryProvider=1627;

    public static final int use_artwork=1628;

    public static final int use_controller=1629;

    public static final int value=1630;

    /**
     * value_hint_Color, value_textColor, value_text_Color and value_text_Size are four different
     * names with four different numbers, 1631 to 1635 with value_textSize in between. Names that
     * look alike do not share a value.
     */
    public static final int value_hint_Color=1631;

    public static final int value_textColor=1632;

    public static final int value_textSize=1633;

    /**
     * value_text_Color (1634) sorts after value_textSize (1633) because '_' sorts above 'S'. It is
     * also distinct from value_textColor at 1632.
     */
    public static final int value_text_Color=1634;

    public static final int value_text_Size=1635;

    public static final int values=1636;

    public static final int verticalOffset=1637;

    public static final int viewInflaterClass=1638;

    public static final int view_tag=1639;

    public static final int visibilityMode=1640;

    public static final int voiceIcon=1641;

    public static final int warmth=1642;

    public static final int waveDecay=1643;

    public static final int waveOffset=1644;

    public static final int wavePeriod=1645;

    public static final int waveShape=1646;

    public static final int waveVariesBy=1647;

    public static final int wheelCurtain=1648;

    public static final int wheelCurtainBorder=1649;

    public static final int wheelCurtainBorderColor=1650;

    public static final int wheelCurtainColor=1651;

    public static final int wheelCyclic=1652;

    public static final int wheelview_dividerColor=1653;

    public static final int wheelview_dividerWidth=1654;

    public static final int wheelview_gravity=1655;

    public static final int wheelview_lineSpacingMultiplier=1656;

    public static final int wheelview_textColorCenter=1657;

    public static final int wheelview_textColorOut=1658;

    public static final int wheelview_textSize=1659;

    public static final int widgetLayout=1660;

    public static final int windowActionBar=1661;

    public static final int windowActionBarOverlay=1662;

    public static final int windowActionModeOverlay=1663;

    public static final int windowFixedHeightMajor=1664;

    public static final int windowFixedHeightMinor=1665;

    public static final int windowFixedWidthMajor=1666;

    public static final int windowFixedWidthMinor=1667;

    public static final int windowMinWidthMajor=1668;

    public static final int windowMinWidthMinor=1669;

    public static final int windowNoTitle=1670;

    public static final int yearSelectedStyle=1671;

    public static final int yearStyle=1672;

    public static final int yearTodayStyle=1673;

    /**
     * Last constant in this class and the highest number in the file. Any new field added after it
     * in sorted order would take 1675 to keep the run unbroken.
     */
    public static final int zoomInSelectedItem=1674;
  }
}
