package cn.galsalor.liveroom.drawingview.interfaces;

import java.util.UUID;

/** Hears that a photo placed on a drawing view has been drawn; the id names that drawing. */
public interface IDrawingPhotoFinishListener {
    void onDrawingPhotoFinish(UUID transId);
}
