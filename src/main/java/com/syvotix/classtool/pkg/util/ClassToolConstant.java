/*
 * Holds shared constants for the class-tool code: base addresses, endpoint names and paths, key
 * strings, response field names and a set of named integers. The static final String and int
 * constants are compile-time constants, so Java copies their values into the code that uses them,
 * and changing one needs those callers recompiled. The plain static fields can be reassigned at
 * runtime, and any code that reads them gets whatever value they hold at that moment.
 */
package com.syvotix.classtool.pkg.util;

public class ClassToolConstant {
    public final static String EMPTY="";

    public final static String SYVOTIX_aclassroomapi_test="http://192.168.74.57:12000";
    public final static String Syvotix_iesapiWithXiegang="https://iesapi.company.example/";
    public final static String SYVOTIX_admin="https://admin.company.example";
    /**
     * Not final, so it can be reassigned at runtime. SYVOTIX_adminUploads is computed once from
     * this value during class initialisation and does not follow later changes.
     */
    public static String SYVOTIX_ADMIN ="https://admin.company.example";
    /**
     * Also non-final, so it can be reassigned apart from SYVOTIX_ADMIN.
     */
    public static String SYVOTIX_adminUploads =SYVOTIX_ADMIN+"/uploads";
    public final static String SYVOTIX_video="http://video.company.example";
    /**
     * Not final, unlike SYVOTIX_video, so it can be reassigned at runtime.
     */
    public static String SYVOTIX_VIDEO ="http://video.company.example";
    public final static String testImgurl="http://192.168.74.45:1000/uploads";

    public final static int RH_ILLIGEL=-3;
    /**
     * These hold key strings that equal their own constant names; for example, Uc_UidNew holds
     * "Uc_UidNew".
     */
    public static final String Uc_Uid = "Uc_Uid";
    public static final String UidNew = "UidNew";
    public static final String Uc_UidNew = "Uc_UidNew";
    public static final String GetTagList="GetTagList";
    //首页新的获取轮播图的接口
    public static final String GetNewOpenClassBanner="api/OpenClass/GetAppBannerAndPopModelByBType";
    //获取同类型推荐的课程列表
    public static final String GetNewOpenClassNew="GetNewOpenClassPageList";
    //获取公开课视频课合并的课程列表
    public static final String GetNewOpenClassAndVideoClassNew="GetNewOpenClassAndVideoClassNew";
    //获取录播课
    public static final String GetRecordingPageList="api/PrimarySchool/GetOpenClassRecordPageList";
    //获取分享信息
    public static final String GetUsershare="GetUsershare";
    //----------------------课程包-----------------------
    public static final String GetNewOpenVideoClassNew="GetNewOpenClassAndVideoClassNew";
    //AddUserStudentRecore	课程评星
    public static final String PrimarySchool_AddUserStudentRecore="AddUserStudentRecore";
    //课程点评
    public static final String PrimarySchool_AddOpenClassAndVideoClassEvaluate="AddOpenClassAndVideoClassEvaluate";
    //AddSignUpNew 留资报名(含预约)
    public static final String PrimarySchool_AddSignUpNew="PrimarySchool_AddSignUpNew";
    //获取全部A豆使用记录
    public static final String PrimarySchool_GetUserACBeanRecordAsync="GetUserACBeanRecordAsync";
    //A豆解锁课程
    public static final String PrimarySchool_UnlockVideoClass="UnlockVideoClass";
    //课程包 获取公开课标签及数量
    public static final String PrimarySchool_GetHotLableList="GetHotLableList";
    //课程包 获取视频课列表
    public static final String PrimarySchool_GetNewVideoClassList="GetAlbumVideoClassApiList";
    //获取我的专辑列表
    public static final String PrimarySchool_GetMyVideoClassList="GetMyAlbumList";
    //获取相关课程专辑直播课信息
    public static final String PrimarySchool_GetMyVideoClassDetail="GetAlbumVideoDetails";


    //    旧版获取详情
    public static final String PrimarySchool_GetOpenClassInfo="PrimarySchool_GetOpenClassInfo";
    //    新版获取详情
    public static final String PrimarySchool_GetOpenClassInfoNew="api/OpenClass/GetOpenClassDetailByID";
    // GetOpenClassTagList	获取公开课标签及数量
    public static final String PrimarySchool_GetOpenClassPastTagsList="GetOpenClassTagList";
    //   获取点播视频接口详情
    public static final String PrimarySchool_GetMyVideoClassDetailNew="GetTolkCloundVideo";
    //    进入教室
    public static final String PrimarySchool_GetIntoClassroom="PrimarySchool_GetIntoClassroom";
    public static final String KEY_BUNDLE="bundle";
    /**
     * Several keys hold a value different from the constant name; for example, KEY_Top is "Top",
     * KEY_RoomType is "RoomType" and KEY_LID is "LID". Any code that reads these keys must use the
     * value, not the name.
     */
    public static final String KEY_Top="Top";
    //    进入教室直播课号
    public static final String KEY_Serial="KEY_Serial";
    public static final String KEY_RoomType="RoomType";
    public static final String KEY_ConfuserPwd="KEY_ConfuserPwd";
    //    本地记录上次时间
    public static final String KEY_DATETIME="KEY_DATETIME";
    //    聊天室id
    public static final String KEY_PID="KEY_PID";
    public static final String KEY_LID="LID";

    /**
     * Path prefixes ending in a slash, so a name can be appended directly. For example,
     * apiPrimarySchool + "GetHotLableList" gives "api/PrimarySchool/GetHotLableList".
     */
    public static final String apiPrimarySchool="api/PrimarySchool/";
    public  static final String apiKYX="api/KouYuXiu/";
    //    对应接口Addplayback
    public static final String PrimarySchool_Addplayback="PrimarySchool_Addplayback";
    /**
     * The value is lower-case "coid".
     */
    public static final String key_Coid ="coid";
    public static final String KEY_Room = "KEY_Room";

    /**
     * Field-name strings "ErrorCode", "Msg" and "Body". They are not final, so they can be
     * reassigned at runtime.
     */
    public static String fieldErrorCode = "ErrorCode";
    public static String fieldMsg = "Msg";
    public static String fieldBody = "Body";
    /**
     * Includes the trailing space of the HTTP Bearer scheme, so tokenPrefix + "abc" gives "Bearer
     * abc".
     */
    public static final String tokenPrefix="Bearer ";
    /**
     * A single space, unlike EMPTY, which is an empty string.
     */
    public static final String empt=" ";

    /**
     * Named integers whose names spell their values; WEEKDAYS and Sseven are both 7, and
     * THOUSNADANDHALF is 1500.
     */
    public static final int MINUSOne = -1;
    public static final int FIVEThousand = 5000;
    public static final int TENThousand = 10000;
    public static final int THOUSNADANDHALF = 1500;
    public static final int SIX = 6;
    public static final int FIVE = 5;
    public static final int FOUR = 4;
    public static final int THREE = 3;
    public static final int TWO = 2;
    public static final int ONE = 1;
    public static final int TWOHUNDRED = 200;
    public static final int HUNDRED = 100;
    public static final int THOUSAND = 1000;
    public static final int ZERO = 0;
    public static final int WEEKDAYS=7;
    public static final int Sseven = 7;
    public static final int Eight = 8;
    public static final int Nine = 9;
    public static final int TEN = 10;
}
