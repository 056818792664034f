package app.board.core.drawing.data;

import java.util.ArrayList;
import java.util.List;

/** The points of one drawing step, in the order they came. */
public class DrawingPath {
    private final List<DrawingPoint> points = new ArrayList<>();

    public List<DrawingPoint> getPoints() {
        return points;
    }

    /** Adds the point unless it repeats the last one; says whether it was added. */
    public boolean tryAddPoint(DrawingPoint point) {
        if (!points.isEmpty()) {
            DrawingPoint last = points.get(points.size() - 1);
            if (last.x == point.x && last.y == point.y) {
                return false;
            }
        }
        points.add(point);
        return true;
    }
}
