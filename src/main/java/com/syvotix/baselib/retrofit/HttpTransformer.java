/*
 * ObservableTransformer from a stream of R, a BaseResponse subtype, to payload type T, with R
 * extends BaseResponse<T> tying both type parameters together.
 */
package com.syvotix.baselib.retrofit;

import com.syvotix.baselib.model.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

public class HttpTransformer<R extends BaseResponse<T>, T> implements ObservableTransformer<R, T> {



    @Override
    public ObservableSource<T> apply(Observable<R> upstream) {
        return  null;
    }

}
