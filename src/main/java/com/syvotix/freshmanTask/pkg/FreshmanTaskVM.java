/*
 * Loads the task-centre home data through FreshmanTaskRep and publishes it in homeFullInfo for
 * observers. The three getFreshmanTaskHomeInfo overloads send the same request and differ only in
 * the loading indicator they drive. The first switches a LoadingView between loading, error and
 * success, the second shows and dismisses a Dialog, and the third uses the base class's
 * startLoading and dismissLoading. On success each one sets the LiveData before it calls the
 * parent onSucceed.
 */
package com.syvotix.freshmanTask.pkg;

import android.app.Application;
import android.app.Dialog;

import androidx.lifecycle.MutableLiveData;

import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.common.base.mvvm.extension.BaseVMChild;
import com.syvotix.extralib.interaction.LoadingView;
import com.syvotix.freshmanTask.pkg.bean.FreshmanTaskCenterBean;

public class FreshmanTaskVM extends BaseVMChild<FreshmanTaskRep> {

    /**
     * Holds the latest successful response; a failed request leaves the previous value in place.
     */
    private final MutableLiveData<FreshmanTaskCenterBean> homeFullInfo = new MutableLiveData<>();

    public MutableLiveData<FreshmanTaskCenterBean> getHomeFullInfo() {
        return homeFullInfo;
    }

    public FreshmanTaskVM(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    /**
     * With a null loadingView every state change is skipped, but the request still runs.
     */
    public void getFreshmanTaskHomeInfo(LoadingView loadingView) {
        if (loadingView != null) loadingView.setShowType(LoadingView.LOADING);
        getRep().getFreshmanHomeInfo(new CallBackForRetrofitChild<FreshmanTaskCenterBean>() {
            @Override
            public void onEnd() {
            }

            @Override
            public void cantRequest(int... retcode) {
            }

            @Override
            public void onFailur(String... msg) {
                super.onFailur(msg);
                // Only the view switches to its error state; homeFullInfo keeps whatever it held
                // before.
                if (loadingView != null) loadingView.setShowType(LoadingView.ERROR);
            }

            @Override
            protected void onSucceed(FreshmanTaskCenterBean freshmanTaskCenterBean) {
                // LiveData.setValue must run on the main thread, so this relies on the success
                // callback being delivered there.
                getHomeFullInfo().setValue(freshmanTaskCenterBean);
                if (loadingView != null)
                    loadingView.setShowType(LoadingView.SUCCEED);
                super.onSucceed(freshmanTaskCenterBean);
            }
        });
    }

    /**
     * Sends the same request, but a non-null dialog is shown first and is dismissed in both
     * onSucceed and onFailur.
     */
    public void getFreshmanTaskHomeInfo(Dialog dialog) {
        if (dialog != null) dialog.show();
        getRep().getFreshmanHomeInfo(new CallBackForRetrofitChild<FreshmanTaskCenterBean>() {
            @Override
            public void onEnd() {
            }

            @Override
            public void cantRequest(int... retcode) {
            }

            @Override
            public void onFailur(String... msg) {
                super.onFailur(msg);
                if (dialog != null) dialog.dismiss();
            }

            @Override
            protected void onSucceed(FreshmanTaskCenterBean freshmanTaskCenterBean) {
                getHomeFullInfo().setValue(freshmanTaskCenterBean);
                if (dialog != null) dialog.dismiss();
                super.onSucceed(freshmanTaskCenterBean);
            }
        });
    }

    /**
     * Uses the base class's loading display, which is closed only in onEnd rather than in the
     * success or failure paths.
     */
    public void getFreshmanTaskHomeInfo() {
        startLoading();
        getRep().getFreshmanHomeInfo(new CallBackForRetrofitChild<FreshmanTaskCenterBean>() {
            @Override
            public void onEnd() {
                dismissLoading();
            }

            @Override
            public void cantRequest(int... retcode) {
            }

            @Override
            public void onFailur(String... msg) {
                super.onFailur(msg);
            }

            @Override
            protected void onSucceed(FreshmanTaskCenterBean freshmanTaskCenterBean) {
                getHomeFullInfo().setValue(freshmanTaskCenterBean);
                super.onSucceed(freshmanTaskCenterBean);
            }
        });
    }

}
