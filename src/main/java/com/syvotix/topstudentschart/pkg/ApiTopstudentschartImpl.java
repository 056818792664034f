/*
 * Implements ApiTopstudentschart: it builds a prize-popup dispatcher chained after a previous one,
 * and drives an inflated image entry point from a RaffleSetModelBean. The ImageView is created
 * once from the ViewStub and kept in mImg, so later calls to set2prizeDraw reuse it and ignore the
 * ViewStub's layout.
 */
package com.syvotix.topstudentschart.pkg;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.extralib.utlis.image.ImageLoaderUtil;
import com.syvotix.standard.base.fp.FunctionDispatcherExt;
import com.syvotix.topstudentschart.export.ApiTopstudentschart;
import com.syvotix.topstudentschart.export.DataToPrizeReceivePop;
import com.syvotix.topstudentschart.export.RaffleSetModelBean;
import com.syvotix.topstudentschart.pkg.pop2drawprize.ToPrizeReceivePop;
import com.syvotix.web.export.ApiWeb;
import com.blankj.utilcode.util.ApiUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ApiTopstudentschartImpl extends ApiTopstudentschart {
    ImageView mImg;
    @Override
    public FunctionDispatcherExt get2prizeReceivePop(DataToPrizeReceivePop needCoid, FunctionDispatcherExt preDP) {
        return new ToPrizeReceivePop(needCoid,preDP);
    }

    @Override
    public void set2prizeDraw(ViewStub vs, RaffleSetModelBean bean) {

        // The null check throws only when the debug config switch is on.
        if(vs==null&& ConfigsCommon.isOpenWhenDebug()){
            throw new IllegalArgumentException("去抽奖UI容器不能为空！");
        }

        // A ViewStub can be inflated only once, so the inflated view is cached and reused.
        if(mImg==null){
            vs.setLayoutResource(R.layout.toprizedraw);
            mImg = (ImageView) vs.inflate();
        }
        if(bean==null || bean.IsOpen==0){
            mImg.setVisibility(View.GONE);
            return;
        }
        // IsOpen values other than 0 and 1 match neither branch and leave visibility as it was.
        if (bean.IsOpen==1){
            mImg.setVisibility(View.VISIBLE);
            ImageLoaderUtil.getInstance().load(vs.getContext(),mImg,bean.ImgUrl,new int[]{R.drawable.topstudentschart, R.drawable.topstudentschart});

            mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ApiUtils.getApi(ApiWeb.class).startSelf(bean.LinkUrl,"奖学金大放送");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

    }

}
