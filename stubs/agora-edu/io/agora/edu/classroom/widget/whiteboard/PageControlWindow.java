// Stand-in for the unpublished Agora edu UI kit (io.agora.edu): the board's page control: previous page,
// "page / pages", next page. Taps go to the listener (the board) while the teacher lets the student turn
// pages.
package io.agora.edu.classroom.widget.whiteboard;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

import io.agora.edu.R;

public class PageControlWindow extends LinearLayout {
    public interface PageControlListener {
        void onPrevious();

        void onNext();
    }

    private final Button previous;
    private final Button next;
    private final TextView index;
    private PageControlListener listener;
    private boolean controlPermission = true;
    private boolean transformPermission = true;
    private boolean reduceEnable = true;
    private boolean sizeControlEnable = true;

    public PageControlWindow(Context context) {
        this(context, null);
    }

    public PageControlWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        previous = new Button(context);
        previous.setId(R.id.agora_edu_page_prev);
        previous.setText("上一页");
        previous.setOnClickListener(v -> {
            if (listener != null) listener.onPrevious();
        });
        addView(previous);
        index = new TextView(context);
        index.setId(R.id.agora_edu_page_index);
        index.setTextColor(Color.DKGRAY);
        index.setText("1/1");
        addView(index);
        next = new Button(context);
        next.setId(R.id.agora_edu_page_next);
        next.setText("下一页");
        next.setOnClickListener(v -> {
            if (listener != null) listener.onNext();
        });
        addView(next);
    }

    public void setPageControlListener(PageControlListener listener) {
        this.listener = listener;
    }

    public void resize(int width) {
        ViewGroup.LayoutParams params = getLayoutParams();
        params.width = width;
        setLayoutParams(params);
    }

    public void setPageIndex(int pageIndex, int pageCount) {
        index.setText(String.format(Locale.ROOT, "%d/%d", pageIndex + 1, pageCount));
    }

    /** Whether the student may turn pages. */
    public void setControlPermission(boolean permission) {
        controlPermission = permission;
        previous.setEnabled(permission && isEnabled());
        next.setEnabled(permission && isEnabled());
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        previous.setEnabled(enabled && controlPermission);
        next.setEnabled(enabled && controlPermission);
    }

    public void setReduceEnable(boolean enable) {
        reduceEnable = enable;
    }

    public void setTransformPermission(boolean permission) {
        transformPermission = permission;
    }

    public void setSizeControlEnable(boolean enable) {
        sizeControlEnable = enable;
    }
}
