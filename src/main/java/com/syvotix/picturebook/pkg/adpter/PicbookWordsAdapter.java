/*
 * Binds word beans to rows that show the word, its paraphrase and a play button whose background
 * follows the bean's isPlaying flag. Tapping the button passes the row's position to the listener
 * set with setOnClickPlayBtn and logs the click for analytics. The adapter plays no sound itself.
 * Each bind works out the icon again from isPlaying, so a caller that flips the flag and rebinds
 * the row switches between the static icon and the running frame animation.
 */
package com.syvotix.picturebook.pkg.adpter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.picturebook.pkg.R;
import com.syvotix.picturebook.pkg.bean.PicbookIndexBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class PicbookWordsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null until setOnClickPlayBtn is called; before that a tap only logs the analytics click.
     */
    private OnClickPlayBtnListeren mOnclickPlayBtnListeren;

    public interface OnClickPlayBtnListeren {
        void playBtn(int data);
    }

    public Context mContext;
    /**
     * Kept by reference, so changes the caller makes to this list appear once the adapter is
     * notified.
     */
    private final List<PicbookIndexBean.WordsBean> mDatas;

    public PicbookWordsAdapter(Context context, List<PicbookIndexBean.WordsBean> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_word_list, parent, false);
        return new VHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        VHolder itemHolder = (VHolder) holder;
        PicbookIndexBean.WordsBean wordsListBean = mDatas.get(position);
        // Null or empty text becomes an empty string, so a recycled row never keeps the previous
        // item's word.
        itemHolder.mTvWords.setText(TextUtils.isEmpty(wordsListBean.Word) ? "" : wordsListBean.Word);
        itemHolder.mTvWordsDescCn.setText(!TextUtils.isEmpty(wordsListBean.WordParaphrase) ? wordsListBean.WordParaphrase : "");
        // A fresh listener is set on every bind and reports the position captured at bind time.
        itemHolder.mIvPlayVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnclickPlayBtnListeren != null) {
                    mOnclickPlayBtnListeren.playBtn(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Holders are recycled, so this background may still be the animation from an earlier
        // item; both branches below check for that.
        final Drawable drawable = itemHolder.mIvPlayVoice.getBackground();
        // Not playing: stop any running animation and put back the static icon.
        if (!mDatas.get(position).isPlaying) {
            if (drawable != null && drawable instanceof AnimationDrawable) {
                ((AnimationDrawable) drawable).stop();
                Log.e("停止", "=====" );
                itemHolder.mIvPlayVoice.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.picbook_icon_playing2));
            } else {
                itemHolder.mIvPlayVoice.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.picbook_icon_playing2));
            }
        } else {
            // Playing and the background is already an animation, so it only needs starting.
            if (drawable != null && drawable instanceof AnimationDrawable) {
                final AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
                // The start is posted, so it runs from the view's message queue after this bind
                // returns.
                itemHolder.mIvPlayVoice.post(new Runnable() {
                    @Override
                    public void run() {
                        animationDrawable.start();
                    }
                });
            } else {
                // No animation yet: load the frame animation, install it as the background, then
                // start it the same posted way.
                final AnimationDrawable animationDrawable = (AnimationDrawable) mContext.getResources().getDrawable(R.drawable.pic_words_video_play_list2);
                itemHolder.mIvPlayVoice.setBackgroundDrawable(animationDrawable);
                itemHolder.mIvPlayVoice.post(new Runnable() {
                    @Override
                    public void run() {
                        animationDrawable.start();
                    }
                });
            }
        }

    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return mDatas == null ? 0 : mDatas.size();
    }

    public PicbookWordsAdapter setOnClickPlayBtn(OnClickPlayBtnListeren onClickPlayBtn) {
        mOnclickPlayBtnListeren = onClickPlayBtn;
        return this;
    }

    class VHolder extends RecyclerView.ViewHolder {
        TextView mTvWords;
        TextView mTvWordsDescCn;
        ImageView mIvPlayVoice;

        VHolder(View itemView) {
            super(itemView);
            mTvWords = (TextView) itemView.findViewById(R.id.tv_word_en);
            mTvWordsDescCn = (TextView) itemView.findViewById(R.id.tv_word_cn);
            mIvPlayVoice = (ImageView) itemView.findViewById(R.id.iv_play_voice);
        }
    }
}
