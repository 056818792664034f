/*
 * Shows a list of picture-book banners as an endlessly looping pager with a row of dot indicators,
 * and advances it on a timer. fillDate builds one dot per banner and installs an adapter that
 * reports Integer.MAX_VALUE pages and maps each page position to a banner by taking it modulo the
 * list size. It starts the pager near the middle so both directions can be swiped, then starts the
 * timer. The handler task and the page listener share the dots array and isStop: each settled
 * scroll restarts the timer, and each page selection moves the highlighted dot.
 */
package com.syvotix.picturebook.pkg.view;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.extralib.deprecated.util.MyLogUtil;
import com.syvotix.extralib.utlis.image.ImageLoaderUtil;
import com.syvotix.picturebook.export.api.PicBookListBean;
import com.syvotix.picturebook.pkg.R;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.syvotix.extralib.interaction.widget.ImageCycleViewListener;

import java.util.ArrayList;
import java.util.List;

public class BannerViewpager extends LinearLayout {

    private ViewPager mViewpager;
    /**
     * 圆点指示器
     */
    private LinearLayout mLltPoint;
    /**
     * 系统提供的viewPager 的适配器
     */
    private ImageCycleAdapter mAdvAdapter;
    /**
     * 圆点指示器视图
     */
    private ImageView[] mPointImageViews = null;
    /**
     * 每隔固定时间切换广告栏图片
     */
    private final static int ImageSwitchTime = 3000;
    /**
     * Set by stopImageTimerTask and cleared by startImageTimerTask; the timer task reschedules
     * itself only while it is false.
     */
    private boolean isStop;
    /**
     * Created with no looper argument, so posted ticks run on the thread that built the view.
     */
    private final Handler mHandler = new Handler();
    /**
     * Each tick moves the pager one page forward and schedules the next tick ImageSwitchTime
     * later; with no dots (no banners) it does nothing and does not reschedule, so the loop ends
     * until startImageTimerTask is called again.
     */
    private final Runnable mImageTimerTask = new Runnable() {
        @Override
        public void run() {
            if (mPointImageViews != null && mPointImageViews.length > 0) {
                // No wrap is needed: the adapter reports Integer.MAX_VALUE pages and the pager
                // starts near the middle, so adding one stays in range.
                int item = mViewpager.getCurrentItem() + 1;
                mViewpager.setCurrentItem(item);
                if (!isStop) {
                    mHandler.postDelayed(mImageTimerTask, ImageSwitchTime);
                }
            }
        }
    };
    private final Context context;

