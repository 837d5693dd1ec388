/*
 * Plain withdrawal record with getters only, filled from JSON field names; all three values stay
 * the server's strings.
 */
package com.fentevio.gt.qhteacher.entity;

/**
 * 提现记录
 */
public class CashoutVo {

	private String createTime;// 申请时间

	private String price;// 提现金额

	private String state;// 处理状态

	public String getCreateTime() {
		return createTime;
	}

	public String getPrice() {
		return price;
	}

	public String getState() {
		return state;
	}
}
