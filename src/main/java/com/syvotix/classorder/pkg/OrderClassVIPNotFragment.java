/*
 * Shows non-VIP students a list of recommended tutors and may show a student-state popup. The
 * tutor list is fetched through Proxyer into mItemPreClasses, the list the adapter draws from. A
 * separate request loads the student classification into SPStaticUtils and enables the popup. The
 * popup shows at most once per calendar day while the fragment is visible. It also needs the
 * stored state type to be 0 or 4.
 */
package com.syvotix.classorder.pkg;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.syvotix.appentrance.export.mainpage.ApiChoiceStudentStates;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.base.httpretrofit.callback.response.BaseResponse;
import com.syvotix.classorder.export.orderclass.api.ApiOrderClassTemp;
import com.syvotix.classorder.export.orderclass.bean.StudentStateBean;
import com.syvotix.common.base.mvvm.BaseVF;
import com.syvotix.extralib.Constants;
import com.syvotix.extralib.S;
import com.syvotix.extralib.interaction.LoadingView;
import com.syvotix.extralib.interaction.rv.BaseAdapter;
import com.syvotix.extralib.interaction.rv.RecyclerViewHelper;
import com.syvotix.extralib.interaction.rv.ViewHolder;
import com.syvotix.extralib.interaction.widget.RoundImage2;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.extralib.utlis.image.ImageLoaderUtil;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPStaticUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

/**
 * <pre>
 * desc: 该Fragment用于显示未购买VIP的学生，供应购买视图
 * </pre>
 */
public class OrderClassVIPNotFragment extends BaseVF {
    @BindView(R2.id.loadingView)
    LoadingView loadingView;
    /**
     * Created in initView, so the callback's onSucceed must not run before initView.
     */
    private RecyclerViewHelper mRecyclerViewHelper;
    /**
     * Assigned in getLayoutId rather than at declaration, so getLayoutId must run before initData
     * uses it.
     */
    private Proxyer mProxyer;
    Unbinder unbinder;
    @BindView(R2.id.rv_data)
    RecyclerView mRecyclerView;

