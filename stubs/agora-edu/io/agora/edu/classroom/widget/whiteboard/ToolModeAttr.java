// Stand-in for the unpublished Agora edu UI kit (io.agora.edu): the board tool in use: its mode, colour, thickness, pencil style and font size.
package io.agora.edu.classroom.widget.whiteboard;

public class ToolModeAttr {
    private final int modeIndex;
    private final int rgb;
    private final int thicknessIndex;
    private final int pencilStyleIndex;
    private final int fontSizeIndex;

    public ToolModeAttr(int modeIndex, int rgb, int thicknessIndex, int pencilStyleIndex, int fontSizeIndex) {
        this.modeIndex = modeIndex;
        this.rgb = rgb;
        this.thicknessIndex = thicknessIndex;
        this.pencilStyleIndex = pencilStyleIndex;
        this.fontSizeIndex = fontSizeIndex;
    }

    public int getModeIndex() {
        return modeIndex;
    }

    public int getRgb() {
        return rgb;
    }

    public int getThicknessIndex() {
        return thicknessIndex;
    }

    public int getPencilStyleIndex() {
        return pencilStyleIndex;
    }

    public int getFontSizeIndex() {
        return fontSizeIndex;
    }
}
