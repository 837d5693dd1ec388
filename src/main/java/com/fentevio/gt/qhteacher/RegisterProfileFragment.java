/*
 * Runs the last sign-up step: it collects profile fields, photos and a birthday, then sends one
 * register request built from this form plus the mobile, code and password that RegisterActivity
 * kept from the earlier steps. Taps on gender, city, birthday and the four image views open sheets
 * or dialogs whose listeners write back into the fragment's package-visible views and fields.
 * Picked or captured images come back in onActivityResult and are stored, encoded, in teacherInfo.
 * The submit button runs the empty-field checks in onClick and then submitRegister, which parses
 * teaching age and calls TeacherApi with a RegisterTask.
 */
package com.fentevio.gt.qhteacher;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.fentevio.gt.qhteacher.base.BaseFragment;
import com.fentevio.gt.qhteacher.base.BaseFragmentActivity;
import com.fentevio.gt.qhteacher.entity.CityInfo;
import com.fentevio.gt.qhteacher.entity.QhTeacherInfo;
import com.fentevio.gt.qhteacher.image.ImageUtil;
import com.fentevio.gt.qhteacher.image.StoragePaths;
import com.fentevio.gt.qhteacher.image.Validator;
import com.fentevio.gt.qhteacher.task.TeacherApi;
import com.fentevio.gt.qhteacher.widget.ActionSheetBuilder;
import com.fentevio.gt.qhteacher.widget.AlertDialogBuilder;
import com.fentevio.gt.qhteacher.widget.DatePickerView;
import com.fentevio.gt.qhteacher.widget.DateUtil;
import com.fentevio.gt.qhteacher.widget.SheetColor;
import com.fentevio.gt.qhteacher.widget.WheelPickerBuilder;

