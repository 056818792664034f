package io.agora.education.classroom.bean.user;

/**
 * A member of an Agora classroom as the room's attributes describe it: RTC uid, account name,
 * whether video and audio are on (1) or off (0), and whether the member is in the RTC channel.
 */
public class User implements Cloneable {
    public int uid;
    public String account;
    public int video;
    public int audio;
    public transient boolean isRtcOnline;

    public boolean isVideoEnable() {
        return video == 1;
    }

    public boolean isAudioEnable() {
        return audio == 1;
    }

    public User clone() throws CloneNotSupportedException {
        return (User) super.clone();
    }
}
