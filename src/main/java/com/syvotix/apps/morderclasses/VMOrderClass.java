/*
 * Books one or more class time slots with a teacher and turns the server's reply into display
 * data, and also follows or unfollows a teacher and loads the class tool list and the unfollow
 * reason tags. Each request builds a parameter map, signs it with URLUtils.addSign and posts it
 * through HttpUtil.postURLAppointment. Replies reach screens through lazily created LiveData
 * fields or through a caller's OnBaseCallBack. A booking result is built by toDataOrdered from the
 * succeeded and failed slot lists, using the classtool name, head and name in the
 * confirmed-booking LiveData, so that value must be set before the booking reply arrives. The
 * nested Parcelable classes carry the confirmed booking, its date and time slots and the result
 * between components.
 */
package com.syvotix.apps.morderclasses;

import android.app.Application;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.syvotix.apps.bean.Classtool;
import com.syvotix.apps.bean.ClasstoolBean;
import com.syvotix.apps.morderclasses.vip.UnstarReasonBean;
import com.syvotix.apps.morderclasses.vip.VipBookClassBean;
import com.syvotix.apps.utils.ToastUtil;
import com.syvotix.apps.utils.retrofit.callback.CallBackForRetrofitChild;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.common.base.mvvm.extension.BaseVMChild;
import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.standard.base.OnBaseCallBack;
import com.syvotix.vipbookclass.export.api.ApiVipbookclass;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import lions.pkg.R;

import me.drakeet.multitype.Items;

/**
 * Holds the LiveData fields shared by the request methods. Every getter except getLDOrderSure
 * creates its LiveData on first use, so observers and the request callbacks always get the same
 * instance.
 */
public class VMOrderClass extends BaseVMChild {
    /**
     * 确认预约的数据
     */
    private final MutableLiveData<DataOrderclassSure> mDataOrderclassSureMutableLiveData = new MutableLiveData<>();
    /**
     * 预约结果数据
     */
    MutableLiveData<DataOrdered> mDataOrderedMutableLiveData;
    /**
     * 工具集列表
     */
    MutableLiveData<List<ClasstoolBean>> mOrderClassTools;
    /**
     * Cache of unfollow reason tags. It stays null until the callback of setReasonsUnstarTeacher
     * stores a list.
     */
    private List<UnstarReasonBean> reasonsUnstarTeacher;
    /**
     * 失败信息就是结果本身
     */
    private MutableLiveData<String> mLDResultFailed;

    public VMOrderClass(Application application) {
        super(application);
    }

    MutableLiveData<DataOrderclassSure> getLDOrderSure() {
        return mDataOrderclassSureMutableLiveData;
    }

    MutableLiveData<DataOrdered> getLDBookResult() {
        if (mDataOrderedMutableLiveData == null)
            mDataOrderedMutableLiveData = new MutableLiveData<>();
        return mDataOrderedMutableLiveData;
    }

    /**
     * 预约某班
     */
    public void orderClasses(int coid, int tuid, int classtool, String targetTimes) {
        HashMap<String, String> param = new HashMap<>();
        // A coid of 0 or -1 means "not given", so the logged-in user's coid from UserUtils is sent
        // instead. Any other value is sent as passed.
        coid = coid == 0 || coid == -1 ? UserUtils.getCoid() : coid;
        param.put("coid", String.valueOf(coid));
        param.put("isnew", "1");
        param.put("tuid", String.valueOf(tuid));
        param.put("targettimes", targetTimes);
        param.put("classtool", String.valueOf(classtool));

        // The category id, sid and custom-sid flag are read from the ApiVipbookclass
        // implementation when the call is made, not taken from arguments.
        param.put("catid", String.valueOf(ApiUtils.getApi(ApiVipbookclass.class).getOrderCatid()));
        param.put("sid", String.valueOf(ApiUtils.getApi(ApiVipbookclass.class).getOrderSid()));
        param.put("iscustomsid", String.valueOf(ApiUtils.getApi(ApiVipbookclass.class).getOrderIscustomsid()));
        // Every error path below posts a message to getLDBookResultFailed, and success posts to
        // getLDBookResult, so a screen observes both LiveData to learn the outcome.
        HttpUtil.postURLAppointment("AppointClass", URLUtils.addSign(param), new CallBackForRetrofitChild<ResultOrderClasses>() {

            @Override
            protected void onNullData() {
                // A reply with no body is reported with the generic err_data string resource.
                getLDBookResultFailed().setValue(StringUtils.getString(R.string.err_data));
            }

            @Override
            public void onFailur(String... s) {
                super.onFailur(s);
                // Only the first message passed to the failure callback reaches the screen.
                getLDBookResultFailed().setValue(s[0]);
            }

            @Override
            protected void onElseCode(int code, String msg) {
                super.onElseCode(code, msg);
                getLDBookResultFailed().setValue(msg);
            }

            @Override
            protected void onSucceed(ResultOrderClasses data) {
                super.onSucceed(data);
                // Reads mClasstool, head and name from the confirmed-booking LiveData, so that
                // value must be non-null when this runs. toDataOrdered decides which result shape
                // is posted.
                getLDBookResult().setValue(ResultOrderClasses.toDataOrdered(data, getLDOrderSure().getValue().mClasstool.getClassToolsName(), getLDOrderSure().getValue().head, getLDOrderSure().getValue().name));
                // The shared category name is reset only after a successful booking. Failures
                // leave it unchanged.
                ApiUtils.getApi(ApiVipbookclass.class).setCategoryname("");
            }

            // This handler and onEnd are empty, so a request that cannot be sent posts nothing to
            // either LiveData.
            @Override
            public void cantRequest(int... i) {

            }

            @Override
            public void onEnd() {

            }
        });
    }

