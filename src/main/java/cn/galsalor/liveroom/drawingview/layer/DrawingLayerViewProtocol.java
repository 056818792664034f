package cn.galsalor.liveroom.drawingview.layer;

import cn.galsalor.liveroom.drawingview.model.DrawingStep;

import java.util.List;
import java.util.UUID;

/**
 * The view of one layer of a board: the steps drawn on it, whether it is selected for editing,
 * and where it sits on a paged document (page, the page's top, its top within the page).
 */
public interface DrawingLayerViewProtocol {
    UUID getLayerHierarchy();

    List<DrawingStep> getDrawnSteps();

    void appendWithDrawingStep(DrawingStep step);

    void setHandling(boolean handling);

    boolean isHandling();

    int getAtPresentPage();

    void setAtPresentPage(int page);

    void setFinalTop(float top);

    void setRecentlyTop(float top);

    float getOriginalTop();

    float getOriginalLeft();

    void setOriginalLeft(float left);
}
