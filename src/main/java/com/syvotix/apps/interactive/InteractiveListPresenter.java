/*
 * Fetches one page of interactive classrooms and hands the result to the attached list view. The
 * page size and index are sent as strings, signed by URLUtils.addSign and posted to
 * GetInteractiveClassroomList. The callback then reports a parsed page, a server message or a
 * transport failure to the view. It does nothing once the view has been detached.
 */
package com.syvotix.apps.interactive;

import com.syvotix.apps.base.mvp.BaseP;
import com.syvotix.apps.bean.GetInteractiveClassroomList;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.extralib.network.http.HttpUtil;

import java.util.HashMap;

/**
 * AI 课堂列表：按页取互动课
 */
public class InteractiveListPresenter extends BaseP<InteractiveListV> {

    public void requestInteractiveClassList(int pageSize, int pageIndex) {
        HashMap<String, String> map = new HashMap<>();
        map.put("PageSize", String.valueOf(pageSize));
        map.put("PageIndex", String.valueOf(pageIndex));
        HttpUtil.postURLInteractiveClassroom("GetInteractiveClassroomList", (HashMap) URLUtils.addSign(map),
                new CallBackForRetrofitChild<GetInteractiveClassroomList>() {
                    // The view may be gone by the time the answer arrives, so each callback that
                    // reaches it checks getView() first.
                    @Override
                    protected void onSucceed(GetInteractiveClassroomList data) {
                        super.onSucceed(data);
                        // A null body is dropped, and the view hears neither success nor failure.
                        if (getView() != null && data != null) getView().onInteractiveClassListSuccess(data);
                    }

                    @Override
                    protected void onElseCode(int code, String msg) {
                        super.onElseCode(code, msg);
                        // Any other response code passes the server's message to the view, after
                        // the base class has handled it.
                        if (getView() != null) getView().onInteractiveClassListFailure(msg);
                    }

                    @Override
                    public void onFailur(String... values) {
                        if (getView() != null) {
                            // Only the first failure string is kept, wrapped in an Exception; with
                            // no strings the message is empty.
                            getView().onInteractiveClassListError(new Exception(values.length > 0 ? values[0] : ""));
                        }
                    }

                    // Blocked requests and the end of the request are ignored, so the view gets no
                    // call in those cases.
                    @Override
                    public void cantRequest(int... codes) {
                    }

                    @Override
                    public void onEnd() {
                    }
                });
    }
}
