package com.syvotix.apps.wedget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.syvotix.talkshowonecloud.R;

/**
 * The banner along the top of the home page that tells of unread messages: the count and the
 * newest message; a tap on it opens that message (goSystemMessage) and closes the banner.
 */
public class HomeMessageNotifyPop extends PopupWindow {

    public interface OnConfirmClickListener {
        void goSystemMessage();
    }

    private OnConfirmClickListener mOnConfirmClickListener;

    public HomeMessageNotifyPop(Activity context, int unread, String latestnews) {
        super(context);
        View root = View.inflate(context, R.layout.pop_home_message_notify, null);
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        ((TextView) root.findViewById(R.id.tv_title)).setText(context.getString(R.string.home_message_unread_shellmine, unread));
        ((TextView) root.findViewById(R.id.tv_content)).setText(latestnews);
        root.setOnClickListener(v -> {
            dismiss();
            if (mOnConfirmClickListener != null) mOnConfirmClickListener.goSystemMessage();
        });
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        mOnConfirmClickListener = listener;
    }
}
