/*
 * Edits the logged-in teacher's profile: loadTeacherInfo fills the form from the cached teacher in
 * application data, and dialogs set gender, city and birthday through listener classes that are
 * handed this activity. Tapping one of three picture slots records a 1-based slot in
 * selectedPicIndex and offers gallery (result 1001) or camera (result 1002); onActivityResult
 * decodes the image into that slot and stores its encoded form in picData. Save checks required
 * fields in a fixed order and, if all pass, sends the form, the chosen city and picData through
 * TeacherApi.modifyTeacherInfo with SaveAccountInfoTask receiving the result. The form views are
 * looked up only inside loadTeacherInfo, which runs only when logged in.
 */
package com.fentevio.gt.qhteacher.profile;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.fentevio.gt.qhteacher.R;
import com.fentevio.gt.qhteacher.base.BaseActivity;
import com.fentevio.gt.qhteacher.entity.CityInfo;
import com.fentevio.gt.qhteacher.entity.QhTeacherInfo;
import com.fentevio.gt.qhteacher.image.ImageLoaderHelper;
import com.fentevio.gt.qhteacher.image.ImageUtil;
import com.fentevio.gt.qhteacher.image.StoragePaths;
import com.fentevio.gt.qhteacher.image.Validator;
import com.fentevio.gt.qhteacher.task.TeacherApi;
import com.fentevio.gt.qhteacher.widget.ActionSheetBuilder;
import com.fentevio.gt.qhteacher.widget.AlertDialogBuilder;
import com.fentevio.gt.qhteacher.widget.CommonTitle;
import com.fentevio.gt.qhteacher.widget.DatePickerView;
import com.fentevio.gt.qhteacher.widget.DateUtil;
import com.fentevio.gt.qhteacher.widget.OnTitleClickListener;
import com.fentevio.gt.qhteacher.widget.SheetColor;
import com.fentevio.gt.qhteacher.widget.WheelPickerBuilder;

