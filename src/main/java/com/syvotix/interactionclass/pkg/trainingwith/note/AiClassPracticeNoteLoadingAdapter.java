/*
 * Supplies the empty-state layout that the activity's status holder shows when no modules exist.
 * That layout's practice button returns to the interaction-class list through ApiInteractionTemp
 * and logs a click event for it.
 */
package com.syvotix.interactionclass.pkg.trainingwith.note;

import android.view.View;
import android.widget.TextView;

import com.syvotix.extralib.interaction.viewchange.AcsLoadingBaseAdapter;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.interactionclass.export.ApiInteractionTemp;
import com.syvotix.interactionclass.pkg.R;
import com.blankj.utilcode.util.ApiUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

public class AiClassPracticeNoteLoadingAdapter extends AcsLoadingBaseAdapter {

    private TextView tv_toPractice;

    @Override
    public int getEmptyDataLayoutId() {
        return R.layout.aiclass_practice_note_empty_data;
    }

    @Override
    public void initEmptyDataView(View view) {
        // The inflated empty layout must contain tv_toPractice, or setOnClickListener below throws
        // NullPointerException.
        tv_toPractice = view.findViewById(R.id.tv_toPractice);
        tv_toPractice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation happens before the analytics calls, so the tap is still logged after
                // leaving.
                ApiUtils.getApi(ApiInteractionTemp.class).back2InteractionclassList();

                Map<String,Object> param1 = new HashMap<>();
                param1.put("$title","互动课堂");
                param1.put("icon_name","去练习");
                AnalysisUtils.getInstance().addAnalysisEvent(null,"ClickIcon",param1);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
