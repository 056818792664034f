package cn.galsalor.entity

/** The add-member service's reply for one account, as the web service sends it; the SDK hands it to its caller unread. */
class AddMemberAccountResult
