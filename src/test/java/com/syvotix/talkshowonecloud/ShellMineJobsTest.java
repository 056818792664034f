package com.syvotix.talkshowonecloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syvotix.apps.mmine.view.EditNameAty;
import com.syvotix.apps.mmine.view.EditPwdAty;
import com.syvotix.apps.mmine.view.EditUserInfoActivity;
import com.syvotix.apps.morderclasses.rewardteacher.A_RewardAbean;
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
 * Jobs of the Mine tab, opened as the Mine tab opens them: the profile
 * (a new nickname saved and shown again, a new avatar too), a class package bought (an unpaid order, since the
 * pay stand-in never pays), a password change that checks the old password, a gift to a teacher the A-bean balance can't pay for, and the rules
 * they rest on.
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
        // The profile the server holds replaces every edit when it comes: the name is edited once
        // the screen shows it (the level is shown only with it).
        StartFlow.waitUntil("the profile", () -> !((com.syvotix.apps.mmine.custom_view.InfoItemView) StartFlow.view(page, "item_level"))
                .getText().isEmpty());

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

    /** ImageLoader, which draws the profile's head, has no load running or waiting: each has shown its picture. */
    private static boolean imagesLoaded() {
        try {
            java.lang.reflect.Field engineField = com.nostra13.universalimageloader.core.ImageLoader.class.getDeclaredField("engine");
            engineField.setAccessible(true);
            Object engine = engineField.get(com.nostra13.universalimageloader.core.ImageLoader.getInstance());
            for (String name : new String[]{"taskDistributor", "taskExecutor", "taskExecutorForCachedImages"}) {
                java.lang.reflect.Field f = engine.getClass().getDeclaredField(name);
                f.setAccessible(true);
                java.util.concurrent.ThreadPoolExecutor threads = (java.util.concurrent.ThreadPoolExecutor) f.get(engine);
                if (threads != null && (threads.getActiveCount() > 0 || !threads.getQueue().isEmpty())) return false;
            }
            return true;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** An avatar picked on the profile is saved with it, and is the head the profile shows when it opens again. */
    @Test
    public void anAvatarSavedOnTheProfileIsTheHeadItShowsWhenItOpensAgain() throws Exception {
        signIn("13933340005");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        EditUserInfoActivity page = StartFlow.open(EditUserInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditUserInfoActivity.class));
        StartFlow.waitUntil("the profile", () -> !((com.syvotix.apps.mmine.custom_view.InfoItemView) StartFlow.view(page, "item_level"))
                .getText().isEmpty());
        // as a user picks only after the profile's head has loaded (here, for a new user, its default)
        StartFlow.waitUntil("the profile's head", ShellMineJobsTest::imagesLoaded);
        StartFlow.idle();
        StartFlow.click(page, "layout_head");
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(StartFlow.id("tv_album")).performClick();
        // the gallery picks a picture, the crop app writes it where the app asks
        java.io.File picture = new java.io.File(page.getCacheDir(), "head.png");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", picture);
        Intent pick = StartFlow.nextStarted();
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picture)));
        Intent crop = StartFlow.nextStarted();
        android.net.Uri cut = crop.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        new java.io.File(cut.getPath()).getParentFile().mkdirs();
        java.nio.file.Files.copy(picture.toPath(), java.nio.file.Paths.get(cut.getPath()));
        shadowOf(page).receiveResult(crop, Activity.RESULT_OK, new Intent().setData(cut));
        android.widget.ImageView head = (android.widget.ImageView) StartFlow.view(page, "iv_header");
        StartFlow.waitUntil("the picked head", () -> head.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);

        page.onBackPressed();
        StartFlow.waitUntil("the profile saved", page::isFinishing);
        EditUserInfoActivity again = StartFlow.open(EditUserInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditUserInfoActivity.class));
        android.widget.ImageView shown = (android.widget.ImageView) StartFlow.view(again, "iv_header");
        StartFlow.waitUntil("the saved head", () -> shown.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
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

    @Test
    public void aGiftTheBalanceCannotPayForIsRefusedAndTakesNoBeans() throws Exception {
        String phone = "13933340011";
        String token = signIn(phone);
        UserUtils.setWaiJiaoUIdNew(1);
        StubServerRule.setVip(phone, true);
        int clid = bookFirstSlot(token, "7001", "3").get("CLID").getAsInt();
        postAs(token, "PrimarySchool/PrimarySchool_UserSignIn");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), A_RewardAbean.class)
                .putExtra("clid", clid).putExtra("tuid", 7001).putExtra("tName", "Amy Clark");
        A_RewardAbean gift = StartFlow.open(A_RewardAbean.class, intent);
        StartFlow.waitUntil("the gifts", () -> StartFlow.showsText(gift, "饭团"));
        android.view.View item = StartFlow.viewWithText(gift, "饭团");
        while (!(item.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) item = (android.view.View) item.getParent();
        item.performClick();
        StartFlow.click(gift, "sureReward");
        StartFlow.waitUntil("the refusal", () -> toastShown("A豆不足~"));
        assertEquals(10, postAs(token, "PrimarySchool/PrimarySchool_GetABeanExchangeGoods")
                .getAsJsonObject("Body").get("Balance").getAsInt());
    }

    /** Books the teacher's first free slot with that class tool; the class the user's table then holds. */
    private static JsonObject bookFirstSlot(String token, String tuid, String classTools) throws Exception {
        String slot = postAs(token, "Appointment/GetTeacherDetails", "COID", "1", "TUID", tuid)
                .getAsJsonObject("Body").getAsJsonArray("classtimes").get(0).getAsString();
        assertEquals("success", postAs(token, "PrimarySchool/PrimarySchool_Step4_BookClass", "COID", "1", "TUID", tuid,
                "SelectTime", slot, "ClassTools", classTools).getAsJsonObject("Body").get("code").getAsString());
        return postAs(token, "OfficialRestructure/UserClassTable", "Status", "0").getAsJsonArray("Body").get(0).getAsJsonObject();
    }

    /**
     * A VIP's class booked with the in-house tool, opened as its row in the waiting list opens it
     * (nothing in the app starts that list's screen), offers the tool's guide video; a tap plays it.
     */
    @Test
    public void aBookedClassesPageOpensTheClassroomGuideVideoAndPlaysIt() throws Exception {
        String token = signIn("13933340012");
        StubServerRule.setVip("13933340012", true);
        JsonObject booked = bookFirstSlot(token, "7005", "2");
        com.blankj.utilcode.util.ApiUtils.getApi(com.syvotix.vipbookclass.export.api.ApiVipbookclassNavigation.class).toTakeClass(
                RuntimeEnvironment.getApplication(), booked.get("CLID").getAsInt(), booked.get("TutorPic").getAsString(), 0);
        Activity page = ClassBookingJobsTest.followTo(com.syvotix.apps.morderclasses.ClassToolsActivity.class);
        StartFlow.waitUntil("the guide's entry", () -> StartFlow.view(page, "view_class_tools").isShown());
        StartFlow.click(page, "view_class_tools");
        Activity player = ClassBookingJobsTest.followTo(com.syvotix.extralib.interaction.gsyplayer.FullScreenVideoPlayerAty.class);
        assertEquals("https://cdn.example/video/UserGuide/classroom-video.mp4", player.getIntent().getStringExtra("url"));
        android.widget.TextView start = (android.widget.TextView) StartFlow.view(player, "start");
        StartFlow.waitUntil("the video playing", () -> "暂停".contentEquals(start.getText()));
    }

    @Test
    public void aPasswordChangeWithAWrongOldPasswordIsRefusedAndTheRightOneChangesIt() throws Exception {
        String phone = "13933340021";
        LoginRulesTest.post("UserBase/UserBase_SendSms", "Phone", FieldCipher.encipher(phone), "smsType", "6");
        UserUtils.setToken(LoginRulesTest.post("UserBase/UserBase_QuickLogin", "Phone", FieldCipher.encipher(phone),
                "Code", StubServerRule.smsCode(phone), "UserPwd", FieldCipher.encipher("abc12345"), "AppTagID", "74")
                .getAsJsonObject("Body").get("UserToken").getAsString());
        EditPwdAty page = StartFlow.open(EditPwdAty.class, new Intent(RuntimeEnvironment.getApplication(), EditPwdAty.class));
        StartFlow.type(page, "et_pwd0", "wrong123");
        StartFlow.type(page, "et_pwd1", "new12345");
        StartFlow.type(page, "et_pwd2", "new12345");
        StartFlow.click(page, "tv_commit");
        StartFlow.waitUntil("the refusal", () -> toastShown("原密码错误"));
        assertTrue(!page.isFinishing());

        StartFlow.type(page, "et_pwd0", "abc12345");
        StartFlow.click(page, "tv_commit");
        StartFlow.waitUntil("the change", page::isFinishing);
        assertTrue(LoginRulesTest.post("PrimarySchool/SuperApp_Login", "UserAccount", FieldCipher.encipher(phone),
                "UserPwd", FieldCipher.encipher("abc12345")).get("ErrorCode").getAsInt() != 0);
        assertEquals(0, LoginRulesTest.post("PrimarySchool/SuperApp_Login", "UserAccount", FieldCipher.encipher(phone),
                "UserPwd", FieldCipher.encipher("new12345")).get("ErrorCode").getAsInt());
    }

    /**
     * A new user's gift page shows the new-user pack, whose page lists its videos, counts a play
     * and plays the video to its end; once VIP, the English-park pack is listed too.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h1280dp-xhdpi")
    public void theGiftPagesShowThePacksTheUserHolds() throws Exception {
        String phone = "13933340031";
        signIn(phone);
        Activity gifts = StartFlow.open(com.syvotix.apps.mmine.MyAllPageListActivty.class,
                new Intent(RuntimeEnvironment.getApplication(), com.syvotix.apps.mmine.MyAllPageListActivty.class));
        StartFlow.waitUntil("the new-user pack", () -> StartFlow.showsText(gifts, "新人专享礼包"));
        assertTrue(!StartFlow.showsText(gifts, "英语乐园绘本礼包"));

        // The new-user pack's page: its videos, each with how often it was played; a play is counted.
        StartFlow.click(gifts, "rlt_new_user_gift");
        Activity pack = ClassBookingJobsTest.followTo(com.syvotix.apps.activity.BigGifVideoListActivity.class);
        // The list is drawn on the screen's next frames.
        StartFlow.waitUntil("the pack's videos", () -> {
            StartFlow.pause(100);
            return StartFlow.showsText(pack, "字母 A 到 E");
        });
        int played = Integer.parseInt(playCount(pack, "字母 A 到 E"));
        android.view.View video = StartFlow.viewWithText(pack, "字母 A 到 E");
        while (!video.hasOnClickListeners()) video = (android.view.View) video.getParent();
        video.performClick();
        StartFlow.waitUntil("the play counted", () -> {
            StartFlow.pause(100);
            return playCount(pack, "字母 A 到 E").equals(String.valueOf(played + 1));
        });
        // The video plays in the full-screen player to its end: its button reads 暂停, then 播放.
        android.widget.TextView start = (android.widget.TextView) StartFlow.view(
                ClassBookingJobsTest.followTo(com.syvotix.extralib.interaction.gsyplayer.FullScreenVideoPlayerAty.class), "start");
        StartFlow.waitUntil("the video playing", () -> "暂停".contentEquals(start.getText()));
        StartFlow.waitUntil("the video's end", () -> {
            StartFlow.pause(100);
            return "播放".contentEquals(start.getText());
        });

        StubServerRule.setVip(phone, true);
        Activity list = StartFlow.open(com.syvotix.apps.mmine.MyPageListActivty.class,
                new Intent(RuntimeEnvironment.getApplication(), com.syvotix.apps.mmine.MyPageListActivty.class));
        StartFlow.waitUntil("the English-park pack", () -> StartFlow.showsText(list, "英语乐园绘本礼包"));
    }

    /** The play count ("3次") shown beside a video's title in a pack's list. */
    private static String playCount(Activity pack, String title) {
        android.view.View item = StartFlow.viewWithText(pack, title);
        while (!(item.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) item = (android.view.View) item.getParent();
        return ((android.widget.TextView) item.findViewById(StartFlow.id("tv_size"))).getText().toString().replace("次", "");
    }

    /** A VIP's Mine tab shows the member level and the 拓展课程 row, which opens the expand courses. */
    @Test
    public void aVipsMineTabShowsTheMemberLevelAndOpensTheExpandCourses() throws Exception {
        String phone = "13933340039";
        // Registered, then made VIP (test code only), before the user signs in on the phone.
        LoginRulesTest.post("UserBase/UserBase_SendSms", "Phone", FieldCipher.encipher(phone), "smsType", "6");
        LoginRulesTest.post("UserBase/UserBase_QuickLogin", "Phone", FieldCipher.encipher(phone),
                "Code", StubServerRule.smsCode(phone), "UserPwd", "", "AppTagID", "74");
        StubServerRule.setVip(phone, true);
        Activity main = LoginRulesTest.signInFromTheStart(phone);
        ShellMineSettingsTest.mineTab(main);
        // Test code's VIP holds the Pro rights too.
        StartFlow.waitUntil("the VIP's level", () -> StartFlow.showsText(main, "会员等级V2"));
        assertTrue(StartFlow.view(main, "rll_expandClass").isShown());
        StartFlow.click(main, "rll_expandClass");
        Activity courses = ClassBookingJobsTest.followTo(com.syvotix.membercenter.pkg.expandcourse.ACourses.class);
        StartFlow.waitUntil("the expand courses", () -> StartFlow.showsText(courses, "英文儿歌"));
    }

    /**
     * On a VIP learner's birthday the server's home pop is the birthday one, once that day; the
     * main screen's pop chain (fed as the old home's HomeFragmentHelper feeds it, twice a round)
     * shows the birthday pop, whose gift opens the gift page.
     */
    @Test
    public void onTheBirthdayTheHomePopChainShowsTheBirthdayPopOnce() throws Exception {
        String phone = "13933340032";
        Activity main = LoginRulesTest.signInFromTheStart(phone);
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA).format(new java.util.Date());
        String token = signIn(phone);
        StubServerRule.setVip(phone, true);
        assertEquals(0, postAs(token, "PrimarySchool/PrimarySchool_V_3_2_UpdateUserInfo", "Nick", "小寿星", "Birthday", today).get("ErrorCode").getAsInt());
        assertEquals("Birthday", postAs(token, "PrimarySchool/PrimarySchool_VipPOPWindow").getAsJsonObject("Body").get("type").getAsString());
        assertEquals("I", postAs(token, "PrimarySchool/PrimarySchool_VipPOPWindow").getAsJsonObject("Body").get("type").getAsString());

        for (int i = 0; i < 2; i++) {
            com.blankj.utilcode.util.UiMessageUtils.getInstance().send(1, new com.syvotix.apps.mmain.DataBirthdayCare("", (androidx.fragment.app.FragmentActivity) main));
        }
        StartFlow.waitUntil("the birthday pop", () -> StartFlow.showsText(main, "生日快乐！"));
        StartFlow.click(main, "iv_getGiftBag");
        assertEquals(com.syvotix.apps.mhome.BannerIsShareWebActivity.class.getName(), StartFlow.nextStarted().getComponent().getClassName());
    }

    /** The study record (as the study centre opens it) shows both tabs; a new student has no test yet. */
    @Test
    public void theStudyRecordOpensOnItsTwoTabs() throws Exception {
        signIn("13933340033");
        Activity host = StartFlow.open(androidx.fragment.app.FragmentActivity.class, new Intent());
        com.blankj.utilcode.util.ApiUtils.getApi(com.syvotix.appentrance.export.mainpage.ApiJumpStudyRecord.class).jumpStudyRecordActivity(host);
        Activity record = StartFlow.open(com.syvotix.apps.mmine.MyHonorActivity.class, StartFlow.nextStarted());
        StartFlow.waitUntil("the empty level tests", () -> StartFlow.showsText(record, "您还没有等级考试记录"));
        assertTrue(StartFlow.showsText(record, "定级测试") && StartFlow.showsText(record, "单元测试"));
    }

    /** A feedback is sent only with its type and text, and then listed in the user's feedbacks. */
    @Test
    public void aFeedbackIsSentWithItsTypeAndListedInMyFeedbacks() throws Exception {
        signIn("13933340035");
        Activity page = StartFlow.open(com.syvotix.apps.mmine.advicefeedback.AAdviceFeedback.class,
                new Intent(RuntimeEnvironment.getApplication(), com.syvotix.apps.mmine.advicefeedback.AAdviceFeedback.class));
        StartFlow.type(page, "adviceText", "上课时声音断断续续");
        StartFlow.click(page, "submit");
        assertTrue(toastShown("请选择您遇到的问题类型"));
        StartFlow.viewWithText(page, "网络问题").performClick();
        StartFlow.click(page, "submit");
        StartFlow.waitUntil("the thanks", () -> toastShown("提交成功，感谢你的反馈"));

        Activity mine = StartFlow.open(com.syvotix.apps.mmine.advicefeedback.AMyFeedback.class,
                new Intent(RuntimeEnvironment.getApplication(), com.syvotix.apps.mmine.advicefeedback.AMyFeedback.class));
        StartFlow.waitUntil("the feedback listed", () -> StartFlow.showsText(mine, "上课时声音断断续续"));
        assertTrue(StartFlow.showsText(mine, "网络问题"));
    }

    /** The A-bean page shows the balance and the day's sign-in among the beans got. */
    @Test
    public void theABeanPageShowsTheBalanceAndTheSignIn() throws Exception {
        String token = signIn("13933340036");
        postAs(token, "PrimarySchool/PrimarySchool_UserSignIn");
        Activity beans = StartFlow.open(com.syvotix.apps.mmine.view.MyA_BeanActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.syvotix.apps.mmine.view.MyA_BeanActivity.class));
        StartFlow.waitUntil("the sign-in record", () -> StartFlow.showsText(beans, "每日签到"));
        assertTrue(StartFlow.showsText(beans, "10") && StartFlow.showsText(beans, "+10"));
    }

    /** A class ticket comes only from an A-bean exchange the balance pays for; the ticket page shows none then. */
    @Test
    public void noTicketIsIssuedWithoutTheBeansAndTheTicketPageSaysSo() throws Exception {
        String token = signIn("13933340037");
        assertTrue(postAs(token, "PrimarySchool/PrimarySchool_ExchangeABeanGoods", "GoodsId", "3").get("ErrorCode").getAsInt() != 0);
        Activity tickets = StartFlow.open(com.syvotix.apps.mmine.view.ClassTicketAty.class,
                new Intent(RuntimeEnvironment.getApplication(), com.syvotix.apps.mmine.view.ClassTicketAty.class));
        StartFlow.waitUntil("the empty ticket page", () -> StartFlow.showsText(tickets, "暂无课时券，点击刷新"));
        assertTrue(StartFlow.showsText(tickets, "我的课时券"));
    }

    /** A ticket page the server refuses (no user signed in) says it failed, rather than asking again and again. */
    @Test
    public void aRefusedTicketPageSaysItFailed() {
        Activity tickets = StartFlow.open(com.syvotix.apps.mmine.view.ClassTicketAty.class,
                new Intent(RuntimeEnvironment.getApplication(), com.syvotix.apps.mmine.view.ClassTicketAty.class));
        StartFlow.waitUntil("the failure told", () -> toastShown(tickets.getString(lions.pkg.R.string.neterrplz)));
    }

    /** A network error while the ticket list is pulled to refresh ends the pull. */
    @Test
    public void aNetworkErrorEndsTheTicketPull() {
        com.syvotix.apps.mmine.view.ClassTicketAty tickets = StartFlow.open(com.syvotix.apps.mmine.view.ClassTicketAty.class,
                new Intent(RuntimeEnvironment.getApplication(), com.syvotix.apps.mmine.view.ClassTicketAty.class));
        StartFlow.waitUntil("the first answer", () -> toastShown(tickets.getString(lions.pkg.R.string.neterrplz)));
        com.scwang.smartrefresh.layout.SmartRefreshLayout pull = (com.scwang.smartrefresh.layout.SmartRefreshLayout) StartFlow.view(tickets, "smartRefreshLayout");
        pull.autoRefreshAnimationOnly();
        tickets.onError(0);
        assertEquals(com.scwang.smartrefresh.layout.constant.RefreshState.None, pull.getState());
    }

    /** The day's sign-in dialog, up when its screen is recreated (the device turned), closes instead of coming back blank. */
    @Test
    public void theSignInDialogDoesNotComeBackBlankWhenItsScreenIsRecreated() {
        org.robolectric.android.controller.ActivityController<com.syvotix.freshmanTask.pkg.activity.ActRuleActivity> screen =
                org.robolectric.Robolectric.buildActivity(com.syvotix.freshmanTask.pkg.activity.ActRuleActivity.class).setup();
        com.syvotix.apps.msign.SignInDayDialog.getInstance().setTitle("签到成功").setBody("+10").setButton("知道了", v -> { })
                .setSignInType(com.syvotix.apps.msign.SignInDayDialog.SIGNIN_TYPE_NORMAL).show(screen.get().getSupportFragmentManager(), "EditNameDialog");
        assertFalse(StartFlow.dialogComesBackWhenRecreated(screen, "EditNameDialog"));
    }

    /** The Mine tab's sign-in opens the day's sign-in, which earns the day's beans once; its rewards page opens. */
    @Test
    public void theMineTabsSignInEarnsTheBeansOnceAndItsRewardsPageOpens() throws Exception {
        String phone = "13933340038";
        Activity main = LoginRulesTest.signInFromTheStart(phone);
        ShellMineSettingsTest.mineTab(main);
        StartFlow.waitUntil("the sign-in button", () -> StartFlow.view(main, "iv_toSign").isShown());
        StartFlow.click(main, "iv_toSign");
        Activity sign = ClassBookingJobsTest.followTo(com.syvotix.apps.msign.SignInActivity.class);
        StartFlow.waitUntil("the day's sign-in", () -> StartFlow.view(sign, "layout_icon").isShown());
        String token = signIn(phone);
        assertEquals(1, postAs(token, "KouYuXiu/IsABeanSignInToday").getAsJsonObject("Body").get("Status").getAsInt());
        Activity again = StartFlow.open(com.syvotix.apps.msign.SignInActivity.class, new Intent(RuntimeEnvironment.getApplication(), com.syvotix.apps.msign.SignInActivity.class));
        StartFlow.waitUntil("the page again", () -> StartFlow.view(again, "layout_icon").isShown());
        assertEquals(10, postAs(token, "PrimarySchool/PrimarySchool_GetABeanExchangeGoods").getAsJsonObject("Body").get("Balance").getAsInt());
        StartFlow.click(main, "rll_myReward");
        Activity rewards = ClassBookingJobsTest.followTo(com.syvotix.apps.activity.MyRewardActivity.class);
        StartFlow.waitUntil("the rewards' tabs", () -> StartFlow.showsText(rewards, "未使用"));
    }

    /** The fifth day of a sign-in streak gives a red envelope; 我的奖励's 签到红包 tab shows it beside the days' A-beans. */
    @Test
    public void aStreaksFifthSignInShowsItsRedEnvelopeUnderTheRewardsSignInTab() throws Exception {
        String phone = "13933349140";
        Activity main = LoginRulesTest.signInFromTheStart(phone);
        String token = signIn(phone);
        Class<?> clock = Class.forName("stubserver.endpoints.ModulesBooksEndpoints", true, ClassLoader.getSystemClassLoader());
        try {
            for (int day = 0; day < 5; day++) {
                clock.getMethod("moveClock", long.class).invoke(null, day * 24 * 60L);
                assertEquals(0, postAs(token, "PrimarySchool/PrimarySchool_UserSignIn").get("ErrorCode").getAsInt());
            }
        } finally {
            clock.getMethod("moveClock", long.class).invoke(null, 0L);
        }
        ShellMineSettingsTest.mineTab(main);
        StartFlow.click(main, "rll_myReward");
        Activity rewards = ClassBookingJobsTest.followTo(com.syvotix.apps.activity.MyRewardActivity.class);
        StartFlow.click(rewards, "tv_signInRedEnvelope");
        StartFlow.waitUntil("the red envelope", () -> StartFlow.showsText(rewards, "¥5.00"));
        assertTrue(StartFlow.showsText(rewards, "满100.00元可用") && StartFlow.showsText(rewards, "每日签到"));
    }

    /**
     * Rules: the booking home answers the VIP's package with its lessons counted from the
     * bookings on it, and the user's current textbook of the one catalogue with the next lesson,
     * which a class studied moves on.
     */
    @Test
    public void theBookingHomeCountsThePackagesLessonsAndTheTextbooksNextLesson() throws Exception {
        String token = signIn("13933340091");
        StubServerRule.setVip("13933340091", true);
        JsonObject home = postAs(token, "Appointment/AppointmentHomePage_V1").getAsJsonObject("Body");
        JsonObject pack = home.getAsJsonArray("OrdersList").get(0).getAsJsonObject();
        assertEquals(home.get("coid").getAsInt(), pack.get("COID").getAsInt());
        int lessons = pack.get("LessonQuantity").getAsInt();
        assertEquals(lessons, pack.get("SurplusCount").getAsInt());
        String catid = home.get("catid").getAsString();
        assertEquals(Integer.parseInt(catid) * 1000 + 1, home.get("sid").getAsInt());
        String soon = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.CHINA).format(new java.util.Date(System.currentTimeMillis() + 2 * 60_000L));
        postAs(token, "Appointment/AppointClass", "coid", home.get("coid").getAsString(), "tuid", "7004", "targettimes", soon,
                "classtool", "3", "catid", catid, "sid", home.get("sid").getAsString());
        Class.forName("stubserver.endpoints.ModulesBooksEndpoints", true, ClassLoader.getSystemClassLoader())
                .getMethod("moveClock", long.class).invoke(null, 30L);
        try {
            home = postAs(token, "Appointment/AppointmentHomePage_V1").getAsJsonObject("Body");
            pack = home.getAsJsonArray("OrdersList").get(0).getAsJsonObject();
            assertEquals(lessons - 1, pack.get("SurplusCount").getAsInt());
            assertEquals(1, pack.get("ClassCount").getAsInt());
            assertEquals(catid, home.get("catid").getAsString());
            assertEquals(Integer.parseInt(catid) * 1000 + 2, home.get("sid").getAsInt());
        } finally {
            Class.forName("stubserver.endpoints.ModulesBooksEndpoints", true, ClassLoader.getSystemClassLoader())
                    .getMethod("moveClock", long.class).invoke(null, 0L);
        }
    }

    /** A profile with every item filled tells its owner, on the profile page, that the task is done. */
    @Test
    public void aCompleteProfileIsToldTheInfoTaskIsDone() throws Exception {
        String token = signIn("13933340092");
        assertEquals(0, postAs(token, "PrimarySchool/PrimarySchool_V_3_2_UpdateUserInfo", "Nick", "乐乐", "Sex", "1",
                "Birthday", "2015-06-01", "Grade", "二年级", "Interest", "画画", "ParentIdentity", "妈妈",
                "QQ", "12345", "Wechat", "lele").get("ErrorCode").getAsInt());
        StartFlow.open(EditUserInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), EditUserInfoActivity.class));
        StartFlow.waitUntil("the task done", () -> toastShown("恭喜您已完成个人信息完善任务，请到任务中心领取奖励"));
        assertTrue(com.blankj.utilcode.util.SPUtils.getInstance().getBoolean("FreshmanIsCompleteInfo"));
    }
}
