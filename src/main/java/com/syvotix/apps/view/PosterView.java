/*
 * A RelativeLayout poster card whose title image, three text lines, left medal icon and
 * bottom-right icon come from PosterViewAttr attributes at inflation. setOpenClassData can later
 * replace the three lines with a class's title, presenter and live start time. setTextColor can
 * tint all three lines from a bitmap's vibrant colour. tvArr holds the same three TextViews as the
 * named fields, in the order title, first subtitle, second subtitle.
 */
package com.syvotix.apps.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.palette.graphics.Palette;

import com.syvotix.apps.model.OpenCsHome;
import com.syvotix.talkshowonecloud.R;

public class PosterView extends RelativeLayout {

    private ImageView mIvMedal;
    private ImageView mIvTitle;
    private TextView mTvTitle;
    private TextView mTvSubTitle1;
    private TextView mTvSubTitle2;
    private ImageView mRightBottomIcon;

    private static final int MEDAL = 0;
    private static final int LIVE = 1;


    private final TextView[] tvArr = new TextView[3];

    public PosterView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context, attrs);
    }
    public PosterView(Context context) {
        this(context,null);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Inflating with this as the root attaches the children directly, so viewRoot is this
        // view.
        View viewRoot = View.inflate(context, R.layout.view_poster_black,this);

        mIvMedal = (ImageView) viewRoot.findViewById(R.id.iv_medal);
        mIvTitle = (ImageView) viewRoot.findViewById(R.id.iv_title);
        mTvTitle = (TextView) viewRoot.findViewById(lions.pkg.R.id.tv_name);
        mTvSubTitle1 = (TextView) viewRoot.findViewById(R.id.tv_sub_title_1);
        mTvSubTitle2 = (TextView) viewRoot.findViewById(R.id.tv_sub_title_2);
        mRightBottomIcon = (ImageView) viewRoot.findViewById(R.id.RightBottom_Icon);

        tvArr[0] = mTvTitle;
        tvArr[1] = mTvSubTitle1;
        tvArr[2] = mTvSubTitle2;

        // Missing resource attributes come back as 0 and missing strings as null.
        TypedArray ta = context.obtainStyledAttributes(attrs,
                com.syvotix.talkshow.deprecated.R.styleable.PosterViewAttr);

        //路径
        int pathResId = ta.getResourceId(7, 0);

        //标题
        String title = ta.getString(6);
        //二行文字
        String subTitle1 = ta.getString(4);
        //三行文字
        String subTitle2 = ta.getString(5);

        //左侧图标
        int medalResId = ta.getResourceId(0, 0);
        //右下角logo
        int rightResId = ta.getResourceId(1, 0);

        ta.recycle();



        // A resource id of 0 from a missing attribute leaves the image empty, because
        // setImageResource treats 0 as no image.
        mIvTitle.setImageResource(pathResId);//路径
        mTvTitle.setText(title);//文字1
        mTvSubTitle1.setText(subTitle1);//文字2
        mTvSubTitle2.setText(subTitle2);//文字3

        mIvMedal.setImageResource(medalResId);//左侧图标
        mRightBottomIcon.setImageResource(rightResId);//右下角logo
    }

    public void setTextColor(Bitmap bp) {
        // generate() runs synchronously on the calling thread. If the bitmap has no vibrant
        // swatch, the current text colours are kept.
        Palette palette = Palette.from(bp).generate();
        Palette.Swatch vibrantSwatch = palette.getVibrantSwatch();
        if (vibrantSwatch != null) {
            tvArr[0].setTextColor(vibrantSwatch.getRgb());
            tvArr[1].setTextColor(vibrantSwatch.getRgb());
            tvArr[2].setTextColor(vibrantSwatch.getRgb());
        }
    }

    public void setOpenClassData(OpenCsHome.OpenClassBean.DataBean bean) {
        mTvTitle.setText(bean.Title);
        // The fixed prefixes are joined to the bean's fields by string concatenation, so a null
        // field appears as the text "null".
        mTvSubTitle1.setText("主讲人："+bean.FullName);
        mTvSubTitle2.setText("直播时间："+bean.BeginLiveTime);
    }
}
