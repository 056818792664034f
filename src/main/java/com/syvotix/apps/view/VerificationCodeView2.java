/*
 * Builds four equal-width number boxes whose text watchers all go through onBoxChanged. That
 * method spreads text of more than one digit over the boxes and reports the joined content to the
 * listener on each change. It moves focus to the first empty box and calls onComplete once all
 * four digits are in. The spreading flag stops the box's own setText calls from feeding back into
 * onBoxChanged. setEmpty and backFocus change the boxes from outside.
 */
package com.syvotix.apps.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of four one-digit boxes for a youth-mode password. Typing into a box moves on to the next
 * (text pasted into one box is spread over the boxes); when all four are filled the listener gets
 * the whole code. setEmpty clears the boxes, backFocus steps back one box.
 */
public class VerificationCodeView2 extends LinearLayout {
    private static final int CODE_LENGTH = 4;

    /**
     * Public list of the boxes in order. Index i is the i-th digit.
     */
    public final List<EditText> mCodeEditViewlist = new ArrayList<>();
    private OnCodeFinishListener onCodeFinishListener;
    /**
     * True while this class is rewriting several boxes. Watcher calls made then return at once, so
     * a paste or a clear is reported once rather than per box.
     */
    private boolean spreading;

    public VerificationCodeView2(Context context) {
        this(context, null);
    }

    public VerificationCodeView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        for (int i = 0; i < CODE_LENGTH; i++) {
            EditText box = new EditText(context);
            box.setGravity(Gravity.CENTER);
            // Number input with the password variation, so typed digits are masked.
            box.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            box.setEms(2);
            final int index = i;
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    onBoxChanged(index, s.toString());
                }
            });
            mCodeEditViewlist.add(box);
            // Width 0 with weight 1 gives the four boxes equal shares of the row.
            addView(box, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    private void onBoxChanged(int index, String text) {
        if (spreading) {
            return;
        }
        // Spreads pasted text from this box onward, one character per box, and clears boxes the
        // text does not reach. For example, "1234" typed into box 0 gives "1", "2", "3", "4"; "12"
        // into box 2 fills boxes 2 and 3.
        if (text.length() > 1) {
            spreading = true;
            for (int i = index, c = 0; i < CODE_LENGTH; i++, c++) {
                mCodeEditViewlist.get(i).setText(c < text.length() ? String.valueOf(text.charAt(c)) : "");
            }
            spreading = false;
        }
        String content = getContent();
        if (onCodeFinishListener != null) {
            onCodeFinishListener.onTextChange(this, content);
        }
        // Only after adding text, when not on the last box and not yet full. Focus goes to the box
        // at the content length, for example box 2 when two digits are in, assuming the boxes are
        // filled in order.
        if (text.length() > 0 && index < CODE_LENGTH - 1 && content.length() < CODE_LENGTH) {
            mCodeEditViewlist.get(Math.min(content.length(), CODE_LENGTH - 1)).requestFocus();
        }
        // Runs after onTextChange for the same change, so the listener sees the full code twice.
        if (content.length() == CODE_LENGTH && onCodeFinishListener != null) {
            onCodeFinishListener.onComplete(this, content);
        }
    }

    private String getContent() {
        StringBuilder content = new StringBuilder();
        for (EditText box : mCodeEditViewlist) {
            content.append(box.getText().toString());
        }
        return content.toString();
    }

    public void setOnCodeFinishListener(OnCodeFinishListener onCodeFinishListener) {
        this.onCodeFinishListener = onCodeFinishListener;
    }

    /**
     * The boxes are cleared with spreading set, so the listener is not told of the clearing.
     */
    public void setEmpty() {
        spreading = true;
        for (EditText box : mCodeEditViewlist) {
            box.setText("");
        }
        spreading = false;
        mCodeEditViewlist.get(0).requestFocus();
    }

    /**
     * Clears the last non-empty box and focuses it. That clear goes through onBoxChanged, so
     * onTextChange gets the shorter content. If every box is empty, nothing happens.
     */
    public void backFocus() {
        for (int i = CODE_LENGTH - 1; i >= 0; i--) {
            EditText box = mCodeEditViewlist.get(i);
            if (box.getText().length() > 0) {
                box.setText("");
                box.requestFocus();
                return;
            }
        }
    }

    public interface OnCodeFinishListener {
        void onTextChange(View view, String content);

        void onComplete(View view, String content);
    }
}
