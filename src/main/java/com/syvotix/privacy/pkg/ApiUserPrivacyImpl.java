/*
 * Implements the user-privacy API for the login and registration screens: it inflates a consent
 * checkbox with linked agreement text, blocks progress while that box is unchecked, and shows the
 * privacy dialogs. Consent state lives in two SharedPreferences booleans, read and written through
 * the static helpers at the bottom, so the checkbox, pass() and the registration dialog all see
 * the same value across launches. addTextViewVersion must run before pass() or agreePop, because
 * both use the checkBoxRegister field it sets. The hint popup that pass() shows is kept in
 * basePopupView so that toggling the checkbox can dismiss it. Server-side consent goes through a
 * lazily created PrivacyHelper, and each user action is also logged as an analytics event.
 */
package com.syvotix.privacy.pkg;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvotix.aoid.AoidUtils;
import com.syvotix.aoid.OnNewDeciceCallback;
import com.syvotix.aoid.PhoneDeviceUtil2;
import com.syvotix.extralib.interaction.widget.ViewStubUtil;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.extralib.utlis.analysis.sensors.SensorsDataHelper;
import com.syvotix.extralib.utlis.permission.PermissionHelper;
import com.syvotix.privacy.export.privacy.ApiUserPrivacy;
import com.syvotix.privacy.export.privacy.DataPrivacy;
import com.syvotix.standard.base.fp.FunctionDispatcherExt;
import com.syvotix.standard.base.fp.Method;
import com.syvotix.web.export.ApiWeb;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.CacheMemoryStaticUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;

public class ApiUserPrivacyImpl extends ApiUserPrivacy<Callback> {

    /**
     * Created on first use by getPrivacyHelper and then reused for every later call.
     */
    private PrivacyHelper mPrivacyHelper;


    /**
     * Returns a PrivacyPop step that wraps functionDispatcherExt and carries dataPrivacy; nothing
     * is shown until the caller runs the returned step.
     */
    @Override
    public FunctionDispatcherExt getPrivacyPolicyPop(DataPrivacy dataPrivacy, FunctionDispatcherExt functionDispatcherExt) {
        return getPrivacyHelper().getPrivacyPolicyPop(dataPrivacy, functionDispatcherExt);
    }

    private PrivacyHelper getPrivacyHelper() {
        if (mPrivacyHelper == null) {
            mPrivacyHelper = new PrivacyHelper();
        }
        return mPrivacyHelper;
    }

    /**
     * Posts isOk through PrivacyHelper's one-argument overload, so the server response is handled
     * by PrivacyHelper's own callback.
     */
    @Override
    public void agreePrivacyPolicy(boolean isOk, Callback callback) {
        getPrivacyHelper().agreePrivacyPolicy(isOk);
    }

    /**
     * Holds the hint popup last shown by pass(), and stays null until pass() first finds consent
     * missing. The checkbox listener dismisses it whenever the box is toggled.
     */
    private BasePopupView basePopupView;

