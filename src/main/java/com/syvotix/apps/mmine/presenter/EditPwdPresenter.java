/*
 * Sends a password change to the server and routes the answer to EditPwdAty. updatePwd passes both
 * passwords through DesUtil.encipherAES2Base64, signs the map with URLUtils.addSign and posts it.
 * Each of the four callbacks checks getView() for null, so an answer that arrives with no view
 * attached is dropped.
 */
package com.syvotix.apps.mmine.presenter;

import com.syvotix.apps.base.mvp.BaseP;
import com.syvotix.apps.mmine.bean.PrimarySchool_SetPersonlization;
import com.syvotix.apps.mmine.view.EditPwdAty;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.common.util.DesUtil;
import com.syvotix.extralib.network.http.HttpUtil;

import java.util.HashMap;

/**
 * EditPwdAty's presenter: sends the old and the new password (each enciphered as the login sends
 * passwords) to PrimarySchool_SetPersonlization; the server checks the old one.
 */
public class EditPwdPresenter extends BaseP<EditPwdAty> {

    public void updatePwd(String oldPwd, String newPwd) {
        HashMap<String, String> map = new HashMap<>();
        map.put("OldPwd", DesUtil.encipherAES2Base64(oldPwd));
        map.put("NewPwd", DesUtil.encipherAES2Base64(newPwd));
        // The map is signed only after both fields are put, so addSign sees the complete map.
        HttpUtil.postURLPrimarySchool("PrimarySchool_SetPersonlization", (HashMap) URLUtils.addSign(map),
                new CallBackForRetrofitChild<PrimarySchool_SetPersonlization>() {
                    @Override
                    protected void onSucceed(PrimarySchool_SetPersonlization data) {
                        if (getView() != null) getView().onUpdatePwdSucceed(data);
                    }

                    @Override
                    protected void onNullData() {
                        // An empty reply still counts as success; the view gets null instead of a
                        // bean.
                        if (getView() != null) getView().onUpdatePwdSucceed(null);
                    }

                    @Override
                    protected void onElseCode(int code, String msg) {
                        if (getView() != null) getView().onUpdatePwdFailed(msg);
                    }

                    @Override
                    public void onFailur(String... msg) {
                        // The Exception's text is the first failure message, or an empty one when
                        // no message came.
                        if (getView() != null) getView().onUpdatePwdError(new Exception(msg.length > 0 ? msg[0] : ""));
                    }
                });
    }
}
