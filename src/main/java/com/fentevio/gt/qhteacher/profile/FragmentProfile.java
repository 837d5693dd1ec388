/*
 * Shows the logged-in teacher's header (name, mobile, avatar, type) or a login prompt, above a
 * menu list whose adapter depends on the teacher's type. Menu taps open activities or web pages,
 * chosen by position and by the teacher info cached in onResume. An avatar tap offers a photo
 * source; gallery results (1001) and capture results (1002) go through cropImage, whose result
 * (1003) is uploaded on a worker thread. The upload posts its UI steps back through mHandler and
 * uses the loadingDialog taken from the host in onCreateView, so the host must be a HomeActivity.
 */
package com.fentevio.gt.qhteacher.profile;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fentevio.gt.qhteacher.HomeActivity;
import com.fentevio.gt.qhteacher.LoginActivity;
import com.fentevio.gt.qhteacher.R;
import com.fentevio.gt.qhteacher.common.LoadingDialog;
import com.fentevio.gt.qhteacher.base.BaseFragment;
import com.fentevio.gt.qhteacher.base.BaseFragmentActivity;
import com.fentevio.gt.qhteacher.entity.GradeVo;
import com.fentevio.gt.qhteacher.entity.QhTeacherInfo;
import com.fentevio.gt.qhteacher.entity.TeacherInfo;
import com.fentevio.gt.qhteacher.image.ImageLoaderHelper;
import com.fentevio.gt.qhteacher.image.StoragePaths;
import com.fentevio.gt.qhteacher.image.Validator;
import com.fentevio.gt.qhteacher.profile.adapter.GradeMenuAdapter;
import com.fentevio.gt.qhteacher.profile.adapter.WalletMenuAdapter;
import com.fentevio.gt.qhteacher.task.ApiUrls;
import com.fentevio.gt.qhteacher.task.TeacherApi;
import com.fentevio.gt.qhteacher.widget.ActionSheetBuilder;
import com.fentevio.gt.qhteacher.widget.AlertDialogBuilder;
import com.fentevio.gt.qhteacher.widget.SheetColor;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FragmentProfile extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {


	private RelativeLayout accountLayout;
	private View guestView;
	private TextView loginButton;
	ImageView avatarView;
	private TextView nameText;
	private TextView mobileText;
	private TextView typeText;
	private ListView menuList;
	private QhTeacherInfo teacherInfo;

	/**
	 * Generated once per fragment instance; a capture result is only cropped if a file with this
	 * name exists in StoragePaths.imageDir.
	 */
	String photoFileName = Validator.generateFileName();
	/**
	 * Shown before an upload starts and cancelled on both success and failure.
	 */
	private LoadingDialog loadingDialog;

	/**
	 * Two-item sheet that can be cancelled by back or by an outside tap; each listener gets this
	 * fragment.
	 */
	private void showPhotoChooser() {
		new ActionSheetBuilder(getActivity()).create().setCancelable(true).setCanceledOnTouchOutside(true)
				.addItem(getString(2131361838), SheetColor.Blue, new ImageCaptureListener(this))
				.addItem(getString(2131361839), SheetColor.Blue, new GalleryPickListener(this)).show();
	}

	/**
	 * Runs on a worker thread: saves the bitmap to a temp file, then posts it with the teacher id
	 * as a multipart form.
	 */
	private void uploadAvatar(Bitmap b) {

		// Each part starts with "--*****\r\n", and the body ends with "--*****--\r\n".
		String end = "\r\n";
		String twoHyphens = "--";
		String boundary = "*****";
		Validator.createDirectories();
		String fileNameString = StoragePaths.tempDir + "/" + Validator.generateFileName();
		Validator.saveBitmap(b, fileNameString);
		try {
			URL url = new URL(ApiUrls.modifyPicUrl);
			HttpURLConnection con = (HttpURLConnection) url.openConnection();
			con.setDoInput(true);
			con.setDoOutput(true);
			con.setUseCaches(false);
			con.setRequestMethod("POST");
			con.setRequestProperty("Connection", "Keep-Alive");
			con.setRequestProperty("Charset", "UTF-8");
			// The boundary here must match the one written between parts below.
			con.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary);
			DataOutputStream ds = new DataOutputStream(con.getOutputStream());
			ds.writeBytes(twoHyphens + boundary + end);
			// The part's filename is always "image.jpg", whatever the temp file is called.
			ds.writeBytes("Content-Disposition: form-data; name=\"image\";filename=\"" + "image.jpg" + "\"" + end);
			ds.writeBytes("Content-Type: image/jpeg" + end);
			ds.writeBytes(end);
			FileInputStream fStream = new FileInputStream(fileNameString);
			int bufferSize = 1024;
			byte[] buffer = new byte[bufferSize];
			int length = -1;
			// Copies the saved file in 1024-byte chunks; the last read may be shorter, so only
			// length bytes are written.
			while ((length = fStream.read(buffer)) != -1) {
				ds.write(buffer, 0, length);
			}
			// The CRLF ends the image bytes before the next delimiter.
			ds.writeBytes(end);
			ds.writeBytes(twoHyphens + boundary + end);
			ds.writeBytes("Content-Disposition: form-data; name=\"teacherId\"" + end);
			ds.writeBytes(end);
			// The teacher id becomes a decimal string through the + "" concatenation.
			String id = ((HomeActivity) getActivity()).getApplicationData().getmTeacherInfo().getTeacherInfo().getId() + "";
			ds.writeBytes(id);
			ds.writeBytes(end);
			ds.writeBytes(twoHyphens + boundary + twoHyphens + end);
			fStream.close();
			ds.flush();
			// Reading the response waits for the server; an HTTP error status makes getInputStream
			// throw an IOException, which ends in the catch branch.
			InputStream is = con.getInputStream();
			int ch;
			StringBuffer strBuffer = new StringBuffer();
			while ((ch = is.read()) != -1) {
				strBuffer.append((char) ch);
			}
			ds.close();
			is.close();
			con.disconnect();
			// On success: toast, close the dialog, then reload the teacher info from the server.
			mHandler.post(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(getActivity(), getString(2131361841), Toast.LENGTH_SHORT).show();
					loadingDialog.cancel();
					refreshTeacherInfo();
				}
			});
		} catch (final Exception e) {
			mHandler.post(new Runnable() {
				@Override
				public void run() {
					// The loading dialog is cancelled on failure too, before the error dialog shows.
					loadingDialog.cancel();
					showUploadError(e.toString());
				}
			});
		}

	}

	/**
	 * Error dialog whose two buttons are handled by listeners that receive this fragment.
	 */
	private void showUploadError(String details) {
		AlertDialogBuilder dialog = new AlertDialogBuilder(getActivity()).builder().setTitle(getResources().getString(2131361920)).setMessage(details);
		dialog.setPositiveButton(getResources().getString(2131361923), new FragmentProfileClickListener(this));
		dialog.setNegativeButton(getResources().getString(2131361922), new FragmentProfileTapListener(this));
		dialog.show();
	}

	/**
	 * Requests the current teacher's info by id, with TeacherInfoLoadTask as the callback; needs a
	 * HomeActivity host with teacher info already loaded.
	 */
	private void refreshTeacherInfo() {
		TeacherInfoLoadTask task = new TeacherInfoLoadTask(this, (HomeActivity) getActivity());
		TeacherApi.getInstance().getTeacherInfo(((HomeActivity) getActivity()).getApplicationData(), ((HomeActivity) getActivity()).getApplicationData().getmTeacherInfo().getTeacherInfo().getId(),
				task);
	}

	/**
	 * Asks the system crop activity for a 1:1 crop scaled to 150x150, returned inline as the
	 * "data" extra under request code 1003.
	 */
	public void cropImage(Uri uri) {

		// 裁剪
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1); // 剪裁比
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 150); // 输出分辨
		intent.putExtra("outputY", 150);
		intent.putExtra("scale", true);
		intent.putExtra("scaleUpIfNeeded", true); // 黑边
		intent.putExtra("return-data", true); // 是否返回，不要可设false，减少OOM的机会
		startActivityForResult(intent, 1003);
	}

	@SuppressLint("HandlerLeak")
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK results are handled; a cancelled pick, capture or crop changes nothing.
		if (Activity.RESULT_OK == resultCode) {
			// 拍照或选择照片回调方法，resultCode为RESULT_OK
			if (requestCode == 1001) {
				// Gallery results carry the chosen image's Uri; a missing Uri is ignored.
				if (data != null && data.getData() != null) {
					// 从相册返回的数据
					cropImage(data.getData());
				}
			} else if (requestCode == 1002) {
				// Capture results are read from the file named photoFileName rather than from the
				// intent.
				File f = new File(StoragePaths.imageDir, photoFileName);
				if (f != null && f.exists()) {
					cropImage(Uri.fromFile(f));
				}

			} else if (1003 == requestCode) {
				// The cropped bitmap sent by cropImage through return-data. The loading dialog is
				// shown before the upload starts off the UI thread; the UI steps of uploadAvatar
				// come back through mHandler.
				final Bitmap b = data.getParcelableExtra("data");
				loadingDialog.show();
				new Thread(new Runnable() {
					@Override
					public void run() {
						uploadAvatar(b);
					}
				}).start();
			}
		}
	}

	@Override
	public void onClick(View view) {
		// The header opens MyAccountActivity, the avatar opens the photo chooser, and the login
		// button opens LoginActivity.
		switch (view.getId()) {
			case R.id.profile_avatar_holder : {
				Intent intent = new Intent(getActivity(), MyAccountActivity.class);
				startActivity(intent);
				break;
			}
			case R.id.profile_avatar : {
				showPhotoChooser();
				break;
			}
			case R.id.profile_login_button : {
				Intent intent = new Intent(getActivity(), LoginActivity.class);
				startActivity(intent);
				break;
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Binds the views and click listeners; the menu adapter is set later in onResume, because
		// it depends on the teacher info.
		View homeView = inflater.inflate(R.layout.fragment_profile, container, false);
		accountLayout = (RelativeLayout) homeView.findViewById(R.id.profile_avatar_holder);
		accountLayout.setOnClickListener(this);

		// 菜单初始化
		menuList = (ListView) homeView.findViewById(R.id.profile_main_menu);
		menuList.setOnItemClickListener(this);

		// 登陆按钮
		guestView = homeView.findViewById(R.id.profile_login_holder);
		loginButton = (TextView) homeView.findViewById(R.id.profile_login_button);
		loginButton.setOnClickListener(this);

		nameText = (TextView) homeView.findViewById(R.id.profile_account_name);
		mobileText = (TextView) homeView.findViewById(R.id.profile_account_mobile);
		typeText = (TextView) homeView.findViewById(R.id.profile_account_type);
		avatarView = (ImageView) homeView.findViewById(R.id.profile_avatar);
		avatarView.setOnClickListener(this);
		// Cast to HomeActivity, so this fragment only works inside that host.
		this.loadingDialog = ((HomeActivity) getActivity()).getProgressDialog();
		return homeView;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
		// 菜单项被击
		if (teacherInfo != null && 1 == teacherInfo.getType()) {
			// Type 1 teachers have a WalletMenuAdapter here, set in onResume.
			Class targetClass = ((WalletMenuAdapter) menuList.getAdapter()).getTargetActivity(position);
			if (targetClass != null)
				startActivity(new Intent(getActivity().getApplicationContext(), targetClass));
			switch (position) {
				case 1 : {// 我的评论
					Intent intent = new Intent(getActivity().getApplicationContext(), ProfileWebViewActivity.class);
					intent.putExtra("WebViewTitle", getString(2131361876));
					intent.putExtra("WebViewUrl", "/teacher-studentCommentList");
					startActivity(intent);
					break;
				}
				case 2 : {// 我的排名
					Intent intent = new Intent(getActivity().getApplicationContext(), ProfileWebViewActivity.class);
					intent.putExtra("WebViewTitle", getString(2131361877));
					intent.putExtra("WebViewUrl", "/teacher-teacherRank");
					startActivity(intent);
					break;
				}
				default :
					break;
			}
		} else {
			// Any other case has a GradeMenuAdapter, including null teacher info.
			Class targetClass = ((GradeMenuAdapter) menuList.getAdapter()).getTargetActivity(position);
			if (targetClass != null)
				startActivity(new Intent(getActivity().getApplicationContext(), targetClass));
			switch (position) {
				case 1 : {
					Intent intent = new Intent(getActivity().getApplicationContext(), ProfileWebViewActivity.class);
					intent.putExtra("WebViewTitle", getString(2131361873));
					intent.putExtra("WebViewUrl", "/teacher-myCalender");
					startActivity(intent);
					break;
				}
				case 2 : {// 我的等级
					// State 0 blocks the rank page with a toast; null teacher info skips the check
					// and opens the page.
					if (teacherInfo != null && 0 == teacherInfo.getState()) {
						Toast.makeText(getActivity(), getString(2131361918), Toast.LENGTH_SHORT).show();
					} else {
						Intent intent = new Intent(getActivity().getApplicationContext(), ProfileWebViewActivity.class);
						intent.putExtra("WebViewTitle", getString(2131361877));
						intent.putExtra("WebViewUrl", "/teacher-teacherRank");
						startActivity(intent);
					}
					break;
				}
				case 3 : {// 我的评论
					Intent intent = new Intent(getActivity().getApplicationContext(), ProfileWebViewActivity.class);
					intent.putExtra("WebViewTitle", getString(2131361876));
					intent.putExtra("WebViewUrl", "/teacher-studentCommentList");
					startActivity(intent);
					break;
				}
				default :
					break;
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		// Teacher info is re-read on every resume, so the header picks up changes such as a
		// refreshed photo, and the menu is chosen for it. Type 1 gets WalletMenuAdapter; any
		// other type, or null info, gets GradeMenuAdapter. onItemClick casts the adapter using the
		// same test, so both places must change together.
		TeacherInfo teacherInfo = ((BaseFragmentActivity) getActivity()).getApplicationData().getmTeacherInfo();
		// The local holds the wrapper and the field holds its inner teacher info; gradeVo below is
		// read from the wrapper.
		this.teacherInfo = teacherInfo != null ? teacherInfo.getTeacherInfo() : null;
		if (this.teacherInfo != null && 1 == this.teacherInfo.getType()) {
			menuList.setAdapter(new WalletMenuAdapter(getActivity()));
		} else {
			GradeVo gradeVo = teacherInfo != null ? teacherInfo.getGradeInfo() : null;
			menuList.setAdapter(new GradeMenuAdapter(getActivity(), gradeVo));
		}
		// Logged in shows the account header and hides the login prompt; otherwise the reverse.
		if (((BaseFragmentActivity) getActivity()).isLogin()) {
			accountLayout.setVisibility(View.VISIBLE);
			guestView.setVisibility(View.GONE);
			// The name view is hidden when the name is null or empty.
			if (this.teacherInfo != null && !Validator.isEmpty(this.teacherInfo.getName())) {
				nameText.setText(this.teacherInfo.getName());
				nameText.setVisibility(View.VISIBLE);
			} else {
				nameText.setVisibility(View.GONE);
			}
			// Mobile, photo and type are read without a null check. This relies on teacher info
			// being present whenever isLogin is true.
			mobileText.setText(this.teacherInfo.getMobile());
			String teacherAvatar = this.teacherInfo.getPhoto();
			// The photo value is passed as is to ImageLoaderHelper, which loads it into
			// avatarView.
			ImageLoaderHelper.displayImageStyleTwo(getActivity(), teacherAvatar, avatarView);
			// The type label is shown only for type 1 teachers.
			if (1 == this.teacherInfo.getType()) {
				typeText.setVisibility(View.VISIBLE);
			} else {
				typeText.setVisibility(View.GONE);
			}
		} else {
			accountLayout.setVisibility(View.GONE);
			guestView.setVisibility(View.VISIBLE);
		}

	}

	@Override
	public void onStop() {
		super.onStop();
	}

}
