/*
 * Hosts a web-based code editor inside a document window and keeps it in step with other
 * participants. Loading runs fetchFileContent, then onFileLoaded, then loadEditor, after which the
 * page calls back into JsBridge: indexLoadFinish injects the bundled editor script and reads the
 * language list, and loadFinish replays queued data and sets pageReady. Palette and ant-move
 * strings coming from outside are queued in two lists and drained one entry per JavaScript call
 * through paletteData() and antMoveData(). Edits going out reach OnCodeViewListener through
 * sendPalette and sendBluepath. Failed loads retry through delayed handler messages handled in
 * handleMessage.
 */
package cn.galsalor.liveroom.document;

import app.common.constants.AppConstants;
import app.common.constants.DocumentView;
import app.common.constants.SaveResultCallback;
import app.common.constants.document.StreamUtil;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.galsalor.basic.common.EOWebView;
import cn.galsalor.classin.contextholder.EOContextHolder;
import cn.galsalor.classin.logger.EOLogger;
import cn.galsalor.common.escape.EscapeUtils;
import cn.galsalor.common.util.ScreenUtil;
import cn.galsalor.common.wrapper.EOPref;
import cn.galsalor.commonview.utils.ToastUtils;
import cn.galsalor.control.CloudDiskController;
import cn.galsalor.control.ControlFactory;
import cn.galsalor.liveroom.LiveRoomConfig;
import cn.galsalor.liveroom.R;
import cn.galsalor.liveroom.adapter.LauguageAdapter;
import cn.galsalor.liveroom.widget.CommonPopupWindow;
import cn.galsalor.security.Security;
import cn.galsalor.utils.AppUtils;
import cn.galsalor.utils.Cancelable;
import cn.galsalor.utils.NetUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONObject;

