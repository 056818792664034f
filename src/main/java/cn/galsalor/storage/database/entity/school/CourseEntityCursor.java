/*
 * Stores CourseEntity objects in ObjectBox. put sends the five strings in two native string calls
 * and the ten numeric properties in three numeric calls. The last call carries the entity's id and
 * returns the id the store assigned, which is then written back to the entity. Property ids come
 * from CourseEntity_ at class load, and the nested factory lets CourseEntity_ give the store a way
 * to build this cursor.
 */
package cn.galsalor.storage.database.entity.school;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox cursor that writes CourseEntity properties through the native collect calls: strings four a
 * call, then the scalars four a call, the last call completing the put.
 */
public final class CourseEntityCursor extends Cursor<CourseEntity> {

    private static final CourseEntity_.CourseEntityIdGetter idGetter = CourseEntity_.idGetter;

    /**
     * These cached property ids leave out the id property, since the entity's id goes in as the
     * put key.
     */
    private final static int __ID_sid = CourseEntity_.sid.id;
    private final static int __ID_courseId = CourseEntity_.courseId.id;
    private final static int __ID_timeTag = CourseEntity_.timeTag.id;
    private final static int __ID_masterUid = CourseEntity_.masterUid.id;
    private final static int __ID_status = CourseEntity_.status.id;
    private final static int __ID_type = CourseEntity_.type.id;
    private final static int __ID_attribute = CourseEntity_.attribute.id;
    private final static int __ID_expiryTime = CourseEntity_.expiryTime.id;
    private final static int __ID_courseName = CourseEntity_.courseName.id;
    private final static int __ID_autoTeacherUid = CourseEntity_.autoTeacherUid.id;
    private final static int __ID_autoTeacherName = CourseEntity_.autoTeacherName.id;
    private final static int __ID_photoUrl = CourseEntity_.photoUrl.id;
    private final static int __ID_brief = CourseEntity_.brief.id;
    private final static int __ID_createTime = CourseEntity_.createTime.id;
    private final static int __ID_courseware = CourseEntity_.courseware.id;

    public CourseEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CourseEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(CourseEntity entity) {
        return idGetter.getId(entity);
    }

    /** Inserts or updates depending on if the entity's id is zero or not. */
    @Override
    public final long put(CourseEntity entity) {
        String courseName = entity.getCourseName();
        String autoTeacherName = entity.getAutoTeacherName();
        String photoUrl = entity.getPhotoUrl();
        String brief = entity.getBrief();
        String courseware = entity.getCourseware();
        // PUT_FLAG_FIRST starts the write. Each string slot pairs a property id with its value,
        // and a null value is sent with id 0, the marker that empty slots use.
        collect400000(this.cursor, 0, PUT_FLAG_FIRST,
                courseName != null ? __ID_courseName : 0, courseName, autoTeacherName != null ? __ID_autoTeacherName : 0, autoTeacherName, photoUrl != null ? __ID_photoUrl : 0, photoUrl, brief != null ? __ID_brief : 0, brief);
        // courseware is the fifth string, so it needs a second call whose other three slots stay
        // empty.
        collect400000(this.cursor, 0, 0,
                courseware != null ? __ID_courseware : 0, courseware, 0, null, 0, null, 0, null);
        collect004000(this.cursor, 0, 0,
                __ID_sid, entity.getSid(), __ID_courseId, entity.getCourseId(), __ID_timeTag, entity.getTimeTag(), __ID_masterUid, entity.getMasterUid());
        // The four Int properties widen into the long slots of this call.
        collect004000(this.cursor, 0, 0,
                __ID_status, entity.getStatus(), __ID_type, entity.getType(), __ID_attribute, entity.getAttribute(), __ID_expiryTime, entity.getExpiryTime());
        // The ten numeric properties fill four, four and then two slots. Only this last call
        // passes the entity's id and PUT_FLAG_COMPLETE, and its return value is the id the row is
        // stored under.
        long __assignedId = collect004000(this.cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __ID_autoTeacherUid, entity.getAutoTeacherUid(), __ID_createTime, entity.getCreateTime(), 0, 0, 0, 0);
        // Setting the id on the entity makes a later put of the same object update that row.
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class CourseEntityCursorFactory implements CursorFactory<CourseEntity> {
        @Override
        public Cursor<CourseEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new CourseEntityCursor(tx, cursor, boxStore);
        }
    }
}
