/*
 * Pairs a teacher's QhTeacherInfo with a GradeVo so both travel as one object; either part stays
 * null until its setter is called.
 */
package com.fentevio.gt.qhteacher.entity;

/**
 * 老师信息类，包含QhTeacherInfo和GradeVo
 *
 */
public class TeacherInfo {
	private GradeVo gradeInfo;
	/**
	 * 老师信息
	 */
	private QhTeacherInfo teacherInfo;

	public GradeVo getGradeInfo() {
		return gradeInfo;
	}

	public QhTeacherInfo getTeacherInfo() {
		return teacherInfo;
	}

	public void setGradeInfo(GradeVo gradeInfo) {
		this.gradeInfo = gradeInfo;
	}

	public void setTeacherInfo(QhTeacherInfo teacherInfo) {
		this.teacherInfo = teacherInfo;
	}
}
