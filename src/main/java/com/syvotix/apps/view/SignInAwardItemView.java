/*
 * A list row built from view_sign_in_award_item that keeps its four text views and fills them from
 * one prize bean in setData. PrizeType 1 is shown as an amount with a minimum-spend condition, and
 * any other type shows its plain title.
 */
package com.syvotix.apps.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvotix.apps.bean.GetRewardRecordBean;
import com.syvotix.talkshowonecloud.R;

/**
 * One prize of the rewards lists (a red envelope or voucher, or a gift): its title, what it takes
 * to use it, until when, and whether it is used or expired (then shown greyed).
 */
public class SignInAwardItemView extends LinearLayout {

    private final TextView mTvTitle;
    private final TextView mTvCondition;
    private final TextView mTvExpiry;
    private final TextView mTvState;

    public SignInAwardItemView(Context context) {
        this(context, null);
    }

    public SignInAwardItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.view_sign_in_award_item, this);
        mTvTitle = findViewById(R.id.tv_award_title);
        mTvCondition = findViewById(R.id.tv_award_condition);
        mTvExpiry = findViewById(R.id.tv_award_expiry);
        mTvState = findViewById(R.id.tv_award_state);
    }

    public void setData(GetRewardRecordBean.LuckDrawPrizeListBean bean) {
        boolean redEnvelope = bean.PrizeType == 1;
        // For example, a type-1 prize titled "5" shows "¥5", and any other type with no title
        // shows an empty line.
        mTvTitle.setText(redEnvelope ? "¥" + bean.Title : (TextUtils.isEmpty(bean.Title) ? "" : bean.Title));
        // The minimum-spend text appears only for type 1 with a spend set; otherwise the activity
        // title is used, or nothing.
        mTvCondition.setText(redEnvelope && !TextUtils.isEmpty(bean.MinimumConsumption)
                ? getContext().getString(R.string.award_condition_shellmine, bean.MinimumConsumption)
                : (TextUtils.isEmpty(bean.ActivityTitle) ? "" : bean.ActivityTitle));
        mTvExpiry.setText(TextUtils.isEmpty(bean.ExpiryDate) ? "" : getContext().getString(R.string.award_expiry_shellmine, bean.ExpiryDate));
        boolean used = bean.State == 1;
        // A used prize reads as used even when it has also expired.
        mTvState.setText(used ? "已使用" : bean.IsExpiry ? "已过期" : "未使用");
        // Only the title and state are grey or red; the condition and expiry lines keep their
        // layout colours.
        int colour = used || bean.IsExpiry ? 0xFF999999 : 0xFFB81C25;
        mTvTitle.setTextColor(colour);
        mTvState.setTextColor(colour);
    }
}
