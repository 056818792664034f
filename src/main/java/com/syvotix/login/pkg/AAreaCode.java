/*
 * Shows a dialing-code picker for countries and regions. start() posts the grouped codes on a
 * sticky LiveEventBus channel and then opens the activity. initView reads that event and builds
 * one list: a fixed hot-regions header with three entries, then each group's header and entries.
 * It also gathers every group entry into searchResults. Typing filters searchResults into an
 * overlay list that Gloading lays over the main list; an empty query or no match hides the
 * overlay. Tapping an entry row posts its code text on KeyAreaCode, hands it to VAreacodeHelper
 * and closes the screen.
 */
package com.syvotix.login.pkg;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.common.base.mvvm.extension.BaseVAChild;
import com.syvotix.extralib.interaction.rv.BaseAdapter;
import com.syvotix.extralib.interaction.rv.RecyclerViewHelper;
import com.syvotix.extralib.interaction.rv.ViewHolder;
import com.syvotix.extralib.utlis.TokenNo;
import com.syvotix.extralib.utlis.account.TextWatcherAdapter;
import com.billy.android.loading.Gloading;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.LogUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

@TokenNo
public class AAreaCode extends BaseVAChild {


    /**
     * Channel key that carries the List of ItemAreacode from start() to initView.
     */
    private static final String Login_KeyAreacodeData = "Login_KeyAreacodeData";
    /**
     * Channel key on which postResult publishes the picked code text. It is package-visible so
     * other classes in this package can listen on it.
     */
    static final String KeyAreaCode = "KeyAreaCode";

    private AttachListPopupView mListPopupView;

    /**
     * The post happens before the activity exists. This works only because initView uses
     * observeSticky, which still delivers the last posted value to a later subscriber.
     */
    public static void start(List<VMLogin.ItemAreacode> ItemAreacode) {
        LiveEventBus.get().with(Login_KeyAreacodeData).post(ItemAreacode);
        ActivityUtils.startActivity(AAreaCode.class);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        BarUtils.setStatusBarColor(this, Color.WHITE);
    }

