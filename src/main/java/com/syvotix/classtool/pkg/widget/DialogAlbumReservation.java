/*
 * A bottom popup that asks the user to reserve a video album with A豆. onCreate fills the cost,
 * title, chapter count and duration from the AlbumDetailEntity given at construction, then fetches
 * the user's balance asynchronously. A tap on the reserve button posts an unlock request, and its
 * numeric result code picks the toast, whether the popup closes, whether the caller callback
 * fires, and the "UnlockOpen" analytics fields. Both buttons, and closing the popup, also log
 * "AdvertisingPopup" events.
 */
package com.syvotix.classtool.pkg.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.classtool.pkg.R;
import com.syvotix.classtool.pkg.R2;
import com.syvotix.classtool.pkg.model.AlbumDetailEntity;
import com.syvotix.classtool.pkg.model.MyAbeanCount;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 专辑预约弹窗
 */
public class DialogAlbumReservation extends BottomPopupView {


    @BindView(R2.id.reservationAlbumCost)
    TextView reservationAlbumCost;
    @BindView(R2.id.reservationAlbumTitle)
    TextView reservationAlbumTitle;
    @BindView(R2.id.reservationAlbumChaptersCount)
    TextView reservationAlbumChaptersCount;
    @BindView(R2.id.reservationAlbumChaptersTimes)
    TextView reservationAlbumChaptersTimes;
    @BindView(R2.id.reservationAlbumYourLeaveAbeanCount)
    TextView reservationAlbumYourLeaveAbeanCount;

    /**
     * Kept for reading string resources and for analytics calls, including calls made later from
     * the network callbacks.
     */
    private Context mContext;
    private AlbumDetailEntity mAlbumDetailEntity;
    /**
     * Receives the unlock result code for codes 1, -6 and -7.
     */
    private UnAuthorityCallBack mUnAuthorityCallBack;

    public DialogAlbumReservation(Context context,
                                  AlbumDetailEntity albumDetailEntity,
                                  UnAuthorityCallBack unAuthorityCallBack
    ) {
        super(context);
        mContext = context;
        mAlbumDetailEntity = albumDetailEntity;
        mUnAuthorityCallBack = unAuthorityCallBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.openc_dialog_album_reservation;
    }

