package cn.galsalor.entity

/** A school type of the shared schoolType.json list. */
class SchoolTypeInfo
