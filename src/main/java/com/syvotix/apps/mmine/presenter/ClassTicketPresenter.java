/*
 * Makes the three class-ticket requests of the ticket pages. The ticket list and the use request
 * report to the attached ClassTicketView and drop their answer when no view is attached. The
 * package lookup instead reports to a Listener given with each call, so its answer reaches the
 * caller whatever the view state. The list request echoes its type back so the view can tell which
 * tab the answer belongs to.
 */
package com.syvotix.apps.mmine.presenter;

import com.syvotix.apps.base.mvp.BaseP;
import com.syvotix.apps.mmine.bean.PrimarySchool_GetOrderGiftVoucherList;
import com.syvotix.apps.mmine.bean.PrimarySchool_GetUserPackageList;
import com.syvotix.apps.mmine.bean.PrimarySchool_UseOrderGiftVoucher;
import com.syvotix.apps.mmine.view.v.ClassTicketView;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.extralib.network.http.HttpUtil;

import java.util.HashMap;

/**
 * Class tickets: a page of them (all, used or expired), the packages one can go on, and using one.
 */
public class ClassTicketPresenter extends BaseP<ClassTicketView> {

    /**
     * Callback of getUserPackageListNew: onSucceed gets the course list, onFail a server error
     * code, onErr a failed request, and onEnd is passed through from the request callback's onEnd.
     */
    public interface Listener {
        void onSucceed(Object result);

        void onFail();

        void onErr();

        void onEnd();
    }

    /** A page of all the user's tickets. */
    public void getOrderGiftVoucherList(int pageIndex, int pageSize, boolean showLoading) {
        // Type 0 asks for every ticket.
        getOrderGiftVoucherList(pageIndex, pageSize, showLoading, 0);
    }

    /** A page of tickets of a type: 0 all, 1 used, 2 expired; the type comes back as the request code. */
    public void getOrderGiftVoucherList(int pageIndex, int pageSize, boolean showLoading, int type) {
        if (showLoading) showLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("PageIndex", String.valueOf(pageIndex));
        map.put("PageSize", String.valueOf(pageSize));
        // The type is sent as SearchType and handed back to the view with every outcome; for
        // example, a failed request for type 2 reaches onError(2).
        map.put("SearchType", String.valueOf(type));
        HttpUtil.postURLPrimarySchool("PrimarySchool_GetOrderGiftVoucherList", (HashMap) URLUtils.addSign(map),
                new CallBackForRetrofitChild<PrimarySchool_GetOrderGiftVoucherList.DataBean>() {
                    @Override
                    protected void onSucceed(PrimarySchool_GetOrderGiftVoucherList.DataBean data) {
                        if (getView() != null) getView().onSucceed(new PrimarySchool_GetOrderGiftVoucherList(data), type);
                    }

                    @Override
                    protected void onNullData() {
                        // An answer without a body is reported as success with an empty DataBean,
                        // whose getClasshourList gives an empty list, so the tab shows its empty
                        // state instead of an error.
                        if (getView() != null) getView().onSucceed(new PrimarySchool_GetOrderGiftVoucherList(new PrimarySchool_GetOrderGiftVoucherList.DataBean()), type);
                    }

                    @Override
                    protected void onElseCode(int code, String msg) {
                        if (getView() != null) getView().onFailed(type);
                    }

                    @Override
                    public void onFailur(String... msg) {
                        if (getView() != null) getView().onError(type);
                    }

                    @Override
                    public void onEnd() {
                        // Loading is hidden whenever a view is attached, also for requests made
                        // with showLoading false.
                        if (getView() != null) hideLoading();
                    }
                });
    }

    /** The user's packages of a course type; the listener gets their CourseList. */
    public void getUserPackageListNew(int courseType, Listener listener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("CourseType", String.valueOf(courseType));
        // The listener is called without checking for a view, so a caller must cope with answers
        // arriving after its page is gone.
        HttpUtil.postURLPrimarySchool("PrimarySchool_GetUserPackageList", (HashMap) URLUtils.addSign(map),
                new CallBackForRetrofitChild<PrimarySchool_GetUserPackageList.DataBean>() {
                    @Override
                    protected void onSucceed(PrimarySchool_GetUserPackageList.DataBean data) {
                        // The listener gets the bare CourseList, never null, which the caller
                        // casts back to a list of CourseListBean.
                        listener.onSucceed(data.getCourseList());
                    }

                    @Override
                    protected void onNullData() {
                        listener.onSucceed(new java.util.ArrayList<>());
                    }

                    @Override
                    protected void onElseCode(int code, String msg) {
                        listener.onFail();
                    }

                    @Override
                    public void onFailur(String... msg) {
                        listener.onErr();
                    }

                    @Override
                    public void onEnd() {
                        listener.onEnd();
                    }
                });
    }

    /** Puts ticket id on the package coid. */
    public void useOrderGiftVoucher(String id, String coid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("ID", id);
        map.put("Aes_COID", coid);
        // Success and an empty body both end in onUseSucceed; an empty body gives an answer whose
        // Coid is null and whose ClassHour is 0. Server error codes pass their message to
        // onUseFailed.
        HttpUtil.postURLPrimarySchool("PrimarySchool_UseOrderGiftVoucher", (HashMap) URLUtils.addSign(map),
                new CallBackForRetrofitChild<PrimarySchool_UseOrderGiftVoucher>() {
                    @Override
                    protected void onSucceed(PrimarySchool_UseOrderGiftVoucher data) {
                        if (getView() != null) getView().onUseSucceed(data);
                    }

                    @Override
                    protected void onNullData() {
                        if (getView() != null) getView().onUseSucceed(new PrimarySchool_UseOrderGiftVoucher());
                    }

                    @Override
                    protected void onElseCode(int code, String msg) {
                        if (getView() != null) getView().onUseFailed(msg);
                    }

                    @Override
                    public void onFailur(String... msg) {
                        if (getView() != null) getView().onUseError();
                    }
                });
    }
}
