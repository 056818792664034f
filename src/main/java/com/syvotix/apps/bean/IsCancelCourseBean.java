/*
 * Holds one boolean flag, false by default, with an is-style getter and a setter.
 */
package com.syvotix.apps.bean;

public class IsCancelCourseBean
{

	/**
	 * IsCanCelCourse : true
	 */

	private boolean IsCanCelCourse;

	public boolean isCanCelCourse()
	{
		return IsCanCelCourse;
	}

	public void setCanCelCourse(boolean canCelCourse)
	{
		IsCanCelCourse = canCelCourse;
	}
}
