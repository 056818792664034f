/*
 * Popup for choosing pen stroke size, text size and pen color. Each choice is passed to the
 * listener, written into the shared PenConfig and saved at once through EOPref. The constructor
 * loads the saved config or builds a default one. setListener then calls restoreChecks, which
 * checks the matching radio buttons and reselects the stored color, so the new listener is sent
 * the current settings. Only one of the two radio groups is meant to be visible at a time.
 */
package a.a.a.popup;

import app.evaluate.adapter.ColorGridAdapter;
import app.live.ui.AnchoredPopupWindow;
import app.live.ui.PenConfig;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import cn.galsalor.common.wrapper.EOPref;
import cn.galsalor.liveroom.R;
import cn.galsalor.liveroom.interfaces.IDrawingPenSizeColorListener;
import cn.galsalor.liveroom.widget.DrawPenSizeRadioButton;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class PenColorPopup extends AnchoredPopupWindow {

    public PenConfig config;

    public RadioGroup penColorGroup;

    public RadioGroup textSizeGroup;

    public GridView colorGrid;

    public LinearLayout bgLayout;

    public ColorGridAdapter colorAdapter;

    /**
     * Stroke sizes for the four pen buttons in button order; onPenSizeChecked and restoreChecks
     * both index this array by the same positions.
     */
    public int[] penSizes = {1, 2, 4, 8};

    /**
     * Text sizes for the four text buttons in button order, matching the 10/14/18/24 button ids.
     */
    public int[] textSizes = {10, 14, 18, 24};

    /**
     * Null until setListener is called; getListener puts an empty listener here so callbacks never
     * need a null check.
     */
    public IDrawingPenSizeColorListener listener;

    /**
     * True means the pen-size group is shown and the text-size group is gone; false means the
     * reverse.
     */
    public boolean colorPanelVisible = true;

    public PenColorPopup(Context context, int width, int height) {
        super(context);
        setContentView(LayoutInflater.from(context).inflate(R.layout.cm_pen_color_window_layout, null));
        setWidth(width);
        setHeight(height);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        config = EOPref.getDrawPenSizeColor(PenConfig.class);
        // When nothing was saved, a new config is built from fixed values; a saved config with no
        // color list gets initColorList called before the adapter below is given config.colorList.
        if (config == null) {
            config = new PenConfig(4, 4, textSizes[3]);

        } else {
            if (config.colorList == null) {
                config.initColorList();
            }
        }

        penColorGroup = (RadioGroup) getContentView().findViewById(R.id.cm_pen_color_rg);
        textSizeGroup = (RadioGroup) getContentView().findViewById(R.id.cm_pen_text_rg);
        colorGrid = (GridView) getContentView().findViewById(R.id.cm_pen_color_gv);

        textSizeGroup.setOnCheckedChangeListener(this::onTextSizeChecked);
        penColorGroup.setOnCheckedChangeListener(this::onPenSizeChecked);

        bgLayout = (LinearLayout) getContentView().findViewById(R.id.cm_pen_bg_ll);

        colorAdapter = new ColorGridAdapter(context, config.colorList);
        colorGrid.setAdapter(colorAdapter);
        colorGrid.setOnItemClickListener(this::onColorItemClick);

        // The field already starts true, so this call changes nothing and both groups keep the
        // visibility set in the layout until a call passes false.
        setColorPanelVisible(colorPanelVisible);

        // Gives the background layout the popup's own size, so a 300 by 200 popup gets a 300 by
        // 200 background.
        ViewGroup.LayoutParams layoutParams = bgLayout.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;

        bgLayout.setLayoutParams(layoutParams);
    }

    private void onColorItemClick(AdapterView<?> parent, View view, int position, long id) {
        selectColor(position);
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    /**
     * The listener is told the new size before it is stored in config. An id that matches no
     * button skips the mapping, but the config is still saved and the click still tracked.
     */
    private void onTextSizeChecked(RadioGroup group, int checkedId) {
        if (checkedId == R.id.cm_pen_text10_rb) {
            getListener().onTextSizeChange(textSizes[0]);
            config.textSize = textSizes[0];
        } else if (checkedId == R.id.cm_pen_text14_rb) {
            getListener().onTextSizeChange(textSizes[1]);
            config.textSize = textSizes[1];
        } else if (checkedId == R.id.cm_pen_text18_rb) {
            getListener().onTextSizeChange(textSizes[2]);
            config.textSize = textSizes[2];
        } else if (checkedId == R.id.cm_pen_text24_rb) {
            getListener().onTextSizeChange(textSizes[3]);
            config.textSize = textSizes[3];
        }
        EOPref.setDrawPenSizeColor(config);
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }

    private void onPenSizeChecked(RadioGroup group, int checkedId) {
        // The checked button also supplies the radius sent with the size, so each button in this
        // group is cast to DrawPenSizeRadioButton.
        DrawPenSizeRadioButton pen = (DrawPenSizeRadioButton) group.findViewById(checkedId);
        if (checkedId == R.id.cm_pen_color_RadioButton1) {
            getListener().onPenSizeChange(penSizes[0], pen.getRoundRadii());
            config.penSize = penSizes[0];
        } else if (checkedId == R.id.cm_pen_color_RadioButton2) {
            getListener().onPenSizeChange(penSizes[1], pen.getRoundRadii());
            config.penSize = penSizes[1];
        } else if (checkedId == R.id.cm_pen_color_RadioButton3) {
            getListener().onPenSizeChange(penSizes[2], pen.getRoundRadii());
            config.penSize = penSizes[2];
        } else if (checkedId == R.id.cm_pen_color_RadioButton4) {
            getListener().onPenSizeChange(penSizes[3], pen.getRoundRadii());
            config.penSize = penSizes[3];
        }
        EOPref.setDrawPenSizeColor(config);
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }

    /**
     * position must be a valid index into config.colorList, or get throws. The grid is invalidated
     * so the highlight moves, and the listener gets that entry's color before the position is
     * stored and saved.
     */
    public final void selectColor(int position) {
        colorAdapter.selectedPosition = position;
        colorAdapter.notifyDataSetInvalidated();
        getListener().onPenColorChange(config.colorList.get(position).intValue());
        config.penColorPosition = position;
        EOPref.setDrawPenSizeColor(config);
    }

    /**
     * When no listener is set, an empty one is created and cached, so the popup works before
     * setListener is called; a later setListener replaces it.
     */
    public final IDrawingPenSizeColorListener getListener() {
        if (listener == null) {
            listener = new IDrawingPenSizeColorListener() {
                @Override
                public void onPenColorChange(int color) {

                }

                @Override
                public void onPenSizeChange(int penSize, float radius) {

                }

                @Override
                public void onTextSizeChange(int textSize) {

                }
            };
        }
        return listener;
    }

    /**
     * Installing a listener replays the stored size, text size and color to it through
     * restoreChecks.
     */
    public void setListener(IDrawingPenSizeColorListener listener) {
        this.listener = listener;
        restoreChecks();
    }

    public void setColorPanelVisible(boolean isVisible) {
        // Acts only when the value changes, so repeated calls with the same flag leave the views
        // alone.
        if (colorPanelVisible != isVisible) {
            colorPanelVisible = isVisible;
            if (isVisible) {
                penColorGroup.setVisibility(View.VISIBLE);
                textSizeGroup.setVisibility(View.GONE);
            } else {
                penColorGroup.setVisibility(View.GONE);
                textSizeGroup.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * RadioGroup.check fires the change listeners above only when the id differs from the one
     * already checked, so restored values are forwarded and saved again. selectColor always
     * notifies. For example, a saved penSize of 8 checks button 4, while an unknown penSize of 3
     * checks button 2, which sets config.penSize to 2.
     */
    public final void restoreChecks() {
        if (config.penSize == penSizes[0]) {
            penColorGroup.check(R.id.cm_pen_color_RadioButton1);
        } else if (config.penSize == penSizes[1]) {
            penColorGroup.check(R.id.cm_pen_color_RadioButton2);
        } else if (config.penSize == penSizes[2]) {
            penColorGroup.check(R.id.cm_pen_color_RadioButton3);
        } else if (config.penSize == penSizes[3]) {
            penColorGroup.check(R.id.cm_pen_color_RadioButton4);
        } else {
            penColorGroup.check(R.id.cm_pen_color_RadioButton2);
        }

        if (config.textSize == textSizes[0]) {
            textSizeGroup.check(R.id.cm_pen_text10_rb);
        } else if (config.textSize == textSizes[1]) {
            textSizeGroup.check(R.id.cm_pen_text14_rb);
        } else if (config.textSize == textSizes[2]) {
            textSizeGroup.check(R.id.cm_pen_text18_rb);
        } else if (config.textSize == textSizes[3]) {
            textSizeGroup.check(R.id.cm_pen_text24_rb);
        } else {
            // A text size outside textSizes falls back to the 24 button.
            textSizeGroup.check(R.id.cm_pen_text24_rb);
        }

        // Run last so the color listener fires even when neither radio group changed.
        selectColor(config.penColorPosition);
    }

}
