package io.agora.education;

/**
 * ButterKnife constants of the one-to-one classroom's @BindView and @OnClick annotations; the checked-in bindings look the views up by R.id.
 */
public final class R2 {
    public static final class id {
        public static final int goal_li = 2600;
        public static final int iv_show_im = 2601;
        public static final int iv_student_scale = 2602;
        public static final int iv_teacher_scale = 2603;
        public static final int layout_im = 2604;
        public static final int layout_video_teacher_scale = 2605;
        public static final int parent = 2606;
        public static final int stu_name_scale = 2607;
        public static final int tea_name_scale = 2608;
        public static final int uid_render = 2609;
    }
}
