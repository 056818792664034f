/*
 * Wraps an EmptyView and switches it between loading, error, success and empty states. It holds
 * the loading animation it starts so that later states can stop it through ready. Every public
 * method returns early when the view is null. The success state hides the view, and the loading,
 * error, and no-argument and one-argument empty states set it visible as their last step.
 */
package com.syvotix.apps.wedget.abnormal1;

import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.LogUtils;

/**
 * Same states as EmptyViewHelper, except that the loading and every empty state also make the
 * view visible.
 */
@Deprecated
public class EmptyViewHelperNew {
    private final EmptyView loadingView;
    private AnimationDrawable animationDrawable;

    public EmptyViewHelperNew(EmptyView loadingView) {
        this.loadingView = loadingView;
    }

    public void loadStatusLoading() {
        if (loadingView == null) {
            return;
        }
        loadingView.setVisible(true, false, false);
        loadingView.getViewHolder().mIbImg.setImageResource(R.drawable.empty_loading);
        loadingView.getViewHolder().mTvTitle.setText("正在加载数据...");
        // The cast throws if the loading drawable is not an AnimationDrawable. The field keeps it
        // for ready.
        animationDrawable = (AnimationDrawable) loadingView.getViewHolder().mIbImg.getDrawable();
        animationDrawable.start();
        // Visibility is set last, after the image, title and animation are in place.
        loadingView.setVisibility(View.VISIBLE);
    }

    public void loadStatusError(View.OnClickListener listener) {
        if (loadingView == null) {
            return;
        }
        ready();
        // Shows the title and the button and hides the description.
        loadingView.setVisible(true, false, true);
        loadingView.getViewHolder().mTvTitle.setText("网络连接失败，请设置后刷新");
        loadingView.getViewHolder().mTvTitle.setTextColor(0xff666666);
        loadingView.getViewHolder().mTvBtn.setText("刷新");
        // This replaces any listener set through setBtnClickListener, and EmptyView's stored field
        // is not updated.
        loadingView.getViewHolder().mTvBtn.setOnClickListener(listener);
        // Adds underline to the existing paint flags.
        loadingView.getViewHolder().mTvBtn.getPaint().setFlags(loadingView.getViewHolder().mTvBtn.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        loadingView.getViewHolder().mTvBtn.setTextColor(0xfffacd2f);
        loadingView.getViewHolder().mTvBtn.setBackgroundColor(0x00000000);
        // The loading drawable is replaced here, but animationDrawable still points to it, so
        // ready stops that old drawable on the next state.
        loadingView.setImageResource(com.syvotix.classtool.pkg.R.drawable.imgload);
        loadingView.setVisibility(View.VISIBLE);
    }

    public void loadStatusSucceed() {
        if (loadingView == null) {
            return;
        }
        ready();
        loadingView.setVisibility(View.GONE);
    }


    public void loadStatusEmpty() {
        if (loadingView == null) {
            return;
        }
        ready();
        // Only the image and title change, and the row flags from setVisible stay as the previous
        // state left them; after an error, for example, the refresh button is still shown.
        loadingView.getViewHolder().mIbImg.setImageResource(lions.pkg.R.mipmap.empty_order);
        loadingView.getViewHolder().mTvTitle.setText("暂无消息内容");
        loadingView.setVisibility(View.VISIBLE);
    }
    public void loadStatusEmpty(String text) {
        if (loadingView == null) {
            return;
        }
        ready();
        loadingView.setVisibility(View.VISIBLE);
        loadingView.getViewHolder().mIbImg.setImageResource(lions.pkg.R.mipmap.empty_order);
        loadingView.getViewHolder().mTvTitle.setText(text);
        // Visibility is already VISIBLE from the earlier call, so this call does not change it.
        loadingView.setVisibility(View.VISIBLE);
    }

    /**
     * Logs and returns if no loading state has run yet. Otherwise it stops the last started
     * animation.
     */
    private void ready() {
        if (animationDrawable == null) {
            LogUtils.e("animationDrawable is null");
            return;
        }
        animationDrawable.stop();
    }

    /**
     * Unlike the other empty states, this one sets visibility before changing the image and title.
     */
    public void loadStatusEmpty(String msg,int id) {
        if (loadingView == null) {
            return;
        }
        ready();
        loadingView.setVisibility(View.VISIBLE);
        loadingView.getViewHolder().mIbImg.setImageResource(id);
        loadingView.getViewHolder().mTvTitle.setText(msg);
    }
}
