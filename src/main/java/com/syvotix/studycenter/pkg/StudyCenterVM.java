/*
 * A view model that fetches study-center data through its repository and hands results to the UI
 * through LiveData. getStudyCenter posts a non-null bean to mChangeMealBean. A null bean, null
 * data, an unexpected result code or a failure each post a BaseActionEvent with code 60 to the
 * shared action LiveData, so one observer covers every error path. InsertUserCourseAddress uses
 * the same error handling. Each call to either method starts a new request and returns the same
 * LiveData field, and results arrive later through the callbacks.
 */
package com.syvotix.studycenter.pkg;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.common.base.mvvm.BaseActionEvent;
import com.syvotix.common.base.mvvm.extension.BaseVMChild;
import com.syvotix.studycenter.pkg.bean.StudyCenterBean;
import com.blankj.utilcode.util.ToastUtils;

public class StudyCenterVM extends BaseVMChild<StudyCenterRep> {

    /**
     * One instance for the life of the view model. Observers attached from an earlier
     * getStudyCenter call also receive the results of later calls.
     */
    public MutableLiveData<StudyCenterBean> mChangeMealBean = new MutableLiveData<>();
    public MutableLiveData<Integer> mInsertUserCourseAddressData = new MutableLiveData<>();


    public StudyCenterVM(Application application) {
        super(application);

    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    /**
     * Returns before the request finishes, so callers must observe the returned LiveData rather
     * than read its value right away.
     */
    public LiveData<StudyCenterBean> getStudyCenter() {
        getRep().getStudyCenter(new CallBackForRetrofitChild<StudyCenterBean>() {
            @Override
            protected void onSucceed(StudyCenterBean bean) {
                super.onSucceed(bean);
                // A success with a null bean counts as a failure and produces the same event 60 as
                // the error callbacks.
                if (null != bean) {
                    if (null != mChangeMealBean) {
                        // LiveData.setValue must run on the main thread, so this callback is
                        // expected to be delivered there.
                        mChangeMealBean.setValue(bean);
                    }
                } else {
                    BaseActionEvent baseActionEvent = new BaseActionEvent(60);
                    getActionLiveData().setValue(baseActionEvent);
                }
            }

            @Override
            protected void onNullData() {
                BaseActionEvent baseActionEvent = new BaseActionEvent(60);
                getActionLiveData().setValue(baseActionEvent);
            }

            @Override
            public void onEnd() {
            }

            @Override
            public void onElseCode(int code, String msg) {
                super.onElseCode(code, msg);
                // Concatenating with an empty string turns a null msg into the text "null" instead
                // of throwing.
                ToastUtils.showShort("" + msg);
                BaseActionEvent baseActionEvent = new BaseActionEvent(60);
                getActionLiveData().setValue(baseActionEvent);
            }


            @Override
            public void cantRequest(int... state) {

            }

            @Override
            public void onFailur(String... errormsg) {
                super.onFailur(errormsg);
                BaseActionEvent baseActionEvent = new BaseActionEvent(60);
                getActionLiveData().setValue(baseActionEvent);
            }
        });
        return mChangeMealBean;
    }

    public LiveData<Integer> InsertUserCourseAddress() {
        // A raw callback type, so the success hook receives the response only as a String.
        CallBackForRetrofitChild callBack = new CallBackForRetrofitChild() {

            @Override
            protected void onSucceedString(String response) {

            }

            @Override
            protected void onNullData() {
                BaseActionEvent baseActionEvent = new BaseActionEvent(60);
                getActionLiveData().setValue(baseActionEvent);
            }

            @Override
            public void onElseCode(int code, String msg) {
                BaseActionEvent baseActionEvent = new BaseActionEvent(60);
                getActionLiveData().setValue(baseActionEvent);
            }

            @Override
            public void cantRequest(int... state) {

            }

            @Override
            public void onFailur(String... errormsg) {
                BaseActionEvent baseActionEvent = new BaseActionEvent(60);
                getActionLiveData().setValue(baseActionEvent);
            }

            @Override
            public void onEnd() {

            }
        };
        // The returned LiveData is handed back at once, before any callback has run.
        getRep().InsertUserCourseAddress(callBack);
        return mInsertUserCourseAddressData;
    }

}
