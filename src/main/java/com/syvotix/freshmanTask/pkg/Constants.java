/*
 * Holds the colours, margins, dialog sizes, scale factors and click interval shared by the
 * task-centre screens; both colours are parsed into ARGB ints once, when the class loads.
 */
package com.syvotix.freshmanTask.pkg;

import android.graphics.Color;

public class Constants {
    public static final int TEXT_COLOR = Color.parseColor("#FF683D00");
    public static final int TEXT_UNCHECKED_COLOR = Color.parseColor("#ffffff");
    public static final int PROGRESS_MARGIN_LEFT = 15;//进度条距屏幕左侧距离
    public static final int PROGRESS_MARGIN_RIGHT = 50;//进度条距屏幕右侧距离
    public static final int BACK_CLICKED_DIALOG_HEIGHT = 163;
    public static final int BACK_CLICKED_DIALOG_WIDTH = 322;//点击返回弹出dialog宽度
    public static final int TIP_DIALOG_WIDTH = 296;//提示dialog宽度
    public static final float ADOU_100A_SCALE = 0.33f;
    public static final float ADOU_300A_SCALE = 0.59f;
    public static final int PARENT_LAYOUT_MARGIN = 9;//parentlayout左右的margin
    /**
     * The value 2000, read with its two-second note, puts this in milliseconds.
     */
    public static final int MIN_CLICK_DELAY_TIME = 2000;//弹出弹窗限制每2秒一次
}