import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MyAccountActivity extends
		BaseActivity implements View.OnClickListener, OnTitleClickListener {

	private CommonTitle titleBar;

	private EditText nameEdit;
	private EditText mobileEdit;
	private EditText schoolEdit;
	private EditText serviceAreaEdit;
	private EditText descriptionEdit;

	/**
	 * Package-private, unlike the edit fields, so same-package classes holding this activity can
	 * read or set it.
	 */
	TextView sexView;
	private TextView teachingAgeView;
	TextView birthdayView;
	/**
	 * Replaced with a new picker on every birthday tap; the dialog listeners are handed this
	 * activity after the field is set, so the field refers to the picker of the open dialog.
	 */
	DatePickerView datePicker;
	TextView cityView;
	/**
	 * Stays null until a cached city matches the teacher's city id or another city is chosen; save
	 * refuses to send while it is null.
	 */
	CityInfo selectedCity;

	private ImageView pictureView1;
	private ImageView pictureView2;
	private ImageView pictureView3;
	// Picture capture
	String photoFileName = Validator.generateFileName();

	/**
	 * Same pattern that DateUtil.isDate checks before the birthday text is parsed, so parse
	 * only sees text that already has this shape.
	 */
	@SuppressLint("SimpleDateFormat")
	private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

	/**
	 * 1-based slot of the picture being replaced, -1 before any slot is tapped; slot n writes
	 * picData[n - 1], e.g. picture_view2 sets 2 and fills picData[1].
	 */
	private int selectedPicIndex = -1;
	/**
	 * One encoded image per slot; slots never replaced in this screen stay null and are sent to
	 * modifyTeacherInfo as they are.
	 */
	String[] picData = new String[3];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_profile_my_account);

		titleBar = (CommonTitle) findViewById(R.id.common_title);
		titleBar.setOnTitleClickListener(this);

		findViewById(R.id.save_button).setOnClickListener(this);

		// When not logged in the form is not bound, so only the title bar and save button have
		// listeners.
		if (super.isLogin()) {
			loadTeacherInfo();
		}
	}

	@Override
	public void onTitleClick(int index) {
		// Index 0 is the title's back action; other indices do nothing here.
		if (index == 0) {
			finish();
		}
	}

	private void loadTeacherInfo() {
		// The form is filled from the copy already held in application data; no request is made
		// here.
		QhTeacherInfo teacherInfo = super.getApplicationData()
				.getmTeacherInfo().getTeacherInfo();

		nameEdit = (EditText) findViewById(R.id.name_edit);
		nameEdit.setText(teacherInfo.getName());

		mobileEdit = (EditText) findViewById(R.id.mobile_edit);
		mobileEdit.setText(teacherInfo.getMobile());

		schoolEdit = (EditText) findViewById(R.id.school_edit);
		schoolEdit.setText(teacherInfo.getSchool());

		serviceAreaEdit = (EditText) findViewById(R.id.servicearea_edit);
		serviceAreaEdit.setText(teacherInfo.getServicearea());

		descriptionEdit = (EditText) findViewById(R.id.description_edit);
		descriptionEdit.setText(teacherInfo.getDescription());

		// The view is an EditText in the layout but kept in a TextView field; concatenating with
		// "" turns the teaching age into display text.
		teachingAgeView = (EditText) findViewById(R.id.teachingage_view);
		teachingAgeView
				.setText(teacherInfo.getTeachingAge() + "");

		sexView = (TextView) findViewById(R.id.sex_view);
		sexView.setText(teacherInfo.getSexStr());
		sexView.setOnClickListener(this);

		birthdayView = (TextView) findViewById(R.id.birthday_view);
		birthdayView.setText(teacherInfo.getBirthday());
		birthdayView.setOnClickListener(this);

		cityView = (TextView) findViewById(R.id.city_view);
		cityView.setText(teacherInfo.getCityName());
		cityView.setOnClickListener(this);
		// Takes the first cached city whose id equals the teacher's city id. If none matches, or
		// no list is cached yet, selectedCity stays null and save asks for a city.
		List<CityInfo> cityInfoList = super.getApplicationData().getmCityInfoList();
		for (CityInfo item : cityInfoList != null ? cityInfoList : new ArrayList<CityInfo>()) {
			if (teacherInfo.getCityId().intValue() == item.getId()) {
				selectedCity = item;
				break;
			}
		}

		// Each slot shows the teacher image at the same position in getPicLists when that position
		// exists: with two pictures, slots 1 and 2 load them and slot 3 keeps its layout image,
		// yet all three slots are clickable.
		pictureView1 = (ImageView) findViewById(R.id.picture_view1);
		if (teacherInfo.getPicLists().size() > 0) {
			ImageLoaderHelper.displayImage(MyAccountActivity.this, teacherInfo
					.getPicLists().get(0).getImage(), pictureView1);
		}
		pictureView1.setOnClickListener(this);
		pictureView2 = (ImageView) findViewById(R.id.picture_view2);
		if (teacherInfo.getPicLists().size() > 1) {
			ImageLoaderHelper.displayImage(MyAccountActivity.this, teacherInfo
					.getPicLists().get(1).getImage(), pictureView2);
		}
		pictureView2.setOnClickListener(this);
		pictureView3 = (ImageView) findViewById(R.id.picture_view3);
		if (teacherInfo.getPicLists().size() > 2) {
			ImageLoaderHelper.displayImage(MyAccountActivity.this, teacherInfo
					.getPicLists().get(2).getImage(), pictureView3);
		}
		pictureView3.setOnClickListener(this);
	}

	// onClick

	@Override
	public void onClick(View view) {
		// Dispatches by view id: the three selectors open dialogs, the picture slots record their
		// slot before asking for a source, and save validates then submits.
		switch (view.getId()) {
		case R.id.sex_view:
			showGenderDialog();
			break;
		case R.id.city_view:
			showCityDialog();
			break;
		case R.id.birthday_view:
			// The date dialog is rebuilt on each tap, so the picker always starts from the current
			// birthday text rather than a previous, cancelled choice.
			LayoutInflater layoutInflater = LayoutInflater
					.from(MyAccountActivity.this);
			View dateView = layoutInflater.inflate(
					R.layout.date_picker_view, null);
			WheelPickerBuilder wheelPickerBuilder = new WheelPickerBuilder(
					MyAccountActivity.this);
			datePicker = new DatePickerView(dateView);
			datePicker.config = wheelPickerBuilder.build();

			String dateStr = birthdayView.getText().toString();
			Calendar calendar = Calendar.getInstance();
			// Text that matches yyyy-MM-dd seeds the picker, e.g. "1990-05-17" gives year 1990,
			// month 4 (Calendar months start at 0) and day 17; empty or other text leaves today's
			// date.
			if (DateUtil.isDate(dateStr, "yyyy-MM-dd")) {
				try {
					calendar.setTime(dateFormat.parse(dateStr));
				} catch (ParseException e) {
					// A failed parse only logs, and the picker falls back to today's date.
					e.printStackTrace();
				}
			}
			int year = calendar.get(Calendar.YEAR);
			int month = calendar.get(Calendar.MONTH);
			int day = calendar.get(Calendar.DAY_OF_MONTH);
			datePicker.setDate(year, month, day);

			// Cancel and save are handled by BirthdayCancelListener and BirthdaySaveListener, both
			// given this activity so they can reach the picker and birthdayView.
			AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(
					MyAccountActivity.this).builder()
					.setTitle("请选择出生年月").setView(dateView)
					.setNegativeButton("取消", new BirthdayCancelListener(this));
			dialogBuilder.setPositiveButton("保存", new BirthdaySaveListener(this));
			dialogBuilder.show();
			break;
		case R.id.picture_view1:
			selectedPicIndex = 1;
			showPhotoSourceDialog();
			break;
		case R.id.picture_view2:
			selectedPicIndex = 2;
			showPhotoSourceDialog();
			break;
		case R.id.picture_view3:
			selectedPicIndex = 3;
			showPhotoSourceDialog();
			break;
		case R.id.save_button:
			// Checks run in order city, teaching age, sex, name, mobile, birthday, school; only
			// the first failure shows a toast and nothing is sent. Service area and description
			// may be empty.
			if (selectedCity == null) {
				Toast.makeText(MyAccountActivity.this, "请选择城市", Toast.LENGTH_SHORT).show();
			} else if (Validator.isEmpty(teachingAgeView.getText().toString())) {
				Toast.makeText(MyAccountActivity.this, "请输入教龄", Toast.LENGTH_SHORT).show();
			} else if (Validator.isEmpty(sexView.getText().toString())) {
				Toast.makeText(MyAccountActivity.this, "请选择性别", Toast.LENGTH_SHORT).show();
			} else if (Validator.isEmpty(nameEdit.getText().toString())) {
				Toast.makeText(MyAccountActivity.this, "请输入姓名", Toast.LENGTH_SHORT).show();
			} else if (Validator.isEmpty(mobileEdit.getText().toString())) {
				Toast.makeText(MyAccountActivity.this, "请输入电话", Toast.LENGTH_SHORT).show();
			} else if (Validator.isEmpty(birthdayView.getText().toString())) {
				Toast.makeText(MyAccountActivity.this, "请选择出生年月", Toast.LENGTH_SHORT).show();
			} else if (Validator.isEmpty(schoolEdit.getText().toString())) {
				Toast.makeText(MyAccountActivity.this, "请输入毕业院校", Toast.LENGTH_SHORT).show();
			} else {
				// The task receives the server reply; this screen does not wait for it.
				SaveAccountInfoTask task = new SaveAccountInfoTask(
						this, this);
				TeacherApi.getInstance().modifyTeacherInfo(
						super.getApplicationData(),
						nameEdit.getText().toString(),
						mobileEdit.getText().toString(),
						schoolEdit.getText().toString(),
						serviceAreaEdit.getText().toString(),
						descriptionEdit.getText().toString(),
						teachingAgeView.getText().toString(),
						sexView.getText().toString(),
						birthdayView.getText().toString(),
						selectedCity.getId(), selectedCity.getName(),
						picData, task);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Two fixed choices, each with its own listener class holding this activity; the sheet closes
	 * on cancel or an outside tap.
	 */
	private void showGenderDialog() {
		ActionSheetBuilder actionSheetBuilder = new ActionSheetBuilder(
				this).create().setCancelable(true).setCanceledOnTouchOutside(true);
		actionSheetBuilder.addItem("男", SheetColor.Blue,
				new MaleSelectListener(this));
		actionSheetBuilder.addItem("女", SheetColor.Blue,
				new FemaleSelectListener(this));
		actionSheetBuilder.show();
	}

	// 显示所有开设城市的对话框
	final void showCityDialog() {
		ActionSheetBuilder actionSheetBuilder = new ActionSheetBuilder(
				this).create().setCancelable(true).setCanceledOnTouchOutside(true);
		List<CityInfo> cityInfoList = super.getApplicationData()
				.getmCityInfoList();
		if (cityInfoList != null && cityInfoList.size() != 0) {
			for (CityInfo cityInfo : cityInfoList) {
				// A new CitySelectListener is made for every item, but each gets the same list, so
				// the item position is what tells the cities apart.
				actionSheetBuilder.addItem(cityInfo.getName(),
						SheetColor.Blue,
						new CitySelectListener(this, cityInfoList));
			}
			actionSheetBuilder.show();
		} else {
			loadCityList();
		}
	}

	// Load city list remotely
	private void loadCityList() {
		LoadCityListTask getCityListTask = new LoadCityListTask(
				this, this);
		TeacherApi.getInstance().getOpenCities(
				super.getApplicationData(), getCityListTask);
	}

	/**
	 * Offers gallery or camera for the slot already stored in selectedPicIndex; the listeners are
	 * handed this activity.
	 */
	private void showPhotoSourceDialog() {
		ActionSheetBuilder actionSheetBuilder = new ActionSheetBuilder(
				this).create().setCancelable(true).setCanceledOnTouchOutside(true);
		actionSheetBuilder.addItem(getString(R.string.photo_gallery),
				SheetColor.Blue,
				new GalleryPickListener(this));
		actionSheetBuilder.addItem(getString(R.string.photo_capture),
				SheetColor.Blue,
				new CameraCaptureListener(this));
		actionSheetBuilder.show();
	}

	/**
	 * Requests fresh data for the teacher id already cached in application data;
	 * RefreshTeacherInfoTask handles the reply with this activity.
	 */
	final void refreshTeacherInfo() {
		RefreshTeacherInfoTask task = new RefreshTeacherInfoTask(
				this, this);
		TeacherApi.getInstance().getTeacherInfo(
				super.getApplicationData(),
				super.getApplicationData().getmTeacherInfo()
						.getTeacherInfo().getId(), task);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Cancelled or failed picks are ignored, leaving the slot image and picData as they were.
		if (RESULT_OK == resultCode) {
			// 1001 is the gallery result: the picked image arrives as the intent's data URI.
			if (requestCode == 1001) {
				if (data != null && data.getData() != null) {
					Bitmap bitmap = ImageUtil.decodeBitmap(data.getData(), this);
					// The decoded bitmap is both shown in the chosen slot and encoded into picData
					// at slot minus one; with selectedPicIndex still -1 nothing changes.
					if (selectedPicIndex == 1) {
						pictureView1.setImageBitmap(bitmap);
						String encodedImage = ImageUtil.encodeBitmap(bitmap);
						picData[0] = encodedImage;
					} else if (selectedPicIndex == 2) {
						pictureView2.setImageBitmap(bitmap);
						String encodedImage = ImageUtil.encodeBitmap(bitmap);
						picData[1] = encodedImage;
					} else if (selectedPicIndex == 3) {
						pictureView3.setImageBitmap(bitmap);
						String encodedImage = ImageUtil.encodeBitmap(bitmap);
						picData[2] = encodedImage;
					}
				}
			} else if (requestCode == 1002) {
				File file = new File(StoragePaths.imageDir, photoFileName);
				if (file != null) {
					// If the camera wrote no file, the result is dropped without changing any
					// slot.
					if (file.exists()) {
						Bitmap bitmap = ImageUtil.decodeBitmap(Uri.fromFile(file),
								this);
						if (selectedPicIndex == 1) {
							pictureView1.setImageBitmap(bitmap);
							String encodedImage = ImageUtil.encodeBitmap(bitmap);
							picData[0] = encodedImage;
						} else if (selectedPicIndex == 2) {
							pictureView2.setImageBitmap(bitmap);
							String encodedImage = ImageUtil.encodeBitmap(bitmap);
							picData[1] = encodedImage;
						} else if (selectedPicIndex == 3) {
							pictureView3.setImageBitmap(bitmap);
							String encodedImage = ImageUtil.encodeBitmap(bitmap);
							picData[2] = encodedImage;
						}
					}
				}
			}
		}
	}

}
