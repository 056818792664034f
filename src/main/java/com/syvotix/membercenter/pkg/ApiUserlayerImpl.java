/*
 * Implements the member-center API for other modules. getEntrance inflates a rank badge from a
 * ViewStub that opens the member center when tapped, then shows the image for the given rank.
 * getEntranceEDC returns one shared service-grid entry for the expand-course page, whose icon
 * switches from a "new" image to a plain one after the first tap, with that tap remembered in
 * static preferences. The fields cache the last stub, its badge ImageView and the entry between
 * calls.
 */
package com.syvotix.membercenter.pkg;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.arch.core.util.Function;

import com.syvotix.appentrance.export.mine.MineServiceData;
import com.syvotix.extralib.interaction.widget.ViewStubUtil;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.membercenter.export.ApiUserlayer;
import com.syvotix.membercenter.pkg.expandcourse.ACourses;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

public class ApiUserlayerImpl extends ApiUserlayer {
    /**
     * Tracks which stub has been inflated, so repeat calls with the same stub reuse imgRank
     * instead of inflating again.
     */
    private ViewStub mViewStub;
    private ImageView imgRank;
    private MineServiceData expandEntry;

    //显示分层信息
    @Override
    public void getEntrance(ViewStub vs_item, int rankLevel) {
        // A new stub is inflated and wired once; the same stub only gets its rank refreshed, so no
        // second click listener is attached.
        if (vs_item != mViewStub) {
            mViewStub = vs_item;
            final View contentV = ViewStubUtil.getInstance().initContentV(vs_item,
                    "用户分层入口",
                    R.layout.userlayer_entrance);
            ClickUtils.applySingleDebouncing(contentV, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AMemberCenter.start();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            imgRank = contentV.findViewById(R.id.entrance);
        }
        update(rankLevel);
    }

    @Override
    public void toMembershipCenter() {
        AMemberCenter.start();
    }

    @Override
    public void jump2ExpandClass() {
        ACourses.start();
    }

    @Override
    public MineServiceData getEntranceEDC(int EDCEntranceNew) {
        // Built once and reused, so the listener and the attached flag persist across calls.
        if (expandEntry == null) {
            expandEntry = new MineServiceData();
            expandEntry.setName(StringUtils.getString(R.string.membercenter_expandcourse_str));
            expandEntry.setClickListener(new Function<MineServiceData, Boolean>() {
                @Override
                public Boolean apply(MineServiceData item) {
                    ACourses.start();
                    boolean consumed = expandEntry.attached && expandEntry.getRes() == R.mipmap.membercenter_edc_entrance;
                    if (!consumed && expandEntry.attached) {
                        expandEntry.setRes(R.mipmap.membercenter_edc_entrance);
                        SPStaticUtils.put("IS_CLICK_EDCEntrance", true);
                    }

                    Map<String, Object> map = new HashMap<>();
                    map.put("function_id", "权益介绍");
                    map.put("icon_name", StringUtils.getString(R.string.membercenter_expandcourse_str));
                    map.put("$title", "我的");
                    AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", map);

                    return consumed;
                }
            });
        }
        // A nonzero value attaches the entry and picks its icon from the stored click flag; zero
        // detaches it and leaves the icon as it was.
        if (EDCEntranceNew != 0) {
            expandEntry.attached = true;
            if (!SPStaticUtils.getBoolean("IS_CLICK_EDCEntrance")) {
                expandEntry.setRes(R.mipmap.membercenter_edc_entrance_new);
            } else {
                expandEntry.setRes(R.mipmap.membercenter_edc_entrance);
            }
        } else {
            expandEntry.attached = false;
        }
        return expandEntry;
    }

    /**
     * Ranks 0 through 6 each get their own image; any other value, such as 7 or -1, hides the
     * badge.
     */
    private void update(int rank) {
        imgRank.setVisibility(View.VISIBLE);
        switch (rank) {
            case 0:
                imgRank.setImageResource(R.mipmap.vezero);
                break;
            case 1:
                imgRank.setImageResource(R.mipmap.veone);
                break;
            case 2:
                imgRank.setImageResource(R.mipmap.vetwo);
                break;
            case 3:
                imgRank.setImageResource(R.mipmap.vethree);
                break;
            case 4:
                imgRank.setImageResource(R.mipmap.vefour);
                break;
            case 5:
                imgRank.setImageResource(R.mipmap.vefive);
                break;
            case 6:
                imgRank.setImageResource(R.mipmap.vesix);
                break;
            default:
                imgRank.setVisibility(View.GONE);
        }
    }
}
