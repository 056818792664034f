/*
 * Stand-in for the app's backend (stubs/server): starts the classroom socket
 * server stand-in (stubs/classroom-server) with the backend, on 127.0.0.1 and a free port, and
 * points the SDK's settings classin.medusa.host and classin.medusa.port at it, so the app's
 * ClassIn SDK, set up after this, connects there. The classroom server knows the backend's users
 * and booked lessons: a ClassIn account "<area code>-<phone>" (as GetStartClassInInfo hands it out)
 * is the user of that phone, whose uid it takes; a teacher's account "teacher-<TUID>" (the id the
 * teacher tables and the booked lessons' TeacherID use) is that teacher, with that id as uid; a
 * lesson is the booked lesson (table "lessons", keyed by CLID) whose ClassIn room (table "lessonRooms") has that LessonId, with its student and
 * teacher as members, in the school GetStartClassInInfo names. Its state follows the clock: not
 * begun (1) before ClassTime, under way (2) until EndTime, then over (3). Releases of the app
 * that its clients are offered as the upgrade are published on it by test code only
 * (publishRelease), as the backend's releases are.
 */
package stubserver.endpoints;

import classroomserver.Classroom;
import classroomserver.ClassroomServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;
import stubserver.Endpoints;
import stubserver.Routes;
import stubserver.Store;

public class LiveCoreEndpoints implements Endpoints {
    private static ClassroomServer classroom;

    @Override
    public void register(Routes routes) {
        synchronized (LiveCoreEndpoints.class) {
            if (classroom == null) {
                Classroom rooms = new Classroom();
                rooms.setDirectory(new BackendDirectory());
                ClassroomServer server = new ClassroomServer(rooms);
                try {
                    server.start(0);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    throw new IllegalStateException(e);
                }
                classroom = server;
            }
            pointSdkHere();
        }
    }

    /** The classroom stand-in's lessons and rooms. */
    static Classroom classroom() {
        return classroom.classroom();
    }

    /** Points the SDK's settings at this classroom server (again, after a test pointed them at its own). */
    public static synchronized void pointSdkHere() {
        System.setProperty("classin.medusa.host", "127.0.0.1");
        System.setProperty("classin.medusa.port", String.valueOf(classroom.port()));
    }

    /**
     * Test code only: publishes a release of the app on the classroom stand-in, the upgrade its
     * clients are offered (Classroom.publishRelease); its file is downloaded from the static host.
     */
    public static void publishRelease(String version, String compatibleVersion, String notes, String fileName, byte[] file) {
        classroom().publishRelease(version, compatibleVersion, notes, fileName, file);
    }

    static final class BackendDirectory implements Classroom.Directory {
        /** The ClassIn account of a backend teacher: this, then the teacher's id (TUID). */
        static final String TEACHER_ACCOUNT = "teacher-";

        @Override
        public Long uidOf(String account) {
            if (account.startsWith(TEACHER_ACCOUNT)) {
                return teacherUid(account.substring(TEACHER_ACCOUNT.length()));
            }
            int dash = account.indexOf('-');
            if (dash <= 0) {
                return null;
            }
            Store.User user = Store.get().userByPhone(account.substring(0, dash), account.substring(dash + 1));
            return user == null ? null : (long) user.uid;
        }

        /** The teacher's id if the backend knows the teacher (its teacher tables, a booked lesson's teacher), else null. */
        private static Long teacherUid(String tuid) {
            if (ModulesBooksEndpoints.teachers().stream().anyMatch(t -> t.get("TUID").getAsString().equals(tuid))
                    || ShellMineBookingEndpoints.catalogue().containsKey(tuid)
                    || Store.get().table("lessons").values().stream().anyMatch(l -> l.has("TeacherID") && l.get("TeacherID").getAsString().equals(tuid))) {
                return Long.parseLong(tuid);
            }
            return null;
        }

        @Override
        public Classroom.Lesson lessonOf(long cid) {
            Map<String, JsonObject> rooms = Store.get().table("lessonRooms");
            for (Map.Entry<String, JsonObject> room : rooms.entrySet()) {
                if (room.getValue().get("LessonId").getAsLong() != cid) {
                    continue;
                }
                JsonObject lesson = Store.get().table("lessons").get(room.getKey());
                if (lesson == null) {
                    return null;
                }
                long start = lesson.get("ClassTime").getAsLong();
                long end = lesson.get("EndTime").getAsLong();
                long now = nowMillis();
                int state = now < start ? 1 : now < end ? 2 : 3;
                long teacherUid = lesson.get("TeacherID").getAsLong();
                Classroom.Lesson found = new Classroom.Lesson(ClassesOpenRoomEndpoints.SCHOOL_ID,
                        room.getValue().get("CourseId").getAsLong(), cid, text(lesson, "ClassName"), teacherUid,
                        text(lesson, "TeacherName"), (int) (start / 1000), (int) ((end - start) / 1000), state);
                found.members.add(lesson.get("UID").getAsLong());
                found.members.add(teacherUid);
                return found;
            }
            return null;
        }

        @Override
        public long nowMillis() {
            return ModulesBooksEndpoints.nowMillis();
        }

        private static String text(JsonObject o, String name) {
            JsonElement e = o.get(name);
            return e == null || e.isJsonNull() ? "" : e.getAsString();
        }
    }
}
