/*
 * Holds the settings for one room session, built as a chain in which every setter on the outer
 * class returns this, then read by room implementations such as TalkRoom. Only clid is fixed at
 * construction; everything else stays at null, 0 or false until set. The nested TalkParams carries
 * the user's role, pid, type and room type, and when present its type takes precedence over the
 * outer type in isTest(). Password and serial exist both here and in TalkParams; TalkRoom's manual
 * join reads the outer pair.
 */
package com.obnovex.room;

import android.app.Activity;

import com.zalnotra.interfaces.JoinmeetingCallBack;

public class RoomConfigs {
    private Activity activity;
    private TalkParams talkParams;
    /**
     * Final and set only by the constructor; TalkRoom sends it as clid or roomid for the room
     * lookup and as clid for the replay lookup.
     */
    private final String clid;
    /**
     * 密码
     */
    private String password;
    /**
     * 序列号
     */
    private String serial;
    private JoinmeetingCallBack callBack;

    private String nickName;

    /**
     * Consulted only when talkParams is null; isTest() treats any value other than 1 as test,
     * including the unset default 0.
     */
    private int type;// typ= 1 正式环境 2 测试环境

    /**
     * 开始时间
     */
    private long startTime;
    /**
     * 结束时间
     */
    private long endTime;
    private boolean firstEnter;

    int classType;
    /**
     * 一对一界面的回调
     */
    private OneToOneViewCallBack oneToOneViewCallBack;
    private RoomCallBack roomCallBack;
    private long ClassTimeUnix;


    public RoomConfigs(String clid) {
        this.clid = clid;
    }

    public RoomConfigs setSerial(String serial) {
        this.serial = serial;

        return this;
    }

    public RoomConfigs startTime(long startTime) {
        this.startTime = startTime;

        return this;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public RoomConfigs endTime(long endTime) {
        this.endTime = endTime;

        return this;
    }
    public String getSerial() {
        return serial;
    }

    public String getPassword() {
        return password;
    }

    public RoomConfigs setPassword(String password) {
        this.password = password;

        return this;
    }

    public boolean isFirstEnter() {
        return firstEnter;
    }
    public int getClassType() {
        return classType;
    }

    public RoomConfigs setClassType(int classType) {
        this.classType = classType;
        return this;
    }
    public RoomConfigs setFirstEnter(boolean firstEnter) {
        this.firstEnter = firstEnter;

        return this;
    }

    public OneToOneViewCallBack getOneToOneViewCallBack() {
        return oneToOneViewCallBack;
    }

    public RoomConfigs setOneToOneViewCallBack(OneToOneViewCallBack oneToOneViewCallBack) {
        this.oneToOneViewCallBack = oneToOneViewCallBack;

        return this;
    }

    public RoomCallBack getRoomCallBack() {
        return roomCallBack;
    }

    public RoomConfigs setRoomCallBack(RoomCallBack roomCallBack) {
        this.roomCallBack = roomCallBack;

        return this;
    }

    public RoomConfigs setTalkParams(TalkParams talkParams) {
        this.talkParams = talkParams;

        return this;
    }

    /**
     * The activity supplies SharedPreferences and the join context in TalkRoom, and replay casts
     * it to BaseActivity.
     */
    public RoomConfigs activity(Activity activity) {
        this.activity = activity;

        return this;
    }

    public String getNickName() {
        return nickName;
    }

    public RoomConfigs setNickName(String nickName) {
        this.nickName = nickName;

        return this;
    }
    /**
     * Despite its name this only stores type; pass 1 for the formal environment.
     */
    public RoomConfigs isTest(int type) {
        this.type = type;
        return this;
    }
    /**
     * Stores the JoinmeetingCallBack returned by getCallBack.
     */
    public RoomConfigs name(JoinmeetingCallBack callBack) {
        this.callBack = callBack;

        return this;
    }

    public RoomConfigs ClassTimeUnix(long ClassTimeUnix) {
        this.ClassTimeUnix = ClassTimeUnix;

        return this;
    }
    public TalkParams getTalkParams() {
        return talkParams;
    }

    public String getClid() {
        return clid;
    }

    public Activity getActivity() {
        return activity;
    }

    public JoinmeetingCallBack getCallBack() {
        return callBack;
    }
    /**
     * TalkParams type wins when talkParams is set: type 1 gives false, 2 or an unset 0 gives true.
     * Without talkParams the outer type decides the same way, so a fresh RoomConfigs with neither
     * set reports test.
     */
    public boolean isTest() {

        if (talkParams != null) {
            return ((talkParams.getType() == 1) ? false : true);
        } else {
            return (type == 1 ? false : true);
        }
    }
    public long getClassTimeUnix() {
        return ClassTimeUnix;
    }
    /**
     * Per-user join parameters; each constructor fills a different subset and leaves the rest null
     * or 0.
     */
    public static class TalkParams {

        private int classRole;
        private String pid;
        private String serial;
        private String password;
        private int type;
        private String name;
        /**
         * Set only by the four-argument constructor and read only in TalkRoom's server-info join
         * as roomtype, so the other constructors send 0.
         */
        private int roomType;

        public int getRoomType() {
            return roomType;
        }

        public TalkParams(String serial, String password, int classRole, String pid, int type) {
            this.classRole = classRole;
            this.pid = pid;
            this.type = type;
            this.serial = serial;
            this.password = password;
        }
        public TalkParams(int classRole, String pid, int type) {
            this.classRole = classRole;
            this.pid = pid;
            this.type = type;
        }
        public TalkParams(int classRole, String pid, int type , int roomType) {
            this.classRole = classRole;
            this.pid = pid;
            this.type = type;
            this.roomType = roomType;
        }
        /**
         * Leaves classRole 0 and pid null; classRole 0 takes TalkRoom's user-role-4 branch after
         * the room lookup.
         */
        public TalkParams(String serial, String password) {
            this.serial = serial;
            this.password = password;
        }

        public int getClassRole() {
            return classRole;
        }

        public void setClassRole(int classRole) {
            this.classRole = classRole;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getSerial() {
            return serial;
        }

        public void setSerial(String serial) {
            this.serial = serial;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }


}
