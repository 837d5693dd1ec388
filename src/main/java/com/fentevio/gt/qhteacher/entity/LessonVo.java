/*
 * Holds one booked lesson for listing: its id, booking time, the student's name and mobile number,
 * the instrument, the address and the lesson's position in its sequence. It implements
 * Serializable so instances can be written out and read back by Java serialization.
 */
package com.fentevio.gt.qhteacher.entity;

import java.io.Serializable;

/**
 * 课节
 *
 */
public class LessonVo implements Serializable {
    /**
     * Fixed at 1 so that serialized copies stay readable as long as the field layout remains
     * compatible; changing fields in an incompatible way without changing this can make
     * deserialization fail.
     */
    private static final long serialVersionUID = 1L;
    //课节ID
    private long lessonId;
    /**
     * Booking time is plain text, not a date, and is never parsed in this class.
     */
    private String bookTime;
    private String mobile;
    private String studentName;
    private String instrumentName;
    private String address;
    /**
     * Boxed Short, so it may be null; unboxing a null from getLessonIndex into a short throws
     * NullPointerException.
     */
    private Short lessonIndex;
    public String getAddress() {
        return address;
    }
    public String getBookTime() {
        return bookTime;
    }
    public String getInstrumentName() {
        return instrumentName;
    }
    public long getLessonId() {
        return lessonId;
    }
    public Short getLessonIndex() {
        return lessonIndex;
    }
    public String getMobile() {
        return mobile;
    }
    public String getStudentName() {
        return studentName;
    }
    public void setAddress(String address) {
        this.address = address;
    }
    public void setBookTime(String bookTime) {
        this.bookTime = bookTime;
    }
    public void setInstrumentName(String instrumentName) {
        this.instrumentName = instrumentName;
    }
    public void setLessonId(long lessonId) {
        this.lessonId = lessonId;
    }
    public void setLessonIndex(Short lessonIndex) {
        this.lessonIndex = lessonIndex;
    }
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }
    
    
}
