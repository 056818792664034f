/*
 * Drives five on-screen classroom tools: a dice, a countdown clock, a multiple-choice selector, a
 * responder and an award leaderboard. Each view is inflated lazily into one of two parent
 * FrameLayouts and filled from decoded Palette payloads or tool data objects. Positions arrive in
 * units of a 1280-wide layout and are multiplied by scaleX before display. They are divided by
 * scaleX again when a local drag or z-order change is reported through ClassToolListener. Dragging
 * flows from onTouch into the IToolTemporaryListener from getToolListener, which shows a border
 * while moving and animates the panel on release. Selector answers live in answersByUid, are
 * copied into answerList and are summarized by answerSummary, while myAnswer holds this user's own
 * entry.
 */
package cn.galsalor.liveroom.controllers;

import app.evaluate.adapter.AnswerResultAdapter;
import app.evaluate.adapter.LeaderAwardAdapter;
import app.classroom.tool.entity.AnswerItem;
import app.classroom.state.GrapeCommitData;
import app.classroom.tool.entity.state.LeadData;
import app.classroom.state.SelectorToolGlobalData;
import app.classroom.state.SelectorToolStudentAnswer;
import app.classroom.state.TeachingAidkitClock;
import app.classroom.state.TeachingAidkitDice;
import app.classroom.tool.entity.state.TeachingAidkitResponder;
import app.classroom.video.ClassToolWebViewClient;
import app.classroom.video.RoundClickerHandler;
import app.classroom.video.ViewHost;
import app.common.constants.AppConstants;
import app.common.constants.BorderView;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.media.SoundPool;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.galsalor.basic.common.EOWebView;
import cn.galsalor.classin.logger.EOLogger;
import cn.galsalor.common.util.NetworkTime;
import cn.galsalor.common.util.ScreenUtil;
import cn.galsalor.common.util.StringUtil;
import cn.galsalor.common.util.TaskHelper;
import cn.galsalor.common.wrapper.EOPref;
import cn.galsalor.liveroom.ClassRoomActivity;
import cn.galsalor.liveroom.R;
import cn.galsalor.liveroom.adapter.AnswerAdapter;
import cn.galsalor.liveroom.entity.RoomBasicCompat;
import cn.galsalor.liveroom.widget.RoundProgressBar;
import cn.galsalor.protocol.liveroom.Palette;
import cn.galsalor.storage.database.entity.room.RoomMemberEntity;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

/**
 * 课堂工具控制
 */
public class ClassToolController extends ViewHost implements View.OnClickListener, View.OnTouchListener {
    /**
     * Both web views load local HTML pages. The controller drives them only by running JavaScript
     * through evaluateJavascript; the clock page also calls back through ClockWebBridge.
     */
    public EOWebView clockWebView, diceWebView;
    public RelativeLayout clockLayout, diceLayout;
    public SoundPool soundPool;
    /**
     * Sample id returned by SoundPool.load for the time-up sound. It is only meaningful after
     * onPlayMedia has created soundPool.
     */
    public int soundId;
    /**
     * Difference between the clock's target time and the current network time, set by
     * scheduleClockOpen. It starts at -1, and the time-up sound only plays while this value is
     * positive, so nothing plays before a clock has been scheduled.
     */
    public long clockRemaining = -1L;
    /**
     * Highest z value seen among the visible clock, dice and leader panels. It only grows, through
     * setZOrder and raiseZ, and it never tracks the selector or responder, which use
     * answerParent's tag instead.
     */
    public int maxZ;
    public ImageView clockCloseButton, diceCloseButton, answerCloseButton;
    /**
     * Becomes true once the SoundPool reports the time-up sample as loaded. Playback checks it so
     * that play is never called before the load completes.
     */
    public boolean soundAllowed;
    /**
     * When false, set by hideDiceLayout, the next dice update is sent to the page with a false
     * second argument, and the flag then returns to true.
     */
    public boolean diceBoxReady = true;
    /**
     * After construction this always holds 1, 2, 3 or 4, because any other value is replaced by 2.
     * Roles 3 and 4 may move and close every tool; role 1 may move the clock and dice only while
     * canControl is set.
     */
    public byte role;
    public long userId;
    public FrameLayout answerParent;
    public LinearLayout answerLayout;
    public RecyclerView selectRecycler, answerRecycler;
    public LinearLayout headLayout, answerDisplayLayout;
    /**
     * Index 0 and index 1 are the width and height used for scaling and for the answer-parent drag
     * limits. Indices 2, 3 and 4 are read only as further drag limits in onTouch.
     */
    public int[] screenSize;

    /**
     * Cleared and refilled from answersByUid by every refreshAnswerList call. The same list
     * instance is handed to answerSummary, so the adapter always sees the refilled contents.
     */
    public List<SelectorToolStudentAnswer> answerList;

    /**
     * Member list from the last old-protocol selector payload. It is used only to copy display
     * names onto answerList entries.
     */
    public List<SelectorToolGlobalData.Member> selectorEntries;
    public SelectorToolGlobalData selectorData;
    /**
     * clockData is the clock currently shown. lastClockData is the last clock that scheduled an
     * opening, so repeated equal data does not restart the page's countdown.
     */
    public TeachingAidkitClock clockData, lastClockData;
    public TeachingAidkitDice diceData;
    /**
     * Scaled position, number and z last applied to the dice view. showDicePanel compares new data
     * with it to decide whether to animate the panel and whether to roll the dice.
     */
    public TeachingAidkitDice diceState;
    public TeachingAidkitResponder responderData;
    public LeadData leadData;
    public TextView collectTimeText, stNumberText, answerPersonText, answerRadioText, answerRightText;
    public TextView answerButton;
    /**
     * Correct answer bytes copied from selector data. setAnswerButtonState uses them to colour
     * this user's answer green or red.
     */
    public byte[] rightAnswers;
    public LinearLayout leaderLayout;
    public TextView myRankingText, allStudentText;
    public RecyclerView leaderRecycler;

    /**
     * Both factors come from a 1280 by 720 reference: a 1920 by 1080 screen gives 1.5 each.
     * Positions on both axes are scaled with scaleX only; scaleY is only handed to the leaderboard
     * adapter.
     */
    public float scaleX, scaleY;

    /**
     * These panel sizes are static, so every new controller overwrites them for all instances.
     */
    public static int diceWidth;
    public static int diceHeight;

    public static int leaderWidth;
    public static int leaderHeight;

    public static int clockHeight;
    public static int clockWidth;

    public AnswerAdapter answerAdapter;

    /**
     * This must be set before answers are submitted, before z order changes and before the
     * leaderboard is scrolled, because those paths call it without a null check.
     */
    public ClassToolListener listener;  //回调
    public IToolTemporaryListener toolListener;
    /**
     * Holds at most one answer per user id. This user's value may be the myAnswer object itself,
     * put there by updateSelectorPalette, so changes to myAnswer then show in the map directly.
     */
    public Map<Long, SelectorToolStudentAnswer> answersByUid = new HashMap<>();
    public AnswerResultAdapter answerSummary;
    /**
     * Created once by startAnswerTimer and ticks once per second. It is canceled when the selector
     * closes, when an answer is submitted, and when the final duration is shown.
     */
    public TaskHelper selectorCountdownTask;

    /**
     * Seconds since the selector question was sent. It is set from network time and then advanced
     * by one on each timer tick.
     */
    public long elapsedTime;
    public LeaderAwardAdapter leaderAdapter;

    /**
     * dragContainer is the border drawn while a panel is dragged. dragOriginLeft and dragOriginTop
     * keep the ACTION_DOWN position so that release can tell whether the panel actually moved.
     */
    public BorderView dragContainer;
    public int dragOriginLeft;
    public int dragOriginTop;

    /**
     * This user's own selector answer. Its fields are reset, filled and sent by onAnswerClick and
     * handleSelectorState.
     */
    public SelectorToolStudentAnswer myAnswer;
    /**
     * Last raw pointer position. It is reset after every move event, so each move adds only its
     * own delta.
     */
    public int touchStartRawY;
    public int touchStartRawX;
    /**
     * Equal to clockWidth. The responder animation uses it as both the width and the height of the
     * responder view.
     */
    public int answerWidth;
    /**
     * True when the selector palette's stamp is 1. That selects the newer payload layout: no
     * member list in the global data, and an optional name in each answer record.
     */
    public boolean isStamped;
    /**
     * Lets role 1 drag the clock and dice and close the clock, dice and leaderboard. While it is
     * false, the leaderboard list's touches are consumed.
     */
    public boolean canControl;
    /**
     * 响应器
     */
    public RoundProgressBar responderView;
    /**
     * 构造
     */
    public ClassToolController(Context context, FrameLayout container, FrameLayout answerParent, int[] screenSize, byte role, long userId) {
        // myAnswer is bound to this user id before anything else, so later lookups in answersByUid
        // by myAnswer.userId find this user's entry.
        myAnswer = new SelectorToolStudentAnswer(userId);
        isAnswered = false;
        this.context = context;
        this.answerParent = answerParent;
        this.container = container;
        this.screenSize = screenSize;
        // Example: a width of 1920 gives scaleX = 1920 / 1280 = 1.5, and a height of 1080 gives
        // scaleY = 1080 / 720 = 1.5.
        scaleX = screenSize[0] / 1280f;
        scaleY = screenSize[1] / 720f;
        this.role = role;
        this.userId = userId;
        // Any role outside 1 to 4 is replaced by 2, so every later role check sees one of those
        // four values.
        if (role != 3
                && role != 1
                && role != 2
                && role != 4)
            this.role = 2;
        // All sizes are scaled by scaleX, heights included. With scaleX 1.5 the dice is 315 by
        // 315, the clock is 270 by 153, and the leaderboard is 510 by 780.
        diceWidth = (int) (210f * scaleX);
        diceHeight = (int) (210f * scaleX);
        clockWidth = (int) (180f * scaleX);
        clockHeight = (int) (102f * scaleX);
        leaderWidth = (int) (340f * scaleX);
        leaderHeight = (int) (520f * scaleX);
        answerWidth = clockWidth;

    }


    /**
     * Used as the leaderboard list's touch listener. Returning true consumes the touch, so the
     * list only scrolls by touch while canControl is true.
     */
    private boolean canStartDrag(View v, MotionEvent event) {
        return !canControl;
    }

