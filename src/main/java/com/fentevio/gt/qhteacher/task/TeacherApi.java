/*
 * Entry point for the teacher service calls. Each public method sets the matching endpoint from
 * ApiUrls on the given listener and builds the corresponding task with its request fields and the
 * ApplicationData. It then starts the task with execute() and returns it. The listener is handed
 * to the task as its callback. Methods that take an id pass it to the task as the teacher id,
 * while applyForRefund relies on ApplyRefundTask reading the id from appData.
 */
package com.fentevio.gt.qhteacher.task;

import com.fentevio.gt.qhteacher.entity.ApplicationData;
import com.fentevio.gt.qhteacher.entity.CashoutVo;
import com.fentevio.gt.qhteacher.entity.CityInfo;
import com.fentevio.gt.qhteacher.entity.QhAdsInfo;
import com.fentevio.gt.qhteacher.entity.QhTeacherInfo;
import com.fentevio.gt.qhteacher.entity.TeacherInfo;
import com.fentevio.gt.qhteacher.entity.TodayCurriculumListInfo;
import com.fentevio.gt.qhteacher.entity.TodayLessonListInfo;
import com.fentevio.gt.qhteacher.entity.VersionInfo;
import com.fentevio.gt.qhteacher.entity.WalletDetailVo;
import com.fentevio.gt.qhteacher.net.BaseAsyncTask;
import com.fentevio.gt.qhteacher.net.CallbackTask;

import java.util.List;

public class TeacherApi {
	
	/**
	 * Created by getInstance on the first call that finds it null. The constructor is private, so
	 * no instance is built outside this class.
	 */
	private static TeacherApi instance = null;
	
	private TeacherApi(){
		
	}
	public static TeacherApi getInstance(){
		if(instance == null){
			instance = new TeacherApi();
		}
		return instance;
	}

	public CallbackTask<Void, Void, TeacherInfo> login(ApplicationData appData, 
			String phone, String password, BaseAsyncTask<Void, Void, TeacherInfo>  listener) {
		// The URL is set before execute() so it is already on the listener when the task starts;
		// every method here keeps this order.
		listener.setUrl(ApiUrls.loginUrl);
		CallbackTask<Void, Void, TeacherInfo> getTask = new LoginTask(this, listener, phone, password, appData);
		getTask.execute();
		return getTask;
	}
	
	public CallbackTask<Void, Void, Void> register(ApplicationData appData,QhTeacherInfo qhTeacherInfo,
			BaseAsyncTask<Void, Void, Void>  listener) {
		listener.setUrl(ApiUrls.registerUrl);
		// Registration passes the whole QhTeacherInfo to TeacherInfoSubmitTask rather than
		// separate fields.
		CallbackTask<Void, Void, Void> getTask = new TeacherInfoSubmitTask(this, listener, appData, qhTeacherInfo);
		getTask.execute();
		return getTask;
	}

	public CallbackTask<Void, Void, VersionInfo> checkForUpdate(
			ApplicationData appData, int versionNumber,  BaseAsyncTask<Void, Void, VersionInfo> listener) {
		listener.setUrl(ApiUrls.checkUpdateUrl);
		CallbackTask<Void, Void, VersionInfo> getTask = new VersionCheckTask(this, listener, versionNumber, appData);
		getTask.execute();
		return getTask;
	}

	public CallbackTask<Void, Void, Void> getVerificationCode(
			ApplicationData appData, String mobile,String type,  BaseAsyncTask<Void, Void, Void> listener) {
		listener.setUrl(ApiUrls.getMcodeUrl);
		// type is passed unchanged to SmsCodeTask next to the mobile number; its value is not
		// checked here.
		CallbackTask<Void, Void, Void> getTask = new SmsCodeTask(this, listener, mobile,type, appData);
		getTask.execute();
		return getTask;
	}
	
	public CallbackTask<Void, Void, Void> findPassword(ApplicationData appData, 
			String phone, String verifyCode, String password,  BaseAsyncTask<Void, Void, Void> listener) {
		listener.setUrl(ApiUrls.findPasswordUrl);
		CallbackTask<Void, Void, Void> getTask = new PasswordResetTask(this, listener, phone, password, verifyCode, appData);
		getTask.execute();
		return getTask;
	}
	
	public CallbackTask<Void, Void, TeacherInfo> getTeacherInfo(ApplicationData appData, 
			long id, BaseAsyncTask<Void, Void, TeacherInfo> listener) {
		listener.setUrl(ApiUrls.teacherInfoUrl);
		CallbackTask<Void, Void, TeacherInfo> getTask = new TeacherInfoTask(this, listener, id, appData);
		getTask.execute();
		return getTask;
	}
	
