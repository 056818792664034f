/*
 * Draws an image clipped to a rectangle whose corners are rounded according to XML attributes. The
 * constructor reads which corners to round and one radius, then writes that radius into the x and
 * y slots of the chosen corners in the eight-entry array. onDraw clips the canvas to a
 * rounded-rectangle path built from that array before the image is drawn, so corners left at zero
 * stay square.
 */
package com.syvotix.extralib.interaction.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.syvotix.extralib.R;

public class RoundRectImageView extends AppCompatImageView {
    //圆角大小
    private final float radius;
    //圆角的半径，依次为左上角xy半径，右上角，右下角，左下角
    private final float[] rids = new float[8];

    public RoundRectImageView(Context context) {
        this(context, null);
    }

    public RoundRectImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRectImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundRectImageView);
        boolean isLeftTop = typedArray.getBoolean(R.styleable.RoundRectImageView_round_left_top, false);
        boolean isRightTop = typedArray.getBoolean(R.styleable.RoundRectImageView_round_right_top, false);
        boolean isRightBottom = typedArray.getBoolean(R.styleable.RoundRectImageView_round_right_bottom, false);
        boolean isLeftBottom = typedArray.getBoolean(R.styleable.RoundRectImageView_round_left_bottom, false);
        boolean isAll = typedArray.getBoolean(R.styleable.RoundRectImageView_round_all, false);
        // Falls back to a dimension resource when the radius attribute is absent; getDimension
        // returns pixels already scaled for the screen.
        radius = typedArray.getDimension(R.styleable.RoundRectImageView_radius, getResources().getDimension(R.dimen.HomeRoundRectRadius));
        typedArray.recycle();
        // round_all overrides the per-corner flags. Example: with only round_right_top and radius
        // 12, rids becomes 0,0,12,12,0,0,0,0.
        if (isAll) {
            for (int i = 0; i < rids.length; i++) {
                rids[i] = radius;
            }
        } else {
            if (isLeftTop) {
                rids[0] = radius;
                rids[1] = radius;
            }
            if (isRightTop) {
                rids[2] = radius;
                rids[3] = radius;
            }
            if (isRightBottom) {
                rids[4] = radius;
                rids[5] = radius;
            }
            if (isLeftBottom) {
                rids[6] = radius;
                rids[7] = radius;
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on each draw from the current size, so the clip follows layout
        // changes, and clipping before super.onDraw limits the image drawing to it.
        Path path = new Path();
        int w = getWidth();
        int h = getHeight();
        //向路径中添加圆角矩形。radii数组定义圆角矩形的四个圆角的x,y半径。radii长度必须为8
        path.addRoundRect(new RectF(0, 0, w, h), rids, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }

}
