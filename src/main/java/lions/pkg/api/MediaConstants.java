package lions.pkg.api;

/**
 *    请求接口传递变量
 */

public interface MediaConstants {

    //详情接口使用 1 会员
    int VIP = 1;

}
