package cn.galsalor.liveroom.drawingview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.board.core.drawing.brush.text.TextBrush;
import app.board.core.drawing.data.DrawingData;
import app.board.core.drawing.data.DrawingPoint;
import app.board.core.drawing.layer.RefreshableLayerView;
import app.classroom.share.ErrorMessages;
import cn.galsalor.liveroom.drawingview.brush.Brush;
import cn.galsalor.loader.ClassInMedialLoader;
import cn.galsalor.loader.IClassInCallback;
import cn.galsalor.liveroom.drawingview.interfaces.IDrawingPhotoFinishListener;
import cn.galsalor.liveroom.drawingview.interfaces.IDrawingStepListener;
import cn.galsalor.liveroom.drawingview.layer.DrawingLayerViewProtocol;
import cn.galsalor.liveroom.drawingview.model.DrawingLayer;
import cn.galsalor.liveroom.drawingview.model.DrawingStep;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * The whiteboard's canvas: each element is a layer view in the layer container, drawn from its
 * steps; the history of steps (DrawingData) gives undo, redo and clear. Strokes come from the
 * user's touches (reported to the step delegate, which sends them to the room) or from the room
 * (addDrawingPoint with the server brush).
 */
public class DrawingView extends FrameLayout {
    public static final String TAG = DrawingView.class.getSimpleName();
    public static final int PHOTO_LAYER = 3;

    /** Hears the steps drawn here by the user, to send them on. */
    public interface DrawingStepDelegate {
        void onDrawingStepBegin(DrawingView view, DrawingStep step);

        void onDrawingStepCancel(DrawingView view, DrawingStep step);

        void onDrawingStepChange(DrawingView view, DrawingStep step);

        void onDrawingStepEnd(DrawingView view, DrawingStep step);

        void onDrawingLayerRemove(DrawingView view, List<byte[]> pendingRemoveLayers);

        void onDrawingLayerMove(DrawingView view, int size, List<DrawingLayerViewProtocol> viewList);

        void onDrawingLayerBitmap(DrawingView view, Bitmap bitmap, UUID layerHierarchy, double imageW, double imageH, double positionX, double positionY);

        void onDrawingLayerPhotoScale(DrawingView drawingView, View layerView, DrawingLayerViewProtocol viewProtocol, float endX, float endY, float downX, float downY);
    }

    /** Hears that an element is drawn to its end. */
    public interface DrawFinishListener {
        void onDrawFinish(DrawingLayerViewProtocol view);
    }

    /** Hears whether undo and redo are possible after a change of the history. */
    public interface UndoRedoStateDelegate {
        void onUndoRedoStateChange(DrawingView view, boolean canUndo, boolean canRedo);
    }

    /** Holds the layer views; the flags say how touches on the layers are taken. */
    public static class LayerContainer extends RelativeLayout {
        public boolean banTextEdit;
        public boolean singleTouch;
        public boolean touch;

        public LayerContainer(Context context) {
            super(context);
        }

        public void clear() {
            removeAllViews();
        }

        public void setBanTextEdit(boolean banTextEdit) {
            this.banTextEdit = banTextEdit;
        }

        public void setSingleTouch(boolean singleTouch) {
            this.singleTouch = singleTouch;
        }

        public void setTouch(boolean touch) {
            this.touch = touch;
        }
    }

    public DrawingStepDelegate stepDelegate;
    public IDrawingStepListener stepListener;
    public IDrawingPhotoFinishListener photoFinishListener;
    public DrawFinishListener drawFinishListener;
    public UndoRedoStateDelegate undoRedoStateDelegate = (view, canUndo, canRedo) -> { };
    public DrawingData drawingData = new DrawingData();
    public boolean touchEnabled;
    public long photoSize;
    public boolean pendingCommit;
    public final List<UUID> pendingLayers = new ArrayList<>();
    public boolean nativeTouch;
    public int drawScaleMode;
    public double pagerIndex;

