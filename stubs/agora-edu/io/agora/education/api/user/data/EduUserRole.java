// Stand-in for the unpublished Agora edu-core module (io.agora.education.api): a classroom member's role.
package io.agora.education.api.user.data;

public enum EduUserRole {
    TEACHER, STUDENT, ASSISTANT
}
