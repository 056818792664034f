/*
 * Shows a list of image strings from the launching intent as full-screen, zoomable pages, starting
 * at the requested page and keeping a "current/total" title in step with swipes. The activity and
 * its adapter share one list object, so a removal shows up in getCount at once. In edit mode a
 * delete icon opens a confirmation popup. A confirmed delete removes the entry, rebuilds the
 * pages, and posts a PicUpdateEvent carrying the remaining list so subscribers can resync. The
 * screen closes once the list is empty.
 */
package com.syvotix.apps.mvip;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.syvotix.apps.base.mvp.BaseVActivity;
import com.syvotix.apps.event.PicUpdateEvent;
import com.syvotix.apps.utils.ImageUtils;
import com.syvotix.apps.utils.ToastUtil;
import com.syvotix.apps.wedget.DeletePicPop;
import com.syvotix.extralib.Constants;
import com.syvotix.talkshowonecloud.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.photoview.PhotoView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ItmeImagePicActivtiy extends BaseVActivity {
	private ViewPager mViewPage;
	private List<String> mList;
	private boolean isCanedit;
	private int pageIndex;
	private int currentPosition;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_item_pic;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mViewPage = (ViewPager) findViewById(R.id.viewpager);
		mList = new ArrayList<>();

		// When the "data" extra is missing or empty, nothing below runs: no adapter, no title and
		// no delete button are set up.
		final List<String> listStringExtra = getIntent().getStringArrayListExtra("data");
		isCanedit = getIntent().getBooleanExtra("is_can_edit", false);
		if (null != listStringExtra && listStringExtra.size() > 0) {
			mList.addAll(listStringExtra);
			pageIndex = getIntent().getIntExtra("page", 0);
			// currentPosition follows swipes and is the index handed to the delete popup, while
			// pageIndex keeps the starting page.
			currentPosition = pageIndex;

			// Page 0 is the ViewPager default, so only a later start page needs the deferred jump.
			// It runs on the first layout, after the adapter below has been attached.
			if (currentPosition != 0) {
				mViewPage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {
						mViewPage.setCurrentItem(pageIndex);
						// The listener removes itself so that later layouts do not snap the pager
						// back to the starting page.
						mViewPage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
					}
				});
			}
			// Evaluation runs left to right, so the int addition happens before the string join.
			// For example, page 2 of 5 gives 2+1=3 and the title "3/5".
			title.setText(currentPosition+1 + "/" + mList.size());

			mViewPage.setAdapter(new SamplePagerAdapter(mList ,isCanedit));
			mViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
				@Override
				public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

				}

				@Override
				public void onPageSelected(int position) {
					currentPosition = position;
					title.setText(currentPosition+1 + "/" + mList.size());
				}

				@Override
				public void onPageScrollStateChanged(int state) {

				}
			});
			if (isCanedit){
				rightImageView.setImageResource(R.drawable.icon_delete_pic);
				rightImageView.setVisibility(View.VISIBLE);
				rightImageView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The popup is built with the page showing at tap time, and its callback
						// hands back the position to remove.
						DeletePicPop deletePicPop = new DeletePicPop(ItmeImagePicActivtiy.this, currentPosition).setOnDeleteListener(new DeletePicPop.OnDeleteClistener() {
							@Override
							public void delete(int position) {
								mList.remove(position);
								// Because getItemPosition returns POSITION_NONE, this call
								// destroys and recreates every page, so the pages after the
								// removed one shift down.
								mViewPage.getAdapter().notifyDataSetChanged();
								title.setText((currentPosition + 1) + "/" + mList.size());

								PicUpdateEvent picUpdateEvent= new PicUpdateEvent();
								// The event carries this activity's own list object after the
								// removal.
								picUpdateEvent.setData(mList);
								EventBus.getDefault().post(picUpdateEvent);
								ToastUtil.showToast("已删除");
								// The event is posted before finishing, so subscribers receive the
								// empty list before the screen closes.
								if (mList.size() == 0){
									finish();
								}
							}
						});
						new XPopup.Builder(getActivity())
								.asCustom(deletePicPop)
								.show();

						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				});
			}else {
				rightImageView.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Builds one PhotoView per page on demand and uses that view itself as the page key.
	 */
	static class SamplePagerAdapter extends PagerAdapter {
		private final List<String> data;
		private final boolean isCanEdit;

		SamplePagerAdapter(List<String> sDrawables, boolean isCanEdit) {
			this.data = sDrawables;
			this.isCanEdit = isCanEdit;
		}

		@Override
		public int getCount() {
			return data.size();
		}

		@Override
		public View instantiateItem(ViewGroup container, int position) {
			PhotoView photoView = new PhotoView(container.getContext());
			// Each call creates a fresh PhotoView and starts an asynchronous image load into it;
			// views are never reused between pages.
			DisplayImageOptions displayImageOptions = ImageUtils.imageOptionsLoaderNull();
			// Editable lists hold local file paths. Otherwise, "http" anywhere in the string marks
			// a full URL, and any other path gets the Constants.SYVOTIX_IES prefix.
			if (isCanEdit){
				ImageLoader.getInstance().displayImage("file://" + data.get(position), photoView,displayImageOptions, null);
			}else {
				if (data.get(position).contains("http")){
					ImageLoader.getInstance().displayImage( data.get(position), photoView,displayImageOptions, null);
				}else {
					ImageLoader.getInstance().displayImage(Constants.SYVOTIX_IES + data.get(position), photoView,displayImageOptions, null);
				}
			}
			// Now just add PhotoView to ViewPager and return it
			container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);

			return photoView;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// The key is the view returned by instantiateItem, so it can be removed directly.
			container.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object o) {
			// Identity comparison works because instantiateItem returns the view as its own key.
			return view == o;
		}

		@Override
		public int getItemPosition(Object object) {
			// Reporting every page as gone makes notifyDataSetChanged rebuild all pages. Without
			// this, views that ViewPager already holds would keep showing deleted images.
			return POSITION_NONE;
		}
	}

}
