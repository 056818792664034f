/*
 * A screen that lists the user's textbooks and lets them switch textbook or go on to choose a
 * lesson in one. Tapping a row's item callback, or confirming a textbook whose finish state is 1
 * or 10, opens ChangeCoursewareActivity with request code 2. Result code 4 from that screen is
 * forwarded to this screen's caller. Confirming any other textbook either asks the view model to
 * exchange it (class-detail path, answered through hideEmptyOrErrUI) or returns result code 3 at
 * once. Results carry code 8 with newCatId, teachMaterialName and courseName on the class-detail
 * path, or code 3 with categoryname, catid and sid otherwise.
 */
package com.syvotix.vipbookclass.pkg;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvotix.common.base.mvvm.extension.BaseVAChild;
import com.syvotix.extralib.interaction.rv.RecycleViewDivider;
import com.syvotix.extralib.interaction.viewchange.AcsViewChange;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.bar.OnTitleBarListener;

public class ChangeTeachMaterialActivity extends BaseVAChild<ClassTabletVM> {

    @BindView(R2.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.fly_loading)
    FrameLayout fly_loading;
    private int catId;
    private TeachMaterialAdapter teachMaterialAdapter;
    private int clid;
    private boolean isFromClassDetail;
    private int newCatId;
    private String courseName;
    private String teachMaterialName;
    private AcsViewChange.Holder acsLoadingHolder;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Missing extras give -1 for the ids and true for isFromClassDetail.
        catId = getIntent().getIntExtra("catid", -1);
        clid = getIntent().getIntExtra("clid", -1);
        isFromClassDetail = getIntent().getBooleanExtra("isFromClassDetail", true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_teach_material;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ButterKnife.bind(this);
        setTitleBar();
        // The loading holder starts at status 1, and onSuccess and the error and empty callbacks
        // switch it later.
        acsLoadingHolder = AcsViewChange.from(new TeachMateriaLoadingAdapter())
                .wrap(fly_loading);
        acsLoadingHolder.showStatus(1);
        initRecyclerView();
        getModelDefault().getMyTextbook();
        getModelDefault().getLdMyTeachMaterial().observe(this, myTeachMaterialBean -> onSuccess(myTeachMaterialBean));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The textbook list is fetched again whenever the screen comes back into view, for example
        // after the courseware screen is left without a result.
        getModelDefault().getMyTextbook();
    }

    private void initRecyclerView() {
        // The row callback receives sid, cateid and subjectname. The subjectname is remembered as
        // teachMaterialName and also sent as the courseware screen's categoryname, so
        // onActivityResult can report it later.
        teachMaterialAdapter = new TeachMaterialAdapter(this, catId, (int sid, int cateid, String subjectname) -> {
            teachMaterialName = subjectname;
            Intent intent = new Intent(ChangeTeachMaterialActivity.this, ChangeCoursewareActivity.class);
            intent.putExtra("catid", cateid);
            intent.putExtra("categoryname", subjectname);
            intent.putExtra("isFromClassDetail", isFromClassDetail);
            intent.putExtra("clid", clid);
            intent.putExtra("sid", sid);
            startActivityForResult(intent, 2);
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(Utils.getApp());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Rows are separated by a 24dp divider in the given color.
        recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, ConvertUtils.dp2px(24), Color.parseColor("#fff5f5f7")));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(teachMaterialAdapter);
    }

    private void onSuccess(MyTeachMaterialBean myTeachMaterialBean) {
        // A non-empty list shows status 2 and fills the adapter; an empty list shows status 4.
        if (myTeachMaterialBean.getList().size() > 0) {
            acsLoadingHolder.showStatus(2);
            teachMaterialAdapter.setTeachMaterialDataList(myTeachMaterialBean.getList());
        } else {
            acsLoadingHolder.showStatus(4);
        }
    }

