/*
 * Fetches data for the non-VIP home screen and hands the results to the attached
 * HomeNotVipFragment. On initialization it requests the home index. That callback drives the
 * fragment's loading, error-with-retry and refresh states and caches the last banner image. The
 * index callbacks return early when getView() is null, since a response can arrive after the
 * fragment has gone. Other methods claim a coupon or a course, store the user's class
 * classification, and load appointment lists, reporting each outcome through a listener the caller
 * supplies.
 */
package com.syvotix.apps.mhome;

import com.syvotix.apps.base.mvp.BaseP;
import com.syvotix.apps.bean.NotVipbooClassBean;
import com.syvotix.apps.bean.NotVipbooClassHomeBean;
import com.syvotix.apps.bean.PrimarySchoolNoVipIndex;
import com.syvotix.apps.utils.NotVipUserTagUtils;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.base.httpretrofit.callback.response.BaseResponse;
import com.syvotix.classorder.export.orderclass.bean.StudentStateBean;
import com.syvotix.extralib.Constants;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.standard.base.OnBaseCallBack;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;

import java.util.HashMap;

import retrofit2.Call;

public class HomeNotVipPresenter extends BaseP<HomeNotVipFragment> {

    private static final String TAG = "HomeNotVipPresenter";

    @Override
    protected void initialize() {
        // The home index is requested as soon as the presenter initializes, so the first screen
        // load needs no call from the fragment.
        primarySchool_NoVipIndex2();
    }

    @Override
    protected void destroy() {

    }

    /**
     * Posts the signed index request, and the callback below feeds the response into the fragment.
     * The error view's retry handler also calls this method again.
     */
    public void primarySchool_NoVipIndex2() {
        CallBackForRetrofitChild callback = new CallBackForRetrofitChild<PrimarySchoolNoVipIndex.DataBean>() {
            @Override
            public void onBeforeRequest() {
                showLoading();
            }

            @Override
            public void cantRequest(int... codes) {

            }

            /**
             * 上下拉刷新结束判断
             */
            @Override
            public void onEnd() {
                // Stops the pull-to-refresh animation once the request ends. It is skipped when
                // the fragment is detached or has no refresh layout.
                if (getView() == null){
                    return;
                }
                if (getView().refreshLayout != null){
                    getView().refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onSucceed(PrimarySchoolNoVipIndex.DataBean dataBean) {
                if (getView() == null ){
                    return;
                }
                // When the debug flags are set, server values are overwritten before the view sees
                // them. homeDialogMax sets fixed report and receive flags. testCourse is applied
                // afterwards, so with both flags on, IsGiveTestCourse ends up as 1 even though
                // homeDialogMax set it to 0.
                if (DebugTestConfig.homeDialogMax){
                    dataBean.ReportId = 3377978;
                    dataBean.IsGiveTestCourse = 0;
                    dataBean.IsReceive188Course = 1;
                    dataBean.IsReceiveTestCoupon = 1;
                    dataBean.IsReceiveTopicCourse = 1;
                }
                if (DebugTestConfig.testCourse){
                    dataBean.IsGiveTestCourse = 1;
                }
                // Caches the image of the last banner under key cache in the banner preferences
                // file; with three banners, that is the one at index 2. An empty list leaves any
                // previously cached value in place.
                if (dataBean.Banner.size() > 0) {
                    SPUtils.getInstance("banner").put("cache", dataBean.Banner.get(dataBean.Banner.size() - 1).AdImg);
                }
                // The fragment receives the data before the empty helper switches to its loaded
                // state.
                getView().onSucceed(dataBean);
                getView().homeHelper.emptyHelper.loadStatusSucceed();
            }

            @Override
            public void onElseCode(int code, String ms) {
                // A non-success server code is handled like a network failure and shows the same
                // retryable error state.
                onFailur();
            }

            @Override
            public void onFailur(String... args) {
                if (getView() == null){
                    return;
                }
                // The error state's click handler sends the request again and switches back to the
                // loading state, so each tap starts a new fetch.
                getView().homeHelper.emptyHelper.loadStatusError(view -> {
                    primarySchool_NoVipIndex2();
                    getView().homeHelper.emptyHelper.loadStatusLoading();
                });
                if (getView() == null){
                    return;
                }
                // The refresh animation is stopped here as well, separately from onEnd.
                if (getView().refreshLayout != null){
                    getView().refreshLayout.finishRefresh();
                }

            }


            @Override
            public void onNullData() {
            }
        };
        // Fixed parameters for the index call. The map returned by URLUtils.addSign is the one
        // actually posted.
        HashMap params = new HashMap<String, String>();
        params.put("AppTagID", "74");
        params.put("versionControl", "1");
        params.put("code", "2000050000000");
        HttpUtil.postURLPrimarySchool("PrimarySchool_V_3_6_NoVipIndex", (HashMap) URLUtils.addSign(params), callback);
    }

    /**
     * Claims coupon type 1. Only a success or a non-success code reaches testCoupon; onFailur is
     * empty, so a transport failure produces no callback. A null testCoupon does not stop the
     * request from being sent.
     */
    void PrimarySchool_ReceiveCoupon(TestCoupon testCoupon) {
        HashMap<String, String> params = new HashMap<>();
        params.put("CouponType", "1");
        // Uses the app's own retrofit HttpUtil and callback classes, not the extralib ones used by
        // the index call.
        com.syvotix.apps.utils.retrofit.HttpUtil.postURLPrimarySchool("PrimarySchool_ReceiveCoupon",
                (HashMap) URLUtils.addSign(params),
                new com.syvotix.apps.utils.retrofit.callback.CallBackForRetrofitChild() {
                    @Override
                    public void onSucceed(Object data) {
                        super.onSucceed(data);
                        if (testCoupon == null) {
                            return;
                        }
                        testCoupon.getSucceed();
                    }

                    @Override
                    public void onFailur(String... args) {

                    }

                    @Override
                    public void onElseCode(int code, String ms) {
                        if (testCoupon == null) {
                            return;
                        }
                        testCoupon.getFailure();
                    }

                    @Override
                    public void cantRequest(int... codes) {

                    }

                    @Override
                    public void onEnd() {
                    }

                    @Override
                    public void onNullData() {

                    }
                });
    }

    void PrimarySchool_Receive288(OnlyNewbie onlyNewbie) {
        // Unlike the coupon call, a null listener here stops the request from being sent at all.
        if (onlyNewbie == null) {
            return;
        }
        // Posts a signed empty map to the Receive188Course endpoint.
        com.syvotix.apps.utils.retrofit.HttpUtil.postURLPrimarySchool("PrimarySchool_Receive188Course",
                (HashMap) URLUtils.addSign(new HashMap<>()),
                new com.syvotix.apps.utils.retrofit.callback.CallBackForRetrofitChild() {
                    @Override
                    public void onSucceed(Object data) {
                        super.onSucceed(data);
                        onlyNewbie.getSucceed();
                    }

                    // Success is reported from both onSucceed and onSucceedString, so onlyNewbie
                    // hears of it whichever form the base callback delivers.
                    @Override
                    public void onSucceedString(String data) {
                        super.onSucceedString(data);
                        onlyNewbie.getSucceed();
                    }

                    @Override
                    public void onFailur(String... args) {
                        // Transport failures and non-success codes both end in getFailure.
                        onlyNewbie.getFailure();
                    }

                    @Override
                    public void onElseCode(int code, String ms) {
                        onlyNewbie.getFailure();
                    }

                    @Override
                    public void cantRequest(int... codes) {

                    }

                    @Override
                    public void onEnd() {
                    }
                });
    }

    /**
     * Fetches the user's classification. On success the bean goes to NotVipUserTagUtils. On either
     * failure hook, false is stored under NET_SUTDENT_STATE_SUCCESS. Non-success codes are not
     * overridden here.
     */
    public void getStudentStates() {
        HashMap<String, String> params = new HashMap<>();
        // The return value of addSign is not used; params itself is what gets posted.
        URLUtils.addSign(params);
        HttpUtil.postURLcommon("GetUserClassify  ", params, new CallBackForRetrofitChild<StudentStateBean>() {

                    // Retrofit's transport failure and the callback's own failure hook record the
                    // same flag.
                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        SPStaticUtils.put(Constants.StuentState.NET_SUTDENT_STATE_SUCCESS, false);
                    }

                    @Override
                    public void onFailur(String... args) {
                        SPStaticUtils.put(Constants.StuentState.NET_SUTDENT_STATE_SUCCESS, false);
                    }

                    @Override
                    protected void onSucceed(StudentStateBean studentStateBean) {
                        NotVipUserTagUtils.setUserState(studentStateBean);
                    }

                    @Override
                    public void cantRequest(int... codes) {

                    }

                    @Override
                    public void onEnd() {

                    }
                }
        );
    }
    /**
     * Every failure path, including any non-success server code, reaches the caller as onFailed(0,
     * "") and cannot be told apart. Success is passed through with code 0.
     */
    public void getNotVipBookData(OnBaseCallBack<NotVipbooClassBean> onBaseCallBack) {
        HashMap<String, String> params = new HashMap<>();
        URLUtils.addSign(params);
        HttpUtil.postURLcommon("GetUserAppointmentList", params, new CallBackForRetrofitChild<NotVipbooClassBean>() {
                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        onBaseCallBack.onFailed(0, "");
                    }

                    @Override
                    public void onFailur(String... args) {
                        onBaseCallBack.onFailed(0, "");
                    }

                    @Override
                    protected void onSucceed(NotVipbooClassBean notVipbooClassBean) {
                        onBaseCallBack.onSuccess(0, notVipbooClassBean);
                    }

                    @Override
                    public void cantRequest(int... codes) {

                    }

                    @Override
                    public void onEnd() {

                    }

                    @Override
                    protected void onElseCode(int code, String ms) {
                        onBaseCallBack.onFailed(0, "");
                    }
                }
        );
    }

