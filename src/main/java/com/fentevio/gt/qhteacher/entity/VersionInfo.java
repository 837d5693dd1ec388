/*
 * Read-only record of an update check: whether a newer version exists, its notes and the package
 * address.
 */
package com.fentevio.gt.qhteacher.entity;

/**
 * 应用版本信息
 */
public class VersionInfo {

	private boolean latest;// 是否有比当前更新的版本

	private String content;// 更新说明

	private String url;// 安装包地址

	public boolean isLatest() {
		return latest;
	}

	public String getContent() {
		return content;
	}

	public String getUrl() {
		return url;
	}
}
