/*
 * Builds request maps for the open-class and video-album screens and posts them through HttpUtil,
 * passing each response to a CallBackForRetrofitChild. Several methods first call the callback's
 * onBeforeRequest, put ids and paging values into a HashMap as decimal strings, pass the map
 * through URLUtils.addSign and post it to an endpoint name. Where an id is checked, an
 * out-of-range id calls cantRequest and nothing is sent. The unlock and play-count methods build
 * their own callbacks and report to an OnBaseCallBack. show2Unlock opens a confirmation dialog
 * whose positive button starts the unlock request.
 */
package com.syvotix.classtool.pkg.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.classtool.pkg.R;
import com.syvotix.classtool.pkg.base.IBaseView;
import com.syvotix.classtool.pkg.model.ItemPlatformShare;
import com.syvotix.classtool.pkg.widget.MintDialog;
import com.syvotix.extralib.interaction.rv.RecyclerViewHelper;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.extralib.utlis.analysis.umeng.Utils;
import com.syvotix.standard.base.OnBaseCallBack;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.syvotix.classtool.pkg.util.ClassToolConstant.GetUsershare;
import static com.syvotix.classtool.pkg.util.ClassToolConstant.PrimarySchool_Addplayback;
import static com.syvotix.classtool.pkg.util.ClassToolConstant.PrimarySchool_GetHotLableList;
import static com.syvotix.classtool.pkg.util.ClassToolConstant.PrimarySchool_GetIntoClassroom;
import static com.syvotix.classtool.pkg.util.ClassToolConstant.PrimarySchool_GetMyVideoClassList;
import static com.syvotix.classtool.pkg.util.ClassToolConstant.PrimarySchool_GetNewVideoClassList;
import static com.syvotix.classtool.pkg.util.ClassToolConstant.PrimarySchool_GetOpenClassInfoNew;

public class OpenDetailPresenter extends IOpenClassPresenter {

    RecyclerViewHelper mRecyclerViewHelperpop;
    RecyclerView listView;
    private AlertDialog mAlertdialog;
    private View popupview;
     AlertDialog.Builder builder;
    private final List<ItemPlatformShare> platforms = new ArrayList<>();

    /**
     * Receives showLoading and hideLoading from sendShared and from the unlock callback. It is
     * also cast to Context in show2Unlock's negative button, and a view that is not a Context only
     * skips that statistics call, because the cast sits inside the try.
     */
    IBaseView mView;
    public OpenDetailPresenter(IBaseView view) {
        mView = view;
    }

    /**
     * 获取公开课程类别标签
     *
     * @param callBack
     */
    public void getCategory(CallBackForRetrofitChild callBack) {
        // The hot-label request sends no parameters of its own, only the result of addSign on an
        // empty map, and this method does not call the callback's onBeforeRequest.
        HashMap<String, String> params = (HashMap<String, String>) URLUtils.addSign(new HashMap());
        HttpUtil.postURLPrimarySchool(PrimarySchool_GetHotLableList, params, callBack);
    }

    /**
     * 获取课程/视频专辑
     */
    public void getOpenCsFormer(CallBackForRetrofitChild callBack, int pagesize, int pageIndex, int label, int type){
        // Loading starts before anything is checked. PageIndex and PageSize are sent as given, so
        // 0 or negative values go out unchanged.
        callBack.onBeforeRequest();
        HashMap<String, String> params =new HashMap<>();
        params.put("PageIndex", pageIndex +"");
        params.put("PageSize", pagesize + "");
        // Zero means no filter: label 0 is sent as an empty Lable value rather than "0", while
        // label 5 is sent as "5". AlbumType below follows the same rule.
        if (label == 0) {
            params.put("Lable", "");
        }else{
            params.put("Lable", label + "");

        }
        if (type == 0) {
            params.put("AlbumType", "");
        }else{

            params.put("AlbumType", type + "");
        }
        HttpUtil.postURLPrimarySchool(PrimarySchool_GetNewVideoClassList, (HashMap<String, String>) URLUtils.addSign(params), callBack);
    }
    /**
     * 获取我已解锁的课程/视频专辑
     */
    public void getMyUnlockOpenCsFormer(CallBackForRetrofitChild callBack){
        callBack.onBeforeRequest();
        HashMap<String, String> params =new HashMap<>();
            // The map holds no keys before signing, so no user or paging value is sent by this
            // method.
            HttpUtil.postURLPrimarySchool(PrimarySchool_GetMyVideoClassList, (HashMap<String, String>) URLUtils.addSign(params), callBack);
    }
    @Override
    public void getData(boolean onCreateView) {

    }

