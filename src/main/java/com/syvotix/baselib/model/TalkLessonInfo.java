package com.syvotix.baselib.model;

/**
 * A lesson's TalkCloud room: its serial, the student (ConfuserPwd) and patrol (PatrolPwd) passwords.
 */
public class TalkLessonInfo {
    public String Serial;
    public String ConfuserPwd;
    public String PatrolPwd;
}