    /**
     * Shows the registration privacy dialog unless its preference flag says it was already
     * accepted. Cancel stores consent as false and unchecks the box. Confirm clears the flag,
     * stores consent as true, checks the box and starts device-id setup if needed. agreed, when
     * not null, receives the choice. checkBoxRegister must already be set by addTextViewVersion.
     */
    private void agreePop(Activity activity, Method<Boolean> agreed) {
        if (!needAgreeDialog()) {
            return;
        }

        AgreeDialog agreeDialog = new AgreeDialog(activity);
        agreeDialog.setAgreeeListerrn(new AgreeDialog.DialogListerer() {
            @Override
            public void cancle(Dialog dialog) {
                // Cancel leaves the show-dialog flag set, so the dialog appears again on the next
                // call.
                checkedAgree(false);
                if (agreed != null) {
                    agreed.invoke(false);
                }
                checkBoxRegister.setChecked(false);
                // Cancel is logged with is_view_details false; confirm and both link clicks log
                // true.
                Map<String, Object> params = new HashMap<>();
                params.put("popup_title", "用户隐私弹窗");
                params.put("popup_position", "注册页");
                params.put("is_view_details", false);
                params.put("element_name", "取消");
                params.put("is_close", true);
                AnalysisUtils.getInstance().addAnalysisEvent(null, "AdvertisingPopup", params);
            }

            @Override
            public void confirm(Dialog dialog) {
                needAgreeDialog(false);
                checkedAgree(true);
                if (agreed != null) {
                    agreed.invoke(true);
                }
                checkBoxRegister.setChecked(true);
                new AoidUtils();
                // Device-id setup runs only when AoidUtils has no stored id, so a later confirm
                // does not repeat it.
                if (TextUtils.isEmpty(AoidUtils.getDeviceId())) {
                    AoidUtils aoidUtil = new AoidUtils();
                    // All three saveDeviceId outcomes make the same phone-permission request. Only
                    // the granted branch tracks the installation and calls saveDeviceID; the
                    // denied branch does nothing.
                    aoidUtil.saveDeviceId(activity, new OnNewDeciceCallback() {
                        @Override
                        public void support(String s) {
                            PermissionHelper.requestPhone(PermissionHelper.Permission.permissionReasonPhone, () -> {
                                SensorsDataHelper.getInstance().trackInstallation();
                                PhoneDeviceUtil2.saveDeviceID("");
                            }, () -> {

                            });

                        }

                        @Override
                        public void unsupport(String s) {
                            PermissionHelper.requestPhone(PermissionHelper.Permission.permissionReasonPhone, () -> {
                                SensorsDataHelper.getInstance().trackInstallation();
                                PhoneDeviceUtil2.saveDeviceID("");
                            }, () -> {
                            });
                        }

                        @Override
                        public void unError(String s) {
                            PermissionHelper.requestPhone(PermissionHelper.Permission.permissionReasonPhone, () -> {
                                SensorsDataHelper.getInstance().trackInstallation();
                                PhoneDeviceUtil2.saveDeviceID("");
                            }, () -> {
                            });
                        }
                    });
                }
                Map<String, Object> params = new HashMap<>();
                params.put("popup_title", "用户隐私弹窗");
                params.put("popup_position", "注册页");
                params.put("is_view_details", true);
                params.put("element_name", "同意");
                params.put("is_close", true);
                AnalysisUtils.getInstance().addAnalysisEvent(null, "AdvertisingPopup", params);
            }

            @Override
            public void userAgrementClick() {
                // Link clicks open the agreement page and log is_close false because the dialog is
                // not closed by them. Both links share the same element_name.
                ApiUtils.getApi(ApiWeb.class).startSelf(com.syvotix.extralib.S.URL_userAgreement, null);
                Map<String, Object> params = new HashMap<>();
                params.put("popup_title", "用户隐私弹窗");
                params.put("popup_position", "注册页");
                params.put("is_view_details", true);
                params.put("element_name", "看隐私政策和用户协议");
                params.put("is_close", false);
                AnalysisUtils.getInstance().addAnalysisEvent(null, "AdvertisingPopup", params);
            }

            @Override
            public void privatePolicyClick() {

                ApiUtils.getApi(ApiWeb.class).startSelf(com.syvotix.extralib.S.URL_privacyAgreement, null);
                Map<String, Object> params = new HashMap<>();
                params.put("popup_title", "用户隐私弹窗");
                params.put("popup_position", "注册页");
                params.put("is_view_details", true);
                params.put("element_name", "看隐私政策和用户协议");
                params.put("is_close", false);
                AnalysisUtils.getInstance().addAnalysisEvent(null, "AdvertisingPopup", params);
            }
        });
        // The shown event is logged right after show() and carries no element_name, which sets it
        // apart from the button events.
        agreeDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("popup_title", "用户隐私弹窗");
        params.put("popup_position", "注册页");
        params.put("is_view_details", true);
        params.put("is_close", false);
        AnalysisUtils.getInstance().addAnalysisEvent(null, "AdvertisingPopup", params);
    }


