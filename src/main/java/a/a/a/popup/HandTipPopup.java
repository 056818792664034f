/*
 * Shows a popup that wraps its content, takes no focus and has a transparent background, built
 * from the hand layout, and lets callers replace the text of that layout's TextView.
 */
package a.a.a.popup;

import app.live.ui.AnchoredPopupWindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.galsalor.liveroom.R;

public class HandTipPopup extends AnchoredPopupWindow {

    public TextView textView;

    public HandTipPopup(Context context) {
        super();
        setContentView(LayoutInflater.from(context).inflate(R.layout.class_room_hand_layout, null, false));
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(false);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        textView = (TextView) getContentView().findViewById(R.id.textView);
    }

    /**
     * Does nothing when the inflated layout has no view with that id, because findViewById then
     * left textView null.
     */
    public void setTipText(String text) {
        if (textView != null) {
            textView.setText(text);
        }
    }
}
