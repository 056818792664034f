package com.syvotix.apps.bean;

/**
 * The signed-in user's profile as the official-website user service returns it; the Mine page
 * turns it into PrimarySchool_V_3_MyPersonalInformation.DataBean (picture and real name).
 */
public class USerinfoOfficialwebsite {
    private String UserPic;
    private String RealName;

    public String getUserPic() {
        return UserPic;
    }

    public String getRealName() {
        return RealName;
    }
}
