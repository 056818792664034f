/*
 * Bottom sheet that lists the videos of one category in a vertical RecyclerView, under a header
 * with the given title and the item count. The constructor copies the list and stores the
 * callbacks. initPopupContent, run when the popup builds its content, wires the close icon, the
 * count label and the adapter, and passes each item tap to the caller's listener by position.
 */
package com.syvotix.apps.view.wedget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.apps.adapter.PicVideoAllAdapter;
import com.syvotix.apps.adapter.PicVideoItemAdapter;
import com.syvotix.apps.bean.PicbookVideoBean;
import com.syvotix.apps.utils.PicVideoBookImp;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lions.pkg.R;

public class PicVideobookDescPop extends BottomPopupView  {
    private RecyclerView mRecycleView;
    private String title;
    private Context mContext;
    /**
     * The popup's own copy of the caller's list, so later changes to that list do not change the
     * rows shown; it is never null.
     */
    private List<PicbookVideoBean.CategorylistBean.videolistBean> mDatas;
    private final int pageIndex = 0;
    private int comeFrom;
    PicVideoItemAdapter picBooListAdapter = null;
    private PicVideoBookImp picBookModelIml;
    private int mThimID;

    /**
     * Receives the tapped row position; when it is null, taps are ignored.
     */
    public PicVideoAllAdapter.OnClickVideoListeren listeren;


    public PicVideobookDescPop(@NonNull Context context) {
        super(context);
    }


    public PicVideobookDescPop(Context context, String title, int thimID, List<PicbookVideoBean.CategorylistBean.videolistBean> listBeans, PicVideoAllAdapter.OnClickVideoListeren listeren, int comeFrom) {
        super(context);
        this.title = title;
        this.mContext = context;
        this.mThimID = thimID;
        mDatas = new ArrayList<>();
        if (listBeans != null) {
            mDatas.addAll(listBeans);
        }
        picBookModelIml = new PicVideoBookImp();
        this.listeren = listeren;
        this.comeFrom = comeFrom;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        TextView tvCount = findViewById(R.id.tv_title);
        tvCount.setText(TextUtils.isEmpty(title) ? "" : title);
        findViewById(R.id.iv_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only when opened with comeFrom 1 is a ClickIcon event recorded, naming the back
                // icon and the gift pack list page as the target, before the popup closes.
                if (comeFrom == 1) {
                    //ClickIcon 返回
                    Map<String, Object> paramsss = new HashMap<>();
                    paramsss.put("$title", "" + title);
                    paramsss.put("icon_name", "返回");
                    paramsss.put("to_title", "学习大礼包列表页");
                    AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", paramsss);
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mRecycleView = findViewById(R.id.rv_desc);
        TextView tv_size = findViewById(R.id.tv_size);
        // Shows the count inside the surrounding text: three videos give (共3节), and a null input
        // list gives 0.
        tv_size.setText("(共" + mDatas.size() + "节)");
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecycleView.setLayoutManager(layoutManager);
        mRecycleView.setHasFixedSize(true);
        // The adapter gets the same list instance used for the count, so the two agree; title and
        // comeFrom are passed through for the rows.
        picBooListAdapter = new PicVideoItemAdapter(mContext, mDatas, title, 1, comeFrom);
        picBooListAdapter.setOnClickVideoListeren(new PicVideoItemAdapter.OnClickVideoListeren() {
            @Override
            public void onClickListeren(int position) {
                if (listeren != null) {
                    listeren.onClickListeren(position);
                }
            }
        });
        mRecycleView.setAdapter(picBooListAdapter);

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_pic_video_desc;
    }
}
