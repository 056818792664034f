/*
 * Shows a microphone indicator as an image that follows one of three states and animates while
 * speaking. setState picks a starting frame in imgResArray and runs a shared runnable that draws
 * that frame. Only in the speaking state does the runnable reschedule itself, stepping one frame
 * every 400 ms until the last frame, and then it switches the view to the opened state. The
 * constructor runs the runnable once, so the closed frame shows before any state is set.
 */
package io.agora.education.classroom.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.IntDef;
import androidx.appcompat.widget.AppCompatImageView;

import io.agora.education.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RtcAudioView extends AppCompatImageView {

    /**
     * Index 0 is the closed frame and 1 to 5 are the speaking frames; index 5 is also the frame
     * shown for the opened state.
     */
    private int[] imgResArray = new int[]{R.drawable.ic_speaker_off, R.drawable.ic_speaker1, R.drawable.ic_speaker2,
            R.drawable.ic_speaker3, R.drawable.ic_speaker4, R.drawable.ic_speaker5};
    private int showIndex = 0;

    @IntDef(value = {State.CLOSED, State.OPENED, State.SPEAKING})
    @Retention(RetentionPolicy.SOURCE)
    public @interface State {
        int CLOSED = 0;//麦克风关闭
        int OPENED = 1;//麦克风打开
        int SPEAKING = 2;//麦克风说话中
    }

    private int mHeight;
    // 状态
    private int state = State.CLOSED;
    // Steps through the speaker frames while speaking, then settles on the opened frame
    private Runnable runnable = () -> {
        setImageResource(imgResArray[ showIndex]);
        if (state == State.SPEAKING) {
            // Example: setState(SPEAKING) draws frame 1 at once, then frames 2 to 5 at 400 ms
            // steps. On frame 5 the view turns to OPENED about 1.6 s after the start, which
            // redraws frame 5 and stops posting.
            if (showIndex == 5) {
                setState(State.OPENED);
            } else {
                showIndex++;
                postDelayed(this.runnable, 400);
            }
        }
    };

    public void setmHeight(int mHeight) {
        // Only the first non-zero height sticks; a zero argument leaves the field unset, so a
        // later call can still store a height.
        if (this.mHeight == 0) {
            this.mHeight = mHeight;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public RtcAudioView(Context context) {
        this(context, null);
    }

    public RtcAudioView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RtcAudioView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        runnable.run();
    }

    public void setState(@State int state) {
        // Passing the current state again does nothing, so SPEAKING sent mid-animation neither
        // restarts it nor adds a second posting chain.
        if (this.state != state) {
            this.state = state;
            if (state == State.OPENED) {
                showIndex = 5;
            } else if (state == State.CLOSED) {
                showIndex = 0;
            } else if (state == State.SPEAKING) {
                showIndex = 1;
            }
            runnable.run();

        }
    }

    @State
    public int getState() {
        return state;
    }


}
