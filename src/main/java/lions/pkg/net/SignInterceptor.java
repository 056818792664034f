/*
 * Adds sign and appid parameters to outgoing requests. For GET, the query pairs are read from the
 * URL into a sorted map and signed through ParamsUtil, and both parameters are appended to the
 * query. For other methods with a form body, the form is rebuilt with decoded values and both
 * fields are added. Any other body is sent unchanged and unsigned.
 */
package lions.pkg.net;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class SignInterceptor implements Interceptor {

    private static final String SIGN = "sign";
    private static final String APP_ID = "appid";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request oldRequest = chain.request();
        Request request = oldRequest;
        if ("GET".equalsIgnoreCase(oldRequest.method())) {
            StringBuilder sb = new StringBuilder();
            sb.append(oldRequest.url().toString());
            // TreeMap orders the signed pairs by key, and a key that repeats keeps its last value.
            TreeMap<String, String> map = new TreeMap<>();

            if (sb.toString().contains("?")) {
                // Pairs are split by hand from the encoded URL text, so signed values stay
                // percent-encoded. A piece without exactly one '=', such as "a=" or "a=b=c", is
                // left out of the signature but stays in the URL.
                String[] paramsStr = sb.toString().split("\\?")[1].split("&");
                for (String ps : paramsStr) {
                    String[] p = ps.split("=");
                    if (p.length == 2) {
                        map.put(p[0], p[1]);
                    }
                }
            }
            HttpUrl.Builder builder = oldRequest.url().newBuilder();
            builder.addQueryParameter(SIGN, ParamsUtil.getSignParams(map));
            // The appid is added after the sign is computed, so it is never part of the signed
            // parameters.
            builder.addQueryParameter(APP_ID, "YOUR_APP_ID");
            Request.Builder newRequestBuilder = oldRequest.newBuilder();
            newRequestBuilder.url(builder.build());
            request = newRequestBuilder.build();
        } else {
            Request.Builder newRequestBuilder = oldRequest.newBuilder();
            RequestBody body = oldRequest.body();
            // JSON, multipart or absent bodies skip this branch and the request goes out unsigned.
            if (body instanceof FormBody) {
                FormBody formBody = (FormBody) body;
                FormBody.Builder b = new FormBody.Builder();
                TreeMap<String, String> formMap = new TreeMap<String, String>();
                for (int source = 0; source < formBody.size(); ++source) {
                    // Unlike the GET branch, signed values are URL-decoded here; names are
                    // signed as encoded.
                    b.add(formBody.name(source), URLDecoder.decode(formBody.encodedValue(source)));
                    formMap.put(formBody.encodedName(source), URLDecoder.decode(formBody.encodedValue(source)));
                }
                b.add(SIGN, ParamsUtil.getSignParams(formMap));
                b.add(APP_ID, "YOUR_APP_ID");
                // The rebuilt form replaces the body while the original HTTP method is kept.
                request = newRequestBuilder.method(oldRequest.method(), b.build()).build();
            }
        }

        return chain.proceed(request);
    }
}
