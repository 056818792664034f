/*
 * Editor action listener that calls the fragment's hideSystemUi when the keyboard's Done action
 * fires. It returns false every time, so the action is never consumed and the editor's default
 * handling still runs.
 */
package app.classroom.share;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import cn.galsalor.liveroom.EvaluateTeacherFragment;

public final class EvaluateEditorActionListener implements TextView.OnEditorActionListener {
    public final EvaluateTeacherFragment fragment;

    public EvaluateEditorActionListener(EvaluateTeacherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            fragment.hideSystemUi();
        }
        return false;
    }
}
