package cn.galsalor.commonview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A title bar: the title centred, back actions added at the left, further actions added at the
 * right (each an icon or a given view, with its click listener).
 */
public class CommonTitleView extends FrameLayout {
    private final LinearLayout leftActions;
    private final LinearLayout rightActions;
    private final TextView titleView;

    /**
     * Both shorter constructors chain into the three-argument one, which builds the children.
     */
    public CommonTitleView(Context context) {
        this(context, null);
    }

    public CommonTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setSingleLine(true);
        // WRAP_CONTENT with CENTER centres the title in the whole bar, not in the space between
        // the two rows.
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        leftActions = new LinearLayout(context);
        leftActions.setGravity(Gravity.CENTER_VERTICAL);
        // START and END follow the layout direction, so in a right-to-left language the back
        // actions sit at the right.
        addView(leftActions, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));
        rightActions = new LinearLayout(context);
        rightActions.setGravity(Gravity.CENTER_VERTICAL);
        addView(rightActions, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public View addLeftBackAction(int iconRes, OnClickListener listener) {
        return addAction(leftActions, iconView(iconRes), listener);
    }

    public View addRightAction(int iconRes, OnClickListener listener) {
        return addAction(rightActions, iconView(iconRes), listener);
    }

    /**
     * The given view must not already have a parent. Its own layout params are replaced by the 44
     * dp square.
     */
    public View addRightAction(View view, OnClickListener listener) {
        return addAction(rightActions, view, listener);
    }

    /**
     * CENTER_INSIDE shows the icon at its own size or shrinks it to fit, and never enlarges it.
     */
    private ImageView iconView(int iconRes) {
        ImageView icon = new ImageView(getContext());
        icon.setImageResource(iconRes);
        icon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        return icon;
    }

    private View addAction(LinearLayout group, View view, OnClickListener listener) {
        // Computed on each call from the current display metrics; at density 3 this is 132 px.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics());
        view.setOnClickListener(listener);
        group.addView(view, new LinearLayout.LayoutParams(size, size));
        return view;
    }
}
