/*
 * Opens an edb drawing file in a drawing view so it can be annotated and shared. The board is
 * sized to 16:9 inside a container once layout has run. The user works through four tool modes,
 * inserts compressed gallery images and picks a background colour. Intent extras are read in
 * onCreate, and initTitle wires the title bar and tool icons. A posted block then sizes the board,
 * configures the drawing view and loads the file. From then on, drawing-step callbacks and upload
 * results set canSave, which controls the save button, the share window and the prompt on back.
 */
package cn.galsalor.liveroom

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import app.image.SampledBitmap
import app.live.ui.ColorSwatchView
import a.a.a.popup.PenColorPopup

import cn.galsalor.classin.contextholder.EOContextHolder
import cn.galsalor.classin.logger.EOLogger
import cn.galsalor.common.util.ScreenUtil
import cn.galsalor.commonview.utils.ToastUtils
import cn.galsalor.commonview.widget.CommonTitleView
import cn.galsalor.liveroom.base.BaseActivity
import cn.galsalor.liveroom.drawingview.EoDrawingView
import cn.galsalor.liveroom.drawingview.interfaces.IDrawingStepListener
import cn.galsalor.liveroom.drawingview.interfaces.IDrawingViewLoadEdbListener
import cn.galsalor.liveroom.drawingview.interfaces.IDrawingViewOperationListener
import cn.galsalor.liveroom.interfaces.IDrawingPenSizeColorListener
import cn.galsalor.liveroom.widget.ClassDrawColorImageView
import cn.galsalor.liveroom.windows.ClassRoomSelectBgColorWindow
import cn.galsalor.liveroom.windows.ClassRoomShareEdbWindow
import cn.galsalor.protocol.liveroom.FootPath
import cn.galsalor.protocol.liveroom.Palette

import com.afollestad.materialdialogs.MaterialDialog
import com.bilibili.boxing.Boxing
import com.bilibili.boxing.model.config.BoxingConfig
import com.bilibili.boxing.model.entity.impl.ImageMedia

import java.io.File
import java.math.BigDecimal

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import lib.image.compress.CompressManager
import lib.image.compress.OnCompressChangeListener

/**
 * Handles taps on the bottom tool icons itself and gets upload results back from the share window
 * it creates.
 */
class ClassEdbActivity : BaseActivity(), View.OnClickListener, ClassRoomShareEdbWindow.OnUploadEdbListener {

