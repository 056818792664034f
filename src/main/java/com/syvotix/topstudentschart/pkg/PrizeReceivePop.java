/*
 * Centered popup that shows a ranking message and lets the user copy a stored text, then calls
 * MyActivityUtils.startWechat. The constructor stores num and copyName, and initPopupContent wires
 * the two buttons and fills the message once the layout exists.
 */
package com.syvotix.topstudentschart.pkg;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.syvotix.common.util.ToastUtil;
import com.syvotix.extralib.utlis.MyActivityUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class PrizeReceivePop extends CenterPopupView implements View.OnClickListener {

    private final Context mContext;
    private String num;
    private String copyName="";
    private TextView mTvCopy;

    public PrizeReceivePop(Context context) {
        super(context);
        this.mContext = context;
    }

    public PrizeReceivePop(Context context, String num, String copyName) {
        super(context);
        this.mContext = context;
        this.num = num;
        // An empty or null copyName keeps the default empty string.
        if (!TextUtils.isEmpty(copyName))
            this.copyName = copyName;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_prize_red;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        findViewById(R.id.tv_copy).setOnClickListener(this);
        findViewById(R.id.iv_cancle).setOnClickListener(this);

        TextView tv_message = (TextView) findViewById(R.id.tv_message);
        if (tv_message!=null && !TextUtils.isEmpty(num)) {
            try {
                // Parsing through Double accepts decimal text and truncates: "3.0" gives 3 and
                // "2.7" gives 2; text that fails to parse is swallowed and the layout's own
                // message stays.
                int i = Double.valueOf(num).intValue();
                tv_message.setText("大放送活动中获得第"+i+"名");
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected int getMaxWidth() {
        // Returning the window width lets the popup grow to the full screen width.
        return XPopupUtils.getWindowWidth(getContext());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_copy) {
            onClickCopy();
            MyActivityUtils.startWechat();
        } else if (v.getId() == R.id.iv_cancle) {
            dismiss();
        }
        // Reports every click to the analytics helper, whichever button was pressed.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void onClickCopy() {
        ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(""+ copyName);
        ToastUtil.showToast("复制成功");
    }
}
