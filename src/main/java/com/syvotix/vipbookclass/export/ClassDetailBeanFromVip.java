/*
 * A mutable data holder for a class's details: the tool type, the teacher's id, name and sex, a
 * score, a subject list, the class time and tool, and account fields plus a comment list. Every
 * field is private and reached through its accessor.
 */
package com.syvotix.vipbookclass.export;

import java.util.List;

public class ClassDetailBeanFromVip {

    /**
     * ToolType has a getter but no setter, so it can only be set by reflection or by code inside
     * this class.
     */
    private int ToolType;
    private int Tuid;
    private String TName;
    private int Sex;
    private String Score;
    private String ListSub;
    /**
     * ClassTool and class_tool are separate fields with separate accessors. Setting one does not
     * change the other.
     */
    private String ClassTool;
    private String classtime;
    private int CLID;
    private String class_tool;
    private int IsShow;
    private String UserAccount;
    /**
     * Serial is a long, while the other numeric ids here are ints.
     */
    private long Serial;
    private String ConfuserPwd;
    /**
     * This stays null until setComment is called. The list reference is stored and returned as is.
     */
    private List<CommentBean> Comment;

    public int getToolType() {
        return ToolType;
    }

    public int getTuid() {
        return Tuid;
    }

    public void setTuid(int tuid) {
        Tuid = tuid;
    }

    public String getTName() {
        return TName;
    }

    public void setTName(String TName) {
        this.TName = TName;
    }

    public int getSex() {
        return Sex;
    }

    public void setSex(int sex) {
        Sex = sex;
    }

    public String getScore() {
        return Score;
    }

    public void setScore(String score) {
        Score = score;
    }

    public String getListSub() {
        return ListSub;
    }

    public void setListSub(String listSub) {
        ListSub = listSub;
    }

    public String getClassTool() {
        return ClassTool;
    }

    public void setClassTool(String classTool) {
        ClassTool = classTool;
    }

    public String getClasstime() {
        return classtime;
    }

    public void setClasstime(String classtime) {
        this.classtime = classtime;
    }

    public int getCLID() {
        return CLID;
    }

    public void setCLID(int CLID) {
        this.CLID = CLID;
    }

    public String getClass_tool() {
        return class_tool;
    }

    public void setClass_tool(String class_tool) {
        this.class_tool = class_tool;
    }

    public int getIsShow() {
        return IsShow;
    }

    public void setIsShow(int isShow) {
        IsShow = isShow;
    }

    public String getUserAccount() {
        return UserAccount;
    }

    public void setUserAccount(String userAccount) {
        UserAccount = userAccount;
    }

    public long getSerial() {
        return Serial;
    }

    public void setSerial(long serial) {
        Serial = serial;
    }

    public String getConfuserPwd() {
        return ConfuserPwd;
    }

    public void setConfuserPwd(String confuserPwd) {
        ConfuserPwd = confuserPwd;
    }

    public List<CommentBean> getComment() {
        return Comment;
    }

    public void setComment(List<CommentBean> comment) {
        Comment = comment;
    }

    /**
     * CommentBean declares no members, so each entry in Comment carries no data of its own.
     */
    public static class CommentBean {
    }
}
