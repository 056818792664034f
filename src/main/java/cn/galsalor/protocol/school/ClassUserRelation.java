/*
 * Immutable value holding a member's relation to a class: a time tag plus identity and released
 * flags, with equality, hashing and text form over all three fields.
 */
package cn.galsalor.protocol.school;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ClassUserRelation {
    private final long timeTag;
    private final byte identity;
    private final byte released;

    public final byte getIdentity() {
        return this.identity;
    }

    public final byte getReleased() {
        return this.released;
    }

    public ClassUserRelation(long timeTag, byte identity, byte released) {
        super();
        this.timeTag = timeTag;
        this.identity = identity;
        this.released = released;
    }

    public final long getTimeTag() {
        return this.timeTag;
    }

    @Override
    @NotNull
    public String toString() {
        return "ClassUserRelation(timeTag=" + this.timeTag + ", identity=" + this.identity + ", released=" + this.released + ")";
    }

    @Override
    public int hashCode() {
        // Combines the fields with the usual multiply-by-31 chain; bytes widen with their sign, so
        // an identity of -1 subtracts one rather than adding 255.
        return (Long.hashCode(this.timeTag) * 31 + this.identity) * 31 + this.released;
    }

    @Override
    public boolean equals(@Nullable Object other) {

        // The same instance short-circuits to true; otherwise only another ClassUserRelation with
        // equal time tag, identity and released compares equal, and null yields false.
        if (this != other) {
            if (other instanceof ClassUserRelation) {
                ClassUserRelation that = (ClassUserRelation)other;
                if (this.timeTag == that.timeTag && this.identity == that.identity && this.released == that.released) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
