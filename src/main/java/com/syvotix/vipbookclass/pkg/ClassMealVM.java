/*
 * Loads class schedule and package data through ClassTabletRep and exposes each result as
 * LiveData. Each getter creates a fresh MutableLiveData, starts the repository request and returns
 * the holder at once, and the callback fills it later. Status travels separately on the base
 * class's action LiveData: event 5 when data arrives, 6 when the body is null or the request
 * fails, and -1 with the server message for other response codes. A screen therefore needs to
 * observe both the returned LiveData and the action LiveData.
 */
package com.syvotix.vipbookclass.pkg;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.common.base.mvvm.BaseActionEvent;
import com.syvotix.common.base.mvvm.extension.BaseVMChild;
import com.syvotix.vipbookclass.export.StudyTableBean;
import com.syvotix.vipbookclass.pkg.rep.ClassTabletRep;

import java.util.List;

public class ClassMealVM extends BaseVMChild<ClassTabletRep> {
    public MutableLiveData<ClassMeallBean> mClassMealBean;
    private MutableLiveData<List<StudyTableBean>> mClassTableData;

    public ClassMealVM(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    /**
     * 课程表
     */
    public LiveData<List<StudyTableBean>> getStudyTableBean(int uid, int coid, int cataid) {
        // Because a new holder is made per call, observers of an earlier call's LiveData never
        // receive this request's result.
        mClassTableData = new MutableLiveData<>();
        // The callback writes to this local reference, so if a later call replaces
        // mClassTableData, this response still lands in the LiveData this call returned.
        final MutableLiveData<List<StudyTableBean>> tableData = mClassTableData;
        getRep().getClassTabbleList(uid,coid, cataid, new CallBackForRetrofitChild<List<StudyTableBean>>() {
            @Override
            protected void onSucceed(List<StudyTableBean> data) {
                super.onSucceed(data);
                // A null body counts as failure, so event 6 is sent and the data LiveData is left
                // without a value.
                if (data != null) {
                    // The success event is set before the data, so action observers see it first.
                    BaseActionEvent event = new BaseActionEvent(5);
                    getActionLiveData().setValue(event);
                    tableData.setValue(data);
                } else {
                    BaseActionEvent event = new BaseActionEvent(6);
                    getActionLiveData().setValue(event);
                }
            }

            @Override
            public void onElseCode(int state, String msg) {
                super.onElseCode(state, msg);
                // Event -1 carries the server message so the screen can show it.
                BaseActionEvent event = new BaseActionEvent(-1);
                event.setMessage(msg);
                getActionLiveData().setValue(event);
            }

            @Override
            public void onFailur(String... result) {
                super.onFailur(result);
                BaseActionEvent event = new BaseActionEvent(6);
                getActionLiveData().setValue(event);
            }

            // These callbacks are left empty, so no event is sent when the request cannot be made
            // or when it ends.
            @Override
            public void cantRequest(int... codes) {
            }

            @Override
            public void onEnd() {
            }

        });
        return mClassTableData;
    }

    public LiveData<ClassMeallBean> getStudyMeal() {
        // This method follows the same pattern as getStudyTableBean, with a fresh holder, a local
        // capture for the callback, and events 5, 6 and -1.
        mClassMealBean = new MutableLiveData<>();
        final MutableLiveData<ClassMeallBean> mealData = mClassMealBean;
        getRep().getClassMealList(new CallBackForRetrofitChild<ClassMeallBean>() {
            @Override
            protected void onSucceed(ClassMeallBean data) {
                super.onSucceed(data);
                if (data != null) {
                    BaseActionEvent event = new BaseActionEvent(5);
                    getActionLiveData().setValue(event);
                    mealData.setValue(data);
                } else {
                    BaseActionEvent event = new BaseActionEvent(6);
                    getActionLiveData().setValue(event);
                }
            }

            @Override
            public void onElseCode(int state, String msg) {
                super.onElseCode(state, msg);
                BaseActionEvent event = new BaseActionEvent(-1);
                event.setMessage(msg);
                getActionLiveData().setValue(event);
            }

            @Override
            public void onFailur(String... result) {
                super.onFailur(result);
                BaseActionEvent event = new BaseActionEvent(6);
                getActionLiveData().setValue(event);
            }

            @Override
            public void cantRequest(int... codes) {
            }

            @Override
            public void onEnd() {
            }

        });
        return mClassMealBean;
    }
}
