/*
 * Gathers app-wide constants: integer codes for action, content, payment, course-status and
 * class-tool types, Intent extra and HTTP parameter key strings, route paths, web addresses, fully
 * qualified activity class names, and a runtime permission list. Alongside these, several
 * non-final static ints hold process-wide state, such as the calendar's selected date and the
 * user's sign-in and study counts; they start at 0 on class load, and any code in the process may
 * change them. Codes from different groups reuse the same numbers (SIGN_TYPE and
 * REGISTER_OR_LOGIN_TYPE are both 1), so a code means something only together with the group it
 * came from. Some key strings also repeat: TOPIC_ID and INTENT_TOPIC_ID are both "topicId".
 * SSO_LOGIN_PRE is a non-final String.format pattern with two %s slots, filled in order with the
 * redirect URL and then the token.
 */
package lions.pkg.constants;

import android.Manifest;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Every member is static, so the class is used through its name and never needs an instance.
 */
public class Constants {
    /** 视频评论 */
    public static final int COMMENT_VIDEO_TYPE = 3;
    /** 视频点赞 */
    public static final int LIKE_VIDEO_TYPE = 4;
    /** 视频分享 */
    public static final int SHARE_VIDEO_TYPE = 5;
    /** 获取验证码、登录、注册 */
    public static final int REGISTER_OR_LOGIN_TYPE = 1;
    /** 绑定手机号和密码 */
    public static final int BIND_PHONE_TYPE = 2;
    /** 签到 */
    public static final int SIGN_TYPE = 1;
    /** 视频观看 */
    public static final int LOOK_VIDEO_TYPE = 2;
    /**
     * 可播放的动画广告
     */
    public static final int AD_TYPE = 1;

    /**
     * 历史、收藏及内容类型
     */
    public static final int TYPE_HISTORY = 0;
    /**
     * TYPE_FAVOURITE shares the value 1 with TYPE_LOOK_CARTOON below, while TYPE_HISTORY is 0. A
     * value of 1 alone therefore cannot tell a favourites list from cartoon content; check which
     * field it came from.
     */
    public static final int TYPE_FAVOURITE = 1;
    public static final int TYPE_LOOK_CARTOON = 1;
    /**
     * The content codes are not in listing order: cartoon is 1, kids song 2, picture book 3,
     * TYPE_MARKS_MAN 4 and word test 5. Compare against the named constants rather than relying on
     * position.
     */
    public static final int TYPE_READ_PICTURE_BOOK = 3;
    public static final int TYPE_LISTEN_TO_KIDS_SONG = 2;
    public static final int TYPE_MARKS_MAN = 4;
    public static final int TYPE_WORD_TEST = 5;

    /**
     * 上课权限
     */
    public static final String[] CLASEE_ROOM_PERMISSIONS =
            {
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO
            };
    /** 阿里支付 */
    public static final int A_LI_PAY = 1;
    /** 微信支付 */
    public static final int WECHAT_PAY = 2;

    /**
     * 上课各状态
     * STATUS_COURSE_CANCEL 取消
     * STATUS_COURSE_WAITING 未上课
     * STATUS_COURSE_COMPLETED 上课完成
     * STATUS_COURSE_ABSENT 旷课
     * STATUS_COURSE_NO_CLASS 无课
     */
    public static final int STATUS_COURSE_CANCEL = -1;
    /**
     * With cancel at -1, the status codes run from -1 to 3. An int status that was never assigned
     * is 0 and so reads as STATUS_COURSE_WAITING.
     */
    public static final int STATUS_COURSE_WAITING = 0;
    public static final int STATUS_COURSE_COMPLETED = 1;
    public static final int STATUS_COURSE_ABSENT = 2;
    /**
     * STATUS_COURSE_NO_CLASS, 3, is the highest status code; a value above 3 or below -1 matches
     * no status constant.
     */
    public static final int STATUS_COURSE_NO_CLASS = 3;

    /**
     * 上课工具
     */
    public static final int CLASS_TOOL_CLASSROOM = 8;
    /**
     * Only 7 and 8 are defined as class tools; any other tool code matches neither constant.
     */
    public static final int CLASS_TOOL_CLASS_IN = 7;

    /**
     * 点击文本的key
     */
    public static final String CLICK_ELEMENT_CONTENT = "$element_content";
    /**
     * 点击icon的function_id，用于打点
     */
    public static final String CLICK_ICON_FUNCTION_ID = "function_id";