    private final LayerContainer layerContainer;
    private final List<DrawingLayerViewProtocol> layerViews = new ArrayList<>();
    private Brush brush;
    private Brush serverBrush;
    private int nextLayerType = -1;
    private int classRoomDrawHeight;
    private int classRoomDrawSumHeight;
    /** The step the user is drawing now, null between strokes. */
    private DrawingStep touchStep;

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        layerContainer = new LayerContainer(context);
        addView(layerContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public LayerContainer getLayerContainer() {
        return layerContainer;
    }

    public List<DrawingLayerViewProtocol> getLayerViews() {
        return layerViews;
    }

    public DrawingData getDrawingData() {
        return drawingData;
    }

    public DrawingStep getCurrentDrawingStep() {
        return drawingData.getCurrentStep();
    }

    public UndoRedoStateDelegate getUndoRedoStateDelegate() {
        return undoRedoStateDelegate;
    }

    public void setDrawFinishListener(DrawFinishListener listener) {
        drawFinishListener = listener;
    }

    public void setIDrawingPhotoFinishListener(IDrawingPhotoFinishListener listener) {
        photoFinishListener = listener;
    }

    @SuppressWarnings("unchecked")
    public <T extends Brush> T getBrush() {
        return (T) brush;
    }

    public void setBrush(Brush brush) {
        this.brush = brush;
    }

    public void setServerBrush(Brush brush) {
        this.serverBrush = brush;
    }

    public void setPagerIndex(double index) {
        pagerIndex = index;
    }

    public void setPhotoSize(long photoSize) {
        this.photoSize = photoSize;
    }

    public void setDrawScaleMode(int drawScaleMode) {
        this.drawScaleMode = drawScaleMode;
    }

    public void setNativeTouch(boolean nativeTouch) {
        this.nativeTouch = nativeTouch;
    }

    public int getClassRoomDrawHeight() {
        return classRoomDrawHeight;
    }

    public void setClassRoomDrawHeight(int height) {
        classRoomDrawHeight = height;
    }

    public int getClassRoomDrawSumHeight() {
        return classRoomDrawSumHeight == 0 ? getMeasuredHeight() : classRoomDrawSumHeight;
    }

    public void setClassRoomDrawSumHeight(int height) {
        classRoomDrawSumHeight = height;
    }

    // ---------------------------------------------------------------- layers

    public DrawingLayerViewProtocol findLayerView(UUID hierarchy) {
        for (DrawingLayerViewProtocol view : layerViews) {
            if (view.getLayerHierarchy().equals(hierarchy)) {
                return view;
            }
        }
        return null;
    }

    public DrawingLayerViewProtocol getLayerView(UUID hierarchy) {
        return findLayerView(hierarchy);
    }

    private RefreshableLayerView addLayerView(UUID hierarchy, RelativeLayout.LayoutParams params) {
        RefreshableLayerView view = new RefreshableLayerView(getContext(), hierarchy);
        layerContainer.addView(view, params);
        layerViews.add(view);
        return view;
    }

    /** A new step on a new layer of hierarchy, drawn with a copy of brush from (x, y). */
    private DrawingStep beginStep(UUID hierarchy, Brush brush, float x, float y, int locked, double rotation, double scale) {
        DrawingLayer.LayerType type = brush instanceof TextBrush ? DrawingLayer.LayerType.Text : DrawingLayer.LayerType.Shape;
        DrawingStep step = drawingData.createStep(hierarchy, type);
        step.brush = brush.copy();
        step.layer.locked = locked;
        step.layer.rotation = rotation;
        step.layer.scale = scale;
        step.layer.x = x;
        step.layer.y = y;
        step.getPath().tryAddPoint(new DrawingPoint(x, y));
        step.pointerState = new Brush.TouchStates(new Brush.DrawingPointerState[]{Brush.DrawingPointerState.TouchDown});
        RefreshableLayerView view = addLayerView(hierarchy, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.appendWithDrawingStep(step);
        return step;
    }

    /** Starts an element the room sent, drawn with the server brush. */
    public void addDrawingPoint(float x, float y, UUID hierarchy, int locked, double rotation, double scale) {
        if (serverBrush == null || findLayerView(hierarchy) != null) {
            return;
        }
        beginStep(hierarchy, serverBrush, x, y, locked, rotation, scale);
    }

    /** The element of that id is drawn to its end. */
    public void finishDrawing(UUID hierarchy) {
        DrawingLayerViewProtocol view = findLayerView(hierarchy);
        if (view == null) {
            return;
        }
        List<DrawingStep> steps = view.getDrawnSteps();
        if (!steps.isEmpty()) {
            DrawingStep step = steps.get(steps.size() - 1);
            step.finished = true;
            step.layer.contentHeight = contentBottom(step);
        }
        if (drawFinishListener != null) {
            drawFinishListener.onDrawFinish(view);
        }
    }

    private static float contentBottom(DrawingStep step) {
        float bottom = (float) (step.layer.y + step.layer.height);
        for (DrawingPoint point : step.getPath().getPoints()) {
            bottom = Math.max(bottom, point.y);
        }
        return bottom;
    }

    public void updateLayerBounds(DrawingLayerViewProtocol view, double x, double y, double width, double height) {
        List<DrawingStep> steps = view.getDrawnSteps();
        if (!steps.isEmpty()) {
            DrawingLayer layer = steps.get(steps.size() - 1).layer;
            layer.x = x;
            layer.y = y;
            layer.width = width;
            layer.height = height;
        }
        ((View) view).invalidate();
    }

    /** The next layer added is of this kind (PHOTO_LAYER for a photo). */
    public void prepareLayer(int layerType) {
        nextLayerType = layerType;
    }

    /** Puts a photo on the board at (left, top), width x height; send tells the room of it. */
    public void addPhotoLayer(UUID hierarchy, Bitmap bitmap, double width, double height, double left, double top,
                              boolean send, int locked, double rotation, double scale) {
        nextLayerType = -1;
        DrawingStep step = drawingData.createStep(hierarchy, DrawingLayer.LayerType.Photo);
        DrawingLayer layer = step.layer;
        layer.bitmap = bitmap;
        layer.x = left;
        layer.y = top;
        layer.width = width;
        layer.height = height;
        layer.locked = locked;
        layer.rotation = rotation;
        layer.scale = scale;
        layer.contentHeight = (float) (top + height);
        step.finished = true;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) width, (int) height);
        params.leftMargin = (int) left;
        params.topMargin = (int) top;
        RefreshableLayerView view = addLayerView(hierarchy, params);
        view.appendWithDrawingStep(step);
        view.setRotation((float) rotation);
        if (send && stepDelegate != null) {
            stepDelegate.onDrawingLayerBitmap(this, bitmap, hierarchy, width, height, left, top);
        }
        if (photoFinishListener != null) {
            photoFinishListener.onDrawingPhotoFinish(hierarchy);
        }
    }

