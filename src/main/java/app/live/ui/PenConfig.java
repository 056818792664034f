/*
 * Holds pen settings: size, text size, a selected color position and a fixed palette of 12 colors,
 * serialized by Gson under the SerializedName keys. Both constructors rebuild the palette.
 */
package app.live.ui;

import android.graphics.Color;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 画笔配置类
 */
public class PenConfig {
    @SerializedName("colorList")
    public List<Integer> colorList;

    @SerializedName("penColorPosition")
    public int penColorPosition;

    @SerializedName("penSize")
    public int penSize;

    @SerializedName("textSize")
    public int textSize;

    /**
     * Leaves textSize at 0.
     */
    public PenConfig(int penSize, int penColorPosition) {
        this.penSize = penSize;
        this.penColorPosition = penColorPosition;
        initColorList();
    }

    public PenConfig(int penSize, int penColorPosition, int textSize) {
        this.penSize = penSize;
        this.penColorPosition = penColorPosition;
        this.textSize = textSize;
        initColorList();
    }

    /**
     * Replaces colorList with the 12 fixed ARGB ints in this order. penColorPosition is not
     * checked against these 12 entries.
     */
    public void initColorList() {
        colorList = new ArrayList<>();
        colorList.add(Color.parseColor("#FFFFFF"));
        colorList.add(Color.parseColor("#9B9B9B"));
        colorList.add(Color.parseColor("#2E3037"));
        colorList.add(Color.parseColor("#000000"));
        colorList.add(Color.parseColor("#FB2800"));
        colorList.add(Color.parseColor("#FB6E00"));
        colorList.add(Color.parseColor("#FED500"));
        colorList.add(Color.parseColor("#96CE3A"));
        colorList.add(Color.parseColor("#2CD7D1"));
        colorList.add(Color.parseColor("#1A95F4"));
        colorList.add(Color.parseColor("#8B6AC4"));
        colorList.add(Color.parseColor("#FC9A9D"));
    }
}
