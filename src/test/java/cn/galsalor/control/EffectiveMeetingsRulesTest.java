/*
 * Checks what SchoolController.effectiveMeetings answers from the local ObjectBox store alone.
 * Each test starts from an empty store. It writes class rows through SchoolDao and, where needed,
 * a lesson snapshot through SnapshotDao. It then asks the controller, obtained from
 * ControlFactory, for its meetings. The helper polls the main looper until the callback has filled
 * a shared reference, so the assertions see only what the stored rows allow.
 */
package cn.galsalor.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.galsalor.storage.database.ObjectBox;
import cn.galsalor.storage.database.dao.SchoolDao;
import cn.galsalor.storage.database.dao.SnapshotDao;
import cn.galsalor.storage.database.entity.school.ClassEntity;
import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * SchoolController.effectiveMeetings when the server gives nothing newer (offline, or no reply to
 * the refresh): the stored meetings that are effective (in session, a meeting, not yet ended),
 * earliest first; none at all while the snapshot holds no pending meeting.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EffectiveMeetingsRulesTest {
    /**
     * The callback given to SchoolDao ignores its argument and returns Unit, so inserts here
     * trigger nothing beyond the write.
     */
    private final SchoolDao schoolDao = new SchoolDao(e -> Unit.INSTANCE);
    private final SnapshotDao snapshotDao = new SnapshotDao();

    @Before
    public void setUp() {
        SdkForTests.initOnce();
        // The store must be open before it is cleared; clearing on every run keeps rows written by
        // an earlier test out of the answer.
        ObjectBox.INSTANCE.openStore(RuntimeEnvironment.getApplication(), 4545L);
        ObjectBox.INSTANCE.clearAllBoxes();
    }

    /**
     * Every row shares sid 1, course 2 and status 1, so each test chooses which rows count only
     * through cid, type, prelect result and start time.
     */
    private void storeMeeting(long cid, int type, int prelectResult, long startTime) {
        ClassEntity entity = new ClassEntity();
        entity.setSid(1L);
        entity.setCourseId(2L);
        entity.setCid(cid);
        entity.setStatus(1);
        entity.setType(type);
        entity.setPrelectResult(prelectResult);
        entity.setStartTime(startTime);
        schoolDao.insertClass(entity, true);
    }

    /**
     * The snapshot uses the same school and course as the rows, with type 3 and prelect status 1;
     * the second test shows that without it no stored row is answered.
     */
    private void storePendingSnapshot(long cid) {
        LessonSnapshotEntity snapshot = new LessonSnapshotEntity();
        snapshot.setSchoolId(1L);
        snapshot.setCourseId(2L);
        snapshot.setLessonId(cid);
        snapshot.setStatus(1);
        snapshot.setType(3);
        snapshot.setPrelectStatus(1);
        List<LessonSnapshotEntity> list = new ArrayList<>();
        list.add(snapshot);
        snapshotDao.insertLessonSnapshot(list, true);
    }

    /**
     * The answer may come on a later turn of the main looper, so a reference carries it out. The
     * loop runs up to 300 rounds, each advancing the looper clock by 100 ms and sleeping 10 ms,
     * which gives up to 30 s of looper time; if nothing arrives, null is returned.
     */
    private static List<ClassEntity> effectiveMeetings() {
        AtomicReference<List<ClassEntity>> result = new AtomicReference<>();
        ControlFactory.getSchoolController(controller -> {
            controller.effectiveMeetings(meetings -> {
                result.set(meetings);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        // Offline the answer is at once; online (a login left by another test) it comes on the main
        // thread after the refresh or at its timeout, with the same stored meetings.
        for (int i = 0; i < 300 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return result.get();
    }

    @Test
    public void offlineTheStoredEffectiveMeetingsAreAnsweredEarliestFirst() {
        storePendingSnapshot(11L);
        storeMeeting(11L, 3, 1, 200L);
        storeMeeting(12L, 3, 2, 100L);
        storeMeeting(13L, 3, 3, 50L);
        storeMeeting(14L, 1, 1, 60L);

        List<ClassEntity> meetings = effectiveMeetings();
        // Cid 13 (prelect result 3) and cid 14 (type 1) drop out. Cid 12, starting at 100, comes
        // before cid 11 at 200 even though it was stored later.
        assertEquals(2, meetings.size());
        assertEquals(12L, meetings.get(0).getCid());
        assertEquals(11L, meetings.get(1).getCid());
    }

    @Test
    public void withNoPendingMeetingInTheSnapshotThereAreNone() {
        // This row on its own passes the rules that let cid 12 through in the first test, yet with
        // no snapshot stored the answer is empty.
        storeMeeting(12L, 3, 2, 100L);
        assertTrue(effectiveMeetings().isEmpty());
    }
}
