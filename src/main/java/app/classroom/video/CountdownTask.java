/*
 * Timer task that, on each run, turns the time left until endTime into whole minutes and seconds.
 * It posts the owner's prompt text update to its container, so the view change runs on the
 * container's thread rather than the timer thread.
 */
package app.classroom.video;

import cn.galsalor.liveroom.R;

import java.util.Locale;
import java.util.TimerTask;

public class CountdownTask extends TimerTask {

    public final ExtendPromptView owner;
    public final long endTime;

    public CountdownTask(ExtendPromptView owner, long endTime) {
        this.owner = owner;
        this.endTime = endTime;
    }

    @Override
    public void run() {
        // For example, 125,400 ms left gives 125 s, shown as 02:05; after endTime the value turns
        // negative.
        final long left = (this.endTime - System.currentTimeMillis()) / 1000;
        final String timeStr =
                String.format(Locale.CHINA,
                        "%02d:%02d",
                        left / 60,
                        (left % 60));
        owner.container.post(() -> {
            setPromptText(timeStr);
        });

    }

    private void setPromptText(String timeStr) {
        owner.promptText.setText(owner.context.getString(R.string.cm_extend_prompt_thinking, timeStr));
    }
}