    /**
     * Inflates the consent row into stubPrivacy, links the agreement names in its text and binds
     * the checkbox to the stored consent flag. Every toggle dismisses any pending hint popup from
     * pass() and writes the new state back; only checking the box is logged.
     */
    @Override
    public void addTextViewVersion(ViewStub stubPrivacy) {
        View view = ViewStubUtil.getInstance().initContentV(stubPrivacy, "", R.layout.privacy_acceptor_tv);
        TextView tvMsg = view.findViewById(R.id.tv_register_should_accept);
        setAgreementSpan(tvMsg);

        checkBoxRegister = view.findViewById(R.id.cb_register_accept);
        // Starts from the persisted value, so consent given earlier or through agreePop shows as
        // already checked.
        checkBoxRegister.setChecked(checkedAgree());
        checkBoxRegister.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (basePopupView != null) {
                basePopupView.dismiss();
            }
            if (isChecked) {
                Map params = new HashMap<>();
                params.put("$title", CacheMemoryStaticUtils.get("loginPageNameCur"));
                // function_id comes from the login page name cached in memory. A name containing 密
                // is logged as 密码登录, any other as 验证码登录. The cached value must be a non-null
                // String.
                params.put("function_id", (((String) CacheMemoryStaticUtils.get("loginPageNameCur")).contains("密") ? "密码登录" : "验证码登录"));
                params.put("icon_id", "location_1");
                params.put("icon_name", "勾选协议");
                AnalysisUtils.getInstance().analysisClickIcon(params);
            }


            // Persisting here keeps pass() in step with the checkbox, since pass() reads the
            // preference and not the view.
            checkedAgree(checkBoxRegister.isChecked());
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);

        });

    }

    /**
     * Stays null until addTextViewVersion runs.
     */
    private CheckBox checkBoxRegister;

    /**
     * Builds 我已阅读并同意《用户协议》和《隐私政策》 with each bracketed name clickable. Each span opens its
     * agreement page and logs a location_2 click whose to_title names the target.
     */
    private void setAgreementSpan(TextView tvMsg) {
        ClickableSpan sp1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ApiUtils.getApi(ApiWeb.class).startSelf(com.syvotix.extralib.S.URL_userAgreement, null);
                Map params = new HashMap<>();
                params.put("$title", CacheMemoryStaticUtils.get("loginPageNameCur"));
                params.put("function_id", (((String) CacheMemoryStaticUtils.get("loginPageNameCur")).contains("密") ? "密码登录" : "验证码登录"));
                params.put("icon_id", "location_2");
                params.put("icon_name", "点击协议");
                params.put("to_title", "知行用户协议");
                AnalysisUtils.getInstance().analysisClickIcon(params);
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Removes the default link underline and paints the span in a fixed, fully opaque
                // ARGB colour; both spans use the same styling.
                ds.setUnderlineText(false);
                ds.setColor(0xFF192E79);
            }
        };
        ClickableSpan sp2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ApiUtils.getApi(ApiWeb.class).startSelf(com.syvotix.extralib.S.URL_privacyAgreement, null);
                Map params = new HashMap<>();
                params.put("$title", CacheMemoryStaticUtils.get("loginPageNameCur"));
                params.put("function_id", (((String) CacheMemoryStaticUtils.get("loginPageNameCur")).contains("密") ? "密码登录" : "验证码登录"));
                params.put("icon_id", "location_2");
                params.put("icon_name", "点击协议");
                params.put("to_title", "知行隐私政策");
                AnalysisUtils.getInstance().analysisClickIcon(params);

                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(0xFF192E79);
            }
        };

        // setClickSpan applies to the text appended just before it, so sp1 covers the
        // user-agreement name, sp2 covers the privacy-policy name, and the joining 和 stays plain.
        SpanUtils.with(tvMsg).append("我已阅读并同意").append(S.name_userAgreement).setClickSpan(sp1).append("和").append(S.name_privacyAgreement).setClickSpan(sp2).create();

    }

    /**
     * Returns the stored consent flag. When the flag is false, it also shows a transparent hint
     * bubble on the top activity, attached above the checkbox and shifted 13dp left. Each failing
     * call builds a new popup and overwrites basePopupView, so the checkbox can dismiss only the
     * latest one.
     */
    @Override
    public boolean pass() {
        boolean checked = checkedAgree();
        if (!checked) {

            XPopup.Builder builder = new XPopup.Builder(ActivityUtils.getTopActivity()).atView(checkBoxRegister)
                    .popupPosition(PopupPosition.Top) //手动指定显示的位置
                    .offsetX(-SizeUtils.dp2px(13))  // 往左边偏移13dp
                    .hasShadowBg(false);
            basePopupView = builder
                            .asCustom(new AttachPopupView(ActivityUtils.getTopActivity()) {
                        @Override
                        protected int getImplLayoutId() {
                            return R.layout.privacy_hint;
                        }


                        @Override
                        protected void onCreate() {
                            super.onCreate();
                            // Clears the container background so only the privacy_hint layout's
                            // own drawing shows.
                            getPopupContentView().setBackgroundColor(Color.TRANSPARENT);
                        }
                    });
            basePopupView.show();
        }
        return checked;
    }

    /**
     * Shows the startup privacy dialog on every call, without reading or writing the consent
     * preferences. The outcome goes only to mPrivacyCallback, which must not be null.
     */
    @Override
    public void showAgreePop(Activity activity, ApiUserPrivacy.PricacyCallback mPrivacyCallback) {
        new AgreeDialog(activity).setAgreeeListerrn(new AgreeDialog.DialogListerer() {
            @Override
            public void cancle(Dialog dialog) {
                Map<String, Object> params = new HashMap<>();
                params.put("$title", "隐私协议");
                params.put("$element_content", "不同意");
                AnalysisUtils.getInstance().addAnalysisEvent(null, "$AppClick", params);
                mPrivacyCallback.cancel();
            }

            @Override
            public void confirm(Dialog dialog) {
                // Sensors data collection is enabled only on agreement, before the confirm event
                // is logged and before the callback runs.
                SensorsDataAPI.sharedInstance().enableDataCollect();
                Map<String, Object> params = new HashMap<>();
                params.put("$title", "隐私协议");
                params.put("$element_content", "同意");
                AnalysisUtils.getInstance().addAnalysisEvent(null, "$AppClick", params);
                mPrivacyCallback.confirm();

            }


            @Override
            public void userAgrementClick() {
                ApiUtils.getApi(ApiWeb.class).startSelf(com.syvotix.extralib.S.URL_userAgreement, null);
                Map<String, Object> params = new HashMap<>();
                params.put("$title", "隐私协议");
                params.put("$element_content", "查看用户协议");
                AnalysisUtils.getInstance().addAnalysisEvent(null, "$AppClick", params);
            }

            @Override
            public void privatePolicyClick() {
                ApiUtils.getApi(ApiWeb.class).startSelf(com.syvotix.extralib.S.URL_privacyAgreement, null);
                Map<String, Object> params = new HashMap<>();
                params.put("$title", "隐私协议");
                params.put("$element_content", "查看隐私政策");
                AnalysisUtils.getInstance().addAnalysisEvent(null, "$AppClick", params);
            }
        }).show();
        // The screen-view event is logged once per call, right after show().
        Map<String, Object> params = new HashMap<>();
        params.put("$title", "隐私协议");
        AnalysisUtils.getInstance().addAnalysisEvent(null, "$AppViewScreen", params);
    }


    /**
     * Preference key recording whether agreePop still has to be shown.
     */
    private static final String showAgreeeDialog = "showAgreeeDialog";

    /**
     * Defaults to true, so a fresh install shows the registration dialog until a confirm stores
     * false.
     */
    static boolean needAgreeDialog() {
        return SPStaticUtils.getBoolean(showAgreeeDialog, true);
    }

    static void needAgreeDialog(boolean showAgreeeDialog) {
        SPStaticUtils.put(ApiUserPrivacyImpl.showAgreeeDialog, showAgreeeDialog);
    }

    /**
     * The writer and the reader below must use the same fixed key string.
     */
    static void checkedAgree(boolean agree) {
        SPStaticUtils.put("跟设备id绑定", agree);
    }


    /**
     * Defaults to false, so consent counts only after the box is checked or agreePop is confirmed.
     */
    static boolean checkedAgree() {
        return SPStaticUtils.getBoolean("跟设备id绑定", false);
    }

}
