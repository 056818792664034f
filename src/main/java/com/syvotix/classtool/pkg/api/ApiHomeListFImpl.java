/*
 * Serves the open-class module's ApiOpenC calls: it embeds the home list fragment into a given
 * container, hands out the list fragment and the main fragment class, posts a signed entry record
 * to the server, and opens the open-class, detail and album screens. Screens started by intent get
 * their data as a plain extra or as a Bundle under the "bundle" key. The only state kept between
 * calls is the last home list fragment, which getHomeList finds again by its tag so a container
 * never gets a second copy.
 */
package com.syvotix.classtool.pkg.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.syvotix.appentrance.export.mainpage.ApiBootstrapper;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.baselib.utils.Utils;
import com.syvotix.classtool.export.classtool.ApiOpenC;
import com.syvotix.classtool.export.classtool.OpenClassTop;
import com.syvotix.classtool.export.classtool.ViewCallBack;
import com.syvotix.classtool.pkg.activity.AOpenCDetailOr;
import com.syvotix.classtool.pkg.activity.OpenActivity;
import com.syvotix.classtool.pkg.fragemnt.OpenClassListFragment;
import com.syvotix.classtool.pkg.fragemnt.OpenClassListHomeFragment;
import com.syvotix.classtool.pkg.fragemnt.OpenMainFragemnt;
import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.extralib.network.http.HttpUtil;
import com.blankj.utilcode.util.ApiUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApiHomeListFImpl extends ApiOpenC {
    public void getHomeList(Fragment fragment, int toactivityr, OpenClassTop openClassTop, ViewCallBack viewCallBack) {
        FragmentTransaction mTransaction = fragment.getFragmentManager().beginTransaction();
    }

    /**
     * Set by each getHomeList call that gets past the visibility checks; it is the fragment
     * registered under the tag "mOpenClassListHome".
     */
    OpenClassListHomeFragment mOpenClassListHome; // 首页的该列表

    @Override
    public <FM> void getHomeList(View mView, FM mFragmentManager, List<OpenClassTop.OpenClassListBean> openClassTop, ViewCallBack viewCallBack) {
        // A null or empty list hides the container and attaches nothing. A non-empty list shows
        // the container again; while it is not shown for another reason (its page not on the
        // screen), the call returns without touching any fragment.
        if (openClassTop != null && openClassTop.size() > 0) {
            if (!mView.isShown() && mView.getVisibility() == View.VISIBLE) {
                return;
            } else {
                mView.setVisibility(View.VISIBLE);
            }
        } else {
            mView.setVisibility(View.GONE);
            return;
        }

        FragmentTransaction mTransaction = ((FragmentManager) mFragmentManager).beginTransaction();
        // Looking the fragment up by tag first means a repeat call feeds new data to the attached
        // instance and shows it, instead of adding another one to the container.
        mOpenClassListHome = (OpenClassListHomeFragment) ((FragmentManager)mFragmentManager).findFragmentByTag("mOpenClassListHome");
        if (mOpenClassListHome != null) {
            mOpenClassListHome.newInstance(openClassTop, viewCallBack);
            mTransaction.show(mOpenClassListHome);
        } else {
            mOpenClassListHome = new OpenClassListHomeFragment();
            mOpenClassListHome.newInstance(openClassTop, viewCallBack);
            mTransaction.add(mView.getId(), mOpenClassListHome, "mOpenClassListHome");
        }
        // commitAllowingStateLoss lets the commit go through even after the host state is saved,
        // at the cost that this change may be lost if that state is restored.
        mTransaction.commitAllowingStateLoss();
        mOpenClassListHome.refresh();
    }

    @Override
    public Fragment getOpenHome() {
        return new OpenClassListFragment();
    }

    @Override
    public void analysis(int lid, int classtool) {
        Map<String, String> map = new HashMap<>();
        // Keeps the first ten digits of the millisecond clock, which drops the last three digits
        // and leaves whole seconds as long as the count has thirteen digits.
        map.put("entryTime", String.valueOf(System.currentTimeMillis()).substring(0, 10));
        map.put("classid", String.valueOf(lid));
        map.put("classtool", String.valueOf(classtool));
        // Every callback body is empty, so the outcome of the request, success or failure, is
        // ignored.
        CallBackForRetrofitChild callBack = new CallBackForRetrofitChild() {
            @Override
            protected void onNullData() {

            }

            @Override
            public void onFailur(String... error) {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void cantRequest(int... errorCode) {

            }
        };
        // The parameters pass through URLUtils.addSign before the post to the
        // AddSignUpByUserEntryAnd endpoint.
        HttpUtil.postURLPrimarySchool("AddSignUpByUserEntryAnd", (HashMap<String, String>) URLUtils.addSign(map), callBack);
    }

    @Override
    public void toHomeOpenC(Activity mContext) {
        ApiUtils.getApi(ApiBootstrapper.class).startMainPage2Show(mContext, 20);
    }

    @Override
    public Class getOpenClassFragment() {
        return OpenMainFragemnt.class;
    }

    @Override
    public void toOpenClassActivity(Activity mContext, int toactivityr) {
        Intent mIntent = new Intent(mContext, OpenActivity.class);
        // The toactivityr value travels as the int extra jumpType.
        mIntent.putExtra("jumpType", toactivityr);
        mContext.startActivity(mIntent);
    }

    /**
     * 打开公开课详情
     *
     * @param lid 公开课id
     */
    @Override
    public void toOpencDetail(String lid) {
        Bundle mBundle = new Bundle();
        // Integer.parseInt throws NumberFormatException when lid is null or not a decimal integer,
        // so the caller must pass a numeric id.
        mBundle.putInt("LID", Integer.parseInt(lid));
        Intent intent = new Intent(Utils.getApp(),
            AOpenCDetailOr.class);
        intent.putExtra("bundle", mBundle);
        // 从非Activity的Context启动需要新任务栈
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getApp().startActivity(intent);

    }

    @Override
    public void toOpenClassAlbumDetail(Activity mContext, OpenClassTop.TenseOpenClassListBean openClassListBean) {
        Bundle mBundle = new Bundle();
        // When ConfigsCommon.isOpenWhenDebug(false) returns true, a fixed id replaces the album id
        // from the bean.
        mBundle.putInt("LID", ConfigsCommon.isOpenWhenDebug(false) ? 129 : openClassListBean.getAlbumID());
        mBundle.putSerializable("KEY_Room", openClassListBean);
        // The album screen is started by its class name through reflection, and the whole bean
        // rides along under KEY_Room, so it must stay Serializable.
        ToActivityImpl.toAWithBundle(mContext, "com.syvotix.classtool.pkg.activity.AlbumDetailActivity", mBundle);
    }



}
