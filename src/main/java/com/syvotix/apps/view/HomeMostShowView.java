/*
 * Shows a titled, horizontally scrolling row of video cards. Every constructor inflates the layout
 * and attaches an empty RvAdapter; initView(List) later copies items into mDatas and refreshes the
 * adapter, which binds title, subtitle and cover for each card. Tapping a card opens
 * FullScreenVideoPlayerAty for its video and logs a ClickIcon analytics event.
 */
package com.syvotix.apps.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvotix.apps.bean.PeopleShowBean;
import com.syvotix.extralib.interaction.gsyplayer.FullScreenVideoPlayerAty;
import com.syvotix.extralib.interaction.widget.RoundRectImageView;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.extralib.utlis.image.ImageLoaderUtil;
import com.syvotix.talkshowonecloud.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @describe 小咖秀
 */

public class HomeMostShowView extends LinearLayout {

    private final Context context;
    private TextView mTvBigtitle, mTvMore;
    private RecyclerView mRecyleview;
    /**
     * Shared by the outer view and RvAdapter; created once in initView() and afterwards only
     * cleared and refilled, so the adapter reads the current list.
     */
    private List<PeopleShowBean> mDatas;
    private RvAdapter rvAdapter;

    public HomeMostShowView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public HomeMostShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public HomeMostShowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public HomeMostShowView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initView();

    }

    /**
     * The recycler, its horizontal layout manager and its adapter are set before any data arrives,
     * so the row starts empty.
     */
    private void initView() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_home_videos, this);
        mRecyleview = (RecyclerView) inflate.findViewById(R.id.public_class_recycle_view);

        mDatas = new ArrayList<>();
        mRecyleview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rvAdapter = new RvAdapter(context);
        mRecyleview.setAdapter(rvAdapter);
        mTvBigtitle = (TextView) inflate.findViewById(R.id.tv_big_title);
        mTvBigtitle.setText("小咖秀");

        inflate.findViewById(R.id.llt_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Null or empty input is ignored, leaving the cards already shown; any other list replaces the
     * items and redraws all cards.
     */
    public void initView(List<PeopleShowBean> datas) {
        if (datas == null || datas.size() <= 0) {
            return;
        }
        mDatas.clear();
        mDatas.addAll(datas);
        rvAdapter.notifyDataSetChanged();
    }

    /**
     * Builds one VHolder per card from item_home_people_show and reads each item from the outer
     * view's mDatas.
     */
    class RvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TYPE_NOMAL = 0;
        public Context mContext;

        RvAdapter(Context context) {
            this.mContext = context;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_people_show, parent, false);
            return new VHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            VHolder vh = (VHolder) holder;
            final PeopleShowBean peopleShowBean = mDatas.get(position);

            vh.tvDesc.setText(peopleShowBean.SubTitle + "");
            vh.tvTitle.setText(peopleShowBean.MainTitle + "");
            ImageLoaderUtil.getInstance().load(mContext, vh.ivBg, peopleShowBean.getCoverUrl() + "");
            // The handler captures this bind's position and item, so it opens the video shown on
            // this card.
            vh.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    // The player activity receives the extras "title", "url" and "function_id".
                    intent.setClass(context, FullScreenVideoPlayerAty.class);
                    intent.putExtra("title", peopleShowBean.MainTitle + "");
                    intent.putExtra("url", peopleShowBean.VideoUrl);
                    intent.putExtra("function_id", "小咖秀");
                    context.startActivity(intent);

                    Map<String, String> params = new HashMap<>();
                    params.put("function_id", "小咖秀");
                    // icon_id is one-based here: the first card logs "location_1".
                    int index = position + 1;
                    params.put("icon_id", "location_" + index);
                    params.put("icon_name", "小咖秀");
                    params.put("to_title", "视频播放");

                    AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", params);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

            // Only the first card shows the left spacer, giving the row a leading gap; the else
            // branch resets recycled holders that were once first.
            if (position == 0) {
                vh.viewLeftSpace.setVisibility(VISIBLE);
            } else {
                vh.viewLeftSpace.setVisibility(GONE);
            }
        }


        @Override
        public int getItemCount() {
            // Returns 0 while no data has been given.
            if (mDatas == null || mDatas.size() == 0) {
                return 0;
            }
            return mDatas.size();
        }

        @Override
        public int getItemViewType(int position) {
            return TYPE_NOMAL;
        }
    }

    /**
     * Its fields are filled by ButterKnife.bind through HomeMostShowView$VHolder_ViewBinding.
     */
    class VHolder extends RecyclerView.ViewHolder {

        @BindView(lions.pkg.R.id.iv_bg)
        RoundRectImageView ivBg;
        @BindView(lions.pkg.R.id.tv_title)
        TextView tvTitle;
        @BindView(lions.pkg.R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.left_space)
        View viewLeftSpace;

        VHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
