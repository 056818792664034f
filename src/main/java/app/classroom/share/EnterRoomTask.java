/*
 * Runnable that adjusts the classroom layout first, then gathers the stored room settings, the UDP
 * preference and the activity's course, school and class ids and alias, and asks the live-room
 * controller to enter the room with them.
 */
package app.classroom.share;

import cn.galsalor.common.wrapper.EOPref;
import cn.galsalor.control.LiveRoomController;
import cn.galsalor.liveroom.ClassRoomActivity;
import cn.galsalor.liveroom.windows.ClassRoomSettingWindow;

public final class EnterRoomTask implements Runnable {
    public final ClassRoomActivity activity;

    public EnterRoomTask(ClassRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ClassRoomActivity.adjustLayoutForScreen(activity);
        ClassRoomSettingWindow.Settings setting =
                EOPref.getClassRoomSettings(ClassRoomSettingWindow.Settings.class);
        // With no stored settings, a default Settings object supplies the flags.
        if (setting == null)
            setting = new ClassRoomSettingWindow.Settings();
        // bit 0 and bit 1 of the enter flags
        long selfInfo = (setting.enterFlagLow ? 1 : 0) + (setting.enterFlagHigh ? 2 : 0);
        boolean useUDPProtocol = EOPref.useUdpProtocol();
        LiveRoomController controller = activity.getLiveRoomController();
        long courseId = activity.getCourseId();
        long schoolId = activity.getSchoolId();
        long classId = activity.getClassId();
        String alias = activity.getAlias();
        // A null alias is passed on as an empty string instead of null.
        if (alias == null) {
            alias = "";
        }
        controller.enterLiveRoom(courseId, schoolId, classId, selfInfo, alias, useUDPProtocol);
    }
}
