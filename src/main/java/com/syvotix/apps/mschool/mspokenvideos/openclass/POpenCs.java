/*
 * Presenter that sends signed POST requests for open classes: paged lists, class details,
 * classroom entry, replay details, paid unlocking and replay play counts. It also shows two
 * dialogs: a confirm dialog for paying with A豆, and a bottom share sheet that reports a completed
 * share back to the server. Most request methods follow one order: reject a bad id through
 * cantRequest, call onBeforeRequest, build a string map, sign it with URLUtils.addSign, then post
 * it with the callback. The platform list and the share-dialog fields are instance state that
 * every toShare2Unlock call reuses or overwrites.
 */
package com.syvotix.apps.mschool.mspokenvideos.openclass;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.apps.base.mvp.BaseP;
import com.syvotix.apps.bean.ItemPlatformShare;
import com.syvotix.apps.utils.retrofit.HttpUtil;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.classtool.export.BACK;
import com.syvotix.extralib.Constants;
import com.syvotix.extralib.deprecated.util.MyLogUtil;
import com.syvotix.extralib.interaction.rv.BaseAdapter;
import com.syvotix.extralib.interaction.rv.RecyclerViewHelper;
import com.syvotix.extralib.interaction.rv.ViewHolder;
import com.syvotix.extralib.interaction.widget.MintDialog;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.social.export.share.ApiShare;
import com.syvotix.social.export.share.PlatformActionListenerProxy;
import com.syvotix.standard.base.OnBaseCallBack;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lions.pkg.R;

public class POpenCs extends BaseP {
    /**
     * Holds the share targets shown in the share sheet. It is filled only while
     * mRecyclerViewHelperpop is still null, so after the first toShare2Unlock call every later
     * adapter reads the same four entries.
     */
    private final List<ItemPlatformShare> platforms = new ArrayList<>();

    /*获取公开课列表*/
    public void getOpenCsFormer(CallBackForRetrofitChild call, int pageSize, int pageIndex){
        // There is no guard here, so pageIndex and pageSize are sent exactly as given, including
        // zero or negative values. onBeforeRequest runs before posting so the callback can enter
        // its loading state.
        call.onBeforeRequest();
        HashMap<String, String> map = new HashMap<>();
        // The numbers are sent as strings because the request map holds string pairs; for example,
        // pageIndex 2 becomes "2".
        map.put("pageIndex",pageIndex + "");
        map.put("pageSize", pageSize+"");
        // The map is signed before posting, and the signed result is cast to a raw HashMap for
        // postURLPrimarySchool.
        HttpUtil.postURLPrimarySchool("PrimarySchool_GetVideoClassList",(HashMap) URLUtils.addSign(map),call);
    }

    /*获取我的公开课列表*/
    public void getMyUnlockOpenCsFormer(CallBackForRetrofitChild call, int pageSize, int pageIndex){
        call.onBeforeRequest();
        HashMap<String, String> map = new HashMap<>();
        map.put("pageIndex",pageIndex + "");
        map.put("pageSize", pageSize+"");
        // Takes the same paging parameters as getOpenCsFormer but queries the user's own class
        // list.
        HttpUtil.postURLPrimarySchool("PrimarySchool_GetMyVideoClassList",(HashMap) URLUtils.addSign(map),call);
    }
    /*旧版公开课详情，已废弃*/
    @Deprecated
    public void getOpenCDetailFomer(int vcid, CallBackForRetrofitChild call){
    }

    /*公开课详情*/
    public void getOpenCDetail(int openClassId, CallBackForRetrofitChild call){
        // Ids below 1 never reach the network: cantRequest is called and onBeforeRequest is
        // skipped, so the callback never enters its loading state.
        if (openClassId<1){
            call.cantRequest();
            return;
        }
        call.onBeforeRequest();
        HashMap<String, String> map = new HashMap<>();
        // DisplaySource is always 3, the same value enterClassroom sends. The id key is spelled
        // "openClassid" here and "OpenClassid" in the other calls, so keep each spelling exactly
        // as it is.
        map.put("DisplaySource",""+ 3);
        map.put("openClassid",openClassId+"");
        HttpUtil.postURLPrimarySchool("PrimarySchool_GetOpenClassInfo",(HashMap) URLUtils.addSign(map),call);
    }

