/*
 * Runs the lesson's whiteboard. Calls made before the view exists are only stored in fields and
 * applied in onCreateView: disabling input, enabling page control and joining a room. Once the
 * join succeeds, room is set and the stored input setting is applied to it. Tool and colour picks
 * rewrite the room's member state. The page control turns pages through the room's scene index and
 * zooms the board view, with the scale kept between 0.5 and 3. releaseBoard, also run from
 * onDestroyView, disconnects the room.
 */
package io.agora.education.classroom.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.herewhite.sdk.Room;
import com.herewhite.sdk.RoomListener;
import com.herewhite.sdk.RoomParams;
import com.herewhite.sdk.WhiteSdk;
import com.herewhite.sdk.WhiteSdkConfiguration;
import com.herewhite.sdk.WhiteboardView;
import com.herewhite.sdk.domain.MemberState;
import com.herewhite.sdk.domain.Promise;
import com.herewhite.sdk.domain.RoomState;
import com.herewhite.sdk.domain.SDKError;
import com.herewhite.sdk.domain.SceneState;

import io.agora.education.R;
import io.agora.education.classroom.widget.whiteboard.ApplianceView;
import io.agora.education.classroom.widget.whiteboard.ColorPicker;
import io.agora.education.classroom.widget.whiteboard.PageControlView;

/**
 * The classroom's whiteboard: joins the lesson's board room, lets the student pick a tool and a
 * colour while input is allowed, and turns and zooms the pages when page control is enabled.
 */
public class WhiteBoardFragment extends Fragment implements RoomListener, PageControlView.PageControlListener {
    WhiteboardView white_board_view;
    ApplianceView appliance_view;
    ColorPicker color_select_view;
    PageControlView page_control_view;
    ProgressBar pb_loading;
    AppCompatImageView tool_up;
    LinearLayout layout_tool;
    FrameLayout fr_white_board_view;

