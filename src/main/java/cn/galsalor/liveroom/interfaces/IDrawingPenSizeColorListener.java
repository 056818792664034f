package cn.galsalor.liveroom.interfaces;

/** Hears the pen and text choices of the pen popups: colour, pen size (with its radius) and text size. */
public interface IDrawingPenSizeColorListener {
    void onPenColorChange(int color);

    void onPenSizeChange(int penSize, float radius);

    void onTextSizeChange(int textSize);
}
