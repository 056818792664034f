/*
 * A timer tick that moves a RoundProgressBar forward. Each run reports onJump at most about once
 * per 999 ms of network time, adds sweepStep to sweepAngle, and after a full turn reports
 * onTouchView(true) and cancels the bar's timers. postInvalidate is used because the task runs on
 * the timer's thread.
 */
package app.live.ui;

import cn.galsalor.common.util.NetworkTime;
import cn.galsalor.liveroom.widget.RoundProgressBar;

import java.util.TimerTask;

public class RoundProgressTask extends TimerTask {
    public final RoundProgressBar progressBar;

    public RoundProgressTask(RoundProgressBar progressBar) {
        super();

        this.progressBar = progressBar;
    }

    @Override
    public void run() {
        long currentTime = NetworkTime.getInstance().getCurrentNetworkTime();
        if (currentTime - progressBar.startTime >= 999) {
            RoundProgressBar.OnRoundClicker clickListener = progressBar.clickListener;
            if (clickListener != null) {
                // The network time is read again here, so it can differ slightly from currentTime.
                clickListener.onJump(NetworkTime.getInstance().getCurrentNetworkTime());
            }
            progressBar.startTime = currentTime;
        }
        progressBar.sweepAngle += progressBar.sweepStep;
        // Example: with a step of 6, an angle of 354 reaches 360 without stopping, and the next
        // tick, at 366, ends the run.
        if (progressBar.sweepAngle > 360) {

            RoundProgressBar.OnRoundClicker clickListener = progressBar.clickListener;
            if (clickListener != null) {
                clickListener.onTouchView(true);
            }

            progressBar.cancelTimers();
        }
        progressBar.postInvalidate();
    }
}
