/*
 * Shows a paged list of teachers from recent classes, fetched through the shared OrderClassVipVM
 * and drawn by RecentClassAdapter. Requests start from lazyLoad, the retry button, pull-to-refresh
 * and load-more, and each sends coid, pageIndex and PAGE_SIZE. Replies come back through the
 * observed LiveData into onSucccess, which adds them to recentClassTeacherList and moves pageIndex
 * on only when a page has rows. Follow and unfollow requests also go through the view model, and
 * their outcomes arrive as OrderClassActionEvent codes in elseUIEvent. That method flips the
 * followed flag of the row at the returned position and closes dialogs. Analytics events are
 * recorded on screen view and on follow or unfollow choices.
 */
package com.syvotix.apps.morderclasses.vip;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvotix.apps.morderclasses.bookclasses.PreClassActivity;
import com.syvotix.classorder.export.orderclass.RecommendTutorListBean;
import com.syvotix.common.base.mvvm.BaseActionEvent;
import com.syvotix.common.base.mvvm.BaseVF;
import com.syvotix.common.util.ToastUtil;
import com.syvotix.extralib.interaction.LoadingView;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class RecentClassFragment extends BaseVF<OrderClassVipVM> implements OnRefreshLoadMoreListener {

	/**
	 * Number of rows asked for per page, sent unchanged with every getTutorReferralRecent call.
	 */
	private static final int PAGE_SIZE = 20;
	@BindView(R.id.srl_myTeacher) SmartRefreshLayout srl_myTeacher;
	@BindView(R.id.recycleview_myTeacher) RecyclerView recycleview_myTeacher;
	@BindView(R.id.loadview_myTeacher) LoadingView loadview_myTeacher;
	@BindView(R.id.rll_errorNet) RelativeLayout rll_errorNet;
	@BindView(R.id.tv_refresh) TextView tv_refresh;
	@BindView(R.id.rll_emptyData) RelativeLayout rll_emptyData;
	@BindView(R.id.tv_toOrderClass) TextView tv_toOrderClass;
	@BindView(lions.pkg.R.id.tv_errorNet) TextView tv_errorNet;
	private CancelStarDialog cancelStarDialog;
	private RecentClassAdapter recentClassAdapter;
	/**
	 * Set once the activity is created, so lazyLoad cannot touch views before they exist.
	 */
	private boolean isPrepared;
	/**
	 * Set after the first load and not reset in this class, so lazyLoad requests data at most once
	 * per fragment instance.
	 */
	private boolean isLazyLoaded;
	/**
	 * Sent with every list, follow and unfollow request.
	 */
	private int coid;
	/**
	 * Index of the next page to request. It is reset to 0 for a fresh load and raised by
	 * onSucccess after each non-empty page, so load-more asks for the page after the last one
	 * received; for example, two non-empty pages leave it at 2.
	 */
	private int pageIndex = 0;
	/**
	 * Rows gathered across all pages; the adapter is given this list, and follow results index
	 * into it by row position.
	 */
	private final ArrayList<RecentClassTeacherBean> recentClassTeacherList = new ArrayList<>();
	private LoadingDialog loadingDialog;
	// Page already held by the LiveData when the view was created; it is redelivered, not new.
	private ArrayList<RecentClassTeacherBean> replayedPage;

	public static RecentClassFragment newInstance(int coid) {
		RecentClassFragment fragment = new RecentClassFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("coid", coid);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_recent_class;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		if (savedInstanceState != null) {
			coid = savedInstanceState.getInt("coid");
		}
	}

	@Override
	public void initView(Bundle savedInstanceState, View rootView) {
		ButterKnife.bind(this, rootView);
		initRefreshLoadView();
		initRecyclerView();
		// Read before observing because LiveData hands an already-set value to a new observer at
		// once; onSucccess compares against this by reference to tell that replay from a fresh
		// reply.
		replayedPage = getModelDefaultOfA().getLdTutorReferralRecentList().getValue();
		// Observing with the view lifecycle owner ties the subscription to this view, so a
		// recreated view gets a new observer and the replay handled above.
		getModelDefaultOfA().getLdTutorReferralRecentList().observe(getViewLifecycleOwner(), this::onSucccess);
	}

	private void onSucccess(ArrayList<RecentClassTeacherBean> recentClassTeacherBeans) {
		// Reference equality, not equals, so a new page with the same contents still counts as
		// fresh.
		if (recentClassTeacherBeans != null && recentClassTeacherBeans == replayedPage) {
			// Redelivered to a recreated view: show the rows already held instead of adding them again.
			replayedPage = null;
			loadview_myTeacher.setShowType(-1);
			recentClassAdapter.setRecentClassDataList(recentClassTeacherList);
			return;
		}
		// Cleared on every delivery, so only the first value after view creation can match.
		replayedPage = null;
		recycleview_myTeacher.setVisibility(View.VISIBLE);

		rll_emptyData.setVisibility(View.GONE);
		rll_errorNet.setVisibility(View.GONE);
		// Ends both the refresh and load-more spinners, whichever one started the request.
		if (srl_myTeacher != null) {
			srl_myTeacher.finishRefresh();
			srl_myTeacher.finishLoadMore();
		}
		loadview_myTeacher.setShowType(-1);
		// Page 0 replaces the list: a null or empty first page shows the empty-data view in place
		// of the list, and a non-empty one moves pageIndex to 1.
		if (pageIndex == 0) {
			recentClassTeacherList.clear();
			if (null == recentClassTeacherBeans || recentClassTeacherBeans.size() == 0) {
				rll_emptyData.setVisibility(View.VISIBLE);
				rll_errorNet.setVisibility(View.GONE);
				recycleview_myTeacher.setVisibility(View.GONE);
			} else {
				recentClassTeacherList.addAll(recentClassTeacherBeans);
				pageIndex++;
			}
		} else {
			// A later empty page leaves pageIndex as it is, so the next load-more asks for the
			// same index again.
			if (null != recentClassTeacherBeans && recentClassTeacherBeans.size() != 0) {
				recentClassTeacherList.addAll(recentClassTeacherBeans);
				pageIndex++;
			}
		}
		// The whole gathered list is handed over each time, not just the new page.
		recentClassAdapter.setRecentClassDataList(recentClassTeacherList);
	}

	private void setAppClickAnalysis(boolean isFollow) {
		//埋点
		Map<String, Object> analysis = new HashMap<>();
		analysis.put("$title", "我的老师_最近上课");
		if (isFollow) {
			analysis.put("$element_content", "关注");
		} else {
			analysis.put("$element_content", "取关");
		}
		AnalysisUtils.getInstance().addAnalysisEvent(null, "$AppClick", analysis);
	}

	private void initRecyclerView() {
		// The adapter reports row actions with the row position. Follow and unfollow send that
		// position with their requests, and it comes back in the success event message.
		recentClassAdapter = new RecentClassAdapter(Utils.getApp(), new MyTeacherListener() {
			@Override
			public void follow(int teacherId, int position, String belongedHonorName) {
				//关注
				showLoadingDialog();
				// The loading dialog stays up until code 2003 or 2006 reaches elseUIEvent.
				getModelDefaultOfA().starTeacher(1, teacherId, coid, position);
				setAppClickAnalysis(true);
			}

			@Override
			public void unFollow(int teacherId, int position, String belongedHonorName) {
				//取关
				showCancelStarDialog(teacherId, position, belongedHonorName);
				setAppClickAnalysis(false);
			}

			@Override
			public void itemClick(int teacherId, boolean isMyTeacher, String gradePicUrl, int position) {
				Intent intent = new Intent(Utils.getApp(), PreClassActivity.class);
				Bundle bundle = new Bundle();
				// Only teacherId comes from the row; the bean goes into a Bundle under "LID", and
				// that Bundle into the intent under "bundle".
				RecommendTutorListBean recommendTutorListBean = new RecommendTutorListBean(teacherId, "", 0, "subjects", "scroe");
				bundle.putParcelable("LID", recommendTutorListBean);
				intent.putExtra("bundle",bundle);
				ActivityUtils.startActivity(intent);
			}
		});
		LinearLayoutManager layoutManager = new LinearLayoutManager(Utils.getApp());
		layoutManager.setOrientation(RecyclerView.VERTICAL);
		recycleview_myTeacher.setLayoutManager(layoutManager);
		recycleview_myTeacher.setHasFixedSize(true);
		recycleview_myTeacher.setAdapter(recentClassAdapter);
	}

	@Override
	protected void elseUIEvent(BaseActionEvent event) {
		// Only OrderClassActionEvent instances are handled; any other event is ignored here.
		if (event instanceof OrderClassActionEvent) {
			switch (event.getAction()) {
			//加载失败
			case 2025:
				tv_errorNet.setText(event.getMessage());
				loadview_myTeacher.setShowType(-1);
				rll_errorNet.setVisibility(View.VISIBLE);
				recycleview_myTeacher.setVisibility(View.GONE);
				rll_emptyData.setVisibility(View.GONE);
				break;
			//关注成功
			case 2001:
				ToastUtil.showToast("关注成功!");
				// The message holds the row position as decimal text. For example, "3" marks
				// recentClassTeacherList.get(3) as followed and redraws only that row; non-numeric
				// text throws NumberFormatException.
				int itemPosition = Integer.parseInt(event.getMessage());
				recentClassTeacherList.get(itemPosition).setFollowed(true);
				recentClassAdapter.notifyItemChanged(itemPosition);
				break;
			//关注失败
			case 2002:
				ToastUtil.showToast("关注失败!");
				break;
			//取关成功
			case 2004:
				int unStarPosition = Integer.parseInt(event.getMessage());
				recentClassTeacherList.get(unStarPosition).setFollowed(false);
				recentClassAdapter.notifyItemChanged(unStarPosition);
				// The unfollow dialog is closed only in this branch.
				if (cancelStarDialog != null && cancelStarDialog.isShowing()) {
					cancelStarDialog.dismiss();
				}
				break;
			//请求结束
			case 2003:
			// Both codes just close the loading dialog opened for follow or unfollow.
			case 2006:
				dismissLoadingDialog();
				break;
			//网络错误
			case 2008:
				tv_errorNet.setText("网络连接失败，请设置后刷新");
				loadview_myTeacher.setShowType(-1);
				rll_errorNet.setVisibility(View.VISIBLE);
				recycleview_myTeacher.setVisibility(View.GONE);
				rll_emptyData.setVisibility(View.GONE);
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Sets up the footer and load-more listener; the combined refresh and load-more listener is
	 * attached later in onActivityCreated and setUserVisibleHint.
	 */
	private void initRefreshLoadView() {
		srl_myTeacher.setEnableLoadMore(true);
		srl_myTeacher.setEnableRefresh(true);
		ClassicsFooter loadMoreFooter = new ClassicsFooter(getActivity());
		srl_myTeacher.setRefreshFooter(loadMoreFooter);
		srl_myTeacher.setOnLoadMoreListener(this);
		// The loading view starts at show type 0 and is set to -1 in each result and error path.
		loadview_myTeacher.setShowType(0);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The first load runs here if the fragment is already visible; otherwise it runs when
		// setUserVisibleHint reports it visible.
		isPrepared = true;
		lazyLoad();
		if (srl_myTeacher != null) {
			srl_myTeacher.setEnableRefresh(true);
			srl_myTeacher.setEnableLoadMore(true);
			srl_myTeacher.setOnRefreshLoadMoreListener(RecentClassFragment.this);
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser) {
			if (srl_myTeacher != null) {
				srl_myTeacher.setEnableRefresh(true);
				srl_myTeacher.setEnableLoadMore(true);
				srl_myTeacher.setOnRefreshLoadMoreListener(RecentClassFragment.this);
			}

			//埋点
			Map<String, Object> analysis = new HashMap<>();
			analysis.put("$title", "我的老师_最近上课");
			AnalysisUtils.getInstance().addAnalysisEvent(null, "$AppViewScreen", analysis);
		}
		// Runs on every visibility change, but lazyLoad acts only while its three conditions hold.
		lazyLoad();
	}

	/**
	 * 惰性加载数据
	 */
	private void lazyLoad() {
		if (getUserVisibleHint() && isPrepared && !isLazyLoaded) {
			loadview_myTeacher.setShowType(0);
			pageIndex = 0;
			getModelDefaultOfA().getTutorReferralRecent(coid, pageIndex, PAGE_SIZE);
			isLazyLoaded = true;
		}
	}

	@OnClick({R.id.tv_refresh, R.id.tv_toOrderClass})
	public void onViewClicked(View view) {
		switch (view.getId()) {
		case R.id.tv_refresh:
			loadview_myTeacher.setVisibility(View.VISIBLE);
			loadview_myTeacher.setShowType(0);
			// Retry restarts from page 0, so onSucccess clears the list before filling it.
			pageIndex = 0;
			getModelDefaultOfA().getTutorReferralRecent(coid, pageIndex, PAGE_SIZE);
			break;
		case R.id.tv_toOrderClass:
			// The cast requires the host activity to be MyTeacherActivity and throws
			// ClassCastException otherwise.
			MyTeacherActivity myTeacherActivity = (MyTeacherActivity) getActivity();
			myTeacherActivity.toChooseTeacherFragment();
			break;
		default:
			break;
		}
	}

	@Override
	public void onLoadMore(RefreshLayout refreshLayout) {
		// Asks for the current pageIndex, which already points past the last non-empty page
		// received.
		getModelDefaultOfA().getTutorReferralRecent(coid, pageIndex, PAGE_SIZE);
		if (refreshLayout != null) {
			// The spinner closes after at most 2000 ms; onSucccess may close it sooner.
			refreshLayout.finishLoadMore(2000);
		}
	}

	@Override
	public void onRefresh(RefreshLayout refreshLayout) {
		// Refresh restarts from page 0, so the reply replaces the list.
		pageIndex = 0;
		getModelDefaultOfA().getTutorReferralRecent(coid, pageIndex, PAGE_SIZE);
		if (refreshLayout != null) {
			refreshLayout.finishRefresh(2000);
		}
	}

	public void showCancelStarDialog(int teacherId, int position, String belongedHonorName) {
		// If no unstar reasons are loaded, no dialog opens and no unfollow request is sent.
		List<UnstarReasonBean> unstarReasonList = getModelDefaultOfA().getLdUnstarReasonList().getValue();
		if (unstarReasonList == null) {
			return;
		}
		cancelStarDialog = new CancelStarDialog(getActivity(), unstarReasonList, (cancelStarReasonList, editText) -> {
			String reasonValues = "";
			String reasonNames = "";
			// Checked reasons are joined with commas. For example, checked values 2 and 5 give
			// "2,5" once the trailing comma is cut, while reasonNames keeps its trailing comma for
			// setAnalysis to strip.
			for (int i = 0; i < cancelStarReasonList.size(); i++) {
				if (cancelStarReasonList.get(i).isCheck()) {
					reasonValues += cancelStarReasonList.get(i).getValue() + ",";
					reasonNames += cancelStarReasonList.get(i).getName() + ",";
				}
			}
			if (!TextUtils.isEmpty(reasonValues)) {
				reasonValues = reasonValues.substring(0, reasonValues.length() - 1);
			}
			//埋点
			setAnalysis(editText, reasonNames);
			showLoadingDialog();
			getModelDefaultOfA().unStarTeacher(1, teacherId, coid, reasonValues, editText, position);
		});
		cancelStarDialog.show();
	}

	/**
	 * Turns the chosen reason names, plus the user's note as a final prefixed entry, into a JSON
	 * array of strings. For example, names "A,B," and note "x" give three entries. No names and no
	 * note give an empty array.
	 */
	private void setAnalysis(String editText, String reasonNames) {
		try {
			if (!TextUtils.isEmpty(editText)) {
				reasonNames += "用户备注：" + editText + ",";
			}
			String[] reasonsList;
			if (!TextUtils.isEmpty(reasonNames)) {
				reasonNames = reasonNames.substring(0, reasonNames.length() - 1);
				reasonsList = reasonNames.split(",");
			} else {
				reasonsList = new String[]{};
			}
			JSONArray jsonArray = new JSONArray(reasonsList);
			setLabelsearchAnalysis(jsonArray);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	private void setLabelsearchAnalysis(Object multi_select_name) {
		//埋点
		Map<String, Object> analysis = new HashMap<>();
		analysis.put("$title", "我的老师_最近上课");
		analysis.put("first_name", "取关老师弹窗");
		analysis.put("multi_select_name", multi_select_name);
		AnalysisUtils.getInstance().addAnalysisEvent(null, "labelsearch", analysis);
	}

	@Override
	public void doBusiness() {
	}

	@Override
	public void onDebouncingClick(View v) {
	}

	/**
	 * Created on first use and reused for every later request.
	 */
	protected void showLoadingDialog() {
		if (loadingDialog == null) {
			loadingDialog = new LoadingDialog(getActivity());
		}
		loadingDialog.show();
	}

	protected void dismissLoadingDialog() {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
	}
}
