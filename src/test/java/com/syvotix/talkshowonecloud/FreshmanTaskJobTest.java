package com.syvotix.talkshowonecloud;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.ApiUtils;
import com.google.gson.JsonObject;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.freshmanTask.export.ApiFreshmanCompleteTask;
import com.syvotix.freshmanTask.pkg.activity.FreshmanTaskCenterActivity;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.FieldCipher;
import stubserver.StubServerRule;

/**
 * J26: a new user's task centre, a task completed from another module, its reward claimed.
 */
@RunWith(RobolectricTestRunner.class)
public class FreshmanTaskJobTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @Before
    public void freshInstall() {
        StartFlow.freshInstall();
    }

    private static Activity taskCentre() {
        return StartFlow.open(FreshmanTaskCenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FreshmanTaskCenterActivity.class));
    }

    @Test
    public void aClassWatchedToTheEndCompletesTheTaskAndItsRewardIsClaimed() throws Exception {
        String phone = "13933330001";
        LoginRulesTest.post("UserBase/UserBase_SendSms", "Phone", FieldCipher.encipher(phone), "smsType", "6");
        JsonObject body = LoginRulesTest.post("UserBase/UserBase_QuickLogin", "Phone", FieldCipher.encipher(phone),
                "Code", StubServerRule.smsCode(phone), "UserPwd", "", "AppTagID", "74").getAsJsonObject("Body");
        UserUtils.setToken(body.get("UserToken").getAsString());

        Activity centre = taskCentre();
        StartFlow.waitUntil("today's task", () -> StartFlow.showsText(centre, "体验一节互动课堂"));
        assertTrue(StartFlow.showsText(centre, "去完成"));
        assertTrue(StartFlow.showsText(centre, "我的A豆: 0"));

        // The interactive classroom reports its video watched to the end.
        ApiUtils.getApi(ApiFreshmanCompleteTask.class).publishVideoProgress(2, 300, 300);
        StartFlow.pause(1000);

        Activity again = taskCentre();
        StartFlow.waitUntil("the reward button", () -> StartFlow.showsText(again, "领取奖励"));
        StartFlow.viewWithText(again, "领取奖励").performClick();
        StartFlow.waitUntil("the beans paid", () -> StartFlow.showsText(again, "我的A豆: 20"));
        assertTrue(StartFlow.showsText(again, "已完成"));
    }
}
