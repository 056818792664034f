/*
 * Collects pop-up data objects that arrive as UI messages. Once PopsNum messages have come in, it
 * builds and runs a chain of up to three pop-up dispatchers. Each message's object goes into a
 * set, and a counter tracks arrivals. getPop maps each data type to a dispatcher, either a local
 * class or one obtained from a module API through ApiUtils. A mandatory version update
 * short-circuits all of this: its pop runs at once and every later message is ignored.
 */
package com.syvotix.apps.mmain;

import com.syvotix.appentrance.export.appversion.ApiVersion;
import com.syvotix.appentrance.export.appversion.DataVerPop;
import com.syvotix.apps.mhome.AssessTeacherPop;
import com.syvotix.apps.mhome.BuyClassSuccessPop;
import com.syvotix.apps.mhome.DataAssessTeacherPop;
import com.syvotix.apps.mhome.DataBuyClassSuccessPop;
import com.syvotix.apps.mhome.DataRecommendPopVip;
import com.syvotix.apps.mhome.DataRegisterGetClassFuncPop;
import com.syvotix.apps.mhome.DataTryClassReportPop;
import com.syvotix.apps.mhome.DataTryClassSuccessPop;
import com.syvotix.apps.mhome.LevelTestPop;
import com.syvotix.apps.mhome.RecommendPopVip;
import com.syvotix.apps.mhome.RegisterGetClassFuncPop;
import com.syvotix.apps.mhome.TryClassReportPop;
import com.syvotix.apps.mhome.TryClassSuccessPop;
import com.syvotix.apps.mhome.UnitTestFuncPop;
import com.syvotix.popupwindows.export.entrance.ApiRecommend;
import com.syvotix.popupwindows.export.entrance.DataRecommendPopVipnot;
import com.syvotix.privacy.export.privacy.ApiUserPrivacy;
import com.syvotix.privacy.export.privacy.DataPrivacy;
import com.syvotix.push.export.jpush.ApiJpush;
import com.syvotix.push.export.msg.DataPushPop;
import com.syvotix.standard.base.fp.DataFunc;
import com.syvotix.standard.base.fp.FunctionDispatcherExt;
import com.syvotix.topstudentschart.export.ApiTopstudentschart;
import com.syvotix.topstudentschart.export.DataToPrizeReceivePop;
import com.syvotix.vipbookclass.export.api.ApiVipbookclassNavigation;
import com.syvotix.vipbookclass.export.takeclass.DataClassfinishPop;
import com.syvotix.yueke.export.api.ApiAIyueke;
import com.syvotix.yueke.export.bean.DataNewUserGetClassFuncPop;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.UiMessageUtils;

import java.util.HashSet;
import java.util.Set;

public class CallbackPops implements UiMessageUtils.UiMessageCallback {

    /**
     * Number of messages to wait for; it is compared with the message count, not with the number
     * of distinct data objects.
     */
    private final int PopsNum;
    /**
     * Pending pop data; as a HashSet it keeps one of any equal entries, though a duplicate still
     * counts toward popsFinished, and its iteration order is not defined.
     */
    private final Set<DataFunc> dataMarks;
    private int popsFinished;//p 已完成的弹窗

    /**
     * Set once a mandatory version pop has run; nothing in this class clears it, so from then on
     * handleMessage drops every message.
     */
    private boolean justOne;

    CallbackPops(int popsNum) {
        this.PopsNum = popsNum;
        dataMarks = new HashSet<>(popsNum);
    }

    @Override
    public void handleMessage(UiMessageUtils.UiMessage message) {
        if (justOne)
            return;
        runPops(message);
    }

    /**
     * 强制版本更新，只会弹一个；
     */
    private boolean justOne() {
        // Searches the data gathered so far for a version pop; without one, end wraps no data and
        // the test below is false.
        FunctionDispatcherExt end = getEnd();
        justOne = end.dataFunc instanceof DataVerPop && ((DataVerPop) end.dataFunc).must();
        if (justOne) {
            // The forced update pop runs alone, with no successor, before the counter is
            // increased.
            end.run();
        }
        // Counted for every message, including one that triggered a forced update; with PopsNum 3,
        // the third message brings this to 3 and lets runPops build the chain.
        popsFinished++;
        LogUtils.e("progress:" + popsFinished + " / " + PopsNum);
        return justOne;
    }

    /**
     * The version pop is built with no successor, so it always ends the chain; with no version
     * data the end is a placeholder.
     */
    private FunctionDispatcherExt getEnd() {
        for (DataFunc d : dataMarks) {
            if (d instanceof DataVerPop) {
                return getPop(d, null);
            }
        }
        return getPop(null, null);
    }

    /**
     * Takes whatever entry the set yields first; in runPops the entries chosen by getEnd and
     * get2nd have already been removed, so this is one of the rest, or a placeholder if none
     * remain.
     */
    private FunctionDispatcherExt get1st(FunctionDispatcherExt next) {
        return getPop(dataMarks.iterator().hasNext() ? dataMarks.iterator().next() : null, next);
    }

    /**
     * Prefers a DataSocialActivity4flow entry for the middle slot and otherwise takes any entry.
     */
    private FunctionDispatcherExt get2nd(FunctionDispatcherExt next) {
        for (DataFunc d : dataMarks) {
            if (d instanceof DataSocialActivity4flow) {
                return getPop(d, next);
            }
        }
        return getPop(dataMarks.iterator().hasNext() ? dataMarks.iterator().next() : null, next);
    }


