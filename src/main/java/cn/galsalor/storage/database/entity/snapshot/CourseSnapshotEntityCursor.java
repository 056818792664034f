/*
 * Writes CourseSnapshotEntity rows through an ObjectBox native cursor. put needs four collect
 * calls: one for the two name strings, then ten int and long values in groups of four, four and
 * two. Only the last call passes the entity id and completes the write. Property ids come from
 * CourseSnapshotEntity_ and do not follow declaration order. The master and expiry aliases are not
 * written separately, since they only forward to isMaster and isExpiry.
 */
package cn.galsalor.storage.database.entity.snapshot;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox cursor that writes CourseSnapshotEntity properties through the native collect calls: strings four a
 * call, then the scalars four a call, the last call completing the put.
 */
public final class CourseSnapshotEntityCursor extends Cursor<CourseSnapshotEntity> {

    private static final CourseSnapshotEntity_.CourseSnapshotEntityIdGetter idGetter = CourseSnapshotEntity_.idGetter;

    /**
     * These are schema ids, not positions: courseId is sent as 1, while the id property is 11 and
     * courseNamePinYin is 13.
     */
    private final static int __ID_courseId = CourseSnapshotEntity_.courseId.id;
    private final static int __ID_schoolId = CourseSnapshotEntity_.schoolId.id;
    private final static int __ID_courseName = CourseSnapshotEntity_.courseName.id;
    private final static int __ID_courseNamePinYin = CourseSnapshotEntity_.courseNamePinYin.id;
    private final static int __ID_infoTimeTag = CourseSnapshotEntity_.infoTimeTag.id;
    private final static int __ID_type = CourseSnapshotEntity_.type.id;
    private final static int __ID_status = CourseSnapshotEntity_.status.id;
    private final static int __ID_identityTimeTag = CourseSnapshotEntity_.identityTimeTag.id;
    private final static int __ID_autoPayIdentity = CourseSnapshotEntity_.autoPayIdentity.id;
    private final static int __ID_released = CourseSnapshotEntity_.released.id;
    private final static int __ID_isMaster = CourseSnapshotEntity_.isMaster.id;
    private final static int __ID_isExpiry = CourseSnapshotEntity_.isExpiry.id;

    public CourseSnapshotEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CourseSnapshotEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(CourseSnapshotEntity entity) {
        return idGetter.getId(entity);
    }

    /** Inserts or updates depending on if the entity's id is zero or not. */
    @Override
    public final long put(CourseSnapshotEntity entity) {
        String courseName = entity.getCourseName();
        String courseNamePinYin = entity.getCourseNamePinYin();
        // Opens the put. A null name is sent with id 0 so that slot is skipped, and the last two
        // string slots are unused.
        collect400000(this.cursor, 0, PUT_FLAG_FIRST,
                courseName != null ? __ID_courseName : 0, courseName, courseNamePinYin != null ? __ID_courseNamePinYin : 0, courseNamePinYin, 0, null, 0, null);
        // Middle calls use flag 0 and an id of 0; the int values are widened to long.
        collect004000(this.cursor, 0, 0,
                __ID_courseId, entity.getCourseId(), __ID_schoolId, entity.getSchoolId(), __ID_infoTimeTag, entity.getInfoTimeTag(), __ID_type, entity.getType());
        collect004000(this.cursor, 0, 0,
                __ID_status, entity.getStatus(), __ID_identityTimeTag, entity.getIdentityTimeTag(), __ID_autoPayIdentity, entity.getAutoPayIdentity(), __ID_released, entity.getReleased());
        // isMaster() and isExpiry() are the Kotlin getters of the Int properties isMaster and
        // isExpiry, not booleans. The two trailing slots use id 0.
        long __assignedId = collect004000(this.cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __ID_isMaster, entity.isMaster(), __ID_isExpiry, entity.isExpiry(), 0, 0, 0, 0);
        // Kept on the entity so the next put of it updates this row instead of inserting another.
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class CourseSnapshotEntityCursorFactory implements CursorFactory<CourseSnapshotEntity> {
        @Override
        public Cursor<CourseSnapshotEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new CourseSnapshotEntityCursor(tx, cursor, boxStore);
        }
    }
}
