/*
 * Stores UserGeneralEntity objects with three native calls. Two calls carry the eight string
 * properties, four each, and the third carries uid, timeTag and gender together with the key.
 * Property ids and the id getter come from UserGeneralEntity_, whose factory field creates these
 * cursors.
 */
package cn.galsalor.storage.database.entity.user;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox cursor that writes UserGeneralEntity properties through the native collect calls: strings four a
 * call, then the scalars four a call, the last call completing the put.
 */
public final class UserGeneralEntityCursor extends Cursor<UserGeneralEntity> {

    private static final UserGeneralEntity_.UserGeneralEntityIdGetter idGetter = UserGeneralEntity_.idGetter;

    /**
     * Cached from UserGeneralEntity_ at class load; each value below is sent under one of these
     * ids.
     */
    private final static int __ID_uid = UserGeneralEntity_.uid.id;
    private final static int __ID_timeTag = UserGeneralEntity_.timeTag.id;
    private final static int __ID_loginMobile = UserGeneralEntity_.loginMobile.id;
    private final static int __ID_nickName = UserGeneralEntity_.nickName.id;
    private final static int __ID_gender = UserGeneralEntity_.gender.id;
    private final static int __ID_birthday = UserGeneralEntity_.birthday.id;
    private final static int __ID_location = UserGeneralEntity_.location.id;
    private final static int __ID_sign = UserGeneralEntity_.sign.id;
    private final static int __ID_large = UserGeneralEntity_.large.id;
    private final static int __ID_middle = UserGeneralEntity_.middle.id;
    private final static int __ID_small = UserGeneralEntity_.small.id;

    public UserGeneralEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, UserGeneralEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(UserGeneralEntity entity) {
        return idGetter.getId(entity);
    }

    /** Inserts or updates depending on if the entity's id is zero or not. */
    @Override
    public final long put(UserGeneralEntity entity) {
        // All strings are read before any call, so each can be null-checked and then passed next
        // to its id.
        String loginMobile = entity.getLoginMobile();
        String nickName = entity.getNickName();
        String birthday = entity.getBirthday();
        String location = entity.getLocation();
        String sign = entity.getSign();
        String large = entity.getLarge();
        String middle = entity.getMiddle();
        String small = entity.getSmall();
        // A null string is sent with property id 0 rather than its own id. The completing call
        // uses the same 0 for its unused slot. This first call has key 0 and PUT_FLAG_FIRST.
        collect400000(this.cursor, 0, PUT_FLAG_FIRST,
                loginMobile != null ? __ID_loginMobile : 0, loginMobile, nickName != null ? __ID_nickName : 0, nickName, birthday != null ? __ID_birthday : 0, birthday, location != null ? __ID_location : 0, location);
        // Middle call with flags 0 and key 0; only the completing call may carry the key.
        collect400000(this.cursor, 0, 0,
                sign != null ? __ID_sign : 0, sign, large != null ? __ID_large : 0, large, middle != null ? __ID_middle : 0, middle, small != null ? __ID_small : 0, small);
        // The three scalars fill three of the four slots, and the fourth is padded with id 0 and
        // value 0. The call returns the id the store used, for example a new one when getId() was
        // 0.
        long __assignedId = collect004000(this.cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __ID_uid, entity.getUid(), __ID_timeTag, entity.getTimeTag(), __ID_gender, entity.getGender(), 0, 0);
        // Stored back so that a later put of this object updates the same row.
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class UserGeneralEntityCursorFactory implements CursorFactory<UserGeneralEntity> {
        @Override
        public Cursor<UserGeneralEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new UserGeneralEntityCursor(tx, cursor, boxStore);
        }
    }
}
