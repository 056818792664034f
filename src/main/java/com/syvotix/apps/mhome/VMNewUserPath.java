/*
 * A view model for the new-user path that submits the user's reason for not booking a lesson and
 * defines a selectable reason item. feedbackNoOrder sends the request and ignores the outcome, so
 * callers get no success or failure signal.
 */
package com.syvotix.apps.mhome;

import android.app.Application;

import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.common.base.mvvm.extension.BaseVMChild;
import com.syvotix.extralib.network.http.HttpUtil;
import com.blankj.utilcode.util.ColorUtils;

import java.util.HashMap;
import java.util.Map;

import lions.pkg.R;

public class VMNewUserPath extends BaseVMChild {

    public VMNewUserPath(Application application) {
        super(application);
    }

    /**
     * Posts source "1" and the reason as fcontent after URLUtils.addSign has signed the map. Every
     * callback body is empty, and onSucceedString only forwards to the empty onNullData.
     */
    void feedbackNoOrder(String reason){
        Map<String, String> map = new HashMap<>();
        map.put("source", String.valueOf(1));
        map.put("fcontent", reason);
        HttpUtil.postAllURL("api/OfficialRestructure/AddAppNoAppointmentFeedback", (HashMap<String, String>) URLUtils.addSign(map), new CallBackForRetrofitChild(){
            @Override
            protected void onSucceedString(String response) {
                super.onSucceedString(response);
                onNullData();
            }

            @Override
            protected void onNullData() {
            }

            @Override
            public void onFailur(String... error) {
            }

            @Override
            protected void onElseCode(int _code, String msg) {
            }

            @Override
            public void onEnd() {
            }

            @Override
            public void cantRequest(int... code) {
            }
        });
    }

    /**
     * One selectable reason in the no-booking list: the name is fixed at construction, while the
     * selected state can change.
     */
    static class ReasonNoOrder{
        private final String  name;
        private boolean selected;

        /**
         * Flips the state, so two calls bring it back to unselected.
         */
        public void Selected(){
            selected = !selected;
        }
        public boolean isSelected(){
            return selected;
        }

        public ReasonNoOrder(String name) {
            this.name = name;
        }

        public String getReasonNo(){
            return name;
        }

        /**
         * Selected reasons use colour FF192E79 from lions.pkg.R, and unselected ones use FFBAC0D6
         * from the talkshowonecloud R class.
         */
        public int getTextColor() {
            return ColorUtils.getColor(selected ? R.color.FF192E79 : com.syvotix.talkshowonecloud.R.color.FFBAC0D6);
        }
    }
}
