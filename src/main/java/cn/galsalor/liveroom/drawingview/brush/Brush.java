package cn.galsalor.liveroom.drawingview.brush;

import android.graphics.Canvas;

import app.board.core.drawing.data.DrawingPath;
import cn.galsalor.liveroom.drawingview.model.DrawingLayer;

/**
 * A tool of the whiteboard: draws the points of one step on a canvas. A step keeps its own copy
 * of the brush, so changing the board's brush later leaves drawn steps as they were.
 */
public abstract class Brush implements Cloneable {

    /** Where a pointer of a step stands. */
    public enum DrawingPointerState {
        TouchDown, TouchMoving, TouchUp, Cancel
    }

    /** The states of the pointers of a step at its last change. */
    public static class TouchStates {
        public final DrawingPointerState[] states;

        public TouchStates(DrawingPointerState[] states) {
            this.states = states;
        }
    }

    public abstract void draw(Canvas canvas, DrawingPath path, DrawingLayer layer);

    @SuppressWarnings("unchecked")
    public <T extends Brush> T copy() {
        try {
            return (T) clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
