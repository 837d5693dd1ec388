/*
 * Holds the service endpoints as static strings. Two base URLs are read from system properties,
 * each with a built-in default. Each API endpoint is built by appending a fixed path to
 * apiBaseUrl.
 */
package com.fentevio.gt.qhteacher.task;

public class ApiUrls {

	/**
	 * Read once when the class initializes. Setting the qhteacher.apiBaseUrl property afterwards,
	 * or assigning this field later, does not change the endpoint strings below, because they were
	 * concatenated at initialization.
	 */
	public static String apiBaseUrl = System.getProperty("qhteacher.apiBaseUrl", "https://api.teacher-service.example/gt-api/qhApi");

	public static String pageBaseUrl = System.getProperty("qhteacher.pageBaseUrl", "https://api.teacher-service.example/gt-api/qhPage");
	
	// teacher中的接口
	public static String loginUrl = apiBaseUrl + "/teacher-login";

	public static String getMcodeUrl = apiBaseUrl + "/teacher-getMcode";
	
	public static String registerUrl = apiBaseUrl + "/teacher-register";
	
	public static String findPasswordUrl = apiBaseUrl + "/teacher-findPassWord";
	
	public static String teacherInfoUrl = apiBaseUrl + "/teacher-getTeacherInfo";

	public static String modifyPicUrl = apiBaseUrl + "/teacher-modifyTeacherPic";
	
	public static String modifyTeacherInfoUrl = apiBaseUrl + "/teacher-modifyTeacherInfo";
	
	public static String openCitiesUrl = apiBaseUrl + "/teacher-openCities";
	
	public static String todayLessonListUrl = apiBaseUrl + "/teacher-todayLessonList";
	
	public static String walletDetailUrl = apiBaseUrl + "/teacher-getWalletDetail";
	
	public static String applyRefundUrl = apiBaseUrl + "/teacher-applyForRefund";

	public static String adsListUrl = apiBaseUrl + "/teacher-adsList";
	
	public static String checkUpdateUrl = apiBaseUrl + "/teacher-checkForUpdate";
	
	public static String todayCurriculumListUrl = apiBaseUrl + "/teacher-todayCurriculumList";
	
	public static String refundRecordUrl = apiBaseUrl + "/teacher-refundRecord";
}
