package com.syvotix.social.export.share;

/**
 * Taps on a share popup: the platform chosen (its position) or the popup closing.
 */
public interface OnShardClickListener {
    void clickShardItem(int position);

    void onDismiss();
}
