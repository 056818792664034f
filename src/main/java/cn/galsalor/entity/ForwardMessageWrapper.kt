package cn.galsalor.entity

import cn.galsalor.storage.database.entity.im.IMMessageEntity

/** A message the user sent (or resent), as the chat controller posts it to its observers. */
class ForwardMessageWrapper(val message: IMMessageEntity)
