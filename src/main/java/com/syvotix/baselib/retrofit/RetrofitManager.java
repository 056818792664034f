/*
 * Builds and holds the Retrofit instance used for requests: Gson with custom adapters, the RxJava2
 * call adapter, a base URL chosen by Constant.debug, and an OkHttp client from getBuilder.
 * getInstance creates the manager lazily with the HTTPS flag saved under setHttps, defaulting to
 * true. Construction overwrites the static mRetrofit that createReq reads. setHttp saves false and
 * drops the manager, so the next getInstance rebuilds everything. getBuilder loads a BKS keystore
 * from a raw resource to decide which certificates are trusted, and adds timeouts, a hostname
 * verifier and three interceptors. On any failure it falls back to a client without a custom
 * socket factory.
 */
package com.syvotix.baselib.retrofit;

import android.content.Context;
import android.net.SSLCertificateSocketFactory;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.syvotix.baselib.R;
import com.syvotix.baselib.constant.Constant;
import com.syvotix.baselib.retrofit.logging.Level;
import com.syvotix.baselib.retrofit.logging.LoggingInterceptor;
import com.syvotix.baselib.utils.MyLogUtils;
import com.syvotix.baselib.utils.SPUtils;
import com.syvotix.baselib.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {
    public static final String BASEURL = "baseurl";
    public static final String NOTOKEN ="notoken";

    public static final String BASE_OBNOVEX_URL_HEADER ="BASE_OBNOVEX_URL_HEADER";
    public static final String BASE_AGARO_URL_HEADER ="BASE_AGARO_URL_HEADER";
    public static final String BASE_ACTOOL_URL_HEADER ="BASE_ACTOOL_URL_HEADER";
    public static final String BASE_AGARO_URL_HEADER_NEW ="BASE_AGARO_URL_HEADER_NEW";
    public static final String DOWNLOAD_URL_HEADER ="DOWNLOAD_URL_HEADER";
    public static final String BASEURL_HEADER = BASEURL+": ";
    public static final String NOTOKEN_HEADER = NOTOKEN+": ";



    public static final String TAG = "RetrofitManager";
    /**
     * Shared across managers and built once, so later rebuilds reuse the same adapters.
     */
    private static Gson gson;
    /**
     * Replaced by every initRetrofit call; createReq always reads the latest one.
     */
    public static Retrofit mRetrofit;
    private static RetrofitManager mRetrofitManager;
    /**
     * Only updated by setHttps. The client is built from the constructor argument, so changing
     * this later does not alter an existing client.
     */
    public boolean isHttps=true;



    public void setHttps(boolean isHttps) {
        this.isHttps = isHttps;
    }
    /**
     * Password passed to KeyStore.load for the raw keystore resource in getBuilder.
     */
    public static final String store = "KEYSTORE_PASSWORD";

    private RetrofitManager(boolean ishttps) {
        initRetrofit(ishttps);
    }

    /**
     * Affects the Retrofit base URL and the logging flag only when initRetrofit next runs, that
     * is, before the first getInstance or after setHttp.
     */
    public static void setDebug(boolean isDebug) {
        Constant.debug = isDebug;
        Constant.BASE_OBNOVEX_URL_ = isDebug? "https://classroom-api-uat.example/" :"https://classroom-api.example/";

    }

    public static void setLoggable(boolean loggable) {
        LoggingInterceptor.setIsDebug(loggable);
    }

    /**
     * Registers StringNullAdapter for String, BoolIntAdapter for Boolean, and ArraySecurityAdapter
     * for List and every subtype through the hierarchy registration. The result is cached in the
     * static field.
     */
    private Gson buildGson() {
        if (gson == null) {
            gson = new GsonBuilder()
                    .registerTypeAdapter(String.class, new StringNullAdapter())
                    .registerTypeAdapter(Boolean.class, new BoolIntAdapter())
                    .registerTypeHierarchyAdapter(List.class, new ArraySecurityAdapter())
                    .create();
        }
        return gson;
    }

    /**
     * Reads Constant.debug at build time, so the base URL and logging setting stay fixed for this
     * Retrofit.
     */
    private void initRetrofit( boolean isHttps) {
        OkHttpClient.Builder builder =  RetrofitManager.getBuilder(Utils.getApp(), isHttps);


        mRetrofit = new Retrofit.Builder()
                .baseUrl(Constant.debug ? "https://classroom-api-uat.example/" :"https://classroom-api.example/")//由字符串自动转换为URL对象，如果字符串为非法URL时抛错
                .addConverterFactory(GsonConverterFactory.create(buildGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(builder.build())
                .build();

    }

    /**
     * Because false is persisted, later launches also start in the non-HTTPS mode that uses
     * CustomTrustManager. Synchronized like getInstance, so a reset and a rebuild cannot
     * interleave.
     */
    public static synchronized void setHttp(){
        SPUtils.put(Utils.getApp(),"setHttps",false);
        mRetrofitManager=null;


    }
    public static synchronized RetrofitManager getInstance() {
        if (mRetrofitManager == null) {
            // SPUtils.get returns an Object that is cast to Boolean and unboxed; the default true
            // applies until setHttp has stored false.
            mRetrofitManager = new RetrofitManager( (Boolean)SPUtils.get(Utils.getApp(),"setHttps",true));
        }
        return mRetrofitManager;
    }


    /**
     * Each call asks Retrofit for a new proxy of the service interface.
     */
    public <T> T createReq(Class<T> reqServer) {
        return mRetrofit.create(reqServer);
    }

    /**
     * With isHttps, the SSLContext trusts the certificates in the bundled keystore; otherwise it
     * uses CustomTrustManager, which defers to the system default trust store. Interceptors run on
     * the request in the order added (ObnovexIntercepter, MyResponseInterceptor, then
     * LoggingInterceptor) and in reverse on the response.
     */
    public static OkHttpClient.Builder getBuilder(Context context, boolean isHttps) {
        OkHttpClient.Builder builder = null;
        try {
            InputStream stream = context.getResources().openRawResource(R.raw.pathname1);
            KeyStore keyStore = KeyStore.getInstance("BKS");
            try {
                keyStore.load(stream, store.toCharArray());
            } finally {
                // Closes the stream even when load throws, before the exception reaches the outer
                // catch.
                stream.close();
            }
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(
                    TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();//获得可信任的证书
            if (isHttps) {
                sslContext.init(null, trustManagers, null);
            }else{
                TrustManager trustManager = new CustomTrustManager();
                sslContext.init(null, new TrustManager[]{trustManager}, new java.security.SecureRandom());
            }

            // The cast to X509TrustManager assumes the factory's first manager is one. If it is
            // not, the ClassCastException sends control to the fallback client below.
            builder = new OkHttpClient.Builder()
                    .connectTimeout(7, TimeUnit.SECONDS)//连接超时
                    .writeTimeout(7, TimeUnit.SECONDS)
                    .readTimeout(7, TimeUnit.SECONDS)
                    .sslSocketFactory(sslContext.getSocketFactory(), isHttps? (X509TrustManager) trustManagers[0] :new CustomTrustManager())
                    .hostnameVerifier(getHostnameVerifier())
                    .addInterceptor(new ObnovexIntercepter())
                    .addInterceptor(new MyResponseInterceptor())
                    .addInterceptor(new LoggingInterceptor.Builder()
                            .loggable(Constant.debug)
                            .setLevel(Level.BASIC)
                            .log(4)
                            .request("HttpLog")
                            .response("HttpLog").build());
        } catch (Exception e) {
             // Any failure above, such as a missing resource or a wrong password, lands here. This
             // client sets no socket factory, so OkHttp uses the platform default, and its logger
             // is enabled regardless of Constant.debug.
             builder = new OkHttpClient.Builder()
                    .connectTimeout(7, TimeUnit.SECONDS)//连接超时
                    .writeTimeout(7, TimeUnit.SECONDS)
                    .readTimeout(7, TimeUnit.SECONDS)
                    .hostnameVerifier(getHostnameVerifier())
                    .addInterceptor(new ObnovexIntercepter())
                    .addInterceptor(new MyResponseInterceptor())
                    .addInterceptor(new LoggingInterceptor.Builder()
                            .loggable(true)
                            .setLevel(Level.BASIC)
                            .log(4)
                            .request("HttpLog")
                            .response("HttpLog").build());
            MyLogUtils.e("ssfFactory is "+e);
        }
        return builder;
    }

    /**
     * The hostname argument is only logged. The session is accepted when the default verifier
     * finds its certificate valid for any one of five fixed host names.
     */
    private static HostnameVerifier getHostnameVerifier() {

        return new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                MyLogUtils.e("enterAroraRoom","hostname is "+hostname);
                HostnameVerifier hv = HttpsURLConnection.getDefaultHostnameVerifier();
                return hv.verify("classroom-api.example", session)||hv.verify("classroom-api-uat.example", session)
                        ||hv.verify("agora-api.example", session)||hv.verify("agora-api-uat.example", session)
                        ||hv.verify("www.company.example", session)  ;
            }
        };
    }

    /**
     * Inner, non-static class, so an instance needs an enclosing RetrofitManager.
     */
    public class TlsSniSocketFactory extends SSLSocketFactory {

        private final String TAG = TlsSniSocketFactory.class.getSimpleName();

        HostnameVerifier hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();

        String peerHost;

        public TlsSniSocketFactory() {
        }

        public TlsSniSocketFactory(String peerHost) {
            this.peerHost = peerHost;
        }

        /**
         * Replaces the given socket with a new SSL socket to the same address and port, using a
         * handshake timeout of 0, meaning none. peerHost is filled from the first host when empty
         * and then kept for later sockets. SNI is set through setHostname on API 17 and above, or
         * by reflection below that. getSession runs the handshake, and a certificate that does not
         * match peerHost raises SSLPeerUnverifiedException.
         */
        @Override
        public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
            if (TextUtils.isEmpty(peerHost)) {
                peerHost = host;
            }
            Log.i(TAG, "customized createSocket. host: " + peerHost);
            InetAddress address = s.getInetAddress();
            if (autoClose) {
                // we don't need the plaintext socket
                s.close();
            }
            SSLCertificateSocketFactory sslSocketFactory = (SSLCertificateSocketFactory) SSLCertificateSocketFactory.getDefault(0);
            SSLSocket ssl = (SSLSocket) sslSocketFactory.createSocket(address, port);
            // Enables every protocol the socket supports rather than the default subset.
            ssl.setEnabledProtocols(ssl.getSupportedProtocols());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                Log.i(TAG, "Setting SNI hostname");
                sslSocketFactory.setHostname(ssl, peerHost);
            } else {
                Log.d(TAG, "No documented SNI support on Android <4.2, trying with reflection");
                try {
                    java.lang.reflect.Method setHostnameMethod = ssl.getClass().getMethod("setHostname", String.class);
                    setHostnameMethod.invoke(ssl, peerHost);
                } catch (Exception e) {
                    Log.w(TAG, "SNI not useable", e);
                }
            }
            // verify hostname
            SSLSession session = ssl.getSession();
            if (!hostnameVerifier.verify(peerHost, session))
                throw new SSLPeerUnverifiedException("Cannot verify hostname: " + peerHost);

            Log.i(TAG, "Established " + session.getProtocol() + " connection with " + session.getPeerHost() +
                    " using " + session.getCipherSuite());

            return ssl;
        }

        @Override
        public String[] getDefaultCipherSuites() {
            return new String[0];
        }

        @Override
        public String[] getSupportedCipherSuites() {
            return new String[0];
        }

        @Override
        public Socket createSocket(String s, int i) {
            return null;
        }

        @Override
        public Socket createSocket(String s, int i, InetAddress inetAddress, int i1) {
            return null;
        }

        @Override
        public Socket createSocket(InetAddress inetAddress, int i) {
            return null;
        }

        @Override
        public Socket createSocket(InetAddress inetAddress, int i, InetAddress inetAddress1, int i1) {
            return null;
        }

        @Override
        public Socket createSocket() {
            return null;
        }
    }

    /**
     * Delegates to the first X509TrustManager of the platform default factory, which, initialised
     * with a null KeyStore, loads the system trust store. If none is found or the factory fails,
     * both check methods throw CertificateException and getAcceptedIssuers returns an empty array.
     */
    public static class CustomTrustManager implements X509TrustManager {

        private final X509TrustManager defaultTrustManager;

        public CustomTrustManager() {
            X509TrustManager found = null;
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(
                        TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore) null);
                for (TrustManager tm : factory.getTrustManagers()) {
                    if (tm instanceof X509TrustManager) {
                        found = (X509TrustManager) tm;
                        break;
                    }
                }
            } catch (GeneralSecurityException e) {
                MyLogUtils.e("default trust manager unavailable " + e);
            }
            defaultTrustManager = found;
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            if (defaultTrustManager == null) {
                throw new CertificateException("No default trust manager available");
            }
            defaultTrustManager.checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            if (defaultTrustManager == null) {
                throw new CertificateException("No default trust manager available");
            }
            defaultTrustManager.checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            if (defaultTrustManager == null) {
                return new X509Certificate[0];
            }
            return defaultTrustManager.getAcceptedIssuers();
        }
    }



}
