/*
 * Provides shared request methods for open-class presenters: empty defaults for getData and
 * getMoreData, and two signed posts, one for sign-up and one for classroom entry. Each post first
 * checks the class ID and, if the check fails, calls cantRequest and returns without a network
 * call. Otherwise it calls onBeforeRequest and then posts with the given callback.
 */
package com.syvotix.classtool.pkg.presenter;

import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.extralib.Constants;
import com.syvotix.extralib.network.http.HttpUtil;

import java.util.HashMap;

public abstract class IOpenClassPresenter implements IBaseOpenClassPresenter {

    @Override
    public void getData(boolean isSorting) {
    }

    @Override
    public void getMoreData() {

    }

    @Override
    public void AddSignUp(int classId, CallBackForRetrofitChild callBackForRetrofitChild, String signup_position) {
        // IDs below 1, such as 0 or -5, are rejected here, while enterClassroom rejects only 0.
        if (classId < 1) {
            callBackForRetrofitChild.cantRequest();
            return;
        }

        callBackForRetrofitChild.onBeforeRequest();
        HashMap<String, String> hashMap1 = new HashMap<>();
        hashMap1.put("DisplaySource", "3");
        // classId + "" turns the int into its decimal text, so 42 is sent as "42".
        hashMap1.put("OpenClassid", classId + "");
        hashMap1.put("Source", Constants.getChannel());
        hashMap1.put("UserIP", "127.0.0.0");
        hashMap1.put("signup_position", signup_position);
        hashMap1.put("Entrance", "7");
        hashMap1.put("UVersion", "Version");
        HttpUtil.postURLPrimarySchool("PrimarySchool_AddSignUpNew", (HashMap<String, String>) URLUtils.addSign(hashMap1), callBackForRetrofitChild);
    }

    @Override
    public void enterClassroom(int classId, CallBackForRetrofitChild callBackForRetrofitChild) {
        // Only exactly 0 is rejected; a negative ID is still sent.
        if (0 == classId) {
            callBackForRetrofitChild.cantRequest();
            return;
        }

        callBackForRetrofitChild.onBeforeRequest();
        HashMap<String, String> hashMap1 = new HashMap<>();
        hashMap1.put("DisplaySource", "3");
        hashMap1.put("OpenClassid", classId + "");
        HttpUtil.postURLPrimarySchool("PrimarySchool_GetIntoClassroom", (HashMap<String, String>) URLUtils.addSign(hashMap1), callBackForRetrofitChild);
    }
}