    /** 日历界面选中的年 */
    public static int CalendarSelectedYear;
    /** 日历界面选中的月 */
    public static int CalendarSelectedMonth;
    /** 日历界面选中的日 */
    public static int CalendarSelectedDay;

    /** 默认接口地址 */
    public static final String DEFAULT_BASE_URL = "https://iesapi.school.example/";
    /** 来源 */
    public static final String SOURCE_PRE = "APP_";
    /** 来源（OTT） */
    public static final String OFFICE_NET_SOURCE_PRE = "OTTAPP_";
    /** 微信Appid */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    /** SSO登录地址前缀字段 */
    public static String SSO_LOGIN_PRE = "https://www.school.example//SSO/XCXLogin.aspx?RedirecUrl=%s&token=%s";

    //父类别ID
    public static final String INTENT_MAIN_CATEGORY_ID = "mainCategoryId";
    //分类ID
    public static final String INTENT_SUB_CATEGORY_ID = "subCategoryId";
    //专辑ID
    public static final String INTENT_ALBUM_ID = "albumId";
    //视频Index
    public static final String INTENT_VIDEO_INDEX = "videoIndex";
    //播放进度
    public static final String INTENT_PLAYER_PROGRESS = "playerProgress";
    //推送 专辑ID
    public static final String PUSH_INTENT_ALBUM_ID = "albumId_push";
    //推送 视频Index
    public static final String PUSH_INTENT_VIDEO_INDEX = "videoIndex_push";
    //推送 播放进度
    public static final String PUSH_INTENT_PLAYER_PROGRESS = "playerProgress_push";
    //页面来源
    public static final String INTENT_PLAY_TYPE = "play_type";
    //页面来源的取值
    public static final int PLAY_TYPE_EXPLORE = 1;
    /**
     * PLAY_TYPE_EXPLORE is 1 and the rest follow as 2, 3 and 4, so a play_type of 0 matches no
     * page source.
     */
    public static final int PLAY_TYPE_FOREST = 2;
    /**
     * PLAY_TYPE_HISTORY_FAVOURITE is 3, the same number as EventType.TYPE_HISTORY and
     * TYPE_READ_PICTURE_BOOK, but it belongs to a different group from either.
     */
    public static final int PLAY_TYPE_HISTORY_FAVOURITE = 3;
    public static final int PLAY_TYPE_STUDY_PLAN = 4;
    //跳转到HistoryFavouriteActivity传的intent
    public static final String INTENT_HISTORY_FAVOURITE_TYPE = "history_type";
    /** 主题ID */
    public static final String TOPIC_ID = "topicId";
    /** 主题ID（Intent） */
    public static final String INTENT_TOPIC_ID = "topicId";

    //用户ID
    public static final String UID = "uid";
    /**
     * UC_UID is a separate key, "ucuid", from UID above, so the two ids are stored and looked up
     * independently.
     */
    public static final String UC_UID = "ucuid";
    //课程ID
    public static final String CLASS_KEY_COID = "coid";
    //课程级别
    public static final String CLASS_KEY_LEVELS = "levels";
    //课程子CoID
    public static final String CLASS_KEY_SID = "sid";
    /** 级别Type（阶段，级别，课程ID） */
    public static final String CLASS_KEY_LEVEL_TYPE = "levelType";
    /** 检查点id */
    public static final String CLASS_KEY_CHECK_POINT_ID = "checkPointId";
    //播放地址
    public static final String CLASS_KEY_VIDEO_URL = "videoUrl";
    /** 列表数据 */
    public static final String CLASS_KEY_DATA_LIST = "dataList";
    /** 是否签约 */
    public static final String CLASS_KEY_IS_SIGN_CONTRACT = "isSignContract";
    /** 合同跳转地址 */
    public static final String CLASS_KEY_CONTRACT_REDIRECT_URL = "contractRedirectUrl";

    /**
     * 测试
     */
    //题目
    public static final String TEST_KEY_QUESTION_CONTENT = "questionContent";
    //题目名称
    public static final String TEST_KEY_QUESTION_TITLE = "questionTitle";
    //问题1
    public static final String TEST_KEY_ANSWER_A = "answerA";
    //问题2
    public static final String TEST_KEY_ANSWER_B = "answerB";
    //问题3
    public static final String TEST_KEY_ANSWER_C = "answerC";
    //问题4
    public static final String TEST_KEY_ANSWER_D = "answerD";
    //图片ID
    public static final String TEST_KEY_PIC_ID = "picId";
    //音频ID
    public static final String TEST_KEY_AUDIO_ID = "audioId";

