/*
 * Static access to the signed-in user's state, kept in SharedPreferences. The login token lives in
 * the HTTP SDK config. Ids, name, sex, picture, VIP flag and encrypted passwords are stored in the
 * "user_info" file or the default preferences. isVip(VIPor) asks the server when the local VIP
 * flag is unset and stores the answer. resetUserBase zeroes these values, and because login is
 * judged only by the token, clearing it logs the user out.
 */
package com.syvotix.extralib.utlis.account;

import android.content.Context;
import android.text.TextUtils;

import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.base.httpretrofit.config.ConfigsForHttpretrofitSDK;
import com.syvotix.extralib.Constants;
import com.syvotix.extralib.deprecated.util.SPUtil;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.extralib.utlis.DesUtil;
import com.syvotix.extralib.utlis.analysis.sensors.SensorsDataHelper;
import com.syvotix.extralib.utlis.analysis.umeng.MobclickAgentEventImpl;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;

import java.util.HashMap;

public class UserUtils {

    /**
     * Flipped when a server VIP check starts and flipped again in that check's onEnd.
     */
    private static boolean isVIPLoading;//是否在请求状态
    /**
     * In-memory copy of the "coid" preference; 0 means not loaded yet.
     */
    private static int coid;

    private static final String PrimarySchool_IsVipUser = "PrimarySchool_IsVipUser";//请求VIP

    public static final String SP_FILE_ABOUT_ORDER_INFO = "about_order_info";
    //大学英语说课程名称
    public static final String SP_KEY_ABOUT_ORDER_INFO_CNAME = "sp_key_about_order_info_cname";
    //大学英语说可预约课程数量
    public static final String SP_KEY_ABOUT_ORDER_INFO_COURSE_LIST_SIZE = "sp_key_about_order_info_course_list_size";

    public static final String SETTING_SHARED_SWITECH_TABLE = "setting_info";//快速预约的表
    public static final String SETTING_SHARED_OPEN_KEY = "open";//快速预约的boolean开关

    public static boolean isLogin() {
        // Logged in means only that the token is non-empty; resetUserBase sets it to "".
        return !TextUtils.isEmpty(getToken());
    }

    public static void setToken(String token) {
        ConfigsForHttpretrofitSDK.setToken(token);
    }

    public static String getToken() {
        return ConfigsForHttpretrofitSDK.getLoacalToken();
    }

    public static void setCoid(int coid) {
        UserUtils.coid = coid;
        SPStaticUtils.put("coid", coid);
    }

    public static int getCoid() {
        // A stored 0 looks the same as not loaded, so while no coid is saved, every call rereads
        // the preference.
        if (coid == 0) {
            coid = SPStaticUtils.getInt("coid", 0);
        }
        return coid;
    }

    @Deprecated
    public static int getUId() {
        // Prefers "UidNew" from the default preferences. A value of 0 or below falls back to the
        // older "uid" key in "user_info".
        int uIdNew = getUIDNew();
        if (uIdNew <= 0) {
            return SPStaticUtils.getInt("uid", 0, SPUtils.getInstance("user_info"));
        }
        return uIdNew;
    }

    @Deprecated
    public static int getWaiJiaoUId() {
        int uIdNew = getWaiJiaoUIdNew();
        if (uIdNew <= 0) {
            return SPStaticUtils.getInt("Uc_Uid", 0, SPUtils.getInstance("user_info"));
        }
        return uIdNew;
    }

    public static int getWaiJiaoUIdNew() {
        return SPStaticUtils.getInt("Uc_UidNew");
    }

    public static int getUIDNew() {
        return SPStaticUtils.getInt("UidNew");
    }

    public static void setUIdNew(int UIdNew) {
        SPStaticUtils.put("UidNew", UIdNew);
    }

    public static void setWaiJiaoUIdNew(int UIdNew) {
        // Only a non-zero id is bound in SensorsDataHelper; the 0 written by resetUserBase is
        // stored without binding.
        if (UIdNew != 0) {
            SensorsDataHelper.getInstance().bindUid(UIdNew + "");
        }
        SPStaticUtils.put("Uc_UidNew", UIdNew);
    }

    private static int getIsVip() {
        return SPStaticUtils.getInt("isVip", 0, SPUtils.getInstance("user_info"));
    }

    public static boolean isVip() {
        // A stored value of 2 means VIP. VIPify writes only 2 or 0, and 0 is also the default.
        return getIsVip() == 2;
    }

    public static void setName(String name) {
        SPStaticUtils.put("uname", name, SPUtils.getInstance("user_info"));

    }

    public static String getName() {
        return SPStaticUtils.getString("uname", SPUtils.getInstance("user_info"));
    }

    public static String getSex() {
        return SPStaticUtils.getString("sex", SPUtils.getInstance("user_info"));
    }

    public static void setSex(String sex) {
        SPStaticUtils.put("sex", sex, SPUtils.getInstance("user_info"));
    }

    public static String getPic() {
        return SPStaticUtils.getString("upic", SPUtils.getInstance("user_info"));
    }

    public static void setPic(String pic) {
        SPStaticUtils.put("upic", pic, SPUtils.getInstance("user_info"));
    }

    private static final String haveBeen2EditUserInfo = "haveBeen2EditUserInfo";

    public static boolean haveBeen2EditUserInfo() {
        return SPStaticUtils.getBoolean(haveBeen2EditUserInfo);
    }

    public static void haveBeen2EditUserInfo(boolean edited) {
        SPStaticUtils.put(haveBeen2EditUserInfo, edited);
    }

