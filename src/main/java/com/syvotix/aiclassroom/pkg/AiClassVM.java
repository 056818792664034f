/*
 * Holds the AI classroom screens' server data as LiveData and fetches it through the repository.
 * Each of the three get methods starts loading, then calls the repository with a callback that
 * stores the body in its LiveData on success and dismisses loading on end. Observers such as the
 * talkshow activity react to that value. Failures reach an empty cantRequest, so the LiveData
 * keeps its earlier value. The two add-record methods send data without touching loading or
 * LiveData.
 */
package com.syvotix.aiclassroom.pkg;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.common.base.mvvm.extension.BaseVMChild;

import java.util.List;

public class AiClassVM extends BaseVMChild<AiClassRep> {

     private final MutableLiveData<AiTypeDetailsBean> ldAiTypeDetails = new MutableLiveData<>();
     private final MutableLiveData<FuntimeInfoBean> ldFuntimeInfo = new MutableLiveData<>();
     private final MutableLiveData<TalkShowInfoBean> ldTalkShowInfo = new MutableLiveData<>();

     public AiClassVM(Application application) {
          super(application);
     }

     public MutableLiveData<AiTypeDetailsBean> getLdAiTypeDetails() {
          return ldAiTypeDetails;
     }

     public MutableLiveData<FuntimeInfoBean> getLdFuntimeInfo() {
          return ldFuntimeInfo;
     }

     public MutableLiveData<TalkShowInfoBean> getLdTalkShowInfo() {
          return ldTalkShowInfo;
     }

     public void getSmallAiTypeDetails(int typeId){
          startLoading();
          getRep().getSmallAiTypeDetails(typeId, new CallBackForRetrofitChild<AiTypeDetailsBean>() {
               @Override
               public void cantRequest(int... errorCode) {

               }

               @Override
               protected void onSucceed(AiTypeDetailsBean baseData) {
                    super.onSucceed(baseData);
                    // Uses setValue rather than postValue, so this relies on the callback being
                    // delivered on the main thread.
                    getLdAiTypeDetails().setValue(baseData);
               }

               @Override
               public void onEnd() {
                    // Closes the loading state opened by startLoading at the start of the call.
                    dismissLoading();
               }
          });
     }

     public void getFuntimeInfo(int mid){
          startLoading();
          getRep().getFuntimeInfo(mid, new CallBackForRetrofitChild<FuntimeInfoBean>() {
               @Override
               public void cantRequest(int... errorCode) {

               }

               @Override
               protected void onSucceed(FuntimeInfoBean baseData) {
                    super.onSucceed(baseData);
                    getLdFuntimeInfo().setValue(baseData);
               }

               @Override
               public void onEnd() {
                    dismissLoading();
               }
          });
     }

     public void getTalkShowInfo(int mid){
          startLoading();
          getRep().getTalkShowInfo(mid, new CallBackForRetrofitChild<TalkShowInfoBean>() {
               @Override
               public void cantRequest(int... errorCode) {

               }

               @Override
               protected void onSucceed(TalkShowInfoBean baseData) {
                    super.onSucceed(baseData);
                    // Setting this value is what starts the talkshow drill in the activity's
                    // observer.
                    getLdTalkShowInfo().setValue(baseData);
               }

               @Override
               public void onEnd() {
                    dismissLoading();
               }
          });
     }

     public void addRecord(int pid,int tid,int score){
          // Uses the raw callback type; the outcome is ignored because both overrides are empty.
          getRep().addRecord(pid, tid, score, new CallBackForRetrofitChild() {
               @Override
               public void cantRequest(int... errorCode) {

               }

               @Override
               public void onEnd() {

               }
          });
     }

     /**
      * Passes the talkshow results straight to the repository with no callback, loading state or
      * LiveData update.
      */
     public void addRecordTalkshow(int pid,int tid,int number,int star,int fraction,List<TalkshowResultBean> list){
          getRep().addRecordTalkshow(pid,tid,number,star,fraction,list);
     }
}
