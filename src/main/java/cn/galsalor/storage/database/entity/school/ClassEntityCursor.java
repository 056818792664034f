/*
 * Writes a ClassEntity into the store for an ObjectBox transaction. put first turns the
 * userSettings list into a String through this cursor's own ClassUserSettingsConvert. It then
 * passes six strings in two calls, the first flagged PUT_FLAG_FIRST, and thirteen scalars in four
 * calls, the last carrying the entity's id and PUT_FLAG_COMPLETE. The returned id is set back on
 * the entity. ClassEntity_ supplies the property ids and the factory that builds this cursor.
 */
package cn.galsalor.storage.database.entity.school;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox cursor that writes ClassEntity properties through the native collect calls: strings four a
 * call, then the scalars four a call, the last call completing the put.
 */
public final class ClassEntityCursor extends Cursor<ClassEntity> {

    private static final ClassEntity_.ClassEntityIdGetter idGetter = ClassEntity_.idGetter;

    private final static int __ID_sid = ClassEntity_.sid.id;
    private final static int __ID_courseId = ClassEntity_.courseId.id;
    private final static int __ID_cid = ClassEntity_.cid.id;
    private final static int __ID_timeTag = ClassEntity_.timeTag.id;
    private final static int __ID_status = ClassEntity_.status.id;
    private final static int __ID_type = ClassEntity_.type.id;
    private final static int __ID_classIndex = ClassEntity_.classIndex.id;
    private final static int __ID_classAttr = ClassEntity_.classAttr.id;
    private final static int __ID_startTime = ClassEntity_.startTime.id;
    private final static int __ID_studyType = ClassEntity_.studyType.id;
    private final static int __ID_prelectTimeLength = ClassEntity_.prelectTimeLength.id;
    private final static int __ID_prelectResult = ClassEntity_.prelectResult.id;
    private final static int __ID_teacherUid = ClassEntity_.teacherUid.id;
    private final static int __ID_teacherName = ClassEntity_.teacherName.id;
    private final static int __ID_className = ClassEntity_.className.id;
    private final static int __ID_photoUrl = ClassEntity_.photoUrl.id;
    private final static int __ID_notice = ClassEntity_.notice.id;
    private final static int __ID_brief = ClassEntity_.brief.id;
    private final static int __ID_userSettings = ClassEntity_.userSettings.id;

    /**
     * One converter per cursor instance, created along with the cursor; put calls it on every
     * write.
     */
    private final cn.galsalor.storage.database.convert.ClassUserSettingsConvert userSettingsConverter =
            new cn.galsalor.storage.database.convert.ClassUserSettingsConvert();

    public ClassEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ClassEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ClassEntity entity) {
        return idGetter.getId(entity);
    }

    /** Inserts or updates depending on if the entity's id is zero or not. */
    @Override
    public final long put(ClassEntity entity) {
        String teacherName = entity.getTeacherName();
        String className = entity.getClassName();
        String photoUrl = entity.getPhotoUrl();
        String notice = entity.getNotice();
        String brief = entity.getBrief();
        // The list is stored as the String the converter returns. If that String is null, the id
        // passed below is 0 and userSettings is not written.
        String userSettings = userSettingsConverter.convertToDatabaseValue(entity.getUserSettings());
        collect400000(this.cursor, 0, PUT_FLAG_FIRST,
                teacherName != null ? __ID_teacherName : 0, teacherName, className != null ? __ID_className : 0, className, photoUrl != null ? __ID_photoUrl : 0, photoUrl, notice != null ? __ID_notice : 0, notice);
        // Six strings need two calls. This one carries the last two and fills its other two slots
        // with id 0 and null, which the native call skips.
        collect400000(this.cursor, 0, 0,
                brief != null ? __ID_brief : 0, brief, userSettings != null ? __ID_userSettings : 0, userSettings, 0, null, 0, null);
        collect004000(this.cursor, 0, 0,
                __ID_sid, entity.getSid(), __ID_courseId, entity.getCourseId(), __ID_cid, entity.getCid(), __ID_timeTag, entity.getTimeTag());
        // Int properties such as status and type go into long slots, widened; classAttr is already
        // a long.
        collect004000(this.cursor, 0, 0,
                __ID_status, entity.getStatus(), __ID_type, entity.getType(), __ID_classIndex, entity.getClassIndex(), __ID_classAttr, entity.getClassAttr());
        collect004000(this.cursor, 0, 0,
                __ID_startTime, entity.getStartTime(), __ID_studyType, entity.getStudyType(), __ID_prelectTimeLength, entity.getPrelectTimeLength(), __ID_prelectResult, entity.getPrelectResult());
        // teacherUid is the thirteenth scalar, so the closing call has three empty slots. This
        // call alone passes the entity's id with PUT_FLAG_COMPLETE, so it must run last.
        long __assignedId = collect004000(this.cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __ID_teacherUid, entity.getTeacherUid(), 0, 0, 0, 0, 0, 0);
        // Setting the returned id lets a later put of the same object update its record instead of
        // adding a new one.
        entity.setId(__assignedId);
        return __assignedId;
    }

    /**
     * This factory is exposed as ClassEntity_.__CURSOR_FACTORY and builds one cursor per call.
     */
    static final class ClassEntityCursorFactory implements CursorFactory<ClassEntity> {
        @Override
        public Cursor<ClassEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ClassEntityCursor(tx, cursor, boxStore);
        }
    }
}
