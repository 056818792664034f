package app.board.core.protocol.message;

/** A point of a stroke, as fractions of the board's width and height. */
public class EdbPoint {
    public float x;
    public float y;
}
