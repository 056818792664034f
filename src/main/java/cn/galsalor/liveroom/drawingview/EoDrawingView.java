/*
 * Hosts a whiteboard DrawingView inside a vertical ScrollView and keeps it in step with other
 * participants through FootPrint messages. When the user draws locally, DrawingView calls back
 * into the onDrawingStep* and onDrawingLayer* methods. Each callback encodes a FootPrint whose
 * coordinates are fractions of the view width and of the total height. addFootPrint buffers these,
 * and run() sends them as one FootPath about 200 ms later. Incoming batches go through
 * enqueueFootPrints; the handler replays them in slices through handleFootPrint, which calls
 * applyDrawStep, applyDrawing and applyFinishDraw. EDB files are downloaded and decoded off the
 * main thread, then replayed through the same apply methods and optionally re-sent. Scroll offsets
 * are turned into fractional page indexes, and incoming page messages are turned back into scroll
 * offsets.
 */
package cn.galsalor.liveroom.drawingview;

import app.classroom.share.ErrorMessages;
import app.board.core.drawing.brush.shape.EraserBrush;
import app.board.core.drawing.brush.shape.ImageBrush;
import app.board.core.drawing.brush.shape.PenBrush;
import app.board.core.drawing.brush.shape.PenBrush2;
import app.board.core.drawing.brush.shape.TextShapeBrush;
import app.board.core.drawing.brush.text.TextBrush;
import app.board.core.drawing.data.DrawingData;
import app.board.core.drawing.data.DrawingPoint;
import app.board.core.drawing.layer.RefreshableLayerView;
import app.board.core.drawing.listener.DrawingListeners;
import app.classroom.state.DrawingElement;
import app.board.core.protocol.edb.EdbFile;
import app.board.core.protocol.message.BrushInfo;
import app.board.core.protocol.message.DrawingCommand;
import app.board.core.protocol.message.EdbPoint;
import app.board.core.protocol.message.LayerPosition;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.OverScroller;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import cn.galsalor.classin.contextholder.EOContextHolder;
import cn.galsalor.classin.logger.EOLogger;
import cn.galsalor.commonview.utils.ToastUtils;
import cn.galsalor.liveroom.R;
import cn.galsalor.liveroom.drawingview.brush.Brush;
import cn.galsalor.liveroom.drawingview.brush.drawing.ShapeBrush;
import cn.galsalor.liveroom.drawingview.interfaces.IDrawingElementFinishListener;
import cn.galsalor.liveroom.drawingview.interfaces.IDrawingPhotoFinishListener;
import cn.galsalor.liveroom.drawingview.interfaces.IDrawingStepListener;
import cn.galsalor.liveroom.drawingview.interfaces.IDrawingViewLoadEdbListener;
import cn.galsalor.liveroom.drawingview.interfaces.IDrawingViewOperationListener;
import cn.galsalor.liveroom.drawingview.layer.DrawingLayerViewProtocol;
import cn.galsalor.liveroom.drawingview.model.DrawingLayer;
import cn.galsalor.liveroom.drawingview.model.DrawingStep;
import cn.galsalor.liveroom.entity.RoomBasicCompat;
import cn.galsalor.liveroom.entity.blackboards.ChangePage;
import cn.galsalor.liveroom.entity.blackboards.ChangeRotate;
import cn.galsalor.liveroom.entity.blackboards.ChangeSize;
import cn.galsalor.liveroom.entity.blackboards.ChangeZValue;
import cn.galsalor.liveroom.entity.blackboards.DrawLine;
import cn.galsalor.liveroom.entity.blackboards.DrawPixmap;
import cn.galsalor.liveroom.entity.blackboards.DrawText;
import cn.galsalor.liveroom.entity.blackboards.Drawing;
import cn.galsalor.liveroom.entity.blackboards.FinishDraw;
import cn.galsalor.liveroom.entity.blackboards.LockOrUnLock;
import cn.galsalor.protocol.liveroom.FootPath;
import cn.galsalor.protocol.liveroom.FootPrint;
import cn.galsalor.protocol.liveroom.Palette;
import cn.galsalor.utils.Cancelable;
import cn.galsalor.utils.DownloadCallback;
import cn.galsalor.utils.FileUtils;
import cn.galsalor.common.util.MD5;
import cn.galsalor.utils.NetUtils;

import com.afollestad.materialdialogs.MaterialDialog;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.regex.Pattern;

import kotlin.Unit;

/**
 * A ScrollView with a single DrawingView child. It acts as that child's step delegate and finish
 * listener, and it is the Runnable that addFootPrint posts to flush the outgoing buffer.
 */
