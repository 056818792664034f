/*
 * Shared int values for request fields: PAGE_SIZE of 16 for list paging, LargeID codes 0 to 4 and
 * RecomType codes 1 to 6, which getForestData and getRecommendData send as plain numbers.
 */
package lions.pkg.api;

public interface ForestConstants {
    /**
     * 列表请求大小
     */
    int PAGE_SIZE = 16;

    /**
     * largeId 接口
     */
    int LARGE_ID_VIP = 0;
    int LARGE_ID_SONG = 1;
    int LARGE_ID_EDUCATION = 2;
    int LARGE_ID_CARTOON = 3;
    int LARGE_ID_SCHOOL = 4;

    @interface LargeId {}

    /**
     * RecomType 接口
     */
    int RECOM_TYPE_RECOMMEND = 1;
    int RECOM_TYPE_SONG = 2;
    int RECOM_TYPE_EDUCATION = 3;
    int RECOM_TYPE_CARTOON = 4;
    int RECOM_TYPE_SCHOOL = 5;
    int RECOM_TYPE_VIP = 6;

    @interface RecomType {}
}
