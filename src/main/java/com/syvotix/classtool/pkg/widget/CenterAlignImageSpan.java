/*
 * An ImageSpan whose image is centred vertically on the span's text glyphs, not on the baseline.
 */
package com.syvotix.classtool.pkg.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenterAlignImageSpan extends ImageSpan {

    public CenterAlignImageSpan(Drawable home) {
        super(home);
    }

    public CenterAlignImageSpan(Bitmap home) {
        super(home);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start,
                     int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        // 获取文本的显示范围
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // The midpoint of ascent and descent around baseline y, minus half the image height
        // (bounds bottom is taken as the height). For example, with y=100, ascent=-30, descent=10
        // and bottom=20: (110+70)/2-10=80, so the image covers 80..100, centred on 90.
        int transY = (y + fm.descent + y + fm.ascent) / 2 - b.getBounds().bottom / 2;
        // save/restore undoes the translate, so text and spans drawn later on this canvas are not
        // shifted.
        canvas.save();
        //绘制图片位置
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
