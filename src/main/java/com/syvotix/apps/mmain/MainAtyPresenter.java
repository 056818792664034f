package com.syvotix.apps.mmain;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.syvotix.apps.base.mvp.BaseP;
import com.syvotix.apps.bean.ActivityData;
import com.syvotix.apps.bean.FreshmanPopBean;
import com.syvotix.apps.utils.retrofit.callback.CallBackForRetrofitChild;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.extralib.utlis.analysis.sensors.SensorsDataHelper;
import com.syvotix.push.export.jpush.ApiJpush;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;

import java.util.HashMap;

/**
 * MainActivity's presenter: it keeps the tab fragments (one instance per class, tagged with the
 * class name, shown one at a time in main_container) and makes the requests the main page needs
 * when it opens.
 */
public class MainAtyPresenter extends BaseP<MainActivity> {
    private static final String KEY_REG_ID_SENT = "main_reg_id_sent";

    /**
     * The fragment of class cls that this page holds, or null if it has none yet.
     */
    public Fragment getFragment(Class cls) {
        if (getView() == null || cls == null) {
            return null;
        }
        return getView().getSupportFragmentManager().findFragmentByTag(cls.getName());
    }

    /**
     * Shows the fragment of class cls, creating it the first time, and hides the others. Returns
     * false when it can't be shown (no page, no class, or it can't be created).
     */
    public boolean showFragmentSucceed(Class<? extends Fragment> cls) {
        if (getView() == null || cls == null || getView().isFinishing()) {
            return false;
        }
        FragmentManager fm = getView().getSupportFragmentManager();
        Fragment target = fm.findFragmentByTag(cls.getName());
        FragmentTransaction transaction = fm.beginTransaction();
        if (target == null) {
            try {
                target = cls.newInstance();
            } catch (Exception e) {
                LogUtils.e(e);
                return false;
            }
            transaction.add(R.id.main_container, target, cls.getName());
        }
        for (Fragment f : fm.getFragments()) {
            if (f != target) {
                transaction.hide(f);
            }
        }
        transaction.show(target);
        // Committed at once: a second switch before a posted commit ran would find no fragment by
        // its tag and add the class again.
        transaction.commitNowAllowingStateLoss();
        return true;
    }

    /**
     * Refreshes the signed-in user's ids (the same two requests login makes).
     */
    public void getUserInfo() {
        HttpUtil.postURLcommon("GetCurrentUserUID", (HashMap) URLUtils.addSign(new HashMap<>()),
                new com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild() {
                    @Override
                    public void onSucceedString(String string) {
                        super.onSucceedString(string);
                        try {
                            UserUtils.setWaiJiaoUIdNew((int) Double.parseDouble(string));
                        } catch (Exception e) {
                            LogUtils.d("GetCurrentUserUID: " + string);
                        }
                    }
                });
        HttpUtil.postURLcommon("GetCurrentUserAPPUID", (HashMap) URLUtils.addSign(new HashMap<>()),
                new com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild() {
                    @Override
                    public void onSucceedString(String string) {
                        super.onSucceedString(string);
                        try {
                            UserUtils.setUIdNew((int) Double.parseDouble(string));
                        } catch (Exception e) {
                            LogUtils.d("GetCurrentUserAPPUID: " + string);
                        }
                    }
                });
    }

    /**
     * Asks which activity entrances are switched on.
     */
    public void getActivitySwitch(CallBackForRetrofitChild<ActivityData> callback) {
        HttpUtil.postURLPrimarySchool("PrimarySchool_GetActivitySwitch", (HashMap) URLUtils.addSign(new HashMap<>()), callback);
    }

    /**
     * Asks whether the new-user gift pop is due and what it rewards.
     */
    public void getFreshmanPopInfo(com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild<FreshmanPopBean> callback) {
        HttpUtil.postURLNewbieTask("GetNewbiePopInfo", (HashMap) URLUtils.addSign(new HashMap<>()), callback);
    }

    /**
     * Sends the push registration id to the server once it is known, and again when it changes.
     */
    public void getUpdataRegisidId() {
        String regId = ApiUtils.getApi(ApiJpush.class).getRegid();
        if (TextUtils.isEmpty(regId) || TextUtils.equals(regId, SPUtils.getInstance().getString(KEY_REG_ID_SENT))) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("RegId", regId);
        HttpUtil.postURLPrimarySchool("PrimarySchool_UpdateRegId", (HashMap) URLUtils.addSign(map),
                new com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild() {
                    @Override
                    public void onSucceedString(String string) {
                        super.onSucceedString(string);
                        SPUtils.getInstance().put(KEY_REG_ID_SENT, regId);
                    }
                });
    }

    /**
     * Ties the analytics events to the signed-in user.
     */
    public void bindSensorsAndUmeng() {
        int uid = UserUtils.getWaiJiaoUIdNew();
        if (uid > 0) {
            SensorsDataHelper.getInstance().bindUid("" + uid);
        }
    }
}
