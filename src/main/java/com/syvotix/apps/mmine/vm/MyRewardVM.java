/*
 * Runs the reward-screen requests through MyRewardRep and publishes their results to four LiveData
 * fields, plus RewardActionEvent codes on the shared action LiveData. Every request takes a
 * searchType that the callback stamps onto the result or event before posting, so an observer
 * receiving values from several queries can tell which one a value answers. When a request returns
 * no data, getClassVoucher, getSignInRedEnvelope and getPackageRedEnvelope still post an empty
 * bean carrying the searchType. getUserPackageListNew and useOrderGiftVoucher signal through
 * action events, codes 2003 and 2001, in addition to or instead of data.
 */
package com.syvotix.apps.mmine.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.syvotix.apps.actionevent.RewardActionEvent;
import com.syvotix.apps.bean.GetRewardRecordBean;
import com.syvotix.apps.mmine.bean.ClassVoucherBean;
import com.syvotix.apps.mmine.bean.PackageRedEnvelopeBean;
import com.syvotix.apps.mmine.bean.PackageRedEnvelopeTypeBean;
import com.syvotix.apps.mmine.bean.UserPackageDataBean;
import com.syvotix.apps.mmine.m.MyRewardRep;
import com.syvotix.apps.utils.retrofit.callback.CallBackForRetrofitChild;
import com.syvotix.common.base.mvvm.extension.BaseVMChild;

import java.util.ArrayList;

public class MyRewardVM extends BaseVMChild<MyRewardRep> {
    /**
     * Shared by every getClassVoucher call whatever its searchType, so the latest response
     * overwrites the previous one.
     */
    private final MutableLiveData<ClassVoucherBean> ldClassVoucherBean = new MutableLiveData<>();

    public MutableLiveData<ClassVoucherBean> getLdClassVoucherBean() {
        return ldClassVoucherBean;
    }

    private final MutableLiveData<UserPackageDataBean> ldUserPackageDataBean = new MutableLiveData<>();
    public MutableLiveData<UserPackageDataBean> getLdUserPackageDataBean() {
        return ldUserPackageDataBean;
    }
    private final MutableLiveData<GetRewardRecordBean> ldRewardRecordBean = new MutableLiveData<>();
    public MutableLiveData<GetRewardRecordBean> getLdRewardRecordBean() {
        return ldRewardRecordBean;
    }
    private final MutableLiveData<PackageRedEnvelopeTypeBean> ldPackageRedEnvelopeTypeBean = new MutableLiveData<>();
    public MutableLiveData<PackageRedEnvelopeTypeBean> getLdPackageRedEnvelopeTypeBean() {
        return ldPackageRedEnvelopeTypeBean;
    }

    public MyRewardVM(Application application) {
        super(application);
    }



