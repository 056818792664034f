/*
 * Callbacks that a teacher list hands to its host: item click, follow and unfollow.
 */
package com.syvotix.apps.morderclasses.vip;

public interface MyTeacherListener {

    void itemClick(int tuid,boolean fllowState,String teacherName,int position);

    void follow(int tuid,int position,String avatar);

    void unFollow(int tuid,int position,String avatar);
}
