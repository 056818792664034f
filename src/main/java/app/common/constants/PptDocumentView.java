/*
 * Shows a slide document in a WebView player with a drawing layer on top, and keeps both in step
 * with the classroom. initViews must run before setPPtUrl, setFileID or the drawing methods,
 * because they use the views it finds. The page calls JsBridge, registered as myHtmlPpt. Its
 * methods post to the UI thread to inject the decrypted script, mark the document loaded, push the
 * synced status, restore the drawing mode and update the pager. Clicks go back to the page as
 * syncClient.apiNode commands, and strokes go to the room controller under WhiteBoard- plus the
 * file ID.
 */
package app.common.constants;

import cn.galsalor.basic.support.JsParams;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.classroom.share.ErrorMessages;
import app.board.core.drawing.brush.shape.PenBrush2;

import cn.galsalor.basic.common.EOWebView;
import cn.galsalor.classin.logger.EOLogger;
import cn.galsalor.common.util.ScreenUtil;
import cn.galsalor.liveroom.R;
import cn.galsalor.liveroom.document.DocumentFloatingLayerView;
import cn.galsalor.liveroom.drawingview.EoDrawingView;
import cn.galsalor.liveroom.drawingview.interfaces.IDrawingElementFinishListener;
import cn.galsalor.liveroom.drawingview.interfaces.IDrawingStepListener;
import cn.galsalor.liveroom.drawingview.interfaces.IDrawingViewOperationListener;
import cn.galsalor.liveroom.drawingview.layer.DrawingLayerViewProtocol;
import cn.galsalor.liveroom.entity.RoomBasicCompat;
import cn.galsalor.liveroom.interfaces.IDrawingData;
import cn.galsalor.protocol.liveroom.FootPath;
import cn.galsalor.protocol.liveroom.FootPrint;
import cn.galsalor.protocol.liveroom.Palette;
import cn.galsalor.security.Security;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.Unit;

public class PptDocumentView extends DocumentView implements IDrawingData, EOWebView.FingerEvent {

    public TextView loadErrorText;
    public DocumentFloatingLayerView floatingLayer;
    public EoDrawingView drawView;
    public int totalPage;
    public String fileUrl="";
    public EOWebView webView;
    public TextView pageIndexText;
    public TextView totalPagesText;
    public int displayPage;
    public ImageButton stopButton;
    public ImageButton startButton;
    public String pptScript;
    public String statusMsg;
    /**
     * The values -2 and -1 set in initViews mean "not chosen yet". Color uses -2 because -1 is
     * opaque white as an ARGB int. While either value is unset, penOperation and textOperation
     * fall back to the default brush modes.
     */
    public int penColor, penSize, textSize;
    public int baseWidth;
    //The current scale of the container width relative to the original classroom width
    public float containerScale;
    //The current pen zoom ratio in the whiteboard
    public float penScale;
    /**
     * Set to true by a local play, a page step or a finger lift, and cleared by setStatusMsg.
     * onPageChanged clears the strokes and broadcasts only while it is true, so a page change
     * driven by a synced status keeps the drawing.
     */
    public boolean userNavigated;
    /**
     * Holds the mode last given to setCurrentDrawState. onDocumentReady replays it: 1 is pen, 2 is
     * edit, 3 is document, 4 is text, and any other value does nothing.
     */
    public int drawState;

    public PptDocumentView(Context context) {
        super(context);
    }

    @Override
    public void bindViews(View view) {
        // The small delete icon and the minimize button both send their clicks to the bound view.
        // The cut icon may be dragged only when hasPermission is true.
        DocumentView belowView = getBinder().bind(view.findViewById(R.id.class_room_document_below_layout),true);
        View littleDeleteView = view.findViewById(R.id.cm_document_little_delete_iv);
        littleDeleteView.setOnClickListener(belowView);
        DocumentView minimizeTarget = belowView.self;
        View minimizeView = view.findViewById(R.id.document_minimize);
        minimizeView.setOnClickListener(minimizeTarget);
        minimizeTarget.self.bindCut(view.findViewById(R.id.cm_document_cut_iv)).setTouchMove(hasPermission);
        loadErrorText =  getErrorLayout().findViewById(R.id.class_room_document_load_error);
        setFullScreenScaleView(view.findViewById(R.id.cm_document_scale_iv));
    }

