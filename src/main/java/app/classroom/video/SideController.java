/*
 * Opens, lays out and closes the small drawing board inside the Delegate's container, and keeps
 * each page's strokes so a page can be redrawn whenever it comes back on show. openBlackboard
 * creates the SmallBlackBoardView once and wires its drawing configurator to the listener below.
 * It scales the board's 1280x720 position into the container, picks the page to show, and enables
 * drawing and the tool buttons only while the user answers on their own page. showPage clears the
 * canvas and replays the stored strokes when the page changes; closeBlackboard detaches the view
 * but keeps the strokes, which only reset drops. The Delegate's context, container and sizes must
 * be set before the first open, because openBlackboard reads them there.
 */
package app.classroom.video;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.blackboard.small.SmallBlackBoardView;
import app.classroom.live.protocol.palette.PbbdQuestion;
import app.classroom.state.SmallBlackboard;

import cn.galsalor.common.util.ScreenUtil;
import cn.galsalor.liveroom.drawingview.EoDrawingView;
import cn.galsalor.liveroom.drawingview.interfaces.IDrawingPhotoFinishListener;
import cn.galsalor.liveroom.drawingview.interfaces.IDrawingStepListener;
import cn.galsalor.liveroom.entity.RoomBasicCompat;
import cn.galsalor.protocol.liveroom.FootPath;
import cn.galsalor.protocol.liveroom.FootPrint;
import cn.galsalor.protocol.liveroom.Palette;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

/**
 * The small drawing blackboard (room palettes "standalonepbbd...", strokes on the paths
 * "WhiteBoard-TabBlackboard" + the page owner's id). In state 1 (mode 1) each participant draws on
 * their own page; in state 2 everyone sees the shared user's page. Strokes of every page are kept,
 * so a page shown later draws what it already holds.
 */
public class SideController {

    /** Where the board lives: set by the room screen before the board is first opened. */
    public static class Delegate {
        public Context context;
        public ViewGroup viewGroup;
        public int currentIndex;
        public long lastTime;
        /**
         * The container's size in pixels; openBlackboard maps the board's 1280x720 design
         * coordinates onto it.
         */
        public int width, height;
        public int[] screenSize;
        /**
         * loginId picks out the user's own participant and page; it reaches the view only when the
         * view is first created, so it must be set before the first open.
         */
        public long loginId, classId;
        /** The participants of the board that is open, by user id. */
        public Map<Long, SmallBlackboard.Participator> items;
    }

    /**
     * The Delegate object itself never changes; the room screen fills in its public fields.
     */
    public final Delegate delegate = new Delegate();
    /**
     * Created on the first openBlackboard and kept after close, so a reopen reuses the same view
     * and its configurator wiring; requireBoardLayout throws while it is still null.
     */
    public SmallBlackBoardView boardLayout;
    /** The board's place in the container, null while closed. */
    public Rect bounds;
    /**
     * openBlackboard sets isReady and shown and closeBlackboard clears them; isActive is true only
     * while the user answers on their own page; usePrimary keeps the newProtocol flag of the last
     * open.
     */
    public boolean isReady, isActive, released, shown, usePrimary;
    private boolean showing;
    /** The room's board state: 1 answering, 2 one user's page shared. */
    public int mode;
    /** The user's own page (0 when the user does not take part) and the page on show. */
    public long pageId, currentPageId;
    /**
     * Null forces showPage to redraw even when the page id is unchanged, which is how a reopen
     * after close repaints its strokes.
     */
    public SmallBlackboard.Participator currentParticipator;
    public int selectedIndex = -1;
    /** Strokes of every page, by the page owner's id. */
    public Map<Long, List<FootPrint>> footPrints = new HashMap<>();
    /** The stroke paths this user sent from the board. */
    public List<FootPath> pathList = new ArrayList<>();
    /**
     * An inner-class instance, so it reads boardLayout and shown from this controller.
     */
    private final EdbPanel edbPanel = new EdbPanel();

