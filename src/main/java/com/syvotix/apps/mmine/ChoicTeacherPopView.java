/*
 * A LinearLayout that inflates a teacher list with a loading indicator, asks the server for tutors
 * available at a given start time and category, and shows one row per returned tutor. Every
 * constructor runs onCreate to inflate the layout, so the caller only needs to set a listener and
 * then call initData. The callback shows the loading state, and on success it replaces the shared
 * list and builds a fresh adapter. Row taps go to the listener, and a confirm tap also records the
 * chosen bean in mSelecedTeacherBean.
 */
package com.syvotix.apps.mmine;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.apps.model.NotVipTecherDataBean;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.extralib.interaction.LoadingView;
import com.syvotix.extralib.interaction.rv.BaseAdapter;
import com.syvotix.extralib.interaction.rv.RecyclerViewHelper;
import com.syvotix.extralib.interaction.rv.ViewHolder;
import com.syvotix.extralib.interaction.widget.RoundImage2;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.extralib.utlis.image.ImageLoaderUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lions.pkg.R;

public class ChoicTeacherPopView extends LinearLayout {
    /**
     * Avatars are chosen by sex: getSex() of 0 picks index 0, and any other value picks index 1.
     */
    public static final int head[] = {
            R.drawable.tutor_woman,
            R.drawable.tutor_man,
    };
    /**
     * The adapter is built over this exact list, so onSuccesss refills it in place instead of
     * replacing the reference.
     */
    private final List<NotVipTecherDataBean> mItemPreClasses = new ArrayList<>();
    public Context mContext;
    public View mRootView;
    public onConfrimListeren onConfrimListeren;
    LoadingView loadingView;
    RecyclerView mRecyclerView;
    /**
     * Set only when the confirm button is tapped while a listener is registered; an item tap
     * leaves it unchanged.
     */
    public NotVipTecherDataBean mSelecedTeacherBean;
    private String selectedtime;
    private RecyclerViewHelper mRecyclerViewHelper;
    /**
     * Passed to HttpUtil by initData, which also calls onBeforeRequest itself just before posting.
     * Show type 0 displays the loader and -1 hides it again in onEnd.
     */
    private final CallBackForRetrofitChild callback = new CallBackForRetrofitChild<NotVipTecherDataBean>() {
        @Override
        public void onBeforeRequest() {
            if (loadingView != null) {
                loadingView.setShowType(0);
            }
        }

        @Override
        public void onEnd() {
            if (loadingView != null) {
                loadingView.setShowType(-1);
            }
        }

        @Override
        public void cantRequest(int... codes) {
        }

        @Override
        public void onNullData() {
            super.onNullData();
        }

        @Override
        protected void onSuccesss(ArrayList<NotVipTecherDataBean> dataList) {
            super.onSuccesss(dataList);
            // Clearing first makes each response replace the earlier rows instead of appending to
            // them.
            if (!mItemPreClasses.isEmpty()) {
                mItemPreClasses.clear();
            }
            // A null dataList makes addAll throw; the catch keeps the list empty, so an empty
            // adapter is still built below.
            try {
                mItemPreClasses.addAll(dataList);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A new helper and adapter are created on every successful response, bound to the same
            // shared list.
            mRecyclerViewHelper = new RecyclerViewHelper(mRecyclerView,
                    new BaseAdapter<NotVipTecherDataBean>(com.syvotix.talkshowonecloud.R.layout.item_my_teacher_new, mItemPreClasses, mContext) {
                        @Override
                        public void convert(ViewHolder holder, NotVipTecherDataBean item, int position) {
                            try {
                                holder.setText(com.zalnotra.R.id.name, item.getFullname() + "");
                            } catch (Exception e) {
                            }
                            RoundImage2 head = (RoundImage2) holder.getView(com.syvotix.classtool.pkg.R.id.head);
                            String tutorpic = item.getTutorpic();
                            // With a null or empty picture URL the bundled drawable is used, e.g.
                            // sex 1 gives head[1]; otherwise the URL is loaded.
                            if (TextUtils.isEmpty(tutorpic)) {
                                head.setImageResource(ChoicTeacherPopView.head[(item.getSex() == 0) ? 0 : 1]);
                            } else {
                                ImageLoaderUtil.getInstance().load(mContext, head, tutorpic);
                            }
                            holder.getView(com.syvotix.talkshowonecloud.R.id.toClass).setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The listener field is read at tap time, so a listener set
                                    // after binding still receives the event. Without one, no
                                    // selection is recorded.
                                    if (onConfrimListeren != null) {
                                        mSelecedTeacherBean = item;
                                        onConfrimListeren.onConfirm(item);
                                    }
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                            holder.itemView.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (onConfrimListeren != null) {
                                        onConfrimListeren.onItemClick(item);
                                    }
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                        }
                    });
            mRecyclerViewHelper.notifyList();
        }

    };

    public ChoicTeacherPopView(Context context) {
        super(context);
        mContext = context;
        onCreate();
    }

    public ChoicTeacherPopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        onCreate();
    }

    public ChoicTeacherPopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        onCreate();
    }

    public ChoicTeacherPopView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
        onCreate();
    }

    /**
     * Inflating with this as the parent attaches the layout to this view, so the child lookups
     * below resolve right after inflation.
     */
    public void onCreate() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        mRootView = inflater.inflate(com.syvotix.talkshowonecloud.R.layout.fragment_my_teacher, this);
        mRecyclerView = mRootView.findViewById(R.id.recyclerView);
        loadingView = mRootView.findViewById(com.syvotix.talkshowonecloud.R.id.loadingView);
    }

    /**
     * The time is sent as the "start" field with catid, and the map is signed before posting.
     * Calling this again reloads and replaces the rows.
     */
    public void initData(String time, String catid) {
        selectedtime = time;
        callback.onBeforeRequest();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("start", selectedtime);
        hashMap.put("catid", catid);
        HttpUtil.postURLcommon("NewGetTutorByTime", (HashMap) URLUtils.addSign(hashMap), callback);
    }

    public void setOnonfrimListeren(ChoicTeacherPopView.onConfrimListeren onConfrimListeren) {
        this.onConfrimListeren = onConfrimListeren;
    }

    public interface onConfrimListeren {
        void onConfirm(NotVipTecherDataBean bean);

        void onItemClick(NotVipTecherDataBean bean);
    }
}
