/*
 * A view holding the steps drawn on one layer, identified by its hierarchy UUID. Steps are added
 * through appendWithDrawingStep, which also points each step back at this view, and onDraw paints
 * them in the order they were added. The view's vertical place is kept as a translation worked out
 * from the top of its content, which is the lowest y among its points and photo positions. Set
 * recentlyTop before finalTop, because setFinalTop reads the stored recentlyTop.
 */
package app.board.core.drawing.layer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import cn.galsalor.liveroom.drawingview.layer.DrawingLayerViewProtocol;
import cn.galsalor.liveroom.drawingview.model.DrawingLayer;
import cn.galsalor.liveroom.drawingview.model.DrawingStep;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The view of one board layer. Strokes, shapes and text are drawn by their step's brush in the
 * board's coordinates (the view spans the board); a photo fills the view's own bounds.
 */
public class RefreshableLayerView extends View implements DrawingLayerViewProtocol {
    private final UUID hierarchy;
    private final List<DrawingStep> drawnSteps = new ArrayList<>();
    private boolean handling;
    private int atPresentPage;
    private float finalTop;
    private float recentlyTop;
    private float originalLeft;

    public RefreshableLayerView(Context context, UUID hierarchy) {
        super(context);
        this.hierarchy = hierarchy;
    }

    @Override
    public UUID getLayerHierarchy() {
        return hierarchy;
    }

    @Override
    public List<DrawingStep> getDrawnSteps() {
        return drawnSteps;
    }

    /**
     * A step that is already listed is not added again, but the view is still invalidated so that
     * changes to the step are redrawn.
     */
    @Override
    public void appendWithDrawingStep(DrawingStep step) {
        if (!drawnSteps.contains(step)) {
            drawnSteps.add(step);
            step.layerView = this;
        }
        invalidate();
    }

    /**
     * The view takes the rotation of the newest step's layer, so a later step overrides earlier
     * ones.
     */
    public void refreshWithDrawnSteps() {
        if (!drawnSteps.isEmpty()) {
            setRotation((float) drawnSteps.get(drawnSteps.size() - 1).layer.rotation);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (DrawingStep step : drawnSteps) {
            DrawingLayer layer = step.layer;
            // A photo is stretched over the whole view. Other steps are drawn by their brush in
            // board coordinates, and steps without a brush are skipped.
            if (layer.getLayerType() == DrawingLayer.LayerType.Photo) {
                if (layer.bitmap != null && !layer.bitmap.isRecycled()) {
                    canvas.drawBitmap(layer.bitmap, null, new Rect(0, 0, getWidth(), getHeight()), null);
                }
            } else if (step.brush != null) {
                step.brush.draw(canvas, step.getPath(), layer);
            }
        }
    }

    /**
     * The handling flag is copied into the view's selected state as well.
     */
    @Override
    public void setHandling(boolean handling) {
        this.handling = handling;
        setSelected(handling);
    }

    @Override
    public boolean isHandling() {
        return handling;
    }

    @Override
    public int getAtPresentPage() {
        return atPresentPage;
    }

    @Override
    public void setAtPresentPage(int page) {
        atPresentPage = page;
    }

    /** Puts the layer at its offset within its page, below that page's (new) top. */
    @Override
    public void setFinalTop(float top) {
        finalTop = top;
        // The translation moves the content's top to finalTop + recentlyTop. For example,
        // contentTop 300, recentlyTop 50 and finalTop 1000 give a translation of 750, which places
        // the content at 1050.
        setTranslationY(finalTop + recentlyTop - contentTop());
    }

    @Override
    public void setRecentlyTop(float top) {
        recentlyTop = top;
    }

    /**
     * This is the content's top after translation, so with the numbers above it returns 1050.
     */
    @Override
    public float getOriginalTop() {
        return contentTop() + getTranslationY();
    }

    @Override
    public float getOriginalLeft() {
        return originalLeft;
    }

    @Override
    public void setOriginalLeft(float left) {
        originalLeft = left;
    }

    /** The top of what the layer shows, in the board's pixels. */
    private float contentTop() {
        // Float.MAX_VALUE is used as the starting value. If no photo and no point is found, the
        // top stays there and 0 is returned.
        float top = Float.MAX_VALUE;
        for (DrawingStep step : drawnSteps) {
            if (step.layer.getLayerType() == DrawingLayer.LayerType.Photo) {
                top = Math.min(top, (float) step.layer.y);
            }
            for (app.board.core.drawing.data.DrawingPoint point : step.getPath().getPoints()) {
                top = Math.min(top, point.y);
            }
        }
        return top == Float.MAX_VALUE ? 0 : top;
    }
}
