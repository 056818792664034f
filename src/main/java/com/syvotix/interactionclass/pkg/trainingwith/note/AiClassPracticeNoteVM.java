/*
 * Fetches the practice summary through the repository and routes each outcome. A bean with a
 * module list goes to a LiveData that the activity observes. Failure, a null bean or list, and
 * null data each post a numbered action event instead.
 */
package com.syvotix.interactionclass.pkg.trainingwith.note;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.common.base.mvvm.BaseActionEvent;
import com.syvotix.common.base.mvvm.extension.BaseVMChild;

public class AiClassPracticeNoteVM extends BaseVMChild<AiClassPracticeNoteRep> {
    public AiClassPracticeNoteVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Holds only complete beans, meaning non-null with a non-null module list, so observers can
     * read the list directly.
     */
    private MutableLiveData<AiClassPracticeNoteBean> dAiClassPracticeNote = new MutableLiveData<>();
    public MutableLiveData<AiClassPracticeNoteBean> getLdAiClassPracticeNote() {
        return dAiClassPracticeNote;
    }

    public void getAiClassPracticeNote(){
        // These callbacks call setValue, which LiveData allows only on the main thread, so the
        // callback must deliver its results there.
        getRep().getAiClassPracticeNote(new CallBackForRetrofitChild<AiClassPracticeNoteBean>() {
            @Override
            protected void onSucceed(AiClassPracticeNoteBean aiClassPracticeNoteBean) {
                // A null bean and a null list both count as no data. An empty but non-null list
                // still goes to the activity, which shows the empty status itself.
                if (aiClassPracticeNoteBean == null || aiClassPracticeNoteBean.getAppSmallAiTypeList() == null){
                    // 7: no data
                    BaseActionEvent event = new BaseActionEvent(7);
                    getActionLiveData().setValue(event);
                }else {
                    getLdAiClassPracticeNote().setValue(aiClassPracticeNoteBean);
                }
            }

            @Override
            public void onFailur(String... messages) {
                // The base failure handling runs first, then action event 6 is posted.
                super.onFailur(messages);
                // 6: error
                BaseActionEvent event = new BaseActionEvent(6);
                getActionLiveData().setValue(event);
            }

            @Override
            protected void onNullData() {
                super.onNullData();
                // Posts the same event code 7 as the null checks in onSucceed.
                BaseActionEvent event = new BaseActionEvent(7);
                getActionLiveData().setValue(event);
            }

            @Override
            public void cantRequest(int... reqCode) {

            }

            @Override
            public void onEnd() {

            }
        });
    }
}
