/*
 * A CardView variant of the poster card with no shadow. It inflates its layout into itself and
 * binds a background, a poster image, a medal, a live icon, a title image and three text lines,
 * without reading any XML attributes. setOpenClassData loads the class's poster image through
 * ImageLoaderUtil and fills the three lines with the bare title, presenter and live start time.
 * setTextColor tints those lines from a bitmap's vibrant swatch.
 */
package com.syvotix.apps.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.palette.graphics.Palette;

import com.syvotix.apps.model.OpenCsHome;
import com.syvotix.apps.utils.ImageLoaderUtil;
import com.syvotix.talkshowonecloud.R;

public class PosterViewNew extends CardView {

    private ImageView mIvMedal;
    private TextView mTvTitle;
    private TextView mTvSubTitle1;
    private TextView mTvSubTitle2;
    private ImageView mIvLive;

    public ImageView mIvBg;
    private ImageView mIvTitle;//标题（非必须）
    private ImageView mIvPosterImg;
    private Context mContext;


    private final TextView[] tvArr = new TextView[3];

    public PosterViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context, attrs);
    }

    public PosterViewNew(Context context) {
        this(context, null);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Kept for the ImageLoaderUtil.load call in setOpenClassData.
        mContext = context;
        View viewRoot = View.inflate(context, R.layout.view_poster_black_new, this);
        // An elevation of 0 removes the card's shadow.
        setCardElevation(0);

        mIvBg = (ImageView) viewRoot.findViewById(lions.pkg.R.id.iv_bg);
        // Looked up on this rather than on viewRoot; both are the same object, since inflating
        // with this as the root returns this.
        mIvPosterImg = (ImageView) findViewById(R.id.view_poster_black_new_img);
        mIvMedal = (ImageView) viewRoot.findViewById(R.id.iv_medal);
        mIvLive = (ImageView) viewRoot.findViewById(R.id.iv_live);
        mIvTitle = (ImageView) viewRoot.findViewById(R.id.iv_title);
        mTvTitle = (TextView) viewRoot.findViewById(lions.pkg.R.id.tv_name);
        mTvSubTitle1 = (TextView) viewRoot.findViewById(R.id.tv_sub_title_1);
        mTvSubTitle2 = (TextView) viewRoot.findViewById(R.id.tv_sub_title_2);

        tvArr[0] = mTvTitle;
        tvArr[1] = mTvSubTitle1;
        tvArr[2] = mTvSubTitle2;
    }

    public void setTextColor(Bitmap bp) {
        // Runs synchronously; with no vibrant swatch, the text colours are left unchanged.
        Palette palette = Palette.from(bp).generate();
        Palette.Swatch vibrantSwatch = palette.getVibrantSwatch();
        if (vibrantSwatch != null) {
            tvArr[0].setTextColor(vibrantSwatch.getRgb());
            tvArr[1].setTextColor(vibrantSwatch.getRgb());
            tvArr[2].setTextColor(vibrantSwatch.getRgb());
        }
    }

    public void setOpenClassData(OpenCsHome.OpenClassBean.DataBean bean) {
        ImageLoaderUtil.load(mContext, mIvPosterImg, bean.PathImg);
        mTvTitle.setText(bean.Title);
        // No label prefix is added to the presenter or time lines here.
        mTvSubTitle1.setText(bean.FullName);
        mTvSubTitle2.setText(bean.BeginLiveTime);
    }
}
