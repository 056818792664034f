package com.syvotix.apps.mmine.bean;

/**
 * Answer of PrimarySchool_SetPersonlization (the password change); its body carries nothing the
 * page reads.
 */
public class PrimarySchool_SetPersonlization {
}
