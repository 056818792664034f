package cn.galsalor.liveroom.drawingview.interfaces;

import java.util.List;

import cn.galsalor.protocol.liveroom.FootPath;
import cn.galsalor.protocol.liveroom.Palette;

/**
 * Hears what a drawing view hands on to the room: strokes in progress, batched as foot paths, and
 * finished drawings as palettes.
 */
public interface IDrawingStepListener {
    void onSendDrawingDelayMessage(List<FootPath> footPaths);

    void onSendPalettes(List<Palette> palettes);
}
