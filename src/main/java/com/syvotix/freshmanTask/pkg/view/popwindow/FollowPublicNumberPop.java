/*
 * Centered popup that fetches a QR code image and an account number for a task and shows the image
 * under a caller-supplied headline. Its go button copies the number to the clipboard and starts
 * WeChat. setTaskId and setContentText must be called before the popup is created, since onCreate
 * reads both once. The asynchronous fetch fills weiNum, which the go button reads later; a tap
 * before the fetch returns shows a failure toast instead. When the headline is the advisor prompt,
 * a server check decides whether to copy the number or only show a waiting message.
 */
package com.syvotix.freshmanTask.pkg.view.popwindow;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.common.util.ToastUtil;
import com.syvotix.extralib.utlis.MyActivityUtils;
import com.syvotix.freshmanTask.pkg.FreshmanWeichatCallBack;
import com.syvotix.freshmanTask.pkg.HttpHelper;
import com.syvotix.freshmanTask.pkg.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 进行中 ——> 关注公众号  ”去关注“  复制公众号到粘贴板
 */
public class FollowPublicNumberPop extends CenterPopupView {
    private final Context context;
    /**
     * Empty by default. The go handler compares it against the advisor prompt, so the exact string
     * decides which branch runs.
     */
    private String text = "";
    private ImageView imageView;
    private TextView gotoWeichat;
    private int taskId;
    /**
     * Null until the QR request's callback stores the number; the go handler treats null as a
     * failed fetch.
     */
    private String weiNum;

    public FollowPublicNumberPop(Context context) {
        super(context);
        this.context = context;
    }

    public FollowPublicNumberPop setTaskId(int taskId) {
        this.taskId = taskId;
        return this;
    }

    public FollowPublicNumberPop setContentText(String text) {
        this.text = text;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.freshmantask_share_dialog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        gotoWeichat = findViewById(R.id.freshman_share_goto_btn);
        imageView = findViewById(R.id.freshman_share_QR_code_iv);
        TextView bigTv = findViewById(R.id.freshman_share_big_tv);
        // The callback supplies the image URL first and the number second. Glide shows the
        // placeholder while loading and on error.
        HttpHelper.getGetNewBieTaskQrcode(taskId, new FreshmanWeichatCallBack() {
            @Override
            public void getNumAndUrl(String weiCh, String num) {
                Glide.with(context)
                        .load(weiCh)
                        .placeholder(R.drawable.pic_syvotix)
                        .error(R.drawable.pic_syvotix)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imageView);
                weiNum = num;
            }
        });
        findViewById(R.id.freshman_close_dialog_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        String tempText = text;
        bigTv.setText(tempText);

        gotoWeichat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (weiNum != null) {
                    if (!TextUtils.isEmpty(text) && text.equals("请添加您的学习顾问")) {
                        // A result of exactly "true" shows only the waiting toast, and any other
                        // string, including null, copies the number. Request failures land in the
                        // empty cantRequest, so nothing is shown then.
                        HttpHelper.getIsBindingUser(4, new CallBackForRetrofitChild() {
                            @Override
                            protected void onSucceedString(String result) {
                                super.onSucceedString(result);
                                if (result != null && result.equals("true")) {
                                    ToastUtil.showToast("正在给您匹配学习顾问中，请耐心等待");
                                } else {
                                    copyWecaht(weiNum);
                                }
                            }

                            @Override
                            public void cantRequest(int... errorMdg) {

                            }

                            @Override
                            public void onEnd() {

                            }
                        });

                    } else {
                        copyWecaht(weiNum);
                    }
                } else {
                    ToastUtil.showToast("获取微信号失败");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }


    /**
     * Copies the given number as clipboard text, confirms with a toast, starts WeChat through
     * MyActivityUtils and then closes the popup.
     */
    public void copyWecaht(String wechatNum) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(wechatNum);
        ToastUtil.showToast("复制成功");
        MyActivityUtils.startWechat();
        dismiss();//退出弹窗
    }
}
