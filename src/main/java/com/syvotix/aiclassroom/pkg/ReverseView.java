/*
 * A card layout that flips between a front panel and a back image with a two-stage rotation about
 * the Y axis. The constructor inflates the layout, binds the child views through ButterKnife, and
 * starts with the front visible and the back gone. flip refuses to overlap runs and passes the
 * front panel and back image to reverse, which turns the visible side edge-on, swaps visibility
 * and the isFront flag at that midpoint, and then turns the other side in. The front image is
 * loaded from a URL with Glide, and background resources set from outside are ignored.
 */
package com.syvotix.aiclassroom.pkg;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * 翻转控件
 */
public class ReverseView extends RelativeLayout {
    /**
     * Set while a flip runs, so flip returns at once.
     */
    private boolean mRunning;
    private static final int DURATION = 300;
    /**
     * Records which side is showing; reverse inverts it at the halfway point, not at the end.
     */
    private boolean isFront = true;
    private Context mContext;
    private float mWidthRatio = 0.75f;
    @BindView(R.id.iv_back)
    ImageView mBackIv;
    @BindView(R.id.iv_front)
    ImageView mFrontIv;
    @BindView(R.id.layout_front)
    View mLayoutFront;
    @BindView(R.id.tv_text)
    TextView mTvText;

    public ReverseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        View.inflate(context, R.layout.view_reverse, this);
        // Must follow inflate, because binding looks up the inflated children.
        ButterKnife.bind(this);
        mBackIv.setVisibility(GONE);
        mLayoutFront.setVisibility(VISIBLE);
        init(attrs);
        // Calls the superclass directly, because this class's own override discards every
        // background resource.
        super.setBackgroundResource(0);
    }

    public boolean isFront() {
        return isFront;
    }

    public ReverseView(Context context) {
        this(context, null);
    }

    public ReverseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void setBackgroundResource(int resid) {
        // 忽略外部设置的背景
        return;
    }

    private void init(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ReverseView);
        // Keeps the field's 0.75 when width_ratio is absent.
        mWidthRatio = a.getFloat(R.styleable.ReverseView_width_ratio, mWidthRatio);
        a.recycle();
        setWidthRatio(mWidthRatio);
    }

    public void setText(String text) {
        // String.valueOf turns null into the text "null" instead of failing.
        mTvText.setText(String.valueOf(text));
    }

    public void setImageUrl(String url) {
        loadImage(mContext, url, mFrontIv);
    }


    /**
     * @param imageUrl  图片url
     * @param imageView 图片控件
     */
    public void loadImage(Context mContext, Object imageUrl, ImageView imageView) {
        // The same placeholder drawable shows while loading and on failure, and both the original
        // and the transformed image are cached on disk.
        Glide.with(mContext)
                .load(imageUrl)
                .placeholder(R.drawable.pic_syvotix)
                .error(R.drawable.pic_syvotix)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    public void setWidthRatio(float widthRatio) {
    }

    /**
     * 子视图翻转
     */
    public AnimatorSet reverse(final View front, final View back,
                               boolean horizontal, Animator.AnimatorListener listener) {
        // Sets the direction: when horizontal is true, the outgoing side turns to 90 degrees and
        // the incoming side comes in from -90; when false, both are mirrored.
        final int angle = horizontal ? 90 : -90;
        ObjectAnimator demotionFront = ObjectAnimator.ofFloat(isFront ? front : back, "rotationY", 0, angle);
        ObjectAnimator demotionBack = ObjectAnimator.ofFloat(
                isFront ? back : front,
                "rotationY", -angle, 0);
        // Starting from the front, each half takes 150 ms (300 / 2 in integer division); starting
        // from the back, each half takes the full 300 ms.
        if (isFront) {
            demotionFront.setDuration(DURATION / 2);
            demotionBack.setDuration(DURATION / 2);
        } else {
            demotionFront.setDuration(DURATION);
            demotionBack.setDuration(DURATION);
        }
        demotionFront.setInterpolator(new LinearInterpolator());
        demotionBack.setInterpolator(new LinearInterpolator());
        demotionFront.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animation) {
                if (listener != null)
                    listener.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // isFront still names the side that was showing, so the outgoing side is hidden
                // before the flag is inverted.
                if (isFront) {
                    front.setVisibility(View.GONE);
                    back.setVisibility(View.VISIBLE);
                } else {
                    front.setVisibility(View.VISIBLE);
                    back.setVisibility(View.GONE);
                }
                isFront = !isFront;
            }
        });
        demotionBack.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null)
                    listener.onAnimationEnd(animation);

            }
        });
        AnimatorSet set = new AnimatorSet();
        // Turns the outgoing side out first and the incoming side in afterwards; the caller must
        // start the returned set.
        set.play(demotionFront).before(demotionBack);
        return set;
    }

    /**
     * 翻转
     */
    public void flip(boolean horizontal, final Animator.AnimatorListener listener) {

        // mRunning is set when the first half starts and cleared when the second half ends,
        // through the listener built below.
        if (mRunning)
            return;
        AnimatorListenerAdapter flipListener = new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animation) {
                mRunning = true;
                if (listener != null)
                    listener.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mRunning = false;
                if (listener != null)
                    listener.onAnimationEnd(animation);
            }
        };
        // Always flips the front panel against the back image, and isFront decides which of the
        // two turns out first.
        reverse(mLayoutFront, mBackIv, horizontal, flipListener).start();
    }

}
