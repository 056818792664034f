package com.syvotix.classtool.pkg.presenter;

import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.classtool.pkg.base.IBasePresenter;

/**
 * What every open-class presenter does: load and page its data, sign the user up for a class and
 * enter a class's classroom.
 */
public interface IBaseOpenClassPresenter extends IBasePresenter {
    void getData(boolean isSorting);

    void getMoreData();

    void AddSignUp(int classId, CallBackForRetrofitChild callBackForRetrofitChild, String signup_position);

    /**
     * The screens sign up without naming a position; the request then carries an empty one.
     */
    default void AddSignUp(int classId, CallBackForRetrofitChild callBackForRetrofitChild) {
        AddSignUp(classId, callBackForRetrofitChild, "");
    }

    void enterClassroom(int classId, CallBackForRetrofitChild callBackForRetrofitChild);
}
