/*
 * Holds the service screens' data in four LiveData fields and fills them from ServiceRep calls.
 * Each request method passes an anonymous CallBackForRetrofitChild whose success hook sets the
 * matching LiveData, which observers such as ServiceFragment then read. Depending on the call, a
 * result arrives as one object through onSucceed or as a list through onSuccesss. Failure,
 * null-data and cannot-request hooks are empty, except that the answer request posts a
 * BaseActionEvent to the inherited action LiveData.
 */
package com.syvotix.service.pkg;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.common.base.mvvm.BaseActionEvent;
import com.syvotix.common.base.mvvm.extension.BaseVMChild;

import java.util.ArrayList;
import java.util.List;

public class ServiceVM extends BaseVMChild<ServiceRep> {
    private final MutableLiveData<ServiceBean> ldService = new MutableLiveData<>();
    private final MutableLiveData<List<QuestionClassifyBean>> ldQuestionClassifyList = new MutableLiveData<>();
    private final MutableLiveData<QuestionListType> ldQuestionList = new MutableLiveData<>();
    private final MutableLiveData<QuestionAnswerBean> ldQuestionAnswer = new MutableLiveData<>();

    public ServiceVM(@NonNull Application application) {
        super(application);
    }

    /**
     * The getters return the mutable objects themselves, so callers can also set values.
     */
    public MutableLiveData<ServiceBean> getLdService() {
        return ldService;
    }

    public MutableLiveData<List<QuestionClassifyBean>> getLdQuestionClassify() {
        return ldQuestionClassifyList;
    }

    public MutableLiveData<QuestionListType> getLdQuestion() {
        return ldQuestionList;
    }

    public MutableLiveData<QuestionAnswerBean> getLdQuestionAnswer() {
        return ldQuestionAnswer;
    }

    //获取服务信息数据
    public void getServiceData() {
        // Only success updates ldService. cantRequest and onEnd are empty, so a failed request
        // leaves the last value in place.
        getRep().getServiceData(new CallBackForRetrofitChild<ServiceBean>() {
            @Override
            protected void onSucceed(ServiceBean result) {
                super.onSucceed(result);
                getLdService().setValue(result);
            }

            @Override
            public void cantRequest(int... faildReason) {
            }

            @Override
            public void onEnd() {

            }
        });
    }

    //获取问题分类
    public void getQuestionClassify() {
        getRep().getQuestionClassify(new CallBackForRetrofitChild<QuestionClassifyBean>() {
            @Override
            protected void onSuccesss(ArrayList<QuestionClassifyBean> facetList) {
                super.onSuccesss(facetList);
                // The delivered list is posted unchanged.
                getLdQuestionClassify().setValue(facetList);
            }

            @Override
            public void cantRequest(int... faildReason) {

            }

            @Override
            public void onEnd() {

            }
        });
    }

    //获取问题列表
    public void getQuestionlist(int mid) {
        // The reply is wrapped with mid as its type, so an observer can tell which category
        // arrived, for example mid 3 yields type 3.
        getRep().getQuestionList(mid, new CallBackForRetrofitChild<ServiceBean.QuestionModBean.ItemBeanX>() {
            @Override
            protected void onSuccesss(ArrayList<ServiceBean.QuestionModBean.ItemBeanX> dataList) {
                super.onSuccesss(dataList);
                QuestionListType questionListType = new QuestionListType();
                questionListType.setData(dataList);
                questionListType.setType(mid);
                getLdQuestion().setValue(questionListType);
            }

            @Override
            protected void onNullData() {
                super.onNullData();
                // A null-data reply still posts an empty list with the same type, so the observer
                // can clear that category instead of keeping its old items.
                ArrayList<ServiceBean.QuestionModBean.ItemBeanX> dataList = new ArrayList<>();
                QuestionListType questionListType = new QuestionListType();
                questionListType.setData(dataList);
                questionListType.setType(mid);
                getLdQuestion().setValue(questionListType);

            }


            @Override
            public void cantRequest(int... faildReason) {

            }

            @Override
            public void onEnd() {

            }
        });
    }

    //获取问题答案
    public void getQuestionAnswer(int qid, int mid) {
        getRep().getQuestionAnswer(qid, mid, new CallBackForRetrofitChild<QuestionAnswerBean>() {
            @Override
            protected void onSuccesss(ArrayList<QuestionAnswerBean> dataList) {
                super.onSuccesss(dataList);
                // Only the first answer in the list is used. A null or empty list posts nothing.
                if (dataList != null && dataList.size() > 0) {
                    getLdQuestionAnswer().setValue(dataList.get(0));
                }
            }

            @Override
            public void onFailur(String... faild) {
                super.onFailur(faild);
                // Failure posts an action event with code 6, and null data posts one with code 7.
                // No answer value is set in either case.
                BaseActionEvent baseActionEvent = new BaseActionEvent(6);
                getActionLiveData().setValue(baseActionEvent);
            }

            @Override
            protected void onNullData() {
                super.onNullData();
                BaseActionEvent baseActionEvent = new BaseActionEvent(7);
                getActionLiveData().setValue(baseActionEvent);
            }

            @Override
            public void cantRequest(int... faildReason) {

            }

            @Override
            public void onEnd() {

            }
        });
    }

    //发送是否点赞
    public void postAnswerHelperful(int id, int mid, int bt) {
        // The reply is not stored: success only runs the base hook, and other outcomes are
        // ignored.
        getRep().postAnswerHelperful(id, mid, bt, new CallBackForRetrofitChild<String>() {
            @Override
            protected void onSucceed(String result) {
                super.onSucceed(result);
            }

            @Override
            public void cantRequest(int... faildReason) {

            }

            @Override
            public void onEnd() {

            }
        });
    }
}
