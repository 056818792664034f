package com.syvotix.talkshowonecloud;

import android.app.Application;

import com.syvotix.appentrance.pkg.ApiImpl.ApiInitSDKsImpl;
import com.syvotix.apps.mwebview.ApiTempPopImpl;
import com.syvotix.apps.mwebview.ApiWebImpl;
import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.extralib.application.ActivityLifecycleCallbacksHelper;
import com.syvotix.freshmanTask.pkg.ApiFreshmanCompleteTaskImpl;
import com.syvotix.freshmanTask.pkg.ApiFreshmanTaskCenterImpl;
import com.syvotix.extralib.utlis.analysis.sensors.SensorsDataHelper;
import com.syvotix.extralib.utlis.analysis.umeng.ApiUmengAnalysisImpl;
import com.syvotix.login.export.ApiUserLifecycle;
import com.syvotix.login.pkg.ApiUserLifecycleImpl;
import com.syvotix.loginonekey.pkg.ApiLoginJImpl;
import com.syvotix.membercenter.pkg.ApiUserlayerImpl;
import com.syvotix.privacy.pkg.ApiPrivacyActivityImpl;
import com.syvotix.privacy.pkg.ApiUserPrivacyImpl;
import com.syvotix.push.pkg.jpush.apiimpl.ApiJpushImpl;
import com.syvotix.qiyucsc.pkg.qiyucsc.ApiQiyucscImpl;
import com.syvotix.service.pkg.ApiServiceImpl;
import com.syvotix.social.pkg.share.ApiShareImpl;
import com.syvotix.social.pkg.share.SharePutParamUtils;
import com.syvotix.social.pkg.share.ApiSharePopImpl;
import com.syvotix.picturebook.pkg.apiimpl.AddPicBookImpl;
import com.syvotix.studycenter.pkg.iml.ApiStudyCenterIml;
import com.syvotix.yueke.pkg.ApiAIyuekeImpl;
import com.syvotix.aiclassroom.pkg.ApiAiClassRoomImpl;
import com.syvotix.vipbookclass.pkg.ApiImpl.ApiVipbookclassImpl;
import com.syvotix.appentrance.pkg.ApiImpl.ApiChoiceStudentStatesImpl;
import com.syvotix.apps.interactive.ApiInteractionTempImpl;
import com.syvotix.classorder.pkg.ApiOrderClassHomeImpl;
import com.syvotix.popupwindows.pkg.PopupwindowsApiImpl;
import com.syvotix.topstudentschart.pkg.ApiTopstudentschartImpl;
import com.syvotix.appentrance.pkg.ApiImpl.ApiShowCallPhonempl;
import com.syvotix.classtool.pkg.api.ApiHomeListFImpl;
import com.syvotix.interactionclass.pkg.ApiInteractionclassImpl;
import com.syvotix.apps.mmain.appversion.ApiVersionImpl;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.Utils;

import lions.pkg.ApiLionsImpl;

/**
 * The app's Application. It does what the screens expect to be done before they run: blankj Utils
 * is initialised (the screens use Utils.getApp and SPUtils), every Api implementation is
 * registered with ApiUtils (keyed by its Api superclass, as there is no Gradle plugin to do it),
 * and the SDKs that must start before any screen are set up. The SDKs that need the user's consent
 * are started by ApiInitSDKs.intiSdk, which the login paths call.
 */
public class TalkShowApp extends Application {

    /**
     * The Sensors server; none is reachable here, so events stay on the device.
     */
    private static final String SENSORS_SERVER_URL = "";
    private static final String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";
    /** The WeChat app id the ClassIn class room SDK shares with. */
    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        ConfigsCommon.setTestMode(false);
        ConfigsCommon.initCrash();
        registerApis();

