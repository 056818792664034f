/*
 * Supplies the empty-state layout for a loading adapter and makes its add-material text open
 * OrderWebActivity on a fixed web page, recording the tap for analytics.
 */
package com.syvotix.vipbookclass.pkg;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.syvotix.extralib.interaction.viewchange.AcsLoadingBaseAdapter;
import com.blankj.utilcode.util.Utils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class TeachMateriaLoadingAdapter extends AcsLoadingBaseAdapter {
    @Override
    public int getEmptyDataLayoutId() {
        return R.layout.teach_material_empty_data;
    }

    private TextView tv_addMaterial;
    @Override
    public void initEmptyDataView(View emptyDataLayoutV) {
        tv_addMaterial = emptyDataLayoutV.findViewById(R.id.tv_addMaterial);
        tv_addMaterial.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Uses the app-wide context, so no activity reference is held by the listener.
                Intent intent = new Intent(Utils.getApp(), OrderWebActivity.class);
                intent.putExtra("url", "https://www.tutoring.example/wx/newwx/bookLibrary.aspx?fromApp=1");
                // The intent is started from the application context rather than an activity, and
                // Android requires FLAG_ACTIVITY_NEW_TASK in that case.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Utils.getApp().startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }
}
