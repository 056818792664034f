package com.syvotix.apps.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ApiUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.syvotix.apps.bean.NotVipbookItemBean;
import com.syvotix.apps.utils.retrofit.callback.CallBackForRetrofitChild;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.baselib.extra.InfoUtils;
import com.syvotix.classtool.export.classtool.ApiClasstool;
import com.syvotix.classtool.export.classtool.Callback;
import com.syvotix.common.util.ToastUtil;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.extralib.utlis.permission.PermissionHelper;
import com.syvotix.talkshowonecloud.R;
import com.syvotix.vipbookclass.export.ClassDetailBeanFromVip;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * The trial classes a user who is not VIP has booked: teacher, lesson, time and the time left
 * until the class begins. The time left starts from the server's clock (servertime) and is counted
 * down in each item's timeDown (NotVipBookHomeTimeUtils). type 0 is the booking page, 1 the home card.
 * A row enters its class's room once the class is open (requestPrimissEnterClassRoom).
 */
public class NotVipbooclassAdapter extends RecyclerView.Adapter<NotVipbooclassAdapter.VHolder> {
    private static final int[] HEAD = {R.drawable.tutor_woman, R.drawable.tutor_man};
    /** A class's room opens from this long before it begins. */
    private static final long ENTER_BEFORE = 10 * 60 * 1000L;

    public interface OnItemClickListeren {
        void onItmClick();
    }

    private final Context mContext;
    private final List<NotVipbookItemBean> mList;
    private final int mType;
    private OnItemClickListeren mListeren;

    /** Without a list: only to enter a booked class's room (requestPrimissEnterClassRoom). */
    public NotVipbooclassAdapter() {
        this(null, new ArrayList<>(), null, 0);
    }

    public NotVipbooclassAdapter(Context context, List<NotVipbookItemBean> list, String servertime, int type) {
        mContext = context;
        mList = list;
        mType = type;
        long now = parse(servertime);
        for (NotVipbookItemBean item : list) {
            long start = parse(item.classtime);
            item.timeDown = now > 0 && start > now ? start - now : 0;
        }
    }

    private static long parse(String time) {
        if (TextUtils.isEmpty(time)) return 0;
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public NotVipbooclassAdapter setOnItemClickListeren(OnItemClickListeren listeren) {
        mListeren = listeren;
        return this;
    }

    @NonNull
    @Override
    public VHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VHolder(LayoutInflater.from(mContext).inflate(R.layout.item_notvip_book_class, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VHolder holder, int position) {
        NotVipbookItemBean item = mList.get(position);
        holder.name.setText(item.fullname);
        holder.subject.setText(item.subjectname);
        holder.time.setText(item.classtime);
        holder.timeDown.setText(item.timeDown > 0 ? timeLeft(item.timeDown) : mContext.getString(R.string.notvip_book_class_begun));
        int head = HEAD[item.sex == 0 ? 0 : 1];
        if (TextUtils.isEmpty(item.tutorpic)) {
            holder.head.setImageResource(head);
        } else {
            Glide.with(mContext).load(item.tutorpic).apply(RequestOptions.circleCropTransform().placeholder(head).error(head)).into(holder.head);
        }
        holder.itemView.setOnClickListener(v -> {
            if (mListeren != null) mListeren.onItmClick();
            // A class still waiting (status 0) is entered from its row from 10 minutes before it begins.
            if (item.status != 0) return;
            if (item.timeDown > ENTER_BEFORE) {
                ToastUtil.showToast("请在离上课时间10分钟内进入教室");
            } else {
                requestPrimissEnterClassRoom(String.valueOf(item.clid));
            }
        });
    }

    /**
     * Enters the room of the booked class clid on its own class tool (ClassType): a class of the list
     * knows it from its booking, any other (a push brings only the CLID) is looked up as the study
     * centre's entries look a class up (PrimarySchool_GetLessonDetail). Asks for the microphone,
     * storage and camera, then the class tool opens the room over the screen on top; a failure is told
     * in a toast.
     */
    public void requestPrimissEnterClassRoom(String clid) {
        for (NotVipbookItemBean item : mList) {
            if (String.valueOf(item.clid).equals(clid) && item.classtoolid > 0) {
                enterRoom(clid, item.classtoolid, parse(item.classtime));
                return;
            }
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("CLID", clid);
        HttpUtil.postURLPrimarySchool("PrimarySchool_GetLessonDetail", (HashMap) URLUtils.addSign(params), new CallBackForRetrofitChild<ClassDetailBeanFromVip>() {
            @Override
            protected void onSucceed(ClassDetailBeanFromVip bean) {
                enterRoom(clid, bean.getToolType(), InfoUtils.date2TimeStamp(bean.getClasstime() == null ? "" : bean.getClasstime()));
            }

            @Override
            protected void onElseCode(int code, String msg) {
                ToastUtil.showToast(msg);
            }
        });
    }

    private void enterRoom(String clid, int classType, long classTime) {
        PermissionHelper.request(PermissionHelper.Permission.permissionReasonGOClsaa, () ->
                ApiUtils.getApi(ApiClasstool.class).enterRoom(clid, ActivityUtils.getTopActivity(), classType, 1, 1, classTime, new Callback() {
                    @Override
                    public void enterFail(String message) {
                        ToastUtil.showToast(message);
                    }

                    @Override
                    public void enterSuccess() {
                    }
                }), "MICROPHONE", "STORAGE", "CAMERA");
    }

    /** The time left as days, hours, minutes and seconds, e.g. "1天02:03:04". */
    private String timeLeft(long millis) {
        long seconds = millis / 1000;
        long days = seconds / 86400;
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60);
        return mContext.getString(R.string.notvip_book_class_time_left, days > 0 ? days + "天" + clock : clock);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class VHolder extends RecyclerView.ViewHolder {
        final ImageView head;
        final TextView name, subject, time, timeDown;

        VHolder(View itemView) {
            super(itemView);
            head = itemView.findViewById(R.id.iv_notvip_book_head);
            name = itemView.findViewById(R.id.tv_notvip_book_teacher);
            subject = itemView.findViewById(R.id.tv_notvip_book_subject);
            time = itemView.findViewById(R.id.tv_notvip_book_time);
            timeDown = itemView.findViewById(R.id.tv_notvip_book_time_down);
        }
    }
}
