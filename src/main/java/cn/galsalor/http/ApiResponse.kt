package cn.galsalor.http

/** The web services' envelope: {"status": {"errno", "error"}, "data"}; errno 1 is success. */
class ApiResponse<T>(val status: Status, val data: T?) {
    class Status(val errno: Int, val error: String)
}
