package com.syvotix.baselib.baseadapter;

import android.view.View;

/**
 * A tap in a list row: the row and what the row is in (its status).
 */
public interface AdapterClickListener {
    void onAdapterClick(View view, int position, int status);
}
