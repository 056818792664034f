/*
 * Wraps three signed POST requests for picture-book data and turns the HTTP helper's callback
 * events into OnBaseCallBack results. Each method builds a string map, signs it with
 * URLUtils.addSign and posts it to a named endpoint; on success the parsed data is passed on with
 * index 0. Errors go to onFailed: a server code passes through with its message, a network failure
 * becomes code 0 with a fixed message, and an empty body becomes -111. cantRequest and onEnd are
 * empty, so in those cases the caller's callback is not called at all.
 */
package com.syvotix.picturebook.pkg.apiimpl;

import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.picturebook.export.api.BigPakcageBookPicBean;
import com.syvotix.picturebook.export.api.BookPicBean;
import com.syvotix.picturebook.export.api.PicBookListBean;
import com.syvotix.standard.base.OnBaseCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddPicBookImplProxy {
    public void getPicBookList(int pageIndex, OnBaseCallBack<List<BookPicBean>> callBack) {
        HashMap<String, String> paraMap = new HashMap<>();
        paraMap.put("PageIndex", "" + pageIndex);
        // Page size is fixed at 21; the caller moves between pages only through PageIndex.
        paraMap.put("PageSize", "21");
        HttpUtil.postURLVest("GetAppPictureBookList", (HashMap) URLUtils.addSign(paraMap), new CallBackForRetrofitChild<BookPicBean>() {

            @Override
            protected void onElseCode(int type, String err) {

                callBack.onFailed(type, err);
            }

            @Override
            protected void onSuccesss(ArrayList<BookPicBean> data) {
                super.onSuccesss(data);
                callBack.onSuccess(0, data);

            }

            @Override
            public void onFailur(String... s) {
                callBack.onFailed(0, "网络异常");

            }

            @Override
            protected void onNullData() {
                callBack.onFailed(-111, "数据为空");
            }

            @Override
            public void cantRequest(int... ints) {

            }

            @Override
            public void onEnd() {

            }
        });
    }

    public void getPicBookListAndBanner(int pageIndex, OnBaseCallBack<PicBookListBean> callBack,int filter) {
        HashMap<String, String> paraMap = new HashMap<>();
        // Only filter goes into the request, and the reply parses to a single PicBookListBean.
        paraMap.put("filter", "" + filter);
        HttpUtil.postURLVest("GetPictureBookV30", (HashMap) URLUtils.addSign(paraMap), new CallBackForRetrofitChild<PicBookListBean>() {

            @Override
            protected void onElseCode(int type, String err) {

                callBack.onFailed(type, err);
            }

            @Override
            protected void onSucceed(PicBookListBean data) {
                super.onSucceed(data);
                callBack.onSuccess(0, data);

            }


            @Override
            public void onFailur(String... s) {
                callBack.onFailed(0, "网络异常");

            }

            @Override
            protected void onNullData() {
                callBack.onFailed(-111, "数据为空");
            }

            @Override
            public void cantRequest(int... ints) {

            }

            @Override
            public void onEnd() {

            }
        });
    }

    public void getPicBookpackageList(int pageIndex, OnBaseCallBack<List<BookPicBean>> callBack, int bookIds) {
        HashMap<String, String> paraMap = new HashMap<>();
        paraMap.put("Index", "" + pageIndex);
        // Asks for up to 120 books in one request.
        paraMap.put("Size", "120");
        // A GiftID of 0 leaves the key out of the request entirely.
        if (bookIds != 0){
            paraMap.put("GiftID", "" + bookIds);
        }
        HttpUtil.postURLVest("GetAppPBLPictureBookList", (HashMap) URLUtils.addSign(paraMap), new CallBackForRetrofitChild<BigPakcageBookPicBean>() {

            @Override
            protected void onElseCode(int type, String err) {

                callBack.onFailed(type, err);
            }

            @Override
            protected void onSucceed(BigPakcageBookPicBean data) {
                super.onSucceed(data);
                // Unwraps the package bean to its PictureBookList; a null bean still reports
                // success, with a null list, so callers must handle null.
                if (data != null) {
                    callBack.onSuccess(0,data.PictureBookList);
                } else {
                    callBack.onSuccess(0, null);
                }
            }


            @Override
            public void onFailur(String... s) {
                callBack.onFailed(0, "网络异常");

            }

            @Override
            protected void onNullData() {
                callBack.onFailed(-111, "数据为空");
            }

            @Override
            public void cantRequest(int... ints) {

            }

            @Override
            public void onEnd() {

            }
        });
    }
}
