/*
 * Writes a ClassMemberEntity for an ObjectBox transaction. The three strings go in one call
 * flagged PUT_FLAG_FIRST, then six scalars in two calls. The second scalar call passes the
 * entity's id with PUT_FLAG_COMPLETE, and the id it returns is set back on the entity. The
 * property ids come from ClassMemberEntity_, which also holds the factory for this cursor.
 */
package cn.galsalor.storage.database.entity.school;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox cursor that writes ClassMemberEntity properties through the native collect calls: strings four a
 * call, then the scalars four a call, the last call completing the put.
 */
public final class ClassMemberEntityCursor extends Cursor<ClassMemberEntity> {

    private static final ClassMemberEntity_.ClassMemberEntityIdGetter idGetter = ClassMemberEntity_.idGetter;

    private final static int __ID_schoolId = ClassMemberEntity_.schoolId.id;
    private final static int __ID_courseId = ClassMemberEntity_.courseId.id;
    private final static int __ID_classId = ClassMemberEntity_.classId.id;
    private final static int __ID_memberUid = ClassMemberEntity_.memberUid.id;
    private final static int __ID_timeTag = ClassMemberEntity_.timeTag.id;
    private final static int __ID_identity = ClassMemberEntity_.identity.id;
    private final static int __ID_released = ClassMemberEntity_.released.id;
    private final static int __ID_name = ClassMemberEntity_.name.id;
    private final static int __ID_nickName = ClassMemberEntity_.nickName.id;
    private final static int __ID_avatar = ClassMemberEntity_.avatar.id;

    public ClassMemberEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ClassMemberEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ClassMemberEntity entity) {
        return idGetter.getId(entity);
    }

    /** Inserts or updates depending on if the entity's id is zero or not. */
    @Override
    public final long put(ClassMemberEntity entity) {
        String name = entity.getName();
        String nickName = entity.getNickName();
        String avatar = entity.getAvatar();
        // The fourth string slot is left empty (id 0, null). A null name, nickName or avatar is
        // likewise sent with id 0 and skipped.
        collect400000(this.cursor, 0, PUT_FLAG_FIRST,
                name != null ? __ID_name : 0, name, nickName != null ? __ID_nickName : 0, nickName, avatar != null ? __ID_avatar : 0, avatar, 0, null);
        collect004000(this.cursor, 0, 0,
                __ID_schoolId, entity.getSchoolId(), __ID_courseId, entity.getCourseId(), __ID_classId, entity.getClassId(), __ID_memberUid, entity.getMemberUid());
        // identity and released are bytes widened to long, and the fourth slot is empty. As the
        // closing call, this one must stay last.
        long __assignedId = collect004000(this.cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __ID_timeTag, entity.getTimeTag(), __ID_identity, entity.getIdentity(), __ID_released, entity.getReleased(), 0, 0);
        // A new object (id 0) gets its assigned id here, so putting it again updates the same
        // record.
        entity.setId(__assignedId);
        return __assignedId;
    }

    /**
     * This factory is exposed as ClassMemberEntity_.__CURSOR_FACTORY and builds a cursor per
     * transaction.
     */
    static final class ClassMemberEntityCursorFactory implements CursorFactory<ClassMemberEntity> {
        @Override
        public Cursor<ClassMemberEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ClassMemberEntityCursor(tx, cursor, boxStore);
        }
    }
}
