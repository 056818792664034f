// Stand-in for the unpublished Agora edu UI kit (io.agora.edu): the board's tool column: select, pencil,
// text and eraser, and a colour button that steps through the colours. The tool in use is marked; a tap
// hands the tool and colour to the listener (the board).
package io.agora.edu.classroom.widget.whiteboard;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import io.agora.edu.R;

public class ToolWindow extends LinearLayout {
    public interface ToolWindowListener {
        void onToolChanged(int modeIndex, int rgb);
    }

    public static class ToolConfig {
        final int modeIndex;
        final int rgb;
        final int thicknessIndex;
        final int pencilStyleIndex;
        final int fontSizeIndex;

        public ToolConfig(int modeIndex, int rgb, int thicknessIndex, int pencilStyleIndex, int fontSizeIndex) {
            this.modeIndex = modeIndex;
            this.rgb = rgb;
            this.thicknessIndex = thicknessIndex;
            this.pencilStyleIndex = pencilStyleIndex;
            this.fontSizeIndex = fontSizeIndex;
        }
    }

    static final String[] MODES = {"selector", "pencil", "text", "eraser"};
    private static final String[] MODE_LABELS = {"选择", "画笔", "文字", "橡皮"};
    private static final int[] MODE_IDS = {R.id.agora_edu_tool_selector, R.id.agora_edu_tool_pencil,
            R.id.agora_edu_tool_text, R.id.agora_edu_tool_eraser};
    static final int[] COLORS = {0xFF0000, 0x0000FF, 0x00A000, 0x000000};
    private final Button[] modeButtons = new Button[MODES.length];
    private final Button colorButton;
    private ToolWindowListener listener;
    private int modeIndex;
    private int rgb = COLORS[0];

    public ToolWindow(Context context) {
        this(context, null);
    }

    public ToolWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        for (int i = 0; i < MODES.length; i++) {
            final int index = i;
            Button button = new Button(context);
            button.setId(MODE_IDS[i]);
            button.setText(MODE_LABELS[i]);
            button.setTextSize(11);
            button.setOnClickListener(v -> choose(index, rgb));
            modeButtons[i] = button;
            addView(button);
        }
        colorButton = new Button(context);
        colorButton.setId(R.id.agora_edu_tool_color);
        colorButton.setText("颜色");
        colorButton.setTextSize(11);
        colorButton.setOnClickListener(v -> {
            int next = 0;
            for (int i = 0; i < COLORS.length; i++) if (COLORS[i] == rgb) next = (i + 1) % COLORS.length;
            choose(modeIndex, COLORS[next]);
        });
        addView(colorButton);
        show();
    }

    public void setListener(ToolWindowListener listener) {
        this.listener = listener;
    }

    public void setConfig(ToolConfig config) {
        modeIndex = config.modeIndex;
        rgb = config.rgb;
        show();
    }

    private void choose(int modeIndex, int rgb) {
        this.modeIndex = modeIndex;
        this.rgb = rgb;
        show();
        if (listener != null) listener.onToolChanged(modeIndex, rgb);
    }

    private void show() {
        for (int i = 0; i < modeButtons.length; i++) {
            modeButtons[i].setSelected(i == modeIndex);
            modeButtons[i].setTextColor(i == modeIndex ? Color.parseColor("#1E5AA8") : Color.DKGRAY);
        }
        colorButton.setTextColor(0xFF000000 | rgb);
    }
}