    /** The user's strokes go to the room and are kept as the user's own page. */
    public IDrawingStepListener listener = new IDrawingStepListener() {
        // Strokes are stored under pageId before they are sent, so the user's page replays them
        // when it is shown again; when the user has no own page, pageId is 0.
        @Override
        public void onSendDrawingDelayMessage(List<FootPath> paths) {
            for (FootPath path : paths) {
                updateFootPrints(pageId, path.getFootPrints());
            }
            if (pathList != null) {
                pathList.addAll(paths);
            }
            RoomBasicCompat.Companion.withController(room -> {
                room.sendFootpath(paths, (byte) 0);
                return Unit.INSTANCE;
            });
        }

        // Palettes made by the drawing view go to the room unchanged.
        @Override
        public void onSendPalettes(List<Palette> palettes) {
            RoomBasicCompat.Companion.withController(room -> {
                room.sendPalette(palettes, 0);
                return Unit.INSTANCE;
            });
        }
    };
    /**
     * Used only when the view is first created; if it is null then, the view's own
     * photoFinishListener is wired instead, and a later change has no effect.
     */
    public IDrawingPhotoFinishListener callback;

    public ViewGroup getContainer() {
        return delegate.viewGroup;
    }

    public boolean isShowing() {
        return showing;
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
    }

    /**
     * The accessors below all go through here and throw while the board has never been opened.
     */
    public SmallBlackBoardView requireBoardLayout() {
        if (boardLayout == null) {
            throw new IllegalStateException("The small blackboard is not open");
        }
        return boardLayout;
    }

    public SmallBlackBoardView boardController() {
        return requireBoardLayout();
    }

    public SmallBlackBoardView getBoardController() {
        return requireBoardLayout();
    }

    public SmallBlackBoardView getDrawingHolder() {
        return requireBoardLayout();
    }

    /**
     * Unlike the accessors above, this one returns null instead of throwing.
     */
    public SmallBlackBoardView getSmallBlackBoard() {
        return boardLayout;
    }

    public EdbPanel getEdbPanel() {
        return edbPanel;
    }

    /**
     * Appends to the page's list, creating the list on first use; the same strokes sent twice are
     * stored twice.
     */
    public void updateFootPrints(long page, List<FootPrint> prints) {
        if (footPrints == null) {
            footPrints = new HashMap<>();
        }
        List<FootPrint> stored = footPrints.get(page);
        if (stored == null) {
            stored = new ArrayList<>();
            footPrints.put(page, stored);
        }
        stored.addAll(prints);
    }

    /**
     * Can be called again for a board that is already open, for example when its state changes;
     * the view is reused and only its layout and page change.
     */
    public void openBlackboard(SmallBlackboard board, boolean newProtocol) {
        usePrimary = newProtocol;
        mode = board.curState;
        if (boardLayout == null) {
            boardLayout = new SmallBlackBoardView(delegate.context, null);
            boardLayout.setLoginId(delegate.loginId);
            EoDrawingView.Configurator configurator = boardLayout.drawingView.getConfigurator();
            configurator.sendListener = listener;
            configurator.photoFinishListener = callback != null ? callback : boardLayout.photoFinishListener;
            configurator.apply();
        }
        // Multiplying before dividing keeps precision under integer division; for example, a
        // 640x360 board at 320,180 on a 1920x1080 container becomes 960x540 at 480,270, plus 3 dp
        // on the top.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(board.width * delegate.width / 1280,
                board.height * delegate.height / 720);
        lp.leftMargin = board.posX * delegate.width / 1280;
        lp.topMargin = board.posY * delegate.height / 720 + ScreenUtil.dip2Px(3);
        boardLayout.setLayoutParams(lp);
        boardLayout.setZ(board.zOrder);
        // Adding a view that already has a parent throws IllegalStateException, so the view is
        // added only when it is not yet attached.
        if (boardLayout.getParent() == null) {
            delegate.viewGroup.addView(boardLayout);
        }
        // bounds holds the same rectangle as the layout params, in container coordinates.
        bounds = new Rect(lp.leftMargin, lp.topMargin, lp.leftMargin + lp.width, lp.topMargin + lp.height);

