/*
 * Holds the current skin configuration in a replaceable static field and exposes two shortcuts
 * into it: the background colour and the teacher window's move-student-out setting.
 */
package app.classroom.share;

import cn.galsalor.entity.Skin;
import cn.galsalor.logger.Logger;
import cn.galsalor.logger.LoggerFactory;

public final class SkinHolder {
    public final static SkinHolder instance = new SkinHolder();

    /**
     * 皮肤配置
     */
    public static Skin skin = new Skin();
    public final static Logger logger = LoggerFactory.INSTANCE.getLogger(SkinHolder.class);

    public static String backgroundColor(){
        // Reads through whatever Skin is currently assigned, so replacing skin changes what both
        // methods return.
        return skin.getBackground().getColor();
    }

    public static boolean isMoveStudentOut2(){
        return skin.getClassroomWindow().getTeacher().isMoveStudentOut();
    }
}
