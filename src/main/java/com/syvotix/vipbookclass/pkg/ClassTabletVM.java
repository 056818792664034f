/*
 * Adds the detail screens' requests to the absent tab's view model. Each method hands
 * ClassTabletRep, reached through getRep, a callback. Data answers are stored in this class's
 * LiveData fields or the inherited time list, while outcomes with no data go to the inherited
 * action LiveData through ActionCallBack. The fields are reused across calls, so a screen observes
 * them once and sees every later answer.
 */
package com.syvotix.vipbookclass.pkg;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.common.base.mvvm.BaseActionEvent;
import com.syvotix.vipbookclass.export.VIdeoBackBeanObnoVex;

import java.util.ArrayList;

/**
 * View model of the class table tabs, class detail, cancel, courseware, teaching material and
 * meal screens: the absent tab's requests plus the detail screens' own. Status goes out as
 * BaseActionEvent codes on the shared action LiveData (5 done, 6 failed, -1 with the server's
 * message).
 */
public class ClassTabletVM extends ClassTabletAbsentVM {
    /**
     * Each field keeps the last answer of its request until the next answer replaces it.
     */
    private final MutableLiveData<CoursewareBean> ldCourseware = new MutableLiveData<>();
    private final MutableLiveData<MyTeachMaterialBean> ldMyTeachMaterial = new MutableLiveData<>();
    private final MutableLiveData<VipBookClassNewBean> mVipBookClassNewBean = new MutableLiveData<>();
    private final MutableLiveData<VIdeoBackBeanObnoVex> mVideoBackBeanClassRoom = new MutableLiveData<>();

    public ClassTabletVM(Application application) {
        super(application);
    }

    public MutableLiveData<CoursewareBean> getLdCourseware() {
        return ldCourseware;
    }

    public MutableLiveData<MyTeachMaterialBean> getLdMyTeachMaterial() {
        return ldMyTeachMaterial;
    }

    /**
     * A callback that sends the outcome to the action LiveData: 5 on success, -1 with the server's
     * message on an error code, 6 on a failed request.
     */
    private abstract class ActionCallBack<T> extends CallBackForRetrofitChild<T> {
        /**
         * setValue is allowed only on the main thread, so the callbacks must arrive there.
         */
        void postAction(int code, String msg) {
            BaseActionEvent actionEvent = new BaseActionEvent(code);
            actionEvent.setMessage(msg);
            getActionLiveData().setValue(actionEvent);
        }

        @Override
        public void onElseCode(int code, String msg) {
            // The parent's handling runs first; the -1 event then carries the server's message for
            // the screen to show.
            super.onElseCode(code, msg);
            postAction(-1, msg);
        }

        @Override
        public void onFailur(String... msg) {
            // Failure messages are dropped; the event holds only code 6.
            postAction(6, null);
        }
    }

    /**
     * 课程套餐（新）
     */
    public LiveData<VipBookClassNewBean> getStudyMealNew() {
        // Each call starts a new request but returns the same LiveData at once. It fills when the
        // answer comes, so observers from earlier calls get it too.
        getRep().getClassMealListNew(new ActionCallBack<VipBookClassNewBean>() {
            @Override
            protected void onSucceed(VipBookClassNewBean result) {
                // A null body counts as a failure: code 6 goes out and the LiveData keeps its
                // previous value.
                if (result != null) {
                    mVipBookClassNewBean.setValue(result);
                } else {
                    postAction(6, null);
                }
            }
        });
        return mVipBookClassNewBean;
    }

    /**
     * 教室回放地址
     */
    public LiveData<VIdeoBackBeanObnoVex> getVideoBackUrlClassRoom(int clid) {
        getRep().getVideoBackClassRoom(clid, new ActionCallBack<VIdeoBackBeanObnoVex>() {
            @Override
            protected void onSucceed(VIdeoBackBeanObnoVex result) {
                if (result != null) {
                    mVideoBackBeanClassRoom.setValue(result);
                } else {
                    postAction(6, null);
                }
            }
        });
        return mVideoBackBeanClassRoom;
    }

    /**
     * 老师可约时间
     */
    public void getTutorTime(int coid, int tuid, String date) {
        // Typed as String, the callback gets the list form in onSuccesss. A null list and an empty
        // answer both publish an empty list, so the times shown clear instead of staying from an
        // earlier request.
        getRep().getTutorTime(coid, tuid, date, new ActionCallBack<String>() {
            @Override
            protected void onSuccesss(ArrayList<String> result) {
                getLdTimeList().setValue(result == null ? new ArrayList<>() : result);
            }

            @Override
            protected void onNullData() {
                getLdTimeList().setValue(new ArrayList<>());
            }
        });
    }

    /**
     * 教材的课件列表
     */
    public void getCourseware(int catid) {
        getRep().getCourseware(catid, new ActionCallBack<CoursewareBean>() {
            @Override
            protected void onSucceed(CoursewareBean result) {
                if (result != null) {
                    ldCourseware.setValue(result);
                } else {
                    postAction(6, null);
                }
            }
        });
    }

    /**
     * 更换课件
     */
    public void exchangeCourseware(int isUse, int clid, int catid, int sid) {
        // A string answer and an empty answer both count as done (5); error codes and failures
        // come through ActionCallBack.
        getRep().exchangeCourseware(isUse, clid, catid, sid, new ActionCallBack<String>() {
            @Override
            protected void onSucceedString(String result) {
                postAction(5, null);
            }

            @Override
            protected void onNullData() {
                postAction(5, null);
            }
        });
    }

    /**
     * 我的教材
     */
    public void getMyTextbook() {
        // Like getCourseware, a null body reports 6 instead of clearing the materials shown.
        getRep().getMyTextbook(new ActionCallBack<MyTeachMaterialBean>() {
            @Override
            protected void onSucceed(MyTeachMaterialBean result) {
                if (result != null) {
                    ldMyTeachMaterial.setValue(result);
                } else {
                    postAction(6, null);
                }
            }
        });
    }

    /**
     * 更换教材
     */
    public void exchangeTeachMaterial(int clid, int catid, int sid) {
        // Same as exchangeCourseware: a string or empty answer reports 5.
        getRep().exchangeTeachMaterial(clid, catid, sid, new ActionCallBack<String>() {
            @Override
            protected void onSucceedString(String result) {
                postAction(5, null);
            }

            @Override
            protected void onNullData() {
                postAction(5, null);
            }
        });
    }
}