import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class RegisterProfileFragment extends BaseFragment implements
    View.OnClickListener {
    private EditText nameInput;
    private EditText mobileInput;
    private EditText schoolInput;
    private EditText extraInput;
    private EditText remarkInput;
    private EditText teachingAgeInput;
    private Button submitButton;
    private ImageView photoView;
    private ImageView image1View;
    private ImageView image2View;
    private ImageView image3View;

    /**
     * Package-visible so that the select and pick listeners in this package can write their
     * results into them.
     */
    TextView genderView;
    TextView cityView;
    TextView birthdayView;

    CityInfo selectedCity;

    private LayoutInflater inflater;

    /**
     * Filled step by step: images land here as they are chosen and the rest is set in
     * submitRegister, so every value survives until the request is sent.
     */
    QhTeacherInfo teacherInfo = new QhTeacherInfo();

    /**
     * Generated once per fragment instance; a camera result is read back from this name in
     * StoragePaths.imageDir, so every capture in this fragment reuses the same file.
     */
    String photoFileName = Validator.generateFileName();

    @SuppressLint("SimpleDateFormat")
    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Which image slot the next picker result fills: 0 is the photo and 1 to 3 are the extra
     * images; it stays -1 until a slot is tapped, and onActivityResult fills no slot for any other
     * value.
     */
    private int photoIndex = -1;

    /**
     * Set when the birthday dialog opens, and read by BirthdayPickClickListener when the user
     * saves.
     */
    DatePickerView datePicker;

    /**
     * Each sheet item gets its own listener that writes "男" or "女" into genderView; submitRegister
     * turns those into sex 0 or 1.
     */
    private void showGenderDialog() {
        new ActionSheetBuilder(getActivity())
            .create()
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .addItem("男", SheetColor.Blue, new MaleSelectListener(this))
            .addItem("女", SheetColor.Blue, new FemaleSelectListener(this))
            .show();
    }

    final void showCityDialog() {
        ActionSheetBuilder builder = new ActionSheetBuilder(getActivity())
            .create()
            .setCancelable(true)
            .setCanceledOnTouchOutside(true);
        // Uses the city list cached in ApplicationData; when it is null or empty, loadCities
        // requests the open cities instead of showing a sheet.
        final List<CityInfo> cities = ((BaseFragmentActivity) getActivity())
            .getApplicationData().getmCityInfoList();
        if (cities != null && cities.size() != 0) {
            for (final CityInfo city : cities) {
                // The loop variable only supplies the label; each listener gets the fragment and
                // the whole list.
                builder.addItem(city.getName(), SheetColor.Blue,
                    new CitySelectListener(this, cities));
            }
            builder.show();
        } else {
            loadCities();
        }
    }

    private void loadCities() {
        LoadProfileCityListTask task = new LoadProfileCityListTask(this, (RegisterActivity) getActivity());
        TeacherApi.getInstance().getOpenCities(
            ((BaseFragmentActivity) getActivity()).getApplicationData(), task);
    }

    /**
     * Both items open an image source for the slot that onClick has already stored in photoIndex.
     */
    private void showPhotoDialog() {
        new ActionSheetBuilder(getActivity())
            .create()
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .addItem(getString(R.string.label_capture_image), SheetColor.Blue,
                new CaptureImageListener(this))
            .addItem(getString(R.string.label_pick_image), SheetColor.Blue,
                new PickImageListener(this)).show();
    }
    
    private void submitRegister(){
        RegisterActivity activity = (RegisterActivity) getActivity();
        RegisterTask task = new RegisterTask(this, activity);
        
        // Mobile, code and password come from RegisterActivity, so the number sent is the one
        // verified in step one, not the editable mobileInput text.
        teacherInfo.setMcode(activity.getMcode());
        teacherInfo.setMobile(activity.getMobile());
        teacherInfo.setName(nameInput.getText().toString());
        teacherInfo.setPassword(activity.getPassword());
        // Gender text "男" maps to 0 and "女" to 1; any other text leaves sex as it already was on
        // teacherInfo.
        if ("男".equals(genderView.getText().toString())) {
            teacherInfo.setSex((short) 0);
        } else if ("女".equals(genderView.getText().toString())) {
            teacherInfo.setSex((short) 1);
        }
        // A teaching age that is not a valid int stops the submit with a prompt.
        try {
            // For example, "12" gives 12, while "1.5", " 12" or a value beyond int range throws
            // and shows the prompt.
            teacherInfo.setTeachingAge(Integer.parseInt(teachingAgeInput.getText().toString()));
        } catch (NumberFormatException e) {
            Toast.makeText(activity, "亲，请输入正确的教龄！", Toast.LENGTH_SHORT).show();
            return;
        }
        // Sent as the text shown in birthdayView, without reparsing.
        teacherInfo.setBirthday(birthdayView.getText().toString()); 
        teacherInfo.setSchool(schoolInput.getText().toString());

        TeacherApi.getInstance().register(
            ((BaseFragmentActivity) getActivity()).getApplicationData(), teacherInfo, task);
    }

    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave both the view and teacherInfo unchanged.
        if (Activity.RESULT_OK == resultCode) {
            // 1001: picked from gallery, 1002: captured by camera
            if (requestCode == 1001) {
                if (data != null && data.getData() != null) {
                    // Gallery images are decoded from the returned content Uri and compressed with
                    // compressBitmap and the value 70.0 before storing; camera images below use
                    // encodeBitmap instead.
                    Bitmap bitmap = ImageUtil.decodeBitmap(data.getData(),
                        getActivity());
                    // The shown bitmap and the stored string go to the same slot, chosen by
                    // photoIndex.
                    if (photoIndex == 0) {
                        photoView.setImageBitmap(bitmap);
                        String encodedImage = ImageUtil.compressBitmap(
                            bitmap, 70.0);
                        teacherInfo.setPhoto(encodedImage);
                    } else if (photoIndex == 1) {
                        image1View.setImageBitmap(bitmap);
                        String encodedImage = ImageUtil.compressBitmap(
                            bitmap, 70.0);
                        teacherInfo.setImage1(encodedImage);
                    } else if (photoIndex == 2) {
                        image2View.setImageBitmap(bitmap);
                        String encodedImage = ImageUtil.compressBitmap(
                            bitmap, 70.0);
                        teacherInfo.setImage2(encodedImage);
                    } else if (photoIndex == 3) {
                        image3View.setImageBitmap(bitmap);
                        String encodedImage = ImageUtil.compressBitmap(
                            bitmap, 70.0);
                        teacherInfo.setImage3(encodedImage);
                    }
                }
            } else if (requestCode == 1002) {
                // The camera result is read from the fixed file named by photoFileName, not from
                // the returned Intent, and nothing happens if that file does not exist.
                File photoFile = new File(StoragePaths.imageDir, photoFileName);
                if (photoFile != null && photoFile.exists()) {
                    Bitmap bitmap = ImageUtil.decodeBitmap(Uri.fromFile(photoFile),
                        getActivity());
                    if (photoIndex == 0) {
                        photoView.setImageBitmap(bitmap);
                        String encodedImage = ImageUtil.encodeBitmap(bitmap);
                        teacherInfo.setPhoto(encodedImage);
                    } else if (photoIndex == 1) {
                        image1View.setImageBitmap(bitmap);
                        String encodedImage = ImageUtil.encodeBitmap(bitmap);
                        teacherInfo.setImage1(encodedImage);
                    } else if (photoIndex == 2) {
                        image2View.setImageBitmap(bitmap);
                        String encodedImage = ImageUtil.encodeBitmap(bitmap);
                        teacherInfo.setImage2(encodedImage);
                    } else if (photoIndex == 3) {
                        image3View.setImageBitmap(bitmap);
                        String encodedImage = ImageUtil.encodeBitmap(bitmap);
                        teacherInfo.setImage3(encodedImage);
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // All field texts are read before the switch on every click, including taps that only open
        // a dialog.
        RegisterActivity activity = (RegisterActivity) getActivity();
        String name = nameInput.getText().toString();
        String gender = genderView.getText().toString();
        String teachingAge = teachingAgeInput.getText().toString();
        String mobile = mobileInput.getText().toString();
        String birthday = birthdayView.getText().toString();
        String school = schoolInput.getText().toString();
        switch (v.getId()) {
            case R.id.personalInfoFragment_genderView:
                showGenderDialog();
                break;

            case R.id.personalInfoFragment_cityView:
                showCityDialog();
                break;

            case R.id.personalInfoFragment_birthdayView:
                // inflater is the one saved in onCreateView, so this case needs the view to have
                // been created.
                final View dateView = inflater.inflate(
                    R.layout.date_picker_view, null);
                WheelPickerBuilder builder = new WheelPickerBuilder(
                    getActivity());
                // A new picker is made each time the dialog opens, and it is kept in datePicker
                // for the save listener.
                datePicker = new DatePickerView(dateView);
                datePicker.config = builder.build();
                String currentDate = birthdayView.getText().toString();
                Calendar calendar = Calendar.getInstance();
                // An existing yyyy-MM-dd birthday seeds the picker; otherwise, or if parsing
                // fails, the calendar stays at the current date.
                if (DateUtil.isDate(currentDate, "yyyy-MM-dd")) {
                    try {
                        calendar.setTime(dateFormat.parse(currentDate));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                int year = calendar.get(Calendar.YEAR);
                // Calendar.MONTH is zero-based and is passed on unchanged: "1990-05-12" gives year
                // 1990, month 4, day 12.
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DATE);
                datePicker.setDate(year, month, day);

                AlertDialogBuilder dialog = new AlertDialogBuilder(getActivity()).builder()
                    .setTitle("请选择出生年月").setView(dateView)
                    .setNegativeButton("取消", new ProfileNoOpClickListener(this));
                // Only Save writes the picked date; Cancel does nothing, so birthdayView keeps its
                // old text.
                dialog.setPositiveButton("保存", new BirthdayPickClickListener(this));
                dialog.show();
                break;

            case R.id.photoView:
                // Each image view stores its slot before opening the sheet, so onActivityResult
                // knows where the result goes.
                photoIndex = 0;
                showPhotoDialog();
                break;

            case R.id.image1View:
                photoIndex = 1;
                showPhotoDialog();
                break;

            case R.id.image2View:
                photoIndex = 2;
                showPhotoDialog();
                break;

            case R.id.image3View:
                photoIndex = 3;
                showPhotoDialog();
                break;

            case R.id.submitBtn:
                // Checks name, gender, teaching age, mobile, birthday and school in that order;
                // the first empty one shows its prompt and stops.
                if (Validator.isEmpty(name)) {
                    Toast.makeText(activity, "亲，请输入姓名！",
                        Toast.LENGTH_SHORT).show();
                    break;
                }
                if (Validator.isEmpty(gender)) {
                    Toast.makeText(activity, "亲，请选择性别！",
                        Toast.LENGTH_SHORT).show();
                    break;
                }
                if (Validator.isEmpty(teachingAge)) {
                    Toast.makeText(activity, "亲，请输入教龄！",
                        Toast.LENGTH_SHORT).show();
                    break;
                }
                if (Validator.isEmpty(mobile)) {
                    Toast.makeText(activity, "亲，请输入电话！",
                        Toast.LENGTH_SHORT).show();
                    break;
                }
                if (Validator.isEmpty(birthday)) {
                    Toast.makeText(activity, "亲，请选择出生年月！",
                        Toast.LENGTH_SHORT).show();
                    break;
                }
                if (Validator.isEmpty(school)) {
                    Toast.makeText(activity, "亲，请输入毕业院校！",
                        Toast.LENGTH_SHORT).show();
                    break;
                }
   
                // submitRegister can still stop on a teaching age that is not a valid int.
                submitRegister();

            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        // Kept for the birthday dialog, which inflates its picker layout in onClick.
        this.inflater = inflater;
        View view = inflater.inflate(R.layout.register_profile_fragment,
            container, false);

        nameInput = (EditText) view.findViewById(R.id.personalInfoFragment_nameInput);

        genderView = (TextView) view.findViewById(R.id.personalInfoFragment_genderView);
        genderView.setOnClickListener(this);

        teachingAgeInput = (EditText) view.findViewById(R.id.teachingAgeInput);

        cityView = (TextView) view.findViewById(R.id.personalInfoFragment_cityView);
        cityView.setOnClickListener(this);

        mobileInput = (EditText) view.findViewById(R.id.personalInfoFragment_mobileInput);
        // The mobile field starts with the number stored in step one.
        mobileInput.setText(((RegisterActivity) getActivity()).getMobile());

        birthdayView = (TextView) view.findViewById(R.id.personalInfoFragment_birthdayView);
        birthdayView.setOnClickListener(this);

        schoolInput = (EditText) view.findViewById(R.id.schoolBox);

        extraInput = (EditText) view.findViewById(R.id.extraInfoBox);

        remarkInput = (EditText) view.findViewById(R.id.remarkBox);

        photoView = (ImageView) view.findViewById(R.id.photoView);
        photoView.setOnClickListener(this);

        image1View = (ImageView) view.findViewById(R.id.image1View);
        image1View.setOnClickListener(this);

        image2View = (ImageView) view.findViewById(R.id.image2View);
        image2View.setOnClickListener(this);

        image3View = (ImageView) view.findViewById(R.id.image3View);
        image3View.setOnClickListener(this);
        
        submitButton = (Button) view.findViewById(R.id.submitBtn);
        submitButton.setOnClickListener(this);

        return view;
    }

}
