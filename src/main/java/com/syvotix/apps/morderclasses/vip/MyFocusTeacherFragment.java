/*
 * Shows a paged list of the teachers the user follows for one course order id, taken from the
 * fragment arguments. The first fetch runs once, and only after the activity is created and the
 * page is visible to the user. Results arrive through the view model's LiveData into onSucccess,
 * which replaces or appends pages and advances pageIndex. Follow and unfollow requests pass the
 * row position to the view model, and action events in elseUIEvent bring that position back to
 * update the row and close dialogs. Analytics events record screen views, follow clicks and the
 * chosen unfollow reasons.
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

import com.syvotix.apps.morderclasses.PopOrderclassVipHelper;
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

/**
 * Load callbacks, adapter callbacks and action events all read and write pageIndex and
 * myFollowTeacherList, so these two fields are the state shared across the whole class.
 */
public class MyFocusTeacherFragment extends BaseVF<OrderClassVipVM> implements OnRefreshLoadMoreListener {
	@BindView(R.id.srl_myTeacher)
	SmartRefreshLayout srl_myTeacher;
	@BindView(R.id.recycleview_myTeacher)
	RecyclerView recycleview_myTeacher;
	@BindView(R.id.loadview_myTeacher)
	LoadingView loadview_myTeacher;
	@BindView(R.id.rll_errorNet)
	RelativeLayout rll_errorNet;
	@BindView(R.id.tv_refresh)
	TextView tv_refresh;
	@BindView(R.id.rll_emptyData)
	RelativeLayout rll_emptyData;
	@BindView(R.id.tv_toFocusTeacher)
	TextView tv_toFocusTeacher;
	@BindView(lions.pkg.R.id.tv_errorNet)
	TextView tv_errorNet;
	/**
	 * The adapter is handed this same list, and the positions passed to the view model and echoed
	 * back in action events are indexes into it.
	 */
	private final ArrayList<MyFollowTeacherBean.TeachersBean> myFollowTeacherList = new ArrayList<>();
	private MyFocusTeacherAdapter myFocusTeacherAdapter;
	/**
	 * Index of the next page to request. It resets to 0 for a fresh load and advances by one only
	 * when a page brings at least one teacher, so after an empty page the next load-more asks for
	 * the same index again.
	 */
	private int pageIndex = 0;
	private static final int PAGE_SIZE = 20;
	/**
	 * Set once the activity is created, this is one of the three conditions lazyLoad checks before
	 * the first fetch.
	 */
	private boolean isPrepared;
	/**
	 * Set after the first fetch so later visibility changes do not reload; refresh and retry fetch
	 * on their own.
	 */
	private boolean isLazyLoaded;
	private CancelStarDialog cancelStarDialog;
	/**
	 * Course order id sent with every list, follow and unfollow request; stays 0 when no arguments
	 * are given.
	 */
	private int coid;
	private PopOrderclassVipHelper mPopOrderclassVipHelper;

	private LoadingDialog loadingDialog;


	/**
	 * Stores the id under the same key that initData reads back.
	 */
	public static MyFocusTeacherFragment newInstance(int courseOrderId) {
		MyFocusTeacherFragment fragment = new MyFocusTeacherFragment();
		Bundle args = new Bundle();
		args.putInt("coid", courseOrderId);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_my_focus_teacher;
	}

	@Override
	public void initData(Bundle arguments) {
		if (null != arguments) {
			coid = arguments.getInt("coid");
		}
	}

	@Override
	public void initView(Bundle savedInstanceState, View rootView) {
		// Binding must come first, because the calls below use the bound views.
		ButterKnife.bind(this, rootView);
		mPopOrderclassVipHelper = new PopOrderclassVipHelper(getActivity());
		initRefreshLoadView();
		initRecyclerView();
		// Every delivery is treated as a success: the list is shown and the error and empty panels
		// are hidden, then onSucccess may show the empty panel again when the first page is empty.
		getModelDefaultOfA().getLdMyFollowTeacherList().observe(this, myFollowTeacherBean -> {
			recycleview_myTeacher.setVisibility(View.VISIBLE);
			rll_emptyData.setVisibility(View.GONE);
			rll_errorNet.setVisibility(View.GONE);
			onSucccess(myFollowTeacherBean.getTeachers());
			showLeaveTeacherDialog(myFollowTeacherBean.getDiateachers());
		});
	}

