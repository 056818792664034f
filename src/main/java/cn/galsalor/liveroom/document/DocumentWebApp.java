/*
 * Hosts a web app in a WebView and swaps state with it through the "classInApp" and "widget"
 * JavaScript bridges. setFileUrl either downloads file content, with invoke as the callback, or
 * loads the app directly. A download with a 200 code loads the app URL and adds the bridges, and
 * failures retry through handler messages. When the page calls loadFinish, queued footpath and
 * palette states are replayed: each script evaluation makes the page pull one entry through
 * footpathData or paletteData, which clear their list once it has been handed out. Footpath states
 * sent by the page are posted to the UI thread and pass canSendMessage before reaching the
 * WebAppListener. The footpath list is locked on this instance because bridge methods run on a
 * WebView thread.
 */
package cn.galsalor.liveroom.document;

import cn.galsalor.basic.support.JsParams;

import app.classroom.share.ErrorMessages;
import app.common.constants.AppConstants;
import app.common.constants.DocumentView;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import cn.galsalor.basic.common.EOWebView;
import cn.galsalor.classin.logger.EOLogger;
import cn.galsalor.common.util.StringUtil;
import cn.galsalor.liveroom.R;
import cn.galsalor.utils.Cancelable;
import cn.galsalor.utils.NetUtils;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.ParseException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Queue;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Implements Function2 so that NetUtils can call invoke with the response code and body of the
 * file-content download.
 */
public class DocumentWebApp extends DocumentView implements Function2<Integer,String,Unit> {

    //操作可视区域设计的初始状态
    private List<String> footPathDatas;
    //操作展开面板的初始状态
    private List<String> paletteDatas;
    private String webAppUrl;
    private String fileUrl;
    /**
     * Points to this same instance, set in initViews. The bridge code reaches fields and the
     * WebView through it.
     */
    private DocumentWebApp webApp;
    private String fileContent;
    private WebAppListener webAppListener;
    // 绑定的师生ID
    private String loginId;
    private String nickName;
    /**
     * Next footpath entry to hand to the page. It goes back to 0 when the list is fully handed out
     * and cleared.
     */
    private int footpathIndex;
    private int paletteIndex;
    private Cancelable downloadRequest;
    // 是否立即调用Js方法appDataGen产生数据
    private boolean initiativeSide;
    /**
     * isJson flag from the page's last sendPalette call, kept for whoever handles
     * onDocumentSendMessage.
     */
    public boolean pendingSend;
    // Reference width of the minimum size when the resolution gives none, as the other windows have
    public int baseWidth = 300;
    // 每秒最多发送数量
    private int maxSendPerSecond;
    //发送消息队列
    private Queue<Long> sendTimestamps;
    // 发送消息队列最多消息数
    private int maxQueueSize;
    // 加载错误text
    private TextView errorText;
    //画板展开面板的状态
    private String paletteStatus;
    //状态值
    private String resolution;

    private EOWebView webView;

    /**
     * WebView js bridge
     */
    public class ClassInAppBridge {
        @JavascriptInterface
        public String appUrl(){
            // appUrl and fileUrl return paths prefixed with AppConstants.staticHost, the same host
            // the native side loads and downloads from.
            return AppConstants.staticHost.concat(webAppUrl);
        }

        @JavascriptInterface
        public String language(){
            // The page is always told "zh", whatever the device language.
            return "zh";
        }

        @JavascriptInterface
        public String languageSupported(){
            return "zh";
        }

        @JavascriptInterface
        public String fileUrl(){
            return AppConstants.staticHost.concat(fileUrl);
        }

        @JavascriptInterface
        public String fileContent(){
            return fileContent;
        }

        @JavascriptInterface
        public String uid(){
            return loginId;
        }

        @JavascriptInterface
        public String nickname(){
            return nickName;
        }
        @JavascriptInterface
        public String appId(){
            return webApp.getFileID();
        }

        //生成要写入操作区域的初始状态
        @JavascriptInterface
        public String footpathData(){
            // Runs on a WebView thread, so it locks like every other footpath access. Example with
            // three queued entries: three calls return entries 0, 1 and 2; the third resets the
            // index and clears the list, so an entry added later is read from index 0.
            synchronized (DocumentWebApp.this) {
                String data  = getFootPathOf(webApp).get(footpathIndex);
                EOLogger.d(".document", "send data to js" + data);
                webApp.footpathIndex++;
                if (webApp.footpathIndex == getFootPathOf(DocumentWebApp.this).size()){
                    webApp.footpathIndex = 0;
                    getFootPathOf(DocumentWebApp.this).clear();
                }
                return data;
            }
        }

