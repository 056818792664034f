package cn.galsalor.storage.database.entity.snapshot

/**
 * ObjectBox entity CourseSnapshotEntity (entity id 58); its properties and their ids are those of the model in
 * ObjectBoxSchemaFactory, in the model's order.
 */
class CourseSnapshotEntity(
        var id: Long = 0L,
        var courseId: Long = 0L,
        var schoolId: Long = 0L,
        var courseName: String = "",
        var courseNamePinYin: String = "",
        var infoTimeTag: Long = 0L,
        var type: Int = 0,
        var status: Int = 0,
        var identityTimeTag: Long = 0L,
        var autoPayIdentity: Int = 0,
        var released: Int = 0,
        var isMaster: Int = 0,
        var isExpiry: Int = 0
) {
    /** The snapshot callers name isMaster so; the same stored value. */
    var master: Int
        @JvmName("getMasterValue") get() = isMaster
        @JvmName("setMasterValue") set(value) {
            isMaster = value
        }

    /** The snapshot callers name isExpiry so; the same stored value. */
    var expiry: Int
        @JvmName("getExpiryValue") get() = isExpiry
        @JvmName("setExpiryValue") set(value) {
            isExpiry = value
        }
}
