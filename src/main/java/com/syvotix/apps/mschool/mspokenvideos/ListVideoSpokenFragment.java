/*
 * Shows a grid of CategoryList items inside a list fragment, each cell with a title and an image
 * loaded by Universal Image Loader. mItemVideoSpokens is the list handed to the adapter, so cells
 * reflect whatever that list holds. Tapping a cell shows a debug toast and opens
 * VideoSpokenPlayActivityL. getDatas_notify only shows a loading message when canLoad reports
 * false.
 */
package com.syvotix.apps.mschool.mspokenvideos;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.syvotix.apps.base.mvp.BaseVListFragment;
import com.syvotix.apps.bean.CategoryList;
import com.syvotix.apps.utils.Constants;
import com.syvotix.extralib.interaction.rv.BaseAdapter;
import com.syvotix.extralib.interaction.rv.ViewHolder;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.ToastUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class ListVideoSpokenFragment extends BaseVListFragment {
    /**
     * The adapter holds this same list instance, so items must be added to it rather than to a
     * replacement list.
     */
    List<CategoryList> mItemVideoSpokens = new ArrayList<>();

    @Override
    protected BaseAdapter getAdapter() {

        return new BaseAdapter<CategoryList>(R.layout.item_cate_gridview, mItemVideoSpokens, mActivity) {
            @Override
            protected void convert(ViewHolder holder, final CategoryList item, int position) {
                holder.setText(R.id.gridview_tv, item.VideoTitle);
                if (!TextUtils.isEmpty(item.VideoImg)) {
                    // Only URLs starting with "http" are used as-is. Other paths are prefixed with
                    // Constants.SYVOTIX_VIDEO, and an empty image leaves the view untouched.
                    if (item.VideoImg.startsWith("http")) {
                        ImageLoader.getInstance().displayImage(
                                item.VideoImg, (ImageView) holder
                                        .getView(R.id.gridview_iv));
                    } else {
                        ImageLoader.getInstance().displayImage(
                                Constants.SYVOTIX_VIDEO
                                        + item.VideoImg, (ImageView) holder
                                        .getView(R.id.gridview_iv));
                    }
                }
                // The bundle passed on is empty; no data about the tapped item reaches the play
                // activity.
                holder.setOnClickListener(holder.itemView, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showLongToastDebug("debugtest");
                        Bundle bundle = new Bundle();
                        toAWithBundle(VideoSpokenPlayActivityL.class, bundle);

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
    }

    @Override
    protected void getDatas_notify() {
        if (!canLoad()) {
            ToastUtils.showLong(com.zalnotra.R.string.loading);
        }
    }
}
