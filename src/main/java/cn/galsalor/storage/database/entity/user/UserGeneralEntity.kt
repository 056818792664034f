package cn.galsalor.storage.database.entity.user

import cn.galsalor.storage.database.ObjectBox

/**
 * ObjectBox entity UserGeneralEntity (entity id 11); its properties and their ids are those of the model in
 * ObjectBoxSchemaFactory, in the model's order.
 */
class UserGeneralEntity(
        var id: Long = 0L,
        var uid: Long = 0L,
        var timeTag: Long = 0L,
        var loginMobile: String = "",
        var nickName: String = "",
        var gender: Byte = 0,
        var birthday: String = "",
        var location: String = "",
        var sign: String = "",
        var large: String = "",
        var middle: String = "",
        var small: String = ""
) {
    /** The user's settings (the cloud disk's root folder...), read from the store by uid; not stored here. */
    val configInfo: UserConfigEntity?
        get() = ObjectBox.userConfigBox.get()?.query()?.equal(UserConfigEntity_.uid, uid)?.build()?.use { it.findFirst() }
}
