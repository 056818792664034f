// Stand-in for the unpublished Agora edu-core module (io.agora.education.api): the course state of a classroom.
package io.agora.education.api.room.data;

public enum EduRoomState {
    INIT, START, END
}
