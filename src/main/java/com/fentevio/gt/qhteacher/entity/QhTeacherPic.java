/*
 * Read-only record of one teacher picture: its id and image address.
 */
package com.fentevio.gt.qhteacher.entity;

/**
 * 老师照片
 */
public class QhTeacherPic {

	private long id;

	private String image;// 图片地址

	public long getId() {
		return id;
	}

	public String getImage() {
		return image;
	}
}
