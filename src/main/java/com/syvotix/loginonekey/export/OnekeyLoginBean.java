/*
 * Plain holder for the one-key login reply, filled by the HTTP callback and then read field by
 * field to choose between login and registration and to store the session.
 */
package com.syvotix.loginonekey.export;

public class OnekeyLoginBean {

    private String UserToken;
    private String UserName;
    private int UserAge;
    private String UserPic;
    private int UserStatus;
    private int IsVip;
    /**
     * ApiLoginJImpl treats 0 as an existing account and any other value as a new registration.
     */
    private int UserType;
    private int IsFillUserInfo;
    /**
     * Starts at -1 instead of the int default 0 and stays -1 until setIsVipPro is called, so an
     * unset value can be told apart from an explicit 0.
     */
    private int IsVipPro = -1;

    public String getUserToken() {
        return UserToken;
    }

    public void setUserToken(String UserToken) {
        this.UserToken = UserToken;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public int getUserAge() {
        return UserAge;
    }

    public void setUserAge(int UserAge) {
        this.UserAge = UserAge;
    }

    public String getUserPic() {
        return UserPic;
    }

    public void setUserPic(String UserPic) {
        this.UserPic = UserPic;
    }

    public int getUserStatus() {
        return UserStatus;
    }

    public void setUserStatus(int UserStatus) {
        this.UserStatus = UserStatus;
    }

    public int getIsVip() {
        return IsVip;
    }

    public void setIsVip(int IsVip) {
        this.IsVip = IsVip;
    }

    public int getUserType() {
        return UserType;
    }

    public void setUserType(int UserType) {
        this.UserType = UserType;
    }

    public int getIsFillUserInfo() {
        return IsFillUserInfo;
    }

    public void setIsFillUserInfo(int IsFillUserInfo) {
        this.IsFillUserInfo = IsFillUserInfo;
    }

    public int getIsVipPro() {
        return IsVipPro;
    }

    public void setIsVipPro(int IsVipPro) {
        this.IsVipPro = IsVipPro;
    }
}