    private val RATIO_WIDTH = 16 // 画板宽度比例
    private val RATIO_HEIGHT = 9 // 画板高度比例
    /**
     * Passed to openGallery for the camera icon and matched in onActivityResult to pick out the
     * chosen image.
     */
    private val imageRequestCode = 1025
    private var filePath = ""
    private var edbName = ""
    /**
     * The intent value replaces this default in onCreate, and a missing extra gives false there.
     */
    private var savePermission = true
    private var editEdb = true
    /**
     * penColor is shared by the pen and text brushes; penColor, penSize and textSize stay 0 until
     * a popup reports a choice.
     */
    private var penColor: Int = 0
    private var penSize: Int = 0
    private var textSize: Int = 0
    /**
     * Set in initTitle; selectSingleMode reads it, so initTitle must run before any mode is
     * selected.
     */
    private lateinit var modeViews: List<View>
    private var selectedView: View? = null
    /**
     * These flags make the first tap on an inactive pen or text tool only switch modes; the next
     * tap opens its popup (see handleToolClick).
     */
    private var penPopupOpen = false
    private var textPopupOpen = false
    /**
     * Raw "has unsaved drawing" state from the drawing view, kept apart from savePermission; the
     * back handler checks both.
     */
    private var canSave = false
    /**
     * Filled in the posted layout block: [0] board width, [1] full 16:9 height, [2] about 3.33% of
     * it, [4] about 81.94% used as the drawing view and page height, [3] the remainder.
     */
    private val drawingSizes = IntArray(5)
    /**
     * Board width divided by 1280; passed with every brush change and to the view's scale fields.
     */
    private var scale = 0f
    /**
     * Returned by the title bar; its selected flag shows whether saving is possible, and
     * shareClickListener checks that flag.
     */
    private var saveView: View? = null
    /**
     * The pen and text popups have the same size and background; only the pen popup shows the
     * colour panel.
     */
    private val penColorWindow by lazy {
        PenColorPopup(this, ScreenUtil.dip2Px(167), ScreenUtil.dip2Px(180)).apply {
            setColorPanelVisible(true)
            bgLayout.setBackgroundResource(R.drawable.cm_open_edb_pen_bg)
        }
    }
    private val textColorWindow by lazy {
        PenColorPopup(this, ScreenUtil.dip2Px(167), ScreenUtil.dip2Px(180)).apply {
            setColorPanelVisible(false)
            bgLayout.setBackgroundResource(R.drawable.cm_open_edb_pen_bg)
        }
    }
    /**
     * Title-bar swatch that shows the current board background colour; bgColorSelected updates it.
     */
    private val selectBgView by lazy {
        ColorSwatchView(this, null, 0).apply {
            showRect = false
            currentShowColor = Color.parseColor("#000000")
        }
    }
    /**
     * After each delayed drawing message, saving is enabled only while the view reports a non-zero
     * drawingViewSize.
     */
    private val drawingStepListener = object : IDrawingStepListener {
        override fun onSendDrawingDelayMessage(moleFootPaths: List<FootPath>) {
            findViewById<EoDrawingView>(R.id.open_edb_drawing).apply {
                updateSaveState(drawingViewSize != 0)
            }
        }

        override fun onSendPalettes(molePalettes: MutableList<Palette>) {}
    }
    private val bgColorClickListener = View.OnClickListener {
        if (selectBgColorWindow.isShowing) selectBgColorWindow.dismiss() else selectBgColorWindow.showAt(it, 2, 2, 0, 0)
    }

    /**
     * Does nothing unless saveView is selected, which needs both canSave and savePermission.
     */
    private val shareClickListener = View.OnClickListener {
        if (it.isSelected) {
            if (shareWindow.isShowing) shareWindow.dismiss() else shareWindow.showAtLocation(findViewById<View>(R.id.cm_open_edb_root_rl), Gravity.CENTER, ScreenUtil.dip2Px(5), 0)
        }
    }

    /**
     * All arguments are read on first access, so the root size, board width, total height and
     * title (every ".edb" removed) are frozen then. It must first be touched after layout and the
     * posted sizing block.
     */
    private val shareWindow by lazy {
        ClassRoomShareEdbWindow(this, findViewById(R.id.open_edb_drawing), findViewById<RelativeLayout>(R.id.cm_open_edb_root_rl).width, findViewById<RelativeLayout>(R.id.cm_open_edb_root_rl).height, drawingSizes[0], findViewById<EoDrawingView>(R.id.open_edb_drawing).drawingViewSumHeight, edbName.replace(".edb", "")).apply { listener = this@ClassEdbActivity }
    }

    private val selectBgColorWindow by lazy {
        ClassRoomSelectBgColorWindow(this, ScreenUtil.dip2Px(200), ScreenUtil.dip2Px(140))
    }

    /**
     * Only the fractional page position is used, to refresh the page hint.
     */
    private val pagerListener = object : IDrawingViewOperationListener {
        override fun onDrawingViewPagerIndexEnd(currentIndex: Int) {}

        override fun onDrawingViewPagerIndex(first: Boolean, i: Double) {
            updatePageHint(i)
        }

    }

