/*
 * Two request methods each start a repository call through getRep(). A non-null body is set on a
 * LiveData that the method returns, while a null body or a transport failure posts action event 6
 * on the shared action LiveData. getStudyMeal creates a fresh LiveData on each call, whereas
 * getStudyMealNew keeps filling one field.
 */
package com.syvotix.vipbookclass.pkg;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.common.base.mvvm.BaseActionEvent;
import com.syvotix.common.base.mvvm.extension.BaseVMChild;
import com.syvotix.vipbookclass.pkg.rep.ClassTabletRep;

public class ClassTabletMainVM extends BaseVMChild<ClassTabletRep> {
    /**
     * Reassigned by every getStudyMeal call. Callers should keep the LiveData that the call
     * returned, because this field may already point to a newer instance.
     */
    public MutableLiveData<ClassMeallBean> mClassMealBean;
    /**
     * Created once and returned by every getStudyMealNew call. Each response overwrites the
     * previous value for all its observers.
     */
    public MutableLiveData<VipBookClassNewBean> mVipBookClassNewBean=new MutableLiveData<>();

    public ClassTabletMainVM(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    /**
     * 获取课程套餐
     */
    public LiveData<ClassMeallBean> getStudyMeal() {
        // A new LiveData is created on every call, so observers of an earlier returned instance
        // get no further values. The field is null until the first call. Each call's response
        // lands in the instance that call returned.
        mClassMealBean = new MutableLiveData<>();
        // The callback writes through this local copy rather than the field. Without it, a slow
        // response would read the field when it arrives and could land in the LiveData of a later
        // call.
        final MutableLiveData<ClassMeallBean> mealData = mClassMealBean;
        getRep().getClassMealList(new CallBackForRetrofitChild<ClassMeallBean>() {
            @Override
            protected void onSucceed(ClassMeallBean result) {
                super.onSucceed(result);
                if (result != null) {
                    mealData.setValue(result);
                } else {
                    // A null body and a transport failure both post 6 and set no value.
                    BaseActionEvent actionEvent = new BaseActionEvent(6);
                    getActionLiveData().setValue(actionEvent);
                }
            }

            @Override
            public void onElseCode(int code, String msg) {
                super.onElseCode(code, msg);

            }

            @Override
            public void onFailur(String... msg) {
                BaseActionEvent actionEvent = new BaseActionEvent(6);
                getActionLiveData().setValue(actionEvent);
            }

            @Override
            public void cantRequest(int... args) {

            }

            @Override
            public void onEnd() {

            }
        });
        return mClassMealBean;
    }

    /**
     * 获取新版课程套餐
     */
    public LiveData<VipBookClassNewBean> getStudyMealNew() {
        // Unlike getStudyMeal, this reuses one LiveData across calls. Error codes post no event.
        getRep().getClassMealListNew(new CallBackForRetrofitChild<VipBookClassNewBean>() {
            @Override
            protected void onSucceed(VipBookClassNewBean result) {
                super.onSucceed(result);
                if (result != null) {
                    mVipBookClassNewBean.setValue(result);
                } else {
                    BaseActionEvent actionEvent = new BaseActionEvent(6);
                    getActionLiveData().setValue(actionEvent);
                }
            }

            @Override
            public void onElseCode(int code, String msg) {
                super.onElseCode(code, msg);

            }

            @Override
            public void onFailur(String... msg) {
                BaseActionEvent actionEvent = new BaseActionEvent(6);
                getActionLiveData().setValue(actionEvent);
            }

            @Override
            public void cantRequest(int... args) {

            }

            @Override
            public void onEnd() {

            }
        });
        // Because the same instance is returned each time, observers added on earlier calls also
        // receive later results.
        return mVipBookClassNewBean;
    }
}
