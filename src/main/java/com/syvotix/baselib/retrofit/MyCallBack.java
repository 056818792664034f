/*
 * Adapts Retrofit's Callback for BaseResponse bodies to two hooks, onSuccess(data) and
 * onError(message, type). onResponse treats a missing body as a type 1 error; otherwise it records
 * the server time and lets handleMsg pick the hook. onFailure maps the exception class to a
 * message and type, reporting unexpected errors to MobclickAgent while the activity is still
 * reachable.
 */
package com.syvotix.baselib.retrofit;

import com.syvotix.baselib.baseui.BaseActivity;
import com.syvotix.baselib.extra.TimeManager;
import com.syvotix.baselib.model.BaseResponse;
import com.syvotix.baselib.utils.MyLogUtils;
import com.google.gson.JsonSyntaxException;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public abstract class MyCallBack<T> implements Callback<BaseResponse<T>> {
    String TAG="MyCallBack";
   private static final int UNAUTHORIZED = 401;
   private static final int FORBIDDEN = 403;
   private static final int NOT_FOUND = 404;
   private static final int REQUEST_TIMEOUT = 408;
   private static final int INTERNAL_SERVER_ERROR = 500;
   private static final int BAD_GATEWAY = 502;
   private static final int SERVICE_UNAVAILABLE = 503;
   private static final int GATEWAY_TIMEOUT = 504;

   /**
    * Held weakly so a pending call does not keep the activity alive. It is null after the
    * no-argument constructor or a null activity, and get() returns null once the activity is
    * collected.
    */
   private WeakReference<BaseActivity> mBaseActivityWeakReference;


    public MyCallBack() {
    }

    public  MyCallBack(BaseActivity baseActivity) {
        if (baseActivity != null)
        mBaseActivityWeakReference = new WeakReference<>(baseActivity);
    }

    @Override
   public void onResponse(Call<BaseResponse<T>> call, Response<BaseResponse<T>> response) {

        final BaseResponse<T> baseResponse = response.body();
        // Retrofit leaves body() null for non-2xx responses as well as for an empty body, so both
        // cases end here.
        if (baseResponse==null){
            onError("服务器异常，请稍后再试！",1);
            return;
        }
       TimeManager.getInstance().initServerTime(baseResponse.ServerTime*1000L);
        handleMsg(baseResponse);
   }


    @Override
   public void onFailure(Call<BaseResponse<T>> call, Throwable e) {
        MyLogUtils.e(TAG,"onFailure :"+e);
        BaseActivity baseActivity = null;
        if (mBaseActivityWeakReference != null) {
             baseActivity = mBaseActivityWeakReference.get();
        }


       // HttpException, SocketTimeoutException and UnknownHostException share the timeout text,
       // and ConnectException gets its own text, all with type 3. JsonSyntaxException gives type 4
       // and anything else type 1.
       if (e instanceof HttpException) {
           onError("网络超时，请稍后再试！",3);
       }else if (e instanceof ConnectException) {
           onError("网络连接失败",3);
       } else if (e instanceof SocketTimeoutException) {
           onError("网络超时，请稍后再试！",3);
       } else if (e instanceof UnknownHostException) {
           onError("网络超时，请稍后再试！",3);
       } else if (e instanceof JsonSyntaxException) {
           onError("请重新登陆！",4);
       } else {
           if (baseActivity!=null){
               MobclickAgent.reportError(baseActivity, e.getMessage());
           }
           onError("网络超时，请稍后再试！",1);
       }

   }

    private void handleMsg(BaseResponse<T> baseResponse) {
        MyLogUtils.e(TAG,"baseResponse:"+baseResponse.isSuccess());
       if (baseResponse.isSuccess()){

            onSuccess(baseResponse.getData());
        }else{
            // The message falls back from Chinese to English, then to a fixed text with type 1.
            // When a message exists, the server code itself becomes the type, so the local types
            // 1, 3 and 4 can coincide with server codes.
            String errorMsg = baseResponse.getErrorMsg_zh();
            if (errorMsg==null){
                errorMsg = baseResponse.getErrorMsg_en();
            }
            if (errorMsg==null){
                onError("服务器异常，请稍后再试！",1);
                return;
            }

           onError(errorMsg,baseResponse.getCode());
        }
    }

    protected abstract void onError(String errorMsg, int type);

    protected abstract void onSuccess(T data);
}
