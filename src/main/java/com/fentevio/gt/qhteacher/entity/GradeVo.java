/*
 * Read-only record of a teacher's grade type and level.
 */
package com.fentevio.gt.qhteacher.entity;

/**
 * 老师等级
 */
public class GradeVo {

	private int type;// 等级类型

	private int level;// 等级

	public int getType() {
		return type;
	}

	public int getLevel() {
		return level;
	}
}
