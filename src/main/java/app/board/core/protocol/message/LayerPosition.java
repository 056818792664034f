package app.board.core.protocol.message;

/** Where a layer moved to: its 16-byte id and its left and top as fractions of the board. */
public class LayerPosition {
    public byte[] layerId;
    public double x;
    public double y;

    public LayerPosition() {
    }

    public LayerPosition(Builder builder) {
        layerId = builder.layerId;
        x = builder.x;
        y = builder.y;
    }

    public static class Builder {
        public byte[] layerId;
        public double x;
        public double y;
    }
}
