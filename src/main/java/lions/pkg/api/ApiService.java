/*
 * Declares the Retrofit endpoints the presenters call. Each one is a form-encoded POST whose path
 * is resolved against the base URL that RequestManager sets up. Two methods take a free-form field
 * map, so callers pick every key, including is_usenew. The other three name each form field and
 * take is_usenew as an argument. Every method returns an unstarted Call; the presenters here
 * enqueue it and read the decoded bean from response.body().
 */
package lions.pkg.api;

import java.util.Map;

import lions.pkg.bean.ForestCommonBean;
import lions.pkg.bean.ForestRecommendBean;
import lions.pkg.bean.MediaCommonAlbumsBean;
import lions.pkg.bean.MediaVideoHistoryBean;
import lions.pkg.bean.base.AlbumDetailBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiService {

    /**
     * 推荐节目
     */
    @FormUrlEncoded
    @POST("api/AppChildEnglish/GetRandAlbumInfo")
    Call<MediaCommonAlbumsBean> getRecommend(@FieldMap Map<String, String> params);

    /**
     * 获取节目详情
     */
    @FormUrlEncoded
    @POST("api/AppChildEnglish/GetForestVideoDetail")
    Call<AlbumDetailBean> getAlbumDetail(@FieldMap Map<String, String> params);

    /**
     * 获取计划播放记录
     */
    @FormUrlEncoded
    @POST("api/AppChildEnglish/get_topic_videolateplay")
    Call<MediaVideoHistoryBean> getPlanVideoHistory(@Field("uid") String uid, @Field("AlbumID") int albumId, @Field("TopicID") int topicId, @Field("is_usenew") int isUseNew);

    /**
     * 首页分类列表
     */
    @FormUrlEncoded
    @POST("api/AppChildEnglish/GetTabForestHomeList")
    Call<ForestCommonBean> getForestData(@Field("LargeID") int LargeID, @Field("RecomType") int RecomType, @Field("pageindex") int PageIndex, @Field("pagesize") int PageSize, @Field("is_usenew") int isUseNew);

    /**
     * 首页推荐列表
     */
    @FormUrlEncoded
    @POST("api/AppChildEnglish/GetForestHomeList")
    Call<ForestRecommendBean> getRecommendData(@Field("RecomType") int RecomType, @Field("is_usenew") int isUseNew);

}
