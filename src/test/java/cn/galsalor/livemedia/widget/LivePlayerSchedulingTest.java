package cn.galsalor.livemedia.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * A seat's live video: slices of each frame are joined, frames go to the decoder in order
 * after a short buffer, a missing frame is reported once for retransmission, and after a gap
 * nothing is decoded until the next key frame.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LivePlayerSchedulingTest {
    private static final byte[] KEY = {0, 0, 0, 1, 0x65, 1, 2, 3};
    private static final byte[] DELTA = {0, 0, 0, 1, 0x41, 4, 5, 6};

    @Test
    public void missingFrameIsReportedOnceAndDecodingWaitsForTheNextKeyFrame() throws InterruptedException {
        LivePlayer.setDelay(0);
        LivePlayer player = new LivePlayer(RuntimeEnvironment.getApplication(), false);
        AtomicInteger decoded = new AtomicInteger();
        List<String> losses = new CopyOnWriteArrayList<>();
        player.setOnDecodeStateChangedListener(decoded::incrementAndGet);
        player.setOnLossFrameListener(lost -> losses.add(Arrays.toString(lost)));

        player.feedLiveSlice(15, 1, 0, 1, KEY);
        player.feedLiveSlice(15, 2, 0, 2, Arrays.copyOfRange(DELTA, 0, 5));
        player.feedLiveSlice(15, 2, 1, 2, Arrays.copyOfRange(DELTA, 5, 8));
        for (int sequence : new int[] {4, 5, 6}) {
            player.feedLiveSlice(15, sequence, 0, 1, DELTA);
        }
        player.feedLiveSlice(15, 7, 0, 1, KEY);
        for (int sequence : new int[] {8, 9, 10}) {
            player.feedLiveSlice(15, sequence, 0, 1, DELTA);
        }
        ShadowLooper.idleMainLooper();

        // Frames 1 and 2 play; 4 to 6 follow the lost frame 3 and are dropped; 7 (a key frame)
        // and 8 play; 9 and 10 wait in the buffer.
        long deadline = System.currentTimeMillis() + 3000;
        while (decoded.get() < 4 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        Thread.sleep(100);
        assertEquals(4, decoded.get());
        assertEquals("[3]", losses.get(0));
        assertEquals(1, Collections.frequency(losses, "[3]"));
    }
}
