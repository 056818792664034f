package cn.galsalor.storage.database.entity.cluster

/**
 * ObjectBox entity ClusterMemberEntity (entity id 7); its properties and their ids are those of the model in
 * ObjectBoxSchemaFactory, in the model's order.
 */
class ClusterMemberEntity(
        var id: Long = 0L,
        var clusterId: Long = 0L,
        var clusterType: Short = 0,
        var unionId: String = "",
        var memberUid: Long = 0L,
        var avatar: String = "",
        var timeTag: Long = 0L,
        var status: Byte = 0,
        var nickName: String = "",
        var pinyin: String = "",
        var remark: String = "",
        var identity: Byte = 0,
        var classIdentity: Byte = 0,
        var settings: Int = 0,
        var gender: Byte = 0,
        var tel: String = "",
        var email: String = "",
        var comment: String = "",
        var allowSpeakTime: Int = 0
)
