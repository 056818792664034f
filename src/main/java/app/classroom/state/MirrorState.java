package app.classroom.state;

/**
 * Whether a shared screen (screen-share browser or screen cast) is mirrored, as its document
 * record carries it: 0 shows the mirror view.
 */
public class MirrorState {

    public byte state;

    @Override
    public String toString() {
        return "MirrorState : [  state =  " + state + "; ]";
    }
}
