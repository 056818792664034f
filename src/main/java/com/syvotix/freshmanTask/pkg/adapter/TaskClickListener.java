/*
 * Handles taps on a row's action button using the task entry at the captured position. For a to-do
 * task it sends the task-receive request with the task id and a follow-up action that opens the
 * screen, popup, web page or toast for that task type, and it logs a "go complete" click. For a
 * task whose reward awaits claiming, it passes the shared fast-click check and then requests the
 * reward with a RewardCallback that refreshes and animates the row. Every tap is then reported to
 * the auto-track helper, whatever branch ran.
 */
package com.syvotix.freshmanTask.pkg.adapter;

import android.app.Activity;
import android.view.View;

import com.syvotix.appentrance.export.account.ApiEdituserInfo;
import com.syvotix.appentrance.export.mainpage.ApiEnterWebActivity;
import com.syvotix.classtool.export.classtool.ApiOpenC;
import com.syvotix.common.util.ToastUtil;
import com.syvotix.freshmanTask.pkg.HttpHelper;
import com.syvotix.freshmanTask.pkg.view.popwindow.FollowPublicNumberPop;
import com.syvotix.freshmanTask.pkg.view.popwindow.SpokenPop;
import com.syvotix.interactionclass.export.ApiInteractionTemp;
import com.syvotix.picturebook.export.api.ApiPicBook;
import com.syvotix.spoken.export.ApiDub;
import com.syvotix.vipbookclass.export.api.ApiVipbookclassNavigation;
import com.syvotix.web.export.ApiWeb;
import com.blankj.utilcode.util.ApiUtils;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * holder and owner are package-visible so RewardCallback and TryClassCallback can reach the tip
 * view and the context.
 */
class TaskClickListener implements View.OnClickListener {
    private final int position;
    final FineTaskAdapter.FineTaskViewHolder holder;
    final FineTaskAdapter owner ;