    /**
     * The same list instance is handed to the adapter, so updates must change its contents instead
     * of replacing the field.
     */
    private final List<RecommendTutorListBeann.RecommentTeacherListBean> mItemPreClasses =
            new ArrayList<>();
    /**
     * Set only after the student-state request succeeds. Nothing shown resets it, so later
     * showings of the fragment keep offering the popup.
     */
    private boolean isNetSuccess;
    private final CallBackForRetrofitChild callback = new CallBackForRetrofitChild<RecommendTutorListBeann>() {
        @Override
        public void onBeforeRequest() {
            // The loading view is bound by ButterKnife and is null before binding or after
            // unbinding.
            if (loadingView != null) {
                loadingView.setShowType(LoadingView.LOADING);
            }
        }

        @Override
        public void onEnd() {
            if (loadingView != null) {
                loadingView.setShowType(LoadingView.SUCCEED);
            }
        }

        @Override
        public void cantRequest(int... failuredCode) {
            // 无 网络的情况下，什么也不做
        }

        @Override
        public void onNullData() {
            super.onNullData();
        }

        @Override
        protected void onSucceed(RecommendTutorListBeann response) {
            super.onSucceed(response);

            // Clearing first makes a new response replace the old list instead of appending to it.
            if (!mItemPreClasses.isEmpty()) {
                mItemPreClasses.clear();
            }
            // If RecommentTeacherList is null, addAll throws and the list stays empty. It is still
            // refreshed below.
            try {
                mItemPreClasses.addAll(response.RecommentTeacherList);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mRecyclerViewHelper.notifyList();
        }

        public void dismissProgress() {
            hideEmptyOrErrUI();
        }

        @Override
        public void onFailur(String... msgs) {
            onFailur();
        }

        // Overload used by the varargs version so that both paths run the parent's failure
        // handling.
        public void onFailur() {
            super.onFailur();
        }
    };

    @Override
    public void initData(Bundle savedInstanceState) {
        // The request starts here, and results reach the adapter through the callback's onSucceed.
        mProxyer.getTeachers(callback);
    }

    @Override
    public int getLayoutId() {
        mProxyer = new Proxyer();
        return R.layout.f_orderclassvipnot;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        // Top padding equals the status bar height, so the first item is not drawn under the bar.
        mRecyclerView.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        // The adapter draws rows straight from mItemPreClasses, so notifyList after a change is
        // enough to redraw.
        mRecyclerViewHelper = new RecyclerViewHelper(
                mRecyclerView,
                new BaseAdapter<RecommendTutorListBeann.RecommentTeacherListBean>(
                        R.layout.orderclass_item_teacher_home,
                        mItemPreClasses,
                        getActivitySupporter()) {
                    @Override
                    public void convert(ViewHolder holder, RecommendTutorListBeann.RecommentTeacherListBean bean, int position) {
                        try {
                            // Setting the name may throw; that is ignored so the rest of the row
                            // still binds.
                            holder.setText(R.id.name, bean.FullName);
                        } catch (Exception ignore) {
                        }
                        RoundImage2 iv = holder.getView(R.id.head);
                        if (TextUtils.isEmpty(bean.TutorPic)) {
                            // Without a picture, a stock head is picked by sex. Sex 0 uses index
                            // 0; any other value, such as 1 or 2, uses index 1.
                            iv.setImageResource(S.head[bean.Sex == 0 ? 0 : 1]);
                        } else {
                            ImageLoaderUtil.getInstance().load(
                                    getActivitySupporter(),
                                    iv,
                                    bean.TutorPic
                            );
                        }
                        holder.getView(R.id.toClass).setOnClickListener(v -> PopOrderclassHelper.showTelphone(OrderClassVIPNotFragment.this));
                        //4跳转老师详情页
                        holder.itemView.setOnClickListener(v -> ApiUtils.getApi(ApiOrderClassTemp.class).toTeachersDetail(getActivitySupporter(), bean.toRecommendTutorListBean()));

                        // Rows are recycled, so visibility must be set both ways. With three
                        // items, only position 2 hides its divider.
                        if (mItemPreClasses != null && mItemPreClasses.size() > 0) {
                            //最后一个分割线去掉
                            if (position == mItemPreClasses.size() - 1) {
                                holder.getView(R.id.buttom_view).setVisibility(View.INVISIBLE);
                            } else {
                                holder.getView(R.id.buttom_view).setVisibility(View.VISIBLE);
                            }
                        }

                    }
                });

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Fetched once per activity creation. On success it may show the popup right away if the
        // fragment is visible.
        getStudentStates();

    }

    public static OrderClassVIPNotFragment newInstance() {
        return new OrderClassVIPNotFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding needs the view from super, so it runs after inflation. Its unbinder is released
        // in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        isShow = true;
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, which is why the callbacks check loadingView for null.
        unbinder.unbind();
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void onDebouncingClick(View v) {

    }

    /**
     * Tracks whether the fragment is visible, so a late student-state response only shows the
     * popup on screen.
     */
    private boolean isShow = true;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible resets the status bar to light mode. The popup is retried only if
        // student state has loaded.
        if (!hidden) {
            isShow = true;
            BarUtils.setStatusBarLightMode(getActivity(), true);
            if (isNetSuccess) {
                showPop();
            }
        } else {
            isShow = false;
        }
    }

    public void showPop() {
        // A stored 0, the default, means the popup was never recorded as shown.
        long popTime = SPStaticUtils.getLong(Constants.ClosePolicyPop.ClosePolicyPop, 0);
        long currentTime = System.currentTimeMillis();
        if (popTime == 0) {
            //第一次弹出 显示状态0 和状态4
            int stuentStateType = SPStaticUtils.getInt(Constants.StuentState.StuentStateType, 0);
            // Only state types 0 and 4 get the popup. For other types no time is saved, so the
            // check repeats on every call.
            if (stuentStateType == 0 || stuentStateType == 4) {
                ApiUtils.getApi(ApiChoiceStudentStates.class).showStudentState(getActivity());
                SPStaticUtils.put(Constants.ClosePolicyPop.ClosePolicyPop, System.currentTimeMillis());
            }
            return;
        }
        // Shows again only on a new calendar day. Saved 23:59 yesterday and now 00:01 today gives
        // different dates, so it shows.
        if (!comapreDate(currentTime, popTime)) {
            int stuentStateType = SPStaticUtils.getInt(Constants.StuentState.StuentStateType, 0);
            if (stuentStateType == 0 || stuentStateType == 4) {
                ApiUtils.getApi(ApiChoiceStudentStates.class).showStudentState(getActivity());
                SPStaticUtils.put(Constants.ClosePolicyPop.ClosePolicyPop, System.currentTimeMillis());
            }
        }
    }

    public boolean comapreDate(long newdate, long olddate) {
        // Times are formatted to date strings in the default time zone and compared as text, so
        // hours and minutes are ignored.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String newTime = df.format(new Date(newdate));
        String oldTime = df.format(new Date(olddate));
        if (TextUtils.isEmpty(newTime) || TextUtils.isEmpty(oldTime)) {
            return false;
        }
        return newTime.equals(oldTime);
    }

    /**
     * Posts the user's COID to GetUserClassify and caches the result in SPStaticUtils for other
     * screens.
     */
    public void getStudentStates() {
        HashMap<String, String> map = new HashMap<>();
        map.put("COID", String.valueOf(UserUtils.getCoid()));
        // The signature is added after all parameters are in the map, so it covers COID.
        URLUtils.addSign(map);
        HttpUtil.postURLcommon("GetUserClassify  ", map, new CallBackForRetrofitChild<StudentStateBean>() {
            @Override
            public void onFailur(String... stringMap) {
                // Both failure paths only record that the state request failed. They leave the
                // earlier cached values in place.
                SPStaticUtils.put(Constants.StuentState.NET_SUTDENT_STATE_SUCCESS, false);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable throwable) {
                SPStaticUtils.put(Constants.StuentState.NET_SUTDENT_STATE_SUCCESS, false);

            }

            @Override
            protected void onSucceed(StudentStateBean result) {
                isNetSuccess = true;
                SPStaticUtils.put(Constants.StuentState.NET_SUTDENT_STATE_SUCCESS, true);
                // UserClassify is stored as the state type that showPop reads.
                SPStaticUtils.put(Constants.StuentState.StuentStateType, result.UserClassify);
                SPStaticUtils.put(Constants.StuentState.UserClassifyLimit, result.UserClassifyLimit);
                SPStaticUtils.put(Constants.StuentState.CloseLessonTable, result.CloseLessonTable);
                SPStaticUtils.put(Constants.StuentState.IsNewHorseRace, result.IsNewHorseRace);
                // Shows the popup only if the fragment is visible. Otherwise onHiddenChanged shows
                // it when it becomes visible.
                if (isShow)
                    showPop();
            }

            @Override
            public void cantRequest(int... code) {
            }

            @Override
            public void onEnd() {
            }
        });
    }
}
