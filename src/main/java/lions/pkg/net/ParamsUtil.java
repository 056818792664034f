/*
 * Builds a request signature from the parameters. Keys are ordered without regard to case and
 * written in lower case as key=value pairs joined with "&"; the sign and appid entries are left
 * out. URLUtils.APP_SECRET is appended, and the MD5 hex of that text is returned.
 */
package lions.pkg.net;

import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.common.util.MD5Util;

import java.util.Map;
import java.util.TreeMap;

/**
 * 请求签名：参数名（小写）=值 按参数名升序以 & 连接，再接应用密钥，取 MD5（与主接口的签名规则相同）
 */
public class ParamsUtil {

    public static String getSignParams(TreeMap<String, String> params) {
        // Keys that differ only in case become one entry, and the last one copied wins. For {B=2,
        // a=1} the text is "a=1&b=2" followed by the secret.
        TreeMap<String, String> sorted = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        sorted.putAll(params);
        sorted.remove("sign");
        sorted.remove("appid");
        StringBuilder toBeSigned = new StringBuilder();
        for (Map.Entry<String, String> entry : sorted.entrySet()) {
            if (toBeSigned.length() > 0) toBeSigned.append("&");
            toBeSigned.append(entry.getKey().toLowerCase()).append("=").append(entry.getValue());
        }
        toBeSigned.append(URLUtils.APP_SECRET);
        return MD5Util.encryptMD5ToHexString(toBeSigned.toString());
    }
}