    @Override
    protected void settitleBar() {
        super.settitleBar();
        titlebar.setLineVisible(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.login_a_codearea;
    }

    private EditText searchEt;

    /**
     * Holds the entries of every group, but not the headers and not the three hard-coded hot
     * entries. Search runs only over this list. Each delivery of the sticky event appends to it.
     */
    List<VMLogin.DataBean> searchResults = new ArrayList<>();


    @Override
    public void initView(Bundle savedInstanceState, View mRootView) {
        // observeSticky is bound to this activity's lifecycle, so the callback stops once the
        // activity is destroyed.
        LiveEventBus.get().with(Login_KeyAreacodeData, List.class).observeSticky(this, new Observer<List>() {
            @Override
            public void onChanged(@Nullable List list) {
                // Raw list that mixes header rows (one-argument DataBean, with isIndex presumably
                // set) and code rows. The adapter styles each kind differently.
                List datas = new ArrayList();
                datas.add(new VMLogin.DataBean("热门地区"));
                datas.add(new VMLogin.DataBean("中国", "86"));
                datas.add(new VMLogin.DataBean("中国香港特别行政区", "852"));
                datas.add(new VMLogin.DataBean("美国", "1"));
                // Each group adds a header row named by its key, followed by all of its entries,
                // so the list reads header, entries, header, entries.
                for (Object item : list) {
                    VMLogin.ItemAreacode ItemAreacode = (VMLogin.ItemAreacode) item;
                    datas.add(new VMLogin.DataBean(ItemAreacode.key));
                    datas.addAll(ItemAreacode.data);

                    searchResults.addAll(ItemAreacode.data);
                }

                // rv is assigned only here. notifyResultList wraps this view, so it relies on this
                // callback having run first.
                rv = mRootView.findViewById(R.id.rv_areacodes);
                new RecyclerViewHelper(rv, new Adapter(datas));
            }
        });


        searchEt = mRootView.findViewById(R.id.inputSearch);
        searchEt.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Each edit re-filters from the full searchResults, not from the previous matches.
                generateResult(s.toString());
                super.afterTextChanged(s);
            }
        });
    }

    /**
     * Publishes the choice first, then hands it to VAreacodeHelper, then closes the picker.
     */
    private void postResult(String s) {
        LiveEventBus.get().with(KeyAreaCode).post(s);
        VAreacodeHelper.persistAeracodeChoosed(s);
        finish();
    }


    private RecyclerView rv;

    /**
     * An entry matches when its split pinyin contains s, its pinyin starts with s, or its name
     * contains s, and all checks are case-sensitive. For example, "美" matches "美国" by name. An
     * empty s leaves tmp empty, which hides the overlay.
     */
    private void generateResult(String s) {
        List<VMLogin.DataBean> tmp = new ArrayList<>();
        if (!TextUtils.isEmpty(s))
            for (VMLogin.DataBean one : searchResults) {
                if (one.getPinyinSplit().contains(s) || one.countryPinyin.startsWith(s) || one.countryName.contains(s)) {
                    tmp.add(one);
                }
            }

        notifyResultList(tmp);
    }

    private void notifyResultList(List<VMLogin.DataBean> searchResult) {
        // No matches hides the overlay and returns early, so the holder is never created until
        // some query matches.
        if (searchResult.isEmpty()) {
            hideSearchResult();
            return;
        }

        // The holder is created once and wraps rv, so the result list sits in a container laid
        // over the full list.
        if (holder == null) {
            holder = Gloading.from(new Gloading.Adapter() {
                @Override
                public View getView(Gloading.Holder holder, View convertView, int status) {

                    RecyclerView r = null;
                    // On the first call this builds the overlay RecyclerView and its adapter.
                    // Later calls reuse convertView, so the adapter field set here is the one
                    // refreshed below.
                    if (convertView == null) {
                        r = new RecyclerView(AAreaCode.this);

                        r.setBackgroundColor(Color.WHITE);
                        r.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                        new RecyclerViewHelper(r, adapter = new Adapter((List) holder.getData()));
                    } else r = (RecyclerView) convertView;

                    // STATUS_LOADING is the "show results" state. Any other status hides the
                    // overlay and leaves the full list visible.
                    if (status == Gloading.STATUS_LOADING) {
                        r.setVisibility(View.VISIBLE);
                        // Pushes the latest matches, taken from holder.withData, into the reused
                        // adapter.
                        adapter.setData((List) holder.getData());
                    } else r.setVisibility(View.GONE);
                    return r;
                }

                // Kept inside the anonymous Gloading adapter so later getView calls can update the
                // same list adapter.
                private Adapter adapter = null;
            }).wrap(rv);
        }

        // withData stores the matches, and showLoading makes Gloading call getView with
        // STATUS_LOADING, which shows them.
        holder.withData(searchResult).showLoading();
        LogUtils.e("searchResult:" + searchResult);
    }

    private Gloading.Holder holder;

    private void hideSearchResult() {
        // Does nothing until a first non-empty search has created the holder.
        if (holder != null)
            holder.showLoadSuccess();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onDebouncingClick(View v) {

    }

    @Override
    public void doBusiness() {

    }


    /**
     * Binds both header rows and code rows with the same item layout.
     */
    private class Adapter extends BaseAdapter<VMLogin.DataBean> {

        Adapter(List<VMLogin.DataBean> datas) {
            super(R.layout.login_item_areacode, datas, ActivityUtils.getTopActivity());
        }

        @Override
        protected void convert(ViewHolder holder, VMLogin.DataBean data, int position) {
            // The defaults describe a header row: grey background, grey text, no code and no click
            // listener. Code rows override all four.
            String countryNumber = "";
            int bgColor = R.color.FFF8F8F9;
            int textColor = R.color.FF97979B;
            View.OnClickListener onClickListener = null;
            if (!data.isIndex) {

                // For example, phoneCode "852" shows as "+852".
                countryNumber = "+" + data.phoneCode;
                bgColor = R.color.white;
                textColor = R.color.login_FF1F1F29;
                onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends the code view's displayed text, so the posted value includes the
                        // plus sign, such as "+86".
                        postResult(((TextView) holder.getView(R.id.code)).getText().toString());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                };
            }
            holder.convertView.setBackgroundColor(getColor(bgColor));
            holder.setTextColor(R.id.name, getColor(textColor));
            holder.setText(R.id.name, data.countryName);
            holder.setText(R.id.code, countryNumber);
            // Header rows pass a null listener, so they cannot be picked.
            ClickUtils.applySingleDebouncing(holder.convertView, onClickListener);
        }
    }
}
