/*
 * Builds the area-code row inside the phone input. It inflates the row into a ViewStub and shows
 * the code last saved in SharedPreferences, or +86 if none was saved. It then replaces the text
 * with any non-empty string posted on the sticky LiveEventBus key KeyAreaCode. Tapping the row
 * opens AAreaCode with the area-code data held in the shared VMLogin. getAreacode returns the
 * shown code without its leading character.
 */
package com.syvotix.login.pkg;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.syvotix.extralib.interaction.BaseVHelper;
import com.syvotix.extralib.interaction.widget.ViewStubUtil;
import com.blankj.utilcode.util.SPStaticUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

class VAreacodeHelper extends BaseVHelper {
    static final String login_key_areacodechoosed = "login_key_areacodechoosed";

    public VAreacodeHelper(FragmentActivity owner) {
        super(owner);
        vm = ViewModelProviders.of(owner).get(VMLogin.class);
    }

    private TextView toChooseAreacode;
    private final VMLogin vm;

    /**
     * Must run before getAreacode, which reads toChooseAreacode and would fail on null.
     */
    void set2chooseAreacodeUI(ViewStub vs) {
        View contentV = ViewStubUtil.getInstance().initContentV(vs, "", R.layout.login_tochooseareacode);
        toChooseAreacode = contentV.findViewById(R.id.toChooseAreacode);
        toChooseAreacode.setText(getAeracodeChoosed());
        applyClick(toChooseAreacode);

        // The observer is sticky, so the last posted code is replayed and a code chosen before
        // this row was built still shows. It is bound to the carrier's lifecycle.
        LiveEventBus.get()
                .with("KeyAreaCode")
                .observeSticky(getCarrier(), new Observer<Object>() {
                    @Override
                    public void onChanged(Object s) {
                        String aCode = (String) s;
                        if (!TextUtils.isEmpty(aCode))
                            toChooseAreacode.setText(aCode);
                    }
                });
    }

    /**
     * Saved under login_key_areacodechoosed; the next call to set2chooseAreacodeUI starts from
     * this code.
     */
    static void persistAeracodeChoosed(String code) {
        SPStaticUtils.put(login_key_areacodechoosed, code);
    }

    private static String getAeracodeChoosed() {
        return SPStaticUtils.getString(login_key_areacodechoosed, "+86");
    }

    String getAreacode() {
        if (TextUtils.isEmpty(toChooseAreacode.getText()))
            return "";
        String text = toChooseAreacode.getText().toString();
        // Drops the first character, so "+86" gives "86"; this assumes the shown text starts with
        // the plus sign.
        return text.substring(1);
    }

    @Override
    protected void onDebouncingClick(View v) {
        super.onDebouncingClick(v);
        if (v.getId() == R.id.toChooseAreacode) {
            AAreaCode.start(vm.getAreacodeData());
        }
    }
}
