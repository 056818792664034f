/*
 * Gives one compile-time constant int per view id, grouped in a nested id class. Every field is
 * static final with a literal value, so it can be used as an annotation argument, which a
 * non-final field could not.
 */
package com.syvotix.freshmanTask.pkg;

// ButterKnife constants for the ids the @BindView and @OnClick annotations of this package name
// (the checked-in *_ViewBinding classes look the views up by R).
public final class R2 {
    /**
     * The 31 fields are sorted by name in ASCII order, so upper case comes first
     * (freshman_ADou_num_tv before freshman_actRule_tv). Their values rise by one in that same
     * order, so no two fields share a value. A new id added here needs a value no other field
     * uses.
     */
    public static final class id {
        public static final int freshman_ADou_num_tv = 0x7f0e0000;
        public static final int freshman_actRule_tv = 0x7f0e0001;
        public static final int freshman_adou_todo_tv = 0x7f0e0002;
        public static final int freshman_back_iv = 0x7f0e0003;
        public static final int freshman_corner_view2 = 0x7f0e0004;
        public static final int freshman_countDownTask_tv = 0x7f0e0005;
        public static final int freshman_countDownText_tv = 0x7f0e0006;
        public static final int freshman_dayCountDown = 0x7f0e0007;
        public static final int freshman_fifthday_tv = 0x7f0e0008;
        public static final int freshman_fineTask_recycle = 0x7f0e0009;
        public static final int freshman_finishAll_tv = 0x7f0e000a;
        public static final int freshman_finishAll_tv2 = 0x7f0e000b;
        public static final int freshman_firstday_tv = 0x7f0e000c;
        public static final int freshman_forthday_tv = 0x7f0e000d;
        public static final int freshman_goto_ADouShop_tv = 0x7f0e000e;
        public static final int freshman_hourCountDown = 0x7f0e000f;
        public static final int freshman_loadView = 0x7f0e0010;
        public static final int freshman_progress_100agif_iv = 0x7f0e0011;
        public static final int freshman_progress_300_iv = 0x7f0e0012;
        public static final int freshman_remainTaskNum_tv = 0x7f0e0013;
        public static final int freshman_secondday_tv = 0x7f0e0014;
        public static final int freshman_shopinfo_recycle = 0x7f0e0015;
        public static final int freshman_thirdday_tv = 0x7f0e0016;
        public static final int freshman_toadoudetials_rl = 0x7f0e0017;
        public static final int freshman_todayTask_recycle = 0x7f0e0018;
        public static final int freshman_todayTask_rl = 0x7f0e0019;
        /**
         * The last five names have no freshman_ prefix, but they sit in the same class and the
         * same run of values.
         */
        public static final int iv_giftbox = 0x7f0e001a;
        public static final int iv_goto_get100a = 0x7f0e001b;
        public static final int iv_goto_get300a = 0x7f0e001c;
        public static final int iv_mycircleview = 0x7f0e001d;
        public static final int scheduleMy_tv = 0x7f0e001e;
    }
}
