package com.syvotix.apps.utils.retrofit.calls;

import com.syvotix.apps.bean.BaseAesBean;
import com.syvotix.apps.bean.NewSIgnBean;
import com.syvotix.base.httpretrofit.callback.response.BaseResponse;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

/**
 * The app's own calls to the main API (https://api.example/), made with the Retrofit of
 * base.httpretrofit.RetrofitManager.
 */
public interface PostService {

    /** The start page's ad. */
    @FormUrlEncoded
    @POST
    Call<ResponseBody> AppStartPage(@Url String url, @FieldMap Map<String, String> fields);

    /** Today's sign-in. */
    @FormUrlEncoded
    @POST("api/PrimarySchool/PrimarySchool_UserSignIn")
    Call<NewSIgnBean> singed(@FieldMap Map<String, Object> fields);

    /** A text message with a code to the phone number. */
    @FormUrlEncoded
    @POST("api/Common/SendSmsMessageCode")
    Call<BaseAesBean> getSMSCode(@FieldMap Map<String, String> fields);

    /** A recording of the child's voice, to be scored. */
    @Multipart
    @POST("api/KouYuXiu/SumbitMyVoice")
    Call<BaseResponse> sumbitMyVoice(@PartMap Map<String, RequestBody> parts);

    /** A problem report of a class, with its pictures. */
    @Multipart
    @POST("api/PrimarySchool/StudentsForProblem")
    Call<BaseResponse> StudentsForProblem(@PartMap Map<String, RequestBody> parts);
}
