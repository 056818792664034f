package com.syvotix.extralib.interaction.rv;

import android.content.Context;

/**
 * A line of the given thickness and colour between the rows (or columns) of a list: the app's
 * RecycleViewDivider.
 */
public class RecycleViewDivider extends com.syvotix.apps.view.RecycleViewDivider {

    public RecycleViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        super(context, orientation, dividerHeight, dividerColor);
    }
}
