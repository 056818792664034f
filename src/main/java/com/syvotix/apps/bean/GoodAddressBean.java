/*
 * Immutable holder for four sign strings. They are fixed in the constructor, and only getters are
 * offered.
 */
package com.syvotix.apps.bean;

public class GoodAddressBean
{
	/**
	 * Final fields cannot change after construction; a new object is needed for different values.
	 */
	private final String SignName;
	private final String SignPhone;
	private final String SignAddress;
	private final String SignAddressDetail;

	public GoodAddressBean(String SignName, String SignPhone, String SignAddress, String SignAddressDetail)
	{
		this.SignName = SignName;
		this.SignPhone = SignPhone;
		this.SignAddress = SignAddress;
		this.SignAddressDetail = SignAddressDetail;
	}

	public String getSignName()
	{
		return SignName;
	}

	public String getSignPhone()
	{
		return SignPhone;
	}

	public String getSignAddress()
	{
		return SignAddress;
	}

	public String getSignAddressDetail()
	{
		return SignAddressDetail;
	}
}
