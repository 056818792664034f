/*
 * Shows a white screen that lists extended courses in a RecyclerView and opens an audio or video
 * detail screen for the tapped course. The view model's getCourses sends the converted rows on
 * UiMessageUtils channel 990. The listener registered in initView builds a fresh adapter from
 * those rows and then restores the remembered scroll position. Tapping an unlocked course stores
 * the first visible row's position, requests the list again, posts the course's resources and
 * starts the detail screen. The channel 990 listener is removed when the screen finishes or is
 * destroyed.
 */
package com.syvotix.membercenter.pkg.expandcourse;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.common.base.mvvm.extension.BaseVAChild;
import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.extralib.deprecated.uirelated.U_Dialog;
import com.syvotix.extralib.interaction.rv.BaseAdapter;
import com.syvotix.extralib.interaction.rv.RecyclerViewHelper;
import com.syvotix.extralib.interaction.rv.ViewHolder;
import com.syvotix.extralib.utlis.event.EventUtil;
import com.syvotix.extralib.utlis.image.ImageLoaderUtil;
import com.syvotix.membercenter.pkg.R;
import com.syvotix.membercenter.pkg.expandcourse.audio.AADetails;
import com.syvotix.membercenter.pkg.expandcourse.video.AVDetail;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.UiMessageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class ACourses extends BaseVAChild<VMExpandcourse> {
    RecyclerView recyclerView;
    /**
     * Set by the first showLoading call and cleared nowhere in this class, so later calls return
     * before showing the dialog again.
     */
    boolean showed;
    public static void start( ){
ActivityUtils.startActivity(ACourses.class);
    }
    protected void initStatusBar() {
        super.initStatusBar();
        BarUtils.setStatusBarColor(this,Color.WHITE);
    }
    @Override
    protected void showLoading(String message) {
        if (showed )return;
        showed=true;
        super.showLoading(message);
        // The dialog is created lazily, here or in hideEmptyOrErrUI, whichever runs first, and is
        // reused after that.
        if (mProgressDialog == null) {
            mProgressDialog = U_Dialog.instant().initProgress(this, false);
        }
        try {
            mProgressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected ProgressDialog mProgressDialog;

    @Override
    protected void hideEmptyOrErrUI() {
        super.hideEmptyOrErrUI();
        // Creating the dialog when it is missing lets dismiss run even if showLoading returned
        // early or never ran.
        if (mProgressDialog == null) {
            mProgressDialog = U_Dialog.instant().initProgress(this, false);
        }
        try {
            mProgressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void settitleBar() {
        super.settitleBar();
        titlebar.setLineVisible(false);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle bundle) {

    }
    /**
     * lastOffset and selected record the pixel top and the adapter position of the first visible
     * row at the last tap; selected stays -1 until a tap on an openable course finds a visible
     * child.
     */
    int lastOffset;
    int selected =-1;
    @Override
    public void initView(Bundle bundle, View view) {
        setTitle("拓展课程列表");
        view.setBackgroundColor(Color.WHITE);
        titlebar.setTitle("拓展课程");
        // The list is built in code and added to the base layout's fragmentRoot container; with
        // clipToPadding false, rows scroll through the 17dp top padding.
        recyclerView = new RecyclerView(this);
        recyclerView.setPadding(SizeUtils.dp2px(16), SizeUtils.dp2px(17), SizeUtils.dp2px(16), 0);
        recyclerView.setClipToPadding(false);

        ((ViewGroup) view.findViewById(R.id.fragmentRoot)).addView(recyclerView);

        // Each message replaces the adapter with one over the received list, so every refresh
        // rebuilds the whole list.
        UiMessageUtils.getInstance().addListener(990, msg -> {
            new RecyclerViewHelper(recyclerView, new BaseAdapter<ItemCourse>(R.layout.membercenter_item_course, (List<ItemCourse>) msg.getObject(), this) {
                @Override
                protected void convert(ViewHolder holder, ItemCourse item, int position) {
                    ImageLoaderUtil.getInstance().load(ACourses.this, (ImageView) holder.getView(R.id.cover), item.getCoverImg());
                    holder.setText(R.id.title, item.getTitle());

                    ((TextView) holder.getView(R.id.title)).setCompoundDrawablesRelativeWithIntrinsicBounds(item.getTypeImg(), 0, 0, 0);

                    holder.setText(R.id.hoty, item.getHoty());
                    holder.setText(R.id.subtitle, item.getSubtitle());
                    // The same category drawable sets the background here and, through getColorr,
                    // the text color below, so both follow the position%3 cycle chosen in
                    // DataACourses.
                    holder.getView(R.id.cate).setBackgroundResource(item.getCategoryImg());
                    ((TextView) holder.getView(R.id.cate)).setText(item.cateText);
                    ((TextView) holder.getView(R.id.cate)).setTextColor(getModelDefault().getColorr(item.getCategoryImg()));
                    holder.setVisibility(R.id.tag, item.getIsnew() ?View.VISIBLE: View.INVISIBLE);
                    holder.setVisibility(R.id.lock, item.getLocked() ? View.VISIBLE : View.INVISIBLE);
                    if (holder.getView(R.id.lock).getVisibility() == View.VISIBLE) holder.setText(R.id.lock, item.getUnlockCondition());
                    ClickUtils.applySingleDebouncing(holder.itemView, v -> {

                        // Locked courses open only when ConfigsCommon.isOpenWhenDebug() is true;
                        // otherwise the tap is only tracked.
                        if (!item.getLocked()||ConfigsCommon.isOpenWhenDebug() ) {
                            // Saving the first child's position and offset before leaving lets
                            // scroll2Ten put the list back where it was when the refreshed list
                            // arrives.
                            View l = recyclerView.getLayoutManager().getChildAt(0);
                            if (l != null) {
                                lastOffset = l.getTop();
                                selected = recyclerView.getLayoutManager().getPosition(l);
                            }
                            // Requesting again makes channel 990 deliver a fresh list, which
                            // rebuilds the adapter and ends by restoring the saved position.
                            getModelDefault().getCourses();
                            EventUtil.getInstance().post("membercenter_details", item.getOriginData().getResourcesList());
                            if (item.isVideo())
                                AVDetail.start(item.getId(), item.getTitle(), item.getSubtitle(),
                                        item.getCategoryImg(), item.cateText, item.getCoverImg());
                            else
                                AADetails.start(item.getId(), item.getTitle(), item.getSubtitle(),
                                        item.getCategoryImg(), item.cateText, item.getCoverImg());
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });

                }


            });

            scroll2Ten() ;
        });
        getModelDefault().getCourses();

    }
    /**
     * Restores the saved scroll state. For example, selected 4 and lastOffset -30 put row 4 with
     * its top 30 px above the list's top, as it was at the tap. The cast requires the helper to
     * have installed a LinearLayoutManager.
     */
    public void  scroll2Ten(){
        if(selected == -1)return;
        LinearLayoutManager layoutmanage = (LinearLayoutManager) recyclerView.getLayoutManager();
        layoutmanage.scrollToPositionWithOffset(selected, lastOffset);
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void onDebouncingClick(View v) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Listeners are removed here only when finishing (otherwise at destroy), so the list still
        // receives updates while a detail screen is on top.
        if (isFinishing()) {
            UiMessageUtils.getInstance().removeListeners(990);
        }
    }

    @Override
    protected void onDestroy() {
        // Removing the listener before super.onDestroy stops channel 990 from calling into this
        // activity after it is destroyed.
        UiMessageUtils.getInstance().removeListeners(990);
        super.onDestroy();
    }

    @Override
    protected VMExpandcourse getModelDefault() {
        return super.getModelDefault();
    }
}
