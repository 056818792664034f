package app.classroom.state;

import java.util.List;

/** A small blackboard's saved content: the elements drawn on it so far. */
public class BoardData {
    public List<DrawingElement> elements;
}
