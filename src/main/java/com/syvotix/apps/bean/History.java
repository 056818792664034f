/*
 * One spoken practice record, as NewHistory lists them; being Serializable, it can travel whole in
 * an Intent.
 */
package com.syvotix.apps.bean;

import java.io.Serializable;

/**
 * 口语练习记录一条：课程名、封面、学习时间、成绩、状态、题目 id
 */
public class History implements Serializable {

    public String QID;
    public String CrsName;
    public String CrsImgUrl;
    public String LearnTime;
    public int TotalScore;
    public int Status;
}
