package app.classroom.tool.entity;

/** One option of the answer selector: its character (such as 'A') and whether it is ticked. */
public class AnswerItem {
    public byte value;
    public boolean selected;
}
