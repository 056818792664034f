/*
 * Lays out and drives the classroom's live video area: a top band of equal stage cells and a lower
 * area where views are either dragged freely or tiled in a grid. Each shown member gets a
 * LiveStreamView in videoViews and each screen share gets a ScreenSharePlayer in shareViews, all
 * inside stageContainer. Local drags and double taps change positions, which are converted into a
 * 1280-wide shared coordinate space and sent as palette messages, while onWebCamChanged applies
 * the same messages when they arrive. Room callbacks feed incoming audio to the audio manager and
 * video slices to the views, and initRoom must set roomController before other methods use it.
 */
package app.classroom.video;

import android.animation.RectEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.os.Build;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import cn.galsalor.classin.logger.EOLogger;
import cn.galsalor.common.wrapper.EOPref;
import cn.galsalor.commonview.utils.ToastUtils;
import cn.galsalor.control.LiveRoomController;
import cn.galsalor.livemedia.widget.CameraQuality;
import cn.galsalor.livemedia.widget.LivePlayer;
import cn.galsalor.livemedia.widget.LiveRecorder;
import cn.galsalor.liveroom.ClassRoomActivity;
import cn.galsalor.liveroom.R;
import cn.galsalor.liveroom.entity.RoomBasicCompat;
import cn.galsalor.liveroom.event.ClassRoomEvent;
import cn.galsalor.liveroom.windows.ClassRoomSettingWindow;
import cn.galsalor.logger.Logger;
import cn.galsalor.logger.LoggerFactory;
import cn.galsalor.protocol.liveroom.LiveAudioData;
import cn.galsalor.protocol.liveroom.LiveVideoData;
import cn.galsalor.protocol.liveroom.MemberSettingsType;
import cn.galsalor.protocol.liveroom.OperationType;
import cn.galsalor.protocol.liveroom.Palette;
import cn.galsalor.protocol.liveroom.RoomIdentity;
import cn.galsalor.protocol.liveroom.UpdateMemberEquipmentsReceived;
import cn.galsalor.protocol.liveroom.UpdateMemberSettingsReceived;
import cn.galsalor.protocol.liveroom.WebCamData;
import cn.galsalor.protocol.school.ClassUserSetting;
import cn.galsalor.storage.database.entity.room.RoomMemberEntity;
import cn.galsalor.storage.database.entity.school.ClassEntity;
import cn.galsalor.utils.AccountUtils;
import cn.galsalor.utils.ClassAttributeUtils;

import app.classroom.state.ScreenShareData;
import app.common.constants.AppConstants;
import app.common.constants.BorderView;
import app.image.ViewImageUtils;
import app.live.ui.BoundsAnimationListener;
import app.live.ui.LiveStreamView;
import app.live.ui.ScreenSharePlayer;

import com.galsalor.audiotoolkit.EeoAudioManager;
import com.galsalor.audiotoolkit.IAudioPlayerDelegate;
import com.galsalor.audiotoolkit.IAudioRecordDelegate;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;

/**
 * 视频控制
 */
public class VideoController extends ViewHost implements LiveRecorder.OnVideoDataListener, LiveRoomController.OnMediaReceiver {
    /**
     * 拖拽模式：左上角、右上角、左下角、右下角、整体移动
     */
    private static final int DRAG_TOP_LEFT = 17;
    private static final int DRAG_TOP_RIGHT = 18;
    private static final int DRAG_BOTTOM_LEFT = 19;
    private static final int DRAG_BOTTOM_RIGHT = 20;
    /**
     * The drag mode is chosen on ACTION_DOWN. The four corner modes resize a free view from that
     * corner, DRAG_FULL moves it whole, and a view on the stage always uses DRAG_FULL.
     */
    private static final int DRAG_FULL = 25;

    public Logger logger = LoggerFactory.INSTANCE.getLogger("VideoController");
    /**
     * view标识符的id
     */
    public final int tagKey = R.id.tag_first;
    /**
     * 视频窗口集合
     */
    public ConcurrentMap<Long, LiveStreamView> videoViews = new ConcurrentHashMap<>();
    /**
     * Screen-share players keyed by the sharing uid. A key is added together with starting that
     * uid's share audio and adding the player to stageContainer, and the stop branch of
     * onScreenShare undoes all three for every key.
     */
    public ConcurrentHashMap<Long, ScreenSharePlayer> shareViews = new ConcurrentHashMap<>();
    /**
     * 容器
     */
    public FrameLayout stageContainer;
    /**
     * Only 0 and 1 are written, through sendGlobalMode. Free dragging in onTouch runs only at 0,
     * and dragAuthorization only grants at 0.
     */
    public int webcamMode = 0; //摄像头的全局模式
    /**
     * 最小像素宽高
     */
    public static int smallWidth, smallHeight;
    /**
     * 必须为偶数
     */
    public int cropWidth, cropHeight;
    public boolean sharing; //是否在共享

    public boolean isSharing() {
        return sharing;
    }
    /**
     * Equals the screen width divided by 1280, so dividing a pixel value by it gives a shared
     * coordinate and multiplying turns it back; a 1920-pixel screen gives 1.5.
     */
    public float scale; //放大系数
    /**
     * Inset of the picture inside a stage cell, 3 shared units in pixels; it is taken twice from a
     * cell's width when the camera crop is computed and added to stage x values in sendWebCamData.
     */
    public float horizontalMargin;
    /**
     * Set in the constructor so a picture of smallHeight sits vertically centred in the stage
     * band; a 180-pixel band with smallHeight 150 gives 15.
     */
    public float verticalMargin;
    /**
     * The login user's camera and microphone switches; setEquipments keeps them equal to what is
     * reported to the room, and a failed camera open turns cameraEnabled off.
     */
    public boolean cameraEnabled = true, microphoneEnabled = true;
    /**
     * recording keeps startVoiceRecord and stopVoiceRecord from acting twice; selfMuted gates each
     * outgoing microphone chunk; speakerEnabled holds the saved mirror setting and feeds
     * setMirrored and shouldMirror; the two drag flags switch on dragAuthorization's grant and
     * revoke.
     */
    public boolean liveAudioEnabled = true, recording, selfMuted, speakerEnabled = false, mirrorConfigured = false, dragAuthorizeEnabled = false, dragRevokeEnabled = false;
    public EeoAudioManager audioManager;
    /**
     * Added to the container's top in onTouch so the band's edge can be compared with raw screen
     * coordinates of the finger.
     */
    public int topOffset;
    /**
     * Indices used: [0] the width, [2] a vertical offset added to y values in sendWebCamData and
     * taken off in onWebCamChanged, [3] the stage band's height, [4] the height of the lower area
     * under it.
     */
    public int[] screenSize;
    public int cameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;
    public LiveRoomController roomController;
    /**
     * Each position message takes the current value and increments it, and onWebCamChanged lifts
     * it above any received z-index, so a new local message outranks every one already seen.
     */
    public int zIndexCounter; //z轴控制
    /**
     * Set by initRoom only for a class with two screens, full-HD quality and the second-camera
     * full-HD attribute; a lecturer then also starts and stops audio stream 1 for each member.
     */
    public boolean dualStreamEnabled = false;
    public long loginUid;
    /**
     * When set, onMemberEnter also shows on-stage members whose group differs from the room
     * controller's group.
     */
    public boolean allowAnyGroup;
    /** The teacher allowed on stage across groups (while allowAnyGroup is set). */
    public long pendingUid;
    /**
     * Passed to the LiveRecorder when showCameraPreview creates it, so a value set later only
     * affects recorders created afterwards.
     */
    public CameraQuality cameraQuality = CameraQuality.STANDARD_DEFINITION;

    /**
     * A value of 1 lets identities other than lecturer and assistant drag views in onTouch.
     */
    public int touchMode = 0;

    /**
     * Uids of views moved into the lower area, in arrival order; updateLiveList tiles the grid
     * from this list, and it stays null until first needed. remove(uid) with a long boxes it to a
     * Long, so it removes by value, not by index.
     */
    public List<Long> stageUidOrder;

    public GestureDetector gestureDetector;
    /**
     * Written at the end of each handled touch. onDoubleTap fires before the second tap reaches
     * that line, so it reads the uid stored by the first tap's events.
     */
    public long lastTouchUid;