	/**
	 * Shown only while the page is visible and the list is non-empty; the list must not be null.
	 * The first button switches the host, which must be a MyTeacherActivity, to its choose-teacher
	 * screen; the second does nothing.
	 */
	private void showLeaveTeacherDialog(List<MyFollowTeacherBean.LeavinTeacher> diateachers) {
		if (diateachers.size()>0 && getUserVisibleHint()) {
			final StringBuilder finalTeacherNames = new StringBuilder();
			for (int i = 0; i < diateachers.size(); i++) {
				// A separator is added after every name except the last, so ["A","B"] becomes
				// "A,B".
				finalTeacherNames.append(diateachers.get(i).getFullname()).append(i == diateachers.size() - 1 ? "" : ",");
			}
			mPopOrderclassVipHelper.popTeacherLeft(finalTeacherNames.toString(), new PopOrderclassVipHelper.ExclusiveCallback() {
				@Override
				public void btnFirstClick() {
					((MyTeacherActivity) getActivity()).toChooseTeacherFragment();
				}

				@Override
				public void btnSecondClick() {

				}
			});
		}
	}

	/**
	 * Example: a first page of 20 teachers sets pageIndex to 1; a second page of 5 gives 25 rows
	 * and pageIndex 2; an empty third page leaves both unchanged. On page 0 the list is cleared
	 * first, so a refresh replaces rather than appends.
	 */
	private void onSucccess(List<MyFollowTeacherBean.TeachersBean> teachers) {
		// Guarded because unbinding sets this field to null.
		if (srl_myTeacher != null) {
			srl_myTeacher.finishRefresh();
			srl_myTeacher.finishLoadMore();
		}
		loadview_myTeacher.setShowType(-1);
		if (pageIndex == 0) {
			myFollowTeacherList.clear();
			if (null == teachers || teachers.size() == 0) {
				rll_emptyData.setVisibility(View.VISIBLE);
				rll_errorNet.setVisibility(View.GONE);
				recycleview_myTeacher.setVisibility(View.GONE);
			} else {
				myFollowTeacherList.addAll(teachers);
				pageIndex ++;
			}
		} else if (null != teachers && teachers.size() != 0) {
			myFollowTeacherList.addAll(teachers);
			pageIndex ++;
		}

		// The same list instance is passed every time, including after the empty-first-page case
		// when it has just been cleared.
		myFocusTeacherAdapter.setMyFocusTeacherDataList(myFollowTeacherList);
	}

	/**
	 * Sends one click event with the page title, where the content value is chosen by isFollow.
	 */
	private void setAppClickAnalysis(boolean isFollow) {
		Map<String, Object> properties = new HashMap<>();
		properties.put("$title", "我的老师_我关注的老师");
		if (isFollow) {
			properties.put("$element_content", "关注");
		} else {
			properties.put("$element_content", "取关");
		}
		AnalysisUtils.getInstance().addAnalysisEvent(
				null,
				"$AppClick",
				properties);
	}

	private void initRecyclerView() {
		myFocusTeacherAdapter = new MyFocusTeacherAdapter(Utils.getApp(), new MyTeacherListener() {
			@Override
			public void follow(int tuid, int position, String allotType) {
				// The loading dialog is closed by an action event in elseUIEvent. The position is
				// passed along so the result event can point at the row.
				showLoadingDialog();
				getModelDefaultOfA().starTeacher(2, tuid, coid, position);
				setAppClickAnalysis(true);
			}

			@Override
			public void unFollow(int tuid, int position, String allotType) {
				// The click is recorded even when showCancelStarDialog returns early because the
				// reasons are not loaded yet.
				showCancelStarDialog(tuid, position, allotType);
				setAppClickAnalysis(false);
			}

			@Override
			public void itemClick(int tuid, boolean isJinzhuan, String isArrFree, int position) {
				// One branch opens the exclusive-teacher dialog. The other opens PreClassActivity
				// with a RecommendTutorListBean built from tuid and fixed values, stored under
				// "LID" inside a bundle extra named "bundle".
				if (isJinzhuan) {
					showDialog(tuid,isArrFree,position);
				} else {
					Intent intent = new Intent(Utils.getApp(), PreClassActivity.class);
					Bundle bundle = new Bundle();
					bundle.putParcelable("LID",new RecommendTutorListBean(tuid, "", 0, "subjects", "scroe"));
					intent.putExtra("bundle", bundle);
					ActivityUtils.startActivity(intent);
				}
			}
		});
		LinearLayoutManager layoutManager = new LinearLayoutManager(Utils.getApp());
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		recycleview_myTeacher.setLayoutManager(layoutManager);
		recycleview_myTeacher.setHasFixedSize(true);
		recycleview_myTeacher.setAdapter(myFocusTeacherAdapter);

	}

