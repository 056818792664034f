// Stand-in for the unpublished Agora edu-core module (io.agora.education.api): a classroom's status: course state, whether students may chat, members online.
package io.agora.education.api.room.data;

public class EduRoomStatus {
    private final EduRoomState courseState;
    private final boolean studentChatAllowed;

    public EduRoomStatus(EduRoomState courseState, boolean studentChatAllowed) {
        this.courseState = courseState;
        this.studentChatAllowed = studentChatAllowed;
    }

    public EduRoomState getCourseState() {
        return courseState;
    }

    public boolean isStudentChatAllowed() {
        return studentChatAllowed;
    }
}
