/*
 * Adapts the ApiClasstool room calls to the OneToOneRoom singleton: enterRoom turns its arguments
 * and the current user's data into a RoomConfigs and passes it on, while destroyRoom and
 * isClassEnd forward directly.
 */
package com.syvotix.classtool.pkg.api;

import android.app.Activity;

import com.syvotix.classtool.export.classtool.ApiClasstool;
import com.syvotix.classtool.export.classtool.Callback;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.obnovex.room.OneToOneRoom;
import com.obnovex.room.OneToOneViewCallBack;
import com.obnovex.room.RoomConfigs;

public class OneToOneRoomEnterImpl extends ApiClasstool {

    @Override
    public void destroyRoom() {
        OneToOneRoom.getInstance().destroyRoom();
    }

    @Override
    public void enterRoom(String roomId, Activity mContext, int classType, int oneToOneClassType, int readCounts, long endTime, Callback callback) {
        // Only the enter result reaches the caller's callback, and only when that callback is not
        // null; the replay callbacks do nothing. The user id and name are turned into text by
        // appending an empty string.
        RoomConfigs roomConfigs = new RoomConfigs(roomId).activity(mContext).setOneToOneViewCallBack(new OneToOneViewCallBack() {
            @Override
            public void enterSuccess() {
                if (callback != null)
                    callback.enterSuccess();
            }

            @Override
            public void enterFail(String msg) {
                if (callback != null)
                    callback.enterFail(msg);
            }

            @Override
            public void rePlaySuccess(Object ob) {

            }

            @Override
            public void rePlayFail(int code, String razz) {

            }


        }).setClassType(classType)
            .setTalkParams(new RoomConfigs.TalkParams(oneToOneClassType, UserUtils.getWaiJiaoUIdNew() + "", readCounts))
            .setNickName(UserUtils.getName() + "");
        // An endTime of 0 leaves the room without an end time; any other value is pushed back by
        // 25 minutes, 1,500,000 ms, so 3,000,000 becomes 4,500,000.
        if (endTime != 0)
            roomConfigs.endTime(endTime + 25 * 60 * 1000);
        OneToOneRoom.getInstance().enterRoom(roomConfigs);
    }

    @Override
    public boolean isClassEnd() {
        return OneToOneRoom.getInstance().isClassEnd();
    }
}
