/*
 * Drives an EmptyView through loading, error, success and empty states by rewriting its image,
 * title and button. Loading tries a GIF first and, if that cannot be read, falls back to a frame
 * animation kept in a field. The error, success and empty states call ready first so that
 * animation stops before the view changes. A mock placeholder inside the view is shown on the
 * first loadStatusLoading1stDiff call and hidden by later states. Each method returns at once when
 * the helper was built with a null view.
 */
package com.syvotix.apps.wedget.abnormal;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;

import java.io.IOException;

import lions.pkg.R;

import pl.droidsonroids.gif.GifDrawable;

@Deprecated
public class EmptyViewHelper {
    private final EmptyView loadingView;
    /**
     * Set only in the fallback branch of loadStatusLoading; stays null when the GIF loads, in
     * which case ready just logs.
     */
    private AnimationDrawable animationDrawable;
    /**
     * False until the first loadStatusLoading1stDiff call, then true for the rest of the helper's
     * life.
     */
    private boolean second;
    /**
     * Looked up lazily by loadStatusLoading1stDiff; the other states hide it only once that lookup
     * has run.
     */
    private View mock;

    public EmptyViewHelper(EmptyView loadingView) {
        this.loadingView = loadingView;
    }

    public void loadStatusLoading() {
        if (loadingView == null) return;

        // Only the title is kept visible here, and the GIF branch then hides the title as well, so
        // only the image shows while loading.
        loadingView.setVisible(true, false, false);
        try {
            GifDrawable gifDrawable = new GifDrawable(loadingView.getResources(), R.mipmap.blue_loading);
            loadingView.getViewHolder().mIbImg.setImageDrawable(gifDrawable);
            loadingView.getViewHolder().mTvTitle.setText("loading...");
            loadingView.getViewHolder().mTvTitle.setVisibility(View.GONE);
        } catch (IOException e) {
            e.printStackTrace();
            loadingView.getViewHolder().mIbImg.setImageResource(com.syvotix.talkshowonecloud.R.drawable.empty_loading);
            loadingView.getViewHolder().mTvTitle.setText("正在加载数据...");
            animationDrawable = (AnimationDrawable) (loadingView.getViewHolder().mIbImg.getDrawable());
            animationDrawable.start();
        }
    }

    /**
     * 首次调用显示模拟数据占位视图，之后调用显示加载状态
     */
    public void loadStatusLoading1stDiff() {
        if (loadingView == null) return;

        if (mock == null)
            mock = loadingView.findViewById(com.syvotix.talkshowonecloud.R.id.mockdataui);

        // First call shows the mock and flips the flag; every later call hides the mock and falls
        // through to the normal loading state.
        if (!second) {
            second = !second;
            mock.setVisibility(View.VISIBLE);
        } else {
            mock.setVisibility(View.GONE);
            loadStatusLoading();
        }
    }

    public void loadStatusError(View.OnClickListener listener) {
        if (loadingView == null) return;

        ready();

        if (mock != null) mock.setVisibility(View.GONE);

        loadingView.setVisibility(View.VISIBLE);
        // Title and button are shown and the description hidden; the button is styled as an
        // underlined text link that calls the given listener.
        loadingView.setVisible(true, false, true);
        loadingView.getViewHolder().mTvTitle.setText("网络连接失败，请设置后刷新");
        loadingView.getViewHolder().mTvTitle.setTextColor(0xff666666);
        loadingView.getViewHolder().mTvBtn.setText("刷新");
        loadingView.getViewHolder().mTvBtn.setOnClickListener(listener);
        // Adds underline to the existing paint flags.
        loadingView.getViewHolder().mTvBtn.getPaint().setFlags(loadingView.getViewHolder().mTvBtn.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        loadingView.getViewHolder().mTvBtn.setTextColor(0xFFFACD2F);
        loadingView.getViewHolder().mTvBtn.setBackgroundColor(Color.TRANSPARENT);
        loadingView.setImageResource(com.syvotix.classtool.pkg.R.drawable.imgload);
    }

    public void loadStatusSucceed() {
        if (loadingView == null) return;

        ready();

        // Only loadStatusError and loadStatusEmpty(String) make the view visible again. The other
        // states leave it hidden after this.
        loadingView.setVisibility(View.GONE);
    }

    public void loadStatusEmpty() {
        if (loadingView == null) return;

        ready();

        if (mock != null) mock.setVisibility(View.GONE);

        // Only the image and title text change; the title's visibility stays as the previous state
        // left it, unlike loadStatusEmpty2, which forces it visible.
        loadingView.getViewHolder().mIbImg.setImageResource(R.mipmap.empty_order);
        loadingView.getViewHolder().mTvTitle.setText("暂无消息内容");
    }

    public void loadStatusEmpty2() {
        if (loadingView == null) return;

        ready();

        if (mock != null) mock.setVisibility(View.GONE);

        loadingView.getViewHolder().mIbImg.setImageResource(R.mipmap.empty_order);
        loadingView.getViewHolder().mTvTitle.setText("暂无消息内容");
        loadingView.getViewHolder().mTvTitle.setVisibility(View.VISIBLE);
    }

    /**
     * The one empty state that also makes the whole view visible; a null msg reaches setText
     * directly rather than going through the view's null guard.
     */
    public void loadStatusEmpty(String msg) {
        if (loadingView == null) return;
        ready();
        if (mock != null) mock.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);

        loadingView.getViewHolder().mIbImg.setImageResource(R.mipmap.empty_order);
        loadingView.getViewHolder().mTvTitle.setText(msg);
    }

    private void ready() {
        // Without a started fallback animation there is nothing to stop, so only a log line is
        // written; stop on an animation that is not running does nothing, letting every state call
        // this freely.
        if (animationDrawable == null) {
            LogUtils.e("animationDrawable is null");
            return;
        }
        animationDrawable.stop();
    }

}