    @Override
    public void getMoreData() {

    }

    /**
     * 获取公开课详情
     *
     * @param openclassid
     */
    public void getOpenCDetail(int openclassid, CallBackForRetrofitChild callBack) {
        // Ids below 1 call cantRequest and return before onBeforeRequest, so no loading starts and
        // nothing is posted.
        if (openclassid < 1) {
            callBack.cantRequest();
            return;
        }
        callBack.onBeforeRequest();
        HashMap<String, String> params = new HashMap();
        // DisplaySource is always "3" here, the same value enterClassroom sends.
        params.put("DisplaySource", "3");
        params.put("OpenClassid", openclassid + "");
        // This request goes through postURLIPiesapi, unlike the others in this class, and its
        // endpoint is a path starting with api/.
        HttpUtil.postURLIPiesapi(PrimarySchool_GetOpenClassInfoNew, (HashMap<String, String>) URLUtils.addSign(params),
                callBack);
    }
    /**
     * 获取公开课详情
     * */
    @Deprecated
    public void getOpenCDetailFomer(int openclassid, CallBackForRetrofitChild callBack) {

    }

    /**
     * 获取分享url及描述
     */
    public void sendShared(int courseid, CallBackForRetrofitChild callBack) {
        // Loading is shown directly on mView rather than through the callback, and nothing in this
        // method hides it, so the callback side must end it. An exception while building or
        // posting is only printed, and the callback is not notified.
        try {
            mView.showLoading();
            HashMap<String, String> params = new HashMap();
            params.put("OpenClassid", courseid + "");
            HttpUtil.postURLPrimarySchool(GetUsershare, (HashMap<String, String>) URLUtils.addSign(params), callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * *进入教室
     */
    @Override
    public void enterClassroom(int classId, CallBackForRetrofitChild callBack) {
        // Only 0 is rejected; negative ids are posted as they are.
        if (classId == 0) {
            callBack.cantRequest();
            return;
        }
        callBack.onBeforeRequest();
        HashMap<String, String> map = new HashMap<>();
        map.put("DisplaySource", "3");
        map.put("OpenClassid", classId + "");
        HttpUtil.postURLPrimarySchool(PrimarySchool_GetIntoClassroom, (HashMap<String, String>) URLUtils.addSign(map),
                callBack);

    }

    /**
     * 课程/视频专辑 A豆解锁课程/视频专辑,(和是否能进教室无关)   新接口PrimarySchool_UnlockVideoClass
     */
    public void payAbean2unlock2(final OnBaseCallBack<String> callback, final int vcid, final int vcdId) {
        // A local callback that turns the server reply into OnBaseCallBack calls and drives
        // mView's loading indicator through onBeforeRequest and onEnd.
        CallBackForRetrofitChild callBack=new CallBackForRetrofitChild() {
            @Override
            public void onBeforeRequest() {
                mView.showLoading();
            }

            @Override
            protected void onSucceed(Object o) {

            }

            @Override
            protected void onSuccesss(ArrayList result) {

            }

            @Override
            protected void onNullData() {
                // Success is reported with vcdId and an empty string, and the server message from
                // getMsg is shown as a toast.
                callback.onSuccess(vcdId, "");
                ToastUtils.showLong(getMsg());
            }

            @Override
            protected void onSucceedString(String result) {
                // A string body is treated like an empty one: after the parent handling it falls
                // through to onNullData, so its content is never passed to the caller.
                super.onSucceedString(result);
                onNullData();
            }

            @Override
            protected void onElseCode(int errcode, String msg) {
                // Error code 15 becomes onFailed(0, "") with no message shown. Every other code
                // goes to the parent handling.
                if (errcode == 15)
                    callback.onFailed(0, "");
                else
                    super.onElseCode(errcode, msg);
            }

            @Override
            public void onEnd() {
                mView.hideLoading();
            }

            @Override
            public void cantRequest(int... varArgs) {

            }
        };
        // An invalid id ends without any sign, because this callback's cantRequest is empty: no
        // loading is shown and the caller's callback is not called.
        if (vcid < 1 || vcdId < 1) {
            callBack.cantRequest();
            return;
        }
        callBack.onBeforeRequest();
        HashMap<String, String> params = new HashMap<>();
        params.put("VCDID", vcdId + "");
        params.put("VCID", vcid + "");
        HttpUtil.postURLPrimarySchool("PrimarySchool_UnlockVideoClass", (HashMap<String, String>) URLUtils.addSign(params), callBack);
    }

    /*解锁课程弹框*/
    public void show2Unlock(final FragmentActivity context, final OnBaseCallBack callback, final int vcid, final int vcdId, final int aBeanCount) {
        // The message is three spans, and the middle one, the A-bean count, is coloured with
        // R.color.FFFC6269. For example, aBeanCount 20 makes that span start with "20A".
        MintDialog.build(2)
                .setMessage(new SpanUtils()
                        .append("\u8981\u89e3\u9501\u6b64\u8282\u8bfe\u7a0b\u9700\u652f\u4ed8")
                        .append(aBeanCount + "A\u8c46").setForegroundColor(context.getResources().getColor(R.color.FFFC6269))
                        .append("\uff0c\n\u662f\u5426\u786e\u5b9a\u652f\u4ed8\uff1f")
                        .create())
                .setPositive("\u7acb\u5373\u652f\u4ed8", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The unlock request is posted before the statistics call, so an exception
                        // in the statistics helper, which the catch below absorbs, cannot stop the
                        // payment.
                        payAbean2unlock2(callback, vcid, vcdId);
                        try{
                            // The same event name is recorded with value "4" for this button and
                            // "3" for the negative one.
                            Utils.burialStatistics(context, UserUtils.isVip(), "Opeen_calss_More_Course_Details", "4");
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                })
                .setNegative("\u518d\u8003\u8651\u4e0b", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try{
                            Utils.burialStatistics((Context) mView, UserUtils.isVip(), "Opeen_calss_More_Course_Details", "3");
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                }).show(context.getSupportFragmentManager(), "A\u8c46\u8d60\u9001");
    }

    /**
     * 分享统计
     * @param type 平台
     * @param title 分享标题
     * */
    private void analysisShareTo(String type, String title){
        // Maps the platform keys QQ, SinaWeibo, WechatMoments, Wechat and QZone to the labels
        // reported as share_to. QQ becomes lower-case "qq", and any other type, including null, is
        // sent unchanged.
        if (TextUtils.equals(type, "QQ")) {
            type = "qq";
        } else if (TextUtils.equals(type, "SinaWeibo")) {
            type = "\u65b0\u6d6a\u5fae\u535a";
        } else if (TextUtils.equals(type, "WechatMoments")) {
            type = "\u670b\u53cb\u5708";
        } else if (TextUtils.equals(type, "Wechat")) {
            type = "\u5fae\u4fe1";
        } else if (TextUtils.equals(type, "QZone")) {
            type = "qq\u7a7a\u95f4";
        }
        Map<String, Object> attributes = new HashMap<>();
        // Only share_to and share_content vary per call; the other three attributes are fixed for
        // this screen.
        attributes.put("share_position", "\u53f3\u4e0a\u89d2");
        attributes.put("share_to", type);
        attributes.put("function_part", "\u516c\u5f00\u8bfe\u5f55\u64ad\u8be6\u60c5\u9875");
        attributes.put("share_content", title);
        attributes.put("share_type", "\u5f80\u65e5\u516c\u5f00\u8bfe");
        AnalysisUtils.getInstance().addAnalysisEvent(null, "click_shard", attributes);
    }

    /**
     * Reports one playback of vcdid with no loading and no id check, so vcdid 0 is still posted.
     */
    public void increasePlaycount2(final int vcdid, final OnBaseCallBack<String> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("VCDID", vcdid + "");
        HttpUtil.postURLPrimarySchool(PrimarySchool_Addplayback, (HashMap<String, String>) URLUtils.addSign(params), new CallBackForRetrofitChild() {
            @Override
            public void cantRequest(int... varArgs) {

            }

            // Error codes are ignored here, so the caller's onFailed is never called from this
            // callback and it hears nothing on failure.
            @Override
            protected void onElseCode(int errcode, String msg) {
            }

            @Override
            protected void onSucceedString(String result) {
                super.onSucceedString(result);
                // Both a string body and an empty body report success with vcdid and a null
                // string.
                callback.onSuccess(vcdid, null);
            }

            @Override
            protected void onNullData() {
                super.onNullData();
                callback.onSuccess(vcdid, null);
            }

            @Override
            public void onEnd() {
            }
        });
    }
}
