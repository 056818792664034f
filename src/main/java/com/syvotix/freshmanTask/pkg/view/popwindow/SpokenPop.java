/*
 * Centered popup that loads a QR code image and an account number for a task. On the go button it
 * asks the server whether the user is already bound before it copies the number and starts WeChat.
 * setTaskId has to be called before the popup is created, because onCreate starts the QR request
 * with it. The number arrives asynchronously in weiNum; a tap before it arrives shows a failure
 * toast. The close icon only dismisses.
 */
package com.syvotix.freshmanTask.pkg.view.popwindow;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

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

public class SpokenPop extends CenterPopupView {

    private final Context context;
    private ImageView QRImage;
    private Button gotoWeiChatBtn;
    /**
     * Holds the close icon found in onCreate; tapping it only dismisses.
     */
    private ImageView imageView;
    private int taskId;
    /**
     * Number from the QR request's callback; null means the request has not returned it.
     */
    private String weiNum;

    public SpokenPop(Context context) {
        super(context);
        this.context = context;
    }

    public SpokenPop setTaskId(int taskId) {
        this.taskId = taskId;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.freshmantask_spoken_dialog;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
      gotoWeiChatBtn  = findViewById(R.id.freshman_spoken_goto_btn);
      imageView=  findViewById(R.id.freshman_close_dialog_iv);
      QRImage = findViewById(R.id.freshman_spoken_QR_code_iv);
        // The image URL goes to QRImage, with the placeholder used while loading and on errors.
        // The number is saved for the go button.
        HttpHelper.getGetNewBieTaskQrcode(taskId, new FreshmanWeichatCallBack() {
            @Override
            public void getNumAndUrl(String weiCh,String num) {
                Glide.with(context)
                        .load(weiCh)
                        .placeholder(R.drawable.pic_syvotix)
                        .error(R.drawable.pic_syvotix)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(QRImage);
                weiNum = num;
            }
        });
        gotoWeiChatBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(weiNum != null) {
                    // Binding check with type 9. A result of exactly "true" only shows the waiting
                    // toast, and any other result copies the number. Request failures are dropped
                    // by the empty callbacks.
                    HttpHelper.getIsBindingUser(9, new CallBackForRetrofitChild() {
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

                }else{
                    ToastUtil.showToast("获取微信号失败");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             dismiss();
             SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
    /**
     * Puts the number on the clipboard, confirms with a toast, starts WeChat and then closes the
     * popup.
     */
    public void copyWecaht(String wechatNum) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(wechatNum);
        ToastUtil.showToast("复制成功");
        MyActivityUtils.startWechat();
        dismiss();//退出弹窗
    }
}
