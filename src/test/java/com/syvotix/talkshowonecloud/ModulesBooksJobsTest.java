package com.syvotix.talkshowonecloud;

import static com.syvotix.talkshowonecloud.StartFlow.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.ApiUtils;
import com.syvotix.classorder.pkg.AForeignTeachersExcellent;
import com.syvotix.popupwindows.export.entrance.ApiRecommend;
import com.syvotix.popupwindows.export.entrance.DataRecommendPopVipnot;
import com.syvotix.popupwindows.export.entrance.PopRecommend;
import com.syvotix.standard.base.fp.DataFunc;
import com.syvotix.standard.base.fp.FunctionDispatcherExt;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.FieldCipher;
import stubserver.StubServerRule;

/**
 * Jobs of part modules-books, driven as a user does from the login page.
 */
@RunWith(RobolectricTestRunner.class)
public class ModulesBooksJobsTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @Before
    public void freshInstall() {
        StartFlow.freshInstall();
    }

    /**
     * A new user signs in with an SMS code. The login page's own path ends in the main page, whose
     * entrance (ApiBootstrapper) is not in the build yet, so the sign-in goes to the server as the
     * page sends it and the app keeps the token it answers.
     */
    static void signInNewUser(String phone) throws Exception {
        LoginRulesTest.post("UserBase/UserBase_SendSms", "Phone", FieldCipher.encipher(phone), "smsType", "6");
        JsonObject login = LoginRulesTest.post("UserBase/UserBase_QuickLogin", "Phone", FieldCipher.encipher(phone),
                "Code", StubServerRule.smsCode(phone), "UserPwd", FieldCipher.encipher(""), "AppTagID", "74");
        UserUtils.setToken(login.getAsJsonObject("Body").get("UserToken").getAsString());
    }

    /** J30: a new user (not VIP) sees the teachers recommended to users who are not VIP. */
    @Test
    public void aNewUserSeesTheRecommendedTeachers() throws Exception {
        signInNewUser("13911130001");
        Activity teachers = StartFlow.open(AForeignTeachersExcellent.class,
                new Intent(RuntimeEnvironment.getApplication(), AForeignTeachersExcellent.class));
        waitUntil("the recommended teachers", () -> StartFlow.showsText(teachers, "Emma Wilson"));
        assertTrue(StartFlow.showsText(teachers, "Noah Davies"));
    }

    /** A post with the signed-in user's token, as the app sends it. */
    static JsonObject postSigned(String path, String... fields) throws Exception {
        okhttp3.FormBody.Builder form = new okhttp3.FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        okhttp3.Request request = new okhttp3.Request.Builder().url("https://api.example/api/" + path)
                .header("Authorization", UserUtils.getToken()).post(form.build()).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            return com.google.gson.JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /**
     * J30: a referrer whose friend bought a class gets the referral pop in the home pop chain;
     * copying the WeChat id closes it and the chain goes on; with nothing to tell it goes on at once.
     */
    @Test
    public void theReferralPopCopiesTheWechatIdAndHandsOn() {
        Activity screen = StartFlow.open(com.syvotix.freshmanTask.pkg.activity.ActRuleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.syvotix.freshmanTask.pkg.activity.ActRuleActivity.class));
        int[] handedOn = {0, 0};
        ApiRecommend recommend = ApiUtils.getApi(ApiRecommend.class);
        recommend.getRecommendPopVipnot(new DataRecommendPopVipnot(new PopRecommend("0", "0", ""), screen), nextStep(handedOn, 1)).run();
        assertEquals(1, handedOn[1]);

        recommend.getRecommendPopVipnot(new DataRecommendPopVipnot(new PopRecommend("0", "2", "talkshow_cc"), screen), nextStep(handedOn, 0)).run();
        StartFlow.idle();
        assertTrue(StartFlow.showsText(screen, "您推荐的好友已成功购课"));
        assertEquals(0, handedOn[0]);
        StartFlow.viewWithText(screen, "复制微信号").performClick();
        StartFlow.pause(1000);
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) screen.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("talkshow_cc", String.valueOf(clipboard.getText()));
        assertEquals(1, handedOn[0]);
    }

    /**
     * J30: the top-students prize pop of the home pop chain tells the child's rank and copies the
     * WeChat id to claim it; a prize already received shows nothing and the chain goes on.
     */
    @Test
    public void thePrizePopTellsTheRankUnlessThePrizeIsReceived() {
        Activity screen = StartFlow.open(com.syvotix.freshmanTask.pkg.activity.ActRuleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.syvotix.freshmanTask.pkg.activity.ActRuleActivity.class));
        int[] handedOn = {0, 0};
        com.syvotix.topstudentschart.export.ApiTopstudentschart prizes = ApiUtils.getApi(com.syvotix.topstudentschart.export.ApiTopstudentschart.class);
        prizes.get2prizeReceivePop(new com.syvotix.topstudentschart.export.DataToPrizeReceivePop(screen, "3", "talkshow_prize", true), nextStep(handedOn, 1)).run();
        assertEquals(1, handedOn[1]);

        prizes.get2prizeReceivePop(new com.syvotix.topstudentschart.export.DataToPrizeReceivePop(screen, "3.0", "talkshow_prize", false), nextStep(handedOn, 0)).run();
        StartFlow.idle();
        assertTrue(StartFlow.showsText(screen, "大放送活动中获得第3名"));
        assertEquals(0, handedOn[0]);
        StartFlow.click(screen, "tv_copy");
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) screen.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("talkshow_prize", String.valueOf(clipboard.getText()));
        StartFlow.click(screen, "iv_cancle");
        StartFlow.pause(1000);
        assertEquals(1, handedOn[0]);
    }

    private static FunctionDispatcherExt<DataFunc> nextStep(int[] counts, int slot) {
        return new FunctionDispatcherExt<DataFunc>((com.syvotix.standard.base.fp.Function) null) {
            @Override
            public void setData(DataFunc dataFunc) {
            }

            @Override
            public void run() {
                counts[slot]++;
            }
        };
    }
}
