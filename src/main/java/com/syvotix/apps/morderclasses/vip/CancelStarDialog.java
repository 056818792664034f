/*
 * Shows a bottom-anchored dialog that asks why the user wants to unfollow a teacher. It lists the
 * reasons as wrapping chips, takes an optional typed note and reports the choice through
 * UnStarListener. The confirm button only calls the listener once at least one reason is checked.
 * It does not dismiss the dialog itself, so closing after a confirm is left to the caller.
 * onCreate must inflate the layout before the window setup and the view lookups run, since both
 * need it.
 */
package com.syvotix.apps.morderclasses.vip;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.apps.utils.ToastUtil;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.Utils;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CancelStarDialog extends Dialog implements View.OnClickListener {

    private ImageView iv_close;
    private EditText edt_othersReason;
    private TextView tv_fontCount, tv_sureUnstar, tv_thinkAgain;
    private RecyclerView recycleiew_reason;

    private UnStarReasonAdapter adapter;
    /**
     * Holds the reasons the adapter renders and toggles. The three-argument constructor fills it
     * from DepCopyUtil.depCopy of the caller's list, not from that list itself. The other two
     * constructors leave it empty.
     */
    private final List<UnstarReasonBean> unstarReasonList = new ArrayList<>();
    private UnStarListener unStarListener;

    /**
     * This is the only constructor that sets unStarListener and the reason list. Confirming in a
     * dialog built through the other constructors would reach a null listener.
     */
    public CancelStarDialog(Context context, List<UnstarReasonBean> reasonBeanList, UnStarListener unstarListener) {
        super(context);
        this.unStarListener = unstarListener;
        unstarReasonList.clear();
        unstarReasonList.addAll(DepCopyUtil.depCopy(reasonBeanList));
    }

    public CancelStarDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected CancelStarDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first. setWindow adjusts the window it belongs to, and initView's
        // findViewById calls return null without it.
        setContentView(R.layout.dialog_cancel_star);
        this.setCanceledOnTouchOutside(false);
        setWindow();
        initView();
        setListener();
        adapter = new UnStarReasonAdapter(Utils.getApp());
        // A row-direction, wrapping flexbox lays reasons side by side and starts a new line when a
        // row is full, rather than giving one reason per line.
        FlexboxLayoutManager flexboxManager = new FlexboxLayoutManager(getContext());
        flexboxManager.setFlexDirection(FlexDirection.ROW);
        flexboxManager.setFlexWrap(FlexWrap.WRAP);
        flexboxManager.setAlignItems(AlignItems.STRETCH);
        recycleiew_reason.setLayoutManager(flexboxManager);
        recycleiew_reason.setHasFixedSize(true);
        recycleiew_reason.setAdapter(adapter);
        // The adapter gets the dialog's own list. onClick later reads the check state back through
        // adapter.getUnstarReasonList().
        adapter.setUnStarReasonDataList(unstarReasonList);
    }

    private void setListener() {
        iv_close.setOnClickListener(this);
        tv_sureUnstar.setOnClickListener(this);
        tv_thinkAgain.setOnClickListener(this);
        edt_othersReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Rewrites the counter after every edit, e.g. typing 12 characters shows "12/150".
                // It only displays the count and does not limit the length.
                tv_fontCount.setText(s.length() + "/150");
            }
        });
    }

    /**
     * Clears the window background and stretches the window to the display's full width with
     * wrapped height. Bottom gravity then makes the dialog sit at the screen's lower edge.
     */
    private void setWindow() {
        Window dialogWindow = this.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        Display display = dialogWindow.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = display.getWidth();
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM);
    }

    private void initView() {
        iv_close = findViewById(R.id.iv_close);
        edt_othersReason = findViewById(R.id.edt_othersReason);
        tv_fontCount = findViewById(R.id.tv_fontCount);
        tv_sureUnstar = findViewById(R.id.tv_sureUnstar);
        tv_thinkAgain = findViewById(R.id.tv_thinkAgain);
        recycleiew_reason = findViewById(R.id.recycleiew_reason);
    }

    /**
     * Sends one "AdvertisingPopup" analytics event for each button press, tagging this popup's
     * title and the pressed element's label.
     */
    private void setAdvertisingPopupAnalysis(String elementName) {
        Map<String, Object> map = new HashMap<>();
        map.put("popup_title", "取关老师弹窗");
        map.put("element_name", elementName);
        AnalysisUtils.getInstance().addAnalysisEvent(null, "AdvertisingPopup", map);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                setAdvertisingPopupAnalysis("X");
                this.dismiss();
                break;
            case R.id.tv_sureUnstar:
                setAdvertisingPopupAnalysis("取消");

                // Counts checked reasons, e.g. two checked of five gives 2. Only whether the count
                // is zero matters below.
                int checkReasonCount = 0;
                for (UnstarReasonBean unstarReasonBean : adapter.getUnstarReasonList()) {
                    if (unstarReasonBean.isCheck()) {
                        checkReasonCount++;
                    }
                }

                // With nothing checked the dialog stays open and shows a toast. The click is
                // tracked here because the early return skips the tracking call at the end.
                if (checkReasonCount == 0) {
                    ToastUtil.showToast("请选择取消关注的原因!");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // Passes the full reason list, checked and unchecked, plus the trimmed note. The
                // listener decides what to send, and the dialog stays open.
                unStarListener.onUnstar(adapter.getUnstarReasonList(), edt_othersReason.getText().toString().trim());
                break;
            case R.id.tv_thinkAgain:
                // Dismisses first and sends analytics after, the reverse of the close button's
                // order.
                this.dismiss();
                setAdvertisingPopupAnalysis("再想想");
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Callback for a confirmed unfollow. It receives every reason with its check flag and the
     * free-text note, which may be empty.
     */
    public interface UnStarListener {
        void onUnstar(List<UnstarReasonBean> unstarReasonList, String othersReason);
    }
}
