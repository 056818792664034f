/*
 * Provides a tab-like label that shows a text with an underline and switches between a selected
 * and an unselected look. Each constructor ends in the three-argument one. That constructor
 * inflates the layout into this frame, reads the initial text and selected flag from XML
 * attributes, binds the child views through ViewHolder and then applies the look with setStatus.
 * Later changes of selection go through one of the two setStatus overloads.
 */
package com.syvotix.apps.mmine.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvotix.talkshowonecloud.R;

public class A_BeanSelectedText extends FrameLayout {
    private final ViewHolder mViewHolder;

    public A_BeanSelectedText(Context context) {
        this(context, null);
    }

    public A_BeanSelectedText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public A_BeanSelectedText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout must be inflated before ViewHolder is built, or the bindings would find no
        // child views.
        inflate(context, R.layout.a_bean_seleced_text, this);
        //1.获取自定义属性
        TypedArray array = context.obtainStyledAttributes(attrs,
                com.syvotix.talkshow.deprecated.R.styleable.a_bean_text_view);
        // Attributes are read by index in the styleable: index 0 is the selected flag, false when
        // absent, and index 1 is the text, null when absent.
        boolean isSelect = array.getBoolean(0, false);
        String itemText = array.getString(1);
        array.recycle();

        mViewHolder = new ViewHolder(this);
        mViewHolder.mTvText.setText(itemText);
        // Applies the initial look, so a view declared without attributes starts unselected.
        setStatus(isSelect);
    }

    public void setStatus(boolean isSelect) {
        if (isSelect) {
            mViewHolder.mTvText.setTextColor(getResources().getColor(R.color.yellow_text_main));
            mViewHolder.mTvText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            mViewHolder.mViewBottomLine.setVisibility(VISIBLE);
        } else {
            mViewHolder.mTvText.setTextColor(getResources().getColor(R.color.tab_un_selected));
            mViewHolder.mTvText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            // INVISIBLE keeps the line's space, so the label's height does not change when the
            // selection toggles.
            mViewHolder.mViewBottomLine.setVisibility(INVISIBLE);
        }
    }

    /**
     * Works like setStatus(boolean) except that with isRule false an unselected label uses
     * tab_un_selected2 instead of tab_un_selected; for example, setStatus(false, false) gives
     * normal weight, a hidden line and that second color.
     */
    public void setStatus(boolean isSelect, boolean isRule) {
        if (isRule){
            if (isSelect) {
                mViewHolder.mTvText.setTextColor(getResources().getColor(R.color.yellow_text_main));
                mViewHolder.mTvText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mViewHolder.mViewBottomLine.setVisibility(VISIBLE);
            } else {
                mViewHolder.mTvText.setTextColor(getResources().getColor(R.color.tab_un_selected));
                mViewHolder.mTvText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mViewHolder.mViewBottomLine.setVisibility(INVISIBLE);
            }
        }else{
            if (isSelect) {
                mViewHolder.mTvText.setTextColor(getResources().getColor(R.color.yellow_text_main));
                mViewHolder.mTvText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mViewHolder.mViewBottomLine.setVisibility(VISIBLE);
            } else {
                mViewHolder.mTvText.setTextColor(getResources().getColor(R.color.tab_un_selected2));
                mViewHolder.mTvText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mViewHolder.mViewBottomLine.setVisibility(INVISIBLE);
            }
        }
    }

    static class ViewHolder {
        @BindView(lions.pkg.R.id.tv_text)
        TextView mTvText;
        @BindView(R.id.view_bottom_line)
        View mViewBottomLine;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
