/*
 * Enters a live talk classroom for one open-class entry, first fetching the app user id from the
 * server when none is stored. enterTalkClassroom calls FopenPresenter directly when a stored id
 * exists. When the stored id is -1, it posts GetCurrentUserAPPUID, saves the parsed id with
 * setUIdNew and then does the same steps. On both paths a result state of 0 sets a local flag and
 * sets theme and class name on AcaRoomInfo. An analysis call with the class id follows each enter
 * attempt. A ClassCallbackEvent is posted on EventBus when the id request returns empty, with a
 * string or with a failure.
 */
package com.syvotix.classtool.pkg.util;

import android.app.Activity;

import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.baselib.extra.ClassCallbackEvent;
import com.syvotix.baselib.model.AcaRoomInfo;
import com.syvotix.classtool.export.classtool.ApiOpenC;
import com.syvotix.classtool.export.classtool.OpenClassTop;
import com.syvotix.common.util.ToastUtil;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.obnovex.FopenPresenter;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class ClassroomHelper {

    /**
     * Holder is loaded only on the first getInstance call, and JVM class initialisation makes the
     * single instance get created once, even across threads.
     */
    private static class Holder {
        private static final ClassroomHelper HELPER = new ClassroomHelper();
    }

    private ClassroomHelper() {
    }

    public static ClassroomHelper getInstance() {
        return ClassroomHelper.Holder.HELPER;
    }


    public void enterTalkClassroom(final Activity context, final OpenClassTop.OpenClassListBean opData, final String Serial, final String ConfuserPwd) {
        // -1 means no app user id is stored; any other value, including 0, takes the direct
        // branch.
        if (UserUtils.getUIDNew() == -1) {
            HashMap<String, String> params = (HashMap<String, String>) URLUtils.addSign(new HashMap());
            HttpUtil.postURLcommon("GetCurrentUserAPPUID", params, new CallBackForRetrofitChild() {
                @Override
                public void cantRequest(int... varArgs) {

                }

                @Override
                protected void onNullData() {
                    EventBus.getDefault().post(new ClassCallbackEvent());
                }

                @Override
                public void onSucceedString(String result) {
                    super.onSucceedString(result);
                    // Posted before parsing, so listeners hear that the request finished even when
                    // the parse below fails.
                    EventBus.getDefault().post(new ClassCallbackEvent());
                    try {
                        // Parsed through Double so a value like "123.0" becomes 123. A non-numeric
                        // result logs and shows a toast in the catch, and no room is entered.
                        int uid = Double.valueOf(result).intValue();
                        // Stored before entering, so later calls take the direct branch, and
                        // getUIDNew inside the listener already returns this id.
                        UserUtils.setUIdNew(uid);
                        FopenPresenter.getInstance().enterTalkClassroom(context, uid, opData.getSerial(), opData.getConfuserPwd(), UserUtils.getName(), new FopenPresenter.RequestListener() {
                            @Override
                            public void onComplete(int state) {
                                if (state == 0) {
                                    // The flag key is the class id followed by the user id as
                                    // text; for example, class 42 and user 1001 give "421001".
                                    SPStaticUtils.put(String.valueOf(opData.getOpenClassid()) + UserUtils.getUIDNew(), true);
                                    AcaRoomInfo.getInstance().setTheme(opData.getTagNames());
                                    AcaRoomInfo.getInstance().setClassName(opData.getTitle());
                                }
                            }
                        });
                        // Called outside the listener, so it runs whatever state onComplete later
                        // receives.
                        ApiUtils.getApi(ApiOpenC.class).analysis(opData.getOpenClassid(), 7);
                    } catch (Exception e) {
                        // The catch covers the whole block, so an exception from
                        // enterTalkClassroom or the analysis call also shows the failure toast,
                        // possibly after setUIdNew has already stored the id.
                        LogUtils.d("getUserId\u7c7b\u578b\u8f6c\u6362\u5f02\u5e38");
                        ToastUtil.showLongToast("\u8fdb\u5165\u6559\u5ba4\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
                    }
                }

                @Override
                public void onEnd() {

                }

                @Override
                public void onFailur(String... msgs) {
                    // A failed request shows the same toast as a parse failure and still posts the
                    // event.
                    ToastUtil.showLongToast("\u8fdb\u5165\u6559\u5ba4\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
                    EventBus.getDefault().post(new ClassCallbackEvent());
                }
            });
        } else {
            // Same steps as the fetched-id path above, using the stored id.
            FopenPresenter.getInstance().enterTalkClassroom(context, UserUtils.getUIDNew(), opData.getSerial(), opData.getConfuserPwd(), UserUtils.getName(), new FopenPresenter.RequestListener() {
                @Override
                public void onComplete(int state) {
                    if (state == 0) {
                        SPStaticUtils.put(String.valueOf(opData.getOpenClassid()) + UserUtils.getUIDNew(), true);
                        AcaRoomInfo.getInstance().setTheme(opData.getTagNames());
                        AcaRoomInfo.getInstance().setClassName(opData.getTitle());
                    }
                }
            });
            ApiUtils.getApi(ApiOpenC.class).analysis(opData.getOpenClassid(), 7);
        }
    }
}
