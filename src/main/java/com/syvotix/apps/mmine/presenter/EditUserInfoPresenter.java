/*
 * Fetches and saves the profile edited by EditUserInfoActivity. getUserInfo posts an empty signed
 * map and hands the loaded bean to the view. updateUserInfoV3Dot2 turns that bean's fields into
 * signed text parts, adds the picked image file when the bean has a file path, and uploads
 * everything as multipart. After a successful save it updates the same bean in place, with the new
 * picture address and a cleared file path, so the activity's copy matches what was saved.
 */
package com.syvotix.apps.mmine.presenter;

import android.text.TextUtils;

import com.syvotix.apps.base.mvp.BaseP;
import com.syvotix.apps.mmine.bean.PrimarySchool_V_3_MyPersonalInformation;
import com.syvotix.apps.mmine.view.EditUserInfoActivity;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.extralib.network.http.HttpUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * EditUserInfoActivity's presenter: loads the profile (PrimarySchool_V_3_2_MyPersonalInformation,
 * as the Mine tab does) and saves the edited fields, with the picked avatar as the file part
 * "FacePic" when there is one (PrimarySchool_V_3_2_UpdateUserInfo).
 */
public class EditUserInfoPresenter extends BaseP<EditUserInfoActivity> {

    static final String UPDATE_URL = "https://api.example/api/PrimarySchool/PrimarySchool_V_3_2_UpdateUserInfo";

    public void getUserInfo() {
        HttpUtil.postURLPrimarySchool("PrimarySchool_V_3_2_MyPersonalInformation", (HashMap) URLUtils.addSign(new HashMap<>()),
                new CallBackForRetrofitChild<PrimarySchool_V_3_MyPersonalInformation.DataBean>() {
                    @Override
                    protected void onSucceed(PrimarySchool_V_3_MyPersonalInformation.DataBean data) {
                        if (getView() != null) getView().onLoadInfoSucceed(data);
                    }

                    @Override
                    protected void onElseCode(int code, String msg) {
                        if (getView() != null) getView().onLoadInfoFailed(msg);
                    }

                    @Override
                    public void onFailur(String... msg) {
                        // Transport failures and refused requests both reach onLoadInfoFailed;
                        // only the first message, or "", is passed on.
                        if (getView() != null) getView().onLoadInfoFailed(msg.length > 0 ? msg[0] : "");
                    }
                });
    }

    public void updateUserInfoV3Dot2(PrimarySchool_V_3_MyPersonalInformation.DataBean data) {
        Map<String, String> params = new HashMap<>();
        // nonNull turns each missing field into "", so every part gets a text body and no field is
        // left out of the form.
        params.put("Nick", nonNull(data.getNick()));
        params.put("Sex", nonNull(data.getSex()));
        params.put("Birthday", nonNull(data.getBirthday()));
        params.put("Grade", nonNull(data.getGrade()));
        params.put("Interest", nonNull(data.getInterest()));
        params.put("ParentIdentity", nonNull(data.getParentIdentity()));
        params.put("QQ", nonNull(data.getQQ()));
        params.put("Wechat", nonNull(data.getWechat()));
        // The map is signed before the parts are built, so every entry of the signed map becomes
        // its own text/plain part.
        params = (Map<String, String>) URLUtils.addSign(params);
        HashMap<String, RequestBody> parts = new HashMap<>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            parts.put(entry.getKey(), RequestBody.create(MediaType.parse("text/plain"), entry.getValue()));
        }
        if (!TextUtils.isEmpty(data.getFilePath())) {
            File file = new File(data.getFilePath());
            parts.put("FacePic\";filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        }
        com.syvotix.base.httpretrofit.HttpUtil.fileuploadOr(UPDATE_URL, parts, new CallBackForRetrofitChild<PrimarySchool_V_3_MyPersonalInformation.DataBean>() {
            @Override
            protected void onSucceed(PrimarySchool_V_3_MyPersonalInformation.DataBean saved) {
                // The server's picture address replaces the old one only when it sent one.
                // Clearing the file path keeps the next save from uploading the same image again.
                if (saved.getFacePic() != null) data.setFacePic(saved.getFacePic());
                data.setFilePath(null);
                if (getView() != null) getView().onUpdateInfoSucceed();
            }

            @Override
            protected void onNullData() {
                // An empty reply counts as saved, but the bean is left unchanged.
                if (getView() != null) getView().onUpdateInfoSucceed();
            }

            @Override
            protected void onElseCode(int code, String msg) {
                if (getView() != null) getView().onUpdateInfoFailed(msg);
            }

            @Override
            public void onFailur(String... msg) {
                // Transport failures reach the view with no message.
                if (getView() != null) getView().onUpdateInfoError();
            }
        });
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