    /**
     * 答案按钮点击回调
     */
    private void onAnswerClick(View v) {
        // The button's current label selects the action, so the label set by setAnswerButtonState
        // acts as the answer state. The repeat label withdraws the earlier answer and restarts
        // answering, the submit label sends the current selection, and any other label does
        // nothing.
        String currentText = answerButton.getText().toString();
        if (currentText.equals(context.getString(R.string.class_room_grip_answer_repeat))) {
            // Withdrawing sends an empty answer marked commited 1 with the current network time.
            // The local field is set to 2 only after the listener call.
            myAnswer.commited = 1;

            // 清除已选中的选项
            for (int i = 0; i < answerAdapter.items.size(); i++) {
                if (answerAdapter.items.get(i).selected) {
                    answerAdapter.items.get(i).selected = false;
                }
            }
            answerAdapter.notifyDataSetChanged();
            myAnswer.selectAnswerNum = 0;
            myAnswer.recvQTime = selectorData.sentTime;
            myAnswer.lastComTime = NetworkTime.getInstance().getIntCurrentNetworkTime();
            myAnswer.selectAnswer = new byte[]{};

            // The stored entry is updated with copyFrom so that the map reflects the withdrawal
            // even when it holds a separate object.
            SelectorToolStudentAnswer selectorToolStudentAnswer = answersByUid.get(myAnswer.userId);
            if (selectorToolStudentAnswer != null) {
                selectorToolStudentAnswer.copyFrom(myAnswer);
            }


            listener.onCommitAnswer(myAnswer);
            myAnswer.commited = 2;

            // Button state 0 shows the start label. The timer is canceled and restarted from the
            // question's sent time, so the clock keeps counting from the original question.
            setAnswerButtonState(0);
            if (selectorCountdownTask != null) {
                selectorCountdownTask.cancel();
            }
            elapsedTime = (long) NetworkTime.getInstance().getIntCurrentNetworkTime() - selectorData.sentTime;
            startAnswerTimer(selectorData.sentTime);

        } else if (currentText.equals(context.getString(R.string.class_room_grip_answer_submit))) {
            // The submit label is only acted on when the options adapter and the listener both
            // exist.
            if (answerAdapter == null || listener == null) {
                return;
            }
            byte[] selectAnswer = answerAdapter.getSelectedAnswers();
            // A null selection from the adapter means there is nothing to send, so the method
            // returns without changing state.
            if (selectAnswer == null) {
                return;
            }
            // The answer is sent with commited 2, with its bytes and count taken from the
            // adapter's selection and with the current network time.
            myAnswer.commited = 2;
            myAnswer.selectAnswer = selectAnswer;
            myAnswer.selectAnswerNum = selectAnswer.length;
            myAnswer.recvQTime = selectorData.sentTime;
            myAnswer.lastComTime = NetworkTime.getInstance().getIntCurrentNetworkTime();
            listener.onCommitAnswer(myAnswer);

            SelectorToolStudentAnswer selectorToolStudentAnswer = answersByUid.get(myAnswer.userId);
            if (selectorToolStudentAnswer != null) {
                selectorToolStudentAnswer.copyFrom(myAnswer);
            }
            // The running timer stops at submission, and state 2 switches the label to repeat, so
            // the next tap withdraws this answer.
            if (selectorCountdownTask != null) {
                selectorCountdownTask.cancel();
            }
            setAnswerButtonState(2);
        }
    }


    public boolean isAnswered;

    /**
     * 接收抢答器数据
     */
    public void updateResponder(Palette palette) {
        // Payloads whose key starts with the global responder prefix carry responder state. Every
        // other responder payload is read as two longs and ignored.
        int case_ = -1;
        if (palette.getColor().startsWith("standaloneResponderToolglobalData")) {
            case_ = 1;
        } else {
            case_ = 2;
        }
        switch (case_) {

            case 1: {
                // responderData is replaced by a fresh object on every global update, including an
                // empty one.
                responderData = new TeachingAidkitResponder();
                // An empty payload means the responder is closed, so only the view is hidden.
                if (palette.getData().length == 0) {
                    if (responderView != null) {
                        responderView.setVisibility(View.GONE);
                    }
                } else {
                    // ByteBuffer reads big-endian. The layout is five ints (x, y, width, height,
                    // z), a member count, and then per member a long id, an int name length, the
                    // UTF-8 name bytes and one identity byte, followed by a state int. A payload
                    // that is too short throws BufferUnderflowException from a getter or from
                    // readSized.
                    ByteBuffer buffer = ByteBuffer.wrap(palette.getData());
                    responderData.posX = buffer.getInt();
                    responderData.posY = buffer.getInt();
                    responderData.width = buffer.getInt();
                    responderData.height = buffer.getInt();
                    responderData.zOrder = buffer.getInt();
                    responderData.memberNum = buffer.getInt();
                    responderData.members = new ArrayList<>();
                    for (int i = 0; i < responderData.memberNum; i++) {
                        TeachingAidkitResponder.Member member = new TeachingAidkitResponder.Member();
                        member.userId = buffer.getLong();
                        member.nameSize = buffer.getInt();
                        byte[] utf8Name = readSized(buffer, member.nameSize);
                        member.name = new String(utf8Name, Charset.forName("UTF-8"));
                        member.identity = buffer.get();
                        responderData.members.add(member);
                    }
                    responderData.state = buffer.getInt();
                    // Only state 1 carries mode, limit and accept time. Only state 4 carries a
                    // responder id, and only a positive id is followed by a name length, name
                    // bytes and a flag.
                    if (responderData.state == 1) {
                        responderData.openMode = buffer.getInt();
                        responderData.openLimit = buffer.getInt();
                        responderData.acceptTime = buffer.getLong();
                    } else if (responderData.state == 4) {
                        responderData.responderId = buffer.getLong();
                        if (responderData.responderId > 0L) {
                            responderData.responderNameSize = buffer.getInt();
                            byte[] utf8Name = readSized(buffer, responderData.responderNameSize);
                            responderData.responderName = new String(utf8Name, Charset.forName("UTF-8"));
                            responderData.responseFlag = buffer.getInt();
                        }
                    }
                    // The view is built once and reused afterwards. Its strokes and text sizes are
                    // scaled by scaleX, and it is added to answerParent, the same parent as the
                    // selector.
                    if (responderView == null) {
                        responderView = new RoundProgressBar(context, null);
                        responderView.setScreenParams(screenSize);
                        responderView.setToolTemporaryListener(getToolListener());
                        responderView.setBackgroundColor(0x00000000);
                        responderView.setInnerRadiuColor(context.getColor(R.color.color_2e3037));
                        responderView.setInnerRadiuEndColor(context.getColor(R.color.class_tool_radium_end_color));
                        responderView.setInnerRadiuStartColor(context.getColor(R.color.class_tool_radium_start_color));
                        responderView.setInnerRadiu((int) (64.0f * scaleX));
                        responderView.setFirst_stroke_width((int) (4.0f * scaleX));
                        responderView.setFirstColor(context.getColor(R.color.color_class_room_tool_response_round));
                        responderView.setSecond_stroke_width((int) (6.0f * scaleX));
                        responderView.setSecondColor(context.getColor(R.color.color_2e3037));
                        responderView.setThird_stroke_width((int) (10.0f * scaleX));
                        responderView.setCloseColor(context.getColor(R.color.class_tool_close_bg));
                        responderView.setThirdColor(context.getColor(R.color.color_class_room_tool_response_round));
                        responderView.setProgreeBarColor(context.getColor(R.color.colorAccent));
                        responderView.setTextSize((int) (20.0f * scaleX));
                        responderView.setCloseTextSize((int) (16.0f * scaleX));
                        responderView.setClickable(true);
                        responderView.setRoundClick(new RoundClickerHandler(this));
                        responderView.setIdentity(role);

                        answerParent.addView(responderView);
                    }


                    final int responderType = responderData.state;
                    int left = responderData.posX;
                    float scale = scaleX;
                    // Example: posX 200 with scaleX 1.5 becomes 300, and a zero or negative
                    // position becomes 0. The stored fields now hold screen values, so the drag
                    // end divides by scaleX again.
                    responderData.posX = left > 0 ? (int) (left * scale) : 0;
                    int top = responderData.posY;
                    responderData.posY = top > 0 ? (int) (scale * top) : 0;
                    int zOrder = responderData.zOrder;

                    View view = responderView;
                    // answerParent's tag is the z counter shared by the responder and the
                    // selector. raiseToTop reads and increments it.
                    answerParent.setTag(zOrder);
                    view.setZ(zOrder);

                    // The move starts from the view's current left and top, and the size is kept
                    // as an answerWidth square.
                    int startLeft = view.getLeft();
                    int startTop = responderView.getTop();
                    int startRight = responderView.getLeft() + answerWidth;
                    int startBottom = responderView.getTop() + answerWidth;
                    int endLeft = responderData.posX;
                    int endTop = responderData.posY;


                    animateBounds(startLeft, startTop, startRight, startBottom, endLeft, endTop, responderView);
                    // State 0 hides the view and states 1 and 4 show it. Any other state leaves
                    // visibility as it was, though the position animation has already started.
                    switch (responderType) {
                        case 0: {
                            responderView.setVisibility(View.GONE);
                            break;
                        }
                        case 1: {
                            responderView.setVisibility(View.VISIBLE);
                            // For role 1, isAnswered becomes true only when this user is in the
                            // member list.
                            if (role == 1) {
                                responderView.setAcceptTime(NetworkTime.getInstance().getCurrentNetworkTime());
                                isAnswered = responderData.hasMember(userId);
                                if (isAnswered) {
                                    // A round is applied only once per acceptTime. After that the
                                    // view stops taking touches, so the same round is never
                                    // replayed for this user.
                                    if (responderData.acceptTime != lastResponderTime) {
                                        isAnswered = true;
                                        responderView.updateState(responderType, true, responderData);
                                        lastResponderTime = responderData.acceptTime;
                                        responderView.setCanTouch(false);
                                    }
                                } else {
                                    // Role 1 users outside the member list see the view in state
                                    // 2.
                                    responderView.updateState(2, false, responderData);
                                }
                            } else {
                                // Other roles get the sender's acceptTime rather than the local
                                // network time.
                                responderView.setAcceptTime(responderData.acceptTime);
                                responderView.updateState(responderType, false, responderData);
                            }
                            break;
                        }
                        // State 4 shows the responder's name and passes whether this user is in
                        // the member list.
                        case 4: {
                            responderView.setVisibility(View.VISIBLE);
                            responderView.setResoponse(responderData.responderName);
                            responderView.updateState(responderType, responderData.hasMember(userId), responderData);
                            break;
                        }
                    }
                }
                break;
            }
            case 2: {
                // The two longs are read only to consume them. A non-empty payload shorter than 16
                // bytes throws BufferUnderflowException.
                if (palette.getData().length != 0) {
                    ByteBuffer buffer = ByteBuffer.wrap(palette.getData());
                    buffer.getLong();
                    buffer.getLong();
                }
                break;
            }
        }
    }

    public long lastResponderTime;

    /**
     * 拖动时显示的边框视图
     */
    public final BorderView getDragContainer() {
        // Created once and reused. onMoveStart and onMoveEnd remove it from its parent, so it is
        // attached only while a drag is in progress.
        if (dragContainer == null) {
            dragContainer = new BorderView(context, null);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dragContainer.setLayoutParams(layoutParams);
        }
        return dragContainer;
    }

