/*
 * Holds fixed int constants in the nested-class layout of an Android R class, grouped by resource
 * kind; each of the seven names gets a distinct value from 1 to 7.
 */
package com.syvotix.aoid;

public final class R2 {
    public static final class drawable {
        public static final int utils_toast_bg = 1;
    }
    public static final class id {
        public static final int utvBottomIconView = 2;
        public static final int utvLeftIconView = 3;
        public static final int utvRightIconView = 4;
        public static final int utvTopIconView = 5;
    }
    public static final class layout {
        public static final int utils_toast_view = 6;
    }
    public static final class style {

        public static final int ActivityTranslucent = 7;

    }
}
