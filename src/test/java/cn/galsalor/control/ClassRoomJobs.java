package cn.galsalor.control;

import com.syvotix.talkshowonecloud.LiveSchoolJobsTest;
import com.syvotix.talkshowonecloud.StartFlow;
import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubserver.StubServerRule;

/**
 * What the class room's job tests share: a landscape tablet screen, the stand-in servers, a fresh
 * install before each test and the ClassIn screens closed after it. (GraphicsMode is not inherited:
 * each test class names its own.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land")
public abstract class ClassRoomJobs {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @Before
    public void freshInstall() {
        StartFlow.freshInstall();
        // the app's start of the ClassIn SDK is the current one, as in a new process
        SdkForTests.releaseEarlierStarts();
    }

    @After
    public void leaveTheRoom() {
        LiveSchoolJobsTest.closeClassInScreens();
    }
}
