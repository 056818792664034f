package com.syvotix.apps.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.syvotix.talkshowonecloud.R;

/**
 * The bottom sheet that asks where a picture comes from: "take a photo" (item0), "choose from the
 * album" (item1) or cancel (itemCnacle). Each choice closes the sheet before it is handed on.
 */
public class SetHeaderPop extends PopupWindow {

    public interface UploadImageListener {
        void item0();

        void item1();

        default void itemCnacle() {
        }
    }

    private final View mParent;

    public SetHeaderPop(Context context, View parent, UploadImageListener listener) {
        super(context);
        mParent = parent;
        View root = View.inflate(context, R.layout.pop_set_header, null);
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        root.findViewById(R.id.tv_camera).setOnClickListener(v -> {
            dismiss();
            listener.item0();
        });
        root.findViewById(R.id.tv_album).setOnClickListener(v -> {
            dismiss();
            listener.item1();
        });
        root.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
            listener.itemCnacle();
        });
    }

    public void show() {
        showAtLocation(mParent, Gravity.BOTTOM, 0, 0);
    }
}
