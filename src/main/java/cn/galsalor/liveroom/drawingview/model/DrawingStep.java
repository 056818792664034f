package cn.galsalor.liveroom.drawingview.model;

import app.board.core.drawing.data.DrawingPath;
import cn.galsalor.liveroom.drawingview.brush.Brush;
import cn.galsalor.liveroom.drawingview.layer.DrawingLayerViewProtocol;

/** One entry of a board's history: a drawing on a layer, a clear of the board or a layer removed. */
public class DrawingStep {

    public enum StepType {
        Draw, Clear, DeleteLayer
    }

    public final int id;
    public final DrawingLayer layer;
    public StepType stepType = StepType.Draw;
    public boolean cleared;
    public Brush brush;
    public DrawingLayerViewProtocol layerView;
    public Brush.TouchStates pointerState;
    public boolean finished;
    private final DrawingPath path = new DrawingPath();

    public DrawingStep(int id, DrawingLayer layer) {
        this.id = id;
        this.layer = layer;
    }

    public DrawingPath getPath() {
        return path;
    }

    public boolean isClearStep() {
        return stepType == StepType.Clear;
    }
}
