package com.syvotix.apps.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.syvotix.talkshowonecloud.R;

/**
 * The bottom sheet offered on a long press of a picture: "save the picture" hands the click to the
 * caller's listener, cancel only closes the sheet.
 */
public class SavePicPop extends PopupWindow {

    private final View mParent;

    public SavePicPop(Context context, View parent, View.OnClickListener onSave) {
        super(context);
        mParent = parent;
        View root = View.inflate(context, R.layout.pop_save_pic, null);
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        root.findViewById(R.id.tv_save).setOnClickListener(v -> {
            dismiss();
            onSave.onClick(v);
        });
        root.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    public void show() {
        showAtLocation(mParent, Gravity.BOTTOM, 0, 0);
    }
}