        // 生成要写入画板展开状态的初始数据
        @JavascriptInterface
        public String paletteData(){
            // Works like footpathData for palette entries. Each call returns the next entry, and
            // the list is cleared once the last one is handed out.
            String data  = getPaletteOf(DocumentWebApp.this).get(paletteIndex);
            paletteIndex++;
            if (paletteIndex == getPaletteOf(DocumentWebApp.this).size()){
                paletteIndex = 0;
                getPaletteOf(DocumentWebApp.this).clear();
            }
            return  data;
        }

        @JavascriptInterface
        public void sendFootpath(final String strData,final boolean isJson){
            // The WebView is copied to a local and work is posted to the UI thread, because
            // canSendMessage and the listener call must not run on the bridge thread. The check
            // returns quietly after onDetach has nulled the view.
            final EOWebView view = webView;
            if (view == null) {
                return;
            }
            view.post(new Runnable() {
                @Override
                public void run() {
                    sendFootpathIfAllowed(strData,isJson);
                }
            });

        }

        @JavascriptInterface
        public void clearFootpath(String strData){

        }

        @JavascriptInterface
        public void sendPalette(String strData,boolean isJson){
            EOLogger.d(".document", strData + " sendWebAppPalette " + isJson);
            paletteStatus = strData;
            webApp.pendingSend = isJson;
            getDocumentViewListener().onDocumentSendMessage(webApp);
        }

        @JavascriptInterface
        public void loadFinish(){
            // setLoad is called on the bridge thread. Hiding the error layout and the replay are
            // posted to the UI thread because they touch views and evaluate scripts.
            setLoad(true);
            webApp.webView.post(new Runnable() {
                @Override
                public void run() {
                    getErrorLayout().setVisibility(View.GONE);
                    sendInitialState();
                }
            });
        }

        @JavascriptInterface
        public void clearPalette(String str){

        }

        private void sendFootpathIfAllowed(String strData, boolean isJson) {
            if (webView == null) {
                return;
            }
            // 字符串大小限制不发送
            if (webAppListener != null && canSendMessage(strData)) {
                webAppListener.sendWebAppFootpath(webApp,strData, isJson,0);
            }
        }

        private void sendInitialState() {
            if (webView != null) {
                // Only when initiativeSide is set does the page first generate its own data
                // through appDataGen.
                if (initiativeSide) {
                    webView.evaluateJavascript("classInApp.appDataGen()", null);
                }
                synchronized (DocumentWebApp.this) {
                    // The loop variable is not read. Each entry causes one
                    // onFootpath(footpathData()) evaluation, and each of those makes the page pull
                    // the next entry in order.
                    for (String data : getFootPathOf(DocumentWebApp.this)) {
                        webView.evaluateJavascript("classInApp.onFootpath(classInApp.footpathData())", null);
                    }
                }
                for (String data : getPaletteOf(DocumentWebApp.this)) {
                    webView.evaluateJavascript("classInApp.onPalette(classInApp.paletteData())", null);
                }
            }
        }
    }


    /**
     *获取客户端信息
     */
    public class WidgetBridge {
        @JavascriptInterface
        public String clientInfo() {
            return JsParams.getClientInfo();
        }
    }

    /**
     * Setup is split across overridden hooks: createView inflates the layout, initViews wires the
     * WebView and limits, and bindViews attaches controls.
     */
    public DocumentWebApp(Context context){
        super(context);
    }

