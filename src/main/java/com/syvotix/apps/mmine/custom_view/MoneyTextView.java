/*
 * Extends the AppCompat text view with a strike-through switch, read from an XML attribute at
 * construction and changeable later with setStrike.
 */
package com.syvotix.apps.mmine.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.syvotix.talkshow.deprecated.R;

public class MoneyTextView extends AppCompatTextView {
    public MoneyTextView(Context context) {
        this(context, null);
    }

    public MoneyTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoneyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //1.获取自定义属性
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.strike_view);
        // Index 0 of the styleable; it is false when absent, so text is not struck through by
        // default.
        boolean isStrike = array.getBoolean(0, false);
        array.recycle();
        setStrike(isStrike);
    }

    /**
     * Toggles only the strike-through bit in the paint flags with OR or AND-NOT, so every other
     * paint flag keeps its value.
     */
    public void setStrike(boolean isStrike) {
        if (isStrike) {
            getPaint().setFlags(getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        } else {
            getPaint().setFlags(getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG); // 取消设置的的划线
        }
    }
}