    /** Puts the picture at this path in the middle of the board and tells the room of it. */
    public void addImage(String path) {
        Bitmap bitmap = app.live.ui.ScaledBitmapLoader.INSTANCE.decodeScaled(path);
        if (bitmap != null) {
            placePicture(bitmap, (getWidth() - bitmap.getWidth()) / 2, (getHeight() - bitmap.getHeight()) / 2);
        }
    }

    /** Puts the picture at this path with its top left at (left, top) and tells the room of it. */
    public void insertImage(String path, int left, int top) {
        Bitmap bitmap = app.live.ui.ScaledBitmapLoader.INSTANCE.decodeScaled(path);
        if (bitmap != null) {
            placePicture(bitmap, left, top);
        }
    }

    /** A new photo layer of the bitmap's size at (left, top), kept on the board, told to the room. */
    private void placePicture(Bitmap bitmap, int left, int top) {
        addPhotoLayer(UUID.randomUUID(), bitmap, bitmap.getWidth(), bitmap.getHeight(),
                Math.max(left, 0), Math.max(top, 0), true, 0, 0, 1);
    }

    /** Loads the picture at url (a cloud-disk file) and puts it in the middle of the board, as addImage does. */
    public void showPicture(String url) {
        ClassInMedialLoader.getInstance().downloadImage(getContext(), url, -1, -1, new IClassInCallback() {
            @Override
            public void onSuccess(Drawable drawable) {
                if (drawable instanceof BitmapDrawable) {
                    Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                    post(() -> placePicture(bitmap, (getWidth() - bitmap.getWidth()) / 2, (getHeight() - bitmap.getHeight()) / 2));
                }
            }

            @Override
            public void onFail(Throwable throwable) {
            }
        });
    }

    /** The photo just placed is selected for editing (moved, resized or deleted next). */
    public void addPhoto(UUID hierarchy) {
        for (DrawingLayerViewProtocol view : layerViews) {
            view.setHandling(view.getLayerHierarchy().equals(hierarchy));
        }
    }

    public void resizeLayer(UUID hierarchy, int left, int top, int right, int bottom, boolean fromRoom) {
        DrawingLayerViewProtocol view = findLayerView(hierarchy);
        if (view != null) {
            updateLayerBounds(view, left, top, right - left, bottom - top);
        }
    }

    /** Removes these layers; a removal by the user (send) is told to the room. */
    public void removeLayers(boolean send, List<UUID> hierarchies) {
        List<byte[]> removed = new ArrayList<>();
        for (UUID hierarchy : new ArrayList<>(hierarchies)) {
            DrawingLayerViewProtocol view = findLayerView(hierarchy);
            if (view == null) {
                continue;
            }
            layerViews.remove(view);
            layerContainer.removeView((View) view);
            drawingData.createStep(hierarchy, DrawingLayer.LayerType.BaseDrawing).stepType = DrawingStep.StepType.DeleteLayer;
            removed.add(ErrorMessages.toBytes(hierarchy));
        }
        if (send && !removed.isEmpty() && stepDelegate != null) {
            stepDelegate.onDrawingLayerRemove(this, removed);
        }
    }

