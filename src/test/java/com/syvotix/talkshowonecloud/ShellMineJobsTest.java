package com.syvotix.talkshowonecloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syvotix.apps.mmine.view.EditNameAty;
import com.syvotix.apps.mmine.view.EditUserInfoActivity;
import com.syvotix.apps.mvip.ConfirmPlanActivity;
import com.syvotix.extralib.utlis.account.UserUtils;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.FieldCipher;
import stubserver.StubServerRule;

/**
 * Jobs of the Mine tab (part shell-mine), opened as the Mine tab opens them: J12 the profile
 * (a new nickname saved and shown again), J16 a class package bought (an unpaid order, since the
 * pay stand-in never pays), and the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class ShellMineJobsTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @Before
    public void freshInstall() {
        StartFlow.freshInstall();
    }

    /** Signs a new user in with an SMS code, as the login page does; answers the session token. */
    static String signIn(String phone) throws Exception {
        LoginRulesTest.post("UserBase/UserBase_SendSms", "Phone", FieldCipher.encipher(phone), "smsType", "6");
        JsonObject body = LoginRulesTest.post("UserBase/UserBase_QuickLogin", "Phone", FieldCipher.encipher(phone),
                "Code", StubServerRule.smsCode(phone), "UserPwd", "", "AppTagID", "74").getAsJsonObject("Body");
        String token = body.get("UserToken").getAsString();
        UserUtils.setToken(token);
        return token;
    }

    /** A request of the signed-in user with the token the app sends. */
    static JsonObject postAs(String token, String path, String... fields) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        Request request = new Request.Builder().url("https://api.example/api/" + path)
                .header("Authorization", "Bearer " + token).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** Whether a toast (a plain one or one with its own view) read text. */
    static boolean toastShown(String text) {
        for (android.widget.Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (text.equals(String.valueOf(ShadowToast.getTextOfLatestToast()))) return true;
            if (toast.getView() != null && viewReads(toast.getView(), text)) return true;
        }
        return text.equals(String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    private static boolean viewReads(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) return true;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (viewReads(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void aNewNicknameIsSavedOnLeavingTheProfileAndShownWhenItOpensAgain() throws Exception {
        String token = signIn("13933340001");
        EditUserInfoActivity page = StartFlow.open(EditUserInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditUserInfoActivity.class));
        StartFlow.pause(500);

        StartFlow.click(page, "item_name");
        Intent toName = StartFlow.nextStarted();
        Activity name = StartFlow.open(EditNameAty.class, toName);
        StartFlow.type(name, "username", "小明同学");
        StartFlow.click(name, "tv_commit");
        assertTrue(name.isFinishing());
        shadowOf(page).receiveResult(toName, shadowOf(name).getResultCode(), shadowOf(name).getResultIntent());
        StartFlow.idle();

        page.onBackPressed();
        StartFlow.waitUntil("the profile saved", page::isFinishing);
        assertEquals("小明同学", postAs(token, "PrimarySchool/PrimarySchool_V_3_2_MyPersonalInformation")
                .getAsJsonObject("Body").get("Nick").getAsString());

        EditUserInfoActivity again = StartFlow.open(EditUserInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditUserInfoActivity.class));
        StartFlow.waitUntil("the saved nickname", () -> StartFlow.showsText(again, "小明同学"));
    }

    @Test
    public void aBlankNicknameIsRefusedAndTheOldOneStays() throws Exception {
        String token = signIn("13933340002");
        assertEquals(0, postAs(token, "PrimarySchool/PrimarySchool_V_3_2_UpdateUserInfo", "Nick", "乐乐").get("ErrorCode").getAsInt());
        JsonObject refused = postAs(token, "PrimarySchool/PrimarySchool_V_3_2_UpdateUserInfo", "Nick", "   ");
        assertTrue(refused.get("ErrorCode").getAsInt() != 0);
        assertEquals("乐乐", postAs(token, "PrimarySchool/PrimarySchool_V_3_2_MyPersonalInformation")
                .getAsJsonObject("Body").get("Nick").getAsString());
    }

    @Test
    public void aPackageBoughtStaysAnUnpaidOrderThatOnlyItsOwnerCanPay() throws Exception {
        String token = signIn("13933340003");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmPlanActivity.class).putExtra("key_cid", "2");
        ConfirmPlanActivity buy = StartFlow.open(ConfirmPlanActivity.class, intent);
        StartFlow.waitUntil("the package's price", () -> StartFlow.showsText(buy, "¥3999.00"));
        assertTrue(StartFlow.showsText(buy, "外教一对一 季度套餐"));

        StartFlow.click(buy, "tv_to_pay");
        StartFlow.waitUntil("the pay result", () -> toastShown("支付未完成，可在我的订单中继续支付"));
        assertTrue(!buy.isFinishing());

        JsonArray orders = postAs(token, "PrimarySchool/PrimarySchool_MyOrders").getAsJsonObject("Body").getAsJsonArray("Data");
        assertEquals(1, orders.size());
        JsonObject order = orders.get(0).getAsJsonObject();
        assertEquals(2, order.get("IsExpiry").getAsInt());
        String coid = order.get("COID").getAsString();

        assertEquals(0, postAs(token, "PrimarySchool/PrimarySchool_ContinuePay", "OrderCOID", coid).get("ErrorCode").getAsInt());
        String other = signIn("13933340004");
        assertTrue(postAs(other, "PrimarySchool/PrimarySchool_ContinuePay", "OrderCOID", coid).get("ErrorCode").getAsInt() != 0);
        assertEquals(0, postAs(other, "PrimarySchool/PrimarySchool_MyOrders").getAsJsonObject("Body").getAsJsonArray("Data").size());
    }
}