    @Override
    public View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.class_room_document_web_app,viewGroup);
    }

    @Override
    public void initViews(View view) {
        //加载web控制视图
        webView = view.findViewById(R.id.cm_document_web_ap_webView);
        final WebSettings webSettings = webView.getSettings();
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webView.setWebViewClient(new EOWebView.WebViewClientEx(webView) {

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // The error text shows the WebView's error description. The error layout is shown
                // only if the app has not yet reported loadFinish, so a loaded app stays visible.
                errorText.setText(context.getString(R.string.class_room_document_load_error)+" : \n"+ error.toString());
                if (!isLoaded()){
                    getErrorLayout().setVisibility(View.VISIBLE);
                }
                // Only a main-frame failure schedules message 1, which reloads the app URL after
                // 3000 ms. Failed sub-resources are not retried.
                if (request.isForMainFrame()) {
                    handler.sendEmptyMessageDelayed(1,3000);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        this.maxSendPerSecond = 10;
        // Ten sends per second, and the timestamp deque starts sized for that limit.
        this.sendTimestamps = new ArrayDeque<>(this.maxSendPerSecond);
        webApp = this;
        maxQueueSize = 300;
    }

    @Override
    public void bindViews(View view) {
        DocumentView builder = getBinder().bind(view.findViewById(R.id.class_room_document_below_layout),true);
        View deleteView = view.findViewById(R.id.cm_document_little_delete_iv);
        deleteView.setOnClickListener(builder);
        DocumentView target = builder.self;
        target.self.bindCut(view.findViewById(R.id.cm_document_cut_iv)).setTouchMove(touchMove);
        errorText = getErrorLayout().findViewById(R.id.class_room_document_load_error);
        setFullScreenScaleView(view.findViewById(R.id.cm_document_scale_iv));
    }

    @Override
    public void handleMessage(Message msg) {
        // Message 1 reloads the app URL after a main-frame load error. Message 2 restarts the
        // file-content download, and each failed response schedules another one 3000 ms later.
        if (msg.what == 1){
            if (webView ==null){
                return;
            }
            String url = AppConstants.staticHost.concat(webAppUrl);
            webView.loadUrl(url);
            SensorsDataAutoTrackHelper.loadUrl2(webView, url);
        }else if (msg.what == 2){
            setFileUrl(fileUrl);
        }
    }

    @Override
    public void onDetach() {
        // Pending retries are removed first, so none runs against the WebView nulled at the end of
        // this method.
        handler.removeCallbacksAndMessages(null);
        // Cleared under the lock because a bridge thread may be inside footpathData. The list is
        // recreated empty on its next use.
        synchronized (this) {
            List<String> datas = footPathDatas;
            if (datas != null){
                datas.clear();
                footPathDatas = null;
            }
        }
        removeAllViews();
        if (sendTimestamps != null) {
            sendTimestamps.clear();
            sendTimestamps = null;
        }
        if (downloadRequest != null) {
            // A callback that still arrives after cancel sees the null webView and returns at the
            // check in invoke.
            downloadRequest.cancel();
        }
        if (webView != null){
            // The WebView is sent to about:blank so the web app stops running before the reference
            // is dropped.
            webView.loadUrl("about:blank");
            SensorsDataAutoTrackHelper.loadUrl2(webView,"about:blank");
            webView = null;
        }
    }

    public void onClear() {
        if (webAppListener == null) {
            return;
        }
        // Sends an empty footpath marked 1 in the last argument, without the send limit in
        // canSendMessage.
        webAppListener.sendWebAppFootpath(webApp,"", false,1);
    }

    /**
     * 是否可以发消息，画面的操作消息数量超出限制后就不发了
     * 限制：1秒10次，1M
     */
    private boolean canSendMessage(String msg) {
        // The size limit counts bytes, not characters; 1024 * 1024 bytes is still accepted.
        final int bytes = StringUtil.getStringToBytes(msg).length;
        if (bytes <= 1024 * 1024) {
            AppConstants.timeFormat.setTimeZone(TimeZone.getTimeZone("Etc/Greenwich"));
            // The current time is formatted in the Greenwich zone with one shared format and
            // parsed back with another, and the result in milliseconds is the timestamp for the
            // window.
            String currentTime = AppConstants.timeFormat.format(new Date());
            Date date = null;
            try {
                date = AppConstants.logTimeFormat.parse(currentTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            assert date != null;
            long currentTimestamp = date.getTime();
            // A send is refused when the window is full and its oldest send is at most 1000 ms
            // old. Example: sends at 0, 100, …, 900 ms fill the window; a send at 950 ms is
            // refused (950 ≤ 1000); a send at 1001 ms is accepted and pushes out the entry at 0.
            if (sendTimestamps.size() >= maxSendPerSecond) {
                if (sendTimestamps.element() != null && currentTimestamp - sendTimestamps.element() <= 1000) {
                    webView.evaluateJavascript(String.format("console.log('you can only send %s status within one second')", maxSendPerSecond), null);
                    EOLogger.i(".document", String.format("console.log('you can only send %s status within one second')", maxSendPerSecond));
                    return false;
                }
            }
            // Only accepted sends are recorded, so refused attempts do not extend the wait.
            sendTimestamps.add(currentTimestamp);
            if (sendTimestamps.size() > maxSendPerSecond)
                sendTimestamps.remove();
        } else {
            webView.evaluateJavascript("console.log('message length must less than 1MB')", null);
            EOLogger.i(".document","message length must less than 1MB");
            return false;
        }
        return true;
    }

    @Override
    public Unit invoke(final Integer code, final String string) {
        if (webView == null) {
            EOLogger.i(".document","webApp document webView == null");
            return Unit.INSTANCE;
        }
        //获取自定义web文档FileContent失败时重新获取
        if (code == 200) {
            fileContent = string;
            if (isLoaded()){
                getErrorLayout().setVisibility(View.GONE);
            }
            EOLogger.d(".document","webApp Download finish");
            String url = AppConstants.staticHost.concat(getWebAppUrl());
            webView.loadUrl(url);
            SensorsDataAutoTrackHelper.loadUrl2(webView,url);
            webView.addJavascriptInterface(new WidgetBridge(), "widget");
            webView.addJavascriptInterface(new ClassInAppBridge(), "classInApp");
        } else {
            EOLogger.i(".document","documentWebApp download content error");
            if (!isLoaded()){
                getErrorLayout().setVisibility(View.VISIBLE);
            }
            // Any code other than 200 shows the error layout if the app has not loaded, and
            // retries the download through message 2 after 3000 ms.
            handler.sendEmptyMessageDelayed(2,3000);
        }
        return Unit.INSTANCE;

    }

    /**
     * 设置文件Url
     */
    public void setFileUrl(String url) {
        this.fileUrl = url;
        // With no file URL, the app URL is loaded at once and only the classInApp bridge is added;
        // the widget bridge is added only after a download.
        if(!TextUtils.isEmpty(url)){
            downloadRequest = NetUtils.getRequestOfString(AppConstants.staticHost.concat(url),false, this);
        } else { //没有fileUrl时直接加载url
            EOLogger.i(".document","mFileUrl == null , open appUrl");
            if (isLoaded()){
                getErrorLayout().setVisibility(View.GONE);
            }
            String fullUrl = AppConstants.staticHost.concat(webAppUrl);
            webView.loadUrl(fullUrl);
            SensorsDataAutoTrackHelper.loadUrl2(webView, fullUrl);
            webView.addJavascriptInterface(new ClassInAppBridge(), "classInApp");
        }
    }

    /**
     * 设置目前属性Loginid用以加入到js的参数中
     */
    public void setLoginId(long loginId) {
        // Stored as a string because the uid() bridge method returns a string to the page.
        this.loginId = String.valueOf(loginId);
    }

    /**
     * 设置临时nickname属性用以加入到js的参数中
     */
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * set a listener when webView program need to send status to native
     */
    public void setWebAppListener(WebAppListener webAppListener) {
        this.webAppListener = webAppListener;
    }

    /**
     * 收到Palette状态列表
     */
    public void setPaletteData( String datas) {
        // Entries always go into the queue. Once the app has loaded, the page is also asked to
        // pull the next one; before that, sendInitialState replays them after loadFinish.
        getPaletteData().add(datas);
        if (isLoaded()) {
            webView.evaluateJavascript("classInApp.onPalette(classInApp.paletteData())",null);
        }
    }

    /**
     * 收到可视化操作区域的状态列表
     */
    public void setFootPathData( String data) {
        // Only the add is locked; the script evaluation stays outside the lock because the page
        // pulls the entry later through footpathData.
        synchronized (this) {
            getFootPathDatas().add(data);
        }
        if (isLoaded()) {
            EOLogger.d(".document","classInApp.onFootpath==="+data);
            webView.evaluateJavascript("classInApp.onFootpath(classInApp.footpathData())",null);
        }
    }

    public void setWebAppUrl(String webAppUrl) {
        this.webAppUrl = webAppUrl;
    }

    @Override
    public void setPermissions(boolean permissions) {
        super.setPermissions(permissions);
        // After the base class applies permissions, the touchMove setting is applied again.
        setTouchMove(touchMove);
    }

    public interface WebAppListener {
        void sendWebAppFootpath(DocumentWebApp documentWebApp,String pathData, boolean isFull,int bleach);
        void sendWebAppPalette(DocumentWebApp documentWebApp, String palette, boolean isFullScreen);
    }

    /**
     *获取webApp发起js操作 操作区域初始数据status列表
     */
    private List<String> getFootPathDatas() {
        // Created on first use and set back to null by onDetach, so a call after detaching starts
        // an empty list.
        if (footPathDatas == null){
            footPathDatas = new ArrayList<>();
        }
        return footPathDatas;
    }

    /**
     *获取webApp发起js操作 展开区域初始数据status列表
     */
    private List<String> getPaletteData() {
        if (paletteDatas == null){
            paletteDatas = new ArrayList<>();
        }
        return paletteDatas;
    }

    public String getWebAppUrl() {
        return webAppUrl;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getFileContent() {
        return fileContent;
    }

    public void setFileContent(String fileContent) {
        this.fileContent = fileContent;
    }

    public void setInitiativeSide(boolean initiativeSide) {
        this.initiativeSide = initiativeSide;
    }

    public String getResolution() {
        return resolution;
    }

    public void setResolution(String resolution) {
        this.resolution =resolution;
    }

    public String getPaletteStatus() {
        return paletteStatus;
    }

    /**
     * These static helpers reach the lazily created lists of a given instance. The bridge passes
     * either webApp or DocumentWebApp.this, which are the same object.
     */
    private static List<String> getPaletteOf(DocumentWebApp documentWebApp) {
        return documentWebApp.getPaletteData();
    }

    private static List<String> getFootPathOf(DocumentWebApp documentWebApp) {
        return documentWebApp.getFootPathDatas();
    }

}