import java.io.InputStream;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class DocumentCoderView extends DocumentView implements LauguageAdapter.OnClickerListener {

    /**
     * Receives editor output that is meant for other participants; the DocumentView passed along
     * is always this view, because initViews assigns self = this.
     */
    public interface OnCodeViewListener {
        void onSendPaletteData(String paletteJson, boolean clear, DocumentView self);
        void onSendAntMove(String antMoveDate, String fileID);
    }

    /**
     * One entry of the editor's language list, filled by Gson from the page's
     * window.classinCodeLangs: value is sent to setEditorMode, and label is what the picker shows.
     */
    public class CoderLanguage implements Serializable {
        public String label;
        public String value;
        public String suffix;

        @Override
        public String toString() {
            return "CoderLanguage{" +
                    "label='" + label + '\'' +
                    ", value='" + value + '\'' +
                    ", suffix='" + suffix + '\'' +
                    '}';
        }
    }

    public class JsBridge {

        @JavascriptInterface
        public void sendPalette(String paletteData, boolean clear) {
            // status is set before the null check, so getStatus() can return null after the page
            // sends a null palette.
            status = paletteData;
            EOLogger.d("\u6587\u672c\u5c0f\u9ed1\u677f", "sendPalette" + paletteData);
            if (paletteData == null) return;
            if (listener != null) {
                listener.onSendPaletteData(paletteData, clear, self);
            }
        }

        @JavascriptInterface
        public void sendBluepath(String blueData, boolean clear) {
            EOLogger.d("\u6587\u672c\u5c0f\u9ed1\u677f", "sendBluepath" + blueData);
            if (listener != null) {
                listener.onSendAntMove(blueData, self.getFileID());
            }

        }

        @JavascriptInterface
        public void langChangeNotify(final String lang) {
            // Posting through the checkbox hands the work to the UI thread, where the TextView and
            // floating layer may be changed.
            syncCheckBox.post(new Runnable() {
                @Override
                public void run() {
                    onLangChanged(lang);
                }
            });
        }

        private void onLangChanged(String lang) {
            String printLang = lang;
            // Maps the editor's names to the labels shown here, for example "Plain Text" becomes
            // "Text"; other names pass through unchanged.
            if (lang.equals("JavaScript")) {
                printLang = "Javascript";
            } else if (lang.equals("Plain Text")) {
                printLang = "Text";
            }
            languageText.setText(printLang);
            floatingLayer.setLanguage(printLang);
        }

        @JavascriptInterface
        public void syncChangeNotify(final boolean isSync) {
            syncCheckBox.post(new Runnable() {
                @Override
                public void run() {
                    onSyncChanged(isSync);
                }
            });

        }

        private void onSyncChanged(boolean isSync) {
            EOLogger.d("--->>js==" + isSync);
            syncCheckBox.setChecked(isSync);
            floatingLayer.setCheckState(isSync);
        }

        @JavascriptInterface
        public String fileContent() {
            return fileContent;
        }

        @JavascriptInterface
        public String nickname() {
            return nickName;
        }

        @JavascriptInterface
        public void onClearPalette() {
        }

        /**
         * Drains the palette queue one entry per call. With 3 queued entries, calls return indices
         * 0, 1 and 2; the third call resets the cursor and clears the list. The native side
         * therefore issues exactly one onPalette call per stored entry.
         */
        @JavascriptInterface
        public String paletteData() {
            synchronized (DocumentCoderView.this) {
                String data = getPalettesList().get(paletteIndex);
                if (++paletteIndex == getPalettesList().size()) {
                    paletteIndex = 0;
                    getPalettesList().clear();
                }
                return data;
            }
        }

        @JavascriptInterface
        public void onClearAntCave() {
        }

        @JavascriptInterface
        public String antMoveData() {
            // Same cursor-and-clear queue as paletteData(), applied to the ant-move list.
            synchronized (DocumentCoderView.this) {
                String data = getAntMoves().get(antMoveIndex);
                if (++antMoveIndex == getAntMoves().size()) {
                    antMoveIndex = 0;
                    getAntMoves().clear();
                }
                return data;
            }
        }

        @JavascriptInterface
        public void indexLoadFinish() {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    initEditor();
                }
            });
        }

        private void initEditor() {
            if (webView == null) return;
            // The editor script is injected only after the index page reports ready. It is then
            // nulled so the decoded script text is not kept in memory, which means initEditor
            // injects it once.
            webView.evaluateJavascript("window.classinCodeLangs", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    parseLanguages(value);
                }
            });
            webView.evaluateJavascript(editorScript, null);
            editorScript = null;
        }

        /**
         * evaluateJavascript returns its result JSON-encoded, and the page variable holds JSON
         * text, so two parses are needed. For example, a result of "\"[{...}]\"" first yields the
         * string "[{...}]", and the second parse yields the array.
         */
        private void parseLanguages(String value) {
            Gson gson = new Gson();
            JsonParser parser = new JsonParser();
            JsonElement je = parser.parse(value);
            je = parser.parse(je.getAsJsonPrimitive().getAsString());
            for (JsonElement jsonElement : je.getAsJsonArray()) {
                CoderLanguage item = gson.fromJson(jsonElement, CoderLanguage.class);
                languages.add(item);
                EOLogger.d(".document", item.toString());
            }
        }

        @JavascriptInterface
        public void loadFinish() {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    onEditorLoaded();
                }
            });
        }

        private void onEditorLoaded() {
            if (webView == null) return;
            // Runs after the editor reports loaded. Data that arrived before pageReady sits in the
            // queues, and here it is replayed with one JavaScript call per entry, so nothing
            // received during loading is lost.
            if (openModeSelf) {//如果当前是自已打开模式，加载完成需要生成appdata数据。
                webView.evaluateJavascript("window.classInApp.appDataGen()", null);
            }
            if (getPalettesList().size() > 0) {
                for (int index = 0; index < getPalettesList().size(); index++) {
                    webView.evaluateJavascript("window.classInApp.onPalette(window.classInApp.paletteData())", null);
                }
            } else {
                webView.evaluateJavascript("window.classInApp.onClearPalette()", null);
            }

            // The editor language comes from the title's extension, and JSONObject.quote turns
            // each value into an escaped JavaScript string literal.
            webView.evaluateJavascript("window.classInApp.setEditorLang(" + JSONObject.quote(getSuffix(getTitleStr())) + ")", null);
            webView.evaluateJavascript("window.classInApp.setAuthor(" + JSONObject.quote(String.valueOf(nickname())) + ")", null);
            if (getAntMoves().size() > 0) {
                for (int index = 0; index < getAntMoves().size(); index++) {
                    webView.evaluateJavascript("window.classInApp.onBluepath(window.classInApp.antMoveData())", null);
                }
            } else {
                webView.evaluateJavascript("window.classInApp.onClearAntCave()", null);
            }
            // From here on, setPalette and setAntCaveData push new data straight to the page
            // instead of only queuing it.
            pageReady = true;
            if (isErrorShowing()) getErrorLayout().setVisibility(View.GONE);
            EOLogger.d(".document", "D---->onLoadFinish=true");
        }

        /**
         * Takes the text after the last dot, lower-cased: "Main.PY" gives "py", and "Makefile"
         * gives "", because there is no dot.
         */
        private String getSuffix(String titleStr) {
            String s = "";
            if (titleStr.contains(".")) {
                int index = titleStr.lastIndexOf(".");
                s = titleStr.substring(index + 1).toLowerCase();
            }
            return s;
        }
    }


    public EOWebView webView;

    public OnCodeViewListener listener;
    public DocumentFloatingLayerView floatingLayer;

    public CheckBox syncCheckBox; //底部栏同步复选框
    public TextView languageText; //底部栏语言文本
    public TextView bottomSaveText;

    public LinearLayout topOperatorLayout;//顶部操作栏
    public LinearLayout bottomOperatorLayout; //底部操作栏

    /**
     * Relative path of the file; fetchFileContent prefixes it with the static host.
     */
    public String fileUrl;
    public List<CoderLanguage> languages;
    /**
     * Script text decoded from the bundled asset in initViews; it is injected once by initEditor
     * and then cleared.
     */
    public String editorScript; //编辑器核心代码
    /**
     * Last palette JSON sent by the page, exposed through getStatus().
     */
    public String status;
    public long loginId;

    public String nickName;     //当前用户的昵称

    /**
     * Read cursor into antMovesList; it is reset to 0 whenever the list is fully drained.
     */
    public int antMoveIndex;
    public List<String> antMovesList; //蚂蚁洞

    /**
     * Read cursor into palettesList, following the same reset rule as antMoveIndex.
     */
    public int paletteIndex;
    public List<String> palettesList;   //画笔

    public boolean pageReady = false;
    public TextView errorText;

    public boolean openModeSelf;
    /**
     * Reference width for updateMinimumSize; initViews sets it to 600.
     */
    public int baseWidth;
    public String requestUrl;
    /**
     * Text served to the page through JsBridge.fileContent(); it is set only on an HTTP 200
     * response.
     */
    public String fileContent;
    public Cancelable fileRequest;
    /**
     * Guards loadEditor so the page is loaded and the bridge registered once per attempt; a retry
     * after a load error clears it.
     */
    public boolean editorLoaded;

    public DocumentCoderView(Context context) {
        super(context);
    }

    public void setFileUrl(String url) {
        this.fileUrl = url;
    }

    public void setLoginId(long loginId) {
        this.loginId = loginId;
    }


    public void setListener(OnCodeViewListener listener) {
        this.listener = listener;
    }


    public void setOpenModeSelf(boolean openModeSelf) {
        this.openModeSelf = openModeSelf;
    }


    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getFileUrl() {
        return fileUrl;
    }


    @Override
    public void release() {
        // Nulling webView makes any runnable still posted from JsBridge return early, because
        // initEditor and onEditorLoaded check it for null.
        if (webView != null) {
            webView.loadUrl("about:blank");
            SensorsDataAutoTrackHelper.loadUrl2(webView, "about:blank");
            webView = null;
        }
        if(fileRequest != null){
            fileRequest.cancel();
        }
        // Drops any pending retry messages so that no fetch or editor load starts after release.
        handler.removeCallbacksAndMessages(null);
        floatingLayer.release();
        removeAllViews();
    }

    @Override
    public void initViews(View view) {
        languages = new ArrayList<>();
        webView = (EOWebView) view.findViewById(R.id.cm_document_web_ap_webView);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setUseWideViewPort(false);
        // A fixed text zoom of 100 stops the system font scale from resizing the editor text.
        webView.getSettings().setTextZoom(100);

        floatingLayer = view.findViewById(R.id.class_room_document_pdf_supernatant);
        floatingLayer.setViewOnClick(this);
        floatingLayer.setOnCheckListener(this::onSyncToggled);

        View topOrDown = view.findViewById(R.id.cm_document_default_top_or_down_rl);
        topOrDown.setVisibility(View.GONE);

        view.findViewById(R.id.rl_page_info).setVisibility(View.GONE);

        View coder = view.findViewById(R.id.cm_document_default_coder_rl);
        coder.setVisibility(View.VISIBLE);

        syncCheckBox = (CheckBox) view.findViewById(R.id.cb_bottom_syn);

        // With an English UI, a different sync-toggle image is used. setCompoundDrawables draws
        // nothing without bounds, so the size is set explicitly to 60x20 dp.
        if (EOPref.getKeySetLanguage().contains("en")) {
            Drawable mDrqw_bok = context.getDrawable(R.drawable.class_room_setting_open_selector_en);
            mDrqw_bok.setBounds(0, 0, ScreenUtil.dip2Px(60), ScreenUtil.dip2Px(20));
            syncCheckBox.setCompoundDrawables(mDrqw_bok, null, null, null);
        }

        syncCheckBox.setOnClickListener(this::onBottomSyncToggled);

        topOperatorLayout = (LinearLayout) view.findViewById(R.id.ll_code_operator);
        bottomOperatorLayout = (LinearLayout) view.findViewById(R.id.ll_bottom_code_operator);
        languageText = bottomOperatorLayout.findViewById(R.id.tv_language);

        bottomSaveText = (TextView) view.findViewById(R.id.tv_bottom_code_save);
        bottomSaveText.setOnClickListener(this);

        bottomOperatorLayout.setOnClickListener(this);
        languageText.setOnClickListener(this);

        // JsBridge and sendAntMove read self, so it must be set before the editor page can
        // call back.
        self = this;

        baseWidth = 600;

        try {
            // Reads the editor bundle from assets and runs it through Security's Rc4Decrypt into a
            // buffer of the same length, then decodes it as UTF-8. On any failure editorScript
            // stays null, and initEditor then evaluates null.
            InputStream in = context.getAssets().open("codeEditorBundle.crypt");
            byte[] codeBytes = StreamUtil.readStream(in);
            byte[] scriptBytes = new byte[codeBytes.length];
            Security security = Security.getInstance();
            security.Rc4Decrypt(codeBytes, scriptBytes, codeBytes.length);
            editorScript = new String(scriptBytes, Charset.forName("UTF-8"));
        } catch (Exception err) {
            err.printStackTrace();
        }

        webView.setWebViewClient(new EOWebView.WebViewClientEx(webView) {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Shows the error overlay with the WebView's error text and, when the page itself failed, schedules
                // MSG_LOAD_EDITOR after 3 s, which handleMessage routes to loadEditor.
                errorText.setText(context.getString(R.string.class_room_document_load_error).concat(" : \n").concat(error.toString()));
                if (!isErrorShowing()) getErrorLayout().setVisibility(View.VISIBLE);
                if (request.isForMainFrame()) {
                    handler.sendEmptyMessageDelayed(MSG_LOAD_EDITOR, 3000);
                }
            }
        });

        webView.setOnTouchListener(this::onEditorTouch);


        // A desktop Chrome user agent is sent with the app's own suffix appended.
        webView.getSettings().setUserAgentString("Mozilla/5.0 (Windows NT 6.1; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/43.0.2357.134 Safari/537.36 " + LiveRoomConfig.INSTANCE.getUserAgent());
    }

    /**
     * Focusing the WebView on touch lets the editor take keyboard input. Returning false leaves
     * the touch for the WebView to handle normally.
     */
    private boolean onEditorTouch(View view, MotionEvent motionEvent) {
        if (!webView.hasFocus()) webView.requestFocus();
        return false;
    }

    @Override
    public void bindViews(View rootView) {
        // chained binding: below layout, delete and minimize clicks, then the cut view
        DocumentView binder = getBinder().bind(rootView.findViewById(R.id.class_room_document_below_layout), true);
        // The delete click goes to the bound view, and minimize goes to the next view in the
        // chain.
        rootView.findViewById(R.id.cm_document_little_delete_iv).setOnClickListener(binder);
        DocumentView next = binder.self;
        rootView.findViewById(R.id.document_minimize).setOnClickListener(next);
        next.self.bindCut(rootView.findViewById(R.id.cm_document_cut_iv)).setTouchMove(touchMove);
        errorText = getErrorLayout().findViewById(R.id.class_room_document_load_error);
        setFullScreenScaleView(rootView.findViewById(R.id.cm_document_scale_iv));

    }


    @Override
    public View createView(LayoutInflater inflater, ViewGroup group) {
        return inflater.inflate(R.layout.class_room_document_code, group);
    }


    @Override
    public void onClick(View view) {


        if (view.getId() == R.id.document_delete || view.getId() == R.id.cm_document_little_delete_iv) {
            // Delete is allowed when the second dash-separated part of the file ID equals loginId,
            // when the identity is 3 or 4, or in a meeting. For example, file ID "12-456-x" with
            // loginId 456 passes. Otherwise control falls through and, if touch is enabled, a
            // toast is shown instead.
            String[] user = getFileID().split("-");
            boolean enable = (user != null && user.length > 1 && user[1].equals(String.valueOf(loginId))) ||
                    getIdentity() == 3 || getIdentity() == 4;
            if (enable || AppUtils.isMeeting()) {
                super.onClick(view);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }

        }


        // Without touch permission, every other control is ignored; the click is still tracked.
        if (!touchMove) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        int id = view.getId();
        if (id == R.id.tv_bottom_code_save || id == R.id.tv_float_code_save) {
            // The content arrives JSON-quoted and is passed to saveContent, which strips the
            // quotes.
            webView.evaluateJavascript("window.classInApp.getContent()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    saveContent(value);
                }
            });
        } else if (id == R.id.document_minimize) {
            super.onClick(view);
        } else if (id == R.id.cm_document_little_delete_iv || id == R.id.document_delete) {
            ToastUtils.show(getResources().getString(R.string.class_room_close_code_edit));
        } else if (id == R.id.ll_bottom_code_operator) {
            // A fresh popup is built for each click from the current languages list, which stays
            // empty until the editor has reported its language list.
            CommonPopupWindow popupWindow = new CommonPopupWindow(context, new LauguageAdapter(context, languages, this));
            popupWindow.showAt(bottomOperatorLayout, 1, 0, 0, 0);
        } else if (id == R.id.ll_code_operator) {
            CommonPopupWindow popupWindow1 = new CommonPopupWindow(context, new LauguageAdapter(context, languages, this));
            popupWindow1.showAt(topOperatorLayout, 1, 0, 0, 0);
        }


        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void showControls() {
        // The floating layer stays hidden in full screen and when the size type is 19.
        if (!isFullScreen && getDocumentSizeType() != 19) floatingLayer.setVisible(true, true);
    }

    @Override
    public void hideControls() {
        floatingLayer.setVisible(false, false);
    }


    private void saveContent(String content) {
        ControlFactory.INSTANCE.getCloudDiskController(new SaveTask(this, content));
    }

    /** Saves the editor's content to the cloud disk; SaveResultCallback tells the outcome. */
    public static class SaveTask implements Function1<CloudDiskController, Unit> {
        public final DocumentCoderView this$0;
        private final String content;

        SaveTask(DocumentCoderView view, String content) {
            this.this$0 = view;
            this.content = content;
        }

        @Override
        public Unit invoke(CloudDiskController clouddiskController) {
            // Removes the surrounding quotes from the evaluateJavascript result and undoes the
            // Java-style escapes. For example, "\"a\\nb\"" becomes a, newline, b before it is
            // saved to the cloud disk.
            clouddiskController.editCloudText(this$0.loginId, this$0.getFileID(), EscapeUtils.unescapeJava(content.substring(1, content.length() - 1)), new SaveResultCallback(this));
            return Unit.INSTANCE;
        }
    }

    /**
     * Sync toggled from the floating layer: both checkboxes are mirrored and the editor's sync
     * mode is set.
     */
    private void onSyncToggled(View v) {
        boolean isChecked = ((CheckBox) v).isChecked();
        syncCheckBox.setChecked(isChecked);
        floatingLayer.setCheckState(isChecked);
        webView.evaluateJavascript("window.classInApp.setSyncMode(" + isChecked + ")", null);
    }

    /**
     * The same sync handling as onSyncToggled, triggered from the bottom-bar checkbox.
     */
    private void onBottomSyncToggled(View v) {
        boolean isChecked = ((CheckBox) v).isChecked();
        syncCheckBox.setChecked(isChecked);
        floatingLayer.setCheckState(isChecked);
        webView.evaluateJavascript("window.classInApp.setSyncMode(" + isChecked + ")", null);
    }

    @Override
    public void setPermissions(boolean hasPermission) {
        super.setPermissions(hasPermission);
        setTouchMove(touchMove);
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);


        // Losing permission also closes the soft keyboard, so the user cannot keep typing into the
        // editor.
        if (!hasPermission && imm != null) {
            imm.hideSoftInputFromWindow(webView.getWindowToken(), 0);
        }

        // The floating layer is locked whether permission was granted or removed.
        floatingLayer.setLocked(true);
    }

    private static final int MSG_CHECK_FILE = 1;
    private static final int MSG_LOAD_EDITOR = 2;

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_CHECK_FILE:
                // Retry path: re-fetches the file three seconds after a non-200 result in
                // onFileLoaded.
                fetchFileContent(getFileUrl());
                break;
            case MSG_LOAD_EDITOR:
                editorLoaded = false;
                loadEditor();
                break;
            default:
                break;
        }
    }

    public void loadEditor() {
        if (!editorLoaded && webView != null) {
            String url = AppConstants.staticHost.concat("client/widget/codeeditor/index.html?ln=zh");
            webView.loadUrl(url);
            SensorsDataAutoTrackHelper.loadUrl2(webView, url);
            webView.addJavascriptInterface(new JsBridge(), "classInApp");
            editorLoaded = true;
        }
    }

    private Unit onFileLoaded(Integer code, String content) {
        // Only status 200 counts as success; any other code shows the error overlay and re-queues
        // MSG_CHECK_FILE.
        if (code == 200) {
            fileContent = content;
            if (isErrorShowing()) getErrorLayout().setVisibility(View.GONE);
            loadEditor();
        } else {
            if (!isErrorShowing()) getErrorLayout().setVisibility(View.VISIBLE);
            handler.sendEmptyMessageDelayed(MSG_CHECK_FILE, 3000);
        }

        return Unit.INSTANCE;
    }

    public void fetchFileContent(String url) {
        requestUrl = EOContextHolder.getStaticHost().concat(url);
        // The request is kept in fileRequest so that release() can cancel it.
        fileRequest = NetUtils.getRequestOfString(requestUrl, true, this::onFileLoaded);
    }

    public void sendAntMove() {
        if (listener != null) {
            // Sends an empty ant-move payload for this file to the listener.
            listener.onSendAntMove("", self.getFileID());
        }
    }

    public void setAntCaveData(String datas) {

        // Empty strings are neither queued nor flushed. Before pageReady the
        // entries only accumulate, and onEditorLoaded replays them later.
        if (!datas.isEmpty()) {
            synchronized (this) {
                getAntMoves().add(datas);
            }
        }
        if (pageReady && !datas.isEmpty()) {
            // Issues one JavaScript call for the entry just queued; the call pulls one entry back
            // through antMoveData(), which clears the list after the last one.
            webView.evaluateJavascript("window.classInApp.onBluepath(window.classInApp.antMoveData())", null);
        }
    }


    public void setPalette(String paletteJson) {
        if (!paletteJson.isEmpty()) {
            synchronized (this) {
                getPalettesList().add(paletteJson);
            }
        }
        //如果只是设置了笔迹还没加载
        loadEditor();
        if (pageReady && !paletteJson.isEmpty()) {
            webView.evaluateJavascript("window.classInApp.onPalette(window.classInApp.paletteData())", null);
        }
        // Each palette update restarts the floating layer's auto-hide timer.
        floatingLayer.scheduleAutoHide();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();


    }

    /**
     * Created lazily, because JsBridge or setPalette may reach it before any other setup.
     */
    private List<String> getPalettesList() {
        if (palettesList == null) {
            palettesList = new ArrayList<>();
        }
        return palettesList;
    }

    private List<String> getAntMoves() {
        if (antMovesList == null) {
            antMovesList = new ArrayList<>();
        }
        return antMovesList;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public void onClick(String lang, String name) {
        floatingLayer.setLanguage(name);
        languageText.setText(name);
        webView.evaluateJavascript("window.classInApp.setEditorMode(" + JSONObject.quote(lang) + ")", null);
    }

    public void updateMinimumSize(float scaleX, float scaleY) {
        this.setDocumentViewMinimumWidth((int) (baseWidth * scaleX));
        // Height is the base width divided by the aspect ratio, scaled, plus a 24 dp bar. For
        // example, scaleX 0.5 gives width 300, and aspect ratio 2 with scaleY 0.5 gives 150 plus
        // 24 dp; the int casts truncate.
        this.setDocumentViewMinimumHeight((int) (baseWidth / (getAspectRatio()) * scaleY + ScreenUtil.dip2Px(24)));
    }

}
