/*
 * Immutable record of one lesson calendar slot: a start time and five int counts, with equality,
 * hashing and text form covering all six fields. The class declares no getters, so its values
 * surface through toString and equals.
 */
package cn.galsalor.protocol.school;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LessonCalendarInfo {
    private final long startTime;
    private final int count;
    private final int student;
    private final int auditor;
    private final int teacher;
    private final int assistant;

    public LessonCalendarInfo(long startTime, int count, int student, int auditor, int teacher, int assistant) {
        super();
        this.startTime = startTime;
        this.count = count;
        this.student = student;
        this.auditor = auditor;
        this.teacher = teacher;
        this.assistant = assistant;
    }

    @Override
    @NotNull
    public String toString() {
        return "LessonCalendarInfo(startTime=" + this.startTime + ", count=" + this.count + ", student=" + this.student + ", auditor=" + this.auditor + ", teacher=" + this.teacher + ", assistant=" + this.assistant + ")";
    }

    @Override
    public int hashCode() {
        // Folds the five ints onto Long.hashCode(startTime) with multiply-by-31 steps, wrapping on
        // int overflow; for example startTime 0 and count 1 with the rest zero give 31^4 = 923521.
        return (((((Long.hashCode(this.startTime) * 31 + this.count) * 31 + this.student) * 31 + this.auditor) * 31 + this.teacher) * 31 + this.assistant);
    }

    @Override
    public boolean equals(@Nullable Object other) {

        // Returns true for the same instance, otherwise only for another LessonCalendarInfo
        // matching on all six fields.
        if (this != other) {
            if (other instanceof LessonCalendarInfo) {
                LessonCalendarInfo that = (LessonCalendarInfo)other;
                if (this.startTime == that.startTime && this.count == that.count && this.student == that.student && this.auditor == that.auditor && this.teacher == that.teacher && this.assistant == that.assistant) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
