/*
 * Builds the outer vertical list of the booking grid: each item is one time-slot row holding its
 * own horizontal RecyclerView of day cells. One shared scroll listener copies a user's horizontal
 * scroll on any row onto every other row created so far, so the columns stay lined up, and
 * setScrool can pause this. Each row's cell adapter is built once and cached by row index, and a
 * newly bound row is aligned with the leader view set through setRvLeader.
 */
package com.syvotix.apps.morderclasses.bookclasses.timetable;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.talkshowonecloud.R;

import java.util.HashSet;

/**
 * 每一行加载一个横向的ItemRv,并让各行的ItemRv同步滑动
 */

public class SelectionPeriodTimeTableAdapter extends RecyclerView.Adapter<SelectionPeriodTimeTableAdapter.TimeItemHolder> {

	private final        Context                         mContext;
	private final        SelectionPeriodPresenter.TimeBean[][]                 mTimeBeans;
	/**
	 * Every row RecyclerView created by onCreateViewHolder; entries are only added, and the scroll
	 * listener walks all of them.
	 */
	private final        HashSet<RecyclerView>           mTimeTableItemRv    = new HashSet<>();
	private final        RecyclerView.OnScrollListener   onScrollListener;
	/**
	 * One cached cell adapter per row, created lazily in setData and reused when the row is bound
	 * again.
	 */
	private final        SelectionPeriodTimeTableItemAdapter[] adapters;
	private              boolean                         canScrool           = true;
	private              RecyclerView                    mRvLeader;
	private              ViewGroup                       mViewGroupWidth;

	private boolean isPOp = false;


	public void setRvLeader(RecyclerView rvLeader) {
		mRvLeader = rvLeader;
	}

	public HashSet<RecyclerView> getTimeTableItemRv() {
		return mTimeTableItemRv;
	}


	/**
	 * @param context        上下文
	 * @param timeBeans      整表的数据
	 * @param mViewGroupWidth 用来计算格子宽度的容器
	 */
	public SelectionPeriodTimeTableAdapter(Context context, SelectionPeriodPresenter.TimeBean[][] timeBeans, ViewGroup mViewGroupWidth) {
		mContext = context;
		this.mTimeBeans = timeBeans;
		this.mViewGroupWidth = mViewGroupWidth;

		onScrollListener = new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView aRv, int dx, int dy) {
				if (!canScrool) return;
				//获取正在滑动recyclerView
				int scrollState = aRv.getScrollState();// 0:滚动停止 1:拖动 2:惯性滑动
				// Rows moved by scrollBy below stay idle, so their own callbacks return here and
				// do not echo the movement back.
				if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
					return;
				}
				for (RecyclerView mRv : mTimeTableItemRv) {
					if (aRv != mRv) {
						mRv.scrollBy(dx, dy);
					}
				}
			}
		};
		// Sized to the row count so that setData can index it by adapter position.
		adapters = new SelectionPeriodTimeTableItemAdapter[mTimeBeans.length];
	}

	/**
	 * Leaves mViewGroupWidth null, so the cell adapters size their cells from the screen width
	 * instead of a container.
	 */
	public SelectionPeriodTimeTableAdapter(Context context, SelectionPeriodPresenter.TimeBean[][] timeBeans, boolean isPOp) {
		mContext = context;
		this.mTimeBeans = timeBeans;
		this.isPOp = isPOp;

		onScrollListener = new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView aRv, int dx, int dy) {
				if (!canScrool) return;
				//获取正在滑动recyclerView
				int scrollState = aRv.getScrollState();// 0:滚动停止 1:拖动 2:惯性滑动
				if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
					return;
				}
				for (RecyclerView mRv : mTimeTableItemRv) {
					if (aRv != mRv) {
						mRv.scrollBy(dx, dy);
					}
				}
			}
		};
		adapters = new SelectionPeriodTimeTableItemAdapter[mTimeBeans.length];
	}

	@Override
	public TimeItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_selection_period_all_time_table, parent, false);
		RecyclerView rv = inflate.findViewById(lions.pkg.R.id.rv);
		mTimeTableItemRv.add(rv);
		// Registering the same listener on each row is what lets any row drive all the others.
		rv.addOnScrollListener(onScrollListener);
		rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
		return new TimeItemHolder(inflate);
	}

	public void setScrool(boolean canScrool) {
		this.canScrool = canScrool;
	}

	@Override
	public void onBindViewHolder(TimeItemHolder holder, int position) {
		holder.setData(position);
	}

	@Override
	public int getItemCount() {
		return mTimeBeans.length;
	}

	/**
	 * 选课时间每一个时间段的上层
	 */
	class TimeItemHolder extends RecyclerView.ViewHolder {
		public RecyclerView rv;

		public TimeItemHolder(View itemView) {
			super(itemView);
			rv = itemView.findViewById(lions.pkg.R.id.rv);
		}

		public void setData(int position) {
			//如果适配器的子适配器不存在则创建
			if (adapters[position] == null) {
				if (mViewGroupWidth != null) {
					adapters[position] = new SelectionPeriodTimeTableItemAdapter(mContext, mTimeBeans, position, mViewGroupWidth);
				} else {
					adapters[position] = new SelectionPeriodTimeTableItemAdapter(mContext, mTimeBeans, position);
				}
			}
			rv.setAdapter(adapters[position]);

			if (mRvLeader != null) {
				// The leader's first laid-out child gives the position and pixel offset to copy;
				// with no child yet, the new row keeps its own scroll.
				View leftView = mRvLeader.getLayoutManager().getChildAt(0);
				if (leftView == null) return;
				int position1 = mRvLeader.getLayoutManager().getPosition(leftView);
				// getLeft is zero or negative when that child is partly scrolled off, and
				// scrollToPositionWithOffset applies the same shift to this row.
				int width = leftView.getLeft();
				((LinearLayoutManager) rv.getLayoutManager()).scrollToPositionWithOffset(position1, width);
			}

		}
	}
}
