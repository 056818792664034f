package cn.galsalor.storage.database.entity.school

/**
 * ObjectBox entity SchoolEntity (entity id 27); its properties and their ids are those of the model in
 * ObjectBoxSchemaFactory, in the model's order.
 */
class SchoolEntity(
        var id: Long = 0L,
        var sid: Long = 0L,
        var timeTag: Long = 0L,
        var status: Int = 0,
        var type: Int = 0,
        var authentication: Int = 0,
        var attribute: Int = 0,
        var ownerTrueName: String = "",
        var ownerIDCard: String = "",
        var ownerMobile: String = "",
        var name: String = "",
        var photoUrl: String = "",
        var notice: String = "",
        var brief: String = "",
        var createTime: Long = 0L
) {
    /** The local service versions a school's settings carry (the server's codes 2 to 6). */
    object ServiceVersion {
        const val DEFAULT = 1
        const val VERSION_2 = 2
        const val VERSION_3 = 3
        const val VERSION_4 = 4
        const val VERSION_5 = 5
        const val VERSION_6 = 6
    }
}
