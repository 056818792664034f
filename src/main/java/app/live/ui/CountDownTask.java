/*
 * On each timer tick, sends an empty message with what 1 to the button's handler, which handles it
 * on that handler's thread.
 */
package app.live.ui;

import cn.galsalor.liveroom.widget.CountDownButton;

import java.util.TimerTask;

public class CountDownTask extends TimerTask {
    public final CountDownButton button;

    public CountDownTask(CountDownButton button) {
        this.button = button;
    }

    @Override public void run() {
        button.handler.sendEmptyMessage(1);
    }
}
