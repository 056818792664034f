/*
 * Fetches the user's sign-in result and personal info through MineRepository and publishes each
 * one to its own LiveData for the view to observe. Each public method starts one independent
 * request, and its callback writes the response into the matching LiveData, so the two calls can
 * be made in any order. On the failure side, the callbacks either defer to the base callback or
 * leave the hook empty.
 */
package com.syvotix.apps.mmine.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.syvotix.apps.mmine.bean.MyPersonalInfo;
import com.syvotix.apps.mmine.bean.SignInBean;
import com.syvotix.apps.mmine.m.MineRepository;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.common.base.mvvm.extension.BaseVMChild;

public class MineVM extends BaseVMChild<MineRepository> {

    /**
     * Holds the latest sign-in result; it stays empty until a request succeeds with a non-null
     * body.
     */
    private final MutableLiveData<SignInBean> ldSignInBean = new MutableLiveData<>();

    public MutableLiveData<SignInBean> getLdSignInBean() {
        return ldSignInBean;
    }

    private final MutableLiveData<MyPersonalInfo> ldMyPersonalInfo = new MutableLiveData<>();

    public MutableLiveData<MyPersonalInfo> getLdMyPersonalInfo() {
        return ldMyPersonalInfo;
    }

    public MineVM(Application application) {
        super(application);
    }

    public void getSignInResult() {
        // The callbacks use setValue, so the repository must deliver them on the main thread or
        // LiveData throws.
        getRep().getSignInResult(new CallBackForRetrofitChild<SignInBean>() {
            @Override
            protected void onElseCode(int code, String msg) {
                super.onElseCode(code, msg);
            }

            @Override
            protected void onSucceed(SignInBean data) {
                // A null body is dropped, so observers keep the previous value instead of
                // receiving null.
                if(data !=null){
                    getLdSignInBean().setValue(data);
                }
            }

            @Override
            public void cantRequest(int... reason) {

            }

            @Override
            public void onEnd() {

            }
        });

    }

    public void getPersonalInfo() {
        getRep().getPersonalInfo(new CallBackForRetrofitChild<MyPersonalInfo>() {
                                     @Override
                                     protected void onElseCode(int code, String msg) {
                                         super.onElseCode(code, msg);

                                     }

                                     @Override
                                     protected void onSucceed(MyPersonalInfo data) {
                                         super.onSucceed(data);
                                         // Unlike the sign-in path, this has no null check, so
                                         // observers of this LiveData must tolerate a null value.
                                         getLdMyPersonalInfo().setValue(data);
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
