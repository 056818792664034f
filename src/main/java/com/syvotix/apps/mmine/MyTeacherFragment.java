/*
 * Lists the teachers returned by the PrimarySchool_GetTutorsV1 request in a RecyclerView, and
 * opens a teacher detail screen when a row is tapped. ButterKnife binds the list and loading views
 * in onCreateView. initView wraps the shared mItemPreClasses list in an adapter, and initData
 * turns the loading view on and posts the request with the callback field. On success the callback
 * refills that list in place and refreshes the helper, and onEnd turns the loading view off. The
 * adapter reads the same list for each row's data and to find the last position.
 */
package com.syvotix.apps.mmine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.syvotix.apps.bean.MyTeacherDate;
import com.syvotix.apps.morderclasses.TeacherDetailActivity;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.classorder.export.orderclass.RecommendTutorListBean;
import com.syvotix.common.base.mvvm.BaseVF;
import com.syvotix.extralib.interaction.LoadingView;
import com.syvotix.extralib.interaction.rv.BaseAdapter;
import com.syvotix.extralib.interaction.rv.RecyclerViewHelper;
import com.syvotix.extralib.interaction.rv.ViewHolder;
import com.syvotix.extralib.interaction.widget.RoundImage2;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.extralib.utlis.image.ImageLoaderUtil;
import com.blankj.utilcode.util.BarUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lions.pkg.R;

/**
 * 我的老师
 */
public class MyTeacherFragment extends BaseVF {

    /**
     * Avatar placeholders chosen by sex when a teacher has no picture URL: sex 0 selects
     * tutor_woman and any other value selects tutor_man, so sex 2 also gives index 1.
     */
    public static final int[] head = {R.drawable.tutor_woman, R.drawable.tutor_man};

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(com.syvotix.talkshowonecloud.R.id.loadingView)
    LoadingView loadingView;
    /**
     * Set in onCreateView and used in onDestroyView, where unbinding nulls the bound views; the
     * callbacks check loadingView for null because a response can arrive after that.
     */
    Unbinder unbinder;

    private RecyclerViewHelper mRecyclerViewHelper;
    /**
     * Never reassigned; only the success callback clears and refills it, and the adapter reads it
     * both for row data and to detect the last row.
     */
    private final List<MyTeacherDate.TeacherBean> mItemPreClasses = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return com.syvotix.talkshowonecloud.R.layout.fragment_my_teacher;
    }

    @Override
    public void initView(Bundle savedInstanceState, View parentView) {
        // The adapter holds this same list by reference, so the callback's in-place changes
        // followed by notifyList reach it without building a new adapter.
        mRecyclerViewHelper = new RecyclerViewHelper(mRecyclerView,
                new BaseAdapter<MyTeacherDate.TeacherBean>(com.syvotix.classorder.pkg.R.layout.orderclass_item_my_teacher, mItemPreClasses, getActivitySupporter()) {

                    @Override
                    public void convert(ViewHolder holder, MyTeacherDate.TeacherBean item, int position) {
                        // Any exception while setting the name is swallowed, so the avatar, click
                        // handler and divider are still bound for this row.
                        try {
                            holder.setText(com.zalnotra.R.id.name, item.getFullName());
                        } catch (Exception e) {
                        }

                        RoundImage2 headView = (RoundImage2) holder.getView(com.syvotix.classtool.pkg.R.id.head);
                        // A null or empty picture URL falls back to a bundled drawable; otherwise
                        // ImageLoaderUtil loads the URL into the round view.
                        if (TextUtils.isEmpty(item.getTutorPic())) {
                            headView.setImageResource(head[item.getSex() == 0 ? 0 : 1]);
                        } else {
                            ImageLoaderUtil.getInstance().load(getActivitySupporter(), headView, item.getTutorPic());
                        }

                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getActivity(), TeacherDetailActivity.class);
                                Bundle bundle = new Bundle();
                                // The tutor bean held by the item is changed in place: its
                                // TesolNumber is overwritten with the item's before it is
                                // parcelled under "LID" with HIDE_BUTTON true, and the whole
                                // Bundle travels as the "bundle" extra.
                                RecommendTutorListBean teaherBean = item.getTeaherBean();
                                teaherBean.TesolNumber = item.getTesolNumber();
                                bundle.putParcelable("LID", teaherBean);
                                bundle.putBoolean("HIDE_BUTTON", true);
                                intent.putExtra("bundle", bundle);
                                getActivity().startActivity(intent);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                        // Holders are recycled, so both branches are needed: the last row hides
                        // buttom_view (INVISIBLE keeps its space) and every other row shows it
                        // again. With three teachers, positions 0 and 1 show it and position 2
                        // hides it.
                        if (mItemPreClasses != null && mItemPreClasses.size() > 0) {
                            if (position == mItemPreClasses.size() - 1) {
                                holder.getView(com.syvotix.talkshowonecloud.R.id.buttom_view).setVisibility(View.INVISIBLE);
                            } else {
                                holder.getView(com.syvotix.talkshowonecloud.R.id.buttom_view).setVisibility(View.VISIBLE);

                            }
                        }
                    }

                });
    }

    @Override
    public void doBusiness() {

    }

    /**
     * Created when the fragment is constructed. It calls setShowType(0) before the request and
     * setShowType(-1) when the request ends.
     */
    private final CallBackForRetrofitChild callback = new CallBackForRetrofitChild<MyTeacherDate>() {
        @Override
        public void onBeforeRequest() {
            if (loadingView != null) {
                loadingView.setShowType(0);
            }
        }

        @Override
        public void onEnd() {
            if (loadingView != null) {
                loadingView.setShowType(-1);
            }
        }

        @Override
        public void onNullData() {
            super.onNullData();
        }

        @Override
        protected void onSucceed(MyTeacherDate myTeacherBean) {
            super.onSucceed(myTeacherBean);
            // Replaces the rows rather than appending. If Item is null, the addAll exception is
            // caught and printed, so the list stays empty and the refresh shows no rows.
            if (!mItemPreClasses.isEmpty()) mItemPreClasses.clear();
            try {
                mItemPreClasses.addAll(myTeacherBean.Item);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mRecyclerViewHelper.notifyList();
        }

        public void dismissProgress() {
            hideEmptyOrErrUI();
        }

        @Override
        public void cantRequest(int... i) {

        }
    };

    @Override
    public void initData(Bundle savedInstanceState) {
        // onBeforeRequest is called by hand so the loading view appears before posting. pindex "0"
        // and psize "1000" are sent as strings, passed through URLUtils.addSign, and the reply
        // comes back through the callback field.
        callback.onBeforeRequest();
        HashMap<String, String> params = new HashMap<>();
        params.put("pindex", "0");
        params.put("psize", "1000");
        HttpUtil.postURLPrimarySchool("PrimarySchool_GetTutorsV1", (HashMap) URLUtils.addSign(params), callback);
    }

    @Override
    public void onDebouncingClick(View v) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after super.onCreateView has produced the view. mRecyclerView is handed
        // to RecyclerViewHelper in initView, so it has to be bound before then.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls mRecyclerView and loadingView; a second call throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, its activity's status bar is switched back to
        // light mode.
        if (!hidden)
            BarUtils.setStatusBarLightMode(getActivity(), true);
    }
}
