/*
 * Holds the result of the dubbing upload for SpokenDubbingResultActivity and reports request
 * outcomes through the base class's action LiveData. SumbitVoice passes the open-count map to the
 * repository. On success its callback posts action event 5 and then the result. It posts event 6
 * when the result is null or the request fails, and event -1 with the server message for any other
 * response code.
 */
package com.syvotix.apps.spokenlanguage;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.common.base.mvvm.BaseActionEvent;
import com.syvotix.common.base.mvvm.extension.BaseVMChild;

import java.util.HashMap;

public class SpokenDubbingResultVM extends BaseVMChild<SpokenDubbingResultRep> {

    /**
     * Final, so the observer registered by the activity receives every result posted here.
     */
    private final MutableLiveData<SpokenResultBean> ldSpokenResult = new MutableLiveData<>();

    public MutableLiveData<SpokenResultBean> getLdSpokenResult() {
        return ldSpokenResult;
    }

    public SpokenDubbingResultVM(Application application) {
        super(application);
    }

    public void SumbitVoice(HashMap<Integer, Integer> openFrequencyMap) {
        getRep().SumbitVoice(openFrequencyMap, new CallBackForRetrofitChild<SpokenResultBean>() {

            @Override
            protected void onSucceed(SpokenResultBean result) {
                // The action event is set before the result, so an observer of both sees the event
                // first.
                if (result != null) {
                    BaseActionEvent baseActionEvent = new BaseActionEvent(5);
                    getActionLiveData().setValue(baseActionEvent);
                    getLdSpokenResult().setValue(result);
                } else {
                    BaseActionEvent baseActionEvent = new BaseActionEvent(6);
                    getActionLiveData().setValue(baseActionEvent);
                }
            }

            @Override
            public void onElseCode(int what, String e) {
                super.onElseCode(what, e);
                BaseActionEvent baseActionEvent = new BaseActionEvent(-1);
                baseActionEvent.setMessage(e);
                getActionLiveData().setValue(baseActionEvent);
            }

            @Override
            public void onFailur(String... what) {
                super.onFailur(what);
                BaseActionEvent baseActionEvent = new BaseActionEvent(6);
                getActionLiveData().setValue(baseActionEvent);
            }

            @Override
            public void onEnd() {

            }

            @Override
            public void cantRequest(int... what) {

            }
        });
    }
}
