/*
 * Summarizes one opened class for display: its curriculum id, instrument name, planned enrollment,
 * current student count, lesson count, start time and address. It is a plain holder with getters
 * and setters and does no validation.
 */
package com.fentevio.gt.qhteacher.entity;

/**
 * 开班
 *
 */
public class ClassVo {
    //课程ID
    private long curriculumId;
    //乐器名称
    private String instrumentName;
    //招生数量
    private int enrollment;
    //学生数量
    private int studentNumber;
    //课节数
    private int lessonCount;
    //开课时间
    private String classTime;
    //上课地点
    private String address;
    
    public String getAddress() {
        return address;
    }
    /**
     * The class time is kept as text and is never parsed here, so its format is whatever the
     * caller stored.
     */
    public String getClassTime() {
        return classTime;
    }
    public long getCurriculumId() {
        return curriculumId;
    }
    /**
     * Enrollment and studentNumber are stored independently; nothing here compares them or stops
     * the student count exceeding the enrollment.
     */
    public int getEnrollment() {
        return enrollment;
    }
    public String getInstrumentName() {
        return instrumentName;
    }
    /**
     * Zero is the default when no lesson count has been set.
     */
    public int getLessonCount() {
        return lessonCount;
    }
    public int getStudentNumber() {
        return studentNumber;
    }
    public void setAddress(String address) {
        this.address = address;
    }
    public void setClassTime(String classTime) {
        this.classTime = classTime;
    }
    public void setCurriculumId(long curriculumId) {
        this.curriculumId = curriculumId;
    }
    public void setEnrollment(int enrollment) {
        this.enrollment = enrollment;
    }
    public void setInstrumentName(String instrumentName) {
        this.instrumentName = instrumentName;
    }
    public void setLessonCount(int lessonCount) {
        this.lessonCount = lessonCount;
    }
    public void setStudentNumber(int studentNumber) {
        this.studentNumber = studentNumber;
    }
    
    
}
