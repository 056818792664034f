/*
 * Loads a video detail and a paged video list and reports them to an IViewRainbow, and separately
 * records a playback. The two loading methods post a request and, in its callback, check getView()
 * before each view call, since it may return null by the time the response arrives. Failures map
 * to the view's fail methods with code -1, while increasePlaycount2 answers its own callback
 * instead of the view. No fields are kept, so each call stands alone.
 */
package com.syvotix.apps.mmine.presenter;

import com.syvotix.apps.base.mvp.BaseP;
import com.syvotix.apps.bean.ClassVideoDetailBean;
import com.syvotix.apps.bean.NewRainbawDetailBean;
import com.syvotix.apps.bean.RainbowListBean;
import com.syvotix.apps.mmine.view.IViewRainbow;
import com.syvotix.apps.utils.retrofit.HttpUtil;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.standard.base.OnBaseCallBack;

import java.util.HashMap;

public class RainbowDetailPresenter extends BaseP<IViewRainbow> {

    @Override
    protected void initialize() {

    }

    @Override
    protected void destroy() {
    }

    public void getRainbowDetail(String id) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("ID", id);

        // The detail request uses the apps retrofit HttpUtil imported above, while getRainbowList
        // names the extralib one in full.
        HttpUtil.postURLRainbowClass("GetRainbowClassVideoDetail", (HashMap) URLUtils.addSign(hashMap),
                new CallBackForRetrofitChild<NewRainbawDetailBean>(0) {
                    @Override
                    public void cantRequest(int... values) {

                    }

                    @Override
                    public void onElseCode(int code, String msg) {
                        super.onElseCode(code, msg);
                    }

                    @Override
                    public void onNullData() {
                        super.onNullData();
                        // Null data is reported to the view the same way as a transport failure.
                        if (null == getView()) return;
                        getView().getRainbowDetailFail(-1);
                    }

                    @Override
                    public void onSucceed(NewRainbawDetailBean data) {
                        super.onSucceed(data);
                        if (null == getView()) return;
                        // Only the first element of the detail list is shown, cast to
                        // ClassVideoDetailBean; with a null or empty list neither the success nor
                        // the fail method runs.
                        if (data.getClassVideoDetail() != null && data.getClassVideoDetail().size() > 0) {
                            getView().getRainbowDetailSuccess((ClassVideoDetailBean) data.getClassVideoDetail().get(0));
                        }
                    }

                    @Override
                    public void onFailur(String... values) {
                        if (null == getView()) return;
                        getView().getRainbowDetailFail(-1);
                    }

                    @Override
                    public void onEnd() {
                    }
                });
    }

    public void getRainbowList(final int pageIndex) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("PageIndex", pageIndex + "");
        // pageIndex is sent as text, e.g. 2 becomes "2", with a fixed 40 items per page.
        hashMap.put("PageSize", "40");
        com.syvotix.extralib.network.http.HttpUtil.postURLRainbowClass("GetRainbowClassVideoList", (HashMap) URLUtils.addSign(hashMap), new CallBackForRetrofitChild<RainbowListBean>(0) {
            @Override
            public void cantRequest(int... values) {

            }

            @Override
            public void onElseCode(int code, String msg) {
                super.onElseCode(code, msg);
            }

            @Override
            public void onNullData() {
                // Unlike getRainbowDetail, null data does not notify the view here.
                super.onNullData();
            }

            @Override
            public void onSucceed(RainbowListBean data) {
                super.onSucceed(data);
                if (null == getView()) return;
                // The whole list bean is handed over unchanged.
                getView().getRainListSuccess(data);
            }

            @Override
            public void onEnd() {
            }

            @Override
            public void onFailur(String... values) {
                if (null == getView()) return;
                getView().getRainbowListFail(-1);
            }
        });
    }

    public void increasePlaycount2(String vcdid, final OnBaseCallBack<String> callback) {
        HashMap<String, String> map = new HashMap<>();
        // Concatenation means a null vcdid is sent as the text "null".
        map.put("VCDID", "" + vcdid);
        HttpUtil.postURLPrimarySchool("PrimarySchool_Addplayback", (HashMap) URLUtils.addSign(map), new CallBackForRetrofitChild() {
            @Override
            public void cantRequest(int... values) {

            }

            @Override
            protected void onElseCode(int code, String msg) {
            }

            @Override
            protected void onNullData() {
                super.onNullData();
                // Both null data and a string body count as success, and only completion is passed
                // on, with code 0 and null data; cantRequest and onElseCode do not call callback,
                // and callback must be non-null.
                callback.onSuccess(0, null);
            }

            @Override
            public void onEnd() {

            }

            @Override
            protected void onSucceedString(String serverStr) {
                super.onSucceedString(serverStr);
                callback.onSuccess(0, null);
            }
        });
    }

}
