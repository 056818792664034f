package cn.galsalor.liveroom.interfaces;

import java.util.List;

import cn.galsalor.liveroom.drawingview.EoDrawingView;
import cn.galsalor.protocol.liveroom.FootPrint;

/**
 * A document that carries a drawing layer (PDF, PPT, homework): the room hands it the pen, the
 * drawing tool and the strokes drawn by others, and clears it.
 */
public interface IDrawingData {
    EoDrawingView getDrawView();

    void handleFootPrint(List<FootPrint> footPrints);

    void setCurrentDrawState(int drawState);

    void setDrawPenColor(int color);

    void setDrawPenSize(int size);

    void setDrawTextSize(int size);

    void penOperation();

    void textOperation();

    void editOperation();

    void deleteOperation();

    void documentOperation();

    void clearAll();

    void checkDrawingViewElementState();
}
