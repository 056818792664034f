package cn.galsalor.liveroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import cn.galsalor.liveroom.interfaces.IEnterIntoClassRoomListener;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Entering the class room from the ClassIn entry (ClassRoomProxyActivity's call): with no network
 * the entry fails at once, with the network error shown and told to the entry's listener, before any
 * lesson is asked for and without opening the room.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassRoomLaunchRulesTest {

    @Test
    public void withoutNetworkTheEntryFailsBeforeAskingForTheLesson() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setDefaultNetworkActive(false);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        List<String> told = new ArrayList<>();

        ClassRoomLaunch.INSTANCE.launchInspectionClassroomPage(app, 1001L, 70L, 800001L, 0L, "Amy",
                new IEnterIntoClassRoomListener() {
                    @Override public void enterIntoClassRoomSucceed() { told.add("entered"); }
                    @Override public void enterIntoClassRoomError(String error) { told.add(error); }
                });

        assertEquals(List.of("无网络"), told);
        assertEquals(app.getString(R.string.net_work_error), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
