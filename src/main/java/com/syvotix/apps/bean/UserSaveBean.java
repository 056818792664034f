package com.syvotix.apps.bean;

import com.syvotix.apps.model.ClassMetrialBean;
import com.syvotix.apps.model.NotVipTecherDataBean;

/**
 * The trial booking steps a user has filled in (identity, course book, time, teacher), kept on the
 * device so the booking page opens where they left it.
 */
public class UserSaveBean {
    private UserTagSelectedBean userTagSelectedBean;
    private ClassMetrialBean mClassMetreralBean;
    private String time;
    private NotVipTecherDataBean mTeacherBean;

    public UserTagSelectedBean getUserTagSelectedBean() {
        return userTagSelectedBean;
    }

    public void setUserTagSelectedBean(UserTagSelectedBean userTagSelectedBean) {
        this.userTagSelectedBean = userTagSelectedBean;
    }

    public ClassMetrialBean getmClassMetreralBean() {
        return mClassMetreralBean;
    }

    public void setmClassMetreralBean(ClassMetrialBean mClassMetreralBean) {
        this.mClassMetreralBean = mClassMetreralBean;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public NotVipTecherDataBean getmTeacherBean() {
        return mTeacherBean;
    }

    public void setmTeacherBean(NotVipTecherDataBean mTeacherBean) {
        this.mTeacherBean = mTeacherBean;
    }
}
