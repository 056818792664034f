package io.agora.education.extra.agora;

/**
 * Whether the teaching-assistant function is on (IsOpen 1) for the classroom.
 */
public class SwitchData {
    private int IsOpen;

    public int getIsOpen() {
        return IsOpen;
    }
}
