/*
 * Holds the classroom's people: one teacher, the local student and a student list, plus a static
 * server config and a share uid. The fields are volatile, so a reference written on one thread is
 * seen by reads on other threads.
 */
package io.agora.education.classroom.bean.channel;

import com.syvotix.baselib.classroom.JsonBean;

import io.agora.education.classroom.bean.user.Student;
import io.agora.education.classroom.bean.user.Teacher;
import io.agora.education.service.bean.response.AppConfig;

import java.util.ArrayList;
import java.util.List;

public class ChannelInfo extends JsonBean {

    public static int SHARE_UID = 7;

    /**
     * 服务端配置
     */
    public static AppConfig CONFIG;

    public volatile Teacher teacher;
    public volatile Student local;
    public volatile List<Student> students;

    public ChannelInfo(Student local) {
        super();
        this.local = local;
        // The list starts empty rather than null, so callers can add to it without a null check,
        // while teacher stays null until it is assigned.
        students = new ArrayList<>();
    }
}
