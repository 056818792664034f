package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.ClassRule;
import org.junit.Test;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The account rules of the stand-in backend, through HTTPS as the app sends them (signed form
 * posts to https://api.example/api/..., phone and password through DesUtil.encipherAES2Base64).
 */
public class StartEndpointsTest {
    /**
     * A class rule, so the server is up before the first test of this class sends anything.
     */
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    /**
     * One client is shared by all tests.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * fields alternate name and value, so ("Phone", p, "smsType", "6") gives two form fields, and
     * an odd count throws at fields[i + 1]; a null token sends no Authorization header. The whole
     * reply object comes back, so callers read ErrorCode, Msg or Body themselves.
     */
    private static JsonObject post(String path, String token, String... fields) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        Request.Builder request = new Request.Builder().url("https://api.example/api/" + path).post(form.build());
        if (token != null) request.header("Authorization", "Bearer " + token);
        try (okhttp3.Response response = CLIENT.newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    private static String sealed(String value) {
        return FieldCipher.encipher(value);
    }

    private static JsonObject smsLogin(String phone, String code) throws Exception {
        // UserPwd is sent empty, and the code goes unsealed, unlike the phone.
        return post("UserBase/UserBase_QuickLogin", null, "Phone", sealed(phone), "Code", code, "UserPwd", "", "AppTagID", "74");
    }

    @Test
    public void smsLoginRegistersOnceAndChecksTheCode() throws Exception {
        String phone = "13900000001";
        assertEquals(0, post("UserBase/UserBase_SendSms", null, "Phone", sealed(phone), "smsType", "6").get("ErrorCode").getAsInt());
        String code = StubServerRule.smsCode(phone);
        // This picks a code that surely differs from the one sent: if the real code is 000000 it
        // uses 111111, otherwise 000000.
        String wrong = code.equals("000000") ? "111111" : "000000";
        assertEquals(1, smsLogin(phone, wrong).get("ErrorCode").getAsInt());

        JsonObject first = smsLogin(phone, code).getAsJsonObject("Body");
        // UserType 1 marks a new registration; the second login expects 0.
        assertEquals(1, first.get("UserType").getAsInt());
        assertEquals(0, first.get("isVip").getAsInt());
        // The successful login spent this code, so sending it again must fail.
        assertEquals("a used code is refused", 1, smsLogin(phone, code).get("ErrorCode").getAsInt());

        String token = first.get("UserToken").getAsString();
        // The token from the login body authorises later calls as a bearer header.
        assertEquals(0, post("PrimarySchool/PrimarySchool_IsVipUser", token).getAsJsonObject("Body").get("IsVip").getAsInt());
        assertEquals(first.get("UID").getAsInt(), post("Common/GetCurrentUserAPPUID", token).get("Body").getAsInt());
        // Without a token the same endpoint answers ErrorCode 4.
        assertEquals(4, post("Common/GetCurrentUserAPPUID", null).get("ErrorCode").getAsInt());

        // The same phone again is the same account, not a new registration.
        StubServerRule.setVip(phone, true);
        // A fresh code is needed, because the first one was spent above.
        post("UserBase/UserBase_SendSms", null, "Phone", sealed(phone), "smsType", "6");
        JsonObject second = smsLogin(phone, StubServerRule.smsCode(phone)).getAsJsonObject("Body");
        assertEquals(0, second.get("UserType").getAsInt());
        assertEquals(first.get("UID").getAsInt(), second.get("UID").getAsInt());
        // After setVip(phone, true) the reply reports isVip as 2, where the new account had 0.
        assertEquals(2, second.get("isVip").getAsInt());
    }

    @Test
    public void passwordIsSetByResetAndAWrongOneIsRefused() throws Exception {
        String phone = "13900000002";
        post("UserBase/UserBase_SendSms", null, "Phone", sealed(phone), "smsType", "6");
        smsLogin(phone, StubServerRule.smsCode(phone));
        // The account made by SMS login has no password yet, so this is refused with ErrorCode 1.
        JsonObject noPassword = post("PrimarySchool/SuperApp_Login", null, "UserAccount", sealed(phone), "UserPwd", sealed("abc123"));
        assertEquals(1, noPassword.get("ErrorCode").getAsInt());

        post("Common/SendSmsMessageCode", null, "Phone", sealed(phone), "smsType", "1", "VerifyType", "0");
        String resetCode = StubServerRule.smsCode(phone);
        // The reset endpoint reports through Body.Code as a string, "1" refused and "0" done, not
        // through the top-level ErrorCode.
        JsonObject badCode = post("PrimarySchool/PrimarySchool_ResetPwd", null, "Phone", sealed(phone), "Pwd", sealed("abc123"),
                "Code", resetCode.equals("000000") ? "111111" : "000000", "Type", "0");
        assertEquals("1", badCode.getAsJsonObject("Body").get("Code").getAsString());
        // The same resetCode still works after the refused attempt, so a wrong code does not spend
        // the right one.
        JsonObject reset = post("PrimarySchool/PrimarySchool_ResetPwd", null, "Phone", sealed(phone), "Pwd", sealed("abc123"),
                "Code", resetCode, "Type", "0");
        assertEquals("0", reset.getAsJsonObject("Body").get("Code").getAsString());

        JsonObject wrong = post("PrimarySchool/SuperApp_Login", null, "UserAccount", sealed(phone), "UserPwd", sealed("abc124"));
        assertEquals(1, wrong.get("ErrorCode").getAsInt());
        // The exact message text is checked, not only the error code.
        assertEquals("密码错误", wrong.get("Msg").getAsString());
        JsonObject right = post("PrimarySchool/SuperApp_Login", null, "UserAccount", sealed(phone), "UserPwd", sealed("abc123"));
        assertEquals(0, right.get("ErrorCode").getAsInt());
        assertNotNull(right.getAsJsonObject("Body").get("UserToken").getAsString());
    }

    @Test
    public void oneKeyTokenLogsInThePhoneItStandsFor() throws Exception {
        // The token carries the phone after its prefix; calling twice with it must reach the same
        // UID.
        String token = "jverify:13900000003";
        JsonObject first = post("UserBase/JiGuang_OneKeyLogin", null, "PhoneToken", token, "AppTagID", "7");
        assertEquals(1, first.getAsJsonObject("Body").get("UserType").getAsInt());
        JsonObject again = post("UserBase/JiGuang_OneKeyLogin", null, "PhoneToken", token, "AppTagID", "7");
        assertEquals(0, again.getAsJsonObject("Body").get("UserType").getAsInt());
        assertEquals(first.getAsJsonObject("Body").get("UID"), again.getAsJsonObject("Body").get("UID"));
        // A token without that prefix, sent with no AppTagID, gives a non-zero ErrorCode.
        assertNotEquals(0, post("UserBase/JiGuang_OneKeyLogin", null, "PhoneToken", "6000").get("ErrorCode").getAsInt());
    }
}
