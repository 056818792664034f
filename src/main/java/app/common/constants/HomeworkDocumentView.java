package app.common.constants;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.galsalor.classin.logger.EOLogger;
import cn.galsalor.common.util.JsonHelper;
import cn.galsalor.liveroom.R;
import cn.galsalor.liveroom.document.DocumentFloatingLayerView;
import cn.galsalor.liveroom.drawingview.EoDrawingView;
import cn.galsalor.liveroom.drawingview.interfaces.IDrawingElementFinishListener;
import cn.galsalor.liveroom.drawingview.interfaces.IDrawingStepListener;
import cn.galsalor.liveroom.drawingview.interfaces.IDrawingViewOperationListener;
import cn.galsalor.liveroom.drawingview.layer.DrawingLayerViewProtocol;
import cn.galsalor.liveroom.entity.HomeWorkPhotoEditImageInfo;
import cn.galsalor.liveroom.entity.RoomBasicCompat;
import cn.galsalor.liveroom.entity.molepalettes.WidgetStudentAnswer;
import cn.galsalor.liveroom.interfaces.IDrawingData;
import cn.galsalor.liveroom.widget.HVScrollView;
import cn.galsalor.loader.ClassInMedialLoader;
import cn.galsalor.protocol.liveroom.FootPath;
import cn.galsalor.protocol.liveroom.FootPrint;
import cn.galsalor.protocol.liveroom.Palette;

import app.blackboard.small.drawing.brush.Brush2;
import app.blackboard.small.drawing.brush.PenBrush2;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Homework photo document: shows one photo of a list with a drawing layer kept on the same bounds,
 * and shares index, rotation and position with the room as container-relative ratios.
 */
public class HomeworkDocumentView extends DocumentView implements IDrawingData {

    public ImageView photoImageView;
    public List<HomeWorkPhotoEditImageInfo> photoList = new ArrayList<>();

    public Bitmap currentBitmap;                                   // 当前Bitmap
    public int photoIndex = -1;                                     // 当前显示图片位置
    public int photoRotation = 0;                                   // 当前显示图片的旋转角
    public EoDrawingView drawView;                                 // 画图层
    public int containerWidth;                                     // 容器Width
    public int containerHeight;                                    // 容器Height
    public double relativeX = 0;                                   // 相对Layout宽度的比例值
    public double relativeY = 0;                                   // 相对Layout高度的比例值
    public double scaleX = 0;                                      // 相对Layout宽度的比例值
    public double scaleY = 0;                                      // 相对Layout高度的比例值
    public float baseScale;                                        // 基础比例缩小倍数
    public float zoomScale = 1;                                    // 放大缩小倍数
    public float bitmapWidth = 0;                                  // Bitmap原始宽
    public float bitmapHeight = 0;                                 // Bitmap原始高
    public DocumentFloatingLayerView floatingLayer;                // 放大悬浮操作层
    public String photoJson = "";                                  // 展示的图片数据字段
    public HVScrollView scrollView;                                // 滚动试图
    public int penSize;                                            // 笔画大小
    public int penColor;                                            // 笔画颜色
    public int textSize;                                            // 文字大小
    public int drawState;                                          // 绘制状态
    public IDrawingElementFinishListener elementFinishListener;
    public IDrawingStepListener stepListener;
    public IDrawingViewOperationListener operationListener;

