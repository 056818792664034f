/*
 * Loads two lists of LevelBean, one through getTest and one through getExam, and reports each
 * request's outcome as a BaseActionEvent on the shared action LiveData. A non-empty list posts
 * code 50 and then stores the list in the repository's mTestData or mExamData. An empty list, a
 * null list or the null-data hook posts 70, a transport failure posts 60, and any other server
 * code posts -1 carrying the server message. Both methods return the LiveData produced by the
 * repository call, so the view observes that together with the action events.
 */
package com.syvotix.apps.mmine.vm;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.syvotix.apps.bean.LevelBean;
import com.syvotix.apps.mmine.m.MyHonorRep;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.common.base.mvvm.BaseActionEvent;
import com.syvotix.common.base.mvvm.extension.BaseVMChild;

import java.util.ArrayList;
import java.util.List;

public class MyHonorVM extends BaseVMChild<MyHonorRep> {

    public MyHonorVM(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();

    }

    /**
     * tag is handed unchanged to the repository. The list result comes through onSuccesss, not
     * onSucceed; a single-object success is passed to the base handler and posts nothing here.
     */
    public LiveData<List<LevelBean>> getTest(int tag) {
        return getRep().getTest(tag,
                new CallBackForRetrofitChild<LevelBean>() {
                    @Override
                    protected void onSucceed(LevelBean data) {
                        super.onSucceed(data);
                        
                    }

                    @Override
                    protected void onSuccesss(ArrayList<LevelBean> data) {
                        super.onSuccesss(data);
                        if (data != null) {
                            // Example: a list of three levels passes this check and reaches the
                            // repository field; a list of zero falls to the else branch, and only
                            // code 70 is posted.
                            if (data != null && data.size() > 0) {
                                BaseActionEvent actionEvent = new BaseActionEvent(
                                        50);
                                // The event is set before the data, and setValue dispatches
                                // synchronously to active observers, so action observers see 50
                                // before observers of mTestData receive the list.
                                getActionLiveData().setValue(actionEvent);
                                getRep().mTestData.setValue(data);
                            } else {
                                BaseActionEvent actionEvent = new BaseActionEvent(70);
                                getActionLiveData().setValue(actionEvent);
                            }
                        } else {
                            BaseActionEvent actionEvent = new BaseActionEvent(70);
                            getActionLiveData().setValue(actionEvent);
                        }
                    }

                    @Override
                    protected void onNullData() {
                        super.onNullData();
                        BaseActionEvent actionEvent = new BaseActionEvent(70);
                        getActionLiveData().setValue(actionEvent);
                    }

                    @Override
                    public void onElseCode(int code, String msg) {
                        super.onElseCode(code, msg);
                        // -1 is the only event in this callback with a message attached, taken
                        // from the server's response.
                        BaseActionEvent actionEvent = new BaseActionEvent(-1);
                        actionEvent.setMessage(msg);
                        getActionLiveData().setValue(actionEvent);
                    }

                    @Override
                    public void onFailur(String... errorInfo) {
                        super.onFailur(errorInfo);
                        // 60 is posted after the base failure handler has run, with no message
                        // attached.
                        BaseActionEvent actionEvent = new BaseActionEvent(60);
                        getActionLiveData().setValue(actionEvent);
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

    /**
     * Mirrors getTest but writes to mExamData and has no single-object success override.
     */
    public LiveData<List<LevelBean>> getExam(int tag) {
        return getRep().getExam(tag,
                new CallBackForRetrofitChild<LevelBean>() {
                    @Override
                    protected void onSuccesss(ArrayList<LevelBean> data) {
                        super.onSuccesss(data);
                        if (data != null) {
                            if (data != null && data.size() > 0) {
                                BaseActionEvent actionEvent = new BaseActionEvent(
                                        50);
                                getActionLiveData().setValue(actionEvent);
                                getRep().mExamData.setValue(data);
                            } else {
                                BaseActionEvent actionEvent = new BaseActionEvent(70);
                                getActionLiveData().setValue(actionEvent);
                            }
                        } else {
                            BaseActionEvent actionEvent = new BaseActionEvent(70);
                            getActionLiveData().setValue(actionEvent);
                        }
                    }

                    @Override
                    public void onElseCode(int code, String msg) {
                        super.onElseCode(code, msg);
                        BaseActionEvent actionEvent = new BaseActionEvent(-1);
                        actionEvent.setMessage(msg);
                        getActionLiveData().setValue(actionEvent);
                    }

                    // Posts 70 without calling the base onNullData, unlike the getTest version.
                    @Override
                    public void onNullData() {
                        BaseActionEvent actionEvent = new BaseActionEvent(70);
                        getActionLiveData().setValue(actionEvent);
                    }

                    @Override
                    public void onFailur(String... errorInfo) {
                        super.onFailur(errorInfo);
                        BaseActionEvent actionEvent = new BaseActionEvent(60);
                        getActionLiveData().setValue(actionEvent);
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
}
