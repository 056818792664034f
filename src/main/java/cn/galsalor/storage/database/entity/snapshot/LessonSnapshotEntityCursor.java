/*
 * Stores LessonSnapshotEntity objects through ObjectBox's native collect calls. Property ids and
 * the id getter come from the static fields of LessonSnapshotEntity_, and that class hands out the
 * nested factory that builds these cursors. A put spreads the twelve scalar properties over three
 * calls on the same native cursor, then copies the returned id back into the entity.
 */
package cn.galsalor.storage.database.entity.snapshot;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox cursor that writes LessonSnapshotEntity properties through the native collect calls: strings four a
 * call, then the scalars four a call, the last call completing the put.
 */
public final class LessonSnapshotEntityCursor extends Cursor<LessonSnapshotEntity> {

    private static final LessonSnapshotEntity_.LessonSnapshotEntityIdGetter idGetter = LessonSnapshotEntity_.idGetter;

    /**
     * Read once at class load from LessonSnapshotEntity_, so each collect call tags its values
     * with the property ids declared there.
     */
    private final static int __ID_lessonId = LessonSnapshotEntity_.lessonId.id;
    private final static int __ID_schoolId = LessonSnapshotEntity_.schoolId.id;
    private final static int __ID_courseId = LessonSnapshotEntity_.courseId.id;
    private final static int __ID_infoTimeTag = LessonSnapshotEntity_.infoTimeTag.id;
    private final static int __ID_type = LessonSnapshotEntity_.type.id;
    private final static int __ID_status = LessonSnapshotEntity_.status.id;
    private final static int __ID_prelectStatus = LessonSnapshotEntity_.prelectStatus.id;
    private final static int __ID_startTime = LessonSnapshotEntity_.startTime.id;
    private final static int __ID_vodTimeTag = LessonSnapshotEntity_.vodTimeTag.id;
    private final static int __ID_identityTimeTag = LessonSnapshotEntity_.identityTimeTag.id;
    private final static int __ID_identity = LessonSnapshotEntity_.identity.id;
    private final static int __ID_released = LessonSnapshotEntity_.released.id;

    public LessonSnapshotEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, LessonSnapshotEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(LessonSnapshotEntity entity) {
        return idGetter.getId(entity);
    }

    /** Inserts or updates depending on if the entity's id is zero or not. */
    @Override
    public final long put(LessonSnapshotEntity entity) {

        // Opens the put with PUT_FLAG_FIRST and key 0. The key is passed only on the completing
        // call, so these three calls must run in the order first, middle, complete.
        collect004000(this.cursor, 0, PUT_FLAG_FIRST,
                __ID_lessonId, entity.getLessonId(), __ID_schoolId, entity.getSchoolId(), __ID_courseId, entity.getCourseId(), __ID_infoTimeTag, entity.getInfoTimeTag());
        // Int properties go out in the same scalar call as the longs, four id and value pairs per
        // call.
        collect004000(this.cursor, 0, 0,
                __ID_type, entity.getType(), __ID_status, entity.getStatus(), __ID_prelectStatus, entity.getPrelectStatus(), __ID_startTime, entity.getStartTime());
        // The third call passes the entity's id with PUT_FLAG_COMPLETE and returns the id the
        // store used, for example a newly assigned one when getId() was 0.
        long __assignedId = collect004000(this.cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __ID_vodTimeTag, entity.getVodTimeTag(), __ID_identityTimeTag, entity.getIdentityTimeTag(), __ID_identity, entity.getIdentity(), __ID_released, entity.getReleased());
        // Writing the id back makes a later put of the same object an update.
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class LessonSnapshotEntityCursorFactory implements CursorFactory<LessonSnapshotEntity> {
        @Override
        public Cursor<LessonSnapshotEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new LessonSnapshotEntityCursor(tx, cursor, boxStore);
        }
    }
}