    /**
     * 回答结果刷新（显示 n/n 、选择题x% 、）
     */
    public final void refreshAnswerStats() {
        // The text views come from createAnswerPanel. Without them nothing is drawn, and without a
        // list or summary the counts show 0/0 and 0%.
        if (answerPersonText == null || answerRadioText == null) {
            return;
        }
        if (answerList == null || answerSummary == null) {
            answerPersonText.setText(Html.fromHtml(StringUtil.getColorStrings(context.getString(R.string.class_room_grip_answer_submit_person), String.valueOf(0), "/" + 0, "#B2B2B3", "#30BA78", "#B2B2B3")));
            answerRadioText.setText(Html.fromHtml(StringUtil.getColorString(context.getString(R.string.class_room_grip_answer_right_radio), "0%", "#B2B2B3", "#30BA78")));

        } else {
            // The submitted count is the number of entries with a non-empty selection; the total
            // is answerList.size().
            answerSummary.refresh();
            // 已提交人数
            int submitCount = 0;
            if (answerSummary.answers != null) {
                for (int i = 0; i < answerSummary.answers.size(); i++) {
                    byte[] selectAnswer = answerSummary.answers.get(i).selectAnswer;
                    if (selectAnswer != null && selectAnswer.length > 0) {
                        submitCount++;
                    }
                }
            }
            answerPersonText.setText(Html.fromHtml(StringUtil.getColorStrings(context.getString(R.string.class_room_grip_answer_submit_person), String.valueOf(submitCount), "/" + answerList.size(), "#B2B2B3", "#30BA78", "#B2B2B3")));
            // Example: 3 entries with 2 correct give 66.666…, which US formatting with at most one
            // fraction digit turns into "66.7". Splitting at the dot keeps "66", shown as "66%"; 1
            // of 1 gives "100%".
            if (answerList.size() != 0) {
                NumberFormat format = NumberFormat.getInstance(Locale.US);
                format.setMaximumFractionDigits(1);
                // 答对人数
                int correctCount = 0;
                if (answerSummary.answers != null) {
                    for (int i = 0; i < answerSummary.answers.size(); i++) {
                        // Correctness of each entry is judged by answerSummary.isSameAnswer
                        // against answerSummary.correctAnswer.
                        if (answerSummary.isSameAnswer(answerSummary.correctAnswer, answerSummary.answers.get(i).selectAnswer)) {
                            correctCount++;
                        }
                    }
                }
                String correctRadio = format.format((float) correctCount / answerList.size() * 100.0F);
                String[] ratioStrings = correctRadio.split("\\.");
                answerRadioText.setText(Html.fromHtml(StringUtil.getColorString(context.getString(R.string.class_room_grip_answer_right_radio), ratioStrings[0] + "%", "#B2B2B3", "#30BA78")));
            } else {
                answerRadioText.setText(Html.fromHtml(StringUtil.getColorString(context.getString(R.string.class_room_grip_answer_right_radio), "0%", "#B2B2B3", "#30BA78")));
            }
        }
    }

    /**
     * 标题栏拖动处理
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int viewId = view.getId();
        // When this role may not move the tool, the touch is still consumed, so nothing under the
        // title bar reacts to it.
        if (!isToolAllowed(viewId)) {
            return true;
        }
        int action = event.getAction();
        View dragView = null;
        Object syncEntry = null;
        ViewGroup group = null;
        int containerType = 0;
        // The title bar's id picks the dragged view, the object to sync and the parent, and any
        // other id is treated as the responder. raiseZ runs on every event for the dice, clock and
        // leader, but it only changes z while maxZ is above the view's z.
        if (viewId == R.id.rl_title_dice) {//点击的是骰子
            syncEntry = diceData;
            dragView = diceLayout;
            group = container;
            raiseZ(dragView, syncEntry);
        } else {
            if (view.getId() == R.id.rl_title_clock) {//点击的是计时器的标题栏
                syncEntry = clockData;
                dragView = clockLayout;
                group = container;
                raiseZ(dragView, syncEntry);
            } else {
                if (view.getId() == R.id.rl_title_answer) {   //点击的是选择器的标题栏
                    dragView = answerLayout;
                    group = answerParent;
                    // containerType 1 marks children of answerParent, which use different drag
                    // limits below.
                    containerType = 1;
                } else {
                    if (view.getId() == R.id.rl_title_leader) {   //点击的是领奖单的标题栏
                        syncEntry = leadData;
                        dragView = leaderLayout;
                        group = container;
                        raiseZ(dragView, syncEntry);
                    } else {//点击的是答题器
                        dragView = responderView;
                        group = answerParent;
                        containerType = 1;
                    }
                }

            }
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                // The selector and responder are raised on ACTION_DOWN using answerParent's own z
                // counter, and the new z is reported to the listener.
                if (viewId == R.id.rl_title_answer) {
                    raiseToTop(answerLayout);
                    getToolListener().onChangeZ(selectorData, (Integer) answerParent.getTag());
                } else {
                    if (view == responderView) {
                        raiseToTop(responderView);
                        getToolListener().onChangeZ(responderData, (Integer) answerParent.getTag());
                    }
                }
                // The start pointer position and the panel's current rectangle are recorded. The
                // rectangle is kept as the origin for the move test on release.
                touchStartRawX = (int) event.getRawX();
                touchStartRawY = (int) event.getRawY();
                dragLeft = dragView.getLeft();
                dragRight = dragView.getRight();
                dragTop = dragView.getTop();
                dragBottom = dragView.getBottom();
                dragOriginLeft = dragLeft;
                dragOriginTop = dragTop;

                EOLogger.d("---->ACTIONDOWN" + dragLeft + "===" + dragTop);
                // The border view appears over the panel's current rectangle.
                getToolListener().onMoveStart(dragLeft, dragTop, dragRight, dragBottom, group);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Raw pointer deltas are divided by ClassRoomActivity.scale to turn them
                // into layout pixels. The start point is reset after every move, so each event
                // adds only its own delta.
                int xDiff = (int) (event.getRawX() - touchStartRawX);

                int layoutXDiff = (int) (xDiff / ClassRoomActivity.scale);
                int yDiff = (int) (event.getRawY() - touchStartRawY);

                int layoutYDiff = (int) (yDiff / ClassRoomActivity.scale);
                dragLeft += layoutXDiff;
                dragTop += layoutYDiff;
                dragRight += layoutXDiff;
                dragBottom += layoutYDiff;
                // Inside answerParent, the top stays at or below screenSize[2] + screenSize[3] and
                // at or above screenSize[1] minus defaultPadding. Horizontally, at least
                // defaultPadding of the panel stays on screen: on a 1920 width the left edge is
                // capped at 1920 minus the padding.
                if (containerType != 0) {
                    if (dragTop < screenSize[2] + screenSize[3]) {
                        dragTop = screenSize[2] + screenSize[3];
                        dragBottom = dragTop + dragView.getHeight();
                    }

                    if (dragTop > screenSize[1] - AppConstants.defaultPadding) {
                        dragTop = screenSize[1] - AppConstants.defaultPadding;
                        dragBottom = dragTop + dragView.getHeight();
                    }
                    if (dragLeft > screenSize[0] - AppConstants.defaultPadding) {
                        dragLeft = screenSize[0] - AppConstants.defaultPadding;
                        dragRight = dragLeft + dragView.getWidth();
                    }

                    if (dragRight < AppConstants.defaultPadding) {
                        dragRight = AppConstants.defaultPadding;
                        dragLeft = dragRight - dragView.getWidth();
                    }
                } else {
                    // Inside container, the top stays at or above 0 and at or below screenSize[4]
                    // minus the panel height. The left edge stays at or below the width minus the
                    // panel width. Example: a 270-wide clock on a 1920 width can go no further
                    // left than 1650.
                    if (dragTop < 0) {
                        dragTop = 0;
                        dragBottom = dragTop + dragView.getHeight();
                    }
                    if (viewId == R.id.rl_title_dice) {
                        if (dragTop > screenSize[4] - diceHeight) {
                            dragTop = screenSize[4] - diceHeight;
                            dragBottom = dragTop + dragView.getWidth();
                        }

                        if (dragLeft > screenSize[0] - diceWidth) {
                            dragLeft = screenSize[0] - diceWidth;
                            dragRight = dragLeft + dragView.getWidth();
                        }

                        if (dragRight < diceWidth) {
                            dragRight = diceWidth;
                            dragLeft = dragRight - dragView.getWidth();
                        }
                    } else {
                        if (viewId == R.id.rl_title_clock) {
                            if (dragTop > screenSize[4] - clockHeight) {
                                dragTop = screenSize[4] - clockHeight;
                                dragBottom = dragTop + dragView.getHeight();
                            }
                            if (dragLeft > screenSize[0] - clockWidth) {
                                dragLeft = screenSize[0] - clockWidth;
                                dragRight = dragLeft + dragView.getWidth();
                            }

                            if (dragRight < clockWidth) {
                                dragRight = clockWidth;
                                dragLeft = dragRight - dragView.getWidth();
                            }
                        } else {
                            if (viewId == R.id.rl_title_leader) {
                                if (dragTop > screenSize[4] - leaderHeight) {
                                    dragTop = screenSize[4] - leaderHeight;
                                    dragBottom = dragTop + dragView.getHeight();
                                }
                                if (dragLeft > screenSize[0] - leaderWidth) {
                                    dragLeft = screenSize[0] - leaderWidth;
                                    dragRight = dragLeft + dragView.getWidth();
                                }
                                if (dragRight < leaderWidth) {
                                    dragRight = leaderWidth;
                                    dragLeft = dragRight - dragView.getWidth();
                                }
                            }
                        }
                    }
                }
                // The border follows the clamped rectangle. The start point is then reset, so the
                // next move adds only its own delta.
                getToolListener().onMoving(dragLeft, dragTop, dragRight, dragBottom);
                touchStartRawX = (int) event.getRawX();
                touchStartRawY = (int) event.getRawY();
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                // The sync object is looked up again here because the selector and responder were
                // not assigned one earlier. The selector gets selectorData and the responder gets
                // responderData.
                if (viewId == R.id.rl_title_dice) {
                    syncEntry = diceData;
                    group = container;
                } else {
                    if (view.getId() == R.id.rl_title_clock) {
                        syncEntry = clockData;
                        group = container;
                    } else {
                        if (view.getId() == R.id.rl_title_answer) {
                            syncEntry = selectorData;
                            group = answerParent;
                        } else {
                            if (view.getId() == R.id.rl_title_leader) {
                                syncEntry = leadData;
                                group = container;
                            } else {
                                syncEntry = responderData;
                                group = answerParent;
                            }
                        }
                    }
                }
                EOLogger.d("---->ACTIONUP" + dragLeft + "===" + dragTop);
                // The panel counts as moved when its left or top differs from the ACTION_DOWN
                // values. Dragging out and back to the exact start position gives false.
                boolean hasMoved = dragLeft - dragOriginLeft != 0 || dragTop - dragOriginTop != 0;
                getToolListener().onMoveEnd(dragView, dragLeft, dragTop, dragRight, dragBottom, hasMoved, syncEntry, group);
                break;
            }
        }
        // Every event is consumed, so the title bar never passes touches on.
        return true;
    }

    /**
     * 隐藏骰子
     */
    public void hideDiceLayout() {
        // The stored dice state is reset, so the next showDicePanel sees a changed position and
        // number. With diceBoxReady false, that update is sent to the page with the false
        // argument.
        if (diceLayout != null) {
            diceLayout.setVisibility(View.GONE);
            diceState.posX = 0;
            diceState.posY = 0;
            diceState.targetNumber = 0;
            diceBoxReady = false;
        }
    }

