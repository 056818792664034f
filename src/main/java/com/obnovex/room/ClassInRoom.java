/*
 * Enters a ClassIn lesson in two steps: enterRoom posts the lesson's clid with a user type to
 * fetch the start info, and on success passes its account, school, course and lesson ids with the
 * user's nickname to ClassInSdkManager.openClassRoom. Every outcome goes to the
 * OneToOneViewCallBack held by RoomConfigs. A failed request, an empty reply, a thrown exception
 * and the SDK's own failure all end in enterFail. initRoom must come before enterRoom, and
 * destroyRoom drops the configs, which later callbacks check before use.
 */
package com.obnovex.room;

import android.text.TextUtils;

import com.obnovex.classin.ClassInInfo;
import com.obnovex.classin.ClassInRoomInfo;
import com.syvotix.baselib.retrofit.BaseObserver;
import com.syvotix.baselib.retrofit.HttpGo;
import com.syvotix.baselib.retrofit.RetrofitManager;

import java.util.HashMap;
import java.util.Map;

import cn.galsalor.classinsdk.ClassInSdkManager;

/**
 * ClassIn room (ClassType.CLASSIN): asks the server for the lesson's ClassIn start info, then opens
 * the ClassIn class room with its account, school, course and lesson.
 */
public class ClassInRoom extends CommonRoom {
    public static final String TAG = "ClassInRoom";
    private RoomConfigs configs;

    @Override
    public void initRoom(RoomConfigs configs) {
        this.configs = configs;
    }

    @Override
    public void enterRoom() {
        Map<String, String> map = new HashMap<>();
        map.put("clid", configs.getClid());
        map.put("usertype", "2");
        HttpGo.getInstance().toSubscribe(RetrofitManager.getInstance().createReq(ClassInInfo.class).getStartClassInInfo(map), configs.getActivity(), new BaseObserver<ClassInRoomInfo>() {
            @Override
            public void onSuccess(ClassInRoomInfo info) {
                // The reply arrives later; if destroyRoom ran meanwhile, configs is null and the
                // result is dropped.
                if (configs == null) {
                    return;
                }
                if (info == null || info.getOpen() == null) {
                    enterFail("教室信息为空");
                    return;
                }
                ClassInRoomInfo.OpenBean open = info.getOpen();
                // A null or empty nickname becomes "Student", so the SDK always gets a display
                // name.
                String alias = TextUtils.isEmpty(configs.getNickName()) ? "Student" : configs.getNickName();
                try {
                    ClassInSdkManager.openClassRoom(configs.getActivity(), open.getAccount(), open.getSchoolId(),
                            open.getCourseId(), open.getLessonId(), alias, new ClassInSdkManager.OnEnterRoomStateListener() {
                                @Override
                                public void onEnterSuccess() {
                                    if (configs != null && configs.getOneToOneViewCallBack() != null) {
                                        configs.getOneToOneViewCallBack().enterSuccess();
                                    }
                                }

                                @Override
                                public void onEnterFailed(String error) {
                                    enterFail(error);
                                }

                                @Override
                                public void onExitRoom(int reason, String msg) {
                                }
                            });
                } catch (Exception e) {
                    // A throw from openClassRoom is reported like an SDK failure; getMessage may
                    // be null and is passed on as it is.
                    enterFail(e.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg, int code) {
                enterFail(errorMsg);
            }

            @Override
            public void onStart() {

            }
        });
    }

    /**
     * Does nothing when the room was destroyed or no screen callback was set.
     */
    private void enterFail(String msg) {
        if (configs != null && configs.getOneToOneViewCallBack() != null) {
            configs.getOneToOneViewCallBack().enterFail(msg);
        }
    }

    @Override
    public void enterReplay() {
        // ClassIn has no replay here, so every replay request ends in rePlayFail with code 1.
        if (configs != null && configs.getOneToOneViewCallBack() != null) {
            configs.getOneToOneViewCallBack().rePlayFail(1, "ClassIn教室没有回放");
        }
    }

    @Override
    public void destroyRoom() {
        configs = null;
    }
}
