/*
 * Drives a screen's teacher lists, teacher follow and unfollow actions and a class-tool setting.
 * It sends each request through getRep() and turns each callback outcome into either a LiveData
 * value or an action event on getActionLiveData(). List and info requests fill their own
 * MutableLiveData fields, which views observe through the getters. Follow and unfollow requests
 * post only OrderClassActionEvent codes that carry the list position. The type constants pick
 * which block of codes a follow or unfollow reports, so a caller must pass the constant its action
 * observer checks. Empty-string and null-data responses become empty lists or beans, so observers
 * still receive a value.
 */
package com.syvotix.apps.morderclasses.vip;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.syvotix.apps.utils.retrofit.callback.CallBackForRetrofitChild;
import com.syvotix.common.base.mvvm.BaseActionEvent;
import com.syvotix.common.base.mvvm.extension.BaseVMChild;

import java.util.ArrayList;

public class OrderClassVipVM extends BaseVMChild<OrderClassVipRep> {
    public static final int RECENT_CLASS = 1;//最近上课老师
    public static final int MY_FOCUS = 2;//我的关注
    public static final int CHOOSE_TEACHER = 3;//选择外教teacherType

    /**
     * Filled by getTutorReferralOfTopnotch with the server list on success, or an empty list on
     * empty or null data.
     */
    private final MutableLiveData<ArrayList<OptimizationTeacherBean>> ldOptimizationTeacherList = new MutableLiveData<>();
    /**
     * Filled by getMyFollowTeacher. It holds one bean rather than a list, and gets a new empty
     * bean when the response is empty or null.
     */
    private final MutableLiveData<MyFollowTeacherBean> ldMyFollowTeacher = new MutableLiveData<>();
    private final MutableLiveData<ArrayList<RecentClassTeacherBean>> ldTutorReferralRecentList = new MutableLiveData<>();//近期上课老师列表
    /**
     * Filled by getUnstarReasons on list success only; no empty fallback is ever posted.
     */
    private final MutableLiveData<ArrayList<UnstarReasonBean>> ldUnstarReasonList = new MutableLiveData<>();

    /**
     * Set by getAppointmentClassInfo, which also returns this same instance so the caller can
     * observe it.
     */
    private final MutableLiveData<VipBookClassBean> mMutabVipData = new MutableLiveData<>();
    /**
     * Set only on a successful isShowClassToolPop response.
     */
    private final MutableLiveData<IsShowClassToolPopBean> ldIsShowClassToolPop = new MutableLiveData<>();

    public OrderClassVipVM(Application application) {
        super(application);
    }

    /**
     * Sends the class-tool value. Success posts nothing, a non-success result code posts
     * BaseActionEvent(7), and a failure posts BaseActionEvent(6).
     */
    public void setClassTool(int classTool) {
        getRep().setClassTool(classTool, new CallBackForRetrofitChild<String>() {
            @Override
            public void onEnd() {

            }

            @Override
            public void cantRequest(int... codes) {

            }

            @Override
            protected void onElseCode(int resultCode, String resultMsg) {
                super.onElseCode(resultCode, resultMsg);
                BaseActionEvent actionEvent = new BaseActionEvent(7);
                getActionLiveData().setValue(actionEvent);
            }

            @Override
            public void onFailur(String... errors) {
                super.onFailur(errors);
                BaseActionEvent actionEvent = new BaseActionEvent(6);
                getActionLiveData().setValue(actionEvent);
            }
        });
    }

    /**
     * Asks whether the class-tool popup should show. Only success updates ldIsShowClassToolPop;
     * other outcomes use the callback's inherited handling.
     */
    public void isShowClassToolPop() {
        getRep().isShowClassToolPop(new CallBackForRetrofitChild<IsShowClassToolPopBean>() {
            @Override
            public void onEnd() {

            }

            @Override
            public void cantRequest(int... codes) {

            }

            @Override
            protected void onSucceed(IsShowClassToolPopBean data) {
                super.onSucceed(data);
                getLdIsShowClassToolPop().setValue(data);
            }

        });
    }

