/*
 * Screen where a user picks one of a fixed set of gifts, each priced in A豆, and sends it to a
 * teacher. onCreate reads the teacher's name, photo or sex, user id and class id from the
 * launching Intent. It fills a three-column grid with gift types from PRewardAbean and asks the
 * server how many people have already sent gifts to this teacher. Tapping a gift stores its
 * unitValue in rewardCount, which drives the grid highlight and is also the amount posted when the
 * confirm button is pressed. The reply to the reward request comes back through callbackForReward,
 * which shows loading and toasts.
 */
package com.syvotix.apps.morderclasses.rewardteacher;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvotix.apps.base.mvp.BaseVActivity;
import com.syvotix.apps.bean.AbeanCountBean;
import com.syvotix.apps.utils.ToastUtil;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.extralib.deprecated.mvp.CallbackCustom;
import com.syvotix.extralib.interaction.rv.BaseAdapter;
import com.syvotix.extralib.interaction.rv.RecyclerViewHelper;
import com.syvotix.extralib.interaction.rv.ViewHolder;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class A_RewardAbean extends BaseVActivity<PRewardAbean> {

    /**
     * Created in initRv; it must exist before the gift list callback runs, since that callback
     * calls notifyList on it.
     */
    RecyclerViewHelper mRecyclerViewHelper;

    /**
     * Class and teacher ids read from the Intent; PRewardAbean refuses to send a reward while
     * either is 0.
     */
    private int clid;
    private int tuid;
    private int tSex;
    private String tName;
    /**
     * unitValue of the selected gift, 0 until the user taps one; a 0 here makes the presenter
     * report that no gift was chosen.
     */
    private int rewardCount;

    @BindView(R.id.teachername) TextView mTeachername;
    @BindView(lions.pkg.R.id.recyclerView) RecyclerView mRecyclerView;
    @BindView(R.id.sureReward) TextView mSureReward;
    @BindView(R.id.headforteacher) ImageView mHeadforteacher;
    @BindView(R.id.tv_has_people_send) TextView mTvHasPeopleSend;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rewardabean;
    }

    @Override
    protected boolean getNewTitlebar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.title_activity_tv)).setText("赠送礼物");
        findViewById(R.id.r_relat_back).setOnClickListener(v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        findViewById(R.id.r_relat_back).setBackgroundColor(Color.WHITE);
        findViewById(R.id.fitStatusBar).setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        // Order matters: the grid helper has to exist before getAbeanTypesAndSet delivers data
        // into it, and getAndSetTeacherInfo has to fill tuid before getSendABeanCount puts it in
        // the request.
        initRv();
        getAndSetTeacherInfo();
        getAbeanTypesAndSet();

        // Shows the success toast at start-up only when ConfigsCommon.isOpenWhenDebug(false)
        // returns true.
        if (ConfigsCommon.isOpenWhenDebug(false)) ToastUtils.make()
                .setGravity(Gravity.CENTER, 0, 0)
                .setDurationIsLong(true)
                .show(R.string.succeed_giveaway);
        getSendABeanCount();
    }

    /**
     * PRewardAbean.getAbeanTypes calls onData synchronously, so the grid is filled before onCreate
     * returns.
     */
    CallbackCustom mCallbackCustom = new CallbackCustom<ItemAbeantype>() {
        @Override
        public void onData(List<ItemAbeantype> mlist) {
            // The list is refilled in place rather than replaced because the adapter holds this
            // same final list object.
            if (!abeanTypes.isEmpty()) abeanTypes.clear();
            abeanTypes.addAll(mlist);
            mRecyclerViewHelper.notifyList();
        }
    };

    private void getAbeanTypesAndSet() {
        getPresenter().getAbeanTypes(mCallbackCustom);
    }

    /**
     * Puts the extras that getAndSetTeacherInfo reads back; the photo path travels under the key
     * headPic.
     */
    public static void startSelf(Context from, int clid, int tuid, int tSex, String tName, String photoPath) {
        Intent intent = new Intent(from, A_RewardAbean.class);
        intent.putExtra("clid", clid);
        intent.putExtra("tuid", tuid);
        intent.putExtra("tSex", tSex);
        intent.putExtra("tName", tName);
        intent.putExtra("headPic", photoPath);
        ActivityUtils.startActivity(intent);
    }

    public void getAndSetTeacherInfo() {
        if (getIntent() != null) {
            tName = getIntent().getStringExtra("tName");
            if (!TextUtils.isEmpty(tName)) mTeachername.setText(tName);
            String photoPath = getIntent().getStringExtra("headPic");
            // A non-empty photo path wins; only without one is tSex read, and any nonzero value
            // picks the male drawable, 0 the female one.
            if (!TextUtils.isEmpty(photoPath)) {
                ImageLoader.getInstance().displayImage(photoPath, mHeadforteacher);
            } else {
                tSex = getIntent().getIntExtra("tSex", 0);
                mHeadforteacher.setImageResource(tSex != 0 ?
                        lions.pkg.R.drawable.tutor_man : lions.pkg.R.drawable.tutor_woman);
            }
            // Missing ids fall back to 0 normally, or to fixed values when the debug switch is on.
            tuid = getIntent().getIntExtra("tuid", ConfigsCommon.isOpenWhenDebug(false) ? 1001 : 0);
            clid = getIntent().getIntExtra("clid", ConfigsCommon.isOpenWhenDebug(false) ? 11829210 : 0);
        }
    }

    private final List<ItemAbeantype> abeanTypes = new ArrayList<>();

    private void initRv() {
        mRecyclerViewHelper = new RecyclerViewHelper(
                mRecyclerView,
                new BaseAdapter<ItemAbeantype>(
                        R.layout.item_abean_type,
                        abeanTypes, this,
                        new ViewHolder.OnItemClickListener<ItemAbeantype>() {
                            @Override
                            public void onItemClick(View v, ItemAbeantype abeanType) {
                                // Selecting stores the price, then the whole list is redrawn so
                                // convert can move the highlight.
                                rewardCount = abeanType.unitValue;
                                mRecyclerViewHelper.notifyList();
                            }
                        }) {
                    @Override
                    protected void convert(ViewHolder holder, ItemAbeantype abeantype, int position) {
                        // The price label appends A豆 to unitValue, e.g. 500 becomes 500A豆.
                        holder
                                .setText(R.id.unitValueAbeantype, abeantype.unitValue + "A豆")
                                .setText(R.id.nameAbeanType, abeantype.typeName);
                        ((ImageView) holder.getView(R.id.imgAbeantype)).setImageResource(abeantype.imgRes);

                        // highlight the currently selected gift
                        if (abeantype.unitValue != rewardCount) {
                            // Matching is by unitValue, so with the six distinct prices from
                            // PRewardAbean at most one cell is highlighted, and none while
                            // rewardCount is 0.
                            holder.itemView.setBackgroundDrawable(null);
                        } else {
                            holder.itemView.setBackgroundResource(R.drawable.shape_abean_bg_selected);
                        }

                    }
                });

        // Three columns, so the six gift types lay out as two rows.
        mRecyclerViewHelper.setLayoutManager(new GridLayoutManager(this, 3));
    }

    @OnClick(R.id.sureReward) public void onViewClicked() {
        toReward();
    }

    private void toReward() {
        // statistics index of the selected gift
        String rewardType = null;
        // Maps each price to its position in PRewardAbean.getAbeanTypes, e.g. 500 gives "2"; a
        // price not listed, including 0, leaves rewardType null for the statistics call.
        switch (rewardCount) {
            case 100:
                rewardType = "0";
                break;
            case 200:
                rewardType = "1";
                break;
            case 500:
                rewardType = "2";
                break;
            case 1000:
                rewardType = "3";
                break;
            case 5000:
                rewardType = "4";
                break;
            case 10000:
                rewardType = "5";
                break;
        }
        getPresenter().burialStatistics(this, "Give_reward_teacherGift_Set_up_gift", rewardType);
        getPresenter().toReward(callbackForReward, clid, tuid, rewardCount);
    }

    private final CallBackForRetrofitChild callbackForReward = new CallBackForRetrofitChild() {

        @Override
        protected void onSucceedString(String data) {
            // A success carrying a string body gets the same centred long toast as an empty
            // success.
            onNullData();
        }

        @Override
        public void cantRequest(int... cant) {
            // cantRequest(0) means no gift was chosen; a call with no arguments turns into -1 here
            // and gets the generic error, as when the class or teacher id is 0.
            if ((cant != null && cant.length > 0 ? cant[0] : -1) == 0) {
                ToastUtils.showLong(R.string.chooseabeanfirst);
            } else {
                ToastUtils.showLong(R.string.err_reward);
            }
        }

        @Override
        protected void onElseCode(int elseCode, String msg) {
            // Server code -11 gets its own message for a short A豆 balance; other codes go to the
            // default handling.
            if (elseCode == -11) {
                ToastUtil.showToast("A豆不足~");
            } else {
                super.onElseCode(elseCode, msg);
            }
        }

        @Override
        public void onBeforeRequest() {
            // Called by the presenter just before posting; onEnd hides the loading view again.
            showLoading();
        }

        @Override
        protected void onNullData() {
            ToastUtils.make()
                    .setGravity(Gravity.CENTER, 0, 0)
                    .setDurationIsLong(true)
                    .show(R.string.succeed_giveaway);
        }

        @Override
        public void onEnd() {
            hideLoading();
        }
    };

    /**
     * Reads tuid, so it must run after getAndSetTeacherInfo; the parameters are signed by
     * URLUtils.addSign before posting.
     */
    public void getSendABeanCount() {
        HashMap<String, String> map = new HashMap<>();
        map.put("TUID", "" + tuid);
        HttpUtil.postAllURL("api/OfficialRestructure/GetTeacherRecordCount", (HashMap<String, String>) URLUtils.addSign(map), new CallBackForRetrofitChild<AbeanCountBean>() {
            @Override
            protected void onSucceed(AbeanCountBean data) {
                super.onSucceed(data);
                if (data != null) {
                    // The count label is only made visible after a successful non-null reply; the
                    // empty overrides below leave every failure silent.
                    mTvHasPeopleSend.setVisibility(View.VISIBLE);
                    mTvHasPeopleSend.setText("已有" + data.TeacherRecordCount + "人赠送过礼物");
                }
            }

            @Override
            public void cantRequest(int... cant) {

            }

            @Override
            protected void onElseCode(int elseCode, String msg) {
            }

            @Override
            public void onFailur(String... msg) {
            }

            @Override
            public void onEnd() {
            }
        });

    }

}
