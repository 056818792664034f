/*
 * Static HTTP helper around one shared AsyncHttpClient, built once with a scheme registry for
 * plain HTTP on port 80 and TLS on 443, and given a 20-second timeout. The GET and POST overloads
 * share one pattern. When a test flag is on, a URL that starts with one of six fixed prefixes has
 * that prefix swapped for one of two configured hosts. The analytics key/value string is then
 * appended, and the request goes to the client with the caller's handler. Requests can be
 * cancelled per Context or all at once, and a separate blocking path fetches raw bytes over
 * HttpURLConnection.
 */
package com.syvotix.apps.utils;

import android.content.Context;

import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.extralib.deprecated.util.MyLogUtil;
import com.syvotix.extralib.utlis.analysis.sensors.SensorsDataHelper;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.HttpVersion;
import cz.msebera.android.httpclient.conn.scheme.PlainSocketFactory;
import cz.msebera.android.httpclient.conn.scheme.Scheme;
import cz.msebera.android.httpclient.conn.scheme.SchemeRegistry;
import cz.msebera.android.httpclient.conn.ssl.SSLSocketFactory;
import cz.msebera.android.httpclient.params.BasicHttpParams;
import cz.msebera.android.httpclient.params.HttpParams;
import cz.msebera.android.httpclient.params.HttpProtocolParams;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 功能：网络请求工具类
 *
 */
public class HttpUtil {

    /**
     * Every request method here uses this one client, so parameters set on it (as in the
     * deprecated get) persist for later calls; it is built during class initialization, so
     * getSchemeRegistry runs before any request.
     */
    private static final AsyncHttpClient client = new AsyncHttpClient(getSchemeRegistry());

    static {
        // 20 * 1000 = 20 000 ms, set once in the static block and applied to all requests from
        // this client.
        client.setTimeout(20 * 1000);
    }

    /**
     * Returns a registry mapping http to port 80 and https to 443 with the default TLS socket
     * factory; if any step throws, the exception is swallowed and null is returned.
     */
    private static SchemeRegistry getSchemeRegistry() {
        SchemeRegistry sSchemeRegistry = null;
        try {
            // 使用系统默认的证书与主机名校验
            SSLSocketFactory sf = SSLSocketFactory.getSocketFactory();

            HttpParams params = new BasicHttpParams();
            HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
            HttpProtocolParams.setContentCharset(params, "UTF-8");

            sSchemeRegistry = new SchemeRegistry();
            sSchemeRegistry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
            sSchemeRegistry.register(new Scheme("https", sf, 443));
        } catch (Exception e) {
        }
        return sSchemeRegistry;
    }

    /**
     * Sets allow-circular-redirects on the shared client's HTTP params, so it stays in effect for
     * every later request; the URL is sent unchanged, with no test rewrite and no analytics
     * suffix.
     */
    @Deprecated
    public static void get(String url, AsyncHttpResponseHandler responseHandler) {
        MyLogUtil.e("asyncgetbyparamsURL：", url);
        client.getHttpClient().getParams().setParameter("http.protocol.allow-circular-redirects", true);
        client.get(url, responseHandler);
    }

    /**
     * In test mode, only the first matching prefix is rewritten. The first three prefixes go to
     * SYVOTIX_IES and the last three to SYVOTIX_www. String.replace swaps every occurrence of that
     * text in the URL, not only the leading one.
     */
    public static void get(String url, JsonHttpResponseHandler responseHandler) {
        String url1 = "http://192.168.74.45:8848";
        String url2 = "https://ies.school.example";
        String url3 = "http://192.168.74.54:7019";
        String url4 = "http://192.168.74.45:1001";
        String url5 = "https://www.school.example";
        String url6 = "http://192.168.74.189:8003";
        // The flag here is ConfigsCommon.isOpenWhenTest, while the two no-params text overloads
        // further down read Constants.test, so the two groups can rewrite differently.
        if (ConfigsCommon.isOpenWhenTest) {// 测试借口
            if (url.startsWith(url1)) {
                url = url.replace(url1, com.syvotix.extralib.Constants.SYVOTIX_IES);
            } else if (url.startsWith(url2)) {
                url = url.replace(url2, com.syvotix.extralib.Constants.SYVOTIX_IES);
            } else if (url.startsWith(url3)) {
                url = url.replace(url3, com.syvotix.extralib.Constants.SYVOTIX_IES);

            } else if (url.startsWith(url4)) {
                url = url.replace(url4, com.syvotix.extralib.Constants.SYVOTIX_www);
            } else if (url.startsWith(url5)) {
                url = url.replace(url5, com.syvotix.extralib.Constants.SYVOTIX_www);
            } else if (url.startsWith(url6)) {
                url = url.replace(url6, com.syvotix.extralib.Constants.SYVOTIX_www);
            }
        }

        // The analytics string is appended as-is with no separator added here, so the incoming URL
        // must already end where that string can continue it.
        String url_all = url + SensorsDataHelper.getKvForSensorsAnalysis();
        MyLogUtil.e("asyncgetbyparamsURL：", url_all);
        client.get(url_all, responseHandler);
    }

