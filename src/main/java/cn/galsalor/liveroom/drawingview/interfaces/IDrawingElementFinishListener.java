package cn.galsalor.liveroom.drawingview.interfaces;

import cn.galsalor.liveroom.drawingview.layer.DrawingLayerViewProtocol;

/** Hears that an element (a layer) of a drawing view has been drawn to its end. */
public interface IDrawingElementFinishListener {
    void onDrawElementFinish(DrawingLayerViewProtocol layerView);
}
