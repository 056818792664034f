package com.syvotix.apps.mmine.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's A-bean ledger (PrimarySchool_GetStudentABeanData, whose body is the DataBean): the
 * balance and the records of beans got, used and given to teachers.
 */
public class PrimarySchool_GetStudentABeanData {
    private final DataBean Data;

    public PrimarySchool_GetStudentABeanData(DataBean data) {
        Data = data;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        private int StudentABeanCount;
        private List<RecordBean> GetRecordData;
        private List<RecordBean> UseRecordData;
        private List<RecordBean> RewardData;

        public int getStudentABeanCount() {
            return StudentABeanCount;
        }

        public List<RecordBean> getGetRecordData() {
            return GetRecordData == null ? new ArrayList<>() : GetRecordData;
        }

        public List<RecordBean> getUseRecordData() {
            return UseRecordData == null ? new ArrayList<>() : UseRecordData;
        }

        public List<RecordBean> getRewardData() {
            return RewardData == null ? new ArrayList<>() : RewardData;
        }
    }

    /** One change of the balance: what for, how many beans, when. */
    public static class RecordBean implements java.io.Serializable {
        public String Title;
        public int ABeanCount;
        public String CreateTime;
    }
}
