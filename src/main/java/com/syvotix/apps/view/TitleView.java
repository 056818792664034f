/*
 * Inflates a layout with a main title and two sub-title fields, then fills them from the title XML
 * attribute. The full title goes into the main field, and the two pieces returned by
 * UiUtils.getSubTitle go into the sub-title fields. With an empty title nothing is set, and in
 * debug configuration a toast warns about it.
 */
package com.syvotix.apps.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvotix.apps.utils.ToastUtil;
import com.syvotix.apps.utils.UiUtils;
import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.talkshowonecloud.R;

public class TitleView extends LinearLayout {
    private TextView mIv_title;
    private TextView mTv_subTitle_1;
    private TextView mTv_subTitle_2;


    public TitleView(Context context) {
        this(context ,null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context,  attrs);
    }

    private void initView(Context context,  AttributeSet attrs) {
        View view = View.inflate(context, R.layout.view_title, this);
        mIv_title =  view.findViewById(lions.pkg.R.id.tv_name);
        mTv_subTitle_1 = view.findViewById(R.id.tv_sub_title_1);
        mTv_subTitle_2 = view.findViewById(R.id.tv_sub_title_2);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.syvotix.talkshow.deprecated.R.styleable.TitleViewAttr);
        // Index 2 of TitleViewAttr is the title attribute
        String title = typedArray.getString(2);
        typedArray.recycle();

        // A null or empty title returns early, so all three fields keep the text the layout
        // defines.
        if (TextUtils.isEmpty(title)){
            if (ConfigsCommon.isOpenWhenDebug()) {
                ToastUtil.showToast("自定义view里title为空字符串");
            }
           return;
        }

        // Only entries 0 and 1 of the returned array are read, so it must hold at least two
        // elements.
        String[] titles = UiUtils.getSubTitle(title);
        String title1 = titles[0];
        String title2 = titles[1];
        mIv_title.setText(title);
        mTv_subTitle_1.setText(title1);
        mTv_subTitle_2.setText(title2);

    }
}
