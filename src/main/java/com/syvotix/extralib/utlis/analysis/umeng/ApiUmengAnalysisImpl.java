/*
 * Sets up Umeng analytics in two calls: initPre pre-initializes the SDK with the key and the
 * channel from Constants, and init then finishes initialization for a phone device. init sets the
 * page collection mode and log output, and then setUmengAnalytics applies the final settings.
 */
package com.syvotix.extralib.utlis.analysis.umeng;

import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.extralib.Constants;
import com.blankj.utilcode.util.LogUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class ApiUmengAnalysisImpl {

    public static void init() {
        // The app key and channel are passed as null here; they come from the earlier preInit
        // call.
        UMConfigure.init(com.blankj.utilcode.util.Utils.getApp(), null, null, UMConfigure.DEVICE_TYPE_PHONE, null);
        /**
         * 设置统计页面方式
         *
         * 页面统计模式枚举说明 ：
         *            LEGACY_AUTO(0) ：默认场景页面统计模式（兼容以前的统计方式）
         *            LEGACY_MANUAL(1)：手动方式生成页面埋点。
         *            UNIFY_AUTO(2)：自动统计Activity和Fragment模式
         *            UNIFY_MANUAL(3)：手动统计页面，需要使用{@link MobclickAgent} 的onPageStart和onPageEnd函数统计页面。
         */
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_AUTO);
        //只是log日志
        UMConfigure.setLogEnabled(ConfigsCommon.isOpenWhenTest);
        // Runs after the LEGACY_AUTO call above, so the mode that stays in effect is
        // LEGACY_MANUAL.
        setUmengAnalytics();
        LogUtils.e("初始化");
    }

    public static void initPre(String apiKeyAnalysis) {
        UMConfigure.preInit(com.blankj.utilcode.util.Utils.getApp(), apiKeyAnalysis, Constants.getChannel());// 友盟预初始化
    }

    /**
     * 开启捕获和发送错误
     */
    private static void setUmengAnalytics() {
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);// 友盟页面统计改为手动方式
        // Uncaught exceptions are reported to Umeng only when ConfigsCommon.isOpenWhenDebug()
        // returns false.
        MobclickAgent.setCatchUncaughtExceptions(!ConfigsCommon.isOpenWhenDebug());// 非调试环境下开启友盟崩溃捕获
    }
}
