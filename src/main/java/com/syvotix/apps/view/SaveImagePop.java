package com.syvotix.apps.view;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.syvotix.talkshowonecloud.R;

/**
 * The XPopup sheet offered on a long press of a web page's or a poster's picture: "save the
 * picture" tells the caller's listener, cancel only closes the sheet.
 */
public class SaveImagePop extends BottomPopupView {

    public interface OnConfirmClickListener {
        void onConfirmListerern();
    }

    private OnConfirmClickListener mListener;

    public SaveImagePop(@NonNull Context context) {
        super(context);
    }

    public void setOnClickListeren(OnConfirmClickListener listener) {
        mListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_save_pic;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_save).setOnClickListener(v -> {
            dismiss();
            if (mListener != null) mListener.onConfirmListerern();
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }
}
