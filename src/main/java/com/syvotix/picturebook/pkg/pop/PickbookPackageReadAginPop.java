/*
 * Shows a centred XPopup dialog with three image buttons: read the next book, read again, or
 * finish. Each button dismisses the dialog first. The first two then call the registered
 * OnReadAaginListener, and finish only closes the dialog. The dialog's size limits follow the
 * current width and height of the parent ViewGroup passed in.
 */
package com.syvotix.picturebook.pkg.pop;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.syvotix.picturebook.export.api.BookPicBean;
import com.syvotix.picturebook.pkg.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 绘本包再读一次/读下一本弹窗
 */
public class PickbookPackageReadAginPop extends CenterPopupView implements View.OnClickListener {
    private final Activity mContext;
    private final BookPicBean mBookPicBean;
    private ImageView mIvBg;
    private final ViewGroup mViewGroup;

    public PickbookPackageReadAginPop(Activity context, BookPicBean bookPicBean, ViewGroup parent) {
        super(context);
        this.mContext = context;
        this.mBookPicBean = bookPicBean;
        // The parent's size is read each time the limits are asked for, so it should already be
        // laid out when the popup measures.
        this.mViewGroup = parent;
    }

    @Override
    protected int getImplLayoutId() {
        // CenterPopupView inflates this layout as the dialog content.
        return R.layout.pop_read_package_again;
    }

    /**
     * 初始化
     */
    @Override
    protected void initPopupContent() {
        // super runs first so the content exists before the buttons are looked up.
        super.initPopupContent();
        findViewById(R.id.iv_read_next_book).setOnClickListener(this);
        findViewById(R.id.iv_read_again).setOnClickListener(this);
        findViewById(R.id.iv_finish).setOnClickListener(this);
    }


    OnConfirmListener confirmListener;
    OnCancelListener cancelListener;
    OnReadAaginListener mOnReadAgain;

    /**
     * Returns this so calls can be chained.
     */
    public PickbookPackageReadAginPop setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
        this.confirmListener = confirmListener;
        return this;
    }

    public void setRedAgainListener(OnReadAaginListener onReadAgain) {
        mOnReadAgain = onReadAgain;
    }


    @Override
    public void onClick(View v) {
        // Dismisses before the callback, and calls back only if a listener has been set.
        if (v.getId() == R.id.iv_read_next_book) {
            dismiss();
            if (mOnReadAgain != null) {
                mOnReadAgain.readNext();
            }
        } else if (v.getId() == R.id.iv_read_again) {
            dismiss();
            if (mOnReadAgain != null) {
                mOnReadAgain.readAagin();
            }
        } else if (v.getId() == R.id.iv_finish) {
            // Finish only closes the dialog and sends no callback.
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected int getMaxWidth() {
        // Parent width at call time; the height limit below follows the same rule.
        return mViewGroup.getWidth();
    }

    @Override
    protected int getMaxHeight() {
        return mViewGroup.getHeight();
    }

    public interface OnReadAaginListener {
        void readAagin();

        void readNext();
    }
}
