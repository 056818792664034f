// Stand-in for the unpublished Agora edu UI kit (io.agora.edu): the classroom's board. It joins the board
// room (through the Netless whiteboard stand-in) with the room's board id and token, puts the first
// courseware's pages in, and reports the join, the pages and the tool to the WhiteBoardEventListener. The
// tool column and the page control act on it.
package io.agora.edu.classroom.widget.whiteboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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
import com.herewhite.sdk.domain.Scene;

import io.agora.edu.R;
import io.agora.edu.common.bean.board.BoardState;
import io.agora.edu.common.bean.board.sceneppt.SceneInfo;
import io.agora.edu.launch.AgoraEduCourseware;

public class WhiteBoardWindow extends FrameLayout implements ToolWindow.ToolWindowListener,
        PageControlWindow.PageControlListener {
    private final WhiteboardView boardView;
    private WhiteSdk whiteSdk;
    private AgoraEduCourseware courseware;
    private GlobalStateChangeListener globalStateChangeListener;
    private WhiteBoardEventListener eventListener;
    private Room room;
    private boolean joining;
    private boolean inputWhileFollow;
    private boolean writable;
    private ToolModeAttr curToolModeAttr = new ToolModeAttr(1, ToolWindow.COLORS[0], 0, 0, 0);

    public WhiteBoardWindow(Context context) {
        this(context, null);
    }

    public WhiteBoardWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        boardView = new WhiteboardView(context);
        boardView.setId(R.id.agora_edu_board_view);
        addView(boardView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void init(String roomUuid, String appId, AgoraEduCourseware courseware) {
        this.courseware = courseware;
        whiteSdk = new WhiteSdk(boardView, getContext(), new WhiteSdkConfiguration(appId));
    }

    public void setGlobalStateChangeListener(GlobalStateChangeListener listener) {
        globalStateChangeListener = listener;
    }

    public void setWhiteBoardEventListener(WhiteBoardEventListener listener) {
        eventListener = listener;
    }

    public void setInputWhileFollow(boolean inputWhileFollow) {
        this.inputWhileFollow = inputWhileFollow;
    }

    public void setWritable(boolean writable) {
        this.writable = writable;
        if (room != null) room.setWritable(writable, null);
    }

    public ToolModeAttr getCurToolModeAttr() {
        return curToolModeAttr;
    }

    /** Joins the board room once (a second call while joined or joining does nothing). */
    public void initBoardWithRoomToken(String boardId, String boardToken, String userUuid) {
        if (room != null || joining || whiteSdk == null) {
            return;
        }
        joining = true;
        whiteSdk.joinRoom(new RoomParams(boardId, boardToken), new RoomListener() {
            @Override
            public void onRoomStateChanged(RoomState state) {
                if (eventListener == null) return;
                if (state.getSceneState() != null) eventListener.onSceneStateChanged(state.getSceneState());
                if (state.getMemberState() != null) eventListener.onMemberStateChanged(state.getMemberState());
            }

            @Override
            public void onDisconnectWithError(Exception e) {
                room = null;
            }
        }, new Promise<Room>() {
            @Override
            public void then(Room joined) {
                joining = false;
                room = joined;
                room.setWritable(writable, null);
                if (eventListener == null) return;
                eventListener.onWhiteBoardJoinSuccess();
                if (courseware != null && courseware.getScenes() != null && !courseware.getScenes().isEmpty()) {
                    Scene[] scenes = new Scene[courseware.getScenes().size()];
                    for (int i = 0; i < scenes.length; i++) {
                        SceneInfo info = courseware.getScenes().get(i);
                        scenes[i] = new Scene(info.getName());
                    }
                    room.putScenes("/" + courseware.getResourceName(), scenes, 0);
                } else {
                    eventListener.onSceneStateChanged(room.getSceneState());
                }
                eventListener.onBoardInputEnable(writable);
                BoardState boardState = new BoardState();
                boardState.setFollow(inputWhileFollow);
                if (globalStateChangeListener != null) globalStateChangeListener.onGlobalStateChanged(boardState);
            }

            @Override
            public void catchEx(SDKError error) {
                joining = false;
                if (eventListener != null) eventListener.onWhiteBoardJoinFail(error);
            }
        });
    }

    @Override
    public void onToolChanged(int modeIndex, int rgb) {
        curToolModeAttr = new ToolModeAttr(modeIndex, rgb, curToolModeAttr.getThicknessIndex(),
                curToolModeAttr.getPencilStyleIndex(), curToolModeAttr.getFontSizeIndex());
        if (room == null) return;
        MemberState state = new MemberState();
        state.setCurrentApplianceName(ToolWindow.MODES[modeIndex]);
        state.setStrokeColor(new int[]{(rgb >> 16) & 0xFF, (rgb >> 8) & 0xFF, rgb & 0xFF});
        state.setStrokeWidth(4);
        room.setMemberState(state);
    }

    @Override
    public void onPrevious() {
        if (room != null) room.setSceneIndex(room.getSceneState().getIndex() - 1, null);
    }

    @Override
    public void onNext() {
        if (room != null) room.setSceneIndex(room.getSceneState().getIndex() + 1, null);
    }

    public void disconnect() {
        if (room != null) {
            room.disconnect();
            room = null;
        }
    }
}
