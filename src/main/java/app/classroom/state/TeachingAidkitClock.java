/*
 * Clock state: a version byte, a target timestamp and three extra ints. equals and hashCode both
 * look only at targetTime, so two clocks with the same target are equal whatever their other
 * fields hold.
 */
package app.classroom.state;

public class TeachingAidkitClock {

    public byte version;

    public long targetTime; // 时间戳

    public int extraB;

    public int extraC;

    public int extraD;

    @Override
    public boolean equals(Object object) {

        if (object == null) {
            return false;
        }

        if (!(object instanceof TeachingAidkitClock)) {
            return false;
        }

        return ((TeachingAidkitClock)object).targetTime == this.targetTime;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit targetTime into 32 bits by XOR-ing its high and low halves, keeping it
        // consistent with equals.
        return (int) (targetTime ^ (targetTime >>> 32));
    }

    @Override
    public String toString() {
        return "TeachingAidkitClock : [  version =  " + version + ";  targetTime =  " + targetTime + "; ]";
    }
}
