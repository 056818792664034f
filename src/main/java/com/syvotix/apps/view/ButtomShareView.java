package com.syvotix.apps.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.syvotix.social.export.share.OnShardClickListener;
import com.syvotix.social.pkg.R;

/**
 * The row of share targets laid in a screen (the share pop-up's row, without its cancel): a tap
 * hands the target's number to the listener, as the pop-up does (1 WeChat friends, 2 moments,
 * 3 QQ friends, 4 QQ zone, 5 Weibo).
 */
public class ButtomShareView extends FrameLayout implements View.OnClickListener {
    private OnShardClickListener mOnShardClickListener;

    public ButtomShareView(Context context) {
        this(context, null);
    }

    public ButtomShareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View root = LayoutInflater.from(context).inflate(R.layout.pop_shared_view, this, true);
        root.findViewById(R.id.tv_cancle).setVisibility(GONE);
        int[] targets = {R.id.llt_wx, R.id.llt_circle_firend, R.id.llt_qq_firend, R.id.llt_qq_zone, R.id.llt_sina};
        for (int id : targets) {
            root.findViewById(id).setOnClickListener(this);
        }
    }

    public void setOnShardClickListener(OnShardClickListener listener) {
        mOnShardClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mOnShardClickListener == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.llt_wx) {
            mOnShardClickListener.clickShardItem(1);
        } else if (id == R.id.llt_circle_firend) {
            mOnShardClickListener.clickShardItem(2);
        } else if (id == R.id.llt_qq_firend) {
            mOnShardClickListener.clickShardItem(3);
        } else if (id == R.id.llt_qq_zone) {
            mOnShardClickListener.clickShardItem(4);
        } else if (id == R.id.llt_sina) {
            mOnShardClickListener.clickShardItem(5);
        }
    }
}
