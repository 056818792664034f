/*
 * Runs a full-screen privacy-consent screen. It logs a screen view on creation, renders the hint
 * text with two clickable agreement links, and wires the agree and refuse buttons. Agreeing stores
 * the isComingPrivacyActivity flag, initialises the one-key login module, starts the login flow
 * from the application context and reports a registration statistic. Refusing finishes every
 * activity. Each choice and each link click is logged through onPointData.
 */
package com.syvotix.privacy.pkg;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.extralib.utlis.analysis.umeng.Utils;
import com.syvotix.login.export.ApiUserLifecycle;
import com.syvotix.loginonekey.export.ApiLoginJ;
import com.syvotix.web.export.ApiWeb;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;

public class PrivacyAgreeActivity extends AppCompatActivity {

    private TextView hintTv;
    private TextView agreementTv;
    private TextView denyTv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HashMap<String, Object> params = new HashMap<>();
        params.put("$title", "隐私协议");
        AnalysisUtils.getInstance().addAnalysisEvent(null, "$AppViewScreen", params);
        ScreenUtils.setFullScreen(this);
        setContentView(R.layout.activity_privacy_agree);
        hintTv = findViewById(R.id.oneLogin_hint_tv);
        agreementTv = findViewById(R.id.oneLogin_agree_tv);
        denyTv = findViewById(R.id.oneLogin_refuse_tv);

        agreementTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This activity does not finish itself here; one-key login is initialised before
                // startLogin is called.
                onPointData("同意");
                SPUtils.getInstance().put("isComingPrivacyActivity", true);
                ApiUtils.getApi(ApiLoginJ.class).init();
                ApiUtils.getApi(ApiUserLifecycle.class).startLogin(getApplicationContext());
                Utils.burialStatistics(getApplicationContext(), UserUtils.isVip(), "NormalRegisterA");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        denyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPointData("不同意");
                // Closes all activities the app has open, not just this screen.
                ActivityUtils.finishAllActivities();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        setAgreementSpan(hintTv);


    }

    /**
     * Appends the fixed hint text with 《用户协议》 and 《隐私政策》 as clickable spans. Each link logs its
     * own element content, then opens its agreement page. Both links drop the underline and use
     * the same opaque colour as the registration checkbox text.
     */
    private void setAgreementSpan(TextView tvMsg) {

        SpanUtils.with(tvMsg).append("感谢您下载并使用知行英语！我们非常重视您的个人信息和隐私保护，为了更好地保障您的权益，请您认真阅读")
                .append("《用户协议》")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        onPointData("查看用户协议");
                        ApiUtils.getApi(ApiWeb.class).startSelf(com.syvotix.extralib.S.URL_userAgreement, null);
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                        ds.setColor(0xFF192E79);
                    }
                })
                .append("与")
                .append("《隐私政策》")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        onPointData("查看隐私政策");
                        ApiUtils.getApi(ApiWeb.class).startSelf(com.syvotix.extralib.S.URL_privacyAgreement, null);
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                        ds.setColor(0xFF192E79);
                    }
                })

                .append("的内容。").create();

    }


    /**
     * Logs s as the $element_content of a $AppClick event titled 隐私协议, the same title showAgreePop
     * uses, so both consent screens report under one title.
     */
    private void onPointData(String s) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("$title", "隐私协议");
        params.put("$element_content", s);
        AnalysisUtils.getInstance().addAnalysisEvent(null, "$AppClick", params);
    }
}
