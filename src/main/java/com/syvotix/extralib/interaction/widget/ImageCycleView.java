/*
 * Banner view: a ViewPager of pictures loaded with Glide, a row of dots over its bottom edge, and
 * a main-thread Runnable that turns to the next page every TURN_MILLIS. setImageResources rebuilds
 * the pager adapter, page listener and dots for a new url list, then restarts the timer. The page
 * listener keeps the dots and the optional set listener in step with the page shown. Every repost
 * outside run is preceded by removeCallbacks, so at most one turn is pending at a time.
 */
package com.syvotix.extralib.interaction.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.syvotix.extralib.interaction.RoundTransform;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner: its pictures turn every few seconds, a dot shows which one is on, a tap on a picture
 * goes to the listener, and each picture shown is told to the set listener.
 */
public class ImageCycleView extends FrameLayout {

    /**
     * Delay between page turns, in milliseconds.
     */
    private static final long TURN_MILLIS = 3000;
    private final ViewPager viewPager;
    private final LinearLayout dots;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> urls = new ArrayList<>();
    /**
     * Reposts itself after each run, so once posted it keeps turning until it is removed.
     */
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            // Wraps from the last page to the first; with 3 urls the pages go 0, 1, 2, 0. With 0
            // or 1 url nothing moves, but the runnable keeps reposting itself.
            if (urls.size() > 1) viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % urls.size());
            handler.postDelayed(this, TURN_MILLIS);
        }
    };

    public ImageCycleView(Context context) {
        this(context, null);
    }

    public ImageCycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        LayoutParams dotsParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // Keeps the dots 8 dp above the bottom edge of the pictures.
        dotsParams.bottomMargin = dp(8);
        addView(dots, dotsParams);
    }

    public void setImageResources(List<String> imageUrls, ImageCycleViewListener listener, int radiusDp) {
        setImageResources(imageUrls, listener, radiusDp, null);
    }

    /**
     * Shows these pictures, their corners rounded by radiusDp.
     */
    public void setImageResources(List<String> imageUrls, ImageCycleViewListener listener, int radiusDp,
                                  ImageCycleViewSetListener setListener) {
        // Cancels the pending turn so the timer starts over with the new list.
        handler.removeCallbacks(turn);
        urls.clear();
        urls.addAll(imageUrls);
        // One rounding option is built per call and shared by every page's Glide load.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundTransform(getContext(), dp(radiusDp)));
        // This removes every earlier page listener. Without it, each call would add another
        // listener, and old callbacks would keep firing.
        viewPager.clearOnPageChangeListeners();
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(image).load(urls.get(position)).apply(options).into(image);
                // position is captured per page, so the listener gets the index of the tapped
                // picture.
                image.setOnClickListener(v -> {
                    if (listener != null) listener.onImageClick(position, v);
                });
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Pages are not reused. Each one leaves the pager when destroyed, and
                // instantiateItem makes a new ImageView the next time.
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showDot(position);
                if (setListener != null) setListener.setItems(position, viewPager);
            }
        });
        dots.removeAllViews();
        // A single picture gets no dots; showDot then finds no children and does nothing.
        for (int i = 0; i < urls.size() && urls.size() > 1; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
            params.leftMargin = params.rightMargin = dp(3);
            dots.addView(dot, params);
        }
        showDot(0);
        // Page 0 is shown without a page change, so the set listener is told about it here, unless
        // the list is empty.
        if (setListener != null && !urls.isEmpty()) setListener.setItems(0, viewPager);
        handler.postDelayed(turn, TURN_MILLIS);
    }

    private void showDot(int position) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            // A new oval is made for each dot on every call. White marks the current page and
            // half-transparent white the others.
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? Color.WHITE : 0x80FFFFFF);
            dots.getChildAt(i).setBackground(dot);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removed first so that reattaching does not leave two turns pending.
        handler.removeCallbacks(turn);
        handler.postDelayed(turn, TURN_MILLIS);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    private int dp(int dp) {
        // Converts dp to pixels, rounded to the nearest; for example, 6 dp at density 2.75 gives
        // 16.5 + 0.5, which is 17 px.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
