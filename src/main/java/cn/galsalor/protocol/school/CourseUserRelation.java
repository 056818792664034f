/*
 * Immutable value describing a member's relation to a course: a time tag and three byte flags,
 * autoPlayIdentity, released and isMaster, compared, hashed and printed by all four fields.
 */
package cn.galsalor.protocol.school;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CourseUserRelation {
    private final long timeTag;
    private final byte autoPlayIdentity;
    private final byte released;
    private final byte isMaster;

    public CourseUserRelation(long timeTag, byte autoPlayIdentity, byte released, byte isMaster) {
        super();
        this.timeTag = timeTag;
        this.autoPlayIdentity = autoPlayIdentity;
        this.released = released;
        this.isMaster = isMaster;
    }

    public final byte getAutoPlayIdentity() {
        return this.autoPlayIdentity;
    }

    public final byte getReleased() {
        return this.released;
    }

    public final long getTimeTag() {
        return this.timeTag;
    }

    public final byte getIsMaster() {
        return this.isMaster;
    }

    @Override
    @NotNull
    public String toString() {
        return "CourseUserRelation(timeTag=" + this.timeTag + ", autoPlayIdentity=" + this.autoPlayIdentity + ", released=" + this.released + ", isMaster=" + this.isMaster + ")";
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field in declaration order; with all three
        // bytes zero the result is Long.hashCode(timeTag) * 29791, wrapping on int overflow.
        return ((((Long.hashCode(this.timeTag) * 31 + this.autoPlayIdentity) * 31 + this.released) * 31 + this.isMaster));
    }

    @Override
    public boolean equals(@Nullable Object other) {

        // Equal only to itself or to another CourseUserRelation whose four fields all match; null
        // and other types give false.
        if (this != other) {
            if (other instanceof CourseUserRelation) {
                CourseUserRelation that = (CourseUserRelation)other;
                if (this.timeTag == that.timeTag && this.autoPlayIdentity == that.autoPlayIdentity && this.released == that.released && this.isMaster == that.isMaster) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