    private Unbinder unbinder;
    private Room room;
    /**
     * A non-null pendingUuid means a join is waiting for onCreateView to bind the board view.
     */
    private String pendingUuid;
    private String pendingToken;
    /**
     * Remembered so the setting survives until the views and the room exist; it is applied to the
     * room on join and to the tool views when they are created.
     */
    private boolean inputDisabled;
    private boolean pageEnabled = true;
    /**
     * Current zoom of the board view: 1 is unscaled and the value stays within 0.5 to 3.
     */
    private float scale = 1f;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_white_board, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Picks before the join are ignored. The member state is read, changed and written back,
        // so its other values stay as they were.
        appliance_view.setListener(appliance -> {
            if (room != null) {
                MemberState state = room.getMemberState();
                state.setCurrentApplianceName(appliance);
                room.setMemberState(state);
            }
        });
        color_select_view.setListener(rgb -> {
            if (room != null) {
                MemberState state = room.getMemberState();
                state.setStrokeColor(rgb);
                room.setMemberState(state);
            }
        });
        page_control_view.setListener(this);
        // Only a disabling is replayed here; with input allowed, the tool views keep their
        // inflated visibility.
        if (inputDisabled) disableDeviceInputs(true);
        setEnablePage(pageEnabled);
        tool_up.setOnClickListener(v -> layout_tool.setVisibility(layout_tool.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        // A join requested earlier runs now that white_board_view is bound.
        if (pendingUuid != null) {
            initBoardWithRoomToken(pendingUuid, pendingToken);
        }
        return view;
    }

    /** Joins the board room; called before the view exists, the join waits for it. */
    public void initBoardWithRoomToken(String uuid, String roomToken) {
        // A second call before the view exists overwrites the stored pair, so only the last
        // request is joined.
        if (white_board_view == null) {
            pendingUuid = uuid;
            pendingToken = roomToken;
            return;
        }
        // Cleared so a recreated view does not join again from onCreateView.
        pendingUuid = null;
        pb_loading.setVisibility(View.VISIBLE);
        // Each join creates a new WhiteSdk bound to the current board view, with the app id taken
        // from resources.
        WhiteSdk sdk = new WhiteSdk(white_board_view, requireContext(), new WhiteSdkConfiguration(getString(R.string.whiteboard_app_id)));
        sdk.joinRoom(new RoomParams(uuid, roomToken), this, new Promise<Room>() {
            @Override
            public void then(Room joined) {
                // pb_loading is null once ButterKnife has unbound the view, so a join that
                // finishes after the view is gone disconnects the room instead of keeping it.
                if (pb_loading == null) {
                    joined.disconnect();
                    return;
                }
                room = joined;
                // Applies any disableDeviceInputs call made before the join, which could only be
                // stored then.
                room.disableDeviceInputs(inputDisabled);
                pb_loading.setVisibility(View.GONE);
                // Shows the current page at once, because onRoomStateChanged reports only later
                // changes.
                showScene(room.getSceneState());
            }

            @Override
            public void catchEx(SDKError error) {
                // On failure room stays null, so isJoined is false and tool, colour and page
                // actions do nothing.
                if (pb_loading != null) pb_loading.setVisibility(View.GONE);
            }
        });
    }

    public boolean isJoined() {
        return room != null;
    }

    private void showScene(SceneState state) {
        if (page_control_view != null && state != null) {
            // Passes the zero-based index and the page count, for example index 2 of 5 scenes.
            page_control_view.setPageIndex(state.getIndex(), state.getScenes().length);
        }
    }

    public void disableDeviceInputs(boolean disabled) {
        inputDisabled = disabled;
        if (room != null) {
            room.disableDeviceInputs(disabled);
        }
        if (layout_tool != null) {
            // tool_up follows the same flag, so input disabled hides both the tool bar and its
            // toggle.
            layout_tool.setVisibility(disabled ? View.GONE : View.VISIBLE);
            tool_up.setVisibility(disabled ? View.GONE : View.VISIBLE);
        }
    }

    public void setEnablePage(boolean enable) {
        pageEnabled = enable;
        if (page_control_view != null) {
            page_control_view.setEnabled(enable);
        }
    }

    /** Fits the board's pages to the board's size again (after it was resized). */
    public void scaleTofit() {
        scale = 1f;
        if (white_board_view != null) {
            white_board_view.setScaleX(1f);
            white_board_view.setScaleY(1f);
        }
        if (room != null) {
            room.scalePptToFit();
        }
    }

    private void zoom(float factor) {
        // Example: from 1, zoomIn three times gives 1.25, 1.5625, 1.953125; zoomOut at 0.5 gives
        // 0.4, which is clamped back to 0.5. Inside the range, 0.8 and 1.25 cancel out exactly.
        scale = Math.max(0.5f, Math.min(3f, scale * factor));
        white_board_view.setScaleX(scale);
        white_board_view.setScaleY(scale);
    }

    @Override
    public void toPrevious() {
        // The promise is null, so the result is not observed; the new page reaches the page
        // control through onRoomStateChanged.
        if (room != null && pageEnabled) room.setSceneIndex(room.getSceneState().getIndex() - 1, null);
    }

    @Override
    public void toNext() {
        if (room != null && pageEnabled) room.setSceneIndex(room.getSceneState().getIndex() + 1, null);
    }

    @Override
    public void zoomOut() {
        zoom(0.8f);
    }

    @Override
    public void zoomIn() {
        zoom(1.25f);
    }

    @Override
    public void toFullSize() {
        scaleTofit();
    }

    @Override
    public void onRoomStateChanged(RoomState modifyState) {
        // Only changes that carry a scene state update the page control.
        if (modifyState.getSceneState() != null) {
            showScene(modifyState.getSceneState());
        }
    }

    @Override
    public void onDisconnectWithError(Exception e) {
        // Dropping the room makes isJoined false and the board actions no-ops; nothing here joins
        // again.
        room = null;
    }

    public void releaseBoard() {
        if (room != null) {
            room.disconnect();
            room = null;
        }
    }

    @Override
    public void onDestroyView() {
        // Disconnects before unbinding so that a joined room does not outlive the view.
        releaseBoard();
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
