package cn.galsalor.entity

import cn.galsalor.storage.database.entity.im.IMMessageEntity

/** A message whose sending ended (acknowledged or timed out), as the chat controller posts it to its observers. */
class SendBackMessageWrapper(val message: IMMessageEntity)
