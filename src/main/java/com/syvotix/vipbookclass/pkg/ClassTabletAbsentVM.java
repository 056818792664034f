/*
 * Turns repository network calls into LiveData updates for a view layer. Each request method
 * starts one call through getRep() with an anonymous callback, and that callback maps the outcome
 * either to a value on one of this class's MutableLiveData fields or to a BaseActionEvent on the
 * shared action LiveData. getStudyTableBean, getStudyMeal, getChangeMeal and getVideoBackUrl
 * return the LiveData they fill. getClassDetails, modifyCourse, cancelCourse and
 * GetTutorReferralOfVIP return nothing, and their data is read through the getters. Outcomes are
 * signalled with numeric event codes (-1 with a server message, 5, 6, 60, 70, 2001, 2002) that
 * observers must match exactly.
 */
package com.syvotix.vipbookclass.pkg;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.common.base.mvvm.BaseActionEvent;
import com.syvotix.common.base.mvvm.extension.BaseVMChild;
import com.syvotix.vipbookclass.export.StudyTableBean;
import com.syvotix.vipbookclass.export.VIdeoBackBean;
import com.syvotix.vipbookclass.pkg.rep.ClassTabletRep;

import java.util.ArrayList;
import java.util.List;

public class ClassTabletAbsentVM extends BaseVMChild<ClassTabletRep> {
    private final MutableLiveData<List<String>> ldTimeList = new MutableLiveData<>();
    /**
     * ldTutorReferral, ldModifyCourse and ldClassDetails are written here only by
     * GetTutorReferralOfVIP, modifyCourse and getClassDetails. Those methods return nothing, so
     * the view must observe these through the getters, which hand out the mutable type.
     */
    private final MutableLiveData<ArrayList<TutorReferralBean>> ldTutorReferral = new MutableLiveData<>();
    private final MutableLiveData<ModifyCourseBean> ldModifyCourse = new MutableLiveData<>();
    private final MutableLiveData<ClassDetailsBean> ldClassDetails = new MutableLiveData<>();

    /**
     * Written only by getStudyTableBean, which returns this same instance on every call. A new
     * page therefore replaces the previous list instead of being appended to it.
     */
    private final MutableLiveData<List<StudyTableBean>> mClassTableData = new MutableLiveData<>();
    /**
     * These public fields are the same instances that getStudyMeal, getVideoBackUrl and
     * getChangeMeal return, so observing the field or the returned LiveData gives the same stream.
     */
    public MutableLiveData<ClassMeallBean> mClassMealBean = new MutableLiveData<>();
    public MutableLiveData<VIdeoBackBean> mVideoBackBean = new MutableLiveData<>();
    public MutableLiveData<Integer> mChangeMealBean = new MutableLiveData<>();

    public MutableLiveData<ClassDetailsBean> getLdClassDetails() {
        return ldClassDetails;
    }

    public MutableLiveData<ModifyCourseBean> getLdModifyCourse() {
        return ldModifyCourse;
    }

    public MutableLiveData<ArrayList<TutorReferralBean>> getLdTutorReferral() {
        return ldTutorReferral;
    }

    public MutableLiveData<List<String>> getLdTimeList() {
        return ldTimeList;
    }

