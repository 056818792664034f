/*
 * Loads leave tickets and applies one to a lesson by calling LeaveTicketRep, then reports the
 * outcome on two LiveData streams. The loaded page goes to ldLeaveTicket, and numbered
 * BaseActionEvents go to the base class's action LiveData. Observers must watch both, because
 * errors, empty results and the apply outcome arrive only as events.
 */
package com.syvotix.vipbookclass.pkg;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.common.base.mvvm.BaseActionEvent;
import com.syvotix.common.base.mvvm.extension.BaseVMChild;

public class LeaveTicketVM extends BaseVMChild<LeaveTicketRep> {

    private final MutableLiveData<LeaveTicketBean> ldLeaveTicket = new MutableLiveData<>();

    public LeaveTicketVM(Application application) {
        super(application);
    }

    public MutableLiveData<LeaveTicketBean> getLdLeaveTicket() {
        return ldLeaveTicket;
    }

    public void getLeaveTicket() {

        getRep().getLeaveTicket(new CallBackForRetrofitChild<LeaveTicketBean>() {
            // cantRequest and onEnd are left empty in both requests, so neither sends an event.
            @Override
            public void cantRequest(int... ignore) {

            }

            @Override
            protected void onSucceed(LeaveTicketBean response) {

                // A null body or a null Items list sends event 7, the same as onNullData. A
                // non-null but empty list still goes to ldLeaveTicket, so the observer must handle
                // zero items itself.
                if (response == null || response.getItems() == null) {

                    BaseActionEvent event = new BaseActionEvent(7);
                    getActionLiveData().setValue(event);

                } else {
                    getLdLeaveTicket().setValue(response);
                }

            }

            @Override
            protected void onNullData() {
                BaseActionEvent event = new BaseActionEvent(7);
                getActionLiveData().setValue(event);
            }

            @Override
            public void onFailur(String... ignore) {
                // The base handling runs first, then event 6 is sent. Both requests use 6 on
                // failure.
                super.onFailur(ignore);
                BaseActionEvent event = new BaseActionEvent(6);
                getActionLiveData().setValue(event);
            }

            @Override
            public void onEnd() {

            }
        });
    }

    public void postSelectLeaveTicket(int vcid, int scheid) {

        getRep().postSelectLeaveTicket(vcid, scheid, new CallBackForRetrofitChild() {
            @Override
            public void cantRequest(int... ignore) {

            }

            @Override
            protected void onSucceedString(String json) {
                // The body is not parsed, so reaching this callback is enough to send event 5.
                super.onSucceedString(json);
                //请求成功
                BaseActionEvent event = new BaseActionEvent(5);
                getActionLiveData().setValue(event);
            }

            @Override
            public void onElseCode(int code, String msg) {
                super.onElseCode(code, msg);
                // Any other result code sends event -1 carrying the server's message.
                BaseActionEvent event = new BaseActionEvent(-1);
                event.setMessage(msg);
                getActionLiveData().setValue(event);
            }

            @Override
            public void onFailur(String... ignore) {
                super.onFailur(ignore);
                BaseActionEvent event = new BaseActionEvent(6);
                getActionLiveData().setValue(event);
            }

            @Override
            public void onEnd() {

            }
        });
    }

}
