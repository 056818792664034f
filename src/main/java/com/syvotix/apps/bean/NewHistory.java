/*
 * The learning list reply, with GetJson holding one History per practice record.
 */
package com.syvotix.apps.bean;

import java.util.List;

/**
 * 我的口语练习记录（GetMyLearningList）
 */
public class NewHistory {

    public List<History> GetJson;
}