    /**
     * 计时器激活
     */
    public final void scheduleClockOpen(TeachingAidkitClock data) {
        // The remaining time is computed at call time. The page call is posted to clockLayout, so
        // it runs on the UI thread after pending work; clockLayout must already exist.
        clockRemaining = data.targetTime - NetworkTime.getInstance().getCurrentNetworkTime();
        clockLayout.post(() -> {
            openClockSetter();
        });
    }

    /**
     * 选择器
     */
    public void updateSelectorPalette(Palette palette) {
        // The palette key decides between the two payload kinds: global selector state, or one
        // student's answer record.
        isStamped = palette.getStamp() == 1;
        myAnswer.isNewProtocol = isStamped;
        if (palette.getColor().startsWith("standaloneSelectorToolglobalData")) {
            // The global layout is five ints, then a correct-answer count and its bytes, then an
            // all-answers count and its bytes. Old-protocol payloads then add a member list when
            // bytes remain, and every payload ends with sentTime, collectTime and curState ints.
            if (palette.getData().length > 0) {
                selectorData = new SelectorToolGlobalData();
                selectorData.isNewProtocol = isStamped;
                ByteBuffer buffer = ByteBuffer.wrap(palette.getData());
                selectorData.posX = buffer.getInt();
                selectorData.posY = buffer.getInt();
                selectorData.width = buffer.getInt();
                selectorData.height = buffer.getInt();
                selectorData.zOrder = buffer.getInt();
                selectorData.correctAnswerNum = buffer.getInt();
                selectorData.correctAnswer = readSized(buffer, selectorData.correctAnswerNum);
                selectorData.allAnswerNum = buffer.getInt();
                selectorData.allAnswer = readSized(buffer, selectorData.allAnswerNum);
                // Stamped payloads never read a member list. Old ones skip it when no bytes are
                // left before the three trailing ints.
                if (!selectorData.isNewProtocol && buffer.hasRemaining()) {
                    selectorData.memberNum = buffer.getInt();
                    selectorData.members = new ArrayList<>();
                    for (int i = 0; i < selectorData.memberNum; i++) {
                        SelectorToolGlobalData.Member member = selectorData.new Member();
                        member.userId = buffer.getLong();
                        member.nameSize = buffer.getInt();
                        byte[] utf8Name = readSized(buffer, member.nameSize);
                        member.name = new String(utf8Name, Charset.forName("UTF-8"));
                        member.identity = buffer.get();
                        selectorData.members.add(member);
                    }
                }
                selectorData.sentTime = buffer.getInt();
                selectorData.collectTime = buffer.getInt();
                selectorData.curState = buffer.getInt();
                EOLogger.i("molePalettes->classToolController: global" + selectorData.toString());
                int left = selectorData.posX;
                float scale = scaleX;
                selectorData.posX = left > 0 ? (int) (left * scale) : 0;
                int top = selectorData.posY;
                selectorData.posY = top > 0 ? (int) (scale * top) : 0;
                // The panel views must exist before they are shown, hidden or filled below.
                createAnswerPanel();
                int zOrder = selectorData.zOrder;
                View view = answerLayout;
                // The selector shares answerParent's z counter with the responder.
                answerParent.setTag(zOrder);
                view.setZ(zOrder);
                // Stamped: while collecting (state 2) only users already in answersByUid may
                // answer, otherwise anyone may. Unstamped: only listed members may answer.
                boolean canAnswer = isStamped ? (selectorData.curState == 2 ? answersByUid.containsKey(userId) : true) : selectorData.hasMember(userId);
                myAnswer.isNewProtocol = isStamped;
                int state = selectorData.curState;
                // For role 1, state 0 hides the panel and stops the timer; any other state shows
                // it. Answerers get the button and the panel mode of the current state, and
                // everyone else gets the results view.
                if (role == 1) {
                    if (state == 0) {
                        answerLayout.setVisibility(View.GONE);
                        if (selectorCountdownTask != null) {
                            selectorCountdownTask.cancel();
                        }
                    } else {
                        answerLayout.setVisibility(View.VISIBLE);
                    }
                    if (canAnswer) {
                        answerButton.setVisibility(View.VISIBLE);

                        if (state == 1) {
                            answerButton.setText(context.getString(R.string.class_room_grip_answer_start));
                        } else {
                            answerButton.setText(context.getString(R.string.class_room_grip_answer_my));
                        }
                        setAnswerPanelMode(state);
                    } else {
                        answerButton.setVisibility(View.GONE);
                        setAnswerPanelMode(2);
                    }
                } else if (state == 0) {
                    answerLayout.setVisibility(View.GONE);
                } else if (state == 1 || state == 2) {
                    answerLayout.setVisibility(View.VISIBLE);
                    answerButton.setVisibility(View.GONE);
                    setAnswerPanelMode(2);
                }

                // In stamped mode this user's own entry is added before any answer arrives, so the
                // counts include them. It is added only if the room member's identity is 1, and
                // the stored value is the myAnswer object itself.
                if (canAnswer && isStamped && !answersByUid.containsKey(this.userId)) {
                    myAnswer.userId = this.userId;
                    myAnswer.commited = 0;
                    myAnswer.selectAnswerNum = 0;
                    myAnswer.selectAnswer = new byte[]{};
                    myAnswer.recvQTime = selectorData.sentTime;
                    myAnswer.lastComTime = 0;
                    RoomBasicCompat b = RoomBasicCompat.Companion.getInstance();
                    if (b != null) {
                        RoomMemberEntity memberEntity = b.liveRoomController.getRoomMember(this.userId);
                        if (memberEntity != null && memberEntity.getIdentity() == 1) {
                            myAnswer.userName = memberEntity.getTitleName();
                            answersByUid.put(this.userId, myAnswer);
                        }
                    }
                }

                // The panel moves from its current layout box to the scaled target position.
                int startLeft = answerLayout.getLeft();
                int startTop = answerLayout.getTop();
                int right = answerLayout.getLeft() + answerLayout.getLayoutParams().width;
                int bottom = answerLayout.getTop() + answerLayout.getLayoutParams().height;
                int startX = selectorData.posX;
                animateBounds(startLeft, startTop, right, bottom, startX, selectorData.posY, answerLayout);
                // Role 1 goes through the answering state machine. Roles 2 to 4 see results, with
                // the close button shown only in state 2.
                if (role == 1) {
                    handleSelectorState(selectorData);
                } else if (role == 3 || role == 4 || role == 2) {
                    int curState = selectorData.curState;
                    if (curState == 1) {
                        applyAnswerResult(true, selectorData);
                        answerCloseButton.setVisibility(View.GONE);
                    } else if (curState == 2) {
                        applyAnswerResult(false, selectorData);
                        answerCloseButton.setVisibility(View.VISIBLE);
                    }
                    this.rightAnswers = selectorData.correctAnswer;
                    setAnswerButtonState(3);
                    refreshAnswerList(selectorData);
                    refreshAnswerStats();
                }
            } else {
                // An empty global payload closes the selector, stops the timer and drops every
                // stored answer.
                if (answerLayout != null) {
                    answerLayout.setVisibility(View.GONE);
                }
                if (selectorCountdownTask != null) {
                    selectorCountdownTask.cancel();
                }
                if (answersByUid != null) {
                    answersByUid.clear();
                }
            }
        } else {
            // A single answer record still makes sure the panel exists, because the refresh calls
            // below read its views.
            createAnswerPanel();
            if (palette.getData().length > 0) {
                SelectorToolStudentAnswer answerInfo = new SelectorToolStudentAnswer();
                answerInfo.isNewProtocol = isStamped;
                // The record layout is a long user id, an int count, the answer bytes, a commited
                // byte and two ints for recvQTime and lastComTime. New-protocol records may add a
                // name length and name bytes.
                ByteBuffer buffer = ByteBuffer.wrap(palette.getData());
                answerInfo.userId = buffer.getLong();
                answerInfo.selectAnswerNum = buffer.getInt();
                answerInfo.selectAnswer = readSized(buffer, answerInfo.selectAnswerNum);
                answerInfo.commited = buffer.get();
                answerInfo.recvQTime = buffer.getInt();
                answerInfo.lastComTime = buffer.getInt();
                if (answerInfo.isNewProtocol && buffer.hasRemaining()) {
                    answerInfo.userName = StringUtil.readString(buffer, buffer.getInt());
                }
                EOLogger.d("classToolController: answerInfo" + answerInfo.toString());
                // Known users are updated in place, so any other reference to the same object,
                // such as myAnswer, sees the change. Unknown users are added only when the room
                // lists them with identity 1.
                if (answersByUid.containsKey(answerInfo.userId)) {
                    answersByUid.get(answerInfo.userId).copyFrom(answerInfo);
                } else {
                    RoomBasicCompat b = RoomBasicCompat.Companion.getInstance();
                    if (b != null) {
                        RoomMemberEntity memberEntity = b.liveRoomController.getRoomMember(answerInfo.userId);
                        if (memberEntity != null && memberEntity.getIdentity() == 1) {
                            answerInfo.userName = memberEntity.getTitleName();
                            answersByUid.put(answerInfo.userId, answerInfo);
                        }
                    }
                }
                // Only roles 2 to 4 rebuild the list; every role refreshes the counts.
                if (role == 3 || role == 4 || role == 2) {
                    refreshAnswerList(selectorData);
                }
                refreshAnswerStats();
            }
        }
    }

    /**
     * 摇动骰子
     */
    private void rollDice(View view) {

        // The roll only happens for a role allowed to move the dice and only when a listener
        // exists. A number from 1 to 6 is both sent and shown locally.
        if (isToolAllowed(R.id.rl_title_dice)) {
            if (listener != null) {
                int targetNumber = new Random().nextInt(6) + 1;
                diceData.targetNumber = (byte) targetNumber;
                listener.onDiceOperate(diceData);
                diceWebView.evaluateJavascript("myDicBox.diceBoxNumber(" + targetNumber + ")", null);
            }
        }
    }