    /**
     * Removal happens only while the final chain is built, when the count has reached PopsNum, so
     * lookups during the forced-update check leave the data in place. The type tests are exclusive
     * and run in order; null or unmatched data yields a placeholder that wraps only next.
     */
    private FunctionDispatcherExt getPop(DataFunc dataFunc, FunctionDispatcherExt next) {
        //从弹窗集合中移除已消费的弹窗数据
        if (dataFunc != null && popsFinished == PopsNum)
            dataMarks.remove(dataFunc);
        if (dataFunc instanceof DataSocialActivityNotVipBookflow) {
            return new SocialActivityNotVipBookflow((DataSocialActivityNotVipBookflow) dataFunc, next);
        } else if (dataFunc instanceof DataPushPop) {
            return ApiUtils.getApi(ApiJpush.class).switchPop(dataFunc, next);
        } else if (dataFunc instanceof DataToPrizeReceivePop) {
            return ApiUtils.getApi(ApiTopstudentschart.class).get2prizeReceivePop((DataToPrizeReceivePop) dataFunc, next);
        } else if (dataFunc instanceof DataVerPop) {
            return ApiUtils.getApi(ApiVersion.class).getVerPopFunc((DataVerPop) dataFunc, next);
        } else if (dataFunc instanceof DataTryClassReportPop) {
            return new TryClassReportPop((DataTryClassReportPop) dataFunc, next);
        } else if (dataFunc instanceof DataPrivacy) {
            return ApiUtils.getApi(ApiUserPrivacy.class).getPrivacyPolicyPop((DataPrivacy) dataFunc, next);
        } else if (dataFunc instanceof DataSocialActivity4flow) {
            return new SocialActivity4flow((DataSocialActivity4flow) dataFunc, next);
        } else if (dataFunc instanceof DataRegisterGetClassFuncPop) {
            return new RegisterGetClassFuncPop((DataRegisterGetClassFuncPop) dataFunc, next);
        } else if (dataFunc instanceof DataNewUserGetClassFuncPop) {
            return ApiUtils.getApi(ApiAIyueke.class).showPop((DataNewUserGetClassFuncPop) dataFunc, next);
        } else if (dataFunc instanceof DataClassfinishPop) {
            // Class-finish data is split by flag in order: unit test, then is188classfinishedTest,
            // then level test; if none is set, it falls through to the placeholder.
            DataClassfinishPop d = (DataClassfinishPop) dataFunc;
            if (d.isUnitTest())
                return new UnitTestFuncPop(d, next);
            else if (d.is188classfinishedTest()) {
                return ApiUtils.getApi(ApiVipbookclassNavigation.class).getClassfinishPopFunc(d, next);
            } else if (d.isLevelTest()) {
                return new LevelTestPop(d, next);
            }
        } else if (dataFunc instanceof DataAssessTeacherPop) {
            return new AssessTeacherPop((DataAssessTeacherPop) dataFunc, next);
        } else if (dataFunc instanceof DatScholarshipRedpackagepop) {
            return new ScholarshipRedpackagePop((DatScholarshipRedpackagepop) dataFunc, next);
        } else if (dataFunc instanceof DataRecommendPopVip) {
            return new RecommendPopVip((DataRecommendPopVip) dataFunc, next);
        } else if (dataFunc instanceof DataRecommendPopVipnot) {
            return ApiUtils.getApi(ApiRecommend.class).getRecommendPopVipnot((DataRecommendPopVipnot) dataFunc, next);
        } else if (dataFunc instanceof DataActivityQuestionReport) {
            //问题反馈
            return new QuestionrReport4flow((DataActivityQuestionReport) dataFunc, next);
        } else if (dataFunc instanceof DataTryClassSuccessPop) {
            return new TryClassSuccessPop((DataTryClassSuccessPop) dataFunc, next);
        } else if (dataFunc instanceof DataBuyClassSuccessPop) {
            return new BuyClassSuccessPop((DataBuyClassSuccessPop) dataFunc, next);
        } else if (dataFunc instanceof DataBirthdayCare) {
            return new BirthdayCarePop((DataBirthdayCare) dataFunc, next);
        }
        // Placeholder for null or unmatched data; its setData ignores the data, leaving only the
        // link to next.
        return new FunctionDispatcherExt(next) {
            @Override
            public void setData(DataFunc dataFunc) {

            }
        };
    }

    /**
     * Per message, the steps run in order: store the data, check for a forced update, then build
     * the chain once the count reaches PopsNum. Arguments are evaluated innermost first, so getEnd
     * claims the version pop, get2nd the middle one and get1st one of the rest; the chain then
     * runs first, middle, end.
     */
    private void runPops(UiMessageUtils.UiMessage message) {
        initPops(message);
        if (justOne())
            return;
        if (popsFinished == PopsNum) {
            get1st(get2nd(getEnd())).run();
            // Only the counter is reset; data not used in this chain stays in dataMarks and joins
            // the next round.
            reset();
        }
    }

    private void reset() {
        popsFinished = 0;
    }

    @SuppressWarnings("all")
    private void initPops(UiMessageUtils.UiMessage message) {
        Object o = message.getObject();
        // An object that is not a DataFunc makes this cast throw ClassCastException.
        dataMarks.add((DataFunc) o);
    }

}
