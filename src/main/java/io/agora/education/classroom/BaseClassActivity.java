/*
 * Subclasses supply the layout, the local student and the class kind. onCreate binds the views,
 * registers with EventBus only for one-to-one, builds the title, board and chat, then creates the
 * matching class context and joins; the board is initialized once the join succeeds. Leaving goes
 * through a confirm dialog into leaveClass, where the leaving flag makes sure the context is left
 * once. onDestroy leaves with disconnect only if that has not already happened, then logs out of
 * RoomManager.
 */
package io.agora.education.classroom;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.syvotix.baselib.classroom.ChannelMsg;

import org.greenrobot.eventbus.EventBus;

import io.agora.education.R;
import io.agora.education.classroom.bean.user.Student;
import io.agora.education.classroom.bean.user.Teacher;
import io.agora.education.classroom.fragment.ChatRoomFragment;
import io.agora.education.classroom.fragment.WhiteBoardFragment;
import io.agora.education.classroom.strategy.context.ClassContext;
import io.agora.education.classroom.strategy.context.LargeClassContext;
import io.agora.education.classroom.strategy.context.OneToOneClassContext;
import io.agora.education.classroom.strategy.context.SmallClassContext;
import io.agora.education.classroom.widget.TitleView;
import io.agora.education.extra.agora.RoomManager;
import io.agora.education.widget.ConfirmDialog;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rte.RteEngineImpl;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmChannelMember;

/**
 * Base of the Agora classroom screens. It reads the lesson from the intent AgoraRoom builds (room,
 * channel, user, teacher, class times, tokens), shows the title bar, the whiteboard and the chat,
 * joins the class through the class kind's context and leaves it when the screen closes.
 */
public abstract class BaseClassActivity extends AppCompatActivity implements ClassContext.ClassEventListener, TitleView.TitleListener {
    /**
     * Intent extra keys; the getters below read them with a fallback of 0, false or null when an
     * extra is missing.
     */
    public static final String ROOM_NAME = "roomName";
    public static final String CHANNEL_ID = "channelId";
    public static final String USER_NAME = "userName";
    public static final String USER_ID = "userId";
    public static final String TEACHER_ID = "teacher_userId";
    public static final String TEACHER_NAME = "teacher_userName";
    public static final String START_TIME = "starttime";
    public static final String END_TIME = "endtime";
    public static final String IS_HELP = "is_help";
    public static final String RTC_TOKEN = "rtcToken";
    public static final String WHITEBOARD_TOKEN = "whiteboardSdkToken";

    protected TitleView title_view;
    protected View layout_whiteboard;
    protected ClassContext classContext;

    private Unbinder unbinder;
    private WhiteBoardFragment whiteBoardFragment;
    private ChatRoomFragment chatRoomFragment;
    /**
     * Set once leaveClass has asked the context to leave, so a repeated request and onDestroy's
     * own leave are skipped; onRefresh clears it.
     */
    private boolean leaving;

    protected abstract int getLayoutResId();

    /** The student as the class kind seats them. */
    protected abstract Student getLocal();

    /**
     * The values getClassType returns; joinClass picks the context from them and closes the screen
     * on any other value.
     */
    public static final int ONE_TO_ONE = 0;
    public static final int SMALL = 1;
    public static final int LARGE = 2;

