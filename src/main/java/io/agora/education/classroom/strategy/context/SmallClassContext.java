/*
 * Keeps the seats of a small class in step with media-channel events from the overridden
 * ClassContext hooks. The seats are the teacher plus a list of students that starts with the local
 * one. Each hook updates the teacher when the uid is the teacher's and otherwise updates the
 * matching student. It then calls changed, which hands a listener implementing
 * SmallClassEventListener a copy of the seat list. changed runs after every event, even when no
 * seat changed.
 */
package io.agora.education.classroom.strategy.context;

import android.content.Context;

import io.agora.education.classroom.bean.user.Student;
import io.agora.education.classroom.bean.user.Teacher;
import io.agora.rte.RteEngineImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * A small class: the teacher and up to 16 students, each in a seat. Whoever joins the media
 * channel takes a seat (the teacher's by id, the others as students), leaving frees it, muting
 * turns the seat's video or audio off.
 */
public class SmallClassContext extends ClassContext {
    /**
     * The limit counts the local student added in the constructor, so at most 15 remote students
     * get a seat.
     */
    public static final int STUDENT_LIMIT = 16;

    public interface SmallClassEventListener extends ClassEventListener {
        void onSeatsChanged(Teacher teacher, List<Student> students);
    }

    private final Teacher teacher;
    /**
     * Seats are ordered by joining, with the local student first.
     */
    private final List<Student> students = new ArrayList<>();

    public SmallClassContext(Context context, String channelId, Student local, Teacher teacher, RteEngineImpl engine) {
        super(context, channelId, local, engine);
        this.teacher = teacher;
        teacher.isRtcOnline = false;
        students.add(local);
    }

    /**
     * Passes a new list, so the listener's copy neither follows later seat updates nor can alter
     * the seats.
     */
    private void changed() {
        if (listener instanceof SmallClassEventListener) {
            ((SmallClassEventListener) listener).onSeatsChanged(teacher, new ArrayList<>(students));
        }
    }

    /**
     * A linear scan by uid that returns null when the uid has no seat.
     */
    private Student student(int uid) {
        for (Student s : students) {
            if (s.uid == uid) return s;
        }
        return null;
    }

    @Override
    protected void onLocalMediaChanged() {
        changed();
    }

    @Override
    protected void onUserJoined(int uid) {
        if (uid == teacher.uid) {
            teacher.isRtcOnline = true;
            teacher.video = 1;
            teacher.audio = 1;
        } else if (student(uid) == null && students.size() < STUDENT_LIMIT) {
            students.add(new Student(uid, String.valueOf(uid), 1));
        }
        changed();
    }

    @Override
    protected void onUserOffline(int uid) {
        if (uid == teacher.uid) {
            teacher.isRtcOnline = false;
        } else {
            // An unseated uid yields null from student here. A freed seat lets a later joiner in
            // under the limit.
            students.remove(student(uid));
        }
        changed();
    }

    @Override
    protected void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
        if (uid == teacher.uid) {
            // Only state 0 marks the video off, and any other state turns it on. Events for
            // unseated uids change nothing but still notify.
            teacher.video = state == 0 ? 0 : 1;
        } else if (student(uid) != null) {
            student(uid).video = state == 0 ? 0 : 1;
        }
        changed();
    }

    @Override
    protected void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) {
        if (uid == teacher.uid) {
            teacher.audio = state == 0 ? 0 : 1;
        } else if (student(uid) != null) {
            student(uid).audio = state == 0 ? 0 : 1;
        }
        changed();
    }
}
