/*
 * Builds a full-width popup showing a word's source text, its US and UK phonetics with their
 * speaker icons, and an explanation. The constructor inflates the content, wires both icons to
 * this class's onClick and creates the PopupWindow. Setters then fill each part and show or hide
 * it, and showPopWindow displays the window. Taps on the icons are forwarded to a listener
 * registered with setOnTranaslateUS_UK and then reported to the analytics helper. mPop is public
 * and shared by every method; after popupWindowDismiss sets it to null, initPopWindow must run
 * again before any method that uses it.
 */
package com.syvotix.apps.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.syvotix.talkshowonecloud.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class PopTransateMenu implements View.OnClickListener {

    public PopupWindow mPop = null;
    private final Context context;
    private final LayoutInflater inflater;
    private final TextView mSource_Tv;
    private final TextView mUK_Tv;
    private final TextView mUS_Tv;
    private final ImageView mUK_Iv;
    private final ImageView mUS_Iv;
    private final TextView mExplains;

    public PopTransateMenu(Context context) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent; the PopupWindow created below takes this view as its content.
        View view = inflater.inflate(R.layout.popmenu, null);
        mSource_Tv = (TextView) view.findViewById(R.id.source_tv);
        mUS_Tv = (TextView) view.findViewById(R.id.us_phonetic_tv);
        mUS_Iv = (ImageView) view.findViewById(R.id.us_phonetic_iv);
        mUK_Tv = (TextView) view.findViewById(R.id.uk_phonetic_tv);
        mUK_Iv = (ImageView) view.findViewById(R.id.uk_phonetic_iv);
        mExplains = (TextView) view.findViewById(R.id.explains_phonetic_tv);

        mUS_Iv.setOnClickListener(this);
        mUK_Iv.setOnClickListener(this);
        initPopWindow(view);
    }

    public void initPopWindow(View view) {
        // The guard means a repeat call keeps the existing window and only dismisses it if it is
        // showing.
        if (mPop == null) {
            mPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mPop.setBackgroundDrawable(new BitmapDrawable());
            mPop.setAnimationStyle(R.style.PopupAnimation);
            // This replaces the BitmapDrawable set just before, so the background in effect is
            // fully transparent (alpha 0).
            ColorDrawable cd = new ColorDrawable(0x00000000);
            mPop.setBackgroundDrawable(cd);
        }
        if (mPop.isShowing()) {
            mPop.dismiss();
        }
    }

    /**
     * Unlike dismiss, this also drops the window, so a later initPopWindow call builds a fresh
     * one.
     */
    public void popupWindowDismiss() {
        if (mPop != null) {
            mPop.dismiss();
            mPop = null;
        }
    }

    public void showPopWindow(View parent) {
        // Placed at the top of the parent's window, 150 px down with no horizontal offset. The
        // focusable and outside-touch flags are set after showing, so update() is needed to apply
        // them to the visible window.
        mPop.showAtLocation(parent, Gravity.TOP, 0, 150);
        mPop.setFocusable(true);
        mPop.setOutsideTouchable(true);

        mPop.update();
    }


    public void setSourceTvPhonetic(String strPhonetic) {
        // The source text is always made visible here, whereas the other text setters take their
        // visibility from the caller.
        mSource_Tv.setVisibility(View.VISIBLE);
        mSource_Tv.setText(strPhonetic);
    }

    public void setUSTvPhonetic(String strPhonetic, int visible) {
        mUS_Tv.setVisibility(visible);
        mUS_Tv.setText(strPhonetic);
    }

    public void setUSIvVisibility(int visibility) {
        mUS_Iv.setVisibility(visibility);
    }

    public void setUKIvVisibility(int visibility) {
        mUK_Iv.setVisibility(visibility);
    }



    public void setUkTvPhonetic(String strPhonetic, int visible) {
        mUK_Tv.setVisibility(visible);
        mUK_Tv.setText(strPhonetic);
    }

    public void setTvExplains(String explains, int visible) {
        mExplains.setVisibility(visible);
        mExplains.setText(explains);
    }


    public void dismiss() {
        // Keeps mPop, so the same window can be shown again.
        mPop.dismiss();
    }

    public boolean isShowing() {
        return mPop.isShowing();
    }


    //翻译美式英音
    public interface TranaslateUS_UK {
        void onUS();

        void onUK();
    }

    /**
     * Null until set; in that case onClick skips the callback but still reports the click.
     */
    TranaslateUS_UK Tranaslatesk = null;

    @Override
    public void onClick(View v) {
        // Ids other than the two icons fall through without a callback.
        switch (v.getId()) {
            case R.id.uk_phonetic_iv://英式发音

                if (Tranaslatesk != null) {
                    Tranaslatesk.onUK();
                }
                break;
            case R.id.us_phonetic_iv://美式发音
                if (Tranaslatesk != null) {
                    Tranaslatesk.onUS();
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    public void setOnTranaslateUS_UK(TranaslateUS_UK tranaslateUS_UK) {
        this.Tranaslatesk = tranaslateUS_UK;
    }
}