    public BannerViewpager(@NonNull Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public BannerViewpager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public BannerViewpager(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public BannerViewpager(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initView();
    }

    /**
     * Inflates the layout into this view itself; the page listener is attached once here, before
     * any adapter exists.
     */
    private void initView() {

        View view = LayoutInflater.from(context).inflate(R.layout.view_banner_viewpager, this);
        mViewpager = view.findViewById(R.id.view_pager2);
        mViewpager.setOnPageChangeListener(new GuidePageChangeListener());
        mLltPoint = findViewById(R.id.llt_point);

    }

    /**
     * The list must not be null, since its size is read before any null check. An empty list gives
     * no dots, no start position and a timer that stops at its first tick. Calling again replaces
     * the dots, the adapter and the pending tick.
     */
    public void fillDate(List<PicBookListBean.PicBookBanner> bannerList, ImageCycleViewListener imageCycleViewListener) {


        mLltPoint.removeAllViews();
        // 将图片装载到数组中
        int imageCount = bannerList.size();
        mPointImageViews = new ImageView[imageCount];
        // 点指示器视图
        for (int i = 0; i < imageCount; i++) {
            ImageView pointImage2View = new ImageView(this.context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                    (ConvertUtils.dp2px(8), ConvertUtils.dp2px(8));
            // 左右间距
            params.leftMargin = getResources().getDimensionPixelSize(R.dimen.dp_3);
            pointImage2View.setScaleType(ImageView.ScaleType.FIT_CENTER);
            pointImage2View.setLayoutParams(params);
            mPointImageViews[i] = pointImage2View;
            // Picks the dot for the page the pager is on before the new adapter is set, using the
            // same modulo mapping as the adapter.
            if (i == mViewpager.getCurrentItem() % imageCount) {
                // 选中状态
                mPointImageViews[i].setImageResource(R.drawable.shape_banner_point_nomal);

            } else {
                mPointImageViews[i].setImageResource(R.drawable.shape_banner_point_selected);

            }
            mLltPoint.addView(mPointImageViews[i]);

        }
        mAdvAdapter = new ImageCycleAdapter(this.context, bannerList, imageCycleViewListener);
        if (bannerList != null && bannerList.size() > 0) {
            // Keeps as many pages on each side of the current one as there are banners, so
            // neighbouring pages stay built while swiping.
            mViewpager.setOffscreenPageLimit(bannerList.size());
        }
        mViewpager.setAdapter(mAdvAdapter);
        // The start is the largest multiple of the list size not above Integer.MAX_VALUE / 2, so
        // it maps to banner 0: for 4 banners, 1073741823 % 4 = 3 gives 1073741820, and 1073741820
        // % 4 = 0.
        if (bannerList != null && bannerList.size() > 0) {
            // 从中间位置开始，使左右都可以无限滑动
            mViewpager.setCurrentItem(Integer.MAX_VALUE / 2 - Integer.MAX_VALUE / 2 % bannerList.size());
        }
        // Pages report POSITION_NONE, so this rebuilds every live page; a failure is rethrown when
        // ConfigsCommon.isOpenWhenDebug() is true and only printed otherwise.
        try {
            mViewpager.getAdapter().notifyDataSetChanged();
        } catch (Exception e) {
            if (ConfigsCommon.isOpenWhenDebug())
                throw e;
            else e.printStackTrace();
        }
        startImageTimerTask();
    }

    /**
     * 开始轮播
     */
    private void startImageTimerTask() {
        // Removing the pending tick before posting means a start replaces it rather than adding a
        // second one. The first tick after a start comes 5000 ms later, not ImageSwitchTime.
        stopImageTimerTask();
        isStop = false;
        mHandler.postDelayed(mImageTimerTask, 5000);
    }

    /**
     * 停止轮播
     */
    private void stopImageTimerTask() {
        // Setting isStop also keeps a tick that is already running from rescheduling itself.
        isStop = true;
        mHandler.removeCallbacks(mImageTimerTask);
    }

    /**
     * 轮播管理器
     */
    private class ImageCycleAdapter extends PagerAdapter {

        /**
         * 图片资源列表
         */
        private List<PicBookListBean.PicBookBanner> mAdList = new ArrayList<>();
        private final Context mContext;
        /**
         * 轮播图点击回调
         */
        private final ImageCycleViewListener mImageCycleViewListener;


        /**
         * Keeps the caller's list reference, so later changes to that list appear when pages are
         * rebuilt.
         */
        public ImageCycleAdapter(Context context, List<PicBookListBean.PicBookBanner> adList, ImageCycleViewListener imageCycleViewListener) {
            mContext = context;
            // 显示的图片
            mAdList = adList;
            // 点击监听回调
            mImageCycleViewListener = imageCycleViewListener;

        }


        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key object, so a plain identity
            // check matches them.
            return view == object;
        }

        @Override
        public int getCount() {
            // Reports a practically endless page count; positions become banners through position
            // % size.
            return Integer.MAX_VALUE;
        }

        @Override
        public int getItemPosition(Object object) {
            // Tells the pager that no page keeps its position, so notifyDataSetChanged destroys
            // and rebuilds all live pages.
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            mViewpager.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Inflated with a null parent, so layout attributes on the item's root in the XML are
            // not applied.
            FrameLayout imageCycleView = (FrameLayout) LayoutInflater.from(mContext).inflate(
                    R.layout.view_home_banner_item, null);
            ImageView imageView = imageCycleView.findViewById(R.id.iv);
            // Without the image view, the page is not added to the container and null is returned.
            if (imageView == null) {
                return null;
            }
            container.addView(imageCycleView);
            String imageUrl = null;
            MyLogUtil.d("imageUrl==" + position);
            if (mAdList == null) {
                LogUtils.e("异常： mAdList == null");
            } else if (mAdList.size() > 0) {
                // Page position maps onto the list: with 4 banners, page 1073741822 shows banner
                // 2.
                imageUrl = mAdList.get(position % mAdList.size()).img_url;
                Log.i("imageUrl", String.valueOf(imageUrl));
                MyLogUtil.d("mAdList==" + position % mAdList.size());
                // 设置图片点击监听事件回调
                imageCycleView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mImageCycleViewListener != null && mAdList != null && mAdList.size() != 0) {
                            // The listener gets the banner index, not the raw page position, and
                            // is skipped if it is null or the list is empty.
                            mImageCycleViewListener.onImageClick(position % mAdList.size(), v);
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                // Stores the URL on the page view, using the app_name resource id as the tag key.
                imageCycleView.setTag(R.string.app_name, imageUrl);
            } else {
                // 当 mAdList.size() > S.ZERO) == false
                LogUtils.e("异常： 与 mAdList.size() > S.ZERO) 相反");
            }
            // With a null or empty list, imageUrl is still null here and is passed to the loader
            // as is.
            if (imageView != null) {
                // 加载图片

                ImageLoaderUtil.getInstance().load(mContext, imageView, imageUrl);

            }
            return imageCycleView;
        }

    }

    private final class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {
            // Restarts the countdown whenever a scroll settles, so after a swipe or an automatic
            // step the next step is 5000 ms away.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                startImageTimerTask();
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            if (mPointImageViews == null || mPointImageViews.length < 1) {
                LogUtils.e("异常： mImageViews == null || mImageViews.length < S.ONE");
            } else {
                // Uses the same modulo as the adapter: page 1073741823 with 4 dots selects dot 3.
                int selectItems = position % (mPointImageViews.length);
                // 设置图片滚动指示器背景
                for (int i = 0; i < mPointImageViews.length; i++) {
                    if (selectItems == i) {
                        mPointImageViews[selectItems].setImageResource(R.drawable.shape_banner_point_selected);
                    } else {
                        mPointImageViews[i].setImageResource(R.drawable.shape_banner_point_nomal);
                    }
                }
            }
        }

    }

}
