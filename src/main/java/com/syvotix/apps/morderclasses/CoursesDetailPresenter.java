/*
 * Issues the course-detail screen's network requests and launches the external tool a lesson runs
 * on. Each request builds a string map, signs it with URLUtils.addSign and posts it by name
 * through HttpUtil. The result goes either to a caller's callback or to an inline one that drives
 * the view's loading indicator. cancelClass and openClassIn show loading before posting and hide
 * it in onEnd. startClasstool picks a launch path from substrings of the tool name. One path first
 * fetches a link from the server, turns backslash-u hex escapes into characters and opens the
 * result as a URI.
 */
package com.syvotix.apps.morderclasses;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.syvotix.apps.base.mvp.BaseP;
import com.syvotix.vipbookclass.export.AppInstallUtil;
import com.syvotix.apps.utils.Constants;
import com.syvotix.apps.utils.DialogUtil;
import com.syvotix.apps.utils.ToastUtil;
import com.syvotix.apps.utils.retrofit.HttpUtil;
import com.syvotix.apps.utils.retrofit.callback.CallBackForRetrofitChild;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CoursesDetailPresenter extends BaseP {
    public void getOthers(com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild othersClassesCallBack, int... ints) {
        // The order id comes from the stored user; a zero id is refused through cantRequest only
        // when cantRequestbyzerocoid also agrees, otherwise it is still sent.
        int coidForChange = UserUtils.getCoid();
        if (coidForChange == 0 && cantRequestbyzerocoid())
            othersClassesCallBack.cantRequest();
        else {
            try {
                getView().showLoading();
                HashMap<String, String> map2 = new HashMap<String, String>();
                map2.put("COID", coidForChange + "");
                HttpUtil.postURLPrimarySchool("PrimarySchool_CourseDetails", URLUtils.addSign(map2), othersClassesCallBack);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void changeCoid(int coidForChange, com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild changeCoidCallBack) {
        HashMap<String, String> map2 = new HashMap<String, String>();
        map2.put("COID", coidForChange + "");
        HttpUtil.postURLcommon("ChangeUserDefaultOrder", URLUtils.addSign(map2), changeCoidCallBack);
    }

    public void cancelClass(String clid, CallbackF callbackforcancle) {
        // An empty or null lesson id ends here with cantRequest, before any loading indicator is
        // shown.
        if (TextUtils.isEmpty(clid)) {
            callbackforcancle.cantRequest();
            return;
        }
        getView().showLoading();
        HashMap<String, String> map2 = new HashMap<String, String>();
        map2.put("clid", clid + "");
        HttpUtil.postURLPrimarySchool("PrimarySchool_CancelCourse", URLUtils.addSign(map2), new com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild(0) {
            @Override
            public void onEnd() {
                // onEnd closes both the view's loading indicator and the caller's progress
                // display.
                getView().hideLoading();
                callbackforcancle.dismissProgress();
            }

            @Override
            public void cantRequest(int... codes) {
            }

            @Override
            public void onSucceedString(String s) {
                super.onSucceedString(s);
                // A success that carries a body is handled exactly like an empty one, so either
                // ends in onNullData.
                onNullData();
            }

            @Override
            public void onElseCode(int code, String message) {
                // Other result codes go to the caller first, then the server message is shown as a
                // long toast.
                callbackforcancle.onElse(code, message);
                ToastUtils.showLong(message);
            }

            @Override
            public void onNullData() {
                // Both static flags are set before cancelsucceed runs, so any code it triggers
                // already sees them true.
                ClassToolsActivity.preSucceed = true;
                ClassToolsActivity.preSucceedForRefreshingHomeVipFragment = true;
                ToastUtils.showLong(R.string.madeit);
                callbackforcancle.cancelsucceed();
            }

            @Override
            public void onFailur(String... messages) {
                super.onFailur(messages);
                callbackforcancle.onFailur();
            }
        });
    }

    /**
     * 开始上课工具
     *
     * @param mContext mContext
     * @param toolName 上课工具名称
     * @param toolUrl  上课地址
     */
    public void startClasstool(final Activity mContext, String toolName, String toolUrl, String classid) {
        // Branches are tried in order and the first substring match wins, so a name containing
        // several tool labels takes the earliest branch; matching is case-sensitive except in the
        // last branch, which accepts three spellings.
        if (toolName.contains("QQ")) {// 是QQ课
            try {
                AppInstallUtil.getInstance().isAppQQ(mContext, toolUrl);
            } catch (Exception e) {
                ToastUtils.showLong("检测您未安装," + toolName + " 工具");
            }
        } else if (toolName.contains("E-ClassRoom")) {
            if (!toolUrl.isEmpty()) {
                try {
                    String userName = UserUtils.getName();
                    // The stored user name is passed along with the URL; any exception from the
                    // launch is reported with a string-resource toast.
                    AppInstallUtil.getInstance().launchClassroomWithNameAndPassword(mContext, userName, toolUrl);
                } catch (Exception e) {
                    ToastUtils.showLong(lions.pkg.R.string.erropen);
                    e.printStackTrace();
                }
            } else {
                ToastUtils.showLong("上课参数有误，请联系客户");
            }
        } else if (toolName.contains("Skype")) {
            try {
                AppInstallUtil.getInstance().isAppSkypeMainPage(mContext, toolUrl);
            } catch (Exception e) {//未安装Skype
                ToastUtils.showLong("检测您未安装," + toolName + "工具");
                try {
                    DialogUtil.showCourseDialog(mContext, "检测未安装Skype有以下原因:\n1、设备未安装Skype.\n2、设备已安装但不是官方提供正版Skype.",
                            "稍后下载", "现在下载", (dialog, which) -> {
                                toMarketDownload("", "http://shouji.360tpcdn.com/160517/6c96bc3506d84f4c23c2741064772e12/com.skype.raider_102892230.apk");
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }).show();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        } else if (toolName.contains("ClassIn") || toolName.contains("classIn") || toolName.contains("classin")) {
            // Here the lesson id, not toolUrl, is passed on, since the launch link is fetched from
            // the server.
            openClassIn(mContext, classid);
        } else
            ToastUtils.showLong("请打开 " + toolName + " 上课哦");
    }

    private void openClassIn(Activity mContext, String clid) {
        // When the package lookup reports the app missing, nothing is posted and only a toast is
        // shown.
        if (!hasPackage(mContext, "cn.galsalor.classin")) {
            ToastUtil.showToast("请先安装 ClassIn 哦");
        } else {
            showLoading();
            HashMap<String, String> map2 = new HashMap<String, String>();
            map2.put("clid", clid);
            map2.put("userType", "2");
            map2.put("deviceType", "3");
            // The request carries the lesson id plus fixed userType and deviceType values.
            HttpUtil.postURLcommon(Constants.GetLoginAddressV1, URLUtils.addSign(map2), new com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild<String>() {
                @Override
                public void onEnd() {
                    hideLoading();
                }

                @Override
                public void cantRequest(int... codes) {
                }

                @Override
                protected void onElseCode(int code, String message) {
                    super.onElseCode(code, message);
                }

                @Override
                public void onFailur(String... messages) {
                    // Whatever failure messages arrive are replaced with one fixed message before
                    // the base class handles them.
                    super.onFailur("网络异常,请重试");
                }

                @Override
                protected void onSucceedString(String s) {
                    super.onSucceedString(s);
                    Uri uri = null;
                    // The body is unescaped first, e.g. backslash-u003a becomes a colon; an empty
                    // result launches nothing, and a failed launch is only logged.
                    String url = unicodeStr2String(s);
                    if (!TextUtils.isEmpty(url)) {
                        try {
                            uri = Uri.parse(url);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            // The new-task flag lets the external app open in a task of its own.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mContext.startActivity(intent);
                        } catch (Exception e) {
                            LogUtils.d("跳转classin失败");
                        }
                    }
                }
            });
        }
    }

    /**
     * Copies the text between matches and substitutes each decoded escape, with ip marking the end
     * of the last match. The pattern takes up to four hex digits greedily, so backslash-u00412
     * becomes A2, and a short backslash-u41 also becomes A.
     */
    public static String unicodeStr2String(String str) {

        String oriUrl = str;

        // Replace every \\uXXXX escape sequence with its character
        String regex = "\\\\u[a-f0-9A-F]{1,4}";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(oriUrl);
        StringBuffer sb = new StringBuffer(oriUrl.length());
        int ip = 0;
        while (matcher.find()) {
            String input = matcher.group();
            String replacement = unicode2String(input);
            int si = matcher.start();
            sb.append(oriUrl.substring(ip, si));
            sb.append(replacement);
            ip = si + input.length();
        }
        sb.append(oriUrl.substring(ip, oriUrl.length()));
        oriUrl = sb.toString();

        return oriUrl;
    }

    /**
     * Splits on a literal backslash followed by u, skips the text before the first one, and turns
     * each hex piece into one char; e.g. backslash-u0048 backslash-u0069 splits into an empty
     * piece, 0048 and 0069, giving Hi.
     */
    public static String unicode2String(String unicode) {
        StringBuffer stringBuffer = new StringBuffer();
        String[] arrays = unicode.split("\\\\u");
        for (int i = 1; i < arrays.length; i++) {
            int code = Integer.parseInt(arrays[i], 16);
            stringBuffer.append((char) code);
        }
        return stringBuffer.toString();
    }

    /**
     * Check this App is already exist.
     *
     * @param context context.
     * @param pkgName package name.
     * @return true if already exist,false if not.
     */
    private boolean hasPackage(Context context, String pkgName) {
        boolean hasTheApp = false;
        // A null context or package name returns false without asking the package manager.
        if (context != null && pkgName != null) {
            PackageManager pm = context.getPackageManager();
            try {
                // getPackageInfo throws NameNotFoundException for an absent package, which is how
                // absence is detected.
                pm.getPackageInfo(pkgName, PackageManager.GET_GIDS);
                hasTheApp = true;
            } catch (PackageManager.NameNotFoundException e) {
                hasTheApp = false;
            }
        }
        return hasTheApp;
    }


    /** The user's packages (ItemCourse rows: COID, CourseName, class counts), for the package pickers. */
    public void getPcks(CallBackForRetrofitChild callback) {
        // The caller's onBefore runs before posting; the empty map is signed and sent, so the
        // request has no fields beyond any the signing adds.
        callback.onBefore();
        HttpUtil.postURLPrimarySchool("PrimarySchool_MyCourseList", URLUtils.addSign(new HashMap<String, String>()), callback);
    }

    public void getClassesRecords(int type, CallBackForRetrofitChild callback, int... ints) {
        try {
            callback.onBefore();
            // Defaults are page 0 with 30 rows. One extra int sets pageIndex, exactly two also set
            // pageSize, and three or more set only pageIndex. E.g. getClassesRecords(1, cb, 2)
            // asks for status 1, page 2, size 30.
            int pageIndex = 0;
            int pageSize = 30;
            if (ints != null && ints.length > 0) {
                pageIndex = ints[0];
                if (ints.length == 2)
                    pageSize = ints[1];
            }

            HashMap<String, String> map2 = new HashMap<String, String>();
            map2.put("Status", "" + type);
            map2.put("pageIndex", "" + pageIndex);
            map2.put("pageSize", "" + pageSize);
            HttpUtil.postURLPrimarySchool("PrimarySchool_GetLessonListByStatus", URLUtils.addSign(map2), callback);
        } catch (Exception e3) {
            e3.printStackTrace();
        }
    }

    @Override
    protected void initialize() {

    }

    @Override
    protected void destroy() {

    }
}
