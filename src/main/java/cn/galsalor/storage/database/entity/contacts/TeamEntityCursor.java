package cn.galsalor.storage.database.entity.contacts;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox cursor that writes TeamEntity properties through the native collect calls: strings four a
 * call, then the scalars four a call, the last call completing the put.
 */
public final class TeamEntityCursor extends Cursor<TeamEntity> {

    private static final TeamEntity_.TeamIdGetter idGetter = TeamEntity_.idGetter;

    private final static int __ID_tid = TeamEntity_.tid.id;
    private final static int __ID_name = TeamEntity_.name.id;
    private final static int __ID_pinyin = TeamEntity_.pinyin.id;
    private final static int __ID_status = TeamEntity_.status.id;
    private final static int __ID_identity = TeamEntity_.identity.id;
    private final static int __ID_isDefault = TeamEntity_.isDefault.id;

    public TeamEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, TeamEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(TeamEntity entity) {
        return idGetter.getId(entity);
    }

    /** Inserts or updates depending on if the entity's id is zero or not. */
    @Override
    public final long put(TeamEntity entity) {
        String name = entity.getName();
        String pinyin = entity.getPinyin();
        collect400000(this.cursor, 0, PUT_FLAG_FIRST,
                name != null ? __ID_name : 0, name, pinyin != null ? __ID_pinyin : 0, pinyin, 0, null, 0, null);
        long __assignedId = collect004000(this.cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __ID_tid, entity.getTid(), __ID_status, entity.getStatus(), __ID_identity, entity.getIdentity(), __ID_isDefault, entity.isDefault());
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class TeamCursorFactory implements CursorFactory<TeamEntity> {
        @Override
        public Cursor<TeamEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new TeamEntityCursor(tx, cursor, boxStore);
        }
    }
}