	/**
	 * The second button unfollows at once with no reason text and removes the row locally without
	 * waiting for a result event; position must still index the current list.
	 */
	private void showDialog(int tuid, String isArrAllot,int position) {

		mPopOrderclassVipHelper.popExclusiveTeacher(isArrAllot, new PopOrderclassVipHelper.ExclusiveCallback() {
			@Override
			public void btnFirstClick() {
				((MyTeacherActivity) getActivity()).toChooseTeacherFragment();

			}

			@Override
			public void btnSecondClick() {
				getModelDefaultOfA().unStarTeacher(0, tuid, coid, "", "", 0);
				myFollowTeacherList.remove(position);
				myFocusTeacherAdapter.setMyFocusTeacherDataList(myFollowTeacherList);
			}
		});
	}

	/**
	 * Does nothing until the view model holds the unfollow reasons. On confirm, the values of the
	 * checked reasons are joined with commas and the trailing comma is cut; for example, checked
	 * values "3" and "5" give "3,5". The names keep their trailing comma for setAnalysis.
	 */
	public void showCancelStarDialog(int tuid, int position, String allotType) {
		if (getModelDefaultOfA().getLdUnstarReasonList().getValue() == null) {
			return;
		}
		cancelStarDialog = new CancelStarDialog(getActivity(), getModelDefaultOfA().getLdUnstarReasonList().getValue(), (reasonList, otherRemark) -> {
			StringBuilder finalString = new StringBuilder();
			StringBuilder finalShTestString = new StringBuilder();
			for (int i = 0; i < reasonList.size(); i++) {
				if (reasonList.get(i).isCheck()) {
					finalString.append(reasonList.get(i).getValue() + ",");
					finalShTestString.append(reasonList.get(i).getName() + ",");
				}
			}
			String values = "";
			// With nothing checked the builder is empty, and this guard keeps values at "" instead
			// of calling substring(0, -1).
			if (!TextUtils.isEmpty(String.valueOf(finalString))) {
				values = String.valueOf(finalString).substring(0, String.valueOf(finalString).length() - 1);
			}
			String reasonString = finalShTestString + "";
			setAnalysis(otherRemark, reasonString);

			showLoadingDialog();

			getModelDefaultOfA().unStarTeacher(2, tuid, coid, values, otherRemark, position);
		});
		cancelStarDialog.show();
	}

	/**
	 * The remark is added as one more comma-ended item, with a label before it. The final comma is
	 * then stripped and the text split. Example: "A,B," with remark "x" gives a JSON array of "A",
	 * "B" and the label plus "x". With no names and no remark, the result is an empty array.
	 */
	private void setAnalysis(String otherRemark, String reasonString) {
		try {
			if (!TextUtils.isEmpty(otherRemark)) {
				reasonString = reasonString + "用户备注：" + otherRemark + ",";
			}
			// 去掉末尾的逗号后按逗号拆分
			String[] names = !TextUtils.isEmpty(reasonString)
					? reasonString.substring(0, reasonString.length() - 1).split(",")
					: new String[0];
			JSONArray multiSelectName = new JSONArray(names);
			setLabelsearchAnalysis(multiSelectName);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sends a labelsearch event carrying the page title, a fixed dialog name and the array of
	 * reasons.
	 */
	private void setLabelsearchAnalysis(Object multiSelectName) {
		/**
		 * 埋点：取关老师弹窗-客户取关老师因素
		 */
		Map<String, Object> properties = new HashMap<>();
		properties.put("$title", "我的老师_我关注的老师");
		properties.put("first_name", "取关老师弹窗");
		properties.put("multi_select_name", multiSelectName);
		AnalysisUtils.getInstance().addAnalysisEvent(
				null,
				"labelsearch",
				properties);
	}

	private void initRefreshLoadView() {
		// The load-more listener is set here. The refresh listener is attached here if the page
		// is already visible, otherwise in setUserVisibleHint once the page becomes visible.
		srl_myTeacher.setEnableLoadMore(true);
		srl_myTeacher.setEnableRefresh(true);
		// The classic footer gives the load-more indicator. Show type 0 keeps the loading view up
		// until onSucccess or an error event switches it to -1.
		ClassicsFooter classicsFooter = new ClassicsFooter(getActivity());
		srl_myTeacher.setRefreshFooter(classicsFooter);
		srl_myTeacher.setOnLoadMoreListener(this);
		if (getUserVisibleHint()) {
			// This single call sets both the refresh and the load-more listener.
			srl_myTeacher.setOnRefreshLoadMoreListener(this);
		}
		loadview_myTeacher.setShowType(0);
	}

	@Override
	public void doBusiness() {

	}

	/**
	 * The visibility hint can arrive before the views exist, so the first fetch is also tried here
	 * once the fragment is prepared.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		isPrepared = true;
		lazyLoad();
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser) {
			if (srl_myTeacher != null) {
				srl_myTeacher.setEnableRefresh(true);
				srl_myTeacher.setEnableLoadMore(true);
				srl_myTeacher.setOnRefreshLoadMoreListener(this);
			}
			Map<String, Object> properties = new HashMap<>();
			properties.put("$title", "我的老师_我关注的老师");
			AnalysisUtils.getInstance().addAnalysisEvent(
					null,
					"$AppViewScreen",
					properties);
		}
		lazyLoad();
	}

	/**
	 * Runs the first fetch once, only when the page is visible, prepared and not yet loaded.
	 */
	private void lazyLoad() {
		if (getUserVisibleHint() && isPrepared && !isLazyLoaded) {
			loadview_myTeacher.setShowType(0);
			pageIndex = 0;
			getModelDefaultOfA().getMyFollowTeacher(coid, pageIndex, PAGE_SIZE);
			isLazyLoaded = true;
		}
	}

	@OnClick({R.id.tv_refresh, R.id.tv_toFocusTeacher})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			// Retry reloads from page 0; the error panel stays until the observer hides it on a
			// result.
			case R.id.tv_refresh:
				loadview_myTeacher.setVisibility(View.VISIBLE);
				loadview_myTeacher.setShowType(0);
				pageIndex = 0;
				getModelDefaultOfA().getMyFollowTeacher(coid, pageIndex, PAGE_SIZE);
				break;
			case R.id.tv_toFocusTeacher:
				((MyTeacherActivity) getActivity()).toChooseTeacherFragment();
				break;
		}
	}