    /**
     * Same flow as getNotVipBookData, but against the V30 endpoint and returning
     * NotVipbooClassHomeBean.
     */
    public void getNotVipBookData_3_0(OnBaseCallBack<NotVipbooClassHomeBean> onBaseCallBack) {
        HashMap<String, String> params = new HashMap<>();
        URLUtils.addSign(params);
        HttpUtil.postURLcommon("GetUserAppointmentListV30",
                params,
                new CallBackForRetrofitChild<NotVipbooClassHomeBean>() {
                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        onBaseCallBack.onFailed(0, "");
                    }

                    @Override
                    public void onFailur(String... args) {
                        onBaseCallBack.onFailed(0, "");
                    }

                    @Override
                    protected void onElseCode(int code, String ms) {
                        onBaseCallBack.onFailed(0, "");
                    }

                    @Override
                    protected void onSucceed(NotVipbooClassHomeBean notVipbooClassBean) {
                        onBaseCallBack.onSuccess(0, notVipbooClassBean);
                    }

                    @Override
                    public void cantRequest(int... codes) {

                    }

                    @Override
                    public void onEnd() {

                    }


                }
        );
    }

    /**
     * Outcome listener for PrimarySchool_ReceiveCoupon.
     */
    interface TestCoupon {
        void getSucceed();

        void getFailure();
    }

    /**
     * Outcome listener for PrimarySchool_Receive288. getFailure covers both failed requests and
     * non-success codes.
     */
    interface OnlyNewbie {
        void getSucceed();

        void getFailure();
    }
}
