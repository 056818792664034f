package cn.galsalor.storage.database.entity.user;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox cursor that writes UserGeneralTaskEntity properties through the native collect calls: strings four a
 * call, then the scalars four a call, the last call completing the put.
 */
public final class UserGeneralTaskEntityCursor extends Cursor<UserGeneralTaskEntity> {

    private static final UserGeneralTaskEntity_.UserGeneralTaskEntityIdGetter idGetter = UserGeneralTaskEntity_.idGetter;

    private final static int __ID_userId = UserGeneralTaskEntity_.userId.id;
    private final static int __ID_timeTag = UserGeneralTaskEntity_.timeTag.id;
    private final static int __ID_request = UserGeneralTaskEntity_.request.id;

    public UserGeneralTaskEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, UserGeneralTaskEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(UserGeneralTaskEntity entity) {
        return idGetter.getId(entity);
    }

    /** Inserts or updates depending on if the entity's id is zero or not. */
    @Override
    public final long put(UserGeneralTaskEntity entity) {

        long __assignedId = collect004000(this.cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __ID_userId, entity.getUserId(), __ID_timeTag, entity.getTimeTag(), __ID_request, entity.getRequest(), 0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class UserGeneralTaskEntityCursorFactory implements CursorFactory<UserGeneralTaskEntity> {
        @Override
        public Cursor<UserGeneralTaskEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new UserGeneralTaskEntityCursor(tx, cursor, boxStore);
        }
    }
}
