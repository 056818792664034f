package com.syvotix.vipbookclass.pkg;

import java.util.ArrayList;
import java.util.List;

/**
 * The coursewares (lessons) of one teaching material, as the change-courseware screen lists them.
 */
public class CoursewareBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * One courseware. subjectstatus: 0 not learnt, 1 learnt, 5 booked, 10 current.
     */
    public static class ListBean {
        private int catid;
        private int sid;
        private String subjectname;
        private int subjectstatus;
        private transient boolean selected;

        public int getCatid() {
            return catid;
        }

        public int getSid() {
            return sid;
        }

        public String getSubjectname() {
            return subjectname;
        }

        public int getSubjectstatus() {
            return subjectstatus;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
