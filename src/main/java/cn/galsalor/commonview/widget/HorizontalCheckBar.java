/*
 * Builds a row of a title, an icon and a checkbox in which a click anywhere on the row toggles the
 * checkbox. init inflates the layout into this FrameLayout, sends the checkbox's state changes
 * back to this class and makes the row its own click handler. Each state change goes first to the
 * optional external listener and then to SensorsDataAutoTrackHelper click tracking. This holds
 * whether the change comes from a row click, a direct tap on the box or setChecked.
 */
package cn.galsalor.commonview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.galsalor.commonview.R;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class HorizontalCheckBar extends FrameLayout implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    private TextView mTitleView;
    private ImageView mIconView;
    private CheckBox mCheckBox;
    private String title;
    /**
     * Optional external listener. While it is null, state changes are still tracked but not
     * forwarded.
     */
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener;

    public HorizontalCheckBar(Context context) {
        super(context);
        // No attributes are read on this path, so init sets the title view from a title that is
        // still null.
        init();
    }

    public HorizontalCheckBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalCheckBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The title must be read before init runs, because init copies it into the title view.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HorizontalCheckBar, defStyleAttr, 0);
        title = typedArray.getString(R.styleable.HorizontalCheckBar_check_title);
        typedArray.recycle();
        init();
    }

    public HorizontalCheckBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HorizontalCheckBar, defStyleAttr, defStyleRes);
        title = typedArray.getString(R.styleable.HorizontalCheckBar_check_title);
        typedArray.recycle();
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_horizontal_check_bar, this, true);
        mTitleView = findViewById(R.id.check_bar_title);
        mTitleView.setText(title);
        mIconView = findViewById(R.id.check_bar_icon);
        mCheckBox = findViewById(R.id.check_bar_box);
        mCheckBox.setOnCheckedChangeListener(this);
        setOnClickListener(this);
    }

    public boolean isChecked() {
        return mCheckBox.isChecked();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(buttonView, isChecked);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }

    @Override
    public void onClick(View v) {
        // Toggling always changes the state, so the checkbox calls onCheckedChanged at once. A row
        // click therefore makes two tracking calls: one for the checkbox, then this one for the
        // row.
        mCheckBox.setChecked(!mCheckBox.isChecked());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * If the box already has this state, CompoundButton does not call its listener, so nothing is
     * forwarded or tracked.
     */
    public void setChecked(boolean checked) {
        mCheckBox.setChecked(checked);
    }

    public void setIcon(int resId) {
        mIconView.setImageResource(resId);
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    /**
     * Changes only the view. The title field keeps the value read from attributes.
     */
    public void setTitle(String title) {
        mTitleView.setText(title);
    }
}
