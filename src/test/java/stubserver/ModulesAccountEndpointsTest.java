/*
 * Tests that post form bodies over HTTPS with OkHttp to the server that one class-wide rule serves
 * and check the JSON each reply carries. The post helper turns name/value pairs into a form and
 * parses the reply. newUser logs a user in by SMS code and returns the token that later calls send
 * as a bearer header. The server outlives single tests, so each test uses its own phone number. In
 * these replies ErrorCode 0 is success, 1 a refusal and 4 a call made without a token.
 */
package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.ClassRule;
import org.junit.Test;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The rules of the freshman task centre, customer service and study centre in the stand-in
 * backend, through HTTPS as the app posts them.
 */
public class ModulesAccountEndpointsTest {
    /**
     * A class rule, so one server serves every test here and keeps its state between them.
     */
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    /**
     * One client for all calls; OkHttp can then reuse its connections.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * Fields alternate name and value, so post("X", t, "TaskId", "1") sends TaskId=1; an odd count
     * throws on the last name. A null token sends no Authorization header, and try-with-resources
     * closes the response after its body is read.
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

    /**
     * Requests an SMS with smsType 6, then logs in with the code the rule hands out for that
     * phone. The phone is enciphered in both calls, and Body.UserToken is returned.
     */
    private static String newUser(String phone) throws Exception {
        post("UserBase/UserBase_SendSms", null, "Phone", FieldCipher.encipher(phone), "smsType", "6");
        return post("UserBase/UserBase_QuickLogin", null, "Phone", FieldCipher.encipher(phone),
                "Code", StubServerRule.smsCode(phone), "UserPwd", "", "AppTagID", "74")
                .getAsJsonObject("Body").get("UserToken").getAsString();
    }

    /**
     * Walks every day in tasklist, both the newbie and boutique lists, and returns the flag of the
     * first task with the id. An unknown id throws AssertionError, so the test fails. Flags seen
     * here: 1 open, 5 not started, 2 done but unclaimed, 3 claimed.
     */
    private static int flag(JsonObject home, int taskId) {
        for (com.google.gson.JsonElement day : home.getAsJsonArray("tasklist")) {
            for (String list : new String[]{"newbietasklist", "boutiquetasklist"}) {
                for (com.google.gson.JsonElement t : day.getAsJsonObject().getAsJsonArray(list)) {
                    if (t.getAsJsonObject().get("id").getAsInt() == taskId) return t.getAsJsonObject().get("flag").getAsInt();
                }
            }
        }
        throw new AssertionError("no task " + taskId);
    }

    @Test
    public void aTaskPaysItsRewardOnceAfterItIsDone() throws Exception {
        String token = newUser("13922220001");
        JsonObject home = post("NewbieTask/NewbieTaskHome", token).getAsJsonObject("Body");
        assertEquals(1, home.get("days").getAsInt());
        assertEquals("today's task is open", 1, flag(home, 1));
        assertEquals("tomorrow's task has not started", 5, flag(home, 3));
        assertEquals("no reward before the task is done", 1,
                post("NewbieTask/TaskReceiveRewards", token, "TaskId", "1").get("ErrorCode").getAsInt());

        // TaskType 2 completes task 1 (flag 2), which pays 20 beans once; a second claim is
        // refused.
        assertEquals(0, post("NewbieTask/TriggerTask", token, "TaskType", "2").get("ErrorCode").getAsInt());
        assertEquals(2, flag(post("NewbieTask/NewbieTaskHome", token).getAsJsonObject("Body"), 1));
        assertEquals(20, post("NewbieTask/TaskReceiveRewards", token, "TaskId", "1").get("Body").getAsInt());
        assertEquals(1, post("NewbieTask/TaskReceiveRewards", token, "TaskId", "1").get("ErrorCode").getAsInt());

        // After the claim, task 1 reads 3 and the balance 20, while growth is only 10, too little
        // for milestone 1.
        home = post("NewbieTask/NewbieTaskHome", token).getAsJsonObject("Body");
        assertEquals(3, flag(home, 1));
        assertEquals(20, home.get("adoucount").getAsInt());
        assertEquals(10, home.get("rewardgrowth").getAsInt());
        assertEquals("the first milestone needs 30", 1,
                post("NewbieTask/TriggerProgressTask", token, "Prid", "1").get("ErrorCode").getAsInt());
        assertEquals("a task of a later day is not completed early", 1,
                post("NewbieTask/TriggerTask", token, "TaskType", "5").get("ErrorCode").getAsInt());
    }

