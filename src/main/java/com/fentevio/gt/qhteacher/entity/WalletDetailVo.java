/*
 * Bundles a teacher's unsettled, wallet and walletCash amounts with a flag for a pending refund
 * application into one value object.
 */
package com.fentevio.gt.qhteacher.entity;

/**
 * 老师钱包详情类
 * 
 */
public class WalletDetailVo{

	/**
	 * The amounts are boxed Float, so each may be null when absent, unlike the boolean flag, which
	 * defaults to false.
	 */
	private Float unsettled;

	private Float wallet;

	private Float walletCash;
	
	private boolean hasApplyForRefund;// 是否存在退款申请

	public Float getUnsettled() {
		return unsettled;
	}

	public Float getWallet() {
		return wallet;
	}

	public Float getWalletCash() {
		return walletCash;
	}

	public boolean isHasApplyForRefund() {
		return hasApplyForRefund;
	}

	public void setHasApplyForRefund(boolean hasApplyForRefund) {
		this.hasApplyForRefund = hasApplyForRefund;
	}

	public void setUnsettled(Float unsettled) {
		this.unsettled = unsettled;
	}

	public void setWallet(Float wallet) {
		this.wallet = wallet;
	}

	public void setWalletCash(Float walletCash) {
		this.walletCash = walletCash;
	}

}