    /**
     * 获取工具集列表
     */
    public MutableLiveData<List<ClasstoolBean>> getmOrderClassToolsData() {
        if (mOrderClassTools == null) {
            mOrderClassTools = new MutableLiveData<>();

        }
        return mOrderClassTools;
    }

    //请求工具集列表
    public void getOrderClassesTools() {
        // The tool list request carries no parameters of its own, only the signature that addSign
        // adds to the empty map.
        HttpUtil.postURLAppointment("AppointmentHomePage", URLUtils.addSign(new HashMap<String, String>()), new CallBackForRetrofitChild<VipBookClassBean>() {

            @Override
            protected void onNullData() {
                super.onNullData();

            }

            @Override
            public void onFailur(String... s) {
                super.onFailur(s);

            }

            @Override
            protected void onElseCode(int code, String msg) {
                super.onElseCode(code, msg);

            }

            @Override
            protected void onSucceed(VipBookClassBean data) {
                super.onSucceed(data);
                // Only a non-null list is posted. A failure or an empty reply leaves observers
                // with the previous value.
                if (data != null && data.ClassToolslist != null) {
                    getmOrderClassToolsData().setValue(data.ClassToolslist);
                }
            }

            @Override
            public void cantRequest(int... i) {

            }

            @Override
            public void onEnd() {

            }
        });
    }

    /**
     * 失败信息就是结果本身
     */
    MutableLiveData<String> getLDBookResultFailed() {
        // Shared by the three error paths of orderClasses. The posted string is the whole failure
        // result.
        if (mLDResultFailed == null) {
            mLDResultFailed = new MutableLiveData<>();
        }
        return mLDResultFailed;
    }


    /**
     * 取消关注
     * tuid	int	
     * cancelattentiontag	str	取消关注类型
     * cancelAttentionReason	str	原因
     * 可选，没有则传空字符
     */
    public void unstarTeacher(int tuid, String tag, final OnBaseCallBack onBaseCallBack, String reason) {
        // Posts the teacher id, the current user's coid, the unfollow tag and the reason text. Per
        // the doc above, the reason is optional and an empty string is passed when there is none.
        HashMap<String, String> param = new HashMap<>();
        param.put("coid", String.valueOf(UserUtils.getCoid()));
        param.put("tuid", String.valueOf(tuid));
        param.put("cancelattentiontag", tag);
        param.put("cancelAttentionReason", reason);
        // Uses the CallBackForRetrofitChild from the base httpretrofit package, not the one
        // imported above. Only success is forwarded to the caller, so the callback is never told
        // about a failure.
        HttpUtil.postURLAppointment("DeletefollowTeacher", URLUtils.addSign(param), new com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild() {
            @Override
            protected void onSucceed(Object o) {
                super.onSucceed(o);

                // Success is signalled with code 0 and no data whether the reply arrives parsed as
                // an object or as a plain string.
                onBaseCallBack.onSuccess(0, null);
            }

            @Override
            protected void onSucceedString(String s) {
                super.onSucceedString(s);
                onBaseCallBack.onSuccess(0, null);
            }

            @Override
            public void cantRequest(int... i) {

            }

            @Override
            public void onEnd() {

            }
        });
    }

