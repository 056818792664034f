package com.syvotix.talkshowonecloud;

import static com.syvotix.talkshowonecloud.StartFlow.click;
import static com.syvotix.talkshowonecloud.StartFlow.type;
import static com.syvotix.talkshowonecloud.StartFlow.view;
import static com.syvotix.talkshowonecloud.StartFlow.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.syvotix.apps.mhome.HomeFragment;
import com.syvotix.apps.mmain.MainActivity;
import com.syvotix.apps.mmain.SplashAdAty;
import com.syvotix.apps.mmain.WelcomeActivity;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.login.pkg.ALogin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syvotix.login.pkg.AAreaCode;
import com.syvotix.login.pkg.APwReset;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.FieldCipher;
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

    /** Registers a phone with the stand-in server as an SMS sign-in on another device would. */
    static void registeredElsewhere(String phone) throws Exception {
        registeredElsewhere(phone, "");
    }

    static void registeredElsewhere(String phone, String password) throws Exception {
        assertEquals(0, post("UserBase/UserBase_SendSms", "Phone", FieldCipher.encipher(phone), "smsType", "6").get("ErrorCode").getAsInt());
        assertEquals(0, post("UserBase/UserBase_QuickLogin", "Phone", FieldCipher.encipher(phone),
                "Code", StubServerRule.smsCode(phone), "UserPwd", FieldCipher.encipher(password), "AppTagID", "74").get("ErrorCode").getAsInt());
    }

    static JsonObject post(String path, String... fields) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        Request request = new Request.Builder().url("https://api.example/api/" + path).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /**
     * The start as a new user meets it, up to the login page: the consent agreed, the splash ad
     * skipped.
     */
    static Activity loginPageFromTheStart() {
        StartFlow.open(WelcomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class));
        StartFlow.clickInDialog(StartFlow.latestDialog(), "tv_accept");
        StartFlow.pause(1000);
        Activity splash = StartFlow.follow();
        assertTrue(splash instanceof SplashAdAty);
        View skip = view(splash, "tv_pass");
        waitUntil("the skip button", () -> skip.getVisibility() == View.VISIBLE);
        skip.performClick();
        StartFlow.idle();
        Activity login = StartFlow.follow();
        assertTrue(login instanceof ALogin);
        return login;
    }

    /**
     * From the start, signs phone in with the SMS code the stand-in server sent, and follows the
     * app to the screen it opens then.
     */
    public static Activity signInFromTheStart(String phone) {
        Activity login = loginPageFromTheStart();
        type(login, "inputPhone", phone);
        click(login, "getCaptcha");
        waitUntil("the SMS code", () -> StubServerRule.smsCode(phone) != null);
        type(login, "inputCaptcha", StubServerRule.smsCode(phone));
        ((CheckBox) view(login, "cb_register_accept")).setChecked(true);
        click(login, "login");
        waitUntil("the next screen", () -> UserUtils.isLogin()
                && org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity next = StartFlow.follow();
        // The home tab's lists come after the screen: a list that came after the test's end would
        // be laid out (its pictures asked for) as the next test starts, before that test has its app.
        if (next instanceof MainActivity) {
            for (String list : new String[]{"rv_qualityCourse", "rv_pictureBook", "rv_teacherRecordingClass"}) {
                waitUntil("the home tab's " + list, () -> ((android.view.ViewGroup) view(next, list)).getChildCount() > 0);
            }
        }
        return next;
    }

    /** A new user signs in by SMS code from the start and lands on the main screen's home tab. */
    @Test
    public void smsSignInFromTheStartEndsOnTheMainScreen() {
        Activity main = signInFromTheStart("13911110008");
        assertTrue(main instanceof MainActivity);
        assertTrue(UserUtils.isLogin());
        androidx.fragment.app.Fragment home = ((MainActivity) main).getSupportFragmentManager()
                .findFragmentByTag(HomeFragment.class.getName());
        assertNotNull("the home tab is shown", home);
        assertTrue(home.isVisible());
    }

    /**
     * One-key login on the login page with the SIM's number: a new number registers and the Mine
     * tab shows the user, the same number later logs the same user in; without a SIM the page stays
     * on the SMS login.
     */
    @Test
    public void oneKeyLoginWithTheSimsNumber() {
        Activity noSim = loginPageFromTheStart();
        StartFlow.pause(1000);
        assertNull("no one-key page without a SIM", noSim.findViewById(android.R.id.button1));
        assertTrue(view(noSim, "getCaptcha").isShown());

        TelephonyManager telephony = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        org.robolectric.Shadows.shadowOf(telephony).setLine1Number("13911110009");
        int registered = 0;
        for (int run = 0; run < 2; run++) {
            StartFlow.freshInstall();
            Activity login = loginPageFromTheStart();
            StartFlow.pause(600);
            waitUntil("the one-key page", () -> login.findViewById(android.R.id.button1) != null);
            ((CheckBox) login.findViewById(android.R.id.checkbox)).setChecked(true);
            login.findViewById(android.R.id.button1).performClick();
            waitUntil("the main screen", () -> UserUtils.isLogin() && UserUtils.getUIDNew() > 0
                    && org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            Activity main = StartFlow.follow();
            assertTrue(main instanceof MainActivity);
            click(main, "radiobutton5");
            waitUntil("the user on the Mine tab", () -> StartFlow.showsText(main, "学员0009"));
            if (run == 0) registered = UserUtils.getUIDNew();
            else assertEquals("the same user", registered, UserUtils.getUIDNew());
        }
    }

    private static Activity loginPage() {
        return StartFlow.open(ALogin.class, new Intent(RuntimeEnvironment.getApplication(), ALogin.class));
    }

    /** Without the consent ticked the login page sends nothing and points at the box. */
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

    /** A wrong password is refused: no sign-in, the page stays and the button comes back. */
    @Test
    public void aWrongPasswordIsRefused() throws Exception {
        String phone = "13911110006";
        registeredElsewhere(phone, "rightpass1");
        Activity login = loginPage();
        click(login, "toLoginByPw");
        type(login, "inputPhone", phone);
        type(login, "inputPw", "wrongpass1");
        ((CheckBox) view(login, "cb_register_accept")).setChecked(true);
        view(login, "login").performClick();
        assertFalse(view(login, "login").isEnabled());
        waitUntil("the refusal", () -> view(login, "login").isEnabled());
        assertFalse(UserUtils.isLogin());
        assertFalse(login.isFinishing());
    }

    /** The SMS code is checked: a code other than the one sent is refused. */
    @Test
    public void aWrongSmsCodeIsRefused() {
        Activity login = loginPage();
        String phone = "13911110007";
        type(login, "inputPhone", phone);
        click(login, "getCaptcha");
        waitUntil("the SMS code", () -> StubServerRule.smsCode(phone) != null);
        String code = StubServerRule.smsCode(phone);
        type(login, "inputCaptcha", code.equals("000000") ? "111111" : "000000");
        ((CheckBox) view(login, "cb_register_accept")).setChecked(true);
        view(login, "login").performClick();
        assertFalse(view(login, "login").isEnabled());
        waitUntil("the refusal", () -> view(login, "login").isEnabled());
        assertFalse(UserUtils.isLogin());
        assertEquals("the sent code is still unused", code, StubServerRule.smsCode(phone));
    }

    /** The area code chosen from the list goes with the phone number. */
    @Test
    public void theChosenAreaCodeGoesWithThePhone() throws Exception {
        Activity login = loginPage();
        assertEquals("+86", ((TextView) view(login, "toChooseAreacode")).getText().toString());
        click(login, "toChooseAreacode");
        Activity areas = StartFlow.follow();
        assertTrue(areas instanceof AAreaCode);
        View hongKong = StartFlow.viewWithText(areas, "+852");
        assertNotNull("+852 is listed", hongKong);
        ((View) hongKong.getParent()).performClick();
        StartFlow.idle();
        assertTrue(areas.isFinishing());
        assertEquals("+852", ((TextView) view(login, "toChooseAreacode")).getText().toString());

        String phone = "61234567";
        type(login, "inputPhone", phone);
        click(login, "getCaptcha");
        TextView getCaptcha = (TextView) view(login, "getCaptcha");
        waitUntil("the countdown", () -> getCaptcha.getText().toString().contains("秒"));
        Request request = new Request.Builder().url("https://api.example/__stub/sms?phone=" + phone + "&AreaCode=852").build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject sms = JsonParser.parseString(response.body().string()).getAsJsonObject();
            assertFalse("the code went to +852", sms.get("code").isJsonNull());
        }
    }

    private static Activity resetPage() {
        Activity login = loginPage();
        click(login, "toLoginByPw");
        click(login, "forgetPw");
        Activity reset = StartFlow.follow();
        assertTrue(reset instanceof APwReset);
        assertEquals("确定", ((TextView) view(reset, "login")).getText().toString());
        return reset;
    }

    private static void askResetCode(Activity reset, String phone) {
        type(reset, "inputPhone", phone);
        click(reset, "getCaptcha");
        TextView getCaptcha = (TextView) view(reset, "getCaptcha");
        waitUntil("the countdown", () -> getCaptcha.getText().toString().contains("秒"));
    }

    /** A forgotten password is set anew with the SMS code; the new one then signs in. */
    @Test
    public void passwordResetWithTheSmsCode() throws Exception {
        String phone = "13911110004";
        registeredElsewhere(phone);
        Activity reset = resetPage();
        askResetCode(reset, phone);
        type(reset, "inputCaptcha", StubServerRule.smsCode(phone));
        type(reset, "inputPw", "newpass66");
        click(reset, "login");
        waitUntil("the reset", reset::isFinishing);
        assertEquals(0, post("PrimarySchool/SuperApp_Login", "UserAccount", FieldCipher.encipher(phone),
                "UserPwd", FieldCipher.encipher("newpass66"), "AppTagID", "74").get("ErrorCode").getAsInt());
    }

    /** A reset with a wrong code is refused and changes nothing. */
    @Test
    public void passwordResetWithAWrongCodeIsRefused() throws Exception {
        String phone = "13911110005";
        registeredElsewhere(phone);
        Activity reset = resetPage();
        askResetCode(reset, phone);
        String code = StubServerRule.smsCode(phone);
        type(reset, "inputCaptcha", code.equals("000000") ? "111111" : "000000");
        type(reset, "inputPw", "newpass77");
        view(reset, "login").performClick();
        // The button waits for the answer; the refusal gives it back and keeps the page open.
        assertFalse(view(reset, "login").isEnabled());
        waitUntil("the refusal", () -> view(reset, "login").isEnabled());
        assertFalse(reset.isFinishing());
        assertEquals(1, post("PrimarySchool/SuperApp_Login", "UserAccount", FieldCipher.encipher(phone),
                "UserPwd", FieldCipher.encipher("newpass77"), "AppTagID", "74").get("ErrorCode").getAsInt());
    }
}
