package cn.galsalor.entity

import cn.galsalor.storage.database.entity.im.IMMessageEntity

/** A message the user received (or stored as new), as the chat controller posts it to its observers. */
class NewMessageWrapper(val message: IMMessageEntity)
