package app.board.core.drawing.data;

/** A point of a drawing, in the board's pixels. */
public class DrawingPoint {
    public final float x;
    public final float y;

    public DrawingPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