    /** ONE_TO_ONE, SMALL or LARGE. */
    protected abstract int getClassType();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        // Binding runs before initView, which uses title_view as filled by the binding.
        unbinder = ButterKnife.bind(this);
        // Only the one-to-one screen has @Subscribe methods; EventBus refuses a subscriber without any.
        if (getClassType() == ONE_TO_ONE) EventBus.getDefault().register(this);
        initView();
        // joinClass runs after initView because its success callback uses whiteBoardFragment.
        joinClass();
    }

    protected void initView() {
        title_view.setTitle(getIntent().getStringExtra(ROOM_NAME));
        title_view.setListener(this);
        // A missing start or end time defaults to the current time.
        title_view.setTimeView(getIntent().getLongExtra(START_TIME, System.currentTimeMillis()),
                getIntent().getLongExtra(END_TIME, System.currentTimeMillis()));
        whiteBoardFragment = new WhiteBoardFragment();
        chatRoomFragment = new ChatRoomFragment();
        // commitNow attaches both fragments synchronously, so they exist before the join's
        // callback can reach the board.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout_whiteboard, whiteBoardFragment)
                .replace(R.id.layout_chat_room, chatRoomFragment)
                .commitNow();
    }

    private void joinClass() {
        Student local = getLocal();
        Teacher teacher = new Teacher(getMyUserIdTeacher(), getIntent().getStringExtra(TEACHER_NAME), 1);
        if (getClassType() == ONE_TO_ONE) {
            classContext = new OneToOneClassContext(this, getChannelId(), local, teacher, RteEngineImpl.INSTANCE);
        } else if (getClassType() == SMALL) {
            classContext = new SmallClassContext(this, getChannelId(), local, teacher, RteEngineImpl.INSTANCE);
        } else if (getClassType() == LARGE) {
            classContext = new LargeClassContext(this, getChannelId(), local, teacher, RteEngineImpl.INSTANCE);
        } else {
            // An unknown class type shows a toast and finishes the screen; classContext then stays
            // null, which sendChat, leaveClass and onDestroy check for.
            Toast.makeText(this, R.string.class_type_unsupported, Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        classContext.setListener(this);
        // Only after a successful join does the board enter the same channel with the whiteboard
        // token; a failed join leaves the board uninitialized and shows the error description.
        classContext.joinClass(getIntent().getStringExtra(RTC_TOKEN), new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void v) {
                whiteBoardFragment.initBoardWithRoomToken(getChannelId(), getIntent().getStringExtra(WHITEBOARD_TOKEN));
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                Toast.makeText(BaseClassActivity.this, getString(R.string.class_join_failed, errorInfo.getErrorDescription()), Toast.LENGTH_LONG).show();
            }
        });
    }

    public String getChannelId() {
        return getIntent().getStringExtra(CHANNEL_ID);
    }

    public int getMyUserId() {
        // 0 when the extra is missing, as with the teacher id below.
        return getIntent().getIntExtra(USER_ID, 0);
    }

    public int getMyUserIdTeacher() {
        return getIntent().getIntExtra(TEACHER_ID, 0);
    }

    public String getMyUserName() {
        return getIntent().getStringExtra(USER_NAME);
    }

    public boolean isHelp() {
        return getIntent().getBooleanExtra(IS_HELP, false);
    }

    public WhiteBoardFragment getWhiteboardFragment() {
        return whiteBoardFragment;
    }

    public void sendChat(String content, ResultCallback<Void> callback) {
        // Before any context exists, the caller's callback fails at once with code -1 and the
        // message "not in class".
        if (classContext == null) {
            callback.onFailure(new ErrorInfo(-1, "not in class"));
            return;
        }
        classContext.sendChat(content, callback);
    }

    /** Asks before leaving; when the class has ended the room closes without asking back. */
    public void showLeaveDialog(boolean classEnded) {
        // classEnded chooses both the text and the kind of dialog: the single-button dialog leaves
        // on any answer, and the normal one leaves only when confirmed.
        String content = getString(classEnded ? R.string.class_ended_leave : R.string.class_confirm_leave);
        ConfirmDialog dialog = classEnded
                ? ConfirmDialog.single(content, confirm -> leaveClass(false))
                : ConfirmDialog.normal(content, confirm -> {
                    if (confirm) leaveClass(false);
                });
        dialog.show(getSupportFragmentManager(), "leave");
    }

    private void leaveClass(boolean disconnect) {
        // Returns when already leaving, so two quick confirmations leave the class once and finish
        // once.
        if (leaving) {
            return;
        }
        leaving = true;
        if (classContext != null) {
            // Both dialog paths pass false; onDestroy and onRefresh call leave with true directly.
            classContext.leave(disconnect);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly; it opens the leave confirmation.
        showLeaveDialog(false);
    }

    @Override
    public void onChatReceived(String fromUserId, String account, String content) {
        ChannelMsg msg = new ChannelMsg(0, account, content, false);
        // A message counts as help unless it came from the teacher. The sender id string is
        // compared with the intent's teacher id: with teacher 42, sender "42" gives false and "7"
        // gives true.
        msg.isHelp = !fromUserId.equals(String.valueOf(getMyUserIdTeacher()));
        chatRoomFragment.addMessage(msg);
    }

    @Override
    public void onMemberJoined(RtmChannelMember member) {
    }

    @Override
    public void onMemberLeft(RtmChannelMember member) {
    }

    @Override
    public void onAudioVolumeChange(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {
    }

    @Override
    public void onClose() {
        showLeaveDialog(false);
    }

    /** Rejoins the class: leaves both channels and joins them again. */
    @Override
    public void onRefresh() {
        // Does nothing before a context exists. It leaves with disconnect but without finishing,
        // then clears leaving so that the next leave is not skipped, and joinClass builds a fresh
        // context and re-initializes the board.
        if (classContext != null) {
            classContext.leave(true);
            leaving = false;
            joinClass();
        }
    }

    @Override
    public void onSwitch() {
    }

    @Override
    public void onHelp() {
    }

    @Override
    public void onSos() {
    }

    @Override
    protected void onDestroy() {
        // Leaves here only if leaveClass has not already done so, and always with disconnect.
        if (!leaving && classContext != null) {
            classContext.leave(true);
        }
        title_view.release();
        EventBus.getDefault().unregister(this);
        // The RoomManager logout runs on every close, after the class has been left.
        RoomManager.logout();
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