    @Test
    public void anAnswerIsRatedOnceAndBelongsToItsCategory() throws Exception {
        String token = newUser("13922220002");
        // Questions of category 2 carry MID 2. Asking for one under mid 1 is refused, and after a
        // first rating (bt 6) a second one (bt 5) is refused.
        JsonArray questions = post("PrimarySchool/PrimarySchoolCscQuestions", token, "mid", "2").getAsJsonArray("Body");
        JsonObject q = questions.get(0).getAsJsonObject();
        assertEquals(2, q.get("MID").getAsInt());
        String id = q.get("ID").getAsString();
        assertFalse(post("PrimarySchool/PrimarySchoolCscQuestion", token, "qid", id, "mid", "2")
                .getAsJsonArray("Body").get(0).getAsJsonObject().get("Answer").getAsString().isEmpty());
        assertEquals(1, post("PrimarySchool/PrimarySchoolCscQuestion", token, "qid", id, "mid", "1").get("ErrorCode").getAsInt());

        assertEquals(0, post("PrimarySchool/PrimarySchoolCscUserActions", token, "id", id, "mid", "2", "bt", "6").get("ErrorCode").getAsInt());
        assertEquals(1, post("PrimarySchool/PrimarySchoolCscUserActions", token, "id", id, "mid", "2", "bt", "5").get("ErrorCode").getAsInt());
    }

    @Test
    public void aNewUserHasNoCourseInTheStudyCentre() throws Exception {
        String token = newUser("13922220003");
        JsonObject body = post("OfficialRestructure/LearningCentreAsync", token).getAsJsonObject("Body");
        assertFalse(body.get("UserHaveCourse").getAsBoolean());
        assertEquals(0, body.getAsJsonArray("classes").size());
        assertEquals(-1, body.getAsJsonObject("UserStudyPlay").get("OrderStatus").getAsInt());
        // Without a token the same call answers ErrorCode 4 instead of a body.
        assertEquals(4, post("OfficialRestructure/LearningCentreAsync", null).get("ErrorCode").getAsInt());
    }

    @Test
    public void expandCoursesStayLockedUntilTheUserIsVip() throws Exception {
        String token = newUser("13922220004");
        // The first course on a page of up to 100 starts locked, and learning time on its first
        // resource is refused.
        JsonObject course = post("PrimarySchool/GetClassPagedList", token, "pageindex", "0", "pagesize", "100")
                .getAsJsonObject("Body").getAsJsonArray("Items").get(0).getAsJsonObject();
        assertEquals(true, course.get("Locked").getAsBoolean());
        String classId = course.get("Id").getAsString();
        String resource = course.getAsJsonArray("ResourcesList").get(0).getAsJsonObject().get("ResourceId").getAsString();
        assertEquals(1, post("PrimarySchool/AddClassLearn", token, "ClassId", classId, "ResourceId", resource, "Second", "30").get("ErrorCode").getAsInt());

        // Once the rule marks the phone as VIP, 180 seconds of learning are accepted; the class
        // then reads unlocked and the resource status 2.
        StubServerRule.setVip("13922220004", true);
        assertEquals(0, post("PrimarySchool/AddClassLearn", token, "ClassId", classId, "ResourceId", resource, "Second", "180").get("ErrorCode").getAsInt());
        JsonObject again = post("PrimarySchool/GetClassInfo", token, "classId", classId).getAsJsonObject("Body");
        assertEquals(false, again.get("Locked").getAsBoolean());
        assertEquals(2, again.getAsJsonArray("ResourcesList").get(0).getAsJsonObject().get("UserResourcesStatus").getAsInt());
    }

