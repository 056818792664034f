/*
 * Plain data holder for a quick-login result: user identity and token strings, several int flags
 * and counters, and a long UID. The getters for user name, picture and token turn null into an
 * empty string, so callers can use those values without null checks. UID and IsStarInvitation are
 * public fields as well as having accessors, so they can be read or written without the setters.
 */
package com.syvotix.baselib.model.ies;

public class QuickLoginBean {

    private String UserName;
    private String UserPic;
    private String UserToken;
    private int LoginNum;
    private int IsFillUserInfo;
    private int UserType;
    private int isVip;
    private String SuperAppFLAG;
    //客户UID
    public long UID;
    public int IsStarInvitation;

    public String getUserName() {
        // The null-to-empty conversion happens only on read; after setUserName(null) the field
        // itself still holds null.
        return UserName == null ? "" : UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getUserPic() {
        return UserPic == null ? "" : UserPic;
    }

    public void setUserPic(String userPic) {
        UserPic = userPic;
    }

    public String getUserToken() {
        return UserToken == null ? "" : UserToken;
    }

    public void setUserToken(String userToken) {
        UserToken = userToken;
    }

    public int getLoginNum() {
        return LoginNum;
    }

    public void setLoginNum(int loginNum) {
        LoginNum = loginNum;
    }

    public int getIsVip() {
        return isVip;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public int getIsFillUserInfo() {
        return IsFillUserInfo;
    }

    public void setIsFillUserInfo(int isFillUserInfo) {
        IsFillUserInfo = isFillUserInfo;
    }

    public int getUserType() {
        return UserType;
    }

    public void setUserType(int userType) {
        UserType = userType;
    }

    public String getSuperAppFLAG() {
        // Unlike the other String getters there is no null check here, so this returns null until
        // a value has been set.
        return SuperAppFLAG;
    }

    public void setSuperAppFLAG(String superAppFLAG) {
        SuperAppFLAG = superAppFLAG;
    }

    public long getUID() {
        return UID;
    }

    public void setUID(long UID) { this.UID = UID; }

    public int getIsStarInvitation() { return IsStarInvitation; }

    public void setIsStarInvitation(int isStarInvitation) { IsStarInvitation = isStarInvitation; }


}