    /**
     * Starts the request and returns the LiveData at once. The value arrives later, so observe the
     * result rather than reading getValue() straight away. Error events mirror setClassTool: 7 for
     * a non-success code and 6 for a failure.
     */
    public MutableLiveData<VipBookClassBean> getAppointmentClassInfo() {
        getRep().getAppointmentClassInfo(new CallBackForRetrofitChild<VipBookClassBean>() {
            @Override
            public void onEnd() {

            }

            @Override
            public void cantRequest(int... codes) {

            }

            @Override
            protected void onSucceed(VipBookClassBean data) {
                super.onSucceed(data);
                mMutabVipData.setValue(data);
            }

            @Override
            protected void onElseCode(int resultCode, String resultMsg) {
                super.onElseCode(resultCode, resultMsg);
                BaseActionEvent actionEvent = new BaseActionEvent(7);
                getActionLiveData().setValue(actionEvent);
            }

            @Override
            public void onFailur(String... errors) {
                super.onFailur(errors);
                BaseActionEvent actionEvent = new BaseActionEvent(6);
                getActionLiveData().setValue(actionEvent);
            }
        });
        return mMutabVipData;
    }

    public MutableLiveData<ArrayList<OptimizationTeacherBean>> getLdOptimizationTeacherList() {
        return ldOptimizationTeacherList;
    }

    public MutableLiveData<MyFollowTeacherBean> getLdMyFollowTeacherList() {
        return ldMyFollowTeacher;
    }

    public MutableLiveData<ArrayList<RecentClassTeacherBean>> getLdTutorReferralRecentList() {
        return ldTutorReferralRecentList;
    }

    public MutableLiveData<ArrayList<UnstarReasonBean>> getLdUnstarReasonList() {
        return ldUnstarReasonList;
    }

    public MutableLiveData<IsShowClassToolPopBean> getLdIsShowClassToolPop() {
        return ldIsShowClassToolPop;
    }

    /**
     * Follows a teacher and reports each outcome as an OrderClassActionEvent whose payload is
     * position as a string. Codes come in triples per type: RECENT_CLASS uses 2001 for success,
     * 2002 for error and 2003 for end; MY_FOCUS uses 2009, 2010 and 2011; CHOOSE_TEACHER uses
     * 2017, 2018 and 2019. For example, MY_FOCUS at position 4 with a successful response posts
     * 2009 with "4", and onEnd posts 2011 with "4". Any other type leaves the code at 0.
     */
    public void starTeacher(int type, int teacherId, int areaId, int position) {
        getRep().starTeacher(teacherId, areaId, new CallBackForRetrofitChild() {
            @Override
            protected void onSucceed(Object data) {
                super.onSucceed(data);
                int eventCode = 0;
                if (type == RECENT_CLASS) {
                    eventCode = 2001;
                } else if (type == MY_FOCUS) {
                    eventCode = 2009;
                } else if (type == CHOOSE_TEACHER) {
                    eventCode = 2017;
                }
                OrderClassActionEvent actionEvent = new OrderClassActionEvent(eventCode, Integer.toString(position));
                getActionLiveData().setValue(actionEvent);
            }

            // A plain string body also counts as success, so it posts the same code as onSucceed.
            @Override
            protected void onSucceedString(String data) {
                super.onSucceedString(data);
                int eventCode = 0;
                if (type == RECENT_CLASS) {
                    eventCode = 2001;
                } else if (type == MY_FOCUS) {
                    eventCode = 2009;
                } else if (type == CHOOSE_TEACHER) {
                    eventCode = 2017;
                }
                OrderClassActionEvent actionEvent = new OrderClassActionEvent(eventCode, Integer.toString(position));
                getActionLiveData().setValue(actionEvent);
            }

            // A non-success result code and a failure share the same error code.
            @Override
            protected void onElseCode(int resultCode, String resultMsg) {
                super.onElseCode(resultCode, resultMsg);
                int eventCode = 0;
                if (type == RECENT_CLASS) {
                    eventCode = 2002;
                } else if (type == MY_FOCUS) {
                    eventCode = 2010;
                } else if (type == CHOOSE_TEACHER) {
                    eventCode = 2018;
                }
                OrderClassActionEvent actionEvent = new OrderClassActionEvent(eventCode, Integer.toString(position));
                getActionLiveData().setValue(actionEvent);
            }

            @Override
            public void onFailur(String... errors) {
                super.onFailur(errors);
                int eventCode = 0;
                if (type == RECENT_CLASS) {
                    eventCode = 2002;
                } else if (type == MY_FOCUS) {
                    eventCode = 2010;
                } else if (type == CHOOSE_TEACHER) {
                    eventCode = 2018;
                }
                OrderClassActionEvent actionEvent = new OrderClassActionEvent(eventCode, Integer.toString(position));
                getActionLiveData().setValue(actionEvent);
            }

            // onEnd does not call super and posts its own code for the type, separate from the
            // success and error codes.
            @Override
            public void onEnd() {
                int eventCode = 0;
                if (type == RECENT_CLASS) {
                    eventCode = 2003;
                } else if (type == MY_FOCUS) {
                    eventCode = 2011;
                } else if (type == CHOOSE_TEACHER) {
                    eventCode = 2019;
                }
                OrderClassActionEvent actionEvent = new OrderClassActionEvent(eventCode, Integer.toString(position));
                getActionLiveData().setValue(actionEvent);
            }

            @Override
            public void cantRequest(int... codes) {

            }
        });
    }

