/*
 * Immutable pair of a course id and a class id, compared, hashed and printed by both values.
 */
package cn.galsalor.protocol.school;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LessonLiteInfo {
    private final long courseId;
    private final long cid;

    public final long getCid() {
        return this.cid;
    }

    public final long getCourseId() {
        return this.courseId;
    }

    public LessonLiteInfo(long courseId, long cid) {
        super();
        this.courseId = courseId;
        this.cid = cid;
    }

    @Override
    @NotNull
    public String toString() {
        return "LessonLiteInfo(courseId=" + this.courseId + ", cid=" + this.cid + ")";
    }

    @Override
    public int hashCode() {
        // Each id is hashed with Long.hashCode, which XORs its upper and lower 32 bits, and the
        // two are combined as first * 31 + second.
        return Long.hashCode(this.courseId) * 31 + Long.hashCode(this.cid);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The same instance gives true; otherwise both ids must match on another LessonLiteInfo,
        // and null gives false.
        return this != other ? (other instanceof LessonLiteInfo ? this.courseId == ((LessonLiteInfo)other).courseId && this.cid == ((LessonLiteInfo)other).cid : false) : true;
    }
}
