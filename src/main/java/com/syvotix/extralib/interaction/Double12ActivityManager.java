/*
 * Gates content by permission flags and shows MintDialog prompts that lead to a customer-service
 * call. A failed check shows a no-permission dialog. Its positive button opens the hotline dialog
 * through showLiaison, and that dialog's call button hands a tel: URI to the system dialer. Every
 * button click is also reported to Sensors analytics.
 */
package com.syvotix.extralib.interaction;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.syvotix.extralib.interaction.widget.MintDialog;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class Double12ActivityManager {

    /**
     * Returns true unless the source needs a permission the user lacks. sourceId 1 checks
     * hasWatchAuth, sourceId 2 checks hasAuthority, and any other id passes. For example, sourceId
     * 2 with hasAuthority false shows showNoAuthorityDialog and returns false at once, while the
     * dialog stays open.
     */
    public static boolean allowCheckDouble12Activity(Context context, FragmentManager manager, int sourceId, boolean hasWatchAuth, boolean hasAuthority) {
        boolean hasRight; //true-检测通过，false-未通过
        if (sourceId == 1 && !hasWatchAuth) {
            MintDialog.build(2)
                    .setTitle("温馨提示")
                    .setMessage("您暂时没有观看的权限哦~\n详情可以咨询我们的服务热线")
                    .setPositive("立即咨询", v -> {
                        showLiaison(context, manager, "客服热线");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    })
                    .setNegative("再看看", v -> {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    })
                    .show(manager, "");
            hasRight = false;
        } else if (sourceId == 2 && !hasAuthority) {
            showNoAuthorityDialog(context, manager);
            hasRight = false;
        } else hasRight = true;
        return hasRight;
    }

    public static void showNoAuthorityDialog(Context context, FragmentManager manager) {
        MintDialog.build(2)
                .setTitle("温馨提示")
                .setMessage("您暂时没有观看的权限哦~\n详情可以咨询我们的服务热线")
                .setPositive("立即咨询", v -> {
                    showLiaison(context, manager, "客服热线");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .setNegative("再看看", v -> {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .show(manager, "");
    }

    public static void showLiaison(Context context, FragmentManager manager, String tag) {
        MintDialog.build(2)
                .setTitle("客服热线")
                .setMessage("400-555-0100")
                .setNegative("取消", v -> {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .setPositive("呼叫", v -> {
                    // Passing null as phone selects the default hotline number inside
                    // toCallcompany.
                    toCallcompany(context, null);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .show(manager, tag);
    }

    //拨打电话
    private static void toCallcompany(Context context, String phone) {
        try {
            // 系统默认的拨号动作
            Uri tel = Uri.parse("tel:" + (phone == null || phone.length() <= 0 ? "4005550100" : phone));
            // ACTION_DIAL only opens the dialer with the number filled in, and the user places the
            // call. Any exception, such as no app handling the intent, becomes a toast and a log
            // entry.
            Intent intent = new Intent(Intent.ACTION_DIAL, tel);
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showLong("打电话应用出错");
            LogUtils.e(e);
        }
    }

}
