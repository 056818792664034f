/*
 * Fragment that lists tutors for a time passed in the "selectedtime" argument. Clicks on a tutor
 * row are reported to a registered onConfrimListeren. onCreate fires the signed
 * "NewGetTutorByTime3" request before any view exists. The response callback therefore null-checks
 * the ButterKnife-bound views, which exist only between onCreateView and onDestroyView. Each
 * successful response replaces mItemPreClasses and builds a fresh adapter over it.
 */
package com.syvotix.apps.mmine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.syvotix.apps.model.NotVipTecherDataBean;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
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

public class ChoicTeacherPopFragment extends BaseVF {
    /**
     * Used as the avatar fallback: sex 0 picks index 0, and any other sex value picks index 1.
     */
    public static final int[] head = new int[]{R.drawable.tutor_woman, R.drawable.tutor_man};
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private RecyclerViewHelper mRecyclerViewHelper;
    Unbinder unbinder;
    private final List<NotVipTecherDataBean> mItemPreClasses = new ArrayList<>();
    public onConfrimListeren onConfrimListeren;
    @BindView(com.syvotix.talkshowonecloud.R.id.loadingView)
    LoadingView loadingView;
    /**
     * This stays null when no arguments bundle was supplied, and is then sent as a null "start"
     * value.
     */
    private String selectedtime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            selectedtime = bundle.getString("selectedtime");
        }
        // Called directly here, before onCreateView has bound loadingView. The null check in
        // onBeforeRequest makes this call a no-op on first creation.
        callback.onBeforeRequest();
        HashMap<String, String> map = new HashMap<>();
        map.put("start", selectedtime);
        // The raw HashMap cast passes addSign's result to HttpUtil unchanged.
        HttpUtil.postURLcommon("NewGetTutorByTime3", (HashMap) URLUtils.addSign(map), callback);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields. The binding throws IllegalStateException if unbind runs a
        // second time.
        unbinder.unbind();
    }

    /**
     * This field is initialised at construction, so it already exists when onCreate uses it, even
     * though it is declared later.
     */
    private final CallBackForRetrofitChild callback = new CallBackForRetrofitChild<NotVipTecherDataBean>() {


        @Override
        public void onBeforeRequest() {
            if (loadingView != null) {
                // Show type 0 is set before the request; onEnd resets it with -1.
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
        public void cantRequest(int... code) {
        }

        @Override
        protected void onSuccesss(ArrayList<NotVipTecherDataBean> tutors) {
            super.onSuccesss(tutors);
            // The list is cleared first, so a repeated response replaces the tutors instead of
            // appending to them.
            if (!mItemPreClasses.isEmpty()) {
                mItemPreClasses.clear();
            }
            // If tutors is null, addAll throws a NullPointerException. It is caught here, leaving
            // an empty list and an empty adapter.
            try {
                mItemPreClasses.addAll(tutors);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Data is kept even when the view is gone, but no adapter is built then.
            if (mRecyclerView == null) {
                return;
            }
            // A new helper and adapter are created on every success, each bound to the same
            // mItemPreClasses list.
            mRecyclerViewHelper = new RecyclerViewHelper(mRecyclerView, new BaseAdapter<NotVipTecherDataBean>(com.syvotix.talkshowonecloud.R.layout.item_my_teacher_new, mItemPreClasses, getActivitySupporter()) {
                @Override
                public void convert(ViewHolder holder, final NotVipTecherDataBean item, int position) {
                    try {
                        // String concatenation turns a null full name into the text "null" rather
                        // than throwing.
                        holder.setText(com.zalnotra.R.id.name, "" + item.getFullname());
                    } catch (Exception ignored) {

                    }
                    RoundImage2 homeImage = (RoundImage2) holder.getView(com.syvotix.classtool.pkg.R.id.head);
                    if (TextUtils.isEmpty(item.getTutorpic())) {
                        int index = 0;
                        if (item.getSex() == 0) {
                            index = 0;
                        } else {
                            index = 1;
                        }
                        homeImage.setImageResource(head[index]);
                    } else {
                        ImageLoaderUtil.getInstance().load(getActivitySupporter(), homeImage, item.getTutorpic());
                    }
                    // The toClass button reports onConfirm while the whole row reports
                    // onItemClick. The listener is read at click time, so it can be registered
                    // after the rows are bound.
                    holder.getView(com.syvotix.talkshowonecloud.R.id.toClass).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (onConfrimListeren != null) {
                                onConfrimListeren.onConfirm(item);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (onConfrimListeren != null) {
                                onConfrimListeren.onItemClick(item);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                }
            });

            mRecyclerViewHelper.notifyList();
        }

        public void dismissProgress() {
            // Delegates to the fragment's hideEmptyOrErrUI.
            ChoicTeacherPopFragment.this.hideEmptyOrErrUI();
        }

    };

    @Override
    public void initView(Bundle savedInstanceState, View view) {

    }

    @Override
    public void onDebouncingClick(View view) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void doBusiness() {

    }

    @Override
    public int getLayoutId() {
        return com.syvotix.talkshowonecloud.R.layout.fragment_my_teacher;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Light status-bar mode is reapplied each time the fragment becomes visible again via
            // show/hide.
            BarUtils.setStatusBarLightMode(getActivity(), true);
        }

    }

    public void setOnonfrimListeren(onConfrimListeren ononfrimListeren) {
        onConfrimListeren = ononfrimListeren;
    }

    public interface onConfrimListeren {
        void onConfirm(NotVipTecherDataBean item);

        void onItemClick(NotVipTecherDataBean item);
    }
}
