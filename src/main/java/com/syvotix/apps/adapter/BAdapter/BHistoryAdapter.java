/*
 * Shows test scores in a RecyclerView, with a single placeholder row when the list is empty.
 * setData swaps the list and refreshes. getItemCount and getItemViewType both switch on emptiness:
 * an empty list gives one type 1 row from the no-history layout, and a non-empty list gives one VH
 * per score. Each VH fills its row with the saved user name and avatar plus that score's date and
 * its oral and listening scores.
 */
package com.syvotix.apps.adapter.BAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvotix.apps.bean.BBean.GameGetVideoInfoBean;
import com.syvotix.apps.utils.ImageLoaderUtil;
import com.syvotix.extralib.Constants;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class BHistoryAdapter extends RecyclerView.Adapter {

    private List<GameGetVideoInfoBean.TestScore> mList = new ArrayList<>();
    private final Context mContext;

    public BHistoryAdapter(Context context) {
        mContext = context;
    }

    /**
     * The list must not be null, because every other method calls isEmpty or size on it. The
     * reference itself is kept, so later changes by the caller show up after the next refresh.
     */
    public void setData(List<GameGetVideoInfoBean.TestScore> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(final int position) {
        // The type depends on the whole list, not on position: it is 1 only when the list is
        // empty, so the placeholder is never mixed with score rows.
        return mList.isEmpty() ? 1 : 2;
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == 1) {
            View item = LayoutInflater.from(mContext).inflate(R.layout.b_layout_play_no_history, parent, false);
            // The placeholder needs no fields, so a bare anonymous holder wraps the inflated view.
            holder = new RecyclerView.ViewHolder(item) {
            };
        } else {
            View item = LayoutInflater.from(mContext).inflate(R.layout.b_item_layout_history, parent, false);
            holder = new VH(item);
        }
        return holder;
    }

    @Override public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The placeholder has nothing to bind and is not a VH, so returning here also keeps the
        // cast below from failing.
        if (mList.isEmpty())return;
        VH vh = (VH) holder;
        vh.setData(mList.get(position));
    }

    @Override public int getItemCount() {
        // An empty list still reports one row so the placeholder appears; for example, 0 scores
        // give 1 row and 3 scores give 3.
        return mList.isEmpty() ? 1 : mList.size();
    }


    public class VH extends RecyclerView.ViewHolder {

        @BindView(R.id.ic) ImageView mIc;
        @BindView(com.syvotix.privacy.pkg.R.id.username) TextView mUsername;
        @BindView(com.syvotix.classorder.pkg.R.id.date) TextView mDate;
        @BindView(R.id.score_oral) TextView mScoreOral;
        @BindView(R.id.score_listening) TextView mScoreListening;

        VH(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(GameGetVideoInfoBean.TestScore testScore) {

            // The name and avatar path come from the user_info preferences, not from the score, so
            // every row shows the same user. A fixed default name is used when none is stored.
            SPUtils spUtils = SPUtils.getInstance("user_info", Context.MODE_PRIVATE);
            String uname = spUtils.getString("uname","神秘用户");
            String upic = spUtils.getString("upic", "");
            String testTime = testScore.getTestTime();
            // Keeps the first 16 characters of the test time and turns T into a space, so
            // yyyy-MM-ddTHH:mm:ss becomes yyyy-MM-dd HH:mm. A time shorter than 16 characters
            // throws here.
            String substring = testTime.substring(0, 16);
            String s = substring.replace("T", " ");
            float listeningScore = testScore.getListening_Score();
            float oralScore = testScore.getOral_Score();

            // No image is requested when the stored avatar path is empty; otherwise the path is
            // appended to a fixed prefix to form the URL.
            if (!upic.isEmpty()) {
                String url = Constants.SYVOTIX_IES+upic;
                ImageLoaderUtil.load(mContext,mIc,url);
            }

            mUsername.setText(uname);
            mDate.setText(s);
            // Scores are floats, so they print with a decimal part; for example, 85 shows as 85.0.
            mScoreOral.setText(String.valueOf(oralScore));
            mScoreListening.setText(String.valueOf(listeningScore));

        }
    }
}
