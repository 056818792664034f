/*
 * Gives every view model one LiveData channel of BaseActionEvent through which it asks its screen
 * to show or dismiss loading and to show or hide empty and error states. Each helper posts one new
 * event with setValue, and the screen observing getActionLiveData (BaseVAChild does this in
 * onCreate) reacts to each event it receives.
 */
package com.syvotix.common.base.mvvm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * A view model that tells its screen, through the action LiveData, to show loading, empty or
 * error states (see BaseActionEvent).
 */
public class BaseVM extends AndroidViewModel {

    /**
     * One channel per view model, and LiveData keeps only the latest value, so an observer that
     * starts later still receives the last event posted.
     */
    private final MutableLiveData<BaseActionEvent> actionLiveData = new MutableLiveData<>();

    public BaseVM(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<BaseActionEvent> getActionLiveData() {
        return actionLiveData;
    }

    protected void startLoading() {
        startLoading(null);
    }

    protected void startLoading(String message) {
        // setValue must run on the main thread and throws when called from another thread, so
        // callers working in the background must switch to the main thread first.
        actionLiveData.setValue(new BaseActionEvent(BaseActionEvent.SHOW_LOADING_DIALOG, message));
    }

    protected void dismissLoading() {
        actionLiveData.setValue(new BaseActionEvent(BaseActionEvent.DISMISS_LOADING_DIALOG));
    }

    protected void hideEmptyOrErrUI() {
        actionLiveData.setValue(new BaseActionEvent(BaseActionEvent.HIDE_EMPTY_OR_ERR_UI));
    }

    protected void showErrUI(String message) {
        actionLiveData.setValue(new BaseActionEvent(BaseActionEvent.SHOW_ERR_UI, message));
    }

    protected void showEmptyUI(String message) {
        actionLiveData.setValue(new BaseActionEvent(BaseActionEvent.SHOW_EMPTY_UI, message));
    }
}
