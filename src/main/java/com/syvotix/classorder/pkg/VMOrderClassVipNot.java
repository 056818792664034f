/*
 * View model that loads recommended teachers for non-member users and publishes them through a
 * LiveData that the fragment observes. getTeachers calls onBeforeRequest itself to start the
 * loading state, then posts a signed, otherwise empty parameter map. A single shared callback
 * turns the failure, empty and success outcomes into the base class's UI events.
 */
package com.syvotix.classorder.pkg;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.common.base.mvvm.extension.BaseVMChild;
import com.syvotix.extralib.network.http.HttpUtil;

import java.util.HashMap;
import java.util.List;

public class VMOrderClassVipNot extends BaseVMChild {

    public VMOrderClassVipNot(Application application) {
        super(application);
    }

    private final CallBackForRetrofitChild callback = new CallBackForRetrofitChild<RecommendTutorListBeann>() {
        @Override
        public void onBeforeRequest() {
            startLoading();
        }

        @Override
        public void onFailur(String... errorMsg) {
            // Only the first error message is shown. cantRequest routes here as well, with a fixed
            // parameter-error message.
            showErrUI(errorMsg[0]);
        }

        @Override
        public void onNullData() {
            showEmptyUI(null);
        }

        @Override
        protected void onSucceed(RecommendTutorListBeann bean) {
            super.onSucceed(bean);
            hideEmptyOrErrUI();
            // Caps the list at 15 teachers by taking a subList view of the response list. For
            // example, 20 teachers publish items 0 through 14.
            getLDTeachers().setValue(bean.RecommentTeacherList.size() > 15 ?
                    bean.RecommentTeacherList.subList(0,15) : bean.RecommentTeacherList);
        }

        @Override
        public void cantRequest(int... code) {
            onFailur("参数错误");
        }

        @Override
        public void onEnd() {
        }
    };

    void getTeachers() {
        callback.onBeforeRequest();
        HttpUtil.postURLPrimarySchool(
                "PrimarySchool_NoVipRecommentTeacherList",
                (HashMap) URLUtils.addSign(new HashMap<>()),
                callback
        );
    }

    private MutableLiveData<List<RecommendTutorListBeann.RecommentTeacherListBean>> ldTeachers;
    /**
     * Created on first access, so the fragment's observer and the callback always use the same
     * LiveData instance.
     */
    MutableLiveData<List<RecommendTutorListBeann.RecommentTeacherListBean>> getLDTeachers() {
        if (ldTeachers == null) {
            ldTeachers = new MutableLiveData<>();
        }
        return ldTeachers;
    }

}
