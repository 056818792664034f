package com.syvotix.talkshowonecloud;

import static com.syvotix.talkshowonecloud.StartFlow.click;
import static com.syvotix.talkshowonecloud.StartFlow.type;
import static com.syvotix.talkshowonecloud.StartFlow.view;
import static com.syvotix.talkshowonecloud.StartFlow.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.TextView;

import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.SPUtils;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.login.export.ApiUserLifecycle;
import com.syvotix.login.pkg.ALogin;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServerRule;

/**
 * The rules the sign-in rests on, as the login page enforces them with the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginRulesTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    static { org.robolectric.shadows.ShadowLog.stream = System.out; }

    private static Activity loginPage() {
        Activity login = StartFlow.open(ALogin.class, new android.content.Intent(RuntimeEnvironment.getApplication(), ALogin.class));
        assertTrue(login instanceof ALogin);
        return login;
    }

    @Test
    public void aWrongSmsCodeIsRefused() {
        Activity login = loginPage();
        String phone = "13911110002";
        type(login, "inputPhone", phone);
        click(login, "getCaptcha");
        System.out.println("DEBUG captcha label=" + ((TextView) view(login, "getCaptcha")).getText() + " enabled=" + view(login, "getCaptcha").isEnabled() + " phone=" + ((TextView) view(login, "inputPhone")).getText());
        for (int i = 0; i < 100; i++) { StartFlow.idle(); try { Thread.sleep(50); } catch (Exception e) { } }
        java.util.HashMap<String, String> m = new java.util.HashMap<>();
        m.put("Phone", com.syvotix.common.util.DesUtil.encipherAES2Base64(phone));
        m.put("smsType", "6");
        com.syvotix.extralib.network.http.HttpUtil.postURLUserBase("UserBase_SendSms", (java.util.HashMap) com.syvotix.base.httpretrofit.URLUtils.addSign(m), new retrofit2.Callback() {
            public void onResponse(retrofit2.Call c, retrofit2.Response r) { System.out.println("DEBUG resp " + r.code() + " " + r.body()); }
            public void onFailure(retrofit2.Call c, Throwable t) { System.out.println("DEBUG fail " + t); t.printStackTrace(System.out); }
        });
        for (int i = 0; i < 100; i++) { StartFlow.idle(); try { Thread.sleep(50); } catch (Exception e) { } }
        System.out.println("DEBUG connected=" + com.blankj.utilcode.util.NetworkUtils.isConnected());
        System.out.println("DEBUG captcha label=" + ((TextView) view(login, "getCaptcha")).getText() + " toast=" + ShadowToast.getTextOfLatestToast());
        waitUntil("the SMS code", () -> StubServerRule.smsCode(phone) != null);
        String code = StubServerRule.smsCode(phone);
        type(login, "inputCaptcha", code.equals("000000") ? "111111" : "000000");
        ((CheckBox) view(login, "cb_register_accept")).setChecked(true);
        click(login, "login");
        waitUntil("the refusal", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("验证码错误或已过期", ShadowToast.getTextOfLatestToast());
        assertFalse(UserUtils.isLogin());
        assertFalse(login.isFinishing());
    }
}
