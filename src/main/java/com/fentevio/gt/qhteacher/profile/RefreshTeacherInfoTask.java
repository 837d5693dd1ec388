/*
 * Screen callback for the teacher-info reload: the progress dialog and the error toast come from
 * the owner BaseActivity passed to super, while the returned record goes to MyAccountActivity's
 * application data.
 */
package com.fentevio.gt.qhteacher.profile;

import com.fentevio.gt.qhteacher.base.BaseActivity;
import com.fentevio.gt.qhteacher.net.BaseAsyncTask;
import com.fentevio.gt.qhteacher.entity.TeacherInfo;

/**
 * Reloads the teacher info after a save, then stores the returned record and closes the screen.
 */
class RefreshTeacherInfoTask extends BaseAsyncTask<Void, Void, TeacherInfo> {
	
	final MyAccountActivity activity;

	RefreshTeacherInfoTask(MyAccountActivity activity, BaseActivity owner) {
		super(owner);
		this.activity = activity;
	}

	@Override
	public void onSuccess(TeacherInfo result) {
		// Stored before finish() so screens shown next read the saved record.
		activity.getApplicationData().setmTeacherInfo(result);
		activity.finish();
	}

}