    /**
     * All three ids go to the repository; searchType is also kept by the callback to tag the
     * result.
     */
    public void getClassVoucher(int userId,int campusId,int searchType){
        getRep().getClassVoucher(userId, campusId, searchType, new CallBackForRetrofitChild<ClassVoucherBean>() {
            @Override
            protected void onElseCode(int code, String msg) {
                super.onElseCode(code, msg);
            }

            // With no data, the observer still gets a value: a new ClassVoucherBean with just
            // searchType set here.
            @Override
            protected void onNullData() {
                ClassVoucherBean classVoucherBean = new ClassVoucherBean();
                classVoucherBean.setSearchType(searchType);
                getLdClassVoucherBean().setValue(classVoucherBean);
            }

            @Override
            protected void onSucceed(ClassVoucherBean data) {
                super.onSucceed(data);
                if (data !=null) {
                    // Tagging changes the received bean before it is posted, so the object
                    // observers get carries this call's searchType; for example, searchType 2
                    // posts a bean reporting 2.
                    data.setSearchType(searchType);
                    getLdClassVoucherBean().setValue(data);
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



    public void useOrderGiftVoucher(String couId, String code,int searchType){
        // The callback is a raw type built with an int argument, so its success hook receives
        // Object. Both the string hook and the object hook post the same event with code 2001 and
        // searchType, so observers get it whichever hook the base callback uses. couId and code
        // reach only the repository.
        getRep().useOrderGiftVoucher(couId, code, new CallBackForRetrofitChild(0) {
            @Override
            protected void onSucceedString(String data) {
                super.onSucceedString(data);
                RewardActionEvent actionEvent = new RewardActionEvent(2001,searchType);
                getActionLiveData().setValue(actionEvent);
            }

            @Override
            public void onSucceed(Object data) {
                super.onSucceed(data);
                RewardActionEvent actionEvent = new RewardActionEvent(2001,searchType);
                getActionLiveData().setValue(actionEvent);
            }

            @Override
            public void onElseCode(int code, String msg) {
                super.onElseCode(code, msg);
            }

            @Override
            public void cantRequest(int... reason) {

            }

            @Override
            public void onEnd() {

            }
        });

    }


    /**
     * mId is not sent to the repository; it only becomes the result's id as a string, so mId 15
     * yields id "15".
     */
    public void getUserPackageListNew(int userId,int mId,int searchType) {
        getRep().getUserPackageListNew(userId, new CallBackForRetrofitChild<UserPackageDataBean>() {
            @Override
            public void onEnd() {
                // Code 2003 is posted from onEnd rather than onSucceed, so it does not wait on a
                // non-null body.
                RewardActionEvent actionEvent = new RewardActionEvent(2003,searchType);
                getActionLiveData().setValue(actionEvent);
            }

            @Override
            protected void onElseCode(int code, String msg) {
                super.onElseCode(code, msg);
            }

            @Override
            protected void onSucceed(UserPackageDataBean data) {
                super.onSucceed(data);
                if(data!=null){
                    data.setSearchType(searchType);
                    data.setId(Integer.toString(mId));
                    getLdUserPackageDataBean().setValue(data);
                }
            }

            @Override
            public void cantRequest(int... reason) {

            }
        });
    }


    public void getSignInRedEnvelope(int userId,int mId,int searchType){
        getRep().getSignInRedEnvelope(userId, mId, searchType, new CallBackForRetrofitChild<GetRewardRecordBean>() {
            @Override
            protected void onElseCode(int code, String msg) {
                super.onElseCode(code, msg);
            }

            @Override
            protected void onNullData() {
                // Same empty-result pattern as getClassVoucher: a fresh GetRewardRecordBean tagged
                // with searchType.
                GetRewardRecordBean rewardRecordData = new GetRewardRecordBean();
                rewardRecordData.setSearchType(searchType);
                getLdRewardRecordBean().setValue(rewardRecordData);
            }

            @Override
            protected void onSucceed(GetRewardRecordBean data) {
                super.onSucceed(data);
                if(data!=null){
                    data.setSearchType(searchType);
                    getLdRewardRecordBean().setValue(data);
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


    /**
     * The callback is typed on PackageRedEnvelopeBean, but the list arrives through onSuccesss and
     * is wrapped in a PackageRedEnvelopeTypeBean before posting, so this method posts the wrapper
     * type, never the list itself.
     */
    public void getPackageRedEnvelope(int userId,int mId,int searchType){
        getRep().getPackageRedEnvelope(userId, mId,searchType, new CallBackForRetrofitChild<PackageRedEnvelopeBean>() {
            @Override
            protected void onElseCode(int code, String msg) {
                super.onElseCode(code, msg);
            }

            @Override
            protected void onNullData() {
                PackageRedEnvelopeTypeBean packageRedEnvelopeBean = new PackageRedEnvelopeTypeBean();
                packageRedEnvelopeBean.setSearchType(searchType);
                getLdPackageRedEnvelopeTypeBean().setValue(packageRedEnvelopeBean);
            }

            @Override
            protected void onSuccesss(ArrayList<PackageRedEnvelopeBean> data) {
                super.onSuccesss(data);
                if (data !=null) {
                    // Example: three envelopes in the list give one wrapper holding those three
                    // plus searchType; a null list posts nothing.
                    PackageRedEnvelopeTypeBean packageRedEnvelopeBean = new PackageRedEnvelopeTypeBean();
                    packageRedEnvelopeBean.setData(data);
                    packageRedEnvelopeBean.setSearchType(searchType);
                    getLdPackageRedEnvelopeTypeBean().setValue(packageRedEnvelopeBean);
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

}
