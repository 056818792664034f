/*
 * Defines list view-type codes 0 to 5, with no annotation limiting which ints callers pass.
 */
package lions.pkg.constants;

/**
 * 定义类型常量集合
 */
public interface ListType {


    int VIEW_TYPE_BANNER = 0;
    int VIEW_TYPE_RECOMMEND = 1;
    int VIEW_TYPE_AD = 2;
    int VIEW_TYPE_TITLE = 3;
    int VIEW_TYPE_ALBUM = 4;
    int VIEW_TYPE_AD_LOGIN = 5;


}
