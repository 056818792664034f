/*
 * Exposes four home page data sets as LiveData and fills them from HomeRepository. Each public
 * load method starts one repository request with an anonymous callback typed to the expected bean.
 * On success, a non-null result is set on the matching LiveData, and a null result leaves the
 * previous value in place. onEnd and cantRequest do nothing, and onElseCode only defers to the
 * base callback, so failures never touch the LiveData. Because setValue replaces the held value,
 * loading another page swaps the list rather than appending to it.
 */
package com.syvotix.apps.mhome.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.syvotix.apps.bean.PictureBookBean;
import com.syvotix.apps.bean.PrimarySchoolVipIndex;
import com.syvotix.apps.bean.QualityCourseBean;
import com.syvotix.apps.bean.TeacherRecordingClassBean;
import com.syvotix.apps.mhome.rep.HomeRepository;
import com.syvotix.apps.utils.retrofit.callback.CallBackForRetrofitChild;
import com.syvotix.common.base.mvvm.extension.BaseVMChild;

/**
 * 首页
 */
public class HomeVM extends BaseVMChild<HomeRepository> {

    /**
     * One holder per home section; within this class each is written only by its own load method.
     */
    private final MutableLiveData<QualityCourseBean> ldQualityCourseBean = new MutableLiveData<>();
    private final MutableLiveData<PictureBookBean> ldPictureBookBean = new MutableLiveData<>();
    private final MutableLiveData<TeacherRecordingClassBean> ldTeacherRecordingClassBean = new MutableLiveData<>();

    private final MutableLiveData<PrimarySchoolVipIndex.DataBean> ldAiClassDataBean = new MutableLiveData<>();

    public HomeVM(Application application) {
        super(application);
    }

    /**
     * The getters return the mutable holders themselves, so callers can observe them and could
     * also set them.
     */
    public MutableLiveData<PrimarySchoolVipIndex.DataBean> getLdAiClassDataBean() {
        return ldAiClassDataBean;
    }

    public MutableLiveData<QualityCourseBean> getLdQualityCourseBean() {
        return ldQualityCourseBean;
    }

    public MutableLiveData<PictureBookBean> getLdPictureBookBean() {
        return ldPictureBookBean;
    }

    public MutableLiveData<TeacherRecordingClassBean> getLdTeacherRecordingClassBean() {
        return ldTeacherRecordingClassBean;
    }

    /**
     * AI 课数据
     */
    public void getAiClassDataList() {
        // The request is asynchronous: this method returns before any result, which surfaces later
        // only through ldAiClassDataBean.
        getRep().getAiClassDataList(new CallBackForRetrofitChild<PrimarySchoolVipIndex.DataBean>() {
            @Override
            public void onEnd() {

            }

            @Override
            protected void onSucceed(PrimarySchoolVipIndex.DataBean o) {
                // A null body is dropped, so observers keep the last AI class data instead of
                // receiving null.
                if (o != null) {
                    getLdAiClassDataBean().setValue(o);
                }
            }

            @Override
            public void cantRequest(int... msg) {

            }

            @Override
            protected void onElseCode(int resultCode, String message) {
                // Other result codes get only the base callback's handling; this ViewModel
                // publishes nothing for them.
                super.onElseCode(resultCode, message);
            }
        });
    }

    /**
     * 品质课程
     */
    public void getQualityCourseList(int pageIndex) {
        // pageIndex goes straight to the repository, which asks for 3 items per page; each
        // response overwrites the previous page held in ldQualityCourseBean.
        getRep().getQualityCourseList(pageIndex, new CallBackForRetrofitChild<QualityCourseBean>() {
            @Override
            public void onEnd() {

            }

            @Override
            protected void onSucceed(QualityCourseBean o) {
                if (o != null) {
                    getLdQualityCourseBean().setValue(o);
                }
            }

            @Override
            public void cantRequest(int... msg) {

            }

            @Override
            protected void onElseCode(int resultCode, String message) {
                super.onElseCode(resultCode, message);
            }
        });
    }

    /**
     * 绘本
     */
    public void getPictureBookList(int pageIndex) {
        // Picture books come 6 per page; as with the other lists, a new page replaces the held
        // value, and a null one is ignored.
        getRep().getPictureBookList(pageIndex, new CallBackForRetrofitChild<PictureBookBean>() {
            @Override
            public void onEnd() {

            }

            @Override
            protected void onSucceed(PictureBookBean o) {
                if (o != null) {
                    getLdPictureBookBean().setValue(o);
                }
            }

            @Override
            public void cantRequest(int... msg) {

            }

            @Override
            protected void onElseCode(int resultCode, String message) {
                super.onElseCode(resultCode, message);
            }
        });
    }

    /**
     * Teacher录制课
     */
    public void getTeacherRecordingClass(int pageIndex) {
        // Teacher-recorded classes come 5 per page; a null result keeps the old value in
        // ldTeacherRecordingClassBean.
        getRep().getTeacherRecordingClass(pageIndex, new CallBackForRetrofitChild<TeacherRecordingClassBean>() {
            @Override
            public void onEnd() {

            }

            @Override
            protected void onSucceed(TeacherRecordingClassBean o) {
                if (o != null) {
                    getLdTeacherRecordingClassBean().setValue(o);
                }
            }

            @Override
            public void cantRequest(int... msg) {

            }

            @Override
            protected void onElseCode(int resultCode, String message) {
                super.onElseCode(resultCode, message);
            }
        });
    }


}