    /**
     * This is the only overload declared synchronized, so concurrent calls to it serialize on the
     * class monitor; the other methods don't take that lock.
     */
    public static synchronized void get(String url, RequestParams params, TextHttpResponseHandler responseHandler) {
        String url1 = "http://192.168.74.45:8848";
        String url2 = "https://ies.school.example";
        String url3 = "http://192.168.74.54:7019";
        String url4 = "http://192.168.74.45:1001";
        String url5 = "https://www.school.example";
        String url6 = "http://192.168.74.189:8003";
        if (ConfigsCommon.isOpenWhenTest) {// 测试借口
            if (url.startsWith(url1)) {
                url = url.replace(url1, com.syvotix.extralib.Constants.SYVOTIX_IES);
            } else if (url.startsWith(url2)) {
                url = url.replace(url2, com.syvotix.extralib.Constants.SYVOTIX_IES);
            } else if (url.startsWith(url3)) {
                url = url.replace(url3, com.syvotix.extralib.Constants.SYVOTIX_IES);

            } else if (url.startsWith(url4)) {
                url = url.replace(url4, com.syvotix.extralib.Constants.SYVOTIX_www);
            } else if (url.startsWith(url5)) {
                url = url.replace(url5, com.syvotix.extralib.Constants.SYVOTIX_www);
            } else if (url.startsWith(url6)) {
                url = url.replace(url6, com.syvotix.extralib.Constants.SYVOTIX_www);
            }
        }
        String url_all = url + SensorsDataHelper.getKvForSensorsAnalysis();
        client.get(url_all, params, responseHandler);
        // Logged after dispatch; the log line joins params on with & only for reading, while the
        // client encodes and sends the params itself.
        MyLogUtil.e("asyncgetbyparamsURL：" + url_all + (null == params ? "" : "&" + params.toString()));
    }

    public static void post(String url, RequestParams params, TextHttpResponseHandler responseHandler) {
        String url1 = "http://192.168.74.45:8848";
        String url2 = "https://ies.school.example";
        String url3 = "http://192.168.74.54:7019";
        String url4 = "http://192.168.74.45:1001";
        String url5 = "https://www.school.example";
        String url6 = "http://192.168.74.189:8003";
        if (ConfigsCommon.isOpenWhenTest) {// 测试借口
            if (url.startsWith(url1)) {
                url = url.replace(url1, com.syvotix.extralib.Constants.SYVOTIX_IES);
            } else if (url.startsWith(url2)) {
                url = url.replace(url2, com.syvotix.extralib.Constants.SYVOTIX_IES);
            } else if (url.startsWith(url3)) {
                url = url.replace(url3, com.syvotix.extralib.Constants.SYVOTIX_IES);

            } else if (url.startsWith(url4)) {
                url = url.replace(url4, com.syvotix.extralib.Constants.SYVOTIX_www);
            } else if (url.startsWith(url5)) {
                url = url.replace(url5, com.syvotix.extralib.Constants.SYVOTIX_www);
            } else if (url.startsWith(url6)) {
                url = url.replace(url6, com.syvotix.extralib.Constants.SYVOTIX_www);
            }
        }
        // Adds an AnonymousId pair after the analytics string; e.g. suffix "&k=v" and id "42" turn
        // "X?a=1" into "X?a=1&k=v&AnonymousId=42", while params travel in the POST body.
        String url_all = url + SensorsDataHelper.getKvForSensorsAnalysis() + "&AnonymousId=" + SensorsDataHelper.getSeneorsDataUserId();
        MyLogUtil.e("asyncpostURL：" + url_all + (null == params ? "" : "&" + params.toString()));
        client.post(url_all, params, responseHandler);
    }

    public static AsyncHttpClient getClient() {
        return client;
    }

    /**
     * Cancels the requests tied to this Context, passing true so that ones already running may be
     * interrupted.
     */
    public static void cancelRequests(Context context) {
        if (null != client) {
            client.cancelRequests(context, true);
        }
    }

    /**
     * Cancels every pending request on the shared client, interrupting ones already running.
     */
    public static void cancelAllRequests() {
        if (null != client) {
            client.cancelAllRequests(true);
        }
    }