    /**
     * 关注老师
     * tuid	int	老师ID
     */
    public void starTeacher(int tuid, final OnBaseCallBack onBaseCallBack) {
        HashMap<String, String> param = new HashMap<>();
        param.put("coid", String.valueOf(UserUtils.getCoid()));
        param.put("tuid", String.valueOf(tuid));
        // Like unstarTeacher, both the object and the string success paths report onSuccess(0,
        // null), and errors are not forwarded.
        HttpUtil.postURLAppointment("AddOrderTeacher", URLUtils.addSign(param), new com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild() {
            @Override
            protected void onSucceedString(String s) {
                super.onSucceedString(s);
                onBaseCallBack.onSuccess(0, null);
            }

            @Override
            protected void onSucceed(Object o) {
                super.onSucceed(o);
                onBaseCallBack.onSuccess(0, null);

            }

            @Override
            public void cantRequest(int... i) {

            }

            @Override
            public void onEnd() {

            }
        });
    }

    public void setReasonsUnstarTeacher() {
        // Fetches the unfollow reason tags. The list-shaped success callback delivers them.
        HttpUtil.postURLAppointment("GetCancelAttentionTags", URLUtils.addSign(new HashMap<String, String>()), new CallBackForRetrofitChild<UnstarReasonBean>() {
            @Override
            protected void onNullData() {
                super.onNullData();

            }

            @Override
            protected void onSuccesss(ArrayList<UnstarReasonBean> data) {
                super.onSuccesss(data);
                // Replaces the whole cache with the latest list. An empty-data reply leaves the
                // old cache in place.
                reasonsUnstarTeacher = data;
            }

            @Override
            public void cantRequest(int... i) {

            }

            @Override
            public void onEnd() {

            }
        });
    }

    public List<UnstarReasonBean> getReasonsUnstarTeacher() {
        // With no cached list and the debug config on, it shows a test toast and starts the fetch.
        // The current call still returns null, because the cache is only filled when the fetch's
        // callback runs.
        if (reasonsUnstarTeacher == null) {
            if (ConfigsCommon.isOpenWhenDebug()) {
                ToastUtil.showForTest("正式需先调用setReasonsUnstarTeacher获取数据");
                setReasonsUnstarTeacher();
            }
        } else {
            for (int i = 0; i < reasonsUnstarTeacher.size(); i++) {
            }
        }
        // Returns the cache as it stands, which can be null when the tags were never fetched.
        return reasonsUnstarTeacher;
    }

    /**
     * 其中successdate为List,errordate也为List,talkmodel为实体
     */
    private static class ResultOrderClasses {
        /**
         * Either list may be null or empty in a reply. oneKind and allSucceed treat null and empty
         * alike.
         */
        public List<DateBean> successdate;
        public List<DateBean> errordate;
        /**
         * The serial and confuserpwd in this model become the tool account name and password in
         * ClasstoolInfo.
         */
        public TalkmodelBean talkmodel;

        /*“successdate”， “errordate”：[
        {
         clid	int	班级ID
         time	string	上课时间
         errorcode	int	错误码
         msg	string	错误信息
         }*/
        public static class DateBean implements Parcelable {
            public long clid;
            public String time;
            public int errorcode;
            public String msg;

