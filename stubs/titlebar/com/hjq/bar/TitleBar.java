// Stand-in for hjq TitleBar (com.hjq.bar), which no registry serves: a bar with a left view (back), a centred
// title, a right view and a bottom line. From a layout it reads the res-auto attributes title, leftTitle,
// rightTitle, leftIcon, rightIcon and lineVisible where the app's resources declare them.
package com.hjq.bar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout {
    private static final String APP_NAMESPACE = "http://schemas.android.com/apk/res-auto";

    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private final View lineView;
    private OnTitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (12 * density);
        setMinimumHeight((int) (48 * density));
        if (getBackground() == null) setBackgroundColor(Color.WHITE);

        leftView = part(context, Gravity.START | Gravity.CENTER_VERTICAL, padding);
        titleView = part(context, Gravity.CENTER, padding);
        titleView.setTextSize(17);
        titleView.setTextColor(Color.BLACK);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        rightView = part(context, Gravity.END | Gravity.CENTER_VERTICAL, padding);
        lineView = new View(context);
        lineView.setBackgroundColor(0xFFECECEC);
        addView(lineView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) density), Gravity.BOTTOM));

        // The left view starts with the word 返回 and no icon, unlike the library's TitleBar, whose
        // default back button is an arrow icon.
        leftView.setText("返回");
        if (attrs != null) {
            // Attributes are read as raw strings from the tag alone, so a value set through a
            // style or theme is not seen. A reference such as @string/x also comes back as its "@"
            // id text instead of the string. The library's TitleBar resolves both through styled
            // attributes.
            CharSequence title = attrs.getAttributeValue(APP_NAMESPACE, "title");
            if (title != null) setTitle(title);
            CharSequence leftTitle = attrs.getAttributeValue(APP_NAMESPACE, "leftTitle");
            if (leftTitle != null) leftView.setText(leftTitle);
            CharSequence rightTitle = attrs.getAttributeValue(APP_NAMESPACE, "rightTitle");
            if (rightTitle != null) setRightTitle(rightTitle);
            int leftIcon = attrs.getAttributeResourceValue(APP_NAMESPACE, "leftIcon", 0);
            if (leftIcon != 0) setLeftIcon(leftIcon);
            int rightIcon = attrs.getAttributeResourceValue(APP_NAMESPACE, "rightIcon", 0);
            if (rightIcon != 0) setRightIcon(rightIcon);
            setLineVisible(attrs.getAttributeBooleanValue(APP_NAMESPACE, "lineVisible", true));
        }

        leftView.setOnClickListener(v -> {
            if (listener != null) listener.onLeftClick(v);
        });
        titleView.setOnClickListener(v -> {
            if (listener != null) listener.onTitleClick(v);
        });
        rightView.setOnClickListener(v -> {
            if (listener != null) listener.onRightClick(v);
        });
    }

    private TextView part(Context context, int gravity, int padding) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setPadding(padding, 0, padding, 0);
        view.setCompoundDrawablePadding(padding / 2);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
        return this;
    }

    public TitleBar setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public TitleBar setTitle(int stringId) {
        return setTitle(getResources().getString(stringId));
    }

    public TitleBar setTitleColor(int color) {
        titleView.setTextColor(color);
        return this;
    }

    /** The icon replaces the left view's default text. */
    /** The icon goes beside the left view's word (返回): the app's art is a plain placeholder here. */
    public TitleBar setLeftIcon(int drawableId) {
        leftView.setCompoundDrawablesRelativeWithIntrinsicBounds(getContext().getDrawable(drawableId), null, null, null);
        return this;
    }

    public TitleBar setLeftIcon(Drawable drawable) {
        leftView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        return this;
    }

    public Drawable getLeftIcon() {
        return leftView.getCompoundDrawablesRelative()[0];
    }

    public TitleBar setRightTitle(CharSequence title) {
        rightView.setText(title);
        return this;
    }

    public TitleBar setRightTitle(int stringId) {
        return setRightTitle(getResources().getString(stringId));
    }

    public TitleBar setRightIcon(int drawableId) {
        rightView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getContext().getDrawable(drawableId), null);
        return this;
    }

    public TitleBar setLineVisible(boolean visible) {
        lineView.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    public TextView getLeftView() {
        return leftView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getRightView() {
        return rightView;
    }
}
