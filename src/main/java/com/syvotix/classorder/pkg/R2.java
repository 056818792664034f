package com.syvotix.classorder.pkg;

/**
 * ButterKnife constants of this package: the values of R for the ids its @BindView and @OnClick
 * annotations name.
 */
public final class R2 {
    public static final class id {
        public static final int loadingView = 0x7f0e02a5;
        public static final int rv_data = 0x7f0e04f6;
    }
}
