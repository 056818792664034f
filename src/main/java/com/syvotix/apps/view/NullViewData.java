/*
 * A RelativeLayout wrapper around an empty-state layout that holds a message TextView and a
 * button. Every constructor runs init, which inflates that layout and adds it as the only child.
 * Callers then set the inner layout's visibility together with a message, and attach a click
 * handler to the button.
 */
package com.syvotix.apps.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvotix.talkshowonecloud.R;

public class NullViewData extends RelativeLayout {
    private View view_Parent;
    private Context context;
    private TextView contentv;
    private Button mRefresh;

    public NullViewData(Context context) {
        super(context);
        init(context);
    }

    public NullViewData(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NullViewData(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Inflated with a null parent, so the layout's own root size attributes are dropped and
        // addView gives it default wrap-content params.
        view_Parent = LayoutInflater.from(context).inflate(R.layout.abc_layout_null, null);
        addView(view_Parent);
        contentv = (TextView) view_Parent.findViewById(R.id.view_textview);
        mRefresh = (Button) view_Parent.findViewById(R.id.view_btn);
    }

    /**
     * 设置该布局的显示和隐藏
     *
     * @param v     存在为Visiable否则为Gone
     * @param tvStr TextView的内容
     */
    public void setVisibiByGone(int v, String tvStr) {
        // The visibility applies to the inflated child, not to this view itself, and the text is
        // set whatever visibility is passed.
        view_Parent.setVisibility(v);
        contentv.setText(tvStr);
    }

    public void setBtnClick(OnClickListener onClickListener) {
        mRefresh.setOnClickListener(onClickListener);
    }
}
