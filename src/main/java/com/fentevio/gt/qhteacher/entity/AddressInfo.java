/*
 * Holds one class-location record for a student: a numeric id and owning student id, the full
 * address, its short label, a 0/1 default flag and a creation time, all read and written through
 * plain getters and setters with no checks.
 */
package com.fentevio.gt.qhteacher.entity;

import java.util.Date;

/**
 * 上课地点
 */
public class AddressInfo {
    /**
     * ID
     */
    private long id;
    /**
     * 学生ID
     */
    private long studentId;
    /**
     * 详细地址
     */
    private String address;
    /**
     * 上课地点简称
     */  
    private String detailedPosition;
    /**
     * 是否默认地址 0 否 1是
     */
    private int isdefault;
    /**
     * 创建时间
     */
    private Date createTime;
    
    
    public String getAddress() {
        return address;
    }
    public Date getCreateTime() {
        return createTime;
    }
    public String getDetailedPosition() {
        return detailedPosition;
    }
    public long getId() {
        return id;
    }
    /**
     * Returns the raw int as stored; no conversion to boolean is done, so any value set earlier,
     * not just 0 or 1, comes back unchanged.
     */
    public int getIsdefault() {
        return isdefault;
    }
    public long getStudentId() {
        return studentId;
    }
    public void setAddress(String address) {
        this.address = address;
    }
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
    public void setDetailedPosition(String detailedPosition) {
        this.detailedPosition = detailedPosition;
    }
    /**
     * Both ids are primitive longs, so an object that was never given one reads 0 rather than
     * null.
     */
    public void setId(long id) {
        this.id = id;
    }
    public void setIsdefault(int isdefault) {
        this.isdefault = isdefault;
    }
    public void setStudentId(long studentId) {
        this.studentId = studentId;
    }
    
        
}