    /** A booked VIP class lands in the class table and the study centre; cancelling takes it off both. */
    @Test
    public void aBookingFillsTheClassTableAndTheStudyCentreUntilItIsCancelled() throws Exception {
        String phone = "13922220005";
        String token = newUser(phone);
        // Two days past today's local date at 19:00, so the booking lies in the future on any run.
        // LocalDate prints as yyyy-MM-dd.
        String time = java.time.LocalDate.now().plusDays(2) + " 19:00";
        // Alternating names and values, passed straight to post as its fields.
        String[] booking = {"coid", "1", "tuid", "5001", "targettimes", time, "classtool", "1", "catid", "0"};
        // Refused before the user is VIP, then accepted after, returning one entry in successdate.
        assertEquals(1, post("Appointment/AppointClass", token, booking).get("ErrorCode").getAsInt());
        StubServerRule.setVip(phone, true);
        JsonObject booked = post("Appointment/AppointClass", token, booking).getAsJsonObject("Body");
        assertEquals(1, booked.getAsJsonArray("successdate").size());
        String clid = booked.getAsJsonArray("successdate").get(0).getAsJsonObject().get("clid").getAsString();
        // The same time again is turned down.
        assertEquals(1, post("Appointment/AppointClass", token, booking).getAsJsonObject("Body").getAsJsonArray("errordate").size());

        // Status 0 lists the booked class in the table.
        JsonArray table = post("OfficialRestructure/UserClassTable", token, "Status", "0").getAsJsonArray("Body");
        assertEquals("Emma Wilson", table.get(0).getAsJsonObject().get("FullName").getAsString());
        JsonArray centre = post("OfficialRestructure/LearningCentreAsync", token).getAsJsonObject("Body").getAsJsonArray("classes");
        assertEquals(clid, centre.get(0).getAsJsonObject().get("clid").getAsString());

        // Cancelling empties the study centre's classes, and the class detail for that clid is
        // then refused.
        assertEquals(0, post("PrimarySchool/CancelVipClass", token, "clid", clid).get("ErrorCode").getAsInt());
        assertEquals(0, post("OfficialRestructure/LearningCentreAsync", token).getAsJsonObject("Body").getAsJsonArray("classes").size());
        assertEquals(1, post("PrimarySchool/GetClassDetail", token, "clid", clid).get("ErrorCode").getAsInt());
    }

    /** A locked picture book opens only once paid for with the user's own A-beans; practice is marked on the server. */
    @Test
    public void aPictureBookIsUnlockedWithEarnedBeansAndItsPracticeMarked() throws Exception {
        String token = newUser("13922220006");
        // Before any beans are earned, the detail is refused, and so are unlocks with unlocknum 5
        // and 6.
        assertEquals(1, post("Vest/GetPictureDetail", token, "PictureID", "102").get("ErrorCode").getAsInt());
        assertEquals(1, post("Vest/UnlockPictureBook", token, "pid", "102", "unlocknum", "5").get("ErrorCode").getAsInt());
        assertEquals(1, post("Vest/UnlockPictureBook", token, "pid", "102", "unlocknum", "6").get("ErrorCode").getAsInt());
        // The beans of a finished newbie task pay for it.
        post("NewbieTask/TriggerTask", token, "TaskType", "2");
        assertEquals(20, post("NewbieTask/TaskReceiveRewards", token, "TaskId", "1").get("Body").getAsInt());
        // With 20 beans earned, the unlock with 5 is accepted and the balance then reads 0, so a
        // second unlock is refused; filter 4 lists the book.
        assertEquals(0, post("Vest/UnlockPictureBook", token, "pid", "102", "unlocknum", "5").get("ErrorCode").getAsInt());
        assertEquals(0, post("NewbieTask/NewbieTaskHome", token).getAsJsonObject("Body").get("adoucount").getAsInt());
        assertEquals(1, post("Vest/UnlockPictureBook", token, "pid", "102", "unlocknum", "5").get("ErrorCode").getAsInt());
        JsonArray unlocked = post("Vest/GetPictureBookV30", token, "filter", "4").getAsJsonObject("Body").getAsJsonArray("vests");
        assertEquals("大红苹果", unlocked.get(0).getAsJsonObject().getAsJsonArray("item").get(0).getAsJsonObject().get("PName").getAsString());

        // Answers are questionId:choice pairs joined by commas. One answer of two is refused, and
        // both give a CorrectRate of 50, one right of two. The record's second entry keeps the
        // user's answer 2.
        assertEquals(1, post("Vest/AddPictureAnswerRecord", token, "CatID", "102", "Answers", "1020:0").get("ErrorCode").getAsInt());
        JsonObject marked = post("Vest/AddPictureAnswerRecord", token, "CatID", "102", "Answers", "1020:0,1021:2").getAsJsonObject("Body");
        assertEquals(50, marked.get("CorrectRate").getAsInt());
        assertEquals(2, post("Vest/GetQuestionRecordNew", token, "CatID", "102").getAsJsonArray("Body").get(1).getAsJsonObject().get("UserAnswer").getAsInt());
    }
}
