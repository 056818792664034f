/*
 * Holds one user's attributes within a channel as a plain mutable bean: a channel name, a user id
 * and role, a login count, and four int settings, each read and written only through its own
 * getter and setter. No method checks or derives anything, so any int value, including zero or a
 * negative number, is stored exactly as given.
 */
package io.agora.education.extra.agora;

public class UpdateAttr {
    private String ChannelName;

    private int UserID;

    private int UserRole;

    private int LoginsNum;

    private int Chat;

    private int Video;

    private int Audio;

    private int GrantBoard;

    public String getChannelName() {
        return ChannelName;
    }

    public void setChannelName(String channelName) {
        // Field names begin with a capital letter and parameters do not, so these assignments need
        // no this qualifier.
        ChannelName = channelName;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }

    public int getUserRole() {
        return UserRole;
    }

    public void setUserRole(int userRole) {
        UserRole = userRole;
    }

    public int getLoginsNum() {
        return LoginsNum;
    }

    public void setLoginsNum(int loginsNum) {
        LoginsNum = loginsNum;
    }

    public int getChat() {
        return Chat;
    }

    public void setChat(int chat) {
        Chat = chat;
    }

    public int getVideo() {
        return Video;
    }

    public void setVideo(int video) {
        Video = video;
    }

    public int getAudio() {
        return Audio;
    }

    public void setAudio(int audio) {
        Audio = audio;
    }

    public int getGrantBoard() {
        return GrantBoard;
    }

    public void setGrantBoard(int grantBoard) {
        GrantBoard = grantBoard;
    }
}
