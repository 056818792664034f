package com.syvotix.classtool.export.classtool;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.ApiUtils;

import java.util.List;

/**
 * The bean types here are the OpenClassTop ones, not the like-named nested classes of
 * ItemOpenCsPercent. The two are not interchangeable.
 */
public abstract class ApiOpenC extends ApiUtils.BaseApi {
    /**
     * A public static final String is a compile-time constant, so it is copied into every class
     * that reads it. Changing it needs those classes rebuilt.
     */
    public static final String OPEN_SHARE_U = "https://school.example/Ips/primarySchool/openclass.aspx";

    /**
     * 启动OpenClassActivity 杂杂烩
     * @param mContext
     * @param type 2马上上课 1预约成功  0其他情况
     */
    public abstract void toOpenClassActivity(Activity mContext, int type);
    /**
     * 杂杂烩跳入
     * @param itemView
     * @param openClassFragment
     * @param mList
     * @param mViewCallBack
     * @param <F>
     */
    public abstract <F>void getHomeList(View itemView, F openClassFragment, List<OpenClassTop.OpenClassListBean> mList, ViewCallBack mViewCallBack);
    /**
     * 获取OpenClassFragment 主要用来跳入杂杂烩
     */
    public abstract Class getOpenClassFragment();
    /**
     * 获取tabFragment (公开课 主fragment)
     */
    public abstract <Fragment> Fragment getOpenHome();
    /**
     * 启动公开课 详情页面
     * @param str
     * */
    public abstract void toOpencDetail(String str);

    /**
     * 1. 复写启动 OpenClass 页面
     * @param context
     */
    public abstract void toHomeOpenC(Activity context);
    /**
     * 2. 专辑详情
     * @param context
     * @param dataBean
     */
    public abstract void toOpenClassAlbumDetail(Activity context, OpenClassTop.TenseOpenClassListBean dataBean);
    /**
     * 统计
     * @param type 0：预约1：取消预约2：进入直播间3：课程推荐位（首页）
     * @param openClassId 日志需要的 openClassId
     */
    @Deprecated
    public abstract void analysis(int type, int openClassId);
}
