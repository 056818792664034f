/*
 * A centered popup with buttons that share a results link to two channels, plus a background view
 * that closes it. Its size is capped to the width and height of the view group given at
 * construction, and the link is built from the uid and tid passed in. Each share button starts the
 * share and logs a click_shard event. The popup dismisses itself only after a share completes or
 * when the background is tapped.
 */
package com.syvotix.aiclassroom.pkg;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.syvotix.common.util.ToastUtil;
import com.syvotix.extralib.Constants;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.social.export.share.ApiShare;
import com.syvotix.social.export.share.PlatformActionListenerProxy;
import com.blankj.utilcode.util.ApiUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;

public class AiClassSharePop extends CenterPopupView implements View.OnClickListener {
    private final Activity mContext;
    private final String tid;
    private final String uid;
    private final ViewGroup mViewGroup;

    public AiClassSharePop(Activity context,ViewGroup viewGroup,String uid,String tid) {
        super(context);
        mContext = context;
        mViewGroup = viewGroup;
        this.uid = uid;
        this.tid = tid;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_aiclass_share;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        findViewById(R.id.iv_wechat_firend).setOnClickListener(this);
        findViewById(R.id.iv_firend_circle).setOnClickListener(this);
        findViewById(R.id.bg_view).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() ==R.id.iv_wechat_firend){
            share("wx");
            HashMap<String, Object> sensorsMap = new HashMap<>();
            sensorsMap.put("function_part","AI课堂");
            sensorsMap.put("share_content","学习报告");
            sensorsMap.put("share_to","微信");
            AnalysisUtils.getInstance().addAnalysisEvent(null,"click_shard",sensorsMap);

        }else if(v.getId() ==R.id.iv_firend_circle){
            share("pyq");
            HashMap<String, Object> sensorsMap = new HashMap<>();
            sensorsMap.put("function_part","AI课堂");
            sensorsMap.put("share_content","学习报告");
            sensorsMap.put("share_to","朋友圈");
            AnalysisUtils.getInstance().addAnalysisEvent(null,"click_shard",sensorsMap);
        }else if (v.getId() ==R.id.bg_view){
            dismiss();
        }

        // Reached for every click this listener handles, including the background tap that
        // dismisses the popup.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * getMaxWidth and getMaxHeight read the group's size at the moment the popup asks, so the cap
     * follows the group's laid-out dimensions.
     */
    @Override
    protected int getMaxWidth() {
        return mViewGroup.getWidth();
    }

    @Override
    protected int getMaxHeight() {
        return mViewGroup.getHeight();
    }

    /**
     * The channel string goes to the share API unchanged; the buttons pass "wx" and "pyq". A
     * completed share shows a toast and closes the popup, while cancel and error leave it open.
     */
    public void share(String channel) {
        String path = Constants.SYVOTIX_IES + "/Ips/AICourse/MyResults.htm?" +
                "tid=" + tid +
                "&uid=" + uid ;
        ApiUtils.getApi(ApiShare.class)
                .showShareOrRes(mContext,
                        "这是我家宝贝在AI课堂的口语得分",
                        "快来加入,一起学习吧",
                        path,
                        new PlatformActionListenerProxy() {
                            @Override
                            public void onComplete(String s, int i, HashMap<String, Object> hashMap) {
                                ToastUtil.showToast("分享成功");
                                dismiss();
                            }

                            @Override
                            public void onCancel(String s, int i) {
                            }

                            @Override
                            public void onError(String s, int i, Throwable throwable) {
                            }
                        },
                        R.mipmap.aiclass_share_left_img,
                        channel
                );
    }
}