    /**
     * http请求中会用到的参数Key
     */
    /** 用户唯一标识 */
    public static final String USER_TOKEN = "userToken";
    /** 昵称 */
    public static final String NAME = "name";
    /** 生日 */
    public static final String BIRTHDAY = "birthday";
    /** 头像 */
    public static final String HEAD_PORTRAIT = "headPortrait";
    /** 性别 */
    public static final String SEX = "sex";
    /** url */
    public static final String URL = "url";
    /** 课程等级 */
    public static final String RATING = "rating";
    /** 到期时间 */
    public static final String EXPIR_DATE = "expiryDate";
    /** 分类id */
    public static final String CATE_ID = "cateId";
    /** 分类名称 */
    public static final String CATE_NAME = "cateName";
    /** 大分类id */
    public static final String BIG_CATE_ID = "bigCateId";
    /** 当前时间 */
    public static final String CURRENT_DATE = "currentDate";

    /** 次数（评论点赞分享播放） */
    public static final String COMMENT_NUM = "commentNum";
    /**
     * These keys belong to the COMMENT_NUM group above; each names one counter, and all four are
     * distinct strings.
     */
    public static final String LIKE_NUM = "likeNum";
    public static final String SHARE_NUM = "shareNum";
    public static final String PLAY_NUM = "playNum";

    /** 记录今日是否签到，以及连续签到天数等 */
    public static int continuousDay;
    /**
     * Like continuousDay, these sign-in figures and the study counters below are mutable statics.
     * They are 0 until assigned, shared by the whole process, and not synchronized here.
     */
    public static int cumulativeDay;
    public static int todaySign;
    /** 我的积分 */
    public static int myIntegral;
    /** 视频学习数量 */
    public static int studyVideo;
    /** 评论视频数量 */
    public static int commentVideo;
    /** 点赞视频数量 */
    public static int likeVideo;
    /** 分享视频数量 */
    public static int shareVideo;
    /** 是不是vip */
    public static final String IS_VIP = "isVip";
    /** 7天VIP弹窗是否显示过 */
    public static final String SEVEN_VIP_DIALOG_SHOW = "sevenVipDialogShow";
    /** 30天VIP弹窗是否显示过 */
    public static final String THIRTY_VIP_DIALOG_SHOW = "thirtyVipDialogShow";
    /** cefr广告是否需要播放 true 播放广告 false 不播放广告 */
    public static final String CEFR_AD_NEED_PLAY = "cefr_ad_need_play";

    /** 主页面 */
    public static final String TAB_STUDY = "study";
    /**
     * These five tab names are the only values the HistoryFavouriteType annotation below accepts.
     */
    public static final String TAB_EXPLORE = "explore";
    public static final String TAB_CLASS = "class";
    public static final String TAB_FOREST = "forest";
    public static final String TAB_MINE = "mine";

    /** 网页 */
    public static final String ROUTE_MEDIA_WEB = "/media/web";
    /** 网页标题 */
    public static final String WEB_TITLE = "webTitle";
    /** 网页地址 */
    public static final String WEB_URL = "webUrl";
    /** 课程检测 */
    public static final String ROUTE_CEFR_TEST_START = "/cefr/test_start";
    /** 主页面 */
    public static final String ROUTE_MEDIA_MAIN = "/media/main";
    /** 积分任务 */
    public static final String ROUTE_MINE_INTEGRAL_TASK = "/mine/integral_task";
    /** VIP购买 */
    public static final String ROUTE_MINE_VIP_BUY = "/mine/vip";
    /** 邀请加赠VIP */
    public static final String ROUTE_MINE_INVITE_GET_VIP = "/mine/invite_get_vip";
    /** login */
    public static final String ROUTE_APP_LOGIN = "/app/login";
    /** 登录状态退出 */
    public static final String HTML_LOGOUT_PROTOCOL = "http://www.brand.example/agreements/logout.html";

    /** 页面跳转来源及跳转目标标识 */
    public static final String FROM_AD = "fromAd";
    /**
     * Each of these flag keys is a distinct string, so several can sit on one Intent or Bundle
     * without overwriting one another.
     */
    public static final String FROM_GUIDE_ACTIVITY = "fromGuideActivity";
    public static final String NEED_TO_GO_CEFR_TEST = "needToGoCefrTest";
    public static final String NEED_TO_GO_INTEGRAL_TASK = "needToGoIntegralTask";
    public static final String NEED_TO_GO_INVITE_GET_VIP = "needToGoInviteGetVip";
    public static final String NEED_TO_GO_VIP = "needToGoVip";
    /** 探索全屏请求码 */
    public static final int EXPORE_FULL_REQUEST_CODE = 17;

