/*
 * Opens an ObjectBox store with all boxes cleared, stores two lessons with the same three ids
 * through SchoolDao and checks the row count, the stored name and the events passed to the DAO's
 * callback.
 */
package cn.galsalor.storage;

import static org.junit.Assert.assertEquals;

import cn.galsalor.control.SdkForTests;
import cn.galsalor.storage.database.ObjectBox;
import cn.galsalor.storage.database.dao.SchoolDao;
import cn.galsalor.storage.database.entity.school.ClassEntity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/** Lessons stored through SchoolDao: one row a lesson, and an update event a write. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SchoolDaoTest {
    private final List<Object> events = new ArrayList<>();

    @Before
    public void openStore() {
        // initOnce keeps the SDK from being initialised again by later tests.
        SdkForTests.initOnce();
        ObjectBox.INSTANCE.openStore(RuntimeEnvironment.getApplication(), 4242L);
        // Clearing the boxes keeps rows from earlier tests out of the count.
        ObjectBox.INSTANCE.clearAllBoxes();
    }

    private static ClassEntity lesson(String name) {
        ClassEntity entity = new ClassEntity();
        // Both lessons share sid 1, course 2 and cid 3, the same ids getClassInfo(1L, 2L, 3L)
        // looks up, so the second insert replaces the first.
        entity.setSid(1L);
        entity.setCourseId(2L);
        entity.setCid(3L);
        entity.setClassName(name);
        return entity;
    }

    @Test
    public void aLessonStoredTwiceKeepsOneRowWithTheLastValues() {
        SchoolDao dao = new SchoolDao(e -> {
            events.add(e);
            return kotlin.Unit.INSTANCE;
        });
        dao.insertClass(lesson("first"), true);
        dao.insertClass(lesson("second"), true);
        assertEquals(1, dao.getClassInfo().size());
        assertEquals("second", dao.getClassInfo(1L, 2L, 3L).getClassName());
        // One event for each insert, including the one that replaced an existing row.
        assertEquals(2, events.size());
    }
}
