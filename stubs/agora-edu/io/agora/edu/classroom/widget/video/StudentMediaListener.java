// Stand-in for the unpublished Agora edu UI kit (io.agora.edu): the student's taps on its own microphone and camera.
package io.agora.edu.classroom.widget.video;

public interface StudentMediaListener {
    void onStudentVideoMuted(boolean mute);

    void onStudentAudioMuted(boolean mute);
}