    public static String getPwEncrypted20170407() {
        return SPStaticUtils.getString("u_pw", SPUtils.getInstance("user_info"));
    }

    //加密后保存密码,返回加密结果
    public static String savePwEncrypted20170407(String pw) {
        // The DesUtil result is both stored under "u_pw" and returned, so the caller can use the
        // ciphertext without reading it back.
        String p = DesUtil.encipher20170407(pw);
        SPStaticUtils.put("u_pw", p, SPUtils.getInstance("user_info"));
        return p;
    }

    public static String getPwEncrypted20140101() {
        return SPStaticUtils.getString("u_pw20140101", SPUtils.getInstance("user_info"));
    }

    //加密后保存密码,返回加密结果
    public static String savePwEncrypted20140101(String pw) {
        String p = DesUtil.encipher20140101(pw);
        SPStaticUtils.put("u_pw20140101", p, SPUtils.getInstance("user_info"));
        return p;
    }

    public static void resetUserBase() {
        // Clears the stored course name and course count, then zeroes the user ids and the VIP
        // flag.
        SPUtils.getInstance(SP_FILE_ABOUT_ORDER_INFO).put(SP_KEY_ABOUT_ORDER_INFO_CNAME, "");
        SPUtils.getInstance(SP_FILE_ABOUT_ORDER_INFO).put(SP_KEY_ABOUT_ORDER_INFO_COURSE_LIST_SIZE, 0);
        SPUtils spUserInfo = SPUtils.getInstance("user_info");
        spUserInfo.put("uid", 0);
        SPStaticUtils.put(Constants.ClosePolicyPop.ClosePolicyPop,0L);//取消关闭公告记录
        setCoid(0);
        spUserInfo.put("Uc_Uid", 0);
        spUserInfo.put("isVip", 0);
        setWaiJiaoUIdNew(0);
        setUIdNew(0);
        SPStaticUtils.put("HIDDEN_HOME_NOT_VIP_AUTOBOOK", false);
        SPStaticUtils.put("IS_CLOSED_NOT_VIP_BOOK", false);
        // Turns the setting_info "open" switch back on for the next user.
        SPUtil.getSpUtil(SETTING_SHARED_SWITECH_TABLE, Context.MODE_PRIVATE).putSPValue(SETTING_SHARED_OPEN_KEY, true);
        // From here on, isLogin returns false.
        ConfigsForHttpretrofitSDK.setToken("");
        // Also wipes the BusinessLogicUtil counters and every OnceDialog key, so each one-time
        // dialog can show again.
        BusinessLogicUtil.clear();
        BusinessLogicUtil.OnceDialog.clear();
        haveBeen2EditUserInfo(false);
        MobclickAgentEventImpl.onProfileSignOff();
    }

    private static void VIPify(int isVIP) {
        // Maps the server's integer form to the boolean overload: 2 becomes true and anything else
        // false.
        VIPify(isVIP == 2);
    }

    public static void VIPify(boolean isVIP) {
        // true stores 2 and false stores 0, matching what getIsVip and isVip read.
        SPStaticUtils.put("isVip", 2 * (isVIP ? 1 : 0), SPUtils.getInstance("user_info"));
    }

    //我是VIP
    public static class IsVip {
        /**
         * The server's answer, where 2 means VIP.
         */
        public int IsVip;

        public IsVip(int isVip) {
            IsVip = isVip;
        }
    }

    //我问VIP
    public static void isVip(VIPor vipor) {
        // A locally stored VIP answers at once with IsVip(2). No request is sent, and beforeStart
        // and end are not called.
        if (isVip()) {
            vipor.yes(new IsVip(2));
            return;
        }
        // In the server path, beforeStart runs before the request is posted. The request body is
        // an empty map passed through URLUtils.addSign.
        isVIPLoading = !isVIPLoading;
        vipor.beforeStart();
        HttpUtil.postURLPrimarySchool(PrimarySchool_IsVipUser, (HashMap) URLUtils.addSign(new HashMap<>()), new CallBackForRetrofitChild<IsVip>() {

            @Override
            public void cantRequest(int... affair) {
                // Every failure path calls no: cantRequest, onElseCode, onNullData and onFailur.
                // None of these change the stored VIP flag.
                vipor.no();
            }

            @Override
            public void onEnd() {
                // Flips isVIPLoading back to its value before the request, then calls the caller's
                // end.
                isVIPLoading = !isVIPLoading;
                vipor.end();
            }

            @Override
            public void onSucceed(IsVip isVip) {
                super.onSucceed(isVip);
                // Only a successful reply writes the flag, storing 2 or 0 before yes or no is
                // called.
                boolean yes = isVip.IsVip == 2;
                VIPify(yes);
                if (yes) {
                    vipor.yes(isVip);
                } else {
                    vipor.no();
                }
            }

            @Override
            public void onElseCode(int code, String msg) {
                vipor.no();
            }

            @Override
            public void onNullData() {
                vipor.no();
            }

            @Override
            public void onFailur(String... msg) {
                vipor.no();
            }
        });

    }

    /**
     * 我是VIP回调
     */
    public static class VIPor {
        /**
         * A callback base class with empty methods, so callers override only the outcomes they
         * handle.
         */
        public VIPor() {
        }

        public void beforeStart() {

        }

        public void yes(IsVip isVip) {

        }

        public void no() {

        }

        public void end() {

        }
    }

    public static int getLoginType(){
        // Returns 0 when no login type has been saved.
        return SPStaticUtils.getInt("loginType",0);
    }

    public static void setLoginType(int loginType){
        SPStaticUtils.put("loginType",loginType);
    }
}
