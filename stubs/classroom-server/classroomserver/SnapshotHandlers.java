package classroomserver;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The classroom stand-in's answers to the two snapshot requests a client sends after login, built
 * from the lessons the user teaches or attends: the school snapshot (schools, courses, lessons and
 * the user's part in each) and the cluster snapshot (one cluster a course, with its members). Each
 * answers in one batch, from the time the client asked from to now.
 */
final class SnapshotHandlers {
    static final int CLUSTER_SNAPSHOT = 50725887;
    static final int SCHOOL_SNAPSHOT = 67372031;
    /** The cluster type of a course's cluster. */
    private static final short COURSE_CLUSTER = 0;

    private final Classroom classroom;

    SnapshotHandlers(Classroom classroom) {
        this.classroom = classroom;
    }

    void handle(ClassroomServer server, ClassroomServer.Request request) {
        long asked = request.body.getLong();
        long uid = classroom.userOf(request);
        List<Classroom.Lesson> lessons = classroom.lessonsOf(uid);
        long now = System.currentTimeMillis();
        byte[] body = request.header.getCommand() == CLUSTER_SNAPSHOT
                ? clusterSnapshot(asked, now, uid, lessons) : schoolSnapshot(asked, now, uid, lessons);
        server.reply(request, body);
    }

    private static Map<Long, List<Classroom.Lesson>> byCourse(List<Classroom.Lesson> lessons) {
        Map<Long, List<Classroom.Lesson>> courses = new LinkedHashMap<>();
        for (Classroom.Lesson lesson : lessons) {
            courses.computeIfAbsent(lesson.courseId, c -> new java.util.ArrayList<>()).add(lesson);
        }
        return courses;
    }

    /**
     * Result, batch 0 of 1, the time asked from, the next time, the schools (id, time tag), then the
     * courses (info and the user's purchase, code 0x03) with their lessons (info, playback and
     * purchase, code 0x07); the teacher of a lesson is its course's master.
     */
    private static byte[] schoolSnapshot(long asked, long now, long uid, List<Classroom.Lesson> lessons) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(ByteBuffer.allocate(26).putInt(0).putInt(0).putShort((short) 1).putLong(asked).putLong(now).array());
        Set<Long> schools = new LinkedHashSet<>();
        for (Classroom.Lesson lesson : lessons) {
            schools.add(lesson.sid);
        }
        ByteBuffer schoolPart = ByteBuffer.allocate(2 + schools.size() * 16).putShort((short) schools.size());
        for (long sid : schools) {
            schoolPart.putLong(sid).putLong(1L);
        }
        out.writeBytes(schoolPart.array());
        Map<Long, List<Classroom.Lesson>> courses = byCourse(lessons);
        out.writeBytes(ByteBuffer.allocate(2).putShort((short) courses.size()).array());
        for (List<Classroom.Lesson> courseLessons : courses.values()) {
            Classroom.Lesson first = courseLessons.get(0);
            int master = first.teacherUid == uid ? 1 : 0;
            out.writeBytes(ByteBuffer.allocate(8 + 8 + 1 + 8 + 2 + 4 + 8 + 4 + 4 + 4 + 2)
                    .putLong(first.courseId).putLong(first.sid).put((byte) 0x03).putLong(1L).putShort((short) 1)
                    .putInt(0).putLong(1L).putInt(0).putInt(1).putInt(master).putShort((short) courseLessons.size())
                    .array());
            for (Classroom.Lesson lesson : courseLessons) {
                int identity = lesson.teacherUid == uid ? 1 : 2;
                out.writeBytes(ByteBuffer.allocate(8 + 1 + 8 + 4 + 4 + 1 + 4 + 8 + 8 + 4 + 4)
                        .putLong(lesson.cid).put((byte) 0x07).putLong(1L).putInt(0).putInt(0)
                        .put((byte) lesson.prelectResult).putInt(lesson.startTime).putLong(1L).putLong(1L)
                        .putInt(identity).putInt(1).array());
            }
        }
        return out.toByteArray();
    }

    /**
     * Result, batch 0 of 1, the time asked from, the next time, no last-message time tag, then a
     * cluster a course (info, settings and members, code 0x07; the members are the course's
     * lessons' members) and no extra clusters.
     */
    private static byte[] clusterSnapshot(long asked, long now, long uid, List<Classroom.Lesson> lessons) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(ByteBuffer.allocate(34).putInt(0).putInt(0).putShort((short) 1).putLong(asked).putLong(now)
                .putLong(0L).array());
        Map<Long, List<Classroom.Lesson>> courses = byCourse(lessons);
        out.writeBytes(ByteBuffer.allocate(2).putShort((short) courses.size()).array());
        for (Map.Entry<Long, List<Classroom.Lesson>> course : courses.entrySet()) {
            Set<Long> members = new LinkedHashSet<>();
            for (Classroom.Lesson lesson : course.getValue()) {
                members.addAll(lesson.members);
            }
            ByteBuffer item = ByteBuffer.allocate(8 + 2 + 4 + 8 + 1 + 8 + 8 + 2 + members.size() * 21 + 8 + 8 + 4 + 1);
            item.putLong(course.getKey()).putShort(COURSE_CLUSTER).putInt(0x07).putLong(1L).put((byte) 0)
                    .putLong(1L).putLong(0L).putShort((short) members.size());
            for (long member : members) {
                item.putLong(member).putLong(1L).put((byte) 0).putInt(0);
            }
            item.putLong(0L).putLong(0L).putInt(0).put((byte) 0);
            out.writeBytes(item.array());
        }
        out.writeBytes(ByteBuffer.allocate(2).putShort((short) 0).array());
        return out.toByteArray();
    }
}