    /**
     * 页面
     */
    /** 首页 */
    public static final String MAIN_ACTIVITY = "1";
    /** 专辑 */
    public static final String ALBUM_DETAIL_ACTIVITY = "2";
    /** 成绩单/公开课 */
    public static final String PUBLIC_CLASS_APPLY_DETAIL_ACTIVITY = "3";
    /** 回放 */
    public static final String PUBLIC_CLASS_REPLAY_DETAIL_ACTIVITY = "4";
    /** 签到 */
    public static final String SIGN_ACTIVITY = "5";
    /** 详情页 */
    public static final String WEB_ACTIVITY = "6";
    /** 分享推荐好友 */
    public static final String INVITE_GET_VIP_ACTIVITY = "7";
    /** VIP购买页面 */
    public static final String VIP_BUY_ACTIVITY = "8";


    /**
     * 页面完整类名
     */
    public static final String MAIN_ACTIVITY_FULL_NAME = "com.syvotix.mobile.childrenglish.ui.activity.MainActivity";

    /** 积分任务 */
    public static final String INTEGRAL_TASK_ACTIVITY_FULL_NAME = "com.syvotix.mobile.mine.ui.activity.IntegralTaskActivity";

    //公开课
    /** 公开课列表 */
    public static final String PUBLIC_CLASS_DETAIL_ACTIVITY_FULL_NAME = "com.syvotix.mobile.classroom.ui.activity.PublicClassDetailActivity";
    /** 公开课成绩单 */
    public static final String PASSED_PUBLIC_CLASS_DETAIL_ACTIVITY_FULL_NAME = "com.syvotix.mobile.classroom.ui.activity.PassedPublicClassDetailActivity";

    /**
     * Activity names are held as plain strings, so nothing checks them at compile time. Renaming
     * or moving one of those classes leaves its constant pointing at a class that no longer
     * exists, which only shows up when the name is resolved at run time.
     */
    public static final String MEDIA_ACTIVITY_FULL_NAME = "com.syvotix.mobile.media.MediaActivity";

    //WebUrl
    public static final String WEB_ACTIVITY_FULL_NAME = "com.syvotix.mobile.media.WebActivity";

    //邀请有礼
    public static final String INVITE_GET_VIP_ACTIVITY_FULL_NAME = "com.syvotix.mobile.mine.ui.activity.InviteGetVipActivity";

    //VIP购买页
    public static final String VIP_BUY_ACTIVITY_FULL_NAME = "com.syvotix.mobile.mine.ui.activity.VipBuyActivity";

    //登录
    public static final String LOGIN_ACTIVITY_FULL_NAME = "com.syvotix.mobile.childrenglish.ui.activity.LoginActivity";

    //VIP服务协议
    public static final String VIP_SERVICE_PROTOCOL = "https://www.school.example/xcx/Description/Member_Agreement.html";

    //自动续费管理
    public static final String AUTOMATIC_RENEWAL = "https://www.school.example/xcx/Description/Automatic_renewal.html";

    //服务条款和隐私政策
    public static final String SERVICE_AND_PRIVACY_POLICY = "http://www.brand.example/agreements/agree.html";

    /** 历史 */
    public static final String ROUTE_MINE_HISTORY_FAVOURITE = "/mine/history";
    /**  WeChat gongzhonghao. */
    public static final String ROUTE_MINE_WECHAT_ACCOUNT = "/mine/wechatAccount";
    /** QQ feedback. */
    public static final String ROUTE_MINE_QQ_FEEDBACK = "/mine/qqFeedback";

    /** 阿里支付结果 */
    public static final String ROUTE_ALI_PAY_RESULT = "/mine/ali_pay_result";

    /** 协议 */
    public static final String ROUTE_MINE_PROTOCOL = "/mine/protocol";

    //登录后是否已绑定账号
    public static final String STUDY_IS_BIND = "studyIsBind";

    //事件参数
    public static final String PARAMS_INDEX = "index";

    //公开课
    /** 公开课活动ID */
    public static final String PARAMS_OPEN_CLASS_ID = "openClassId";
    /** 公开课视频号 */
    public static final String PARAMS_VC_ID = "vcId";

    @StringDef({
            TAB_STUDY,
            TAB_EXPLORE,
            TAB_CLASS,
            TAB_FOREST,
            TAB_MINE
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface HistoryFavouriteType {
    }

    /**
     * 判断是否同意协议的标识
     */
    public static final String AGREED = "agreed";
}
