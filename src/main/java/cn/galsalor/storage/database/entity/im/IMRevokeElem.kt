package cn.galsalor.storage.database.entity.im

/** The revoke of an earlier message. */
class IMRevokeElem(val targetMsgId: Long) : MessageElem(ImElemType.REVOKE.name)
