// Stand-in for the unpublished Agora edu-core module (io.agora.education.api): what part of a classroom's status changed.
package io.agora.education.api.room.data;

public enum EduRoomChangeType {
    CourseState, AllStudentsChat
}
