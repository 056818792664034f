/*
 * Sub-screen that shows the child switches of one Item2MsgSetting. start posts the item under key
 * and then launches this activity. initView builds the RecyclerView and subscribes stickily to
 * key; when the item arrives, the title is set from it and its getDatas() list is bound. An
 * "updateClass" event carries a row position, which is refreshed through the helper created by
 * that binding.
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
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SizeUtils;

public class ASwitches extends BaseVAChild {
    /**
     * One shared channel for all callers; each start overwrites the value left by the previous
     * one.
     */
    private static final String key="key";
    private RecyclerViewHelper helper;
    /**
     * The post happens before the activity is even created, so the receiving side has to subscribe
     * with observeSticky rather than observe.
     */
    static void start(Item2MsgSetting item){
        EventUtil.getInstance().post(key,item);
        ActivityUtils.startActivity(ASwitches.class);
    }

    @Override protected void initStatusBar() {
        super.initStatusBar();
        BarUtils.setStatusBarColor(this,0xFFFFFFFF);
    }

    @Override public int getLayoutId() { return 0;}
    @Override public void doBusiness() {}
    @Override public void onDebouncingClick(View v) {}
    @Override public void initData(Bundle savedInstanceState) {}

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        RecyclerView recyclerView=new RecyclerView(this);
        recyclerView.setClipToPadding(false);
        recyclerView.setBackgroundColor(0xFFFFFFFF);
        recyclerView.setPadding(0, SizeUtils.dp2px(10),0,0);
        ViewGroup fragmentRoot=findViewById(R.id.fragmentRoot);
        fragmentRoot.addView(recyclerView);

        // Title and row list both come from the same posted item, so opening the screen for
        // another parent item changes both together.
        EventUtil.getInstance().observeSticky(key,this, new Observer<Item2MsgSetting>() {
            @Override public void onChanged(Item2MsgSetting item) {
                titlebar.setTitle(item.title);
                // Rows are the parent's children from getDatas(), bound with the same row layout
                // and logic that AMsgsSwitches uses.
                helper=new RecyclerViewHelper(recyclerView,new BaseAdapter<Item2MsgSetting>(R.layout.push_item_switchor,item.getDatas(),ASwitches.this) {
                    @Override protected void convert(ViewHolder holder, Item2MsgSetting settting, int position) {
                        holder.setText(R.id.title,settting.getTitle());
                        ClickUtils.applySingleDebouncing(holder.itemView,settting.getOnClickListener());
                        holder.setImageResource(R.id.type,settting.getBg());
                        // Hidden for null or empty hints; both branches are set because holders
                        // are recycled.
                        if (!TextUtils.isEmpty(settting.getHint())) {
                            holder.setVisibility(R.id.hint,View.VISIBLE);
                            holder.setText(R.id.hint,settting.getHint());
                        }else
                            holder.setVisibility(R.id.hint,View.GONE);
                    }
                });
            }
        });
        // The integer is a position within item.getDatas(); helper is assigned in the sticky
        // observer, so that observer must have fired first.
        EventUtil.getInstance().observe("updateClass",this, new Observer<Integer>() {
            @Override public void onChanged(Integer integer) {
                helper.notifyItem(integer);
            }
        });
    }
}
