/*
 * Small blackboard panel that inflates its layout, wires a pen toggle, a selection toggle, a
 * delete button and a camera button, and forwards drawing settings to an EoDrawingView.
 * setCheckBoxStatus keeps the pen and selection radios exclusive. Checking pen applies the stored
 * opacity, size and colour as the brush, checking selection switches to rectangle mode, and
 * unchecking calls setDisableTouchDraw(false). Pen colour and size come from saved preferences in
 * the constructor and are re-applied on change only while pen is checked and answerState is 1.
 * After setEeoEdb supplies a board, drawExistingPaths replays its elements once.
 */
package app.blackboard.small;

import app.classroom.state.BoardData;
import app.classroom.state.DrawingElement;
import app.classroom.state.SmallBlackboard;
import app.live.ui.PenConfig;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.galsalor.common.wrapper.EOPref;
import cn.galsalor.liveroom.ClassRoomActivity;
import cn.galsalor.liveroom.R;
import cn.galsalor.liveroom.drawingview.EoDrawingView;
import cn.galsalor.liveroom.drawingview.interfaces.IDrawingPhotoFinishListener;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.UUID;

public class SmallBlackBoardView extends RelativeLayout implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    public Context context;
    public RadioButton penRadio, choiceRadio;
    public ImageView deleteButton;
    public ImageView cameraButton;
    public EoDrawingView drawingView;
    public TextView nameView, stateView, recycleView, reminderView;
    public RadioGroup toolGroup;
    public BoardData boardData;
    public int penColor, penSize;
    public ClassRoomActivity activity;
    public PenConfig penConfig;
    public float opacity;
    public int answerState, lastState;
    public boolean historyLoaded;
    /**
     * Hides the reminder text on a message whose what is 1; other message codes are ignored.
     */
    public Handler hideHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                reminderView.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Does nothing until both boardData and drawingView exist; historyLoaded stops a second call
     * from adding the same elements twice.
     */
    public void drawExistingPaths(){
        if (boardData == null || drawingView == null) {
            return;
        }
        if (boardData.elements != null && !historyLoaded) {
            for (DrawingElement e : boardData.elements) {
                drawingView.addEdbElement(e);
            }
            // Set only after a replay, so a call made while elements is null can still load them
            // later.
            historyLoaded = true;
        }
    }

    public void setAtPresentUser(SmallBlackboard.Participator user) {
        nameView.setText(user.name);
    }

    public SmallBlackBoardView(Context context, AttributeSet attrs){
        this(context, attrs, 0);
    }
    public SmallBlackBoardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this view as root attaches the children, which the findViewById calls
        // below depend on.
        LayoutInflater.from(context).inflate(R.layout.cm_small_black_board_layout, this);

        penRadio = (RadioButton) this.findViewById(R.id.cm_small_black_pen_cb);
        choiceRadio = (RadioButton) this.findViewById(R.id.cm_small_black_choice_cb);
        nameView = (TextView) this.findViewById(R.id.cm_small_black_name_tv);
        drawingView = (EoDrawingView) this.findViewById(R.id.cm_small_black_draw_fl);
        RelativeLayout ll = (RelativeLayout) this.findViewById(R.id.title);
        deleteButton = (ImageView) this.findViewById(R.id.cm_small_black_delete_cb);
        cameraButton = (ImageView) this.findViewById(R.id.cm_small_black_camera_cb);
        reminderView = (TextView) this.findViewById(R.id.cm_small_black_reminder_tv);
        stateView = (TextView) this.findViewById(R.id.cm_small_black_state_tv);
        recycleView = (TextView) this.findViewById(R.id.cm_small_black_recycle_tv);
        toolGroup = (RadioGroup) this.findViewById(R.id.cm_small_black_rg);

        this.setBackgroundColor(Color.parseColor("#333740"));

        // Must follow the findViewById calls because it uses the radios and buttons; it runs
        // before the listeners are attached, so no onCheckedChanged callbacks fire here.
        this.resetControls();
        this.context = context;
        drawingView.setTouchPass(true);
        // The context must be a ClassRoomActivity or this cast throws; onClick uses it to open the
        // photo picker.
        this.activity = (ClassRoomActivity) context;

        penRadio.setOnCheckedChangeListener(this);
        choiceRadio.setOnCheckedChangeListener(this);
        deleteButton.setOnClickListener(this);
        cameraButton.setOnClickListener(this);

        // A missing saved config falls back to PenConfig(4, 4); a saved one without a colour list
        // gets initColorList() before penColorPosition indexes that list.
        penConfig = EOPref.getDrawPenSizeColor(PenConfig.class);
        if (penConfig == null) {
            penConfig = new PenConfig(4, 4);
        } else if (penConfig.colorList == null) {
            penConfig.initColorList();
        }
        penColor = (int) penConfig.colorList.get(penConfig.penColorPosition);
        penSize = penConfig.penSize;
    }

    public void setPhotoSize(final long size){
        if (drawingView != null) {
            drawingView.setPhotoSize(size);
        }
    }

    public void setLoginId(long loginId) {
        if (drawingView != null) {
            drawingView.setLoginId(loginId);
        }
    }

    public EoDrawingView getDrawingView() {
        return drawingView;
    }

    public void setDisableTouchDraw(final boolean disable) {
            drawingView.setDisableTouchDraw(disable);
    }

    /**
     * Only stores the board; drawExistingPaths must be called afterwards to draw its elements.
     */
    public void setEeoEdb(BoardData newEeoEdb) {
        this.boardData = newEeoEdb;
    }

    /**
     * Unchecking a radio that was checked fires onCheckedChanged with isChecked false once the
     * listeners are attached.
     */
    public void resetControls() {
        toolGroup.clearCheck();
        penRadio.setChecked(false);
        choiceRadio.setChecked(false);
        penRadio.setVisibility(GONE);
        choiceRadio.setVisibility(GONE);
        deleteButton.setVisibility(GONE);
        cameraButton.setVisibility(GONE);
    }

    /**
     * Checking selection calls setCheckBoxStatus, which unchecks pen and re-enters here with pen
     * and false; only then does setRectangleMode run. Checking pen likewise unchecks selection
     * first, so cancelHandling runs before setPenBrush.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int id = buttonView.getId();
        if (id == R.id.cm_small_black_pen_cb) {
            if (isChecked) {
                setCheckBoxStatus(penRadio);
                drawingView.setPenBrush(opacity, penSize, penColor);
            } else if (choiceRadio.isChecked()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                return;
            } else {
                drawingView.setDisableTouchDraw(false);
            }
        } else if (id == R.id.cm_small_black_choice_cb) {
            if (isChecked) {
                setCheckBoxStatus(choiceRadio);
                drawingView.setRectangleMode();
            } else {
                drawingView.setDisableTouchDraw(false);
                drawingView.cancelHandling();
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.cm_small_black_delete_cb) {
            // Delete acts only in selection mode; with pen or nothing checked the click is just
            // tracked.
            if (choiceRadio.isChecked()) {
                drawingView.commitPendingDraw();
            }
        } else if (id == R.id.cm_small_black_camera_cb) {
            activity.openPhotoPicker(1026);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Unchecks the other tool so at most one of pen and selection stays checked; null or any other
     * button changes nothing.
     */
    public void setCheckBoxStatus(RadioButton curButton) {
        if (curButton == null) {
            return;
        }
        if (curButton == this.penRadio) {
            this.choiceRadio.setChecked(false);
        } else if (curButton == this.choiceRadio) {
            this.penRadio.setChecked(false);
        }
    }

    /**
     * Switches to selection mode, which unchecks pen through onCheckedChanged, then adds the photo
     * by its UUID to the inner drawing view if both views exist.
     */
    public IDrawingPhotoFinishListener photoFinishListener = new IDrawingPhotoFinishListener() {
        @Override
        public void onDrawingPhotoFinish(final UUID uuid) {
            choiceRadio.setChecked(true);
            if (drawingView != null && drawingView.drawingView != null) {
                drawingView.drawingView.addPhoto(uuid);
            }
        }
    };

    /**
     * The colour is always stored; it reaches the brush now only if pen is checked and answerState
     * is 1, otherwise when pen is next checked.
     */
    public void setPenColor(int color){
        penColor = color;
        if (penRadio.isChecked()){
            // 1: answering
            if (answerState == 1) {
                drawingView.setPenBrush(opacity, penSize, penColor);
            }
        }
    }

    /**
     * Same rule as setPenColor: always stored, applied at once only while answering with pen
     * checked.
     */
    public void setPenSize(int size){
        penSize = size;
        if (penRadio.isChecked()){
            // 1: answering
            if (answerState == 1) {
                drawingView.setPenBrush(opacity, penSize, penColor);
            }
        }
    }

    /**
     * answerState also gates the pen setters; any state other than 1 or 2 only updates answerState
     * and leaves the labels unchanged.
     */
    public void setCurrentState(int state){
        answerState = state;
        switch (state){
            // answering
            case 1:
                recycleView.setVisibility(GONE);
                stateView.setText(context.getString(R.string.small_blackboard_answering_state));
                break;
            // reviewing
            case 2:
                stateView.setText(context.getString(R.string.small_blackboard_reviewing_state));
                recycleView.setVisibility(VISIBLE);
                recycleView.setText(context.getString(R.string.small_blackboard_recycle_state));
                break;
            default:
                break;
        }
    }
}