    @Override
    protected void onCreate() {
        // Binding must come first, because the @BindView fields stay null until it runs.
        ButterKnife.bind(this);

        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append("预约此课程需要消耗");
        // index marks where the cost text starts, so only that part gets the red colour. For
        // example, the 9-character prefix plus "30A豆" gives a span of 9..13.
        int index = sb.length();
        sb.append(mAlbumDetailEntity.getACbeanCount() + "A豆");
        sb.setSpan(new ForegroundColorSpan(Color.parseColor("#DC4952")), index, sb.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        reservationAlbumCost.setText(sb);

        reservationAlbumTitle.setText(String.format(mContext.getString(R.string.albumReservationDialogTitle), mAlbumDetailEntity.getAlbumName()));
        reservationAlbumChaptersCount.setText(String.format(mContext.getString(R.string.albumReservationAlbumChaptersCount), mAlbumDetailEntity.getCourseCount()));
        reservationAlbumChaptersTimes.setText(String.format(mContext.getString(R.string.albumReservationAlbumChaptersTimes), mAlbumDetailEntity.getCourseTime()));

        // Fetches the remaining balance with a signed request whose parameter map is otherwise
        // empty. Only the list callback below acts on the result.
        HttpUtil.postURLPrimarySchool("GetUserACBeanRecordAsync", (HashMap) URLUtils.addSign(new HashMap()), new CallBackForRetrofitChild<MyAbeanCount>() {

            @Override
            protected void onSucceed(MyAbeanCount func) {

            }

            @Override
            protected void onSuccesss(ArrayList<MyAbeanCount> data) {
                // On a null or empty list, the balance view keeps the text it has from the layout.
                if (data == null || data.size() <= 0){
                    return;
                }
                // post queues the setText on the view's UI thread. Only the first entry's count is
                // shown.
                reservationAlbumYourLeaveAbeanCount.post(new Runnable() {
                    @Override
                    public void run() {
                        reservationAlbumYourLeaveAbeanCount
                                .setText(String.format(mContext.getString(R.string.albumReservationAlbumYourLeaveAbeanCount), data.get(0).getACCount()));
                    }
                });
            }

            @Override
            public void cantRequest(int... type) {

            }

            @Override
            public void onEnd() {

            }
        });
    }

    /**
     * Logs a close event whenever the popup is dismissed. This includes dismissals made by the
     * button handler and by the unlock result.
     */
    @Override
    protected void onDismiss() {
        Map<String, Object> map = new HashMap<>();
        map.put("trigger_type", "点击");
        map.put("$title", mAlbumDetailEntity.getAlbumName());
        map.put("popup_title", "购买专辑弹窗");
        map.put("popup_position", "立即预约");
        map.put("action_type", "关闭");
        AnalysisUtils.getInstance().addAnalysisEvent(mContext, "AdvertisingPopup", map);
    }

    /**
     * One handler serves both buttons. The annotation needs R2 ids, while the runtime check
     * compares against R ids.
     */
    @OnClick({R2.id.reservationThink, R2.id.reservationDo})
    public void handleClick(View view) {
        Map<String, Object> map = new HashMap<>();
        map.put("trigger_type", "点击");
        map.put("$title", mAlbumDetailEntity.getAlbumName());
        map.put("popup_title", "购买专辑弹窗");
        map.put("popup_position", "立即预约");
        if (R.id.reservationThink == view.getId()) {
            map.put("action_type", "关闭");
            map.put("element_name", "再想想");
            dismiss();
        } else if (R.id.reservationDo == view.getId()) {
            map.put("action_type", "查看");
            map.put("element_name", "预约");
            // Reserving does not close the popup here. Whether it closes depends on the unlock
            // result code.
            unLockAlbum();
        }
        // Logged after the branch, so the event carries that button's action_type and
        // element_name.
        AnalysisUtils.getInstance().addAnalysisEvent(mContext, "AdvertisingPopup", map);
    }

    /**
     * 使用A豆解锁视频课专辑
     */
    private void unLockAlbum() {
        Map<String, String> map = new HashMap<>();
        map.put("AlbumID", String.valueOf(mAlbumDetailEntity.getAlbumID()));
        map.put("ACBeanCount", String.valueOf(mAlbumDetailEntity.getACbeanCount()));
        map.put("UnLockType", "1");

        // Sends the album id and its cost as signed parameters. The outcome arrives as a numeric
        // string in onSucceedString.
        HttpUtil.postURLPrimarySchool("UnlockVideoClass", (HashMap) URLUtils.addSign(map), new CallBackForRetrofitChild<Integer>() {

            @Override
            protected void onSucceed(Integer func) {

            }

            @Override
            public void cantRequest(int... type) {

            }

            @Override
            public void onEnd() {

            }

            @Override
            protected void onSucceedString(String data) {
                // Parsing as a double and then truncating maps both "1" and "1.0" to 1. A
                // non-numeric reply throws NumberFormatException.
                int unLockState = (int) Double.parseDouble(data);
                Map<String, Object> map = new HashMap<>();
                map.put("class_name", mAlbumDetailEntity.getAlbumName());
                map.put("public_class_price", mAlbumDetailEntity.getACbeanCount());
                // A code not listed below gets no toast and no is_success, but the event is still
                // sent with only the name and price.
                switch (unLockState) {
                    case 1: // 解锁成功
                        // Success is the only case that closes the popup, shows a toast and then
                        // notifies the caller.
                        dismiss();
                        ToastUtils.showLong("预约成功");
                        mUnAuthorityCallBack.unAuthority(unLockState);
                        map.put("is_success", true);
                        break;
                    case -1: // A豆数量不足
                        // This failure and the ones down to -5 show a toast and leave the popup
                        // open, so the user can retry or cancel.
                        ToastUtils.showLong("A豆数量不足");
                        map.put("is_success", false);
                        map.put("failure_reason", "A豆数量不足");
                        break;
                    case -2: // 已解锁
                        ToastUtils.showLong("已解锁");
                        map.put("is_success", false);
                        map.put("failure_reason", "已解锁");
                        break;
                    case -3: // A豆端报错
                        ToastUtils.showLong("A豆端报错");
                        map.put("is_success", false);
                        map.put("failure_reason", "A豆端报错");
                        break;
                    case -4: // 专辑不存在
                        ToastUtils.showLong("专辑不存在");
                        map.put("is_success", false);
                        map.put("failure_reason", "专辑不存在");
                        break;
                    case -5: // 课程不存在
                        ToastUtils.showLong("课程不存在");
                        map.put("is_success", false);
                        map.put("failure_reason", "课程不存在");
                        break;
                    case -6: // 专享套餐不能解锁
                    case -7: // VIP专享 非VIP不能解锁
                        // -6 and -7 show no toast. Instead, the popup closes and the caller gets
                        // the code to handle the restriction; both steps are skipped when no
                        // callback was given.
                        if (mUnAuthorityCallBack != null) {
                            dismiss();
                            mUnAuthorityCallBack.unAuthority(unLockState);
                        }

                        map.put("is_success", false);
                        map.put("failure_reason",
                                unLockState == -6 ? "专享套餐不能解锁"
                                        : "VIP专享 非VIP不能解锁");
                        break;
                }

                // Sent once for every parsed result code, whether it succeeded or failed.
                AnalysisUtils.getInstance().addAnalysisEvent(mContext, "UnlockOpen", map);
            }
        });
    }


    /**
     * Lets the opener react to the unlock outcome. unReason is the server code: 1, -6 or -7.
     */
    public interface UnAuthorityCallBack {

        void unAuthority(int unReason);
    }
}
