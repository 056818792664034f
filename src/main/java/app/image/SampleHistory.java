/*
 * Mutable holder of a fixed threshold table (0, 200, 260, 330, 400, 460, 500), a 32-slot int
 * history, an index starting at 0 and a window size of 3.
 */
package app.image;

public final class SampleHistory {

    public final int[] thresholds = {0, (int)(10 * 20), (int)(13 * 20), (int)(16.5 * 20), (int)(20 * 20),(int)(23 * 20),(int)(25 * 20)};
    public final int[] history = new int[32];
    public int index;
    public int windowSize = 3;

    {
        index = 0;
    }

}
