/*
 * Builds the password-login page once and routes its forgot-password tap. getV inflates the layout
 * on its first call, creates the phone and password input helpers, then a login-button helper that
 * receives both, each filling its own ViewStub, and registers the forgot-password view for
 * debounced clicks. Later calls return the cached root. A debounced tap on that view opens the
 * password reset screen and logs an analytics click event.
 */
package com.syvotix.login.pkg;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.syvotix.extralib.interaction.BaseVHelper;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.HashMap;

class VPwHelper extends BaseVHelper {
    private final VMLogin mVMLogin;

    public VPwHelper(FragmentActivity target) {
        super(target);
        // Fetched through the activity's ViewModelProviders scope, so the same instance is shared
        // with other code that asks for it from the same activity.
        mVMLogin = ViewModelProviders.of(target).get(VMLogin.class);
    }

    private View root;
    private VInputPwHelper mVInputPwHelper;
    private VInputPhoneHelper mVInputPhoneHelper;
    private VLoginBtnHelper mVLoginBtnHelper;

    View getV() {
        if (root == null) {
            root = LayoutInflater.from(ActivityUtils.getTopActivity()).inflate(R.layout.login_pw, null);

            mVInputPwHelper = new VInputPwHelper(getCarrier());
            mVInputPwHelper.initUI((ViewStub) root.findViewById(R.id.inputPwContainer));

            mVInputPhoneHelper = new VInputPhoneHelper(getCarrier());
            mVInputPhoneHelper.initUI((ViewStub) root.findViewById(R.id.inputPhoneContainer));

            // Both input helpers must already exist here, since the button helper is built from
            // them.
            mVLoginBtnHelper = new VLoginBtnHelper(mVInputPhoneHelper, mVInputPwHelper);
            mVLoginBtnHelper.initUI((ViewStub) root.findViewById(R.id.loginbtnContainer));

            applyClick(root.findViewById(R.id.forgetPw));
        }
        return root;
    }

    @Override
    protected void onDebouncingClick(View v) {
        super.onDebouncingClick(v);
        if (v.getId() == R.id.forgetPw) {
            APwReset.start();

            HashMap<String, Object> properties = new HashMap<>();
            properties.put("$title", "密码登录页");
            properties.put("$element_content", "忘记密码");
            AnalysisUtils.getInstance().addAnalysisEvent(null, "$AppClick", properties);
        }
    }
}
