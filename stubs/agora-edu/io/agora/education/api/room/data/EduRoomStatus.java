// Stand-in for the unpublished Agora edu-core module (io.agora.education.api): a classroom's status: course state, whether students may chat, members online.
package io.agora.education.api.room.data;

public class EduRoomStatus {
    private final EduRoomState courseState;
    private final boolean studentChatAllowed;
    private final int onlineUsersCount;

    public EduRoomStatus(EduRoomState courseState, boolean studentChatAllowed, int onlineUsersCount) {
        this.courseState = courseState;
        this.studentChatAllowed = studentChatAllowed;
        this.onlineUsersCount = onlineUsersCount;
    }

    public EduRoomState getCourseState() {
        return courseState;
    }

    public boolean isStudentChatAllowed() {
        return studentChatAllowed;
    }

    public int getOnlineUsersCount() {
        return onlineUsersCount;
    }
}