        // pageId is reset first, so a user who is missing from the new participant list ends up
        // with no own page (0).
        pageId = 0;
        SmallBlackboard.Participator own = null;
        if (delegate.items != null) {
            delegate.items.clear();
        }
        for (SmallBlackboard.Participator p : board.participatorList) {
            if (delegate.items != null) {
                delegate.items.put(p.userId, p);
            }
            if (p.userId == delegate.loginId) {
                own = p;
                pageId = p.userId;
            }
        }
        SmallBlackboard.Participator show = own;
        // In state 2 the sharer's page is shown even to a participant. If uidSharing is not in the
        // list, get returns null and page 0 is shown; if items is null, the user's own page stays.
        if (board.curState == 2 && delegate.items != null) {
            show = delegate.items.get(board.uidSharing);
        }
        // In state 2 even the sharer's own view stays read-only; only state 1 with the user listed
        // enables touch drawing and the four tool buttons.
        boolean answering = board.curState == 1 && own != null;
        // The send path ends in pageId, so strokes are sent under the user's own page id.
        boardLayout.drawingView.setSendMessagePath("WhiteBoard-TabBlackboard" + pageId);
        boardLayout.setDisableTouchDraw(!answering);
        int tools = answering ? View.VISIBLE : View.GONE;
        boardLayout.penRadio.setVisibility(tools);
        boardLayout.choiceRadio.setVisibility(tools);
        boardLayout.deleteButton.setVisibility(tools);
        boardLayout.cameraButton.setVisibility(tools);
        boardLayout.setCurrentState(board.curState);
        showPage(show);
        setShowing(true);
        isActive = answering;
        isReady = true;
        shown = true;
        // Refreshed after the view exists, so a question that arrived while the board was closed
        // shows now.
        edbPanel.refresh();
    }

    private void showPage(SmallBlackboard.Participator participator) {
        long page = participator == null ? 0 : participator.userId;
        // Redraws only when the page changes or no participant was on show; the copy queued to the
        // view does not change when later strokes are appended to the stored list.
        if (page != currentPageId || currentParticipator == null) {
            boardLayout.drawingView.clearDrawing();
            List<FootPrint> stored = footPrints == null ? null : footPrints.get(page);
            if (stored != null && !stored.isEmpty()) {
                boardLayout.drawingView.enqueueFootPrints(new ArrayList<>(stored));
            }
        }
        currentPageId = page;
        currentParticipator = participator;
        if (participator != null) {
            boardLayout.setAtPresentUser(participator);
        }
    }

    /**
     * Detaches and clears the view but keeps boardLayout, footPrints and pathList, so a later open
     * replays the stored strokes.
     */
    public void closeBlackboard() {
        if (boardLayout != null) {
            delegate.viewGroup.removeView(boardLayout);
            boardLayout.drawingView.clearDrawing();
        }
        setShowing(false);
        isReady = false;
        isActive = false;
        bounds = null;
        currentParticipator = null;
        currentPageId = 0;
        shown = false;
    }

    /** After a room reset nothing of the old board is kept. */
    public void reset() {
        // closeBlackboard first, then the stored strokes, the sent paths and the question are
        // dropped; the view itself is kept for reuse.
        closeBlackboard();
        if (footPrints != null) {
            footPrints.clear();
        }
        if (pathList != null) {
            pathList.clear();
        }
        edbPanel.question = null;
    }

    /** The question asked on the board ("standalonepbbdquestion"), on show while the board is. */
    public class EdbPanel {
        public PbbdQuestion question;

        /**
         * While the board is not shown, the question is only stored; the next openBlackboard
         * refreshes it onto the view.
         */
        public void setEeoEdb(PbbdQuestion question) {
            this.question = question;
            if (shown) {
                refresh();
            }
        }

        public void refresh() {
            // Nothing happens before the first open; a null question hides the reminder view.
            if (boardLayout == null) {
                return;
            }
            if (question == null) {
                boardLayout.reminderView.setVisibility(View.GONE);
                return;
            }
            boardLayout.reminderView.setText(question.getContent());
            boardLayout.reminderView.setVisibility(View.VISIBLE);
        }
    }
}