    public HomeworkDocumentView(Context context) {
        super(context);
        elementFinishListener = protocol -> {
            adjustProtocol(protocol);
        };

        // Forwards batched strokes and palettes from the drawing layer to the room controller,
        // always with flag 0.
        stepListener = new IDrawingStepListener() {
            @Override
            public void onSendDrawingDelayMessage(List<FootPath> drawingDelayMessages) {
                RoomBasicCompat.Companion.withController(basic -> {
                    basic.sendFootpath(drawingDelayMessages, (byte) 0);
                    return Unit.INSTANCE;
                });
            }

            @Override
            public void onSendPalettes(List<Palette> palettes) {
                RoomBasicCompat.Companion.withController(basic -> {
                    basic.sendPalette(palettes, (byte) 0);
                    return Unit.INSTANCE;
                });
            }
        };

        // Paging requests from the drawing layer are ignored; paging is handled by the pager
        // buttons in onClick.
        operationListener = new IDrawingViewOperationListener() {
            @Override
            public void onDrawingViewPagerIndex(boolean next, double currentIndex) {

            }

            @Override
            public void onDrawingViewPagerIndexEnd(int degree) {

            }
        };
    }

    private void adjustProtocol(DrawingLayerViewProtocol protocol) {
        float recentTop = protocol.getOriginalTop();
        float recentLeft = protocol.getOriginalLeft();
        protocol.setRecentlyTop(recentTop);
        protocol.setOriginalLeft(recentLeft);
    }

