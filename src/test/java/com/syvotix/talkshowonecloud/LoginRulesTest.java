package com.syvotix.talkshowonecloud;

import static com.syvotix.talkshowonecloud.StartFlow.click;
import static com.syvotix.talkshowonecloud.StartFlow.type;
import static com.syvotix.talkshowonecloud.StartFlow.view;
import static com.syvotix.talkshowonecloud.StartFlow.waitUntil;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.login.pkg.ALogin;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServerRule;

/**
 * The rules the sign-in rests on, as the login page enforces them with the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginRulesTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @Before
    public void freshInstall() {
        StartFlow.freshInstall();
    }

    private static Activity loginPage() {
        return StartFlow.open(ALogin.class, new Intent(RuntimeEnvironment.getApplication(), ALogin.class));
    }

    /** J21: without the consent ticked the login page sends nothing and points at the box. */
    @Test
    public void loginWaitsForTheConsentTick() {
        Activity login = loginPage();
        String phone = "13911110003";
        type(login, "inputPhone", phone);
        click(login, "getCaptcha");
        waitUntil("the SMS code", () -> StubServerRule.smsCode(phone) != null);
        TextView getCaptcha = (TextView) view(login, "getCaptcha");
        waitUntil("the countdown", () -> getCaptcha.getText().toString().contains("秒"));
        type(login, "inputCaptcha", StubServerRule.smsCode(phone));
        CheckBox consent = (CheckBox) view(login, "cb_register_accept");
        assertFalse(consent.isChecked());
        assertTrue(view(login, "login").isEnabled());

        click(login, "login");
        StartFlow.pause(500);
        assertFalse(UserUtils.isLogin());
        assertTrue("the tick hint is shown", StartFlow.showsText(login, "请先阅读并勾选协议"));
        assertNotNull("the code is still unused", StubServerRule.smsCode(phone));
    }
}
