/*
 * Centered popup that shows three process tip images as swipeable pages, with a back button that
 * dismisses it. initPopupContent finds the pager and back button, then builds one ImageView per
 * image and gives the list to MyPagerAdapter, whose pages are those same views. The popup may be
 * as wide as the window.
 */
package com.syvotix.apps.mhome;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.syvotix.qiyucsc.pkg.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约流程三图tip弹窗
 */
public class BookClassProcessTipsPop extends CenterPopupView {

    /**
     * The adapter keeps a reference to this list, not a copy, and serves its views directly as
     * pages.
     */
    private List<View> mViewList = new ArrayList<>();
    private ViewPager viewPager;
    private Context context;
    private ImageView  iv_back;

    public BookClassProcessTipsPop(Context context) {
        super(context);
        this.context=context;
    }
    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        viewPager=findViewById(R.id.viewPager);
        // The back button id comes from a different R class than the pager's id.
        iv_back = findViewById(lions.pkg.R.id.iv_back);
        iv_back.setOnClickListener(view -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Must run after viewPager is found, since initViewPager sets the adapter on it.
        initViewPager();
    }

    private void initViewPager(){
        // The order of adding sets the page order: book_class_pop_1 is page 0.
        ImageView imageView=new ImageView(context);
        imageView.setImageResource(com.syvotix.talkshowonecloud.R.mipmap.book_class_pop_1);
        mViewList.add(imageView);
        ImageView imageView2=new ImageView(context);
        imageView2.setImageResource(com.syvotix.talkshowonecloud.R.mipmap.book_class_pop_2);
        mViewList.add(imageView2);
        ImageView imageView3=new ImageView(context);
        imageView3.setImageResource(com.syvotix.talkshowonecloud.R.mipmap.book_class_pop_3);
        mViewList.add(imageView3);

        viewPager.setAdapter(new MyPagerAdapter(mViewList));
    }

    class MyPagerAdapter extends PagerAdapter {
        private List<View> imgs;
        MyPagerAdapter(List<View> imgs) {
            this.imgs = imgs;
        }

        @Override
        public int getCount() {
            return imgs.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page is a prebuilt view that serves as its own key, which is why
            // isViewFromObject compares identity; destroyItem detaches it but keeps it in the list
            // for reuse.
            container.addView(imgs.get(position));
            return imgs.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(imgs.get(position));
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }
    }

    @Override
    protected int getMaxWidth() {
        // Allows the popup to be as wide as the window.
        return XPopupUtils.getWindowWidth(getContext());
    }

    @Override
    protected int getImplLayoutId() {
        return com.syvotix.talkshowonecloud.R.layout.pop_book_class_process_tips;
    }
}