    /**
     * Unfollows using the given reason and remark. The codes follow starTeacher's pattern shifted
     * by three: 2004/2006 for RECENT_CLASS, 2012/2014 for MY_FOCUS and 2020/2022 for
     * CHOOSE_TEACHER, for success and end. Only success, string success and end post events here;
     * other outcomes use the callback's inherited handling.
     */
    public void unStarTeacher(int type, int teacherId, int areaId, String reasonName, String remark, int position) {
        getRep().unStartTeacher(teacherId, areaId, reasonName, remark, new CallBackForRetrofitChild() {
            @Override
            protected void onSucceed(Object data) {
                super.onSucceed(data);
                int eventCode = 0;
                if (type == RECENT_CLASS) {
                    eventCode = 2004;
                } else if (type == MY_FOCUS) {
                    eventCode = 2012;
                } else if (type == CHOOSE_TEACHER) {
                    eventCode = 2020;
                }
                OrderClassActionEvent actionEvent = new OrderClassActionEvent(eventCode, Integer.toString(position));
                getActionLiveData().setValue(actionEvent);
            }

            @Override
            public void onEnd() {
                int eventCode = 0;
                if (type == RECENT_CLASS) {
                    eventCode = 2006;
                } else if (type == MY_FOCUS) {
                    eventCode = 2014;
                } else if (type == CHOOSE_TEACHER) {
                    eventCode = 2022;
                }
                OrderClassActionEvent actionEvent = new OrderClassActionEvent(eventCode, Integer.toString(position));
                getActionLiveData().setValue(actionEvent);
            }

            @Override
            public void cantRequest(int... codes) {

            }

            @Override
            protected void onSucceedString(String data) {
                super.onSucceedString(data);
                int eventCode = 0;
                if (type == RECENT_CLASS) {
                    eventCode = 2004;
                } else if (type == MY_FOCUS) {
                    eventCode = 2012;
                } else if (type == CHOOSE_TEACHER) {
                    eventCode = 2020;
                }
                OrderClassActionEvent actionEvent = new OrderClassActionEvent(eventCode, Integer.toString(position));
                getActionLiveData().setValue(actionEvent);
            }
        });
    }

    /**
     * Loads one page of recently taught teachers. Success posts event 2007 and then the list;
     * because setValue dispatches synchronously, action observers see 2007 before the list
     * observer runs. A failure posts 2008, and a non-success code posts 2025 carrying the server
     * message.
     */
    public void getTutorReferralRecent(int instituteID, int pageNum, int pageSize) {
        getRep().getTutorReferralRecent(instituteID, pageNum, pageSize, new CallBackForRetrofitChild<RecentClassTeacherBean>() {

            @Override
            public void onEnd() {

            }

            @Override
            public void cantRequest(int... codes) {

            }

            @Override
            protected void onSuccesss(ArrayList<RecentClassTeacherBean> list) {
                OrderClassActionEvent actionEvent = new OrderClassActionEvent(2007);
                getActionLiveData().setValue(actionEvent);
                getLdTutorReferralRecentList().setValue(list);
            }

            @Override
            protected void onSucceedString(String data) {
                super.onSucceedString(data);
                // Only an empty string body is mapped to an empty list; a non-empty string leaves
                // the LiveData unchanged.
                if (TextUtils.isEmpty(data)) {
                    getLdTutorReferralRecentList().setValue(new ArrayList<RecentClassTeacherBean>());
                }
            }

            // Null data also becomes an empty list, so observers still receive a value.
            @Override
            protected void onNullData() {
                getLdTutorReferralRecentList().setValue(new ArrayList<RecentClassTeacherBean>());
            }

            @Override
            public void onFailur(String... errors) {
                super.onFailur(errors);
                OrderClassActionEvent actionEvent = new OrderClassActionEvent(2008);
                getActionLiveData().setValue(actionEvent);
            }

            @Override
            public void onElseCode(int resultCode, String resultMsg) {
                super.onElseCode(resultCode, resultMsg);
                OrderClassActionEvent actionEvent = new OrderClassActionEvent(2025, resultMsg);
                getActionLiveData().setValue(actionEvent);
            }
        });
    }

