/*
 * Holds the replay board, its play controls and a loading spinner. The replay listener can be set
 * before or after the view exists. It is stored and handed to the control view in onCreateView, or
 * handed over at once if the view is already bound. A finger lifted from the board toggles the
 * controls. setProgress forwards play state and position only while the controls are bound.
 * setLoading uses the spinner directly, so the view must exist.
 */
package io.agora.education.classroom.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.herewhite.sdk.WhiteboardView;

import io.agora.education.R;
import io.agora.education.classroom.widget.whiteboard.ReplayControlView;

/**
 * The board of a class replay with the replay's controls, which a touch on the board shows or
 * hides.
 */
public class ReplayBoardFragment extends Fragment {
    WhiteboardView white_board_view;
    ReplayControlView replay_control_view;
    ProgressBar pb_loading;

    private Unbinder unbinder;
    /**
     * Stored so a listener set before onCreateView still reaches the control view.
     */
    private ReplayControlView.ReplayControlListener listener;

    public void setListener(ReplayControlView.ReplayControlListener listener) {
        this.listener = listener;
        // Already bound: hand the listener over now, since onCreateView will not run again for
        // this view.
        if (replay_control_view != null) {
            replay_control_view.setListener(listener);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_replay_board, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Hands over the stored listener, which may still be null.
        replay_control_view.setListener(listener);
        return view;
    }

    public boolean onTouch(View view, MotionEvent event) {
        // Only ACTION_UP toggles, so one tap flips the controls once, not once per down and move
        // event.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            replay_control_view.setVisibility(replay_control_view.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
        // Returning true consumes every event of the gesture.
        return true;
    }

    public void setLoading(boolean loading) {
        pb_loading.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    public void setProgress(boolean playing, long positionMs, long durationMs) {
        // Progress that arrives after the view is gone is ignored.
        if (replay_control_view != null) {
            replay_control_view.setPlaying(playing);
            replay_control_view.setProgress(positionMs, durationMs);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
