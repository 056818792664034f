/*
 * Sets up the empty state for the leave-ticket list. It names the empty layout and, once that view
 * exists, underlines its member-center text and makes a tap on that text open the membership
 * center through the ApiUserlayer service.
 */
package com.syvotix.vipbookclass.pkg;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.syvotix.extralib.interaction.viewchange.AcsLoadingBaseAdapter;
import com.syvotix.membercenter.export.ApiUserlayer;
import com.blankj.utilcode.util.ApiUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class LeaveTicketLoadingAdapter extends AcsLoadingBaseAdapter {
    @Override
    public int getEmptyDataLayoutId() {
        return R.layout.leave_ticket_empty_data;
    }

    private TextView tv_fontMemberCenter;

    //自定义空数据页样式 为了按钮添加点击事件
    @Override
    public void initEmptyDataView(View emptyView) {
        // The empty layout must contain tv_fontMemberCenter, or the next line fails on null.
        tv_fontMemberCenter = emptyView.findViewById(R.id.tv_fontMemberCenter);
        // setFlags replaces the paint's whole flag set with the underline flag alone.
        tv_fontMemberCenter.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_fontMemberCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ApiUtils.getApi(ApiUserlayer.class).toMembershipCenter();

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }
}