    public void removeLayer(String id) {
        List<UUID> ids = new ArrayList<>();
        ids.add(UUID.fromString(id));
        removeLayers(true, ids);
    }

    /** Deletes the layers selected for editing (the user's delete key) and tells the room. */
    public void commitDraw(boolean send, boolean removeHandling) {
        finishPending();
        if (!removeHandling) {
            return;
        }
        List<UUID> selected = new ArrayList<>();
        for (DrawingLayerViewProtocol view : layerViews) {
            if (view.isHandling()) {
                selected.add(view.getLayerHierarchy());
            }
        }
        removeLayers(send, selected);
    }

    public void clearLayers() {
        layerContainer.clear();
        layerViews.clear();
    }

    public void refreshCanvas() {
        invalidate();
    }

    public void refresh() {
        for (DrawingLayerViewProtocol view : layerViews) {
            ((View) view).invalidate();
        }
        invalidate();
    }

    /** Shows the layers the history up to its current index keeps (after undo or redo). */
    public void refreshLayerViews() {
        Set<UUID> shown = new HashSet<>();
        List<DrawingStep> steps = drawingData.getSteps();
        for (int i = 0; i <= drawingData.currentIndex && i < steps.size(); i++) {
            DrawingStep step = steps.get(i);
            if (step.stepType == DrawingStep.StepType.Clear) {
                shown.clear();
            } else if (step.stepType == DrawingStep.StepType.DeleteLayer) {
                shown.remove(step.layer.hierarchy);
            } else {
                shown.add(step.layer.hierarchy);
                if (step.layerView == null) {
                    continue;
                }
                if (findLayerView(step.layer.hierarchy) == null) {
                    layerViews.add(step.layerView);
                    layerContainer.addView((View) step.layerView);
                }
            }
        }
        for (DrawingLayerViewProtocol view : layerViews) {
            ((View) view).setVisibility(shown.contains(view.getLayerHierarchy()) ? View.VISIBLE : View.GONE);
        }
        refresh();
    }

    // ---------------------------------------------------------------- the user's strokes

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // touchEnabled is the pointer mode (touches go to the layers); a brush draws otherwise.
        if (touchEnabled || brush == null || brush instanceof TextBrush) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchStep = beginStep(UUID.randomUUID(), brush, x, y, 0, 0, 1.0);
                if (stepDelegate != null) {
                    stepDelegate.onDrawingStepBegin(this, touchStep);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (touchStep != null && touchStep.getPath().tryAddPoint(new DrawingPoint(x, y))) {
                    touchStep.pointerState = new Brush.TouchStates(new Brush.DrawingPointerState[]{Brush.DrawingPointerState.TouchMoving});
                    touchStep.layerView.appendWithDrawingStep(touchStep);
                    if (stepDelegate != null) {
                        stepDelegate.onDrawingStepChange(this, touchStep);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                finishPending();
                return true;
            case MotionEvent.ACTION_CANCEL:
                cancelDrawing();
                return true;
            default:
                return true;
        }
    }

    /** A second finger went down: the stroke in progress is no stroke but a scroll. */
    public void onMultiTouchDown() {
        cancelDrawing();
    }

    /** Drops the stroke the user is drawing. */
    public void cancelDrawing() {
        DrawingStep step = touchStep;
        touchStep = null;
        if (step == null) {
            return;
        }
        layerViews.remove(step.layerView);
        layerContainer.removeView((View) step.layerView);
        drawingData.getSteps().remove(step);
        drawingData.currentIndex = drawingData.getSteps().size() - 1;
        if (stepDelegate != null) {
            stepDelegate.onDrawingStepCancel(this, step);
        }
    }

    /** Ends the stroke the user is drawing, if any. */
    public void finishPending() {
        DrawingStep step = touchStep;
        touchStep = null;
        if (step == null) {
            return;
        }
        step.pointerState = new Brush.TouchStates(new Brush.DrawingPointerState[]{Brush.DrawingPointerState.TouchUp});
        step.finished = true;
        step.layer.contentHeight = contentBottom(step);
        if (stepDelegate != null) {
            stepDelegate.onDrawingStepEnd(this, step);
        }
        if (drawFinishListener != null) {
            drawFinishListener.onDrawFinish(step.layerView);
        }
    }

    /** Hands on what is pending (the stroke in progress). */
    public void flush() {
        if (nativeTouch) {
            finishPending();
        }
    }
}
