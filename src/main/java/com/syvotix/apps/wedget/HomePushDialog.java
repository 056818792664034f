/*
 * Shows a home-page promotional banner in a non-cancelable dialog fragment, with an image, a close
 * icon and, for some button types, one action button. Tapping the image or the action button
 * either opens an http link in BannerWebActivity with share details or, for a public-class deep
 * link, posts a GoPublicClassEvent. Either of those outcomes reports close type 1 to the server
 * and logs a view-details analytics event. The close icon logs a close event and reports the
 * banner's own CloseType instead. Every one of these clicks dismisses the dialog, and onDismiss
 * then notifies the optional listener.
 */
package com.syvotix.apps.wedget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.syvotix.apps.bean.GetPopBanner;
import com.syvotix.apps.mhome.BannerWebActivity;
import com.syvotix.apps.utils.ToastUtil;
import com.syvotix.apps.utils.retrofit.HttpUtil;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.extralib.Constants;
import com.syvotix.extralib.bean.GoPublicClassEvent;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.social.export.share.ApiShare;
import com.syvotix.social.export.share.PlatformActionListenerProxy;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.ApiUtils;
import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Home-page pop-up banner built from a GetPopBanner.DataBean. The data and the dismiss listener
 * are set only through getInstance, not through fragment arguments, so a recreated instance has
 * both null and closes at once (onCreate).
 */
