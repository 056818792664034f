/*
 * A RelativeLayout wrapper for a loading state. init inflates one layout holding a progress area
 * and a network-error area (with a retry button and a message), and adds it as the only child.
 * Callers switch between the two areas with the setters and attach the retry handler with
 * setFlushButton.
 */
package com.syvotix.apps.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvotix.talkshowonecloud.R;

/**
 * 定义一个类，继承relativeLayout，主要作用是可以方便的让程序设置等待数据时候的加载图片的显示
 */
public class ProgressBarView extends RelativeLayout {
    private View view_Parent;
    private View viewpb;
    private View viewError;
    private Context context;
    private Button flushBtn;
    private TextView errortv;

    public ProgressBarView(Context context) {
        super(context);
        init(context);
    }

    public ProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ProgressBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Inflated without a parent and added with default params, so the layout's root size
        // attributes are not applied.
        view_Parent = LayoutInflater.from(context).inflate(R.layout.loading_progressbar, null);
        addView(view_Parent);
        viewpb = view_Parent.findViewById(R.id.relatout_pb);
        viewError = view_Parent.findViewById(R.id.view_net);
        flushBtn = (Button) view_Parent.findViewById(R.id.view_btn);
        errortv = (TextView) view_Parent.findViewById(R.id.view_textview);
    }


    /**
     * Resets to the loading state: progress shown, error area hidden.
     */
    public void setProgressVisible() {
        viewpb.setVisibility(View.VISIBLE);
        viewError.setVisibility(View.GONE);
    }
    /**
     * setPbGone and setPbVisible touch only the progress area and leave the error area as it was.
     */
    public void setPbGone() {
        viewpb.setVisibility(View.GONE);
    }
    public void setPbVisible() {
        viewpb.setVisibility(View.VISIBLE);
    }

    /**
     * Switches to the error state: progress hidden, error area shown.
     */
    public void setErrorGone() {
        viewpb.setVisibility(View.GONE);
        viewError.setVisibility(View.VISIBLE);
    }

    public void setFlushButton(OnClickListener onClickListener) {
        flushBtn.setOnClickListener(onClickListener);
    }


    public void setemptyTextView(String errorinf) {
        errortv.setText(errorinf);
    }
}
