/*
 * Sets up and drives the big blackboard. attachBoard inflates the layout into the container, takes
 * sizes from the screen array and configures the EoDrawingView for 50 pages with a page listener
 * and a step listener. The page listener shows the 1-based page number and hides it through
 * hideHandler 2 s after the last change. The step listener sends finished footpaths and palettes
 * through the room controller. attachBoard has to run first, since it sets the context, self,
 * drawingView and pageIndicator that the other methods and the listeners use.
 */
package app.classroom.video;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.galsalor.classin.logger.EOLogger;
import cn.galsalor.control.LiveRoomController;
import cn.galsalor.liveroom.R;
import cn.galsalor.liveroom.drawingview.EoDrawingView;
import cn.galsalor.liveroom.drawingview.interfaces.IDrawingPhotoFinishListener;
import cn.galsalor.liveroom.drawingview.interfaces.IDrawingStepListener;
import cn.galsalor.liveroom.drawingview.interfaces.IDrawingViewOperationListener;
import cn.galsalor.liveroom.entity.RoomBasicCompat;
import cn.galsalor.protocol.liveroom.FootPath;
import cn.galsalor.protocol.liveroom.Palette;

import java.math.BigDecimal;
import java.util.List;

import kotlin.Unit;

public class BlackBoardController extends ViewHost{

