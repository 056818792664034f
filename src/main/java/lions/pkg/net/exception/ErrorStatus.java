/*
 * Integer status codes: 0 for success and 1002 to 1005 for kinds of error.
 */
package lions.pkg.net.exception;

public interface ErrorStatus {
    /** 成功 */
    int SUCCESS = 0;
    /** 未知错误 */
    int UNKNOWN_ERROR = 1002;
    /** 服务器错误 */
    int SERVER_ERROR = 1003;
    /** 网络错误 */
    int NETWORK_ERROR = 1004;
    /** 接口返回的错误 */
    int API_ERROR = 1005;
}