public class EoDrawingView extends ScrollView implements DrawingView.DrawingStepDelegate, DrawingView.DrawFinishListener,
        IDrawingPhotoFinishListener, Runnable {
    public static final String TAG = EoDrawingView.class.getSimpleName();

    /**
     * Created once in initView and never reassigned, so the many null checks below only matter if
     * initView has not run. It is the only child added to this ScrollView.
     */
    public DrawingView drawingView;

    public Context context;
    /**
     * Pen used for local drawing. updatePenBrush creates it on first use and then only updates its
     * color and width.
     */
    public PenBrush2 penBrush;
    /**
     * Text brush used for local typing. getNativeTextBrush reuses it and recomputes its pixel size
     * on every call.
     */
    public TextBrush nativeTextBrush;
    /**
     * Brush used to replay remote shape type 0. applyFinishDraw also reinstalls it as the server
     * brush after a text shape finishes.
     */
    public PenBrush2 serverPen;
    /**
     * Created lazily by getCenterCircleBrush and used only to replay remote shape type 2.
     * applyDrawStep rewrites its color and widths for each start command.
     */
    public PenBrush centerCircleBrush;
    /**
     * Brush for local rectangle mode, selected by setRectangleMode. It is separate from
     * serverRectangleBrush, so local and remote rectangles do not overwrite each other's style.
     */
    public EraserBrush rectangleBrush;
    /**
     * Replays remote shape type 1. It is built Solid and then switched to Hollow in
     * getServerRectangleBrush.
     */
    public EraserBrush serverRectangleBrush;
    /**
     * Replays remote shape type 7. It is created lazily by getLineBrush.
     */
    public ImageBrush lineBrush;
    /**
     * Replays remote shape type 6. It is created lazily by getEllipseBrush.
     */
    public TextShapeBrush ellipseBrush;
    /**
     * Replays remote text (shape type 3). It is distinct from nativeTextBrush, so remote text
     * never changes the local text style.
     */
    public TextBrush textBrush;
    /**
     * Always set to the inverse of disableTouchDraw by setDisableTouchDraw, and also set by the
     * three enable* modes. In onTouchEvent it decides whether single-finger moves scroll: when
     * false, only two-finger moves reach the ScrollView.
     */
    public boolean touchDrawEnabled;

    /**
     * One of the three factors in a text brush's pixel size: textScale × font size ×
     * drawingViewTextScale.
     */
    public float textScale;

    /**
     * Multiplies every remote line width to give the replay brush's strokeWidth. The raw width is
     * kept separately in lineWidth.
     */
    public float classRoomWidthScale;
    /**
     * Multiplied by onePageHeight to give the container height. It is also the upper clamp for
     * page indexes in setDrawCurrentPage(double).
     */
    public int numberOfPages;
    /**
     * Gates whether notifyPageIndex queues a ChangePage message. It is true after initView.
     */
    public boolean sendDrawIndex;

    /**
     * Path stamped on every outgoing FootPath, both the batched ones from run() and the clear
     * message sent during EDB loading.
     */
    public String sendMessagePath;

    /**
     * Written into userId on every outgoing start command. It is also the fallback EDB owner when
     * the URL carries no id segment.
     */
    public long loginId;       //自己的Id

    /**
     * Outgoing buffer filled by addFootPrint. run() copies it into one FootPath and then empties
     * it.
     */
    public List<FootPrint> pendingFootPrints;

    /**
     * Read position inside the head list of pageFootPrintLists. It goes back to 0 whenever a list
     * is finished.
     */
    public int footPrintIndex;

    /**
     * True while a run() is already scheduled. Footprints added during that window join the same
     * batch instead of posting another run.
     */
    public boolean postPending;
    /**
     * Delay in milliseconds between replay slices in the handler. It defaults to 20 in initView.
     */
    public long dealMessageInterval;
    /**
     * FIFO of incoming batches. Only the head list is replayed; it is removed once footPrintIndex
     * reaches its end.
     */
    public List<List<FootPrint>> pageFootPrintLists;

    /**
     * Scratch list reused by handleFootPrint case 4. It is cleared before each message, so it only
     * ever holds the ids of the latest remove.
     */
    public List<UUID> deleteLayerViews;
    /**
     * Scratch list reused when encoding move messages. It is cleared at the start of each encode.
     */
    public List<LayerPosition> moveElements;

    /**
     * Holds the outgoing senders and the callbacks. Configurator.apply fills it, and release
     * replaces it with an empty holder.
     */
    public DrawingListeners listeners = new DrawingListeners();

    /**
     * Only when true does onScrollChanged turn the scroll offset into a page index and broadcast
     * it. fling, two-finger touches and forwarded moves set it. setDrawCurrentPage clears it, so
     * programmatic scrolls are not echoed back.
     */
    public boolean isScrolling;

    /**
     * ScrollView's private scroller, read by reflection in the constructor; it stays null if that
     * lookup fails. onScrollChanged uses it to detect the end of a fling, and
     * onInterceptTouchEvent uses it to detect a fling still in progress.
     */
    public OverScroller overScroller;

    /**
     * Last offset that onScrollChanged handled, so repeated callbacks with the same offset are
     * ignored.
     */
    public int lastScrollY;

    //当前班牌的edb加载状态
    public int currentBlackBoardEdbState;
    //是否发送Edb的涂鸦消息
    public boolean edbSendMessage = true;

    /**
     * Handle of the running EDB download. downloadEdbFile cancels it before starting another one,
     * so only the newest download delivers a file.
     */
    public Cancelable downloadCancelable;

    /**
     * Second scale factor for text size. It is applied on top of textScale for both local and
     * remote text.
     */
    public float drawingViewTextScale;

    /**
     * Gate read by run(), sendEdbState and onTouchEvent. Only when it is true are batches and EDB
     * states sent and touches handled here. setDisableTouchDraw also writes its inverse into
     * touchDrawEnabled and the child's touchEnabled.
     */
    public boolean disableTouchDraw;

    /**
     * Pixel height of one page. 0 means unset: page resizing is skipped, and onScrollChanged then
     * reports the raw pixel offset as the index.
     */
    public int onePageHeight;

    /**
     * Value onTouchEvent returns when it does not handle the event, which decides whether the
     * event counts as consumed.
     */
    public boolean touchPass;

    /**
     * Restricts scrolling for everyone whose identity is neither 3 nor 4.
     */
    public boolean limitStudentsScroll;    //学生/听课 端是否禁止滚动

    /**
     * Compared with 3 and 4 in both touch methods. Those two values bypass limitStudentsScroll.
     */
    public byte identity;

    /**
     * Confirmation dialog shown by confirmDownloadEdb when layers already exist. release dismisses
     * it.
     */
    public MaterialDialog clearDialog;

    /**
     * Dialog shown by handler message 3 when an EDB file fails to decode.
     */
    public MaterialDialog nonSupportDialog;

    /**
     * When non-zero, replaces the child's measured width in every fraction-to-pixel conversion, so
     * coordinates work before layout.
     */
    public int drawingViewWidthOverride;

    /**
     * Scratch pixel coordinates shared by applyDrawing and applyDrawStep. Each call overwrites
     * them before passing them on to DrawingView.
     */
    public float positionX;
    public float positionY;

    /**
     * Alias of this, read by Configurator.apply through the outer instance.
     */
    public final EoDrawingView self = this;

    public EoDrawingView(Context context) {
        this(context, null);
    }

    public EoDrawingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initView runs before the reflection step, so the child exists even if the lookup fails. The
     * lookup reads mScroller on getClass().getSuperclass(), which is ScrollView only when the
     * runtime class is EoDrawingView itself; otherwise the field is not found and overScroller
     * stays null.
     */
    public EoDrawingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        touchPass = false;
        // Allows children to draw outside this view's bounds.
        this.setClipChildren(false);
        initView();
        try {
            Field f = getClass().getSuperclass().getDeclaredField("mScroller");//NoSuchFieldException
            f.setAccessible(true);
            overScroller = (OverScroller) f.get(this);
            EOLogger.i(TAG, "......." + f.getName() + "..." + overScroller.isFinished());
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
            overScroller = null;
            EOLogger.i(TAG, "overScroller = null" + e.toString());
        }
    }

    /**
     * Created on first use with the default size dimension, black and hollow. applyDrawStep
     * overwrites its color and widths on every start command, so these defaults only matter until
     * the first one.
     */
    private PenBrush getCenterCircleBrush() {
        if (centerCircleBrush == null) {
            centerCircleBrush = new PenBrush(context.getResources().getDimensionPixelSize(R.dimen.drawingViewBrushDefaultSize),
                    Color.BLACK, ShapeBrush.FillType.Hollow);
        }
        return centerCircleBrush;
    }

    /**
     * Same lazy pattern as getCenterCircleBrush, for the type-6 replay brush.
     */
    private TextShapeBrush getEllipseBrush() {
        if (ellipseBrush == null) {
            ellipseBrush = new TextShapeBrush(context.getResources().getDimensionPixelSize(R.dimen.drawingViewBrushDefaultSize),
                    Color.BLACK, ShapeBrush.FillType.Hollow);
        }
        return ellipseBrush;
    }

    /**
     * Local rectangle brush. updatePaint is called after the color change and again after the
     * width change, so the paint reflects both. The transparent flag is set last.
     */
    private EraserBrush getRectangleBrush() {
        if (rectangleBrush == null) {
            rectangleBrush = new EraserBrush(getContext().getResources().getDimensionPixelSize(R.dimen.drawingViewBrushDefaultSize),
                    Color.BLACK, ShapeBrush.FillType.Solid, false);
            rectangleBrush.color = Color.parseColor("#44ffffff");
            rectangleBrush.updatePaint();
            rectangleBrush.strokeWidth = 4.0F;
            rectangleBrush.updatePaint();
            rectangleBrush.transparent = true;
        }
        return rectangleBrush;
    }

    /**
     * Lazily built brush for remote text. applyDrawStep case 3 sets its size, color, style and
     * gravity before every use.
     */
    private TextBrush getTextBrush() {
        if (textBrush == null) {
            textBrush = new TextBrush(context.getResources().getDimensionPixelSize(R.dimen.drawingViewTextBrushDefaultSize),
                    Color.BLACK, 0);
        }
        return textBrush;
    }

    /**
     * Scrolls to a pixel offset and reports the matching page index without broadcasting it.
     * isScrolling is cleared first, so the resulting onScrollChanged skips its own broadcast. For
     * example, offset 1234 with a page height of 1000 gives index 1.234: DrawingView gets 1.2
     * (rounded half-up to one decimal), and the listener gets 1.234.
     */
    private void setDrawCurrentPage(int pageHeight) {
        if (drawingView == null) {
            return;
        }
        isScrolling = false;
        smoothScrollTo(0, pageHeight);
        if (getOnePageHeight() > 0) {
            double index = (float) pageHeight / getOnePageHeight();
            drawingView.setPagerIndex(new BigDecimal(index).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue());
            notifyPageIndex(false, index);
        }
    }

    /**
     * 清理涂鸦内容
     */
    public void clearDrawing() {
        // The scroll reset and the index-0 notification happen even when there is no DrawingView.
        smoothScrollTo(0, 0);
        notifyPageIndex(false, 0);
        if (drawingView == null) {
            return;
        }
        DrawingStep laseDrawingStep = drawingView.getCurrentDrawingStep();
        // If the latest step is already a clear, only the layer views are removed. This keeps step
        // history from piling up consecutive clear steps.
        if (laseDrawingStep != null && laseDrawingStep.isClearStep()) {
            //如果最后一个是清空操作，只清除图层
            drawingView.getLayerContainer().clear();
        } else {
            // Full wipe: layers, canvas and the step list, with currentIndex back to -1. One new
            // step of type Clear, flagged cleared, then becomes the history. Undo in
            // handleFootPrint case 10 steps back over a cleared step by moving the index instead
            // of calling undo.
            drawingView.clearLayers();
            drawingView.refreshCanvas();
            drawingView.getDrawingData().getSteps().clear();
            drawingView.getDrawingData().currentIndex = -1;
            DrawingStep step = drawingView.getDrawingData().createStep(UUID.randomUUID(), DrawingLayer.LayerType.BaseDrawing);
            step.stepType = DrawingStep.StepType.Clear;
            step.cleared = true;
            drawingView.refresh();
            // Resets the running pixel count that applyDrawStep case 4 adds to for each decoded
            // photo.
            drawingView.photoSize = 0L;
        }
    }

    /**
     * If DrawingView is holding pending layers, they are removed (passing true) and the pending
     * state is reset. Otherwise the current drawing is committed with both flags true.
     */
    public void commitPendingDraw() {
        if (drawingView == null) {
            return;
        }
        if (drawingView.pendingCommit) {
            drawingView.removeLayers(true, drawingView.pendingLayers);
            drawingView.pendingLayers.clear();
            drawingView.pendingCommit = false;
        } else {
            drawingView.commitDraw(true, true);
        }
    }

    /**
     * 开启涂鸦
     */
    public void enableDrawing() {
        // Drawing mode: touches go to DrawingView, text editing is banned, the layer container is
        // single-touch and does not take touches itself.
        touchDrawEnabled = true;
        drawingView.touchEnabled = true;
        drawingView.getLayerViews();
        drawingView.getLayerContainer().setBanTextEdit(true);
        drawingView.getLayerContainer().setSingleTouch(true);
        drawingView.getLayerContainer().setTouch(false);
    }

    /**
     * 选择模式：不再涂鸦，触摸选中图层（移动、缩放、删除）
     */
    public void enableEditing() {
        // Selection mode: DrawingView ignores touches and the layer container takes them, so
        // layers can be moved, scaled or deleted. Text editing is allowed here.
        touchDrawEnabled = false;
        drawingView.touchEnabled = false;
        drawingView.getLayerContainer().setBanTextEdit(false);
        drawingView.getLayerContainer().setSingleTouch(true);
        drawingView.getLayerContainer().setTouch(true);
    }

    /**
     * 点击模式：不涂鸦也不选中，触摸交给课件本身
     */
    public void enableClick() {
        // Click mode: neither DrawingView nor the layer container takes touches, and text editing
        // is banned.
        touchDrawEnabled = false;
        drawingView.touchEnabled = false;
        drawingView.getLayerContainer().setBanTextEdit(true);
        drawingView.getLayerContainer().setSingleTouch(false);
        drawingView.getLayerContainer().setTouch(false);
    }

    /**
     * Called from the constructor. It registers this view as DrawingView's step delegate, finish
     * listener and photo listener, so local drawing events come back through onDrawingStep*,
     * onDrawingLayer* and onDrawFinish. fillViewport makes the child stretch to at least the
     * viewport height.
     */
    public final void initView() {
        setFillViewport(true);
        drawingView = new DrawingView(context, null);
        drawingView.stepDelegate = this;
        drawingView.setDrawFinishListener(this);
        drawingView.setIDrawingPhotoFinishListener(this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        drawingView.setLayoutParams(params);
        addView(drawingView);
        // Default gap between replay slices. setDealMessageInterval can change it.
        dealMessageInterval = 20;
        pageFootPrintLists = new ArrayList<>();
        pendingFootPrints = new ArrayList<>();
        footPrintIndex = 0;
        postPending = false;
        sendDrawIndex = true;
    }

    /**
     * Decides whether EDB elements replayed by addEdbElement are also queued as outgoing
     * footprints, in addition to being drawn locally.
     */
    public void setEdbSendMessage(boolean edbSendMessage) {
        this.edbSendMessage = edbSendMessage;
    }

    /**
     * The double overload of setDrawCurrentPage clamps the fraction to [0, numberOfPages] before
     * it is converted to pixels.
     */
    private void setPageIndex(double fraction) {
        setDrawCurrentPage(fraction);
    }

    /**
     * 获取实际绘画的最大高度
     */
    public int getEffectiveDrawingHeight() {
        DrawingData drawingData;
        int height = 0;
        if ((drawingData = drawingView.getDrawingData()) != null) {
            List<DrawingStep> steps = drawingData.getSteps();
            if (steps != null && steps.size() > 0) {
                for (int i = 0; i < steps.size(); i++) {
                    DrawingStep step;
                    if ((step = steps.get(i)) != null && step.layer != null) {
                        float contentHeight = step.layer.contentHeight;
                        if (height < contentHeight) {
                            height = (int) contentHeight;
                        }
                    }
                }
            }
        }
        if (height == 0 || height < getOnePageHeight()) {
            height = getOnePageHeight();
        }
        return height;
    }

    /**
     * Lazily built replay brush for shape type 7, black and hollow until applyDrawStep restyles
     * it.
     */
    public ImageBrush getLineBrush() {
        if (lineBrush == null) {
            lineBrush = new ImageBrush(context.getResources().getDimensionPixelSize(R.dimen.drawingViewBrushDefaultSize),
                    Color.BLACK, ShapeBrush.FillType.Hollow);
        }
        return lineBrush;
    }

    /**
     * Created on first use. Callers clear it before filling it.
     */
    private List<UUID> getDeleteLayerViews() {
        if (deleteLayerViews == null) {
            deleteLayerViews = new ArrayList<>();
        }
        return deleteLayerViews;
    }

    private List<LayerPosition> getMoveElements() {
        if (moveElements == null) {
            moveElements = new ArrayList<>();
        }
        return moveElements;
    }

    /**
     * Constructed as Solid, then switched to Hollow with updatePaint, so remote type-1 shapes are
     * drawn as outlines unless a message changes the fill.
     */
    public EraserBrush getServerRectangleBrush() {
        if (serverRectangleBrush == null) {
            serverRectangleBrush = new EraserBrush(getContext().getResources().getDimensionPixelSize(R.dimen.drawingViewBrushDefaultSize),
                    Color.BLACK, ShapeBrush.FillType.Solid, false);
            serverRectangleBrush.fillType = ShapeBrush.FillType.Hollow;
            serverRectangleBrush.updatePaint();
        }
        return serverRectangleBrush;
    }

    /**
     * PenBrush2.create supplies the initial style. applyDrawStep case 0 restyles it for each
     * remote stroke.
     */
    private PenBrush2 getServerPen() {
        if (serverPen == null) {
            serverPen = PenBrush2.create(context);
        }
        return serverPen;
    }

    /**
     * Tear-down: dismisses both dialogs, drops every queued handler message (replay slices and the
     * dialog request), detaches DrawingView's callbacks, clears its data, and removes all views.
     * listeners is replaced with an empty holder, so later callbacks reach no one. The drawingView
     * field itself stays set.
     */
    public void release() {
        if (clearDialog != null && clearDialog.isShowing()) {
            clearDialog.dismiss();
        }
        clearDialog = null;
        if (nonSupportDialog != null && nonSupportDialog.isShowing()) {
            nonSupportDialog.dismiss();
        }
        nonSupportDialog = null;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (drawingView != null) {
            drawingView.getLayerContainer().removeAllViews();
            drawingView.getLayerViews().clear();
            drawingView.removeAllViews();
            drawingView.stepListener = null;
            drawingView.stepDelegate = null;
            drawingView.photoFinishListener = null;
            DrawingData data;
            if ((data = drawingView.drawingData) != null) {
                data.clearAll();
            }
        }
        if (moveElements != null) {
            moveElements.clear();
        }
        overScroller = null;
        listeners = new DrawingListeners();
        removeAllViews();
    }

    //取消可能在进行中的操作
    public void cancelHandling() {
        if (drawingView == null) {
            return;
        }
        // The handling flag is cleared on every layer view before the drawing is cancelled and
        // pending work is finished.
        for (DrawingLayerViewProtocol view : drawingView.getLayerViews()){
            view.setHandling(false);
        }
        drawingView.cancelDrawing();
        drawingView.finishPending();
    }

    /**
     * Runs on the worker thread started by loadEdbOnUi. It reads the file and decodes it only when
     * the bytes are non-empty and a DrawingView exists. Any failure posts message 3 (the
     * non-support dialog) and an error callback to the main thread. On success, the owner id is
     * the second '-' separated segment of the URL; for example, "x-42-y" gives 42, and a URL with
     * no dash keeps loginId. A non-numeric second segment makes Long.parseLong throw.
     */
    private void parseEdbFile(String filePath, String url, boolean isClear) {
        byte[] readByte = FileUtils.getByteArrayForFile(filePath);
        EdbFile temp = null;
        EOLogger.d(TAG, "readByte = " + readByte.length);
        if (readByte.length != 0 && drawingView != null) {
            temp = new EdbFile();
            ByteBuffer byteBuffer = ByteBuffer.wrap(readByte);
            temp.decode(byteBuffer);
        }
        EdbFile parsed = temp;
        if (parsed == null || parsed.error) {
            handler.sendEmptyMessage(3);
            handler.post(() -> {
                if (listeners.loadEdbListener != null) {
                    listeners.loadEdbListener.loadEdbError();
                }
            });
            return;
        }
        long uid = loginId;
        String[] split = url.split("-");
        if (split != null && split.length >= 2) {
            uid = Long.parseLong(split[1]);
        }
        long finalUid = uid;
        // All view changes happen inside this task, which is posted to handler, so the replay runs
        // on the handler's thread and not the worker.
        Runnable task = new Runnable() {
            @Override
            public void run() {
                if (parsed != null) {
                    // When clearing, the board is wiped first. If both EDB sending and
                    // disableTouchDraw are on, pending footprints are flushed, a type-1 FootPath
                    // with empty data is sent, and state 0 is reported before state 1 with the
                    // file's page index.
                    if (isClear) {
                        clearDrawing();
                        if ((EoDrawingView.this).edbSendMessage && (EoDrawingView.this).disableTouchDraw) {
                            EoDrawingView.this.run();
                            if ((EoDrawingView.this).listeners != null) {
                                (EoDrawingView.this).listeners.sendFootPath(FootPath.Companion.create(
                                        (byte) 1,
                                        sendMessagePath,
                                        (short) 0,
                                        new byte[0]));
                                EOLogger.i(TAG, "send drawingView clear");
                            }
                            EoDrawingView.this.sendEdbState(0, 30, loginId);
                        }
                        EoDrawingView.this.sendEdbState(1, parsed.pageIndex, finalUid);
                    } else if ((EoDrawingView.this).currentBlackBoardEdbState != 1
                            && (EoDrawingView.this).currentBlackBoardEdbState != 2) {
                        EoDrawingView.this.sendEdbState(1, parsed.pageIndex, finalUid);
                    } else {
                        EoDrawingView.this.sendEdbState(2, parsed.pageIndex, finalUid);
                    }
                    //开始绘制
                    for (int i = 0; i < parsed.elements.size(); i++) {
                        DrawingElement element = parsed.elements.get(i);
                        addEdbElement(element);
                    }
                    if (listeners.loadEdbListener != null) {
                        listeners.loadEdbListener.endEdb();
                    }
                } else {
                    EOLogger.i(TAG, "downEoEdbFile->onError responseBody.bytes = 0");

                    if (listeners.loadEdbListener != null) {
                        listeners.loadEdbListener.loadEdbError();
                    }
                }
            }
        };
        handler.post(task);
    }

    /**
     * Turns one decoded EDB element into the same start, point and finish messages that live
     * drawing produces. Each message is applied locally and, if edbSendMessage is on, queued for
     * sending. Every element gets a fresh random UUID, so repeated loads never reuse an existing
     * layer id. Types 0, 1, 2, 6, 7 and 8 are treated as point shapes, 3 as text, and 4 as an
     * image; other types are ignored.
     */
    public void addEdbElement(DrawingElement element) {
        if (element.type == 0
                || element.type == 1
                || element.type == 2
                || element.type == 6
                || element.type == 7
                || element.type == 8) {
            //线
            DrawLine line = element.drawLine;
            List<EdbPoint> points = line.getPointEdbs();
            // An element with no points produces no messages at all, not even a finish.
            if (points != null && points.size() > 0) {
                UUID shapeId = UUID.randomUUID();
                for (int i = 0; i < points.size(); i++) {
                    EdbPoint point = points.get(i);
                    // The first point becomes the start command, which carries the style and layer
                    // attributes. Each later point becomes a point message on the same shape id.
                    if (i == 0) {
                        DrawingCommand command = new DrawingCommand();
                        command.commandId = 0;
                        command.version = 30;
                        command.shapeType = (byte) element.type;
                        command.shapeId = ErrorMessages.toBytes(shapeId);
                        command.userId = loginId;
                        command.zIndex = element.zIndex;
                        command.layerFlag = 1;
                        command.locked = element.locked;
                        command.rotation = element.rotation;
                        command.scale = element.scale;

                        // Non-zero point types also carry their color, width and first point in
                        // brushInfo, because applyDrawStep reads brushInfo for types 1, 2, 6 and 7
                        // and drawLine only for type 0.
                        if (element.type == 1
                                || element.type == 2
                                || element.type == 6
                                || element.type == 7
                                || element.type == 8) {
                            BrushInfo brushInfo = new BrushInfo();
                            brushInfo.lineWidth = line.getLineWidth();
                            brushInfo.color = line.getColor();
                            brushInfo.pointX = point.x;
                            brushInfo.pointY = point.y;
                            command.brushInfo = brushInfo;
                        }

                        DrawLine drawLine = new DrawLine();
                        drawLine.setColor(line.getColor());
                        drawLine.setLineWidth(line.getLineWidth());
                        drawLine.setPointX(point.x);
                        drawLine.setPointY(point.y);
                        command.drawLine = drawLine;
                        applyDrawStep(command);

                        // The start command is encoded only after it has been applied locally.
                        if (edbSendMessage) {
                            //发送命令步骤
                            addFootPrint(new FootPrint((short) 30, command.encode()));
                        }
                    } else {
                        Drawing drawing = new Drawing();
                        drawing.setCommandId((byte) 1);
                        drawing.setVersion((byte) 30);
                        drawing.setShapeType((byte) element.type);
                        drawing.setShapeId(ErrorMessages.toBytes(shapeId));
                        drawing.setPointX(point.x);
                        drawing.setPointY(point.y);
                        applyDrawing(drawing);
                        if (this.edbSendMessage) {
                            //发送命令步骤
                            addFootPrint(new FootPrint((short) 30, drawing.encode()));
                        }
                    }
                }
                // The finish message closes the shape under the same UUID that the start and point
                // messages used.
                FinishDraw finishDraw = new FinishDraw();
                finishDraw.setCommandId((byte) 2);
                finishDraw.setVersion((byte) 30);
                finishDraw.setShapeType((byte) element.type);
                finishDraw.setUUID(ErrorMessages.toBytes(shapeId));
                applyFinishDraw(finishDraw);
                if (edbSendMessage) {
                    //发送命令步骤
                    addFootPrint(new FootPrint((short) 30, finishDraw.encode()));
                }
            }
        } else if (element.type == 3) {
            //文本
            DrawText tx = element.drawText;
            // A text element is sent as a start command, one point message carrying the whole
            // text, and a finish.
            UUID shapeId = UUID.randomUUID();
            DrawingCommand command = new DrawingCommand();
            command.commandId = 0;
            command.version = 30;
            command.shapeType = 3;
            command.shapeId = ErrorMessages.toBytes(shapeId);
            command.userId = loginId;
            command.zIndex = element.zIndex;
            command.layerFlag = 1;
            DrawText text = new DrawText();
            text.setPositionX(tx.getPositionX());
            text.setPositionY(tx.getPositionY());
            text.setFontSize(tx.getFontSize());
            text.setTextColor(tx.getTextColor());
            command.drawText = text;
            applyDrawStep(command);

            if (edbSendMessage) {
                //发送命令步骤
                addFootPrint(new FootPrint((short) 30, command.encode()));
            }
            Drawing drawing = new Drawing();
            drawing.setCommandId((byte) 1);
            drawing.setVersion((byte) 30);
            drawing.setShapeType((byte) 3);
            drawing.setShapeId(ErrorMessages.toBytes(shapeId));
            // Tab characters are replaced with four spaces before the text is applied or sent.
            drawing.setText(Pattern.compile("\t").matcher(tx.getTextData()).replaceAll("    "));
            applyDrawing(drawing);
            if (edbSendMessage) {
                //发送命令步骤
                addFootPrint(new FootPrint((short) 30, drawing.encode()));
            }

            FinishDraw finishDraw = new FinishDraw();
            finishDraw.setCommandId((byte) 2);
            finishDraw.setVersion((byte) 30);
            finishDraw.setShapeType((byte) 3);
            finishDraw.setUUID(ErrorMessages.toBytes(shapeId));
            applyFinishDraw(finishDraw);
            if (edbSendMessage) {
                //发送命令步骤
                addFootPrint(new FootPrint((short) 30, finishDraw.encode()));
            }
        } else if (element.type == 4) {
            // An image needs only a start command: the pixmap carries its own size and position,
            // so no point or finish messages follow.
            UUID shapeId = UUID.randomUUID();
            DrawPixmap pixmap = element.drawPixmap;
            DrawingCommand command = new DrawingCommand();
            command.commandId = 0;
            command.version = 30;
            command.shapeType = 4;
            command.shapeId = ErrorMessages.toBytes(shapeId);
            command.userId = loginId;
            command.drawPixmap = pixmap;
            applyDrawStep(command);
            if(edbSendMessage){
                addFootPrint(new FootPrint((short) 30, command.encode()));
            }
        }
    }

    /**
     * Created on the thread that constructs the view, so its messages run there. Message 2 replays
     * the head batch in slices, and message 3 shows the non-support dialog.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each slice covers ceil(size/10) footprints, capped at what is left. For example, a
            // list of 25 gives slices of 3, with the last at index 24 capped to 1, so 9 slices
            // spaced dealMessageInterval apart. A list of 5 gives five slices of 1. An empty list
            // is dropped at once.
            if (msg.what == 2) {
                if (pageFootPrintLists.size() == 0) {
                    return;
                }
                // Only the head list is replayed; later lists wait their turn in FIFO order.
                List<FootPrint> messages = pageFootPrintLists.get(0);
                int startIndex = 0;
                int size = messages.size();
                int count = (int) Math.ceil(size / 10f);
                if (footPrintIndex + count > size) {
                    count = size - footPrintIndex;
                }

                startIndex = footPrintIndex;
                for (FootPrint message : messages.subList(startIndex, startIndex + count)) {
                    handleFootPrint(EoDrawingView.this, message);
                }
                footPrintIndex += count;
                // Once the head list is finished, it is removed and the index reset. The chain
                // continues only if more lists are waiting; otherwise it stops until
                // enqueueFootPrints sends the next message 2.
                if (footPrintIndex >= size) {
                    footPrintIndex = 0;
                    pageFootPrintLists.remove(0);
                    if (pageFootPrintLists.size() > 0) {
                        handler.sendEmptyMessageDelayed(2, dealMessageInterval);
                    }
                } else {
                    handler.sendEmptyMessageDelayed(2, dealMessageInterval);
                }
            } else if (msg.what == 3) {
                // Built on every message 3 and kept in nonSupportDialog, so release can dismiss
                // it.
                nonSupportDialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR())
                        .message(R.string.room_edb_nonsupport, null, null)
                        .cancelOnTouchOutside(false)
                        .positiveButton(R.string.cm_black_board_yes, null, (d)->Unit.INSTANCE);
                nonSupportDialog.show();
            }
        }
    };

    /**
     * Dispatches one footprint by its first byte, the command id. Each case decodes its own layout
     * and applies it to owner. Ids 3 and 9 and any id above 13 fall through to default and are
     * ignored.
     */
    public static void handleFootPrint(EoDrawingView owner, FootPrint footPrint) {
        if (owner.drawingView == null) {
            EOLogger.i(TAG, "DrawingView == null");
            return;
        }
        boolean result = true;
        switch (footPrint.getData()[0]) {
            case 0:         //开始绘制，创建 DrawingStep

                // Start-command layout, read big-endian: commandId, version and shapeType as one
                // byte each; a 16-byte shape id; an 8-byte user id; a 4-byte zIndex; a 1-byte
                // layer flag; a 4-byte locked value; then 8-byte rotation and scale. That is 52
                // bytes before the shape-specific payload.
                DrawingCommand drawingStep = new DrawingCommand();
                ByteBuffer byteBuffer = ByteBuffer.wrap(footPrint.getData());
                drawingStep.commandId = byteBuffer.get();
                drawingStep.version = byteBuffer.get();
                drawingStep.shapeType = byteBuffer.get();

                byte[] shapeId = new byte[16];
                byteBuffer.get(shapeId);
                drawingStep.shapeId = shapeId;
                drawingStep.userId = byteBuffer.getLong();
                drawingStep.zIndex = byteBuffer.getInt();
                drawingStep.layerFlag = byteBuffer.get();
                drawingStep.locked = byteBuffer.getInt();
                drawingStep.rotation = byteBuffer.getDouble();
                drawingStep.scale = byteBuffer.getDouble();
                // Type 0 carries a DrawLine, types 1, 2, 6 and 7 a BrushInfo, 3 a DrawText and 4 a
                // DrawPixmap. Any other type decodes no payload.
                if (drawingStep.shapeType == 0) {
                    DrawLine drawLine = new DrawLine();
                    drawLine.decode(byteBuffer);
                    drawingStep.drawLine = drawLine;
                } else if (drawingStep.shapeType == 2) {
                    BrushInfo brushInfo = new BrushInfo();
                    brushInfo.decode(byteBuffer);
                    drawingStep.brushInfo = brushInfo;
                } else if (drawingStep.shapeType == 3) {
                    DrawText drawText = new DrawText();
                    drawText.decode(byteBuffer);
                    drawingStep.drawText = drawText;
                } else if (drawingStep.shapeType == 4) {
                    DrawPixmap pixmap = new DrawPixmap();
                    pixmap.decode(byteBuffer);
                    drawingStep.drawPixmap = pixmap;
                } else if (drawingStep.shapeType == 6) {
                    BrushInfo brushInfo = new BrushInfo();
                    brushInfo.decode(byteBuffer);
                    drawingStep.brushInfo = brushInfo;
                } else if (drawingStep.shapeType == 1) {
                    BrushInfo brushInfo = new BrushInfo();
                    brushInfo.decode(byteBuffer);
                    drawingStep.brushInfo = brushInfo;
                } else if (drawingStep.shapeType == 7) {
                    BrushInfo brushInfo = new BrushInfo();
                    brushInfo.decode(byteBuffer);
                    drawingStep.brushInfo = brushInfo;
                }

                owner.applyDrawStep(drawingStep);
                break;
            case 1:         //添加步骤点，向 DrawingStep 中添加步骤点
                Drawing drawing = new Drawing();
                drawing.decode(footPrint.getData());
                owner.applyDrawing(drawing);
                break;
            case 2:         //完成步骤， 完成当前的 DrawingStep
                FinishDraw finishDraw = new FinishDraw();
                finishDraw.decode(footPrint.getData());
                owner.applyFinishDraw(finishDraw);
                break;
            case 4:         //移除图层
                // Remove layout: 2 header bytes, a 4-byte count, then count 16-byte ids. The
                // checks reject buffers shorter than 6 bytes and counts that are negative or
                // larger than the remaining bytes allow. For example, 38 bytes leave 32 after the
                // header, so at most 2 ids.
                ByteBuffer bb = ByteBuffer.wrap(footPrint.getData());
                if (bb.remaining() < 6) {
                    break;
                }
                bb.get();
                bb.get();
                int n = bb.getInt();
                if (n < 0 || n > bb.remaining() / 16) {
                    break;
                }
                ArrayList<byte[]> list = new ArrayList<>();
                for (int j = 0; j < n; j++) {
                    byte[] id = new byte[16];
                    bb.get(id);
                    list.add(id);
                }
                EOLogger.d(TAG, "是否删除成功");
                if (list.size() <= 0) {
                    break;
                }

                // The shared scratch list is cleared and refilled, so it holds only this message's
                // ids when it is passed to removeLayers.
                owner.getDeleteLayerViews().clear();

                for (byte[] bs : list) {
                    UUID uuid = ErrorMessages.toUuid(bs);
                    owner.getDeleteLayerViews().add(uuid);
                }
                List<UUID> layers = owner.getDeleteLayerViews();
                if (owner.drawingView != null) {
                    owner.drawingView.removeLayers(false, layers);
                }
                break;
            case 5:         //同步课件目录索引
                // The page fraction goes through setPageIndex, which clamps it and scrolls without
                // broadcasting it again.
                ChangePage page = new ChangePage();
                page.decode(footPrint.getData());
                EOLogger.d(TAG,"CHANGE_PAGE = "+page.getPageIndex());
                owner.setPageIndex(page.getPageIndex());
                break;
            case 6://图片大小：调整图片大小
                // Only image layers (type 4) that already exist are resized. The fractions are
                // multiplied by the width and total height and rounded to the nearest integer. For
                // example, positionX 0.25 on width 800 gives left 200, and scaleHeight 0.1 on
                // total height 5000 gives 500.
                ChangeSize changeSize = new ChangeSize();
                changeSize.decode(footPrint.getData());
                if (changeSize.getShapeType() != 4) {
                    break;
                }
                View findLayer = owner.findLayerView(changeSize.getShapeId());
                if (findLayer == null) {
                    break;
                }
                int left = (int) Math.rint(changeSize.getPositionX() * owner.getDrawingViewWidth());
                int top = (int) Math.rint(changeSize.getPositionY() * owner.getDrawingViewSumHeight());
                int width = (int) Math.rint(changeSize.getScaleWidth() * owner.getDrawingViewWidth());
                int height = (int) Math.rint(changeSize.getScaleHeight() * owner.getDrawingViewSumHeight());
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) findLayer.getLayoutParams();
                layoutParams.leftMargin = left;
                layoutParams.topMargin = top;
                layoutParams.width = width;
                layoutParams.height = height;

                findLayer.setLayoutParams(layoutParams);
                UUID drawingLayerId = ErrorMessages.toUuid(changeSize.getShapeId());
                owner.drawingView.resizeLayer(drawingLayerId, left, top, left + width, top + height, true);
                break;
            case 7://锁定或解锁
                // The step is looked up by UUID in the drawing data first; if that fails, the
                // layer view's last drawn step is used. The lock value is written only when both a
                // step and a layer view exist.
                LockOrUnLock lockOrUnLock = new LockOrUnLock();
                lockOrUnLock.decode(footPrint.getData());
                if (owner.drawingView != null) {
                    UUID lockOrUnLockLayerId = ErrorMessages.toUuid(lockOrUnLock.getShapeId());
                    int locked = lockOrUnLock.getIsLocked();
                    DrawingStep step = owner.drawingView.getDrawingData().getStepByUuid(lockOrUnLockLayerId);
                    DrawingLayerViewProtocol layerView = owner.drawingView.getLayerView(lockOrUnLockLayerId);
                    if (step == null && layerView != null) {
                        step = (DrawingStep) layerView.getDrawnSteps().get(layerView.getDrawnSteps().size() - 1);
                    }
                    if (step != null && layerView != null) {
                        step.layer.locked = locked;
                    }
                }
                EOLogger.d(TAG, lockOrUnLock.toString());
                break;
            case 8://改变顺序
                ChangeZValue changeZValue = new ChangeZValue();
                changeZValue.decode(footPrint.getData());
                break;
            case 10: // 撤销  undo
                // A cleared step is not undone through DrawingData; the index is just moved back
                // one. Canvas and layer views are then redrawn, and the undo/redo delegate gets
                // the new availability. result is only logged.
                if (owner.drawingView != null) {
                    boolean canUndo = owner.drawingView.getDrawingData().canUndo();
                    if (canUndo) {
                        DrawingData drawingData = owner.drawingView.getDrawingData();
                        if (drawingData.canUndo()) {
                            DrawingStep step = drawingData.getCurrentStep();
                            if (!step.cleared) {
                                drawingData.undo();
                            } else {
                                drawingData.currentIndex--;
                            }
                        }

                        owner.drawingView.refreshCanvas();
                        owner.drawingView.refreshLayerViews();
                        owner.drawingView.getUndoRedoStateDelegate().onUndoRedoStateChange(owner.drawingView,
                                owner.drawingView.getDrawingData().canUndo(),
                                owner.drawingView.getDrawingData().canRedo());
                    }
                    result = canUndo;
                } else {
                    result = false;
                }
                EOLogger.d(TAG, "是否撤销成功" + result);
                break;
            case 11: // 重做  redo
                // Redo just moves currentIndex forward one, then redraws and reports undo/redo
                // availability the same way as case 10.
                if (owner.drawingView != null) {
                    boolean canRedo = owner.drawingView.getDrawingData().canRedo();
                    if (canRedo) {
                        DrawingData drawingData = owner.drawingView.getDrawingData();
                        if (drawingData.canRedo()) {
                            drawingData.currentIndex++;
                        }
                        owner.drawingView.refreshCanvas();
                        owner.drawingView.refreshLayerViews();
                        owner.drawingView.getUndoRedoStateDelegate().onUndoRedoStateChange(owner.drawingView,
                                owner.drawingView.getDrawingData().canUndo(),
                                owner.drawingView.getDrawingData().canRedo());
                    }
                    result = canRedo;
                } else {
                    result = false;
                }
                EOLogger.d(TAG, "是否重做成功" + result);
                break;
            case 12://多个图层同步位置
                // Move layout: 2 header bytes, a 4-byte count, then 32 bytes per layer (16-byte id
                // plus x and y as doubles). It is checked the same way as case 4.
                ByteBuffer buffer = ByteBuffer.wrap(footPrint.getData());
                if (buffer.remaining() < 6) {
                    break;
                }
                buffer.get();
                buffer.get();
                int size = buffer.getInt();
                if (size < 0 || size > buffer.remaining() / (16 + 8 + 8)) {
                    break;
                }
                ArrayList<LayerPosition> elementList = new ArrayList<>();
                for (int j = 0; j < size; j++) {
                    LayerPosition element = new LayerPosition();
                    byte[] elementId = new byte[16];
                    buffer.get(elementId);
                    element.layerId = elementId;
                    element.x = buffer.getDouble();
                    element.y = buffer.getDouble();
                    elementList.add(element);
                }
                // Only margins change; each view keeps its current width and height. Positions are
                // truncated, not rounded. For example, x 0.5 on width 800 with a 120 px wide view
                // gives left 400 and right 520. Unknown ids are skipped.
                for (LayerPosition element : elementList) {
                    View findView = owner.findLayerView(element.layerId);
                    if (findView == null) {
                        continue;
                    }
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) findView.getLayoutParams();
                    int groupleft = (int) (element.x * owner.getDrawingViewWidth());
                    int groupTop = (int) (element.y * owner.getDrawingViewSumHeight());
                    int groupRight = lp.width + groupleft;
                    int groupBottom = lp.height + groupTop;
                    lp.leftMargin = groupleft;
                    lp.topMargin = groupTop;
                    findView.setLayoutParams(lp);
                    UUID id = ErrorMessages.toUuid(element.layerId);
                    owner.drawingView.resizeLayer(id, groupleft, groupTop, groupRight, groupBottom, true);
                }
                break;
            case 13://单个图片旋转
                // Rotation is applied only to existing image layers. The view is redrawn only if
                // it is a RefreshableLayerView.
                ChangeRotate changeRotate = new ChangeRotate();
                changeRotate.decode(footPrint.getData());
                if (changeRotate.getShapeType() == 4 && owner.findLayerView(changeRotate.getShapeId()) != null) {
                    UUID uuid = ErrorMessages.toUuid(changeRotate.getShapeId());
                    double rotation = changeRotate.getRotate();
                    DrawingStep step = owner.drawingView.getDrawingData().getStepByUuid(uuid);
                    DrawingLayerViewProtocol layerView = owner.drawingView.getLayerView(uuid);
                    if (step == null && layerView != null) {
                        step = (DrawingStep) layerView.getDrawnSteps().get(layerView.getDrawnSteps().size() - 1);
                    }
                    if (step != null && layerView != null) {
                        step.layer.rotation = rotation;
                        if (layerView instanceof RefreshableLayerView)
                            ((RefreshableLayerView) layerView).refreshWithDrawnSteps();
                    }
                }
                break;
            default:
                break;
        }
    }

    //***************** 课件 EDB相关  start *******************  //

    /**
     * 下载Edb文件
     */
    public final void downloadEdbFile(String edbUrl, final String drawingViewUrl, boolean isConfirm) {
        if (downloadCancelable != null) {
            downloadCancelable.cancel();
        }
        if (listeners.loadEdbListener != null) {
            listeners.loadEdbListener.startEdb();
        }
        EOLogger.i(TAG, "downEoEdbFile-> url = " + edbUrl);
        downloadCancelable = NetUtils.downloadBigFile(EOContextHolder.getStaticHost() + edbUrl, MD5.md5(edbUrl), true, false,
                new DownloadCallback() {
                    @Override
                    public void onFail() {
                        EOLogger.i(TAG, "downEoEdbFile->onError = ");

                        if (listeners.loadEdbListener != null) {
                            listeners.loadEdbListener.loadEdbError();
                        }
                    }

                    @Override
                    public void onFinish(String filePath) {
                        loadEdbFile(EoDrawingView.this, filePath, drawingViewUrl, isConfirm);
                    }

                    @Override
                    public void onProgress(long currentSize, long totalSize) {

                    }
                });
    }

    /**
     * 确认是否要下载edb 判断当前有无涂鸦
     *
     * @param edbUrl           文件链接
     * @param drawingViewUrl   edb 发送人
     */
    public void confirmDownloadEdb(String edbUrl, final String drawingViewUrl) {
        if(drawingView==null){
            return;
        }
        boolean isEmptyDrawingView = !hasLayerViews();
        if (isEmptyDrawingView) {
            downloadEdbFile(edbUrl, drawingViewUrl, true);
            return;
        }
        clearDialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR())
                .message(R.string.cm_black_board_clear, null, null)
                .cancelOnTouchOutside(false)
                .positiveButton(R.string.cm_black_board_yes, null, (d)->onConfirmDownload(edbUrl, drawingViewUrl, d))
                .negativeButton(R.string.cm_black_board_no, null, (d)->onCancelDownload(edbUrl, drawingViewUrl, d));
        clearDialog.show();
    }

    /**
     * Kotlin lambdas from the dialog expect Unit, hence the return value.
     */
    private Unit onConfirmDownload( String edbUrl, final String drawingViewUrl, MaterialDialog dialog) {
        downloadEdbFile(edbUrl, drawingViewUrl, true);
        return Unit.INSTANCE;
    }

    private Unit onCancelDownload( String edbUrl, final String drawingViewUrl, MaterialDialog dialog) {
        downloadEdbFile(edbUrl, drawingViewUrl, false);
        return Unit.INSTANCE;
    }

    /**
     * Empty paths are ignored. Parsing is handed to RoomBasicCompat.runAsync, and parseEdbFile
     * later posts its results back through handler.
     */
    public final void loadEdbOnUi( String edbPath,final String edbUrl, boolean isClear) {
        if (TextUtils.isEmpty(edbPath)) {
            return;
        }
        RoomBasicCompat.runAsync(() -> EoDrawingView.this.parseEdbFile(edbPath, edbUrl, isClear));
    }

    /**
     * Static entry used by the download callback. It forwards unchanged to loadEdbOnUi.
     */
    public static void loadEdbFile(EoDrawingView drawingView, String edbPath, String edbUrl, boolean isClear) {
        drawingView.loadEdbOnUi(edbPath,edbUrl, isClear);
    }

    /**
     * 发送当前班牌的课件状态
     *
     * @param state   状态
     * @param pageIndex   页数
     * @param ooid    发送人
     */
    public final void sendEdbState(int state, int pageIndex, long ooid) {
        if (!disableTouchDraw) {
            return;
        }
        ByteBuffer buffer = ByteBuffer.allocate(16);
        buffer.putInt(pageIndex);
        buffer.putInt(state);
        buffer.putLong(ooid);
        byte[] array = buffer.array();

        ArrayList<Palette> palettes = new ArrayList<>();
        palettes.add(new Palette("EdbOwner", 0L, (short) 0, array));
        if(listeners.sendListener==null){
            EOLogger.i(listeners.tag, "callOnSendPalettes == NULL");
        }
        if (listeners.sendListener != null) {
            listeners.sendListener.onSendPalettes(palettes);
        }
        EOLogger.i(TAG, "send edb state = " + state + "currentUid = " + loginId);
    }

    //***************** 课件 EDB 相关  end *******************



    public PenBrush2 updatePenBrush(float scale, int size, int color) {
        PenBrush2 nowPenBrush = penBrush;
        float value = scale * size;
        if (nowPenBrush == null) {
            PenBrush2 power = PenBrush2.create(getContext());
            this.penBrush = power;
            power.color = color;
            power.updatePaint();
            if (size != -1) {
                power.strokeWidth = value;
                power.updatePaint();
            }
        } else {
            nowPenBrush.color = color;
            nowPenBrush.updatePaint();
            if (size != -1) {
                nowPenBrush.strokeWidth = value;
                nowPenBrush.updatePaint();
            }
        }
        if (size != -1) {
            penBrush.lineWidth = size;
        }
        return penBrush;
    }

    /**
     * Pixel size is textScale × size × drawingViewTextScale; for example, 2 × 12 × 1.5 gives 36.
     * Both branches set the same properties, so the only difference on first use is construction.
     */
    public TextBrush getNativeTextBrush(int size, int color) {
        if (nativeTextBrush == null) {
            float textSize = (textScale * size) * drawingViewTextScale;
            nativeTextBrush = new TextBrush(getContext().getResources().getDimensionPixelSize(R.dimen.drawingViewTextBrushDefaultSize), Color.BLACK, 0);
            nativeTextBrush.gravity = 0;
            nativeTextBrush.color = color;
            nativeTextBrush.textSize = textSize;
            nativeTextBrush.style = 0;

            nativeTextBrush.fontSize = size;
        } else {
            float textSize = (textScale * size) * drawingViewTextScale;
            nativeTextBrush.color = color;
            nativeTextBrush.gravity = 0;
            nativeTextBrush.textSize = textSize;
            nativeTextBrush.style = 0;

            nativeTextBrush.fontSize = size;

        }
        EOLogger.d(TAG, "getNativeText = " + nativeTextBrush.fontSize + "   " + nativeTextBrush.textSize);
        return nativeTextBrush;
    }

    /**
     * A ChangePage footprint is queued only when the caller asks for it and sendDrawIndex is on.
     * The operation listener is told about any non-negative index, always with true as its first
     * argument.
     */
    public final void notifyPageIndex(boolean isSend, double index) {
        if (isSend && sendDrawIndex) {
            ChangePage page = new ChangePage();
            page.setCommandId((byte) 5);
            page.setVersion((byte) 30);
            page.setPageIndex(index);
            addFootPrint(new FootPrint((short) 30, page.encode()));
        }
        if (listeners.operationListener != null && index >= 0) {
            listeners.operationListener.onDrawingViewPagerIndex(true, index);
        }
    }

    /**
     * Selects the local pen at size 4 with a fixed color, with text editing banned.
     */
    public void setDrawPenMode(float scale) {
        drawingView.getLayerContainer().setBanTextEdit(true);
        drawingView.getLayerContainer().setBanTextEdit(true);
        setDrawingViewBrushMode(updatePenBrush(scale, 4, Color.parseColor("#FB2800")));
    }

    /**
     * Zero restores use of the measured width in getDrawingViewWidth.
     */
    public void setDrawingViewWidth(int width) {
        drawingViewWidthOverride = width;
    }

    /**
     * Encodes the start of a local pen stroke (type 0) or text (type 3) as a start command. Other
     * brushes send nothing here. The layer's hierarchy UUID becomes the shape id, so later point
     * and finish messages reach the same remote layer. The latest path point is sent as fractions;
     * for example, x 400 on width 800 gives 0.5. zIndex is the view's Z truncated to int.
     */
    @Override
    public void onDrawingStepBegin(DrawingView view, DrawingStep step) {
        if (step == null) {
            return;
        }
        Brush stepBrush = step.brush;
        if (stepBrush instanceof PenBrush2) {
            PenBrush2 brush = (PenBrush2) stepBrush;
            DrawingCommand drawingCommand = new DrawingCommand();
            drawingCommand.commandId = 0;
            drawingCommand.version = 30;
            drawingCommand.shapeType = 0;
            drawingCommand.shapeId = ErrorMessages.toBytes(step.layer.hierarchy);
            drawingCommand.userId = loginId;
            drawingCommand.zIndex = (int) ((View) step.layerView).getZ();
            DrawingLayer layer = step.layer;
            drawingCommand.locked = layer.locked;
            drawingCommand.rotation = layer.rotation;
            drawingCommand.scale = layer.scale;
            drawingCommand.layerFlag = 1;

            DrawLine drawLine = new DrawLine();
            drawLine.setColor(brush.color);
            drawLine.setLineWidth((int) brush.lineWidth);
            DrawingPoint point = (DrawingPoint) step.getPath().getPoints().get(step.getPath().getPoints().size() - 1);
            drawLine.setPointX(point.x / getDrawingViewWidth());
            drawLine.setPointY(point.y / getDrawingViewSumHeight());

            drawingCommand.drawLine = drawLine;
            addFootPrint(new FootPrint((short) 30, drawingCommand.encode()));
        } else if (stepBrush instanceof TextBrush) {
            TextBrush brush = (TextBrush) stepBrush;
            DrawingCommand drawingCommand = new DrawingCommand();
            drawingCommand.commandId = 0;
            drawingCommand.version = 30;
            drawingCommand.shapeType = 3;
            drawingCommand.shapeId = ErrorMessages.toBytes(step.layer.hierarchy);
            drawingCommand.userId = loginId;
            drawingCommand.zIndex = (int) ((View) step.layerView).getZ();
            DrawingLayer layer = step.layer;
            drawingCommand.locked = layer.locked;
            drawingCommand.rotation = layer.rotation;
            drawingCommand.scale = layer.scale;
            drawingCommand.layerFlag = 1;

            DrawText drawText = new DrawText();
            DrawingPoint point = (DrawingPoint) step.getPath().getPoints().get(step.getPath().getPoints().size() - 1);
            drawText.setPositionX(point.x / getDrawingViewWidth());
            drawText.setPositionY(point.y / getDrawingViewSumHeight());
            drawText.setFontSize((int) brush.fontSize);
            drawText.setTextColor(brush.color);
            drawText.setTextData(step.layer.text);

            drawingCommand.drawText = drawText;
            addFootPrint(new FootPrint((short) 30, drawingCommand.encode()));
        }
    }

    /**
     * Cancelled local steps send nothing.
     */
    @Override
    public void onDrawingStepCancel(DrawingView view, DrawingStep step) {
    }

    /**
     * A pen step sends only its newest point. A text step resends the whole current text each
     * time, not just the change.
     */
    @Override
    public void onDrawingStepChange(DrawingView view, DrawingStep step) {
        if (step == null) {
            return;
        }
        if (step.brush instanceof PenBrush2) {
            Drawing drawing = new Drawing();
            drawing.setCommandId((byte) 1);
            drawing.setVersion((byte) 30);
            drawing.setShapeType((byte) 0);
            drawing.setShapeId(ErrorMessages.toBytes(step.layer.hierarchy));
            DrawingPoint point = (DrawingPoint) step.getPath().getPoints().get(step.getPath().getPoints().size() - 1);
            drawing.setPointX(point.x / getDrawingViewWidth());
            drawing.setPointY(point.y / getDrawingViewSumHeight());
            addFootPrint(new FootPrint((short) 30, drawing.encode()));
        } else if (step.brush instanceof TextBrush) {
            Drawing drawing = new Drawing();
            drawing.setCommandId((byte) 1);
            drawing.setVersion((byte) 30);
            drawing.setShapeType((byte) 3);
            drawing.setShapeId(ErrorMessages.toBytes(step.layer.hierarchy));
            drawing.setText(step.layer.text);
            addFootPrint(new FootPrint((short) 30, drawing.encode()));
        }
    }

    /**
     * Sends the finish message for pen and text steps under the same hierarchy UUID as their
     * start.
     */
    @Override
    public void onDrawingStepEnd(DrawingView view, DrawingStep step) {
        if (step == null) {
            return;
        }
        if (step.brush instanceof PenBrush2) {
            FinishDraw finishDraw = new FinishDraw();
            finishDraw.setCommandId((byte) 2);
            finishDraw.setVersion((byte) 30);
            finishDraw.setShapeType((byte) 0);
            finishDraw.setUUID(ErrorMessages.toBytes(step.layer.hierarchy));
            addFootPrint(new FootPrint((short) 30, finishDraw.encode()));
        } else if (step.brush instanceof TextBrush) {
            FinishDraw finishDraw = new FinishDraw();
            finishDraw.setCommandId((byte) 2);
            finishDraw.setVersion((byte) 30);
            finishDraw.setShapeType((byte) 3);
            finishDraw.setUUID(ErrorMessages.toBytes(step.layer.hierarchy));
            addFootPrint(new FootPrint((short) 30, finishDraw.encode()));
        }
    }

    /**
     * Linear scan of the layer views comparing hierarchy UUIDs. It returns the first match, or
     * null. It reads drawingView without a null check.
     */
    public final View findLayerView(byte[] shapeId) {
        for (DrawingLayerViewProtocol view : drawingView.getLayerViews()) {
            UUID newUuid = ErrorMessages.toUuid(shapeId);
            if (view.getLayerHierarchy().compareTo(newUuid) == 0) {
                return ((View) view);
            }
        }
        return null;
    }

    /**
     * Encodes the mirror of handleFootPrint case 4: command 4, version 30, a 4-byte count, then
     * the raw ids one after another. The buffer is sized from the actual id lengths.
     */
    @Override
    public void onDrawingLayerRemove(DrawingView view, List<byte[]> pendingRemoveLayers) {
        int allBytesLength = 0;
        for (byte[] bs : pendingRemoveLayers) {
            allBytesLength += bs.length;
        }

        ByteBuffer byteBuffer = ByteBuffer.allocate(6 + allBytesLength);

        byteBuffer.put((byte) 4);
        byteBuffer.put((byte) 30);
        int size = pendingRemoveLayers.size();
        byteBuffer.putInt(size);
        for (int i = 0; i < size; i++) {
            byteBuffer.put(pendingRemoveLayers.get(i));
        }

        byte[] remove = byteBuffer.array();
        addFootPrint(new FootPrint((short) 30, remove));
    }

    /**
     * Positions are taken from the views' current left and top as fractions of width and total
     * height. Only the first size entries are encoded, so size must not exceed viewList's length.
     * The layout matches case 12: each entry is the id bytes plus two 8-byte doubles after a
     * 6-byte header.
     */
    @Override
    public void onDrawingLayerMove(DrawingView view, int size, List<DrawingLayerViewProtocol> viewList) {
        getMoveElements().clear();
        for (DrawingLayerViewProtocol drawingLayerView : viewList) {
            View realView = (View) drawingLayerView;
            LayerPosition.Builder builder = new LayerPosition.Builder();
            builder.layerId = ErrorMessages.toBytes(drawingLayerView.getLayerHierarchy());
            builder.x = ((float) realView.getLeft()) / getDrawingViewWidth();
            builder.y = ((float) realView.getTop()) / getDrawingViewSumHeight();
            LayerPosition element = new LayerPosition(builder);
            getMoveElements().add(element);
        }
        List<LayerPosition> elements = getMoveElements();
        int allBytesLength = 0;
        for (int i = 0; i < size; i++) {
            allBytesLength += (elements.get(i).layerId.length + 8 + 8);
        }

        ByteBuffer byteBuffer = ByteBuffer.allocate(6 + allBytesLength);

        byteBuffer.put((byte) 12);
        byteBuffer.put((byte) 30);
        byteBuffer.putInt(size);
        for (int i = 0; i < size; i++) {
            LayerPosition element = elements.get(i);
            ByteBuffer child = ByteBuffer.allocate(element.layerId.length + 8 + 8);
            child.put(element.layerId);
            child.putDouble(element.x);
            child.putDouble(element.y);
            byteBuffer.put(child.array());
        }
        byte[] layerMove = byteBuffer.array();
        addFootPrint(new FootPrint((short) 30, layerMove));
    }

    /**
     * Encodes an image start command. Size and position are fractions of the width and total
     * height, and xscale and yscale are 1.0, so a receiver's pixel width is width × scaledWidth.
     * PNG is lossless, so the 0 quality argument does not reduce the bytes.
     */
    @Override
    public void onDrawingLayerBitmap(DrawingView view, Bitmap bitmap, UUID layerHierarchy, double imageW, double imageH, double positionX, double positionY) {
        DrawingCommand drawingCommand = new DrawingCommand();
        drawingCommand.commandId = 0;
        drawingCommand.version = 30;
        drawingCommand.shapeType = 4;
        drawingCommand.shapeId = ErrorMessages.toBytes(layerHierarchy);
        drawingCommand.userId = loginId;

        DrawPixmap pixmap = new DrawPixmap();
        double scaledWidth = (float) imageW / getDrawingViewWidth();
        double scaledHeight = (float) imageH / getDrawingViewSumHeight();
        double scaledX = (float) positionX / getDrawingViewWidth();
        double scaledY = (float) positionY / getDrawingViewSumHeight();
        pixmap.setScaledWidth(scaledWidth);
        pixmap.setScaledHeight(scaledHeight);
        pixmap.setPositionX(scaledX);
        pixmap.setPositionY(scaledY);
        pixmap.setYscale(1.0);
        pixmap.setXscale(1.0);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream);
        byte[] bytes = stream.toByteArray();
        pixmap.setPixMapLen(bytes.length);
        pixmap.setPixMapData(bytes);
        drawingCommand.drawPixmap = pixmap;
        addFootPrint(new FootPrint((short) 30, drawingCommand.encode()));
    }

    /**
     * Always sends a resize message (command 6) with the view's left, top and measured size as
     * fractions. If the pointer ended somewhere other than where it went down, a single-entry move
     * message (command 12) follows with the same left and top.
     */
    @Override
    public void onDrawingLayerPhotoScale(DrawingView drawingView, View layerView, DrawingLayerViewProtocol viewProtocol, float endX, float endY, float downX, float downY) {
        ChangeSize size = new ChangeSize();
        size.setCommandId((byte) 6);
        size.setVersion((byte) 30);
        size.setShapeType((byte) 4);
        size.setShapeId(ErrorMessages.toBytes(viewProtocol.getLayerHierarchy()));
        double left = (float) layerView.getLeft() / getDrawingViewWidth();
        double top = (float) layerView.getTop() / getDrawingViewSumHeight();
        double width = (float) layerView.getMeasuredWidth() / getDrawingViewWidth();
        double height = (float) layerView.getMeasuredHeight() / getDrawingViewSumHeight();
        size.setPositionX(left);
        size.setPositionY(top);
        size.setScaleWidth(width);
        size.setScaleHeight(height);
        byte[] sizeArray = size.encode();
        addFootPrint(new FootPrint((short) 30, sizeArray));

        if (endX != downX || endY != downY) {
            getMoveElements().clear();
            LayerPosition.Builder builder = new LayerPosition.Builder();
            builder.layerId = ErrorMessages.toBytes(viewProtocol.getLayerHierarchy());
            builder.x = ((float) layerView.getLeft()) / getDrawingViewWidth();
            builder.y = ((float) layerView.getTop()) / getDrawingViewSumHeight();
            LayerPosition element = new LayerPosition(builder);
            getMoveElements().add(element);
            List<LayerPosition> elements = getMoveElements();
            int size2 = 1;
            int allBytesLength = 0;
            for (int i = 0; i < size2; i++) {
                allBytesLength += (elements.get(i).layerId.length + 8 + 8);
            }

            ByteBuffer byteBuffer = ByteBuffer.allocate(6 + allBytesLength);

            byteBuffer.put((byte) 12);
            byteBuffer.put((byte) 30);
            byteBuffer.putInt(size2);
            for (int i = 0; i < size2; i++) {
                LayerPosition elem = elements.get(i);
                ByteBuffer child = ByteBuffer.allocate(elem.layerId.length + 8 + 8);
                child.put(elem.layerId);
                child.putDouble(elem.x);
                child.putDouble(elem.y);
                byteBuffer.put(child.array());
            }
            byte[] layerMove = byteBuffer.array();
            addFootPrint(new FootPrint((short) 30, layerMove));
        }
    }

    /**
     * Forwarded only when a listener is set; otherwise the event is dropped.
     */
    @Override
    public void onDrawFinish(DrawingLayerViewProtocol view) {
        if (listeners.elementFinishListener != null)
            listeners.elementFinishListener.onDrawElementFinish(view);
    }

    @Override
    public void onDrawingPhotoFinish(UUID layerHierarchy) {
        if (listeners.photoFinishListener != null)
            listeners.photoFinishListener.onDrawingPhotoFinish(layerHierarchy);
    }

    /**
     * The first footprint after a flush schedules run() 200 ms later on this view. Footprints
     * added before then join the same batch; for example, prints at 0, 50 and 150 ms are all sent
     * together at 200 ms.
     */
    public final void addFootPrint(FootPrint footPrint) {
        pendingFootPrints.add(footPrint);
        if (!postPending) {
            postPending = true;
            postDelayed(this, 200);
        }
    }

    /**
     * Only user-driven changes (isScrolling) to a new, non-negative offset are handled. For
     * example, offset 2500 with a page height of 1000 gives index 2.5, which is set on DrawingView
     * and broadcast. With page height 0 the raw offset is used as the index and DrawingView is not
     * updated. When the offset reaches the scroller's final Y, the listener is told that the
     * scroll ended.
     */
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (isScrolling && t >= 0 && lastScrollY != t && drawingView != null) {
            lastScrollY = t;
            double index;
            if (getOnePageHeight() == 0) {
                index = t;
            } else {
                index = (float) t / getOnePageHeight();

                drawingView.setPagerIndex(index);
            }

            notifyPageIndex(true, index);
            if (overScroller != null && overScroller.getFinalY() == t) {
                if (listeners.operationListener != null) {
                    listeners.operationListener.onDrawingViewPagerIndexEnd(t);
                }
                EOLogger.d(TAG, "滑动完毕  getFinalY===" + overScroller.getFinalY() + "  t===" + t);
            }
        }


    }

    /**
     * Marks the fling as user scrolling, so its offsets are broadcast by onScrollChanged.
     */
    @Override
    public void fling(int velocityY) {
        super.fling(velocityY);
        isScrolling = true;

    }

    /**
     * For restricted identities, nothing is intercepted, so children receive every touch. A
     * single-finger down is fed to this view's onTouchEvent but not intercepted, so the drawing
     * child still receives it. Events with two or more pointers are intercepted so the ScrollView
     * scrolls instead of drawing. A down during an unfinished fling first reports the current
     * scroll position.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (identity != 3 && identity != 4 && limitStudentsScroll) {  //身份不是3或4且限制滚动时不拦截
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (overScroller != null && !overScroller.isFinished()) {
                    listeners.sendScroll(getScrollY());
                }
                if (event.getPointerCount() < 2) {
                    onTouchEvent(event);
                    return false;
                }
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Tells DrawingView that a second finger arrived before the gesture is taken over.
                drawingView.onMultiTouchDown();
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (event.getPointerCount() < 2) {
                    return false;
                }
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!disableTouchDraw) {
            return touchPass;
        }
        if (identity != 3 && identity != 4 && limitStudentsScroll) {  //身份不是3或4且限制滚动时不处理
            return touchPass;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                super.onTouchEvent(event);
                isScrolling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // With touch drawing off, only two-finger moves scroll. With it on, every move is
                // passed to the ScrollView and counts as user scrolling.
                if (event.getPointerCount() != 2 && !touchDrawEnabled) {
                    isScrolling = false;
                    break;
                }
                super.onTouchEvent(event);
                isScrolling = true;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                super.onTouchEvent(event);
                isScrolling = true;
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Reports the final scroll position when a gesture ends or is cancelled.
                super.onTouchEvent(event);
                listeners.sendScroll(getScrollY());
                EOLogger.d(TAG, "ACTION_UP" + getScrollY());
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // getPointerCount still includes the lifting finger here. Unless the guard below
                // applies, native touch is flushed so DrawingView processes its buffered input.
                isScrolling = false;
                if (event.getPointerCount() < 2 && !touchDrawEnabled) {
                    break;
                }
                EOLogger.d(TAG, "ACTION_POINTER_UP" + getScrollY());
                flushNativeTouch();
                break;
            default:
                break;
        }

        return true;
    }

    /**
     * Clears postPending first, so a footprint added during or after the send schedules a new
     * batch. While the gate is off, the buffer is left in place and goes out with a later run.
     * Otherwise the buffer is copied into one type-0 FootPath before clearing, so the sent list is
     * unaffected; an empty buffer is still sent.
     */
    @Override
    public void run() {
        postPending = false;
        if (!disableTouchDraw) {
            EOLogger.i(TAG, "run->isDisableTouchDraw " + !disableTouchDraw);
            return;
        }
        ArrayList<FootPath> footPathList = new ArrayList<>();
        footPathList.add(new FootPath((byte) 0,
                sendMessagePath,
                new ArrayList<>(pendingFootPrints)));
        EOLogger.d(TAG, "current = " + loginId + " SendMessageSize = " + pendingFootPrints.size());
        listeners.sendFootPaths(footPathList);
        pendingFootPrints.clear();
    }

    /**
     * Total height of all pages, used as the denominator for every y fraction. It is 0 when there
     * is no DrawingView.
     */
    public int getDrawingViewSumHeight() {
        if (drawingView == null) {
            return 0;
        }
        return drawingView.getClassRoomDrawSumHeight();
    }

    /**
     * Denominator for every x fraction. The measured width is 0 until the child has been laid out,
     * unless an override is set.
     */
    public int getDrawingViewWidth() {
        return drawingViewWidthOverride == 0 ? drawingView.getMeasuredWidth() : drawingViewWidthOverride;
    }

    public int getDrawingViewSize() {
        return drawingView.getLayerViews().size();
    }

    public void setTextScale(float scale) {
        this.textScale = scale;
    }

    public void setDrawingViewTextScale(float drawingViewTextScale) {
        this.drawingViewTextScale = drawingViewTextScale;
    }

    public List<DrawingLayerViewProtocol> getLayerViews() {
        if (drawingView == null) {
            return new ArrayList<>();
        }
        return drawingView.getLayerViews();
    }

    public DrawingView getDrawingView() {
        return drawingView;
    }

    public void setIdentity(byte identity) {
        this.identity = identity;
    }

    /**
     * Returns a fresh Configurator whose fields start empty. Calling apply replaces all five
     * listeners, so any field left unset clears the matching listener.
     */
    public Configurator getConfigurator() {
        return new Configurator();
    }



    /**
     * Collects page geometry and listeners, then writes them into the outer view in one apply
     * call.
     */
    public class Configurator {
        public int onePageHeight;
        public int numberOfPages;
        public IDrawingStepListener sendListener;
        public IDrawingElementFinishListener elementFinishListener;
        public IDrawingViewOperationListener operationListener;
        public IDrawingPhotoFinishListener photoFinishListener;
        public IDrawingViewLoadEdbListener loadEdbListener;

        /**
         * The page count is applied before the page height. setNumberOfPages resizes with the old
         * height, and setOnePageHeight then resizes again with both new values; for example, 3
         * pages at 1000 end at 3000.
         */
        public void apply() {
            EoDrawingView.this.self.setNumberOfPages(numberOfPages);
            EoDrawingView.this.self.setOnePageHeight(onePageHeight);
            DrawingListeners target = EoDrawingView.this.self.listeners;
            target.elementFinishListener = elementFinishListener;
            target.sendListener = sendListener;
            target.operationListener = operationListener;
            target.photoFinishListener = photoFinishListener;
            target.loadEdbListener = loadEdbListener;
        }
    }

    public void setSendMessagePath(String path) {
        this.sendMessagePath = path;
    }

    public void setLoginId(long loginId) {
        this.loginId = loginId;
    }

    /**
     * Native touch is on only for the duration of the flush.
     */
    public void flushNativeTouch() {
        if (drawingView == null) {
            return;
        }
        drawingView.setNativeTouch(true);
        drawingView.flush();
        drawingView.setNativeTouch(false);
    }

    /**
     * Affects only brushes configured after this call; brushes already in use keep their widths.
     */
    public void setClassRoomWidthScale(float classRoomWidthScale) {
        this.classRoomWidthScale = classRoomWidthScale;
    }

    public void setServerBrush(Brush brush) {
        if (drawingView == null) {
            return;
        }
        drawingView.setServerBrush(brush);
    }

    public int getNumberOfPages() {
        return numberOfPages;
    }

    /**
     * A count of 0 is stored but does not resize. Otherwise the container height becomes count ×
     * page height.
     */
    public void setNumberOfPages(int heightPage) {
        this.numberOfPages = heightPage;
        if (heightPage == 0) {
            return;
        }
        setContainerHeight(getNumberOfPages() * getOnePageHeight());
    }

    /**
     * Keeps the layer container's height and DrawingView's total height equal, since y fractions
     * are computed against the latter. Zero is ignored. The container must use
     * FrameLayout.LayoutParams.
     */
    public void setContainerHeight(int height) {
        if (height == 0) {
            return;
        }
        if (drawingView != null) {
            RelativeLayout container = drawingView.getLayerContainer();
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) container.getLayoutParams();
            params.height = height;
            container.setLayoutParams(params);
            drawingView.setClassRoomDrawSumHeight(height);
        }
    }

    public void setSendDrawIndex(boolean isSend) {
        this.sendDrawIndex = isSend;
    }

    //***********************************************************************
    //********************************     绘制步骤     ***********************
    //***********************************************************************

    public <T extends Brush> T getBrush() {
        return drawingView.getBrush();
    }

    /**
     * setDisableTouchDraw(true) turns on sending and scroll handling and sets touchDrawEnabled
     * false. The layer container then stops taking touches before the brush is installed.
     */
    public void setDrawingViewBrushMode(Brush brush) {
        if (drawingView == null) {
            return;
        }
        setDisableTouchDraw(true);
        drawingView.getLayerContainer().setSingleTouch(false);
        drawingView.getLayerContainer().setTouch(false);
        drawingView.setBrush(brush);
    }

    /**
     * 默认颜色的文本画笔
     *
     * @param size
     */
    public void applyPenMode(float scale, int size) {
        drawingView.getLayerContainer().setBanTextEdit(false);
        setDrawingViewBrushMode(getNativeTextBrush(size, Color.parseColor("#FB2800")));
    }

    /**
     * 设置线
     *
     * @param scale
     * @param size
     * @param color
     */
    public void setPenBrush(float scale, int size, int color) {
        drawingView.getLayerContainer().setBanTextEdit(true);
        setDrawingViewBrushMode(updatePenBrush(scale, size, color));
    }

    /**
     * 设置文本
     *
     * @param scale
     * @param size
     * @param color
     */
    public void setTextBrushMode(float scale, int size, int color) {
        drawingView.getLayerContainer().setBanTextEdit(false);
        setDrawingViewBrushMode(getNativeTextBrush(size, color));
    }

    /**
     * 设置矩形
     */
    public void setRectangleMode() {
        setDisableTouchDraw(true);
        if (drawingView == null) {
            return;
        }
        drawingView.getLayerContainer().setBanTextEdit(true);
        drawingView.getLayerContainer().setSingleTouch(false);
        drawingView.getLayerContainer().setTouch(true);
        drawingView.setBrush(getRectangleBrush());
    }

    public void setPhotoSize(long photoSize) {
        if (drawingView != null) {
            drawingView.setPhotoSize(photoSize);
        }
    }

    public void setDrawScaleMode(int drawScaleMode) {
        if (drawingView == null) {
            return;
        }
        drawingView.setDrawScaleMode(drawScaleMode);
    }

    public boolean isPenBrushActive() {
        return drawingView != null && drawingView.getBrush() instanceof PenBrush2;
    }

    public boolean isTextBrushActive() {
        return drawingView != null && drawingView.getBrush() instanceof TextBrush;
    }

    /**
     * Closes the layer named by the UUID. After a text shape, the server brush is switched back to
     * the replay pen.
     */
    public void applyFinishDraw(FinishDraw finishDraw) {
        drawingView.finishDrawing(ErrorMessages.toUuid(finishDraw.getUUID()));
        if (finishDraw.getShapeType() == 3) {
            drawingView.setServerBrush(getServerPen());
        }
    }

    /**
     * 同步绘制中的点或文本内容
     *
     * @param drawing
     */
    public void applyDrawing(Drawing drawing) {
        if (drawing.getShapeType() == 0
                || drawing.getShapeType() == 1
                || drawing.getShapeType() == 2
                || drawing.getShapeType() == 6
                || drawing.getShapeType() == 7) {
            positionX = ErrorMessages.scaleX(drawing.getPointX(), getDrawingViewWidth());
            positionY = ErrorMessages.scaleY(drawing.getPointY(), getDrawingViewSumHeight());

            DrawingLayerViewProtocol layerProtocol = drawingView.findLayerView(ErrorMessages.toUuid(drawing.getShapeId()));
            if (layerProtocol != null) {
                List<DrawingStep> steps = layerProtocol.getDrawnSteps();
                DrawingStep backStep = steps.get(steps.size() - 1);
                if (backStep != null) {
                    DrawingLayer layer = backStep.layer;
                    if (layer.getLayerType().ordinal() == 2) {
                        if (backStep.getPath().tryAddPoint(new DrawingPoint(positionX, positionY))) {
                            backStep.pointerState = new Brush.TouchStates(
                                    new Brush.DrawingPointerState[]{Brush.DrawingPointerState.TouchMoving});
                            layerProtocol.appendWithDrawingStep(backStep);
                        }
                    }
                }
            }
        } else if (drawing.getShapeType() == 3) {
            // Text updates are written to the layer view's last step, and to the matching step in
            // the drawing data if it exists. The layer bounds are then refreshed, and the layer is
            // finished on every update.
            UUID uuid = ErrorMessages.toUuid(drawing.getShapeId());
            String text = drawing.getText();
            DrawingLayerViewProtocol findLayer = drawingView.findLayerView(uuid);
            if (findLayer == null) {
                findLayer = drawingView.getLayerView(uuid);
            }
            if (findLayer != null) {
                DrawingStep textDrawingStep = (DrawingStep) findLayer.getDrawnSteps().get(findLayer.getDrawnSteps().size() - 1);
                textDrawingStep.layer.text = text;
                findLayer.appendWithDrawingStep(textDrawingStep);
                drawingView.updateLayerBounds(findLayer, textDrawingStep.layer.x,
                        textDrawingStep.layer.y,
                        textDrawingStep.layer.getWidth(),
                        textDrawingStep.layer.getHeight());
            }
            DrawingStep textDrawingStep = drawingView.getDrawingData().getStepByUuid(uuid);
            if (textDrawingStep != null) {
                textDrawingStep.layer.text = text;
            }

            uuid = ErrorMessages.toUuid(drawing.getShapeId());
            drawingView.finishDrawing(uuid);
        }
    }


    /**
     * 执行绘制步骤，应用绘图命令
     *
     * @param drawingCommand
     */
    public void applyDrawStep(DrawingCommand drawingCommand) {
        UUID uuid = ErrorMessages.toUuid(drawingCommand.shapeId);
        switch (drawingCommand.shapeType) {
            case 0:
                float widthLine = drawingCommand.drawLine.getLineWidth() * classRoomWidthScale;
                PenBrush2 penBrush2 = getServerPen();
                penBrush2.color = drawingCommand.drawLine.getColor();
                penBrush2.updatePaint();
                penBrush2.strokeWidth = widthLine;
                penBrush2.updatePaint();
                penBrush2.lineWidth = drawingCommand.drawLine.getLineWidth();
                drawingView.setServerBrush(getServerPen());
                positionX = ErrorMessages.scaleX(drawingCommand.drawLine.getPointX(), getDrawingViewWidth());
                positionY = ErrorMessages.scaleY(drawingCommand.drawLine.getPointY(), getDrawingViewSumHeight());
                drawingView.addDrawingPoint(positionX, positionY, uuid,
                        drawingCommand.locked, drawingCommand.rotation, drawingCommand.scale);
                break;
            case 3:
                EOLogger.d(TAG, "drawStartTouch = " + uuid);
                float textSize = drawingCommand.drawText.getFontSize() * textScale * drawingViewTextScale;
                TextBrush textBrush = getTextBrush();
                textBrush.textSize = textSize;
                textBrush.style = 0;
                textBrush.color = drawingCommand.drawText.getTextColor();
                textBrush.gravity = 0;
                textBrush.fontSize = drawingCommand.drawText.getFontSize();
                drawingView.setServerBrush(getTextBrush());
                positionX = ErrorMessages.scaleX(drawingCommand.drawText.getPositionX(), getDrawingViewWidth());
                positionY = ErrorMessages.scaleY(drawingCommand.drawText.getPositionY(), getDrawingViewSumHeight());
                drawingView.addDrawingPoint(positionX, positionY, uuid,
                        drawingCommand.locked, drawingCommand.rotation, drawingCommand.scale);
                break;
            case 4:
                DrawPixmap cmdPixmap = drawingCommand.drawPixmap;
                // Pixel size is width × scaledWidth ÷ xscale and total height × scaledHeight ÷
                // yscale. Position is the fraction times the same dimension.
                double width = getDrawingViewWidth() * (cmdPixmap.getScaledWidth() / cmdPixmap.getXscale());
                double height = getDrawingViewSumHeight() * (cmdPixmap.getScaledHeight() / cmdPixmap.getYscale());
                double left = getDrawingViewWidth() * cmdPixmap.getPositionX();
                double top = getDrawingViewSumHeight() * cmdPixmap.getPositionY();
                byte[] pixMapData = cmdPixmap.getPixMapData();
                // Empty image data does nothing. Data that does not decode is logged and skipped.
                // Any exception while adding shows a toast instead of propagating.
                if (pixMapData.length > 0) {
                    drawingView.prepareLayer(DrawingView.PHOTO_LAYER);
                    try {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // RGB_565 uses 2 bytes per pixel instead of 4 and has no alpha channel.
                        options.inPreferredConfig = Bitmap.Config.RGB_565;
                        options.inSampleSize = 1;
                        Bitmap bitmap = BitmapFactory.decodeByteArray(pixMapData, 0, pixMapData.length, options);
                        if (bitmap == null) {
                            EOLogger.i(DrawingView.TAG, "drawingView add photo error uuid=" + uuid
                                    + "photo.size=" + pixMapData.length);
                            return;
                        }
                        // Adds the pixel count to the running total; for example, 400 × 300 adds
                        // 120000.
                        drawingView.photoSize += (long) (bitmap.getWidth() * bitmap.getHeight());
                        drawingView.addPhotoLayer(uuid, bitmap,
                                width, height,
                                left, top,
                                false,
                                drawingCommand.locked, drawingCommand.rotation, drawingCommand.scale);
                    } catch (Exception e) {
                        EOLogger.i(DrawingView.TAG, "drawingView add photo error uuid=" + uuid + "  photo.size="
                                + pixMapData.length + "  error=" + e.toString());
                        ToastUtils.show(drawingView.getContext().getString(R.string.draw_photo_error_hint));
                    }
                }
                break;
            case 1:
                float widthR = drawingCommand.brushInfo.lineWidth * classRoomWidthScale;
                EraserBrush rectangleBrush = getServerRectangleBrush();
                rectangleBrush.color = drawingCommand.brushInfo.color;
                rectangleBrush.updatePaint();
                rectangleBrush.strokeWidth = widthR;
                rectangleBrush.updatePaint();
                rectangleBrush.lineWidth = drawingCommand.brushInfo.lineWidth;
                drawingView.setServerBrush(getServerRectangleBrush());
                positionX = ErrorMessages.scaleX(drawingCommand.brushInfo.pointX, getDrawingViewWidth());
                positionY = ErrorMessages.scaleY(drawingCommand.brushInfo.pointY, getDrawingViewSumHeight());
                drawingView.addDrawingPoint(positionX, positionY, uuid,
                        drawingCommand.locked, drawingCommand.rotation, drawingCommand.scale);
                break;
            case 6:
                float widthE = drawingCommand.brushInfo.lineWidth * classRoomWidthScale;
                TextShapeBrush ellipseBrush = getEllipseBrush();
                ellipseBrush.color = drawingCommand.brushInfo.color;
                ellipseBrush.updatePaint();
                ellipseBrush.strokeWidth = widthE;
                ellipseBrush.updatePaint();
                ellipseBrush.lineWidth = drawingCommand.brushInfo.lineWidth;
                drawingView.setServerBrush(getEllipseBrush());
                positionX = ErrorMessages.scaleX(drawingCommand.brushInfo.pointX, getDrawingViewWidth());
                positionY = ErrorMessages.scaleY(drawingCommand.brushInfo.pointY, getDrawingViewSumHeight());
                drawingView.addDrawingPoint(positionX, positionY, uuid,
                        drawingCommand.locked, drawingCommand.rotation, drawingCommand.scale);
                break;
            case 2:
                float widthC = drawingCommand.brushInfo.lineWidth * classRoomWidthScale;
                PenBrush centerCircleBrush = getCenterCircleBrush();
                centerCircleBrush.color = drawingCommand.brushInfo.color;
                centerCircleBrush.updatePaint();
                centerCircleBrush.strokeWidth = widthC;
                centerCircleBrush.updatePaint();
                centerCircleBrush.lineWidth = drawingCommand.brushInfo.lineWidth;
                drawingView.setServerBrush(getCenterCircleBrush());
                positionX = ErrorMessages.scaleX(drawingCommand.brushInfo.pointX, getDrawingViewWidth());
                positionY = ErrorMessages.scaleY(drawingCommand.brushInfo.pointY, getDrawingViewSumHeight());
                drawingView.addDrawingPoint(positionX, positionY, uuid,
                        drawingCommand.locked, drawingCommand.rotation, drawingCommand.scale);
                break;
            case 7:
                float widthA = drawingCommand.brushInfo.lineWidth * classRoomWidthScale;
                ImageBrush lineTriangleBrush = getLineBrush();
                lineTriangleBrush.color = drawingCommand.brushInfo.color;
                lineTriangleBrush.updatePaint();
                lineTriangleBrush.strokeWidth = widthA;
                lineTriangleBrush.updatePaint();
                lineTriangleBrush.lineWidth = drawingCommand.brushInfo.lineWidth;
                drawingView.setServerBrush(getLineBrush());
                positionX = ErrorMessages.scaleX(drawingCommand.brushInfo.pointX, getDrawingViewWidth());
                positionY = ErrorMessages.scaleY(drawingCommand.brushInfo.pointY, getDrawingViewSumHeight());
                drawingView.addDrawingPoint(positionX, positionY, uuid,
                        drawingCommand.locked, drawingCommand.rotation, drawingCommand.scale);
                break;
            default:
                break;
        }
    }

    /**
     * The flag is stored even when there is no DrawingView. When turned off, the layer container
     * also stops taking touches and leaves single-touch mode.
     */
    public void setDisableTouchDraw(boolean disableTouchDraw) {
        this.disableTouchDraw = disableTouchDraw;
        if (drawingView == null) {
            return;
        }
        touchDrawEnabled = !disableTouchDraw;
        drawingView.touchEnabled = touchDrawEnabled;

        if (!disableTouchDraw) {
            drawingView.getLayerViews();
            drawingView.getLayerContainer().setSingleTouch(false);
            drawingView.getLayerContainer().setTouch(false);
        }
    }

    /**
     * False when there is no DrawingView or no layer views. confirmDownloadEdb uses it to decide
     * whether to ask first.
     */
    public boolean hasLayerViews() {
        if (drawingView == null) {
            return false;
        }
        return drawingView.getLayerViews().size() != 0;
    }

    public void removeLayer(String id) {
        if (drawingView == null) {
            return;
        }
        drawingView.removeLayer(id);
    }

    public int getOnePageHeight() {
        return onePageHeight;
    }


    /**
     * Zero is stored but ignored. Otherwise DrawingView gets the page height and the container is
     * resized to pages × height; for example, 3 × 1000 gives 3000.
     */
    public void setOnePageHeight(int onePageHeight) {
        this.onePageHeight = onePageHeight;
        if (onePageHeight == 0) {
            return;
        }
        if (drawingView != null) {
            drawingView.setClassRoomDrawHeight(onePageHeight);
            setContainerHeight(getNumberOfPages() * getOnePageHeight());
        }
    }

    /**
     * Clamps the fraction to [0, numberOfPages] and truncates its pixel offset. For example, with
     * 3 pages of 1000, 2.75 gives 2750 and 5 gives 3000.
     */
    public void setDrawCurrentPage(double index) {
        if (index < 0) {
            index = 0;
        }
        if (index > getNumberOfPages()) {
            index = getNumberOfPages();
        }
        setDrawCurrentPage((int) (getOnePageHeight() * index));
    }

    public void setTouchPass(boolean touchPass) {
        this.touchPass = touchPass;
    }

    public void setLimitStudentsScroll(boolean limitStudentsScroll) {
        this.limitStudentsScroll = limitStudentsScroll;
    }

    public int getCurrentBlackBoardEdbState() {
        return currentBlackBoardEdbState;
    }

    /**
     * parseEdbFile reads this to choose between reporting state 1 and state 2.
     */
    public void setCurrentBlackBoardEdbState(int currentBlackBoardEdbState) {
        this.currentBlackBoardEdbState = currentBlackBoardEdbState;
    }

    /**
     * Copies the list so the caller may reuse it, appends it to the queue, and sends message 2 to
     * start replaying.
     */
    public void enqueueFootPrints(List<FootPrint> footPrints) {
        pageFootPrintLists.add(new ArrayList<>(footPrints));
        handler.sendEmptyMessage(2);
    }

    /**
     * 设置队列处理消息的间隔
     * @param dealMessageInterval
     */
    public void setDealMessageInterval(long dealMessageInterval) {
        // Read each time the next slice is scheduled, so a change applies from the next slice on.
        this.dealMessageInterval = dealMessageInterval;
    }
}
