package cn.galsalor.protocol.cluster

/** A contact card. */
class CardMsgData(val uid: Long, val nickName: String, val avatar: String, val gender: Int, val school: String,
                  val signature: String, val account: String, val remark: String) : MsgData()
