package com.syvotix.apps.mmine.bean;

/**
 * The answer to a saved profile (PrimarySchool_V_3_2_UpdateUserInfo): the avatar's address.
 */
public class PrimarySchool_V_3_2_UpdateUserInfo {
    public String FacePic;
}