    @Override
    public void showControls() {
        // Skipped while the view is locked or when the size type is 19. Size type 19 is also the
        // case where resizeDrawView reserves 24 dp.
        if(!locked&&getDocumentSizeType()!=19){
            floatingLayer.setVisible(true, true);
        }
    }

    /**
     * Handles the player control buttons
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Without permission, or before the document has loaded, a click is only tracked and no
        // command reaches the page.
        if (!hasPermission||!getLoad()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // The default pager and the floating layer each have a button for the same command. Every
        // command except pause sets userNavigated, so the page change that follows clears local
        // strokes and broadcasts the clear.
        switch (v.getId()) {
            case R.id.cm_document_default_stop_ib:
            case R.id.cm_document_pager_stop:
                //Pause playback
                webView.evaluateJavascript("syncClient.apiNode('pause')", null);
                break;
            case R.id.cm_document_default_start_ib:
            case R.id.cm_document_pager_play:
                //Start playback
                userNavigated=true;
                webView.evaluateJavascript("syncClient.apiNode('play')", null);
                break;
            case R.id.cm_document_default_text_left:
            case R.id.cm_document_pager_left:
                //previous page
                userNavigated=true;
                webView.evaluateJavascript("syncClient.apiNode('gotoPreviousSlide')", null);
                break;
            case R.id.cm_document_default_text_right:
            case R.id.cm_document_pager_right:
                //The next page
                userNavigated=true;
                webView.evaluateJavascript("syncClient.apiNode('gotoNextSlide')", null);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The resize is posted so it runs after the current layout pass. It is skipped while
        // sizeChanging is true or before the container has a width.
        if (!sizeChanging&&getContainerWidth()!=0){
            post(() -> resizeDrawView(w));
        }
    }

    public void setPPtUrl(String url) {
        fileUrl=url;
        // An empty URL loads the generic player page with the language code appended. Any other
        // URL loads the document page under staticHost with ?ln= and the language.
        if (TextUtils.isEmpty(url)) {
            String playerUrl = AppConstants.edpPlayerUrl+JsParams.getCurrentLanguage();
            webView.loadUrl(playerUrl);
            SensorsDataAutoTrackHelper.loadUrl2(webView, playerUrl);
        } else {
            String pageUrl = AppConstants.staticHost + url+"?ln="+JsParams.getCurrentLanguage();
            webView.loadUrl(pageUrl);
            SensorsDataAutoTrackHelper.loadUrl2(webView, pageUrl);
        }
        // The page reaches JsBridge through the name myHtmlPpt, and release removes the bridge
        // under the same name.
        webView.addJavascriptInterface(new JsBridge(), "myHtmlPpt");
        try {
            // The bundled asset is decrypted into the script that onHtmlLoaded later injects. If
            // this fails, the exception is only printed and pptScript keeps its earlier value.
            byte[] input = readStream(context.getAssets().open("h5player.crypt"));
            // RC4 is a stream cipher, so the output is exactly as long as the input.
            byte[] result = new byte[input.length];
            Security.getInstance().Rc4Decrypt(input, result, input.length);
            pptScript = new String(result, Charset.forName("UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reads an input stream fully and closes it
     */
    public static byte[] readStream(InputStream inStream) throws IOException {
        // Copies the stream in 1024-byte chunks until read returns -1, then closes both streams. A
        // 2500-byte asset takes three reads: 1024, 1024 and 452 bytes.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len;
        while ((len = inStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, len);
        }
        outputStream.close();
        inStream.close();
        return outputStream.toByteArray();
    }

    public String getStatusMsg(){
        return statusMsg;
    }

