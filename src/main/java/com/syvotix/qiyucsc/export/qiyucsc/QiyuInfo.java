/*
 * Builds the identity strings handed to the customer-service SDK: the uid as text, "uid-name" (a
 * blank name becomes 空), and "email[signsID]".
 */
package com.syvotix.qiyucsc.export.qiyucsc;

import android.text.TextUtils;

public class QiyuInfo {

    public String ucuid;//用户uid
    public String real_name;//学号-姓名
    public String email;//邮箱[分组id]

    //给7鱼用的构造方法
    public QiyuInfo(int stuID, String stuName, String enrollmentEmail, int signsID){

        ucuid=String.valueOf(stuID);
        // For example, stuID 12 with an empty name gives "12-空", and with name Ann gives "12-Ann".
        real_name=stuID+"-"+(TextUtils.isEmpty(stuName)?"空":stuName);
        email=enrollmentEmail+ "[" + signsID+ "]";

    }

}
