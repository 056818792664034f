/*
 * Holds fixed int ids in a nested id class, one per view name, numbered in a run from 3100 to
 * 3117.
 */
package com.syvotix.baselib;

/**
 * ButterKnife constants of the class test list's @BindView annotations; the checked-in binding looks the views up by R.id.
 */
public final class R2 {
    public static final class id {
        public static final int class_id = 3100;
        public static final int devider = 3101;
        public static final int enter_class = 3102;
        public static final int getid = 3103;
        public static final int img_preview = 3104;
        public static final int img_review = 3105;
        public static final int layout_preview = 3106;
        public static final int layout_review = 3107;
        public static final int parent_class = 3108;
        public static final int review = 3109;
        public static final int root = 3110;
        public static final int start_time = 3111;
        public static final int status = 3112;
        public static final int subject_name = 3113;
        public static final int teacher_name = 3114;
        public static final int test = 3115;
        public static final int txt_preview = 3116;
        /**
         * Ids run one apart in alphabetical order of name; a new view name needs a value not yet
         * used here.
         */
        public static final int txt_review = 3117;
    }
}
