/*
 * Shows a carousel of featured courses: a ViewPager of cover images, a title line for the centred
 * course and a row of dots marking its place. initView copies the list into mData, builds one dot
 * per item, installs MypagerAdapter and the HomeIViewPagerTranslate transformer, then jumps near
 * the middle of a huge virtual page range. Pages, title and dots all map a pager position back to
 * an item with position modulo mData.size(), so the list seems endless both ways. Tapping a cover
 * opens FullScreenVideoPlayerAty for that course and logs an analytics event.
 */
package com.syvotix.apps.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.syvotix.apps.bean.FeaturedCourseListBean;
import com.syvotix.extralib.interaction.gsyplayer.FullScreenVideoPlayerAty;
import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @describe 首页精选精品View
 */

public class HomeChoiceClassView extends LinearLayout {

    /**
     * Holds what inflate(..., this) returns, which is this view itself because the layout is
     * attached to it as root; hiding it hides the whole carousel.
     */
    private final View inflate;
    private ViewPager mViewPager;
    private TextView mTvTitle;
    private LinearLayout mLltPoint;
    private List<View> mPointViews;
    private final Context context;
    private MypagerAdapter mAdapter;
    private final int realPage = 5;

    /**
     * The pager's own copy of the items, filled only by initView, so later changes to the caller's
     * list do not reach the pages.
     */
    private final List<FeaturedCourseListBean> mData = new ArrayList<>();

    /**
     * Each constructor inflates the same layout into this view; the child views are looked up
     * later in initView.
     */
    public HomeChoiceClassView(Context context) {
        super(context);
        this.context = context;
        inflate = LayoutInflater.from(context).inflate(R.layout.view_home_choice_class, this);
    }