    /*公开课返回分享状态*/
    public void sendShared(int openClassId, CallBackForRetrofitChild call) {
        // Has no id guard and does not call onBeforeRequest; it shows loading through the view
        // itself. Any exception thrown while setting up the request is printed rather than thrown
        // back into the share-completion callback.
        try {
            getView().showLoading();
            HashMap<String, String> map = new HashMap<>();
            map.put("OpenClassid", openClassId + "");
            HttpUtil.postURLPrimarySchool("GetUsershare", (HashMap) URLUtils.addSign(map), call);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }


    /*公开课进入教室*/
    public void enterClassroom(int openClassId, CallBackForRetrofitChild call){
        // Only an id of exactly 0 is rejected here. Negative ids are still posted, unlike the
        // below-1 checks in the other methods.
        if (openClassId==0){
            call.cantRequest();
            return;
        }
        call.onBeforeRequest();
        HashMap<String, String> map = new HashMap<>();
        map.put("DisplaySource",""+ 3);
        map.put("OpenClassid",openClassId+"");
        HttpUtil.postURLPrimarySchool("PrimarySchool_GetIntoClassroom",(HashMap) URLUtils.addSign(map),call);
    }

    /*获取课节回放详情*/
    public void getOpenCRecordingDetail(int vcid,CallBackForRetrofitChild call){
        // Rejects replay ids below 1 before onBeforeRequest, the same way getOpenCDetail does.
        if (vcid<1){
            call.cantRequest();
            return;
        }
        call.onBeforeRequest();
        HashMap<String, String> map = new HashMap<>();
        map.put("VCID", vcid+"");
        map.put("VCID",vcid+"");
        HttpUtil.postURLPrimarySchool("PrimarySchool_GetMyVideoClassDetail",(HashMap) URLUtils.addSign(map),call);

    }



    /*A豆解锁模块*/
    public void payAbean2unlock2(final OnBaseCallBack<String> callback, int vcid, int vcdId){
        // The callback is built before the id check so that cantRequest can be called on it. Its
        // cantRequest is empty, so invalid ids give the user no feedback at all.
        CallBackForRetrofitChild call=new CallBackForRetrofitChild() {

            @Override public void onBeforeRequest() {
                // Loading is shown on this presenter and is hidden again in onEnd.
                POpenCs.this.showLoading();
            }

            @Override public void cantRequest(int... type) { }

            @Override protected void onNullData() {
                // An empty-data reply counts as a successful unlock: the caller gets vcdId and an
                // empty string, then the server message from getMsg() is toasted.
                callback.onSuccess(vcdId, "");
                ToastUtils.showLong(getMsg());
            }

            @Override protected void onSucceed(Object unlockBean) { }

            @Override protected void onSucceedString(String body) {
                super.onSucceedString(body);
                // After the base handling, a string body takes the same path as empty data, so
                // both kinds of success reply reach the caller in the same way.
                onNullData();
            }

            @Override protected void onElseCode(int stateCode, String msg) {
                // State code 15 goes to the caller as onFailed(0, ""). Every other code keeps the
                // base handling.
                if (stateCode==15){
                    callback.onFailed(0,"");
                }else {
                    super.onElseCode(stateCode, msg);
                }
            }

            @Override protected void onSuccesss(ArrayList list) { }

            @Override public void onEnd() {
                POpenCs.this.hideLoading();
            }
        };
        // Both ids must be at least 1. For example, vcid 5 with vcdId 0 sends nothing.
        if (vcid<1|| vcdId<1){
            call.cantRequest();
            return;
        }
        call.onBeforeRequest();
        HashMap<String, String> map = new HashMap<>();
        map.put("VCDID", vcdId+"");
        map.put("VCID", vcid+"");
        HttpUtil.postURLPrimarySchool("PrimarySchool_UnlockVideoClass",(HashMap) URLUtils.addSign(map),call);
    }

    /*进入A豆解锁流程*/
    public void show2Unlock(final FragmentActivity activity, final OnBaseCallBack callback
            , final int vcid, final int vcdId, int ABean){
        // Builds the message so that only the price is colored. For example, ABean 30 gives
        // "要解锁此节课程需支付30A豆，\n是否确定支付？" with "30A豆" shown in FFFC6269.
        SpanUtils spanUtils = new SpanUtils();
        final MintDialog build = MintDialog.build(2)
                .setMessage(spanUtils.append("要解锁此节课程需支付")
                        .append("" + ABean + "A豆").setForegroundColor(activity.getResources().getColor(R.color.FFFC6269))
                        .append("，\n是否确定支付？").create())
                .setPositive("立即支付", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The unlock request is sent before the statistics call. Because any
                        // statistics exception is caught and printed, click tracking still runs
                        // afterwards.
                        payAbean2unlock2(callback, vcid, vcdId);
                        try {
                            // The positive button records label "4" and the negative button
                            // records "3" under the same event name.
                            burialStatistics(activity, "Opeen_calss_More_Course_Details", "4");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                })
                .setNegative("再考虑下", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Unlike the positive button, this takes its context by casting mView.
                            // Any exception from this call is caught and printed.
                            burialStatistics((Context) mView, "Opeen_calss_More_Course_Details", "3");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
        // The dialog is attached through the activity's support fragment manager under the tag
        // "A豆赠送".
        build.show(activity.getSupportFragmentManager(), "A豆赠送");
    }
    /**
     * These fields describe the most recent share sheet. Each toShare2Unlock call replaces them
     * with a new view, builder, list, helper and dialog.
     */
    private View popupview;
    AlertDialog.Builder builder;
    private AlertDialog mAlertdialog;
    RecyclerViewHelper mRecyclerViewHelperpop;
    RecyclerView listView;
    public void toShare2Unlock(final Activity activity, final String url, String imgUrl,final int clid) {
        // A new layout is inflated on every call, with no parent view.
        popupview = LayoutInflater.from(activity).inflate(R.layout.pop_toshareunlockopencs3, null);
        builder = new AlertDialog.Builder(activity, R.style.ActionSheetDialogStyle);
        //设置Dialog的view
        builder.setView(popupview);

        listView = popupview.findViewById(R.id.recyclerView);
        // Because the helper is assigned right after this check, the list is filled only once.
        // Later calls reuse the entries instead of adding duplicates.
        if (mRecyclerViewHelperpop == null) {
            platforms.clear();
            platforms.add(new ItemPlatformShare("wx", R.drawable.sharewx, "微信"));
            platforms.add(new ItemPlatformShare("pyq", R.drawable.sharepyq, "朋友圈"));
            platforms.add(new ItemPlatformShare("qq", R.drawable.shareqq, "QQ"));
            platforms.add(new ItemPlatformShare("qzone", R.drawable.share_qzone, "QQ空间"));
        }
        // A new adapter and helper are created on every call, both bound to the shared platforms
        // list.
        mRecyclerViewHelperpop = new RecyclerViewHelper(listView, new BaseAdapter<ItemPlatformShare>(R.layout.item_img, platforms, activity, new ViewHolder.OnItemClickListener<ItemPlatformShare>() {
            @Override
            public void onItemClick(View v, final ItemPlatformShare itemPlatformShare) {

                // mAlertdialog is read when the item is clicked, so this dismisses the dialog created
                // by the latest toShare2Unlock call.
                mAlertdialog.dismiss();
                String title = null;
                String content = null;
                // An unknown platform name leaves title and content null and typeShared at 1. The
                // "xlwb" case gives 5, but the list built above never contains that name.
                int typeShared = 1;
                switch (itemPlatformShare.name) {
                    case "wx":
                        title = activity.getString(R.string.share_wx_title);
                        content = activity.getString(R.string.share_wx_content);
                        typeShared = 1;
                        break;
                    case "pyq":
                        title = activity.getString(R.string.share_pyq_title);
                        content = activity.getString(R.string.share_pyq_content);
                        typeShared = 2;
                        break;
                    case "qq":
                        title = activity.getString(R.string.share_qq_title);
                        content = activity.getString(R.string.share_qq_content);
                        typeShared = 3;
                        break;
                    case "qzone":
                        title = activity.getString(R.string.share_qzone_title);
                        content = activity.getString(R.string.share_qzone_content);
                        typeShared = 4;
                        break;
                    case "xlwb":
                        title = activity.getString(R.string.share_xlwb_title);
                        content = activity.getString(R.string.share_xlwb_content);
                        typeShared = 5;
                        break;
                    default:
                        break;
                }
                // The url must already have a query string, because the extra parameters are
                // appended with "&". For example, url "…?id=7" with "qq" selected becomes
                // "…?id=7&sourceType=0&shareId=3&userSource=" followed by the channel.
                final String url1 = url+"&sourceType=0"+"&shareId="+typeShared+"&userSource="+Constants.getChannel();

                // Passes the chosen platform's name as the last argument, so the share goes
                // straight to that platform with a fixed image link.
                ApiUtils.getApi(ApiShare.class)
                        .showShareOr(activity, title, content, "http://ies.example/Ips/primarySchool/img/primarySchool_CourseShare_198.png"
                                , url1, new PlatformActionListenerProxy() {

                                    @Override
                                    public void onComplete(String platform, int action, HashMap<String, Object> headResultModel) {
                                        // The share is reported to the server only on completion,
                                        // keyed by clid. Errors and cancels send nothing.
                                        sendShared(clid, new CallBackForRetrofitChild<BACK>(0) {
                                            @Override
                                            public void onFailur(String... msgs) {
                                                // A failed report shows a generic network-error
                                                // toast.
                                                ToastUtils.showLong(R.string.neterrplz);
                                            }

                                            @Override
                                            public void cantRequest(int... types) {
                                            }

                                            @Override
                                            public void onSucceed(BACK back) {
                                                // A toast appears only when data is -1. If showing
                                                // back.msg throws, a fixed message saying a lesson
                                                // can be shared successfully only once is shown
                                                // instead.
                                                if (back.data==-1)
                                                try {
                                                    ToastUtils.showLong(back.msg);
                                                }catch (Exception ex){
                                                    ToastUtils.showLong("分享失效，因为同一节课只要分享成功一次~");
                                                }
                                            }

                                            @Override
                                            public void onNullData() {
                                            }

                                            @Override
                                            public void onEnd() {
                                                // Hides the loading that sendShared showed. It is
                                                // wrapped in try so a failure here cannot escape the
                                                // callback.
                                                try {
                                                    POpenCs.this.hideLoading();
                                                }catch (Exception e){
                                                    e.printStackTrace();
                                                }
                                            }

                                        });
                                        MyLogUtil.e("分享","成功");
                                        // Analytics are recorded on both completion and cancel,
                                        // but not on error.
                                        analysisShareTo(platform);
                                    }

                                    @Override
                                    public void onError(String platformName, int action, Throwable throwable) {
                                        MyLogUtil.e("分享","失败");
                                    }

                                    @Override
                                    public void onCancel(String platformName, int action) {
                                        MyLogUtil.e("分享","取消");
                                        analysisShareTo(platformName);
                                    }
                                    // Builds the click event with fixed labels plus the platform
                                    // name and the final share url; the event is sent with a null
                                    // first argument.
                                    private void analysisShareTo(String platformName) {
                                        Map<String, Object> map = new HashMap<>();
                                        map.put("share_position", "右上角");
                                        map.put("share_to", platformName);
                                        map.put("function_part", "公开课录播详情页");
                                        map.put("share_content", url1);
                                        map.put("share_type", "往日公开课");
                                        AnalysisUtils.getInstance().addAnalysisEvent(null,"click_shard", map);

                                    }
                                }
                                , itemPlatformShare.name);

            }
        }) {
            @Override
            protected void convert(ViewHolder viewHolder, ItemPlatformShare item, int position) {
                ImageView img = (ImageView) viewHolder.getView(R.id.img);

                TextView tv = (TextView) viewHolder.getView(R.id.tv);
                tv.setText(item.channelName);
                // Each cell shows the platform's channel name and icon.
                img.setImageResource(item.resDrawable);
            }
        });
        // The share targets are laid out in a single horizontal row.
        mRecyclerViewHelperpop.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL,false));
        // The dialog is created only after the builder's view and the list are set up, and it is
        // stored so the item clicks can dismiss it.
        mAlertdialog = builder.create();
        mAlertdialog.setCanceledOnTouchOutside(true); // 点击Dialog外部可取消
        Window window = mAlertdialog.getWindow();
        if (null != window) {
            // Pins the dialog to the bottom of the screen so it appears as an action sheet.
            window.setGravity(Gravity.BOTTOM);
        }
        // Any exception from show is logged instead of thrown.
        try {
            mAlertdialog.show();
        }catch (Exception e){
            MyLogUtil.e(e);
        }

    }

