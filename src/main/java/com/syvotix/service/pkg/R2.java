package com.syvotix.service.pkg;

// ButterKnife constants for the ids the @BindView and @OnClick annotations of this package name
// (the checked-in *_ViewBinding classes look the views up by R).
public final class R2 {
    public static final class id {
        public static final int iv_adviserHead = 0x7f0f0000;
        public static final int recycleiew_question = 0x7f0f0001;
        public static final int recycler_view = 0x7f0f0002;
        public static final int tv_adviserName = 0x7f0f0003;
        public static final int tv_classHelper = 0x7f0f0004;
        public static final int tv_contactCustomerService = 0x7f0f0005;
        public static final int tv_feedback = 0x7f0f0006;
        public static final int tv_mobile = 0x7f0f0007;
        public static final int tv_questionMore = 0x7f0f0008;
        public static final int tv_recommendSurvey = 0x7f0f0009;
        public static final int tv_wechat = 0x7f0f000a;
    }
}
