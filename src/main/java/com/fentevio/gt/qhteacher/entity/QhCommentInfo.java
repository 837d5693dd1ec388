/*
 * Records one comment left between a student and a teacher about a course, optionally about a
 * single lesson, together with the related order. It holds the free-text content, a creation time
 * and three BigDecimal scores, plus a short type that says who commented on whom. All fields are
 * read and written directly through getters and setters; nothing here checks score ranges, the
 * type value, or that the ids agree with each other. Primitive id fields default to 0, while
 * lessonId and the object fields default to null, so callers must check those before unboxing or
 * doing arithmetic.
 */
package com.fentevio.gt.qhteacher.entity;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 评论
 */
public class QhCommentInfo {
    // ID
    private long id;
    // 课节ID
    private Long lessonId;
    // 课程ID
    private long curriculumId;
    // 教师ID
    private long teacherId;
    // 教师名称
    private String teacherName;
    // 学生ID
    private long studentId;
    // 学生名称
    private String studentName;
    // 创建时间
    private Date createTime;
    // 评论内容
    private String content;
    // 课程评论分数
    private BigDecimal professionScore;
    // 服务评论分数
    private BigDecimal punctualScore;
    /**
     * A third score, kept alongside the profession and punctual scores; like them it starts null
     * and this class sets no range for it.
     */
    private BigDecimal communionScore;
    // 订单ID
    private long orderId;
    // 用户类型 0 学生给老师1 老师给学生
    private short type;

    public BigDecimal getCommunionScore() {
        return communionScore;
    }

    public String getContent() {
        return content;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public long getCurriculumId() {
        return curriculumId;
    }

    public long getId() {
        return id;
    }

    /**
     * Boxed Long, the only nullable id, so a comment can exist without a lesson; unboxing a null
     * here into a long throws NullPointerException.
     */
    public Long getLessonId() {
        return lessonId;
    }

    public long getOrderId() {
        return orderId;
    }

    /**
     * BigDecimal keeps the score exactly as given, including its scale, so 4.5 and 4.50 compare
     * unequal with equals but equal with compareTo.
     */
    public BigDecimal getProfessionScore() {
        return professionScore;
    }

    public BigDecimal getPunctualScore() {
        return punctualScore;
    }

    public long getStudentId() {
        return studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public long getTeacherId() {
        return teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    /**
     * The short is returned as stored, and values other than the documented 0 and 1 are not
     * rejected.
     */
    public short getType() {
        return type;
    }

    public void setCommunionScore(BigDecimal communionScore) {
        this.communionScore = communionScore;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setCurriculumId(long curriculumId) {
        this.curriculumId = curriculumId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLessonId(Long lessonId) {
        this.lessonId = lessonId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setProfessionScore(BigDecimal professionScore) {
        this.professionScore = professionScore;
    }

    public void setPunctualScore(BigDecimal punctualScore) {
        this.punctualScore = punctualScore;
    }

    public void setStudentId(long studentId) {
        this.studentId = studentId;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public void setTeacherId(long teacherId) {
        this.teacherId = teacherId;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    /**
     * Callers passing an int literal variable need an explicit cast to short.
     */
    public void setType(short type) {
        this.type = type;
    }
}