    /**
     * Rounds half-up to one decimal and adds 1; for example, i = 0.25 gives 0.3, so the hint reads
     * "1.3 / 50". The 50 matches numberOfPages set in onCreate.
     */
    private fun updatePageHint(i: Double) {
        val bigDecimal = BigDecimal(i)
        val pageNumber = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).toDouble() + 1
        findViewById<TextView>(R.id.cm_open_edb_hint_tv).apply { text = "$pageNumber ${"/"} 50" }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == imageRequestCode) {
                val result = Boxing.getResult(data)
                if (result != null) {
                    // The gallery is opened in single-image mode, so only the first entry is used.
                    val media = result[0]
                    if (media is ImageMedia) {
                        val mediaImage: ImageMedia = media
                        // The image is decoded through SampledBitmap with 1920 and 885 as
                        // arguments and compressed into the external cache dir. The name joins the
                        // media id and the current time, so picking the same image twice gives
                        // separate files.
                        CompressManager.asynCompress(true, 50, "${externalCacheDir}", "${mediaImage.id}_${System.currentTimeMillis()}", SampledBitmap(File(mediaImage.path), 1920, 885).bitmap, object : OnCompressChangeListener {
                            override fun onCompressFinish(b: String?) {
                                // Compression finishes later, so the result is dropped if the
                                // activity is already going away.
                                if (!isDestroyedOrFinishing()) {
                                    if (findViewById<EoDrawingView>(R.id.open_edb_drawing) != null && b != null && b.isNotEmpty()) {
                                        // Switches to the main thread before adding the compressed
                                        // image's path to the drawing view.
                                        GlobalScope.launch(Dispatchers.Main) {
                                            findViewById<EoDrawingView>(R.id.open_edb_drawing).drawingView?.addImage(b)
                                        }
                                    }
                                }
                            }

                            override fun onCompressStart() {
                            }

                            override fun onCompressError(error_num: Int, msg: String?) {
                            }

                            override fun onCompressChange(i: String?) {
                            }

                        })
                    }
                }
            } else {
                when (requestCode) {
                    // Carries a folder id and display path back into the share window. This also
                    // creates the share window if it does not exist yet.
                    10049 -> {
                        val bundle = data?.extras
                        bundle?.let {
                            shareWindow.rootFolderId = it.getLong("folderId")
                            val uploadFilePath = it.getString("folderPath") ?: ""
                            shareWindow.showPathTv.text = uploadFilePath
                        }
                    }
                }
            }
        }
    }

    /**
     * The four mode icons go to handleToolClick; camera opens the gallery through the base class
     * with imageRequestCode; delete calls commitPendingDraw on the drawing view.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cm_open_edb_click_iv -> handleToolClick(findViewById(R.id.cm_open_edb_click_iv))
            R.id.cm_open_edb_edit_iv -> handleToolClick(findViewById(R.id.cm_open_edb_edit_iv))
            R.id.cm_open_edb_pen_iv -> handleToolClick(findViewById(R.id.cm_open_edb_pen_iv))
            R.id.cm_open_edb_text_iv -> handleToolClick(findViewById(R.id.cm_open_edb_text_iv))
            R.id.cm_open_edb_camera_iv -> super.openGallery(BoxingConfig(BoxingConfig.Mode.SINGLE_IMG).needCamera(R.drawable.head_camera_icon).setOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED), imageRequestCode)
            R.id.cm_open_edb_delete_iv -> findViewById<EoDrawingView>(R.id.open_edb_drawing).commitPendingDraw()
        }
    }

    /**
     * Highlights the tapped mode, then switches the drawing view's mode. Every branch calls
     * cancelHandling before the switch so an in-progress operation does not carry over.
     */
    private fun handleToolClick(view: View?) {
        selectedView = view
        view?.let {
            selectSingleMode(it)
            when (it.id) {
                R.id.cm_open_edb_click_iv -> {
                    findViewById<EoDrawingView>(R.id.open_edb_drawing).cancelHandling()
                    findViewById<EoDrawingView>(R.id.open_edb_drawing).enableDrawing()
                }
                R.id.cm_open_edb_edit_iv -> {
                    findViewById<EoDrawingView>(R.id.open_edb_drawing).cancelHandling()
                    findViewById<EoDrawingView>(R.id.open_edb_drawing).setRectangleMode()
                }
                R.id.cm_open_edb_pen_iv -> {
                    // Opening one brush closes the other brush's popup and resets its flag, so
                    // switching tools restarts the two-tap sequence.
                    textColorWindow.dismiss()
                    textPopupOpen = false
                    // The brush is checked before refreshPenDrawing makes it active. Trace: pen
                    // inactive and flag false sets the flag to true without showing the popup. The
                    // next tap finds the flag true, shows the popup and clears it. Tapping while
                    // the popup shows only dismisses it.
                    if (penColorWindow.isShowing) penColorWindow.dismiss() else {
                        penPopupOpen = if (penPopupOpen) {
                            penColorWindow.showAt(it, 1, 0, 0, -ScreenUtil.dip2Px(10))
                            false
                        } else {
                            if (findViewById<EoDrawingView>(R.id.open_edb_drawing).isPenBrushActive()) {
                                penColorWindow.showAt(it, 1, 0, 0, -ScreenUtil.dip2Px(10))
                                false
                            } else true
                        }
                    }
                    // Always reapplies the pen brush with the current scale, size and colour, so
                    // the pen becomes the active brush after any pen tap.
                    refreshPenDrawing()
                }
                R.id.cm_open_edb_text_iv -> {
                    penColorWindow.dismiss()
                    penPopupOpen = false
                    // Mirrors the pen branch, using the text popup, textPopupOpen and
                    // isTextBrushActive.
                    if (textColorWindow.isShowing) textColorWindow.dismiss() else {
                        textPopupOpen = if (textPopupOpen) {
                            textColorWindow.showAt(it, 1, 0, 0, -ScreenUtil.dip2Px(10))
                            false
                        } else {
                            if (findViewById<EoDrawingView>(R.id.open_edb_drawing).isTextBrushActive()) {
                                textColorWindow.showAt(it, 1, 0, 0, -ScreenUtil.dip2Px(10))
                                false
                            } else true
                        }
                    }
                    refreshTextDrawing()
                }
            }
        }
    }

    /**
     * Keeps only the given view selected among the four mode icons.
     */
    private fun selectSingleMode(view: View) {
        modeViews.forEach {
            it.isSelected = view == it
        }
    }

    /**
     * Stores the raw state, but the save icon is selected only when savePermission also holds.
     */
    private fun updateSaveState(canSave: Boolean) {
        saveView?.isSelected = canSave && savePermission
        this.canSave = canSave
    }

    /**
     * Skips if the drawing view is missing. The colour is shared, so whichever brush is active,
     * text or pen, is rebuilt with it.
     */
    private fun setPenColor(penColor: Int) {
        if (findViewById<EoDrawingView>(R.id.open_edb_drawing) == null) return
        this.penColor = penColor
        if (findViewById<EoDrawingView>(R.id.open_edb_drawing).isTextBrushActive()) refreshTextDrawing()
        if (findViewById<EoDrawingView>(R.id.open_edb_drawing).isPenBrushActive()) refreshPenDrawing()
    }

    /**
     * Only the pen brush uses penSize; the text brush is not refreshed here.
     */
    private fun setPenSize(penSize: Int) {
        if (findViewById<EoDrawingView>(R.id.open_edb_drawing) == null) return
        this.penSize = penSize
        if (findViewById<EoDrawingView>(R.id.open_edb_drawing).isPenBrushActive()) refreshPenDrawing()
    }

    /**
     * cancelHandling comes first so the new brush does not attach to an operation in progress.
     */
    private fun refreshPenDrawing() {
        findViewById<EoDrawingView>(R.id.open_edb_drawing).cancelHandling()
        findViewById<EoDrawingView>(R.id.open_edb_drawing).setPenBrush(scale, penSize, penColor)
    }

    /**
     * Same as refreshPenDrawing but sets text mode with textSize.
     */
    private fun refreshTextDrawing() {
        findViewById<EoDrawingView>(R.id.open_edb_drawing).cancelHandling()
        findViewById<EoDrawingView>(R.id.open_edb_drawing).setTextBrushMode(scale, textSize, penColor)
    }

    /**
     * Asks before leaving only when there is unsaved drawing, permission to save and edit mode;
     * otherwise it finishes at once.
     */
    private val backClickListener = View.OnClickListener {
        if (canSave && savePermission && editEdb) {
            hintDialog.show()
        } else finish()
    }

    /**
     * Listener for the pen popup: a colour choice updates penColor, tints the pen icon and closes
     * the popup; text size reports are ignored.
     */
    private val penSizeColorListener = object : IDrawingPenSizeColorListener {
        override fun onTextSizeChange(size: Int) {}
        override fun onPenColorChange(color: Int) {
            EOLogger.d(TAG, "onPenSizeChange = $color")
            setPenColor(color)
            findViewById<ClassDrawColorImageView>(R.id.cm_open_edb_pen_iv).currentColor = penColor
            if (penColorWindow.isShowing) penColorWindow.dismiss()
        }

        // The textSize argument is ignored; only the pen size is applied.
        override fun onPenSizeChange(size: Int, textSize: Float) {
            EOLogger.d(TAG, "onPenSizeChange = $size")
            setPenSize(size)
        }
    }

    /**
     * Listener for the text popup. Its colour goes through setPenColor, so it also becomes the pen
     * colour. Its size reports through onPenSizeChange change the pen size, not textSize.
     */
    private val textSizeColorListener = object : IDrawingPenSizeColorListener {
        override fun onTextSizeChange(size: Int) {
            if (findViewById<EoDrawingView>(R.id.open_edb_drawing) == null) return
            textSize = size
            if (findViewById<EoDrawingView>(R.id.open_edb_drawing).isTextBrushActive()) refreshTextDrawing()
        }

        override fun onPenColorChange(color: Int) {
            EOLogger.d(TAG, "onPenSizeChange = $color")
            setPenColor(color)
            findViewById<ClassDrawColorImageView>(R.id.cm_open_edb_text_iv).currentColor = penColor
            if (textColorWindow.isShowing) textColorWindow.dismiss()
        }

        override fun onPenSizeChange(size: Int, textSize: Float) {
            EOLogger.d(TAG, "onPenSizeChange = $size")
            setPenSize(size)
        }
    }
    /**
     * Drives the progress indicator while the file loads through confirmDownloadEdb; a load error
     * shows a toast and closes the activity.
     */
    private val loadListener = object : IDrawingViewLoadEdbListener {
        override fun endEdb() {
            EOLogger.d(TAG, "endEdb")
            dismissProgress()
        }

        override fun startEdb() {
            EOLogger.d(TAG, "startEdb")
            showProgress(false)
        }

        override fun loadEdbError() {
            ToastUtils.show(getString(R.string.cm_open_edb_error))
            finish()
        }
    }

    /**
     * Must run before the posted block in onCreate, because it sets saveView, modeViews and the
     * background handler that the block relies on.
     */
    private fun initTitle() {
        findViewById<CommonTitleView>(R.id.class_open_edb_title).setTitle(edbName)
        findViewById<CommonTitleView>(R.id.class_open_edb_title).addLeftBackAction(R.drawable.ic_back, backClickListener)
        saveView = findViewById<CommonTitleView>(R.id.class_open_edb_title).addRightAction(R.drawable.cm_open_edb_save_selector, shareClickListener)
        findViewById<CommonTitleView>(R.id.class_open_edb_title).addRightAction(selectBgView, bgColorClickListener)
        selectBgView.layoutParams.apply {
            width = ScreenUtil.dip2Px(40)
            height = ScreenUtil.dip2Px(40)
        }
        //背景色
        val bgColorSelected: (Int) -> Unit = {
            selectBgView.currentShowColor = it
            findViewById<EoDrawingView>(R.id.open_edb_drawing).setBackgroundColor(it)
            selectBgColorWindow.dismiss()
        }
        // The same lambda is used for later picks from the window and for the default applied just
        // below; each call also dismisses the window.
        selectBgColorWindow.onColorSelected = bgColorSelected
        // Starts the board on the second colour in the window's list so the swatch and the view
        // agree from the start.
        bgColorSelected(selectBgColorWindow.colorList[1])
        // The camera and delete icons are left out, so they never take the selected-mode
        // highlight.
        modeViews = listOf(findViewById(R.id.cm_open_edb_click_iv), findViewById<ImageView>(R.id.cm_open_edb_edit_iv),
            findViewById(R.id.cm_open_edb_pen_iv), findViewById<ClassDrawColorImageView>(R.id.cm_open_edb_text_iv))
        findViewById<ImageView>(R.id.cm_open_edb_click_iv).setOnClickListener(this)
        findViewById<ImageView>(R.id.cm_open_edb_edit_iv).setOnClickListener(this)
        findViewById<ClassDrawColorImageView>(R.id.cm_open_edb_pen_iv).setOnClickListener(this)
        findViewById<ClassDrawColorImageView>(R.id.cm_open_edb_text_iv).setOnClickListener(this)
        findViewById<ImageView>(R.id.cm_open_edb_camera_iv).setOnClickListener(this)
        findViewById<ImageView>(R.id.cm_open_edb_delete_iv).setOnClickListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_class_edb)
        // Missing extras give an empty path and name, no save permission and edit mode on.
        filePath = intent.getStringExtra("PATH") ?: ""
        edbName = intent.getStringExtra("EDB_NAME") ?: ""
        savePermission = intent.getBooleanExtra("SAVE_PERMISSION", false)
        editEdb = intent.getBooleanExtra("EDIT_EDB", true)
        EOLogger.d(TAG, "onCreate = ${EOContextHolder.getStaticHost()}${filePath}")
        initTitle()
        // Posted so the container has been measured; its width and height would still be 0 if read
        // directly in onCreate.
        findViewById<EoDrawingView>(R.id.open_edb_drawing).post {
            EOLogger.d(
                TAG,
                "launch = ${findViewById<RelativeLayout>(R.id.cm_open_edb_select_bg_rl).width} = ${findViewById<RelativeLayout>(R.id.cm_open_edb_select_bg_rl).height}"
            )
            val screenWidth = findViewById<RelativeLayout>(R.id.cm_open_edb_select_bg_rl).width
            val screenHeight = findViewById<RelativeLayout>(R.id.cm_open_edb_select_bg_rl).height
            EOLogger.i(TAG, "init size Original = ${screenWidth}  $screenHeight")
            // The larger side is treated as the width, so the board is always laid out landscape
            // whatever the container's orientation.
            val finalScreenWidth = if (screenWidth > screenHeight) screenWidth else screenHeight
            val finalScreenHeight = if (screenHeight < screenWidth) screenHeight else screenWidth
            // A container wider than 16:9 makes height the limit. For example, 2000x900 gives
            // 18000 > 14400, so the board is 1600x900. A taller one such as 1600x1000 gives 14400
            // < 16000, so the board is 1600x900 again.
            if (finalScreenWidth * RATIO_HEIGHT > RATIO_WIDTH * finalScreenHeight) {
                drawingSizes[0] = RATIO_WIDTH * finalScreenHeight / RATIO_HEIGHT
                drawingSizes[1] = finalScreenHeight
                EOLogger.d(TAG, "init size finalScreenWidth * RATIO_HEIGHT > RATIO_WIDTH * finalScreenHeight = ${drawingSizes[0]}  ${drawingSizes[1]}")
            } else if (finalScreenWidth * RATIO_HEIGHT < RATIO_WIDTH * finalScreenHeight) {
                drawingSizes[0] = finalScreenWidth
                drawingSizes[1] = finalScreenWidth * RATIO_HEIGHT / RATIO_WIDTH
                EOLogger.d(TAG, "init size finalScreenWidth * RATIO_HEIGHT < RATIO_WIDTH * finalScreenHeight = ${drawingSizes[0]}  ${drawingSizes[1]}")
            } else {
                drawingSizes[0] = finalScreenWidth
                drawingSizes[1] = finalScreenHeight
                EOLogger.d(TAG, "init size Else = ${drawingSizes[0]}  ${drawingSizes[1]}")
            }
            // For a height of 900: [2] = 29 (29.97 truncated), [4] = 737, [3] = 900 - 29 - 737 =
            // 134.
            drawingSizes[2] = (drawingSizes[1] * 0.0333).toInt()
            drawingSizes[4] = (drawingSizes[1] * 0.8194).toInt()
            drawingSizes[3] = drawingSizes[1] - drawingSizes[2] - drawingSizes[4]
            // The view gets the board width but only the [4] share of the height, which is also
            // the height of one page below.
            findViewById<EoDrawingView>(R.id.open_edb_drawing).apply {
                layoutParams.width = drawingSizes[0]
                layoutParams.height = drawingSizes[4]
            }
            // For example, a 1600-wide board gives a scale of 1.25.
            scale = drawingSizes[0] / 1280f
            // The trailing apply() is the configurator's own call, made after the page size, page
            // count and all three listeners are set.
            findViewById<EoDrawingView>(R.id.open_edb_drawing).configurator.apply {
                onePageHeight = drawingSizes[4]
                numberOfPages = 50
                operationListener = pagerListener
                loadEdbListener = loadListener
                sendListener = drawingStepListener
            }.apply()
            findViewById<EoDrawingView>(R.id.open_edb_drawing).disableTouchDraw = true //禁用触摸画字
            findViewById<EoDrawingView>(R.id.open_edb_drawing).setPhotoSize(30000000)
            findViewById<EoDrawingView>(R.id.open_edb_drawing).edbSendMessage = false //edb文件不发布点数据
            findViewById<EoDrawingView>(R.id.open_edb_drawing).classRoomWidthScale = scale
            findViewById<EoDrawingView>(R.id.open_edb_drawing).textScale = scale
            findViewById<EoDrawingView>(R.id.open_edb_drawing).drawingViewTextScale = 1.36f
            findViewById<EoDrawingView>(R.id.open_edb_drawing).drawingViewWidth = drawingSizes[0]
            findViewById<EoDrawingView>(R.id.open_edb_drawing).sendMessagePath = "bb"
            // Starts loading the file; loadListener shows and hides progress around it.
            findViewById<EoDrawingView>(R.id.open_edb_drawing).confirmDownloadEdb(filePath, "")
            // Starts in pen mode with the default pen values before the popup listeners are
            // attached.
            selectSingleMode(findViewById(R.id.cm_open_edb_pen_iv))
            refreshPenDrawing()
            penColorWindow.listener = penSizeColorListener
            penColorWindow.restoreChecks()
            textColorWindow.listener = textSizeColorListener
            textColorWindow.restoreChecks()
            // Read-only mode hides the tools, save icon and background swatch, and puts the view
            // into the same mode as the click tool.
            if (!editEdb) {
                findViewById<LinearLayout>(R.id.cm_open_edb_tool_ll).visibility = View.GONE
                saveView?.visibility = View.GONE
                selectBgView.visibility = View.GONE
                findViewById<EoDrawingView>(R.id.open_edb_drawing).cancelHandling()
                findViewById<EoDrawingView>(R.id.open_edb_drawing).enableDrawing()
            }
        }
    }

    /**
     * Confirming opens the share window instead of saving directly; cancelling discards the
     * changes and closes the activity.
     */
    private val hintDialog: MaterialDialog by lazy {
        MaterialDialog(this)
            .message(R.string.cm_open_edb_is_save)
            .positiveButton(R.string.confirm) { _ ->
                shareWindow.showAtLocation(findViewById<View>(R.id.cm_open_edb_root_rl), Gravity.CENTER, ScreenUtil.dip2Px(5), 0)
            }
            .negativeButton(R.string.cancel) {
                it.dismiss()
                finish()
            }
    }
    /**
     * Initialized after the listener objects above, which read it only when called, after
     * construction.
     */
    private val TAG = ClassEdbActivity::class.java.simpleName

    /**
     * A successful upload clears the save state, so back no longer prompts and sharing stays off
     * until the next drawing step.
     */
    override fun onUploadSuccess() {
        updateSaveState(false)
    }

    /**
     * A failed upload keeps saving available so the user can retry or be prompted on back.
     */
    override fun onUploadError() {
        updateSaveState(true)
    }
}
