/*
 * Listener for one evaluate row's star bar. It stores the new star count on the row's
 * StudentCommentInfo, then rewrites the row's level label so its text and colour match the rating.
 */
package app.evaluate.adapter;

import android.content.Context;

import cn.galsalor.entity.StudentCommentInfo;
import cn.galsalor.liveroom.R;
import cn.galsalor.liveroom.adapter.EvaluateAdapter;
import cn.galsalor.liveroom.widget.RatingBar;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class RatingChangeListener implements RatingBar.OnRatingChangeListener {
    public final EvaluateAdapter adapter;
    public final BaseViewHolder holder;

    public RatingChangeListener(EvaluateAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * The rating is truncated to an int before it is stored, e.g. 3.5 stars are saved as 3, on the
     * item at the holder's current layout position.
     */
    @Override
    public final void onRatingChange(float rating) {
        ((StudentCommentInfo) this.adapter.getData().get(this.holder.getLayoutPosition()))
                .setStarNum((int) rating);
        BaseViewHolder levelHolder = this.holder;
        int textViewId = R.id.tv_text_level;
        Context adapterContext = EvaluateAdapter.getAdapterContext(adapter);
        int resId = R.color.color_666;
        // The label colour is reset to color_666 first, so a grey left over from a zero rating is
        // cleared when the rating rises.
        levelHolder.setTextColor(textViewId, adapterContext.getColor(resId));
        int colorRes;
        BaseViewHolder viewHolder;
        // Exact float comparisons choose the label: 0 through 4 each have their own string, and
        // any other value, such as 5, gets the level 5 string.
        if (rating == (float) 0) {
            viewHolder = this.holder;
            textViewId = R.id.tv_text_level;
            Context context = EvaluateAdapter.getAdapterContext(adapter);
            resId = R.string.class_evaluate_level_0;
            viewHolder.setText(textViewId, context.getString(resId));
            viewHolder = this.holder;
            textViewId = R.id.tv_text_level;
            context = EvaluateAdapter.getAdapterContext(adapter);
            colorRes = R.color.color_999;
            // Only a zero rating switches the label to color_999 after its text is set.
            viewHolder.setTextColor(textViewId, context.getColor(colorRes));
        } else if (rating == (float) 1) {
            viewHolder = this.holder;
            textViewId = R.id.tv_text_level;
            Context context = EvaluateAdapter.getAdapterContext(adapter);
            resId = R.string.class_evaluate_level_1;
            viewHolder.setText(textViewId, context.getString(resId));
        } else if (rating == (float) 2) {
            viewHolder = this.holder;
            textViewId = R.id.tv_text_level;
            Context context = EvaluateAdapter.getAdapterContext(adapter);
            resId = R.string.class_evaluate_level_2;
            viewHolder.setText(textViewId, context.getString(resId));
        } else if (rating == (float) 3) {
            viewHolder = this.holder;
            textViewId = R.id.tv_text_level;
            Context context = EvaluateAdapter.getAdapterContext(adapter);
            resId = R.string.class_evaluate_level_3;
            viewHolder.setText(textViewId, context.getString(resId));
        } else if (rating == (float) 4) {
            viewHolder = this.holder;
            textViewId = R.id.tv_text_level;
            Context context = EvaluateAdapter.getAdapterContext(adapter);
            resId = R.string.class_evaluate_level_4;
            viewHolder.setText(textViewId, context.getString(resId));
        } else {
            viewHolder = this.holder;
            textViewId = R.id.tv_text_level;
            Context context = EvaluateAdapter.getAdapterContext(adapter);
            resId = R.string.class_evaluate_level_5;
            viewHolder.setText(textViewId, context.getString(resId));
        }

    }
}