    @Override
    public View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.class_room_document_ppt, viewGroup);
    }

    public int getTotalPage() {
        return totalPage;
    }


    public class JsBridge {
        @JavascriptInterface
        public void getHtmlPptStatus(String message) {
            // statusMsg is set before the post, so the listener reads the new value through
            // getStatusMsg.
            statusMsg=message;
            webView.post(this::onSendMessage);
        }

        @JavascriptInterface
        public void getAnimationStates(String message) {
            webView.post(() -> {
                updatePlayState(message);
            });
        }

        /**
         * @param message zero-based index of the displayed page
         */
        @JavascriptInterface
        public void getDisplayPage(String message) {
            // A repeated report of the same page is ignored. The first report always passes,
            // because displayPage starts at -1. A message that is not a number throws
            // NumberFormatException.
            if (displayPage == Integer.valueOf(message)) {
                return;
            }
            displayPage = Integer.valueOf(message);
            webView.post(this::onPageChanged);
        }

        @JavascriptInterface
        public void loadHtmlFinished() {
            webView.post(this::onHtmlLoaded);
        }

        @JavascriptInterface
        public void edpSlideFinish() {
            webView.post(this::onDocumentReady);
        }

        @JavascriptInterface
        public String clientInfo() {
            return JsParams.getClientInfo();
        }
        @JavascriptInterface
        public void playerFinish() {
            // When the player finishes loading, it is told which document to open through edpLoad,
            // with the file ID escaped for the quoted literal.
            webView.post(this::loadEdpPlayer);
        }

        private void loadEdpPlayer(){
            if(PptDocumentView.this.webView==null){
                return;
            }
            PptDocumentView.this.webView.evaluateJavascript("edpLoad('" + escapeJsString(getFileID()) + "')", null);
        }

        //Update the playback status
        private void updatePlayState(String playStatus) {
            if (PptDocumentView.this.webView == null) return;
            // Boolean.valueOf returns true only for "true", ignoring case, so any other text shows
            // the play buttons. The floating layer uses INVISIBLE, which keeps its space, while
            // the pager uses GONE.
            if (Boolean.valueOf(playStatus)) {
                floatingLayer.playButton.setVisibility(View.INVISIBLE);
                floatingLayer.stopButton.setVisibility(View.VISIBLE);
                startButton.setVisibility(View.GONE);
                stopButton.setVisibility(View.VISIBLE);
            } else {
                floatingLayer.stopButton.setVisibility(View.INVISIBLE);
                floatingLayer.playButton.setVisibility(View.VISIBLE);
                startButton.setVisibility(View.VISIBLE);
                stopButton.setVisibility(View.GONE);
            }
        }

        private void onDocumentReady() {
            if (PptDocumentView.this.webView == null) return;
            // setLoad(true) comes before the calls below, each of which returns early unless
            // getLoad() is true.
            PptDocumentView.this.self.setLoad(true);
            //Set the audio volume to half
            PptDocumentView.this.webView.evaluateJavascript("widgetCtrl.audioVolume(0.5)",
                    null);
            //Synchronize the message
            syncStatusToWeb();

            getDocumentViewListener().onDocumentLoadFinish(PptDocumentView.this.self);
            //Restore the current drawing mode
            if(drawState==1){
                penOperation();
            }else if(drawState==2){
                editOperation();
            }else if(drawState==3){
                documentOperation();
            }else if(drawState==4){
                textOperation();
            }
        }

        private void onSendMessage(){
            if (PptDocumentView.this.webView == null) return;
             getDocumentViewListener().onDocumentSendMessage(PptDocumentView.this.self);
        }

        private void onPageChanged() {
            // Only local navigation clears the strokes and sends the empty whiteboard footpath.
            // displayPage is zero-based, so both labels show displayPage + 1.
            if (userNavigated && getDrawView() != null) {
                getDrawView().clearDrawing();
                sendWhiteBoardFootPath();
            }
            floatingLayer.setPositionPages(displayPage + 1);
            pageIndexText.setText(String.valueOf(displayPage + 1));
        }

        private void onHtmlLoaded() {
            if (PptDocumentView.this.webView == null) return;
            // The error layout is hidden only when isLoaded() is true. The script is then
            // injected, and the drawing view's three listeners are attached; apply() commits them.
            if (isLoaded()) {
                getErrorLayout().setVisibility(View.GONE);
            }
            PptDocumentView.this.webView.evaluateJavascript(pptScript, null);
            EoDrawingView.Configurator configurator = PptDocumentView.this.drawView.getConfigurator();
            configurator.elementFinishListener = elementFinishListener;
            configurator.sendListener = stepListener;
            configurator.operationListener = operationListener;
            configurator.apply();
        }
    }


    @Override
    public void initViews(View view) {
        // The bridge callbacks go through PptDocumentView.this.self, so self must be set here
        // before any page loads.
        self=this;
        penColor=-2;
        penSize=-1;
        textSize = -1;
        drawView = findViewById(R.id.class_room_document_ppt_draw);
        drawView.setDisableTouchDraw(false);
        drawView.setDrawScaleMode(1);
        drawView.setDrawingViewTextScale(2.8F);
        webView = view.findViewById(R.id.cm_document_ppt_webView);
        webView.setOnFingerEvent(this);
        // Lets the player start audio and video from script without a user tap.
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.getSettings().setUserAgentString("Mozilla/5.0 (Windows NT 6.1; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/43.0.2357.134 Safari/537.36 ");
        webView.setWebViewClient(new EOWebView.WebViewClientEx(webView){

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error)   {
                super.onReceivedError(view, request, error);
                // Errors for subresources are ignored. Only a failed main page updates the message
                // and schedules a reload.
                if (!request.isForMainFrame()) {
                    return;
                }
                loadErrorText.setText(context.getString(R.string.class_room_document_load_error).concat(" : \n").concat(error.toString()));
                EOLogger.i(".document","documentPPTView Load error"+error.toString());
                if(!isLoaded()){
                    getErrorLayout().setVisibility(View.VISIBLE);
                }
                // Message 1 reloads the player page after 3 seconds (see handleMessage). The error
                // layout is shown only when there are no layer views.
                handler.sendEmptyMessageDelayed(1,3000);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The hit test describes the element the user last touched, which tells a link tap
                // apart from a navigation started by script.
                WebView.HitTestResult result = view.getHitTestResult();
                EOLogger.d(".document",result.getType()+"   =shouldOverrideUrlLoading   "+result.getExtra()+"  url=="+request.getUrl()+"   ====="+AppConstants.staticHost);
                // Link taps (anchor or image-anchor hits) are always swallowed, and so is any URL
                // whose host matches none of the host patterns. Pattern.matches needs the
                // whole string to match, hence the leading and trailing .*.
                if (result.getType()==WebView.HitTestResult.SRC_ANCHOR_TYPE
                         ||result.getType()==WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE||(request.getUrl()!=null&&!Pattern.matches(
                        ".*eeo.*|.*kuaihuiyi.*|.*classinpaas.*|.*cisdk.*|.*classinsdk.*|.*classin-sdk.*",String.valueOf(request.getUrl().getHost())))) {
                    EOLogger.i(".document","shouldOverrideUrlLoading = "+result.getExtra()+" requestUrl = "+request.getUrl());
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
        floatingLayer = view.findViewById(R.id.class_room_document_ppt_supernatant);
        floatingLayer.setViewOnClick(this);
        pageIndexText = view.findViewById(R.id.cm_document_default_pager_position);
        totalPagesText = view.findViewById(R.id.cm_document_default_pager_duration);
        //Pager button
        stopButton = getDocumentContent().findViewById(R.id.cm_document_default_stop_ib);
        startButton = getDocumentContent().findViewById(R.id.cm_document_default_start_ib);
        ImageButton previousButton = getDocumentContent().findViewById(R.id.cm_document_default_text_left);
        ImageButton nextButton = getDocumentContent().findViewById(R.id.cm_document_default_text_right);
        startButton.setVisibility(View.VISIBLE);
        stopButton.setVisibility(View.GONE);
        stopButton.setOnClickListener(this);
        startButton.setOnClickListener(this);
        previousButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        // -1 matches no zero-based page, so the first page report always updates the pager.
        // baseWidth is the 300 px base used by setMinimumSize.
        displayPage = -1;
        statusMsg ="";
        baseWidth = 300;
    }

    @Override
    public void setPermissions(boolean permissions) {
        super.setPermissions(permissions);
        setTouchMove(hasPermission);
        // The floating layer is locked whatever the permissions value is.
        floatingLayer.setLocked(true);
    }

    @Override
    public void hideControls() {
        floatingLayer.setVisible(false, false);
    }

    /**
     * The minimum width is baseWidth times scale1. The minimum height is the matching height at
     * the aspect ratio, times scale2, plus 24 dp. With both scales at 1 and a ratio of 1.5, that
     * gives 300 wide and 200 + 24 dp tall.
     */
    public void setMinimumSize(float scale1, float scale2) {
        setDocumentViewMinimumWidth((int) (baseWidth * scale1));
        setDocumentViewMinimumHeight((int) (baseWidth / getAspectRatio() * scale2+ ScreenUtil.dip2Px(24)));
    }

    @Override
    public void checkDrawingViewElementState() {
        getDrawView().flushNativeTouch();
    }

    @Override
    public void clearAll() {
        getDrawView().clearDrawing();
    }

    @Override
    public void deleteOperation() {
        getDrawView().commitPendingDraw();
    }

    @Override
    public void editOperation() {
        if (!getLoad()) return;
        getDrawView().setRectangleMode();
    }

    @Override
    public void documentOperation() {
        if (!getLoad()) return;
        getDrawView().cancelHandling();
        getDrawView().setDisableTouchDraw(false);
    }

    @Override
    public void penOperation() {
        if (!getLoad()) return;
        getDrawView().cancelHandling();
        // Until both a size and a color have been chosen, the default pen mode at penScale is
        // used.
        if (penSize == -1 || penColor == -2) {
            getDrawView().setDrawPenMode(penScale);
        } else {
            getDrawView().updatePenBrush(penScale, penSize, penColor);
        }
    }

    @Override
    public void textOperation() {
        if (!getLoad()) return;
        getDrawView().cancelHandling();
        // Text scale is the view width over 1280, so a 640 px wide view gets 0.5. Text falls back
        // to size 24 until both a text size and a color are set.
        drawView.setTextScale(drawView.getMeasuredWidth() / 1280.0F);
        if (textSize == -1 || penColor == -2) {
            getDrawView().applyPenMode(penScale,24);
        } else {
            getDrawView().setTextBrushMode(penScale,textSize,penColor);
        }

    }

    @Override
    public void handleFootPrint(List<FootPrint> mFootPrints) {
        if(drawView!=null){
            // Incoming footprints get the same text scale and pen scale as local input, so remote
            // strokes line up at the current size.
            drawView.setTextScale(drawView.getMeasuredWidth() / 1280.0F);
            drawView.setClassRoomWidthScale(penScale);
            drawView.enqueueFootPrints(mFootPrints);
        }
    }

    private void resizeDrawView(int cutWidth){
        // Size type 19 leaves 24 dp of the content height unused.
        int scrollHeight=getDocumentSizeType()==19
                ?getDocumentContent().getMeasuredHeight()- ScreenUtil.dip2Px(24):getDocumentContent().getMeasuredHeight();
        int width=getDocumentContent().getMeasuredWidth();
        int height= scrollHeight;
        int viewWidth=0;
        int viewHeight=0;
        float ratio=(float)getClientOWidth()/getClientOHeight();
        int measureWidth = width;
        int measureHeight = height;
        // Fits the original client ratio into the content area. With content 1000x500 and ratio
        // 1.333, the content is wider (2 > 1.333), so the view is 500 high and 666 wide. Otherwise
        // the width is cutWidth and the height is cutWidth divided by the ratio.
        if (measureWidth / (float) measureHeight > ratio) {// Too wide
            viewHeight=measureHeight;
            viewWidth = (int) (measureHeight *ratio);
        } else {
            viewWidth=cutWidth;
            viewHeight = (int) (cutWidth / ratio);
        }
        RelativeLayout.LayoutParams params= (RelativeLayout.LayoutParams) getDrawView().getLayoutParams();
        params.width = viewWidth;
        params.height = viewHeight;
        // Centers the fitted drawing view inside the content, leaving bars on the longer side.
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        getDrawView().setLayoutParams(params);
        // penScale is cutWidth/1280 multiplied by containerWidth/1280. A cutWidth of 640 with a
        // container of 1280 gives 0.5 × 1.0 = 0.5.
        penScale = cutWidth / 1280.0F;
        containerScale = getContainerWidth() / 1280.0F;
        penScale=penScale*containerScale;
        EOLogger.d(".document",penScale+"ppt 白板上画笔的缩放比"+containerScale+"    "+viewWidth+"    "+cutWidth+"   "+getNormalWidth()+"  "+getServerOWidth());
        // Only the active brush is rescaled here. The other brush picks up penScale the next time
        // penOperation or textOperation runs.
        if (drawView != null&&drawView.isPenBrushActive()) {
            PenBrush2 pen=(PenBrush2)drawView.getBrush();
            // Recomputed from lineWidth, so repeated resizes do not compound the scale.
            pen.strokeWidth = pen.lineWidth*penScale;
            pen.updatePaint();
        }
        if (drawView != null&&drawView.isTextBrushActive()) {
            drawView.setTextScale(viewWidth / 1280.0F);
            if (textSize == -1 || penColor == -2) {
                getDrawView().applyPenMode(penScale,24);
            } else {
                getDrawView().setTextBrushMode(penScale,textSize,penColor);
            }
        }
    }

    @Override
    public void refreshDrawState() {
        if(getDrawView()!=null){
            sendWhiteBoardFootPath();
        }
    }

    @Override
    public void setCurrentDrawState(int drawState) {
        this.drawState=drawState;
    }

    @Override
    public EoDrawingView getDrawView() {
        return drawView;
    }

    @Override
    public void setFileID(String fileId) {
        super.setFileID(fileId);
        // Drawing messages go out under WhiteBoard- plus the file ID, the same path that
        // sendWhiteBoardFootPath uses.
        drawView.setSendMessagePath("WhiteBoard-".concat(getFileID()));
    }

    @Override
    public void release() {
        getDrawView().release();
        removeAllViews();
        floatingLayer.release();
        // Dropping pending messages cancels a scheduled reload. Setting webView to null afterwards
        // makes the bridge callbacks and handleMessage return early.
        handler.removeCallbacksAndMessages(null);
        if (webView != null) {
            webView.loadUrl("about:blank");
            SensorsDataAutoTrackHelper.loadUrl2(webView, "about:blank");
            webView.removeJavascriptInterface("myHtmlPpt");
            webView.destroy();
            webView = null;
        }
    }

    public String getFileUrl() {
        return fileUrl;
    }


    public void setStatusMsg(String statusMsg){
        this.statusMsg =statusMsg;
        // A status from outside marks the next page change as not user-driven, so that page change
        // keeps the current strokes.
        userNavigated=false;
        syncStatusToWeb();
    }

    public final void syncStatusToWeb(){
        // Does nothing before the document loads, or while statusMsg is still the empty string set
        // in initViews. After a sync it starts the floating layer's auto-hide.
        if(getLoad()&&!this.statusMsg.equals("")){
            webView.evaluateJavascript("syncClient.setSyncStatus('" + escapeJsString(this.statusMsg) + "')", null);
            floatingLayer.scheduleAutoHide();
        }
    }

    private static String escapeJsString(String value) {
        if (value == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(value.length() + 16);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\\' || c == '\'' || c == '"' || c == '<' || c == '>' || c < 0x20
                    || c == 0x2028 || c == 0x2029) {
                sb.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    public final void sendWhiteBoardFootPath(){
        // Sends one footpath on the whiteboard path with type byte 1, value 0 and an empty
        // payload, through RoomBasicCompat's controller.
        List<FootPath> footPathList= java.util.Collections.singletonList(FootPath.Companion.create((byte) 1,
                "WhiteBoard-".concat(getFileID()), (short) 0, new byte[0]));
        RoomBasicCompat.Companion.withController((controller)->{
            controller.sendFootpath(footPathList,(byte)0);
            return Unit.INSTANCE;
        });
    }

    public void setTotalPage(int totalPage) {
        this.totalPage=totalPage;
        floatingLayer.setNumberTotalPages(this.totalPage);
        totalPagesText.setText(String.valueOf(totalPage));
    }

    @Override
    public void setDrawPenColor(int color) {
        if(getDrawView()==null){
            return;
        }
        // The color is stored even when no brush is active, so the next penOperation or
        // textOperation uses it. The active brush is rebuilt at once only after load.
        penColor=color;
        if (getDrawView().isPenBrushActive()&&getLoad()) {
            penOperation();
        }
        if (getDrawView().isTextBrushActive()&&getLoad()) {
            textOperation();
        }
    }

    @Override
    public void setDrawPenSize(int size) {
        if(getDrawView()==null){
            return;
        }
        penSize = size;
        if (getDrawView().isPenBrushActive()&&getLoad()) {
            penOperation();
        }
    }

    @Override
    public void setDrawTextSize(int size) {
        if(getDrawView()==null){
            return;
        }
        textSize = size;
        // A text size change also reapplies the pen brush when the pen is active, since
        // penOperation reads the stored color.
        if (getDrawView().isPenBrushActive()&&getLoad()) {
            penOperation();
        }
        if (getDrawView().isTextBrushActive()&&getLoad()) {
            textOperation();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what){
            // Message 1 comes from onReceivedError. It reloads the player page with the current
            // language, unless release has already cleared webView.
            case 1:
                if(webView==null){
                    return;
                }
                webView.refreshUrl(AppConstants.edpPlayerUrl+JsParams.getCurrentLanguage());
                break;
            default:
                break;
        }
    }

    /**
     * Called when the user's finger is lifted from the web view
     */
    @Override
    public void onFingerUp() {
        // A finger lift on the page, such as after a swipe, counts as local navigation, so the
        // page change that follows clears the strokes.
        userNavigated=true;
    }

    public void setCid(long cid) {

    }

    public void setLoginId(long loginId) {
        if(drawView!=null){
            drawView.setLoginId(loginId);
        }

    }


    /**
     * Each finished drawing element is passed to syncLayerPosition, which copies its original top
     * into its recent top.
     */
    public IDrawingElementFinishListener elementFinishListener = protocol -> syncLayerPosition(protocol);

    /**
     * Forwards batched drawing steps and palette updates from the drawing view to the room
     * controller, each with flag byte 0.
     */
    public IDrawingStepListener stepListener = new IDrawingStepListener() {
        @Override
        public void onSendDrawingDelayMessage(List<FootPath> footPaths) {
            RoomBasicCompat.Companion.withController((controller) -> {
                controller.sendFootpath(footPaths, (byte) 0);
                return Unit.INSTANCE;
            });
        }

        @Override
        public void onSendPalettes(List<Palette> palettes) {
            RoomBasicCompat.Companion.withController((controller) -> {
                controller.sendPalette(palettes, (byte) 0);
                return Unit.INSTANCE;
            });
        }
    };

    /**
     * Page callbacks from the drawing view are ignored; page changes come only from the web
     * player.
     */
    public IDrawingViewOperationListener operationListener = new IDrawingViewOperationListener() {
        @Override
        public void onDrawingViewPagerIndex(boolean b, double v) {
        }

        @Override
        public void onDrawingViewPagerIndexEnd(int i) {
        }
    };

    private void syncLayerPosition(DrawingLayerViewProtocol protocol) {
        float topDis = protocol.getOriginalTop();
        float leftDis = protocol.getOriginalLeft();
        protocol.setRecentlyTop(topDis);
        protocol.setOriginalLeft(leftDis);
    }
}
