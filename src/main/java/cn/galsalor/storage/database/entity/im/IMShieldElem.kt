package cn.galsalor.storage.database.entity.im

/**
 * The shielding (or showing) of an earlier message; shieldElemType is SHIELD or SHIELD_SENSITIVE.
 */
class IMShieldElem(val targetMsgId: Long, val operation: Byte, val option: String,
                   val shieldElemType: String = ImElemType.SHIELD.name) : MessageElem(shieldElemType)