    @Override
    public void onMaximumLayout(int left, int top, int width, int height) {
        super.onMaximumLayout(left, top, width, height);
        this.containerWidth = width;
        // The photo area excludes the height of the maximum-mode bar, so ratios are measured
        // against the space left for the photo.
        this.containerHeight = height - getMaximumShowViews().getLayoutParams().height;
        // Before the first bitmap is loaded, sizes are unset, so positioning only happens once the
        // photo is ready.
        if (photoReady) {
            centerPhoto();
            restorePhotoPosition();
        }
    }


    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.class_room_document_homework, container);
    }


    @Override
    public void setContainerSize(float width, float height) {
        this.containerWidth = (int) width;
        this.containerHeight = (int) (height - titleLinearLayout.getLayoutParams().height);
        // Scale is the current photo size over the container size, and the centre is always reset
        // here: (w / 2) / w = 0.5.
        this.scaleX = photoImageView.getLayoutParams().width / (float) containerWidth;
        this.scaleY = photoImageView.getLayoutParams().height / (float) containerHeight;
        this.relativeX = (containerWidth / 2f) / containerWidth;
        this.relativeY = (containerHeight / 2f) / containerHeight;
        applyRatios();
        // The new layout is applied before it is broadcast, so the message carries the ratios now
        // shown.
        getDocumentViewListener().onDocumentSendMessage(documentView);
    }

    @Override
    public void refreshLayout() {
        // The floating toolbar is shown only when the view is unlocked and the size type is not
        // 19.
        if (!isLocked && getDocumentSizeType() != 19) {
            floatingLayer.setVisible(true, true);
        }
    }


    public WidgetStudentAnswer.EoHomeworkPhotoEdit getEoHomeworkPhotoEdit() {
        WidgetStudentAnswer.EoHomeworkPhotoEdit eoHomeworkPhotoEdit = new WidgetStudentAnswer.EoHomeworkPhotoEdit();
        eoHomeworkPhotoEdit.photos = photoJson;
        eoHomeworkPhotoEdit.left = relativeX;
        eoHomeworkPhotoEdit.top = relativeY;
        eoHomeworkPhotoEdit.right = scaleX;
        eoHomeworkPhotoEdit.bottom = scaleY;
        eoHomeworkPhotoEdit.photoIndex = photoIndex;
        eoHomeworkPhotoEdit.pageIndex = photoRotation;
        return eoHomeworkPhotoEdit;
    }

    @Override
    public void initViews(View view) {
        photoImageView = view.findViewById(R.id.class_room_document_photo_edit_iv);
        drawView = view.findViewById(R.id.class_room_document_photo_drawing_dv);
        drawView.setDisableTouchDraw(false);
        drawView.setDrawScaleMode(1);
        drawView.setDrawingViewTextScale(2.7f);
        view.findViewById(R.id.cm_document_default_top_or_down_rl).setVisibility(View.GONE);
        View pageInfo = view.findViewById(R.id.rl_page_info);
        pageInfo.setVisibility(View.GONE);
        view.findViewById(R.id.cm_document_homework_rl).setVisibility(View.VISIBLE);
        floatingLayer = view.findViewById(R.id.class_room_document_homework_supernatant);
        floatingLayer.findViewById(R.id.cm_document_homework_pager_left).setOnClickListener(this);
        floatingLayer.findViewById(R.id.cm_document_homework_pager_right).setOnClickListener(this);
        floatingLayer.findViewById(R.id.cm_document_homework_small).setOnClickListener(this);
        floatingLayer.findViewById(R.id.cm_document_homework_big).setOnClickListener(this);
        floatingLayer.findViewById(R.id.cm_document_homework_rotating).setOnClickListener(this);
        floatingLayer.findViewById(R.id.cm_document_homework_adapt).setOnClickListener(this);

        view.findViewById(R.id.cm_document_homework_default_pager_left).setOnClickListener(this);
        view.findViewById(R.id.cm_document_homework_default_pager_right).setOnClickListener(this);
        view.findViewById(R.id.cm_document_homework_default_small).setOnClickListener(this);
        view.findViewById(R.id.cm_document_homework_default_big).setOnClickListener(this);
        view.findViewById(R.id.cm_document_homework_default_rotating).setOnClickListener(this);
        view.findViewById(R.id.cm_document_homework_default_adapt).setOnClickListener(this);

        scrollView = view.findViewById(R.id.cm_document_scroll);
        scrollView.setStartTouch(false);
        scrollView.setOnScrollCompleteListener(this::refreshAndSend);

    }

    private void refreshAndSend() {
        centerPhoto();
        getDocumentViewListener().onDocumentSendMessage(documentView);
    }

    @Override
    public void bindViews(View view) {
        DocumentView little = getParentDocument().bindDragView((View) view.findViewById(R.id.class_room_document_below_layout), true);
        view.findViewById(R.id.cm_document_little_delete_iv).setOnClickListener(little);
        DocumentView normal = little.documentView;
        view.findViewById(R.id.document_minimize).setOnClickListener(normal);
        normal.documentView.bindTouchView(view.findViewById(R.id.cm_document_cut_iv)).setTouchMove(touchMoveEnabled);
        setFullScreenScaleView(view.findViewById(R.id.cm_document_scale_iv));
    }

    @Override
    public void setPermissions(boolean hasPermissions) {
        super.setPermissions(hasPermissions);
        setTouchMove(touchMoveEnabled);
        floatingLayer.setLocked(hasPermissions);
    }

    /**
     * 作业批改图片显示
     *
     * @param photoIndex    显示第几张图片
     * @param photoRotation 图片显示为几度
     * @param relativeX     作业图片相对Layout的X轴中心点
     * @param relativeY     作业图片相对Layout的Y轴中心点
     * @param scaleX        作业图片相对Layout的X轴比例值
     * @param scaleY        作业图片相对Layout的Y轴比例值
     */
    public void setPhotoState(int photoIndex, int photoRotation, double relativeX, double relativeY, double scaleX, double scaleY) {
        // Only an index change reloads the photo. photoReady stays false until the load finishes,
        // so the steps below just store the values.
        if (this.photoIndex != photoIndex) {
            this.photoIndex = photoIndex;
            String photoSrc = getPhotoSrc();
            String whiteBoardMole = getWhiteBoardMole();
            photoImageView.setTag(photoSrc);
            photoReady = false;
            ClassInMedialLoader.Companion.getInstance().downloadImage(context, photoSrc, 0, 0,
                    new RemotePhotoLoadCallback(this, photoSrc, whiteBoardMole));

        }
        // Ratios and rotation are stored even while loading, so the incoming photo can be placed
        // with the latest state.
        if (this.relativeX != relativeX || this.relativeY != relativeY
                || this.scaleX != scaleX
                || this.scaleY != scaleY) {
            this.relativeX = relativeX;
            this.relativeY = relativeY;
            this.scaleX = scaleX;
            this.scaleY = scaleY;
            if (photoReady) {
                applyRatios();
            }
        }
        if (this.photoRotation != photoRotation) {
            this.photoRotation = photoRotation;
            if (photoReady) {
                rotatePhoto(photoRotation);
            }
        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.cm_document_homework_default_pager_left || v.getId() == R.id.cm_document_homework_pager_left) { // 上一页
            // The target index must stay within 0 to size - 1. At either end of the list the click
            // does nothing.
            boolean turnLeft = photoIndex - 1 >= 0 && photoIndex - 1 <= photoList.size() - 1;
            if (turnLeft) {
                // The index is set first, so the source and path read next belong to the new page.
                // This also resets rotation to 0.
                setPhotoIndex(photoIndex - 1);
                // Clears local strokes and announces the new page's whiteboard path to the room.
                sendPhotoPath(getWhiteBoardMole());
                String photoSrc = getPhotoSrc();
                String whiteBoardMole = getWhiteBoardMole();
                ClassInMedialLoader.Companion.getInstance().downloadImage(context, photoSrc, 0, 0,
                        new PhotoLoadCallback(this, photoSrc, whiteBoardMole));
            }
        } else if (v.getId() == R.id.cm_document_homework_default_pager_right || v.getId() == R.id.cm_document_homework_pager_right) { // 下一页
            boolean turnRight = photoIndex + 1 >= 0 && photoIndex + 1 <= photoList.size() - 1;
            if (turnRight) {
                setPhotoIndex(photoIndex + 1);
                sendPhotoPath(getWhiteBoardMole());
                String photoSrc = getPhotoSrc();
                String whiteBoardMole = getWhiteBoardMole();
                ClassInMedialLoader.Companion.getInstance().downloadImage(context, photoSrc, 0, 0,
                        new PhotoLoadCallback(this, photoSrc, whiteBoardMole));
            }
        } else if (v.getId() == R.id.cm_document_homework_default_small || v.getId() == R.id.cm_document_homework_small) { // 缩小
            zoomPhoto(false);
            applyRatios();
            getDocumentViewListener().onDocumentSendMessage(documentView);
        } else if (v.getId() == R.id.cm_document_homework_default_big || v.getId() == R.id.cm_document_homework_big) { // 放大
            zoomPhoto(true);
            applyRatios();
            getDocumentViewListener().onDocumentSendMessage(documentView);
        } else if (v.getId() == R.id.cm_document_homework_default_rotating || v.getId() == R.id.cm_document_homework_rotating) { // 旋转
            // Rotating clears the current strokes and resends the page path before the image
            // turns.
            String whiteBoardMole = getWhiteBoardMole();
            sendPhotoPath(whiteBoardMole);
            // Steps of 90 degrees. 270 + 90 reaches 360, which rotatePhoto wraps to 0.
            rotatePhoto(photoRotation + 90);
            // Fitting runs after rotation because a 90 or 270 degree turn swaps the bitmap width
            // and height.
            fitPhoto();
            applyRatios();
            getDocumentViewListener().onDocumentSendMessage(documentView);
        } else if (v.getId() == R.id.cm_document_homework_default_adapt || v.getId() == R.id.cm_document_homework_adapt) { // 适应
            fitPhoto();
            applyRatios();
            getDocumentViewListener().onDocumentSendMessage(documentView);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 获取带画板的数据
     */
    private String getWhiteBoardMole() {
        // Returns "" when the list is empty.
        return photoList.size() > 0 && photoList.get(photoIndex) != null ? photoList.get(photoIndex).getWhiteBoardMole() : "";
    }

    private String getPhotoSrc() {
        return photoList.size() > 0 && photoList.get(photoIndex) != null ? photoList.get(photoIndex).getSrc() : "";
    }

    /**
     * Local drawing is cleared before the path footpath is sent, and the footpath carries an empty
     * byte payload.
     */
    public final void sendPhotoPath(String path) {
        clearAll();
        RoomBasicCompat.Companion.withController(basic -> {
            FootPath footPath = FootPath.Companion.create((byte) 1, path,
                    (short) 0, new byte[0]);
            basic.sendFootpath(footPath, (byte) 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * 旋转图片
     */
    public final void rotatePhoto(int rotate) {
        // Only exactly 360 wraps. Callers step by 90, so values stay at 0, 90, 180 or 270.
        if (rotate >= 360) {
            rotate = 0;
        }
        // Without a bitmap, the requested rotation is not recorded.
        if (currentBitmap == null) {
            return;
        }
        photoRotation = rotate;
        // Each rotation starts from the unrotated currentBitmap, so the angle is absolute, not
        // added to earlier turns.
        if (photoRotation == 0) {
            bitmapWidth = (float) currentBitmap.getWidth();
            bitmapHeight = (float) currentBitmap.getHeight();
            photoImageView.setImageBitmap(currentBitmap);
        } else {
            float px = (float) (relativeX * (double) containerWidth);
            float py = (float) (relativeY * (double) containerHeight);
            Matrix matrix = new Matrix();
            matrix.setRotate(photoRotation, px, py);
            Bitmap rotateBitmap = Bitmap.createBitmap(currentBitmap, 0, 0, currentBitmap.getWidth(),
                    currentBitmap.getHeight(), matrix, true);
            // The rotated size becomes the bitmap size that fit and zoom use; at 90 or 270 degrees
            // it is the original size swapped.
            bitmapWidth = (float) rotateBitmap.getWidth();
            bitmapHeight = (float) rotateBitmap.getHeight();
            photoImageView.setImageBitmap(rotateBitmap);
        }
    }

    /**
     * 图片放大缩小
     */
    public final void zoomPhoto(boolean isBig) {
        // Each step is 5% of the bitmap size. For a 1000x800 bitmap that is 50x40, giving a
        // minimum of 100x80 and a maximum of 4000x3200.
        float wd = bitmapWidth * 0.05f;
        float hd = bitmapHeight * 0.05f;

        float w;
        float h;

        // 放大缩小
        if (isBig) {
            w = (float) photoImageView.getLayoutParams().width + wd;
            h = (float) photoImageView.getLayoutParams().height + hd;
        } else {
            w = (float) photoImageView.getLayoutParams().width - wd;
            h = (float) photoImageView.getLayoutParams().height - hd;
        }
        // If either side crosses a limit, both sides are set to it together, so the aspect ratio
        // is kept at the bounds.
        if (w < 2f * wd || h < 2f * hd) {
            w = 2f * wd;
            h = 2f * hd;
        }
        if (w > 4f * bitmapWidth || h > 4f * bitmapHeight) {
            w = 4f * bitmapWidth;
            h = 4f * bitmapHeight;
        }
        this.scaleX = w / (float) containerWidth;
        this.scaleY = h / (float) containerHeight;

        // 计算RelativeX，RelativeY
        float viewW;
        float viewH;
        // The centre stays at 0.5 unless the photo outgrows the container on only one axis.
        // Example: container 600x400, photo 800x300 gives relativeX 400/600 ≈ 0.67 and relativeY
        // 0.5.
        if (w > containerWidth && h > containerHeight) {
            viewW = (float) Math.min(containerWidth, w) / 2;
            viewH = (float) Math.min(containerHeight, h) / 2;
        } else {
            viewW = (float) Math.max(containerWidth, w) / 2;
            viewH = (float) Math.max(containerHeight, h) / 2;
        }
        this.relativeX = viewW / (float) containerWidth;
        this.relativeY = viewH / (float) containerHeight;
    }

    /**
     * 隐藏工具栏
     */
    @Override
    public void hideToolbar() {
        floatingLayer.setVisible(false, false);
    }

    /**
     * 设置最小尺寸
     *
     * @param minWidth  最小宽度的缩放系数
     * @param minHeight 最小高度的缩放系数
     */
    public void setMinimumSize(float minWidth, float minHeight) {
        // The title bar height is added so the photo area still gets the scaled minimum height.
        this.setDocumentViewMinimumWidth((int) (minWidth * 603.0f));
        this.setDocumentViewMinimumHeight((int) (minHeight * 361.0f) + getTitle_LinearLayout().getLayoutParams().height);
    }

    public final void setPhotoIndex(int photoIndex) {
        // The index is clamped to the list. With an empty list the upper clamp leaves it at -1.
        if (photoIndex < 0) {
            photoIndex = 0;
        }
        if (photoIndex > photoList.size() - 1) {
            photoIndex = photoList.size() - 1;
        }
        if (this.photoIndex == photoIndex) {
            return;
        }
        this.photoIndex = photoIndex;
        // A new page always starts unrotated.
        photoRotation = 0;
    }

    @Override
    public void onNormalLayout(int left, int top, int width, int height) {
        super.onNormalLayout(left, top, width, height);
        this.containerWidth = width;
        // In normal mode the title bar height is subtracted instead of the maximum-mode bar.
        this.containerHeight = height - titleLinearLayout.getLayoutParams().height;
        if (photoReady) {
            centerPhoto();
            restorePhotoPosition();
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Ratios are reapplied in a posted task so they use the new container size after this
        // layout pass.
        if (!sizeLocked && getContainerWidth() != 0) {
            this.containerWidth = w;
            this.containerHeight = h - getMaximumShowViews().getLayoutParams().height;
            post(this::applyRatios);
        }
    }

    public void fitPhoto() {
        // Fits the whole photo and keeps its aspect ratio. Example: a 1000x500 bitmap in a 600x400
        // container gives scaleX 1 and scaleY (600 / 2) / 400 = 0.75. This needs a non-zero bitmap
        // height.
        if (bitmapWidth / bitmapHeight < (float) containerWidth / (float) containerHeight) {
            this.scaleY = 1;
            this.scaleX = (float) containerHeight * (bitmapWidth / bitmapHeight) / (float) containerWidth;
        } else {
            this.scaleX = 1;
            this.scaleY = ((float) containerWidth / (float) (bitmapWidth / bitmapHeight)) / (float) containerHeight;
        }
        centerPhoto();
    }


    /**
     * Resets the centre ratios to 0.5. The offsets computed here are only logged.
     */
    public final void centerPhoto() {
        float leftOffset = (float) photoImageView.getLayoutParams().width / 2f - (float) scrollView.getScrollX();
        float topOffset = (float) photoImageView.getLayoutParams().height / 2f - (float) scrollView.getScrollY();
        // relativeX和relativeY取中点
        float photoCenterX = containerWidth / 2f;
        float photoCenterY = containerHeight / 2f;
        this.relativeX = 0.5;
        this.relativeY = 0.5;
        EOLogger.d(".document",
                "photoCenterX = " + photoCenterX + "  " + photoCenterY + "  " + leftOffset + "  " + topOffset + "  " + scrollView.getScrollY() + "  "
                        + scrollView.getScrollX() + "  " + relativeX + "  " + relativeY);
    }

    public final void postUpdateScale() {
        post(HomeworkDocumentView.this::updateScale);
    }

    public final void restorePhotoPosition() {
        // Keeps the current pixel size and moves the photo so its centre is at the stored relative
        // point.
        float cx = (float) (relativeX * (double) containerWidth);
        float cy = (float) (relativeY * (double) containerHeight);
        float w = (float) photoImageView.getLayoutParams().width;
        float h = (float) photoImageView.getLayoutParams().height;
        float x = cx - w / 2f;
        float y = cy - h / 2f;
        setPhotoBounds(x, y, w, h);
    }

    /**
     * Converts ratios to pixels. Example: container 600x400, scale 0.5, relative 0.5 gives a
     * 300x200 photo at (150, 100).
     */
    public final void applyRatios() {
        float w = (float) (scaleX * (double) containerWidth);
        float h = (float) (scaleY * (double) containerHeight);
        float x = (float) (relativeX * (double) containerWidth) - w / 2f;
        float y = (float) (relativeY * (double) containerHeight) - h / 2f;
        setPhotoBounds(x, y, w, h);
    }

    public final void setPhotoBounds(float x, float y, float w, float h) {
        float painX = 0;
        float painY = 0;
        // Any overflow past the left or top edge is moved into the scroll offset. Example: x =
        // -100 becomes margin 0 with scrollX 100.
        if (x < 0) {
            painX = Math.abs(x);
            x = 0;
        }
        if (y < 0) {
            painY = Math.abs(y);
            y = 0;
        }

        scrollView.scrollTo((int) painX, (int) painY);
        FrameLayout.LayoutParams lpPhoto = (FrameLayout.LayoutParams) photoImageView.getLayoutParams();
        lpPhoto.leftMargin = (int) x;
        lpPhoto.topMargin = (int) y;
        lpPhoto.width = (int) w;
        lpPhoto.height = (int) h;
        photoImageView.setLayoutParams(lpPhoto);

        // The drawing layer always gets the same bounds as the photo, so strokes stay on the
        // image.
        FrameLayout.LayoutParams lpDraw = (FrameLayout.LayoutParams) drawView.getLayoutParams();
        lpDraw.leftMargin = (int) x;
        lpDraw.topMargin = (int) y;
        lpDraw.width = (int) w;
        lpDraw.height = (int) h;
        drawView.setLayoutParams(lpDraw);

        // Brush scale is updated in a posted task, after the new layout params take effect.
        postUpdateScale();
    }

    private void updateScale() {
        // 1280 is the reference width. Example: a 640 px container gives baseScale 0.5, and a 1280
        // px photo then gives zoomScale 0.5.
        baseScale = this.getContainerWidth() / 1280f;
        zoomScale = photoImageView.getLayoutParams().width / 1280f * baseScale;
        if (drawView != null) {
            if (drawView.isPenBrushActive()) {
                // The pen width follows the zoom, so strokes keep their size relative to the
                // photo.
                Brush2 penBrush = (PenBrush2) drawView.getBrush();
                penBrush.width = penBrush.baseWidth * zoomScale;
                penBrush.applyWidth();
            }
        }
        if (drawView != null) {
            float textScale = photoImageView.getLayoutParams().width / 1280f * baseScale;
            drawView.setTextScale(textScale);
            drawView.setClassRoomWidthScale(textScale);
            drawView.setDrawingViewTextScale(2.7f);
        }
    }

    @Override
    public void setCurrentDrawState(int state) {
        this.drawState = state;
    }

    @Override
    public void checkDrawingViewElementState() {
        getDrawView().checkElementState();
    }

    @Override
    public void deleteOperation() {
        drawView.commitPendingDraw();
    }

    @Override
    public void documentOperation() {
        drawView.cancelHandling();
        drawView.setDisableTouchDraw(false);
        scrollView.setStartTouch(true);
    }

    @Override
    public void handleFootPrint(List<FootPrint> footPrintList) {
        if (drawView != null) {
            // Text scale comes from the drawing layer's measured width against the 1280 reference.
            drawView.setTextScale((float) drawView.getMeasuredWidth() / 1280f);
            // 修改绑定的父document 的放大缩小比例
            drawView.setClassRoomWidthScale(zoomScale);
            // Scales are set before enqueuing, so incoming prints are drawn at the current zoom.
            drawView.enqueueFootPrints(footPrintList);
        }
    }

    public void setLoginId(long loginId) {
        if (drawView != null) {
            drawView.setLoginId(loginId);
        }
    }

    @Override
    public void penOperation() {
        drawView.cancelHandling();
        // 设置笔画模式
        if (penSize == -1 || penColor == -2) {
            drawView.setDrawPenMode(zoomScale);
        } else {
            drawView.setPenBrush(zoomScale, penSize, penColor);
        }
        scrollView.setStartTouch(false);
    }

    @Override
    public void editOperation() {
        drawView.setRectangleMode();
        scrollView.setStartTouch(false);
    }

    @Override
    public void clearAll() {
        drawView.clearDrawing();
    }

    @Override
    public void release() {
        // Pending handler messages are dropped so queued work does not run after release.
        drawView.release();
        this.removeAllViews();
        handler.removeCallbacksAndMessages(null);
        floatingLayer.release();
    }

    @Override
    public void textOperation() {
        // Text mode is ignored until the document has loaded.
        if (!getLoad()) {
            return;
        }
        // 文字
        drawView.cancelHandling();
        // 设置笔画模式
        if (textSize == -1 || penColor == -2) {
            // Without a chosen size or colour, text falls back to size 24.
            drawView.applyPenMode(zoomScale, 24);
        } else {
            drawView.setTextBrushMode(zoomScale, textSize, penColor);
        }
        scrollView.setStartTouch(false);
    }

    @Override
    public void reloadPhoto() {
        if (getDrawView() != null) {
            sendPhotoPath(getWhiteBoardMole());
        }
    }

    @Override
    public EoDrawingView getDrawView() {
        return drawView;
    }

    public void setCurrentPhotoIndex(int currentPhotoIndex) {
        this.photoIndex = currentPhotoIndex;
    }

    public void setCurrentBitmap(Bitmap bitmap) {
        this.currentBitmap = bitmap;
        if (photoImageView != null) {
            photoImageView.setImageBitmap(bitmap);
        }
    }

    public void setCid(long cid) {

    }

    public String getPhotoJson() {
        return photoJson;
    }

    public void setHomeworkPhotos(String photoJson) {
        this.photoJson = photoJson;
        // Type 16 holds one photo object, which is appended, so repeated calls grow the list.
        // Other types replace the whole list.
        if (getDocumentType() == 16) {
            HomeWorkPhotoEditImageInfo info = JsonHelper.jsonToObject(photoJson, HomeWorkPhotoEditImageInfo.class);
            if (info != null) {
                photoList.add(info);
            }
        } else {
            photoList = JsonHelper.jsonToList(photoJson, HomeWorkPhotoEditImageInfo[].class);
        }
    }

    @Override
    public void setDrawTextSize(int textSize) {
        if (getDrawView() == null) {
            return;
        }
        this.textSize = textSize;
        if (!getDrawView().isTextBrushActive()) {
            return;
        }
        textOperation();
    }

    @Override
    public void setDrawPenSize(int penSize) {
        if (getDrawView() == null) {
            return;
        }
        this.penSize = penSize;
        if (!getDrawView().isPenBrushActive()) {
            return;
        }
        penOperation();
    }

    @Override
    public void setDrawPenColor(int penColor) {
        if (getDrawView() == null) {
            return;
        }
        this.penColor = penColor;
        // The colour is applied to whichever brush is active, pen or text.
        if (getDrawView().isPenBrushActive()) {
            penOperation();
        }
        if (getDrawView().isTextBrushActive()) {
            textOperation();
        }
    }

    @Override
    public void setDocumentType(int documentType) {
        super.setDocumentType(documentType);
        // Type 16 shows a single photo, so both pager bars are hidden.
        if (documentType == 16) {
            getDocumentContent().findViewById(R.id.cm_document_homework_pager_ll).setVisibility(View.INVISIBLE);
            getDocumentContent().findViewById(R.id.cm_document_homework_default_pager_ll).setVisibility(View.INVISIBLE);
        }
    }
}