    TaskClickListener( FineTaskAdapter owner, int position, FineTaskAdapter.FineTaskViewHolder holder) {
        this.owner = owner;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Flag 1 means the task is still to be done. Task types are split over two if-else chains
        // with distinct values, so at most one branch runs per tap, and a type in neither chain
        // sends no request.
        if (owner.boutiquetasklistBeans.get(position).flag == 1) {

            if (owner.boutiquetasklistBeans.get(position).tasktype == 1){
                HttpHelper.getTaskReceive(owner.boutiquetasklistBeans.get(position).id, () -> {
                    // The cast needs an Activity context. The number passed to each navigation
                    // call equals the task type.
                    ApiUtils.getApi(ApiEdituserInfo.class).toEditUserInfoActivity((Activity) owner.context, 1);
                });
                owner.onPointData(owner.boutiquetasklistBeans.get(position).taskname,"去完成");
            }else if (owner.boutiquetasklistBeans.get(position).tasktype == 3) {

                HttpHelper.getTaskReceive(owner.boutiquetasklistBeans.get(position).id, () -> {
                    // Types 3 and 4 show the same popup with the task id and only differ in the
                    // prompt text.
                    new XPopup.Builder(owner.context).asCustom(new FollowPublicNumberPop(owner.context).setTaskId(owner.boutiquetasklistBeans.get(position).id).setContentText("关注公众号")).show();
                });
                owner.onPointData(owner.boutiquetasklistBeans.get(position).taskname,"去完成");
            }else if (owner.boutiquetasklistBeans.get(position).tasktype == 4) {

                HttpHelper.getTaskReceive(owner.boutiquetasklistBeans.get(position).id, () -> {
                    new XPopup.Builder(owner.context).asCustom(new FollowPublicNumberPop(owner.context).setTaskId(owner.boutiquetasklistBeans.get(position).id).setContentText("请添加您的学习顾问")).show();
                });
                owner.onPointData(owner.boutiquetasklistBeans.get(position).taskname,"去完成");
            }
            else if (owner.boutiquetasklistBeans.get(position).tasktype == 8){

                HttpHelper.getTaskReceive(owner.boutiquetasklistBeans.get(position).id, () -> {
                    ApiUtils.getApi(ApiVipbookclassNavigation.class).toOrderClassActivity((Activity) owner.context, 8);
                });
                owner.onPointData(owner.boutiquetasklistBeans.get(position).taskname,"去完成");
            }else if (owner.boutiquetasklistBeans.get(position).tasktype == 9) {

                HttpHelper.getTaskReceive(owner.boutiquetasklistBeans.get(position).id, () -> {
                    new XPopup.Builder(owner.context).asCustom(new SpokenPop(owner.context).setTaskId(owner.boutiquetasklistBeans.get(position).id)).show();
                });
                owner.onPointData(owner.boutiquetasklistBeans.get(position).taskname,"去完成");
            }else if (owner.boutiquetasklistBeans.get(position).tasktype == 10) {

                HttpHelper.getTaskReceive(owner.boutiquetasklistBeans.get(position).id, () -> {
                    // The follow-up opens a fixed web page with tracking query parameters.
                    ApiUtils.getApi(ApiEnterWebActivity.class).startWebPage (
                            owner.context,
                            "https://more.learnhub.example/?source=app&channel_source=7&utm_source=007&utm_medium=fx_xstj&Platfrom_type=android&UserNoOut=1");
                });
                // Sent right away, independent of the task-receive follow-up.
                HttpHelper.getAddAppNewbieTaskShare();
                owner.onPointData(owner.boutiquetasklistBeans.get(position).taskname,"去完成");
            }
            else if (owner.boutiquetasklistBeans.get(position).tasktype == 12) {

                HttpHelper.getTaskReceive(owner.boutiquetasklistBeans.get(position).id, () -> {
                    // The follow-up sends a second request, whose TryClassCallback chooses between
                    // opening the booking screen and showing a toast.
                    HttpHelper.getTryClassTaskFront(new TryClassCallback(TaskClickListener.this));
                });
                owner.onPointData(owner.boutiquetasklistBeans.get(position).taskname,"去完成");
            }else if (owner.boutiquetasklistBeans.get(position).tasktype == 13) {

                HttpHelper.getTaskReceive(owner.boutiquetasklistBeans.get(position).id, () -> {
                    // Shows a toast telling the user to contact their course adviser to buy a
                    // package.
                    ToastUtil.showToast("请联系您的课程顾问购买套餐");
                });
                owner.onPointData(owner.boutiquetasklistBeans.get(position).taskname,"去完成");
            }

            // Second chain, separate from the one above; no type appears in both.
            if (owner.boutiquetasklistBeans.get(position).tasktype == 2) {

                HttpHelper.getTaskReceive(owner.boutiquetasklistBeans.get(position).id, () -> {
                    ApiUtils.getApi(ApiInteractionTemp.class).toInteractionclassActivity((Activity) owner.context, 2);
                });
                owner.onPointData(owner.boutiquetasklistBeans.get(position).taskname,"去完成");
            } else if (owner.boutiquetasklistBeans.get(position).tasktype == 5) {

                HttpHelper.getTaskReceive(owner.boutiquetasklistBeans.get(position).id, () -> {
                    ApiUtils.getApi(ApiOpenC.class).toOpenClassActivity((Activity) owner.context, 5);
                });
                owner.onPointData(owner.boutiquetasklistBeans.get(position).taskname,"去完成");
            } else if (owner.boutiquetasklistBeans.get(position).tasktype == 6) {
                // Unlike the other types, the event is logged before the request is sent. The
                // callback starts the next screen from the host activity and then finishes it.
                owner.onPointData(owner.boutiquetasklistBeans.get(position).taskname,"去完成");
                HttpHelper.getTaskReceive(owner.boutiquetasklistBeans.get(position).id, () -> {
                    ApiUtils.getApi(ApiDub.class).toSpokenClassActivity((Activity) owner.context, 6);
                    ((Activity) owner.context).finish();
                });
            } else if (owner.boutiquetasklistBeans.get(position).tasktype == 7) {

                HttpHelper.getTaskReceive(owner.boutiquetasklistBeans.get(position).id, () -> {
                    ApiUtils.getApi(ApiPicBook.class).toPictureBookActivity((Activity) owner.context, 7);
                });
                owner.onPointData(owner.boutiquetasklistBeans.get(position).taskname,"去完成");
            }  else if (owner.boutiquetasklistBeans.get(position).tasktype == 11) {

                HttpHelper.getTaskReceive(owner.boutiquetasklistBeans.get(position).id, () -> {
                    // Opens a fixed web page with a null second argument.
                    ApiUtils.getApi(ApiWeb.class).startSelf("https://wechat.learnhub.example/aBeanMall?fromApp=1", null);
                });
                owner.onPointData(owner.boutiquetasklistBeans.get(position).taskname,"去完成");
            }
        } else if (owner.boutiquetasklistBeans.get(position).flag == 2){
            // Taps within 2 s of the previous check, on any row, send nothing and log nothing.
            if (FineTaskAdapter.isNotFastClick()) {
                // The callback reaches back through this listener to the adapter's refresh
                // callback and the holder's tip view.
                HttpHelper.getTaskReceiveRewards(owner.boutiquetasklistBeans.get(position).id, new RewardCallback(TaskClickListener.this));
                owner.onPointData(owner.boutiquetasklistBeans.get(position).taskname,"领取奖励");
            }
        }
        // Runs for every tap, including throttled and unhandled ones.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
