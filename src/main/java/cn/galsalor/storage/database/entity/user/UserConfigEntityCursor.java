package cn.galsalor.storage.database.entity.user;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox cursor that writes UserConfigEntity properties through the native collect calls: strings four a
 * call, then the scalars four a call, the last call completing the put.
 */
public final class UserConfigEntityCursor extends Cursor<UserConfigEntity> {

    private static final UserConfigEntity_.UserConfigEntityIdGetter idGetter = UserConfigEntity_.idGetter;

    private final static int __ID_uid = UserConfigEntity_.uid.id;
    private final static int __ID_timeTag = UserConfigEntity_.timeTag.id;
    private final static int __ID_contactAuth = UserConfigEntity_.contactAuth.id;
    private final static int __ID_passwordStrength = UserConfigEntity_.passwordStrength.id;
    private final static int __ID_cloudDiskId = UserConfigEntity_.cloudDiskId.id;

    public UserConfigEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, UserConfigEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(UserConfigEntity entity) {
        return idGetter.getId(entity);
    }

    /** Inserts or updates depending on if the entity's id is zero or not. */
    @Override
    public final long put(UserConfigEntity entity) {

        collect004000(this.cursor, 0, PUT_FLAG_FIRST,
                __ID_uid, entity.getUid(), __ID_timeTag, entity.getTimeTag(), __ID_contactAuth, entity.getContactAuth(), __ID_passwordStrength, entity.getPasswordStrength());
        long __assignedId = collect004000(this.cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __ID_cloudDiskId, entity.getCloudDiskId(), 0, 0, 0, 0, 0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class UserConfigEntityCursorFactory implements CursorFactory<UserConfigEntity> {
        @Override
        public Cursor<UserConfigEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new UserConfigEntityCursor(tx, cursor, boxStore);
        }
    }
}