	@Override
	public void onDebouncingClick(View view) {

	}

	/**
	 * Requests the page at pageIndex, which is the next one not yet loaded. finishLoadMore(2000)
	 * closes the indicator after a delay in case no result arrives, and onSucccess closes it
	 * sooner when one does.
	 */
	@Override
	public void onLoadMore(RefreshLayout refreshLayout) {
		getModelDefaultOfA().getMyFollowTeacher(coid, pageIndex, PAGE_SIZE);
		if (refreshLayout != null) {
			refreshLayout.finishLoadMore(2000);
		}
	}

	/**
	 * Resetting pageIndex makes onSucccess clear and replace the list.
	 */
	@Override
	public void onRefresh(RefreshLayout refreshLayout) {
		pageIndex = 0;
		getModelDefaultOfA().getMyFollowTeacher(coid, pageIndex, PAGE_SIZE);
		if (refreshLayout != null) {
			refreshLayout.finishRefresh(2000);
		}
	}

	/**
	 * Only OrderClassActionEvent is handled. Actions 2009 and 2012 carry the row position as the
	 * message, which is parsed into an index into the list. Action 2016 shows fixed error text,
	 * while 2026 shows the event's own message.
	 */
	@Override
	protected void elseUIEvent(BaseActionEvent event) {
		if (event instanceof OrderClassActionEvent) {
			switch (event.getAction()) {
				case 2014:
				case 2011:
					dismissLoadingDialog();
					break;
				case 2016:
					tv_errorNet.setText("网络连接失败，请设置后刷新");
					loadview_myTeacher.setShowType(-1);
					rll_errorNet.setVisibility(View.VISIBLE);
					recycleview_myTeacher.setVisibility(View.GONE);
					rll_emptyData.setVisibility(View.GONE);
					break;
				case 2009:
					ToastUtil.showToast("关注成功!");
					int positionAdd = Integer.parseInt(event.getMessage());
					myFollowTeacherList.get(positionAdd).setFollowed(true);
					myFocusTeacherAdapter.notifyItemChanged(positionAdd);
					break;
				case 2010:
					ToastUtil.showToast("关注失败!");
					break;
				case 2012:
					int positionDel = Integer.parseInt(event.getMessage());
					myFollowTeacherList.get(positionDel).setFollowed(false);
					myFocusTeacherAdapter.notifyItemChanged(positionDel);
					if (cancelStarDialog != null && cancelStarDialog.isShowing()) {
						cancelStarDialog.dismiss();
					}
					break;
				case 2026:
					tv_errorNet.setText(event.getMessage());
					loadview_myTeacher.setShowType(-1);
					rll_errorNet.setVisibility(View.VISIBLE);
					recycleview_myTeacher.setVisibility(View.GONE);
					rll_emptyData.setVisibility(View.GONE);
					break;
			}
		}
	}

	/**
	 * Creates the dialog lazily and reuses it afterwards, so showing it twice does not stack two
	 * dialogs.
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
