/*
 * Lists click-event type codes 0 to 12 with no gaps; interface fields are implicitly public static
 * final. TYPE_HISTORY here is 3, unlike Constants.TYPE_HISTORY, which is 0.
 */
package lions.pkg.constants;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 定义类型常量集合
 */
public interface EventType {


    int TYPE_BANNER = 0;
    int TYPE_ALBUM = 1;
    int TYPE_VIDEO = 2;
    int TYPE_HISTORY = 3;
    int TYPE_FAVOURITE = 4;
    int TYPE_VIP = 5;
    int TYPE_SCHOOL_H5 = 6;
    int TYPE_GET_CODE = 7;
    int TYPE_GET_CLASS = 8;
    int TYPE_OPEN_CLASS = 9;
    int TYPE_SIGN = 10;
    int TYPE_GET_CLASS_LOGIN = 11;
    int TYPE_INVITE_GET_VIP = 12;


    @IntDef({TYPE_BANNER, TYPE_ALBUM, TYPE_VIDEO, TYPE_HISTORY, TYPE_FAVOURITE, TYPE_VIP, TYPE_SCHOOL_H5, TYPE_GET_CODE, TYPE_GET_CLASS, TYPE_OPEN_CLASS, TYPE_SIGN, TYPE_GET_CLASS_LOGIN, TYPE_INVITE_GET_VIP})
    @Retention(RetentionPolicy.SOURCE)
    @interface ClickType {

    }
}