            /**
             * Maps a "yyyy-MM-dd" string to a weekday label from weekDays. Calendar.DAY_OF_WEEK
             * runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives indexes 0 to 6.
             */
            public static String dateToWeek(String datetime) {
                SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
                String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
                Calendar cal = Calendar.getInstance(); // 获得一个日历
                try {
                    // If parsing fails, the stack trace is printed and cal keeps the current time,
                    // so today's weekday is returned instead of failing.
                    cal.setTime(f.parse(datetime));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                int w = cal.get(Calendar.DAY_OF_WEEK) - 1; // 指示一个星期中的某天。
                if (w < 0)
                    w = 0;
                return weekDays[w];
            }

            public String getDate() {
                // Expects time as date, "T", clock. For "2020-07-13T13:00:00" it returns
                // "2020/07/13" followed by the weekday label in parentheses.
                String[] split = time.split("T");
                String weekDay = " (" + dateToWeek(split[0]) + ")";
                return split[0].replace("-", "/") + weekDay;
            }

            public String getTime() {
                String[] split = time.split("T");
                // Takes the clock part after "T". For "2020-07-13T13:00:00" split1 has three
                // parts, so a slot range is built.
                String s = split[1];
                String[] split1 = s.split(":");
                String result = s;
                // Only a clock with seconds (more than two colon parts) is turned into a range.
                // "13:00" would be returned unchanged, with no end time.
                if (split1.length > 2) {
                    SimpleDateFormat df = new SimpleDateFormat("HH:mm", Locale.CHINA);//设置日期格式
                    // Each slot is taken as 25 minutes long: 13:00 gives 13*60 + 0 + 25 = 805
                    // minutes, so the text is "13:00-13:25".
                    int endMinutes = Integer.parseInt(split1[0]) * 60 + Integer.parseInt(split1[1]) + 25;
                    // The end hour wraps modulo 24. 23:50 gives 1430 + 25 = 1455 minutes, that is
                    // hour 24 % 24 = 0 and minute 15, so "23:50-00:15".
                    result = split1[0] + ":" + split1[1] + "-" + String.format(Locale.CHINA, "%02d:%02d", (endMinutes / 60) % 24, endMinutes % 60);
                }
                return result;
            }


            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The Parcel constructor below reads the fields back in this same order (time,
                // clid, errorcode, msg). The two must change together.
                dest.writeString(this.time);
                dest.writeLong(this.clid);
                dest.writeInt(this.errorcode);
                dest.writeString(this.msg);
            }

            public DateBean() {

            }

            protected DateBean(Parcel in) {
                this.time = in.readString();
                this.clid = in.readLong();
                this.errorcode = in.readInt();
                this.msg = in.readString();
            }

            public static final Creator<DateBean> CREATOR = new Creator<DateBean>() {
                @Override
                public DateBean createFromParcel(Parcel source) {
                    return new DateBean(source);
                }

                @Override
                public DateBean[] newArray(int size) {
                    return new DateBean[size];
                }
            };
        }

        public static class TalkmodelBean {
            public long serial;
            public String confuserpwd;
        }

        /**
         * Picks one of three result shapes. All succeeded gives a DataOrderedAllSucceed of slots
         * plus tool info. All failed gives items, each slot with its failure reason. A mix gives a
         * flat item list with a header before each group. head and name are copied onto every
         * shape.
         */
        public static DataOrdered toDataOrdered(ResultOrderClasses data, String classToolNameCurrent, String head, String name) {
            if (data == null) {
                if (ConfigsCommon.isOpenWhenDebug()) {
                    data = new ResultOrderClasses();
                }
                return null;
            } else {
                Items items = new Items();
                // The shape is chosen by the lists' emptiness: oneKind is true when at least one
                // list is null or empty, and allSucceed then tells success apart from failure.
                if (data.oneKind()) {//全部成功或全部失败
                    if (data.allSucceed()) {//全部成功
                        List<ItemDateTime> itemDateTimes = new ArrayList<>();
                        for (int i = 0; i < data.successdate.size(); i++) {
                            DateBean dateBean = data.successdate.get(i);
                            ItemDateTime itemDateTime = new ItemDateTime(dateBean.getDate(), dateBean.getTime());
                            itemDateTimes.add(itemDateTime);
                        }
                        // The serial is turned into text here. A serial of 0 becomes "0", which
                        // ClasstoolInfo stores as an empty account name.
                        ClasstoolInfo classtoolInfo = new ClasstoolInfo(classToolNameCurrent, String.valueOf(data.talkmodel.serial), data.talkmodel.confuserpwd);
                        DataOrderedAllSucceed s = new DataOrderedAllSucceed(itemDateTimes, classtoolInfo);
                        return DataOrdered.getOneType(s, head, name);
                    } else {//全部失败
                        List<ItemInfoOrderclass> errorList = new ArrayList<>();
                        for (int i = 0; i < data.errordate.size(); i++) {
                            DateBean dateBean = data.errordate.get(i);
                            // Each failed slot keeps its date and time and has the server's msg
                            // after a fixed failure-reason prefix. The two-argument constructor
                            // marks the item as failed.
                            ItemInfoOrderclass itemDateTime = new ItemInfoOrderclass(new ItemDateTime(dateBean.getDate(), dateBean.getTime()), "失败原因：" + dateBean.msg);
                            errorList.add(itemDateTime);
                        }
                        items.addAll(errorList);
                        return DataOrdered.getOneType(head, name, items);
                    }
                } else {
                    // Mixed result: tool info is attached to the success header, because at least
                    // one slot was booked.
                    ClasstoolInfo classtoolInfo = new ClasstoolInfo(classToolNameCurrent, String.valueOf(data.talkmodel.serial), data.talkmodel.confuserpwd);
                    // Items are ordered: success header, successful slots, failure header, failed
                    // slots. With 2 successes and 1 failure that is 1 + 2 + 1 + 1 = 5 items.
                    items.add(ItemInfoClasstoolOrderclass.getSucceed(data.successdate.size(), classtoolInfo));

                    List<ItemInfoOrderclass> successList = new ArrayList<>();
                    for (int i = 0; i < data.successdate.size(); i++) {
                        DateBean dateBean = data.successdate.get(i);
                        ItemInfoOrderclass itemInfoOrderclass = new ItemInfoOrderclass(new ItemDateTime(dateBean.getDate(), dateBean.getTime()));
                        successList.add(itemInfoOrderclass);
                    }
                    items.addAll(successList);
                    // The failure header carries only the failed count, with no tool info and
                    // succeed left false.
                    items.add(ItemInfoClasstoolOrderclass.getFail(data.errordate.size()));
                    List<ItemInfoOrderclass> errorList = new ArrayList<>();
                    for (int i = 0; i < data.errordate.size(); i++) {
                        DateBean dateBean = data.errordate.get(i);
                        ItemInfoOrderclass itemDateTime = new ItemInfoOrderclass(new ItemDateTime(dateBean.getDate(), dateBean.getTime()), "失败原因：" + dateBean.msg);
                        errorList.add(itemDateTime);
                    }
                    items.addAll(errorList);
                    // Type 2, with both counts set, so neither allFaild nor allSucceed is true for
                    // this result.
                    return DataOrdered.getSuccessAndFail(head, name, data.errordate.size(), data.successdate.size(), items);

                }
            }
        }

