package app.classroom.share;

import cn.galsalor.common.wrapper.EOPref;
import cn.galsalor.control.LiveRoomController;
import cn.galsalor.liveroom.ClassRoomActivity;
import cn.galsalor.liveroom.ClassRoomActivity$initCreate$1$1$a;
import cn.galsalor.liveroom.windows.ClassRoomSettingWindow;

public final class EnterRoomTask implements Runnable {
    public final ClassRoomActivity$initCreate$1$1$a parent;

    public EnterRoomTask(ClassRoomActivity$initCreate$1$1$a parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        ClassRoomActivity.adjustLayoutForScreen(parent.this$2.this$1.this$0);
        ClassRoomSettingWindow.ClassRoomSettings setting =
                EOPref.getClassRoomSettings(ClassRoomSettingWindow.ClassRoomSettings.class);
        // If no settings were saved, the defaults are used.
        if (setting == null)
            setting = new ClassRoomSettingWindow.ClassRoomSettings();
        // bit 0 and bit 1 of the enter flags
        long selfInfo = (setting.enterFlagLow ? 1 : 0) + (setting.enterFlagHigh ? 2 : 0);
        boolean useUDPProtocol = EOPref.useUdpProtocol();
        LiveRoomController controller = parent.this$2.this$1.this$0.liveRoomController;
        long courseId = parent.this$2.this$1.this$0.courseId;
        long schoolId = parent.this$2.this$1.this$0.schoolId;
        long classId = parent.this$2.this$1.this$0.classId;
        String alias = parent.this$2.this$1.this$0.alias;
        // A null alias is sent as an empty string.
        if (alias == null) {
            alias = "";
        }
        controller.enterLiveRoom(courseId, schoolId, classId, selfInfo, alias, useUDPProtocol);
    }
}
