package cn.galsalor.entity

/** A school's settings; the repository turns the server's service version into a local one. */
class SchoolSettingsInfo(var serviceVersion: Int = 0)
