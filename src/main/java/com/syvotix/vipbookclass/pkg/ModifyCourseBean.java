package com.syvotix.vipbookclass.pkg;

import java.util.List;

/**
 * Answer to a class change: the classes changed (successdate, errorcode 0 and the new clid) and
 * the ones refused (errordate, with the reason in msg).
 */
public class ModifyCourseBean {

    private List<ResultBean> successdate;
    private List<ResultBean> errordate;

    public List<ResultBean> getSuccessdate() {
        return successdate;
    }

    public List<ResultBean> getErrordate() {
        return errordate;
    }

    public static class ResultBean {
        private int errorcode;
        private int clid;
        private String msg;

        public int getErrorcode() {
            return errorcode;
        }

        public int getClid() {
            return clid;
        }

        public String getMsg() {
            return msg;
        }
    }
}
