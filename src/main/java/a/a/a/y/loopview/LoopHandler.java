/*
 * Handles LoopView messages on this handler's thread: 1000 redraws the view, 2000 starts a FLING
 * smoothScroll, and 3000 posts a SelectNotifier 200 ms later, but only when a selection listener
 * is set. Other codes are ignored.
 */
package a.a.a.y.loopview;

import android.os.Handler;
import android.os.Message;

import cn.galsalor.liveroom.widget.loopview.LoopView;

public final class LoopHandler extends Handler {

    public final LoopView loopView;

    public LoopHandler(LoopView loopView) {
        this.loopView = loopView;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            default:
                break;

            case 1000:
                loopView.invalidate();
                break;

            case 2000:
                loopView.smoothScroll(LoopView.ACTION.FLING);
                break;

            case 3000:
                if (loopView.onItemSelectedListener != null)
                    loopView.postDelayed(new SelectNotifier(loopView), 200L);
                break;
        }
    }
}
