/*
 * Runs a teacher-evaluation popup as one step of a FunctionDispatcherExt, which is built from a
 * data object and the next dispatcher. When invalidateData passes, run shows the popup centred on
 * the activity's content view and waits for the user. Choosing to evaluate opens the evaluation
 * web page and records tracking events, while dismissing only records tracking events. Every
 * outcome, including a failed show or invalid data, ends by calling the base run.
 */
package com.syvotix.apps.mhome;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;

import com.syvotix.apps.morderclasses.AssesWebActivity;
import com.syvotix.apps.wedget.AssessPop;
import com.syvotix.extralib.Constants;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.extralib.utlis.analysis.umeng.Utils;
import com.syvotix.standard.base.fp.FunctionDispatcherExt;

import lions.pkg.R;

/**
 * 评价老师pop出现类
 */
public class AssessTeacherPop extends FunctionDispatcherExt<DataAssessTeacherPop> {

    public AssessTeacherPop(DataAssessTeacherPop data, FunctionDispatcherExt next) {
        super(data, next);
    }

    @Override
    public void setData(DataAssessTeacherPop dataFunc) {
        this.dataFunc = dataFunc;
    }

    /**
     * Created lazily on the first tracking call and reused for the life of this dispatcher.
     */
    private BuryingPointHelper mBuryingPointHelper;
    private BuryingPointHelper getBuryingPointHelper() {
        if (mBuryingPointHelper == null) {
            mBuryingPointHelper = new BuryingPointHelper();
        }
        return mBuryingPointHelper;
    }

    @Override
    public void run() {
        if (invalidateData()) {
            AssessPop assessPop = new AssessPop(dataFunc.mActivity);
            assessPop.setOnConfirmClickListener(new AssessPop.OnConfirmClickListener() {
                @Override
                public void onGoAsses() {
                    Bundle bundle = new Bundle();
                    // The page address is the site root constant plus a fixed path, with the class
                    // id from the data's d object as the clid query value.
                    bundle.putString("path", Constants.SYVOTIX_www + "/lps/syvotixApp/comment1017.htm?clid=" + dataFunc.d.CLID);
                    bundle.putString("title", "评价老师");
                    Intent intent = new Intent(dataFunc.mActivity, AssesWebActivity.class);
                    intent.putExtra("come_from", 1);
                    intent.putExtra("need_alter", true);
                    intent.putExtras(bundle);
                    dataFunc.mActivity.startActivity(intent);
                    //埋点-A豆评价
                    getBuryingPointHelper().buryPointHelper(null, 10, 38L,
                            0, null, com.syvotix.apps.utils.Constants.Extra.getWaiJiaoUId() + "", 0);
                    //友盟统计-A豆评价
                    Utils.burialStatistics(dataFunc.mActivity, UserUtils.isVip(), "home_Teacher_evaluate_A_bean course");
                    // Called after the evaluation page has been started and both tracking calls
                    // have been made.
                    AssessTeacherPop.super.run();
                }

                // The close event takes the uid from UserUtils.getWaiJiaoUIdNew, while the
                // evaluate event uses the Constants.Extra getter; the event codes are 39 and 38.
                @Override
                public void onDismiss() {
                    //埋点-评价老师弹窗关闭
                    getBuryingPointHelper().buryPointHelper(null, 10, 39L,
                            0, null, UserUtils.getWaiJiaoUIdNew() + "", 0);
                    //友盟统计-评价老师弹窗关闭
                    Utils.burialStatistics(dataFunc.mActivity, UserUtils.isVip(), "home_Teacher_evaluate_close course");
                    AssessTeacherPop.super.run();
                }
            });
            assessPop.setData(dataFunc.d);
            try {
                // If showing the popup throws, the base run is still called, since neither
                // listener method will fire for a popup that never appeared.
                assessPop.showAtLocation((android.view.View) dataFunc.mActivity.findViewById(R.id.content), Gravity.CENTER, 0, 0);
            } catch (Exception e) {
                AssessTeacherPop.super.run();
                e.printStackTrace();
            }
        } else {
            // With invalid data no popup is shown and the base run is called at once.
            super.run();
        }
    }
}