        SensorsDataHelper.getInstance().autoTrack(SENSORS_SERVER_URL);
        ApiUmengAnalysisImpl.initPre(UMENG_APP_KEY);
        // An invalid token sends the user back to the login page.
        ActivityLifecycleCallbacksHelper.getInstance().listenIESAPIToken(
                () -> ApiUtils.getApi(ApiUserLifecycle.class).startLogin(this));
        // The Mine screens (profile, orders) draw pictures through Universal Image Loader.
        if (!com.nostra13.universalimageloader.core.ImageLoader.getInstance().isInited()) {
            com.nostra13.universalimageloader.core.ImageLoader.getInstance().init(
                    com.nostra13.universalimageloader.core.ImageLoaderConfiguration.createDefault(this));
        }
        // The ClassIn class room SDK (booked lessons of the ClassIn room type open in it).
        cn.galsalor.classinsdk.ClassInSdkManager.init(this, WECHAT_APP_ID, cn.galsalor.classinsdk.support.DeployEnv.PRODUCTION);
    }

    /**
     * One line per Api implementation that is built.
     */
    private static void registerApis() {
        ApiUtils.register(ApiInitSDKsImpl.class);
        ApiUtils.register(ApiUserLifecycleImpl.class);
        ApiUtils.register(ApiLoginJImpl.class);
        ApiUtils.register(ApiPrivacyActivityImpl.class);
        ApiUtils.register(ApiUserPrivacyImpl.class);
        ApiUtils.register(ApiWebImpl.class);
        ApiUtils.register(ApiJpushImpl.class);
        ApiUtils.register(ApiShareImpl.class);
        ApiUtils.register(SharePutParamUtils.class);
        ApiUtils.register(ApiSharePopImpl.class);
        ApiUtils.register(ApiStudyCenterIml.class);
        ApiUtils.register(ApiFreshmanCompleteTaskImpl.class);
        ApiUtils.register(ApiFreshmanTaskCenterImpl.class);
        ApiUtils.register(ApiQiyucscImpl.class);
        ApiUtils.register(ApiServiceImpl.class);
        ApiUtils.register(ApiUserlayerImpl.class);
        ApiUtils.register(ApiLionsImpl.class);
        ApiUtils.register(ApiAIyuekeImpl.class);
        ApiUtils.register(ApiAiClassRoomImpl.class);
        ApiUtils.register(ApiVipbookclassImpl.class);
        ApiUtils.register(ApiInteractionTempImpl.class);
        ApiUtils.register(ApiOrderClassHomeImpl.class);
        ApiUtils.register(PopupwindowsApiImpl.class);
        ApiUtils.register(ApiTopstudentschartImpl.class);
        ApiUtils.register(AddPicBookImpl.class);
        ApiUtils.register(ApiChoiceStudentStatesImpl.class);
        ApiUtils.register(ApiShowCallPhonempl.class);
        ApiUtils.register(ApiHomeListFImpl.class);
        ApiUtils.register(ApiInteractionclassImpl.class);
        ApiUtils.register(com.syvotix.apps.mmine.account.ApiEdituserInfoImpl.class);
        ApiUtils.register(com.syvotix.appentrance.pkg.ApiImpl.ApiJumpStudyRecordIml.class);
        ApiUtils.register(ApiVersionImpl.class);
        ApiUtils.register(com.syvotix.appentrance.pkg.ApiImpl.ApiAppEntranceMainImpl.class);
        ApiUtils.register(com.syvotix.appentrance.pkg.ApiImpl.ApEntranceWebActivityIml.class);
        ApiUtils.register(com.syvotix.appentrance.pkg.ApiImpl.ApiMainJumpBookClassmpl.class);
        ApiUtils.register(com.syvotix.apps.mschool.mspokenvideos.ApiDubImpl.class);
        ApiUtils.register(com.syvotix.orderclass.pkg.ApiImpl.ApiOrderClassImpl.class);
        ApiUtils.register(com.syvotix.orderclass.pkg.ApiImpl.ApiOrderClassTempImpl.class);
        ApiUtils.register(com.syvotix.service.pkg.ApiImpl.ApiServiceNavigationImpl.class);
        ApiUtils.register(com.syvotix.classtool.pkg.api.OneToOneRoomEnterImpl.class);
        ApiUtils.register(ApiTempPopImpl.class);
    }
}