    /**
     * 绘制区域高度
     */
    public int drawHeight;
    /**
     * 宽度相对1280的比例尺
     */
    public float scale;
    /**
     * 登录用户的uid
     */
    public long loginUid;
    /**
     * 板书页码显示
     */
    public TextView pageIndicator;
    /**
     * Message 1 hides the page indicator. Each page change clears pending messages first, so only
     * the latest 2 s timer fires.
     */
    public Handler hideHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == 1) {
                pageIndicator.setVisibility(View.GONE);
            }
        }
    };
    /**
     * 大白板的宽度
     */
    public int canvasWidth;
    public int canvasLeft;

    public EoDrawingView drawingView;
    /**
     * Set to this in attachBoard; the anonymous listeners reach the controller through it.
     */
    public BlackBoardController self;

    /**
     * attachBoard resets currentPage and pendingPage to -1, while targetPage keeps its default 0
     * here. The brush refresh methods pass these pages to the drawing view.
     */
    public int currentPage;

    public int targetPage;

    public int pendingPage;

    /**
     * Becomes false when handleBoardMessage sees an identity whose second part is not the login
     * uid.
     */
    public boolean ownerFlag = true;

    /**
     * 为大白板设置绘制的页码，在翻页时显示页码
     */
    public IDrawingViewOperationListener pageListener = new IDrawingViewOperationListener() {
        @Override
        public void onDrawingViewPagerIndex(boolean flag, double index) {
            BigDecimal decimal = new BigDecimal(index);
            // Rounds half-up to one decimal and makes the index 1-based: 2.46 gives 2.5, then 3.5.
            double newIndex = decimal.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() + 1;
            self.hideHandler.removeCallbacksAndMessages(null);
            if(self.pageIndicator.getVisibility() == View.GONE) {
                self.pageIndicator.setVisibility(View.VISIBLE);
            }
            // The total is fixed at 50, matching numberOfPages set in attachBoard.
            self.pageIndicator.setText(self.context.getString(R.string.blackboard_page,newIndex+"",50+""));
            self.hideHandler.sendEmptyMessageDelayed(1, 2000);
        }

        @Override
        public void onDrawingViewPagerIndexEnd(int pagerCount) {
        }
    };

    public IDrawingStepListener stepListener = new IDrawingStepListener(){

        @Override
        public void onSendDrawingDelayMessage(List<FootPath> l) {
            // Footprint paths go out with flag byte 0. The second log line reads the last path, so
            // l is expected to be non-empty.
            EOLogger.i("b","onSendDrawingDelayMessage = "+l.size());
            RoomBasicCompat.Companion.withController((LiveRoomController t) -> {
                t.sendFootpath(l, (byte) 0);
                EOLogger.i("b", "currentUid "+loginUid+" RoomBasicCompat.SendDelayMessage = "+l.get(l.size()-1).getFootPrints().size());
                return Unit.INSTANCE;
            });
        }

        @Override
        public void onSendPalettes(List<Palette> l) {
            EOLogger.i("b","onSendPalettes = "+l.size());
            RoomBasicCompat.Companion.withController((LiveRoomController t) -> {
                t.sendPalette(l, (byte) 0);
                EOLogger.i("b","currentUid "+loginUid+"RoomBasicCompat->onSendPalettes  "+l.size());
                return Unit.INSTANCE;
            });
        }
    };

    public boolean boardFlag = false;

    /** The EDB file the big blackboard shows, from the room's "EdbOwner" palette. */
    public long edbId;

    public void setEdbOwner(long edbId) {
        this.edbId = edbId;
    }

    public void attachBoard(Context screenSize, ViewGroup videoMainControl, int[] screenArray, byte role, IDrawingPhotoFinishListener listener){
        context = screenSize;
        container = videoMainControl;
        canvasLeft = screenArray[4];
        // screenArray[0] is the canvas width, and [4] serves as both canvasLeft and the height of
        // one page, with drawHeight = [1] - [4]. scale is the width over 1280, so 1920 gives 1.5.
        canvasWidth = screenArray[0];
        drawHeight = screenArray[1] - canvasLeft;
        scale = (float)canvasWidth / 1280;
        self = this;
        currentPage = -1;
        pendingPage = -1;
        View root = LayoutInflater.from(screenSize).inflate(R.layout.cm_black_board_layout,container,true);
        pageIndicator = root.findViewById(R.id.cm_big_draw_page);

        drawingView = root.findViewById(R.id.eoDrawingView);
        EoDrawingView.Configurator configurator = drawingView.getConfigurator();
        configurator.onePageHeight = canvasLeft;
        configurator.numberOfPages = 50;
        configurator.operationListener = pageListener;
        configurator.sendListener = stepListener;
        configurator.photoFinishListener = listener;
        configurator.apply();

        drawingView.setPhotoSize(30_000_000L);
        drawingView.setClassRoomWidthScale(scale);
        drawingView.setTextScale(scale);
        drawingView.setDrawingViewTextScale(1.36f);
        drawingView.setDrawingViewWidth(canvasWidth);
        drawingView.setSendMessagePath("bb");
        drawingView.setIdentity(role);
        // 身份为3或4时禁止触摸绘制
        if(role == 3 || role == 4) {
            drawingView.setDisableTouchDraw(true);
        } else {
            drawingView.setDisableTouchDraw(false);
        }
        // The login uid comes from the room instance; handleBoardMessage compares identities
        // against it.
        RoomBasicCompat.Companion.withInstance((RoomBasicCompat t)->{
            loginUid = t.getCurrentUserId();
            drawingView.setLoginId(loginUid);
            return Unit.INSTANCE;
        });
    }

    /**
     * Rounds half-up to one decimal, starting from the double's exact value, so 1.25 gives 1.3.
     */
    public static double roundToOneDecimal(double value) {
        return new BigDecimal(value).setScale(1, BigDecimal.ROUND_HALF_UP)
                .doubleValue();
    }

    public void refreshCurrentLayout(){
        //关闭上一个未完成的绘制
        drawingView.cancelHandling();
        // Pen mode takes pendingPage and currentPage; refreshAltLayout instead sets text mode with
        // targetPage.
        drawingView.setPenBrush(scale,pendingPage,currentPage);
    }

    public void refreshAltLayout(){
        //关闭上一个未完成的绘制
        drawingView.cancelHandling();
        drawingView.setTextBrushMode(scale, targetPage, currentPage);
    }

    public void setBoardState(int state) {
        // Ignored until attachBoard has set drawingView.
        if(drawingView != null) {
            drawingView.setCurrentBlackBoardEdbState(state);
        }
    }

    public void handleBoardMessage(String identity,String confirmMessage) {
        if(drawingView != null) {
            // identity is split on '-'. With at least two parts, ownerFlag records whether part
            // two equals the login uid as text, so "a-42" with uid 42 gives true; fewer parts
            // leave it unchanged. The confirmation is passed on whenever drawingView is set.
            String[] split = identity.split("-");
            if(split != null && split.length >= 2) {
                ownerFlag = (loginUid+"").equals(split[1]);
            }
            drawingView.confirmDownloadEdb(confirmMessage, identity);
        }
    }

}
