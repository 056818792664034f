package io.agora.education.classroom.bean.msg;

/**
 * The commands the teacher sends to the one-to-one classroom's channel, each with the code it is
 * sent as.
 */
public enum Cmd {
    /** 奖励一个奖杯 */
    GOAL(1),
    /** 老师没有摄像头 */
    N0_CAMERA(2),
    /** 老师离开教室 */
    CLASS_LEAVE(3);

    private final int code;

    Cmd(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /** The command sent as code, or null for a code that names none. */
    public static Cmd of(int code) {
        for (Cmd cmd : values()) {
            if (cmd.code == code) {
                return cmd;
            }
        }
        return null;
    }
}