public class HomePushDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Read by initView, onClick, AnalysisEvent and the close request; when it is null the layout
     * keeps its defaults and clicks skip the link and server steps.
     */
    private GetPopBanner.DataBean mGetPopBannerData;
    /**
     * Close type sent when the user follows the banner's link; the close icon sends
     * mGetPopBannerData.CloseType instead.
     */
    final int closeType_OpenLink=1;

    private OnDisssmissListener mOnDisssmissListener;

    /**
     * Same as the two-argument factory with no listener, so dismissal notifies nobody.
     */
    public static HomePushDialog getInstance(GetPopBanner.DataBean data) {
        return getInstance(data, null);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The listener runs before super.onDismiss, so it sees the dismissal while the fragment is
        // still being removed.
        if (mOnDisssmissListener != null) {
            mOnDisssmissListener.dissmiss();
        }
        super.onDismiss(dialog);
    }

    /**
     * Either argument may be null: a null listener only skips the callback in onDismiss, and a
     * null banner leaves the inflated layout without image, text or click handlers.
     */
    public static HomePushDialog getInstance(GetPopBanner.DataBean data, OnDisssmissListener onDisssmissListener) {
        HomePushDialog pushDialog = new HomePushDialog();
        pushDialog.mGetPopBannerData = data;
        pushDialog.mOnDisssmissListener = onDisssmissListener;
        return pushDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Brought back after a rotation or a restored process, the fragment has neither the banner
        // nor the dismiss listener, so it closes instead of showing a banner with no close that
        // the back key cannot close either.
        if (null != savedInstanceState) {
            // With showsDialog false the fragment does not build a dialog window, so dismiss only
            // removes the fragment.
            setShowsDialog(false);
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Inflated with a null parent because AlertDialog.Builder.setView attaches it, and
        // initView must run before the dialog is created so the click handlers are in place.
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_home_push2, null);
        initView(view);
        builder.setView(view);
        AlertDialog mDialog = builder.create();
        //必须要设置
        try {
            Window window = mDialog.getWindow();
            if (window != null) {
                // The transparent window background lets the layout's own shape show instead of
                // the default AlertDialog frame.
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mDialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            //使用设置动画
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            // The animation style is set here because the dialog's window exists only after
            // onCreateDialog; any failure is printed and only loses the animation.
            attributes.windowAnimations = R.style.HomePushDialogTheme;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView(View view) {
        // Without banner data nothing is bound, so the dialog shows the bare layout with no
        // working close icon.
        if (mGetPopBannerData == null) return;
        ImageView ivBg = view.findViewById(R.id.ivBg);
        ivBg.setOnClickListener(this);
        Glide.with(getActivity()).load(mGetPopBannerData.Image_Url).into(ivBg);
        view.findViewById(R.id.ivClose).setOnClickListener(this);
        // Types 2 and 3 both show the single button; any other value shows only the image and the
        // close icon.
        switch (mGetPopBannerData.OpenButtonType) {
            //2只显示一个按钮查看详情
            case 2:
                singleButton(view);
                break;
            //3只显示一个按钮
            case 3:
                singleButton(view);
                break;
        }
    }

    /**
     * The button text comes from ButtonInfo.OpenButtonAName when ButtonInfo is present; otherwise
     * the layout's own text stays.
     */
    private void singleButton(View view) {
        TextView tvLeft = view.findViewById(R.id.tvSingle);
        tvLeft.setVisibility(View.VISIBLE);
        if (mGetPopBannerData.ButtonInfo != null) {
            tvLeft.setText(mGetPopBannerData.ButtonInfo.OpenButtonAName);
        }
        tvLeft.setOnClickListener(this);
    }

    /**
     * Shows the open button on the left and the share button on the right, both named from
     * ButtonInfo; a right-button click goes to showShare through onClick.
     */
    private void doubleButton(View view) {
        TextView tvLeft = view.findViewById(R.id.tvDoubleLeft);
        tvLeft.setVisibility(View.VISIBLE);
        TextView tvRight = view.findViewById(R.id.tvDoubleRight);
        if (mGetPopBannerData.ButtonInfo != null) {
            tvLeft.setText(mGetPopBannerData.ButtonInfo.OpenButtonAName);
            tvRight.setText(mGetPopBannerData.ButtonInfo.ShareButtonName);
        }
        tvLeft.setOnClickListener(this);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                // Close event: is_view_details is false, and -1 keeps adcode out of the map.
                AnalysisEvent(false, -1);
                try {
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (mGetPopBannerData != null) {
                    // Reported after dismiss, so the server learns the close type even though the
                    // fragment is already going away.
                    callServiceCloseType(mGetPopBannerData.CloseType);
                }

                break;
            case R.id.tvSingle:
            case R.id.tvDoubleLeft:
            case R.id.ivBg:
                if (mGetPopBannerData != null) {
                    if (!TextUtils.isEmpty(mGetPopBannerData.Link_Url) && mGetPopBannerData.Link_Url.startsWith("http") && mGetPopBannerData.ButtonInfo != null) {
                        BannerWebActivity.startActivityV3dot1(getContext(),
                            mGetPopBannerData.Link_Url,
                            mGetPopBannerData.ButtonInfo.ShareTitle,
                            mGetPopBannerData.ButtonInfo.ShareContent,
                            mGetPopBannerData.ButtonInfo.ShareLittleImage,
                            mGetPopBannerData.ButtonInfo.ShareLink);
                        // Only this branch logs adcode 0; the deep-link branch passes -1 so its
                        // event has no adcode.
                        callServiceCloseType(closeType_OpenLink);
                        //首页首次弹窗查看详情
                        AnalysisEvent(true, 0);
                    } else if (mGetPopBannerData.Link_Url != null && mGetPopBannerData.Link_Url.contains("syvotixTalkshow://publicclass")) {
                        callServiceCloseType(closeType_OpenLink);
                        // Posted on the default EventBus; whichever subscriber is registered does
                        // the navigation.
                        EventBus.getDefault().post(new GoPublicClassEvent());
                        //首页首次弹窗查看详情
                        AnalysisEvent(true, -1);
                    }
                }

                try {
                    // Dismisses on every image or action click, whether or not a link was
                    // followed.
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case R.id.tvDoubleRight:
                // The dialog stays open while sharing; only a completed share dismisses it.
                showShare();
                break;
        }
        // Runs after the switch, so every click, including ids with no case, is reported to the
        // auto-track helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // AdvertisingPopup ( 广告弹窗 ) 统计事件
    public void AnalysisEvent(boolean is_view_details, int adcode) {
        // is_close is always the inverse of is_view_details. adcode is put only when it is 0, so
        // -1 means "omit". The close position is added only for close events. Title and element
        // name are added when the banner and its ButtonInfo exist.
        Map<String, Object> map = new HashMap<>();
        map.put("popup_position", "首页");
        map.put("is_view_details", is_view_details);
        map.put("is_close", !is_view_details);
        if (adcode == 0) {
            map.put("adcode", adcode);
        }
        if (mGetPopBannerData != null) {
            map.put("popup_title", mGetPopBannerData.BTitle);
            if (mGetPopBannerData.ButtonInfo != null) {
                map.put("element_name", mGetPopBannerData.ButtonInfo.OpenButtonAName);
            }
        }
        if (!is_view_details) {
            map.put("colse_position", "弹窗右上角");
        }
        AnalysisUtils.getInstance()
            .addAnalysisEvent(getActivity(), "AdvertisingPopup", map);
    }

    /**
     * Callers check mGetPopBannerData for null first, because BID is read here. The params are
     * signed by URLUtils.addSign, and every callback is empty except success, which passes the
     * body to ToastUtil.showToastDebug.
     */
    private void callServiceCloseType(int type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("BID", mGetPopBannerData.BID + "");
        params.put("UType", "0");
        params.put("CloseType", type + "");
        HttpUtil.postURLPrimarySchool("PrimarySchool_ClosePop", (HashMap<String, String>) URLUtils.addSign(params), new CallBackForRetrofitChild<String>(0) {
            @Override
            public void onSucceed(String body) {
                super.onSucceed(body);
                ToastUtil.showToastDebug(body);
            }

            @Override
            public void cantRequest(int... codes) {
            }

            @Override
            public void onElseCode(int code, String msg) {
            }

            @Override
            public void onEnd() {
            }

            @Override
            public void onFailur(String... msgs) {
            }

            @Override
            public void onNullData() {
            }
        });
    }

    /**
     * 显示分享
     */
    private void showShare() {
        // Without ButtonInfo there is nothing to share, so the click does nothing.
        GetPopBanner.DataBean.ButtonInfoBean infoBean = mGetPopBannerData.ButtonInfo;
        if (infoBean != null) {
            showShareModified(infoBean);
        }
    }

    private void showShareModified(GetPopBanner.DataBean.ButtonInfoBean infoBean) {
        // The share link gets "&uid=" when it already has a query and "?uid=" otherwise. For
        // example, "a.html" becomes
        // "a.html?uid=<id>&tagId=7&device=0&sourceType=1&userSource=<channel>", while "a.html?x=1"
        // becomes "a.html?x=1&uid=<id>&…".
        ApiUtils.getApi(ApiShare.class)
            .showShareOr(getContext(),
                infoBean.ShareTitle, infoBean.ShareContent,
                infoBean.ShareBigImage,
                infoBean.ShareLink + (infoBean.ShareLink.contains("?") ? "&uid=" : "?uid=") + com.syvotix.apps.utils.Constants.Extra.getUId() + "&tagId=7&device=0&sourceType=1&userSource=" + Constants.getChannel(),
                new PlatformActionListenerProxy() {
                    @Override
                    public void onCancel(String platform, int action) {
                    }

                    @Override
                    public void onComplete(String platform, int action, HashMap<String, Object> res) {
                        // Only a completed share closes the dialog; cancel and error leave it
                        // showing.
                        HomePushDialog.this.dismiss();
                    }

                    @Override
                    public void onError(String platform, int action, Throwable error) {
                    }
                },
                "originalUi");
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Set before showing, so the back key and outside taps cannot close the dialog; an
        // exception from show is printed and the dialog simply does not appear.
        setCancelable(false);
        try {
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnDisssmissListener {
        void dissmiss();
    }

    /**
     * Each of these four overrides calls super first and then reports the lifecycle change to the
     * auto-track helper.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
