/*
 * A LinearLayout showing a video's details: title, play count, course level and a horizontal row
 * of tags. Every constructor inflates the same layout into this view and then runs init to look up
 * the children. initView then copies fields from a ClassVideoDetailBean, and the comma-separated
 * tag string becomes a RecyclerView with one item per tag. initView needs a non-null bean, and
 * each call builds a new layout manager and adapter for the tags.
 */
package com.syvotix.apps.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.apps.bean.ClassVideoDetailBean;
import com.syvotix.talkshowonecloud.R;

public class RainbowbuttomView extends LinearLayout {


    private final Context context;
    private final View inflate;
    private TextView mTvName;
    private TextView mTvVideoNum;
    private RecyclerView mRecycleview;
    private TextView mTvLever;

    public RainbowbuttomView(Context context) {
        super(context);
        this.context = context;
        // Inflating with this as the root attaches the children directly, so init can find them on
        // this view; inflate therefore holds this view itself.
        inflate = LayoutInflater.from(context).inflate(R.layout.view_rainbow_vide_buttom, this);
        init();
    }


    public RainbowbuttomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflate = LayoutInflater.from(context).inflate(R.layout.view_rainbow_vide_buttom, this);
        init();
    }

    public RainbowbuttomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflate = LayoutInflater.from(context).inflate(R.layout.view_rainbow_vide_buttom, this);
        init();
    }

    public RainbowbuttomView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        inflate = LayoutInflater.from(context).inflate(R.layout.view_rainbow_vide_buttom, this);
        init();
    }

    private void init() {
        mTvName = (TextView) findViewById(lions.pkg.R.id.tv_name);
        mTvVideoNum = (TextView) findViewById(R.id.tv_video_play_num);
        mRecycleview = (RecyclerView) findViewById(R.id.recycleview);
        mTvLever = (TextView) findViewById(R.id.tv_level);
    }

    public void initView(ClassVideoDetailBean sJDataBean) {
        // The play count gets a fixed suffix, and the level becomes a string by concatenation; for
        // example, a level of 3 shows as "3".
        mTvVideoNum.setText(sJDataBean.getAllRealPlay() + "次");
        mTvLever.setText(sJDataBean.getCourseLevel()+"");

        String title = sJDataBean.getTitle();
        // A null or empty title leaves whatever text the name view already had.
        if (!TextUtils.isEmpty(title)) {
            mTvName.setText(title);
        }
        String tagNames = sJDataBean.getTagNames();
        if (!TextUtils.isEmpty(tagNames)){
            // split drops trailing empty strings, so "a,b," gives two tags. A string of only
            // commas, such as ",", gives an empty array and takes the else branch.
            String[] split = tagNames.split(",");
            if (split != null && split.length>0){
                mRecycleview.setVisibility(VISIBLE);
                initTagsRecylceview(split);
            }else {
                mRecycleview.setVisibility(GONE);
            }
        }else {
            mRecycleview.setVisibility(GONE);
        }

    }

    public void initTagsRecylceview(String[] tags) {
        // Declares that the list's own size does not depend on its adapter's contents.
        mRecycleview.setHasFixedSize(true);

        mRecycleview.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));

        // The anonymous adapter captures the tags array, and it replaces any adapter set by an
        // earlier call.
        mRecycleview.setAdapter(new RecyclerView.Adapter() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View itemView = LayoutInflater.from(context).inflate(R.layout.item_rainbow_tags, parent, false);
                return new VHolder(itemView);
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                VHolder holder1 = (VHolder) holder;
                // getItemCount bounds position to 0 through tags.length - 1, so the index stays in
                // range.
                String tag = tags[position];
                holder1.tvTagName.setText(tag);
            }

            @Override
            public int getItemCount() {
                return tags.length;
            }

            // The holder caches the tag TextView, so binding does not search the item view each
            // time.
            class VHolder extends RecyclerView.ViewHolder{
                final TextView tvTagName;

                VHolder(View itemView) {
                    super(itemView);
                    tvTagName = (TextView) itemView.findViewById(R.id.tv_tags_name);
                }
            }
        });
    }
}
