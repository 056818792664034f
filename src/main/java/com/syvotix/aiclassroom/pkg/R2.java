/*
 * Holds the view ids as static final int constants so they can be named in @BindView and @OnClick,
 * whose arguments must be compile-time constants.
 */
package com.syvotix.aiclassroom.pkg;

/**
 * ButterKnife constants of this package: the ids that @BindView and @OnClick name (the views are bound
 * through the checked-in *_ViewBinding classes by R.id).
 */
public final class R2 {
    /**
     * The values run one apart in name order from iv_back to video_player, so each name has its
     * own value. A new entry needs a value no other name here uses, or two annotations would name
     * the same id.
     */
    public static final class id {
        public static final int iv_back = 2131496960;
        public static final int iv_back1 = 2131496961;
        public static final int iv_back2 = 2131496962;
        public static final int iv_friend = 2131496963;
        public static final int iv_funtime = 2131496964;
        public static final int iv_guideContent = 2131496965;
        public static final int iv_isVip = 2131496966;
        public static final int iv_report = 2131496967;
        public static final int iv_talkShow = 2131496968;
        public static final int iv_themePic = 2131496969;
        public static final int iv_video = 2131496970;
        public static final int iv_wechat = 2131496971;
        public static final int ll_even = 2131496972;
        public static final int ll_odd = 2131496973;
        public static final int recycleview = 2131496974;
        public static final int rl_funtime = 2131496975;
        public static final int rl_report = 2131496976;
        public static final int rl_talkShow = 2131496977;
        public static final int rl_video = 2131496978;
        public static final int rv_head = 2131496979;
        public static final int tv_averageScore = 2131496980;
        public static final int tv_className = 2131496981;
        public static final int tv_coreWord = 2131496982;
        public static final int tv_funtime = 2131496983;
        public static final int tv_name = 2131496984;
        public static final int tv_openTime = 2131496985;
        public static final int tv_publishNum = 2131496986;
        public static final int tv_report = 2131496987;
        public static final int tv_score = 2131496988;
        public static final int tv_talkShow = 2131496989;
        public static final int tv_video = 2131496990;
        public static final int video_player = 2131496991;
    }
}