    /**
     * 领奖单
     */
    private void scrollLeaderList(LeadData data) {
        // The offset is 28dp times the visible child count times the shared ratio. Example: with
        // 28dp at 56px, 10 children and a ratio of 0.5, the list's first item is placed 280px
        // above the top.
        int itemsCount = leaderRecycler.getChildCount();
        double totalHeight = ScreenUtil.dip2Px(28) * itemsCount * data.scrollRatio;
        RecyclerView.LayoutManager layoutManager = leaderRecycler.getLayoutManager();
        // Nothing happens without a LinearLayoutManager or when the computed offset is negative.
        if (layoutManager == null || !(layoutManager instanceof LinearLayoutManager) || totalHeight < 0) {
            return;
        }
        ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(0, (int) (-totalHeight));
    }

    /**
     * 计时器
     */
    public void showClockPanel(TeachingAidkitClock data) {
        // The clock panel is inflated once. Its page gets a JavaScript bridge and a web view
        // client, and its title bar and close button get this controller's listeners.
        if (clockLayout == null) {
            clockLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.class_room_timer, null, false);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(clockWidth, clockHeight);
            container.addView(clockLayout, layoutParams);

            clockWebView = (EOWebView) clockLayout.findViewById(R.id.timer_class_room);
            clockCloseButton = (ImageView) clockLayout.findViewById(R.id.iv_class_room_close);
            RelativeLayout relativeLayout = clockLayout.findViewById(R.id.rl_title_clock);
            relativeLayout.setOnTouchListener(this);
            clockCloseButton.setOnClickListener(this);
            // Web content debugging follows the app's debuggable flag, so it is only enabled in
            // debuggable builds.
            WebView.setWebContentsDebuggingEnabled((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
            EOWebView eoWebView = clockWebView;
            // The saved language is passed to the page as a query parameter.
            String lang = EOPref.getKeySetLanguage();
            String url = "file:///android_asset/e_model_clock.html?lang=" + lang;
            eoWebView.loadUrl(url);
            SensorsDataAutoTrackHelper.loadUrl2(eoWebView, url);
            ClockWebBridge bridge = new ClockWebBridge();
            clockWebView.addJavascriptInterface(bridge, "nativeBride");
            clockWebView.setWebViewClient(new ClassToolWebViewClient(this, clockWebView));

        }
        // Only roles 3 and 4, or a user with canControl, see the close button.
        if (role == 3 || role == 4 || canControl) {
            clockCloseButton.setVisibility(View.VISIBLE);
        } else {
            clockCloseButton.setVisibility(View.GONE);
        }
        // For clocks, extraD carries z, while extraB and extraC carry the position, which is
        // scaled like the other tools.
        setZOrder(data.extraD, clockLayout);
        clockData = data;
        clockLayout.setVisibility(View.VISIBLE);
        int left = data.extraB;
        float scale = scaleX;
        data.extraB = left > 0 ? (int) (left * scale) : 0;
        int top = data.extraC;
        data.extraC = top > 0 ? (int) (scale * top) : 0;
        int startLeft = clockLayout.getLeft();
        int startTop = clockLayout.getTop();
        int endRight = clockLayout.getLeft() + clockWidth;
        int endBottom = clockLayout.getTop() + clockHeight;
        int finalLeft = data.extraB;
        animateBounds(startLeft, startTop, endRight, endBottom, finalLeft, data.extraC, clockLayout);
        // The page countdown is reopened only for clock data that does not equal the last data,
        // per TeachingAidkitClock.equals.
        if (!data.equals(lastClockData)) {
            lastClockData = data;
            scheduleClockOpen(data);
        }


    }

    /**
     * 设置答题器按钮状态
     */
    public final void setAnswerButtonState(int state) {
        // States 0, 1 and 2 set the start, submit and repeat labels. Any other value shows the
        // final result: this user's answer in green or red and the correct answer.
        if (state == 0) {
            answerButton.setText(context.getString(R.string.class_room_grip_answer_start));
            answerButton.setTextColor(context.getResources().getColor(R.color.class_room_tool_text_init));
            answerButton.setBackground(context.getDrawable(R.drawable.class_room_tool_bg_init));
        } else if (state == 1) {
            answerButton.setText(context.getString(R.string.class_room_grip_answer_submit));
            answerButton.setBackground(context.getDrawable(R.drawable.btn_green_solid_bg));
            answerButton.setTextColor(Color.WHITE);
        } else if (state == 2) {
            answerButton.setText(context.getString(R.string.class_room_grip_answer_repeat));
            answerButton.setBackground(context.getDrawable(R.drawable.class_room_tool_bg_repeat));
            answerButton.setTextColor(Color.WHITE);
        } else {
            // No adapter means this client never built answer options, so this user's result is
            // read from answerList.
            if (answerAdapter == null) {
                if (role == 1) {
                    // Role 1 looks for its own entry in the list.
                    if (answerList != null && answerList.size() > 0) {
                        for (int i = 0; i < answerList.size(); i++) {
                            long userId = answerList.get(i).userId;
                            if (this.userId == userId) {
                                byte[] selectAnswer = answerList.get(i).selectAnswer;
                                if (selectAnswer != null && selectAnswer.length > 0) {
                                    // A matching answer is shown green, a different one red. The
                                    // loop then breaks, falling through to the end-state
                                    // background and the correct-answer text.
                                    if (isSameAnswer(rightAnswers, selectAnswer)) {
                                        answerButton.setText(Html.fromHtml(StringUtil.getColorString(context.getString(R.string.class_room_grip_answer_my), bytesToString(selectAnswer), "#A7A8A9", "#30BA78")));
                                    } else {
                                        answerButton.setText(Html.fromHtml(StringUtil.getColorString(context.getString(R.string.class_room_grip_answer_my), bytesToString(selectAnswer), "#A7A8A9", "#FB3D39")));
                                    }
                                    break;
                                }
                                // An own entry with no selection shows the unsubmitted label and
                                // returns right away.
                                answerButton.setText(context.getString(R.string.class_room_grip_answer_my_unsubmit));
                                answerButton.setBackground(context.getDrawable(R.drawable.class_room_tool_bg_endstate));
                                answerRightText.setText(Html.fromHtml(StringUtil.getColorString(context.getString(R.string.class_room_grip_answer_right), bytesToString(rightAnswers), "#A7A8A9", "#30BA78")));
                                return;
                            }
                        }

                    }
                    answerButton.setBackground(context.getDrawable(R.drawable.class_room_tool_bg_endstate));
                    answerRightText.setText(Html.fromHtml(StringUtil.getColorString(context.getString(R.string.class_room_grip_answer_right), bytesToString(rightAnswers), "#A7A8A9", "#30BA78")));
                } else {
                    // Non-answering roles only see the correct answer; the button is hidden.
                    answerButton.setVisibility(View.GONE);
                    answerButton.setBackground(context.getDrawable(R.drawable.class_room_tool_bg_endstate));
                    answerRightText.setText(Html.fromHtml(StringUtil.getColorString(context.getString(R.string.class_room_grip_answer_right), bytesToString(rightAnswers), "#A7A8A9", "#30BA78")));
                }
            } else {
                // With an adapter, the on-screen selection is compared. A myAnswer.selectAnswerNum
                // of zero still counts as unsubmitted even if options are checked.
                byte[] selectAnswer = answerAdapter.getSelectedAnswers();
                if (selectAnswer == null || myAnswer.selectAnswerNum == 0) {
                    answerButton.setText(context.getString(R.string.class_room_grip_answer_my_unsubmit));
                    answerButton.setBackground(context.getDrawable(R.drawable.class_room_tool_bg_endstate));
                    answerRightText.setText(Html.fromHtml(StringUtil.getColorString(context.getString(R.string.class_room_grip_answer_right), bytesToString(rightAnswers), "#A7A8A9", "#30BA78")));
                } else {
                    if (isSameAnswer(rightAnswers, selectAnswer)) {
                        answerButton.setText(Html.fromHtml(StringUtil.getColorString(context.getString(R.string.class_room_grip_answer_my), bytesToString(selectAnswer), "#A7A8A9", "#30BA78")));
                        answerButton.setBackground(context.getDrawable(R.drawable.class_room_tool_bg_endstate));
                        answerRightText.setText(Html.fromHtml(StringUtil.getColorString(context.getString(R.string.class_room_grip_answer_right), bytesToString(rightAnswers), "#A7A8A9", "#30BA78")));
                    } else {
                        answerButton.setText(Html.fromHtml(StringUtil.getColorString(context.getString(R.string.class_room_grip_answer_my), bytesToString(selectAnswer), "#A7A8A9", "#FB3D39")));
                        answerButton.setBackground(context.getDrawable(R.drawable.class_room_tool_bg_endstate));
                        answerRightText.setText(Html.fromHtml(StringUtil.getColorString(context.getString(R.string.class_room_grip_answer_right), bytesToString(rightAnswers), "#A7A8A9", "#30BA78")));
                    }
                }
            }
        }
    }

    /**
     * 刷新答案列表
     */
    public final void refreshAnswerList(SelectorToolGlobalData answerInfo) {
        // Only name, selection and the two times are copied from myAnswer into its stored entry;
        // commited is not copied.
        SelectorToolStudentAnswer selectorToolStudentAnswer = answersByUid.get(myAnswer.userId);
        if (selectorToolStudentAnswer != null) {
            selectorToolStudentAnswer.userName = myAnswer.userName;
            selectorToolStudentAnswer.selectAnswer = myAnswer.selectAnswer;
            selectorToolStudentAnswer.lastComTime = myAnswer.lastComTime;
            selectorToolStudentAnswer.recvQTime = myAnswer.recvQTime;
        }
        if (answerList == null) {
            answerList = new ArrayList<>();
        } else {
            answerList.clear();
        }
        // answerList follows HashMap iteration order, not submission order.
        Iterator iterator = answersByUid.entrySet().iterator();
        while (iterator.hasNext())  //填充List
        {
            Object next = iterator.next();
            Map.Entry entry = (Map.Entry) next;
            answerList.add(answersByUid.get(entry.getKey()));
        }
        // In old-protocol mode, names come from the selector's member list, matched by user id.
        if (!isStamped && answerInfo != null) {
            selectorEntries = answerInfo.members;
            if (selectorEntries != null && selectorEntries.size() > 0) {
                for (int i = 0; i < answerList.size(); i++) {
                    for (int j = 0; j < selectorEntries.size(); j++) {
                        if (answerList.get(i).userId == selectorEntries.get(j).userId) {
                            answerList.get(i).userName = selectorEntries.get(j).name;
                            break;
                        }
                    }
                }
            }
        }
        // The adapter is created once around answerList, which later calls clear and refill in
        // place.
        if (answerSummary == null) {
            answerSummary = new AnswerResultAdapter(this.context, answerList);
            answerRecycler.setAdapter(answerSummary);
        }
        // A null selector keeps the adapter's previous correct answer.
        if (answerInfo != null) {
            answerSummary.correctAnswer = answerInfo.correctAnswer;
        }
        answerSummary.refresh();

        if (stNumberText != null) {
            stNumberText.setText(context.getString(R.string.class_room_grip_answer_stn, answerList.size()));
        }
    }

    /**
     * 选择题
     */
    private void toggleAnswerItem(int i, List<AnswerItem> answerItems) {
        // Options are locked while the button shows the repeat label or the "my answer" result.
        String text = answerButton.getText().toString();
        if (text.equals(context.getString(R.string.class_room_grip_answer_repeat)) || text.startsWith(context.getString(R.string.class_room_grip_answer_my))) {
            return;
        }
        answerItems.get(i).selected = !answerItems.get(i).selected;
        answerAdapter.notifyDataSetChanged();
        // The scan picks the button state: any selected item gives the submit state. Example: with
        // 4 items and none selected, reaching the last item gives the start state; an empty list
        // changes nothing.
        int x = 0;
        while (true) {
            if (x < answerItems.size()) {
                if (answerItems.get(x).selected) {

                    setAnswerButtonState(1);
                    break;
                } else if (x == answerItems.size() - 1) {
                    setAnswerButtonState(0);

                }
            } else {
                break;
            }
            x++;
        }
    }

    /**
     * 领奖单
     */
    public void updateLeaderboard(List<RoomMemberEntity> data) {
        // Nothing is shown until the leaderboard panel exists.
        if (data == null || leaderLayout == null) {
            return;
        }
        // The copy is used only to total the award counts.
        List<RoomMemberEntity> entries = new ArrayList<>(data);
        int allCount = 0;
        for (int i = 0; i < entries.size(); i++) {
            allCount += entries.get(i).getAwardNum();
        }
        allStudentText.setText(context.getString(R.string.student_all, data.size()));
        // Role 1 shows its position in data order: index 2 shows 3. If the user is absent, the
        // rank stays 0 and 1 is shown.
        if (role == 1) {
            int rank = 0;
            int j = 0;
            while (true) {
                if (j < data.size()) {
                    if (data.get(j).getMemberUid() != userId) {
                        j++;
                    } else {
                        rank = j;
                        break;
                    }
                } else {
                    break;
                }
            }
            myRankingText.setText(context.getString(R.string.my_ranking, rank + 1));
        } else {
            // Other roles see the total number of awards instead of a rank.
            myRankingText.setText(context.getString(R.string.award_numbers, allCount));
        }
        // The adapter is created once with scaleY; later calls replace its data.
        if (leaderAdapter == null) {
            leaderAdapter = new LeaderAwardAdapter(data, scaleY);
            leaderRecycler.setAdapter(leaderAdapter);
            leaderRecycler.setItemAnimator(null);
        } else {
            leaderAdapter.setNewInstance(data);
        }

    }

    /**
     * 领奖单
     */
    public void showLeaderPanel(LeadData data) {
        // The panel is created if needed, shown at the given z and moved to the scaled position.
        createLeaderPanel();
        leadData = data;
        leaderLayout.setVisibility(View.VISIBLE);
        setZOrder(data.zOrder, leaderLayout);
        int left = data.posX;
        float scale = scaleX;
        data.posX = left > 0 ? (int) (left * scale) : 0;
        int top = data.posY;
        data.posY = top > 0 ? (int) (scale * top) : 0;
        int startLeft = leaderLayout.getLeft();
        int startTop = leaderLayout.getTop();
        int endRight = leaderLayout.getLeft() + leaderWidth;
        int endBottom = leaderLayout.getTop() + leaderHeight;
        int finalLeft = data.posX;
        animateBounds(startLeft, startTop, endRight, endBottom, finalLeft, data.posY, leaderLayout);
        // Scrolling is posted so that the list has laid out its children before scrollLeaderList
        // counts them.
        leaderRecycler.post(() -> scrollLeaderList(data));

    }

    /**
     * 摇骰子
     */
    public void showDicePanel(TeachingAidkitDice data) {
        // diceData copies the incoming values before they are scaled, so it keeps the 1280-based
        // position that rollDice sends back out.
        if (diceData == null) {
            diceData = new TeachingAidkitDice();
        }
        diceData.copyFrom(data);

        createDicePanel();
        setZOrder(data.zOrder, diceLayout);
        diceLayout.setVisibility(View.VISIBLE);
        int left = data.posX;
        float scale = scaleX;
        data.posX = left > 0 ? (int) (left * scale) : 0;
        int top = data.posY;
        int posYValue = top > 0 ? (int) (scale * top) : 0;
        data.posY = posYValue;
        // The panel only animates when the scaled position differs from the last applied one.
        boolean posChanged = data.posX != diceState.posX || posYValue != diceState.posY;
        if (posChanged) {
            int startLeft = diceLayout.getLeft();
            int startTop = diceLayout.getTop();
            int endRight = diceLayout.getLeft() + diceWidth;
            int endBottom = diceLayout.getTop() + diceHeight;
            int finalLeft = data.posX;
            animateBounds(startLeft, startTop, endRight, endBottom, finalLeft, data.posY, diceLayout);
        }
        // 点数变化，或状态完全相同（重新摇出同一点数）时播放
        boolean needRoll = data.targetNumber != diceState.targetNumber
                || (data.posX == diceState.posX && data.posY == diceState.posY
                && data.targetNumber == diceState.targetNumber && data.zOrder == diceState.zOrder);
        if (needRoll) {
            // After hideDiceLayout, the first roll is sent with a false second argument and
            // readiness is restored.
            if (diceBoxReady) {
                diceWebView.evaluateJavascript("myDicBox.diceBoxNumber(" + ((int) data.targetNumber) + ")", null);
            } else {
                diceWebView.evaluateJavascript("myDicBox.diceBoxNumber(" + ((int) data.targetNumber) + ",false)", null);
                diceBoxReady = true;
            }
        }
        // The applied state is recorded for the next comparison.
        diceState.copyFrom(data);
    }

    /**
     * 处理选择器状态
     */
    public final void handleSelectorState(SelectorToolGlobalData selectorToolGlobalData) {
        // State 0 clears every answer and resets myAnswer, with commited -1. State 1 builds the
        // options and restores this user's progress. State 2 shows the final results.
        int curState = selectorToolGlobalData.curState;
        if (curState == 0) {
            if (selectorCountdownTask != null) {
                selectorCountdownTask.cancel();
            }
            answersByUid.clear();
            myAnswer.selectAnswerNum = 0;
            myAnswer.selectAnswer = null;
            myAnswer.recvQTime = 0;
            myAnswer.lastComTime = 0;
            myAnswer.commited = -1;
            myAnswer.userName = null;
        } else if (curState == 1) {
            this.rightAnswers = selectorToolGlobalData.correctAnswer;
            // Stamped mode or membership lets this user answer; everyone else sees running
            // results.
            if (isStamped || selectorToolGlobalData.hasMember(userId)) {
                setAnswerButtonState(0);

                if (answerAdapter == null) {
                    // The options adapter is created once and routes taps to toggleAnswerItem.
                    answerAdapter = new AnswerAdapter(context);
                    answerAdapter.itemClickListener = this::toggleAnswerItem;
                    selectRecycler.setAdapter(answerAdapter);
                }
                // 填充选项
                byte[] allAnswer = selectorToolGlobalData.allAnswer;
                if (allAnswer != null) {
                    answerAdapter.items = new ArrayList<>(allAnswer.length);
                }
                for (int i = 0; i < allAnswer.length; i++) {
                    AnswerItem item = new AnswerItem();
                    item.value = allAnswer[i];
                    answerAdapter.items.add(item);
                }
                answerAdapter.notifyDataSetChanged();

                // A stored entry decides what follows. Commited 0 is marked 1 and sent, then the
                // timer starts. Commited 1 starts the timer. Commited 2 restores the submitted
                // choices. Any other value, or no stored entry, returns without a timer.
                if (answersByUid.containsKey(userId)) {
                    SelectorToolStudentAnswer existingAnswer = answersByUid.get(userId);
                    if (existingAnswer != null) {
                        byte commited = existingAnswer.commited;
                        if (commited == 0) {
                            myAnswer.isNewProtocol = selectorToolGlobalData.isNewProtocol;
                            myAnswer.commited = 1;
                            myAnswer.selectAnswerNum = 0;
                            myAnswer.selectAnswer = new byte[]{};
                            myAnswer.recvQTime = selectorToolGlobalData.sentTime;
                            myAnswer.lastComTime = 0;
                            listener.onCommitAnswer(myAnswer);
                        } else if (commited != 1) {
                            if (commited == 2) {
                                myAnswer.copyFrom(existingAnswer);
                                setAnswerButtonState(2);

                                // A submitted answer shows the fixed time taken. Example: sent at
                                // 1000 and last committed at 1042 gives 42, shown as 00:00:42.
                                long timeDiff = existingAnswer.lastComTime - selectorToolGlobalData.sentTime;
                                updateTimerText(timeDiff);
                                // 恢复已提交的选项
                                byte[] selectAnswer = existingAnswer.selectAnswer;
                                if (selectAnswer != null && answerAdapter.items != null) {
                                    for (int i = 0; i < selectAnswer.length; i++) {
                                        for (int j = 0; j < answerAdapter.items.size(); j++) {
                                            if (selectAnswer[i] == answerAdapter.items.get(j).value) {
                                                answerAdapter.items.get(j).selected = true;
                                                break;
                                            }
                                        }
                                    }
                                }
                                answerAdapter.notifyDataSetChanged();
                                return;
                            }
                            return;
                        }
                        startAnswerTimer(selectorToolGlobalData.sentTime);
                        return;
                    }
                    return;
                }
                return;
            }
            applyAnswerResult(true, selectorToolGlobalData);
        } else if (curState == 2) {
            this.rightAnswers = selectorToolGlobalData.correctAnswer;
            applyAnswerResult(false, selectorToolGlobalData);
        }
    }

    /**
     * 回答结果显示N/N
     */
    public final void applyAnswerResult(boolean hasStarted, SelectorToolGlobalData selectorToolGlobalData) {
        // While collecting, the timer runs from sentTime. Once finished, the fixed duration from
        // sentTime to collectTime is shown instead and the timer stops.
        if (hasStarted) {
            startAnswerTimer(selectorToolGlobalData.sentTime);
        } else {
            long timeDiff = selectorToolGlobalData.collectTime - selectorToolGlobalData.sentTime;
            updateTimerText(timeDiff);
            if (selectorCountdownTask != null) {
                selectorCountdownTask.cancel();
            }
        }
        refreshAnswerList(selectorToolGlobalData);
        setAnswerButtonState(3);
        refreshAnswerStats();
    }


    /**
     * The clock page reaches this object under the name "nativeBride". JavascriptInterface methods
     * are called on a WebView thread, not the main thread.
     */
    public class ClockWebBridge {

        @JavascriptInterface
        public void onPlayMedia() {
            // The first call creates a five-stream pool and starts loading. Playback of that first
            // call happens in onSoundLoaded once loading finishes.
            if (soundPool == null) {
                soundPool = new SoundPool.Builder()
                        .setMaxStreams(5)
                        .build();
                soundId = soundPool.load(context, R.raw.clock_timeup, 1);
                soundPool.setOnLoadCompleteListener((pool, sampleId, status) -> {
                    onSoundLoaded(pool, sampleId, status);
                });
            }
            // Later calls play at once, but only while the clock has time remaining and is
            // visible.
            if (clockRemaining > 0 && clockLayout != null && clockLayout.getVisibility() == View.VISIBLE) {
                if (soundAllowed) {
                    soundPool.play(soundId, 1.0f, 1.0f, 1, 0, 1.0f);
                }
            }

        }

        /**
         * Load completion enables sound and plays it once under the same conditions as
         * onPlayMedia.
         */
        private void onSoundLoaded(SoundPool pool, int sampleId, int status) {
            soundAllowed = true;
            if (clockRemaining > 0 && clockLayout != null && clockLayout.getVisibility() == View.VISIBLE) {
                if (soundAllowed) {
                    soundPool.play(soundId, 1.0f, 1.0f, 1, 0, 1.0f);
                }
            }
        }
    }


    /**
     * The remaining time from scheduleClockOpen is passed straight to the page's open function.
     */
    private void openClockSetter() {
        clockWebView.evaluateJavascript("window.openClockSeter(" + clockRemaining + ")", null);
    }

    /**
     * The dragged panel's rectangle, updated on every move event and read again on release.
     */
    public int dragBottom;
    public int dragTop;
    public int dragRight;
    public int dragLeft;

    /**
     * Example: 7 gives "07" and 12 gives "12". Any value of 9 or less, negatives included, gets a
     * "0" prefix.
     */
    public final String formatTwoDigits(long value) {
        return value > 9 ? value + "" : "0" + value;
    }

    /**
     * Rejects negative lengths and lengths beyond the remaining bytes with
     * BufferUnderflowException before any allocation. A valid read advances the buffer by size.
     */
    private static byte[] readSized(ByteBuffer buffer, int size) {
        if (size < 0 || size > buffer.remaining()) {
            throw new BufferUnderflowException();
        }
        byte[] bytes = new byte[size];
        buffer.get(bytes);
        return bytes;
    }


    /**
     * byte数组转换成字符串
     */
    public final String bytesToString(byte[] bytes) {
        // Each byte is cast to a char and followed by a space, so the result always ends with a
        // space.
        if (bytes == null || bytes.length == 0) {
            return "";
        }
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            stringBuffer.append(((char) bytes[i]) + " ");
        }
        return stringBuffer.toString();
    }

