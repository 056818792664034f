/*
 * Shows the user's submitted feedback as a list. initData asks the view model to load the
 * feedbacks, and initView observes its LiveData, passing each published list to updateRv. Each row
 * shows the feedback's type text, creation time and content.
 */
package com.syvotix.apps.mmine.advicefeedback;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.common.base.mvvm.extension.BaseVAChild;
import com.syvotix.extralib.interaction.rv.BaseAdapter;
import com.syvotix.extralib.interaction.rv.RecyclerViewHelper;
import com.syvotix.extralib.interaction.rv.ViewHolder;
import com.blankj.utilcode.util.BarUtils;

import java.util.List;

import lions.pkg.R;

public class AMyFeedback extends BaseVAChild<VMFeedback> {
    protected RecyclerViewHelper mRecyclerViewHelper;
    protected RecyclerView mRecyclerView;
    /**
     * Most recent list received from the LiveData.
     */
    private List<VMFeedback.ItemFeedback> datas;
    @Override
    public void doBusiness() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getModelDefault().getFeedbacks();
    }

    @Override
    public void onDebouncingClick(View v) {
    }

    @Override
    public int getLayoutId() {
        return com.syvotix.talkshowonecloud.R.layout.recyclerviewmatchparentwithempty;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // Each emission is delivered to updateRv while this activity's lifecycle is active.
        getModelDefault().getLDFeedbacks().observe(this, this::updateRv);
    }



    @Override
    protected void settitleBar() {
        super.settitleBar();
        titlebar.setTitle(R.string.advicefeedback_myfeedback);
        // Hides the divider line under the title bar.
        titlebar.setLineVisible(false);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        BarUtils.setStatusBarColor(this, Color.WHITE);
    }

    private void updateRv(List<VMFeedback.ItemFeedback> datas) {
        this.datas = datas;
        // The first emission sets up the RecyclerView and builds the adapter over that list; later
        // emissions only call notifyList.
        if (mRecyclerViewHelper == null) {
            mRecyclerView = mContentView.findViewById(R.id.recyclerView);
            mRecyclerView.setBackgroundColor(Color.WHITE);
            // A 50 px bottom padding with clipping turned off lets rows draw into the padding
            // while the last row can still scroll clear of the bottom edge.
            mRecyclerView.setPadding(0, 0, 0, 50);
            mRecyclerView.setClipToPadding(false);

            mRecyclerViewHelper = new RecyclerViewHelper(mRecyclerView, new BaseAdapter<VMFeedback.ItemFeedback>(R.layout.advicefeedback_item_myfeedbacks, this.datas, this) {
                @Override
                protected void convert(ViewHolder holder, VMFeedback.ItemFeedback data, int position) {
                    holder.setText(R.id.tag, data.feedbacktypestrng);
                    holder.setText(R.id.time, data.createtime);
                    holder.setText(R.id.detail, data.feedbackcontent);
                }
            });
            mRecyclerViewHelper.setHasfixedSize(false);
        } else {
            mRecyclerViewHelper.notifyList();
        }
    }
}
