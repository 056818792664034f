package com.syvotix.baselib.baseadapter;

import android.view.View;

/**
 * A click on a view of a list row: the row's position and what the row's state was.
 */
public interface AdapterClickListener {
    void onAdapterClick(View view, int parentPos, int status);
}
