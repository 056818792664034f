/*
 * Holds two lists of export model beans, each with a getter and setter.
 */
package com.syvotix.apps.bean;

import com.syvotix.interactionclass.export.AiTypeModelBean;
import com.syvotix.interactionclass.export.ClassModelBean;

import java.util.List;

public class GetInteractiveClassroomList
{
	private List<ClassModelBean> ClassModel;
	private List<AiTypeModelBean> aiTypeModelList;

	public List<ClassModelBean> getClassModel()
	{
		return ClassModel;
	}

	public void setClassModel(List<ClassModelBean> ClassModel)
	{
		this.ClassModel = ClassModel;
	}

	public void setAiTypeModelList(List<AiTypeModelBean> aiTypeModelList)
	{
		this.aiTypeModelList = aiTypeModelList;
	}

	public List<AiTypeModelBean> getAiTypeModelList()
	{
		return aiTypeModelList;
	}

	/**
	 * Only ClassModel is printed; aiTypeModelList never appears in this string.
	 */
	@Override
	public String toString()
	{
		return "{" + "ClassModel=" + ClassModel + '}';
	}
}
