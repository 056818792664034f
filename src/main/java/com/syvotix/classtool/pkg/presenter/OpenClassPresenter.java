/*
 * Requests the open-class tag list and paged open-class lists. The two list methods send the same
 * signed parameters to different endpoints and report results to an OpenClassListView.
 * getOpenClassTagList passes the caller's callback through instead. A lazily created shared
 * instance is available through getInstance, built with the no-argument constructor.
 */
package com.syvotix.classtool.pkg.presenter;

import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.blankj.utilcode.util.Utils;
import com.syvotix.classtool.export.classtool.OpenClassTop;
import com.syvotix.classtool.pkg.R;
import com.syvotix.classtool.pkg.view.OpenClassListView;
import com.syvotix.extralib.network.http.HttpUtil;

import java.util.HashMap;

public class OpenClassPresenter extends IOpenClassPresenter {
    OpenClassListView mView;
    static OpenClassPresenter singleton;

    public OpenClassPresenter(OpenClassListView view) {
        mView = view;
    }


    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each creating one.
     */
    public static OpenClassPresenter getInstance(){
        if (singleton == null) {
            synchronized (OpenClassPresenter.class) {
                if (singleton == null) {
                    singleton = new OpenClassPresenter();
                }
            }
        }
        return singleton;
    }

    public OpenClassPresenter() {

    }

    /**
     * Sends an empty parameter map, so only what addSign adds is posted. onBeforeRequest fires
     * before the post.
     */
    public void getOpenClassTagList(CallBackForRetrofitChild callBackForRetrofitChild) {
        callBackForRetrofitChild.onBeforeRequest();
        HashMap<String, String> hashMap = new HashMap<>();
        HttpUtil.postURLPrimarySchool("GetTagList", (HashMap<String, String>) URLUtils.addSign(hashMap), callBackForRetrofitChild);
    }

    /**
     * Numbers are sent as decimal text, so pageIndex 2 and pageSize 20 become "2" and "20";
     * versionControl is always "1".
     */
    public void getNewOpenList(int pageIndex, int pageSize, int tagIds, int levelId) {
        HashMap<String, String> hashMap2 = new HashMap<>();
        hashMap2.put("pageIndex", pageIndex + "");
        hashMap2.put("pageSize", pageSize + "");
        hashMap2.put("tagIds", tagIds + "");
        hashMap2.put("levelId", levelId + "");
        hashMap2.put("versionControl", "1");
        // Success goes to mView.success. Any other server code goes to mView.onError with its
        // message and code; a network failure goes there too, with the network error text and -1.
        HttpUtil.postURLPrimarySchool("GetNewOpenClassPageList", (HashMap<String, String>) URLUtils.addSign(hashMap2), new CallBackForRetrofitChild<OpenClassTop>() {
            // cantRequest, onBeforeRequest and onEnd are left empty, so only results and errors
            // reach the view.
            @Override
            public void cantRequest(int... argvs) {

            }

            @Override
            public void onBeforeRequest() {
            }

            @Override
            protected void onSucceed(OpenClassTop openClassTop) {
                mView.success(openClassTop);
            }

            @Override
            public void onEnd() {

            }

            @Override
            protected void onElseCode(int code, String message) {
                mView.onError(message, code);
            }

            @Override
            public void onFailur(String... argvs) {
                mView.onError(Utils.getApp().getString(R.string.neterrplz), -1);
            }
        });
    }

    /**
     * Uses the same parameters and view routing as getNewOpenList, but posts through
     * postURLIPiesapi to a path-style endpoint.
     */
    public void getNewOpenListVideo(int pageIndex, int pageSize, int tagIds, int levelId) {
        HashMap<String, String> hashMap2 = new HashMap<>();
        hashMap2.put("pageIndex", pageIndex + "");
        hashMap2.put("pageSize", pageSize + "");
        hashMap2.put("tagIds", tagIds + "");
        hashMap2.put("levelId", levelId + "");
        hashMap2.put("versionControl", "1");
        HttpUtil.postURLIPiesapi("api/PrimarySchool/GetOpenClassRecordPageList", (HashMap<String, String>) URLUtils.addSign(hashMap2), new CallBackForRetrofitChild<OpenClassTop>() {
            @Override
            public void cantRequest(int... argvs) {

            }

            @Override
            public void onBeforeRequest() {
            }

            @Override
            protected void onSucceed(OpenClassTop openClassTop) {
                mView.success(openClassTop);
            }

            @Override
            public void onEnd() {

            }

            // Server codes other than success pass to the view with their own message and code.
            @Override
            protected void onElseCode(int code, String message) {
                mView.onError(message, code);
            }

            // A network failure reports the neterrplz string with code -1.
            @Override
            public void onFailur(String... argvs) {
                mView.onError(Utils.getApp().getString(R.string.neterrplz), -1);
            }
        });
    }
}
