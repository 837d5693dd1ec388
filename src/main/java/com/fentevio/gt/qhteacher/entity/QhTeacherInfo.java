/*
 * Holds one teacher's profile, ratings, counters and wallet amounts as plain fields, each with a
 * getter and setter, so other code can fill the object and read it back. No setter checks or
 * converts its argument, and no field depends on another. The one exception is getSexStr, which
 * derives a display label from sex. picLists keeps the exact list reference passed in, so later
 * changes to that list show through the getter.
 */
package com.fentevio.gt.qhteacher.entity;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 老师信息实体类
 *
 */
public class QhTeacherInfo {

	/**
	 * Primitive fields (age, id, lessonTotal, level, sex, state, teachingAge, type) default to 0
	 * when never set, while object fields such as cityId, the scores, the dates and the strings
	 * default to null. Readers must therefore handle 0 and null separately.
	 */
	private int age;//老师年龄

	/**
	 * Kept as a raw String; nothing here parses it or checks its format.
	 */
	private String birthday;//老师生日

	private Integer cityId;//老师所在城市的ID

	private String cityName;//老师所在城市

	/**
	 * The three score fields are BigDecimal totals; this class does no rounding or averaging on
	 * them.
	 */
	private BigDecimal communionScore;// 感染力评分(总)

	private Date createTime;//创建日期

	private String creatorId;//创建人id

	private String description;// 描述

	private String icon;//图标路径

	/**
	 * A primitive long rather than Long, so an object whose id was never set reports 0 instead of
	 * null.
	 */
	private long id;//用户id

	private String image1;// 图片1

	private String image2;// 图片2

	private String image3;// 图片3

	private int lessonTotal;// 上课总数

	private int level;// 用户等级

	/**
	 * mcode is stored and returned unchanged; nothing in this class reads or interprets it.
	 */
	private String mcode;

	private String mobile; //手机号

	private String name;// 姓名

	private String nickname;// 昵称

	private String password;//密码

	private String photo;// 头像

	private List<QhTeacherPic> picLists;//老师照片（图片集合）

	private BigDecimal professionScore;// 专业度评分(总)

	private BigDecimal punctualScore;// 准时度评分(总)

	private BigDecimal revenueTotal;// 收入总数

	private String school;// 毕业院校

	/**
	 * servicearea is likewise a free String with no parsing here.
	 */
	private String servicearea;

	private short sex;//性别 0为男  其他为女

	private String sign;// 个性签名

	private short state;//状态

	private int teachingAge;//老师教龄

	private short type;// 教师类型

	private Date updateTime;//上次更新时间
	
	private String updatorId;//更新人id

	/**
	 * wallet and walletCash are separate BigDecimal values; no method here keeps any relation
	 * between them or between them and revenueTotal.
	 */
	private BigDecimal wallet;

	private BigDecimal walletCash;

	public int getAge() {
		return age;
	}

	public String getBirthday() {
		return birthday;
	}

	public Integer getCityId() {
		return cityId;
	}

	public String getCityName() {
		return cityName;
	}

	public BigDecimal getCommunionScore() {
		return communionScore;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public String getCreatorId() {
		return creatorId;
	}

	public String getDescription() {
		return description;
	}

	public String getIcon() {
		return icon;
	}

	public long getId() {
		return id;
	}

	public String getImage1() {
		return image1;
	}

	public String getImage2() {
		return image2;
	}

	public String getImage3() {
		return image3;
	}

	public int getLessonTotal() {
		return lessonTotal;
	}

	public int getLevel() {
		return level;
	}

	public String getMcode() {
		return mcode;
	}

	public String getMobile() {
		return mobile;
	}

	public String getName() {
		return name;
	}

	public String getNickname() {
		return nickname;
	}

	public String getPassword() {
		return password;
	}

	public String getPhoto() {
		return photo;
	}

	/**
	 * Returns the stored list itself, not a copy, and returns null if setPicLists was never
	 * called.
	 */
	public List<QhTeacherPic> getPicLists() {
		return picLists;
	}

	public BigDecimal getProfessionScore() {
		return professionScore;
	}

	public BigDecimal getPunctualScore() {
		return punctualScore;
	}

	public BigDecimal getRevenueTotal() {
		return revenueTotal;
	}

	public String getSchool() {
		return school;
	}

	public String getServicearea() {
		return servicearea;
	}

	public short getSex() {
		return sex;
	}

	/**
	 * Maps the numeric code to a label: 0 gives 男, and any other value, for example 1 or 2, gives
	 * 女. A sex field that was never set defaults to 0 and so also reads as 男.
	 */
	public String getSexStr(){
		return sex == 0 ? "男" : "女";
	}

	public String getSign() {
		return sign;
	}

	public short getState() {
		return state;
	}

	public int getTeachingAge() {
		return teachingAge;
	}

	public short getType() {
		return type;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public String getUpdatorId() {
		return updatorId;
	}

	public BigDecimal getWallet() {
		return wallet;
	}

	public BigDecimal getWalletCash() {
		return walletCash;
	}

	public void setAge(int age) {
		this.age = age;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public void setCityId(Integer cityId) {
		this.cityId = cityId;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public void setCommunionScore(BigDecimal communionScore) {
		this.communionScore = communionScore;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public void setCreatorId(String creatorId) {
		this.creatorId = creatorId;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	/**
	 * Setters only assign, so callers are responsible for rules such as nonnegative counts or
	 * known state codes.
	 */
	public void setId(long id) {
		this.id = id;
	}

	public void setImage1(String image1) {
		this.image1 = image1;
	}

	public void setImage2(String image2) {
		this.image2 = image2;
	}

	public void setImage3(String image3) {
		this.image3 = image3;
	}

	public void setLessonTotal(int lessonTotal) {
		this.lessonTotal = lessonTotal;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setMcode(String mcode) {
		this.mcode = mcode;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public void setPicLists(List<QhTeacherPic> picLists) {
		this.picLists = picLists;
	}

	public void setProfessionScore(BigDecimal professionScore) {
		this.professionScore = professionScore;
	}

	public void setPunctualScore(BigDecimal punctualScore) {
		this.punctualScore = punctualScore;
	}

	public void setRevenueTotal(BigDecimal revenueTotal) {
		this.revenueTotal = revenueTotal;
	}

	public void setSchool(String school) {
		this.school = school;
	}

	public void setServicearea(String servicearea) {
		this.servicearea = servicearea;
	}

	/**
	 * Accepts any short; getSexStr treats every nonzero value the same way.
	 */
	public void setSex(short sex) {
		this.sex = sex;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public void setState(short state) {
		this.state = state;
	}

	public void setTeachingAge(int teachingAge) {
		this.teachingAge = teachingAge;
	}

	public void setType(short type) {
		this.type = type;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	public void setUpdatorId(String updatorId) {
		this.updatorId = updatorId;
	}

	public void setWallet(BigDecimal wallet) {
		this.wallet = wallet;
	}

	public void setWalletCash(BigDecimal walletCash) {
		this.walletCash = walletCash;
	}

}
