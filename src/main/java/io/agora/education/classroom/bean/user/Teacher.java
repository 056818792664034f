/*
 * Describes the teacher with class-state, whiteboard, chat-mute and whiteboard, link and share uid
 * fields. The constructor uses the same role-2 audio and video defaults as the student one and
 * sets class_state to 1.
 */
package io.agora.education.classroom.bean.user;

public class Teacher extends User {

    /**
     * 0=下课 1上课
     */
    public int class_state;

    /**
     * 授权白板权限 1:授权
     */
    public int grant_board;

    /**
     * 是否禁用白板功能  1:禁用
     */
    public int lock_board;

    /**
     * 是否在静音列表中，0：禁言 1：允许
     */
    public int mute_chat;

    /**
     * 云白板的UID （白板小应用）
     */
    public String whiteboard_uid;

    /**
     * 堂主动player的 uid
     */
    public int link_uid;

    /**
     * 云白板分享用户 的UID
     */
    public int shared_uid;



    public Teacher(int uid, String account, int role) {
        this.uid = uid;
        this.account = account;
        // Role 2 starts both streams at 0, and any other role starts them at 1.
        this.video = role == 2 ? 0 : 1;
        this.audio = role == 2 ? 0 : 1;
        this.class_state = 1;
    }


    /**
     * Teacher does not declare Cloneable itself, so this succeeds only if User implements it and
     * otherwise throws CloneNotSupportedException.
     */
    public Teacher clone() throws CloneNotSupportedException {
        return (Teacher) super.clone();
    }
}
