/*
 * Shows a titled, horizontally scrolling row of video cards built from PeopleShowBean items. The
 * constructors inflate the layout and attach an adapter that reads the shared mDatas list.
 * initView(List) later refills that list, refreshes the adapter and makes the view visible.
 * Tapping a card starts FullScreenVideoPlayerAty with the card's title and video URL and records a
 * click event with its 1-based slot. The more area only reports the tap to the analytics helper.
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

public class HomeAboutShowView extends LinearLayout {

    private RecyclerView mRecyleview;
    private RvAdapter rvAdapter;
    private List<PeopleShowBean> mDatas;
    private TextView mTvBigtitle;
    private TextView mTvMore;
    /**
     * Kept for the card click listener, which starts the player activity from this context rather
     * than from the adapter's mContext.
     */
    private final Context context;

    public HomeAboutShowView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public HomeAboutShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public HomeAboutShowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public HomeAboutShowView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initView();
    }

    private void initView() {
        // Inflates into this view itself, so every lookup below runs against the tree just
        // attached.
        View all = LayoutInflater.from(context).inflate(R.layout.view_home_videos, this);
        mRecyleview = all.findViewById(R.id.public_class_recycle_view);
        // The tv_more label is hidden, but the llt_more area still takes clicks below.
        all.findViewById(lions.pkg.R.id.tv_more).setVisibility(View.GONE);
        mDatas = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        mRecyleview.setLayoutManager(linearLayoutManager);
        rvAdapter = new RvAdapter(context);
        mRecyleview.setAdapter(rvAdapter);
        mTvBigtitle = all.findViewById(R.id.tv_big_title);
        mTvBigtitle.setText("关于示例学堂");
        // This listener only forwards the tap to the analytics helper and opens nothing.
        all.findViewById(R.id.llt_more).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);


            }
        });

    }


    public void initView(List<PeopleShowBean> list) {
        // Null or empty input returns at once, keeping the previous cards and the current
        // visibility.
        if (list == null || list.size() <= 0) {
            return;
        }
        // Clearing before addAll makes each call replace the cards instead of appending to them;
        // notifyDataSetChanged then rebinds every visible card.
        mDatas.clear();
        mDatas.addAll(list);
        rvAdapter.notifyDataSetChanged();
        setVisibility(VISIBLE);
    }

    class RvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TYPE_NOMAL = 0;
        public Context mContext;

        RvAdapter(Context context) {
            this.mContext = context;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_people_show, parent, false);
            return new VHolder(view);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            VHolder vholder = (VHolder) holder;
            // Only the first card shows the left spacer, which gives a leading gap before the row
            // without adding gaps between cards.
            if (position == 0) {
                vholder.viewLeftSpace.setVisibility(View.VISIBLE);
            } else {
                vholder.viewLeftSpace.setVisibility(View.GONE);
            }
            final PeopleShowBean peopleShowBean = mDatas.get(position);
            // Concatenating with an empty string turns a null field into the text null instead of
            // throwing.
            vholder.tvDesc.setText("" + peopleShowBean.SubTitle);
            vholder.tvTitle.setText("" + peopleShowBean.MainTitle);
            ImageLoaderUtil.getInstance().load(mContext, vholder.ivBg, "" + peopleShowBean.getCoverUrl());
            // The listener keeps the position from bind time, so position 0 reports location_1 and
            // position 2 reports location_3.
            vholder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(context, FullScreenVideoPlayerAty.class);
                    intent.putExtra("title", "" + peopleShowBean.MainTitle);
                    intent.putExtra("url", peopleShowBean.VideoUrl);
                    intent.putExtra("function_id", "关于示例学堂");
                    context.startActivity(intent);
                    // The click event carries the section id and name, the 1-based card slot and
                    // the target screen; null is passed as the first argument to addAnalysisEvent.
                    Map<String, String> mapexposure = new HashMap<>();
                    mapexposure.put("function_id", "关于示例学堂");
                    mapexposure.put("icon_id", "location_" + (position + 1));
                    mapexposure.put("icon_name", "关于示例学堂");
                    mapexposure.put("to_title", "视频播放");
                    AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", mapexposure);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);

                }
            });
        }


        @Override
        public int getItemCount() {
            if (mDatas == null || mDatas.size() == 0) {
                return 0;
            }
            return mDatas.size();
        }
    }

    /**
     * These fields are filled when ButterKnife.bind runs HomeAboutShowView$VHolder_ViewBinding,
     * which needs each id to be present in item_home_people_show.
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

        VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
