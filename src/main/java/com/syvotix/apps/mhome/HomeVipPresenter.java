/*
 * Loads the VIP home page data for HomeVipFragment and drives the fragment's loading, error and
 * pull-to-refresh states. PrimarySchool_VipIndex2 posts a signed request with fixed parameters and
 * hands every reply to one shared callback. A flag keeps a second request from starting while one
 * is pending, and onEnd clears that flag. On success the last banner image is cached in
 * preferences and the data goes to the view; on failure an error state appears whose retry tap
 * sends the request again. getStudentStates separately fetches the user's classification and
 * records either the result or a failure flag.
 */
package com.syvotix.apps.mhome;

import com.syvotix.apps.base.mvp.BaseP;
import com.syvotix.apps.bean.PrimarySchoolVipIndex;
import com.syvotix.apps.morderclasses.ClassToolsActivity;
import com.syvotix.apps.utils.NotVipUserTagUtils;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.base.httpretrofit.callback.response.BaseResponse;
import com.syvotix.classorder.export.orderclass.bean.StudentStateBean;
import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.extralib.Constants;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class HomeVipPresenter extends BaseP<HomeVipFragment> {
    private static final String TAG = "HomeVipPresenter";
    /**
     * Set when a request is sent and cleared only in onEnd of localCallback. While it is true,
     * PrimarySchool_VipIndex2 returns at once.
     */
    private boolean loadingPrimarySchool_VipIndex;

    /**
     * Created once with the presenter and reused for every index request, so its handlers all
     * share the same loading flag and view.
     */
    CallBackForRetrofitChild<PrimarySchoolVipIndex.DataBean> localCallback = new CallBackForRetrofitChild<PrimarySchoolVipIndex.DataBean>("ErrorCode", "Body", "Msg") {

        @Override
        public void onBeforeRequest() {
            showLoading();
        }

        @Override
        public void onEnd() {
            // The flag is cleared before the view check so it resets even when the view is gone.
            // Without this, later loads would stay blocked.
            hideLoading();
            loadingPrimarySchool_VipIndex = false;
            if (getView() == null) return;

            if (getView() != null && getView().refreshLayout != null)
                getView().refreshLayout.finishRefresh();
        }

        @Override
        public void onSucceed(PrimarySchoolVipIndex.DataBean data) {
            // Flips on every successful load, so the value alternates instead of marking success:
            // starting from false, it becomes true after the first success and false again after
            // the second.
            ClassToolsActivity.preSucceedForRefreshingHomeVipFragment = !ClassToolsActivity.preSucceedForRefreshingHomeVipFragment;
            // Only the last banner's image is cached. An empty banner list skips the write and
            // keeps the earlier cached value.
            if (data.Banner.size() > 0)
                SPUtils.getInstance("banner").put("cache", data.Banner.get(data.Banner.size() - 1).AdImg);

            if (getView() == null) return;
            // 请求成功状态
            getView().homeHelper.emptyHelper.loadStatusSucceed();
            getView().onSucceed(data);
            if (data.IsReceiveScholarship == 0) {
                ConfigsCommon.isOpenWhenDebug();
            }
        }

        @Override
        public void onSuccesss(ArrayList list) {
            onFailur();
        }

        @Override
        public void onFailur(String... s) {
            if (getView() == null) return;
            // The retry handler puts the status back to loading and calls the request again, which
            // passes through the in-flight guard. It then reports the tap to Sensors analytics.
            getView().homeHelper.emptyHelper.loadStatusError(v -> {
                getView().homeHelper.emptyHelper.loadStatusLoading();
                PrimarySchool_VipIndex2();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            if (getView() == null) return;

            if (getView().refreshLayout != null) getView().refreshLayout.finishRefresh();
        }

        @Override
        public void onElseCode(int errorCode, String msg) {
            super.onElseCode(errorCode, msg);
            onFailur();
        }

        @Override
        public void cantRequest(int... cantRequestCode) {

        }

        @Override
        public void onNullData() {

        }
    };

    @Override
    protected void initialize() {
    }

    /**
     * For example, if a pull-to-refresh arrives while the first load is still pending, this method
     * returns without sending anything. The map is signed before it is posted.
     */
    void PrimarySchool_VipIndex2() {
        if (loadingPrimarySchool_VipIndex) return;
        loadingPrimarySchool_VipIndex = true;
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("AppTagID", "74");
        hashMap.put("versionControl", "1");
        hashMap.put("code", "2000050000000");
        HttpUtil.postAllURL("api/OfficialRestructure/PrimarySchool_V_3_7_VipIndex", (HashMap<String, String>) URLUtils.addSign(hashMap), localCallback);
    }

    // 领取优惠劵
    private void PrimarySchool_ReceiveCoupon(int isReceive) {
        // Posts coupon type 2 with the given value as COID. Only onNullData reacts, by showing the
        // scholarship in the view, and every other outcome is ignored.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("CouponType", "2");
        hashMap.put("COID", String.valueOf(isReceive));
        com.syvotix.apps.utils.retrofit.HttpUtil.postURLPrimarySchool(
                "PrimarySchool_ReceiveCoupon", (HashMap<String, String>) URLUtils.addSign(hashMap), new com.syvotix.apps.utils.retrofit.callback.CallBackForRetrofitChild() {

                    @Override
                    public void cantRequest(int... cantRequestCode) {

                    }

                    @Override
                    public void onElseCode(int errorCode, String msg) {

                    }

                    @Override
                    public void onNullData() {
                        if (getView() == null) return;
                        getView().showScholarship();
                    }

                    @Override
                    public void onEnd() {

                    }

                    @Override
                    public void onFailur(String... s) {

                    }
                }
        );
    }

    /**
     * Sends the current user's COID. A success hands the bean to NotVipUserTagUtils. An app-level
     * failure and a Retrofit transport failure both store false under the same student-state key,
     * so readers see one flag for either kind of error.
     */
    public void getStudentStates() {
        HashMap<String, String> params = new HashMap<>();
        params.put("COID", String.valueOf(UserUtils.getCoid()));
        URLUtils.addSign(params);
        HttpUtil.postURLcommon("GetUserClassify  ", params, new CallBackForRetrofitChild<StudentStateBean>() {

            @Override
            public void cantRequest(int... cantRequestCode) {
            }

            @Override
            protected void onSucceed(StudentStateBean data) {
                NotVipUserTagUtils.setUserState(data);
            }

            @Override
            public void onFailur(String... s) {
                SPStaticUtils.put(Constants.StuentState.NET_SUTDENT_STATE_SUCCESS, false);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                SPStaticUtils.put(Constants.StuentState.NET_SUTDENT_STATE_SUCCESS, false);
            }

            @Override
            public void onEnd() {

            }
        });
    }

    @Override
    protected void destroy() {

    }
}
