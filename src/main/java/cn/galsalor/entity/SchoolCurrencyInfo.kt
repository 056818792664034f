package cn.galsalor.entity

/**
 * A school's currency setting, as the web service sends it: when its paid package and its free
 * trial end (seconds); the classroom's status bar reads them to tell a school in free trial.
 */
class SchoolCurrencyInfo(var packageExpireTime: Long = 0L, var freeExpireTime: Long = 0L)
