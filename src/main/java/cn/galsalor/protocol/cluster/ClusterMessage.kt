package cn.galsalor.protocol.cluster

/** The send actions' name for the attachment message request. */
typealias ClusterMessage = AttachmentMessageRequest
