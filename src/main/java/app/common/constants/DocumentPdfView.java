/*
 * Shows a downloaded PDF inside a classroom document window, with a drawing layer on top that
 * scrolls along with it. setFileID starts the download. The download callbacks post messages 1, 2
 * and 3 to the handler, which update the progress bar, load the file into pdfView with this
 * class's listeners, or retry. loadCompleteListener configures the drawing view, reapplies the
 * stored drawState and jumps to the saved pageIndex and pageTop. The scroll listeners keep
 * pageIndex and pageTop current and report them through onDocumentSendMessage while
 * syncScrollEnabled is set, and drags on the drawing view scroll the PDF back. The tool setters
 * store penSize, penColor and textSize and reapply them while the matching brush is active.
 */
package app.common.constants;

import android.content.Context;
import android.graphics.Color;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.board.core.drawing.brush.shape.PenBrush2;

import cn.galsalor.classin.contextholder.EOContextHolder;
import cn.galsalor.classin.logger.EOLogger;
import cn.galsalor.common.util.ScreenUtil;
import cn.galsalor.control.LiveRoomController;
import cn.galsalor.liveroom.R;
import cn.galsalor.liveroom.document.DocumentFloatingLayerView;
import cn.galsalor.liveroom.drawingview.EoDrawingView;
import cn.galsalor.liveroom.drawingview.interfaces.IDrawingElementFinishListener;
import cn.galsalor.liveroom.drawingview.interfaces.IDrawingStepListener;
import cn.galsalor.liveroom.drawingview.interfaces.IDrawingViewOperationListener;
import cn.galsalor.liveroom.drawingview.layer.DrawingLayerViewProtocol;
import cn.galsalor.liveroom.entity.RoomBasicCompat;
import cn.galsalor.liveroom.interfaces.IDrawingData;
import cn.galsalor.liveroom.widget.SwitchView;
import cn.galsalor.protocol.liveroom.FootPath;
import cn.galsalor.protocol.liveroom.FootPrint;
import cn.galsalor.protocol.liveroom.Palette;
import cn.galsalor.protocol.liveroom.RoomIdentity;
import cn.galsalor.utils.Cancelable;
import cn.galsalor.utils.DownloadCallback;
import cn.galsalor.utils.NetUtils;

import com.eeoa.eopdf.PDFView;
import com.eeoa.eopdf.listener.OnErrorListener;
import com.eeoa.eopdf.listener.OnLoadCompleteListener;
import com.eeoa.eopdf.listener.OnNativePageScrollListener;
import com.eeoa.eopdf.listener.OnPageChangeListener;
import com.eeoa.eopdf.listener.OnPageErrorListener;
import com.eeoa.eopdf.listener.OnPdfScrollListener;
import com.eeoa.eopdf.listener.OnPdfSizeChangeListener;
import com.eeoa.eopdf.listener.OnRenderListener;
import com.eeoa.eopdf.listener.PdfCallBackType;
import com.eeoa.eopdf.util.FitPolicy;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.List;

import kotlin.Unit;

