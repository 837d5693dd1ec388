/*
 * Builds the home tab: an ad carousel at the top and a list whose content depends on the signed-in
 * teacher's type. Type 1 gets today's classes and a publish button, type 0 gets today's lessons,
 * and any other case, including no teacher, gets an empty hint. Data are requested through
 * TeacherApi with task objects that hold this fragment and can reach the package-visible lists,
 * adapters and views. The carousel timer runs between onStart and onStop. The static shouldRefresh
 * flag switches to the course tab on the next resume.
 */
package com.fentevio.gt.qhteacher;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.fentevio.gt.qhteacher.adapter.ClassListAdapter;
import com.fentevio.gt.qhteacher.adapter.LessonAdapter;
import com.fentevio.gt.qhteacher.base.BaseFragment;
import com.fentevio.gt.qhteacher.base.BaseFragmentActivity;
import com.fentevio.gt.qhteacher.course.PublishCourseActivity;
import com.fentevio.gt.qhteacher.entity.ClassVo;
import com.fentevio.gt.qhteacher.entity.LessonVo;
import com.fentevio.gt.qhteacher.entity.QhAdsInfo;
import com.fentevio.gt.qhteacher.entity.QhTeacherInfo;
import com.fentevio.gt.qhteacher.entity.TeacherInfo;
import com.fentevio.gt.qhteacher.image.ImageLoaderHelper;
import com.fentevio.gt.qhteacher.task.TeacherApi;
import com.fentevio.gt.qhteacher.widget.AlertDialogBuilder;
import com.fentevio.gt.qhteacher.widget.MyImgScroll;

import java.util.ArrayList;
import java.util.List;

public class FragmentHome extends BaseFragment implements View.OnClickListener {
	private ListView listView;
	List<LessonVo> lessons;
	LessonAdapter lessonAdapter;

	List<ClassVo> classes;
	ClassListAdapter classAdapter;
	TextView headerText;
	private TextView welcomeText;
	TextView emptyHint;
	private TextView publishButton;
	private QhTeacherInfo teacherInfo;
	private MyImgScroll adsScroll;
	private LinearLayout adsContainer;
	private int[] adButtonIds = new int[] { R.id.btn_ads_call_us, R.id.btn_ads_more };
	List<QhAdsInfo> adsList;
	/**
	 * Public and static, so any code can set it. The next onResume clears it and selects the
	 * course tab.
	 */
	public static boolean shouldRefresh = false;
	private List<View> adViews;

	@SuppressLint("ShowToast")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View home = inflater.inflate(R.layout.fragment_home, container, false);

		adsScroll = (MyImgScroll) home.findViewById(R.id.img_ads);
		adsContainer = (LinearLayout) home.findViewById(R.id.ll_ad_layout);
		// Runs before the list views are looked up, but after adsScroll and adsContainer are set,
		// which it needs. With no ads loaded yet, it only sends the ad request.
		setupAdScroll();

		for (int id : adButtonIds) {
			home.findViewById(id).setOnClickListener(this);
		}

		listView = (ListView) home.findViewById(R.id.lv_calender_list);
		headerText = (TextView) home.findViewById(R.id.tv_list_calendar_header);
		welcomeText = (TextView) home.findViewById(R.id.tv_welcome);
		emptyHint = (TextView) home.findViewById(R.id.tv_empty_hint);
		emptyHint.setVisibility(View.GONE);
		publishButton = (TextView) home.findViewById(R.id.tv_publish);

		// Assumes the host is a BaseFragmentActivity. If the teacher record or its info is
		// missing, teacherInfo stays null and the else branch shows the empty hint.
		TeacherInfo teacher = ((BaseFragmentActivity) getActivity()).getApplicationData().getmTeacherInfo();
		teacherInfo = null != teacher ? teacher.getTeacherInfo() : null;

		// Each branch installs an empty list and adapter before the request goes out, so the list
		// view has an adapter before any data arrive.
		if (null != teacherInfo && 1 == teacherInfo.getType()) {
			classes = new ArrayList<ClassVo>();
			classAdapter = new ClassListAdapter(getActivity(), classes);

			listView.setAdapter(classAdapter);

			publishButton.setOnClickListener(this);
			publishButton.setVisibility(View.VISIBLE);
			welcomeText.setText(teacherInfo.getName() + " 欢迎回来！");
			welcomeText.setVisibility(View.VISIBLE);
			loadClasses(teacherInfo.getId());
			showActivationPrompt();

		} else if (null != teacherInfo && teacherInfo.getType() == 0) {
			lessons = new ArrayList<LessonVo>();
			lessonAdapter = new LessonAdapter(getActivity(), lessons);

			listView.setAdapter(lessonAdapter);

			welcomeText.setText(teacherInfo.getName() + " 欢迎回来！");
			welcomeText.setVisibility(View.VISIBLE);
			publishButton.setVisibility(View.GONE);
			loadLessons(teacherInfo.getId());
			showActivationPrompt();
		} else {
			publishButton.setVisibility(View.GONE);
			emptyHint.setVisibility(View.VISIBLE);

		}

