/*
 * Fills one card view from a ClassVideoDetailBean with its play count, title, cover image, level,
 * creation time and a horizontal row of tag chips. Each constructor inflates the same layout into
 * this view and then calls init, which looks up the child views once. Callers then pass a bean to
 * initView, which writes the fields and, when tags are present, hands the split tag array to
 * initTagsRecylceview to build a fresh adapter. The bean is kept in mData, and only initView reads
 * it.
 */
package com.syvotix.apps.view;

import android.content.Context;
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
import com.syvotix.extralib.utlis.image.ImageLoaderUtil;
import com.syvotix.talkshowonecloud.R;

/**
 * @description 描述  彩虹课堂
 */
public class ItemRainbowView extends LinearLayout {

    private final Context context;

    private TextView mTvName;
    private TextView mTvLevel;
    private TextView mTvVideoNum;
    private TextView mTvTime;
    private TextView mTvMore;
    private RecyclerView mRecycleview;
    private ImageView mIvVideoBg;
    private ClassVideoDetailBean mData;
    private final View inflate;

    public ItemRainbowView(Context context) {
        super(context);
        this.context = context;
        // Inflating with this as the root attaches the layout's children to this view, so init's
        // findViewById calls can find them; init must run after this line.
        inflate = LayoutInflater.from(context).inflate(R.layout.item_rainbow_view_detail, this);
        init();
    }


    public ItemRainbowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflate = LayoutInflater.from(context).inflate(R.layout.item_rainbow_view_detail, this);
        init();
    }

    public ItemRainbowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflate = LayoutInflater.from(context).inflate(R.layout.item_rainbow_view_detail, this);
        init();
    }

    public ItemRainbowView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        inflate = LayoutInflater.from(context).inflate(R.layout.item_rainbow_view_detail, this);
        init();
    }

    /**
     * Caches the child views once; initView assumes each of these lookups found its view.
     */
    private void init() {
        mTvName = findViewById(lions.pkg.R.id.tv_name);
        mTvLevel = findViewById(R.id.tv_level);
        mTvVideoNum = findViewById(R.id.tv_video_play_num);
        mRecycleview = findViewById(R.id.recycleview);
        mIvVideoBg = findViewById(lions.pkg.R.id.iv_bg);
        mTvTime = findViewById(cn.galsalor.classinsdk.R.id.tv_time);

    }

    /**
     * Requires a non-null bean. Title, cover and time are written only when non-empty, so a reused
     * view keeps the previous bean's values for those fields, while play count, level and tag
     * visibility are always overwritten.
     */
    public void initView(ClassVideoDetailBean data) {
        mData = data;
        int allRealPlay = mData.getAllRealPlay();
        // A play count of 12 is shown as 12次.
        mTvVideoNum.setText(allRealPlay + "次");
        String title = mData.getTitle();
        if (!TextUtils.isEmpty(title)) {
            mTvName.setText(title);
        }
        String tagNames = mData.getTagNames();
        String coverImg = mData.getCoverImg();
        if (!TextUtils.isEmpty(coverImg)) {
            // A cover containing http, such as an absolute URL, is loaded as is; anything else is
            // treated as a path and appended to a fixed host prefix.
            if (coverImg.contains("http")) {
                ImageLoaderUtil.getInstance().load(context, mIvVideoBg, coverImg);
            } else {
                ImageLoaderUtil.getInstance().load(context, mIvVideoBg, "https://api.example" + coverImg);
            }
        }
        if (!TextUtils.isEmpty(tagNames)) {
            // split drops trailing empty strings, so "a,b," gives two tags and "," gives an empty
            // array, which hides the list through the else branch.
            String[] split = tagNames.split(",");
            if (split != null && split.length > 0) {
                mRecycleview.setVisibility(VISIBLE);
                initTagsRecylceview(split);
            } else {
                mRecycleview.setVisibility(GONE);
            }
        } else {
            mRecycleview.setVisibility(GONE);
        }
        String createTime = mData.getCreateTime();
        if (!TextUtils.isEmpty(createTime)) {
            mTvTime.setText(createTime);
        }
        // Appending "" makes the argument a String, so the level is shown as its text form.
        mTvLevel.setText(mData.getCourseLevel() + "");

    }

    /**
     * Sets a new layout manager and adapter on every call. The adapter reads the given array
     * directly and binds one chip per element, in array order.
     */
    public void initTagsRecylceview(final String[] arry) {
        mRecycleview.setHasFixedSize(true);
        mRecycleview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mRecycleview.setAdapter(new RecyclerView.Adapter() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
                // attachToRoot is false because the RecyclerView attaches each item itself.
                View inflate = LayoutInflater.from(context).inflate(R.layout.item_rainbow_tags, viewGroup, false);
                return new VHolder(inflate);
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
                VHolder vHolder = (VHolder) viewHolder;
                // i runs from 0 to getItemCount minus one, so it stays within the array.
                String s = arry[i];
                vHolder.tvTagName.setText(s);
            }

            @Override
            public int getItemCount() {
                return arry.length;
            }

            // Caches the tag text view so binding skips the id lookup.
            class VHolder extends RecyclerView.ViewHolder {
                final TextView tvTagName;

                VHolder(View inflate) {
                    super(inflate);
                    tvTagName = inflate.findViewById(R.id.tv_tags_name);

                }

            }
        });
    }

}