	public CallbackTask<Void, Void, Void> modifyTeacherInfo(ApplicationData appData, 
			String userName, String phone,String school,String servicearea,String description,String teachingAge,
			String sex,String birthday,int cityId,String cityName,String[] image, BaseAsyncTask<Void, Void, Void> listener) {
		listener.setUrl(ApiUrls.modifyTeacherInfoUrl);
		// Arguments are reordered to the TeacherInfoUpdateTask constructor order, not this
		// method's order: name, sex, teachingAge, mobile, school, serviceArea, description,
		// birthday, cityId, cityName, pictures. Keep both lists in step when adding a field.
		CallbackTask<Void, Void, Void> getTask = new TeacherInfoUpdateTask(this, listener, 
				appData, userName, sex, teachingAge,phone,school, servicearea,description,birthday,cityId,cityName, image);
		getTask.execute();
		return getTask;
	}
	
	public CallbackTask<Void, Void, List<CityInfo>> getOpenCities(ApplicationData appData, 
			BaseAsyncTask<Void, Void, List<CityInfo>>  listener) {
		listener.setUrl(ApiUrls.openCitiesUrl);
		// Open cities and wallet detail take no id; their tasks receive only appData and the
		// listener.
		CallbackTask<Void, Void, List<CityInfo>> getTask = new CityListTask(this, listener, appData);
		getTask.execute();
		return getTask;
	}
	
	public CallbackTask<Void, Void, TodayLessonListInfo> getTodayLessonList(ApplicationData appData, 
			long id, BaseAsyncTask<Void, Void, TodayLessonListInfo> listener) {
		listener.setUrl(ApiUrls.todayLessonListUrl);
		// Today's lessons and today's curriculum both take a teacher id, but they use different
		// endpoints, tasks and result types.
		CallbackTask<Void, Void, TodayLessonListInfo> getTask = new TodayLessonListTask(this, listener, id, appData);
		getTask.execute();
		return getTask;
	}
	
	public CallbackTask<Void, Void, WalletDetailVo> getWalletDetail(ApplicationData appData, 
			BaseAsyncTask<Void, Void, WalletDetailVo> listener) {
		listener.setUrl(ApiUrls.walletDetailUrl);
		CallbackTask<Void, Void, WalletDetailVo> getTask = new WalletDetailTask(this, listener, appData);
		getTask.execute();
		return getTask;
	}
	
	public CallbackTask<Void, Void, Void> applyForRefund(ApplicationData appData, 
			float price,String account,String accountName, BaseAsyncTask<Void, Void, Void> listener) {
		listener.setUrl(ApiUrls.applyRefundUrl);
		// There is no teacher id parameter here, because ApplyRefundTask reads it from appData's
		// teacher info. appData must therefore already hold the signed-in teacher.
		CallbackTask<Void, Void, Void> getTask = new ApplyRefundTask(this, listener, appData, price,account,accountName);
		getTask.execute();
		return getTask;
	}
	
	public CallbackTask<Void, Void, List<QhAdsInfo>> getAdsList(ApplicationData appData, 
			long id, BaseAsyncTask<Void, Void, List<QhAdsInfo>> listener) {
		listener.setUrl(ApiUrls.adsListUrl);
		// id is the teacher id that AdsListTask sends in the body under "id".
		CallbackTask<Void, Void, List<QhAdsInfo>> getTask = new AdsListTask(this, listener, id, appData);
		getTask.execute();
		return getTask;
	}
	
	public CallbackTask<Void, Void, TodayCurriculumListInfo> getTodayCurriculumList(ApplicationData appData, 
			long id, BaseAsyncTask<Void, Void, TodayCurriculumListInfo> listener) {
		listener.setUrl(ApiUrls.todayCurriculumListUrl);
		CallbackTask<Void, Void, TodayCurriculumListInfo> getTask = new TodayCurriculumTask(this, listener, id, appData);
		getTask.execute();
		return getTask;
	}
	public CallbackTask<Void, Void, List<CashoutVo>> getRefundRecords(ApplicationData appData, 
			long id, BaseAsyncTask<Void, Void, List<CashoutVo>> listener) {
		listener.setUrl(ApiUrls.refundRecordUrl);
		// The id is sent under "id", and the reply is parsed into CashoutVo entries under the name
		// "cashouts".
		CallbackTask<Void, Void, List<CashoutVo>> getTask = new RefundRecordTask(this, listener, id, appData);
		getTask.execute();
		return getTask;
	}
}
