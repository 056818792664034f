/*
 * Bridges the report screen and AiClassReportRep. getAiReport starts the request and returns the
 * repository's LiveData. The callback turns each outcome into a BaseActionEvent on the action
 * LiveData and, for a non-null body, also publishes the bean.
 */
package com.syvotix.aiclassroom.pkg;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.syvotix.aiclassroom.pkg.bean.AiClassReportBean;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.common.base.mvvm.BaseActionEvent;
import com.syvotix.common.base.mvvm.extension.BaseVMChild;

public class AiClassReportVM extends BaseVMChild<AiClassReportRep> {

    public AiClassReportVM(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }
    //调用仓库的getAiClassReport方法进行网络请求
    public LiveData<AiClassReportBean> getAiReport(String Param) {
        return getRep().getAiClassReport(Param,new CallBackForRetrofitChild<AiClassReportBean>() {
            @Override
            public void onSucceed(AiClassReportBean aiClassReportBean) {
                // A non-null body posts event code 5 and then the bean; a null body posts code 6
                // and leaves mReportData unchanged, so report observers receive nothing.
                if(aiClassReportBean!=null){
                    BaseActionEvent baseActionEvent = new BaseActionEvent(5);
                    getActionLiveData().setValue(baseActionEvent);
                    getRep().mReportData.setValue(aiClassReportBean);
                }else{
                    BaseActionEvent baseActionEvent = new BaseActionEvent(6);
                    getActionLiveData().setValue(baseActionEvent);
                }
            }

            // Other response codes post event -1 with the server message; failures post code 6,
            // the same as a null body.
            @Override
            public void onElseCode(int code,  String message) {
                super.onElseCode(code, message);
                BaseActionEvent baseActionEvent = new BaseActionEvent(-1);
                baseActionEvent.setMessage(message);
                getActionLiveData().setValue(baseActionEvent);
            }

            @Override
            public void onEnd() {
            }

            @Override
            public void cantRequest(int... type) {
            }

            @Override
            public void onFailur(String... msg) {
                super.onFailur(msg);
                BaseActionEvent baseActionEvent = new BaseActionEvent(6);
                getActionLiveData().setValue(baseActionEvent);
            }
        });
    }
    
}
