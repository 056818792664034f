// Stand-in for the unpublished Agora edu UI kit (io.agora.edu): what a video window shows.
package io.agora.edu.classroom.widget.video;

public enum VideoWindowState {
    Normal, VideoOff, NoCamera, Loading, Preparing, TeacherLeave, WaitTeacher
}
