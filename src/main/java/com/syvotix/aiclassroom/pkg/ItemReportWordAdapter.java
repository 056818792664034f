/*
 * Binds a list of WordlistBean items to rows showing the word, the fraction truncated to an int,
 * and a play button. Tapping the button passes the row position to the listener set through
 * setOnClickPlayBtn and records the click with SensorsDataAutoTrackHelper. Each bind also sets the
 * play icon from the item's isPlaying flag, running a frame animation when it is true and showing
 * a still icon when it is false, so a caller changes the icon by toggling isPlaying and rebinding
 * the row.
 */
package com.syvotix.aiclassroom.pkg;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.aiclassroom.pkg.bean.WordlistBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class ItemReportWordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<WordlistBean> mDatas;
    public Context mContext;
    private ItemReportWordAdapter.OnClickPlayBtnListeren mOnclickPlayBtnListeren;

    public ItemReportWordAdapter(Context context, List<WordlistBean> list) {
        mContext = context;
        mDatas = list;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_report_words, parent, false);
        return new VHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        VHolder vh = (VHolder) holder;
        WordlistBean wordlistBean = mDatas.get(position);
        vh.mTvWords.setText(TextUtils.isEmpty(wordlistBean.word) ? "" : wordlistBean.word);
        // The cast truncates toward zero, so 87.9 shows as 87.
        int trac = (int) wordlistBean.fraction;
        vh.mTvTraction.setText(trac + "");
        // Each bind sets a new listener that captures this row's position, so a recycled row
        // reports the item it currently shows.
        vh.mRltPlayVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnclickPlayBtnListeren != null) {
                    mOnclickPlayBtnListeren.playBtn(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //给ImageView设置AnimationDrawable时，要使用setBackgroundDrawable()
        Drawable drawable = vh.mIvPlayVoice.getBackground();
        // When not playing, any animation left on the row is stopped before the still icon
        // replaces it.
        if (!mDatas.get(position).isPlaying) {
            if (drawable != null && drawable instanceof AnimationDrawable) {
                ((AnimationDrawable) drawable).stop();
                Log.e("停止", "=====");
                vh.mIvPlayVoice.setBackgroundDrawable(mContext.getResources().getDrawable(R.mipmap.aiclass_play_voice_3));
            } else {
                vh.mIvPlayVoice.setBackgroundDrawable(mContext.getResources().getDrawable(R.mipmap.aiclass_play_voice_3));
            }
        } else {
            // When playing, an animation already on a reused row is restarted; otherwise a fresh
            // one is loaded and started.
            if (drawable != null && drawable instanceof AnimationDrawable) {
                //由于是复用问题，在此进行start()
                ((AnimationDrawable) drawable).start();
            } else {
                //首次进行对AnimationDrawable进行赋值，保存在此
                AnimationDrawable animationDrawable = (AnimationDrawable) mContext.getResources().getDrawable(R.drawable.aiclass_video_play_list);
                vh.mIvPlayVoice.setBackgroundDrawable(animationDrawable);
                animationDrawable.start();
            }

        }


    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Returns the adapter so the call can be chained after construction; passing null stops click
     * reporting.
     */
    public ItemReportWordAdapter setOnClickPlayBtn(OnClickPlayBtnListeren listeren) {
        mOnclickPlayBtnListeren = listeren;
        return this;
    }

    public interface OnClickPlayBtnListeren {
        void playBtn(int position);
    }

    /**
     * Looks up the row's views once so that every later bind reuses them.
     */
    class VHolder extends RecyclerView.ViewHolder {
        TextView mTvWords;
        RelativeLayout mRltPlayVoice;
        TextView mTvTraction;
        ImageView mIvPlayVoice;

        VHolder(View itemView) {
            super(itemView);
            mTvWords = (TextView) itemView.findViewById(R.id.tv_item_word);
            mRltPlayVoice = (RelativeLayout) itemView.findViewById(R.id.rlt_play_voice);
            mTvTraction = (TextView) itemView.findViewById(R.id.tv_item_fraction);
            mIvPlayVoice = (ImageView) itemView.findViewById(R.id.iv_play_voice);

        }
    }
}