        /**
         * 全部成功或者全部失败
         */
        private boolean oneKind() {
            // True when the successes are null or empty, or the failures are null or empty. A
            // reply with both lists filled is mixed.
            return (successdate == null || successdate.size() == 0) || (errordate == null || errordate.size() == 0);
        }

        /**
         * 全部成功
         */
        private boolean allSucceed() {
            // True only with at least one success and no failures.
            return successdate != null && successdate.size() > 0 && (errordate == null || errordate.size() == 0);
        }

    }

    /**
     * 预约结果数据
     */
    public static class DataOrdered implements Parcelable {
        /**
         * 1 for a single-kind result (all succeeded or all failed), 2 for a mix, as set by the
         * factory methods below.
         */
        public int type;//1 全成功或者全否定   2成功和失败均有
        /**
         * -1 means "not counted". The single-kind factories set only one count to 0 and leave the
         * other at -1, so allFaild and allSucceed cannot both be true.
         */
        public int numFailed = -1;
        public int numSucceed = -1;
        public List withFailed;
        /**
         * Set only for the all-succeeded shape. In the other shapes withFailed holds the items
         * instead.
         */
        DataOrderedAllSucceed d;

        public String head;
        public String name;
        public String link;
        public String img;

        /**
         * All-succeeded result: numFailed is 0, so allSucceed() is true, while numSucceed stays
         * -1.
         */
        public static DataOrdered getOneType(DataOrderedAllSucceed s, String head, String name) {
            DataOrdered dataOrdered = new DataOrdered();
            dataOrdered.numFailed = 0;
            dataOrdered.d = s;
            dataOrdered.head = head;
            dataOrdered.name = name;
            dataOrdered.type = 1;
            return dataOrdered;
        }

        /**
         * All-failed result: numSucceed is 0, so allFaild() is true. The failed slot items go into
         * withFailed.
         */
        public static DataOrdered getOneType(String head, String name, Items items) {
            DataOrdered dataOrdered = new DataOrdered();
            dataOrdered.numSucceed = 0;
            dataOrdered.withFailed = items;
            dataOrdered.head = head;
            dataOrdered.name = name;
            dataOrdered.type = 1;
            return dataOrdered;
        }

        /**
         * Mixed result, with both counts filled in and all items, headers included, in withFailed.
         */
        public static DataOrdered getSuccessAndFail(String head, String name, int failNum, int succeedNum, Items items) {
            DataOrdered dataOrdered = new DataOrdered();
            dataOrdered.head = head;
            dataOrdered.name = name;
            dataOrdered.numFailed = failNum;
            dataOrdered.type = 2;
            dataOrdered.numSucceed = succeedNum;
            dataOrdered.withFailed = items;
            return dataOrdered;
        }


