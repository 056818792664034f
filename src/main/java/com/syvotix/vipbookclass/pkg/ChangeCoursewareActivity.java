/*
 * A screen that lists the lessons of one textbook category and returns the chosen one. initData
 * reads the category id, category name, class id, sid and the isFromClassDetail flag from the
 * launching intent, and initView then uses them to request the courseware list and to fill the
 * header. The list arrives through the view model's LiveData and goes into the adapter. On
 * confirm, the class-detail path asks the view model to exchange the courseware and waits for the
 * base class to call hideEmptyOrErrUI before returning result code 4. The other path returns code
 * 4 at once, carrying the selected catid and sid.
 */
package com.syvotix.vipbookclass.pkg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvotix.common.base.mvvm.extension.BaseVAChild;
import com.syvotix.extralib.interaction.viewchange.AcsLoadingBaseAdapter;
import com.syvotix.extralib.interaction.viewchange.AcsViewChange;
import com.syvotix.vipbookclass.CoursewareAdapter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ChangeCoursewareActivity extends BaseVAChild<ClassTabletVM> {
    @BindView(R2.id.cb_defaultSelect)
    CheckBox cb_defaultSelect;
    @BindView(R2.id.iv_question)
    ImageView iv_question;
    @BindView(R2.id.tv_teachMaterialName)
    TextView tv_teachMaterialName;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R2.id.fly_loading)
    FrameLayout fly_loading;
    @BindView(R2.id.iv_back)
    ImageView iv_back;
    @BindView(R2.id.rll_defaultMove)
    RelativeLayout rll_defaultMove;
    private int catId;
    private String categoryname;
    private boolean isFromClassDetail;
    private CoursewareAdapter coursewareAdapter;
    private int clid;
    private int newCatId;
    private String courseName;
    private AcsViewChange.Holder acsLoadingHolder;
    private int sid;


    @Override
    public void initData(Bundle savedInstanceState) {
        BarUtils.setStatusBarVisibility(this,false);
        // A missing int extra becomes -1; a missing isFromClassDetail extra counts as true, which
        // selects the server-exchange path.
        catId = getIntent().getIntExtra("catid", -1);
        categoryname = getIntent().getStringExtra("categoryname");
        clid = getIntent().getIntExtra("clid", -1);
        isFromClassDetail = getIntent().getBooleanExtra("isFromClassDetail", true);
        sid = getIntent().getIntExtra("sid", -1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_courseware;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ButterKnife.bind(this);
        acsLoadingHolder = AcsViewChange.from(new AcsLoadingBaseAdapter())
                .wrap(fly_loading);
        acsLoadingHolder.showStatus(1);
        initRecyclerView();
        // The request is sent for the catId read in initData; the observer below handles each
        // CoursewareBean the view model publishes.
        getModelDefault().getCourseware(catId);
        getModelDefault().getLdCourseware().observe(this, coursewareBean -> onSuccess(coursewareBean));
        tv_teachMaterialName.setText(categoryname);
        // The "use as default" row is shown only on the class-detail path, because only that path
        // reads the checkbox.
        rll_defaultMove.setVisibility(isFromClassDetail ? View.VISIBLE : View.GONE);
    }

    private void initRecyclerView() {
        coursewareAdapter = new CoursewareAdapter(this,sid);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(Utils.getApp());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(coursewareAdapter);
    }

    private void onSuccess(CoursewareBean coursewareBean) {
        // A non-empty list switches the holder to status 2 and fills the adapter. An empty list
        // uses status 4, the same one showEmptyUI uses.
        if (coursewareBean.getList().size() > 0) {
            acsLoadingHolder.showStatus(2);
            coursewareAdapter.setCoursewareDataList(coursewareBean.getList());
        } else {
            acsLoadingHolder.showStatus(4);
        }
    }

    @OnClick({R2.id.tv_confirm, R2.id.iv_question, R2.id.iv_back})
    public void onViewClicked(View view) {
        // The annotation lists R2 ids, which ButterKnife needs in library modules, while this
        // comparison uses the R ids of the same views.
        if (view.getId() == R.id.tv_confirm) {
            CoursewareBean.ListBean selectedItem = coursewareAdapter.getSelectedItem();
            if (selectedItem == null) {
                ToastUtils.showShort("请选择教材");
                return;
            }
            if (isFromClassDetail) {
                newCatId = selectedItem.getCatid();
                courseName = selectedItem.getSubjectname();
                // The checkbox becomes an int flag for the request: checked gives 1, unchecked
                // gives 0.
                int isUse = cb_defaultSelect.isChecked() ? 1 : 0;
                // No result is set here; newCatId and courseName are kept so that hideEmptyOrErrUI
                // can return them once the exchange succeeds.
                getModelDefault().exchangeCourseware(isUse,clid, selectedItem.getCatid(),selectedItem.getSid());
            } else {
                Intent intent = new Intent();
                intent.putExtra("categoryname", categoryname);
                intent.putExtra("catid", selectedItem.getCatid());
                intent.putExtra("sid", selectedItem.getSid());
                // Result code 4 is the value ChangeTeachMaterialActivity checks for request 2, and
                // it then forwards catid and sid to its own caller.
                setResult(4, intent);
                finish();
                // finish() does not stop this method, so the cache flag is still written after the
                // screen is asked to close.
                VipbookCache.getInstance().setOrderIscustomsid(1);
            }

        } else  if (view.getId() == R.id.iv_question) {
            // A new explanation popup is built on every tap of the question icon; its close icon
            // only dismisses it.
            new XPopup.Builder(this).asCustom(new BottomPopupView(this) {
                @Override
                protected int getImplLayoutId() {
                    return R.layout.xpopup_courseware_question;
                }

                @Override
                protected void initPopupContent() {
                    super.initPopupContent();
                    ImageView imageView = findViewById(R.id.iv_close);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }
            }).show();
        } else  if (view.getId() == R.id.iv_back) {
            // Leaving with finish() sets no result, so the caller sees a cancelled result and does
            // not treat it as a change.
            finish();
        }
    }

    @Override
    protected void hideEmptyOrErrUI() {
        // Runs as the success callback of the exchange request. It acts only on the class-detail
        // path, since the other path has already finished. It clears the cached category name and
        // returns code 4 with the newCatId and courseName stored on confirm.
        if (isFromClassDetail) {
            VipbookCache.getInstance().setCategoryname("");
            ToastUtils.showShort("更换成功");
            Intent intent = new Intent();
            intent.putExtra("newCatId", newCatId);
            intent.putExtra("courseName", courseName);
            setResult(4, intent);
            finish();
        }
    }

    @Override
    protected void showErrUI(String errMsg) {
        // A failed request switches the loading holder to status 3.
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
    protected boolean getNewTitlebar() {
        return true;
    }

    @Override
    public void onDebouncingClick(View v) {

    }
}
