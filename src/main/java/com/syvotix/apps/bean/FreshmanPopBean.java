/*
 * Holds three public int values with setters that only assign them.
 */
package com.syvotix.apps.bean;

public class FreshmanPopBean
{
	public int isreward;
	public int isshow;

	public int rewardgrowth;

	public void setRewardGrowth(int rewardgrowth)
	{
		this.rewardgrowth = rewardgrowth;
	}

	public void setIsShow(int isshow)
	{
		this.isshow = isshow;
	}

	public void setIsReward(int isreward)
	{
		this.isreward = isreward;
	}

}
