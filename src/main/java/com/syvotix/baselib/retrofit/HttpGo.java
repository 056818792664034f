/*
 * Turns Retrofit calls that return BaseResponse into subscriptions delivered to a BaseObserver on
 * the main thread. handleResult unwraps each response: it records the server time, then emits
 * either the data or an ApiException. Every toSubscribe path composes that transformer. When the
 * context is an RxAppCompatActivity or RxFragmentActivity, the stream is also tied to the
 * activity's DESTROY event. Each path calls onStart on subscribe and resubscribes through
 * RetryWhenHandler(1). The api-name overload signs the parameters and posts them through BaseApi;
 * toSubscribeAgora and toSubscribeActool differ only in the BASEURL header they add before calling
 * it.
 */
package com.syvotix.baselib.retrofit;

import android.content.Context;

import com.syvotix.base.httpretrofit.config.ConfigsForHttpretrofitSDK;
import com.syvotix.baselib.extra.TimeManager;
import com.syvotix.baselib.model.BaseResponse;
import com.syvotix.baselib.utils.MyLogUtils;
import com.syvotix.baselib.utils.Utils;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle3.components.support.RxFragmentActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class HttpGo {

    private HttpGo() {

    }

    public static HttpGo getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Holder idiom: INSTANCE is built on the first getInstance call, when this nested class is
     * initialised, and JVM class initialisation makes that creation happen once even across
     * threads.
     */
    private static class SingletonHolder {
        private static final HttpGo INSTANCE = new HttpGo();
    }

    /**
     * A response counts as success when isSuccess() is true or the code is 0. Its data is then
     * re-emitted through createData; otherwise the stream fails with an ApiException carrying the
     * code and getErrorMsg_zh(). Work runs on the io scheduler and results arrive on the main
     * thread. ServerTime is in seconds and is scaled to milliseconds, so ServerTime 12 sets 12000;
     * the 1000L keeps the product in long arithmetic.
     */
    public <T> ObservableTransformer<BaseResponse<T>, T> handleResult() {

        return upstream -> upstream.flatMap(response -> {

                    MyLogUtils.d("code " + response.getCode());
                    // A ServerTime of 0 leaves the clock kept by TimeManager untouched.
                    if (response.ServerTime!=0){
                        TimeManager.getInstance().initServerTime(response.ServerTime * 1000L);
                    }
                    if(response.isSuccess() || response.getCode()==0){
                        return createData(response.getData());
                    }else {
                        MyLogUtils.d("getErrorMsg_zh: "+response.getErrorMsg_zh());
                        return Observable.error(new ApiException(response.getCode(), response.getErrorMsg_zh()));
                    }

                }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }


    /**
     * RxJava 2 forbids null items, so a null payload completes the stream with no onNext and the
     * observer sees only onComplete. An exception thrown by the emitter calls goes to onError
     * instead of escaping create.
     */
    private static <T> Observable createData(final T t) {
        return Observable.create(subscriber -> {
            try {
                if (t != null) {
                    subscriber.onNext(t);
                }
                subscriber.onComplete();
            } catch (Exception e) {
                subscriber.onError(e);
            }
        });
    }


     /**
      * All three branches build the same chain. The first two add bindUntilEvent(DESTROY), which
      * disposes the subscription when that activity is destroyed; any other context is left
      * unbound. retryWhen sits after the transformer, so ApiException failures reach
      * RetryWhenHandler as well as network errors. Each resubscription runs doOnSubscribe again
      * and calls onStart once more.
      */
     public <T> void  toSubscribe(Observable<BaseResponse<T>> observable, Context context, BaseObserver<T> baseObserver) {
        ObservableTransformer<BaseResponse<T>, T> transformer = handleResult();

        if (context instanceof RxAppCompatActivity){
            observable.compose(transformer).compose(((RxAppCompatActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                    .doOnSubscribe(disposable -> baseObserver.onStart())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .retryWhen(new RetryWhenHandler(1))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(baseObserver);
        }else if (context instanceof RxFragmentActivity){
            observable.compose(transformer).compose(((RxFragmentActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                    .doOnSubscribe(disposable -> baseObserver.onStart())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .retryWhen(new RetryWhenHandler(1))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(baseObserver);
        }else {
            observable.compose(transformer)
                    .doOnSubscribe(disposable -> baseObserver.onStart())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .retryWhen(new RetryWhenHandler(1))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(baseObserver);
        }



    }

    /**
     * Utils.addSign must return a HashMap, or the cast throws ClassCastException before any
     * request is made. The api name is stored on the observer first, then BaseApi.post is called
     * with the signed map and the headers. The raw Observable is composed, unchecked, with the
     * same transformer and chain as the observable overload.
     */
    public <T> void toSubscribe(String api, Map parameters, final Context context, BaseObserver<T> baseObserver, Map<String, String> headers) {

        HashMap<String,String> map= (HashMap<String, String>) Utils.addSign(parameters);
        baseObserver.setAPI(api);
        BaseApi myApi = RetrofitManager.getInstance().createReq(BaseApi.class);
        Observable observable = myApi.post(api,  map, headers );
        ObservableTransformer<BaseResponse<T>, T> transformer = handleResult();
        if (context instanceof RxAppCompatActivity){
            observable.compose(transformer).compose(((RxAppCompatActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                    .doOnSubscribe(disposable -> baseObserver.onStart())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .retryWhen(new RetryWhenHandler(1))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(baseObserver);
        }else if (context instanceof RxFragmentActivity){
            observable.compose(transformer).compose(((RxFragmentActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                    .doOnSubscribe(disposable -> baseObserver.onStart())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .retryWhen(new RetryWhenHandler(1))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(baseObserver);
        }else {
            observable.compose(transformer)
                    .doOnSubscribe(disposable -> baseObserver.onStart())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .retryWhen(new RetryWhenHandler(1))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(baseObserver);
        }

    }


    /**
     * Hands the observable to toSubscribe(observable, context, baseObserver) with no extra
     * headers.
     */
    public <T> void toSubscribeNew(Observable<BaseResponse<T>> observable, final Context context , BaseObserver<T>baseObserver) {
        Map<String, String> headers=new HashMap<>();
       long time = TimeManager.getInstance().getServiceTime();
       toSubscribe(observable, context,baseObserver);

    }

    /**
     * Builds the header set for the BASE_AGARO_URL_HEADER target, then posts through the signing
     * overload. The headers are a fixed Authorization value, the BASEURL tag, and a ClientName
     * such as android_tablet_<app name>_<package name> on a tablet or android_phone_ otherwise.
     * They also carry the current TimeManager service time as Timespan and the locally stored
     * token.
     */
    public <T> void toSubscribeAgora(String api, Map<String, String> parameters, final Context context, BaseObserver<T> baseObserver) {
        Map<String, String> headers=new HashMap<>();
        long time = TimeManager.getInstance().getServiceTime();
        headers.put("Authorization", "Authorization");

        headers.put("BASEURL", "BASE_AGARO_URL_HEADER");
        headers.put("ClientName",  (Utils.isTabletDevice() ?  "android_tablet" : "android_phone")+"_"+ Utils.getAppName(Utils.getApp())+"_"+Utils.packageName(Utils.getApp()));

        headers.put("Timespan", String.valueOf(time));
        headers.put("Token", ConfigsForHttpretrofitSDK.getLoacalToken());

        toSubscribe(api, parameters, context, baseObserver,headers);
    }

    /**
     * Same headers as toSubscribeAgora, except that BASEURL carries BASE_ACTOOL_URL_HEADER.
     */
    public <T> void toSubscribeActool(String api, Map<String, String> parameters, final Context context, BaseObserver<T> baseObserver) {
        Map<String, String> headers=new HashMap<>();
        long time = TimeManager.getInstance().getServiceTime();
        headers.put("Authorization", "Authorization");

        headers.put("BASEURL", "BASE_ACTOOL_URL_HEADER");
        headers.put("ClientName",  (Utils.isTabletDevice() ?  "android_tablet" : "android_phone")+"_"+ Utils.getAppName(Utils.getApp())+"_"+Utils.packageName(Utils.getApp()));

        headers.put("Timespan", String.valueOf(time));
        headers.put("Token", ConfigsForHttpretrofitSDK.getLoacalToken());

        toSubscribe(api, parameters, context, baseObserver,headers);
    }
}
