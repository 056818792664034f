// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: how the picture is fitted to the view.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    public static final int SCREEN_TYPE_DEFAULT = 0;
    public static final int SCREEN_TYPE_FULL = 4;

    /** No picture is drawn here, so there is nothing to fit. */
    public static void setShowType(int type) {
    }
}