        public DataOrdered() {
        }

        /**
         * Relies on the factory methods: only the all-failed and mixed shapes set numSucceed, and
         * only the all-failed shape sets it to 0.
         */
        public boolean allFaild() {
            return numSucceed == 0;
        }

        public boolean allSucceed() {
            return numFailed == 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The Parcel constructor reads these seven values back in exactly this order. Adding a
            // field means changing both places.
            dest.writeInt(this.type);
            dest.writeList(this.withFailed);
            dest.writeParcelable(this.d, flags);
            dest.writeString(this.head);
            dest.writeString(this.name);
            dest.writeInt(this.numFailed);
            dest.writeInt(this.numSucceed);
        }

        protected DataOrdered(Parcel in) {
            this.type = in.readInt();
            this.withFailed = new ArrayList();
            // readList needs a class loader to rebuild the Parcelable list elements, so an empty
            // ArrayList is created first for it to fill.
            in.readList(this.withFailed, getClass().getClassLoader());
            this.d = in.readParcelable(DataOrderedAllSucceed.class.getClassLoader());
            this.head = in.readString();
            this.name = in.readString();
            this.numFailed = in.readInt();
            this.numSucceed = in.readInt();
        }

        public static final Creator<DataOrdered> CREATOR = new Creator<DataOrdered>() {
            @Override
            public DataOrdered createFromParcel(Parcel source) {
                return new DataOrdered(source);
            }

            @Override
            public DataOrdered[] newArray(int size) {
                return new DataOrdered[size];
            }
        };
    }

    /**
     * 预约结果中的工具集信息
     */
    public static class ItemInfoClasstoolOrderclass {
        public int count;
        public ClasstoolInfo mClasstoolInfo;
        boolean succeed;

        /**
         * Builds a header with only a count. succeed stays false and mClasstoolInfo stays null.
         */
        public static ItemInfoClasstoolOrderclass getFail(int countErrorClass) {
            ItemInfoClasstoolOrderclass classtoolOrderclass = new ItemInfoClasstoolOrderclass();
            classtoolOrderclass.count = countErrorClass;
            return classtoolOrderclass;
        }

        public static ItemInfoClasstoolOrderclass getSucceed(int successNum, ClasstoolInfo s) {
            // Reuses getFail to set the count, then marks the header as a success and attaches the
            // tool info.
            ItemInfoClasstoolOrderclass classtoolOrderclass = getFail(successNum);
            classtoolOrderclass.mClasstoolInfo = s;
            classtoolOrderclass.succeed = true;
            return classtoolOrderclass;
        }


        public boolean isSucceed() {
            return succeed;
        }
    }

    /**
     * 预约班级的详细信息
     */
    public static class ItemInfoOrderclass implements Parcelable {
        /**
         * Success item: reason stays null and fail stays false.
         */
        public ItemInfoOrderclass(ItemDateTime itemDateTime) {
            this.dt = itemDateTime;
        }

        /**
         * Passing a reason is what marks an item as failed.
         */
        public ItemInfoOrderclass(ItemDateTime itemDateTime, String reason) {
            this.dt = itemDateTime;
            this.reason = reason;
            this.fail = true;
        }

        public ItemDateTime dt;
        public String reason;
        boolean fail;

        public boolean fail() {
            return fail;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.dt, flags);
            dest.writeString(this.reason);
            // The boolean is written as one byte, 1 or 0, and read back as "not zero".
            dest.writeByte(this.fail ? (byte) 1 : (byte) 0);
        }

        protected ItemInfoOrderclass(Parcel in) {
            this.dt = in.readParcelable(ItemDateTime.class.getClassLoader());
            this.reason = in.readString();
            this.fail = in.readByte() != 0;
        }

        public static final Creator<ItemInfoOrderclass> CREATOR = new Creator<ItemInfoOrderclass>() {
            @Override
            public ItemInfoOrderclass createFromParcel(Parcel source) {
                return new ItemInfoOrderclass(source);
            }

            @Override
            public ItemInfoOrderclass[] newArray(int size) {
                return new ItemInfoOrderclass[size];
            }
        };
    }

