/*
 * Loads the subject detail for the course page. On initialize it reads the course and subject ids
 * from the view, posts them signed to PrimarySchool_GetSubjectDetail, and passes a successful body
 * to the view's onSucceed. The ids stay in fields for the view's share actions.
 */
package com.syvotix.apps.mhome;

import com.syvotix.apps.base.mvp.BaseP;
import com.syvotix.apps.bean.GetSubjectDetailBean;
import com.syvotix.apps.utils.retrofit.HttpUtil;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;

import java.util.HashMap;

public class Home188Presenter extends BaseP<Home188Activity> {
    String courseId, subjectId;

    @Override
    protected void initialize() {
        // Without a view there are no ids to read, so no request is made.
        if (getView() == null) return;

        courseId = GetSubjectDetailUtil.getCourseId(getView());
        subjectId = GetSubjectDetailUtil.getSubjectId(getView());

        PrimarySchool_GetSubjectDetail(courseId, subjectId);
    }

    private void PrimarySchool_GetSubjectDetail(final String courseId, final String subjectId) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("CourseId", courseId);
        params.put("SubjectId", subjectId);
        // The params are signed before sending; the callback is given the field names ErrorCode,
        // Body and Msg for reading the response.
        HttpUtil.postURLPrimarySchool(
                "PrimarySchool_GetSubjectDetail",
                (HashMap) URLUtils.addSign(params),
                new CallBackForRetrofitChild<GetSubjectDetailBean.DataBean>("ErrorCode", "Body", "Msg") {
                    @Override
                    public void onSucceed(GetSubjectDetailBean.DataBean dataBean) {
                        // The response arrives after the request, when the view may already be
                        // gone; without this check onSucceed would be called on a missing view.
                        if (getView() == null) return;
                        getView().onSucceed(dataBean);
                    }

                    @Override
                    public void cantRequest(int... elseCode) {
                    }

                    /**
                     * 其他
                     * @param elseCode
                     * @param errorTip
                     */
                    @Override
                    public void onElseCode(int elseCode, String errorTip) {
                    }

                    /**
                     * 失败
                     * @param error_message
                     */
                    @Override
                    public void onFailur(String... error_message) {
                    }

                    /**
                     * 结束
                     */
                    @Override
                    public void onEnd() {
                    }
                });
    }

    @Override
    protected void destroy() {
    }
}
