package app.classroom.state;

/**
 * A student's press of the responder: who pressed and when (network time). The classroom sends it
 * as two big-endian longs, the user id then the time.
 */
public class GrapeCommitData {

    public long userId;

    public long time;

    @Override
    public String toString() {
        return "GrapeCommitData{userId=" + userId + ", time=" + time + '}';
    }
}