    /**
     * 以动画方式移动到目标位置
     */
    public final void animateBounds(int startLeft, int startTop, int startRight, int startBottom, int endDeltaX, int endDeltaY, View target) {
        // The fifth and sixth arguments are the target left and top. The size is kept: example,
        // left 100, right 310 moving to 40 gives a left of 70 and a width of 210 halfway through
        // the 100ms run. Each frame installs new FrameLayout params.
        if (target == null) {
            return;
        }
        int widthDiff = endDeltaX - startLeft;
        int heightDiff = endDeltaY - startTop;
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(100);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            int newLeft = (int) (startLeft + value * widthDiff);
            int newTop = (int) (startTop + value * heightDiff);
            int newRight;

            newRight = (int) (startRight + widthDiff * value) - newLeft;
            int newBottom = (int) (startBottom + heightDiff * value) - newTop;
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(newRight, newBottom);
            params.setMargins(newLeft, newTop, 0, 0);
            target.setLayoutParams(params);

        });
        animator.start();

    }

    /**
     * 设置Z轴
     */
    public final void setZOrder(int z, View view) {
        // After setting z, maxZ is raised to the highest z among the visible clock, dice and
        // leader panels; it is never lowered.
        view.setZ(z);
        if (clockLayout != null && clockLayout.getVisibility() == View.VISIBLE && maxZ < clockLayout.getZ()) {
            maxZ = (int) clockLayout.getZ();
        }
        if (diceLayout != null && diceLayout.getVisibility() == View.VISIBLE && diceLayout.getZ() > (float) maxZ) {
            maxZ = (int) diceLayout.getZ();
        }
        if (leaderLayout != null && leaderLayout.getVisibility() == View.VISIBLE && leaderLayout.getZ() > (float) maxZ) {
            maxZ = (int) leaderLayout.getZ();
        }
    }

    /**
     * answerParent's tag must already hold an Integer, set when selector or responder data was
     * applied. The view goes one above it and the tag stores the new value.
     */
    public final void raiseToTop(View view) {
        int zOrder = ((Integer) answerParent.getTag()) + 1;
        view.setZ(zOrder);
        answerParent.setTag(zOrder);
    }

    /**
     * Example: maxZ 5 and view z 3 give maxZ 6, the view moves to 6 and z 6 is reported. A view
     * already at maxZ is left alone.
     */
    public final void raiseZ(View view, Object obj) {
        if (maxZ > view.getZ()) {
            maxZ++;
            view.setZ(maxZ);
            getToolListener().onChangeZ(obj, maxZ);
        }
    }

    /**
     * 判断角色权限
     */
    public final boolean isToolAllowed(int i) {
        // Roles 3 and 4 may move every tool. Role 1 with canControl may move only the clock and
        // dice. Everyone else may move nothing.
        if (role != 4 && role != 3) {
            if (role == 1 && canControl) {
                return i == R.id.rl_title_clock || i == R.id.rl_title_dice;
            }
            return false;
        }
        return true;
    }

    /**
     * Two nulls count as equal. Otherwise the bytes must match in the same order: {1,2} and {2,1}
     * differ.
     */
    public final boolean isSameAnswer(byte[] correctAnswers, byte[] selectAnswer) {
        if (correctAnswers == null && selectAnswer == null) {
            return true;
        }
        if (correctAnswers == null || selectAnswer == null) {
            return false;
        }
        if (correctAnswers.length != selectAnswer.length) {
            return false;
        }
        return Arrays.equals(correctAnswers, selectAnswer);
    }

    /**
     * 隐藏计时器
     */
    public void hideClockPanel() {
        // Only visibility changes; clockRemaining and the page keep their values.
        if (clockLayout != null) {
            clockLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 答题模式 与统计
     */
    public final void setAnswerPanelMode(int selectorState) {
        // Mode 1 shows the option grid and mode 2 shows the results. Any other value changes
        // nothing.
        if (selectorState == 1) {
            selectRecycler.setVisibility(View.VISIBLE);
            headLayout.setVisibility(View.GONE);
            answerRecycler.setVisibility(View.GONE);
            answerDisplayLayout.setVisibility(View.GONE);
            answerRightText.setVisibility(View.GONE);
        } else if (selectorState == 2) {
            selectRecycler.setVisibility(View.GONE);
            headLayout.setVisibility(View.VISIBLE);
            answerRecycler.setVisibility(View.VISIBLE);
            answerDisplayLayout.setVisibility(View.VISIBLE);
            answerRightText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 更新计时文案
     */
    public final void updateTimerText(long time) {
        // Example: 3725 seconds gives 01:02:05. Hours wrap at 24.
        long second = time % 60;
        long minute = (time / 60) % 60;
        long hour = (time / 60 / 60) % 24;
        StringBuffer buffer = new StringBuffer()
                .append(formatTwoDigits(hour) + ":")
                .append(formatTwoDigits(minute) + ":")
                .append(formatTwoDigits(second));
        if (collectTimeText != null) {
            collectTimeText.setText(Html.fromHtml(StringUtil.getColorString(context.getString(R.string.class_room_grip_selects), buffer.toString(), "#A7A7AA", "#30BA78")));
        }
    }

    /**
     * One shared instance is created lazily. It drives the drag border and reports final positions
     * and z values through listener.
     */
    public final IToolTemporaryListener getToolListener() {
        if (toolListener == null) {
            toolListener = new IToolTemporaryListener() {
                // The border is removed first so it is never added to a parent twice, which
                // addView would reject.
                @Override
                public void onMoveStart(int startLeft, int startTop, int startRight, int startBottom, ViewGroup container) {

                    container.removeView(getDragContainer());
                    final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    setMargins(layoutParams, startLeft, startTop, startRight, startBottom);
                    // The border is placed far above every tool panel.
                    getDragContainer().setZ(100000.0f);
                    getDragContainer().bringToFront();
                    container.addView(getDragContainer());


                }

                // The border's existing params are updated so it follows the pointer.
                @Override
                public void onMoving(int startLeft, int startTop, int startRight, int startBottom) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getDragContainer().getLayoutParams();
                    setMargins(layoutParams, startLeft, startTop, startRight, startBottom);
                }

                // The panel animates from its current bounds to the release position. The stored
                // data is then converted back to 1280-based units and reported.
                @Override
                public void onMoveEnd(View view, int startLeft, int startTop, int startRight, int startBottom, boolean moved, Object syncEntry, ViewGroup container) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getDragContainer().getLayoutParams();
                    setMargins(layoutParams, startLeft, startTop, startRight, startBottom);
                    animateBounds(view.getLeft(), view.getTop(), view.getRight(), view.getBottom(), startLeft, startTop, view);
                    if (listener != null && syncEntry != null) {
                        float xDiff = 0.0f;
                        if (syncEntry instanceof TeachingAidkitDice) {
                            // The dice is reported only when it actually moved; the other tools
                            // are reported on every release.
                            if (moved) {
                                diceData.posX = startLeft;
                                diceData.posY = startTop;
                                // Example: a left of 300 with scaleX 1.5 is stored as 200.
                                diceData.posX = startLeft == 0 ? 0 : (int) (startLeft / scaleX);
                                int top = diceData.posY;
                                diceData.posY = top != 0 ? (int) (top / scaleX) : 0;
                                diceData.zOrder = (int) diceLayout.getZ();
                                listener.onDiceOperate(diceData);
                            }
                        } else if (syncEntry instanceof TeachingAidkitClock) {
                            if (startLeft != 0) {
                                xDiff = startLeft / scaleX;
                            }
                            clockData.extraB = (int) xDiff;
                            clockData.extraC = (int) (startTop / scaleX);
                            clockData.extraD = (int) clockLayout.getZ();
                            listener.onClockOperate(clockData);
                        } else if (syncEntry instanceof SelectorToolGlobalData) {
                            selectorData.posX = (int) (startLeft / scaleX);
                            selectorData.posY = (int) (startTop / scaleX);
                            listener.onGlobleDataOperate(selectorData);
                        } else if (syncEntry instanceof TeachingAidkitResponder) {
                            ((TeachingAidkitResponder) syncEntry).posX = (int) (startLeft / scaleX);
                            ((TeachingAidkitResponder) syncEntry).posY = (int) (startTop / scaleX);

                            listener.onGlobleResponderOperate((TeachingAidkitResponder) syncEntry);
                        } else if (syncEntry instanceof LeadData) {
                            ((LeadData) syncEntry).posX = (int) (startLeft / scaleX);
                            ((LeadData) syncEntry).posY = (int) (startTop / scaleX);
                            ((LeadData) syncEntry).zOrder = (int) leaderLayout.getZ();
                            listener.onLeadOperate((LeadData) syncEntry);
                        }
                    }
                    // The border is detached when the drag ends.
                    container.removeView(getDragContainer());
                }

                // The matching stored data takes the new z and is sent. listener must be set,
                // because it is called without a check.
                @Override
                public void onChangeZ(Object syncEntry, int zOrder) {

                    if (syncEntry instanceof TeachingAidkitDice) {
                        diceData.zOrder = zOrder;
                        listener.onDiceOperate(diceData);
                    } else if (syncEntry instanceof TeachingAidkitClock) {
                        clockData.extraD = zOrder;
                        listener.onClockOperate(clockData);
                    } else if (syncEntry instanceof SelectorToolGlobalData) {
                        selectorData.zOrder = zOrder;
                        listener.onGlobleDataOperate(selectorData);
                    } else if (syncEntry instanceof TeachingAidkitResponder) {
                        responderData.zOrder = zOrder;
                        listener.onGlobleResponderOperate(responderData);
                    } else if (syncEntry instanceof LeadData) {
                        leadData.zOrder = zOrder;
                        listener.onLeadOperate(leadData);
                    }
                }

                // Width and height come from the rectangle. The right and bottom margins are set
                // to the raw right and bottom values.
                private void setMargins(FrameLayout.LayoutParams params, int startLeft, int startTop, int startRight, int startBottom) {
                    params.leftMargin = startLeft;
                    params.topMargin = startTop;
                    params.width = startRight - startLeft;
                    params.height = startBottom - startTop;
                    params.rightMargin = startRight;
                    params.bottomMargin = startBottom;
                    getDragContainer().setLayoutParams(params);
                }
            };
        }
        return toolListener;
    }

    /**
     * The start offset comes from network time and is clamped at 0. The task is built once, and
     * cancel followed by start restarts it.
     */
    public final void startAnswerTimer(int time) {
        elapsedTime = ((long) NetworkTime.getInstance().getIntCurrentNetworkTime() - time);
        if (elapsedTime < 0) {
            elapsedTime = 0;
        }
        if (selectorCountdownTask == null) {
            selectorCountdownTask = new TaskHelper(1000L) {
                @Override
                public void onTick() {
                    ++elapsedTime;
                    updateTimerText(elapsedTime);
                }
            };
        }
        selectorCountdownTask.cancel();
        selectorCountdownTask.start();
    }

    /**
     * The leaderboard is inflated once, centered, and wired for closing, scroll syncing and
     * title-bar dragging.
     */
    public final void createLeaderPanel() {
        if (leaderLayout == null) {
            leaderLayout = (LinearLayout) LayoutInflater.from(this.context).inflate(R.layout.window_leader_board, null, false);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            container.addView(leaderLayout, layoutParams);
            ((ImageView) leaderLayout.findViewById(R.id.iv_class_room_leader_close)).setOnClickListener(this);
            myRankingText = leaderLayout.findViewById(R.id.tv_my_ranking);
            RelativeLayout relativeLayout = leaderLayout.findViewById(R.id.rl_title_leader);
            allStudentText = leaderLayout.findViewById(R.id.tv_leader_all_student);
            leaderRecycler = leaderLayout.findViewById(R.id.rv_leaders);
            leaderRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            leaderRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // After each fling or drag ends, the scroll
                    // offset is sent as a ratio of childCount * 25dp. For example, an offset of
                    // 150px with 6 children at 25px each gives 1.0.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        double ratio = (float) recyclerView.computeVerticalScrollOffset()
                                / (recyclerView.getChildCount() * ScreenUtil.dip2Px(25));
                        // A copy is sent so that leadData keeps its scaled position. The copy's
                        // position is divided back by scaleX.
                        LeadData leadDataCopy = new LeadData();
                        leadDataCopy.leaderId = leadData.leaderId;
                        leadDataCopy.posX = (int) (leadData.posX / scaleX);
                        leadDataCopy.posY = (int) (leadData.posY / scaleX);
                        leadDataCopy.zOrder = leadData.zOrder;
                        leadDataCopy.scrollRatio = ratio;
                        listener.onLeadOperate(leadDataCopy);
                    }

                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {


                    super.onScrolled(recyclerView, dx, dy);
                }
            });
            // List touches pass through canStartDrag, which consumes them unless canControl is
            // set.
            leaderRecycler.setOnTouchListener((view, event) -> canStartDrag(view, event));

            relativeLayout.setOnTouchListener(this);
        }

    }

    /**
     * diceState always exists after this call. The dice panel is inflated once and loads its page.
     */
    public final void createDicePanel() {
        if (diceState == null) {
            diceState = new TeachingAidkitDice();
        }
        if (diceLayout == null) {
            diceLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_dice, null, false);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(diceWidth, diceHeight);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            container.addView(diceLayout, layoutParams);


            diceWebView = (EOWebView) diceLayout.findViewById(R.id.fl_dice_content);
            diceCloseButton = (ImageView) diceLayout.findViewById(R.id.iv_class_room_dice_close);
            RelativeLayout relativeLayout = (RelativeLayout) diceLayout.findViewById(R.id.rl_title_dice);
            diceCloseButton.setOnClickListener(this);
            EOWebView eoWebView = diceWebView;
            eoWebView.loadUrl("file:///android_asset/e_model_dice.html");
            SensorsDataAutoTrackHelper.loadUrl2(eoWebView, "file:///android_asset/e_model_dice.html");
            // When the page finishes loading it shows diceData's number with a false second
            // argument. diceData must therefore be set before this view is created.
            diceWebView.setWebViewClient(new EOWebView.WebViewClientEx(diceWebView) {

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    diceWebView.evaluateJavascript("myDicBox.diceBoxNumber(" + ((int) diceData.targetNumber) + ",false)", null);
                }
            });
            // Tapping the number area calls rollDice, which checks permissions itself.
            diceLayout.findViewById(R.id.view_changeTartNumber).setOnClickListener(v -> rollDice(v));
            relativeLayout.setOnTouchListener(this);
        }
        // The close button is shown to roles 3 and 4 or to a user with canControl.
        if (role == 4 || role == 3 || canControl) {
            diceCloseButton.setVisibility(View.VISIBLE);
        } else {
            diceCloseButton.setVisibility(View.GONE);
        }

    }

    /**
     * The selector panel is inflated once, 178dp wide with a wrap-content height. It holds a
     * 4-column option grid and a vertical results list.
     */
    public final void createAnswerPanel() {
        if (answerLayout == null) {
            answerLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_grap_answer, null, false);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ScreenUtil.dip2Px(178), -2);
            answerParent.addView(answerLayout, layoutParams);

            collectTimeText = answerLayout.findViewById(R.id.class_room_tv_collect_time_time);
            selectRecycler = answerLayout.findViewById(R.id.class_room_rv_selects);
            answerRecycler = answerLayout.findViewById(R.id.class_room_rv_answers);
            answerDisplayLayout = answerLayout.findViewById(R.id.rl_class_room_answer_display);
            answerLayout.findViewById(R.id.rl_title_answer).setOnTouchListener(this);

            answerPersonText = answerDisplayLayout.findViewById(R.id.tv_class_room_answer_person);
            answerRadioText = answerDisplayLayout.findViewById(R.id.tv_class_room_answer_radio);
            headLayout = answerLayout.findViewById(R.id.ll_head);
            stNumberText = headLayout.findViewById(R.id.tv_st_number);
            selectRecycler.setLayoutManager(new GridLayoutManager(context, 4));
            answerRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            answerButton = answerLayout.findViewById(R.id.class_room_btn_answer);
            answerCloseButton = answerLayout.findViewById(R.id.iv_class_room_select_tool_close);
            answerCloseButton.setOnClickListener(this);
            answerRightText = answerLayout.findViewById(R.id.class_room_tv_answer);
            // The answer button routes every tap to onAnswerClick, which reads its label.
            answerButton.setOnClickListener(v -> onAnswerClick(v));
        }

    }


    /**
     * 隐藏领奖单
     */
    public void hideLeaderBoard() {
        // Only visibility changes; leadData and the list keep their values.
        if (leaderLayout != null) {
            leaderLayout.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View view) {
        // Each close button reports its tool's key to listener and hides the panel, but only when
        // a listener exists. Selector closing is limited to roles 3 and 4, and leaderboard closing
        // also allows canControl.
        int viewId = view.getId();
        if (viewId == R.id.iv_class_room_dice_close) {
            if (listener != null) {
                listener.onCloseDiceOrClock("TeachingAidkitDice");
                diceLayout.setVisibility(View.GONE);
            }
        } else if (viewId == R.id.iv_class_room_close) {
            if (listener != null) {
                listener.onCloseDiceOrClock("TeachingAidkitClock");
                clockLayout.setVisibility(View.GONE);
            }
        } else if (viewId == R.id.iv_class_room_select_tool_close) {
            if (listener != null && (role == 4 || role == 3)) {
                listener.onCloseDiceOrClock("standaloneSelectorToolglobalData");
                answerLayout.setVisibility(View.GONE);
            }

        } else if (viewId == R.id.iv_class_room_leader_close) {
            if (listener != null && (role == 4 || role == 3 || canControl)) {
                listener.onCloseDiceOrClock("TeachingAidkitAwardList");
                leaderLayout.setVisibility(View.GONE);
            }

        }
        // Every click is tracked for analytics, whichever branch ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Drag and z-order callbacks, implemented by the instance from getToolListener.
     */
    public interface IToolTemporaryListener {
        void onMoveStart(int left, int top, int right, int bottom, ViewGroup container);

        void onMoving(int left, int top, int right, int bottom);

        void onMoveEnd(View view, int left, int top, int right, int bottom, boolean moved, Object syncEntry, ViewGroup container);

        void onChangeZ(Object syncEntry, int zOrder);
    }

    /**
     * Outgoing tool changes that the host sends on to other participants.
     */
    public interface ClassToolListener {
        void onDiceOperate(TeachingAidkitDice data);

        void onClockOperate(TeachingAidkitClock data);

        void onGlobleDataOperate(SelectorToolGlobalData data);

        void onGlobleResponderOperate(TeachingAidkitResponder data);

        void onLeadOperate(LeadData data);

        void onCloseDiceOrClock(String operate);

        void onCommitAnswer(SelectorToolStudentAnswer data);

        void onCommitGrape(GrapeCommitData data);
    }
}