		return home;
	}

	private void showActivationPrompt() {
		// Only state 0 shows the phone-verification prompt; both buttons get listeners that hold
		// this fragment.
		if (null != teacherInfo && teacherInfo.getState() == 0) {
			AlertDialogBuilder homeAlertDialoBuilder = new AlertDialogBuilder(getActivity()).builder().setTitle(getActivity().getResources().getString(R.string.phone_content))
					.setMessage(getActivity().getResources().getString(R.string.verify_teacher_phone_to_check));
			homeAlertDialoBuilder.setNegativeButton(getActivity().getResources().getString(R.string.qh_update_cancel), new HomeNoOpClickListener(this));
			homeAlertDialoBuilder.setPositiveButton(getActivity().getResources().getString(R.string.qh_ok), new HomeEmptyClickListener(this));
			homeAlertDialoBuilder.show();
		}
	}

	private void loadLessons(long teacherId) {
		// All three loaders cast the host to HomeActivity, so these requests only work when this
		// fragment sits in that activity.
		LoadTodayLessonTask task = new LoadTodayLessonTask(this, (HomeActivity) getActivity());
		TeacherApi.getInstance().getTodayLessonList(((HomeActivity) getActivity()).getApplicationData(), teacherId, task);
	}

	private void loadAds(long uploadType) {
		LoadAdsTask task = new LoadAdsTask(this, (HomeActivity) getActivity());
		TeacherApi.getInstance().getAdsList(((HomeActivity) getActivity()).getApplicationData(), uploadType, task);
	}

	private void loadClasses(long teacherId) {
		LoadTodayCurriculumTask task = new LoadTodayCurriculumTask(this, (HomeActivity) getActivity());
		TeacherApi.getInstance().getTodayCurriculumList(((HomeActivity) getActivity()).getApplicationData(), teacherId, task);
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		case R.id.btn_ads_call_us:
			AlertDialogBuilder callDialogBuilder = new AlertDialogBuilder(getActivity()).builder().setTitle(getActivity().getResources().getString(R.string.phone_content))
					.setMessage(getActivity().getResources().getString(R.string.call_us_content));
			callDialogBuilder.setNegativeButton(getActivity().getResources().getString(R.string.qh_update_cancel), new HomeIgnoredClickListener(this));
			// The positive button is labelled "呼叫" and is handled by CallDialClickListener; the
			// negative one by HomeIgnoredClickListener.
			callDialogBuilder.setPositiveButton("呼叫", new CallDialClickListener(this));
			callDialogBuilder.show();
			break;

		case R.id.tv_publish:
			intent = new Intent(getActivity(), PublishCourseActivity.class);
			intent.putExtra("WebViewTitle", "发布课程");
			startActivity(intent);

			break;

		default:
			break;
		}
	}

	/**
	 * With adsList null it only requests ads of upload type 0. Otherwise it builds one
	 * center-cropped ImageView per ad with its own click listener, starts the carousel at 4000 ms
	 * per image and shows the container. The ads therefore appear only when this runs again after
	 * adsList is filled.
	 */
	void setupAdScroll() {
		if (adsList != null) {
			adViews = new ArrayList<View>();
			for (QhAdsInfo ad : adsList) { // 加入图片广告
				ImageView image = new ImageView(getActivity());
				image.setOnClickListener(new AdClickListener(this, ad));
				ImageLoaderHelper.displayImage(getActivity(), ad.getUrl(), image);
				image.setScaleType(ImageView.ScaleType.CENTER_CROP);
				adViews.add(image);
			}
			adsScroll.start(getActivity(), adViews, 4000, adsContainer, R.layout.adimage, R.id.itemImage, R.drawable.indicator_focused, R.drawable.indicator_normal);
			adsContainer.setVisibility(View.VISIBLE);
		} else {
			loadAds(0);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// The flag is cleared before the switch, so each request causes one tab change.
		if (shouldRefresh) {
			shouldRefresh = false;
			((HomeActivity) getActivity()).selectTab(R.id.rb_my_course);
		}
	}

	@Override
	protected void onBroadcastReceive(int what, Intent intent) {
		super.onBroadcastReceive(what, intent);
	}

	@Override
	public void onStart() {
		super.onStart();
		// Turns the ads again after onStop stopped them.
		adsScroll.startTimer();
	}

	@Override
	public void onStop() {
		// Pairs with startTimer in onStart, so the carousel does not advance while the fragment is
		// stopped.
		adsScroll.stopTimer();
		super.onStop();
	}
}