    /**
     * Blocking download of a URL's full body, so it must run off the main thread. Returns null
     * when the status isn't 200 or an IOException occurs, while other exceptions (e.g. a non-HTTP
     * URL failing the cast) propagate to the caller.
     */
    public static byte[] getImageFromURL(String imgURL) throws Exception {
        byte[] imgBytes = null;
        InputStream is = null;
        HttpURLConnection connection = null;
        try {
            URL url = new URL(imgURL);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(20 * 1000);
            is = connection.getInputStream();
            // The stream is opened before this check, and a 4xx/5xx status makes getInputStream
            // throw, so those cases end in the catch with a null result.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                imgBytes = readInputStream(is);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // readInputStream already closes is on success; closing again here is harmless and
            // covers the paths where it never ran.
            if (null != is) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (null != connection) {
                connection.disconnect();
            }
        }

        return imgBytes;
    }

    /**
     * Copies the stream in 1024-byte chunks until read returns -1, then closes both the caller's
     * stream and the buffer. An empty stream yields an empty array, and an IOException mid-read
     * returns the bytes copied so far.
     */
    public static byte[] readInputStream(InputStream is) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = 0;
        try {
            while ((len = is.read(buffer)) != -1) {
                baos.write(buffer, 0, len);
            }
            baos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        byte[] b = baos.toByteArray();
        try {
            is.close();
            baos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return b;

    }

    /**
     * Posts with no body params and, unlike the params overload, adds no AnonymousId pair.
     */
    public static void post(String url, TextHttpResponseHandler responseHandler) {
        String url1 = "http://192.168.74.45:8848";
        String url2 = "https://ies.school.example";
        String url3 = "http://192.168.74.54:7019";
        String url4 = "http://192.168.74.45:1001";
        String url5 = "https://www.school.example";
        String url6 = "http://192.168.74.189:8003";
        // Reads Constants.test, not ConfigsCommon.isOpenWhenTest like the overloads above.
        if (Constants.test) {// 测试借口
            if (url.startsWith(url1)) {
                url = url.replace(url1, com.syvotix.extralib.Constants.SYVOTIX_IES);
            } else if (url.startsWith(url2)) {
                url = url.replace(url2, com.syvotix.extralib.Constants.SYVOTIX_IES);
            } else if (url.startsWith(url3)) {
                url = url.replace(url3, com.syvotix.extralib.Constants.SYVOTIX_IES);

            } else if (url.startsWith(url4)) {
                url = url.replace(url4, com.syvotix.extralib.Constants.SYVOTIX_www);
            } else if (url.startsWith(url5)) {
                url = url.replace(url5, com.syvotix.extralib.Constants.SYVOTIX_www);
            } else if (url.startsWith(url6)) {
                url = url.replace(url6, com.syvotix.extralib.Constants.SYVOTIX_www);
            }
        }

        String kvForSensorsAnalysis = SensorsDataHelper.getKvForSensorsAnalysis();//自己的参数

        url = url + kvForSensorsAnalysis;
        MyLogUtil.e("asyncpostURL：" + url);
        client.post(url, responseHandler);
    }

    public static void get(String url, TextHttpResponseHandler responseHandler) {

        String url1 = "http://192.168.74.45:8848";
        String url2 = "https://ies.school.example";
        String url3 = "http://192.168.74.54:7019";
        String url4 = "http://192.168.74.45:1001";
        String url5 = "https://www.school.example";
        String url6 = "http://192.168.74.189:8003";
        if (Constants.test) {// 测试借口
            if (url.startsWith(url1)) {
                url = url.replace(url1, com.syvotix.extralib.Constants.SYVOTIX_IES);
            } else if (url.startsWith(url2)) {
                url = url.replace(url2, com.syvotix.extralib.Constants.SYVOTIX_IES);
            } else if (url.startsWith(url3)) {
                url = url.replace(url3, com.syvotix.extralib.Constants.SYVOTIX_IES);

            } else if (url.startsWith(url4)) {
                url = url.replace(url4, com.syvotix.extralib.Constants.SYVOTIX_www);
            } else if (url.startsWith(url5)) {
                url = url.replace(url5, com.syvotix.extralib.Constants.SYVOTIX_www);
            } else if (url.startsWith(url6)) {
                url = url.replace(url6, com.syvotix.extralib.Constants.SYVOTIX_www);
            }
        }
        String kvForSensorsAnalysis = SensorsDataHelper.getKvForSensorsAnalysis();
        url = url + kvForSensorsAnalysis;//自己的参数
        // Params are null, so the URL with its appended suffix carries the whole query.
        client.get(url, null, responseHandler);
        MyLogUtil.e("asyncgetURL：" + url);
    }
}
