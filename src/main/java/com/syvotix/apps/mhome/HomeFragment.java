/*
 * Builds a home screen with four content sections and a row of shortcut buttons. On creation it
 * binds the views, sets up three lists, requests the first page of each section from HomeVM, and
 * observes HomeVM's LiveData so each response reaches a matching on…Success method. Each list
 * keeps a page counter that advances on every response and wraps back to 1 after the last page, so
 * the "change" taps cycle through pages. Taps on list items first pass through checkStatus's VIP
 * check before opening a detail screen.
 */
package com.syvotix.apps.mhome;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvotix.appentrance.export.mainpage.ApiEnterWebActivity;
import com.syvotix.apps.adapter.PictureBookAdapter;
import com.syvotix.apps.adapter.QualityCourseAdapter;
import com.syvotix.apps.adapter.TeacherRecordingClassAdapter;
import com.syvotix.apps.bean.PictureBookBean;
import com.syvotix.apps.bean.PrimarySchoolVipIndex;
import com.syvotix.apps.bean.QualityCourseBean;
import com.syvotix.apps.bean.TeacherRecordingClassBean;
import com.syvotix.apps.mhome.vm.HomeVM;
import com.syvotix.apps.mmain.MainActivity;
import com.syvotix.apps.mschool.mspokenvideos.SpeakListActviity;
import com.syvotix.apps.qualityclass.QualityClassDetailActivity;
import com.syvotix.classtool.export.classtool.OpenClassTop;
import com.syvotix.common.base.mvvm.BaseVF;
import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.extralib.interaction.rv.GridSpaceItemDecoration;
import com.syvotix.apps.view.RecycleViewDivider;
import com.syvotix.extralib.network.http.CommonHttp;
import com.syvotix.interactionclass.export.AiTypeModelBean;
import com.syvotix.interactionclass.export.ApiInteractionTemp;
import com.syvotix.picturebook.export.api.ApiPicBook;
import com.syvotix.picturebook.export.api.BookPicBean;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class HomeFragment extends BaseVF<HomeVM> {

    /**
     * Views are null until ButterKnife.bind in initView assigns them, and null again after the
     * binding is unbound.
     */
    @BindView(R.id.tv_horseRaceLamp)
    TextView tv_horseRaceLamp;
    @BindView(R.id.tv_magicClass)
    TextView tv_magicClass;
    @BindView(R.id.tv_pictureBook)
    TextView tv_pictureBook;
    @BindView(R.id.tv_talkShow)
    TextView tv_talkShow;
    @BindView(R.id.tv_aiClass)
    TextView tv_aiClass;

    @BindView(R.id.tv_qualityCourseChange)
    TextView tv_qualityCourseChange;
    /**
     * Created in initRecyclerView before any observer can deliver data, because
     * onQualityCourseSuccess writes into it.
     */
    private QualityCourseAdapter qualityCourseAdapter;
    @BindView(R.id.rv_qualityCourse)
    RecyclerView rv_qualityCourse;
    /**
     * Page number sent with the next quality-course request; it starts at 1, rises while the
     * server reports a next page, and resets to 1 after the last page.
     */
    private int qualityCourseIndex = 1;

    @BindView(R.id.tv_pictureBookChange)
    TextView tv_pictureBookChange;
    @BindView(R.id.rv_pictureBook)
    RecyclerView rv_pictureBook;
    private PictureBookAdapter pictureBookAdapter;
    private int pictureBookIndex = 1;

    @BindView(R.id.tv_teacherRecordingClass)
    TextView tv_teacherRecordingClass;
    @BindView(R.id.rv_teacherRecordingClass)
    RecyclerView rv_teacherRecordingClass;
    private TeacherRecordingClassAdapter teacherRecordClassAdapter;
    /**
     * Same paging rule as qualityCourseIndex, applied to the teacher-recording list.
     */
    private int teacherRecordClassIndex = 1;

    @BindView(R.id.gif_signUp)
    GifImageView gif_signUp;


    /**
     * Deferred navigation action that checkStatus runs only when the VIP check reports that the
     * user is a VIP.
     */
    interface VipCallback {
        void onVipJump();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Order matters: views must be bound and adapters created before the observers run, since
     * their callbacks use both. The four requests start before the observers are registered, but
     * LiveData still hands the latest value to an observer once the fragment's lifecycle is
     * active.
     */
    @Override
    public void initView(Bundle bundle, View view) {
        ButterKnife.bind(this, view);
        initRecyclerView();
        // Runs while the adapter is still empty, so the posted check returns early; the later call
        // in onPictureBookSuccess does the real sizing.
        setPictureBookRvHeight();
        getModelDefaultOfA().getAiClassDataList();
        getModelDefaultOfA().getQualityCourseList(qualityCourseIndex);
        getModelDefaultOfA().getPictureBookList(pictureBookIndex);
        getModelDefaultOfA().getTeacherRecordingClass(teacherRecordClassIndex);

        getModelDefaultOfA().getLdAiClassDataBean().observe(this, new Observer<PrimarySchoolVipIndex.DataBean>() {
            @Override
            public void onChanged(PrimarySchoolVipIndex.DataBean dataBean) {
                onAiClassSuccess(dataBean);
            }
        });
        getModelDefaultOfA().getLdQualityCourseBean().observe(this, new Observer<QualityCourseBean>() {
            @Override
            public void onChanged(QualityCourseBean qualityCourseBean) {
                onQualityCourseSuccess(qualityCourseBean);
            }
        });
        getModelDefaultOfA().getLdPictureBookBean().observe(this, new Observer<PictureBookBean>() {
            @Override
            public void onChanged(PictureBookBean pictureBookBean) {
                onPictureBookSuccess(pictureBookBean);
            }
        });
        getModelDefaultOfA().getLdTeacherRecordingClassBean().observe(this, new Observer<TeacherRecordingClassBean>() {
            @Override
            public void onChanged(TeacherRecordingClassBean teacherRecordingClassBean) {
                onTeacherRecordClassSuccess(teacherRecordingClassBean);
            }
        });

    }

    /**
     * Changes no view. It copies each AI type entry field by field into the interaction module's
     * bean type and stores the list under the key "aiTypeModelBeanList" for that module to read.
     */
    private void onAiClassSuccess(PrimarySchoolVipIndex.DataBean dataBean) {
        List<AiTypeModelBean> aiTypeModelBeanList = new ArrayList<>();
        for (PrimarySchoolVipIndex.DataBean.AppSmallAiTypeListBean aiTypeBean : dataBean.AppSmallAiTypeList) {
            AiTypeModelBean typeBean = new AiTypeModelBean();
            typeBean.setTid(aiTypeBean.tid);
            typeBean.setName(aiTypeBean.name);
            typeBean.setSubtitle(aiTypeBean.subtitle);
            typeBean.setLabel(aiTypeBean.label);
            typeBean.setListcimg(aiTypeBean.listcimg);
            typeBean.setThemeimg(aiTypeBean.themeimg);
            typeBean.setFlag(aiTypeBean.flag);
            typeBean.setTime(aiTypeBean.time);
            aiTypeModelBeanList.add(typeBean);
        }
        ApiUtils.getApi(ApiInteractionTemp.class).setData("aiTypeModelBeanList", aiTypeModelBeanList);
    }

    /**
     * The page counter is updated after the data is shown, so it always points at the page the
     * next tap will fetch. With three pages, taps request 2, 3 and then 1 again.
     */
    private void onTeacherRecordClassSuccess(TeacherRecordingClassBean recordingClassBean) {
        teacherRecordClassAdapter.setTeacherRecordingClassData(recordingClassBean.getItems());
        if (recordingClassBean.isHasNextPage()) {
            teacherRecordClassIndex++;
        } else {
            teacherRecordClassIndex = 1;
        }
        // A horizontal list keeps its scroll offset across data changes, so it is reset to show
        // the new page from its first card.
        rv_teacherRecordingClass.scrollToPosition(0);
    }

    private void onPictureBookSuccess(PictureBookBean pictureBookBean) {
        pictureBookAdapter.setPictureBookData(pictureBookBean.getItems());
        // The item count may have crossed the three-item threshold, so the grid height is
        // recalculated for every new page.
        setPictureBookRvHeight();
        if (pictureBookBean.isHasNextPage()) {
            pictureBookIndex++;
        } else {
            pictureBookIndex = 1;
        }
    }

    private void onQualityCourseSuccess(QualityCourseBean qualityCourseBean) {
        qualityCourseAdapter.setQualityCourseData(qualityCourseBean.getItems());
        if (qualityCourseBean.isHasNextPage()) {
            qualityCourseIndex++;
        } else {
            qualityCourseIndex = 1;
        }
    }

    /**
     * Posted so it runs after layout, when the first child has a measured height. With three or
     * fewer items the grid is a single row of three and keeps its height. Otherwise it is fixed at
     * two rows plus 56dp of spacing: for a 300px child on a density-3 screen, 2×300 + 168 = 768px.
     * The cast requires the list's parent to give it LinearLayout params.
     */
    private void setPictureBookRvHeight() {
        rv_pictureBook.post(new Runnable() {
            @Override
            public void run() {
                if (rv_pictureBook.getAdapter() == null || rv_pictureBook.getAdapter().getItemCount() <= 3)
                    return;
                View childAt = rv_pictureBook.getChildAt(0);
                if (childAt == null) return;
                int height = 2 * childAt.getHeight() + ConvertUtils.dp2px(56);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rv_pictureBook.getLayoutParams();
                layoutParams.height = height;
                rv_pictureBook.setLayoutParams(layoutParams);
            }
        });
    }

    private void initRecyclerView() {
        // 优质课
        qualityCourseAdapter = new QualityCourseAdapter(getActivity(), qualityCourseBean -> {
            checkStatus(() -> {
                Intent intent = new Intent(getActivity(), QualityClassDetailActivity.class);
                intent.putExtra("topicId", qualityCourseBean.getTopicID());
                ActivityUtils.startActivity(intent);
            });
        });
        // Vertical scrolling is turned off so this list shows its items in place instead of
        // scrolling inside its own bounds.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(Utils.getApp()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_qualityCourse.setLayoutManager(mLayoutManager);
        // Adds a 16dp gap between rows, drawn in the given light colour.
        rv_qualityCourse.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, ConvertUtils.dp2px(16), Color.parseColor("#fff7f9fc")));
        rv_qualityCourse.setHasFixedSize(true);
        rv_qualityCourse.setAdapter(qualityCourseAdapter);

        // 绘本
        pictureBookAdapter = new PictureBookAdapter(getActivity(), pictureBookBean -> {
            // Only the ID is copied into the BookPicBean before the detail screen is opened; the
            // final argument 0 is passed through as it stands.
            checkStatus(() -> {
                BookPicBean mBook = new BookPicBean();
                mBook.setID(pictureBookBean.getID());
                ApiUtils.getApi(ApiPicBook.class).toPictureBookDetail(getActivity(), mBook, 0);
            });
        });
        // Three columns; this count sets the three-item threshold in setPictureBookRvHeight.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rv_pictureBook.setLayoutManager(gridLayoutManager);
        // The first argument matches the grid's three-column span.
        rv_pictureBook.addItemDecoration(new GridSpaceItemDecoration(3, ConvertUtils.dp2px(16), ConvertUtils.dp2px(3)));
        rv_pictureBook.setAdapter(pictureBookAdapter);

        // 老师录课
        teacherRecordClassAdapter = new TeacherRecordingClassAdapter(getActivity(), teacherRecordingClassBean -> {
            checkStatus(() -> {
                try {
                    OpenClassTop.TenseOpenClassListBean tenseOpenClassListBean = createTenseOpenClassListBean(teacherRecordingClassBean);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("KEY_Room", tenseOpenClassListBean);
                    // The activity class is looked up by name at runtime. If it cannot be found,
                    // the stack trace is printed and no screen opens.
                    Intent intent = new Intent(getActivity(), Class.forName("com.syvotix.classtool.pkg.activity.AlbumDetailActivity"));
                    intent.putExtra("bundle", bundle);
                    getActivity().startActivity(intent);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            });
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(Utils.getApp());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rv_teacherRecordingClass.setLayoutManager(linearLayoutManager);
        rv_teacherRecordingClass.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, ConvertUtils.dp2px(16), Color.parseColor("#fff7f9fc")));
        rv_teacherRecordingClass.setHasFixedSize(true);
        rv_teacherRecordingClass.setAdapter(teacherRecordClassAdapter);
    }

    /**
     * Routes every bound click by view id. The three "change" ids re-request their section using
     * the stored page counter, so each tap shows the next page or wraps to page 1. The other ids
     * open section screens or hand off to another module or to the host activity.
     */
    @OnClick({R.id.tv_magicClass, R.id.tv_pictureBook, R.id.tv_talkShow, R.id.tv_aiClass, R.id.tv_qualityCourseChange,
            R.id.tv_pictureBookChange, R.id.tv_teacherRecordingClass, R.id.gif_signUp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_magicClass:
                Intent intent1 = new Intent(Utils.getApp(), RainbowListActivity.class);
                ActivityUtils.startActivity(intent1);
                break;
            case R.id.tv_pictureBook:
                ApiUtils.getApi(ApiPicBook.class).toPicbookList();
                break;
            case R.id.tv_talkShow:
                Intent intent2 = new Intent(Utils.getApp(), SpeakListActviity.class);
                ActivityUtils.startActivity(intent2);
                break;
            case R.id.tv_aiClass:
                ApiUtils.getApi(ApiInteractionTemp.class).back2InteractionclassList();
                break;
            case R.id.tv_qualityCourseChange:
                getModelDefaultOfA().getQualityCourseList(qualityCourseIndex);
                break;
            case R.id.tv_pictureBookChange:
                getModelDefaultOfA().getPictureBookList(pictureBookIndex);
                break;
            case R.id.tv_teacherRecordingClass:
                getModelDefaultOfA().getTeacherRecordingClass(teacherRecordClassIndex);
                break;
            case R.id.gif_signUp://跳转直播报名
                // Requires the host activity to be MainActivity.
                MainActivity activity = (MainActivity) getActivity();
                activity.toLiveClass();
                break;
        }
    }

    /**
     * Runs the given action only when CommonHttp reports VIP status. When it reports the open
     * case, a web page for buying VIP opens instead, using one of two URLs chosen by the debug
     * flag. A cancel does nothing.
     */
    private void checkStatus(VipCallback vipCallback) {
        CommonHttp.checkVipStatus(getActivity(), new CommonHttp.VipStatusCallback() {
            @Override
            public void onVip() {
                vipCallback.onVipJump();
            }

            @Override
            public void onOpen() {
                final String url = ConfigsCommon.isOpenWhenDebug() ?
                        "http://203.0.113.10:8075/MySuperCourse" : "https://web.school.example/MySuperCourse";
                ApiUtils.getApi(ApiEnterWebActivity.class).startWebPage(getActivity(), url, "开通VIP", true);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Left empty; all setup happens in initView and click handling in onViewClicked.
     */
    @Override
    public void onDebouncingClick(View v) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void doBusiness() {

    }

    /**
     * Copies the nine fields the album detail screen reads into the class-tool bean; it is then
     * stored in a Bundle under "KEY_Room".
     */
    private OpenClassTop.TenseOpenClassListBean createTenseOpenClassListBean(TeacherRecordingClassBean.ItemsBean itemsBean) {
        OpenClassTop.TenseOpenClassListBean top = new OpenClassTop.TenseOpenClassListBean();
        top.setAlbumID(itemsBean.getAlbumID());
        top.setAlbumName(itemsBean.getAlbumName());
        top.setAlbumConer(itemsBean.getAlbumConer());
        top.setAuthName(itemsBean.getAuthName());
        top.setSetAppointmentNumer(itemsBean.getSetAppointmentNumer());
        top.setCourseCount(itemsBean.getCourseCount());
        top.setIsVip(itemsBean.getIsVip());
        top.setUserGroup(itemsBean.getUserGroup());
        top.setIsFree(itemsBean.getIsFree());
        return top;
    }
}
