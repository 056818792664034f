/*
 * A document window that shows a hint text for screen sharing and limits what its delete and
 * minimize buttons do. initViews places the hint, and setLimitHint changes its text. onClick lets
 * the base class close the window only for the owner, identities 3 and 4, or documents of type 10,
 * and shows a toast for type 11.
 */
package app.live.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.common.constants.DocumentView;
import cn.galsalor.common.util.ScreenUtil;
import cn.galsalor.commonview.utils.ToastUtils;
import cn.galsalor.liveroom.R;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ShareHintFragment extends DocumentView {
    public TextView hintText;
    public long mLoginId;

    @Override
    public void initViews(View container) {
        hintText = (TextView) container.findViewById(R.id.tv_limit_hint);
        RelativeLayout rlLimitRoot = (RelativeLayout) container.findViewById(R.id.rl_limit_root);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The hint wraps its content and is centered, with 10dp side margins and a 20dp top
        // margin.
        params.setMargins(ScreenUtil.dip2Px(10), ScreenUtil.dip2Px(20), ScreenUtil.dip2Px(10), 0);
        params.gravity = Gravity.CENTER;
        hintText.setLayoutParams(params);

    }

    public void setLimitHint(String text) {
        hintText.setText(text);
    }

    @Override
    public void hideControls() {

    }

    @Override
    public void bindViews(View container) {
        self.setTouchMove(touchMove);
    }

    public ShareHintFragment(Context mBaseContext) {
        super(mBaseContext);
    }

    @Override
    public View createView(LayoutInflater mInflater, ViewGroup container) {
        return mInflater.inflate(R.layout.layout_new_screen_share_hint, container);
    }

    /**
     * Must be set before a delete click for the owner check to work. Until then, mLoginId is 0.
     */
    public void setmLoginId(long mLoginId) {
        this.mLoginId = mLoginId;
    }

    @Override
    public void setPermissions(boolean show) {
        super.setPermissions(show);
        // Touch-move is applied again from touchMove after the base class has updated
        // permissions.
        setTouchMove(touchMove);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.document_delete) {
            String fileId = getFileID();
            String[] split = fileId.split("-");
            // The owner is taken from the second dash-separated part of the file id. For example,
            // id "a-1001-b" with mLoginId 1001 counts as owned.
            boolean isOwner = split != null && split.length > 1
                    && split[1].equals(String.valueOf(mLoginId));

            // 自己的文档或身份为3、4时直接关闭
            if (isOwner || getIdentity() == 3 || getIdentity() == 4) {
                super.onClick(v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
        }
        // From here on the delete came from someone who is not the owner. Type 11 only shows a
        // toast, type 10 is handled by the base class, and for other types the click does nothing.
        if (v.getId() == R.id.document_delete) {
            if (getDocumentType() == 11) {
                ToastUtils.show(getResources().getString(R.string.class_room_close_code_edit));
            } else if (getDocumentType() == 10) {
                super.onClick(v);
            }
        } else if (v.getId() == R.id.document_minimize) {
            super.onClick(v);
        }
        // Every path records the click for tracking once.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