    /**
     * Follows the same flow as getTutorReferralRecent with codes 2015 for success, 2016 for
     * failure, and 2026 plus the message for a non-success code. The result is a single
     * MyFollowTeacherBean, not a list.
     */
    public void getMyFollowTeacher(int instituteID, int pageNum, int pageSize) {
        getRep().getMyFollowTeacher(instituteID, pageNum, pageSize, new CallBackForRetrofitChild<MyFollowTeacherBean>() {

            @Override
            public void onEnd() {

            }

            @Override
            public void cantRequest(int... codes) {

            }

            @Override
            protected void onSucceed(MyFollowTeacherBean data) {
                super.onSucceed(data);
                OrderClassActionEvent actionEvent = new OrderClassActionEvent(2015);
                getActionLiveData().setValue(actionEvent);
                getLdMyFollowTeacherList().setValue(data);
            }

            @Override
            protected void onSucceedString(String data) {
                super.onSucceedString(data);
                // An empty string body posts a fresh empty bean rather than null, just as
                // onNullData does.
                if (TextUtils.isEmpty(data)) {
                    getLdMyFollowTeacherList().setValue(new MyFollowTeacherBean());
                }
            }

            @Override
            protected void onNullData() {
                getLdMyFollowTeacherList().setValue(new MyFollowTeacherBean());
            }

            @Override
            public void onFailur(String... errors) {
                super.onFailur(errors);
                OrderClassActionEvent actionEvent = new OrderClassActionEvent(2016);
                getActionLiveData().setValue(actionEvent);
            }

            @Override
            public void onElseCode(int resultCode, String resultMsg) {
                super.onElseCode(resultCode, resultMsg);
                OrderClassActionEvent actionEvent = new OrderClassActionEvent(2026, resultMsg);
                getActionLiveData().setValue(actionEvent);
            }
        });
    }

    /**
     * Loads the list held by ldOptimizationTeacherList for an institute, without paging. Codes are
     * 2023 for success, 2024 for failure and 2027 plus the message for a non-success code.
     */
    public void getTutorReferralOfTopnotch(int instituteID) {
        getRep().getTutorReferralOfTopnotch(instituteID, new CallBackForRetrofitChild<OptimizationTeacherBean>() {
            @Override
            protected void onSucceedString(String data) {
                super.onSucceedString(data);
                if (TextUtils.isEmpty(data)) {
                    getLdOptimizationTeacherList().setValue(new ArrayList<OptimizationTeacherBean>());
                }
            }

            @Override
            public void onEnd() {

            }

            @Override
            public void cantRequest(int... codes) {

            }

            @Override
            protected void onSuccesss(ArrayList<OptimizationTeacherBean> list) {
                super.onSuccesss(list);
                OrderClassActionEvent actionEvent = new OrderClassActionEvent(2023);
                getActionLiveData().setValue(actionEvent);
                getLdOptimizationTeacherList().setValue(list);
            }

            @Override
            protected void onNullData() {
                getLdOptimizationTeacherList().setValue(new ArrayList<OptimizationTeacherBean>());
            }

            @Override
            public void onFailur(String... errors) {
                super.onFailur(errors);
                OrderClassActionEvent actionEvent = new OrderClassActionEvent(2024);
                getActionLiveData().setValue(actionEvent);
            }

            @Override
            public void onElseCode(int resultCode, String resultMsg) {
                super.onElseCode(resultCode, resultMsg);
                OrderClassActionEvent actionEvent = new OrderClassActionEvent(2027, resultMsg);
                getActionLiveData().setValue(actionEvent);
            }
        });
    }

    /**
     * Fetches the reason list. Only a list success posts a value, and no action event is sent.
     */
    public void getUnstarReasons() {
        getRep().getUnstarReasons(new CallBackForRetrofitChild<UnstarReasonBean>() {

            @Override
            public void onEnd() {

            }

            @Override
            public void cantRequest(int... codes) {

            }

            @Override
            protected void onSuccesss(ArrayList<UnstarReasonBean> list) {
                super.onSuccesss(list);
                getLdUnstarReasonList().setValue(list);
            }
        });
    }
}
