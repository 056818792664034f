/*
 * Loads one topic album through QualityClassRepository and publishes it as a StudyClassifyListBean
 * on a single LiveData. A successful non-null result replaces the held value. Null results,
 * blocked requests and other result codes leave it unchanged; other result codes are only passed
 * to the base callback.
 */
package com.syvotix.apps.mhome.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.syvotix.apps.bean.StudyClassifyListBean;
import com.syvotix.apps.mhome.rep.QualityClassRepository;
import com.syvotix.apps.utils.retrofit.callback.CallBackForRetrofitChild;
import com.syvotix.common.base.mvvm.extension.BaseVMChild;

/**
 * 精品课合辑
 */
public class QualityClassVM extends BaseVMChild<QualityClassRepository> {

    private final MutableLiveData<StudyClassifyListBean> ldStudyClassifyListBean = new MutableLiveData<>();

    public QualityClassVM(Application application) {
        super(application);
    }

    public MutableLiveData<StudyClassifyListBean> getLdStudyClassifyListBean() {
        return ldStudyClassifyListBean;
    }


    /**
     * Each call starts a new asynchronous request; if two topicids are requested in turn,
     * whichever response arrives last stays in the LiveData.
     */
    public void getTopicAlbumInfo(int topicid) {
        getRep().getTopicAlbumInfo(topicid, new CallBackForRetrofitChild<StudyClassifyListBean>() {
            @Override
            public void onEnd() {

            }

            @Override
            protected void onSucceed(StudyClassifyListBean o) {
                if (o != null) {
                    getLdStudyClassifyListBean().setValue(o);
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
