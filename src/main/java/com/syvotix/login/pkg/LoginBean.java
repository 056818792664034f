/*
 * Data holder for the user fields of a login. Most are exposed through getters and setters; UID,
 * IsStarInvitation and IsVipPro are public and can also be read directly. Strings default to null
 * and ints to 0, except IsVipPro.
 */
package com.syvotix.login.pkg;

public class LoginBean {

    private String UserToken;
    private String UserPic;
    private String UserName;
    private int LoginNum;
    /**
     * Unlike its capitalised neighbours this field starts in lowercase, but its accessors are
     * still named getIsVip and setIsVip.
     */
    private int isVip;
    private int IsFillUserInfo;
    private int UserType;
    private String SuperAppFLAG;
    public int UID;
    public int IsStarInvitation;
    /**
     * Starts at -1 rather than 0, so a value that was never set differs from an explicit 0.
     */
    public int IsVipPro = -1;

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String value) {
        UserName = value;
    }

    public String getUserPic() {
        return UserPic;
    }

    public void setUserPic(String value) {
        UserPic = value;
    }

    public String getUserToken() {
        return UserToken;
    }

    public void setUserToken(String value) {
        UserToken = value;
    }

    public int getLoginNum() {
        return LoginNum;
    }

    public void setLoginNum(int value) {
        LoginNum = value;
    }

    public int getIsVip() {
        return isVip;
    }

    public void setIsVip(int value) {
        isVip = value;
    }

    public int getIsFillUserInfo() {
        return IsFillUserInfo;
    }

    public void setIsFillUserInfo(int value) {
        IsFillUserInfo = value;
    }

    public int getUserType() {
        return UserType;
    }

    public void setUserType(int value) {
        UserType = value;
    }

    public String getSuperAppFLAG() {
        return SuperAppFLAG;
    }

    public void setSuperAppFLAG(String value) {
        SuperAppFLAG = value;
    }

    public int getIsVipPro() {
        return IsVipPro;
    }

    public void setIsVipPro(int value) {
        IsVipPro = value;
    }
}
