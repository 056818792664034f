package cn.galsalor.entity

/** The cloud-disk resources authorised to the user, as the web service sends it; the SDK hands it to its caller unread. */
class AuthorizedResource
