package com.syvotix.obnovex;

/**
 * Holds only int constants, all of them compile-time constants. Java copies such values into every
 * class that reads them. A changed value reaches callers only when those callers are recompiled
 * too. The same property lets these fields serve as switch case labels and annotation arguments.
 */
public final class R2 {

    /**
     * Every value here is unique. Together the two runs cover 10652 to 11047 with no gaps: 396
     * names for 396 numbers. Keep values distinct. If two fields shared a number, a switch that
     * lists both as case labels would fail to compile. Any lookup keyed by the number would also
     * stop telling those names apart.
     */
    public static final class string {
        
		/**
		 * This run goes from 11007 to 11047 and continues straight on from ssl_fail = 11006 at the
		 * end of the block. Across both runs, numeric order equals name order, compared character
		 * by character by code. For example, ssl_fail (11006) sorts before start_download (11007)
		 * because 's' is lower than 't'. A name inserted in that order without renumbering its
		 * neighbours breaks the pattern.
		 */
		public static final int start_download = 11007;
		public static final int start_recording = 11008;
		public static final int start_reload = 11009;
		public static final int status_bar_notification_info_overflow = 11010;
		public static final int step_down = 11011;
		public static final int step_up = 11012;
		public static final int stop_recording = 11013;
		public static final int storage_permission_prompt = 11014;
		public static final int storage_permission_prompt_desc = 11015;
		public static final int storge_hint = 11016;
		public static final int str_china = 11017;
		public static final int stu_background = 11018;
		public static final int student = 11019;
		public static final int student_all = 11020;
		public static final int student_not_absent = 11021;
		public static final int submit = 11022;
		public static final int summary_collapsed_preference_list = 11023;
		public static final int sure = 11024;
		public static final int sure_delect_file_media = 11025;
		public static final int sure_get_out_the_people = 11026;
		public static final int swipe_left_to_hide_chat = 11027;
		public static final int switchover_discussionGroup = 11028;
		public static final int switchover_room = 11029;
		public static final int sync_student = 11030;
		public static final int t_selectpicture = 11031;
		public static final int t_uploadphoto = 11032;
		public static final int take_photo = 11033;
		public static final int task_revoked = 11034;
		public static final int task_shielded = 11035;
		public static final int tea_background = 11036;
		public static final int teacher = 11037;
		public static final int teacher_allowed_all_the_students_to_turn_the_page = 11038;
		public static final int teacher_forbids_all_the_students_to_turn_the_page = 11039;
		public static final int teacherinviteaudio = 11040;
		public static final int teacherinvitevideo = 11041;
		public static final int ten_month = 11042;
		public static final int th_only_audio = 11043;
		public static final int the_lesson_is_not_begin = 11044;
		public static final int the_room_is_full = 11045;
		public static final int the_user_is_forbid_speak = 11046;
		public static final int there_is_no_teacher_disable_covideo = 11047;
		/**
		 * The second run starts here at 10652 and ends with ssl_fail = 11006. It is listed after
		 * the 11007 run, so reading down the file does not give ascending numbers. Sort by value
		 * before assuming a neighbour's number.
		 */
		public static final int send_empty_question_max_warn = 10652;
		public static final int send_empty_question_short_warn = 10653;
		public static final int send_gift = 10654;
		public static final int send_gift_all = 10655;
		public static final int send_photo = 10656;
		/**
		 * The serverReturnedErrorCode_ suffixes are ordered as text, not as numbers. That is why
		 * _1, _100, _10001, _10005 and _10006 come before _102. The value cannot be computed from
		 * the suffix. _1 is 10657, but _100 is 10658, not 10657 plus 99. Code that maps a server
		 * code to one of these fields has to name each field, or build the name and look it up.
		 * Offset arithmetic does not work.
		 */
		public static final int serverReturnedErrorCode_1 = 10657;
		public static final int serverReturnedErrorCode_100 = 10658;
		public static final int serverReturnedErrorCode_10001 = 10659;
		public static final int serverReturnedErrorCode_10005 = 10660;
		public static final int serverReturnedErrorCode_10006 = 10661;
		public static final int serverReturnedErrorCode_102 = 10662;
		public static final int serverReturnedErrorCode_1021 = 10663;
		public static final int serverReturnedErrorCode_1022 = 10664;
		public static final int serverReturnedErrorCode_1023 = 10665;
		public static final int serverReturnedErrorCode_1024 = 10666;
		public static final int serverReturnedErrorCode_1025 = 10667;
		public static final int serverReturnedErrorCode_1026 = 10668;
		public static final int serverReturnedErrorCode_1027 = 10669;
		public static final int serverReturnedErrorCode_1028 = 10670;
		public static final int serverReturnedErrorCode_1029 = 10671;
		public static final int serverReturnedErrorCode_103 = 10672;
		public static final int serverReturnedErrorCode_104 = 10673;
		public static final int serverReturnedErrorCode_1041 = 10674;
		public static final int serverReturnedErrorCode_10410 = 10675;
		public static final int serverReturnedErrorCode_10411 = 10676;
		public static final int serverReturnedErrorCode_10412 = 10677;
		public static final int serverReturnedErrorCode_10413 = 10678;
		/**
		 * _104131 = 10679 sits between _10413 (10678) and _10414 (10680). Text order puts "104131"
		 * after its prefix "10413" and before "10414". Numerically it would be far past _10438.
		 */
		public static final int serverReturnedErrorCode_104131 = 10679;
		public static final int serverReturnedErrorCode_10414 = 10680;
		public static final int serverReturnedErrorCode_10415 = 10681;
		public static final int serverReturnedErrorCode_10416 = 10682;
		public static final int serverReturnedErrorCode_10417 = 10683;
		public static final int serverReturnedErrorCode_10418 = 10684;
		public static final int serverReturnedErrorCode_10419 = 10685;
		public static final int serverReturnedErrorCode_1042 = 10686;
		public static final int serverReturnedErrorCode_10420 = 10687;
		public static final int serverReturnedErrorCode_10421 = 10688;
		public static final int serverReturnedErrorCode_10422 = 10689;
		public static final int serverReturnedErrorCode_10423 = 10690;
		public static final int serverReturnedErrorCode_10424 = 10691;
		public static final int serverReturnedErrorCode_10425 = 10692;
		public static final int serverReturnedErrorCode_10426 = 10693;
		public static final int serverReturnedErrorCode_10427 = 10694;
		public static final int serverReturnedErrorCode_10428 = 10695;
		public static final int serverReturnedErrorCode_10429 = 10696;
		public static final int serverReturnedErrorCode_1043 = 10697;
		public static final int serverReturnedErrorCode_10431 = 10698;
		public static final int serverReturnedErrorCode_10432 = 10699;
		public static final int serverReturnedErrorCode_10433 = 10700;
		public static final int serverReturnedErrorCode_10434 = 10701;
		public static final int serverReturnedErrorCode_10435 = 10702;
		public static final int serverReturnedErrorCode_10436 = 10703;
		public static final int serverReturnedErrorCode_10437 = 10704;
		public static final int serverReturnedErrorCode_10438 = 10705;
		public static final int serverReturnedErrorCode_1044 = 10706;
		public static final int serverReturnedErrorCode_1045 = 10707;
		public static final int serverReturnedErrorCode_1046 = 10708;
		public static final int serverReturnedErrorCode_1047 = 10709;
		public static final int serverReturnedErrorCode_1048 = 10710;
		public static final int serverReturnedErrorCode_1049 = 10711;
		public static final int serverReturnedErrorCode_106 = 10712;
		public static final int serverReturnedErrorCode_107 = 10713;
		public static final int serverReturnedErrorCode_108 = 10714;
		public static final int serverReturnedErrorCode_109 = 10715;
		public static final int serverReturnedErrorCode_111 = 10716;
		public static final int serverReturnedErrorCode_113 = 10717;
		public static final int serverReturnedErrorCode_114 = 10718;
		public static final int serverReturnedErrorCode_115 = 10719;
		public static final int serverReturnedErrorCode_116 = 10720;
		public static final int serverReturnedErrorCode_117 = 10721;
		public static final int serverReturnedErrorCode_119 = 10722;
		public static final int serverReturnedErrorCode_120 = 10723;
		public static final int serverReturnedErrorCode_121 = 10724;
		public static final int serverReturnedErrorCode_124 = 10725;
		public static final int serverReturnedErrorCode_125 = 10726;
		public static final int serverReturnedErrorCode_128 = 10727;
		public static final int serverReturnedErrorCode_129 = 10728;
		public static final int serverReturnedErrorCode_130 = 10729;
		public static final int serverReturnedErrorCode_134 = 10730;
		public static final int serverReturnedErrorCode_136 = 10731;
		public static final int serverReturnedErrorCode_139 = 10732;
		public static final int serverReturnedErrorCode_140 = 10733;
		public static final int serverReturnedErrorCode_142 = 10734;
		public static final int serverReturnedErrorCode_143 = 10735;
		public static final int serverReturnedErrorCode_144 = 10736;
		public static final int serverReturnedErrorCode_145 = 10737;
		public static final int serverReturnedErrorCode_147 = 10738;
		public static final int serverReturnedErrorCode_149 = 10739;
		public static final int serverReturnedErrorCode_151 = 10740;
		public static final int serverReturnedErrorCode_152 = 10741;
		public static final int serverReturnedErrorCode_153 = 10742;
		public static final int serverReturnedErrorCode_154 = 10743;
		public static final int serverReturnedErrorCode_157 = 10744;
		public static final int serverReturnedErrorCode_158 = 10745;
		public static final int serverReturnedErrorCode_160 = 10746;
		public static final int serverReturnedErrorCode_161 = 10747;
		public static final int serverReturnedErrorCode_162 = 10748;
		public static final int serverReturnedErrorCode_163 = 10749;
		public static final int serverReturnedErrorCode_164 = 10750;
		public static final int serverReturnedErrorCode_165 = 10751;
		public static final int serverReturnedErrorCode_166 = 10752;
		public static final int serverReturnedErrorCode_168 = 10753;
		public static final int serverReturnedErrorCode_172 = 10754;
		public static final int serverReturnedErrorCode_173 = 10755;
		public static final int serverReturnedErrorCode_193 = 10756;
		/**
		 * Variant names follow their base name at once: _193 = 10756, _193_other = 10757, then
		 * _194 = 10758. The same pattern holds for _4008_join_collection after _4008, _620_sdk
		 * after _620, and _103_sdk in the serverUserReturnedErrorCode_ group.
		 */
		public static final int serverReturnedErrorCode_193_other = 10757;
		public static final int serverReturnedErrorCode_194 = 10758;
		public static final int serverReturnedErrorCode_195 = 10759;
		public static final int serverReturnedErrorCode_196 = 10760;
		public static final int serverReturnedErrorCode_197 = 10761;
		public static final int serverReturnedErrorCode_198 = 10762;
		public static final int serverReturnedErrorCode_199 = 10763;
		public static final int serverReturnedErrorCode_200 = 10764;
		public static final int serverReturnedErrorCode_2001 = 10765;
		public static final int serverReturnedErrorCode_2004 = 10766;
		public static final int serverReturnedErrorCode_2005 = 10767;
		public static final int serverReturnedErrorCode_2006 = 10768;
		public static final int serverReturnedErrorCode_2007 = 10769;
		public static final int serverReturnedErrorCode_201 = 10770;
		public static final int serverReturnedErrorCode_2011 = 10771;
		public static final int serverReturnedErrorCode_2012 = 10772;
		public static final int serverReturnedErrorCode_2014 = 10773;
		public static final int serverReturnedErrorCode_2015 = 10774;
		public static final int serverReturnedErrorCode_2016 = 10775;
		public static final int serverReturnedErrorCode_2017 = 10776;
		public static final int serverReturnedErrorCode_202 = 10777;
		public static final int serverReturnedErrorCode_203 = 10778;
		public static final int serverReturnedErrorCode_204 = 10779;
		public static final int serverReturnedErrorCode_205 = 10780;
		public static final int serverReturnedErrorCode_206 = 10781;
		public static final int serverReturnedErrorCode_207 = 10782;
		public static final int serverReturnedErrorCode_208 = 10783;
		public static final int serverReturnedErrorCode_209 = 10784;
		public static final int serverReturnedErrorCode_210 = 10785;
		public static final int serverReturnedErrorCode_211 = 10786;
		public static final int serverReturnedErrorCode_212 = 10787;
		public static final int serverReturnedErrorCode_215 = 10788;
		public static final int serverReturnedErrorCode_216 = 10789;
		public static final int serverReturnedErrorCode_217 = 10790;
		public static final int serverReturnedErrorCode_218 = 10791;
		public static final int serverReturnedErrorCode_219 = 10792;
		public static final int serverReturnedErrorCode_220 = 10793;
		public static final int serverReturnedErrorCode_221 = 10794;
		public static final int serverReturnedErrorCode_222 = 10795;
		public static final int serverReturnedErrorCode_223 = 10796;
		public static final int serverReturnedErrorCode_233 = 10797;
		public static final int serverReturnedErrorCode_268 = 10798;
		public static final int serverReturnedErrorCode_285 = 10799;
		public static final int serverReturnedErrorCode_286 = 10800;
		public static final int serverReturnedErrorCode_287 = 10801;
		public static final int serverReturnedErrorCode_289 = 10802;
		public static final int serverReturnedErrorCode_290 = 10803;
		public static final int serverReturnedErrorCode_291 = 10804;
		public static final int serverReturnedErrorCode_292 = 10805;
		public static final int serverReturnedErrorCode_293 = 10806;
		public static final int serverReturnedErrorCode_294 = 10807;
		public static final int serverReturnedErrorCode_295 = 10808;
		public static final int serverReturnedErrorCode_296 = 10809;
		public static final int serverReturnedErrorCode_297 = 10810;
		public static final int serverReturnedErrorCode_298 = 10811;
		public static final int serverReturnedErrorCode_299 = 10812;
		public static final int serverReturnedErrorCode_300 = 10813;
		public static final int serverReturnedErrorCode_301 = 10814;
		public static final int serverReturnedErrorCode_302 = 10815;
		public static final int serverReturnedErrorCode_303 = 10816;
		public static final int serverReturnedErrorCode_304 = 10817;
		public static final int serverReturnedErrorCode_305 = 10818;
		public static final int serverReturnedErrorCode_306 = 10819;
		public static final int serverReturnedErrorCode_307 = 10820;
		public static final int serverReturnedErrorCode_308 = 10821;
		public static final int serverReturnedErrorCode_309 = 10822;
		public static final int serverReturnedErrorCode_315 = 10823;
		public static final int serverReturnedErrorCode_316 = 10824;
		public static final int serverReturnedErrorCode_317 = 10825;
		public static final int serverReturnedErrorCode_324 = 10826;
		public static final int serverReturnedErrorCode_328 = 10827;
		public static final int serverReturnedErrorCode_329 = 10828;
		public static final int serverReturnedErrorCode_345 = 10829;
		public static final int serverReturnedErrorCode_347 = 10830;
		public static final int serverReturnedErrorCode_348 = 10831;
		public static final int serverReturnedErrorCode_349 = 10832;
		public static final int serverReturnedErrorCode_350 = 10833;
		public static final int serverReturnedErrorCode_360 = 10834;
		public static final int serverReturnedErrorCode_361 = 10835;
		public static final int serverReturnedErrorCode_367 = 10836;
		public static final int serverReturnedErrorCode_368 = 10837;
		public static final int serverReturnedErrorCode_383 = 10838;
		public static final int serverReturnedErrorCode_385 = 10839;
		public static final int serverReturnedErrorCode_387 = 10840;
		public static final int serverReturnedErrorCode_390 = 10841;
		public static final int serverReturnedErrorCode_4001 = 10842;
		public static final int serverReturnedErrorCode_4002 = 10843;
		public static final int serverReturnedErrorCode_4003 = 10844;
		public static final int serverReturnedErrorCode_4004 = 10845;
		public static final int serverReturnedErrorCode_4005 = 10846;
		public static final int serverReturnedErrorCode_4006 = 10847;
		public static final int serverReturnedErrorCode_4007 = 10848;
		public static final int serverReturnedErrorCode_4008 = 10849;
		public static final int serverReturnedErrorCode_4008_join_collection = 10850;
		public static final int serverReturnedErrorCode_4009 = 10851;
		public static final int serverReturnedErrorCode_4010 = 10852;
		public static final int serverReturnedErrorCode_4012 = 10853;
		public static final int serverReturnedErrorCode_4013 = 10854;
		public static final int serverReturnedErrorCode_4014 = 10855;
		public static final int serverReturnedErrorCode_4015 = 10856;
		public static final int serverReturnedErrorCode_4016 = 10857;
		public static final int serverReturnedErrorCode_4018 = 10858;
		public static final int serverReturnedErrorCode_4019 = 10859;
		public static final int serverReturnedErrorCode_4020 = 10860;
		public static final int serverReturnedErrorCode_4021 = 10861;
		public static final int serverReturnedErrorCode_4022 = 10862;
		public static final int serverReturnedErrorCode_4023 = 10863;
		public static final int serverReturnedErrorCode_4101 = 10864;
		public static final int serverReturnedErrorCode_4102 = 10865;
		public static final int serverReturnedErrorCode_4103 = 10866;
		public static final int serverReturnedErrorCode_4104 = 10867;
		public static final int serverReturnedErrorCode_4120 = 10868;
		public static final int serverReturnedErrorCode_4121 = 10869;
		public static final int serverReturnedErrorCode_4125 = 10870;
		public static final int serverReturnedErrorCode_4126 = 10871;
		public static final int serverReturnedErrorCode_4144 = 10872;
		public static final int serverReturnedErrorCode_4201 = 10873;
		public static final int serverReturnedErrorCode_4205 = 10874;
		public static final int serverReturnedErrorCode_4215 = 10875;
		public static final int serverReturnedErrorCode_4225 = 10876;
		public static final int serverReturnedErrorCode_4301 = 10877;
		public static final int serverReturnedErrorCode_4322 = 10878;
		public static final int serverReturnedErrorCode_4330 = 10879;
		public static final int serverReturnedErrorCode_4601 = 10880;
		public static final int serverReturnedErrorCode_4603 = 10881;
		public static final int serverReturnedErrorCode_4701 = 10882;
		public static final int serverReturnedErrorCode_4705 = 10883;
		public static final int serverReturnedErrorCode_4710 = 10884;
		public static final int serverReturnedErrorCode_601 = 10885;
		public static final int serverReturnedErrorCode_611 = 10886;
		public static final int serverReturnedErrorCode_613 = 10887;
		public static final int serverReturnedErrorCode_620 = 10888;
		/**
		 * _620_sdk (10889) is a separate number from _620 (10888). A code that should show the
		 * variant text has to select this field explicitly. Nothing here derives it from the base
		 * field.
		 */
		public static final int serverReturnedErrorCode_620_sdk = 10889;
		public static final int serverReturnedErrorCode_621 = 10890;
		public static final int serverReturnedErrorCode_622 = 10891;
		public static final int serverReturnedErrorCode_623 = 10892;
		public static final int serverReturnedErrorCode_703 = 10893;
		public static final int serverReturnedErrorCode_711 = 10894;
		public static final int serverReturnedErrorCode_712 = 10895;
		public static final int serverReturnedErrorCode_767 = 10896;
		public static final int serverReturnedErrorCode_768 = 10897;
		public static final int serverReturnedErrorCode_770 = 10898;
		public static final int serverReturnedErrorCode_790 = 10899;
		public static final int serverReturnedErrorCode_800 = 10900;
		public static final int serverReturnedErrorCode_808 = 10901;
		public static final int serverReturnedErrorCode_809 = 10902;
		public static final int serverReturnedErrorCode_829 = 10903;
		public static final int serverReturnedErrorCode_845 = 10904;
		public static final int serverReturnedErrorCode_859 = 10905;
		public static final int serverReturnedErrorCode_863 = 10906;
		public static final int serverReturnedErrorCode_865 = 10907;
		public static final int serverReturnedErrorCode_875 = 10908;
		public static final int serverReturnedErrorCode_876 = 10909;
		public static final int serverReturnedErrorCode_900 = 10910;
		/**
		 * _900201 and _900202 follow _900 and come before _901 for the same text-ordering reason.
		 * Their numbers, 10911 and 10912, are therefore between _900 (10910) and _901 (10913).
		 */
		public static final int serverReturnedErrorCode_900201 = 10911;
		public static final int serverReturnedErrorCode_900202 = 10912;
		public static final int serverReturnedErrorCode_901 = 10913;
		public static final int serverReturnedErrorCode_902 = 10914;
		public static final int serverReturnedErrorCode_903 = 10915;
		/**
		 * This group shares its numeric suffixes with the serverReturnedErrorCode_ group but has
		 * its own values. For example, serverReturnedErrorCode_100 is 10658 and
		 * serverUserReturnedErrorCode_100 is 10916. The two prefixes are not interchangeable.
		 * Choosing the wrong prefix gives a different constant for the same suffix, and the
		 * compiler does not flag it.
		 */
		public static final int serverUserReturnedErrorCode_100 = 10916;
		public static final int serverUserReturnedErrorCode_10001 = 10917;
		public static final int serverUserReturnedErrorCode_1008 = 10918;
		public static final int serverUserReturnedErrorCode_102 = 10919;
		public static final int serverUserReturnedErrorCode_1020 = 10920;
		public static final int serverUserReturnedErrorCode_1021 = 10921;
		public static final int serverUserReturnedErrorCode_1022 = 10922;
		public static final int serverUserReturnedErrorCode_103 = 10923;
		public static final int serverUserReturnedErrorCode_103_sdk = 10924;
		public static final int serverUserReturnedErrorCode_107 = 10925;
		public static final int serverUserReturnedErrorCode_108 = 10926;
		public static final int serverUserReturnedErrorCode_109 = 10927;
		public static final int serverUserReturnedErrorCode_110 = 10928;
		public static final int serverUserReturnedErrorCode_111 = 10929;
		public static final int serverUserReturnedErrorCode_112 = 10930;
		public static final int serverUserReturnedErrorCode_113 = 10931;
		public static final int serverUserReturnedErrorCode_114 = 10932;
		public static final int serverUserReturnedErrorCode_137 = 10933;
		public static final int serverUserReturnedErrorCode_138 = 10934;
		public static final int serverUserReturnedErrorCode_345 = 10935;
		public static final int serverUserReturnedErrorCode_392 = 10936;
		public static final int serverUserReturnedErrorCode_393 = 10937;
		public static final int serverUserReturnedErrorCode_394 = 10938;
		/**
		 * server_list_empty (10939) comes after every serverUserReturnedErrorCode_ field because
		 * '_' has a higher character code than 'U'. Likewise, serverReturnedErrorCode sorts before
		 * serverUserReturnedErrorCode because 'R' is lower than 'U'.
		 */
		public static final int server_list_empty = 10939;
		public static final int setting = 10940;
		/**
		 * setting, settings and settings_now take 10940, 10941 and 10942. A shorter name sorts
		 * before any longer name that starts with it, so each prefix comes first.
		 */
		public static final int settings = 10941;
		public static final int settings_now = 10942;
		public static final int seventh_month = 10943;
		public static final int share_classin_max_count = 10944;
		public static final int share_copy_link = 10945;
		public static final int share_course = 10946;
		public static final int share_facebook = 10947;
		public static final int share_friend = 10948;
		public static final int share_linkedin = 10949;
		public static final int share_open_broswer = 10950;
		public static final int share_pad = 10951;
		public static final int share_qq = 10952;
		public static final int share_qzone = 10953;
		public static final int share_sms_string = 10954;
		public static final int share_system = 10955;
		public static final int share_twitter = 10956;
		public static final int share_wechat_friend = 10957;
		public static final int share_weibo = 10958;
		public static final int show_info = 10959;
		public static final int sixth_month = 10960;
		public static final int small_blackboard = 10961;
		public static final int small_blackboard_answering_state = 10962;
		public static final int small_blackboard_recycle_state = 10963;
		public static final int small_blackboard_reviewing_state = 10964;
		public static final int small_whiteboard = 10965;
		public static final int small_whiteboard_has_been_collected = 10966;
		/**
		 * The sos names with capital letters come after small_whiteboard_has_been_collected
		 * because of the second letter: 'o' is higher than 'm'. Within the sos group, upper-case
		 * letters sort before lower-case ones, so sosClassNoBegin is the first of the group.
		 */
		public static final int sosClassNoBegin = 10967;
		public static final int sosEnterReasonDetail = 10968;
		public static final int sosLess5Word = 10969;
		public static final int sosNoNeedRepeatSubmit = 10970;
		public static final int sosNoUploadPicture = 10971;
		public static final int sosOuterRoomError = 10972;
		public static final int sosOuterRoomErrorRefresh = 10973;
		public static final int sosOuterRoomErrorReport = 10974;
		public static final int sosOuterRoomTitleCut = 10975;
		public static final int sosOuterRoomTitleDescribe = 10976;
		public static final int sosOuterRoomTitleType = 10977;
		public static final int sosReasonLess1 = 10978;
		public static final int sosSubmitFailed = 10979;
		public static final int sosSubmitSucced = 10980;
		public static final int speak = 10981;
		public static final int speaker = 10982;
		public static final int speaker_preview_describe = 10983;
		public static final int speaker_test = 10984;
		public static final int speakers = 10985;
		public static final int speed_model = 10986;
		public static final int speed_model_begin = 10987;
		/**
		 * The srl_ entries come in pairs. The footer and header sets use the same suffixes, e.g.
		 * srl_footer_failed = 10990 and srl_header_failed = 10997. The header set has two extra
		 * names, srl_header_secondary and srl_header_update, so the two sets do not line up one
		 * for one by offset.
		 */
		public static final int srl_component_falsify = 10988;
		public static final int srl_content_empty = 10989;
		public static final int srl_footer_failed = 10990;
		public static final int srl_footer_finish = 10991;
		public static final int srl_footer_loading = 10992;
		public static final int srl_footer_nothing = 10993;
		public static final int srl_footer_pulling = 10994;
		public static final int srl_footer_refreshing = 10995;
		public static final int srl_footer_release = 10996;
		public static final int srl_header_failed = 10997;
		public static final int srl_header_finish = 10998;
		public static final int srl_header_loading = 10999;
		public static final int srl_header_pulling = 11000;
		public static final int srl_header_refreshing = 11001;
		public static final int srl_header_release = 11002;
		public static final int srl_header_secondary = 11003;
		public static final int srl_header_update = 11004;
		/**
		 * ssl_continue and ssl_fail close the lower run at 11006. The next number, 11007, is
		 * start_download at the top of the class. A new value added after this line would clash
		 * with that run unless the upper run is shifted as well.
		 */
		public static final int ssl_continue = 11005;
		public static final int ssl_fail = 11006;
    };

}
