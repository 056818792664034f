package com.syvotix.apps.bean;

/**
 * A class tool in the lists the booking pages offer: besides the code and name, whether it is the
 * user's current one (IsSelected 1), recommended (IsRecommond 1) and its description (the answers
 * spell the key both ways).
 */
public class ClasstoolBean extends Classtool {
    public int IsSelected;
    public int IsRecommond;
    public String ClassToolsDetail;
    public String classToolsDetail;
}
