/*
 * Keeps the teacher's seat state of a one-to-one class in step with media-channel events that
 * arrive through the overridden ClassContext hooks. Each hook first checks whether the uid is the
 * teacher's. If so, it updates the shared Teacher object's online, video and audio flags and then
 * tells the listener through teacherChanged. Events from any other uid change no state, and only
 * video events still reach the listener. Callbacks reach the listener only when it implements
 * OneToOneClassEventListener.
 */
package io.agora.education.classroom.strategy.context;

import android.content.Context;

import io.agora.education.classroom.bean.user.Student;
import io.agora.education.classroom.bean.user.Teacher;
import io.agora.rte.RteEngineImpl;

/**
 * A one-to-one class: one teacher and the student. The teacher's seat follows the teacher in the
 * media channel: joining puts the teacher online with video and audio on, leaving takes the
 * teacher offline, muting turns the teacher's video or audio off.
 */
public class OneToOneClassContext extends ClassContext {
    /**
     * These callbacks extend ClassEventListener, and a listener that implements only the base
     * interface receives none of them.
     */
    public interface OneToOneClassEventListener extends ClassEventListener {
        void onTeacherMediaChanged(Teacher teacher);

        void onLocalMediaChanged(Student local);

        void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed);

        void onFirstRemoteVideoFrame(int uid);

        void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed);
    }

    private final Teacher teacher;

    public OneToOneClassContext(Context context, String channelId, Student local, Teacher teacher, RteEngineImpl engine) {
        super(context, channelId, local, engine);
        this.teacher = teacher;
        // The teacher counts as absent until onUserJoined sees the teacher's uid, whatever flag
        // the passed object carried.
        teacher.isRtcOnline = false;
    }

    public Teacher getTeacher() {
        return teacher;
    }

    /**
     * The check runs on every call instead of being cached, so it follows whichever listener is
     * currently set. It returns null for a plain ClassEventListener.
     */
    private OneToOneClassEventListener listener() {
        return listener instanceof OneToOneClassEventListener ? (OneToOneClassEventListener) listener : null;
    }

    @Override
    protected void onLocalMediaChanged() {
        if (listener() != null) listener().onLocalMediaChanged(local);
    }

    private void teacherChanged() {
        if (listener() != null) listener().onTeacherMediaChanged(teacher);
    }

    @Override
    protected void onUserJoined(int uid) {
        if (uid == teacher.uid) {
            teacher.isRtcOnline = true;
            // Joining assumes video and audio are on, and later state events set them to 0 where
            // the state is 0.
            teacher.video = 1;
            teacher.audio = 1;
            teacherChanged();
        }
    }

    @Override
    protected void onUserOffline(int uid) {
        if (uid == teacher.uid) {
            teacher.isRtcOnline = false;
            teacherChanged();
        }
    }

    @Override
    protected void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
        if (uid == teacher.uid) {
            // Only state 0 counts as off, so any other state, for example 2, sets video to 1.
            teacher.video = state == 0 ? 0 : 1;
            teacherChanged();
        }
        // The event is forwarded for every uid, after the teacher's flags were updated, so the
        // listener already sees the new teacher state.
        if (listener() != null) listener().onRemoteVideoStateChanged(uid, state, reason, elapsed);
    }

    @Override
    protected void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) {
        // Unlike video, raw audio state events are not forwarded, and the listener learns of them
        // only through onTeacherMediaChanged for the teacher's uid.
        if (uid == teacher.uid) {
            teacher.audio = state == 0 ? 0 : 1;
            teacherChanged();
        }
    }

    @Override
    protected void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
        // One decoded event yields two callbacks for any uid: onFirstRemoteVideoDecoded first,
        // then onFirstRemoteVideoFrame.
        if (listener() != null) {
            listener().onFirstRemoteVideoDecoded(uid, width, height, elapsed);
            listener().onFirstRemoteVideoFrame(uid);
        }
    }
}