    /**
     * The context must be a ClassRoomActivity, since onStageStateChanged casts it. The constructor
     * adds the background, starts audio playback and builds the gesture detector, but leaves
     * roomController null until initRoom.
     */
    public VideoController(Context context, FrameLayout container, int[] screenSize, RoomIdentity identity, int topOffset) {
        this.context = context;
        stageContainer = container;
        this.screenSize = screenSize;
        // Worked numbers for a 1920-pixel-wide screen: scale 1.5, smallWidth 264, smallHeight 150,
        // horizontalMargin 4.5.
        scale = screenSize[0] / 1280f;
        smallWidth = (int) (scale * 176);
        smallHeight = (int) (scale * 100);
        horizontalMargin = scale * 3;
        verticalMargin = (int) ((screenSize[3] - smallHeight) / 2f);
        this.identity = identity;
        loginUid = AccountUtils.getCurrentLoginId();
        this.topOffset = topOffset;
        // Saved settings override the defaults; when none are saved the camera and microphone stay
        // on, mirroring stays off and the front camera is chosen.
        ClassRoomSettingWindow.Settings cameraSetting = EOPref.getClassRoomSettings(ClassRoomSettingWindow.Settings.class);
        if (cameraSetting != null) {
            this.cameraEnabled = cameraSetting.cameraEnabled;
            this.microphoneEnabled = cameraSetting.micEnabled;
            this.speakerEnabled = cameraSetting.mirror;
            this.cameraFacing = cameraSetting.frontCamera ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        }
        EOLogger.i("视频尺寸", "w = [ " + smallWidth + " ] h = [ " + smallHeight + " ] SH = [ " + screenSize[3] + " ] hs = [ " + horizontalMargin + " ] vs = [ " + verticalMargin + " ]");
        // addBackground inserts at index 0, so every view added later draws above it.
        addBackground();
        audioManager = EeoAudioManager.getInstance(context.getApplicationContext());
        boolean agcEnabled = EOPref.getAgc();
        EOLogger.i("VideoController", "EeoAudioManager agc = " + agcEnabled);
        audioManager.setAgc(agcEnabled);
        // Microphone hardware is only prepared when the setting allows it, while speaker hardware
        // and playback start in every case.
        if (this.microphoneEnabled)
            audioManager.initMicphoneHardware();
        audioManager.initSpeakerHardware();
        audioManager.startVoicePlay(new IAudioPlayerDelegate() {

            @Override
            public void retransLiveAudio(long uid, long streamId, int[] seqs) {
                // The live audio retransmit asks the owner's stream again, whichever stream id lost
                // the pieces (the room's protocol has one live-audio retransmit command).
                if (roomController != null) {
                    roomController.sendLiveAudioRetransmit(uid, seqs);
                }
            }

            @Override
            public void retransSharedAudio(long uid, long id, int[] seq) {
                if (roomController != null) {
                    roomController.sendShareAudioRetransmit(uid, seq);
                }

            }

            @Override
            public void setRemoteAudioVolume(long mUid, long id, float volume) {
                // Drives the volume bar of the matching remote view, skipping members whose
                // microphone is off or who are muted.
                if (videoViews != null && videoViews.containsKey(mUid)) {
                    LiveStreamView liveStreamView = videoViews.get(mUid);
                    if (liveStreamView != null && liveStreamView.microphoneEnabled && !liveStreamView.muted) {
                        liveStreamView.updateVolumeBar(volume);
                    }
                }

            }

        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Returning false leaves single taps unconsumed, so onTouch goes on to handle
                // their events as drag steps.
                return false;

            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Toggles the tapped view: an on-stage view is passed 0, which updateLiveList
                // appends to the lower grid, and an off-stage view is passed 1, which returns it
                // to a stage cell. A uid with no view is ignored.
                LiveStreamView liveStreamView = videoViews.get(lastTouchUid);
                if (liveStreamView == null) return true;
                updateLiveList(lastTouchUid, (byte) (liveStreamView.onStage ? 0 : 1));
                return true;
            }
        });
    }

    /**
     * Removes a member's view, stops their audio and re-centres the remaining cells. For lecturers
     * and assistants, a uid that was in the lower grid also sends global mode 0 before leaving the
     * order; monitors are notified last.
     */
    public void removeStageView(long uid) {
        if (!videoViews.containsKey(uid)) return;
        stopLiveAudio(uid);
        stageContainer.removeView(videoViews.get(uid));
        videoViews.remove(uid);
        updateStageLocation();
        if (stageUidOrder != null && (identity == RoomIdentity.ASSISTANT || identity == RoomIdentity.LECTURER)) {
            boolean isContains = false;
            if (stageUidOrder != null) {
                for (int i = 0; i < stageUidOrder.size(); i++) {
                    if (stageUidOrder.get(i) == uid) {
                        isContains = true;
                        break;
                    }
                }
            }
            if (isContains) {
                sendGlobalMode(0);
                stageUidOrder.remove(uid);
            }
        }
        notifyMonitorSnapshot();
    }

    public RoomIdentity identity;

    private ArrayList<Rect> otherRectList = new ArrayList<>(3);

    /**
     * Shared by every LiveStreamView. The drag state below lives in this one listener and is reset
     * on each ACTION_DOWN, so each drag works from values stored by its own down event.
     */
    public View.OnTouchListener stageTouchListener = new View.OnTouchListener() {

        private int dragMode;

        // startX and startY hold the raw position of the previous step; left, right, top and
        // bottom hold the working rectangle in container pixels; startTop holds the band's top as
        // a raw y.
        private int startX, startY, left, right, top, bottom, startTop;

        // Fraction of the view's width left of the finger at ACTION_DOWN, computed as (startX -
        // left) / width; a resized view is placed with it so the finger keeps the same relative
        // spot. A point 100 pixels in on a 274-wide view gives about 0.36.
        private double ratio;

        private BorderView borderView;

        // Created once and reused for every drag as an outline of the rectangle the view will
        // take.
        private BorderView getBorderView() {
            if (borderView == null) {
                borderView = new BorderView(context, null);
                borderView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            return borderView;
        }


        @Override
        public boolean onTouch(View view, MotionEvent event) {
            final LiveStreamView liveView = (LiveStreamView) view;
            RoomMemberEntity entity = (RoomMemberEntity) liveView.getTag(tagKey);
            // Only lecturers and assistants, or anyone when touchMode is 1, may drag; && binds
            // tighter than ||, so an active screen share blocks dragging for everyone. Returning
            // false lets the event pass on.
            if (identity != RoomIdentity.LECTURER && identity != RoomIdentity.ASSISTANT && touchMode != 1 || sharing)
                return false;
            int event_Act = event.getAction();
            // Events the detector consumes, such as a double tap, are not handled as drag steps.
            if (gestureDetector.onTouchEvent(event)) {
                return false;
            }
            // Positions are only edited at global mode 0; in other modes the event is still
            // claimed and lastTouchUid updated.
            if (webcamMode == 0) {
                if (event_Act == MotionEvent.ACTION_DOWN) {
                    EOLogger.d("onTouch==>", "down");
                    startX = (int) event.getRawX();
                    startY = (int) event.getRawY();
                    left = liveView.getLeft();
                    right = liveView.getRight();
                    top = liveView.getTop();
                    bottom = liveView.getBottom();
                    ratio = (startX - left) / Double.valueOf(liveView.getWidth());
                    int x = (int) event.getX();
                    int y = (int) event.getY();
                    // These locals shadow the fields just set and serve only the corner test,
                    // which uses x and y inside the view; a touch within dragCornerSize of both
                    // edges of a corner picks that corner.
                    int left = liveView.getLeft();
                    int right = liveView.getRight();
                    int bottom = liveView.getBottom();
                    int top = liveView.getTop();
                    if (x < AppConstants.dragCornerSize && y < AppConstants.dragCornerSize) {
                        dragMode = DRAG_TOP_LEFT;
                    } else if (y < AppConstants.dragCornerSize && (right - left - x) < AppConstants.dragCornerSize) {
                        dragMode = DRAG_TOP_RIGHT;
                    } else if (x < AppConstants.dragCornerSize && (bottom - top - y) < AppConstants.dragCornerSize) {
                        dragMode = DRAG_BOTTOM_LEFT;
                    } else if ((right - left - x) < AppConstants.dragCornerSize && (bottom - top - y) < AppConstants.dragCornerSize) {
                        dragMode = DRAG_BOTTOM_RIGHT;
                    } else {
                        dragMode = DRAG_FULL;
                    }
                    if (liveView.onStage)
                        dragMode = DRAG_FULL;
                    // Raw y of the stage band's top, so rawY > startTop + screenSize[3] means the
                    // finger is below the band.
                    startTop = stageContainer.getTop() + topOffset;
                    // The outline is removed before being added because a view that already has a
                    // parent can't be added again; adding it last also puts it on top. A zero
                    // rectangle hides it until the first move.
                    stageContainer.removeView(getBorderView());
                    stageContainer.addView(getBorderView());
                    updateBorderLayout((FrameLayout.LayoutParams) getBorderView().getLayoutParams(), 0, 0, 0, 0);
                } else if (event_Act == MotionEvent.ACTION_MOVE) {
                    EOLogger.d("onTouch==>", "move");
                    float rawY = event.getRawY();
                    float rawX = event.getRawX();
                    FrameLayout.LayoutParams lp;
                    // Case 1: an on-stage view with the finger still in the band slides sideways
                    // only, clamped to the screen width, and follows the finger at once.
                    if (liveView.onStage && !(rawY > startTop + screenSize[3])) {
                        // Dividing by ClassRoomActivity.scale turns raw finger travel into
                        // container pixels. startX and startY are reset after each move, so dx is
                        // the step since the previous event, not since ACTION_DOWN.
                        int dx = (int) ((event.getRawX() - startX) / ClassRoomActivity.scale);
                        left += dx;
                        right += dx;
                        if (left < 0) {
                            left = 0;
                            right = liveView.getWidth();
                        }
                        if (right > screenSize[0]) {
                            right = screenSize[0];
                            left = right - liveView.getWidth();
                        }
                        lp = (FrameLayout.LayoutParams) getBorderView().getLayoutParams();
                        updateBorderLayout(lp, left, (int) liveView.getY(), right, (int) liveView.getY() + screenSize[3]);
                        liveView.animateToRect(left, (int) liveView.getY(), right, (int) liveView.getY() + screenSize[3]);
                        liveView.bringToFront();
                        startX = (int) event.getRawX();
                        startY = (int) event.getRawY();
                    } else if (liveView.onStage && (rawY > startTop + screenSize[3])) { //下降麦位
                        double width = smallWidth * 2.94;
                        double height = smallHeight * 2.94;
                        left = (int) (rawX - ratio * width);
                        top = screenSize[3];
                        right = left + (int) width;
                        bottom = top + (int) height;
                        if (left < 0) {
                            left = 0;
                            right = (int) width;
                        }
                        if (right > screenSize[0]) {
                            right = screenSize[0];
                            left = (int) (right - width);
                        }
                        lp = (FrameLayout.LayoutParams) getBorderView().getLayoutParams();
                        updateBorderLayout(lp, left, top, right, bottom);
                        liveView.animateToRect(left, top, right, bottom);
                        // For the login user the camera crop follows the new size in shared units,
                        // so the sent picture matches the new frame.
                        if (liveView.getUid() == loginUid) {
                            cropWidth = ViewImageUtils.roundUpToEven((right - left) / scale);
                            cropHeight = ViewImageUtils.roundUpToEven((bottom - top) / scale);
                            EOLogger.i("VideoController", "视频尺寸 onTouch  ACTION_MOVE cw = [ " + cropWidth + " ] ch = [ " + cropHeight + " ]");
                            LiveStreamView liveStreamView = videoViews.get(loginUid);
                            if (liveStreamView != null && liveStreamView.getLiveRecorder() != null) {
                                liveStreamView.getLiveRecorder().resetCropSize(cropWidth, cropHeight);
                            }
                        }
                        startX = (int) event.getRawX();
                        startY = (int) event.getRawY();
                        liveView.setOnStage(false);
                        updateMemberOrder(liveView.getUid(), true);
                    } else if (!liveView.onStage && (rawY < startTop + screenSize[3]) && dragMode == DRAG_FULL) {
                        double height = screenSize[3];
                        double width = calcCellWidth(videoViews.size());
                        left = (int) (event.getRawX() - ratio * width);
                        right = (int) (left + width);
                        top = 0;
                        bottom = (int) height;
                        liveView.animateToRect(left, top, right, bottom);
                        liveView.setOnStage(true);
                        startY = (int) event.getRawY();
                        startX = (int) event.getRawX();
                        updateMemberOrder(liveView.getUid(), false);
                    } else {
                        int dx = (int) ((event.getRawX() - startX) / ClassRoomActivity.scale);
                        int dy = (int) ((event.getRawY() - startY) / ClassRoomActivity.scale);
                        if (dragMode == DRAG_FULL) {
                            left += dx;
                            right += dx;
                            top += dy;
                            bottom += dy;
                        } else if (dragMode == DRAG_TOP_LEFT) {
                            left += dx;
                            top += dy;
                        } else if (dragMode == DRAG_TOP_RIGHT) {
                            right += dx;
                            top += dy;
                        } else if (dragMode == DRAG_BOTTOM_LEFT) {
                            left += dx;
                            bottom += dy;
                        } else {
                            right += dx;
                            bottom += dy;
                        }
                        // Clamps to the lower area: x within the screen width, y between the
                        // band's bottom and screenSize[3] + screenSize[4]. A whole move keeps the
                        // size by shifting the opposite edge too; a corner resize just stops at
                        // the edge.
                        if (left < 0) {
                            left = 0;
                            if (dragMode == DRAG_FULL) {
                                right = left + liveView.getWidth();
                            }
                        }
                        if (top < screenSize[3]) {
                            top = screenSize[3];
                            if (dragMode == DRAG_FULL) {
                                bottom = top + liveView.getHeight();
                            }
                        }
                        if (right > screenSize[0]) {
                            right = screenSize[0];
                            if (dragMode == DRAG_FULL) {
                                left = right - liveView.getWidth();
                            }
                        }
                        if (bottom > screenSize[3] + screenSize[4]) {
                            bottom = screenSize[3] + screenSize[4];
                            if (dragMode == DRAG_FULL) {
                                top = bottom - liveView.getHeight();
                            }
                        }
                        // Corner resizes keep at least smallWidth by smallHeight, pushing the
                        // moving side back out: for a bottom-right drag that would leave a width
                        // of 200 with smallWidth 264, right becomes left + 264.
                        if (dragMode != DRAG_FULL) {
                            if (right - left < smallWidth)
                                if (dragMode != DRAG_TOP_LEFT && dragMode != DRAG_BOTTOM_LEFT) {
                                    right = left + smallWidth;
                                } else {
                                    left = right - smallWidth;
                                }
                            if (bottom - top < smallHeight)
                                if (dragMode != DRAG_TOP_LEFT && dragMode != DRAG_TOP_RIGHT) {
                                    bottom = top + smallHeight;
                                } else {
                                    top = bottom - smallHeight;
                                }
                        }
                        startY = (int) event.getRawY();
                        startX = (int) event.getRawX();
                        lp = (FrameLayout.LayoutParams) getBorderView().getLayoutParams();
                        updateBorderLayout(lp, left, top, right, bottom);
                        getBorderView().bringToFront();
                    }
                } else if (event_Act == MotionEvent.ACTION_UP || event_Act == MotionEvent.ACTION_CANCEL) {
                    // On release a stage view snaps to its sorted cell, the login user's crop is
                    // set to the cell minus both margins in shared units, and the position is
                    // sent.
                    if (liveView.onStage) {
                        Rect rect = getStageRect(getSortedStageViews(), liveView);
                        if (rect != null) {
                            if (liveView.getUid() == loginUid) {
                                // Example at scale 1.5 with a 274-pixel cell and margin 4.5: (274
                                // - 9) / 1.5 is about 176.7 before roundUpToEven.
                                cropWidth = ViewImageUtils.roundUpToEven((rect.right - rect.left - horizontalMargin * 2) / scale);
                                cropHeight = ViewImageUtils.roundUpToEven((rect.bottom - rect.top - verticalMargin * 2) / scale);
                                EOLogger.i("VideoController", "视频尺寸 onTouch ACTION_UP/ACTION_CANCEL onStage = [ true ] cw = [ " + cropWidth + " ] ch = [ " + cropHeight + " ]");
                                LiveStreamView liveStreamView = videoViews.get(loginUid);
                                if (liveStreamView != null && liveStreamView.getLiveRecorder() != null) {
                                    liveStreamView.getLiveRecorder().resetCropSize(cropWidth, cropHeight);
                                }

                            }
                            liveView.animateToRect(rect.left, rect.top, rect.right, rect.bottom);
                            liveView.setOnStage(true);
                            sendWebCamData(liveView.getUid(), liveView.onStage, rect);
                        }
                    } else {
                        // If the global mode has turned to 1 during the drag, the release is
                        // claimed without placing or sending anything.
                        if (webcamMode == 1)
                            return true;
                        // A free view takes the outline's rectangle. Its crop changes only for a
                        // corner resize, since a whole move keeps the size.
                        Rect rect = new Rect();
                        rect.left = left;
                        rect.right = right;
                        rect.top = top;
                        rect.bottom = bottom;
                        liveView.animateToRect(rect.left, rect.top, rect.right, rect.bottom);
                        sendWebCamData(liveView.getUid(), liveView.onStage, rect);
                        if (dragMode != DRAG_FULL) {
                            if (liveView.getUid() == loginUid) {
                                cropWidth = ViewImageUtils.roundUpToEven((rect.right - rect.left) / scale);
                                cropHeight = ViewImageUtils.roundUpToEven((rect.bottom - rect.top) / scale);
                                EOLogger.i("VideoController", "视频尺寸 onTouch ACTION_UP/ACTION_CANCEL onStage = [ false ] cw = [ " + cropWidth + " ] ch = [ " + cropHeight + " ]");
                                LiveStreamView liveStreamView = videoViews.get(loginUid);
                                if (liveStreamView != null && liveStreamView.getLiveRecorder() != null) {
                                    liveStreamView.getLiveRecorder().resetCropSize(cropWidth, cropHeight);
                                }

                            }
                        }
                    }
                    // The released view is raised and the outline removed until the next
                    // ACTION_DOWN.
                    liveView.bringToFront();
                    stageContainer.removeView(getBorderView());
                }
            }
            lastTouchUid = liveView.getUid();
            return true;
        }

        // Turns a rectangle in container pixels into the outline's margins and size; a zero
        // rectangle collapses it.
        private void updateBorderLayout(FrameLayout.LayoutParams lp, int left, int top, int right, int bottom) {
            lp.leftMargin = left;
            lp.topMargin = top;
            lp.width = right - left;
            lp.height = bottom - top;
            getBorderView().setLayoutParams(lp);
        }

    };

    /**
     * Orders views for stage cells. If either identity is 2 or less: equal identities put the
     * higher role first, then the earlier stage time, then the smaller uid; different identities
     * put the higher identity first. If both are above 2, the lower comes first. So 2 sorts before
     * 1, while 3 sorts before 4.
     */
    private int compareStageViews(LiveStreamView v1, LiveStreamView v2) {
        RoomMemberEntity m1 = (RoomMemberEntity) v1.getTag(tagKey);
        RoomMemberEntity m2 = (RoomMemberEntity) v2.getTag(tagKey);
        if (m1.getIdentity() <= 2 || m2.getIdentity() <= 2) {
            if (m1.getIdentity() == m2.getIdentity()) {
                if (m1.getRole() > 0 || m2.getRole() > 0) {
                    return Integer.compare(m2.getRole(), m1.getRole());
                }else {
                    if (m1.getStageTime() != m2.getStageTime()) {
                        return Integer.compare(m1.getStageTime(), m2.getStageTime());
                    }else{
                        return Long.compare(m1.getMemberUid(), m2.getMemberUid());
                    }
                }

            } else {
                if (m1.getIdentity() > 0 || m2.getIdentity() > 0) {
                    return Integer.compare(m2.getIdentity(), m1.getIdentity());
                }else {
                    if (m1.getStageTime() != m2.getStageTime()) {
                        return Integer.compare(m1.getStageTime(), m2.getStageTime());
                    }else{
                        return Long.compare(m1.getMemberUid(), m2.getMemberUid());
                    }
                }
            }
        }
        return Integer.compare(m1.getIdentity(), m2.getIdentity());
    }

    /**
     * Returns the smaller of width / size and width / 7, so up to seven views each get a seventh
     * of the width and more views share it evenly. With 1920 pixels, 3 views give 274 and 10 give
     * 192; a size of 0 divides to infinity in float and yields the seventh.
     */
    public final int calcCellWidth(int size) {
        int cellWidth = screenSize[0] / 7;
        return (int) ((float) screenSize[0] / size > cellWidth ? cellWidth : (float) screenSize[0] / size);
    }

    /**
     * Places current in one row spanning the band's height; fewer than seven views are centred.
     * With 1920 pixels and 3 views: cells 274 wide, offset (1920 - 822) / 2 = 549, so index 1
     * spans 823 to 1097. Returns null when current isn't in the list.
     */
    public final Rect getStageRect(List<LiveStreamView> handled, LiveStreamView current) {
        EOLogger.d("VideoController", "compute stage location");
        if (handled == null || current == null) return null;
        int count = handled.size();
        int cellWidth = calcCellWidth(count);
        int top = 0, bottom = screenSize[3];
        int offsetX;
        if (count < 7)
            offsetX = (screenSize[0] - count * cellWidth) / 2;
        else
            offsetX = 0;
        if (handled.contains(current)) {
            Rect rect = new Rect();
            rect.left = offsetX + handled.indexOf(current) * cellWidth;
            rect.right = rect.left + cellWidth;
            rect.top = top;
            rect.bottom = bottom;
            return rect;
        }
        return null;
    }

    /**
     * Fills the stage band with a dark colour behind all views.
     */
    public final void addBackground() {
        View cover = new View(context);
        cover.setBackgroundColor(Color.parseColor("#21222b"));
        cover.setLayoutParams(new FrameLayout.LayoutParams(screenSize[0], screenSize[3]));
        stageContainer.addView(cover, 0);
    }

    /**
     * Only lecturers and assistants keep the order. Callers pass true when a view moves off the
     * stage into the lower area, which puts the uid at the end without duplicates, and false when
     * it returns, which removes it.
     */
    public final void updateMemberOrder(long uid, boolean onStage) {
        if (identity == RoomIdentity.ASSISTANT || identity == RoomIdentity.LECTURER) {
            if (stageUidOrder == null) stageUidOrder = new LinkedList<>();
            if (onStage) {
                stageUidOrder.remove(uid);
                stageUidOrder.add(uid);
            } else {
                stageUidOrder.remove(uid);
            }
        }
    }

    /**
     * Converts a container rectangle into shared units and sends it under a per-uid palette kind.
     * Stage cells are inset by the margins and every y gains screenSize[2] first. At scale 1.5
     * with margin 4.5, a cell from 823 to 1097 becomes x1 = 827.5 / 1.5 = 551 and x2 = 1092.5 /
     * 1.5 = 728 after truncation.
     */
    public final void sendWebCamData(long uid, boolean onStage, Rect rect) {
        EOLogger.i("VideoController", "sendWebCamData -> " + String.format("uid:%s isOnStage:%s", uid, onStage));
        String kind = "webcamPosition0_" + uid;
        WebCamData data = new WebCamData();
        int left = (int) ((onStage ? rect.left + horizontalMargin : rect.left) / scale);
        int right = (int) ((onStage ? rect.right - horizontalMargin : rect.right) / scale);
        int top = (int) ((onStage ? rect.top + verticalMargin + screenSize[2] : rect.top + screenSize[2]) / scale);
        int bottom = (int) ((onStage ? rect.bottom - verticalMargin + screenSize[2] : rect.bottom + screenSize[2]) / scale);
        data.setX1(left);
        data.setY1(top);
        data.setX2(right);
        data.setY2(bottom);
        // Every message takes a fresh z-index so later moves stack above earlier ones.
        data.setZIndex(zIndexCounter++);
        data.setUid(uid);
        data.setTag("webcamPosition0");
        data.setOnTop((byte) (onStage ? 1 : 0));
        ArrayList<Palette> paletteList = new ArrayList<>();
        paletteList.add(new Palette(kind, uid, (short) 0, data.encode()));
        roomController.sendPalette(paletteList, (byte) 0);
        // Drag authorization follows each sent position, using the same onStage flag.
        dragAuthorization(uid, onStage);
    }

    /**
     * 拖动授权
     */
    public final void dragAuthorization(long uid, boolean onStage) {
        // Ties board authorization of other members to where their view lands: moving off the
        // stage grants it when granting is enabled, the global mode is 0 and it isn't held; moving
        // onto the stage revokes it when revoking is enabled. The entity flag is set at once
        // rather than in the reply callback, so repeated drags don't send again.
        if (uid != loginUid && (dragAuthorizeEnabled || dragRevokeEnabled)) {
            RoomMemberEntity entity;
            entity = roomController.getRoomMember(uid);
            if (entity != null) {
                EOLogger.d("VideoController", "DragAuthorization " + String.format("user:%s uid:%s authBoard:%s currentOnStage:%s", entity.getTitleName(), uid, entity.isAuthBoard(), onStage));
                if (dragAuthorizeEnabled && !onStage && !entity.isAuthBoard() && webcamMode == 0) {
                    EOLogger.i("VideoController", "DragAuthorization 拖动授权 " + uid);
                    roomController.modifyMemberSettings(uid, MemberSettingsType.AUTHBOARD.getValue(), OperationType.SETTING, (UpdateMemberSettingsReceived received) -> {
                        return Unit.INSTANCE;
                    });
                    entity.setAuthBoard(true);
                }
                if (dragRevokeEnabled && onStage && entity.isAuthBoard()) {
                    EOLogger.i("VideoController", "DragAuthorization 拖动取消授权 " + uid);
                    roomController.modifyMemberSettings(uid, MemberSettingsType.AUTHBOARD.getValue(), OperationType.CANCEL, (UpdateMemberSettingsReceived received) -> {
                        return Unit.INSTANCE;
                    });
                    entity.setAuthBoard(false);
                }
            }
        }
    }

    /**
     * Applies a position message from the room or built locally; only the webcamPosition0 tag is
     * handled and only for uids with a view. onTop 0 places the view freely from shared units,
     * onTop 1 snaps it into its stage cell, and either way the view adopts the z-index and is
     * raised.
     */
    public void onWebCamChanged(WebCamData data) {
        EOLogger.i("VideoController", "摄像头改变 = [ tag " + data.getTag() + " +  uid " + data.getUid() + "]");
        String tag = data.getTag();
        if (tag.equals("webcamPosition0")) {
            LiveStreamView target = videoViews.get(data.getUid());
            if (target != null) {
                if (data.getOnTop() == 0) {//不是最前
                    int offset = 5;
                    // 尺寸发生变化
                    if ((Math.abs(target.getWidth() - data.getWidth()) > offset || Math.abs(target.getHeight() - data.getHeight()) > offset)) {
                        if (data.getUid() == loginUid) {
                            cropWidth = ViewImageUtils.roundUpToEven(data.getWidth());
                            cropHeight = ViewImageUtils.roundUpToEven(data.getHeight());
                            EOLogger.i("VideoController", "视频尺寸 top = 0  cw = [ " + cropWidth + " ] ch = [ " + cropHeight + " ]");
                            LiveStreamView liveStreamView = videoViews.get(loginUid);
                            if (liveStreamView != null && liveStreamView.getLiveRecorder() != null) {
                                liveStreamView.getLiveRecorder().resetCropSize(cropWidth, cropHeight);
                            }
                        }
                    }
                    // Back to container pixels: multiply by scale and take off the screenSize[2]
                    // offset that sendWebCamData added. At scale 1.5, an x1 of 551 gives a left of
                    // 826.
                    target.animateToRect((int) (data.getX1() * scale), (int) (data.getY1() * scale - screenSize[2]), (int) (data.getX2() * scale), (int) (data.getY2() * scale - screenSize[2]));
                    target.setOnStage(false);
                    updateMemberOrder(target.getUid(), true);
                } else {
                    // If no cell is found the view keeps its place but still takes the z-index
                    // below.
                    Rect rect = getStageRect(getSortedStageViews(), target);
                    if (rect != null) {
                        target.animateToRect(rect.left, rect.top, rect.right, rect.bottom);
                        target.setOnStage(true);
                        if (data.getUid() == loginUid) {
                            cropWidth = ViewImageUtils.roundUpToEven((rect.right - rect.left - horizontalMargin * 2) / scale);
                            cropHeight = ViewImageUtils.roundUpToEven((rect.bottom - rect.top - verticalMargin * 2) / scale);
                            EOLogger.i("VideoController", "视频尺寸 top = 1  cw = [ " + cropWidth + " ] ch = [ " + cropHeight + " ]");
                            LiveStreamView liveStreamView = videoViews.get(loginUid);
                            if (liveStreamView != null && liveStreamView.getLiveRecorder() != null) {
                                liveStreamView.getLiveRecorder().resetCropSize(cropWidth, cropHeight);
                            }

                        }
                        updateMemberOrder(target.getUid(), false);
                    }
                }
                int zIndex = data.getZIndex();
                target.setZindex(zIndex);
                // Keeps zIndexCounter above any z-index received.
                if (zIndex >= zIndexCounter) zIndexCounter = zIndex + 1;
                target.bringToFront();
            }
        }
    }

    /**
     * Copies hand-up, microphone, camera and mute flags from the updated entity onto the member's
     * view; members without a view are ignored.
     */
    public final void onMemberUpdate(RoomMemberEntity member) {
        if (videoViews.containsKey(member.getMemberUid())) {
            LiveStreamView liveStreamView = videoViews.get(member.getMemberUid());
            if (liveStreamView != null) {
                liveStreamView.setHandUp(member.isHandUp());
                liveStreamView.setEnableMicrophone(member.isEnableMicrophone());
                liveStreamView.setCameraEnabled(member.isEnableCamera(), 4);
                liveStreamView.setMute(member.isMute());
            }
        }
    }

    /**
     * 通知画面监控的人
     */
    public final void notifyMonitorSnapshot() {

        // Posts an open event when the login user is the teacher, or when there is no teacher and
        // the login user is the assistant; posts a close event when a teacher exists and the login
        // user is the assistant. A missing teacher or assistant counts as uid 0.
        RoomMemberEntity teacher0 = roomController.getTeacher((byte) 0);
        long teacherUid0 = (teacher0 != null) ? teacher0.getMemberUid() : 0;

        RoomMemberEntity assistant0 = roomController.getAssistant();
        long assistantUid0 = (assistant0 != null) ? assistant0.getMemberUid() : 0;

        if ((teacherUid0 > 0 && teacherUid0 == loginUid) || (0 == teacherUid0 && assistantUid0 > 0 && assistantUid0 == loginUid)) {
            EventBus.getDefault().post(ClassRoomEvent.SNAPSHOT_MONITOR_OPEN);
        }

        if (teacherUid0 > 0 && assistantUid0 == loginUid) {
            EventBus.getDefault().post(ClassRoomEvent.SNAPSHOT_MONITOR_CLOSE);
        }
    }


    /**
     * Moves a view between the stage and the lower grid, then re-tiles the grid. A flag of 0
     * appends the uid to stageUidOrder; any other value snaps the view to its stage cell, sends
     * it, runs the login user's position through onWebCamChanged to reset the crop, and drops the
     * uid from the order. The uid must have a view.
     */
    public final void updateLiveList(long uid, byte onStage) {
        boolean onTop = onStage == 0;
        LiveStreamView target = videoViews.get(uid);
        if (stageUidOrder == null)
            stageUidOrder = new LinkedList<>();

        Rect rect = null;
        if (onTop) {
            stageUidOrder.add(target.getUid());
        } else {
            rect = getStageRect(getSortedStageViews(), target);
            if (rect == null) return;
            target.animateToRect(rect.left, rect.top, rect.right, rect.bottom);
            sendWebCamData(target.getUid(), true, rect);
            LiveStreamView liveStreamView = videoViews.get(target.getUid());
            liveStreamView.setOnStage(true);
            if (liveStreamView.getUid() == loginUid) {
                EOLogger.d("VideoController", "operateLiveList");
                WebCamData liveWebCamData = new WebCamData();
                liveWebCamData.setX1((int) ((rect.left + horizontalMargin) / scale));
                liveWebCamData.setY1((int) ((rect.top + screenSize[2]) / scale));
                liveWebCamData.setX2((int) ((rect.right - horizontalMargin) / scale));
                liveWebCamData.setY2((int) ((rect.bottom + screenSize[2]) / scale));
                liveWebCamData.setZIndex(zIndexCounter++);
                liveWebCamData.setUid(loginUid);
                liveWebCamData.setOnTop((byte) 1);
                liveWebCamData.setTag("webcamPosition0");
                onWebCamChanged(liveWebCamData);
            }
            stageUidOrder.remove(target.getUid());
        }
        // An empty grid returns the room to mode 0; a non-empty one switches to mode 1 unless the
        // mode is already other than 0.
        if (stageUidOrder.size() == 0) {
            sendGlobalMode(0);
        } else if (stageUidOrder.size() > 0 && webcamMode == 0) {
            sendGlobalMode(1);
        }

        // Each cell comes from the count and a reversed index, so the uid appended last gets index
        // 0, the top-left cell. Every rectangle lies in the lower area, from screenSize[3] down by
        // screenSize[4].
        for (int i = 0; i < stageUidOrder.size(); i++) {
            int index = stageUidOrder.size() - 1 - i;
            Rect rect1 = new Rect();
            int size = stageUidOrder.size();
            // Even counts: two views split the width side by side at full height; four or more
            // form two rows of size / 2 cells. With 1920 pixels and 6 views, each row has three
            // 640-wide cells, indices 0 to 2 on top and 3 to 5 below, each half the area high.
            if (size % 2 == 0) {
                if (size == 2) {
                    rect1.left = index * screenSize[0] / 2;
                    rect1.right = rect1.left + screenSize[0] / 2;
                    rect1.top = screenSize[3];
                    rect1.bottom = rect1.top + screenSize[4];
                } else {
                    int rowCount = size / 2;
                    int rowHeight = screenSize[4] / 2;
                    int cellWidth = screenSize[0] / rowCount;
                    if (index + 1 <= rowCount) {
                        rect1.left = index * cellWidth;
                        rect1.right = rect1.left + cellWidth;
                        rect1.top = screenSize[3];
                    } else {
                        rect1.left = (index - rowCount) * cellWidth;
                        rect1.right = rect1.left + cellWidth;
                        rect1.top = screenSize[3] + rowHeight;
                    }
                    rect1.bottom = rect1.top + rowHeight;
                }
            } else {
                // Odd counts up to five: one view fills the area, three share it in full-height
                // thirds, and five use three columns where index 1 spans both rows in the middle
                // and indices 3 and 4 take the lower halves of the left and right columns.
                if (size <= 5) {
                    if (size == 1) {
                        rect1.left = 0;
                        rect1.right = screenSize[0];
                        rect1.top = screenSize[3];
                        rect1.bottom = screenSize[3] + screenSize[4];
                    } else if (size == 3) {
                        int cellWidth = screenSize[0] / 3;
                        rect1.left = index * cellWidth;
                        rect1.right = rect1.left + cellWidth;
                        rect1.top = screenSize[3];
                        rect1.bottom = rect1.top + screenSize[4];
                    } else {
                        int cellWidth = screenSize[0] / 3;
                        if (index < 3) {
                            rect1.left = cellWidth * index;
                            rect1.right = rect1.left + cellWidth;
                            rect1.top = screenSize[3];
                            rect1.bottom = rect1.top + screenSize[4] / 2;
                            if (index == 1) {
                                rect1.bottom = rect1.top + screenSize[4];
                            }
                        } else {
                            rect1.left = 0;
                            if (index == 4) {
                                rect1.left = cellWidth * 2;
                            }
                            rect1.right = rect1.left + cellWidth;
                            rect1.top = screenSize[3] + screenSize[4] / 2;
                            rect1.bottom = rect1.top + screenSize[4] / 2;
                        }
                    }
                } else {
                    // Odd counts of seven or more: the top row has size / 2 + 1 cells and the
                    // bottom row one fewer. With 7 views and 1920 pixels, indices 0 to 3 get
                    // 480-wide cells on top and indices 4 to 6 get 640-wide cells below.
                    int rowHeight = screenSize[4] / 2;
                    int rowCount = size / 2 + 1;
                    if (index + 1 <= rowCount) {
                        int cellWidth = screenSize[0] / rowCount;
                        rect1.left = index * cellWidth;
                        rect1.right = rect1.left + cellWidth;
                        rect1.top = screenSize[3];
                    } else {
                        rect1.left = screenSize[0] / (rowCount - 1) * (index - rowCount);
                        rect1.right = rect1.left + screenSize[0] / (rowCount - 1);
                        rect1.top = screenSize[3] + rowHeight;
                    }
                    rect1.bottom = rect1.top + rowHeight;
                }
            }
            // Every grid member's position is sent and then applied locally; the login user's crop
            // follows its cell in shared units.
            sendWebCamData(stageUidOrder.get(i), false, rect1);
            LiveStreamView liveStreamView1 = videoViews.get(stageUidOrder.get(i));
            if (liveStreamView1 != null) {
                liveStreamView1.animateToRect(rect1.left, rect1.top, rect1.right, rect1.bottom);
                liveStreamView1.setOnStage(false);
                if (liveStreamView1.getUid() == loginUid) {
                    cropWidth = ViewImageUtils.roundUpToEven((rect1.right - rect1.left) / scale);
                    cropHeight = ViewImageUtils.roundUpToEven((rect1.bottom - rect1.top) / scale);
                    EOLogger.i("VideoController", "视频尺寸 operateLiveList cw = [ " + cropWidth + " ] ch = [ " + cropHeight + " ]");
                    if (liveStreamView1.getLiveRecorder() != null) {
                        liveStreamView1.getLiveRecorder().resetCropSize(cropWidth, cropHeight);
                    }

                }
            }
        }

    }

    /**
     * Sets webcamMode locally before sending, so onTouch and dragAuthorization see the new mode at
     * once. The mode travels as a 4-byte big-endian int, ByteBuffer's default order, under one
     * global palette kind keyed to the login uid.
     */
    public final void sendGlobalMode(int mode) {
        EOLogger.i("VideoController", "sendWebCamGlobalData -> mode : " + mode);
        webcamMode = mode;
        String palKind = "webcamPositionGlobal";

        ArrayList<Palette> paletteList = new ArrayList<>();

        long mUid = loginUid;
        ByteBuffer buf = ByteBuffer.allocate(4);
        buf.putInt(mode);
        byte[] byteValue = buf.array();
        paletteList.add(new Palette(palKind, mUid, (short) 0, byteValue));
        roomController.sendPalette(paletteList, (byte) 1);
    }

    /**
     * CANCEL takes a member off: their audio stops, the uid leaves the grid order, the view goes,
     * the cells re-centre and the crop is zeroed. Any other operation adds a view for a known
     * member not yet shown, starts their audio and lays out the stage. A student login user then
     * gets a toast.
     */
    public void onStageStateChanged(long uid, OperationType operationType) {
        if (operationType == OperationType.CANCEL) {
            EOLogger.i("VideoController", "down stage of %d", uid);
            if (videoViews.containsKey(uid)) {
                LiveStreamView liveStreamView = videoViews.get(uid);
                stopLiveAudio(uid);
                updateMemberOrder(liveStreamView.getUid(), false);
                stageContainer.removeView(liveStreamView);
                videoViews.remove(uid);
                updateStageLocation();
                cropHeight = 0;
                cropWidth = 0;
            }
        } else {
            EOLogger.i("VideoController", "up stage of %d", uid);
            RoomMemberEntity memberEntity = roomController.getRoomMember(uid);
            if (memberEntity != null && !videoViews.containsKey(uid)) {
                startLiveAudio(uid);
                LiveStreamView liveStreamView = new LiveStreamView(context, (int) horizontalMargin, (int) verticalMargin, uid, uid == loginUid, scale);
                liveStreamView.setOnTouchListener(stageTouchListener);
                videoViews.put(uid, liveStreamView);
                liveStreamView.setOnStage(true);
                liveStreamView.setTitle(memberEntity.getTitleName());
                liveStreamView.setMute(memberEntity.isMute());
                liveStreamView.setTag(tagKey, memberEntity);
                liveStreamView.setCameraEnabled(memberEntity.isEnableCamera(), 4);
                liveStreamView.setEnableMicrophone(memberEntity.isEnableMicrophone());
                // Lecturer and assistant views start marked as authorized.
                if (memberEntity.getIdentity() == RoomIdentity.LECTURER.getValue() || memberEntity.getIdentity() == RoomIdentity.ASSISTANT.getValue()) {//老师默认授权
                    liveStreamView.setAuthorized((byte) 1);
                }
                stageContainer.addView(liveStreamView);
                updateStageLocation();
                // For the login user a message with onTop 1 is built and passed straight to
                // onWebCamChanged, which snaps the view and sets the crop from its cell; nothing
                // is sent to the room here.
                if (loginUid == uid) {
                    Rect rect = getStageRect(getSortedStageViews(), videoViews.get(uid));
                    if (rect != null) {
                        WebCamData liveWebCamData = new WebCamData();
                        liveWebCamData.setX1((int) ((rect.left + horizontalMargin) / scale));
                        liveWebCamData.setY1((int) ((rect.top + screenSize[2]) / scale));
                        liveWebCamData.setX2((int) ((rect.right - horizontalMargin) / scale));
                        liveWebCamData.setY2((int) ((rect.bottom + screenSize[2]) / scale));
                        liveWebCamData.setZIndex(zIndexCounter++);
                        liveWebCamData.setUid(loginUid);
                        liveWebCamData.setOnTop((byte) 1);
                        liveWebCamData.setTag("webcamPosition0");
                        onWebCamChanged(liveWebCamData);
                    }
                }

                if (uid == loginUid)
                    liveStreamView.setMirrored(speakerEnabled);

                // A zero crop makes showCameraPreview recompute it from the stage cell.
                if (cameraEnabled && uid == loginUid) {
                    cropWidth = 0;
                    cropHeight = 0;
                    showCameraPreview();
                }
            }
        }

        if (uid == loginUid && identity == RoomIdentity.STUDENT) {
            if (operationType == OperationType.CANCEL) {
                // Voice recording is switched inside the toast check, so it only starts or stops
                // when toasts are not suppressed.
                if (!((ClassRoomActivity) context).isToastSuppressed()) {
                    ToastUtils.normal(context, context.getString(R.string.class_room_roster_toast_down), Toast.LENGTH_SHORT, context.getDrawable(R.drawable.class_room_roster_up_down), true);
                    stopVoiceRecord();
                }
            } else {
                EOLogger.d("VideoController", "onStageStateChanged = " + operationType.getOperation());
                if (!((ClassRoomActivity) context).isToastSuppressed()) {
                    ToastUtils.normal(context, context.getString(R.string.class_room_roster_toast_up), Toast.LENGTH_SHORT, context.getDrawable(R.drawable.class_room_roster_up), true);
                    if (!selfMuted)
                        startVoiceRecord();
                }
            }
        }
    }

    /**
     * Reads class settings for camera quality and dual streams, rebuilds the stage from the room's
     * online on-stage members, starts their audio, opens the camera preview if enabled, reports
     * the equipment state and registers for media last.
     */
    public void initRoom(final LiveRoomController roomController) {
        this.roomController = roomController;
        logger.info("init");
        // 设置班级参数
        RoomBasicCompat.Companion.acceptInstance(compat -> {
            ClassEntity entity = compat.classInfo;
            List<ClassUserSetting> list = entity.getUserSettings();
            if (list.size() < 1) return;
            ClassUserSetting setting = list.get(0);
            // Bit 0x02 of the first user setting enables the quality options. HD is tested before
            // full HD, so a class marked HD never reaches the full-HD branch. Two screens, full HD
            // and the second-camera flag give 2, 2 and 3, which enables dual streams.
            if ((setting.getUserSetting() & 0x02L) != 0) {
                int maxScreenNum = setting.getMaxSetNum();
                cameraQuality = CameraQuality.STANDARD_DEFINITION;
                int fhd = 0; // FHD:2   HD:1    SD:0
                int fhdCamera2 = 0; // 摄像头FHD2
                if (ClassAttributeUtils.INSTANCE.isHD(entity.getClassAttr())) {
                    fhd = 1;
                    cameraQuality = CameraQuality.HIGH_DEFINITION;
                } else if (ClassAttributeUtils.INSTANCE.isFHD(entity.getClassAttr())) {
                    fhd = 2;
                    cameraQuality = CameraQuality.ULTRA_HIGH_DEFINITION;
                }
                if (ClassAttributeUtils.INSTANCE.isCamera2FHD(entity.getClassAttr())) {
                    fhdCamera2 = 3;
                }
                if (maxScreenNum == 2 && fhd == 2 && fhdCamera2 == 3) dualStreamEnabled = true;
            }
        });

        logger.info("init stage");
        // 初始化台上人员状态
        clearStage();
        // The stage is cleared first so no member appears twice, then views are built until 16
        // exist, where the loop stops.
        for (RoomMemberEntity m : roomController.getRoomMembers()) {
            if (videoViews.size() >= 16) break;
            if (m.isOnStage() && m.isOnline()) {
                LiveStreamView liveStreamView = new LiveStreamView(context, (int) horizontalMargin, (int) verticalMargin, m.getMemberUid(), m.getMemberUid() == loginUid, scale);
                liveStreamView.setOnTouchListener(stageTouchListener);
                liveStreamView.setTitle(m.getTitleName());
                liveStreamView.setMute(m.isMute());
                liveStreamView.setEnableMicrophone(m.isEnableMicrophone());
                // The login user's camera state comes from the local setting, other members' from
                // their entity.
                liveStreamView.setCameraEnabled(m.getMemberUid() == loginUid ? cameraEnabled : m.isEnableCamera(), 1);
                liveStreamView.setAuthorized((byte) (m.isAuthBoard() ? 1 : 0));
                liveStreamView.setTag(tagKey, m);
                liveStreamView.setHandUp(m.isHandUp());
                videoViews.put(m.getMemberUid(), liveStreamView);
                stageContainer.addView(liveStreamView);
                // Live audio starts for other members only; the login user's own audio is not
                // played back.
                if (m.getMemberUid() != loginUid) {
                    EOLogger.i("VideoController", "live audio start UID = " + m.getMemberUid());
                    if (m.isOnline() && m.isOnStage()) {
                        startLiveAudio(m.getMemberUid());
                    }
                }
            }
            // selfMuted is read from the login user's entity even when that user is not on stage.
            if (m.getMemberUid() == loginUid) {
                if (videoViews.containsKey(loginUid)) {
                    videoViews.get(loginUid).setMirrored(speakerEnabled);
                    videoViews.get(loginUid).setEnableMicrophone(microphoneEnabled);
                }
                selfMuted = m.isMute();
            }
        }
        updateStageLocation();
        if (cameraEnabled)
            showCameraPreview();
        notifyMonitorSnapshot();
        setEquipments(cameraEnabled, microphoneEnabled);

        // Registered after the views exist, since onLiveVideo and the audio callbacks look members
        // up in videoViews.
        this.roomController.setOnMediaReceiver(this);
    }


    /**
     * Shows a member who enters while on stage. Only student, lecturer and assistant identities
     * count, and only while fewer than 16 views exist and the member is in this group or
     * allowAnyGroup is set. An existing view for the uid is replaced. Passing false for
     * updateLocation lets a caller add several members and lay out once.
     */
    public void onMemberEnter(RoomMemberEntity entity, boolean updateLocation) {
        EOLogger.i("VideoController", "user %d enter classroom", entity.getMemberUid());

        boolean memberSupport =
                entity.getIdentity() == RoomIdentity.STUDENT.getValue()
                        || entity.getIdentity() == RoomIdentity.LECTURER.getValue()
                        || entity.getIdentity() == RoomIdentity.ASSISTANT.getValue();

        if (!memberSupport) return;

        if (entity.isOnStage() && videoViews.size() < 16 && (entity.getGroupId() == roomController.getGroupId() || allowAnyGroup)) {

            if (videoViews.containsKey(entity.getMemberUid())) {
                LiveStreamView liveStreamView = videoViews.remove(entity.getMemberUid());
                stageContainer.removeView(liveStreamView);
            }
            if (audioManager != null)
                startLiveAudio(entity.getMemberUid());
            LiveStreamView liveStreamView = new LiveStreamView(context, (int) horizontalMargin, (int) verticalMargin, entity.getMemberUid(), entity.getMemberUid() == loginUid, scale);
            liveStreamView.setOnTouchListener(stageTouchListener);
            videoViews.put(entity.getMemberUid(), liveStreamView);
            liveStreamView.setTitle(entity.getTitleName());

            liveStreamView.setEnableMicrophone(entity.isEnableMicrophone());
            liveStreamView.setMute(entity.isMute());
            liveStreamView.setCameraEnabled(entity.isEnableCamera(), 2);
            liveStreamView.setAuthorized((byte) (entity.isAuthBoard() ? 1 : 0));
            stageContainer.addView(liveStreamView);
            liveStreamView.setTag(tagKey, entity);

            if (entity.getMemberUid() == loginUid) {
                if (videoViews.containsKey(loginUid)) {
                    videoViews.get(loginUid).setMirrored(speakerEnabled);
                    videoViews.get(loginUid).setEnableMicrophone(microphoneEnabled);
                }

                selfMuted = entity.isMute();
                if (cameraEnabled)
                    showCameraPreview();
            }
            if (updateLocation)
                updateStageLocation();
            notifyMonitorSnapshot();
        }
    }

    /**
     * Gives each on-stage view its cell size and left margin, then sets the crop from the last
     * cell laid out; all cells share one width from calcCellWidth. With no on-stage view, w and h
     * stay 0 and the crop becomes 0. The recorder is resized only while the login user's view is
     * on stage.
     */
    public final void updateStageLocation() {
        logger.info("update stage location");
        List<LiveStreamView> handled = getSortedStageViews();
        int w = 0, h = 0;
        for (int i = 0; i < handled.size(); i++) {
            Rect rect;
            LiveStreamView current = handled.get(i);
            rect = getStageRect(handled, current);
            if (rect == null || !current.onStage) continue;
            w = rect.right - rect.left;
            h = rect.bottom - rect.top;
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(w, h);
            lp.leftMargin = rect.left;
            current.setLayoutParams(lp);
        }
        cropWidth = ViewImageUtils.roundUpToEven(w / scale);
        cropHeight = ViewImageUtils.roundUpToEven(h / scale);
        EOLogger.i("VideoController", "视频尺寸 updateLiveLocation cw = [ " + cropWidth + " ] ch = [ " + cropHeight + " ]");
        LiveStreamView liveStreamView = videoViews.get(loginUid);
        if (liveStreamView != null && liveStreamView.getLiveRecorder() != null && liveStreamView.onStage) {
            liveStreamView.getLiveRecorder().resetCropSize(cropWidth, cropHeight);
        }
    }

    /**
     * Copies every view in videoViews, on stage or not, and sorts them with compareStageViews; a
     * view's cell index is its place in this list, so off-stage views still take a slot in the
     * count.
     */
    public final List<LiveStreamView> getSortedStageViews() {
        List<LiveStreamView> handled = new ArrayList<>(videoViews.values());
        Collections.sort(handled, (o1, o2) -> compareStageViews(o1, o2));
        return handled;
    }

    /**
     * Negative width and height carry audio-only share actions: type 1 or 3 starts and type 2
     * exits share audio for shareData.userId. A positive uid and width start or update a visible
     * share. Anything else ends sharing, removing every player and exiting its share audio.
     */
    public void onScreenShare(long uid, ScreenShareData shareData) {
        logger.info("screen shared data -> %s" + shareData.toString());
        boolean isClose = shareData.width < 0 && shareData.height < 0;
        if (isClose) {
            logger.info("独立音频共享 -> action:" + shareData.type);
            switch (shareData.type) {
                case 1:
                case 3:
                    audioManager.shareAudioStart(shareData.userId);
                    break;
                case 2:
                    audioManager.exitShareAudio(shareData.userId);
                    break;
                default:
                    break;
            }
            return;
        }
        if (uid > 0 && shareData.width > 0) {
            sharing = true;
            if (!shareViews.containsKey(uid)) {
                audioManager.shareAudioStart(uid);
                ScreenSharePlayer sharePlayer = new ScreenSharePlayer(context, uid);
                int targetWidth, targetHeight;
                // Fits the picture into 1280 by 590 shared units, keeping its aspect ratio: 1920
                // by 1080 becomes 1280 by 720, 1000 by 800 becomes 737 by 590, and 800 by 500 is
                // kept. The size is then scaled to pixels and centred in the lower area.
                if (shareData.width > 1280) {
                    targetWidth = 1280;
                    targetHeight = (int) (targetWidth / (float) shareData.width * shareData.height);
                } else if (shareData.height > 590) {
                    targetHeight = 590;
                    targetWidth = (int) (targetHeight / (float) shareData.height * shareData.width);
                } else {
                    targetHeight = shareData.height;
                    targetWidth = shareData.width;
                }
                // The compound assignment casts the float product back to int, truncating the
                // fraction.
                targetWidth *= scale;
                targetHeight *= scale;
                int topMargin = (screenSize[4] - targetHeight) / 2 + screenSize[3];
                int leftMargin = (screenSize[0] - targetWidth) / 2;
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(targetWidth, targetHeight);
                lp.setMargins(leftMargin, topMargin, 0, 0);

                sharePlayer.setLayoutParams(lp);
                shareViews.put(uid, sharePlayer);
                stageContainer.addView(sharePlayer);
            } else {
                // For an existing player the size is recomputed, but only type 3 moves it,
                // animating its bounds to the centred rectangle over 250 ms.
                ScreenSharePlayer liveStreamView = shareViews.get(uid);
                int targetWidth, targetHeight;
                if (shareData.width > 1280) {
                    targetWidth = 1280;
                    targetHeight = (int) (targetWidth / (float) shareData.width * shareData.height);
                } else if (shareData.height > 590) {
                    targetHeight = 590;
                    targetWidth = (int) (targetHeight / (float) shareData.height * shareData.width);
                } else {
                    targetHeight = shareData.height;
                    targetWidth = shareData.width;
                }

                if (shareData.type == 3) {
                    targetWidth *= scale;
                    targetHeight *= scale;
                    int topMargin = (screenSize[4] - targetHeight) / 2 + screenSize[3];
                    int leftMargin = (screenSize[0] - targetWidth) / 2;
                    int right = leftMargin + targetWidth;
                    int bottom = topMargin + targetHeight;
                    // 动画移动到居中的位置
                    ValueAnimator animator = ValueAnimator.ofObject(new RectEvaluator(),
                            new Rect(liveStreamView.getLeft(), liveStreamView.getTop(), liveStreamView.getRight(), liveStreamView.getBottom()),
                            new Rect(leftMargin, topMargin, right, bottom));
                    animator.setDuration(250L);
                    animator.addUpdateListener(new BoundsAnimationListener(liveStreamView));
                    animator.start();
                }
            }
        } else {
            sharing = false;
            for (ScreenSharePlayer player : shareViews.values()) {
                stageContainer.removeView(player);
            }
            for (long  sharerUid : shareViews.keySet()) {
                audioManager.exitShareAudio(sharerUid);
            }
            shareViews.clear();
        }
    }

    /**
     * Any operation other than CANCEL mutes. For a shown login user the voice recorder stops or
     * starts; for another member their live audio stops or starts. The login user also gets a
     * toast and a selfMuted update whether or not they have a view.
     */
    public void onMuteChanged(long uid, OperationType operationType) {
        if (videoViews.containsKey(uid)) {
            LiveStreamView liveStreamView = videoViews.get(uid);
            if (liveStreamView != null)
                liveStreamView.setMute(operationType != OperationType.CANCEL);
            if (uid == loginUid) {
                selfMuted = operationType != OperationType.CANCEL;
                EOLogger.i("VideoController", "login user %d is muted %s", loginUid, selfMuted);
                if (selfMuted) {
                    stopVoiceRecord();
                } else {
                    startVoiceRecord();
                }
            } else {
                if (operationType != OperationType.CANCEL) {
                    stopLiveAudio(uid);
                } else {
                    startLiveAudio(uid);
                }
            }

        }
        EOLogger.i("VideoController", "user %d mute state changed", uid);
        if (uid == loginUid) {
            selfMuted = operationType != OperationType.CANCEL;
            Drawable drawable;
            String hintStr;
            if (operationType == OperationType.SETTING) {
                EOLogger.i("VideoController", "login user %d is muted", uid);
                drawable = context.getResources().getDrawable(R.drawable.class_room_roster_voice_ban);
                hintStr = context.getString(R.string.class_room_no_talking);
            } else {
                EOLogger.i("VideoController", "login user %d is unlock mute", uid);
                hintStr = context.getString(R.string.class_room_talking);
                drawable = context.getResources().getDrawable(R.drawable.class_room_roster_voice_ing);
            }
            ToastUtils.normal(hintStr, drawable);
        }
    }


    /**
     * Stream 0 always starts; stream 1 also starts when the login user is a lecturer and dual
     * streams are on. stopLiveAudio applies the same test, so both streams are exited under the
     * same conditions.
     */
    public final void startLiveAudio(long uid) {
        if (audioManager != null) {
            audioManager.liveAudioStart(uid, 0);
            if ((identity == RoomIdentity.LECTURER) && dualStreamEnabled)
                audioManager.liveAudioStart(uid, 1);
        }
    }

    public final void stopLiveAudio(long uid) {
        if (audioManager != null) {
            audioManager.exitLiveAudio(uid, 0);
            if ((identity == RoomIdentity.LECTURER) && dualStreamEnabled)
                audioManager.exitLiveAudio(uid, 1);
        }
    }

    @Override
    public void onLiveAudio(long uid, int seq, LiveAudioData audioData) {
        RoomMemberEntity memberEntity = roomController.getRoomMember(uid);
        if (memberEntity != null && audioManager != null && liveAudioEnabled) {
            if (memberEntity.isOnStage() && !memberEntity.isMute()) {
                audioManager.processLiveAudioData(audioData.getData(), uid, 0, seq);
            }
        }
    }

    @Override
    public void onLiveAudioSecond(long uid, int seq, LiveAudioData audioData) {
        RoomMemberEntity memberEntity = roomController.getRoomMember(uid);

        if (memberEntity != null && audioManager != null && liveAudioEnabled) {
            if (memberEntity.isOnStage() && !memberEntity.isMute()) {
                audioManager.processLiveAudioData(audioData.getData(), uid, 1, seq);
            }
        }
    }

    @Override
    public void onLiveVideo(long uid, LiveVideoData videoData) {
        // Slices are queued on the member's view; slices for uids without a view are dropped.
        LiveStreamView liveView = videoViews.get(uid);

        if (liveView != null) {
            liveView.queueSlice(videoData.getFps(), videoData.getSequence(), videoData.getIndex(), videoData.getCount(), videoData.getData());
        }
    }

    @Override
    public void onLiveVideoSecond(long uid, LiveVideoData liveVideoData) {

    }

    @Override
    public void onShareAudio(long uid, int seq, LiveAudioData audioData) {
        if (audioManager != null) {
            audioManager.processShareAudioData(audioData.getData(), uid, seq);
        }
    }

    @Override
    public void onShareVideo(long uid, LiveVideoData videoData) {
        // Share slices go to the player of that uid when it has one; others are dropped.
        ScreenSharePlayer liveView = shareViews.get(uid);

        if (liveView != null) {
            LivePlayer player = liveView.getPlayer();
            if (player != null)
                player.feedLiveSlice(videoData.getFps(), videoData.getSequence(),
                        videoData.getIndex(), videoData.getCount(), videoData.getData());
        }
    }

    @Override
    public void onVideoFrame(byte[] frame) {
        if (videoViews.containsKey(loginUid) && cameraEnabled) {// 是否开启摄像头
            roomController.sendLiveVideoData(frame, (byte) 0, (byte) 1);
        }
    }

    /**
     * Releases the camera and detaches the frame listener before marking the view's camera off,
     * then reports the camera off to the room, which also re-applies the microphone state.
     */
    public void hideCameraPreview() {
        logger.info("hide camera preview");
        if (videoViews.containsKey(loginUid)) {
            LiveStreamView liveStreamView = videoViews.get(loginUid);
            if (liveStreamView != null) {
                LiveRecorder recorder = liveStreamView.recorder;
                if (recorder != null) {
                    recorder.releaseCamera();
                    liveStreamView.recorder.setOnVideoDataListener(null);
                }
                liveStreamView.setCameraEnabled(false, 6);
            }
        }
        setEquipments(false, microphoneEnabled);
    }

    /**
     * Starts the login user's camera. The recorder is created once, sized by the crop, which is
     * derived from the stage cell minus margins when it is 0; the camera is released and this
     * controller set as frame listener. The camera then opens with the mirror setting; on failure
     * the preview is hidden and camera-off is saved, and false is returned.
     */
    public boolean showCameraPreview() {
        logger.info("showCameraPreview");
        if (videoViews.containsKey(loginUid)) {
            LiveStreamView liveStreamView = videoViews.get(loginUid);
            if (liveStreamView != null) {
                LiveRecorder recorder = liveStreamView.recorder;
                if (recorder != null) {
                    recorder.releaseCamera();
                    liveStreamView.recorder.setOnVideoDataListener(null);
                }
                liveStreamView.setCameraEnabled(true, 5);
                // Without a cell for the view, the recorder is neither created nor attached, and
                // the open below is only tried if a recorder already exists.
                Rect rect1 = getStageRect(getSortedStageViews(), liveStreamView);
                if (rect1 != null) {
                    if (cropWidth == 0 || cropHeight == 0) {
                        cropWidth = ViewImageUtils.roundUpToEven((rect1.right - rect1.left - horizontalMargin * 2) / scale);
                        cropHeight = ViewImageUtils.roundUpToEven((rect1.bottom - rect1.top - verticalMargin * 2) / scale);
                    }
                    Context mContext = context;
                    int mCameraFacing = cameraFacing;
                    int mCropWidth = cropWidth;
                    int mCropHeight = cropHeight;
                    CameraQuality cameraQuality = this.cameraQuality;
                    if (liveStreamView.recorder == null) {
                        // Setup recorder.
                        liveStreamView.recorder = new LiveRecorder(mContext, mCameraFacing, mCropWidth, mCropHeight);
                        liveStreamView.recorder.setCameraQuality(cameraQuality);
                        liveStreamView.fitRecorderToParent(mCropWidth, mCropHeight);
                        // Added at index 0 so the view's existing children draw above the camera
                        // picture.
                        liveStreamView.addView(liveStreamView.recorder, 0);
                        liveStreamView.setMirrored(liveStreamView.mirrored);
                    }
                    liveStreamView.recorder.releaseCamera();
                    liveStreamView.recorder.setOnVideoDataListener(this);
                }
                setEquipments(true, microphoneEnabled);
            }
        }
        if (videoViews.containsKey(loginUid)) {
            LiveStreamView liveStreamView = videoViews.get(loginUid);
            boolean open = false;
            if (liveStreamView != null && liveStreamView.getLiveRecorder() != null) {
                liveStreamView.getLiveRecorder().setEnableMirror(shouldMirror());
                open = liveStreamView.getLiveRecorder().openCamera(cameraFacing);
                logger.info("open camera : " + open);
            }
            if (!open) {
                hideCameraPreview();
                cameraEnabled = false;
                ClassRoomSettingWindow.Settings cameraSetting = EOPref.getClassRoomSettings(ClassRoomSettingWindow.Settings.class);
                if (cameraSetting == null) cameraSetting = new ClassRoomSettingWindow.Settings();
                cameraSetting.cameraEnabled = false;
                EOPref.setClassRoomSettings(cameraSetting);
                return false;
            }
        } else {
            // With no view for the login user, camera-on is still reported but false is returned.
            setEquipments(true, microphoneEnabled);
            return false;
        }
        return true;
    }

    /**
     * Mirrors only when mirroring is configured, and the back camera inverts the saved flag: a
     * flag of true gives true on the front camera and false on the back.
     */
    public final boolean shouldMirror() {
        if (mirrorConfigured) {
            return cameraFacing == Camera.CameraInfo.CAMERA_FACING_BACK ? !speakerEnabled : speakerEnabled;
        }
        return false;
    }

    /**
     * Returns every off-stage view to the stage through updateLiveList. It filters a copy, so
     * videoViews is not changed while the entries are tested; removeIf on the entry set needs API
     * 24, so older devices do nothing.
     */
    public void clearOffStageUsers() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ConcurrentHashMap<Long, LiveStreamView> isNotOnStage = new ConcurrentHashMap<>();
            isNotOnStage.putAll(videoViews);
            isNotOnStage.entrySet().removeIf(longLiveStreamViewEntry -> {
                LiveStreamView stageView = longLiveStreamViewEntry.getValue();
                return stageView.onStage;
            });
            for (Long longKey : isNotOnStage.keySet()) {
                updateLiveList(longKey, (byte) 1);
            }
        }
    }

    /**
     * Stores the flags, starts or stops voice capture for the microphone, and reports both to the
     * room as a mask that replaces the old one: 1 for camera, 2 for microphone, so both on sends 3
     * and only the microphone sends 2. The reply is ignored.
     */
    public final void setEquipments(boolean camera, boolean microphone) {
        logger.info("set equipments camera:" + camera + ",microphone:" + microphone);
        this.cameraEnabled = camera;
        this.microphoneEnabled = microphone;
        if (microphone)
            startVoiceRecord();
        else
            stopVoiceRecord();
        long value = 0;
        if (camera) {
            value += 1L; //机位
        }
        if (microphone) {
            value += 2L; //麦位
        }
        //修改设备状态
        roomController.modifyMemberEquipments(loginUid, OperationType.COVER, value, (UpdateMemberEquipmentsReceived received) -> {
            return Unit.INSTANCE;
        });
    }

    /**
     * Starts capture only for an online, on-stage login user with the microphone on and no capture
     * running. Each chunk is sent only while not muted, the microphone is on and the entity is on
     * stage, so muting needs no restart. On failure a toast is shown and recording stays false, so
     * a later call tries again.
     */
    public final void startVoiceRecord() {
        RoomMemberEntity self = roomController.getRoomMember(loginUid);
        if (self == null || audioManager == null) return;
        if (self.isOnline() && microphoneEnabled && !recording) {
            if (self.isOnStage()) {
                boolean ret = audioManager.startVoiceRecord(new IAudioRecordDelegate() {
                    @Override
                    public boolean sendData(byte[] data) {
                        if (!selfMuted && microphoneEnabled) {
                            if (self.isOnStage()) {// 是否上麦(如果上麦成功才能传流)
                                roomController.sendLiveAudioData(data, (byte) 0, (byte) 1);
                            }
                        }
                        return true;
                    }

                    @Override
                    public void setMicphoneVolume(float volume) {
                        LiveStreamView liveStreamView = videoViews.get(loginUid);
                        if (liveStreamView != null && liveStreamView.microphoneEnabled && !liveStreamView.muted) {
                            liveStreamView.updateVolumeBar(volume);
                        }
                    }
                });
                if (ret) {
                    recording = true;
                    EOLogger.i("VideoController", "start voice record");
                } else {
                    ToastUtils.show("麦克风被占用");
                }
            }
        }
    }

    /**
     * Does nothing unless a capture was started, so repeated calls have no effect.
     */
    public final void stopVoiceRecord() {
        if (audioManager != null && recording) {
            audioManager.stopVoiceRecord();
            recording = false;
            EOLogger.i("VideoController", "stop voice record");
        }
    }

    /**
     * Removing from a ConcurrentHashMap while iterating its key set does not throw, since its
     * iterators tolerate concurrent changes.
     */
    public final void clearStage() {
        EOLogger.i("VideoController", "clear stage");
        for (Long o : videoViews.keySet()) {
            LiveStreamView v1 = videoViews.get(o);
            stageContainer.removeView(v1);
            videoViews.remove(o);
        }
    }

    public void onAuthorizedChanged(long uid, OperationType operationType) {
        // Marks the view with the operation's value; the login user also gets a toast, granted for
        // SETTING and revoked for any other value.
        if (videoViews.containsKey(uid)) {
            videoViews.get(uid).setAuthorized(operationType.getValue());
            if (uid == loginUid) {
                Drawable drawable;
                String hintStr;
                boolean authorized;
                if (operationType == OperationType.SETTING) {
                    drawable = context.getResources().getDrawable(R.drawable.class_room_impowerb);
                    hintStr = context.getString(R.string.class_room_auth_black_board);
                    authorized = true;
                } else {
                    hintStr = context.getString(R.string.class_room_unauth_black_board);
                    drawable = context.getResources().getDrawable(R.drawable.class_room_impowera);
                    authorized = false;
                }
                EOLogger.i("VideoController", "user %d permissions changed , isPermission = %s", uid, authorized);
                ToastUtils.normal(hintStr, drawable);
            }
        }
    }
}
