package cn.galsalor.liveroom.drawingview.interfaces;

/** Hears a drawing view loading an EDB file: it started, it ended, or the file could not be read. */
public interface IDrawingViewLoadEdbListener {
    void startEdb();

    void endEdb();

    void loadEdbError();
}
