/*
 * A large class in which the student starts silent. Before any join, the constructor sets the
 * local audio and video to 0, so joinClass mutes both streams, and it marks the teacher offline.
 * The teacher's state comes only from media events whose uid is the teacher's. Every change to it
 * goes to onTeacherMediaChanged through listener(), which returns the listener only when it
 * implements the large-class interface. handUp records the new hand state only after the channel
 * message has been sent.
 */
package io.agora.education.classroom.strategy.context;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import io.agora.education.classroom.bean.user.Student;
import io.agora.education.classroom.bean.user.Teacher;
import io.agora.education.extra.agora.RoomManager;
import io.agora.rte.RteEngineImpl;
import io.agora.rtm.ResultCallback;

/**
 * A large class: the teacher on stage and many students watching, muted. A student raises or
 * lowers a hand with a {"type":"handUp","up":...} message to the channel.
 */
public class LargeClassContext extends ClassContext {
    public interface LargeClassEventListener extends ClassEventListener {
        void onTeacherMediaChanged(Teacher teacher);

        void onHandUpChanged(boolean up);
    }

    private final Teacher teacher;
    private boolean handUp;

    public LargeClassContext(Context context, String channelId, Student local, Teacher teacher, RteEngineImpl engine) {
        super(context, channelId, local, engine);
        this.teacher = teacher;
        // Starts offline until the media channel reports the teacher joining.
        teacher.isRtcOnline = false;
        local.audio = 0;
        local.video = 0;
    }

    private LargeClassEventListener listener() {
        // Listeners of the base interface alone get no teacher or hand-up events.
        return listener instanceof LargeClassEventListener ? (LargeClassEventListener) listener : null;
    }

    public boolean isHandUp() {
        return handUp;
    }

    public void handUp(boolean up, ResultCallback<Void> callback) {
        JSONObject json = new JSONObject();
        try {
            json.put("type", "handUp");
            json.put("up", up);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // Shares the base send path, so without a channel the callback fails with "not in class"
        // and handUp stays unchanged.
        sendChannelMessage(RoomManager.getInstance(context).createMessage(json.toString()), new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void v) {
                // State and listener change on the main thread, and only after a successful send.
                main.post(() -> {
                    handUp = up;
                    if (listener() != null) listener().onHandUpChanged(up);
                    if (callback != null) callback.onSuccess(null);
                });
            }

            @Override
            public void onFailure(io.agora.rtm.ErrorInfo errorInfo) {
                // The failure is not posted to main; it reaches the callback on the SDK's thread.
                if (callback != null) callback.onFailure(errorInfo);
            }
        });
    }

    @Override
    protected void onLocalMediaChanged() {
    }

    private void teacherChanged() {
        if (listener() != null) listener().onTeacherMediaChanged(teacher);
    }

    @Override
    protected void onUserJoined(int uid) {
        if (uid == teacher.uid) {
            teacher.isRtcOnline = true;
            // A joining teacher is assumed to have video and audio on until a state change says
            // otherwise.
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
            // Example: state 0 gives video 0; any other state, such as 2, gives 1.
            teacher.video = state == 0 ? 0 : 1;
            teacherChanged();
        }
    }

    @Override
    protected void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) {
        if (uid == teacher.uid) {
            teacher.audio = state == 0 ? 0 : 1;
            teacherChanged();
        }
    }
}
