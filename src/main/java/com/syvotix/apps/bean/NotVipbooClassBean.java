package com.syvotix.apps.bean;

import java.util.List;

/**
 * The trial classes a user who is not VIP has booked (GetUserAppointmentList), with the server's
 * clock to count the time left from.
 */
public class NotVipbooClassBean {
    public String servertime;
    public List<NotVipbookItemBean> list;
}
