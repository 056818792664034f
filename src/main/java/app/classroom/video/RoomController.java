package app.classroom.video;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.classroom.state.SmallBlackboard;

import cn.galsalor.common.util.ScreenUtil;
import cn.galsalor.common.util.StringUtil;
import cn.galsalor.liveroom.drawingview.EoTextSmallBlackBoardRl;
import cn.galsalor.liveroom.entity.RoomBasicCompat;
import cn.galsalor.protocol.liveroom.Palette;

import java.util.Collections;

import kotlin.Unit;

/**
 * The text small blackboard (room palettes "standalonepbbt..."): opened and closed by the room,
 * each participant writes on their own page, and in the sharing state everyone sees the shared
 * user's page. Positions arrive in a 1280x720 space and are scaled to width x height.
 */
public class RoomController implements EoTextSmallBlackBoardRl.ListenerHolder, EoTextSmallBlackBoardRl.OnCodeListener {
    public Context context;
    public ViewGroup viewGroup;
    /** The user whose page is on show, -1 while closed. */
    public long currentIndex = -1;
    public int width, height;
    public long loginId;
    public boolean isShowing;
    public EoTextSmallBlackBoardRl smallBoardView;
    /** Where the user's edits go: to the room, until the room screen is released. */
    public EoTextSmallBlackBoardRl.OnCodeListener listener = this;

    @Override
    public EoTextSmallBlackBoardRl.OnCodeListener getListener() {
        return listener;
    }

    public EoTextSmallBlackBoardRl smallBlackBoardLayout() {
        if (smallBoardView == null) {
            smallBoardView = new EoTextSmallBlackBoardRl(context, this);
        }
        return smallBoardView;
    }

    public EoTextSmallBlackBoardRl getTextPanel() {
        return smallBlackBoardLayout();
    }

    /**
     * State 1 shows the user's own page if they take part (else the first participant's), state 2
     * the shared user's page.
     */
    public void openTextBlackboard(SmallBlackboard board, boolean newProtocol) {
        EoTextSmallBlackBoardRl view = smallBlackBoardLayout();
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(board.width * width / 1280, board.height * height / 720);
        lp.leftMargin = board.posX * width / 1280;
        lp.topMargin = board.posY * height / 720 + ScreenUtil.dip2Px(3);
        view.setLayoutParams(lp);
        view.setZ(board.zOrder);
        if (view.getParent() == null) {
            viewGroup.addView(view);
        }
        isShowing = true;
        view.setCurrentState(board.curState);
        long wanted = board.curState == 2 ? board.uidSharing : loginId;
        SmallBlackboard.Participator shown = null;
        for (SmallBlackboard.Participator p : board.participatorList) {
            if (p.userId == wanted) {
                shown = p;
            }
        }
        if (shown == null && board.curState != 2 && !board.participatorList.isEmpty()) {
            shown = board.participatorList.get(0);
        }
        if (shown != null) {
            currentIndex = shown.userId;
            view.showUser(shown.userId, shown.name);
        }
    }

    public void closeTextBlackboard() {
        if (smallBoardView != null) {
            smallBoardView.release();
            viewGroup.removeView(smallBoardView);
        }
        isShowing = false;
        currentIndex = -1;
    }

    public void setTextContent(long userId, String content) {
        smallBlackBoardLayout().setTextContent(userId, content);
    }

    @Override
    public void onSendAntMove(String json, long classTime) {
        RoomBasicCompat.Companion.withController(room -> {
            room.sendAntMove("cstandalonepbbt" + loginId, json);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onSendPaletteData(String json, long classTime) {
        byte[] text = StringUtil.getStringToBytes(json);
        byte[] data = new byte[text.length + 1];
        System.arraycopy(text, 0, data, 0, text.length);
        RoomBasicCompat.Companion.withController(room -> {
            room.sendPalette(Collections.singletonList(new Palette("standalonepbbt" + loginId, loginId, (short) 0, data)), 0);
            return Unit.INSTANCE;
        });
    }
}