    private void setTitleBar() {
        titlebar.setTitle("更换教材");
        titlebar.setLeftIcon(R.mipmap.back);
        titlebar.setLineVisible(false);
        titlebar.getTitleView().getPaint().setFakeBoldText(true);
        titlebar.getTitleView().setTextColor(Color.parseColor("#333333"));
        titlebar.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onRightClick(View v) {

            }

            @Override
            public void onTitleClick(View v) {
            }
        });

    }

    @OnClick(R2.id.tv_confirm)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_confirm) {
            MyTeachMaterialBean.ListBean selectedItem = teachMaterialAdapter.getSelectedItem();
            if (selectedItem == null) {
                ToastUtils.showShort("请选择教材");
                return;
            }
            // Finish states 1 and 10 mean the last lesson of this textbook was reached
            if (1 == selectedItem.getFinishstate() || 10 == selectedItem.getFinishstate()) {
                // The lambda opens the courseware screen for this textbook, passing its current
                // sid, so that a lesson is picked before the change. Nothing else happens on
                // confirm in this case.
                teachMaterialAdapter.popReminder("当前教材已学到最后一节，若需要上该教材，请重新选择课件后再进行约课。", "去选择", () -> {
                    teachMaterialName = selectedItem.getCategoryname();
                    Intent intent = new Intent(this, ChangeCoursewareActivity.class);
                    intent.putExtra("catid", selectedItem.getCatid());
                    intent.putExtra("categoryname", selectedItem.getCategoryname());
                    intent.putExtra("isFromClassDetail", isFromClassDetail);
                    intent.putExtra("clid", clid);
                    intent.putExtra("sid", selectedItem.getCurrentsid());
                    startActivityForResult(intent, 2);
                });
            } else {
                if (isFromClassDetail) {
                    newCatId = selectedItem.getCatid();
                    teachMaterialName = selectedItem.getCategoryname();
                    courseName = selectedItem.getSubjectname();
                    // No result is set yet; the stored newCatId, teachMaterialName and courseName
                    // are returned by hideEmptyOrErrUI after the exchange succeeds.
                    getModelDefault().exchangeTeachMaterial(clid, selectedItem.getCatid(),selectedItem.getCurrentsid());
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("categoryname", selectedItem.getCategoryname());
                    intent.putExtra("catid", selectedItem.getCatid());
                    intent.putExtra("sid", selectedItem.getCurrentsid());
                    // The direct path returns code 3, with the textbook's current sid as sid,
                    // without asking the server.
                    setResult(3, intent);
                    finish();
                    VipbookCache.getInstance().setOrderIscustomsid(1);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the courseware screen's success code 4 for request 2 is handled. Backing out of
        // that screen sets no result, so this screen stays open and refreshes in onRestart.
        if (requestCode == 2 && resultCode == 4) {
            if (isFromClassDetail) {
                // data is present here because both branches of the courseware screen attach an
                // intent with code 4.
                newCatId = data.getIntExtra("newCatId", -1);
                courseName = data.getStringExtra("courseName");
                Intent intent = new Intent();
                intent.putExtra("newCatId", newCatId);
                intent.putExtra("teachMaterialName", teachMaterialName);
                intent.putExtra("courseName", courseName);
                // Example: the courseware screen returns newCatId 12 and a courseName. This
                // forwards 12, that courseName and the textbook name remembered when the screen
                // was opened, all under code 8.
                setResult(8, intent);
            } else {
                String categoryname = data.getStringExtra("categoryname");
                int catid = data.getIntExtra("catid", -1);
                int sid = data.getIntExtra("sid", -1);
                Intent intent = new Intent();
                intent.putExtra("categoryname", categoryname);
                intent.putExtra("catid", catid);
                intent.putExtra("sid", sid);
                setResult(3, intent);
            }

            // The screen closes in both branches, so the caller receives code 8 or code 3
            // directly.
            finish();
        }
    }

    @Override
    protected void hideEmptyOrErrUI() {
        // Runs as the success callback of the exchange request, and only on the class-detail path.
        // It clears the cached category name and returns code 8 with the values stored on confirm.
        if (isFromClassDetail) {
            VipbookCache.getInstance().setCategoryname("");
            ToastUtils.showShort("更换成功");
            Intent intent = new Intent();
            intent.putExtra("newCatId", newCatId);
            intent.putExtra("teachMaterialName", teachMaterialName);
            intent.putExtra("courseName", courseName);
            setResult(8, intent);
            finish();
        }
    }

    @Override
    protected void showErrUI(String errMsg) {
        // A failed request switches the loading holder to status 3, and an empty response switches
        // it to status 4 below.
        acsLoadingHolder.showStatus(3);
    }

    @Override
    protected void showEmptyUI(String emptyMsg) {
        acsLoadingHolder.showStatus(4);
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void onDebouncingClick(View v) {

    }
}
