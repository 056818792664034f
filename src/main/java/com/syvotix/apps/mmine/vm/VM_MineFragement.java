/*
 * Forwards four operations to MineRep for the view. The two network calls write their results into
 * LiveData owned by the repository, mSignInData and mUserData, and return what the repository call
 * returns. Both skip the write when the data or that field is null. getSpokenExercise and
 * burialStatistics pass straight through with no callback here.
 */
package com.syvotix.apps.mmine.vm;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LiveData;

import com.syvotix.apps.bean.StatisticsSpeakingExercise;
import com.syvotix.apps.mmine.bean.PrimarySchool_V_3_MyPersonalInformation;
import com.syvotix.apps.mmine.bean.SignInBean;
import com.syvotix.apps.mmine.m.MineRep;
import com.syvotix.apps.utils.retrofit.callback.CallBackForRetrofitChild;
import com.syvotix.common.base.mvvm.extension.BaseVMChild;

public class VM_MineFragement extends BaseVMChild<MineRep> {
    public VM_MineFragement(Application application) {
        super(application);
    }


    @Override
    protected void onCleared() {
        super.onCleared();

    }

    public LiveData<SignInBean> getSignInResult() {
        return getRep().getSignInResult(
                new CallBackForRetrofitChild<SignInBean>("ErrorCode", "Body", "Msg") {
                    @Override
                    protected void onSucceed(SignInBean data) {

                        if (data != null && getRep().mSignInData != null) {
                            getRep().mSignInData.setValue(data);
                        }
                    }

                    @Override
                    public void cantRequest(int... reason) {
                    }

                    @Override
                    public void onEnd() {
                    }
                }
        );
    }

    public LiveData<PrimarySchool_V_3_MyPersonalInformation.DataBean> getUserInfo03(boolean tag) {
        return getRep().getUserInfoV3(tag,
                new com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild<PrimarySchool_V_3_MyPersonalInformation.DataBean>("ErrorCode", "Body", "Msg") {
                    @Override
                    public void onSucceed(PrimarySchool_V_3_MyPersonalInformation.DataBean data) {
                        if (data != null && getRep().mUserData != null) {
                            // The tag passed in is also stored on the result, so an observer of
                            // mUserData can tell which tag produced a value.
                            data.setMvvmtag(tag);
                            getRep().mUserData.setValue(data);
                        }
                    }

                    // These overrides are empty with no super call, so null data and other server
                    // codes leave mUserData unchanged.
                    @Override
                    public void onNullData() {

                    }

                    @Override
                    public void onElseCode(int code, String msg) {

                    }

                    @Override
                    public void onFailur(String... errorInfo) {
                        super.onFailur(errorInfo);
                    }

                    @Override
                    public void cantRequest(int... reason) {

                    }

                    @Override
                    public void onEnd() {
                    }
                }
        );
    }

    public LiveData<StatisticsSpeakingExercise.DataBean> getSpokenExercise() {
        return getRep().getSpokenExercise();
    }

    /**
     * arrs is passed on as one array, so the repository receives the same varargs elements.
     */
    public void burialStatistics(Context mContext, Object... arrs) {
        getRep().burialStatistics(mContext, arrs);
    }

}
