package com.syvotix.apps.bean;

import java.io.Serializable;

public class LevelBean implements Serializable {
    public String ExamUrl;//考试链接
    public String ExamTime;//考试时间 (评测是到80课时左右 测试是到0课时进行考试表示已经考过)
    public String CategoryName;//科目
    public String TestUrl;//省份证扫描
    public String SimpleDegree;//描述性等级
    /**
     * 0 is also the int default, so an unset instance reads as "took the exam and failed".
     */
    public int ExamStatus;   //0-1-2-3。0已经参加过考试 且 没通过。1没参加过考试，2已经参加过考试&&通过成绩单，3参加过考试&&通过考试
    public float Score;
    public float TestScore;
    public String datetime;
}
