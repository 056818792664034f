package cn.galsalor.entity

/** The award set of the client, as the award service sends it; handed on unread. */
class ClientAward
