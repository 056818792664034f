/*
 * Lists categories as tappable cards in a RecyclerView. setData replaces the list and refreshes
 * every row. Each HomeViewHolder shows a category's name, cover and pass icon, and remembers the
 * category id. A tap uses that id to open BGuideAty and sends two analytics events.
 */
package com.syvotix.apps.adapter.BAdapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvotix.apps.activity.Mainline.BGuideAty;
import com.syvotix.apps.bean.BBean.GetCategoryInfoBean;
import com.syvotix.apps.utils.ImageLoaderUtil;
import com.syvotix.extralib.Constants;
import com.syvotix.extralib.interaction.widget.RoundRectImageView;
import com.syvotix.extralib.utlis.analysis.umeng.MobclickAgentEventImpl;
import com.syvotix.talkshowonecloud.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class BHomeAdapter extends RecyclerView.Adapter {

    /**
     * This list is replaced by reference in setData. It must not be null, since getItemCount calls
     * size on it.
     */
    List<GetCategoryInfoBean.Category> mHomeListBeen = new ArrayList<>();
    private final Context mContext;

    public BHomeAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<GetCategoryInfoBean.Category> homeBeans) {
        mHomeListBeen = homeBeans;
        notifyDataSetChanged();
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View item = LayoutInflater.from(mContext).inflate(R.layout.b_item_home, parent, false);
        return new HomeViewHolder(item);
    }

    @Override public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        HomeViewHolder holder1 = (HomeViewHolder) holder;
        // onCreateViewHolder only builds HomeViewHolder, so this cast holds for every bound
        // holder.
        holder1.setData(mHomeListBeen.get(position));
    }

    @Override public int getItemCount() {
        return mHomeListBeen.size();
    }

    class HomeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_home_iv)
        RoundRectImageView mItemHomeIv;
        @BindView(R.id.item_home_title_tv) TextView mItemHomeTitleTv;
        @BindView(R.id.item_home_pass_iv) ImageView mItemHomePassIv;

        /**
         * Set on each bind and read on each click, so a tap opens the category last bound to this
         * recycled holder.
         */
        private int mCatId;

        HomeViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The listener is attached once per holder, not on every bind, and reads mCatId only
            // when the click happens.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(final View v) {
                    Intent intent = new Intent(mContext, BGuideAty.class);
                    // The category id travels to the started screen under the KEY_CATEGORY_ID
                    // extra.
                    intent.putExtra("KEY_CATEGORY_ID", mCatId);
                    mContext.startActivity(intent);

                    MobclickAgentEventImpl.onEvent(mContext, "game_select_movie");
                    // Sends two analytics records, an event named game_select_movie and a click
                    // record for the tapped view.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);

                }
            });
        }

        public void setData(GetCategoryInfoBean.Category category) {
            mCatId = category.getCatID();
            mItemHomeTitleTv.setText(category.getCatName());
            // The cover path from the category is appended to the SYVOTIX_www prefix.
            String url = Constants.SYVOTIX_www + category.getCoverImg();
            ImageLoaderUtil.load(mContext, mItemHomeIv, url);

            float percent = category.getPercent();
            // The pass icon shows only when percent is exactly 1.0; for example, 0.99 hides it,
            // and so does any value above 1.
            int visibility = percent == 1.0f ? View.VISIBLE : View.GONE;
            mItemHomePassIv.setVisibility(visibility);
        }
    }
}