@SuppressWarnings({"ALL", "ConstantConditions"})
public class DocumentPdfView extends DocumentView
        implements IDrawingData, DownloadCallback, SwitchView.OnStateChangedListener {

    // Drawing layer over the PDF. Its container height is set to the PDF's total height in
    // loadComplete and onPdfSizeChange, and it follows SERVER-type PDF scrolls.
    public EoDrawingView drawingView;

    public PDFView pdfView;
    public TextView pagerPositionView;
    public TextView pagerDurationView;
    public DocumentFloatingLayerView floatingLayerView;
    // Path that downloadPdf appends to the static host. It must be set through setPDFUrl before
    // setFileID, because setFileID starts the download at once.
    public String pdfUrl;


    // textOperation falls back to applyPenMode when penColor is -2 or textSize is -1.
    public int penColor = -1;
    // Starts at 0 rather than -1, so penOperation takes the setPenBrush branch until -1 is stored
    // through setDrawPenSize.
    public int penSize;
    public int textSize = -1;
    // Set to 360 in bindViews and used as the base width in updateMinimumSize.
    public int baseWidth;
    // Tool code stored by setCurrentDrawState and reapplied in loadComplete: 1 runs penOperation,
    // 2 editOperation, 3 documentOperation and 4 textOperation.
    public int drawState;
    // Offset within the current page, recorded on scroll and paging, sent through
    // onDocumentSendMessage and restored by jumpTo in loadComplete.
    public int pageTop = 0;
    // Current page. bindViews sets it to -1; scroll listeners, paging clicks and setPageIndex
    // update it.
    public int pageIndex;
    // Written on every PDF scroll, negative offsets included, before pdfScrollListener ignores
    // them.
    public int scrollYOffset = 0;
    public ProgressBar loadProgressBar;
    // Makes onProgress set the bar's maximum only on the first progress report.
    public boolean maxProgressSet;
    public TextView errorTextView;
    public File pdfFile;

    public SwitchView pdfOrPptSwitch;
    public SwitchView defaultSwitch;

    //是否同步滚动
    public boolean syncScrollEnabled = true;
    // Computed in onSizeChanged and passed to every brush setup in penOperation and textOperation.
    public float drawScale;
    // Handle of the running download, cancelled in onDetach.
    public Cancelable downloadCancelable;
    // Container width divided by 1280, computed in onSizeChanged.
    public float containerWidthScale;

    public DocumentPdfView(Context context) {
        super(context);
    }

    @Override
    public void initViews(View documentContent) {
        // Wires the close, minimize and cut buttons to click targets returned by the binder. Touch
        // movement on the cut target follows hasPermission.
        DocumentView belowLayout = getBinder().bind(documentContent.findViewById(R.id.class_room_document_below_layout), true);
        documentContent.findViewById(R.id.cm_document_little_delete_iv).setOnClickListener(belowLayout);
        DocumentView selfView = belowLayout.self;
        documentContent.findViewById(R.id.document_minimize).setOnClickListener(selfView);
        DocumentView cutDivLayout = selfView.self.bindCut(documentContent.findViewById(R.id.cm_document_cut_iv));
        cutDivLayout.setTouchMove(hasPermission);

        errorTextView = getErrorLayout().findViewById(R.id.class_room_document_load_error);

        setFullScreenScaleView(documentContent.findViewById(R.id.cm_document_scale_iv));
    }

    @Override
    public View createView(LayoutInflater layoutInflater, ViewGroup layout) {
        return layoutInflater.inflate(R.layout.class_room_document_pdf, layout);
    }

    @Override
    public void handleMessage(Message msg) {
        // Handles the messages posted by the download callbacks: 1 carries progress, 2 the
        // finished file, and 3 is the delayed retry. Progress and maximum are both divided by
        // 1024, so they share one scale; for example, 2,097,152 becomes 2048.
        switch (msg.what) {
            case 1:
                //下载中
                long currentProgress = (long) msg.obj;
                getErrorLayout().setVisibility(View.GONE);
                loadProgressBar.setVisibility(View.VISIBLE);
                loadProgressBar.setProgress((int) (currentProgress / 1024));
                break;
            case 2:
                //下载完成
                loadProgressBar.setVisibility(View.GONE);
                File file = (File) msg.obj;
                if (null != pdfView) {
                    // Every listener field is attached here. The document opens at page 0, and
                    // loadComplete then jumps to the stored position.
                    pdfView.fromFile(file)
                            .defaultPage(0)
                            .onPageChange(pageChangeListener)
                            .enableAnnotationRendering(true)
                            .onLoad(loadCompleteListener)
                            .onNativePageScroll(nativePageScrollListener)
                            .onPdfScroll(pdfScrollListener)
                            .onPdfSizeChange(pdfSizeChangeListener)
                            .spacing(1)
                            .onError(errorListener)
                            .enableDoubletap(false)
                            .pageFitPolicy(FitPolicy.BOTH)
                            .onRender(renderListener)
                            .onPageError(pageErrorListener)
                            .load();
                }
                break;
            case 3:
                //开启下载
                downloadPdf(fileId, true);
                break;
            default:
                break;
        }
    }

    public OnNativePageScrollListener nativePageScrollListener = new OnNativePageScrollListener() {
        @Override
        public void onPageScrolled(int page, float position) {
            // With sync off, native page scrolls are neither recorded nor reported.
            if (!syncScrollEnabled) {
                return;
            }
            EOLogger.d(".document", "onPageScrolled   page====" + page + "  position====" + position);
            // Stores page minus one, whereas pdfScrollListener stores the page it receives
            // unchanged.
            pageIndex = page - 1;
            pageTop = (int) position;
            getDocumentViewListener().onDocumentSendMessage(self);
        }
    };

    public OnPageChangeListener pageChangeListener = new OnPageChangeListener() {
        @Override
        public void onPageChanged(int page, int pageCount) {
            // sizeChanging comes from the superclass. While it is set, the page counters are left
            // untouched.
            if (sizeChanging) {
                return;
            }
            EOLogger.d(".document", "onPageChanged   page====" + page + "  pageCount====" + pageCount);
            floatingLayerView.setNumberTotalPages(pageCount);
            // The zero-based page is shown one-based: page 0 of 12 displays "1" and "12".
            floatingLayerView.setPositionPages(page + 1);
            pagerPositionView.setText(String.valueOf(page + 1));
            pagerDurationView.setText(String.valueOf(pageCount));
        }
    };

    public OnPdfSizeChangeListener pdfSizeChangeListener = new OnPdfSizeChangeListener() {
        @Override
        public void onPdfSizeChange(int height) {
            if (pdfView == null) {
                return;
            }
            // After the PDF height changes, each layer's final top is recomputed from the offset
            // of the page it was recorded on. This keeps annotations attached to their page when
            // page heights change.
            getDrawView().setContainerHeight(height);
            EOLogger.d(".document", "onPdfSizeChange:pdf的大小发生了改变" + height + "  " + pdfView.getCurrentYOffset() + "  " + getDrawView().getDrawingView().getLayerContainer().getLayoutParams().height);
            for (int i = 0, size = getDrawView().getLayerViews().size(); i < size; i++) {
                DrawingLayerViewProtocol protocol = (DrawingLayerViewProtocol) getDrawView().getLayerViews().get(i);
                float top = protocol.getAtPresentPage();
                protocol.setFinalTop(pdfView.getPageOffset((int) top));
            }
            // The load-finished callback also fires after every size change, not only after the
            // first load.
            getDocumentViewListener().onDocumentLoadFinish(self);
        }
    };

    public OnLoadCompleteListener loadCompleteListener = new OnLoadCompleteListener() {
        @Override
        public void loadComplete(int nbPages) {
            //文档页面加载好啦
            if (isLoaded()) {
                getErrorLayout().setVisibility(View.GONE);
            }
            // Attaches the element, step and operation listeners, then disables touch drawing;
            // documentOperation enables it again.
            EoDrawingView.Configurator configurator = drawingView.getConfigurator();
            configurator.elementFinishListener = elementFinishListener;
            configurator.sendListener = drawingStepListener;
            configurator.operationListener = drawingOperationListener;
            configurator.apply();
            drawingView.setDisableTouchDraw(true);
            getDrawView().setContainerHeight(pdfView.getPdfTotalHeight());

            // Must come before the tool operations below, because each of them returns early while
            // getLoad() is false.
            setLoad(true);

            if (drawState == 1) {
                penOperation();
            } else if (drawState == 2) {
                editOperation();
            } else if (drawState == 4) {
                textOperation();
            } else if (drawState == 3) {
                documentOperation();
            }

            // With sync off, drawState -1 falls back to document mode.
            if (!syncScrollEnabled) {
                //库自己管理
                if (drawState == -1) {
                    documentOperation();
                }
            }

            floatingLayerView.scheduleAutoHide();

            //定位对应过的状态
            pdfView.jumpTo(pageIndex, pageTop, false, PdfCallBackType.SERVER);
            // Posted so the listener is notified after this callback has finished running.
            post(this::notifyLoadFinished);

            EOLogger.d(".document", "loadComplete  pageIndex====" + pageIndex + "   pageTop====" + pageTop);
        }


        private void notifyLoadFinished() {
            getDocumentViewListener().onDocumentLoadFinish(self);
        }
    };

    public OnErrorListener errorListener = new OnErrorListener() {
        @Override
        public void onError(Throwable t) {
            // retryCount is shared with onFail, so download failures and render failures together
            // allow three retries, each sent as message 3 three seconds later. After that, no
            // further retry is scheduled.
            if (!isLoaded()) {
                getErrorLayout().setVisibility(View.VISIBLE);
            }
            if (retryCount < maxRetryCount) {
                retryCount++;
                errorTextView.setText(context.getString(R.string.class_room_document_load_error));
                handler.sendEmptyMessageDelayed(3, 3000);
                EOLogger.i(".document", "documentPdfView show error" + t.toString());
            }
        }
    };

    // Errors on a single page are only logged.
    public OnPageErrorListener pageErrorListener = (page, err) -> EOLogger.i(".document", "documentPdfView page show error pageIndex=" + page + "error message" + err.toString());

    public OnRenderListener renderListener = new OnRenderListener() {
        @Override
        public void onInitiallyRendered(int nbPages) {
            //初始化文档
            EOLogger.d(".document", "onInitiallyRendered   nbPages====" + nbPages + "  width===" + pdfView.getMeasuredWidth() + "   height===" + pdfView.getMeasuredHeight());
            // After the first render, the PDF is resized to its measured width and height.
            pdfView.resetPdfViewSize(pdfView.getMeasuredWidth(), pdfView.getMeasuredHeight());
        }
    };

    public OnPdfScrollListener pdfScrollListener = new OnPdfScrollListener() {
        @Override
        public void onPdfScroll(int page, float positionOffset, int currentYOffset, PdfCallBackType pdfCallBackType) {
            // SERVER scrolls, which come from jumpTo, move the drawing view. NATIVE scrolls record
            // the position and report it when sync is on. EMPTY scrolls, which come from
            // drawing-view drags, do neither.
            scrollYOffset = currentYOffset;
            if (currentYOffset < 0) {
                return;
            }
            if (pdfCallBackType == PdfCallBackType.SERVER) {
                getDrawView().smoothScrollTo(0, currentYOffset);
            } else if (pdfCallBackType == PdfCallBackType.NATIVE) {
                pageIndex = page;
                pageTop = (int) positionOffset;
                if (!syncScrollEnabled) {
                    return;
                }
                getDocumentViewListener().onDocumentSendMessage(self);
            }
            EOLogger.d(".document", "onPdfScrollListener  currentYOffset ===" + currentYOffset + "  page===" + page + "  positionOffset===" + positionOffset + "  pdfCallBackType==" + pdfCallBackType.name() + "  getScrollY" + getDrawView().getScrollY() + "  getCurrentYOffset" + pdfView.getCurrentYOffset());
        }
    };

    @Override
    public void showControls() {
        // Controls are shown only when the view is unlocked and the size type is not 19.
        if (!locked && getDocumentSizeType() != 19) {
            floatingLayerView.setVisible(true, true);
        }
    }

    @Override
    public void hideControls() {
        floatingLayerView.setVisible(false, false);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Paging needs both permission and a loaded document. It is skipped when the whole
        // document is shorter than the view.
        if (hasPermission && getLoad()) {
            switch (v.getId()) {
                case R.id.cm_document_default_text_left:
                case R.id.cm_document_pager_left:
                    if (pdfView == null || pdfView.getDocLen() < pdfView.getMeasuredHeight()) {
                        break;
                    }
                    // For example, pageIndex 3 becomes 2, determineValidPageNumberFrom clamps it
                    // to a valid page, and pageTop is then set to that page's original height
                    // before the position is reported.
                    pageIndex = pageIndex - 1;
                    int newPageIndex = pdfView.determineValidPageNumberFrom(pageIndex);
                    pageIndex = newPageIndex;
                    pdfView.jumpTo(pageIndex, true, PdfCallBackType.SERVER);
                    pageTop = pdfView.getPageOriginalHeight(pageIndex);
                    getDocumentViewListener().onDocumentSendMessage(self);
                    break;
                case R.id.cm_document_default_text_right:
                case R.id.cm_document_pager_right:
                    if (pdfView == null || pdfView.getDocLen() < pdfView.getMeasuredHeight()) {
                        break;
                    }
                    pageIndex = pageIndex + 1;
                    int nextPageIndex = pdfView.determineValidPageNumberFrom(pageIndex);
                    pageIndex = nextPageIndex;
                    pdfView.jumpTo(pageIndex, true, PdfCallBackType.SERVER);
                    pageTop = pdfView.getPageOriginalHeight(pageIndex);
                    getDocumentViewListener().onDocumentSendMessage(self);
                    break;
            }
        }
        // The click is passed to the analytics helper whether or not it paged.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean onInterceptTouchEvent = super.onInterceptTouchEvent(ev);
        // A viewer without permission in free-scroll mode never intercepts touches, so the PDF
        // receives them itself.
        if (!hasPermission && onInterceptTouchEvent && !syncScrollEnabled) {
            return false;
        }
        return onInterceptTouchEvent;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // When no resize is in progress, the PDF is told so and any fling message is stopped.
        if (pdfView != null && !sizeChanging) {
            pdfView.setSizeChanging(sizeChanging);
            pdfView.stopFlingCallMessage();
        }
        if (sizeChanging || getContainerWidth() == 0) {
            return;
        }
        // drawScale is w / clientOWidth × containerWidth / 1280. For example, a container width of
        // 640, w = 800 and clientOWidth = 1600 give 0.5 × 0.5 = 0.25, so a pen lineWidth of 8
        // becomes a stroke of 2.
        containerWidthScale = getContainerWidth() / 1280f;
        drawScale = (float) w / (float) getClientOWidth();
        drawScale = drawScale * containerWidthScale;
        EOLogger.d(".document", drawScale + "pdf 白板上画笔的缩放比" + containerWidthScale);
        if (drawingView.isPenBrushActive()) {
            PenBrush2 penBrush = (PenBrush2) drawingView.getBrush();
            penBrush.strokeWidth = penBrush.lineWidth * drawScale;
            penBrush.updatePaint();
        }

        if (drawingView != null) {
            // Text scaling uses the measured width instead of w, multiplied by the same
            // containerWidthScale.
            float containerWidthFactor = (float) getMeasuredWidth() / getClientOWidth() * containerWidthScale;
            drawingView.setTextScale(containerWidthFactor);
            drawingView.setClassRoomWidthScale(containerWidthFactor);
            drawingView.setDrawingViewTextScale(1.3f);
        }
    }

    /**
     * 拿到记录的状态，来保持这个view的状态显示
     */
    public IDrawingElementFinishListener elementFinishListener = DocumentPdfView.this::updateLayerPosition;


    // Forwards drawn paths and palettes to the room controller with flag 0.
    public IDrawingStepListener drawingStepListener = new IDrawingStepListener() {
        @Override
        public void onSendDrawingDelayMessage(List<FootPath> paths) {
            RoomBasicCompat.Companion.withController(controller -> {
                controller.sendFootpath(paths, (byte) 0);
                return Unit.INSTANCE;
            });
        }

        @Override
        public void onSendPalettes(List<Palette> palettes) {
            RoomBasicCompat.Companion.withController(controller -> {
                controller.sendPalette(palettes, (byte) 0);
                return Unit.INSTANCE;
            });
        }
    };


    // Target of elementFinishListener, and it acts only in PDF mode. It splits a layer's absolute
    // top into a page index, that page's top and an offset within the page, with negative offsets
    // clamped to 0. For example, a top of 1500 on a page starting at 1200 gives an offset of 300.
    private void updateLayerPosition(DrawingLayerViewProtocol protocol) {
        DocumentPdfView documentPdfView = (DocumentPdfView) this.self;
        float top = protocol.getOriginalTop();
        float left = protocol.getOriginalLeft();
        float reTop;
        float offsetTop;
        if (documentPdfView.isPdfMode) {
            float[] data = documentPdfView.pdfView.getRecentlyTopAndPage(top);
            reTop = top - data[1];
            offsetTop = (reTop < 0) ? 0 : reTop;
            protocol.setAtPresentPage((int) data[0]);
            protocol.setFinalTop(data[1]);
            protocol.setRecentlyTop(offsetTop);
            protocol.setOriginalLeft(left);
        }
    }

    @Override
    public void setPermissions(boolean hasPermissions) {
        super.setPermissions(hasPermissions);
        setTouchMove(hasPermission);
        // The floating layer is locked whatever the argument is. A viewer without permission in
        // free-scroll mode is switched to document mode.
        floatingLayerView.setLocked(true);
        if (!hasPermission && !syncScrollEnabled) {
            documentOperation();
        }
    }

    /**
     * 滚动同步模式
     */
    public void setSyncScroll(boolean syncScroll) {
        // Both switches exist only for the lecturer, since setIdentity creates them, so each is
        // updated only when present.
        syncScrollEnabled = syncScroll;
        if (pdfOrPptSwitch != null) {
            pdfOrPptSwitch.setChecked(syncScroll);
        }
        if (defaultSwitch != null) {
            defaultSwitch.setChecked(syncScrollEnabled);
        }
        if (!hasPermission && !syncScrollEnabled) {
            documentOperation();
        }
    }

    @Override
    public void refreshDrawState() {
        if (getDrawView() != null) {
            // Sends the whiteboard footpath only once the drawing view exists.
            broadcastFileFootPath();
        }
    }

    public IDrawingViewOperationListener drawingOperationListener = new IDrawingViewOperationListener() {

        // During a drag, the PDF follows the drawing view's negative offset with type EMPTY, so
        // nothing is reported. The final move uses NATIVE, so pdfScrollListener records the
        // position and reports it.
        @Override
        public void onDrawingViewPagerIndex(boolean scrollError, double diyTop) {
            EOLogger.d(".document", "onDrawingViewPagerIndex===" + diyTop);
            if (pdfView == null) {
                return;
            }
            pdfView.moveTo(0, (float) -diyTop, false, PdfCallBackType.EMPTY);
            pdfView.loadPageByOffset();
        }

        @Override
        public void onDrawingViewPagerIndexEnd(int diyTop) {
            EOLogger.d(".document", "onDrawingViewPagerIndexEnd===" + diyTop);
            if (pdfView == null) {
                return;
            }
            pdfView.moveTo(0, -diyTop, false, PdfCallBackType.NATIVE);
            pdfView.loadPageByOffset();
        }

    };


    @Override
    public EoDrawingView getDrawView() {
        return drawingView;
    }

    @Override
    public void bindViews(View documentContent) {
        // self must be set here, because the listeners and updateLayerPosition report or cast
        // self.
        self = this;
        //绘制框
        drawingView = findViewById(R.id.class_room_document_pdf_draw);
        drawingView.setDisableTouchDraw(false);
        drawingView.setDrawScaleMode(0);
        drawingView.setSendDrawIndex(false);
        drawingView.setDrawingViewTextScale(1.3f);
        pagerPositionView = (TextView) documentContent.findViewById(R.id.cm_document_default_pager_position);
        pagerDurationView = (TextView) documentContent.findViewById(R.id.cm_document_default_pager_duration);

        pdfView = documentContent.findViewById(R.id.class_room_document_pdf_view);
        pdfView.setBackgroundColor(Color.LTGRAY);
        floatingLayerView = documentContent.findViewById(R.id.class_room_document_pdf_supernatant);
        floatingLayerView.setPagerControlsVisible(false);
        floatingLayerView.setViewOnClick(this);

        findViewById(R.id.cm_document_default_text_left).setOnClickListener(this);
        findViewById(R.id.cm_document_default_text_right).setOnClickListener(this);


        loadProgressBar = (ProgressBar) findViewById(R.id.class_in_document_pdf_pb);
        loadProgressBar.setVisibility(View.VISIBLE);
        // pageIndex stays -1 until a scroll, a click or setPageIndex sets it.
        pageIndex = -1;
        baseWidth = 360;
    }


    public final void broadcastFileFootPath() {
        RoomBasicCompat.Companion.withController(controller -> sendFileIdFootPath(controller));
    }

    private Unit sendFileIdFootPath(LiveRoomController controller) {
        // Sends one footpath of type 1 with an empty payload, addressed to "WhiteBoard-" plus the
        // file ID. This is the same path that setFileID gives the drawing view.
        controller.sendFootpath(java.util.Collections.singletonList(FootPath.Companion.create((byte) 1, "WhiteBoard-".concat(getFileID()), (short) 0, new byte[0])), (byte) 0);
        return Unit.INSTANCE;
    }

    @Override
    public void checkDrawingViewElementState() {
        getDrawView().flushNativeTouch();
    }

    @Override
    public void setCurrentDrawState(int eFingerCmdConstant) {
        // Only stored here. It takes effect in loadComplete or when a tool operation is called.
        drawState = eFingerCmdConstant;
    }

    @Override
    public void setIdentity(int identity) {
        super.setIdentity(identity);
        // Only the lecturer gets both sync switches, each checked and using this view as its state
        // listener.
        if (getIdentity() == RoomIdentity.LECTURER.getValue()) {
            getDocumentContent().findViewById(R.id.cm_document_default_ll).setVisibility(View.VISIBLE);
            getDocumentContent().findViewById(R.id.cm_document_pdf_or_ppt_ll).setVisibility(View.VISIBLE);
            pdfOrPptSwitch = (SwitchView) getDocumentContent().findViewById(R.id.cm_document_pdf_or_ppt_sv);
            defaultSwitch = (SwitchView) getDocumentContent().findViewById(R.id.cm_document_default_sv);

            pdfOrPptSwitch.setChecked(true);
            pdfOrPptSwitch.setOnStateChangedListener(this);
            defaultSwitch.setChecked(true);
            defaultSwitch.setOnStateChangedListener(this);
        }

    }

    @Override
    public void documentOperation() {
        // Like every tool operation below except deleteOperation, this does nothing until the
        // document has loaded.
        if (!getLoad()) {
            return;
        }
        getDrawView().cancelHandling();
        getDrawView().setDisableTouchDraw(false);
    }

    @Override
    public void penOperation() {
        if (!getLoad()) {
            return;
        }
        getDrawView().cancelHandling();
        // A penSize of -1 selects the drawing view's default pen mode; any other value builds a
        // brush from the stored size and color.
        if (penSize != -1) {
            getDrawView().setPenBrush(drawScale, penSize, penColor);
        } else {
            getDrawView().setDrawPenMode(drawScale);
        }
    }

    @Override
    public void textOperation() {
        if (!getLoad()) {
            return;
        }
        getDrawView().cancelHandling();
        // A text brush needs both a stored text size and a color other than -2. Otherwise
        // applyPenMode is used with 24.
        if (textSize != -1 && penColor != -2) {
            getDrawView().setTextBrushMode(drawScale, textSize, penColor);
        } else {
            getDrawView().applyPenMode(drawScale, 24);
        }
    }

    @Override
    public void editOperation() {
        if (!getLoad()) {
            return;
        }
        // Unlike the other tool operations, this skips cancelHandling before changing mode.
        getDrawView().setRectangleMode();
    }

    @Override
    public void deleteOperation() {
        // Commits the pending drawing and does not check whether the document has loaded.
        getDrawView().commitPendingDraw();
    }

    @Override
    public void clearAll() {
    }

    public void setLoginId(long loginId) {
        if (drawingView != null) {
            drawingView.setLoginId(loginId);
        }
    }

    @Override
    public void setDrawPenSize(int eFingerSizeConstant) {
        if (getDrawView() == null) {
            return;
        }
        penSize = eFingerSizeConstant;
        if (getDrawView().isPenBrushActive()) {
            if (getLoad()) {
                penOperation();
            }
        }
    }

    @Override
    public void setDrawPenColor(int eFingerColorConstant) {
        if (getDrawView() == null) {
            return;
        }
        // A color change reapplies whichever of the pen brush or the text brush is active.
        penColor = eFingerColorConstant;
        if (getDrawView().isPenBrushActive()) {
            if (getLoad()) {
                penOperation();
            }
        }
        if (getDrawView().isTextBrushActive()) {
            if (getLoad()) {
                textOperation();
            }
        }
    }

    @Override
    public void setDrawTextSize(int eFingerTextSize) {
        if (getDrawView() == null) {
            return;
        }
        // The text size is stored, and it is reapplied immediately only when the text brush is
        // active and the document has loaded.
        textSize = eFingerTextSize;
        if (getDrawView().isTextBrushActive()) {
            if (getLoad()) {
                textOperation();
            }
        }
    }

    @Override
    public void setFileID(String fileID) {
        super.setFileID(fileID);
        // The drawing path is set before the download starts, so footpaths carry the new file ID.
        drawingView.setSendMessagePath("WhiteBoard-".concat(getFileID()));
        downloadPdf(fileID, false);
    }

    public final void downloadPdf(String fileID, boolean single) {
        // The request URL is the static host plus pdfUrl, and the file is saved as the file ID
        // plus ".pdf". The retry in handleMessage passes the fileId field instead.
        String reqUrl = EOContextHolder.getStaticHost() + pdfUrl;
        downloadCancelable = NetUtils.downloadBigFile(reqUrl, fileID.concat(".pdf"), single, false, this);
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public void setPDFUrl(String PDFUrl) {
        this.pdfUrl = PDFUrl;
    }


    public int getPageIndex() {
        return pageIndex;
    }

    // Ignores its argument.
    public void setCid(long cid) {

    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageTop() {
        return pageTop;
    }

    public void setPageTop(int pageTop) {
        this.pageTop = pageTop;
    }


    // Retry limit shared by errorListener and onFail.
    public int maxRetryCount = 3;
    public int retryCount = 0;

    public void updateMinimumSize(float widthScale, float heightScale) {
        // The minimum width is baseWidth × widthScale, and the minimum height is baseWidth /
        // aspect ratio × heightScale plus 24 dp. For example, an aspect ratio of 1.5 with both
        // scales at 1 gives 360 wide and 240 plus 24 dp tall.
        setDocumentViewMinimumWidth((int) (baseWidth * widthScale));
        setDocumentViewMinimumHeight((int) ((baseWidth / getAspectRatio()) * heightScale + ScreenUtil.dip2Px(24)));
    }

    @Override
    public void onProgress(long max, long current) {
        if (!maxProgressSet) {
            loadProgressBar.setMax((int) (max / 1024));
            maxProgressSet = true;
        }
        // Progress is forwarded as message 1, so handleMessage updates the bar.
        Message message = handler.obtainMessage();
        message.what = 1;
        message.obj = current;
        handler.sendMessage(message);
    }

    @Override
    public void onFail() {
        EOLogger.i(".document", "documentPdfView download file error");
        // Same error display and retry rules as errorListener, counted against the same
        // retryCount.
        if (!isLoaded()) {
            getErrorLayout().setVisibility(View.VISIBLE);
        }
        if (retryCount < maxRetryCount) {
            retryCount++;
            errorTextView.setText(context.getString(R.string.class_room_document_load_error));
            handler.sendEmptyMessageDelayed(3, 3000);
        }
    }

    @Override
    public void onFinish(String s) {
        //下载完了，做其他事
        pdfFile = new File(s);
        // The finished path is wrapped in a File and sent as message 2, which loads it into
        // pdfView.
        Message message = handler.obtainMessage();
        message.what = 2;
        message.obj = pdfFile;
        handler.sendMessage(message);
    }

    @Override
    public void onDetach() {
        // Clears every listener field, releases the drawing view and cancels the download. It then
        // recycles the PDF and removes pending handler messages, including delayed retries, before
        // releasing the floating layer and removing child views.
        nativePageScrollListener = null;
        pageChangeListener = null;
        loadCompleteListener = null;
        errorListener = null;
        pageErrorListener = null;
        renderListener = null;
        pdfScrollListener = null;
        pdfSizeChangeListener = null;
        elementFinishListener = null;
        drawingStepListener = null;
        drawingOperationListener = null;
        getDrawView().clearDrawing();
        getDrawView().release();
        if (downloadCancelable != null) {
            downloadCancelable.cancel();
        }
        if (pdfView != null) {
            pdfView.recycle();
            pdfView = null;
        }
        handler.removeCallbacksAndMessages(null);
        floatingLayerView.release();
        removeAllViews();
    }

    @Override
    public void onSizeTypeChanged(int sizeType) {

    }
    @Override
    public void handleFootPrint(List<FootPrint> footPrints) {
        // Incoming footprints are queued into the drawing view once it exists.
        if (drawingView != null) {
            drawingView.enqueueFootPrints(footPrints);
        }
    }

    @Override
    public void toggleToOff(SwitchView view) {
        // Turning the switch off disables sync and reports the new state through
        // onDocumentSendMessage.
        EOLogger.d(".document", "documentPdf toggleToOff");
        view.setChecked(false);
        syncScrollEnabled = false;
        getDocumentViewListener().onDocumentSendMessage(self);
    }

    @Override
    public void toggleToOn(SwitchView view) {
        EOLogger.d(".document", "documentPdf toggleToOn");
        view.setChecked(true);
        // Turning the switch on also calls onPageScroll on the PDF once it exists.
        syncScrollEnabled = true;
        getDocumentViewListener().onDocumentSendMessage(self);
        if (pdfView != null) {
            pdfView.onPageScroll();
        }
    }
}
