/*
 * Serves a fixed list of views that are already built as ViewPager pages, with titles taken from a
 * parallel array. instantiateItem adds a page's view to the container and returns that same view
 * as the page key, and destroyItem removes it again.
 */
package com.syvotix.apps.mvip;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class SimpleTabLayoutViewPagerAdapter extends PagerAdapter {

    private final List<View>mViewList;
    private final String[]titles;

    public SimpleTabLayoutViewPagerAdapter(List<View> mViewList, String[] titles) {
        this.mViewList = mViewList;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // The page count comes from titles, so mViewList needs at least titles.length views or get
        // throws in instantiateItem.
        return titles.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key returned by instantiateItem is the page view itself, so an identity check
        // matches them.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(mViewList.get(position));
        return mViewList.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(mViewList.get(position));
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
