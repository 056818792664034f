/*
 * Draws lyric rows around the one playing now. setLrcRows replaces the rows and clears the
 * highlight. seekTo finds the last row whose start time is at or before the progress, and redraws
 * only when that row changes. onDraw lays the rows out around that row and skips any that fall off
 * screen.
 */
package com.syvotix.extralib.interaction.lrc;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Lyric lines, the one being played in the middle and highlighted, the others above and below.
 */
public class LrcView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<LrcRow> rows = new ArrayList<>();
    /**
     * Index of the highlighted row. It is -1 before the first row starts or after new rows are
     * set; onDraw then centres row 0 with nothing highlighted.
     */
    private int current = -1;

    public LrcView(Context context) {
        this(context, null);
    }

    public LrcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setLrcRows(List<LrcRow> lrcRows) {
        rows.clear();
        if (lrcRows != null) rows.addAll(lrcRows);
        current = -1;
        invalidate();
    }

    /**
     * Highlights the line playing at progress milliseconds.
     */
    public void seekTo(int progress, boolean fromSeekBar, boolean fromUser) {
        int row = -1;
        // The loop assumes the rows are sorted by time, because it stops at the first later row.
        // For example, times 0, 2000 and 5000 with progress 3000 give row 1.
        for (int i = 0; i < rows.size() && rows.get(i).time <= progress; i++) row = i;
        if (row != current) {
            current = row;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (rows.isEmpty()) return;
        float lineHeight = paint.getTextSize() * 1.6f;
        float centerY = getHeight() / 2f;
        int middle = Math.max(current, 0);
        for (int i = 0; i < rows.size(); i++) {
            // Each row gets two line heights, so a row can hold a second line under the first
            // without touching the next row.
            float y = centerY + (i - middle) * lineHeight * 2;
            if (y < -lineHeight || y > getHeight() + lineHeight) continue;
            paint.setColor(i == current ? Color.parseColor("#FFFF8F00") : Color.parseColor("#FF666666"));
            String[] lines = rows.get(i).content == null ? new String[]{""} : rows.get(i).content.split("\n");
            for (int j = 0; j < lines.length; j++) canvas.drawText(lines[j], getWidth() / 2f, y + j * lineHeight, paint);
        }
    }
}
