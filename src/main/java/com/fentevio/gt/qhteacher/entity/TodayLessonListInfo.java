/*
 * Same shape as the curriculum holder but over LessonVo: a count for today, today's lesson list
 * and a week count, each set and read independently.
 */
package com.fentevio.gt.qhteacher.entity;

import java.util.List;

/**
 * 今日课程列表类
 * 
 */
public class TodayLessonListInfo {

	private int todayLessonCount;// 今日课程总数

	private List<LessonVo> todayLessonList;// 今日课程列表

	/**
	 * Defaults to 0 when unset; no method derives it from the list.
	 */
	private int weekLessonCount;

	public int getTodayLessonCount() {
		return todayLessonCount;
	}

	public List<LessonVo> getTodayLessonList() {
		return todayLessonList;
	}

	public int getWeekLessonCount() {
		return weekLessonCount;
	}

	public void setTodayLessonCount(int todayLessonCount) {
		this.todayLessonCount = todayLessonCount;
	}

	public void setTodayLessonList(List<LessonVo> todayLessonList) {
		this.todayLessonList = todayLessonList;
	}

	public void setWeekLessonCount(int weekLessonCount) {
		this.weekLessonCount = weekLessonCount;
	}

}
