package com.syvotix.interactionclass.pkg;

/**
 * ButterKnife constants of this package: the ids that @BindView and @OnClick name (the views are bound
 * through the checked-in *_ViewBinding classes by R.id).
 */
public final class R2 {
    public static final class id {
        public static final int bg = 2131497216;
        public static final int fly_loading = 2131497217;
        public static final int iv_pic = 2131497218;
        public static final int mTvMsg1 = 2131497219;
        public static final int mTvMsg2 = 2131497220;
        public static final int mTvTitle1 = 2131497221;
        public static final int mTvTitle2 = 2131497222;
        public static final int recyclerView = 2131497223;
        public static final int riv_head = 2131497224;
        public static final int tvGo = 2131497225;
        public static final int tv_averageScore = 2131497226;
        public static final int tv_name = 2131497227;
        public static final int tv_openTime = 2131497228;
        public static final int tv_wordsMastered = 2131497229;
        public static final int view_1 = 2131497230;
        public static final int view_2 = 2131497231;
    }
}
