package com.syvotix.apps.bean;

import java.util.List;

/**
 * The trial classes a not-VIP user booked (GetUserAppointmentList), with the server's time the
 * countdowns start from.
 */
public class NotVipbooClassBean {
    public List<NotVipbookItemBean> list;
    public String servertime;
}
