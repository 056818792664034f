/*
 * Displays one rainbow-class video card: title, course level, play count, an image and a
 * horizontal strip of tags. The constructors inflate the layout and init binds the views and the
 * "more" link, which opens the list screen with the last bound bean. initView fills the card from
 * a ClassVideoDetailBean and, on the home page, makes the whole card open the detail screen.
 * initItem hides the llt_top section.
 */
package com.syvotix.apps.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.apps.bean.ClassVideoDetailBean;
import com.syvotix.apps.mhome.RainbowDetailActivity;
import com.syvotix.apps.mhome.RainbowListActivity;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.extralib.utlis.image.ImageLoaderUtil;
import com.syvotix.talkshowonecloud.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

public class HomeRainbowView extends LinearLayout {
    private final View inflate;
    private final Context context;
    /**
     * Set by initView; the more link sends it as the bean extra, so a tap before initView sends
     * null.
     */
    private ClassVideoDetailBean mData;
    private TextView mTvName;
    private TextView mTvLevel;
    private TextView mTvVideoNum;
    private RecyclerView mRecycleview;
    private ImageView mIvVideoBg;
    private TextView mTvMore;

    public HomeRainbowView(Context context) {
        super(context);
        this.context = context;
        inflate = LayoutInflater.from(context).inflate(R.layout.view_home_rainbow_class, this);
        init();
    }

    public HomeRainbowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflate = LayoutInflater.from(context).inflate(R.layout.view_home_rainbow_class, this);
        init();
    }

    public HomeRainbowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflate = LayoutInflater.from(context).inflate(R.layout.view_home_rainbow_class, this);
        init();
    }

    public HomeRainbowView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        inflate = LayoutInflater.from(context).inflate(R.layout.view_home_rainbow_class, this);
        init();
    }

    private void init() {
        mTvName = findViewById(lions.pkg.R.id.tv_name);
        mTvLevel = findViewById(R.id.tv_level);
        mTvVideoNum = findViewById(R.id.tv_video_play_num);
        mRecycleview = findViewById(R.id.recycleview);
        mIvVideoBg = findViewById(lions.pkg.R.id.iv_bg);
        mTvMore = findViewById(lions.pkg.R.id.tv_more);
        // The list activity is started before the click event is recorded with this view's
        // context.
        mTvMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, RainbowListActivity.class);
                intent.putExtra("bean",mData);
                context.startActivity(intent);
                Map<String,Object> map=new HashMap<>();
                map.put("function_id", "彩虹课堂");
                map.put("icon_id", "location_2");
                map.put("icon_name", "彩虹课堂-更多");
                map.put("to_title","彩虹课堂列表");
                AnalysisUtils.getInstance().addAnalysisEvent(context,"ClickIcon",map);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void initItem() {
        findViewById(com.syvotix.picturebook.pkg.R.id.llt_top).setVisibility(GONE);
    }

    /**
     * The play count gets a unit suffix, e.g. getAllRealPlay 1200 shows "1200次", and string
     * concatenation turns the level into text whatever its type.
     */
    public void initView(ClassVideoDetailBean data, boolean isHomePager) {
        mData = data;
        mTvVideoNum.setText(data.getAllRealPlay() + "次");
        mTvLevel.setText(data.getCourseLevel() + "");
        String title = data.getTitle();
        // An empty title keeps the text the view already had, which matters when the same view is
        // bound again.
        if (!TextUtils.isEmpty(title)) {
            mTvName.setText(title);
        }
        String tags = data.getTagNames();
        String imageUrl;
        // Home cards use the video image and other cards use the cover image.
        if (isHomePager) {
            imageUrl = data.getVideoImg();
        } else {
             imageUrl = data.getCoverImg();
        }

        if (!TextUtils.isEmpty(imageUrl)) {
            // Any URL containing "http" anywhere is loaded as is; any other value is treated as a
            // path relative to the image host and prefixed.
            if (imageUrl.contains("http")) {
                ImageLoaderUtil.getInstance().load(context,mIvVideoBg,imageUrl);
            }else {
                // relative paths are served from the image host
                ImageLoaderUtil.getInstance().load(context,mIvVideoBg, "https://iesapi.example" +imageUrl);
            }
        }

        if (!TextUtils.isEmpty(tags)) {
            // Trailing empty strings are dropped by split, so "a,b" gives two tags, "a," gives
            // one, and "," gives none, which hides the list through the else branch.
            String[] split = tags.split(",");
            if (split != null && split.length > 0) {
                mRecycleview.setVisibility(VISIBLE);
                initTagsRecylceview(split);
            }else {
                mRecycleview.setVisibility(GONE);
            }
        }else {
            mRecycleview.setVisibility(GONE);
        }
        // The card-wide listener is set only for home cards; a later call with isHomePager false
        // does not remove a listener set earlier.
        if (isHomePager) {
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(context, RainbowDetailActivity.class);
                    // The bean captured here is the one passed to this call, not the mData field.
                    intent.putExtra("bean",data);
                    context.startActivity(intent);
                    Map<String,Object> map=new HashMap<>();
                    if (isHomePager){
                        map.put("function_id", "彩虹课堂");
                        map.put("icon_id", "location_1");
                        map.put("icon_name", "彩虹课堂封面");
                        map.put("to_title","彩虹课堂详情");
                        AnalysisUtils.getInstance().addAnalysisEvent(context,"ClickIcon",map);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * A new anonymous adapter is created on each call, backed directly by the given array with one
     * item per tag.
     */
    public void initTagsRecylceview(String[] arry) {
        mRecycleview.setHasFixedSize(true);
        mRecycleview.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL, false));
        mRecycleview.setAdapter(new RecyclerView.Adapter() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View inflate = LayoutInflater.from(context).inflate(R.layout.item_rainbow_tags, parent, false);
                return new VHolder(inflate);
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                VHolder vh=(VHolder)holder;
                String str = arry[position];
                vh.tvTagName.setText(str);

            }

            @Override
            public int getItemCount() {
                return arry.length;
            }

            class VHolder extends RecyclerView.ViewHolder{
                final TextView tvTagName;
                VHolder(View itemView) {
                    super(itemView);
                    tvTagName=itemView.findViewById(R.id.tv_tags_name);
                }
            }
        });

    }

}
