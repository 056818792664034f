/*
 * Presenter for the gift screen. toReward checks the ids and amount, then posts a signed reward
 * request and hands the outcome to the caller's callback. getAbeanTypes supplies the fixed gift
 * catalogue synchronously, and show2btnsWithMegs shows a two-button dialog about a short A豆
 * balance with a path to the recharge screen.
 */
package com.syvotix.apps.morderclasses.rewardteacher;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.syvotix.apps.base.mvp.BaseP;
import com.syvotix.apps.mmine.view.ChargeABeanAty;
import com.syvotix.apps.utils.Constants;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.extralib.deprecated.mvp.CallbackCustom;
import com.syvotix.extralib.interaction.widget.MintDialog;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PRewardAbean extends BaseP {

    @Override
    protected void initialize() {

    }

    @Override
    protected void destroy() {

    }

    public void toReward(
            final CallBackForRetrofitChild callback,
            int clid, int tuid, int rewardAbeanCount) {

        // All four values must be nonzero to post; onBeforeRequest is called first so the caller
        // can show loading, and the callback passed to HttpUtil receives the result.
        if (Constants.Extra.getWaiJiaoUId() != 0
                && clid != 0 && tuid != 0 && rewardAbeanCount != 0) {
            callback.onBeforeRequest();
            HashMap<String, String> postParams = new HashMap<>();
            // Each value goes as a string form field; type is always "0" here.
            postParams.put("type", "0");
            postParams.put("CLID", "" + clid);
            postParams.put("TUID", "" + tuid);
            postParams.put("RewardCount", "" + rewardAbeanCount);

            HttpUtil.postURLPrimarySchool("RewardToTeacherByABean", (HashMap<String, String>) URLUtils.addSign(postParams), callback);

        } else {
            // 0 tells the callback that no gift was chosen
            if (rewardAbeanCount == 0) {
                callback.cantRequest(0);
            } else {
                // Any other failed check, such as clid or tuid being 0, calls cantRequest with no
                // arguments; a zero amount is reported as 0 even if an id is also 0.
                callback.cantRequest();
            }
        }
    }

    public void getAbeanTypes(CallbackCustom<ItemAbeantype> callbackCustom) {
        // Six gifts in ascending price from 100 to 10000; A_RewardAbean.toReward relies on this
        // order for its statistics index, and the grid highlight on the prices being distinct.
        List<ItemAbeantype> abeans = new ArrayList<>();
        abeans.add(new ItemAbeantype(R.drawable.abean_type_ricecake, 100, "饭团"));
        abeans.add(new ItemAbeantype(R.drawable.abean_type_dumpling, 200, "饺子"));
        abeans.add(new ItemAbeantype(R.drawable.abean_type_bread, 500, "面包"));
        abeans.add(new ItemAbeantype(R.drawable.abean_type_smallsteamedbun, 1000, "小笼包"));
        abeans.add(new ItemAbeantype(R.drawable.abean_type_pizza, 5000, "披萨"));
        abeans.add(new ItemAbeantype(R.drawable.abean_type_cake, 10000, "蛋糕"));
        callbackCustom.onData(abeans);

    }

    public void show2btnsWithMegs(FragmentActivity context) {
        // SpanUtils applies setForegroundColor to the span appended just before it, so only the
        // second line is coloured.
        MintDialog.build(2)
                .setMessage(new SpanUtils()
                        .append("抱歉，您的A豆余额不足！\n")
                        .append("赠送失败！")
                        .setForegroundColor(context.getResources().getColor(lions.pkg.R.color.FFFC6269))
                        .create())
                .setPositive("立即充值", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The positive button opens ChargeABeanAty; the negative one only records
                        // the click.
                        ActivityUtils.startActivity(ChargeABeanAty.class);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                })
                .setNegative("残忍放弃", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                })
                .show(context.getSupportFragmentManager(), "a豆不足");
    }

}
