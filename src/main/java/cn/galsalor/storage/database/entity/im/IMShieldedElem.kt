package cn.galsalor.storage.database.entity.im

/**
 * A message that has been shielded: who shielded it, when and why, and the element it held (its
 * type name and its JSON) so it can be shown again; shieldedElemType is SHIELDED or
 * SHIELDED_SENSITIVE.
 */
class IMShieldedElem(val operatorUid: Long, val timestamp: Int, val option: String, val msgElemType: String,
                     val msgData: String, val shieldedElemType: String = ImElemType.SHIELDED.name) :
    MessageElem(shieldedElemType)
