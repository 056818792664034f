/*
 * Draws a grid of image tiles from a map that links block ids to cached items. setBlockValue
 * merges new tiles and asks for a redraw, and onDraw decodes each tile and draws it into its grid
 * cell. Callers must set rows, columns, the cell size and the right and bottom bounds before
 * drawing, and columns must be nonzero.
 */
package app.live.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.protocol.message.BlockCacheItem;
import cn.galsalor.classin.logger.EOLogger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ImageGridView extends View {

    /**
     * 行数
     */
    public int rows;
    /**
     * 列数
     */
    public int columns;

    /**
     * 图片右边界
     */
    public int rightBound;

    /**
     * 图片底部边界
     */
    public int bottomBound;

    /**
     * A concurrent map lets setBlockValue add tiles while onDraw is going through the entries.
     */
    public ConcurrentHashMap<Short, BlockCacheItem> blocks = new ConcurrentHashMap<>();

    public int cellWidth;
    public int cellHeight;


    public ImageGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Map.Entry<Short, BlockCacheItem> entry : blocks.entrySet()) {
            BlockCacheItem item = entry.getValue();
            if (item == null) {
                continue;
            }
            short blockId = entry.getKey();
            // Example: with 4 columns, block 6 gives r = 2 and c = 3, so it covers x from
            // 2*cellWidth to 3*cellWidth and y from cellHeight to 2*cellHeight.
            int r = blockId / (columns) + 1;// block所在的行数
            int c = blockId % (columns) + 1;// 列数

            float left = (c - 1) * cellWidth;
            float top = (r - 1) * cellHeight;
            float right = c * cellWidth;
            float bottom = r * cellHeight;
            // Tiles in the last column stretch to rightBound, and tiles in the last row stretch to
            // bottomBound, so edge tiles can differ from the cell size.
            if (blockId % columns == columns - 1) {
                right = rightBound;
            }
            if (blockId / columns == rows - 1) {
                bottom = bottomBound;
            }

            RectF rectF = new RectF(left, top, right, bottom);

            // The bytes are decoded again on every draw. A tile with null data, or data that can't
            // be decoded, is skipped.
            byte[] data = entry.getValue().data;
            Bitmap mBitmap = null;
            if (data != null) {
                mBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            }
            if (mBitmap != null && !mBitmap.isRecycled()) {
                canvas.drawBitmap(mBitmap, null, rectF, null);
            }

        }
    }


    /**
     * Entries already in the map but missing from list are kept, and an id that is already present
     * gets the new item. postInvalidate allows a call from any thread.
     */
    public void setBlockValue(ConcurrentHashMap<Short, BlockCacheItem> list) {
        EOLogger.d("========list========" + list.toString());
        for (Map.Entry<Short, BlockCacheItem> entry : list.entrySet()) {
            blocks.put(entry.getKey(), entry.getValue());
        }
        postInvalidate();
    }


}
