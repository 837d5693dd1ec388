/*
 * Carries today's curriculum count, the list of ClassVo items for today and a week count, as plain
 * fields with getters and setters.
 */
package com.fentevio.gt.qhteacher.entity;

import java.util.List;

/**
 * 今日课程列表类
 * 
 */
public class TodayCurriculumListInfo {

	/**
	 * The counts are set separately from the list, so nothing here keeps todayCurriculumCount
	 * equal to the list's size. The list stays null if never set.
	 */
	private int todayCurriculumCount;// 今日课程总数

	private List<ClassVo> todayCurriculumList;// 今日课程列表

	private int weekCurriculumCount;

	public int getTodayCurriculumCount() {
		return todayCurriculumCount;
	}

	public List<ClassVo> getTodayCurriculumList() {
		return todayCurriculumList;
	}

	public int getWeekCurriculumCount() {
		return weekCurriculumCount;
	}

	public void setTodayCurriculumCount(int todayCurriculumCount) {
		this.todayCurriculumCount = todayCurriculumCount;
	}

	public void setTodayCurriculumList(List<ClassVo> todayCurriculumList) {
		this.todayCurriculumList = todayCurriculumList;
	}

	public void setWeekCurriculumCount(int weekCurriculumCount) {
		this.weekCurriculumCount = weekCurriculumCount;
	}

}
