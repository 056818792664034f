package cn.galsalor.entity

/** The outcome of a repository call handed to a callback: success and the data. */
class ApiResult<T>(val isSuccess: Boolean, val data: T)
