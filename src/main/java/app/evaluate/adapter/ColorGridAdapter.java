/*
 * Grid adapter that draws each colour in the list as a swatch view and outlines the swatch at
 * selectedPosition. Selecting a position refreshes the whole grid, so the old outline is cleared
 * and the new one is drawn.
 */
package app.evaluate.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.live.ui.ColorSwatchView;

import java.util.List;

public class ColorGridAdapter extends BaseAdapter {
    public List<Integer> colors;
    public Context context;
    public int selectedPosition;
    /** The grid's use as its window sets it (1: the board's background colours). */
    public int mode;

    public ColorGridAdapter(Context context, List<Integer> colors) {
        this.colors = colors;
        this.context = context;
        // The value -1 matches no position, so no swatch starts outlined.
        selectedPosition = -1;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Invalidating makes the grid rebuild every cell, which clears the previous outline.
        notifyDataSetInvalidated();
    }

    @Override
    public int getCount() {
        return colors.size();
    }

    @Override
    public Object getItem(int position) {
        return colors.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Each item id is simply its position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ColorSwatchView swatchView = null;
        if (convertView == null) {
            swatchView = new ColorSwatchView(context, null, 0);
        } else {
            // Recycled views are cast to swatches, so the grid must only hold views made by this
            // adapter.
            swatchView = (ColorSwatchView) convertView;
        }
        swatchView.setCurrentShowColor(colors.get(position));
        // Only the selected cell shows the outline rectangle.
        if (position == selectedPosition) {
            swatchView.setShowRect(true);
        } else {
            swatchView.setShowRect(false);
        }

        return swatchView;
    }
}
