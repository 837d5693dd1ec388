/*
 * Read-only record of an advert: the image to show and the page it opens.
 */
package com.fentevio.gt.qhteacher.entity;

/**
 * 广告
 */
public class QhAdsInfo {

	private String url;// 广告图片地址

	private String httpurl;// 点击后打开的网页

	public String getUrl() {
		return url;
	}

	public String getHttpurl() {
		return httpurl;
	}
}