    public ClassTabletAbsentVM(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    /**
     * 获取课表
     */
    public LiveData<List<StudyTableBean>> getStudyTableBean(int fcCourseId, int startLimit, int endLimit) {
        // The method returns the LiveData at once and the value arrives later. The callbacks use
        // setValue, which LiveData only allows on the main thread, so the callbacks must be
        // delivered there.
        getRep().getClassTabbleList(fcCourseId, startLimit, endLimit, new CallBackForRetrofitChild<StudyTableBean>() {
            @Override
            protected void onSuccesss(ArrayList<StudyTableBean> result) {
                super.onSuccesss(result);
                // Any non-null list, including an empty one, replaces the whole current value. A
                // caller that shows several pages must merge them itself.
                if (result != null) {
                    if (mClassTableData != null) {
                        mClassTableData.setValue(result);
                    }
                } else {
                    // A null list posts 60, the same code as a transport failure below, so
                    // observers cannot tell these two cases apart.
                    BaseActionEvent actionEvent = new BaseActionEvent(60);
                    getActionLiveData().setValue(actionEvent);
                }
            }

            @Override
            public void onElseCode(int code, String msg) {
                super.onElseCode(code, msg);
                // A server error code becomes event -1 carrying the server's message text. The
                // numeric code itself is not passed to observers.
                BaseActionEvent actionEvent = new BaseActionEvent(-1);
                actionEvent.setMessage(msg);
                getActionLiveData().setValue(actionEvent);
            }

            @Override
            protected void onNullData() {
                // An empty result only signals on the first page. For example, startLimit 0 with
                // no data posts event 70, while startLimit 20 with no data posts nothing, so an
                // exhausted later page ends quietly.
                if (startLimit == 0) {
                    BaseActionEvent actionEvent = new BaseActionEvent(70);
                    getActionLiveData().setValue(actionEvent);
                }
            }

            @Override
            public void onFailur(String... args) {
                super.onFailur(args);
                BaseActionEvent actionEvent = new BaseActionEvent(60);
                getActionLiveData().setValue(actionEvent);
            }

            @Override
            public void cantRequest(int... args) {

            }

            @Override
            public void onEnd() {

            }
        });
        // Returning the shared field means every caller observes the latest page, whichever call
        // produced it.
        return mClassTableData;
    }

    /**
     * 获取课程套餐
     */
    public LiveData<ClassMeallBean> getStudyMeal() {
        // A non-null result, a null result or a transport failure produce a signal. Server error
        // codes post nothing, so an observer of this LiveData hears nothing in that case.
        getRep().getClassMealList(new CallBackForRetrofitChild<ClassMeallBean>() {
            @Override
            protected void onSucceed(ClassMeallBean result) {
                super.onSucceed(result);
                if (result != null) {
                    mClassMealBean.setValue(result);
                } else {
                    // A null body posts 6, the same code as a transport failure. Nothing is set,
                    // so the last meal value stays in mClassMealBean.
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
     * 切换课程套餐
     */
    public LiveData<Integer> getChangeMeal(final int clid) {
        // Nothing from the response body reaches observers. Both success callbacks post event 5
        // and then set mChangeMealBean to the clid that was passed in, so getChangeMeal(12) emits
        // 12 whichever of the two callbacks fires.
        getRep().changClassMeal(clid, new CallBackForRetrofitChild<String>() {
            @Override
            protected void onSucceed(String result) {
                super.onSucceed(result);
                // Event 5 is set before the value. Because setValue notifies active observers
                // synchronously, action observers run before observers of mChangeMealBean.
                BaseActionEvent actionEvent = new BaseActionEvent(5);
                getActionLiveData().setValue(actionEvent);
                mChangeMealBean.setValue(clid);


            }

            @Override
            protected void onSucceedString(String result) {
                super.onSucceedString(result);
                BaseActionEvent actionEvent = new BaseActionEvent(5);
                getActionLiveData().setValue(actionEvent);
                mChangeMealBean.setValue(clid);

            }

            @Override
            public void onElseCode(int code, String msg) {
                super.onElseCode(code, msg);
                // Server errors give -1 with the message, while transport failures below give 6
                // with no message.
                BaseActionEvent actionEvent = new BaseActionEvent(-1);
                actionEvent.setMessage(msg);
                getActionLiveData().setValue(actionEvent);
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
        return mChangeMealBean;
    }

    /**
     * 课堂页面回放地址获取
     */
    public LiveData<VIdeoBackBean> getVideoBackUrl(int FcCcId) {
        // As in getStudyMeal, error codes post no event. Only a successful body, a null body or a
        // transport failure reach observers.
        getRep().getVideoBack(FcCcId, new CallBackForRetrofitChild<VIdeoBackBean>() {
            @Override
            protected void onSucceed(VIdeoBackBean result) {
                super.onSucceed(result);
                if (result != null) {
                    // A later call's non-null result replaces this one in the shared
                    // mVideoBackBean.
                    mVideoBackBean.setValue(result);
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
            public void cantRequest(int... args) {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onFailur(String... msg) {
                BaseActionEvent actionEvent = new BaseActionEvent(6);
                getActionLiveData().setValue(actionEvent);
            }

        });
        return mVideoBackBean;
    }

    /**
     * 获取课堂详情
     */
    public void getClassDetails(int classID) {
        // This method returns nothing, so results are read by observing getLdClassDetails() and
        // the action LiveData.
        getRep().getClassDetails(classID, new CallBackForRetrofitChild<ClassDetailsBean>() {
            @Override
            protected void onSucceed(ClassDetailsBean result) {
                super.onSucceed(result);
                if (result != null) {
                    // The success event is posted before the details are stored, so an active
                    // action observer runs before observers of getLdClassDetails() see the new
                    // value.
                    BaseActionEvent actionEvent = new BaseActionEvent(5);
                    getActionLiveData().setValue(actionEvent);
                    getLdClassDetails().setValue(result);
                } else {
                    BaseActionEvent actionEvent = new BaseActionEvent(6);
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

            @Override
            public void onFailur(String... msg) {
                super.onFailur(msg);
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
    }


    /**
     * 修改课堂信息
     */
    public void modifyCourse(int classID, int langAndTextType, String editText, int pageIndex, int choseIndex) {
        getRep().modifyCourse(classID, langAndTextType, editText, pageIndex, choseIndex, new CallBackForRetrofitChild<ModifyCourseBean>() {
            @Override
            protected void onSucceed(ModifyCourseBean result) {
                // A non-null result posts 5 and then stores the saved data. A null result posts 6
                // and leaves the previous ModifyCourseBean in place.
                if (result != null) {
                    BaseActionEvent actionEvent = new BaseActionEvent(5);
                    getActionLiveData().setValue(actionEvent);
                    getLdModifyCourse().setValue(result);//保存成功的网络数据
                } else {
                    BaseActionEvent actionEvent = new BaseActionEvent(6);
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

            @Override
            public void onFailur(String... msg) {
                super.onFailur(msg);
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
    }

    /**
     * 删课接口
     */
    public void cancelCourse(int fcCourseId, long startTime, int totleCount, String scheduleCancelReason, String workTime, int TouMin, String nowhenBack) {
        // This is an untyped callback. The success outcome is read from the empty-data path, where
        // the server's message text decides between event 2001 and event 2002.
        getRep().cancelCourse(fcCourseId, startTime, totleCount, scheduleCancelReason, workTime, TouMin, nowhenBack, new CallBackForRetrofitChild() {
            @Override
            protected void onNullData() {
                super.onNullData();
                // TextUtils.equals requires an exact match and returns false when getMsg() is
                // null, so a null or different message posts 2002.
                if (TextUtils.equals(getMsg(), "添加成功")) {
                    VipbookActionEvent actionEvent = new VipbookActionEvent(2001);
                    getActionLiveData().setValue(actionEvent);
                } else {
                    VipbookActionEvent actionEvent = new VipbookActionEvent(2002);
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

            @Override
            public void onFailur(String... msg) {
                super.onFailur(msg);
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
    }

    /**
     * 获取老师转介绍列表
     **/
    public void GetTutorReferralOfVIP(int pageIndex, int pageSize, int grade, String fcTutorId) {
        // This method returns nothing, so the referral list is read through getLdTutorReferral()
        // together with the action LiveData.
        getRep().GetTutorReferralOfVIP(pageIndex, pageSize, grade, fcTutorId, new CallBackForRetrofitChild<TutorReferralBean>() {

            @Override
            protected void onSuccesss(ArrayList<TutorReferralBean> tutorReferralBeans) {
                // A non-null empty list still counts as success: it posts 5 and stores the empty
                // list.
                if (tutorReferralBeans != null) {
                    BaseActionEvent actionEvent = new BaseActionEvent(5);
                    getActionLiveData().setValue(actionEvent);
                    getLdTutorReferral().setValue(tutorReferralBeans);//保存成功的网络数据
                } else {
                    BaseActionEvent actionEvent = new BaseActionEvent(6);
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

            @Override
            public void onFailur(String... msg) {
                super.onFailur(msg);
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
    }

}