    public HomeChoiceClassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflate = LayoutInflater.from(context).inflate(R.layout.view_home_choice_class, this);
    }

    public HomeChoiceClassView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflate = LayoutInflater.from(context).inflate(R.layout.view_home_choice_class, this);
    }

    public HomeChoiceClassView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        inflate = LayoutInflater.from(context).inflate(R.layout.view_home_choice_class, this);
    }

    /**
     * Call with the course list each time data arrives; null or empty hides the view. Otherwise
     * the child views are found before the dots and adapter are built, because initCirclePoint
     * needs mLltPoint and the page listener needs mTvTitle.
     */
    public void initView(List<FeaturedCourseListBean> list) {
        if (list == null || list.size() == 0) {
            inflate.setVisibility(GONE);
            return;
        }
        inflate.setVisibility(VISIBLE);
        // A list equal to the current one is not re-applied, so pages, dots and
        // pager stay as they are.
        if (mData.equals(list))
            return;
        mData.clear();
        mData.addAll(list);
        setData();
        mViewPager = (ViewPager) inflate.findViewById(R.id.class_view_pager);
        mTvTitle = (TextView) inflate.findViewById(R.id.tv_class_title);
        mLltPoint = (LinearLayout) inflate.findViewById(R.id.llt_point);
        initCirclePoint();
        // Keeps as many pages alive on each side as there are items, with at least 2, so
        // neighbouring pages are already built when the transformer scales them into view; e.g. 5
        // items give a limit of 5.
        if (list.size() > 2) {
            mViewPager.setOffscreenPageLimit(list.size());
        } else {
            mViewPager.setOffscreenPageLimit(2);
        }
        mAdapter = new MypagerAdapter();
        mViewPager.setAdapter(mAdapter);
        mViewPager.setPageTransformer(true, new HomeIViewPagerTranslate());
        // Starts in the middle of the virtual range, rounded down to a multiple of the item count
        // so the first item shows first: with 5 items, 1073741823 - 1073741823 % 5 = 1073741820,
        // and 1073741820 % 5 = 0. This leaves room to swipe left as well as right.
        int position = Integer.MAX_VALUE / 2;
        position = position - position % mData.size();
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Maps the virtual position back to an item, e.g. 1073741821 with 5 items is item
                // 1, then updates the title and the dot.
                int page = i % mData.size();
                if (mData.get(page) != null)
                    mTvTitle.setText(mData.get(page).MainTitle + "");
                //设置小圆点变化
                changeCirclePoint(page);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Set after the listener, so the jump from page 0 to the middle reaches onPageSelected and
        // shows the first title and dot.
        mViewPager.setCurrentItem(position);
        // Because getItemPosition returns POSITION_NONE, this makes the pager drop and rebuild its
        // pages; a failure is rethrown when ConfigsCommon.isOpenWhenDebug() is true and only
        // printed otherwise.
        try {
            mViewPager.getAdapter().notifyDataSetChanged();
        } catch (Exception e) {
            if (ConfigsCommon.isOpenWhenDebug()) {
                throw e;
            } else {
                e.printStackTrace();
            }
        }
    }

    public void setData() {
    }

    /**
     * Reports Integer.MAX_VALUE pages and reduces each position modulo mData.size(), so the pages
     * repeat the items in order; each page's view is also its key object.
     */
    public class MypagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without a parent and added to the container by hand; the view is returned
            // as the key that isViewFromObject compares and destroyItem removes.
            View convertView = LayoutInflater.from(context).inflate(R.layout.item_home_choice_class, null);
            container.addView(convertView);
            ImageView mIvbg = (ImageView) convertView.findViewById(lions.pkg.R.id.iv_bg);
            // index is fixed here, so the click handler below opens the course this page was built
            // for.
            int index = position % mData.size();
            // Only onResourceReady is overridden, so the ImageView changes once Glide has the
            // cover, whether from its disk cache or the network.
            SimpleTarget target2 = new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    mIvbg.setImageDrawable(resource);
                }
            };

            Glide.with(context)
                    .load(mData.get(index).CoverUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(lions.pkg.R.drawable.pic_syvotix)
                    .error(lions.pkg.R.drawable.pic_syvotix)
                    .into(target2);
            mIvbg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the full-screen player with the course's video URL and title as the
                    // "url" and "title" extras.
                    Intent intent = new Intent(context, FullScreenVideoPlayerAty.class);
                    intent.putExtra("url", mData.get(index).VideoUrl);
                    intent.putExtra("title", mData.get(index).MainTitle);
                    context.startActivity(intent);

                    String title = mData.get(index).MainTitle;

                    String nextPageName2 = "精选课程(" + title + ")";
                    // icon_id uses the zero-based item index, e.g. the third course logs
                    // "location_2".
                    String iconName = "location_" + index;
                    Map<String, String> params = new HashMap<>();
                    params.put("course_name", nextPageName2);
                    {

                        Map<String, String> params2 = new HashMap<>();
                        params2.put("function_id", "精选课程");
                        params2.put("icon_id", iconName);
                        params2.put("icon_name", title);
                        params2.put("to_title", title + "详情");
                        // Reports a ClickIcon event naming the featured-course function, the
                        // tapped slot and the course title.
                        AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", params2);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            return convertView;
        }

        /**
         * POSITION_NONE marks every existing page as stale, so notifyDataSetChanged rebuilds all
         * of them from mData.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Rebuilds the dot row: one 4 dp dot per item with 5 dp margins on each side, the first drawn
     * as selected, all kept in mPointViews for changeCirclePoint. mLltPoint must already be found,
     * as initView ensures.
     */
    public void initCirclePoint() {
        mPointViews = new ArrayList<>();
        if (mLltPoint != null) {
            mLltPoint.removeAllViews();
        }
        for (int i = 0; i < mData.size(); i++) {
            //添加小圆点
            View view = new View(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ConvertUtils.dp2px(4), ConvertUtils.dp2px(4));
            layoutParams.leftMargin = getResources().getDimensionPixelSize(lions.pkg.R.dimen.dp_5);
            layoutParams.rightMargin = getResources().getDimensionPixelSize(lions.pkg.R.dimen.dp_5);
            view.setLayoutParams(layoutParams);
            if (i == 0) {
                view.setBackgroundResource(R.drawable.shape_circle_gray_selected);
            } else {
                view.setBackgroundResource(R.drawable.shape_circle_gray_nomal);
            }
            //展示
            mLltPoint.addView(view);
            //记录
            mPointViews.add(view);
        }
    }

    /**
     * Draws the dot at position as selected and every other as normal; a position outside the list
     * leaves all dots normal.
     */
    public void changeCirclePoint(int position) {
        for (int i = 0; i < mPointViews.size(); i++) {
            View view = mPointViews.get(i);
            if (i == position) {
                view.setBackgroundResource(R.drawable.shape_circle_gray_selected);
            } else {
                view.setBackgroundResource(R.drawable.shape_circle_gray_nomal);
            }
        }
    }
}
