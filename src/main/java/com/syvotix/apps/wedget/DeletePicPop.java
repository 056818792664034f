package com.syvotix.apps.wedget;

import android.content.Context;

import com.syvotix.talkshowonecloud.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Asks whether to delete the picture at a position of a picture list; "delete" tells the listener
 * that position and closes, "cancel" only closes.
 */
public class DeletePicPop extends CenterPopupView {
    private final int mPosition;
    private OnDeleteClistener mOnDeleteClistener;

    public DeletePicPop(Context context, int position) {
        super(context);
        mPosition = position;
    }

    public DeletePicPop setOnDeleteListener(OnDeleteClistener onDeleteClistener) {
        mOnDeleteClistener = onDeleteClistener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_delete_pic_maincluster;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            if (mOnDeleteClistener != null) mOnDeleteClistener.delete(mPosition);
        });
    }

    public interface OnDeleteClistener {
        void delete(int position);
    }
}
