/*
 * Screen that lists message-reminder switch rows. initView builds a RecyclerView in code, adds it
 * to fragmentRoot and subscribes to two events. A list event creates the adapter and helper from
 * the posted Item2MsgSetting list. An index event refreshes one row through that helper. The model
 * is driven from the lifecycle: initStates once the observers exist, onResume on every resume, and
 * submitRemindSettings before a back press leaves the screen.
 */
package com.syvotix.push.pkg.msg;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.common.base.mvvm.extension.BaseVAChild;
import com.syvotix.extralib.interaction.rv.BaseAdapter;
import com.syvotix.extralib.interaction.rv.RecyclerViewHelper;
import com.syvotix.extralib.interaction.rv.ViewHolder;
import com.syvotix.extralib.utlis.event.EventUtil;
import com.syvotix.push.pkg.R;
import com.syvotix.push.pkg.msg.VMMsg.Item2MsgSetting;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

public class AMsgsSwitches extends BaseVAChild<VMMsg> {
    /**
     * Set only inside the list observer and replaced each time that event fires; the "updateOne"
     * observer reads it, so a list event must arrive before any index event.
     */
    private RecyclerViewHelper helper;

    @Override protected void settitleBar() {
        super.settitleBar();
        titlebar.setTitle(StringUtils.getString(R.string.push_title_amsgsswitches));
    }
    @Override protected void initStatusBar() {
        super.initStatusBar();
        BarUtils.setStatusBarColor(this,0xFFFFFFFF);
    }
    /**
     * No layout id of its own; initView creates the list in code and attaches it to fragmentRoot.
     */
    @Override public int getLayoutId() { return 0;}
    @Override public void doBusiness() {}
    @Override public void onDebouncingClick(View v) {}
    @Override public void initData(Bundle savedInstanceState) {}
    @Override public void initView(Bundle savedInstanceState, View contentView) {
        RecyclerView recyclerView=new RecyclerView(this);
        // With clipping off, the 10dp top padding scrolls away with the rows instead of cutting
        // them off under a fixed gap.
        recyclerView.setClipToPadding(false);
        recyclerView.setBackgroundColor(0xFFFFFFFF);
        recyclerView.setPadding(0, SizeUtils.dp2px(10),0,0);
        ViewGroup fragmentRoot=findViewById(R.id.fragmentRoot);
        fragmentRoot.addView(recyclerView);

        // Every delivery builds a new adapter over the posted list, so a repeated event re-binds
        // all rows rather than patching them.
        EventUtil.getInstance().observe("PrimarySchool_GetUserRemindStatusList",this, new Observer<List<Item2MsgSetting>>() {
            @Override public void onChanged(List<Item2MsgSetting> datas) {
                helper=new RecyclerViewHelper(recyclerView,new BaseAdapter<Item2MsgSetting>(R.layout.push_item_switchor,datas,AMsgsSwitches.this) {
                    @Override protected void convert(ViewHolder holder, Item2MsgSetting settting, int position) {
                        holder.setText(R.id.title,settting.getTitle());
                        // The click handler comes from each item itself; debouncing makes a quick
                        // double tap fire it once.
                        ClickUtils.applySingleDebouncing(holder.itemView,settting.getOnClickListener());
                        holder.setImageResource(R.id.type,settting.getBg());
                        // TextUtils.isEmpty covers both null and "", so either hides the hint.
                        // Visibility is set in both branches because a recycled holder keeps the
                        // state of the row it showed before.
                        if (!TextUtils.isEmpty(settting.getHint())) {
                            holder.setVisibility(R.id.hint,View.VISIBLE);
                            holder.setText(R.id.hint,settting.getHint());
                        }else
                            holder.setVisibility(R.id.hint,View.GONE);
                    }
                });
            }
        });
        EventUtil.getInstance().observe("updateOne",this, new Observer<Integer>() {
            // The integer is an adapter position handed to the helper created by the list
            // observer.
            @Override public void onChanged(Integer integer) { helper.notifyItem(integer);}
        });
        // Called after both observers are registered, so events the model posts in response can
        // reach them.
        getModelDefault().initStates();
    }


    @Override protected void onPause() {
        super.onPause();
        // Runs on every pause; PopSwitch.test shows its popup only when the debug config flag is
        // on.
        PopSwitch.test();
    }
    @Override protected void onResume() {
        super.onResume();
        getModelDefault().onResume();
    }
    @Override public void onBackPressed() {
        // Settings are submitted first; super.onBackPressed then closes the screen as usual.
        getModelDefault().submitRemindSettings();
        super.onBackPressed();
    }
}
