/*
 * Builds a row of five content entrances inside a view stub and connects each one to its
 * destination. The constructor inflates the stub, fills the entry list and hands it to a grid
 * adapter. The adapter's bind step sets each label and top icon, and shows a badge on the reading
 * entry until a saved flag is set. A click is routed by the entry's label text, so any label added
 * to the list needs a matching case in the switch. Every click, matched or not, then sends one
 * analytics event with the icon name and the target page title.
 */
package com.syvotix.apps.mhome;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.apps.bean.ClassVideoDetailBean;
import com.syvotix.apps.mschool.mspokenvideos.PublicClassListActviity;
import com.syvotix.apps.mschool.mspokenvideos.SpeakListActviity;
import com.syvotix.baselib.utils.SPUtils;
import com.syvotix.baselib.utils.Utils;
import com.syvotix.extralib.bean.TextPic;
import com.syvotix.extralib.interaction.rv.BaseAdapter;
import com.syvotix.extralib.interaction.rv.RecyclerViewHelper;
import com.syvotix.extralib.interaction.rv.ViewHolder;
import com.syvotix.extralib.interaction.widget.ViewStubUtil;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.interactionclass.export.ApiInteractionTemp;
import com.syvotix.picturebook.export.api.ApiPicBook;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class ContentModularHelper {
    View contentView;
    List<TextPic> datas = new ArrayList<>();
    RecyclerViewHelper mRecyclerViewHelper;
    /**
     * Taken when the helper is created, before the constructor body runs, so the adapter and the
     * grid use whichever activity is on top at that moment.
     */
    Activity activity = ActivityUtils.getTopActivity();

    ContentModularHelper(
            ViewStub mViewStub,
            ClassVideoDetailBean classTime) {
        contentView = ViewStubUtil.getInstance().initContentV(mViewStub, "内容模块化入口容器", R.layout.appentrance_c_contentmodularentrances);

        // The order here is the display order; with the five-column grid set at the end of the
        // constructor, all five entries fit in one row.
        datas.add(new TextPic("口语练习", R.mipmap.home_entrance_spokenpractice));
        datas.add(new TextPic("彩虹课堂", R.mipmap.home_entrance_rainbow));
        datas.add(new TextPic("互动课堂", R.mipmap.home_entrance_interactionclass));
        datas.add(new TextPic("阅读课", R.mipmap.home_entrance_picbook));
        if (displayDouble12())
            datas.add(new TextPic("公开课", R.mipmap.home_entrance_openc_double12));
        else
            datas.add(new TextPic("公开课", R.mipmap.home_entrance_openc));

        mRecyclerViewHelper = new RecyclerViewHelper(((RecyclerView) contentView), new BaseAdapter<TextPic>(R.layout.home_item_contentmodularentrance, datas, activity) {
            // Runs on every bind, including binds of recycled holders, so each view state it
            // touches is set here again rather than left from an earlier bind.
            @Override
            protected void convert(ViewHolder holder, TextPic datasBean, int position) {
                TextView textView = holder.getView(R.id.contentModular_tv);
                textView.setText(datasBean.getText());
                textView.setCompoundDrawablesWithIntrinsicBounds(0, datasBean.picTop, 0, 0);

                TextView bookTip_tv = holder.getView(R.id.bookTip_tv);
                // Hidden first because holders are recycled; without this, a holder that last
                // showed the reading entry would keep its badge on another entry.
                bookTip_tv.setVisibility(View.GONE);
                // The badge stays until the reading entry is clicked once, which stores
                // IsClickedHomePicBook as true.
                if (datasBean.getText().equals("阅读课") && !SPStaticUtils.getBoolean("IsClickedHomePicBook")) {
                    bookTip_tv.setVisibility(View.VISIBLE);
                    bookTip_tv.setText("WOW");
                }

                holder.itemView.setOnClickListener((v) -> {
                    Intent intent;
                    // This default title goes into the analytics event when the label matches no
                    // case below.
                    String toTitle = "未知";
                    switch (datasBean.getText()) {
                        case "口语练习":
                            intent = new Intent();
                            intent.setClass(mContext, SpeakListActviity.class);
                            mContext.startActivity(intent);
                            toTitle = "口语练习列表页";
                            break;
                        case "彩虹课堂":
                            intent = new Intent();
                            intent.setClass(mContext, RainbowListActivity.class);
                            mContext.startActivity(intent);
                            toTitle = "彩虹课堂列表页";
                            break;
                        case "互动课堂":
                            ApiUtils.getApi(ApiInteractionTemp.class).back2InteractionclassList();
                            toTitle = "互动课堂列表页";
                            break;
                        case "阅读课":
                            ApiUtils.getApi(ApiPicBook.class).toPicbookList();
                            // Saved so that later binds skip the badge; the next line hides it on
                            // this holder at once, without waiting for a rebind.
                            SPStaticUtils.put("IsClickedHomePicBook", true);
                            bookTip_tv.setVisibility(View.GONE);
                            toTitle = "绘本阅读列表页";
                            break;
                        case "公开课":
                            intent = new Intent();
                            intent.setClass(mContext, PublicClassListActviity.class);
                            mContext.startActivity(intent);
                            toTitle = "公开课列表页";
                            // When the alternate icon is on, a click swaps this entry back to the
                            // plain icon, records the click in preferences and rebinds the list so
                            // the change shows. position is the value captured when the holder was
                            // bound.
                            if (displayDouble12()) {
                                datas.get(position).picTop=R.mipmap.home_entrance_openc;
                                SPUtils.put(Utils.getApp(),"clickedDouble12",true);
                                update();
                            }
                            break;
                    }
                    // Built after the switch for every click, so a label that matches no case
                    // still reports, with the default to_title.
                    Map<String, Object> argvs = new HashMap<>();
                    argvs.put("function_id", "首页内容入口");
                    argvs.put("icon_name", datasBean.getText());// 图标名称:按钮文案
                    argvs.put("to_title", toTitle);// 跳转页面名称
                    argvs.put("$title", "首页");
                    AnalysisUtils.getInstance().addAnalysisEvent(mContext, "ClickIcon", argvs);

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        });
        mRecyclerViewHelper.setLayoutManager(new GridLayoutManager(activity, 5));
        mRecyclerViewHelper.setCannestedscroll(false);

    }

    private boolean displayDouble12() {
        return false;
    }

    /**
     * Asks the recycler helper to refresh the list so the adapter rebinds from datas, as after the
     * icon swap in the click handler.
     */
    void update(){
        mRecyclerViewHelper.notifyList();
    }
}
