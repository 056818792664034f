/*
 * Wraps the personal-page requests and an analytics helper. Each request method creates its
 * LiveData on first use, posts an empty parameter map run through URLUtils.addSign, and returns
 * that same LiveData object on every later call. getSignInResult and getUserInfoV3 pass the
 * caller's callback on to the request, while getSpokenExercise supplies its own callback that
 * writes into mSPokenData. burialStatistics does not use the requests.
 */
package com.syvotix.apps.mmine.m;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.syvotix.apps.bean.StatisticsSpeakingExercise;
import com.syvotix.apps.mmine.bean.PrimarySchool_V_3_MyPersonalInformation;
import com.syvotix.apps.mmine.bean.SignInBean;
import com.syvotix.apps.utils.Constants;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.common.base.mvvm.Repository;
import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.extralib.utlis.analysis.umeng.MobclickAgentEventImpl;
import com.blankj.utilcode.util.Utils;

import java.util.HashMap;
import java.util.Map;

public class MineRep extends Repository {
    public MutableLiveData<SignInBean> mSignInData;
    /**
     * 口语数量统计
     */
    public MutableLiveData<StatisticsSpeakingExercise.DataBean> mSPokenData;
    public MutableLiveData<PrimarySchool_V_3_MyPersonalInformation.DataBean> mUserData;

    public MineRep() {
    }

    public LiveData<SignInBean> getSignInResult(CallBackForRetrofitChild callBack) {
        // Created once and reused, so observers from earlier calls keep watching the same object;
        // the response itself goes to callBack.
        if (mSignInData == null) mSignInData = new MutableLiveData<>();
        HashMap<String, String> map = new HashMap<>();
        HttpUtil.postAllURL("api/KouYuXiu/IsABeanSignInToday", (HashMap) URLUtils.addSign(map), callBack);
        return mSignInData;
    }

    public LiveData<PrimarySchool_V_3_MyPersonalInformation.DataBean> getUserInfoV3(boolean isShowLoading, CallBackForRetrofitChild callBack) {
        if (mUserData == null) mUserData = new MutableLiveData<>();
        HashMap<String, String> map = new HashMap<>();
        // The fully qualified name selects the apps retrofit HttpUtil, not the imported extralib
        // one.
        com.syvotix.apps.utils.retrofit.HttpUtil.postURLPrimarySchool("PrimarySchool_V_3_2_MyPersonalInformation", (HashMap) URLUtils.addSign(map), callBack);
        return mUserData;
    }

    public LiveData<StatisticsSpeakingExercise.DataBean> getSpokenExercise() {
        if (mSPokenData == null) mSPokenData = new MutableLiveData<>();
        HashMap<String, String> map = new HashMap<>();
        // Only onSucceed acts; the other callbacks are empty, so on failure or null data
        // mSPokenData keeps its previous value, or has none on the first call.
        com.syvotix.apps.utils.retrofit.HttpUtil.postURLPrimarySchool("PrimarySchool_StatisticsSpeakingExercise", (HashMap) URLUtils.addSign(map), new CallBackForRetrofitChild<StatisticsSpeakingExercise.DataBean>("ErrorCode", "Body", "Msg") {
            @Override
            public void onSucceed(StatisticsSpeakingExercise.DataBean data) {
                mSPokenData.setValue(data);
            }

            @Override
            public void cantRequest(int... values) {

            }

            @Override
            public void onElseCode(int code, String msg) {

            }

            @Override
            public void onNullData() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onFailur(String... values) {

            }
        });
        return mSPokenData;
    }

    //一级页面埋点
    public void burialStatistics(Context context, Object... values) {
        // With this debug flag on, only Test_Multi_Android events go out and all others return
        // early; && skips the string check when the flag is off.
        if (ConfigsCommon.isOpenWhenDebug() && !TextUtils.equals(String.valueOf(values[0]), "Test_Multi_Android")) {
            return;
        }
        // The event id is the first value prefixed by vp for VIP users or fp otherwise, e.g.
        // "Home" gives "vpHome" or "fpHome".
        if (Constants.Extra.isVip()) {
            // If values[1] is absent or not a Map, the exception is caught and the event is sent
            // without attributes; values needs at least one element, since the catch branch reads
            // values[0] again.
            try {
                MobclickAgentEventImpl.onEvent(Utils.getApp(), "vp" + values[0], (Map) values[1]);
            } catch (Exception e) {
                MobclickAgentEventImpl.onEvent(Utils.getApp(), "vp" + values[0]);
            }
        } else {
            try {
                MobclickAgentEventImpl.onEvent(Utils.getApp(), "fp" + values[0], (Map) values[1]);
            } catch (Exception e) {
                MobclickAgentEventImpl.onEvent(Utils.getApp(), "fp" + values[0]);
            }
        }
    }
}
