/*
 * Draws a pill-shaped track whose colour depends on the checked state, with a white knob at the
 * left when off and at the right when on. With no listener set, a tap toggles the switch directly.
 * With a listener set, a tap only asks it to turn the switch on or off, and the listener must call
 * setChecked.
 */
package cn.galsalor.liveroom.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch. A tap asks the listener to turn it on (when off) or off (when on); the
 * listener decides and sets the state with setChecked.
 */
public class SwitchView extends View {

    public interface OnStateChangedListener {
        void toggleToOn(SwitchView view);

        void toggleToOff(SwitchView view);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean checked;
    private OnStateChangedListener listener;

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // When a listener is set, the state stays unchanged until the listener calls setChecked.
        setOnClickListener(v -> {
            if (listener == null) {
                setChecked(!checked);
            } else if (checked) {
                listener.toggleToOff(this);
            } else {
                listener.toggleToOn(this);
            }
        });
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Redraws without calling the listener, so a listener can call this from toggleToOn or
     * toggleToOff without looping.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float height = getHeight();
        float width = getWidth();
        paint.setColor(checked ? Color.parseColor("#2E8B57") : Color.parseColor("#9E9E9E"));
        // A corner radius of half the height makes the track's ends fully round.
        canvas.drawRoundRect(new RectF(0, 0, width, height), height / 2, height / 2, paint);
        paint.setColor(Color.WHITE);
        // For a 60x30 view the knob has radius 13, centred at x = 15 when off or x = 45 when on,
        // leaving a 2 px rim.
        float radius = height / 2 - 2;
        canvas.drawCircle(checked ? width - height / 2 : height / 2, height / 2, radius, paint);
    }
}
