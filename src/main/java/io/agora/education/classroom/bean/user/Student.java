/*
 * Describes a student with chat, whiteboard and class-state flags kept as ints. The three-argument
 * constructor builds a locally generated entry with defaults set, while the boolean constructor
 * leaves every flag at zero.
 */
package io.agora.education.classroom.bean.user;

public class Student extends User implements Cloneable {
    public String role = "student";
    /**
     * 0禁止聊天，1允许聊天
     */
    public int chat;

    /**
     * 授权白板权限 1:授权
     */
    public int grant_board;

    /**
     * 是否禁用白板功能  1:禁用
     */
    public int lock_board;
    /**
     * 是否在静音列表中    0:禁言  1:允许
     */
    public int mute_chat;
    /**
     * class_state 课堂中用户状态 0=下课，1=在线
     */
    public int class_state;

    public String teacherId;

    /**
     *
     * 是否本地生成的
     */
    public transient boolean isGenerate;


    public Student(int uid , String account, int role) {
        this.uid = uid;
        this.account = account;
        // Role 2 starts video and audio at 0, and any other role starts them at 1.
        this.video = role == 2 ? 0 : 1;
        this.audio = role == 2 ? 0 : 1;
        this.chat = 1;
        this.class_state = 1;
        // This flag is transient, so Java serialization leaves it out.
        this.isGenerate = true;
    }
    public Student(boolean isGenerate) {
       this.isGenerate=isGenerate;
    }


    /**
     * Object.clone makes a shallow copy, so the String fields, including inherited ones, share
     * references with the original.
     */
    public Student clone() throws CloneNotSupportedException {
        return (Student) super.clone();
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }


    public String getTeacherId() {
        return teacherId;
    }


}