    /**
     * 预约班级的日期和时间
     */
    public static class ItemDateTime implements Parcelable {
        /**
         * @param date 2020/07/13 (周一)
         * @param time 13:00-13:25
         */
        public ItemDateTime(String date, String time) {
            // The format checks only throw when the debug config is on. In other builds any string
            // is accepted, and the helpers below may then fail on text without a space, "/" or
            // "-".
            if (!date.startsWith("2020/") && !date.endsWith(")")) {
                if (ConfigsCommon.isOpenWhenDebug()) {
                    throw new IllegalArgumentException("格式为：2020/07/13 (周一)");
                }
            }
            this.date = date;
            // A time must hold a "-" between start and end, as getTime builds it.
            if (!time.contains("-")) {
                if (ConfigsCommon.isOpenWhenDebug()) {
                    throw new IllegalArgumentException("格式为：13:00-13:25");
                }
            }
            this.time = time;
        }

        private final String date;
        public String time;
        public String week;

        /**
         * For "2020/07/13 (Mon)" and "13:00-13:25" this returns "2020-07-13 13:00": the date
         * before the first space with "-" separators, then the start time.
         */
        public String getTime2Orderclass() {
            return date.substring(0, date.indexOf(" ")).replace("/", "-") + " " + time.split("-")[0];
        }


        public String getDate() {
            // Drops everything up to and including the first "/", so "2020/07/13 (Mon)" becomes
            // "07/13 (Mon)".
            return date.substring(date.indexOf("/") + 1);
        }

        public String getDateRaw() {
            // Cuts at "(", trims the trailing space and swaps "/" for "-", so "2020/07/13 (Mon)"
            // becomes "2020-07-13".
            String s = date.split("\\(")[0].trim();
            return s.replace("/", "-");
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.date);
            dest.writeString(this.time);
            dest.writeString(this.week);
        }

        protected ItemDateTime(Parcel in) {
            this.date = in.readString();
            this.time = in.readString();
            this.week = in.readString();
        }

