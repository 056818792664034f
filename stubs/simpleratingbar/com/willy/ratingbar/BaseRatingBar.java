// Stand-in for SimpleRatingBar's com.willy.ratingbar.BaseRatingBar (com.github.ome450901:SimpleRatingBar is not
// served): five stars; tapping a star sets the rating to its number and tells the listener.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BaseRatingBar extends LinearLayout {
    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    /**
     * The bar always has five stars in this stub, and the XML attributes are ignored.
     * SimpleRatingBar reads the star count, step size and star drawables from its attributes.
     */
    private static final int NUM_STARS = 5;
    private float rating;
    private OnRatingChangeListener listener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < NUM_STARS; i++) {
            final int stars = i + 1;
            TextView star = new TextView(context);
            star.setGravity(Gravity.CENTER);
            star.setTextSize(24);
            star.setPadding(4, 0, 4, 0);
            star.setOnClickListener(v -> setRating(stars, true));
            addView(star);
        }
        showRating();
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    private void setRating(float rating, boolean fromUser) {
        this.rating = Math.max(0, Math.min(NUM_STARS, rating));
        showRating();
        if (listener != null) {
            listener.onRatingChange(this, this.rating, fromUser);
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    private void showRating() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView star = (TextView) getChildAt(i);
            boolean on = i < rating;
            star.setText(on ? "★" : "☆");
            star.setTextColor(on ? Color.parseColor("#FFFFA726") : Color.parseColor("#FF9E9E9E"));
        }
    }
}