    /*增加公开课回放播放次数*/
    public void increasePlaycount2(final int vcdid,final OnBaseCallBack<String> callback){
        // Has no id guard and no onBeforeRequest call, and onEnd is empty, so no loading is ever
        // shown for this request.
        HashMap<String, String> map = new HashMap<>();
        map.put("VCDID", vcdid+"");
        HttpUtil.postURLPrimarySchool("PrimarySchool_Addplayback", (HashMap) URLUtils.addSign(map),
                new CallBackForRetrofitChild() {
            @Override public void cantRequest(int... types) { }

            @Override protected void onNullData() {
                super.onNullData();
                // Empty data and a string body (below) both report success with vcdid and null.
                // onElseCode is empty, so other state codes never reach the caller.
                callback.onSuccess(vcdid,null);
            }

            @Override public void onEnd() { }

            @Override
            protected void onSucceedString(String body) {
                super.onSucceedString(body);
                callback.onSuccess(vcdid,null);
            }

            @Override protected void onElseCode(int stateCode, String msg) {
            }
        });
    }

    /**
     * Empty lifecycle hook; the presenter does not set anything up at initialization.
     */
    @Override
    protected void initialize() {

    }

    /**
     * Empty hook; the dialog fields and platform list are not released when the presenter is
     * destroyed.
     */
    @Override
    protected void destroy() {

    }
}