        public static final Creator<ItemDateTime> CREATOR = new Creator<ItemDateTime>() {
            @Override
            public ItemDateTime createFromParcel(Parcel source) {
                return new ItemDateTime(source);
            }

            @Override
            public ItemDateTime[] newArray(int size) {
                return new ItemDateTime[size];
            }
        };

    }

    /**
     * 供预约结果中的classTool 信息
     */
    static class ClasstoolInfo implements Parcelable {
        String classtool;
        String classtoolAccountName;
        String classtoolAccountPwd;

        /**
         * These checks decide whether an account name or password has any text. null and "" both
         * count as missing.
         */
        public boolean validToolAccountName() {
            return !TextUtils.isEmpty(classtoolAccountName);
        }

        public boolean validToolAccountPwd() {
            return !TextUtils.isEmpty(classtoolAccountPwd);
        }

        public ClasstoolInfo(String classtool, String classtoolAccountName, String classtoolAccountPwd) {
            this.classtool = classtool;
            // An account name of exactly "0" is stored as empty, so validToolAccountName() returns
            // false for a serial of 0.
            this.classtoolAccountName = TextUtils.equals(classtoolAccountName, "0") ? "" : classtoolAccountName;
            this.classtoolAccountPwd = classtoolAccountPwd;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.classtool);
            dest.writeString(this.classtoolAccountName);
            dest.writeString(this.classtoolAccountPwd);
        }

        protected ClasstoolInfo(Parcel in) {
            this.classtool = in.readString();
            this.classtoolAccountName = in.readString();
            this.classtoolAccountPwd = in.readString();
        }

        public static final Creator<ClasstoolInfo> CREATOR = new Creator<ClasstoolInfo>() {
            @Override
            public ClasstoolInfo createFromParcel(Parcel source) {
                return new ClasstoolInfo(source);
            }

            @Override
            public ClasstoolInfo[] newArray(int size) {
                return new ClasstoolInfo[size];
            }
        };
    }

    /**
     * 预约成功时，一堆预约成功的班级，用于供给DataOrdered字段
     */
    static class DataOrderedAllSucceed implements Parcelable {
        List<ItemDateTime> dss;
        public ClasstoolInfo mClasstoolInfo;

        /**
         * Keeps the given list as the field, without a new list being made here.
         */
        public DataOrderedAllSucceed(List<ItemDateTime> dss, ClasstoolInfo mClasstoolInfo) {
            this.dss = dss;
            this.mClasstoolInfo = mClasstoolInfo;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written as a typed list and read back with ItemDateTime.CREATOR, in the same order
            // as the Parcel constructor.
            dest.writeTypedList(this.dss);
            dest.writeParcelable(this.mClasstoolInfo, flags);
        }

        protected DataOrderedAllSucceed(Parcel in) {
            this.dss = in.createTypedArrayList(ItemDateTime.CREATOR);
            this.mClasstoolInfo = in.readParcelable(ClasstoolInfo.class.getClassLoader());
        }

        public static final Creator<DataOrderedAllSucceed> CREATOR = new Creator<DataOrderedAllSucceed>() {
            @Override
            public DataOrderedAllSucceed createFromParcel(Parcel source) {
                return new DataOrderedAllSucceed(source);
            }

            @Override
            public DataOrderedAllSucceed[] newArray(int size) {
                return new DataOrderedAllSucceed[size];
            }
        };
    }

    /**
     * 确认预约的数据，供预约结果使用
     */
    public static class DataOrderclassSure implements Parcelable {
        public int coid;
        public int tuid;
        public int type;
        public String head;
        public String name;
        public String material;
        public Classtool mClasstool;
        public List<ItemDateTime> dss;

        /**
         * type is not taken by this constructor and stays 0 unless set later.
         */
        public DataOrderclassSure(String head, String name, int coid, int tuid, String material, Classtool classtool, List<ItemDateTime> dss) {
            this.head = head;
            this.coid = coid;
            this.tuid = tuid;
            this.name = name;
            this.material = material;
            this.mClasstool = classtool;
            this.dss = dss;
        }

        /**
         * Sorts the object's own slot list in place and returns the same object, not a copy.
         */
        public static DataOrderclassSure getOrderedByDate(DataOrderclassSure data) {
            data.dss = getd(data.dss);
            return data;
        }

        /**
         * 按上课开始时间排序
         */
        public static List<ItemDateTime> getd(List<ItemDateTime> dateTimes) {
            // Each slot becomes a "yyyy-MM-dd HH:mm" key, built like getTime2Orderclass, and the
            // keys are compared as parsed dates. "2020/07/13" with "09:00-09:25" gives "2020-07-13
            // 09:00".
            Collections.sort(dateTimes, (o1, o2) -> {
                String a = o1.date.split(" ")[0].replace("/", "-") + " " + o1.time.substring(0, o1.time.indexOf("-"));
                String b = o2.date.split(" ")[0].replace("/", "-") + " " + o2.time.substring(0, o2.time.indexOf("-"));
                LogUtils.e("a=" + a + " b=" + b);
                SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                try {
                    // If either key fails to parse, the pair is treated as equal (0), so such
                    // slots keep no defined place in the order.
                    return f.parse(a).compareTo(f.parse(b));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                return 0;
            });
            // Returns the list it was given, now sorted.
            return dateTimes;
        }

        /**
         * Returns the ClassTools value of the attached Classtool, so mClasstool must not be null.
         */
        public int getClasstoolNo() {
            return mClasstool.ClassTools;
        }

        /**
         * Joins each slot's start as "yyyy-MM-dd HH:mm" with commas and no trailing comma, e.g.
         * "2020-07-13 13:00,2020-07-14 09:00". An empty list gives "".
         */
        public String getTimes() {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0, ii = dss.size(); i < ii; i++) {
                stringBuilder.append(dss.get(i).getTime2Orderclass() + (i != ii - 1 ? "," : ""));
            }
            return String.valueOf(stringBuilder);
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The Parcel constructor reads tuid, type, head, name, material, mClasstool and dss in
            // this same order. coid is not among the written fields.
            dest.writeInt(this.tuid);
            dest.writeInt(this.type);
            dest.writeString(this.head);
            dest.writeString(this.name);
            dest.writeString(this.material);
            dest.writeParcelable(this.mClasstool, flags);
            dest.writeTypedList(this.dss);
        }

        protected DataOrderclassSure(Parcel in) {
            this.tuid = in.readInt();
            this.type = in.readInt();
            this.head = in.readString();
            this.name = in.readString();
            this.material = in.readString();
            this.mClasstool = in.readParcelable(Classtool.class.getClassLoader());
            this.dss = in.createTypedArrayList(ItemDateTime.CREATOR);
        }

        public static final Creator<DataOrderclassSure> CREATOR = new Creator<DataOrderclassSure>() {
            @Override
            public DataOrderclassSure createFromParcel(Parcel source) {
                return new DataOrderclassSure(source);
            }

            @Override
            public DataOrderclassSure[] newArray(int size) {
                return new DataOrderclassSure[size];
            }
        };
    }



}
