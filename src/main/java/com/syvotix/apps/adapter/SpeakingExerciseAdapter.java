/*
 * Fills rows for speaking exercise records through the shared BaseAdapter. Each record's exercise
 * time, video count and duration go into three text views.
 */
package com.syvotix.apps.adapter;

import android.content.Context;

import com.syvotix.apps.bean.GetSpeakingExercise;
import com.syvotix.extralib.interaction.rv.BaseAdapter;
import com.syvotix.extralib.interaction.rv.ViewHolder;
import com.syvotix.talkshowonecloud.R;

import java.util.List;

public class SpeakingExerciseAdapter extends BaseAdapter<GetSpeakingExercise.DataBean.ExerciseListBean> {


    public SpeakingExerciseAdapter(int layoutResId, List<GetSpeakingExercise.DataBean.ExerciseListBean> data, Context context) {
        super(layoutResId, data, context);
    }

    /**
     * setText returns the holder, so the three writes chain. The video count is passed through
     * String.valueOf to become text.
     */
    protected void convert(ViewHolder helper, GetSpeakingExercise.DataBean.ExerciseListBean item) {
        helper.setText(R.id.tvDate, item.ExerciseTime)
                .setText(R.id.tvClassCount, String.valueOf(item.VideoCount))
                .setText(R.id.tvSpokenTimeCount, item.ExerciseDuration);
    }

    @Override
    protected void convert(ViewHolder helper, GetSpeakingExercise.DataBean.ExerciseListBean item, int position) {
        // The position is ignored, so each row depends only on its item.
        convert(helper, item);
    }
}
