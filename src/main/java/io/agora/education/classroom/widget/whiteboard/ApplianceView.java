/*
 * A vertical column of text items, one per whiteboard tool, each tagged with its tool name. A tap
 * or a call to select marks that item and reports the name to the listener.
 */
package io.agora.education.classroom.widget.whiteboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The whiteboard tools (selector, pencil, text, eraser); the one picked is selected and handed to
 * the listener by its whiteboard appliance name.
 */
public class ApplianceView extends LinearLayout {
    public interface OnApplianceSelectListener {
        void onApplianceSelected(String appliance);
    }

    /**
     * Each pair holds the tool name that is passed on, then the label that is shown.
     */
    static final String[][] APPLIANCES = {{"selector", "选择"}, {"pencil", "画笔"}, {"text", "文字"}, {"eraser", "橡皮"}};
    private OnApplianceSelectListener listener;

    public ApplianceView(Context context) {
        this(context, null);
    }

    public ApplianceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        for (String[] appliance : APPLIANCES) {
            TextView item = new TextView(context);
            item.setText(appliance[1]);
            item.setGravity(Gravity.CENTER);
            // The padding is in raw pixels and is not scaled by density.
            item.setPadding(12, 12, 12, 12);
            // The tag carries the tool name that the click handler hands to select.
            item.setTag(appliance[0]);
            item.setOnClickListener(v -> select((String) v.getTag()));
            addView(item);
        }
    }

    public void setListener(OnApplianceSelectListener listener) {
        this.listener = listener;
    }

    public void select(String appliance) {
        for (int i = 0; i < getChildCount(); i++) {
            // Only the child whose tag equals appliance is selected. An unknown name deselects
            // every item yet still reaches the listener.
            getChildAt(i).setSelected(appliance.equals(getChildAt(i).getTag()));
        }
        if (listener != null) {
            listener.onApplianceSelected(appliance);
        }
    }
}
