/*
 * A bottom popup built from pop_save_image. Its save row closes the popup and then tells the
 * listener, and its cancel row only closes it.
 */
package com.syvotix.apps.view;

import android.content.Context;

import com.lxj.xpopup.core.BottomPopupView;
import com.syvotix.talkshowonecloud.R;

/**
 * Asks at the bottom of the screen whether to save the picture held down; the listener hears a yes.
 */
public class SaveImagePop extends BottomPopupView {

    public interface OnConfirmClickListener {
        void onConfirmListerern();
    }

    private OnConfirmClickListener mListener;

    public SaveImagePop(Context context) {
        super(context);
    }

    public void setOnClickListeren(OnConfirmClickListener listener) {
        mListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_save_image;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        findViewById(R.id.tv_save_image).setOnClickListener(v -> {
            dismiss();
            // The listener may never have been set, so a save click with no listener just closes
            // the popup.
            if (mListener != null) mListener.onConfirmListerern();
        });
        findViewById(R.id.tv_save_image_cancel).setOnClickListener(v -> dismiss());
    }
}
