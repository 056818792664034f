/*
 * Dialog fragment showing a title, a body and either one button or a row of two, configured by
 * chained setters before it is shown. The setters only store values. onCreateDialog inflates the
 * layout and initView copies those values into the views, picking the visible button row from
 * mButtonType. A click on any button runs that button's listener if one is set, then dismisses the
 * dialog and reports the click to SensorsDataAutoTrackHelper. The lifecycle overrides forward
 * visibility events to the same helper.
 */
package com.syvotix.apps.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.syvotix.talkshowonecloud.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

@Deprecated
public class SimpleSyvotixDialog extends DialogFragment implements View.OnClickListener {

    private TextView mTvTitle;
    private TextView mTvBody;
    private TextView mTvLeft;
    private TextView mTvRight;
    private TextView mSingleBtn;
    private LinearLayout mDoubleBtn;

    private View.OnClickListener leftClickListener;
    private View.OnClickListener rightClickListener;
    private View.OnClickListener singleClickListener;

    public static SimpleSyvotixDialog mSimpleSyvotixDialog;

    private CharSequence titleText;
    private CharSequence leftText;
    private CharSequence rightText;
    private CharSequence singleText;
    private CharSequence bodyText;
    private boolean canceledOnTouchOutside = false;
    /**
     * A null value means setDialogCancelable was never called, so the dialog keeps its default
     * cancel behaviour.
     */
    private Boolean cancelable = null;

    /**
     * With no setType call, the two-button row is shown.
     */
    private int mButtonType = DOUBLE_BUTTON;

    public static final int SINGLE_BUTTON = 1;
    public static final int DOUBLE_BUTTON = 2;

    /**
     * Each call returns a new instance; the static field is not used here.
     */
    public static SimpleSyvotixDialog getInstance() {
        return new SimpleSyvotixDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Brought back after a rotation or a restored process, the fragment has none of what the
        // setters gave it (texts, buttons, listeners), so it closes instead of showing blank with
        // buttons that only close it.
        if (null != savedInstanceState) {
            // Turning off showsDialog first keeps the fragment from building a dialog window it
            // would close at once.
            setShowsDialog(false);
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // Inflated with a null parent, since the AlertDialog supplies the container through
        // setView.
        View view = inflater.inflate(R.layout.dialog_simple_syvotix, null);
        initView(view);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        // These flags are read only here, so setCanceledOnTouchOutside and setDialogCancelable
        // have effect only if called before the dialog is created.
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        if (null != cancelable) {
            dialog.setCancelable(cancelable);
        }
        final Window window = dialog.getWindow();
        // Any exception while setting the transparent background is printed, and the dialog is
        // still returned.
        try {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }

    public SimpleSyvotixDialog setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    public SimpleSyvotixDialog setDialogCancelable(boolean d) {
        this.cancelable = d;
        return this;
    }

    private void initView(View view) {
        mTvTitle = view.findViewById(lions.pkg.R.id.tv_title);
        mTvTitle.setText(titleText);
        mTvBody = view.findViewById(R.id.tv_body);
        mTvBody.setText(bodyText);

        mTvLeft = view.findViewById(R.id.btn_left);
        mTvLeft.setText(leftText);
        mTvRight = view.findViewById(R.id.btn_right);
        mTvRight.setText(rightText);

        mTvLeft.setOnClickListener(this);
        mTvRight.setOnClickListener(this);
        mSingleBtn = view.findViewById(R.id.btn_single);
        mSingleBtn.setOnClickListener(this);
        mDoubleBtn = view.findViewById(R.id.double_btn);
        // Must run after mSingleBtn and mDoubleBtn are found, because it toggles their visibility.
        setButtonCount();
    }

    private void setButtonCount() {
        // A type other than the two constants leaves both button areas as the layout inflated
        // them.
        switch (mButtonType) {
            case SINGLE_BUTTON:
                mSingleBtn.setVisibility(View.VISIBLE);
                mDoubleBtn.setVisibility(View.GONE);
                mSingleBtn.setText(singleText);
                break;
            case DOUBLE_BUTTON:
                mSingleBtn.setVisibility(View.GONE);
                mDoubleBtn.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                if (null != leftClickListener) {
                    leftClickListener.onClick(v);
                }
                break;
            case R.id.btn_right:
                if (null != rightClickListener) {
                    rightClickListener.onClick(v);
                }
                break;
            case R.id.btn_single:
                if (null != singleClickListener) {
                    singleClickListener.onClick(v);
                }
                break;
        }
        // The dialog closes after every button click, even when no listener was set, and only
        // after the listener has run.
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public SimpleSyvotixDialog setType(int type) {
        this.mButtonType = type;
        return this;
    }

    public SimpleSyvotixDialog setTitle(CharSequence title) {
        this.titleText = title;
        return this;
    }

    public SimpleSyvotixDialog setBody(CharSequence text) {
        this.bodyText = text;
        return this;
    }

    /**
     * A null text keeps any earlier label. The listener is always replaced, and passing null
     * leaves the button able only to dismiss.
     */
    public SimpleSyvotixDialog setNegativeButton(CharSequence text, View.OnClickListener listener) {
        if (null != text) {
            this.leftText = text;
        }
        this.leftClickListener = listener;
        return this;
    }

    public SimpleSyvotixDialog setPositiveButton(CharSequence text, View.OnClickListener listener) {
        if (null != text) {
            this.rightText = text;
        }
        this.rightClickListener = listener;
        return this;
    }

    /**
     * The single label is applied only when setType selects SINGLE_BUTTON; otherwise it is stored
     * and never shown.
     */
    public SimpleSyvotixDialog setSingleButton(CharSequence text, View.OnClickListener listener) {
        if (null != text) {
            this.singleText = text;
        }
        this.singleClickListener = listener;
        return this;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Forwards show and hide changes to the analytics helper so it can track this fragment's
        // visibility.
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }


    /**
     * 神策埋点--Fragment onResume生命周期
     */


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
        // Visibility reported by a pager or host is also forwarded to the analytics helper.
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
