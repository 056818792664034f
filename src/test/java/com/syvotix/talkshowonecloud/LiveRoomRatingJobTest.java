package com.syvotix.talkshowonecloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import cn.galsalor.control.AccountController;
import cn.galsalor.control.ControlFactory;
import cn.galsalor.liveroom.EvaluateActivity;
import cn.galsalor.liveroom.EvaluateTeacherFragment;
import cn.galsalor.liveroom.R;
import cn.galsalor.protocol.liveroom.RoomIdentity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syvotix.extralib.utlis.account.UserUtils;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServerRule;

/**
 * The after-class rating: a student leaving a booked ClassIn class rates its teacher on the
 * screen the classroom opens (EvaluateActivity, started as ClassRoomActivity starts it for a
 * student). Without stars the rating is held back; with stars and words it is sent, the screen
 * closes, and the rating is what the screen shows when it opens again.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomRatingJobTest {
    @ClassRule
    public static StubServerRule server = new StubServerRule();

    private static JsonObject post(String path, String... fields) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        Request request = new Request.Builder().url("https://api.example/api/" + path).post(form.build())
                .header("Authorization", UserUtils.getToken()).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    private static EvaluateTeacherFragment ratingScreen(Intent room) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvaluateActivity.class)
                .putExtra("sid", room.getLongExtra("param_schoolId", 0))
                .putExtra("lessonId", room.getLongExtra("param_lessonId", 0))
                .putExtra("courseId", room.getLongExtra("param_courseId", 0))
                .putExtra("identity", (byte) RoomIdentity.STUDENT.getValue());
        EvaluateActivity rating = StartFlow.open(EvaluateActivity.class, intent);
        return (EvaluateTeacherFragment) rating.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void aStudentRatesTheTeacherAfterClass() throws Exception {
        StartFlow.freshInstall();
        Activity main = LoginRulesTest.signInFromTheStart("13911140031");
        StubServerRule.setVip("13911140031", true);
        String time = LocalDateTime.now().plusMinutes(5).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
        post("Appointment/AppointClass", "coid", "1", "tuid", "5004", "targettimes", time, "classtool", "3", "catid", "0");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
        StartFlow.click(main, "radiobutton4");
        StartFlow.waitUntil("the booked class", () -> StartFlow.showsText(main, "进入教室"));
        StartFlow.viewWithText(main, "进入教室").performClick();
        StartFlow.waitUntil("the class room", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent room = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // the classroom's signed-in student, as the SDK's login sets it (the test goes from the
        // booked class to the after-class rating without the room in between)
        java.lang.reflect.Field loginId = AccountController.class.getDeclaredField("loginId");
        loginId.setAccessible(true);
        loginId.setLong(ControlFactory.INSTANCE.getAccountController(), UserUtils.getUId());

        EvaluateTeacherFragment fragment = ratingScreen(room);
        Activity rating = fragment.requireActivity();
        // The screen loads the rating already given (none yet: it shows nothing new) and puts it in
        // the form; stars given before it came back would be reset by it.
        kotlinx.coroutines.Job loads = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment)
                .getCoroutineContext().get(kotlinx.coroutines.Job.Key);
        StartFlow.waitUntil("the stored rating loaded", () -> !loads.getChildren().iterator().hasNext());
        assertFalse("the load of the stored rating closed the screen", rating.isFinishing());
        StartFlow.click(rating, "tv_evaluate_send");
        assertEquals(rating.getString(R.string.class_evaluate_please_score), ShadowToast.getTextOfLatestToast());
        assertFalse(rating.isFinishing());

        fragment.getRatingBar().setStar(4f);
        StartFlow.type(rating, "et_to_teacher", "Clear and patient");
        StartFlow.click(rating, "tv_evaluate_send");
        StartFlow.waitUntil("the rating to be sent", rating::isFinishing);

        EvaluateTeacherFragment again = ratingScreen(room);
        StartFlow.waitUntil("the stored rating", () -> again.getCommentEdit().getText().toString().equals("Clear and patient"));
        assertEquals(4f, again.getRatingBar().getRating(), 0f);
    }
}
